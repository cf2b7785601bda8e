/*
 * Splits the screen into a full-width header label above two equal panels side by side, each
 * filled by a list with a margin of 5. The right-hand list is shortened to leave room for a strip,
 * panel3, that holds two square buttons at the bottom of panel2. The button size is derived from
 * the width alone. panel3's height must be set before listview2's height, because that height
 * reads it.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sttransfertable {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("label1").vw.setLeft(5);
views.get("label1").vw.setTop(5);
views.get("label1").vw.setWidth((int)((1)*width-10));
// Three gaps of 5 leave (W-15)/2 for each panel. For W=800 both panels are 392 wide, and panel2's
// left is 800-392-5 = 403.
views.get("panel1").vw.setWidth((int)(((1)*width-15)/2));
views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight()+10));
views.get("panel1").vw.setLeft(5);
views.get("panel1").vw.setHeight((int)((1)*height-views.get("label1").vw.getHeight()-15));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("listview1").vw.setLeft(5);
views.get("listview1").vw.setTop(5);
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight()-10));
views.get("panel2").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel2").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("panel2").vw.setHeight(views.get("panel1").vw.getHeight());
views.get("panel2").vw.setLeft((int)(0-(5-((1)*width-views.get("panel2").vw.getWidth()))));
String _i = "";
_i= BA.NumberToString((1.0*width-35)/12);
// (W-35)/12 gives the button size, for example 80 when W=1000. panel3 is 20 taller than the
// buttons, which gives a margin of 10 above and below them.
views.get("panel3").vw.setHeight((int)(Double.parseDouble(_i)+2*10));
views.get("listview2").vw.setWidth((int)(views.get("panel2").vw.getWidth()-10));
views.get("listview2").vw.setLeft(5);
views.get("listview2").vw.setTop(5);
// With P=600 and p3=100, the list runs from 5 to 485, and panel3, 5 below it, runs from 490 to
// 590. That puts panel3 10 above panel2's bottom.
views.get("listview2").vw.setHeight((int)(views.get("panel2").vw.getHeight()-views.get("panel3").vw.getHeight()-2*10));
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
// .5 applies below a screen size of 10, otherwise .8. With 80-high buttons the text size becomes
// 40 or 64, and both views must implement DesignerTextSizeMethod for the casts.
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
