/*
 * Runs a screen that shows thirty item groups side by side so the user can tick rows in each group
 * and return the ticked values to a shared module. The Android lifecycle methods create a
 * process-wide BA once, wait until the root layout has a real size, and then build a per-instance
 * BA, raise the "globals" event and then "activity_create". _activity_create sizes a six-page view
 * pager with five titled list columns per page, and fills list n from group n of module1._bill. A
 * tap toggles a row's selection flag stored in its label's Tag. The OK button copies each group's
 * ticked values into module1._payrounditem, sets module1._st_dosub to "PAYROUND" and closes the
 * screen. All static handlers reach the views through the shared mostCurrent instance.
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Android activity that hosts the B4A runtime for this screen. Static fields hold state that
 * outlives a single instance: the process BA, the current instance and the first-create flag.
 * Instance fields hold the view wrappers that the static event subs fill in.
 */
public class reorder extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub in this class reads views through it, so these subs must
	 * only run while it is non-null.
	 */
	public static reorder mostCurrent;
	/**
	 * Turns true once WaitForLayout has seen a non-zero layout width. onCreate resets it to false
	 * so that each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * firsttime argument and then set to false, so a recreated instance receives false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. It is built only on the first onCreate of the process, while processBA
	 * is still null, and later instances reuse it. Every lifecycle method forwards hooks and
	 * events through it, so it must exist before any of them runs.
	 */
	public static BA processBA;
	/**
	 * The BA bound to this instance and its layout. It stays null until afterFirstLayout runs.
	 * onResume relies on that null to tell the very first resume apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * These two constants drive the window setup in onCreate: no title bar and the full-screen
	 * flag, both applied before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a weak reference to an instance that paused without finishing. When a new instance is
     * created in the same process, onCreate finishes the old one so that only one copy of the
     * screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the screen marked unpaused and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
      @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// This is the first creation in the process. It builds the shared BA, loads the handler
		// subs of this class, and records the display density so that BALayout can scale sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.reorder");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// This is a later creation. A weakly held earlier instance that is still alive and is
			// not this one gets finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (reorder).");
				p.finish();
			}
		}
        // The screen counts as paused from here until afterFirstLayout clears the flag once
        // activity_create has finished. Events raised in the meantime therefore see a paused
        // screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is added, so this must stay ahead of
		// setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's BA reference before the new layout exists. Code that looks
        // up the activity BA through the shared BA then finds nothing rather than a stale screen,
        // until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It stops quietly if the layout
	 * step has already run or no instance is current. Once the width is non-zero, it fixes the
	 * measured width and height into the layout params, sets the flag and runs afterFirstLayout on
	 * the current instance. For example, a first check that finds width 0 reposts itself, and a
	 * later check that finds 1080 proceeds.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, so views that are added later in
			// pixels are placed inside a root whose size no longer changes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the root has a size. It builds the per-instance BA, publishes it
	 * through a weak reference, and creates the activity wrapper. It then runs the process
	 * globals, this screen's globals and activity_create in that order, and finally marks the
	 * screen resumed and raises activity_resume. It returns early if a newer instance has become
	 * current during the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.reorder");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // These steps run only when the runtime reports shell mode. A SHELL event is raised on the
        // first create, then CREATE with the objects the shell needs, and then the activity
        // wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.reorder", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. _globals creates the wrapper objects, and _activity_create then
        // initializes and positions them. Raising activity_create first would leave it working on
        // null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (reorder) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the activity_create handler may have let another instance take
		// over as mostCurrent. In that case this stale instance must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reorder) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu reflectively only on API level 11 or higher, so the menu is
        // rebuilt from menuItems. Failures are printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Gathers the menu items added at runtime, creating the list the first time one arrives.
	 * onCreateOptionsMenu reads this list later.
	 */
	@Override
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Applies the show-as-action value 1 reflectively, and only to items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime's locale, so an item named "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed item id raises activity_actionbarhomeclick and is consumed.
    // Every other item falls through to the default handling.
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
    // The hook result is ignored and true is returned in every case, so the menu is always allowed
    // to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to the BA hooks. No B4A event is raised for them.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the screen defines a handler sub for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * A click listener that raises "<eventName>_click" from the UI thread, passing the item title
	 * as sender, and reports every click as handled.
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
     * Returns this class. _setview passes it as the owning module when it initializes each list,
     * so list events are looked up among this class's subs.
     */
    public static Class<?> getObject() {
		return reorder.class;
	}
	/**
	 * These cache whether the key handler subs exist. Null means not yet checked. Each lookup runs
	 * once per instance on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 or higher, the back key is consumed at once and its event is posted
			// to run later on the handler. Other keys are handled synchronously, and they fall
			// back to the default only when runDirectly returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	/**
	 * Raises activity_keypress for one key code. A null or true result means handled. A false
	 * result for the back key finishes the activity and also counts as handled. Any other false
	 * result lets the system handle the key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
        // Mirrors onKeyDown for key release, but with no back-key special case. A null or true
        // result from activity_keyup consumes the key.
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
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		// Pause is skipped entirely if creation never reached afterFirstLayout (_activity is still
		// null) or if this instance is no longer current. Otherwise it closes any message box and
		// raises activity_pause with the finishing state as the user-closed flag. Unless dontPause
		// is set, it then marks the screen paused and clears mostCurrent.
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (reorder) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (reorder) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is paused but not finishing is remembered, so that a later
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance when this one is destroyed, so it is not finished a
		// second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. The resume event is posted, not raised inline, and only when
        // activityBA exists. On the very first resume activityBA is still null, and
        // afterFirstLayout raises activity_resume itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A posted resume that holds the instance weakly. When it runs, it does nothing unless that
     * instance is still the current one, so a resume queued by a screen that was since replaced is
     * dropped.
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
            BA.LogInfo("** Activity (reorder) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the BA first, then to the hook, which receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals below to create fresh wrapper objects
		// for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with its name and whether its
        // result code is 0, which counts as granted. The events are raised through the
        // cross-thread path.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These are the two buttons, the header label and a canvas. _activity_create initializes the
 * canvas on the activity view, and _settitle uses it to fit title fonts.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bquit = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
/**
 * The thirty list columns. List n shows group n of module1._bill, and _setitempayround stores its
 * selection at module1._payrounditem[n].
 */
