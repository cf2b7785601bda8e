// Stand-in for the B4A runtime's GradientDrawable (anywheresoftware.b4a.objects.drawable.GradientDrawable), written from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A linear gradient; orientation is a GradientDrawable.Orientation or its name ("TOP_BOTTOM"...). */
public class GradientDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize(Object orientation, int[] colors) {
        android.graphics.drawable.GradientDrawable.Orientation o = orientation instanceof android.graphics.drawable.GradientDrawable.Orientation
                ? (android.graphics.drawable.GradientDrawable.Orientation) orientation
                : android.graphics.drawable.GradientDrawable.Orientation.valueOf(String.valueOf(orientation));
        setObject(new android.graphics.drawable.GradientDrawable(o, colors));
    }
}
