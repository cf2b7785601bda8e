// Stand-in for the B4A runtime's TouchPanelCreator (anywheresoftware.b4a.objects.TouchPanelCreator), written from its callers.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A panel that hands its touches to the module: <event>_OnInterceptTouchEvent(action, x, y, event) decides
 * whether the panel takes a gesture from its children, and <event>_OnTouchEvent gets the gesture it took.
 */
public class TouchPanelCreator {
    public PanelWrapper CreateTouchPanel(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        PanelWrapper p = new PanelWrapper();
        p.setObject(new BALayout(ba.context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return raise("_onintercepttouchevent", e);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return raise("_ontouchevent", e);
            }

            private boolean raise(String event, MotionEvent e) {
                Object r = ba.raiseEvent2(this, false, ev + event, false, e.getAction(), e.getX(), e.getY(), e);
                return Boolean.TRUE.equals(r);
            }
        });
        return p;
    }
}
