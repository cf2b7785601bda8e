/*
 * Stacks a title label at the top, a small button against the right edge, a panel holding a header
 * and a list, and a centered quit button below the panel. The panel's height subtracts the heights
 * of the label, button1, header and btl_quit, so those are set or taken from the layout first. The
 * header and list are placed relative to the panel, and the quit button's text size follows its
 * height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_viewlog{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setWidth((int)((width)*(1)));
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setTop((int)(0));
// btl_quit's height is set this early because the panel's height depends on it; a height of 700
// gives 100.
views.get("btl_quit").vw.setHeight((int)(((height)*(1))/(double)7));
// Half of btl_quit's share, so 50 for a height of 700.
views.get("button1").vw.setHeight((int)(((height)*(1))/(double)14));
views.get("button1").vw.setTop((int)((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())+(5)));
views.get("button1").vw.setLeft((int)(((width)*(1))-views.get("button1").vw.getWidth()-(5)));
views.get("paneldialog").vw.setWidth((int)(((width)*(1))-(10)));
views.get("paneldialog").vw.setLeft((int)(5));
views.get("paneldialog").vw.setTop((int)((views.get("button1").vw.getTop())+(views.get("button1").vw.getHeight())+(10)));
// The header's height is never set in this method, so the value read here comes from the layout.
views.get("paneldialog").vw.setHeight((int)(((height)*(1))-views.get("btl_quit").vw.getHeight()-views.get("header").vw.getHeight()-views.get("button1").vw.getHeight()-views.get("label1").vw.getHeight()-(20)));
views.get("header").vw.setWidth((int)((views.get("paneldialog").vw.getWidth())-(10)-(10)));
views.get("header").vw.setLeft((int)(10));
views.get("header").vw.setTop((int)(10));
views.get("listview1").vw.setWidth((int)((views.get("paneldialog").vw.getWidth())-(10)-(10)));
views.get("listview1").vw.setLeft((int)(10));
// The list starts directly under the header, with no gap.
views.get("listview1").vw.setTop((int)(views.get("header").vw.getTop()+views.get("header").vw.getHeight()));
views.get("listview1").vw.setHeight((int)(views.get("paneldialog").vw.getHeight()-views.get("header").vw.getHeight()-(10)-(10)));
// quit button width: a quarter of the screen width, centered below the panel
final String _compute;
// A width of 825 gives (825-25)/4 = 200.
_compute = BA.NumberToString((((width)*(1))-(25))/(double)4);
views.get("btl_quit").vw.setTop((int)(views.get("paneldialog").vw.getTop()+views.get("paneldialog").vw.getHeight()+(5)));
views.get("btl_quit").vw.setWidth((int)(Double.parseDouble(_compute)));
// The button is centered: (825-200)/2 = 312.5, cast to 312.
views.get("btl_quit").vw.setLeft((int)((((width)*(1))-Double.parseDouble(_compute))/(double)2));
// text size factor depends on the screen size
final String _basefont;
if (LayoutBuilder.getScreenSize()<(double)(10)) { 
_basefont = ".5";
}else {
_basefont = ".8";
};
// Text size is btl_quit's height times .5 or .8, so 50 or 80 when the height is 100.
final LayoutBuilder.DesignerTextSizeMethod _b = (LayoutBuilder.DesignerTextSizeMethod) views.get("btl_quit").vw;
_b.setTextSize((float)((views.get("btl_quit").vw.getHeight())*Double.parseDouble(_basefont)));
}
}
