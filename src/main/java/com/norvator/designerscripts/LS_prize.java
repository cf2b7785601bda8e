/*
 * Lays out a large inset panel with a smaller header panel centered over its top edge, a label
 * centered inside the header, and a description label below it. For example, width 1000 and height
 * 700 give panel1 a size of 920 x 630 at (40, 50) and panel2 a size of 306 x 100.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_prize{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

LayoutBuilder.setScaleRate(0.3D);
		
		views.get("panel1").vw.setWidth((int) (width * 1.00D - 80d));
		views.get("panel1").vw.setHeight((int) (height * 1.00D - 70d));
		views.get("panel1").vw.setLeft(40);
		views.get("panel1").vw.setTop(50);
		
		views.get("panel2").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 3d));
		// This centers panel2 horizontally over panel1: 40 + (920 - 306) / 2 = 347.
		views.get("panel2").vw.setLeft((int) (views.get("panel1").vw.getLeft() + (views.get("panel1").vw.getWidth() - views.get("panel2").vw.getWidth()) / 2d));
		
		views.get("panel2").vw.setHeight((int) (height * 1.00D / 7d));
		views.get("label1").vw.setWidth((int) (views.get("panel2").vw.getWidth() * 0.69D));
		// The left is computed from panel2's width alone, so label1 is centered within panel2's
		// own coordinates; a width of 211 gives 47.
		views.get("label1").vw.setLeft((int) ((views.get("panel2").vw.getWidth() - views.get("label1").vw.getWidth()) / 2d));
		
		views.get("label1").vw.setHeight((int) (views.get("panel2").vw.getHeight() - 20d));
		
		views.get("labeldesc").vw.setWidth((int) (views.get("panel1").vw.getWidth() - 200.00D));
		views.get("labeldesc").vw.setTop((int) (views.get("panel2").vw.getHeight() - 20.00D));
		// panel2's top here is still its loaded value, because the last statement moves panel2
		// only after this height is computed.
		views.get("labeldesc").vw.setHeight((int) (views.get("panel1").vw.getHeight() - views.get("panel2").vw.getHeight() - views.get("panel2").vw.getTop() - 20.00D));
		views.get("labeldesc").vw.setLeft((int) ((views.get("panel1").vw.getWidth() - views.get("labeldesc").vw.getWidth()) / 2d));
		
		// panel2 straddles the top edge of panel1
		views.get("panel2").vw.setTop((int) (views.get("panel1").vw.getTop() - views.get("panel2").vw.getHeight() / 2d));
	}
}
