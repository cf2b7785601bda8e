/*
 * Backs up the app's SQLite database to a folder chosen through external storage, as a fresh
 * pos3.db or as an .xls workbook, and restores pos3.db from such a folder. The lifecycle methods
 * at the top pass creation, key, menu, pause and resume events to the processBA/activityBA
 * runtime, which dispatches them to the static underscore methods below. A backup runs as a chain.
 * A click handler waits for the folder, then _backupdb queues the table names in _dbtoupdate and
 * starts _timer1. Each tick copies one table through _filegeneral or _filegeneralexcel, which
 * enable the timer again. When the queue is empty, the tick copies the finished file into the
 * folder root and closes the screen; static fields such as _storage, _foldersstack, _timer1 and
 * _cnnmaster outlive each activity instance.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class backuprestore extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. The static methods below reach views and activityBA through
	 * it, and onPause sets it to null when the activity really pauses.
	 */
	public static backuprestore mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, which stops further polling; each
	 * onCreate clears it again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * FirstTime, so process-wide objects in _activity_create are set up only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances for the whole process and created only on the first onCreate.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing, held weakly so that the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity counted as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA and loads its handler table for
        // this class; any later creation instead finishes a leftover instance other than this one.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.backuprestore");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (backuprestore).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout has the views ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires the title feature to be requested before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to an older activityBA; afterFirstLayout sets the link for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl. When it returns true, the first layout poll is posted
        // here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once, guarded by the static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance already replaced before its first layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.backuprestore");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.backuprestore", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, reached through main, must exist before the activity globals and
        // activity_create use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (backuprestore) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create handler ran, so _activity_create sees true once per
		// process.
		isFirst = false;
		// The create handler may have caused this instance to pause or be replaced; in that case
		// mostCurrent differs and resume is not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (backuprestore) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is rebuilt so items added during create appear. Reflection
        // keeps the call off older API levels.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items collected here become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself, so the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used only for items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the raised name matches the handler
			// lookup; the listener appends "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow raises its own event. All other items are handled by their listeners or
        // by the base class.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu is always allowed to show.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return backuprestore.class;
	}
	 /**
	  * Cached subExists results, filled on the first key event, so each lookup runs once per
	  * instance.
	  */
	 private Boolean onKeySubExist = null;
	    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 the back key is consumed at once, and its handler runs in a later
            // message on BA.handler after the key event has returned.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys run the handler immediately. A false result falls through to the
				// default key handling.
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
         * A null or true result from activity_keypress means the key was handled. False on back
         * finishes the activity, and false on any other key returns false. _activity_keypress
         * below returns true for every code, so here a key always counts as handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result from activity_keyup consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout, or from an instance that is no longer
        // current, raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
             BA.LogInfo("** Activity (backuprestore) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (backuprestore) Pause event (activity is not paused). **");
        // UserClosed comes from isFinishing, so it is true when the activity is being finished
        // rather than only hidden.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted, not raised now, and ResumeMessage checks that this instance is
        	// still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was created for is still mostCurrent when
      * the message runs. A pause or replacement in between skips it.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (backuprestore) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results go to processBA for dispatch. The hook receives only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which builds new view wrappers for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult
        // event is raised for each permission, carrying its name and whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public Common __c = null;
/**
 * View wrappers, created in _globals and bound to the views by LoadLayout in _activity_create.
 */
public CompoundButtonWrapper.CheckBoxWrapper _chkusepreviouslyselected = null;
public ListViewWrapper _listview1 = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _lblpath = null;
public ButtonWrapper _btnbackup = null;
public ButtonWrapper _btnquit = null;
public ButtonWrapper _btnrestore = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _label1 = null;
/**
 * Queue of table names still to copy. _backupdb fills it, and _timer1_tick takes from the front.
 */
public List _dbtoupdate = null;
public static externalstorage _storage = null;
/**
 * Path from the storage root to the folder shown in the list; the last entry is the current
 * folder.
 */
public static List _foldersstack = null;
/**
 * Marker attached to the ".." list entry; item clicks compare against it to go up one level.
 */
public static externalstorage._externalfile _upitem = null;
public static RuntimePermissions _rp = null;
/**
 * Drives the per-table copy. Each tick disables it, and the copy routines enable it again when
 * their table is done.
 */
public static Timer _timer1 = null;
/**
 * Destination database for a pos3.db backup, opened by _backupdb and closed by the last tick.
 */
public static SQL _cnnmaster = null;
/**
 * Selects the workbook path over the database path. The two backup click handlers set it, and
 * _backupdb and _timer1_tick read it.
 */
public static boolean _lexcel = false;
/**
 * Name the workbook gets in the chosen folder. The local file is always 1.xls.
 */
public static String _cfileexcel = "";
public WorkbookWrapper.WritableWorkbookWrapper _newworkbook = null;
public ButtonWrapper _btnbackupexcel = null;
public dateutils _dateutils = null;
public main _main = null;
public stpunchsmall _stpunchsmall = null;
public module1 _module1 = null;
public editdb _editdb = null;
public stgerant _stgerant = null;
public reservation _reservation = null;
public module11 _module11 = null;
public serviceklerk _serviceklerk = null;
public assport _assport = null;
public bougeritem _bougeritem = null;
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
 * Calls the initializer of the package's main class by reflection. Any failure is rethrown
 * unchecked, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Runs from afterFirstLayout after the globals. The timer is set to 10 ms but stays off until a
 * backup enables it. Storage, the folder stack and the up marker are process-wide and set up only
 * on first creation; the "Storage" prefix routes events such as storage_externalfolderavailable
 * back to this class.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("backuprestore",mostCurrent.activityBA);
