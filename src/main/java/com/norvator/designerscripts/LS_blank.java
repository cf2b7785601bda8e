/*
 * Stretches paneltab1 over the whole layout at the top-left corner, using the given width and
 * height after setting the shared 0.3 scale rate.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_blank
{
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> v, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3);

		v.get("paneltab1").vw.setWidth((int)((1.0)*(width)));
		v.get("paneltab1").vw.setHeight((int)((1.0)*(height)));
		v.get("paneltab1").vw.setLeft(0);
		v.get("paneltab1").vw.setTop(0);

	}
}
