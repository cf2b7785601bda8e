/*
 * Lays out five equal columns under a full-width title, each made of a label framing a list with a
 * short condiafaire view beneath it, and places two equal buttons side by side at the centre below
 * the columns. Column 1's views are computed first. Columns 2 to 5 copy their sizes and tops, with
 * lefts offset per column, so column 1's values must be set before the copies. The title's height
 * is never set here and is read as it was on entry.
 */
package com.norvator.designerscripts;

public class LS_condiments {
    public LS_condiments() {
    }
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("condilabeltitle").vw.setWidth((int)((1d) * width));
views.get("condilabeltitle").vw.setLeft((int)(0));
views.get("condilabeltitle").vw.setTop((int)(0));
// condibuttonok is 12% of the height and each condiafaire is 5%, for example 120 and 50 for a
// height of 1000.
views.get("condibuttonok").vw.setHeight((int)((0.12) * height));
views.get("condiafaire1").vw.setHeight((int)((0.05) * height));
views.get("condiafaire2").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire3").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire4").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
views.get("condiafaire5").vw.setHeight((int)(views.get("condiafaire1").vw.getHeight()));
// Columns start 10 below the title.
views.get("labelcondi1").vw.setTop((int)((views.get("condilabeltitle").vw.getHeight()) + (10)));
views.get("labelcondi2").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi3").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi4").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
views.get("labelcondi5").vw.setTop((int)(views.get("labelcondi1").vw.getTop()));
// The five columns share the width minus 30 for six 5-unit gaps. A width of 1030 gives 200 each.
views.get("labelcondi1").vw.setWidth((int)(((((1d) * width)) - (30)) / (5d)));
views.get("labelcondi2").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi3").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi4").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi5").vw.setWidth((int)(views.get("labelcondi1").vw.getWidth()));
views.get("labelcondi1").vw.setLeft((int)(5));
// Each left is n widths plus 5(n + 1): 5, 210, 415, 620 and 825. The last column ends at 1025, 5
// from the edge.
views.get("labelcondi2").vw.setLeft((int)(((views.get("labelcondi1").vw.getWidth())) + (10)));
views.get("labelcondi3").vw.setLeft((int)(((views.get("labelcondi1").vw.getWidth()) * (2d)) + (15)));
views.get("labelcondi4").vw.setLeft((int)(((views.get("labelcondi1").vw.getWidth()) * (3d)) + (20)));
views.get("labelcondi5").vw.setLeft((int)(((views.get("labelcondi1").vw.getWidth()) * (4d)) + (25)));
// Reads condibuttonquit's height before the end of the method sets it, so this uses the height it
// had on entry, not condibuttonok's.
views.get("labelcondi1").vw.setHeight((int)(((height * (1d))) - (views.get("condibuttonquit").vw.getHeight()) - (views.get("condilabeltitle").vw.getHeight())));
views.get("labelcondi2").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi3").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi4").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
views.get("labelcondi5").vw.setHeight((int)(views.get("labelcondi1").vw.getHeight()));
// Lists sit 40 below the column top and 5 inside each side of their column. condilist1's fixed
// left of 10 equals labelcondi1's 5 plus 5.
views.get("condilist1").vw.setTop((int)((views.get("labelcondi1").vw.getTop()) + (40)));
views.get("condilist2").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist3").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist4").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist5").vw.setTop((int)(views.get("condilist1").vw.getTop()));
views.get("condilist1").vw.setWidth((int)((views.get("labelcondi1").vw.getWidth()) - (10)));
views.get("condilist2").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist3").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist4").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist5").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
// The list height leaves 50 plus one condiafaire height. condiafaire, placed 5 below the list,
// therefore ends 5 above the column's bottom.
views.get("condilist1").vw.setHeight((int)((views.get("labelcondi1").vw.getHeight()) - (50) - (views.get("condiafaire1").vw.getHeight())));
views.get("condilist2").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condilist3").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condilist4").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condilist5").vw.setHeight((int)(views.get("condilist1").vw.getHeight()));
views.get("condiafaire1").vw.setTop((int)(((views.get("condilist1").vw.getTop())) + (views.get("condilist1").vw.getHeight()) + (5)));
views.get("condiafaire2").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire3").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire4").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire5").vw.setTop((int)(views.get("condiafaire1").vw.getTop()));
views.get("condiafaire1").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire2").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire3").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire4").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condiafaire5").vw.setWidth((int)(views.get("condilist1").vw.getWidth()));
views.get("condilist1").vw.setLeft((int)(10));
views.get("condilist2").vw.setLeft((int)((views.get("labelcondi2").vw.getLeft()) + (5)));
views.get("condilist3").vw.setLeft((int)((views.get("labelcondi3").vw.getLeft()) + (5)));
views.get("condilist4").vw.setLeft((int)((views.get("labelcondi4").vw.getLeft()) + (5)));
views.get("condilist5").vw.setLeft((int)((views.get("labelcondi5").vw.getLeft()) + (5)));
views.get("condiafaire1").vw.setLeft((int)(views.get("condilist1").vw.getLeft()));
views.get("condiafaire2").vw.setLeft((int)(views.get("condilist2").vw.getLeft()));
views.get("condiafaire3").vw.setLeft((int)(views.get("condilist3").vw.getLeft()));
views.get("condiafaire4").vw.setLeft((int)(views.get("condilist4").vw.getLeft()));
views.get("condiafaire5").vw.setLeft((int)(views.get("condilist5").vw.getLeft()));
views.get("condibuttonquit").vw.setHeight((int)(views.get("condibuttonok").vw.getHeight()));
// Both buttons are 1.5 times condibuttonok's height wide, 180 for a height of 120.
views.get("condibuttonquit").vw.setWidth((int)((views.get("condibuttonok").vw.getHeight()) * (1.5d)));
views.get("condibuttonok").vw.setWidth((int)(views.get("condibuttonquit").vw.getWidth()));
// This reduces to width / 2 + 5, so condibuttonok starts 5 right of centre: (1030 - 180) / 2 + 90
// + 5 = 520.
views.get("condibuttonok").vw.setLeft((int)(((((width * (1d))) - (views.get("condibuttonok").vw.getWidth())) / (2d)) + ((views.get("condibuttonok").vw.getWidth()) / (2d)) + (5)));
// The button row starts 5 below the columns' bottom.
views.get("condibuttonok").vw.setTop((int)((views.get("labelcondi1").vw.getTop()) + (views.get("labelcondi1").vw.getHeight()) + (5)));
views.get("condibuttonquit").vw.setTop((int)(views.get("condibuttonok").vw.getTop()));
// condibuttonquit ends at 520 - 5 = 515, the centre, leaving a 5 gap between the two buttons.
views.get("condibuttonquit").vw.setLeft((int)((views.get("condibuttonok").vw.getLeft()) - (views.get("condibuttonok").vw.getWidth()) - (5)));
}
}
