/*
 * Shows a screen for moving one table to a different employee. The left list (_listview1) holds
 * tables with their current employee's name, the right list (_listview2) holds every employee from
 * COMMI, and the accept button writes the chosen employee onto the chosen table. The Activity
 * lifecycle methods forward to a shared BA object and its hooks, build the layout after the first
 * measure pass, and raise the activity_create, activity_resume and key events that the static
 * underscore methods handle. Table data comes either from the local database or, when
 * module1._stlocale is false, from a remote request whose failure opens a reconnect dialog that
 * can retry. Selection is kept in the static _itemtouche and _itemtouche2 indexes, which the click
 * handlers set and the accept button reads.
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
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Single-screen Activity whose callbacks are bridged into event subs; every static handler reaches
 * its views and modules through mostCurrent.
 */
public class sttransferone extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; posted
     * runnables and afterFirstLayout compare against it to ignore an instance that is no longer
     * current.
     */
    public static sttransferone mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Created only by the first onCreate in the process and reused by later instances, so its sub
     * table and hooks survive recreation of the screen.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;

/**
 * Calls the main module's initializeProcessGlobals by reflection, with the class name built from
 * the package name; any failure is wrapped in a RuntimeException, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
            int[] grantResults) {
        // Each requested permission raises its own event; a grant result of 0 is
        // PERMISSION_GRANTED, so the event gets the name and true, while any other code gives
        // false.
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
 * Index of the selected row in _listview1 (tables); -1 means none is chosen and makes the accept
 * button show a message instead of saving.
 */
public static int _itemtouche = 0;
/**
 * Index of the selected row in _listview2 (employees), with the same -1 rule.
 */
public static int _itemtouche2 = 0;
public ButtonWrapper _bacceptez = null;
public ButtonWrapper _buttonquitter = null;
public LabelWrapper _label1 = null;
public LabelWrapper _labelserveur = null;
public LabelWrapper _labeltable = null;
public com.norvator.xcustomlistview _listview1 = null;
public com.norvator.xcustomlistview _listview2 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public com.norvator.b4xdialog _dialog = null;
public dateutils _dateutils = null;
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
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;

