/*
 * Sizes and places named views for the given width and height, looking each one up in the map by
 * key. Later steps read values that earlier steps set, so the title and the next button must be
 * placed before the tables and buttons that copy them.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("labeltitle").vw.setLeft((int)(0d));
views.get("labeltitle").vw.setTop((int)(0d));
views.get("labeltitle").vw.setWidth((int)(1.0d * width));
views.get("b4xtable1").vw.setWidth((int)(1.0d * width));
// Fills the height left after the add button, the title and a 15 gap; for example, 800 - 50 - 15 -
// 40 = 695.
views.get("b4xtable1").vw.setHeight((int)(1.0d * height - views.get("btnadd").vw.getHeight() - 15.0d - views.get("labeltitle").vw.getHeight()));
views.get("b4xtable1").vw.setTop((int)(views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight() + 5.0d));
views.get("b4xtable2").vw.setTop((int)(views.get("labeltitle").vw.getHeight()));
views.get("b4xtable2").vw.setWidth((int)(views.get("b4xtable1").vw.getWidth()));
views.get("b4xtable2").vw.setHeight((int)(1.0d * height - views.get("labeltitle").vw.getHeight() - 5.0d));
views.get("btnnext").vw.setTop((int)(5));
views.get("btnprev").vw.setTop((int)(views.get("btnnext").vw.getTop()));
views.get("btnclose").vw.setTop((int)(views.get("btnnext").vw.getTop()));
// Centers the button horizontally: a width of 400 and a button width of 100 give a left of 150.
views.get("btnclose").vw.setLeft((int)((1.0d * width - views.get("btnclose").vw.getWidth()) / 2.0d));
}
}
