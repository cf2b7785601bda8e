/*
 * Makes customlistview12 fill the layout completely: it is moved to position zero, zero and sized
 * to the given width and height in pixels.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_vustomlistview12{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("customlistview12").vw.setLeft((int)(0));
views.get("customlistview12").vw.setTop((int)(0));
views.get("customlistview12").vw.setWidth((int)((width)*(1)));
views.get("customlistview12").vw.setHeight((int)((height)*(1)));
}
}
