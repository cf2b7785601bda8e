/*
 * Makes panelbi fill the layout and places imageviewbi as a square icon at its left edge, sized to
 * 70% of the panel height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_buttonicon {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale){
double scaleRate;

LayoutBuilder.setScaleRate(0.3);

scaleRate = (double)1 ;
views.get("panelbi").vw.setWidth((int) (scaleRate * width));
views.get("panelbi").vw.setHeight((int) (scaleRate * height));
views.get("panelbi").vw.setTop(0);
views.get("panelbi").vw.setLeft(0);
scaleRate = (double)0.7 ;
views.get("imageviewbi").vw.setLeft(2);
// A top of 15% and a height of 70% leave 15% below, so the icon is centred vertically. For height
// 100 it is 70 by 70 at top 15, left 2.
views.get("imageviewbi").vw.setTop((int) (0.15 * height));
views.get("imageviewbi").vw.setHeight((int) (scaleRate * views.get("panelbi").vw.getHeight()));
views.get("imageviewbi").vw.setWidth(views.get("imageviewbi").vw.getHeight());

}
}