public com.norvator.xcustomlistview _customlistview1 = null;
public com.norvator.xcustomlistview _customlistview2 = null;
public com.norvator.xcustomlistview _customlistview3 = null;
public com.norvator.xcustomlistview _customlistview4 = null;
public com.norvator.xcustomlistview _customlistview5 = null;
public com.norvator.xcustomlistview _customlistview6 = null;
public com.norvator.xcustomlistview _customlistview7 = null;
public com.norvator.xcustomlistview _customlistview8 = null;
public com.norvator.xcustomlistview _customlistview9 = null;
public com.norvator.xcustomlistview _customlistview10 = null;
public com.norvator.xcustomlistview _customlistview11 = null;
public com.norvator.xcustomlistview _customlistview12 = null;
public com.norvator.xcustomlistview _customlistview13 = null;
public com.norvator.xcustomlistview _customlistview14 = null;
public com.norvator.xcustomlistview _customlistview15 = null;
public com.norvator.xcustomlistview _customlistview16 = null;
public com.norvator.xcustomlistview _customlistview17 = null;
public com.norvator.xcustomlistview _customlistview18 = null;
public com.norvator.xcustomlistview _customlistview19 = null;
public com.norvator.xcustomlistview _customlistview20 = null;
public com.norvator.xcustomlistview _customlistview21 = null;
public com.norvator.xcustomlistview _customlistview22 = null;
public com.norvator.xcustomlistview _customlistview23 = null;
public com.norvator.xcustomlistview _customlistview24 = null;
public com.norvator.xcustomlistview _customlistview25 = null;
public com.norvator.xcustomlistview _customlistview26 = null;
public com.norvator.xcustomlistview _customlistview27 = null;
public com.norvator.xcustomlistview _customlistview28 = null;
public com.norvator.xcustomlistview _customlistview29 = null;
public com.norvator.xcustomlistview _customlistview30 = null;
/**
 * The thirty column titles. Title n sits directly above list n on the same pager page.
 */
public anywheresoftware.b4a.objects.LabelWrapper _clabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel26 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel27 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel29 = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel30 = null;
/**
 * Title height in pixels. _activity_create sets it to 40.
 */
public static int _labelh = 0;
/**
 * The pager whose six panels each hold five title-and-list columns.
 */
public anywheresoftware.b4a.objects.StdActionBar.StdViewPager _vp = null;
/**
 * Width of one column, and height of the area below the titles. Both are computed in
 * _activity_create before the _inilist subs place any view.
 */
public static int _vwidth = 0;
public static int _vheight = 0;
/**
 * Pixels taken off each list's height. _activity_create sets it to 20.
 */
