// Stand-in for the B4A runtime's Msgbox (anywheresoftware.b4a.Msgbox): the open dialogs and the modal wait, written from its callers.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class Msgbox {
    /** True while dismiss() closes the dialogs of a pausing activity: their answers are not raised. */
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> open = new ArrayList<>();

    public static void track(Dialog d) {
        open.add(new WeakReference<>(d));
    }

    /** Closes every dialog still open (called when an activity pauses). */
    public static void dismiss(boolean force) {
        isDismissing = true;
        for (WeakReference<Dialog> r : open) {
            Dialog d = r.get();
            if (d != null && d.isShowing()) d.dismiss();
        }
        open.clear();
    }

    /**
     * Runs the main looper's messages until done says so (a modal dialog). When no message is due under
     * Robolectric (no user can answer), it returns at once; the caller treats that as a cancel.
     */
    public static void waitUntil(BooleanSupplier done) {
        if (Looper.myLooper() != Looper.getMainLooper()) return;
        MessageQueue q = Looper.myQueue();
        boolean robolectric = "robolectric".equals(Build.FINGERPRINT);
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done.getAsBoolean()) {
                if (robolectric && q.isIdle()) return;
                Message m = (Message) next.invoke(q);
                if (m == null) return;
                if (m.getTarget() != null) m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            BA.LogInfo("modal dialog not supported here: " + e);
        }
    }
}
