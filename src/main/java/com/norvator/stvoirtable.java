/*
 * Shows each table's order lines (client, quantity, description) three tables at a time, each in
 * its own list under a button, and lets the user pick one table to open. After the first layout
 * pass, activity_create loads the layout and starts the VOIRTABLE sequence. That sequence fetches
 * every row, either through a remote request or from the local database. _stgetall then groups the
 * rows per table in _listall, and _setlist with _afftable fills the three slots starting at index
 * _irendu. Clicking a table button stores its tag in _oldtag and runs TryToOpenTable, which looks
 * up that table's status; through _getonestatus it either refuses a table locked at another
 * station or records the table and employee in module1 and closes the screen. Lifecycle, menu and
 * key callbacks are passed on to the BA runtime as hooks or lower-case events.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static event methods below reach views only through mostCurrent, so they work only while an
 * instance is current; onPause clears it unless dontPause is set.
 */
public class stvoirtable extends Activity implements B4AActivity{
	public static stvoirtable mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width, and reset in each onCreate so a new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed as that
	 * event's first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing; a later onCreate finishes it so
     * the old instance does not stay alive next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Cached subExists result, null until the first key event, so the lookup is done only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// The process-wide BA is created once per process; it loads the event table for this class
		// and records the screen density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stvoirtable");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stvoirtable).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout clears it after the create and resume events have
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which Android requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // The shared activity BA is cleared until afterFirstLayout installs the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when startFromActivity returns true; in the other
        // case this method schedules nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width, then copies the measured width and
	 * height into its layout params and runs afterFirstLayout once; it stops quietly if a run
	 * already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view is not measured yet; _setlabel sizes text from view
			// heights, which would still be 0 at that point.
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
	 * Builds the activity BA bound to this layout and raises globals, activity_create and
	 * activity_resume in that order, then asks for the options menu to be rebuilt. The mostCurrent
	 * checks stop the sequence if a newer instance took over while an event was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stvoirtable");
        
