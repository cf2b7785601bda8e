/*
 * Splits the screen into a title label over the top tenth and two side-by-side panels, each
 * holding a list inset by 5. A bottom panel 80 high holds two 60x60 buttons aligned to its right.
 * Panel heights subtract the label and bottom panel heights, so those are set first.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_viewreportfut{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setWidth((int)((1)*(width)));
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setHeight((int)((0.10)*(height)));
// Three gaps of 5 share the width: 800 gives (800-15)/2 = 392.5, cast to 392.
views.get("panel1").vw.setWidth((int)((((width)*(1))-(5+5+5))/(double)2));
// The bottom panel is 60 + 20 = 80 high, and it is set before panel1 reads it.
views.get("panel3").vw.setHeight((int)((Double.parseDouble("60"))+(20)));
// With a height of 600, the label is 60 and panel1 is 600 - 60 - 80 - 20 = 440.
views.get("panel1").vw.setHeight((int)((1)*(height)-views.get("label1").vw.getHeight()-views.get("panel3").vw.getHeight()-(20)));
views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight()+(10)));
views.get("panel1").vw.setLeft((int)(5));
views.get("panel2").vw.setHeight((int)((1)*(height)-views.get("label1").vw.getHeight()-views.get("panel3").vw.getHeight()-(20)));
views.get("panel2").vw.setTop((int)(views.get("label1").vw.getHeight()+(10)));
views.get("panel2").vw.setWidth((int)((((width)*(1))-(5+5+5))/(double)2));
// Keeps the right margin at 5: 800 - 392 - 5 = 403.
views.get("panel2").vw.setLeft((int)(((1)*(width))-views.get("panel2").vw.getWidth()-(5)));
// The bottom panel ends 5 above the screen edge: 600 - 80 - 5 = 515.
views.get("panel3").vw.setTop((int)(((1)*(height))-views.get("panel3").vw.getHeight()-(5)));
views.get("panel3").vw.setLeft((int)(5));
views.get("panel3").vw.setWidth((int)(((1)*(width)-(5+5))));
views.get("buttonprt").vw.setHeight((int)(Double.parseDouble("60")));
views.get("buttonquit").vw.setHeight((int)(Double.parseDouble("60")));
views.get("buttonprt").vw.setWidth((int)(Double.parseDouble("60")));
views.get("buttonquit").vw.setWidth((int)(Double.parseDouble("60")));
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight()-(5+5)));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-(5+5)));
views.get("listview1").vw.setTop((int)(5));
views.get("listview1").vw.setLeft((int)(5));
views.get("listview2").vw.setHeight((int)(views.get("panel2").vw.getHeight()-(5+5)));
views.get("listview2").vw.setWidth((int)(views.get("panel2").vw.getWidth()-(5+5)));
views.get("listview2").vw.setTop((int)(5));
views.get("listview2").vw.setLeft((int)(5));
// The left edge is measured inside panel3, which is 790 wide: 790 - 60 - 5 = 725; buttonprt's
// width stands in because both buttons are 60.
views.get("buttonquit").vw.setLeft((int)((views.get("panel3").vw.getWidth()-views.get("buttonprt").vw.getWidth()-(5))));
// buttonprt sits 5 left of buttonquit: 725 - 60 - 5 = 660, so it must follow the line above.
views.get("buttonprt").vw.setLeft((int)((views.get("buttonquit").vw.getLeft()-views.get("buttonprt").vw.getWidth()-(5))));
views.get("buttonprt").vw.setTop((int)(10));
views.get("buttonquit").vw.setTop((int)(10));
// text size factor depends on the screen size
final String _ap;
if (LayoutBuilder.getScreenSize()<(double)(10)) { 
_ap = ".5";
}else {
_ap = ".8";
};
((LayoutBuilder.DesignerTextSizeMethod) views.get("buttonprt").vw).setTextSize((float)((views.get("buttonquit").vw.getHeight())*Double.parseDouble(_ap)));
final LayoutBuilder.DesignerTextSizeMethod _b = (LayoutBuilder.DesignerTextSizeMethod) views.get("buttonquit").vw;
_b.setTextSize((float)((views.get("buttonquit").vw.getHeight())*Double.parseDouble(_ap)));
}
}
