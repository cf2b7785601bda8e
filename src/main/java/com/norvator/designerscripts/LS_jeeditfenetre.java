/*
 * Lays out a form with a full-width title, a four-by-four grid of sixteen labels, and a pair of
 * buttons along the bottom edge. LS_general first fixes the title and the button row, then gives
 * every label one shared width and one shared height. It then chains positions: the first column
 * and the first row are fixed, and every other label copies or offsets from a label already
 * placed, so reordering statements changes the result. A name missing from the map makes get
 * return null and the .vw access throw NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

public class LS_jeeditfenetre {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("labeltitle").vw.setWidth((int)((1 * width)));

// (0.5 + -0.5) evaluates to 0, so the title sits at the top-left corner.
views.get("labeltitle").vw.setTop((int)((0.5 + -0.5)));

views.get("labeltitle").vw.setLeft((int)((0.5 + -0.5)));

// buttonok sits 15 px above the bottom edge, using its loaded height; buttonquitter then shares
// that top.
views.get("buttonok").vw.setTop((int)((1 * height - views.get("buttonok").vw.getHeight() - 15)));

views.get("buttonquitter").vw.setTop((int)((views.get("buttonok").vw.getTop())));

// label height is computed once, from label1's height before it is resized
String labelHeight = BA.NumberToString((1 * height - 55d - views.get("label1").vw.getHeight() - 50d - views.get("buttonok").vw.getHeight())/4d);

// Each label is (width - 24)/4 wide; with a 5 px left margin and three 5 px gaps the grid ends 4
// px from the right edge. Example: width 424 gives 100, so the columns start at 5, 110, 215 and
// 320.
views.get("label1").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label2").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label3").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label4").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label5").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label6").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label7").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label8").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label9").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label10").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label11").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label12").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label13").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label14").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label15").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

views.get("label16").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((1 * width - 24d)/4d))));

// All sixteen labels parse the same stored string and truncate it with the int cast, so they share
// one height. The value is height minus 55, minus label1's prior height, minus 50, minus
// buttonok's height, all divided by 4. Example: height 800, label1 at 40 and buttonok at 60 give
// (800-55-40-50-60)/4 = 148.75, which becomes 148.
views.get("label1").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label2").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label3").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label4").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label5").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label6").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label7").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label8").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label9").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label10").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label11").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label12").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label13").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label14").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label15").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label16").vw.setHeight((int)(Double.parseDouble(labelHeight)));

views.get("label1").vw.setLeft((int)((5d)));

views.get("label5").vw.setLeft((int)((5d)));

views.get("label9").vw.setLeft((int)((5d)));

views.get("label13").vw.setLeft((int)((5d)));

views.get("label2").vw.setLeft((int)((views.get("label1").vw.getLeft()+ views.get("label1").vw.getWidth() + 5d)));

views.get("label6").vw.setLeft((int)((views.get("label2").vw.getLeft())));

views.get("label10").vw.setLeft((int)((views.get("label2").vw.getLeft())));

views.get("label14").vw.setLeft((int)((views.get("label2").vw.getLeft())));

views.get("label3").vw.setLeft((int)((views.get("label2").vw.getLeft()+ views.get("label2").vw.getWidth() + 5d)));

views.get("label7").vw.setLeft((int)((views.get("label3").vw.getLeft())));

views.get("label11").vw.setLeft((int)((views.get("label3").vw.getLeft())));

views.get("label15").vw.setLeft((int)((views.get("label3").vw.getLeft())));

// label4 adds label2's width to label3's left. Because every label was given the same width above,
// this lands where label3's own width would.
views.get("label4").vw.setLeft((int)((views.get("label3").vw.getLeft()+ views.get("label2").vw.getWidth() + 5d)));

views.get("label8").vw.setLeft((int)((views.get("label4").vw.getLeft())));

views.get("label12").vw.setLeft((int)((views.get("label4").vw.getLeft())));

views.get("label16").vw.setLeft((int)((views.get("label4").vw.getLeft())));

// Row 1 starts 5 px below the title. Each later row takes a label from the previous row and adds
// label1's already-updated height plus 5, so the heights must be set before these tops.
views.get("label1").vw.setTop((int)((views.get("labeltitle").vw.getHeight() + 5d)));

views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop())));

views.get("label3").vw.setTop((int)((views.get("label1").vw.getTop())));

views.get("label4").vw.setTop((int)((views.get("label1").vw.getTop())));

views.get("label5").vw.setTop((int)((views.get("label4").vw.getTop()+ views.get("label1").vw.getHeight() + 5d)));

views.get("label6").vw.setTop((int)((views.get("label5").vw.getTop())));

views.get("label7").vw.setTop((int)((views.get("label5").vw.getTop())));

views.get("label8").vw.setTop((int)((views.get("label5").vw.getTop())));

views.get("label9").vw.setTop((int)((views.get("label5").vw.getTop()+ views.get("label1").vw.getHeight() + 5d)));

views.get("label10").vw.setTop((int)((views.get("label9").vw.getTop())));

views.get("label11").vw.setTop((int)((views.get("label9").vw.getTop())));

views.get("label12").vw.setTop((int)((views.get("label9").vw.getTop())));

views.get("label13").vw.setTop((int)((views.get("label12").vw.getTop()+ views.get("label1").vw.getHeight() + 5d)));

views.get("label14").vw.setTop((int)((views.get("label13").vw.getTop())));

views.get("label15").vw.setTop((int)((views.get("label13").vw.getTop())));

views.get("label16").vw.setTop((int)((views.get("label13").vw.getTop())));

// Centres a span of two buttonok widths plus a 5 px gap. Example: width 400 and buttonok width 100
// give (400 - 205)/2 = 97.5, which is truncated to 97.
views.get("buttonok").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(((1 * width - (5d + views.get("buttonok").vw.getWidth() + views.get("buttonok").vw.getWidth()))/2d)))));

// buttonquitter starts its own width plus 5 past buttonok's left. When both buttons are equally
// wide, the pair in the example above spans 97 to 302.
views.get("buttonquitter").vw.setLeft((int)((views.get("buttonok").vw.getLeft()+ views.get("buttonquitter").vw.getWidth() + 5d)));

}
}