        // Held through a weak reference so the process BA does not keep this activity reachable
        // once it is gone.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stvoirtable", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stvoirtable) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances in the same process get a false
		// first-time flag.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stvoirtable) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
        // is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items added before the menu is built are kept here and turned into real MenuItems in
	 * onCreateOptionsMenu.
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
            // handler exists; reflection avoids a direct reference to ActionBar.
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
		for (B4AMenuItem bi : menuItems) {
			MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
						// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
						// flagged addToBar.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises "<eventName>_click" with the lower-cased event name and the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar home button; other ids fall back to the default
    // handling.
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
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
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
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return stvoirtable.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order of handling: a hook may consume the key first, then activity_keypress, then the
        // framework default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is handled on a posted runnable, so activity_keypress runs
			// after onKeyDown has already returned true; other keys are handled inline and may
			// fall through to the default.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
						HandleKeyDelayed hk = new HandleKeyDelayed();
						hk.kc = keyCode;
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
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key, and a false result for
		 * the back key finishes the activity here. Since _activity_keypress always returns true,
		 * the back key never closes this screen.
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
		// Same cached lookup and true-or-null consumption rule as onKeyDown, applied to key
		// releases.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing happens until afterFirstLayout has created _activity, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stvoirtable) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stvoirtable) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so the
        // static handlers find no current instance until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so onCreate does not try to finish an instance that is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current at once; the resume event itself is posted through ResumeMessage.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the instance it was made for
     * is still current; the weak reference avoids holding on to a finished activity.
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
            BA.LogInfo("** Activity (stvoirtable) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The BA gets the full result first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // raised in its own event as a name and granted-flag pair, using the two arrays in
            // parallel.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
                
    }

public Common __c = null;
/**
 * One inner list per table, each holding that table's formatted row strings, in the order
 * _stgetall met them.
 */
public List _listall = null;
public b4xdialog _dialog = null;
public ButtonWrapper _bnext = null;
public ButtonWrapper _bprecedent = null;
public ButtonWrapper _buttonquitter = null;
public LabelWrapper _label1 = null;
public xcustomlistview _listview1 = null;
public xcustomlistview _listview2 = null;
public xcustomlistview _listview3 = null;
public ButtonWrapper _ltable1 = null;
public ButtonWrapper _ltable2 = null;
public ButtonWrapper _ltable3 = null;
/**
 * Index in _listall of the table shown in the first slot; it moves in steps of 3.
 */
public static int _irendu = 0;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _paneltitle = null;
/**
 * 8-character tag of the last clicked table button: 4 digits of table number followed by 4 of
 * employee number.
 */
public static String _oldtag = "";
public static B4XViewWrapper.XUI _xui = null;
public dateutils _dateutils = null;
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
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;

/**
 * Calls main's initializeProcessGlobals by reflection on the app package; any failure, including a
 * missing method, is rethrown as RuntimeException and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the layout and styles the three list views and the dialog through module1. _setlabel then
 * sizes text from the laid-out heights, and _voirtable starts loading. In remote mode _voirtable
 * returns at its first wait, so the lists may be filled after this method has returned.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("stvoirtable",mostCurrent.activityBA);
mostCurrent._module1._setlistview(mostCurrent.activityBA,mostCurrent._listview1);
mostCurrent._module1._setlistview(mostCurrent.activityBA,mostCurrent._listview2);
mostCurrent._module1._setlistview(mostCurrent.activityBA,mostCurrent._listview3);
mostCurrent._ltable1.setText(BA.ObjectToCharSequence(""));
mostCurrent._ltable2.setText(BA.ObjectToCharSequence(""));
mostCurrent._ltable3.setText(BA.ObjectToCharSequence(""));
// The dialog is attached to the activity's root view, wrapped as a B4XView.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._listall.Initialize();
_setlabel();
_voirtable();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Every key press is consumed
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = Common.Null;
mostCurrent._module1._cardreadersendtosub = "";
return "";
}
/**
 * Fills one slot from _listall entry _num. The button gets a label and the table number, plus a
 * tag made of the table digits and the employee digits. The list gets a header each time the
 * 2-digit client field changes, followed by one line per row.
 */
public static String  _afftable(ButtonWrapper _ltable,xcustomlistview _l,int _num) throws Exception{
new List().Initialize();
List _li = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._listall.Get(_num))));
// Starting at 0 means the first row always gets a client header, unless its client field is 00.
int _ligne = 0;
// The first row decides the button. The offsets expect the layout built in _stgetall: characters
// 0-3 table, 4-5 client, 6-11 quantity, 12-41 description, 42-45 employee.
String _s = BA.ObjectToString(_li.Get(0));
int _table = (int)(Double.parseDouble(_s.substring(0,4)));
// Example: table 12 with employee 7 gives tag "00120007" and the text _gltext2(1872) followed by "
// 12".
_ltable.setTag((Object)(_s.substring(0,4)+_s.substring(42,46)));
_ltable.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1872)+" "+BA.NumberToString(_table)));
final int limit = _li.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
String _st = BA.ObjectToString(_li.Get(_i));
String _sname = _st.substring(6,12);
// Only characters 12-30, the first 19 of the padded description, are shown after the quantity.
_s = _st.substring(12,31);
// A header line is added each time the client number changes
if (_ligne!=Double.parseDouble(_st.substring(4,6))) { 
_ligne = (int)(Double.parseDouble(_st.substring(4,6)));
_l._addtextitem(mostCurrent._module1._gltext2(mostCurrent.activityBA,1885)+" : "+BA.NumberToString(_ligne),(Object)(0),4,3);
 }
_l._addtextitem(_sname+"   "+_s,(Object)(0),4,3);
 }
return "";
}
/**
 * No upper bound: stepping past the last group leaves all three slots empty with tag "0".
 */
