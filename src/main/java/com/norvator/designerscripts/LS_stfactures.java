/*
 * Splits the screen width into quarters: panel1 takes the left three, with label1 across its top,
 * and panel2 takes the last one at the right edge. Inside panel1, thirty square buttons are laid
 * out as a grid of six columns and five rows. Inside panel2, five square buttons, each half the
 * panel's width, are stacked in one centered column, with buttonquitter pinned to the bottom. The
 * panels must be sized before the button sizes are derived from them. button1 must be placed
 * before every other grid button copies or offsets from its position.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_stfactures 
{

/**
 * Recomputes every size and position from width and height on each call, so calling it again for a
 * new screen size overwrites the previous layout. Every key looked up must be present in views,
 * because a missing name makes get return null and the .vw access then throws
 * NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setTop((int)(0d));
// Quarter of the width after a 20-pixel allowance. For example, width 1000 gives (1000-20)/4 =
// 245, so panel1 gets 735 and panel2 gets 245, leaving room for a gap and a right margin.
final String _width_factor = BA.NumberToString((width*1-20)/(double)4);
views.get("panel1").vw.setWidth((int)(Double.parseDouble(_width_factor)*3));
views.get("panel1").vw.setHeight((int)(height*1));
views.get("panel1").vw.setTop((int)(0d));
views.get("panel1").vw.setLeft((int)(0d));
// label1 takes panel1's width, so it spans only the left three quarters of the screen.
views.get("label1").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("panel2").vw.setWidth((int)(Double.parseDouble(_width_factor)*1));
views.get("panel2").vw.setTop(views.get("panel1").vw.getTop());
views.get("panel2").vw.setHeight(views.get("panel1").vw.getHeight());
// Right-aligns panel2 with a 10-pixel margin. With width 1000, left = 1000-245-10 = 745, which
// leaves a 10-pixel gap after panel1's right edge at 735.
views.get("panel2").vw.setLeft((int)(width*1-views.get("panel2").vw.getWidth()-10));
// Side of one square grid button, chosen so six buttons plus 5-pixel gaps and margins fill
// panel1's width. For example, (735-45)/6 = 115, and the last column ends at 5+5*115+25+115 = 720,
// which is 15 pixels short of the panel edge.
String _height_factor_panel = BA.NumberToString((views.get("panel1").vw.getWidth()-45)/(double)6);
// Size the buttons from the panel height instead when the grid would not fit vertically
if ((Double.parseDouble(_height_factor_panel)+5)*6>views.get("panel1").vw.getHeight()) { 
// Fallback example: with a panel height of 600, the check gives (115+5)*6 = 720 > 600, so the side
// becomes (600-45)/6 = 92.5. The grid then no longer fills panel1's width.
_height_factor_panel = BA.NumberToString((views.get("panel1").vw.getHeight()-45)/(double)6);
 }
// Widths and heights cast the side to int, truncating 92.5 to 92, while the left and top offsets
// below use the unrounded value. As a result, gaps can come out a pixel wider than 5.
views.get("button1").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button2").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button3").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button4").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button5").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button6").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button7").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button8").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button9").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button10").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button11").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button12").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button13").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button14").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button15").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button16").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button17").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button18").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button19").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button20").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button21").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button22").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button23").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button24").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button25").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button26").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button27").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button28").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button29").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
views.get("button30").vw.setWidth((int)(Double.parseDouble(_height_factor_panel)));
// Side of each panel2 button, half of panel2's width. For example, 245/2 = 122.5, truncated to 122
// when applied.
final String _height_factor_panel2 = BA.NumberToString(views.get("panel2").vw.getWidth()/(double)2);
views.get("buttonquitter").vw.setWidth((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonimprimer").vw.setWidth((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonseparer").vw.setWidth((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonglobale").vw.setWidth((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonduplicata").vw.setWidth((int)(Double.parseDouble(_height_factor_panel2)));
// The grid buttons get the same side for height as for width, so each one is square.
views.get("button1").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button2").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button3").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button4").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button5").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button6").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button7").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button8").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button9").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button10").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button11").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button12").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button13").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button14").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button15").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button16").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button17").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button18").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button19").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button20").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button21").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button22").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button23").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button24").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button25").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button26").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button27").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button28").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button29").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("button30").vw.setHeight((int)(Double.parseDouble(_height_factor_panel)));
views.get("buttonquitter").vw.setHeight((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonimprimer").vw.setHeight((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonseparer").vw.setHeight((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonglobale").vw.setHeight((int)(Double.parseDouble(_height_factor_panel2)));
views.get("buttonduplicata").vw.setHeight((int)(Double.parseDouble(_height_factor_panel2)));
// Each column offset is button1's left plus k sides and k*5 pixels of gap for column k, so button1
// must be placed first. Buttons 7 to 30 reuse those lefts, which puts button n in column (n-1) mod
// 6.
views.get("button1").vw.setLeft((int)(5));
views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft()+1*Double.parseDouble(_height_factor_panel)+5));
views.get("button3").vw.setLeft((int)(views.get("button1").vw.getLeft()+2*Double.parseDouble(_height_factor_panel)+10));
views.get("button4").vw.setLeft((int)(views.get("button1").vw.getLeft()+3*Double.parseDouble(_height_factor_panel)+15));
views.get("button5").vw.setLeft((int)(views.get("button1").vw.getLeft()+4*Double.parseDouble(_height_factor_panel)+20));
views.get("button6").vw.setLeft((int)(views.get("button1").vw.getLeft()+5*Double.parseDouble(_height_factor_panel)+25));
views.get("button7").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button8").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button9").vw.setLeft(views.get("button3").vw.getLeft());
views.get("button10").vw.setLeft(views.get("button4").vw.getLeft());
views.get("button11").vw.setLeft(views.get("button5").vw.getLeft());
views.get("button12").vw.setLeft(views.get("button6").vw.getLeft());
views.get("button13").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button14").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button15").vw.setLeft(views.get("button3").vw.getLeft());
views.get("button16").vw.setLeft(views.get("button4").vw.getLeft());
views.get("button17").vw.setLeft(views.get("button5").vw.getLeft());
views.get("button18").vw.setLeft(views.get("button6").vw.getLeft());
views.get("button19").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button20").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button21").vw.setLeft(views.get("button3").vw.getLeft());
views.get("button22").vw.setLeft(views.get("button4").vw.getLeft());
views.get("button23").vw.setLeft(views.get("button5").vw.getLeft());
views.get("button24").vw.setLeft(views.get("button6").vw.getLeft());
views.get("button25").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button26").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button27").vw.setLeft(views.get("button3").vw.getLeft());
views.get("button28").vw.setLeft(views.get("button4").vw.getLeft());
views.get("button29").vw.setLeft(views.get("button5").vw.getLeft());
views.get("button30").vw.setLeft(views.get("button6").vw.getLeft());
// The grid starts 10 pixels below label1, using label1's height as it already stands, since this
// method never sets that height. Rows then step by one side plus 5 pixels from button1's top,
// which puts button n in row (n-1)/6.
views.get("button1").vw.setTop((int)(views.get("label1").vw.getHeight()+10));
views.get("button7").vw.setTop((int)(views.get("button1").vw.getTop()+1*Double.parseDouble(_height_factor_panel)+5));
views.get("button13").vw.setTop((int)(views.get("button1").vw.getTop()+2*Double.parseDouble(_height_factor_panel)+10));
views.get("button19").vw.setTop((int)(views.get("button1").vw.getTop()+3*Double.parseDouble(_height_factor_panel)+15));
views.get("button25").vw.setTop((int)(views.get("button1").vw.getTop()+4*Double.parseDouble(_height_factor_panel)+20));
views.get("button2").vw.setTop(views.get("button1").vw.getTop());
views.get("button8").vw.setTop(views.get("button7").vw.getTop());
views.get("button14").vw.setTop(views.get("button13").vw.getTop());
views.get("button20").vw.setTop(views.get("button19").vw.getTop());
views.get("button26").vw.setTop(views.get("button25").vw.getTop());
views.get("button3").vw.setTop(views.get("button1").vw.getTop());
views.get("button9").vw.setTop(views.get("button7").vw.getTop());
views.get("button15").vw.setTop(views.get("button13").vw.getTop());
views.get("button21").vw.setTop(views.get("button19").vw.getTop());
views.get("button27").vw.setTop(views.get("button25").vw.getTop());
views.get("button4").vw.setTop(views.get("button1").vw.getTop());
views.get("button10").vw.setTop(views.get("button7").vw.getTop());
views.get("button16").vw.setTop(views.get("button13").vw.getTop());
views.get("button22").vw.setTop(views.get("button19").vw.getTop());
views.get("button28").vw.setTop(views.get("button25").vw.getTop());
views.get("button5").vw.setTop(views.get("button1").vw.getTop());
views.get("button11").vw.setTop(views.get("button7").vw.getTop());
views.get("button17").vw.setTop(views.get("button13").vw.getTop());
views.get("button23").vw.setTop(views.get("button19").vw.getTop());
views.get("button29").vw.setTop(views.get("button25").vw.getTop());
views.get("button6").vw.setTop(views.get("button1").vw.getTop());
views.get("button12").vw.setTop(views.get("button7").vw.getTop());
views.get("button18").vw.setTop(views.get("button13").vw.getTop());
views.get("button24").vw.setTop(views.get("button19").vw.getTop());
views.get("button30").vw.setTop(views.get("button25").vw.getTop());
// Centers the column in panel2: (245-122)/2 = 61.5, truncated to 61. The other four buttons copy
// that left.
views.get("buttonquitter").vw.setLeft((int)((views.get("panel2").vw.getWidth()-views.get("buttonquitter").vw.getWidth())/(double)2));
views.get("buttonimprimer").vw.setLeft(views.get("buttonquitter").vw.getLeft());
views.get("buttonseparer").vw.setLeft(views.get("buttonquitter").vw.getLeft());
views.get("buttonglobale").vw.setLeft(views.get("buttonquitter").vw.getLeft());
views.get("buttonduplicata").vw.setLeft(views.get("buttonquitter").vw.getLeft());
// buttonquitter sits 10 pixels above panel2's bottom. The others stack from a fixed top of 20,
// each 5 pixels below the previous one's unrounded height.
views.get("buttonquitter").vw.setTop((int)(views.get("panel2").vw.getHeight()-views.get("buttonquitter").vw.getHeight()-10));
views.get("buttonimprimer").vw.setTop((int)(20));
// With a side of 122.5, buttonseparer lands at (int)(20+127.5) = 147 and buttonglobale at
// (int)(147+127.5) = 274.
views.get("buttonseparer").vw.setTop((int)(views.get("buttonimprimer").vw.getTop()+Double.parseDouble(_height_factor_panel2)+5));
views.get("buttonglobale").vw.setTop((int)(views.get("buttonseparer").vw.getTop()+Double.parseDouble(_height_factor_panel2)+5));
// This top is offset from buttonimprimer rather than buttonglobale, so buttonduplicata gets the
// same top as buttonseparer, 147 in the example above.
views.get("buttonduplicata").vw.setTop((int)(views.get("buttonimprimer").vw.getTop()+Double.parseDouble(_height_factor_panel2)+5));
}
}
