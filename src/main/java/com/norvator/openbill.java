/*
 * Shows a grid of seventy numbered slot buttons whose state comes from two files per slot under
 * module1's cpath, and passes the chosen slot and an action name back to module1 before finishing.
 * The Android lifecycle methods drive the B4A runtime: onCreate installs a BALayout, WaitForLayout
 * polls until it has a size, and afterFirstLayout builds the activity BA, runs _globals, then
 * raises activity_create and activity_resume. _activity_create reads each slot's files into static
 * arrays, and LoadAllButton styles every button through LoadMain. A tap runs VerifyDeja and then
 * retfo, which sets module1.lopenbill and module1.dosub; the note-entry path continues in
 * CustomView1_Closed and TimerReOpen_Tick.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can call addMenuItem and the other callbacks. The static
 * handlers further down reach views through mostCurrent and slot data through static arrays, so
 * they only work once an instance has gone through afterFirstLayout and _globals has allocated
 * those arrays.
 */
public class openbill extends Activity implements B4AActivity{
	/**
	 * Instance that the static handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Several callbacks compare it with this so that a stale
	 * instance does nothing.
	 */
	public static openbill mostCurrent;
	/**
	 * Static so that WaitForLayout, a static nested class, can read it. onCreate resets it to
	 * false, so each new layout is measured again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create as FirstTime and decides whether the SHELL event fires in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view created in onCreate. WaitForLayout reads its width to learn when measuring has
	 * finished.
	 */
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate only. Later instances reuse it, so event
	 * dispatch keeps working across activity recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout, created only in afterFirstLayout. It stays null before
     * that, and onResume relies on this to skip the resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. Null means no item was ever added,
     * and the menu callback then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle being false, this makes onCreate drop the title bar and set the
	 * fullscreen window flag, both before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, set in onPause. The next
     * onCreate finishes it if it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet, so
     * the lookup runs on the first key press only.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup, filled on the first onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
    /**
     * Process-level timer created in _process_globals and initialized with a 200 ms interval in
     * every _activity_create. CustomView1_Closed enables it, and its tick disables it again before
     * showing the entry view once more.
     */
    public static anywheresoftware.b4a.objects.Timer _timerreopen = null;
/**
 * Per-slot flags sized 71 by _globals, so slots 1 to 70 index directly and entry 0 is never set by
 * this screen. An entry is true when that slot's makecwname file exists under cpath.
 */
public static boolean[] _arrcwname = null;
/**
 * Per-slot text, reset to empty for slots 1 to 70 in _activity_create.
 */
public static String[] _arrcwnametext = null;
/**
 * Per-slot counter that retfo copies into module1.openbillmax. _activity_create sets slots 1 to 70
 * to 0.
 */
public static int[] _maxordre = null;
/**
 * Per-slot station text. VerifyDeja blocks a slot whose trimmed entry is non-empty and differs
 * from module1.station, and LoadMain chooses the second-line glyph from it. Entries must not be
 * null, because both methods call trim() on them.
 */
public static String[] _astatus = null;
/**
 * True when the slot's makecwait file exists under cpath. Together with ArrCwname it selects
 * LoadMain's glyph, whether LoadMain deletes the name file, and which action retfo picks.
 */
public static boolean[] _arrcwait = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Button whose click clears the open-slot fields in module1 and leaves without choosing a slot.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _bdel = null;
/**
 * Buttons 1 to 70 are addressed by number. Each click handler passes its own number to VerifyDeja,
 * and LoadMain stores the same number as the button's Tag, which retfo parses.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button15 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button16 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button17 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button18 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button19 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button22 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button23 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button24 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button25 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button26 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button27 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button28 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button29 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button31 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button32 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button33 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button34 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button35 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button36 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button37 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button38 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button39 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button40 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button41 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button42 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button43 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button44 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button45 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button46 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button47 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button48 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button49 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button50 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button51 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button52 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button53 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button54 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button55 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button56 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button57 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button58 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button59 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button60 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button61 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button62 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button63 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button64 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button65 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button66 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button67 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button68 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button69 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button70 = null;
/**
 * Panel that retfo makes visible when a note has to be typed before a new slot is used.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panellabelinput = null;
/**
 * Text target handed to CustomView1 through settext. CustomView1_Closed reads it back as the note
 * for the slot.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelinput = null;
/**
 * Entry view shown with show2 from retfo, LabelInput_Click and TimerReOpen_Tick. Its Closed event
 * is handled by _customview1_closed.
 */
public com.norvator.androkb _customview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * References to the app's other modules. Every use in this screen goes through _module1, for the
 * path, code page, strings, station number and the shared open-slot fields.
 */
public b4a.example.dateutils _dateutils = null;
public com.norvator.main _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editdb _editdb = null;
public com.norvator.stgerant _stgerant = null;
public com.norvator.reservation _reservation = null;
public com.norvator.module11 _module11 = null;
public com.norvator.serviceklerk _serviceklerk = null;
public com.norvator.backuprestore _backuprestore = null;
public com.norvator.assport _assport = null;
public com.norvator.bougeritem _bougeritem = null;
public com.norvator.charts _charts = null;
public com.norvator.client _client = null;
public com.norvator.dbutils _dbutils = null;
public com.norvator.divfact _divfact = null;
public com.norvator.edit _edit = null;
public com.norvator.gamesfree _gamesfree = null;
public com.norvator.inventaire _inventaire = null;
public com.norvator.journal _journal = null;
public com.norvator.listeatt _listeatt = null;
public com.norvator.livclient _livclient = null;
public com.norvator.modpayment _modpayment = null;
public com.norvator.rapcharts _rapcharts = null;
public com.norvator.reorder _reorder = null;
public com.norvator.resvadd _resvadd = null;
public com.norvator.service1 _service1 = null;
public com.norvator.service2 _service2 = null;
public com.norvator.stasssection _stasssection = null;
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;
/**
 * Creates processBA the first time in the process; on later creations it finishes the older
 * instance held in previousOne. Window features are requested before setContentView, as Android
 * requires. The B4A activity BA is not built here: that waits for the layout to have a size, which
 * WaitForLayout checks every 5 ms before it calls afterFirstLayout.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so this branch runs once per process. Every later onCreate reuses
		// the same BA and skips the class loading and density setup.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.openbill");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored globally in BALayout, so it is read only once even if
	        // the activity is recreated many times.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// previousOne is weak, so an instance that has already been collected comes back as
			// null and is skipped. The p != this test stops the new instance from finishing
			// itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (openbill).");
				p.finish();
			}
		}
        // Marks the BA paused until afterFirstLayout clears the flag, so nothing treats the
        // activity as running during the wait for layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before any content is set, which is why this comes before
		// setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared pointer to the old activity BA. afterFirstLayout stores a weak
        // reference to the new one, so between the two, the shared BA refers to no activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does not skip this new layout because of the flag left over
		// from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed into the helper as well. The 5 ms post from here happens only when the call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler and re-posts itself every 5 ms until the layout has a width. It
	 * then fixes the layout's size and calls afterFirstLayout once. It stops quietly if the flag
	 * is already set or if no instance is current, for example after onPause cleared mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet. The runnable re-posts itself
			// instead of building the activity BA with a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout params with the measured pixel height and width, so the layout
			// keeps the size it had at its first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a copy of this runnable that is still queued
			// returns at once instead of running afterFirstLayout twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and the activity wrapper, runs the process and activity globals,
	 * raises activity_create, and then resumes. The order matters: _globals allocates the slot
	 * arrays and view wrappers that _activity_create fills, and the resume events are raised only
	 * after create has finished.
	 */
	private void afterFirstLayout() {
        // A queued WaitForLayout may fire for an instance that has been replaced, and that
        // instance must not build a BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.openbill");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the counter used for view ids, so the views of this instance are numbered from
        // the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity through the SHELL and CREATE
        // events, and the wrapper is initialized again for the shell before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.openbill", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The process globals come from the main module and the activity globals from _globals.
        // Both must run before activity_create, which reads the timer and the arrays.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (openbill) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the first activity_create of the process sees
		// FirstTime as true and every later one sees false.
		isFirst = false;
		// If mostCurrent changed while activity_create ran (onPause sets it to null), the resume
		// below is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (openbill) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and above the options menu is invalidated through reflection, so it is rebuilt
        // from the items added during activity_create. A failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The list is created on the first call. Items keep their insertion order, which is the order
	 * used in onCreateOptionsMenu, and duplicates are not removed.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when an activity_actionbarhomeclick
	 * sub exists. A hook that returns true takes over the whole menu. Otherwise each B4AMenuItem
	 * becomes a platform item with its title, optional icon and bar placement, and a listener
	 * raises its click event. Returning false when no item was added means no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is also called through reflection on SDK 11 and above, and only for
            // items flagged addToBar. Exceptions are printed and the item remains in the menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			    try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
			    } catch (Exception e) {
				    e.printStackTrace();
			    }
            }
			// The event name is lower-cased with BA.cul, so an item with eventName "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one the method treats as the home button: it raises
    // activity_actionbarhomeclick and consumes the selection. Every other id goes to the platform
    // default.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives the hook a chance to change the menu before each display, then returns true so the menu is
 * always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the runtime hooks after the platform call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The event is raised only when an activity_windowfocuschanged sub exists, and it passes the focus
 * flag as its single argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds the lower-cased event name of one menu item. A click raises eventName + "_click" with
	 * the item's title as sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object of this activity. Nothing in this class uses the return value.
     */
    public static Class<?> getObject() {
		return openbill.class;
	}
	/**
	 * A hook that returns true wins. When activity_keypress exists, key code 4 on SDK 18 and above
	 * is posted to the handler and consumed at once, so the sub runs after this callback returns.
	 * Other keys run the sub directly. Only a false result from it lets the platform default run.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // The delayed path cannot feed the sub's result back into this return value. It
            // consumes the key here and relies on runDirectly to call finish when the sub returns
            // false.
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
	/**
	 * Raises activity_keypress with the key code and interprets the result. A null or true result
	 * consumes the key. A false result for key code 4 finishes the activity and consumes the key.
	 * Any other false result returns false, so onKeyDown falls through to the platform. Example:
	 * false for key code 24 returns false and the default handling runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event is raised for _activity. A missing or non-Boolean-returning handler comes
			// back as null, which this code treats as handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Same flow as onKeyDown without the delayed case. The platform handles the release only when
     * activity_keyup exists and returns false, or when the sub is missing.
     */
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this newer intent before the hook sees it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when _activity is still null, which means the activity paused before
     * afterFirstLayout ran, or when this instance is no longer current. Otherwise it dismisses any
     * message box and raises activity_pause with the finishing flag. Unless dontPause is set, it
     * pauses processBA and clears mostCurrent. An instance that is not finishing is kept in
     * previousOne so that the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// The message box is dismissed before the pause event is raised, and isDismissing is reset
		// afterwards so a later box can be shown normally.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (openbill) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (openbill) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent is what makes a queued WaitForLayout or ResumeMessage for this
        // instance return without acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne in every case, so a later onCreate never tries to finish an instance that
	 * has been destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. When afterFirstLayout has already run, the resume event
     * is posted to the handler rather than raised inline, so it runs after the platform has
     * finished resuming. The hook is always called.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the instance that resumed. When it runs, it acts only if that
     * instance is still mostCurrent. It then unpauses processBA and raises activity_resume on the
     * instance's wrapper. A ResumeMessage queued by an instance that paused again meanwhile does
     * nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            openbill mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (openbill) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * The result goes to processBA first, and only then to the hook, which receives the request
      * code and result code but not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which allocates the slot arrays and the view wrappers. It
     * runs on every afterFirstLayout, so each instance gets fresh arrays.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, in order, with a grant result of
     * 0 passed as true. permissions and grantResults are indexed together, so they must have the
     * same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main module of the app package by reflection and calls its
     * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown as a
     * RuntimeException and stops the activity start.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the "openbill" layout, initializes TimerReOpen with 200 ms, and sets the background and
 * title. It then records for each slot whether its name and wait files exist, and clears the
 * slot's text, counter and status before LoadAllButton styles the buttons. FirstTime is not used,
 * so the same work happens on every create. The layout must be loaded first, because LoadMain
 * reads button heights.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 107;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 109;BA.debugLine="Activity.LoadLayout( \"openbill\")  '  openbillsect";
