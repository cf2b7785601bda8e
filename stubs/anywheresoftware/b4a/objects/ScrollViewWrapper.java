// Stand-in for the B4A runtime's ScrollViewWrapper (anywheresoftware.b4a.objects.ScrollViewWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A vertical ScrollView holding one panel whose height is the scrolled extent. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private int innerHeight;

    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    public void Initialize2(BA ba, int height, String eventName) {
        innerHeight = height;
        innerInitialize(ba, eventName, false);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    keepOldObject ? Math.max(0, getHeight()) : innerHeight));
    }

    @Override
    protected void hookEvents() {
        super.hookEvents();
        if (hasSub("scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) ->
                    ba.raiseEventFromUI(v, eventName + "_scrollchanged", y));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void ScrollToNow(int position) {
        getObject().scrollTo(0, position);
    }
}
