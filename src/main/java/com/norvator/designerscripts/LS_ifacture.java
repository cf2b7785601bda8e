/*
 * Lays out one row of eight equal buttons across the screen width, each 70% as tall as it is wide.
 * Sizes are kept as strings and parsed back with Double.parseDouble at each use, and every (int)
 * cast truncates toward zero.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ifacture {
 public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
// eight buttons in one row with 2px gaps
final String buttonSize = anywheresoftware.b4a.BA.NumberToString((width-9*2)/(double)8);
// With width 818, buttonSize is (818-18)/8 = 100 and buttonSizeH is 70.
final String buttonSizeH = anywheresoftware.b4a.BA.NumberToString(Double.parseDouble(buttonSize)*0.7);
views.get("t4b1").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b2").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b3").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b4").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b5").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b6").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b7").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b8").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("t4b1").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b2").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b3").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b4").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b5").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b6").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b7").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
views.get("t4b8").vw.setHeight((int)(Double.parseDouble(buttonSizeH)));
// The top uses the same 2px as the gaps, so the row has equal margins above it and at both sides.
views.get("t4b1").vw.setTop((int)((2)));
views.get("t4b2").vw.setTop((int)((2)));
views.get("t4b3").vw.setTop((int)((2)));
views.get("t4b4").vw.setTop((int)((2)));
views.get("t4b5").vw.setTop((int)((2)));
views.get("t4b6").vw.setTop((int)((2)));
views.get("t4b7").vw.setTop((int)((2)));
views.get("t4b8").vw.setTop((int)((2)));
views.get("t4b1").vw.setLeft((int)((2)));
// Each left is 2 + i*(buttonSize+2) for the i-th button counted from zero, so every gap is 2px. In
// the 818 example, t4b8 sits at 716 and ends at 816, leaving a 2px right margin.
views.get("t4b2").vw.setLeft((int)(Double.parseDouble(buttonSize)+4));
views.get("t4b3").vw.setLeft((int)(2*Double.parseDouble(buttonSize)+6));
views.get("t4b4").vw.setLeft((int)(3*Double.parseDouble(buttonSize)+8));
views.get("t4b5").vw.setLeft((int)(4*Double.parseDouble(buttonSize)+10));
views.get("t4b6").vw.setLeft((int)(5*Double.parseDouble(buttonSize)+12));
views.get("t4b7").vw.setLeft((int)(6*Double.parseDouble(buttonSize)+14));
views.get("t4b8").vw.setLeft((int)(7*Double.parseDouble(buttonSize)+16));
}
}