public static String  _bnext_click() throws Exception{
_irendu = (int) (_irendu+3);
_setlist();
return "";
}
/**
 * Stops at 0, so paging back from 3 lands on 0 and cannot go negative.
 */
public static String  _bprecedent_click() throws Exception{
if (_irendu!=0) { 
_irendu = (int) (_irendu-3);
_setlist();
 }
return "";
}
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Returns the NOM column of the first COMMI row whose num equals _idem, or an empty string when
 * there is none; the cursor is closed either way.
 */
public static String  _getemplname(int _idem) throws Exception{
new SQL.CursorWrapper();
String _sl = "";
SQL.CursorWrapper _cm = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT nom FROM COMMI WHERE num="+BA.NumberToString(_idem))));
if (_cm.getRowCount()>0) { 
_cm.setPosition(0);
_sl = _cm.GetString("NOM");
 }
_cm.Close();
return _sl;
}
/**
 * Reads the first row of _li1 by position into a table-info record: field 0 through the numeric
 * check, 1 status, 2 (non-zero means locked), 3 station, 4 client total, 5 pool. In local mode the
 * station is forced to this one and the lock is cleared, so the lock test below cannot block.
 */
public static String  _getonestatus(List _li1) throws Exception{
new List();
List _li = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li1.Get(0))));
main._xtableinfo _x = new main._xtableinfo();
_x.Initialize();
_x.EmplX = BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_li.Get(0))));
_x.StatusX = BA.ObjectToString(_li.Get(1));
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_li.Get(2)))==0) { 
_x.BarreX = false;
 }else {
_x.BarreX = true;
 }
_x.StationX = BA.ObjectToString(_li.Get(3));
_x.ClientTotalX = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_li.Get(4))));
_x.xPool = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_li.Get(5))));
if (mostCurrent._module1._stlocale) { 
_x.StationX = BA.NumberToString(mostCurrent._module1._station);
_x.BarreX = false;
 }
// A table locked at another station cannot be opened here
if (_x.BarreX) { 
// Stations are compared as 3-digit strings, so 7 becomes "007" on both sides, and a pool value of
// 4 skips the lock. On refusal a message naming the station is shown and the screen stays open.
if (Common.NumberFormat2(Double.parseDouble(_x.StationX),3,0,0,false).equals(Common.NumberFormat2(mostCurrent._module1._station,3,0,0,false)) == false && _x.xPool!=4) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1580),mostCurrent._module1._gltext2(mostCurrent.activityBA,1922),mostCurrent._module1._gltext2(mostCurrent.activityBA,1541)+" "+_x.StationX);
return "";
 }
 }
// Table and employee come from _oldtag, which the clicked button set, not from the queried row.
// Example: tag "00120007" sets _st_tableno to 12 and passes "0007" twice to _findemploye.
String _tag = _oldtag;
mostCurrent._module1._st_tableno = (int)(Double.parseDouble(_tag.substring(0,4)));
mostCurrent._module1._findemploye(mostCurrent.activityBA,_tag.substring(4,8),_tag.substring(4,8));
mostCurrent._module1._section_dosub = "PICKTABLE";
// The choice is left in module1 fields and the screen closes; nothing is handed back to a caller
// directly.
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every create through the globals event, so each instance starts with new wrappers,
 * _irendu at 0 and an empty _oldtag.
 */
public static String  _globals() throws Exception{
mostCurrent._listall = new List();
mostCurrent._dialog = new b4xdialog();
mostCurrent._bnext = new ButtonWrapper();
mostCurrent._bprecedent = new ButtonWrapper();
mostCurrent._buttonquitter = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._listview1 = new xcustomlistview();
mostCurrent._listview2 = new xcustomlistview();
mostCurrent._listview3 = new xcustomlistview();
mostCurrent._ltable1 = new ButtonWrapper();
mostCurrent._ltable2 = new ButtonWrapper();
mostCurrent._ltable3 = new ButtonWrapper();
_irendu = 0;
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._paneltitle = new PanelWrapper();
_oldtag = "";
return "";
}
/**
 * A tag of "0" marks an empty slot, which is ignored. Otherwise the current employee is saved in
 * _regmodeoldempl, the tag is kept in _oldtag, and the table number from its first 4 digits is
 * tried. Only this handler also logs the tag.
 */