@Override
public void addMenuItem(B4AMenuItem item) {
    // Items can be added before the menu is built, so the list is created on first use;
    // onCreateOptionsMenu returns false while it is still null, which shows no menu.
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
	try {
        // The home button is enabled by reflection only when an activity_actionbarhomeclick sub
        // exists; a failure is only printed and menu building goes on.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
        		getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook that returns true takes over menu building completely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
    if (menuItems == null)
	    return false;
    for (final B4AMenuItem bmi : menuItems) {
        final MenuItem mi = (MenuItem)menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                if (bmi.addToBar) {
				    // setShowAsAction with 1 (SHOW_AS_ACTION_IF_ROOM) puts the item on the action
				    // bar when there is room.
				    java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				    m.invoke(mi, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event name is lowercased with BA.cul, so an item named SaveItem raises
        // saveitem_click.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
	
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This id is treated as the action bar home button: it is turned into the
    // activity_actionbarhomeclick event and consumed.
    if (item.getItemId() == 16908332) {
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
		return sttransferone.class;
	}
	/**
	 * Cached subExists results, looked up on the first key press so later presses skip the lookup;
	 * null means not checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, back is handled on a later handler pass and reported as
            // consumed at once; the keypress handler then decides whether to finish.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the handler's answer decides whether
				// the system default runs.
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key; false on back finishes the Activity, and
			// false on any other key lets onKeyDown fall through to the system.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as the key press: a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the starting one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused before afterFirstLayout has built _activity, and an older instance
        // that pauses after a newer one became current is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sttransferone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sttransferone) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event still fires, but the BA stays active and mostCurrent
        // is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered weakly, so the next onCreate can finish it if the
        // system creates a new instance instead of resuming this one.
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
        	// The resume event is posted rather than raised, so it runs after onResume returns;
        	// ResumeMessage drops it if another instance became current meanwhile.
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
			// The weak reference check stops a resume meant for an instance that has since been
			// replaced or paused.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sttransferone) Resume **");
		    if (mostCurrent == activity.get())
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The full result goes to the BA first; hooks then get only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which runs _globals and creates fresh view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // The first creation in the process builds the shared BA, loads the sub table for this
        // class and records the display density used for layout scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.sttransferone");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sttransferone).");
				p.finish();
			}
		}
        // The BA stays marked as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, which is why the
        // title and full-screen settings come first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Cleared so nothing reaches a previous activity BA until afterFirstLayout stores the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
        // Only when the starter helper returns true is the first layout poll posted here, 5 ms
        // later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wfl, true))
		    BA.handler.postDelayed(wfl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then copies the measured size into
	 * its layout params and runs afterFirstLayout; the static flag stops a second run, and a null
	 * mostCurrent stops polling for a paused screen.
	 */
	static class WaitForLayout implements Runnable {
		@Override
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
        // Runs only for the current instance, since a newer onCreate may have replaced it during
        // the wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.sttransferone");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering before the layout is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create data is handed to the shell and the activity wrapper is
        // reinitialized; SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.sttransferone", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then globals, then activity_create, so _globals
        // first sets both indexes to 0 and _activity_create then sets them to -1, leaving no
        // selection.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sttransferone) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first run isFirst stays false for the life of the process, so later creations
		// pass false to activity_create.
		isFirst = false;
		// If another instance became current during activity_create, the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sttransferone) Resume **");
        // onResume did not post a resume while activityBA was null, so the first resume is raised
        // here directly.
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu by reflection, now that menu items may have been
				// added.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
		static boolean isFirst = true;
       static boolean afterFirstLayout;
    /**
     * Order: layout, then the dialog tied to the activity root, theme and list styles, index
     * reset, employee list, panel backgrounds, label texts, and last the table list, which may
     * wait on the network.
     */
    public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("sttransferone",mostCurrent.activityBA);
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._module1._setlistview(mostCurrent.activityBA,mostCurrent._listview1);
mostCurrent._module1._setlistview(mostCurrent.activityBA,mostCurrent._listview2);
// -1 marks both lists as having no selection, overriding the 0 set by _globals.
_itemtouche = (int) (-1);
_itemtouche2 = (int) (-1);
_fillemploye();
mostCurrent._module1._setpanelbg(mostCurrent.activityBA,mostCurrent._panel1);
mostCurrent._module1._setpanelbg(mostCurrent.activityBA,mostCurrent._panel2);
mostCurrent._module1._setpanelbg(mostCurrent.activityBA,mostCurrent._panel3);
_setlabel();
// In server mode _dogetall returns at its first wait, so create finishes before the table list
// arrives.
_dogetall();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Every key is consumed, back and home included.
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Clears module1._objsendto each time this screen comes forward.
mostCurrent._module1._objsendto = Common.Null;
return "";
}
/**
 * Needs a row in both lists. The table check comes first, so with neither chosen only the table
 * message shows.
 */
public static String  _bacceptez_click() throws Exception{
if (_itemtouche==-1) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1919)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1920)));
 }else if(_itemtouche2==-1) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1893)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1921)));
 }else {
// Arguments go in the order employee, then table. Employee values are NUM strings from COMMI and
// table values are numbers from _getall; for example, employee "12" and table 5 call
// _changetableempl(12, 5).
_changetableempl((int)(BA.ObjectToNumber(mostCurrent._listview2._getvalue(_itemtouche2))),(int)(BA.ObjectToNumber(mostCurrent._listview1._getvalue(_itemtouche))));
 };
