// Stand-in for the B4X library class B4XSearchTemplate (XUI Views), which B4X compiles into the app's package;
// written from its callers (preferencesdialog's SearchTemplate, as editabletable, reservation and module1 style it).
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** A search field above a list, in one panel (mBase). */
public class b4xsearchtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xsearchtemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper _mbase = null;
    public b4xfloattextfield _searchfield = null;
    public b4xlisttemplate.itemlist _customlistview1 = null;
    public int _maxnumberofitemstoshow = 0;

    public String _class_globals() throws Exception {
        _maxnumberofitemstoshow = 100;
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        _mbase = b4xdialog.wrap(new BALayout(b4xdialog.ctx(ba)));
        _searchfield = new b4xfloattextfield();
        _searchfield._initialize(ba, Common.DipToCurrent(300), Common.DipToCurrent(50));
        _customlistview1 = new b4xlisttemplate.itemlist(b4xdialog.ctx(ba));
        _resize(Common.DipToCurrent(300), Common.DipToCurrent(300));
        return "";
    }

    /** Sizes the panel: the field across the top, the list below it. */
    public String _resize(int _width, int _height) throws Exception {
        int fh = Common.DipToCurrent(50);
        _mbase.setWidth(_width);
        _mbase.setHeight(_height);
        b4xdialog.add((android.view.ViewGroup) _mbase.getObject(), (android.view.View) _searchfield._mbase.getObject(), 0, 0, _width, fh);
        b4xdialog.add((android.view.ViewGroup) _mbase.getObject(), _customlistview1.sv, 0, fh, _width, Math.max(0, _height - fh));
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
