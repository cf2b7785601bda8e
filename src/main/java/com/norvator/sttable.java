/*
 * Activity that shows the table plan as pages of a pager, one page per section, with each table
 * drawn as a button at its stored place and coloured by its status. The Android lifecycle methods
 * build the BA runtime and wait for the first layout. Only then do they raise activity_create and
 * activity_resume, which set which buttons the user's rights allow and read the plan through
 * _loadplan. Every read and write goes through _dodb, which either sends the commands to the
 * server and waits for the http job, or runs the same statements on the local database through
 * _sqlof and _runlocal. The static fields _lmove, _moved and _lreload carry state between touches,
 * the move-confirm step and returns from the screens started here.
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
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StdActionBar;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sttable extends Activity implements B4AActivity{
	/**
	 * The live instance. The static event handlers reach their views through it, and onPause
	 * clears it unless dontPause is set.
	 */
	public static sttable mostCurrent;
	/**
	 * Reset by every onCreate and set by WaitForLayout, so afterFirstLayout runs once per
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused afterwards. Because of this, a later
	 * onCreate only has to finish the instance kept in previousOne.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout creates it. onResume uses this null to skip the resume message
	 * while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are applied in onCreate before setContentView, because window features have to be
	 * requested before the content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy. The next
     * onCreate finishes the instance it points to if that is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Filled lazily on the first key event, so subExists is asked only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
// _lmove: tables follow the finger (bbouger); _downx/_downy: where the finger went down on a table.
// _lreload: a screen opened from here may have changed the plan, so it is read again on resume.
public static boolean _lmove = false;
public static float _downx = 0f;
public static float _downy = 0f;
public static boolean _lreload = false;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelwait = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwait = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bbougerok = null;
public anywheresoftware.b4a.objects.PanelWrapper _vp = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bdeplacer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bvoir = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btransferone = null;
public anywheresoftware.b4a.objects.StdActionBar.StdViewPager _pager = null;
/**
 * Distinct section numbers in ascending order. The position of a section in this list is its pager
 * page index, both in _showplan and in _pager_pageselected.
 */
public anywheresoftware.b4a.objects.collections.List _sections = null;
/**
 * Android Button objects dragged in move mode, each held once. The list is emptied by
 * _bbouger_click and by a successful OK.
 */
public anywheresoftware.b4a.objects.collections.List _moved = null;
public com.norvator.main _main = null;
public com.norvator.module1 _module1 = null;
public com.norvator.dbutils _dbutils = null;