public static int _checkh = 0;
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
public com.norvator.resvadd _resvadd = null;
public com.norvator.service1 _service1 = null;
public com.norvator.service2 _service2 = null;
public com.norvator.stasssection _stasssection = null;
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;

public static void initializeProcessGlobals() {
             // Runs the main module's process globals reflectively. Any failure, including a
             // missing class or method, is rethrown as a RuntimeException and stops the creation.
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Loads the "reorder" layout and computes column sizes from the screen. It creates the six-page
 * pager below the header label and initializes its panels, then builds the columns, styles the
 * titles and fills every list. Views must be initialized and added before they are styled or
 * filled, which is why the steps run in this order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("reorder",mostCurrent.activityBA);
_labelh = (int) (40);
_checkh = (int) (20);
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2056))));
mostCurrent._canvas1.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// Five list columns per page, separated by 5 px gaps
_vwidth = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-30)/(double)5));
// The height left below the titles. With a 1600 px screen, a 60 px label and an 80 px button, it
// is 1600 - 60 - 80 - 10 - 40 - 5 = 1405. Each list then gets 1405 - 20 = 1385 px.
_vheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._label1.getHeight()-mostCurrent._bquit.getHeight()-10-_labelh-5);
// Six pages, spanning the full activity width and the height between the header label and the
// button row minus 10 px.
mostCurrent._vp.Initialize(mostCurrent.activityBA,"vp",(int) (6),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._label1.getHeight()-mostCurrent._bquit.getHeight()-10));
final anywheresoftware.b4a.objects.drawable.ColorDrawable _b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
mostCurrent._vp.AsView().setBackground(_b.getObject());
// Places the pager directly under the header label, with the same size it was initialized with.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vp.AsView().getObject()),(int) (0),mostCurrent._label1.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._label1.getHeight()-mostCurrent._bquit.getHeight()-10));
{
final int step = 1;
final int limit = (int) (5);
_i = (int) (0) ;
// Initializes panels 0 through 5, all six pages, with event names Panel0 to Panel5. The _inilist
// subs add views to these panels, so the panels must exist first.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step)) ) {
mostCurrent._vp.Panels[_i].Initialize(mostCurrent.activityBA,"Panel"+BA.NumberToString(_i));
 }
};
// Each _inilist call fills one page with five columns. These calls must come before _settitle and
// _addtolist, because they initialize the labels and lists that those subs style and fill.
_inilist1();
_inilist2();
_inilist3();
_inilist4();
_inilist5();
_inilist6();
// Gives title n its style and the trailing number n, so the numbers shown run from 1 to 30 across
// the pages.
_settitle((int) (1),mostCurrent._clabel1);
_settitle((int) (2),mostCurrent._clabel2);
_settitle((int) (3),mostCurrent._clabel3);
_settitle((int) (4),mostCurrent._clabel4);
_settitle((int) (5),mostCurrent._clabel5);
_settitle((int) (6),mostCurrent._clabel6);
_settitle((int) (7),mostCurrent._clabel7);
_settitle((int) (8),mostCurrent._clabel8);
_settitle((int) (9),mostCurrent._clabel9);
_settitle((int) (10),mostCurrent._clabel10);
_settitle((int) (11),mostCurrent._clabel11);
_settitle((int) (12),mostCurrent._clabel12);
_settitle((int) (13),mostCurrent._clabel13);
_settitle((int) (14),mostCurrent._clabel14);
_settitle((int) (15),mostCurrent._clabel15);
_settitle((int) (16),mostCurrent._clabel16);
_settitle((int) (17),mostCurrent._clabel17);
_settitle((int) (18),mostCurrent._clabel18);
_settitle((int) (19),mostCurrent._clabel19);
_settitle((int) (20),mostCurrent._clabel20);
_settitle((int) (21),mostCurrent._clabel21);
_settitle((int) (22),mostCurrent._clabel22);
_settitle((int) (23),mostCurrent._clabel23);
_settitle((int) (24),mostCurrent._clabel24);
_settitle((int) (25),mostCurrent._clabel25);
_settitle((int) (26),mostCurrent._clabel26);
_settitle((int) (27),mostCurrent._clabel27);
_settitle((int) (28),mostCurrent._clabel28);
_settitle((int) (29),mostCurrent._clabel29);
_settitle((int) (30),mostCurrent._clabel30);
// Fills list n from group n of the bill.
_addtolist(mostCurrent._customlistview1,(int) (1));
_addtolist(mostCurrent._customlistview2,(int) (2));
_addtolist(mostCurrent._customlistview3,(int) (3));
_addtolist(mostCurrent._customlistview4,(int) (4));
_addtolist(mostCurrent._customlistview5,(int) (5));
_addtolist(mostCurrent._customlistview6,(int) (6));
_addtolist(mostCurrent._customlistview7,(int) (7));
_addtolist(mostCurrent._customlistview8,(int) (8));
_addtolist(mostCurrent._customlistview9,(int) (9));
_addtolist(mostCurrent._customlistview10,(int) (10));
_addtolist(mostCurrent._customlistview11,(int) (11));
_addtolist(mostCurrent._customlistview12,(int) (12));
_addtolist(mostCurrent._customlistview13,(int) (13));
_addtolist(mostCurrent._customlistview14,(int) (14));
_addtolist(mostCurrent._customlistview15,(int) (15));
_addtolist(mostCurrent._customlistview16,(int) (16));
_addtolist(mostCurrent._customlistview17,(int) (17));
_addtolist(mostCurrent._customlistview18,(int) (18));
_addtolist(mostCurrent._customlistview19,(int) (19));
_addtolist(mostCurrent._customlistview20,(int) (20));
_addtolist(mostCurrent._customlistview21,(int) (21));
_addtolist(mostCurrent._customlistview22,(int) (22));
_addtolist(mostCurrent._customlistview23,(int) (23));
_addtolist(mostCurrent._customlistview24,(int) (24));
_addtolist(mostCurrent._customlistview25,(int) (25));
_addtolist(mostCurrent._customlistview26,(int) (26));
_addtolist(mostCurrent._customlistview27,(int) (27));
_addtolist(mostCurrent._customlistview28,(int) (28));
_addtolist(mostCurrent._customlistview29,(int) (29));
_addtolist(mostCurrent._customlistview30,(int) (30));
final anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LTGRAY,(int) (0));
mostCurrent._activity.setBackground(_bg.getObject());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Gives the OK and Quit buttons the shared rounded state-list style.
mostCurrent._module1._setbstatelistmainthemeround(mostCurrent.activityBA,mostCurrent._bok);
mostCurrent._module1._setbstatelistmainthemeround(mostCurrent.activityBA,mostCurrent._bquit);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returns True for every key code. runDirectly therefore treats every key press as handled, and
// the back key never reaches the finish branch there, so the screen closes through the two
// buttons.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
 }else {
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Clears module1._objsendto to Null each time the screen resumes.
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Adds one text row per listed item of group _ltvnum. The loop runs over indexes 0 to getmaxitem -
 * 1, so a group reporting 4 items reads indexes 0 to 3, and one reporting 0 items adds nothing.
 */
public static String  _addtolist(com.norvator.xcustomlistview _ltv,int _ltvnum) throws Exception{
int _tablecmd = 0;
int _boucle = 0;
_tablecmd = (int) (mostCurrent._module1._bill._getmaxitem(_ltvnum)-1);
{
final int step = 1;
final int limit = _tablecmd;
_boucle = (int) (0) ;
for (;(step > 0 && _boucle <= limit) || (step < 0 && _boucle >= limit);_boucle = ((int)(0 + _boucle + step)) ) {
// Items whose description starts with "-" are not listed
if ((mostCurrent._module1._bill._getitems(_ltvnum,_boucle)._getdescription().substring((int) (0),(int) (1))).equals("-")) { 
 }else {
// The row text is the first 18 characters of the description in upper case, passed to
// module1._padc with width 18. The row value is the item's _getpro result, which _setitempayround
// later collects.
_ltv._addtextitem(mostCurrent._module1._padc(mostCurrent.activityBA,mostCurrent._module1._bill._getitems(_ltvnum,_boucle)._getdescription().substring((int) (0),(int) (18)).toUpperCase(),(int) (18)),mostCurrent._module1._bill._getitems(_ltvnum,_boucle)._getpro(),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (3));
 };
 }
};
return "";
}
/**
 * Collects the ticked rows of all thirty lists into module1._payrounditem, group by group. It then
 * stores the marker "PAYROUND" in module1._st_dosub and closes the screen, leaving both results in
 * module1 for other code to read.
 */
public static String  _bok_click() throws Exception{
_setitempayround(mostCurrent._customlistview1,(int) (1));
_setitempayround(mostCurrent._customlistview2,(int) (2));
_setitempayround(mostCurrent._customlistview3,(int) (3));
_setitempayround(mostCurrent._customlistview4,(int) (4));
_setitempayround(mostCurrent._customlistview5,(int) (5));
_setitempayround(mostCurrent._customlistview6,(int) (6));
_setitempayround(mostCurrent._customlistview7,(int) (7));
_setitempayround(mostCurrent._customlistview8,(int) (8));
_setitempayround(mostCurrent._customlistview9,(int) (9));
_setitempayround(mostCurrent._customlistview10,(int) (10));
_setitempayround(mostCurrent._customlistview11,(int) (11));
_setitempayround(mostCurrent._customlistview12,(int) (12));
_setitempayround(mostCurrent._customlistview13,(int) (13));
_setitempayround(mostCurrent._customlistview14,(int) (14));
_setitempayround(mostCurrent._customlistview15,(int) (15));
_setitempayround(mostCurrent._customlistview16,(int) (16));
_setitempayround(mostCurrent._customlistview17,(int) (17));
_setitempayround(mostCurrent._customlistview18,(int) (18));
_setitempayround(mostCurrent._customlistview19,(int) (19));
_setitempayround(mostCurrent._customlistview20,(int) (20));
_setitempayround(mostCurrent._customlistview21,(int) (21));
_setitempayround(mostCurrent._customlistview22,(int) (22));
_setitempayround(mostCurrent._customlistview23,(int) (23));
_setitempayround(mostCurrent._customlistview24,(int) (24));
_setitempayround(mostCurrent._customlistview25,(int) (25));
_setitempayround(mostCurrent._customlistview26,(int) (26));
_setitempayround(mostCurrent._customlistview27,(int) (27));
_setitempayround(mostCurrent._customlistview28,(int) (28));
_setitempayround(mostCurrent._customlistview29,(int) (29));
_setitempayround(mostCurrent._customlistview30,(int) (30));
mostCurrent._module1._st_dosub = "PAYROUND";
mostCurrent._activity.Finish();
return "";
}
public static String  _bquit_click() throws Exception{
// Closes the screen without touching module1._payrounditem or module1._st_dosub.
mostCurrent._activity.Finish();
return "";
}
/**
 * _setview gives every list the event name "CLV1", so taps from all thirty lists arrive here.
 * Sender identifies the list that was tapped.
 */
public static String  _clv1_itemclick(int _index,Object _value) throws Exception{
_list_itemclick((com.norvator.xcustomlistview)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)),_index,_value);
return "";
}
/**
 * Creates new, uninitialized wrapper objects for every view and the pager, and resets the computed
 * sizes. It runs once per new instance before _activity_create, so no view from an earlier
 * instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._bok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._customlistview1 = new com.norvator.xcustomlistview();
mostCurrent._customlistview2 = new com.norvator.xcustomlistview();
mostCurrent._customlistview3 = new com.norvator.xcustomlistview();
mostCurrent._customlistview4 = new com.norvator.xcustomlistview();
mostCurrent._customlistview5 = new com.norvator.xcustomlistview();
mostCurrent._customlistview6 = new com.norvator.xcustomlistview();
mostCurrent._customlistview7 = new com.norvator.xcustomlistview();
mostCurrent._customlistview8 = new com.norvator.xcustomlistview();
mostCurrent._customlistview9 = new com.norvator.xcustomlistview();
mostCurrent._customlistview10 = new com.norvator.xcustomlistview();
mostCurrent._customlistview11 = new com.norvator.xcustomlistview();
mostCurrent._customlistview12 = new com.norvator.xcustomlistview();
mostCurrent._customlistview13 = new com.norvator.xcustomlistview();
mostCurrent._customlistview14 = new com.norvator.xcustomlistview();
mostCurrent._customlistview15 = new com.norvator.xcustomlistview();
mostCurrent._customlistview16 = new com.norvator.xcustomlistview();
mostCurrent._customlistview17 = new com.norvator.xcustomlistview();
mostCurrent._customlistview18 = new com.norvator.xcustomlistview();
mostCurrent._customlistview19 = new com.norvator.xcustomlistview();
mostCurrent._customlistview20 = new com.norvator.xcustomlistview();
mostCurrent._customlistview21 = new com.norvator.xcustomlistview();
mostCurrent._customlistview22 = new com.norvator.xcustomlistview();
mostCurrent._customlistview23 = new com.norvator.xcustomlistview();
mostCurrent._customlistview24 = new com.norvator.xcustomlistview();
mostCurrent._customlistview25 = new com.norvator.xcustomlistview();
mostCurrent._customlistview26 = new com.norvator.xcustomlistview();
mostCurrent._customlistview27 = new com.norvator.xcustomlistview();
mostCurrent._customlistview28 = new com.norvator.xcustomlistview();
mostCurrent._customlistview29 = new com.norvator.xcustomlistview();
mostCurrent._customlistview30 = new com.norvator.xcustomlistview();
mostCurrent._clabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel26 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel27 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel28 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel29 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel30 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelh = 0;
mostCurrent._vp = new anywheresoftware.b4a.objects.StdActionBar.StdViewPager();
_vwidth = 0;
_vheight = 0;
_checkh = 0;
return "";
}
/**
 * Builds pager page 0 with groups 1 to 5. Titles sit at y = 5 and are _labelh tall. Lists sit at y
 * = 5 + _labelh and are _vheight - _checkh tall. All use the x positions computed from _vwidth.
 * Titles get no event name.
 */
