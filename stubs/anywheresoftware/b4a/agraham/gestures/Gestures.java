// Stand-in for Andrew Graham's Gestures library (anywheresoftware.b4a.agraham.gestures), written from its callers: they only create it and pass it on.
package anywheresoftware.b4a.agraham.gestures;

public class Gestures {
}
