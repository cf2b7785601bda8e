/*
 * Lets the user move one client's open bill lines from one table to another, as an Android
 * activity driven by the B4A runtime. On create, the open-bill rows are loaded from a remote
 * service through named commands or from the local SQL database. They are grouped by table into
 * _listall, with one round button per table laid out in _scrollview1 and one spinner entry per
 * group. The list view shows the group at index _irendu with a header row per client; tapping a
 * row sets _clientfrom and tapping a table button selects the destination. The accept button looks
 * up that table to compute _clientto, and _applydeplacer then rewrites the rows, with network
 * steps run as resumable subs that wait on job events and may retry after a reconnect prompt.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;

public class stdeplacer extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; the static event subs below reach views and module
	 * references through it, and onPause sets it to null when the activity really pauses.
	 */
	public static stdeplacer mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so later polls stop and afterFirstLayout
	 * runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; passed to activity_create as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held by a paused instance that is not finishing, so a new instance created in onCreate can
     * finish the old one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the key subs, so the lookup happens on the first key event only.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    public static B4XViewWrapper.XUI _xui = null;
/**
 * Index into _listall of the table group shown in the list view; also the selected spinner
 * position.
 */
public static int _irendu = 0;
/**
 * Top coordinate, in the scroll panel, for the next table button created by _createbutton.
 */
public static int _btop = 0;
/**
 * Column, from 1 to 5, for the next table button; _createbutton wraps it back to 1 after the
 * fifth.
 */
public static int _bleft = 0;
/**
 * List view position currently highlighted, or -1 when no item should be un-highlighted on the
 * next click.
 */
public static int _itemtouche = 0;
/**
 * Client number of the row last tapped in the list view, taken from that row's value.
 */
public static int _clientfrom = 0;
/**
 * Source table, read back from the tag of _labeltableno in _applydeplacer.
 */
public static int _tablefrom = 0;
/**
 * Destination table, parsed from the text of the selected table button.
 */
public static int _tableto = 0;
/**
 * Client number the moved lines get at the destination: the destination row's column 11 plus one.
 */
public static int _clientto = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One inner list of _ppro records per table, in the order the rows arrived, so its indexes match
 * the spinner entries.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bacceptez = null;
/**
 * Table button currently selected as destination; it is set to an uninitialized wrapper when
 * deselected, which is what _bacceptez_click tests.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _oldbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Its tag holds the source table of the shown group, formatted by _afftable and parsed back by
 * _applydeplacer.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labeltableno = null;
public com.norvator.xcustomlistview _listview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _b4xspinner1 = null;
public com.norvator.b4xdialog _dialog = null;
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
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;

/**
 * Runs the process globals of the main activity class, looked up by reflection from the package
 * name; any failure is rethrown unchecked so creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
    /**
     * Sets up the process-wide BA on first use and the window, then defers all B4A create work
     * until the layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is created once per process and keeps this class's subs loaded for event
		// dispatch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stdeplacer");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused earlier instance of this screen is finished so only the new one raises
			// events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stdeplacer).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has run activity_create, so events are not delivered
        // to an unready screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the content layout has a width, then runs afterFirstLayout once for
	 * the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the poll is rescheduled.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size so layouts loaded later see stable
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs globals and activity_create, then resumes the
	 * activity unless a newer instance took over meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// A stale instance returns early above, so only mostCurrent gets an activity BA.
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stdeplacer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stdeplacer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _globals creates the wrappers that
        // activity_create loads the layout into and styles.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stdeplacer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity; if this one is no longer current,
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stdeplacer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu, through reflection so the call is only made
        // on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items added before the menu exists; onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when a home-click sub exists, lets a hook take over, then
	 * adds each collected item.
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
        // A hook returning true has built the menu itself, so the collected items are not added.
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
                    // Items flagged for the bar are shown as actions; 1 is the show-if-room mode
                    // of setShowAsAction.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture so it matches the sub name
			// looked up when raised.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * Only the one item id compared below raises activity_actionbarhomeclick; every other item goes
  * to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * Raises activity_windowfocuschanged only when such a sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event named eventName plus _click, passing the item title as sender.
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
    public static Class<?> getObject() {
		return stdeplacer.class;
	}
    /**
     * Routes key presses to activity_keypress; a back press on API 18 and later is answered at
     * once and handled in a posted runnable.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key is handled later through the handler, and true is returned immediately
			// so the system does not act on it first.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously so the result decides whether the default
				// handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress; a null or true result consumes the key, a false result on back
	 * finishes the activity, and any other false lets the key pass.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Here _activity_keypress always returns True, so every key is consumed and back never
			// finishes the activity through this path.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the delayed back handling.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause and, unless dontPause is set, marks the process paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still pending, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stdeplacer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stdeplacer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Once destroyed there is no earlier instance left to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current and posts the resume event, except during creation, where
     * afterFirstLayout raises it.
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
     * Raises activity_resume only if the activity it was posted for is still the current one when
     * the handler runs it.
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
            BA.LogInfo("** Activity (stdeplacer) Resume **");
		    if (mostCurrent != null)
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to the runtime first, which delivers them to whatever started the request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to reset the per-activity state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and whether its grant
     * result is 0, the granted value.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the layout, styles the dialog, list, panels and buttons, then starts loading the open-bill
 * rows; _dogetall returns at its first wait, so create ends before data arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("stdeplacer",mostCurrent.activityBA);
// The dialog is attached to the activity's root view.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())));
com.norvator.module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
com.norvator.module1._setlistview(mostCurrent.activityBA,mostCurrent._listview1);
// Start value before any destination is chosen; _dogetalltable replaces it.
_clientto = (int) (1);
com.norvator.module1._setpanelnoirpaledown(mostCurrent.activityBA,mostCurrent._panel2);
com.norvator.module1._setpanelnoirpaledown(mostCurrent.activityBA,mostCurrent._panel1);
// _listall must be initialized before _stgetall clears and fills it.
mostCurrent._listall.Initialize();
_setlabel();
com.norvator.module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._bacceptez);
com.norvator.module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonquitter);
_dogetall();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Every key is consumed, back and home included.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
 }else {

 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Nothing to save on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears the object shared through module1 on every resume.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Fills the list view with the group at index _line: a header row per client, then one row per
 * item with quantity and description, each row carrying its client number as value. For a group
 * with clients 1, 1, 2 this adds the header for 1, two item rows, the header for 2 and one item
 * row. A first client numbered 0 gets no header, since the tracker starts at 0.
 */
