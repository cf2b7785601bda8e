/*
 * Places buttonok and buttonquitter side by side at the bottom, centred on the screen's middle,
 * with both sized from 12% of the height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_bougeritem
{
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> v, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3);

		// On height 800, sh = 96-10 = 86 and buttons are 1.5 times as wide, 129.
		String sh = BA.NumberToString((0.12*height)-10.0);
		v.get("buttonok").vw.setHeight((int)Double.parseDouble(sh));
		v.get("buttonok").vw.setWidth((int)(1.5*Double.parseDouble(sh)));
		v.get("buttonquitter").vw.setHeight((int)Double.parseDouble(sh));
		v.get("buttonquitter").vw.setWidth(v.get("buttonok").vw.getWidth());
		v.get("buttonquitter").vw.setTop((int)(1.0*height-Double.parseDouble(sh)-5.0));
		v.get("buttonok").vw.setTop(v.get("buttonquitter").vw.getTop());
		// This reduces to width/2 + 5, so on width 1000 buttonok starts at 505. buttonquitter
		// starts at 505-129-5 = 371 and ends at the centre.
		v.get("buttonok").vw.setLeft((int)((1.0*width-v.get("buttonok").vw.getWidth())/2.0+v.get("buttonok").vw.getWidth()/2.0+5.0));
		v.get("buttonquitter").vw.setLeft((int)(v.get("buttonok").vw.getLeft()-v.get("buttonok").vw.getWidth()-5.0));
	}
}
