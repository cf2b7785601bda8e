// Stand-in for the toast library's ToastGradientTypes (it.giuseppe.salvi.notification.core.graphics), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.graphics;

/** Holder handed to B4A code by ToastMessageShow.getGradientType(); types are the GradientDrawable LINEAR, RADIAL and SWEEP ints. */
public class ToastGradientTypes {
}
