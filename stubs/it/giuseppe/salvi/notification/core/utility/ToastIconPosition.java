// Stand-in for the toast library's ToastIconPosition (it.giuseppe.salvi.notification.core.utility), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.utility;

/** Holder handed to B4A code by ToastMessageShow.getIconPosition(); positions are -1 left, -2 right, -3 top, -4 bottom. */
public class ToastIconPosition {
}
