// Stand-in for the B4A runtime's ImageViewWrapper (anywheresoftware.b4a.objects.ImageViewWrapper), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        getObject().setImageBitmap(bitmap);
    }

    /** Shows the bitmap as the background, stretched over the view. */
    public void SetBackgroundImageNew(Object bitmap) {
        ImageView iv = getObject();
        iv.setBackground(bitmap == null ? null : new BitmapDrawable(iv.getResources(), (Bitmap) bitmap));
    }
}
