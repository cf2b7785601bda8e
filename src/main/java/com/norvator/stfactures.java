/*
 * Shows up to thirty customer buttons for the current table and prints their bills: each customer
 * alone, everyone on one bill, selected customers merged onto one bill, or as duplicates. Android
 * calls land in onCreate, which polls with WaitForLayout until the root layout is measured;
 * afterFirstLayout then raises the "globals" and "activity_create" events, which build the
 * wrappers, load the layout and set up each button through _activatebutton. Selection lives in
 * each button's tag (1 selected, 0 not) and in _blist, indexed by customer number, while bill
 * data, split numbers and print routines live in module1 and its _bill. The print actions may
 * first ask for a register through AskRemote, then run resumable state machines that stop at a
 * dialog and resume with its result; DoGlobale and DoSeparer end in _dotheexit, and DoImprimer
 * does so once no customer button is left visible.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Framework-facing activity: the Android lifecycle methods forward to processBA hooks and events,
 * and the static underscore methods further down are the event subs those events reach, all
 * working on the instance held in mostCurrent.
 */
public class stfactures extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume. onPause clears it unless dontPause is set, and
	 * every static event sub reaches its views through it, so those subs may only run while it is
	 * non-null.
	 */
	public static stfactures mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops further polling;
	 * each onCreate resets it to false so a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; the value is passed to
	 * that event as its FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate only and reused by every later
	 * instance; it raises the event subs and the lifecycle hooks.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing. A later onCreate finishes it when it is a different
     * object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	 @Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its sub table and records
        // the display density; any later creation instead finishes a previous instance that is
        // still alive.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stfactures");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stfactures).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised create and resume, so events
        // posted during the layout wait see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so these steps stay ahead of
		// the layout being set below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the reference to the previous instance's activity BA so nothing reaches old views
		// before afterFirstLayout registers the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling starts 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, then starts the
	 * activity-level setup exactly once, guarded by afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A paused instance has cleared mostCurrent, so a pending poll just stops.
			if (mostCurrent == null)
				return;
			
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size so later layout loads work from
			// fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; only the current one builds
        // its views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stfactures");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout about to be loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stfactures", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before the activity globals because activity_create reads module
        // references and the XUI object they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stfactures) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one; resume is raised
		// only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stfactures) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is rebuilt from menuItems on newer platforms
        // without a compile-time dependency on the method.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the home button on the action bar only when a sub handles the click;
            // reflection keeps older platforms working, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
		}
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Argument 1 is passed to setShowAsAction for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the framework culture; a click raises
			// "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id raises activity_actionbarhomeclick and consumes the selection; any other
    // item goes to the platform default.
    if (item.getItemId() == 16908332) {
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
       // The focus event is raised only when the sub exists, which avoids a dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return stfactures.class;
	}
    /**
     * Runs activity_keypress either straight away or, for the back key, posted to the handler from
     * onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; only an explicit false on the back key
			// finishes the activity, and false on any other key lets the platform handle it.
			// Example: keyCode 4 with result false calls finish().
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is consumed now and the event runs on a later
            // handler turn, so the sub runs outside the key dispatch.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result consumes the key-up.
			Boolean res2 =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res2 == null || res2 == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later reads of getIntent see it and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stfactures) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stfactures) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the activity counts as running, so mostCurrent stays and the static
        // subs keep working.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish keeps this instance reachable so the next onCreate can
        // finish it.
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
        	// While activityBA is null, creation is still waiting for the layout and
        	// afterFirstLayout raises the resume itself; otherwise the resume event is posted so
        	// it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			stfactures mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stfactures) Resume **");
		    // Checked again because the log call sits between the first check and the event.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go first to processBA, which routes them to waiting callers; the hook only
		// receives the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and replaces every view wrapper with
		// a fresh, empty one.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is reported as granted (true); any other value as denied. One
            // event is raised per permission, in the order received.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Loads the package's main class by name and calls its static
            // initializeProcessGlobals; any failure, including a missing class, is rethrown
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created by _process_globals; its DialogResponse constants are compared with the dialog results
 * in the resumable subs.
 */
public static B4XViewWrapper.XUI _xui = null;
/**
 * Set to false by _globals and to true at the end of _activity_create.
 */
public static boolean _touch_call_duplicate = false;
public static int[] _temp_label4 = null;
public static double _div_orde = 0;
public static String _div_total = "";
/**
 * Split number of each customer as read when its button was set up; 31 slots so customer numbers 1
 * to 30 index it directly.
 */
public static String[] _old_touch_splits = null;
/**
 * Buttons indexed by customer number 1 to 30; slot 0 keeps its placeholder. Every loop up to
 * module1._maxtablecust indexes this array, so that value must not exceed 30.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _blist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonduplicata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonglobale = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonimprimer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonseparer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Background of an unselected button; _retpress marks a selected one.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _retreg = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _retpress = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _retdejaimprimer = null;
/**
 * Shared dialog for every question and list shown by the resumable subs; _activity_create
 * initialises it on the activity.
 */
public com.norvator.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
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
public com.norvator.openbill _openbill = null;
public com.norvator.rapcharts _rapcharts = null;
public com.norvator.reorder _reorder = null;
public com.norvator.resvadd _resvadd = null;
public com.norvator.service1 _service1 = null;
public com.norvator.service2 _service2 = null;
public com.norvator.stasssection _stasssection = null;
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;
/**
 * Prepares customer button _bnumber: hides it when the number is above the customer count or the
 * bill has no items, resets it to unselected, records its split and builds its two-size text. The
 * sizes scale with the button height, for example height 100 and _retscrsize 1 give _bigsize 100,
 * _smallsize 30 and a first text size of 20.
 */