return "";
}
public static String  _buttonquitter_click() throws Exception{
// Closes without saving; the static indexes are reset to -1 by the next create.
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the resumable save, which runs until its first wait and then returns, so the save is not
 * yet done when this call returns.
 */
public static void  _changetableempl(final int _newempl,final int _tableno) throws Exception{
ResumableSub_ChangeTableEmpl rsub = new ResumableSub_ChangeTableEmpl(null,_newempl,_tableno);
rsub.resume(processBA, null);
}
/**
 * Save state machine: each case is one step, and resume loops through them until a WaitFor
 * returns; the next resume call brings the awaited value in result[0] to case 40, 41 or 42.
 */
public static class ResumableSub_ChangeTableEmpl extends BA.ResumableSub {
/**
 * parent is passed as null; parent.mostCurrent is a static field, which Java resolves without the
 * instance, so no NullPointerException occurs.
 */
public ResumableSub_ChangeTableEmpl(com.norvator.sttransferone parent,int _newempl,int _tableno) {
this.parent = parent;
this._newempl = _newempl;
this._tableno = _tableno;
}
com.norvator.sttransferone parent;
int _newempl;
int _tableno;
com.norvator.httpjob _j = null;
boolean _doreconnect = false;
int _result = 0;
InputDialog _id = null;
Object _sf = null;
int _result2 = 0;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Server mode goes through the remote request, local mode writes the database directly.
this.state = 39;
if (!parent.mostCurrent._module1._stlocale) { 
this.state = 3;
}else {
this.state = 38;
}if (true) break;

case 3:
this.state = 4;
_req = parent.mostCurrent._module1._createrequestst(mostCurrent.activityBA,sttransferone.getObject());
_cmd = parent.mostCurrent._module1._createcommand(mostCurrent.activityBA,"stchonetable",new Object[]{(Object)(_newempl),(Object)(_tableno)});
// Sends the stchonetable command with (employee, table) and suspends until the matching jobdone;
// case 40 then takes the job from result[0].
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executecommand(_cmd,"ChangeTableEmpl")));
this.state = 40;
return;
case 40:
this.state = 4;
_j = (com.norvator.httpjob) result[0];
;
if (true) break;

case 4:
this.state = 36;
// Success releases the job and closes the screen; failure also releases it before any retry
// prompt.
if (_j._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 36;
_j._release();
parent.mostCurrent._activity.Finish();
 if (true) break;

case 8:
this.state = 9;
_j._release();
_doreconnect = false;
if (true) break;

case 9:
this.state = 14;
// With module1._nodataintegrity set, a failed save ends silently, with no prompt and no retry.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
if (true) return ;
 if (true) break;

case 14:
this.state = 15;
// The message box has an OK button and a second button whose text comes from gltext2; case 41
// receives the button code.
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-ChangeTableEmpl"),"OK","",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 41;
return;
case 41:
this.state = 15;
_result = (Integer) result[0];
;
if (true) break;

case 15:
// -2: negative dialog response
this.state = 32;
if (_result==-2) { 
this.state = 17;
}else {
this.state = 31;
}if (true) break;

case 17:
this.state = 18;
// The negative answer asks for a password in an InputDialog; any other answer to the message box
// leads to a retry.
_id = new InputDialog();
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(Bitmap)(Common.Null),Common.False);
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 42;
return;
case 42:
this.state = 18;
_result2 = (Integer) result[0];
;
if (true) break;

