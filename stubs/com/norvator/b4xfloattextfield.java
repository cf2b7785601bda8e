// Stand-in for the B4X library class B4XFloatTextField (XUI Views), which B4X compiles into the app's package;
// written from its callers (b4xtable's and b4xsearchtemplate's search fields, as editabletable, module1 and
// reservation reach them).
package com.norvator;

import android.widget.EditText;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** A text field with a hint, inside its own panel (mBase). */
public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xfloattextfield");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper _mbase = null;
    public String _hinttext = "";
    private EditText field;

    public String _class_globals() throws Exception {
        _hinttext = "";
        return "";
    }

    /** Builds the field in a panel of that size. */
    public String _initialize(BA _ba, int _width, int _height) throws Exception {
        innerInitialize(_ba);
        BALayout base = new BALayout(b4xdialog.ctx(ba));
        field = new EditText(b4xdialog.ctx(ba));
        field.setSingleLine(true);
        b4xdialog.add(base, field, 0, 0, _width, _height);
        _mbase = b4xdialog.wrap(base);
        return "";
    }

    /** Applies HintText. */
    public String _update() throws Exception {
        field.setHint(_hinttext);
        return "";
    }

    public B4XViewWrapper _gettextfield() throws Exception {
        return b4xdialog.wrap(field);
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