public static String  _inilist1() throws Exception{
_setview(mostCurrent._customlistview1,"CustomListView1");
_setview(mostCurrent._customlistview2,"CustomListView2");
_setview(mostCurrent._customlistview3,"CustomListView3");
_setview(mostCurrent._customlistview4,"CustomListView4");
_setview(mostCurrent._customlistview5,"CustomListView5");
mostCurrent._clabel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel2.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel3.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel4.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel5.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._clabel1.getObject()),(int) (5),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._clabel2.getObject()),(int) (_vwidth*1+10),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._clabel3.getObject()),(int) (_vwidth*2+15),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._clabel4.getObject()),(int) (_vwidth*3+20),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._clabel5.getObject()),(int) (_vwidth*4+25),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._customlistview1._asview().getObject()),(int) (5),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._customlistview2._asview().getObject()),(int) (_vwidth*1+10),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._customlistview3._asview().getObject()),(int) (_vwidth*2+15),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._customlistview4._asview().getObject()),(int) (_vwidth*3+20),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (0)].AddView((android.view.View)(mostCurrent._customlistview5._asview().getObject()),(int) (_vwidth*4+25),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
return "";
}
/**
 * Same layout as _inilist1, on page 1 with groups 6 to 10.
 */
public static String  _inilist2() throws Exception{
_setview(mostCurrent._customlistview6,"CustomListView6");
_setview(mostCurrent._customlistview7,"CustomListView7");
_setview(mostCurrent._customlistview8,"CustomListView8");
_setview(mostCurrent._customlistview9,"CustomListView9");
_setview(mostCurrent._customlistview10,"CustomListView10");
mostCurrent._clabel6.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel7.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel8.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel9.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel10.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._clabel6.getObject()),(int) (5),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._clabel7.getObject()),(int) (_vwidth*1+10),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._clabel8.getObject()),(int) (_vwidth*2+15),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._clabel9.getObject()),(int) (_vwidth*3+20),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._clabel10.getObject()),(int) (_vwidth*4+25),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._customlistview6._asview().getObject()),(int) (5),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._customlistview7._asview().getObject()),(int) (_vwidth*1+10),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._customlistview8._asview().getObject()),(int) (_vwidth*2+15),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._customlistview9._asview().getObject()),(int) (_vwidth*3+20),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (1)].AddView((android.view.View)(mostCurrent._customlistview10._asview().getObject()),(int) (_vwidth*4+25),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
return "";
}
/**
 * Same layout as _inilist1, on page 2 with groups 11 to 15.
 */
