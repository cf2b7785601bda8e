// Stand-in for the B4A runtime's DialogResponse (anywheresoftware.b4a.keywords.constants.DialogResponse), written from its callers.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/** The dialog buttons: positive, neutral (cancel) and negative. */
public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
