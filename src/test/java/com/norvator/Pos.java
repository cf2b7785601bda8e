package com.norvator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Test helpers: start the program as its launcher does, and follow the screens it opens. */
final class Pos {
    private Pos() {}

    /** Runs what the main looper has queued, including delayed work up to ms from now. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Robolectric gives each test a fresh application but keeps the program's static state: forget the
     * process of the previous test so that this one starts as a new process does.
     */
    static void newProcess() {
        try {
            java.io.File dir = new java.io.File(Pos.class.getClassLoader().getResource("com/norvator/main.class").toURI()).getParentFile();
            for (String n : dir.list()) {
                if (!n.endsWith(".class") || n.contains("$")) continue;
                Class<?> c = Class.forName("com.norvator." + n.substring(0, n.length() - 6));
                if (!Activity.class.isAssignableFrom(c) && !android.app.Service.class.isAssignableFrom(c)) continue;
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!java.lang.reflect.Modifier.isStatic(m) || java.lang.reflect.Modifier.isFinal(m)) continue;
                    f.setAccessible(true);
                    switch (f.getName()) {
                        case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
                        case "isFirst": f.set(null, true); break;
                        case "processGlobalsRun": case "afterFirstLayout": f.set(null, false); break;
                        default:
                    }
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until cond holds or ms pass: socket, HTTP and timer events reach the program
     * through the main looper while their threads work in real time.
     */
    static boolean idleUntil(java.util.function.BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** Creates the main activity from its launcher entry and lets its layout and start run. */
    static main start() {
        newProcess();
        main activity = Robolectric.buildActivity(main.class).setup().get();
        idle(200);
        return activity;
    }

    /** Opens the screen that `from` last started, as Android would, and lets it lay out. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started by " + from);
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(c, intent).setup().get();
            idle(200);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a screen from main's menu, the way a user reaches the screens no other screen opens. */
    static <T extends Activity> T openFromMenu(main m, String screen) {
        m.processBA.raiseEventFromUI(screen, "mnu_click");
        idle(50);
        return follow(m);
    }

    /** The first view under v (depth first, v included) that p accepts, else null. */
    static View first(View v, java.util.function.Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View t = first(((android.view.ViewGroup) v).getChildAt(i), p);
                if (t != null) return t;
            }
        return null;
    }

    /** The view a layout tagged with this designer name (the loader binds it to the module's field). */
    static View click(View v) {
        v.performClick();
        idle(100);
        return v;
    }
}
