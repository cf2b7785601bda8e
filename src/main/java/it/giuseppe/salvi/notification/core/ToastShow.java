/*
 * Builds and queues custom toast-like overlay windows: a vertical panel with an optional title, a
 * text row with an optional icon, optional dividers and up to three buttons, added straight to the
 * WindowManager. The setters only record style values or adjust the prebuilt views. Show then
 * sizes the window, paints the chosen background, attaches listeners for the event subs that
 * exist, and hands the instance to a single ToastManager handler. ToastManager keeps a FIFO queue,
 * adds the head view to the window, schedules its removal after the duration plus a margin, and
 * then moves on to the next queued toast. Events go through the static BA object and event prefix
 * set by setEvents, which every instance shares and which must be set before Show.
 */
package it.giuseppe.salvi.notification.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import it.giuseppe.salvi.notification.core.graphics.ToastImageView;
import it.giuseppe.salvi.notification.core.graphics.ToastRounded;
import it.giuseppe.salvi.notification.core.text.ToastTypeface;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

@BA.Hide
public class ToastShow {
	/**
	 * Shared by all instances; Show and ToastManager.remove call methods on it, so setEvents must
	 * run first.
	 */
	public static BA _BA = null;
	/**
	 * Prefix of every raised sub name, e.g. prefix "Toast" gives "Toast_click",
	 * "Toast_buttonclick" or "Toast_done".
	 */
	public static String _mEventName = null;
	/**
	 * Armed by setEvents and cleared after the first toast removal, so at most one _done event
	 * follows each setEvents call.
	 */
	public static boolean mDone = false;
	/**
	 * Decides how Show paints the root background; each background setter, and setText, picks one.
	 */
	public static enum TypeBackGround { WITH_BKG_IMAGE, WITH_BKG_GRADIENT, WITH_BKG_RESOURCES, WITH_BKG_COLOR,WITH_NO_BKG }; 
	/**
	 * Set by the last background setter or by setText; Show switches on it, so one of them must be
	 * called before Show.
	 */
	private TypeBackGround mTypeBackGround ;
	/**
	 * Button patterns chosen by setButton, from any single button up to all three, plus the
	 * no-button case used by Show.
	 */
	public static enum InflateToast { INFLATE_BUTTON_OK, INFLATE_BUTTON_NO,INFLATE_BUTTON_CANCELL,INFLATE_BUTTON_OK_NO,INFLATE_BUTTON_OK_CANCELL, INFLATE_BUTTON_NO_CANCELL,INFLATE_BUTTON_OK_NO_CANCELL,INFLATE_NO_BUTTON }; 
	/**
	 * Tags put on every view so the listeners can identify the sender; only the three button tags
	 * map to ButtonID values.
	 */
	public enum ButtonTAG { BTN_ID_1, BTN_ID_2, BTN_ID_3, ROOT_LAYOUT, TEXT_LAYOUT, BUTTON_LAYOUT, TITLE_VIEW, TEXT_VIEW, ICON_VIEW,DIVIDER_0,DIVIDER_1,DIVIDER_2,DIVIDER_3,DIVIDER_4}   
    /**
     * Last button tag seen by a button click or long-click listener; getTag and getId read it.
     */
    public ButtonTAG mType;
	private Typeface mText_TypeFace = ToastTypeface.DEFAULT;
	private Typeface mTitle_TypeFace = ToastTypeface.DEFAULT;
	private TextView mTextView = null;
	private TextView mTitleView = null;
	private LinearLayout mRootLayout = null;
	private LinearLayout mButtonLayout = null;
	private LinearLayout mTextLayout = null;
	public  Button mButton = null;
	public  Button mButton1 = null;
	public  Button mButton2 = null;
	private View mDivider = null;
	private View mDivider1 = null;
	private View mDivider2 = null;
	private View mDivider3 = null;
	private View mDivider4 = null;
	private Context mContext = null;
	private ToastImageView mIconView = null;
	private GradientDrawable mGradiendDrawable = null;
	private GradientDrawable.Orientation mOrientation = null;
	private Canvas mCanvas = null;
	private WindowManager mWindowManager = null;
	private WindowManager.LayoutParams mWindowManagerParams = null;
	private Drawable mCustomImage = null;
	private Drawable mImageTextDrawable = null;
	private Drawable mImageButtonDrawable = null;
	private Drawable mImageButtonDrawable1 = null;
	private Drawable mImageButtonDrawable2 = null;
    private Bitmap mOldBitmap =null;
    private Bitmap mNewBitmap =null;
    private Bitmap mCanvasBitmap =null;
    private float mGradientRadius = 0;
    private float mGradientCenterX = 0;
    private float mGradientCenterY = 0;
    private float dpi = 0;
    private float dp = 0;
	/**
	 * Read once per instance and used for the API checks in setBackground and Show.
	 */
	private int sdk=android.os.Build.VERSION.SDK_INT;
	private int mCornerRadius = 0;
	private int mGradientType = 0;
	private int mStrokeWidth = 0;
	private int mAlpha = 255;
	private int mText_Style = Typeface.NORMAL;
	private int mTitle_Style = Typeface.NORMAL;
	/**
	 * Border colour used when setStroke is never called.
	 */
	private int mStrokeColor = Color.parseColor("#12D3D3D3");
	private int mColorBase = Color.parseColor("#E63F3F3F");
	private int mDividerColor = 0;
	private int mTextColor = Color.WHITE;
	private int mTitleColor = Color.WHITE;
	private int mLabelColor = Color.WHITE;
	/**
	 * Root padding in pixels, applied by getRoundedDrawables; WITH_NO_BKG ignores these and uses a
	 * fixed 60 and 40.
	 */
	private int mPaddingLR = 60;
	private int mPaddingTB = 40;
	private int mDividerPadding = 0;
	private int mTextGravity = Gravity.CENTER;
	private int mTitleGravity = Gravity.CENTER;
    /**
     * Window animation style resource copied into the window params at Show.
     */
    private int mAnimations = android.R.style.Animation_Toast;
    private int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    /**
     * Milliseconds; -1 means the toast stays until dismissed, and Show forces -1 whenever buttons
     * are set.
     */
    private int mDuration = 1500;
    private int mXOffset = 0;
    /**
     * Offset from the edge picked by mGravity; the default lifts the toast 64 px off the bottom.
     */
    private int mYOffset = 64;
    private int mDividerHeight = 1;
    private int mShadowColor = 0;
    private int[] mArrayColor = null;
	private boolean mDither = false;
	/**
	 * Set by setButton and cleared by resetView after each Show; decides between the interactive
	 * window and the non-touchable one.
	 */
	private boolean mShownButton = false;
	private boolean mRounded = false;
	private boolean mDividerText = false;
	private boolean mDividerTitle = false;
	private String fromResources = null;
	private String buttonStyle = null;
	
