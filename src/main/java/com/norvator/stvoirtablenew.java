/*
 * Shows the lines of every table in a full-screen Android activity, up to six tables per swipeable
 * page, and lets the user tap a table header to try to open that table. Android lifecycle
 * callbacks are forwarded to the BA runtime as named events such as activity_create,
 * activity_resume and activity_pause, which the static underscore methods handle. Creation waits
 * until the root layout has a nonzero width, then builds the activity BA, runs globals and raises
 * activity_create, which loads the layout and starts _voirtable. _voirtable fetches rows from a
 * server request, or from the local SQL database when module1._stlocale is set, and _stgetall
 * groups them and places each table with _addclientpanel. A header click stores its tag in _oldtag
 * and starts _trytoopentable, whose status check in _getonestatus reads that tag, fills module1
 * and finishes the activity.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that mirrors its lifecycle into the BA event system; the static fields hold state that
 * must outlive any single Activity object, such as the process-wide BA and which instance is
 * current.
 */
public class stvoirtablenew extends Activity implements B4AActivity{
	/**
	 * Instance that currently receives events: set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set, and compared against this in several callbacks so a replaced
	 * instance does nothing.
	 */
	public static stvoirtablenew mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; each onCreate resets it to false so the
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that event and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate only; later instances reuse it for events,
	 * hooks and the shared activity reference.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout, built in afterFirstLayout; onResume uses its null value
	 * to tell creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance paused without finishing; the next onCreate finishes it so
     * only one instance stays alive, while the weak reference does not keep it from being
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
        /**
         * Cached answers to whether activity_keypress and activity_keyup handlers exist; null
         * means the question has not been asked yet.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Window features must be requested before setContentView, so the title and fullscreen settings
 * come before the BALayout is installed; BA event dispatch is then deferred until that layout has
 * been measured.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and records the screen density,
		// e.g. 2.0 on an xhdpi screen; later instances instead finish a leftover previous
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stvoirtablenew");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stvoirtablenew).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout or ResumeMessage unpauses it, so events raised during
        // creation see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Clears the shared activity reference so code running before afterFirstLayout cannot
        // reach the previous instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity; it is posted here with a 5 ms delay only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, then pins
	 * its layout params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second posted copy, or a run after another instance already succeeded, returns at
			// once.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet, so the runnable re-posts itself
			// and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixels into the layout params, so a layout measured at 1280 by
			// 752 keeps width 1280 and height 752 as its fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wrapper, runs process and activity globals, then raises
	 * activity_create followed by activity_resume; the two mostCurrent checks stop work for an
	 * instance that was replaced, including one replaced while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stvoirtablenew");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stvoirtablenew", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals run before activity_create so _listall, _dialog, _vp and the other wrappers
        // exist when _activity_create and the loading subs use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stvoirtablenew) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first creation in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        // onResume does not post ResumeMessage while activityBA is still null, so the first
        // activity_resume of a new instance is raised here.
        BA.LogInfo("** Activity (stvoirtablenew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively on API 11 and above so Android rebuilds the
        // menu from items added during activity_create; any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on first use, so a screen that adds no items keeps menuItems null and
	 * onCreateOptionsMenu returns false.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists, then
	 * lets the oncreateoptionsmenu hook take over if it returns true; otherwise one entry is added
	 * per stored item and a false result means no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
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
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the platform flag to show the item in the action bar when there is
				        // room; the call is reflective so older API levels are not touched.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the action bar home button is handled here; entries added in onCreateOptionsMenu carry
  * their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's _click event with the title as sender and always reports the click as
	 * consumed.
	 */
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
    /**
     * Handed to module1._createrequestst by both resumable subs when they build a server request.
     */
    public static Class<?> getObject() {
		return stvoirtablenew.class;
	}
	/**
	 * A hook may consume the key first; with an activity_keypress handler, Back on API 18 and
	 * above is handled on a later handler turn and reported consumed at once, while other keys are
	 * handled inline so the handler's answer decides whether Android sees them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // For a posted Back key the handler's answer cannot change what onKeyDown already
        // returned.
        if (onKeySubExist) {
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true answer from activity_keypress consumes the key, false on Back finishes
		 * the activity, and false on any other key passes it on; this file's _activity_keypress
		 * returns true for every key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same scheme as onKeyDown without the posted Back case: a hook, then the cached handler
	 * check, then a null or true answer consumes the key.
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
	 * setIntent makes later getIntent calls return the new intent rather than the one that first
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished creation (_activity null) or are no longer current;
     * otherwise it dismisses any message box, raises activity_pause with whether the activity is
     * finishing, and unless dontPause is set marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stvoirtablenew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stvoirtablenew) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish records this instance so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears previousOne, even when it pointed at a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set before posting so ResumeMessage can check that it still names this
     * instance when it runs.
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
     * Posted resume that unpauses the process and raises activity_resume only if the instance it
     * was built for is still current; the weak reference keeps a pending message from holding the
     * activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            stvoirtablenew mc = mostCurrent;
			// Another instance became current, or this one was paused before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stvoirtablenew) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * The result goes to processBA first; the hook then receives only the two codes, not the
      * intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, handled by _globals, which resets the activity-level fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises activity_permissionresult once per requested permission with its name and whether its
     * result is 0, the platform's granted value; results 0 and -1 give (name1, true) then (name2,
     * false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Looks up the package's main class by name and calls its initializeProcessGlobals
     * reflectively; any failure is rethrown unchecked, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * One inner list per table, each holding that table's fixed-width item lines; built by _stgetall
 * and read by position in _afftable.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
public com.norvator.b4xdialog _dialog = null;
/**
 * Tag of the last clicked header: the four-character table field followed by the four-character
 * employee field, sliced by _getonestatus.
 */
public static String _oldtag = "";
/**
 * Width of one of three columns and height of one of two rows on a page, in pixels, computed in
 * _stgetall from the pager size.
 */
public static int _panelw = 0;
public static int _panelh = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.StdActionBar.StdViewPager _vp = null;
/**
 * Height in pixels of each table header; set in _activity_create from the tablet type and used for
 * header height and panel offsets.
 */
public static int _itemheight = 0;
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
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;
/**
 * Loads the voirtablenew layout, picks the header height, sets up the dialog over the activity
 * view, styles the screen and starts loading; _voirtable runs last because it needs the loaded
 * views and _itemheight.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("voirtablenew",mostCurrent.activityBA);
// switchObjectToInt returns 0 when _typedetablette equals x12Pouces, so only that type gets 50 dip
// headers and any other value gets 40 dip.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,(Object)(mostCurrent._module1._xtypetablette.x12Pouces))) {
case 0: {
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 break; }
default: {
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 break; }
}
;
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._listall.Initialize();
_setlabel();
_voirtable();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// every key is consumed, Back and Home included
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears module1._objsendto and _cardreadersendtosub each time this screen resumes, so no earlier
 * target stays set.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
mostCurrent._module1._cardreadersendtosub = "";
return "";
}
/**
 * Adds one table block to page _p of the pager: a red header button and, below it, a rounded panel
 * with a ListView filled by _afftable from _listall entry _xx; _c from 1 to 6 picks the slot, and
 * with _panelw 400 and _itemheight 40, slot 2 puts its header at x 415, y 5 and its panel at x
 * 415, y 50.
 */
public static String  _addclientpanel(String _txt,int _c,int _p,String _ztable,int _xx) throws Exception{
int _morethanoneyoffset = 0;
int _panelwcalc = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _lbl = null;
anywheresoftware.b4a.objects.ListViewWrapper _lst = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cw = null;
// slots 1-3 fill the top row of a page, 4-6 the bottom row
_morethanoneyoffset = 0;
// Header width, 10 pixels narrower than a column so neighbouring headers keep a gap.
_panelwcalc = _panelw-10;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
_p1.setWidth((int) (_panelw-10));
// The panel's own size is set before it is added so the ListView inside can be sized from getWidth
// and getHeight.
_p1.setHeight((int) (_panelh-_itemheight));
_p1.setTag((Object)(_txt));
_lbl = new anywheresoftware.b4a.objects.ButtonWrapper();
switch (_c) {
case 1: {
_lbl.Initialize(mostCurrent.activityBA,"lbl");
// Slot 1 sits at x 10; slots 2 and 3 move right by about one column each, e.g. 415 and 820 for
// _panelw 400.
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_lbl.getObject()),(int) (10),(int) (5),_panelwcalc,_itemheight);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setbstatelistgeneralecolorfixe(mostCurrent.activityBA,_lbl,_itemheight,mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_p1.getObject()),(int) (10),(int) (_itemheight+10+_morethanoneyoffset),(int) (_panelw-10),(int) (_panelh-_itemheight));
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
_lst.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lst.getObject()),(int) (0),(int) (5),_p1.getWidth(),(int) (_p1.getHeight()-10));
_lbl.setTag((Object)(_ztable));
 break; }
