/*
 * Lays out a title label at the top, then a panel holding a scroll view with a label under it,
 * then three buttons along the bottom, all from the given width and height. Button height is set
 * first, at one seventh of the height, because the panel's height subtracts it.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_divfac {

  /**
   * Button widths are set twice. They start at (width-20)/3, then bquit and bfacturer become
   * squares with side height/7, while buttonrefresh keeps the third. With height 700 and width
   * 480, buttons are 100 high, bquit and bfacturer are 100 wide, buttonrefresh is 153 wide at left
   * 110, and bfacturer sits at left 375.
   */
  public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> t1, 
      int width, int height, float density) {
    // label1's height is read from the layout and not set here. sv takes panel1's height minus
    // that and 15, and label1 sits 5 above the panel's bottom, right-aligned with sv.
    LayoutBuilder.setScaleRate(0.3d);
//BA.debugLine="bquit.Height=100%y/7";
t1.get("bquit").vw.setHeight((int)((1d * height)/(double)7));
//BA.debugLine="buttonrefresh.Height=bquit.Height";
t1.get("buttonrefresh").vw.setHeight((int)(t1.get("bquit").vw.getHeight()));
//BA.debugLine="bfacturer.Height=bquit.Height";
t1.get("bfacturer").vw.setHeight((int)(t1.get("bquit").vw.getHeight()));
//BA.debugLine="bquit.Width=(100%x-20dip)/3";
t1.get("bquit").vw.setWidth((int)(((1d * width)-20d)/((double)3)));
//BA.debugLine="buttonrefresh.Width=bquit.Width";
t1.get("buttonrefresh").vw.setWidth((int)(t1.get("bquit").vw.getWidth()));
//BA.debugLine="bfacturer.Width=bquit.Width";
t1.get("bfacturer").vw.setWidth((int)(t1.get("bquit").vw.getWidth()));
//BA.debugLine="label10.Width=100%x-10dip";
t1.get("label10").vw.setWidth((int)((1d * width)-10d));
//BA.debugLine="label10.Top=5dip";
t1.get("label10").vw.setTop((int)((5d)));
//BA.debugLine="label10.Left=5dip";
t1.get("label10").vw.setLeft((int)((5d)));
//BA.debugLine="panel1.Width=100%x-10dip";
t1.get("panel1").vw.setWidth((int)((1d * width)-10d));
//BA.debugLine="panel1.Left=5dip";
t1.get("panel1").vw.setLeft((int)((5d)));
//BA.debugLine="panel1.Top=label10.Height+10dip";
t1.get("panel1").vw.setTop((int)((t1.get("label10").vw.getHeight())+10d));
//BA.debugLine="panel1.Height=100%y-label10.Height-bquit.Height-20dip";
t1.get("panel1").vw.setHeight((int)((1d * height)-t1.get("label10").vw.getHeight()-t1.get("bquit").vw.getHeight()-20d));
//BA.debugLine="sv.Width=panel1.Width-20dip";
t1.get("sv").vw.setWidth((int)(t1.get("panel1").vw.getWidth()-20d));
//BA.debugLine="sv.Left=10dip";
t1.get("sv").vw.setLeft((int)((10d)));
//BA.debugLine="sv.Top=10dip";
t1.get("sv").vw.setTop((int)((10d)));
//BA.debugLine="sv.Height=panel1.Height-label1.Height-15dip";
t1.get("sv").vw.setHeight((int)(t1.get("panel1").vw.getHeight()-t1.get("label1").vw.getHeight()-15d));
//BA.debugLine="label1.Top=panel1.Height-label1.Height-5dip";
t1.get("label1").vw.setTop((int)(t1.get("panel1").vw.getHeight()-t1.get("label1").vw.getHeight()-5d));
//BA.debugLine="label1.Left=sv.Left+sv.Width-label1.Width";
t1.get("label1").vw.setLeft((int)(t1.get("sv").vw.getLeft()+t1.get("sv").vw.getWidth()-t1.get("label1").vw.getWidth()));
//BA.debugLine="bquit.Top=panel1.Top+panel1.Height+5dip";
t1.get("bquit").vw.setTop((int)(t1.get("panel1").vw.getTop()+t1.get("panel1").vw.getHeight()+5d));
//BA.debugLine="buttonrefresh.Top=bquit.Top";
t1.get("buttonrefresh").vw.setTop((int)(t1.get("bquit").vw.getTop()));
//BA.debugLine="bfacturer.Top=bquit.Top";
t1.get("bfacturer").vw.setTop((int)(t1.get("bquit").vw.getTop()));
//BA.debugLine="bquit.Width=bquit.Height";
t1.get("bquit").vw.setWidth((int)(t1.get("bquit").vw.getHeight()));
//BA.debugLine="bfacturer.Width=bquit.Height";
t1.get("bfacturer").vw.setWidth((int)(t1.get("bquit").vw.getHeight()));
//BA.debugLine="bquit.Left=5dip";
t1.get("bquit").vw.setLeft((int)((5d)));
//BA.debugLine="buttonrefresh.Left=bquit.Width+10dip";
t1.get("buttonrefresh").vw.setLeft((int)(t1.get("bquit").vw.getWidth()+10d));
//BA.debugLine="bfacturer.Left=100%x-bfacturer.Width-5dip";
t1.get("bfacturer").vw.setLeft((int)((1d * width)-t1.get("bfacturer").vw.getWidth()-5d));
  }
}