/**
 * Delegates to main's initializeProcessGlobals by reflection, and any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return sttable.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // The first instance in the process builds processBA, loads its sub table and sets the
            // device scale. Any later instance only finishes the one it replaces.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.sttable");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (sttable).");
			p.finish();
		}
    }
    // Marked paused here and marked unpaused only in afterFirstLayout or in a ResumeMessage.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// The shared activityBA reference stays null until afterFirstLayout stores a weak
		// reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first poll is scheduled 5 ms later, and only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout. It stops as soon as that has happened or no
	 * instance is current.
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
	 * Order matters here: the activity BA is created first, then the globals (which run _globals
	 * and create the view wrappers), then activity_create (which loads the layout into those
	 * wrappers), and finally activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.sttable");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.sttable", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sttable) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs screen code, during which another instance
		// may have become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sttable) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt on API 11 and later, so that items added through addMenuItem during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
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
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick handler exists. A hook
	 * returning true takes over the menu. Otherwise each stored item is added with a listener that
	 * raises its lower-cased event name followed by _click.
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
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // One fixed item id raises activity_actionbarhomeclick and is consumed. Every other id goes to
    // the default handling.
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
	/**
	 * Raises the stored event name plus _click from the UI thread, with the item title as sender,
	 * and always consumes the click.
	 */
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
    /**
     * A hook returning true consumes the key. With an activity_keypress handler, Back on API 18
     * and later is posted to the handler and consumed at once, while other keys are handled
     * synchronously and fall through to the default only when refused.
     */
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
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
		 * A null or True result from activity_keypress consumes the key. A False result for Back
		 * finishes the activity. A False result for any other key returns false.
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
    /**
     * Same pattern as onKeyDown, without the delayed path. Only a False result from activity_keyup
     * lets the key reach the default handling.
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
		// Stored so that later calls to getIntent see the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sttable) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sttable) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so the next onCreate can finish it.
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
        // On the first start activityBA is still null, and afterFirstLayout raises activity_resume
        // itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance. The resume is dropped if that instance was paused or
     * replaced before the handler ran.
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
            BA.LogInfo("** Activity (sttable) Resume **");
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
    /**
     * Raises one activity_permissionresult per permission, with a flag that is true when its grant
     * result equals 0.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The OK button starts hidden because move mode starts off. The plan is read once the rights-gated
 * buttons are set.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("sttable",mostCurrent.activityBA);
mostCurrent._labelwait.setText(BA.ObjectToCharSequence("..."));
mostCurrent._bbougerok.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The screens reached from here follow the rights loaded with the manager's card: slot 12 deplacer,
// 13 voirtable, 15 transone (level 9 has them all).
mostCurrent._bdeplacer.setVisible(_isallowed((int) (12)));
mostCurrent._bvoir.setVisible(_isallowed((int) (13)));
mostCurrent._btransferone.setVisible(_isallowed((int) (15)));
_loadplan();
return "";
}
/**
 * module1._section_dosub is a one-shot request from other screens: it is read and emptied here.
 * For example, on the first start _s is empty and _lreload is false, so nothing is reread after
 * activity_create. After a return from stdeplacer, _lreload is true, so the plan is reread and the
 * flag cleared.
 */