case 2: {
_lbl.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_lbl.getObject()),(int) (_panelw+10+5),(int) (5),_panelwcalc,_itemheight);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setbstatelistgeneralecolorfixe(mostCurrent.activityBA,_lbl,_itemheight,mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_p1.getObject()),(int) (_panelw+15),(int) (_itemheight+10+_morethanoneyoffset),(int) (_panelw-10),(int) (_panelh-_itemheight));
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
_lst.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lst.getObject()),(int) (0),(int) (5),_p1.getWidth(),(int) (_p1.getHeight()-10));
_lbl.setTag((Object)(_txt));
 break; }
case 3: {
_lbl.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_lbl.getObject()),(int) (2*_panelw+(10*2)),(int) (5),_panelwcalc,_itemheight);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setbstatelistgeneralecolorfixe(mostCurrent.activityBA,_lbl,_itemheight,mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_p1.getObject()),(int) (2*_panelw+(10*2)),(int) (_itemheight+10+_morethanoneyoffset),(int) (_panelw-10),(int) (_panelh-_itemheight));
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
_lst.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lst.getObject()),(int) (0),(int) (5),_p1.getWidth(),(int) (_p1.getHeight()-10));
_lbl.setTag((Object)(_txt));
 break; }
case 4: {
// Bottom-row offset: with _panelh 300 and _itemheight 40, headers sit at y 315 and panels at y
// 360.
_morethanoneyoffset = (int) (_panelh+10);
_lbl.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_lbl.getObject()),(int) (10),(int) (_morethanoneyoffset+5),_panelwcalc,_itemheight);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setbstatelistgeneralecolorfixe(mostCurrent.activityBA,_lbl,_itemheight,mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_p1.getObject()),(int) (10),(int) (_itemheight+10+_morethanoneyoffset),(int) (_panelw-10),(int) (_panelh-_itemheight-5));
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
_lst.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lst.getObject()),(int) (0),(int) (5),_p1.getWidth(),(int) (_p1.getHeight()-10));
_lbl.setTag((Object)(_txt));
 break; }
