// Stand-in for the StdActionBar library's StdViewPager (anywheresoftware.b4a.objects.StdActionBar.StdViewPager), written from its callers.
package anywheresoftware.b4a.objects;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class StdActionBar {
    /**
     * Side-by-side pages of width x height that the user swipes between; the view snaps to a page
     * and raises <event>_PageSelected(position) when the page changes.
     */
    public static class StdViewPager {
        public PanelWrapper[] Panels;
        private HorizontalScrollView scroller;
        private int current;

        @SuppressLint("ClickableViewAccessibility")
        public void Initialize(final BA ba, String eventName, int count, final int width, int height) {
            final String ev = eventName.toLowerCase(BA.cul);
            scroller = new HorizontalScrollView(ba.context);
            scroller.setHorizontalScrollBarEnabled(false);
            // A page shows whatever panel Panels[i] holds when the pager is laid out: callers may
            // initialize the panels again after the pager.
            BALayout strip = new BALayout(ba.context) {
                @Override
                protected void onMeasure(int w, int h) {
                    for (int i = 0; i < Panels.length; i++) {
                        View p = Panels[i].getObject();
                        if (getChildAt(i) == p) continue;
                        if (i < getChildCount()) removeViewAt(i);
                        if (p.getParent() != null) ((ViewGroup) p.getParent()).removeView(p);
                        addView(p, i, new BALayout.LayoutParams(i * width, 0, width, height));
                    }
                    super.onMeasure(w, h);
                }
            };
            scroller.addView(strip, new FrameLayout.LayoutParams(count * width, height));
            Panels = new PanelWrapper[count];
            for (int i = 0; i < count; i++) {
                Panels[i] = new PanelWrapper();
                Panels[i].Initialize(ba, "");
                strip.addView(Panels[i].getObject(), new BALayout.LayoutParams(i * width, 0, width, height));
            }
            scroller.setOnTouchListener((v, e) -> {
                if (e.getAction() != MotionEvent.ACTION_UP && e.getAction() != MotionEvent.ACTION_CANCEL)
                    return false;
                // The page is the one nearest to where the scroll stopped, and the speed of the
                // swipe is ignored, so a short fast swipe snaps back to the same page; the
                // library's pager, like an Android ViewPager, moves on to the next page after a
                // fast swipe.
                int page = Math.max(0, Math.min(Panels.length - 1, Math.round(scroller.getScrollX() / (float) width)));
                scroller.post(() -> scroller.smoothScrollTo(page * width, 0));
                if (page != current) {
                    current = page;
                    ba.raiseEventFromUI(StdViewPager.this, ev + "_pageselected", page);
                }
                return true;
            });
        }

        public ConcreteViewWrapper AsView() {
            ConcreteViewWrapper w = new ConcreteViewWrapper();
            w.setObject(scroller);
            return w;
        }
    }
}