public static String  _ltable1_click() throws Exception{
Common.LogImpl("6240058369",BA.ObjectToString(mostCurrent._ltable1.getTag()),0);
if ((mostCurrent._ltable1.getTag()).equals((Object)("0")) == false) { 
mostCurrent._module1._regmodeoldempl = BA.NumberToString(mostCurrent._module1._xemplno);
_oldtag = BA.ObjectToString(mostCurrent._ltable1.getTag());
_trytoopentable((int) (Double.parseDouble(_oldtag.substring(0,4))));
 }
return "";
}
/**
 * Same as _ltable1_click, for the second slot and without the log.
 */
public static String  _ltable2_click() throws Exception{
if ((mostCurrent._ltable2.getTag()).equals((Object)("0")) == false) { 
mostCurrent._module1._regmodeoldempl = BA.NumberToString(mostCurrent._module1._xemplno);
_oldtag = BA.ObjectToString(mostCurrent._ltable2.getTag());
_trytoopentable((int) (Double.parseDouble(_oldtag.substring(0,4))));
 }
return "";
}
/**
 * Same as _ltable1_click, for the third slot and without the log.
 */
public static String  _ltable3_click() throws Exception{
if ((mostCurrent._ltable3.getTag()).equals((Object)("0")) == false) { 
mostCurrent._module1._regmodeoldempl = BA.NumberToString(mostCurrent._module1._xemplno);
_oldtag = BA.ObjectToString(mostCurrent._ltable3.getTag());
_trytoopentable((int) (Double.parseDouble(_oldtag.substring(0,4))));
 }
return "";
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Colors the screen and sizes text from each view's laid-out height, so it must run after
 * LoadLayout. Example: a label 100 px high with _retscale 1 gets a text size of 30.
 */
public static String  _setlabel() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1898)));
mostCurrent._label1.setTextColor(Colors.Black);
mostCurrent._activity.setColor(Colors.LightGray);
mostCurrent._label1.setTextSize((float) (mostCurrent._label1.getHeight()*0.3*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._panel1.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
mostCurrent._panel2.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
mostCurrent._panel3.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
mostCurrent._ltable1.setTextSize((float) (mostCurrent._ltable1.getHeight()*0.3*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._ltable1.setText(BA.ObjectToCharSequence(""));
// The other two table buttons copy ltable1's computed size, so all three match even if their
// heights differ.
mostCurrent._ltable2.setTextSize(mostCurrent._ltable1.getTextSize());
mostCurrent._ltable2.setText(BA.ObjectToCharSequence(""));
mostCurrent._ltable3.setTextSize(mostCurrent._ltable1.getTextSize());
mostCurrent._ltable3.setText(BA.ObjectToCharSequence(""));
mostCurrent._buttonquitter.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._bprecedent.setTextSize((float) (mostCurrent._bprecedent.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._bnext.setTextSize((float) (mostCurrent._bnext.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._bprecedent.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xf060))));
mostCurrent._bnext.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xf061))));
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._bnext);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._bprecedent);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonquitter);
// All three table buttons get half of ltable1's height as the third argument.
mostCurrent._module1._setbstatelistgeneralefixe(mostCurrent.activityBA,mostCurrent._ltable1,(int) (mostCurrent._ltable1.getHeight()/(double)2.0));
mostCurrent._module1._setbstatelistgeneralefixe(mostCurrent.activityBA,mostCurrent._ltable2,(int) (mostCurrent._ltable1.getHeight()/(double)2.0));
mostCurrent._module1._setbstatelistgeneralefixe(mostCurrent.activityBA,mostCurrent._ltable3,(int) (mostCurrent._ltable1.getHeight()/(double)2.0));
return "";
}
/**
 * Resets the three slots to empty lists, empty text and tag "0", then refills them from _listall.
 * Example: with 5 groups and _irendu at 3, indexes 3 and 4 fill slots 1 and 2 and slot 3 stays
 * empty.
 */
