/*
 * Sizes and positions a grid of keyboard buttons inside a panel that fills the whole given width
 * and height. One static method does this in a single pass. It sizes the panel, derives one key
 * width and one key height from the panel's read-back size with fixed 5-pixel gaps, then sets the
 * widths, heights, lefts and tops of the named views. Later steps read back values that earlier
 * steps set, through getWidth, getLeft and getTop, so statement order matters. Each looked-up name
 * must be in the map: a missing key makes get return null, and the following .vw access throws
 * NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no state between calls, so each call recomputes
 * every size and position from its arguments.
 */
public class LS_kbinput {

	/**
	 * Lays out the keys for an area of width by height pixels. Keys sit in rows of up to ten equal
	 * columns, plus a bottom row of three wider keys. Every row's top and every column's left come
	 * from the same kW, kH and 5-pixel spacing, so changing one spacing value moves the whole grid
	 * consistently.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//***Variables

		double kW, kH, kWSpace, kHSpace;
		double wHPercent, hWPercent;
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//Keyboard***
		wHPercent = (1.0);
		// Both percentages are 1.0, so the panel below takes the full width and full height;
		// lowering either shrinks the panel and, through kW and kH, every key.
		hWPercent = (1.0);
		//keyboard panel***
		views.get("panelkb").vw.setWidth((int)((width*wHPercent)));
		views.get("panelkb").vw.setHeight((int)(height*hWPercent));
		views.get("panelkb").vw.setTop(0);
		//Calculation of button dimensions*****
		kWSpace = 5; 
		// Ten columns need eleven horizontal gaps and six row slots need seven vertical gaps,
		// which is where the 11 and the 7 in the next two lines come from.
		kHSpace = 5;
		// The panel width is read back after being set above, so this must follow that setWidth.
		// For a 1080-pixel width, kW = (1080 - 55) / 10 = 102.5.
		kW = (views.get("panelkb").vw.getWidth() - (11*kWSpace))/10;
		// For a 600-pixel height, kH = (600 - 35) / 6, about 94.17. The height is split into six
		// row slots, while the tops set below place rows 0 through 4.
		kH = (views.get("panelkb").vw.getHeight()- (7*kHSpace)) /6;
		// kW goes through BA.NumberToString and back through Double.parseDouble, then the int cast
		// truncates it toward zero, so with kW = 102.5 each of these keys gets width 102.
		views.get("kbutton1").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton2").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton3").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton4").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton5").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton6").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton7").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton8").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton9").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton10").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton11").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton12").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton13").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton14").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton15").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton16").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton17").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton18").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton19").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton20").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton21").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton22").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton23").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton24").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton25").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton26").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton27").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton28").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton29").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton32").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton41").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton42").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton43").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton44").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton45").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton46").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton47").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton48").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton49").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		views.get("kbutton50").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(kW))));
		// The three wide keys share the full panel width minus four 5-pixel gaps: for a 1080-pixel
		// panel, (1080 - 20) / 3 = 353.33, truncated to 353.
		views.get("kbutton30").vw.setWidth((int) ((views.get("panelkb").vw.getWidth() - (4*kWSpace))/3));
		// kbutton31 and kbutton33 copy kbutton30's width after it is set, so these lines must stay
		// below the line above.
		views.get("kbutton31").vw.setWidth(views.get("kbutton30").vw.getWidth());
		views.get("kbutton33").vw.setWidth(views.get("kbutton30").vw.getWidth());
		views.get("kbutton1").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton2").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton3").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton4").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton5").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton6").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton7").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton8").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton9").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton10").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton11").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton12").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton13").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton14").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton15").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton16").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton17").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton18").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton19").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton20").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton21").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton22").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton23").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton24").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton25").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton26").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton27").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton28").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton29").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		// kbutton30 gets its height together with the ten-column keys; kbutton31, kbutton32 and
		// kbutton33 get the same kH at the end of this block, so all keys end up with equal
		// height.
		views.get("kbutton30").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton41").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton42").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton43").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton44").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton45").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton46").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton47").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton48").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton49").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton50").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton31").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton32").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		views.get("kbutton33").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(kH))));
		// Column n (1 to 10) starts at n gaps plus n - 1 key widths; the literal 5 here is that
		// formula for n = 1. With kW = 102.5, kbutton2 starts at 10 + 102.5 = 112.5, giving 112,
		// and kbutton10 at 50 + 922.5 = 972.5, giving 972, so its right edge lands at 972 + 102 =
		// 1074. Lefts use the unrounded kW while widths are truncated, so gaps between keys can
		// differ by one pixel.
		views.get("kbutton1").vw.setLeft(5);
		views.get("kbutton2").vw.setLeft((int) ((2*kWSpace) + (1 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton3").vw.setLeft((int) ((3*kWSpace) + (2 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton4").vw.setLeft((int) ((4*kWSpace) + (3 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton5").vw.setLeft((int) ((5*kWSpace) + (4 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton6").vw.setLeft((int) ((6*kWSpace) + (5 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton7").vw.setLeft((int) ((7*kWSpace) + (6 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton8").vw.setLeft((int) ((8*kWSpace) + (7 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton9").vw.setLeft((int) ((9*kWSpace) + (8 * Double.parseDouble(BA.NumberToString(kW)))));
		views.get("kbutton10").vw.setLeft((int) ((10*kWSpace) + (9 * Double.parseDouble(BA.NumberToString(kW)))));
		// The other rows copy their lefts from kbutton1 to kbutton10 through getLeft, so the lefts
		// of that row must be set before any of these lines run.
		views.get("kbutton11").vw.setLeft(views.get("kbutton1").vw.getLeft());
		views.get("kbutton12").vw.setLeft(views.get("kbutton2").vw.getLeft());
		views.get("kbutton13").vw.setLeft(views.get("kbutton3").vw.getLeft());
		views.get("kbutton14").vw.setLeft(views.get("kbutton4").vw.getLeft());
		views.get("kbutton15").vw.setLeft(views.get("kbutton5").vw.getLeft());
		views.get("kbutton16").vw.setLeft(views.get("kbutton6").vw.getLeft());
		views.get("kbutton17").vw.setLeft(views.get("kbutton7").vw.getLeft());
		views.get("kbutton18").vw.setLeft(views.get("kbutton8").vw.getLeft());
		views.get("kbutton19").vw.setLeft(views.get("kbutton9").vw.getLeft());
		views.get("kbutton20").vw.setLeft(views.get("kbutton10").vw.getLeft());
		// This row holds only nine column keys, kbutton21 to kbutton29, in columns 1 to 9;
		// kbutton32 fills column 10 of this row further down.
		views.get("kbutton21").vw.setLeft(views.get("kbutton1").vw.getLeft());
		views.get("kbutton22").vw.setLeft(views.get("kbutton2").vw.getLeft());
		views.get("kbutton23").vw.setLeft(views.get("kbutton3").vw.getLeft());
		views.get("kbutton24").vw.setLeft(views.get("kbutton4").vw.getLeft());
		views.get("kbutton25").vw.setLeft(views.get("kbutton5").vw.getLeft());
		views.get("kbutton26").vw.setLeft(views.get("kbutton6").vw.getLeft());
		views.get("kbutton27").vw.setLeft(views.get("kbutton7").vw.getLeft());
		views.get("kbutton28").vw.setLeft(views.get("kbutton8").vw.getLeft());
		views.get("kbutton29").vw.setLeft(views.get("kbutton9").vw.getLeft());
		// kbutton41 to kbutton50 take all ten columns, matching the kbutton1 to kbutton10 row key
		// for key.
		views.get("kbutton41").vw.setLeft(views.get("kbutton1").vw.getLeft());
		views.get("kbutton42").vw.setLeft(views.get("kbutton2").vw.getLeft());
		views.get("kbutton43").vw.setLeft(views.get("kbutton3").vw.getLeft());
		views.get("kbutton44").vw.setLeft(views.get("kbutton4").vw.getLeft());
		views.get("kbutton45").vw.setLeft(views.get("kbutton5").vw.getLeft());
		views.get("kbutton46").vw.setLeft(views.get("kbutton6").vw.getLeft());
		views.get("kbutton47").vw.setLeft(views.get("kbutton7").vw.getLeft());
		views.get("kbutton48").vw.setLeft(views.get("kbutton8").vw.getLeft());
		views.get("kbutton49").vw.setLeft(views.get("kbutton9").vw.getLeft());
		views.get("kbutton50").vw.setLeft(views.get("kbutton10").vw.getLeft());
		// kbutton32 takes column 10's left, and its top is later copied from kbutton21, so it
		// completes that row.
		views.get("kbutton32").vw.setLeft(views.get("kbutton10").vw.getLeft());
		views.get("kbutton31").vw.setLeft(5);
		// Each wide key starts one key width plus one gap after the previous one, which orders
		// them kbutton31, kbutton33, kbutton30 from left to right. With width 353, kbutton31
		// starts at 5, kbutton33 at 363 and kbutton30 at 721, ending at 1074.
		views.get("kbutton33").vw.setLeft((int)(((views.get("kbutton31").vw.getLeft())+ (views.get("kbutton31").vw.getWidth()))+ (1.0 *kWSpace))  );
		// kbutton30 reuses kbutton31's width, which equals its own because both were copied from
		// kbutton30 above.
		views.get("kbutton30").vw.setLeft((int)(((views.get("kbutton33").vw.getLeft())+ (views.get("kbutton31").vw.getWidth()))+ (1.0 *kWSpace))  );
		// Row 0 sits one gap below the panel top; the literal 5 matches kHSpace.
		views.get("kbutton41").vw.setTop(5);
		views.get("kbutton42").vw.setTop(5);
		views.get("kbutton43").vw.setTop(5);
		views.get("kbutton44").vw.setTop(5);
		views.get("kbutton45").vw.setTop(5);
		views.get("kbutton46").vw.setTop(5);
		views.get("kbutton47").vw.setTop(5);
		views.get("kbutton48").vw.setTop(5);
		views.get("kbutton49").vw.setTop(5);
		views.get("kbutton50").vw.setTop(5);
		// Row r starts at r + 1 gaps plus r key heights. With kH about 94.17, this row starts at
		// 10 + 94.17, truncated to 104.
		views.get("kbutton1").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton2").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton3").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton4").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton5").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton6").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton7").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton8").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton9").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton10").vw.setTop((int) ((2*kHSpace) + (1 * Double.parseDouble(BA.NumberToString(kH)))));
		// Row 2 starts at 15 + 188.33 = 203.33, truncated to 203; the other keys of this row copy
		// kbutton11's already truncated top.
		views.get("kbutton11").vw.setTop((int) ((3*kHSpace) + (2 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton12").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton13").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton14").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton15").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton16").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton17").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton18").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton19").vw.setTop(views.get("kbutton11").vw.getTop());
		views.get("kbutton20").vw.setTop(views.get("kbutton11").vw.getTop());
		// Row 3 starts at 20 + 282.5 = 302.5, truncated to 302.
		views.get("kbutton21").vw.setTop((int) ((4*kHSpace) + (3 * Double.parseDouble(BA.NumberToString(kH)))));
		views.get("kbutton22").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton23").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton24").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton25").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton26").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton27").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton28").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton29").vw.setTop(views.get("kbutton21").vw.getTop());
		views.get("kbutton32").vw.setTop(views.get("kbutton21").vw.getTop());
		// Row 4, the wide keys, starts at 25 + 376.67 = 401.67, truncated to 401, so with height
		// 94 the row ends at 495 inside a 600-pixel panel.
		views.get("kbutton31").vw.setTop((int) ((5*kHSpace) + (4 * Double.parseDouble(BA.NumberToString(kH)))));
		// kbutton33 and kbutton30 copy kbutton31's top, so the line that sets it must come first.
		views.get("kbutton33").vw.setTop(views.get("kbutton31").vw.getTop());
		views.get("kbutton30").vw.setTop(views.get("kbutton31").vw.getTop());

	}
}
