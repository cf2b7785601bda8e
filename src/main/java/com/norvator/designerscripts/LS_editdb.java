/*
 * Lays out buttons of one size in a grid of four columns and five rows below label1, then a
 * full-screen panel1 and a vertically centred labelunmoment. A unit height comes from the space
 * below the label and shrinks if four columns of double-width buttons would overflow the screen.
 * Many views copy the top or left of a view placed earlier, so statement order decides the final
 * grid. buttonquit, in particular, is read at row four before it moves to row five.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_editdb {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)(0));
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setWidth((int)(1d*width));
// The unit splits the space below label1 into five rows, with 35 left for gaps and the bottom
// margin. With height 720 and a label 60 high it is (720-35-60)/5 = 125, and the fifth row then
// ends at 710, which is height-10.
String sUnitHeight=BA.NumberToString((1d*height-35-views.get("label1").vw.getHeight())/5);
// Shrink the unit when eight units no longer fit across the screen
if ((Double.parseDouble(sUnitHeight)*8+25)>1d*width) { 
// Eight units equal four button widths, so the grid needs 8*unit+25 <= width. With width 800, a
// unit of 125 gives 1025, which is too wide, so the unit becomes (800-25)/8 = 96.875 and the rows
// no longer fill the height.
sUnitHeight=BA.NumberToString((1d*width-25)/8);
};
views.get("btv").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("brapventes").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bsommaire").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("brapfut").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bzeroventes").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bfermerapp").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bautoconfig").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bequipement").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bmev").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("buttonquit").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bmenuweb").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("buttonlog").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bstatutempl").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("bstatuttable").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
views.get("buttondb").vw.setHeight((int)(Double.parseDouble(sUnitHeight)));
// Widths are twice the unit, so a unit of 125 gives buttons 250 by 125.
String sUnitWidth=BA.NumberToString(2*Double.parseDouble(sUnitHeight));
views.get("bautoconfig").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("buttondb").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("btv").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("buttonlog").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bmenuweb").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("brapventes").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bsommaire").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("brapfut").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bstatutempl").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bstatuttable").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bzeroventes").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bfermerapp").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bequipement").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bmev").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("buttonquit").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
// Bottom edge of the title label
String strLabelTop=BA.NumberToString(views.get("label1").vw.getHeight()+views.get("label1").vw.getTop());
// Row one sits 5 below label1's bottom edge, and rows two to four each add one unit plus 5. With
// the numbers above, the rows start at 65, 195, 325 and 455.
views.get("brapventes").vw.setTop((int)(Double.parseDouble(strLabelTop)+5));
views.get("bsommaire").vw.setTop((int)(Double.parseDouble(strLabelTop)+5));
views.get("brapfut").vw.setTop((int)(Double.parseDouble(strLabelTop)+5));
views.get("bzeroventes").vw.setTop((int)(Double.parseDouble(strLabelTop)+Double.parseDouble(sUnitHeight)+10));
views.get("bfermerapp").vw.setTop((int)(Double.parseDouble(strLabelTop)+Double.parseDouble(sUnitHeight)+10));
views.get("bequipement").vw.setTop((int)(Double.parseDouble(strLabelTop)+2*Double.parseDouble(sUnitHeight)+15));
views.get("bmev").vw.setTop((int)(Double.parseDouble(strLabelTop)+2*Double.parseDouble(sUnitHeight)+15));
views.get("buttonquit").vw.setTop((int)(Double.parseDouble(strLabelTop)+3*Double.parseDouble(sUnitHeight)+20));
// The first column centres four widths plus 20. With width 1280 and buttons 250 wide it is
// (1280-20-1000)/2 = 130, and the other columns follow at 385, 640 and 895.
views.get("brapventes").vw.setLeft((int)((1d*width-20-4*Double.parseDouble(sUnitWidth))/2));
views.get("bzeroventes").vw.setLeft(views.get("brapventes").vw.getLeft());
views.get("bequipement").vw.setLeft(views.get("brapventes").vw.getLeft());
views.get("bsommaire").vw.setLeft((int)(views.get("brapventes").vw.getLeft()+Double.parseDouble(sUnitWidth)+5));
views.get("brapfut").vw.setLeft((int)(views.get("brapventes").vw.getLeft()+2*Double.parseDouble(sUnitWidth)+10));
views.get("bfermerapp").vw.setLeft((int)(views.get("brapventes").vw.getLeft()+2*Double.parseDouble(sUnitWidth)+10));
views.get("bmev").vw.setLeft((int)(views.get("brapventes").vw.getLeft()+2*Double.parseDouble(sUnitWidth)+10));
views.get("buttonquit").vw.setLeft(views.get("bmev").vw.getLeft());
views.get("bautoconfig").vw.setLeft((int)((1d*width-20-4*Double.parseDouble(sUnitWidth))/2));
// bautoconfig copies buttonquit's top while it is still row four. Moving buttonquit before this
// line would shift bautoconfig into row five.
views.get("bautoconfig").vw.setTop(views.get("buttonquit").vw.getTop());
views.get("btv").vw.setLeft(views.get("bsommaire").vw.getLeft());
views.get("btv").vw.setTop(views.get("bfermerapp").vw.getTop());
views.get("bsendall").vw.setWidth((int)(Double.parseDouble(sUnitWidth)));
views.get("bsendall").vw.setHeight(views.get("btv").vw.getHeight());
views.get("bsendall").vw.setLeft(views.get("btv").vw.getLeft());
views.get("bsendall").vw.setTop(views.get("bautoconfig").vw.getTop());
views.get("bconfigsauvegarde").vw.setWidth(views.get("btv").vw.getWidth());
views.get("bconfigsauvegarde").vw.setHeight(views.get("btv").vw.getHeight());
views.get("bconfigsauvegarde").vw.setLeft(views.get("btv").vw.getLeft());
views.get("bconfigsauvegarde").vw.setTop(views.get("bequipement").vw.getTop());
views.get("bwifi").vw.setWidth(views.get("bsendall").vw.getWidth());
views.get("bwifi").vw.setHeight(views.get("bsendall").vw.getHeight());
views.get("bwifi").vw.setLeft(views.get("bautoconfig").vw.getLeft());
// bwifi opens a fifth row, one height plus 5 below bautoconfig, for example 455+125+5 = 585.
// bmenuweb and then buttonquit join that row.
views.get("bwifi").vw.setTop((int)(views.get("bautoconfig").vw.getTop()+views.get("bautoconfig").vw.getHeight()+5));
views.get("bmenuweb").vw.setLeft(views.get("bsendall").vw.getLeft());
views.get("bmenuweb").vw.setTop(views.get("bwifi").vw.getTop());
// Text size factor relative to the button height, larger on big screens
String TailleTexte;
if (LayoutBuilder.getScreenSize()<10) { 
TailleTexte=".5";
}else {
TailleTexte=".8";
};
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonquit").vw).setTextSize((float)(views.get("buttonquit").vw.getHeight()*Double.parseDouble(TailleTexte)));
views.get("buttonquit").vw.setTop(views.get("bmenuweb").vw.getTop());
views.get("buttonlog").vw.setLeft(views.get("bmev").vw.getLeft());
views.get("buttonlog").vw.setTop(views.get("bsendall").vw.getTop());
views.get("buttondb").vw.setTop(views.get("brapfut").vw.getTop());
// The fourth column lies three widths and three 5 gaps right of the first column. buttondb anchors
// it, and bstatuttable, bstatutempl and bsendrfid copy its left.
views.get("buttondb").vw.setLeft((int)(views.get("brapventes").vw.getLeft()+3*Double.parseDouble(sUnitWidth)+15));
views.get("bstatuttable").vw.setLeft(views.get("buttondb").vw.getLeft());
views.get("bstatutempl").vw.setLeft(views.get("buttondb").vw.getLeft());
views.get("bstatuttable").vw.setTop(views.get("bfermerapp").vw.getTop());
views.get("bstatutempl").vw.setTop(views.get("bmev").vw.getTop());
views.get("bsendrfid").vw.setWidth(views.get("bsendall").vw.getWidth());
views.get("bsendrfid").vw.setHeight(views.get("bsendall").vw.getHeight());
views.get("bsendrfid").vw.setLeft(views.get("bstatutempl").vw.getLeft());
views.get("bsendrfid").vw.setTop(views.get("buttonlog").vw.getTop());
// panel1 covers the whole screen. labelunmoment spans the full width with its top at (height minus
// its own height)/2.
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setWidth((int)(1d*width));
views.get("panel1").vw.setHeight((int)(1d*height));
views.get("labelunmoment").vw.setLeft((int)(0));
views.get("labelunmoment").vw.setTop((int)((1d*height-views.get("labelunmoment").vw.getHeight())/2));
views.get("labelunmoment").vw.setWidth((int)(1d*width));
}
}
