// Stand-in for the B4X library class PreferencesDialog (B4XPreferencesDialog), which B4X compiles into the
// app's package; written from its callers (editabletable, editdb, reservation, module1._createdialog).
package com.norvator;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A settings dialog built from items (text, numbers, switches, option lists, separators). ShowDialog
 * fills each editor from the map, and on -1 writes the edited values back into that map; a required
 * item left empty keeps the dialog open.
 */
public class preferencesdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.preferencesdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public static class _b4xprefitem {
        public boolean IsInitialized;
        public Object Title;
        public String Key;
        public int ItemType;
        public boolean Required;
        /** Option list, or {min, max, step} for a numeric range, or the height of a multi-line field. */
        public Object Extra;
        View editor;

        public void Initialize() {
            IsInitialized = true;
            Title = "";
            Key = "";
            ItemType = 0;
            Required = false;
            Extra = null;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    private static final int TEXT = 0, NUMBER = 1, DECIMAL = 2, BOOL = 3, SHORTOPTIONS = 4, OPTIONS = 5, MULTILINE = 6,
            RANGE = 7, SEPARATOR = 8, EXPLANATION = 9;

    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4xdialog _dialog = null;
    public List _prefitems = null;
    public b4xlisttemplate.itemlist _customlistview1 = null;
    public b4xsearchtemplate _searchtemplate = null;
    public int _separatorbackgroundcolor = 0;
    public int _separatortextcolor = 0;
    public int _theme_light = 0;
    public int _type_shortoptions = 0;
    public B4XViewWrapper _mbase = null;
    private int mwidth, mheight;
    private Map data;

    public String _class_globals() throws Exception {
        _dialog = new b4xdialog();
        _prefitems = new List();
        _separatorbackgroundcolor = 0xFFD0D0D0;
        _separatortextcolor = 0xFF000000;
        _theme_light = 1;
        _type_shortoptions = SHORTOPTIONS;
        return "";
    }

    public String _initialize(BA _ba, B4XViewWrapper _parent, Object _title, int _width, int _height) throws Exception {
        innerInitialize(_ba);
        _dialog._initialize(ba, _parent);
        _dialog._title = _title;
        mwidth = _width;
        mheight = _height;
        _prefitems.Initialize();
        _customlistview1 = new b4xlisttemplate.itemlist(b4xdialog.ctx(ba));
        _searchtemplate = new b4xsearchtemplate();
        _searchtemplate._initialize(ba);
        _mbase = b4xdialog.wrap(new BALayout(b4xdialog.ctx(ba)));
        return "";
    }

    /** Light colours for the separators and the dialog. */
    public String _settheme(int _theme) throws Exception {
        _separatorbackgroundcolor = 0xFFD0D0D0;
        _separatortextcolor = 0xFF000000;
        _dialog._backgroundcolor = 0xFFFFFFFF;
        return "";
    }

    public String _settitle(Object _title) throws Exception {
        _dialog._title = _title;
        return "";
    }

    public B4XViewWrapper _getpanel(b4xdialog _d) throws Exception {
        return _mbase;
    }

    public String _clear() throws Exception {
        _prefitems.Clear();
        return "";
    }

    private _b4xprefitem item(String key, Object title, int type, Object extra) {
        _b4xprefitem p = new _b4xprefitem();
        p.Initialize();
        p.Key = key;
        p.Title = title;
        p.ItemType = type;
        p.Extra = extra;
        _prefitems.Add(p);
        return p;
    }

    public String _addtextitem(String _key, Object _title) throws Exception {
        item(_key, _title, TEXT, null);
        return "";
    }

    public String _addnumberitem(String _key, Object _title) throws Exception {
        item(_key, _title, NUMBER, null);
        return "";
    }

    public String _adddecimalnumberitem(String _key, Object _title) throws Exception {
        item(_key, _title, DECIMAL, null);
        return "";
    }

    public String _addbooleanitem(String _key, Object _title) throws Exception {
        item(_key, _title, BOOL, null);
        return "";
    }

    public String _addshortoptionsitem(String _key, Object _title, List _options) throws Exception {
        item(_key, _title, SHORTOPTIONS, _options.getObject());
        return "";
    }

    public String _addoptionsitem(String _key, Object _title, List _options) throws Exception {
        item(_key, _title, OPTIONS, _options.getObject());
        return "";
    }

    public String _addmultilinetextitem(String _key, Object _title, int _height) throws Exception {
        item(_key, _title, MULTILINE, _height);
        return "";
    }

    public String _addnumericrangeitem(String _key, Object _title, int _minvalue, int _maxvalue, int _interval) throws Exception {
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        for (int v = _minvalue; v <= _maxvalue; v += Math.max(1, _interval))
            values.add(v);
        item(_key, _title, RANGE, values);
        return "";
    }

    public String _addseparator(Object _title) throws Exception {
        item("", _title, SEPARATOR, null);
        return "";
    }

    public String _addexplanationitem(String _key, Object _title, String _explanation) throws Exception {
        item(_key, _title, EXPLANATION, _explanation);
        return "";
    }

    public _b4xprefitem _getprefitem(String _key) throws Exception {
        for (int i = 0; i < _prefitems.getSize(); i++)
            if (((_b4xprefitem) _prefitems.Get(i)).Key.equals(_key))
                return (_b4xprefitem) _prefitems.Get(i);
        return null;
    }

    public Common.ResumableSubWrapper _showdialog(Map _data, Object _yes, Object _cancel) throws Exception {
        data = _data;
        Context c = b4xdialog.ctx(ba);
        int w = Math.min(mwidth, b4xdialog.size((View) _dialog._mparent.getObject(), true));
        int h = Math.max(Common.DipToCurrent(100), mheight - _dialog._titlebarheight - _dialog._buttonsheight);
        int rowh = Common.DipToCurrent(55), pad = Common.DipToCurrent(10), tw = w * 2 / 5;
        _customlistview1._clear();
        for (int i = 0; i < _prefitems.getSize(); i++) {
            _b4xprefitem p = (_b4xprefitem) _prefitems.Get(i);
            Object v = _data.Get(p.Key);
            String s = v == null ? "" : String.valueOf(v);
            BALayout row = new BALayout(c);
            int ih = p.ItemType == MULTILINE ? Math.max(rowh, (Integer) p.Extra) : p.ItemType == SEPARATOR ? Common.DipToCurrent(35) : rowh;
            TextView title = new TextView(c);
            title.setText(p.Title instanceof CharSequence ? (CharSequence) p.Title : String.valueOf(p.Title));
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setTextColor(p.ItemType == SEPARATOR ? _separatortextcolor : _customlistview1._defaulttextcolor);
            row.setBackgroundColor(p.ItemType == SEPARATOR ? _separatorbackgroundcolor : _customlistview1._defaulttextbackgroundcolor);
            b4xdialog.add(row, title, pad, 0, p.ItemType == SEPARATOR ? w - 2 * pad : tw - pad, ih);
            View ed = null;
            switch (p.ItemType) {
                case TEXT:
                case NUMBER:
                case DECIMAL:
                case MULTILINE: {
                    EditText e = new EditText(c);
                    e.setText(s);
                    e.setSingleLine(p.ItemType != MULTILINE);
                    if (p.ItemType == NUMBER)
                        e.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    else if (p.ItemType == DECIMAL)
                        e.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    ed = e;
                    break;
                }
                case BOOL: {
                    CheckBox cb = new CheckBox(c);
                    cb.setChecked(s.equalsIgnoreCase("true"));
                    ed = cb;
                    break;
                }
                case SHORTOPTIONS:
                case OPTIONS:
                case RANGE: {
                    java.util.List<?> options = (java.util.List<?>) p.Extra;
                    b4xcombobox cmb = new b4xcombobox();
                    cmb._initialize(ba, options);
                    for (int k = 0; k < options.size(); k++)
                        if (String.valueOf(options.get(k)).equals(s))
                            cmb._cmbbox.setSelectedIndex(k);
                    ed = (View) cmb._mbase.getObject();
                    break;
                }
                case EXPLANATION: {
                    TextView t = new TextView(c);
                    t.setText((String) p.Extra);
                    t.setGravity(Gravity.CENTER_VERTICAL);
                    ed = t;
                    break;
                }
                default:
                    break;
            }
            p.editor = ed;
            if (ed != null)
                b4xdialog.add(row, ed, tw, 0, w - tw - pad, ih);
            _customlistview1.add(row, ih, p.Key);
        }
        b4xdialog.add((android.view.ViewGroup) _mbase.getObject(), _customlistview1.sv, 0, 0, w, h);
        _mbase.setWidth(w);
        _mbase.setHeight(h);
        return _dialog._showtemplate(this, _yes, "", _cancel);
    }

    /** The editor's value: text, Boolean, or the chosen option (a number for a numeric range). */
    private static Object value(_b4xprefitem p) throws Exception {
        View e = p.editor;
        if (e instanceof CheckBox)
            return ((CheckBox) e).isChecked();
        if (e instanceof EditText)
            return ((EditText) e).getText().toString();
        if (e instanceof android.widget.Spinner) {
            int i = ((android.widget.Spinner) e).getSelectedItemPosition();
            java.util.List<?> options = (java.util.List<?>) p.Extra;
            return i < 0 || i >= options.size() ? "" : options.get(i);
        }
        return null;
    }

    private static boolean editable(_b4xprefitem p) {
        return p.ItemType != SEPARATOR && p.ItemType != EXPLANATION;
    }

    @Override
    public boolean canClose(int result) throws Exception {
        if (result != B4XViewWrapper.XUI.DialogResponse_Positive)
            return true;
        for (int i = 0; i < _prefitems.getSize(); i++) {
            _b4xprefitem p = (_b4xprefitem) _prefitems.Get(i);
            if (p.Required && editable(p) && String.valueOf(value(p)).trim().length() == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(p.Title), false);
                return false;
            }
        }
        return true;
    }

    public String _show(b4xdialog _d) throws Exception {
        return "";
    }

    public String _dialogclosed(int _result) throws Exception {
        if (_result != B4XViewWrapper.XUI.DialogResponse_Positive)
            return "";
        for (int i = 0; i < _prefitems.getSize(); i++) {
            _b4xprefitem p = (_b4xprefitem) _prefitems.Get(i);
            if (editable(p))
                data.Put(p.Key, value(p));
        }
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
