// Stand-in for the B4A runtime's B4XViewWrapper (anywheresoftware.b4a.objects.B4XViewWrapper) with XUI, B4XBitmapWrapper and B4XFont, written from their callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** A wrapper for any view: the text members need a TextView, the child members a ViewGroup. */
public class B4XViewWrapper extends ViewWrapper<View> {
    static B4XViewWrapper of(View v) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(v);
        return w;
    }

    private ViewGroup group() {
        return (ViewGroup) getObject();
    }

    private TextView text() {
        return (TextView) getObject();
    }

    @Override
    public B4XViewWrapper getParent() {
        return of((View) getObject().getParent());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        group().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public B4XViewWrapper GetView(int index) {
        return of(group().getChildAt(index));
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, group(), getWidth(), getHeight());
    }

    /** The panel inside a (horizontal) scroll view. */
    public B4XViewWrapper getScrollViewInnerPanel() {
        View v = getObject();
        if (v instanceof ScrollView || v instanceof HorizontalScrollView)
            return of(group().getChildAt(0));
        throw new IllegalStateException("Not a scroll view");
    }

    public String getText() {
        return text().getText().toString();
    }

    public void setText(CharSequence text) {
        text().setText(text);
    }

    public int getTextColor() {
        return text().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        text().setTextColor(color);
    }

    public void setTextSize(float size) {
        text().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setFont(B4XFont font) {
        text().setTypeface(font.getObject());
        text().setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size);
    }

    /** Shows the bitmap: as the image of an ImageView, else as the stretched background. */
    public void SetBitmap(Bitmap bitmap) {
        View v = getObject();
        if (v instanceof ImageView)
            ((ImageView) v).setImageBitmap(bitmap);
        else
            v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(cornerRadius);
        g.setStroke(borderWidth, borderColor);
        getObject().setBackground(g);
    }

    public B4XBitmapWrapper Snapshot() {
        View v = getObject();
        Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        if (v.getWidth() == 0)
            v.layout(0, 0, b.getWidth(), b.getHeight());
        v.draw(new Canvas(b));
        B4XBitmapWrapper w = new B4XBitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(Bitmap.createBitmap(getObject(), left, top, width, height));
            return w;
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.round(b.getWidth() * r);
                height = Math.round(b.getHeight() * r);
            }
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
            return w;
        }
    }

    /** A typeface with its size in sp. */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        float size;

        public float getSize() {
            return size;
        }
    }

    /**
     * This stub defines only three colour and two dialog constants, while B4A's XUI has more, such
     * as Color_Red and DialogResponse_Negative.
     */
    public static class XUI {
        public static final int Color_Black = Color.BLACK;
        public static final int Color_White = Color.WHITE;
        public static final int Color_Transparent = Color.TRANSPARENT;
        public static final int DialogResponse_Positive = DialogResponse.POSITIVE;
        public static final int DialogResponse_Cancel = DialogResponse.CANCEL;

        /** A new panel (BALayout); ba is the BA whose subs get its events. */
        public static B4XViewWrapper CreatePanel(Object ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize((BA) ba, eventName);
            return of(p.getObject());
        }

        public B4XFont CreateFontAwesome(float size) {
            B4XFont f = new B4XFont();
            f.setObject(TypefaceWrapper.getFONTAWESOME());
            f.size = size;
            return f;
        }

        public B4XBitmapWrapper LoadBitmapResize(Object dir, String file, int width, int height, boolean keepAspectRatio) throws IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.InitializeResize(dir, file, width, height, keepAspectRatio);
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b.getObject());
            return w;
        }
    }
}
