/*
 * Lays out one screen from its width and height in pixels, given a map from view name to wrapped
 * view. A title label takes the top tenth of the screen. Nine buttons share one computed width and
 * height and form three rows of three, and four more buttons copy their sizes and left edges from
 * cells of that grid. Later steps read positions and sizes that earlier steps set, so moving a
 * setter below the getter that reads it changes the layout. Each views.get assumes the name is in
 * the map; a missing name gives null, and the .vw access then throws NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_verifymanager{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The label takes 10% of the screen height, so a height of 800 gives 80.
views.get("label1").vw.setHeight((int)((0.10)*(height)));
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setWidth((int)((width)*(1)));
views.get("label1").vw.setLeft((int)(0));
// button height: five rows in the space below the title
final String _compute = BA.NumberToString((((height)*(1))-views.get("label1").vw.getHeight()-(50))/(double)5);
// button width: three columns
final String _compute2 = BA.NumberToString((((width)*(1))-(20))/(double)3);
// The width is parsed back from the string and truncated by the int cast: a width of 720 gives
// (720-20)/3 = 233.33, which becomes 233.
views.get("bpaidout").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("bescitem").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("bescstotal").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("brefund").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("btotalsales").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("bsetup").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("brapfut").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("bactivator").vw.setWidth((int)(Double.parseDouble(_compute2)));
views.get("buttonquit").vw.setWidth((int)(Double.parseDouble(_compute2)));
// With a height of 800 and a label of 80, each button is (800-80-50)/5 = 134 high.
views.get("bpaidout").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("bescitem").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("bescstotal").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("brefund").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("btotalsales").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("bsetup").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("brapfut").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("bactivator").vw.setHeight((int)(Double.parseDouble(_compute)));
views.get("buttonquit").vw.setHeight((int)(Double.parseDouble(_compute)));
// The first column's left edge is (width - 3*w - 10)/2: with 720 and 233.33 this is (720-700-10)/2
// = 5.
views.get("bpaidout").vw.setLeft((int)((((width)*(1))-(Double.parseDouble(_compute2))*(3)-(Double.parseDouble("10")))/(double)2));
// Only the 10 is divided by 2 here, so the gap is 5: 5 + 233.33 + 5 = 243.33, cast to 243.
views.get("bescitem").vw.setLeft((int)((views.get("bpaidout").vw.getLeft()+Double.parseDouble(_compute2))+(Double.parseDouble("10"))/(double)2));
// Here the full 10 is added: 5 + 466.67 + 10 = 481.67, cast to 481.
views.get("bescstotal").vw.setLeft((int)((views.get("bpaidout").vw.getLeft()+(Double.parseDouble(_compute2))*(2))+(Double.parseDouble("10"))));
views.get("brefund").vw.setLeft(views.get("bpaidout").vw.getLeft());
views.get("btotalsales").vw.setLeft(views.get("bescitem").vw.getLeft());
views.get("bsetup").vw.setLeft(views.get("bescstotal").vw.getLeft());
views.get("bactivator").vw.setLeft(views.get("bpaidout").vw.getLeft());
views.get("brapfut").vw.setLeft(views.get("bescitem").vw.getLeft());
views.get("buttonquit").vw.setLeft(views.get("bescstotal").vw.getLeft());
// The extra buttons take column edges too; bmodprice and bclosebatch both use the middle column.
views.get("bmenuweb").vw.setLeft(views.get("bsetup").vw.getLeft());
views.get("brapventes").vw.setLeft(views.get("brefund").vw.getLeft());
views.get("bmodprice").vw.setLeft(views.get("brapfut").vw.getLeft());
views.get("bclosebatch").vw.setLeft(views.get("brapfut").vw.getLeft());
// The first row starts 5 below the label: 0 + 80 + 5 = 85.
views.get("bpaidout").vw.setTop((int)((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())+(5)));
views.get("bescitem").vw.setTop(views.get("bpaidout").vw.getTop());
views.get("bescstotal").vw.setTop(views.get("bescitem").vw.getTop());
// The second row is one button height plus 5 lower: 85 + 134 + 5 = 224.
views.get("brefund").vw.setTop((int)((views.get("bpaidout").vw.getTop())+(Double.parseDouble(_compute))+(5)));
views.get("btotalsales").vw.setTop(views.get("brefund").vw.getTop());
views.get("bsetup").vw.setTop(views.get("brefund").vw.getTop());
// The third row adds two heights plus 10: 85 + 268 + 10 = 363.
views.get("bactivator").vw.setTop((int)((views.get("bpaidout").vw.getTop())+(Double.parseDouble(_compute))*(2)+(10)));
views.get("brapfut").vw.setTop(views.get("bactivator").vw.getTop());
views.get("buttonquit").vw.setTop(views.get("bactivator").vw.getTop());
// text size factor depends on the screen size
final String _basefont;
// The screen size reported by LayoutBuilder picks the factor: below 10 it is .5, otherwise .8.
if (LayoutBuilder.getScreenSize()<(double)(10)) { 
_basefont = ".5";
}else {
_basefont = ".8";
};
// The cast needs buttonquit's view to implement DesignerTextSizeMethod, or it throws
// ClassCastException; it is the only button whose text size is set here, at 134 * .5 = 67 on a
// small screen.
final LayoutBuilder.DesignerTextSizeMethod _b = (LayoutBuilder.DesignerTextSizeMethod) views.get("buttonquit").vw;
_b.setTextSize((float)((views.get("buttonquit").vw.getHeight())*Double.parseDouble(_basefont)));
// bmenuweb copies bactivator's size and sits one height plus 5 below bsetup: 224 + 5 + 134 = 363.
views.get("bmenuweb").vw.setHeight((int)(views.get("bactivator").vw.getHeight()));
views.get("bmenuweb").vw.setWidth((int)(views.get("bactivator").vw.getWidth()));
views.get("bmenuweb").vw.setTop((int)((views.get("bsetup").vw.getTop())+(5)+views.get("bactivator").vw.getHeight()));
views.get("buttonquit").vw.setTop((int)((views.get("brapfut").vw.getTop())+(5)+views.get("brapfut").vw.getHeight()));
views.get("brapventes").vw.setWidth((int)(views.get("brapfut").vw.getWidth()));
views.get("brapventes").vw.setHeight((int)(views.get("brapfut").vw.getHeight()));
views.get("brapventes").vw.setTop(views.get("buttonquit").vw.getTop());
views.get("bmodprice").vw.setWidth((int)(views.get("buttonquit").vw.getWidth()));
views.get("bmodprice").vw.setHeight((int)(views.get("buttonquit").vw.getHeight()));
views.get("bmodprice").vw.setTop(views.get("buttonquit").vw.getTop());
views.get("bclosebatch").vw.setWidth((int)(views.get("buttonquit").vw.getWidth()));
views.get("bclosebatch").vw.setHeight((int)(views.get("buttonquit").vw.getHeight()));
// The height set on the line above is read back here: 502 + 134 + 10 = 646.
views.get("bclosebatch").vw.setTop((int)((views.get("buttonquit").vw.getTop())+(views.get("bclosebatch").vw.getHeight())+(10)));
}
}
