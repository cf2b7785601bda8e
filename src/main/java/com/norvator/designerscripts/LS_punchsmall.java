/*
 * Builds a PIN-style keypad screen: a full-width title bar, then a centered panel holding a text
 * field above a 4 x 3 grid of square buttons. The grid runs 1 2 3, 4 5 6, 7 8 9, and then del 0
 * ok. A single side length, taille, is derived from panel1's height and reused for every button's
 * size and for every row and column offset, with 5 px gaps. The text size of the two action
 * buttons is scaled from the button height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_punchsmall{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

LayoutBuilder.setScaleRate(0.3D);
views.get("logintitle").vw.setWidth((int) (1.00D * width - 10.00D));
views.get("logintitle").vw.setLeft(5);
views.get("logintitle").vw.setTop(5);
views.get("logintitle").vw.setHeight((int) (0.10D * height));


views.get("panel1").vw.setWidth((int) (width * .4D));
views.get("panel1").vw.setHeight((int) (height * .8D));

// size of one keypad button
String taille = BA.NumberToString((views.get("panel1").vw.getHeight() - 45.00D - views.get("edittextlogin").vw.getHeight()) / 4.5D);
		
		// taille was computed from edittextlogin's height as loaded, before it is set to taille /
		// 2 below. With panel1 at 400 x 480 and a loaded height of 50, taille is (480 - 45 - 50) /
		// 4.5 ≈ 85.56.
		views.get("edittextlogin").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 2d));

// Each of the 13 keys becomes a square whose side is taille truncated to int, 85 in the example.
views.get("loginb0").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb0").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb1").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb2").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb3").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb4").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb5").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb6").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb7").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb8").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginb9").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginbdel").vw.setWidth((int) Double.parseDouble(taille));
views.get("loginbuttonok").vw.setWidth((int) Double.parseDouble(taille));


views.get("loginb0").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb1").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb2").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb3").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb4").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb5").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb6").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb7").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb8").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginb9").vw.setHeight((int) Double.parseDouble(taille));

// In the example, half of 85.56 truncates to 42.
views.get("edittextlogin").vw.setHeight((int) (Double.parseDouble(taille) / 2d));

views.get("loginbdel").vw.setHeight((int) Double.parseDouble(taille));
views.get("loginbuttonok").vw.setHeight((int) Double.parseDouble(taille));


// This centers panel1 horizontally and places it 10 px below the title; width 1000 gives a left of
// 300.
views.get("panel1").vw.setLeft((int) ((1.00D * width - views.get("panel1").vw.getWidth()) / 2d));
views.get("panel1").vw.setTop((int) (views.get("logintitle").vw.getHeight() + 10d));

views.get("edittextlogin").vw.setTop(10);
// Row tops step by taille + 5 from the first row, computed from the unrounded taille. In the
// example they are 57, 147, 238 and 328, so the last row ends at 413, inside the 480 px panel.
views.get("loginb1").vw.setTop((int) (views.get("edittextlogin").vw.getTop() + views.get("edittextlogin").vw.getHeight() + 5d));
views.get("loginb2").vw.setTop(views.get("loginb1").vw.getTop());
views.get("loginb3").vw.setTop(views.get("loginb1").vw.getTop());
views.get("loginb4").vw.setTop((int) (views.get("loginb1").vw.getTop() + Double.parseDouble(taille) + 5d));
views.get("loginb5").vw.setTop(views.get("loginb4").vw.getTop());
views.get("loginb6").vw.setTop(views.get("loginb4").vw.getTop());
views.get("loginb7").vw.setTop((int) (views.get("loginb1").vw.getTop() + 2d * Double.parseDouble(taille) + 10d));
views.get("loginb8").vw.setTop(views.get("loginb7").vw.getTop());
views.get("loginb9").vw.setTop(views.get("loginb7").vw.getTop());
views.get("loginbdel").vw.setTop((int) (views.get("loginb1").vw.getTop() + 3d * Double.parseDouble(taille) + 15d));
views.get("loginb0").vw.setTop(views.get("loginbdel").vw.getTop());
views.get("loginbuttonok").vw.setTop(views.get("loginbdel").vw.getTop());


views.get("edittextlogin").vw.setLeft((int) ((views.get("panel1").vw.getWidth() - views.get("edittextlogin").vw.getWidth()) / 2d));

// This centers the three columns of width taille and two 5 px gaps in panel1; 400 gives (400 -
// 256.67 - 10) / 2 = 66, then 156 and 247.
views.get("loginb7").vw.setLeft((int) ((views.get("panel1").vw.getWidth() - 3d * Double.parseDouble(taille) - 10d) / 2d));
views.get("loginb8").vw.setLeft((int) (views.get("loginb7").vw.getLeft() + Double.parseDouble(taille) + 5d));
views.get("loginb9").vw.setLeft((int) (views.get("loginb7").vw.getLeft() + 2d * Double.parseDouble(taille) + 10d));
views.get("loginb4").vw.setLeft(views.get("loginb7").vw.getLeft());


views.get("loginb5").vw.setLeft(views.get("loginb8").vw.getLeft());
views.get("loginb6").vw.setLeft(views.get("loginb9").vw.getLeft());
views.get("loginb1").vw.setLeft(views.get("loginb7").vw.getLeft());
views.get("loginb2").vw.setLeft(views.get("loginb8").vw.getLeft());
views.get("loginb3").vw.setLeft(views.get("loginb9").vw.getLeft());
views.get("loginbdel").vw.setLeft(views.get("loginb7").vw.getLeft());
views.get("loginb0").vw.setLeft(views.get("loginb8").vw.getLeft());
views.get("loginbuttonok").vw.setLeft(views.get("loginb9").vw.getLeft());



// text size as a fraction of the button height, larger on big screens
String handredpercent;
		// Below a screen size of 10 the factor is 0.5, otherwise 0.8, so an 85 px button gets text
		// size 42.5 or 68. Both action buttons use loginbdel's height, which equals
		// loginbuttonok's since both were set to taille. The cast throws ClassCastException if
		// either view does not implement DesignerTextSizeMethod.
		if(LayoutBuilder.getScreenSize()<10D) handredpercent = ".5"; else handredpercent = ".8";


		((LayoutBuilder.DesignerTextSizeMethod) views.get("loginbuttonok").vw).setTextSize((float) (views.get("loginbdel").vw.getHeight() * Double.parseDouble(handredpercent)));

		((LayoutBuilder.DesignerTextSizeMethod) views.get("loginbdel").vw).setTextSize((float) (views.get("loginbdel").vw.getHeight() * Double.parseDouble(handredpercent)));
	}
}