_timer1.Initialize(processBA,"timer1",(long) (10));
mostCurrent._dbtoupdate.Initialize();
if (_firsttime) { 
_storage._initialize(processBA,getObject(),"Storage");
_foldersstack.Initialize();
_upitem.Initialize();
 };
return "";
}
/**
 * Logs each key code and returns true for every code, including the ones listed. onKeyDown
 * therefore treats all keys as handled, and the back key never closes this screen.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
Common.LogImpl("685327874","key" + BA.NumberToString(_keycode),0);
if (_keycode==61 || _keycode==KeyCodes.KEYCODE_BACK || _keycode==KeyCodes.KEYCODE_HOME) { 
return true;
};
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Brings the schema of the given database up to what the copy needs, one ALTER or CREATE at a time
 * through _dosql. Each statement is its own transaction and failures are only logged. A statement
 * for a column or table that already exists therefore fails on its own while the rest still run,
 * and the list can be applied to the same file again.
 */
public static String  _addnewfield(SQL _cnnupdate) throws Exception{
_dosql("ALTER TABLE biere ADD COLUMN poste INTEGER ;",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN send INTEGER ;",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN version text(20) ;",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN invmulti INT ;",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN FUTPOSTE INT ;",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN IPBACKUP TEXT(20) ;",_cnnupdate);
_dosql("alter TABLE COMMI ADD COLUMN sections integer",_cnnupdate);
_dosql("ALTER TABLE CATEGORI ADD COLUMN cntinvent integer ;",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN deplacer TEXT",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN voirtable TEXT",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN transall TEXT",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN transone TEXT",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN reimpression TEXT",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN duplicata TEXT",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN tableperdu TEXT",_cnnupdate);
_dosql("Create TABLE SELFPROP(PROP TEXT,REP TEXT)",_cnnupdate);
_dosql("ALTER TABLE X10 add heurefin TEXT null",_cnnupdate);
_dosql("ALTER TABLE X10 add heuretoclose TEXT null",_cnnupdate);
_dosql("CREATE TABLE asspoincon(empl TEXT(7),poste INTEGER,flag TEXT(1));",_cnnupdate);
_dosql("CREATE TABLE clavierst( boutton TEXT,statut TEXT,function1 TEXT,label1 TEXT,image1 TEXT);",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD COLUMN reprint TEXT",_cnnupdate);
_dosql("ALTER TABLE FACTURE ADD COLUMN DONE TEXT;",_cnnupdate);
_dosql("ALTER TABLE FACTURE ADD COLUMN ESCOMPTE REAL;",_cnnupdate);
_dosql("ALTER TABLE FACTURE ADD COLUMN ESCOMPTEPRO TEXT;",_cnnupdate);
_dosql("ALTER TABLE happyhour ADD COLUMN De_3 TEXT",_cnnupdate);
_dosql("ALTER TABLE happyhour ADD COLUMN A_3 TEXT",_cnnupdate);
_dosql("ALTER TABLE happyhour ADD COLUMN pr_3 REAL ",_cnnupdate);
_dosql("ALTER TABLE ingredient ADD COLUMN relay INTEGER",_cnnupdate);
_dosql("ALTER TABLE trans ADD COLUMN DONE TEXT;",_cnnupdate);
_dosql("CREATE TABLE NUMEROUNIQUE (NUMRAPPORT REAL)",_cnnupdate);
_dosql("ALTER TABLE SETUP ADD COLUMN BUSER TEXT",_cnnupdate);
_dosql("ALTER TABLE SETUP ADD COLUMN BPASSWORD TEXT",_cnnupdate);
_dosql("ALTER TABLE SETUP ADD COLUMN BTIMETOSEND TEXT",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN ipmasterslave TEXT(20) ;",_cnnupdate);
_dosql("ALTER TABLE POSTE ADD COLUMN ipcreditcard TEXT ;",_cnnupdate);
_dosql("CREATE TABLE [groupsch] ([CAT] TEXT(15) ,[no] int Null ,[de01] TEXT(15) Null ,[de02] TEXT(15) Null ,[de03] TEXT(15) Null ,[de04] TEXT(15) Null ,[de05] TEXT(15) Null ,[de06] TEXT(15) Null ,[de07] TEXT(15) Null   )",_cnnupdate);
_dosql("CREATE TABLE stationsch (no  INTEGER,station  INTEGER,Description  TEXT(30),datedebut  TEXT(8),datefin  TEXT(8),timedebut  TEXT(5),timefin  TEXT(5),PRO  TEXT(30));",_cnnupdate);
// Tables created above are extended here, so this statement must stay after its CREATE TABLE.
// SQLite adds one column per ALTER TABLE: timedebut1..7, then timefin1..7.
for (String _col : new String[]{"timedebut","timefin"}) { for (int _d = 1; _d <= 7; _d++) { _dosql("ALTER TABLE stationsch ADD COLUMN "+_col+_d+" TEXT;",_cnnupdate); } }
_dosql("ALTER TABLE forfaitbillard ADD COLUMN [tempsarrondi] int NULL",_cnnupdate);
_dosql("ALTER TABLE forfaitbillard ADD COLUMN [tempsmin] int NULL",_cnnupdate);
_dosql("CREATE TABLE [poolpromo] ([pro] TEXT(15) ,[qty] real NULL ,[parclient] TEXT(1) NULL ,[poolcode] TEXT(15)  )",_cnnupdate);
_dosql("ALTER TABLE stdetail add clientnum TEXT(15)",_cnnupdate);
_dosql("CREATE TABLE [unites] ([Description] TEXT(10))",_cnnupdate);
_dosql("ALTER TABLE SETUP ADD SMS TEXT(100) NULL ",_cnnupdate);
_dosql("ALTER TABLE ingredient add qtyperbottle INTEGER null ",_cnnupdate);
_dosql("ALTER TABLE ingredient add cout REAL null ",_cnnupdate);
_dosql("ALTER TABLE ingredient add qtyminimum REAL null ",_cnnupdate);
_dosql("ALTER TABLE ingredient add upc TEXT(15) null",_cnnupdate);
_dosql("ALTER TABLE ingredient add leformat TEXT(15) null",_cnnupdate);
_dosql("ALTER TABLE ingredient add qtyrec REAL null",_cnnupdate);
// Turns null compteur values into 0; rows that are already 0 are rewritten unchanged.
_dosql("update ingredient set compteur=0 where ifnull(compteur,0)=0",_cnnupdate);
_dosql("CREATE TABLE matiere ([categori] TEXT(5) NULL,[qty] REAL NULL,[Description] TEXT(30) NULL,[pro] INTEGER null,[cout] REAL NULL,[ltax1] TEXT(1) NULL,[ltax2] TEXT(1) NULL,[num] TEXT(25) NULL,[marque] TEXT(15) NULL,[format] TEXT(3) NULL,[formatqty] REAL NULL,[codeFourni] TEXT(25) NULL,[nbrejour] INTEGER NULL,[actif] INTEGER NULL)",_cnnupdate);
_dosql("ALTER TABLE stplantable ADD [pro] TEXT(20) NULL",_cnnupdate);
_dosql("ALTER TABLE plantable ADD [pro] TEXT(20) NULL",_cnnupdate);
_dosql("ALTER TABLE X10 add heure TEXT(10) null",_cnnupdate);
_dosql("ALTER TABLE X10 add status INTEGER null",_cnnupdate);
_dosql("ALTER TABLE X10 add heurefin TEXT(10) null",_cnnupdate);
_dosql("CREATE TABLE [lesjours] ([num] integer ,[Description] varchar(30))",_cnnupdate);
_dosql("CREATE TABLE gestpaiement (no int,Description TEXT(30),askamt INT,askaut INT,asknumber INT,askmanager INT,askclient INT,provider INT,typepay INT)",_cnnupdate);
_dosql("CREATE TABLE savescr(no INTEGER NOT NULL,message TEXT,PHOTOBMP blob ,delay REAL)",_cnnupdate);
_dosql("CREATE TABLE gestescaut(no INT,description TEXT,pct REAL,aut INTETER,cate TEXT);",_cnnupdate);
_dosql("ALTER TABLE ingredient ADD COLUMN debloqueur TEXT",_cnnupdate);
_dosql("CREATE TABLE inifile(station int,titre TEXT,cle TEXT,description TEXT ,rep TEXT ,letype  TEXT)",_cnnupdate);
_dosql("CREATE TABLE [gymstatut] ([no] int NULL ,[Description] TEXT(30) ,[Autoriser] int NULL ,cleunique INTEGER);",_cnnupdate);
_dosql("CREATE TABLE [servicedesc] ([no] int NULL,[Description] TEXT NULL);",_cnnupdate);
_dosql("CREATE TABLE logs(date1 TEXT,heure TEXT,Description TEXT)",_cnnupdate);
_dosql("CREATE TABLE [grcondimentitem] ([no] int NULL,[item] TEXT NULL,[ordre] int null);",_cnnupdate);
_dosql("ALTER TABLE [peripherique] ADD COLUMN poste TEXT;",_cnnupdate);
_dosql("CREATE TABLE poolsch(pro TEXT(15),no INTEGER,de01 TEXT(8),de02 TEXT(8),de03 TEXT(8),de04 TEXT(8),de05 TEXT(8),de06 TEXT(8),de07 TEXT(8),prix1 REAL,prix2 REAL,prix3 REAL,prix4 REAL,prix5 REAL,prix6 REAL,prix7 REAL)",_cnnupdate);
_dosql("ALTER TABLE recette ADD COLUMN notenew TEXT;",_cnnupdate);
_dosql("ALTER TABLE poolsch ADD COLUMN prixfixe REAL",_cnnupdate);
_dosql("CREATE TABLE [servicedesc] ([no] INTEGER NULL,[Description] TEXT NULL);",_cnnupdate);
_dosql("CREATE TABLE [creditcardprovider] ([no] INTEGER NULL ,[Description] TEXT NULL ,[storeno] TEXT NULL ,[merchandnumber] TEXT NULL ,[usepreautorize] INTEGER NULL ,[preautpct] real NULL ,[overflowpct] real NULL ,[interface] INTEGER NULL ,[protocol] INTEGER NULL ,[serialport] INTEGER NULL ,[speed] INTEGER NULL ,[pollcode] TEXT NULL ,[motdepasse] TEXT NULL ,[ip] TEXT NULL ,[sharedfolder] TEXT NULL ,cleunique INTEGER PRIMARY KEY AUTOINCREMENT)",_cnnupdate);
_dosql("CREATE TABLE reginvent([sql] TEXT,[pro] TEXT,[qty] TEXT,[station] TEXT,[done] TEXT,[type] TEXT)",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custno TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custnom TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  billno TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  tdate TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  ntotal TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custadd TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custvil TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custprov TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custcp TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  custtel TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  prodesc TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  proprix TEXT;",_cnnupdate);
_dosql("ALTER TABLE reginvent ADD COLUMN  proqty TEXT;",_cnnupdate);
_dosql("CREATE TABLE sections (num INTEGER,Description TEXT(30),img1  BLOB);",_cnnupdate);
_dosql("CREATE TABLE stcustname ([num] TEXT(15) Null ,[Description] TEXT(15) Null)",_cnnupdate);
_dosql("ALTER TABLE trans ADD COLUMN ctype TEXT;",_cnnupdate);
_dosql("CREATE TABLE [newstyle] ([no] INTEGER null,[Description] TEXT(255) NULL,cleunique INTEGER PRIMARY KEY AUTOINCREMENT )",_cnnupdate);
_dosql("CREATE TABLE [newcouleur] ([no] INTEGER null,[Description] TEXT(255) NULL,cleunique INTEGER PRIMARY KEY AUTOINCREMENT )",_cnnupdate);
_dosql("CREATE TABLE [newgrandeur] ([no] INTEGER null,[Description] TEXT(255) NULL,cleunique INTEGER PRIMARY KEY AUTOINCREMENT )",_cnnupdate);
_dosql("CREATE TABLE stopenbill(num INTEGER,client INTEGER,ordre INTEGER,berg TEXT(1),bonisapres REAL,categories TEXT(5),cout REAL,description TEXT(30),esc REAL,escdesc TEXT(30),escmanager TEXT(30),escitem TEXT(1),funcspecial TEXT(20),points REAL,prt1 TEXT(5),prt2 TEXT(5),prt3 TEXT(5),prt4 TEXT(5),taxe1 TEXT(1),taxe2 TEXT(1),prix REAL,qty REAL,service INTEGER,pro TEXT(15));",_cnnupdate);
_dosql("CREATE TABLE sttableref(tableno INTEGER,client INTEGER,num INTEGER,ref TEXT(31));",_cnnupdate);
_dosql("CREATE TABLE stdetail(num INTEGER,client INTEGER,split TEXT(2),services REAL,reprint INTEGER,duplicata INTEGER);",_cnnupdate);
_dosql("ALTER TABLE stdetail ADD COLUMN esc TEXT",_cnnupdate);
_dosql("CREATE TABLE stplantable(num TEXT(10),x INTEGER,y INTEGER,w INTEGER,h INTEGER,type TEXT(2),section INTEGER,empl TEXT(7),status TEXT(2),station  INTEGER,barre TEXT(1),clients INTEGER);",_cnnupdate);
_dosql("ALTER TABLE stplantable ADD COLUMN  heure TEXT;",_cnnupdate);
_dosql("ALTER TABLE stplantable ADD COLUMN  pro TEXT;",_cnnupdate);
_dosql("ALTER TABLE condiments add prolink TEXT null",_cnnupdate);
_dosql("ALTER TABLE condiments add categori TEXT null",_cnnupdate);
_dosql("alter TABLE gestpaiement ADD opendrawer int",_cnnupdate);
_dosql("ALTER TABLE PRODUIT ADD [INVTEMP] text Null",_cnnupdate);
_dosql("ALTER TABLE PRODUIT ADD [PRIXSPECIAL] real Null",_cnnupdate);
_dosql("ALTER TABLE COMMI ADD PHOTOBMP BLOB NULL ;",_cnnupdate);
_dosql("ALTER TABLE CLIENT ADD PHOTOBMP BLOB NULL ;",_cnnupdate);
_dosql("ALTER TABLE PRODUIT ADD PHOTOBMP BLOB NULL ;",_cnnupdate);
_dosql("ALTER TABLE FACTURE ADD SUCC TEXT NULL ;",_cnnupdate);
_dosql("CREATE TABLE [grcondimentitem] ([no] int NULL,[item] TEXT NULL,[ordre] int null);",_cnnupdate);
_dosql("CREATE TABLE [gymstatut] ([no] int NULL ,[Description] TEXT(30) ,[Autoriser] int NULL)",_cnnupdate);
_dosql("ALTER TABLE condiments ADD PHOTOBMP BLOB NULL ;",_cnnupdate);
_dosql("ALTER TABLE SETUP ADD DISCLAIMER TEXT NULL ;",_cnnupdate);
_dosql("CREATE TABLE [FERMETURE]([date1] TEXT null ,[heure1] TEXT null )",_cnnupdate);
_dosql("ALTER TABLE condiments ADD COLUMN TORCOM TEXT",_cnnupdate);
_dosql("ALTER TABLE CATEGORI ADD COLUMN tax1 integer null ;",_cnnupdate);
_dosql("ALTER TABLE CATEGORI ADD COLUMN tax2 integer null ;",_cnnupdate);
_dosql("ALTER TABLE CATEGORI ADD COLUMN prixtakeout integer null ;",_cnnupdate);
return "";
}
/**
 * Prepares a backup and starts the tick loop. It shows the progress panel, readies the destination
 * for the chosen mode, and fills _dbtoupdate with the table names of the live database main._sql1.
 */
public static String  _backupdb() throws Exception{
long _now = DateTime.getNow();
// The name is "db" + module1._realdate + "_" + module1._realtime + ".xls", built from one
// timestamp. It is used only as the destination name in Excel mode.
_cfileexcel = "db"+module1._realdate(mostCurrent.activityBA,_now)+"_"+module1._realtime(mostCurrent.activityBA,_now)+".xls";
mostCurrent._label1.setText(BA.ObjectToCharSequence("backup"));
mostCurrent._panel1.setVisible(true);
mostCurrent._panel1.setEnabled(true);
// Database mode opens pos3.db in the app's external directory, which btnBackup_Click has just
// replaced with the bundled touchpos.db, and upgrades its schema. Excel mode starts a new workbook
// file, 1.xls, in the same directory.
if (!_lexcel) { 
_cnnmaster.Initialize(_rp.GetSafeDirDefaultExternal(""),"pos3.db",false);
_addnewfield(_cnnmaster);
 }else {
mostCurrent._newworkbook.Initialize(_rp.GetSafeDirDefaultExternal(""),"1.xls");
 };
SQL.ResultSetWrapper _rssql = new SQL.ResultSetWrapper();
// Lists tables from sqlite_master, leaving out five named tables, ordered by upper-cased name so
// that case does not affect the copy order.
_rssql = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rssql, main._sql1.ExecQuery("Select * From sqlite_master WHERE type='table' and name<>'FACTURE01' and name<>'stopenbillb' and name<>'signagepage'  AND name<>'pub' AND name<>'lesjourpub' ORDER BY UPPER(name)"));
mostCurrent._dbtoupdate.Initialize();
while (_rssql.NextRow()) {
mostCurrent._dbtoupdate.Add((Object)(_rssql.GetString("name")));
 }
;
_rssql.Close();
// The first tick takes the first queued table.
_timer1.setEnabled(true);
return "";
}
/**
 * Starts the resumable handler at state 0, which returns when it reaches WaitFor.
 */
public static void  _btnbackup_click() throws Exception{
new ResumableSub_btnBackup_Click(null).resume(processBA, null);
}
/**
 * A state machine. Each resume call runs states until one returns at a WaitFor, and state 7 runs
 * when storage_externalfolderavailable is raised. catchState names the state that receives an
 * exception; 0 means none is active.
 */
public static class ResumableSub_btnBackup_Click extends BA.ResumableSub {
public ResumableSub_btnBackup_Click(backuprestore parent) {
this.parent = parent;
}
backuprestore parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Database mode for _backupdb and the ticks.
_lexcel = false;
break;

case 1:
//try
this.state = 6;
// catchState 5 stays set through the wait, so an exception here or in _backupdb at state 7 goes to
// state 5, which logs it.
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
// The backup file starts as a fresh copy of the bundled touchpos.db, replacing any pos3.db left by
// an earlier run.
File.Copy(File.getDirAssets(),"touchpos.db",_rp.GetSafeDirDefaultExternal(""),"pos3.db");
_storage._selectdir(false);
// Control returns to the caller. Resume runs again at state 7 once the folder is available.
Common.WaitFor("storage_externalfolderavailable", processBA, this, null);
this.state = 7;
return;

case 5:
//catch
this.state = 6;
this.catchState = 0;
Common.LogImpl("685262351",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 6:
this.state = -1;
this.catchState = 0;
break;

case 7:
this.state = 6;
_backupdb();
break;

            }
        } catch (Exception e) {
            // With no catch active the exception propagates; otherwise it is recorded for
            // LastException and the loop continues at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _btnbackupexcel_click() throws Exception{
new ResumableSub_btnBackupExcel_Click(null).resume(processBA, null);
}
/**
 * Same flow as the database backup, but with _lexcel set and no template copy, since the output is
 * a new workbook.
 */
public static class ResumableSub_btnBackupExcel_Click extends BA.ResumableSub {
public ResumableSub_btnBackupExcel_Click(backuprestore parent) {
this.parent = parent;
}
backuprestore parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_lexcel = true;
break;

case 1:
//try
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
_storage._selectdir(false);
Common.WaitFor("storage_externalfolderavailable", processBA, this, null);
this.state = 7;
return;

case 5:
//catch
this.state = 6;
this.catchState = 0;
Common.LogImpl("685786634",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 6:
this.state = -1;
this.catchState = 0;
break;

case 7:
this.state = 6;
_backupdb();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Lets the user choose a folder to browse. When the checkbox is set, _selectdir is told to reuse
 * the previous choice; once the folder is available, the list is rebuilt from its root.
 */
public static void  _btnpickfolder_click() throws Exception{
new ResumableSub_btnPickFolder_Click(null).resume(processBA, null);
}
public static class ResumableSub_btnPickFolder_Click extends BA.ResumableSub {
public ResumableSub_btnPickFolder_Click(backuprestore parent) {
this.parent = parent;
}
backuprestore parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_storage._selectdir(mostCurrent._chkusepreviouslyselected.getChecked());
Common.WaitFor("storage_externalfolderavailable", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// Clearing the stack first makes the root its only entry after _enterfolder.
_foldersstack.Clear();
_enterfolder(_storage._root);
break;

        }
    }
}
}
public static String  _btnquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _btnrestore_click() throws Exception{
new ResumableSub_btnRestore_Click(null).resume(processBA, null);
}
/**
 * Brings back what Backup left in the chosen folder's root: its pos3.db replaces the database main
 * opens (module1._cpath), which is opened again. A folder without pos3.db changes nothing.
 */
public static class ResumableSub_btnRestore_Click extends BA.ResumableSub {
public ResumableSub_btnRestore_Click(backuprestore parent) {
this.parent = parent;
}
backuprestore parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_storage._selectdir(false);
Common.WaitFor("storage_externalfolderavailable", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
try {
// The source stream is opened before main._sql1 is closed. An exception from the lookup or the
// open lands in the catch below while the database is still open.
File.InputStreamWrapper _in = _storage._openinputstream(_storage._findfile(_storage._root,"pos3.db"));
main._sql1.Close();
// The live file in module1._cpath is overwritten in place, because append is false.
File.OutputStreamWrapper _out = File.OpenOutput(module1._cpath,"pos3.db",false);
File.Copy2(_in.getObject(),_out.getObject());
_in.Close();
_out.Close();
// Reopens main._sql1 on the restored file so later queries use it.
main._sql1.Initialize(module1._cpath,"pos3.db",false);
Common.MsgboxAsync(BA.ObjectToCharSequence("Remove the usb stick\nYou have to reboot the device"),BA.ObjectToCharSequence("Reboot"),processBA);
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("685459969",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
break;
        }
    }
}
}
/**
 * Runs one statement in its own transaction. On failure the SQL is logged, and EndTransaction
 * without TransactionSuccessful rolls it back. It returns "" either way, so callers cannot tell
 * success from failure.
 */
public static String  _dosql(String _sql,SQL _cnn) throws Exception{
_cnn.BeginTransaction();
try {
_cnn.ExecNonQuery(_sql);
_cnn.TransactionSuccessful();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("685393415","DOSQL :"+_sql,0);
 };
_cnn.EndTransaction();
return "";
}
/**
 * Pushes the folder onto the stack and shows its contents; a caller moving up must pop entries
 * first. With a stack of root, Photos and Old, the label reads "Root / Photos / Old".
 */
public static String  _enterfolder(externalstorage._externalfile _folder) throws Exception{
_foldersstack.Add((Object)(_folder));
StringBuilderWrapper _path = new StringBuilderWrapper();
_path.Initialize();
{
final BA.IterableList group2 = _foldersstack;
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2;index2++){
externalstorage._externalfile _f = (externalstorage._externalfile)(group2.Get(index2));
if ((_f).equals(_storage._root)) { 
_path.Append("Root");
 }else {
_path.Append(" / ").Append(_f.Name);
 };
 }
};
mostCurrent._lblpath.setText(BA.ObjectToCharSequence(_path.ToString()));
mostCurrent._listview1.Clear();
// The ".." entry appears only below the root and carries _upitem as its value.
if (_foldersstack.getSize()>1) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(".."),(Object)(_upitem));};
{
final BA.IterableList group9 = _storage._listfiles(_folder);
final int groupLen9 = group9.getSize();
for (int index9 = 0; index9 < groupLen9;index9++){
externalstorage._externalfile _f = (externalstorage._externalfile)(group9.Get(index9));
// Folders appear in brackets, image files get a coloured "(click)" suffix, and other files appear
// by name. Each entry carries its file object as the value for the item click.
if (_f.IsFolder) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence("["+Common.SmartStringFormatter("",(Object)(_f.Name))+"]"),(Object)(_f));
 }else {
if (_isimagefile(_f.Name)) { 
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence(_f.Name)).Append(BA.ObjectToCharSequence(" ")).Color(0xFF00EEFF).Append(BA.ObjectToCharSequence("(click)")).PopAll();
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_cs.getObject()),(Object)(_f));
 }else {
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_f.Name),(Object)(_f));
 };
 };
 }
};
return "";
}
public static String  _filegeneral(String _tablename,SQL _cnn) throws Exception{
SQL.ResultSetWrapper _rssql = new SQL.ResultSetWrapper();
_tablename = _tablename.trim();
// rows to insert, flushed every 1000 records
List _toinsert = new List();
mostCurrent._label1.setText(BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA,(int) (2324))+" : "+_tablename.toUpperCase()));
_toinsert.Initialize();
// Emptying the destination first leaves it with only the rows copied from the live table.
_dosql("delete FROM "+_tablename,_cnn);
double _recordcount = 0;
_rssql = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rssql, main._sql1.ExecQuery("SELECT count(*) as cnt from "+_tablename));
if (_rssql.NextRow()) { 
_recordcount = (double)(_rssql.GetInt("cnt"));};
_rssql.Close();
// An empty source table is skipped; enabling the timer moves on to the next queued table.
if (_recordcount==0) { 
_timer1.setEnabled(true);
return "";
 };