public static String  _inilist3() throws Exception{
_setview(mostCurrent._customlistview11,"CustomListView11");
_setview(mostCurrent._customlistview12,"CustomListView12");
_setview(mostCurrent._customlistview13,"CustomListView13");
_setview(mostCurrent._customlistview14,"CustomListView14");
_setview(mostCurrent._customlistview15,"CustomListView15");
mostCurrent._clabel11.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel12.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel13.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel14.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel15.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._clabel11.getObject()),(int) (5),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._clabel12.getObject()),(int) (_vwidth*1+10),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._clabel13.getObject()),(int) (_vwidth*2+15),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._clabel14.getObject()),(int) (_vwidth*3+20),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._clabel15.getObject()),(int) (_vwidth*4+25),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._customlistview11._asview().getObject()),(int) (5),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._customlistview12._asview().getObject()),(int) (_vwidth*1+10),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._customlistview13._asview().getObject()),(int) (_vwidth*2+15),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._customlistview14._asview().getObject()),(int) (_vwidth*3+20),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (2)].AddView((android.view.View)(mostCurrent._customlistview15._asview().getObject()),(int) (_vwidth*4+25),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
return "";
}
/**
 * Same layout as _inilist1, on page 3 with groups 16 to 20.
 */
public static String  _inilist4() throws Exception{
_setview(mostCurrent._customlistview16,"CustomListView16");
_setview(mostCurrent._customlistview17,"CustomListView17");
_setview(mostCurrent._customlistview18,"CustomListView18");
_setview(mostCurrent._customlistview19,"CustomListView19");
_setview(mostCurrent._customlistview20,"CustomListView20");
mostCurrent._clabel16.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel17.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel18.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel19.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel20.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._clabel16.getObject()),(int) (5),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._clabel17.getObject()),(int) (_vwidth*1+10),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._clabel18.getObject()),(int) (_vwidth*2+15),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._clabel19.getObject()),(int) (_vwidth*3+20),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._clabel20.getObject()),(int) (_vwidth*4+25),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._customlistview16._asview().getObject()),(int) (5),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._customlistview17._asview().getObject()),(int) (_vwidth*1+10),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._customlistview18._asview().getObject()),(int) (_vwidth*2+15),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._customlistview19._asview().getObject()),(int) (_vwidth*3+20),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (3)].AddView((android.view.View)(mostCurrent._customlistview20._asview().getObject()),(int) (_vwidth*4+25),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
return "";
}
/**
 * Same layout as _inilist1, on page 4 with groups 21 to 25.
 */
