// Stand-in for the toast library's ToastTypeface (it.giuseppe.salvi.notification.core.text), written from its callers (ToastShow, ToastMessageShow).
package it.giuseppe.salvi.notification.core.text;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/** The toast's typefaces: the default one, or one loaded from the app's assets or a file. */
public class ToastTypeface {
    public static Typeface DEFAULT = Typeface.DEFAULT;

    public static Typeface FontFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public static Typeface FontFromFile(String path) {
        return Typeface.createFromFile(path);
    }
}
