/*
 * Builds the main activity under Robolectric, runs the main looper's queued work for 200 ms, then
 * prints every visible view in its window as an indented tree with type, text and bounds.
 */
package com.norvator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the program: the main activity under Robolectric, then prints what it shows. Run by Launch. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Unlike Pos.start, this does not call Pos.newProcess, so static state left by an earlier
        // test in the same run carries over.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Only work due within 200 ms runs; anything posted for later never runs before the dump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("started " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        // Skipping here drops the whole subtree, so children of an INVISIBLE or GONE group never
        // print even if they are VISIBLE themselves.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Left and top are relative to the parent; a button could print as Button "OK" [10,20
        // 100x40].
        System.out.println(indent + v.getClass().getSimpleName() + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