	/**
	 * Receives ACTION_OUTSIDE only because Show adds FLAG_WATCH_OUTSIDE_TOUCH when buttons are
	 * present; it consumes that event and passes all other events on by returning false.
	 */
	private View.OnTouchListener mTouchListener =
	new View.OnTouchListener(){
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
		 	  Object o=v.getTag();
		 	  if (o!=null&& o instanceof ButtonTAG) {
		 		  // The touched view's tag is the event sender.
		 		  _BA.raiseEvent(o, _mEventName+"_dismissontouch");
		 	  }
		      return true;
		   }
		   return false;
		}	
};
	
	private OnLongClickListener mLayoutLongClicklistener = 
	new OnLongClickListener() {
		@SuppressLint("ClickableViewAccessibility")
		public boolean onLongClick(View v) {
			Object o=v.getTag();
		 	  if (o!=null&& o instanceof ButtonTAG) {
		 		  _BA.raiseEvent(o, _mEventName+"_longclick");
		 		 }
		      // Returning true consumes the long press, so the root click listener does not also
		      // fire.
		      return true;
		   }
	};

	private OnClickListener mLayoutClicklistener = 
	new OnClickListener() {
		@SuppressLint("ClickableViewAccessibility")
		public void onClick(View v) {
			Object o=v.getTag();
		 	  if (o!=null&& o instanceof ButtonTAG) {
		 		  _BA.raiseEvent(o, _mEventName+"_click");
		 		 }
		   }
	};
	
	/**
	 * Maps the pressed button's tag to its ButtonID constant and raises _buttonlongclick with that
	 * id and the tag; returns true so the long press does not also produce a click.
	 */
	private OnLongClickListener mButtonLongClicklistener =
	new OnLongClickListener() { 
		@SuppressLint("ClickableViewAccessibility")
		public boolean onLongClick(View v) {
			   Object o=v.getTag();
			 	  if (o!=null && o instanceof ButtonTAG) {
			 		  // Saved so that a later getTag or getId reports this button.
			 		  mType = (ButtonTAG) o;  
			 		  switch(mType){
			 		  case BTN_ID_1:
			 			 _BA.raiseEvent(o, _mEventName+"_buttonlongclick",ButtonID.BTN_ID_1,o);
			 			  break;
			 		  case BTN_ID_2:
			 			 _BA.raiseEvent(o, _mEventName+"_buttonlongclick",ButtonID.BTN_ID_2,o);
			 			  break;
			 		  case BTN_ID_3:
			 			 _BA.raiseEvent(o, _mEventName+"_buttonlongclick",ButtonID.BTN_ID_3,o);
			 			  break;
			 			  default: break;
			 		  }	       
			 	  }
			      return true;
			   }
 	};
	
	/**
	 * Same mapping as the long-click listener, but raises _buttonclick; any other tag is ignored.
	 */
	private OnClickListener mButtonClicklistener =
	new OnClickListener() {   
		@SuppressLint("NewApi")
		public void onClick(View v) {
		   Object o=v.getTag();
		 	  if (o!=null && o instanceof ButtonTAG) {
		 		 mType = (ButtonTAG) o; 
		 		  switch(mType){
		 		  case BTN_ID_1:
		 			 _BA.raiseEvent(o, _mEventName+"_buttonclick",ButtonID.BTN_ID_1,o);
		 			  break;
		 		  case BTN_ID_2:
		 			 _BA.raiseEvent(o, _mEventName+"_buttonclick",ButtonID.BTN_ID_2,o);
		 			  break;
		 		  case BTN_ID_3:
		 			 _BA.raiseEvent(o, _mEventName+"_buttonclick",ButtonID.BTN_ID_3,o);
		 			  break;
		 			  default: break;
		 		  }	 		  
		 	  }
		}
	};

/**
 * Integer ids passed with button events; they match the view ids the constructor gives the three
 * buttons.
 */
