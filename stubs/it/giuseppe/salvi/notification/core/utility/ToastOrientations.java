// Stand-in for the toast library's ToastOrientations (it.giuseppe.salvi.notification.core.utility), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.utility;

/** Holder handed to B4A code by ToastMessageShow.getOrientation(); orientations are GradientDrawable.Orientation values. */
public class ToastOrientations {
}
