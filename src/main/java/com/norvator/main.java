/*
 * Runs the register's main screen. The first activity_create in the process calls _startpos, which
 * opens or creates pos3.db in the internal folder, loads settings, languages, payment types,
 * colours and categories into module1, and starts service1; every create rebuilds the layout,
 * keypad and menu. The current bill lives in module1._fact, and _affbill and _main_afftotal redraw
 * its lines in listview1 and its totals in labeltotal. Other screens leave a sub name in
 * module1._dosub or _dosubmanager for _activity_resume to call, so most subs here are entry points
 * named by those screens: printing receipts and reports, parking and reopening bills, discounts,
 * price changes and batch closing. The lifecycle code matches luc's.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Every underscore sub below reaches its views and modules through mostCurrent, so they act on
	 * the instance set here.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first create in the process, which is the only create that runs _startpos.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the modules' process globals once per process, however
     * many times it is called.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	/**
	 * The title bar is kept while the window is still full screen.
	 */
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * The database connection shared by every query in this class. _process_globals creates the
 * object, and _startpos opens it on pos3.db.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Created in _process_globals and given a 1000 ms interval in _startpos; its tick turns on
 * service1's USB timers.
 */
public static anywheresoftware.b4a.objects.Timer _timerchkusb = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvator.module1 _module1 = null;
public com.norvator.module11 _module11 = null;
public com.norvator.service1 _service1 = null;
/**
 * IsInitialized is false on a new instance and becomes true in Initialize, as with every record
 * type below; Initialize also resets each field to 0, empty or a new collection.
 */