case 18:
// -1: positive dialog response
this.state = 29;
if (_result2==-1) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 26;
// A correct password turns the server off and stops without retrying, a wrong one retries, and
// closing the password dialog with any code but -1 also retries.
if (parent.mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent.mostCurrent._module1._disableserver(mostCurrent.activityBA);
 if (true) break;

case 25:
this.state = 26;
_doreconnect = Common.True;
 if (true) break;

case 26:
this.state = 29;
;
 if (true) break;

case 28:
this.state = 29;
_doreconnect = Common.True;
 if (true) break;

case 29:
this.state = 32;
;
 if (true) break;

case 31:
this.state = 32;
_doreconnect = Common.True;
 if (true) break;

case 32:
this.state = 35;
// A retry calls _changetableempl again with the same arguments, which starts a fresh state machine
// while this one runs to its end; retries repeat for as long as the user chooses them.
if (_doreconnect) { 
this.state = 34;
;}
if (true) break;

case 34:
this.state = 35;
_changetableempl(_newempl,_tableno);
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 39;
;
 if (true) break;

case 38:
this.state = 39;
// Local mode writes directly, binding both numbers as text; employee 12 and table 5 give
// parameters "12" and "5". The screen then closes.
parent.mostCurrent._dbutils._executecommand(mostCurrent.activityBA,parent.mostCurrent._main._sql1,"update stplantable set empl=? where num=?",new String[]{BA.NumberToString(_newempl),BA.NumberToString(_tableno)});
parent.mostCurrent._activity.Finish();
 if (true) break;

case 39:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty bodies: each WaitFor in this file gets the jobdone, msgbox_result or dialog_result value
 * as result[0] in its resume, so nothing is handled here.
 */
public static void  _jobdone(com.norvator.httpjob _j) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Same pattern as _changetableempl: starts the loader, which in server mode returns at its first
 * wait.
 */
public static void  _dogetall() throws Exception{
ResumableSub_DoGetall rsub = new ResumableSub_DoGetall(null);
rsub.resume(processBA, null);
}
/**
 * Loader state machine; the awaited results arrive at cases 52, 53 and 54, and the failure,
 * password and retry branches follow the same rules as the save.
 */
public static class ResumableSub_DoGetall extends BA.ResumableSub {
public ResumableSub_DoGetall(com.norvator.sttransferone parent) {
this.parent = parent;
}
com.norvator.sttransferone parent;
int _i = 0;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
List _li = null;
boolean _doreconnect = false;
int _result = 0;
InputDialog _id = null;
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
_i = (int) (0);
if (true) break;

case 1:
// Server mode goes through the remote request, local mode reads the database directly.
this.state = 51;
if (!parent.mostCurrent._module1._stlocale) { 
this.state = 3;
}else {
this.state = 46;
}if (true) break;

case 3:
this.state = 4;
_req = parent.mostCurrent._module1._createrequestst(mostCurrent.activityBA,sttransferone.getObject());
_cmd = parent.mostCurrent._module1._createcommand(mostCurrent.activityBA,"stgettout",new Object[0]);
// Sends stgettout with no arguments and tag TRANSFERONE, then suspends until jobdone.
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"TRANSFERONE")));
this.state = 52;
return;
case 52:
this.state = 4;
_j = (com.norvator.httpjob) result[0];
;
if (true) break;

case 4:
this.state = 44;
if (_j._success) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
_li = new List();
_li.Initialize();
// The List created just above is replaced by the table decoded from the job's response.
_li = _req._gettable(_req._handlejob(_j));
if (true) break;

