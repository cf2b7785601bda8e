/*
 * Runs a three-column slot-machine screen whose nine buttons show product descriptions read from
 * the produit table, wrapped in the activity lifecycle code that forwards Android callbacks to
 * processBA as named events. onCreate waits for the first layout, and afterFirstLayout then raises
 * globals, activity_create and activity_resume in that order. The Go button draws random slot
 * indexes and starts three timers that shift each column down one button per tick at different
 * speeds. The third column's last tick, or the Stop button, compares the middle row; on a match it
 * stores the prize in module1 fields and closes the screen. Static arrays, counters and timers
 * hold the shared state, and every static sub reaches views through mostCurrent, which must point
 * at the live instance.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class gamesfree extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs use; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set, so code running while the screen is paused sees null.
	 */
	public static gamesfree mostCurrent;
	/**
	 * True once WaitForLayout has handed off to afterFirstLayout; reset to false in each onCreate
	 * so a new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag to activity_create; it is true only for the first create in the
	 * process and decides whether the timers are initialized.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built once in the first onCreate and reused by later instances; the
	 * timers and all raised events are bound to it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * when it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists, looked up on the first key event; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * In each group of three buttons, content moves from the first to the third on every tick: 1 to 3
 * form column one, 4 to 6 column two, 7 to 9 column three, and 2, 5 and 8 form the middle row that
 * decides a prize.
 */
public ButtonWrapper _buttonstop = null;
public ButtonWrapper _buttongo = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _button5 = null;
public ButtonWrapper _button6 = null;
public ButtonWrapper _button7 = null;
public ButtonWrapper _button8 = null;
public ButtonWrapper _button9 = null;
/**
 * Static, so they outlive an instance: timer1 to timer3 drive the three columns and timerfinish
 * closes the screen after a round.
 */
public static Timer _timer1 = null;
public static Timer _timer2 = null;
public static Timer _timer3 = null;
public static Timer _timerfinish = null;
/**
 * Per-column tick counters; buttongo sets each to 1 and a column stops re-arming its timer once
 * the counter reaches 20, which is after 19 ticks.
 */
public static long _cnt1 = 0L;
public static long _cnt2 = 0L;
public static long _cnt3 = 0L;
/**
 * Backgrounds chosen by _setdebut from a slot index; most of the "2" variants use darker RGB
 * values than their plain counterparts.
 */
public ColorDrawable _mbbleu = null;
public ColorDrawable _mbred = null;
public ColorDrawable _mbwhite = null;
public ColorDrawable _mbgreen = null;
public ColorDrawable _mbyellow = null;
public ColorDrawable _mborange = null;
public ColorDrawable _mbpurple = null;
public ColorDrawable _mbbleu2 = null;
public ColorDrawable _mbred2 = null;
public ColorDrawable _mbwhite2 = null;
public ColorDrawable _mbgreen2 = null;
public ColorDrawable _mbyellow2 = null;
public ColorDrawable _mborange2 = null;
public ColorDrawable _mbpurple2 = null;
/**
 * Has 19 slots, but only entries 0 to 15 are filled, each a 45-character record with the
 * description in chars 0 to 29 and the product code in chars 30 to 44.
 */
public static String[] _bdesc = null;
/**
 * Each column's sequence of 16 slot indexes, stored as strings from _crrnd; a value from 0 to 15
 * is used both as a _bdesc index and as a colour index for _setdebut.
 */
public static String[] _barray1 = null;
public static String[] _barray2 = null;
public static String[] _barray3 = null;
/**
 * Each column's next read position in _bdesc and its barray; it advances by one per tick and wraps
 * from 15 back to 0.
 */
