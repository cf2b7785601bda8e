/*
 * Lays out a full-screen view. The heading label1 spans the top, and four equal columns panel1 to
 * panel4 each hold a label, a listview and a btest button below it. The bcancel and bok buttons
 * share the bottom row. The height under label1 is split into sevenths: one seventh is the height
 * of the bottom and btest buttons, and the columns take what is left after gaps. panel1's children
 * are sized first, and the other columns copy panel1, label2 and listview1, so those must be set
 * before the copies.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_assport
{
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> v, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3);

		// label1's height is not set here, and everything below depends on its existing value.
		v.get("label1").vw.setWidth((int)((1.0)*(width)));
		v.get("label1").vw.setTop(0);
		v.get("label1").vw.setLeft(0);

		// the cancel and ok buttons
		String sadj = BA.NumberToString(((1.0*height)-v.get("label1").vw.getHeight())/7.0);
		// sadj is one seventh of the space under label1: height 800 with a 100-high label1 gives
		// 100.
		v.get("bcancel").vw.setHeight((int)Double.parseDouble(sadj));
		v.get("btest1").vw.setHeight(v.get("bcancel").vw.getHeight());
		v.get("btest2").vw.setHeight(v.get("bcancel").vw.getHeight());;
		v.get("btest3").vw.setHeight(v.get("bcancel").vw.getHeight());;
		v.get("btest4").vw.setHeight(v.get("bcancel").vw.getHeight());;
		// Two equal buttons with 5-pixel margins at both edges and between them: (1000-15)/2 =
		// 492, so bok starts at 5+492+5 = 502.
		v.get("bcancel").vw.setWidth((int)((1.0*width-15.0)/2.0));
		v.get("bcancel").vw.setLeft(5);
		// Keeps bcancel's bottom 5 pixels above the screen bottom, and bok copies this top.
		v.get("bcancel").vw.setTop((int)(1.0*height-v.get("bcancel").vw.getHeight()-5.0));

		v.get("bok").vw.setHeight((int)Double.parseDouble(sadj));
		v.get("bok").vw.setWidth((int)((1.0*width-15.0)/2.0));
		v.get("bok").vw.setLeft((int)(v.get("bcancel").vw.getLeft()+v.get("bcancel").vw.getWidth()+5.0));
		v.get("bok").vw.setTop(v.get("bcancel").vw.getTop());

		// the 4 main panels and their content
		String swidth, sheight;
		// Four columns and five 5-pixel gaps: (1000-25)/4 = 243.75, which becomes 243 when cast.
		swidth = BA.NumberToString((1.0*width-25.0)/4.0);
		// Column height is what remains below label1 after one button height and 20 pixels:
		// 800-100-100-20 = 580.
		sheight = BA.NumberToString(1.0*height - v.get("label1").vw.getHeight() -Double.parseDouble(sadj)-20.0);
		v.get("panel1").vw.setWidth((int)Double.parseDouble(swidth));
		v.get("panel1").vw.setHeight((int)Double.parseDouble(sheight));
		v.get("panel1").vw.setTop((int)(v.get("label1").vw.getHeight()+10.0));
		v.get("panel1").vw.setLeft(5);
		v.get("label2").vw.setLeft(5);
		v.get("label2").vw.setTop(5);
		v.get("label2").vw.setWidth((int)(Double.parseDouble(swidth)-20.0));
		v.get("listview1").vw.setLeft(10);
		v.get("listview1").vw.setWidth((int)(v.get("panel1").vw.getWidth()-20.0));
		v.get("listview1").vw.setTop((int)(v.get("label2").vw.getHeight()+10.0));
		// listview1 fills the column less label2, the btest button under it and the gaps; with
		// label2 30 high, 580-30-20-100-5 = 425. btest1's height must already come from sadj for
		// this.
		v.get("listview1").vw.setHeight((int)(Double.parseDouble(sheight)-v.get("label2").vw.getHeight()-20.0-v.get("btest1").vw.getHeight()-5.0));
		v.get("btest1").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("btest1").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("btest2").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("btest3").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("btest4").vw.setWidth(v.get("listview1").vw.getWidth());

		v.get("panel2").vw.setWidth(v.get("panel1").vw.getWidth());
		v.get("panel2").vw.setHeight(v.get("panel1").vw.getHeight());
		v.get("panel2").vw.setTop(v.get("panel1").vw.getTop());
		// Column lefts step by the unrounded column width plus 5: 5, w+10, 2w+15 and 3w+20. These
		// match the five gaps counted in swidth.
		v.get("panel2").vw.setLeft((int)(Double.parseDouble(swidth)+10));
		v.get("label3").vw.setLeft(5);
		v.get("label3").vw.setTop(5);
		v.get("label3").vw.setWidth(v.get("label2").vw.getWidth());
		v.get("listview2").vw.setTop(v.get("listview1").vw.getTop());
		v.get("listview2").vw.setLeft(10);
		v.get("listview2").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("listview2").vw.setHeight(v.get("listview1").vw.getHeight());

		v.get("panel3").vw.setWidth(v.get("panel1").vw.getWidth());
		v.get("panel3").vw.setHeight(v.get("panel1").vw.getHeight());
		v.get("panel3").vw.setTop(v.get("panel1").vw.getTop());
		v.get("panel3").vw.setLeft((int)(2.0*Double.parseDouble(swidth)+15.0));
		v.get("label4").vw.setLeft(5);
		v.get("label4").vw.setTop(5);
		v.get("label4").vw.setWidth(v.get("label2").vw.getWidth());
		v.get("listview3").vw.setTop(v.get("listview1").vw.getTop());
		v.get("listview3").vw.setLeft(10);
		v.get("listview3").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("listview3").vw.setHeight(v.get("listview1").vw.getHeight());

		v.get("panel4").vw.setWidth(v.get("panel1").vw.getWidth());
		v.get("panel4").vw.setHeight(v.get("panel1").vw.getHeight());
		v.get("panel4").vw.setTop(v.get("panel1").vw.getTop());
		v.get("panel4").vw.setLeft((int)(3.0*Double.parseDouble(swidth)+20.0));
		v.get("label5").vw.setLeft(5);
		v.get("label5").vw.setTop(5);
		v.get("label5").vw.setWidth(v.get("label2").vw.getWidth());
		v.get("listview4").vw.setTop(v.get("listview1").vw.getTop());
		v.get("listview4").vw.setLeft(10);
		v.get("listview4").vw.setWidth(v.get("listview1").vw.getWidth());
		v.get("listview4").vw.setHeight(v.get("listview1").vw.getHeight());

		// size the text of the cancel and ok buttons
		String factor;
		// The factor is 0.5 when LayoutBuilder reports a screen size under 7 and 0.8 otherwise. A
		// 100-high bok on a small screen gets text size 50, and bcancel uses bok's height, which
		// is the same.
		if (LayoutBuilder.getScreenSize() < 7)
		{
			factor = ".5";
		}
		else
		{
			factor = ".8";
		}
		((DesignerTextSizeMethod)v.get("bok").vw).setTextSize((float)(v.get("bok").vw.getHeight()*Double.parseDouble(factor)));
		((DesignerTextSizeMethod)v.get("bcancel").vw).setTextSize((float)(v.get("bok").vw.getHeight()*Double.parseDouble(factor)));

		v.get("btest1").vw.setLeft(10);
		v.get("btest2").vw.setLeft(10);
		v.get("btest3").vw.setLeft(10);
		v.get("btest4").vw.setLeft(10);
		// Puts btest1 5 pixels under listview1. The other three copy its top, which fits their
		// columns because every listview shares listview1's top and height.
		v.get("btest1").vw.setTop((int)(v.get("listview1").vw.getTop()+v.get("listview1").vw.getHeight()+5.0));
		v.get("btest2").vw.setTop(v.get("btest1").vw.getTop());
		v.get("btest3").vw.setTop(v.get("btest1").vw.getTop());
		v.get("btest4").vw.setTop(v.get("btest1").vw.getTop());

	}
}