public class ButtonID{
	public static final int BTN_ID_1 = -1;
	public static final int BTN_ID_2 = -2;
	public static final int BTN_ID_3 = -3;
}

 /**
  * Builds the full view tree once: a vertical root holding the title, the text row, three
  * horizontal dividers and the button row, whose buttons are separated by two vertical dividers.
  * The title, icon and all dividers start hidden, and every view gets a ButtonTAG so the listeners
  * can tell senders apart.
  */
 public ToastShow(Context context) {
	   mContext = context;
	   
	   mRootLayout = new LinearLayout(mContext); 
	   mRootLayout.setLayoutParams( new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT) );
	   mRootLayout.setOrientation(LinearLayout.VERTICAL);
	   mRootLayout.setGravity(Gravity.CENTER);
	   mRootLayout.setTag(ButtonTAG.ROOT_LAYOUT);

	   mTextLayout = new LinearLayout(mContext); 
	   mTextLayout.setLayoutParams( new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT) );
	   mTextLayout.setOrientation(LinearLayout.HORIZONTAL);
	   mTextLayout.setGravity(Gravity.CENTER);
	   mTextLayout.setTag(ButtonTAG.TEXT_LAYOUT);
	   
	   mButtonLayout = new LinearLayout(mContext); 
	   mButtonLayout.setLayoutParams( new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT) );
	   mButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
	   mButtonLayout.setGravity(Gravity.CENTER);
	   mButtonLayout.setTag(ButtonTAG.BUTTON_LAYOUT);
	   
	   mDivider = new View(mContext);
	   // The spacing dividers take their height from mDividerPadding, which is 0 here; divider()
	   // rebuilds these params from the current values.
	   mDivider.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT , mDividerPadding,1.0f));
	   mDivider.setTag(ButtonTAG.DIVIDER_0);
	   mDivider.setVisibility(View.GONE);
	   
	   mDivider1 = new View(mContext);
	   mDivider1.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT , mDividerHeight,1.0f));
	   mDivider1.setTag(ButtonTAG.DIVIDER_1);
	   mDivider1.setVisibility(View.GONE);

	   mDivider2 = new View(mContext);
	   mDivider2.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT , mDividerPadding,1.0f));
	   mDivider2.setTag(ButtonTAG.DIVIDER_2);
	   mDivider2.setVisibility(View.GONE);

	   mDivider3 = new View(mContext);
	   // Vertical separators between buttons, 1 px wide.
	   mDivider3.setLayoutParams(new LayoutParams( 1 , LayoutParams.FILL_PARENT,1.0f));
	   mDivider3.setTag(ButtonTAG.DIVIDER_3);
	   mDivider3.setVisibility(View.GONE);

	   mDivider4 = new View(mContext);
	   mDivider4.setLayoutParams(new LayoutParams( 1 , LayoutParams.FILL_PARENT,1.0f));
	   mDivider4.setTag(ButtonTAG.DIVIDER_4);
	   mDivider4.setVisibility(View.GONE);

	   mTitleView = new TextView(mContext);
	   mTitleView.setTextSize(12);
	   mTitleView.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT , LayoutParams.WRAP_CONTENT,2.0f));
	   mTitleView.setGravity(Gravity.CENTER);
	   mTitleView.setTag(ButtonTAG.TITLE_VIEW);
	   mTitleView.setVisibility(View.GONE);

	   mTextView = new TextView(mContext);
	   mTextView.setTextSize(12);
	   mTextView.setCompoundDrawablePadding ( 0 );
	   // Zero width with weight 2 lets the text take whatever width the icon leaves in the
	   // horizontal row.
	   mTextView.setLayoutParams(new LayoutParams( 0 , LayoutParams.WRAP_CONTENT,2.0f));
	   mTextView.setGravity(Gravity.CENTER);
	   mTextView.setTag(ButtonTAG.TEXT_VIEW);
	   
	   mIconView = new ToastImageView(mContext);
	   // Raw pixel size; the setIconSize methods replace it.
	   mIconView.setLayoutParams(new LayoutParams( 48 , 48));
	   mIconView.setImageDrawable(null);
	   mIconView.setTag(ButtonTAG.ICON_VIEW);
	   mIconView.setVisibility(View.GONE);

	   mButton = new Button(mContext);
	   mButton.setTextSize(12);
	   mButton.setPadding(10,0,10,0);
       mButton.setGravity(Gravity.CENTER);
	   mButton.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
       mButton.setTag(ButtonTAG.BTN_ID_1);
       // View ids equal the ButtonID constants, so an id read from the view matches the id carried
       // by events.
       mButton.setId(-1);
	  
       
	   mButton1 = new Button(mContext);
	   mButton1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	   mButton1.setTextSize(12);
	   mButton1.setPadding(10,0,10,0);
       mButton1.setGravity(Gravity.CENTER);
       mButton1.setTag(ButtonTAG.BTN_ID_2);
       mButton1.setId(-2);
	   
       mButton2 = new Button(mContext);
	   mButton2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	   mButton2.setTextSize(12);
	   mButton2.setPadding(10,0,10,0);
       mButton2.setGravity(Gravity.CENTER);
       mButton2.setTag(ButtonTAG.BTN_ID_3);
       mButton2.setId(-3);
	   
       // Default order puts the icon left of the text; setImageBitmap may rearrange it.
       mTextLayout.addView(mIconView);
       mTextLayout.addView(mTextView);

       mButtonLayout.addView(mButton);
	   mButtonLayout.addView(mDivider3);
	   mButtonLayout.addView(mButton1);
	   mButtonLayout.addView(mDivider4);
	   mButtonLayout.addView(mButton2);

	   mRootLayout.addView(mTitleView);
	   mRootLayout.addView(mTextLayout);
	   mRootLayout.addView(mDivider);
	   mRootLayout.addView(mDivider1);
	   mRootLayout.addView(mDivider2);
	   mRootLayout.addView(mButtonLayout);
		   
	   // The WindowManager from this context is the one ToastManager later adds and removes the
	   // view with.
	   mWindowManager =  (WindowManager)  mContext.getSystemService(Context.WINDOW_SERVICE);
	   mWindowManagerParams =  new  WindowManager.LayoutParams ();
  }
 
 /**
  * Only records the bitmap; Show draws it through getRoundedDrawables.
  */
 public void setBackGroundImage(Bitmap icon){
	 mTypeBackGround=TypeBackGround.WITH_BKG_IMAGE;
	 mOldBitmap = icon;
}

 /**
  * API 16 introduced setBackground; older devices use the deprecated call. A null drawable leaves
  * the current background.
  */
 private void setBackground(Drawable drawable) { 
	   if(drawable!=null){
	    if (sdk < 16) {
	      mRootLayout.setBackgroundDrawable(drawable);
	     } else {
	    	 mRootLayout.setBackground(drawable);
	     }
	   }
	}

 /**
  * Name of a drawable in the app package, resolved in Show; null or empty leaves the root without
  * a resource background.
  */
 public void setBackGroundResources(String resource){
  mTypeBackGround=TypeBackGround.WITH_BKG_RESOURCES;	 
  fromResources = resource;
 }

 /**
  * Looks each name up among the app's drawables; an empty or null style leaves the buttons as they
  * are.
  */
 public void setButtonStyle(String style) {
	 buttonStyle = style;
	 if(buttonStyle!=null && buttonStyle.length()>0 ){
	 mButton.setBackgroundResource(mContext.getResources().getIdentifier(buttonStyle, "drawable", BA.packageName));
	 mButton1.setBackgroundResource(mContext.getResources().getIdentifier(buttonStyle, "drawable", BA.packageName));
	 mButton2.setBackgroundResource(mContext.getResources().getIdentifier(buttonStyle, "drawable", BA.packageName));
	 }
 }
 
 /**
  * Keeps the caller's array reference; Show passes it straight to GradientDrawable.
  */
 public void setBackGroundGradientArray(int[] color){
	mTypeBackGround=TypeBackGround.WITH_BKG_GRADIENT;	 
	mArrayColor = new int[color.length];
	mArrayColor = color;	
 }

 /**
  * Two-stop gradient; its direction comes from setOrientation.
  */
 public void setBackGroundGradient(int StartColor,int EndColor){
	mTypeBackGround=TypeBackGround.WITH_BKG_GRADIENT;	 
	mArrayColor = new int[2];
	mArrayColor[0] = StartColor;
	mArrayColor[1] = EndColor;	
}

 /**
  * Accepts an int colour or a colour string such as "#FF0000"; parseColor throws on a string it
  * cannot read, and any other type switches the background mode without changing the colour.
  */
 public void setBackGroundColor(Object color){
	mTypeBackGround=TypeBackGround.WITH_BKG_COLOR;	  
    if(color instanceof Integer){
    	mColorBase = (Integer) color;
    }
    if(color instanceof String){
    	mColorBase = Color.parseColor((String) color); 
    }
}
 
 /**
  * Clamps to 0..255, e.g. -5 gives 0 and 300 gives 255; used as the rounded background's alpha.
  */
 public void setImageAlpha(int alpha){
  if ( alpha <= 0 )alpha = 0;
  mAlpha = alpha > 255 ? 255 : alpha;
}
 
 /**
  * When true, getRoundedDrawables also zeroes the corner radius; resetView clears the flag after
  * each Show.
  */
 public void setOval(boolean oval){
	mRounded = oval; 
 } 
 
 public void setDither(boolean dither){
  mDither = dither;
 }
 
 /**
  * A GradientDrawable type constant, stored and applied to the gradient in Show.
  */
 public void setGradientType(int type){ 
  mGradientType = type;
 }
 
 public void setOrientation(GradientDrawable.Orientation orientation){
	mOrientation = orientation;
 }
 
 /**
  * Radius and centre are passed unchanged to the gradient in Show and only matter for gradient
  * types that use them.
  */
 public void setGradientRadius(float gradientRadius){
	 mGradientRadius = gradientRadius; 
 }
 
 public void setGradientCenter(float x,float y){      
	 mGradientCenterX = x;
	 mGradientCenterY = y;
 }

 /**
  * Width goes unchanged to the rounded drawable's border; the colour accepts an int or a string,
  * like setBackGroundColor.
  */
 public void setStroke(int strokeWidth,Object strokeColor){
  if(strokeColor instanceof Integer){
  	mStrokeColor = (Integer) strokeColor;
  }
  if(strokeColor instanceof String){
  	mStrokeColor = Color.parseColor((String) strokeColor); 
  }
  mStrokeWidth = strokeWidth;
 }
 
 /**
  * Scaled by xdpi/160 in getRoundedDrawables, e.g. 10 at an xdpi of 320 becomes 20.
  */
 public void setCornerRadius(int cornerRadius){ 
  mCornerRadius = cornerRadius;
 }
 
 /**
  * Integer values are taken only when greater than zero and strings only when non-empty; otherwise
  * the previous divider colour stays. The colour is applied when a divider is shown.
  */
 public void setDividerColor(Object dividerColor){
	 if(dividerColor instanceof Integer && (Integer) dividerColor > 0 ){
	  	mDividerColor = (Integer) dividerColor;
	  }
	 if(dividerColor instanceof String && ((String) dividerColor).length()>0){
	  	mDividerColor = Color.parseColor((String) dividerColor); 
	 }
 }
 
 /**
  * Read by divider(), so set it before setShowDividerTitle or setShowDividerText.
  */
 public void setDividerHeight(int dividerHeight){ 
   mDividerHeight = dividerHeight;
 }
 
 public void setDividerPadding(int dividerPadding){ 
	mDividerPadding = dividerPadding;
 }
 
 /**
  * Title and text dividers exclude each other: turning one on clears the other, then divider()
  * rebuilds the tree.
  */
 public void setShowDividerTitle(boolean showDivider){
	 mDividerTitle = showDivider;
	 mDividerText = false;
	 divider();
 }

 public void setShowDividerText(boolean showDivider){
	 mDividerText = showDivider;
	 mDividerTitle = false;
	 divider();
}

 /**
  * Replaces any drawable set by setButtonStyle.
  */
 public void setButtonColor(int color){ 
	mButton.setBackgroundColor(color);
	mButton1.setBackgroundColor(color);
	mButton2.setBackgroundColor(color); 
 }
 
 /**
  * mShadowColor is shared with setTitleShadow, so an unrecognised colour type reuses the last
  * shadow colour.
  */
 public void setTextShadow(float radius,float dx,float dy,Object shadowColor){
   if(shadowColor instanceof Integer){
	 mShadowColor = (Integer) shadowColor;
   }
   if(shadowColor instanceof String){
	 mShadowColor = Color.parseColor((String) shadowColor); 
   }
    mTextView.setShadowLayer(radius,dx,dy,mShadowColor);
  }

 public void setTitleShadow(float radius,float dx,float dy,Object shadowColor){
	   if(shadowColor instanceof Integer){
		 mShadowColor = (Integer) shadowColor;
	   }
	   if(shadowColor instanceof String){
		 mShadowColor = Color.parseColor((String) shadowColor); 
	   }
	    mTitleView.setShadowLayer(radius,dx,dy,mShadowColor);
 }

 
 /**
  * Picks the visibility pattern from which labels are non-empty, e.g. ("OK", "", "Cancel") shows
  * the first and third buttons with the divider before the third. No label may be null, since each
  * is measured with length(). mShownButton is set even when every label is empty.
  */
 public void setButton(CharSequence ok ,CharSequence no,CharSequence cancel){
	 mShownButton = true;
	 if(ok.length()>0&&no.length()==0&&cancel.length()==0){
		 setButtonText(ok,"","");
		 inflateView(InflateToast.INFLATE_BUTTON_OK);
	 }else if(ok.length()==0&&no.length()>0&&cancel.length()==0){
		 setButtonText("",no,"");
		 inflateView(InflateToast.INFLATE_BUTTON_NO);
	 }else if(ok.length()==0&&no.length()==0&&cancel.length()>0){
		 setButtonText("","",cancel);
		 inflateView(InflateToast.INFLATE_BUTTON_CANCELL);
	 }else if(ok.length()>0&&no.length()>0&&cancel.length()==0){
		 setButtonText(ok,no,"");
		 inflateView(InflateToast.INFLATE_BUTTON_OK_NO);
	 }else if(ok.length()>0&&no.length()==0&&cancel.length()>0){
		 setButtonText(ok,"",cancel);
		 inflateView(InflateToast.INFLATE_BUTTON_OK_CANCELL);
  	 }else if(ok.length()==0&&no.length()>0&&cancel.length()>0){
		 setButtonText("",no,cancel);
		 inflateView(InflateToast.INFLATE_BUTTON_NO_CANCELL);
	 }else if(ok.length()>0&&no.length()>0&&cancel.length()>0){ 
		 setButtonText(ok,no,cancel);
		 inflateView(InflateToast.INFLATE_BUTTON_OK_NO_CANCELL);
	 }
 }
 
 /**
  * Empty labels leave that button's earlier text untouched.
  */
 private void setButtonText(CharSequence ok ,CharSequence no,CharSequence cancel){
	 if(ok.length()>0){
		 mButton.setText(ok);
	 }
	 if(no.length()>0){
		 mButton1.setText(no);
	 }
	 if(cancel.length()>0){
		 mButton2.setText(cancel);
	 } 
 }
 
	 /**
	  * Sets the visibility of the buttons and their separators for one pattern; single-button
	  * cases hide both vertical dividers, and INFLATE_NO_BUTTON also hides the three horizontal
	  * dividers and the whole button row.
	  */
	 private void inflateView(InflateToast xtoast){
	 switch(xtoast){
	  case INFLATE_BUTTON_OK:
			   mButton.setVisibility(View.VISIBLE);
			   mDivider3.setVisibility(View.GONE);
			   mButton1.setVisibility(View.GONE);
			   mDivider4.setVisibility(View.GONE);
			   mButton2.setVisibility(View.GONE);
			   mButtonLayout.setVisibility(View.VISIBLE);
            break;	 
      case INFLATE_BUTTON_NO:
		           mButton.setVisibility(View.GONE);
		           mDivider3.setVisibility(View.GONE);
				   mButton1.setVisibility(View.VISIBLE);
				   mDivider4.setVisibility(View.GONE);
				   mButton2.setVisibility(View.GONE);
				   mButtonLayout.setVisibility(View.VISIBLE);
		  break;	
      case 	   INFLATE_BUTTON_CANCELL:
		       mButton.setVisibility(View.GONE);
		       mDivider3.setVisibility(View.GONE);
   			   mButton1.setVisibility(View.GONE);
 			   mDivider4.setVisibility(View.GONE);
			   mButton2.setVisibility(View.VISIBLE);
			   mButtonLayout.setVisibility(View.VISIBLE);
		  break;	
      case 	  INFLATE_BUTTON_OK_NO:
 		       mButton.setVisibility(View.VISIBLE);
		       mDivider3.setVisibility(View.VISIBLE);
   			   mButton1.setVisibility(View.VISIBLE);
 			   mDivider4.setVisibility(View.GONE);
			   mButton2.setVisibility(View.GONE);
			   mButtonLayout.setVisibility(View.VISIBLE);
		   break;
      case 	  INFLATE_BUTTON_OK_CANCELL:
 		       mButton.setVisibility(View.VISIBLE);
		       mDivider3.setVisibility(View.GONE);
   			   mButton1.setVisibility(View.GONE);
 			   mDivider4.setVisibility(View.VISIBLE);
			   mButton2.setVisibility(View.VISIBLE);
			   mButtonLayout.setVisibility(View.VISIBLE);
		    break;
      case     INFLATE_BUTTON_NO_CANCELL:
  		       mButton.setVisibility(View.GONE);
            	mDivider3.setVisibility(View.GONE);
     			   mButton2.setVisibility(View.VISIBLE);
   			   mDivider4.setVisibility(View.VISIBLE);
  			   mButton1.setVisibility(View.VISIBLE);
     		   mButtonLayout.setVisibility(View.VISIBLE);
     		   break;
      case INFLATE_NO_BUTTON:
    	  mDivider.setVisibility(View.GONE);
          mDivider1.setVisibility(View.GONE);
          mDivider2.setVisibility(View.GONE);
          mDivider3.setVisibility(View.GONE);
          mDivider4.setVisibility(View.GONE);
		  mButton.setVisibility(View.GONE);
		  mButton1.setVisibility(View.GONE);
		  mButton2.setVisibility(View.GONE);
		  mButtonLayout.setVisibility(View.GONE); 
		  break;
      default: break;
	   }
 } 
 
 /**
  * Removes every child before re-adding, because a view that already has a parent cannot be added
  * again. Text mode places the dividers after the text row; title mode places them between the
  * title and the text row. The three dividers then get fresh params from the current height,
  * padding and colour and become visible.
  */
 private void divider() {
	 if(mDividerText){
		   mRootLayout.removeAllViews();
		   mTextLayout.removeAllViews();
		   mButtonLayout.removeAllViews();
		   mTextLayout.addView(mIconView);
		   mTextLayout.addView(mTextView);
		   mButtonLayout.addView(mButton);
		   mButtonLayout.addView(mDivider3);
		   mButtonLayout.addView(mButton1);
		   mButtonLayout.addView(mDivider4);
		   mButtonLayout.addView(mButton2);
		   mRootLayout.addView(mTitleView);
		   mRootLayout.addView(mTextLayout);
		   mRootLayout.addView(mDivider);
		   mRootLayout.addView(mDivider1);
		   mRootLayout.addView(mDivider2);
		   mRootLayout.addView(mButtonLayout);
	 }
	 
	 if(	mDividerTitle  ){
		   mRootLayout.removeAllViews();
		   mTextLayout.removeAllViews();
		   mButtonLayout.removeAllViews();
		   mTextLayout.addView(mIconView);
		   mTextLayout.addView(mTextView);
		   mButtonLayout.addView(mButton);
		   mButtonLayout.addView(mDivider3);
		   mButtonLayout.addView(mButton1);
		   mButtonLayout.addView(mDivider4);
		   mButtonLayout.addView(mButton2);
		   mRootLayout.addView(mTitleView);
		   mRootLayout.addView(mDivider);
		   mRootLayout.addView(mDivider1);
		   mRootLayout.addView(mDivider2);
		   mRootLayout.addView(mTextLayout);
		   mRootLayout.addView(mButtonLayout);
	 }

		// The outer dividers act as spacing of mDividerPadding height; only mDivider1 is coloured,
		// with mDividerHeight as its thickness.
		mDivider.setLayoutParams(new LinearLayout.LayoutParams( LayoutParams.FILL_PARENT , mDividerPadding,1.0f));
		mDivider1.setLayoutParams(new LinearLayout.LayoutParams( LayoutParams.FILL_PARENT , mDividerHeight,1.0f));
		mDivider1.setBackgroundColor(mDividerColor);
		mDivider2.setLayoutParams(new LinearLayout.LayoutParams( LayoutParams.FILL_PARENT , mDividerPadding,1.0f));
	    mDivider.setVisibility(View.VISIBLE);
		mDivider1.setVisibility(View.VISIBLE);
	    mDivider2.setVisibility(View.VISIBLE);
} 

