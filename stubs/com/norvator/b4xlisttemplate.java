// Stand-in for the B4X library class B4XListTemplate (XUI Views), which B4X compiles into the app's package;
// written from its callers (editdb, reservation, stfactures, stgerant, module1's styling).
package com.norvator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** A dialog template listing Options; a tap on one sets SelectedItem and closes the dialog with -1. */
public class b4xlisttemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xlisttemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    /** A vertical scrolling list of item panels (the CustomListView the XUI templates use). */
    public static class itemlist {
        public int _defaulttextcolor = 0xFF000000;
        public int _defaulttextbackgroundcolor = 0xFFFFFFFF;
        public int _pressedcolor = 0xFF7EB4FA;
        /** Its gravity, colour and text size style the text items. */
        public LabelWrapper _designerlabel;
        final ScrollView sv;
        final LinearLayout inner;
        final java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        java.util.function.ObjIntConsumer<Object> onItemClick;

        public itemlist(Context c) {
            sv = new ScrollView(c);
            inner = new LinearLayout(c);
            inner.setOrientation(LinearLayout.VERTICAL);
            sv.addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView t = new TextView(c);
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            t.setTextSize(16);
            _designerlabel = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), t);
        }

        public B4XViewWrapper _asview() {
            return b4xdialog.wrap(sv);
        }

        public B4XViewWrapper _getpanel(int index) {
            return b4xdialog.wrap(inner.getChildAt(index));
        }

        public int _getsize() {
            return values.size();
        }

        public void _clear() {
            inner.removeAllViews();
            values.clear();
        }

        /** Adds a panel (its children placed absolutely) of that height. */
        void add(BALayout panel, int height, Object value) {
            final int index = values.size();
            values.add(value);
            inner.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            panel.setOnClickListener(v -> {
                if (onItemClick != null)
                    onItemClick.accept(values.get(index), index);
            });
        }

        void addText(CharSequence text, Object value, int width, int height) {
            Context c = inner.getContext();
            BALayout p = new BALayout(c);
            p.setBackgroundColor(_defaulttextbackgroundcolor);
            TextView d = _designerlabel.getObject(), t = new TextView(c);
            t.setText(text);
            t.setGravity(d.getGravity());
            t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, d.getTextSize());
            t.setTextColor(_defaulttextcolor);
            b4xdialog.add(p, t, Common.DipToCurrent(10), 0, width - Common.DipToCurrent(20), height);
            add(p, height, value);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public List _options = null;
    /**
     * This stub never reads the flag, so a tap always picks one item and closes the dialog. In
     * B4XListTemplate, setting it lets several items be ticked, and they are gathered in
     * SelectedItems.
     */
    public boolean _allowmultiselection = false;
    public String _selecteditem = "";
    public itemlist _customlistview1 = null;
    private b4xdialog dialog;

    public String _class_globals() throws Exception {
        _options = new List();
        _allowmultiselection = false;
        _selecteditem = "";
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        _options.Initialize();
        _customlistview1 = new itemlist(b4xdialog.ctx(ba));
        _customlistview1.onItemClick = (value, index) -> {
            _selecteditem = String.valueOf(value);
            try {
                dialog._close(B4XViewWrapper.XUI.DialogResponse_Positive);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        return "";
    }

    public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
        dialog = _dialog;
        View sv = _customlistview1.sv;
        int w = Math.min(Common.DipToCurrent(400), b4xdialog.size((View) _dialog._mparent.getObject(), true) * 9 / 10);
        int h = Common.DipToCurrent(50);
        _customlistview1._clear();
        for (int i = 0; i < _options.getSize(); i++)
            _customlistview1.addText(String.valueOf(_options.Get(i)), _options.Get(i), w, h);
        int maxh = b4xdialog.size((View) _dialog._mparent.getObject(), false) * 6 / 10;
        sv.setLayoutParams(new BALayout.LayoutParams(0, 0, w, Math.max(h, Math.min(maxh, h * _options.getSize()))));
        return _customlistview1._asview();
    }

    public String _show(b4xdialog _dialog) throws Exception {
        _selecteditem = "";
        return "";
    }

    public String _dialogclosed(int _result) throws Exception {
        if (_result != B4XViewWrapper.XUI.DialogResponse_Positive)
            _selecteditem = "";
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
