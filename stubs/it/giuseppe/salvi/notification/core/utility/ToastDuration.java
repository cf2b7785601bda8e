// Stand-in for the toast library's ToastDuration (it.giuseppe.salvi.notification.core.utility), written from its callers (ToastMessageShow).
package it.giuseppe.salvi.notification.core.utility;

/** Holder handed to B4A code by ToastMessageShow.getDuration(); durations are plain milliseconds (-1: until dismissed). */
public class ToastDuration {
}
