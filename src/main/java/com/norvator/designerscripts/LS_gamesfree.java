/*
 * Lays out a screen with full-width bands at top and bottom, side and middle panels between them,
 * and a 3×3 block of buttons in the space left over. The string s holds, in turn, the band height,
 * the button column width and the button row height. Many positions are read back from views
 * placed earlier in the method (panelleft, button1, panelmid1, button4, panelmid2), so the order
 * of steps must be kept. Panel widths that are read but never set here come from the layout as
 * loaded.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gamesfree {

/**
 * Every view name used must be in views; otherwise get returns null and the .vw access throws
 * NullPointerException. Scale is not read.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
{	
LayoutBuilder.setScaleRate(0.3d);
String s;
views.get("paneltop").vw.setWidth((int)(width * 1d));
// The top and bottom bands each take a sixth of the height, for example 200 for height 1200.
s = BA.NumberToString((1d*height)/(6));
views.get("paneltop").vw.setHeight((int)(Double.parseDouble(s)));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setTop((int)(0));
// imageview1 starts inset 14 px on every side of paneltop. Its left and width are set again at the
// end of the method.
views.get("imageview1").vw.setWidth((int)(width * 1d - 14*2));
views.get("imageview1").vw.setTop((int)(14));
views.get("imageview1").vw.setLeft((int)(14));
views.get("imageview1").vw.setHeight((int)(views.get("paneltop").vw.getHeight() -2*14));

views.get("panelbottom").vw.setWidth((int)(width * 1d));
views.get("panelbottom").vw.setHeight((int)(Double.parseDouble(s)));
// panelbottom sits flush with the bottom edge; its left is not set here.
views.get("panelbottom").vw.setTop((int)(height * 1d - Double.parseDouble(s)));

// Both buttons leave 20 px above and below inside the bottom band.
views.get("buttonstop").vw.setHeight((int)(Double.parseDouble(s)-20-20));
views.get("buttongo").vw.setHeight((int)(Double.parseDouble(s)-20-20));
views.get("buttonstop").vw.setTop((int)(20));
views.get("buttongo").vw.setTop((int)(20));
views.get("buttongo").vw.setWidth((int)(width*1d/4));
views.get("buttonstop").vw.setWidth((int)(width*1d/4));
// Two quarter-width buttons are placed with a 100 px gap centered on the screen. For width 800
// they span 150 to 350 and 450 to 650.
views.get("buttonstop").vw.setLeft((int)(width*1d/4 -50));
views.get("buttongo").vw.setLeft((int)(views.get("buttonstop").vw.getLeft()+views.get("buttonstop").vw.getWidth() + 50d*2));

// panelleft fills exactly the height between the bands. The other three panels copy its top and
// height, so they must come after it.
views.get("panelleft").vw.setTop((int)(views.get("paneltop").vw.getHeight()));
views.get("panelleft").vw.setHeight((int)(height*1d- (views.get("paneltop").vw.getHeight()+ views.get("panelbottom").vw.getHeight()))  );
views.get("panelright").vw.setTop((int)(views.get("panelleft").vw.getTop()));
views.get("panelright").vw.setHeight((int)(views.get("panelleft").vw.getHeight()));

views.get("panelmid1").vw.setTop((int)(views.get("panelleft").vw.getTop()));
views.get("panelmid2").vw.setTop((int)(views.get("panelleft").vw.getTop() ));
views.get("panelmid1").vw.setHeight((int)(views.get("panelleft").vw.getHeight()) );
views.get("panelmid2").vw.setHeight((int)(views.get("panelleft").vw.getHeight()) );

s = BA.NumberToString((width*1d - views.get("panelleft").vw.getWidth()  )/(3) );

// Column width is the width minus panelleft, panelright, twice panelmid1's width and six 20 px
// gaps, split three ways. With width 800 and 50 px panels this is (800 - 320)/3 = 160.
s = BA.NumberToString((width*1d - (views.get("panelright").vw.getWidth() + views.get("panelmid1").vw.getWidth() +views.get("panelmid1").vw.getWidth() + views.get("panelleft").vw.getWidth() + 60d*2 ))/(3) );			
views.get("button1").vw.setWidth((int)(Double.parseDouble(s)));			
views.get("button2").vw.setWidth((int)(Double.parseDouble(s)));
views.get("button3").vw.setWidth((int)(Double.parseDouble(s)));
views.get("button4").vw.setWidth((int)(Double.parseDouble(s)));			
views.get("button5").vw.setWidth((int)(Double.parseDouble(s)));
views.get("button6").vw.setWidth((int)(Double.parseDouble(s)));
views.get("button7").vw.setWidth((int)(Double.parseDouble(s)));			
views.get("button8").vw.setWidth((int)(Double.parseDouble(s)));
views.get("button9").vw.setWidth((int)(Double.parseDouble(s)));

// Columns are chained left to right, each starting 20 px after the right edge of the view before
// it, so the widths above must already be set. With panelleft at 0 this puts button1 at 70,
// panelmid1 at 250, button4 at 320, panelmid2 at 500 and button7 at 570.
views.get("button1").vw.setLeft((int)(views.get("panelleft").vw.getLeft() + views.get("panelleft").vw.getWidth() + 10d*2 ));
views.get("button2").vw.setLeft((int)(views.get("panelleft").vw.getLeft() + views.get("panelleft").vw.getWidth() + 10d*2 ));
views.get("button3").vw.setLeft((int)(views.get("panelleft").vw.getLeft() + views.get("panelleft").vw.getWidth() + 10d*2 ));
views.get("panelmid1").vw.setLeft((int)(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth() + 10d*2));
views.get("button4").vw.setLeft((int)(views.get("panelmid1").vw.getLeft() + views.get("panelmid1").vw.getWidth() + 10d*2 ));
views.get("button5").vw.setLeft((int)(views.get("panelmid1").vw.getLeft() + views.get("panelmid1").vw.getWidth() + 10d*2 ));
views.get("button6").vw.setLeft((int)(views.get("panelmid1").vw.getLeft() + views.get("panelmid1").vw.getWidth() + 10d*2 ));
views.get("panelmid2").vw.setLeft((int)(views.get("button4").vw.getLeft() + views.get("button4").vw.getWidth() + 10d*2));
views.get("button7").vw.setLeft((int)(views.get("panelmid2").vw.getLeft() + views.get("panelmid2").vw.getWidth() + 10d*2 ));
views.get("button8").vw.setLeft((int)(views.get("panelmid2").vw.getLeft() + views.get("panelmid2").vw.getWidth() + 10d*2 ));
views.get("button9").vw.setLeft((int)(views.get("panelmid2").vw.getLeft() + views.get("panelmid2").vw.getWidth() + 10d*2 ));

// Row height is the space between the bands less four 20 px gaps, split in three. For height 1200
// it is (1200 - 480)/3 = 240.
s = BA.NumberToString((height*1d - (views.get("paneltop").vw.getHeight() + views.get("panelbottom").vw.getHeight() + 40d*2))/(3) );			

views.get("button1").vw.setHeight((int)(Double.parseDouble(s)));			
views.get("button2").vw.setHeight((int)(Double.parseDouble(s)));
views.get("button3").vw.setHeight((int)(Double.parseDouble(s)));
views.get("button4").vw.setHeight((int)(Double.parseDouble(s)));			
views.get("button5").vw.setHeight((int)(Double.parseDouble(s)));
views.get("button6").vw.setHeight((int)(Double.parseDouble(s)));
views.get("button7").vw.setHeight((int)(Double.parseDouble(s)));			
views.get("button8").vw.setHeight((int)(Double.parseDouble(s)));
views.get("button9").vw.setHeight((int)(Double.parseDouble(s)));

views.get("button1").vw.setTop((int)(views.get("paneltop").vw.getHeight() + 10d*2 ));
views.get("button4").vw.setTop((int)(views.get("paneltop").vw.getHeight() + 10d*2));
views.get("button7").vw.setTop((int)(views.get("paneltop").vw.getHeight() + 10d*2 ));

// Each row starts 20 px below the one before it. In the example above this gives tops 220, 480 and
// 740, and the last row ends 20 px above panelbottom.
views.get("button2").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 10d*2 ));
views.get("button5").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 10d*2 ));
views.get("button8").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 10d*2));

views.get("button3").vw.setTop((int)(views.get("button2").vw.getTop() + views.get("button1").vw.getHeight() + 10d*2));
views.get("button6").vw.setTop((int)(views.get("button2").vw.getTop() + views.get("button1").vw.getHeight() + 10d*2));
views.get("button9").vw.setTop((int)(views.get("button2").vw.getTop() + views.get("button1").vw.getHeight() + 10d*2));

// panelright is aligned against the right edge of the screen using its layout width.
views.get("panelright").vw.setLeft((int)(width*1d - views.get("panelright").vw.getWidth()));

views.get("imageview2").vw.setHeight((int)(views.get("button2").vw.getHeight()));
views.get("imageview3").vw.setHeight((int)(views.get("button2").vw.getHeight()));

// imageview2 and imageview3 are as tall as one button row. Their top is half of what panelleft's
// height leaves over, which centers them in a span of that height.
views.get("imageview2").vw.setTop((int)((views.get("panelleft").vw.getHeight() - views.get("imageview2").vw.getHeight())/(2) ));
views.get("imageview3").vw.setTop((int)(views.get("imageview2").vw.getTop() ));

views.get("panel1").vw.setHeight((int)(views.get("panelbottom").vw.getHeight() ));
views.get("panel2").vw.setHeight((int)(views.get("panelbottom").vw.getHeight() ));
// panel2 and panel4 are aligned to the right within the width of their band; panel1 and panel3
// keep their layout left.
views.get("panel2").vw.setLeft((int)(views.get("panelbottom").vw.getWidth() - views.get("panel2").vw.getWidth() ));

views.get("panel3").vw.setHeight((int)(views.get("paneltop").vw.getHeight() ));
views.get("panel4").vw.setHeight((int)(views.get("paneltop").vw.getHeight() ));
views.get("panel4").vw.setLeft((int)(views.get("paneltop").vw.getWidth() - views.get("panel4").vw.getWidth() ));

// imageview1 now spans between panel3's width and an equal margin on the right. This replaces the
// 14 px horizontal inset but keeps the earlier top and height.
views.get("imageview1").vw.setWidth((int)(views.get("paneltop").vw.getWidth() - views.get("panel3").vw.getWidth()*2));
views.get("imageview1").vw.setLeft((int)(views.get("panel3").vw.getWidth() ));

}

}