public static String  _inilist5() throws Exception{
_setview(mostCurrent._customlistview21,"CustomListView21");
_setview(mostCurrent._customlistview22,"CustomListView22");
_setview(mostCurrent._customlistview23,"CustomListView23");
_setview(mostCurrent._customlistview24,"CustomListView24");
_setview(mostCurrent._customlistview25,"CustomListView25");
mostCurrent._clabel21.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel22.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel23.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel24.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel25.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._clabel21.getObject()),(int) (5),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._clabel22.getObject()),(int) (_vwidth*1+10),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._clabel23.getObject()),(int) (_vwidth*2+15),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._clabel24.getObject()),(int) (_vwidth*3+20),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._clabel25.getObject()),(int) (_vwidth*4+25),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._customlistview21._asview().getObject()),(int) (5),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._customlistview22._asview().getObject()),(int) (_vwidth*1+10),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._customlistview23._asview().getObject()),(int) (_vwidth*2+15),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._customlistview24._asview().getObject()),(int) (_vwidth*3+20),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (4)].AddView((android.view.View)(mostCurrent._customlistview25._asview().getObject()),(int) (_vwidth*4+25),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
return "";
}
/**
 * Same layout as _inilist1, on page 5 with groups 26 to 30.
 */
public static String  _inilist6() throws Exception{
_setview(mostCurrent._customlistview26,"CustomListView26");
_setview(mostCurrent._customlistview27,"CustomListView27");
_setview(mostCurrent._customlistview28,"CustomListView28");
_setview(mostCurrent._customlistview29,"CustomListView29");
_setview(mostCurrent._customlistview30,"CustomListView30");
mostCurrent._clabel26.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel27.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel28.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel29.Initialize(mostCurrent.activityBA,"");
mostCurrent._clabel30.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._clabel26.getObject()),(int) (5),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._clabel27.getObject()),(int) (_vwidth*1+10),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._clabel28.getObject()),(int) (_vwidth*2+15),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._clabel29.getObject()),(int) (_vwidth*3+20),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._clabel30.getObject()),(int) (_vwidth*4+25),(int) (5),_vwidth,_labelh);
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._customlistview26._asview().getObject()),(int) (5),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._customlistview27._asview().getObject()),(int) (_vwidth*1+10),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._customlistview28._asview().getObject()),(int) (_vwidth*2+15),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._customlistview29._asview().getObject()),(int) (_vwidth*3+20),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
mostCurrent._vp.Panels[(int) (5)].AddView((android.view.View)(mostCurrent._customlistview30._asview().getObject()),(int) (_vwidth*4+25),(int) (5+_labelh),_vwidth,(int) (_vheight-_checkh));
return "";
}
/**
 * Toggles the tapped row. It takes the first child of the row panel as the text label and reads
 * its Tag as a number. It then flips the tag between 0 and 1 and restyles the label to match.
 * _setitempayround later reads only this Tag, so the look and the collected selection stay in
 * step.
 */
