// Stand-in for the B4A runtime's StringUtils (anywheresoftware.b4a.objects.StringUtils), written from its callers.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels of the text wrapped in the label's width, with the label's font and padding. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        android.view.ViewGroup.LayoutParams lp = label.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : label.getWidth();
        w = Math.max(1, w - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), w)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build();
        return sl.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
    }
}