case 7:
this.state = 14;
if (_li.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
// The first row is dropped before the rest is listed.
this.state = 10;
_li.RemoveAt((int) (0));
if (true) break;

case 10:
this.state = 13;
// After dropping the first row, a one-row response leaves nothing, so the table list stays empty.
if (_li.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_getall(_li);
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 44;
;
if (true) break;

case 16:
this.state = 17;
_j._release();
_doreconnect = false;
if (true) break;

case 17:
this.state = 22;
// As in the save, _nodataintegrity ends the loader silently on failure.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
if (true) return ;
 if (true) break;

case 22:
this.state = 23;
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-TRANSFERONE"),"OK","",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 53;
return;
case 53:
this.state = 23;
_result = (Integer) result[0];
;
if (true) break;

case 23:
// -2: negative dialog response
this.state = 40;
if (_result==-2) { 
this.state = 25;
}else {
this.state = 39;
}if (true) break;

case 25:
this.state = 26;
_id = new InputDialog();
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(Bitmap)(Common.Null),Common.False);
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 54;
return;
case 54:
this.state = 26;
_result2 = (Integer) result[0];
;
if (true) break;

case 26:
// -1: positive dialog response
this.state = 37;
if (_result2==-1) { 
this.state = 28;
}else {
this.state = 36;
}if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 34;
if (parent.mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
parent.mostCurrent._module1._disableserver(mostCurrent.activityBA);
 if (true) break;

case 33:
this.state = 34;
_doreconnect = Common.True;
 if (true) break;

case 34:
this.state = 37;
;
 if (true) break;

case 36:
this.state = 37;
_doreconnect = Common.True;
 if (true) break;

case 37:
this.state = 40;
;
 if (true) break;

case 39:
this.state = 40;
_doreconnect = Common.True;
 if (true) break;

case 40:
this.state = 43;
if (_doreconnect) { 
this.state = 42;
;}if (true) break;

case 42:
this.state = 43;
// A retry starts a new loader; no rows were added on this failed path, so nothing is listed twice.
_dogetall();
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = 51;
;
 if (true) break;

case 46:
this.state = 47;
_li = new List();
_li.Initialize();
// Local mode lists tables with status above 1, sorted numerically through the cast so that 10
// comes after 9; no first row is dropped on this path.
_li = parent.mostCurrent._dbutils._executeaslist(mostCurrent.activityBA,parent.mostCurrent._main._sql1,"select num,empl,status,barre,station,type from stplantable where status>1 order by cast( num as int)",new String[0]);
if (true) break;

case 47:
this.state = 50;
if (_li.getSize()>0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_getall(_li);
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Adds every COMMI row, sorted by name, to _listview2 with NOM as text and NUM as a string value;
 * with no rows the limit is -1 and the loop never runs.
 */
public static String  _fillemploye() throws Exception{
SQL.CursorWrapper _cursor2 = null;
int _i = 0;
_cursor2 = new SQL.CursorWrapper();
_cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT NUM,NOM FROM COMMI ORDER BY NOM")));
{
final int step3 = 1;
final int limit3 = (int) (_cursor2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cursor2.setPosition(_i);
mostCurrent._listview2._addtextitem(_cursor2.GetString("NOM"),_cursor2.GetString("NUM"),19,3);
 }
};
_cursor2.Close();
return "";
}
/**
 * Builds one _listview1 item per row; the table number is both the start of the label and the item
 * value later read by _bacceptez_click.
 */
public static String  _getall(List _li) throws Exception{
List _ls = null;
int _z = 0;
int _zz = 0;
_ls = new List();
{
final int step2 = 1;
final int limit2 = (int) (_li.getSize()-1);
_z = (int) (0) ;
for (;_z <= limit2 ;_z = _z + step2 ) {
// Each row: table number, employee number, ...
_ls.setObject((java.util.List)(_li.Get(_z)));
_zz = (int)(BA.ObjectToNumber(_ls.Get((int) (0))));
// The label is padc of "T-" plus the number to width 7, then the employee's name in brackets; for
// example, row (5, 12) gives padc("T-5",7)+"[name of employee 12]". The employee value goes
// through verifynullnum, then to text, and is parsed as a double and truncated to an int for the
// lookup.
mostCurrent._listview1._addtextitem(mostCurrent._module1._padc(mostCurrent.activityBA,"T-"+BA.ObjectToString(_ls.Get((int) (0))),(int) (7))+"["+_getemploye((int) (Double.parseDouble(BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_ls.Get((int) (1))))))))+"]",(Object)(_zz),19,3);
 }
};
return "";
}
/**
 * Returns the NOM of the COMMI row with that num, or "" when none matches, which shows as "[]" in
 * the table label. It runs one query per call, so _getall runs one query per table.
 */
public static String  _getemploye(int _num) throws Exception{
String _nom = "";
SQL.CursorWrapper _cursor2 = null;
_nom = "";
_cursor2 = new SQL.CursorWrapper();
_cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT NUM,NOM FROM COMMI where num="+BA.NumberToString(_num))));
if (_cursor2.getRowCount()>0) { 
_cursor2.setPosition((int) (0));
_nom = _cursor2.GetString("NOM");};
_cursor2.Close();
if (true) return _nom;
 return "";
}
/**
 * Creates new wrappers for this instance's views and dialog; it runs before _activity_create loads
 * the layout.
 */