public static String  _activatebutton(int _bnumber,anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
int _smallsize = 0;
int _bigsize = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_smallsize = (int) (mostCurrent._module1._retscrsize*_b.getHeight()*0.3);
_bigsize = (int) (mostCurrent._module1._retscrsize*_b.getHeight());
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// buttons beyond the number of customers are hidden
if (_bnumber>mostCurrent._module1._touch_clienttotal) { 
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_b.setTag((Object)(0));
// Snapshot of the split this customer is on before any print action changes it.
_old_touch_splits[_bnumber] = mostCurrent._module1._bill._getsplits(_bnumber);
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._retreg.getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// text: customer number on the first line, bill split below, then an icon when the bill has a reference
if (mostCurrent._module1._bill._getref((int) (1),_bnumber).trim().length()>0) { 
// The text starts with the customer number followed by a line break; DoImprimer reads that first
// line back as a number, so the format must keep the number alone on it. The two branches differ
// only in the character appended at the end.
_cs.Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()).Size((int) (_bigsize*0.2)).Append(BA.ObjectToCharSequence(BA.NumberToString(_bnumber)+"\n[fact : "+mostCurrent._module1._bill._getsplits(_bnumber)+"]")).Size(_smallsize).Append(BA.ObjectToCharSequence("\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61487)))).PopAll();
 }else {
_cs.Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()).Size((int) (_bigsize*0.2)).Append(BA.ObjectToCharSequence(BA.NumberToString(_bnumber)+"\n[fact : "+mostCurrent._module1._bill._getsplits(_bnumber)+"]")).Size(_smallsize).Append(BA.ObjectToCharSequence("\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0)))).PopAll();
 };
// Replaces the placeholder from _globals, so _blist[n] is the on-screen button for customer n.
mostCurrent._blist[_bnumber] = _b;
_b.setText(BA.ObjectToCharSequence(_cs.getObject()));
// A customer with no items on the bill gets a hidden, disabled button, even when within the
// customer count.
if (mostCurrent._module1._bill._getmaxitem(_bnumber)==0) { 
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs once per new instance after the layout is measured; everything here depends on the layout
 * being loaded first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the named button, label and panel wrappers, so the button heights read
// just below are real values.
mostCurrent._activity.LoadLayout("stfactures",mostCurrent.activityBA);
// The drawables must be ready before _activatebutton sets backgrounds; the second argument is the
// corner radius, here the height of the first button.
mostCurrent._retreg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,mostCurrent._button1.getHeight());
mostCurrent._retpress.Initialize(mostCurrent._module1._col_red,mostCurrent._button1.getHeight());
mostCurrent._retdejaimprimer = mostCurrent._module1._makecdyellow(mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._module1._setpanelnoirpaledownround(mostCurrent.activityBA,mostCurrent._panel1,(int) (30));
mostCurrent._module1._setpanelnoirpaledownround(mostCurrent.activityBA,mostCurrent._panel2,(int) (30));
// Each number must match its button's name, because that number is the customer index, the text
// shown and the key in _blist.
_activatebutton((int) (1),mostCurrent._button1);
_activatebutton((int) (2),mostCurrent._button2);
_activatebutton((int) (3),mostCurrent._button3);
_activatebutton((int) (4),mostCurrent._button4);
_activatebutton((int) (5),mostCurrent._button5);
_activatebutton((int) (6),mostCurrent._button6);
_activatebutton((int) (7),mostCurrent._button7);
_activatebutton((int) (8),mostCurrent._button8);
_activatebutton((int) (9),mostCurrent._button9);
_activatebutton((int) (10),mostCurrent._button10);
_activatebutton((int) (11),mostCurrent._button11);
_activatebutton((int) (12),mostCurrent._button12);
_activatebutton((int) (13),mostCurrent._button13);
_activatebutton((int) (14),mostCurrent._button14);
_activatebutton((int) (15),mostCurrent._button15);
_activatebutton((int) (16),mostCurrent._button16);
_activatebutton((int) (17),mostCurrent._button17);
_activatebutton((int) (18),mostCurrent._button18);
_activatebutton((int) (19),mostCurrent._button19);
_activatebutton((int) (20),mostCurrent._button20);
_activatebutton((int) (21),mostCurrent._button21);
_activatebutton((int) (22),mostCurrent._button22);
_activatebutton((int) (23),mostCurrent._button23);
_activatebutton((int) (24),mostCurrent._button24);
_activatebutton((int) (25),mostCurrent._button25);
_activatebutton((int) (26),mostCurrent._button26);
_activatebutton((int) (27),mostCurrent._button27);
_activatebutton((int) (28),mostCurrent._button28);
_activatebutton((int) (29),mostCurrent._button29);
_activatebutton((int) (30),mostCurrent._button30);
_touch_call_duplicate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._module1._cclienttoprint = "";
// Labels need the loaded views; the dialog is then initialised with the activity as its parent
// view.
_setlabel();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
return "";
}
/**
 * Returns true for every key, so HandleKeyDelayed consumes each press and the back key never
 * finishes the activity; leaving the screen goes through the quit button.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
 };
return "";
}
/**
 * Clears the send-to object on each resume; when the forced-redo flag is set, it leaves
 * "REDOFACTURE" in st_dosub.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
if (mostCurrent._module1._lforceredofacture==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._module1._st_dosub = "REDOFACTURE";
 };
return "";
}
/**
 * Copies the first reference of customer _callnumber into the first blank reference slot of
 * customer _rsource, unless _rsource already holds that non-blank value. Example: refs of 3 are
 * "A", "" and the first ref of 5 is "B"; addreference(3, 5) finds no "B", so slot 2 of customer 3
 * becomes "B".
 */
public static String  _addreference(int _rsource,int _callnumber) throws Exception{
int _i = 0;
boolean _ledja = false;
_i = 0;
_ledja = false;
_ledja = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Every slot is compared; a match only counts when the value is non-blank, so a blank first
// reference never blocks the copy.
if ((mostCurrent._module1._bill._getref(_i,_rsource)).equals(mostCurrent._module1._bill._getref((int) (1),_callnumber))) {
if (mostCurrent._module1._bill._getref(_i,_rsource).trim().length()>0) { 
_ledja = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("6205848586","addreference deja :"+BA.ObjectToString(_ledja),0);
if (_ledja==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step8 = 1;
final int limit8 = mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// Stops at the first blank slot; when no slot is blank nothing is stored.
if (mostCurrent._module1._bill._getref(_i,_rsource).trim().length()==0) { 
mostCurrent._module1._bill._setref(_i,_rsource,mostCurrent._module1._bill._getref((int) (1),_callnumber));
if (true) return "";
 };
 }
};
 };
return "";
}
/**
 * Runs the register choice as a resumable sub; the call returns at the first wait, and the chosen
 * action runs when the dialog completes.
 */
public static void  _askremote(String _xsub) throws Exception{
ResumableSub_AskRemote rsub = new ResumableSub_AskRemote(null,_xsub);
rsub.resume(processBA, null);
}
/**
 * State machine built from a sequential sub: each case is one step, state names the next one, and
 * a wait returns from resume until WaitFor calls it again with the dialog result in result[0].
 */
public static class ResumableSub_AskRemote extends BA.ResumableSub {
public ResumableSub_AskRemote(com.norvator.stfactures parent,String _xsub) {
this.parent = parent;
this._xsub = _xsub;
}
com.norvator.stfactures parent;
String _xsub;
anywheresoftware.b4a.objects.collections.List _e = null;
anywheresoftware.b4a.objects.collections.Map _cc = null;
int _i = 0;
com.norvator.b4xlisttemplate _options = null;
Object _diat = null;
int _result = 0;
int step6;
int limit6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_e = new anywheresoftware.b4a.objects.collections.List();
_cc = new anywheresoftware.b4a.objects.collections.Map();
_cc.Initialize();
_i = (int) (0);
_e.Initialize();
if (true) break;

case 1:
state = 4;
step6 = 1;
// The loop bound is read once, so registers added during the dialog are not listed.
limit6 = mostCurrent._module1._returnpostecnt;
_i = (int) (1) ;
this.state = 18;
if (true) break;

case 18:
this.state = 4;
// The register list runs from 1 to _returnpostecnt.
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) this.state = 3;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step6)) ;
if (true) break;

case 3:
this.state = 19;
// Each list entry text maps back to its register number, so the selected text can be turned into a
// number.
_e.Add((Object)("CAISSE NO : "+BA.NumberToString(_i)));
_cc.Put((Object)("CAISSE NO : "+BA.NumberToString(_i)),(Object)(_i));
 if (true) break;

case 4:
this.state = 5;
_options = new com.norvator.b4xlisttemplate();
_options._initialize(mostCurrent.activityBA);
mostCurrent._module1._setlisttemplatebackcolor(mostCurrent.activityBA,_options);
_options._options = _e;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dialog._title = mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2093));
_diat = new Object();
_diat = (Object)(mostCurrent._dialog._showtemplate(_options,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61527)));
mostCurrent._module1._dialogroundlist(mostCurrent.activityBA,mostCurrent._dialog);
// Returns here; resume is called again at state 20 when the dialog raises its completion.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 20;
return;
case 20:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 10;
if (_result==_xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
// A positive answer stores the register mapped from the selected entry, passed through
// verifynullnum.
mostCurrent._module1._prtonremotefacture = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_cc.Get(_options._selecteditem))));
 if (true) break;