/**
 * Clamped to 10..20 sp, e.g. 8 becomes 10 and 24 becomes 20.
 */
public void setButtonTextSize(int textSize){
	if(textSize<=10)textSize=10;
	if(textSize>=20)textSize=20;
	mButton.setTextSize(textSize);	
	mButton1.setTextSize(textSize);	
	mButton2.setTextSize(textSize);	
}

/**
 * Copies the layout params of the button whose label is strictly longest to all three, so they
 * share one width setting.
 */
private void resizeButton(){
	int width=0;
	LinearLayout.LayoutParams lp=null;
	int but = mButton.getText().length(); 
	int but1 = mButton1.getText().length();
	int but2 = mButton2.getText().length();
	if(but>but1&&but>but2){
		lp = (LinearLayout.LayoutParams)mButton.getLayoutParams();
		width=lp.width;
	}
	if(but1>but&&but1>but2){
		lp = (LinearLayout.LayoutParams)mButton1.getLayoutParams();
	    width=lp.width;
	}
	if(but2>but&&but2>but1){
		lp = (LinearLayout.LayoutParams)mButton2.getLayoutParams();
	    width=lp.width;
	}
	// no single longest label
	if(lp==null)return;
	lp.width = width;
	mButton.setLayoutParams(lp);  
	mButton1.setLayoutParams(lp);  
	mButton2.setLayoutParams(lp); 
	
	mButton.requestLayout();
	mButton1.requestLayout();
	mButton2.requestLayout();
}

