/*
 * Lays out a report screen with a 120-high header panel across the full width and a chart area
 * below it that fills the remaining height. The header holds a row of equal-sized buttons: bpie
 * and bbar are packed from the left edge, and bquit, bok and bprint are packed from the right. A
 * labeltotal label sits after bbar. Sizes come from bok's size as it arrives in the map and from
 * panel1, so the steps run in order: the header first, then the buttons, then the chart area and
 * the label that depend on them.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_rapcharts{

	/**
	 * Every named view must be in the map, because a missing name makes get return null and the
	 * .vw access throws. width and height are the space the layout fills.
	 */
	public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors, int width,int height, float SceenDensity) {
	LayoutBuilder.setScaleRate(0.3);
	designerViewsAndAnchors.get("panel1").vw.setHeight(120);
	designerViewsAndAnchors.get("panel1").vw.setLeft(0);
	designerViewsAndAnchors.get("panel1").vw.setWidth((int)(width*1));
	// <------- this is for the title panel on top  (Rapport de:)
	designerViewsAndAnchors.get("bok").vw.setTop((int)(5));
	designerViewsAndAnchors.get("bquit").vw.setTop((int)(5));
	// Right-aligns bquit 5 from the panel edge; for example, width 800 and a bquit width of 60
	// give left 735.
	designerViewsAndAnchors.get("bquit").vw.setLeft((int)(designerViewsAndAnchors.get("panel1").vw.getWidth()-designerViewsAndAnchors.get("bquit").vw.getWidth()-5));
	designerViewsAndAnchors.get("bbar").vw.setHeight((int)((designerViewsAndAnchors.get("bok").vw.getHeight()) ));
	designerViewsAndAnchors.get("bbar").vw.setWidth((int)((designerViewsAndAnchors.get("bok").vw.getWidth()) ));
	designerViewsAndAnchors.get("bpie").vw.setHeight((int)((designerViewsAndAnchors.get("bok").vw.getHeight()) ));
	designerViewsAndAnchors.get("bpie").vw.setWidth((int)((designerViewsAndAnchors.get("bok").vw.getWidth()) ));
	designerViewsAndAnchors.get("bprint").vw.setHeight((int)((designerViewsAndAnchors.get("bok").vw.getHeight()) ));
	designerViewsAndAnchors.get("bprint").vw.setWidth((int)((designerViewsAndAnchors.get("bok").vw.getWidth()) ));
	designerViewsAndAnchors.get("bpie").vw.setTop((int)(5));
	designerViewsAndAnchors.get("bbar").vw.setTop((int)(5));
	designerViewsAndAnchors.get("bpie").vw.setLeft((int)(5));
	designerViewsAndAnchors.get("bprint").vw.setTop((int)(5));
	designerViewsAndAnchors.get("bbar").vw.setLeft((int)(designerViewsAndAnchors.get("bpie").vw.getLeft()+designerViewsAndAnchors.get("bpie").vw.getWidth()+5));
	// Steps left from bquit by bquit's own width plus 5, so with width 60 bok lands at 670; bprint
	// then steps left by bok's width.
	designerViewsAndAnchors.get("bok").vw.setLeft((int)(designerViewsAndAnchors.get("bquit").vw.getLeft()-designerViewsAndAnchors.get("bquit").vw.getWidth()-5));
	designerViewsAndAnchors.get("bprint").vw.setLeft((int)(designerViewsAndAnchors.get("bok").vw.getLeft()-designerViewsAndAnchors.get("bok").vw.getWidth()-5));
	// <------- this is for the buttons  (Retour...) ,(tableau..),(camembert..)
	designerViewsAndAnchors.get("p").vw.setTop((int)(designerViewsAndAnchors.get("panel1").vw.getHeight()));
	designerViewsAndAnchors.get("p").vw.setLeft((int)(0));
	designerViewsAndAnchors.get("p").vw.setWidth((int)(width*1));
	// The chart area starts right under panel1 and takes the rest of the height, for example 600 -
	// 120 = 480.
	designerViewsAndAnchors.get("p").vw.setHeight((int)(height*1-designerViewsAndAnchors.get("panel1").vw.getHeight()));
	// <------ this is the panel where the pie or bar graphs will be shown
	designerViewsAndAnchors.get("labeltotal").vw.setTop((int)(designerViewsAndAnchors.get("bok").vw.getTop()));
	designerViewsAndAnchors.get("labeltotal").vw.setHeight((int)(designerViewsAndAnchors.get("bok").vw.getHeight()));
	designerViewsAndAnchors.get("labeltotal").vw.setLeft((int)(designerViewsAndAnchors.get("bbar").vw.getLeft()+designerViewsAndAnchors.get("bbar").vw.getWidth()+5));
	// Leaves room for five button widths plus 70; with width 800 and a bpie width of 60 this gives
	// 800 - 300 - 70 = 430.
	designerViewsAndAnchors.get("labeltotal").vw.setWidth((int)(designerViewsAndAnchors.get("panel1").vw.getWidth()-((designerViewsAndAnchors.get("bpie").vw.getWidth())*5)-10*7));
	// <------------ these are the totals (solde du au:) , (montant du:) , quantite item

}
}
