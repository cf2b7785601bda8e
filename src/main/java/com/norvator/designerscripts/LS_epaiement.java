/*
 * Lays out a payment screen as an eight-column grid of square buttons whose side comes from Width
 * alone. On the left, nine buttons t3b1 to t3b9 fill rows of four, four and one. To their right,
 * thirteen buttons b1e0 to b1e9, b1ep, b1edel and b1eok fill four rows. Sizes are set first, then
 * the t3b positions; the b1e positions are then worked out from the t3b tops and t3b4's left, so
 * that order must hold. Every name looked up must be present in _views, or the .vw access throws a
 * NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_epaiement {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int Width, int Height, float Scale) {

        LayoutBuilder.setScaleRate(0.3);
            
            
        String BTNWIDTH = BA.NumberToString( (1.0*Height-25)/4  );
        if (LayoutBuilder.getScreenSize()>9.5) {
              BTNWIDTH = BA.NumberToString( Double.parseDouble(BTNWIDTH)*2  );

        }
            // This is the side of every square. Eight columns with a 2-unit margin at each edge
            // and 2 between neighbours take 8S + 18, so S is (Width-18)/8. Width 738 gives S = 90,
            // and the last column then ends at 736.
            String CSBTNWIDTH = BA.NumberToString((1.0*Width-18) / 8  );
            // Width and height are set from the same value, so every button is square. The int
            // cast truncates the size, but the positions below use the untruncated value, so with
            // a fractional side a gap can be 3 instead of 2. For Width 720, S = 87.75: t3b2 ends
            // at 178 and t3b3 starts at 181.
            _views.get("t3b1").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b2").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("t3b3").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b4").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 

            _views.get("t3b5").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b6").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b7").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b8").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 

            _views.get("t3b9").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH))); 
            
            
            
            _views.get("t3b1").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b2").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b3").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b4").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 

            _views.get("t3b5").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b6").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("t3b7").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b8").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 

            _views.get("t3b9").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH))); 

            _views.get("b1e0").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e1").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e2").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e3").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e4").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e5").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e6").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e7").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e8").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e9").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));

            _views.get("b1ep").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1edel").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1eok").vw.setWidth((int)(Double.parseDouble(CSBTNWIDTH)));

            _views.get("b1e0").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e1").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e2").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e3").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e4").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e5").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e6").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e7").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e8").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));
            _views.get("b1e9").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));

            _views.get("b1edel").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));

            _views.get("b1ep").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));

            _views.get("b1eok").vw.setHeight((int)(Double.parseDouble(CSBTNWIDTH)));

            // Row tops step by S + 2: they are 2, S + 4 and 2S + 6, which is 2, 94 and 186 for S =
            // 90.
            _views.get("t3b1").vw.setTop((int)(2));
            _views.get("t3b2").vw.setTop((int)(2));
            _views.get("t3b3").vw.setTop((int)(2));
            _views.get("t3b4").vw.setTop((int)(2)); 

            _views.get("t3b5").vw.setTop((int)(4+Double.parseDouble(CSBTNWIDTH))); 
            _views.get("t3b6").vw.setTop((int)(4+Double.parseDouble(CSBTNWIDTH)));
            _views.get("t3b7").vw.setTop((int)(4+Double.parseDouble(CSBTNWIDTH)));
            _views.get("t3b8").vw.setTop((int)(4+Double.parseDouble(CSBTNWIDTH)));

            _views.get("t3b9").vw.setTop((int)(6+2*Double.parseDouble(CSBTNWIDTH)));

            // Column lefts also step by S + 2, starting at 2, so the four t3b columns start at 2,
            // 94, 186 and 278 for S = 90. t3b9 is the only button in the third row and sits in the
            // first column.
            _views.get("t3b1").vw.setLeft((int)(2));
            _views.get("t3b2").vw.setLeft((int)(Double.parseDouble(CSBTNWIDTH)+4)); 
            _views.get("t3b3").vw.setLeft((int)(2*Double.parseDouble(CSBTNWIDTH)+6));
            _views.get("t3b4").vw.setLeft((int)(3*Double.parseDouble(CSBTNWIDTH)+8));

            _views.get("t3b5").vw.setLeft((int)(2)); 
            _views.get("t3b6").vw.setLeft((int)(Double.parseDouble(CSBTNWIDTH)+4));
            _views.get("t3b7").vw.setLeft((int)(2*Double.parseDouble(CSBTNWIDTH)+6));
            _views.get("t3b8").vw.setLeft((int)(3*Double.parseDouble(CSBTNWIDTH)+8));

            _views.get("t3b9").vw.setLeft((int)(2));

            // The right-hand rows take their tops from t3b1, t3b5 and t3b9, so those must already
            // be placed. Each row of three lines up with a t3b row.
            _views.get("b1e1").vw.setTop((int)(_views.get("t3b1").vw.getTop()));
            _views.get("b1e2").vw.setTop((int)(_views.get("t3b1").vw.getTop()));
            _views.get("b1e3").vw.setTop((int)(_views.get("t3b1").vw.getTop()));

            _views.get("b1e4").vw.setTop((int)(_views.get("t3b5").vw.getTop()));
            _views.get("b1e5").vw.setTop((int)(_views.get("t3b5").vw.getTop()));
            _views.get("b1e6").vw.setTop((int)(_views.get("t3b5").vw.getTop()));

            _views.get("b1e7").vw.setTop((int)(_views.get("t3b9").vw.getTop()));
            _views.get("b1e8").vw.setTop((int)(_views.get("t3b9").vw.getTop()));
            _views.get("b1e9").vw.setTop((int)(_views.get("t3b9").vw.getTop()));
            
            // The fourth row sits S + 2 below t3b9's top, at 3S + 8, which is 278 for S = 90,
            // below the whole t3b block.
            _views.get("b1edel").vw.setTop((int)(_views.get("t3b9").vw.getTop()+Double.parseDouble(CSBTNWIDTH)+2));

            _views.get("b1e0").vw.setTop((int)(_views.get("t3b9").vw.getTop()+Double.parseDouble(CSBTNWIDTH)+2));

            _views.get("b1ep").vw.setTop((int)(_views.get("t3b9").vw.getTop()+Double.parseDouble(CSBTNWIDTH)+2));



            // The right-hand columns continue the same S + 2 pitch from t3b4's left, at one, two
            // and three steps past it. For S = 90 that gives 370, 462 and 554.
            _views.get("b1e1").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+Double.parseDouble(CSBTNWIDTH)+2));  
            _views.get("b1e4").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+Double.parseDouble(CSBTNWIDTH)+2));  
            _views.get("b1e7").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+Double.parseDouble(CSBTNWIDTH)+2));      
            _views.get("b1edel").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+Double.parseDouble(CSBTNWIDTH)+2));  

            _views.get("b1e2").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+2*Double.parseDouble(CSBTNWIDTH)+4));  
            _views.get("b1e5").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+2*Double.parseDouble(CSBTNWIDTH)+4));  
            _views.get("b1e8").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+2*Double.parseDouble(CSBTNWIDTH)+4));  
            _views.get("b1e0").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+2*Double.parseDouble(CSBTNWIDTH)+4));  

            _views.get("b1e3").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+3*Double.parseDouble(CSBTNWIDTH)+6));  
            _views.get("b1e6").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+3*Double.parseDouble(CSBTNWIDTH)+6));  
            _views.get("b1e9").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+3*Double.parseDouble(CSBTNWIDTH)+6));  
            _views.get("b1ep").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+3*Double.parseDouble(CSBTNWIDTH)+6));              
            // b1eok takes the eighth column, four steps past t3b4: it starts at 646 for S = 90 and
            // its right edge is 736.
            _views.get("b1eok").vw.setLeft((int)(_views.get("t3b4").vw.getLeft()+4*Double.parseDouble(CSBTNWIDTH)+8));    
	
	
            // b1eok copies b1ep's top, so it shares the fourth row. After this, b1eok and b1edel
            // both get a text size of 80% of b1edel's height, which is 72 for S = 90; that is why
            // b1edel's height must be set first. The cast to DesignerTextSizeMethod throws
            // ClassCastException if either view does not implement it.
            _views.get("b1eok").vw.setTop((int)(_views.get("b1ep").vw.getTop()));
	
            ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("b1eok").vw).setTextSize((float)(_views.get("b1edel").vw.getHeight()*0.80));
            ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("b1edel").vw).setTextSize((float)(_views.get("b1edel").vw.getHeight()*0.80));

        }

}
