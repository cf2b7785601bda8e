/*
 * Stretches label10 across the top, centres imageview1 with label1 below it, and sets a row of
 * three buttons along the bottom edge. Views not resized here keep the sizes they already have.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mev{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3);
views.get("label10").vw.setWidth((int) (1d*width));
views.get("label10").vw.setLeft((int) (0));
views.get("label10").vw.setTop((int) (0));
views.get("imageview1").vw.setLeft((int) ((1d*width-views.get("imageview1").vw.getWidth())/(double)2));
// imageview1 is vertically centred and then raised by label1's height, with label1 10 px below it:
// height 1200, a 400 px image and a 50 px label give tops 350 and 760.
views.get("imageview1").vw.setTop((int) ((1d*height-views.get("imageview1").vw.getHeight())/(double)2-views.get("label1").vw.getHeight()));
views.get("label1").vw.setLeft((int) ((1d*width-views.get("label1").vw.getWidth())/(double)2));
views.get("label1").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+10));
BA.NumberToString((1d*width-10*2)/(double)(3));
views.get("buttondeactiver").vw.setLeft((int) (5));
views.get("buttonactiver").vw.setLeft((int) (views.get("buttonactiver").vw.getWidth()+10));
views.get("btnquit").vw.setLeft((int) (views.get("buttonactiver").vw.getLeft()+views.get("buttonactiver").vw.getWidth()+5));
// All three buttons share a row 5 px above the bottom, based on buttondeactiver's height.
views.get("buttondeactiver").vw.setTop((int) (1d*height-views.get("buttondeactiver").vw.getHeight()-5));
views.get("buttonactiver").vw.setTop(views.get("buttondeactiver").vw.getTop());
views.get("btnquit").vw.setTop(views.get("buttondeactiver").vw.getTop());
// Final horizontal placement: buttonactiver at 5 px, btnquit 5 px from the right edge,
// buttondeactiver at half the width left over by buttonactiver's width (720 wide with a 200 px
// button gives 260).
views.get("buttonactiver").vw.setLeft((int) (5));
views.get("btnquit").vw.setLeft((int) (1d*width-views.get("btnquit").vw.getWidth()-5));
views.get("buttondeactiver").vw.setLeft((int) ((width-views.get("buttonactiver").vw.getWidth())/(double)2));
}
}