case 5: {
_morethanoneyoffset = (int) (_panelh+10);
_lbl.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_lbl.getObject()),(int) (_panelw+15),(int) (_morethanoneyoffset+5),_panelwcalc,_itemheight);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setbstatelistgeneralecolorfixe(mostCurrent.activityBA,_lbl,_itemheight,mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_p1.getObject()),(int) (_panelw+15),(int) (_itemheight+10+_morethanoneyoffset),(int) (_panelw-10),(int) (_panelh-_itemheight-5));
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
_lst.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lst.getObject()),(int) (0),(int) (5),_p1.getWidth(),(int) (_p1.getHeight()-10));
_lbl.setTag((Object)(_txt));
 break; }
case 6: {
_morethanoneyoffset = (int) (_panelh+10);
_lbl.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_lbl.getObject()),(int) (2*_panelw+(10*2)),(int) (_morethanoneyoffset+5),_panelwcalc,_itemheight);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setbstatelistgeneralecolorfixe(mostCurrent.activityBA,_lbl,_itemheight,mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._vp.Panels[_p].AddView((android.view.View)(_p1.getObject()),(int) (2*_panelw+(10*2)),(int) (_itemheight+10+_morethanoneyoffset),_panelwcalc,(int) (_panelh-_itemheight-5));
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
_lst.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lst.getObject()),(int) (0),(int) (5),_p1.getWidth(),(int) (_p1.getHeight()-10));
_lbl.setTag((Object)(_txt));
 break; }