mostCurrent._activity.LoadLayout("openbill",mostCurrent.activityBA);
 //BA.debugLineNum = 110;BA.debugLine="TimerReOpen.Initialize(\"TimerReOpen\",200)";
_timerreopen.Initialize(processBA,"timerreopen",(long) (200));
 //BA.debugLineNum = 113;BA.debugLine="Activity.Background= module1.setnoirpaleany       '";
mostCurrent._activity.setBackground(mostCurrent._module1._setnoirpaleany(mostCurrent.activityBA).getObject());
 //BA.debugLineNum = 114;BA.debugLine="module1.settitlebackground(Label1,Activity)";
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
 //BA.debugLineNum = 115;BA.debugLine="For index =1 To 70";
{
// Step 1 and limit 70 make the loop run with _index from 1 to 70 inclusive, 70 passes. The
// combined test also allows negative steps, but with a positive step only the first half applies.
// Entry 0 of each 71-element array is left as _globals created it.
final int step22 = 1;
final int limit22 = (int) (70);
// The five arrays were replaced by _globals just before this event, so index 70, the last valid
// index, is always in range here.
for (int _index = (int) (1); (step22 > 0 && _index <= limit22) || (step22 < 0 && _index >= limit22); _index = ((int)(0 + _index + step22))) {
 //BA.debugLineNum = 116;BA.debugLine="ArrCwname(index)= File.Exists(cpath,module1.ma";
_arrcwname[_index] = anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,mostCurrent._module1._makecwname(mostCurrent.activityBA,_index));
 //BA.debugLineNum = 117;BA.debugLine="ArrCwWait(index)= File.Exists(cpath,module1.ma";
_arrcwait[_index] = anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,mostCurrent._module1._makecwait(mostCurrent.activityBA,_index));
 //BA.debugLineNum = 118;BA.debugLine="ArrCwNameText(index)=\"\"";
mostCurrent._arrcwnametext[_index] = "";
 //BA.debugLineNum = 119;BA.debugLine="MaxOrdre(index)=0";
_maxordre[_index] = (int) (0);
 //BA.debugLineNum = 120;BA.debugLine="Astatus(index)=\"\"";
mostCurrent._astatus[_index] = "";
 }
};
 //BA.debugLineNum = 123;BA.debugLine="LoadAllButton";
_loadallbutton();
 //BA.debugLineNum = 125;BA.debugLine="End Sub";
return "";
}
/**
 * The pause and resume events have empty handlers here. Returning "" only satisfies the runtime's
 * string return.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 132;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 134;BA.debugLine="End Sub";
return "";
}
public static String _activity_resume() throws Exception{
 //BA.debugLineNum = 139;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 142;BA.debugLine="End Sub";
return "";
}
/**
 * Sets module1.ldivisermode to false and module1.lopenbill to 0 before finishing. dosub is not
 * touched here, so whatever the caller left in it remains.
 */
public static String _bdel_click() throws Exception{
 //BA.debugLineNum = 444;BA.debugLine="Sub bDel_Click";
 //BA.debugLineNum = 445;BA.debugLine="module1.ldivisermode=False";
mostCurrent._module1._ldivisermode = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 446;BA.debugLine="module1.lopenbill=0";
mostCurrent._module1._lopenbill = 0;
 //BA.debugLineNum = 447;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 448;BA.debugLine="End Sub";
return "";
}
/**
 * Wraps the tapped view as a ButtonWrapper and passes it with this button's fixed number.
 * VerifyDeja checks Astatus with that number, and retfo later reads the slot from the button's
 * Tag.
 */
public static String _button1_click() throws Exception{
 //BA.debugLineNum = 149;BA.debugLine="Sub button1_Click";
 //BA.debugLineNum = 150;BA.debugLine="VerifyDeja(Sender,1)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (1));
 //BA.debugLineNum = 151;BA.debugLine="End Sub";
return "";
}
/**
 * The handlers are ordered by name, not by number. Each one passes the number in its own name. If
 * a number here differed from the one LoadAllButton gave the same button, VerifyDeja would check
 * one slot while retfo opens another.
 */