public static String  _setlist() throws Exception{
mostCurrent._listview1._clear();
mostCurrent._listview2._clear();
mostCurrent._listview3._clear();
mostCurrent._ltable1.setText(BA.ObjectToCharSequence(""));
mostCurrent._ltable2.setText(BA.ObjectToCharSequence(""));
mostCurrent._ltable3.setText(BA.ObjectToCharSequence(""));
mostCurrent._ltable1.setTag((Object)("0"));
mostCurrent._ltable2.setTag((Object)("0"));
mostCurrent._ltable3.setTag((Object)("0"));
// Shows up to three tables starting at index irendu
int _pos = 1;
// _pos counts 1 to 3 in step with _i, even when _i is past the end, so each slot always maps to
// the same offset from _irendu.
final int limit = _irendu+2;
for (int _i = _irendu; _i <= limit; _i++) {
Common.LogImpl("6240386066","size:"+BA.NumberToString(mostCurrent._listall.getSize()),0);
if (_i<=mostCurrent._listall.getSize()-1) { 
switch (_pos) {
case 1: 
_afftable(mostCurrent._ltable1,mostCurrent._listview1,_i);
 break;
case 2: 
_afftable(mostCurrent._ltable2,mostCurrent._listview2,_i);
 break;
case 3: 
_afftable(mostCurrent._ltable3,mostCurrent._listview3,_i);
 break;
default:
 break;
}
 }
_pos = _pos+1;
 }
return "";
}
/**
 * Rebuilds _listall from raw rows (table, client, qty, description, employee), resets paging to
 * the first page and redraws. Rows must arrive ordered by table number, because a table whose rows
 * are not adjacent becomes two groups. Row 0 is read before the loop, so the caller must pass at
 * least one row.
 */
public static String  _stgetall(List _li) throws Exception{
_irendu = 0;
mostCurrent._listall.Initialize();
mostCurrent._listall.Clear();
new List().Initialize();
// Seeding _utab with the first row's table keeps the loop from storing an empty group at the
// start.
int _utab = (int)(BA.ObjectToNumber(((List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li.Get(0))))).Get(0)));
List _litab = new List();
_litab.Initialize();
// Rows are grouped into one list per table number
final int limit = _li.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
new List().Initialize();
List _l = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li.Get(_i))));
String _s = BA.ObjectToString(_l.Get(0));
Common.LogImpl("6240320531",_s,0);
// On a change of table the finished group is stored and a new one started; the last group is
// stored after the loop. Example: tables 5, 5, 7 give [[row, row], [row]].
if (_utab!=Double.parseDouble(_s)) { 
mostCurrent._listall.Add((Object)(_litab.getObject()));
_litab = new List();
_litab.Initialize();
_utab = (int) (Double.parseDouble(_s));
Common.LogImpl("6240320537","nouvell",0);
 }
