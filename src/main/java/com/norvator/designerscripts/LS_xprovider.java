/*
 * Centres a panel in the layout and stacks a card view and a progress view inside it. Each size is
 * read back from values set above, so the statements must stay in this order.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_xprovider {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panelproviderlabelcard").vw.setWidth((int)((width*0.5d)));
// The panel's height is half its width plus 50. A layout width of 400 gives a 200 by 150 panel at
// left 100, and at top 325 when the height is 800.
views.get("panelproviderlabelcard").vw.setHeight((int)(views.get("panelproviderlabelcard").vw.getWidth()/2d+50d));
views.get("panelproviderlabelcard").vw.setLeft((int)(((width*1d)-views.get("panelproviderlabelcard").vw.getWidth())/2d));
views.get("panelproviderlabelcard").vw.setTop((int)(((height*1d)-views.get("panelproviderlabelcard").vw.getHeight())/2d));
views.get("providerlabelcard").vw.setWidth((int)((views.get("panelproviderlabelcard").vw.getWidth()-40d)));
views.get("providerlabelcard").vw.setHeight((int)((views.get("panelproviderlabelcard").vw.getHeight()-50d-40d)));
views.get("providerlabelcard").vw.setLeft((int)(20d));
views.get("providerlabelcard").vw.setTop((int)(20d));
views.get("providerlabelprogress").vw.setWidth((int)((views.get("providerlabelcard").vw.getWidth())));
// The progress view takes what the card leaves: 150 − 60 − 40 = 50 tall, starting 5 below the card
// at 20 + 60 + 5 = 85.
views.get("providerlabelprogress").vw.setHeight((int)((views.get("panelproviderlabelcard").vw.getHeight()-views.get("providerlabelcard").vw.getHeight()-40d)));
views.get("providerlabelprogress").vw.setLeft((int)(20d));
views.get("providerlabelprogress").vw.setTop((int)((views.get("providerlabelcard").vw.getHeight() + views.get("providerlabelcard").vw.getTop() + 5)));
}
}
