/*
 * Sets the scale rate to 0.3 and passes the whole view map to LayoutBuilder.scaleAll, with no
 * per-view positioning.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchtemplate{

	public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors, int width,int height, float SceenDensity) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(designerViewsAndAnchors);

}
}
