// Stand-in for the B4X library class B4XInputTemplate (XUI Views), which B4X compiles into the app's package;
// written from its callers (editabletable, inventaire, listeatt, module1's styling).
package com.norvator;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** A dialog template with a title and one text field; Text holds the field's value after a -1 close. */
public class b4xinputtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xinputtemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lbltitle = null;
    public B4XViewWrapper _textfield1 = null;
    public String _text = "";

    public String _class_globals() throws Exception {
        _text = "";
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        Context c = b4xdialog.ctx(ba);
        int w = Common.DipToCurrent(300), pad = Common.DipToCurrent(10);
        BALayout base = new BALayout(c), frame = new BALayout(c);
        TextView title = new TextView(c);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF000000);
        EditText field = new EditText(c);
        field.setSingleLine(true);
        b4xdialog.add(base, title, pad, 0, w - 2 * pad, Common.DipToCurrent(40));
        b4xdialog.add(base, frame, pad, Common.DipToCurrent(45), w - 2 * pad, Common.DipToCurrent(55));
        b4xdialog.add(frame, field, Common.DipToCurrent(2), Common.DipToCurrent(2), w - 2 * pad - Common.DipToCurrent(4), Common.DipToCurrent(51));
        base.setLayoutParams(new BALayout.LayoutParams(0, 0, w, Common.DipToCurrent(110)));
        _mbase = b4xdialog.wrap(base);
        _lbltitle = b4xdialog.wrap(title);
        _textfield1 = b4xdialog.wrap(field);
        return "";
    }

    /** Numeric keyboard; decimals and a minus sign only when allowed. */
    public String _configurefornumbers(boolean _allowdecimals, boolean _allownegative) throws Exception {
        ((EditText) _textfield1.getObject()).setInputType(InputType.TYPE_CLASS_NUMBER
                | (_allowdecimals ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0) | (_allownegative ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        return "";
    }

    public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
        return _mbase;
    }

    public String _show(b4xdialog _dialog) throws Exception {
        _textfield1.setText(_text);
        _textfield1.RequestFocus();
        return "";
    }

    /**
     * Only the keyboard type limits entry in this stub, so whatever text the field holds is
     * copied. B4XInputTemplate also checks the text against its RegexPattern, which
     * ConfigureForNumbers sets, and keeps the OK button disabled while the check fails.
     */
    public String _dialogclosed(int _result) throws Exception {
        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive)
            _text = _textfield1.getText();
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