public static String  _list_itemclick(com.norvator.xcustomlistview _ltv,int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _sample = null;
int _ss = 0;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_sample = new anywheresoftware.b4a.objects.LabelWrapper();
_ss = 0;
_p1 = _ltv._getpanel(_index);
_sample = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (0)).getObject()));
// The label's Tag holds the selection state: 1 = selected, 0 = not selected
try {
_ss = (int) (BA.ObjectToNumber(_sample.getTag()));
 } 
       catch (Exception e) {
			// A missing or non-numeric Tag lands here. The error is recorded and the row counts as
			// unselected, so a row's first tap always selects it.
			processBA.setLastException(e);
_ss = (int) (0);
 };
if (_ss==0) { 
_sample.setTag((Object)(1));
// Selected rows get a module1 background sized to the label height and black text. Unselected rows
// get the plain module1 background and the master text color.
_sample.setBackground(mostCurrent._module1._makebgyh(mostCurrent.activityBA,_sample.getHeight()).getObject());
_sample.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_sample.setTag((Object)(0));
_sample.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
_sample.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds module1._payrounditem[_ltvnum] from scratch with the values of rows whose label Tag is
 * 1. The list is initialized and cleared first, so earlier results for that group are dropped.
 * This screen uses indexes 1 to 30 of that array.
 */
public static String  _setitempayround(com.norvator.xcustomlistview _ltv,int _ltvnum) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _sample = null;
int _ss = 0;
int _boucle = 0;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_sample = new anywheresoftware.b4a.objects.LabelWrapper();
_ss = 0;
_boucle = 0;
mostCurrent._module1._payrounditem[_ltvnum].Initialize();
mostCurrent._module1._payrounditem[_ltvnum].Clear();
// Collects the values of the selected rows (Tag = 1)
{
final int step = 1;
final int limit = (int) (_ltv._getsize()-1);
_boucle = (int) (0) ;
// Walks rows 0 to size - 1. An empty list gives a limit of -1, so the loop does not run and the
// group stays empty. For example, if rows 0 and 2 are ticked, values 0 and 2 are added in that
// order.
for (;(step > 0 && _boucle <= limit) || (step < 0 && _boucle >= limit);_boucle = ((int)(0 + _boucle + step)) ) {
_p1 = _ltv._getpanel(_boucle);
_sample = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (0)).getObject()));
try {
_ss = (int) (BA.ObjectToNumber(_sample.getTag()));
 } 
       catch (Exception e) {
			// A Tag that cannot be read counts as 0, so that row is not collected.
			processBA.setLastException(e);
_ss = (int) (0);
 };
