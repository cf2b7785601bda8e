// Stand-in for the B4A runtime's LayoutValues (anywheresoftware.b4a.keywords.LayoutValues), written from its callers.
package anywheresoftware.b4a.keywords;

/** Screen size in pixels and its density scale (1 = 160 dpi). */
public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** Diagonal in inches. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160.0 / Scale;
    }
}