public static String  _activity_resume() throws Exception{
String _s = "";
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
_s = mostCurrent._module1._section_dosub;
mostCurrent._module1._section_dosub = "";
if ((_s).equals("PICKTABLE")) { 
// stvoirtable(new) has set _st_tableno and switched to the table's waiter: its order opens at once.
_lreload = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stmain.getObject()));
 }else if((_s).equals("REFRESHALLTABLE") || _lreload) { 
_lreload = anywheresoftware.b4a.keywords.Common.False;
_loadplan();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Level 9 passes every slot. Any other level needs a nonzero entry in _bouttons_admin. For
 * example, level 5 with a 0 in slot 12 hides bdeplacer.
 */
public static boolean  _isallowed(int _slot) throws Exception{
return mostCurrent._module1._nlevelg==9 || mostCurrent._module1._bouttons_admin[_slot]!=0;
}
/**
 * Reads the plan (server command stgetall, or the same query on the local database) and shows it.
 * An empty local plan first gets module1's default plan.
 */
public static void  _loadplan() throws Exception{
// Runs state 0 right away. The sub then pauses at its WaitFor until _dodb completes.
ResumableSub_LoadPlan rsub = new ResumableSub_LoadPlan(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows the wait panel and sends stgetall as a query through _dodb. State 1 hides the
 * panel and receives the row list, or null on failure, in result[0].
 */
public static class ResumableSub_LoadPlan extends BA.ResumableSub {
public ResumableSub_LoadPlan(sttable parent) {
this.parent = parent;
}
sttable parent;
anywheresoftware.b4a.objects.collections.List _cmds = null;
anywheresoftware.b4a.objects.collections.List _li = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._panelwait.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cmds = new anywheresoftware.b4a.objects.collections.List();
_cmds.Initialize();
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stgetall",new Object[0])));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _dodb(_cmds,anywheresoftware.b4a.keywords.Common.True));
return;

case 1:
this.state = -1;
mostCurrent._panelwait.setVisible(anywheresoftware.b4a.keywords.Common.False);
// null: the request failed and _dodb has told the user.
if (result[0]==null) { 
return;};
_li = (anywheresoftware.b4a.objects.collections.List) result[0];
// On the server, an empty list goes straight to _showplan, which then builds a single page for
// section 1.
if (_li.getSize()==0 && mostCurrent._module1._stlocale) { 
// _createmastertable only queues its inserts; the batch runs here and plan_NonQueryComplete reads
// the plan again.
mostCurrent._module1._createmastertable(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._sql1.ExecNonQueryBatch(processBA,"plan");
return;
 };
_showplan(_li);
return;
            }
        }
    }
}
/**
 * Both bodies are empty. The values of complete and jobdone events reach the waiting resumable
 * subs through their result array.
 */
public static void  _complete(Object _result) throws Exception{
}
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * On success the freshly created local plan is read again through _loadplan. On failure nothing is
 * shown and no retry is made.
 */
public static String  _plan_nonquerycomplete(boolean _success) throws Exception{
if (_success) { 
_loadplan();};
return "";
}
/**
 * One pager page per section (column 10), in section order. Each table (stgetall columns: 0 num,
 * 1 x, 2 y, 3 w, 4 h, 5 type, 6 empl, 7 status, 8 barre, 9 station, 10 section, 11 clients,
 * 12 heure) is a button at its place, red when open (status above 1), green when free; its row
 * is its tag.
 */
public static String  _showplan(anywheresoftware.b4a.objects.collections.List _li) throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _i = 0;
int _sec = 0;
mostCurrent._sections.Initialize();
// First pass: collects each distinct section from column 10. For example, rows in sections 3, 1, 3
// give [1, 3] after the sort.
for (_i = 0; _i <= (int) (_li.getSize()-1); _i++) {
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_sec = (int) (_num(_row.Get((int) (10))));
if (mostCurrent._sections.IndexOf((Object)(_sec))==-1) { 
mostCurrent._sections.Add((Object)(_sec));};
 }
// An empty plan still gets one page, for section 1, so the pager and _pager_pageselected(0) have
// something to work on.
if (mostCurrent._sections.getSize()==0) { 
mostCurrent._sections.Add((Object)(1));};
mostCurrent._sections.Sort(anywheresoftware.b4a.keywords.Common.True);
// The previous pager is removed and a new one built, so every reload replaces the whole plan.
mostCurrent._vp.RemoveAllViews();
mostCurrent._pager = new anywheresoftware.b4a.objects.StdActionBar.StdViewPager();
mostCurrent._pager.Initialize(mostCurrent.activityBA,"pager",mostCurrent._sections.getSize(),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
mostCurrent._vp.AddView((android.view.View)(mostCurrent._pager.AsView().getObject()),(int) (0),(int) (0),mostCurrent._vp.getWidth(),mostCurrent._vp.getHeight());
for (_i = 0; _i <= (int) (_li.getSize()-1); _i++) {
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"table");
_b.setTag((Object)(_row.getObject()));
// An open table shows its number, a line break and column 12. For example, status 2, num 7 and
// heure 12:30 give two lines. A free table shows only its number.
if (_num(_row.Get((int) (7)))>1) { 
_b.setText(BA.ObjectToCharSequence(BA.NumberToString(_num(_row.Get((int) (0))))+anywheresoftware.b4a.keywords.Common.CRLF+_str(_row.Get((int) (12)))));
_b.setColor(mostCurrent._module1._col_red);
 }else {
_b.setText(BA.ObjectToCharSequence(BA.NumberToString(_num(_row.Get((int) (0))))));
_b.setColor(mostCurrent._module1._col_green);
 };
// The page is the index of the row's section in _sections (a table in section 3 goes on Panels[1]
// in the example above). Columns 1 to 4 are used as left, top, width and height, the same values
// that the move-confirm step stores from getLeft and getTop.
mostCurrent._pager.Panels[mostCurrent._sections.IndexOf((Object)((int) (_num(_row.Get((int) (10))))))].AddView((android.view.View)(_b.getObject()),(int) (_num(_row.Get((int) (1)))),(int) (_num(_row.Get((int) (2)))),(int) (_num(_row.Get((int) (3)))),(int) (_num(_row.Get((int) (4)))));
 }
// Puts the first section in order into module1 and on the label.
_pager_pageselected((int) (0));
return "";
}
/**
 * The position indexes _sections. The section number and its description are left in module1 for
 * the screens opened from here.
 */
