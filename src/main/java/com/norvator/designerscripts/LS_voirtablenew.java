/*
 * Spans the title label across the top of the screen and fits a square quit button inside it, 5
 * pixels from the top and right. The label's height is not set here and is read from the layout.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_voirtablenew{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setWidth((int)((1)*(width)));
// square quit button fitting inside the title bar
final String _sz = BA.NumberToString(views.get("label1").vw.getHeight()-(10.0));
// A label 70 high gives a 60x60 button, leaving 5 above and below it.
views.get("buttonquitter").vw.setWidth((int)(Double.parseDouble(_sz)));
views.get("buttonquitter").vw.setHeight((int)(Double.parseDouble(_sz)));
// A width of 800 puts the button at 800 - 60 - 5 = 735.
views.get("buttonquitter").vw.setLeft((int)(((1)*(width)-views.get("buttonquitter").vw.getWidth()-(5))));
views.get("buttonquitter").vw.setTop((int)(0+(5)));
}
}
