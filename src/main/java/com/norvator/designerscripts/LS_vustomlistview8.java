/*
 * Stretches the view stored under "customlistview8" over the whole layout: scale rate 0.3,
 * top-left corner at the origin, full width and height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vustomlistview8 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("customlistview8").vw.setLeft((int)(0d));
views.get("customlistview8").vw.setTop((int)(0d));
views.get("customlistview8").vw.setWidth((int)((width*1d)));
views.get("customlistview8").vw.setHeight((int)((height*1d)));
}
}
