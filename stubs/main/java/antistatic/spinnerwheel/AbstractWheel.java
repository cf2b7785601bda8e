// Stand-in for the android-spinnerwheel AbstractWheel (main.java.antistatic.spinnerwheel), written from its callers (meldaza).
package main.java.antistatic.spinnerwheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;

import main.java.antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

/**
 * A wheel picker: the current item is drawn in the middle between the selection dividers, its
 * neighbours dimmed before and after it. Dragging or flinging moves the items; the wheel then
 * settles on the item nearest the middle, and a tap on a neighbour turns the wheel to it. Every
 * change of the current item is told to the changing listeners.
 */
public abstract class AbstractWheel extends View {
    private final boolean vertical;
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private int dimmedAlpha = 100;
    private Drawable divider;
    /**
     * This stub keeps only changing listeners, whereas the library's wheel also lets callers add
     * scrolling and clicking listeners.
     */
    private final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /** How far (pixels) the items have moved from the current item towards the next one. */
    private float offset;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private boolean flinging;
    private int lastFling;
    private VelocityTracker velocity;
    private float lastPos, downPos;
    private boolean dragged;
    private ValueAnimator animator;

    protected AbstractWheel(Context context, boolean vertical) {
        super(context);
        this.vertical = vertical;
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * This stub takes only an ArrayWheelAdapter and draws just its item text with one paint,
     * whereas the library's AbstractWheel accepts any WheelViewAdapter and lays out the item views
     * that adapter builds.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        adapter = viewAdapter;
        int n = count();
        if (currentItem >= n)
            currentItem = Math.max(0, n - 1);
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    /** Alpha (0-255) of the items away from the middle. */
    public void setItemDimmedAlpha(int alpha) {
        dimmedAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    public void setSelectionDivider(Drawable selectionDivider) {
        divider = selectionDivider;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int length() {
        return vertical ? getHeight() : getWidth();
    }

    private int itemSize() {
        return Math.max(1, length() / visibleItems);
    }

    private float textPx() {
        float sp = adapter == null ? 24 : adapter.getTextSize();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private void setCurrent(int index) {
        if (index == currentItem)
            return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners))
            l.onChanged(this, old, index);
    }

    /** Moves the items by d pixels (positive: towards the following items). */
    private void moveBy(float d) {
        int n = count();
        if (n == 0) {
            offset = 0;
            return;
        }
        int size = itemSize();
        offset += d;
        int steps = Math.round(offset / size);
        if (steps != 0) {
            int target = currentItem + steps;
            if (cyclic)
                target = ((target % n) + n) % n;
            else
                target = Math.max(0, Math.min(n - 1, currentItem + steps));
            offset -= (cyclic ? steps : target - currentItem) * size;
            setCurrent(target);
        }
        if (!cyclic) {
            if (currentItem == 0) offset = Math.max(0, offset);
            if (currentItem == n - 1) offset = Math.min(0, offset);
        }
        invalidate();
    }

    /** Turns the wheel by the distance over a short animation (settling on an item). */
    private void animateBy(final float distance) {
        if (animator != null)
            animator.cancel();
        if (distance == 0)
            return;
        animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration(200);
        final float[] done = {0f};
        animator.addUpdateListener(a -> {
            float v = (Float) a.getAnimatedValue();
            moveBy(v - done[0]);
            done[0] = v;
        });
        animator.start();
    }

    private float pos(MotionEvent e) {
        return vertical ? e.getY() : e.getX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || count() == 0)
            return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                if (animator != null)
                    animator.cancel();
                if (velocity == null)
                    velocity = VelocityTracker.obtain();
                velocity.clear();
                velocity.addMovement(e);
                lastPos = downPos = pos(e);
                dragged = false;
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocity != null)
                    velocity.addMovement(e);
                float p = pos(e);
                if (Math.abs(p - downPos) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                    dragged = true;
                if (dragged)
                    moveBy(lastPos - p);
                lastPos = p;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float v = 0;
                if (velocity != null) {
                    velocity.addMovement(e);
                    velocity.computeCurrentVelocity(1000);
                    v = vertical ? velocity.getYVelocity() : velocity.getXVelocity();
                    velocity.recycle();
                    velocity = null;
                }
                if (!dragged && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    int steps = Math.round((pos(e) - length() / 2f) / itemSize());
                    animateBy(steps * itemSize() - offset);
                } else if (Math.abs(v) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    lastFling = 0;
                    flinging = true;
                    scroller.fling(0, 0, 0, (int) -v, 0, 0, -1000000, 1000000);
                    postInvalidateOnAnimation();
                } else
                    animateBy(-offset);
                return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (!flinging)
            return;
        boolean more = scroller.computeScrollOffset();
        int y = scroller.getCurrY();
        moveBy(y - lastFling);
        lastFling = y;
        boolean atEnd = !cyclic && offset == 0 && (currentItem == 0 || currentItem == count() - 1) && y != 0;
        if (!more || atEnd) {
            scroller.forceFinished(true);
            flinging = false;
            animateBy(-offset);
        } else
            postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int item = (int) (textPx() * 2);
        int w = vertical ? item * 3 : item * visibleItems;
        int h = vertical ? item * visibleItems : item;
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = itemSize();
        float center = length() / 2f;
        int n = count();
        if (n > 0) {
            paint.setTextSize(textPx());
            int color = adapter.getTextColor();
            float baseShift = -(paint.ascent() + paint.descent()) / 2f;
            float room = vertical ? getWidth() : size;
            int half = visibleItems / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic)
                    index = ((index % n) + n) % n;
                else if (index < 0 || index >= n)
                    continue;
                CharSequence text = adapter.getItemText(index);
                if (text == null)
                    continue;
                float c = center + i * size - offset;
                float dist = Math.min(1f, Math.abs(c - center) / size);
                int alpha = Math.round(255 - (255 - dimmedAlpha) * dist);
                paint.setColor(color);
                paint.setAlpha(alpha * (color >>> 24) / 255);
                String s = TextUtils.ellipsize(text, paint, room, TextUtils.TruncateAt.END).toString();
                if (vertical)
                    canvas.drawText(s, getWidth() / 2f, c + baseShift, paint);
                else
                    canvas.drawText(s, c, getHeight() / 2f + baseShift, paint);
            }
        }
        if (divider != null) {
            int a = Math.round(center - size / 2f), b = Math.round(center + size / 2f);
            if (vertical) {
                int t = divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 2;
                divider.setBounds(0, a - t, getWidth(), a);
                divider.draw(canvas);
                divider.setBounds(0, b, getWidth(), b + t);
            } else {
                int t = divider.getIntrinsicWidth() > 0 ? divider.getIntrinsicWidth() : 2;
                divider.setBounds(a - t, 0, a, getHeight());
                divider.draw(canvas);
                divider.setBounds(b, 0, b + t, getHeight());
            }
            divider.draw(canvas);
        }
    }
}
