/*
 * Lays out a grid screen with a base view, a title row and a pg area that holds sv1. base fills
 * the given width and the height less 10. The title row has an hour column, labelheure, followed
 * by seven equal columns, label1 to label7. Two 60-unit square buttons sit in the bottom-right
 * corner. Column widths come from base's width, and pg's height is what is left after the title
 * row, the buttons and a 10 gap. Later steps read sizes set earlier, so base, bquitter and the
 * label widths must be set before pg and the buttons are placed.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reservation{

	/**
	 * Each named view must be present in the map; a missing name makes get return null and the .vw
	 * access throws.
	 */
	public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors, int width,int height, float SceenDensity) {
	LayoutBuilder.setScaleRate(0.3);
	designerViewsAndAnchors.get("base").vw.setWidth((int)(1*width));
	designerViewsAndAnchors.get("base").vw.setHeight((int)(1*height-10));
	designerViewsAndAnchors.get("base").vw.setTop((int)(0));
	designerViewsAndAnchors.get("base").vw.setLeft((int)(0));
	designerViewsAndAnchors.get("bquitter").vw.setHeight((int)(60));
	designerViewsAndAnchors.get("bquitter").vw.setWidth((int)(designerViewsAndAnchors.get("bquitter").vw.getHeight()));
	// These derived widths are kept as text and parsed back when used: a base width of 800 gives
	// labelwidth 101, labwidth 61 for the hour column and labelwidth1 105 for each of the seven
	// columns.
	String labelwidth = BA.NumberToString(designerViewsAndAnchors.get("base").vw.getWidth() / 8.0 + 1);
	String labwidth = BA.NumberToString(Double.parseDouble(labelwidth) - 40);
	String labelwidth1 = BA.NumberToString(Double.parseDouble(labelwidth) + 4);
	// All title labels copy label1's top, so label1 must be placed first.
	designerViewsAndAnchors.get("label1").vw.setTop((int)(0));
	designerViewsAndAnchors.get("label2").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label2").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label3").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label4").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label5").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label6").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label7").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("labelheure").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()));
	designerViewsAndAnchors.get("label1").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label2").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label3").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label4").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label5").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label6").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label7").vw.setWidth((int)(Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("labelheure").vw.setWidth((int)(Double.parseDouble(labwidth)));
	designerViewsAndAnchors.get("paneltitle").vw.setTop((int)(0));
	// Two taller than label1, whose height this method does not set.
	designerViewsAndAnchors.get("paneltitle").vw.setHeight((int)(designerViewsAndAnchors.get("label1").vw.getHeight()+2));
	designerViewsAndAnchors.get("paneltitle").vw.setWidth((int)(designerViewsAndAnchors.get("base").vw.getWidth()));
	designerViewsAndAnchors.get("paneltitle").vw.setLeft((int)(0));
	designerViewsAndAnchors.get("labelheure").vw.setLeft((int)(0));
	// Columns chain left to right from the hour column; with the widths above, label1 starts at 61
	// and label7 at 61 + 6 × 105 = 691, ending at 796 inside the 800 width.
	designerViewsAndAnchors.get("label1").vw.setLeft((int)(designerViewsAndAnchors.get("labelheure").vw.getWidth()));
	designerViewsAndAnchors.get("label2").vw.setLeft((int)(designerViewsAndAnchors.get("label1").vw.getLeft()+Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label3").vw.setLeft((int)(designerViewsAndAnchors.get("label2").vw.getLeft()+Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label4").vw.setLeft((int)(designerViewsAndAnchors.get("label3").vw.getLeft()+Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label5").vw.setLeft((int)(designerViewsAndAnchors.get("label4").vw.getLeft()+Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label6").vw.setLeft((int)(designerViewsAndAnchors.get("label5").vw.getLeft()+Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("label7").vw.setLeft((int)(designerViewsAndAnchors.get("label6").vw.getLeft()+Double.parseDouble(labelwidth1)));
	designerViewsAndAnchors.get("pg").vw.setWidth((int)(designerViewsAndAnchors.get("paneltitle").vw.getWidth()));
	// Fills the space between the title and the buttons: a base height of 590, bquitter at 60 and
	// a 42-high title give 590 - 60 - 10 - 42 = 478. This reads bquitter's height, so the fixed 60
	// must be set first.
	designerViewsAndAnchors.get("pg").vw.setHeight((int)(designerViewsAndAnchors.get("base").vw.getHeight()-designerViewsAndAnchors.get("bquitter").vw.getHeight()-10-designerViewsAndAnchors.get("paneltitle").vw.getHeight()));
	designerViewsAndAnchors.get("pg").vw.setLeft((int)(0));
	designerViewsAndAnchors.get("pg").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getTop()+designerViewsAndAnchors.get("label1").vw.getHeight()));
	// Bottom-right corner with a 5 margin: a base of 800 by 590 puts bquitter at left 735 and top
	// 525.
	designerViewsAndAnchors.get("bquitter").vw.setLeft((int)(designerViewsAndAnchors.get("base").vw.getWidth()-designerViewsAndAnchors.get("bquitter").vw.getWidth()-5));
	designerViewsAndAnchors.get("bquitter").vw.setTop((int)(designerViewsAndAnchors.get("base").vw.getHeight()-designerViewsAndAnchors.get("bquitter").vw.getHeight()-5));
	designerViewsAndAnchors.get("sv1").vw.setWidth((int)(designerViewsAndAnchors.get("pg").vw.getWidth()));
	designerViewsAndAnchors.get("sv1").vw.setHeight((int)(designerViewsAndAnchors.get("pg").vw.getHeight()));
	designerViewsAndAnchors.get("sv1").vw.setLeft((int)(0));
	// sv1 takes pg's full size at offset 0,0, so it must follow pg's sizing.
	designerViewsAndAnchors.get("sv1").vw.setTop((int)(0));
	designerViewsAndAnchors.get("breservation").vw.setWidth((int)(designerViewsAndAnchors.get("bquitter").vw.getWidth()));
	designerViewsAndAnchors.get("breservation").vw.setHeight((int)(designerViewsAndAnchors.get("bquitter").vw.getHeight()));
	designerViewsAndAnchors.get("breservation").vw.setTop((int)(designerViewsAndAnchors.get("bquitter").vw.getTop()));
	// Placed one button width plus 5 to the left of bquitter on the same row, for example 735 - 60
	// - 5 = 670.
	designerViewsAndAnchors.get("breservation").vw.setLeft((int)(designerViewsAndAnchors.get("bquitter").vw.getLeft()-designerViewsAndAnchors.get("bquitter").vw.getWidth()-5));
	// Screens reported smaller than 10 get the .5 ratio and others get .8; with a 60-high
	// bquitter, both buttons get text size 30 or 48.
	String fratio = (LayoutBuilder.getScreenSize() < 10)?".5":".8";
	((LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("breservation").vw).setTextSize((float)(Double.parseDouble(fratio)*(designerViewsAndAnchors.get("bquitter").vw.getHeight())));
	((LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("bquitter").vw).setTextSize((float)(Double.parseDouble(fratio)*(designerViewsAndAnchors.get("bquitter").vw.getHeight())));

}
}