public static String  _globals() throws Exception{
_itemtouche = (int) (0);
_itemtouche2 = (int) (0);
mostCurrent._bacceptez = new ButtonWrapper();
mostCurrent._buttonquitter = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._labelserveur = new LabelWrapper();
mostCurrent._labeltable = new LabelWrapper();
mostCurrent._listview1 = new com.norvator.xcustomlistview();
mostCurrent._listview2 = new com.norvator.xcustomlistview();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._dialog = new com.norvator.b4xdialog();
return "";
}
/**
 * Highlight toggle for the table list: a label tag of 1 means highlighted (makebgy background),
 * and 0 means plain (makebgw background).
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
PanelWrapper _p = null;
LabelWrapper _l = null;
int _oldvalue = 0;
_p = new PanelWrapper();
_l = new LabelWrapper();
_oldvalue = 0;
// Clear the highlight of the previously selected row.
if (_itemtouche>-1 && _itemtouche!=_position) { 
_p = mostCurrent._listview1._getpanel((_itemtouche));
_l = new LabelWrapper();
_l.setObject((TextView)(_p.GetView((int) (0)).getObject()));
_l.setTag((Object)(0));
_l.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
// The index is stored even when this touch turns the highlight off, so _bacceptez_click still uses
// this row.
_itemtouche = _position;
_p = mostCurrent._listview1._getpanel(_position);
_l = new LabelWrapper();
_l.setObject((TextView)(_p.GetView((int) (0)).getObject()));
try { 
// A tag that cannot be read as a number is logged and treated as 0, so the touch highlights the
// row.
_oldvalue = (int)(BA.ObjectToNumber(_l.getTag()));
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
Common.LogImpl("6238092318",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_oldvalue = (int) (0);
 };
// Toggle the highlight of the touched row.
if (_oldvalue==0) { 
_l.setTag((Object)(1));
_l.setBackground(mostCurrent._module1._makebgy(mostCurrent.activityBA).getObject());
 }else {
_l.setTag((Object)(0));
_l.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
return "";
}
/**
 * Same highlighting rules as _listview1_itemclick, applied to the employee list and _itemtouche2.
 */
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
PanelWrapper _p = null;
LabelWrapper _l = null;
int _oldvalue = 0;
_p = new PanelWrapper();
_l = new LabelWrapper();
_oldvalue = 0;
// Clear the highlight of the previously selected row.
if (_itemtouche2>-1 && _itemtouche2!=_position) { 
_p = mostCurrent._listview2._getpanel((_itemtouche2));
_l = new LabelWrapper();
_l.setObject((TextView)(_p.GetView((int) (0)).getObject()));
_l.setTag((Object)(0));
_l.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
_itemtouche2 = _position;
_p = mostCurrent._listview2._getpanel(_position);
_l = new LabelWrapper();
_l.setObject((TextView)(_p.GetView((int) (0)).getObject()));
try { 
_oldvalue = (int)(BA.ObjectToNumber(_l.getTag()));
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
Common.LogImpl("6238223390",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_oldvalue = (int) (0);
 };
// Toggle the highlight of the touched row.
if (_oldvalue==0) { 
_l.setTag((Object)(1));
_l.setBackground(mostCurrent._module1._makebgy(mostCurrent.activityBA).getObject());
 }else {
_l.setTag((Object)(0));
_l.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs after LoadLayout in _activity_create, so the labels and buttons it styles already exist.
 */
public static String  _setlabel() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1903))));
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
mostCurrent._labelserveur.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1904))));
mostCurrent._labeltable.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1905))));
// Transparent backgrounds for both header labels.
final ColorDrawable _cld = new ColorDrawable();
_cld.Initialize(0,(int) (0));
mostCurrent._labelserveur.setBackground(_cld.getObject());
final ColorDrawable _cld2 = new ColorDrawable();
_cld2.Initialize(0,(int) (0));
mostCurrent._labeltable.setBackground(_cld2.getObject());
mostCurrent._labelserveur.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labeltable.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
// Both buttons take their text size from _buttonquitter's height times module1._retscrsize; a
// height of 100 and a factor of 0.3 give 30.
mostCurrent._bacceptez.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._buttonquitter.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._bacceptez);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonquitter);
return "";
}
}
