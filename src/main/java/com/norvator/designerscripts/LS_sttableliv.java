/*
 * Lays out the screen with the same header buttons, wait overlay and corner buttons as the
 * full-screen table layout. Here vp is narrowed to the left three quarters, and the right quarter
 * holds invpanel3, which contains an edit field above a grid of four rows of three square buttons.
 * One size, derived from the width alone, is used for the width and height of every grid button
 * and for the edit field's height. Column lefts add fixed gaps of 5 to multiples of that size, and
 * every row top is measured from invb1. This means edittext1 must be placed before invb1, and
 * invb1 before the rows below it.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sttableliv {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("imageview1").vw.setLeft(0);
views.get("imageview1").vw.setTop(0);
views.get("imageview1").vw.setWidth((int)((1)*width));
views.get("imageview1").vw.setHeight((int)((1)*height));
views.get("panelwait").vw.setLeft(0);
views.get("panelwait").vw.setTop(0);
views.get("panelwait").vw.setWidth((int)((1)*width));
views.get("panelwait").vw.setHeight((int)((1)*height));
views.get("labelwait").vw.setWidth((int)((1)*width));
views.get("labelwait").vw.setLeft(0);
views.get("labelwait").vw.setTop((int)(((1)*height-views.get("labelwait").vw.getHeight())/2));
views.get("bbouger").vw.setTop(55);
views.get("bbouger").vw.setWidth((int)((0.06)*width));
views.get("bbouger").vw.setHeight((int)((0.06)*width));
// This uses the same rule as the right edge: left = W - w - 5. For W=800 the button is 48 wide
// with its left at 747.
views.get("bbouger").vw.setLeft((int)(0-(5-((1)*width-views.get("bbouger").vw.getWidth()))));
views.get("bbougerok").vw.setWidth(views.get("bbouger").vw.getWidth());
views.get("bbougerok").vw.setHeight(views.get("bbouger").vw.getHeight());
views.get("bbougerok").vw.setTop(views.get("bbouger").vw.getTop());
views.get("bbougerok").vw.setLeft((int)(0-(10-(views.get("bbouger").vw.getLeft()-views.get("bbouger").vw.getWidth()))));
// vp takes only the left 75%, so invpanel3, placed at 0.75W, starts where vp ends. For W=800 they
// are 600 and 200 wide.
views.get("vp").vw.setWidth((int)((0.75)*width));
views.get("vp").vw.setTop(0);
views.get("vp").vw.setLeft(0);
views.get("vp").vw.setHeight((int)((1)*height));
views.get("labelsection").vw.setHeight(50);
views.get("labelsection").vw.setTop(0);
views.get("labelsection").vw.setWidth((int)((1)*width*0.15));
views.get("drinkready").vw.setTop(0);
// drinkready uses labelsection's first width of 0.15W, not the doubled button width that
// labelsection receives at the end. For W=800 its left is 125.
views.get("drinkready").vw.setLeft((int)(5+views.get("labelsection").vw.getWidth()));
views.get("drinkready").vw.setHeight(50);
views.get("bquit").vw.setTop(0);
views.get("bquit").vw.setHeight(50);
views.get("bquit").vw.setWidth((int)(views.get("bquit").vw.getHeight()*1.5));
// bquit is 75 wide with a gap of 10 on the right, and the four buttons after it each step left by
// their width plus 5. For W=800 the lefts are 715, 635, 555, 475 and 395, and labelsection then
// lands at 240.
views.get("bquit").vw.setLeft((int)(0-(10-((1)*width-views.get("bquit").vw.getWidth()))));
views.get("bdeplacer").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("bdeplacer").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("bdeplacer").vw.setTop(views.get("bquit").vw.getTop());
views.get("bdeplacer").vw.setLeft((int)(0-(5-(views.get("bquit").vw.getLeft()-views.get("bdeplacer").vw.getWidth()))));
views.get("bvoir").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("bvoir").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("bvoir").vw.setTop(views.get("bquit").vw.getTop());
views.get("bvoir").vw.setLeft((int)(0-(5-(views.get("bdeplacer").vw.getLeft()-views.get("bvoir").vw.getWidth()))));
views.get("btransferall").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("btransferall").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("btransferall").vw.setTop(views.get("bquit").vw.getTop());
views.get("btransferall").vw.setLeft((int)(0-(5-(views.get("bvoir").vw.getLeft()-views.get("btransferall").vw.getWidth()))));
views.get("btransferone").vw.setWidth(views.get("bquit").vw.getWidth());
views.get("btransferone").vw.setHeight(views.get("bquit").vw.getHeight());
views.get("btransferone").vw.setTop(views.get("bquit").vw.getTop());
views.get("btransferone").vw.setLeft((int)(0-(5-(views.get("btransferall").vw.getLeft()-views.get("btransferone").vw.getWidth()))));
views.get("labelsection").vw.setWidth((int)((views.get("bvoir").vw.getWidth()*2)));
views.get("labelsection").vw.setLeft((int)(0-(5-(views.get("btransferone").vw.getLeft()-views.get("labelsection").vw.getWidth()))));
views.get("invpanel3").vw.setWidth((int)((0.25)*width));
views.get("invpanel3").vw.setLeft((int)((0.75)*width));
// invpanel3's top is derived from the width, not the height: 0.07*800 = 56. Its height is left
// unchanged.
views.get("invpanel3").vw.setTop((int)((0.07)*width));
String _i = "";
// Three columns inside the quarter width need four gaps of 5, so the cell size is (0.25W-20)/3.
// For W=800 that is (200-20)/3 = 60. The value is stored as text and parsed back with
// Double.parseDouble at each use, and each int cast truncates it.
_i= BA.NumberToString((0.25*width-20)/3);
views.get("invb0").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb1").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb2").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb3").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb4").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb5").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb6").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb7").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb8").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb9").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invbuttondelete").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invbuttonok").vw.setWidth((int)(Double.parseDouble(_i)));
views.get("invb0").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb1").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb2").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb3").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb4").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb5").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb6").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb7").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb8").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invb9").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invbuttondelete").vw.setHeight((int)(Double.parseDouble(_i)));
views.get("invbuttonok").vw.setHeight((int)(Double.parseDouble(_i)));
// Column lefts are 5, i+10 and 2i+15. With i=60 these are 5, 70 and 135, and the last column ends
// at 195, which is 5 inside the 200-wide panel. A fractional i is truncated separately in each
// sum: W=810 gives i≈60.83, a width of 60 and lefts of 5, 70 and 136.
views.get("invb1").vw.setLeft(5);
views.get("invb2").vw.setLeft((int)(1*Double.parseDouble(_i)+10));
views.get("invb3").vw.setLeft((int)(2*Double.parseDouble(_i)+15));
views.get("invb4").vw.setLeft(5);
views.get("invb5").vw.setLeft((int)(1*Double.parseDouble(_i)+10));
views.get("invb6").vw.setLeft((int)(2*Double.parseDouble(_i)+15));
views.get("invb7").vw.setLeft(5);
views.get("invb8").vw.setLeft((int)(1*Double.parseDouble(_i)+10));
views.get("invb9").vw.setLeft((int)(2*Double.parseDouble(_i)+15));
// The fourth row uses the same three columns for invbuttondelete, invb0 and invbuttonok, in that
// order from left to right.
views.get("invbuttondelete").vw.setLeft(5);
views.get("invb0").vw.setLeft((int)(1*Double.parseDouble(_i)+10));
views.get("invbuttonok").vw.setLeft((int)(2*Double.parseDouble(_i)+15));
// edittext1 spans the panel less 10, which is 190 for W=800, and it is exactly one cell tall.
views.get("edittext1").vw.setWidth((int)((0.25)*width-10));
views.get("edittext1").vw.setLeft(6);
views.get("edittext1").vw.setTop(10);
views.get("edittext1").vw.setHeight((int)(Double.parseDouble(_i)));
// Rows start 10 below edittext1 and step down by i+5. With i=60 and edittext1 at top 10, the row
// tops are 80, 145, 210 and 275, so the grid ends at 335. This read needs edittext1's top and
// height to be set first.
views.get("invb1").vw.setTop((int)(views.get("edittext1").vw.getTop()+views.get("edittext1").vw.getHeight()+10));
views.get("invb2").vw.setTop(views.get("invb1").vw.getTop());
views.get("invb3").vw.setTop(views.get("invb1").vw.getTop());
views.get("invb4").vw.setTop((int)(views.get("invb1").vw.getTop()+1*Double.parseDouble(_i)+5));
views.get("invb5").vw.setTop(views.get("invb4").vw.getTop());
views.get("invb6").vw.setTop(views.get("invb4").vw.getTop());
views.get("invb7").vw.setTop((int)(views.get("invb1").vw.getTop()+2*Double.parseDouble(_i)+10));
views.get("invb8").vw.setTop(views.get("invb7").vw.getTop());
views.get("invb9").vw.setTop(views.get("invb7").vw.getTop());
views.get("invbuttondelete").vw.setTop((int)(views.get("invb1").vw.getTop()+3*Double.parseDouble(_i)+15));
views.get("invb0").vw.setTop(views.get("invbuttondelete").vw.getTop());
views.get("invbuttonok").vw.setTop(views.get("invbuttondelete").vw.getTop());
}
}
