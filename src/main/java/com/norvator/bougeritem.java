/*
 * A full-screen screen for moving bill lines between up to 30 customers. Each customer gets a
 * cell, and the cells are laid out six per page on a five-page pager. On create, the customer
 * fields and items of module1._bill are copied into the working bill _tempbill, and every cell is
 * built with a header button, a select-all button, a list and a drag handle; each resume refills
 * all 30 lists from _tempbill. Tapping list lines marks them through a 0/1 tag on each row label
 * and locks the other cells, and tapping another cell's header button moves the marked lines there
 * through _applymove. OK hands the working bill back to module1 only if something moved, while
 * Quit leaves without writing back; the lifecycle methods raise events by name through processBA,
 * and the static handlers reach the current instance through mostCurrent.
 */
package com.norvator;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.gestures.Gestures;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StdActionBar;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The view wrappers live on the instance, but every handler is static and reaches them through
 * mostCurrent, so a handler that runs while mostCurrent is null would fail.
 */
public class bougeritem extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; a stale
	 * instance compares itself against this field to skip late callbacks.
	 */
	public static bougeritem mostCurrent;
	/**
	 * Reset to false in each onCreate; WaitForLayout sets it once the layout has a width, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout of the process completes; its value is passed to
	 * the activity_create event and logged.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and created lazily by the first onCreate; all
	 * events, hooks and sub lookups go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds, weakly, an instance that was paused without finishing, so that a later onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but keeps this instance current and does not
     * mark the process as paused.
     */
    public static boolean dontPause;

    /**
     * Only the process object and the empty layout are prepared here; event code runs later, from
     * afterFirstLayout, once the layout has a measured size.
     */
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA, loads the handler subs of this class
		// and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.bougeritem");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bougeritem).");
				p.finish();
			}
		}
        // The process counts as paused until the resume event is raised, either from
        // afterFirstLayout or from ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, otherwise the window rejects the
		// call; both flags are compile-time constants here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the link to any earlier activity BA until afterFirstLayout has built a new one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper as well; it is posted here with a 5 ms
        // delay only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true)) {
        	BA.handler.postDelayed(wl, 5);
        }

	}
	/**
	 * Polls until the layout has been measured, because the activity code sizes its views from the
	 * activity width and height.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Exits when a previous poll already finished or no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means no layout pass has happened yet, so the check repeats every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
    			BA.handler.postDelayed(this, 5); 
    			return;
    		}
            // Pins the layout parameters to the measured size, so that views added later do not
            // change the root layout's own dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.bougeritem");
        
		// The process BA keeps only a weak reference, so a destroyed activity's BA can be
		// collected.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Restarts view id numbering for views created by this activity.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell branch raises its own SHELL and CREATE events and re-binds the activity
        // wrapper before normal initialization.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.bougeritem", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized before _globals, which creates fresh wrappers that the
        // activity_create handler then fills from the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bougeritem) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so every later creation in this process passes false.
		isFirst = false;
		// The create handler may have started another screen or finished this one, so the
		// current-instance check is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bougeritem) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API level 11 or higher; a
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are collected before the menu is built and turned into real entries by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler named
            // activity_actionbarhomeclick exists; errors from the reflective calls are printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes one entry with its title and optional icon; items flagged
		// addToBar get show-as-action value 1 through reflection on API 11+.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise "<eventname>_click", with the event name lowercased under the runtime's
			// culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick; any other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else {
            return super.onOptionsItemSelected(item); 
        }
    }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
   super.onWindowFocusChanged(hasFocus);
   // The event is raised only when a handler exists, so screens without one pay only for the
   // lookup.
   if (processBA.subExists("activity_windowfocuschanged"))
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Carries the lowercased event name of one menu item and raises its click event from the UI
	 * thread, with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return bougeritem.class;
	}
	/**
	 * Lazily cached results of the sub lookups; they stay null until the first key event and are
	 * never refreshed afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18+ is posted to the handler and reported as consumed at once; every other
		// key is handled synchronously.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// If runDirectly reports the key as handled, the platform does not see it;
				// otherwise the default onKeyDown runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * The event result decides the outcome: null or true means consumed; false on Back
		 * finishes the screen; false on any other key returns false. _activity_keypress here
		 * returns true for every key, so Back is consumed and never finishes the screen along this
		 * path.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as for key down: a null or true result from activity_keyup consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if the pause arrives before afterFirstLayout has created the wrapper, or
        // if this instance is no longer the current one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event so that it does not outlive the
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (bougeritem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (bougeritem) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process as paused and clears mostCurrent; static handlers must
        // not run until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen paused without finishing is remembered, so that a new instance created later
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so that a destroyed instance is not targeted by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers the resume event until the current message finishes; ResumeMessage
        	// checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending resume message does not keep a finished screen
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when another instance became current or the screen was paused again
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bougeritem) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first and then to the hook; only the request and
		// result codes reach the hook, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resets and recreates all per-activity wrappers;
	 * afterFirstLayout calls it before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its
            // own activity_permissionresult event with a boolean.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the main class of the package through reflection; any
     * failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StdActionBar.StdViewPager _vp = null;
/**
 * Height of a cell's header row: 50 dip on the tablet type tested in activity_create, otherwise 40
 * dip.
 */
public static int _itemheight = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
/**
 * Width and height of one cell, derived from the pager size in activity_create; every cell
 * position in _addclientpanel is computed from them.
 */
public static long _panelw = 0L;
public static long _panelh = 0L;
/**
 * -1 means no line is marked. While lines are marked it holds the index of the last marked line,
 * and it holds 1 in select-all mode; _lbl_click moves lines only when it is above -1.
 */
public static int _itemtouche = 0;
/**
 * The list whose lines are marked; its view tag gives the client number of the source side of a
 * move.
 */
public b4a.example3.customlistview _itemtouchefrom = null;
/**
 * Becomes true after any move, and OK writes the working bill back only when it is set.
 */
public static boolean _unitembouger = false;
/**
 * Select-all buttons in client order, so the button of client N sits at index N-1; each button's
 * tag is {flag, list}.
 */
public anywheresoftware.b4a.objects.collections.List _butlist = null;
public static int _lblheight = 0;
/**
 * Working copy of the bill that all moves edit; module1._bill is replaced by it only when OK is
 * pressed after a move.
 */
public stbills _tempbill = null;
public b4xdialog _dialog = null;
public b4a.example3.customlistview _customlistview1 = null;
public b4a.example3.customlistview _customlistview2 = null;
public b4a.example3.customlistview _customlistview3 = null;
public b4a.example3.customlistview _customlistview4 = null;
public b4a.example3.customlistview _customlistview5 = null;
public b4a.example3.customlistview _customlistview6 = null;
public b4a.example3.customlistview _customlistview7 = null;
public b4a.example3.customlistview _customlistview8 = null;
public b4a.example3.customlistview _customlistview9 = null;
public b4a.example3.customlistview _customlistview10 = null;
public b4a.example3.customlistview _customlistview11 = null;
public b4a.example3.customlistview _customlistview12 = null;
public b4a.example3.customlistview _customlistview13 = null;
public b4a.example3.customlistview _customlistview14 = null;
public b4a.example3.customlistview _customlistview15 = null;
public b4a.example3.customlistview _customlistview16 = null;
public b4a.example3.customlistview _customlistview17 = null;
public b4a.example3.customlistview _customlistview18 = null;
public b4a.example3.customlistview _customlistview19 = null;
public b4a.example3.customlistview _customlistview20 = null;
public b4a.example3.customlistview _customlistview21 = null;
public b4a.example3.customlistview _customlistview22 = null;
public b4a.example3.customlistview _customlistview23 = null;
public b4a.example3.customlistview _customlistview24 = null;
public b4a.example3.customlistview _customlistview25 = null;
public b4a.example3.customlistview _customlistview26 = null;
public b4a.example3.customlistview _customlistview27 = null;
public b4a.example3.customlistview _customlistview28 = null;
public b4a.example3.customlistview _customlistview29 = null;
public b4a.example3.customlistview _customlistview30 = null;
public draggableview _dg1 = null;
public draggableview _dg2 = null;
public draggableview _dg3 = null;
public draggableview _dg4 = null;
public draggableview _dg5 = null;
public draggableview _dg6 = null;
public draggableview _dg7 = null;
public draggableview _dg8 = null;
public draggableview _dg9 = null;
public draggableview _dg10 = null;
public draggableview _dg11 = null;
public draggableview _dg12 = null;
public draggableview _dg13 = null;
public draggableview _dg14 = null;
public draggableview _dg15 = null;
public draggableview _dg16 = null;
public draggableview _dg17 = null;
public draggableview _dg18 = null;
public draggableview _dg19 = null;
public draggableview _dg20 = null;
public draggableview _dg21 = null;
public draggableview _dg22 = null;
public draggableview _dg23 = null;
public draggableview _dg24 = null;
public draggableview _dg25 = null;
public draggableview _dg26 = null;
public draggableview _dg27 = null;
public draggableview _dg28 = null;
public draggableview _dg29 = null;
public draggableview _dg30 = null;
/**
 * Motion action codes, set in activity_create to 0, 2 and 1 for down, move and up.
 */
