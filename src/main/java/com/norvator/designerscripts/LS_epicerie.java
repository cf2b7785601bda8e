/*
 * Lays out a 4×4 grid of t1b views with a keypad of be views to its right, all as equal squares
 * sized from the screen width. One cell size s is computed and stored as text with
 * BA.NumberToString, and it is parsed back at every use. Widths and heights are set first, then
 * the grid positions with fixed offsets. The keypad positions are read back from the already
 * placed t1b1, t1b5, t1b9, t1b13 and t1b4, so the grid must be placed before the keypad. Last, the
 * text size of bedel and beok is set from bedel's height.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

 public class LS_epicerie  {

/**
 * Receives the views keyed by name plus the layout size. Every name used below must be in the map:
 * a missing key makes get return null, and the .vw access then throws NullPointerException. Scale
 * is not read here.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
 {  
 LayoutBuilder.setScaleRate(0.3d);
 String s;
 s = BA.NumberToString((height*1d - 25)/4d);
 if ((LayoutBuilder.getScreenSize() > 9.5)) {
  s = BA.NumberToString(Double.parseDouble(s)*(2));
 }
 // Cell size is the width minus 18 px of margins, split into eight columns: four for the grid and
 // four for the keypad. For width 800 this gives 97.75, and each (int) cast below truncates it to
 // 97.
 s = BA.NumberToString((width*1d - (9d*2))/8d);
 // Every t1b and be view gets the same truncated s as its width and, further down, as its height,
 // so all cells are square.
 views.get("t1b1").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b2").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b3").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b4").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b5").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b6").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b7").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b8").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b9").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b10").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b11").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b12").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b13").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b14").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b15").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("t1b16").vw.setWidth((int)(Double.parseDouble(s)));
views.get("be0").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be1").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be2").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be3").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be4").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be5").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be6").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be7").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be8").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("be9").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("bep").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("bedel").vw.setWidth((int)(Double.parseDouble(s)));
 views.get("beok").vw.setWidth((int)(Double.parseDouble(s)));
  
 views.get("be0").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be1").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be2").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be3").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be4").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be5").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be6").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be7").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be8").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("be9").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("bedel").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("bep").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("beok").vw.setHeight((int)(Double.parseDouble(s)));
 
 views.get("t1b1").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b2").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b3").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b4").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b5").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b6").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b7").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b8").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b9").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b10").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b11").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b12").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b13").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b14").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b15").vw.setHeight((int)(Double.parseDouble(s)));
 views.get("t1b16").vw.setHeight((int)(Double.parseDouble(s)));
  
 // Grid row k (0 to 3) starts at k*s + (k+1)*2, which leaves 2 px between cells. With s = 97.75
 // the tops are 2, 101.75, 201.5 and 301.25, truncated to 2, 101, 201 and 301.
 views.get("t1b1").vw.setTop((int)(2d ));
 views.get("t1b2").vw.setTop((int)(2d));
 views.get("t1b3").vw.setTop((int)(2d ));
 views.get("t1b4").vw.setTop((int)(2d));
 views.get("t1b5").vw.setTop((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b6").vw.setTop((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b7").vw.setTop((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b8").vw.setTop((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b9").vw.setTop((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b10").vw.setTop((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b11").vw.setTop((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b12").vw.setTop((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b13").vw.setTop((int)(Double.parseDouble(s)*3 + 4d*2));
 views.get("t1b14").vw.setTop((int)(Double.parseDouble(s)*3 + 4d*2));
 views.get("t1b15").vw.setTop((int)(Double.parseDouble(s)*3 + 4d*2));
 views.get("t1b16").vw.setTop((int)(Double.parseDouble(s)*3 + 4d*2));

 // Columns use the same formula as rows, so for s = 97.75 the four columns sit at lefts 2, 101,
 // 201 and 301, and each row of four reuses them.
 views.get("t1b1").vw.setLeft((int)(1d*2));
 views.get("t1b2").vw.setLeft((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b3").vw.setLeft((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b4").vw.setLeft((int)(Double.parseDouble(s)*3 + 4d*2));
 views.get("t1b5").vw.setLeft((int)(1d*2));
 views.get("t1b6").vw.setLeft((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b7").vw.setLeft((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b8").vw.setLeft((int)(Double.parseDouble(s)*3 + 4d*2));
 views.get("t1b9").vw.setLeft((int)(1d*2));
 views.get("t1b10").vw.setLeft((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b11").vw.setLeft((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b12").vw.setLeft((int)(Double.parseDouble(s)*3 + 4d*2));
 views.get("t1b13").vw.setLeft((int)(1d*2));
 views.get("t1b14").vw.setLeft((int)(Double.parseDouble(s) + 2d*2));
 views.get("t1b15").vw.setLeft((int)(Double.parseDouble(s)*2 + 3d*2));
 views.get("t1b16").vw.setLeft((int)(Double.parseDouble(s)*3 + 4d*2));
 
 // Keypad rows copy the grid's row tops: be1 to be3 take row 0, be4 to be6 row 1, be7 to be9 row
 // 2, and bedel, be0 and bep row 3. These lines read the values just set, so they must stay after
 // the grid block.
 views.get("be1").vw.setTop((int)(views.get("t1b1").vw.getTop()));
 views.get("be2").vw.setTop((int)(views.get("t1b1").vw.getTop()));
 views.get("be3").vw.setTop((int)(views.get("t1b1").vw.getTop()));
 views.get("be4").vw.setTop((int)(views.get("t1b5").vw.getTop()));
 views.get("be5").vw.setTop((int)(views.get("t1b5").vw.getTop()));
 views.get("be6").vw.setTop((int)(views.get("t1b5").vw.getTop()));
 views.get("be7").vw.setTop((int)(views.get("t1b9").vw.getTop()));
 views.get("be8").vw.setTop((int)(views.get("t1b9").vw.getTop()));
 views.get("be9").vw.setTop((int)(views.get("t1b9").vw.getTop()));
  views.get("be1").vw.setTop((int)(views.get("t1b1").vw.getTop()));
 views.get("be2").vw.setTop((int)(views.get("t1b1").vw.getTop()));
 views.get("be3").vw.setTop((int)(views.get("t1b1").vw.getTop()));
 views.get("be4").vw.setTop((int)(views.get("t1b5").vw.getTop()));
 views.get("be5").vw.setTop((int)(views.get("t1b5").vw.getTop()));
 views.get("be6").vw.setTop((int)(views.get("t1b5").vw.getTop()));
 views.get("bedel").vw.setTop((int)(views.get("t1b13").vw.getTop()));
 views.get("be0").vw.setTop((int)(views.get("t1b13").vw.getTop()));
 views.get("bep").vw.setTop((int)(views.get("t1b13").vw.getTop()));
 
 // The first keypad column starts one cell plus 2 px past t1b4's truncated left. With t1b4 at 301
 // and s = 97.75 it starts at 400.75, truncated to 400.
 views.get("be1").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s) + 1d*2));
 views.get("be4").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s) + 1d*2));
 views.get("be7").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s) + 1d*2));
 views.get("bedel").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s) + 1d*2));
 
 // The second keypad column starts two cells plus 4 px past t1b4: 301 + 195.5 + 4 = 500.5,
 // truncated to 500.
 views.get("be2").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*2 + 2d*2));
 views.get("be5").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*2 + 2d*2));
 views.get("be8").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*2 + 2d*2));
 views.get("be0").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*2 + 2d*2));

  // The third keypad column starts three cells plus 6 px past t1b4: 301 + 293.25 + 6 = 600.25,
  // truncated to 600.
  views.get("be3").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*3 + 3d*2));
 views.get("be6").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*3 + 3d*2));
 views.get("be9").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*3 + 3d*2));
 views.get("bep").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*3 + 3d*2));

 // beok goes one full cell to the right of bep with no extra gap (301 + 391 + 6 = 698) and takes
 // bep's top, so it must follow bep's placement. Its right edge, 698 + 97 = 795, stays inside a
 // width of 800.
 views.get("beok").vw.setLeft((int)(views.get("t1b4").vw.getLeft() + Double.parseDouble(s)*4 + 3d*2));
 views.get("beok").vw.setTop((int)(views.get("bep").vw.getTop()));

// Text size factor: smaller on screens under 10 inches
String w = "";
// A screen size of exactly 10 takes the .8 branch. The factor is kept as text and parsed when
// used. Both bedel and beok get bedel's height times this factor as their text size, for example
// 97 * .5 = 48.5 or 97 * .8 = 77.6. Both views must implement
// LayoutBuilder.DesignerTextSizeMethod, or the casts throw ClassCastException.
if(LayoutBuilder.getScreenSize() < 10d){
    w = ".5";
}
else w = ".8";
((LayoutBuilder.DesignerTextSizeMethod)views.get("bedel").vw).setTextSize((float)(views.get("bedel").vw.getHeight()*Double.parseDouble(w)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("beok").vw).setTextSize((float)(views.get("bedel").vw.getHeight()*Double.parseDouble(w)));

}

}