public static String _button10_click() throws Exception{
 //BA.debugLineNum = 291;BA.debugLine="Sub Button10_Click";
 //BA.debugLineNum = 292;BA.debugLine="VerifyDeja(Sender,10)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (10));
 //BA.debugLineNum = 294;BA.debugLine="End Sub";
return "";
}
public static String _button11_click() throws Exception{
 //BA.debugLineNum = 297;BA.debugLine="Sub Button11_Click";
 //BA.debugLineNum = 298;BA.debugLine="VerifyDeja(Sender,11)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (11));
 //BA.debugLineNum = 300;BA.debugLine="End Sub";
return "";
}
public static String _button12_click() throws Exception{
 //BA.debugLineNum = 303;BA.debugLine="Sub Button12_Click";
 //BA.debugLineNum = 304;BA.debugLine="VerifyDeja(Sender,12)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (12));
 //BA.debugLineNum = 306;BA.debugLine="End Sub";
return "";
}
public static String _button13_click() throws Exception{
 //BA.debugLineNum = 309;BA.debugLine="Sub Button13_Click";
 //BA.debugLineNum = 310;BA.debugLine="VerifyDeja(Sender,13)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (13));
 //BA.debugLineNum = 312;BA.debugLine="End Sub";
return "";
}
public static String _button14_click() throws Exception{
 //BA.debugLineNum = 315;BA.debugLine="Sub Button14_Click";
 //BA.debugLineNum = 316;BA.debugLine="VerifyDeja(Sender,14)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (14));
 //BA.debugLineNum = 318;BA.debugLine="End Sub";
return "";
}
public static String _button15_click() throws Exception{
 //BA.debugLineNum = 321;BA.debugLine="Sub Button15_Click";
 //BA.debugLineNum = 322;BA.debugLine="VerifyDeja(Sender,15)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (15));
 //BA.debugLineNum = 324;BA.debugLine="End Sub";
return "";
}
public static String _button16_click() throws Exception{
 //BA.debugLineNum = 327;BA.debugLine="Sub Button16_Click";
 //BA.debugLineNum = 328;BA.debugLine="VerifyDeja(Sender,16)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (16));
 //BA.debugLineNum = 330;BA.debugLine="End Sub";
return "";
}
public static String _button17_click() throws Exception{
 //BA.debugLineNum = 333;BA.debugLine="Sub Button17_Click";
 //BA.debugLineNum = 334;BA.debugLine="VerifyDeja(Sender,17)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (17));
 //BA.debugLineNum = 336;BA.debugLine="End Sub";
return "";
}
public static String _button18_click() throws Exception{
 //BA.debugLineNum = 339;BA.debugLine="Sub Button18_Click";
 //BA.debugLineNum = 340;BA.debugLine="VerifyDeja(Sender,18)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (18));
 //BA.debugLineNum = 342;BA.debugLine="End Sub";
return "";
}
public static String _button19_click() throws Exception{
 //BA.debugLineNum = 345;BA.debugLine="Sub Button19_Click";
 //BA.debugLineNum = 346;BA.debugLine="VerifyDeja(Sender,19)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (19));
 //BA.debugLineNum = 348;BA.debugLine="End Sub";
return "";
}
public static String _button2_click() throws Exception{
 //BA.debugLineNum = 153;BA.debugLine="Sub button2_Click";
 //BA.debugLineNum = 154;BA.debugLine="VerifyDeja(Sender,2)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (2));
 //BA.debugLineNum = 156;BA.debugLine="End Sub";
return "";
}
public static String _button20_click() throws Exception{
 //BA.debugLineNum = 351;BA.debugLine="Sub Button20_Click";
 //BA.debugLineNum = 352;BA.debugLine="VerifyDeja(Sender,20)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (20));
 //BA.debugLineNum = 354;BA.debugLine="End Sub";
return "";
}
public static String _button21_click() throws Exception{
 //BA.debugLineNum = 357;BA.debugLine="Sub Button21_Click";
 //BA.debugLineNum = 358;BA.debugLine="VerifyDeja(Sender,21)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (21));
 //BA.debugLineNum = 360;BA.debugLine="End Sub";
return "";
}
public static String _button22_click() throws Exception{
 //BA.debugLineNum = 363;BA.debugLine="Sub Button22_Click";
 //BA.debugLineNum = 364;BA.debugLine="VerifyDeja(Sender,22)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (22));
 //BA.debugLineNum = 366;BA.debugLine="End Sub";
return "";
}
public static String _button23_click() throws Exception{
 //BA.debugLineNum = 369;BA.debugLine="Sub Button23_Click";
 //BA.debugLineNum = 370;BA.debugLine="VerifyDeja(Sender,23)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (23));
 //BA.debugLineNum = 372;BA.debugLine="End Sub";
return "";
}
public static String _button24_click() throws Exception{
 //BA.debugLineNum = 375;BA.debugLine="Sub Button24_Click";
 //BA.debugLineNum = 376;BA.debugLine="VerifyDeja(Sender,24)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (24));
 //BA.debugLineNum = 378;BA.debugLine="End Sub";
return "";
}
public static String _button25_click() throws Exception{
 //BA.debugLineNum = 381;BA.debugLine="Sub Button25_Click";
 //BA.debugLineNum = 382;BA.debugLine="VerifyDeja(Sender,25)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (25));
 //BA.debugLineNum = 384;BA.debugLine="End Sub";
return "";
}
public static String _button26_click() throws Exception{
 //BA.debugLineNum = 387;BA.debugLine="Sub Button26_Click";
 //BA.debugLineNum = 388;BA.debugLine="VerifyDeja(Sender,26)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (26));
 //BA.debugLineNum = 390;BA.debugLine="End Sub";
return "";
}
public static String _button27_click() throws Exception{
 //BA.debugLineNum = 393;BA.debugLine="Sub Button27_Click";
 //BA.debugLineNum = 394;BA.debugLine="VerifyDeja(Sender,27)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (27));
 //BA.debugLineNum = 396;BA.debugLine="End Sub";
return "";
}
public static String _button28_click() throws Exception{
 //BA.debugLineNum = 399;BA.debugLine="Sub Button28_Click";
 //BA.debugLineNum = 400;BA.debugLine="VerifyDeja(Sender,28)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (28));
 //BA.debugLineNum = 402;BA.debugLine="End Sub";
return "";
}
public static String _button29_click() throws Exception{
 //BA.debugLineNum = 405;BA.debugLine="Sub Button29_Click";
 //BA.debugLineNum = 406;BA.debugLine="VerifyDeja(Sender,29)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (29));
 //BA.debugLineNum = 408;BA.debugLine="End Sub";
return "";
}
public static String _button3_click() throws Exception{
 //BA.debugLineNum = 159;BA.debugLine="Sub button3_Click";
 //BA.debugLineNum = 160;BA.debugLine="VerifyDeja(Sender,3)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (3));
 //BA.debugLineNum = 162;BA.debugLine="End Sub";
return "";
}
public static String _button30_click() throws Exception{
 //BA.debugLineNum = 411;BA.debugLine="Sub Button30_Click";
 //BA.debugLineNum = 412;BA.debugLine="VerifyDeja(Sender,30)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (30));
 //BA.debugLineNum = 414;BA.debugLine="End Sub";
return "";
}
public static String _button31_click() throws Exception{
 //BA.debugLineNum = 417;BA.debugLine="Sub Button31_Click";
 //BA.debugLineNum = 418;BA.debugLine="VerifyDeja(Sender,31)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (31));
 //BA.debugLineNum = 420;BA.debugLine="End Sub";
return "";
}
public static String _button32_click() throws Exception{
 //BA.debugLineNum = 423;BA.debugLine="Sub Button32_Click";
 //BA.debugLineNum = 424;BA.debugLine="VerifyDeja(Sender,32)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (32));
 //BA.debugLineNum = 426;BA.debugLine="End Sub";
return "";
}
public static String _button33_click() throws Exception{
 //BA.debugLineNum = 429;BA.debugLine="Sub Button33_Click";
 //BA.debugLineNum = 430;BA.debugLine="VerifyDeja(Sender,33)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (33));
 //BA.debugLineNum = 432;BA.debugLine="End Sub";
return "";
}
public static String _button34_click() throws Exception{
 //BA.debugLineNum = 435;BA.debugLine="Sub Button34_Click";
 //BA.debugLineNum = 436;BA.debugLine="VerifyDeja(Sender,34)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (34));
 //BA.debugLineNum = 438;BA.debugLine="End Sub";
return "";
}
public static String _button35_click() throws Exception{
 //BA.debugLineNum = 441;BA.debugLine="Sub Button35_Click";
 //BA.debugLineNum = 442;BA.debugLine="VerifyDeja(Sender,35)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (35));
 //BA.debugLineNum = 444;BA.debugLine="End Sub";
return "";
}
public static String _button36_click() throws Exception{
 //BA.debugLineNum = 453;BA.debugLine="Sub Button36_Click";
 //BA.debugLineNum = 454;BA.debugLine="VerifyDeja(Sender,36)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (36));
 //BA.debugLineNum = 456;BA.debugLine="End Sub";
return "";
}
public static String _button37_click() throws Exception{
 //BA.debugLineNum = 459;BA.debugLine="Sub Button37_Click";
 //BA.debugLineNum = 460;BA.debugLine="VerifyDeja(Sender,37)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (37));
 //BA.debugLineNum = 462;BA.debugLine="End Sub";
return "";
}
public static String _button38_click() throws Exception{
 //BA.debugLineNum = 465;BA.debugLine="Sub Button38_Click";
 //BA.debugLineNum = 466;BA.debugLine="VerifyDeja(Sender,38)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (38));
 //BA.debugLineNum = 468;BA.debugLine="End Sub";
return "";
}
public static String _button39_click() throws Exception{
 //BA.debugLineNum = 471;BA.debugLine="Sub Button39_Click";
 //BA.debugLineNum = 472;BA.debugLine="VerifyDeja(Sender,39)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (39));
 //BA.debugLineNum = 474;BA.debugLine="End Sub";
return "";
}
public static String _button4_click() throws Exception{
 //BA.debugLineNum = 165;BA.debugLine="Sub button4_Click";
 //BA.debugLineNum = 166;BA.debugLine="VerifyDeja(Sender,4)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (4));
 //BA.debugLineNum = 168;BA.debugLine="End Sub";
return "";
}
public static String _button40_click() throws Exception{
 //BA.debugLineNum = 477;BA.debugLine="Sub Button40_Click";
 //BA.debugLineNum = 478;BA.debugLine="VerifyDeja(Sender,40)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (40));
 //BA.debugLineNum = 480;BA.debugLine="End Sub";
return "";
}
public static String _button41_click() throws Exception{
 //BA.debugLineNum = 483;BA.debugLine="Sub Button41_Click";
 //BA.debugLineNum = 484;BA.debugLine="VerifyDeja(Sender,41)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (41));
 //BA.debugLineNum = 486;BA.debugLine="End Sub";
return "";
}
public static String _button42_click() throws Exception{
 //BA.debugLineNum = 489;BA.debugLine="Sub Button42_Click";
 //BA.debugLineNum = 490;BA.debugLine="VerifyDeja(Sender,42)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (42));
 //BA.debugLineNum = 492;BA.debugLine="End Sub";
return "";
}
public static String _button43_click() throws Exception{
 //BA.debugLineNum = 495;BA.debugLine="Sub Button43_Click";
 //BA.debugLineNum = 496;BA.debugLine="VerifyDeja(Sender,43)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (43));
 //BA.debugLineNum = 498;BA.debugLine="End Sub";
return "";
}
public static String _button44_click() throws Exception{
 //BA.debugLineNum = 501;BA.debugLine="Sub Button44_Click";
 //BA.debugLineNum = 502;BA.debugLine="VerifyDeja(Sender,44)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (44));
 //BA.debugLineNum = 504;BA.debugLine="End Sub";
return "";
}
public static String _button45_click() throws Exception{
 //BA.debugLineNum = 507;BA.debugLine="Sub Button45_Click";
 //BA.debugLineNum = 508;BA.debugLine="VerifyDeja(Sender,45)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (45));
 //BA.debugLineNum = 510;BA.debugLine="End Sub";
return "";
}
public static String _button46_click() throws Exception{
 //BA.debugLineNum = 513;BA.debugLine="Sub Button46_Click";
 //BA.debugLineNum = 514;BA.debugLine="VerifyDeja(Sender,46)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (46));
 //BA.debugLineNum = 516;BA.debugLine="End Sub";
return "";
}
public static String _button47_click() throws Exception{
 //BA.debugLineNum = 519;BA.debugLine="Sub Button47_Click";
 //BA.debugLineNum = 520;BA.debugLine="VerifyDeja(Sender,47)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (47));
 //BA.debugLineNum = 522;BA.debugLine="End Sub";
return "";
}
public static String _button48_click() throws Exception{
 //BA.debugLineNum = 525;BA.debugLine="Sub Button48_Click";
 //BA.debugLineNum = 526;BA.debugLine="VerifyDeja(Sender,48)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (48));
 //BA.debugLineNum = 528;BA.debugLine="End Sub";
return "";
}
public static String _button49_click() throws Exception{
 //BA.debugLineNum = 531;BA.debugLine="Sub Button49_Click";
 //BA.debugLineNum = 532;BA.debugLine="VerifyDeja(Sender,49)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (49));
 //BA.debugLineNum = 534;BA.debugLine="End Sub";
return "";
}
public static String _button5_click() throws Exception{
 //BA.debugLineNum = 171;BA.debugLine="Sub button5_Click";
 //BA.debugLineNum = 172;BA.debugLine="VerifyDeja(Sender,5)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (5));
 //BA.debugLineNum = 174;BA.debugLine="End Sub";
return "";
}
public static String _button50_click() throws Exception{
 //BA.debugLineNum = 537;BA.debugLine="Sub Button50_Click";
 //BA.debugLineNum = 538;BA.debugLine="VerifyDeja(Sender,50)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (50));
 //BA.debugLineNum = 540;BA.debugLine="End Sub";
return "";
}
public static String _button51_click() throws Exception{
 //BA.debugLineNum = 543;BA.debugLine="Sub Button51_Click";
 //BA.debugLineNum = 544;BA.debugLine="VerifyDeja(Sender,51)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (51));
 //BA.debugLineNum = 546;BA.debugLine="End Sub";
return "";
}
public static String _button52_click() throws Exception{
 //BA.debugLineNum = 549;BA.debugLine="Sub Button52_Click";
 //BA.debugLineNum = 550;BA.debugLine="VerifyDeja(Sender,52)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (52));
 //BA.debugLineNum = 552;BA.debugLine="End Sub";
return "";
}
public static String _button53_click() throws Exception{
 //BA.debugLineNum = 555;BA.debugLine="Sub Button53_Click";
 //BA.debugLineNum = 556;BA.debugLine="VerifyDeja(Sender,53)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (53));
 //BA.debugLineNum = 558;BA.debugLine="End Sub";
return "";
}
public static String _button54_click() throws Exception{
 //BA.debugLineNum = 561;BA.debugLine="Sub Button54_Click";
 //BA.debugLineNum = 562;BA.debugLine="VerifyDeja(Sender,54)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (54));
 //BA.debugLineNum = 564;BA.debugLine="End Sub";
return "";
}
public static String _button55_click() throws Exception{
 //BA.debugLineNum = 567;BA.debugLine="Sub Button55_Click";
 //BA.debugLineNum = 568;BA.debugLine="VerifyDeja(Sender,55)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (55));
 //BA.debugLineNum = 570;BA.debugLine="End Sub";
return "";
}
public static String _button56_click() throws Exception{
 //BA.debugLineNum = 573;BA.debugLine="Sub Button56_Click";
 //BA.debugLineNum = 574;BA.debugLine="VerifyDeja(Sender,56)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (56));
 //BA.debugLineNum = 576;BA.debugLine="End Sub";
return "";
}
public static String _button57_click() throws Exception{
 //BA.debugLineNum = 579;BA.debugLine="Sub Button57_Click";
 //BA.debugLineNum = 580;BA.debugLine="VerifyDeja(Sender,57)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (57));
 //BA.debugLineNum = 582;BA.debugLine="End Sub";
return "";
}
public static String _button58_click() throws Exception{
 //BA.debugLineNum = 585;BA.debugLine="Sub Button58_Click";
 //BA.debugLineNum = 586;BA.debugLine="VerifyDeja(Sender,58)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (58));
 //BA.debugLineNum = 588;BA.debugLine="End Sub";
return "";
}
public static String _button59_click() throws Exception{
 //BA.debugLineNum = 591;BA.debugLine="Sub Button59_Click";
 //BA.debugLineNum = 592;BA.debugLine="VerifyDeja(Sender,59)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (59));
 //BA.debugLineNum = 594;BA.debugLine="End Sub";
return "";
}
public static String _button6_click() throws Exception{
 //BA.debugLineNum = 177;BA.debugLine="Sub button6_Click";
 //BA.debugLineNum = 178;BA.debugLine="VerifyDeja(Sender,6)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (6));
 //BA.debugLineNum = 180;BA.debugLine="End Sub";
return "";
}
public static String _button60_click() throws Exception{
 //BA.debugLineNum = 597;BA.debugLine="Sub Button60_Click";
 //BA.debugLineNum = 598;BA.debugLine="VerifyDeja(Sender,60)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (60));
 //BA.debugLineNum = 600;BA.debugLine="End Sub";
return "";
}
public static String _button61_click() throws Exception{
 //BA.debugLineNum = 603;BA.debugLine="Sub Button61_Click";
 //BA.debugLineNum = 604;BA.debugLine="VerifyDeja(Sender,61)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (61));
 //BA.debugLineNum = 606;BA.debugLine="End Sub";
return "";
}
public static String _button62_click() throws Exception{
 //BA.debugLineNum = 609;BA.debugLine="Sub Button62_Click";
 //BA.debugLineNum = 610;BA.debugLine="VerifyDeja(Sender,62)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (62));
 //BA.debugLineNum = 612;BA.debugLine="End Sub";
return "";
}
public static String _button63_click() throws Exception{
 //BA.debugLineNum = 615;BA.debugLine="Sub Button63_Click";
 //BA.debugLineNum = 616;BA.debugLine="VerifyDeja(Sender,63)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (63));
 //BA.debugLineNum = 618;BA.debugLine="End Sub";
return "";
}
public static String _button64_click() throws Exception{
 //BA.debugLineNum = 621;BA.debugLine="Sub Button64_Click";
 //BA.debugLineNum = 622;BA.debugLine="VerifyDeja(Sender,64)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (64));
 //BA.debugLineNum = 624;BA.debugLine="End Sub";
return "";
}
public static String _button65_click() throws Exception{
 //BA.debugLineNum = 627;BA.debugLine="Sub Button65_Click";
 //BA.debugLineNum = 628;BA.debugLine="VerifyDeja(Sender,65)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (65));
 //BA.debugLineNum = 630;BA.debugLine="End Sub";
return "";
}
public static String _button66_click() throws Exception{
 //BA.debugLineNum = 633;BA.debugLine="Sub Button66_Click";
 //BA.debugLineNum = 634;BA.debugLine="VerifyDeja(Sender,66)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (66));
 //BA.debugLineNum = 636;BA.debugLine="End Sub";
return "";
}
public static String _button67_click() throws Exception{
 //BA.debugLineNum = 639;BA.debugLine="Sub Button67_Click";
 //BA.debugLineNum = 640;BA.debugLine="VerifyDeja(Sender,67)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (67));
 //BA.debugLineNum = 642;BA.debugLine="End Sub";
return "";
}
public static String _button68_click() throws Exception{
 //BA.debugLineNum = 645;BA.debugLine="Sub Button68_Click";
 //BA.debugLineNum = 646;BA.debugLine="VerifyDeja(Sender,68)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (68));
 //BA.debugLineNum = 648;BA.debugLine="End Sub";
return "";
}
public static String _button69_click() throws Exception{
 //BA.debugLineNum = 651;BA.debugLine="Sub Button69_Click";
 //BA.debugLineNum = 652;BA.debugLine="VerifyDeja(Sender,69)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (69));
 //BA.debugLineNum = 654;BA.debugLine="End Sub";
return "";
}
public static String _button7_click() throws Exception{
 //BA.debugLineNum = 183;BA.debugLine="Sub button7_Click";
 //BA.debugLineNum = 184;BA.debugLine="VerifyDeja(Sender,7)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (7));
 //BA.debugLineNum = 186;BA.debugLine="End Sub";
return "";
}
/**
 * 70 is the highest slot. The arrays have 71 entries, so 70 is the last valid index, and adding a
 * button 71 would need larger arrays in _globals and a larger loop in _activity_create.
 */
