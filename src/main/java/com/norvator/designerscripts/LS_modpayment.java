/*
 * Lays out a payment screen by setting each view's position and size from the screen's width and
 * height, with the view looked up by key in the given map. On the left are four rows, each a label
 * over a text field, with a matching amount label and field beside it. Below them are a separator
 * and three rows of summary labels. To the right are two columns of square buttons and a grid of
 * square views, whose side is derived from the room left over. The Ok and Quit buttons sit in the
 * bottom right corner, with a delete button beside them. Each statement reads geometry written by
 * earlier ones, so their order matters, and a key absent from the map makes the lookup return null
 * and the following `.vw` throw a NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds the layout routine for this screen as a single static method with no state, so each call
 * recomputes every position from the current view sizes.
 */
public class LS_modpayment
{
/**
 * Sizes are in pixels, truncated to int after double arithmetic. The header view label10 keeps
 * whatever height it already has, and that height is the vertical offset for both the left rows
 * and the button grid.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
LayoutBuilder.setScaleRate(0.3);
// The header is pinned to the top left corner and spans the full screen width.
views.get("label10").vw.setLeft((int)(0d));
views.get("label10").vw.setTop((int)(0d));
views.get("label10").vw.setWidth((int)((1d * width)));
// Row labels are 5% of the screen height, so a height of 800 gives 40 px, and all eight row labels
// share it.
views.get("labelp1").vw.setHeight((int)((0.05d * height)));
views.get("labelp2").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("labelp3").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("labelp4").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("labelm1").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("labelm2").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("labelm3").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("labelm4").vw.setHeight(views.get("labelp1").vw.getHeight());
views.get("button1").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button2").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button3").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button4").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button5").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button6").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button7").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button8").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button9").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button10").vw.setHeight(views.get("buttonok").vw.getHeight());
views.get("button1").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button2").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button3").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button4").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button5").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button6").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button7").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button8").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button9").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("button10").vw.setWidth(views.get("buttonok").vw.getWidth());
// Text fields are 8% of the height, 64 px at a height of 800, shared by all eight fields.
views.get("editmontant1").vw.setHeight((int)((0.08d * height)));
views.get("editmontant2").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("editmontant3").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("editmontant4").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("editpaiement1").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("editpaiement2").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("editpaiement3").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("editpaiement4").vw.setHeight(views.get("editmontant1").vw.getHeight());
// Row 1 starts 5 px under the header, so a 50 px header gives a top of 55.
views.get("labelp1").vw.setTop((int)((5d + views.get("label10").vw.getHeight())));
// A row is a label (40) plus its field (64), so 104 px. Row 2 adds 15 + 104, giving 174 in the
// example. Rows 3 and 4 add 25 and 35 against multiples of 104, giving 288 and 402, which leaves
// 15 px above row 2 and 10 px above each later row.
views.get("labelp2").vw.setTop((int)((15d + views.get("labelp1").vw.getTop()+views.get("editpaiement1").vw.getHeight()+views.get("labelp1").vw.getHeight())));
views.get("labelp3").vw.setTop((int)((25d + views.get("labelp1").vw.getTop()+2*(views.get("editpaiement1").vw.getHeight()+views.get("labelp1").vw.getHeight()))));
views.get("labelp4").vw.setTop((int)((35d + views.get("labelp1").vw.getTop()+3*(views.get("editpaiement1").vw.getHeight()+views.get("labelp1").vw.getHeight()))));
// Each amount label shares the top of the payment label in its row, so both columns stay level.
views.get("labelm1").vw.setTop(views.get("labelp1").vw.getTop());
views.get("labelm2").vw.setTop(views.get("labelp2").vw.getTop());
views.get("labelm3").vw.setTop(views.get("labelp3").vw.getTop());
views.get("labelm4").vw.setTop(views.get("labelp4").vw.getTop());
// Fields sit directly under their labels with no gap. Each amount field copies the top of the
// payment field in its row.
views.get("editpaiement1").vw.setTop((int)(views.get("labelp1").vw.getTop()+views.get("labelp1").vw.getHeight()));
views.get("editmontant1").vw.setTop(views.get("editpaiement1").vw.getTop());
views.get("editpaiement2").vw.setTop((int)(views.get("labelp2").vw.getTop()+views.get("labelp2").vw.getHeight()));
views.get("editmontant2").vw.setTop(views.get("editpaiement2").vw.getTop());
views.get("editpaiement3").vw.setTop((int)(views.get("labelp3").vw.getTop()+views.get("labelp3").vw.getHeight()));
views.get("editmontant3").vw.setTop(views.get("editpaiement3").vw.getTop());
views.get("editpaiement4").vw.setTop((int)(views.get("labelp4").vw.getTop()+views.get("labelp4").vw.getHeight()));
views.get("editmontant4").vw.setTop(views.get("editpaiement4").vw.getTop());
// The payment column is inset 5 px from the left edge.
views.get("labelp1").vw.setLeft((int)(5d));
views.get("labelp2").vw.setLeft((int)(5d));
views.get("labelp3").vw.setLeft((int)(5d));
views.get("labelp4").vw.setLeft((int)(5d));
views.get("editpaiement1").vw.setLeft((int)(5d));
views.get("editpaiement2").vw.setLeft((int)(5d));
views.get("editpaiement3").vw.setLeft((int)(5d));
views.get("editpaiement4").vw.setLeft((int)(5d));
// The payment column is a quarter of the width, so a width of 1280 gives 320 px for labels and
// fields alike.
views.get("labelp1").vw.setWidth((int)((0.25d * width)));
views.get("labelp2").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("labelp3").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("labelp4").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("editpaiement1").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("editpaiement2").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("editpaiement3").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("editpaiement4").vw.setWidth(views.get("labelp1").vw.getWidth());
// The amount column starts 10 px past the payment column: 5 + 320 + 10 = 335.
views.get("labelm1").vw.setLeft((int)(views.get("labelp1").vw.getLeft()+views.get("labelp1").vw.getWidth()+10d));
views.get("labelm2").vw.setLeft(views.get("labelm1").vw.getLeft());
views.get("labelm3").vw.setLeft(views.get("labelm1").vw.getLeft());
views.get("labelm4").vw.setLeft(views.get("labelm1").vw.getLeft());
views.get("editmontant1").vw.setLeft(views.get("labelm1").vw.getLeft());
views.get("editmontant2").vw.setLeft(views.get("labelm1").vw.getLeft());
views.get("editmontant3").vw.setLeft(views.get("labelm1").vw.getLeft());
views.get("editmontant4").vw.setLeft(views.get("labelm1").vw.getLeft());
// The amount column is three quarters of the payment column, 320 * 3 / 4 = 240.
views.get("labelm1").vw.setWidth((int)((views.get("labelp1").vw.getWidth()*3)/4d));
views.get("labelm2").vw.setWidth(views.get("labelm1").vw.getWidth());
views.get("labelm3").vw.setWidth(views.get("labelm1").vw.getWidth());
views.get("labelm4").vw.setWidth(views.get("labelm1").vw.getWidth());
views.get("editmontant1").vw.setWidth(views.get("labelm1").vw.getWidth());
views.get("editmontant2").vw.setWidth(views.get("labelm1").vw.getWidth());
views.get("editmontant3").vw.setWidth(views.get("labelm1").vw.getWidth());
views.get("editmontant4").vw.setWidth(views.get("labelm1").vw.getWidth());
// Side of the square keypad buttons: the width right of the amount column, less margins, split in five
String _ssize = BA.NumberToString((1d*width-views.get("labelm1").vw.getLeft()-views.get("labelm1").vw.getWidth()-90)/(double)5);
// The size is kept as text and parsed at each use. With a width of 1280, a left of 335 and a width
// of 240, it is (1280 - 335 - 240 - 90) / 5 = 123. The ten numbered buttons and the ten be views
// all become squares of that side.
views.get("button1").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button2").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button3").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button4").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button5").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button6").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button7").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button8").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button9").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button10").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("button1").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button2").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button3").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button4").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button5").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button6").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button7").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button8").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button9").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("button10").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be0").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be1").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be2").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be3").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be4").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be5").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be6").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be7").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be8").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be9").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("be0").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be1").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be2").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be3").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be4").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be5").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be6").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be7").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be8").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("be9").vw.setHeight((int)(Double.parseDouble(_ssize)));
// Odd-numbered buttons form a column 5 px past the amount column, at 335 + 240 + 5 = 580.
// Even-numbered buttons form a second column one side plus 5 further, at 708.
views.get("button1").vw.setLeft((int)(views.get("labelm1").vw.getLeft()+views.get("labelm1").vw.getWidth()+5d));
views.get("button3").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button5").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button7").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button9").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft()+Double.parseDouble(_ssize)+5d));
views.get("button4").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button6").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button8").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button10").vw.setLeft(views.get("button2").vw.getLeft());
// These first lefts for be1 to be3, and the rows they set for the other be views, place a
// three-column grid after the button columns. Further down, the lefts are replaced with the
// columns of the bottom-right buttons.
views.get("be1").vw.setLeft((int)(views.get("button2").vw.getLeft()+views.get("button2").vw.getWidth()+5d));
views.get("be2").vw.setLeft((int)(views.get("be1").vw.getLeft()+Double.parseDouble(_ssize)+5d));
views.get("be3").vw.setLeft((int)(views.get("be2").vw.getLeft()+Double.parseDouble(_ssize)+5d));
views.get("be4").vw.setLeft(views.get("be1").vw.getLeft());
views.get("be5").vw.setLeft(views.get("be2").vw.getLeft());
views.get("be6").vw.setLeft(views.get("be3").vw.getLeft());
views.get("be7").vw.setLeft(views.get("be1").vw.getLeft());
views.get("be8").vw.setLeft(views.get("be2").vw.getLeft());
views.get("be9").vw.setLeft(views.get("be3").vw.getLeft());
views.get("be0").vw.setLeft(views.get("be2").vw.getLeft());
// The button rows begin 5 px under the header and step by one side plus 5. With a 50 px header and
// a side of 123, their tops are 55, 183, 311, 439 and 567. be1 to be9 take the first three rows,
// three per row.
views.get("button1").vw.setTop((int)(views.get("label10").vw.getHeight()+5d));
views.get("button2").vw.setTop(views.get("button1").vw.getTop());
views.get("be1").vw.setTop(views.get("button1").vw.getTop());
views.get("be2").vw.setTop(views.get("button1").vw.getTop());
views.get("be3").vw.setTop(views.get("button1").vw.getTop());
views.get("button3").vw.setTop((int)(views.get("button1").vw.getTop()+5d+views.get("button1").vw.getHeight()));
views.get("button4").vw.setTop(views.get("button3").vw.getTop());
views.get("be4").vw.setTop(views.get("button3").vw.getTop());
views.get("be5").vw.setTop(views.get("button3").vw.getTop());
views.get("be6").vw.setTop(views.get("button3").vw.getTop());
views.get("button5").vw.setTop((int)(views.get("button3").vw.getTop()+5d+views.get("button1").vw.getHeight()));
views.get("button6").vw.setTop(views.get("button5").vw.getTop());
views.get("be7").vw.setTop(views.get("button5").vw.getTop());
views.get("be8").vw.setTop(views.get("button5").vw.getTop());
views.get("be9").vw.setTop(views.get("button5").vw.getTop());
views.get("button7").vw.setTop((int)(views.get("button5").vw.getTop()+5d+views.get("button1").vw.getHeight()));
views.get("button8").vw.setTop(views.get("button7").vw.getTop());
views.get("button9").vw.setTop((int)(views.get("button7").vw.getTop()+5d+views.get("button1").vw.getHeight()));
views.get("button10").vw.setTop(views.get("button9").vw.getTop());
// be0 sits alone in the fourth row, level with button7.
views.get("be0").vw.setTop(views.get("button7").vw.getTop());
// Ok and Quit are squares of the same computed side, so they match the grid.
views.get("buttonok").vw.setWidth((int)(Double.parseDouble(_ssize)));
views.get("buttonok").vw.setHeight(views.get("buttonok").vw.getWidth());
views.get("buttonquitter").vw.setWidth(views.get("buttonok").vw.getWidth());
views.get("buttonquitter").vw.setHeight(views.get("buttonok").vw.getHeight());
// Ok sits 5 px above the bottom edge: 800 - 123 - 5 = 672 for a height of 800. Quit shares that
// top.
views.get("buttonok").vw.setTop((int)(1d*height-views.get("buttonok").vw.getHeight()-5d));
views.get("buttonquitter").vw.setTop(views.get("buttonok").vw.getTop());
// From the right edge leftward, the columns are Quit at 1280 - 123 - 5 = 1152, then Ok at 1024 and
// Delete at 896, each one side plus 5 left of the previous.
views.get("buttonquitter").vw.setLeft((int)(1d*width-views.get("buttonquitter").vw.getWidth()-5d));
views.get("buttonok").vw.setLeft((int)(views.get("buttonquitter").vw.getLeft()-views.get("buttonok").vw.getWidth()-5d));
views.get("buttondel").vw.setLeft((int)(views.get("buttonok").vw.getLeft()-Double.parseDouble(_ssize)-5d));
// Delete takes be0's row, so it sits on the same line as be0 in the fourth grid row.
views.get("buttondel").vw.setTop(views.get("be0").vw.getTop());
views.get("buttondel").vw.setHeight((int)(Double.parseDouble(_ssize)));
views.get("buttondel").vw.setWidth((int)(Double.parseDouble(_ssize)));
// The grid lefts are rebuilt from the bottom-right buttons. be1, be4 and be7 align with Delete,
// be2, be5, be8 and be0 with Ok, and be3, be6 and be9 with Quit. This must come after the bottom
// buttons are placed, because it reads their final lefts.
views.get("be1").vw.setLeft(views.get("buttondel").vw.getLeft());
views.get("be4").vw.setLeft(views.get("buttondel").vw.getLeft());
views.get("be7").vw.setLeft(views.get("buttondel").vw.getLeft());
views.get("be2").vw.setLeft(views.get("buttonok").vw.getLeft());
views.get("be5").vw.setLeft(views.get("buttonok").vw.getLeft());
views.get("be8").vw.setLeft(views.get("buttonok").vw.getLeft());
views.get("be0").vw.setLeft(views.get("buttonok").vw.getLeft());
views.get("be3").vw.setLeft(views.get("buttonquitter").vw.getLeft());
views.get("be6").vw.setLeft(views.get("buttonquitter").vw.getLeft());
views.get("be9").vw.setLeft(views.get("buttonquitter").vw.getLeft());
// The separator sits 5 px below the last field row. Its width is 320 + 240 + 10 = 570, so from x =
// 5 it ends at 575, the right edge of the amount column. Its height is left as it was.
views.get("labelline").vw.setLeft((int)(5d));
views.get("labelline").vw.setTop((int)(views.get("editmontant4").vw.getTop()+views.get("editmontant4").vw.getHeight()+5d));
views.get("labelline").vw.setWidth((int)(views.get("editmontant1").vw.getWidth()+views.get("editpaiement1").vw.getWidth()+10d));
// The summary rows each start 5 px below the previous view. They take the field height, with
// captions in the payment column and values in the amount column under labelm4.
views.get("labeltotal").vw.setLeft((int)(5d));
views.get("labeltotal").vw.setWidth(views.get("labelp1").vw.getWidth());
views.get("labeltotal").vw.setTop((int)(views.get("labelline").vw.getTop()+views.get("labelline").vw.getHeight()+5d));
views.get("labeltotal").vw.setHeight(views.get("editmontant1").vw.getHeight());
views.get("labeltotalamt").vw.setLeft(views.get("labelm4").vw.getLeft());
views.get("labeltotalamt").vw.setTop(views.get("labeltotal").vw.getTop());
views.get("labeltotalamt").vw.setWidth(views.get("labelm4").vw.getWidth());
views.get("labeltotalamt").vw.setHeight(views.get("labeltotal").vw.getHeight());
// The second summary row repeats the first row's geometry one row lower, copying width and height
// from the row above.
views.get("labeltotalfacture").vw.setLeft((int)(5d));
views.get("labeltotalfacture").vw.setTop((int)(views.get("labeltotal").vw.getTop()+views.get("labeltotal").vw.getHeight()+5d));
views.get("labeltotalfacture").vw.setHeight(views.get("labeltotal").vw.getHeight());
views.get("labeltotalfacture").vw.setWidth(views.get("labeltotal").vw.getWidth());
views.get("labeltotalfactureamt").vw.setLeft(views.get("labeltotalamt").vw.getLeft());
views.get("labeltotalfactureamt").vw.setTop(views.get("labeltotalfacture").vw.getTop());
views.get("labeltotalfactureamt").vw.setWidth(views.get("labeltotalamt").vw.getWidth());
views.get("labeltotalfactureamt").vw.setHeight(views.get("labeltotalamt").vw.getHeight());
// The last summary row follows the same pattern. Its value's left comes through
// labeltotalfactureamt, which already holds labeltotalamt's left.
views.get("labelpourboire").vw.setLeft((int)(5d));
views.get("labelpourboire").vw.setTop((int)(views.get("labeltotalfacture").vw.getTop()+views.get("labeltotalfacture").vw.getHeight()+5d));
views.get("labelpourboire").vw.setHeight(views.get("labeltotalfacture").vw.getHeight());
views.get("labelpourboire").vw.setWidth(views.get("labeltotalfacture").vw.getWidth());
views.get("labelpourboireamt").vw.setLeft(views.get("labeltotalfactureamt").vw.getLeft());
views.get("labelpourboireamt").vw.setTop(views.get("labelpourboire").vw.getTop());
views.get("labelpourboireamt").vw.setWidth(views.get("labeltotalamt").vw.getWidth());
views.get("labelpourboireamt").vw.setHeight(views.get("labeltotalfactureamt").vw.getHeight());
}
}