public static String  _pager_pageselected(int _position) throws Exception{
mostCurrent._module1._st_section = (int) (BA.ObjectToNumber(mostCurrent._sections.Get(_position)));
mostCurrent._module1._st_sectiondesc = _sectiondesc(mostCurrent._module1._st_section);
mostCurrent._labelsection.setText(BA.ObjectToCharSequence(mostCurrent._module1._st_sectiondesc));
return "";
}
/**
 * Falls back to "Section n" when no row exists or the description is blank. For example, section 4
 * with no row gives "Section 4".
 */
public static String  _sectiondesc(int _sec) throws Exception{
SQL.CursorWrapper _c = null;
String _d = "";
_c = new SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT Description FROM sections WHERE num=?",new String[]{BA.NumberToString(_sec)})));
_d = "Section "+BA.NumberToString(_sec);
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
if (_str(_c.GetString("Description")).length()>0) { 
_d = _str(_c.GetString("Description"));};
 };
_c.Close();
return _d;
}
/**
 * Every cell is read through its string form, so null or text values are handled by module1's
 * _verifynullnum. _str does the same with _verifynull2 and trims the result.
 */
public static double  _num(Object _o) throws Exception{
return mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_o));
}
public static String  _str(Object _o) throws Exception{
return mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_o)).trim();
}
/**
 * Opens the table's order in stmain. A table kept at the bar of another station is refused, as in
 * stvoirtable (type 4, a pool table, is not). An open table is served as its waiter: the current
 * employee is kept in _regmodeoldempl, and stmain switches back when it closes.
 */
public static String  _table_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.collections.List _row = null;
String _empl = "";
if (_lmove) { 
return "";};
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_b.getTag()));
// For example, a table with barre 1 at station 2, seen from station 1 with type 1, is refused with
// a message naming station 2.
if (_num(_row.Get((int) (8)))!=0 && (int) (_num(_row.Get((int) (9))))!=mostCurrent._module1._station && (int) (_num(_row.Get((int) (5))))!=4) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1922))+" "+mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1541))+" "+_str(_row.Get((int) (9)))),BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580))),processBA);
return "";
 };
_empl = BA.NumberToString(_num(_row.Get((int) (6))));
// The waiter is switched only for an open table whose waiter is set and is not the current
// employee.
if (_num(_row.Get((int) (7)))>1 && _num(_empl)!=mostCurrent._module1._xemplno && _num(_empl)!=0) { 
mostCurrent._module1._regmodeoldempl = BA.NumberToString(mostCurrent._module1._xemplno);
mostCurrent._module1._findemploye(mostCurrent.activityBA,_empl,_empl);
 };
// Sets _lreload so the plan is reread when stmain returns here.
mostCurrent._module1._st_tableno = (int) (_num(_row.Get((int) (0))));
mostCurrent._module1._st_section = (int) (_num(_row.Get((int) (10))));
_lreload = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stmain.getObject()));
return "";
}
/**
 * In move mode a table follows the finger; the tables moved are kept for bbougerok. Outside it
 * the touch goes on to the click.
 */
