/*
 * Edits one row of a database table whose name, columns, headings and column types come from
 * module1's grid_* arrays, showing up to thirty text fields, picker buttons and checkboxes indexed
 * by column number. The lifecycle code creates a process-wide BA once, then waits for the first
 * layout pass. After that it raises globals, activity_create and activity_resume by event name,
 * and those events run the static _activity_create, _activity_resume and click subs further down.
 * activity_create fills code/description lookup lists from four tables. activity_resume adds one
 * row of views per column and loads the record whose rowid is show._currentindex. Lookup columns
 * display a description while the widget tag holds the stored code, and _updateentry writes tags,
 * O/N flags or text back.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class edit extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static sub below reaches its views through it, so they always
	 * act on whichever instance is current.
	 */
	public static edit mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero layout width. onCreate resets it, so a
	 * recreated activity waits for its own first layout.
	 */
	static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process is raised. afterFirstLayout passes
     * it as the FirstTime argument and then clears it, and it also gates the SHELL event.
     */
    static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances. It is built by the first onCreate in the process and reused
	 * afterwards, so a non-null value tells onCreate that an earlier instance may still be alive.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and differs from the new one; onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
public static Class<?> getObject() {
		return edit.class;
	}
    /**
     * Cached subExists results for activity_keypress and activity_keyup. Null means not yet looked
     * up, so each lookup runs once per instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds the process BA, registers this class's subs and
		// records the display density for scaling. Later creations skip that and instead finish
		// any earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.edit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit).");
				p.finish();
			}
		}
        // The process is marked paused here and unpaused only at the end of afterFirstLayout,
        // after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, so the title and
		// fullscreen settings have to come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the weak link to the previous activity BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity, and it is posted here with a 5 ms delay only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a non-zero width. It then copies
	 * the measured width and height into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If onPause has cleared mostCurrent before the first layout, polling stops and this
			// runnable does not complete creation.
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
	 * Finishes creation once sizes are known. It builds the activity-level BA over the layout,
	 * publishes it weakly to the shared process BA and resets ViewWrapper.lastId. It then runs
	 * process globals, globals, activity_create and activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited, and only the current one
        // completes creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.edit");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode. SHELL is raised once per process (while isFirst is true), then
        // CREATE with this activity's objects, and then _activity is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.edit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before _globals, which replaces every view wrapper before
        // activity_create initializes them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (edit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because raising activity_create may have changed mostCurrent, and only the
		// current instance should be resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection. Any
        // failure is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are collected lazily here and become real menu entries only in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when activity_actionbarhomeclick
	 * exists, then gives a hook the chance to take over the menu. Otherwise each collected item is
	 * added with its icon, optional action-bar placement (API 11+) and a listener that raises its
	 * lower-cased event name plus _click.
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
		// With no collected items, false is returned and no menu is shown.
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
    // This item id is treated as the action-bar home item: it raises activity_actionbarhomeclick
    // and consumes the selection. Any other item goes to the default handling.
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
    /**
     * The event is raised only when a handler sub exists; otherwise dispatch is skipped.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click, with the item title as sender. It always reports
	 * the click as consumed.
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
     * A hook may consume the key first. When activity_keypress exists, Back on API 18+ is handled
     * on a later handler turn and other keys are handled directly. Because _activity_keypress
     * returns True, runDirectly consumes every key it sees, so Back never reaches the default
     * handling that closes the activity. The user leaves through _btnquit_click or
     * _btnupdate_click instead.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or True from the handler means the key is consumed. An explicit False finishes the
		 * activity on Back and hands any other key back to the system.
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
	/**
	 * Uses the same consumption rule as runDirectly, without the special case for Back.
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
	 * Stores the new intent so that later getIntent calls return it rather than the launching
	 * intent.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has built _activity, or for an instance that is no
     * longer current. Otherwise it dismisses open message boxes and raises activity_pause with
     * UserClosed set to isFinishing. Unless dontPause is set, it also marks the process paused and
     * clears mostCurrent.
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
            BA.LogInfo("** Activity (edit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (edit) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered here so that a later onCreate can
        // finish it.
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
    /**
     * mostCurrent is set before the resume message is posted, so the static subs already see this
     * instance.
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
     * Raises activity_resume on a later handler turn, but only if the activity it was posted for
     * is still current when it runs. This is checked both before and after the process is
     * unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            edit mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (edit) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Result routing is left to the process BA. The hook then receives the request and result
      * codes, but not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    
	/**
	 * Raises the globals event, which runs _globals and gives every view field and list a fresh,
	 * uninitialized object.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with the granted flag true when the
 * result equals PackageManager.PERMISSION_GRANTED (0). The two arrays are read in parallel, so
 * they must have the same length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

/**
 * Finds the class named main in the app package by name and runs its initializeProcessGlobals. Any
 * failure, including a missing class, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit8 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit9 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit10 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit11 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit12 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit13 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit14 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit15 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit16 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit17 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit18 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit19 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit20 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit21 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit22 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit23 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit24 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit25 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit26 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit27 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit28 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit29 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edit30 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but15 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but16 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but17 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but18 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but19 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but22 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but23 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but24 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but25 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but26 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but27 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but28 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but29 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but30 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk9 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk10 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk11 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk12 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk13 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk14 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk15 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk16 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk17 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk18 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk19 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk20 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk21 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk22 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk23 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk24 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk25 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk26 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk27 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk28 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk29 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk30 = null;
/**
 * The only value compared anywhere is "Add", which makes _showentry insert a new row instead of
 * loading one; _btnadd_click sets "Edit". The field is static, so it persists across instances
 * until _process_globals resets it.
 */
public static String _mode = "";
/**
 * Index-aligned with grid column numbers: slot i holds the widget for column i. Slot 0 repeats the
 * first widget, so column 1 maps to index 1 and column 30 to index 30.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _abut = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _achk = null;
public anywheresoftware.b4a.objects.EditTextWrapper[] _aedit = null;
/**
 * Y position for the next row of views in the scroll panel. activity_create sets it to 10 and
 * _setedit advances it by 60 per row.
 */