public static String _button70_click() throws Exception{
 //BA.debugLineNum = 657;BA.debugLine="Sub Button70_Click";
 //BA.debugLineNum = 658;BA.debugLine="VerifyDeja(Sender,70)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (70));
 //BA.debugLineNum = 660;BA.debugLine="End Sub";
return "";
}
public static String _button8_click() throws Exception{
 //BA.debugLineNum = 189;BA.debugLine="Sub button8_Click";
 //BA.debugLineNum = 190;BA.debugLine="VerifyDeja(Sender,8)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (8));
 //BA.debugLineNum = 192;BA.debugLine="End Sub";
return "";
}
public static String _button9_click() throws Exception{
 //BA.debugLineNum = 195;BA.debugLine="Sub button9_Click";
 //BA.debugLineNum = 196;BA.debugLine="VerifyDeja(Sender,9)";
_verifydeja((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),(int) (9));
 //BA.debugLineNum = 198;BA.debugLine="End Sub";
return "";
}
/**
 * Reads the typed note from LabelInput. If the trimmed text is non-empty, it overwrites the
 * current slot's name file with that one line in module1's code page, stores the note, sets
 * openbillmax to 0 and dosub to OPENBILLWRITENEW, and finishes. Otherwise it enables TimerReOpen,
 * which shows the entry view again 200 ms later. ShiftPressed is not used.
 */
public static String _customview1_closed(boolean _shiftpressed) throws Exception{
// The writer is initialized only in the non-empty branch. OpenOutput is called with append False,
// so any earlier content of the name file is replaced.
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _ttw = null;
String _l1 = "";
 //BA.debugLineNum = 516;BA.debugLine="Sub CustomView1_Closed(ShiftPressed As Boolean)";
 //BA.debugLineNum = 517;BA.debugLine="Dim ttw As TextWriter";
_ttw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
 //BA.debugLineNum = 518;BA.debugLine="Log(\"dialog  close\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6167444483","dialog  close",0);
 //BA.debugLineNum = 519;BA.debugLine="Dim l1 As String : l1=labelinput.Text";
_l1 = "";
// A note of only spaces trims to length 0 and counts as empty, so the entry view comes back. The
// untrimmed text is what gets written and stored. module1.lopenbill is cast to int to build the
// file name, so the slot set by retfo decides which file is written.
_l1 = mostCurrent._labelinput.getText();
 //BA.debugLineNum = 520;BA.debugLine="If l1.Trim.Length>0 Then ' copenbillnote=l1 cop";
if (_l1.trim().length()>0) { 
 //BA.debugLineNum = 521;BA.debugLine="ttw.intialize(File.OpenOutput (cpath,makecwname";
_ttw.Initialize2((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._module1._cpath,mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill)),anywheresoftware.b4a.keywords.Common.False).getObject()),mostCurrent._module1._ccodepage);
 //BA.debugLineNum = 522;BA.debugLine="ttw.writeline(l1)";
_ttw.WriteLine(_l1);
 //BA.debugLineNum = 523;BA.debugLine="ttw.Close";
