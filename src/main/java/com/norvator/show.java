/*
 * Runs a full-screen, untitled screen that lists rows as fixed-width text under a title and a
 * column-heading line, with a quit button. Rows come from a server query when
 * module1._grid_requestselect is set, or otherwise from the local table in
 * module1._grid_databases, which is read through main._sql1. The static fields mostCurrent,
 * processBA, isFirst, afterFirstLayout and previousOne carry state between instances. onCreate
 * waits for the first layout before raising activity_create and activity_resume to the event subs
 * below, and onResume and onPause keep mostCurrent pointing at the visible instance. Clicking a
 * local row stores its rowid in _currentindex and opens edit.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class show extends Activity implements B4AActivity{
	/**
	 * The instance now in front; static code below reaches its views through it, and onPause sets
	 * it to null unless dontPause is set.
	 */
	public static show mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; the create
	 * handler receives it as its first-time flag.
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
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

/**
 * rowid of the clicked local row, read by edit; -1 after each reload means no row is chosen.
 */
public static int _currentindex = 0;
/**
 * Number of rows added to the list by the last finished load.
 */
public static int _rownumber = 0;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _header = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btl_quit = null;
public com.norvator.main _main = null;
public com.norvator.module1 _module1 = null;

public static void initializeProcessGlobals() {
             try {
                // Runs main's process globals by reflection; any failure is rethrown unchecked, so
                // startup stops.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return show.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // processBA is static, so it is built only once per process; later creations instead
            // finish the instance recorded by onPause, provided it is not this one.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.show");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (show).");
			p.finish();
		}
    }
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Window features must be requested before setContentView below, or Android throws.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// Cleared so that no activity BA is exposed until afterFirstLayout has built a new one for
		// this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins its layout params to the
	 * measured size, then runs afterFirstLayout once; a newer instance or a null mostCurrent ends
	 * the polling.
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
	 * A stale instance whose wait finished after a newer one became current does nothing here.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.show");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.show", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before activity_create, so the view fields hold fresh wrappers when the
        // create handler loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (show) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs (onPause sets it to null, a new
		// onCreate or onResume replaces it), so resume is raised only if this instance is still
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (show) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11 and up so that menu items added during create
				// show up.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // any reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the default menu building.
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
			// Each item raises its own event name in lower case with "_click" appended, passing
			// the item's title.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to activity_actionbarhomeclick; all other items go to the default
    // handling.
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
		// Whether activity_keypress exists is looked up only once and then cached for this
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is consumed at once and its event is posted to run
			// later on the handler; every other key gets the handler's answer directly.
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on the back key finishes the activity,
			// and false on any other key falls through to the default handling.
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
		// Cached like onKeySubExist; a null or true result from activity_keyup consumes the key.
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
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no activity wrapper and no pause is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (show) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (show) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the pause event is still raised, but the process stays marked active
        // and mostCurrent is kept.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the post runs.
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
            BA.LogInfo("** Activity (show) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is reported in its own event, with true when its result code is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

// Shows the grid module1._initgrid/_addcolumn defined: rows of the server command _grid_requestselect,
// or of the local table _grid_databases. A local row clicked opens edit on it (_currentindex = its rowid).
public static String  _activity_create(boolean _firsttime) throws Exception{
int _w = 0;
int _h = 0;
String _s = "";
int _c = 0;
// Rows end up from the top of the screen down: title, heading line, list, then the button 5 px
// from the bottom-right corner. With h 800, a 60 px button, and a heading at top 50 and 40 high,
// the button top is 735 and the list runs from 90 with height 735 − 5 − 90 = 640.
mostCurrent._activity.LoadLayout("show",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.White);
_w = mostCurrent._activity.getWidth();
_h = mostCurrent._activity.getHeight();
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._grid_title));
mostCurrent._label1.SetLayout((int) (0),(int) (0),_w,mostCurrent._label1.getHeight());
_s = "";
// Grid columns run from index 1 to _grid_col_cnt − 1, so a count of 4 gives columns 1, 2 and 3;
// index 0 is never shown.
for (_c = 1; _c <= mostCurrent._module1._grid_col_cnt-1; _c++) {
_s = _s+_cell(_c,mostCurrent._module1._grid_col_heading[_c]);
 }
