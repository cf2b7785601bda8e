/*
 * Sets the scale rate to 0.3, then centres managerp1 horizontally: left = (width - its current
 * width) / 2, e.g. (800 - 300) / 2 = 250.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_15generalmanager {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3d);

        views.get("managerp1").vw.setLeft((int) ((1d * width - views.get("managerp1").vw.getWidth()) / 2d));

    }

}