default: {
_lbl = null;
_lst = null;
 break; }
}
;
_cw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background in the module's master colour with a 20 dip corner radius.
_cw.Initialize(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_p1.setBackground(_cw.getObject());
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Characters 42 to 46 of the table's first line are read as the employee number, so that line must
// be at least 46 characters long.
final String _su = _ztable.substring((int) (42),(int) (46));
anywheresoftware.b4a.keywords.Common.LogImpl("6241631381","EMPL TABLE INFO :"+_su,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Header text is the text for 1872, the table number without leading zeros (the field 0012 shows
// as 12), a dash and the employee's name from COMMI.
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1872))+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_txt),(int) (0)))+" - "+mostCurrent._module1._fixname(mostCurrent.activityBA,_getemplname((int) (Double.parseDouble(_su))).trim(),anywheresoftware.b4a.keywords.Common.False)));
// Text size is 40 percent of the header height times the module scale, e.g. 40 pixels at scale 1
// gives 16.
_lbl.setTextSize((float) (_lbl.getHeight()*0.40*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_lbl.setPadding((int[])(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)}));
_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
// Replaces the earlier tag with table plus employee, e.g. 0012 and 0003 give 00120003, which
// _lbl_click and _getonestatus slice by position.
_lbl.setTag((Object)(_txt+_su));
anywheresoftware.b4a.keywords.Common.LogImpl("6241631388","ADDCKLIENTPANEL:"+_ztable,anywheresoftware.b4a.keywords.Common.Colors.Red);
// _xx is the table's index in _listall, so the ListView shows that table's own lines.
_afftable(_lst,_xx);
return "";
}
/**
 * Fills the ListView with the lines of _listall entry _p1: a header with the two-digit client
 * field at characters 4 to 6 whenever it changes, then one line per item built from characters 6
 * to 12 and 12 to 31.
 */
public static String  _afftable(anywheresoftware.b4a.objects.ListViewWrapper _lst,int _p1) throws Exception{
anywheresoftware.b4a.objects.collections.List _a3 = null;
String _t1 = "";
int _tbl = 0;
String _t2 = "";
int _ii = 0;
_a3 = new anywheresoftware.b4a.objects.collections.List();
_a3.Initialize();
_a3 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._listall.Get(_p1)));
_t1 = "";
_tbl = 0;
_t2 = "";
_t1 = BA.ObjectToString(_a3.Get((int) (0)));
_tbl = (int) (Double.parseDouble(_t1.substring((int) (0),(int) (4))));
_t2 = _t1.substring((int) (0),(int) (4));
// Starting at 0 makes the first line emit a client header, unless its client field is 00.
_tbl = 0;
_ii = 0;
{
final int step26 = 1;
final int limit26 = (int) (_a3.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit26 ;_ii = _ii + step26 ) {
_t1 = BA.ObjectToString(_a3.Get(_ii));
// Fixed slices of the line format built in _stgetall; each line must be at least 31 characters
// long.
final String _hr = _t1.substring((int) (6),(int) (12));
final String _desc = _t1.substring((int) (12),(int) (31));
// a header line is added whenever the client number changes
if (_tbl!=(double)(Double.parseDouble(_t1.substring((int) (4),(int) (6))))) { 
_tbl = (int) (Double.parseDouble(_t1.substring((int) (4),(int) (6))));
_lst.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1885))+" : "+BA.NumberToString(_tbl)));
 };
_lst.AddSingleLine(BA.ObjectToCharSequence(_hr+"   "+_desc));
 }
};
return "";
}
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Returns the NOM column of the first COMMI row whose num equals _t1, or an empty string when
 * there is none; the cursor is closed on both paths.
 */
public static String  _getemplname(int _t1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c5 = null;
String _empl = "";
_c5 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_empl = "";
_c5 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT nom FROM COMMI WHERE num="+BA.NumberToString(_t1))));
if (_c5.getRowCount()>0) { 
_c5.setPosition((int) (0));
_empl = _c5.GetString("NOM");
 };
_c5.Close();
return _empl;
}
/**
 * Reads positions 0 to 5 of the first row into a _xtableinfo (employee, status, bar flag, station,
 * client total, pool), then either shows a message and stops or stores the table and employee from
 * _oldtag in module1, sets _section_dosub and finishes.
 */
public static String  _getonestatus(anywheresoftware.b4a.objects.collections.List _a1) throws Exception{
anywheresoftware.b4a.objects.collections.List _a2 = null;
com.norvator.main._xtableinfo _o3 = null;
_a2 = new anywheresoftware.b4a.objects.collections.List();
_a2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_a1.Get((int) (0))));
_o3 = new com.norvator.main._xtableinfo();
_o3.Initialize();
_o3.EmplX = BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_a2.Get((int) (0)))));
_o3.StatusX = BA.ObjectToString(_a2.Get((int) (1)));
// A third column equal to 0 after _verifynullnum clears BarreX; any other value sets it.
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_a2.Get((int) (2))))==0) { 
_o3.BarreX = anywheresoftware.b4a.keywords.Common.False;
 }else {
_o3.BarreX = anywheresoftware.b4a.keywords.Common.True;
 };