public static int _col1current1 = 0;
public static int _col1current2 = 0;
public static int _col1current3 = 0;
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
public bougeritem _bougeritem = null;
public charts _charts = null;
public client _client = null;
public dbutils _dbutils = null;
public divfact _divfact = null;
public edit _edit = null;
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
 * Polls until the layout has been measured, then hands off to afterFirstLayout a single time.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// Skips a run after the hand-off already happened or when no instance is current.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
        // A width of 0 means the layout is not measured yet, so the check is re-posted every 5 ms
        // instead of blocking the UI thread.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured height and width into the layout params before creation continues.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA; a later one instead finishes
        // the old instance held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.gamesfree");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gamesfree).");
				p.finish();
			}
		}
        // processBA stays paused until afterFirstLayout clears the flag after activity_create has
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts window features requested before setContentView, so the title and
		// fullscreen settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The shared activity reference stays empty until afterFirstLayout has built the new
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity-level BA and registers it weakly in sharedProcessBA, then runs global
	 * setup, activity_create and activity_resume; the mostCurrent checks stop an instance that
	 * another one replaced in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new anywheresoftware.b4a.BA(this, layout, processBA, "com.norvator", "com.norvator.gamesfree");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first create, then CREATE gets the objects it
        // needs and _activity is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.gamesfree", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		    _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and activity globals second, so activity_create sees freshly
        // built wrappers and arrays.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gamesfree) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later creates skip the first-time block.
		isFirst = false;
		// activity_create may have replaced or finished this instance, so resume is raised only if
		// it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gamesfree) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when the app handles
            // activity_actionbarhomeclick; exceptions are printed, not thrown.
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
		// Returning false tells Android there is no menu to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar, through
                    // reflection because the method needs API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// A click raises the lowercased event name plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // use the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the app defines the sub.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return gamesfree.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and activity_keypress runs
            // afterwards from a posted HandleKeyDelayed; a false result there still finishes the
            // activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys get the event result synchronously; false falls through to Android's
                // default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress; null or true counts as consumed. A false result for the back
		 * key finishes the activity and still returns true, while false for any other key returns
		 * false.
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
		if (onKeyUpSubExist) {
			// Same rule as key press: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if create never completed or if another instance has taken over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (gamesfree) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (gamesfree) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to the handler; ResumeMessage drops it if another instance has
        	// become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
			gamesfree mc = mostCurrent;
			// Drops the message when its activity was collected or is no longer current.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gamesfree) Resume **");
		    // Rechecked after the pause flag is cleared, before activity_resume is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; hooks then receive only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is Android's
        // PERMISSION_GRANTED and is passed as a boolean.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown as a RuntimeException, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the gamesfree layout, sets the colours of the 14 drawables, initializes the timers on the
 * first run, fills _bdesc from produit and shows entries 0 to 8 on the nine buttons with colour
 * indexes 1 to 9.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
mostCurrent._activity.LoadLayout("gamesfree",mostCurrent.activityBA);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Each drawable gets a solid colour with corner radius 0; they exist because _globals created them
// before this event.
mostCurrent._mbbleu.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Blue,(int) (0));
mostCurrent._mbred.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (0));
mostCurrent._mbwhite.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (0));
mostCurrent._mbgreen.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Green,(int) (0));
mostCurrent._mbyellow.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0));
mostCurrent._mborange.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (99),(int) (34)),(int) (0));
mostCurrent._mbpurple.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Magenta,(int) (0));
mostCurrent._mbbleu2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128)),(int) (0));
mostCurrent._mbred2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (0),(int) (0)),(int) (0));
mostCurrent._mbwhite2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (0));
mostCurrent._mbgreen2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0)),(int) (0));
mostCurrent._mbyellow2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0));
mostCurrent._mborange2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (99),(int) (34)),(int) (0));
mostCurrent._mbpurple2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Magenta,(int) (0));
// The timers are static, so they are initialized once per process; at 100, 200 and 300 ms the
// columns spin progressively slower, and timerfinish fires 3 s after it is enabled.
if (_firsttime) { 
_timer1.Initialize(processBA,"timer1",(long) (100));
_timer2.Initialize(processBA,"timer2",(long) (200));
_timer3.Initialize(processBA,"timer3",(long) (300));
_timerfinish.Initialize(processBA,"timerfinish",(long) (3000));
_col1current1 = (int) (0);
_col1current2 = (int) (0);
_col1current3 = (int) (0);
 };
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the description and code of every product, ordered by PRO, through main's _sql1
// connection.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, mostCurrent._main._sql1.ExecQuery("SELECT [DESC],PRO FROM produit order by PRO"));
if (_c.getRowCount()>0) { 
// Each entry holds the description padded to 30 chars followed by the product code padded to 15 chars
{
final int step = 1;
// Entries 0 to 15 are filled. With fewer than 16 products the list starts over, so with 5 products
// entry 5 holds the first again. The ORDER BY PRO decides which product lands at each index.
final int limit = (int) (15);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// The modulo wraps the row index; with 20 products only rows 0 to 15 are read and rows 16 to 19
// never appear.
_c.setPosition(_i%_c.getRowCount());
_bdesc[_i] = mostCurrent._module1._padc(mostCurrent.activityBA,_c.GetString("DESC"),(int) (30))+mostCurrent._module1._padc(mostCurrent.activityBA,_c.GetString("PRO"),(int) (15));
 }
};
 };
