// Stand-in for the B4X library class CallSubUtils, which B4X compiles into the app's package;
// written from its callers (service1, xcustomlistview).
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** Calls a sub of a module or class instance by name after a delay, on the main thread. */
public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /** The BA whose subs belong to target: a class instance's own BA, else the module's processBA. */
    static BA baOf(Object target) throws Exception {
        if (target instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) target).ba;
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        return (BA) c.getField("processBA").get(null);
    }

    /** Calls sub(args) after delay ms; a sub taking several parameters gets them spread. */
    public String _callsubdelayedplus2(final Object _module, final String _subname, int _delay, final Object[] _arg) throws Exception {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    BA tba = baOf(_module);
                    java.lang.reflect.Method m = tba.htSubs.get(_subname.toLowerCase(BA.cul));
                    if (m == null)
                        return;
                    Object[] p = m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == Object[].class
                            ? new Object[] {_arg} : _arg;
                    tba.raiseEvent(null, _subname.toLowerCase(BA.cul), p);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, _delay);
        return "";
    }

    /** Same call; B4X's CallSubPlus only differs in calling while the target is paused too. */
    public String _callsubplus2(Object _module, String _subname, int _delay, Object[] _arg) throws Exception {
        return _callsubdelayedplus2(_module, _subname, _delay, _arg);
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