double _i = 1;
Common.LogImpl("685590050",_tablename,0);
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// The column definitions, keyed by name, decide below how each value is read.
_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("PRAGMA table_info("+_tablename+");"));
Map _fields = new Map();
_fields.Initialize();
{
final int limit21 = _c.getRowCount()-1;
for (int _j = 0;_j <= limit21 ;_j++) {
_c.setPosition(_j);
sqlitefielddefinition _fld = new sqlitefielddefinition();
_fld._initialize(processBA);
_fld._frompragmacursor(_c);
_fields.Put((Object)(_fld._fieldname),(Object)(_fld));
 }
};
_c.Close();
_rssql = new SQL.ResultSetWrapper();
_rssql = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rssql, main._sql1.ExecQuery("SELECT * from "+_tablename));
while (_rssql.NextRow()) {
_i = _i+1;
Map _rec = new Map();
_rec.Initialize();
{
final int limit32 = _rssql.getColumnCount()-1;
for (int _x = 0;_x <= limit32 ;_x++) {
// Four column names are never copied; clientnum is left out only for stdetail.
if (!_rssql.GetColumnName(_x).equals("cleunique") && !_rssql.GetColumnName(_x).equals("SUCC") && !(_rssql.GetColumnName(_x).equals("clientnum") && _tablename.equals("stdetail")) && !_rssql.GetColumnName(_x).equals("colums")) { 
sqlitefielddefinition _fld = new sqlitefielddefinition();
_fld._initialize(processBA);
_fld = (sqlitefielddefinition)(_fields.Get((Object)(_rssql.GetColumnName(_x))));
// Matching is by substring, so a type such as INTEGER matches INT. Numbers are rounded to 2
// decimals, so 3.14159 becomes 3.14. A declared type containing none of TEXT, REAL or INT is
// copied as a blob.
if (_fld._fieldtype.indexOf("TEXT")>-1) { 
_rec.Put((Object)(_rssql.GetColumnName(_x)),(Object)(_rssql.GetString2(_x)));
 }else if(_fld._fieldtype.indexOf("REAL")>-1 || _fld._fieldtype.indexOf("INT")>-1) { 
_rec.Put((Object)(_rssql.GetColumnName(_x)),(Object)(Common.Round2(_rssql.GetDouble2(_x),(int) (2))));
 }else {
_rec.Put((Object)(_rssql.GetColumnName(_x)),(Object)(_rssql.GetBlob2(_x)));
 };
 };
 }
};
_toinsert.Add(_rec.getObject());
// _i starts at 1 and rises before each row is queued, so it reaches 1000 on the 999th row. The
// first batch therefore holds 999 rows; after the reset to 1, each later full batch also holds
// 999.
if (_i==1000) { 
dbutils._insertmaps(mostCurrent.activityBA,_cnn,_tablename,_toinsert);
_toinsert.Initialize();
_i = 1;
 };
 }
