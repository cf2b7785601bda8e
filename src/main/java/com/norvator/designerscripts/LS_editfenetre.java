/*
 * Lays out an editing screen in code from the current Width and Height: a full-width title strip
 * at the top, a three-column, ten-row grid of thirty equal labels, and two buttons near the bottom
 * edge. LS_general finds each view by name in the _views map and sets its size and position
 * through its vw wrapper. Many steps read back sizes or positions set earlier in the same call, so
 * the order matters: sizes before lefts and tops, and each row after the one above it. Every name
 * looked up must be in the map, or the .vw access throws a NullPointerException.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_editfenetre {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int Width, int Height, float Scale) {

        // Hold the cell width and the cell height as strings made by BA.NumberToString. Each use
        // parses them back with Double.parseDouble and truncates them with an int cast. keyvalue1
        // is reused at the end for the buttons' left offset.
        String keyvalue1;
        String keyvalue2;

            LayoutBuilder.setScaleRate(0.3);

            //  DESIGN PROCESSING

            _views.get("labeltitle").vw.setWidth((int)(1.0*Width)); 
            // The title spans the whole width from the top-left corner, and its height stays as
            // designed.
            _views.get("labeltitle").vw.setTop((int)(0)); 
            _views.get("labeltitle").vw.setLeft((int)(0)); 
            
            // Keeps a 15-unit margin between buttonok's bottom edge and Height, using buttonok's
            // own current height. buttonquitter copies that top, so both buttons share one row.
            _views.get("buttonok").vw.setTop((int)(1.0*Height-_views.get("buttonok").vw.getHeight()-15)); 
            _views.get("buttonquitter").vw.setTop((int)(_views.get("buttonok").vw.getTop())); 
            
            
            // Cell width is Width less 20, shared by three columns: a 5-unit gap before each
            // column plus 5 after the last. Width 320 gives 100, so the columns start at 5, 110
            // and 215 and end at 315.
            keyvalue1 = (BA.NumberToString(  (1.0*Width-20) / 3));
            // Cell height is Height less 55, label1's current height, 50 and buttonok's height,
            // spread over ten rows. label1 is read here before it is resized below. Height 480,
            // label1 40 and buttonok 50 give (480-55-40-50-50)/10 = 28.5, which becomes 28. The
            // result goes negative when Height is below 105 plus those two heights.
            keyvalue2 = (BA.NumberToString(  (1.0*Height-55-_views.get("label1").vw.getHeight()-50-_views.get("buttonok").vw.getHeight()) / 10)); 
            // All thirty labels get the same truncated width, so the columns line up exactly. When
            // keyvalue1 has a fraction, the lost part shows as extra space at the right edge;
            // Width 321 gives 100.33, so each label is 100 wide.
            _views.get("label1").vw.setWidth((int)(Double.parseDouble(keyvalue1))); 
            _views.get("label2").vw.setWidth((int)(Double.parseDouble(keyvalue1))); 
            _views.get("label3").vw.setWidth((int)(Double.parseDouble(keyvalue1))); 
            _views.get("label4").vw.setWidth((int)(Double.parseDouble(keyvalue1))); 
            _views.get("label5").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label6").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label7").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label8").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label9").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label10").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label11").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label12").vw.setWidth((int)(Double.parseDouble(keyvalue1)));   
            _views.get("label13").vw.setWidth((int)Double.parseDouble(keyvalue1)); 

            _views.get("label14").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label15").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label16").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label17").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label18").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label19").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label20").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label21").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label22").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label23").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label24").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label25").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label26").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label27").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label28").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label29").vw.setWidth((int)Double.parseDouble(keyvalue1));   
            _views.get("label30").vw.setWidth((int)Double.parseDouble(keyvalue1));   

            // Heights are set before any top is worked out, because the tops below add label1's
            // height, and that must already be the new row height.
            _views.get("label1").vw.setHeight((int)Double.parseDouble(keyvalue2)); 
            _views.get("label2").vw.setHeight((int)Double.parseDouble(keyvalue2)); 
            _views.get("label3").vw.setHeight((int)Double.parseDouble(keyvalue2)); 
            _views.get("label4").vw.setHeight((int)Double.parseDouble(keyvalue2)); 
            _views.get("label5").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label6").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label7").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label8").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label9").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label10").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label11").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label12").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label13").vw.setHeight((int)Double.parseDouble(keyvalue2)); 

            _views.get("label14").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label15").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label16").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label17").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label18").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label19").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label20").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label21").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label22").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label23").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label24").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label25").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label26").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label27").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label28").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label29").vw.setHeight((int)Double.parseDouble(keyvalue2));   
            _views.get("label30").vw.setHeight((int)Double.parseDouble(keyvalue2));   



            // Column one is every third label from label1, each starting 5 in from the left edge.
            _views.get("label1").vw.setLeft((int)5); 
            _views.get("label4").vw.setLeft((int)5); 
            _views.get("label7").vw.setLeft((int)5); 
            _views.get("label10").vw.setLeft((int)5); 
            _views.get("label13").vw.setLeft((int)5);   
            _views.get("label16").vw.setLeft((int)5);   
            _views.get("label19").vw.setLeft((int)5);   
            _views.get("label22").vw.setLeft((int)5);   
            _views.get("label25").vw.setLeft((int)5);   
            _views.get("label28").vw.setLeft((int)5);   

            // Column two starts 5 after column one ends. It reads label1's left and the width just
            // set, so both must be assigned first. The other column-two labels copy label2's left.
            _views.get("label2").vw.setLeft((int)((_views.get("label1").vw.getLeft()  +_views.get("label1").vw.getWidth()+5.0) )); 
            _views.get("label5").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label8").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label11").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label14").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label17").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label20").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label23").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label26").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   
            _views.get("label29").vw.setLeft((int)(_views.get("label2").vw.getLeft()));   

            // Column three is chained off label2 in the same way, which gives lefts of 5, 110 and
            // 215 for a 100-wide cell.
            _views.get("label3").vw.setLeft((int)((_views.get("label2").vw.getLeft()+_views.get("label2").vw.getWidth()+5.0)  ));   
            _views.get("label6").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label9").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label12").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label15").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label18").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label21").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label24").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label27").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   
            _views.get("label30").vw.setLeft((int)(_views.get("label3").vw.getLeft()));   

            //TOP _views
            _views.get("label1").vw.setTop((int)(_views.get("label1").vw.getHeight()+5.0 )); 
            _views.get("label2").vw.setTop((int)(_views.get("label1").vw.getTop()));   
            _views.get("label3").vw.setTop((int)(_views.get("label1").vw.getTop()));   
            // Each new row starts one row height plus 5 below the previous row's top. That top is
            // read from any label of the previous row, since all three share it. With a row height
            // of 28 the rows land at multiples of 33, and the tenth sits at 330 and ends at 358.
            // For Height 480 and a 50-high button, that is above buttonok's top of 415.
            _views.get("label4").vw.setTop((int)(_views.get("label1").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );   
            _views.get("label5").vw.setTop((int)(_views.get("label4").vw.getTop()));   
            _views.get("label6").vw.setTop((int)(_views.get("label4").vw.getTop()));   
            _views.get("label7").vw.setTop((int)(_views.get("label6").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );   
            _views.get("label8").vw.setTop((int)(_views.get("label7").vw.getTop()));   
            _views.get("label9").vw.setTop((int)(_views.get("label7").vw.getTop()));   
            _views.get("label10").vw.setTop((int)(_views.get("label7").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );   
            _views.get("label11").vw.setTop((int)(_views.get("label10").vw.getTop()));   
            _views.get("label12").vw.setTop((int)(_views.get("label10").vw.getTop()));   
            _views.get("label13").vw.setTop((int)(_views.get("label12").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );

            _views.get("label14").vw.setTop((int)(_views.get("label13").vw.getTop()));   
            _views.get("label15").vw.setTop((int)(_views.get("label13").vw.getTop()));   
            _views.get("label16").vw.setTop((int)(_views.get("label15").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );   
            _views.get("label17").vw.setTop((int)(_views.get("label16").vw.getTop()));   
            _views.get("label18").vw.setTop((int)(_views.get("label16").vw.getTop()));   
            _views.get("label19").vw.setTop((int)(_views.get("label18").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );   
            _views.get("label20").vw.setTop((int)(_views.get("label19").vw.getTop()));   
            _views.get("label21").vw.setTop((int)(_views.get("label19").vw.getTop()));   
            _views.get("label22").vw.setTop((int)(_views.get("label21").vw.getTop()+_views.get("label1").vw.getHeight()+5.0));   
            _views.get("label23").vw.setTop((int)(_views.get("label22").vw.getTop()));   
            _views.get("label24").vw.setTop((int)(_views.get("label22").vw.getTop()));   
            _views.get("label25").vw.setTop((int)(_views.get("label24").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );

            _views.get("label26").vw.setTop((int)(_views.get("label25").vw.getTop()));   
            _views.get("label27").vw.setTop((int)(_views.get("label25").vw.getTop()));   
            _views.get("label28").vw.setTop((int)(_views.get("label27").vw.getTop()+_views.get("label1").vw.getHeight()+5.0) );   
            _views.get("label29").vw.setTop((int)(_views.get("label28").vw.getTop()));   
            _views.get("label30").vw.setTop((int)(_views.get("label28").vw.getTop()));   

            // Centres the button pair by halving what is left of Width after two buttonok widths
            // and a 5 gap. Width 320 with a 100-wide button gives (320-205)/2 = 57.5, so
            // buttonok's left is 57.
            keyvalue1 = (BA.NumberToString(  (1.0*Width-(_views.get("buttonok").vw.getWidth()+_views.get("buttonok").vw.getWidth()+5.0))/2 ));
            _views.get("buttonok").vw.setLeft((int)(Double.parseDouble(keyvalue1)));   
            // buttonquitter's left is buttonok's left plus buttonquitter's own width plus 5. This
            // matches buttonok's right edge plus the gap when both buttons are the same width;
            // with the numbers above it lands at 162.
            _views.get("buttonquitter").vw.setLeft((int)(_views.get("buttonok").vw.getLeft()+_views.get("buttonquitter").vw.getWidth()+5.0));   

        }

}