/**
 * Pixels; read by getRoundedDrawables, so they apply only to the image, gradient and colour
 * backgrounds.
 */
public void setPaddingLeftRight(int left__right){
	mPaddingLR = left__right;
}

public void setPaddingTopBottom(int top__bottom){
	mPaddingTB = top__bottom;
}

/**
 * Applied at once to the text row, top and bottom only.
 */
public void setTextPadding(int padding){
	mTextLayout.setPadding(0, padding , 0, padding);
}

public void setButtonTextColor(Object color){
	if(color instanceof Integer){
		mLabelColor = (Integer) color;
	}
	if(color instanceof String){
		mLabelColor = Color.parseColor((String) color); 
	}
	mButton.setTextColor(mLabelColor);	
	mButton1.setTextColor(mLabelColor);	
	mButton2.setTextColor(mLabelColor);	
}

 /**
  * The title starts hidden and is shown only from here.
  */
 public void setTitle(CharSequence title){
   mTitleView.setText(title);
   mTitleView.setVisibility(View.VISIBLE);
 }
 
 /**
  * Also resets the background mode to the default rounded grey, so background setters must come
  * after this call to take effect.
  */
 public void setText(CharSequence text){
   mTypeBackGround=TypeBackGround.WITH_NO_BKG;	 
   mTextView.setText(text); 
 }
 
 /**
  * Position codes: -1 puts the icon left of the text, -2 right, -3 above, -4 below; the row
  * orientation and view order are rebuilt for each. Both views are detached first so they can be
  * re-added.
  */
 public void setImageBitmap(Bitmap icon,int position){
   mCustomImage = new BitmapDrawable(icon);
	   mTextLayout.removeView(mTextView);
	   mTextLayout.removeView(mIconView);	  
	   if(position==-1){
		   mTextLayout.setOrientation(LinearLayout.HORIZONTAL);
		   mTextLayout.addView(mIconView);
		   mTextLayout.addView(mTextView);
	   }else if(position==-3){
 		   mTextLayout.setOrientation(LinearLayout.VERTICAL);
		   mTextLayout.addView(mIconView);
		   mTextLayout.addView(mTextView);
	   }else if(position==-2){
		   mTextLayout.setOrientation(LinearLayout.HORIZONTAL);
		   mTextLayout.addView(mTextView);
		   mTextLayout.addView(mIconView);
	   }else if(position==-4){
		   mTextLayout.setOrientation(LinearLayout.VERTICAL);
		   mTextLayout.addView(mTextView);
		   mTextLayout.addView(mIconView);
	   }
     mIconView.setImageDrawable(mCustomImage);
     mTextView.setCompoundDrawablePadding ( 4 );
	 mIconView.setVisibility(View.VISIBLE);
 }    
 
 /**
  * Scales each axis separately to 48x48, so the aspect ratio is not kept, e.g. 96x24 uses factors
  * 0.5 and 2.
  */
 private Bitmap getResizedBitmap(Bitmap bitmap) {//Scales the bitmap to 48x48.
	 int width = bitmap.getWidth();
	 int height = bitmap.getHeight();
	 float scaleWidth = ((float) 48) / width;
	 float scaleHeight = ((float) 48) / height;
	 Matrix matrix = new Matrix();
	 matrix.postScale(scaleWidth, scaleHeight); // RESIZE THE BIT MAP
	 Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
	 return resizedBitmap;
	 }
 
 /**
  * Each non-null bitmap is scaled to 48x48 and set as a compound drawable; positions use -1 left,
  * -2 right, -3 top, -4 bottom, and any other value sets nothing.
  */
 public void setImageButton(Bitmap icon,Bitmap icon1,Bitmap icon2,int position1,int position2,int position3){
  if(icon!=null){
	  Bitmap resizedBitmap1 = getResizedBitmap(icon);
      mImageButtonDrawable = new BitmapDrawable(resizedBitmap1);
	   if(position1==-4){
		   mButton.setCompoundDrawablesWithIntrinsicBounds(null, null,null, mImageButtonDrawable);  
	   }else if(position1==-1){
		   mButton.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable (resizedBitmap1), null,null, null);   
 	   }else if(position1==-2){
		   mButton.setCompoundDrawablesWithIntrinsicBounds(null, null, mImageButtonDrawable, null);  
  	   }else if(position1==-3){
		   mButton.setCompoundDrawablesWithIntrinsicBounds(null,  mImageButtonDrawable,null, null);
	   }
  }
  
  if(icon1!=null){
	  Bitmap resizedBitmap = getResizedBitmap(icon1);
	  mImageButtonDrawable1 = new BitmapDrawable(resizedBitmap);
      if(position2==-4){
	   mButton1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mImageButtonDrawable1);  
   }else if(position2==-1){
	   mButton1.setCompoundDrawablesWithIntrinsicBounds(mImageButtonDrawable1, null, null, null);  
	   }else if(position2==-2){
		   mButton1.setCompoundDrawablesWithIntrinsicBounds(null, null, mImageButtonDrawable1, null);  
	   }else if(position2==-3){
		   mButton1.setCompoundDrawablesWithIntrinsicBounds(null, mImageButtonDrawable1, null, null);  
	   }
  }  
  
  if(icon2!=null){
	  Bitmap resizedBitmap = getResizedBitmap(icon2);
	  mImageButtonDrawable2 = new BitmapDrawable(resizedBitmap);
      if(position3==-4){
    	  mButton2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mImageButtonDrawable2);  
    }else if(position3==-1){
	        mButton2.setCompoundDrawablesWithIntrinsicBounds(mImageButtonDrawable2, null, null, null);  
	   }else if(position3==-2){
	        mButton2.setCompoundDrawablesWithIntrinsicBounds(null, null, mImageButtonDrawable2, null);  
	   }else if(position3==-3){
	     	 mButton2.setCompoundDrawablesWithIntrinsicBounds(null, mImageButtonDrawable2, null, null);  
	   }
  }  
   
 }
 
 /**
  * Same position codes as setImageButton, but the bitmap keeps its own size.
  */
 public void setTextIcon(Bitmap icon,int position){
	 mImageTextDrawable = new BitmapDrawable(icon);
     if(position==-4){
    	 mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, mImageTextDrawable);
     }else if(position==-1){
		   mTextView.setCompoundDrawablesWithIntrinsicBounds(mImageTextDrawable, null, null, null);
	  }else if(position==-2){
		  mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mImageTextDrawable, null);
	  }else if(position==-3){
	     mTextView.setCompoundDrawablesWithIntrinsicBounds(null,  mImageTextDrawable, null, null);
	  }
 }
 
 /**
  * Only left-centred, centred and right-centred are kept; any other value falls back to
  * Gravity.CENTER.
  */
 public void setTextGravity(int position){
	   if(!(position==(Gravity.CENTER_VERTICAL|Gravity.LEFT)||
	     	position==Gravity.CENTER||
			position==(Gravity.CENTER_VERTICAL|Gravity.RIGHT))){
	     mTextGravity = Gravity.CENTER;
	   }else{
	     mTextGravity = position;     
	   }  
	 mTextView.setGravity(mTextGravity);
 }

 public void setTitleGravity(int position){
		 if(!(position==(Gravity.CENTER_VERTICAL|Gravity.LEFT)||
		     	position==Gravity.CENTER||
				position==(Gravity.CENTER_VERTICAL|Gravity.RIGHT))){
		     mTitleGravity = Gravity.CENTER;
		   }else{
		     mTitleGravity = position;     
		   }  
		 mTitleView.setGravity(mTitleGravity);
  }

 /**
  * Capped at 4500 ms with no lower bound, so -1 still means shown until dismissed.
  */
 public void setDuration(int duration){
	 if(duration>4500){
	 	  mDuration = 4500;
	 }else{
	 	mDuration = duration;
	 } 
 }

 
 /**
  * Icon sizes are raw pixels, not density-independent units.
  */
 public void setIconSize32x32(){
  mIconView.setLayoutParams(new LayoutParams( 32 , 32 ));
 }
 
 public void setIconSize48x48(){
  mIconView.setLayoutParams(new LayoutParams( 48 , 48));
 }
 
 public void setIconSize64x64(){
  mIconView.setLayoutParams(new LayoutParams( 64 , 64 ));
 }
 
 public void setIconSize128x128(){
  mIconView.setLayoutParams(new LayoutParams( 128 , 128 ));
 }
 
 public void setIconSize256x256(){
  mIconView.setLayoutParams(new LayoutParams( 256 , 256 ));
 }
 
 public void setIconSize(int widht,int height){
  mIconView.setLayoutParams(new LayoutParams( widht , height ));
 }
 
 public void setTextColor(Object textColor){
  if(textColor instanceof Integer){
	mTextColor = (Integer) textColor;
  }
  if(textColor instanceof String){
	mTextColor = Color.parseColor((String) textColor); 
  }
  mTextView.setTextColor(mTextColor);
 }

 public void setTitleColor(Object titleColor){
	  if(titleColor instanceof Integer){
		  mTitleColor = (Integer) titleColor;
	  }
	  if(titleColor instanceof String){
		  mTitleColor = Color.parseColor((String) titleColor); 
	  }
	  mTitleView.setTextColor(mTitleColor);
}
 
 /**
  * Values of 10 or less become 10; unlike button text there is no upper limit.
  */
 public void setTitleSize(int textSize){
  if(textSize<=10)textSize=10;
  mTitleView.setTextSize(textSize);
 }
 
 public void setTextSize(int textSize){
  if(textSize<=10)textSize=10;
  mTextView.setTextSize(textSize);
 }

 public void setAnimation(int animation){
	 mAnimations = animation;
 }
 
 /**
  * Reuses the stored typeface, so style and font can be set in either order.
  */
 public void setTextStyle(int style){
	 mText_Style = style;
	 mTextView.setTypeface(getTextTypeface(), mText_Style);
 }

 public void setTitleStyle(int style){
	 mTitle_Style = style;
	 mTitleView.setTypeface(getTitleTypeface(), mTitle_Style);
 }

 public void setTextTypeFace(Typeface family){
	 mText_TypeFace = family;
	 mTextView.setTypeface(mText_TypeFace, getTextStyle());
 }

 public void setTitleTypeFace(Typeface family){
	 mTitle_TypeFace = family;
	 mTitleView.setTypeface(mTitle_TypeFace, getTitleStyle());
 } 
 
 /**
  * Loads one font through ToastTypeface and applies it to both title and text.
  */
 public void setFontFromAssets(String FontFromAssets){
	 mText_TypeFace = ToastTypeface.FontFromAssets(FontFromAssets); 
	 mTitle_TypeFace = mText_TypeFace;
	 mTextView.setTypeface(mText_TypeFace, getTextStyle());
	 mTitleView.setTypeface(mText_TypeFace, getTitleStyle());
 } 
 
 public void setFontFromFile(String FontFromAssets){
	 mText_TypeFace = ToastTypeface.FontFromFile(FontFromAssets); 
	 mTitle_TypeFace = mText_TypeFace;
	 mTextView.setTypeface(mText_TypeFace, getTextStyle());
	 mTitleView.setTypeface(mText_TypeFace, getTitleStyle());
 } 

 
 private int getTextStyle(){
	 return mText_Style;
 }

 private int getTitleStyle(){
	 return mTitle_Style;
}

 private Typeface getTextTypeface(){
   return mText_TypeFace;
 }
 
 private Typeface getTitleTypeface(){
	   return mTitle_TypeFace;
 }

 /**
  * Runs the removal directly on the calling thread rather than through a handler message.
  */
 public void Dismiss() {
  ToastManager.getInstance().remove(this);
 }
 
 /**
  * Static: acts on whichever toast heads the shared queue.
  */
 public static void DismissCurrent() {
  ToastManager.getInstance().removeCurrent();
 }
 
 /**
  * Cancels pending add, display and remove messages, removes every view still on screen and
  * empties the queue; no _done event is raised.
  */
 public static void DismissAll() {
  ToastManager.getInstance().removeAll();
 }
 
 /**
  * Copied into the window params at Show; the x and y offsets are measured from the edge this
  * gravity picks.
  */
 public void setGravity(int gravity){   
  mGravity = gravity;
 }
 
 public void setXOffset(int xOffset){  
  mXOffset = xOffset;
 }
 
 public void setYOffset(int yOffset){  
  mYOffset = yOffset;
 }
 /**
  * Sets the shared BA object, event prefix and done flag for every instance; call it before Show.
  */
 public static void setEvents(BA ba,String mEvent,boolean done){
	  _BA = ba;
	  _mEventName = mEvent;
	  mDone = done;
 }

 /**
  * Maps the tag of the last clicked button to its ButtonID value; returns null for any other tag.
  */
 @SuppressWarnings("unused")
 public Object getId( ) {
	 {
	        Object o = this.getTag( );
	        if (o!=null && o instanceof ButtonTAG) {     
	      	  mType = (ButtonTAG) o; 
	      	  switch(mType){
	      	  case BTN_ID_1:
	      		return ButtonID.BTN_ID_1;
	      	  case BTN_ID_2:
	      			return ButtonID.BTN_ID_2;
	      	  case BTN_ID_3:
	      			return ButtonID.BTN_ID_3;
	      	  default:break;
	      	 } 
	        }
	        return null;
    }
} 

 /**
  * Returns the tag of the button named by mType, which the button listeners set; any other value
  * yields null.
  */
 @SuppressWarnings("unused")
