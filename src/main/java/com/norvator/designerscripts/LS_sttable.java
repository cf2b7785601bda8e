/*
 * Sizes and places the views of one screen from its width and height, looking each view up by name
 * in the map and setting its left, top, width and height. imageview1, panelwait and vp fill the
 * whole screen, labelwait spans it, two square buttons sit near the top right, and a row of equal
 * buttons runs leftwards from the right edge with labelsection at its end. Many views read
 * positions that earlier statements set, so the order of the statements is part of the layout.
 * Each name must be a key in views, or get returns null and the call throws a
 * NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sttable {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("imageview1").vw.setLeft(0);
views.get("imageview1").vw.setTop(0);
views.get("imageview1").vw.setWidth((int)((1)*width));
views.get("imageview1").vw.setHeight((int)((1)*height));
views.get("panelwait").vw.setLeft(0);
views.get("panelwait").vw.setTop(0);
views.get("panelwait").vw.setWidth((int)((1)*width));
views.get("panelwait").vw.setHeight((int)((1)*height));
views.get("labelwait").vw.setWidth((int)((1)*width));
views.get("labelwait").vw.setLeft(0);
// This centres labelwait vertically using the height it already has, because this script never
// sets that height. For example, a screen height of 800 and a label height of 100 give a top of
// 350.
views.get("labelwait").vw.setTop((int)(((1)*height-views.get("labelwait").vw.getHeight())/2));
views.get("bbouger").vw.setTop(55);
views.get("bbouger").vw.setWidth((int)((0.06)*width));
views.get("bbouger").vw.setHeight((int)((0.06)*width));
// 0-(5-(W-w)) reduces to W-w-5, which leaves a gap of 5 from the right edge. For W=800 the button
// is 48 wide with its left at 747.
views.get("bbouger").vw.setLeft((int)(0-(5-((1)*width-views.get("bbouger").vw.getWidth()))));
views.get("bbougerok").vw.setWidth(views.get("bbouger").vw.getWidth());
views.get("bbougerok").vw.setHeight(views.get("bbouger").vw.getHeight());
views.get("bbougerok").vw.setTop(views.get("bbouger").vw.getTop());
// bbougerok copies the size and top of bbouger and sits 10 to its left, so for W=800 its left is
// 747-48-10 = 689.
views.get("bbougerok").vw.setLeft((int)(0-(10-(views.get("bbouger").vw.getLeft()-views.get("bbouger").vw.getWidth()))));
views.get("vp").vw.setWidth((int)((1)*width));
views.get("vp").vw.setTop(0);
views.get("vp").vw.setLeft(0);
views.get("vp").vw.setHeight((int)((1)*height));
views.get("labelsection").vw.setHeight(50);
views.get("labelsection").vw.setTop(0);
views.get("labelsection").vw.setWidth((int)((1)*width*0.15));
views.get("drinkready").vw.setTop(0);
// drinkready is placed from labelsection's first width of 0.15W, before labelsection is resized
// near the end. For W=800 its left is 125, even though labelsection ends up 150 wide.
views.get("drinkready").vw.setLeft((int)(5+views.get("labelsection").vw.getWidth()));
views.get("drinkready").vw.setHeight(50);
views.get("bquit").vw.setTop(0);
views.get("bquit").vw.setHeight(50);
views.get("bquit").vw.setWidth((int)(views.get("bquit").vw.getHeight()*1.5));
// bquit is 75 wide (50*1.5) with a gap of 10 on the right. Each later button copies its size and
// takes left = previous left - width - 5, so for W=800 the lefts are 715, 635, 555, 475 and 395.
views.get("bquit").vw.setLeft((int)(0-(10-((1)*width-views.get("bquit").vw.getWidth()))));
views.get("bdeplacer").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("bdeplacer").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("bdeplacer").vw.setTop(views.get("bquit").vw.getTop());
views.get("bdeplacer").vw.setLeft((int)(0-(5-(views.get("bquit").vw.getLeft()-views.get("bdeplacer").vw.getWidth()))));
views.get("bvoir").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("bvoir").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("bvoir").vw.setTop(views.get("bquit").vw.getTop());
views.get("bvoir").vw.setLeft((int)(0-(5-(views.get("bdeplacer").vw.getLeft()-views.get("bvoir").vw.getWidth()))));
views.get("btransferall").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("btransferall").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("btransferall").vw.setTop(views.get("bquit").vw.getTop());
views.get("btransferall").vw.setLeft((int)(0-(5-(views.get("bvoir").vw.getLeft()-views.get("btransferall").vw.getWidth()))));
views.get("btransferone").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("btransferone").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("btransferone").vw.setTop(views.get("bquit").vw.getTop());
views.get("btransferone").vw.setLeft((int)(0-(5-(views.get("btransferall").vw.getLeft()-views.get("btransferone").vw.getWidth()))));
views.get("labelsection").vw.setWidth((int)((views.get("bvoir").vw.getWidth()*2)));
// labelsection's final width is twice a button's width, 150, and it sits 5 to the left of
// btransferone. For W=800 that gives 395-150-5 = 240.
views.get("labelsection").vw.setLeft((int)(0-(5-(views.get("btransferone").vw.getLeft()-views.get("labelsection").vw.getWidth()))));
}
}
