// Stand-in for the toast library's ToastTextTitleSize (it.giuseppe.salvi.notification.core.text), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.text;

/** Holder handed to B4A code by ToastMessageShow.getTextSize(); sizes are sp, 10 at least. */
public class ToastTextTitleSize {
}
