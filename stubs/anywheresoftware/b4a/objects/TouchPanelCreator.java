// Stand-in for the B4A runtime's TouchPanelCreator (anywheresoftware.b4a.objects.TouchPanelCreator), written from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** A panel that takes every touch and raises <event>_Touch(action, x, y) when the sub exists. */
public class TouchPanelCreator {
    public PanelWrapper CreateTouchPanel(BA ba, String eventName) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba, eventName);
        p.getObject().setClickable(true);
        return p;
    }
}
