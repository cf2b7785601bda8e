// Stand-in for the android-spinnerwheel WheelHorizontalView (main.java.antistatic.spinnerwheel), written from its callers (meldaza).
package main.java.antistatic.spinnerwheel;

import android.content.Context;

/** A wheel whose items are laid out left to right. */
public class WheelHorizontalView extends AbstractWheel {
    public WheelHorizontalView(Context context) {
        super(context, false);
    }
}
