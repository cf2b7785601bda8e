/*
 * Lays out a title label across the top, a framed list filling most of the rest, and a bottom row
 * of five equal slots holding four buttons and a date label. Values are computed in dependency
 * order: panel1 reads label1's final size, the list is inset within panel1, the buttons take the
 * height left over, and later views copy height, top or left from views already placed. Reordering
 * these statements would make a view read a value before it is computed here.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_journal {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
            float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("label1").vw.setWidth((int)((1d * width)));
views.get("label1").vw.setTop(0);
views.get("label1").vw.setLeft(0);
views.get("panel1").vw.setWidth((int)((1d * width - 10)));
views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight() + views.get("label1").vw.getTop() + 5d));
views.get("panel1").vw.setLeft(5);
// panel1 takes three quarters of the height minus label1's height. With height 800 and a 50 px
// label1, panel1 is 550 tall and starts at 50 + 0 + 5 = 55.
views.get("panel1").vw.setHeight((int)(0.75 * height - views.get("label1").vw.getHeight()));
views.get("listview1").vw.setWidth((int)((views.get("panel1").vw.getWidth() - 20d)));
// Offsets of 10 and sizes 20 smaller than panel1 give listview1 a 10 px border relative to
// panel1's size.
views.get("listview1").vw.setTop(10);
views.get("listview1").vw.setHeight((int)(views.get("panel1").vw.getHeight() - 20d));
views.get("listview1").vw.setLeft(10);
// The buttons get the height that remains: with height 800, label1 at 50 and panel1 at 550, that
// is 800 - 10 - 50 - 550 - 15 = 175. The next three lines copy this value, so they must follow
// this one.
views.get("buttonreimpression").vw.setHeight((int)((1d * height - 10 - views.get("label1").vw.getHeight() - views.get("panel1").vw.getHeight() - 15)));
views.get("buttonduplicata").vw.setHeight((views.get("buttonreimpression").vw.getHeight()));
views.get("buttonquitter").vw.setHeight((views.get("buttonreimpression").vw.getHeight()));
views.get("buttonchangepaiement").vw.setHeight((views.get("buttonreimpression").vw.getHeight()));
// five button slots with a 5 px gap between them
String buttonWidth = BA.NumberToString((1d * width - 5 * 6) / 5);
views.get("buttonreimpression").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("buttonduplicata").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("buttonquitter").vw.setWidth((int)Double.parseDouble(buttonWidth));
views.get("buttonchangepaiement").vw.setWidth((int)Double.parseDouble(buttonWidth));
// Tops come after heights because they subtract the height. Here 800 - 175 - 5 = 620, which leaves
// 15 px below panel1's bottom at 605 and 5 px at the screen bottom.
views.get("buttonreimpression").vw.setTop((int)((1d * height - views.get("buttonreimpression").vw.getHeight() - 5)));
views.get("buttonduplicata").vw.setTop((int)((1d * height - views.get("buttonreimpression").vw.getHeight() - 5)));
views.get("buttonquitter").vw.setTop((int)((1d * height - views.get("buttonreimpression").vw.getHeight() - 5)));
views.get("buttonchangepaiement").vw.setTop((views.get("buttonquitter").vw.getTop()));
// Slots are counted from the right edge, each one a width plus 5 px further left. With width 630
// the slot width is 120, so quitter starts at 505, duplicata at 255, reimpression at 130 and
// changepaiement at 5. The slot at 380 is left for labeldate.
views.get("buttonquitter").vw.setLeft((int)(1d * width - Double.parseDouble(buttonWidth) - 5));
views.get("buttonduplicata").vw.setLeft((int)(1d * width - (Double.parseDouble(buttonWidth) * 3) - 15));
views.get("buttonreimpression").vw.setLeft((int)(1d * width - (Double.parseDouble(buttonWidth) * 4) - 20));
views.get("buttonchangepaiement").vw.setLeft((int)(1d * width - (Double.parseDouble(buttonWidth) * 5) - 25));
// smaller text ratio on screens under 10 inches
String res = ".4";
// Text size is a fraction of each button's height, so a 175 px button gets 35 on a small screen
// and 70 otherwise. buttonchangepaiement and labeldate get no text size here.
if (LayoutBuilder.getScreenSize() < 10) {
res = ".2";
}
((LayoutBuilder.DesignerTextSizeMethod) views.get("buttonquitter").vw).setTextSize((float)(views.get("buttonquitter").vw.getHeight() * Double.parseDouble(res)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("buttonduplicata").vw).setTextSize((float)(views.get("buttonduplicata").vw.getHeight() * Double.parseDouble(res)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("buttonreimpression").vw).setTextSize((float)(views.get("buttonreimpression").vw.getHeight() * Double.parseDouble(res)));
// labeldate fills the slot after buttonduplicata, one width plus 5 px further right, and copies
// its top and height. It must therefore come after duplicata is placed.
views.get("labeldate").vw.setLeft((int)(views.get("buttonduplicata").vw.getLeft() + Double.parseDouble(buttonWidth) + 5));
views.get("labeldate").vw.setTop((views.get("buttonduplicata").vw.getTop()));
views.get("labeldate").vw.setWidth((int)(Double.parseDouble(buttonWidth)));
views.get("labeldate").vw.setHeight((views.get("buttonduplicata").vw.getHeight()));
}}