_ttw.Close();
 //BA.debugLineNum = 524;BA.debugLine="module1.copenbillnote=l1";
mostCurrent._module1._copenbillnote = _l1;
 //BA.debugLineNum = 527;BA.debugLine="module1.Openbillmax=0";
mostCurrent._module1._openbillmax = 0;
 //BA.debugLineNum = 528;BA.debugLine="module1.dosub=\"OPENBILLWRITENEW\"";
mostCurrent._module1._dosub = "OPENBILLWRITENEW";
 //BA.debugLineNum = 529;BA.debugLine="Log(\"closed\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6167444493","closed",0);
 //BA.debugLineNum = 530;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 }else {
 //BA.debugLineNum = 532;BA.debugLine="TimerReOpen.Enabled=True";
_timerreopen.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 539;BA.debugLine="End Sub";
return "";
}
/**
 * Disables buttons 1 to 70 while the note entry is open, so a second slot cannot be picked before
 * CustomView1_Closed finishes the activity. bDel is left enabled.
 */
public static String _disableall() throws Exception{
 //BA.debugLineNum = 460;BA.debugLine="Sub DisableAll";
 //BA.debugLineNum = 461;BA.debugLine="button1.Enabled= False";
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 462;BA.debugLine="button2.Enabled= False";
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 463;BA.debugLine="button3.Enabled= False";
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 464;BA.debugLine="button4.Enabled= False";
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 465;BA.debugLine="button5.Enabled= False";
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 466;BA.debugLine="button6.Enabled= False";
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 467;BA.debugLine="button7.Enabled= False";
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 468;BA.debugLine="button8.Enabled= False";
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 469;BA.debugLine="button9.Enabled= False";
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 470;BA.debugLine="button10.Enabled= False";
mostCurrent._button10.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 471;BA.debugLine="button11.Enabled= False";
mostCurrent._button11.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 472;BA.debugLine="button12.Enabled= False";
mostCurrent._button12.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 473;BA.debugLine="button13.Enabled= False";
mostCurrent._button13.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 474;BA.debugLine="button14.Enabled= False";
mostCurrent._button14.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 475;BA.debugLine="button15.Enabled= False";
mostCurrent._button15.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 476;BA.debugLine="button16.Enabled= False";
mostCurrent._button16.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 477;BA.debugLine="button17.Enabled= False";
mostCurrent._button17.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 478;BA.debugLine="button18.Enabled= False";
mostCurrent._button18.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 479;BA.debugLine="button19.Enabled= False";
mostCurrent._button19.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 480;BA.debugLine="button20.Enabled= False";
mostCurrent._button20.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 481;BA.debugLine="button21.Enabled= False";
mostCurrent._button21.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 482;BA.debugLine="button22.Enabled= False";
mostCurrent._button22.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 483;BA.debugLine="button23.Enabled= False";
mostCurrent._button23.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 484;BA.debugLine="button24.Enabled= False";
mostCurrent._button24.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 485;BA.debugLine="button25.Enabled= False";
mostCurrent._button25.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 486;BA.debugLine="button26.Enabled= False";
mostCurrent._button26.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 487;BA.debugLine="button27.Enabled= False";
mostCurrent._button27.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 488;BA.debugLine="button28.Enabled= False";
mostCurrent._button28.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 489;BA.debugLine="button29.Enabled= False";
mostCurrent._button29.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 490;BA.debugLine="button30.Enabled= False";
mostCurrent._button30.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 491;BA.debugLine="button31.Enabled= False";
mostCurrent._button31.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 492;BA.debugLine="button32.Enabled= False";
mostCurrent._button32.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 493;BA.debugLine="button33.Enabled= False";
mostCurrent._button33.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 494;BA.debugLine="button34.Enabled= False";
mostCurrent._button34.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 495;BA.debugLine="button35.Enabled= False";
mostCurrent._button35.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 496;BA.debugLine="button36.Enabled= False";
mostCurrent._button36.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 497;BA.debugLine="button37.Enabled= False";
mostCurrent._button37.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 498;BA.debugLine="button38.Enabled= False";
mostCurrent._button38.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 499;BA.debugLine="button39.Enabled= False";
mostCurrent._button39.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 500;BA.debugLine="button40.Enabled= False";
mostCurrent._button40.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 501;BA.debugLine="button41.Enabled= False";
mostCurrent._button41.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 502;BA.debugLine="button42.Enabled= False";
mostCurrent._button42.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 503;BA.debugLine="button43.Enabled= False";
mostCurrent._button43.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 504;BA.debugLine="button44.Enabled= False";
mostCurrent._button44.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 505;BA.debugLine="button45.Enabled= False";
mostCurrent._button45.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 506;BA.debugLine="button46.Enabled= False";
mostCurrent._button46.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 507;BA.debugLine="button47.Enabled= False";
mostCurrent._button47.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 508;BA.debugLine="button48.Enabled= False";
mostCurrent._button48.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 509;BA.debugLine="button49.Enabled= False";
mostCurrent._button49.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 510;BA.debugLine="button50.Enabled= False";
mostCurrent._button50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 511;BA.debugLine="button51.Enabled= False";
mostCurrent._button51.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 512;BA.debugLine="button52.Enabled= False";
mostCurrent._button52.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 513;BA.debugLine="button53.Enabled= False";
mostCurrent._button53.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Buttons 54 to 70 are disabled in the same way. A button left out of this list would stay
// tappable during note entry.
mostCurrent._button54.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button55.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button56.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button57.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button58.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button59.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button61.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button62.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button63.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button64.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button65.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button66.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button67.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button68.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button69.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button70.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 514;BA.debugLine="End Sub";
return "";
}
/**
 * Allocates the five slot arrays with 71 entries, so slots 1 to 70 index directly. It also creates
 * fresh, empty wrappers for every view of the screen. The views are read or changed only after
 * _activity_create has loaded the layout.
 */
public static String _globals() throws Exception{
 //BA.debugLineNum = 100;BA.debugLine="Sub globals";
 //BA.debugLineNum = 104;BA.debugLine="Dim arrcwname(71),ArrCwNameText(71), MaxOrdre(71)";
_arrcwname = new boolean[71];
mostCurrent._arrcwnametext = new String[71];
// Filled with "" rather than left null, because VerifyDeja and LoadMain call trim() on Astatus
// entries, and this text array is handled the same way.
java.util.Arrays.fill(mostCurrent._arrcwnametext,"");
// A new int array starts at 0 and a new boolean array starts at false, so no fill is needed for
// MaxOrdre, ArrCwname or ArrCwWait.
_maxordre = new int[71];
mostCurrent._astatus = new String[71];
java.util.Arrays.fill(mostCurrent._astatus,"");
_arrcwait = new boolean[71];
mostCurrent._bdel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button17 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button18 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button19 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button22 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button23 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button24 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button25 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button26 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button27 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button28 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button29 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button30 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button31 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button32 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button33 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button34 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button35 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button36 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button37 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button38 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button39 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button40 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button41 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button42 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button43 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button44 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button45 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button46 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button47 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button48 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button49 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button50 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button51 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button52 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button53 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button54 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button55 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button56 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button57 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button58 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button59 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button60 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button61 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button62 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button63 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button64 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button65 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button66 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button67 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button68 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button69 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button70 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panellabelinput = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelinput = new anywheresoftware.b4a.objects.LabelWrapper();
// CustomView1 gets its own new instance each time, so retfo's settext and show2 act on the object
// created for the current screen.
mostCurrent._customview1 = new com.norvator.androkb();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 105;BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the label opens the entry view again, so the user can return to the note after leaving
 * it.
 */
public static String _labelinput_click() throws Exception{
 //BA.debugLineNum = 508;BA.debugLine="Sub LabelInput_Click";
 //BA.debugLineNum = 510;BA.debugLine="CustomView1.show2";
mostCurrent._customview1._show2();
 //BA.debugLineNum = 511;BA.debugLine="Log(\"labelinput\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6167575554","labelinput",0);
 //BA.debugLineNum = 512;BA.debugLine="End Sub";
return "";
}
/**
 * Calls LoadMain once per button, passing the button, its number, the name-file and wait-file
 * names from module1 for that number, and its Astatus entry. It must run after the loop in
 * _activity_create, because LoadMain reads ArrCwname and ArrCwWait for the same number.
 */
public static String _loadallbutton() throws Exception{
 //BA.debugLineNum = 199;BA.debugLine="Sub LoadAllButton";
 //BA.debugLineNum = 200;BA.debugLine="LoadMain(button1,1,module1.makecwname(1),modu";
_loadmain(mostCurrent._button1,(int) (1),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (1)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (1)),_astatus[(int) (1)]);
 //BA.debugLineNum = 201;BA.debugLine="LoadMain(button2,2,module1.makecwname(2),modu";
_loadmain(mostCurrent._button2,(int) (2),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (2)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (2)),_astatus[(int) (2)]);
 //BA.debugLineNum = 202;BA.debugLine="LoadMain(button3,3,module1.makecwname(3),modu";
_loadmain(mostCurrent._button3,(int) (3),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (3)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (3)),_astatus[(int) (3)]);
 //BA.debugLineNum = 203;BA.debugLine="LoadMain(button4,4,module1.makecwname(4),modu";
_loadmain(mostCurrent._button4,(int) (4),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (4)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (4)),_astatus[(int) (4)]);
 //BA.debugLineNum = 204;BA.debugLine="LoadMain(button5,5,module1.makecwname(5),modu";
_loadmain(mostCurrent._button5,(int) (5),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (5)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (5)),_astatus[(int) (5)]);
 //BA.debugLineNum = 205;BA.debugLine="LoadMain(button6,6,module1.makecwname(6),modu";
_loadmain(mostCurrent._button6,(int) (6),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (6)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (6)),_astatus[(int) (6)]);
 //BA.debugLineNum = 206;BA.debugLine="LoadMain(button7,7,module1.makecwname(7),modu";
_loadmain(mostCurrent._button7,(int) (7),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (7)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (7)),_astatus[(int) (7)]);
 //BA.debugLineNum = 207;BA.debugLine="LoadMain(button8,8,module1.makecwname(8),modu";