public static String  _afftable(int _line) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist1 = null;
com.norvator.module1._ppro _mydata = null;
int _realtable = 0;
int _i = 0;
int _tempcli = 0;
int _imax = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_mylist1 = new anywheresoftware.b4a.objects.collections.List();
_mydata = new com.norvator.module1._ppro();
_mylist1.Initialize();
// Each element of _listall is a plain list of _ppro records, wrapped again here.
_mylist1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._listall.Get(_line)));
_realtable = ((com.norvator.module1._ppro)(_mylist1.Get((int) (0)))).xtable;
mostCurrent._labeltableno.setText(BA.ObjectToCharSequence(""));
// The source table is kept only in the tag, at least three digits wide, so table 7 becomes 007;
// _applydeplacer parses it back to 7.
mostCurrent._labeltableno.setTag(anywheresoftware.b4a.keywords.Common.NumberFormat2(_realtable,(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
{
final int stepSize = 1;
final int lastIndex = (int) (_mylist1.getSize()-1);
_i = (int) (0) ;
for (;_i <= lastIndex ;_i = _i + stepSize ) {
_mydata = (com.norvator.module1._ppro)(_mylist1.Get(_i));
// A header row is added each time the client number changes.
if (_tempcli!=_mydata.xcli) { 
_tempcli = _mydata.xcli;
mostCurrent._listview1._addtextitem(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1885))+" : "+BA.NumberToString(_tempcli),(Object)(_tempcli),(int) (4),(int) (3));
 };
_imax = (int) (anywheresoftware.b4a.keywords.Common.Max(_imax,_tempcli));
// Item rows carry the same client value as their header, so tapping any row of a client sets
// _clientfrom to that client.
mostCurrent._listview1._addtextitem(BA.NumberToString(_mydata.xqty)+"   "+_mydata.xdes,(Object)(_tempcli),(int) (4),(int) (3));
 }
};
// The selected table button's look is reset when another group is shown; _oldbutton itself still
// points to it.
if (mostCurrent._oldbutton.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._oldbutton.setTag((Object)(0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = com.norvator.module1._makecd(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._oldbutton.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 };
return "";
}
/**
 * Moves the lines of client _clientfrom from the source table to _tableto as client _clientto, on
 * the server through one batch or in the local database through four statements, then leaves for
 * the table plan.
 */
public static String  _applydeplacer() throws Exception{
anywheresoftware.b4a.objects.collections.List _nonquerylist = null;
com.norvator.main._dbcommand _nonquerycmd = null;
// The source table comes from the label tag set by _afftable.
_tablefrom = (int) (BA.ObjectToNumber(mostCurrent._labeltableno.getTag()));
// Moving to the same table is refused with a message and nothing is changed.
if (_tablefrom==_tableto) { 
com.norvator.module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1580)),"La table de destination doit etre diff\u00e9rente","");
 }else {
// Not local: the three changes are sent as named commands in one batch; their order of parameters
// is fixed by the commands as used here.
if (com.norvator.module1._stlocale==anywheresoftware.b4a.keywords.Common.False) { 
_nonquerylist = new anywheresoftware.b4a.objects.collections.List();
_nonquerylist.Initialize();
_nonquerycmd = new com.norvator.main._dbcommand();
_nonquerycmd.Initialize();
_nonquerycmd.Name = "strefmodone";
_nonquerycmd.Parameters = new Object[]{(Object)(_tableto),(Object)(_tablefrom),(Object)(_clientto)};
_nonquerylist.Add((Object)(_nonquerycmd));
_nonquerycmd = new com.norvator.main._dbcommand();
_nonquerycmd.Initialize();
_nonquerycmd.Name = "stopenbillmodone";
_nonquerycmd.Parameters = new Object[]{(Object)(_tableto),(Object)(_clientto),(Object)(_tablefrom),(Object)(_clientfrom)};
_nonquerylist.Add((Object)(_nonquerycmd));
_nonquerycmd = new com.norvator.main._dbcommand();
_nonquerycmd.Initialize();
_nonquerycmd.Name = "stplantablemodone";
_nonquerycmd.Parameters = new Object[]{(Object)(_clientto),(Object)(com.norvator.module1._xemplno),(Object)(_tableto)};
_nonquerylist.Add((Object)(_nonquerycmd));
// DoReplaceAll finishes the activity only after the batch succeeds.
_doreplaceall(_nonquerylist,"REPLACEALL");
 }else {
// Adds a reference row for client _clientto at the source table only when that client has none, so
// the next update always has a row to move.
mostCurrent._dbutils._executecommand(mostCurrent.activityBA,mostCurrent._main._sql1,"insert into sttableref(tableno,client,num,ref)  select ?,?,?,? where not exists (select tableno from sttableref where client=?)",new String[]{BA.NumberToString(_tablefrom),BA.NumberToString(_clientto),BA.NumberToString(1),"",BA.NumberToString(_clientto)});
// Moves that reference row from the source table to the destination.
mostCurrent._dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,"update sttableref set tableno=? where tableno=? and client=?",new String[]{BA.NumberToString(_tableto),BA.NumberToString(_tablefrom),BA.NumberToString(_clientto)});
// Rewrites every open-bill line of the source table and source client to the destination table and
// new client number.
mostCurrent._dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,"update stopenbill set num=?,client=? where num=? and client=?",new String[]{BA.NumberToString(_tableto),BA.NumberToString(_clientto),BA.NumberToString(_tablefrom),BA.NumberToString(_clientfrom)});
// Marks the destination table with the new client count, the current employee and status 2.
mostCurrent._dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,"update stplantable set clients=?,empl=?,status=2 where num=?",new String[]{BA.NumberToString(_clientto),BA.NumberToString(com.norvator.module1._xemplno),BA.NumberToString(_tableto)});
// Tells the table screen to refresh all tables once this activity is gone.
mostCurrent._module1._section_dosub = "REFRESHALLTABLE";
mostCurrent._activity.Finish();
 }
 };
