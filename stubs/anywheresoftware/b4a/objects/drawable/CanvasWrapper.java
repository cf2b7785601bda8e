// Stand-in for the B4A runtime's CanvasWrapper (anywheresoftware.b4a.objects.drawable.CanvasWrapper), written from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Draws on a mutable bitmap (Initialize2) or on a view's background (Initialize: a bitmap of the
 * view's size becomes its background, made on the first drawing). Text sizes are in sp, scaled by
 * the density; coordinates are pixels.
 */
public class CanvasWrapper {
    private View view;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void Initialize(View view) {
        this.view = view;
        canvas = null;
    }

    public void Initialize2(Bitmap bitmap) {
        view = null;
        canvas = new Canvas(bitmap);
    }

    private Canvas canvas() {
        if (canvas == null) {
            int w = Math.max(1, view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth());
            int h = Math.max(1, view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight());
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(b);
            if (view.getBackground() != null) {
                view.getBackground().setBounds(0, 0, w, h);
                view.getBackground().draw(canvas);
            }
            view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        }
        return canvas;
    }

    /**
     * Each drawing invalidates the view straight away in this stub, unlike B4A's Canvas, where a
     * drawing on a view shows only after the view's Invalidate is called.
     */
    private void done() {
        if (view != null)
            view.invalidate();
    }

    private Paint paint(int color, boolean filled, float stroke) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        return paint;
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas().drawRect(rect, paint(color, filled, strokeWidth));
        done();
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas().drawCircle(x, y, radius, paint(color, filled, strokeWidth));
        done();
    }

    /** align is a Paint.Align or its name. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Object align) {
        Paint p = paint(color, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(size * density());
        p.setTextAlign(align instanceof Paint.Align ? (Paint.Align) align : Paint.Align.valueOf(String.valueOf(align)));
        canvas().drawText(text, x, y, p);
        done();
    }

    public float MeasureStringWidth(String text, Typeface typeface, float size) {
        Paint p = paint(0, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(size * density());
        return p.measureText(text);
    }

    public float MeasureStringHeight(String text, Typeface typeface, float size) {
        Paint p = paint(0, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(size * density());
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    static float density() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    /** Opens dir/file; dir is File.getDirAssets() for the app's assets or a folder path. */
    static InputStream open(Object dir, String file) throws IOException {
        if (dir != null && dir.equals(File.getDirAssets()))
            return BA.applicationContext.getAssets().open(file);
        return new FileInputStream(new java.io.File(String.valueOf(dir), file));
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(Object dir, String file) throws IOException {
            try (InputStream in = open(dir, file)) {
                Initialize2(in);
            }
        }

        public void Initialize2(InputStream in) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new IOException("Error loading bitmap.");
            setObject(b);
        }

        /** Loads the file scaled to width x height, keeping the aspect ratio inside that box if asked. */
        public void InitializeResize(Object dir, String file, int width, int height, boolean keepAspectRatio) throws IOException {
            Initialize(dir, file);
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * r));
                height = Math.max(1, Math.round(b.getHeight() * r));
            }
            setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** format is a Bitmap.CompressFormat or its name ("PNG", "JPEG"). */
        public void WriteToStream(OutputStream out, int quality, Object format) {
            Bitmap.CompressFormat f = format instanceof Bitmap.CompressFormat ? (Bitmap.CompressFormat) format
                    : Bitmap.CompressFormat.valueOf(String.valueOf(format));
            getObject().compress(f, quality, out);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
