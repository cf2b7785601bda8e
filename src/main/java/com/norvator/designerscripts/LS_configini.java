/*
 * Stretches the title across the top and puts both buttons on one row 15 above the bottom.
 */
package com.norvator.designerscripts;

public class LS_configini {
    public LS_configini() {
    }
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("labeltitle").vw.setWidth((int)((1d) * width));
views.get("labeltitle").vw.setTop((int)(0));
views.get("labeltitle").vw.setLeft((int)(0));
// buttonok's height is not set here, so its incoming value is used.
views.get("buttonok").vw.setTop((int)(((height * (1d))) - (views.get("buttonok").vw.getHeight()) - (15)));
views.get("buttonquitter").vw.setTop((int)(views.get("buttonok").vw.getTop()));
}
}
