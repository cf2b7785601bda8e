/*
 * Lays out sixteen equal cells, t1b1 to t1b16, as two rows of eight across the full width. Column
 * width and row height are computed once, stored as text and parsed back for each use, so all
 * cells share one size, and each cast to int truncates. The second row repeats the first row's
 * lefts and is shifted down by one row height plus 2 px. Each name must be in the map; otherwise
 * views.get returns null and .vw throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_temploye{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Two rows of eight columns with a 2 px gap; row height is 70% of the column width
String size = BA.NumberToString((1.0 * width - 18.0) / 8.0);
// Row height is 87.75 * 0.7 = 61.425, so cells are 61 px tall.
String lh = BA.NumberToString(Double.parseDouble(size) * 0.7);
views.get("t1b1").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b2").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b3").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b4").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b5").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b6").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b7").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b8").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b9").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b10").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b11").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b12").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b13").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b14").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b15").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b16").vw.setWidth((int) Double.parseDouble(size));
views.get("t1b1").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b2").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b3").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b4").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b5").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b6").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b7").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b8").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b9").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b10").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b11").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b12").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b13").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b14").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b15").vw.setHeight((int) Double.parseDouble(lh));
views.get("t1b16").vw.setHeight((int) Double.parseDouble(lh));
// The first row starts 2 px from the top.
views.get("t1b1").vw.setTop(2);
views.get("t1b2").vw.setTop(2);
views.get("t1b3").vw.setTop(2);
views.get("t1b4").vw.setTop(2);
views.get("t1b5").vw.setTop(2);
views.get("t1b6").vw.setTop(2);
views.get("t1b7").vw.setTop(2);
views.get("t1b8").vw.setTop(2);
// Second row top is lh + 4: 61.425 + 4 = 65.425, truncated to 65, which leaves 2 px below a first
// row spanning 2 to 63.
views.get("t1b9").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b10").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b11").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b12").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b13").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b14").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b15").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t1b16").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
// Column n has left (n - 1) * size + 2n, so each column starts 2 px past the previous one's edge:
// column 2 at 91.75 becomes 91, and column 8 at 630.25 becomes 630, ending at 717 for a width of
// 720.
views.get("t1b1").vw.setLeft(2);
views.get("t1b2").vw.setLeft((int) (Double.parseDouble(size) + 4.0));
views.get("t1b3").vw.setLeft((int) (2.0 * Double.parseDouble(size) + 6.0));
views.get("t1b4").vw.setLeft((int) (3.0 * Double.parseDouble(size) + 8.0));
views.get("t1b5").vw.setLeft((int) (4.0 * Double.parseDouble(size) + 10.0));
views.get("t1b6").vw.setLeft((int) (5.0 * Double.parseDouble(size) + 12.0));
views.get("t1b7").vw.setLeft((int) (6.0 * Double.parseDouble(size) + 14.0));
views.get("t1b8").vw.setLeft((int) (7.0 * Double.parseDouble(size) + 16.0));
// Row two reuses the same column formula, so t1b9 sits under t1b1 and t1b16 under t1b8.
views.get("t1b9").vw.setLeft(2);
views.get("t1b10").vw.setLeft((int) (Double.parseDouble(size) + 4.0));
views.get("t1b11").vw.setLeft((int) (2.0 * Double.parseDouble(size) + 6.0));
views.get("t1b12").vw.setLeft((int) (3.0 * Double.parseDouble(size) + 8.0));
views.get("t1b13").vw.setLeft((int) (4.0 * Double.parseDouble(size) + 10.0));
views.get("t1b14").vw.setLeft((int) (5.0 * Double.parseDouble(size) + 12.0));
views.get("t1b15").vw.setLeft((int) (6.0 * Double.parseDouble(size) + 14.0));
views.get("t1b16").vw.setLeft((int) (7.0 * Double.parseDouble(size) + 16.0));
}
}