;
// Inserts the rows left over after the last full batch.
if (_toinsert.getSize()>0) { 
dbutils._insertmaps(mostCurrent.activityBA,_cnn,_tablename,_toinsert);};
_rssql.Close();
_timer1.setEnabled(true);
return "";
}
public static String  _filegeneralexcel(String _tablename) throws Exception{
SQL.ResultSetWrapper _rssql = new SQL.ResultSetWrapper();
_tablename = _tablename.trim();
mostCurrent._label1.setText(BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA,(int) (2324))+" : "+_tablename.toUpperCase()));
WorkbookWrapper.WritableSheetWrapper _ws = new WorkbookWrapper.WritableSheetWrapper();
double _recordcount = 0;
_rssql = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rssql, main._sql1.ExecQuery("SELECT count(*) as cnt from "+_tablename));
if (_rssql.NextRow()) { 
_recordcount = (double)(_rssql.GetInt("cnt"));};
_rssql.Close();
if (_recordcount==0) { 
_timer1.setEnabled(true);
return "";
 };
// The sheet is appended at the end and named after the upper-cased table.
_ws = mostCurrent._newworkbook.AddSheet(_tablename.toUpperCase(),mostCurrent._newworkbook.getNumberOfSheets());
// Data starts on row 1, under the header row.
double _i = 1;
Common.LogImpl("685721121",_tablename,0);
SQL.CursorWrapper _c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("PRAGMA table_info("+_tablename+");"));
Map _fields = new Map();
_fields.Initialize();
{
final int limit25 = _c.getRowCount()-1;
for (int _j = 0;_j <= limit25 ;_j++) {
_c.setPosition(_j);
sqlitefielddefinition _fld = new sqlitefielddefinition();
_fld._initialize(processBA);
_fld._frompragmacursor(_c);
// header row with the column names
WorkbookWrapper.WritableCellWrapper _wc = new WorkbookWrapper.WritableCellWrapper();
_wc.InitializeText(_j,(int) (0),_fld._fieldname);
_ws.AddCell(_wc.getObject());
_fields.Put((Object)(_fld._fieldname),(Object)(_fld));
 }
};
_c.Close();
_rssql = new SQL.ResultSetWrapper();
_rssql = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rssql, main._sql1.ExecQuery("SELECT * from "+_tablename));
while (_rssql.NextRow()) {
{
final int limit24 = _rssql.getColumnCount()-1;
for (int _x = 0;_x <= limit24 ;_x++) {
// Skipped columns keep their header but get no data cells; values of a type matching none of TEXT,
// REAL or INT are also left out.
if (!_rssql.GetColumnName(_x).equals("cleunique") && !_rssql.GetColumnName(_x).equals("SUCC") && !(_rssql.GetColumnName(_x).equals("clientnum") && _tablename.equals("stdetail")) && !_rssql.GetColumnName(_x).equals("colums")) { 
sqlitefielddefinition _fld = new sqlitefielddefinition();
_fld._initialize(processBA);
_fld = (sqlitefielddefinition)(_fields.Get((Object)(_rssql.GetColumnName(_x))));
if (_fld._fieldtype.indexOf("TEXT")>-1) { 
WorkbookWrapper.WritableCellWrapper _wc = new WorkbookWrapper.WritableCellWrapper();
// Data cells use the result-set column index, which lines up with the header because SELECT *
// returns columns in table order.
_wc.InitializeText(_x,(int) (_i),_rssql.GetString2(_x));
_ws.AddCell(_wc.getObject());
 }else if(_fld._fieldtype.indexOf("REAL")>-1 || _fld._fieldtype.indexOf("INT")>-1) { 
WorkbookWrapper.WritableCellWrapper _wc = new WorkbookWrapper.WritableCellWrapper();
// Unlike the database copy, numbers are written without rounding.
_wc.InitializeNumber(_x,(int) (_i),_rssql.GetDouble2(_x));
_ws.AddCell(_wc.getObject());
 };
 };
 }
};
_i = _i+1;
 }