public static int _xtop = 0;
public anywheresoftware.b4a.objects.collections.List _listportion = null;
public anywheresoftware.b4a.objects.collections.List _listcondimentsdesc = null;
public anywheresoftware.b4a.objects.collections.List _listcondimentsindex = null;
public anywheresoftware.b4a.objects.collections.List _listgroupcondimentsdesc = null;
public anywheresoftware.b4a.objects.collections.List _listgroupcondimentsindex = null;
public anywheresoftware.b4a.objects.collections.List _listproindex = null;
public anywheresoftware.b4a.objects.collections.List _listprodesc = null;
public anywheresoftware.b4a.objects.collections.List _listbtlindex = null;
public anywheresoftware.b4a.objects.collections.List _listbtldesc = null;
public anywheresoftware.b4a.objects.collections.List _listtax = null;
public anywheresoftware.b4a.objects.collections.List _listfonction = null;
public anywheresoftware.b4a.objects.collections.List _listouinon = null;
/**
 * When true after a row is loaded, _showentry writes the row back at once and clears the flag.
 * _globals resets it, and _showentry resets it before each load.
 */
public static boolean _ldoupdate = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquit = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btl_edit = null;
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
public com.norvator.show _show = null;
public com.norvator.stasssection _stasssection = null;
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;
/**
 * Initializes every code-created view wrapper with its event prefix; clicks on butN reach
 * _butN_click. It then builds the index arrays, fills the fixed choice lists, loads four
 * code/description lookups from main._sql1, styles every button and loads the Edit layout. No
 * field rows are added here; _activity_resume adds them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
mostCurrent._edit1.Initialize(mostCurrent.activityBA,"Edit1");
mostCurrent._edit2.Initialize(mostCurrent.activityBA,"Edit2");
mostCurrent._edit3.Initialize(mostCurrent.activityBA,"Edit3");
mostCurrent._edit4.Initialize(mostCurrent.activityBA,"Edit4");
mostCurrent._edit5.Initialize(mostCurrent.activityBA,"Edit5");
mostCurrent._edit6.Initialize(mostCurrent.activityBA,"Edit6");
mostCurrent._edit7.Initialize(mostCurrent.activityBA,"Edit7");
mostCurrent._edit8.Initialize(mostCurrent.activityBA,"Edit8");
mostCurrent._edit9.Initialize(mostCurrent.activityBA,"Edit9");
mostCurrent._edit10.Initialize(mostCurrent.activityBA,"Edit10");
mostCurrent._edit11.Initialize(mostCurrent.activityBA,"Edit11");
mostCurrent._edit12.Initialize(mostCurrent.activityBA,"Edit12");
mostCurrent._edit13.Initialize(mostCurrent.activityBA,"Edit13");
mostCurrent._edit14.Initialize(mostCurrent.activityBA,"Edit14");
mostCurrent._edit15.Initialize(mostCurrent.activityBA,"Edit15");
mostCurrent._edit16.Initialize(mostCurrent.activityBA,"Edit16");
mostCurrent._edit17.Initialize(mostCurrent.activityBA,"Edit17");
mostCurrent._edit18.Initialize(mostCurrent.activityBA,"Edit18");
mostCurrent._edit19.Initialize(mostCurrent.activityBA,"Edit19");
mostCurrent._edit20.Initialize(mostCurrent.activityBA,"Edit20");
mostCurrent._edit21.Initialize(mostCurrent.activityBA,"Edit21");
mostCurrent._edit22.Initialize(mostCurrent.activityBA,"Edit22");
mostCurrent._edit23.Initialize(mostCurrent.activityBA,"Edit23");
mostCurrent._edit24.Initialize(mostCurrent.activityBA,"Edit24");
mostCurrent._edit25.Initialize(mostCurrent.activityBA,"Edit25");
mostCurrent._edit26.Initialize(mostCurrent.activityBA,"Edit26");
mostCurrent._edit27.Initialize(mostCurrent.activityBA,"Edit27");
mostCurrent._edit28.Initialize(mostCurrent.activityBA,"Edit28");
mostCurrent._edit29.Initialize(mostCurrent.activityBA,"Edit29");
mostCurrent._edit30.Initialize(mostCurrent.activityBA,"Edit30");
// There are thirty-one entries: index 0 and index 1 both hold _edit1, so _aedit[n] is EditN for n
// from 1 to 30.
mostCurrent._aedit = new anywheresoftware.b4a.objects.EditTextWrapper[]{mostCurrent._edit1,mostCurrent._edit1,mostCurrent._edit2,mostCurrent._edit3,mostCurrent._edit4,mostCurrent._edit5,mostCurrent._edit6,mostCurrent._edit7,mostCurrent._edit8,mostCurrent._edit9,mostCurrent._edit10,mostCurrent._edit11,mostCurrent._edit12,mostCurrent._edit13,mostCurrent._edit14,mostCurrent._edit15,mostCurrent._edit16,mostCurrent._edit17,mostCurrent._edit18,mostCurrent._edit19,mostCurrent._edit20,mostCurrent._edit21,mostCurrent._edit22,mostCurrent._edit23,mostCurrent._edit24,mostCurrent._edit25,mostCurrent._edit26,mostCurrent._edit27,mostCurrent._edit28,mostCurrent._edit29,mostCurrent._edit30};
mostCurrent._but1.Initialize(mostCurrent.activityBA,"but1");
mostCurrent._but2.Initialize(mostCurrent.activityBA,"but2");
mostCurrent._but3.Initialize(mostCurrent.activityBA,"but3");
mostCurrent._but4.Initialize(mostCurrent.activityBA,"but4");
mostCurrent._but5.Initialize(mostCurrent.activityBA,"but5");
mostCurrent._but6.Initialize(mostCurrent.activityBA,"but6");
mostCurrent._but7.Initialize(mostCurrent.activityBA,"but7");
mostCurrent._but8.Initialize(mostCurrent.activityBA,"but8");
mostCurrent._but9.Initialize(mostCurrent.activityBA,"but9");
mostCurrent._but10.Initialize(mostCurrent.activityBA,"but10");
mostCurrent._but11.Initialize(mostCurrent.activityBA,"but11");
mostCurrent._but12.Initialize(mostCurrent.activityBA,"but12");
mostCurrent._but13.Initialize(mostCurrent.activityBA,"but13");
mostCurrent._but14.Initialize(mostCurrent.activityBA,"but14");
mostCurrent._but15.Initialize(mostCurrent.activityBA,"but15");
mostCurrent._but16.Initialize(mostCurrent.activityBA,"but16");
mostCurrent._but17.Initialize(mostCurrent.activityBA,"but17");
mostCurrent._but18.Initialize(mostCurrent.activityBA,"but18");
mostCurrent._but19.Initialize(mostCurrent.activityBA,"but19");
mostCurrent._but20.Initialize(mostCurrent.activityBA,"but20");
mostCurrent._but21.Initialize(mostCurrent.activityBA,"but21");
mostCurrent._but22.Initialize(mostCurrent.activityBA,"but22");
mostCurrent._but23.Initialize(mostCurrent.activityBA,"but23");
mostCurrent._but24.Initialize(mostCurrent.activityBA,"but24");
mostCurrent._but25.Initialize(mostCurrent.activityBA,"but25");
mostCurrent._but26.Initialize(mostCurrent.activityBA,"but26");
mostCurrent._but27.Initialize(mostCurrent.activityBA,"but27");
mostCurrent._but28.Initialize(mostCurrent.activityBA,"but28");
mostCurrent._but29.Initialize(mostCurrent.activityBA,"but29");
mostCurrent._but30.Initialize(mostCurrent.activityBA,"but30");
mostCurrent._abut = new anywheresoftware.b4a.objects.ButtonWrapper[]{mostCurrent._but1,mostCurrent._but1,mostCurrent._but2,mostCurrent._but3,mostCurrent._but4,mostCurrent._but5,mostCurrent._but6,mostCurrent._but7,mostCurrent._but8,mostCurrent._but9,mostCurrent._but10,mostCurrent._but11,mostCurrent._but12,mostCurrent._but13,mostCurrent._but14,mostCurrent._but15,mostCurrent._but16,mostCurrent._but17,mostCurrent._but18,mostCurrent._but19,mostCurrent._but20,mostCurrent._but21,mostCurrent._but22,mostCurrent._but23,mostCurrent._but24,mostCurrent._but25,mostCurrent._but26,mostCurrent._but27,mostCurrent._but28,mostCurrent._but29,mostCurrent._but30};
mostCurrent._chk1.Initialize(mostCurrent.activityBA,"chk1");
mostCurrent._chk2.Initialize(mostCurrent.activityBA,"chk2");
mostCurrent._chk3.Initialize(mostCurrent.activityBA,"chk3");
mostCurrent._chk4.Initialize(mostCurrent.activityBA,"chk4");
mostCurrent._chk5.Initialize(mostCurrent.activityBA,"chk5");
mostCurrent._chk6.Initialize(mostCurrent.activityBA,"chk6");
mostCurrent._chk7.Initialize(mostCurrent.activityBA,"chk7");
mostCurrent._chk8.Initialize(mostCurrent.activityBA,"chk8");
mostCurrent._chk9.Initialize(mostCurrent.activityBA,"chk9");
mostCurrent._chk10.Initialize(mostCurrent.activityBA,"chk10");
mostCurrent._chk11.Initialize(mostCurrent.activityBA,"chk11");
mostCurrent._chk12.Initialize(mostCurrent.activityBA,"chk12");
mostCurrent._chk13.Initialize(mostCurrent.activityBA,"chk13");
mostCurrent._chk14.Initialize(mostCurrent.activityBA,"chk14");
mostCurrent._chk15.Initialize(mostCurrent.activityBA,"chk15");
mostCurrent._chk16.Initialize(mostCurrent.activityBA,"chk16");
mostCurrent._chk17.Initialize(mostCurrent.activityBA,"chk17");
mostCurrent._chk18.Initialize(mostCurrent.activityBA,"chk18");
mostCurrent._chk19.Initialize(mostCurrent.activityBA,"chk19");
mostCurrent._chk20.Initialize(mostCurrent.activityBA,"chk20");
mostCurrent._chk21.Initialize(mostCurrent.activityBA,"chk21");
mostCurrent._chk22.Initialize(mostCurrent.activityBA,"chk22");
mostCurrent._chk23.Initialize(mostCurrent.activityBA,"chk23");
mostCurrent._chk24.Initialize(mostCurrent.activityBA,"chk24");
mostCurrent._chk25.Initialize(mostCurrent.activityBA,"chk25");
mostCurrent._chk26.Initialize(mostCurrent.activityBA,"chk26");
mostCurrent._chk27.Initialize(mostCurrent.activityBA,"chk27");
mostCurrent._chk28.Initialize(mostCurrent.activityBA,"chk28");
mostCurrent._chk29.Initialize(mostCurrent.activityBA,"chk29");
mostCurrent._chk30.Initialize(mostCurrent.activityBA,"chk30");
mostCurrent._achk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chk1,mostCurrent._chk1,mostCurrent._chk2,mostCurrent._chk3,mostCurrent._chk4,mostCurrent._chk5,mostCurrent._chk6,mostCurrent._chk7,mostCurrent._chk8,mostCurrent._chk9,mostCurrent._chk10,mostCurrent._chk11,mostCurrent._chk12,mostCurrent._chk13,mostCurrent._chk14,mostCurrent._chk15,mostCurrent._chk16,mostCurrent._chk17,mostCurrent._chk18,mostCurrent._chk19,mostCurrent._chk20,mostCurrent._chk21,mostCurrent._chk22,mostCurrent._chk23,mostCurrent._chk24,mostCurrent._chk25,mostCurrent._chk26,mostCurrent._chk27,mostCurrent._chk28,mostCurrent._chk29,mostCurrent._chk30};
mostCurrent._listcondimentsdesc.Initialize();
mostCurrent._listcondimentsindex.Initialize();
mostCurrent._listfonction.Initialize();
// Tax codes offered by the TAX picker. The leading blank entry lets the user set the field to a
// single space.
mostCurrent._listtax.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{" ","1","2","3","4"}));
// Each entry starts with a code of at most five characters, and _inputportion keeps only the first
// five characters, trimmed. For example, "01    Inverser prix" gives "01" and "CER   Achat de
// certificat" gives "CER".
mostCurrent._listfonction.Add((Object)(" "));
mostCurrent._listfonction.Add((Object)("01    Inverser prix"));
mostCurrent._listfonction.Add((Object)("02    Random weight"));
mostCurrent._listfonction.Add((Object)("99    Balance      "));
mostCurrent._listfonction.Add((Object)("HH    Happy hour   "));
mostCurrent._listfonction.Add((Object)("AB    Abonnement   "));
mostCurrent._listfonction.Add((Object)("CER   Achat de certificat"));
mostCurrent._listfonction.Add((Object)("RDP   Gestion repas"));
mostCurrent._listfonction.Add((Object)("SCG   Style/Couleur/Grandeur"));
mostCurrent._listfonction.Add((Object)("T     Table de prix"));
mostCurrent._listfonction.Add((Object)("D     Consigne     "));
mostCurrent._listfonction.Add((Object)("BH    Banques d'heures"));
mostCurrent._listfonction.Add((Object)("DU    Dur\u00e9e en minutes"));
mostCurrent._listfonction.Add((Object)("COUP  Coupons "));
mostCurrent._listcondimentsdesc.Add((Object)(" "));
mostCurrent._listcondimentsindex.Add((Object)(" "));
// Condiment rows are read in [DESC] order. PRO goes to the index list and DESC to the description
// list at the same position, after the blank slot 0.
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM condiments order by  [DESC]"))));
// The guard skips the loop for an empty result; otherwise i runs from 0 to rowCount-1. The three
// lookups below follow the same pattern.
if (_cur.getRowCount()>0) { 
{
final int step45 = 1;
final int limit45 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45))  ) {
_cur.setPosition(_i);
mostCurrent._listcondimentsindex.Add((Object)(_cur.GetString("PRO")));
mostCurrent._listcondimentsdesc.Add((Object)(_cur.GetString("DESC")));
 }
};
 };
_cur.Close();
mostCurrent._listgroupcondimentsdesc.Initialize();
mostCurrent._listgroupcondimentsindex.Initialize();
mostCurrent._listgroupcondimentsdesc.Add((Object)(" "));
mostCurrent._listgroupcondimentsindex.Add((Object)(" "));
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM groupecondiments order by  [description]"))));
if (_cur.getRowCount()>0) { 
{
final int step58 = 1;
final int limit58 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58) ;_i = ((int)(0 + _i + step58))  ) {
_cur.setPosition(_i);
mostCurrent._listgroupcondimentsindex.Add((Object)(_cur.GetString("num")));
mostCurrent._listgroupcondimentsdesc.Add((Object)(_cur.GetString("description")));
 }
};
 };
_cur.Close();
mostCurrent._listprodesc.Initialize();
mostCurrent._listproindex.Initialize();
mostCurrent._listprodesc.Add((Object)(" "));
mostCurrent._listproindex.Add((Object)(" "));
// Product codes are trimmed here, and _setthetext compares them with the trimmed stored value, so
// codes stored with padding still match.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM PRODUIT order by  [DESC]"))));
if (_cur.getRowCount()>0) { 
{
final int step71 = 1;
final int limit71 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71))  ) {
_cur.setPosition(_i);
mostCurrent._listproindex.Add((Object)(_cur.GetString("PRO").trim()));
mostCurrent._listprodesc.Add((Object)(_cur.GetString("DESC")));
 }
};
 };
_cur.Close();
mostCurrent._listbtldesc.Initialize();
mostCurrent._listbtlindex.Initialize();
mostCurrent._listbtldesc.Add((Object)(" "));
mostCurrent._listbtlindex.Add((Object)(" "));
// Ingredient rows, ordered by pro, feed the BOU picker and the lookup in _setthetext.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM ingredient order by  [pro]"))));
if (_cur.getRowCount()>0) { 
{
final int step84 = 1;
final int limit84 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step84 > 0 && _i <= limit84) || (step84 < 0 && _i >= limit84) ;_i = ((int)(0 + _i + step84))  ) {
_cur.setPosition(_i);
mostCurrent._listbtlindex.Add((Object)(_cur.GetString("pro")));
mostCurrent._listbtldesc.Add((Object)(_cur.GetString("Description")));
 }
};
 };
_cur.Close();
// The first field row starts 10 pixels below the top of the scroll panel.
_xtop = (int) (10);
mostCurrent._listportion.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{" ","S","R","L","SP"}));
mostCurrent._listouinon.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1649)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641))}));
{
// Styles every slot of _abut from 0 to 30. Slot 0 is _but1, so _but1 receives the same styling
// twice.
final int step103 = 1;
final int limit103 = (int) (mostCurrent._abut.length-1);
_i = (int) (0) ;
for (;(step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103) ;_i = ((int)(0 + _i + step103))  ) {
_initbut(_i);
 }
};
// _sv and _label1 are used only after this call and are not initialized in code here.
mostCurrent._activity.LoadLayout("Edit",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._grid_title));
mostCurrent._ime1.Initialize("IME1");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// every key is consumed
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Clears module1._objsendto and adds a row of views for every column from 1 to grid_col_cnt-1 that
 * has a heading. It then shows the current record and turns on the scroll view's vertical scroll
 * bar through reflection.
 */