public static int _action_down = 0;
public static int _action_move = 0;
public static int _action_up = 0;
public clvheader _clvh1 = null;
public clvheader _clvh2 = null;
public clvheader _clvh3 = null;
public clvheader _clvh4 = null;
public clvheader _clvh5 = null;
public clvheader _clvh6 = null;
public clvheader _clvh7 = null;
public clvheader _clvh8 = null;
public clvheader _clvh9 = null;
public clvheader _clvh10 = null;
public clvheader _clvh11 = null;
public clvheader _clvh12 = null;
public clvheader _clvh13 = null;
public clvheader _clvh14 = null;
public clvheader _clvh15 = null;
public clvheader _clvh16 = null;
public clvheader _clvh17 = null;
public clvheader _clvh18 = null;
public clvheader _clvh19 = null;
public clvheader _clvh20 = null;
public clvheader _clvh21 = null;
public clvheader _clvh22 = null;
public clvheader _clvh23 = null;
public clvheader _clvh24 = null;
public clvheader _clvh25 = null;
public clvheader _clvh26 = null;
public clvheader _clvh27 = null;
public clvheader _clvh28 = null;
public clvheader _clvh29 = null;
public clvheader _clvh30 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop5 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop6 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop7 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop8 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop9 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop10 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop11 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop12 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop13 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop14 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop15 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop16 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop17 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop18 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop19 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop20 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop21 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop22 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop23 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop24 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop25 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop26 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop27 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop28 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop29 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnltop30 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader5 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader6 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader7 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader8 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader9 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader10 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader11 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader12 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader13 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader14 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader15 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader16 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader17 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader18 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader19 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblheader20 = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _gest = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public stpunchsmall _stpunchsmall = null;
public module1 _module1 = null;
public editdb _editdb = null;
public stgerant _stgerant = null;
public reservation _reservation = null;
public module11 _module11 = null;
public serviceklerk _serviceklerk = null;
public backuprestore _backuprestore = null;
public assport _assport = null;
public charts _charts = null;
public client _client = null;
public dbutils _dbutils = null;
public divfact _divfact = null;
public edit _edit = null;
public gamesfree _gamesfree = null;
public inventaire _inventaire = null;
public journal _journal = null;
public listeatt _listeatt = null;
public livclient _livclient = null;
public modpayment _modpayment = null;
public openbill _openbill = null;
public rapcharts _rapcharts = null;
public reorder _reorder = null;
public resvadd _resvadd = null;
public service1 _service1 = null;
public service2 _service2 = null;
public stasssection _stasssection = null;
public stclient _stclient = null;
public stdeplacer _stdeplacer = null;
public stfactures _stfactures = null;
public sttransferone _sttransferone = null;
public stvoirtable _stvoirtable = null;
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;

/**
 * Per-handle state, stored in the drag panel's tag: the panel, the list it belongs to, the client
 * number and the handle's starting position.
 */
public static class _xpanel{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pan;
public b4a.example3.customlistview cv;
public int clno;
/**
 * xOriginal and yOriginal record the handle's starting point; DownX and DownY start at 0 and are
 * not set in this class.
 */
public int xOriginal;
public int yOriginal;
public int DownX;
public int DownY;
public void Initialize() {
IsInitialized = true;
pan = new anywheresoftware.b4a.objects.PanelWrapper();
cv = new b4a.example3.customlistview();
clno = 0;
xOriginal = 0;
yOriginal = 0;
DownX = 0;
DownY = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Builds the whole screen once per creation: binds the layout, copies the bill into _tempbill,
 * sizes the pager and calls _addclientpanel for all 30 cells.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("BougerItem", mostCurrent.activityBA);
// Empties the list of cell origins so that the first six _addclientpanel calls can record the six
// origins again.
module1._bougeritemcoor.Initialize();
module1._bougetitempageno = 0;
module1._setbstatelistmaintheme(mostCurrent.activityBA, mostCurrent._buttonquitter);
module1._setbstatelistmaintheme(mostCurrent.activityBA, mostCurrent._buttonok);
// The dialog is attached to the activity's root view, so messages from _lbl_click appear above the
// pager.
mostCurrent._dialog._initialize(mostCurrent.activityBA, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
module1._setlightthemedialog(mostCurrent.activityBA, mostCurrent._dialog);
// The pager gets 5 pages; its height leaves room for the button row, measured by the OK button's
// height after the layout is loaded.
mostCurrent._vp.Initialize(mostCurrent.activityBA, "vp", 5, Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - 10, Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._buttonok.getHeight() - 25);
// No lines are marked when the screen opens.
_itemtouche = -1;
mostCurrent._activity.AddView(mostCurrent._vp.AsView().getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._buttonok.getHeight() - 20);
mostCurrent._tempbill._initialize(processBA);
// Activity.ACTION_DOWN, ACTION_MOVE, ACTION_UP
_action_down = 0;
_action_move = 2;
_action_up = 1;
// switchObjectToInt returns 0 when the tablet type equals the 12-inch option, which selects 50
// dip; any other type gets 40 dip.
switch (BA.switchObjectToInt(module1._typedetablette, module1._xtypetablette.x12Pouces)) {
case 0: {
_itemheight = Common.DipToCurrent(50);
 break; }
default: {
_itemheight = Common.DipToCurrent(40);
 break; }
}
// Filled by _addclientpanel in call order, which is client order 1..30.
mostCurrent._butlist.Initialize();
int _lastcust = module1._maxtablecust;
// Customer slots 0 through _maxtablecust are copied field by field, so the working bill keeps
// every customer's details.
for (int _c = 0; _c <= _lastcust; _c++) {
mostCurrent._tempbill._setcustno(module1._bill._getcustno(_c), _c);
mostCurrent._tempbill._setcustnom(module1._bill._getcustnom(_c), _c);
mostCurrent._tempbill._setcustadresse(module1._bill._getcustadresse(_c), _c);
mostCurrent._tempbill._setcustville(module1._bill._getcustville(_c), _c);
mostCurrent._tempbill._setcustprovince(module1._bill._getcustprovince(_c), _c);
mostCurrent._tempbill._setcusttelephone(module1._bill._getcusttelephone(_c), _c);
mostCurrent._tempbill._setcusttabledeprix(module1._bill._getcusttabledeprix(_c), _c);
mostCurrent._tempbill._setcustcodepostal(module1._bill._getcustcodepostal(_c), _c);
mostCurrent._tempbill._setcustmembredate(module1._bill._getcustmembredate(_c), _c);
mostCurrent._tempbill._setcustcardno(module1._bill._getcustcardno(_c), _c);
mostCurrent._tempbill._setcustcardsolde(module1._bill._getcustcardsolde(_c), _c);
mostCurrent._tempbill._setescompteclient(module1._bill._getescompteclient(_c), _c);
mostCurrent._tempbill._setcustnote(module1._bill._getcustnote(_c), _c);
}
// Items are copied only for clients 1.._touch_clienttotal; a client with 3 items copies indexes
// 0..2 in their original order.
int _lastclient = module1._touch_clienttotal;
for (int _t = 1; _t <= _lastclient; _t++) {
int _lastitem = module1._bill._getmaxitem(_t) - 1;
for (int _e = 0; _e <= _lastitem; _e++) {
new produits();
produits _xpn = module1._bill._getitems(_t, _e);
mostCurrent._tempbill._setitems(_t, _xpn);
}
}
// A ColorDrawable with color 0 and no corner radius makes the pager background fully transparent.
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(0, 0);
mostCurrent._vp.AsView().setBackground(_xbw.getObject());
// All five pager pages must be initialized before _addclientpanel adds views to Panels[0..4].
for (int _i5 = 0; _i5 <= 4; _i5++) {
mostCurrent._vp.Panels[_i5].Initialize(mostCurrent.activityBA, "Panel" + BA.NumberToString(_i5));
}
// Button text is sized at 70% of the Quit button's height and scaled by module1._retscale; OK
// copies that size so both match.
double _quitterh = mostCurrent._buttonquitter.getHeight() * 0.7;
mostCurrent._buttonquitter.setTextSize((float) (_quitterh * module1._retscale(mostCurrent.activityBA)));
mostCurrent._buttonok.setTextSize(mostCurrent._buttonquitter.getTextSize());
// Three cells per row, two rows per page. For example, a pager 1000 px wide and 615 px high gives
// _panelw = 326 and _panelh = 300.
_panelw = (long) ((mostCurrent._vp.AsView().getWidth() - 20) / 3.0);
_panelh = (long) ((mostCurrent._vp.AsView().getHeight() - 15) / 2.0);
// The arguments are the client number, its cell 1-6 and its page 0-4: clients 1-6 go on page 0,
// clients 7-12 on page 1, and so on up to client 30 on page 4.
_addclientpanel(1, 1, 0, mostCurrent._dg1);
_addclientpanel(2, 2, 0, mostCurrent._dg2);
_addclientpanel(3, 3, 0, mostCurrent._dg3);
_addclientpanel(4, 4, 0, mostCurrent._dg4);
_addclientpanel(5, 5, 0, mostCurrent._dg5);
_addclientpanel(6, 6, 0, mostCurrent._dg6);
_addclientpanel(7, 1, 1, mostCurrent._dg7);
_addclientpanel(8, 2, 1, mostCurrent._dg8);
_addclientpanel(9, 3, 1, mostCurrent._dg9);
_addclientpanel(10, 4, 1, mostCurrent._dg10);
_addclientpanel(11, 5, 1, mostCurrent._dg11);
_addclientpanel(12, 6, 1, mostCurrent._dg12);
_addclientpanel(13, 1, 2, mostCurrent._dg13);
_addclientpanel(14, 2, 2, mostCurrent._dg14);
_addclientpanel(15, 3, 2, mostCurrent._dg15);
_addclientpanel(16, 4, 2, mostCurrent._dg16);
_addclientpanel(17, 5, 2, mostCurrent._dg17);
_addclientpanel(18, 6, 2, mostCurrent._dg18);
_addclientpanel(19, 1, 3, mostCurrent._dg19);
_addclientpanel(20, 2, 3, mostCurrent._dg20);
_addclientpanel(21, 3, 3, mostCurrent._dg21);
_addclientpanel(22, 4, 3, mostCurrent._dg22);
_addclientpanel(23, 5, 3, mostCurrent._dg23);
_addclientpanel(24, 6, 3, mostCurrent._dg24);
_addclientpanel(25, 1, 4, mostCurrent._dg25);
_addclientpanel(26, 2, 4, mostCurrent._dg26);
_addclientpanel(27, 3, 4, mostCurrent._dg27);
_addclientpanel(28, 4, 4, mostCurrent._dg28);
_addclientpanel(29, 5, 4, mostCurrent._dg29);
_addclientpanel(30, 6, 4, mostCurrent._dg30);
return "";
}
/**
 * The key condition has an empty body; every key returns true, which tells the key-down path the
 * key was consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyCodes.KEYCODE_BACK || _keycode == KeyCodes.KEYCODE_HOME) { 
 }
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Refills every list from _tempbill on each resume, so changes not yet confirmed survive a pause
 * and resume.
 */
public static String  _activity_resume() throws Exception{
module1._objsendto = Common.Null;
_filllist(1, mostCurrent._customlistview1);
_filllist(2, mostCurrent._customlistview2);
_filllist(3, mostCurrent._customlistview3);
_filllist(4, mostCurrent._customlistview4);
_filllist(5, mostCurrent._customlistview5);
_filllist(6, mostCurrent._customlistview6);
_filllist(7, mostCurrent._customlistview7);
_filllist(8, mostCurrent._customlistview8);
_filllist(9, mostCurrent._customlistview9);
_filllist(10, mostCurrent._customlistview10);
_filllist(11, mostCurrent._customlistview11);
_filllist(12, mostCurrent._customlistview12);
_filllist(13, mostCurrent._customlistview13);
_filllist(14, mostCurrent._customlistview14);
_filllist(15, mostCurrent._customlistview15);
_filllist(16, mostCurrent._customlistview16);
_filllist(17, mostCurrent._customlistview17);
_filllist(18, mostCurrent._customlistview18);
_filllist(19, mostCurrent._customlistview19);
_filllist(20, mostCurrent._customlistview20);
_filllist(21, mostCurrent._customlistview21);
_filllist(22, mostCurrent._customlistview22);
_filllist(23, mostCurrent._customlistview23);
_filllist(24, mostCurrent._customlistview24);
_filllist(25, mostCurrent._customlistview25);
_filllist(26, mostCurrent._customlistview26);
_filllist(27, mostCurrent._customlistview27);
_filllist(28, mostCurrent._customlistview28);
_filllist(29, mostCurrent._customlistview29);
_filllist(30, mostCurrent._customlistview30);
return "";
}
// variant is the cell (1-3 top row, 4-6 bottom row) inside the page panelno
public static String  _addclientpanel(int _clno,int _variant,int _panelno,draggableview _dv) throws Exception{
// Example with _panelw 326, _panelh 300 and _itemheight 40: _vaaa is 40 and _vaaa1 is (326-20)/2 =
// 153, the width of the header button.
int _vaaa = _itemheight;
int _vaaa1 = (int) ((_panelw - 20L) / 2.0);
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA, "");
// The content panel is a cell minus 10 px wide and a cell minus the header row high, here 316 x
// 260 px.
_p.setWidth((int) (_panelw - 10L));
_p.setHeight((int) (_panelh - _vaaa));
_p.setTag(_clno);
ButtonWrapper _myitem;
PanelWrapper _dragpanel;
switch (_variant) {
case 1: {
_myitem = new ButtonWrapper();
_myitem.Initialize(mostCurrent.activityBA, "lbl");
// Cell 1 sits at x 10. The header button is 153 x 40 at (10, 5), and the select-all button starts
// at 153+20 = 173 and is 153-40 = 113 px wide.
mostCurrent._vp.Panels[_panelno].AddView(_myitem.getObject(), 10, 5, _vaaa1, _vaaa);
_myitem.setEnabled(true);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _myitem);
ButtonWrapper _lblall = new ButtonWrapper();
_lblall.Initialize(mostCurrent.activityBA, "lblall");
mostCurrent._vp.Panels[_panelno].AddView(_lblall.getObject(), _vaaa1 + 20, 5, _vaaa1 - 40, _vaaa);
_lblall.setEnabled(true);
_lblall.setTypeface(TypefaceWrapper.getFONTAWESOME());
// The select-all glyph is sized at 60% of the header button's height, scaled by module1._retscale.
double _lblh = _myitem.getHeight() * 0.6;
_lblall.setTextSize((float) (_lblh * module1._retscale(mostCurrent.activityBA)));
_lblall.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
_lblall.setTextColor(-1);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _lblall);
// The content panel sits just under the header row, at y = 40+10 = 50 in the example.
mostCurrent._vp.Panels[_panelno].AddView(_p.getObject(), 10, _vaaa + 10 + 0, (int) (_panelw - 10L), (int) (_panelh - _vaaa));
// An origin is recorded only while the list holds fewer entries than this cell's number, so page 0
// records each of the six cells once and later pages add nothing.
if (module1._bougeritemcoor.getSize() < 1) {
module1._bougeritemcoor.Add(new int[]{10, _vaaa + 10 + 0});
}
// The cell loads the layout named for its client, and the list used below comes from
// _returnlist(clno), so that layout has to set up the matching list field.
_p.LoadLayout(_returnlayout(_clno), mostCurrent.activityBA);
// The header button's tag is its list; _lbl_click reads it to find the target list of a move.
_myitem.setTag(_returnlist(_clno));
// The select-all tag starts as {"0", list}; _applylblall flips the first element between "0" and
// "1".
_lblall.setTag(new Object[]{"0", _myitem.getTag()});
new customlistview();
// Only cell 1 brings its list to the front and replaces the content panel's client-number tag with
// the list.
customlistview _torder = (customlistview) _myitem.getTag();
_torder._asview().BringToFront();
_p.setTag(_torder);
// The drag handle is a 50 dip square with rounded corners in the master background color, placed
// at the content panel's top-left corner.
_dragpanel = new PanelWrapper();
_dragpanel.Initialize(mostCurrent.activityBA, "");
_dragpanel.setWidth(Common.DipToCurrent(50));
_dragpanel.setHeight(Common.DipToCurrent(50));
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_dragpanel.setBackground(_xbw.getObject());
mostCurrent._vp.Panels[_panelno].AddView(_dragpanel.getObject(), 10, _vaaa + 10 + 0, Common.DipToCurrent(50), Common.DipToCurrent(50));
_dragpanel.setPadding(new int[]{0, 0, 0, 0});
_xpanel _xdrag = new _xpanel();
_xdrag.Initialize();
_xdrag.xOriginal = 10;
_xdrag.yOriginal = _vaaa + 10 + 0;
_xdrag.cv = (customlistview) _myitem.getTag();
_xdrag.clno = _clno;
_xdrag.pan = _dragpanel;
_dragpanel.setTag(_xdrag);
// The high elevation keeps the handle above the list while the cell is built; after the switch it
// is lowered to 1 dip.
_dragpanel.setElevation(Common.DipToCurrent(200));
LabelWrapper _xlbl = new LabelWrapper();
_xlbl.Initialize(mostCurrent.activityBA, "");
_dragpanel.AddView(_xlbl.getObject(), 0, 0, _dragpanel.getWidth(), _dragpanel.getHeight());
_xlbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_xlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61511))));
_xlbl.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_xlbl.setGravity(17);
_xlbl.setTextSize(40.0F);
// The draggable view gets the page panel, the handle, the handle's origin, half the content
// panel's size, the client number and the shared gesture detector.
_dv._initialize(mostCurrent.activityBA, mostCurrent._vp.Panels[_panelno], (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dragpanel.getObject()), 10, _vaaa + 10 + 0, (int) ((_panelw - 10L) / 2.0), (int) ((_panelh - _vaaa) / 2.0), _clno, mostCurrent._gest);
// Adding in call order keeps the rule that client N's select-all button sits at index N-1 of
// _butlist.
mostCurrent._butlist.Add(_lblall.getObject());
// _setview positions the list inside the cell and tags its view with the client number that all
// move code reads.
_setview((customlistview) _myitem.getTag(), _clno, (int) (_myitem.getHeight() / 2.0));
 break; }
