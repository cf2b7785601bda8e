// Stand-in for the B4A runtime's Typeface (anywheresoftware.b4a.keywords.constants.TypefaceWrapper), written from its callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * B4A's Typeface offers members this stub lacks, such as SERIF, STYLE_ITALIC and LoadFromAssets.
 */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
    public static final int STYLE_BOLD = Typeface.BOLD;
    private static Typeface fontAwesome, materialIcons;

    public Typeface CreateNew(Typeface tf, int style) {
        return Typeface.create(tf, style);
    }

    /** The asset font, or DEFAULT when the asset is absent. */
    private static Typeface fromAsset(String name) {
        if (BA.applicationContext == null) return null;
        try (InputStream in = BA.applicationContext.getAssets().open(name)) {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
        } catch (Exception e) {
            return DEFAULT;
        }
    }

    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = fromAsset("fontawesome.ttf");
        return fontAwesome != null ? fontAwesome : DEFAULT;
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = fromAsset("materialicons.ttf");
        return materialIcons != null ? materialIcons : DEFAULT;
    }
}