return "";
}
/**
 * Starts the reconnect prompt and returns its wrapper so callers can wait for its boolean result.
 */
public static Common.ResumableSubWrapper  _askreconnectnew(String _cjobtype) throws Exception{
ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(null,_cjobtype);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks what to do after a failed request. It returns false only when the user picks the -3 answer,
 * confirms the input dialog and module1 accepts the entry; the server is then disabled. Every
 * other path returns true, asking the caller to retry.
 */
public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
public ResumableSub_AskReconnectNew(com.norvator.stdeplacer parent,String _cjobtype) {
this.parent = parent;
this._cjobtype = _cjobtype;
}
com.norvator.stdeplacer parent;
String _cjobtype;
boolean _doreconnect = false;
B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case is one step; the sub returns at every wait and resumes later in the numbered case that
// reads the result.
do {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_doreconnect = false;
_p = new B4XViewWrapper();
// The question shows _cjobtype as its message under the title Erreur.
_p = com.norvator.module1._preparequestion(mostCurrent.activityBA,"Erreur",_cjobtype,com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (2075)),mostCurrent._dialog);
_diat = new Object();
_diat = mostCurrent._dialog._showcustom(_p,Common.Chr((int) (61528)),"",Common.Chr((int) (61746)));
com.norvator.module1._dialogroundlist(mostCurrent.activityBA,mostCurrent._dialog);
// Resumes in case 19 with the dialog's answer.
Common.WaitFor("complete", processBA, this, _diat);
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 18;
// -3 is the cancel response of the question dialog.
if (_result==-3) { 
this.state = 3;
}else {
this.state = 17;
}
break;

// The -3 answer opens a second dialog asking for an entry.
case 3:
this.state = 4;
_id = new InputDialog();
// Resumes in case 20 with the button pressed in the input dialog.
_sf = _id.ShowAsync(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(Bitmap)(Common.Null),Common.False);
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 20;
return;
case 20:
this.state = 4;
_result2 = (Integer) result[0];
break;

case 4:
this.state = 15;
// Cancelling the input dialog still asks for a reconnect.
if (_result2==Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// A wrong entry falls back to reconnecting.
if (com.norvator.module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// With the server disabled, _doreconnect stays false and the caller does not retry.
com.norvator.module1._disableserver(mostCurrent.activityBA);
break;

case 11:
this.state = 12;
_doreconnect = Common.True;
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
_doreconnect = Common.True;
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
_doreconnect = Common.True;
break;

case 18:
this.state = -1;
// Hands the decision to the waiting caller through the complete event.
Common.ReturnFromResumableSub(this, _doreconnect);
return;

default:
break;
}
} while (true);
}
}
/**
 * Empty; the value of this event reaches the resumable sub waiting on it through WaitFor.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Empty; the input dialog's result reaches the waiting resumable sub through WaitFor.
 */
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Shows the group at the picked position; -1 keeps _listview1_itemclick from touching a panel of
 * the previous list.
 */