Common.LogImpl("6240320539",Common.NumberFormat2(Double.parseDouble(_s),4,0,0,false)+Common.NumberFormat2(BA.ObjectToNumber(_l.Get(1)),2,0,0,false)+mostCurrent._module1._fixqty(mostCurrent.activityBA,BA.ObjectToNumber(_l.Get(2)),BA.ObjectToString(false))+BA.ObjectToString(_l.Get(3))+BA.ObjectToString(_l.Get(4)),0);
String _table = Common.NumberFormat2(Double.parseDouble(_s),4,0,0,false);
String _client = Common.NumberFormat2(BA.ObjectToNumber(_l.Get(1)),2,0,0,false);
String _qty = mostCurrent._module1._fixqty(mostCurrent.activityBA,BA.ObjectToNumber(_l.Get(2)),BA.ObjectToString(false));
String _description = mostCurrent._module1._padc(mostCurrent.activityBA,BA.ObjectToString(_l.Get(3)),30);
// Each row becomes one fixed-width string: 4-digit table, 2-digit client, the quantity from
// _fixqty, the description padded to 30, then the 4-digit employee. _afftable slices this layout.
_litab.Add((Object)(_table+_client+_qty+_description+Common.NumberFormat2(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_l.Get(4))),4,0,0,false)));
 }
mostCurrent._listall.Add((Object)(_litab.getObject()));
_setlist();
return "";
}
/**
 * Starts a new state machine for the table; it runs until its first wait and continues when
 * jobdone, msgbox_result or dialog_result delivers a value.
 */
public static void  _trytoopentable(int _utable) throws Exception{
ResumableSub_TryToOpenTable rsub = new ResumableSub_TryToOpenTable(null,_utable);
rsub.resume(processBA, null);
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Resumable form of TryToOpenTable: state holds the next step, each return after WaitFor suspends
 * it, and resume is called again with result[0] holding the awaited value. Local mode reads the
 * table row from the database; otherwise a remote "stgetonestatus" request is sent, and on failure
 * the user can retry, pass a check to call _disableserver, or stop.
 */
public static class ResumableSub_TryToOpenTable extends BA.ResumableSub {
public ResumableSub_TryToOpenTable(stvoirtable parent,int _utable) {
this.parent = parent;
this._utable = _utable;
}
stvoirtable parent;
int _utable;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
List _li = null;
boolean _doreconnect = false;
int _msgboxresult = 0;
InputDialog _id = null;
Object _sf = null;
int _dialogresult = 0;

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
// The local flag chooses between the database query (state 48) and the remote request (state 3).
if (!stvoirtable.mostCurrent._module1._stlocale) { 
this.state = 3;
}else {
this.state = 48;
}
continue;

case 3:
this.state = 4;
_req = stvoirtable.mostCurrent._module1._createrequestst(stvoirtable.mostCurrent.activityBA,stvoirtable.getObject());
_cmd = stvoirtable.mostCurrent._module1._createcommand(stvoirtable.mostCurrent.activityBA,"stgetonestatus",new Object[]{_utable});
// Suspends until jobdone; state 50 then takes the job from result[0].
Common.WaitFor("jobdone", stvoirtable.processBA, this, _req._executequery(_cmd,0,"TRYTOOPEN"));
this.state = 50;
return;

case 50:
this.state = 4;
_j = (httpjob) result[0];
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
_li = new List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
_j._release();
continue;

case 7:
this.state = 16;
// One entry or fewer is treated as no data and ends quietly; otherwise entry 0 is dropped before
// the status is read.
if (_li.getSize()>1) { 
this.state = 9;
}else {
this.state = 15;
}
continue;

case 9:
this.state = 10;
_li.RemoveAt(0);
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

// Failure path: the job is released and retry starts off false.
case 18:
this.state = 19;
_j._release();
_doreconnect = false;
continue;

case 19:
this.state = 24;
if (stvoirtable.mostCurrent._module1._nodataintegrity) { 
this.state = 21;
}
continue;

case 21:
// Ends without asking to reconnect
this.state = 24;
return;

case 24:
this.state = 25;
// Shows an error box with an OK button and a negative button carrying _imagereconnect.
Common.Msgbox2Async(BA.ObjectToCharSequence(stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,2075)),BA.ObjectToCharSequence("Err-TryToOpen"),"OK","",stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,2099),stvoirtable.mostCurrent._module1._imagereconnect,stvoirtable.processBA,false);
Common.WaitFor("msgbox_result", stvoirtable.processBA, this, null);
this.state = 51;
return;

