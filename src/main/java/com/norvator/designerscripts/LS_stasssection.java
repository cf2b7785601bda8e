/*
 * Lays out a screen from a map of named views and the available width and height: a full-width
 * label across the top, two equal panels below it side by side, a list filling the left panel, and
 * a 3-column by 4-row grid of square buttons centred in the right panel. Each position is computed
 * from views placed earlier, so the statements must run in this order. label1's height is read but
 * not set here, so it keeps the value the view was loaded with. Two buttons get a text size
 * derived from their height and the screen size.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_stasssection extends Object{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
 { 
  LayoutBuilder.setScaleRate(0.3);

views.get("label1").vw.setWidth((int)(1d*width - 10d));
views.get("label1").vw.setLeft((int)(5d));
views.get("label1").vw.setTop((int)(5d));
// Half the width left after three 5-unit margins; for example, width 800 gives 392.5, which the
// cast truncates to 392.
views.get("panel1").vw.setWidth((int)((1d*width - 15d) / (double)2));
views.get("panel1").vw.setLeft((int)(5d));
// The panel sits 5 below label1 and stretches to 5 above the bottom; with height 480 and a label1
// height of 50, this gives top 60 and height 415.
views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight() + 10d));
views.get("panel1").vw.setHeight((int)(1d*height - views.get("label1").vw.getHeight() - 15d));

views.get("panel2").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel2").vw.setHeight(views.get("panel1").vw.getHeight());
views.get("panel2").vw.setWidth(views.get("panel1").vw.getWidth());
// panel2 copies panel1's top, height and width, then is right-aligned with a 5 margin: 800 - 392 -
// 5 = 403.
views.get("panel2").vw.setLeft((int)(1d*width - views.get("panel2").vw.getWidth() - 5d));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10d));
views.get("listview1").vw.setTop((int)(5d));
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight() - 10d));
views.get("listview1").vw.setLeft((int)(5d));

// side length of the square keypad buttons
String nb = BA.NumberToString(views.get("panel2").vw.getWidth() / (double)5);
// nb holds a fifth of panel2's width as text and is parsed back at every use: 392 / 5 = 78.4, so
// each cast gives a 78-unit side, while the centring formulas below use the unrounded 78.4.
views.get("button1").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button2").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button3").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button4").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button5").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button6").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button7").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button8").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("button9").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("bacceptez").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("buttonaucune").vw.setWidth((int)(Double.parseDouble(nb)));
views.get("buttonquit").vw.setWidth((int)(Double.parseDouble(nb)));

views.get("button1").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button2").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button3").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button4").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button5").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button6").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button7").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button8").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("button9").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("bacceptez").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("buttonaucune").vw.setHeight((int)(Double.parseDouble(nb)));
views.get("buttonquit").vw.setHeight((int)(Double.parseDouble(nb)));

// Centres three columns in panel2: (392 - 20 - 3 × 78.4) / 2 = 68.4, truncated to 68. Each later
// column steps by one button width plus 5, giving 151 and 234.
views.get("button1").vw.setLeft((int)((views.get("panel2").vw.getWidth() - 20d - 3*Double.parseDouble(nb)) / (double)2));
views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
views.get("button3").vw.setLeft((int)(views.get("button2").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
// Left-column buttons copy button1's left, middle-column buttons step from button1, and
// right-column buttons step from button2, so button1 and button2 must already be placed.
views.get("button4").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button5").vw.setLeft((int)(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
views.get("button6").vw.setLeft((int)(views.get("button2").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
views.get("button7").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button8").vw.setLeft((int)(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
views.get("button9").vw.setLeft((int)(views.get("button2").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
views.get("bacceptez").vw.setLeft(views.get("button1").vw.getLeft());
views.get("buttonaucune").vw.setLeft((int)(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));
views.get("buttonquit").vw.setLeft((int)(views.get("button2").vw.getLeft() + views.get("button1").vw.getWidth() + 5d));

// Centres four rows vertically: (415 - 25 - 4 × 78.4) / 2 = 38.2, truncated to 38. Each row below
// steps by 78 + 5, giving 121, 204 and 287.
views.get("button1").vw.setTop((int)((views.get("panel2").vw.getHeight() - 25d - 4*Double.parseDouble(nb)) / (double)2));
views.get("button2").vw.setTop(views.get("button1").vw.getTop());
views.get("button3").vw.setTop(views.get("button1").vw.getTop());
views.get("button4").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
views.get("button5").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
views.get("button6").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
views.get("button7").vw.setTop((int)(views.get("button4").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
views.get("button8").vw.setTop((int)(views.get("button4").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
views.get("button9").vw.setTop((int)(views.get("button4").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
// The bottom row's top steps from button8, so the third row must already be placed.
views.get("buttonaucune").vw.setTop((int)(views.get("button8").vw.getTop() + views.get("button1").vw.getHeight() + 5d));
views.get("bacceptez").vw.setTop(views.get("buttonaucune").vw.getTop());
views.get("buttonquit").vw.setTop(views.get("buttonaucune").vw.getTop());

// These overwrite the lefts set above, so the final bottom row reads buttonaucune, bacceptez,
// buttonquit from left to right.
views.get("buttonaucune").vw.setLeft(views.get("button1").vw.getLeft());
views.get("bacceptez").vw.setLeft(views.get("button2").vw.getLeft());
views.get("buttonquit").vw.setLeft(views.get("button3").vw.getLeft());

// text size as a fraction of the button height, larger on big screens
String textsize;
// For example, a button height of 78 gives a text size of 39 when the reported screen size is
// below 10, and 62.4 otherwise. bacceptez reads buttonquit's height, which is the same nb value.
if ((LayoutBuilder.getScreenSize()<10d)) { 
textsize = ".5";
 }else {
textsize = ".8";
 };
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonquit").vw).setTextSize((float)(views.get("buttonquit").vw.getHeight()*Double.parseDouble(textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("bacceptez").vw).setTextSize((float)(views.get("buttonquit").vw.getHeight()*Double.parseDouble(textsize)));

 
}
}
