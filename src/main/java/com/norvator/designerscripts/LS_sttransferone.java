/*
 * Splits the screen into a full-width header label above two equal panels side by side. Each panel
 * has a title label over a list. A strip holding two square buttons sits under the right-hand
 * list. Panel sizes come from the width and height, the button size comes from the width only, and
 * inner views are placed relative to their panel's size. panel3's height must be set before
 * listview2's height, because that height subtracts it.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sttransferone {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("label1").vw.setLeft(5);
views.get("label1").vw.setTop(5);
views.get("label1").vw.setWidth((int)((1)*width-10));
// Three gaps of 5 (left, middle and right) leave (W-15)/2 for each panel. panel1 starts 5 below
// label1, and its height puts its bottom at H-5.
views.get("panel1").vw.setWidth((int)(((1)*width-15)/2));
views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight()+10));
views.get("panel1").vw.setLeft(5);
views.get("panel1").vw.setHeight((int)((1)*height-views.get("label1").vw.getHeight()-15));
views.get("labeltable").vw.setLeft(10);
views.get("labeltable").vw.setWidth((int)(views.get("panel1").vw.getWidth()-20));
views.get("labeltable").vw.setTop(10);
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("listview1").vw.setLeft(5);
views.get("listview1").vw.setTop((int)(views.get("labeltable").vw.getHeight()+15));
// listview1 starts 5 below labeltable and ends 10 above panel1's bottom. A top of h+15 plus a
// height of P-25-h gives P-10, where h is labeltable's height and P is panel1's height.
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight()-10-15-views.get("labeltable").vw.getHeight()));
views.get("panel2").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel2").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("panel2").vw.setHeight(views.get("panel1").vw.getHeight());
// W-w-5 mirrors panel1 on the right. For W=800 both panels are 392 wide, and panel2's left is 403.
views.get("panel2").vw.setLeft((int)(0-(5-((1)*width-views.get("panel2").vw.getWidth()))));
views.get("labelserveur").vw.setLeft(10);
views.get("labelserveur").vw.setWidth((int)(views.get("panel1").vw.getWidth()-20));
views.get("labelserveur").vw.setTop(10);
String _i = "";
// The button size comes from the width only. W=1000 gives (1000-35)/12 ≈ 80.4, so the buttons are
// 80 and panel3 is (int)100.4 = 100 tall, which leaves 10 above and below the buttons.
_i= BA.NumberToString((1.0*width-35)/12);
views.get("panel3").vw.setHeight((int)(Double.parseDouble(_i)+2*10));
views.get("listview2").vw.setWidth((int)(views.get("panel2").vw.getWidth()-10));
views.get("listview2").vw.setLeft(5);
views.get("listview2").vw.setTop((int)(views.get("labelserveur").vw.getHeight()+15));
// listview2's bottom works out to P-p3-15, so panel3, placed 5 below it, ends at P-10. Here P is
// panel2's height and p3 is panel3's height.
views.get("listview2").vw.setHeight((int)(views.get("panel2").vw.getHeight()-views.get("panel3").vw.getHeight()-30-views.get("labelserveur").vw.getHeight()));
views.get("panel3").vw.setLeft(10);
views.get("panel3").vw.setWidth((int)(views.get("panel2").vw.getWidth()-20));
views.get("panel3").vw.setTop((int)(views.get("listview2").vw.getTop()+views.get("listview2").vw.getHeight()+5));
views.get("buttonquitter").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("bacceptez").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("buttonquitter").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("bacceptez").vw.setHeight((int)(Double.parseDouble(_i)));
// The buttons are right-aligned in panel3: buttonquitter is 10 from the right edge, and bacceptez
// is 5 to its left.
views.get("buttonquitter").vw.setLeft((int)(views.get("panel3").vw.getWidth()-views.get("bacceptez").vw.getWidth()-10));
views.get("bacceptez").vw.setLeft((int)(views.get("buttonquitter").vw.getLeft()-views.get("buttonquitter").vw.getWidth()-5));
views.get("buttonquitter").vw.setTop(10);
views.get("bacceptez").vw.setTop(10);
// text size relative to button height, smaller factor on screens under 10 inches
String _coeff = "";
// A screen size below 10 gives .5, otherwise .8. With 80-high buttons the text size becomes 40 or
// 64. Both views are cast to DesignerTextSizeMethod, so each must implement it.
if (LayoutBuilder.getScreenSize()<10) { 
_coeff = ".5";
} 
else {
_coeff = ".8";
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("bacceptez").vw).setTextSize((float)((views.get("buttonquitter").vw.getHeight())*Double.parseDouble(_coeff))); 
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonquitter").vw).setTextSize((float)(Double.parseDouble(_coeff)*views.get("buttonquitter").vw.getHeight())); 
}
}
