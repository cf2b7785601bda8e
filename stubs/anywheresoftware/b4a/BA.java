// Stand-in for the B4A runtime's BA (anywheresoftware.b4a.BA): event dispatch, resumable subs and conversions, written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static Locale cul = Locale.US;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static String packageName;

    public Context context;
    public Activity activity;
    public Service service;
    public BA processBA;
    /** The module instance subs are invoked on (null for a process BA: static subs). */
    public Object eventsTarget;
    public String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    /** The activity's root layout (activity BAs and the classes created from them). */
    public BALayout vg;
    private boolean activityPaused;
    private Exception lastException;

    /** Process BA (processBA == null) or activity BA of an activity/service module. */
    public BA(Context ctx, BALayout layout, BA processBA, String pkg, String className) {
        packageName = pkg;
        this.className = className;
        this.context = ctx;
        this.vg = layout;
        if (ctx instanceof Service) service = (Service) ctx;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            if (ctx != null && ctx.getApplicationContext() instanceof Application)
                applicationContext = (Application) ctx.getApplicationContext();
        } else {
            this.processBA = processBA;
            this.activity = (Activity) ctx;
            this.eventsTarget = ctx;
            this.htSubs = processBA.htSubs;
            this.sharedProcessBA = processBA.sharedProcessBA;
        }
        if (ctx != null)
            anywheresoftware.b4a.keywords.Common.Density = ctx.getResources().getDisplayMetrics().density;
    }

    /** BA of a class-module instance. */
    public BA(BA parent, Object instance, HashMap<String, Method> htSubs, String className) {
        this.className = className;
        this.eventsTarget = instance;
        this.htSubs = htSubs;
        this.context = parent.context;
        this.activity = parent.activity;
        this.service = parent.service;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    private BA root() {
        return processBA != null ? processBA : this;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (!m.getName().startsWith("_") || m.isSynthetic()) continue;
            m.setAccessible(true);
            htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity on screen for this module: its own, or the one its process BA last created. */
    public Activity findActivity() {
        if (activity != null) return activity;
        BA a = sharedProcessBA == null || sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public void setActivityPaused(boolean paused) {
        root().activityPaused = paused;
    }

    public boolean isActivityPaused() {
        return root().activityPaused;
    }

    public void setLastException(Exception e) {
        root().lastException = e;
        Log.w("B4A", "caught: " + e, e);
    }

    public Exception getLastException() {
        return root().lastException;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // This stub always returns false, so callers take the normal-run path and never the B4A
        // debugger's shell-mode path.
        return false;
    }

    /** No module of the project starts an activity for a result; nothing to route. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---- events ----

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Object r = raise(sender, allowDuringPause, event, params);
        if (r == SubDelegator.SubNotFound) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        return r;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    /** Runs the sub (or resumes the resumable sub waiting for it); SubDelegator.SubNotFound when there is none. */
    public Object raise(Object sender, boolean allowDuringPause, String event, Object[] params) {
        if (params == null) params = new Object[0];
        String key = event.toLowerCase(cul);
        if (resumeWaiting(root(), key, sender, params)) return null;
        Method m = htSubs == null ? null : htSubs.get(key);
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (m == null) {
                if (eventsTarget instanceof SubDelegator)
                    return ((SubDelegator) eventsTarget).callSub(event, sender, params);
                return SubDelegator.SubNotFound;
            }
            if (!allowDuringPause && isActivityPaused()) {
                LogInfo("ignoring event (paused): " + key);
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    public static RuntimeException asRuntime(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    // ---- resumable subs ----

    private static final class Waiter {
        String event;
        BA root, ba;
        ResumableSub rs;
        Object sender;
    }

    private static final ArrayList<Waiter> waiters = new ArrayList<>();

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    /** Common.WaitFor: the next raise of event on this BA's process (from that sender, if given) resumes rs. */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        Waiter w = new Waiter();
        w.event = event.toLowerCase(cul);
        w.root = root();
        w.ba = this;
        w.rs = rs;
        w.sender = unwrap(sender);
        synchronized (waiters) {
            waiters.add(w);
        }
    }

    /** Resumes the sub waiting for event from sender (root null: any process, sender required). */
    public static boolean resumeWaiting(BA root, String event, Object sender, Object[] params) {
        Object s = unwrap(sender);
        Object first = params.length > 0 ? unwrap(params[0]) : null;
        Waiter hit = null;
        synchronized (waiters) {
            for (Waiter w : waiters) {
                if (!w.event.equals(event) || (root != null && w.root != root)) continue;
                if (w.sender != null && (w.sender == s || w.sender == first)) {
                    hit = w;
                    break;
                }
                if (w.sender == null && hit == null && root != null) hit = w;
            }
            if (hit != null) waiters.remove(hit);
        }
        if (hit == null) return false;
        resumeSub(hit.rs, hit.ba, params);
        return true;
    }

    public static void resumeSub(ResumableSub rs, BA ba, Object[] params) {
        try {
            rs.resume(ba, params);
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    // ---- conversions ----

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
        System.out.println(msg);
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String NumberToString(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return BigDecimal.valueOf(d).toPlainString();
    }

    public static String NumberToString(float f) {
        return f == Math.rint(f) && Math.abs(f) < 1e7 ? Long.toString((long) f) : Float.toString(f);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double) return NumberToString((double) (Double) o);
        if (o instanceof Float) return NumberToString((float) (Float) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Boolean) throw new NumberFormatException("not a number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        if (o instanceof Number) return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue()) return i;
            } else if (value == null ? c == null : c != null && ObjectToString(value).equals(ObjectToString(c))) {
                return i;
            }
        }
        return -1;
    }

    /** "[field=value, ...]" over the public instance fields of a B4A type. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || !Modifier.isPublic(mod) || f.isSynthetic()) continue;
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }

    // ---- nested types ----

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Pixel {
    }
}
