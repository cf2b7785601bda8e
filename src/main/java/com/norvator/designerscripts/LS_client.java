/*
 * Positions a form's views for the given width and height: a list inside a panel on the right 60%
 * of the screen, two square buttons in the bottom-right corner, and a left column of labels each
 * paired with one or two edit fields. Each view is fetched by its lowercase name and resized or
 * moved in place. Many later values read sizes and positions set earlier in the same method, so
 * the order of statements matters. Every value is truncated to int as it is applied.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_client {
    public LS_client() {
    }
    /**
     * Receives the views keyed by lowercase name plus the available width and height; scale is
     * never read. A name missing from the map makes get return null, and the following .vw access
     * throws NullPointerException.
     */
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Both buttons are one seventh of the height, for example 120 for a height of 840. Their widths
// are set equal to this further down, which makes them square.
views.get("bdel").vw.setHeight((int)((1d * height) / 7));
views.get("buttonok").vw.setHeight((int)((1d * height) / 7));
views.get("panel2").vw.setWidth((int)(0.6 * width));
// Right-aligns panel2 with a 5-unit margin: for width 1000 the panel is 600 wide and its left is
// 395.
views.get("panel2").vw.setLeft((int)(((width * (1d))) - (views.get("panel2").vw.getWidth()) - (5)));
// Relies on buttonok's height set above to leave room for the button row: 840 - 120 - 20 = 700.
views.get("panel2").vw.setHeight((int)((height * (1d)) - (views.get("buttonok").vw.getHeight()) - (20)));
views.get("panel2").vw.setTop((int)(5d));
views.get("listview1").vw.setTop((int)(5d));
views.get("listview1").vw.setLeft((int)(10d));
// The list is 20 smaller than panel2 in each dimension, 580 by 680 in the example.
views.get("listview1").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - (20)));
views.get("listview1").vw.setHeight((int)((views.get("panel2").vw.getHeight()) - (20)));
views.get("bdel").vw.setWidth((int)(views.get("bdel").vw.getHeight()));
// Both widths come from bdel's height, so each button is square.
views.get("buttonok").vw.setWidth((int)(views.get("bdel").vw.getHeight()));
// buttonok sits 5 from the right edge, at a left of 875 for width 1000.
views.get("buttonok").vw.setLeft((int)(((width * (1d))) - (views.get("buttonok").vw.getWidth()) - (5)));
// bdel goes 5 further left of buttonok, at 875 - 120 - 5 = 750. It uses buttonok's width, which
// equals its own.
views.get("bdel").vw.setLeft((int)(((views.get("buttonok").vw.getLeft())) - (views.get("buttonok").vw.getWidth()) - (5)));
// Leaves 5 below the buttons: 840 - 120 - 5 = 715. buttonok then copies this top.
views.get("bdel").vw.setTop((int)(((height * (1d))) - (views.get("bdel").vw.getHeight()) - (5)));
views.get("buttonok").vw.setTop((int)(views.get("bdel").vw.getTop()));
String h_n = BA.NumberToString((((height * (1d))) - (70)) / 11);
// All labels share label1's left of 5.
views.get("label1").vw.setLeft((int)(5));
views.get("label2").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("labeladresse").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label3").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label4").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label6").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label5").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label7").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label8").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label9").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label12").vw.setLeft((int)(views.get("label1").vw.getLeft()));
// edittextno and edittextcarte share label1's half-height row. edittextnote1 matches label9's
// one-and-a-half-row height.
views.get("edittextno").vw.setHeight((int)((Double.parseDouble(h_n)) / (2d)));
views.get("edittextcarte").vw.setHeight((int)((Double.parseDouble(h_n)) / (2d)));
views.get("edittextnom").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextadresse").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextville").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextprovince").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextcodepostal").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittexttelephone").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextautre").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextemail").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("edittextnote1").vw.setHeight((int)((Double.parseDouble(h_n)) * (1.5d)));
views.get("edittextesc").vw.setHeight((int)(Double.parseDouble(h_n)));
views.get("label1").vw.setHeight((int)((Double.parseDouble(h_n)) / (2d)));
views.get("label2").vw.setHeight((int)(Double.parseDouble(h_n)));
// These labels copy label2's already truncated int height rather than recomputing it from h_n.
views.get("labeladresse").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label3").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label4").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label5").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label6").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label7").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label8").vw.setHeight((int)(views.get("label2").vw.getHeight()));
views.get("label9").vw.setHeight((int)((views.get("label2").vw.getHeight()) * (1.5d)));
views.get("label12").vw.setHeight((int)((views.get("label2").vw.getHeight()) * (1d)));
views.get("label1").vw.setTop((int)(5));
// Rows stack below label2, each k rows plus 5k units down. With h_n at 70, label2 is at 45,
// labeladresse at 120, label3 at 195 and label9 at 645.
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + (1d) * (Double.parseDouble(h_n)) / (2d) + 5));
views.get("labeladresse").vw.setTop((int)(views.get("label2").vw.getTop() + (1d) * (Double.parseDouble(h_n)) + 5));
views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop() + (2d) * (Double.parseDouble(h_n)) + 10));
views.get("label4").vw.setTop((int)(views.get("label2").vw.getTop() + (3d) * (Double.parseDouble(h_n)) + 15));
views.get("label5").vw.setTop((int)(views.get("label2").vw.getTop() + (4d) * (Double.parseDouble(h_n)) + 20));
views.get("label6").vw.setTop((int)(views.get("label2").vw.getTop() + (5d) * (Double.parseDouble(h_n)) + 25));
views.get("label7").vw.setTop((int)(views.get("label2").vw.getTop() + (6d) * (Double.parseDouble(h_n)) + 30));
views.get("label8").vw.setTop((int)(views.get("label2").vw.getTop() + (7d) * (Double.parseDouble(h_n)) + 35));
views.get("label9").vw.setTop((int)(views.get("label2").vw.getTop() + (8d) * (Double.parseDouble(h_n)) + 40));
// Starts 5 below label9's one-and-a-half-row height: 645 + 105 + 5 = 755, ending at 825 and
// leaving 15 of the 840.
views.get("label12").vw.setTop((int)(views.get("label9").vw.getTop() + ((Double.parseDouble(h_n)) * (1.5d)) + 5));
// Each field takes its top from its row's label, so the label tops must already be set.
views.get("edittextno").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("edittextcarte").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("edittextnom").vw.setTop((int)(views.get("label2").vw.getTop()));
views.get("edittextadresse").vw.setTop((int)(views.get("labeladresse").vw.getTop()));
views.get("edittextville").vw.setTop((int)(views.get("label3").vw.getTop()));
views.get("edittextprovince").vw.setTop((int)(views.get("label4").vw.getTop()));
views.get("edittextcodepostal").vw.setTop((int)(views.get("label5").vw.getTop()));
views.get("edittexttelephone").vw.setTop((int)(views.get("label6").vw.getTop()));
views.get("edittextautre").vw.setTop((int)(views.get("label7").vw.getTop()));
views.get("edittextemail").vw.setTop((int)(views.get("label8").vw.getTop()));
views.get("edittextnote1").vw.setTop((int)(views.get("label9").vw.getTop()));
views.get("edittextesc").vw.setTop((int)(views.get("label12").vw.getTop()));
// Field width is what remains after panel2, label1's width and 40 units of margins. label1's width
// is never set in this method, so it keeps its incoming value. With width 1000 and a 100-wide
// label1, the result is 1000 - 600 - 100 - 40 = 260.
String largeur_edittext = BA.NumberToString((width * (1d)) - (views.get("panel2").vw.getWidth()) - (views.get("label1").vw.getWidth()) - (40));
views.get("edittextnom").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextadresse").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextville").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextemail").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextnote1").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextesc").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextautre").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextcodepostal").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittextprovince").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
views.get("edittexttelephone").vw.setWidth((int)(Double.parseDouble(largeur_edittext)));
// edittextno and edittextcarte split the first row. carte's width therefore subtracts edittextno's
// incoming width and a 5 gap.
views.get("edittextcarte").vw.setWidth((int)((Double.parseDouble(largeur_edittext)) - (views.get("edittextno").vw.getWidth()) - (5)));
views.get("edittextesc").vw.setLeft((int)((views.get("edittextnote1").vw.getLeft()) + (views.get("label12").vw.getWidth())));
// The field column starts 5 right of label1's right edge. The lines below copy edittextno's left,
// so this must run first.
views.get("edittextno").vw.setLeft((int)((views.get("label1").vw.getLeft()) + (views.get("label1").vw.getWidth()) + (5)));
views.get("edittextcarte").vw.setLeft((int)((views.get("edittextno").vw.getLeft()) + (views.get("edittextno").vw.getWidth()) + (5)));
views.get("edittextnom").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittextadresse").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittextville").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittextprovince").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittexttelephone").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittextemail").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittextnote1").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
views.get("edittextesc").vw.setLeft((int)(views.get("edittextno").vw.getLeft()));
// Right-aligns codepostal and autre with edittextville. All three were given the same width above,
// so this puts them at ville's left. It must follow ville's left and all three widths.
views.get("edittextcodepostal").vw.setLeft((int)((views.get("edittextville").vw.getLeft()) + (views.get("edittextville").vw.getWidth()) - (views.get("edittextcodepostal").vw.getWidth())));
views.get("edittextautre").vw.setLeft((int)((views.get("edittextville").vw.getLeft()) + (views.get("edittextville").vw.getWidth()) - (views.get("edittextautre").vw.getWidth())));
}
}
