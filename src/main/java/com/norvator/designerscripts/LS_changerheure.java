/*
 * Lays out a time-entry dialog inside panel chp1: a title, square hour and minute pickers with up
 * and down buttons and centred edit boxes, a delete button beside them, and a keypad of four rows
 * of three keys filling the lower half. Sizes come from chp1's size and are then copied between
 * related views, so each copy must follow the step that sets its source. chtitle's height is never
 * set here, yet it drives the picker size.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_changerheure {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale){
double scaleRate;

LayoutBuilder.setScaleRate(0.3);

scaleRate = (double).5 ;
// chp1 takes half the width, centred by a 25% left offset, and 90% of the height with 5% above it.
// A width of 800 and a height of 600 give a 400 by 540 panel at 200, 30.
views.get("chp1").vw.setWidth((int) (scaleRate * width));
scaleRate = (double)0.9 ;
views.get("chp1").vw.setHeight((int) (scaleRate * height));
views.get("chp1").vw.setTop((int) (0.05 * height));
views.get("chp1").vw.setLeft((int) (0.25 * width));
views.get("chtitle").vw.setLeft(0);
views.get("chtitle").vw.setTop(0);
views.get("chtitle").vw.setWidth((int) views.get("chp1").vw.getWidth());
// Each picker square is a third of the height left under the title, less 20 px. With chp1 540 tall
// and a 60 px title that is 140.
double size = (double) ((views.get("chp1").vw.getHeight() - views.get("chtitle").vw.getHeight()) / 3.0 - 20);
double chbhhSize = Double.parseDouble(BA.NumberToString(size));
views.get("chphh").vw.setHeight((int) chbhhSize);
views.get("chphh").vw.setWidth((int) chbhhSize);
views.get("chpmm").vw.setHeight((int) chbhhSize);
views.get("chpmm").vw.setWidth((int) chbhhSize);
scaleRate = (double)0.5 ;
// This centres the square on the point (half of chp1's height + title height) / 2. The example
// gives (270 + 60 - 140) / 2 = 95.
views.get("chphh").vw.setTop((int) ((views.get("chp1").vw.getHeight() * scaleRate + views.get("chtitle").vw.getHeight() - views.get("chphh").vw.getHeight()) / 2));
views.get("chpmm").vw.setTop((int) (views.get("chphh").vw.getTop()));
scaleRate = (double)2.5 ;
// The row is centred as if it were 2.5 squares plus 25 px wide: (400 - 350 - 25) / 2 gives a left
// of 12, so chpmm lands at 12 + 140 + 15 = 167.
views.get("chphh").vw.setLeft((int) (( views.get("chp1").vw.getWidth() - chbhhSize * scaleRate - 25 ) / 2));
views.get("chpmm").vw.setLeft((int) (views.get("chphh").vw.getLeft() + views.get("chphh").vw.getWidth() + 15));
views.get("chpbutton").vw.setWidth((int) views.get("chp1").vw.getWidth());
views.get("chpbutton").vw.setLeft(0);
// Each key is a third of chp1's width after 20 px is taken for a 5 px left margin, two 5 px gaps
// and a 5 px right margin. A width of 400 gives 126.67.
size = (double) ((views.get("chp1").vw.getWidth() - 20) / 3.0);
double chbSize = Double.parseDouble(BA.NumberToString(size));
views.get("chb1").vw.setWidth((int) chbSize);
views.get("chb2").vw.setWidth((int) chbSize);
views.get("chb3").vw.setWidth((int) chbSize);
views.get("chb4").vw.setWidth((int) chbSize);
views.get("chb5").vw.setWidth((int) chbSize);
views.get("chb6").vw.setWidth((int) chbSize);
views.get("chb7").vw.setWidth((int) chbSize);
views.get("chb8").vw.setWidth((int) chbSize);
views.get("chb9").vw.setWidth((int) chbSize);
views.get("chb0").vw.setWidth((int) chbSize);
views.get("chok").vw.setWidth((int) chbSize);
views.get("chquit").vw.setWidth((int) chbSize);
// From here on chbhhSize holds the key height. Four rows with 5 px gaps share half of chp1 less 20
// px, so a height of 540 gives 62.5.
size = (double) ((views.get("chp1").vw.getHeight() / 2.0 - 20) / 4.0);
chbhhSize = Double.parseDouble(BA.NumberToString(size));
views.get("chb1").vw.setHeight((int) chbhhSize);
views.get("chb2").vw.setHeight((int) chbhhSize);
views.get("chb3").vw.setHeight((int) chbhhSize);
views.get("chb4").vw.setHeight((int) chbhhSize);
views.get("chb5").vw.setHeight((int) chbhhSize);
views.get("chb6").vw.setHeight((int) chbhhSize);
views.get("chb7").vw.setHeight((int) chbhhSize);
views.get("chb8").vw.setHeight((int) chbhhSize);
views.get("chb9").vw.setHeight((int) chbhhSize);
views.get("chb0").vw.setHeight((int) chbhhSize);
views.get("chok").vw.setHeight((int) chbhhSize);
views.get("chquit").vw.setHeight((int) chbhhSize);
// Rows stack upward from chp1's bottom, each 5 px apart. The top row starts at exactly half the
// height, 540 - 250 - 20 = 270, because the key height was derived from that half.
views.get("chquit").vw.setTop((int) (views.get("chp1").vw.getHeight() - chbhhSize - 5));
views.get("chb0").vw.setTop((int) (views.get("chquit").vw.getTop()));
views.get("chok").vw.setTop((int) (views.get("chquit").vw.getTop()));
views.get("chb9").vw.setTop((int) (views.get("chp1").vw.getHeight() - chbhhSize * 2 - 10));
views.get("chb8").vw.setTop((int) (views.get("chb9").vw.getTop()));
views.get("chb7").vw.setTop((int) (views.get("chb9").vw.getTop()));
views.get("chb4").vw.setTop((int) (views.get("chp1").vw.getHeight() - chbhhSize * 3 - 15));
views.get("chb5").vw.setTop((int) (views.get("chb4").vw.getTop()));
views.get("chb6").vw.setTop((int) (views.get("chb4").vw.getTop()));
views.get("chb1").vw.setTop((int) (views.get("chp1").vw.getHeight() - chbhhSize * 4 - 20));
views.get("chb2").vw.setTop((int) (views.get("chb1").vw.getTop()));
views.get("chb3").vw.setTop((int) (views.get("chb1").vw.getTop()));
// The columns start at 5, 5 + w + 5 and 5 + 2w + 10. With w = 126.67 that is 5, 136 and 268, so
// the bottom row reads chquit, chb0, chok.
views.get("chb1").vw.setLeft(5);
views.get("chb2").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize + 5));
views.get("chb3").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize * 2 + 10));
views.get("chb4").vw.setLeft(5);
views.get("chb5").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize + 5));
views.get("chb6").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize * 2 + 10));
views.get("chb7").vw.setLeft(5);
views.get("chb8").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize + 5));
views.get("chb9").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize * 2 + 10));
views.get("chquit").vw.setLeft(5);
views.get("chb0").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize + 5));
views.get("chok").vw.setLeft((int) (views.get("chb1").vw.getLeft() + chbSize * 2 + 10));
// chdel starts as tall as a picker and half as wide as chb0, 15 px right of chpmm. Its height is
// halved further down.
views.get("chdel").vw.setHeight((int) views.get("chphh").vw.getHeight());
views.get("chdel").vw.setWidth((int) (views.get("chb0").vw.getWidth() / 2));
views.get("chdel").vw.setTop((int) views.get("chphh").vw.getTop());
views.get("chdel").vw.setLeft((int) (views.get("chpmm").vw.getLeft() + views.get("chpmm").vw.getWidth() + 15));
// The edit boxes are squares half the picker height, with equal left and top offsets so that they
// centre in a 140 px square: 70 wide at 35, 35.
views.get("chedithh").vw.setWidth((int) (views.get("chphh").vw.getHeight() / 2));
views.get("chedithh").vw.setHeight((int) views.get("chedithh").vw.getWidth());
views.get("cheditmm").vw.setWidth((int) views.get("chedithh").vw.getWidth());
views.get("cheditmm").vw.setHeight((int) views.get("chedithh").vw.getWidth());
views.get("chedithh").vw.setLeft((int) (( views.get("chphh").vw.getHeight() - views.get("chedithh").vw.getWidth() ) / 2));
views.get("chedithh").vw.setTop((int) (views.get("chedithh").vw.getLeft()));
views.get("cheditmm").vw.setLeft((int) views.get("chedithh").vw.getLeft());
views.get("cheditmm").vw.setTop((int) views.get("chedithh").vw.getTop());
// The up and down buttons fill the space above and below the edit box: (140 - 70) / 2 = 35 tall
// and 130 wide, with the down button at top 105.
views.get("chbhhdn").vw.setHeight((int) ((views.get("chphh").vw.getHeight() - views.get("chedithh").vw.getHeight()) /2));
views.get("chbhhup").vw.setHeight((int) views.get("chbhhdn").vw.getHeight());
views.get("chbhhup").vw.setWidth((int) (views.get("chphh").vw.getWidth() - 10));
views.get("chbhhdn").vw.setWidth((int) views.get("chbhhup").vw.getWidth());
views.get("chbhhup").vw.setLeft(5);
views.get("chbhhup").vw.setTop(0);
views.get("chbhhdn").vw.setLeft(5);
views.get("chbhhdn").vw.setTop((int) (views.get("chphh").vw.getHeight() - views.get("chbhhdn").vw.getHeight()));
views.get("chbmmup").vw.setWidth((int) views.get("chbhhup").vw.getWidth());
views.get("chbmmup").vw.setHeight((int) views.get("chbhhup").vw.getHeight());
views.get("chbmmup").vw.setLeft((int) views.get("chbhhup").vw.getLeft());
views.get("chbmmup").vw.setTop((int) views.get("chbhhup").vw.getTop());
views.get("chbmmdn").vw.setWidth((int) views.get("chbhhdn").vw.getWidth());
views.get("chbmmdn").vw.setHeight((int) views.get("chbhhdn").vw.getHeight());
views.get("chbmmdn").vw.setLeft((int) views.get("chbhhdn").vw.getLeft());
views.get("chbmmdn").vw.setTop((int) views.get("chbhhdn").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod) views.get("chbhhup").vw).setTextSize((float)(views.get("chbhhup").vw.getHeight() * .9));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chbmmup").vw).setTextSize((float)(views.get("chbhhup").vw.getHeight() * .9));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chbmmdn").vw).setTextSize((float)(views.get("chbhhup").vw.getHeight() * .9));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chbhhdn").vw).setTextSize((float)(views.get("chbhhup").vw.getHeight() * .9));
// chdel's height halves from 140 to 70, and its text size is 60% of its width: 63 * 0.6 = 37.8.
views.get("chdel").vw.setHeight((int) (views.get("chdel").vw.getHeight() / 2));
((LayoutBuilder.DesignerTextSizeMethod) views.get("chdel").vw).setTextSize((float)(views.get("chdel").vw.getWidth() * .6));
// The keypad background starts 5 px above the top key row and runs to chp1's bottom, from 265 to
// 540 in the example.
views.get("chpbutton").vw.setTop((int) (views.get("chb1").vw.getTop() - 5));
views.get("chpbutton").vw.setHeight((int) (views.get("chp1").vw.getHeight() - views.get("chpbutton").vw.getTop()));


}
}
