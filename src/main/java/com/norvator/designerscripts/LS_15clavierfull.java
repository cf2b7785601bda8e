/*
 * Lays out a screen with a full-width title, a centred edit panel and, below them, a grid of
 * square keys. All keys are sized from one key size: the width left after fixed margins and the
 * title and edit text heights, split over 12. That size is stored as the string k, parsed back to
 * double at each use and cast to int, so every computed position drops its fraction. The steps run
 * in an order later steps depend on: sizes, then row tops, then column lefts, then a last pass
 * that moves fullbutton0 to fullbutton9 into a three-column block right of the tenth key column.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout method and keeps no fields, so each run recomputes every position
 * from the current view sizes.
 */
public class LS_15clavierfull {

    /**
     * Places each view by its name in the map, using width for the key size and panel width and
     * height for the panel height; every name read here must be present, since LinkedHashMap.get
     * returns null for a missing key and the .vw access then throws a NullPointerException.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Key edge length in pixels before truncation, shared by every key width, height and step.
        double size;
        // Holds size as text; each key dimension below parses it back with Double.parseDouble and
        // casts to int, and later it is reassigned to a text-size fraction.
        String k;

        // Sets the layout scale rate to 0.3 before any view is moved.
        LayoutBuilder.setScaleRate(0.3d);

        // Key size: width left after the margins, title and edit text, split over 12 keys
        size = (1d * width - 70 - views.get("fulllabeltitle").vw.getHeight() -  views.get("fulledittext1").vw.getHeight() ) / 12d;
        // Both heights in the size formula are read before this method changes them: the title's
        // height is never set here and the edit text's height is set only further down, so the
        // loaded layout values decide the key size. For example, width 800, title height 50 and
        // edit text height 40 give (800 - 70 - 50 - 40) / 12 = 53.33, so keys are 53 pixels after
        // the int cast.
        k = BA.NumberToString(size);

        // The title spans the full width at the origin; its height keeps its loaded value and is
        // read again for the panel and key-row tops.
        views.get("fulllabeltitle").vw.setWidth((int) (1d * width));
        views.get("fulllabeltitle").vw.setLeft(0);
        views.get("fulllabeltitle").vw.setTop(0);

        // The panel takes 40 percent of the width and 10 percent of the height, e.g. 320 by 60 on
        // an 800 by 600 screen.
        views.get("fullpaneleditlogin").vw.setWidth((int) (0.4 *  width));
        views.get("fullpaneleditlogin").vw.setHeight((int) (0.1 * height));
        // The top leaves 30 pixels under the title, e.g. a title height of 50 gives a top of 80.
        views.get("fullpaneleditlogin").vw.setTop((int) ((views.get("fulllabeltitle").vw.getHeight() + 30)));
        // Reads the width set above to centre the panel, so this must follow the width step: (800
        // - 320) / 2 = 240.
        views.get("fullpaneleditlogin").vw.setLeft((int) ((1d * width - views.get("fullpaneleditlogin").vw.getWidth()) / 2d));

        // The edit text gets a 5-pixel inset on each side, its size being the panel's minus 10;
        // this new height does not feed back into the key size, which was computed from the old
        // one.
        views.get("fulledittext1").vw.setLeft((5));
        views.get("fulledittext1").vw.setTop((5));
        views.get("fulledittext1").vw.setWidth((int) (views.get("fullpaneleditlogin").vw.getWidth() - 10));
        views.get("fulledittext1").vw.setHeight((int) (views.get("fullpaneleditlogin").vw.getHeight() - 10));

        // All ten fullbutton views get the truncated key size as height.
        views.get("fullbutton0").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton1").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton2").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton3").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton4").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton5").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton6").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton7").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton8").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullbutton9").vw.setHeight((int)Double.parseDouble(k));

        // Each width copies the fullbutton0 height set above, which makes these buttons square and
        // depends on the height step running first.
        views.get("fullbutton0").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton1").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton2").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton3").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton4").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton5").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton6").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton7").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton8").vw.setWidth(views.get("fullbutton0").vw.getHeight());
        views.get("fullbutton9").vw.setWidth(views.get("fullbutton0").vw.getHeight());

        // fullkbutton1 to fullkbutton29 are each one key wide.
        views.get("fullkbutton1").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton2").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton3").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton4").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton5").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton6").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton7").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton8").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton9").vw.setWidth((int)Double.parseDouble(k));

        views.get("fullkbutton10").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton11").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton12").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton13").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton14").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton15").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton16").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton17").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton18").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton19").vw.setWidth((int)Double.parseDouble(k));

        views.get("fullkbutton20").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton21").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton22").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton23").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton24").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton25").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton26").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton27").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton28").vw.setWidth((int)Double.parseDouble(k));
        views.get("fullkbutton29").vw.setWidth((int)Double.parseDouble(k));

        // Two keys plus one 5-pixel gap, e.g. 2 * 53.33 + 5 = 111.67, so 111 wide; this width is
        // replaced near the end.
        views.get("fullkbutton30").vw.setWidth((int)(2d * Double.parseDouble(k) + 5d));
        // Eight keys plus the seven 5-pixel gaps between them; using the untruncated size can give
        // a pixel or two more than eight truncated keys, e.g. 8 * 53.33 + 35 = 461 against 8 * 53
        // + 35 = 459.
        views.get("fullkbutton31").vw.setWidth((int)( 8d * Double.parseDouble(k) +  7d * 5d));
        views.get("fullkbutton32").vw.setWidth((int)Double.parseDouble(k));

        // Every fullkbutton, including the wide fullkbutton30 and fullkbutton31, is one key tall,
        // matching the one-key-plus-5 row step used for the tops below.
        views.get("fullkbutton1").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton2").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton3").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton4").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton5").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton6").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton7").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton8").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton9").vw.setHeight((int)Double.parseDouble(k));

        views.get("fullkbutton10").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton11").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton12").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton13").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton14").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton15").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton16").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton17").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton18").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton19").vw.setHeight((int)Double.parseDouble(k));

        views.get("fullkbutton20").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton21").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton22").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton23").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton24").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton25").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton26").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton27").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton28").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton29").vw.setHeight((int)Double.parseDouble(k));

        views.get("fullkbutton30").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton31").vw.setHeight((int)Double.parseDouble(k));
        views.get("fullkbutton32").vw.setHeight((int)Double.parseDouble(k));


        // The first row's top sums the panel's top, the title height and the panel height, e.g. 80
        // + 50 + 60 = 190; this top is the anchor for every key row below, even though fullbutton0
        // to fullbutton9 are moved later.
        views.get("fullbutton0").vw.setTop((views.get("fullpaneleditlogin").vw.getTop() +
                views.get("fulllabeltitle").vw.getHeight() +
                views.get("fullpaneleditlogin").vw.getHeight()));
        views.get("fullbutton1").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton2").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton3").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton4").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton5").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton6").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton7").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton8").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullbutton9").vw.setTop(views.get("fullbutton0").vw.getTop());

        // Key row n sits at the first row's top plus n keys and n gaps of 5, e.g. 190 + 53.33 + 5
        // gives 248; the later rows then fall at 306, 365 and, for fullkbutton31's row, 423.
        // fullkbutton1 to fullkbutton10 form this row.
        views.get("fullkbutton1").vw.setTop((int) (views.get("fullbutton1").vw.getTop() + 1 * Double.parseDouble(k) + 1 * 5));
        views.get("fullkbutton2").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton3").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton4").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton5").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton6").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton7").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton8").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton9").vw.setTop(views.get("fullkbutton1").vw.getTop());
        views.get("fullkbutton10").vw.setTop(views.get("fullkbutton1").vw.getTop());

        // fullkbutton11 to fullkbutton19 plus fullkbutton29 make the second key row, ten keys in
        // all.
        views.get("fullkbutton11").vw.setTop((int) (views.get("fullbutton1").vw.getTop() + 2 * Double.parseDouble(k) + 2 * 5));
        views.get("fullkbutton12").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton13").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton14").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton15").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton16").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton17").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton18").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton19").vw.setTop(views.get("fullkbutton11").vw.getTop());
        views.get("fullkbutton29").vw.setTop(views.get("fullkbutton11").vw.getTop());

        // fullkbutton20 to fullkbutton28 plus fullkbutton32 make the third key row.
        views.get("fullkbutton20").vw.setTop((int) (views.get("fullbutton1").vw.getTop() + 3* Double.parseDouble(k) + 3 * 5));
        views.get("fullkbutton21").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton22").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton23").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton24").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton25").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton26").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton27").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton28").vw.setTop(views.get("fullkbutton20").vw.getTop());
        views.get("fullkbutton32").vw.setTop(views.get("fullkbutton20").vw.getTop());

        // fullkbutton31 and fullkbutton30 share the fourth key row.
        views.get("fullkbutton31").vw.setTop((int) (views.get("fullbutton1").vw.getTop() + 4* Double.parseDouble(k) + 4 * 5));
        views.get("fullkbutton30").vw.setTop(views.get("fullkbutton31").vw.getTop());


        // This left of 5 for fullbutton0 is read below to place fullkbutton31, before the last
        // pass moves fullbutton0.
        views.get("fullbutton0").vw.setLeft(5);
        views.get("fullbutton1").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 1 * Double.parseDouble(k) + 2 * 5));
        views.get("fullbutton2").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 2 * Double.parseDouble(k) + 3 * 5));
        views.get("fullbutton3").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 3 * Double.parseDouble(k) + 4 * 5));
        views.get("fullbutton4").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 4 * Double.parseDouble(k) + 5 * 5));
        views.get("fullbutton5").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 5 * Double.parseDouble(k) + 6 * 5));
        views.get("fullbutton6").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 6 * Double.parseDouble(k) + 7 * 5));
        views.get("fullbutton7").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 7 * Double.parseDouble(k) + 8 * 5));
        views.get("fullbutton8").vw.setLeft((int) (views.get("fullbutton0").vw.getLeft() + 8 * Double.parseDouble(k) + 9 * 5));
        views.get("fullbutton9").vw.setLeft((int)(views.get("fullbutton0").vw.getLeft() + 9 * Double.parseDouble(k) + 10 * 5));

        // Columns step by one key plus 5 from a left of 5, e.g. fullkbutton2 at 5 + 53.33 + 5 = 63
        // and fullkbutton10 at 5 + 480 + 45 = 530.
        views.get("fullkbutton1").vw.setLeft(5);
        views.get("fullkbutton2").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 1 * Double.parseDouble(k) + 1 * 5));
        views.get("fullkbutton3").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 2 * Double.parseDouble(k) + 2 * 5));
        views.get("fullkbutton4").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 3 * Double.parseDouble(k) + 3 * 5));
        views.get("fullkbutton5").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 4 * Double.parseDouble(k) + 4 * 5));
        views.get("fullkbutton6").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 5 * Double.parseDouble(k) + 5 * 5));
        views.get("fullkbutton7").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 6 * Double.parseDouble(k) + 6 * 5));
        views.get("fullkbutton8").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 7 * Double.parseDouble(k) + 7 * 5));
        views.get("fullkbutton9").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 8 * Double.parseDouble(k) + 8 * 5));
        views.get("fullkbutton10").vw.setLeft((int) (views.get("fullkbutton1").vw.getLeft() + 9 * Double.parseDouble(k) + 9 * 5));

        // The second and third rows copy the first row's column lefts, so fullkbutton29 and
        // fullkbutton32 sit in the tenth column; these lines must follow the first-row lefts they
        // read.
        views.get("fullkbutton11").vw.setLeft(views.get("fullkbutton1").vw.getLeft());
        views.get("fullkbutton12").vw.setLeft(views.get("fullkbutton2").vw.getLeft());
        views.get("fullkbutton13").vw.setLeft(views.get("fullkbutton3").vw.getLeft());
        views.get("fullkbutton14").vw.setLeft(views.get("fullkbutton4").vw.getLeft());
        views.get("fullkbutton15").vw.setLeft(views.get("fullkbutton5").vw.getLeft());
        views.get("fullkbutton16").vw.setLeft(views.get("fullkbutton6").vw.getLeft());
        views.get("fullkbutton17").vw.setLeft(views.get("fullkbutton7").vw.getLeft());
        views.get("fullkbutton18").vw.setLeft(views.get("fullkbutton8").vw.getLeft());
        views.get("fullkbutton19").vw.setLeft(views.get("fullkbutton9").vw.getLeft());
        views.get("fullkbutton29").vw.setLeft(views.get("fullkbutton10").vw.getLeft());

        views.get("fullkbutton20").vw.setLeft(views.get("fullkbutton1").vw.getLeft());
        views.get("fullkbutton21").vw.setLeft(views.get("fullkbutton2").vw.getLeft());
        views.get("fullkbutton22").vw.setLeft(views.get("fullkbutton3").vw.getLeft());
        views.get("fullkbutton23").vw.setLeft(views.get("fullkbutton4").vw.getLeft());
        views.get("fullkbutton24").vw.setLeft(views.get("fullkbutton5").vw.getLeft());
        views.get("fullkbutton25").vw.setLeft(views.get("fullkbutton6").vw.getLeft());
        views.get("fullkbutton26").vw.setLeft(views.get("fullkbutton7").vw.getLeft());
        views.get("fullkbutton27").vw.setLeft(views.get("fullkbutton8").vw.getLeft());
        views.get("fullkbutton28").vw.setLeft(views.get("fullkbutton9").vw.getLeft());
        views.get("fullkbutton32").vw.setLeft(views.get("fullkbutton10").vw.getLeft());
        // fullkbutton31 starts at the left margin of 5, so its eight-key width spans the first
        // eight columns.
        views.get("fullkbutton31").vw.setLeft(views.get("fullbutton0").vw.getLeft());
        views.get("fullkbutton30").vw.setLeft(views.get("fullkbutton28").vw.getLeft());

        // Taille Caractère Clavier

        k = (LayoutBuilder.getScreenSize() < 10) ? ".5" : ".8";
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("fullkbutton30").vw).setTextSize((float) (views.get("fullkbutton30").vw.getHeight() * Double.parseDouble(k)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("fullkbutton32").vw).setTextSize((float) (views.get("fullkbutton30").vw.getHeight() * Double.parseDouble(k)));


        // The last pass moves fullbutton1 to fullbutton9 into a three-by-three block on the first
        // three key rows and fullbutton0 onto the fourth, reading the tops set above, so it must
        // run after the row tops.
        views.get("fullbutton1").vw.setTop(views.get("fullkbutton9").vw.getTop());
        views.get("fullbutton2").vw.setTop(views.get("fullbutton1").vw.getTop());
        views.get("fullbutton3").vw.setTop(views.get("fullbutton1").vw.getTop());

        views.get("fullbutton4").vw.setTop(views.get("fullkbutton29").vw.getTop());
        views.get("fullbutton5").vw.setTop(views.get("fullbutton4").vw.getTop());
        views.get("fullbutton6").vw.setTop(views.get("fullbutton4").vw.getTop());

        views.get("fullbutton7").vw.setTop(views.get("fullkbutton32").vw.getTop());
        views.get("fullbutton8").vw.setTop(views.get("fullbutton7").vw.getTop());
        views.get("fullbutton9").vw.setTop(views.get("fullbutton7").vw.getTop());

        views.get("fullbutton0").vw.setTop(views.get("fullkbutton30").vw.getTop());

        // Each block column starts one button width plus 5 after the previous one, and the first
        // takes fullkbutton10's left as its base, e.g. 530 + 53 + 5 = 588, then 646 and 704.
        views.get("fullbutton1").vw.setLeft((int) (views.get("fullkbutton10").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));
        views.get("fullbutton2").vw.setLeft((int) (views.get("fullbutton1").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));
        views.get("fullbutton3").vw.setLeft((int) (views.get("fullbutton2").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));

        // fullbutton4 to fullbutton6 reuse that base and the lefts of fullbutton1 and fullbutton2,
        // so each row of the block lines up with the first.
        views.get("fullbutton4").vw.setLeft((int) (views.get("fullkbutton10").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));
        views.get("fullbutton5").vw.setLeft((int) (views.get("fullbutton1").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));
        views.get("fullbutton6").vw.setLeft((int) (views.get("fullbutton2").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));

        views.get("fullbutton7").vw.setLeft((int) (views.get("fullkbutton10").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));
        views.get("fullbutton8").vw.setLeft((int) (views.get("fullbutton1").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));
        views.get("fullbutton9").vw.setLeft((int) (views.get("fullbutton2").vw.getLeft() + views.get("fullbutton1").vw.getWidth() + 5));

        // fullbutton0 sits under fullbutton8, in the block's middle column.
        views.get("fullbutton0").vw.setLeft(views.get("fullbutton8").vw.getLeft());
        // fullkbutton30 shrinks to one button width and moves under fullbutton9, e.g. to left 704;
        // its height, which the text size above was taken from, stays one key.
        views.get("fullkbutton30").vw.setWidth(views.get("fullbutton0").vw.getWidth());
        views.get("fullkbutton30").vw.setLeft(views.get("fullbutton9").vw.getLeft());

        // fullkbutton32 leaves the tenth column of the third key row and moves to the fourth row
        // at fullbutton7's left, e.g. 588, beside fullbutton0.
        views.get("fullkbutton32").vw.setTop(views.get("fullbutton0").vw.getTop());
        views.get("fullkbutton32").vw.setLeft(views.get("fullbutton7").vw.getLeft());

    }

}