public static String  _activity_resume() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
{
final int step130 = 1;
final int limit130 = (int) (mostCurrent._module1._grid_col_cnt-1);
_i = (int) (1) ;
for (;(step130 > 0 && _i <= limit130) || (step130 < 0 && _i >= limit130) ;_i = ((int)(0 + _i + step130))  ) {
// Columns with an empty heading get no row, and _showentry skips them too, so their widgets stay
// off screen.
if (mostCurrent._module1._grid_col_heading[_i].length()>0) { 
_setedit(_i);
 };
 }
};
// Loads the record when an index is set (-1 means none). In Add mode, _showentry inserts a new row
// instead.
if (mostCurrent._show._currentindex>-1 || (_mode).equals("Add")) { 
_showentry(mostCurrent._show._currentindex);
 };
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._sv.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
return "";
}
/**
 * Builds an INSERT that names every column from 1 to grid_col_cnt-1 and fills them with literals.
 * For example, with grid_col_cnt = 4, fields a, b, c and table T, the statement is INSERT INTO
 * T(a,b,c) VALUES ("0"," "," "), where _s is the double-quote character.
 */
public static String  _addentry() throws Exception{
String _sql = "";
String _s = "";
int _i = 0;
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)));
_sql = "INSERT INTO "+mostCurrent._module1._grid_databases+"(";
{
final int step141 = 1;
final int limit141 = (int) (mostCurrent._module1._grid_col_cnt-1);
_i = (int) (1) ;
for (;(step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141) ;_i = ((int)(0 + _i + step141))  ) {
if (_i!=mostCurrent._module1._grid_col_cnt-1) { 
_sql = _sql+mostCurrent._module1._grid_col_field[_i]+",";
 }else {
_sql = _sql+mostCurrent._module1._grid_col_field[_i];
 };
 }
};
// The first column gets "0", and the loop adds grid_col_cnt-2 blanks, giving exactly one value per
// named column.
_sql = _sql+") VALUES ("+_s+"0"+_s;
{
final int step151 = 1;
final int limit151 = (int) (mostCurrent._module1._grid_col_cnt-2);
_i = (int) (1) ;
for (;(step151 > 0 && _i <= limit151) || (step151 < 0 && _i >= limit151) ;_i = ((int)(0 + _i + step151))  ) {
_sql = _sql+","+_s+" "+_s;
 }
};
_sql = _sql+")";
// On failure the exception is recorded and logged and TransactionSuccessful is skipped.
// EndTransaction then rolls the insert back, and show._currentindex keeps its old value.
mostCurrent._main._sql1.BeginTransaction();
try {
mostCurrent._main._sql1.ExecNonQuery(_sql);
// the new row is the one Save updates (by rowid, as _showentry reads it)
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT last_insert_rowid() AS id"))));
_cur.setPosition((int) (0));
// The new rowid becomes the current index, which _updateentry later uses in its WHERE clause.
mostCurrent._show._currentindex = _cur.GetInt("id");
_cur.Close();
mostCurrent._main._sql1.TransactionSuccessful();
 } 
       catch (Exception e151) {
			processBA.setLastException(e151);
anywheresoftware.b4a.keywords.Common.LogImpl("6130613279","a",0);
 };