;
// The logged row count includes the header row.
Common.LogImpl("685721185",BA.NumberToString(_ws.getRowsCount()),0);
_rssql.Close();
_timer1.setEnabled(true);
return "";
}
/**
 * The stack must not be empty. Callers reach this only after _enterfolder has pushed at least the
 * root.
 */
public static externalstorage._externalfile  _getcurrentfolder() throws Exception{
return (externalstorage._externalfile)(_foldersstack.Get((int) (_foldersstack.getSize()-1)));
}
/**
 * Runs for each new activity instance, before LoadLayout binds the views, and resets the backup
 * mode and workbook name.
 */
public static String  _globals() throws Exception{
mostCurrent._chkusepreviouslyselected = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._lblpath = new LabelWrapper();
mostCurrent._btnbackup = new ButtonWrapper();
mostCurrent._btnquit = new ButtonWrapper();
mostCurrent._btnrestore = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._dbtoupdate = new List();
_lexcel = false;
_cfileexcel = "";
mostCurrent._newworkbook = new WorkbookWrapper.WritableWorkbookWrapper();
mostCurrent._btnbackupexcel = new ButtonWrapper();
return "";
}
/**
 * Matching is on the lower-cased name, so "PHOTO.JPG" gives true while "photo.jpeg" gives false.
 */
