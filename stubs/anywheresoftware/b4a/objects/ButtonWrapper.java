// Stand-in for the B4A runtime's ButtonWrapper (anywheresoftware.b4a.objects.ButtonWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        Button b = new Button(context);
        b.setAllCaps(false);
        return b;
    }
}