_loadmain(mostCurrent._button8,(int) (8),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (8)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (8)),_astatus[(int) (8)]);
 //BA.debugLineNum = 208;BA.debugLine="LoadMain(button9,9,module1.makecwname(9),modu";
_loadmain(mostCurrent._button9,(int) (9),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (9)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (9)),_astatus[(int) (9)]);
 //BA.debugLineNum = 209;BA.debugLine="LoadMain(button10,10,module1.makecwname(10),m";
_loadmain(mostCurrent._button10,(int) (10),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (10)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (10)),_astatus[(int) (10)]);
 //BA.debugLineNum = 210;BA.debugLine="LoadMain(button11,11,module1.makecwname(11),m";
_loadmain(mostCurrent._button11,(int) (11),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (11)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (11)),_astatus[(int) (11)]);
 //BA.debugLineNum = 211;BA.debugLine="LoadMain(button12,12,module1.makecwname(12),m";
_loadmain(mostCurrent._button12,(int) (12),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (12)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (12)),_astatus[(int) (12)]);
 //BA.debugLineNum = 212;BA.debugLine="LoadMain(button13,13,module1.makecwname(13),m";
_loadmain(mostCurrent._button13,(int) (13),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (13)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (13)),_astatus[(int) (13)]);
 //BA.debugLineNum = 213;BA.debugLine="LoadMain(button14,14,module1.makecwname(14),m";
_loadmain(mostCurrent._button14,(int) (14),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (14)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (14)),_astatus[(int) (14)]);
 //BA.debugLineNum = 214;BA.debugLine="LoadMain(button15,15,module1.makecwname(15),m";
_loadmain(mostCurrent._button15,(int) (15),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (15)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (15)),_astatus[(int) (15)]);
 //BA.debugLineNum = 215;BA.debugLine="LoadMain(button16,16,module1.makecwname(16),m";
_loadmain(mostCurrent._button16,(int) (16),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (16)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (16)),_astatus[(int) (16)]);
 //BA.debugLineNum = 216;BA.debugLine="LoadMain(button17,17,module1.makecwname(17),m";
_loadmain(mostCurrent._button17,(int) (17),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (17)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (17)),_astatus[(int) (17)]);
 //BA.debugLineNum = 217;BA.debugLine="LoadMain(button18,18,module1.makecwname(18),m";
_loadmain(mostCurrent._button18,(int) (18),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (18)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (18)),_astatus[(int) (18)]);
 //BA.debugLineNum = 218;BA.debugLine="LoadMain(button19,19,module1.makecwname(19),m";
_loadmain(mostCurrent._button19,(int) (19),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (19)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (19)),_astatus[(int) (19)]);
 //BA.debugLineNum = 220;BA.debugLine="LoadMain(button20,20,module1.makecwname(20),m";
_loadmain(mostCurrent._button20,(int) (20),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (20)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (20)),_astatus[(int) (20)]);
 //BA.debugLineNum = 221;BA.debugLine="LoadMain(button21,21,module1.makecwname(21),m";
_loadmain(mostCurrent._button21,(int) (21),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (21)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (21)),_astatus[(int) (21)]);
 //BA.debugLineNum = 222;BA.debugLine="LoadMain(button22,22,module1.makecwname(22),m";
_loadmain(mostCurrent._button22,(int) (22),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (22)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (22)),_astatus[(int) (22)]);
 //BA.debugLineNum = 223;BA.debugLine="LoadMain(button23,23,module1.makecwname(23),m";
_loadmain(mostCurrent._button23,(int) (23),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (23)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (23)),_astatus[(int) (23)]);
 //BA.debugLineNum = 224;BA.debugLine="LoadMain(button24,24,module1.makecwname(24),m";
_loadmain(mostCurrent._button24,(int) (24),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (24)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (24)),_astatus[(int) (24)]);
 //BA.debugLineNum = 225;BA.debugLine="LoadMain(button25,25,module1.makecwname(25),m";
_loadmain(mostCurrent._button25,(int) (25),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (25)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (25)),_astatus[(int) (25)]);
 //BA.debugLineNum = 226;BA.debugLine="LoadMain(button26,26,module1.makecwname(26),m";
_loadmain(mostCurrent._button26,(int) (26),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (26)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (26)),_astatus[(int) (26)]);
 //BA.debugLineNum = 227;BA.debugLine="LoadMain(button27,27,module1.makecwname(27),m";
_loadmain(mostCurrent._button27,(int) (27),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (27)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (27)),_astatus[(int) (27)]);
 //BA.debugLineNum = 228;BA.debugLine="LoadMain(button28,28,module1.makecwname(28),m";
_loadmain(mostCurrent._button28,(int) (28),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (28)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (28)),_astatus[(int) (28)]);
 //BA.debugLineNum = 229;BA.debugLine="LoadMain(button29,29,module1.makecwname(29),m";
_loadmain(mostCurrent._button29,(int) (29),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (29)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (29)),_astatus[(int) (29)]);
 //BA.debugLineNum = 230;BA.debugLine="LoadMain(button30,30,module1.makecwname(30),m";
_loadmain(mostCurrent._button30,(int) (30),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (30)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (30)),_astatus[(int) (30)]);
 //BA.debugLineNum = 231;BA.debugLine="LoadMain(button31,31,module1.makecwname(31),m";
_loadmain(mostCurrent._button31,(int) (31),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (31)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (31)),_astatus[(int) (31)]);
 //BA.debugLineNum = 232;BA.debugLine="LoadMain(button32,32,module1.makecwname(32),m";
_loadmain(mostCurrent._button32,(int) (32),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (32)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (32)),_astatus[(int) (32)]);
 //BA.debugLineNum = 233;BA.debugLine="LoadMain(button33,33,module1.makecwname(33),m";
_loadmain(mostCurrent._button33,(int) (33),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (33)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (33)),_astatus[(int) (33)]);
 //BA.debugLineNum = 234;BA.debugLine="LoadMain(button34,34,module1.makecwname(34),m";
_loadmain(mostCurrent._button34,(int) (34),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (34)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (34)),_astatus[(int) (34)]);
 //BA.debugLineNum = 249;BA.debugLine="LoadMain(button35,35,module1.makecwname(35),m";
_loadmain(mostCurrent._button35,(int) (35),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (35)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (35)),_astatus[(int) (35)]);
 //BA.debugLineNum = 250;BA.debugLine="LoadMain(button36,36,module1.makecwname(36),m";
_loadmain(mostCurrent._button36,(int) (36),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (36)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (36)),_astatus[(int) (36)]);
 //BA.debugLineNum = 251;BA.debugLine="LoadMain(button37,37,module1.makecwname(37),m";
_loadmain(mostCurrent._button37,(int) (37),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (37)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (37)),_astatus[(int) (37)]);
 //BA.debugLineNum = 252;BA.debugLine="LoadMain(button38,38,module1.makecwname(38),m";
_loadmain(mostCurrent._button38,(int) (38),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (38)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (38)),_astatus[(int) (38)]);
 //BA.debugLineNum = 253;BA.debugLine="LoadMain(button39,39,module1.makecwname(39),m";
_loadmain(mostCurrent._button39,(int) (39),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (39)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (39)),_astatus[(int) (39)]);
 //BA.debugLineNum = 254;BA.debugLine="LoadMain(button40,40,module1.makecwname(40),m";
_loadmain(mostCurrent._button40,(int) (40),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (40)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (40)),_astatus[(int) (40)]);
 //BA.debugLineNum = 255;BA.debugLine="LoadMain(button41,41,module1.makecwname(41),m";
_loadmain(mostCurrent._button41,(int) (41),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (41)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (41)),_astatus[(int) (41)]);
 //BA.debugLineNum = 256;BA.debugLine="LoadMain(button42,42,module1.makecwname(42),m";
_loadmain(mostCurrent._button42,(int) (42),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (42)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (42)),_astatus[(int) (42)]);
 //BA.debugLineNum = 257;BA.debugLine="LoadMain(button43,43,module1.makecwname(43),m";
_loadmain(mostCurrent._button43,(int) (43),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (43)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (43)),_astatus[(int) (43)]);
 //BA.debugLineNum = 258;BA.debugLine="LoadMain(button44,44,module1.makecwname(44),m";
_loadmain(mostCurrent._button44,(int) (44),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (44)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (44)),_astatus[(int) (44)]);
 //BA.debugLineNum = 259;BA.debugLine="LoadMain(button45,45,module1.makecwname(45),m";
_loadmain(mostCurrent._button45,(int) (45),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (45)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (45)),_astatus[(int) (45)]);
 //BA.debugLineNum = 260;BA.debugLine="LoadMain(button46,46,module1.makecwname(46),m";
_loadmain(mostCurrent._button46,(int) (46),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (46)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (46)),_astatus[(int) (46)]);
 //BA.debugLineNum = 261;BA.debugLine="LoadMain(button47,47,module1.makecwname(47),m";
_loadmain(mostCurrent._button47,(int) (47),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (47)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (47)),_astatus[(int) (47)]);
 //BA.debugLineNum = 262;BA.debugLine="LoadMain(button48,48,module1.makecwname(48),m";
_loadmain(mostCurrent._button48,(int) (48),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (48)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (48)),_astatus[(int) (48)]);
 //BA.debugLineNum = 263;BA.debugLine="LoadMain(button49,49,module1.makecwname(49),m";
_loadmain(mostCurrent._button49,(int) (49),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (49)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (49)),_astatus[(int) (49)]);
 //BA.debugLineNum = 264;BA.debugLine="LoadMain(button50,50,module1.makecwname(50),m";
_loadmain(mostCurrent._button50,(int) (50),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (50)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (50)),_astatus[(int) (50)]);
 //BA.debugLineNum = 265;BA.debugLine="LoadMain(button51,51,module1.makecwname(51),m";
_loadmain(mostCurrent._button51,(int) (51),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (51)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (51)),_astatus[(int) (51)]);
 //BA.debugLineNum = 266;BA.debugLine="LoadMain(button52,52,module1.makecwname(52),m";