case 51:
this.state = 25;
_msgboxresult = (Integer) result[0];
continue;

case 25:
this.state = 42;
// Any answer other than the negative button leads to a retry.
if (_msgboxresult==DialogResponse.NEGATIVE) { 
this.state = 27;
}else {
this.state = 41;
}
continue;

// The negative button opens an input dialog whose answer _chkifpasswordok checks.
case 27:
this.state = 28;
_id = new InputDialog();
_sf = _id.ShowAsync(stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,1729),"Tech",stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,1725),"",stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,1641),stvoirtable.mostCurrent.activityBA,(Bitmap)(Common.Null),false);
Common.WaitFor("dialog_result", stvoirtable.processBA, this, _sf);
this.state = 52;
return;

case 52:
this.state = 28;
_dialogresult = (Integer) result[0];
continue;

case 28:
this.state = 39;
if (_dialogresult==DialogResponse.POSITIVE) { 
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
// Only a positive answer that passes the check calls _disableserver and ends without retry; a
// failed check or a cancelled dialog sets retry.
if (stvoirtable.mostCurrent._module1._chkifpasswordok(stvoirtable.mostCurrent.activityBA,_id)) { 
this.state = 33;
}else {
this.state = 35;
}
continue;

case 33:
this.state = 36;
stvoirtable.mostCurrent._module1._disableserver(stvoirtable.mostCurrent.activityBA);
continue;

case 35:
this.state = 36;
_doreconnect = true;
continue;

case 36:
this.state = 39;
continue;

case 38:
this.state = 39;
_doreconnect = true;
continue;

case 39:
this.state = 42;
continue;

case 41:
this.state = 42;
_doreconnect = true;
continue;

case 42:
this.state = 45;
if (_doreconnect) { 
this.state = 44;
}
continue;

case 44:
this.state = 45;
// The retry starts a fresh TryToOpenTable for the same table, and this one then runs on to its
// end.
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
_li = new List();
_li.Initialize();
// Reads this table's row by parameter, with its name and X10 fields; _getonestatus reads the first
// six columns by position.
_li = dbutils._executeaslist(stvoirtable.mostCurrent.activityBA,main._sql1,"select stplantable.num,empl,stplantable.status,barre,station,clients,stplantable.heure,stcustname.Description,type,iFnull(X10.heure,'') as x10heure,iFnull(X10.status,0) as x10status,stplantable.pro as x10pro from stplantable left join stcustname on stcustname.num=stplantable.num left join X10 on X10.NUM=stplantable.num where stplantable.num=?",new String[]{BA.NumberToString(_utable)});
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
 * Starts the load sequence; like _trytoopentable, it returns at the first wait in remote mode.
 */
public static void  _voirtable() throws Exception{
ResumableSub_VOIRTABLE rsub = new ResumableSub_VOIRTABLE(null);
rsub.resume(processBA, null);
}
/**
 * Same structure as ResumableSub_TryToOpenTable, with the "stgetalldetail" request and no
 * parameters. A successful result feeds _stgetall, and an empty one leaves the three slots as they
 * are.
 */
public static class ResumableSub_VOIRTABLE extends BA.ResumableSub {
public ResumableSub_VOIRTABLE(stvoirtable parent) {
this.parent = parent;
}
stvoirtable parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
List _li = null;
boolean _doreconnect = false;
int _msgboxresult = 0;
InputDialog _id = null;
Object _sf = null;
int _dialogresult = 0;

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
if (!stvoirtable.mostCurrent._module1._stlocale) { 
this.state = 3;
}else {
this.state = 46;
}
continue;

case 3:
this.state = 4;
_req = stvoirtable.mostCurrent._module1._createrequestst(stvoirtable.mostCurrent.activityBA,stvoirtable.getObject());
_cmd = stvoirtable.mostCurrent._module1._createcommand(stvoirtable.mostCurrent.activityBA,"stgetalldetail",new Object[0]);
Common.WaitFor("jobdone", stvoirtable.processBA, this, _req._executequery(_cmd,0,"VOIRTABLE"));
this.state = 52;
return;

case 52:
this.state = 4;
_j = (httpjob) result[0];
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
_li = new List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
_j._release();
continue;

case 7:
this.state = 14;
// As in TryToOpenTable, entry 0 is dropped, and _stgetall runs only if entries remain.
if (_li.getSize()>1) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
_li.RemoveAt(0);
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
_doreconnect = false;
continue;

case 17:
this.state = 22;
if (stvoirtable.mostCurrent._module1._nodataintegrity) { 
this.state = 19;
}
continue;

case 19:
// Ends without asking to reconnect
this.state = 22;
return;

case 22:
this.state = 23;
Common.Msgbox2Async(BA.ObjectToCharSequence(stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,2075)),BA.ObjectToCharSequence("Err-VoirTable"),"OK","",stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,2099),stvoirtable.mostCurrent._module1._imagereconnect,stvoirtable.processBA,false);
Common.WaitFor("msgbox_result", stvoirtable.processBA, this, null);
this.state = 53;
return;