public static boolean  _isimagefile(String _file) throws Exception{
_file = _file.toLowerCase();
for (Object _s : new Object[]{".jpg",".png",".gif",".bmp"}) {
if (_file.endsWith(BA.ObjectToString(_s))) { 
return true;
 };
}
return false;
}
/**
 * Handles a tap in the folder list. It goes up, enters a folder, or shows an image; other files
 * are ignored.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
externalstorage._externalfile _f = (externalstorage._externalfile)(_value);
Common.LogImpl("684934658",BA.NumberToString(_position),0);
// Going up from root, A, B: B is removed, A is read as the new top and removed too, and
// _enterfolder pushes A back, leaving root, A.
if ((_f).equals(_upitem)) { 
_foldersstack.RemoveAt((int) (_foldersstack.getSize()-1));
_f = _getcurrentfolder();
_foldersstack.RemoveAt((int) (_foldersstack.getSize()-1));
_enterfolder(_f);
}else {
// The tapped entry is looked up again by name in the current folder before it is used.
_f = _storage._findfile(_getcurrentfolder(),_f.Name);
if (_f.IsFolder) { 
_enterfolder(_f);
}else if(_isimagefile(_f.Name)) { 
File.InputStreamWrapper _in = _storage._openinputstream(_f);
// The image is copied to the internal file "temp", replacing any earlier one, then loaded scaled
// to the image view's size.
File.OutputStreamWrapper _out = File.OpenOutput(File.getDirInternal(),"temp",false);
File.Copy2(_in.getObject(),_out.getObject());
_out.Close();
mostCurrent._imageview1.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirInternal(),"temp",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
}
}
return "";
}
/**
 * Runs once per process; these objects stay alive across activity instances.
 */
