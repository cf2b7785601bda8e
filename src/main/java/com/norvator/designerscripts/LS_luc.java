/*
 * Makes imageview1 the full height less 10 px top and bottom, three quarters as wide as high and
 * centred horizontally; 1280 by 800 gives 585 by 780 at left 347.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_luc{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setHeight((int) (1d*height-2*10));
views.get("imageview1").vw.setWidth((int) (views.get("imageview1").vw.getHeight()*0.75));
views.get("imageview1").vw.setLeft((int) ((1d*width-views.get("imageview1").vw.getWidth())/(double)2));
views.get("imageview1").vw.setTop((int) (10));
}
}
