/*
 * Computes the position and size of the views of one screen from the available width and height,
 * working through a map from view name to LayoutBuilder wrapper. The single static method runs top
 * to bottom as a chain of assignments. Many views are placed from the bounds of views set just
 * before them, so the order of statements is part of the layout, and moving a line can change what
 * a later line reads. Views whose size is not set here keep their existing size, and those values
 * also feed the arithmetic. Several panels get their left edge at the full width, and text sizes
 * for the login views and a few others are taken from view heights times a factor picked from
 * LayoutBuilder.getScreenSize.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds a single static routine and no fields; all layout state lives in the views passed in.
 */
public class LS_mainselfservice {
    /**
     * Every name read here must be present in views, because each lookup dereferences .vw at once.
     * A missing key throws a NullPointerException that stops the layout partway, leaving earlier
     * views moved and later ones untouched. width and height are the area the layout fills, and
     * most full-area panels take exactly these values. The worked numbers below use width 1280 and
     * height 800.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // This runs before any view is touched; the rate is a static LayoutBuilder setting, not
        // something stored on a view.
        LayoutBuilder.setScaleRate(0.3d);
        // panel1 is the left-hand column; its width is set later to 40% of the width, and many
        // views below are measured from it.
        views.get("panel1").vw.setTop((int) (0));
        views.get("panel1").vw.setLeft((int) (0));
        views.get("panel1").vw.setHeight((int) (1 * height));

        // paneldebut, paneljournal and panelerrprt each cover the whole width by height area from
        // the origin.
        views.get("paneldebut").vw.setLeft((int)(0));
        views.get("paneldebut").vw.setTop((int)(0));
        views.get("paneldebut").vw.setWidth((int)(1*width));
        views.get("paneldebut").vw.setHeight((int)(height*1));

        // 1*height/2 is integer division, so an odd height drops the half: 801 gives 400. The
        // value goes through BA.NumberToString and Double.parseDouble before the int cast.
        // imageview1 becomes a square of half the height, 400 by 400 for height 800, and is later
        // centered horizontally and moved to top 50.
        views.get("imageview1").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(1*height/2))));
        views.get("imageview1").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(1*height/2))));


        views.get("paneljournal").vw.setLeft((int)(0));
        views.get("paneljournal").vw.setTop((int)(0));
        views.get("paneljournal").vw.setWidth((int)(1*width));
        views.get("paneljournal").vw.setHeight((int)(1*height));

        views.get("panelerrprt").vw.setLeft((int)(0));
        views.get("panelerrprt").vw.setTop((int)(0));
        views.get("panelerrprt").vw.setWidth((int)(1*width));
        views.get("panelerrprt").vw.setHeight((int)(1*height));

        // imageviewjournal becomes a square of half the height and is then centered in the full
        // area: side 400, left (1280 - 400) / 2 = 440, top (800 - 400) / 2 = 200. Width has to
        // come from height before left is computed from width.
        views.get("imageviewjournal").vw.setHeight((int)(1*height/2));
        views.get("imageviewjournal").vw.setWidth((int)(views.get("imageviewjournal").vw.getHeight()));
        views.get("imageviewjournal").vw.setLeft((int)((1*width-views.get("imageviewjournal").vw.getWidth())/2));
        views.get("imageviewjournal").vw.setTop((int)((1*height-views.get("imageviewjournal").vw.getHeight())/2));

        // imageerrprt copies imageviewjournal's final bounds, so it must follow the four lines
        // above; the two images end up on the same spot.
        views.get("imageerrprt").vw.setHeight((int)(views.get("imageviewjournal").vw.getHeight()));
        views.get("imageerrprt").vw.setWidth((int)(views.get("imageviewjournal").vw.getWidth()));
        views.get("imageerrprt").vw.setLeft((int)(views.get("imageviewjournal").vw.getLeft()));
        views.get("imageerrprt").vw.setTop((int)(views.get("imageviewjournal").vw.getTop()));


        // Centers imageview1 inside paneldebut using the widths set above; a 400 side in a 1280
        // panel gives left 440.
        views.get("imageview1").vw.setLeft((int) ((views.get("paneldebut").vw.getWidth() - views.get("imageview1").vw.getWidth()) / 2d));
        // panel1 takes 40% of the width, 512 for 1280. panelfunction, panelbutton, panelcondiments
        // and the labels inside panel1 are measured from this value, so it has to be set before
        // them.
        views.get("panel1").vw.setWidth((int) (0.4 * width));
        double listviewHeight = (1 * width - views.get("panel1").vw.getWidth() - 10d) / 6 - 5d;

        double buttonnHeight = (1 * height) / 9.8;
        double buttonWidth = (1 * width - views.get("panel1").vw.getWidth() - 10d) / 8 - 5d;
        double panelfunctionHeight = (1 * height - 4 * buttonnHeight - 15) / 4 - 8d;
        // buttonindex's current width plus 10 gives panelfunction a 5 pixel border on each side.
        // buttonindex is then set back to panelfunction's width minus 10, so its width comes out
        // unchanged, and only its left, top and height move.
        views.get("panelfunction").vw.setWidth((int) (views.get("buttonindex").vw.getWidth() + 10));
        views.get("panelfunction").vw.setTop((int) (views.get("panel1").vw.getTop()));
        // panelfunction is 65% of the height less 10, which is 510 for height 800, and starts 5
        // pixels right of panel1 at 517. Its height is split into eighths for the button column:
        // 510 / 8 = 63.75.
        views.get("panelfunction").vw.setHeight((int) (0.65 * 1 * height - 10));
        views.get("panelfunction").vw.setLeft((int) (views.get("panel1").vw.getWidth() + 5));
        // buttonHeight drives a vertical stack with 5 pixel gaps. For height 800 this gives
        // buttonindex at top 5 with height 63, buttonlogo at 73 with 127, labellogo at 205 with
        // 63, buttonbtlname at 273 with 127, and bf1 at 405 with 63. Each top reads the previous
        // view's top and height, so these blocks must stay in this order.
        double buttonHeight = views.get("panelfunction").vw.getHeight() / 8d;
        views.get("buttonindex").vw.setTop((int)(5));
        views.get("buttonindex").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(buttonHeight))));
        views.get("buttonindex").vw.setWidth((int)(views.get("panelfunction").vw.getWidth() - 10));
        views.get("buttonindex").vw.setLeft((int)(5));
        // Twice buttonHeight is 127.5, which truncates to 127 at the cast.
        views.get("buttonlogo").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(2*buttonHeight))));
        views.get("buttonlogo").vw.setWidth(views.get("buttonindex").vw.getWidth());
        views.get("buttonlogo").vw.setLeft((int)(5));
        views.get("buttonlogo").vw.setTop((int)(views.get("buttonindex").vw.getHeight() + views.get("buttonindex").vw.getTop() + 5));
        views.get("labellogo").vw.setWidth(views.get("buttonindex").vw.getWidth());
        views.get("labellogo").vw.setTop((int)(views.get("buttonlogo").vw.getHeight() + views.get("buttonlogo").vw.getTop() + 5));
        views.get("labellogo").vw.setLeft((int)(5));
        views.get("labellogo").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(buttonHeight))));

        views.get("buttonbtlname").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(2*buttonHeight))));
        views.get("buttonbtlname").vw.setWidth(views.get("buttonindex").vw.getWidth());
        views.get("buttonbtlname").vw.setLeft((int)(5));
        views.get("buttonbtlname").vw.setTop((int)(views.get("labellogo").vw.getHeight() + views.get("labellogo").vw.getTop() + 5));

        // bf1 closes the stack. labellogo is later moved below it and halved in height, after
        // bnotegenerale has copied labellogo's current spot.
        views.get("bf1").vw.setLeft((int)(5));
        views.get("bf1").vw.setWidth(views.get("buttonindex").vw.getWidth());
        views.get("bf1").vw.setTop((int)(views.get("buttonbtlname").vw.getHeight() + views.get("buttonbtlname").vw.getTop() + 5));
        views.get("bf1").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(buttonHeight))));
        Double panelfunctionwidth = 6*Double.parseDouble(BA.NumberToString(listviewHeight)) + 25;
        double panelfunctionheight = 8 * Double.parseDouble(BA.NumberToString(buttonWidth)) + 35;
        // pictchange is a full-area panel, and its children are laid out from its width and height
        // rather than from the parameters.
        views.get("pictchange").vw.setWidth((int)(1*width));
        views.get("pictchange").vw.setHeight((int)(1*height));
        views.get("pictchange").vw.setLeft((int)(0));
        views.get("pictchange").vw.setTop((int)(0));
        // monnaiestateheight is a tenth of the height less 20: (800 - 20) / 10 = 78, so
        // labelmonnaie gets 156 pixels at top 5.
        Double monnaiestateheight = (1 * height - 20) / 10d;
        views.get("labelmonnaie").vw.setTop((int)(5));
        views.get("labelmonnaie").vw.setLeft((int)(0));
        views.get("labelmonnaie").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(2*monnaiestateheight))));
        views.get("labelmonnaie").vw.setWidth(views.get("pictchange").vw.getWidth());
        // monnaie takes a third of pictchange's height by integer division, 266 for 800, and
        // starts 5 pixels below labelmonnaie, at 5 + 156 + 5 = 166.
        views.get("monnaie").vw.setHeight((int)(views.get("pictchange").vw.getHeight()/3));
        views.get("monnaie").vw.setLeft((int)(0));
        views.get("monnaie").vw.setWidth(views.get("pictchange").vw.getWidth());
        views.get("monnaie").vw.setTop((int)(views.get("labelmonnaie").vw.getHeight() + views.get("labelmonnaie").vw.getTop() + 5));
        // buttonokchange is an eighth of the width and a sixth of the height, 160 by 133. It is
        // bottom-aligned 5 pixels up at 800 - 133 - 5 = 662 and centered horizontally at (1280 -
        // 160) / 2 = 560.
        views.get("buttonokchange").vw.setWidth((int)(views.get("pictchange").vw.getWidth() / 8));
        views.get("buttonokchange").vw.setHeight((int)(views.get("pictchange").vw.getHeight() / 6));
        views.get("buttonokchange").vw.setTop((int)(views.get("pictchange").vw.getHeight() - views.get("buttonokchange").vw.getHeight() - 5));
        views.get("buttonokchange").vw.setLeft((int)((views.get("pictchange").vw.getWidth() - views.get("buttonokchange").vw.getWidth()) / 2));

        // panel2 sits at 5,5 inside panelcb and spans panelcb's width less 10. panelcb only gets
        // its left and top in this method, so its width is whatever the view already has.
        views.get("panel2").vw.setWidth((int) (views.get("panelcb").vw.getWidth() - 10));
        views.get("panel2").vw.setLeft(5);
        views.get("panel2").vw.setTop(5);

        // labelenattente2 starts 5 pixels below panel2's bottom: panel2's top of 5, plus its
        // height, plus 5.
        views.get("labelenattente2").vw.setTop((int) (views.get("panel2").vw.getHeight() + 10));
        views.get("labelenattente2").vw.setLeft(5);

        // label3333's bottom edge lines up with labelenattente2's bottom, since its top is the
        // other label's top plus height minus its own height. It starts at listdrink's left and
        // takes 60% of listdrink's width.
        views.get("label3333").vw.setTop((int) (views.get("labelenattente2").vw.getTop() + views.get("labelenattente2").vw.getHeight() - views.get("label3333").vw.getHeight()));
        views.get("label3333").vw.setLeft((int) (views.get("listdrink").vw.getLeft()));
        views.get("label3333").vw.setWidth((int) (views.get("listdrink").vw.getWidth() * 0.6d));

        // label222 and panel5 are sized from panel4's width as it stands here, before panel4 is
        // resized a few lines below. panel5 is a square a quarter of that width, and picture222
        // fills it less 10.
        views.get("label222").vw.setLeft(10);
        views.get("label222").vw.setWidth((int) (views.get("panel4").vw.getWidth() - 20));
        views.get("panel5").vw.setWidth((int)(views.get("panel4").vw.getWidth() / 4));
        views.get("panel5").vw.setHeight((int)(views.get("panel4").vw.getWidth() / 4));
        views.get("picture222").vw.setHeight((int) (views.get("panel5").vw.getHeight() - 10));
        views.get("picture222").vw.setWidth((int) (views.get("panel5").vw.getWidth() - 10));
        // image2222, image2221 and buttonlog share one height, 5 less than label1110's height;
        // label1110's width is trimmed further down, but its height is not changed here.
        views.get("image2222").vw.setHeight((int) (views.get("label1110").vw.getHeight() - 5));
        views.get("image2221").vw.setHeight((int) (views.get("image2222").vw.getHeight()));
        views.get("buttonlog").vw.setHeight((int) (views.get("image2222").vw.getHeight()));
        // panel4 takes half of panelcb's width less 5, and its left is that width plus 5, which
        // puts it in the right half; a 1000 wide panelcb gives width 495 and left 500. It takes
        // labelenattente2's top and height, so the two share a row.
        views.get("panel4").vw.setWidth((int) (views.get("panelcb").vw.getWidth() / 2d - 5));
        views.get("panel4").vw.setLeft((int) (views.get("panel4").vw.getWidth() + 5));
        views.get("panel4").vw.setHeight((int) (views.get("labelenattente2").vw.getHeight()));
        views.get("panel4").vw.setTop((int) (views.get("labelenattente2").vw.getTop()));
        // panel7 holds two rows of buttonlog height: 5 + h + 5 + h + 5 = 2h + 15. It is
        // bottom-aligned inside panel4 with a 5 pixel margin, so it depends on panel4's height set
        // just above.
        views.get("panel7").vw.setWidth((int) (views.get("panel4").vw.getWidth() - 10));
        views.get("panel7").vw.setLeft((int) (5));
        views.get("panel7").vw.setHeight((int) (2 * views.get("buttonlog").vw.getHeight() + 15));
        views.get("panel7").vw.setTop((int) (views.get("panel4").vw.getHeight() - views.get("panel7").vw.getHeight() - 5));

        // Three equal columns fit in panel7's width after 20 pixels of gaps, by integer division;
        // a 485 wide panel7 gives (485 - 20) / 3 = 155.
        views.get("image2222").vw.setWidth((int) ((views.get("panel7").vw.getWidth() - 20) / 3));
        views.get("buttonlog").vw.setWidth((int) (views.get("image2222").vw.getWidth()));
        views.get("image2221").vw.setWidth((int) (views.get("image2222").vw.getWidth()));

        // image2222 takes the first row at top 5, and image2221 the second, 5 below image2222's
        // bottom.
        views.get("image2222").vw.setTop((int) (5));
        views.get("image2221").vw.setTop((int) (views.get("image2222").vw.getHeight() + views.get("image2222").vw.getTop() + 5));

        // image2221 starts 5 pixels right of buttonenr's right edge, and image2222 starts at
        // buttonenr's horizontal midpoint. buttonenr is not moved here, so both follow its
        // existing bounds.
        views.get("image2221").vw.setLeft((int) (views.get("buttonenr").vw.getWidth() + views.get("buttonenr").vw.getLeft() + 5));

        views.get("image2222").vw.setLeft((int) (views.get("buttonenr").vw.getLeft() + views.get("buttonenr").vw.getWidth()/2d));

        // buttonlog takes image2222's row and image2221's column, so it must come after both
        // placements.
        views.get("buttonlog").vw.setTop((int) (views.get("image2222").vw.getTop()));
        views.get("buttonlog").vw.setLeft((int) (views.get("image2221").vw.getLeft()));
        // paneldownload gets its origin here and its full-area size further down.
        views.get("paneldownload").vw.setTop(0);
        views.get("paneldownload").vw.setLeft(0);
        views.get("label3").vw.setWidth((int)(1*width));
        views.get("label3").vw.setLeft(0);
        // imageview1 is pinned 50 pixels from the top, and the two labels stack under it.
        // labelunmomenttitre starts 5 pixels below the image (50 + 400 + 5 = 455 for height 800),
        // and labelunmoment starts directly under the title with no gap; both span paneldebut's
        // width.
        views.get("imageview1").vw.setTop((int)(50));
        views.get("labelunmomenttitre").vw.setTop((int) (views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 5));
        views.get("labelunmomenttitre").vw.setWidth(views.get("paneldebut").vw.getWidth());
        views.get("labelunmomenttitre").vw.setLeft(0);
        views.get("labelunmoment").vw.setTop((int) (views.get("labelunmomenttitre").vw.getTop()+views.get("labelunmomenttitre").vw.getHeight()));
        views.get("labelunmoment").vw.setWidth(views.get("paneldebut").vw.getWidth());
        views.get("labelunmoment").vw.setLeft(0);

        // label3 is centered vertically in the full height, using its existing height.
        views.get("label3").vw.setTop((int)((1*height-views.get("label3").vw.getHeight())/2));
        // label1 is the top-left header of panel1 at 5,5. labelattente and labelrefund take its
        // top and height, so they sit on the same header line.
        views.get("label1").vw.setLeft(5);
        views.get("label1").vw.setTop(5);
        views.get("labelattente").vw.setTop(views.get("label1").vw.getTop());
        views.get("labelrefund").vw.setTop(views.get("label1").vw.getTop());
        views.get("labelattente").vw.setHeight(views.get("label1").vw.getHeight());
        views.get("labelrefund").vw.setHeight(views.get("label1").vw.getHeight());
        // imageconnected is right-aligned in panel1 with a 5 pixel margin, and imagemev sits
        // directly to its left with no gap; both keep their existing widths.
        views.get("imageconnected").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("imageconnected").vw.getWidth() - 5));
        views.get("imagemev").vw.setLeft(views.get("imageconnected").vw.getLeft() -views.get("imagemev").vw.getWidth());
        // calibrationedittext1 takes buttonmarche's top and height, so the two line up in one row.
        views.get("calibrationedittext1").vw.setTop(views.get("buttonmarche").vw.getTop());
        views.get("calibrationedittext1").vw.setHeight(views.get("buttonmarche").vw.getHeight());
        // listview1 starts right under label1 and first spans all of panel1; it is narrowed to
        // panel1's width less 10, at left 5, further down.
        views.get("listview1").vw.setTop((int) (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
        views.get("listview1").vw.setWidth(views.get("panel1").vw.getWidth());
        views.get("listview1").vw.setLeft(0);
        // labelheure is bottom-aligned to the full height and anchors the footer of panel1.
        // custinfo, labelesc, labelnonarrondi and the total labels are each placed directly above
        // the view before them.
        views.get("labelheure").vw.setLeft(5);
        views.get("labelheure").vw.setTop((int)(1*height - views.get("labelheure").vw.getHeight()));
        views.get("labelheure").vw.setWidth((int)(views.get("panel1").vw.getWidth()/2 + 45));
        // edittext1 starts at half of panel1 less 60 and is right-aligned 80 pixels in; with
        // panel1 at 512 that is width 196 and left 512 - 196 - 80 = 236. Its width later gains 60
        // while its left stays, putting its right edge at 236 + 256 = 492, 20 pixels inside
        // panel1.
        views.get("edittext1").vw.setWidth((int)(views.get("panel1").vw.getWidth()/2d - 60));
        views.get("edittext1").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("edittext1").vw.getWidth() - 80));
        views.get("edittext1").vw.setTop(views.get("labelheure").vw.getTop());
        views.get("edittext1").vw.setHeight(views.get("labelheure").vw.getHeight());

        // custinfo sits right above labelheure. Each later footer label takes its top from the
        // view below it minus its own height, so the order of these lines sets the stack.
        views.get("custinfo").vw.setWidth((int) (views.get("panel1").vw.getWidth() - 10));
        views.get("custinfo").vw.setTop((int) (views.get("labelheure").vw.getTop() - views.get("custinfo").vw.getHeight()));
        views.get("labelesc").vw.setTop((int) (views.get("custinfo").vw.getTop() - views.get("labelesc").vw.getHeight()));
        views.get("labelesc").vw.setWidth((int) (views.get("panel1").vw.getWidth() - 10));
        views.get("labelnonarrondi").vw.setTop((int) (views.get("labelesc").vw.getTop() - views.get("labelnonarrondi").vw.getHeight()));
        views.get("labelnonarrondi").vw.setWidth((int) (views.get("panel1").vw.getWidth() - 10));
        views.get("totaltitre").vw.setLeft(2);
        // labeltotal is first 66% of panel1, right-aligned 3 pixels in: 337 wide at left 172 for a
        // 512 panel1. totaltitre takes the rest, 512 - 337 = 175. Both are reset further down:
        // totaltitre moves to left 5, and labeltotal fills the remaining width.
        views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth()*0.66));
        views.get("labeltotal").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("labeltotal").vw.getWidth() - 3));
        views.get("totaltitre").vw.setWidth(views.get("panel1").vw.getWidth() - views.get("labeltotal").vw.getWidth());
        // labeltotal and totaltitre both end at labelnonarrondi's top, so they share a bottom edge
        // even if their heights differ.
        views.get("labeltotal").vw.setTop((int) (views.get("labelnonarrondi").vw.getTop() - views.get("labeltotal").vw.getHeight()));
        views.get("totaltitre").vw.setTop((int) (views.get("labelnonarrondi").vw.getTop() - views.get("totaltitre").vw.getHeight()));
        // listview1 gets what is left of panel1 after label1, the footer labels and 50 pixels, so
        // the footer heights must already be final here. It loses 15 more further down.
        views.get("listview1").vw.setHeight((int) (views.get("panel1").vw.getHeight() - views.get("custinfo").vw.getHeight() - views.get("labelesc").vw.getHeight() - views.get("labelnonarrondi").vw.getHeight() - views.get("totaltitre").vw.getHeight() - views.get("label1").vw.getHeight() - 50));
        // labelportemp covers the footer block from totaltitre's top down to custinfo's bottom.
        // Its height is the four stacked heights plus 2, and its width is labeltotal plus
        // totaltitre less 4. It reads labeltotal's width before the later reset, so it follows the
        // 66% split: 337 + 175 - 4 = 508.
        views.get("labelportemp").vw.setLeft(views.get("totaltitre").vw.getLeft());
        views.get("labelportemp").vw.setTop(views.get("totaltitre").vw.getTop());
        views.get("labelportemp").vw.setHeight((int)(views.get("custinfo").vw.getHeight() + views.get("totaltitre").vw.getHeight() + views.get("labelnonarrondi").vw.getHeight() + views.get("labelesc").vw.getHeight() + 2));
        views.get("labelportemp").vw.setWidth((int)(views.get("labeltotal").vw.getWidth() + views.get("totaltitre").vw.getWidth() - 4));
        // imagedownload is a square a fifth of the width by integer division, 256 for 1280. It is
        // centered horizontally at 512 and sits 5 pixels from the top; labeldownload2 is later
        // placed 20 pixels below its height.
        views.get("imagedownload").vw.setHeight((int)(1*width/5));
        views.get("imagedownload").vw.setWidth(views.get("imagedownload").vw.getHeight());
        views.get("imagedownload").vw.setLeft((int)((1*width - views.get("imagedownload").vw.getWidth())/2));
        views.get("imagedownload").vw.setTop(5);
        // bsavescreen covers the whole area, and labelsavescreen later copies its size.
        views.get("bsavescreen").vw.setWidth((int)(1*width));
        views.get("bsavescreen").vw.setHeight((int)(1*height));
        views.get("bsavescreen").vw.setLeft((int)(0));
        views.get("bsavescreen").vw.setTop((int)(0));
        views.get("label4").vw.setLeft(0);

        // panelverify's height leaves room for edittext1 plus 10. edittext1's height was copied
        // from labelheure above, so this line depends on that copy.
        views.get("panelverify").vw.setHeight((int)(views.get("panel1").vw.getHeight() - views.get("edittext1").vw.getHeight() - 10));

        views.get("label4").vw.setWidth(views.get("panelverify").vw.getWidth());
        views.get("labelverify").vw.setLeft(5);
        views.get("labelverify").vw.setWidth((int)(views.get("panelverify").vw.getWidth() - 10));
        // labelverify fills panelverify under label4 with 5 pixel margins. Its top is label4's
        // bottom plus 5, and its height is panelverify's height less label4's bottom less 10,
        // which leaves 5 pixels under it.
        views.get("labelverify").vw.setHeight((int)(views.get("panelverify").vw.getHeight() - views.get("label4").vw.getHeight() - views.get("label4").vw.getTop() -10));
        views.get("labelverify").vw.setTop((int)(views.get("label4").vw.getHeight() + views.get("label4").vw.getTop() + 5));
        // Adds 60 to the width computed above. Left is not recomputed, so the extra width grows to
        // the right.
        views.get("edittext1").vw.setWidth((int)(views.get("edittext1").vw.getWidth() + 60));
        // labelscale copies labelrefund's bounds as they are now, before labelrefund's width and
        // left are set further down, so it does not follow those later changes.
        views.get("labelscale").vw.setWidth(views.get("labelrefund").vw.getWidth());
        views.get("labelscale").vw.setHeight(views.get("labelrefund").vw.getHeight());
        views.get("labelscale").vw.setTop(views.get("labelrefund").vw.getTop());
        views.get("labelscale").vw.setLeft(views.get("labelrefund").vw.getLeft());
        // label1110 is narrowed by 5 from its current width, so each run of this method narrows it
        // again; label1111 to label1114 then copy the result.
        views.get("label1110").vw.setWidth((int)(views.get("label1110").vw.getWidth() - 5));
        views.get("label1111").vw.setWidth(views.get("label1110").vw.getWidth());
        views.get("label1112").vw.setWidth(views.get("label1110").vw.getWidth());
        views.get("label1113").vw.setWidth(views.get("label1110").vw.getWidth());
        views.get("label1114").vw.setWidth(views.get("label1110").vw.getWidth());

        // panelfunction ends with width 0 after buttonindex, buttonlogo, labellogo, buttonbtlname
        // and bf1 were sized from it; their own widths keep the values computed earlier.
        views.get("panelfunction").vw.setWidth((int)(0));
        // panelbutton fills the area right of panel1 with 5 pixels on each side: width 1280 - 512
        // - 10 = 758 and left 0 + 512 + 5 = 517.
        views.get("panelbutton").vw.setHeight((int)(1*height));
        views.get("panelbutton").vw.setTop((int)(0));
        views.get("panelbutton").vw.setWidth((int)(1*width - views.get("panel1").vw.getWidth() - 10));
        views.get("panelbutton").vw.setLeft((int)(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() + 5));
        Double panelfunctionbheight = (views.get("panelbutton").vw.getHeight() - 35)/6d;
        Double panelfunctionbwidth = (views.get("panelbutton").vw.getWidth() - 30)/5d;
        // A second pass on panel1's contents. listview1 is inset 5 on both sides, and totaltitre
        // moves to left 5 with its width of 175. labeltotal starts at totaltitre's right edge
        // (180) with width 512 - 175 - 10 = 327, ending 5 pixels inside panel1.
        views.get("listview1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10));
        views.get("listview1").vw.setLeft((int)(5));
        views.get("totaltitre").vw.setLeft(5);
        views.get("labeltotal").vw.setLeft((int)(views.get("totaltitre").vw.getLeft() + views.get("totaltitre").vw.getWidth()));
        views.get("labeltotal").vw.setWidth((int)(views.get("panel1").vw.getWidth() - views.get("totaltitre").vw.getWidth() - 10));

        // labelheurest is first right-aligned with a 10 pixel margin. Later it is resized to 40%
        // of the width at left 60%, which puts its right edge on the area's edge.
        views.get("labelheurest").vw.setLeft((int) (1 * width - views.get("labelheurest").vw.getWidth() - 10));
        views.get("labelheurest").vw.setTop(0);

        Double panellogin2row = (0.35 * width - 5 * 5) / 4;
        // panellogin2 is right-aligned inside panellogin at top 0; both keep their existing
        // widths.
        views.get("panellogin2").vw.setLeft((int) (views.get("panellogin").vw.getWidth() - views.get("panellogin2").vw.getWidth()));
        views.get("panellogin2").vw.setTop(0);
        Double panelinvrowheight = (views.get("panelinv1").vw.getWidth() - 25) / 4d;
        if (25 + 4 * Double.parseDouble(BA.NumberToString(panelinvrowheight)) > views.get("panelinv1").vw.getHeight() - views.get("invlabelenmain").vw.getHeight() - views.get("invlabelenmain").vw.getTop())
            panelinvrowheight = (views.get("panelinv1").vw.getHeight() - views.get("invlabelenmain").vw.getHeight() - views.get("invlabelenmain").vw.getTop() - 25) / 4d;
        // labelattente and labelrefund take half of listview1's current width less 10, which is
        // 241 for a 502 wide listview1. They are right-aligned in panel1 5 pixels in, at 512 - 241
        // - 5 = 266; labelrefund's left uses labelattente's width, which is the same value.
        views.get("labelattente").vw.setWidth((int) (views.get("listview1").vw.getWidth() / 2d - 10));
        views.get("labelrefund").vw.setWidth((int) (views.get("listview1").vw.getWidth() / 2d - 10));
        views.get("labelattente").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("labelattente").vw.getWidth() - 5));
        views.get("labelrefund").vw.setLeft((int)(views.get("panel1").vw.getWidth() - views.get("labelattente").vw.getWidth() - 5));
        // labeltakeout copies labelrefund's final bounds, so labelattente, labelrefund and
        // labeltakeout share one spot. Each view given a text size below must implement
        // LayoutBuilder.DesignerTextSizeMethod, or its cast throws a ClassCastException. The login
        // views get logininfo's height times the rate, for example 60 x 0.5 = 30.
        views.get("labeltakeout").vw.setWidth(views.get("labelrefund").vw.getWidth());
        views.get("labeltakeout").vw.setHeight(views.get("labelrefund").vw.getHeight());
        views.get("labeltakeout").vw.setTop(views.get("labelrefund").vw.getTop());
        views.get("labeltakeout").vw.setLeft(views.get("labelrefund").vw.getLeft());
        // smaller text factor on screens under 10 inches
        String textRate = LayoutBuilder.getScreenSize() < 10 ? ".5": ".8";
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonpunch").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        // bnotegenerale takes labellogo's bounds before labellogo moves below bf1, so it keeps
        // labellogo's earlier spot: top 205, height 63 for height 800. Its text size, set a few
        // lines below, is its own height times half the rate: 63 x 0.5 x 0.5 = 15.75 on a screen
        // under 10 inches.
        views.get("bnotegenerale").vw.setLeft(views.get("labellogo").vw.getLeft());
        views.get("bnotegenerale").vw.setTop(views.get("labellogo").vw.getTop());
        views.get("bnotegenerale").vw.setHeight(views.get("labellogo").vw.getHeight());
        views.get("bnotegenerale").vw.setWidth(views.get("labellogo").vw.getWidth());
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("bquitterpostit").vw).setTextSize((float) (views.get("bquitterpostit").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("logininfo").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("loginboptions").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbuttonok").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("loginbdel").vw).setTextSize((float) (views.get("logininfo").vw.getHeight() * Double.parseDouble(textRate)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("bnotegenerale").vw).setTextSize((float) (views.get("bnotegenerale").vw.getHeight() * Double.parseDouble(textRate)*0.5));
        // labellogo moves 5 pixels under bf1 (405 + 63 + 5 = 473) and becomes half of bf1's
        // height, 31 after truncation.
        views.get("labellogo").vw.setTop((int) (views.get("bf1").vw.getTop()+views.get("bf1").vw.getHeight()+5));
        views.get("labellogo").vw.setHeight((int) (views.get("bf1").vw.getHeight()/2d));
        // buttonpause fills panel2's height and takes a fifth of its width, right-aligned 5 pixels
        // in at top 0. labelpause copies its size and sits 5 pixels to its left.
        views.get("buttonpause").vw.setHeight(views.get("panel2").vw.getHeight());
        views.get("buttonpause").vw.setWidth((int)(views.get("panel2").vw.getWidth() * 0.2));
        views.get("buttonpause").vw.setTop(0);
        views.get("buttonpause").vw.setLeft((int)(views.get("panel2").vw.getWidth()-views.get("buttonpause").vw.getWidth()-5));
        views.get("labelpause").vw.setHeight(views.get("buttonpause").vw.getHeight());
        views.get("labelpause").vw.setWidth(views.get("buttonpause").vw.getWidth());
        views.get("labelpause").vw.setTop(views.get("buttonpause").vw.getTop());
        views.get("labelpause").vw.setLeft((int)(views.get("buttonpause").vw.getLeft()-views.get("labelpause").vw.getWidth()-5));
        // paneldownload now gets the full area. labeldownload2 spans it below imagedownload, and
        // downloadpct is bottom-aligned 10 pixels above the area's edge.
        views.get("paneldownload").vw.setWidth((int) (1d * width));
        views.get("paneldownload").vw.setHeight((int) (1d * height));
        views.get("labeldownload2").vw.setLeft((int) (0));
        views.get("labeldownload2").vw.setTop((int) (views.get("imagedownload").vw.getHeight() + 20));
        views.get("labeldownload2").vw.setWidth((int) (views.get("paneldownload").vw.getWidth()));
        views.get("downloadpct").vw.setWidth((int) (1d * width));
        views.get("downloadpct").vw.setTop((int) (1d * height - views.get("downloadpct").vw.getHeight() - 10));
        views.get("downloadpct").vw.setLeft((int) (0));
        // labelbat's top and width here are overwritten further down by a bottom-aligned strip;
        // only its left of 0 stays from this block.
        views.get("labelbat").vw.setLeft(0);
        views.get("labelbat").vw.setTop((int)(views.get("panellogin").vw.getHeight() - views.get("labelbat").vw.getHeight()-5));
        views.get("labelbat").vw.setWidth((int)(views.get("panellogin").vw.getWidth()*0.1));
        views.get("labelheurest").vw.setTop(0);
        // Takes 15 more pixels from listview1 after the footer was stacked. imagefleche is placed
        // at listview1's bottom at the end, so it moves up with it.
        views.get("listview1").vw.setHeight((int)(views.get("listview1").vw.getHeight()-15));
        // imageviewlogin sits 5 pixels under labelheurest, and panelpunchin starts 30 pixels under
        // imageviewlogin, at left 15.
        views.get("imageviewlogin").vw.setTop((int) (views.get("labelheurest").vw.getHeight()+5));
        views.get("panelpunchin").vw.setTop((int) (views.get("imageviewlogin").vw.getTop()+views.get("imageviewlogin").vw.getHeight()+30));
        views.get("panelpunchin").vw.setLeft((int) (15));
        views.get("imageviewlogin").vw.setLeft((int) (views.get("panelpunchin").vw.getLeft()));
        // logininfo's top and left are each assigned twice, and only the last values stay: left 5
        // pixels right of loginb9's right edge, and top equal to loginb9's top. loginboptions and
        // buttonpunch read logininfo's left after the second assignment, so they line up with it,
        // and buttonpunch takes loginb6's row.
        views.get("logininfo").vw.setTop(views.get("loginb0").vw.getTop());
        views.get("logininfo").vw.setLeft((int)(views.get("panellogin2").vw.getWidth()-views.get("logininfo").vw.getWidth()-views.get("loginb1").vw.getLeft()));
        views.get("logininfo").vw.setLeft((int)(views.get("loginb9").vw.getWidth()+views.get("loginb9").vw.getLeft()+5));
        views.get("loginboptions").vw.setLeft(views.get("logininfo").vw.getLeft());
        views.get("buttonpunch").vw.setLeft(views.get("logininfo").vw.getLeft());
        views.get("buttonpunch").vw.setTop(views.get("loginb6").vw.getTop());
        views.get("logininfo").vw.setTop(views.get("loginb9").vw.getTop());

        // labelbat becomes a strip at the bottom-left, 8% of the height and 20% of the width: 64
        // by 256 at top 736 for 1280 by 800.
        views.get("labelbat").vw.setHeight((int)(0.08*height));
        views.get("labelbat").vw.setTop((int)(1*height - views.get("labelbat").vw.getHeight()));
        views.get("labelbat").vw.setWidth((int)(0.2*width));
        // listviewpunchin is 10 pixels narrower than panelpunchin.
        views.get("listviewpunchin").vw.setWidth((int) (views.get("panelpunchin").vw.getWidth()-10));
        views.get("labelheurest").vw.setWidth((int) (0.4*width));
        views.get("labelheurest").vw.setLeft((int) (0.6*width));
        // labelnote is narrowed by 100 from its current width, so repeated runs narrow it further.
        // label222 loses 85 from the width set earlier in this method.
        views.get("labelnote").vw.setWidth((int)(views.get("labelnote").vw.getWidth() - 100));
        views.get("label222").vw.setWidth((int)(views.get("label222").vw.getWidth() - 85));
        // loginbrapport has loginboptions' size and left but sits on loginb0's row.
        views.get("loginbrapport").vw.setWidth(views.get("loginboptions").vw.getWidth());
        views.get("loginbrapport").vw.setHeight(views.get("loginboptions").vw.getHeight());
        views.get("loginbrapport").vw.setLeft(views.get("loginboptions").vw.getLeft());
        views.get("loginbrapport").vw.setTop(views.get("loginb0").vw.getTop());
        // imageviewlogin is made square from its height. Its left is then half of panelpunchin's
        // right edge less its own width: with panelpunchin at 15, 400 wide, and a 200 image, (15 +
        // 400 - 200) / 2 = 107.
        views.get("imageviewlogin").vw.setWidth(views.get("imageviewlogin").vw.getHeight());
        views.get("imageviewlogin").vw.setLeft((int) ((views.get("panelpunchin").vw.getLeft()+views.get("panelpunchin").vw.getWidth()-views.get("imageviewlogin").vw.getWidth())/2d));
        // labellb2 leaves room for imagelb and for blbback, a square whose side is imagelb's
        // height. Its width is panellb2's width less imagelb's width, less that side, less 20.
        // blbback takes imagelb's top and is right-aligned 5 pixels inside panellb2.
        views.get("panellb2").vw.setLeft((int)(0));
        views.get("labellb2").vw.setWidth((int)(views.get("panellb2").vw.getWidth() - views.get("imagelb").vw.getWidth() - views.get("imagelb").vw.getHeight() - 20));
        views.get("blbback").vw.setHeight(views.get("imagelb").vw.getHeight());
        views.get("blbback").vw.setWidth(views.get("imagelb").vw.getHeight());
        views.get("blbback").vw.setTop(views.get("imagelb").vw.getTop());
        views.get("blbback").vw.setLeft((int)(views.get("panellb2").vw.getWidth() - views.get("blbback").vw.getWidth() - 5));
        // Two carts sit side by side. clvkart1 is on the left at 5, half the width less 10 (630
        // for 1280). clvkart2 is half less 15 (625), right-aligned 5 pixels inside
        // panellibreservicewelcome, with labelcartencommande above it at the same left and width.
        views.get("labelcartencommande").vw.setWidth((int)(0.5 * width - 15));
        // clvkart1 takes 85% of panellibreservice's height, and clvkart2 takes the same less
        // labelcartencommande's height because it starts under that label. For an 800 high panel
        // and a 50 pixel label, clvkart1 spans 10 to 690, and clvkart2 starts at 5 + 50 = 55 with
        // height 630, ending at 685.
        views.get("clvkart1").vw.setHeight((int)(views.get("panellibreservice").vw.getHeight() * 0.85));
        views.get("clvkart2").vw.setHeight((int)(views.get("panellibreservice").vw.getHeight() * 0.85 - views.get("labelcartencommande").vw.getHeight()));
        views.get("clvkart1").vw.setLeft((int)(5));
        views.get("clvkart1").vw.setWidth((int)(0.5 * width - 10));
        views.get("clvkart2").vw.setWidth((int)(0.5 * width - 15));
        views.get("clvkart2").vw.setLeft((int)(views.get("panellibreservicewelcome").vw.getWidth() - views.get("clvkart2").vw.getWidth() - 5));
        views.get("labelcartencommande").vw.setLeft(views.get("clvkart2").vw.getLeft());
        views.get("clvkart1").vw.setTop(10);
        views.get("labelcartencommande").vw.setTop(5);
        views.get("clvkart2").vw.setTop(views.get("labelcartencommande").vw.getTop() + views.get("labelcartencommande").vw.getHeight());

        // panelcart3 spans panellibreservice's full height and is centered horizontally in it,
        // keeping its existing width.
        views.get("panelcart3").vw.setTop(0);
        views.get("panelcart3").vw.setHeight(views.get("panellibreservice").vw.getHeight());
        views.get("panelcart3").vw.setLeft((int)((views.get("panellibreservice").vw.getWidth()-views.get("panelcart3").vw.getWidth())/2));
        // panelgym covers the whole area. labelgym1 spans its top; buttonclosegym takes half its
        // width, centered and 10 pixels above its bottom; imageviewgym2 is centered both ways at
        // its existing size.
        views.get("panelgym").vw.setTop(0);
        views.get("panelgym").vw.setLeft(0);
        views.get("panelgym").vw.setWidth((int)(1*width));
        views.get("panelgym").vw.setHeight((int)(1*height));
        views.get("labelgym1").vw.setWidth(views.get("panelgym").vw.getWidth());
        views.get("labelgym1").vw.setLeft(0);
        views.get("labelgym1").vw.setTop(0);
        views.get("buttonclosegym").vw.setWidth((int)(views.get("panelgym").vw.getWidth()/2));

        views.get("buttonclosegym").vw.setLeft((int)((views.get("panelgym").vw.getWidth()-views.get("buttonclosegym").vw.getWidth())/2));
        views.get("buttonclosegym").vw.setTop((int)(views.get("panelgym").vw.getHeight()-views.get("buttonclosegym").vw.getHeight()-10));
        views.get("imageviewgym2").vw.setLeft((int)((views.get("panelgym").vw.getWidth()-views.get("imageviewgym2").vw.getWidth())/2));
        views.get("imageviewgym2").vw.setTop((int)((views.get("panelgym").vw.getHeight()-views.get("imageviewgym2").vw.getHeight())/2));

        double buttonfnctnIcyHeight = (views.get("panelbutton").vw.getHeight() - 35) / 6d;
        double buttonfnctnIcyWidth = (views.get("panelbutton").vw.getWidth() - 30) / 5d;
//screenshot panel
        views.get("labelsavescreen").vw.setLeft((int)(0));
        // labelsavescreen takes the bounds of bsavescreen, which covers the full area from the
        // origin.
        views.get("labelsavescreen").vw.setTop((int)(0));
        views.get("labelsavescreen").vw.setWidth((int)(views.get("bsavescreen").vw.getWidth()));
        views.get("labelsavescreen").vw.setHeight((int)(views.get("bsavescreen").vw.getHeight()));
        //all screen on the right of main panel
        views.get("panelverify").vw.setLeft((int) (1d * width));
        // Each of these panels gets left equal to the full width and top 0, so its left edge lies
        // on the area's right edge and none of it falls between 0 and width. panelnewcard is
        // assigned twice with the same values.
        views.get("panelverify").vw.setTop(0);
        views.get("panelpostit").vw.setTop(0);
        views.get("panelpostit").vw.setLeft((int) (1d * width));
        views.get("panelcb").vw.setLeft((int) (1d * width));
        views.get("panelcb").vw.setTop(0);
        views.get("panellogin").vw.setLeft((int) (1d * width));
        views.get("panellogin").vw.setTop(0);
        views.get("panelinv1").vw.setLeft((int) (1d * width));
        views.get("panelinv1").vw.setTop(0);
        views.get("panelnewcard").vw.setLeft((int) (1d * width));
        views.get("panelnewcard").vw.setTop(0);
        views.get("panelcalibration").vw.setLeft((int) (1d * width));
        views.get("panelcalibration").vw.setTop(0);
        views.get("panelnewcard").vw.setTop(0);
        views.get("panelnewcard").vw.setLeft((int) (1d * width));
        views.get("panellibreservice").vw.setTop(0);
        views.get("panellibreservice").vw.setLeft((int) (1d * width));
        views.get("panellibreservicewelcome").vw.setTop(0);
        views.get("panellibreservicewelcome").vw.setLeft((int) (1d * width));


//condimentspanel
        views.get("panelcondiments").vw.setWidth((int) (1*width - views.get("panel1").vw.getWidth() - 5));
        // panelcondiments fills the area right of panel1 with no gap on the left: width 1280 - 512
        // - 5 = 763 at left 512.
        views.get("panelcondiments").vw.setHeight((int) (1*height));
        views.get("panelcondiments").vw.setLeft((int) (views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()));
        views.get("panelcondiments").vw.setTop(0);
        views.get("condilabeltitle").vw.setWidth(views.get("panelcondiments").vw.getWidth());
        views.get("condilabeltitle").vw.setLeft(0);
        views.get("condilabeltitle").vw.setTop(0);
        // condibuttonok is 12% of the height (96 for 800), and the condiafaire labels share 5%
        // (40); the columns below are built from these heights.
        views.get("condibuttonok").vw.setHeight((int) (0.12*height));
        views.get("condiafaire1").vw.setHeight((int) (0.05*height));
        views.get("condiafaire2").vw.setHeight(views.get("condiafaire1").vw.getHeight());
        views.get("condiafaire3").vw.setHeight(views.get("condiafaire1").vw.getHeight());
        views.get("condiafaire4").vw.setHeight(views.get("condiafaire1").vw.getHeight());
        views.get("condiafaire5").vw.setHeight(views.get("condiafaire1").vw.getHeight());
        views.get("labelcondi1").vw.setTop(0);
        views.get("labelcondi2").vw.setTop(views.get("labelcondi1").vw.getTop());
        views.get("labelcondi3").vw.setTop(views.get("labelcondi1").vw.getTop());
        views.get("labelcondi4").vw.setTop(views.get("labelcondi1").vw.getTop());
        views.get("labelcondi5").vw.setTop(views.get("labelcondi1").vw.getTop());
        // Five equal columns span panelcondiments: width (763 - 10 - 20) / 5 = 146 by integer
        // division. The lefts are 5, 156, 307, 458 and 609, each column starting 5 pixels after
        // the previous one ends.
        views.get("labelcondi1").vw.setWidth((int) ((views.get("panelcondiments").vw.getWidth() - 2 * 5 - 5 * 4) / 5));
        views.get("labelcondi2").vw.setWidth(views.get("labelcondi1").vw.getWidth());
        views.get("labelcondi3").vw.setWidth(views.get("labelcondi1").vw.getWidth());
        views.get("labelcondi4").vw.setWidth(views.get("labelcondi1").vw.getWidth());
        views.get("labelcondi5").vw.setWidth(views.get("labelcondi1").vw.getWidth());
        views.get("labelcondi1").vw.setLeft((int) (5));
        views.get("labelcondi2").vw.setLeft((int) (5 + views.get("labelcondi1").vw.getWidth() + 5));
        views.get("labelcondi3").vw.setLeft((int) (5 + views.get("labelcondi1").vw.getWidth() * 2 + 10));
        views.get("labelcondi4").vw.setLeft((int) (5 + views.get("labelcondi1").vw.getWidth() * 3 + 15));
        views.get("labelcondi5").vw.setLeft((int) (5 + views.get("labelcondi1").vw.getWidth() * 4 + 20));
        // Column height is the full height less the heights of condibuttonquit and
        // condilabeltitle. condibuttonquit is resized only further down, so this reads its earlier
        // height.
        views.get("labelcondi1").vw.setHeight((int) (1 * height - views.get("condibuttonquit").vw.getHeight() - views.get("condilabeltitle").vw.getHeight()));
        views.get("labelcondi2").vw.setHeight(views.get("labelcondi1").vw.getHeight());
        views.get("labelcondi3").vw.setHeight(views.get("labelcondi1").vw.getHeight());
        views.get("labelcondi4").vw.setHeight(views.get("labelcondi1").vw.getHeight());
        views.get("labelcondi5").vw.setHeight(views.get("labelcondi1").vw.getHeight());
        // Inside each column the list starts 40 below the column top and is 10 narrower. Its
        // height leaves 50 plus one condiafaire height, and condiafaire sits 5 below the list, so
        // 40 + list + 5 + condiafaire ends 5 short of the column's bottom.
        views.get("condilist1").vw.setTop((int) (views.get("labelcondi1").vw.getTop() + 40));
        views.get("condilist2").vw.setTop(views.get("condilist1").vw.getTop());
        views.get("condilist3").vw.setTop(views.get("condilist1").vw.getTop());
        views.get("condilist4").vw.setTop(views.get("condilist1").vw.getTop());
        views.get("condilist5").vw.setTop(views.get("condilist1").vw.getTop());
        views.get("condilist1").vw.setWidth((int) (views.get("labelcondi1").vw.getWidth() - 10));
        views.get("condilist2").vw.setWidth((int) (views.get("condilist1").vw.getWidth()));
        views.get("condilist3").vw.setWidth((int) (views.get("condilist1").vw.getWidth()));
        views.get("condilist4").vw.setWidth((int) (views.get("condilist1").vw.getWidth()));
        views.get("condilist5").vw.setWidth((int) (views.get("condilist1").vw.getWidth()));
        views.get("condilist1").vw.setHeight((int) (views.get("labelcondi1").vw.getHeight() - 50 - views.get("condiafaire1").vw.getHeight()));
        views.get("condilist2").vw.setHeight(views.get("condilist1").vw.getHeight());
        views.get("condilist3").vw.setHeight(views.get("condilist1").vw.getHeight());
        views.get("condilist4").vw.setHeight(views.get("condilist1").vw.getHeight());
        views.get("condilist5").vw.setHeight(views.get("condilist1").vw.getHeight());
        views.get("condiafaire1").vw.setTop((int) (views.get("condilist1").vw.getTop() + views.get("condilist1").vw.getHeight() + 5));
        views.get("condiafaire2").vw.setTop(views.get("condiafaire1").vw.getTop());
        views.get("condiafaire3").vw.setTop(views.get("condiafaire1").vw.getTop());
        views.get("condiafaire4").vw.setTop(views.get("condiafaire1").vw.getTop());
        views.get("condiafaire5").vw.setTop(views.get("condiafaire1").vw.getTop());
        views.get("condiafaire1").vw.setWidth(views.get("condilist1").vw.getWidth());
        views.get("condiafaire2").vw.setWidth(views.get("condilist1").vw.getWidth());
        views.get("condiafaire3").vw.setWidth(views.get("condilist1").vw.getWidth());
        views.get("condiafaire4").vw.setWidth(views.get("condilist1").vw.getWidth());
        views.get("condiafaire5").vw.setWidth(views.get("condilist1").vw.getWidth());
        // condilist1's left of 10 equals labelcondi1's left of 5 plus 5, so every list is inset 5
        // from its column; each condiafaire takes its list's left and width.
        views.get("condilist1").vw.setLeft((int) (10));
        views.get("condilist2").vw.setLeft((int) (views.get("labelcondi2").vw.getLeft() + 5));
        views.get("condilist3").vw.setLeft((int) (views.get("labelcondi3").vw.getLeft() + 5));
        views.get("condilist4").vw.setLeft((int) (views.get("labelcondi4").vw.getLeft() + 5));
        views.get("condilist5").vw.setLeft((int) (views.get("labelcondi5").vw.getLeft() + 5));
        views.get("condiafaire1").vw.setLeft(views.get("condilist1").vw.getLeft());
        views.get("condiafaire2").vw.setLeft(views.get("condilist2").vw.getLeft());
        views.get("condiafaire3").vw.setLeft(views.get("condilist3").vw.getLeft());
        views.get("condiafaire4").vw.setLeft(views.get("condilist4").vw.getLeft());
        views.get("condiafaire5").vw.setLeft(views.get("condilist5").vw.getLeft());
        // Both buttons are squares whose side is condibuttonok's height, 96 for height 800. quit
        // sits at left 5 and ok 5 pixels to its right, both 5 pixels below the bottom of the first
        // column.
        views.get("condibuttonquit").vw.setHeight(views.get("condibuttonok").vw.getHeight());
        views.get("condibuttonquit").vw.setWidth(views.get("condibuttonok").vw.getHeight());
        views.get("condibuttonok").vw.setWidth(views.get("condibuttonok").vw.getHeight());
        views.get("condibuttonquit").vw.setLeft(5);
        views.get("condibuttonok").vw.setLeft((int) (views.get("condibuttonquit").vw.getLeft() + views.get("condibuttonquit").vw.getWidth() + 5));
        views.get("condibuttonok").vw.setTop((int) (views.get("labelcondi1").vw.getTop() + views.get("labelcondi1").vw.getHeight() + 5));
        views.get("condibuttonquit").vw.setTop(views.get("condibuttonok").vw.getTop());
//languagepanel
        views.get("tabhost1").vw.setLeft((int) (1d * width));
        // tabhost1 gets its left at the full width like the panels above, while panellblangue
        // covers the whole area.
        views.get("tabhost1").vw.setTop(0);
        views.get("panellblangue").vw.setWidth((int) (1 * width));
        views.get("panellblangue").vw.setHeight((int) (1 * height));
        views.get("panellblangue").vw.setTop(0);
        views.get("panellblangue").vw.setLeft(0);
        // labelheure is bottom-aligned again, now against panel1's height, which equals height
        // here, so its top does not change.
        views.get("labelheure").vw.setTop((int) (views.get("panel1").vw.getHeight() - views.get("labelheure").vw.getHeight()));
        // panellb2row splits the height less 40 into sevenths: (800 - 40) / 7 = 108.57. sskart is
        // six rows plus 25 high, 676 after truncation, and takes the right 70% of panelbutton's
        // width. kartgroupsv takes the left 30% at the same height; for a 758 wide panelbutton
        // that is kartgroupsv 227 wide, and sskart at 227 with width 530.
        double panellb2row = (1 * height - 40) / 7d;
        double labellb2width = Double.parseDouble(BA.NumberToString(panellb2row)) / 2 - 5;
        views.get("sskart").vw.setLeft((int) (views.get("panelbutton").vw.getWidth() * 0.3));
        views.get("sskart").vw.setTop(0);
        views.get("sskart").vw.setWidth((int) (views.get("panelbutton").vw.getWidth() * 0.7));
        views.get("sskart").vw.setHeight((int) (6 * Double.parseDouble(BA.NumberToString(panellb2row)) + 25));
        // The two language buttons are a sixth of panellblangue's height and a third of the width,
        // 133 by 426, bottom-aligned 5 pixels up at 662. They are centered as a pair with a 20
        // pixel gap: bfrancais at (1280 - 852 - 20) / 2 = 204 and benglish at 204 + 426 + 20 =
        // 650.
        views.get("bfrancais").vw.setHeight((int) (views.get("panellblangue").vw.getHeight() / 6));
        views.get("bfrancais").vw.setWidth((int) (1d * width / 3));
        views.get("benglish").vw.setHeight(views.get("bfrancais").vw.getHeight());
        views.get("benglish").vw.setWidth(views.get("bfrancais").vw.getWidth());
        views.get("bfrancais").vw.setTop((int) (views.get("panellblangue").vw.getHeight() - views.get("bfrancais").vw.getHeight() - 5));
        views.get("benglish").vw.setTop(views.get("bfrancais").vw.getTop());
        views.get("bfrancais").vw.setLeft((int) ((views.get("panellblangue").vw.getWidth() - views.get("bfrancais").vw.getWidth() * 2 - 20) / 2d));
        views.get("benglish").vw.setLeft((int) (views.get("bfrancais").vw.getLeft() + views.get("bfrancais").vw.getWidth() + 20));
        views.get("kartgroupsv").vw.setLeft((int) (0));
        views.get("kartgroupsv").vw.setTop((int) (0));
        views.get("kartgroupsv").vw.setWidth((int) (views.get("panelbutton").vw.getWidth() * 0.3));
        views.get("kartgroupsv").vw.setHeight((int) (views.get("sskart").vw.getHeight()));

        // bcheckout is 15% of the height (120) and a third of panelbutton's width less 20 by
        // integer division: (758 - 20) / 3 = 246. Its top centers it in the space under sskart,
        // plus 5: 676 + (800 - 676 - 120) / 2 + 5 = 683.
        views.get("bcheckout").vw.setHeight((int) (0.15*height));
        views.get("bcheckout").vw.setWidth((int) (Double.parseDouble(BA.NumberToString((views.get("panelbutton").vw.getWidth() -20)/ 3))));
        views.get("bcheckout").vw.setTop((int) (views.get("sskart").vw.getTop() + views.get("sskart").vw.getHeight() + (views.get("panelbutton").vw.getHeight() - views.get("sskart").vw.getHeight() - views.get("bcheckout").vw.getHeight()) / 2d + 5));
        // buttonhelp, bcheckout and brestart form a row of equal widths starting at 5 with 5 pixel
        // gaps, at lefts 5, 256 and 507. brestart copies bcheckout's top and height, and
        // buttonhelp then copies brestart's.
        views.get("buttonhelp").vw.setWidth(views.get("bcheckout").vw.getWidth());
        views.get("buttonhelp").vw.setLeft((int) (5));
        views.get("bcheckout").vw.setLeft((int) (views.get("buttonhelp").vw.getLeft() + views.get("buttonhelp").vw.getWidth() + 5));
        views.get("brestart").vw.setHeight((int) (views.get("bcheckout").vw.getHeight()));
        views.get("brestart").vw.setWidth(views.get("bcheckout").vw.getWidth());
        views.get("brestart").vw.setTop(views.get("bcheckout").vw.getTop());
        views.get("brestart").vw.setLeft((int) (views.get("bcheckout").vw.getLeft() + views.get("bcheckout").vw.getWidth() + 5));
        // karttop is pinned to the top of kartgroupsv's column and kartbottom to its bottom, both
        // at its width and keeping their existing heights.
        views.get("karttop").vw.setLeft((int) (0));
        views.get("karttop").vw.setTop((int) (0));
        views.get("karttop").vw.setWidth((int) (views.get("kartgroupsv").vw.getWidth()));
        views.get("kartbottom").vw.setLeft((int) (0));
        views.get("kartbottom").vw.setWidth((int) (views.get("kartgroupsv").vw.getWidth()));
        views.get("kartbottom").vw.setTop((int) (views.get("kartgroupsv").vw.getHeight() - views.get("kartbottom").vw.getHeight()));
        views.get("buttonhelp").vw.setHeight((int) (views.get("brestart").vw.getHeight()));
        views.get("buttonhelp").vw.setTop((int) (views.get("brestart").vw.getTop()));
        // kartmanager is right-aligned at the top of panellblangue with its existing width.
        views.get("kartmanager").vw.setLeft((int) (views.get("panellblangue").vw.getWidth() - views.get("kartmanager").vw.getWidth()));
        views.get("kartmanager").vw.setTop(0);
//checkoutpanel

        views.get("panelcheckout").vw.setLeft(0);
        // panelcheckout covers the whole area, and labelcheckout is a title band 10% of the height
        // (80 for 800).
        views.get("panelcheckout").vw.setTop(0);
        views.get("panelcheckout").vw.setWidth((int)(1*width));
        views.get("panelcheckout").vw.setHeight((int)(1*height));
        views.get("labelcheckout").vw.setLeft(0);
        views.get("labelcheckout").vw.setTop(0);
        views.get("labelcheckout").vw.setWidth((int)(1*width));
        views.get("labelcheckout").vw.setHeight((int)(0.1*height));

        // The checkout buttons are 70% of the width less 10 and 20% of the height: 886 by 160 at
        // left 0.15 x 1280 + 5 = 197, which leaves 197 pixels on each side. Their tops are set in
        // the checkout buttons block further down.
        views.get("bcheckoutquit").vw.setWidth((int) (0.7 * width - 5 - 5));
        views.get("bcheckoutquit").vw.setHeight((int) (0.20*  height));
        views.get("bcheckoutcredit").vw.setWidth((int) (0.7 * width - 5 - 5));
        views.get("bcheckoutdebit").vw.setWidth((int) (0.7 * width - 5 - 5));
        views.get("bcheckoutcredit").vw.setHeight(views.get("bcheckoutquit").vw.getHeight());
        views.get("bcheckoutdebit").vw.setHeight(views.get("bcheckoutquit").vw.getHeight());

        views.get("bcheckoutcredit").vw.setLeft((int) (0.15*width + 5));
        views.get("bcheckoutdebit").vw.setLeft((int) (0.15*width + 5));
        views.get("bcheckoutquit").vw.setLeft((int) (0.15*width + 5));

        //signature panel
        views.get("panelsignature").vw.setLeft(0);
        // panelsignature covers the whole area. It holds a title band 5% high and a disclaimer 80%
        // wide, centered at 10%, 70% high and starting 20 pixels below the title.
        views.get("panelsignature").vw.setTop(0);
        views.get("panelsignature").vw.setWidth((int)(1*width));
        views.get("panelsignature").vw.setHeight((int)(1*height));
        views.get("labelsignaturetitle").vw.setWidth((int)(1*width));
        views.get("labelsignaturetitle").vw.setLeft(0);
        views.get("labelsignaturetitle").vw.setTop(0);
        views.get("labelsignaturetitle").vw.setHeight((int)(0.05*height));
        views.get("labelsignaturedisclaimer").vw.setWidth((int)(0.8*width));
        views.get("labelsignaturedisclaimer").vw.setLeft((int)(0.1*width));
        views.get("labelsignaturedisclaimer").vw.setHeight((int)(0.7*height));
        views.get("labelsignaturedisclaimer").vw.setTop((int)(views.get("labelsignaturetitle").vw.getHeight() + 20));
        // The cancel and ok buttons are 10% of the height and split the width less 15 by integer
        // division: (1280 - 15) / 2 = 632 each, at lefts 5 and 642 and top 800 - 80 - 10 = 710.
        views.get("bsignaturecancel").vw.setHeight((int)(0.10*height));
        views.get("bsignatureok").vw.setHeight((int)(0.10*height));
        views.get("bsignaturecancel").vw.setTop((int)(1*height - views.get("bsignatureok").vw.getHeight() - 10));
        views.get("bsignatureok").vw.setTop(views.get("bsignaturecancel").vw.getTop());
        views.get("bsignaturecancel").vw.setWidth((int)((1*width-15)/2));
        views.get("bsignatureok").vw.setWidth(views.get("bsignaturecancel").vw.getWidth());
        views.get("bsignaturecancel").vw.setLeft(5);
        views.get("bsignatureok").vw.setLeft((int)(views.get("bsignaturecancel").vw.getLeft() + views.get("bsignaturecancel").vw.getWidth() + 5));
        views.get("labelicondisclaimer").vw.setLeft(0);
        views.get("labelicondisclaimer").vw.setTop(0);
        // labelicondisclaimer is a square at the top-left whose side is half of the width beside
        // the disclaimer, less 10: (1280 - 1024 - 10) / 2 = 123. That fits in the 128 pixel margin
        // left of the disclaimer.
        views.get("labelicondisclaimer").vw.setHeight((int) ((1 * width - views.get("labelsignaturedisclaimer").vw.getWidth() - 10) / 2));
        views.get("labelicondisclaimer").vw.setWidth(views.get("labelicondisclaimer").vw.getHeight());
        // signaturecheck takes bsignatureok's left and width and sits 5 pixels above it at its
        // existing height.
        views.get("signaturecheck").vw.setLeft(views.get("bsignatureok").vw.getLeft());
        views.get("signaturecheck").vw.setWidth(views.get("bsignatureok").vw.getWidth());
        views.get("signaturecheck").vw.setTop((int)(views.get("bsignatureok").vw.getTop() - views.get("signaturecheck").vw.getHeight()-5));

//  language panel to panel select language
        views.get("panellblanguetitle").vw.setLeft(0);
        // panellblanguetitle is a band across the top 20% of the area.
        views.get("panellblanguetitle").vw.setTop(0);
        views.get("panellblanguetitle").vw.setWidth((int)(1*width));
        views.get("panellblanguetitle").vw.setHeight((int)(0.2*height));
        //checkout buttons
        views.get("bcheckouttransfer").vw.setHeight(views.get("bcheckoutcredit").vw.getHeight());

        // The four checkout buttons stack under labelcheckout with 10 pixel gaps, all the height
        // of bcheckouttransfer. For height 800 the tops are 80 + 10 = 90, 90 + 160 + 10 = 260, 90
        // + 320 + 20 = 430 and 80 + 480 + 40 = 600. bcheckouttransfer's height has to be copied
        // first because every top reads it.
        views.get("bcheckouttransfer").vw.setTop((int) (views.get("labelcheckout").vw.getHeight() + 10));
        views.get("bcheckoutcredit").vw.setTop((int) (views.get("bcheckouttransfer").vw.getTop() + views.get("bcheckouttransfer").vw.getHeight() * 1 + 10));
        views.get("bcheckoutdebit").vw.setTop((int) (views.get("bcheckouttransfer").vw.getTop() + views.get("bcheckouttransfer").vw.getHeight() * 2 + 20));
        views.get("bcheckoutquit").vw.setTop((int) (views.get("labelcheckout").vw.getHeight() + views.get("bcheckouttransfer").vw.getHeight() * 3 + 40));

        // bcheckouttransfer takes bcheckoutcredit's left and width, so the column lines up.
        views.get("bcheckouttransfer").vw.setLeft(views.get("bcheckoutcredit").vw.getLeft());
        views.get("bcheckouttransfer").vw.setWidth(views.get("bcheckoutcredit").vw.getWidth());

        // The bottom row shrinks to 90% of its height, 108 from 120. Tops are not recomputed, so
        // the buttons keep their top edge and lose height at the bottom.
        views.get("bcheckout").vw.setHeight((int) (views.get("bcheckout").vw.getHeight()*0.9));
        views.get("brestart").vw.setHeight(views.get("bcheckout").vw.getHeight());
        views.get("buttonhelp").vw.setHeight(views.get("bcheckout").vw.getHeight());
        // imagefleche is right-aligned with listview1 and placed directly under it, using
        // listview1's final bounds after the 15 pixel reduction.
        views.get("imagefleche").vw.setLeft((int)(views.get("listview1").vw.getLeft()+views.get("listview1").vw.getWidth()-views.get("imagefleche").vw.getWidth()));
        views.get("imagefleche").vw.setTop((int)(views.get("listview1").vw.getTop()+views.get("listview1").vw.getHeight()));

    }

}
