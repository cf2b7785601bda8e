/*
 * Lays out a screen with a full-width label1 on top, two equal side-by-side panels below it and a
 * square bquit button centred at the bottom, using 5-pixel gaps throughout. Several values are
 * read back after being set, so the statements must keep their order.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_setupwifi {

	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> ViewWrappers, int Width, int Height, float Scale) {
		
		
		LayoutBuilder.setScaleRate(0.3);
	
			// The side of the square bquit button is 15% of Height, so 72 pixels when Height is
			// 480.
			ViewWrappers.get("bquit").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(0.15*Height))));
			ViewWrappers.get("bquit").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(0.15*Height))));
			ViewWrappers.get("label1").vw.setWidth((int)(1*Width));
			ViewWrappers.get("panel1").vw.setWidth((int)(0.5*Width-5));
			ViewWrappers.get("panel1").vw.setTop(ViewWrappers.get("label1").vw.getHeight()+5);
			// Height minus label1, bquit and three 5-pixel gaps. With Height 480 and label1 40
			// high, this gives 480-40-72-15 = 353, with the panel starting at 45.
			ViewWrappers.get("panel1").vw.setHeight((int)(1*Height-ViewWrappers.get("label1").vw.getHeight()-ViewWrappers.get("bquit").vw.getHeight()-3*5));
			ViewWrappers.get("panel2").vw.setWidth((int)(0.5*Width-5));
			ViewWrappers.get("panel2").vw.setTop(ViewWrappers.get("label1").vw.getHeight()+5);
			ViewWrappers.get("panel2").vw.setHeight((int)(1*Height-ViewWrappers.get("label1").vw.getHeight()-ViewWrappers.get("bquit").vw.getHeight()-3*5));
			// Relies on panel1's left and width being final at this point.
			ViewWrappers.get("panel2").vw.setLeft(ViewWrappers.get("panel1").vw.getLeft()+ViewWrappers.get("panel1").vw.getWidth()+5);
			ViewWrappers.get("bquit").vw.setLeft((int)((1*Width-ViewWrappers.get("bquit").vw.getWidth())/2.0));
			ViewWrappers.get("bquit").vw.setTop((int)(1*Height-ViewWrappers.get("bquit").vw.getHeight()-5));
			ViewWrappers.get("listview1").vw.setLeft(5);
			ViewWrappers.get("listview1").vw.setTop(5);
			// listview1 is inset 5 pixels on each side of panel1.
			ViewWrappers.get("listview1").vw.setHeight((int)(ViewWrappers.get("panel1").vw.getHeight()-10));
			ViewWrappers.get("listview1").vw.setWidth((int)(ViewWrappers.get("panel1").vw.getWidth()-10));
			
			ViewWrappers.get("labelinternet").vw.setLeft(5);
			ViewWrappers.get("labelinternet").vw.setWidth((int)(0.25*Width));
			// Half the bquit height: 36 pixels at Height 480, which puts the label at top 439.
			ViewWrappers.get("labelinternet").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(0.15*Height))/2d));
			ViewWrappers.get("labelinternet").vw.setTop((int)(1*Height-ViewWrappers.get("labelinternet").vw.getHeight()-5));
	
	
	}
}
