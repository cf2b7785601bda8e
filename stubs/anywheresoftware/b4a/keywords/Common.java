// Stand-in for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common), written from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density starts at 1 in this stub, so DipToCurrent returns its argument unchanged until
     * something sets it; in B4A, Density is the device's scale, for example 2 on a 320 dpi screen
     * (320 / 160).
     */
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DateTime DateTime = new DateTime();
    public static final Bit Bit = new Bit();
    public static final Regex Regex = new Regex();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    private static final Random random = new Random();

    // ---- logging, conversions, math ----

    public static void LogImpl(String id, Object msg, int color) {
        // The id and color arguments are ignored here; B4A uses the color to tint the line in the
        // IDE log.
        BA.LogInfo(String.valueOf(msg));
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Power(double a, double b) {
        return Math.pow(a, b);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Round2(double d, int digits) {
        if (Double.isNaN(d) || Double.isInfinite(d)) return d;
        return BigDecimal.valueOf(d).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    /** Random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        // When max <= min, this stub returns min; B4A passes max - min to Random.nextInt, which
        // throws on a zero or negative bound.
        return max <= min ? min : min + random.nextInt(max - min);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        return NumberFormat2(number, minInt, maxFrac, 0, true);
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        NumberFormat f = NumberFormat.getInstance();
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    /** $"..."$ smart strings: "" = default text, "a.b" = NumberFormat(v, a, b), date/time/datetime. */
    public static String SmartStringFormatter(String format, Object value) {
        // Only the empty, number, date, time and datetime formats are handled in this stub, and
        // any other format throws; B4A also has the xml format, which escapes the value for XML.
        String f = format.toLowerCase(BA.cul);
        if (f.isEmpty()) return BA.ObjectToString(value);
        if (f.matches("\\d+\\.\\d+")) {
            String[] p = f.split("\\.");
            return NumberFormat(BA.ObjectToNumber(value), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        }
        long t = BA.ObjectToLongNumber(value);
        if (f.equals("date")) return anywheresoftware.b4a.keywords.DateTime.Date(t);
        if (f.equals("time")) return anywheresoftware.b4a.keywords.DateTime.Time(t);
        if (f.equals("datetime")) return anywheresoftware.b4a.keywords.DateTime.Date(t) + " " + anywheresoftware.b4a.keywords.DateTime.Time(t);
        throw new IllegalArgumentException("unknown smart string format: " + format);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static String GetType(Object o) {
        return o == null ? "null" : o.getClass().getName();
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    /** Map from alternating keys and values. */
    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- screen ----

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    private static DisplayMetrics metrics(BA ba) {
        Context c = ba != null && ba.context != null ? ba.context : BA.applicationContext;
        return c.getResources().getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        int w = ba != null && ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics(ba).widthPixels;
        return (int) (percent / 100f * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int h = ba != null && ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics(ba).heightPixels;
        return (int) (percent / 100f * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics(ba);
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(Object dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(Object dir, String fileName, int width, int height, boolean keepRatio) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepRatio);
        return b;
    }

    // ---- dialogs ----

    public static void ToastMessageShow(final CharSequence text, final boolean longDuration) {
        Runnable r = () -> Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) r.run();
        else BA.handler.post(r);
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows the dialog; the answer (DialogResponse.POSITIVE/CANCEL/NEGATIVE) raises msgbox_result on ba. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                    CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity act = ba.findActivity();
        if (act == null) {
            BA.LogInfo("Msgbox without an activity: " + message);
            return;
        }
        final int[] answer = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (!positive.isEmpty()) b.setPositiveButton(positive, click);
        if (!cancel.isEmpty()) b.setNeutralButton(cancel, click);
        if (!negative.isEmpty()) b.setNegativeButton(negative, click);
        if (icon != null && icon.getObject() != null)
            b.setIcon(new BitmapDrawable(act.getResources(), (Bitmap) icon.getObject()));
        final AlertDialog d = b.create();
        d.setOnDismissListener(x -> {
            if (!Msgbox.isDismissing) ba.raiseEvent2(d, true, "msgbox_result", false, answer[0]);
        });
        Msgbox.track(d);
        d.show();
    }

    /** Modal list: returns the chosen index, or DialogResponse.CANCEL. */
    public static int InputList(BA.IterableList items, CharSequence title, int checkedItem, BA ba) {
        Activity act = ba.findActivity();
        if (act == null) return anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = BA.ObjectToCharSequence(items.Get(i));
        final int[] answer = {Integer.MIN_VALUE};
        AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title);
        if (checkedItem >= 0) {
            b.setSingleChoiceItems(texts, checkedItem, (d, which) -> {
                answer[0] = which;
                d.dismiss();
            });
        } else {
            b.setItems(texts, (d, which) -> answer[0] = which);
        }
        AlertDialog d = b.create();
        d.setOnDismissListener(x -> {
            if (answer[0] == Integer.MIN_VALUE) answer[0] = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
        });
        Msgbox.track(d);
        d.show();
        Msgbox.waitUntil(() -> answer[0] != Integer.MIN_VALUE);
        if (answer[0] == Integer.MIN_VALUE) {
            answer[0] = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
            d.dismiss();
        }
        return answer[0];
    }

    // ---- events, subs and modules ----

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    private static Class<?> moduleClass(Object target) {
        if (target instanceof Class) return (Class<?>) target;
        if (target instanceof String) {
            try {
                return Class.forName(BA.packageName + "." + ((String) target).toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return target == null ? null : target.getClass();
    }

    /** The BA a CallSub target runs on: a class instance's own, or a module's static processBA. */
    private static BA targetBA(Object target) {
        if (target instanceof BA) return (BA) target;
        if (target instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) target).ba;
        Class<?> c = moduleClass(target);
        if (c == null) return null;
        try {
            return (BA) c.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean IsPaused(BA ba, Object target) {
        BA t = targetBA(target);
        return t == null || t.isActivityPaused();
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        BA t = targetBA(target);
        return t != null && t.subExists(sub);
    }

    private static Object callSub(BA mine, Object target, String sub, Object... args) {
        BA t = targetBA(target);
        if (t == null || (moduleClass(target) != null && Activity.class.isAssignableFrom(moduleClass(target)) && t.isActivityPaused()))
            return null;
        Object r = t.raise(mine == null ? null : mine.eventsTarget, true, sub, args);
        return r == BA.SubDelegator.SubNotFound ? null : r;
    }

    public static Object CallSubNew(BA mine, Object target, String sub) {
        return callSub(mine, target, sub);
    }

    public static Object CallSubNew2(BA mine, Object target, String sub, Object a) {
        return callSub(mine, target, sub, a);
    }

    public static Object CallSubNew3(BA mine, Object target, String sub, Object a, Object b) {
        return callSub(mine, target, sub, a, b);
    }

    public static void CallSubDelayed(BA mine, Object target, String sub) {
        callSubDelayed(mine, target, sub, new Object[0], 0);
    }

    public static void CallSubDelayed2(BA mine, Object target, String sub, Object a) {
        callSubDelayed(mine, target, sub, new Object[]{a}, 0);
    }

    public static void CallSubDelayed3(BA mine, Object target, String sub, Object a, Object b) {
        callSubDelayed(mine, target, sub, new Object[]{a, b}, 0);
    }

    /**
     * Runs the sub from the message loop. A module that is not running (or an activity that is paused)
     * is started first and the call waits for it (up to about 10 s).
     */
    private static void callSubDelayed(final BA mine, final Object target, final String sub, final Object[] args, final int tries) {
        BA.handler.postDelayed(() -> {
            BA t = targetBA(target);
            Class<?> c = moduleClass(target);
            boolean activity = c != null && Activity.class.isAssignableFrom(c);
            if (t == null || (activity && t.isActivityPaused())) {
                if (tries >= 200 || c == null) {
                    BA.LogInfo("CallSubDelayed dropped: " + sub);
                    return;
                }
                if (tries == 0 && (activity || Service.class.isAssignableFrom(c))) {
                    Intent in = new Intent(BA.applicationContext, c);
                    if (activity) BA.applicationContext.startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    else BA.applicationContext.startService(in);
                }
                callSubDelayed(mine, target, sub, args, tries + 1);
                return;
            }
            t.raise(mine == null ? null : mine.eventsTarget, true, sub, args);
        }, tries == 0 ? 0 : 50);
    }

    public static void StartActivity(BA ba, Object target) {
        Intent in;
        Activity act = ba.findActivity();
        Context ctx = act != null ? act : BA.applicationContext;
        if (target instanceof Intent) {
            in = (Intent) target;
        } else {
            Class<?> c = moduleClass(target);
            if (c == null) throw new RuntimeException("StartActivity: no module " + target);
            in = new Intent(ctx, c);
        }
        if (act == null) in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(in);
    }

    public static void StartService(BA ba, Object target) {
        ba.context.startService(serviceIntent(ba, target));
    }

    public static void StopService(BA ba, Object target) {
        ba.context.stopService(serviceIntent(ba, target));
    }

    private static Intent serviceIntent(BA ba, Object target) {
        if (target instanceof Intent) return (Intent) target;
        Class<?> c = moduleClass(target);
        if (c == null) throw new RuntimeException("no service module " + target);
        return new Intent(ba.context, c);
    }

    // ---- resumable subs ----

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> BA.resumeSub(rs, ba, new Object[0]), Math.max(0, ms));
    }

    /** Ends a resumable sub: raises "complete" with the value for whoever waits on its wrapper. */
    public static void ReturnFromResumableSub(final Object rs, final Object value) {
        BA.handler.post(() -> BA.resumeWaiting(null, "complete", rs, new Object[]{value}));
    }

    /** What a resumable sub returns to its caller, to be awaited with WaitFor("complete", ...). */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /** Custom views the layout loader creates for a placeholder view. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object eventsTarget, String eventName) throws Exception;

        void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) throws Exception;
    }
}