case 2: {
_myitem = new ButtonWrapper();
_myitem.Initialize(mostCurrent.activityBA, "lbl");
// Cell 2 shifts right by one cell plus the gaps: the content panel starts at 326+15 = 341 in the
// example.
mostCurrent._vp.Panels[_panelno].AddView(_myitem.getObject(), (int) (_panelw + 10L + 5L), 5, _vaaa1, _vaaa);
_myitem.setEnabled(true);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _myitem);
ButtonWrapper _lblall = new ButtonWrapper();
_lblall.Initialize(mostCurrent.activityBA, "lblall");
mostCurrent._vp.Panels[_panelno].AddView(_lblall.getObject(), (int) (_panelw + 5L + 20L + _vaaa1), 5, _vaaa1 - 40, _vaaa);
_lblall.setEnabled(true);
_lblall.setTypeface(TypefaceWrapper.getFONTAWESOME());
double _lblh = _myitem.getHeight() * 0.6;
_lblall.setTextSize((float) (_lblh * module1._retscale(mostCurrent.activityBA)));
_lblall.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
_lblall.setTextColor(-1);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _lblall);
mostCurrent._vp.Panels[_panelno].AddView(_p.getObject(), (int) (_panelw + 15L), _vaaa + 10 + 0, (int) (_panelw - 10L), (int) (_panelh - _vaaa));
if (module1._bougeritemcoor.getSize() < 2) {
module1._bougeritemcoor.Add(new int[]{(int) (_panelw + 15L), _vaaa + 10 + 0});
}
_p.LoadLayout(_returnlayout(_clno), mostCurrent.activityBA);
_myitem.setTag(_returnlist(_clno));
_lblall.setTag(new Object[]{"0", _myitem.getTag()});
_dragpanel = new PanelWrapper();
_dragpanel.Initialize(mostCurrent.activityBA, "");
_dragpanel.setWidth(Common.DipToCurrent(50));
_dragpanel.setHeight(Common.DipToCurrent(50));
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_dragpanel.setBackground(_xbw.getObject());
mostCurrent._vp.Panels[_panelno].AddView(_dragpanel.getObject(), (int) (_panelw + 15L), _vaaa + 10 + 0, Common.DipToCurrent(50), Common.DipToCurrent(50));
_dragpanel.setPadding(new int[]{0, 0, 0, 0});
_xpanel _xdrag = new _xpanel();
_xdrag.Initialize();
_xdrag.xOriginal = 10;
_xdrag.yOriginal = _vaaa + 10 + 0;
_xdrag.cv = (customlistview) _myitem.getTag();
_xdrag.clno = _clno;
_xdrag.pan = _dragpanel;
_dragpanel.setTag(_xdrag);
_dragpanel.setElevation(Common.DipToCurrent(200));
LabelWrapper _xlbl = new LabelWrapper();
_xlbl.Initialize(mostCurrent.activityBA, "");
_dragpanel.AddView(_xlbl.getObject(), 0, 0, _dragpanel.getWidth(), _dragpanel.getHeight());
_xlbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_xlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61511))));
_xlbl.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_xlbl.setGravity(17);
_xlbl.setTextSize(40.0F);
_dv._initialize(mostCurrent.activityBA, mostCurrent._vp.Panels[_panelno], (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dragpanel.getObject()), (int) (_panelw + 15L), _vaaa + 10 + 0, (int) ((_panelw - 10L) / 2.0), (int) ((_panelh - _vaaa) / 2.0), _clno, mostCurrent._gest);
mostCurrent._butlist.Add(_lblall.getObject());
_setview((customlistview) _myitem.getTag(), _clno, (int) (_myitem.getHeight() / 2.0));
 break; }
