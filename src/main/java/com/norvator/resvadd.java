/*
 * Runs a full-screen screen for entering a new reservation: contact fields are shown as labels
 * filled by an on-screen keyboard, and a wheel picks the time. The Android lifecycle methods pass
 * each stage to a process-wide BA object as named events, and the static underscore methods handle
 * those events through the shared mostCurrent instance. Activity creation is held back until the
 * root layout has a real size, so that the create and resume events see measured views. Pressing
 * OK validates the fields and starts a resumable sub that sends a "resvadd" command through a
 * request manager. On success it stores a rendezvous in module1 and closes; on failure it offers a
 * retry or a technician password.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class resvadd extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, and every static event handler reads views through it, so those handlers must
	 * only run while it is non-null.
	 */
	public static resvadd mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and handed off to
	 * afterFirstLayout; any later polls then stop at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process, and then false,
	 * so the create event can tell a first start from a recreation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process; it is created only when null, so its loaded subs
	 * and device scale survive recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and the process never keeps two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress and activity_keyup. They stay null until
     * the first key event and then hold the answer for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Builds the process BA on first use, or finishes a stale previous instance. It then installs
     * an empty BALayout and schedules the layout poll. The create and resume events are not raised
     * here; afterFirstLayout raises them once the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// The BA is given the application context rather than this activity, so it does not
			// keep a destroyed activity reachable.
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.resvadd");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this keeps a recreated instance from finishing itself when the same
			// object is still referenced.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (resvadd).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout clears the flag. Events raised
        // before then therefore see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The window feature has to be requested before setContentView, which Android enforces, so
		// this runs ahead of the layout being set.
		if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Clears the shared activity BA so that nothing reaches the old instance's BA while the
        // new one is still waiting for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so the poll below runs again for this new instance, even though the flag
		// is static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true, and its first
        // check happens 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * pins the layout parameters to the measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after a pause, so a poll still queued when the activity pauses
            // simply stops.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params fixes the root size.
			// Later views placed with percentage sizes then measure against these numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Builds the activity BA and wrapper, then runs globals, activity_create and activity_resume
     * in that order. This is the only place the first resume event comes from, because onResume
     * skips it while activityBA is null.
     */
    private void afterFirstLayout() {
        // If another instance became current while the poll was waiting, this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.resvadd");
        
        // The shared process BA keeps only a weak reference, so it does not hold the activity
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the numbering of view ids for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when the runtime reports shell mode. In that
        // case the wrapper is reinitialized against the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.resvadd", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before this activity's own globals. The event
        // handlers below depend on module objects being ready.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (resvadd) Create, isFirst = " + isFirst + " **");
        // The isFirst value is passed as the argument of _activity_create, and the flag is cleared
        // right after, so only the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler runs user code, and another instance may become current while it
		// does. In that case resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (resvadd) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later. Any
        // reflection failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Menu items are collected in the order they are added. The list is created on first use, and
	 * duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button when an activity_actionbarhomeclick sub exists. It then
	 * lets a hook replace the whole menu; otherwise it builds one entry per collected item. With
	 * no items collected it returns false, so no menu is shown.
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
				        // setShowAsAction is called through reflection with the value 1, and only
				        // for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul. A click on an item whose event name is
			// "Save" therefore raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is turned into activity_actionbarhomeclick and consumed. Every other item
    // goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true after the hook runs, so the menu is shown whatever the hook did.
 */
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
     * The focus event is raised only when the activity_windowfocuschanged sub exists. The check
     * runs on every focus change, without caching.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises "<eventname>_click" with the item's title as sender. It returns true so Android stops
     * handling the click.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public  B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return resvadd.class;
	}
	/**
	 * A hook may consume the key first. After that, activity_keypress decides. A back key on API
	 * 18 or later is posted and reported as consumed straight away; any other key is handled
	 * inline and falls back to the default only when the handler returns false.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is asked once per instance, on the first key press, and the answer is reused
		// after that.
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
	/**
	 * Raises activity_keypress for one key code, either inline through runDirectly or later
	 * through run for a posted back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. false for the back key finishes the
		 * activity, and false for any other key lets onKeyDown pass it on. The _activity_keypress
		 * handler below returns true for every code, so this activity is never finished from here.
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
	 * Same pattern as onKeyDown, but for key release and without deferring the back key. A null or
	 * true result from activity_keyup consumes the event.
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
	 * Replaces the stored intent, so later getIntent calls return the newest one before the hook
	 * sees it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the user-closed flag. Unless dontPause is set, it marks the
     * process BA paused and clears mostCurrent. An instance that is not finishing is remembered in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout ran, so no pause
        // event exists to match a create that never happened.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event, so it does not outlive this
		// instance.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (resvadd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (resvadd) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		// Only an instance that is not finishing is kept. A later onCreate in a new instance then
		// finishes it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, this instance is dropped from previousOne so onCreate will not try to
		// finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Makes this instance current again. When activityBA already exists, the resume event is
     * posted rather than raised inline.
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
     * Raises activity_resume later on the main handler, but only if the activity it was made for
     * is still mostCurrent when it runs. A resume followed quickly by a pause therefore raises
     * nothing.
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
            BA.LogInfo("** Activity (resvadd) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to the process BA first. The hook then receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals below and creates fresh view wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with true when the grant code is 0.
 * For two permissions where only the second is denied, the events carry (first, true) and then
 * (second, false).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Finds the main class in the application package by reflection and calls its static
 * initializeProcessGlobals.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, null);
    } catch (Exception e) {
        // Any reflection failure, such as a missing class or method, is wrapped and rethrown, so
        // activity creation stops with this exception.
        throw new RuntimeException(e);
    }
    
}
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Key made by _crrnd when OK is pressed. It goes into the insert command and becomes the
 * rendezvous id, and _globals resets it to empty.
 */
