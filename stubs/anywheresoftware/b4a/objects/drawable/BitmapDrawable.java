// Stand-in for the B4A runtime's BitmapDrawable (anywheresoftware.b4a.objects.drawable.BitmapDrawable), written from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A bitmap stretched over the view it is the background of. */
public class BitmapDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize(Object bitmap) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), (Bitmap) bitmap));
    }
}