_loadmain(mostCurrent._button52,(int) (52),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (52)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (52)),_astatus[(int) (52)]);
 //BA.debugLineNum = 267;BA.debugLine="LoadMain(button53,53,module1.makecwname(53),m";
_loadmain(mostCurrent._button53,(int) (53),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (53)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (53)),_astatus[(int) (53)]);
 //BA.debugLineNum = 268;BA.debugLine="LoadMain(button54,54,module1.makecwname(54),m";
_loadmain(mostCurrent._button54,(int) (54),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (54)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (54)),_astatus[(int) (54)]);
 //BA.debugLineNum = 269;BA.debugLine="LoadMain(button55,55,module1.makecwname(55),m";
_loadmain(mostCurrent._button55,(int) (55),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (55)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (55)),_astatus[(int) (55)]);
 //BA.debugLineNum = 270;BA.debugLine="LoadMain(button56,56,module1.makecwname(56),m";
_loadmain(mostCurrent._button56,(int) (56),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (56)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (56)),_astatus[(int) (56)]);
 //BA.debugLineNum = 271;BA.debugLine="LoadMain(button57,57,module1.makecwname(57),m";
_loadmain(mostCurrent._button57,(int) (57),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (57)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (57)),_astatus[(int) (57)]);
 //BA.debugLineNum = 272;BA.debugLine="LoadMain(button58,58,module1.makecwname(58),m";
_loadmain(mostCurrent._button58,(int) (58),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (58)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (58)),_astatus[(int) (58)]);
 //BA.debugLineNum = 274;BA.debugLine="LoadMain(button59,59,module1.makecwname(59),m";
_loadmain(mostCurrent._button59,(int) (59),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (59)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (59)),_astatus[(int) (59)]);
 //BA.debugLineNum = 275;BA.debugLine="LoadMain(button60,60,module1.makecwname(60),m";
_loadmain(mostCurrent._button60,(int) (60),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (60)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (60)),_astatus[(int) (60)]);
 //BA.debugLineNum = 276;BA.debugLine="LoadMain(button61,61,module1.makecwname(61),m";
_loadmain(mostCurrent._button61,(int) (61),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (61)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (61)),_astatus[(int) (61)]);
 //BA.debugLineNum = 277;BA.debugLine="LoadMain(button62,62,module1.makecwname(62),m";
_loadmain(mostCurrent._button62,(int) (62),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (62)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (62)),_astatus[(int) (62)]);
 //BA.debugLineNum = 278;BA.debugLine="LoadMain(button63,63,module1.makecwname(63),m";
_loadmain(mostCurrent._button63,(int) (63),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (63)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (63)),_astatus[(int) (63)]);
 //BA.debugLineNum = 279;BA.debugLine="LoadMain(button64,64,module1.makecwname(64),m";
_loadmain(mostCurrent._button64,(int) (64),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (64)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (64)),_astatus[(int) (64)]);
 //BA.debugLineNum = 280;BA.debugLine="LoadMain(button65,65,module1.makecwname(65),m";
_loadmain(mostCurrent._button65,(int) (65),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (65)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (65)),_astatus[(int) (65)]);
 //BA.debugLineNum = 281;BA.debugLine="LoadMain(button66,66,module1.makecwname(66),m";
_loadmain(mostCurrent._button66,(int) (66),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (66)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (66)),_astatus[(int) (66)]);
 //BA.debugLineNum = 282;BA.debugLine="LoadMain(button67,67,module1.makecwname(67),m";
_loadmain(mostCurrent._button67,(int) (67),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (67)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (67)),_astatus[(int) (67)]);
 //BA.debugLineNum = 283;BA.debugLine="LoadMain(button68,68,module1.makecwname(68),m";
_loadmain(mostCurrent._button68,(int) (68),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (68)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (68)),_astatus[(int) (68)]);
 //BA.debugLineNum = 284;BA.debugLine="LoadMain(button69,69,module1.makecwname(69),m";
_loadmain(mostCurrent._button69,(int) (69),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (69)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (69)),_astatus[(int) (69)]);
 //BA.debugLineNum = 286;BA.debugLine="LoadMain(button70,70,module1.makecwname(70),m";
_loadmain(mostCurrent._button70,(int) (70),mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (70)),mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (70)),_astatus[(int) (70)]);
 //BA.debugLineNum = 287;BA.debugLine="End Sub";
return "";
}
/**
 * Gives the button module1's black background and white text. When the slot has a name file but no
 * wait file and module1.lopenbill is 0, it deletes that name file under cpath. It then builds a
 * two-line label, and when both files exist it reads the first line of the name file and joins it
 * after the two-digit number. Finally it sets the Tag to the two-digit number, the text to the
 * built label, and makes the button visible.
 */
public static String _loadmain(anywheresoftware.b4a.objects.ButtonWrapper _bsender,int _nw,String _nwfile,String _nwwaitfile,String _nwtt) throws Exception{
// Example: if module1.retscrsize times the button height is 40, fsize is 20 and fs is 40, so the
// number is drawn at size 12 (fs*0.3) and the second line at 20. The int casts drop fractions, so
// 41 gives an fsize of 20.
int _fsize = 0;
int _fs = 0;
// The reader is used only when both files exist, and it reads one line of the name file with
// module1's code page before it is closed.
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _ttr = null;
// Each Typeface and Size call opens a style. Pop closes the last one and PopAll closes the rest,
// so the calls must stay balanced for the text to render.
anywheresoftware.b4a.objects.CSBuilder _b = null;
// Starts empty and is assigned only when both the name file and the wait file exist.
String _l = "";
 //BA.debugLineNum = 346;BA.debugLine="Sub LoadMain (bsender As Button,nw As Int,nwfile A";
 //BA.debugLineNum = 347;BA.debugLine="Dim fsize As Int =(module1.retscrsize*bsender.Heig";
_fsize = (int) ((mostCurrent._module1._retscrsize*_bsender.getHeight()*0.5));
 //BA.debugLineNum = 350;BA.debugLine="Dim fs As Int = module1.retscrsize*bsender.Height";
_fs = (int) ((mostCurrent._module1._retscrsize*_bsender.getHeight()));
 //BA.debugLineNum = 352;BA.debugLine="Dim ttr As TextReader";
_ttr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
 //BA.debugLineNum = 355;BA.debugLine="bsender.Background= module1.makecdblack   ' btab";
_bsender.setBackground(mostCurrent._module1._makecdblack(mostCurrent.activityBA).getObject());
 //BA.debugLineNum = 356;BA.debugLine="bsender.TextColor=Colors.White";
_bsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 358;BA.debugLine="If ArrCwname(nw) And ArrCwWait(nw)=False Then";
if (_arrcwname[_nw] && _arrcwait[_nw]==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 359;BA.debugLine="If module1.lopenbill=0 Then";
if (mostCurrent._module1._lopenbill==0) { 
 //BA.debugLineNum = 360;BA.debugLine="File.Delete (cpath,nwfile)";
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._module1._cpath,_nwfile);
 };
 };
 //BA.debugLineNum = 364;BA.debugLine="Dim b As StringBuilder : b.Initialize";
_b = new anywheresoftware.b4a.objects.CSBuilder();
// Both branches print the two-digit slot number, 7 as "07", then a newline. The second line is
// Chr(0) when the slot has no wait file and an empty Astatus entry, and Chr(0xf15c) in the
// FontAwesome typeface otherwise.
_b.Initialize();
 //BA.debugLineNum = 365;BA.debugLine="If ArrCwWait(nw)=False And Astatus(nw).trim.Lengt";