mostCurrent._header.setText(BA.ObjectToCharSequence(_s));
// Heading and rows use the same monospace font and 16 size, so padded cells line up under their
// headings.
mostCurrent._header.setTypeface(Common.Typeface.MONOSPACE);
mostCurrent._header.setTextSize((float) (16));
mostCurrent._header.SetLayout((int) (0),mostCurrent._label1.getHeight(),_w,mostCurrent._header.getHeight());
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(Common.Typeface.MONOSPACE);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._btl_quit.SetLayout((int) (_w-mostCurrent._btl_quit.getWidth()-5),(int) (_h-mostCurrent._btl_quit.getHeight()-5),mostCurrent._btl_quit.getWidth(),mostCurrent._btl_quit.getHeight());
mostCurrent._listview1.SetLayout((int) (0),(int) (mostCurrent._header.getTop()+mostCurrent._header.getHeight()),_w,(int) (mostCurrent._btl_quit.getTop()-5-mostCurrent._header.getTop()-mostCurrent._header.getHeight()));
return "";
}
// Rows are read again on each resume, so a row saved in edit shows its new values.
public static String  _activity_resume() throws Exception{
_loaddata();
return "";
}
public static String  _btl_quit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
// One column's text, cut or padded to its width in characters (align 1: to the right).
public static String  _cell(int _c,String _v) throws Exception{
// Every cell gets one trailing space as a gap, whichever way it is aligned.
if (mostCurrent._module1._grid_col_align[_c]==1) { 
return mostCurrent._module1._padl(mostCurrent.activityBA,_v,mostCurrent._module1._grid_col_width[_c])+" ";};
return mostCurrent._module1._padr(mostCurrent.activityBA,_v,mostCurrent._module1._grid_col_width[_c])+" ";
}
// A value as its column type shows it: IN gives the punch status (1 in, 0 out), HRS a HHMM time as HH:MM.
public static String  _format(int _c,Object _o) throws Exception{
String _v = "";
// A null value becomes an empty cell; any other value is trimmed before it is checked.
_v = _o==null ? "" : BA.ObjectToString(_o).trim();
switch (BA.switchObjectToInt(mostCurrent._module1._grid_col_type[_c],"IN","HRS")) {
case 0: {
if (_v.length()>0) { 
// A nonempty value other than "1", such as "0" or "2", shows as OUT; an empty value stays empty.
_v = _v.equals("1") ? "IN" : "OUT";};
 break; }
case 1: {
// Only exactly four digits are changed: "0830" becomes "08:30", while "830" or "8:30" stays as it
// is.
if (_v.length()==4 && _v.matches("\\d{4}")) { 
_v = _v.substring((int) (0),(int) (2))+":"+_v.substring((int) (2));};
 break; }
}
;
return _cell(_c,_v);
}
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._header = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btl_quit = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// Server rows carry their answer index, not a rowid, so a click on them opens nothing.
if (mostCurrent._module1._grid_requestselect.length()>0) { 
return "";};
_currentindex = (int) (BA.ObjectToNumber(_value));
Common.StartActivity(processBA,(Object)(edit.getObject()));
return "";
}
public static void  _loaddata() throws Exception{
// The load runs as a resumable sub, so a server query waits for its reply without blocking the UI
// thread.
ResumableSub_LoadData rsub = new ResumableSub_LoadData(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadData extends BA.ResumableSub {
public ResumableSub_LoadData(show parent) {
this.parent = parent;
}
show parent;
dbrequestmanagerb _req = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _names = null;
anywheresoftware.b4a.objects.collections.List _row = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _sql = "";
String _s = "";
int _c = 0;
int _i = 0;
int _k = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Each load starts from an empty list with no row chosen; a server query takes precedence over a
// local table when both are set, and neither set leaves the list empty.
case 0:
_currentindex = (int) (-1);
_rownumber = (int) (0);
mostCurrent._listview1.Clear();
if (mostCurrent._module1._grid_requestselect.length()>0) { 
this.state = 1;
}else if (mostCurrent._module1._grid_databases.length()>0) { 
this.state = 3;
}else {
this.state = -1;
}if (true) break;

case 1:
// server rows: the answer's first entry names the columns, matched to the grid's fields by name
_req = mostCurrent._module1._createrequest(mostCurrent.activityBA,getObject());
// Control returns to the caller here; the sub resumes in state 2 when jobdone delivers the
// finished job as result[0].
Common.WaitFor("jobdone", processBA, this, _req._executequery(mostCurrent._module1._createcommand(mostCurrent.activityBA,mostCurrent._module1._grid_requestselect,new Object[0]),(int) (0),Common.Null));
this.state = 2;
return;

case 2:
this.state = -1;
_j = (httpjob) result[0];
// If the screen was paused before the reply arrived, the job is released and nothing is shown.
if (mostCurrent == null) { 
_j._release();
return;};
if (_j._success==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_j._errormessage),Common.False);
_j._release();
if (true) break;};
_li = _req._gettable(_req._handlejob(_j));
_j._release();
// Entry 0 of the table holds the column names and entries from 1 on hold data rows, so a table of
// size 3 gives two list rows with values 1 and 2.
_names = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List<Object>)(_li.Get((int) (0))));
for (_i = 1; _i <= _li.getSize()-1; _i++) {
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List<Object>)(_li.Get(_i)));
_s = "";
for (_c = 1; _c <= mostCurrent._module1._grid_col_cnt-1; _c++) {
_k = -1;
// The search does not stop at a match, so with duplicate names the last one wins; a field with no
// match is shown as an empty cell.
for (int _n = 0; _n <= _names.getSize()-1; _n++) {
if (BA.ObjectToString(_names.Get(_n)).equalsIgnoreCase(mostCurrent._module1._grid_col_field[_c])) { 
_k = _n;};
 }
_s = _s+_format(_c,_k>-1 ? _row.Get(_k) : null);
 }
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_s),(Object)(_i));
 }