case 9:
this.state = 10;
// Any other answer restores the original register, and the chosen action still runs.
mostCurrent._module1._prtonremotefacture = mostCurrent._module1._oriprtonremotefacture;
 if (true) break;

case 10:
this.state = 17;
// An action name other than these three matches no case, so the sub ends without printing.
switch (BA.switchObjectToInt(_xsub,"DOGLOBALE","DOSEPARER","DOIMPRIMER")) {
case 0: {
this.state = 12;
break; }
case 1: {
this.state = 14;
break; }
case 2: {
this.state = 16;
break; }
}
if (true) break;

case 12:
this.state = 17;
_doglobale();
 if (true) break;

case 14:
this.state = 17;
_doseparer();
 if (true) break;

case 16:
this.state = 17;
_doimprimer();
 if (true) break;

case 17:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Target of the WaitFor calls that wait for "complete"; the resumable subs receive the dialog
 * result themselves, so the body has nothing to do.
 */
public static void  _complete(int _result) throws Exception{
}
public static String  _button1_click() throws Exception{
// Every customer button handler follows this pattern: it wraps the sender and toggles selection
// with its own fixed customer number, without forcing an unselect.
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (1));
return "";
}
public static String  _button10_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (10));
return "";
}
public static String  _button11_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (11));
return "";
}
public static String  _button12_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (12));
return "";
}
public static String  _button13_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (13));
return "";
}
public static String  _button14_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (14));
return "";
}
public static String  _button15_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (15));
return "";
}
public static String  _button16_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (16));
return "";
}
public static String  _button17_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (17));
return "";
}
public static String  _button18_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (18));
return "";
}
public static String  _button19_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (19));
return "";
}
public static String  _button2_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (2));
return "";
}
public static String  _button20_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (20));
return "";
}
public static String  _button21_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (21));
return "";
}
public static String  _button22_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (22));
return "";
}
public static String  _button23_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (23));
return "";
}
public static String  _button24_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (24));
return "";
}
public static String  _button25_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (25));
return "";
}
public static String  _button26_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (26));
return "";
}
public static String  _button27_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (27));
return "";
}
public static String  _button28_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (28));
return "";
}
public static String  _button29_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (29));
return "";
}
public static String  _button3_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (3));
return "";
}
public static String  _button30_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (30));
return "";
}
public static String  _button4_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (4));
return "";
}
public static String  _button5_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (5));
return "";
}
public static String  _button6_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (6));
return "";
}
public static String  _button7_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (7));
return "";
}
public static String  _button8_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (8));
return "";
}
public static String  _button9_click() throws Exception{
_custselected((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.False,(int) (9));
return "";
}
/**
 * Prints again, marked as a duplicata (_printbill with _multi 1), the bill of each selected customer,
 * once per bill: the customers on that bill are unselected as it is printed.
 */
public static String  _buttonduplicata_click() throws Exception{
int _i = 0;
int _ii = 0;
// Each selected customer triggers at most one print, because printing a bill unselects every
// customer on it, so later loop turns skip them.
for (_i = 1; _i <= mostCurrent._module1._maxtablecust; _i++) {
if (mostCurrent._blist[_i].getTag().equals((Object)(1))) { 
mostCurrent._module1._cclienttoprint = "";
for (_ii = 1; _ii <= mostCurrent._module1._maxtablecust; _ii++) {
// Groups by equal split text; e.g. splits "01", "01", "03" with customer 2 selected give "1-2",
// unselect 1 and 2, then print bill 1.
if ((mostCurrent._module1._bill._getsplits(_ii)).equals(mostCurrent._module1._bill._getsplits(_i))) { 
mostCurrent._module1._cclienttoprint = mostCurrent._module1._cclienttoprint+((mostCurrent._module1._cclienttoprint.length()>0) ? "-" : "")+BA.NumberToString(_ii);
_custselected(mostCurrent._blist[_ii],anywheresoftware.b4a.keywords.Common.True,_ii);
 };
}
// The split text is read as a number, so it must be numeric; "01" prints bill 1 with _multi 1,
// which marks it as a duplicate.
_printbill((int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(_i))),(int) (1));
 };
}
return "";
}
public static String  _buttonglobale_click() throws Exception{
// With _laskremote set the register is chosen first and the action runs after that dialog;
// otherwise it runs at once.
if (mostCurrent._module1._laskremote) { 
_askremote("DOGLOBALE");
 }else {
_doglobale();
 };
return "";
}
public static String  _buttonimprimer_click() throws Exception{
if (mostCurrent._module1._laskremote) { 
_askremote("DOIMPRIMER");
 }else {
_doimprimer();
 };
return "";
}
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonseparer_click() throws Exception{
if (mostCurrent._module1._laskremote) { 
_askremote("DOSEPARER");
 }else {
_doseparer();
 };
return "";
}
/**
 * Toggles between tag 1 with the red background and tag 0 with the plain one; _dounselect forces
 * tag 0 whatever the current state.
 */
