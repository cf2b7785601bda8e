/*
 * Lays out a note or comment screen as a panel that is half the screen wide and centered, holding
 * a title, a text field, a price field with a checkbox beside it, a list area, and a row of three
 * buttons along the bottom. Each view is looked up by key in the views map, and a missing key
 * throws NullPointerException. Most positions are computed from sizes set a few lines earlier, so
 * moving a statement can make it read a value that has not been set yet.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_notegenerale{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

LayoutBuilder.setScaleRate(0.3D);
		
		views.get("panel1").vw.setWidth((int) (width * .50D));
		// This reads panel1's height before the next statement resizes it, so the two bottom
		// buttons each get 10% of the height panel1 had when loaded, not 10% of height - 10.
		String hauteursomme = BA.NumberToString(views.get("panel1").vw.getHeight());
		
		// For example, width 1000 and height 600 give panel1 a size of 500 x 590 at left 250, top
		// 5.
		views.get("panel1").vw.setHeight((int) (height * 1.00D - 10d));
		
		views.get("panel1").vw.setLeft((int) (width * .25D));
		views.get("panel1").vw.setTop(5);
		
		// This is panel1's width minus 10, leaving a 5 px margin on each side; a 500 px panel
		// gives 490, which is shared by the title, both labels, the text field and the printer
		// panel.
		String hauteursomme1 = BA.NumberToString(views.get("panel1").vw.getWidth() - 10d);
		views.get("gfulllabeltitle").vw.setWidth((int) Double.parseDouble(hauteursomme1));
		views.get("gfulllabeltitle").vw.setLeft(5);
		views.get("gfulllabeltitle").vw.setTop(0);
		
		views.get("gfullkbutton30").vw.setHeight((int) (Double.parseDouble(hauteursomme) * 0.1d));
		
		views.get("gfullkbutton32").vw.setHeight((int) (Double.parseDouble(hauteursomme) * 0.1d));
		
		views.get("glabel1").vw.setLeft(5);
		views.get("glabel1").vw.setTop((int) (views.get("gfulllabeltitle").vw.getHeight() + 5d));
		views.get("glabel1").vw.setWidth((int) Double.parseDouble(hauteursomme1));
		
		views.get("gfulledittext1").vw.setWidth((int) Double.parseDouble(hauteursomme1));
		views.get("gfulledittext1").vw.setLeft(5);
		views.get("gfulledittext1").vw.setTop(views.get("glabel1").vw.getTop() + views.get("glabel1").vw.getHeight());
		
		views.get("glabel2").vw.setWidth((int) Double.parseDouble(hauteursomme1));
		views.get("glabel2").vw.setLeft(5);
		views.get("glabel2").vw.setTop((int) (views.get("gfulledittext1").vw.getTop() + views.get("gfulledittext1").vw.getHeight() + 10d));
		
		views.get("edittextprice").vw.setLeft(5);
		views.get("edittextprice").vw.setWidth((int) (Double.parseDouble(hauteursomme1) / 2d));
		views.get("edittextprice").vw.setTop(views.get("glabel2").vw.getTop() + views.get("glabel2").vw.getHeight());
		
		views.get("gpanelprinter").vw.setLeft(5);
		views.get("gpanelprinter").vw.setWidth((int) Double.parseDouble(hauteursomme1));
		// fills the space between the price field and the bottom buttons
		views.get("gpanelprinter").vw.setHeight((int) (1.00D * height - (views.get("gfullkbutton32").vw.getHeight() + (views.get("edittextprice").vw.getTop() + views.get("edittextprice").vw.getHeight()) + 30.00D)));
		// With the height set above, the panel's bottom sits at height - button32 height - 25, and
		// button32's top below works out to height - button32 height - 20, which leaves a 5 px
		// gap.
		views.get("gpanelprinter").vw.setTop((int) (views.get("edittextprice").vw.getTop() + views.get("edittextprice").vw.getHeight() + 5d));
		
		views.get("glabel3").vw.setLeft(0);
		views.get("glabel3").vw.setTop(0);
		views.get("glabel3").vw.setWidth(views.get("gpanelprinter").vw.getWidth());
		
		views.get("fulllv").vw.setWidth((int) (views.get("gpanelprinter").vw.getWidth() - 10d));
		views.get("fulllv").vw.setLeft(5);
		// Placed directly under glabel3, this height leaves 5 px free at the bottom of
		// gpanelprinter.
		views.get("fulllv").vw.setHeight((int) (views.get("gpanelprinter").vw.getHeight() - views.get("glabel3").vw.getHeight() - 5d));
		views.get("fulllv").vw.setTop(views.get("glabel3").vw.getTop() + views.get("glabel3").vw.getHeight());
		
		// This is one third of the row width: a 490 px panel gives (490 - 10) / 3 = 160 per
		// button.
		String hauteursomme2 = BA.NumberToString((views.get("gpanelprinter").vw.getWidth() - 10d) / 3d);
		
		views.get("gfullkbutton32").vw.setLeft(5);
		views.get("gfullkbutton32").vw.setTop((int) (views.get("panel1").vw.getHeight() - views.get("gfullkbutton32").vw.getHeight() - 10.00D));
		
		views.get("gfullkbutton30").vw.setTop(views.get("gfullkbutton32").vw.getTop());
		
		views.get("bquitter").vw.setTop(views.get("gfullkbutton32").vw.getTop());
		
		views.get("gfullkbutton32").vw.setWidth((int) Double.parseDouble(hauteursomme2));
		
		views.get("gfullkbutton30").vw.setWidth((int) Double.parseDouble(hauteursomme2));
		
		views.get("bquitter").vw.setHeight(views.get("gfullkbutton30").vw.getHeight());
		
		views.get("bquitter").vw.setWidth((int) Double.parseDouble(hauteursomme2));
		
		// The buttons run left to right as gfullkbutton32, bquitter, gfullkbutton30, with 5 px
		// gaps; at 160 px this gives lefts of 5, 170 and 335. Each left depends on the width and
		// left set just before it.
		views.get("bquitter").vw.setLeft((int) (views.get("gfullkbutton32").vw.getWidth() + views.get("gfullkbutton32").vw.getLeft() + 5d));
		
		views.get("gfullkbutton30").vw.setLeft((int) (views.get("bquitter").vw.getWidth() + views.get("bquitter").vw.getLeft() + 5d));
		
		views.get("gcheckbox1").vw.setLeft((int) (views.get("edittextprice").vw.getLeft() + views.get("edittextprice").vw.getWidth() + 5d));
		views.get("gcheckbox1").vw.setTop(views.get("edittextprice").vw.getTop());
		views.get("gcheckbox1").vw.setHeight(views.get("edittextprice").vw.getHeight());
		// Sized so its right edge lines up with glabel2's; with 490, the price field is 245 wide,
		// and the checkbox starts at 255 and is 240 wide, ending at 495.
		views.get("gcheckbox1").vw.setWidth((int) (views.get("glabel2").vw.getWidth() - views.get("edittextprice").vw.getWidth() - 5d));
	}
}
