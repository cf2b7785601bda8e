/*
 * Shows employees with their assigned section in a scrollable list and lets the user move them to
 * one of up to nine sections or to none, then sends every assignment to the server as one batch.
 * At create, section names are read from the local sections table into nine buttons. A resumable
 * request then fetches the employee rows from the server and fills the list. Tapping a row toggles
 * a selection tag on its label, a section button rewrites the first selected row's stored value
 * with the new two-digit section number, and the accept button turns every row into a sectionsup
 * command. Both server calls share one failure path: an error box, an optional technician password
 * that disables the server, and otherwise a retry. The remaining code is activity lifecycle glue
 * that routes Android callbacks to the static event subs through processBA, with mostCurrent
 * pointing at the live instance.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Instance fields hold the views of the screen being shown. Static fields hold process-wide state
 * shared by every instance, and the static event subs reach the views only through mostCurrent.
 */
public class stasssection extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it, so those subs must run only while an instance is current.
	 */
	public static stasssection mostCurrent;
	/**
	 * Keeps WaitForLayout from running afterFirstLayout twice; every onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; it is passed to _activity_create and
	 * then cleared.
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
     * Set in onPause when the activity isn't finishing, so a later onCreate can finish that older
     * instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Filled on the first key event so subExists is asked once per instance; null means not
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

public Common __c = null;
public ButtonWrapper _bacceptez = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _button5 = null;
public ButtonWrapper _button6 = null;
public ButtonWrapper _button7 = null;
public ButtonWrapper _button8 = null;
public ButtonWrapper _button9 = null;
public LabelWrapper _label1 = null;
public xcustomlistview _listview1 = null;
public PanelWrapper _panelbar = null;
public ButtonWrapper _buttonaucune = null;
public ButtonWrapper _buttonquit = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel1 = null;
public CanvasWrapper _canvas1 = null;
/**
 * Index of the last tapped list row. _globals resets it to 0, so the first tap on any other row
 * clears row 0's selection.
 */
