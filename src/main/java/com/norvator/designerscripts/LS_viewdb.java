/*
 * Stretches the table list across the whole screen, leaving room at the bottom for a quit button.
 * It pins that button 5 pixels from the bottom-right corner. The button's size comes from the
 * layout and is only read here.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_viewdb{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lsttables").vw.setWidth((int)((width)*(1)));
// With a height of 800 and a button 60 high, the list is 800 - 60 - 10 = 730 high.
views.get("lsttables").vw.setHeight((int)(((height)*(1))-views.get("buttonquitrouge").vw.getHeight()-(10)));
views.get("lsttables").vw.setTop((int)(0));
views.get("lsttables").vw.setLeft((int)(0));
views.get("buttonquitrouge").vw.setTop((int)(((height)*(1))-views.get("buttonquitrouge").vw.getHeight()-(5)));
views.get("buttonquitrouge").vw.setLeft((int)(((width)*(1))-views.get("buttonquitrouge").vw.getWidth()-(5)));
}
}