public static String  _b4xspinner1_itemclick(int _position,Object _value) throws Exception{
_itemtouche = (int) (-1);
_irendu = _position;
_setlist();
return "";
}
/**
 * Acts only when a table button is selected; the button's text is the destination table number.
 */
public static String  _bacceptez_click() throws Exception{
if (mostCurrent._oldbutton.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
// Table buttons hold the table number as text, so it parses as a number.
_tableto = (int) (Double.parseDouble(mostCurrent._oldbutton.getText()));
_dogetalltable();
}
return "";
}
/**
 * _irendu is not capped here; past the last group _setlist just leaves the list empty.
 */
public static String  _bnext_click() throws Exception{
_irendu = (int) (_irendu+1);
_setlist();
return "";
}
/**
 * Stops at the first group; from past the end it takes one press per step to get back.
 */
public static String  _bprecedent_click() throws Exception{
if (_irendu!=0) { 
_irendu = (int) (_irendu-1);
_setlist();
 };
return "";
}
/**
 * Toggles the pressed table button as destination. The source table of the shown group is refused;
 * selecting another button resets the previous one, and pressing the selected one deselects it.
 */
public static String  _bpress_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.collections.List _mylist1 = null;
com.norvator.module1._ppro _mydata = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is the table button created by _createbutton with event name bpress.
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("6202178563","B:"+_b.getText(),0);
_mylist1 = new anywheresoftware.b4a.objects.collections.List();
_mylist1.Initialize();
_mylist1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._listall.Get(_irendu)));
_mydata = new com.norvator.module1._ppro();
// The first record of the shown group gives its table; it is compared with the button number so
// the source table cannot be picked.
if (((com.norvator.module1._ppro)(_mylist1.Get((int) (0)))).xtable==(double)(Double.parseDouble(_b.getText()))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1652))+"\n"+"Choisir un autre table"),BA.ObjectToCharSequence("Message"),processBA);
 }else {
// Only one button is kept selected: a different previous selection goes back to black with white
// text and tag 0.
if (mostCurrent._oldbutton.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._oldbutton.getText()).equals(_b.getText()) == false) { 
mostCurrent._oldbutton.setTag((Object)(0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),(int) ((_b.getHeight()/(double)2)));
mostCurrent._oldbutton.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._oldbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
mostCurrent._oldbutton = _b;
// Tag 0 means not selected, 1 means selected.
if ((_b.getTag()).equals((Object)(0))) { 
_b.setTag((Object)(1));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(mostCurrent._module1._col_green,(int) ((_b.getHeight()/(double)2)));
_b.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_b.setTag((Object)(0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),(int) ((_b.getHeight()/(double)2)));
_b.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Deselecting leaves no selection, so _bacceptez_click does nothing until another button is
// picked.
mostCurrent._oldbutton = (anywheresoftware.b4a.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Null)));
 };
 };
return "";
}
/**
 * Leaves without moving anything.
 */
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds a round table button labelled _wtxt at the column _bleft and top _btop, sized from
 * _buttonquitter. With a quitter width of 100, columns 1 to 5 are placed at left 5, 105, 205, 305
 * and 405, each 98 wide.
 */
public static String  _createbutton(String _wtxt) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("6202309634","TNO : "+_wtxt,0);
// Clicks of every table button go to _bpress_click.
_b.Initialize(mostCurrent.activityBA,"bpress");
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
anywheresoftware.b4a.keywords.Common.LogImpl("6202309638","LEFT : "+BA.NumberToString(((_bleft-1)*mostCurrent._buttonquitter.getWidth())+5),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6202309639","TOP : "+BA.NumberToString(_btop),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6202309640","WIDTH :"+BA.NumberToString(mostCurrent._buttonquitter.getWidth()),0);
// The slot is the quitter button's size less 2 pixels, leaving a gap between buttons.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_b.getObject()),((_bleft-1)*mostCurrent._buttonquitter.getWidth())+5,_btop,(int) (mostCurrent._buttonquitter.getWidth()-2),(int) (mostCurrent._buttonquitter.getHeight()-2));
_b.setTag((Object)(0));
_b.setText(BA.ObjectToCharSequence(_wtxt));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b.setTextSize((float) (mostCurrent._module1._retscale(mostCurrent.activityBA)*40));
_b.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The shared round state-list style is applied last, after text and colours are set.
com.norvator.module1._setbstatelistgeneraleround(mostCurrent.activityBA,_b);
// Five buttons per row, then start a new row and grow the panel.
_bleft = (int) (_bleft+1);
if (_bleft==6) { 
_bleft = (int) (1);
_btop = (int) (_btop+mostCurrent._buttonquitter.getHeight()+5);
// The panel grows by two button heights per new row, so the scroll view can reach the last row.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._scrollview1.getPanel().getHeight()+mostCurrent._buttonquitter.getHeight()*2));
 };
return "";
}
/**
 * Loads the open-bill lines; nothing waits for it, so the caller continues after its first wait.
 */
public static void  _dogetall() throws Exception{
ResumableSub_DoGetall rsub = new ResumableSub_DoGetall(null);
rsub.resume(processBA, null);
}
/**
 * On the server path it runs stgetalldetail and drops the header row, and on the local path it
 * joins open bills to tables. Either way, rows go to _stgetall only when there are some. A failed
 * request ends quietly under the data-integrity flag, otherwise the user is asked and a reconnect
 * reruns the whole load.
 */