_o3.StationX = BA.ObjectToString(_a2.Get((int) (3)));
_o3.ClientTotalX = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_a2.Get((int) (4)))));
_o3.xPool = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_a2.Get((int) (5)))));
// In local mode the station becomes this device's station and the bar flag is cleared, so the
// block below can never stop the opening.
if (mostCurrent._module1._stlocale) { 
_o3.StationX = BA.NumberToString(mostCurrent._module1._station);
_o3.BarreX = anywheresoftware.b4a.keywords.Common.False;
 };
// a table held at the bar of another station cannot be opened here
if (_o3.BarreX) { 
// Stations are compared as three-digit strings, so 7 and 7.0 both become 007; an xPool of 4 is let
// through even from another station.
if ((anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_o3.StationX),(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)).equals(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._module1._station,(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)) == false && _o3.xPool!=4) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1922)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1541))+" "+_o3.StationX);
return "";
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6241106982","OLD TAB :"+_oldtag,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6241106983","OLD EMPLOYE :"+_oldtag.substring((int) (4),(int) (8)),anywheresoftware.b4a.keywords.Common.Colors.Red);
// Table number from _oldtag characters 0 to 4, employee from 4 to 8; 00120003 gives table 12 and
// employee 0003.
mostCurrent._module1._st_tableno = (int) (Double.parseDouble(_oldtag.substring((int) (0),(int) (4))));
mostCurrent._module1._findemploye(mostCurrent.activityBA,_oldtag.substring((int) (4),(int) (8)),_oldtag.substring((int) (4),(int) (8)));
// PICKTABLE is left in module1 for whichever screen runs next; finishing this activity hands
// control back to it.
mostCurrent._module1._section_dosub = "PICKTABLE";
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listall = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._dialog = new com.norvator.b4xdialog();
_oldtag = "";
_panelw = 0;
_panelh = 0;
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vp = new anywheresoftware.b4a.objects.StdActionBar.StdViewPager();
_itemheight = 0;
return "";
}
/**
 * Button extends TextView, so the header button that raised the event can be wrapped as a label to
 * read its tag.
 */
public static String  _lbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The current employee number is saved before the status check, which may replace the employee
// through _findemploye.
mostCurrent._module1._regmodeoldempl = BA.NumberToString(mostCurrent._module1._xemplno);
final String _yy = BA.ObjectToString(_lbl.getTag());
_oldtag = _yy;
// The table number is the first four characters of the tag, e.g. 00120003 gives 12.
_trytoopentable((int) (Double.parseDouble(_yy.substring((int) (0),(int) (4)))));
return "";
}
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Sets the title text and colours, and sizes text from view heights: the title at 30 percent of
 * its height times the module scale, the quit button at its height times _retscrsize.
 */
public static String  _setlabel() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1898))));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._label1.setTextSize((float) (mostCurrent._label1.getHeight()*0.3*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._buttonquitter.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonquitter);
return "";
}
public static String  _setlist() throws Exception{
return "";
}
/**
 * Groups the rows of _a1 by their first column into _listall, one list of fixed-width lines per
 * table, then sizes a pager with one page per six tables and places each table with
 * _addclientpanel; rows must arrive sorted by table, since a table seen again after another starts
 * a second group.
 */
