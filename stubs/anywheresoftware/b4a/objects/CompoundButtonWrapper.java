// Stand-in for the B4A runtime's CompoundButtonWrapper (anywheresoftware.b4a.objects.CompoundButtonWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/** Check boxes and radio buttons; both raise <event>_CheckedChange(checked). */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    @Override
    protected void hookEvents() {
        super.hookEvents();
        if (hasSub("checkedchange"))
            getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEventFromUI(b, eventName + "_checkedchange", checked));
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            // Checking one of these RadioButtons leaves the others in the same parent as they are.
            // B4A's RadioButton instead unchecks the other RadioButtons that share its parent.
            return new RadioButton(context);
        }
    }
}