// Always runs, and it commits only if TransactionSuccessful was reached.
mostCurrent._main._sql1.EndTransaction();
return "";
}
/**
 * Clears the fields and inserts a blank row. The mode then becomes Edit, so the following
 * _showentry loads that row rather than inserting again.
 */
public static String  _btnadd_click() throws Exception{
_clearalledit();
_addentry();
_mode = "Edit";
// shows the new row, so its lookup fields hold its codes, not those of the row shown before
_showentry(mostCurrent._show._currentindex);
return "";
}
/**
 * Sets the index to 0 and reloads; _showentry uses the index as a rowid.
 */
public static String  _btnfirst_click() throws Exception{
mostCurrent._show._currentindex = (int) (0);
_showentry(mostCurrent._show._currentindex);
return "";
}
/**
 * Reloads the current row, which discards unsaved edits on screen.
 */
public static String  _btnlast_click() throws Exception{
_showentry(mostCurrent._show._currentindex);
return "";
}
/**
 * Advances only while the index is below show._rownumber-1. With 5 rows, for example, index 4 is
 * the last one reached.
 */
public static String  _btnnext_click() throws Exception{
if (mostCurrent._show._currentindex<mostCurrent._show._rownumber-1) { 
mostCurrent._show._currentindex = (int) (mostCurrent._show._currentindex+1);
_showentry(mostCurrent._show._currentindex);
 };
return "";
}
/**
 * Steps back only while the index is above 0.
 */
