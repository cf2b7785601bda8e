/*
 * Sets the layout scale rate, then stretches the view keyed "paneltab3" to the full given width
 * and height at the origin.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_paneltab3{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

LayoutBuilder.setScaleRate(0.3D);
views.get("paneltab3").vw.setWidth((int) (width * 1.00D));
views.get("paneltab3").vw.setHeight((int) (height * 1.00D));
views.get("paneltab3").vw.setLeft(0);
views.get("paneltab3").vw.setTop(0);

}
}