public static String _cletemporaire = "";
/**
 * Rounded red drawable used as the background of the label being edited.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _lsel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bannuler = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public anywheresoftware.b4a.objects.LabelWrapper _eadresse = null;
public anywheresoftware.b4a.objects.LabelWrapper _ecp = null;
public anywheresoftware.b4a.objects.LabelWrapper _eemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _enom = null;
public anywheresoftware.b4a.objects.LabelWrapper _enote1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _eprov = null;
public anywheresoftware.b4a.objects.LabelWrapper _ephone = null;
public anywheresoftware.b4a.objects.LabelWrapper _eville = null;
public anywheresoftware.b4a.objects.LabelWrapper _epers = null;
public anywheresoftware.b4a.objects.LabelWrapper _eheure = null;
/**
 * The label that currently has the keyboard and the highlight. _setcv restores its normal look
 * before moving to another label.
 */
public anywheresoftware.b4a.objects.LabelWrapper _oldl = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public com.norvator.androkb _customview1 = null;
public com.norvator.clswheel _whlcustom = null;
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
/**
 * Loads the layout and styles it with module1's master colors. It docks the keyboard view on the
 * right, gives every entry label its background and a left padding of 5, shows the stored hour,
 * and sizes the button text from the cancel button's height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("resvadd",mostCurrent.activityBA);
// The keyboard and the dialog must be initialized after LoadLayout, because they attach to the
// activity that the layout has just filled.
mostCurrent._customview1._initialize(mostCurrent.activityBA,resvadd.getObject(),"CustomView1");
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject())));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
anywheresoftware.b4a.objects.drawable.ColorDrawable _back1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The same background color is applied twice, once to the activity and once to panel1, each with
// its own drawable with a corner radius of 0.
_back1.Initialize(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor),(int) (0));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_back1.getObject()));
_back1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back1.Initialize(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor),(int) (0));
mostCurrent._panel1.setBackground((android.graphics.drawable.Drawable)(_back1.getObject()));
// keyboard view on the right half of the screen
mostCurrent._customview1._addtoactivity(mostCurrent._activity,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-10),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2+10),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._customview1._getbase().setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
// Color RGB(200,0,0), corner radius 7, border width 0 and a white border color. This is the
// highlight that _setcv puts on the selected label.
mostCurrent._lsel.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (0),(int) (0)),(int) (7),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._eadresse);
// Each styled field is followed by a red log line carrying its own short tag.
anywheresoftware.b4a.keywords.Common.LogImpl("6180682777","a",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._ecp);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682779","b",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._eemail);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682781","c",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._enom);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682783","d",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._enote1);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682785","e",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._eprov);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682787","f",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._ephone);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682789","g",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._eville);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682791","h",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._epers);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682793","i",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._eheure);
anywheresoftware.b4a.keywords.Common.LogImpl("6180682795","j",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Each entry label gets a left padding of 5 and no padding on the other sides, applied through a
// view wrapper around the same label.
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._eadresse.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("6180682797","k",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ecp.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._eemail.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._enom.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._enote1.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._eprov.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ephone.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._eville.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._epers.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
mostCurrent._module1._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._eheure.getObject()))),(int) (5),(int) (0),(int) (0),(int) (0));
// The time label starts from module1._resvheure. OK later pads this text to five characters, and
// the insert reads its first two characters as the hour.
mostCurrent._eheure.setText(BA.ObjectToCharSequence(mostCurrent._module1._resvheure));
mostCurrent._label2.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label3.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label4.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label5.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label6.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label7.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label8.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label9.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label10.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label11.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label14.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
// Two columns are built here: the hour taken from the first two characters of _resvheure, and the
// quarter-hour minutes. The lists are local and go out of scope at the end of this method.
anywheresoftware.b4a.objects.collections.List[] _temp = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _temp.length;
for (int i0 = 0;i0 < d0;i0++) {
_temp[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_temp[(int) (0)].Initialize();
_temp[(int) (1)].Initialize();
_temp[(int) (0)].Add((Object)(mostCurrent._module1._resvheure.substring((int) (0),(int) (2))));
_temp[(int) (1)].Add((Object)("00"));
_temp[(int) (1)].Add((Object)("15"));
_temp[(int) (1)].Add((Object)("30"));
_temp[(int) (1)].Add((Object)("45"));
// Both buttons take their text size from the cancel button's height times _retscrsize. A 60-pixel
// button with a factor of 0.3 gets a text size of 18.
mostCurrent._bok.setTextSize((float) (mostCurrent._bannuler.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._bannuler.setTextSize((float) (mostCurrent._bannuler.getHeight()*mostCurrent._module1._retscrsize));
return "";
}
/**
 * Returns true for back, home and every other code. Because of this, runDirectly always reports
 * the key as consumed and never finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// every other key is consumed as well
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears module1's send target, then moves the keyboard and the highlight to the name label each
 * time the screen resumes.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
// Setting oldl to the name label first means _setcv resets the name label and then highlights it
// again, so no earlier label stays red.
mostCurrent._oldl = mostCurrent._enom;
_setcv(mostCurrent._enom);
return "";
}
/**
 * Clearing _resvdate before finishing leaves module1 without a pending reservation date when this
 * screen is cancelled.
 */