public static String  _btnprevious_click() throws Exception{
if (mostCurrent._show._currentindex>0) { 
mostCurrent._show._currentindex = (int) (mostCurrent._show._currentindex-1);
_showentry(mostCurrent._show._currentindex);
 };
return "";
}
/**
 * Finishes the activity without saving.
 */
public static String  _btnquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Writes every column of the current row, then closes the activity.
 */
public static String  _btnupdate_click() throws Exception{
_updateentry();
mostCurrent._activity.Finish();
return "";
}
/**
 * Each butN_click opens the picker for column N and writes the result into EditN; the column type
 * decides which list is shown.
 */
public static String  _but1_click() throws Exception{
_inputportion(mostCurrent._edit1,(int) (1));
return "";
}
public static String  _but10_click() throws Exception{
_inputportion(mostCurrent._edit10,(int) (10));
return "";
}
public static String  _but11_click() throws Exception{
_inputportion(mostCurrent._edit11,(int) (11));
return "";
}
public static String  _but12_click() throws Exception{
_inputportion(mostCurrent._edit12,(int) (12));
return "";
}
public static String  _but13_click() throws Exception{
_inputportion(mostCurrent._edit13,(int) (13));
return "";
}
public static String  _but14_click() throws Exception{
_inputportion(mostCurrent._edit14,(int) (14));
return "";
}
public static String  _but15_click() throws Exception{
_inputportion(mostCurrent._edit15,(int) (15));
return "";
}
public static String  _but16_click() throws Exception{
_inputportion(mostCurrent._edit16,(int) (16));
return "";
}
public static String  _but17_click() throws Exception{
_inputportion(mostCurrent._edit17,(int) (17));
return "";
}
public static String  _but18_click() throws Exception{
_inputportion(mostCurrent._edit18,(int) (18));
return "";
}
public static String  _but19_click() throws Exception{
_inputportion(mostCurrent._edit19,(int) (19));
return "";
}
public static String  _but20_click() throws Exception{
_inputportion(mostCurrent._edit20,(int) (20));
return "";
}
public static String  _but21_click() throws Exception{
_inputportion(mostCurrent._edit21,(int) (21));
return "";
}
public static String  _but22_click() throws Exception{
_inputportion(mostCurrent._edit22,(int) (22));
return "";
}
public static String  _but23_click() throws Exception{
_inputportion(mostCurrent._edit23,(int) (23));
return "";
}
public static String  _but24_click() throws Exception{
_inputportion(mostCurrent._edit24,(int) (24));
return "";
}
public static String  _but25_click() throws Exception{
_inputportion(mostCurrent._edit25,(int) (25));
return "";
}
public static String  _but26_click() throws Exception{
_inputportion(mostCurrent._edit26,(int) (26));
return "";
}
public static String  _but27_click() throws Exception{
_inputportion(mostCurrent._edit27,(int) (27));
return "";
}
public static String  _but28_click() throws Exception{
_inputportion(mostCurrent._edit28,(int) (28));
return "";
}
public static String  _but29_click() throws Exception{
_inputportion(mostCurrent._edit29,(int) (29));
return "";
}
public static String  _but30_click() throws Exception{
_inputportion(mostCurrent._edit30,(int) (30));
return "";
}
public static String  _but2_click() throws Exception{
_inputportion(mostCurrent._edit2,(int) (2));
return "";
}
public static String  _but3_click() throws Exception{
_inputportion(mostCurrent._edit3,(int) (3));
return "";
}
public static String  _but4_click() throws Exception{
_inputportion(mostCurrent._edit4,(int) (4));
return "";
}
public static String  _but5_click() throws Exception{
_inputportion(mostCurrent._edit5,(int) (5));
return "";
}
public static String  _but6_click() throws Exception{
_inputportion(mostCurrent._edit6,(int) (6));
return "";
}
public static String  _but7_click() throws Exception{
_inputportion(mostCurrent._edit7,(int) (7));
return "";
}
public static String  _but8_click() throws Exception{
_inputportion(mostCurrent._edit8,(int) (8));
return "";
}
public static String  _but9_click() throws Exception{
_inputportion(mostCurrent._edit9,(int) (9));
return "";
}
/**
 * Returns the value to store for a column. Lookup types GROUPCON, GROUP, PRO, BOU and CON return
 * the tag, which holds the stored code. CHK returns "O" or "N" from the checkbox, and every other
 * type returns the field text.
 */
