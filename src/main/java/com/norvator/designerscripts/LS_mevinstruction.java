/*
 * Stretches label10 across the top, centres label1, imageplug and imageunplug horizontally beneath
 * it, and puts a square button at the bottom centre.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mevinstruction{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3);
views.get("label10").vw.setWidth((int) (1d*width));
views.get("label10").vw.setTop((int) (0));
views.get("label10").vw.setLeft((int) (0));
views.get("label1").vw.setLeft((int) ((1d*width-views.get("label1").vw.getWidth())/(double)2));
// label1 starts 5 px below twice label10's height: a 60 px bar gives top 125.
views.get("label1").vw.setTop((int) (2*views.get("label10").vw.getHeight()+5));
views.get("imageplug").vw.setLeft((int) ((1d*width-views.get("imageplug").vw.getWidth())/(double)2));
views.get("imageunplug").vw.setLeft((int) ((1d*width-views.get("imageunplug").vw.getWidth())/(double)2));
// Both images get the same top, so they overlap; label10's bottom plus label1's top and height
// gives 60 + 125 + 40 = 225 for a 40 px label1.
views.get("imageplug").vw.setTop((int) (views.get("label10").vw.getTop()+views.get("label10").vw.getHeight()+views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
views.get("imageunplug").vw.setTop((int) (views.get("label10").vw.getTop()+views.get("label10").vw.getHeight()+views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
// The button is square with a side of one eighth of the width less 10 px: width 720 gives 88, left
// (720-88)/2 = 316, 5 px above the bottom.
views.get("buttonactiver").vw.setWidth((int) ((1d*width-2*5)/(double)8));
views.get("buttonactiver").vw.setHeight((int) ((1d*width-2*5)/(double)8));
views.get("buttonactiver").vw.setLeft((int) ((1d*width-views.get("buttonactiver").vw.getWidth())/(double)2));
views.get("buttonactiver").vw.setTop((int) (1d*height-views.get("buttonactiver").vw.getHeight()-5));
}
}
