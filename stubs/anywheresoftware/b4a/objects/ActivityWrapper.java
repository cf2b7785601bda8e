// Stand-in for the B4A runtime's ActivityWrapper (anywheresoftware.b4a.objects.ActivityWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Wraps the activity's root BALayout (the view given to setContentView). */
public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        setObject(rootOf(ba));
        innerInitialize(ba, eventName, true);
    }

    public static BALayout rootOf(BA ba) {
        if (ba.vg != null)
            return ba.vg;
        ViewGroup content = ba.activity.findViewById(android.R.id.content);
        return (BALayout) content.getChildAt(0);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        innerInitialize(ba, eventName, true);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Adds an options-menu item that raises <eventName>_Click with the title as sender. */
    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) getObject().getContext()).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }

    @Override
    public int getWidth() {
        int w = super.getWidth();
        return w > 0 ? w : getObject().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        int h = super.getHeight();
        return h > 0 ? h : getObject().getResources().getDisplayMetrics().heightPixels;
    }
}
