/*
 * Lays out a card row: panelcartitem fills the layout, a square image sits at the left with 10 px
 * margins, and lblcontent, with lblprice below it, fills the space on the right.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_card1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale){
double scaleRate;

LayoutBuilder.setScaleRate(0.3);

scaleRate = (double)1 ;
views.get("panelcartitem").vw.setWidth((int) (scaleRate * width));
views.get("panelcartitem").vw.setHeight((int) (scaleRate * height));
views.get("panelcartitem").vw.setLeft(0);
views.get("panelcartitem").vw.setTop(0);
views.get("imgview1").vw.setHeight((int) (views.get("panelcartitem").vw.getHeight() - 20));
views.get("imgview1").vw.setWidth((int) (views.get("imgview1").vw.getHeight()));
views.get("imgview1").vw.setLeft(10);
views.get("imgview1").vw.setTop(10);
// With a 400 by 120 panel, the image is 100 by 100 at 10, 10. lblcontent is then 400 - 100 - 50 =
// 250 wide and starts at 400 - 250 - 10 = 140.
views.get("lblcontent").vw.setWidth((int) (views.get("panelcartitem").vw.getWidth() - views.get("imgview1").vw.getWidth() - 50));
// lblprice's height is never set here, so its existing height decides how much room lblcontent
// leaves for the price line.
views.get("lblcontent").vw.setHeight((int) (views.get("imgview1").vw.getHeight() - views.get("lblprice").vw.getHeight() - 5));
views.get("lblcontent").vw.setLeft((int) (views.get("panelcartitem").vw.getWidth() - views.get("lblcontent").vw.getWidth() - 10));
views.get("lblcontent").vw.setTop((int) (views.get("imgview1").vw.getTop()));
views.get("lblprice").vw.setTop((int) (views.get("panelcartitem").vw.getHeight() - views.get("lblprice").vw.getHeight() - 5));
views.get("lblprice").vw.setWidth((int) (views.get("lblcontent").vw.getWidth()));
views.get("lblprice").vw.setLeft((int) (views.get("lblcontent").vw.getLeft()));

}
}
