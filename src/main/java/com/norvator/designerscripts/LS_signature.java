/*
 * Stacks a title, a centred disclaimer and labelsignature1 from the top of the screen. It sizes
 * the centred panelsignaturedata from the height they leave, and sets two equal buttons side by
 * side along the bottom edge.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_signature {

	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> ViewWrappers, int Width, int Height, float Scale) {
		
		
		LayoutBuilder.setScaleRate(0.3);
		
			ViewWrappers.get("labelsignaturetitle").vw.setWidth((int)(1*Width));
			ViewWrappers.get("labelsignaturetitle").vw.setLeft(0);
			ViewWrappers.get("labelsignaturetitle").vw.setTop(0);
			ViewWrappers.get("labelsignaturedisclaimer").vw.setWidth((int)(0.8*Width));
			ViewWrappers.get("labelsignaturedisclaimer").vw.setLeft((int)(0.1*Width));
			// The disclaimer starts 20 pixels below the title, and labelsignature1 starts 10
			// pixels below the disclaimer. Both positions depend on label heights that are not set
			// in this method.
			ViewWrappers.get("labelsignaturedisclaimer").vw.setTop((int)(ViewWrappers.get("labelsignaturetitle").vw.getHeight()+20));
			ViewWrappers.get("labelsignature1").vw.setLeft(0);
			ViewWrappers.get("labelsignature1").vw.setWidth((int)(1*Width));
			ViewWrappers.get("labelsignature1").vw.setTop((int)(ViewWrappers.get("labelsignaturedisclaimer").vw.getTop()+ViewWrappers.get("labelsignaturedisclaimer").vw.getHeight()+10));
			ViewWrappers.get("panelsignaturedata").vw.setWidth((int)(0.8*Width));
			// The panel's height is Height minus the three label heights and a fixed 300 pixels.
			ViewWrappers.get("panelsignaturedata").vw.setHeight((int)(1*Height-ViewWrappers.get("labelsignaturetitle").vw.getHeight()-ViewWrappers.get("labelsignature1").vw.getHeight()-ViewWrappers.get("labelsignaturedisclaimer").vw.getHeight()-300));
			ViewWrappers.get("panelsignaturedata").vw.setLeft((int)(0.1*Width));
			// Both buttons are a fixed 250 pixels high, whatever the Width or Height.
			ViewWrappers.get("bsignaturecancel").vw.setHeight(250);
			ViewWrappers.get("bsignatureok").vw.setHeight(250);
			
			ViewWrappers.get("bsignaturecancel").vw.setTop((int)(1*Height-ViewWrappers.get("bsignatureok").vw.getHeight()-5));
			ViewWrappers.get("bsignatureok").vw.setTop(ViewWrappers.get("bsignaturecancel").vw.getTop());
			// Each button takes half of Width after three 5-pixel gaps. With Width 800, (800-15)/2
			// truncates to 392, so cancel sits at 5 and ok at 800-392-5 = 403.
			ViewWrappers.get("bsignaturecancel").vw.setWidth((int)((1*Width-3*5)/2d));
			ViewWrappers.get("bsignatureok").vw.setWidth(ViewWrappers.get("bsignaturecancel").vw.getWidth());
			ViewWrappers.get("bsignaturecancel").vw.setLeft(5);
			ViewWrappers.get("bsignatureok").vw.setLeft((int)(1*Width-ViewWrappers.get("bsignatureok").vw.getWidth()-5));
	
	
	}
}
