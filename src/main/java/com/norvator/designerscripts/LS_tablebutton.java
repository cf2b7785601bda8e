/*
 * Fills the container with bpress, inset 15 px on every side, and pins label1 to the top-left
 * corner.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tablebutton{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("bpress").vw.setTop(15);
views.get("bpress").vw.setLeft(15);
views.get("bpress").vw.setWidth((int) (width * 1.0 - 30.0));
// For a 200 by 100 container, the button becomes 170 by 70.
views.get("bpress").vw.setHeight((int) (height * 1.0 - 30.0));
views.get("label1").vw.setTop(0);
views.get("label1").vw.setLeft(0);
}
}
