/*
 * Lays out nine equal cells: t3b1 to t3b6 in a top row, and t3b7 to t3b9 in a second row under the
 * first three columns. Cell width is the usable width divided by eight, so six cells leave the
 * right part of the row empty. Width and height are stored as text and parsed back as double for
 * each use; each cast to int truncates.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tpaiement{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Column width is an eighth of the usable width; row height is 70% of it
String size = BA.NumberToString((1.0 * width - 18.0) / 8.0);
String lh = BA.NumberToString(Double.parseDouble(size) * 0.7);
views.get("t3b1").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b2").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b3").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b4").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b5").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b6").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b7").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b8").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b9").vw.setWidth((int) Double.parseDouble(size));
views.get("t3b1").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b2").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b3").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b4").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b5").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b6").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b7").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b8").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b9").vw.setHeight((int) Double.parseDouble(lh));
views.get("t3b1").vw.setTop(2);
views.get("t3b2").vw.setTop(2);
views.get("t3b3").vw.setTop(2);
views.get("t3b4").vw.setTop(2);
views.get("t3b5").vw.setTop(2);
views.get("t3b6").vw.setTop(2);
// Second row top is lh + 4: 68.425 + 4 truncates to 72, 2 px below the first row's bottom at 70.
views.get("t3b7").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t3b8").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t3b9").vw.setTop((int) (Double.parseDouble(lh) + 4.0));
views.get("t3b1").vw.setLeft(2);
// With size 97.75, the top-row lefts come to 2, 101, 203, 303, 403 and 504, so the row ends at 601
// for a width of 800.
views.get("t3b2").vw.setLeft((int) (Double.parseDouble(size) + 4.0));
views.get("t3b3").vw.setLeft((int) (2.0 * Double.parseDouble(size) + 8.0));
views.get("t3b4").vw.setLeft((int) (3.0 * Double.parseDouble(size) + 10.0));
views.get("t3b5").vw.setLeft((int) (Double.parseDouble(size) * 4.0 + 12.0));
views.get("t3b6").vw.setLeft((int) (5.0 * Double.parseDouble(size) + 16.0));
// t3b7 to t3b9 copy the lefts of t3b1 to t3b3, so these lines must stay after those lefts are set.
views.get("t3b7").vw.setLeft(views.get("t3b1").vw.getLeft());
views.get("t3b8").vw.setLeft(views.get("t3b2").vw.getLeft());
views.get("t3b9").vw.setLeft(views.get("t3b3").vw.getLeft());
}
}
