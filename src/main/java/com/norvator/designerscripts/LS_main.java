/*
 * Sizes and places the views of one screen layout from the screen width and height, and sets the
 * text size of some buttons. One static method receives the views keyed by name and writes left,
 * top, width and height through each view's wrapper. Geometry is read back through getters at
 * almost every step, so values set earlier feed later steps, and statement order decides the
 * result. Some views are placed several times; only the last assignment stands. Intermediate sizes
 * are held as strings made by BA.NumberToString and parsed back with Double.parseDouble where
 * used. Every name looked up must be in the map: a missing key gives null, and the following .vw
 * access throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields, so a call depends only on the map, the size passed in and the geometry the views
 * already carry.
 */
public class LS_main {

	// Designer script of the main layout: sizes and positions every view from the screen size.
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Sets LayoutBuilder's scale rate to 0.3 before any view is sized.
		LayoutBuilder.setScaleRate(0.3);
		// panel1 gets its origin and full height here. Its width comes only after the full-screen
		// panels, and every step that reads panel1's width comes after that.
		views.get("panel1").vw.setTop(0);
		views.get("panel1").vw.setLeft(0);
		views.get("panel1").vw.setHeight((int)(1d * height));
		// paneldebut, paneljournal and panelerrprt take the whole rectangle (0, 0, width, height).
		views.get("paneldebut").vw.setLeft(0);
		views.get("paneldebut").vw.setTop(0);
		views.get("paneldebut").vw.setWidth((int)(1d * width));
		views.get("paneldebut").vw.setHeight((int)(1d * height));
		// The image size is half the screen height. On a 1280x800 screen, the example used
		// throughout, imageview1 becomes 400 by 400. Its horizontal centring waits until
		// paneldebut has its width.
		String sImageSize = BA.NumberToString(1d * height / 2.0);
		views.get("imageview1").vw.setWidth((int)Double.parseDouble(sImageSize));
		views.get("imageview1").vw.setHeight((int)Double.parseDouble(sImageSize));
		views.get("paneljournal").vw.setLeft(0);
		views.get("paneljournal").vw.setTop(0);
		views.get("paneljournal").vw.setWidth((int)(1d * width));
		views.get("paneljournal").vw.setHeight((int)(1d * height));
		views.get("panelerrprt").vw.setLeft(0);
		views.get("panelerrprt").vw.setTop(0);
		views.get("panelerrprt").vw.setWidth((int)(1d * width));
		views.get("panelerrprt").vw.setHeight((int)(1d * height));
		// imageviewjournal becomes a square of half the height, centred: height 400, width copied
		// from it, left (1280 - 400) / 2 = 440, top (800 - 400) / 2 = 200. Centring reads both
		// sizes, so it must follow them.
		views.get("imageviewjournal").vw.setHeight((int)(1d * height / 2.0));
		views.get("imageviewjournal").vw.setWidth(views.get("imageviewjournal").vw.getHeight());
		views.get("imageviewjournal").vw.setLeft((int)((1d * width - views.get("imageviewjournal").vw.getWidth()) / 2.0));
		views.get("imageviewjournal").vw.setTop((int)((1d * height - views.get("imageviewjournal").vw.getHeight()) / 2.0));
		// imageerrprt copies all four values of imageviewjournal and lands on the same centred
		// square. It must come after imageviewjournal is fully placed.
		views.get("imageerrprt").vw.setHeight(views.get("imageviewjournal").vw.getHeight());
		views.get("imageerrprt").vw.setWidth(views.get("imageviewjournal").vw.getWidth());
		views.get("imageerrprt").vw.setLeft(views.get("imageviewjournal").vw.getLeft());
		views.get("imageerrprt").vw.setTop(views.get("imageviewjournal").vw.getTop());
		// Centres imageview1 inside paneldebut: (1280 - 400) / 2 = 440. Its top stays as it was
		// until a later step sets it to 50.
		views.get("imageview1").vw.setLeft((int)((views.get("paneldebut").vw.getWidth() - views.get("imageview1").vw.getWidth()) / 2.0));
		// panel1 takes a third of the width: 1280 / 3 = 426.67, truncated to 426. Later widths
		// subtract this truncated value.
		views.get("panel1").vw.setWidth((int)(1d * width / 3.0));
		// With panel1 at 426, the button width is (1280 - 426 - 10) / 6 - 5 = 135.67. The key
		// width is 844 / 8 - 5 = 100.5, and the row height is 800 / 9.8 = 81.63. The button width
		// later sets the first tabhost1 width.
		String sButtonWidth = BA.NumberToString((width * 1d - views.get("panel1").vw.getWidth() - 10.0) / 6.0 - 5.0);
		String sRowHeight = BA.NumberToString(1d * height / 9.8);
		String sKeyWidth = BA.NumberToString((1d * width - views.get("panel1").vw.getWidth() - 10.0) / 8.0 - 5.0);
		// value computed by the script but never used
		BA.NumberToString((1d * height - Double.parseDouble(sRowHeight) * 4.0 - 15.0) / 4.0 - 8.0);
		// Reads buttonindex's width before buttonindex is resized. buttonindex then takes
		// panelfunction's width minus 10, which keeps its earlier width and leaves 5 on each side.
		// Example: a prior width of 110 makes panelfunction 120 wide.
		views.get("panelfunction").vw.setWidth((int)(views.get("buttonindex").vw.getWidth() + 10.0));
		views.get("panelfunction").vw.setTop(views.get("panel1").vw.getTop());
		// panelfunction is 0.65 * 800 - 10 = 510 tall. Its left is 426 + 5 = 431, a 5 gap right of
		// panel1, and its top is panel1's top, 0.
		views.get("panelfunction").vw.setHeight((int)(0.65 * height - 10.0));
		views.get("panelfunction").vw.setLeft((int)(views.get("panel1").vw.getWidth() + 5.0));
		// One eighth of panelfunction's height, 510 / 8 = 63.75, is the row unit for this column.
		// buttonindex, labellogo and bf1 take one unit (63 after truncation); buttonbtlname takes
		// two (127).
		String sFunctionHeight = BA.NumberToString(views.get("panelfunction").vw.getHeight() / 8.0);
		views.get("buttonindex").vw.setTop(5);
		views.get("buttonindex").vw.setHeight((int)Double.parseDouble(sFunctionHeight));
		views.get("buttonindex").vw.setWidth((int)(views.get("panelfunction").vw.getWidth() - 10.0));
		views.get("buttonindex").vw.setLeft(5);
		// The column stacks down from buttonindex, each view 5 below the previous bottom. Each top
		// reads the previous view's final top and height, so reordering these steps shifts
		// everything below.
		views.get("buttonlogo").vw.setHeight(views.get("buttonindex").vw.getWidth());
		views.get("buttonlogo").vw.setWidth(views.get("buttonindex").vw.getWidth());
		views.get("buttonlogo").vw.setLeft(5);
		views.get("buttonlogo").vw.setTop((int)(views.get("buttonindex").vw.getTop() + views.get("buttonindex").vw.getHeight() + 5.0));
		views.get("labellogo").vw.setWidth(views.get("buttonindex").vw.getWidth());
		views.get("labellogo").vw.setTop((int)(views.get("buttonlogo").vw.getTop() + views.get("buttonlogo").vw.getHeight() + 5.0));
		views.get("labellogo").vw.setLeft(5);
		views.get("labellogo").vw.setHeight((int)Double.parseDouble(sFunctionHeight));
		views.get("buttonbtlname").vw.setHeight((int)(Double.parseDouble(sFunctionHeight) * 2.0));
		views.get("buttonbtlname").vw.setWidth(views.get("buttonindex").vw.getWidth());
		views.get("buttonbtlname").vw.setLeft(5);
		views.get("buttonbtlname").vw.setTop((int)(views.get("labellogo").vw.getTop() + views.get("labellogo").vw.getHeight() + 5.0));
		// With buttonindex 110 wide, buttonlogo spans 73 to 183, labellogo 188 to 251,
		// buttonbtlname 256 to 383 and bf1 388 to 451. All of these fit inside panelfunction's
		// 510.
		views.get("bf1").vw.setLeft(5);
		views.get("bf1").vw.setWidth(views.get("buttonindex").vw.getWidth());
		views.get("bf1").vw.setTop((int)(views.get("buttonbtlname").vw.getTop() + views.get("buttonbtlname").vw.getHeight() + 5.0));
		views.get("bf1").vw.setHeight((int)Double.parseDouble(sFunctionHeight));
		// values computed by the script but never used
		BA.NumberToString(Double.parseDouble(sButtonWidth) * 6.0 + 25.0);
		BA.NumberToString(Double.parseDouble(sKeyWidth) * 8.0 + 35.0);
		// pictchange covers the screen. labelmonnaie sits at top 5 and is two units of (800 - 20)
		// / 10 = 78 tall, so 156. monnaie is a third of the panel height (266) and starts 5 below
		// it, at 166.
		views.get("pictchange").vw.setWidth((int)(1d * width));
		views.get("pictchange").vw.setHeight((int)(1d * height));
		views.get("pictchange").vw.setLeft(0);
		views.get("pictchange").vw.setTop(0);
		String sChangeHeight = BA.NumberToString((1d * height - 20.0) / 10.0);
		views.get("labelmonnaie").vw.setTop(5);
		views.get("labelmonnaie").vw.setLeft(0);
		views.get("labelmonnaie").vw.setHeight((int)(Double.parseDouble(sChangeHeight) * 2.0));
		views.get("labelmonnaie").vw.setWidth(views.get("pictchange").vw.getWidth());
		views.get("monnaie").vw.setHeight((int)(views.get("pictchange").vw.getHeight() / 3.0));
		views.get("monnaie").vw.setLeft(0);
		views.get("monnaie").vw.setWidth(views.get("pictchange").vw.getWidth());
		views.get("monnaie").vw.setTop((int)(views.get("labelmonnaie").vw.getTop() + views.get("labelmonnaie").vw.getHeight() + 5.0));
		// buttonokchange is a quarter of the panel each way, 320 by 200. It is centred at left 480
		// and bottom-aligned with a 5 margin: 800 - 200 - 5 = 595. Its size must be set before
		// these offsets are computed.
		views.get("buttonokchange").vw.setWidth((int)(views.get("pictchange").vw.getWidth() / 4.0));
		views.get("buttonokchange").vw.setHeight((int)(views.get("pictchange").vw.getHeight() / 4.0));
		views.get("buttonokchange").vw.setTop((int)(views.get("pictchange").vw.getHeight() - views.get("buttonokchange").vw.getHeight() - 5.0));
		views.get("buttonokchange").vw.setLeft((int)((views.get("pictchange").vw.getWidth() - views.get("buttonokchange").vw.getWidth()) / 2.0));
		// panelcb is full screen. panel2 spans its width minus 10 at (5, 5) and keeps its existing
		// height, so every view below panel2 follows that height.
		views.get("panelcb").vw.setWidth((int)(1d * width));
		views.get("panelcb").vw.setHeight((int)(1d * height));
		views.get("panelcb").vw.setLeft(0);
		views.get("panelcb").vw.setTop(0);
		views.get("panel2").vw.setWidth((int)(views.get("panelcb").vw.getWidth() - 10.0));
		views.get("panel2").vw.setLeft(5);
		views.get("panel2").vw.setTop(5);
		// labelenattente2 fills the left half under panel2. Its top is panel2's height + 10, its
		// width 1280 / 2 - 15 = 625, and its height what remains after panel2 and 20 of margins.
		views.get("labelenattente2").vw.setTop((int)(views.get("panel2").vw.getHeight() + 10.0));
		views.get("labelenattente2").vw.setLeft(5);
		views.get("labelenattente2").vw.setWidth((int)(views.get("panelcb").vw.getWidth() / 2.0 - 15.0));
		views.get("labelenattente2").vw.setHeight((int)(views.get("panelcb").vw.getHeight() - views.get("panel2").vw.getHeight() - 20.0));
		// listdrink starts 5 below labelenattente2's top. It is narrowed by imagesstate's width
		// and shortened by labelbouteille's height plus 20. A later step shortens it again to make
		// room for the grouping buttons.
		views.get("listdrink").vw.setTop((int)(views.get("labelenattente2").vw.getTop() + 5.0));
		views.get("listdrink").vw.setLeft(20);
		views.get("listdrink").vw.setWidth(views.get("labelenattente2").vw.getWidth() - views.get("imagesstate").vw.getWidth());
		views.get("listdrink").vw.setHeight((int)(views.get("labelenattente2").vw.getHeight() - views.get("labelbouteille").vw.getHeight() - 20.0));
		// label3333 is bottom-aligned with labelenattente2 (top + height - own height). It shares
		// listdrink's left and takes 60% of listdrink's width.
		views.get("label3333").vw.setTop(views.get("labelenattente2").vw.getTop() + (views.get("labelenattente2").vw.getHeight() - views.get("label3333").vw.getHeight()));
		views.get("label3333").vw.setLeft(views.get("listdrink").vw.getLeft());
		views.get("label3333").vw.setWidth((int)(views.get("listdrink").vw.getWidth() * 0.6));
		// imagesstate goes to the right end of labelenattente2's width, raised by labelbouteille's
		// height. This method only moves labelbouteille and never resizes it, so that height is
		// its existing value.
		views.get("imagesstate").vw.setLeft(views.get("labelenattente2").vw.getWidth() - views.get("imagesstate").vw.getWidth());
		views.get("imagesstate").vw.setTop(views.get("labelenattente2").vw.getHeight() - views.get("imagesstate").vw.getHeight() + views.get("labelenattente2").vw.getTop() - views.get("labelbouteille").vw.getHeight());
		views.get("labelbouteille").vw.setTop(5);
		// cblabeltitre's geometry is never changed here, so labelbouteille follows that view's
		// existing position.
		views.get("labelbouteille").vw.setLeft((int)(views.get("cblabeltitre").vw.getLeft() + views.get("cblabeltitre").vw.getWidth() + 5.0));
		// These panel4-based sizes read panel4 before panel4 is resized further down, so they use
		// its geometry as it stood on entry. Moving the panel4 assignments above them would change
		// every result here.
		views.get("label222").vw.setLeft(10);
		views.get("label222").vw.setWidth((int)(views.get("panel4").vw.getWidth() - 20.0));
		// panel5 is a square a quarter of panel4's width. picture222 is 10 smaller each way, and
		// labelnote starts 10 right of panel5 with panel5's height.
		views.get("panel5").vw.setWidth((int)(views.get("panel4").vw.getWidth() / 4.0));
		views.get("panel5").vw.setHeight((int)(views.get("panel4").vw.getWidth() / 4.0));
		views.get("picture222").vw.setHeight((int)(views.get("panel5").vw.getHeight() - 10.0));
		views.get("picture222").vw.setWidth((int)(views.get("panel5").vw.getWidth() - 10.0));
		views.get("labelnote").vw.setLeft((int)(views.get("panel5").vw.getLeft() + views.get("panel5").vw.getWidth() + 10.0));
		views.get("labelnote").vw.setWidth((int)(views.get("panel4").vw.getWidth() - views.get("panel5").vw.getWidth() - 10.0));
		views.get("labelnote").vw.setHeight(views.get("panel5").vw.getHeight());
		// Each of the five rows gets a sixth of the panel4 height left after label222, labelnote
		// and 20 of margins. The image3330 to image3334 rows are 10 shorter than a label.
		// image2222, image2221, buttonenr and buttonlog are 5 shorter.
		views.get("label1110").vw.setHeight((int)((views.get("panel4").vw.getHeight() - views.get("label222").vw.getHeight() - views.get("labelnote").vw.getHeight() - 20.0) / 6.0));
		views.get("label1111").vw.setHeight(views.get("label1110").vw.getHeight());
		views.get("label1112").vw.setHeight(views.get("label1110").vw.getHeight());
		views.get("label1113").vw.setHeight(views.get("label1110").vw.getHeight());
		views.get("label1114").vw.setHeight(views.get("label1110").vw.getHeight());
		views.get("image3330").vw.setHeight((int)(views.get("label1110").vw.getHeight() - 10.0));
		views.get("image3331").vw.setHeight(views.get("image3330").vw.getHeight());
		views.get("image3332").vw.setHeight(views.get("image3330").vw.getHeight());
		views.get("image3333").vw.setHeight(views.get("image3330").vw.getHeight());
		views.get("image3334").vw.setHeight(views.get("image3330").vw.getHeight());
		views.get("image2222").vw.setHeight((int)(views.get("label1110").vw.getHeight() - 5.0));
		views.get("image2221").vw.setHeight(views.get("image2222").vw.getHeight());
		views.get("buttonenr").vw.setHeight(views.get("image2222").vw.getHeight());
		views.get("buttonlog").vw.setHeight(views.get("image2222").vw.getHeight());
		// panel4 becomes the right half: width 1280 / 2 - 5 = 635 and left 635 + 5 = 640. It takes
		// labelenattente2's height and top, so both halves line up.
		views.get("panel4").vw.setWidth((int)(views.get("panelcb").vw.getWidth() / 2.0 - 5.0));
		views.get("panel4").vw.setLeft((int)(views.get("panel4").vw.getWidth() + 5.0));
		views.get("panel4").vw.setHeight(views.get("labelenattente2").vw.getHeight());
		views.get("panel4").vw.setTop(views.get("labelenattente2").vw.getTop());
		// panel7 is 10 narrower than panel4 (625) and two button rows plus 15 tall. It is
		// bottom-aligned in panel4 with a 5 margin, which depends on buttonlog's height set above.
		views.get("panel7").vw.setWidth((int)(views.get("panel4").vw.getWidth() - 10.0));
		views.get("panel7").vw.setLeft(5);
		views.get("panel7").vw.setHeight((int)(views.get("buttonlog").vw.getHeight() * 2.0 + 15.0));
		views.get("panel7").vw.setTop((int)(views.get("panel4").vw.getHeight() - views.get("panel7").vw.getHeight() - 5.0));
		// The label column is 0.7 * 635 + 10 = 454 wide and each image 0.3 * 635 - 25 = 165. The
		// label widths are revised twice further down.
		views.get("label1110").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.7 + 10.0));
		views.get("label1111").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.7 + 10.0));
		views.get("label1112").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.7 + 10.0));
		views.get("label1113").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.7 + 10.0));
		views.get("label1114").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.7 + 10.0));
		views.get("image3330").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.3 - 25.0));
		views.get("image3331").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.3 - 25.0));
		views.get("image3332").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.3 - 25.0));
		views.get("image3333").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.3 - 25.0));
		views.get("image3334").vw.setWidth((int)(views.get("panel4").vw.getWidth() * 0.3 - 25.0));
		// The grid in panel7 has three columns of (625 - 20) / 3 = 201. buttoncompteurfut,
		// buttonlog, buttonenr and image2221 copy this width, and buttoncompteurfut also takes
		// image2222's height.
		views.get("image2222").vw.setWidth((int)((views.get("panel7").vw.getWidth() - 20.0) / 3.0));
		views.get("buttoncompteurfut").vw.setWidth(views.get("image2222").vw.getWidth());
		views.get("buttonlog").vw.setWidth(views.get("image2222").vw.getWidth());
		views.get("buttonenr").vw.setWidth(views.get("image2222").vw.getWidth());
		views.get("image2221").vw.setWidth(views.get("image2222").vw.getWidth());
		views.get("buttoncompteurfut").vw.setHeight(views.get("image2222").vw.getHeight());
		// Rows stack from 10 below labelnote, each 5 below the previous bottom. The last row adds
		// label1112's height, which equals label1113's because all five labels took label1110's
		// height.
		views.get("label1110").vw.setTop((int)(views.get("labelnote").vw.getTop() + views.get("labelnote").vw.getHeight() + 10.0));
		views.get("label1111").vw.setTop((int)(views.get("label1110").vw.getTop() + views.get("label1110").vw.getHeight() + 5.0));
		views.get("label1112").vw.setTop((int)(views.get("label1111").vw.getTop() + views.get("label1111").vw.getHeight() + 5.0));
		views.get("label1113").vw.setTop((int)(views.get("label1112").vw.getTop() + views.get("label1112").vw.getHeight() + 5.0));
		views.get("label1114").vw.setTop((int)(views.get("label1113").vw.getTop() + views.get("label1112").vw.getHeight() + 5.0));
		// Each image sits 5 below its label's top and starts 5 right of label1111's width: 454 + 5
		// = 459. These lefts are not recomputed when the labels are later narrowed and widened.
		views.get("image3330").vw.setTop((int)(views.get("label1110").vw.getTop() + 5.0));
		views.get("image3331").vw.setTop((int)(views.get("label1111").vw.getTop() + 5.0));
		views.get("image3332").vw.setTop((int)(views.get("label1112").vw.getTop() + 5.0));
		views.get("image3333").vw.setTop((int)(views.get("label1113").vw.getTop() + 5.0));
		views.get("image3334").vw.setTop((int)(views.get("label1114").vw.getTop() + 5.0));
		views.get("image3330").vw.setLeft((int)(views.get("label1111").vw.getWidth() + 5.0));
		views.get("image3331").vw.setLeft((int)(views.get("label1111").vw.getWidth() + 5.0));
		views.get("image3332").vw.setLeft((int)(views.get("label1111").vw.getWidth() + 5.0));
		views.get("image3333").vw.setLeft((int)(views.get("label1111").vw.getWidth() + 5.0));
		views.get("image3334").vw.setLeft((int)(views.get("label1111").vw.getWidth() + 5.0));
		views.get("image2222").vw.setTop(5);
		views.get("buttoncompteurfut").vw.setTop(5);
		views.get("image2221").vw.setTop((int)(views.get("image2222").vw.getTop() + views.get("image2222").vw.getHeight() + 5.0));
		views.get("buttonenr").vw.setTop(views.get("image2221").vw.getTop());
		views.get("buttoncompteurfut").vw.setLeft(5);
		views.get("buttonenr").vw.setLeft(5);
		// buttonenr is doubled to 201 * 2 + 5 = 407 and spans two columns. image2221 then starts
		// at 5 + 407 + 5 = 417, and image2222 at 5 + 407 / 2 = 208. buttonlog reuses image2221's
		// left on image2222's row.
		views.get("buttonenr").vw.setWidth((int)(views.get("buttonenr").vw.getWidth() * 2.0 + 5.0));
		views.get("image2221").vw.setLeft((int)(views.get("buttonenr").vw.getLeft() + views.get("buttonenr").vw.getWidth() + 5.0));
		views.get("image2222").vw.setLeft((int)(views.get("buttonenr").vw.getLeft() + views.get("buttonenr").vw.getWidth() / 2.0));
		views.get("buttonlog").vw.setTop(views.get("image2222").vw.getTop());
		views.get("buttonlog").vw.setLeft(views.get("image2221").vw.getLeft());
		// labelcalibration spans the top at its existing height. The row height is a quarter of
		// the remaining panel height minus 10; the four buttons share it, and calibrationlabel1
		// spans three rows plus 10.
		views.get("panelcalibration").vw.setWidth((int)(1d * width));
		views.get("panelcalibration").vw.setHeight((int)(1d * height));
		views.get("labelcalibration").vw.setWidth((int)(1d * width));
		views.get("labelcalibration").vw.setTop(0);
		views.get("labelcalibration").vw.setLeft(0);
		views.get("calibrationedittext1").vw.setWidth(views.get("labelcalibration").vw.getWidth());
		views.get("calibrationedittext1").vw.setLeft(views.get("labelcalibration").vw.getLeft());
		views.get("calibrationedittext1").vw.setHeight((int)((views.get("panelcalibration").vw.getHeight() - views.get("labelcalibration").vw.getHeight()) / 4.0 - 10.0));
		views.get("calibrationlabel1").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight() * 3.0 + 10.0));
		views.get("buttonmarche").vw.setHeight(views.get("calibrationedittext1").vw.getHeight());
		views.get("buttonarret").vw.setHeight(views.get("calibrationedittext1").vw.getHeight());
		views.get("buttonquitcalibration").vw.setHeight(views.get("calibrationedittext1").vw.getHeight());
		views.get("buttonokcalibration").vw.setHeight(views.get("calibrationedittext1").vw.getHeight());
		// Narrows calibrationedittext1 to half the panel minus 20, which is 620.
		// imageviewcalibration is right-aligned within that width with a 5 margin, and
		// calibrationlabel1 takes the same 620.
		views.get("calibrationedittext1").vw.setWidth((int)(views.get("panelcalibration").vw.getWidth() / 2.0 - 20.0));
		views.get("imageviewcalibration").vw.setLeft((int)(views.get("calibrationedittext1").vw.getWidth() - views.get("imageviewcalibration").vw.getWidth() - 5.0));
		views.get("calibrationlabel1").vw.setWidth(views.get("calibrationedittext1").vw.getWidth());
		// The buttons are 20 wider than the text field (640). They share the left
		// calibrationlabel1's width + 10 = 630, forming a right-hand column.
		views.get("buttonmarche").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth() + 20.0));
		views.get("buttonarret").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth() + 20.0));
		views.get("buttonquitcalibration").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth() + 20.0));
		views.get("buttonokcalibration").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth() + 20.0));
		views.get("buttonmarche").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth() + 10.0));
		views.get("buttonarret").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth() + 10.0));
		views.get("buttonquitcalibration").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth() + 10.0));
		views.get("buttonokcalibration").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth() + 10.0));
		// Buttons stack from 10 below labelcalibration with 5 gaps. Each step adds buttonmarche's
		// height, which equals the others' because all four copied the same row height.
		views.get("buttonmarche").vw.setTop((int)(views.get("labelcalibration").vw.getHeight() + 10.0));
		views.get("buttonarret").vw.setTop((int)(views.get("buttonmarche").vw.getTop() + views.get("buttonmarche").vw.getHeight() + 5.0));
		views.get("buttonquitcalibration").vw.setTop((int)(views.get("buttonarret").vw.getTop() + views.get("buttonmarche").vw.getHeight() + 5.0));
		views.get("buttonokcalibration").vw.setTop((int)(views.get("buttonquitcalibration").vw.getTop() + views.get("buttonmarche").vw.getHeight() + 5.0));
		// Places calibrationlabel1 5 below calibrationedittext1 as the text field stands now. A
		// later step moves calibrationedittext1 onto buttonmarche's row without moving this label
		// again.
		views.get("calibrationlabel1").vw.setTop((int)(views.get("calibrationedittext1").vw.getTop() + views.get("calibrationedittext1").vw.getHeight() + 5.0));
		// These panels get their origin here. Their sizes come from their own steps elsewhere in
		// the method.
		views.get("paneldownload").vw.setTop(0);
		views.get("paneldownload").vw.setLeft(0);
		views.get("panelcalibration").vw.setLeft(0);
		views.get("panelcalibration").vw.setTop(0);
		views.get("panelnewcard").vw.setTop(0);
		views.get("panelnewcard").vw.setLeft(0);
		// panelverify overlays panel1 with panel1's width, left and top. This first height reaches
		// totaltitre's current bottom. A later step replaces it with panel1's height minus
		// edittext1's height minus 10.
		views.get("panelverify").vw.setHeight(views.get("totaltitre").vw.getTop() + views.get("totaltitre").vw.getHeight());
		views.get("panelverify").vw.setWidth(views.get("panel1").vw.getWidth());
		views.get("panelverify").vw.setLeft(views.get("panel1").vw.getLeft());
		views.get("panelverify").vw.setTop(views.get("panel1").vw.getTop());
		views.get("panelnewcard").vw.setLeft(0);
		views.get("panelnewcard").vw.setTop(0);
		views.get("panelnewcard").vw.setWidth((int)(1d * width));
		views.get("panelnewcard").vw.setHeight((int)(1d * height));
		views.get("buttonoknewcard").vw.setLeft(5);
		views.get("buttonoknewcard").vw.setWidth((int)(1d * width - 10.0));
		// label3 spans the width and is centred vertically further down. buttonoknewcard is 10
		// narrower than the screen and bottom-aligned in panelnewcard with a 5 margin.
		views.get("label3").vw.setWidth((int)(1d * width));
		views.get("label3").vw.setLeft(0);
		views.get("buttonoknewcard").vw.setTop((int)(views.get("panelnewcard").vw.getHeight() - views.get("buttonoknewcard").vw.getHeight() - 5.0));
		// labelenr covers the whole screen.
		views.get("labelenr").vw.setTop(0);
		views.get("labelenr").vw.setLeft(0);
		views.get("labelenr").vw.setWidth((int)(1d * width));
		views.get("labelenr").vw.setHeight((int)(1d * height));
		// panelhistorique copies panelcb's size. listviewhistorique fills the space between
		// labelhistorique and buttonquithistorique. The button is 1270 / 5 = 254 wide, centred at
		// (1280 - 254) / 2 = 513 and bottom-aligned with a 5 margin.
		views.get("panelhistorique").vw.setLeft(0);
		views.get("panelhistorique").vw.setTop(0);
		views.get("panelhistorique").vw.setWidth(views.get("panelcb").vw.getWidth());
		views.get("panelhistorique").vw.setHeight(views.get("panelcb").vw.getHeight());
		views.get("labelhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth() - 10.0));
		views.get("labelhistorique").vw.setLeft(5);
		views.get("listviewhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth() - 10.0));
		views.get("listviewhistorique").vw.setHeight((int)(views.get("panelcb").vw.getHeight() - views.get("labelhistorique").vw.getHeight() - views.get("buttonquithistorique").vw.getHeight() - 20.0));
		views.get("listviewhistorique").vw.setTop((int)(views.get("labelhistorique").vw.getTop() + views.get("labelhistorique").vw.getHeight() + 5.0));
		views.get("listviewhistorique").vw.setLeft(5);
		views.get("buttonquithistorique").vw.setWidth((int)(views.get("labelhistorique").vw.getWidth() / 5.0));
		views.get("buttonquithistorique").vw.setLeft((int)((1d * width - views.get("buttonquithistorique").vw.getWidth()) / 2.0));
		views.get("buttonquithistorique").vw.setTop((int)(views.get("panelhistorique").vw.getHeight() - views.get("buttonquithistorique").vw.getHeight() - 5.0));
		// imageview1 is fixed 50 from the top. labelunmomenttitre starts 5 below it, at 50 + 400 +
		// 5 = 455, and labelunmoment directly under that, both full width.
		views.get("imageview1").vw.setTop(50);
		views.get("labelunmomenttitre").vw.setTop((int)(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 5.0));
		views.get("labelunmomenttitre").vw.setWidth(views.get("paneldebut").vw.getWidth());
		views.get("labelunmomenttitre").vw.setLeft(0);
		views.get("labelunmoment").vw.setTop(views.get("labelunmomenttitre").vw.getTop() + views.get("labelunmomenttitre").vw.getHeight());
		views.get("labelunmoment").vw.setWidth(views.get("paneldebut").vw.getWidth());
		views.get("labelunmoment").vw.setLeft(0);
		// First tabhost1 placement: width 135.67 * 6 + 40 = 854, height 800 - 510 - 10 = 280, top
		// 515. Width, left and top are replaced later. The height of 280 stays and later sizes
		// panelpostit.
		views.get("tabhost1").vw.setWidth((int)(Double.parseDouble(sButtonWidth) * 6.0 + 40.0));
		views.get("tabhost1").vw.setHeight((int)(1d * height - views.get("panelfunction").vw.getHeight() - 10.0));
		views.get("tabhost1").vw.setLeft((int)(views.get("buttonbtlname").vw.getLeft() - 5.0));
		views.get("tabhost1").vw.setTop((int)(1d * height - views.get("tabhost1").vw.getHeight() - 5.0));
		// This method never changes label3's height, so the centring uses its existing value.
		views.get("label3").vw.setTop((int)((1d * height - views.get("label3").vw.getHeight()) / 2.0));
		// Centres labelverify in the first panelverify height. Its top, width and height are
		// reassigned once panelverify gets its final height.
		views.get("labelverify").vw.setTop((int)((views.get("panelverify").vw.getHeight() - views.get("labelverify").vw.getHeight()) / 2.0));
		views.get("panelverify").vw.setWidth(views.get("panel1").vw.getWidth());
		views.get("labelverify").vw.setWidth(views.get("panel1").vw.getWidth());
		// label1 heads panel1 at (5, 5). labelattente and labelrefund share its top and height;
		// their widths and lefts come later from listview1's width.
		views.get("label1").vw.setLeft(5);
		views.get("label1").vw.setTop(5);
		views.get("labelattente").vw.setTop(views.get("label1").vw.getTop());
		views.get("labelrefund").vw.setTop(views.get("label1").vw.getTop());
		views.get("labelattente").vw.setHeight(views.get("label1").vw.getHeight());
		views.get("labelrefund").vw.setHeight(views.get("label1").vw.getHeight());
		// imageconnected is right-aligned in panel1 with a 5 margin, and imagemev sits flush
		// against its left. Both keep their existing sizes.
		views.get("imageconnected").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("imageconnected").vw.getWidth() - 5.0));
		views.get("imagemev").vw.setLeft(views.get("imageconnected").vw.getLeft() - views.get("imagemev").vw.getWidth());
		// Moves calibrationedittext1 onto buttonmarche's row and gives it buttonmarche's height.
		views.get("calibrationedittext1").vw.setTop(views.get("buttonmarche").vw.getTop());
		views.get("calibrationedittext1").vw.setHeight(views.get("buttonmarche").vw.getHeight());
		// listview1 starts right under label1. Its height is computed once the footer views are
		// stacked.
		views.get("listview1").vw.setTop(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight());
		views.get("listview1").vw.setWidth(views.get("panel1").vw.getWidth());
		views.get("listview1").vw.setLeft(0);
		// The footer stacks upward from the screen bottom. labelheure ends at height, custinfo
		// sits directly above it, then labelesc, then labelnonarrondi; each top is the view
		// below's top minus the view's own height. labelheure is 213 + 45 = 258 wide.
		views.get("labelheure").vw.setLeft(5);
		views.get("labelheure").vw.setTop((int)(1d * height - views.get("labelheure").vw.getHeight()));
		views.get("labelheure").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 2.0 + 45.0));
		// edittext1 shares labelheure's row: width 426 / 2 - 60 = 153, left 426 - 153 - 80 = 193.
		// A later step adds 60 to the width without moving it, giving 213 with the right edge at
		// 406.
		views.get("edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 2.0 - 60.0));
		views.get("edittext1").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("edittext1").vw.getWidth() - 80.0));
		views.get("edittext1").vw.setTop(views.get("labelheure").vw.getTop());
		views.get("edittext1").vw.setHeight(views.get("labelheure").vw.getHeight());
		views.get("custinfo").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10.0));
		views.get("custinfo").vw.setTop(views.get("labelheure").vw.getTop() - views.get("custinfo").vw.getHeight());
		views.get("labelesc").vw.setTop(views.get("custinfo").vw.getTop() - views.get("labelesc").vw.getHeight());
		views.get("labelesc").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10.0));
		views.get("labelnonarrondi").vw.setTop(views.get("labelesc").vw.getTop() - views.get("labelnonarrondi").vw.getHeight());
		views.get("labelnonarrondi").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10.0));
		// labeltotal takes 66% of panel1 (281) at left 426 - 281 - 3 = 142, and totaltitre gets
		// the remaining 145. Both sit directly above labelnonarrondi. Their lefts and labeltotal's
		// width are reworked later.
		views.get("totaltitre").vw.setLeft(2);
		views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth() * 0.66));
		views.get("labeltotal").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("labeltotal").vw.getWidth() - 3.0));
		views.get("totaltitre").vw.setWidth(views.get("panel1").vw.getWidth() - views.get("labeltotal").vw.getWidth());
		views.get("labeltotal").vw.setTop(views.get("labelnonarrondi").vw.getTop() - views.get("labeltotal").vw.getHeight());
		views.get("totaltitre").vw.setTop(views.get("labelnonarrondi").vw.getTop() - views.get("totaltitre").vw.getHeight());
		// listview1's height is panel1's height minus the heights of custinfo, labelesc,
		// labelnonarrondi, totaltitre and label1, minus 50. It is trimmed by 15 twice later, so
		// the final height is 30 less than this.
		views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight() - views.get("custinfo").vw.getHeight() - views.get("labelesc").vw.getHeight() - views.get("labelnonarrondi").vw.getHeight() - views.get("totaltitre").vw.getHeight() - views.get("label1").vw.getHeight() - 50.0));
		// imagedownload is a square a quarter of the width (320), centred at left 480 and 5 from
		// the top.
		views.get("imagedownload").vw.setHeight((int)(1d * width / 4.0));
		views.get("imagedownload").vw.setWidth(views.get("imagedownload").vw.getHeight());
		views.get("imagedownload").vw.setLeft((int)((1d * width - views.get("imagedownload").vw.getWidth()) / 2.0));
		views.get("imagedownload").vw.setTop(5);
		// bsavescreen covers the screen. labelsavescreen later copies its size.
		views.get("bsavescreen").vw.setWidth((int)(1d * width));
		views.get("bsavescreen").vw.setHeight((int)(1d * height));
		views.get("bsavescreen").vw.setLeft(0);
		views.get("bsavescreen").vw.setTop(0);
		views.get("label4").vw.setLeft(0);
		// Final panelverify height: panel1's height minus edittext1's height minus 10. label4
		// spans its width at left 0. labelverify fills the space below label4, 5 below it, with 5
		// side margins.
		views.get("panelverify").vw.setHeight((int)(views.get("panel1").vw.getHeight() - views.get("edittext1").vw.getHeight() - 10.0));
		views.get("label4").vw.setWidth(views.get("panelverify").vw.getWidth());
		views.get("labelverify").vw.setLeft(5);
		views.get("labelverify").vw.setWidth((int)(views.get("panelverify").vw.getWidth() - 10.0));
		views.get("labelverify").vw.setHeight((int)(views.get("panelverify").vw.getHeight() - views.get("label4").vw.getHeight() - views.get("label4").vw.getTop() - 10.0));
		views.get("labelverify").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 5.0));
		// Widens edittext1 by 60 and keeps its left at 193.
		views.get("edittext1").vw.setWidth((int)(views.get("edittext1").vw.getWidth() + 60.0));
		// labelscale copies labelrefund's geometry as it stands now. labelrefund's width and left
		// are set only afterwards, so labelscale does not follow them; labeltakeout, copied later,
		// does.
		views.get("labelscale").vw.setWidth(views.get("labelrefund").vw.getWidth());
		views.get("labelscale").vw.setHeight(views.get("labelrefund").vw.getHeight());
		views.get("labelscale").vw.setTop(views.get("labelrefund").vw.getTop());
		views.get("labelscale").vw.setLeft(views.get("labelrefund").vw.getLeft());
		// Narrows the label column by 5, from 454 to 449. The other four labels copy label1110 so
		// all five stay equal.
		views.get("label1110").vw.setWidth((int)(views.get("label1110").vw.getWidth() - 5.0));
		views.get("label1111").vw.setWidth(views.get("label1110").vw.getWidth());
		views.get("label1112").vw.setWidth(views.get("label1110").vw.getWidth());
		views.get("label1113").vw.setWidth(views.get("label1110").vw.getWidth());
		views.get("label1114").vw.setWidth(views.get("label1110").vw.getWidth());
		// tabhost1 now shares panelfunction's left, 431.
		views.get("tabhost1").vw.setLeft(views.get("panelfunction").vw.getLeft());
		// panelbutton has panelfunction's height (510) and top 0. Its left is 431 + 120 + 5 = 556
		// and its width 1280 - 426 - 120 - 15 = 719, so the right edge is 5 from the screen edge.
		views.get("panelbutton").vw.setHeight(views.get("panelfunction").vw.getHeight());
		views.get("panelbutton").vw.setTop(0);
		views.get("panelbutton").vw.setWidth((int)(1d * width - views.get("panel1").vw.getWidth() - views.get("panelfunction").vw.getWidth() - 15.0));
		views.get("panelbutton").vw.setLeft((int)(views.get("panelfunction").vw.getLeft() + views.get("panelfunction").vw.getWidth() + 5.0));
		// values computed by the script but never used
		BA.NumberToString((views.get("panelbutton").vw.getHeight() - 35.0) / 6.0);
		BA.NumberToString((views.get("panelbutton").vw.getWidth() - 30.0) / 5.0);
		// tabhost1 spans panelfunction, panelbutton and the 5 gap between them: 120 + 719 + 5 =
		// 844, from 431 to 1275.
		views.get("tabhost1").vw.setWidth((int)(views.get("panelfunction").vw.getWidth() + views.get("panelbutton").vw.getWidth() + 5.0));
		// listview1 gets 5 margins in panel1 (416 wide). totaltitre moves to 5, and labeltotal
		// starts at its right edge (5 + 145 = 150) with width 426 - 145 - 10 = 271. The pair ends
		// 5 before panel1's right edge.
		views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10.0));
		views.get("listview1").vw.setLeft(5);
		views.get("totaltitre").vw.setLeft(5);
		views.get("labeltotal").vw.setLeft(views.get("totaltitre").vw.getLeft() + views.get("totaltitre").vw.getWidth());
		views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth() - views.get("totaltitre").vw.getWidth() - 10.0));
		// The final tabhost1 top puts its bottom on the screen edge: 800 - 280 = 520.
		views.get("tabhost1").vw.setTop((int)(1d * height - views.get("tabhost1").vw.getHeight()));
		// These imageviewlogin sizes read panellogin's width before panellogin is made full
		// screen. They are replaced later.
		views.get("imageviewlogin").vw.setWidth((int)(views.get("panellogin").vw.getWidth() * 0.3 - 10.0));
		views.get("imageviewlogin").vw.setHeight((int)(views.get("panellogin").vw.getWidth() * 0.3 - 10.0));
		// labelheurest is right-aligned 10 from the edge at its existing width. Later steps make
		// it the right 40% of the screen.
		views.get("labelheurest").vw.setLeft((int)(1d * width - views.get("labelheurest").vw.getWidth() - 10.0));
		views.get("labelheurest").vw.setTop(0);
		// panellogin covers the screen. panellogin2 takes its right 60%: width 0.6 * 1280 = 768,
		// full height, left 1280 - 768 = 512.
		views.get("panellogin").vw.setLeft(0);
		views.get("panellogin").vw.setTop(0);
		views.get("panellogin").vw.setWidth((int)(1d * width));
		views.get("panellogin").vw.setHeight((int)(1d * height));
		views.get("panellogin2").vw.setWidth((int)(0.6 * width));
		// The login key size comes from the width: (0.35 * 1280 - 25) / 4 = 105.75. So loginb0 to
		// loginb9, loginbdel, loginbuttonok, loginboptions, buttonpunch and logininfo all start as
		// 105 by 105 squares.
		String sButtonHeight = BA.NumberToString((0.35 * width - 25.0) / 4.0);
		views.get("panellogin2").vw.setHeight((int)(1d * height));
		views.get("loginb0").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb1").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb2").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb3").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb4").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb5").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb6").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb7").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb8").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb9").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginbdel").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginbuttonok").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginboptions").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("buttonpunch").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("logininfo").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb0").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb1").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb2").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb3").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb4").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb5").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb6").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb7").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb8").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginb9").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginbdel").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginbuttonok").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("loginboptions").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("buttonpunch").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("logininfo").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		// labeleditlogin is 5 shorter than a key. Its width and left here are replaced near the
		// end so it spans the keypad.
		views.get("labeleditlogin").vw.setHeight((int)(views.get("loginb1").vw.getHeight() - 5.0));
		views.get("labeleditlogin").vw.setWidth((int)(views.get("panellogin2").vw.getWidth() - Double.parseDouble(sButtonHeight) * 3.0 - 35.0));
		views.get("labeleditlogin").vw.setLeft((int)(views.get("panellogin2").vw.getWidth() / 4.0));
		// Right-aligns panellogin2 at 512 from both panels' widths.
		views.get("panellogin2").vw.setLeft(views.get("panellogin").vw.getWidth() - views.get("panellogin2").vw.getWidth());
		views.get("panellogin2").vw.setTop(0);
		// panelpunchin takes imageviewlogin's width and half of panellogin2's height, 20 below the
		// picture. labelpunchin fills its top and listviewpunchin the rest with 5 side margins.
		// The group is laid out again after imageviewlogin is resized.
		views.get("panelpunchin").vw.setWidth(views.get("imageviewlogin").vw.getWidth());
		views.get("panelpunchin").vw.setHeight((int)(views.get("panellogin2").vw.getHeight() * 0.5));
		views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop() + views.get("imageviewlogin").vw.getHeight() + 20.0));
		views.get("panelpunchin").vw.setLeft(20);
		views.get("labelpunchin").vw.setLeft(0);
		views.get("labelpunchin").vw.setTop(0);
		views.get("labelpunchin").vw.setWidth(views.get("panelpunchin").vw.getWidth());
		views.get("listviewpunchin").vw.setLeft(5);
		views.get("listviewpunchin").vw.setTop(views.get("labelpunchin").vw.getHeight());
		views.get("listviewpunchin").vw.setWidth((int)(views.get("labelpunchin").vw.getWidth() - 10.0));
		views.get("listviewpunchin").vw.setHeight((int)(views.get("panelpunchin").vw.getHeight() - views.get("labelpunchin").vw.getHeight() - 5.0));
		// Centres a five-key span in panellogin2: (768 - 20 - 5 * 105) / 2 = 111.5, so loginb1
		// starts at 111. Columns add the unrounded key size: loginb2 at 111 + 105.75 + 5 = 221 and
		// loginb3 at 111 + 211.5 + 10 = 332.
		views.get("loginb1").vw.setLeft((int)((views.get("panellogin2").vw.getWidth() - 20.0 - 5.0 * views.get("loginb1").vw.getWidth()) / 2.0));
		views.get("loginb2").vw.setLeft((int)(views.get("loginb1").vw.getLeft() + 1.0 * Double.parseDouble(sButtonHeight) + 5.0));
		views.get("loginb3").vw.setLeft((int)(views.get("loginb1").vw.getLeft() + 2.0 * Double.parseDouble(sButtonHeight) + 10.0));
		// The columns are loginb1-4-7-del, loginb2-5-8-0 and loginb3-6-9-ok. Copying lefts from
		// the top row keeps each column exact.
		views.get("loginb4").vw.setLeft(views.get("loginb1").vw.getLeft());
		views.get("loginb5").vw.setLeft(views.get("loginb2").vw.getLeft());
		views.get("loginb6").vw.setLeft(views.get("loginb3").vw.getLeft());
		views.get("loginb7").vw.setLeft(views.get("loginb1").vw.getLeft());
		views.get("loginb8").vw.setLeft(views.get("loginb2").vw.getLeft());
		views.get("loginb9").vw.setLeft(views.get("loginb3").vw.getLeft());
		views.get("loginbdel").vw.setLeft(views.get("loginb1").vw.getLeft());
		views.get("loginb0").vw.setLeft(views.get("loginb2").vw.getLeft());
		views.get("loginbuttonok").vw.setLeft(views.get("loginb3").vw.getLeft());
		// labeleditlogin sits 10 below labelheurest's height, loginboptions 10 below
		// labeleditlogin, and the first key row on loginboptions' top. Later rows add 110.75,
		// 221.5 and 332.25 to that top, then truncate.
		views.get("labeleditlogin").vw.setTop((int)(views.get("labelheurest").vw.getHeight() + 10.0));
		views.get("loginboptions").vw.setTop((int)(views.get("labeleditlogin").vw.getTop() + views.get("labeleditlogin").vw.getHeight() + 10.0));
		views.get("loginb1").vw.setTop(views.get("loginboptions").vw.getTop());
		views.get("loginb4").vw.setTop((int)(views.get("loginb1").vw.getTop() + Double.parseDouble(sButtonHeight) + 5.0));
		views.get("loginb7").vw.setTop((int)(views.get("loginb1").vw.getTop() + 2.0 * Double.parseDouble(sButtonHeight) + 10.0));
		views.get("loginbdel").vw.setTop((int)(views.get("loginb1").vw.getTop() + 3.0 * Double.parseDouble(sButtonHeight) + 15.0));
		// The other keys copy the row tops of loginb1, loginb4, loginb7 and loginbdel.
		views.get("loginb2").vw.setTop(views.get("loginb1").vw.getTop());
		views.get("loginb5").vw.setTop(views.get("loginb4").vw.getTop());
		views.get("loginb8").vw.setTop(views.get("loginb7").vw.getTop());
		views.get("loginb0").vw.setTop(views.get("loginbdel").vw.getTop());
		views.get("loginb3").vw.setTop(views.get("loginb1").vw.getTop());
		views.get("loginb6").vw.setTop(views.get("loginb4").vw.getTop());
		views.get("loginb9").vw.setTop(views.get("loginb7").vw.getTop());
		views.get("loginbuttonok").vw.setTop(views.get("loginbdel").vw.getTop());
		// These positions for labeleditlogin, loginboptions, buttonpunch and logininfo are all
		// reassigned near the end, where the side buttons form a column right of the keypad.
		views.get("labeleditlogin").vw.setLeft((int)(views.get("panellogin2").vw.getWidth() - views.get("labeleditlogin").vw.getWidth() - 10.0));
		views.get("loginboptions").vw.setLeft(views.get("loginb1").vw.getLeft());
		views.get("buttonpunch").vw.setLeft((int)(views.get("loginboptions").vw.getLeft() + Double.parseDouble(sButtonHeight) + 5.0));
		views.get("logininfo").vw.setLeft((int)(views.get("panellogin2").vw.getWidth() - Double.parseDouble(sButtonHeight) - 5.0));
		views.get("logininfo").vw.setTop((int)(views.get("panellogin2").vw.getHeight() - Double.parseDouble(sButtonHeight) - 5.0));
		views.get("buttonpunch").vw.setTop(5);
		// Reuses sButtonHeight for the panelinv1 keypad: four keys across with 25 of gaps, (1280 -
		// 25) / 4 = 313.75, unless the height check shrinks it.
		views.get("panelinv1").vw.setLeft(0);
		views.get("panelinv1").vw.setTop(0);
		views.get("panelinv1").vw.setHeight((int)(1d * height));
		views.get("panelinv1").vw.setWidth((int)(1d * width));
		sButtonHeight = BA.NumberToString((views.get("panelinv1").vw.getWidth() - 25.0) / 4.0);
		// shrink the keypad buttons when four rows do not fit under the title
		if (Double.parseDouble(sButtonHeight) * 4.0 + 25.0 > views.get("panelinv1").vw.getHeight() - views.get("invlabelenmain").vw.getHeight() - views.get("invlabelenmain").vw.getTop()) {
			// Example: invlabelenmain 60 tall at top 0 leaves 740. Since 313.75 * 4 + 25 = 1280
			// exceeds that, the key becomes (740 - 25) / 4 = 178.75, and the last row ends at
			// about 794.
			sButtonHeight = BA.NumberToString((views.get("panelinv1").vw.getHeight() - views.get("invlabelenmain").vw.getHeight() - views.get("invlabelenmain").vw.getTop() - 25.0) / 4.0);
		}
		// All fourteen keypad views take the same square size, truncated from the string (178 in
		// the example).
		views.get("invb0").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb1").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb2").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb3").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb4").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb5").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb6").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb7").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb8").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb9").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbuttonmoins").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbuttonpoint").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbdel").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbuttonok").vw.setWidth((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb0").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb1").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb2").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb3").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb4").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb5").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb6").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb7").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb8").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invb9").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbuttonmoins").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbuttonpoint").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbdel").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		views.get("invbuttonok").vw.setHeight((int)(Double.parseDouble(sButtonHeight)));
		// Four columns start at 5, each adding one unrounded key plus 5: 5, 188, 372 and 556 for
		// 178.75. The columns hold invb7-4-1-point, invb8-5-2-0 and invb9-6-3-del, with
		// invbuttonmoins above invbuttonok in the fourth.
		views.get("invb7").vw.setLeft(5);
		views.get("invb8").vw.setLeft((int)(views.get("invb7").vw.getLeft() + 1.0 * Double.parseDouble(sButtonHeight) + 5.0));
		views.get("invb9").vw.setLeft((int)(views.get("invb7").vw.getLeft() + 2.0 * Double.parseDouble(sButtonHeight) + 10.0));
		views.get("invbuttonmoins").vw.setLeft((int)(views.get("invb7").vw.getLeft() + 3.0 * Double.parseDouble(sButtonHeight) + 15.0));
		views.get("invb4").vw.setLeft(views.get("invb7").vw.getLeft());
		views.get("invb5").vw.setLeft(views.get("invb8").vw.getLeft());
		views.get("invb6").vw.setLeft(views.get("invb9").vw.getLeft());
		views.get("invb1").vw.setLeft(views.get("invb7").vw.getLeft());
		views.get("invb2").vw.setLeft(views.get("invb8").vw.getLeft());
		views.get("invb3").vw.setLeft(views.get("invb9").vw.getLeft());
		views.get("invbuttonpoint").vw.setLeft(views.get("invb7").vw.getLeft());
		views.get("invb0").vw.setLeft(views.get("invb8").vw.getLeft());
		views.get("invbdel").vw.setLeft(views.get("invb9").vw.getLeft());
		views.get("invbuttonok").vw.setLeft(views.get("invbuttonmoins").vw.getLeft());
		// Rows start 5 below invlabelenmain and step like the columns. The other keys copy the
		// tops of invb7, invb4, invb1 and invbuttonpoint, so invbuttonok shares invb0's bottom
		// row.
		views.get("invb7").vw.setTop((int)(views.get("invlabelenmain").vw.getTop() + views.get("invlabelenmain").vw.getHeight() + 5.0));
		views.get("invb4").vw.setTop((int)(views.get("invb7").vw.getTop() + 1.0 * Double.parseDouble(sButtonHeight) + 5.0));
		views.get("invb1").vw.setTop((int)(views.get("invb7").vw.getTop() + 2.0 * Double.parseDouble(sButtonHeight) + 10.0));
		views.get("invbuttonpoint").vw.setTop((int)(views.get("invb7").vw.getTop() + Double.parseDouble(sButtonHeight) * 3.0 + 15.0));
		views.get("invb8").vw.setTop(views.get("invb7").vw.getTop());
		views.get("invb5").vw.setTop(views.get("invb4").vw.getTop());
		views.get("invb2").vw.setTop(views.get("invb1").vw.getTop());
		views.get("invb0").vw.setTop(views.get("invbuttonpoint").vw.getTop());
		views.get("invb9").vw.setTop(views.get("invb7").vw.getTop());
		views.get("invb6").vw.setTop(views.get("invb4").vw.getTop());
		views.get("invb3").vw.setTop(views.get("invb1").vw.getTop());
		views.get("invbdel").vw.setTop(views.get("invbuttonpoint").vw.getTop());
		views.get("invbuttonmoins").vw.setTop(views.get("invb9").vw.getTop());
		views.get("invbuttonok").vw.setTop(views.get("invb0").vw.getTop());
		// invbuttonquitter is a square 10% larger than a key (178 * 1.1 = 195). It sits in the
		// bottom-right corner with 5 margins: top 600, left 1080.
		views.get("invbuttonquitter").vw.setWidth((int)(views.get("invb0").vw.getWidth() * 1.1));
		views.get("invbuttonquitter").vw.setHeight(views.get("invbuttonquitter").vw.getWidth());
		views.get("invbuttonquitter").vw.setTop((int)(1d * height - views.get("invbuttonquitter").vw.getHeight() - 5.0));
		views.get("invbuttonquitter").vw.setLeft((int)(1d * width - views.get("invbuttonquitter").vw.getWidth() - 5.0));
		// labelattente and labelrefund take half of listview1's 416, minus 10, so 198. They are
		// right-aligned in panel1 at 426 - 198 - 5 = 223. labeltakeout then copies labelrefund's
		// final geometry.
		views.get("labelattente").vw.setWidth((int)(views.get("listview1").vw.getWidth() / 2.0 - 10.0));
		views.get("labelrefund").vw.setWidth((int)(views.get("listview1").vw.getWidth() / 2.0 - 10.0));
		views.get("labelattente").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("labelattente").vw.getWidth() - 5.0));
		views.get("labelrefund").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("labelattente").vw.getWidth() - 5.0));
		views.get("labeltakeout").vw.setWidth(views.get("labelrefund").vw.getWidth());
		views.get("labeltakeout").vw.setHeight(views.get("labelrefund").vw.getHeight());
		views.get("labeltakeout").vw.setTop(views.get("labelrefund").vw.getTop());
		views.get("labeltakeout").vw.setLeft(views.get("labelrefund").vw.getLeft());
		// Widens each label by its image's width plus 10: 165 + 449 + 10 = 624. The label's span
		// now includes its image, which still starts at 459.
		views.get("label1110").vw.setWidth((int)(views.get("image3330").vw.getWidth() + views.get("label1110").vw.getWidth() + 10.0));
		views.get("label1111").vw.setWidth((int)(views.get("image3331").vw.getWidth() + views.get("label1111").vw.getWidth() + 10.0));
		views.get("label1112").vw.setWidth((int)(views.get("image3332").vw.getWidth() + views.get("label1112").vw.getWidth() + 10.0));
		views.get("label1113").vw.setWidth((int)(views.get("image3333").vw.getWidth() + views.get("label1113").vw.getWidth() + 10.0));
		views.get("label1114").vw.setWidth((int)(views.get("image3334").vw.getWidth() + views.get("label1114").vw.getWidth() + 10.0));
		// panellb2 is a bottom strip a fifth of the height (160) at top 640. imagelb is 150 tall
		// and 225 wide at (5, 5).
		views.get("panellibreservice").vw.setWidth((int)(1d * width));
		views.get("panellibreservice").vw.setHeight((int)(1d * height));
		views.get("panellibreservice").vw.setTop(0);
		views.get("panellibreservice").vw.setLeft(0);
		views.get("panellb2").vw.setWidth((int)(1d * width));
		views.get("panellb2").vw.setHeight((int)(1d * height / 5.0));
		views.get("panellb2").vw.setTop(views.get("panellibreservice").vw.getHeight() - views.get("panellb2").vw.getHeight());
		views.get("imagelb").vw.setHeight((int)(views.get("panellb2").vw.getHeight() - 10.0));
		views.get("imagelb").vw.setWidth((int)(views.get("imagelb").vw.getHeight() * 1.5));
		views.get("imagelb").vw.setLeft(5);
		views.get("imagelb").vw.setTop(5);
		views.get("labellb").vw.setWidth((int)(views.get("panellibreservice").vw.getWidth() - 10.0));
		// Uses imagelblogo's top and height, which this method never sets; imagelblogo is only
		// centred horizontally.
		views.get("labellb").vw.setTop((int)(views.get("imagelblogo").vw.getTop() + views.get("imagelblogo").vw.getHeight() + 10.0));
		views.get("labellb").vw.setLeft(0);
		views.get("labellb2").vw.setHeight(views.get("imagelb").vw.getHeight());
		views.get("labellb2").vw.setTop(5);
		// labellb2 starts 5 right of imagelb (235). Its width leaves room for a square as wide as
		// imagelb is tall.
		views.get("labellb2").vw.setWidth((int)(views.get("panellb2").vw.getWidth() - views.get("imagelb").vw.getWidth() - 15.0 - views.get("imagelb").vw.getHeight()));
		views.get("labellb2").vw.setLeft((int)(views.get("imagelb").vw.getLeft() + views.get("imagelb").vw.getWidth() + 5.0));
		views.get("imagelblogo").vw.setLeft((int)((views.get("panellibreservice").vw.getWidth() - views.get("imagelblogo").vw.getWidth()) / 2.0));
		views.get("panellblangue").vw.setHeight(views.get("panellibreservice").vw.getHeight());
		views.get("panellblangue").vw.setWidth(views.get("panellibreservice").vw.getWidth());
		views.get("panellblangue").vw.setLeft(0);
		views.get("panellblangue").vw.setTop(0);
		// Two buttons, each 200 tall and 426 wide, are centred as a pair with a 20 gap. Top is
		// (800 - 200) / 2 = 300, bfrancais starts at (1280 - 852 - 20) / 2 = 204 and benglish at
		// 650.
		views.get("bfrancais").vw.setHeight((int)(views.get("panellblangue").vw.getHeight() / 4.0));
		views.get("bfrancais").vw.setWidth((int)(1d * width / 3.0));
		views.get("benglish").vw.setHeight(views.get("bfrancais").vw.getHeight());
		views.get("benglish").vw.setWidth(views.get("bfrancais").vw.getWidth());
		views.get("bfrancais").vw.setTop((int)((views.get("panellblangue").vw.getHeight() - views.get("bfrancais").vw.getHeight()) / 2.0));
		views.get("benglish").vw.setTop(views.get("bfrancais").vw.getTop());
		views.get("bfrancais").vw.setLeft((int)((views.get("panellblangue").vw.getWidth() - 2.0 * views.get("bfrancais").vw.getWidth() - 20.0) / 2.0));
		views.get("benglish").vw.setLeft((int)(views.get("bfrancais").vw.getLeft() + views.get("bfrancais").vw.getWidth() + 20.0));
		// panelcbnote is 90% of the screen with 5% margins: 1152 by 720 at (64, 40).
		views.get("panelcbnote").vw.setWidth((int)(0.9 * width));
		views.get("panelcbnote").vw.setHeight((int)(0.9 * height));
		views.get("panelcbnote").vw.setTop((int)(0.05 * height));
		views.get("panelcbnote").vw.setLeft((int)(0.05 * width));
		views.get("labelnotetitle").vw.setWidth(views.get("panelcbnote").vw.getWidth());
		// labelnotebig starts at 40, is 852 wide and sits 20 below labelnotetitle. imageviewbig
		// fills the width to its right: 1152 - 852 - 40 - 10 = 250, a square right-aligned at 897.
		views.get("labelnotebig").vw.setLeft(40);
		views.get("labelnotebig").vw.setWidth((int)(views.get("panelcbnote").vw.getWidth() - 300.0));
		views.get("labelnotebig").vw.setTop((int)(views.get("labelnotetitle").vw.getHeight() + 20.0));
		views.get("labelnotebig").vw.setHeight((int)(views.get("panelcbnote").vw.getHeight() - views.get("labelnotetitle").vw.getHeight() - 10.0 - 40.0));
		views.get("imageviewbig").vw.setTop(5);
		views.get("imageviewbig").vw.setWidth((int)(views.get("panelcbnote").vw.getWidth() - views.get("labelnotebig").vw.getWidth() - views.get("labelnotebig").vw.getLeft() - 10.0));
		views.get("imageviewbig").vw.setLeft((int)(views.get("panelcbnote").vw.getWidth() - views.get("imageviewbig").vw.getWidth() - 5.0));
		views.get("imageviewbig").vw.setHeight(views.get("imageviewbig").vw.getWidth());
		views.get("labelnotetitle").vw.setLeft(views.get("labelnotebig").vw.getLeft());
		// text is scaled relative to the button height, smaller on small screens
		String _textscale;
		// The factor multiplies each button's current height, so sizes must be final before this
		// point. A 178 key gives text size 89 (factor 0.5) or 142.4 (factor 0.8); a 105 login key
		// gives 52.5 or 84.
		if (LayoutBuilder.getScreenSize() < 10.0) {
			_textscale = ".5";
		} else {
			_textscale = ".8";
		}
		((LayoutBuilder.DesignerTextSizeMethod)views.get("invbdel").vw).setTextSize((float)(views.get("invbdel").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonmoins").vw).setTextSize((float)(views.get("invbdel").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonquitter").vw).setTextSize((float)(views.get("invbdel").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonok").vw).setTextSize((float)(views.get("invbdel").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonpunch").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		// Copies labellogo before labellogo moves, so bnotegenerale takes its old slot below
		// buttonlogo. Its text uses half the factor times its height.
		views.get("bnotegenerale").vw.setLeft(views.get("labellogo").vw.getLeft());
		views.get("bnotegenerale").vw.setTop(views.get("labellogo").vw.getTop());
		views.get("bnotegenerale").vw.setHeight(views.get("labellogo").vw.getHeight());
		views.get("bnotegenerale").vw.setWidth(views.get("labellogo").vw.getWidth());
		((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float)(views.get("logininfo").vw.getHeight() * Double.parseDouble(_textscale)));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("bnotegenerale").vw).setTextSize((float)(views.get("bnotegenerale").vw.getHeight() * Double.parseDouble(_textscale) * 0.5));
		// Moves labellogo 5 below bf1 at half bf1's height: 63 / 2 = 31.
		views.get("labellogo").vw.setTop((int)(views.get("bf1").vw.getTop() + views.get("bf1").vw.getHeight() + 5.0));
		views.get("labellogo").vw.setHeight((int)(views.get("bf1").vw.getHeight() / 2.0));
		// buttonpause is 20% of panel2's width (254) at full panel2 height, right-aligned at 1270
		// - 254 - 5 = 1011. labelpause has the same size just left of it, at 752.
		views.get("buttonpause").vw.setHeight(views.get("panel2").vw.getHeight());
		views.get("buttonpause").vw.setWidth((int)(views.get("panel2").vw.getWidth() * 0.2));
		views.get("buttonpause").vw.setTop(0);
		views.get("buttonpause").vw.setLeft((int)(views.get("panel2").vw.getWidth() - views.get("buttonpause").vw.getWidth() - 5.0));
		views.get("labelpause").vw.setHeight(views.get("buttonpause").vw.getHeight());
		views.get("labelpause").vw.setWidth(views.get("buttonpause").vw.getWidth());
		views.get("labelpause").vw.setTop(views.get("buttonpause").vw.getTop());
		views.get("labelpause").vw.setLeft((int)(views.get("buttonpause").vw.getLeft() - views.get("labelpause").vw.getWidth() - 5.0));
		// paneldownload copies panelcb's size. labeldownload2 spans it 20 below imagedownload's
		// height: 320 + 20 = 340.
		views.get("paneldownload").vw.setWidth(views.get("panelcb").vw.getWidth());
		views.get("paneldownload").vw.setHeight(views.get("panelcb").vw.getHeight());
		views.get("labeldownload2").vw.setLeft(0);
		views.get("labeldownload2").vw.setTop((int)(views.get("imagedownload").vw.getHeight() + 20.0));
		views.get("labeldownload2").vw.setWidth(views.get("paneldownload").vw.getWidth());
		// buttongrouper is a square as tall as imagesstate, 5 to its left on the same top, and
		// buttongrouper2 repeats the step further left. listdrink then loses that height plus 5.
		views.get("buttongrouper").vw.setHeight(views.get("imagesstate").vw.getHeight());
		views.get("buttongrouper").vw.setWidth(views.get("buttongrouper").vw.getHeight());
		views.get("buttongrouper").vw.setLeft((int)(views.get("imagesstate").vw.getLeft() - views.get("buttongrouper").vw.getWidth() - 5.0));
		views.get("buttongrouper").vw.setTop(views.get("imagesstate").vw.getTop());
		views.get("buttongrouper2").vw.setHeight(views.get("buttongrouper").vw.getHeight());
		views.get("buttongrouper2").vw.setWidth(views.get("buttongrouper").vw.getWidth());
		views.get("buttongrouper2").vw.setLeft((int)(views.get("buttongrouper").vw.getLeft() - views.get("buttongrouper").vw.getWidth() - 5.0));
		views.get("buttongrouper2").vw.setTop(views.get("buttongrouper").vw.getTop());
		views.get("listdrink").vw.setHeight((int)(views.get("listdrink").vw.getHeight() - views.get("buttongrouper").vw.getHeight() - 5.0));
		// downloadpct is half the width, centred at 320, and bottom-aligned 10 above the edge at
		// its existing height.
		views.get("downloadpct").vw.setWidth((int)(0.5 * width));
		views.get("downloadpct").vw.setTop((int)(1d * height - views.get("downloadpct").vw.getHeight() - 10.0));
		views.get("downloadpct").vw.setLeft((int)(0.25 * width));
		// These labelbat values are later overridden by a strip 64 tall and 256 wide, flush with
		// the bottom at 736.
		views.get("labelbat").vw.setLeft(0);
		views.get("labelbat").vw.setTop((int)(views.get("panellogin").vw.getHeight() - views.get("labelbat").vw.getHeight() - 5.0));
		views.get("labelbat").vw.setWidth((int)(views.get("panellogin").vw.getWidth() * 0.1));
		views.get("panelcondiments").vw.setWidth((int)(1d * width));
		views.get("panelcondiments").vw.setHeight((int)(1d * height));
		views.get("panelcondiments").vw.setLeft(0);
		views.get("panelcondiments").vw.setTop(0);
		views.get("condilabeltitle").vw.setWidth((int)(1d * width));
		views.get("condilabeltitle").vw.setLeft(0);
		views.get("condilabeltitle").vw.setTop(0);
		// condibuttonok is 12% of the height (96). condiafaire1 is 5% (40) and the other four
		// condiafaire views copy it.
		views.get("condibuttonok").vw.setHeight((int)(0.12 * height));
		views.get("condiafaire1").vw.setHeight((int)(0.05 * height));
		views.get("condiafaire2").vw.setHeight(views.get("condiafaire1").vw.getHeight());
		views.get("condiafaire3").vw.setHeight(views.get("condiafaire1").vw.getHeight());
		views.get("condiafaire4").vw.setHeight(views.get("condiafaire1").vw.getHeight());
		views.get("condiafaire5").vw.setHeight(views.get("condiafaire1").vw.getHeight());
		// Five columns of (1280 - 30) / 5 = 250 with 5 gaps, all 10 below the title. Counting from
		// zero, column k starts at k * 255 + 5: 5, 260, 515, 770, 1025.
		views.get("labelcondi1").vw.setTop((int)(views.get("condilabeltitle").vw.getHeight() + 10.0));
		views.get("labelcondi2").vw.setTop(views.get("labelcondi1").vw.getTop());
		views.get("labelcondi3").vw.setTop(views.get("labelcondi1").vw.getTop());
		views.get("labelcondi4").vw.setTop(views.get("labelcondi1").vw.getTop());
		views.get("labelcondi5").vw.setTop(views.get("labelcondi1").vw.getTop());
		views.get("labelcondi1").vw.setWidth((int)((1d * width - 30.0) / 5.0));
		views.get("labelcondi2").vw.setWidth(views.get("labelcondi1").vw.getWidth());
		views.get("labelcondi3").vw.setWidth(views.get("labelcondi1").vw.getWidth());
		views.get("labelcondi4").vw.setWidth(views.get("labelcondi1").vw.getWidth());
		views.get("labelcondi5").vw.setWidth(views.get("labelcondi1").vw.getWidth());
		views.get("labelcondi1").vw.setLeft(5);
		views.get("labelcondi2").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth() + 10.0));
		views.get("labelcondi3").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth() * 2.0 + 15.0));
		views.get("labelcondi4").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth() * 3.0 + 20.0));
		views.get("labelcondi5").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth() * 4.0 + 25.0));
		// Reads condibuttonquit's height before condibuttonquit is resized to match condibuttonok,
		// so it uses that view's height on entry.
		views.get("labelcondi1").vw.setHeight((int)(1d * height - views.get("condibuttonquit").vw.getHeight() - views.get("condilabeltitle").vw.getHeight()));
		views.get("labelcondi2").vw.setHeight(views.get("labelcondi1").vw.getHeight());
		views.get("labelcondi3").vw.setHeight(views.get("labelcondi1").vw.getHeight());
		views.get("labelcondi4").vw.setHeight(views.get("labelcondi1").vw.getHeight());
		views.get("labelcondi5").vw.setHeight(views.get("labelcondi1").vw.getHeight());
		// Each list starts 40 below its column top, is 240 wide and starts 5 inside its column. It
		// ends 50 plus one condiafaire height before the column's end; each condiafaire sits 5
		// under its list with the list's width and left.
		views.get("condilist1").vw.setTop((int)(views.get("labelcondi1").vw.getTop() + 40.0));
		views.get("condilist2").vw.setTop(views.get("condilist1").vw.getTop());
		views.get("condilist3").vw.setTop(views.get("condilist1").vw.getTop());
		views.get("condilist4").vw.setTop(views.get("condilist1").vw.getTop());
		views.get("condilist5").vw.setTop(views.get("condilist1").vw.getTop());
		views.get("condilist1").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth() - 10.0));
		views.get("condilist2").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condilist3").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condilist4").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condilist5").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condilist1").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight() - 50.0 - views.get("condiafaire1").vw.getHeight()));
		views.get("condilist2").vw.setHeight(views.get("condilist1").vw.getHeight());
		views.get("condilist3").vw.setHeight(views.get("condilist1").vw.getHeight());
		views.get("condilist4").vw.setHeight(views.get("condilist1").vw.getHeight());
		views.get("condilist5").vw.setHeight(views.get("condilist1").vw.getHeight());
		views.get("condiafaire1").vw.setTop((int)(views.get("condilist1").vw.getTop() + views.get("condilist1").vw.getHeight() + 5.0));
		views.get("condiafaire2").vw.setTop(views.get("condiafaire1").vw.getTop());
		views.get("condiafaire3").vw.setTop(views.get("condiafaire1").vw.getTop());
		views.get("condiafaire4").vw.setTop(views.get("condiafaire1").vw.getTop());
		views.get("condiafaire5").vw.setTop(views.get("condiafaire1").vw.getTop());
		views.get("condiafaire1").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condiafaire2").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condiafaire3").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condiafaire4").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condiafaire5").vw.setWidth(views.get("condilist1").vw.getWidth());
		views.get("condilist1").vw.setLeft(10);
		views.get("condilist2").vw.setLeft((int)(views.get("labelcondi2").vw.getLeft() + 5.0));
		views.get("condilist3").vw.setLeft((int)(views.get("labelcondi3").vw.getLeft() + 5.0));
		views.get("condilist4").vw.setLeft((int)(views.get("labelcondi4").vw.getLeft() + 5.0));
		views.get("condilist5").vw.setLeft((int)(views.get("labelcondi5").vw.getLeft() + 5.0));
		views.get("condiafaire1").vw.setLeft(views.get("condilist1").vw.getLeft());
		views.get("condiafaire2").vw.setLeft(views.get("condilist2").vw.getLeft());
		views.get("condiafaire3").vw.setLeft(views.get("condilist3").vw.getLeft());
		views.get("condiafaire4").vw.setLeft(views.get("condilist4").vw.getLeft());
		views.get("condiafaire5").vw.setLeft(views.get("condilist5").vw.getLeft());
		// Both buttons are 96 squares. condibuttonok is right-aligned at 1179 and condibuttonquit
		// sits 5 to its left at 1078, both 5 below the columns.
		views.get("condibuttonquit").vw.setHeight(views.get("condibuttonok").vw.getHeight());
		views.get("condibuttonquit").vw.setWidth(views.get("condibuttonok").vw.getHeight());
		views.get("condibuttonok").vw.setWidth(views.get("condibuttonok").vw.getHeight());
		views.get("condibuttonok").vw.setLeft((int)(1d * width - views.get("condibuttonquit").vw.getWidth() - 5.0));
		views.get("condibuttonok").vw.setTop((int)(views.get("labelcondi1").vw.getTop() + views.get("labelcondi1").vw.getHeight() + 5.0));
		views.get("condibuttonquit").vw.setTop(views.get("condibuttonok").vw.getTop());
		views.get("condibuttonquit").vw.setLeft((int)(views.get("condibuttonok").vw.getLeft() - views.get("condibuttonok").vw.getWidth() - 5.0));
		views.get("labelheurest").vw.setTop(0);
		// First of two 15-pixel trims of listview1.
		views.get("listview1").vw.setHeight((int)(views.get("listview1").vw.getHeight() - 15.0));
		// imageviewlogin sits 5 below labelheurest. panelpunchin goes to left 15 and 30 below the
		// picture, and the picture takes that same left.
		views.get("imageviewlogin").vw.setTop((int)(views.get("labelheurest").vw.getHeight() + 5.0));
		views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop() + views.get("imageviewlogin").vw.getHeight() + 30.0));
		views.get("panelpunchin").vw.setLeft(15);
		views.get("imageviewlogin").vw.setLeft(views.get("panelpunchin").vw.getLeft());
		// Later steps overwrite these logininfo values.
		views.get("logininfo").vw.setTop(views.get("loginb0").vw.getTop());
		views.get("logininfo").vw.setLeft(views.get("panellogin2").vw.getWidth() - views.get("logininfo").vw.getWidth() - views.get("loginb1").vw.getLeft());
		// labelrepeate covers panel2 exactly, at panel2's own origin.
		views.get("labelrepeate").vw.setWidth(views.get("panel2").vw.getWidth());
		views.get("labelrepeate").vw.setHeight(views.get("panel2").vw.getHeight());
		views.get("labelrepeate").vw.setTop(0);
		views.get("labelrepeate").vw.setLeft(0);
		// Side column: logininfo, loginboptions and buttonpunch start 5 right of loginb9 (442) and
		// are two keys plus a gap wide (215). loginboptions keeps row one, buttonpunch takes row
		// two and logininfo row three.
		views.get("logininfo").vw.setLeft((int)(views.get("loginb9").vw.getLeft() + views.get("loginb9").vw.getWidth() + 5.0));
		views.get("loginboptions").vw.setLeft(views.get("logininfo").vw.getLeft());
		views.get("buttonpunch").vw.setLeft(views.get("logininfo").vw.getLeft());
		views.get("buttonpunch").vw.setTop(views.get("loginb6").vw.getTop());
		views.get("logininfo").vw.setTop(views.get("loginb9").vw.getTop());
		views.get("loginboptions").vw.setWidth((int)(views.get("loginb9").vw.getWidth() * 2.0 + 5.0));
		views.get("buttonpunch").vw.setWidth(views.get("loginboptions").vw.getWidth());
		views.get("logininfo").vw.setWidth(views.get("loginboptions").vw.getWidth());
		// labeleditlogin starts at loginb1 (111) and is five keys plus 20 wide (545). It ends at
		// 656, about level with the side column's right edge at 657.
		views.get("labeleditlogin").vw.setLeft(views.get("loginb1").vw.getLeft());
		views.get("labeleditlogin").vw.setWidth((int)(views.get("loginb9").vw.getWidth() * 5.0 + 20.0));
		// labelloginversion and labelbat are 8% of the height (64). labelbat is 20% of the width
		// and flush with the bottom.
		views.get("labelloginversion").vw.setTop(0);
		views.get("labelloginversion").vw.setHeight((int)(0.08 * height));
		views.get("labelbat").vw.setHeight((int)(0.08 * height));
		views.get("labelbat").vw.setTop((int)(1d * height - views.get("labelbat").vw.getHeight()));
		views.get("labelbat").vw.setWidth((int)(0.2 * width));
		// imageviewlogin fills the space left of panellogin2 minus 40 (472) and is a third of that
		// tall (157). panelpunchin takes this width and half of panellogin2's height (400).
		views.get("imageviewlogin").vw.setWidth((int)(1d * width - views.get("panellogin2").vw.getWidth() - 40.0));
		views.get("imageviewlogin").vw.setHeight((int)(views.get("imageviewlogin").vw.getWidth() / 3.0));
		views.get("panelpunchin").vw.setWidth(views.get("imageviewlogin").vw.getWidth());
		views.get("panelpunchin").vw.setHeight((int)(views.get("panellogin2").vw.getHeight() * 0.5));
		views.get("listviewpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth() - 10.0));
		// labelheurest becomes the right 40%: 512 wide from 768.
		views.get("labelheurest").vw.setWidth((int)(0.4 * width));
		views.get("labelheurest").vw.setLeft((int)(0.6 * width));
		views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop() + views.get("imageviewlogin").vw.getHeight() + 20.0));
		views.get("panelpunchin").vw.setLeft(views.get("imageviewlogin").vw.getLeft());
		// Lays out labelpunchin and listviewpunchin again because panelpunchin just changed width.
		views.get("labelpunchin").vw.setLeft(0);
		views.get("labelpunchin").vw.setTop(0);
		views.get("labelpunchin").vw.setWidth(views.get("panelpunchin").vw.getWidth());
		views.get("listviewpunchin").vw.setLeft(5);
		views.get("listviewpunchin").vw.setTop(views.get("labelpunchin").vw.getHeight());
		views.get("listviewpunchin").vw.setWidth((int)(views.get("labelpunchin").vw.getWidth() - 10.0));
		views.get("listviewpunchin").vw.setHeight((int)(views.get("panelpunchin").vw.getHeight() - views.get("labelpunchin").vw.getHeight() - 5.0));
		// Trims 100 and 85 from widths that were based on panel4's entry width.
		views.get("labelnote").vw.setWidth((int)(views.get("labelnote").vw.getWidth() - 100.0));
		views.get("label222").vw.setWidth((int)(views.get("label222").vw.getWidth() - 85.0));
		// loginbrapport copies loginboptions' size and column and takes the bottom key row.
		views.get("loginbrapport").vw.setWidth(views.get("loginboptions").vw.getWidth());
		views.get("loginbrapport").vw.setHeight(views.get("loginboptions").vw.getHeight());
		views.get("loginbrapport").vw.setLeft(views.get("loginboptions").vw.getLeft());
		views.get("loginbrapport").vw.setTop(views.get("loginb0").vw.getTop());
		// imageviewlogin becomes a 157 square at (15 + 472 - 157) / 2 = 165.
		views.get("imageviewlogin").vw.setWidth(views.get("imageviewlogin").vw.getHeight());
		views.get("imageviewlogin").vw.setLeft((int)((views.get("panelpunchin").vw.getLeft() + views.get("panelpunchin").vw.getWidth() - views.get("imageviewlogin").vw.getWidth()) / 2.0));
		// panellibreservicewelcome covers the screen, and panellb2 gets left 0.
		views.get("panellibreservicewelcome").vw.setTop(0);
		views.get("panellibreservicewelcome").vw.setLeft(0);
		views.get("panellibreservicewelcome").vw.setWidth((int)(1d * width));
		views.get("panellibreservicewelcome").vw.setHeight((int)(1d * height));
		views.get("panellb2").vw.setLeft(0);
		// Recomputes labellb2's width as 1280 - 225 - 150 - 20 = 885, so it spans 235 to 1120.
		// blbback, a 150 square right-aligned at 1125, follows after a 5 gap.
		views.get("labellb2").vw.setWidth((int)(views.get("panellb2").vw.getWidth() - views.get("imagelb").vw.getWidth() - views.get("imagelb").vw.getHeight() - 20.0));
		views.get("blbback").vw.setHeight(views.get("imagelb").vw.getHeight());
		views.get("blbback").vw.setWidth(views.get("imagelb").vw.getHeight());
		views.get("blbback").vw.setTop(views.get("imagelb").vw.getTop());
		views.get("blbback").vw.setLeft((int)(views.get("panellb2").vw.getWidth() - views.get("blbback").vw.getWidth() - 5.0));
		// clvkart1 is 85% of the panel height (680) and 630 wide at (5, 10). labelcartencommande
		// is 625 wide at top 5. panelcart3 is full height and centred horizontally at its existing
		// width.
		views.get("labelcartencommande").vw.setWidth((int)(0.5 * width - 15.0));
		views.get("clvkart1").vw.setHeight((int)(views.get("panellibreservice").vw.getHeight() * 0.85));
		views.get("clvkart1").vw.setLeft(5);
		views.get("clvkart1").vw.setWidth((int)(0.5 * width - 10.0));
		views.get("clvkart1").vw.setTop(10);
		views.get("labelcartencommande").vw.setTop(5);
		views.get("panelcart3").vw.setTop(0);
		views.get("panelcart3").vw.setHeight(views.get("panellibreservice").vw.getHeight());
		views.get("panelcart3").vw.setLeft((int)((views.get("panellibreservice").vw.getWidth() - views.get("panelcart3").vw.getWidth()) / 2.0));
		// panelgym covers the screen with labelgym1 across its top. buttonclosegym is 640 wide,
		// centred at 320 and 10 above the bottom. imageviewgym2 is centred both ways at its
		// existing size.
		views.get("panelgym").vw.setTop(0);
		views.get("panelgym").vw.setLeft(0);
		views.get("panelgym").vw.setWidth((int)(1d * width));
		views.get("panelgym").vw.setHeight((int)(1d * height));
		views.get("labelgym1").vw.setWidth(views.get("panelgym").vw.getWidth());
		views.get("labelgym1").vw.setLeft(0);
		views.get("labelgym1").vw.setTop(0);
		views.get("buttonclosegym").vw.setWidth((int)(views.get("panelgym").vw.getWidth() / 2.0));
		views.get("buttonclosegym").vw.setLeft((int)((views.get("panelgym").vw.getWidth() - views.get("buttonclosegym").vw.getWidth()) / 2.0));
		views.get("buttonclosegym").vw.setTop((int)(views.get("panelgym").vw.getHeight() - views.get("buttonclosegym").vw.getHeight() - 10.0));
		views.get("imageviewgym2").vw.setLeft((int)((views.get("panelgym").vw.getWidth() - views.get("imageviewgym2").vw.getWidth()) / 2.0));
		views.get("imageviewgym2").vw.setTop((int)((views.get("panelgym").vw.getHeight() - views.get("imageviewgym2").vw.getHeight()) / 2.0));
		// values computed by the script but never used
		BA.NumberToString((views.get("panelbutton").vw.getHeight() - 35.0) / 6.0);
		BA.NumberToString((views.get("panelbutton").vw.getWidth() - 30.0) / 5.0);
		// labelsavescreen copies bsavescreen's full-screen size, and labelportemp overlays
		// panelbutton exactly.
		views.get("labelsavescreen").vw.setLeft(0);
		views.get("labelsavescreen").vw.setTop(0);
		views.get("labelsavescreen").vw.setWidth(views.get("bsavescreen").vw.getWidth());
		views.get("labelsavescreen").vw.setHeight(views.get("bsavescreen").vw.getHeight());
		views.get("labelportemp").vw.setLeft(views.get("panelbutton").vw.getLeft());
		views.get("labelportemp").vw.setTop(views.get("panelbutton").vw.getTop());
		views.get("labelportemp").vw.setHeight(views.get("panelbutton").vw.getHeight());
		views.get("labelportemp").vw.setWidth(views.get("panelbutton").vw.getWidth());
		// bseekproduct takes bf1's width and starts 5 below it (456 with a 110-wide buttonindex).
		// Its height runs to 10 above panelbutton's height: 510 - 388 - 63 - 10 = 49.
		views.get("bseekproduct").vw.setLeft(5);
		views.get("bseekproduct").vw.setTop((int)(views.get("bf1").vw.getTop() + views.get("bf1").vw.getHeight() + 5.0));
		views.get("bseekproduct").vw.setWidth(views.get("bf1").vw.getWidth());
		views.get("bseekproduct").vw.setHeight((int)(views.get("panelbutton").vw.getHeight() - views.get("bf1").vw.getTop() - views.get("bf1").vw.getHeight() - 10.0));
		// panelpostit starts at panelbutton's origin and is 719 + 426 = 1145 wide and 510 + 280 =
		// 790 tall. imagepostit is a square of that height.
		views.get("panelpostit").vw.setTop(views.get("panelbutton").vw.getTop());
		views.get("panelpostit").vw.setLeft(views.get("panelbutton").vw.getLeft());
		views.get("panelpostit").vw.setWidth(views.get("panelbutton").vw.getWidth() + views.get("panel1").vw.getWidth());
		views.get("panelpostit").vw.setHeight(views.get("panelbutton").vw.getHeight() + views.get("tabhost1").vw.getHeight());
		views.get("imagepostit").vw.setLeft(0);
		views.get("imagepostit").vw.setTop(0);
		views.get("imagepostit").vw.setHeight(views.get("panelpostit").vw.getHeight());
		views.get("imagepostit").vw.setWidth(views.get("panelpostit").vw.getHeight());
		// listpostit sits at (20, 10) and is 750 wide. bquitterpostit has buttonindex's size, left
		// (20 + 750 - 110) / 2 = 330 and top 790 - 63 - 30 = 697.
		views.get("listpostit").vw.setTop(10);
		views.get("listpostit").vw.setLeft(20);
		views.get("listpostit").vw.setWidth((int)(views.get("imagepostit").vw.getWidth() - 40.0));
		views.get("bquitterpostit").vw.setWidth(views.get("buttonindex").vw.getWidth());
		views.get("bquitterpostit").vw.setHeight(views.get("buttonindex").vw.getHeight());
		views.get("bquitterpostit").vw.setLeft((int)((views.get("listpostit").vw.getLeft() + views.get("listpostit").vw.getWidth() - views.get("bquitterpostit").vw.getWidth()) / 2.0));
		views.get("bquitterpostit").vw.setTop((int)(views.get("panelpostit").vw.getHeight() - views.get("bquitterpostit").vw.getHeight() - 30.0));
		// listpostit's height is the panel height minus 20 and the quit button's height: 790 - 20
		// - 63 = 707.
		views.get("listpostit").vw.setHeight((int)(views.get("panelpostit").vw.getHeight() - 20.0 - views.get("bquitterpostit").vw.getHeight()));
		// Second 15-pixel trim, giving listview1's final height.
		views.get("listview1").vw.setHeight((int)(views.get("listview1").vw.getHeight() - 15.0));
		// imagefleche is right-aligned with listview1 and sits just under its bottom edge, so it
		// must follow every change to listview1's size.
		views.get("imagefleche").vw.setLeft(views.get("listview1").vw.getLeft() + views.get("listview1").vw.getWidth() - views.get("imagefleche").vw.getWidth());
		views.get("imagefleche").vw.setTop(views.get("listview1").vw.getTop() + views.get("listview1").vw.getHeight());
	}
}