public static String  _chkrettext(int _ifield) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e1 = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c1 = null;
String _s = "";
_e1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_c1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_s = "";
_e1 = _retedit1(_ifield);
_c1 = _retchk(_ifield);
_s = _e1.getText();
switch (BA.switchObjectToInt(mostCurrent._module1._grid_col_type[_ifield],"GROUPCON","GROUP","PRO","BOU","CON","CHK")) {
case 0: {
_s = BA.ObjectToString(_e1.getTag());
 break; }
case 1: {
_s = BA.ObjectToString(_e1.getTag());
 break; }
case 2: {
_s = BA.ObjectToString(_e1.getTag());
 break; }
case 3: {
_s = BA.ObjectToString(_e1.getTag());
 break; }
case 4: {
_s = BA.ObjectToString(_e1.getTag());
 break; }
case 5: {
if (_c1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_s = "O";
 }else {
_s = "N";
 };
 break; }
}
;
return _s;
}
/**
 * Empties the text and unchecks the checkbox of every column from 1 to grid_col_cnt-1 whenever the
 * heading array is non-empty, including columns without a heading. Tags are left unchanged.
 */
public static String  _clearalledit() throws Exception{
int _i = 0;
{
final int step474 = 1;
final int limit474 = (int) (mostCurrent._module1._grid_col_cnt-1);
_i = (int) (1) ;
for (;(step474 > 0 && _i <= limit474) || (step474 < 0 && _i >= limit474) ;_i = ((int)(0 + _i + step474))  ) {
if (mostCurrent._module1._grid_col_heading.length>0) { 
_retedit1(_i).setText(BA.ObjectToCharSequence(""));
_retchk(_i).setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
public static String  _edittext2_enterpressed() throws Exception{
return "";
}
/**
 * Runs through the globals event before each activity_create. It gives every view wrapper, array
 * and list a fresh object, so nothing is shared with an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edit1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit8 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit9 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit10 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit11 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit12 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit13 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit14 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit15 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit16 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit17 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit18 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit19 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit20 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit21 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit22 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit23 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit24 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit25 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit26 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit27 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit28 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit29 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edit30 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._but1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but17 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but18 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but19 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but22 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but23 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but24 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but25 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but26 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but27 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but28 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but29 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but30 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chk1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk8 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk9 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk10 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk11 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk12 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk13 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk14 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk15 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk16 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk17 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk18 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk19 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk20 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk21 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk22 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk23 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk24 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk25 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk26 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk27 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk28 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk29 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk30 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// The three arrays start empty, so these fill loops run zero times; activity_create rebuilds the
// arrays with thirty-one entries.
mostCurrent._abut = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (0)];
{
int d0 = mostCurrent._abut.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._abut[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._achk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (0)];
{
int d0 = mostCurrent._achk.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._achk[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
}
}
;
mostCurrent._aedit = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (0)];
{
int d0 = mostCurrent._aedit.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._aedit[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
}
;
_xtop = (int) (0);
mostCurrent._listportion = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listcondimentsdesc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listcondimentsindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listgroupcondimentsdesc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listgroupcondimentsindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listproindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listprodesc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listbtlindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listbtldesc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listtax = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listfonction = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listouinon = new anywheresoftware.b4a.objects.collections.List();
_ldoupdate = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnupdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnupdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btl_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Gives one _abut slot a navy ColorDrawable background with corner radius 7, border width 5 and a
 * black border. It also sets white bold text, a "?" caption and text size 22 multiplied by
 * module1._retscale.
 */
public static String  _initbut(int _ibut) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorn = null;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_colorn = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1 = mostCurrent._abut[_ibut];
_colorn.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (128)),(int) (7),(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Black);
_b1.setBackground((android.graphics.drawable.Drawable)(_colorn.getObject()));
_b1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_b1.setText(BA.ObjectToCharSequence("?"));
_b1.setTextSize((float) (22.0*mostCurrent._module1._retscale(mostCurrent.activityBA)));
return "";
}
/**
 * Shows a modal list chosen by the column type and writes the chosen entry. A result of -1
 * (cancelled) leaves the field unchanged. Any other type, including CON and GROUPCON, opens
 * nothing.
 */
public static String  _inputportion(anywheresoftware.b4a.objects.EditTextWrapper _e1,int _ifield) throws Exception{
int _i = 0;
String _s = "";
switch (BA.switchObjectToInt(mostCurrent._module1._grid_col_type[_ifield],"PORTION","GROUP","PRO","BOU","TAX","SPEC")) {
case 0: {
_i = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listportion,BA.ObjectToCharSequence("Portion"),(int) (-1),mostCurrent.activityBA);
if (_i>-1) { 
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listportion.Get(_i)));
 };
 break; }
case 1: {
// Each _listgroup entry is read as a fixed-width string: characters 0–29 are displayed and
// characters 30–32 become the tag that gets saved. Entries must therefore be at least 33
// characters long.
_i = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._module1._listgroup,BA.ObjectToCharSequence("Groupe"),(int) (-1),mostCurrent.activityBA);
if (_i>-1) { 
_s = BA.ObjectToString(mostCurrent._module1._listgroup.Get(_i));
_e1.setText(BA.ObjectToCharSequence(_s.substring((int) (0),(int) (30))));
_e1.setTag(_s.substring((int) (30),(int) (33)));
 };
 break; }
case 2: {
// The description is displayed and the code at the same position in the parallel index list goes
// to the tag.
_i = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listprodesc,BA.ObjectToCharSequence("Produits"),(int) (-1),mostCurrent.activityBA);
if (_i>-1) { 
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listprodesc.Get(_i)));
_e1.setTag(mostCurrent._listproindex.Get(_i));
 };
 break; }
case 3: {
_i = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listbtldesc,BA.ObjectToCharSequence("Bouteilles"),(int) (-1),mostCurrent.activityBA);
if (_i>-1) { 
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listbtldesc.Get(_i)));
_e1.setTag(mostCurrent._listbtlindex.Get(_i));
 };
 break; }
case 4: {
// Only the text is set, because _chkrettext saves the text for TAX columns.
_i = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listtax,BA.ObjectToCharSequence("Code de taxe"),(int) (-1),mostCurrent.activityBA);
if (_i>-1) { 
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listtax.Get(_i)));
 };
 break; }
