/*
 * Centres panel1 at 40% by 50% of the screen. Inside it, a row of label2, labeldate and a square
 * bdate is centred, and two square buttons sit along the bottom. The square side, scalefactor,
 * comes from panel1's width and label1's height, and the text sizes come from bok's final height,
 * so the statements must keep their order.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_sommaire {

	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> ViewWrappers, int Width, int Height, float Scale) {
		
		
		LayoutBuilder.setScaleRate(0.3);
	
			ViewWrappers.get("panel1").vw.setWidth((int)(0.4*Width));
			ViewWrappers.get("panel1").vw.setHeight((int)(0.5*Height));
			ViewWrappers.get("panel1").vw.setLeft((int)((1*Width-ViewWrappers.get("panel1").vw.getWidth())/2));
			// With Width 1600 and Height 900, panel1 is 640 by 450, placed at left 480 and top
			// 225.
			ViewWrappers.get("panel1").vw.setTop((int)((1*Height-ViewWrappers.get("panel1").vw.getHeight())/2));
		
			ViewWrappers.get("label1").vw.setTop(0);
			ViewWrappers.get("label1").vw.setLeft(0);
			ViewWrappers.get("label1").vw.setWidth((int)(1*Width));
		
			// The square side is panel1's width minus label1's height, divided by 5, and is parsed
			// back from text where used. With label1 90 high, it is (640-90)/5 = 110.
			String scalefactor = BA.NumberToString((ViewWrappers.get("panel1").vw.getWidth()-ViewWrappers.get("label1").vw.getHeight())/5d);
			ViewWrappers.get("bannuler").vw.setHeight((int)(Double.parseDouble(scalefactor)));
			ViewWrappers.get("bok").vw.setHeight((int)(Double.parseDouble(scalefactor)));
			ViewWrappers.get("bdate").vw.setHeight((int)(Double.parseDouble(scalefactor)));
			ViewWrappers.get("bannuler").vw.setWidth((int)(Double.parseDouble(scalefactor)));
			ViewWrappers.get("bok").vw.setWidth((int)(Double.parseDouble(scalefactor)));
			ViewWrappers.get("bdate").vw.setWidth((int)(Double.parseDouble(scalefactor)));
			// The two buttons and a 5-pixel gap are centred in panel1: (640-220-5)/2 = 207, which
			// puts bok at 322. Both buttons sit 10 pixels above panel1's bottom, at top 330.
			ViewWrappers.get("bannuler").vw.setLeft((int)((ViewWrappers.get("panel1").vw.getWidth()-2*Double.parseDouble(scalefactor)-5)/2));
			ViewWrappers.get("bok").vw.setLeft((int)(ViewWrappers.get("bannuler").vw.getLeft()+Double.parseDouble(scalefactor)+5));
			ViewWrappers.get("bannuler").vw.setTop((int)(ViewWrappers.get("panel1").vw.getHeight()-Double.parseDouble(scalefactor)-10));
			ViewWrappers.get("bok").vw.setTop(ViewWrappers.get("bannuler").vw.getTop());
			ViewWrappers.get("label2").vw.setWidth((int)(Double.parseDouble(scalefactor)));
			ViewWrappers.get("label2").vw.setTop((int)(ViewWrappers.get("label1").vw.getHeight()+40));
			ViewWrappers.get("labeldate").vw.setWidth((int)(2*Double.parseDouble(scalefactor)));
			
			// label2, labeldate (twice the side), bdate and two 5-pixel gaps are centred as one
			// row: (640-110-220-110-10)/2 = 95. That places labeldate at 210 and bdate at 435.
			// This needs bdate's width to be already set.
			ViewWrappers.get("label2").vw.setLeft((int)((ViewWrappers.get("panel1").vw.getWidth()-ViewWrappers.get("label2").vw.getWidth()-ViewWrappers.get("labeldate").vw.getWidth()-ViewWrappers.get("bdate").vw.getWidth()-2*5)/2));
			ViewWrappers.get("labeldate").vw.setLeft((int)(ViewWrappers.get("label2").vw.getLeft()+ViewWrappers.get("label2").vw.getWidth()+5));
			ViewWrappers.get("labeldate").vw.setTop(ViewWrappers.get("label2").vw.getTop());
			ViewWrappers.get("bdate").vw.setLeft((int)(ViewWrappers.get("labeldate").vw.getLeft()+ViewWrappers.get("labeldate").vw.getWidth()+5));
			// bdate moves up by half the difference between its height and labeldate's height, so
			// the two share a vertical centre. With bdate 110 high and labeldate 50 high, the top
			// is 130-30 = 100.
			ViewWrappers.get("bdate").vw.setTop((int)(ViewWrappers.get("label2").vw.getTop()-(ViewWrappers.get("bdate").vw.getHeight()-ViewWrappers.get("labeldate").vw.getHeight())/2.0));
		
		
			// The factor is 0.5 when the screen size is below 10, otherwise 0.8, and it multiplies
			// bok's height. At a side of 110, the two bottom buttons get text size 55, and bdate
			// gets 0.9 of that (49.5).
			String scalefactorRT = "";
			if (LayoutBuilder.getScreenSize()<10)
			{
				scalefactorRT = ".5";
			}
			else
			{
				scalefactorRT = ".8";	
			}
			((DesignerTextSizeMethod)ViewWrappers.get("bok").vw).setTextSize((float)((ViewWrappers.get("bok").vw.getHeight()*Double.parseDouble(scalefactorRT))));		
			((DesignerTextSizeMethod)ViewWrappers.get("bannuler").vw).setTextSize((float)((ViewWrappers.get("bok").vw.getHeight()*Double.parseDouble(scalefactorRT))));
			((DesignerTextSizeMethod)ViewWrappers.get("bdate").vw).setTextSize((float)((ViewWrappers.get("bok").vw.getHeight()*Double.parseDouble(scalefactorRT)*0.9)));
	}
}
