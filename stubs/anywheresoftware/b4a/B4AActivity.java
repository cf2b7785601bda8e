// Stand-in for the B4A runtime's B4AActivity (anywheresoftware.b4a.B4AActivity), written from its callers.
package anywheresoftware.b4a;

/** Implemented by every activity module; menu items are handed to it before the options menu is built. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
