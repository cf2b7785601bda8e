/*
 * Sizes two square buttons at a fifth of the screen width each and places them side by side in one
 * row.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_grouper {
 public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
final String buttonSize = anywheresoftware.b4a.BA.NumberToString(width/(double)5);
views.get("buttongroupershaker").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("buttongrouperunitaire").vw.setWidth((int)(Double.parseDouble(buttonSize)));
// center the two buttons horizontally
views.get("buttongrouperunitaire").vw.setLeft((int)((width-Double.parseDouble(buttonSize)*2-3*10)/(double)2));
// With width 1000, each button is 200 and the first left is (1000-400-30)/2 = 285. The second
// starts 15px after the first one's right edge, at 500.
views.get("buttongroupershaker").vw.setLeft((int)(views.get("buttongrouperunitaire").vw.getLeft()+Double.parseDouble(buttonSize)+3*5));
views.get("buttongroupershaker").vw.setHeight((int)(Double.parseDouble(buttonSize)));
views.get("buttongrouperunitaire").vw.setHeight((int)(Double.parseDouble(buttonSize)));
}
}
