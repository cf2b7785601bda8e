/*
 * Stacks three views: tablefields across the top at full width, webview1 filling the space below,
 * and btl_quit in the bottom-right corner, 5 px from both edges. The existing heights of
 * tablefields and btl_quit feed webview1's height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_table{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("tablefields").vw.setWidth((int) (width * 1.0));
views.get("tablefields").vw.setTop(0);
views.get("tablefields").vw.setLeft(0);
views.get("webview1").vw.setWidth((int) (width * 1.0));
views.get("webview1").vw.setTop(views.get("tablefields").vw.getHeight());
// Height is what remains after the top bar, the button and 10 px, e.g. 800 - 60 - 50 - 10 = 680.
views.get("webview1").vw.setHeight((int) (height * 1.0 - views.get("tablefields").vw.getHeight() - views.get("btl_quit").vw.getHeight() - 10.0));
views.get("webview1").vw.setLeft(0);
views.get("btl_quit").vw.setTop((int) (height * 1.0 - views.get("btl_quit").vw.getHeight() - 5.0));
views.get("btl_quit").vw.setLeft((int) (width * 1.0 - views.get("btl_quit").vw.getWidth() - 5.0));
}
}