public static class ResumableSub_DoGetall extends BA.ResumableSub {
public ResumableSub_DoGetall(com.norvator.stdeplacer parent) {
this.parent = parent;
}
com.norvator.stdeplacer parent;
int _i = 0;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
do {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 34;
// _stlocale false means the data comes from the server.
if (com.norvator.module1._stlocale==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 29;
}
break;

case 3:
this.state = 4;
_i = 0;
// Requests are created with this class so their job events come back to this activity.
_req = com.norvator.module1._createrequestst(mostCurrent.activityBA,stdeplacer.getObject());
_cmd = com.norvator.module1._createcommand(mostCurrent.activityBA,"stgetalldetail",new Object[0]);
// Resumes in case 35 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"MoveCustomer")));
this.state = 35;
return;
case 35:
this.state = 4;
_j = (com.norvator.httpjob) result[0];
break;

case 4:
this.state = 27;
if (_j._success) { 
this.state = 6;
}else {
this.state = 16;
}
break;

case 6:
this.state = 7;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
break;

case 7:
this.state = 14;
if (_li.getSize()>0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// The first row holds the column names.
_li.RemoveAt((int) (0));
break;

case 10:
this.state = 13;
if (_li.getSize()>0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// _stgetall reads the first row, so it is only called with at least one row.
_stgetall(_li);
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 27;
break;

case 16:
this.state = 17;
// The failed job is released before prompting.
_j._release();
break;

case 17:
this.state = 22;
// With the data-integrity flag set, the load stops here with no prompt.
if (com.norvator.module1._nodataintegrity) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
return;

case 22:
this.state = 23;
_rst = new Common.ResumableSubWrapper();
// Resumes in case 36 with the answer of the reconnect prompt.
_rst = _askreconnectnew("Err-MoveCustomer");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rst);
this.state = 36;
return;
case 36:
this.state = 23;
_doreconnect = (Boolean) result[0];
break;

case 23:
this.state = 26;
if (_doreconnect) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
// A retry starts a new load from the beginning.
_dogetall();
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 34;
break;

case 29:
this.state = 30;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// Rows come sorted by table, client and order, which _stgetall and _afftable rely on to group by
// table and by client.
_li = com.norvator.dbutils._executeaslist(mostCurrent.activityBA,com.norvator.main._sql1,"select stplantable.num,client,qty,description,stplantable.empl from stopenbill inner join stplantable on stopenbill.num=stplantable.num order by stopenbill.num,client,ordre",new String[0]);
break;

case 30:
this.state = 33;
if (_li.getSize()>0) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
_stgetall(_li);
break;

case 33:
this.state = 34;
break;

case 34:
this.state = -1;
break;

default:
break;
}
} while (true);
}
}
/**
 * Empty; the finished job reaches the resumable sub waiting on it through WaitFor.
 */
public static void  _jobdone(com.norvator.httpjob _j) throws Exception{
}
/**
 * Looks up the destination table; when found, it sets _clientto and applies the move.
 */
public static void  _dogetalltable() throws Exception{
ResumableSub_DoGetallTable rsub = new ResumableSub_DoGetallTable(null);
rsub.resume(processBA, null);
}
/**
 * Scans every table row for _tableto; on a match, _clientto becomes column 11 plus one and
 * _applydeplacer runs. On the server path, no match or no rows shows Table inexistante, while the
 * local path ends with no message. A failed request follows the same reconnect pattern as
 * DoGetall.
 */
public static class ResumableSub_DoGetallTable extends BA.ResumableSub {
public ResumableSub_DoGetallTable(com.norvator.stdeplacer parent) {
this.parent = parent;
}
com.norvator.stdeplacer parent;
/**
 * Loop bounds and steps are kept as fields so the loop survives between steps of the state
 * machine.
 */
int limitServer;
int limitLocal;
int stepServer;
int stepLocal;
int _i = 0;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _temptable = 0;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
do {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_i = 0;
break;

case 1:
this.state = 50;
if (com.norvator.module1._stlocale==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 37;
}
break;

case 3:
this.state = 4;
_req = com.norvator.module1._createrequestst(mostCurrent.activityBA,stdeplacer.getObject());
// Resumes in case 51 with the job holding all table rows.
_cmd = com.norvator.module1._createcommand(mostCurrent.activityBA,"stgetall",new Object[0]);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"MoveCustomer")));
this.state = 51;
return;
case 51:
this.state = 4;
_j = (com.norvator.httpjob) result[0];
break;

case 4:
this.state = 35;
if (_j._success) { 
this.state = 6;
}else {
this.state = 24;
}
break;

case 6:
this.state = 7;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
break;

