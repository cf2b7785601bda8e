/*
 * Places a heading label, a row of five equal-width edit fields, and two label-and-field pairs
 * stacked below them, across the full given width with 5-pixel margins. Vertical positions are
 * chained, since each view's top is read from the previous view's top and height. The heights
 * those views already carry therefore decide the spacing, and the statements must run in this
 * order.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_licence {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double sW;
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//Settings***
		sW = 1.0;
		//label1***
		views.get("licencelabel1").vw.setTop(0);
		views.get("licencelabel1").vw.setLeft(5);
		// The label spans the width minus a 5-pixel margin on each side.
		views.get("licencelabel1").vw.setWidth((int)((width*sW))-10);
		//ed1***
		views.get("ed1").vw.setWidth((int) (Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5))));
		// The five fields share the width minus six 5-pixel gaps: for width 1080, each is (1080 -
		// 30) / 5 = 210 wide.
		views.get("ed2").vw.setWidth((int) (Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5))));
		views.get("ed3").vw.setWidth((int) (Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5))));
		views.get("ed4").vw.setWidth((int) (Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5))));
		views.get("ed5").vw.setWidth((int) (Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5))));
		// The label's top is 0, so its height alone places the fields directly under it.
		views.get("ed1").vw.setTop(views.get("licencelabel1").vw.getHeight());
		views.get("ed2").vw.setTop(views.get("ed1").vw.getTop());
		views.get("ed3").vw.setTop(views.get("ed1").vw.getTop());
		views.get("ed4").vw.setTop(views.get("ed1").vw.getTop());
		views.get("ed5").vw.setTop(views.get("ed1").vw.getTop());
		views.get("ed1").vw.setLeft(5);
		// Field k starts at k - 1 field widths plus k gaps. With width 210, ed2 to ed5 start at
		// 220, 435, 650 and 865, so ed5 ends at 1075.
		views.get("ed2").vw.setLeft((int) ((1 *Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5)))+ (2.0 *5)  ));
		views.get("ed3").vw.setLeft((int) ((2 *Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5)))+ (3.0 *5)  ));
		views.get("ed4").vw.setLeft((int) ((3 *Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5)))+ (4.0 *5)  ));
		views.get("ed5").vw.setLeft((int) ((4 *Double.parseDouble(BA.NumberToString((((sW)*width)-30.0)/5)))+ (5.0 *5)  ));
		//Label2***
		views.get("licencelabel2").vw.setLeft(5);
		views.get("licencelabel2").vw.setWidth((int) ((sW)*width)-10);
		// Each label-and-field pair leaves a 5-pixel gap above the label but none between the
		// label and its field.
		views.get("licencelabel2").vw.setTop((int)((views.get("ed1").vw.getTop())+ (views.get("ed1").vw.getHeight())+ (5.0)));
		//ednom***
		views.get("ednom").vw.setLeft(5);
		views.get("ednom").vw.setWidth((int) ((sW)*width)-10);
		views.get("ednom").vw.setTop((views.get("licencelabel2").vw.getTop())+ (views.get("licencelabel2").vw.getHeight()));
		//Label3***
		views.get("licencelabel3").vw.setLeft(5);
		views.get("licencelabel3").vw.setWidth((int) ((sW)*width)-10);
		views.get("licencelabel3").vw.setTop((int)((views.get("ednom").vw.getTop())+ (views.get("ednom").vw.getHeight())+ (5.0)));
		//edaddress***
		views.get("edaddress").vw.setLeft(5);
		views.get("edaddress").vw.setWidth((int) ((sW)*width)-10);
		views.get("edaddress").vw.setTop((views.get("licencelabel3").vw.getTop())+ (views.get("licencelabel3").vw.getHeight()));
	}
}