case 3: {
_myitem = new ButtonWrapper();
_myitem.Initialize(mostCurrent.activityBA, "lbl");
// Cell 3 starts at 2*326+20 = 672 in the example.
mostCurrent._vp.Panels[_panelno].AddView(_myitem.getObject(), (int) (_panelw * 2L + 20L), 5, _vaaa1, _vaaa);
_myitem.setEnabled(true);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _myitem);
ButtonWrapper _lblall = new ButtonWrapper();
_lblall.Initialize(mostCurrent.activityBA, "lblall");
mostCurrent._vp.Panels[_panelno].AddView(_lblall.getObject(), (int) (_panelw * 2L + 30L + _vaaa1), 5, _vaaa1 - 40, _vaaa);
_lblall.setEnabled(true);
_lblall.setTypeface(TypefaceWrapper.getFONTAWESOME());
double _lblh = _myitem.getHeight() * 0.6;
_lblall.setTextSize((float) (_lblh * module1._retscale(mostCurrent.activityBA)));
_lblall.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
_lblall.setTextColor(-1);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _lblall);
mostCurrent._vp.Panels[_panelno].AddView(_p.getObject(), (int) (_panelw * 2L + 20L), _vaaa + 10 + 0, (int) (_panelw - 10L), (int) (_panelh - _vaaa));
if (module1._bougeritemcoor.getSize() < 3) {
module1._bougeritemcoor.Add(new int[]{(int) (_panelw * 2L + 20L), _vaaa + 10 + 0});
}
_p.LoadLayout(_returnlayout(_clno), mostCurrent.activityBA);
_myitem.setTag(_returnlist(_clno));
_lblall.setTag(new Object[]{"0", _myitem.getTag()});
_dragpanel = new PanelWrapper();
_dragpanel.Initialize(mostCurrent.activityBA, "");
_dragpanel.setWidth(Common.DipToCurrent(50));
_dragpanel.setHeight(Common.DipToCurrent(50));
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_dragpanel.setBackground(_xbw.getObject());
mostCurrent._vp.Panels[_panelno].AddView(_dragpanel.getObject(), (int) (_panelw * 2L + 20L), _vaaa + 10 + 0, Common.DipToCurrent(50), Common.DipToCurrent(50));
_dragpanel.setPadding(new int[]{0, 0, 0, 0});
_xpanel _xdrag = new _xpanel();
_xdrag.Initialize();
_xdrag.xOriginal = 10;
_xdrag.yOriginal = _vaaa + 10 + 0;
_xdrag.cv = (customlistview) _myitem.getTag();
_xdrag.clno = _clno;
_xdrag.pan = _dragpanel;
_dragpanel.setTag(_xdrag);
_dragpanel.setElevation(Common.DipToCurrent(200));
LabelWrapper _xlbl = new LabelWrapper();
_xlbl.Initialize(mostCurrent.activityBA, "");
_dragpanel.AddView(_xlbl.getObject(), 0, 0, _dragpanel.getWidth(), _dragpanel.getHeight());
_xlbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_xlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61511))));
_xlbl.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_xlbl.setGravity(17);
_xlbl.setTextSize(40.0F);
_dv._initialize(mostCurrent.activityBA, mostCurrent._vp.Panels[_panelno], (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dragpanel.getObject()), (int) (_panelw * 2L + 20L), _vaaa + 10 + 0, (int) ((_panelw - 10L) / 2.0), (int) ((_panelh - _vaaa) / 2.0), _clno, mostCurrent._gest);
mostCurrent._butlist.Add(_lblall.getObject());
_setview((customlistview) _myitem.getTag(), _clno, (int) (_myitem.getHeight() / 2.0));
 break; }
case 4: {
// The bottom row starts one cell height plus 10 lower, 310 in the example, so the header sits at y
// 315 and the content at y 360.
int _rowtop = (int) (_panelh + 10L);
_myitem = new ButtonWrapper();
_myitem.Initialize(mostCurrent.activityBA, "lbl");
mostCurrent._vp.Panels[_panelno].AddView(_myitem.getObject(), 10, _rowtop + 5, _vaaa1, _vaaa);
_myitem.setEnabled(true);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _myitem);
ButtonWrapper _lblall = new ButtonWrapper();
_lblall.Initialize(mostCurrent.activityBA, "lblall");
mostCurrent._vp.Panels[_panelno].AddView(_lblall.getObject(), _vaaa1 + 20, _rowtop + 5, _vaaa1 - 40, _vaaa);
_lblall.setEnabled(true);
_lblall.setTypeface(TypefaceWrapper.getFONTAWESOME());
double _lblh = _myitem.getHeight() * 0.6;
_lblall.setTextSize((float) (_lblh * module1._retscale(mostCurrent.activityBA)));
_lblall.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
_lblall.setTextColor(-1);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _lblall);
// Bottom-row content panels are 5 px shorter than top-row ones: 300-40-5 = 255 in the example.
mostCurrent._vp.Panels[_panelno].AddView(_p.getObject(), 10, _vaaa + 10 + _rowtop, (int) (_panelw - 10L), (int) (_panelh - _vaaa - 5L));
if (module1._bougeritemcoor.getSize() < 4) {
module1._bougeritemcoor.Add(new int[]{10, _vaaa + 10 + _rowtop});
}
_p.LoadLayout(_returnlayout(_clno), mostCurrent.activityBA);
_myitem.setTag(_returnlist(_clno));
_lblall.setTag(new Object[]{"0", _myitem.getTag()});
_dragpanel = new PanelWrapper();
_dragpanel.Initialize(mostCurrent.activityBA, "");
_dragpanel.setWidth(Common.DipToCurrent(50));
_dragpanel.setHeight(Common.DipToCurrent(50));
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_dragpanel.setBackground(_xbw.getObject());
mostCurrent._vp.Panels[_panelno].AddView(_dragpanel.getObject(), 10, _vaaa + 10 + _rowtop, Common.DipToCurrent(50), Common.DipToCurrent(50));
_dragpanel.setPadding(new int[]{0, 0, 0, 0});
_xpanel _xdrag = new _xpanel();
_xdrag.Initialize();
_xdrag.xOriginal = 10;
_xdrag.yOriginal = _vaaa + 10 + _rowtop;
_xdrag.cv = (customlistview) _myitem.getTag();
_xdrag.clno = _clno;
_xdrag.pan = _dragpanel;
_dragpanel.setTag(_xdrag);
_dragpanel.setElevation(Common.DipToCurrent(200));
LabelWrapper _xlbl = new LabelWrapper();
_xlbl.Initialize(mostCurrent.activityBA, "");
_dragpanel.AddView(_xlbl.getObject(), 0, 0, _dragpanel.getWidth(), _dragpanel.getHeight());
_xlbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_xlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61511))));
_xlbl.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_xlbl.setGravity(17);
_xlbl.setTextSize(40.0F);
_dv._initialize(mostCurrent.activityBA, mostCurrent._vp.Panels[_panelno], (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dragpanel.getObject()), 10, _vaaa + 10 + _rowtop, (int) ((_panelw - 10L) / 2.0), (int) ((_panelh - _vaaa) / 2.0), _clno, mostCurrent._gest);
mostCurrent._butlist.Add(_lblall.getObject());
_setview((customlistview) _myitem.getTag(), _clno, (int) (_myitem.getHeight() / 2.0));
 break; }
case 5: {
int _rowtop = (int) (_panelh + 10L);
_myitem = new ButtonWrapper();
_myitem.Initialize(mostCurrent.activityBA, "lbl");
// Cell 5 uses the same x positions as cell 2, on the bottom row.
mostCurrent._vp.Panels[_panelno].AddView(_myitem.getObject(), (int) (_panelw + 15L), _rowtop + 5, _vaaa1, _vaaa);
_myitem.setEnabled(true);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _myitem);
ButtonWrapper _lblall = new ButtonWrapper();
_lblall.Initialize(mostCurrent.activityBA, "lblall");
mostCurrent._vp.Panels[_panelno].AddView(_lblall.getObject(), (int) (_panelw + 25L + _vaaa1), _rowtop + 5, _vaaa1 - 40, _vaaa);
_lblall.setEnabled(true);
_lblall.setTypeface(TypefaceWrapper.getFONTAWESOME());
double _lblh = _myitem.getHeight() * 0.6;
_lblall.setTextSize((float) (_lblh * module1._retscale(mostCurrent.activityBA)));
_lblall.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
_lblall.setTextColor(-1);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _lblall);
mostCurrent._vp.Panels[_panelno].AddView(_p.getObject(), (int) (_panelw + 15L), _vaaa + 10 + _rowtop, (int) (_panelw - 10L), (int) (_panelh - _vaaa - 5L));
if (module1._bougeritemcoor.getSize() < 5) {
module1._bougeritemcoor.Add(new int[]{(int) (_panelw + 15L), _vaaa + 10 + _rowtop});
}
_p.LoadLayout(_returnlayout(_clno), mostCurrent.activityBA);
_myitem.setTag(_returnlist(_clno));
_lblall.setTag(new Object[]{"0", _myitem.getTag()});
_dragpanel = new PanelWrapper();
_dragpanel.Initialize(mostCurrent.activityBA, "");
_dragpanel.setWidth(Common.DipToCurrent(50));
_dragpanel.setHeight(Common.DipToCurrent(50));
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_dragpanel.setBackground(_xbw.getObject());
mostCurrent._vp.Panels[_panelno].AddView(_dragpanel.getObject(), (int) (_panelw + 15L), _vaaa + 10 + _rowtop, Common.DipToCurrent(50), Common.DipToCurrent(50));
_dragpanel.setPadding(new int[]{0, 0, 0, 0});
_xpanel _xdrag = new _xpanel();
_xdrag.Initialize();
_xdrag.xOriginal = 10;
_xdrag.yOriginal = _vaaa + 10 + _rowtop;
_xdrag.cv = (customlistview) _myitem.getTag();
_xdrag.clno = _clno;
_xdrag.pan = _dragpanel;
_dragpanel.setTag(_xdrag);
_dragpanel.setElevation(Common.DipToCurrent(200));
LabelWrapper _xlbl = new LabelWrapper();
_xlbl.Initialize(mostCurrent.activityBA, "");
_dragpanel.AddView(_xlbl.getObject(), 0, 0, _dragpanel.getWidth(), _dragpanel.getHeight());
_xlbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_xlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61511))));
_xlbl.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_xlbl.setGravity(17);
_xlbl.setTextSize(40.0F);
_dv._initialize(mostCurrent.activityBA, mostCurrent._vp.Panels[_panelno], (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dragpanel.getObject()), (int) (_panelw + 15L), _vaaa + 10 + _rowtop, (int) ((_panelw - 10L) / 2.0), (int) ((_panelh - _vaaa) / 2.0), _clno, mostCurrent._gest);
mostCurrent._butlist.Add(_lblall.getObject());
_setview((customlistview) _myitem.getTag(), _clno, (int) (_myitem.getHeight() / 2.0));
 break; }