case 7:
this.state = 22;
if (_li.getSize()>0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// The first row holds the column names.
_li.RemoveAt((int) (0));
break;

case 10:
this.state = 21;
if (_li.getSize()>0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 20;
stepServer = 1;
limitServer = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 52;
break;

case 52:
this.state = 20;
// Continues to case 15 while _i is within bounds, otherwise leaves the loop at case 20.
if ((stepServer > 0 && _i <= limitServer) || (stepServer < 0 && _i >= limitServer)) this.state = 15;
break;

case 53:
this.state = 52;
_i = ((int)(0 + _i + stepServer)) ;
break;

case 15:
this.state = 16;
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2.Initialize();
_l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("6202702868","table :"+BA.ObjectToString(_l2.Get((int) (0))),0);
_temptable = (int) (0);
// Column 0 of each row is the table number.
_temptable = (int) (BA.ObjectToNumber(_l2.Get((int) (0))));
break;

case 16:
this.state = 19;
// Only the row of the destination table is used.
if (_temptable==_tableto) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// In the local query, column 11 is clients, so a table with 2 clients gives _clientto 3 and the
// moved lines become its third client.
_clientto = (int) (BA.ObjectToNumber(_l2.Get((int) (11)))+1);
_applydeplacer();
// The sub ends right after the move, so no Table inexistante message follows a match.
return;

case 19:
this.state = 53;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 35;
// Reached only when the destination table was not found.
com.norvator.module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1580)),"Table inexistante","");
break;

case 24:
this.state = 25;
_j._release();
break;

case 25:
this.state = 30;
// With the data-integrity flag set, the lookup stops with no prompt.
if (com.norvator.module1._nodataintegrity) { 
this.state = 27;
}
break;

case 27:
this.state = 30;
return;

case 30:
this.state = 31;
_rst = new Common.ResumableSubWrapper();
// Resumes in case 54 with the answer of the reconnect prompt.
_rst = _askreconnectnew("Err-MoveCustomer");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rst);
this.state = 54;
return;
case 54:
this.state = 31;
_doreconnect = (Boolean) result[0];
break;

case 31:
this.state = 34;
if (_doreconnect) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
// A retry runs the whole lookup again with the same _tableto.
_dogetalltable();
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 50;
break;

case 37:
this.state = 38;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// Tables are ordered by their number cast to integer, and the clients column is at index 11 as on
// the server path.
_li = com.norvator.dbutils._executeaslist(mostCurrent.activityBA,com.norvator.main._sql1,"select stplantable.num,x,y,w,h,type,empl,stplantable.status,barre,station,[section],clients,stplantable.heure,stcustname.Description,type,ifnull(X10.heure,'') as x10heure,ifnull(X10.status,0) as x10status,stplantable.pro as x10pro from stplantable left join stcustname on stcustname.num=stplantable.num inner join X10 on X10.NUM=stplantable.num  order by cast(stplantable.num as INTEGER)",new String[0]);
break;

case 38:
this.state = 49;
if (_li.getSize()>0) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 48;
stepLocal = 1;
limitLocal = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 55;
break;

case 55:
this.state = 48;
if ((stepLocal > 0 && _i <= limitLocal) || (stepLocal < 0 && _i >= limitLocal)) this.state = 43;
break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + stepLocal)) ;
break;

case 43:
this.state = 44;
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2.Initialize();
_l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("6202702911","table :"+BA.ObjectToString(_l2.Get((int) (0))),0);
_temptable = (int) (0);
_temptable = (int) (BA.ObjectToNumber(_l2.Get((int) (0))));
break;

case 44:
this.state = 47;
if (_temptable==_tableto) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
// Same as the server path: column 11 plus one.
_clientto = (int) (BA.ObjectToNumber(_l2.Get((int) (11)))+1);
_applydeplacer();
return;

case 47:
this.state = 56;
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 50;
break;

case 50:
this.state = -1;
break;

default:
break;
}
} while (true);
}
}
/**
 * Sends a list of named commands as one batch under _tag, and finishes the activity for a table
 * refresh when the batch succeeds.
 */
public static void  _doreplaceall(anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) throws Exception{
ResumableSub_DoReplaceAll rsub = new ResumableSub_DoReplaceAll(null,_cmdlist,_tag);
rsub.resume(processBA, null);
}
/**
 * An empty server address ends the sub without sending anything. A failed batch releases the job,
 * stops under the data-integrity flag, or prompts with Err- plus the tag and resends the same list
 * on a reconnect. Success releases the job and closes the activity.
 */
