// Stand-in for the B4A runtime's IME (anywheresoftware.b4a.objects.IME), written from its callers.
package anywheresoftware.b4a.objects;

/** The soft keyboard helper; the project only gives it its event name. */
public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase();
    }
}