case 6: {
int _rowtop = (int) (_panelh + 10L);
_myitem = new ButtonWrapper();
_myitem.Initialize(mostCurrent.activityBA, "lbl");
// Cell 6 uses the same x positions as cell 3, on the bottom row.
mostCurrent._vp.Panels[_panelno].AddView(_myitem.getObject(), (int) (_panelw * 2L + 20L), _rowtop + 5, _vaaa1, _vaaa);
_myitem.setEnabled(true);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _myitem);
ButtonWrapper _lblall = new ButtonWrapper();
_lblall.Initialize(mostCurrent.activityBA, "lblall");
mostCurrent._vp.Panels[_panelno].AddView(_lblall.getObject(), (int) (_panelw * 2L + 30L + _vaaa1), _rowtop + 5, _vaaa1 - 40, _vaaa);
_lblall.setEnabled(true);
_lblall.setTypeface(TypefaceWrapper.getFONTAWESOME());
double _lblh = _myitem.getHeight() * 0.6;
_lblall.setTextSize((float) (_lblh * module1._retscale(mostCurrent.activityBA)));
_lblall.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
_lblall.setTextColor(-1);
module1._setbstatelistgeneraleround(mostCurrent.activityBA, _lblall);
mostCurrent._vp.Panels[_panelno].AddView(_p.getObject(), (int) (_panelw * 2L + 20L), _vaaa + 10 + _rowtop, (int) (_panelw - 10L), (int) (_panelh - _vaaa - 5L));
// Unlike the other cells, cell 6 loads its layout before recording its origin; both steps still
// run before the tags are set.
_p.LoadLayout(_returnlayout(_clno), mostCurrent.activityBA);
if (module1._bougeritemcoor.getSize() < 6) {
module1._bougeritemcoor.Add(new int[]{(int) (_panelw * 2L + 20L), _vaaa + 10 + _rowtop});
}
_myitem.setTag(_returnlist(_clno));
_lblall.setTag(new Object[]{"0", _myitem.getTag()});
_dragpanel = new PanelWrapper();
_dragpanel.Initialize(mostCurrent.activityBA, "");
_dragpanel.setWidth(Common.DipToCurrent(50));
_dragpanel.setHeight(Common.DipToCurrent(50));
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_dragpanel.setBackground(_xbw.getObject());
mostCurrent._vp.Panels[_panelno].AddView(_dragpanel.getObject(), (int) (_panelw * 2L + 20L), _vaaa + 10 + _rowtop, Common.DipToCurrent(50), Common.DipToCurrent(50));
_dragpanel.setPadding(new int[]{0, 0, 0, 0});
_xpanel _xdrag = new _xpanel();
_xdrag.Initialize();
_xdrag.xOriginal = 10;
_xdrag.yOriginal = _vaaa + 10 + _rowtop;
_xdrag.cv = (customlistview) _myitem.getTag();
_xdrag.clno = _clno;
_xdrag.pan = _dragpanel;
_dragpanel.setTag(_xdrag);
_dragpanel.setElevation(Common.DipToCurrent(200));
LabelWrapper _xlbl = new LabelWrapper();
_xlbl.Initialize(mostCurrent.activityBA, "");
_dragpanel.AddView(_xlbl.getObject(), 0, 0, _dragpanel.getWidth(), _dragpanel.getHeight());
_xlbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_xlbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61511))));
_xlbl.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_xlbl.setGravity(17);
_xlbl.setTextSize(40.0F);
_dv._initialize(mostCurrent.activityBA, mostCurrent._vp.Panels[_panelno], (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _dragpanel.getObject()), (int) (_panelw * 2L + 20L), _vaaa + 10 + _rowtop, (int) ((_panelw - 10L) / 2.0), (int) ((_panelh - _vaaa) / 2.0), _clno, mostCurrent._gest);
mostCurrent._butlist.Add(_lblall.getObject());
_setview((customlistview) _myitem.getTag(), _clno, (int) (_myitem.getHeight() / 2.0));
 break; }
default: {
_myitem = null;
_dragpanel = null;
 break; }
}
// Shared finishing for every cell: the content panel background, the lowered handle and the header
// text "Client No N" in bold, centered white text.
ColorDrawable _xbw = new ColorDrawable();
_xbw.Initialize(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), Common.DipToCurrent(20));
_p.setBackground(_xbw.getObject());
_dragpanel.setElevation(Common.DipToCurrent(1));
_myitem.setTextColor(-1);
_myitem.setGravity(17);
_myitem.setText(BA.ObjectToCharSequence("Client No " + BA.NumberToString(_clno)));
// Header text is sized at 40% of the header button's height, scaled by module1._retscale.
double _textbase = _myitem.getHeight() * 0.4;
_myitem.setTextSize((float) (_textbase * module1._retscale(mostCurrent.activityBA)));
_myitem.setPadding(new int[]{0, 0, 0, 0});
_myitem.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
return "";
}
/**
 * Toggles select-all for one cell. The button's tag {flag, list} holds the state, and the first
 * element is compared with "0" to decide the direction.
 */
public static String  _applylblall(ButtonWrapper _mylbl) throws Exception{
Object[] _obj = new Object[2];
int _len = _obj.length;
for (int _i = 0; _i < _len; _i++) {
_obj[_i] = new Object();
}
_obj = (Object[]) _mylbl.getTag();
Common.LogImpl("696665606", "tag:" + BA.ObjectToString(_obj[0]), 0);
if (_obj[0].equals("0")) { 
_mylbl.setTag(new Object[]{"1", _obj[1]});
// Entering select-all first disables and hides every select-all button and list, then re-enables
// only this cell's list and button.
_setenable(false, -1);
new customlistview();
customlistview _cv = (customlistview) _obj[1];
mostCurrent._itemtouchefrom = _cv;
// Setting _itemtouche to 1 makes a later header tap in _lbl_click go ahead with the move.
_itemtouche = 1;
_cv._asview().setEnabled(true);
_setitemflag((customlistview) _obj[1], "1");
_mylbl.setEnabled(true);
_mylbl.setVisible(true);
 }else {
// Leaving select-all unmarks every line, unlocks all cells and resets _itemtouche to -1.
_mylbl.setTag(new Object[]{"0", _obj[1]});
_setitemflag((customlistview) _obj[1], "0");
_setenable(true, -1);
_itemtouche = -1;
 }
return "";
}
/**
 * Moves the marked lines of _itemtouchefrom into another client's list. The target comes from the
 * button's tag when _clno is -1, or from _returnlist(_clno) otherwise, and _apply is not read.
 */
public static String  _applymove(ButtonWrapper _mylbl,boolean _apply,int _clno) throws Exception{
new customlistview();
customlistview _cv;
if (_clno == -1) { 
_cv = (customlistview) _mylbl.getTag();
 }else {
_cv = _returnlist(_clno);
 }
// Marks the working bill as changed, so that OK will write it back.
_unitembouger = true;
int _lastfrom = mostCurrent._itemtouchefrom._getsize() - 1;
int _temp = 0;
// Counts the marked lines of the source, to tell a whole-list move from a partial one.
for (int _t = 0; _t <= _lastfrom; _t++) {
if (_getselected(mostCurrent._itemtouchefrom, _t)) { 
_temp++;
 }
}
new List().Initialize();
// When every line is marked, all items are appended to the target in order and the source is
// emptied by deleting index 0 until its count reaches 0.
if (_temp == mostCurrent._itemtouchefrom._getsize()) { 
int _lastitem = mostCurrent._itemtouchefrom._getsize() - 1;
for (int _e = 0; _e <= _lastitem; _e++) {
new produits()._initialize(processBA);
produits _xpn = module1._copyclient(mostCurrent.activityBA, mostCurrent._tempbill._getitems((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), _e));
mostCurrent._tempbill._setitems((int) BA.ObjectToNumber(_cv._asview().getTag()), _xpn);
}
do {
mostCurrent._tempbill._deleteitems((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), 0);
} while (mostCurrent._tempbill._getmaxitem((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag())) != 0);
_filllist((int) BA.ObjectToNumber(_cv._asview().getTag()), _cv);
_filllist((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), mostCurrent._itemtouchefrom);
 }else {
// items that stay in the source list
List _alla = new List();
_alla.Initialize();
int _lastitem = mostCurrent._itemtouchefrom._getsize() - 1;
// A partial move splits the source: marked items are appended to the target and unmarked ones are
// kept in _alla. For example, with lines A, B, C and only B marked, the target gains B and the
// source becomes A, C.
for (int _e1 = 0; _e1 <= _lastitem; _e1++) {
if (_getselected(mostCurrent._itemtouchefrom, _e1)) { 
new produits()._initialize(processBA);
produits _xpn = module1._copyclient(mostCurrent.activityBA, mostCurrent._tempbill._getitems((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), _e1));
mostCurrent._tempbill._setitems((int) BA.ObjectToNumber(_cv._asview().getTag()), _xpn);
 }else {
new produits()._initialize(processBA);
_alla.Add(module1._copyclient(mostCurrent.activityBA, mostCurrent._tempbill._getitems((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), _e1)));
 }
}
// The source is emptied first and the kept items are re-added afterwards, which preserves their
// order.
do {
mostCurrent._tempbill._deleteitems((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), 0);
} while (mostCurrent._tempbill._getmaxitem((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag())) != 0);
if (_alla.getSize() > 0) { 
int _lastkept = _alla.getSize() - 1;
for (int _t = 0; _t <= _lastkept; _t++) {
mostCurrent._tempbill._setitems((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), (produits) _alla.Get(_t));
}
 }
_filllist((int) BA.ObjectToNumber(_cv._asview().getTag()), _cv);
_filllist((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), mostCurrent._itemtouchefrom);
 }
// Scrolls the target to its last line, where the moved items were appended.
_cv._jumptoitem(_cv._getsize() - 1);
// Both clients get duplicata 0, and the split of each client, parsed from a number string, is
// flagged for reprint.
mostCurrent._tempbill._setduplicata((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()), 0);
mostCurrent._tempbill._setduplicata((int) BA.ObjectToNumber(_cv._asview().getTag()), 0);
int _ex = (int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag());
int _ey = (int) BA.ObjectToNumber(_cv._asview().getTag());
mostCurrent._tempbill._setreprint((int) Double.parseDouble(mostCurrent._tempbill._getsplits((int) BA.ObjectToNumber(mostCurrent._itemtouchefrom._asview().getTag()))), true);
mostCurrent._tempbill._setreprint((int) Double.parseDouble(mostCurrent._tempbill._getsplits((int) BA.ObjectToNumber(_cv._asview().getTag()))), true);
String _tempref = "";
// Only the source's ref slot 1 is read; an entry made only of spaces counts as empty.
if (mostCurrent._tempbill._getref(1, _ex).trim().length() > 0) { 
_tempref = mostCurrent._tempbill._getref(1, _ex);
 }
// The reference is carried over only when the two clients are in different splits; it goes into
// the target's first empty ref slot from 1 to _maxtablecust, and nothing is written if none is
// empty.
if (_tempref.trim().length() > 0 && !mostCurrent._tempbill._getsplits(_ex).equals(mostCurrent._tempbill._getsplits(_ey))) { 
int _lastcust = module1._maxtablecust;
for (int _t = 1; _t <= _lastcust; _t++) {
if (mostCurrent._tempbill._getref(_t, _ey).trim().length() == 0) { 
mostCurrent._tempbill._setref(_t, _ey, _tempref);
break;
 }
}
 }
// After a move nothing is marked, and every cell is unlocked again.
_itemtouche = -1;
_setenable(true, -1);
return "";
}
/**
 * Does nothing unless a move happened, so OK on an unchanged screen leaves it open.
 */
