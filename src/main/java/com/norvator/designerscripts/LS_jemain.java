/*
 * Sizes and positions the named views of one screen layout from the screen width and height, in
 * pixels. The single static method looks each view up by key in the map it is given and writes
 * left, top, width and height onto the wrapped view. The views are the shared state: later lines
 * read sizes that earlier lines wrote, and where a view is set more than once the last write wins.
 * Spacing values travel as strings from BA.NumberToString and are parsed back with
 * Double.parseDouble at each use. A key absent from the map makes views.get return null, and the
 * following .vw access throws a NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no fields, so each call starts from whatever
 * positions the views already have.
 */
public class LS_jemain
{

/**
 * Runs top to bottom once per call, with width and height as the pixel area to fill; full-screen
 * panels get left 0 and top 0 because Android view positions are relative to the parent. Every
 * setter argument is cast with (int), which truncates toward zero, so 135.67 becomes 135. Forms
 * such as 1*height/2 use integer division before the cast, while the 1.0*width forms keep the
 * fraction until the cast. The method returns nothing; its result is the state it leaves on the
 * views.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setHeight((int)((1*height)));
// Each full-screen panel in this method gets left 0, top 0 and the whole width and height, so
// these panels all overlap one another.
views.get("paneldebut").vw.setLeft((int)(0));
views.get("paneldebut").vw.setTop((int)(0));
views.get("paneldebut").vw.setWidth((int)((1*width)));
views.get("paneldebut").vw.setHeight((int)((1*height)));
// imageview1 becomes a square whose side is half the screen height, using integer division: a
// height of 800 gives 400, and 801 also gives 400. The NumberToString and parseDouble round trip
// leaves the integer unchanged before the int cast. Its left is centred a few lines below, and its
// top is fixed at 50 further down.
views.get("imageview1").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(1*height/2))));
views.get("imageview1").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(1*height/2))));
views.get("paneljournal").vw.setLeft((int)(0));
views.get("paneljournal").vw.setTop((int)(0));
views.get("paneljournal").vw.setWidth((int)((1*width)));
views.get("paneljournal").vw.setHeight((int)((1*height)));
views.get("panelerrprt").vw.setLeft((int)(0));
views.get("panelerrprt").vw.setTop((int)(0));
views.get("panelerrprt").vw.setWidth((int)((1*width)));
views.get("panelerrprt").vw.setHeight((int)((1*height)));
// imageviewjournal becomes a square centred on the screen. Its height is height/2 in integer
// division, its width copies that height, and left and top each take half of the leftover space.
// For 1280 by 800 that is 400 by 400 at left (1280-400)/2 = 440 and top (800-400)/2 = 200.
// imageerrprt then copies all four values, so imageviewjournal must be placed first.
views.get("imageviewjournal").vw.setHeight((int)(1*height/2));
views.get("imageviewjournal").vw.setWidth((int)(views.get("imageviewjournal").vw.getHeight()));
views.get("imageviewjournal").vw.setLeft((int)((1*width-views.get("imageviewjournal").vw.getWidth())/2));
views.get("imageviewjournal").vw.setTop((int)((1*height-views.get("imageviewjournal").vw.getHeight())/2));
views.get("imageerrprt").vw.setHeight((int)(views.get("imageviewjournal").vw.getHeight()));
views.get("imageerrprt").vw.setWidth((int)(views.get("imageviewjournal").vw.getWidth()));
views.get("imageerrprt").vw.setLeft((int)(views.get("imageviewjournal").vw.getLeft()));
views.get("imageerrprt").vw.setTop((int)(views.get("imageviewjournal").vw.getTop()));
// Centres imageview1 inside paneldebut, reading the paneldebut width and the image width set
// above; with width 1280 and side 400 the left is 440.
views.get("imageview1").vw.setLeft((int)((views.get("paneldebut").vw.getWidth()-views.get("imageview1").vw.getWidth())/2));
// panel1 takes a third of the screen width with integer division, 1280/3 = 426. Much of the rest
// of the layout is measured from this width: panelfunction's left, panelbutton's width and every
// view in the left column. Those lines must therefore stay after this one.
views.get("panel1").vw.setWidth((int)(1*width/3));
// _wordt is one sixth of the width left after panel1 and a 10-pixel margin, minus 5. For width
// 1280 that is (1280-426-10)/6-5 ≈ 135.67. Its only effect on a view is tabhost1's first width,
// 135.67*6+40 = 854, which a later line replaces.
String _wordt = BA.NumberToString(((1.0*width-views.get("panel1").vw.getWidth()-10)/6.0-5));
String _wordt2 = BA.NumberToString(1.0*height/9.8);
String _wordt3 = BA.NumberToString(((1.0*width-views.get("panel1").vw.getWidth()-10)/8.0-5));
BA.NumberToString(((1*height-(Double.parseDouble(_wordt2)*4)-15)/4-8));
// panelfunction is a fixed 90-pixel column that starts 5 pixels right of panel1, shares panel1's
// top, and is 65% of the height less 10 tall. For 1280 by 800 it sits at left 431 with height
// 0.65*800-10 = 510. That height sets the button size below and the height left over for tabhost1.
views.get("panelfunction").vw.setWidth((int)(90));
views.get("panelfunction").vw.setTop((int)(views.get("panel1").vw.getTop()));
views.get("panelfunction").vw.setHeight((int)(0.65*height-10));
views.get("panelfunction").vw.setLeft((int)(views.get("panel1").vw.getWidth()+5));
// _wordfunction fits four equal stacked squares and five 5-pixel gaps into panelfunction's height:
// (510-25)/4 = 121.25. buttonindex, bf1, bnotegenerale and bseekproduct then get tops 5, 131, 257
// and 383. Each top is the previous view's top plus the int height 121 plus 5, so these blocks
// must run in this order.
String _wordfunction = BA.NumberToString((views.get("panelfunction").vw.getHeight()-25.0)/4.0);
views.get("buttonindex").vw.setTop((int)(5));
views.get("buttonindex").vw.setHeight((int)(Double.parseDouble(_wordfunction)));
views.get("buttonindex").vw.setWidth((int)(Double.parseDouble(_wordfunction)));
views.get("buttonindex").vw.setLeft((int)(5));
views.get("bf1").vw.setLeft((int)(5));
views.get("bf1").vw.setWidth((int)(Double.parseDouble(_wordfunction)));
views.get("bf1").vw.setTop((int)(views.get("buttonindex").vw.getTop()+views.get("buttonindex").vw.getHeight()+5));
views.get("bf1").vw.setHeight((int)(Double.parseDouble(_wordfunction)));
views.get("bnotegenerale").vw.setLeft((int)(5));
views.get("bnotegenerale").vw.setTop((int)(views.get("bf1").vw.getTop()+views.get("bf1").vw.getHeight()+5));
views.get("bnotegenerale").vw.setHeight((int)(Double.parseDouble(_wordfunction)));
views.get("bnotegenerale").vw.setWidth((int)(Double.parseDouble(_wordfunction)));
views.get("bseekproduct").vw.setLeft((int)(5));
views.get("bseekproduct").vw.setTop((int)(views.get("bnotegenerale").vw.getTop()+views.get("bf1").vw.getHeight()+5));
views.get("bseekproduct").vw.setWidth((int)(Double.parseDouble(_wordfunction)));
views.get("bseekproduct").vw.setHeight((int)(Double.parseDouble(_wordfunction)));
// labellogo's width copies buttonindex. Its top and height here are only first values: further
// down it is placed 5 pixels below bf1 at half bf1's height.
views.get("labellogo").vw.setWidth((int)(views.get("buttonindex").vw.getWidth()));
views.get("labellogo").vw.setTop((int)(views.get("buttonlogo").vw.getTop()+views.get("buttonlogo").vw.getHeight()+5));
views.get("labellogo").vw.setLeft((int)(5));
views.get("labellogo").vw.setHeight((int)(Double.parseDouble(_wordfunction)));
// buttonbtlname is 0.8 of the function button size tall, and its width is that int height divided
// by 1.2. For 121.25 that gives 97, then 97/1.2 ≈ 80.8, truncated to 80. It is centred in the
// 90-pixel panelfunction at (90-80)/2 = 5. Its top follows labellogo's bottom as it stands at this
// point, so moving labellogo later does not move this button.
views.get("buttonbtlname").vw.setHeight((int)(Double.parseDouble(_wordfunction)*0.8));
views.get("buttonbtlname").vw.setWidth((int)((views.get("buttonbtlname").vw.getHeight()/1.2)));
views.get("buttonbtlname").vw.setLeft((int)((views.get("panelfunction").vw.getWidth()-views.get("buttonbtlname").vw.getWidth())/2));
views.get("buttonbtlname").vw.setTop((int)(views.get("labellogo").vw.getTop()+views.get("labellogo").vw.getHeight()+5));
BA.NumberToString(Double.parseDouble(_wordt)*6+25);
BA.NumberToString(Double.parseDouble(_wordt3)*8+35);
views.get("pictchange").vw.setWidth((int)((1*width)));
views.get("pictchange").vw.setHeight((int)((1*height)));
views.get("pictchange").vw.setLeft((int)(0));
views.get("pictchange").vw.setTop((int)(0));
// _wordchange is a tenth of the height after a 20-pixel margin, (800-20)/10 = 78 for height 800.
// labelmonnaie gets twice that, 156, at top 5. monnaie starts 5 pixels below it at 166, with a
// third of pictchange's height: 800/3 = 266 in integer division.
String _wordchange = BA.NumberToString((1.0*height-20)/10.0);
views.get("labelmonnaie").vw.setTop((int)(5));
views.get("labelmonnaie").vw.setLeft((int)(0));
views.get("labelmonnaie").vw.setHeight((int)(2*Double.parseDouble(_wordchange)));
views.get("labelmonnaie").vw.setWidth((int)(views.get("pictchange").vw.getWidth()));
views.get("monnaie").vw.setHeight((int)(views.get("pictchange").vw.getHeight()/3));
views.get("monnaie").vw.setLeft((int)(0));
views.get("monnaie").vw.setWidth((int)(views.get("pictchange").vw.getWidth()));
views.get("monnaie").vw.setTop((int)(views.get("labelmonnaie").vw.getTop()+views.get("labelmonnaie").vw.getHeight()+5));
// buttonokchange is an eighth of pictchange's width and a sixth of its height, both integer
// divisions, centred horizontally 5 pixels above pictchange's bottom edge. For 1280 by 800 that is
// 160 by 133 at left 560 and top 662. pictchange must be sized first, because all four values read
// it.
views.get("buttonokchange").vw.setWidth((int)(views.get("pictchange").vw.getWidth()/8));
views.get("buttonokchange").vw.setHeight((int)(views.get("pictchange").vw.getHeight()/6));
views.get("buttonokchange").vw.setTop((int)(views.get("pictchange").vw.getHeight()-views.get("buttonokchange").vw.getHeight()-5));
views.get("buttonokchange").vw.setLeft((int)((views.get("pictchange").vw.getWidth()-views.get("buttonokchange").vw.getWidth())/2));
views.get("panelcb").vw.setWidth((int)((1*width)));
views.get("panelcb").vw.setHeight((int)((1*height)));
views.get("panelcb").vw.setLeft((int)(0));
views.get("panelcb").vw.setTop((int)(0));
// panel2 spans panelcb's width less 5 pixels on each side, but its height is never written in this
// method. labelenattente2 therefore starts 10 pixels below the height panel2 already has, and that
// same height later drives buttonpause and labelrepeate.
views.get("panel2").vw.setWidth((int)(views.get("panelcb").vw.getWidth()-10));
views.get("panel2").vw.setLeft((int)(5));
views.get("panel2").vw.setTop((int)(5));
views.get("labelenattente2").vw.setTop((int)(views.get("panel2").vw.getHeight()+10));
views.get("labelenattente2").vw.setLeft((int)(5));
// labelenattente2 fills the left half of panelcb below panel2. Its width is half of panelcb less
// 15 (625 for a 1280-wide panel), and its height is whatever remains after panel2 and 20 pixels.
// listdrink, label3333, imagesstate and the two grouper buttons are all placed from its top, width
// and height.
views.get("labelenattente2").vw.setWidth((int)(views.get("panelcb").vw.getWidth()/2.0-15));
views.get("labelenattente2").vw.setHeight((int)(views.get("panelcb").vw.getHeight()-views.get("panel2").vw.getHeight()-20));
views.get("listdrink").vw.setTop((int)(views.get("labelenattente2").vw.getTop()+5));
views.get("listdrink").vw.setLeft((int)(20));
// listdrink's width leaves room for imagesstate's current width, and its height leaves room for
// labelbouteille plus 20 pixels. Once the grouper buttons exist it is trimmed again by one button
// height and 5.
views.get("listdrink").vw.setWidth((int)(views.get("labelenattente2").vw.getWidth()-views.get("imagesstate").vw.getWidth()));
views.get("listdrink").vw.setHeight((int)(views.get("labelenattente2").vw.getHeight()-views.get("labelbouteille").vw.getHeight()-20));
// label3333's top puts its bottom edge on labelenattente2's bottom edge: labelenattente2's top
// plus the difference between the two heights. Its width is 60% of listdrink's, truncated.
views.get("label3333").vw.setTop((int)(views.get("labelenattente2").vw.getTop()+(views.get("labelenattente2").vw.getHeight()-views.get("label3333").vw.getHeight())));
views.get("label3333").vw.setLeft((int)(views.get("listdrink").vw.getLeft()));
views.get("label3333").vw.setWidth((int)(views.get("listdrink").vw.getWidth()*0.6));
// imagesstate is right-aligned to labelenattente2's width. Its bottom sits labelbouteille's height
// above labelenattente2's bottom, so labelbouteille's height must be settled before this line.
// buttongrouper and buttongrouper2 are later lined up leftward from imagesstate.
views.get("imagesstate").vw.setLeft((int)(views.get("labelenattente2").vw.getWidth()-views.get("imagesstate").vw.getWidth()));
views.get("imagesstate").vw.setTop((int)(views.get("labelenattente2").vw.getHeight()-views.get("imagesstate").vw.getHeight()+views.get("labelenattente2").vw.getTop()-views.get("labelbouteille").vw.getHeight()));
views.get("labelbouteille").vw.setTop((int)(5));
views.get("labelbouteille").vw.setLeft((int)(views.get("cblabeltitre").vw.getLeft()+views.get("cblabeltitre").vw.getWidth()+5));
// panel5 is a fixed 90 by 90 box, and picture222 fills it less 10 pixels each way, 80 by 80.
// labelnote starts 10 pixels right of panel5. Its width is computed from panel4's width as it
// stands on this line and is later reduced by another 100.
views.get("panel5").vw.setWidth((int)(90));
views.get("panel5").vw.setHeight((int)(90));
views.get("label222").vw.setLeft((int)(5));
views.get("picture222").vw.setHeight((int)(views.get("panel5").vw.getHeight()-10));
views.get("picture222").vw.setWidth((int)(views.get("panel5").vw.getWidth()-10));
views.get("labelnote").vw.setLeft((int)(views.get("panel5").vw.getLeft()+views.get("panel5").vw.getWidth()+10));
views.get("labelnote").vw.setWidth((int)(views.get("panel4").vw.getWidth()-views.get("panel5").vw.getWidth()-140));
// The five labels label1110 to label1114 are 55 pixels tall. image3330 to image3334 are 10 less,
// 45, and sit 5 below their labels' tops, leaving 5 pixels above and below in each row. image2222,
// image2221, buttonenr and buttonlog take 55-5 = 50, the row height used inside panel7.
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
// panel4 is half of panelcb's width less 5, and its left is that width plus 5. For 1280 that is
// 635 wide at left 640, in the right half beside labelenattente2. Its top and height copy
// labelenattente2. The label widths, 0.7*635+10 = 454, and image widths, 0.3*635-25 = 165, below
// are fractions of it.
views.get("panel4").vw.setWidth((int)(views.get("panelcb").vw.getWidth()/2.0-5));
views.get("panel4").vw.setLeft((int)(views.get("panel4").vw.getWidth()+5));
views.get("panel4").vw.setHeight((int)(views.get("labelenattente2").vw.getHeight()));
views.get("panel4").vw.setTop((int)(views.get("labelenattente2").vw.getTop()));
views.get("panel7").vw.setWidth((int)(views.get("panel4").vw.getWidth()-10));
views.get("panel7").vw.setLeft((int)(5));
// panel7 holds two 50-pixel rows with 5-pixel gaps above, between and below: 2*50+15 = 115. Its
// top puts it 5 pixels above panel4's bottom, so buttonlog's height must already be set.
views.get("panel7").vw.setHeight((int)(views.get("buttonlog").vw.getHeight()*2+15));
views.get("panel7").vw.setTop((int)(views.get("panel4").vw.getHeight()-views.get("panel7").vw.getHeight()-5));
views.get("label1110").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.7+10));
views.get("label1111").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.7+10));
views.get("label1112").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.7+10));
views.get("label1113").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.7+10));
views.get("label1114").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.7+10));
views.get("image3330").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.3-25));
views.get("image3331").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.3-25));
views.get("image3332").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.3-25));
views.get("image3333").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.3-25));
views.get("image3334").vw.setWidth((int)(views.get("panel4").vw.getWidth()*0.3-25));
// image2222 is a third of panel7's width after 20 pixels of gaps. With panel7 at 625 that is 605/3
// = 201. buttoncompteurfut, buttonlog, buttonenr and image2221 copy this width before buttonenr is
// doubled.
views.get("image2222").vw.setWidth((int)((views.get("panel7").vw.getWidth()-20)/3));
views.get("buttoncompteurfut").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("buttonlog").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("buttonenr").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("image2221").vw.setWidth((int)(views.get("image2222").vw.getWidth()));
views.get("buttoncompteurfut").vw.setHeight((int)(views.get("image2222").vw.getHeight()));
// label1110 starts directly under label222, and each following label starts 5 pixels below the
// previous one's bottom. For 55-pixel labels that gives tops t, t+60, t+120, t+180 and t+240.
// label1114's step adds label1112's height, which equals label1113's because all five copy
// label1110.
views.get("label1110").vw.setTop((int)(views.get("label222").vw.getTop()+views.get("label222").vw.getHeight()));
views.get("label1111").vw.setTop((int)(views.get("label1110").vw.getTop()+views.get("label1110").vw.getHeight()+5));
views.get("label1112").vw.setTop((int)(views.get("label1111").vw.getTop()+views.get("label1111").vw.getHeight()+5));
views.get("label1113").vw.setTop((int)(views.get("label1112").vw.getTop()+views.get("label1112").vw.getHeight()+5));
views.get("label1114").vw.setTop((int)(views.get("label1113").vw.getTop()+views.get("label1112").vw.getHeight()+5));
views.get("image3330").vw.setTop((int)(views.get("label1110").vw.getTop()+5));
views.get("image3331").vw.setTop((int)(views.get("label1111").vw.getTop()+5));
views.get("image3332").vw.setTop((int)(views.get("label1112").vw.getTop()+5));
views.get("image3333").vw.setTop((int)(views.get("label1113").vw.getTop()+5));
views.get("image3334").vw.setTop((int)(views.get("label1114").vw.getTop()+5));
// All five images share one left, label1111's width plus 5, read while that width is still 454, so
// they start at 459 in the 1280 example. The label widths change afterwards to 449 and then
// 449+165+10 = 624, which reaches under the images without moving them.
views.get("image3330").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3331").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3332").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3333").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image3334").vw.setLeft((int)(views.get("label1111").vw.getWidth()+5));
views.get("image2222").vw.setTop((int)(5));
views.get("buttoncompteurfut").vw.setTop((int)(5));
views.get("image2221").vw.setTop((int)(views.get("image2222").vw.getTop()+views.get("image2222").vw.getHeight()+5));
views.get("buttonenr").vw.setTop((int)(views.get("image2221").vw.getTop()));
// panel7's rows end up as follows. Row one has buttoncompteurfut at 5, then image2222, then
// buttonlog. Row two has buttonenr, doubled to 2*201+5 = 407 wide, and image2221 5 pixels past it
// at 417. image2222's left is buttonenr's left plus half its width, 5+407/2.0 = 208, and buttonlog
// shares image2221's left. The doubling must therefore run before those three placements.
views.get("buttoncompteurfut").vw.setLeft((int)(5));
views.get("buttonenr").vw.setLeft((int)(5));
views.get("buttonenr").vw.setWidth((int)(views.get("buttonenr").vw.getWidth()*2+5));
views.get("image2221").vw.setLeft((int)(views.get("buttonenr").vw.getLeft()+views.get("buttonenr").vw.getWidth()+5));
views.get("image2222").vw.setLeft((int)(views.get("buttonenr").vw.getLeft()+views.get("buttonenr").vw.getWidth()/2.0));
views.get("buttonlog").vw.setTop((int)(views.get("image2222").vw.getTop()));
views.get("buttonlog").vw.setLeft((int)(views.get("image2221").vw.getLeft()));
views.get("panelcalibration").vw.setWidth((int)((1*width)));
views.get("panelcalibration").vw.setHeight((int)((1*height)));
views.get("labelcalibration").vw.setWidth((int)((1*width)));
views.get("labelcalibration").vw.setTop((int)(0));
views.get("labelcalibration").vw.setLeft((int)(0));
views.get("calibrationedittext1").vw.setWidth((int)(views.get("labelcalibration").vw.getWidth()));
views.get("calibrationedittext1").vw.setLeft((int)(views.get("labelcalibration").vw.getLeft()));
// calibrationedittext1's height is a quarter of the panel height below labelcalibration, less 10.
// calibrationlabel1 is three of those plus 10, and the four buttons copy the single height. For an
// 800 panel with a 60-pixel label that gives 740/4-10 = 175 and 535.
views.get("calibrationedittext1").vw.setHeight((int)(((views.get("panelcalibration").vw.getHeight()-views.get("labelcalibration").vw.getHeight())/4.0-10)));
views.get("calibrationlabel1").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()*3+10));
views.get("buttonmarche").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("buttonarret").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("buttonquitcalibration").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
views.get("buttonokcalibration").vw.setHeight((int)(views.get("calibrationedittext1").vw.getHeight()));
// calibrationedittext1 is narrowed to half the panel less 20, e.g. 620. The four buttons take that
// plus 20, e.g. 640, starting at calibrationlabel1's width plus 10, e.g. 630, so they end at 1270
// on the right. imageviewcalibration is right-aligned inside the new width, so it must come after
// this narrowing.
views.get("calibrationedittext1").vw.setWidth((int)(views.get("panelcalibration").vw.getWidth()/2.0-20));
views.get("imageviewcalibration").vw.setLeft((int)(views.get("calibrationedittext1").vw.getWidth()-views.get("imageviewcalibration").vw.getWidth()-5));
views.get("calibrationlabel1").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()));
views.get("buttonmarche").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonarret").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonquitcalibration").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonokcalibration").vw.setWidth((int)(views.get("calibrationedittext1").vw.getWidth()+20));
views.get("buttonmarche").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
views.get("buttonarret").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
views.get("buttonquitcalibration").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
views.get("buttonokcalibration").vw.setLeft((int)(views.get("calibrationlabel1").vw.getWidth()+10));
// The four calibration buttons stack from 10 pixels below labelcalibration, each 5 pixels under
// the previous; every step adds buttonmarche's height, which equals the others'. calibrationlabel1
// is placed from calibrationedittext1's top as it stands here. Afterwards calibrationedittext1 is
// moved level with buttonmarche and given the same height.
views.get("buttonmarche").vw.setTop((int)(views.get("labelcalibration").vw.getHeight()+10));
views.get("buttonarret").vw.setTop((int)(views.get("buttonmarche").vw.getTop()+views.get("buttonmarche").vw.getHeight()+5));
views.get("buttonquitcalibration").vw.setTop((int)(views.get("buttonarret").vw.getTop()+views.get("buttonmarche").vw.getHeight()+5));
views.get("buttonokcalibration").vw.setTop((int)(views.get("buttonquitcalibration").vw.getTop()+views.get("buttonmarche").vw.getHeight()+5));
views.get("calibrationlabel1").vw.setTop((int)(views.get("calibrationedittext1").vw.getTop()+views.get("calibrationedittext1").vw.getHeight()+5));
views.get("paneldownload").vw.setTop((int)(0));
views.get("paneldownload").vw.setLeft((int)(0));
views.get("panelcalibration").vw.setLeft((int)(0));
views.get("panelcalibration").vw.setTop((int)(0));
views.get("panelnewcard").vw.setTop((int)(0));
views.get("panelnewcard").vw.setLeft((int)(0));
// panelverify first takes its height from totaltitre's current bottom and copies panel1's left,
// top and width, overlaying panel1. Further down the height is replaced with panel1's height less
// edittext1's height and 10.
views.get("panelverify").vw.setHeight((int)(views.get("totaltitre").vw.getTop()+views.get("totaltitre").vw.getHeight()));
views.get("panelverify").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("panelverify").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("panelverify").vw.setTop((int)(views.get("panel1").vw.getTop()));
views.get("panelnewcard").vw.setLeft((int)(0));
views.get("panelnewcard").vw.setTop((int)(0));
views.get("panelnewcard").vw.setWidth((int)((1*width)));
views.get("panelnewcard").vw.setHeight((int)((1*height)));
views.get("buttonoknewcard").vw.setLeft((int)(5));
views.get("buttonoknewcard").vw.setWidth((int)((1*width-10)));
views.get("label3").vw.setWidth((int)((1*width)));
views.get("label3").vw.setLeft((int)(0));
// buttonoknewcard spans the width less 5 pixels on each side and sits 5 pixels above
// panelnewcard's bottom, using its own incoming height. panelnewcard must therefore be sized
// first.
views.get("buttonoknewcard").vw.setTop((int)(views.get("panelnewcard").vw.getHeight()-views.get("buttonoknewcard").vw.getHeight()-5));
views.get("labelenr").vw.setTop((int)(0));
views.get("labelenr").vw.setLeft((int)(0));
views.get("labelenr").vw.setWidth((int)((1*width)));
views.get("labelenr").vw.setHeight((int)((1*height)));
views.get("panelhistorique").vw.setLeft((int)(0));
views.get("panelhistorique").vw.setTop((int)(0));
views.get("panelhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth()));
views.get("panelhistorique").vw.setHeight((int)(views.get("panelcb").vw.getHeight()));
views.get("labelhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth()-10));
views.get("labelhistorique").vw.setLeft((int)(5));
views.get("listviewhistorique").vw.setWidth((int)(views.get("panelcb").vw.getWidth()-10));
// listviewhistorique fills the space between labelhistorique and buttonquithistorique, with 20
// pixels left for gaps, and starts 5 below labelhistorique. buttonquithistorique is a fifth of
// labelhistorique's width, e.g. (1280-10)/5 = 254, centred on the screen width and 5 pixels above
// panelhistorique's bottom.
views.get("listviewhistorique").vw.setHeight((int)(views.get("panelcb").vw.getHeight()-views.get("labelhistorique").vw.getHeight()-views.get("buttonquithistorique").vw.getHeight()-20));
views.get("listviewhistorique").vw.setTop((int)(views.get("labelhistorique").vw.getTop()+views.get("labelhistorique").vw.getHeight()+5));
views.get("listviewhistorique").vw.setLeft((int)(5));
views.get("buttonquithistorique").vw.setWidth((int)(views.get("labelhistorique").vw.getWidth()/5));
views.get("buttonquithistorique").vw.setLeft((int)((1*width-views.get("buttonquithistorique").vw.getWidth())/2));
views.get("buttonquithistorique").vw.setTop((int)(views.get("panelhistorique").vw.getHeight()-views.get("buttonquithistorique").vw.getHeight()-5));
// imageview1's top is fixed at 50 here. labelunmomenttitre and labelunmoment stack directly below
// it and span paneldebut's width, so this line must come before them.
views.get("imageview1").vw.setTop((int)(50));
views.get("labelunmomenttitre").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+5));
views.get("labelunmomenttitre").vw.setWidth((int)(views.get("paneldebut").vw.getWidth()));
views.get("labelunmomenttitre").vw.setLeft((int)(0));
views.get("labelunmoment").vw.setTop((int)(views.get("labelunmomenttitre").vw.getTop()+views.get("labelunmomenttitre").vw.getHeight()));
views.get("labelunmoment").vw.setWidth((int)(views.get("paneldebut").vw.getWidth()));
views.get("labelunmoment").vw.setLeft((int)(0));
// tabhost1 is first placed from _wordt and panelfunction; its left, width and top are replaced
// later. The final result fills the strip under panelfunction: height 800-510 = 290 at top 510,
// left 431, and width panelfunction plus panelbutton plus 5, e.g. 90+749+5 = 844.
views.get("tabhost1").vw.setWidth((int)(Double.parseDouble(_wordt)*6+40));
views.get("tabhost1").vw.setHeight((int)((1*height-views.get("panelfunction").vw.getHeight())));
views.get("tabhost1").vw.setLeft((int)(views.get("buttonbtlname").vw.getLeft()-5));
views.get("tabhost1").vw.setTop((int)(1*height-views.get("tabhost1").vw.getHeight()-5));
views.get("label3").vw.setTop((int)((1*height-views.get("label3").vw.getHeight())/2));
views.get("labelverify").vw.setTop((int)((views.get("panelverify").vw.getHeight()-views.get("labelverify").vw.getHeight())/2));
views.get("panelverify").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("labelverify").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("label1").vw.setLeft((int)(5));
views.get("label1").vw.setTop((int)(5));
views.get("labelattente").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("labelrefund").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("labelattente").vw.setHeight((int)(views.get("label1").vw.getHeight()));
views.get("labelrefund").vw.setHeight((int)(views.get("label1").vw.getHeight()));
// imageconnected is right-aligned inside panel1 with a 5-pixel margin, and imagemev sits
// immediately to its left, so imageconnected's left must be set first.
views.get("imageconnected").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("imageconnected").vw.getWidth()-5));
views.get("imagemev").vw.setLeft((int)(views.get("imageconnected").vw.getLeft()-views.get("imagemev").vw.getWidth()));
views.get("calibrationedittext1").vw.setTop((int)(views.get("buttonmarche").vw.getTop()));
views.get("calibrationedittext1").vw.setHeight((int)(views.get("buttonmarche").vw.getHeight()));
views.get("listview1").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("listview1").vw.setLeft((int)(0));
views.get("labelheure").vw.setLeft((int)(5));
// The bottom of panel1 is built upward. labelheure sits on the bottom edge; custinfo, labelesc,
// labelnonarrondi and the totaltitre and labeltotal pair each take a top equal to the next view's
// top minus their own height. edittext1 shares labelheure's row: width 426/2.0-60 = 153 at left
// 426-153-80 = 193, later widened by 60 to 213 with the left kept.
views.get("labelheure").vw.setTop((int)(1*height-views.get("labelheure").vw.getHeight()));
views.get("labelheure").vw.setWidth((int)(views.get("panel1").vw.getWidth()/2.0+45));
views.get("edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()/2.0-60));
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
// labeltotal and totaltitre first split panel1 into 66% and the remainder, 281 and 145 for 426.
// Later totaltitre moves to 5, and labeltotal follows right after it at 150 with width 426-145-10
// = 271, ending 5 pixels from panel1's right edge.
views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth()*0.66));
views.get("labeltotal").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("labeltotal").vw.getWidth()-3));
views.get("totaltitre").vw.setWidth((int)(views.get("panel1").vw.getWidth()-views.get("labeltotal").vw.getWidth()));
views.get("labeltotal").vw.setTop((int)(views.get("labelnonarrondi").vw.getTop()-views.get("labeltotal").vw.getHeight()));
views.get("totaltitre").vw.setTop((int)(views.get("labelnonarrondi").vw.getTop()-views.get("totaltitre").vw.getHeight()));
// listview1 takes panel1's height minus every fixed-height view stacked above and below it, and 50
// more; another 15 is removed near the end. Changing any of those views' heights therefore grows
// or shrinks the list.
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight()-views.get("custinfo").vw.getHeight()-views.get("labelesc").vw.getHeight()-views.get("labelnonarrondi").vw.getHeight()-views.get("totaltitre").vw.getHeight()-views.get("label1").vw.getHeight()-50));
// imagedownload is a square a quarter of the screen width, 320 for width 1280, centred
// horizontally 5 pixels from the top. labeldownload2 is later placed 20 pixels below the image's
// height.
views.get("imagedownload").vw.setHeight((int)(1*width/4));
views.get("imagedownload").vw.setWidth((int)(views.get("imagedownload").vw.getHeight()));
views.get("imagedownload").vw.setLeft((int)((1*width-views.get("imagedownload").vw.getWidth())/2));
views.get("imagedownload").vw.setTop((int)(5));
views.get("bsavescreen").vw.setWidth((int)((1*width)));
views.get("bsavescreen").vw.setHeight((int)((1*height)));
views.get("bsavescreen").vw.setLeft((int)(0));
views.get("bsavescreen").vw.setTop((int)(0));
views.get("label4").vw.setLeft((int)(0));
// labelverify fills panelverify below label4, inset 5 on each side. Its height subtracts label4's
// height, label4's top and 10, and its top is 5 below label4, which leaves 5 pixels at the bottom.
views.get("panelverify").vw.setHeight((int)(views.get("panel1").vw.getHeight()-views.get("edittext1").vw.getHeight()-10));
views.get("label4").vw.setWidth((int)(views.get("panelverify").vw.getWidth()));
views.get("labelverify").vw.setLeft((int)(5));
views.get("labelverify").vw.setWidth((int)(views.get("panelverify").vw.getWidth()-10));
views.get("labelverify").vw.setHeight((int)(views.get("panelverify").vw.getHeight()-views.get("label4").vw.getHeight()-views.get("label4").vw.getTop()-10));
views.get("labelverify").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+5));
views.get("edittext1").vw.setWidth((int)(views.get("edittext1").vw.getWidth()+60));
views.get("labelscale").vw.setWidth((int)(views.get("labelrefund").vw.getWidth()));
views.get("labelscale").vw.setHeight((int)(views.get("labelrefund").vw.getHeight()));
views.get("labelscale").vw.setTop((int)(views.get("labelrefund").vw.getTop()));
views.get("labelscale").vw.setLeft((int)(views.get("labelrefund").vw.getLeft()));
views.get("label1110").vw.setWidth((int)(views.get("label1110").vw.getWidth()-5));
views.get("label1111").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("label1112").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("label1113").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("label1114").vw.setWidth((int)(views.get("label1110").vw.getWidth()));
views.get("tabhost1").vw.setLeft((int)(views.get("panelfunction").vw.getLeft()));
views.get("panelbutton").vw.setHeight((int)(views.get("panelfunction").vw.getHeight()));
views.get("panelbutton").vw.setTop((int)(0));
// panelbutton takes the width left after panel1, panelfunction and three 5-pixel gaps. It sits 5
// pixels right of panelfunction with the same height: for 1280 it is 1280-426-90-15 = 749 wide at
// left 526, ending 5 pixels from the right edge. tabhost1, labelportemp and panelpostit are
// derived from it.
views.get("panelbutton").vw.setWidth((int)((1*width-views.get("panel1").vw.getWidth()-views.get("panelfunction").vw.getWidth()-15)));
views.get("panelbutton").vw.setLeft((int)(views.get("panelfunction").vw.getLeft()+views.get("panelfunction").vw.getWidth()+5));
BA.NumberToString((views.get("panelbutton").vw.getHeight()-35.0)/6.0);
BA.NumberToString((views.get("panelbutton").vw.getWidth()-30.0)/5.0);
views.get("tabhost1").vw.setWidth((int)(views.get("panelfunction").vw.getWidth()+views.get("panelbutton").vw.getWidth()+5));
views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-10));
views.get("listview1").vw.setLeft((int)(5));
views.get("totaltitre").vw.setLeft((int)(5));
views.get("labeltotal").vw.setLeft((int)(views.get("totaltitre").vw.getLeft()+views.get("totaltitre").vw.getWidth()));
views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth()-views.get("totaltitre").vw.getWidth()-10));
views.get("tabhost1").vw.setTop((int)(1*height-views.get("tabhost1").vw.getHeight()));
// imageviewlogin gets a first size from panellogin's width as it stands on this line. Its final
// size is set further down from the screen width and panellogin2.
views.get("imageviewlogin").vw.setWidth((int)(views.get("panellogin").vw.getWidth()*0.3-10));
views.get("imageviewlogin").vw.setHeight((int)(views.get("panellogin").vw.getWidth()*0.3-10));
views.get("labelheurest").vw.setLeft((int)(1*width-views.get("labelheurest").vw.getWidth()-10));
views.get("labelheurest").vw.setTop((int)(0));
views.get("panellogin").vw.setLeft((int)(0));
views.get("panellogin").vw.setTop((int)(0));
views.get("panellogin").vw.setWidth((int)((1*width)));
views.get("panellogin").vw.setHeight((int)((1*height)));
// panellogin2 covers the right 60% of panellogin: 0.6*1280 = 768 wide, moved to left 1280-768 =
// 512. _wordloginbw is ((1280*0.35)-25)/4 = 105.75, and all fifteen views sized from it below
// start as squares of that size, truncated to 105.
views.get("panellogin2").vw.setWidth((int)((0.6*width)));
String _wordloginbw = BA.NumberToString(((width*0.35)-25)/4);
views.get("panellogin2").vw.setHeight((int)((1*height)));
views.get("loginb0").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb1").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb2").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb3").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb4").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb5").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb6").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb7").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb8").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb9").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginbdel").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginbuttonok").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginboptions").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("buttonpunch").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("logininfo").vw.setWidth((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb0").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb1").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb2").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb3").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb4").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb5").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb6").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb7").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb8").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginb9").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginbdel").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginbuttonok").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("loginboptions").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("buttonpunch").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("logininfo").vw.setHeight((int)(Double.parseDouble(_wordloginbw)));
views.get("labeleditlogin").vw.setHeight((int)(views.get("loginb1").vw.getHeight()-5));
views.get("labeleditlogin").vw.setWidth((int)(views.get("panellogin2").vw.getWidth()-Double.parseDouble(_wordloginbw)*3-35));
views.get("labeleditlogin").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()/4));
views.get("panellogin2").vw.setLeft((int)(views.get("panellogin").vw.getWidth()-views.get("panellogin2").vw.getWidth()));
views.get("panellogin2").vw.setTop((int)(0));
views.get("panelpunchin").vw.setWidth((int)(views.get("imageviewlogin").vw.getWidth()));
views.get("panelpunchin").vw.setHeight((int)(views.get("panellogin2").vw.getHeight()*0.5));
views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop()+views.get("imageviewlogin").vw.getHeight()+20));
views.get("panelpunchin").vw.setLeft((int)(20));
views.get("labelpunchin").vw.setLeft((int)(0));
views.get("labelpunchin").vw.setTop((int)(0));
views.get("labelpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth()));
views.get("listviewpunchin").vw.setLeft((int)(5));
views.get("listviewpunchin").vw.setTop((int)(views.get("labelpunchin").vw.getHeight()));
views.get("listviewpunchin").vw.setWidth((int)(views.get("labelpunchin").vw.getWidth()-10));
views.get("listviewpunchin").vw.setHeight((int)(views.get("panelpunchin").vw.getHeight()-views.get("labelpunchin").vw.getHeight()-5));
// The views form a three-column grid. loginb1, loginb2 and loginb3 make the first row, then 4 to
// 6, then 7 to 9, and loginbdel, loginb0 and loginbuttonok the last. loginb1's left centres five
// key widths and four 5-pixel gaps in panellogin2: (768-20-5*105)/2 = 111, which leaves two
// columns on the right for the side views. The other columns add 105.75+5 and 2*105.75+10, giving
// 221 and 332.
views.get("loginb1").vw.setLeft((int)((views.get("panellogin2").vw.getWidth()-20.0-5.0*views.get("loginb1").vw.getWidth())/2.0));
views.get("loginb2").vw.setLeft((int)(views.get("loginb1").vw.getLeft()+1*Double.parseDouble(_wordloginbw)+5));
views.get("loginb3").vw.setLeft((int)(views.get("loginb1").vw.getLeft()+2*Double.parseDouble(_wordloginbw)+10));
views.get("loginb4").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("loginb5").vw.setLeft((int)(views.get("loginb2").vw.getLeft()));
views.get("loginb6").vw.setLeft((int)(views.get("loginb3").vw.getLeft()));
views.get("loginb7").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("loginb8").vw.setLeft((int)(views.get("loginb2").vw.getLeft()));
views.get("loginb9").vw.setLeft((int)(views.get("loginb3").vw.getLeft()));
views.get("loginbdel").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("loginb0").vw.setLeft((int)(views.get("loginb2").vw.getLeft()));
views.get("loginbuttonok").vw.setLeft((int)(views.get("loginb3").vw.getLeft()));
// labeleditlogin sits 10 pixels below labelheurest, and the first row 10 pixels below
// labeleditlogin. loginb1's top copies loginboptions's top, so loginboptions must be placed before
// the rows. Rows step by the unrounded size plus 5, i.e. offsets 0, 110.75, 221.5 and 332.25, each
// truncated by the cast.
views.get("labeleditlogin").vw.setTop((int)(views.get("labelheurest").vw.getHeight()+10));
views.get("loginboptions").vw.setTop((int)(views.get("labeleditlogin").vw.getTop()+views.get("labeleditlogin").vw.getHeight()+10));
views.get("loginb1").vw.setTop((int)(views.get("loginboptions").vw.getTop()));
views.get("loginb4").vw.setTop((int)(views.get("loginb1").vw.getTop()+Double.parseDouble(_wordloginbw)+5));
views.get("loginb7").vw.setTop((int)(views.get("loginb1").vw.getTop()+2*Double.parseDouble(_wordloginbw)+10));
views.get("loginbdel").vw.setTop((int)(views.get("loginb1").vw.getTop()+3*Double.parseDouble(_wordloginbw)+15));
views.get("loginb2").vw.setTop((int)(views.get("loginb1").vw.getTop()));
views.get("loginb5").vw.setTop((int)(views.get("loginb4").vw.getTop()));
views.get("loginb8").vw.setTop((int)(views.get("loginb7").vw.getTop()));
views.get("loginb0").vw.setTop((int)(views.get("loginbdel").vw.getTop()));
views.get("loginb3").vw.setTop((int)(views.get("loginb1").vw.getTop()));
views.get("loginb6").vw.setTop((int)(views.get("loginb4").vw.getTop()));
views.get("loginb9").vw.setTop((int)(views.get("loginb7").vw.getTop()));
views.get("loginbuttonok").vw.setTop((int)(views.get("loginbdel").vw.getTop()));
// labeleditlogin's left and the positions of buttonpunch and logininfo set here are replaced
// further down; only loginboptions's top from this block survives unchanged.
views.get("labeleditlogin").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()-views.get("labeleditlogin").vw.getWidth()-10));
views.get("loginboptions").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("buttonpunch").vw.setLeft((int)(views.get("loginboptions").vw.getLeft()+Double.parseDouble(_wordloginbw)+5));
views.get("logininfo").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()-Double.parseDouble(_wordloginbw)-5));
views.get("logininfo").vw.setTop((int)(views.get("panellogin2").vw.getHeight()-Double.parseDouble(_wordloginbw)-5));
views.get("buttonpunch").vw.setTop((int)(5));
views.get("panelinv1").vw.setLeft((int)(0));
views.get("panelinv1").vw.setTop((int)(0));
views.get("panelinv1").vw.setHeight((int)((1*height)));
views.get("panelinv1").vw.setWidth((int)((1*width)));
// _wordunke first fits four squares and five 5-pixel gaps across panelinv1's width: (1280-25)/4 =
// 313.75. Four such rows need 4*313.75+25 = 1280 pixels, more than an 800-tall panel leaves below
// invlabelenmain. The branch then recomputes the side from that remaining height, e.g.
// (800-60-25)/4 = 178.75 for a 60-pixel label at top 0.
String _wordunke = BA.NumberToString((views.get("panelinv1").vw.getWidth()-25.0)/4.0);
// shrink the keypad buttons when four rows would not fit below the title label
if (4*Double.parseDouble(_wordunke)+25>views.get("panelinv1").vw.getHeight()-views.get("invlabelenmain").vw.getHeight()-views.get("invlabelenmain").vw.getTop()) { 
_wordunke = BA.NumberToString((views.get("panelinv1").vw.getHeight()-views.get("invlabelenmain").vw.getHeight()-views.get("invlabelenmain").vw.getTop()-25.0)/4.0);
 };
views.get("invb0").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb1").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb2").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb3").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb4").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb5").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb6").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb7").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb8").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb9").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invbuttonmoins").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invbuttonpoint").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invbdel").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invbuttonok").vw.setWidth((int)(Double.parseDouble(_wordunke)));
views.get("invb0").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb1").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb2").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb3").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb4").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb5").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb6").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb7").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb8").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invb9").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invbuttonmoins").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invbuttonpoint").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invbdel").vw.setHeight((int)(Double.parseDouble(_wordunke)));
views.get("invbuttonok").vw.setHeight((int)(Double.parseDouble(_wordunke)));
// The grid has four columns and four rows: invb7, invb8, invb9 and invbuttonmoins on top, then 4
// to 6, then 1 to 3, and invbuttonpoint, invb0, invbdel and invbuttonok on the last row. The
// fourth column's middle rows stay empty. Columns start at 5 and step by the side plus 5, giving
// 5, 188, 372 and 556 for 178.75. Rows start 5 below invlabelenmain.
views.get("invb7").vw.setLeft((int)(5));
views.get("invb8").vw.setLeft((int)(views.get("invb7").vw.getLeft()+1*Double.parseDouble(_wordunke)+5));
views.get("invb9").vw.setLeft((int)(views.get("invb7").vw.getLeft()+2*Double.parseDouble(_wordunke)+10));
views.get("invbuttonmoins").vw.setLeft((int)(views.get("invb7").vw.getLeft()+3*Double.parseDouble(_wordunke)+15));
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
views.get("invb4").vw.setTop((int)(views.get("invb7").vw.getTop()+1*Double.parseDouble(_wordunke)+5));
views.get("invb1").vw.setTop((int)(views.get("invb7").vw.getTop()+2*Double.parseDouble(_wordunke)+10));
views.get("invbuttonpoint").vw.setTop((int)(views.get("invb7").vw.getTop()+3*Double.parseDouble(_wordunke)+15));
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
// invbuttonquitter is a square 1.1 times invb0's int width, e.g. 1.1*178 = 195, in the
// bottom-right corner with 5-pixel margins. Its height copies its width, so the width must be set
// first.
views.get("invbuttonquitter").vw.setWidth((int)(1.1*views.get("invb0").vw.getWidth()));
views.get("invbuttonquitter").vw.setHeight((int)(views.get("invbuttonquitter").vw.getWidth()));
views.get("invbuttonquitter").vw.setTop((int)(1*height-views.get("invbuttonquitter").vw.getHeight()-5));
views.get("invbuttonquitter").vw.setLeft((int)(1*width-views.get("invbuttonquitter").vw.getWidth()-5));
// labelattente and labelrefund each take half of listview1's final width less 10, e.g. 416/2.0-10
// = 198. Both are right-aligned in panel1 at 426-198-5 = 223, so they occupy the same spot.
// labeltakeout then copies labelrefund's final box, whereas labelscale copied labelrefund earlier,
// before these widths and lefts were set.
views.get("labelattente").vw.setWidth((int)(views.get("listview1").vw.getWidth()/2.0-10));
views.get("labelrefund").vw.setWidth((int)(views.get("listview1").vw.getWidth()/2.0-10));
views.get("labelattente").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("labelattente").vw.getWidth()-5));
views.get("labelrefund").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("labelattente").vw.getWidth()-5));
views.get("labeltakeout").vw.setWidth((int)(views.get("labelrefund").vw.getWidth()));
views.get("labeltakeout").vw.setHeight((int)(views.get("labelrefund").vw.getHeight()));
views.get("labeltakeout").vw.setTop((int)(views.get("labelrefund").vw.getTop()));
views.get("labeltakeout").vw.setLeft((int)(views.get("labelrefund").vw.getLeft()));
// Each row label is widened by its image's width plus 10, e.g. 449+165+10 = 624. Each label then
// reaches past its image's left at 459 and spans the row, while the images keep their positions.
views.get("label1110").vw.setWidth((int)(views.get("label1110").vw.getWidth()+views.get("image3330").vw.getWidth()+10));
views.get("label1111").vw.setWidth((int)(views.get("label1111").vw.getWidth()+views.get("image3331").vw.getWidth()+10));
views.get("label1112").vw.setWidth((int)(views.get("label1112").vw.getWidth()+views.get("image3332").vw.getWidth()+10));
views.get("label1113").vw.setWidth((int)(views.get("label1113").vw.getWidth()+views.get("image3333").vw.getWidth()+10));
views.get("label1114").vw.setWidth((int)(views.get("label1114").vw.getWidth()+views.get("image3334").vw.getWidth()+10));
// panelcbnote is 90% of the screen in each direction with a 5% margin on every side: 1152 by 720
// at left 64 and top 40 for 1280 by 800. labelnotebig starts at 40 and is 300 narrower than the
// panel, 852. imageviewbig takes the rest less 10, 1152-852-40-10 = 250, is right-aligned with a 5
// margin, and is square.
views.get("panelcbnote").vw.setWidth((int)((1*width*0.9)));
views.get("panelcbnote").vw.setHeight((int)((1*height*0.9)));
views.get("panelcbnote").vw.setTop((int)((1*height*0.05)));
views.get("panelcbnote").vw.setLeft((int)((1*width*0.05)));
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
// smaller text factor on screens under 10 inches
String _wordfontbtn;
// Each text size below is a reference view's height times this factor. An invbdel height of 178
// gives 89 or 142.4; the login views use logininfo's height of 105, giving 52.5 or 84;
// bnotegenerale halves again, e.g. 121*0.8*0.5 = 48.4. Each cast to
// LayoutBuilder.DesignerTextSizeMethod needs the view to support a text size, or it throws
// ClassCastException.
if (LayoutBuilder.getScreenSize()<10) { 
_wordfontbtn = ".5";
 }else {
_wordfontbtn = ".8";
 };
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbdel").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonmoins").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonquitter").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("invbuttonok").vw).setTextSize((float)(views.get("invbdel").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonpunch").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float)(views.get("logininfo").vw.getHeight()*Double.parseDouble(_wordfontbtn)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("bnotegenerale").vw).setTextSize((float)(views.get("bnotegenerale").vw.getHeight()*Double.parseDouble(_wordfontbtn)*0.5));
// labellogo finally sits 5 pixels below bf1 at half bf1's height, e.g. 121/2 = 60, replacing its
// earlier top and height. buttonbtlname, which was placed from labellogo's earlier bottom, does
// not move with it.
views.get("labellogo").vw.setTop((int)(views.get("bf1").vw.getTop()+views.get("bf1").vw.getHeight()+5));
views.get("labellogo").vw.setHeight((int)(views.get("bf1").vw.getHeight()/2));
// buttonpause is the right-hand 20% of panel2 at panel2's full height, 5 pixels in from panel2's
// right edge. labelpause is the same size immediately to its left with a 5-pixel gap, so
// buttonpause must be placed first.
views.get("buttonpause").vw.setHeight((int)(views.get("panel2").vw.getHeight()));
views.get("buttonpause").vw.setWidth((int)(views.get("panel2").vw.getWidth()*0.2));
views.get("buttonpause").vw.setTop((int)(0));
views.get("buttonpause").vw.setLeft((int)(views.get("panel2").vw.getWidth()-views.get("buttonpause").vw.getWidth()-5));
views.get("labelpause").vw.setHeight((int)(views.get("buttonpause").vw.getHeight()));
views.get("labelpause").vw.setWidth((int)(views.get("buttonpause").vw.getWidth()));
views.get("labelpause").vw.setTop((int)(views.get("buttonpause").vw.getTop()));
views.get("labelpause").vw.setLeft((int)(views.get("buttonpause").vw.getLeft()-views.get("labelpause").vw.getWidth()-5));
views.get("paneldownload").vw.setWidth((int)(views.get("panelcb").vw.getWidth()));
views.get("paneldownload").vw.setHeight((int)(views.get("panelcb").vw.getHeight()));
views.get("labeldownload2").vw.setLeft((int)(0));
views.get("labeldownload2").vw.setTop((int)(views.get("imagedownload").vw.getHeight()+20));
views.get("labeldownload2").vw.setWidth((int)(views.get("paneldownload").vw.getWidth()));
// buttongrouper is a square as tall as imagesstate, placed 5 pixels to its left on the same top,
// and buttongrouper2 repeats that 5 pixels further left. listdrink is then shortened by one button
// height plus 5 so it ends above them.
views.get("buttongrouper").vw.setHeight((int)(views.get("imagesstate").vw.getHeight()));
views.get("buttongrouper").vw.setWidth((int)(views.get("buttongrouper").vw.getHeight()));
views.get("buttongrouper").vw.setLeft((int)(views.get("imagesstate").vw.getLeft()-views.get("buttongrouper").vw.getWidth()-5));
views.get("buttongrouper").vw.setTop((int)(views.get("imagesstate").vw.getTop()));
views.get("buttongrouper2").vw.setHeight((int)(views.get("buttongrouper").vw.getHeight()));
views.get("buttongrouper2").vw.setWidth((int)(views.get("buttongrouper").vw.getWidth()));
views.get("buttongrouper2").vw.setLeft((int)(views.get("buttongrouper").vw.getLeft()-views.get("buttongrouper").vw.getWidth()-5));
views.get("buttongrouper2").vw.setTop((int)(views.get("buttongrouper").vw.getTop()));
views.get("listdrink").vw.setHeight((int)(views.get("listdrink").vw.getHeight()-views.get("buttongrouper").vw.getHeight()-5));
// downloadpct spans the full width, 10 pixels above the bottom edge, at its incoming height.
views.get("downloadpct").vw.setWidth((int)((1*width)));
views.get("downloadpct").vw.setTop((int)(1*height-views.get("downloadpct").vw.getHeight()-10));
views.get("downloadpct").vw.setLeft((int)(0));
// labelbat's values here are superseded further down, where it ends at the bottom-left corner,
// 0.08 of the height tall and a fifth of the width wide, e.g. 64 by 256 for 1280 by 800.
views.get("labelbat").vw.setLeft((int)(0));
views.get("labelbat").vw.setTop((int)(views.get("panellogin").vw.getHeight()-views.get("labelbat").vw.getHeight()-5));
views.get("labelbat").vw.setWidth((int)(views.get("panellogin").vw.getWidth()*0.1));
views.get("panelcondiments").vw.setWidth((int)((1*width)));
views.get("panelcondiments").vw.setHeight((int)((1*height)));
views.get("panelcondiments").vw.setLeft((int)(0));
views.get("panelcondiments").vw.setTop((int)(0));
views.get("condilabeltitle").vw.setWidth((int)((1*width)));
views.get("condilabeltitle").vw.setLeft((int)(0));
views.get("condilabeltitle").vw.setTop((int)(0));
views.get("condibuttonok").vw.setHeight((int)((0.12*height)));
views.get("condiafaire1").vw.setHeight((int)((0.05*height)));
views.get("condiafaire2").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire3").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire4").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire5").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("labelcondi1").vw.setTop((int)(views.get("condilabeltitle").vw.getHeight()+10));
views.get("labelcondi2").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi3").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi4").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi5").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
// The five labelcondi columns each take an integer fifth of the width after 30 pixels: a 5 margin
// on each side and four 5-pixel gaps. For 1280 that is 1250/5 = 250, with lefts 5, 260, 515, 770
// and 1025, the last ending at 1275.
views.get("labelcondi1").vw.setWidth((int)(((1*width-30)/5)));
views.get("labelcondi2").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi3").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi4").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi5").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi1").vw.setLeft((int)(5));
views.get("labelcondi2").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()+10));
views.get("labelcondi3").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()*2+15));
views.get("labelcondi4").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()*3+20));
views.get("labelcondi5").vw.setLeft((int)(views.get("labelcondi1").vw.getWidth()*4+25));
// The column height is the screen height less condilabeltitle and condibuttonquit.
// condibuttonquit's height is read as it stands here, before it is set from condibuttonok further
// down.
views.get("labelcondi1").vw.setHeight((int)((1*height-views.get("condibuttonquit").vw.getHeight()-views.get("condilabeltitle").vw.getHeight())));
views.get("labelcondi2").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi3").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi4").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi5").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
// The condilist views sit 40 below the column labels' top, 5 in from each label's left and 10
// narrower, e.g. 240, so each is centred in its column. Their height leaves 50 plus one
// condiafaire height, 0.05*800 = 40, and each condiafaire sits 5 below its list with that list's
// left and width.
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
// condibuttonok and condibuttonquit are squares 0.12 of the height, e.g. 96, side by side in the
// bottom-right. condibuttonok sits at the width less 96 less 5, 5 pixels below the columns, and
// condibuttonquit one button width plus 5 further left.
views.get("condibuttonquit").vw.setHeight((int)(views.get("condibuttonok").vw.getHeight()));
views.get("condibuttonquit").vw.setWidth((int)(views.get("condibuttonok").vw.getHeight()));
views.get("condibuttonok").vw.setWidth((int)(views.get("condibuttonok").vw.getHeight()));
views.get("condibuttonok").vw.setLeft((int)(1*width-views.get("condibuttonquit").vw.getWidth()-5));
views.get("condibuttonok").vw.setTop((int)(views.get("labelcondi1").vw.getTop()+views.get("labelcondi1").vw.getHeight()+5));
views.get("condibuttonquit").vw.setTop((int)(views.get("condibuttonok").vw.getTop()));
views.get("condibuttonquit").vw.setLeft((int)(views.get("condibuttonok").vw.getLeft()-views.get("condibuttonok").vw.getWidth()-5));
views.get("labelheurest").vw.setTop((int)(0));
views.get("listview1").vw.setHeight((int)(views.get("listview1").vw.getHeight()-15));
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
// These lines give the final side column. logininfo, loginboptions and buttonpunch share a left 5
// pixels past loginb9's right edge, 332+105+5 = 442, and are widened to two widths plus 5, 215.
// loginboptions stays on the first row, buttonpunch joins loginb6's row and logininfo loginb9's
// row. labeleditlogin starts at loginb1's left with five widths plus 20, 545, ending at 656.
views.get("logininfo").vw.setLeft((int)(views.get("loginb9").vw.getLeft()+views.get("loginb9").vw.getWidth()+5));
views.get("loginboptions").vw.setLeft((int)(views.get("logininfo").vw.getLeft()));
views.get("buttonpunch").vw.setLeft((int)(views.get("logininfo").vw.getLeft()));
views.get("buttonpunch").vw.setTop((int)(views.get("loginb6").vw.getTop()));
views.get("logininfo").vw.setTop((int)(views.get("loginb9").vw.getTop()));
views.get("loginboptions").vw.setWidth((int)(views.get("loginb9").vw.getWidth()*2+5));
views.get("buttonpunch").vw.setWidth((int)(views.get("loginboptions").vw.getWidth()));
views.get("logininfo").vw.setWidth((int)(views.get("loginboptions").vw.getWidth()));
views.get("labeleditlogin").vw.setLeft((int)(views.get("loginb1").vw.getLeft()));
views.get("labeleditlogin").vw.setWidth((int)(views.get("loginb9").vw.getWidth()*5+20));
views.get("labelloginversion").vw.setTop((int)(0));
views.get("labelloginversion").vw.setHeight((int)((0.08*height)));
views.get("labelbat").vw.setHeight((int)((0.08*height)));
views.get("labelbat").vw.setTop((int)(1*height-views.get("labelbat").vw.getHeight()));
views.get("labelbat").vw.setWidth((int)((0.2*width)));
// imageviewlogin's final size comes in two steps. Its width becomes the width left of panellogin2
// less 40, 1280-768-40 = 472, and its height a third of that, 157. panelpunchin takes the 472
// width, half of panellogin2's height, and a top 20 below the image. The image is then squared to
// 157 and centred over panelpunchin's span: (15+472-157)/2 = 165.
views.get("imageviewlogin").vw.setWidth((int)((1*width-views.get("panellogin2").vw.getWidth()-40)));
views.get("imageviewlogin").vw.setHeight((int)(views.get("imageviewlogin").vw.getWidth()/3));
views.get("panelpunchin").vw.setWidth((int)(views.get("imageviewlogin").vw.getWidth()));
views.get("panelpunchin").vw.setHeight((int)((0.5*views.get("panellogin2").vw.getHeight())));
views.get("listviewpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth()-10));
// labelheurest covers the right 40% of the top edge, 512 wide from 768, replacing its earlier
// right-aligned left.
views.get("labelheurest").vw.setWidth((int)((0.4*width)));
views.get("labelheurest").vw.setLeft((int)((0.6*width)));
views.get("panelpunchin").vw.setTop((int)(views.get("imageviewlogin").vw.getTop()+views.get("imageviewlogin").vw.getHeight()+20));
views.get("panelpunchin").vw.setLeft((int)(views.get("imageviewlogin").vw.getLeft()));
views.get("labelpunchin").vw.setLeft((int)(0));
views.get("labelpunchin").vw.setTop((int)(0));
views.get("labelpunchin").vw.setWidth((int)(views.get("panelpunchin").vw.getWidth()));
views.get("listviewpunchin").vw.setLeft((int)(5));
views.get("listviewpunchin").vw.setTop((int)(views.get("labelpunchin").vw.getHeight()));
views.get("listviewpunchin").vw.setWidth((int)(views.get("labelpunchin").vw.getWidth()-10));
views.get("listviewpunchin").vw.setHeight((int)(views.get("panelpunchin").vw.getHeight()-views.get("labelpunchin").vw.getHeight()-5));
// labelnote and label222 are narrowed by fixed amounts, 100 and 85. label222's width is replaced
// again further down with panel4's width less 10.
views.get("labelnote").vw.setWidth((int)(1*views.get("labelnote").vw.getWidth()-100));
views.get("label222").vw.setWidth((int)(views.get("label222").vw.getWidth()-85));
// loginbrapport copies loginboptions's size and left and takes loginb0's row, filling the side
// column's last row.
views.get("loginbrapport").vw.setWidth((int)(views.get("loginboptions").vw.getWidth()));
views.get("loginbrapport").vw.setHeight((int)(views.get("loginboptions").vw.getHeight()));
views.get("loginbrapport").vw.setLeft((int)(views.get("loginboptions").vw.getLeft()));
views.get("loginbrapport").vw.setTop((int)(views.get("loginb0").vw.getTop()));
views.get("imageviewlogin").vw.setWidth((int)(views.get("imageviewlogin").vw.getHeight()));
views.get("imageviewlogin").vw.setLeft((int)((views.get("panelpunchin").vw.getLeft()+views.get("panelpunchin").vw.getWidth()-views.get("imageviewlogin").vw.getWidth())/2));
// panelgym fills the screen. labelgym1 spans its top, buttonclosegym is half its width centred 10
// above the bottom, and imageviewgym2 is centred both ways at its incoming size.
views.get("panelgym").vw.setTop((int)(0));
views.get("panelgym").vw.setLeft((int)(0));
views.get("panelgym").vw.setWidth((int)((1*width)));
views.get("panelgym").vw.setHeight((int)((1*height)));
views.get("labelgym1").vw.setWidth((int)(views.get("panelgym").vw.getWidth()));
views.get("labelgym1").vw.setLeft((int)(0));
views.get("labelgym1").vw.setTop((int)(0));
views.get("buttonclosegym").vw.setWidth((int)(views.get("panelgym").vw.getWidth()/2));
views.get("buttonclosegym").vw.setLeft((int)((views.get("panelgym").vw.getWidth()-views.get("buttonclosegym").vw.getWidth())/2));
views.get("buttonclosegym").vw.setTop((int)(views.get("panelgym").vw.getHeight()-views.get("buttonclosegym").vw.getHeight()-10));
views.get("imageviewgym2").vw.setLeft((int)((views.get("panelgym").vw.getWidth()-views.get("imageviewgym2").vw.getWidth())/2));
views.get("imageviewgym2").vw.setTop((int)((views.get("panelgym").vw.getHeight()-views.get("imageviewgym2").vw.getHeight())/2));
BA.NumberToString((views.get("panelbutton").vw.getHeight()-35.0)/6.0);
BA.NumberToString((views.get("panelbutton").vw.getWidth()-30.0)/5.0);
// labelsavescreen copies bsavescreen's full-screen box, and labelportemp copies panelbutton's box
// so that it overlays that panel exactly.
views.get("labelsavescreen").vw.setLeft((int)(0));
views.get("labelsavescreen").vw.setTop((int)(0));
views.get("labelsavescreen").vw.setWidth((int)(views.get("bsavescreen").vw.getWidth()));
views.get("labelsavescreen").vw.setHeight((int)(views.get("bsavescreen").vw.getHeight()));
views.get("labelportemp").vw.setLeft((int)(views.get("panelbutton").vw.getLeft()));
views.get("labelportemp").vw.setTop((int)(views.get("panelbutton").vw.getTop()));
views.get("labelportemp").vw.setHeight((int)(views.get("panelbutton").vw.getHeight()));
views.get("labelportemp").vw.setWidth((int)(views.get("panelbutton").vw.getWidth()));
views.get("label222").vw.setWidth((int)(views.get("panel4").vw.getWidth()-10));
// panelpostit covers panelfunction, panelbutton and tabhost1 together: 90+749 = 839 wide and
// 510+290 = 800 tall for 1280 by 800. imagepostit is a square of the panel's height centred
// horizontally at (839-800)/2 = 19, and listpostit is inset 20 inside it. bquitterpostit is
// centred 5 above the bottom, and listpostit ends 5 pixels above it.
views.get("panelpostit").vw.setTop((int)(views.get("panelbutton").vw.getTop()));
views.get("panelpostit").vw.setLeft((int)(views.get("panelfunction").vw.getLeft()));
views.get("panelpostit").vw.setWidth((int)(views.get("panelfunction").vw.getWidth()+views.get("panelbutton").vw.getWidth()));
views.get("panelpostit").vw.setHeight((int)(views.get("panelbutton").vw.getHeight()+views.get("tabhost1").vw.getHeight()));
views.get("imagepostit").vw.setHeight((int)(views.get("panelpostit").vw.getHeight()));
views.get("imagepostit").vw.setWidth((int)(views.get("panelpostit").vw.getHeight()));
views.get("imagepostit").vw.setLeft((int)((views.get("panelpostit").vw.getWidth()-views.get("imagepostit").vw.getWidth())/2));
views.get("imagepostit").vw.setTop((int)(0));
views.get("listpostit").vw.setTop((int)(20));
views.get("listpostit").vw.setLeft((int)(views.get("imagepostit").vw.getLeft()+20));
views.get("listpostit").vw.setWidth((int)(views.get("imagepostit").vw.getWidth()-40));
views.get("bquitterpostit").vw.setLeft((int)((views.get("panelpostit").vw.getWidth()-views.get("bquitterpostit").vw.getWidth())/2));
views.get("bquitterpostit").vw.setTop((int)(views.get("panelpostit").vw.getHeight()-views.get("bquitterpostit").vw.getHeight()-5));
views.get("listpostit").vw.setHeight((int)(views.get("panelpostit").vw.getHeight()-30-views.get("bquitterpostit").vw.getHeight()));
// buttonlogo is a square half as wide as bnotegenerale, e.g. 121/2 = 60, in panel1's top-right
// corner with 5-pixel margins.
views.get("buttonlogo").vw.setHeight((int)(views.get("bnotegenerale").vw.getWidth()/2));
views.get("buttonlogo").vw.setWidth((int)(views.get("buttonlogo").vw.getHeight()));
views.get("buttonlogo").vw.setLeft((int)(views.get("panel1").vw.getWidth()-views.get("buttonlogo").vw.getWidth()-5));
views.get("buttonlogo").vw.setTop((int)(5));
}
}
