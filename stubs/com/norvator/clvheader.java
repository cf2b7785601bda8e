// Stand-in for the B4X library class CLVHeader, which B4X compiles into the app's package;
// written from its caller (bougeritem: thirty fields created in its globals, and one ScrollChanged call).
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Keeps a list's header in view while the list scrolls. bougeritem creates its headers but never
 * attaches a header view to them, so there is nothing to move.
 */
public class clvheader extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;

    /** No header view is attached by the callers, so there is nothing to move. */
    public String _scrollchanged(int _offset) throws Exception {
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
