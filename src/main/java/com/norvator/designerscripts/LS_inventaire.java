/*
 * Sizes and places every view of an inventory screen and a requisition screen from the screen
 * width and height, writing the result straight into the views looked up by name. It works top
 * down: header label, three equal columns, a bottom row of four buttons, then what sits inside
 * each column. A keypad and a three-button row are laid out in one of two branches, chosen by
 * whether their panel is wider than tall. Later steps read back sizes and positions set by earlier
 * ones, so statement order matters. Spacing is a constant 5, and intermediate values pass through
 * BA.NumberToString and Double.parseDouble before the final int cast.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds a single static layout routine; nothing is kept between calls, so each call recomputes
 * every size from the arguments and the current view state.
 */
public class LS_inventaire {
/**
 * Every name looked up must exist in views, since a missing key makes get return null and the
 * following .vw dereference throw. Sizes come from width and height plus the heights of views read
 * back as they are placed; invlabel1's height is never set here, so it comes from whatever the
 * view already holds. Worked example used below: width 800, height 480.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) {
// The scale rate is set on LayoutBuilder before any view is touched.
LayoutBuilder.setScaleRate(0.3);
// Title bar across the top
double considered_width = 1*width - 10;
// Leaves a 5 margin on each side: with width 800 the label is 790 wide at left 5.
views.get("invlabel1").vw.setWidth((int)((considered_width)));
views.get("invlabel1").vw.setLeft((int)(5));
views.get("invlabel1").vw.setTop((int)(5));
BA.NumberToString((1.0*width - 15)/4);
// Despite its name this is a height, a fifth of the screen (96 for height 480), used for the
// bottom button row and subtracted when sizing the column panels.
String tiers_width = BA.NumberToString(((0.2*height)));
// Three columns with four gaps of 5 (two outer margins, two between): (800 - 20) / 3 = 260. The
// same value is reused for the requisition columns further down.
String commonwidth3 = BA.NumberToString(((1.0*width - 4*5)/3));
// Three side-by-side inventory panels
views.get("invpanel1").vw.setWidth((int)(Double.parseDouble(commonwidth3)));
views.get("invpanel2").vw.setWidth((int)(Double.parseDouble(commonwidth3)));
views.get("invpanel3").vw.setWidth((int)(Double.parseDouble(commonwidth3)));
// Panel height is what remains after the header, the button row and four gaps of 5 (top margin,
// under the header, above the buttons, bottom margin). If invlabel1 were 40 high: 480 - 40 - 96 -
// 20 = 324. This reads invlabel1's height, so it must follow any change to that label.
double consideredheight = 1*height - (views.get("invlabel1").vw.getHeight()) - Double.parseDouble(tiers_width) - 4 * 5;
views.get("invpanel1").vw.setHeight((int)((consideredheight)));
views.get("invpanel2").vw.setHeight((int)((views.get("invpanel1").vw.getHeight())));
views.get("invpanel3").vw.setHeight((int)((views.get("invpanel1").vw.getHeight())));
// The panels start 5 below the header's bottom edge; with the header at top 5 and 40 high, that is
// 50, so they end at 374.
views.get("invpanel1").vw.setTop((int)(((views.get("invlabel1").vw.getTop())) + (views.get("invlabel1").vw.getHeight()) + 5));
views.get("invpanel2").vw.setTop((int)((views.get("invpanel1").vw.getTop())));
views.get("invpanel3").vw.setTop((int)((views.get("invpanel1").vw.getTop())));
views.get("invpanel1").vw.setLeft((int)(5));
// invpanel3 takes the middle slot and invpanel2 the right-hand slot: with columns 260 wide the
// lefts are 5, 270 and 535, leaving a 5 margin at 795.
views.get("invpanel3").vw.setLeft((int)((views.get("invpanel1").vw.getLeft()) + Double.parseDouble(commonwidth3) + 5));
// Positions use the value parsed from commonwidth3 rather than the truncated int width, so each
// offset is rounded only once at the cast.
views.get("invpanel2").vw.setLeft((int)(((views.get("invpanel1").vw.getLeft())) + 2 * Double.parseDouble(commonwidth3) + 2 * 5));
// Bottom row of action buttons
views.get("bimpinv").vw.setHeight((int)(Double.parseDouble(tiers_width)));
views.get("buttonreq").vw.setHeight((int)(Double.parseDouble(tiers_width)));
views.get("bquitterinv").vw.setHeight((int)(Double.parseDouble(tiers_width)));
views.get("brecommencer").vw.setHeight((int)(Double.parseDouble(tiers_width)));
// Anchors the row 5 above the bottom: 480 - 96 - 5 = 379, leaving a 5 gap below the panels in the
// example. The other three buttons copy this top, so bimpinv must be set first.
views.get("bimpinv").vw.setTop((int)(1*height - (views.get("bimpinv").vw.getHeight()) - 5));
views.get("buttonreq").vw.setTop((int)((views.get("bimpinv").vw.getTop())));
views.get("brecommencer").vw.setTop((int)((views.get("bimpinv").vw.getTop())));
views.get("bquitterinv").vw.setTop((int)((views.get("bimpinv").vw.getTop())));
views.get("bimpinv").vw.setTop((int)(1*height - (views.get("bimpinv").vw.getHeight()) - 5));
views.get("buttonreq").vw.setTop((int)((views.get("bimpinv").vw.getTop())));
views.get("bquitterinv").vw.setTop((int)((views.get("bimpinv").vw.getTop())));
views.get("brecommencer").vw.setTop((int)((views.get("bimpinv").vw.getTop())));
// Four buttons with five gaps of 5: (800 - 25) / 4 = 193.75.
String tiers_width2 = BA.NumberToString(((1.0*width - 5*5)/4));
views.get("bimpinv").vw.setWidth((int)(Double.parseDouble(tiers_width2)));
views.get("buttonreq").vw.setWidth((int)(Double.parseDouble(tiers_width2)));
views.get("brecommencer").vw.setWidth((int)(Double.parseDouble(tiers_width2)));
views.get("bquitterinv").vw.setWidth((int)(Double.parseDouble(tiers_width2)));
// Centres the row: the four widths plus three inner gaps leave the rest split in two, (800 - 775 -
// 15) / 2 = 5, which matches the outer margin counted in tiers_width2.
views.get("bimpinv").vw.setLeft((int)(((1*width - 4*Double.parseDouble(tiers_width2) - 3*5)/2)));
// Each later button's left is bimpinv's left plus n widths and n gaps, computed in double and
// truncated once: 203, 402 and 601 for the example, so the last ends at 794.
views.get("buttonreq").vw.setLeft((int)(((views.get("bimpinv").vw.getLeft())) + 1 * Double.parseDouble(tiers_width2) + 5));
views.get("brecommencer").vw.setLeft((int)(((views.get("bimpinv").vw.getLeft())) + 2 * Double.parseDouble(tiers_width2) + 2 * 5));
views.get("bquitterinv").vw.setLeft((int)(((views.get("bimpinv").vw.getLeft())) + 3 * Double.parseDouble(tiers_width2) + 3 * 5));
// Contents of invpanel1: search button and label/field rows
views.get("invbrecherche").vw.setHeight((int)((views.get("invpanel1").vw.getHeight()*0.2)));
// The search button spans the panel minus 5 on each side and occupies the bottom fifth of
// invpanel1, so invpanel1's height and width must already be set.
views.get("invbrecherche").vw.setWidth((int)((views.get("invpanel1").vw.getWidth()) - 5 - 5));
views.get("invbrecherche").vw.setLeft((int)(5));
// Coordinates here are relative to invpanel1: with panel height 324 and button height 64 the top
// is 324 - 64 - 5 = 255.
views.get("invbrecherche").vw.setTop((int)((views.get("invpanel1").vw.getHeight()) - (views.get("invbrecherche").vw.getHeight()) - 5));
views.get("invlabel2").vw.setWidth((int)((views.get("invpanel1").vw.getWidth()*0.3)));
views.get("invlabel3").vw.setWidth((int)((views.get("invlabel2").vw.getWidth())));
views.get("invlabel4").vw.setWidth((int)((views.get("invlabel2").vw.getWidth())));
views.get("invlabel5").vw.setWidth((int)((views.get("invlabel2").vw.getWidth())));
views.get("invlabel6").vw.setWidth((int)((views.get("invlabel2").vw.getWidth())));
// Five equal rows share what the search button leaves, less seven gaps of 5 (top margin, four
// between rows, one above the button, one below it): (324 - 64 - 35) / 5 = 45. All other row
// labels and fields copy invlabel2, so it is sized first.
views.get("invlabel2").vw.setHeight((int)(((views.get("invpanel1").vw.getHeight()) - (views.get("invbrecherche").vw.getHeight()) - 7*5)/5));
views.get("invlabel3").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invlabel4").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invlabel5").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invlabel6").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invlabel2").vw.setLeft((int)(5));
views.get("invlabel3").vw.setLeft((int)(5));
views.get("invlabel4").vw.setLeft((int)(5));
views.get("invlabel5").vw.setLeft((int)(5));
views.get("invlabel6").vw.setLeft((int)(5));
views.get("invlabel2").vw.setTop((int)(5));
// Each row starts 5 below the previous row's bottom, using invlabel2's height for all rows: tops
// 5, 55, 105, 155, 205, so the last ends at 250, 5 above the search button.
views.get("invlabel3").vw.setTop((int)(((views.get("invlabel2").vw.getTop())) + (views.get("invlabel2").vw.getHeight()) + 5));
views.get("invlabel4").vw.setTop((int)(((views.get("invlabel3").vw.getTop())) + (views.get("invlabel2").vw.getHeight()) + 5));
views.get("invlabel5").vw.setTop((int)(((views.get("invlabel4").vw.getTop())) + (views.get("invlabel2").vw.getHeight()) + 5));
views.get("invlabel6").vw.setTop((int)(((views.get("invlabel5").vw.getTop())) + (views.get("invlabel2").vw.getHeight()) + 5));
views.get("invtextpro").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invlabeldesc").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invtextprix").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invtextqty").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
views.get("invlabelenmain").vw.setHeight((int)((views.get("invlabel2").vw.getHeight())));
// Each field on the right shares the top of its label on the left, pairing invtextpro with
// invlabel2 down to invlabelenmain with invlabel6.
views.get("invtextpro").vw.setTop((int)((views.get("invlabel2").vw.getTop())));
views.get("invlabeldesc").vw.setTop((int)((views.get("invlabel3").vw.getTop())));
views.get("invtextprix").vw.setTop((int)((views.get("invlabel4").vw.getTop())));
views.get("invtextqty").vw.setTop((int)((views.get("invlabel5").vw.getTop())));
views.get("invlabelenmain").vw.setTop((int)((views.get("invlabel6").vw.getTop())));
// The field column takes the panel width minus the label column and three gaps of 5: 260 - 78 - 15
// = 167.
views.get("invtextpro").vw.setWidth((int)((views.get("invpanel1").vw.getWidth()) - (views.get("invlabel2").vw.getWidth()) - 3*5));
views.get("invlabeldesc").vw.setWidth((int)((views.get("invtextpro").vw.getWidth())));
views.get("invtextprix").vw.setWidth((int)((views.get("invtextpro").vw.getWidth())));
views.get("invtextqty").vw.setWidth((int)((views.get("invtextpro").vw.getWidth())));
views.get("invlabelenmain").vw.setWidth((int)((views.get("invtextpro").vw.getWidth())));
// Fields start 5 right of the labels: 5 + 78 + 5 = 88, so they end at 255 and leave a 5 margin
// inside the 260 panel.
views.get("invtextpro").vw.setLeft((int)(((views.get("invlabel2").vw.getLeft())) + (views.get("invlabel2").vw.getWidth()) + 5));
views.get("invlabeldesc").vw.setLeft((int)((views.get("invtextpro").vw.getLeft())));
views.get("invtextprix").vw.setLeft((int)((views.get("invtextpro").vw.getLeft())));
views.get("invtextqty").vw.setLeft((int)((views.get("invtextpro").vw.getLeft())));
views.get("invlabelenmain").vw.setLeft((int)((views.get("invtextpro").vw.getLeft())));
// 4x4 keypad in invpanel2, square keys sized by the panel's shorter side
if (views.get("invpanel2").vw.getWidth() > views.get("invpanel2").vw.getHeight())
{
// The wide case: key size comes from the height, four keys and five gaps of 5 filling it, so dtop
// works out to 5 and only dleft centres horizontally. The variable holds a side length used for
// both width and height.
String tiers_height = BA.NumberToString((((views.get("invpanel2").vw.getHeight()) - 5*5.0)/4));
// Horizontal centring: the width left after four keys and three inner gaps is split equally on
// both sides.
String dleft = BA.NumberToString((((views.get("invpanel2").vw.getWidth()) - 4 * Double.parseDouble(tiers_height) - 3*5)/2));
String dtop = BA.NumberToString((((views.get("invpanel2").vw.getHeight()) - 4 * Double.parseDouble(tiers_height) - 3*5)/2));
views.get("invb0").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb1").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb2").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb3").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb4").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb5").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb6").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb7").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb8").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb9").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonpoint").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbdel").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonmoins").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonok").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb0").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb1").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb2").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb3").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb4").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb5").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb6").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb7").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb8").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb9").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonpoint").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbdel").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonmoins").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonok").vw.setWidth((int)(Double.parseDouble(tiers_height)));
// Layout is a 4 by 4 grid: column one holds invb1, invb4, invb7 and invbuttonpoint; column two
// invb2, invb5, invb8, invb0; column three invb3, invb6, invb9, invbdel; column four only
// invbuttonmoins and invbuttonok.
views.get("invb1").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invb4").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invb7").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invbuttonpoint").vw.setLeft((int)(Double.parseDouble(dleft)));
// Columns two and three derive from invb1's truncated left plus n keys and n gaps, so invb1 must
// be placed before them.
views.get("invb2").vw.setLeft((int)(((views.get("invb1").vw.getLeft())) + Double.parseDouble(tiers_height) + 5));
views.get("invb5").vw.setLeft((int)((views.get("invb2").vw.getLeft())));
views.get("invb8").vw.setLeft((int)((views.get("invb2").vw.getLeft())));
views.get("invb0").vw.setLeft((int)((views.get("invb2").vw.getLeft())));
views.get("invb3").vw.setLeft((int)(((views.get("invb1").vw.getLeft())) + 2 * Double.parseDouble(tiers_height) + 2 * 5));
views.get("invb6").vw.setLeft((int)((views.get("invb3").vw.getLeft())));
views.get("invb9").vw.setLeft((int)((views.get("invb3").vw.getLeft())));
views.get("invbdel").vw.setLeft((int)((views.get("invb3").vw.getLeft())));
// The fourth column holds invbuttonmoins in the first row and invbuttonok in the last, leaving
// rows two and three of that column empty.
views.get("invbuttonmoins").vw.setLeft((int)(((views.get("invb1").vw.getLeft())) + 3 * Double.parseDouble(tiers_height) + 3 * 5));
views.get("invbuttonok").vw.setLeft((int)((views.get("invbuttonmoins").vw.getLeft())));
// Rows follow the same rule as columns: row one at dtop, each later row n keys and n gaps of 5
// below invb1's top.
views.get("invb1").vw.setTop((int)(Double.parseDouble(dtop)));
views.get("invb2").vw.setTop((int)((views.get("invb1").vw.getTop())));
views.get("invb3").vw.setTop((int)((views.get("invb1").vw.getTop())));
views.get("invbuttonmoins").vw.setTop((int)((views.get("invb1").vw.getTop())));
// Row two holds invb4 to invb6 at invb1's top plus one key and one gap.
views.get("invb4").vw.setTop((int)(((views.get("invb1").vw.getTop())) + 1 * Double.parseDouble(tiers_height) + 5));
views.get("invb5").vw.setTop((int)((views.get("invb4").vw.getTop())));
views.get("invb6").vw.setTop((int)((views.get("invb4").vw.getTop())));
views.get("invb7").vw.setTop((int)(((views.get("invb1").vw.getTop())) + 2 * Double.parseDouble(tiers_height) + 2 * 5));
views.get("invb8").vw.setTop((int)((views.get("invb7").vw.getTop())));
views.get("invb9").vw.setTop((int)((views.get("invb7").vw.getTop())));
// The last row holds invbuttonpoint, invb0, invbdel and invbuttonok; every later key in the row
// copies invbuttonpoint's top.
views.get("invbuttonpoint").vw.setTop((int)(((views.get("invb1").vw.getTop())) + 3 * Double.parseDouble(tiers_height) + 3 * 5));
views.get("invb0").vw.setTop((int)((views.get("invbuttonpoint").vw.getTop())));
views.get("invbdel").vw.setTop((int)((views.get("invbuttonpoint").vw.getTop())));
views.get("invbuttonok").vw.setTop((int)((views.get("invbuttonpoint").vw.getTop())));
}
else
{
// The tall case, which the example takes (260 wide, 324 high): key size comes from the width, (260
// - 25) / 4 = 58.75, truncated to 58 when applied.
String tiers_height = BA.NumberToString((((views.get("invpanel2").vw.getWidth()) - 5*5.0)/4));
// Vertical centring: (324 - 235 - 15) / 2 = 37, while dleft below works out to the 5 margin, (260
// - 235 - 15) / 2 = 5.
String dtop = BA.NumberToString((((views.get("invpanel2").vw.getHeight()) - 4 * Double.parseDouble(tiers_height) - 3*5)/2));
String dleft = BA.NumberToString((((views.get("invpanel2").vw.getWidth()) - 4 * Double.parseDouble(tiers_height) - 3*5)/2));
views.get("invb0").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb1").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb2").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb3").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb4").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb5").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb6").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb7").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb8").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb9").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonpoint").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbdel").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonmoins").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonok").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("invb0").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb1").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb2").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb3").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb4").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb5").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb6").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb7").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb8").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb9").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonpoint").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbdel").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonmoins").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invbuttonok").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("invb1").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invb4").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invb7").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invbuttonpoint").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("invb2").vw.setLeft((int)(((views.get("invb1").vw.getLeft())) + Double.parseDouble(tiers_height) + 5));
views.get("invb5").vw.setLeft((int)((views.get("invb2").vw.getLeft())));
views.get("invb8").vw.setLeft((int)((views.get("invb2").vw.getLeft())));
views.get("invb0").vw.setLeft((int)((views.get("invb2").vw.getLeft())));
views.get("invb3").vw.setLeft((int)(((views.get("invb1").vw.getLeft())) + 2 * Double.parseDouble(tiers_height) + 2 * 5));
views.get("invb6").vw.setLeft((int)((views.get("invb3").vw.getLeft())));
views.get("invb9").vw.setLeft((int)((views.get("invb3").vw.getLeft())));
views.get("invbdel").vw.setLeft((int)((views.get("invb3").vw.getLeft())));
views.get("invbuttonmoins").vw.setLeft((int)(((views.get("invb1").vw.getLeft())) + 3 * Double.parseDouble(tiers_height) + 3 * 5));
views.get("invbuttonok").vw.setLeft((int)((views.get("invbuttonmoins").vw.getLeft())));
views.get("invb1").vw.setTop((int)(Double.parseDouble(dtop)));
views.get("invb2").vw.setTop((int)((views.get("invb1").vw.getTop())));
views.get("invb3").vw.setTop((int)((views.get("invb1").vw.getTop())));
views.get("invbuttonmoins").vw.setTop((int)((views.get("invb1").vw.getTop())));
views.get("invb4").vw.setTop((int)(((views.get("invb1").vw.getTop())) + 1 * Double.parseDouble(tiers_height) + 5));
views.get("invb5").vw.setTop((int)((views.get("invb4").vw.getTop())));
views.get("invb6").vw.setTop((int)((views.get("invb4").vw.getTop())));
views.get("invb7").vw.setTop((int)(((views.get("invb1").vw.getTop())) + 2 * Double.parseDouble(tiers_height) + 2 * 5));
views.get("invb8").vw.setTop((int)((views.get("invb7").vw.getTop())));
views.get("invb9").vw.setTop((int)((views.get("invb7").vw.getTop())));
views.get("invbuttonpoint").vw.setTop((int)(((views.get("invb1").vw.getTop())) + 3 * Double.parseDouble(tiers_height) + 3 * 5));
views.get("invb0").vw.setTop((int)((views.get("invbuttonpoint").vw.getTop())));
views.get("invbdel").vw.setTop((int)((views.get("invbuttonpoint").vw.getTop())));
views.get("invbuttonok").vw.setTop((int)((views.get("invbuttonpoint").vw.getTop())));
}
// The list is inset 5 on every side of invpanel2 and is sized from the same panel as the keypad,
// so it shares the area where the keys are placed.
views.get("invlistview3").vw.setWidth((int)((views.get("invpanel2").vw.getWidth()) - 5 - 5));
views.get("invlistview3").vw.setHeight((int)((views.get("invpanel2").vw.getHeight()) - 5 - 5));
views.get("invlistview3").vw.setLeft((int)(5));
views.get("invlistview3").vw.setTop((int)(5));
// Requisition screen: full-size root panel holding three columns
views.get("panelreq").vw.setWidth((int)((1*width)));
// The root panel covers the whole screen at 0,0, so the column offsets below match those of the
// inventory columns.
views.get("panelreq").vw.setHeight((int)((1*height)));
views.get("panelreq").vw.setTop((int)(0));
views.get("panelreq").vw.setLeft((int)(0));
// Reuses the inventory column width, 260 in the example, so both screens have matching column
// widths.
views.get("panel1").vw.setWidth((int)((Double.parseDouble(commonwidth3))));
views.get("panel2").vw.setWidth((int)((Double.parseDouble(commonwidth3))));
views.get("panel3").vw.setWidth((int)((Double.parseDouble(commonwidth3))));
// Columns span the root panel's height minus 5 above and below: 480 - 10 = 470.
views.get("panel1").vw.setHeight((int)(((views.get("panelreq").vw.getHeight())) - 2 * 5));
views.get("panel2").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("panel3").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("panel1").vw.setTop((int)(5));
views.get("panel2").vw.setTop((int)(5));
views.get("panel3").vw.setTop((int)(5));
views.get("panel1").vw.setLeft((int)(5));
// Unlike the inventory row, panel2 is the middle column and panel3 the right one: lefts 5, 270 and
// 535.
views.get("panel2").vw.setLeft((int)(((views.get("panel1").vw.getLeft())) + Double.parseDouble(commonwidth3) + 5));
views.get("panel3").vw.setLeft((int)(((views.get("panel1").vw.getLeft())) + 2 * Double.parseDouble(commonwidth3) + 2 * 5));
// Header labels are a tenth of the screen height, 48 for height 480, at 0,0 and the full column
// width.
views.get("labelitem").vw.setHeight((int)((0.1*height)));
views.get("labelitem").vw.setWidth((int)(Double.parseDouble(commonwidth3)));
views.get("labelitem").vw.setLeft((int)(0));
views.get("labelitem").vw.setTop((int)(0));
views.get("reqlistview1").vw.setLeft((int)(5));
// The list fills panel1 below its header with 5 margins: height 470 - 48 - 10 = 412, width 250,
// top 48 + 5 = 53. Both labelitem and panel1 must be sized first.
views.get("reqlistview1").vw.setHeight((int)(((views.get("panel1").vw.getHeight())) - (views.get("labelitem").vw.getHeight()) - 2 * 5));
views.get("reqlistview1").vw.setWidth((int)(((views.get("panel1").vw.getWidth())) - 2 * 5));
views.get("reqlistview1").vw.setTop((int)((views.get("labelitem").vw.getHeight()) + 5));
views.get("labelreq").vw.setHeight((int)((0.1*height)));
views.get("labelreq").vw.setWidth((int)(Double.parseDouble(commonwidth3)));
views.get("labelreq").vw.setLeft((int)(0));
views.get("labelreq").vw.setTop((int)(0));
// Three square buttons at the bottom of panel2
if (views.get("panel2").vw.getWidth() > views.get("panel2").vw.getHeight())
{
// The wide case: button size comes from the height, three buttons and two gaps of 5, and dleft
// centres the row horizontally.
String tiers_height = BA.NumberToString((((views.get("panel2").vw.getHeight()) - 2*5.0)/3));
String dleft = BA.NumberToString((((views.get("panel2").vw.getWidth()) - 3 * Double.parseDouble(tiers_height) - 2*5)/2));
String dtop = BA.NumberToString((((views.get("panel2").vw.getHeight()) - 3 * Double.parseDouble(tiers_height) - 2*5)/2));
views.get("buttonreqok").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("buttonreset").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqquit").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqok").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("buttonreset").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqquit").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqquit").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("buttonreset").vw.setLeft((int)(((views.get("buttonreqquit").vw.getLeft())) + Double.parseDouble(tiers_height) + 5));
// Left to right the order is buttonreqquit, buttonreset, buttonreqok, each offset from
// buttonreqquit's truncated left by n sizes plus n gaps.
views.get("buttonreqok").vw.setLeft((int)(((views.get("buttonreqquit").vw.getLeft())) + 2 * Double.parseDouble(tiers_height) + 2 * 5));
// The row is anchored to the bottom of panel2 with a 5 margin rather than centred vertically.
views.get("buttonreqquit").vw.setTop((int)(((views.get("panel2").vw.getHeight())) - Double.parseDouble(tiers_height) - 5));
views.get("buttonreset").vw.setTop((int)((views.get("buttonreqquit").vw.getTop())));
views.get("buttonreqok").vw.setTop((int)((views.get("buttonreqquit").vw.getTop())));
}
else
{
// The tall case, which the example takes: (260 - 10) / 3 = 83.33, so three buttons plus two gaps
// fill the full panel width.
String tiers_height = BA.NumberToString((((views.get("panel2").vw.getWidth()) - 2*5.0)/3));
String dtop = BA.NumberToString((((views.get("panel2").vw.getHeight()) - 3 * Double.parseDouble(tiers_height)  - 2*5)/2));
// With the size taken from the width, dleft comes to (260 - 250 - 10) / 2 = 0, so the buttons sit
// at lefts 0, 88 and 176.
String dleft = BA.NumberToString((((views.get("panel2").vw.getWidth()) - 3 * Double.parseDouble(tiers_height) - 2*5)/2));
views.get("buttonreqok").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("buttonreset").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqquit").vw.setWidth((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqok").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("buttonreset").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqquit").vw.setHeight((int)(Double.parseDouble(tiers_height)));
views.get("buttonreqquit").vw.setLeft((int)(Double.parseDouble(dleft)));
views.get("buttonreset").vw.setLeft((int)(((views.get("buttonreqquit").vw.getLeft())) + Double.parseDouble(tiers_height) + 5));
views.get("buttonreqok").vw.setLeft((int)(((views.get("buttonreqquit").vw.getLeft())) + 2 * Double.parseDouble(tiers_height) + 2 * 5));
// Bottom anchoring: 470 - 83.33 - 5 = 381.67, truncated to 381.
views.get("buttonreqquit").vw.setTop((int)(((views.get("panel2").vw.getHeight())) - Double.parseDouble(tiers_height) - 5));
views.get("buttonreset").vw.setTop((int)((views.get("buttonreqquit").vw.getTop())));
views.get("buttonreqok").vw.setTop((int)((views.get("buttonreqquit").vw.getTop())));
}
views.get("reqlistview2").vw.setWidth((int)(((views.get("panel2").vw.getWidth())) - 2 * 5));
views.get("reqlistview2").vw.setLeft((int)(5));
// The list fills the space between labelreq and the button row with three gaps of 5 (under the
// label, above the buttons, below them): 470 - 48 - 83 - 15 = 324 at top 53. This reads
// buttonreqok's height, so it must come after either button branch.
views.get("reqlistview2").vw.setHeight((int)(((views.get("panel2").vw.getHeight())) - (views.get("labelreq").vw.getHeight()) - (views.get("buttonreqok").vw.getHeight()) - 3 * 5));
views.get("reqlistview2").vw.setTop((int)((views.get("labelreq").vw.getHeight()) + 5));
views.get("labelrequestdeja").vw.setLeft((int)(0));
views.get("labelrequestdeja").vw.setTop((int)(0));
views.get("labelrequestdeja").vw.setHeight((int)((0.1*height)));
// Unlike the other two headers, this one reads panel3's applied int width rather than the parsed
// column value.
views.get("labelrequestdeja").vw.setWidth((int)((views.get("panel3").vw.getWidth())));
views.get("reqlistviewreel").vw.setWidth((int)(((views.get("panel3").vw.getWidth())) - 2 * 5));
views.get("reqlistviewreel").vw.setLeft((int)(5));
// Same fill rule as reqlistview1, against panel3: 470 - 48 - 10 = 412 high, starting 5 below the
// header.
views.get("reqlistviewreel").vw.setHeight((int)(((views.get("panel3").vw.getHeight())) - (views.get("labelrequestdeja").vw.getHeight()) - 2 * 5));
views.get("reqlistviewreel").vw.setTop((int)((views.get("labelrequestdeja").vw.getHeight()) + 5));
}
}
