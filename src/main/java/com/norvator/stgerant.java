/*
 * Runs one menu screen of an Android app built on the BA runtime. Most buttons open the shared
 * generalmanager input panel. Its result comes back through a callback named FCR_<sender>, or, for
 * MONTANT, straight into _generalmanager1_closed, which then picks a path. That path can look up
 * the card in table COMMI, set manager flags in module1, or record a paid-out amount. It then
 * starts another activity or finishes this one. Lifecycle callbacks share static state
 * (mostCurrent, processBA, isFirst, previousOne) and call the handlers in a fixed order: process
 * globals, globals, activity_create, then activity_resume.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each lifecycle callback forwards to processBA, so processBA must exist before any of them run.
 * Only onCreate creates it.
 */
public class stgerant extends Activity implements B4AActivity{
	/**
	 * Holds the instance that owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is true. Every static handler below reads views and modules through it, so
	 * those handlers must only run while it is non-null.
	 */
	public static stgerant mostCurrent;
	/**
	 * Ensures afterFirstLayout runs once per onCreate. onCreate resets it, and WaitForLayout sets
	 * it just before the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It stays true only until the first create in this
	 * process has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and kept when an instance is recreated. The
	 * per-instance activityBA uses it as its parent.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is not the new one, so at most one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
        mostCurrent = this;
        // The first creation in the process builds processBA, loads its handler table and records
        // the display density. A later creation only has to retire a leftover instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stgerant");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stgerant).");
                p.finish();
            }
        }
        // Events are held back as paused until afterFirstLayout, or ResumeMessage on later
        // resumes, sets this back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this must stay ahead of
        // setContentView.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the previous instance's activity BA. afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted 5 ms later only when the starter helper returns true. The same
        // object is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then runs afterFirstLayout once.
	 * It stops early if that has already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size, so the sizes that views read later in
			// activity_create stay fixed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA once the layout has a size. It raises globals before activity_create
	 * because _globals creates the view wrappers that LoadLayout fills. It then raises resume
	 * directly, so the first resume does not go through ResumeMessage.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the 5 ms polling. This older one then
        // does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stgerant");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids handed out while the layout loads start again for
        // this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stgerant", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stgerant) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs. Resume is raised only for the
		// instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stgerant) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Uses reflection to rebuild the options menu on API 11+, so items added during
        // activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected turns a home press into that event.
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises <eventname>_click in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
       // The subExists check skips raising an event that has no handler.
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
			// Raises the click event with the item title as sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return stgerant.class;
	}
    /**
     * Caches whether activity_keypress exists. Null means it has not been checked yet, so
     * subExists runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any handler sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+ the back key is always consumed here. The keypress handler runs later on
			// the handler thread.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// For other keys, and for back below API 18, the handler runs at once. The key
				// goes to super only when runDirectly returns false.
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
		 * A null or true handler result consumes the key. A false result closes the activity for
		 * back and passes other keys on. _activity_keypress here always returns true, so back
		 * never closes this screen. Leaving happens through buttonquit or the other handlers.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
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
			// Same result rule as runDirectly, but without the special case for back.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one after this.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses open message boxes before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stgerant) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stgerant) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause false, events are held and mostCurrent is cleared. Static handlers must
        // not run until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept as previousOne, to be finished by the
        // next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference, so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, and only for an instance whose activity BA
        	// already exists. On first creation, afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference, so a queued message does not keep a finished activity alive. It does
     * nothing if another instance became current before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stgerant) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is passed to processBA first, then the hook runs. The hook gets only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. grantResults is read by the
        // same index, and 0 is PackageManager.PERMISSION_GRANTED, sent as true.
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
     * Calls initializeProcessGlobals on the class <package>.main by reflection. Any failure is
     * rethrown as RuntimeException, which stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * View wrappers start as null. _globals creates them, and LoadLayout in activity_create fills them
 * from the stgerant layout.
 */
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _button5 = null;
public ButtonWrapper _button6 = null;
public ButtonWrapper _button7 = null;
public ButtonWrapper _button8 = null;
public ButtonWrapper _button9 = null;
public ButtonWrapper _buttonquit = null;
public ButtonWrapper _bupdate = null;
public ButtonWrapper _bregister = null;
public ButtonWrapper _brapventes = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel1 = null;
/**
 * Dialog used for the messages and the reason list. activity_create sets the activity as its
 * parent.
 */
public b4xdialog _dialog = null;
public ButtonWrapper _bmenuweb = null;
/**
 * Input panel shared by most buttons. _show2 receives a sender tag, and the FCR_ handlers below
 * hide it and pass that tag to _generalmanager1_closed.
 */
public generalmanager _generalmanager1 = null;
public LabelWrapper _lblfontawesome = null;
public dateutils _dateutils = null;
public main _main = null;
public stpunchsmall _stpunchsmall = null;
public module1 _module1 = null;
public editdb _editdb = null;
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
 * The order matters: the layout loads first so the views exist, _setlabel sizes text from their
 * heights, then the manager panel is added using the typeface taken from _lblfontawesome.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("stgerant",mostCurrent.activityBA);
_setlabel();
mostCurrent._generalmanager1._initialize(mostCurrent.activityBA,stgerant.getObject(),"GeneralManager1");
mostCurrent._generalmanager1._addtoactivity(mostCurrent._activity,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._lblfontawesome.getTypeface())));
// With module1._lpoorst false, the register button is both hidden and disabled.
if (!mostCurrent._module1._lpoorst) { 
mostCurrent._bregister.setVisible(false);
mostCurrent._bregister.setEnabled(false);
 };
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Each time the screen resumes, _objsendto is reset to Null and _cardreadersendtosub to an empty
// string.
mostCurrent._module1._objsendto = Common.Null;
mostCurrent._module1._cardreadersendtosub = "";
return "";
}
public static String  _bmenuweb_click() throws Exception{
IntentWrapper _myintent = null;
mostCurrent._module1._addlog(mostCurrent.activityBA,"MENU MWEB",false);
_myintent = new IntentWrapper();
 try {
// The URL is built from module1._serverip and port 9090. If StartActivity throws, the exception is
// recorded and a message is shown instead.
_myintent.Initialize("android.intent.action.VIEW","http://"+mostCurrent._module1._serverip+":9090");
Common.StartActivity(processBA,(Object)(_myintent.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1580),"Browser non configurer","");
 };
return "";
}
public static String  _brapventes_click() throws Exception{
// Uses sender RAPVENTES and callback FCR_RAPVENTES. Buttons 1, 2, 3, 6, 8 and 9 follow the same
// pattern with their own tags.
mostCurrent._generalmanager1._show2(true,"","RAPVENTES",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_RAPVENTES","",0.0,false);
return "";
}
public static String  _bregister_click() throws Exception{
// Stores a request in module1._dosub and finishes this screen. Nothing else happens here.
mostCurrent._module1._dosub = "REGISTER_SPOUT";
mostCurrent._activity.Finish();
return "";
}
public static String  _bupdate_click() throws Exception{
mostCurrent._module1._addlog(mostCurrent.activityBA,"GET UPDATE",false);
// Sets module1._dosubmanager instead of _dosub before finishing.
mostCurrent._module1._dosubmanager = "main_GETBEGINUPDATE";
mostCurrent._activity.Finish();
return "";
}
public static String  _button1_click() throws Exception{
mostCurrent._generalmanager1._show2(true,"","STTABLE",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_STTABLE","",0.0,false);
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._generalmanager1._show2(true,"","JOURNAL",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_JOURNAL","",0.0,false);
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._generalmanager1._show2(true,"","ASSSECTION",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_ASSSECTION","",0.0,false);
return "";
}
public static String  _button4_click() throws Exception{
// The only button that opens another activity directly, without the manager panel.
Common.StartActivity(processBA,(Object)(depot.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _button5_click() throws Exception{
// Opens the panel with sender MONTANT. Unlike the other buttons, the sixth argument is not an FCR_
// name. The MONTANT branch of _generalmanager1_closed treats the returned data as the amount.
mostCurrent._generalmanager1._show2(false,"Montant","MONTANT",true,"D\u00e9bours\u00e9",BA.NumberToString(5),"",0.0,false);
return "";
}
public static String  _button6_click() throws Exception{
mostCurrent._generalmanager1._show2(true,"","SOMMAIRE",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_SOMMAIRE","",0.0,false);
return "";
}
public static String  _button7_click() throws Exception{
return "";
}
public static String  _button8_click() throws Exception{
mostCurrent._generalmanager1._show2(true,"","RAPRESUMEONE",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_RAPRESUMEONE","",0.0,false);
return "";
}
public static String  _button9_click() throws Exception{
mostCurrent._generalmanager1._show2(true,"","EDITDB",false,mostCurrent._module1._gltext2(mostCurrent.activityBA,1729),"FCR_EDITDB","",0.0,false);
return "";
}
public static String  _buttonquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Every FCR_ handler follows the same steps: hide the panel, log the data with its length, then
 * forward it with a fixed sender tag. Only FCR_JOURNAL skips the log.
 */
public static String  _fcr_asssection(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
Common.LogImpl("678249986",BA.NumberToString(_ldata.length())+" From cardreader-deplacer:"+_ldata,0);
_generalmanager1_closed(_ldata,"ASSSECTION");
return "";
}
public static String  _fcr_editdb(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
Common.LogImpl("678184450",BA.NumberToString(_ldata.length())+" From cardreader-deplacer:"+_ldata,0);
_generalmanager1_closed(_ldata,"EDITDB");
return "";
}
public static String  _fcr_journal(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
_generalmanager1_closed(_ldata,"JOURNAL");
return "";
}
public static String  _fcr_rapresumeone(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
Common.LogImpl("679036418",BA.NumberToString(_ldata.length())+" From cardreader-deplacer:"+_ldata,0);
_generalmanager1_closed(_ldata,"RAPRESUMEONE");
return "";
}
public static String  _fcr_rapventes(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
Common.LogImpl("679101954",BA.NumberToString(_ldata.length())+" From cardreader-deplacer:"+_ldata,0);
_generalmanager1_closed(_ldata,"RAPVENTES");
return "";
}
public static String  _fcr_sommaire(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
Common.LogImpl("678970882",BA.NumberToString(_ldata.length())+" From cardreader-deplacer:"+_ldata,0);
_generalmanager1_closed(_ldata,"SOMMAIRE");
return "";
}
public static String  _fcr_sttable(String _ldata) throws Exception{
mostCurrent._generalmanager1._hide();
Common.LogImpl("678381058",BA.NumberToString(_ldata.length())+" From cardreader-deplacer:"+_ldata,0);
_generalmanager1_closed(_ldata,"STTABLE");
return "";
}
/**
 * Routes panel results in this order. Two fixed data values are checked first, for every sender.
 * Then JOURNAL, then the card lookups for RAPVENTES and RAPRESUMEONE. Any other sender except
 * MONTANT gets the same card lookup. Last comes the switch that opens a screen or records a
 * paid-out.
 */
public static String  _generalmanager1_closed(String _ldata,String _sender) throws Exception{
SQL.CursorWrapper _c1 = null;
String _managername = "";
_c1 = new SQL.CursorWrapper();
// The first value is compared after toUpperCase, so case does not matter. The second must match
// exactly.
if (_ldata.toUpperCase().equals("30303030")) { 
Common.StartActivity(processBA,(Object)(luc.getObject()));
 }else if(_ldata.equals("45454545")) { 
mostCurrent._activity.Finish();
mostCurrent._module1._dosub = "mainASKLOG";
 }else if (_sender.equals("JOURNAL")) { 
mostCurrent._module1._facturetochangeemplname = mostCurrent._module1._getemployename(mostCurrent.activityBA,_ldata).trim();
// Only a non-blank employee name leads to starting an activity and finishing. Otherwise nothing
// changes.
if (mostCurrent._module1._facturetochangeemplname.trim().length()!=0) { 
Common.StartActivity(processBA,(Object)("Journal"));
mostCurrent._activity.Finish();
 };
 }else {
if (_sender.equals("RAPVENTES")) { 
_managername = "";
mostCurrent._module1._lmanager = false;
// Blank card data skips the query. _lmanager stays false and _managername becomes an empty string.
if (_ldata.trim().length()>0) { 
_c1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE card=?",new String[]{_ldata})));
mostCurrent._module1._lmanager = false;
// Only the first matching row is used. Any LEVEL above 0 marks a manager, and the raw level goes
// to _nlevelg for _ismanager.
if (_c1.getRowCount()>0) { 
_c1.setPosition(0);
_managername = _c1.GetString("NOM");
mostCurrent._module1._lmanager = mostCurrent._module1._iif(mostCurrent.activityBA,_c1.GetDouble("LEVEL")>0,true,false);
mostCurrent._module1._nlevelg = _c1.GetInt("LEVEL");
mostCurrent._module1._assbuttonadmin(mostCurrent.activityBA,_c1);
 };
_c1.Close();
mostCurrent._module1._managername = _managername;
 };
// Even after the lookup, slot 6 of the admin button table must allow this action. Otherwise the
// user gets a message and the screen stays open.
if (!_ismanager(6)) { 
return "";
 };
mostCurrent._module1._addlog(mostCurrent.activityBA,"RAPPORT DE VENTES",false);
mostCurrent._module1._dosub = "main_RAPRESUMEALL";
mostCurrent._activity.Finish();
 }else if (_sender.equals("RAPRESUMEONE")) { 
mostCurrent._module1._xemplno = 0;
mostCurrent._module1._xname = "";
if (_ldata.trim().length()>0) { 
_c1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE card=?",new String[]{_ldata})));
if (_c1.getRowCount()>0) { 
_c1.setPosition(0);
mostCurrent._module1._xemplno = _c1.GetInt("NUM");
mostCurrent._module1._xname = _c1.GetString("NOM").trim();
 };
_c1.Close();
 };
// A card that matched a row with NUM > 0 requests a temporary report. A miss shows a message. The
// screen finishes in both cases.
if (mostCurrent._module1._xemplno>0) { 
mostCurrent._module1._lrapporttemporaire = true;
mostCurrent._module1._dosubmanager = "Employe_RapResumeTemporaire";
 }else {
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1626),mostCurrent._module1._gltext2(mostCurrent.activityBA,1634),"");
 };
mostCurrent._activity.Finish();
 }else if (!_sender.equals("MONTANT")) { 
_managername = "";
mostCurrent._module1._lmanager = false;
if (_ldata.trim().length()>0) { 
_c1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE card=?",new String[]{_ldata})));
mostCurrent._module1._lmanager = false;
if (_c1.getRowCount()>0) { 
_c1.setPosition(0);
_managername = _c1.GetString("NOM");
mostCurrent._module1._lmanager = mostCurrent._module1._iif(mostCurrent.activityBA,_c1.GetDouble("LEVEL")>0,true,false);
mostCurrent._module1._nlevelg = _c1.GetInt("LEVEL");
mostCurrent._module1._assbuttonadmin(mostCurrent.activityBA,_c1);
 };
_c1.Close();
mostCurrent._module1._managername = _managername;
 };
 };
// Screens open only when the card lookup set _lmanager. MONTANT skips the card check. Indexes
// follow the tag list: for example, SOMMAIRE is 3 and opens sommaire. RAPVENTES, RAPRESUMEONE and
// JOURNAL reach the default and do nothing more here.
if (mostCurrent._module1._lmanager || _sender.equals("MONTANT")) { 
switch (BA.switchObjectToInt(_sender,"ASSSECTION","STTABLE","EDITDB","SOMMAIRE","MONTANT")) {
case 0:
Common.StartActivity(processBA,(Object)(stasssection.getObject()));
mostCurrent._activity.Finish();
 break;
case 1:
Common.StartActivity(processBA,(Object)(sttable.getObject()));
mostCurrent._activity.Finish();
 break;
case 2:
Common.StartActivity(processBA,(Object)(editdb.getObject()));
mostCurrent._activity.Finish();
 break;
case 3:
Common.StartActivity(processBA,(Object)(sommaire.getObject()));
mostCurrent._activity.Finish();
 break;
case 4:
// The panel's data is passed unchanged as the amount text, and the screen stays open.
_paidout(_ldata);
 break;
default:
 break;
}
;
 };
 };
return "";
}
/**
 * Creates a new wrapper for every view and helper. It runs through the globals event before
 * activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._button6 = new ButtonWrapper();
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._button8 = new ButtonWrapper();
mostCurrent._button9 = new ButtonWrapper();
mostCurrent._buttonquit = new ButtonWrapper();
mostCurrent._bupdate = new ButtonWrapper();
mostCurrent._bregister = new ButtonWrapper();
mostCurrent._brapventes = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._bmenuweb = new ButtonWrapper();
mostCurrent._generalmanager1 = new generalmanager();
mostCurrent._lblfontawesome = new LabelWrapper();
return "";
}
/**
 * Blocks an action when its slot in _bouttons_admin is 0, unless _nlevelg is 9. Example: slot 6 at
 * 0 with level 3 shows a message and returns false, while level 9 returns true whatever the slot
 * holds.
 */
public static boolean  _ismanager(int _number) throws Exception{
if (mostCurrent._module1._bouttons_admin[_number]==0 && mostCurrent._module1._nlevelg!=9) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1580),mostCurrent._module1._gltext2(mostCurrent.activityBA,1652),"");
return false;
 };
return true;
}
/**
 * Sets _prtreason and re-initializes the bill every time. Only the exact text "0" skips the entry;
 * text such as "0.00" still goes on to be parsed.
 */
public static String  _paidout(String _smontant) throws Exception{
mostCurrent._module1._prtreason = true;
mostCurrent._module1._bill._initialize(processBA);
if (!_smontant.equals(BA.NumberToString(0))) { 
mostCurrent._module1._reasontype = "Paid Out";
mostCurrent._module1._reasondesc = "Paid Out";
// the keypad's amount mode already gives dollars, e.g. "12.50"
String _amount = BA.NumberToString(Double.parseDouble(_smontant));
// One fixed timestamp supplies both date and time, so both ledger lines carry the same moment.
long _fixedtime = mostCurrent._module1._getfixtime(mostCurrent.activityBA,DateTime.getNow());
String _date = mostCurrent._module1._realdate(mostCurrent.activityBA,_fixedtime);
String _time = mostCurrent._module1._realtime(mostCurrent.activityBA,_fixedtime);
// Two balancing lines are written: +amount as PAID OUT and -amount against _casharg. For an entry
// of "12.50", both lines carry 12.5, one positive and one negative.
mostCurrent._module1._writeemplfile(mostCurrent.activityBA,"PA","PAID OUT",1.0,Double.parseDouble(_amount)," "," ",0.0,_date,_time," ",0,0,0.0,0.0,"","","",true);
mostCurrent._module1._writeemplfile(mostCurrent.activityBA,"PA",mostCurrent._module1._casharg,1.0,-Double.parseDouble(_amount)," "," ",0.0,_date,_time," ",0,0,0.0,0.0,"","","",true);
// The bill total is set to the negative amount, for example -12.5. PrintReason reads that total
// when _lfact is false.
mostCurrent._module1._bill._setgtotal(-Double.parseDouble(_amount));
// Passing false makes the receipt read the bill, not the invoice in module1._fact.
_printreason(false);
 };
return "";
}
public static void  _printreason(boolean _lfact) throws Exception{
// Runs the state machine at once until it reaches its first WaitFor. The parent is null, so the
// code reaches state only through mostCurrent.
new ResumableSub_PrintReason(null,_lfact).resume(processBA, null);
}
/**
 * Each case sets the next state and continues the loop. A return either ends the sub or suspends
 * it at WaitFor. When resumed, case 44 reads result[0] and goes on from state 13.
 */
public static class ResumableSub_PrintReason extends BA.ResumableSub {
String _ctemp = "";
long _t = 0L;
int _x = 0;
String _rnumero = "";
String _rcustnom = "";
String _rcusttelephone = "";
double _rescomptetotal = 0.0;
double _rgtotal = 0.0;
b4xlisttemplate _options = null;
Object _diat = null;
int _result = 0;
stgerant parent;
boolean _lfact;

public ResumableSub_PrintReason(stgerant parent,boolean _lfact) {
this.parent = parent;
this._lfact = _lfact;
}

@Override
public void resume(BA ba,Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ctemp = "";
_t = 0L;
_x = 0;
Common.LogImpl("679691781",BA.ObjectToString(("printreason"+BA.ObjectToString(mostCurrent._module1._laskreason)).equals(BA.ObjectToString(false)) && !mostCurrent._module1._lrefund),0);
continue;

case 1:
this.state = 6;
// With neither _laskreason nor _lrefund set, states 3 and then return end the sub before anything
// is printed.
if (!mostCurrent._module1._laskreason && !mostCurrent._module1._lrefund) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
Common.LogImpl("679691783","printreason",0);
_rnumero = "";
_rcustnom = "";
_rcusttelephone = "";
_rescomptetotal = 0;
_rgtotal = 0;
continue;

case 7:
this.state = 12;
// _lfact selects where the receipt fields come from: the invoice when true, the bill (with a
// customer split from _client_rendu) when false.
if (_lfact) { 
this.state = 9;
}else {
this.state = 11;
}
continue;

case 9:
this.state = 12;
_rnumero = mostCurrent._module1._fact._getnumero();
_rcustnom = mostCurrent._module1._fact._getcustnom();
_rcusttelephone = mostCurrent._module1._fact._getcusttelephone();
_rescomptetotal = mostCurrent._module1._fact._getescomptetotal();
_rgtotal = mostCurrent._module1._fact._getgtotal();
continue;

case 11:
this.state = 12;
_rnumero = mostCurrent._module1._bill._getnumero();
_rcustnom = mostCurrent._module1._bill._getcustnom(mostCurrent._module1._retcustsplit(mostCurrent.activityBA,mostCurrent._module1._client_rendu));
_rcusttelephone = mostCurrent._module1._bill._getcusttelephone(mostCurrent._module1._retcustsplit(mostCurrent.activityBA,mostCurrent._module1._client_rendu));
_rescomptetotal = mostCurrent._module1._bill._getescomptetotal();
_rgtotal = mostCurrent._module1._bill._getgtotal();
continue;

case 12:
this.state = 13;
_t = DateTime.getNow();
_t = mostCurrent._module1._getfixtime(mostCurrent.activityBA,_t);
mostCurrent._module1._initraisons(mostCurrent.activityBA);
_options = new b4xlisttemplate();
_options._initialize(mostCurrent.activityBA);
mostCurrent._module1._setlisttemplatebackcolor(mostCurrent.activityBA,_options);
_options._options = mostCurrent._module1._araisons;
_options._allowmultiselection = false;
mostCurrent._dialog._title = mostCurrent._module1._gltext2(mostCurrent.activityBA,1667);
_diat = new Object();
// Shows the reasons list from module1._araisons as a single-choice list. The sub then suspends
// until the dialog's complete event resumes it.
_diat = mostCurrent._dialog._showtemplate(_options,Common.Chr(61528),"",Common.Chr(61527));
mostCurrent._module1._dialogroundlist(mostCurrent.activityBA,mostCurrent._dialog);
Common.WaitFor("complete", processBA, this, _diat);
// State 44 is taken on resume, stores the dialog result, then goes to 13.
this.state = 44;
return;

case 13:
this.state = 16;
// -1 is the positive dialog response
if (_result==-1) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
// A confirmed choice replaces the description set earlier, such as Paid Out. A cancelled dialog
// keeps the old one.
mostCurrent._module1._reasondesc = _options._selecteditem;
continue;

case 16:
this.state = 17;
mostCurrent._module1._headrecu(mostCurrent.activityBA,false);
// The name is padded to 30 characters before it is cut to 25 below.
_rcustnom = mostCurrent._module1._padc(mostCurrent.activityBA,_rcustnom,30);
_ctemp = "";
mostCurrent._module1._sendline(mostCurrent.activityBA,"Type     :"+mostCurrent._module1._reasontype);
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1561)+DateTime.Date(_t));
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1602)+DateTime.Time(_t));
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1598)+_rnumero);
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1698)+BA.NumberToString(mostCurrent._module1._station));
continue;