public static String  _bannuler_click() throws Exception{
mostCurrent._module1._resvdate = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Checks the fields in a fixed order, and the first failure shows its message and stops: email
 * when _rdvemail is set, then name always, then phone when _rdvtel is set, then persons when
 * _rdvpers is set. When all pass, each label's text is normalized, the hour is padded to 5, a new
 * key is made and the insert starts.
 */
public static String  _bok_click() throws Exception{
if (mostCurrent._eemail.getText().trim().length()==0 && mostCurrent._module1._rdvemail==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2076)),"");
if (true) return "";
 };
// An empty name shows its message and skips the else branch, so this check ends the method without
// an explicit return.
if (mostCurrent._enom.getText().trim().length()==0) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2077)),"");
 }else { 
if (mostCurrent._ephone.getText().trim().length()==0 && mostCurrent._module1._rdvtel==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2078)),"");
if (true) return "";
 };
if (mostCurrent._epers.getText().trim().length()==0 && mostCurrent._module1._rdvpers==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2079)),"");
if (true) return "";
 };
// Each label is written back through verifynull2 before the insert, so the command and the
// rendezvous both read the normalized text.
mostCurrent._eadresse.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._eadresse.getText())));
mostCurrent._ecp.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._ecp.getText())));
mostCurrent._eemail.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._eemail.getText())));
mostCurrent._enom.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._enom.getText())));
mostCurrent._enote1.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._enote1.getText())));
mostCurrent._eprov.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._eprov.getText())));
mostCurrent._ephone.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._ephone.getText())));
mostCurrent._eville.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._eville.getText())));
mostCurrent._epers.setText(BA.ObjectToCharSequence(mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._epers.getText())));
// The hour text is normalized and then padded to 5 characters with padc.
mostCurrent._eheure.setText(BA.ObjectToCharSequence(mostCurrent._module1._padc(mostCurrent.activityBA,mostCurrent._module1._verifynull2(mostCurrent.activityBA,mostCurrent._eheure.getText()),(int) (5))));
// A new key is made on every OK press, so a retried insert reuses the key made here, while a
// second OK press makes another one.
_cletemporaire = _crrnd();
_resvaddtomssql();
 };
