/*
 * Lays out a keypad panel whose height comes from the screen and whose width comes from the height
 * left after the title and the el view. Each key is a square a quarter of that width, less gaps.
 * Keys b1 to b9 form three columns of three rows, and bdel, b0, bp and bok make a fourth row, all
 * with 5px gaps. The cash views and an update button copy the key size. Positions are read back
 * from views set earlier, so the order of the steps must be kept.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_generalmanager {
 public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
views.get("managerp1").vw.setHeight((int)((height) * (0.8)));
views.get("managerp1").vw.setTop((int)((height) * (0.1)));
// The el height must be set before buttonSize below reads it. The title height is read as the
// layout already has it.
views.get("managerel").vw.setHeight((int)((views.get("managerp1").vw.getHeight()/(double)10)));
// panel width taken from the height left over below the title and display
final String buttonSize = anywheresoftware.b4a.BA.NumberToString(((views.get("managerp1").vw.getHeight()-views.get("managerel").vw.getHeight()-views.get("managertitle").vw.getHeight())-7*5.0));
// With height 1000 and a 60px title, the panel height is 800 and the el height 80, so buttonSize
// is 800-80-60-35 = 625. The panel is then 625 wide and, on a 1000px screen, its left is 187 after
// truncation.
views.get("managerp1").vw.setWidth((int)(Double.parseDouble(buttonSize)));
views.get("managerp1").vw.setLeft((int)((1.0*width-Double.parseDouble(buttonSize))/(double)2));
views.get("managertitle").vw.setWidth((int)((views.get("managerp1").vw.getWidth())));
// size of each keypad key, four keys per row
final String keySize = anywheresoftware.b4a.BA.NumberToString((views.get("managerp1").vw.getWidth()-25.0)/(double)4);
// With keySize 150 from that example, el is 615 wide. That is always the panel width less 10, so
// the centering two lines down puts it at left 5.
views.get("managerel").vw.setWidth((int)(Double.parseDouble(keySize)*4+3*5));
views.get("managerel").vw.setTop((int)((views.get("managertitle").vw.getHeight()+5)));
views.get("managerel").vw.setLeft((int)((views.get("managerp1").vw.getWidth()-views.get("managerel").vw.getWidth())/(double)2));
views.get("managerbp").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb0").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb1").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb2").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb3").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb4").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb5").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb6").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb7").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb8").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerb9").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerbdel").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerbok").vw.setHeight((int)(Double.parseDouble(keySize)));
views.get("managerbp").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb0").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb1").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb2").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb3").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb4").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb5").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb6").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb7").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb8").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerb9").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerbdel").vw.setWidth((int)(Double.parseDouble(keySize)));
views.get("managerbok").vw.setWidth((int)(Double.parseDouble(keySize)));
// This works out to 5 by the same arithmetic as el, so the key grid lines up with el. b2 and b3
// follow at steps of keySize+5, for example 160 and 315 for keySize 150.
views.get("managerb1").vw.setLeft((int)((views.get("managerp1").vw.getWidth()-4*Double.parseDouble(keySize)-3*5)/(double)2));
views.get("managerb2").vw.setLeft((int)(views.get("managerb1").vw.getLeft()+1*Double.parseDouble(keySize)+5));
views.get("managerb3").vw.setLeft((int)(views.get("managerb1").vw.getLeft()+2*Double.parseDouble(keySize)+10));
// The other rows reuse the first row's left values, so b1 to b3 must be placed before this point.
views.get("managerb4").vw.setLeft((int)((views.get("managerb1").vw.getLeft())));
views.get("managerb5").vw.setLeft((int)((views.get("managerb2").vw.getLeft())));
views.get("managerb6").vw.setLeft((int)((views.get("managerb3").vw.getLeft())));
views.get("managerb7").vw.setLeft((int)((views.get("managerb1").vw.getLeft())));
views.get("managerb8").vw.setLeft((int)((views.get("managerb2").vw.getLeft())));
views.get("managerb9").vw.setLeft((int)((views.get("managerb3").vw.getLeft())));
// b0 takes the middle column of the fourth row, under b8, whose left is set just above.
views.get("managerb0").vw.setLeft((int)((views.get("managerb8").vw.getLeft())));
// Rows start 5px below el. For el top 65 and height 80, the rows sit at 150, 305, 460 and 615,
// ending at 765 in the 800px panel.
views.get("managerb1").vw.setTop((int)((views.get("managerel").vw.getHeight()+views.get("managerel").vw.getTop()+5)));
views.get("managerb4").vw.setTop((int)((views.get("managerb1").vw.getTop()+1*Double.parseDouble(keySize)+5)));
views.get("managerb7").vw.setTop((int)((views.get("managerb1").vw.getTop()+2*Double.parseDouble(keySize)+10)));
views.get("managerb2").vw.setTop((int)((views.get("managerb1").vw.getTop())));
views.get("managerb5").vw.setTop((int)((views.get("managerb4").vw.getTop())));
views.get("managerb8").vw.setTop((int)((views.get("managerb7").vw.getTop())));
views.get("managerb0").vw.setTop((int)((views.get("managerb7").vw.getTop()+1*Double.parseDouble(keySize)+5)));
views.get("managerb3").vw.setTop((int)((views.get("managerb1").vw.getTop())));
views.get("managerb6").vw.setTop((int)((views.get("managerb4").vw.getTop())));
views.get("managerb9").vw.setTop((int)((views.get("managerb7").vw.getTop())));
// bp takes the third column of the fourth row and bdel the first. bok, set after bp, goes
// keySize+5 to the right of it (470 in the example).
views.get("managerbp").vw.setTop((int)((views.get("managerb7").vw.getTop()+1*Double.parseDouble(keySize)+5)));
views.get("managerbp").vw.setLeft((int)((views.get("managerb3").vw.getLeft())));
views.get("managerbok").vw.setTop((int)((views.get("managerb0").vw.getTop())));
views.get("managerbok").vw.setLeft((int)(views.get("managerbp").vw.getLeft()+Double.parseDouble(keySize)+5));
views.get("managerbdel").vw.setTop((int)((views.get("managerb0").vw.getTop())));
views.get("managerbdel").vw.setLeft((int)((views.get("managerb7").vw.getLeft())));
// Both sides use b0's height, so this button is square and matches the keys.
views.get("bmanagerupdate").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));
views.get("bmanagerupdate").vw.setWidth((int)((views.get("managerb0").vw.getHeight())));
views.get("bmanagerupdate").vw.setLeft((int)((5)));
views.get("bmanagerupdate").vw.setTop((int)((5)));
views.get("managercash1").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));
views.get("managercash2").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));
views.get("managercash3").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));
views.get("managercash4").vw.setWidth((int)((views.get("managerb0").vw.getWidth())));
views.get("managercash1").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));
views.get("managercash2").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));
views.get("managercash3").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));
views.get("managercash4").vw.setHeight((int)((views.get("managerb0").vw.getHeight())));
// cash1 and cash3 start 5px right of the third column. cash2 and cash4 read cash1's left and
// width, so cash1 must be sized and placed first.
views.get("managercash1").vw.setLeft((int)(views.get("managerb3").vw.getLeft()+views.get("managerb3").vw.getWidth()+5));
views.get("managercash2").vw.setLeft((int)(views.get("managercash1").vw.getLeft()+views.get("managercash1").vw.getWidth()+5));
views.get("managercash3").vw.setLeft((int)(views.get("managerb3").vw.getLeft()+views.get("managerb3").vw.getWidth()+5));
views.get("managercash4").vw.setLeft((int)(views.get("managercash1").vw.getLeft()+views.get("managercash1").vw.getWidth()+5));
// The four cash views form two rows, aligned with the b1 row and the b4 row.
views.get("managercash1").vw.setTop((int)((views.get("managerb1").vw.getTop())));
views.get("managercash2").vw.setTop((int)((views.get("managerb1").vw.getTop())));
views.get("managercash3").vw.setTop((int)((views.get("managerb4").vw.getTop())));
views.get("managercash4").vw.setTop((int)((views.get("managerb4").vw.getTop())));
}
}