public static int _itemtouche = 0;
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
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stasssection");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stasssection).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Cleared so nothing reaches an old activity BA before afterFirstLayout installs a fresh
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is posted here only when startFromActivity returns true; otherwise that
        // helper, which was given wl, takes over.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, copies the measured size into the
	 * layout params, and then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the instance was paused meanwhile, mostCurrent is null and polling stops.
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
	/**
	 * The order of steps matters here. _globals must create the view wrappers before
	 * activity_create loads the layout and uses them, and activity_resume is raised only after
	 * create has finished.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current instance builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stasssection");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stasssection", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (stasssection) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If create led to a pause, mostCurrent is cleared or replaced, and resume is not raised
		// for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stasssection) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection, and a failure
        // only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the sub exists. The call goes through
            // reflection, so an API without ActionBar just prints the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
		} 
        // A hook that handles the menu skips the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; the call goes through reflection
				        // for API 11 and up.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // A click raises the lowercased event name plus _click, with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here; every other item goes to the default
    // handling.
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
		return stasssection.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key. A false result for Back
			// finishes the activity. _activity_keypress here always returns true, so this path
			// never closes the screen.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran finds no activity BA yet, so there is nothing to
        // raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stasssection) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stasssection) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so a re-created instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so that a destroyed instance is never finished again from onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Raises activity_resume after onResume has returned. It holds the activity weakly and does
     * nothing if another instance, or none, is current by then.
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
            BA.LogInfo("** Activity (stasssection) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to processBA first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, _globals, which creates fresh view wrappers and resets
		// _itemtouche.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is
            // reported in its own event, with true only when it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the package's main class by name and runs its initializeProcessGlobals. Any
            // failure is rethrown unchecked, which aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The order matters here: the buttons are labelled from the local table before _initsections runs,
 * because every list row takes its section description from the button texts through
 * _getsectiondesc.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("stasssection",mostCurrent.activityBA);
// The canvas is passed to each _newsetfont1 call below.
mostCurrent._canvas1.Initialize(mostCurrent._activity.getObject());
ColorDrawable _color1 = new ColorDrawable();
// Initialize2 takes color, corner radius, border width and border color, so this is a transparent
// fill with a transparent border of width 3.
_color1.Initialize2(0, 0, 3, 0);
mostCurrent._listview1._asview().setColor(0);
mostCurrent._listview1._asview().setBackground(_color1.getObject());
// black text on a transparent background
mostCurrent._listview1._defaulttextcolor = -16777216;
mostCurrent._listview1._defaulttextbackgroundcolor = 0;
// Reads the local database held in main._sql1, not the server. Only sections with a non-empty
// description are read, in num order.
SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("Select * FROM sections where length(Description)>0 order by num"));
// All nine buttons start hidden and disabled, so a section missing from the table leaves its
// button unusable.
mostCurrent._button1.setEnabled(false);
mostCurrent._button2.setEnabled(false);
mostCurrent._button3.setEnabled(false);
mostCurrent._button4.setEnabled(false);
mostCurrent._button5.setEnabled(false);
mostCurrent._button6.setEnabled(false);
mostCurrent._button7.setEnabled(false);
mostCurrent._button8.setEnabled(false);
mostCurrent._button9.setEnabled(false);
mostCurrent._button1.setVisible(false);
mostCurrent._button2.setVisible(false);
mostCurrent._button3.setVisible(false);
mostCurrent._button4.setVisible(false);
mostCurrent._button5.setVisible(false);
mostCurrent._button6.setVisible(false);
mostCurrent._button7.setVisible(false);
mostCurrent._button8.setVisible(false);
mostCurrent._button9.setVisible(false);
// each section number 1..9 shows and labels the button of the same number
if (_cursor.getRowCount()>0) {
final int limit = _cursor.getRowCount()-1;
for (int _row = 0; _row <= limit; _row++) {
_cursor.setPosition(_row);
// switchObjectToInt returns the position of the matching value among 1..9. For example, num 4
// gives case 3 and fills button4, while a num outside 1..9 hits default and is dropped. If two
// rows share a num, the later row's description overwrites the earlier one.
switch (BA.switchObjectToInt(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.NumberToString(_cursor.GetInt("num"))),1,2,3,4,5,6,7,8,9)) {
case 0:
mostCurrent._button1.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button1.setVisible(true);
mostCurrent._button1.setEnabled(true);
// The tag holds the section number as text; _assnewsection reads it back with ObjectToNumber.
mostCurrent._button1.setTag("1");
break;
case 1:
mostCurrent._button2.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button2.setVisible(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button2.setTag("2");
break;
case 2:
mostCurrent._button3.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button3.setVisible(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button3.setTag("3");
break;
case 3:
mostCurrent._button4.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button4.setVisible(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button4.setTag("4");
break;
case 4:
mostCurrent._button5.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button5.setVisible(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button5.setTag("5");
break;
case 5:
mostCurrent._button6.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button6.setVisible(true);
mostCurrent._button6.setEnabled(true);
mostCurrent._button6.setTag("6");
break;
case 6:
mostCurrent._button7.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button7.setVisible(true);
mostCurrent._button7.setEnabled(true);
mostCurrent._button7.setTag("7");
break;
case 7:
mostCurrent._button8.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button8.setVisible(true);
mostCurrent._button8.setEnabled(true);
mostCurrent._button8.setTag("8");
break;
case 8:
mostCurrent._button9.setText(BA.ObjectToCharSequence(_cursor.GetString("Description")));
mostCurrent._button9.setVisible(true);
mostCurrent._button9.setEnabled(true);
mostCurrent._button9.setTag("9");
break;
default:
break;
}
}
}
// The cursor is closed once the buttons hold everything read from it.
_cursor.Close();
_setlabel();
mostCurrent._module1._setpanelbg(mostCurrent.activityBA,mostCurrent._panel1);
mostCurrent._module1._setpanelbg(mostCurrent.activityBA,mostCurrent._panel2);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button1.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button2.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button3.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button4.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button5.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button6.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button7.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button8.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._button9.getObject()),mostCurrent._canvas1,5,30);
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._buttonaucune.getObject()),mostCurrent._canvas1,5,30);
// Both texts are sized from the quit button's height; a height of 60 gives 42.
mostCurrent._buttonquit.setTextSize((float) (mostCurrent._buttonquit.getHeight() * 0.7));
mostCurrent._bacceptez.setTextSize((float) (mostCurrent._buttonquit.getHeight() * 0.7));
// Starts the server query. It returns at its first wait, so create completes before the rows
// arrive.
_initsections();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returning true makes HandleKeyDelayed.runDirectly report every key as handled, so its finish()
 * branch for Back is never reached.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// every key, Back and Home included, is consumed here
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Rewrites the first row whose label tag is 1. It keeps the first 31 characters of the row value
 * (employee number, space and padded name), removes the row, inserts a new one at the same index
 * with the new section, and stops. With _mode true the section is 0 and the text ends in "
 * -Aucune". Otherwise the section comes from the button tag: tag "7" gives a value ending in "07"
 * and text ending in button7's text. If no row is selected, nothing changes.
 */