case 17:
this.state = 26;
// Customer lines print only for a trimmed name longer than 2 characters. A phone longer than 2
// picks the first label and cuts from index 0; otherwise the second label is used and the cut
// starts at index 1. The phone line follows in both cases.
if (_rcustnom.trim().length()>2) { 
this.state = 19;
}
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 25;
if (_rcusttelephone.length()>2) { 
this.state = 22;
}else {
this.state = 24;
}
continue;

case 22:
this.state = 25;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1640)+" :"+_rcustnom.substring(0,25));
continue;

case 24:
this.state = 25;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1572)+_rcustnom.substring(1,25));
continue;

case 25:
this.state = 26;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1697)+_rcusttelephone);
continue;

case 26:
this.state = 37;
// For a non-refund, a non-zero discount total is printed instead of the grand total. A refund
// prints the grand total under its own label.
if (!mostCurrent._module1._lrefund) { 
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
if (_rescomptetotal!=0) { 
this.state = 31;
}else {
this.state = 33;
}
continue;

case 31:
this.state = 34;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1589)+mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_rescomptetotal));
continue;

case 33:
this.state = 34;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1630)+" :"+mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_rgtotal));
continue;

case 34:
this.state = 37;
continue;

case 36:
this.state = 37;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1674)+" :"+mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_rgtotal));
continue;

