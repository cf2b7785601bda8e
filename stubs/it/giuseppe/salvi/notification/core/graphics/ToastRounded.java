// Stand-in for the toast library's ToastRounded (it.giuseppe.salvi.notification.core.graphics), written from its callers (ToastShow).
package it.giuseppe.salvi.notification.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** A bitmap stretched over the bounds, clipped to a rounded rectangle or an oval, with a border. */
public class ToastRounded extends Drawable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Shader.TileMode tileX = Shader.TileMode.CLAMP, tileY = Shader.TileMode.CLAMP;
    private float cornerRadius, borderWidth;
    private boolean oval;
    private int alpha = 255, borderColor = 0xFF000000;

    private ToastRounded(Bitmap bitmap) {
        this.bitmap = bitmap;
        border.setStyle(Paint.Style.STROKE);
        updateShader();
    }

    public static ToastRounded fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new ToastRounded(bitmap);
    }

    private void updateShader() {
        BitmapShader s = new BitmapShader(bitmap, tileX, tileY);
        Rect b = getBounds();
        if (!b.isEmpty()) {
            Matrix m = new Matrix();
            m.setScale(b.width() / (float) bitmap.getWidth(), b.height() / (float) bitmap.getHeight());
            m.postTranslate(b.left, b.top);
            s.setLocalMatrix(m);
        }
        paint.setShader(s);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateShader();
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = borderWidth / 2f;
        RectF r = new RectF(getBounds());
        r.inset(inset, inset);
        if (oval) canvas.drawOval(r, paint);
        else canvas.drawRoundRect(r, cornerRadius, cornerRadius, paint);
        if (borderWidth > 0) {
            if (oval) canvas.drawOval(r, border);
            else canvas.drawRoundRect(r, cornerRadius, cornerRadius, border);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        setBorderColor(borderColor);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    public void setOval(boolean value) {
        oval = value;
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        border.setStrokeWidth(width);
        invalidateSelf();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        border.setColor(color);
        border.setAlpha((color >>> 24) * alpha / 255);
        invalidateSelf();
    }

    public void setTileModeX(Shader.TileMode mode) {
        tileX = mode;
        updateShader();
    }

    public void setTileModeY(Shader.TileMode mode) {
        tileY = mode;
        updateShader();
    }
}
