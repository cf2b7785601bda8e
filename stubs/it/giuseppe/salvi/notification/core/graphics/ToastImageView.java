// Stand-in for the toast library's ToastImageView (it.giuseppe.salvi.notification.core.graphics), written from its callers (ToastShow).
package it.giuseppe.salvi.notification.core.graphics;

import android.content.Context;
import android.widget.ImageView;

/** The toast's icon view: an ImageView that fits its picture inside. */
public class ToastImageView extends ImageView {
    public ToastImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
