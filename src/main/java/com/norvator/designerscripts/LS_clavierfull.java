/*
 * Lays out a full-screen grid of keys under a title and a centred panel that holds an edit text.
 * One static method looks each view up by name, derives one key size from the screen height, then
 * sets every size before any position, because tops and lefts are copied from views placed
 * earlier. The first row has ten square keys and sets the ten columns; four more rows reuse those
 * columns, and two wide keys span several of them. The last two statements scale the text of two
 * keys to the key height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state; the single static method is the whole layout and can run again with new
 * dimensions.
 */
public class LS_clavierfull {

	/**
	 * Each key must be in vals; a missing name makes get return null and the following .vw throws
	 * NullPointerException. width and height are the screen size, and scale is not read. Sizes
	 * come before positions so that copied positions and widths see final values.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vals, int width, int height, float scale) {
// Sets the builder's scale rate to 0.3 before any view is touched.
LayoutBuilder.setScaleRate(0.3);

 // key size derived from the height left below the title and the edit text
 String btnuni;
// The edit text's height is read here, before the later statement resets it to the panel height
// minus 10, so the size uses its starting height. Example with height 800, title 50 and edit text
// 45: (800 - 25 - 50 - 45 - 30) / 8 = 81.25. Each later use parses the string back to a double and
// truncates it to 81 with the int cast. Nothing clamps the result, so a tall title and edit text
// on a short screen give a negative size.
btnuni = BA.NumberToString(((height * 1d - 25d - vals.get("fulllabeltitle").vw.getHeight() - vals.get("fulledittext1").vw.getHeight() - 30d)/8d));
// The title spans the full width at the top left; its height is never set here, so the starting
// height feeds both the key size and the panel's top.
vals.get("fulllabeltitle").vw.setWidth((int) (1d*(width)));
vals.get("fulllabeltitle").vw.setLeft((int) (0d*(width)));
vals.get("fulllabeltitle").vw.setTop((int) (0d*(height)));
// The panel takes 40% of the width and 10% of the height: 400 by 80 on a 1000 by 800 screen.
vals.get("fullpaneleditlogin").vw.setWidth((int) (.4d*(width)));
vals.get("fullpaneleditlogin").vw.setHeight((int) (.1d*(height)));
// Sits 30 below the title's height, so 80 with a 50 px title.
vals.get("fullpaneleditlogin").vw.setTop((int) ((vals.get("fulllabeltitle").vw.getHeight()+30d)));
// Centres the panel using the width just set: (1000 - 400) / 2 = 300.
vals.get("fullpaneleditlogin").vw.setLeft((int) (((width*1d)-vals.get("fullpaneleditlogin").vw.getWidth())/2d));
// Insets the edit text 5 px on every side so it fills the panel, hence the minus 10 on width and
// height.
vals.get("fulledittext1").vw.setLeft((int) (5d));
vals.get("fulledittext1").vw.setTop((int) (5d));
vals.get("fulledittext1").vw.setWidth((int) (vals.get("fullpaneleditlogin").vw.getWidth()-10d));
vals.get("fulledittext1").vw.setHeight((int) (vals.get("fullpaneleditlogin").vw.getHeight()-10d));
// All ten keys of the first row get the key size as height, truncated: 81.25 becomes 81.
vals.get("fullbutton0").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton1").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton2").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton3").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton4").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton5").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton6").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton7").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton8").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullbutton9").vw.setHeight((int) (Double.parseDouble(btnuni)));
// Widths copy fullbutton0's height after truncation, so these keys are square (81 by 81); the
// heights must be set first or the widths would copy the starting height.
vals.get("fullbutton0").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton1").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton2").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton3").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton4").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton5").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton6").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton7").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton8").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
vals.get("fullbutton9").vw.setWidth((int) (vals.get("fullbutton0").vw.getHeight()));
// Every other key is one key size wide, except kbutton30 and kbutton31 below.
vals.get("fullkbutton1").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton2").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton3").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton4").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton5").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton6").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton7").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton8").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton9").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton10").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton11").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton12").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton13").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton14").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton15").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton16").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton17").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton18").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton19").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton20").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton21").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton22").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton23").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton24").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton25").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton26").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton27").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton28").vw.setWidth((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton29").vw.setWidth((int) (Double.parseDouble(btnuni)));
// Two key widths plus one 5 px gap: 81.25 * 2 + 5 = 167.5, cast to 167.
vals.get("fullkbutton30").vw.setWidth((int) (Double.parseDouble(btnuni)*2d+5d));
// Eight key widths plus seven 5 px gaps: 81.25 * 8 + 35 = 685.
vals.get("fullkbutton31").vw.setWidth((int) (Double.parseDouble(btnuni)*8d+7d*5d));
vals.get("fullkbutton32").vw.setWidth((int) (Double.parseDouble(btnuni)));
// All letter and control keys, the two wide ones included, are one key size tall.
vals.get("fullkbutton1").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton2").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton3").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton4").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton5").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton6").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton7").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton8").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton9").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton10").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton11").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton12").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton13").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton14").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton15").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton16").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton17").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton18").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton19").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton20").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton21").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton22").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton23").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton24").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton25").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton26").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton27").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton28").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton29").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton30").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton31").vw.setHeight((int) (Double.parseDouble(btnuni)));
vals.get("fullkbutton32").vw.setHeight((int) (Double.parseDouble(btnuni)));
// The first row starts at the panel's top plus the title's height plus the panel's height. With
// the numbers above: 80 + 50 + 80 = 210.
vals.get("fullbutton0").vw.setTop((int) (vals.get("fullpaneleditlogin").vw.getTop()+vals.get("fulllabeltitle").vw.getHeight()+vals.get("fullpaneleditlogin").vw.getHeight()));
// The other nine first-row keys copy fullbutton0's top.
vals.get("fullbutton1").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton2").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton3").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton4").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton5").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton6").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton7").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton8").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
vals.get("fullbutton9").vw.setTop((int) (vals.get("fullbutton0").vw.getTop()));
// Each later row starts one key size plus 5 px below the one above it, measured from the first
// row: 210 + 81.25 + 5 = 296.25, cast to 296.
vals.get("fullkbutton1").vw.setTop((int) (vals.get("fullbutton1").vw.getTop()+Double.parseDouble(btnuni)+5d));
// kbutton1 through kbutton10 form the second row.
vals.get("fullkbutton2").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton3").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton4").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton5").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton6").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton7").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton8").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton9").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
vals.get("fullkbutton10").vw.setTop((int) (vals.get("fullkbutton1").vw.getTop()));
// Third row: 210 + 162.5 + 10 = 382.5, cast to 382. It holds kbutton11 to kbutton19 plus
// kbutton29.
vals.get("fullkbutton11").vw.setTop((int) (vals.get("fullbutton1").vw.getTop()+Double.parseDouble(btnuni)*2d+10d));
vals.get("fullkbutton12").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton13").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton14").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton15").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton16").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton17").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton18").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton19").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
vals.get("fullkbutton29").vw.setTop((int) (vals.get("fullkbutton11").vw.getTop()));
// Fourth row: 210 + 243.75 + 15 = 468.75, cast to 468. It holds kbutton20 to kbutton28 plus
// kbutton32.
vals.get("fullkbutton20").vw.setTop((int) (vals.get("fullbutton1").vw.getTop()+Double.parseDouble(btnuni)*3d+15d));
vals.get("fullkbutton21").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton22").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton23").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton24").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton25").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton26").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton27").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton28").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
vals.get("fullkbutton32").vw.setTop((int) (vals.get("fullkbutton20").vw.getTop()));
// Fifth row: 210 + 325 + 20 = 555, holding only the two wide keys.
vals.get("fullkbutton31").vw.setTop((int) (vals.get("fullbutton1").vw.getTop()+Double.parseDouble(btnuni)*4d+20d));
vals.get("fullkbutton30").vw.setTop((int) (vals.get("fullkbutton31").vw.getTop()));
// Centres a span of ten keys and nine 5 px gaps. On a 1000 px width: (1000 - 812.5 - 45) / 2 =
// 71.25, cast to 71.
vals.get("fullbutton0").vw.setLeft((int) ((width*1d - Double.parseDouble(btnuni)*10d-9d*5d)/2d));
// Key n sits at column 0 plus n key sizes plus 5 * (n + 1). For fullbutton1 that is 71 + 81.25 +
// 10 = 162.25, cast to 162, leaving a 10 px gap after the first key. Each later gap is 5 px, as
// 248.5 casts to 248 for fullbutton2.
vals.get("fullbutton1").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)+10d));
vals.get("fullbutton2").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*2d+15d));
vals.get("fullbutton3").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*3d+20d));
vals.get("fullbutton4").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*4d+25d));
vals.get("fullbutton5").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*5d+30d));
vals.get("fullbutton6").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*6d+35d));
vals.get("fullbutton7").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*7d+40d));
vals.get("fullbutton8").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*8d+45d));
vals.get("fullbutton9").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()+Double.parseDouble(btnuni)*9d+50d));
// The lower rows take their lefts from the first row's keys, so they line up in the same ten
// columns and track any change to that row's spacing.
vals.get("fullkbutton1").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()));
vals.get("fullkbutton2").vw.setLeft((int) (vals.get("fullbutton1").vw.getLeft()));
vals.get("fullkbutton3").vw.setLeft((int) (vals.get("fullbutton2").vw.getLeft()));
vals.get("fullkbutton4").vw.setLeft((int) (vals.get("fullbutton3").vw.getLeft()));
vals.get("fullkbutton5").vw.setLeft((int) (vals.get("fullbutton4").vw.getLeft()));
vals.get("fullkbutton6").vw.setLeft((int) (vals.get("fullbutton5").vw.getLeft()));
vals.get("fullkbutton7").vw.setLeft((int) (vals.get("fullbutton6").vw.getLeft()));
vals.get("fullkbutton8").vw.setLeft((int) (vals.get("fullbutton7").vw.getLeft()));
vals.get("fullkbutton9").vw.setLeft((int) (vals.get("fullbutton8").vw.getLeft()));
vals.get("fullkbutton10").vw.setLeft((int) (vals.get("fullbutton9").vw.getLeft()));
// In the third row, kbutton11 to kbutton19 fill columns 0 to 8 and kbutton29 takes column 9.
vals.get("fullkbutton11").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()));
vals.get("fullkbutton12").vw.setLeft((int) (vals.get("fullbutton1").vw.getLeft()));
vals.get("fullkbutton13").vw.setLeft((int) (vals.get("fullbutton2").vw.getLeft()));
vals.get("fullkbutton14").vw.setLeft((int) (vals.get("fullbutton3").vw.getLeft()));
vals.get("fullkbutton15").vw.setLeft((int) (vals.get("fullbutton4").vw.getLeft()));
vals.get("fullkbutton16").vw.setLeft((int) (vals.get("fullbutton5").vw.getLeft()));
vals.get("fullkbutton17").vw.setLeft((int) (vals.get("fullbutton6").vw.getLeft()));
vals.get("fullkbutton18").vw.setLeft((int) (vals.get("fullbutton7").vw.getLeft()));
vals.get("fullkbutton19").vw.setLeft((int) (vals.get("fullbutton8").vw.getLeft()));
vals.get("fullkbutton29").vw.setLeft((int) (vals.get("fullbutton9").vw.getLeft()));
// In the fourth row, kbutton20 to kbutton28 fill columns 0 to 8 and kbutton32 takes column 9.
vals.get("fullkbutton20").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()));
vals.get("fullkbutton21").vw.setLeft((int) (vals.get("fullbutton1").vw.getLeft()));
vals.get("fullkbutton22").vw.setLeft((int) (vals.get("fullbutton2").vw.getLeft()));
vals.get("fullkbutton23").vw.setLeft((int) (vals.get("fullbutton3").vw.getLeft()));
vals.get("fullkbutton24").vw.setLeft((int) (vals.get("fullbutton4").vw.getLeft()));
vals.get("fullkbutton25").vw.setLeft((int) (vals.get("fullbutton5").vw.getLeft()));
vals.get("fullkbutton26").vw.setLeft((int) (vals.get("fullbutton6").vw.getLeft()));
vals.get("fullkbutton27").vw.setLeft((int) (vals.get("fullbutton7").vw.getLeft()));
vals.get("fullkbutton28").vw.setLeft((int) (vals.get("fullbutton8").vw.getLeft()));
vals.get("fullkbutton32").vw.setLeft((int) (vals.get("fullbutton9").vw.getLeft()));
// kbutton31 starts at column 0 and, at 685 wide, ends at 756, short of column 8.
vals.get("fullkbutton31").vw.setLeft((int) (vals.get("fullbutton0").vw.getLeft()));
// kbutton30 starts at column 8 and spans two columns. The statements that follow set the text size
// of kbutton30 and kbutton32 from kbutton30's height times 0.5 when the builder's screen size is
// below 10, else times 0.8. A height of 81 gives 40.5 or 64.8, and both keys share one key size,
// so both get the same text size.
vals.get("fullkbutton30").vw.setLeft((int) (vals.get("fullbutton8").vw.getLeft()));
((LayoutBuilder.DesignerTextSizeMethod)vals.get("fullkbutton30").vw).setTextSize(( float)(vals.get("fullkbutton30").vw.getHeight()*Double.parseDouble(BA.NumberToString((LayoutBuilder.getScreenSize()<10.0)?.5:.8))));
((LayoutBuilder.DesignerTextSizeMethod)vals.get("fullkbutton32").vw).setTextSize(( float)(vals.get("fullkbutton30").vw.getHeight()*Double.parseDouble(BA.NumberToString((LayoutBuilder.getScreenSize()<10.0)?.5:.8))));

}

}