if (_arrcwait[_nw]==anywheresoftware.b4a.keywords.Common.False && _astatus[_nw].trim().length()<=0) { 
 //BA.debugLineNum = 366;BA.debugLine="b.Typeface (Typeface.FONTAWESOME).Size(fs*0.3).Ap";
_b.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) ((_fs*0.3))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_nw,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))).Size(_fsize).Append(BA.ObjectToCharSequence(("\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))))).Pop().PopAll();
 }else {
 //BA.debugLineNum = 368;BA.debugLine="b.Typeface (Typeface.FONTAWESOME).Size(fs*0.3).Ap";
_b.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size((int) ((_fs*0.3))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_nw,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))).Size(_fsize).Append(BA.ObjectToCharSequence(("\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf15c)))))).Pop().PopAll();
 };
 //BA.debugLineNum = 371;BA.debugLine="Dim l As String";
_l = "";
 //BA.debugLineNum = 373;BA.debugLine="If ArrCwname(nw) And ArrCwWait(nw) Then 'ArrCwWai";
if (_arrcwname[_nw] && _arrcwait[_nw]) {
 //BA.debugLineNum = 375;BA.debugLine="ttr.Initialize2(File.OpenInput(cpath,nwfile),cco";
_ttr.Initialize2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(mostCurrent._module1._cpath,_nwfile).getObject()),mostCurrent._module1._ccodepage);
 //BA.debugLineNum = 376;BA.debugLine="l=ttr.readline";
_l = _ttr.ReadLine();
 //BA.debugLineNum = 377;BA.debugLine="ttr.Close";
_ttr.Close();
 //BA.debugLineNum = 378;BA.debugLine="l=NumberFormat2(nw,2,0,0,False) & CRLF & l.trim";
_l = anywheresoftware.b4a.keywords.Common.NumberFormat2(_nw,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.CRLF+_l.trim();
 };
 //BA.debugLineNum = 381;BA.debugLine="bsender.Tag=NumberFormat2(nw,2,0,0,False)";
_bsender.setTag((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_nw,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 //BA.debugLineNum = 382;BA.debugLine="bsender.Text= b";
_bsender.setText(BA.ObjectToCharSequence(_b.getObject()));
 //BA.debugLineNum = 383;BA.debugLine="bsender.Visible=True 'init en wifi";
_bsender.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 384;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the timer once per process. It is static, so it survives activity recreation, and each
 * _activity_create initializes it again.
 */
public static String _process_globals() throws Exception{
 //BA.debugLineNum = 102;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 103;BA.debugLine="Dim TimerReOpen As Timer";
_timerreopen = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 106;BA.debugLine="End Sub";
return "";
}
/**
 * Acts only when module1.lopenbill is 0; otherwise neither branch runs and the tap does nothing.
 * It then stores the tapped slot in lopenbill. With a zero total from module1.fact, a slot without
 * a wait file gets OPENBILLCLEAR and any other gets OPENBILLGETOLD. With a non-zero total, a slot
 * that already has a name file gets OPENBILLWRITENEWAPPEND. A slot without one either opens the
 * note entry, when forceasknote is set, or writes a default note and gets OPENBILLWRITENEW.
 */
public static String _retfo(anywheresoftware.b4a.objects.ButtonWrapper _sender) throws Exception{
// Opened only on the path that writes a default note without asking the user.
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer1 = null;
InputDialog _pe = null;
// The Tag is the two-digit string set by LoadMain, so "07" becomes 7.0. module1.lopenbill holds
// this value and is cast back to int for each array index and file name.
double _res = 0;
// Default note made of string 1750, a colon and the slot number. It is used only when
// module1.forceasknote is false.
String _l1 = "";
 //BA.debugLineNum = 401;BA.debugLine="Sub retfo(Sender As button)";
 //BA.debugLineNum = 404;BA.debugLine="Dim writer1 as TextWriter";
_writer1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
 //BA.debugLineNum = 408;BA.debugLine="Dim pe As InputDialog";
_pe = new InputDialog();
 //BA.debugLineNum = 409;BA.debugLine="pe.InputType=1";
_pe.setInputType((int) (1));
 //BA.debugLineNum = 411;BA.debugLine="Dim res As Double= Sender.Tag";
_res = (double)(BA.ObjectToNumber(_sender.getTag()));
 //BA.debugLineNum = 413;BA.debugLine="If module1.lopenbill=0 And  fact.getgtotal=0 The";
if (mostCurrent._module1._lopenbill==0 && mostCurrent._module1._fact._getgtotal()==0) { 
 //BA.debugLineNum = 414;BA.debugLine="module1.lopenbill=res";
mostCurrent._module1._lopenbill = _res;
 //BA.debugLineNum = 415;BA.debugLine="If ArrcWait(module1.lopenbill)=False Then 'la c";
if (_arrcwait[(int) (mostCurrent._module1._lopenbill)]==anywheresoftware.b4a.keywords.Common.False) { 
// No wait file for this slot: the slot's counter goes to openbillmax and the action becomes
// OPENBILLCLEAR, without setting openbillcustinfo. Example: a tap on button 12 right after
// _activity_create gives openbillmax 0.
mostCurrent._module1._openbillmax = _maxordre[(int) (mostCurrent._module1._lopenbill)];
mostCurrent._module1._dosub = "OPENBILLCLEAR";
mostCurrent._activity.Finish();
// Returning here stops the OPENBILLGETOLD assignments below from replacing dosub after Finish has
// been requested.
if (true) return "";
 };
 //BA.debugLineNum = 416;BA.debugLine="module1.openbillcustinfo=gltext2(1598)&sender.t";
mostCurrent._module1._openbillcustinfo = mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1598))+_sender.getText().replace("\n"," ");
 //BA.debugLineNum = 417;BA.debugLine="module1.openbillmax=MaxOrdre(module1.lopenbill)";
mostCurrent._module1._openbillmax = _maxordre[(int) (mostCurrent._module1._lopenbill)];
 //BA.debugLineNum = 418;BA.debugLine="module1.dosub=\"OPENBILLGETOLD\" ' recupere ol sa";
mostCurrent._module1._dosub = "OPENBILLGETOLD";
 //BA.debugLineNum = 419;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
// This return also skips the second test, which is false at this point anyway because lopenbill
// now holds the tapped slot number.
if (true) return "";
 };
 //BA.debugLineNum = 427;BA.debugLine="If module1.lopenbill=0 And fact.getgtotal<>0 Then";
if (mostCurrent._module1._lopenbill==0 && mostCurrent._module1._fact._getgtotal()!=0) { 
 //BA.debugLineNum = 428;BA.debugLine="module1.lopenbill=res";
mostCurrent._module1._lopenbill = _res;
 //BA.debugLineNum = 429;BA.debugLine="If ArrCwname(module1.lopenbill)=False Then";
if (_arrcwname[(int) (mostCurrent._module1._lopenbill)]==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 430;BA.debugLine="Log(\"ici\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6162660411","ici",0);
 //BA.debugLineNum = 431;BA.debugLine="If module1.forceasknote Then";
if (mostCurrent._module1._forceasknote) { 
 //BA.debugLineNum = 432;BA.debugLine="CustomView1.settext(labelinput)";
mostCurrent._customview1._settext(mostCurrent._labelinput);
 //BA.debugLineNum = 433;BA.debugLine="DisableAll";
_disableall();
 //BA.debugLineNum = 434;BA.debugLine="PanelLabelinput.Visible=True 'ttr.Close";
mostCurrent._panellabelinput.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 435;BA.debugLine="CustomView1.show2";
mostCurrent._customview1._show2();
 }else {
 //BA.debugLineNum = 437;BA.debugLine="Log(\"la\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6162660427","la",0);
 //BA.debugLineNum = 438;BA.debugLine="Dim l1 As String=gltext2(1750)&\":\"&module1.lop";
_l1 = mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1750))+":"+BA.NumberToString(mostCurrent._module1._lopenbill);
 //BA.debugLineNum = 439;BA.debugLine="writer1.Initialize2(File.OpenOutput (cpath,makec";
_writer1.Initialize2((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._module1._cpath,mostCurrent._module1._makecwname(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill)),anywheresoftware.b4a.keywords.Common.False).getObject()),mostCurrent._module1._ccodepage);
 //BA.debugLineNum = 440;BA.debugLine="writer1.WriteLine(l1)";
_writer1.WriteLine(_l1);
 //BA.debugLineNum = 441;BA.debugLine="writer1.Close";
_writer1.Close();
 //BA.debugLineNum = 442;BA.debugLine="module1.copenbillnote=l1";
mostCurrent._module1._copenbillnote = _l1;
 //BA.debugLineNum = 443;BA.debugLine="module1.Openbillmax=0";
mostCurrent._module1._openbillmax = 0;
 //BA.debugLineNum = 444;BA.debugLine="module1.dosub=\"OPENBILLWRITENEW\"";
mostCurrent._module1._dosub = "OPENBILLWRITENEW";
 //BA.debugLineNum = 445;BA.debugLine="Log(\"write new\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6162660437","write new",0);
 //BA.debugLineNum = 446;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 };
 }else {
 //BA.debugLineNum = 450;BA.debugLine="Log(\"not force\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6162660442","not force",0);
 //BA.debugLineNum = 451;BA.debugLine="module1.openbillmax=MaxOrdre(module1.lopenbill)";
mostCurrent._module1._openbillmax = _maxordre[(int) (mostCurrent._module1._lopenbill)];
 //BA.debugLineNum = 452;BA.debugLine="module1.dosub=\"OPENBILLWRITENEWAPPEND\"";
mostCurrent._module1._dosub = "OPENBILLWRITENEWAPPEND";
 //BA.debugLineNum = 453;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 };
 };
 //BA.debugLineNum = 458;BA.debugLine="End Sub";
return "";
}
/**
 * Sizes bDel's text as its height times module1.retscrsize, and sets Label1 from string 1916 and
 * Label2 to empty. The sizes are only meaningful after the layout has given bDel its height.
 */
public static String _setlabel() throws Exception{
 //BA.debugLineNum = 152;BA.debugLine="Sub setLabel";
 //BA.debugLineNum = 154;BA.debugLine="bDel.TextSize=bDel.Height*module1.retscrsize";
mostCurrent._bdel.setTextSize((float) (mostCurrent._bdel.getHeight()*mostCurrent._module1._retscrsize));
 //BA.debugLineNum = 155;BA.debugLine="Label1.Text=module1.gltext2(1916)";
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1916))));
 //BA.debugLineNum = 156;BA.debugLine="Label2.Text=\"\"";
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 158;BA.debugLine="End Sub";
return "";
}
/**
 * The timer is disabled first, so each enable from CustomView1_Closed produces a single tick that
 * shows the entry view again 200 ms later.
 */
public static String _timerreopen_tick() throws Exception{
 //BA.debugLineNum = 544;BA.debugLine="Sub TimerReOpen_Tick";
 //BA.debugLineNum = 545;BA.debugLine="TimerReOpen.Enabled=False";
_timerreopen.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 546;BA.debugLine="CustomView1.show2";
mostCurrent._customview1._show2();
 //BA.debugLineNum = 547;BA.debugLine="End Sub";
return "";
}
/**
 * An empty or whitespace-only Astatus entry, or one equal to module1.station written as a number
 * string, lets the tap go on to retfo. Any other value shows a message built from strings 1626,
 * 1551 and 1923 plus the entry, and stops. Example: with Astatus(5) equal to "3" and station 3,
 * the strings match and slot 5 opens. With station 4, the message is shown instead.
 */
public static String _verifydeja(anywheresoftware.b4a.objects.ButtonWrapper _sender,int _nw) throws Exception{
 //BA.debugLineNum = 388;BA.debugLine="Sub VerifyDeja(Sender As button,nw As Int)";
 //BA.debugLineNum = 390;BA.debugLine="If Astatus(nw).trim.Length <> 0 Then  'And Astatu";
if (_astatus[_nw].trim().length()!=0) { 
 //BA.debugLineNum = 391;BA.debugLine="If Astatus(nw) <> module1.station Then";
if (_astatus[_nw].equals(BA.NumberToString(mostCurrent._module1._station))==false) { 
 //BA.debugLineNum = 392;BA.debugLine="module1.dispmess(gltext2(1626),gltext2(1551),glt";
mostCurrent._module1._dispmess(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1626)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1551)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1923))+" "+_astatus[_nw]);
 //BA.debugLineNum = 393;BA.debugLine="Return";
if (true) return "";
 };
 };
 //BA.debugLineNum = 397;BA.debugLine="Retfo(sender)";
_retfo(_sender);
 //BA.debugLineNum = 399;BA.debugLine="End Sub";
return "";
}
}
