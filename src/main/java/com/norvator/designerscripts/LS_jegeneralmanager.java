/*
 * Sizes a panel across the middle half of the screen and lays out inside it a header strip, a
 * keypad of thirteen square keys, four extra squares to its right, and a small square near the
 * corner. A single side length, _ap, drives the keypad. It is derived from the panel height and
 * replaced by a width-based value when four keys and their gaps would not fit across. Positions
 * are chained from managerb1, managerb3 and managerb7, so the statements must run top to bottom.
 * Text size for two keys is then set from a factor chosen by LayoutBuilder.getScreenSize.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.LinkedHashMap;

public class LS_jegeneralmanager {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

// The panel is half the screen wide and starts at 30% of the width, so it spans 0.3 to 0.8 of the
// width. Example: width 1000 puts it from 300 to 800.
views.get("managerp1").vw.setWidth((int)(0.5 * width));

views.get("managerp1").vw.setHeight((int)(1 * height));

views.get("managerp1").vw.setLeft((int)(0.3 * width));

views.get("managerp1").vw.setTop((int)(0d));

views.get("managertitle").vw.setWidth((int)((views.get("managerp1").vw.getWidth())));

// managerel takes a tenth of the panel height, and its height feeds the key size below.
views.get("managerel").vw.setHeight((int)((views.get("managerp1").vw.getHeight()*1d / 10d)));

boolean _jesttrop = false;
double _ap = 0;
// _ap is the height left after managerel, managertitle and seven 5 px gaps, split over four rows.
// Example: a panel 1000 high with a title of 40 leaves managerel at 100, so _ap = (1000 - 100 - 40
// - 35)/4 = 206.25.
_ap = Double.parseDouble(BA.NumberToString(((views.get("managerp1").vw.getHeight() - views.get("managerel").vw.getHeight() - views.get("managertitle").vw.getHeight() - 5d*7)/4d)));

// buttons too wide for the panel: size them from the panel width instead
_jesttrop = ((_ap*4 + 5*4) > views.get("managerp1").vw.getWidth());

// The test counts four keys and four gaps against the panel width; the replacement is the width
// minus three gaps, divided by three. In the example above, 4*206.25 + 20 = 845 exceeds a panel
// 500 wide, so _ap becomes (500 - 15)/3 ≈ 161.67.
if (_jesttrop)
 {
   _ap = Double.parseDouble(BA.NumberToString(((views.get("managerp1").vw.getWidth() - 5d*3)/3d)));
};

// managerel spans four key widths and three gaps. It is centred in the panel using integer
// division of the leftover width.
views.get("managerel").vw.setWidth((int)((_ap*4 + 5*3)));

views.get("managerel").vw.setTop((int)((views.get("managertitle").vw.getHeight() + 5.0)));

views.get("managerel").vw.setLeft((int)((views.get("managerp1").vw.getWidth() - views.get("managerel").vw.getWidth())/2));

// Every key is a square of side _ap, truncated to an int.
views.get("managerbp").vw.setHeight((int)(_ap));

views.get("managerb0").vw.setHeight((int)(_ap));

views.get("managerb1").vw.setHeight((int)(_ap));

views.get("managerb2").vw.setHeight((int)(_ap));

views.get("managerb3").vw.setHeight((int)(_ap));

views.get("managerb4").vw.setHeight((int)(_ap));

views.get("managerb5").vw.setHeight((int)(_ap));

views.get("managerb6").vw.setHeight((int)(_ap));

views.get("managerb7").vw.setHeight((int)(_ap));

views.get("managerb8").vw.setHeight((int)(_ap));

views.get("managerb9").vw.setHeight((int)(_ap));

views.get("managerbdel").vw.setHeight((int)(_ap));

views.get("managerbok").vw.setHeight((int)(_ap));

views.get("managerbp").vw.setWidth((int)(_ap));

views.get("managerb0").vw.setWidth((int)(_ap));

views.get("managerb1").vw.setWidth((int)(_ap));

views.get("managerb2").vw.setWidth((int)(_ap));

views.get("managerb3").vw.setWidth((int)(_ap));

views.get("managerb4").vw.setWidth((int)(_ap));

views.get("managerb5").vw.setWidth((int)(_ap));

views.get("managerb6").vw.setWidth((int)(_ap));

views.get("managerb7").vw.setWidth((int)(_ap));

views.get("managerb8").vw.setWidth((int)(_ap));

views.get("managerb9").vw.setWidth((int)(_ap));

views.get("managerbdel").vw.setWidth((int)(_ap));

views.get("managerbok").vw.setWidth((int)(_ap));

// managerb1's left centres the same four-key span as managerel, and each further column adds _ap +
// 5. Column 1 holds b1, b4, b7 and bdel; column 2 holds b2, b5, b8 and b0; column 3 holds b3, b6,
// b9 and bp; column 4 holds only bok.
views.get("managerb1").vw.setLeft((int)((views.get("managerp1").vw.getWidth()*1d - _ap*4 - 5*3)/2));

views.get("managerb2").vw.setLeft((int)(views.get("managerb1").vw.getLeft() + _ap + 5));

views.get("managerb3").vw.setLeft((int)(views.get("managerb1").vw.getLeft() + _ap*2 + 5*2));

views.get("managerb4").vw.setLeft((int)((views.get("managerb1").vw.getLeft())));

views.get("managerb5").vw.setLeft((int)((views.get("managerb2").vw.getLeft())));

views.get("managerb6").vw.setLeft((int)((views.get("managerb3").vw.getLeft())));

views.get("managerb7").vw.setLeft((int)((views.get("managerb1").vw.getLeft())));

views.get("managerb8").vw.setLeft((int)((views.get("managerb2").vw.getLeft())));

views.get("managerb9").vw.setLeft((int)((views.get("managerb3").vw.getLeft())));

views.get("managerb0").vw.setLeft((int)((views.get("managerb8").vw.getLeft())));

// The first key row starts 5 px below managerel. Rows two, three and four each add _ap + 5 to
// managerb1's top.
views.get("managerb1").vw.setTop((int)((views.get("managerel").vw.getHeight()+ views.get("managerel").vw.getTop() + 5d)));

views.get("managerb4").vw.setTop((int)((views.get("managerb1").vw.getTop() + _ap + 5)));

views.get("managerb7").vw.setTop((int)((views.get("managerb1").vw.getTop() + _ap*2 + 5*2)));

views.get("managerb2").vw.setTop((int)((views.get("managerb1").vw.getTop())));

views.get("managerb5").vw.setTop((int)((views.get("managerb4").vw.getTop())));

views.get("managerb8").vw.setTop((int)((views.get("managerb7").vw.getTop())));

views.get("managerb0").vw.setTop((int)((views.get("managerb7").vw.getTop() + _ap + 5)));

views.get("managerb3").vw.setTop((int)((views.get("managerb1").vw.getTop())));

views.get("managerb6").vw.setTop((int)((views.get("managerb4").vw.getTop())));

views.get("managerb9").vw.setTop((int)((views.get("managerb7").vw.getTop())));

views.get("managerbp").vw.setTop((int)((views.get("managerb7").vw.getTop() + _ap + 5)));

views.get("managerbp").vw.setLeft((int)((views.get("managerb3").vw.getLeft())));

views.get("managerbok").vw.setTop((int)((views.get("managerb0").vw.getTop())));

// bok takes the fourth column beside bp, on the bottom row with b0 and bdel.
views.get("managerbok").vw.setLeft((int)((views.get("managerbp").vw.getLeft() + _ap + 5d)));

views.get("managerbdel").vw.setTop((int)((views.get("managerb0").vw.getTop())));

views.get("managerbdel").vw.setLeft((int)((views.get("managerb7").vw.getLeft())));

// text size factor relative to the button width, larger on big screens
String _tmed = "";
// The factor is .5 below a screen size of 10 and .8 otherwise, and it is multiplied by
// managerbok's width. A key 100 wide gets text size 50 or 80; only managerbdel and managerbok
// receive this size.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<10) { 
_tmed = ".5";}
else {
_tmed = ".8";};
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("managerbdel").vw)).setTextSize((float) (views.get("managerbok").vw.getWidth()*Double.parseDouble(_tmed)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("managerbok").vw)).setTextSize((float) (views.get("managerbok").vw.getWidth()*Double.parseDouble(_tmed)));

// bmanagerupdate is a square whose side is managerb0's height, placed at (5, 5) in its parent.
views.get("bmanagerupdate").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));

views.get("bmanagerupdate").vw.setWidth((int)((views.get("managerb0").vw.getHeight())));

views.get("bmanagerupdate").vw.setLeft((int)(5d));

views.get("bmanagerupdate").vw.setTop((int)(5d));

// The four cash views copy managerb0's size and form a two-by-two block on the first two key rows.
// cash1 and cash3 sit in the column after managerb3, at the same left as managerbok; cash2 and
// cash4 sit one step further right.
views.get("managercash1").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));

views.get("managercash2").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));

views.get("managercash3").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));

views.get("managercash4").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));

views.get("managercash1").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));

views.get("managercash2").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));

views.get("managercash3").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));

views.get("managercash4").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));

views.get("managercash1").vw.setLeft((int)((views.get("managerb3").vw.getLeft()+ views.get("managerb3").vw.getWidth() + 5d)));

views.get("managercash2").vw.setLeft((int)((views.get("managercash1").vw.getLeft()+ views.get("managercash1").vw.getWidth() + 5d)));

views.get("managercash3").vw.setLeft((int)((views.get("managerb3").vw.getLeft()+ views.get("managerb3").vw.getWidth() + 5d)));

views.get("managercash4").vw.setLeft((int)((views.get("managercash1").vw.getLeft()+ views.get("managercash1").vw.getWidth() + 5d)));

views.get("managercash1").vw.setTop((int)((views.get("managerb1").vw.getTop())));

views.get("managercash2").vw.setTop((int)((views.get("managerb1").vw.getTop())));

views.get("managercash3").vw.setTop((int)((views.get("managerb4").vw.getTop())));

views.get("managercash4").vw.setTop((int)((views.get("managerb4").vw.getTop())));

}
}
