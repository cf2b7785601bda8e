/*
 * Lays out an entry form in the left part of the screen, where panel1 is half the width less 5 and
 * the full height. label10 is as wide as panel1, and two square buttons, bok and bannuler, sit in
 * its bottom-right corner. The height left after the button row, label10 and 60 of gaps is split
 * into ten units that set the heights of the form's labels and entries, with enote1 getting two
 * units. Rows are stacked one unit plus 10 apart below label10. Labels sit in a column at left 10,
 * entries start to the right of label2, and some labels and entries are right-aligned on the same
 * rows.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resvadd{

	/**
	 * Each named view must be in the map; a missing name makes get return null and the .vw access
	 * throws.
	 */
	public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsAndAnchors, int width,int height, float SceenDensity) {
	LayoutBuilder.setScaleRate(0.3);
	// Width 1000 gives a 495-wide panel, and height 700 gives a 700-high one.
	designerViewsAndAnchors.get("panel1").vw.setWidth((int)((width*.5-5)));
	designerViewsAndAnchors.get("panel1").vw.setHeight((int)((height*1)));
	designerViewsAndAnchors.get("panel1").vw.setLeft((int)(0));
	designerViewsAndAnchors.get("panel1").vw.setTop((int)(0));
	designerViewsAndAnchors.get("label10").vw.setWidth((int)(designerViewsAndAnchors.get("panel1").vw.getWidth()));
	// One seventh of the panel height, held as text and parsed back at each use: 700 gives 100,
	// the side of each square button.
	String buttonheight = BA.NumberToString((designerViewsAndAnchors.get("panel1").vw.getHeight() / 7.0));
	designerViewsAndAnchors.get("bannuler").vw.setHeight((int)(Double.parseDouble(buttonheight)));
	designerViewsAndAnchors.get("bannuler").vw.setWidth((int)(Double.parseDouble(buttonheight)));
	designerViewsAndAnchors.get("bok").vw.setWidth((int)(Double.parseDouble(buttonheight)));
	designerViewsAndAnchors.get("bok").vw.setHeight((int)(Double.parseDouble(buttonheight)));
	// bok sits 5 in from the panel's right and bottom edges, for example at left 390 and top 595,
	// and bannuler sits one button plus 5 to its left, at 285.
	designerViewsAndAnchors.get("bok").vw.setLeft((int)(designerViewsAndAnchors.get("panel1").vw.getWidth()-Double.parseDouble(buttonheight)-5));
	designerViewsAndAnchors.get("bok").vw.setTop((int)(designerViewsAndAnchors.get("panel1").vw.getHeight()-designerViewsAndAnchors.get("bok").vw.getHeight()-5));
	designerViewsAndAnchors.get("bannuler").vw.setTop((int)(designerViewsAndAnchors.get("bok").vw.getTop()));
	designerViewsAndAnchors.get("bannuler").vw.setLeft((int)(designerViewsAndAnchors.get("bok").vw.getLeft()-Double.parseDouble(buttonheight)-5));
	// The height left for the form after the buttons, label10 and 60 of gaps, split into ten: with
	// a panel height of 700, buttons of 100 and label10 at 40, (700 - 100 - 40 - 60) / 10 = 50.
	// label10's height is read as it comes in the map.
	String labelheigth = BA.NumberToString((designerViewsAndAnchors.get("panel1").vw.getHeight() - Double.parseDouble(buttonheight) - designerViewsAndAnchors.get("label10").vw.getHeight() - 60) / 10);
	designerViewsAndAnchors.get("label2").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label3").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label4").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label5").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label6").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label7").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label8").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label9").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("label11").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("eadresse").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("ecp").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("eemail").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("enom").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	// enote1 spans two units, for example 100 when the unit is 50.
	designerViewsAndAnchors.get("enote1").vw.setHeight((int)(Double.parseDouble(labelheigth) * 2));
	designerViewsAndAnchors.get("eprov").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("ephone").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("eville").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	designerViewsAndAnchors.get("epers").vw.setHeight((int)(Double.parseDouble(labelheigth)));
	// Rows start 20 below label10, and each following row adds one unit plus 10; with label10 at
	// 40 and a unit of 50, the tops are 60, 120, 180, 240, 300, 360 and 420.
	designerViewsAndAnchors.get("label2").vw.setTop((int)(designerViewsAndAnchors.get("label10").vw.getHeight() + 20));
	designerViewsAndAnchors.get("label8").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth) * 1 + 10));
	designerViewsAndAnchors.get("label6").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth) * 2 + 20));
	designerViewsAndAnchors.get("label7").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth) * 3 + 30));
	designerViewsAndAnchors.get("label3").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth) * 4 + 40));
	designerViewsAndAnchors.get("label4").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth)*5 + 50));
	// label5 shares label4's row.
	designerViewsAndAnchors.get("label5").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth)*5 + 50));
	// label11 shares label6's row and is later placed to the right of ephone.
	designerViewsAndAnchors.get("label11").vw.setTop((int)(designerViewsAndAnchors.get("label6").vw.getTop()));
	designerViewsAndAnchors.get("label9").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop() + Double.parseDouble(labelheigth)*6 + 60));
	// Each entry takes the top of the label on its row; eheure and label14 join eemail's row, and
	// epers joins label11's.
	designerViewsAndAnchors.get("enom").vw.setTop((int)(designerViewsAndAnchors.get("label2").vw.getTop()));
	designerViewsAndAnchors.get("eemail").vw.setTop((int)(designerViewsAndAnchors.get("label8").vw.getTop()));
	designerViewsAndAnchors.get("label14").vw.setTop((int)(designerViewsAndAnchors.get("eemail").vw.getTop()));
	designerViewsAndAnchors.get("eheure").vw.setTop((int)(designerViewsAndAnchors.get("eemail").vw.getTop()));
	designerViewsAndAnchors.get("ephone").vw.setTop((int)(designerViewsAndAnchors.get("label6").vw.getTop()));
	designerViewsAndAnchors.get("eadresse").vw.setTop((int)(designerViewsAndAnchors.get("label7").vw.getTop()));
	designerViewsAndAnchors.get("eville").vw.setTop((int)(designerViewsAndAnchors.get("label3").vw.getTop()));
	designerViewsAndAnchors.get("eprov").vw.setTop((int)(designerViewsAndAnchors.get("label4").vw.getTop()));
	designerViewsAndAnchors.get("ecp").vw.setTop((int)(designerViewsAndAnchors.get("label4").vw.getTop()));
	// enote1 starts on the last row, for example at 420, and with its 100 height ends at 520,
	// above the buttons at 595.
	designerViewsAndAnchors.get("enote1").vw.setTop((int)(designerViewsAndAnchors.get("label9").vw.getTop()));
	designerViewsAndAnchors.get("epers").vw.setTop((int)(designerViewsAndAnchors.get("label11").vw.getTop()));
	designerViewsAndAnchors.get("label2").vw.setLeft((int)(10));
	designerViewsAndAnchors.get("label6").vw.setLeft((int)(10));
	designerViewsAndAnchors.get("label7").vw.setLeft((int)(10));
	designerViewsAndAnchors.get("label3").vw.setLeft((int)(10));
	designerViewsAndAnchors.get("label4").vw.setLeft((int)(10));
	designerViewsAndAnchors.get("label9").vw.setLeft((int)(10));
	// Entries start 10 to the right of label2, whose width this method does not set.
	designerViewsAndAnchors.get("enom").vw.setLeft((int)(designerViewsAndAnchors.get("label2").vw.getLeft() + designerViewsAndAnchors.get("label2").vw.getWidth() + 10));
	designerViewsAndAnchors.get("eemail").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft()));
	designerViewsAndAnchors.get("ephone").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft()));
	designerViewsAndAnchors.get("eadresse").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft()));
	designerViewsAndAnchors.get("eville").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft()));
	designerViewsAndAnchors.get("eprov").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft()));
	designerViewsAndAnchors.get("enote1").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft()));
	designerViewsAndAnchors.get("ecp").vw.setLeft((int)(designerViewsAndAnchors.get("eville").vw.getLeft() + designerViewsAndAnchors.get("eville").vw.getWidth() - designerViewsAndAnchors.get("ecp").vw.getWidth()));
	// Fills the panel after the label column and three gaps of 10: 495 - 100 - 30 = 365 when
	// label2 is 100 wide, so enom spans 120 to 485.
	designerViewsAndAnchors.get("enom").vw.setWidth((int)(designerViewsAndAnchors.get("panel1").vw.getWidth() - designerViewsAndAnchors.get("label2").vw.getWidth() - 30));
	// eemail takes half of enom's width, for example 182 after truncation, which leaves room for
	// label14 5 past its right edge.
	designerViewsAndAnchors.get("eemail").vw.setWidth((int)(designerViewsAndAnchors.get("enom").vw.getWidth() / 2.0));
	designerViewsAndAnchors.get("eadresse").vw.setWidth((int)(designerViewsAndAnchors.get("enom").vw.getWidth()));
	designerViewsAndAnchors.get("eville").vw.setWidth((int)(designerViewsAndAnchors.get("enom").vw.getWidth()));
	designerViewsAndAnchors.get("enote1").vw.setWidth((int)(designerViewsAndAnchors.get("enom").vw.getWidth()));
	designerViewsAndAnchors.get("label5").vw.setLeft((int)(designerViewsAndAnchors.get("ecp").vw.getLeft() - designerViewsAndAnchors.get("label5").vw.getWidth() - 5));
	designerViewsAndAnchors.get("label14").vw.setLeft((int)(designerViewsAndAnchors.get("eemail").vw.getLeft() + designerViewsAndAnchors.get("eemail").vw.getWidth() + 5));
	// eheure, epers and ecp are right-aligned to enom's right edge by subtracting their own
	// widths, which this method does not set.
	designerViewsAndAnchors.get("eheure").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft() + designerViewsAndAnchors.get("enom").vw.getWidth() - designerViewsAndAnchors.get("eheure").vw.getWidth()));
	designerViewsAndAnchors.get("label11").vw.setLeft((int)(designerViewsAndAnchors.get("ephone").vw.getLeft() + designerViewsAndAnchors.get("ephone").vw.getWidth() + 5));
	designerViewsAndAnchors.get("epers").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft() + designerViewsAndAnchors.get("enom").vw.getWidth() - designerViewsAndAnchors.get("epers").vw.getWidth()));
	// label5 sits 5 to the right of eprov, whose width this method does not set.
	designerViewsAndAnchors.get("label5").vw.setLeft((int)(designerViewsAndAnchors.get("eprov").vw.getLeft() + designerViewsAndAnchors.get("eprov").vw.getWidth() + 5));
	designerViewsAndAnchors.get("ecp").vw.setLeft((int)(designerViewsAndAnchors.get("enom").vw.getLeft() + designerViewsAndAnchors.get("enom").vw.getWidth() - designerViewsAndAnchors.get("ecp").vw.getWidth()));
	// Screens reported under 10 get ratio .5 and others get .8; both buttons get that ratio times
	// bannuler's height, for example 50 or 80 for a 100-high button.
	String fratio = (LayoutBuilder.getScreenSize() < 10)?".5":".8";
	((LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("bok").vw).setTextSize((float)(Double.parseDouble(fratio)*(designerViewsAndAnchors.get("bannuler").vw.getHeight())));
	((LayoutBuilder.DesignerTextSizeMethod)designerViewsAndAnchors.get("bannuler").vw).setTextSize((float)(Double.parseDouble(fratio)*(designerViewsAndAnchors.get("bannuler").vw.getHeight())));

}
}