// The cursor is closed whether or not any row was found.
_c.Close();
{
final int step = 1;
final int limit = (int) (8);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
// Only nine indexes are drawn here; buttongo later refills all 16 in every array.
_barray1[_i] = _crrnd();
 }
};
_setalldebut();
// Entries 0 to 8 are read here; without any product they stay "" and substring(0, 30) throws.
_setdebut(mostCurrent._button1,(int) (1),mostCurrent._bdesc[(int) (0)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button2,(int) (2),mostCurrent._bdesc[(int) (1)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button3,(int) (3),mostCurrent._bdesc[(int) (2)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button4,(int) (4),mostCurrent._bdesc[(int) (3)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button5,(int) (5),mostCurrent._bdesc[(int) (4)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button6,(int) (6),mostCurrent._bdesc[(int) (5)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button7,(int) (7),mostCurrent._bdesc[(int) (6)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button8,(int) (8),mostCurrent._bdesc[(int) (7)].substring((int) (0),(int) (30)).trim());
_setdebut(mostCurrent._button9,(int) (9),mostCurrent._bdesc[(int) (8)].substring((int) (0),(int) (30)).trim());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Every resume clears module1._objsendto.
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Clicks on the nine slot buttons have empty handlers; only Go and Stop act.
 */
public static String  _button1_click() throws Exception{
return "";
}
public static String  _button2_click() throws Exception{
return "";
}
public static String  _button3_click() throws Exception{
return "";
}
public static String  _button4_click() throws Exception{
return "";
}
public static String  _button5_click() throws Exception{
return "";
}
public static String  _button6_click() throws Exception{
return "";
}
public static String  _button7_click() throws Exception{
return "";
}
public static String  _button8_click() throws Exception{
return "";
}
public static String  _button9_click() throws Exception{
return "";
}
/**
 * Starts a round: stops the timers, draws 16 indexes into barray1 and copies them into barray2 and
 * barray3, so all columns step through one shared sequence; it then sets start positions, fills
 * the buttons, resets the counters and enables the column timers.
 */
public static String  _buttongo_click() throws Exception{
long _i = 0L;
// Stopping all four timers first lets Go restart a running round and cancels a pending
// timerfinish.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerfinish.setEnabled(anywheresoftware.b4a.keywords.Common.False);
{
final int step = 1;
final int limit = (int) (15);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((long)(0 + _i + step))) {
_barray1[(int) (_i)] = _crrnd();
_barray2[(int) (_i)] = _barray1[(int) (_i)];
_barray3[(int) (_i)] = _barray1[(int) (_i)];
 }
};
// The start position is the first drawn value; for example, barray1[0] = "07" parses to 7, so the
// column begins reading at _bdesc[7].
_col1current1 = (int) (Double.parseDouble(_barray1[(int) (0)]));
_col1current2 = (int) (Double.parseDouble(_barray2[(int) (0)]));
_col1current3 = (int) (Double.parseDouble(_barray3[(int) (0)]));
_setalldebut();
// Each button takes the untrimmed description from chars 0 to 29 and the code from chars 30 to 44
// of the entry named by a drawn value, e.g. barray1[1] = "12" fills button2 from _bdesc[12]; an
// empty entry makes substring throw.
mostCurrent._button1.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray1[(int) (0)]))].substring((int) (0),(int) (30))));
mostCurrent._button1.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray1[(int) (0)]))].substring((int) (30),(int) (45))));
mostCurrent._button2.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray1[(int) (1)]))].substring((int) (0),(int) (30))));
mostCurrent._button2.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray1[(int) (1)]))].substring((int) (30),(int) (45))));
mostCurrent._button3.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray1[(int) (2)]))].substring((int) (0),(int) (30))));
mostCurrent._button3.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray1[(int) (2)]))].substring((int) (30),(int) (45))));
mostCurrent._button4.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray2[(int) (0)]))].substring((int) (0),(int) (30))));
mostCurrent._button4.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray2[(int) (0)]))].substring((int) (30),(int) (45))));
mostCurrent._button5.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray2[(int) (1)]))].substring((int) (0),(int) (30))));
mostCurrent._button5.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray2[(int) (1)]))].substring((int) (30),(int) (45))));
mostCurrent._button6.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray2[(int) (2)]))].substring((int) (0),(int) (30))));
mostCurrent._button6.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray2[(int) (2)]))].substring((int) (30),(int) (45))));
mostCurrent._button7.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray3[(int) (0)]))].substring((int) (0),(int) (30))));
mostCurrent._button7.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray3[(int) (0)]))].substring((int) (30),(int) (45))));
mostCurrent._button8.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray3[(int) (1)]))].substring((int) (0),(int) (30))));
mostCurrent._button8.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray3[(int) (1)]))].substring((int) (30),(int) (45))));
mostCurrent._button9.setText(BA.ObjectToCharSequence(mostCurrent._bdesc[(int) (Double.parseDouble(_barray3[(int) (2)]))].substring((int) (0),(int) (30))));
mostCurrent._button9.setTag((Object)(mostCurrent._bdesc[(int) (Double.parseDouble(_barray3[(int) (2)]))].substring((int) (30),(int) (45))));
// Starting at 1, each tick adds 1 and re-arms while the counter stays below 20, so each column
// ticks 19 times: about 1.9 s, 3.8 s and 5.7 s.
_cnt1 = (long) (1);
_cnt2 = (long) (1);
_cnt3 = (long) (1);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stops the three column timers and arms timerfinish, which closes the screen 3 s later unless a
 * matching middle row closes it first.
 */