public static String  _custselected(anywheresoftware.b4a.objects.ButtonWrapper _b,boolean _dounselect,int _bnumber) throws Exception{
if (_b.getTag().equals((Object)(1)) || _dounselect==anywheresoftware.b4a.keywords.Common.True) { 
_b.setTag((Object)(0));
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._retreg.getObject()));
 }else {
_b.setTag((Object)(1));
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._retpress.getObject()));
 };
return "";
}
public static void  _doglobale() throws Exception{
// parent is passed as null; mostCurrent and _xui are static, so reaching them through parent still
// reads the class fields.
ResumableSub_DoGlobale rsub = new ResumableSub_DoGlobale(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation and, on a positive answer, moves every customer up to _touch_clienttotal
 * onto bill "01", prints it once and leaves the screen; any other answer ends without changes.
 */
public static class ResumableSub_DoGlobale extends BA.ResumableSub {
public ResumableSub_DoGlobale(com.norvator.stfactures parent) {
this.parent = parent;
}
com.norvator.stfactures parent;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1896)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2059)),"",parent.mostCurrent._dialog);
_diat = new Object();
_diat = (Object)(parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61527)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
// Returns until the dialog completes; resume then continues at state 9 with the result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
step9 = 1;
limit9 = parent.mostCurrent._module1._touch_clienttotal;
_i = (int) (1) ;
this.state = 10;
if (true) break;

case 10:
this.state = 7;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 6;
if (true) break;

case 11:
this.state = 10;
_i = ((int)(0 + _i + step9)) ;
if (true) break;

case 6:
this.state = 11;
// Customers above _touch_clienttotal keep their split, so only the shown customers join bill 1.
parent.mostCurrent._module1._bill._setsplits(_i,"01");
 if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._module1._bill._setduplicata((int) (1),(int) (0));
