/*
 * Lays out a two-panel screen: a top label one tenth of the height, a left panel holding a header
 * strip with a spinner and image plus a list, and a right panel holding a header label, a scroll
 * area and two square buttons along its bottom. Every size and position derives from width, height
 * or views placed before it, so statement order matters. nb is first the panel width, then reused
 * as the button side length.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_stdeplacer extends Object{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
 { 
  LayoutBuilder.setScaleRate(0.3);

// With width 800, this is (800 - 15) / 2 = 392.5, which becomes 392 once cast for the panel width.
String nb = BA.NumberToString((1d*width - 15d)/(double)2);
views.get("label1").vw.setWidth((int)(1d*width - 10d));
views.get("label1").vw.setHeight((int)(0.1*height));
views.get("label1").vw.setLeft((int)(5d));
views.get("label1").vw.setTop((int)(5d));
// With height 480, label1 is 48 high, so panel1 gets height 480 - 48 - 15 = 417 and top 48 + 10 =
// 58.
views.get("panel1").vw.setHeight((int)(1d*height - views.get("label1").vw.getHeight() - 15d));
views.get("panel1").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight() + 10d));
views.get("panel1").vw.setLeft((int)(5d));
views.get("labeltableno").vw.setTop((int)(0d));
views.get("labeltableno").vw.setLeft((int)(0d));
views.get("labeltableno").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("labeltableno").vw.setHeight(views.get("label1").vw.getHeight());
BA.NumberToString(views.get("label1").vw.getHeight() - 10d);
views.get("listview1").vw.setLeft((int)(5d));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10d));
// The list starts directly under the 48-high header strip and leaves a 5 margin at the bottom: 417
// - 48 - 5 = 364.
views.get("listview1").vw.setTop((int)(views.get("labeltableno").vw.getTop() + views.get("labeltableno").vw.getHeight()));
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight() - views.get("labeltableno").vw.getHeight() - 5d));

views.get("panel2").vw.setHeight(views.get("panel1").vw.getHeight());
views.get("panel2").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel2").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("panel2").vw.setLeft((int)(1d*width - views.get("panel1").vw.getWidth() - 5d));

views.get("label2").vw.setWidth(views.get("listview1").vw.getWidth());
views.get("label2").vw.setTop((int)(0d));
views.get("label2").vw.setLeft((int)(0d));
views.get("label2").vw.setHeight(views.get("label1").vw.getHeight());
// This second width replaces the list width set just above, so label2 spans the full width of
// panel2.
views.get("label2").vw.setWidth(views.get("panel2").vw.getWidth());

// side length of the square action buttons
nb = BA.NumberToString((views.get("panel2").vw.getHeight() - 45d - views.get("label2").vw.getHeight())/(double)5);
views.get("buttonquitter").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("bacceptez").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("buttonquitter").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("bacceptez").vw.setHeight((int)(Double.parseDouble(nb)));

// Centres the two buttons with a 5 gap: (392 - 129.6 - 5) / 2 = 128.7 gives 128, and the second
// button lands at 128 + 64.8 + 5 = 197.8, which gives 197.
views.get("buttonquitter").vw.setLeft((int)((views.get("panel2").vw.getWidth() - 2*Double.parseDouble(nb) - 5d) / (double)2));
views.get("bacceptez").vw.setLeft((int)(views.get("buttonquitter").vw.getLeft() + Double.parseDouble(nb) + 5d));

// Both buttons are bottom-aligned 5 above the panel's edge: 417 - 64.8 - 5 = 347.2, which gives
// 347.
views.get("buttonquitter").vw.setTop((int)(views.get("panel2").vw.getHeight() - Double.parseDouble(nb) - 5d));
views.get("bacceptez").vw.setTop(views.get("buttonquitter").vw.getTop());

// The height must be set first because the width subtracts it: a height of 38 gives a width of 392
// - 20 - 38 = 334, leaving room at the right for imageview1.
views.get("b4xspinner1").vw.setHeight((int)(views.get("labeltableno").vw.getHeight() - 10d));
views.get("b4xspinner1").vw.setWidth((int)(views.get("labeltableno").vw.getWidth() - 2*10d - views.get("b4xspinner1").vw.getHeight()));
views.get("b4xspinner1").vw.setTop((int)(5d));
views.get("b4xspinner1").vw.setLeft((int)(10d));

// The image is a square half the strip's height (24 for a 48 strip), placed at top 12 + 5 = 17 and
// left 392 - 24 - 10 = 358.
views.get("imageview1").vw.setHeight((int)(views.get("labeltableno").vw.getHeight()/(double)2));
views.get("imageview1").vw.setWidth(views.get("imageview1").vw.getHeight());
views.get("imageview1").vw.setTop((int)(views.get("labeltableno").vw.getHeight()/(double)4 + 5d));
views.get("imageview1").vw.setLeft((int)(views.get("labeltableno").vw.getWidth() -views.get("imageview1").vw.getWidth() - 10d));


// text size as a fraction of the button height, larger on big screens
String textsize;
// The text size is 0.5 or 0.8 of each button's own height, so a 64 button gets 32 or 51.2.
if ((LayoutBuilder.getScreenSize()<10d)) { 
textsize = ".5";
 }else {
textsize = ".8";
 };
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonquitter").vw).setTextSize((float)(views.get("buttonquitter").vw.getHeight()*Double.parseDouble(textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("bacceptez").vw).setTextSize((float)(views.get("bacceptez").vw.getHeight()*Double.parseDouble(textsize)));

views.get("scrollview1").vw.setLeft((int)(5d));
views.get("scrollview1").vw.setTop((int)(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + 5d));
views.get("scrollview1").vw.setWidth((int)(views.get("panel2").vw.getWidth() - 10d));
// The scroll view fills the space from 5 below label2 down to above the buttons: 417 - 64.8 - 48 -
// 15 = 289.2, which gives 289. It ends at 53 + 289 = 342, just above the buttons' top of 347.
views.get("scrollview1").vw.setHeight((int)(views.get("panel2").vw.getHeight() - Double.parseDouble(nb) - views.get("label2").vw.getHeight() - 15d));

 
}
}