public static class ResumableSub_DoReplaceAll extends BA.ResumableSub {
public ResumableSub_DoReplaceAll(com.norvator.stdeplacer parent,anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) {
this.parent = parent;
this._cmdlist = _cmdlist;
this._tag = _tag;
}
com.norvator.stdeplacer parent;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.httpjob _j = null;
Common.ResumableSubWrapper _rst = null;
anywheresoftware.b4a.objects.collections.List _cmdlist;
String _tag;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
do {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// The address is trimmed, so one made of spaces counts as empty.
if (com.norvator.module1._serverip.trim().length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_req = com.norvator.module1._createrequestst(mostCurrent.activityBA,stdeplacer.getObject());
// Resumes in case 23 with the finished batch job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executebatch(_cmdlist,_tag)));
this.state = 23;
return;
case 23:
this.state = 7;
_j = (com.norvator.httpjob) result[0];
break;

case 7:
this.state = 22;
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 21;
}
break;

case 9:
this.state = 10;
_j._release();
break;

case 10:
this.state = 15;
if (com.norvator.module1._nodataintegrity) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
return;

case 15:
this.state = 16;
_rst = new Common.ResumableSubWrapper();
// The prompt message is Err- followed by the batch tag, such as Err-REPLACEALL.
_rst = _askreconnectnew("Err-"+_tag);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rst);
this.state = 24;
return;
case 24:
this.state = 16;
_doreconnect = (Boolean) result[0];
break;

case 16:
this.state = 19;
if (_doreconnect) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// The same command list is sent again.
_doreplaceall(_cmdlist,_tag);
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
_j._release();
// Only a successful batch sets the refresh request and closes the activity.
mostCurrent._module1._section_dosub = "REFRESHALLTABLE";
mostCurrent._activity.Finish();
break;

case 22:
this.state = -1;
break;

default:
break;
}
} while (true);
}
}
/**
 * Resets every activity-level field to a fresh, uninitialized wrapper and the counters to 0; the
 * layout load in activity_create binds the view wrappers.
 */
public static String  _globals() throws Exception{
_irendu = (int) (0);
mostCurrent._listall = new anywheresoftware.b4a.objects.collections.List();
_btop = (int) (0);
_bleft = (int) (0);
_itemtouche = 0;
mostCurrent._bacceptez = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._oldbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltableno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new com.norvator.xcustomlistview();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_clientfrom = 0;
_tablefrom = 0;
_tableto = 0;
_clientto = 0;
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b4xspinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dialog = new com.norvator.b4xdialog();
return "";
}
/**
 * Nothing happens on a tap of the image.
 */
public static String  _imageview1_click() throws Exception{
return "";
}
/**
 * Highlights the tapped row and takes its value as _clientfrom, first resetting the previously
 * highlighted row. Tapping the same row again toggles it off, though _clientfrom is still set.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _linetag = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Resetting the old row is wrapped in a try, since its panel may no longer exist; a failure is
// only logged.
try { 
// Clear the highlight of the previously touched item.
if (_itemtouche>-1 && _itemtouche!=_position) { 
_p = mostCurrent._listview1._getpanel(_itemtouche);
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l.setTag((Object)(0));
_l.setBackground((android.graphics.drawable.Drawable)(com.norvator.module1._makebgw(mostCurrent.activityBA).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6202244111","pas de old",0);
 };
// Remembered so the next tap can clear this highlight.
_itemtouche = _position;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._listview1._getpanel(_position);
// Every row's value is its client number, set in _afftable.
_clientfrom = (int) (BA.ObjectToNumber(_value));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_linetag = (int) (0);
// A missing or non-numeric tag counts as 0, meaning not highlighted.
try { 
_linetag = (int) (BA.ObjectToNumber(_l.getTag()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6202244130",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_linetag = (int) (0);
 };
// Tag 0 turns the row highlighted with black text and tag 1; tag 1 turns it back with white text
// and tag 0.
if (_linetag==0) { 
_l.setTag((Object)(1));
_l.setBackground((android.graphics.drawable.Drawable)(com.norvator.module1._makebgy(mostCurrent.activityBA).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_l.setTag((Object)(0));
_l.setBackground((android.graphics.drawable.Drawable)(com.norvator.module1._makebgw(mostCurrent.activityBA).getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * Creates the XUI helper once per process.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Colours the spinner, sets the label texts and scales text sizes from view heights. A label 60
 * high with a scale of 1 gets a text size of 24 (60 × 0.4 × 1), while the two buttons use their
 * height times _retscrsize.
 */
public static String  _setlabel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The spinner background uses the master button text colour and its text uses the master button
// colour.
_cd.Initialize(com.norvator.module1._longtorgb(mostCurrent.activityBA,com.norvator.module1._masterbuttontextcolor),(int) (0));
mostCurrent._b4xspinner1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._b4xspinner1.setTextColor(com.norvator.module1._longtorgb(mostCurrent.activityBA,com.norvator.module1._masterbuttoncolor));
mostCurrent._b4xspinner1.setDropdownBackgroundColor(mostCurrent._module1._col_red);
mostCurrent._b4xspinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label1.setText(BA.ObjectToCharSequence(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1887))));
com.norvator.module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
mostCurrent._label2.setText(BA.ObjectToCharSequence(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1891))));
mostCurrent._labeltableno.setText(BA.ObjectToCharSequence(""));
mostCurrent._label2.setTextColor(com.norvator.module1._longtorgb(mostCurrent.activityBA,com.norvator.module1._mastertextcolor));
// View heights are only known after the layout has loaded, so this runs from activity_create after
// LoadLayout.
mostCurrent._label2.setTextSize((float) (mostCurrent._label2.getHeight()*0.4*com.norvator.module1._retscale(mostCurrent.activityBA)));
mostCurrent._label1.setTextSize((float) (mostCurrent._label1.getHeight()*0.4*com.norvator.module1._retscale(mostCurrent.activityBA)));
mostCurrent._labeltableno.setTextSize((float) (mostCurrent._labeltableno.getHeight()*0.4*com.norvator.module1._retscale(mostCurrent.activityBA)));
mostCurrent._bacceptez.setTextSize((float) (mostCurrent._bacceptez.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._buttonquitter.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize));
return "";
}
/**
 * Clears the list and the source table label, then shows the group at _irendu when that index
 * exists.
 */
