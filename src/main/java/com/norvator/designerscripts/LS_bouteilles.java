/*
 * Lays out a list screen for the given width and height: label1 across the top, a row with label5,
 * edittext1 and button1 under it, a dialog panel holding header and listview1, and four equal
 * buttons along the bottom edge. Each name must be present in the map, or the lookup returns null
 * and the call throws. Steps run in order because later positions read sizes set earlier, as the
 * panel height reads the bottom button height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bouteilles {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale){
double scaleRate;

LayoutBuilder.setScaleRate(0.3);

scaleRate = (double)1 ;
views.get("label1").vw.setWidth((int) (scaleRate * width));
views.get("label1").vw.setLeft(0);
views.get("label1").vw.setTop(0);
scaleRate = (double)1 / 7 ;
views.get("btl_edit").vw.setHeight((int) (scaleRate * height));
views.get("buttonadd").vw.setHeight((int) (scaleRate * height));
views.get("buttoneffacer").vw.setHeight((int) (scaleRate * height));
views.get("btl_quit").vw.setHeight((int) (scaleRate * height));
scaleRate = (double)1 / 14 ;
views.get("button1").vw.setHeight((int) (scaleRate * height));
scaleRate = (double)1 ;
// The input row starts 5 px below label1's bottom. button1 sits against the right edge with a 5 px
// margin, and edittext1 sits 5 px left of it; both keep the widths they already have.
views.get("label5").vw.setTop((int) (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 5));
views.get("label5").vw.setLeft((int) (scaleRate * width - views.get("button1").vw.getWidth() - views.get("edittext1").vw.getWidth() - views.get("edittext1").vw.getWidth()));
views.get("edittext1").vw.setLeft((int) (scaleRate * width - views.get("button1").vw.getWidth() - views.get("edittext1").vw.getWidth() - 5));
views.get("edittext1").vw.setTop(views.get("label5").vw.getTop());
views.get("button1").vw.setTop(views.get("label5").vw.getTop());
views.get("button1").vw.setLeft((int) (scaleRate * width - views.get("button1").vw.getWidth() - 5));
views.get("paneldialog").vw.setWidth((int) (scaleRate * width - 10));
views.get("paneldialog").vw.setLeft(5);
views.get("paneldialog").vw.setTop((int) (views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 10));
// The panel height subtracts the bottom button, header, label5 and label1 heights plus 20 px.
// label5's height here is its value before the last step matches it to button1.
views.get("paneldialog").vw.setHeight((int) (scaleRate * height - views.get("btl_edit").vw.getHeight() - views.get("header").vw.getHeight() - views.get("label5").vw.getHeight() - views.get("label1").vw.getHeight() - 20));
views.get("header").vw.setWidth((int) (views.get("paneldialog").vw.getWidth() - 20));
views.get("header").vw.setLeft(10);
views.get("header").vw.setTop(10);
views.get("listview1").vw.setWidth((int) (views.get("paneldialog").vw.getWidth() - 20));
views.get("listview1").vw.setLeft(10);
views.get("listview1").vw.setTop((int) (views.get("header").vw.getTop() + views.get("header").vw.getHeight()));
views.get("listview1").vw.setHeight((int) (views.get("paneldialog").vw.getHeight() - views.get("header").vw.getHeight() - 20));
// Four buttons with 5 px margins at both edges and between them need 4w + 25 = width, so w =
// (width - 25) / 4. For width 400 that gives 93.75, so the widths are 93 and the lefts are 5, 103,
// 202 and 301.
double finalnbplist = (double) ( (scaleRate * width - 15 - 10) / 4);
double nbplist = Double.parseDouble(BA.NumberToString(finalnbplist));
// All four bottom buttons share one top, placed 5 px above the bottom edge.
views.get("btl_edit").vw.setTop((int) (height - views.get("btl_edit").vw.getHeight() - 5));
views.get("buttonadd").vw.setTop((int) (views.get("btl_edit").vw.getTop()));
views.get("buttoneffacer").vw.setTop((int) (views.get("btl_edit").vw.getTop()));
views.get("btl_quit").vw.setTop((int) (views.get("btl_edit").vw.getTop()));
views.get("btl_edit").vw.setWidth((int) (nbplist));
views.get("buttonadd").vw.setWidth((int) (nbplist));
views.get("buttoneffacer").vw.setWidth((int) (nbplist));
views.get("btl_quit").vw.setWidth((int) (nbplist));
views.get("btl_edit").vw.setLeft(5);
views.get("buttonadd").vw.setLeft((int) (10 + nbplist));
views.get("buttoneffacer").vw.setLeft((int) (15 + nbplist * 2 ));
views.get("btl_quit").vw.setLeft((int) (20 + nbplist * 3 ));
views.get("edittext1").vw.setHeight((int) views.get("button1").vw.getHeight());
views.get("label5").vw.setHeight((int) views.get("button1").vw.getHeight());

}
}
