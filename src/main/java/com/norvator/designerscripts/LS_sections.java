/*
 * Lays out a menu screen with label1 across the full width at the top and a grid of equal buttons
 * in three columns below it. button1 to button9 fill three rows of three, and a fourth row holds
 * buttonquit in the middle column and button10 in the right column. Button height is the height
 * left below label1 less 35, split six ways, and button width is the width less 20, split four
 * ways. Column lefts and row tops chain from button1, so it must be placed before the others.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sections{

	/**
	 * Every named view must be in the map; a missing name makes get return null and the .vw access
	 * throws.
	 */
	public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors, int width,int height, float SceenDensity) {
	LayoutBuilder.setScaleRate(0.3);
	designerViewsAndAnchors.get("label1").vw.setWidth((int)(width*1));
	designerViewsAndAnchors.get("label1").vw.setLeft((int)(0));
	// Height 800 with a 50-high label1 gives (800 - 50 - 35) / 6 ≈ 119.17, kept as text and
	// truncated to 119 on each use.
	String bheight = BA.NumberToString((height*1.0 - designerViewsAndAnchors.get("label1").vw.getHeight() - 35) / 6);
	designerViewsAndAnchors.get("button1").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button2").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button3").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button4").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button5").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button6").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button7").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button8").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button9").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("button10").vw.setHeight((int)(Double.parseDouble(bheight)));
	designerViewsAndAnchors.get("buttonquit").vw.setHeight((int)(Double.parseDouble(bheight)));
	// Width 480 gives (480 - 20) / 4 = 115.
	String bwidth = BA.NumberToString((width*1.0 - 20) / 4);
	designerViewsAndAnchors.get("button1").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button2").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button3").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button4").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button5").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button6").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button7").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button8").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button9").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("button10").vw.setWidth((int)(Double.parseDouble(bwidth)));
	designerViewsAndAnchors.get("buttonquit").vw.setWidth((int)(Double.parseDouble(bwidth)));
	// Left edge of the first column: with width 480, (480 - 345 - 20) / 2 = 57.5 truncates to 57,
	// and the second and third columns then start at 177 and 297.
	designerViewsAndAnchors.get("button1").vw.setLeft((int)(((width*1) - Double.parseDouble(bwidth) * 3 - 20) / 2));
	designerViewsAndAnchors.get("button4").vw.setLeft((int)(designerViewsAndAnchors.get("button1").vw.getLeft()));
	designerViewsAndAnchors.get("button7").vw.setLeft((int)(designerViewsAndAnchors.get("button1").vw.getLeft()));
	designerViewsAndAnchors.get("button2").vw.setLeft((int)(designerViewsAndAnchors.get("button1").vw.getLeft() + Double.parseDouble(bwidth) + 5));
	designerViewsAndAnchors.get("button5").vw.setLeft((int)(designerViewsAndAnchors.get("button2").vw.getLeft()));
	designerViewsAndAnchors.get("button8").vw.setLeft((int)(designerViewsAndAnchors.get("button2").vw.getLeft()));
	designerViewsAndAnchors.get("button3").vw.setLeft((int)(designerViewsAndAnchors.get("button1").vw.getLeft() + Double.parseDouble(bwidth) * 2+10));
	designerViewsAndAnchors.get("button6").vw.setLeft((int)(designerViewsAndAnchors.get("button3").vw.getLeft()));
	designerViewsAndAnchors.get("button9").vw.setLeft((int)(designerViewsAndAnchors.get("button3").vw.getLeft()));
	designerViewsAndAnchors.get("buttonquit").vw.setLeft((int)(designerViewsAndAnchors.get("button2").vw.getLeft()));
	// The grid starts 105 below label1's height, for example at 155 for a 50-high label1.
	designerViewsAndAnchors.get("button1").vw.setTop((int)(designerViewsAndAnchors.get("label1").vw.getHeight()+5+100));
	designerViewsAndAnchors.get("button2").vw.setTop((int)(designerViewsAndAnchors.get("button1").vw.getTop()));
	designerViewsAndAnchors.get("button3").vw.setTop((int)(designerViewsAndAnchors.get("button1").vw.getTop()));
	// Row tops add whole multiples of the unrounded bheight plus 5 per gap before truncating: 155
	// + 119.17 + 5 gives 279, and the third and fourth rows get 403 and 527.
	designerViewsAndAnchors.get("button4").vw.setTop((int)(designerViewsAndAnchors.get("button1").vw.getTop() + Double.parseDouble(bheight) + 5));
	designerViewsAndAnchors.get("button5").vw.setTop((int)(designerViewsAndAnchors.get("button4").vw.getTop()));
	designerViewsAndAnchors.get("button6").vw.setTop((int)(designerViewsAndAnchors.get("button4").vw.getTop()));
	designerViewsAndAnchors.get("button7").vw.setTop((int)(designerViewsAndAnchors.get("button1").vw.getTop() + Double.parseDouble(bheight) * 2 + 10));
	designerViewsAndAnchors.get("button8").vw.setTop((int)(designerViewsAndAnchors.get("button7").vw.getTop()));
	designerViewsAndAnchors.get("button9").vw.setTop((int)(designerViewsAndAnchors.get("button7").vw.getTop()));
	// buttonquit takes the fourth row in the middle column; button10 then copies button9's column
	// and buttonquit's top.
	designerViewsAndAnchors.get("buttonquit").vw.setTop((int)(designerViewsAndAnchors.get("button1").vw.getTop() + Double.parseDouble(bheight) * 3 + 15));
	designerViewsAndAnchors.get("button10").vw.setLeft((int)(designerViewsAndAnchors.get("button9").vw.getLeft()));
	designerViewsAndAnchors.get("button10").vw.setTop((int)(designerViewsAndAnchors.get("buttonquit").vw.getTop()));

}
}