public static String  _buttonok_click() throws Exception{
if (_unitembouger) { 
module1._bill._initialize(processBA);
int _lastcust = module1._maxtablecust;
// The loop keeps the highest client number that still has items. For example, if clients 2 and 5
// have items, _touch_clienttotal becomes 5; if none has any, it keeps its previous value.
for (int _c = 1; _c <= _lastcust; _c++) {
if (mostCurrent._tempbill._getmaxitem(_c) > 0) { 
module1._touch_clienttotal = _c;
 }
}
int _lastclient = module1._touch_clienttotal;
// Copies the working items into the freshly initialized bill, client by client.
for (int _t = 1; _t <= _lastclient; _t++) {
int _lastitem = mostCurrent._tempbill._getmaxitem(_t) - 1;
for (int _e = 0; _e <= _lastitem; _e++) {
new produits();
produits _xpn = mostCurrent._tempbill._getitems(_t, _e);
module1._bill._setitems(_t, _xpn);
}
}
// module1._bill then refers to the working bill object itself, which also carries the customer
// fields copied at create.
module1._bill = mostCurrent._tempbill;
// Leaves a marker string in module1 before finishing this screen.
module1._st_dosub = "REFRESHMOVEITEM";
mostCurrent._activity.Finish();
}
return "";
}
/**
 * Quit discards every move: the marker is cleared and _tempbill is left behind with the activity.
 */
public static String  _buttonquitter_click() throws Exception{
module1._st_dosub = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Stretches the first header label over its top panel and sets 20-size text on a black color
 * (-16777216); the index and header arguments are not read.
 */
public static String  _clvh1_upd2ateheaderheight(int _index,float _header) throws Exception{
mostCurrent._lblheader1.SetLayoutAnimated(0, 0, 0, mostCurrent._pnltop1.getWidth(), mostCurrent._pnltop1.getHeight());
mostCurrent._lblheader1.setTextSize(20.0F);
mostCurrent._lblheader1.setColor(-16777216);
return "";
}
/**
 * Moves every line of client _from to client _to. Nothing happens when the two are the same or the
 * source list is empty.
 */
public static String  _copypaste(int _from,int _to) throws Exception{
if (_from != _to) { 
mostCurrent._itemtouchefrom = _returnlist(_from);
if (mostCurrent._itemtouchefrom._getsize() != 0) { 
_setonall(mostCurrent._itemtouchefrom);
// A non-negative client number selects the target inside _applymove, so the wrapped null button is
// never read.
_applymove((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Null), false, _to);
 }
 }
return "";
}
/**
 * Builds a panel with a label and logs the tapped position and value.
 */
public static String  _customlistview1_item3longclick(int _position,Object _value) throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA, "");
_p.setWidth((int) (_panelw - 10L));
_p.setHeight((int) (_panelh - _itemheight));
_p.setVisible(true);
LabelWrapper _tx = new LabelWrapper();
_tx.Initialize(mostCurrent.activityBA, "");
_tx.setTextColor(-16777216);
_tx.setVisible(true);
_p.AddView(_tx.getObject(), 0, 0, (int) (_panelw - 10L), (int) (_panelh - _itemheight));
ColorDrawable _xbg = new ColorDrawable();
_tx.setText(BA.ObjectToCharSequence("test"));
_xbg.Initialize2(-1, 0, 5, -16777216);
_p.setBackground(_xbg.getObject());
_p.BringToFront();
Common.LogImpl("695682588", BA.NumberToString(_position), 0);
Common.LogImpl("695682589", BA.ObjectToString(_value), 0);
return "";
}
/**
 * Each list's item click forwards to _list_itemclick with the sending list, so all 30 lists share
 * one selection logic.
 */
public static String  _customlistview1_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
/**
 * Forwards the first list's scroll offset to its header helper.
 */
public static String  _customlistview1_s2crollchanged(int _offset) throws Exception{
mostCurrent._clvh1._scrollchanged(_offset);
return "";
}
public static String  _customlistview10_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview11_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview12_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview13_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview14_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview15_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview16_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview17_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview18_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview19_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview2_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview20_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview21_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview22_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview23_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview24_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview25_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview26_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview27_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview28_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview29_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview3_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview30_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview4_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview5_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview6_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview7_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview8_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
public static String  _customlistview9_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
/**
 * Same forwarding as the numbered list handlers, for a list with the event name cv.
 */
public static String  _cv_itemclick(int _position,Object _value) throws Exception{
_list_itemclick((customlistview) Common.Sender(mostCurrent.activityBA), _position, _value);
return "";
}
/**
 * Accepts the item click of cv2 and does nothing with it.
 */
public static String  _cv2_itemclick(int _index,Object _p) throws Exception{
return "";
}
/**
 * Rebuilds one list from the working bill: _cv is the client number and _clv the list, which is
 * cleared before rows are added.
 */
public static String  _filllist(int _cv,customlistview _clv) throws Exception{
int _txtsize = (int) (16.0 * module1._retscale(mostCurrent.activityBA));
// This local row height shadows the static _itemheight, so every row is 40 dip whatever the tablet
// type.
int _itemheight = Common.DipToCurrent(40);
_clv._pressedcolor = 0;
_clv._clear();
int _count = mostCurrent._tempbill._getmaxitem(_cv);
if (_count > 0) {
int _last = _count - 1;
for (int _i = 0; _i <= _last; _i++) {
new produits()._initialize(processBA);
produits _xpn = mostCurrent._tempbill._getitems(_cv, _i);
// Row text is the quantity from module1._fixqty, trimmed and padded to 5 by module1._padl, then a
// space and the description.
String _x = module1._padl(mostCurrent.activityBA, module1._fixqty(mostCurrent.activityBA, _xpn._getqty(), _xpn._getisbalance()).trim(), 5) + " " + _xpn._getdescription();
// A monospace font keeps the padded quantities aligned in one column.
TypefaceWrapper _fontsx = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.MONOSPACE);
// Gravity 19 is center-vertical plus left. The item's service string is parsed as a number and
// shown as a badge by _makeitem.
_clv._add(_makeitem(_clv, _x, _txtsize, _itemheight, _fontsx, 19, (int) Double.parseDouble(_xpn._getservice())), _i);
}
// Adds 30 px below the last row, only when the list received rows.
_clv._sv.getScrollViewInnerPanel().setHeight(_clv._sv.getScrollViewInnerPanel().getHeight() + 30);
}
return "";
}
/**
 * A row counts as selected when the tag of its first child label parses to a nonzero number
 * through module1._verifynullnum.
 */
