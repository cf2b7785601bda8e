/*
 * Lays out a screen with a full-width header label, eleven views in a three-column grid below it,
 * and a full-screen panel holding a vertically centred label. LS_general makes a single pass and
 * reads each view's current size or position back from the map. The statements must therefore run
 * in the order shown: sizes come before the positions that read them, and each anchor view
 * (bsommaire, buttondb, bfermerapp, buttonlog) is placed before the views positioned from it.
 * Every lookup assumes the name is in the map; for a missing key, get returns null and the .vw
 * access throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

public class LS_jeeditdb {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("label1").vw.setLeft((int)(0d));

views.get("label1").vw.setTop((int)(0d));

views.get("label1").vw.setWidth((int)((width*1d)));

// Each grid view's height is (height - 25 - label1 height)/4, using label1's height as loaded
// because this method never sets it; four rows plus their 5 px gaps then end 5 px above the
// bottom. Example: height 800 with label1 at 50 gives 181.25, which the int cast truncates to 181.
views.get("btv").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("brapventes").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("bsommaire").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("bzeroventes").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("bfermerapp").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("bequipement").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("bmev").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("buttonquit").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("buttonlog").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

views.get("buttondb").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((height*1d - 1d*25) - views.get("label1").vw.getHeight())/4))));

// Width is (width - 30)/3 for three columns; with the 15 px left margin and two 5 px gaps the grid
// ends 5 px short of the right edge. Example: width 600 gives 190, so the columns start at 15, 210
// and 405 and the last one ends at 595.
views.get("buttondb").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("btv").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("buttonlog").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("brapventes").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("bsommaire").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("bzeroventes").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("bfermerapp").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("bequipement").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("bmev").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("buttonquit").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((width*1d - 1d*30)/3)))));

views.get("panel1").vw.setLeft((int)(0d));

views.get("panel1").vw.setTop((int)(0d));

views.get("panel1").vw.setWidth((int)((width*1d)));

views.get("panel1").vw.setHeight((int)((height*1d)));

views.get("labelunmoment").vw.setLeft((int)(0d));

// Centres the label vertically using its current height, which this method leaves unchanged.
views.get("labelunmoment").vw.setTop((int)(((height*1d - views.get("labelunmoment").vw.getHeight()) / 2d)));

views.get("labelunmoment").vw.setWidth((int)((width*1d)));

// Column lefts are chained: the second and third columns read the previous column's left and
// width, so the widths must already be set above.
views.get("bsommaire").vw.setLeft((int)((15d)));

views.get("brapventes").vw.setLeft((int)((views.get("bsommaire").vw.getLeft())));

views.get("bzeroventes").vw.setLeft((int)((views.get("bsommaire").vw.getLeft())));

views.get("buttondb").vw.setLeft((int)((views.get("bsommaire").vw.getLeft()+ views.get("bsommaire").vw.getWidth() + 5d)));

views.get("bequipement").vw.setLeft((int)((views.get("buttondb").vw.getLeft())));

views.get("bmev").vw.setLeft((int)((views.get("buttondb").vw.getLeft())));

views.get("bfermerapp").vw.setLeft((int)((views.get("buttondb").vw.getLeft()+ views.get("buttondb").vw.getWidth() + 5d)));

views.get("btv").vw.setLeft((int)((views.get("bfermerapp").vw.getLeft())));

views.get("buttonlog").vw.setLeft((int)((views.get("bfermerapp").vw.getLeft())));

// Row 1 starts 5 px under the header. Each later row takes the previous top plus the row height
// plus 5, which is why every height is set before any top.
views.get("bsommaire").vw.setTop((int)((views.get("label1").vw.getHeight() + 5d)));

views.get("buttondb").vw.setTop((int)((views.get("bsommaire").vw.getTop())));

views.get("bfermerapp").vw.setTop((int)((views.get("bsommaire").vw.getTop())));

views.get("brapventes").vw.setTop((int)((views.get("bsommaire").vw.getTop()+ views.get("brapventes").vw.getHeight() + 5d)));

views.get("bequipement").vw.setTop((int)((views.get("brapventes").vw.getTop())));

views.get("btv").vw.setTop((int)((views.get("brapventes").vw.getTop())));

views.get("bzeroventes").vw.setTop((int)((views.get("brapventes").vw.getTop()+ views.get("bzeroventes").vw.getHeight() + 5d)));

views.get("bmev").vw.setTop((int)((views.get("bzeroventes").vw.getTop())));

views.get("buttonlog").vw.setTop((int)((views.get("bzeroventes").vw.getTop())));

// buttonquit and bbackuprestore form a fourth row. buttonquit sits under buttonlog in the third
// column, and bbackuprestore copies bzeroventes' size and column at buttonquit's top.
views.get("buttonquit").vw.setLeft((int)((views.get("buttonlog").vw.getLeft())));

views.get("buttonquit").vw.setTop((int)((views.get("buttonlog").vw.getTop()+ views.get("buttonlog").vw.getHeight() + 5d)));

views.get("bbackuprestore").vw.setWidth((int)((views.get("bzeroventes").vw.getWidth())));

views.get("bbackuprestore").vw.setHeight((int)((views.get("bzeroventes").vw.getHeight())));

views.get("bbackuprestore").vw.setLeft((int)((views.get("bzeroventes").vw.getLeft())));

views.get("bbackuprestore").vw.setTop((int)((views.get("buttonquit").vw.getTop())));

}
}
