/*
 * Sizes bquit and bok as squares one seventh of the height and centres them side by side, 5 apart,
 * along the bottom edge, with label1 stretched to the full width.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reorder{

	public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors, int width,int height, float SceenDensity) {
	LayoutBuilder.setScaleRate(0.3);
	designerViewsAndAnchors.get("label1").vw.setWidth((int)(width*1));
	// Kept as text and parsed back at each use; a height of 700 gives 100, so each button is 100
	// by 100.
	String ourheight = BA.NumberToString((((height *1.0)/7)));
	designerViewsAndAnchors.get("bquit").vw.setHeight((int)(Double.parseDouble(ourheight)));
	designerViewsAndAnchors.get("bok").vw.setHeight((int)(designerViewsAndAnchors.get("bquit").vw.getHeight()));
	designerViewsAndAnchors.get("bquit").vw.setWidth((int)(Double.parseDouble(ourheight)));
	designerViewsAndAnchors.get("bok").vw.setWidth((int)(designerViewsAndAnchors.get("bquit").vw.getWidth()));
	// Centres the pair: with width 480, (480 - 200 - 5) / 2 = 137.5, which truncates to 137, and
	// bok then starts at 137 + 100 + 5 = 242.
	designerViewsAndAnchors.get("bquit").vw.setLeft((int)(((width*1)-Double.parseDouble(ourheight)*2-5)/2));
	designerViewsAndAnchors.get("bok").vw.setLeft((int)(designerViewsAndAnchors.get("bquit").vw.getLeft()+Double.parseDouble(ourheight)+5));
	designerViewsAndAnchors.get("bquit").vw.setTop((int)((height*1)-designerViewsAndAnchors.get("bquit").vw.getHeight()-5));
	designerViewsAndAnchors.get("bok").vw.setTop(designerViewsAndAnchors.get("bquit").vw.getTop());

}
}