public static boolean  _table_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
if (_lmove==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// 0 down, 1 up, 2 move (Activity.ACTION_DOWN, ACTION_UP, ACTION_MOVE)
switch (_action) {
case 0: 
_downx = _x;
_downy = _y;
// keeps the pager from taking a sideways drag for a page swipe
_b.getObject().getParent().requestDisallowInterceptTouchEvent(anywheresoftware.b4a.keywords.Common.True);
 break;
case 2: 
// x and y are relative to the button. Moving it by the difference from the down point keeps the
// grabbed point under the finger. For example, down at (10, 10) and a move event at (25, 12) shift
// left by 15 and top by 2, after which the point reads (10, 10) again.
_b.setLeft((int) (_b.getLeft()+_x-_downx));
_b.setTop((int) (_b.getTop()+_y-_downy));
 break;
// Only the lift records the button, once, whatever number of drags it has had.
case 1: 
if (mostCurrent._moved.IndexOf(_b.getObject())==-1) { 
mostCurrent._moved.Add((Object)(_b.getObject()));};
 break;
}
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Toggles move mode and shows OK only while the mode is on. _moved is emptied in every case.
 */
public static String  _bbouger_click() throws Exception{
_lmove = anywheresoftware.b4a.keywords.Common.Not(_lmove);
mostCurrent._bbougerok.setVisible(_lmove);
// Leaving move mode without OK puts the tables back where they are stored.
if (_lmove==anywheresoftware.b4a.keywords.Common.False && mostCurrent._moved.getSize()>0) { 
_loadplan();};
mostCurrent._moved.Initialize();
return "";
}
public static void  _bbougerok_click() throws Exception{
ResumableSub_bbougerok_Click rsub = new ResumableSub_bbougerok_Click(null);
rsub.resume(processBA, null);
}
/**
 * Stores the new place of each moved table (stplantablexy: x, y, num) and leaves move mode.
 */
public static class ResumableSub_bbougerok_Click extends BA.ResumableSub {
public ResumableSub_bbougerok_Click(sttable parent) {
this.parent = parent;
}
sttable parent;
anywheresoftware.b4a.objects.collections.List _cmds = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.collections.List _row = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cmds = new anywheresoftware.b4a.objects.collections.List();
_cmds.Initialize();
for (_i = 0; _i <= (int) (mostCurrent._moved.getSize()-1); _i++) {
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._moved.Get(_i)));
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_b.getTag()));
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stplantablexy",new Object[]{(Object)(_b.getLeft()),(Object)(_b.getTop()),(Object)(_str(_row.Get((int) (0))))})));
 }
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _dodb(_cmds,anywheresoftware.b4a.keywords.Common.False));
return;

case 1:
this.state = -1;
// On success, _moved is emptied first, so the _bbouger_click that follows leaves move mode without
// reloading. On failure, move mode and the list stay, so OK can be pressed again.
if ((Boolean) result[0]) { 
mostCurrent._moved.Initialize();
_bbouger_click();
 };
return;
            }
        }
    }
}
public static String  _bquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Each screen started from here sets _lreload first, so _activity_resume rereads the plan on
 * return.
 */
public static String  _bdeplacer_click() throws Exception{
_lreload = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stdeplacer.getObject()));
return "";
}
public static String  _bvoir_click() throws Exception{
_lreload = anywheresoftware.b4a.keywords.Common.True;
// stvoirtablenew pages six tables at a time, for large screens; stvoirtable three.
if (LayoutBuilder.getScreenSize()>=9) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stvoirtablenew.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stvoirtable.getObject()));
 };
return "";
}
public static String  _btransferone_click() throws Exception{
_lreload = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(sttransferone.getObject()));
return "";
}
public static String  _labelsection_click() throws Exception{
// Waiters are given their sections from the section title.
_lreload = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stasssection.getObject()));
return "";
}
/**
 * Runs the commands (one query when _lquery) on the table-service server, or on the local
 * database when _stlocale is set, using the same statements (_sqlof). Completes with the rows
 * (header removed) of a query, True after a batch; null or False when it failed, after telling.
 */
public static Common.ResumableSubWrapper  _dodb(anywheresoftware.b4a.objects.collections.List _cmds,boolean _lquery) throws Exception{
ResumableSub_DoDb rsub = new ResumableSub_DoDb(null,_cmds,_lquery);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DoDb extends BA.ResumableSub {
public ResumableSub_DoDb(sttable parent,anywheresoftware.b4a.objects.collections.List _cmds,boolean _lquery) {
this.parent = parent;
this._cmds = _cmds;
this._lquery = _lquery;
}
sttable parent;
anywheresoftware.b4a.objects.collections.List _cmds;
boolean _lquery;
dbrequestmanagerb _req = null;
httpjob _j = null;
Object _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// In local mode there is no http job: the result of _runlocal is returned directly from state 0.
if (mostCurrent._module1._stlocale) { 
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_runlocal(_cmds,_lquery));
return;
 };
_req = mostCurrent._module1._createrequestst(mostCurrent.activityBA,sttable.getObject());
if (_lquery) { 
// A query sends only the first command of the list.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery((main._dbcommand)(_cmds.Get((int) (0))),(int) (0),(Object)("STTABLE"))));
 }else {
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executebatch(_cmds,(Object)("STTABLE"))));
 };
