/*
 * Lays out a list panel: the panel takes fixed fractions of the screen, then the list, a square
 * delete button and a top strip are placed inside it from the panel size and the title's current
 * height. The panel must be sized first, because every later step reads its size back.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_generallist {
 public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
views.get("generallistp1").vw.setWidth((int)((width) * (0.6)));
views.get("generallistp1").vw.setHeight((int)((height) * (0.9)));
views.get("generallistp1").vw.setLeft((int)((width) * (0.2)));
views.get("generallistp1").vw.setTop((int)((height) * (0.05)));
views.get("generallisttitle").vw.setWidth((int)((views.get("generallistp1").vw.getWidth())));
// square delete button sized from the panel height
final String buttonSize = anywheresoftware.b4a.BA.NumberToString((views.get("generallistp1").vw.getHeight() * 0.15));
views.get("generallistview1").vw.setWidth((int)((views.get("generallistp1").vw.getWidth()-10)));
views.get("generallistview1").vw.setLeft((int)((5)));
views.get("generallistview1").vw.setTop((int)((views.get("generallisttitle").vw.getHeight()+10)));
// For width 1000, height 600 and a 50px title, the panel is 600x540 and the button is 81. The list
// top is 60 and its height 389, so it ends 5px above the button's top of 454.
views.get("generallistview1").vw.setHeight((int)((views.get("generallistp1").vw.getHeight()-views.get("generallisttitle").vw.getHeight()-Double.parseDouble(buttonSize)-20)));
views.get("generallistbdel").vw.setHeight((int)(Double.parseDouble(buttonSize)));
views.get("generallistbdel").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("generallistbdel").vw.setLeft((int)((views.get("generallistp1").vw.getWidth()-Double.parseDouble(buttonSize)-5)));
views.get("generallistbdel").vw.setTop((int)((views.get("generallistp1").vw.getHeight()-Double.parseDouble(buttonSize)-5)));
// smaller text factor on small screens
final String fontFactor = anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<10.0 ? ".5" : ".8";
final LayoutBuilder.DesignerTextSizeMethod p = (LayoutBuilder.DesignerTextSizeMethod)(views.get("generallistbdel").vw);
// The cast requires the button view to implement DesignerTextSizeMethod. With factor .8 and an
// 81px button, the text size is 64.8.
p.setTextSize((float)(Double.parseDouble(fontFactor)*(double)views.get("generallistbdel").vw.getHeight()));
views.get("generalpaneltop").vw.setWidth((int)((views.get("generallistp1").vw.getWidth()-10)));
views.get("generalpaneltop").vw.setLeft((int)((5)));
views.get("generalpaneltop").vw.setTop((int)((views.get("generallistview1").vw.getTop()-10)));
}
}