// Customer list for the print, e.g. four customers give "1-4"; it is set before _printbill, which
// reads it through module1.
parent.mostCurrent._module1._cclienttoprint = BA.NumberToString((int) (1))+"-"+BA.NumberToString(parent.mostCurrent._module1._touch_clienttotal);
_printbill((int) (1),(int) (0));
// Flags for the screen that takes over after the finish: force sending and mark that bills were
// printed here.
parent.mostCurrent._module1._lforcesend = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._module1._touch_exit_prt_facture = anywheresoftware.b4a.keywords.Common.True;
_dotheexit();
 if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the full-print flow; it returns at the first dialog, or returns without doing anything
 * when no customer is selected.
 */
public static void  _doimprimer() throws Exception{
ResumableSub_DoImprimer rsub = new ResumableSub_DoImprimer(null);
rsub.resume(processBA, null);
}
/**
 * Prints the bills of the selected customers. The first selected customer becomes the main bill;
 * when any selected customer has a reference, the user may answer cancel to print unchanged, and
 * any other answer, or no reference, merges every selected customer onto that main bill before
 * printing.
 */
public static class ResumableSub_DoImprimer extends BA.ResumableSub {
public ResumableSub_DoImprimer(com.norvator.stfactures parent) {
this.parent = parent;
}
com.norvator.stfactures parent;
boolean[] _splittoprint = null;
int _i = 0;
int _ii = 0;
int _lepremier = 0;
boolean _lexitform = false;
String _tempref = "";
boolean _jeprint = false;
String _bb = "";
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
String _aa = "";
int step10;
int limit10;
int step27;
int limit27;
int step45;
int limit45;
int step49;
int limit49;
int step67;
int limit67;
int step72;
int limit72;
int step78;
int limit78;
int step85;
int limit85;
int step98;
int limit98;
int step104;
int limit104;
int step115;
int limit115;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 31 flags indexed by split number; a true entry means that bill gets printed in the final loop.
_splittoprint = new boolean[(int) (31)];
_i = 0;
_ii = 0;
_lepremier = (int) (0);
_lexitform = anywheresoftware.b4a.keywords.Common.False;
_tempref = "";
_jeprint = anywheresoftware.b4a.keywords.Common.False;
// Stays true only if no button is visible after printing, which decides whether the screen closes.
_lexitform = anywheresoftware.b4a.keywords.Common.True;
_lepremier = (int) (0);
if (true) break;

case 1:
this.state = 8;
step10 = 1;
limit10 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 112;
if (true) break;

case 112:
this.state = 8;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 3;
if (true) break;

case 113:
this.state = 112;
_i = ((int)(0 + _i + step10)) ;
if (true) break;

case 3:
this.state = 4;
_splittoprint[_i] = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 4:
this.state = 7;
// Only the first selected customer is kept as _lepremier, since the test requires it to still be
// 0.
if (_lepremier==0 && parent.mostCurrent._blist[_i].getTag().equals((Object)(1))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_lepremier = _i;
 if (true) break;

case 7:
this.state = 113;
 if (true) break;

case 8:
this.state = 13;
if (_lepremier==0) { 
this.state = 10;
}if (true) break;

case 10:
// no customer selected: nothing to print
this.state = 13;
return;

case 13:
this.state = 14;
_bb = "";
// The first line of the button text is the customer number set in _activatebutton, so the lowest
// selected customer's own bill is marked for printing.
_bb = parent.mostCurrent._blist[_lepremier].getText();
anywheresoftware.b4a.keywords.Common.LogImpl("6203620378","-----------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6203620380",_bb,0);
_bb = _bb.substring((int) (0),_bb.indexOf("\n"));
anywheresoftware.b4a.keywords.Common.LogImpl("6203620382",_bb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6203620383","-----------",0);
_splittoprint[(int) (Double.parseDouble(_bb))] = anywheresoftware.b4a.keywords.Common.True;
_tempref = "";
parent.mostCurrent._module1._cclienttoprint = "";
if (true) break;

case 14:
this.state = 25;
step27 = 1;
limit27 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 114;
if (true) break;

case 114:
this.state = 25;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 16;
if (true) break;

case 115:
this.state = 114;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
if (parent.mostCurrent._blist[_i].getTag().equals((Object)(1))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// The reference of the last selected customer wins; it only decides whether the question is asked.
_tempref = parent.mostCurrent._module1._bill._getref((int) (1),_i);
if (true) break;

case 20:
this.state = 23;
if (parent.mostCurrent._module1._cclienttoprint.trim().length()!=0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// Builds the list of selected customers, e.g. selections 2 and 5 give "2-5".
parent.mostCurrent._module1._cclienttoprint = parent.mostCurrent._module1._cclienttoprint+"-";
 if (true) break;

case 23:
this.state = 24;
parent.mostCurrent._module1._cclienttoprint = parent.mostCurrent._module1._cclienttoprint+BA.NumberToString(_i);
 if (true) break;

case 24:
this.state = 115;
 if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._module1._lforcesend = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 26:
this.state = 49;
// A blank reference skips the question and goes straight to merging.
if (_tempref.trim().length()>0) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1836)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1917)),"",parent.mostCurrent._dialog);
_diat = new Object();
_diat = (Object)(parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61527)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 116;
return;
case 116:
this.state = 29;
_result = (Integer) result[0];
if (true) break;

case 29:
this.state = 48;
// Only a cancel result takes this branch: the selected buttons are hidden and bills print with
// their current splits, skipping the merge below.
if (_result==_xui.DialogResponse_Cancel) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 47;
step45 = 1;
limit45 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 117;
if (true) break;

case 117:
this.state = 47;
if ((step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45)) this.state = 34;
if (true) break;

case 118:
this.state = 117;
_i = ((int)(0 + _i + step45)) ;
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 46;
if (parent.mostCurrent._blist[_i].getTag().equals((Object)(1))) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent.mostCurrent._blist[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._blist[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 38:
this.state = 45;
step49 = 1;
limit49 = parent.mostCurrent._module1._maxtablecust;
_ii = (int) (1) ;
this.state = 119;
if (true) break;

case 119:
this.state = 45;
if ((step49 > 0 && _ii <= limit49) || (step49 < 0 && _ii >= limit49)) this.state = 40;
if (true) break;

case 120:
this.state = 119;
_ii = ((int)(0 + _ii + step49)) ;
if (true) break;

case 40:
this.state = 41;
_aa = "";
_bb = "";
_aa = parent.mostCurrent._blist[_i].getText();
// Compares only the first lines of the two texts, the customer numbers, before hiding the matching
// button.
_aa = _aa.substring((int) (0),_aa.indexOf("\n"));
_bb = parent.mostCurrent._blist[_ii].getText();
_bb = _bb.substring((int) (0),_bb.indexOf("\n"));
if (true) break;

case 41:
this.state = 44;
if ((_aa).equals(_bb)) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent.mostCurrent._blist[_ii].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._blist[_ii].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 44:
this.state = 120;
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 118;
 if (true) break;

case 47:
this.state = 48;
// Marks that the merge step is skipped.
_jeprint = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = 83;
if (_jeprint==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 55;
step67 = 1;
limit67 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 121;
if (true) break;

case 121:
this.state = 55;
if ((step67 > 0 && _i <= limit67) || (step67 < 0 && _i >= limit67)) this.state = 54;
if (true) break;

case 122:
this.state = 121;
_i = ((int)(0 + _i + step67)) ;
if (true) break;

case 54:
this.state = 122;
// The merge recomputes the print set, so every flag is cleared before only the main bill is set
// again.
_splittoprint[_i] = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 55:
this.state = 56;
parent.mostCurrent._module1._bill._setduplicata(_lepremier,(int) (0));
// Two-digit split text for the main customer, e.g. customer 3 gives "03", matching the format the
// print loop compares against.
parent.mostCurrent._module1._bill._setsplits(_lepremier,anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (_lepremier),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
if (true) break;

case 56:
this.state = 63;
step72 = 1;
limit72 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 123;
if (true) break;

case 123:
this.state = 63;
if ((step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72)) this.state = 58;
if (true) break;

case 124:
this.state = 123;
_i = ((int)(0 + _i + step72)) ;
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 62;
if (parent.mostCurrent._blist[_i].getTag().equals((Object)(1))) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
// Each selected customer's first reference is added to the main customer's references, so the
// merged bill carries them all.
_addreference(_lepremier,_i);
 if (true) break;

case 62:
this.state = 124;
 if (true) break;

case 63:
this.state = 64;
_splittoprint[_lepremier] = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 64:
this.state = 82;
step78 = 1;
limit78 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 125;
if (true) break;

case 125:
this.state = 82;
if ((step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78)) this.state = 66;
if (true) break;

case 126:
this.state = 125;
_i = ((int)(0 + _i + step78)) ;
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 81;
// Each selected customer is hidden and put on the main bill. Example: selections 2 and 5 give
// splits "02" for both, so one bill 2 is printed for customers 2 and 5.
if (parent.mostCurrent._blist[_i].getTag().equals((Object)(1))) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
parent.mostCurrent._blist[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._blist[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 70:
this.state = 73;
// Only the main bill stays flagged; the other selected customers no longer print alone.
if (_i!=_lepremier) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
_splittoprint[_i] = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 73:
this.state = 80;
step85 = 1;
limit85 = parent.mostCurrent._module1._maxtablecust;
_ii = (int) (1) ;
this.state = 127;
if (true) break;

case 127:
this.state = 80;
if ((step85 > 0 && _ii <= limit85) || (step85 < 0 && _ii >= limit85)) this.state = 75;
if (true) break;

case 128:
this.state = 127;
_ii = ((int)(0 + _ii + step85)) ;
if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
this.state = 79;
// An unselected customer whose button text equals the selected one's gets its own split and
// duplicate reset, is hidden, and prints its own bill.
if (parent.mostCurrent._blist[_ii].getTag().equals((Object)(1)) == false && (parent.mostCurrent._blist[_ii].getText()).equals(parent.mostCurrent._blist[_i].getText())) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
parent.mostCurrent._module1._bill._setduplicata(_ii,(int) (0));
parent.mostCurrent._module1._bill._setsplits(_ii,anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (_ii),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
parent.mostCurrent._blist[_ii].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._blist[_ii].setEnabled(anywheresoftware.b4a.keywords.Common.False);
_splittoprint[_ii] = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 79:
this.state = 128;
 if (true) break;

case 80:
this.state = 81;
// Done after the inner loop, so the comparisons above saw this customer's text before its split
// moved.
parent.mostCurrent._module1._bill._setsplits(_i,anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (_lepremier),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 if (true) break;

case 81:
this.state = 126;
 if (true) break;

case 82:
this.state = 83;
 if (true) break;

case 83:
this.state = 105;
step98 = 1;
limit98 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 129;
if (true) break;

case 129:
this.state = 105;
if ((step98 > 0 && _i <= limit98) || (step98 < 0 && _i >= limit98)) this.state = 85;
if (true) break;

case 130:
this.state = 129;
_i = ((int)(0 + _i + step98)) ;
if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 89;
// Any button still visible means customers remain unprinted, so the screen stays open.
if (parent.mostCurrent._blist[_i].getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
_lexitform = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 89:
this.state = 104;
if (_splittoprint[_i]) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 92;
parent.mostCurrent._module1._cclienttoprint = "";
if (true) break;

case 92:
this.state = 103;
step104 = 1;
limit104 = parent.mostCurrent._module1._maxtablecust;
_ii = (int) (1) ;
this.state = 131;
if (true) break;

case 131:
this.state = 103;
if ((step104 > 0 && _ii <= limit104) || (step104 < 0 && _ii >= limit104)) this.state = 94;
if (true) break;

case 132:
this.state = 131;
_ii = ((int)(0 + _ii + step104)) ;
if (true) break;

case 94:
this.state = 95;
if (true) break;

case 95:
this.state = 102;
// Collects every customer whose split equals this bill number as two digits, e.g. bill 2 matches
// "02" for customers 2 and 5, giving "2-5".
if ((parent.mostCurrent._module1._bill._getsplits(_ii)).equals(anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (_i),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
if (true) break;

case 98:
this.state = 101;
if (parent.mostCurrent._module1._cclienttoprint.trim().length()!=0) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 101;
parent.mostCurrent._module1._cclienttoprint = parent.mostCurrent._module1._cclienttoprint+"-";
 if (true) break;

case 101:
this.state = 102;
parent.mostCurrent._module1._cclienttoprint = parent.mostCurrent._module1._cclienttoprint+BA.NumberToString(_ii);
 if (true) break;

case 102:
this.state = 132;
 if (true) break;

case 103:
this.state = 104;
// _multi 0 prints as a normal bill, using whatever customer list was just built.
_printbill(_i,(int) (0));
 if (true) break;

case 104:
this.state = 130;
 if (true) break;

case 105:
this.state = 108;
step115 = 1;
limit115 = parent.mostCurrent._module1._maxtablecust;
_i = (int) (1) ;
this.state = 133;
if (true) break;

case 133:
this.state = 108;
if ((step115 > 0 && _i <= limit115) || (step115 < 0 && _i >= limit115)) this.state = 107;
if (true) break;

case 134:
this.state = 133;
_i = ((int)(0 + _i + step115)) ;
if (true) break;

case 107:
this.state = 134;
// Only the tags are reset, so nothing stays selected for the next action.
parent.mostCurrent._blist[_i].setTag((Object)(0));
 if (true) break;

case 108:
this.state = 111;
if (_lexitform) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
parent.mostCurrent._module1._touch_exit_prt_facture = anywheresoftware.b4a.keywords.Common.True;
_dotheexit();
 if (true) break;

case 111:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the separate-bill flow; it returns at the confirmation dialog.
 */
public static void  _doseparer() throws Exception{
ResumableSub_DoSeparer rsub = new ResumableSub_DoSeparer(null);
rsub.resume(processBA, null);
}
/**
 * On a positive answer gives each visible customer their own split and clears its duplicate mark,
 * prints one bill per visible customer with items, then leaves the screen; any other answer ends
 * without changes.
 */
public static class ResumableSub_DoSeparer extends BA.ResumableSub {
public ResumableSub_DoSeparer(com.norvator.stfactures parent) {
this.parent = parent;
}
com.norvator.stfactures parent;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
int step10;
int limit10;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2071)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2070)),"",parent.mostCurrent._dialog);
_diat = new Object();
_diat = (Object)(parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61527)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 20;
return;
case 20:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 19;
if (_result==_xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._module1._cclienttoprint = "";
if (true) break;

case 4:
this.state = 11;
step10 = 1;
limit10 = parent.mostCurrent._module1._touch_clienttotal;
_i = (int) (1) ;
this.state = 21;
if (true) break;

case 21:
this.state = 11;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 6;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step10)) ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._blist[_i].getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The new split comes from module1._fspl for that customer; hidden customers keep their split.
parent.mostCurrent._module1._bill._setsplits(_i,parent.mostCurrent._module1._fspl(parent.mostCurrent.activityBA,_i));
parent.mostCurrent._module1._bill._setduplicata(_i,(int) (0));
 if (true) break;

case 10:
this.state = 22;
 if (true) break;

case 11:
this.state = 18;
step16 = 1;
limit16 = parent.mostCurrent._module1._touch_clienttotal;
_i = (int) (1) ;
this.state = 23;
if (true) break;

case 23:
this.state = 18;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 13;
if (true) break;

case 24:
this.state = 23;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 13:
this.state = 14;
// Set for every customer, printed or not, so each print sees only its own customer number.
parent.mostCurrent._module1._cclienttoprint = BA.NumberToString(_i);
if (true) break;

case 14:
this.state = 17;
// Skips customers with no items or whose button was hidden by an earlier print.
if (parent.mostCurrent._module1._bill._getmaxitem(_i)>0 && parent.mostCurrent._blist[_i].getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_printbill(_i,(int) (0));
 if (true) break;

case 17:
this.state = 24;
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._module1._lforcesend = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._module1._touch_exit_prt_facture = anywheresoftware.b4a.keywords.Common.True;
_dotheexit();
 if (true) break;

case 19:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Leaves "REFRESH" in st_dosub before finishing, for whichever screen reads it next.
 */
public static String  _dotheexit() throws Exception{
mostCurrent._module1._st_dosub = "REFRESH";
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs from initializeGlobals before activity_create; the wrappers made here are placeholders
 * until the layout binds the real views, and the blist slots until _activatebutton replaces them.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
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
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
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
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button30 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonduplicata = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonglobale = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonimprimer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonseparer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._retreg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._retpress = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._retdejaimprimer = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._dialog = new com.norvator.b4xdialog();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
// 31 slots so customer numbers 1 to 30 index directly; every slot gets a wrapper so slot 0 is
// never null.
mostCurrent._blist = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (31)];
{
int d0 = mostCurrent._blist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._blist[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
_touch_call_duplicate = anywheresoftware.b4a.keywords.Common.False;
_temp_label4 = new int[(int) (31)];
_div_orde = 0;
_div_total = "";
_old_touch_splits = new String[(int) (31)];
// Filled with empty strings so slots never set by _activatebutton read as "" rather than null.
Arrays.fill(_old_touch_splits, "");
return "";
}
/**
 * Prints bill _bnumber. _multi 0 is a normal print and 1 a duplicate; a bill with no reference
 * prints as an original with no stored date or time. Afterwards the bill named by this customer's
 * split is marked with duplicate state 2.
 */
public static String  _printbill(int _bnumber,int _multi) throws Exception{
int _dup = 0;
long _now = 0L;
anywheresoftware.b4a.objects.collections.Map _cc = null;
_dup = mostCurrent._module1._bill._getduplicata(_bnumber);
// Without a reference the stored duplicate state is ignored and the print counts as an original.
if (mostCurrent._module1._bill._getref((int) (1),_bnumber).trim().length()==0) { 
_dup = (int) (0);};
mostCurrent._module1._getdivref(mostCurrent.activityBA,_bnumber);
if (_multi==1) { 
// When module1._orde is 0, bill data is reloaded and the current date and time are stamped before
// the duplicate prints.
if (mostCurrent._module1._orde==0) { 
mostCurrent._module1._getbilltouch(mostCurrent.activityBA);
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._module1._div_date = mostCurrent._module1._realdate(mostCurrent.activityBA,_now);
mostCurrent._module1._div_heure = mostCurrent._module1._realtime(mostCurrent.activityBA,_now);
 };
_dup = (int) (1);
 };
_cc = new anywheresoftware.b4a.objects.collections.Map();
_cc.Initialize();
// The only path that prints with empty date and time: no reference and a normal print.
if (mostCurrent._module1._bill._getref((int) (1),_bnumber).trim().length()==0 && _multi==0) { 
mostCurrent._module1._touchimprimefacture(mostCurrent.activityBA,_bnumber,_dup,"","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,_cc,(double) (0));
 }else {
// A non-zero _multi replaces the stored duplicate state, so a duplicate print always passes 1.
if (_multi!=0) { 
_dup = _multi;};
mostCurrent._module1._touchimprimefacture(mostCurrent.activityBA,_bnumber,_dup,mostCurrent._module1._div_date,mostCurrent._module1._div_heure,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,_cc,(double) (0));
 };
// The split text is read as a number, e.g. customer 5 on split "02" marks bill 2 with state 2.
mostCurrent._module1._bill._setduplicata((int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(_bnumber))),(int) (2));
return "";
}
/**
 * Builds the process-wide XUI object whose dialog response constants the resumable subs compare
 * against.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Writes a two-part button text: _who in the icon font at size _effe2, then two line breaks and
 * the upper-cased _whoname at a size chosen by tablet type. The 12-inch type uses 22, the 15-inch
 * and generic types 15, and any other value 9.
 */
public static String  _setbutton(anywheresoftware.b4a.objects.ButtonWrapper _b,String _who,String _whoname,int _effe2) throws Exception{
int _effe = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_effe = (int) (15);
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces,mostCurrent._module1._xtypetablette.x12Pouces,mostCurrent._module1._xtypetablette.xGeneric)) {
case 0: {
 break; }
case 1: {
_effe = (int) (22);
 break; }
case 2: {
 break; }
default: {
_effe = (int) (9);
 break; }
}
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// Pop ends the icon size so the name gets its own size; PopAll closes what is left before the text
// is set.
_cs.Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()).Size(_effe2).Append(BA.ObjectToCharSequence(_who)).Pop().Size(_effe).Append(BA.ObjectToCharSequence("\n\n"+_whoname.toUpperCase())).PopAll();
_b.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}
/**
 * Sets the localized texts and sizes of the label and action buttons, then applies the main theme
 * state lists to the five action buttons.
 */
public static String  _setlabel() throws Exception{
mostCurrent._buttonduplicata.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1567))));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1783))));
mostCurrent._label1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
// The 12-inch tablet type gets a 40 label text size; every other type gets 20.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x12Pouces)) {
case 0: {
mostCurrent._label1.setTextSize((float) (40));
 break; }
default: {
mostCurrent._label1.setTextSize((float) (20));
 break; }
}
_setbutton(mostCurrent._buttonimprimer,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61487)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1731)),(int) (50));
_setbutton(mostCurrent._buttonseparer,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61487))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61487)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2071)),(int) (40));
_setbutton(mostCurrent._buttonglobale,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61537))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61487))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61536)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1896)),(int) (30));
// Scales with the button height, e.g. height 100 and _retscrsize 0.5 give a text size of 35.
mostCurrent._buttonquitter.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize*0.7));
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonduplicata);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonimprimer);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonseparer);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonquitter);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonglobale);
return "";
}
}