public Object getTag( ) {
     	  Object o=null;
	      	  switch(mType){
	      	  case BTN_ID_1:
	      			return getButton().getTag( );
	      	  case BTN_ID_2:
	      			return getButton1().getTag( );
	      	  case BTN_ID_3:
	      			return getButton2().getTag( );
	      	  default:break;
	      }

	 return o;
      }

   /**
    * Combines configuration orientation with display rotation: portrait at rotation 0 or 270 gives
    * 1 and other rotations 9, landscape at 0 or 90 gives 0 and otherwise 8, and any other
    * orientation gives -1. Show uses only 1 and 0.
    */
   private int getScreenOrientation(){
	 int result = 1;
     int rotation = getWindowManager().getDefaultDisplay().getRotation();
	 int orientation = mContext.getResources().getConfiguration().orientation;
     if(orientation == Configuration.ORIENTATION_PORTRAIT){
    	  if(rotation!=Surface.ROTATION_0&&rotation!=Surface.ROTATION_270){
    		  result = 9;
    	  }
     }else if(orientation == Configuration.ORIENTATION_LANDSCAPE){
    	  if(rotation==Surface.ROTATION_0||rotation==Surface.ROTATION_90){
    		  result = 0;
    	  }else{
    		  result = 8;
    	  }
     }else{
    	  result = -1;
     }
    return result;
 }