case 37:
this.state = 38;
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1666)+mostCurrent._module1._reasondesc);
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1572)+mostCurrent._module1._fixname(mostCurrent.activityBA,mostCurrent._module1._xname,false));
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
// signature line
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,1687));
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
continue;

case 38:
this.state = 43;
// Remote printing, when _lmev is off, copies the temporary print lines into service1._reasonlist,
// clears them and starts the timer. Otherwise the receipt prints locally.
if (mostCurrent._module1._getisprintremotefacture(mostCurrent.activityBA) && !mostCurrent._module1._lmev) { 
this.state = 40;
}else {
this.state = 42;
}
continue;

case 40:
this.state = 43;
mostCurrent._service1._reasonlist.Clear();
mostCurrent._service1._reasonlist.AddAll(mostCurrent._service1._lst_tempprt);
mostCurrent._service1._lst_tempprt.Clear();
mostCurrent._service1._timerreason.setEnabled(true);
continue;

case 42:
this.state = 43;
mostCurrent._module1._prtlastmev(mostCurrent.activityBA,false,false,false);
continue;

case 43:
// State -1 ends the loop on its next pass, after _prtreason is cleared.
this.state = -1;
mostCurrent._module1._prtreason = false;
continue;

case 44:
this.state = 13;
_result = (Integer) result[0];
continue;

