// Stand-in for the android-spinnerwheel WheelVerticalView (main.java.antistatic.spinnerwheel), written from its callers (meldaza).
package main.java.antistatic.spinnerwheel;

import android.content.Context;

/** A wheel whose items are stacked top to bottom. */
public class WheelVerticalView extends AbstractWheel {
    public WheelVerticalView(Context context) {
        super(context, true);
    }
}