/**
 * Fills the window params, picks interactive or passive mode, paints the background, attaches
 * listeners for the subs that exist, queues the toast and resets per-show flags. Content and style
 * setters must be called before this.
 */
@SuppressWarnings("deprecation")
public void Show() {
  mWindowManagerParams.height = LayoutParams.WRAP_CONTENT;
  mWindowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
  mWindowManagerParams.type = WindowManager.LayoutParams.TYPE_TOAST;
  mWindowManagerParams.format = PixelFormat.TRANSLUCENT;
  // With buttons the toast must stay until a button or a dismiss call removes it.
  if(mShownButton  ){ 
	  if(mDuration!=-1)mDuration = -1;
	      int widthScreen = 0;
 		      Point size = new Point();
		      if(sdk >= 13){
		        getWindowManager().getDefaultDisplay().getSize(size);
	 		   // Portrait uses the full width; landscape uses three quarters, e.g. a 1920 px width
	 		   // gives 960 + 480 = 1440. Any other result leaves the width at 0.
	 		   if(getScreenOrientation()== 1){
			      widthScreen = size.x;
			   }else if(getScreenOrientation()== 0){
			      int width = size.x/2;
			      int adw = width/2;
				  widthScreen = width+adw;
			   }
		      }else{
		 	   @SuppressWarnings("deprecation")
		 	  Display dispay = getWindowManager().getDefaultDisplay();
		 	   if(getScreenOrientation()== 1){
		 	      widthScreen = dispay.getWidth();
			   }else if(getScreenOrientation()== 0){
			        int width = dispay.getWidth()/2;
				   int adw = width/2;
				   widthScreen = width+adw;
			   }
		      }
	  mWindowManagerParams.width = widthScreen;
	  // Lets the outside-touch listener see taps beyond the toast.
	  mWindowManagerParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
	  resizeButton();
  }else{
	  mWindowManagerParams.width = LayoutParams.WRAP_CONTENT;
	  // A toast without buttons lets touches pass through to what lies beneath it.
	  mWindowManagerParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; 
	  inflateView(InflateToast.INFLATE_NO_BUTTON);
  }


	   // Switching on a null mode throws, which is why a mode must be set before Show.
	   switch(mTypeBackGround){  
	   
	   case    WITH_BKG_IMAGE:
	  			mNewBitmap = null;
		        // A null bitmap leaves the root background unchanged.
		        if(mOldBitmap!=null){
				mNewBitmap = mOldBitmap;
		        if(mOldBitmap!=mNewBitmap){
		           mOldBitmap.recycle();
		        }
		        dpi = mContext.getResources().getDisplayMetrics().xdpi;
		        setBackground( getRoundedDrawables(mNewBitmap,dpi) );
 		        };
	   	  break;
	   	  
	   case    WITH_BKG_GRADIENT:
 		         dpi = mContext.getResources().getDisplayMetrics().xdpi;
		         dp = mContext.getResources().getDisplayMetrics().density;
		    	 // Canvas of 288x72 dp, e.g. 576x144 px at density 2, which getRoundedDrawables
		    	 // then wraps.
		    	 mCanvasBitmap = Bitmap.createBitmap( Math.round( dp * 288f) , Math.round( dp *  72f) , Bitmap.Config.ARGB_8888);
		    	 mCanvas = new Canvas(mCanvasBitmap);
		    	 // Colours come from the gradient setters and the direction from setOrientation;
		    	 // the gradient covers the whole canvas.
		    	 mGradiendDrawable = new GradientDrawable(mOrientation, mArrayColor);
	 	         mGradiendDrawable.setBounds(0, 0, mCanvas.getWidth(), mCanvas.getHeight());
	 	         mGradiendDrawable.setGradientType(mGradientType);
			     mGradiendDrawable.setGradientRadius(mGradientRadius);
			     mGradiendDrawable.setGradientCenter(mGradientCenterX,mGradientCenterY);
			     mGradiendDrawable.draw(mCanvas); 	 
			     setBackground( getRoundedDrawables(mCanvasBitmap,dpi) );
	        break;
	        
	   case    WITH_BKG_RESOURCES:
		   // With a divider shown, resource backgrounds drop the root padding and inset the
		   // coloured divider 10 px on each side. The zeroed padding fields stay zero for later
		   // shows of this instance.
		   if(mDividerText||mDividerTitle){
				mPaddingLR = 0 ;
				mPaddingTB = 0 ;
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mDivider1.getLayoutParams();
				lp.leftMargin = 10;
				lp.rightMargin = 10;
				mDivider1.setLayoutParams(lp);
				mDivider1.requestLayout();
		   }
	       if(fromResources!=null&&fromResources.length()>0){
	       // Resolved by name in the app's drawables; an unknown name resolves to 0, which clears
	       // the background.
	       mRootLayout.setBackgroundResource(mContext.getResources().getIdentifier(fromResources, "drawable", BA.packageName));
	       }
	    break;
	    
	   case    WITH_BKG_COLOR:
 		         // Same 288x72 dp canvas as the gradient mode, filled with the single base colour.
 		         dpi = mContext.getResources().getDisplayMetrics().xdpi;  
		         dp = mContext.getResources().getDisplayMetrics().density;
		    	 mCanvasBitmap = Bitmap.createBitmap( Math.round( dp * 288f) , Math.round( dp *  72f) , Bitmap.Config.ARGB_8888);
		    	 mCanvas = new Canvas(mCanvasBitmap);
		    	 mGradiendDrawable = new GradientDrawable();
	 	         mGradiendDrawable.setBounds(0, 0, mCanvas.getWidth(), mCanvas.getHeight());
	 	         mGradiendDrawable.setColor(mColorBase);
	 	         mGradiendDrawable.draw(mCanvas); 	 
			     setBackground( getRoundedDrawables(mCanvasBitmap,dpi) );
	    break;

	    case    WITH_NO_BKG:
	    	 // Fixed padding, colour and corner; the padding, stroke, corner and alpha setters
	    	 // have no effect in this mode.
	    	 mRootLayout.setPadding(60, 40, 60, 40);
 	        mGradiendDrawable = new GradientDrawable ();
		    mGradiendDrawable.setCornerRadius(80.0f);    
	 	    mGradiendDrawable.setColor(Color.parseColor("#E63F3F3F"));
	 	    mGradiendDrawable.setDither(true);
	 	    mGradiendDrawable.setLevel(10000);
	 	    setBackground(mGradiendDrawable);
	    break;
	    
	    default: break;
	   }
	   
	   mWindowManagerParams.windowAnimations = getAnimations();
       mWindowManagerParams.gravity = mGravity;
       mWindowManagerParams.x = mXOffset;
       mWindowManagerParams.y = mYOffset;
       
       // A listener is attached only when the app defines the matching sub.
       if(_BA.subExists(_mEventName+"_click")){
    	mRootLayout.setOnClickListener(mLayoutClicklistener);
       } 
       if(_BA.subExists(_mEventName+"_longclick")){
    	mRootLayout.setOnLongClickListener(mLayoutLongClicklistener);
       }
       if(_BA.subExists(_mEventName+"_buttonclick")){
    	// One listener serves all three buttons and tells them apart by tag.
    	mButton.setOnClickListener(mButtonClicklistener);
    	mButton1.setOnClickListener(mButtonClicklistener);
    	mButton2.setOnClickListener(mButtonClicklistener);
       }  
       if(_BA.subExists(_mEventName+"_buttonlongclick")){
    	mButton.setOnLongClickListener(mButtonLongClicklistener);
     	mButton1.setOnLongClickListener(mButtonLongClicklistener);
     	mButton2.setOnLongClickListener(mButtonLongClicklistener);
       }  
       
       if(_BA.subExists(_mEventName+"_dismissontouch")){
    	 mRootLayout.setOnTouchListener(mTouchListener);
       }      

       
       // Queues first, then clears per-show flags; the queued instance keeps its views and window
       // params.
       ToastManager.getInstance().add(this); 
       resetView();
    } 
  
  /**
   * Wraps the bitmap in a ToastRounded drawable with the stored alpha, dither, corner, border and
   * clamp tiling. It also applies the root padding, which the image, gradient and colour modes
   * rely on.
   */
  private Drawable getRoundedDrawables(Bitmap bitmap,float dpi) {
    ToastRounded roundedDrawable = ToastRounded.fromBitmap(bitmap);  
    roundedDrawable.setAlpha(mAlpha);
    roundedDrawable.setLevel(10000);
    roundedDrawable.setDither(mDither);
    // Oval mode overwrites mCornerRadius with 0, which persists for later shows of this instance.
    if(mRounded == true)
     	mCornerRadius = 0;
        roundedDrawable.setOval(mRounded);
        roundedDrawable.setCornerRadius(mCornerRadius*(dpi/160f));
        roundedDrawable.setBorderWidth(mStrokeWidth);
        roundedDrawable.setBorderColor(mStrokeColor);
    	roundedDrawable.setTileModeX(Shader.TileMode.CLAMP);
    	roundedDrawable.setTileModeY(Shader.TileMode.CLAMP); 
        mRootLayout.setPadding(mPaddingLR, mPaddingTB, mPaddingLR, mPaddingTB);

    return roundedDrawable;
  }
  
  /**
   * Clears only these flags; text, colours, sizes, typefaces and mTypeBackGround keep their values
   * for a later Show of the same instance.
   */
  private void resetView(){
	  mRounded = false; 
	  fromResources = null;
	  mShownButton = false; 
        mDividerText = false;
        mDither = false;
  }
  
  private int getDuration(){
   return mDuration;
  }
  
  private WindowManager.LayoutParams getWindowManagerParams(){
   return mWindowManagerParams;
  }
  
  private View getView(){
   return mRootLayout;
  }
  
  private Button getButton(){
	   return mButton;
	  }
  private Button getButton1(){
	   return mButton1;
	  }
  private Button getButton2(){
	   return mButton2;
	  }
  
  private WindowManager getWindowManager(){
   return mWindowManager;
  }
  
  /**
   * True only while the root is attached and visible on screen.
   */
  private boolean isShowing(){
   return (mRootLayout == null || !mRootLayout.isShown()) ? false
     : true;
  }
  
  private int getAnimations(){
   return mAnimations;
  }
  
  /**
   * A single Handler shared by all toasts, created on the first getInstance call; the no-argument
   * Handler constructor binds it to that thread's Looper, so its messages run there.
   */
  private static class ToastManager extends Handler {
	  
  private static final String TAG = "ToastManager";
  private static ToastManager mManagerSuperToast;
  /**
   * FIFO of pending toasts; the head is the one being shown.
   */
  private final Queue<ToastShow> mQueue = new LinkedBlockingQueue<ToastShow>();

  private static final class Messages {
   /**
    * The codes only need to differ from one another.
    */
   private static final int REMOVE_TOAST = 5395284;
   private static final int ADD_TOAST = 4281172;
   private static final int DISPLAY_TOAST = 4477780;
  }

  /**
   * Creates the instance lazily; synchronized so two threads cannot create two managers.
   */
  private static synchronized ToastManager getInstance() {
   if (mManagerSuperToast != null) {
    return mManagerSuperToast;
   }
   
   mManagerSuperToast = new ToastManager();  
   return mManagerSuperToast;
  }

  /**
   * Queues the toast and displays it at once if it becomes the head.
   */
  private void add(ToastShow xtoast) {
   mQueue.add(xtoast);
   showNext();
  }

  /**
   * Looks only at the head: if it is not on screen an ADD_TOAST message displays it; if it is
   * showing with a finite duration, a DISPLAY_TOAST message re-runs this check after duration +
   * 1000 ms.
   */
  private void showNext() {
   if (mQueue.isEmpty())
     return;

   ToastShow mToastSuper = mQueue.peek();
   if (!mToastSuper.isShowing()) {
    Message msg = obtainMessage(Messages.ADD_TOAST);
    msg.obj = mToastSuper;  
    sendMessage(msg);
   } else {
     if(mToastSuper.getDuration() != -1){
    	sendMessageDelayed(mToastSuper, Messages.DISPLAY_TOAST,
      getDuration(mToastSuper));
     }
   }
  }

  private void sendMessageDelayed(ToastShow xtoast, int msgId, long delay) {
   Message msg = obtainMessage(msgId);
   msg.obj = xtoast;
   sendMessageDelayed(msg, delay); 
  }

  /**
   * Adds 1000 ms, e.g. 1500 becomes 2500, so the recheck comes after the removal scheduled at
   * duration + 500.
   */
  private long getDuration(ToastShow xtoast) {
   return xtoast.getDuration()
     + 1000;
  }

  /**
   * Messages without a toast are ignored; each code routes to display, showNext or remove on the
   * handler thread.
   */
  @Override
  public void handleMessage(Message msg) {
   
   if (msg.obj == null) {
    return;
   }
   switch (msg.what) {
   case Messages.ADD_TOAST:
    display((ToastShow) msg.obj);
    break;
   case Messages.DISPLAY_TOAST:
    showNext();
    break;
   case Messages.REMOVE_TOAST:
    remove((ToastShow) msg.obj);
    break;
   default:
    super.handleMessage(msg);
    break;
   }
  }

  /**
   * Adds the view only if it is not shown yet, then schedules its removal at duration + 500 ms,
   * e.g. 2000 ms for the default 1500.
   */
  private void display(ToastShow xtoast) {
   if (!xtoast.isShowing()) {
    WindowManager wm = xtoast.getWindowManager();
    View view = xtoast.getView();
    WindowManager.LayoutParams params = xtoast
      .getWindowManagerParams();
    if (wm != null) {
     wm.addView(view, params);
    }
    // Schedule removal unless the duration is -1 (shown until dismissed)
    if (xtoast.getDuration() != -1) {
     sendMessageDelayed(xtoast, Messages.REMOVE_TOAST,
       xtoast.getDuration() + 500);
    }
   }
  }

  /**
   * Drops the queue head, takes the view out of the window and, 500 ms later, lets the next queued
   * toast show. The _done event fires only when the sub exists and setEvents armed mDone.
   */
  private void remove(ToastShow xtoast) { 
   WindowManager wm = xtoast.getWindowManager();
   View view = xtoast.getView();
   if (wm != null) {
    mQueue.poll();
    wm.removeView(view);
    sendMessageDelayed(xtoast, Messages.DISPLAY_TOAST, 500);
  }
  
   if(_BA.subExists(_mEventName+"_done")&&mDone){
	   _BA.raiseEvent(xtoast, _mEventName+"_done",mDone?true:false);
   }
   mDone=false;
  
  }

  /**
   * Takes the head under a lock on the queue, removes its view, then tries to show the next toast.
   */
  private void removeCurrent() {
   ToastShow xtoast;
   synchronized (mQueue) {
    xtoast = mQueue.poll();
   }
   if (xtoast != null) {
    remove(xtoast);
   }

   showNext();
  }

  private void removeAll() {
	  
   removeMessages(Messages.ADD_TOAST);
   removeMessages(Messages.DISPLAY_TOAST);
   removeMessages(Messages.REMOVE_TOAST);

   // Only views still on screen are removed; queued toasts that never showed have nothing to
   // detach.
   for (ToastShow xtoast : mQueue) {
    if (xtoast.isShowing()) {
     xtoast.getWindowManager().removeView(xtoast.getView());
    }
   }

   mQueue.clear();
  }

 }
}
