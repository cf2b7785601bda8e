/*
 * Positions and sizes a screen's views in pixels from the screen width and height, looking each
 * view up by name in the LayoutBuilder map. A full-width title label sits on top, with a panel
 * below it taking three quarters of the width. Inside the panel, header and row labels are placed
 * on a grid of 7 columns by 10 rows. The space to the right holds a grid of square buttons three
 * columns wide. Many lines read back a size or position set earlier through getWidth, getHeight,
 * getLeft or getTop, so the order of assignments matters: move a setter below its reader and the
 * reader sees the old value.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_declarapourboire {
    /**
     * Every key used below must be present in views, or get returns null and the following call
     * throws NullPointerException. width and height are read as pixels; scale is not read in this
     * body.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // rates 
        LayoutBuilder.setScaleRate(0.3);
        
		// size and positions 
        views.get("label1").vw.setWidth((int)(1.0*width-10.0));
        views.get("label1").vw.setLeft((int)(5));
        // Example: a height of 600 gives 0.07 * 600 = 42.
        views.get("label1").vw.setHeight((int)(0.07*height));
        views.get("label1").vw.setTop((int)(5));
        // The panel starts 5 px below label1's bottom edge: label1 spans 5 to 47, and 42 + 10 =
        // 52.
        views.get("panel1").vw.setTop((int)(views.get("label1").vw.getHeight()+10.0));
        // This fills the remaining height and leaves a 5 px bottom margin: 600 - 42 - 15 = 543,
        // and 52 + 543 = 595.
        views.get("panel1").vw.setHeight((int)(1.0*height-views.get("label1").vw.getHeight()-15.0));
        views.get("panel1").vw.setLeft((int)(5));
        // The remaining quarter of the width, minus margins, is used by the button grid below.
        // Example: 0.75 * 800 = 600.
        views.get("panel1").vw.setWidth((int)(0.75*width));
        views.get("labeldate").vw.setLeft((int)(0));
        views.get("labeldate").vw.setTop((int)(0));
        views.get("labeldate").vw.setWidth((int)(0.07*width));
        // the panel is split into a 7 x 10 grid of cells
        String dHeigth=BA.NumberToString(views.get("panel1").vw.getHeight()/10.0);
        // Each use parses the string back to a double, and each (int) cast truncates separately.
        // Example: dHeigth = 54.3 and dW = 85.71, so a two-row height is (int) 108.6 = 108.
        String dW=BA.NumberToString(views.get("panel1").vw.getWidth()/7.0);
        // The headers in columns 0 to 3 are two cells tall and fill rows 0 and 1. The data rows
        // therefore start at row 2.
        views.get("labeldate").vw.setHeight((int)(Double.parseDouble(dHeigth)*2));
        views.get("labeldate").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelventes").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelventes").vw.setTop((int)(0));
        // Column n starts at n * dW, so column 1 is at (int) 85.71 = 85.
        views.get("labelventes").vw.setLeft((int)(1*Double.parseDouble(dW)));
        views.get("labelventes").vw.setHeight((int)(Double.parseDouble(dHeigth)*2));
        views.get("labelprecu").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelprecu").vw.setTop((int)(0));
        views.get("labelprecu").vw.setLeft((int)(2*Double.parseDouble(dW)));
        views.get("labelprecu").vw.setHeight((int)(Double.parseDouble(dHeigth)*2));
        views.get("labelautreprecu").vw.setTop((int)(0));
        views.get("labelautreprecu").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelautreprecu").vw.setHeight((int)(Double.parseDouble(dHeigth)*2));
        views.get("labelautreprecu").vw.setLeft((int)(3*Double.parseDouble(dW)));
        views.get("labelregimepartage").vw.setTop((int)(0));
        views.get("labelregimepartage").vw.setLeft((int)(4*Double.parseDouble(dW)));
        // This header spans columns 4 and 5 but only row 0. Row 1 under it is split between
        // labelautreemploye and labelremisautreemploye.
        views.get("labelregimepartage").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labelregimepartage").vw.setWidth((int)(Double.parseDouble(dW)*2));
        // labelregimepartage has top 0, so its height is also its bottom edge, which places this
        // label in row 1.
        views.get("labelautreemploye").vw.setTop((int)(views.get("labelregimepartage").vw.getHeight()));
        views.get("labelautreemploye").vw.setLeft((int)(views.get("labelregimepartage").vw.getLeft()));
        views.get("labelautreemploye").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelautreemploye").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labelremisautreemploye").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labelremisautreemploye").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelremisautreemploye").vw.setTop((int)(views.get("labelautreemploye").vw.getTop()));
        // This is placed directly right of labelautreemploye, in column 5, so that label's left
        // and width must already be set.
        views.get("labelremisautreemploye").vw.setLeft((int)(views.get("labelautreemploye").vw.getLeft()+views.get("labelautreemploye").vw.getWidth()));
        views.get("labelpourtotal").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelpourtotal").vw.setHeight((int)(Double.parseDouble(dHeigth)*2));
        views.get("labelpourtotal").vw.setTop((int)(0));
        // labelpourtotal goes right after the two-column header, in column 6, the last of the
        // seven.
        views.get("labelpourtotal").vw.setLeft((int)(views.get("labelregimepartage").vw.getLeft()+views.get("labelregimepartage").vw.getWidth()));
        // The eight labels set in this block all go in column 0, one cell each, in rows 2 to 9.
        views.get("labeldate1").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate2").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate3").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate4").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate5").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate6").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate7").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labelvide").vw.setHeight((int)(Double.parseDouble(dHeigth)));
        views.get("labeldate1").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate2").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate3").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate4").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate5").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate6").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate7").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labelvide").vw.setWidth((int)(Double.parseDouble(dW)));
        views.get("labeldate1").vw.setLeft((int)(0));
        views.get("labeldate2").vw.setLeft((int)(0));
        views.get("labeldate3").vw.setLeft((int)(0));
        views.get("labeldate4").vw.setLeft((int)(0));
        views.get("labeldate5").vw.setLeft((int)(0));
        views.get("labeldate6").vw.setLeft((int)(0));
        views.get("labeldate7").vw.setLeft((int)(0));
        views.get("labelvide").vw.setLeft((int)(0));
        // Row k starts at k * dHeigth: labeldate1 in row 2 is at (int) 108.6 = 108.
        views.get("labeldate1").vw.setTop((int)(2*Double.parseDouble(dHeigth)));
        views.get("labeldate2").vw.setTop((int)(3*Double.parseDouble(dHeigth)));
        views.get("labeldate3").vw.setTop((int)(4*Double.parseDouble(dHeigth)));
        views.get("labeldate4").vw.setTop((int)(5*Double.parseDouble(dHeigth)));
        views.get("labeldate5").vw.setTop((int)(6*Double.parseDouble(dHeigth)));
        views.get("labeldate6").vw.setTop((int)(7*Double.parseDouble(dHeigth)));
        views.get("labeldate7").vw.setTop((int)(8*Double.parseDouble(dHeigth)));
        // The last row is row 9, so its bottom edge is at about 10 * dHeigth, the panel height.
        views.get("labelvide").vw.setTop((int)(9*Double.parseDouble(dHeigth)));
        // keypad button size: three columns in the space right of the panel
        String bW=BA.NumberToString((width*1.0-views.get("panel1").vw.getWidth()-25.0)/3.0);
        views.get("managerb0").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb1").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb2").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb3").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb4").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb5").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb6").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb7").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb8").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerb9").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerbdel").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerbp").vw.setWidth((int)(Double.parseDouble(bW)));
        // The buttons are square, so their height equals the column width bW.
        views.get("managerb0").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb1").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb2").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb3").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb4").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb5").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb6").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb7").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb8").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerb9").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerbdel").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerbp").vw.setHeight((int)(Double.parseDouble(bW)));
        // This is 5 px right of the panel's right edge, since the panel spans 5 to 605; 600 + 10 =
        // 610.
        views.get("managerb7").vw.setLeft((int)(views.get("panel1").vw.getWidth()+10.0));
        // Each column steps by bW + 5: 610 + 58.33 + 5 gives (int) 673.33 = 673. The third column
        // is (int) 736.67 = 736, so its right edge, 736 + 58 = 794, leaves about a 5 px margin.
        views.get("managerb8").vw.setLeft((int)(views.get("managerb7").vw.getLeft()+Double.parseDouble(bW)+5.0));
        views.get("managerb9").vw.setLeft((int)(views.get("managerb7").vw.getLeft()+2*Double.parseDouble(bW)+10.0));
        // The lower rows copy their lefts from managerb7, managerb8 and managerb9, so those three
        // must be placed first.
        views.get("managerb4").vw.setLeft((int)(views.get("managerb7").vw.getLeft()));
        views.get("managerb5").vw.setLeft((int)(views.get("managerb8").vw.getLeft()));
        views.get("managerb6").vw.setLeft((int)(views.get("managerb9").vw.getLeft()));
        views.get("managerb1").vw.setLeft((int)(views.get("managerb7").vw.getLeft()));
        views.get("managerb2").vw.setLeft((int)(views.get("managerb8").vw.getLeft()));
        views.get("managerb3").vw.setLeft((int)(views.get("managerb9").vw.getLeft()));
        views.get("managerbdel").vw.setLeft((int)(views.get("managerb7").vw.getLeft()));
        views.get("managerb0").vw.setLeft((int)(views.get("managerb8").vw.getLeft()));
        views.get("managerbp").vw.setLeft((int)(views.get("managerb9").vw.getLeft()));
        // The button grid's top row is level with the panel top.
        views.get("managerb7").vw.setTop((int)(views.get("panel1").vw.getTop()));
        views.get("managerb8").vw.setTop((int)(views.get("managerb7").vw.getTop()));
        views.get("managerb9").vw.setTop((int)(views.get("managerb7").vw.getTop()));
        // Each row steps by bW + 5: 52 + 58.33 + 5 gives (int) 115.33 = 115.
        views.get("managerb4").vw.setTop((int)(views.get("managerb7").vw.getTop()+Double.parseDouble(bW)+5.0));
        views.get("managerb5").vw.setTop((int)(views.get("managerb4").vw.getTop()));
        views.get("managerb6").vw.setTop((int)(views.get("managerb4").vw.getTop()));
        views.get("managerb1").vw.setTop((int)(views.get("managerb7").vw.getTop()+2*Double.parseDouble(bW)+10.0));
        views.get("managerb2").vw.setTop((int)(views.get("managerb1").vw.getTop()));
        views.get("managerb3").vw.setTop((int)(views.get("managerb1").vw.getTop()));
        views.get("managerbdel").vw.setTop((int)(views.get("managerb7").vw.getTop()+3*Double.parseDouble(bW)+15.0));
        views.get("managerb0").vw.setTop((int)(views.get("managerbdel").vw.getTop()));
        views.get("managerbp").vw.setTop((int)(views.get("managerbdel").vw.getTop()));
        // managerbok and managerbquit form a fifth row with the middle column left empty.
        // managerbquit sits under the left column and managerbok under the right.
        views.get("managerbok").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerbok").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerbquit").vw.setHeight((int)(Double.parseDouble(bW)));
        views.get("managerbquit").vw.setWidth((int)(Double.parseDouble(bW)));
        views.get("managerbquit").vw.setLeft((int)(views.get("managerb1").vw.getLeft()));
        views.get("managerbok").vw.setLeft((int)(views.get("managerbp").vw.getLeft()));
        // Four rows plus four 5 px gaps: 52 + 233.33 + 20 gives (int) 305.33 = 305.
        views.get("managerbquit").vw.setTop((int)(views.get("managerb7").vw.getTop()+4*Double.parseDouble(bW)+20.0));
        views.get("managerbok").vw.setTop((int)(views.get("managerbquit").vw.getTop()));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("managerbquit").vw).setTextSize(((float)(0.6*views.get("managerbquit").vw.getHeight())));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("managerbok").vw).setTextSize(((float)(0.6*views.get("managerbok").vw.getHeight())));
   
    }
}