public static String  _buttonstop_click() throws Exception{
String _desckeep = "";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_desckeep = "";
_desckeep = mostCurrent._button2.getText();
_timerfinish.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// A prize is won when the middle row (buttons 2, 5 and 8) shows the same item
if (mostCurrent._button2.getText().equals(_desckeep) && mostCurrent._button5.getText().equals(_desckeep) && mostCurrent._button8.getText().equals(_desckeep)) { 
// A win is recorded only in these module1 fields: the description, the sub name main_PRIZEGAMES
// and the product code from button2's tag, before the screen is finished.
mostCurrent._module1._prizedesc = _desckeep;
mostCurrent._module1._dosub = "main_PRIZEGAMES";
mostCurrent._module1._gamespricepro = BA.ObjectToString(mostCurrent._button2.getTag());
mostCurrent._activity.Finish();
 }else {
_timerfinish.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Random slot index taken from the last two digits of a random number; values above 15 are replaced by Rnd(1,15)
public static String  _crrnd() throws Exception{
// Example: Rnd gives 4821903; NumberFormat2 with at least 10 integer digits, no decimals and no
// grouping gives "0004821903", and chars 8 to 9 give "03", which is kept. 4821977 gives "77",
// which is above 15 and replaced. The result is a string that may carry a leading zero, and
// callers parse it with Double.parseDouble.
String _s = "";
String _ret = "";
_s = "";
_s = anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10000000))),(int) (10),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False).substring((int) (8),(int) (10));
_ret = "";
_ret = _s;
if ((double)(Double.parseDouble(_ret))>15) { 
_ret = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (15)));
 };
return _ret;
}
/**
 * Creates new views and drawables for the current instance and resets counters, arrays and
 * positions; the static arrays are replaced as well, so a previous round's data does not carry
 * over.
 */