public static String  _stgetall(anywheresoftware.b4a.objects.collections.List _a1) throws Exception{
anywheresoftware.b4a.objects.collections.List _os = null;
int _num1 = 0;
int _i2 = 0;
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.collections.List _a2 = null;
String _t1 = "";
int _pan = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cw = null;
int _c = 0;
int _page = 0;
int _p = 0;
anywheresoftware.b4a.objects.collections.List _lx = null;
// Clearing matters when the sub runs again after a retry, so earlier groups are not kept.
mostCurrent._listall.Initialize();
mostCurrent._listall.Clear();
_os = new anywheresoftware.b4a.objects.collections.List();
_os.Initialize();
_num1 = 0;
_i2 = 0;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_a2 = new anywheresoftware.b4a.objects.collections.List();
_t1 = "";
_a2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_a1.Get((int) (0))));
// Starting from the first row's table keeps the first row from pushing an empty group.
_num1 = (int) (BA.ObjectToNumber(_a2.Get((int) (0))));
_l1.Initialize();
// rows are grouped by table number, one list per table
{
final int step20 = 1;
final int limit20 = (int) (_a1.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit20 ;_i2 = _i2 + step20 ) {
_a2 = new anywheresoftware.b4a.objects.collections.List();
_a2.Initialize();
_a2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_a1.Get(_i2)));
_t1 = BA.ObjectToString(_a2.Get((int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("6241369115",_t1,(int) (0));
if (_num1!=(double)(Double.parseDouble(_t1))) { 
mostCurrent._listall.Add((Object)(_l1.getObject()));
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_num1 = (int) (Double.parseDouble(_t1));
anywheresoftware.b4a.keywords.Common.LogImpl("6241369121","nouvell",(int) (0));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6241369123",anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_t1),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_a2.Get((int) (1))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+mostCurrent._module1._fixqty(mostCurrent.activityBA,BA.ObjectToNumber(_a2.Get((int) (2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))+BA.ObjectToString(_a2.Get((int) (3)))+BA.ObjectToString(_a2.Get((int) (4))),(int) (0));
// fixed-width line: table (4), client (2), quantity, description (30), employee (4)
_l1.Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_t1),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_a2.Get((int) (1))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+mostCurrent._module1._fixqty(mostCurrent.activityBA,BA.ObjectToNumber(_a2.Get((int) (2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))+mostCurrent._module1._padc(mostCurrent.activityBA,BA.ObjectToString(_a2.Get((int) (3))),(int) (30))+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_a2.Get((int) (4)))),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }
};
// The loop pushes a group only when the next table starts, so the last group is pushed here.
mostCurrent._listall.Add((Object)(_l1.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("6241369127",BA.NumberToString(mostCurrent._listall.getSize()),anywheresoftware.b4a.keywords.Common.Colors.Red);
// six tables per page
_pan = (int) (Math.ceil(mostCurrent._listall.getSize()/(double)6));
anywheresoftware.b4a.keywords.Common.LogImpl("6241369130","page : "+BA.NumberToString(_pan),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_pan<1) { 
_pan = (int) (1);};
// The pager fills the screen below the quit button: with an 800 pixel screen and a 60 pixel button
// it is 695 pixels high and starts at y 85.
mostCurrent._vp.Initialize(mostCurrent.activityBA,"vp",_pan,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-10),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._buttonquitter.getHeight()-45));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vp.AsView().getObject()),(int) (0),(int) (mostCurrent._buttonquitter.getHeight()+25),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._buttonquitter.getHeight()-45));
_cw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cw.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
mostCurrent._vp.AsView().setBackground(_cw.getObject());
// A 1280 by 695 pager gives columns of (1280-20)/3 = 420 and rows of (695-15)/2 = 340, truncated
// to whole pixels.
_panelw = (int) ((mostCurrent._vp.AsView().getWidth()-20)/(double)3);
_panelh = (int) ((mostCurrent._vp.AsView().getHeight()-15)/(double)2);
// _c counts slots 1 to 6 on the current page; after slot 6 it wraps to 1 and _page moves on, so
// the seventh table lands in slot 1 of page 1.
_c = (int) (1);
_page = (int) (0);
{
final int step88 = 1;
final int limit88 = (int) (mostCurrent._listall.getSize()-1);
_p = (int) (0) ;
for (;_p <= limit88 ;_p = _p + step88 ) {
_lx = new anywheresoftware.b4a.objects.collections.List();
_lx.Initialize();
_lx = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._listall.Get(_p)));
final String _txt = BA.ObjectToString(_lx.Get((int) (0)));
// The first four characters of the table's first line are its table number; the whole line is
// passed too so _addclientpanel can read the employee field.
_addclientpanel(_txt.substring((int) (0),(int) (4)),_c,_page,_txt,_p);
_c = (int) (_c+1);
if (_c==7) { 
_c = (int) (1);
_page = (int) (_page+1);
 };
 }
};
return "";
}
/**
 * Starts a resumable status check for one table; the call returns to the caller at the first wait.
 */
public static void  _trytoopentable(int _utable) throws Exception{
new ResumableSub_TryToOpenTable(null,_utable).resume(processBA, null);
}
/**
 * State machine for the status check: this.state names the next step and a return after WaitFor
 * suspends until the awaited event calls resume with its result; the server path and the local
 * stplantable query both end in _getonestatus.
 */