public static boolean  _getselected(customlistview _cv,int _idx) throws Exception{
new PanelWrapper();
new LabelWrapper();
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cv._getpanel(_idx).getObject());
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
LabelWrapper _l2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
int _onoff;
// A tag that fails to parse is recorded as the last exception and treated as not selected.
try {
_onoff = (int) module1._verifynullnum(mostCurrent.activityBA, BA.ObjectToString(_l2.getTag()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_onoff = 0;
 }
return _onoff != 0;
}
/**
 * Runs before activity_create on every creation, so each new instance starts with fresh wrappers,
 * no marked lines and no pending move.
 */
public static String  _globals() throws Exception{
_itemheight = 0;
// These wrappers are only allocated here; the layout load and _addclientpanel initialize them.
mostCurrent._vp = new StdActionBar.StdViewPager();
mostCurrent._buttonquitter = new ButtonWrapper();
mostCurrent._buttonok = new ButtonWrapper();
_panelw = 0L;
_panelh = 0L;
_itemtouche = 0;
mostCurrent._itemtouchefrom = new customlistview();
_unitembouger = false;
mostCurrent._butlist = new List();
_lblheight = 0;
mostCurrent._tempbill = new stbills();
mostCurrent._dialog = new b4xdialog();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._customlistview2 = new customlistview();
mostCurrent._customlistview3 = new customlistview();
mostCurrent._customlistview4 = new customlistview();
mostCurrent._customlistview5 = new customlistview();
mostCurrent._customlistview6 = new customlistview();
mostCurrent._customlistview7 = new customlistview();
mostCurrent._customlistview8 = new customlistview();
mostCurrent._customlistview9 = new customlistview();
mostCurrent._customlistview10 = new customlistview();
mostCurrent._customlistview11 = new customlistview();
mostCurrent._customlistview12 = new customlistview();
mostCurrent._customlistview13 = new customlistview();
mostCurrent._customlistview14 = new customlistview();
mostCurrent._customlistview15 = new customlistview();
mostCurrent._customlistview16 = new customlistview();
mostCurrent._customlistview17 = new customlistview();
mostCurrent._customlistview18 = new customlistview();
mostCurrent._customlistview19 = new customlistview();
mostCurrent._customlistview20 = new customlistview();
mostCurrent._customlistview21 = new customlistview();
mostCurrent._customlistview22 = new customlistview();
mostCurrent._customlistview23 = new customlistview();
mostCurrent._customlistview24 = new customlistview();
mostCurrent._customlistview25 = new customlistview();
mostCurrent._customlistview26 = new customlistview();
mostCurrent._customlistview27 = new customlistview();
mostCurrent._customlistview28 = new customlistview();
mostCurrent._customlistview29 = new customlistview();
mostCurrent._customlistview30 = new customlistview();
mostCurrent._dg1 = new draggableview();
mostCurrent._dg2 = new draggableview();
mostCurrent._dg3 = new draggableview();
mostCurrent._dg4 = new draggableview();
mostCurrent._dg5 = new draggableview();
mostCurrent._dg6 = new draggableview();
mostCurrent._dg7 = new draggableview();
mostCurrent._dg8 = new draggableview();
mostCurrent._dg9 = new draggableview();
mostCurrent._dg10 = new draggableview();
mostCurrent._dg11 = new draggableview();
mostCurrent._dg12 = new draggableview();
mostCurrent._dg12 = new draggableview();
mostCurrent._dg13 = new draggableview();
mostCurrent._dg14 = new draggableview();
mostCurrent._dg15 = new draggableview();
mostCurrent._dg16 = new draggableview();
mostCurrent._dg17 = new draggableview();
mostCurrent._dg18 = new draggableview();
mostCurrent._dg19 = new draggableview();
mostCurrent._dg20 = new draggableview();
mostCurrent._dg21 = new draggableview();
mostCurrent._dg22 = new draggableview();
mostCurrent._dg23 = new draggableview();
mostCurrent._dg24 = new draggableview();
mostCurrent._dg25 = new draggableview();
mostCurrent._dg26 = new draggableview();
mostCurrent._dg27 = new draggableview();
mostCurrent._dg28 = new draggableview();
mostCurrent._dg29 = new draggableview();
mostCurrent._dg30 = new draggableview();
_action_down = 0;
_action_move = 0;
_action_up = 0;
mostCurrent._clvh1 = new clvheader();
mostCurrent._clvh2 = new clvheader();
mostCurrent._clvh3 = new clvheader();
mostCurrent._clvh4 = new clvheader();
mostCurrent._clvh5 = new clvheader();
mostCurrent._clvh6 = new clvheader();
mostCurrent._clvh7 = new clvheader();
mostCurrent._clvh8 = new clvheader();
mostCurrent._clvh9 = new clvheader();
mostCurrent._clvh10 = new clvheader();
mostCurrent._clvh11 = new clvheader();
mostCurrent._clvh12 = new clvheader();
mostCurrent._clvh13 = new clvheader();
mostCurrent._clvh14 = new clvheader();
mostCurrent._clvh15 = new clvheader();
mostCurrent._clvh16 = new clvheader();
mostCurrent._clvh17 = new clvheader();
mostCurrent._clvh18 = new clvheader();
mostCurrent._clvh19 = new clvheader();
mostCurrent._clvh20 = new clvheader();
mostCurrent._clvh21 = new clvheader();
mostCurrent._clvh22 = new clvheader();
mostCurrent._clvh23 = new clvheader();
mostCurrent._clvh24 = new clvheader();
mostCurrent._clvh25 = new clvheader();
mostCurrent._clvh26 = new clvheader();
mostCurrent._clvh27 = new clvheader();
mostCurrent._clvh28 = new clvheader();
mostCurrent._clvh29 = new clvheader();
mostCurrent._clvh30 = new clvheader();
mostCurrent._pnltop1 = new B4XViewWrapper();
mostCurrent._pnltop2 = new B4XViewWrapper();
mostCurrent._pnltop3 = new B4XViewWrapper();
mostCurrent._pnltop4 = new B4XViewWrapper();
mostCurrent._pnltop5 = new B4XViewWrapper();
mostCurrent._pnltop6 = new B4XViewWrapper();
mostCurrent._pnltop7 = new B4XViewWrapper();
mostCurrent._pnltop8 = new B4XViewWrapper();
mostCurrent._pnltop9 = new B4XViewWrapper();
mostCurrent._pnltop10 = new B4XViewWrapper();
mostCurrent._pnltop11 = new B4XViewWrapper();
mostCurrent._pnltop12 = new B4XViewWrapper();
mostCurrent._pnltop13 = new B4XViewWrapper();
mostCurrent._pnltop14 = new B4XViewWrapper();
mostCurrent._pnltop15 = new B4XViewWrapper();
mostCurrent._pnltop16 = new B4XViewWrapper();
mostCurrent._pnltop17 = new B4XViewWrapper();
mostCurrent._pnltop18 = new B4XViewWrapper();
mostCurrent._pnltop19 = new B4XViewWrapper();
mostCurrent._pnltop20 = new B4XViewWrapper();
mostCurrent._pnltop21 = new B4XViewWrapper();
mostCurrent._pnltop22 = new B4XViewWrapper();
mostCurrent._pnltop23 = new B4XViewWrapper();
mostCurrent._pnltop24 = new B4XViewWrapper();
mostCurrent._pnltop25 = new B4XViewWrapper();
mostCurrent._pnltop26 = new B4XViewWrapper();
mostCurrent._pnltop27 = new B4XViewWrapper();
mostCurrent._pnltop28 = new B4XViewWrapper();
mostCurrent._pnltop29 = new B4XViewWrapper();
mostCurrent._pnltop30 = new B4XViewWrapper();
mostCurrent._lblheader1 = new B4XViewWrapper();
mostCurrent._lblheader2 = new B4XViewWrapper();
mostCurrent._lblheader3 = new B4XViewWrapper();
mostCurrent._lblheader4 = new B4XViewWrapper();
mostCurrent._lblheader5 = new B4XViewWrapper();
mostCurrent._lblheader6 = new B4XViewWrapper();
mostCurrent._lblheader7 = new B4XViewWrapper();
mostCurrent._lblheader8 = new B4XViewWrapper();
mostCurrent._lblheader9 = new B4XViewWrapper();
mostCurrent._lblheader10 = new B4XViewWrapper();
mostCurrent._lblheader11 = new B4XViewWrapper();
mostCurrent._lblheader12 = new B4XViewWrapper();
mostCurrent._lblheader13 = new B4XViewWrapper();
mostCurrent._lblheader14 = new B4XViewWrapper();
mostCurrent._lblheader15 = new B4XViewWrapper();
mostCurrent._lblheader16 = new B4XViewWrapper();
mostCurrent._lblheader17 = new B4XViewWrapper();
mostCurrent._lblheader18 = new B4XViewWrapper();
mostCurrent._lblheader19 = new B4XViewWrapper();
mostCurrent._lblheader20 = new B4XViewWrapper();
mostCurrent._gest = new Gestures();
return "";
}
/**
 * Tapping a cell's header button is the drop action: the sender's tag is that cell's list, which
 * becomes the target of the move.
 */
public static String  _lbl_click() throws Exception{
new ButtonWrapper();
ButtonWrapper _mylbl = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
new customlistview();
customlistview _cv = (customlistview) _mylbl.getTag();
// Nothing happens until both the tapped list and a source list are initialized.
if (_cv.IsInitialized() && mostCurrent._itemtouchefrom.IsInitialized()) { 
try {
double _target = module1._verifynullnum(mostCurrent.activityBA, BA.ObjectToString(_cv._asview().getTag()));
// Dropping onto the source itself clears the marks and shows a message from module1 text entries
// instead of moving.
if (_target == module1._verifynullnum(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._itemtouchefrom._asview().getTag()))) { 
_setoffall(mostCurrent._itemtouchefrom);
String _title = module1._gltext2(mostCurrent.activityBA, 1580);
String _msg = module1._gltext2(mostCurrent.activityBA, 2349);
module1._dispmessnew(mostCurrent.activityBA, mostCurrent._dialog, _title, _msg, module1._gltext2(mostCurrent.activityBA, 2350));
return "";
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// A failure while comparing client numbers is logged, and the tap is ignored.
Common.LogImpl("696534552", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
return "";
 }
// The move runs only when lines are marked, or when select-all mode has set _itemtouche to 1.
if (_itemtouche > -1) { 
_applymove(_mylbl, false, -1);
 }
 }
return "";
}
/**
 * Toggles select-all for the cell whose button was tapped; the sender's tag carries the state.
 */
public static String  _lblall_click() throws Exception{
_applylblall((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA)));
return "";
}
/**
 * Toggles the mark on a tapped line and on the continuation lines that follow it, and locks or
 * unlocks the other cells as the selection starts or ends.
 */
public static String  _list_itemclick(customlistview _cv,int _position,Object _value) throws Exception{
new PanelWrapper();
new LabelWrapper();
mostCurrent._itemtouchefrom = _cv;
new produits()._initialize(processBA);
// lines whose description starts with "-" belong to the item above them
if (!module1._copyclient(mostCurrent.activityBA, mostCurrent._tempbill._getitems((int) BA.ObjectToNumber(_cv._asview().getTag()), _position))._getdescription().substring(0, 1).equals("-") && _cv._asview().getEnabled()) { 
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cv._getpanel(_position).getObject());
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
LabelWrapper _l2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
int _ponoff;
try {
_ponoff = (int) module1._verifynullnum(mostCurrent.activityBA, BA.ObjectToString(_l2.getTag()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_ponoff = 0;
 }
// A row tag that is 0 or fails to parse means the row is unmarked, so this tap marks it.
if (_ponoff == 0) { 
_l2.setTag(1);
_seton(_cv, _position);
// The first mark locks every other cell. The exception index is client number - 1, which matches
// the order of _butlist, and this cell's own select-all button is shown again.
if (_itemtouche == -1) { 
_setenable(false, (int) (BA.ObjectToNumber(_cv._asview().getTag()) - 1.0));
_cv._asview().setEnabled(true);
int _clno = (int) BA.ObjectToNumber(_cv._asview().getTag());
new ButtonWrapper();
ButtonWrapper _mylbl = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) mostCurrent._butlist.Get(_clno - 1));
_mylbl.setEnabled(true);
_mylbl.setVisible(true);
 }
// Following continuation lines are marked too. For example, with Burger, -no onion, -extra cheese
// and Fries, tapping Burger marks indexes 0 to 2 and stops at Fries.
if (_position < _cv._getsize() - 1) { 
int _last = _cv._getsize() - 1;
for (int _e = _position + 1; _e <= _last; _e++) {
new produits()._initialize(processBA);
if (!module1._copyclient(mostCurrent.activityBA, mostCurrent._tempbill._getitems((int) BA.ObjectToNumber(_cv._asview().getTag()), _e))._getdescription().substring(0, 1).equals("-")) { 
break;
 }
_seton(_cv, _e);
}
 }
// Records the last tapped line as the current selection index.
_itemtouche = _position;
 }else {
// Unmarks the tapped line and its continuation lines, with the same stopping rule as marking.
_l2.setTag(0);
_setoff(_cv, _position);
_itemtouche = -1;
if (_position < _cv._getsize() - 1) { 
int _last = _cv._getsize() - 1;
for (int _e = _position + 1; _e <= _last; _e++) {
new produits()._initialize(processBA);
if (!module1._copyclient(mostCurrent.activityBA, mostCurrent._tempbill._getitems((int) BA.ObjectToNumber(_cv._asview().getTag()), _e))._getdescription().substring(0, 1).equals("-")) { 
break;
 }
_setoff(_cv, _e);
}
 }
// Rescans the list and keeps the highest index that is still marked, so _itemtouche stays above -1
// while any mark remains.
int _lastsel = _cv._getsize() - 1;
for (int _e = 0; _e <= _lastsel; _e++) {
if (_getselected(_cv, _e)) { 
_itemtouche = _e;
 }
}
// When the last mark is gone, every cell is unlocked again.
if (_itemtouche == -1) { 
_setenable(true, -1);
 }
 }
 }
return "";
}
/**
 * Builds one list row: a panel holding a text label whose tag starts at 0 (unmarked) and, when
 * there is more than one service, a round badge with the service number.
 */
