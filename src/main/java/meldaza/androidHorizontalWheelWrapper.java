/*
 * Wraps a horizontal spinner wheel so a B4A program can create it in code or in the designer, fill
 * it with strings, style it and receive a value_changed event. _initialize builds and configures
 * the view. The item, text size and color setters only store fields, and each adapter rebuild
 * reads them; rebuilds happen at setup and on each handled selection change. The position and size
 * accessors work on the view's BALayout.LayoutParams, so the view must first be placed by
 * AddToParent or DesignerCreateView.
 */
package meldaza;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import main.java.antistatic.spinnerwheel.AbstractWheel;
import main.java.antistatic.spinnerwheel.OnWheelChangedListener;
import main.java.antistatic.spinnerwheel.WheelHorizontalView;
import main.java.antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

@BA.Author("Github: Jordan Vale; Wrapped by: Casey Lind")
@BA.ShortName("WheelHorizontalView")

public class androidHorizontalWheelWrapper extends ViewWrapper<WheelHorizontalView> implements Common.DesignerCustomView {
    private WheelHorizontalView cv;
    private BA ba;
    /**
     * Kept lower-case because it is joined into the sub name that is checked by subExists and
     * passed to raiseEvent2.
     */
    private String eventName;        
    private boolean scrolling = false;
    /**
     * Index last reported. Starting at -1 means the first handled change to any index, including
     * 0, raises the event.
     */
    private int previndex = -1;
    private int spinnerTextColor = 0xFFFF0000;
    private int spinnerTextSize = 18;
    private String[] spinnerItems=null;

    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }
    
    @Override
    @BA.Hide
    public void _initialize(BA ba, Object CustomLabelView, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new WheelHorizontalView(ba.context);
        setObject(cv);
        setupSpinnerWheel();
    }
    
    public void setupSpinnerWheel() {
        cv.setVisibleItems(3);
        cv.setCyclic(true);
        cv.addChangingListener(new OnWheelChangedListener() {
        @Override
        public void onChanged(final AbstractWheel wheel, final int oldValue, final int newValue) {
            if (!scrolling) {
                //raise event if the selected value has changed
                if (previndex != newValue) {
                    // Stored before raising, so a repeat notification for the same index raises
                    // nothing: moving from 2 to 3 reports 3, and a second change to 3 only
                    // rebuilds the adapter.
                    previndex = newValue;
                    // Raised only if the program defines the sub, with the new index as its
                    // argument; for example, event name wheel1 gives wheel1_value_changed.
                    if (ba.subExists(eventName + "_value_changed")) {
                        ba.raiseEvent2(ba, false, eventName + "_value_changed", true, newValue);
                    }
                }
                //rebuild the adapter in case properties have been set after initialize
                updateSpinner(spinnerItems, newValue);
            	}
        	}
		});
        // The first adapter uses whatever items, size and color are stored when setup runs. Later
        // setter calls show only after a selection change rebuilds it.
        updateSpinner(spinnerItems, 0);
    }
    
    private void updateSpinner(String[] items, int current) {
		ArrayWheelAdapter<String> spinnerAdapter = new ArrayWheelAdapter<String>(ba.context,items);
		spinnerAdapter.setTextSize(spinnerTextSize);
		spinnerAdapter.setTextColor(spinnerTextColor);
		// getIdentifier returns 0 if the app package has no drawable of this name, and getDrawable
		// then throws, so that resource must exist.
		int divider_id = BA.applicationContext.getResources().getIdentifier("divider_dark_gradient_horizontal","drawable", BA.packageName);
		Drawable dw_top = BA.applicationContext.getResources().getDrawable(divider_id);   
		cv.setSelectionDivider(dw_top);
		cv.setViewAdapter(spinnerAdapter);
    }
  
    public void setItemDimmedAlpha(int dimmedAlpha) {
    		cv.setItemDimmedAlpha(dimmedAlpha);
    		cv.invalidate();
    }

    public void setSpinnerTextColor(int color) {
    		spinnerTextColor = color;
	}
    
    public void setSpinnerTextSize(int size) {
    		spinnerTextSize = size;
	}
    
    public void setSpinnerItems(String[] items) {
		spinnerItems=items;
    }

    @BA.Hide
    public void AddToParent(ViewGroup parent, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height){
    	parent.addView(cv,new BALayout.LayoutParams(Left, Top, Width, Height));
    }
        
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The wheel takes the designer panel's place: it is added to the panel's parent with the
        // panel's bounds, and then the panel is removed.
        ViewGroup vg = (ViewGroup)base.getObject().getParent();
        AddToParent(vg,base.getLeft(),base.getTop(),base.getWidth(),base.getHeight());
        base.RemoveView();
   }    
    
    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).left = left;
        // Editing the params alone does not move the view; requesting layout on the parent applies
        // the new value.
        cv.getParent().requestLayout();
    }
    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }
    @Override
    public void setTop(int top) {                
        ((BALayout.LayoutParams)cv.getLayoutParams()).top = top;
        cv.getParent().requestLayout();
    }
    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }
    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).width = width;
        cv.getParent().requestLayout();
    }
    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }
    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).height = height;
        cv.getParent().requestLayout();
    }
    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }
}
