/*
 * Sizes customlistviewa to the full width and height passed in, leaving its top and left as they
 * are.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vcustomlistview{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("customlistviewa").vw.setWidth((int) (width * 1.0));
views.get("customlistviewa").vw.setHeight((int) (height * 1.0));
}
}