public static String  _globals() throws Exception{
mostCurrent._buttonstop = new ButtonWrapper();
mostCurrent._buttongo = new ButtonWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._button6 = new ButtonWrapper();
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._button8 = new ButtonWrapper();
mostCurrent._button9 = new ButtonWrapper();
_cnt1 = 0L;
_cnt2 = 0L;
_cnt3 = 0L;
mostCurrent._mbbleu = new ColorDrawable();
mostCurrent._mbred = new ColorDrawable();
mostCurrent._mbwhite = new ColorDrawable();
mostCurrent._mbgreen = new ColorDrawable();
mostCurrent._mbyellow = new ColorDrawable();
mostCurrent._mborange = new ColorDrawable();
mostCurrent._mbpurple = new ColorDrawable();
mostCurrent._mbbleu2 = new ColorDrawable();
mostCurrent._mbred2 = new ColorDrawable();
mostCurrent._mbwhite2 = new ColorDrawable();
mostCurrent._mbgreen2 = new ColorDrawable();
mostCurrent._mbyellow2 = new ColorDrawable();
mostCurrent._mborange2 = new ColorDrawable();
mostCurrent._mbpurple2 = new ColorDrawable();
_bdesc = new String[(int) (19)];
// Filling with "" means reads before the first fill get an empty string rather than null.
java.util.Arrays.fill(_bdesc,"");
_barray1 = new String[(int) (16)];
java.util.Arrays.fill(_barray1,"");
_barray2 = new String[(int) (16)];
java.util.Arrays.fill(_barray2,"");
_barray3 = new String[(int) (16)];
java.util.Arrays.fill(_barray3,"");
_col1current1 = 0;
_col1current2 = 0;
_col1current3 = 0;
return "";
}
/**
 * Creates the four Timer objects; _activity_create gives them event names and intervals.
 */
public static String  _process_globals() throws Exception{
_timer1 = new Timer();
_timer2 = new Timer();
_timer3 = new Timer();
_timerfinish = new Timer();
return "";
}
/**
 * Empty sub called before the buttons are refreshed in create and in buttongo.
 */
