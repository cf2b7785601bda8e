/*
 * Lays out a screen with panel1 and label1 both covering the whole area, a row of buttons along
 * the top right, and listview1 under lblpath. The buttons are placed right to left, each from the
 * one already placed, so quit, restore, backup and backupexcel must be set in that order.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_backuprestore
{
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> v, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3);

		// list view below the path label
		v.get("listview1").vw.setLeft(0);
		v.get("listview1").vw.setTop(v.get("lblpath").vw.getTop()+v.get("lblpath").vw.getHeight());
		// The height leaves room for lblpath, chkusepreviouslyselected and 5 pixels. lblpath's own
		// position is not set here.
		v.get("listview1").vw.setHeight((int)((1.0)*(height-v.get("chkusepreviouslyselected").vw.getHeight()-v.get("lblpath").vw.getHeight()-5.0)));

		v.get("btnquit").vw.setTop(5);
		v.get("btnbackup").vw.setTop(5);
		v.get("btnrestore").vw.setTop(5);

		// place quit, restore and backup buttons from the right - 5 pix border
		v.get("btnquit").vw.setLeft((int)((1.0*width-v.get("btnquit").vw.getWidth()-5.0)));
		// A left is the previous button's left minus that button's width and 5, so equal widths
		// give 5-pixel gaps. With all widths 100 on width 1000, quit, restore, backup and
		// backupexcel get 895, 790, 685 and 580.
		v.get("btnrestore").vw.setLeft((int)(v.get("btnquit").vw.getLeft()-v.get("btnquit").vw.getWidth()-5.0));
		v.get("btnbackup").vw.setLeft((int)(v.get("btnrestore").vw.getLeft()-v.get("btnrestore").vw.getWidth()-5.0));
		// set top and left of background panel
		v.get("panel1").vw.setLeft(0);
		v.get("panel1").vw.setTop(0);
		v.get("panel1").vw.setWidth((int)((1.0)*(width)));
		v.get("panel1").vw.setHeight((int)((1.0)*(height)));

		// the initial heading
		v.get("label1").vw.setLeft(0);
		v.get("label1").vw.setTop(0);
		v.get("label1").vw.setWidth((int)((1.0)*(width)));
		v.get("label1").vw.setHeight((int)((1.0)*(height)));

		// the backup excel button adjustment
		v.get("btnbackupexcel").vw.setTop(v.get("btnbackup").vw.getTop());
		v.get("btnbackupexcel").vw.setLeft((int)(v.get("btnbackup").vw.getLeft()-v.get("btnbackup").vw.getWidth()-5.0));
	}
}