public static class ResumableSub_TryToOpenTable extends BA.ResumableSub {
public ResumableSub_TryToOpenTable(com.norvator.stvoirtablenew parent,int _utable) {
this.parent = parent;
this._utable = _utable;
}
com.norvator.stvoirtablenew parent;
int _utable;
/**
 * Fields rather than locals, so values survive each suspension of resume.
 */
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
boolean _doreconnect = false;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 49;
if (mostCurrent._module1._stlocale==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 48;
}
continue;

case 3:
this.state = 4;
_req = mostCurrent._module1._createrequestst(mostCurrent.activityBA,getObject());
_cmd = mostCurrent._module1._createcommand(mostCurrent.activityBA,"stgetonestatus",new Object[]{(Object)(_utable)});
// The query carries the tag TRYTOOPEN; execution continues at state 50 when the jobdone event
// delivers the job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"TRYTOOPEN")));
this.state = 50;
return;

case 50:
this.state = 4;
_j = (com.norvator.httpjob) result[0];
continue;

case 4:
this.state = 46;
if (_j._success) { 
this.state = 6;
}else {
this.state = 18;
}
continue;

case 6:
this.state = 7;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// The job is released as soon as its table is read, whatever the row count.
_li = _req._gettable(_req._handlejob(_j));
_j._release();
continue;

case 7:
this.state = 16;
// Only more than one row leads to a status read; one row or none ends with no message.
if (_li.getSize()>1) { 
this.state = 9;
}else {
this.state = 15;
}
continue;

case 9:
this.state = 10;
// the first row is dropped before reading the status
_li.RemoveAt((int) (0));
continue;

case 10:
this.state = 13;
if (_li.getSize()>0) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
_getonestatus(_li);
continue;

case 13:
this.state = 16;
continue;

case 15:
this.state = 16;
continue;

case 16:
this.state = 46;
continue;

case 18:
this.state = 19;
// A failed job is released before the error box is shown.
_j._release();
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
continue;

case 19:
this.state = 24;
if (mostCurrent._module1._nodataintegrity) { 
this.state = 21;
}
continue;

case 21:
// stops here without offering to reconnect
this.state = 24;
return;

case 24:
this.state = 25;
// Error box with OK and a second button whose answer is NEGATIVE; execution resumes at state 51
// with the pressed button.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),(java.lang.CharSequence)(BA.ObjectToCharSequence("Err-TryToOpen")),"OK","",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),mostCurrent._module1._imagereconnect,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 51;
return;

case 51:
this.state = 25;
_result = ((Integer)result[0]).intValue();
continue;

case 25:
this.state = 42;
// Only the technician's button (NEGATIVE) opens the password dialog, and only a correct password
// after POSITIVE disables the server without retrying. Every other path sets _doreconnect.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 27;
}else {
this.state = 41;
}
continue;

case 27:
this.state = 28;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// Asks for a password; execution resumes at state 52 with the dialog's answer.
_sf = _id.ShowAsync(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 52;
return;

case 52:
this.state = 28;
_result2 = ((Integer)result[0]).intValue();
continue;

case 28:
this.state = 39;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 30;
}else {
this.state = 38;
}
continue;

case 30:
this.state = 31;
continue;

case 31:
this.state = 36;
// A correct password disables the server and leaves _doreconnect false, so this check is not
// retried.
if (mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 33;
}else {
this.state = 35;
}
continue;

case 33:
this.state = 36;
mostCurrent._module1._disableserver(mostCurrent.activityBA);
continue;

case 35:
this.state = 36;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
continue;

case 36:
this.state = 39;
continue;

case 38:
this.state = 39;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
continue;

case 39:
this.state = 42;
continue;

case 41:
this.state = 42;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
continue;

case 42:
this.state = 45;
if (_doreconnect) { 
this.state = 44;
}
continue;

case 44:
this.state = 45;
// A retry starts a fresh ResumableSub for the same table, and this one then runs to its end, so
// retries chain rather than loop.
_trytoopentable(_utable);
continue;

case 45:
this.state = 46;
continue;

case 46:
this.state = 49;
continue;

case 48:
this.state = 49;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// Local query for one table joined with stcustname and X10; no first row is removed here before
// _getonestatus reads the result.
_li = com.norvator.dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,"select stplantable.num,empl,stplantable.status,barre,station,clients,stplantable.heure,stcustname.Description,type,iFnull(X10.heure,'') as x10heure,iFnull(X10.status,0) as x10status,stplantable.pro as x10pro from stplantable left join stcustname on stcustname.num=stplantable.num left join X10 on X10.NUM=stplantable.num where stplantable.num=?",new String[]{BA.NumberToString(_utable)});
_getonestatus(_li);
continue;

case 49:
this.state = -1;
continue;

default:
continue;
}
}
}
}
/**
 * Empty; the jobdone, msgbox_result and dialog_result results reach the suspended resumable subs
 * through WaitFor.
 */
