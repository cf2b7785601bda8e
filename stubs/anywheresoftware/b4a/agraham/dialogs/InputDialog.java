// Stand-in for Andrew Graham's Dialogs library InputDialog (anywheresoftware.b4a.agraham.dialogs), written from its callers, over AlertDialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.function.IntConsumer;

public class InputDialog {
	private static final int NO_ANSWER = Integer.MIN_VALUE;
	private String input = "";
	private int inputType = InputType.TYPE_CLASS_TEXT;
	private boolean password;

	public String getInput() {
		return input;
	}

	public void setInput(String text) {
		input = text;
	}

	public void setInputType(int type) {
		inputType = type;
	}

	public void setPasswordMode(boolean on) {
		password = on;
	}

	/**
	 * Shows the dialog and waits for the answer while the main thread keeps handling its messages. Returns
	 * DialogResponse POSITIVE (-1), NEGATIVE (-2) or CANCEL (-3, also when dismissed); an empty button text hides that button.
	 */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
		final int[] result = { NO_ANSWER };
		build(message, title, positive, cancel, negative, ba, icon, r -> result[0] = r).show();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		while (result[0] == NO_ANSWER) {
			Message m = (Message) next.invoke(queue);
			if (m == null)
				break; // the looper is quitting
			m.getTarget().dispatchMessage(m);
		}
		return result[0] == NO_ANSWER ? DialogInterface.BUTTON_NEUTRAL : result[0];
	}

	/** Shows the dialog and returns at once; the answer comes as Dialog_Result(response) with the returned object as sender. */
	public Object ShowAsync(String message, String title, String positive, String cancel, String negative, final BA ba, Bitmap icon,
			boolean cancelable) {
		final Object sender = new Object();
		AlertDialog d = build(message, title, positive, cancel, negative, ba, icon, r -> ba.raiseEventFromUI(sender, "dialog_result", r));
		d.setCancelable(cancelable);
		d.show();
		return sender;
	}

	private AlertDialog build(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon,
			final IntConsumer answer) {
		Context ctx = ba.activity != null ? ba.activity : ba.context;
		final EditText edit = new EditText(ctx);
		edit.setInputType(inputType);
		if (password)
			edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		edit.setText(input);
		final boolean[] answered = { false };
		DialogInterface.OnClickListener click = (dialog, which) -> {
			answered[0] = true;
			input = edit.getText().toString();
			answer.accept(which);
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setMessage(message).setView(edit);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ctx.getResources(), icon));
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.setOnDismissListener(dialog -> {
			if (!answered[0]) {
				answered[0] = true;
				answer.accept(DialogInterface.BUTTON_NEUTRAL);
			}
		});
		return b.create();
	}
}
