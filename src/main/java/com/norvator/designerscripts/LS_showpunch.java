/*
 * Sizes and places a keypad screen: a centred container panel2 holds a top label, an info panel1
 * with a square puncherase beside it, and a 4-by-4 grid of square buttons. The side of each
 * button, buttons_step, comes from the height the labels leave. Every position is computed from
 * views already placed, so reordering statements changes the result. Text sizes come last and are
 * scaled from buttonok's final height, with a smaller factor when the screen size is below 10.
 * Each name looked up must be present in the map, because a missing one makes the .vw access throw
 * NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_showpunch {

	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> ViewWrappers, int Width, int Height, float Scale) {
		
		
		LayoutBuilder.setScaleRate(0.3);
	
			ViewWrappers.get("label3").vw.setHeight((int)(0.08*Height));
			
			ViewWrappers.get("label2").vw.setHeight((int)(0.08*Height));
			ViewWrappers.get("label1").vw.setHeight((int)(0.08*Height));
			
			// With all three labels at 0.08*Height, this sum is 0.16*Height.
			int labels_height = ViewWrappers.get("label1").vw.getHeight()+ViewWrappers.get("label3").vw.getHeight();
			
			// The button side is 90% of Height, minus the three label heights and a 20-pixel gap,
			// divided by 5; it is stored as text and parsed back wherever it is used. With Height
			// 1000 the labels take 240, so the side is (900-260)/5 = 128. If 0.66*Height is under
			// 20, the side is negative.
			String buttons_step = BA.NumberToString((0.90*Height-(ViewWrappers.get("label2").vw.getHeight()+labels_height+20))/5d);
			
			ViewWrappers.get("panel2").vw.setTop((int)(0.05*Height));
			// panel2 is wide enough for five button sides plus nine 5-pixel gaps: 5*128+45 = 685
			// at Height 1000. It is then centred horizontally within Width.
			ViewWrappers.get("panel2").vw.setWidth((int)((Double.parseDouble(buttons_step))*5+9*5));
			ViewWrappers.get("panel2").vw.setLeft((int)((1*Width-ViewWrappers.get("panel2").vw.getWidth())/2));
			ViewWrappers.get("panel2").vw.setHeight((int)((0.9*Height)));
			
	
			ViewWrappers.get("label1").vw.setTop(0);
			ViewWrappers.get("label1").vw.setLeft(0);
			ViewWrappers.get("label1").vw.setWidth((int)(ViewWrappers.get("panel2").vw.getWidth()));
			// panel1 sits 20 pixels below label1, so its top is 100 when label1 is 80 high.
			ViewWrappers.get("panel1").vw.setTop(ViewWrappers.get("label1").vw.getTop()+ViewWrappers.get("label1").vw.getHeight()+20);
			ViewWrappers.get("panel1").vw.setWidth((int)(0.65*(ViewWrappers.get("panel2").vw.getWidth())));
			// panel1 takes 65% of panel2 (445 of 685). This offset centres panel1, a 5-pixel gap
			// and one button side together in panel2: (685-445-128-5)/2 = 53. Later, puncherase
			// fills that button-side slot.
			ViewWrappers.get("panel1").vw.setLeft((int)((ViewWrappers.get("panel2").vw.getWidth()-ViewWrappers.get("panel1").vw.getWidth()-Double.parseDouble(buttons_step)-5)/2));
			// There is room for label3 and label2 plus 30 pixels, which is 190 at Height 1000.
			ViewWrappers.get("panel1").vw.setHeight((int)(ViewWrappers.get("label2").vw.getHeight()+ViewWrappers.get("label3").vw.getHeight()+3*10));
		
			// label3 and label2 are inset 10 pixels from each side of panel1, and label2 starts 5
			// pixels below label3.
			ViewWrappers.get("label3").vw.setTop(5);
			ViewWrappers.get("label3").vw.setLeft(2*5);
			ViewWrappers.get("label3").vw.setWidth((int)(ViewWrappers.get("panel1").vw.getWidth()-2*2*5));
		
			ViewWrappers.get("label2").vw.setLeft(2*5);
			ViewWrappers.get("label2").vw.setTop((int)(ViewWrappers.get("label3").vw.getTop()+ViewWrappers.get("label3").vw.getHeight()+5));
			ViewWrappers.get("label2").vw.setWidth(ViewWrappers.get("label3").vw.getWidth());
			ViewWrappers.get("label2").vw.setWidth((int)(ViewWrappers.get("panel1").vw.getWidth()-2*2*5));
			ViewWrappers.get("label3").vw.setWidth(ViewWrappers.get("label2").vw.getWidth());
			
			
			// Every button, including those in the right-hand column, is a square with side
			// buttons_step.
			ViewWrappers.get("button0").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button1").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button2").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button3").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button4").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button5").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button6").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button7").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button8").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button9").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttonpunch").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttondiner").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttondebutpause").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttonfinpause").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttoninfo").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttonok").vw.setWidth((int)(Double.parseDouble(buttons_step)));
			
			ViewWrappers.get("button0").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button1").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button2").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button3").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button4").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button5").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button6").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button7").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button8").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("button9").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttonpunch").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttondiner").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttondebutpause").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttonfinpause").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttoninfo").vw.setHeight((int)(Double.parseDouble(buttons_step)));
			ViewWrappers.get("buttonok").vw.setHeight((int)(Double.parseDouble(buttons_step)));	
			
			
			// Four columns with three 5-pixel gaps are centred in panel2: (685-4*128-15)/2 = 79.
			// Each later column sits 133 to the right of the one before, so the columns are at 79,
			// 212, 345 and 478.
			ViewWrappers.get("button1").vw.setLeft((int)((ViewWrappers.get("panel2").vw.getWidth()-Double.parseDouble(buttons_step)*4-3*5)/2));	
			// The first row starts 20 pixels below panel1: 100+190+20 = 310 at Height 1000.
			ViewWrappers.get("button1").vw.setTop((int)(ViewWrappers.get("panel1").vw.getTop()+ViewWrappers.get("panel1").vw.getHeight()+20));	
			ViewWrappers.get("button2").vw.setTop(ViewWrappers.get("button1").vw.getTop());	
			ViewWrappers.get("button3").vw.setTop(ViewWrappers.get("button1").vw.getTop());	
			ViewWrappers.get("buttonpunch").vw.setTop(ViewWrappers.get("button1").vw.getTop());	
			// Each left value is chained from the button before it, so button1 must already be
			// placed.
			ViewWrappers.get("button2").vw.setLeft((int)(ViewWrappers.get("button1").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button3").vw.setLeft((int)(ViewWrappers.get("button2").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("buttonpunch").vw.setLeft((int)(ViewWrappers.get("button3").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			
			// The grid reads 1 2 3 punch, then 4 5 6 diner, then 7 8 9 info, then debutpause 0
			// finpause ok. The lower rows copy the columns of button1, button8 and button9.
			ViewWrappers.get("button4").vw.setLeft(ViewWrappers.get("button1").vw.getLeft());	
			ViewWrappers.get("button5").vw.setLeft((int)(ViewWrappers.get("button4").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button6").vw.setLeft((int)(ViewWrappers.get("button5").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button7").vw.setLeft(ViewWrappers.get("button1").vw.getLeft());	
			ViewWrappers.get("button8").vw.setLeft((int)(ViewWrappers.get("button7").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button9").vw.setLeft((int)(ViewWrappers.get("button8").vw.getLeft()+Double.parseDouble(buttons_step)+5));	
			
			
			// Each row starts one side plus 5 pixels below the previous one: 310, 443, 576 and
			// 709. The last row therefore ends at 837, inside panel2's height of 900.
			ViewWrappers.get("button4").vw.setTop((int)(ViewWrappers.get("button1").vw.getTop()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button5").vw.setTop(ViewWrappers.get("button4").vw.getTop());	
			ViewWrappers.get("button6").vw.setTop(ViewWrappers.get("button4").vw.getTop());	
			ViewWrappers.get("button7").vw.setTop((int)(ViewWrappers.get("button4").vw.getTop()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button8").vw.setTop(ViewWrappers.get("button7").vw.getTop());	
			ViewWrappers.get("button9").vw.setTop(ViewWrappers.get("button7").vw.getTop());	
			
			ViewWrappers.get("button0").vw.setTop((int)(ViewWrappers.get("button7").vw.getTop()+Double.parseDouble(buttons_step)+5));	
			ViewWrappers.get("button0").vw.setLeft(ViewWrappers.get("button8").vw.getLeft());
			
			ViewWrappers.get("buttondebutpause").vw.setLeft(ViewWrappers.get("button7").vw.getLeft());
			ViewWrappers.get("buttonfinpause").vw.setLeft(ViewWrappers.get("button9").vw.getLeft());
			
			// The fourth column follows buttonpunch: diner on row two, info on row three and ok on
			// the bottom row.
			ViewWrappers.get("buttondiner").vw.setLeft(ViewWrappers.get("buttonpunch").vw.getLeft());
			ViewWrappers.get("buttondiner").vw.setTop(ViewWrappers.get("button6").vw.getTop());
			ViewWrappers.get("buttondebutpause").vw.setTop((int)(ViewWrappers.get("button7").vw.getTop()+Double.parseDouble(buttons_step)+5));
			ViewWrappers.get("buttonfinpause").vw.setTop((int)(ViewWrappers.get("button7").vw.getTop()+Double.parseDouble(buttons_step)+5));
			ViewWrappers.get("buttoninfo").vw.setLeft(ViewWrappers.get("buttondiner").vw.getLeft());
			ViewWrappers.get("buttoninfo").vw.setTop(ViewWrappers.get("button9").vw.getTop());
			ViewWrappers.get("buttonok").vw.setLeft(ViewWrappers.get("buttoninfo").vw.getLeft());
			ViewWrappers.get("buttonok").vw.setTop(ViewWrappers.get("button0").vw.getTop());
					
		
			// The text factor is held as text and parsed when applied: 0.5 when the screen size is
			// below 10, otherwise 0.8. With buttonok 128 high, the main buttons get 64, the pause
			// buttons a further 0.6 of that (38.4), and puncherase 0.9 of it (57.6). These sizes
			// read buttonok's height, so they must run after the buttons are sized. Each cast
			// requires the view to be a DesignerTextSizeMethod.
			String scalefactorRT = "";
			if (LayoutBuilder.getScreenSize()<10)
			{
				scalefactorRT = ".5";
			}
			else
			{
				scalefactorRT = ".8";	
			}
			((DesignerTextSizeMethod)ViewWrappers.get("buttonok").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT))));		
			((DesignerTextSizeMethod)ViewWrappers.get("buttonpunch").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT))));
			((DesignerTextSizeMethod)ViewWrappers.get("buttondiner").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT))));
			((DesignerTextSizeMethod)ViewWrappers.get("buttondebutpause").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT)*0.6)));
			((DesignerTextSizeMethod)ViewWrappers.get("buttonfinpause").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT)*0.6)));
			((DesignerTextSizeMethod)ViewWrappers.get("buttoninfo").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT))));
			
			//puncherase
			ViewWrappers.get("puncherase").vw.setWidth(ViewWrappers.get("button1").vw.getHeight());
			// puncherase is a square as tall as button1, aligned with panel1's top and 5 pixels to
			// its right. In the Height 1000 example it sits at 503 and ends at 631, inside panel2.
			ViewWrappers.get("puncherase").vw.setHeight(ViewWrappers.get("button1").vw.getHeight());
			ViewWrappers.get("puncherase").vw.setLeft(ViewWrappers.get("panel1").vw.getLeft()+ViewWrappers.get("panel1").vw.getWidth()+5);
			ViewWrappers.get("puncherase").vw.setTop(ViewWrappers.get("panel1").vw.getTop());
			((DesignerTextSizeMethod)ViewWrappers.get("puncherase").vw).setTextSize((float)((ViewWrappers.get("buttonok").vw.getHeight()*Double.parseDouble(scalefactorRT)*0.9)));
	}
}