if (_ss==1) { 
mostCurrent._module1._payrounditem[_ltvnum].Add(_ltv._getvalue(_boucle));
 };
 }
};
return "";
}
/**
 * Styles one column title. It uses a black fill with a 2 px black border, white text in module1's
 * general font, and centered text. The text is module1 text 1885, trimmed, plus a space and the
 * column number p, so p = 7 ends in " 7". The font is fitted with the shared canvas, and the
 * corner radii are 20 for the first four values and 0 for the last four, the mirror of _setview.
 */
public static String  _settitle(int _p,anywheresoftware.b4a.objects.LabelWrapper _u) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_u.setBackground(_d.getObject());
_u.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_u.setTypeface((android.graphics.Typeface)(mostCurrent._module1._generalfont.getObject()));
_u.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1885)).trim()+" "+BA.NumberToString(_p)));
_u.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._module1._setfontlabelname(mostCurrent.activityBA,_u,(int) (0),mostCurrent._canvas1);
mostCurrent._module1._setcornerradii(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_u.getObject()))),(float) (20),(float) (20),(float) (20),(float) (20),(float) (0),(float) (0),(float) (0),(float) (0));
return "";
}
/**
 * Initializes one list, with this class as its owner and "CLV1" as its event name. The _name
 * argument is not used. It sets a background with module1's master background color, radius 20 and
 * a 2 px black border, black text on a transparent row background, and makes the list visible and
 * enabled. Corner radii are 0 for the first four values and 20 for the last four.
 */
public static String  _setview(com.norvator.xcustomlistview _ltv,String _name) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _b = null;
_b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b.Initialize2(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor),(int) (20),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_ltv._initialize(mostCurrent.activityBA,getObject(),"CLV1");
_ltv._asview().setBackground(_b.getObject());
_ltv._defaulttextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_ltv._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_ltv._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
_ltv._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._setcornerradii(mostCurrent.activityBA,_ltv._asview(),(float) (0),(float) (0),(float) (0),(float) (0),(float) (20),(float) (20),(float) (20),(float) (20));
return "";
}
}