public static String  _assnewsection(anywheresoftware.b4a.objects.ButtonWrapper _btn,boolean _mode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _st2 = "";
int _i = 0;
int _selected = 0;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_st2 = "";
_i = 0;
{
final int step6 = 1;
// For an empty list the limit is -1, so the loop body never runs.
final int limit6 = (int) (mostCurrent._listview1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_p1 = mostCurrent._listview1._getpanel(_i);
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (0)).getObject()));
// a label tag of 1 marks the selected row
try {
_selected = (int) (BA.ObjectToNumber(_lbl.getTag()));
} catch (Exception e) {
// A tag that can't be read as a number is logged and counted as unselected.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6193658894",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_selected = 0;
}
if (_selected==1) { 
_st2 = BA.ObjectToString(mostCurrent._listview1._getvalue(_i));
// Precondition: the value has at least 31 characters, as built by _getemplsection.
_st2 = _st2.substring((int) (0),(int) (31));
// Removing and reinserting at _i keeps the row in the same position in the list.
mostCurrent._listview1._removeat(_i);
if (_mode) { 
mostCurrent._listview1._insertattextitem(_i,_st2+" -"+_getsectiondesc((int) (0)),_st2+anywheresoftware.b4a.keywords.Common.NumberFormat2(0,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False),19,3);
 }else {
mostCurrent._listview1._insertattextitem(_i,_st2+" -"+_getsectiondesc((int) (BA.ObjectToNumber(_btn.getTag()))),_st2+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_btn.getTag()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False),19,3);
 }
// Only one row changes per button press.
if (true) return "";
 }
 }
};
return "";
}
/**
 * Sends one sectionsup command for every list row, selected or not, as a single SECTIONUPDATE
 * batch. The screen closes only when that batch succeeds.
 */
