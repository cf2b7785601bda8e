// Stand-in for the B4X library class B4XComboBox (XUI Views), which B4X compiles into the app's package;
// written from its callers (preferencesdialog's option items, which editabletable restyles through cmbBox).
package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

/** A drop-down list; its view (mBase) carries the combo box itself as tag. */
public class b4xcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.b4xcombobox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public SpinnerWrapper _cmbbox = null;
    public B4XViewWrapper _mbase = null;

    public String _initialize(BA _ba, java.util.List<?> _items) throws Exception {
        innerInitialize(_ba);
        _cmbbox = AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                new android.widget.Spinner(b4xdialog.ctx(ba), android.widget.Spinner.MODE_DROPDOWN));
        _cmbbox.innerInitialize(ba, "", true);
        for (Object o : _items)
            _cmbbox.Add(String.valueOf(o));
        _mbase = b4xdialog.wrap(_cmbbox.getObject());
        _mbase.setTag(this);
        return "";
    }

    /** The selected item's text, or "" when the list is empty. */
    public String _getselecteditem() throws Exception {
        int i = _cmbbox.getSelectedIndex();
        return i < 0 ? "" : String.valueOf(_cmbbox.getObject().getItemAtPosition(i));
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