public static String  _setlist() throws Exception{
mostCurrent._labeltableno.setText(BA.ObjectToCharSequence(""));
mostCurrent._labeltableno.setTag((Object)(""));
mostCurrent._listview1._clear();
// An index past the last group leaves the list empty and the tag blank.
if (_irendu<=mostCurrent._listall.getSize()-1) { 
_afftable(_irendu);
 };
return "";
}
/**
 * Groups the sorted rows by table number in column 0 into _listall, creates one table button and
 * one spinner entry per group, then shows the first group. With rows for tables 3, 3, 5 it gives
 * two groups, buttons 3 and 5, and spinner entries for 3 and 5, in matching order. Columns 1 to 3
 * are read as client, quantity and description.
 */
public static String  _stgetall(anywheresoftware.b4a.objects.collections.List _llist1) throws Exception{
anywheresoftware.b4a.objects.collections.List _intall = null;
anywheresoftware.b4a.objects.collections.List _mycustlist = null;
int _tempcli = 0;
anywheresoftware.b4a.objects.collections.List _itemlist = null;
String _lenumtable = "";
anywheresoftware.b4a.objects.collections.List _myitem = null;
String _lenum = "";
String _lc = "";
String _lq = "";
com.norvator.module1._ppro _mydata = null;
int _i = 0;
_intall = new anywheresoftware.b4a.objects.collections.List();
_intall.Initialize();
// Button placement restarts at the first column, 5 pixels from the top.
_btop = (int) (5);
_bleft = (int) (1);
_irendu = (int) (0);
mostCurrent._listall.Initialize();
mostCurrent._listall.Clear();
_mycustlist = new anywheresoftware.b4a.objects.collections.List();
_mycustlist.Initialize();
_tempcli = (int) (0);
// The first row's table opens the first group, so _llist1 must hold at least one row.
_tempcli = (int) (BA.ObjectToNumber(((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_llist1.Get((int) (0))))).Get((int) (0))));
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_itemlist.Initialize();
_lenumtable = BA.NumberToString(0);
_lenumtable = BA.NumberToString(_tempcli);
// The button for the first table is created before the loop, since the loop only creates buttons
// when the table changes.
_createbutton(_lenumtable);
{
final int stepSize = 1;
final int lastIndex = (int) (_llist1.getSize()-1);
_i = (int) (0) ;
for (;_i <= lastIndex ;_i = _i + stepSize ) {
_myitem = new anywheresoftware.b4a.objects.collections.List();
_myitem.Initialize();
_myitem = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_llist1.Get(_i)));
_lenum = BA.ObjectToString(_myitem.Get((int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("6202113047","LE S :"+_lenum,0);
// Rows are sorted by table: a new table number closes the current group.
if (_tempcli!=Double.parseDouble(_lenum)) { 
// The finished group and its spinner label are added together, keeping spinner positions equal to
// _listall indexes.
mostCurrent._listall.Add((Object)(_itemlist.getObject()));
_intall.Add((Object)(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1872))+" : "+_lenumtable));
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_itemlist.Initialize();
_tempcli = (int) (Double.parseDouble(_lenum));
anywheresoftware.b4a.keywords.Common.LogImpl("6202113054","nouvell",0);
_lenumtable = BA.NumberToString(_tempcli);
_createbutton(_lenumtable);
};
// These formatted values only feed the log line below.
_lc = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_lenum),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_lq = anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_myitem.Get((int) (1))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("6202113057",_lc+_lq+mostCurrent._module1._fixqty(mostCurrent.activityBA,BA.ObjectToNumber(_myitem.Get((int) (2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))+BA.ObjectToString(_myitem.Get((int) (3))),0);
_mydata = new com.norvator.module1._ppro();
_mydata.Initialize();
// Each row becomes a _ppro record with table, client, quantity and description.
_mydata.xtable = (int) (BA.ObjectToNumber(_myitem.Get((int) (0))));
_mydata.xcli = (int) (BA.ObjectToNumber(_myitem.Get((int) (1))));
_mydata.xqty = (int) (BA.ObjectToNumber(_myitem.Get((int) (2))));
_mydata.xdes = BA.ObjectToString(_myitem.Get((int) (3)));
_itemlist.Add((Object)(_mydata));
 }
};
// The last group is closed after the loop, since no later table change closes it.
_intall.Add((Object)(com.norvator.module1._gltext2(mostCurrent.activityBA,(int) (1872))+" : "+_lenumtable));
{
final int stepSize = 1;
final int lastIndex = (int) (_intall.getSize()-1);
_i = (int) (0) ;
for (;_i <= lastIndex ;_i = _i + stepSize ) {
// Entries are appended to the spinner.
mostCurrent._b4xspinner1.Add(BA.ObjectToString(_intall.Get(_i)));
 }
};
// The last group goes in after the loop, matching the spinner label added above.
mostCurrent._listall.Add((Object)(_itemlist.getObject()));
// _irendu was set to 0 above, so the first table's group is shown.
_setlist();
return "";
}

}