return;

case 1:
this.state = -1;
_j = (httpjob) result[0];
// The default is null for a query and False for a batch. Only a successful job replaces it.
_res = _lquery ? null : (Object)(anywheresoftware.b4a.keywords.Common.False);
if (_j._success) { 
if (_lquery) { 
_res = _req._gettable(_req._handlejob(_j));
// row 0 holds the column names
((anywheresoftware.b4a.objects.collections.List) _res).RemoveAt((int) (0));
 }else {
_res = (Object)(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Err-STTABLE"),BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580))),processBA);
 };
// The job is released on both paths, after its result has been read.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_res);
return;
            }
        }
    }
}
/**
 * A query converts the first command's parameters to strings and returns the rows as a list of
 * lists, using the local text from _sqlof. A batch runs every command in one transaction.
 */
public static Object  _runlocal(anywheresoftware.b4a.objects.collections.List _cmds,boolean _lquery) throws Exception{
main._dbcommand _cmd = null;
String[] _args = null;
int _i = 0;
if (_lquery) { 
_cmd = (main._dbcommand)(_cmds.Get((int) (0)));
_args = new String[_cmd.Parameters.length];
for (_i = 0; _i <= (int) (_args.length-1); _i++) {
_args[_i] = BA.ObjectToString(_cmd.Parameters[_i]);
 }
return (Object)(mostCurrent._dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,_sqlof(_cmd.Name),_args));
 };
mostCurrent._main._sql1.BeginTransaction();
try {
for (_i = 0; _i <= (int) (_cmds.getSize()-1); _i++) {
_cmd = (main._dbcommand)(_cmds.Get(_i));
mostCurrent._main._sql1.ExecNonQuery2(_sqlof(_cmd.Name),anywheresoftware.b4a.keywords.Common.ArrayToList(_cmd.Parameters));
 }
mostCurrent._main._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._main._sql1.EndTransaction();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(e.getMessage()),BA.ObjectToCharSequence("Err-STTABLE"),processBA);
return (Object)(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._main._sql1.EndTransaction();
return (Object)(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * The local text of each server command this screen sends (stgetall as the server runs it).
 */
public static String  _sqlof(String _name) throws Exception{
switch (BA.switchObjectToInt(_name,"stgetall","stplantablexy")) {
case 0: 
return "SELECT stplantable.num,x,y,w,h,type,empl,stplantable.status,barre,station,[section],clients,stplantable.heure,stcustname.Description,type,ifnull(X10.heure,'') AS x10heure,ifnull(X10.status,0) AS x10status,stplantable.pro AS x10pro FROM stplantable LEFT JOIN stcustname ON stcustname.num=stplantable.num LEFT JOIN X10 ON X10.NUM=stplantable.num ORDER BY CAST(stplantable.num AS INTEGER)";
case 1: 
// The parameters arrive in the order built by the move-confirm step: x, y, then num.
return "UPDATE stplantable SET x=?,y=? WHERE num=?";
}
return "";
}
/**
 * Raised by afterFirstLayout before activity_create. It resets both flags and gives fresh view
 * wrappers for LoadLayout to fill. _moved is initialized here because the touch and bbouger
 * handlers use it before anything else does.
 */
public static String  _globals() throws Exception{
_lmove = anywheresoftware.b4a.keywords.Common.False;
_lreload = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelwait = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelwait = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bbougerok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelsection = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bdeplacer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bvoir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btransferone = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pager = new anywheresoftware.b4a.objects.StdActionBar.StdViewPager();
mostCurrent._sections = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._moved = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._moved.Initialize();
return "";
}
/**
 * No process-wide state of its own. The static flags are reset in _globals instead.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
