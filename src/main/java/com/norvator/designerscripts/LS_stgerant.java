/*
 * Lays out a screen of buttons in three equal columns below label1, which spans the width with
 * 5-pixel margins. Column width and row height come from the screen size. Most buttons copy the
 * size and the left or top of button1, button4 or another button already placed, so statement
 * order decides each final position. Later statements move several buttons again: button9 into the
 * second row, bupdate and brapventes into the third, and bregister, bmenuweb and buttonquit into a
 * fourth row.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stgerant 
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
// One third of the width after a 20-pixel allowance. For example, width 920 gives 300, so the
// column lefts are 5, 310 and 615, with 5-pixel gaps.
final String _width_factor = BA.NumberToString((width*1-20)/(double)3);
views.get("label1").vw.setTop((int)(5));
views.get("label1").vw.setWidth((int)(width*1-10));
views.get("label1").vw.setLeft((int)(5));
// Row height chosen to fit four rows under label1. For example, height 700 with a label1 height of
// 50 gives (700-50-30)/4 = 155. label1's height is not set here, so its laid-out value is used.
final String _height_factor = BA.NumberToString((height*1-views.get("label1").vw.getHeight()-30)/(double)4);
views.get("button1").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button2").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button3").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button4").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button5").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button6").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button7").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("bupdate").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("bmenuweb").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button9").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("buttonquit").vw.setHeight((int)(Double.parseDouble(_height_factor)));
views.get("button1").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button2").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button3").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button4").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button5").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button6").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button7").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("bupdate").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("bmenuweb").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button9").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("buttonquit").vw.setWidth((int)(Double.parseDouble(_width_factor)));
views.get("button1").vw.setLeft((int)(5));
views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft()+Double.parseDouble(_width_factor)+5));
views.get("button3").vw.setLeft((int)(views.get("button1").vw.getLeft()+2*Double.parseDouble(_width_factor)+10));
views.get("button4").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button5").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button6").vw.setLeft(views.get("button3").vw.getLeft());
views.get("button7").vw.setLeft(views.get("button1").vw.getLeft());
views.get("button9").vw.setLeft(views.get("button2").vw.getLeft());
views.get("buttonquit").vw.setLeft(views.get("button3").vw.getLeft());
// Rows start 5 pixels below label1, at 5+50+5 = 60 in the example, followed by 220 and 380 for the
// second and third rows.
views.get("button1").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+5));
views.get("button2").vw.setTop(views.get("button1").vw.getTop());
views.get("button3").vw.setTop(views.get("button1").vw.getTop());
views.get("button4").vw.setTop((int)(views.get("button1").vw.getTop()+views.get("button1").vw.getHeight()+5));
views.get("button5").vw.setTop(views.get("button4").vw.getTop());
views.get("button6").vw.setTop(views.get("button5").vw.getTop());
views.get("button7").vw.setTop((int)(views.get("button1").vw.getTop()+2*views.get("button1").vw.getHeight()+10));
views.get("button9").vw.setTop(views.get("button7").vw.getTop());
views.get("buttonquit").vw.setTop(views.get("button7").vw.getTop());
views.get("button8").vw.setWidth(views.get("button1").vw.getWidth());
views.get("button8").vw.setHeight(views.get("button1").vw.getHeight());
views.get("button8").vw.setLeft(views.get("button4").vw.getLeft());
views.get("button8").vw.setTop(views.get("buttonquit").vw.getTop());
// Text size factor: .8 of the button height, or .5 when getScreenSize reports less than 10.
String _fontsize = ".8";
if (LayoutBuilder.getScreenSize()<10) { 
_fontsize = ".5";};
// bupdate is made square here, but its width is replaced by button1's width a few statements
// below.
views.get("bupdate").vw.setWidth(views.get("bupdate").vw.getHeight());
((LayoutBuilder.DesignerTextSizeMethod)views.get("buttonquit").vw).setTextSize((float)(Double.parseDouble(_fontsize)*views.get("buttonquit").vw.getHeight()));
// Moves button9 from the third row into the second, onto button5's cell.
views.get("button9").vw.setLeft(views.get("button2").vw.getLeft());
views.get("button9").vw.setTop(views.get("button4").vw.getTop());
views.get("bupdate").vw.setLeft(views.get("button9").vw.getLeft());
views.get("bupdate").vw.setTop(views.get("button8").vw.getTop());
views.get("bupdate").vw.setWidth(views.get("button1").vw.getWidth());
views.get("bregister").vw.setWidth(views.get("button1").vw.getWidth());
views.get("bregister").vw.setHeight(views.get("button1").vw.getHeight());
views.get("bregister").vw.setLeft(views.get("button4").vw.getLeft());
views.get("bregister").vw.setTop(views.get("buttonquit").vw.getTop());
views.get("brapventes").vw.setHeight(views.get("bupdate").vw.getHeight());
views.get("brapventes").vw.setWidth(views.get("bupdate").vw.getWidth());
views.get("brapventes").vw.setLeft(views.get("bregister").vw.getLeft());
// Provisional top below the third row, 380+155+5 = 540 in the example, which is replaced below.
views.get("brapventes").vw.setTop((int)(views.get("buttonquit").vw.getTop()+views.get("buttonquit").vw.getHeight()+5));
// brapventes takes the row of bregister, which moves down below it
final String _bregister_top = BA.NumberToString(views.get("bregister").vw.getTop());
// bregister's old top, 380, is read into brapventes before bregister moves to 380+155+5 = 540.
views.get("brapventes").vw.setTop((int)(Double.parseDouble(_bregister_top)));
views.get("bregister").vw.setTop((int)(views.get("brapventes").vw.getTop()+views.get("brapventes").vw.getHeight()+5));
views.get("bmenuweb").vw.setLeft(views.get("bupdate").vw.getLeft());
views.get("bmenuweb").vw.setTop(views.get("bregister").vw.getTop());
// bmenuweb and buttonquit join bregister on that fourth row at 540, in the second and third
// columns.
views.get("buttonquit").vw.setTop(views.get("bregister").vw.getTop());
}
}
