/*
 * Fills the layout with a web view and sets two equal square buttons side by side on its bottom
 * edge. Each step reads sizes and positions set by earlier steps, so the order of statements
 * matters.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_webmenu {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("webview1").vw.setWidth((int)((width*1d)));
views.get("webview1").vw.setTop((int)(0d));
views.get("webview1").vw.setHeight((int)((height*1d)));
views.get("webview1").vw.setLeft((int)(0d));
views.get("bquitter").vw.setHeight((int)(56d));
views.get("bquitter").vw.setWidth((int)((views.get("bquitter").vw.getHeight())));
((LayoutBuilder.DesignerTextSizeMethod)views.get("bquitter").vw).setTextSize((float)((0.6d  * views.get("bquitter").vw.getHeight())));
views.get("bquitter").vw.setTop((int)(((height*1d)-views.get("bquitter").vw.getHeight())));
views.get("bquitter").vw.setLeft((int)(((width*1d)-views.get("bquitter").vw.getWidth())/2d));
views.get("buttonrefresh").vw.setHeight((int)((views.get("bquitter").vw.getHeight())));
views.get("buttonrefresh").vw.setWidth((int)((views.get("bquitter").vw.getHeight())));
views.get("buttonrefresh").vw.setTop((int)((views.get("bquitter").vw.getTop())));
// With width 400, bquitter is first centred at (400 − 56) / 2 = 172, then moved left by half its
// width plus 5, to 139. buttonrefresh must be placed after that move, at 139 + 56 + 5 = 200.
views.get("bquitter").vw.setLeft((int)((views.get("bquitter").vw.getLeft() - views.get("bquitter").vw.getWidth()/2d - 5d)));
views.get("buttonrefresh").vw.setLeft((int)((views.get("bquitter").vw.getLeft() + views.get("bquitter").vw.getWidth() + 5d)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonrefresh").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("bquitter").vw).getTextSize()));
}
}
