/*
 * Places a full-width label at the top, a panel with an inset list below it and a square button in
 * the bottom-right corner, then scales the button's text to its height. The panel's height uses
 * the button's incoming height before the button is resized from it, so that order must hold.
 */
package com.norvator.designerscripts;

public class LS_configport {
    public LS_configport() {
    }
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setWidth((int)(((width * (1d))) - (10)));
views.get("label1").vw.setLeft((int)(5));
views.get("label1").vw.setTop((int)(5));
views.get("panel1").vw.setWidth((int)(((width * (1d))) - (10)));
views.get("panel1").vw.setLeft((int)(5));
views.get("panel1").vw.setTop((int)((views.get("label1").vw.getHeight()) + (10)));
views.get("panel1").vw.setHeight((int)(((height * (1d))) - (views.get("label1").vw.getHeight()) - (views.get("buttonok").vw.getHeight()) - (80)));
// This works out to the button's incoming height plus 60. Height 800, label 50 and button 100 give
// a 570 panel and a 160 button at top 635, 5 below the panel.
views.get("buttonok").vw.setHeight((int)(((height * (1d))) - (views.get("label1").vw.getHeight()) - (views.get("panel1").vw.getHeight()) - (20)));
views.get("buttonok").vw.setWidth((int)(views.get("buttonok").vw.getHeight()));
views.get("listview1").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - (40)));
views.get("listview1").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - (40)));
views.get("listview1").vw.setLeft((int)(20));
views.get("listview1").vw.setTop((int)(20));
views.get("buttonok").vw.setLeft((int)(((width * (1d))) - (views.get("buttonok").vw.getWidth()) - (5)));
views.get("buttonok").vw.setTop((int)(((height * (1d))) - (views.get("buttonok").vw.getHeight()) - (5)));
String pourcentage_taille_texte_boutons = "";
// Text is half the button's height when the screen size is below 10, otherwise 0.8 of it.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < (10d)) {
pourcentage_taille_texte_boutons = ".5";
}
 else {
pourcentage_taille_texte_boutons = ".8";
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("buttonok").vw)).setTextSize((float)((Double.parseDouble(pourcentage_taille_texte_boutons)) * (views.get("buttonok").vw.getHeight())));
}
}
