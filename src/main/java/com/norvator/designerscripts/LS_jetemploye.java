/*
 * Sizes and places twelve views, keyed t1b1 to t1b12, as two rows of six equal buttons spanning
 * the given width. A single button width comes from the width argument, and the button height is
 * 0.7 of it. All lefts and tops are derived from those two numbers, which keeps 2 px gaps around
 * every button. Each of the twelve keys must exist in the map, since get returns null otherwise
 * and the .vw access that follows fails.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_jetemploye {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
            float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

// six buttons per row with a 2 px gap on each side
String buttonWidth = BA.NumberToString((1d * width - 2 * 7) / 6);
// The height argument plays no part here; the buttons' height scales with width. For width 620 the
// width is (620 - 14) / 6 = 101 and the height is 70.7.
String buttonHeight = BA.NumberToString(Double.parseDouble(buttonWidth) * 0.7);

// The sizes are stored as strings and reparsed at each call. The int cast truncates, so 70.7 is
// applied as 70.
views.get("t1b1").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b2").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b3").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b4").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b5").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b6").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b7").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b8").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b9").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b10").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b11").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("t1b12").vw.setWidth((int)Double.parseDouble(buttonWidth));


views.get("t1b1").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b2").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b3").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b4").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b5").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b6").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b7").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b8").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b9").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b10").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b11").vw.setHeight((int)Double.parseDouble(buttonHeight));

views.get("t1b12").vw.setHeight((int)Double.parseDouble(buttonHeight));



views.get("t1b1").vw.setTop(2);

views.get("t1b2").vw.setTop(2);

views.get("t1b3").vw.setTop(2);

views.get("t1b4").vw.setTop(2);

views.get("t1b5").vw.setTop(2);

views.get("t1b6").vw.setTop(2);

views.get("t1b7").vw.setTop((int)(Double.parseDouble(buttonHeight) + 4));

views.get("t1b8").vw.setTop((int)(Double.parseDouble(buttonHeight) + 4));

views.get("t1b9").vw.setTop((int)(Double.parseDouble(buttonHeight) + 4));

views.get("t1b10").vw.setTop((int)(Double.parseDouble(buttonHeight) + 4));

views.get("t1b11").vw.setTop((int)(Double.parseDouble(buttonHeight) + 4));

views.get("t1b12").vw.setTop((int)(Double.parseDouble(buttonHeight) + 4));


// Column n, counting from 0, starts at n * width + 2 * (n + 1). For width 101 and screen width
// 620, column six spans 517 to 618, leaving 2 px at the right edge.
views.get("t1b1").vw.setLeft(2);

views.get("t1b2").vw.setLeft((int)(Double.parseDouble(buttonWidth) + 4));

views.get("t1b3").vw.setLeft((int)(2 * Double.parseDouble(buttonWidth) + 6));

views.get("t1b4").vw.setLeft((int)(3 * Double.parseDouble(buttonWidth) + 8));

views.get("t1b5").vw.setLeft((int)(4 * Double.parseDouble(buttonWidth) + 10));

views.get("t1b6").vw.setLeft((int)(5 * Double.parseDouble(buttonWidth) + 12));

// The second row repeats the first row's lefts, so its columns align with the ones above.
views.get("t1b7").vw.setLeft(2);

views.get("t1b8").vw.setLeft((int)(Double.parseDouble(buttonWidth) + 4));

views.get("t1b9").vw.setLeft((int)(2 * Double.parseDouble(buttonWidth) + 6));

views.get("t1b10").vw.setLeft((int)(3 * Double.parseDouble(buttonWidth) + 8));

views.get("t1b11").vw.setLeft((int)(4 * Double.parseDouble(buttonWidth) + 10));

views.get("t1b12").vw.setLeft((int)(5 * Double.parseDouble(buttonWidth) + 12));



}}
