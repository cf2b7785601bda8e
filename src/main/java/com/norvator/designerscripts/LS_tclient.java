/*
 * Lays out one row of eight equal cells, t2b1 to t2b8, across the full width. Cell width and
 * height are computed once, kept as text and parsed back as double for each use, so every cell
 * shares them; each cast to int truncates. Every name t2b1 to t2b8 must be in the map; otherwise
 * views.get returns null and .vw throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tclient{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Eight columns with a 2 px gap; row height is 70% of the column width
String size = BA.NumberToString((1.0 * width - 18.0) / 8.0);
// 97.75 * 0.7 = 68.425, giving a cell height of 68.
String lh = BA.NumberToString(Double.parseDouble(size) * 0.7);
views.get("t2b1").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b2").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b3").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b4").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b5").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b6").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b7").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b8").vw.setWidth((int) Double.parseDouble(size));
views.get("t2b1").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b2").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b3").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b4").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b5").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b6").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b7").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b8").vw.setHeight((int) Double.parseDouble(lh));
views.get("t2b1").vw.setTop(2);
views.get("t2b2").vw.setTop(2);
views.get("t2b3").vw.setTop(2);
views.get("t2b4").vw.setTop(2);
views.get("t2b5").vw.setTop(2);
views.get("t2b6").vw.setTop(2);
views.get("t2b7").vw.setTop(2);
views.get("t2b8").vw.setTop(2);
views.get("t2b1").vw.setLeft(2);
// Cell n starts at (n - 1) * size + 2n: t2b2 at 101.75, truncated to 101, and t2b8 at 700.25, so
// it ends at 797 with 3 px left over from truncation.
views.get("t2b2").vw.setLeft((int) (Double.parseDouble(size) + 4.0));
views.get("t2b3").vw.setLeft((int) (2.0 * Double.parseDouble(size) + 6.0));
views.get("t2b4").vw.setLeft((int) (3.0 * Double.parseDouble(size) + 8.0));
views.get("t2b5").vw.setLeft((int) (4.0 * Double.parseDouble(size) + 10.0));
views.get("t2b6").vw.setLeft((int) (5.0 * Double.parseDouble(size) + 12.0));
views.get("t2b7").vw.setLeft((int) (6.0 * Double.parseDouble(size) + 14.0));
views.get("t2b8").vw.setLeft((int) (7.0 * Double.parseDouble(size) + 16.0));
}
}