public static void  _jobdone(com.norvator.httpjob _j) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Starts loading every table; like _trytoopentable it returns to the caller at the first wait.
 */
public static void  _voirtable() throws Exception{
new ResumableSub_VOIRTABLE(null).resume(processBA, null);
}
/**
 * Same scheme as ResumableSub_TryToOpenTable, but loads every table's item lines, from the server
 * command stgetalldetail or from stopenbill joined with stplantable, and builds the pages through
 * _stgetall.
 */
public static class ResumableSub_VOIRTABLE extends BA.ResumableSub {
public ResumableSub_VOIRTABLE(com.norvator.stvoirtablenew parent) {
this.parent = parent;
}
com.norvator.stvoirtablenew parent;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
boolean _doreconnect = false;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 51;
if (mostCurrent._module1._stlocale==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 46;
}
continue;

case 3:
this.state = 4;
_req = mostCurrent._module1._createrequestst(mostCurrent.activityBA,getObject());
_cmd = mostCurrent._module1._createcommand(mostCurrent.activityBA,"stgetalldetail",new Object[0]);
// The query carries the tag VOIRTABLE; execution continues at state 52 when jobdone delivers the
// job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"VOIRTABLE")));
this.state = 52;
return;

case 52:
this.state = 4;
_j = (com.norvator.httpjob) result[0];
continue;

case 4:
this.state = 44;
if (_j._success) { 
this.state = 6;
}else {
this.state = 16;
}
continue;

case 6:
this.state = 7;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
_j._release();
continue;

case 7:
this.state = 14;
// With one row or none the pager is never built and no message is shown.
if (_li.getSize()>1) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
// the first row is dropped before building the pages
_li.RemoveAt((int) (0));
continue;

case 10:
this.state = 13;
if (_li.getSize()>0) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
_stgetall(_li);
continue;

case 13:
this.state = 14;
continue;

case 14:
this.state = 44;
continue;

case 16:
this.state = 17;
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
continue;

case 17:
this.state = 22;
if (mostCurrent._module1._nodataintegrity) { 
this.state = 19;
}
continue;

case 19:
// stops here without offering to reconnect
this.state = 22;
return;

case 22:
this.state = 23;
// Same error box as in the status check, titled Err-VoirTable; execution resumes at state 53.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),(java.lang.CharSequence)(BA.ObjectToCharSequence("Err-VoirTable")),"OK","",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),mostCurrent._module1._imagereconnect,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 53;
return;

case 53:
this.state = 23;
_result = ((Integer)result[0]).intValue();
continue;

case 23:
this.state = 40;
// Button and password handling mirror the status check, each ending in a decision on _doreconnect.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 25;
}else {
this.state = 39;
}
continue;

case 25:
this.state = 26;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_sf = _id.ShowAsync(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 54;
return;

case 54:
this.state = 26;
_result2 = ((Integer)result[0]).intValue();
continue;

case 26:
this.state = 37;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 28;
}else {
this.state = 36;
}
continue;

case 28:
this.state = 29;
continue;

case 29:
this.state = 34;
if (mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 31;
}else {
this.state = 33;
}
continue;

case 31:
this.state = 34;
mostCurrent._module1._disableserver(mostCurrent.activityBA);
continue;

case 33:
this.state = 34;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
continue;

case 34:
this.state = 37;
continue;

case 36:
this.state = 37;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
continue;

case 37:
this.state = 40;
continue;

case 39:
this.state = 40;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
continue;

case 40:
this.state = 43;
if (_doreconnect) { 
this.state = 42;
}
continue;

case 42:
this.state = 43;
// A retry reloads the whole screen in a new ResumableSub; _stgetall clears _listall before
// grouping again.
_voirtable();
continue;

case 43:
this.state = 44;
continue;

case 44:
this.state = 51;
continue;

case 46:
this.state = 47;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// Sorted by table, client and ordre, which the grouping in _stgetall and the client headers in
// _afftable rely on.
_li = com.norvator.dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,"select stplantable.num,client,qty,description,stplantable.empl from stopenbill inner join stplantable on stopenbill.num=stplantable.num order by stopenbill.num,client,ordre",new String[0]);
continue;

case 47:
this.state = 50;
// Local rows are used as returned, with no first row dropped.
if (_li.getSize()>0) { 
this.state = 49;
}
continue;

case 49:
this.state = 50;
_stgetall(_li);
continue;

case 50:
this.state = 51;
continue;

case 51:
this.state = -1;
continue;

default:
continue;
}
}
}
}
}