public static class _dbcommand{
public boolean IsInitialized;
public String Name;
public Object[] Parameters;
public void Initialize() {
IsInitialized = true;
Name = "";
Parameters = new Object[0];
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Columns and Rows are new, empty collections after Initialize; Tag is a plain new Object.
 */
public static class _dbresult{
public boolean IsInitialized;
public Object Tag;
public anywheresoftware.b4a.objects.collections.Map Columns;
public anywheresoftware.b4a.objects.collections.List Rows;
public void Initialize() {
IsInitialized = true;
Tag = new Object();
Columns = new anywheresoftware.b4a.objects.collections.Map();
Rows = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xitem{
public boolean IsInitialized;
public String lePlu;
public String leDesc;
public double LePortion;
public int leAFaire;
public int leGroupQty;
public void Initialize() {
IsInitialized = true;
lePlu = "";
leDesc = "";
LePortion = 0;
leAFaire = 0;
leGroupQty = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xtypetab{
public boolean IsInitialized;
public int x7Pouces;
public int xGeneric;
public int x15Pouces;
public int xGalaxyTAB2;
public int x12Pouces;
public int x32Pouces;
public void Initialize() {
IsInitialized = true;
x7Pouces = 0;
xGeneric = 0;
x15Pouces = 0;
xGalaxyTAB2 = 0;
x12Pouces = 0;
x32Pouces = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xtypepaiement{
public boolean IsInitialized;
public int no;
public String Description;
public int askamt;
public int askaut;
public int AskClient;
public int askmanager;
public int asknumber;
public int askType;
public int Provider;
public int OpenDrawer;
public void Initialize() {
IsInitialized = true;
no = 0;
Description = "";
askamt = 0;
askaut = 0;
AskClient = 0;
askmanager = 0;
asknumber = 0;
askType = 0;
Provider = 0;
OpenDrawer = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xtableinfo{
public boolean IsInitialized;
public String EmplX;
public String StatusX;
public boolean BarreX;
public String StationX;
public int ClientTotalX;
public int xPool;
public void Initialize() {
IsInitialized = true;
EmplX = "";
StatusX = "";
BarreX = false;
StationX = "";
ClientTotalX = 0;
xPool = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _demplstatus{
public boolean IsInitialized;
public int EmplOUT;
public int EmplIN;
public int EmplPause;
public int EmplDiner;
public void Initialize() {
IsInitialized = true;
EmplOUT = 0;
EmplIN = 0;
EmplPause = 0;
EmplDiner = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Created in _globals on every create, before activity_create loads the layout.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotal = null;
public com.norvator.generalmanager _generalmanager1 = null;
/**
 * The flag is set before the calls, so when a module's process globals throw, the exception is
 * rethrown unchecked and no later call retries the list.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            askdate._process_globals();
            assport._process_globals();
            backuprestore._process_globals();
            bougeritem._process_globals();
            client._process_globals();
            depot._process_globals();
            divfact._process_globals();
            edit._process_globals();
            editdb._process_globals();
            editfenetre._process_globals();
            gamesfree._process_globals();
            httputils2service._process_globals();
            inventaire._process_globals();
            journal._process_globals();
            listeatt._process_globals();
            livclient._process_globals();
            luc._process_globals();
            mev._process_globals();
            modpayment._process_globals();
            module1._process_globals();
            module11._process_globals();
            openbill._process_globals();
            rapcharts._process_globals();
            reorder._process_globals();
            reservation._process_globals();
            resvadd._process_globals();
            service1._process_globals();
            service2._process_globals();
            serviceklerk._process_globals();
            setupwifi._process_globals();
            show._process_globals();
            sommaire._process_globals();
            stasssection._process_globals();
            stclient._process_globals();
            stdeplacer._process_globals();
            stfactures._process_globals();
            stgerant._process_globals();
            stmain._process_globals();
            stpunchsmall._process_globals();
            sttable._process_globals();
            sttransferone._process_globals();
            stvoirtable._process_globals();
            stvoirtablenew._process_globals();
            verifymanager._process_globals();
            viewdb._process_globals();
            viewlog._process_globals();
            viewreportfut._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
    public static Class<?> getObject() {
		return main.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // The first instance builds the shared runtime; later ones finish a stale earlier
            // instance.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.main");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
    }
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// The previous activity context is dropped here and replaced in afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Waits in 5 ms steps for a non-zero width, then fixes the layout size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	/**
	 * If a newer instance became current, this one builds nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, so _sql1 and _timerchkusb exist before activity_create
        // reaches _startpos.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creates pass false, so _startpos runs once per process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Filled by the AddMenuItem calls in _activity_create.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true replaces the menu built from menuItems.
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
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Every entry added in _activity_create uses event name mnu, so each click raises
			// mnu_click with the entry's title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id alone is raised as activity_actionbarhomeclick.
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
    @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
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
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and later is posted and consumed; other keys are raised at once.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}    		
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true answer consumes the key; false finishes the activity on Back and leaves
		 * other keys to the platform.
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
			// A null or true answer consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns while _activity is null or another instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is true only when the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered so a later onCreate can finish this instance.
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
        // Posting means the resume event runs after onResume returns, so _activity_resume and the
        // subs it calls by name run from the handler.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Dropped if the current instance is not the one it was posted for.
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
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime receives the full result; the hook sees only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult per permission; true means its result equals 0, the
        // platform's granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The process state module1 reads is set once per process, before the first screen opens.
if (_firsttime) { 
_startpos();
 };
// Layout and keypad are rebuilt on every create, since each instance has new views.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The keypad the manager screens use, for the amounts and cards main asks for (as stgerant does).
mostCurrent._generalmanager1._initialize(mostCurrent.activityBA,main.getObject(),"GeneralManager1");
mostCurrent._generalmanager1._addtoactivity(mostCurrent._activity,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.getFONTAWESOME())));
// Screens that no other screen opens are offered from the menu; the title is the module's name.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("assport"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("client"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("divfact"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("editdb"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("gamesfree"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("inventaire"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("listeatt"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("openbill"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("reservation"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("stgerant"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("stpunchsmall"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("verifymanager"),"mnu");
return "";
}
public static String  _startpos() throws Exception{
// The working files live in the internal folder (backuprestore builds its backup copy of pos3.db in the
// external one); the first run copies the shipped database there.
mostCurrent._module1._cpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// The shipped touchpos.db is copied only when pos3.db is absent, so an existing database is never
// overwritten; the connection then opens without being created if missing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,"pos3.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"touchpos.db",mostCurrent._module1._cpath,"pos3.db");};
_sql1.Initialize(mostCurrent._module1._cpath,"pos3.db",anywheresoftware.b4a.keywords.Common.False);
// journal reads an invoice's date back as yyyy-MM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// _main_reloadinfo queries _sql1, so it must follow Initialize.
_main_reloadinfo();
mostCurrent._module1._initlanguage(mostCurrent.activityBA);
mostCurrent._module1._initlistpaiement(mostCurrent.activityBA);
// The category cache (module1._mcategorie) takes its colours from module11's palette.
mostCurrent._module11._initacolorsrgb(mostCurrent.activityBA);
mostCurrent._module1._initcat(mostCurrent.activityBA);
mostCurrent._module1._clearall(mostCurrent.activityBA);
// Initialize leaves the timer disabled.
_timerchkusb.Initialize(processBA,"timerchkusb",(long) (1000));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._service1.getObject()));
return "";
}
// The settings, read at start and again when editdb has changed them.
public static String  _main_reloadinfo() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._module1._station = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._getselfprop(mostCurrent.activityBA,"POSTE")));
// _getinitprincipale reads the print speed as an index 1 to 5 into these baud rates.
mostCurrent._module1._vitesse = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(0),(Object)(9600),(Object)(19200),(Object)(38400),(Object)(57600),(Object)(115200)});
// Example: a stored speed of 3 selects 38400, and 5 selects 115200; the 0 at index 0 keeps the
// indexes lined up with the rates.
mostCurrent._module1._getinitprincipale(mostCurrent.activityBA);
mostCurrent._module1._initperipherique(mostCurrent.activityBA);
// The USB port assignments assport saves; service1 opens the ports as soon as it starts.
mostCurrent._module1._onboardport1 = mostCurrent._module1._getselfprop(mostCurrent.activityBA,"ONBOARD1").trim();
mostCurrent._module1._onboardport2 = mostCurrent._module1._getselfprop(mostCurrent.activityBA,"ONBOARD2").trim();
mostCurrent._module1._onboardport3 = mostCurrent._module1._getselfprop(mostCurrent.activityBA,"ONBOARD3").trim();
mostCurrent._module1._onboardport4 = mostCurrent._module1._getselfprop(mostCurrent.activityBA,"ONBOARD4").trim();
// The card terminal's address is kept with the register's own settings (POSTE), which backuprestore upgrades.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select ipcreditcard from POSTE"));
// Only the first POSTE row is read; with no row, module1._ipcreditcard keeps its previous value.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._module1._ipcreditcard = mostCurrent._module1._verifynull2(mostCurrent.activityBA,_cur.GetString("ipcreditcard"));
 };
_cur.Close();
// The tax rates are kept in the settings as percentages.
mostCurrent._module1._tpspct = Double.parseDouble(mostCurrent._module1._newgetininum(mostCurrent.activityBA,"TPSPCT"))/(double)100;
// Example: a TVQPCT of 9.975 becomes 0.09975. parseDouble throws when a setting is not a number,
// which stops the reload at that line.
mostCurrent._module1._tvqpct = Double.parseDouble(mostCurrent._module1._newgetininum(mostCurrent.activityBA,"TVQPCT"))/(double)100;
return "";
}
public static String  _activity_resume() throws Exception{
String _s = "";
// A screen hands work back by naming one of main's subs before it closes.
if (mostCurrent._module1._dosub.length()>0) { 
_s = mostCurrent._module1._dosub;
// Each name is cleared before its sub is called, so it runs at most once. A name the called sub
// stores is kept: in _dosubmanager it runs in the check just below, and in _dosub on the next
// resume.
mostCurrent._module1._dosub = "";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,main.getObject(),_s);
 };
if (mostCurrent._module1._dosubmanager.length()>0) { 
_s = mostCurrent._module1._dosubmanager;
mostCurrent._module1._dosubmanager = "";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,main.getObject(),_s);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _mnu_click() throws Exception{
// The sender is the clicked entry's title, a module name such as client, and StartActivity opens
// the activity of that name.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
return "";
}
/**
 * With _lshow true, adds the line "qty description amount", where amount is qty*price with exactly
 * two decimals and no grouping; for example, qty 2 at 3.5 gives "2 <description> 7.00". Either way
 * the totals are recomputed.
 */
public static String  _testaddnewitem(com.norvator.produits _item,boolean _lshow) throws Exception{
if (_lshow) { 
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(_item._getqty())+" "+_item._getdescription()+" "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_item._getqty()*_item._getprix(),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 };
_main_afftotal();
return "";
}
public static String  _main_afftotal() throws Exception{
double _total = 0;
int _i = 0;
_total = 0;
// The loop runs to getmaxitem()-1, so an empty bill totals 0.
for (_i = 0;_i <= (int) (mostCurrent._module1._fact._getmaxitem()-1);_i++) {
// An item's own discount (100 for a free item) comes off its line.
_total = _total+mostCurrent._module1._fact._getitems(_i)._getqty()*mostCurrent._module1._fact._getitems(_i)._getprix()*(1-mostCurrent._module1._fact._getitems(_i)._getescompte()/(double)100);
}
mostCurrent._module1._fact._setstotal(_total);
// The bill's discount is a gestesc number (client sets the customer's); its percentage comes off the total.
mostCurrent._module1._fact._setescomptetotal(0);
if (mostCurrent._module1._fact._getescompte()>0) { 
// parseDouble throws when the percentage text is not a number; the amount is rounded to 2 places.
mostCurrent._module1._fact._setescomptetotal(anywheresoftware.b4a.keywords.Common.Round2(_total*Double.parseDouble(mostCurrent._module1._getescpct(mostCurrent.activityBA,(int) (mostCurrent._module1._fact._getescompte())))/(double)100,(int) (2)));
 };
// openbill reads the bill's total to tell a bill in progress from an empty one.
mostCurrent._module1._fact._setgtotal(anywheresoftware.b4a.keywords.Common.Round2(_total-mostCurrent._module1._fact._getescomptetotal(),(int) (2)));
mostCurrent._labeltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._module1._fact._getgtotal(),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
// The bill's lines in the list, and its total.
public static String  _affbill() throws Exception{
int _i = 0;
// Clearing first makes the list match the bill exactly. Each line retotals, and the final call
// still shows 0.00 for an empty bill.
mostCurrent._listview1.Clear();
for (_i = 0;_i <= (int) (mostCurrent._module1._fact._getmaxitem()-1);_i++) {
_testaddnewitem(mostCurrent._module1._fact._getitems(_i),anywheresoftware.b4a.keywords.Common.True);
}
_main_afftotal();
return "";
}
/**
 * After module1._clearall, the list and the total are redrawn from the cleared bill.
 */
public static String  _main_resetall() throws Exception{
mostCurrent._module1._clearall(mostCurrent.activityBA);
_affbill();
return "";
}
// journal has reloaded an invoice into module1._fact (items, totals, payments in _recu/_recudesc) and set
// _nduplicata: 2 for a reprint, 1 for a duplicate, the headings _tableheading prints for 2 and 1.
public static String  _main_restfinishbill() throws Exception{
BA _ba = mostCurrent.activityBA;
com.norvator.factures _f = mostCurrent._module1._fact;
com.norvator.produits _it = null;
int _i = 0;
// Any _nduplicata other than 1 prints text 1516.
mostCurrent._module1._headrecu(_ba,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._sendlinedh(_ba,mostCurrent._module1._gltext2(_ba,(int) (mostCurrent._module1._nduplicata==1 ? 1515 : 1516)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._sendline(_ba,mostCurrent._module1._gltext2(_ba,(int) (1598))+_f._getnumero());
// Date and time come from module1._gdatet and _gheuret, not from the bill.
mostCurrent._module1._sendline(_ba,mostCurrent._module1._gltext2(_ba,(int) (1561))+mostCurrent._module1._formatdate(_ba,mostCurrent._module1._realdate(_ba,mostCurrent._module1._gdatet))+"   "+mostCurrent._module1._gltext2(_ba,(int) (1602))+mostCurrent._module1._realtime(_ba,mostCurrent._module1._gheuret));
if (_f._getcustnom().trim().length()>0) { 
mostCurrent._module1._sendline(_ba,_f._getcustnom().trim()+" "+_f._getcusttelephone());};
mostCurrent._module1._drawline(_ba);
// Each line prints qty, description and qty*price rounded to 2 places; a discounted line adds an
// ESCOMPTE line with the negated _makedistr amount.
for (_i = 0;_i <= (int) (_f._getmaxitem()-1);_i++) {
_it = _f._getitems(_i);
mostCurrent._module1._sendlinepad(_ba,BA.NumberToString(_it._getqty()),_it._getdescription(),anywheresoftware.b4a.keywords.Common.Round2(_it._getqty()*_it._getprix(),(int) (2)));
if (_it._getescompte()>0) { 
mostCurrent._module1._prep_str_pct(_ba,"ESCOMPTE",_it._getescompte(),-mostCurrent._module1._makedistr(_ba,_it));};
}
mostCurrent._module1._drawline(_ba);
mostCurrent._module1._sendlinepadtotal(_ba,"S-TOTAL",_f._getstotal());
// Each tax prints only when it is non-zero, labelled from _taxdesc slots 0 and 1.
if (_f._gett1()!=0) { 
mostCurrent._module1._sendlinepadtotal(_ba,mostCurrent._module1._taxdesc[(int) (0)],_f._gett1());};
if (_f._gett2()!=0) { 
mostCurrent._module1._sendlinepadtotal(_ba,mostCurrent._module1._taxdesc[(int) (1)],_f._gett2());};
mostCurrent._module1._sendlinepadtotal(_ba,"Total",_f._getgtotal());
// Payment slots 0 to 3 are printed, skipping any that are 0.
for (_i = 0;_i <= 3;_i++) {
if (mostCurrent._module1._recu[_i]!=0) { 
mostCurrent._module1._sendlinepadtotal(_ba,mostCurrent._module1._recudesc[_i],mostCurrent._module1._recu[_i]);};
}
if (mostCurrent._module1._ntips!=0) { 
mostCurrent._module1._sendlinepadtotal(_ba,mostCurrent._module1._gltext2(_ba,(int) (1655)),mostCurrent._module1._ntips);};
mostCurrent._module1._sendline(_ba," ");
// Once the footer and _prtlastmev are done, the bill is cleared, so the reloaded invoice does not
// stay on screen.
mostCurrent._module1._printmessagebasdepages(_ba,_f._getgtotal());
mostCurrent._module1._prtlastmev(_ba,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_main_resetall();
return "";
}
/**
 * An empty name matches every employee in the report query.
 */
public static String  _main_rapresumeall() throws Exception{
_rapresume("");
return "";
}
// stgerant has set the employee (module1._xemplno, _xname) whose sales are reported.
public static String  _employe_rapresumetemporaire() throws Exception{
_rapresume(mostCurrent._module1._xname);
mostCurrent._module1._lrapporttemporaire = anywheresoftware.b4a.keywords.Common.False;
return "";
}
// The sales of the business day (module1._getfixtime) by line type: of everyone, or of one employee
// (FACTURE.COMM holds the employee's name).
public static String  _rapresume(String _empl) throws Exception{
BA _ba = mostCurrent.activityBA;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
// The business day is compared as the text _realdate gives, against FACTURE.DATE.
long _jour = mostCurrent._module1._getfixtime(_ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._module1._headrecu(_ba,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._sendbig(_ba,"RAPPORT DE VENTES");
mostCurrent._module1._sendline(_ba,mostCurrent._module1._gltext2(_ba,(int) (1561))+anywheresoftware.b4a.keywords.Common.DateTime.Date(_jour)+"  "+_empl);
mostCurrent._module1._drawline(_ba);
// When _empl is empty, ?='' is true and every row of the day counts; otherwise only rows whose
// trimmed COMM equals the name count. For example, with _empl "X", a row whose COMM is " X "
// counts.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("SELECT TYPE, COUNT(*) AS NB, SUM(TOTAL) AS MONTANT FROM FACTURE WHERE DATE=? AND (?='' OR TRIM(COMM)=?) GROUP BY TYPE ORDER BY TYPE",new String[]{mostCurrent._module1._realdate(_ba,_jour),_empl,_empl}));
for (_i = 0;_i <= (int) (_cur.getRowCount()-1);_i++) {
_cur.setPosition(_i);
// One line per TYPE, sorted: the type, its count in brackets, and the sum of TOTAL.
mostCurrent._module1._sendlinepadtotal(_ba,mostCurrent._module1._verifynull2(_ba,_cur.GetString("TYPE"))+" ("+_cur.GetString("NB")+")",_cur.GetDouble("MONTANT"));
}
_cur.Close();
mostCurrent._module1._sendline(_ba," ");
mostCurrent._module1._prtlastmev(_ba,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return "";
}
// inventaire's requisition: module1._reqlisttoprint holds lists of product, quantity, format and item.
public static String  _main_prtrequest() throws Exception{
BA _ba = mostCurrent.activityBA;
java.util.List _li = null;
int _i = 0;
mostCurrent._module1._headrecu(_ba,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._senddate(_ba);
mostCurrent._module1._drawline(_ba);
for (_i = 0;_i <= (int) (mostCurrent._module1._reqlisttoprint.getSize()-1);_i++) {
_li = (java.util.List) mostCurrent._module1._reqlisttoprint.Get(_i);
// Each entry prints items 1, 2 and 3, then item 0 last; only items 1 and 2 are trimmed.
mostCurrent._module1._sendline(_ba,BA.ObjectToString(_li.get(1)).trim()+" "+BA.ObjectToString(_li.get(2)).trim()+" "+BA.ObjectToString(_li.get(3))+" "+BA.ObjectToString(_li.get(0)));
}
mostCurrent._module1._sendline(_ba," ");
mostCurrent._module1._prtlastmev(_ba,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
// The list is emptied after printing, so a second call prints only the header and date.
mostCurrent._module1._reqlisttoprint.Clear();
return "";
}
// stpunchsmall has recorded the punch on the server and left the employee and the times in module1.
public static String  _main_punchin() throws Exception{
_main_imprimerpunch();
return "";
}
public static String  _main_punchout() throws Exception{
_main_imprimerpunch();
return "";
}
public static String  _main_imprimerpunch() throws Exception{
BA _ba = mostCurrent.activityBA;
mostCurrent._module1._headrecu(_ba,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._senddate(_ba);
mostCurrent._module1._sendline(_ba,mostCurrent._module1._cpunchempl);
mostCurrent._module1._sendline(_ba,mostCurrent._module1._gltext2(_ba,(int) (1948))+" "+mostCurrent._module1._cpunchin);
// The out time prints only when set, so a punch-in shows only its in time.
if (mostCurrent._module1._cpunchout.length()>0) { 
mostCurrent._module1._sendline(_ba,mostCurrent._module1._gltext2(_ba,(int) (1951))+" "+mostCurrent._module1._cpunchout);};
mostCurrent._module1._sendline(_ba," ");
mostCurrent._module1._prtlastmev(_ba,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return "";
}
// gamesfree's prize: the product won, added free (_addnewitempp gives it a 100% discount).
public static String  _main_prizegames() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("SELECT CATEGORI, PRIX1 FROM PRODUIT WHERE PRO=?",new String[]{mostCurrent._module1._gamespricepro.trim()}));
// When the PRO code is not found, nothing is added; otherwise one unit is added at PRIX1.
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
mostCurrent._module1._addnewitempp(mostCurrent.activityBA,mostCurrent._module1._gamespricepro.trim(),1,mostCurrent._module1._prizedesc.trim(),mostCurrent._module1._verifynull2(mostCurrent.activityBA,_c.GetString("CATEGORI")).trim(),_c.GetDouble("PRIX1"),"00",anywheresoftware.b4a.keywords.Common.False,100,mostCurrent._module1._prizedesc.trim(),anywheresoftware.b4a.keywords.Common.False);
 };
_c.Close();
return "";
}
public static String  _main_closeapp() throws Exception{
// The service is stopped before the activity finishes.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._service1.getObject()));
mostCurrent._activity.Finish();
return "";
}
// editdb's periodic summary (sommaire periodique des ventes) is the sommaire screen.
public static String  _main_spdv() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(sommaire.getObject()));
return "";
}
// Every sale line of the local journal goes to the central server, as module1 queues one (salesupdate01).
public static String  _main_sendallsales() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.collections.List _cmds = null;
// The order of the parameters after the leading 0; every value is read as text.
String[] _cols = new String[]{"FACT","DATE","COMM","TYPE","QTY","DESC","PRIX","CAT","PROFIT_CEN","CUSTNAME","TEL","STATION","REASON","MANAGER","COUT","COMMISSION","CODETAX","TOTAL","CLCOUNT","HEURE","clientno","tableno","ESCOMPTE","ESCOMPTEPRO"};
Object[] _p = null;
int _i = 0;
int _j = 0;
_cmds = new anywheresoftware.b4a.objects.collections.List();
_cmds.Initialize();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM FACTURE"));
for (_i = 0;_i <= (int) (_c.getRowCount()-1);_i++) {
_c.setPosition(_i);
// One slot more than the columns: slot 0 holds 0, and column j goes to slot j+1. With these 24
// columns, that gives 25 parameters, with FACT in slot 1 and ESCOMPTEPRO in slot 24.
_p = new Object[_cols.length+1];
_p[0] = (Object)(0);
for (_j = 0;_j < _cols.length;_j++) {
_p[_j+1] = (Object)(_c.GetString(_cols[_j]));
}
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"salesupdate01",_p)));
}
_c.Close();
// No request is made for an empty FACTURE table. Otherwise all commands go in one batch tagged
// SENDALLSALES, with main as its target.
if (_cmds.getSize()>0) { 
mostCurrent._module1._createrequest(mostCurrent.activityBA,main.getObject())._executebatch(_cmds,(Object)("SENDALLSALES"));};
return "";
}
/**
 * Shows the job name followed by OK, or by " : " and the error message; the job is released in
 * either case.
 */
public static String  _jobdone(com.norvator.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._jobname+(_job._success ? " OK" : " : "+_job._errormessage)),anywheresoftware.b4a.keywords.Common.False);
_job._release();
return "";
}
// verifymanager: close the card terminal's batch (xprovider); the terminal's answer comes back as xprov_message.
public static String  _main_closebatch() throws Exception{
com.norvator.xprovider _xp = new com.norvator.xprovider();
// The provider is local, but it is initialised with main as its target and prefix xprov, which is
// how its message reaches _xprov_message.
_xp._initialize(processBA,main.getObject(),"xprov",(int) (0));
_xp._closebatchpaymenttree((int) (0));
return "";
}
public static String  _xprov_message(String _s) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_s),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// verifymanager: the next bill is a refund (module1 records and prints it as one; _clearall ends it).
public static String  _main_refund() throws Exception{
mostCurrent._module1._lrefund = anywheresoftware.b4a.keywords.Common.True;
return "";
}
// verifymanager's set-up is editdb, the configuration screen.
public static String  _main_setup() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(editdb.getObject()));
return "";
}
// openbill has chosen slot module1._lopenbill. Its order is kept in the wait file (module1._makecwait):
// a blank first line, then one module1._putwait record a line, which module1._getwait reads back.
public static String  _openbillgetold() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _line = "";
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(mostCurrent._module1._cpath,mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill))).getObject());
// Skips the blank first line that _writewait writes.
_tr.ReadLine();
_line = _tr.ReadLine();
while (_line!=null) {
// Each record line goes back into _fact, and reading stops at end of file (null). A missing slot
// file makes OpenInput throw.
mostCurrent._module1._fact._setitems(mostCurrent._module1._getwait(mostCurrent.activityBA,_line));
_line = _tr.ReadLine();
}
_tr.Close();
_affbill();
return "";
}
public static String  _openbillwritenew() throws Exception{
// Overwrites the slot file; _openbillwritenewappend adds to it instead.
_writewait(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _openbillwritenewappend() throws Exception{
_writewait(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The bill is parked in its slot and a new one starts.
public static String  _writewait(boolean _append) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _name = mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill));
int _i = 0;
// The blank first line is written only when the file starts fresh: always without append, and with
// append only when the file does not exist yet, so an appended file keeps a single blank line at
// its top.
boolean _first = !_append || !anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,_name);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._module1._cpath,_name,_append).getObject());
if (_first) { 
_tw.WriteLine(" ");};
for (_i = 0;_i <= (int) (mostCurrent._module1._fact._getmaxitem()-1);_i++) {
_tw.WriteLine(mostCurrent._module1._putwait(mostCurrent.activityBA,_i));
}
_tw.Close();
// The slot is released (0), then the bill is cleared for the next one.
mostCurrent._module1._lopenbill = 0;
_main_resetall();
return "";
}
// An empty slot was chosen: a new bill starts for it (module1._lopenbill stays set).
public static String  _openbillclear() throws Exception{
_main_resetall();
return "";
}
// divfact has put the lines chosen in module1._fact: they are the bill now.
public static String  _test() throws Exception{
_affbill();
return "";
}
// verifymanager's discounts (right 2 checked there). The bill's discount is a gestesc number, as client sets it.
public static String  _main_escstotal() throws Exception{
// A cancelled choice (0) leaves the bill's discount unchanged.
int _no = _pickesc();
if (_no>0) { 
mostCurrent._module1._fact._setescompte(_no);
mostCurrent._module1._fact._setescomptedesc(mostCurrent._module1._getescomptedesc(mostCurrent.activityBA,_no));
_main_afftotal();
 };
return "";
}
// The item discount goes on the last line rung up; module1 takes its percentage for the item's category.
public static String  _main_escitem() throws Exception{
int _no = 0;
// An empty bill has no line to discount.
if (mostCurrent._module1._fact._getmaxitem()==0) { 
return "";};
_no = _pickesc();
if (_no>0) { 
// Index getmaxitem()-1 is the last line; _affbill redraws every line, so the change shows.
mostCurrent._module1._setitemescnew(mostCurrent.activityBA,mostCurrent._module1._fact._getitems((int) (mostCurrent._module1._fact._getmaxitem()-1)),"",_no);
_affbill();
 };
return "";
}
// The gestesc discount chosen from their descriptions, 0 when none is.
public static int  _pickesc() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.collections.List _desc = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.objects.collections.List _nos = new anywheresoftware.b4a.objects.collections.List();
int _i = 0;
_desc.Initialize();
_nos.Initialize();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT no, description FROM gestesc ORDER BY no"));
for (_i = 0;_i <= (int) (_c.getRowCount()-1);_i++) {
_c.setPosition(_i);
_desc.Add((Object)(mostCurrent._module1._verifynull2(mostCurrent.activityBA,_c.GetString("description"))));
_nos.Add((Object)(_c.GetInt("no")));
}
_c.Close();
// InputList returns the chosen index, or a negative value when cancelled, and _nos holds the
// matching no at the same index. Example: with rows (2,"A") and (5,"B"), picking "B" gives index 1
// and so returns 5.
_i = anywheresoftware.b4a.keywords.Common.InputList(_desc,BA.ObjectToCharSequence("ESCOMPTE"),(int) (-1),mostCurrent.activityBA);
if (_i<0) { 
return (int) (0);};
return (int)(BA.ObjectToNumber(_nos.Get(_i)));
}
// The new price of the last line rung up, typed on the keypad in amount mode.
public static String  _main_modprice() throws Exception{
// With no line there is no price to change, so the keypad is not shown. Its result comes back to
// _generalmanager1_closed with sender MODPRICE.
if (mostCurrent._module1._fact._getmaxitem()>0) { 
mostCurrent._generalmanager1._show2(anywheresoftware.b4a.keywords.Common.False,"Prix","MODPRICE",anywheresoftware.b4a.keywords.Common.True,"Prix","","",0,anywheresoftware.b4a.keywords.Common.False);};
return "";
}
// The paid-out amount, asked as stgerant asks it.
public static String  _main_paidout() throws Exception{
// The amount comes back with sender MONTANT; a zero amount records nothing.
mostCurrent._generalmanager1._show2(anywheresoftware.b4a.keywords.Common.False,"Montant","MONTANT",anywheresoftware.b4a.keywords.Common.True,"D\u00e9bours\u00e9","","",0,anywheresoftware.b4a.keywords.Common.False);
return "";
}
// stgerant's log-out code: the next employee logs in with his card.
public static String  _mainasklog() throws Exception{
mostCurrent._generalmanager1._show2(anywheresoftware.b4a.keywords.Common.True,"","ASKLOG",anywheresoftware.b4a.keywords.Common.False,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"","",0,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _ldata is the text typed on the keypad, turned into _amount for every sender. The sender tag
 * given to _show2 picks the action, and an unknown tag does nothing.
 */
public static String  _generalmanager1_closed(String _ldata,String _sender) throws Exception{
BA _ba = mostCurrent.activityBA;
double _amount = mostCurrent._module1._verifynullnum(_ba,_ldata);
long _t = 0L;
switch (BA.switchObjectToInt(_sender,"MODPRICE","MONTANT","ASKLOG")) {
case 0: {
// The last line's price is replaced, and _affbill redraws the lines and totals.
mostCurrent._module1._fact._getitems((int) (mostCurrent._module1._fact._getmaxitem()-1))._setprix(_amount);
_affbill();
 break; }
case 1: {
// The two balancing lines of stgerant's paid-out: +amount as PAID OUT and -amount against _casharg.
if (_amount!=0) { 
mostCurrent._module1._reasontype = "Paid Out";
mostCurrent._module1._reasondesc = "Paid Out";
// Both lines use one time value, so they carry the same date and time.
_t = mostCurrent._module1._getfixtime(_ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._module1._writeemplfile(_ba,"PA","PAID OUT",1.0,_amount," "," ",0.0,mostCurrent._module1._realdate(_ba,_t),mostCurrent._module1._realtime(_ba,_t)," ",0,0,0.0,0.0,"","","",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._writeemplfile(_ba,"PA",mostCurrent._module1._casharg,1.0,-_amount," "," ",0.0,mostCurrent._module1._realdate(_ba,_t),mostCurrent._module1._realtime(_ba,_t)," ",0,0,0.0,0.0,"","","",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 2: {
// ASKLOG passes the raw text, not _amount, to _findemploye.
mostCurrent._module1._findemploye(_ba,_ldata,"");
 break; }
}
;
return "";
}
public static String  _timerchkusb_tick() throws Exception{
// Disabling first makes each enable produce a single tick.
_timerchkusb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// service1 enables this timer when it starts; its own timers then open the USB ports once each.
mostCurrent._service1._timerusb1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._service1._timerusb2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Recreated on every create, before activity_create loads the layout and initialises the keypad.
 */
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labeltotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._generalmanager1 = new com.norvator.generalmanager();
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the objects; _startpos opens the database and sets the timer.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_timerchkusb = new anywheresoftware.b4a.objects.Timer();
return "";
}
}
