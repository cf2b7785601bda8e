/*
 * Lays out a three-panel screen from the given width and height: a title label and a square quit
 * button along the top, three equal panels below, and in each panel a header label above a list.
 * Every size derives from label1's height, so label1 must be sized first and the panels before
 * their children, because later steps read values that earlier ones set. Every view name used must
 * be in the map; otherwise views.get returns null and the .vw access throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stvoirtable{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Title height is 15% of the screen height, e.g. 90 for a height of 600.
views.get("label1").vw.setHeight((int) (0.15 * height));
views.get("label1").vw.setLeft(5);
views.get("label1").vw.setTop(5);
// Leaves room for the square quit button plus three 5 px gaps: with width 1000 and label height
// 90, the label gets 1000 - 15 - 90 = 895.
views.get("label1").vw.setWidth((int) (1.0 * width - 15.0 - views.get("label1").vw.getHeight()));
// Buttons are square, sized to the title label's height
String buttonSize = BA.NumberToString(views.get("label1").vw.getHeight());
views.get("buttonquitter").vw.setWidth((int) Double.parseDouble(buttonSize));
views.get("buttonquitter").vw.setHeight((int) Double.parseDouble(buttonSize));
// Quit button sits 5 px right of the label at 5 + 895 + 5 = 905, ending at 995, 5 px from the
// edge.
views.get("buttonquitter").vw.setLeft((int) (views.get("label1").vw.getWidth() + views.get("label1").vw.getLeft() + 5.0));
views.get("buttonquitter").vw.setTop(5);
views.get("bprecedent").vw.setWidth((int) Double.parseDouble(buttonSize));
views.get("bnext").vw.setWidth((int) Double.parseDouble(buttonSize));
views.get("bprecedent").vw.setHeight((int) Double.parseDouble(buttonSize));
views.get("bnext").vw.setHeight((int) Double.parseDouble(buttonSize));
// Centers three buttons in a row with 10 px gaps; these lefts are replaced further down, where
// both buttons are placed against panel2's width.
views.get("bprecedent").vw.setLeft((int) ((1.0 * width - 3.0 * Double.parseDouble(buttonSize) - 20.0) / 2.0));
views.get("bnext").vw.setLeft((int) (Double.parseDouble(buttonSize) * 2.0 + views.get("buttonquitter").vw.getLeft() + 10.0));
// Three columns with four 5 px gaps: (1000 - 20) / 3 truncates to 326.
views.get("panel1").vw.setWidth((int) ((1.0 * width - 20.0) / 3.0));
views.get("panel2").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("panel3").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("panel1").vw.setTop((int) (views.get("label1").vw.getHeight() + 10.0));
views.get("panel2").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel3").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel1").vw.setLeft(5);
views.get("panel2").vw.setLeft((int) (views.get("panel1").vw.getWidth() + 10.0));
// panel3 is aligned to the right edge rather than offset from panel2, so truncation leftovers fall
// into the gap: 1000 - 326 - 5 = 669.
views.get("panel3").vw.setLeft((int) (1.0 * width - views.get("panel3").vw.getWidth() - 5.0));
// Fills down to 5 px above the bottom: 600 - 90 - 15 = 495.
views.get("panel1").vw.setHeight((int) (1.0 * height - views.get("label1").vw.getHeight() - 15.0));
views.get("panel2").vw.setHeight(views.get("panel1").vw.getHeight());
views.get("panel3").vw.setHeight(views.get("panel1").vw.getHeight());
// Header width is (326 - 90) / 2 = 118, and the lines below center it at left (326 - 118) / 2 =
// 104; all three headers use panel1's width because the panels share it.
views.get("ltable1").vw.setWidth((int) ((views.get("panel1").vw.getWidth() - 90.0) / 2.0));
views.get("ltable2").vw.setWidth(views.get("ltable1").vw.getWidth());
views.get("ltable3").vw.setWidth(views.get("ltable1").vw.getWidth());
views.get("ltable1").vw.setTop(5);
views.get("ltable2").vw.setTop(5);
views.get("ltable3").vw.setTop(5);
views.get("ltable1").vw.setLeft((int) ((views.get("panel1").vw.getWidth() - views.get("ltable1").vw.getWidth()) / 2.0));
views.get("ltable2").vw.setLeft((int) ((views.get("panel1").vw.getWidth() - views.get("ltable1").vw.getWidth()) / 2.0));
views.get("ltable3").vw.setLeft((int) ((views.get("panel1").vw.getWidth() - views.get("ltable1").vw.getWidth()) / 2.0));
views.get("ltable1").vw.setHeight(views.get("buttonquitter").vw.getHeight());
views.get("ltable2").vw.setHeight(views.get("buttonquitter").vw.getHeight());
views.get("ltable3").vw.setHeight(views.get("buttonquitter").vw.getHeight());
// The list starts 10 px below the header (90 + 10 = 100) and stops 5 px above the panel bottom,
// giving a height of 495 - 90 - 15 = 390.
views.get("listview1").vw.setTop((int) (views.get("ltable1").vw.getHeight() + 10.0));
views.get("listview1").vw.setLeft(5);
views.get("listview1").vw.setWidth((int) (views.get("panel1").vw.getWidth() - 10.0));
views.get("listview1").vw.setHeight((int) (views.get("panel1").vw.getHeight() - views.get("ltable1").vw.getHeight() - 15.0));
// listview2 and listview3 copy listview1's frame, so changing listview1 moves all three.
views.get("listview2").vw.setLeft(views.get("listview1").vw.getLeft());
views.get("listview2").vw.setTop(views.get("listview1").vw.getTop());
views.get("listview2").vw.setHeight(views.get("listview1").vw.getHeight());
views.get("listview2").vw.setWidth(views.get("listview1").vw.getWidth());
views.get("listview3").vw.setLeft(views.get("listview1").vw.getLeft());
views.get("listview3").vw.setTop(views.get("listview1").vw.getTop());
views.get("listview3").vw.setHeight(views.get("listview1").vw.getHeight());
views.get("listview3").vw.setWidth(views.get("listview1").vw.getWidth());
views.get("bprecedent").vw.setTop(5);
views.get("bnext").vw.setTop(5);
views.get("bprecedent").vw.setLeft(5);
// Right-aligned against panel2's width: 326 - 90 - 5 = 231.
views.get("bnext").vw.setLeft((int) (views.get("panel2").vw.getWidth() - views.get("bnext").vw.getWidth() - 5.0));
// Text size relative to button height, smaller on screens under 10 inches
String textScale;
// A getScreenSize result below 10 selects the smaller factor.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 10.0) {
textScale = ".4";
} else {
textScale = ".7";
}
((LayoutBuilder.DesignerTextSizeMethod) views.get("buttonquitter").vw).setTextSize((float) (views.get("buttonquitter").vw.getHeight() * Double.parseDouble(textScale)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("bprecedent").vw).setTextSize((float) (views.get("bprecedent").vw.getHeight() * Double.parseDouble(textScale)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("bnext").vw).setTextSize((float) (Double.parseDouble(textScale) * views.get("bnext").vw.getHeight()));
}
}
