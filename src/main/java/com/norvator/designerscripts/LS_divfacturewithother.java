/*
 * Arranges thirty square buttons, button1b to button30b, into a grid of five rows and six columns
 * centred on the screen, and pins labeldivfacturewithother across the top. One unit, taken from
 * the screen height, sets every button's width and height. Positions are derived from views
 * already placed, so sizes must be set before tops, and row one's lefts before the later rows,
 * which copy or step from them. Every named view must be in the map, because each lookup is
 * dereferenced at once.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only a static layout routine and no fields, so each call recomputes the whole grid from
 * the width and height it is given.
 */
public class LS_divfacturewithother {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Square buttons laid out as five rows of six, sized from the screen height
String sUnitWidth=BA.NumberToString((1d*height-35)/6);
// The unit is kept as text and parsed again at each use, and the int cast truncates it. With
// height 635 the unit is (635-35)/6 = 100, so every button becomes 100 by 100; height 640 gives
// 100.83, which also ends as 100.
views.get("button1b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button2b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button3b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button4b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button5b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button6b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button7b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button8b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button9b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button10b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button11b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button12b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button13b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button14b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button15b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button16b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button17b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button18b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button19b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button20b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button21b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button22b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button23b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button24b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button25b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button26b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button27b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button28b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button29b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("button30b").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
// Heights take the same unit as widths, so each button is square. The row offsets below read these
// heights back, so this block must run before any positioning.
views.get("button1b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button2b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button3b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button4b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button5b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button6b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button7b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button8b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button9b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button10b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button11b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button12b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button13b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button14b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button15b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button16b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button17b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button18b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button19b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button20b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button21b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button22b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button23b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button24b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button25b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button26b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button27b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button28b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button29b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
views.get("button30b").vw.setHeight((int)(Double.parseDouble(sUnitWidth)));
// Centre the five rows vertically
views.get("button1b").vw.setTop((int)((1d*height-(5d*Double.parseDouble(sUnitWidth)+20))/2));
// Buttons 2 to 6 copy button1b's top to form row one. The divisor above is 6 but there are only
// five rows, so the grid's span of 5*unit+20 is smaller than the height. With height 635 and unit
// 100 the span is 520, and the top is (635-520)/2 = 57.
views.get("button2b").vw.setTop(views.get("button1b").vw.getTop());
views.get("button3b").vw.setTop(views.get("button1b").vw.getTop());
views.get("button4b").vw.setTop(views.get("button1b").vw.getTop());
views.get("button5b").vw.setTop(views.get("button1b").vw.getTop());
views.get("button6b").vw.setTop(views.get("button1b").vw.getTop());
// Each new row starts at the previous row's top plus that row's integer height plus a 5 gap. With
// the numbers above, the rows land at 57, 162, 267, 372 and 477.
views.get("button7b").vw.setTop((int)(views.get("button1b").vw.getTop()+views.get("button1b").vw.getHeight()+5));
views.get("button8b").vw.setTop(views.get("button7b").vw.getTop());
views.get("button9b").vw.setTop(views.get("button7b").vw.getTop());
views.get("button10b").vw.setTop(views.get("button7b").vw.getTop());
views.get("button11b").vw.setTop(views.get("button7b").vw.getTop());
views.get("button12b").vw.setTop(views.get("button7b").vw.getTop());
views.get("button13b").vw.setTop((int)(views.get("button7b").vw.getTop()+views.get("button7b").vw.getHeight()+5));
views.get("button14b").vw.setTop(views.get("button13b").vw.getTop());
views.get("button15b").vw.setTop(views.get("button13b").vw.getTop());
views.get("button16b").vw.setTop(views.get("button13b").vw.getTop());
views.get("button17b").vw.setTop(views.get("button13b").vw.getTop());
views.get("button18b").vw.setTop(views.get("button13b").vw.getTop());
views.get("button19b").vw.setTop((int)(views.get("button13b").vw.getTop()+views.get("button13b").vw.getHeight()+5));
views.get("button20b").vw.setTop(views.get("button19b").vw.getTop());
views.get("button21b").vw.setTop(views.get("button19b").vw.getTop());
views.get("button22b").vw.setTop(views.get("button19b").vw.getTop());
views.get("button23b").vw.setTop(views.get("button19b").vw.getTop());
views.get("button24b").vw.setTop(views.get("button19b").vw.getTop());
// The last row ends at 477+100 = 577. That leaves 58 below the grid against 57 above, because the
// centring truncated.
views.get("button25b").vw.setTop((int)(views.get("button19b").vw.getTop()+views.get("button19b").vw.getHeight()+5));
views.get("button26b").vw.setTop(views.get("button25b").vw.getTop());
views.get("button27b").vw.setTop(views.get("button25b").vw.getTop());
views.get("button28b").vw.setTop(views.get("button25b").vw.getTop());
views.get("button29b").vw.setTop(views.get("button25b").vw.getTop());
views.get("button30b").vw.setTop(views.get("button25b").vw.getTop());
// Centre the six columns horizontally
views.get("button1b").vw.setLeft((int)((1d*width-(6d*Double.parseDouble(sUnitWidth)+25))/2));
// Each column steps one unit plus a 5 gap from the column to its left, truncating at every step.
// With width 1280 and unit 100 the first left is (1280-625)/2 = 327, and the six columns start at
// 327, 432, 537, 642, 747 and 852.
views.get("button2b").vw.setLeft((int)(views.get("button1b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button3b").vw.setLeft((int)(views.get("button2b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button4b").vw.setLeft((int)(views.get("button3b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button5b").vw.setLeft((int)(views.get("button4b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button6b").vw.setLeft((int)(views.get("button5b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
// In rows two to five, the first button copies button1b's left. The k-th button steps from row
// one's column k-1, which is the same sum that placed row one's column k, so every column lines up
// vertically.
views.get("button7b").vw.setLeft(views.get("button1b").vw.getLeft());
views.get("button8b").vw.setLeft((int)(views.get("button1b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button9b").vw.setLeft((int)(views.get("button2b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button10b").vw.setLeft((int)(views.get("button3b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button11b").vw.setLeft((int)(views.get("button4b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button12b").vw.setLeft((int)(views.get("button5b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button13b").vw.setLeft(views.get("button1b").vw.getLeft());
views.get("button14b").vw.setLeft((int)(views.get("button1b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button15b").vw.setLeft((int)(views.get("button2b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button16b").vw.setLeft((int)(views.get("button3b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button17b").vw.setLeft((int)(views.get("button4b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button18b").vw.setLeft((int)(views.get("button5b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button19b").vw.setLeft(views.get("button1b").vw.getLeft());
views.get("button20b").vw.setLeft((int)(views.get("button1b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button21b").vw.setLeft((int)(views.get("button2b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button22b").vw.setLeft((int)(views.get("button3b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button23b").vw.setLeft((int)(views.get("button4b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button24b").vw.setLeft((int)(views.get("button5b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button25b").vw.setLeft(views.get("button1b").vw.getLeft());
views.get("button26b").vw.setLeft((int)(views.get("button1b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button27b").vw.setLeft((int)(views.get("button2b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button28b").vw.setLeft((int)(views.get("button3b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button29b").vw.setLeft((int)(views.get("button4b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("button30b").vw.setLeft((int)(views.get("button5b").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
// The label sits at the top-left corner and spans the full width. Its height stays as loaded.
views.get("labeldivfacturewithother").vw.setTop((int)(0));
views.get("labeldivfacturewithother").vw.setLeft((int)(0));
views.get("labeldivfacturewithother").vw.setWidth((int)(1d*width));
}
}
