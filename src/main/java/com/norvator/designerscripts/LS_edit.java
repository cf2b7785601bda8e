/*
 * Lays out label1 across the top and panel1 in the space between it and the bottom buttons, with
 * sv inset 10 from panel1's size. btnquit and btnupdate end up square, at the lower left and lower
 * right.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_edit {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setWidth((int)(1d*width));
views.get("panel1").vw.setWidth((int)(1d*width-10));
// The panel height leaves room for label1, btnquit and 25 of margins. With height 800, a label 60
// high and a button 70 high, the panel is 645 high and spans 75 to 720, while btnquit starts at
// 725.
views.get("panel1").vw.setHeight((int)(1d*height-views.get("label1").vw.getHeight()-views.get("btnquit").vw.getHeight()-25));
views.get("panel1").vw.setTop((int)(15+views.get("label1").vw.getHeight()));
views.get("panel1").vw.setLeft((int)(5));
views.get("sv").vw.setTop((int)(10));
views.get("sv").vw.setWidth((int)(views.get("panel1").vw.getWidth()-20));
views.get("sv").vw.setLeft((int)(10));
views.get("sv").vw.setHeight((int)(views.get("panel1").vw.getHeight()-20));
views.get("btnquit").vw.setWidth((int)((1d*width-15)/2));
views.get("btnupdate").vw.setWidth((int)((1d*width-15)/2));
views.get("btnquit").vw.setLeft((int)(5));
views.get("btnquit").vw.setTop((int)(1d*height-views.get("btnquit").vw.getHeight()-5));
views.get("btnupdate").vw.setTop((int)(1d*height-views.get("btnquit").vw.getHeight()-5));
// Both buttons end up square
views.get("btnquit").vw.setWidth((int)(views.get("btnquit").vw.getHeight()));
views.get("btnupdate").vw.setWidth((int)(views.get("btnupdate").vw.getHeight()));
// btnupdate's left uses its final square width, so its right edge sits 5 inside the screen.
views.get("btnupdate").vw.setLeft((int)(1d*width-views.get("btnupdate").vw.getWidth()-5));
}
}
