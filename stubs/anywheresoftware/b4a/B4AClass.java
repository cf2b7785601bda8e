// Stand-in for the B4A runtime's B4AClass (anywheresoftware.b4a.B4AClass), written from its callers.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    /** Base of the class modules: `ba` is the instance's BA, made in its _initialize. */
    class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity the instance belongs to (its own BA when none is on screen). */
        public BA getActivityBA() {
            BA.SharedProcessBA s = ba.sharedProcessBA;
            BA a = s == null || s.activityBA == null ? null : s.activityBA.get();
            return a != null ? a : ba;
        }
    }
}
