/*
 * Lays out a heading label, a panel holding a header and a list, and three equal buttons along the
 * bottom edge. Button heights are set first because the panel height subtracts one of them. The
 * header and label heights are read as the views already carry them.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listeatt {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		double sW, wPercent;
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//Settings***
		sW = (1.0);
		//label1***
		views.get("label1").vw.setWidth((int)((width*sW))-10);
		views.get("label1").vw.setLeft(5);
		views.get("label1").vw.setTop(5);
		//buttonadd***
		views.get("buttonadd").vw.setHeight((int)((1.0*height)/7));
		//buttoneffacer***
		views.get("buttoneffacer").vw.setHeight((int)((1.0*height)/7));
		//btl_quit***
		views.get("btl_quit").vw.setHeight(((int)((1.0*height)/7)));
		//////paneldialog***
		views.get("paneldialog").vw.setWidth((int)((sW*width))-10);
		views.get("paneldialog").vw.setLeft(5);
		views.get("paneldialog").vw.setTop((int) ((views.get("label1").vw.getHeight()) + (10.0)));
		// With height 700, each button is 700 / 7 = 100 high, so the panel gets 700 - 100 - 20 =
		// 580 minus the header and label heights. This reads buttoneffacer's height, so the button
		// heights above must already be set.
		views.get("paneldialog").vw.setHeight((int) (((sW*height)) - views.get("buttoneffacer").vw.getHeight() - views.get("header").vw.getHeight() - views.get("label1").vw.getHeight() - (10.0*2)));
		//Header***
		views.get("header").vw.setWidth((int) (views.get("paneldialog").vw.getWidth()-2));
		views.get("header").vw.setLeft(1);
		views.get("header").vw.setTop(1);
		//listview1***
		views.get("listview1").vw.setWidth((int) (views.get("paneldialog").vw.getWidth()-2));
		views.get("listview1").vw.setLeft(1);
		views.get("listview1").vw.setTop((views.get("header").vw.getTop())+ (views.get("header").vw.getHeight()));
		// The list starts under the header and is shorter than the panel by the header height plus
		// 20 pixels.
		views.get("listview1").vw.setHeight((int) (views.get("paneldialog").vw.getHeight() - views.get("header").vw.getHeight() - (10.0*2)));
		//buttonadd***
		wPercent = (1.0);
		// The three buttons share the width minus 20: for width 1080, each is (1080 - 20) / 3 =
		// 353.33, truncated to 353.
		views.get("buttonadd").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((((wPercent)*width)-20.0)/3))));
		//buttoneffacer***
		views.get("buttoneffacer").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((((wPercent)*width)-20.0)/3))));
		//btl_quit***
		views.get("btl_quit").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((((wPercent)*width)-20.0)/3))));
		//buttonadd***
		views.get("buttonadd").vw.setLeft(5);
		// The buttons sit 5 pixels above the bottom edge: with height 700 and 100-pixel buttons,
		// their top is 595.
		views.get("buttonadd").vw.setTop((int) ((1.0*height) - views.get("buttoneffacer").vw.getHeight() - 5));
		//buttoneffacer***
		views.get("buttoneffacer").vw.setLeft((int) ((views.get("buttonadd").vw.getLeft())+ (1.0*Double.parseDouble(BA.NumberToString((((wPercent)*width)-20.0)/3)))+ (5.0)));
		views.get("buttoneffacer").vw.setTop(views.get("buttonadd").vw.getTop());
		//btl_quit***
		views.get("btl_quit").vw.setLeft((int) ((5) + (views.get("buttonadd").vw.getLeft())+ (2.0*Double.parseDouble(BA.NumberToString((((wPercent)*width)-20.0)/3)))+ (5.0)));
		// Both lefts use the unrounded button width: buttoneffacer starts at 5 + 353.33 + 5,
		// truncated to 363, and btl_quit at 5 + 5 + 706.67 + 5, truncated to 721, so it ends at
		// 1074.
		views.get("btl_quit").vw.setTop(views.get("buttonadd").vw.getTop());
	}
}