case 5: {
// The chosen entry is cut to its first five characters and trimmed, so only the function code is
// kept.
_i = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listfonction,BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1960))),(int) (-1),mostCurrent.activityBA);
if (_i>-1) { 
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listfonction.Get(_i)));
_e1.setText(BA.ObjectToCharSequence((_e1.getText()).substring((int) (0),(int) (anywheresoftware.b4a.keywords.Common.Min(_e1.getText().length(),5))).trim()));
 };
 break; }
}
;
return "";
}
/**
 * Resets the static mode when the process starts.
 */
public static String  _process_globals() throws Exception{
_mode = "";
return "";
}
/**
 * Plain array access: valid field numbers are 0 to 30, and 0 returns the same widget as 1.
 */
public static anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper  _retchk(int _ifield) throws Exception{
return mostCurrent._achk[_ifield];
}
public static anywheresoftware.b4a.objects.EditTextWrapper  _retedit1(int _ifield) throws Exception{
return mostCurrent._aedit[_ifield];
}
/**
 * Blank or empty values become a single space, so every bound value is non-empty. For example, a
 * cleared text field is saved as " ".
 */
public static String  _rettext(int _ifield) throws Exception{
String _s = "";
_s = _chkrettext(_ifield);
if (_s.trim().length()==0) { 
_s = " ";};
return _s;
}
/**
 * Adds one column's row to the scroll panel: the heading label at x 10, y xtop+15, and the text
 * field at x 120, y xtop, size 300×40. A picker button goes at x 430, or a 30-wide checkbox at x
 * 120 for CHK. With xtop = 10, the label sits at y 25, the next row starts at 70 and the panel
 * height becomes 70.
 */
public static String  _setedit(int _ifield) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorn = null;
_e1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_c1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_e1 = mostCurrent._aedit[_ifield];
_b1 = mostCurrent._abut[_ifield];
_c1 = mostCurrent._achk[_ifield];
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"lab");
_lb.setText(BA.ObjectToCharSequence(mostCurrent._module1._grid_col_heading[_ifield]+" :"));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sv.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (10),(int) (_xtop+15),(int) (100),(int) (40));
_e1.setText(BA.ObjectToCharSequence(""));
_e1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// Until _setthetext replaces it, the tag holds the column type, which the checks below read.
_e1.setTag(mostCurrent._module1._grid_col_type[_ifield]);
if (_e1.getTag().equals((Object)("NUM"))) { 
// numeric input, signed and decimal
_e1.setInputType((int) (12290));
 };
_e1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
// A CHK column shows a checkbox in place of the text field. The text field is not added, but
// _setthetext still reads the stored O/N value through it.
if ((_e1.getTag()).equals((Object)("CHK")) == false) { 
_e1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_e1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sv.getPanel().AddView((android.view.View)(_e1.getObject()),(int) (120),(int) (_xtop),(int) (300),(int) (40));
// Only these lookup-style types get a picker button beside the field.
if ((mostCurrent._module1._grid_col_type[_ifield]).equals("GROUP") || (mostCurrent._module1._grid_col_type[_ifield]).equals("CON") || (mostCurrent._module1._grid_col_type[_ifield]).equals("SPEC") || (mostCurrent._module1._grid_col_type[_ifield]).equals("TAX") || (mostCurrent._module1._grid_col_type[_ifield]).equals("CAT") || (mostCurrent._module1._grid_col_type[_ifield]).equals("GROUPCON") || (mostCurrent._module1._grid_col_type[_ifield]).equals("PRO") || (mostCurrent._module1._grid_col_type[_ifield]).equals("BOU")) { 
_colorn = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colorn.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (129)),(int) (13),(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Black);
_b1.setBackground((android.graphics.drawable.Drawable)(_colorn.getObject()));
mostCurrent._sv.getPanel().AddView((android.view.View)(_b1.getObject()),(int) (430),(int) (_xtop),(int) (60),(int) (40));
 };
 }else {
mostCurrent._sv.getPanel().AddView((android.view.View)(_c1.getObject()),(int) (120),(int) (_xtop),(int) (30),(int) (40));
 };
// Each row takes 60 pixels, and the panel height follows, so the scroll view can reach the last
// row.
_xtop = (int) (_xtop+60);
mostCurrent._sv.getPanel().setHeight(_xtop);
return "";
}
/**
 * Reads one column of the loaded row into its widgets. A null or missing column makes the trimmed
 * read throw; the exception is recorded and the field is left empty.
 */
public static String  _setthetext(anywheresoftware.b4a.sql.SQL.CursorWrapper _cur,int _ifield) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e1 = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c1 = null;
int _i = 0;
boolean _llfrom = false;
_e1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_c1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_e1 = mostCurrent._aedit[_ifield];
_c1 = mostCurrent._achk[_ifield];
// Each row read starts from the column type, as _setedit set it, so the lookups below run for every
// row shown (browsing, a new row), not only the first.
_e1.setTag((Object)(mostCurrent._module1._grid_col_type[_ifield]));
try {
_e1.setText(BA.ObjectToCharSequence(_cur.GetString(mostCurrent._module1._grid_col_field[_ifield]).trim()));
 } 
       catch (Exception e709) {
			processBA.setLastException(e709);
_e1.setText(BA.ObjectToCharSequence(""));
 };
// A group column keeps its stored code in the tag, which _chkrettext saves (the picker replaces both).
if ((_e1.getTag()).equals((Object)("GROUP"))) { 
_e1.setTag((Object)(_e1.getText()));};
// A stored "O" checks the box; any other value, including blank, unchecks it.
if ((_e1.getTag()).equals((Object)("CHK"))) { 
if ((_e1.getText()).equals("O")) { 
_c1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_c1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Replaces the stored condiment code with its description and keeps the code in the tag. A code
// with no match (for example, one no longer in the condiments table) becomes a blank text and a
// blank tag, so saving writes a single space.
if ((_e1.getTag()).equals((Object)("CON"))) { 
_llfrom = anywheresoftware.b4a.keywords.Common.False;
{
final int step611 = 1;
final int limit611 = (int) (mostCurrent._listcondimentsindex.getSize()-1);
_i = (int) (0) ;
for (;(step611 > 0 && _i <= limit611) || (step611 < 0 && _i >= limit611) ;_i = ((int)(0 + _i + step611))  ) {
if (BA.ObjectToString(mostCurrent._listcondimentsindex.Get(_i)).equals(_e1.getText())) { 
_llfrom = anywheresoftware.b4a.keywords.Common.True;
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listcondimentsdesc.Get(_i)));
_e1.setTag(mostCurrent._listcondimentsindex.Get(_i));
if (true) break;
 };
 }
};
if (_llfrom==anywheresoftware.b4a.keywords.Common.False) { 
_e1.setText(BA.ObjectToCharSequence(" "));
_e1.setTag((Object)(" "));
 };
 };