public static B4XViewWrapper  _makeitem(customlistview _cv,String _mytxt,int _txtsize,int _itemheight,TypefaceWrapper _font,int _gravity,int _numservice0) throws Exception{
new B4XViewWrapper();
B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(processBA, "");
_p.setHeight(_itemheight);
// The row is 4 dip narrower than the list, and the label 20 dip narrower, starting at 10 dip.
_p.setWidth(_cv._asview().getWidth() - Common.DipToCurrent(4));
LabelWrapper _l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA, "");
_l.setGravity(19);
// _seton, _setoff and _getselected all rely on this label being the row's first child.
_l.setTag(0);
_p.AddView(_l.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(2), _cv._asview().getWidth() - Common.DipToCurrent(20), _itemheight - Common.DipToCurrent(4));
_l.setText(BA.ObjectToCharSequence(_mytxt));
_l.setTextSize(_txtsize);
_l.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
_l.setPadding(new int[]{Common.DipToCurrent(3), 0, 0, 0});
_l.setGravity(_gravity);
_l.setTypeface(_font.getObject());
_l.setVisible(true);
// With one service or fewer, no badge is added. The badge is a square of the row height minus 4
// dip, placed at the right edge.
if (module1._nombreservices > 1) { 
LabelWrapper _l2 = new LabelWrapper();
_l2.Initialize(mostCurrent.activityBA, "");
_l2.setText(BA.ObjectToCharSequence(Integer.valueOf(_numservice0)));
_l2.setGravity(17);
_l2.setTextColor(-1);
ColorDrawable _c = new ColorDrawable();
_p.AddView(_l2.getObject(), _cv._asview().getWidth() - _itemheight - Common.DipToCurrent(4), Common.DipToCurrent(2), _itemheight - Common.DipToCurrent(4), _itemheight - Common.DipToCurrent(4));
// A corner radius of half the badge size turns the square into a circle.
_c.Initialize2(module1._col_violet, (int) ((_itemheight - Common.DipToCurrent(4)) / 2.0), 0, 0);
_l2.setTextSize(_txtsize);
_l2.setBackground(_c.getObject());
 }
ColorDrawable _c = new ColorDrawable();
_c.Initialize(-65536, 0);
// The row background is the master background color, with no border.
_p.SetColorAndBorder(module1._longtorgb(mostCurrent.activityBA, module1._masterbackgroundcolor), 0, 0, 0);
return _p;
}
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Builds a layout name from the client number: client 7 gives "vustomlistview7".
 */
public static String  _returnlayout(int _clno) throws Exception{
return "vustomlistview" + BA.NumberToString(_clno);
}
/**
 * Maps client numbers 1-30 to the list fields and returns null for any other number.
 */
public static b4a.example3.customlistview  _returnlist(int _clno) throws Exception{
b4a.example3.customlistview _srclvx;
switch (_clno) {
case 1: {
_srclvx = mostCurrent._customlistview1;
 break; }
case 2: {
_srclvx = mostCurrent._customlistview2;
 break; }
case 3: {
_srclvx = mostCurrent._customlistview3;
 break; }
case 4: {
_srclvx = mostCurrent._customlistview4;
 break; }
case 5: {
_srclvx = mostCurrent._customlistview5;
 break; }
case 6: {
_srclvx = mostCurrent._customlistview6;
 break; }
case 7: {
_srclvx = mostCurrent._customlistview7;
 break; }
case 8: {
_srclvx = mostCurrent._customlistview8;
 break; }
case 9: {
_srclvx = mostCurrent._customlistview9;
 break; }
case 10: {
_srclvx = mostCurrent._customlistview10;
 break; }
case 11: {
_srclvx = mostCurrent._customlistview11;
 break; }
case 12: {
_srclvx = mostCurrent._customlistview12;
 break; }
case 13: {
_srclvx = mostCurrent._customlistview13;
 break; }
case 14: {
_srclvx = mostCurrent._customlistview14;
 break; }
case 15: {
_srclvx = mostCurrent._customlistview15;
 break; }
case 16: {
_srclvx = mostCurrent._customlistview16;
 break; }
case 17: {
_srclvx = mostCurrent._customlistview17;
 break; }
case 18: {
_srclvx = mostCurrent._customlistview18;
 break; }
case 19: {
_srclvx = mostCurrent._customlistview19;
 break; }
case 20: {
_srclvx = mostCurrent._customlistview20;
 break; }
case 21: {
_srclvx = mostCurrent._customlistview21;
 break; }
case 22: {
_srclvx = mostCurrent._customlistview22;
 break; }
case 23: {
_srclvx = mostCurrent._customlistview23;
 break; }
case 24: {
_srclvx = mostCurrent._customlistview24;
 break; }
case 25: {
_srclvx = mostCurrent._customlistview25;
 break; }
case 26: {
_srclvx = mostCurrent._customlistview26;
 break; }
case 27: {
_srclvx = mostCurrent._customlistview27;
 break; }
case 28: {
_srclvx = mostCurrent._customlistview28;
 break; }
case 29: {
_srclvx = mostCurrent._customlistview29;
 break; }
case 30: {
_srclvx = mostCurrent._customlistview30;
 break; }
default: {
_srclvx = null;
 break; }
}
return _srclvx;
}
/**
 * Shows or hides and enables or disables every select-all button, and sets each cell's list to the
 * same state, except that the list at _exceptnum stays enabled. Passing -1 matches no index.
 */
public static String  _setenable(boolean _trueoff,int _exceptnum) throws Exception{
int _last = mostCurrent._butlist.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
new ButtonWrapper();
ButtonWrapper _mybut = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) mostCurrent._butlist.Get(_i));
_mybut.setEnabled(_trueoff);
_mybut.setVisible(_trueoff);
Object[] _obj = new Object[2];
int _len = _obj.length;
for (int _j = 0; _j < _len; _j++) {
_obj[_j] = new Object();
}
// Each button's tag must be the {flag, list} pair set by _addclientpanel, because the list is read
// from index 1.
_obj = (Object[]) _mybut.getTag();
new customlistview();
customlistview _clv = (customlistview) _obj[1];
if (_i != _exceptnum) { 
if (_trueoff) { 
_clv._asview().setEnabled(true);
 }else {
_clv._asview().setEnabled(false);
 }
 }else {
_clv._asview().setEnabled(true);
 }
}
return "";
}
/**
 * "1" marks every row of the list; any other value unmarks them all. An empty list is skipped.
 */
public static String  _setitemflag(customlistview _cv,String _onoff) throws Exception{
if (_cv._getsize() != 0) {
int _last = _cv._getsize() - 1;
for (int _e = 0; _e <= _last; _e++) {
if (_onoff.equals("1")) { 
_seton(_cv, _e);
 }else {
_setoff(_cv, _e);
 }
}
}
return "";
}
/**
 * Clears a row's mark; tag 0 is what _getselected reads, and the background and text color switch
 * back to the unmarked look.
 */
public static String  _setoff(customlistview _cv,int _position) throws Exception{
new PanelWrapper();
new LabelWrapper();
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cv._getpanel(_position).getObject());
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
_l.setTag(0);
_l.setBackground(module1._makebgw(mostCurrent.activityBA).getObject());
_l.setTextColor(module1._longtorgb(mostCurrent.activityBA, module1._mastertextcolor));
return "";
}
public static String  _setoffall(customlistview _cv) throws Exception{
int _last = _cv._getsize() - 1;
for (int _e = 0; _e <= _last; _e++) {
_setoff(_cv, _e);
}
return "";
}
/**
 * Marks a row with tag 1, a highlight background sized to the label's height, and black text
 * (-16777216).
 */
public static String  _seton(customlistview _cv,int _position) throws Exception{
new PanelWrapper();
new LabelWrapper();
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cv._getpanel(_position).getObject());
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
_l.setTag(1);
_l.setBackground(module1._makebgyh(mostCurrent.activityBA, _l.getHeight()).getObject());
_l.setTextColor(-16777216);
return "";
}
/**
 * Marks every row of the list; _copypaste uses this before moving a whole list.
 */
public static String  _setonall(customlistview _cv) throws Exception{
int _last = _cv._getsize() - 1;
for (int _e = 0; _e <= _last; _e++) {
_seton(_cv, _e);
}
return "";
}
/**
 * Fits the list inside its cell: 55 dip from the left to clear the 50 dip drag handle, 10 dip from
 * the top, and 65 and 20 dip smaller. _btnheight is not read.
 */
public static String  _setview(customlistview _clv,int _clno,int _btnheight) throws Exception{
B4XViewWrapper _base = _clv._getbase();
_base.SetColorAndBorder(0, 0, -16777216, Common.DipToCurrent(0));
_clv._asview().setLeft(Common.DipToCurrent(55));
_clv._asview().setTop(Common.DipToCurrent(10));
_clv._asview().setWidth(_clv._asview().getWidth() - Common.DipToCurrent(65));
_clv._asview().setHeight(_clv._asview().getHeight() - Common.DipToCurrent(20));
_clv._defaulttextcolor = -16777216;
_clv._defaulttextbackgroundcolor = 0;
// The client number stored here is the list's identity for _applymove, _list_itemclick, _lbl_click
// and _setenable.
_clv._asview().setTag(_clno);
return "";
}
/**
 * Records the visible pager page in module1.
 */
public static String  _vp_pageselected(int _position) throws Exception{
module1._bougetitempageno = _position;
return "";
}
}