_rownumber = mostCurrent._listview1.getSize();
if (true) break;

case 3:
// local rows: the grid's fields and the rowid edit reads the row by
this.state = -1;
_sql = "SELECT ";
// With fields NAME and HRS and a count of 3, this builds "SELECT NAME,HRS,rowid AS showrowid FROM
// " plus the table name.
for (_c = 1; _c <= mostCurrent._module1._grid_col_cnt-1; _c++) {
_sql = _sql+mostCurrent._module1._grid_col_field[_c]+",";
 }
_sql = _sql+"rowid AS showrowid FROM "+mostCurrent._module1._grid_databases;
// Without an index column the rows come back in whatever order SQLite returns them.
if (mostCurrent._module1._grid_indexby.trim().length()>0) { 
_sql = _sql+" ORDER BY "+mostCurrent._module1._grid_indexby;};
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery(_sql)));
for (_i = 0; _i <= _cur.getRowCount()-1; _i++) {
_cur.setPosition(_i);
_s = "";
for (_c = 1; _c <= mostCurrent._module1._grid_col_cnt-1; _c++) {
// Grid column c is read from cursor column c − 1, because the select lists the fields in grid
// order and puts the rowid last.
_s = _s+_format(_c,_cur.GetString2((int) (_c-1)));
 }
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_s),(Object)(_cur.GetInt("showrowid")));
 }
// The cursor is closed once all rows are in the list.
_cur.Close();
_rownumber = mostCurrent._listview1.getSize();
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
// Process start gives the same empty state that each load sets again.
_currentindex = (int) (-1);
_rownumber = (int) (0);
return "";
}
}