// Same lookup against the product lists. Both sides are trimmed, so a stored " 12 " matches the
// code "12".
if ((_e1.getTag()).equals((Object)("PRO"))) { 
_llfrom = anywheresoftware.b4a.keywords.Common.False;
{
final int step623 = 1;
final int limit623 = (int) (mostCurrent._listproindex.getSize()-1);
_i = (int) (0) ;
for (;(step623 > 0 && _i <= limit623) || (step623 < 0 && _i >= limit623) ;_i = ((int)(0 + _i + step623))  ) {
if (BA.ObjectToString(mostCurrent._listproindex.Get(_i)).equals(_e1.getText())) { 
_llfrom = anywheresoftware.b4a.keywords.Common.True;
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listprodesc.Get(_i)));
_e1.setTag(mostCurrent._listproindex.Get(_i));
if (true) break;
 };
 }
};
if (_llfrom==anywheresoftware.b4a.keywords.Common.False) { 
_e1.setText(BA.ObjectToCharSequence(" "));
_e1.setTag((Object)(" "));
 };
 };
// Same lookup against the ingredient lists loaded in activity_create.
if ((_e1.getTag()).equals((Object)("BOU"))) { 
_llfrom = anywheresoftware.b4a.keywords.Common.False;
{
final int step635 = 1;
final int limit635 = (int) (mostCurrent._listbtlindex.getSize()-1);
_i = (int) (0) ;
for (;(step635 > 0 && _i <= limit635) || (step635 < 0 && _i >= limit635) ;_i = ((int)(0 + _i + step635))  ) {
if (BA.ObjectToString(mostCurrent._listbtlindex.Get(_i)).equals(_e1.getText())) { 
_llfrom = anywheresoftware.b4a.keywords.Common.True;
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listbtldesc.Get(_i)));
_e1.setTag(mostCurrent._listbtlindex.Get(_i));
if (true) break;
 };
 }
};
if (_llfrom==anywheresoftware.b4a.keywords.Common.False) { 
_e1.setText(BA.ObjectToCharSequence(" "));
_e1.setTag((Object)(" "));
 };
 };
// Same lookup against the condiment-group lists.
if ((_e1.getTag()).equals((Object)("GROUPCON"))) { 
_llfrom = anywheresoftware.b4a.keywords.Common.False;
{
final int step652 = 1;
final int limit652 = (int) (mostCurrent._listgroupcondimentsindex.getSize()-1);
_i = (int) (0) ;
for (;(step652 > 0 && _i <= limit652) || (step652 < 0 && _i >= limit652) ;_i = ((int)(0 + _i + step652))  ) {
if (BA.ObjectToString(mostCurrent._listgroupcondimentsindex.Get(_i)).equals(_e1.getText())) { 
_llfrom = anywheresoftware.b4a.keywords.Common.True;
_e1.setText(BA.ObjectToCharSequence(mostCurrent._listgroupcondimentsdesc.Get(_i)));
_e1.setTag(mostCurrent._listgroupcondimentsindex.Get(_i));
if (true) break;
 };
 }
};
if (_llfrom==anywheresoftware.b4a.keywords.Common.False) { 
_e1.setText(BA.ObjectToCharSequence(" "));
_e1.setTag((Object)(" "));
 };
 };
return "";
}
/**
 * In Add mode, clears the fields and inserts a row. Otherwise it treats _ientry as a rowid, reads
 * that row and fills every column that has a heading.
 */
public static String  _showentry(int _ientry) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((_mode).equals("Add")) { 
_clearalledit();
_addentry();
 }else {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM "+mostCurrent._module1._grid_databases+" WHERE rowid="+BA.NumberToString(_ientry)))));
_cur.setPosition((int) (0));
// Reset before loading, so only code that runs during this load can request the immediate
// write-back below.
_ldoupdate = anywheresoftware.b4a.keywords.Common.False;
{
final int step345 = 1;
final int limit345 = (int) (mostCurrent._module1._grid_col_cnt-1);
_i = (int) (1) ;
for (;(step345 > 0 && _i <= limit345) || (step345 < 0 && _i >= limit345) ;_i = ((int)(0 + _i + step345))  ) {
if (mostCurrent._module1._grid_col_heading[_i].length()>0) { 
_setthetext(_cur,_i);
 };
 }
};
_cur.Close();
// When _ldoupdate is set, the just-loaded row is written back at once and the flag is cleared.
if (_ldoupdate) { 
_updateentry();
_ldoupdate = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Builds a parameterized UPDATE over columns 1 to grid_col_cnt-1 for the current rowid. For
 * example, with grid_col_cnt = 3, fields a and b, table T and index 5, it runs UPDATE T Set
 * a=?,b=? where rowid=5 with arguments [_rettext(1), _rettext(2)]. Table and field names are
 * concatenated into the SQL and only the values are bound.
 */
public static String  _updateentry() throws Exception{
String _sql = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _args = null;
_sql = "UPDATE "+mostCurrent._module1._grid_databases+" Set ";
// field values are bound as parameters
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
{
final int step408 = 1;
final int limit408 = (int) (mostCurrent._module1._grid_col_cnt-1);
_i = (int) (1) ;
for (;(step408 > 0 && _i <= limit408) || (step408 < 0 && _i >= limit408) ;_i = ((int)(0 + _i + step408))  ) {
if (_i!=mostCurrent._module1._grid_col_cnt-1) { 
_sql = _sql+mostCurrent._module1._grid_col_field[_i]+"=?,";
 }else {
_sql = _sql+mostCurrent._module1._grid_col_field[_i]+"=?";
 };
// The arguments are added in the same order as the placeholders, one per column.
_args.Add((Object)(_rettext(_i)));
 }
};
// The target row is show._currentindex, the same rowid that _showentry loaded or _addentry
// created.
_sql = _sql+" where rowid="+BA.NumberToString(mostCurrent._show._currentindex);
mostCurrent._main._sql1.BeginTransaction();
try {
mostCurrent._main._sql1.ExecNonQuery2(_sql,_args);
mostCurrent._main._sql1.TransactionSuccessful();
 } 
       catch (Exception e433) {
			processBA.setLastException(e433);
anywheresoftware.b4a.keywords.Common.LogImpl("6130809887","a",0);
 };
// If ExecNonQuery2 threw, TransactionSuccessful was skipped, so this rolls the update back and the
// on-screen edits are not saved.
mostCurrent._main._sql1.EndTransaction();
return "";
}
}
