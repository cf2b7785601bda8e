/*
 * Lays out a many-screen interface by writing left, top, width and height, plus some text sizes,
 * onto views it looks up by name in the map it is given. It works only from the available width
 * and height and from the geometry the views already carry. The single static method runs straight
 * through with no loop. Each statement reads current geometry through the getters, so a view read
 * before this method sets it gives its existing values, and a later write replaces an earlier one.
 * Many panels are stretched over the whole area from the origin, and smaller views are then placed
 * inside them relative to one another.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state; its only member is the static layout routine, so nothing has to be created or
 * initialised before calling it.
 */
public class LS_punchmain
{

/**
 * Changes the views in place and returns nothing. Every name passed to views.get must be a key of
 * the map: LinkedHashMap.get returns null for a missing key, and the .vw access then throws
 * NullPointerException, leaving the writes made so far applied. Throughout, 100d / 100 * height is
 * simply height as a double. Each (int) cast truncates toward zero, so 426.67 becomes 426.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
// panel1 is pinned to the top-left corner at full height here. Its width is set further down, at a
// third of the width, before anything reads it.
views.get("panel1").vw.setTop((int)((0d)));
views.get("panel1").vw.setLeft((int)((0d)));
views.get("panel1").vw.setHeight((int)((100d / 100 * height)));
// paneldebut, paneljournal, panelerrprt, pictchange, panelcb, panelcalibration, panelnewcard,
// panellogin and panelinv1 each get left 0, top 0 and the full width and height, so they all share
// the same rectangle.
views.get("paneldebut").vw.setLeft((int)((0d)));
views.get("paneldebut").vw.setTop((int)((0d)));
views.get("paneldebut").vw.setWidth((int)((100d / 100 * width)));
views.get("paneldebut").vw.setHeight((int)((100d / 100 * height)));
// The image side is half the height, 400 for a height of 800. It is kept as a numeric string and
// parsed back with Double.parseDouble at each use, so imageview1's width and height get the same
// value and the view is square. Its left is set further down, and its top later still.
final String _imagesize = BA.NumberToString((100d / 100 * height) / 2d);
views.get("imageview1").vw.setWidth((int)(Double.parseDouble(_imagesize)));
views.get("imageview1").vw.setHeight((int)(Double.parseDouble(_imagesize)));
views.get("paneljournal").vw.setLeft((int)((0d)));
views.get("paneljournal").vw.setTop((int)((0d)));
views.get("paneljournal").vw.setWidth((int)((100d / 100 * width)));
views.get("paneljournal").vw.setHeight((int)((100d / 100 * height)));
views.get("panelerrprt").vw.setLeft((int)((0d)));
views.get("panelerrprt").vw.setTop((int)((0d)));
views.get("panelerrprt").vw.setWidth((int)((100d / 100 * width)));
views.get("panelerrprt").vw.setHeight((int)((100d / 100 * height)));
// imageviewjournal is a square of half the height, centred in the full area. With width 1280 and
// height 800 it is 400 by 400 at left (1280 − 400) / 2 = 440 and top (800 − 400) / 2 = 200. The
// width copies the height after the height is written, so these two lines must stay in this order.
views.get("imageviewjournal").vw.setHeight((int)((50d / 100 * height)));
views.get("imageviewjournal").vw.setWidth((int)(views.get("imageviewjournal").vw.getHeight()));
views.get("imageviewjournal").vw.setLeft((int)(((100d / 100 * width) - views.get("imageviewjournal").vw.getWidth()) / 2d));
views.get("imageviewjournal").vw.setTop((int)(((100d / 100 * height) - views.get("imageviewjournal").vw.getHeight()) / 2d));
// imageerrprt copies all four values from imageviewjournal, so it lands on exactly the same spot
// inside panelerrprt. It has to come after imageviewjournal is positioned, or it would copy the
// older values.
views.get("imageerrprt").vw.setHeight((int)(views.get("imageviewjournal").vw.getHeight()));
views.get("imageerrprt").vw.setWidth((int)(views.get("imageviewjournal").vw.getWidth()));
views.get("imageerrprt").vw.setLeft((int)(views.get("imageviewjournal").vw.getLeft()));
views.get("imageerrprt").vw.setTop((int)(views.get("imageviewjournal").vw.getTop()));
// Centres imageview1 across paneldebut, which needs both paneldebut's full width and imageview1's
// new width from above.
views.get("imageview1").vw.setLeft((int)((views.get("paneldebut").vw.getWidth() - views.get("imageview1").vw.getWidth()) / 2d));
// panel1 takes a third of the width: 1280 / 3 = 426.67, stored as 426. Much of what follows reads
// this width, including panelfunction, panelbutton, panelverify and the lists and labels inside
// panel1, so it must be set before them.
views.get("panel1").vw.setWidth((int)((100d / 100 * width) / 3d));
// _m is a sixth of the width left beside panel1 after 10 more is taken off, minus 5: (1280 − 426 −
// 10) / 6 − 5 ≈ 135.67 for width 1280. Below, it only feeds tabhost1's first width, which is set
// again once panelbutton exists.
final String _m = BA.NumberToString(((100d / 100 * width)-views.get("panel1").vw.getWidth()-10)/6d-5);
final String _heightbouton = BA.NumberToString((100d / 100 * height)/9.8);
final String _reste = BA.NumberToString(((100d / 100 * width)-views.get("panel1").vw.getWidth()-10)/8d-5);
BA.NumberToString(((100d / 100 * height)-Double.parseDouble(_heightbouton)*4-15)/4d-8);
// panelfunction is a fixed column 90 wide, just right of panel1 at 426 + 5 = 431, aligned with
// panel1's top. Its height is 65 % of the height minus 10: 0.65 × 800 − 10 = 510.
views.get("panelfunction").vw.setWidth((int)(90));
views.get("panelfunction").vw.setTop((int)(views.get("panel1").vw.getTop()));
views.get("panelfunction").vw.setHeight((int)((65d / 100 * height-10)));
views.get("panelfunction").vw.setLeft((int)(views.get("panel1").vw.getWidth()+5));
// Four square buttons stack in panelfunction with a gap of 5 above, between and below them, which
// is why 25 is taken off before dividing by four: (510 − 25) / 4 = 121.25. That gives squares of
// 121 at tops 5, 131, 257 and 383. The fractional value stays in _buttonsize, and only the cast at
// each setter truncates.
final String _buttonsize = BA.NumberToString((views.get("panelfunction").vw.getHeight()-25)/4d);
views.get("buttonindex").vw.setTop((int)(5));
views.get("buttonindex").vw.setHeight((int)(Double.parseDouble(_buttonsize)));
views.get("buttonindex").vw.setWidth((int)(Double.parseDouble(_buttonsize)));
views.get("buttonindex").vw.setLeft((int)(5));
views.get("bf1").vw.setLeft((int)(5));
views.get("bf1").vw.setWidth((int)(Double.parseDouble(_buttonsize)));
// Each following button's top is the previous button's top plus its height plus 5. The order
// buttonindex, bf1, bnotegenerale, bseekproduct must be kept so each read sees the value just
// written.
views.get("bf1").vw.setTop((int)(views.get("buttonindex").vw.getTop()+views.get("buttonindex").vw.getHeight()+5));
views.get("bf1").vw.setHeight((int)(Double.parseDouble(_buttonsize)));
views.get("bnotegenerale").vw.setLeft((int)(5));
views.get("bnotegenerale").vw.setTop((int)(views.get("bf1").vw.getTop()+views.get("bf1").vw.getHeight()+5));
views.get("bnotegenerale").vw.setHeight((int)(Double.parseDouble(_buttonsize)));
views.get("bnotegenerale").vw.setWidth((int)(Double.parseDouble(_buttonsize)));
views.get("bseekproduct").vw.setLeft((int)(5));
views.get("bseekproduct").vw.setTop((int)(views.get("bnotegenerale").vw.getTop()+views.get("bf1").vw.getHeight()+5));
views.get("bseekproduct").vw.setWidth((int)(Double.parseDouble(_buttonsize)));
views.get("bseekproduct").vw.setHeight((int)(Double.parseDouble(_buttonsize)));
// labellogo takes buttonindex's width and is placed under buttonlogo's geometry as it stands at
// this point, since buttonlogo is only written at the very end of the method. labellogo's top and
// height are written again after the text sizes, and those later values are the ones that remain.
views.get("labellogo").vw.setWidth((int)(views.get("buttonindex").vw.getWidth()));
views.get("labellogo").vw.setTop((int)(views.get("buttonlogo").vw.getTop()+views.get("buttonlogo").vw.getHeight()+5));
views.get("labellogo").vw.setLeft((int)(5));
views.get("labellogo").vw.setHeight((int)(Double.parseDouble(_buttonsize)));
// buttonbtlname is 0.8 of a function button tall and narrower than that by a factor of 1.2,
// centred across panelfunction's 90. So 121.25 × 0.8 = 97, then 97 / 1.2 = 80.8 → 80, and left (90
// − 80) / 2 = 5. It sits 5 below labellogo as labellogo stands here.
views.get("buttonbtlname").vw.setHeight((int)((Double.parseDouble(_buttonsize)*0.8)));
views.get("buttonbtlname").vw.setWidth((int)(views.get("buttonbtlname").vw.getHeight()/1.2));
views.get("buttonbtlname").vw.setLeft((int)((views.get("panelfunction").vw.getWidth()-views.get("buttonbtlname").vw.getWidth())/2d));
views.get("buttonbtlname").vw.setTop((int)(views.get("labellogo").vw.getTop()+views.get("labellogo").vw.getHeight()+5));
BA.NumberToString(Double.parseDouble(_m)*6+25);
BA.NumberToString(Double.parseDouble(_reste)*8+35);
// pictchange covers the whole area. Its children below are sized as fractions of it, so pictchange
// must be sized first.
views.get("pictchange").vw.setWidth((int)((100d / 100 * width)));
views.get("pictchange").vw.setHeight((int)((100d / 100 * height)));
views.get("pictchange").vw.setLeft((int)((0d)));
views.get("pictchange").vw.setTop((int)((0d)));
// _p is a tenth of the height after 20 is taken off: (800 − 20) / 10 = 78. labelmonnaie gets two
// of these units (156) from top 5. monnaie is a third of pictchange's height (266) and starts 5
// below labelmonnaie, at 166.
final String _p = BA.NumberToString(((100d / 100 * height)-20)/10d);
views.get("labelmonnaie").vw.setTop((int)(5));
views.get("labelmonnaie").vw.setLeft((int)((0d)));
views.get("labelmonnaie").vw.setHeight((int)((Double.parseDouble(_p)*2)));
views.get("labelmonnaie").vw.setWidth((int)(views.get("pictchange").vw.getWidth()));
views.get("monnaie").vw.setHeight((int)(views.get("pictchange").vw.getHeight()/3d));
views.get("monnaie").vw.setLeft((int)((0d)));
views.get("monnaie").vw.setWidth((int)(views.get("pictchange").vw.getWidth()));
views.get("monnaie").vw.setTop((int)(views.get("labelmonnaie").vw.getTop()+views.get("labelmonnaie").vw.getHeight()+5));
// buttonokchange is an eighth of pictchange's width and a sixth of its height, centred and resting
// 5 above the bottom. With 1280 by 800 it is 160 by 133 at top 800 − 133 − 5 = 662 and left (1280
// − 160) / 2 = 560.
views.get("buttonokchange").vw.setWidth((int)(views.get("pictchange").vw.getWidth()/8d));
views.get("buttonokchange").vw.setHeight((int)(views.get("pictchange").vw.getHeight()/6d));
views.get("buttonokchange").vw.setTop((int)(views.get("pictchange").vw.getHeight()-views.get("buttonokchange").vw.getHeight()-5));
views.get("buttonokchange").vw.setLeft((int)((views.get("pictchange").vw.getWidth()-views.get("buttonokchange").vw.getWidth())/2d));
views.get("panelcb").vw.setWidth((int)((100d / 100 * width)));
views.get("panelcb").vw.setHeight((int)((100d / 100 * height)));
views.get("panelcb").vw.setLeft((int)((0d)));
views.get("panelcb").vw.setTop((int)((0d)));
// panel2 keeps its existing height and gets a margin of 5 on each side of panelcb. labelenattente2
// starts 10 below panel2's height and reaches down to 20 short of panelcb's bottom. Its width is
// half of panelcb less 15, which is 625 for width 1280.
views.get("panel2").vw.setWidth((int)(views.get("panelcb").vw.getWidth()-10));
views.get("panel2").vw.setLeft((int)(5));
views.get("panel2").vw.setTop((int)(5));
views.get("labelenattente2").vw.setTop((int)(views.get("panel2").vw.getHeight()+10));
views.get("labelenattente2").vw.setLeft((int)(5));
views.get("labelenattente2").vw.setWidth((int)(views.get("panelcb").vw.getWidth()/2d-15));
views.get("labelenattente2").vw.setHeight((int)(views.get("panelcb").vw.getHeight()-views.get("panel2").vw.getHeight()-20));
// listdrink starts 5 inside labelenattente2. It is narrower by imagesstate's width and shorter by
// labelbouteille's height plus 20. This method only moves those two views and never resizes them.
// listdrink's height is cut again once the grouping buttons are placed.
views.get("listdrink").vw.setTop((int)(views.get("labelenattente2").vw.getTop()+5));
views.get("listdrink").vw.setLeft((int)(20));
views.get("listdrink").vw.setWidth((int)(views.get("labelenattente2").vw.getWidth()-views.get("imagesstate").vw.getWidth()));
views.get("listdrink").vw.setHeight((int)(views.get("labelenattente2").vw.getHeight()-views.get("labelbouteille").vw.getHeight()-20));
// label3333 is bottom-aligned in labelenattente2: its top is labelenattente2's top plus whatever
// height remains after label3333's own height, so the two bottom edges match. It spans 60 % of
// listdrink's width, starting at listdrink's left.
views.get("label3333").vw.setTop((int)(views.get("labelenattente2").vw.getTop()+(views.get("labelenattente2").vw.getHeight()-views.get("label3333").vw.getHeight())));
views.get("label3333").vw.setLeft((int)(views.get("listdrink").vw.getLeft()));
views.get("label3333").vw.setWidth((int)(views.get("listdrink").vw.getWidth()*0.6));
// imagesstate's left is labelenattente2's width minus its own width. Its top puts its bottom at
// labelenattente2's bottom, raised by labelbouteille's height.
views.get("imagesstate").vw.setLeft((int)(views.get("labelenattente2").vw.getWidth()-views.get("imagesstate").vw.getWidth()));
views.get("imagesstate").vw.setTop((int)((views.get("labelenattente2").vw.getHeight()-views.get("imagesstate").vw.getHeight())+views.get("labelenattente2").vw.getTop()-views.get("labelbouteille").vw.getHeight()));
views.get("labelbouteille").vw.setTop((int)(5));
views.get("labelbouteille").vw.setLeft((int)(views.get("cblabeltitre").vw.getLeft()+views.get("cblabeltitre").vw.getWidth()+5));
// panel5 is a fixed 90 square, and picture222 is 10 smaller in each direction. labelnote starts 10
// right of panel5, with a width taken from panel4 as panel4 stands here; panel4 is only sized
// further down, and labelnote is narrowed by 100 near the end.
views.get("panel5").vw.setWidth((int)(90));
views.get("panel5").vw.setHeight((int)(90));
views.get("label222").vw.setLeft((int)(5));
views.get("picture222").vw.setHeight((int)(views.get("panel5").vw.getHeight()-10));
views.get("picture222").vw.setWidth((int)(views.get("panel5").vw.getWidth()-10));
views.get("labelnote").vw.setLeft((int)(views.get("panel5").vw.getLeft()+views.get("panel5").vw.getWidth()+10));
views.get("labelnote").vw.setWidth((int)(views.get("panel4").vw.getWidth()-views.get("panel5").vw.getWidth()-140));
// The five label111x rows share label1110's height of 55. The image333x pictures are 10 shorter
// (45), and image2222, image2221, buttonenr and buttonlog are 5 shorter (50). Heights come before
// widths and tops because the stacking below reads them.
views.get("label1110").vw.setHeight((int)(55));
views.get("label1111").vw.setHeight((int)(views.get("label1110").vw.getHeight()));
views.get("label1112").vw.setHeight((int)(views.get("label1110").vw.getHeight()));
views.get("label1113").vw.setHeight((int)(views.get("label1110").vw.getHeight()));
views.get("label1114").vw.setHeight((int)(views.get("label1110").vw.getHeight()));
views.get("image3330").vw.setHeight((int)(views.get("label1110").vw.getHeight()-10));
views.get("image3331").vw.setHeight((int)(views.get("image3330").vw.getHeight()));
views.get("image3332").vw.setHeight((int)(views.get("image3330").vw.getHeight()));
views.get("image3333").vw.setHeight((int)(views.get("image3330").vw.getHeight()));
views.get("image3334").vw.setHeight((int)(views.get("image3330").vw.getHeight()));
views.get("image2222").vw.setHeight((int)(views.get("label1110").vw.getHeight()-5));
views.get("image2221").vw.setHeight((int)(views.get("image2222").vw.getHeight()));
views.get("buttonenr").vw.setHeight((int)(views.get("image2222").vw.getHeight()));
views.get("buttonlog").vw.setHeight((int)(views.get("image2222").vw.getHeight()));
// panel4 takes the right half of panelcb less 5, and its left is its own width plus 5, so for
// width 1280 it is 635 wide at left 640. It copies labelenattente2's top and height so the two
// halves line up.
views.get("panel4").vw.setWidth((int)(views.get("panelcb").vw.getWidth()/2d-5));
views.get("panel4").vw.setLeft((int)(views.get("panel4").vw.getWidth()+5));
views.get("panel4").vw.setHeight((int)(views.get("labelenattente2").vw.getHeight()));
views.get("panel4").vw.setTop((int)(views.get("labelenattente2").vw.getTop()));
// panel7 is a strip at the bottom of panel4, 5 in from each side and 5 above the bottom edge. It
// is tall enough for two rows of buttonlog's height with 5 above, between and below: 2 × 50 + 15 =
// 115.
views.get("panel7").vw.setWidth((int)(views.get("panel4").vw.getWidth()-10));
views.get("panel7").vw.setLeft((int)(5));
views.get("panel7").vw.setHeight((int)(2*(views.get("buttonlog").vw.getHeight())+15));
views.get("panel7").vw.setTop((int)(views.get("panel4").vw.getHeight()-views.get("panel7").vw.getHeight()-5));
// Each row splits panel4's width roughly 70 to 30 between label and image. With panel4 at 635, the
// label111x get 0.7 × 635 + 10 = 454 and the image333x get 0.3 × 635 − 25 = 165. Further down the
// labels are shrunk by 5, then widened again by the image width plus 10.
views.get("label1110").vw.setWidth((int)((70d / 100 * views.get("panel4").vw.getWidth())+10));
views.get("label1111").vw.setWidth((int)((70d / 100 * views.get("panel4").vw.getWidth())+10));
views.get("label1112").vw.setWidth((int)((70d / 100 * views.get("panel4").vw.getWidth())+10));
views.get("label1113").vw.setWidth((int)((70d / 100 * views.get("panel4").vw.getWidth())+10));
views.get("label1114").vw.setWidth((int)((70d / 100 * views.get("panel4").vw.getWidth())+10));
views.get("image3330").vw.setWidth((int)((30d / 100 * views.get("panel4").vw.getWidth())-25));
views.get("image3331").vw.setWidth((int)((30d / 100 * views.get("panel4").vw.getWidth())-25));
views.get("image3332").vw.setWidth((int)((30d / 100 * views.get("panel4").vw.getWidth())-25));
views.get("image3333").vw.setWidth((int)((30d / 100 * views.get("panel4").vw.getWidth())-25));
views.get("image3334").vw.setWidth((int)((30d / 100 * views.get("panel4").vw.getWidth())-25));
// image2222 is a third of panel7's width after 20 is taken off: (625 − 20) / 3 = 201.
// buttoncompteurfut, buttonlog, buttonenr and image2221 copy that width, and buttoncompteurfut
// also copies its height.
views.get("image2222").vw.setWidth((int)((views.get("panel7").vw.getWidth()-20)/3d));
views.get("buttoncompteurfut").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("buttonlog").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("buttonenr").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("image2221").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("buttoncompteurfut").vw.setHeight((int)(views.get("image2222").vw.getHeight()));
// The label111x rows stack down from panel5's top with gaps of 5. Each image333x sits 5 below the
// top of its row, which centres a 45-tall image in a 55-tall row.
views.get("label1110").vw.setTop((int)(views.get("panel5").vw.getTop()));
views.get("label1111").vw.setTop((int)(views.get("label1110").vw.getTop()+views.get("label1110").vw.getHeight()+5));
views.get("label1112").vw.setTop((int)(views.get("label1111").vw.getTop()+views.get("label1111").vw.getHeight()+5));
views.get("label1113").vw.setTop((int)(views.get("label1112").vw.getTop()+views.get("label1112").vw.getHeight()+5));
views.get("label1114").vw.setTop((int)(views.get("label1113").vw.getTop()+views.get("label1112").vw.getHeight()+5));
views.get("image3330").vw.setTop((int)(views.get("label1110").vw.getTop()+5));
views.get("image3331").vw.setTop((int)(views.get("label1111").vw.getTop()+5));
views.get("image3332").vw.setTop((int)(views.get("label1112").vw.getTop()+5));
views.get("image3333").vw.setTop((int)(views.get("label1113").vw.getTop()+5));
views.get("image3334").vw.setTop((int)(views.get("label1114").vw.getTop()+5));
// All five images share one left, label1111's width plus 5 (459 with the numbers above), read once
// label1111's width has been set.
views.get("image3330").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3331").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3332").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3333").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3334").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
// In panel7, image2222 and buttoncompteurfut form the top row at 5, and image2221 and buttonenr
// the second row, 5 below image2222. buttonenr is widened to two cells plus a gap (2 × 201 + 5 =
// 407). image2221 then moves right of it to 5 + 407 + 5 = 417, and image2222 goes to buttonenr's
// midpoint, 5 + 407 / 2 = 208. buttonlog takes image2222's top and image2221's left.
views.get("image2222").vw.setTop((int)(5));
views.get("buttoncompteurfut").vw.setTop((int)(5));
views.get("image2221").vw.setTop((int)(views.get("image2222").vw.getTop()+views.get("image2222").vw.getHeight()+5));
views.get("buttonenr").vw.setTop((int)(views.get("image2221").vw.getTop()));
views.get("buttoncompteurfut").vw.setLeft((int)(5));
views.get("buttonenr").vw.setLeft((int)(5));
views.get("buttonenr").vw.setWidth((int)(2*(views.get("buttonenr").vw.getWidth())+5));
views.get("image2221").vw.setLeft((int)(views.get("buttonenr").vw.getLeft()+views.get("buttonenr").vw.getWidth()+5));
views.get("image2222").vw.setLeft((int)(views.get("buttonenr").vw.getLeft()+views.get("buttonenr").vw.getWidth()/2d));
views.get("buttonlog").vw.setTop((int)(views.get("image2222").vw.getTop()));
views.get("buttonlog").vw.setLeft((int)(views.get("image2221").vw.getLeft()));
views.get("panelcalibration").vw.setWidth((int)((100d / 100 * width)));
views.get("panelcalibration").vw.setHeight((int)((100d / 100 * height)));
views.get("labelcalibration").vw.setWidth((int)((100d / 100 * width)));
views.get("labelcalibration").vw.setTop((int)((0d)));
views.get("labelcalibration").vw.setLeft((int)((0d)));
views.get("calibrationedittext1").vw.setWidth((int)(views.get("labelcalibration").vw.getWidth()));
views.get("calibrationedittext1").vw.setLeft((int)(views.get("labelcalibration").vw.getLeft()));
// labelcalibration keeps its existing height. calibrationedittext1 first takes a quarter of the
// height below it minus 10, and the four right-hand buttons copy that height. The edit text's
// width is then set to half the panel minus 20 (620 for width 1280). The buttons are 20 wider than
// that and start 10 right of calibrationlabel1.
views.get("calibrationedittext1").vw.setHeight((int)(((views.get("panelcalibration").vw.getHeight()-views.get("labelcalibration").vw.getHeight())/4d-10)));
// calibrationlabel1 is three edit-text heights plus 10 tall, matching three stacked buttons and
// the two gaps of 5 between them.
views.get("calibrationlabel1").vw.setHeight((int)((3*(views.get("calibrationedittext1").vw.getHeight()))+10));
views.get("buttonmarche").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("buttonarret").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("buttonquitcalibration").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("buttonokcalibration").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("calibrationedittext1").vw.setWidth((int)((views.get("panelcalibration").vw.getWidth()/2d - 20)));
views.get("imageviewcalibration").vw.setLeft((int)((views.get("calibrationedittext1").vw.getWidth()-views.get("imageviewcalibration").vw.getWidth()-5)));
views.get("calibrationlabel1").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()));
views.get("buttonmarche").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonarret").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonquitcalibration").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonokcalibration").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonmarche").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
views.get("buttonarret").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
views.get("buttonquitcalibration").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
views.get("buttonokcalibration").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
// The four buttons stack from 10 below labelcalibration with 5 between them, each step adding
// buttonmarche's height, which all four share. calibrationlabel1's top is taken from
// calibrationedittext1's top and height as they stand at that point. The edit text is moved to
// buttonmarche's top and height only further down.
views.get("buttonmarche").vw.setTop((int)(views.get("labelcalibration").vw.getHeight()+10));
views.get("buttonarret").vw.setTop((int)(views.get("buttonmarche").vw.getTop()+views.get("buttonmarche").vw.getHeight()+5));
views.get("buttonquitcalibration").vw.setTop((int)(views.get("buttonarret").vw.getTop()+views.get("buttonmarche").vw.getHeight()+5));
views.get("buttonokcalibration").vw.setTop((int)(views.get("buttonquitcalibration").vw.getTop()+views.get("buttonmarche").vw.getHeight()+5));
views.get("calibrationlabel1").vw.setTop((int)(views.get("calibrationedittext1").vw.getTop()+views.get("calibrationedittext1").vw.getHeight()+5));
views.get("paneldownload").vw.setTop((int)((0d)));
views.get("paneldownload").vw.setLeft((int)((0d)));
views.get("panelcalibration").vw.setLeft((int)((0d)));
views.get("panelcalibration").vw.setTop((int)((0d)));
views.get("panelnewcard").vw.setTop((int)((0d)));
views.get("panelnewcard").vw.setLeft((int)((0d)));
// panelverify is first as tall as the bottom of totaltitre as it stands here, and takes panel1's
// width, left and top. Its height is set again further down from panel1 and edittext1, and that
// later value is the one that remains.
views.get("panelverify").vw.setHeight((int)(views.get("totaltitre").vw.getTop()+views.get("totaltitre").vw.getHeight()));
views.get("panelverify").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("panelverify").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("panelverify").vw.setTop((int)(views.get("panel1").vw.getTop()));
views.get("panelnewcard").vw.setLeft((int)((0d)));
views.get("panelnewcard").vw.setTop((int)((0d)));
// panelnewcard fills the area. buttonoknewcard spans it with 5 on each side and rests 5 above its
// bottom, keeping the height it already had. label3 is full width and is centred vertically
// further down.
views.get("panelnewcard").vw.setWidth((int)((100d / 100 * width)));
views.get("panelnewcard").vw.setHeight((int)((100d / 100 * height)));
views.get("buttonoknewcard").vw.setLeft((int)(5));
views.get("buttonoknewcard").vw.setWidth((int)((100d / 100 * width)-10));
views.get("label3").vw.setWidth((int)((100d / 100 * width)));
views.get("label3").vw.setLeft((int)((0d)));
views.get("buttonoknewcard").vw.setTop((int)(views.get("panelnewcard").vw.getHeight()-views.get("buttonoknewcard").vw.getHeight()-5));
views.get("labelenr").vw.setTop((int)((0d)));
views.get("labelenr").vw.setLeft((int)((0d)));
views.get("labelenr").vw.setWidth((int)((100d / 100 * width)));
views.get("labelenr").vw.setHeight((int)((100d / 100 * height)));
// panelhistorique copies panelcb's size. listviewhistorique fills the space between
// labelhistorique and buttonquithistorique with gaps of 5. buttonquithistorique is a fifth of
// labelhistorique's width, centred and 5 above the bottom: (1280 − 10) / 5 = 254 wide at left
// (1280 − 254) / 2 = 513.
views.get("panelhistorique").vw.setLeft((int)((0d)));
views.get("panelhistorique").vw.setTop((int)((0d)));
views.get("panelhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth()));
views.get("panelhistorique").vw.setHeight((int)(views.get("panelcb").vw.getHeight()));
views.get("labelhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth()-10));
views.get("labelhistorique").vw.setLeft((int)(5));
views.get("listviewhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth()-10));
views.get("listviewhistorique").vw.setHeight((int)(views.get("panelcb").vw.getHeight()-views.get("labelhistorique").vw.getHeight()-views.get("buttonquithistorique").vw.getHeight()-20));
views.get("listviewhistorique").vw.setTop((int)(views.get("labelhistorique").vw.getTop()+views.get("labelhistorique").vw.getHeight()+5));
views.get("listviewhistorique").vw.setLeft((int)(5));
views.get("buttonquithistorique").vw.setWidth((int)(views.get("labelhistorique").vw.getWidth()/5d));
views.get("buttonquithistorique").vw.setLeft((int)(((100d / 100 * width)-views.get("buttonquithistorique").vw.getWidth())/2d));
views.get("buttonquithistorique").vw.setTop((int)(views.get("panelhistorique").vw.getHeight()-views.get("buttonquithistorique").vw.getHeight()-5));
// imageview1 gets its top here, 50 from the top edge. labelunmomenttitre goes 5 below the image,
// and labelunmoment directly under the title with no gap; both span paneldebut's width.
views.get("imageview1").vw.setTop((int)(50));
views.get("labelunmomenttitre").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+5));
views.get("labelunmomenttitre").vw.setWidth((int)(views.get("paneldebut").vw.getWidth()));
views.get("labelunmomenttitre").vw.setLeft((int)((0d)));
views.get("labelunmoment").vw.setTop((int)(views.get("labelunmomenttitre").vw.getTop()+views.get("labelunmomenttitre").vw.getHeight()));
views.get("labelunmoment").vw.setWidth((int)(views.get("paneldebut").vw.getWidth()));
views.get("labelunmoment").vw.setLeft((int)((0d)));
// tabhost1 takes the height below panelfunction (800 − 510 = 290) and is placed against the
// bottom. Its width and left here are replaced further down once panelbutton exists. Its top is
// then recomputed without the margin of 5, ending flush with the bottom at 510.
views.get("tabhost1").vw.setWidth((int)(6*(Double.parseDouble(_m))+40));
views.get("tabhost1").vw.setHeight((int)((100d / 100 * height)-views.get("panelfunction").vw.getHeight()));
views.get("tabhost1").vw.setLeft((int)(views.get("buttonbtlname").vw.getLeft()-5));
views.get("tabhost1").vw.setTop((int)((100d / 100 * height)-views.get("tabhost1").vw.getHeight()-5));
views.get("label3").vw.setTop((int)(((100d / 100 * height)-views.get("label3").vw.getHeight())/2d));
views.get("labelverify").vw.setTop((int)(((views.get("panelverify").vw.getHeight()-views.get("labelverify").vw.getHeight())/2d)));
views.get("panelverify").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("labelverify").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
// label1 anchors panel1's top row at 5, 5. labelattente and labelrefund share its top and height;
// their widths and lefts are set further down from listview1.
views.get("label1").vw.setLeft((int)(5));
views.get("label1").vw.setTop((int)(5));
views.get("labelattente").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("labelrefund").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("labelattente").vw.setHeight((int)(views.get("label1").vw.getHeight()));
views.get("labelrefund").vw.setHeight((int)(views.get("label1").vw.getHeight()));
// imageconnected sits 5 in from panel1's right edge, and imagemev sits directly to its left with
// no gap. Both keep their existing sizes.
views.get("imageconnected").vw.setLeft((int)((views.get("panel1").vw.getWidth()-views.get("imageconnected").vw.getWidth()-5)));
views.get("imagemev").vw.setLeft((int)((views.get("imageconnected").vw.getLeft()-views.get("imagemev").vw.getWidth())));
views.get("calibrationedittext1").vw.setTop((int)(views.get("buttonmarche").vw.getTop()));
views.get("calibrationedittext1").vw.setHeight((int)(views.get("buttonmarche").vw.getHeight()));
views.get("listview1").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("listview1").vw.setLeft((int)((0d)));
// panel1's bottom is built upward from the bottom of the area. labelheure rests on the bottom
// edge, with custinfo above it, then labelesc, then labelnonarrondi, and labeltotal beside
// totaltitre above that. Each top is the top of the view below minus the view's own height, so the
// views must be placed in this order. edittext1 shares labelheure's row.
views.get("labelheure").vw.setLeft((int)(5));
views.get("labelheure").vw.setTop((int)((100d / 100 * height)-views.get("labelheure").vw.getHeight()));
views.get("labelheure").vw.setWidth((int)(views.get("panel1").vw.getWidth()/2d+45));
// edittext1 starts at half of panel1 minus 60, which is 153 for a panel1 of 426, at left 426 − 153
// − 80 = 193. It is widened by 60 further down, to 213, without moving its left.
views.get("edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()/2d-60));
views.get("edittext1").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("edittext1").vw.getWidth()-80));
views.get("edittext1").vw.setTop((int)(views.get("labelheure").vw.getTop()));
views.get("edittext1").vw.setHeight((int)(views.get("labelheure").vw.getHeight()));
views.get("custinfo").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("custinfo").vw.setTop((int)(views.get("labelheure").vw.getTop()-views.get("custinfo").vw.getHeight()));
views.get("labelesc").vw.setTop((int)(views.get("custinfo").vw.getTop()-views.get("labelesc").vw.getHeight()));
views.get("labelesc").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("labelnonarrondi").vw.setTop((int)(views.get("labelesc").vw.getTop()-views.get("labelnonarrondi").vw.getHeight()));
views.get("labelnonarrondi").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("totaltitre").vw.setLeft((int)(2));
// labeltotal first takes 66 % of panel1 (0.66 × 426 = 281), 3 from the right edge, and totaltitre
// takes the rest (145). Further down totaltitre moves to left 5 and labeltotal starts right after
// it at 150. labeltotal's width then becomes panel1 less totaltitre less 10 (271), leaving 5 at
// the right.
views.get("labeltotal").vw.setWidth((int)(0.66*views.get("panel1").vw.getWidth()));
views.get("labeltotal").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("labeltotal").vw.getWidth()-3));
views.get("totaltitre").vw.setWidth((int)(views.get("panel1").vw.getWidth()-views.get("labeltotal").vw.getWidth()));
views.get("labeltotal").vw.setTop((int)(views.get("labelnonarrondi").vw.getTop()-views.get("labeltotal").vw.getHeight()));
views.get("totaltitre").vw.setTop((int)(views.get("labelnonarrondi").vw.getTop()-views.get("totaltitre").vw.getHeight()));
// listview1 gets the part of panel1's height left after the bottom views, label1 and 50 more;
// another 15 is taken off near the end.
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight()-views.get("custinfo").vw.getHeight()-views.get("labelesc").vw.getHeight()-views.get("labelnonarrondi").vw.getHeight()-views.get("totaltitre").vw.getHeight()-views.get("label1").vw.getHeight()-50));
// imagedownload is a square a quarter of the width (320 for 1280), centred across, 5 from the top.
// labeldownload2 is placed 20 below its height further down.
views.get("imagedownload").vw.setHeight((int)((100d / 100 * width)/4d));
views.get("imagedownload").vw.setWidth((int)(views.get("imagedownload").vw.getHeight()));
views.get("imagedownload").vw.setLeft((int)(((100d / 100 * width)-views.get("imagedownload").vw.getWidth())/2d));
views.get("imagedownload").vw.setTop((int)(5));
// bsavescreen covers the whole area, and labelsavescreen later copies its size at the origin.
views.get("bsavescreen").vw.setWidth((int)((100d / 100 * width)));
views.get("bsavescreen").vw.setHeight((int)((100d / 100 * height)));
views.get("bsavescreen").vw.setLeft((int)((0d)));
views.get("bsavescreen").vw.setTop((int)((0d)));
views.get("label4").vw.setLeft((int)((0d)));
// panelverify's final height is panel1's height less edittext1's height and 10. labelverify then
// fills panelverify under label4 with 5 on each side. Its height is what remains below label4 less
// 10, and its top is 5 below label4.
views.get("panelverify").vw.setHeight((int)(views.get("panel1").vw.getHeight()-views.get("edittext1").vw.getHeight()-10));
views.get("label4").vw.setWidth((int)(views.get("panelverify").vw.getWidth()));
views.get("labelverify").vw.setLeft((int)(5));
views.get("labelverify").vw.setWidth((int)(views.get("panelverify").vw.getWidth()-10));
views.get("labelverify").vw.setHeight((int)(views.get("panelverify").vw.getHeight()-views.get("label4").vw.getHeight()-views.get("label4").vw.getTop()-10));
views.get("labelverify").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+5));
views.get("edittext1").vw.setWidth((int)(views.get("edittext1").vw.getWidth()+60));
// labelscale copies labelrefund's four values as ints at this point. Later changes to
// labelrefund's width and left therefore do not carry over to it.
views.get("labelscale").vw.setWidth((int)(views.get("labelrefund").vw.getWidth()));
views.get("labelscale").vw.setHeight((int)(views.get("labelrefund").vw.getHeight()));
views.get("labelscale").vw.setTop((int)(views.get("labelrefund").vw.getTop()));
views.get("labelscale").vw.setLeft((int)(views.get("labelrefund").vw.getLeft()));
views.get("label1110").vw.setWidth((int)(views.get("label1110").vw.getWidth()-5));
views.get("label1111").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("label1112").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("label1113").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("label1114").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
// panelfunction and panelbutton form the top band right of panel1. panelbutton is as tall as
// panelfunction, at top 0 and 5 right of it, and takes the width left after panel1, panelfunction
// and 15 of gaps: 1280 − 426 − 90 − 15 = 749 at left 431 + 90 + 5 = 526. tabhost1 spans both plus
// the gap, 90 + 749 + 5 = 844 from left 431.
views.get("tabhost1").vw.setLeft((int)(views.get("panelfunction").vw.getLeft()));
views.get("panelbutton").vw.setHeight((int)(views.get("panelfunction").vw.getHeight()));
views.get("panelbutton").vw.setTop((int)(0));
views.get("panelbutton").vw.setWidth((int)((100d / 100 * width)-views.get("panel1").vw.getWidth()-views.get("panelfunction").vw.getWidth()-15));
views.get("panelbutton").vw.setLeft((int)(views.get("panelfunction").vw.getLeft()+views.get("panelfunction").vw.getWidth()+5));
BA.NumberToString((views.get("panelbutton").vw.getHeight()-35)/6d);
BA.NumberToString((views.get("panelbutton").vw.getWidth()-30)/5d);
views.get("tabhost1").vw.setWidth((int)(views.get("panelfunction").vw.getWidth()+views.get("panelbutton").vw.getWidth()+5));
// listview1 is inset 5 on each side of panel1, giving 416 for a panel1 of 426, and the total pair
// is realigned to the same margins of 5.
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("listview1").vw.setLeft((int)(5));
views.get("totaltitre").vw.setLeft((int)(5));
views.get("labeltotal").vw.setLeft((int)(views.get("totaltitre").vw.getLeft()+views.get("totaltitre").vw.getWidth()));
views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth()-views.get("totaltitre").vw.getWidth()-10));
views.get("tabhost1").vw.setTop((int)((100d / 100 * height)-views.get("tabhost1").vw.getHeight()));
// imageviewlogin is first sized from panellogin's width before panellogin is sized here. It is
// sized again near the end from panellogin2, and those later values are the ones that remain.
views.get("imageviewlogin").vw.setWidth((int)((views.get("panellogin").vw.getWidth()*0.3-10)));
views.get("imageviewlogin").vw.setHeight((int)((views.get("panellogin").vw.getWidth()*0.3-10)));
// labelheurest is first placed at the top right using its existing width. Near the end it is reset
// to take the right 40 % of the width, 512 wide at left 768 for width 1280.
views.get("labelheurest").vw.setLeft((int)(((100d / 100 * width)-views.get("labelheurest").vw.getWidth()-10)));
views.get("labelheurest").vw.setTop((int)((0)));
views.get("panellogin").vw.setLeft((int)((0d)));
views.get("panellogin").vw.setTop((int)((0d)));
views.get("panellogin").vw.setWidth((int)((100d / 100 * width)));
views.get("panellogin").vw.setHeight((int)((100d / 100 * height)));
// panellogin2 is 60 % of the width (768 for 1280), at full height, pushed against panellogin's
// right edge. Login keys are squares with side (0.35 × width − 25) / 4, which is (448 − 25) / 4 =
// 105.75, stored as 105 in each view. The side is based on the full width, not on panellogin2's
// width.
views.get("panellogin2").vw.setWidth((int)(0.6*width));
final String _loginsize = BA.NumberToString((0.35*width-25)/4d);
views.get("panellogin2").vw.setHeight((int)((100d / 100 * height)));
views.get("loginb0").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb1").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb2").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb3").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb4").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb5").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb6").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb7").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb8").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb9").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginbdel").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginbuttonok").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginboptions").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("buttonpunch").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("logininfo").vw.setWidth((int)(Double.parseDouble(_loginsize)));
views.get("loginb0").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb1").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb2").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb3").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb4").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb5").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb6").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb7").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb8").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginb9").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginbdel").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginbuttonok").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("loginboptions").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("buttonpunch").vw.setHeight((int)(Double.parseDouble(_loginsize)));
views.get("logininfo").vw.setHeight((int)(Double.parseDouble(_loginsize)));
// labeleditlogin is 5 shorter than a key and sits 10 below labelheurest's height. Its width and
// left are recalculated near the end to span the whole key block.
views.get("labeleditlogin").vw.setHeight((int)(views.get("loginb1").vw.getHeight()-5));
views.get("labeleditlogin").vw.setWidth((int)(views.get("panellogin2").vw.getWidth()-Double.parseDouble(_loginsize)*3-35));
views.get("labeleditlogin").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()/4d));
views.get("panellogin2").vw.setLeft((int)(views.get("panellogin").vw.getWidth()-views.get("panellogin2").vw.getWidth()));
views.get("panellogin2").vw.setTop((int)(0));
views.get("panelpunchin").vw.setWidth((int)(views.get("imageviewlogin").vw.getWidth()));
views.get("panelpunchin").vw.setHeight((int)(views.get("panellogin2").vw.getHeight()*0.5));
views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop()+views.get("imageviewlogin").vw.getHeight()+20));
views.get("panelpunchin").vw.setLeft((int)(20));
views.get("labelpunchin").vw.setLeft((int)((0d)));
views.get("labelpunchin").vw.setTop((int)((0d)));
views.get("labelpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth()));
views.get("listviewpunchin").vw.setLeft((int)(5));
views.get("listviewpunchin").vw.setTop((int)(views.get("labelpunchin").vw.getHeight()));
views.get("listviewpunchin").vw.setWidth((int)(views.get("labelpunchin").vw.getWidth()-10));
views.get("listviewpunchin").vw.setHeight((int)(views.get("panelpunchin").vw.getHeight()-views.get("labelpunchin").vw.getHeight()-5));
// The digit keys form a three-column grid, placed as if five keys and 20 of gaps shared
// panellogin2's width: (768 − 20 − 5 × 105) / 2 = 111. The next columns add one and two unrounded
// sides plus 5 and 10, giving 221 and 332, so after truncation the gaps come out at 5 and 6. Rows
// read 1 2 3, 4 5 6, 7 8 9, then loginbdel, loginb0 and loginbuttonok.
views.get("loginb1").vw.setLeft((int)((views.get("panellogin2").vw.getWidth()-20-5*views.get("loginb1").vw.getWidth())/2d));
views.get("loginb2").vw.setLeft((int)(views.get("loginb1").vw.getLeft()+1*Double.parseDouble(_loginsize)+5));
views.get("loginb3").vw.setLeft((int)(views.get("loginb1").vw.getLeft()+2*Double.parseDouble(_loginsize)+10));
views.get("loginb4").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("loginb5").vw.setLeft((int)(views.get("loginb2").vw.getLeft()));
views.get("loginb6").vw.setLeft((int)(views.get("loginb3").vw.getLeft()));
views.get("loginb7").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("loginb8").vw.setLeft((int)(views.get("loginb2").vw.getLeft()));
views.get("loginb9").vw.setLeft((int)(views.get("loginb3").vw.getLeft()));
views.get("loginbdel").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("loginb0").vw.setLeft((int)(views.get("loginb2").vw.getLeft()));
views.get("loginbuttonok").vw.setLeft((int)(views.get("loginb3").vw.getLeft()));
// The grid's first row takes loginboptions' top, 10 below labeleditlogin. Each later row adds one
// unrounded side plus 5, so the four rows take 4 × 105.75 + 15.
views.get("labeleditlogin").vw.setTop((int)(views.get("labelheurest").vw.getHeight()+10));
views.get("loginboptions").vw.setTop((int)(views.get("labeleditlogin").vw.getTop()+views.get("labeleditlogin").vw.getHeight()+10));
views.get("loginb1").vw.setTop((int)(views.get("loginboptions").vw.getTop()));
views.get("loginb4").vw.setTop((int)(views.get("loginb1").vw.getTop()+1*Double.parseDouble(_loginsize)+5));
views.get("loginb7").vw.setTop((int)(views.get("loginb1").vw.getTop()+2*Double.parseDouble(_loginsize)+10));
views.get("loginbdel").vw.setTop((int)(views.get("loginb1").vw.getTop()+3*Double.parseDouble(_loginsize)+15));
views.get("loginb2").vw.setTop((int)(views.get("loginb1").vw.getTop()));
views.get("loginb5").vw.setTop((int)(views.get("loginb4").vw.getTop()));
views.get("loginb8").vw.setTop((int)(views.get("loginb7").vw.getTop()));
views.get("loginb0").vw.setTop((int)(views.get("loginbdel").vw.getTop()));
views.get("loginb3").vw.setTop((int)(views.get("loginb1").vw.getTop()));
views.get("loginb6").vw.setTop((int)(views.get("loginb4").vw.getTop()));
views.get("loginb9").vw.setTop((int)(views.get("loginb7").vw.getTop()));
views.get("loginbuttonok").vw.setTop((int)(views.get("loginbdel").vw.getTop()));
views.get("labeleditlogin").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()-views.get("labeleditlogin").vw.getWidth()-10));
views.get("loginboptions").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("buttonpunch").vw.setLeft((int)(views.get("loginboptions").vw.getLeft()+Double.parseDouble(_loginsize)+5));
// logininfo, loginboptions and buttonpunch get first positions here. Near the end all three are
// moved into a double-width column right of the digit grid, and those positions remain.
views.get("logininfo").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()-Double.parseDouble(_loginsize)-5));
views.get("logininfo").vw.setTop((int)(views.get("panellogin2").vw.getHeight()-Double.parseDouble(_loginsize)-5));
views.get("buttonpunch").vw.setTop((int)(5));
views.get("panelinv1").vw.setLeft((int)((0d)));
views.get("panelinv1").vw.setTop((int)((0d)));
views.get("panelinv1").vw.setHeight((int)((100d / 100 * height)));
views.get("panelinv1").vw.setWidth((int)((100d / 100 * width)));
// panelinv1 fills the area and its keypad has four columns. _invsize starts as a quarter of the
// width after five gaps of 5: (1280 − 25) / 4 = 313.75.
String _invsize = BA.NumberToString((views.get("panelinv1").vw.getWidth()-25)/4d);
// shrink the keypad buttons when four rows do not fit below the title
if (Double.parseDouble(_invsize)*4+25>views.get("panelinv1").vw.getHeight()-views.get("invlabelenmain").vw.getHeight()-views.get("invlabelenmain").vw.getTop()) { 
// With invlabelenmain at top 0 and 80 tall on an 800-high area, 4 × 313.75 + 25 = 1280 exceeds the
// 720 left, so the side becomes (720 − 25) / 4 = 173.75. When the width-based side already fits,
// it is kept unchanged.
_invsize = BA.NumberToString((views.get("panelinv1").vw.getHeight()-views.get("invlabelenmain").vw.getHeight()-views.get("invlabelenmain").vw.getTop()-25)/4d);
}
views.get("invb0").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb1").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb2").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb3").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb4").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb5").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb6").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb7").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb8").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb9").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invbuttonmoins").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invbuttonpoint").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invbdel").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invbuttonok").vw.setWidth((int)(Double.parseDouble(_invsize)));
views.get("invb0").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb1").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb2").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb3").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb4").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb5").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb6").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb7").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb8").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invb9").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invbuttonmoins").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invbuttonpoint").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invbdel").vw.setHeight((int)(Double.parseDouble(_invsize)));
views.get("invbuttonok").vw.setHeight((int)(Double.parseDouble(_invsize)));
// Columns start at 5 and step by one unrounded side plus 5, giving 5, 183, 362 and 541 for a side
// of 173.75. Rows start 5 below invlabelenmain and step the same way. They read 7 8 9 minus, then
// 4 5 6, then 1 2 3, then point 0 del ok, so only the first and last rows use the fourth column.
views.get("invb7").vw.setLeft((int)(5));
views.get("invb8").vw.setLeft((int)(views.get("invb7").vw.getLeft()+1*Double.parseDouble(_invsize)+5));
views.get("invb9").vw.setLeft((int)(views.get("invb7").vw.getLeft()+2*Double.parseDouble(_invsize)+10));
views.get("invbuttonmoins").vw.setLeft((int)(views.get("invb7").vw.getLeft()+3*Double.parseDouble(_invsize)+15));
views.get("invb4").vw.setLeft((int)(views.get("invb7").vw.getLeft()));
views.get("invb5").vw.setLeft((int)(views.get("invb8").vw.getLeft()));
views.get("invb6").vw.setLeft((int)(views.get("invb9").vw.getLeft()));
views.get("invb1").vw.setLeft((int)(views.get("invb7").vw.getLeft()));
views.get("invb2").vw.setLeft((int)(views.get("invb8").vw.getLeft()));
views.get("invb3").vw.setLeft((int)(views.get("invb9").vw.getLeft()));
views.get("invbuttonpoint").vw.setLeft((int)(views.get("invb7").vw.getLeft()));
views.get("invb0").vw.setLeft((int)(views.get("invb8").vw.getLeft()));
views.get("invbdel").vw.setLeft((int)(views.get("invb9").vw.getLeft()));
views.get("invbuttonok").vw.setLeft((int)(views.get("invbuttonmoins").vw.getLeft()));
views.get("invb7").vw.setTop((int)(views.get("invlabelenmain").vw.getTop()+views.get("invlabelenmain").vw.getHeight()+5));
views.get("invb4").vw.setTop((int)(views.get("invb7").vw.getTop()+1*Double.parseDouble(_invsize)+5));
views.get("invb1").vw.setTop((int)(views.get("invb7").vw.getTop()+2*Double.parseDouble(_invsize)+10));
views.get("invbuttonpoint").vw.setTop((int)(views.get("invb7").vw.getTop()+3*Double.parseDouble(_invsize)+15));
views.get("invb8").vw.setTop((int)(views.get("invb7").vw.getTop()));
views.get("invb5").vw.setTop((int)(views.get("invb4").vw.getTop()));
views.get("invb2").vw.setTop((int)(views.get("invb1").vw.getTop()));
views.get("invb0").vw.setTop((int)(views.get("invbuttonpoint").vw.getTop()));
views.get("invb9").vw.setTop((int)(views.get("invb7").vw.getTop()));
views.get("invb6").vw.setTop((int)(views.get("invb4").vw.getTop()));
views.get("invb3").vw.setTop((int)(views.get("invb1").vw.getTop()));
views.get("invbdel").vw.setTop((int)(views.get("invbuttonpoint").vw.getTop()));
views.get("invbuttonmoins").vw.setTop((int)(views.get("invb9").vw.getTop()));
views.get("invbuttonok").vw.setTop((int)(views.get("invb0").vw.getTop()));
// invbuttonquitter is a square 10 % wider than a key (173 × 1.1 = 190), in the bottom-right corner
// 5 in from both edges.
views.get("invbuttonquitter").vw.setWidth((int)(views.get("invb0").vw.getWidth()*1.1));
views.get("invbuttonquitter").vw.setHeight((int)(views.get("invbuttonquitter").vw.getWidth()));
views.get("invbuttonquitter").vw.setTop((int)((100d / 100 * height)-views.get("invbuttonquitter").vw.getHeight()-5));
views.get("invbuttonquitter").vw.setLeft((int)((100d / 100 * width)-views.get("invbuttonquitter").vw.getWidth()-5));
// labelattente and labelrefund are each half of listview1 less 10 (198 for a list of 416). Both
// get the same left, 5 from panel1's right edge: 426 − 198 − 5 = 223. labeltakeout then copies
// labelrefund's finished rectangle.
views.get("labelattente").vw.setWidth((int)(views.get("listview1").vw.getWidth()/2d-10));
views.get("labelrefund").vw.setWidth((int)(views.get("listview1").vw.getWidth()/2d-10));
views.get("labelattente").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("labelattente").vw.getWidth()-5));
views.get("labelrefund").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("labelattente").vw.getWidth()-5));
views.get("labeltakeout").vw.setWidth((int)(views.get("labelrefund").vw.getWidth()));
views.get("labeltakeout").vw.setHeight((int)(views.get("labelrefund").vw.getHeight()));
views.get("labeltakeout").vw.setTop((int)(views.get("labelrefund").vw.getTop()));
views.get("labeltakeout").vw.setLeft((int)(views.get("labelrefund").vw.getLeft()));
// After label1110 was trimmed to 454 − 5 = 449, each label111x grows by its image's width plus 10:
// 449 + 165 + 10 = 624. That matches the right edge of the image at 459 + 165.
views.get("label1110").vw.setWidth((int)(views.get("label1110").vw.getWidth()+views.get("image3330").vw.getWidth()+10));
views.get("label1111").vw.setWidth((int)(views.get("label1111").vw.getWidth()+views.get("image3331").vw.getWidth()+10));
views.get("label1112").vw.setWidth((int)(views.get("label1112").vw.getWidth()+views.get("image3332").vw.getWidth()+10));
views.get("label1113").vw.setWidth((int)(views.get("label1113").vw.getWidth()+views.get("image3333").vw.getWidth()+10));
views.get("label1114").vw.setWidth((int)(views.get("label1114").vw.getWidth()+views.get("image3334").vw.getWidth()+10));
views.get("panellibreservice").vw.setWidth((int)((100d / 100 * width)));
views.get("panellibreservice").vw.setHeight((int)((100d / 100 * height)));
views.get("panellibreservice").vw.setTop((int)((0d)));
views.get("panellibreservice").vw.setLeft((int)((0d)));
views.get("panellb2").vw.setWidth((int)((100d / 100 * width)));
views.get("panellb2").vw.setHeight((int)(((100d / 100 * height)/5d)));
views.get("panellb2").vw.setTop((int)(views.get("panellibreservice").vw.getHeight()-views.get("panellb2").vw.getHeight()));
views.get("imagelb").vw.setHeight((int)(views.get("panellb2").vw.getHeight()-10));
views.get("imagelb").vw.setWidth((int)(views.get("imagelb").vw.getHeight()*1.5));
views.get("imagelb").vw.setLeft((int)(5));
views.get("imagelb").vw.setTop((int)(5));
views.get("labellb").vw.setWidth((int)(views.get("panellibreservice").vw.getWidth()-10));
// labellb is placed 10 below imagelblogo as imagelblogo stands. imagelblogo is only centred across
// here and keeps its size and top.
views.get("labellb").vw.setTop((int)(views.get("imagelblogo").vw.getTop()+views.get("imagelblogo").vw.getHeight()+10));
views.get("labellb").vw.setLeft((int)((0d)));
views.get("labellb2").vw.setHeight((int)(views.get("imagelb").vw.getHeight()));
views.get("labellb2").vw.setTop((int)(5));
views.get("labellb2").vw.setWidth((int)(views.get("panellb2").vw.getWidth()-views.get("imagelb").vw.getWidth()-15-views.get("imagelb").vw.getHeight()));
views.get("labellb2").vw.setLeft((int)(views.get("imagelb").vw.getLeft()+views.get("imagelb").vw.getWidth()+5));
views.get("imagelblogo").vw.setLeft((int)((views.get("panellibreservice").vw.getWidth()-views.get("imagelblogo").vw.getWidth())/2d));
// panellblangue copies panellibreservice. bfrancais and benglish are each a quarter of its height
// and a third of the width (200 by 426), centred vertically. The pair, with a gap of 20, is
// centred across: bfrancais at (1280 − 852 − 20) / 2 = 204 and benglish at 204 + 426 + 20 = 650.
views.get("panellblangue").vw.setHeight((int)(views.get("panellibreservice").vw.getHeight()));
views.get("panellblangue").vw.setWidth((int)(views.get("panellibreservice").vw.getWidth()));
views.get("panellblangue").vw.setLeft((int)((0d)));
views.get("panellblangue").vw.setTop((int)((0d)));
views.get("bfrancais").vw.setHeight((int)(views.get("panellblangue").vw.getHeight()/4d));
views.get("bfrancais").vw.setWidth((int)((100d / 100 * width)/3d));
views.get("benglish").vw.setHeight((int)(views.get("bfrancais").vw.getHeight()));
views.get("benglish").vw.setWidth((int)(views.get("bfrancais").vw.getWidth()));
views.get("bfrancais").vw.setTop((int)((views.get("panellblangue").vw.getHeight()-views.get("bfrancais").vw.getHeight())/2d));
views.get("benglish").vw.setTop((int)(views.get("bfrancais").vw.getTop()));
views.get("bfrancais").vw.setLeft((int)((views.get("panellblangue").vw.getWidth()-2*views.get("bfrancais").vw.getWidth()-20)/2d));
views.get("benglish").vw.setLeft((int)(views.get("bfrancais").vw.getLeft()+views.get("bfrancais").vw.getWidth()+20));
// panelcbnote is 90 % of the area with a margin of 5 % all round: 1152 by 720 at 64, 40.
// labelnotebig starts 40 in, is 300 narrower than the panel (852), sits 20 below labelnotetitle's
// height and leaves 50 at the bottom. imageviewbig is a square taking the remaining width less 10,
// which is 1152 − 852 − 40 − 10 = 250, at 5 from the right edge (left 897).
views.get("panelcbnote").vw.setWidth((int)((90d / 100 * width)));
views.get("panelcbnote").vw.setHeight((int)((90d / 100 * height)));
views.get("panelcbnote").vw.setTop((int)((5d / 100 * height)));
views.get("panelcbnote").vw.setLeft((int)((5d / 100 * width)));
views.get("labelnotetitle").vw.setWidth((int)(views.get("panelcbnote").vw.getWidth()));
views.get("labelnotebig").vw.setLeft((int)(40));
views.get("labelnotebig").vw.setWidth((int)(views.get("panelcbnote").vw.getWidth()-300));
views.get("labelnotebig").vw.setTop((int)(views.get("labelnotetitle").vw.getHeight()+20));
views.get("labelnotebig").vw.setHeight((int)(views.get("panelcbnote").vw.getHeight()-views.get("labelnotetitle").vw.getHeight()-10-40));
views.get("imageviewbig").vw.setTop((int)(5));
views.get("imageviewbig").vw.setWidth((int)(views.get("panelcbnote").vw.getWidth()-views.get("labelnotebig").vw.getWidth()-views.get("labelnotebig").vw.getLeft()-10));
views.get("imageviewbig").vw.setLeft((int)(views.get("panelcbnote").vw.getWidth()-views.get("imageviewbig").vw.getWidth()-5));
views.get("imageviewbig").vw.setHeight((int)(views.get("imageviewbig").vw.getWidth()));
views.get("labelnotetitle").vw.setLeft((int)(views.get("labelnotebig").vw.getLeft()));
// text size as a fraction of the button height, smaller on small screens
String _textsize;
// The factor is chosen by comparing LayoutBuilder.getScreenSize() with 10 and is kept as text,
// parsed at each use. Each view sized below is cast to LayoutBuilder.DesignerTextSizeMethod, so it
// must implement that type or a ClassCastException is thrown.
if (LayoutBuilder.getScreenSize()<10) { 
_textsize = ".5";
}else {
// Keypad text in panelinv1 follows invbdel's height, and login text follows logininfo's height.
// For example, invbdel at 173 with this factor gives 173 × 0.8 = 138.4. bnotegenerale multiplies
// by an extra 0.5.
_textsize = ".8";
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbdel").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonmoins").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonquitter").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonok").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonpunch").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_textsize)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("bnotegenerale").vw).setTextSize((float)(Double.parseDouble(_textsize)*views.get("bnotegenerale").vw.getHeight()*0.5));
// labellogo's final top is 5 below bf1 (131 + 121 + 5 = 257) and its height is half of bf1's (60).
// These replace the values written near the start.
views.get("labellogo").vw.setTop((int)(views.get("bf1").vw.getTop()+views.get("bf1").vw.getHeight()+5));
views.get("labellogo").vw.setHeight((int)(views.get("bf1").vw.getHeight()/2d));
// buttonpause fills panel2's height and a fifth of its width at the right end: 254 wide at left
// 1270 − 254 − 5 = 1011. labelpause is the same size just left of it with 5 between (left 752).
// labelrepeate later covers panel2 exactly.
views.get("buttonpause").vw.setHeight((int)(views.get("panel2").vw.getHeight()));
views.get("buttonpause").vw.setWidth((int)(views.get("panel2").vw.getWidth()*0.2));
views.get("buttonpause").vw.setTop((int)(0));
views.get("buttonpause").vw.setLeft((int)(views.get("panel2").vw.getWidth()-views.get("buttonpause").vw.getWidth()-5));
views.get("labelpause").vw.setHeight((int)(views.get("buttonpause").vw.getHeight()));
views.get("labelpause").vw.setWidth((int)(views.get("buttonpause").vw.getWidth()));
views.get("labelpause").vw.setTop((int)(views.get("buttonpause").vw.getTop()));
views.get("labelpause").vw.setLeft((int)(views.get("buttonpause").vw.getLeft()-views.get("labelpause").vw.getWidth()-5));
// paneldownload copies panelcb's size, and labeldownload2 spans it, 20 below imagedownload's
// height.
views.get("paneldownload").vw.setWidth((int)(views.get("panelcb").vw.getWidth()));
views.get("paneldownload").vw.setHeight((int)(views.get("panelcb").vw.getHeight()));
views.get("labeldownload2").vw.setLeft((int)((0d)));
views.get("labeldownload2").vw.setTop((int)(views.get("imagedownload").vw.getHeight()+20));
views.get("labeldownload2").vw.setWidth((int)(views.get("paneldownload").vw.getWidth()));
// buttongrouper is a square as tall as imagesstate, 5 to its left on the same top, and
// buttongrouper2 is another such square 5 further left. listdrink is then shortened by a square's
// height plus 5. This must follow imagesstate's placement.
views.get("buttongrouper").vw.setHeight((int)(views.get("imagesstate").vw.getHeight()));
views.get("buttongrouper").vw.setWidth((int)(views.get("buttongrouper").vw.getHeight()));
views.get("buttongrouper").vw.setLeft((int)(views.get("imagesstate").vw.getLeft()-views.get("buttongrouper").vw.getWidth()-5));
views.get("buttongrouper").vw.setTop((int)(views.get("imagesstate").vw.getTop()));
views.get("buttongrouper2").vw.setHeight((int)(views.get("buttongrouper").vw.getHeight()));
views.get("buttongrouper2").vw.setWidth((int)(views.get("buttongrouper").vw.getWidth()));
views.get("buttongrouper2").vw.setLeft((int)(views.get("buttongrouper").vw.getLeft()-views.get("buttongrouper").vw.getWidth()-5));
views.get("buttongrouper2").vw.setTop((int)(views.get("buttongrouper").vw.getTop()));
views.get("listdrink").vw.setHeight((int)(views.get("listdrink").vw.getHeight()-views.get("buttongrouper").vw.getHeight()-5));
// downloadpct spans the width, 10 above the bottom, with its existing height. labelbat is first
// placed 5 above panellogin's bottom at a tenth of its width. It is reset near the end to 8 % of
// the height (64 for 800), flush with the bottom, and a fifth of the width (256).
views.get("downloadpct").vw.setWidth((int)((100d / 100 * width)));
views.get("downloadpct").vw.setTop((int)((100d / 100 * height)-views.get("downloadpct").vw.getHeight()-10));
views.get("downloadpct").vw.setLeft((int)((0d)));
views.get("labelbat").vw.setLeft((int)((0d)));
views.get("labelbat").vw.setTop((int)(views.get("panellogin").vw.getHeight()-views.get("labelbat").vw.getHeight()-5));
views.get("labelbat").vw.setWidth((int)(views.get("panellogin").vw.getWidth()*0.1));
// panelcondiments fills the area with five equal columns. Each labelcondi column is (1280 − 30) /
// 5 = 250 wide, at lefts 5, 260, 515, 770 and 1025: 5 plus the column index times 255.
views.get("panelcondiments").vw.setWidth((int)((100d / 100 * width)));
views.get("panelcondiments").vw.setHeight((int)((100d / 100 * height)));
views.get("panelcondiments").vw.setLeft((int)((0d)));
views.get("panelcondiments").vw.setTop((int)((0d)));
views.get("condilabeltitle").vw.setWidth((int)((100d / 100 * width)));
views.get("condilabeltitle").vw.setLeft((int)((0d)));
views.get("condilabeltitle").vw.setTop((int)((0d)));
// condibuttonok is 12 % of the height (96) and the condiafaire rows are 5 % (40). They are set
// first because the column heights below read them.
views.get("condibuttonok").vw.setHeight((int)((12d / 100 * height)));
views.get("condiafaire1").vw.setHeight((int)((5d / 100 * height)));
views.get("condiafaire2").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire3").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire4").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire5").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("labelcondi1").vw.setTop((int)(views.get("condilabeltitle").vw.getHeight()+10));
views.get("labelcondi2").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi3").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi4").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi5").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi1").vw.setWidth((int)(((100d / 100 * width)-30)/5d));
views.get("labelcondi2").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi3").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi4").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi5").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi1").vw.setLeft((int)(5));
views.get("labelcondi2").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()+10));
views.get("labelcondi3").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()*2+15));
views.get("labelcondi4").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()*3+20));
views.get("labelcondi5").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()*4+25));
// The columns fill the height below condilabeltitle less condibuttonquit's height as it stands
// here; condibuttonquit only gets condibuttonok's size further down. In each column the list
// starts 40 below the top and is 10 narrower. It leaves room for 50 plus a condiafaire height, and
// that condiafaire row sits 5 under the list.
views.get("labelcondi1").vw.setHeight((int)((100d / 100 * height)-views.get("condibuttonquit").vw.getHeight()-views.get("condilabeltitle").vw.getHeight()));
views.get("labelcondi2").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi3").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi4").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi5").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("condilist1").vw.setTop((int)(views.get("labelcondi1").vw.getTop()+40));
views.get("condilist2").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist3").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist4").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist5").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist1").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()-10));
views.get("condilist2").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist3").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist4").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist5").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist1").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()-50-views.get("condiafaire1").vw.getHeight()));
views.get("condilist2").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condilist3").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condilist4").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condilist5").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condiafaire1").vw.setTop((int)(views.get("condilist1").vw.getTop()+views.get("condilist1").vw.getHeight()+5));
views.get("condiafaire2").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire3").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire4").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire5").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire1").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire2").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire3").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire4").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire5").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
// condilist1 is at a fixed 10, while the other lists sit 5 right of their labelcondi. With
// labelcondi1 at 5, that is the same offset of 5.
views.get("condilist1").vw.setLeft((int)(10));
views.get("condilist2").vw.setLeft((int)(views.get("labelcondi2").vw.getLeft()+5));
views.get("condilist3").vw.setLeft((int)(views.get("labelcondi3").vw.getLeft()+5));
views.get("condilist4").vw.setLeft((int)(views.get("labelcondi4").vw.getLeft()+5));
views.get("condilist5").vw.setLeft((int)(views.get("labelcondi5").vw.getLeft()+5));
views.get("condiafaire1").vw.setLeft((int)(views.get("condilist1").vw.getLeft()));
views.get("condiafaire2").vw.setLeft((int)(views.get("condilist2").vw.getLeft()));
views.get("condiafaire3").vw.setLeft((int)(views.get("condilist3").vw.getLeft()));
views.get("condiafaire4").vw.setLeft((int)(views.get("condilist4").vw.getLeft()));
views.get("condiafaire5").vw.setLeft((int)(views.get("condilist5").vw.getLeft()));
// Both condiment buttons are squares of condibuttonok's height. condibuttonok sits 5 from the
// right edge (1280 − 96 − 5 = 1179), 5 below the columns, and condibuttonquit is to its left with
// 5 between (1078).
views.get("condibuttonquit").vw.setHeight((int)(views.get("condibuttonok").vw.getHeight()));
views.get("condibuttonquit").vw.setWidth((int)(views.get("condibuttonok").vw.getHeight()));
views.get("condibuttonok").vw.setWidth((int)(views.get("condibuttonok").vw.getHeight()));
views.get("condibuttonok").vw.setLeft((int)((100d / 100 * width)-views.get("condibuttonquit").vw.getWidth()-5));
views.get("condibuttonok").vw.setTop((int)(views.get("labelcondi1").vw.getTop()+views.get("labelcondi1").vw.getHeight()+5));
views.get("condibuttonquit").vw.setTop((int)(views.get("condibuttonok").vw.getTop()));
views.get("condibuttonquit").vw.setLeft((int)(views.get("condibuttonok").vw.getLeft()-views.get("condibuttonok").vw.getWidth()-5));
views.get("labelheurest").vw.setTop((int)(0));
views.get("listview1").vw.setHeight((int)(views.get("listview1").vw.getHeight()-15));
// The left side of the login screen is rebuilt here. imageviewlogin sits 5 under labelheurest's
// height, panelpunchin goes 30 below it at left 15, and imageviewlogin is aligned to that left.
views.get("imageviewlogin").vw.setTop((int)(views.get("labelheurest").vw.getHeight()+5));
views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop()+views.get("imageviewlogin").vw.getHeight()+30));
views.get("panelpunchin").vw.setLeft((int)(15));
views.get("imageviewlogin").vw.setLeft((int)(views.get("panelpunchin").vw.getLeft()));
views.get("logininfo").vw.setTop((int)(views.get("loginb0").vw.getTop()));
views.get("logininfo").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()-views.get("logininfo").vw.getWidth()-views.get("loginb1").vw.getLeft()));
views.get("labelrepeate").vw.setWidth((int)(views.get("panel2").vw.getWidth()));
views.get("labelrepeate").vw.setHeight((int)(views.get("panel2").vw.getHeight()));
views.get("labelrepeate").vw.setTop((int)(0));
views.get("labelrepeate").vw.setLeft((int)(0));
// The final column right of the digit grid starts 5 after loginb9 (332 + 105 + 5 = 442). Each key
// in it is two keys plus 5 wide (215): loginboptions on loginb1's row, buttonpunch on loginb6's,
// logininfo on loginb9's and loginbrapport on loginb0's. labeleditlogin is then put over the whole
// block, from loginb1's left with width 5 × 105 + 20 = 545.
views.get("logininfo").vw.setLeft((int)(views.get("loginb9").vw.getLeft()+views.get("loginb9").vw.getWidth()+5));
views.get("loginboptions").vw.setLeft((int)(views.get("logininfo").vw.getLeft()));
views.get("buttonpunch").vw.setLeft((int)(views.get("logininfo").vw.getLeft()));
views.get("buttonpunch").vw.setTop((int)(views.get("loginb6").vw.getTop()));
views.get("logininfo").vw.setTop((int)(views.get("loginb9").vw.getTop()));
views.get("loginboptions").vw.setWidth((int)(2*views.get("loginb9").vw.getWidth()+5));
views.get("buttonpunch").vw.setWidth((int)(views.get("loginboptions").vw.getWidth()));
views.get("logininfo").vw.setWidth((int)(views.get("loginboptions").vw.getWidth()));
views.get("labeleditlogin").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("labeleditlogin").vw.setWidth((int)(5*views.get("loginb9").vw.getWidth()+4*5));
views.get("labelloginversion").vw.setTop((int)(0));
views.get("labelloginversion").vw.setHeight((int)(0.08*height));
views.get("labelbat").vw.setHeight((int)(0.08*height));
views.get("labelbat").vw.setTop((int)(100d / 100 * height-views.get("labelbat").vw.getHeight()));
views.get("labelbat").vw.setWidth((int)(0.2*(100d / 100 * width)));
// imageviewlogin first takes the width left of panellogin2 less 40 (1280 − 768 − 40 = 472), with a
// third of that as height (157). panelpunchin is sized from that width, half panellogin2's height,
// and placed 20 below the image at the image's left. labelpunchin spans its top, and
// listviewpunchin fills the rest, inset 5.
views.get("imageviewlogin").vw.setWidth((int)(100d / 100 * width-views.get("panellogin2").vw.getWidth()-40));
views.get("imageviewlogin").vw.setHeight((int)(views.get("imageviewlogin").vw.getWidth()/3d));
views.get("panelpunchin").vw.setWidth((int)(views.get("imageviewlogin").vw.getWidth()));
views.get("panelpunchin").vw.setHeight((int)(views.get("panellogin2").vw.getHeight()*0.5));
views.get("listviewpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth()-10));
views.get("labelheurest").vw.setWidth((int)(0.4*(100d / 100 * width)));
views.get("labelheurest").vw.setLeft((int)(0.6*(100d / 100 * width)));
views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop()+views.get("imageviewlogin").vw.getHeight()+20));
// panelpunchin's left is imageviewlogin's left as it stands here (15), and panelpunchin keeps it
// after imageviewlogin is moved.
views.get("panelpunchin").vw.setLeft((int)(views.get("imageviewlogin").vw.getLeft()));
views.get("labelpunchin").vw.setLeft((int)(0));
views.get("labelpunchin").vw.setTop((int)(0));
views.get("labelpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth()));
views.get("listviewpunchin").vw.setLeft((int)(5));
views.get("listviewpunchin").vw.setTop((int)(views.get("labelpunchin").vw.getHeight()));
views.get("listviewpunchin").vw.setWidth((int)(views.get("labelpunchin").vw.getWidth()-10));
views.get("listviewpunchin").vw.setHeight((int)(views.get("panelpunchin").vw.getHeight()-views.get("labelpunchin").vw.getHeight()-5));
// labelnote and label222 are narrowed from their current widths. label222 is set again further
// down from panel4, to 635 − 10 = 625.
views.get("labelnote").vw.setWidth((int)(views.get("labelnote").vw.getWidth()-100));
views.get("label222").vw.setWidth((int)(views.get("label222").vw.getWidth()-85));
views.get("loginbrapport").vw.setWidth((int)(views.get("loginboptions").vw.getWidth()));
views.get("loginbrapport").vw.setHeight((int)(views.get("loginboptions").vw.getHeight()));
views.get("loginbrapport").vw.setLeft((int)(views.get("loginboptions").vw.getLeft()));
views.get("loginbrapport").vw.setTop((int)(views.get("loginb0").vw.getTop()));
// imageviewlogin becomes a 157 square and is placed at (15 + 472 − 157) / 2 = 165: half the sum of
// panelpunchin's left and the space left beside the image.
views.get("imageviewlogin").vw.setWidth((int)(views.get("imageviewlogin").vw.getHeight()));
views.get("imageviewlogin").vw.setLeft((int)((views.get("panelpunchin").vw.getLeft()+views.get("panelpunchin").vw.getWidth()-views.get("imageviewlogin").vw.getWidth())/2d));
views.get("panellibreservicewelcome").vw.setTop((int)(0));
views.get("panellibreservicewelcome").vw.setLeft((int)(0));
views.get("panellibreservicewelcome").vw.setWidth((int)((100d / 100 * width)));
views.get("panellibreservicewelcome").vw.setHeight((int)((100d / 100 * height)));
// labellb2's final width leaves room for imagelb on its left and blbback on its right: 1280 − 225
// − 150 − 20 = 885 from left 235, ending at 1120. blbback, a square of imagelb's height, starts at
// 1280 − 150 − 5 = 1125.
views.get("panellb2").vw.setLeft((int)(0));
views.get("labellb2").vw.setWidth((int)(views.get("panellb2").vw.getWidth()-views.get("imagelb").vw.getWidth()-views.get("imagelb").vw.getHeight()-20));
views.get("blbback").vw.setHeight((int)(views.get("imagelb").vw.getHeight()));
views.get("blbback").vw.setWidth((int)(views.get("imagelb").vw.getHeight()));
views.get("blbback").vw.setTop((int)(views.get("imagelb").vw.getTop()));
views.get("blbback").vw.setLeft((int)(views.get("panellb2").vw.getWidth()-views.get("blbback").vw.getWidth()-5));
// clvkart1 is 85 % of panellibreservice's height and the left half less 10 (630), at 5, 10.
// labelcartencommande is half the width less 15 at top 5. panelcart3 is full height and centred
// across with its existing width.
views.get("labelcartencommande").vw.setWidth((int)(0.5*(100d / 100 * width)-15));
views.get("clvkart1").vw.setHeight((int)(views.get("panellibreservice").vw.getHeight()*0.85));
views.get("clvkart1").vw.setLeft((int)(5));
views.get("clvkart1").vw.setWidth((int)(0.5*(100d / 100 * width)-10));
views.get("clvkart1").vw.setTop((int)(10));
views.get("labelcartencommande").vw.setTop((int)(5));
views.get("panelcart3").vw.setTop((int)(0));
views.get("panelcart3").vw.setHeight((int)(views.get("panellibreservice").vw.getHeight()));
views.get("panelcart3").vw.setLeft((int)((views.get("panellibreservice").vw.getWidth()-views.get("panelcart3").vw.getWidth())/2d));
// panelgym fills the area. buttonclosegym is half its width, centred 10 above the bottom, and
// imageviewgym2 is centred both ways at its existing size.
views.get("panelgym").vw.setTop((int)(0));
views.get("panelgym").vw.setLeft((int)(0));
views.get("panelgym").vw.setWidth((int)((100d / 100 * width)));
views.get("panelgym").vw.setHeight((int)((100d / 100 * height)));
views.get("labelgym1").vw.setWidth((int)(views.get("panelgym").vw.getWidth()));
views.get("labelgym1").vw.setLeft((int)(0));
views.get("labelgym1").vw.setTop((int)(0));
views.get("buttonclosegym").vw.setWidth((int)(views.get("panelgym").vw.getWidth()/2d));
views.get("buttonclosegym").vw.setLeft((int)((views.get("panelgym").vw.getWidth()-views.get("buttonclosegym").vw.getWidth())/2d));
views.get("buttonclosegym").vw.setTop((int)(views.get("panelgym").vw.getHeight()-views.get("buttonclosegym").vw.getHeight()-10));
views.get("imageviewgym2").vw.setLeft((int)((views.get("panelgym").vw.getWidth()-views.get("imageviewgym2").vw.getWidth())/2d));
views.get("imageviewgym2").vw.setTop((int)((views.get("panelgym").vw.getHeight()-views.get("imageviewgym2").vw.getHeight())/2d));
BA.NumberToString((views.get("panelbutton").vw.getHeight()-35)/6d);
BA.NumberToString((views.get("panelbutton").vw.getWidth()-30)/5d);
views.get("labelsavescreen").vw.setLeft((int)(0));
views.get("labelsavescreen").vw.setTop((int)(0));
views.get("labelsavescreen").vw.setWidth((int)(views.get("bsavescreen").vw.getWidth()));
views.get("labelsavescreen").vw.setHeight((int)(views.get("bsavescreen").vw.getHeight()));
// labelportemp copies panelbutton's rectangle exactly, so it must follow panelbutton's sizing.
views.get("labelportemp").vw.setLeft((int)(views.get("panelbutton").vw.getLeft()));
views.get("labelportemp").vw.setTop((int)(views.get("panelbutton").vw.getTop()));
views.get("labelportemp").vw.setHeight((int)(views.get("panelbutton").vw.getHeight()));
views.get("labelportemp").vw.setWidth((int)(views.get("panelbutton").vw.getWidth()));
views.get("label222").vw.setWidth((int)(views.get("panel4").vw.getWidth()-10));
// panelpostit spans panelfunction and panelbutton across, and the top band plus tabhost1 down: 90
// + 749 = 839 wide and 510 + 290 = 800 tall. imagepostit is a square of that height centred across
// (left 19), and listpostit sits 20 inside it. bquitterpostit is centred 5 above the bottom, and
// listpostit stops 30 plus bquitterpostit's height short of it.
views.get("panelpostit").vw.setTop((int)(views.get("panelbutton").vw.getTop()));
views.get("panelpostit").vw.setLeft((int)(views.get("panelfunction").vw.getLeft()));
views.get("panelpostit").vw.setWidth((int)(views.get("panelbutton").vw.getWidth()+views.get("panelfunction").vw.getWidth()));
views.get("panelpostit").vw.setHeight((int)(views.get("panelbutton").vw.getHeight()+views.get("tabhost1").vw.getHeight()));
views.get("imagepostit").vw.setHeight((int)(views.get("panelpostit").vw.getHeight()));
views.get("imagepostit").vw.setWidth((int)(views.get("panelpostit").vw.getHeight()));
views.get("imagepostit").vw.setLeft((int)((views.get("panelpostit").vw.getWidth()-views.get("imagepostit").vw.getWidth())/2d));
views.get("imagepostit").vw.setTop((int)( 0));
views.get("listpostit").vw.setTop((int)(20));
views.get("listpostit").vw.setLeft((int)(views.get("imagepostit").vw.getLeft()+20));
views.get("listpostit").vw.setWidth((int)(views.get("imagepostit").vw.getWidth()-40));
views.get("bquitterpostit").vw.setLeft((int)((views.get("panelpostit").vw.getWidth()-views.get("bquitterpostit").vw.getWidth())/2d));
views.get("bquitterpostit").vw.setTop((int)(views.get("panelpostit").vw.getHeight()-views.get("bquitterpostit").vw.getHeight()-5));
views.get("listpostit").vw.setHeight((int)(views.get("panelpostit").vw.getHeight()-30-views.get("bquitterpostit").vw.getHeight()));
// buttonlogo is written last: a square half as wide as bnotegenerale (121 / 2 = 60), 5 from the
// top and 5 from panel1's right edge (426 − 60 − 5 = 361). Anything above that read buttonlogo got
// its earlier geometry.
views.get("buttonlogo").vw.setHeight((int)(views.get("bnotegenerale").vw.getWidth()/2d));
views.get("buttonlogo").vw.setWidth((int)(views.get("buttonlogo").vw.getHeight()));
views.get("buttonlogo").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("buttonlogo").vw.getWidth()-5));
views.get("buttonlogo").vw.setTop((int)(5));
}

}