public static String  _bacceptez_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
String _st2 = "";
String _st1 = "";
com.norvator.main._dbcommand _coml1 = null;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Clear();
_i = 0;
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._listview1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_st2 = "";
_st2 = BA.ObjectToString(mostCurrent._listview1._getvalue(_i));
// the value holds the employee number at 0..5 and the section number at 31..33
_st1 = _st2.substring((int) (31),(int) (33));
_st2 = _st2.substring((int) (0),(int) (5));
_coml1 = new com.norvator.main._dbcommand();
_coml1.Initialize();
_coml1.Name = "sectionsup";
_coml1.Parameters = new Object[]{(Object)(_st1),(Object)(_st2)};
_mylist.Add((Object)(_coml1));
 }
};
// An empty list still reaches _dobatch as an empty batch.
_dobatch(_mylist,"SECTIONUPDATE");
return "";
}
public static String  _button1_click() throws Exception{
// Sender is the button that was pressed, so its tag picks the section; all nine button handlers
// are identical.
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button2_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button3_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button4_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button5_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button6_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button7_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button8_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button9_click() throws Exception{
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _buttonaucune_click() throws Exception{
// Passes mode true, so this button's own tag is ignored and section 0 is written.
_assnewsection((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _buttonquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the batch state machine with a null parent. Every access through parent is to a static
 * member (mostCurrent, processBA), which Java resolves without dereferencing the null reference.
 */
public static void  _dobatch(anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) throws Exception{
ResumableSub_DoBatch rsub = new ResumableSub_DoBatch(null,_cmdlist,_tag);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the sub. A case that sets state and returns suspends the sub until
 * WaitFor calls resume again, with the event's arguments in result. "if (true) break" continues
 * the while loop with the case now held in state. On success the job is released and the activity
 * finishes; on failure the sub goes through the error and technician dialogs.
 */
public static class ResumableSub_DoBatch extends BA.ResumableSub {
public ResumableSub_DoBatch(com.norvator.stasssection parent,anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) {
this.parent = parent;
this._cmdlist = _cmdlist;
this._tag = _tag;
}
com.norvator.stasssection parent;
anywheresoftware.b4a.objects.collections.List _cmdlist;
String _tag;
com.norvator.dbrequestmanagerb _req = null;
httpjob _j = null;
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
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,stasssection.getObject());
// Waits for the jobdone event of the job returned by _executebatch; case 34 then reads the httpjob
// from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, _req._executebatch(_cmdlist,_tag));
this.state = 34;
return;
case 34:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 33;
// Both paths converge here: success continues at case 32, failure at case 3.
if (!_j._success) { 
this.state = 3;
}else {
this.state = 32;
}
if (true) break;

case 3:
this.state = 4;
_j._release();
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 4:
this.state = 9;
// When _nodataintegrity is set, a failure ends the sub silently, with no message and no retry.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
// The error box has OK and a negative button labelled from _gltext2, and its title carries the
// batch tag, for example Err-SECTIONUPDATE.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-"+_tag),"OK","",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 35;
return;
case 35:
this.state = 10;
_result = (Integer) result[0];
if (true) break;

case 10:
this.state = 27;
// -2 is the negative (technician) button
if (_result == -2) {
this.state = 12;
}else {
this.state = 26;
}
if (true) break;

case 12:
this.state = 13;
_id = new InputDialog();
// Asks for the technician password; the dialog's result code arrives through the dialog_result
// event.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(Bitmap) anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", parent.processBA, this, _sf);
this.state = 36;
return;
case 36:
this.state = 13;
_result2 = (Integer) result[0];
if (true) break;

case 13:
this.state = 24;
// -1 is the positive button
if (_result2 == -1) {
this.state = 15;
}else {
this.state = 23;
}
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
// A correct password disables the server and ends the sub without a retry. A wrong password, a
// cancelled dialog, or OK on the error box each set _doreconnect.
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)) { 
this.state = 18;
}else {
this.state = 20;
}
if (true) break;

case 18:
this.state = 21;
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
 if (true) break;

case 20:
this.state = 21;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 27:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
if (_doreconnect) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 33;
// A retry starts a new state machine with the same commands, and this one then ends, so each
// failure brings one more round of dialogs.
_dobatch(_cmdlist,_tag);
 if (true) break;

case 32:
this.state = 33;
_j._release();
// Only a successful batch closes the screen.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 33:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Empty subs whose names match the events passed to WaitFor.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Each element of _rs is a row list of employee number, name and section, and one list item is
 * added per row, in order. Because the text uses _getsectiondesc, the buttons must already be
 * labelled.
 */
public static String  _getemplsection(anywheresoftware.b4a.objects.collections.List _rs) throws Exception{
int _d = 0;
anywheresoftware.b4a.objects.collections.List _rd = null;
_d = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rs.getSize()-1);
_d = (int) (0) ;
for (;_d <= limit2 ;_d = _d + step2 ) {
_rd = new anywheresoftware.b4a.objects.collections.List();
_rd.Initialize();
// For example, employee 42, name Ana and section 3 give a value of "00042 " plus _padc of Ana at
// 25 plus "03", and text ending in " -" plus button3's text.
_rd = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_rs.Get(_d)));
// text: number(5) + " " + name(25) + " -" + section description; value: number(5) + " " + name(25) + section number(2)
mostCurrent._listview1._addtextitem(Common.NumberFormat2(BA.ObjectToNumber(_rd.Get((int) (0))),(int) (5),(int) (0),(int) (0),Common.False)+" "+mostCurrent._module1._padc(mostCurrent.activityBA,BA.ObjectToString(_rd.Get((int) (1))),(int) (25))+" -"+_getsectiondesc((int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_rd.Get((int) (2)))))),Common.NumberFormat2(BA.ObjectToNumber(_rd.Get((int) (0))),(int) (5),(int) (0),(int) (0),Common.False)+" "+mostCurrent._module1._padc(mostCurrent.activityBA,BA.ObjectToString(_rd.Get((int) (1))),(int) (25))+Common.NumberFormat2(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_rd.Get((int) (2)))),(int) (2),(int) (0),(int) (0),Common.False),19,3);
 }
};
return "";
}
/**
 * Returns the current text of the button numbered _section. Section 0 or any number outside 1..9
 * gives "Aucune".
 */
public static String  _getsectiondesc(int _section) throws Exception{
String _desc = "Aucune";
switch (_section) {
case 1:
_desc = mostCurrent._button1.getText();
break;
case 2:
_desc = mostCurrent._button2.getText();
break;
case 3:
_desc = mostCurrent._button3.getText();
break;
case 4:
_desc = mostCurrent._button4.getText();
break;
case 5:
_desc = mostCurrent._button5.getText();
break;
case 6:
_desc = mostCurrent._button6.getText();
break;
case 7:
_desc = mostCurrent._button7.getText();
break;
case 8:
_desc = mostCurrent._button8.getText();
break;
case 9:
_desc = mostCurrent._button9.getText();
break;
default:
break;
}
return _desc;
}
/**
 * Fetches the employee rows with the getemplsections query and fills the list. It uses the same
 * suspend-and-resume pattern and the same failure dialogs as ResumableSub_DoBatch, but a retry
 * calls _initsections.
 */