case 53:
this.state = 23;
_msgboxresult = (Integer) result[0];
continue;

case 23:
this.state = 40;
// Same choice as in TryToOpenTable: only the negative button leads to the input dialog; any other
// answer retries.
if (_msgboxresult==DialogResponse.NEGATIVE) { 
this.state = 25;
}else {
this.state = 39;
}
continue;

case 25:
this.state = 26;
_id = new InputDialog();
_sf = _id.ShowAsync(stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,1729),"Tech",stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,1725),"",stvoirtable.mostCurrent._module1._gltext2(stvoirtable.mostCurrent.activityBA,1641),stvoirtable.mostCurrent.activityBA,(Bitmap)(Common.Null),false);
Common.WaitFor("dialog_result", stvoirtable.processBA, this, _sf);
this.state = 54;
return;

case 54:
this.state = 26;
_dialogresult = (Integer) result[0];
continue;

case 26:
this.state = 37;
if (_dialogresult==DialogResponse.POSITIVE) { 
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
// A positive answer that passes the check calls _disableserver and ends; a failed check or a
// cancel sets retry.
if (stvoirtable.mostCurrent._module1._chkifpasswordok(stvoirtable.mostCurrent.activityBA,_id)) { 
this.state = 31;
}else {
this.state = 33;
}
continue;

case 31:
this.state = 34;
stvoirtable.mostCurrent._module1._disableserver(stvoirtable.mostCurrent.activityBA);
continue;

case 33:
this.state = 34;
_doreconnect = true;
continue;

case 34:
this.state = 37;
continue;

case 36:
this.state = 37;
_doreconnect = true;
continue;

case 37:
this.state = 40;
continue;

case 39:
this.state = 40;
_doreconnect = true;
continue;

case 40:
this.state = 43;
if (_doreconnect) { 
this.state = 42;
}
continue;

case 42:
this.state = 43;
// A retry reloads the whole list by starting a fresh VOIRTABLE.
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
_li = new List();
_li.Initialize();
// Rows are ordered by table, then client, then ordre; _stgetall's grouping and _afftable's client
// headers depend on this order, and the five columns match the positions _stgetall reads.
_li = dbutils._executeaslist(stvoirtable.mostCurrent.activityBA,main._sql1,"select stplantable.num,client,qty,description,stplantable.empl from stopenbill inner join stplantable on stopenbill.num=stplantable.num order by stopenbill.num,client,ordre",new String[0]);
continue;

case 47:
this.state = 50;
// With no rows, _stgetall is skipped, because it reads row 0 before its loop.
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
