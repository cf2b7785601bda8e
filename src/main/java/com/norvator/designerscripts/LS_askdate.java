/*
 * Lays out a dialog for the given width and height. View ad1 gets a box in fixed screen fractions,
 * the square buttons bquitter and bok are sized from ad1's height and set under its two edges, and
 * label1 goes above ad1. Each step reads positions set earlier on ad1 or bquitter, so the order
 * matters.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_askdate
{
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> v, int width, int height, float scale)
	{
		// Every file here sets the same 0.3 scale rate before sizing anything.
		LayoutBuilder.setScaleRate(0.3);
		v.get("ad1").vw.setWidth((int)((0.3)*(width)));
		v.get("ad1").vw.setHeight((int)((0.15)*(height)));
		// A left of 0.35 plus a width of 0.3 leaves 0.35 on the right, so ad1 is centred: on
		// 1000x800 it is 300x120 at left 350, top 200.
		v.get("ad1").vw.setTop((int)(0.25*height));
		v.get("ad1").vw.setLeft((int)(0.35*width));

		// adjust the cancel and OK button size/top/left
		String sadj = BA.NumberToString(v.get("ad1").vw.getHeight() * 1.2);
		// Side is 1.2 times ad1's height, so 144 for a 120-pixel ad1.
		v.get("bquitter").vw.setHeight((int)Double.parseDouble(sadj));
		v.get("bquitter").vw.setWidth((int)Double.parseDouble(sadj));
		v.get("bok").vw.setHeight(v.get("bquitter").vw.getHeight());
		v.get("bok").vw.setWidth(v.get("bquitter").vw.getWidth());
		v.get("bquitter").vw.setLeft(v.get("ad1").vw.getLeft());
		// Lines bok's right edge up with ad1's right edge: 350+300-144 = 506.
		v.get("bok").vw.setLeft((int)(v.get("ad1").vw.getLeft()+
				v.get("ad1").vw.getWidth()-
				Double.parseDouble(sadj)));
		v.get("bquitter").vw.setTop((int)(v.get("ad1").vw.getTop()+
				v.get("ad1").vw.getHeight()+
				10d));
		v.get("bok").vw.setTop(v.get("bquitter").vw.getTop());

		// place the label above ad1 and center it horizontally
		v.get("label1").vw.setTop((int)(v.get("ad1").vw.getTop()-
				10d-
				v.get("label1").vw.getHeight()-10d));
		// label1 keeps its own size and is centred across the full width: a 200-wide label on
		// width 1000 gets left 400.
		v.get("label1").vw.setLeft((int)((1.0*width-v.get("label1").vw.getWidth())/2.0));

	}
}
