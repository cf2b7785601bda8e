// Stand-in for the toast library's ToastAnimation (it.giuseppe.salvi.notification.core.animation), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.animation;

/** Holder handed to B4A code by ToastMessageShow.getAnimation(); animations are style resource ids. */
public class ToastAnimation {
}