public static String  _process_globals() throws Exception{
_storage = new externalstorage();
_foldersstack = new List();
_upitem = new externalstorage._externalfile();
_rp = new RuntimePermissions();
_timer1 = new Timer();
_cnnmaster = new SQL();
return "";
}
// event target of the WaitFor calls; nothing to do here
public static void  _storage_externalfolderavailable() throws Exception{
}
/**
 * Processes one queued table per tick. When the queue is empty, it finishes the file and copies it
 * into the root of the chosen folder.
 */
public static String  _timer1_tick() throws Exception{
// Disabling first means no new tick fires during the copy. The copy routines enable the timer
// again, so if one throws the loop stops there.
_timer1.setEnabled(false);
if (mostCurrent._dbtoupdate.getSize()>0) { 
// Takes the front name so tables are copied in the order _backupdb listed them.
String _t = BA.ObjectToString(mostCurrent._dbtoupdate.Get((int) (0)));
mostCurrent._dbtoupdate.RemoveAt((int) (0));
if (!_lexcel) { 
_filegeneral(_t,_cnnmaster);
 }else {
_filegeneralexcel(_t);
 };
 }else {
if (!_lexcel) { 
// The destination database is closed before its file is read for the copy.
_cnnmaster.Close();};
try {
if (_lexcel) {
// The workbook must be written and closed before 1.xls is read below.
mostCurrent._newworkbook.Write();
mostCurrent._newworkbook.Close();
}
String _filename;
if (!_lexcel) { 
_filename = "pos3.db";}
else {
_filename = _cfileexcel;};
// The local source is always 1.xls or pos3.db, while the destination uses _filename, the
// timestamped name in Excel mode.
File.InputStreamWrapper _in = File.OpenInput(_rp.GetSafeDirDefaultExternal(""),_lexcel ? "1.xls" : "pos3.db");
externalstorage._externalfile _f = new externalstorage._externalfile();
// Any file of the same name in the root is deleted first, and the result of the delete is logged.
Common.LogImpl("685655582","delete "+BA.ObjectToString(_storage._deletefile(_storage._findfile(_storage._root,_filename))),0);
_f = _storage._createnewfile(_storage._root,_filename);
File.OutputStreamWrapper _out = _storage._openoutputstream(_f);
File.Copy2(_in.getObject(),_out.getObject());
_in.Close();
_out.Close();
Common.MsgboxAsync(BA.ObjectToCharSequence("Remove the usb stick\nYou have to reboot the device"),BA.ObjectToCharSequence("Reboot"),processBA);
mostCurrent._activity.Finish();
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
Common.LogImpl("685655594",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// The progress panel is hidden whether the final copy succeeded or failed.
mostCurrent._panel1.setVisible(false);
mostCurrent._panel1.setEnabled(false);
 };
return "";
}
}