public static class ResumableSub_InitSections extends BA.ResumableSub {
public ResumableSub_InitSections(com.norvator.stasssection parent) {
this.parent = parent;
}
com.norvator.stasssection parent;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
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
state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,stasssection.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"getemplsections",new Object[]{});
if (true) break;

case 1:
this.state = 6;
// A blank server address ends the sub before any request is made, leaving the list empty.
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
Common.WaitFor("jobdone", parent.processBA, this, _req._executequery(_cmd,(int) (0),"InitSection"));
this.state = 48;
return;
case 48:
this.state = 7;
_j = (httpjob) result[0];
if (true) break;

case 7:
this.state = 47;
if (_j._success) { 
this.state = 9;
}else {
this.state = 19;
}
if (true) break;

case 9:
this.state = 10;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// The rows are extracted from the handled job before the job is released.
_li = _req._gettable(_req._handlejob(_j));
_j._release();
if (true) break;

case 10:
this.state = 17;
// A table holding only the header row, or nothing, adds no rows. A table of size 3 gives two
// employee rows once the header is removed.
if (_li.getSize()>1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// the first row is the column header
_li.RemoveAt((int) (0));
if (true) break;

case 13:
this.state = 16;
if (_li.getSize()>0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_getemplsection(_li);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 47;
 if (true) break;

case 19:
this.state = 20;
_j._release();
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 20:
this.state = 25;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
return;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-InitSections"),"OK","",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,parent.processBA,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 49;
return;
case 49:
this.state = 26;
_result = (Integer) result[0];
if (true) break;

case 26:
this.state = 43;
// -2 is the negative (technician) button
if (_result == -2) {
this.state = 28;
}else {
this.state = 42;
}
if (true) break;

case 28:
this.state = 29;
_id = new InputDialog();
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(Bitmap) Common.Null,Common.False);
Common.WaitFor("dialog_result", parent.processBA, this, _sf);
this.state = 50;
return;
case 50:
this.state = 29;
_result2 = (Integer) result[0];
if (true) break;

case 29:
this.state = 40;
// -1 is the positive button
if (_result2 == -1) {
this.state = 31;
}else {
this.state = 39;
}
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)) { 
this.state = 34;
}else {
this.state = 36;
}
if (true) break;

case 34:
this.state = 37;
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
 if (true) break;

case 36:
this.state = 37;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 37:
this.state = 40;
 if (true) break;

case 39:
this.state = 40;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 43:
this.state = 46;
if (_doreconnect) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
// A retry re-runs the whole query in a new state machine, including the server address check.
_initsections();
 if (true) break;

case 46:
this.state = 47;
 if (true) break;

case 47:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Creates new wrappers for every view each time an instance is created, so no wrapper from an
 * earlier instance is reused. It also puts _itemtouche back to 0.
 */
public static String  _globals() throws Exception{
_itemtouche = 0;
mostCurrent._bacceptez = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new xcustomlistview();
mostCurrent._panelbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonaucune = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Starts the load state machine with a null parent, which works for the same static-access reason
 * as _dobatch.
 */
public static void  _initsections() throws Exception{
ResumableSub_InitSections rsub = new ResumableSub_InitSections(null);
rsub.resume(processBA, null);
}
/**
 * Tapping a row toggles it between selected (tag 1, _makebgy background) and unselected (tag 0,
 * _makebgw background). Tapping a different row first clears the row at _itemtouche. For example,
 * with row 2 selected, tapping row 5 clears row 2 and selects row 5, and tapping row 5 again
 * unselects it.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _selected = 0;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// unselect the previously touched row
if (_itemtouche>-1 && _itemtouche!=_position) { 
_p1 = mostCurrent._listview1._getpanel(_itemtouche);
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (0)).getObject()));
_lbl.setTag((Object)(0));
_lbl.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
_itemtouche = _position;
_p1 = mostCurrent._listview1._getpanel(_position);
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (0)).getObject()));
try {
_selected = (int) (BA.ObjectToNumber(_lbl.getTag()));
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6192675870",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_selected = 0;
}
if (_selected==0) { 
_lbl.setTag((Object)(1));
_lbl.setBackground(mostCurrent._module1._makebgy(mostCurrent.activityBA).getObject());
 }else {
_lbl.setTag((Object)(0));
_lbl.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
return "";
}
/**
 * Fills the title label and _buttonaucune with texts from _gltext2 and applies the title
 * background. It must run after the layout has been loaded.
 */
public static String  _setlabel() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1900))));
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
mostCurrent._buttonaucune.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1918))));
return "";
}
}
