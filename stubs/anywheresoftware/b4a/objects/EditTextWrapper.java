// Stand-in for the B4A runtime's EditTextWrapper (anywheresoftware.b4a.objects.EditTextWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Raises <event>_TextChanged(old, new), _EnterPressed and _FocusChanged(hasFocus). */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void hookEvents() {
        super.hookEvents();
        final EditText et = getObject();
        if (hasSub("textchanged"))
            et.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEventFromUI(et, eventName + "_textchanged", old, s.toString());
                }
            });
        if (hasSub("enterpressed"))
            et.setOnEditorActionListener((v, actionId, event) -> {
                ba.raiseEventFromUI(et, eventName + "_enterpressed");
                return false;
            });
        if (hasSub("focuschanged"))
            et.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEventFromUI(et, eventName + "_focuschanged", hasFocus));
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setPasswordMode(boolean password) {
        getObject().setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
    }

    public void setForceDoneButton(boolean force) {
        getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