default:
continue;
            }
        }
    }
}
public static void  _complete(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
// Created once per process, unlike the per-instance globals.
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _setfont(ButtonWrapper _b) throws Exception{
// The size depends on _typedetablette. x15Pouces uses 20% of the button height, x7Pouces 30%,
// xGalaxyTAB2 a fixed 30 and xGeneric a fixed 20. Any other value keeps the current size. Example:
// a 100-pixel button on x15Pouces gets size 20.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces,mostCurrent._module1._xtypetablette.x7Pouces,mostCurrent._module1._xtypetablette.xGalaxyTAB2,mostCurrent._module1._xtypetablette.xGeneric)) {
case 0:
_b.setTextSize((float) (_b.getHeight()*0.2));
 break;
case 1:
_b.setTextSize((float) (_b.getHeight()*0.3));
 break;
case 2:
_b.setTextSize((float) (30));
 break;
case 3:
_b.setTextSize((float) (20));
 break;
default:
 break;
}
;
// The typeface is set for every tablet type, including one that matches no case.
_b.setTypeface(TypefaceWrapper.getFONTAWESOME());
return "";
}
public static String  _setlabel() throws Exception{
int _iconsize = 0;
int _fontlabelresider2 = 0;
CSBuilder _builder = null;
// Each text comes from module1._gltext2 by numeric id. This runs right after LoadLayout, so the
// heights used below are the laid-out ones.
mostCurrent._button1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1963)));
mostCurrent._button2.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1740)));
mostCurrent._button3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1900)));
mostCurrent._button4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1942)));
mostCurrent._button5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1562)));
mostCurrent._button6.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1743)));
mostCurrent._button7.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1668)));
mostCurrent._button8.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1669)+"\n ["+mostCurrent._module1._gltext2(mostCurrent.activityBA,1784)+"]"));
mostCurrent._bregister.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2090)));
mostCurrent._bmenuweb.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2084)));
mostCurrent._brapventes.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1669)));
_builder = new CSBuilder();
// Example: a 100-pixel button with _retscalepct 0.5 and _retscale 1 gives an icon size of 50 and a
// label size of 10.
_iconsize = (int) (mostCurrent._bupdate.getHeight()*mostCurrent._module1._retscalepct(mostCurrent.activityBA));
_fontlabelresider2 = (int) (mostCurrent._bupdate.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.1);
_builder.Initialize();
// Pop ends the icon's size, so the label text after the two line breaks uses the smaller size.
// PopAll closes the typeface span.
_builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Size(_iconsize).Append(BA.ObjectToCharSequence(Common.Chr(61473))).Pop().Size(_fontlabelresider2).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1628))).PopAll();
mostCurrent._bupdate.setText(BA.ObjectToCharSequence(_builder.getObject()));
mostCurrent._button9.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1556)));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1902)));
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
// _setfont covers the nine numbered buttons plus _brapventes, _bregister and _bmenuweb. _bupdate
// keeps its CSBuilder sizes, and _buttonquit is sized separately at the end.
_setfont(mostCurrent._button1);
_setfont(mostCurrent._button2);
_setfont(mostCurrent._button3);
_setfont(mostCurrent._button4);
_setfont(mostCurrent._button5);
_setfont(mostCurrent._button6);
_setfont(mostCurrent._button7);
_setfont(mostCurrent._button8);
_setfont(mostCurrent._button9);
_setfont(mostCurrent._brapventes);
_setfont(mostCurrent._bregister);
_setfont(mostCurrent._bmenuweb);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button1);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button2);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button3);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button4);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button5);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button6);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button7);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._button9);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonquit);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bupdate);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bregister);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapventes);
mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmenuweb);
// The quit button's text size is its height times module1._retscrsize.
mostCurrent._buttonquit.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscrsize));
return "";
}
}
