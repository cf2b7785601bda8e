/*
 * Positions and sizes the views of one screen from the available width and height in a single
 * pass. A title label runs across the top, a keypad panel is pinned to the right edge, and a form
 * panel fills the rest on the left. Every view is looked up by its lowercase name in the map
 * passed in, so a missing key gives null and a NullPointerException. The steps must run in the
 * written order because later formulas read back sizes set earlier, such as panel1's height before
 * the key size and panel1's width before its left edge. The title height and the total label's
 * width come from the layout and are only read here.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no fields, so each call recomputes the whole layout from its arguments and the views'
 * current sizes.
 */
public class LS_depot {

  /**
   * The keypad uses b = (panel1.Height - 30)/5 for five rows of height b at tops 5, b+10, 2b+15,
   * 3b+20 and 4b+25, so the rows fill 5b+30, which is panel1's height. With height 800 and a
   * 50-pixel title, panel1 is 740 high and b = 142. panel1 is then 20+4*142 = 588 wide and starts
   * at width-588. button7.Left = (588-426-20)/2 = 71, and the other two columns start at 218 and
   * 365. Each derived value is held as a string from BA.NumberToString and parsed back with
   * Double.parseDouble at every use, and every int cast truncates. buttonquitter ends with
   * buttonok's width.
   */
  public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> t1, 
      int width, int height, float density) {
    // Sets the LayoutBuilder scale rate to 0.3 before any view is moved. The form splits panel2's
    // width into a = (W-30)/3. Labels are 2a wide at left 10, and edit fields are a wide at left
    // 2a+20, ending 10 short of the edge. The row height c = (panel2.Height-65)/13 fits eleven
    // rows at tops 5+k(c+5), plus a total label 2c high below the last row, ending at 13c+60.
    // Button text size is buttonok's height times 0.5 when the screen size is under 10, and 0.8
    // otherwise, so b = 142 gives 71 or 113.6. Each of those three views must support the
    // text-size cast.
    LayoutBuilder.setScaleRate(0.3d);
//BA.debugLine="labeltitre.Top=0";
t1.get("labeltitre").vw.setTop((int)((0d)));
//BA.debugLine="labeltitre.Left=0";
t1.get("labeltitre").vw.setLeft((int)((0d)));
//BA.debugLine="labeltitre.Width=100%x";
t1.get("labeltitre").vw.setWidth((int)((1d * width)));
//BA.debugLine="panel1.Height=100%y-labeltitre.Height-10";
t1.get("panel1").vw.setHeight((int)((1d * height)-t1.get("labeltitre").vw.getHeight()-10d));
//BA.debugLine="panel1.Top=labeltitre.Height+5";
t1.get("panel1").vw.setTop((int)((t1.get("labeltitre").vw.getHeight())+5d));
//BA.debugLine="Dim b As String=(panel1.Height-30dip)/5";
final String buttonSize = BA.NumberToString((t1.get("panel1").vw.getHeight()-30d)/5);
//BA.debugLine="panel1.Width=20dip+4*b";
t1.get("panel1").vw.setWidth((int)((20d)+4*(Double.parseDouble(buttonSize))));
//BA.debugLine="panel1.Left=100%x-panel1.Width";
t1.get("panel1").vw.setLeft((int)((1d * width)-t1.get("panel1").vw.getWidth()));
//BA.debugLine="Button0.Width=b";
t1.get("button0").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button1.Width=b";
t1.get("button1").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button2.Width=b";
t1.get("button2").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button3.Width=b";
t1.get("button3").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button4.Width=b";
t1.get("button4").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button5.Width=b";
t1.get("button5").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button6.Width=b";
t1.get("button6").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button7.Width=b";
t1.get("button7").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button8.Width=b";
t1.get("button8").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button9.Width=b";
t1.get("button9").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="buttonquitter.Width=b*3+10dip";
t1.get("buttonquitter").vw.setWidth((int)((Double.parseDouble(buttonSize))*3+10d));
//BA.debugLine="buttondel.Width=b";
t1.get("buttondel").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="buttonok.Width=b";
t1.get("buttonok").vw.setWidth((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="buttonquitter.Height=b";
t1.get("buttonquitter").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button0.Height=b";
t1.get("button0").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button1.Height=b";
t1.get("button1").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button2.Height=b";
t1.get("button2").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button3.Height=b";
t1.get("button3").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button4.Height=b";
t1.get("button4").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button5.Height=b";
t1.get("button5").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button6.Height=b";
t1.get("button6").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button7.Height=b";
t1.get("button7").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button8.Height=b";
t1.get("button8").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button9.Height=b";
t1.get("button9").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="buttondel.Height=b";
t1.get("buttondel").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="buttonok.Height=b";
t1.get("buttonok").vw.setHeight((int)(Double.parseDouble(buttonSize)));
//BA.debugLine="Button7.Top=5dip";
t1.get("button7").vw.setTop((int)((5d)));
//BA.debugLine="Button8.Top=5dip";
t1.get("button8").vw.setTop((int)((5d)));
//BA.debugLine="Button9.Top=5dip";
t1.get("button9").vw.setTop((int)((5d)));
//BA.debugLine="Button4.Top=b+10dip";
t1.get("button4").vw.setTop((int)((Double.parseDouble(buttonSize))+10d));
//BA.debugLine="Button5.Top=b+10dip";
t1.get("button5").vw.setTop((int)((Double.parseDouble(buttonSize))+10d));
//BA.debugLine="Button6.Top=b+10dip";
t1.get("button6").vw.setTop((int)((Double.parseDouble(buttonSize))+10d));
//BA.debugLine="Button1.Top=2*b+15dip";
t1.get("button1").vw.setTop((int)(2*(Double.parseDouble(buttonSize))+15d));
//BA.debugLine="Button2.Top=2*b+15dip";
t1.get("button2").vw.setTop((int)(2*(Double.parseDouble(buttonSize))+15d));
//BA.debugLine="Button3.Top=2*b+15dip";
t1.get("button3").vw.setTop((int)(2*(Double.parseDouble(buttonSize))+15d));
//BA.debugLine="buttondel.Top=3*b+20dip";
t1.get("buttondel").vw.setTop((int)(3*(Double.parseDouble(buttonSize))+20d));
//BA.debugLine="Button0.Top=3*b+20dip";
t1.get("button0").vw.setTop((int)(3*(Double.parseDouble(buttonSize))+20d));
//BA.debugLine="buttonok.Top=3*b+20dip";
t1.get("buttonok").vw.setTop((int)(3*(Double.parseDouble(buttonSize))+20d));
//BA.debugLine="Button7.Left=(panel1.Width-3*b-20dip)/2";
t1.get("button7").vw.setLeft((int)((t1.get("panel1").vw.getWidth()-3*(Double.parseDouble(buttonSize))-20d)/2));
//BA.debugLine="Button8.Left=Button7.Left+b+5dip";
t1.get("button8").vw.setLeft((int)(t1.get("button7").vw.getLeft()+(Double.parseDouble(buttonSize))+5d));
//BA.debugLine="Button9.Left=Button7.Left+2*b+10dip";
t1.get("button9").vw.setLeft((int)(t1.get("button7").vw.getLeft()+2*(Double.parseDouble(buttonSize))+10d));
//BA.debugLine="Button4.Left=Button7.Left";
t1.get("button4").vw.setLeft((int)(t1.get("button7").vw.getLeft()));
//BA.debugLine="Button5.Left=Button8.Left";
t1.get("button5").vw.setLeft((int)(t1.get("button8").vw.getLeft()));
//BA.debugLine="Button6.Left=Button9.Left";
t1.get("button6").vw.setLeft((int)(t1.get("button9").vw.getLeft()));
//BA.debugLine="Button1.Left=Button7.Left";
t1.get("button1").vw.setLeft((int)(t1.get("button7").vw.getLeft()));
//BA.debugLine="Button2.Left=Button8.left";
t1.get("button2").vw.setLeft((int)(t1.get("button8").vw.getLeft()));
//BA.debugLine="Button3.Left=Button9.Left";
t1.get("button3").vw.setLeft((int)(t1.get("button9").vw.getLeft()));
//BA.debugLine="buttondel.Left=Button7.Left";
t1.get("buttondel").vw.setLeft((int)(t1.get("button7").vw.getLeft()));
//BA.debugLine="Button0.Left=Button8.Left";
t1.get("button0").vw.setLeft((int)(t1.get("button8").vw.getLeft()));
//BA.debugLine="buttonok.Left=Button9.Left";
t1.get("buttonok").vw.setLeft((int)(t1.get("button9").vw.getLeft()));
//BA.debugLine="buttonquitter.Left=buttonok.Left";
t1.get("buttonquitter").vw.setLeft((int)(t1.get("buttonok").vw.getLeft()));
//BA.debugLine="buttonquitter.Top=4*b+25dip";
t1.get("buttonquitter").vw.setTop((int)(4*(Double.parseDouble(buttonSize))+25d));
//BA.debugLine="buttonquitter.Width=buttonok.Width";
t1.get("buttonquitter").vw.setWidth((int)(t1.get("buttonok").vw.getWidth()));
//BA.debugLine="panel2.Height=panel1.Height";
t1.get("panel2").vw.setHeight((int)(t1.get("panel1").vw.getHeight()));
//BA.debugLine="panel2.Top=panel1.Top";
t1.get("panel2").vw.setTop((int)(t1.get("panel1").vw.getTop()));
//BA.debugLine="panel2.Left=0";
t1.get("panel2").vw.setLeft((int)((0d)));
//BA.debugLine="panel2.Width=100%x-panel1.Width-10";
t1.get("panel2").vw.setWidth((int)((1d * width)-t1.get("panel1").vw.getWidth()-10d));
//BA.debugLine="Dim a As String=(panel2.Width-30dip)/3";
final String columnUnit = BA.NumberToString((t1.get("panel2").vw.getWidth()-30d)/3);
//BA.debugLine="Label1.Width=a*2";
t1.get("label1").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label2.Width=a*2";
t1.get("label2").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label3.Width=a*2";
t1.get("label3").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label4.Width=a*2";
t1.get("label4").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label5.Width=a*2";
t1.get("label5").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label6.Width=a*2";
t1.get("label6").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label7.Width=a*2";
t1.get("label7").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label8.Width=a*2";
t1.get("label8").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label9.Width=a*2";
t1.get("label9").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label10.Width=a*2";
t1.get("label10").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="Label11.Width=a*2";
t1.get("label11").vw.setWidth((int)((Double.parseDouble(columnUnit))*2));
//BA.debugLine="EditText1.Width=a";
t1.get("edittext1").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText2.Width=a";
t1.get("edittext2").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText3.Width=a";
t1.get("edittext3").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText4.Width=a";
t1.get("edittext4").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText5.Width=a";
t1.get("edittext5").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText6.Width=a";
t1.get("edittext6").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText7.Width=a";
t1.get("edittext7").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText8.Width=a";
t1.get("edittext8").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText9.Width=a";
t1.get("edittext9").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText10.Width=a";
t1.get("edittext10").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="EditText11.Width=a";
t1.get("edittext11").vw.setWidth((int)(Double.parseDouble(columnUnit)));
//BA.debugLine="Label1.Left=10dip";
t1.get("label1").vw.setLeft((int)((10d)));
//BA.debugLine="Label2.Left=10dip";
t1.get("label2").vw.setLeft((int)((10d)));
//BA.debugLine="Label3.Left=10dip";
t1.get("label3").vw.setLeft((int)((10d)));
//BA.debugLine="Label4.Left=10dip";
t1.get("label4").vw.setLeft((int)((10d)));
//BA.debugLine="Label5.Left=10dip";
t1.get("label5").vw.setLeft((int)((10d)));
//BA.debugLine="Label6.Left=10dip";
t1.get("label6").vw.setLeft((int)((10d)));
//BA.debugLine="Label7.Left=10dip";
t1.get("label7").vw.setLeft((int)((10d)));
//BA.debugLine="Label8.Left=10dip";
t1.get("label8").vw.setLeft((int)((10d)));
//BA.debugLine="Label9.Left=10dip";
t1.get("label9").vw.setLeft((int)((10d)));
//BA.debugLine="Label10.Left=10dip";
t1.get("label10").vw.setLeft((int)((10d)));
//BA.debugLine="Label11.Left=10dip";
t1.get("label11").vw.setLeft((int)((10d)));
//BA.debugLine="EditText1.Left=Label1.Left+Label1.Width+10dip";
t1.get("edittext1").vw.setLeft((int)(t1.get("label1").vw.getLeft()+t1.get("label1").vw.getWidth()+10d));
//BA.debugLine="EditText2.Left=EditText1.Left";
t1.get("edittext2").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText3.Left=EditText1.Left";
t1.get("edittext3").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText4.Left=EditText1.Left";
t1.get("edittext4").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText5.Left=EditText1.Left";
t1.get("edittext5").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText6.Left=EditText1.Left";
t1.get("edittext6").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText7.Left=EditText1.Left";
t1.get("edittext7").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText8.Left=EditText1.Left";
t1.get("edittext8").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText9.Left=EditText1.Left";
t1.get("edittext9").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText10.Left=EditText1.Left";
t1.get("edittext10").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="EditText11.Left=EditText1.Left";
t1.get("edittext11").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()));
//BA.debugLine="Labeltotal.Left=EditText1.Left+EditText1.Width-Labeltotal.Width";
t1.get("labeltotal").vw.setLeft((int)(t1.get("edittext1").vw.getLeft()+t1.get("edittext1").vw.getWidth()-t1.get("labeltotal").vw.getWidth()));
//BA.debugLine="Dim c As String=(panel2.Height-65dip)/13";
final String rowHeight = BA.NumberToString((t1.get("panel2").vw.getHeight()-65d)/13);
//BA.debugLine="Label1.Height=c";
t1.get("label1").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label2.Height=c";
t1.get("label2").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label3.Height=c";
t1.get("label3").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label4.Height=c";
t1.get("label4").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label5.Height=c";
t1.get("label5").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label6.Height=c";
t1.get("label6").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label7.Height=c";
t1.get("label7").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label8.Height=c";
t1.get("label8").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label9.Height=c";
t1.get("label9").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label10.Height=c";
t1.get("label10").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Label11.Height=c";
t1.get("label11").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText1.Height=c";
t1.get("edittext1").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText2.Height=c";
t1.get("edittext2").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText3.Height=c";
t1.get("edittext3").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText4.Height=c";
t1.get("edittext4").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText5.Height=c";
t1.get("edittext5").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText6.Height=c";
t1.get("edittext6").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText7.Height=c";
t1.get("edittext7").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText8.Height=c";
t1.get("edittext8").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText9.Height=c";
t1.get("edittext9").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText10.Height=c";
t1.get("edittext10").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="EditText11.Height=c";
t1.get("edittext11").vw.setHeight((int)(Double.parseDouble(rowHeight)));
//BA.debugLine="Labeltotal.Height=2*c";
t1.get("labeltotal").vw.setHeight((int)(2*(Double.parseDouble(rowHeight))));
//BA.debugLine="Label1.Top=5dip";
t1.get("label1").vw.setTop((int)((5d)));
//BA.debugLine="Label2.Top=Label1.Top+1*c+5dip";
t1.get("label2").vw.setTop((int)(t1.get("label1").vw.getTop()+1*(Double.parseDouble(rowHeight))+5d));
//BA.debugLine="Label3.Top=Label1.Top+2*c+10dip";
t1.get("label3").vw.setTop((int)(t1.get("label1").vw.getTop()+2*(Double.parseDouble(rowHeight))+10d));
//BA.debugLine="Label4.Top=Label1.Top+3*c+15dip";
t1.get("label4").vw.setTop((int)(t1.get("label1").vw.getTop()+3*(Double.parseDouble(rowHeight))+15d));
//BA.debugLine="Label5.Top=Label1.Top+4*c+20dip";
t1.get("label5").vw.setTop((int)(t1.get("label1").vw.getTop()+4*(Double.parseDouble(rowHeight))+20d));
//BA.debugLine="Label6.Top=Label1.Top+5*c+25dip";
t1.get("label6").vw.setTop((int)(t1.get("label1").vw.getTop()+5*(Double.parseDouble(rowHeight))+25d));
//BA.debugLine="Label7.Top=Label1.Top+6*c+30dip";
t1.get("label7").vw.setTop((int)(t1.get("label1").vw.getTop()+6*(Double.parseDouble(rowHeight))+30d));
//BA.debugLine="Label8.Top=Label1.Top+7*c+35dip";
t1.get("label8").vw.setTop((int)(t1.get("label1").vw.getTop()+7*(Double.parseDouble(rowHeight))+35d));
//BA.debugLine="Label9.Top=Label1.Top+8*c+40dip";
t1.get("label9").vw.setTop((int)(t1.get("label1").vw.getTop()+8*(Double.parseDouble(rowHeight))+40d));
//BA.debugLine="Label10.Top=Label1.Top+9*c+45dip";
t1.get("label10").vw.setTop((int)(t1.get("label1").vw.getTop()+9*(Double.parseDouble(rowHeight))+45d));
//BA.debugLine="Label11.Top=Label1.Top+10*c+50dip";
t1.get("label11").vw.setTop((int)(t1.get("label1").vw.getTop()+10*(Double.parseDouble(rowHeight))+50d));
//BA.debugLine="EditText1.Top=5dip";
t1.get("edittext1").vw.setTop((int)((5d)));
//BA.debugLine="EditText2.Top=EditText1.Top+1*c+5dip";
t1.get("edittext2").vw.setTop((int)(t1.get("edittext1").vw.getTop()+1*(Double.parseDouble(rowHeight))+5d));
//BA.debugLine="EditText3.Top=EditText1.Top+2*c+10dip";
t1.get("edittext3").vw.setTop((int)(t1.get("edittext1").vw.getTop()+2*(Double.parseDouble(rowHeight))+10d));
//BA.debugLine="EditText4.Top=EditText1.Top+3*c+15dip";
t1.get("edittext4").vw.setTop((int)(t1.get("edittext1").vw.getTop()+3*(Double.parseDouble(rowHeight))+15d));
//BA.debugLine="EditText5.Top=EditText1.Top+4*c+20dip";
t1.get("edittext5").vw.setTop((int)(t1.get("edittext1").vw.getTop()+4*(Double.parseDouble(rowHeight))+20d));
//BA.debugLine="EditText6.Top=EditText1.Top+5*c+25dip";
t1.get("edittext6").vw.setTop((int)(t1.get("edittext1").vw.getTop()+5*(Double.parseDouble(rowHeight))+25d));
//BA.debugLine="EditText7.Top=EditText1.Top+6*c+30dip";
t1.get("edittext7").vw.setTop((int)(t1.get("edittext1").vw.getTop()+6*(Double.parseDouble(rowHeight))+30d));
//BA.debugLine="EditText8.Top=EditText1.Top+7*c+35dip";
t1.get("edittext8").vw.setTop((int)(t1.get("edittext1").vw.getTop()+7*(Double.parseDouble(rowHeight))+35d));
//BA.debugLine="EditText9.Top=EditText1.Top+8*c+40dip";
t1.get("edittext9").vw.setTop((int)(t1.get("edittext1").vw.getTop()+8*(Double.parseDouble(rowHeight))+40d));
//BA.debugLine="EditText10.Top=EditText1.Top+9*c+45dip";
t1.get("edittext10").vw.setTop((int)(t1.get("edittext1").vw.getTop()+9*(Double.parseDouble(rowHeight))+45d));
//BA.debugLine="EditText11.Top=EditText1.Top+10*c+50dip";
t1.get("edittext11").vw.setTop((int)(t1.get("edittext1").vw.getTop()+10*(Double.parseDouble(rowHeight))+50d));
//BA.debugLine="Labeltotal.Top=Label11.Top+c+5dip";
t1.get("labeltotal").vw.setTop((int)(t1.get("label11").vw.getTop()+(Double.parseDouble(rowHeight))+5d));
//BA.debugLine="Dim icon As String";
String icon;
//BA.debugLine="If (ScreenSize < 10) Then";
if (LayoutBuilder.getScreenSize() <10) { 
 //BA.debugLine="icon=\".5\"";
icon = ".5";
 }else {
 //BA.debugLine="icon=\".8\"";
icon = ".8";
 };
//BA.debugLine="buttonok.TextSize=buttonok.Height*icon";
((LayoutBuilder.DesignerTextSizeMethod)(t1.get("buttonok").vw)).setTextSize((float)(t1.get("buttonok").vw.getHeight()*(Double.parseDouble(icon))));
//BA.debugLine="buttondel.TextSize=buttonok.Height*icon";
((LayoutBuilder.DesignerTextSizeMethod)(t1.get("buttondel").vw)).setTextSize((float)(t1.get("buttonok").vw.getHeight()*(Double.parseDouble(icon))));
//BA.debugLine="buttonquitter.TextSize=buttonok.Height*icon";
((LayoutBuilder.DesignerTextSizeMethod)(t1.get("buttonquitter").vw)).setTextSize((float)(t1.get("buttonok").vw.getHeight()*(Double.parseDouble(icon))));
  }
}
