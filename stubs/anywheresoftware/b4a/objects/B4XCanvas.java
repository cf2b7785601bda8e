// Stand-in for the B4A runtime's B4XCanvas (anywheresoftware.b4a.objects.B4XCanvas) with B4XRect and B4XPath, written from their callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/** Draws on a bitmap the size of the given view, shown as that view's background. */
public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void Initialize(B4XViewWrapper view) {
        this.view = view.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.save();
        this.view.setBackground(new BitmapDrawable(this.view.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    private Paint paint(int color, boolean filled, float stroke) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        return paint;
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() {
        canvas.restoreToCount(1);
        canvas.save();
    }

    public void DrawBitmap(Bitmap b, B4XRect dest) {
        paint.reset();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(b, null, dest.rect, paint);
    }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect.rect, paint(color, filled, strokeWidth));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void Invalidate() {
        view.invalidate();
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper w = new B4XViewWrapper.B4XBitmapWrapper();
        w.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return w;
    }

    /**
     * Unlike B4A, where Release does nothing, this drops the canvas, so any later draw call throws
     * a NullPointerException.
     */
    public void Release() {
        canvas = null;
    }

    public static class B4XRect {
        final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) {
            rect.set(left, top, right, bottom);
        }

        public float getWidth() {
            return rect.width();
        }

        public float getHeight() {
            return rect.height();
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }
    }

    public static class B4XPath {
        final Path path = new Path();

        public void InitializeOval(B4XRect r) {
            path.reset();
            path.addOval(r.rect, Path.Direction.CW);
        }

        public void InitializeRoundedRect(B4XRect r, float cornerRadius) {
            path.reset();
            path.addRoundRect(r.rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
