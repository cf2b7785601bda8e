/*
 * Lays out a two-column form: panel2, holding listview1, takes the right 60% of the width above a
 * bottom-right pair of square buttons, while the left column stacks label rows with matching edit
 * fields. Sizes flow in order, so buttonok's height must be set before panel2's height, label1's
 * left before the fields' lefts, and edittextville's position before the fields aligned to its
 * right edge. Every key looked up must be in the map, since a missing one makes get return null
 * and the chained call throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_livclient{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// Sets LayoutBuilder's scale rate before any view is sized; each layout script here uses the same
// 0.3.
LayoutBuilder.setScaleRate(0.3);
// Both buttons get a seventh of the height and, further down, a width equal to that height, so
// they are square; height 700 gives 100 by 100.
views.get("bdel").vw.setHeight((int) (1d*height/7));
views.get("buttonok").vw.setHeight((int) (1d*height/7));
// panel2 is 60% of the width with its right edge 5 px from the screen edge: width 1000 gives width
// 600 and left 1000-600-5 = 395.
views.get("panel2").vw.setWidth((int) (0.6d*width));
views.get("panel2").vw.setLeft((int) (1d*width-views.get("panel2").vw.getWidth()-5));
// Leaves room for the button row: 700-100-20 = 580 high.
views.get("panel2").vw.setHeight((int) (1d*height-views.get("buttonok").vw.getHeight()-20));
views.get("panel2").vw.setTop((int) (10d/2));
// listview1 is 10 px smaller than panel2 on each side, so with panel2 at 600 by 580 it is 580 by
// 560.
views.get("listview1").vw.setTop((int) (10d/2));
views.get("listview1").vw.setLeft((int) (10));
views.get("listview1").vw.setWidth((int) (views.get("panel2").vw.getWidth()-10*2));
views.get("listview1").vw.setHeight((int) (views.get("panel2").vw.getHeight()-10*2));
views.get("bdel").vw.setWidth(views.get("bdel").vw.getHeight());
views.get("buttonok").vw.setWidth(views.get("bdel").vw.getHeight());
// buttonok sits at the right edge and bdel 5 px to its left, both 5 px above the bottom: with 1000
// by 700 and 100 px buttons, lefts 895 and 790, top 595.
views.get("buttonok").vw.setLeft((int) (1d*width-views.get("buttonok").vw.getWidth()-5));
views.get("bdel").vw.setLeft((int) (views.get("buttonok").vw.getLeft()-views.get("buttonok").vw.getWidth()-5));
views.get("bdel").vw.setTop((int) (1d*height-views.get("bdel").vw.getHeight()-5));
views.get("buttonok").vw.setTop(views.get("bdel").vw.getTop());
// Row unit for the left column: eleven units (half for label1, one each for label2, labeladresse
// and label3 to label8, one and a half for label9, one for label12) plus 55 px of gaps make
// label12 end at height - 15 before truncation; height 700 gives (700-70)/11 ≈ 57.3, held as text
// and parsed back at each use.
String _hh = BA.NumberToString(((1d*height-70)/(11d)));
views.get("label1").vw.setLeft((int) (5));
views.get("label2").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("labeladresse").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label3").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label4").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label6").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label5").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label7").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label8").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label9").vw.setLeft((int) (views.get("label1").vw.getLeft()));
views.get("label12").vw.setLeft((int) (views.get("label1").vw.getLeft()));
// Field heights follow their rows: edittextno and edittextcarte share label1's half-unit row,
// edittextnote1 gets label9's one and a half units, the rest one unit.
views.get("edittextno").vw.setHeight((int) (Double.parseDouble(_hh)/2d));
views.get("edittextcarte").vw.setHeight((int) (Double.parseDouble(_hh)/2d));
views.get("edittextnom").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextadresse").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextville").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextprovince").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextcodepostal").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittexttelephone").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextautre").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextemail").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("edittextnote1").vw.setHeight((int) (Double.parseDouble(_hh)*1.5));
views.get("edittextesc").vw.setHeight((int) (Double.parseDouble(_hh)));
views.get("label1").vw.setHeight((int) (Double.parseDouble(_hh)/2d));
views.get("label2").vw.setHeight((int) (Double.parseDouble(_hh)));
// These labels copy label2's already truncated height, so they match it to the pixel.
views.get("labeladresse").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label3").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label4").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label5").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label6").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label7").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label8").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label9").vw.setHeight((int) (views.get("label2").vw.getHeight()*1.5));
views.get("label12").vw.setHeight((int) (views.get("label2").vw.getHeight()*1.0));
views.get("label1").vw.setTop((int) (5));
// Each row starts 5 px below the previous row's nominal end, counted from label2's top in whole
// units: with the unit at 57.3, label2's top is 5 + 28.6 + 5 → 38 and label3's is 38 + 114.5 + 10
// → 162.
views.get("label2").vw.setTop((int) (views.get("label1").vw.getTop()+1d*Double.parseDouble(_hh)/2d+5));
views.get("labeladresse").vw.setTop((int) (views.get("label2").vw.getTop()+1d*Double.parseDouble(_hh)+5));
views.get("label3").vw.setTop((int) (views.get("label2").vw.getTop()+2*Double.parseDouble(_hh)+10));
views.get("label4").vw.setTop((int) (views.get("label2").vw.getTop()+3*Double.parseDouble(_hh)+15));
views.get("label5").vw.setTop((int) (views.get("label2").vw.getTop()+4*Double.parseDouble(_hh)+20));
views.get("label6").vw.setTop((int) (views.get("label2").vw.getTop()+5*Double.parseDouble(_hh)+25));
views.get("label7").vw.setTop((int) (views.get("label2").vw.getTop()+6*Double.parseDouble(_hh)+30));
views.get("label8").vw.setTop((int) (views.get("label2").vw.getTop()+7*Double.parseDouble(_hh)+35));
views.get("label9").vw.setTop((int) (views.get("label2").vw.getTop()+8*Double.parseDouble(_hh)+40));
views.get("label12").vw.setTop((int) (views.get("label9").vw.getTop()+1.5*Double.parseDouble(_hh)+5));
// Each field takes the top of the label on its row, so label and field line up.
views.get("edittextno").vw.setTop(views.get("label1").vw.getTop());
views.get("edittextcarte").vw.setTop(views.get("label1").vw.getTop());
views.get("edittextnom").vw.setTop(views.get("label2").vw.getTop());
views.get("edittextadresse").vw.setTop(views.get("labeladresse").vw.getTop());
views.get("edittextville").vw.setTop(views.get("label3").vw.getTop());
views.get("edittextprovince").vw.setTop(views.get("label4").vw.getTop());
views.get("edittextcodepostal").vw.setTop(views.get("label5").vw.getTop());
views.get("edittexttelephone").vw.setTop(views.get("label6").vw.getTop());
views.get("edittextautre").vw.setTop(views.get("label7").vw.getTop());
views.get("edittextemail").vw.setTop(views.get("label8").vw.getTop());
views.get("edittextnote1").vw.setTop(views.get("label9").vw.getTop());
views.get("edittextesc").vw.setTop(views.get("label12").vw.getTop());
// Field width is what is left after panel2, label1 and four 10 px gaps; width 1000, panel2 600 and
// label1 100 wide gives 260.
String _bb = BA.NumberToString((1d*width-views.get("panel2").vw.getWidth()-views.get("label1").vw.getWidth()-10*4));
views.get("edittextnom").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextadresse").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextville").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextemail").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextnote1").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextesc").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextautre").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextcodepostal").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittextprovince").vw.setWidth((int) (Double.parseDouble(_bb)));
views.get("edittexttelephone").vw.setWidth((int) (Double.parseDouble(_bb)));
// edittextcarte shares a row with edittextno, so it loses edittextno's width and a 5 px gap,
// ending at the same right edge as the full-width fields.
views.get("edittextcarte").vw.setWidth((int) (Double.parseDouble(_bb)-views.get("edittextno").vw.getWidth()-5));
views.get("edittextesc").vw.setLeft((int) (views.get("edittextnote1").vw.getLeft()+views.get("label12").vw.getWidth()));
// The field column starts 5 px right of label1: 5 + 100 + 5 = 110 for a 100 px label.
views.get("edittextno").vw.setLeft((int) (views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()+5));
views.get("edittextcarte").vw.setLeft((int) (views.get("edittextno").vw.getLeft()+views.get("edittextno").vw.getWidth()+5));
views.get("edittextnom").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittextadresse").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittextville").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittextprovince").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittexttelephone").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittextemail").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittextnote1").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
views.get("edittextesc").vw.setLeft((int) (views.get("edittextno").vw.getLeft()));
// These two fields are aligned by their right edges to edittextville's; with all three widths set
// to the same value above, they share its left as well.
views.get("edittextcodepostal").vw.setLeft((int) (views.get("edittextville").vw.getLeft()+views.get("edittextville").vw.getWidth()-views.get("edittextcodepostal").vw.getWidth()));
views.get("edittextautre").vw.setLeft((int) (views.get("edittextville").vw.getLeft()+views.get("edittextville").vw.getWidth()-views.get("edittextautre").vw.getWidth()));
}
}
