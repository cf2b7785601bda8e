// Stand-in for the toast library's ToastGravity (it.giuseppe.salvi.notification.core.utility), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.utility;

/** Holder handed to B4A code by ToastMessageShow.getGravity(); gravities are android.view.Gravity values. */
public class ToastGravity {
}