public static String  _setalldebut() throws Exception{
return "";
}
// Applies the colour matching the slot index and the given text to the button
public static String  _setdebut(anywheresoftware.b4a.objects.ButtonWrapper _bu,int _mymb,String _text) throws Exception{
// Indexes 0 to 15 map onto 14 drawables, with 14 and 15 reusing plain blue and red. Light
// backgrounds get black text and dark ones white. An index outside 0 to 15 matches no case, so
// only the text changes and the earlier colours stay.
switch (_mymb) {
case 0: {
_bu.setBackground(mostCurrent._mbbleu.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 1: {
_bu.setBackground(mostCurrent._mbred.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 2: {
_bu.setBackground(mostCurrent._mbwhite.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 3: {
_bu.setBackground(mostCurrent._mbgreen.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 4: {
_bu.setBackground(mostCurrent._mbyellow.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 5: {
_bu.setBackground(mostCurrent._mborange.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 6: {
_bu.setBackground(mostCurrent._mbpurple.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 7: {
_bu.setBackground(mostCurrent._mbbleu2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 8: {
_bu.setBackground(mostCurrent._mbred2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 9: {
_bu.setBackground(mostCurrent._mbwhite2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 10: {
_bu.setBackground(mostCurrent._mbgreen2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 11: {
_bu.setBackground(mostCurrent._mbyellow2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 12: {
_bu.setBackground(mostCurrent._mborange2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 13: {
_bu.setBackground(mostCurrent._mbpurple2.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 14: {
_bu.setBackground(mostCurrent._mbbleu.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
case 15: {
_bu.setBackground(mostCurrent._mbred.getObject());
_bu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
}
;
_bu.setText(BA.ObjectToCharSequence(_text));
return "";
}
// Scrolls the first column down by one button and loads the next item at the top
public static String  _timer1_tick() throws Exception{
// The timer turns itself off first and is re-armed at the end, so one tick finishes before the
// next is scheduled and the column stops simply by not re-arming.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Order matters: button3 copies button2 before button2 takes button1's content, otherwise
// button1's content would fill both.
mostCurrent._button3.setBackground(mostCurrent._button2.getBackground());
mostCurrent._button3.setTextColor(mostCurrent._button2.getTextColor());
mostCurrent._button3.setText(BA.ObjectToCharSequence(mostCurrent._button2.getText()));
mostCurrent._button3.setTag(mostCurrent._button2.getTag());
mostCurrent._button2.setBackground(mostCurrent._button1.getBackground());
mostCurrent._button2.setTextColor(mostCurrent._button1.getTextColor());
mostCurrent._button2.setText(BA.ObjectToCharSequence(mostCurrent._button1.getText()));
mostCurrent._button2.setTag(mostCurrent._button1.getTag());
// Button1 takes the entry at the column position: a trimmed product code as tag, colour from
// barray1 at the same position and the trimmed description; at position 15 it reads _bdesc[15] and
// then wraps to 0.
mostCurrent._button1.setTag((Object)(mostCurrent._bdesc[_col1current1].substring((int) (30),(int) (45)).trim()));
_setdebut(mostCurrent._button1,(int) (Double.parseDouble(_barray1[_col1current1])),mostCurrent._bdesc[_col1current1].substring((int) (0),(int) (30)).trim());
_cnt1 = (long) (_cnt1+1);
_col1current1 = (int) (_col1current1+1);
if (_col1current1>15) { 
_col1current1 = (int) (0);};
if (_cnt1<20) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Scrolls the second column down by one button and loads the next item at the top
public static String  _timer2_tick() throws Exception{
// Same steps as column one, using buttons 4 to 6, barray2 and _col1current2.
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setBackground(mostCurrent._button5.getBackground());
mostCurrent._button6.setTextColor(mostCurrent._button5.getTextColor());
mostCurrent._button6.setText(BA.ObjectToCharSequence(mostCurrent._button5.getText()));
mostCurrent._button6.setTag(mostCurrent._button5.getTag());
mostCurrent._button5.setBackground(mostCurrent._button4.getBackground());
mostCurrent._button5.setTextColor(mostCurrent._button4.getTextColor());
mostCurrent._button5.setText(BA.ObjectToCharSequence(mostCurrent._button4.getText()));
mostCurrent._button5.setTag(mostCurrent._button4.getTag());
mostCurrent._button4.setTag((Object)(mostCurrent._bdesc[_col1current2].substring((int) (30),(int) (45)).trim()));
_setdebut(mostCurrent._button4,(int) (Double.parseDouble(_barray2[_col1current2])),mostCurrent._bdesc[_col1current2].substring((int) (0),(int) (30)).trim());
_cnt2 = (long) (_cnt2+1);
_col1current2 = (int) (_col1current2+1);
if (_col1current2>15) { 
_col1current2 = (int) (0);};
if (_cnt2<20) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Scrolls the third column; once it stops, checks the middle row for a prize
public static String  _timer3_tick() throws Exception{
String _desckeep = "";
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setBackground(mostCurrent._button8.getBackground());
mostCurrent._button9.setTextColor(mostCurrent._button8.getTextColor());
mostCurrent._button9.setText(BA.ObjectToCharSequence(mostCurrent._button8.getText()));
mostCurrent._button9.setTag(mostCurrent._button8.getTag());
mostCurrent._button8.setBackground(mostCurrent._button7.getBackground());
mostCurrent._button8.setTextColor(mostCurrent._button7.getTextColor());
mostCurrent._button8.setText(BA.ObjectToCharSequence(mostCurrent._button7.getText()));
mostCurrent._button8.setTag(mostCurrent._button7.getTag());
// Unlike columns one and two, this tag keeps its padding.
mostCurrent._button7.setTag((Object)(mostCurrent._bdesc[_col1current3].substring((int) (30),(int) (45))));
_setdebut(mostCurrent._button7,(int) (Double.parseDouble(_barray3[_col1current3])),mostCurrent._bdesc[_col1current3].substring((int) (0),(int) (30)).trim());
_cnt3 = (long) (_cnt3+1);
_col1current3 = (int) (_col1current3+1);
if (_col1current3>15) { 
_col1current3 = (int) (0);};
if (_cnt3<20) { 
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// After the 19th tick, about 5.7 s after Go, the round ends: timerfinish is armed and the middle
// row is compared.
_desckeep = "";
_desckeep = mostCurrent._button2.getText();
_timerfinish.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// When buttons 5 and 8 show button2's text, module1 receives the prize data and the screen closes
// at once; otherwise timerfinish closes it 3 s later.
if (mostCurrent._button2.getText().equals(_desckeep) && mostCurrent._button5.getText().equals(_desckeep) && mostCurrent._button8.getText().equals(_desckeep)) { 
mostCurrent._module1._prizedesc = _desckeep;
mostCurrent._module1._dosub = "main_PRIZEGAMES";
mostCurrent._module1._gamespricepro = BA.ObjectToString(mostCurrent._button2.getTag());
mostCurrent._activity.Finish();
return "";
 };
_timerfinish.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Fires once: it turns itself off and finishes the activity, ending the round without a prize.
 */
public static String  _timerfinish_tick() throws Exception{
_timerfinish.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
}