return "";
}
/**
 * Formats a random number from Rnd(1, 10000000) with at least 10 integer digits, no decimals and
 * no grouping. The value 42 becomes "0000000042", so every key has 10 characters.
 */
public static String  _crrnd() throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10000000))),(int) (10),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Each entry label's click only moves the keyboard and the highlight to that label through _setcv.
 */
public static String  _eadresse_click() throws Exception{
_setcv(mostCurrent._eadresse);
return "";
}
public static String  _ecp_click() throws Exception{
_setcv(mostCurrent._ecp);
return "";
}
public static String  _eemail_click() throws Exception{
_setcv(mostCurrent._eemail);
return "";
}
/**
 * Shows the time wheel with the current time text as its selection. The answer comes back in
 * _whlcustom_closed.
 */
public static String  _eheure_click() throws Exception{
anywheresoftware.b4a.objects.collections.List[] _temp = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _temp.length;
for (int i0 = 0;i0 < d0;i0++) {
_temp[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_temp[(int) (0)].Initialize();
_temp[(int) (1)].Initialize();
// Like _activity_create, the hour column holds only the hour in _resvheure, and the minute column
// offers 00, 15, 30 and 45.
_temp[(int) (0)].Add((Object)(mostCurrent._module1._resvheure.substring((int) (0),(int) (2))));
_temp[(int) (1)].Add((Object)("00"));
_temp[(int) (1)].Add((Object)("15"));
_temp[(int) (1)].Add((Object)("30"));
_temp[(int) (1)].Add((Object)("45"));
// The wheel is built and given its ":" separator only on the first click. Later clicks reuse it,
// so the columns keep the hour from that first build.
if (mostCurrent._whlcustom.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whlcustom._initialize(mostCurrent.activityBA,resvadd.getObject(),mostCurrent._activity.getObject(),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1602)),(int) (2),_temp,(float) (24),(int) (4),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._whlcustom._setseparationtext(":");
 };
mostCurrent._whlcustom._show2("whlCustom",mostCurrent._eheure.getText());
return "";
}
public static String  _enom_click() throws Exception{
_setcv(mostCurrent._enom);
return "";
}
public static String  _enote1_click() throws Exception{
_setcv(mostCurrent._enote1);
return "";
}
public static String  _epers_click() throws Exception{
_setcv(mostCurrent._epers);
return "";
}
public static String  _ephone_click() throws Exception{
_setcv(mostCurrent._ephone);
return "";
}
public static String  _eprov_click() throws Exception{
_setcv(mostCurrent._eprov);
return "";
}
public static String  _eville_click() throws Exception{
_setcv(mostCurrent._eville);
return "";
}
/**
 * Creates new, uninitialized wrappers for every view field. LoadLayout binds them to real views
 * afterwards, and the key is reset to empty.
 */
public static String  _globals() throws Exception{
mostCurrent._lsel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._bannuler = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._eadresse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ecp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._eemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._enom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._enote1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._eprov = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ephone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._eville = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._epers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._eheure = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._oldl = new anywheresoftware.b4a.objects.LabelWrapper();
_cletemporaire = "";
mostCurrent._whlcustom = new com.norvator.clswheel();
mostCurrent._dialog = new com.norvator.b4xdialog();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customview1 = new com.norvator.androkb();
return "";
}
/**
 * Runs once per process and creates the shared XUI object.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Starts a new state machine each time it is called. The case for a failed insert calls this again
 * to retry from the start.
 */
public static void  _resvaddtomssql() throws Exception{
new ResumableSub_RESVADDTOMSSQL(null).resume(processBA, null);
}
/**
 * Switch-based state machine. Each WaitFor returns from resume, and the next call re-enters with
 * the waited value in result[0]. States 34, 35 and 36 copy that value into _j, _result or _result2
 * and go on to the state that reads it.
 */
public static class ResumableSub_RESVADDTOMSSQL extends BA.ResumableSub {
public ResumableSub_RESVADDTOMSSQL(com.norvator.resvadd parent) {
this.parent = parent;
}
/**
 * Always null here, because _resvaddtomssql passes null. The code reaches views only through
 * mostCurrent.
 */
com.norvator.resvadd parent;
com.norvator.dbrequestmanagerb _req = null;
String _tempstart = "";
String _tempend = "";
String _temp = "";
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
com.norvator.rendezvous _rdv = null;
/**
 * Set by any failure path that ends in a retry: OK on the error box, a cancelled password dialog
 * or a wrong password.
 */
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
// Builds the start and end timestamps and the "resvadd" command from the labels, then waits for
// jobdone. It re-enters in state 34.
case 0:
this.state = 1;
_req = mostCurrent._module1._createrequest(mostCurrent.activityBA,resvadd.getObject());
_tempstart = "";
_tempend = "";
_temp = "";
// _resvdate must hold at least 8 characters, and the time text must start with a two-digit hour.
// Otherwise the substring or the parse below throws.
_temp = mostCurrent._module1._resvdate;
// reservation date is stored as yyyyMMdd
_tempstart = _temp.substring((int) (0),(int) (4))+"-"+_temp.substring((int) (4),(int) (6))+"-"+_temp.substring((int) (6),(int) (8))+" ";
_tempstart = _tempstart+mostCurrent._eheure.getText();
// Only the first two characters of the hour text are used, and the minutes are dropped. "19:30"
// ends at "20:00", "09:15" at "10:00" with the leading zero kept, and "23:45" at 00:00 the next day.
// end time is one hour after the start hour
_tempend = java.time.LocalDateTime.parse(_tempstart.substring(0, 13).replace(' ', 'T') + ":00").plusHours(1).toString().replace('T', ' ');
// The command carries 16 values in a fixed order, including a literal " " in fifth place and "0"
// in twelfth, and ends with the key, the start and the end. The number of persons is passed
// through verifynullnumint, while the other labels are sent as text.
_cmd = mostCurrent._module1._createcommand(mostCurrent.activityBA,"resvadd",new Object[]{(Object)(mostCurrent._module1._resvdate),(Object)(mostCurrent._eheure.getText()),(Object)(mostCurrent._enom.getText()),(Object)(mostCurrent._eadresse.getText()),(Object)(" "),(Object)(mostCurrent._eville.getText()),(Object)(mostCurrent._eprov.getText()),(Object)(mostCurrent._ecp.getText()),(Object)(mostCurrent._ephone.getText()),(Object)(mostCurrent._eemail.getText()),(Object)(mostCurrent._enote1.getText()),(Object)("0"),(Object)(mostCurrent._module1._verifynullnumint(mostCurrent.activityBA,mostCurrent._epers.getText())),(Object)(_cletemporaire),(Object)(_tempstart),(Object)(_tempend)});
// The request is sent with the tag "RESVADD", and its job arrives as the first result of the
// jobdone wait.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executecommand(_cmd,"RESVADD")));
this.state = 34;
return;
// Branches on the job's success flag, which was stored in _j by state 34.
case 1:
this.state = 33;
if (_j._success) { 
this.state = 3;
}else { 
this.state = 5;
}
continue;
// On success, the reservation is copied into a rendezvous stored in module1._resvrdv and the
// screen closes. The rendezvous uses the same key as its id and the label text as normalized by
// OK.
case 3:
this.state = 33;
_rdv = new com.norvator.rendezvous();
_rdv._initialize(processBA);
_rdv._setid(_cletemporaire);
_rdv._setname(mostCurrent._enom.getText());
_rdv._setdate(mostCurrent._module1._resvdate);
_rdv._setheure(mostCurrent._eheure.getText());
_rdv._setemail(mostCurrent._eemail.getText());
_rdv._setphone(mostCurrent._ephone.getText());
_rdv._setnbrepersonne(mostCurrent._module1._verifynullnumint(mostCurrent.activityBA,mostCurrent._epers.getText()));
// The rendezvous is stored before Finish, so module1 already holds it when this screen goes away.
mostCurrent._module1._resvrdv = _rdv;
mostCurrent._activity.Finish();
continue;
// On failure the job is released first, so it is not kept while the dialogs below wait.
case 5:
this.state = 6;
_j._release();
_doreconnect = false;
continue;
case 6:
this.state = 11;
// With _nodataintegrity set, the failure ends in state 8 without any dialog or retry.
if (mostCurrent._module1._nodataintegrity) { 
this.state = 8;
}
continue;
case 8:
// stop here without the error prompt
this.state = 11;
return;
// The error box has an OK button and a second button with its own text and the reconnect image.
// The answer re-enters in state 35.
case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-ReservationAdd"),"OK","",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),mostCurrent._module1._imagereconnect,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;
// The negative button leads to the password dialog. Any other answer, including OK, schedules a
// retry.
case 12:
this.state = 29;
// the negative button asks for the technician password
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 14;
}else { 
this.state = 28;
}
continue;
// Opens an input dialog titled "Tech" and waits for dialog_result, which comes back in state 36.
case 14:
this.state = 15;
_id = new InputDialog();
_sf = _id.ShowAsync(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 36;
return;
case 15:
this.state = 26;
// A positive answer goes on to the password check, and any other answer retries the insert.
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 17;
}else { 
this.state = 25;
}
continue;
case 17:
this.state = 18;
continue;
case 18:
this.state = 23;
// A correct password disables the server and ends without a retry. A wrong one marks a retry.
if (mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 20;
}else { 
this.state = 22;
}
continue;
case 20:
this.state = 23;
mostCurrent._module1._disableserver(mostCurrent.activityBA);
continue;
case 22:
this.state = 23;
_doreconnect = true;
continue;
case 23:
this.state = 26;
continue;
case 25:
this.state = 26;
_doreconnect = true;
continue;
case 26:
this.state = 29;
continue;
case 28:
this.state = 29;
_doreconnect = true;
continue;
// Every branch meets here, and a retry starts only if one of them set _doreconnect.
case 29:
this.state = 32;
if (_doreconnect) { 
this.state = 31;
}
continue;
case 31:
this.state = 32;
// retry the whole insert
_resvaddtomssql();
continue;
case 32:
this.state = 33;
continue;
// Terminal state. The loop continues once more, reaches case -1 and returns, so the sub ends.
case 33:
this.state = -1;
continue;
case 34:
this.state = 1;
_j = (com.norvator.httpjob) result[0];
continue;
case 35:
this.state = 12;
_result = (Integer) result[0];
continue;
case 36:
this.state = 15;
_result2 = (Integer) result[0];
continue;
}
}
}
}
/**
 * Empty event subs. The jobdone, msgbox_result and dialog_result values are read by the resumable
 * sub from its resume arguments.
 */
public static void  _jobdone(com.norvator.httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Moves the keyboard to a label. It gives the previous label back its normal background and black
 * text, highlights the new one with the red drawable and white text, binds the keyboard to it and
 * shows the keyboard.
 */
public static String  _setcv(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
try {
// If restoring the previous label fails, the exception is stored and logged, and the new label is
// still selected.
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._oldl);
mostCurrent._oldl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("6180879366","",0);
 };
// oldl is updated before the keyboard is bound, so the next call restores this label.
mostCurrent._oldl = _l;
_l.setBackground((android.graphics.drawable.Drawable)(mostCurrent._lsel.getObject()));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The keyboard is bound to the selected label, then shown.
mostCurrent._customview1._settext(_l);
mostCurrent._customview1._show2();
return "";
}
/**
 * The wheel's joined values replace the time text only when the wheel was not cancelled. A
 * cancelled wheel leaves the label unchanged.
 */
public static String  _whlcustom_closed(boolean _cancel,String _values) throws Exception{
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._eheure.setText(BA.ObjectToCharSequence(_values));};
return "";
}
}
