/*
 * Runs an Android screen that shows one customer's details and past bills, lets the user edit the
 * fields through an on-screen keyboard view, and saves them to a remote database. The lifecycle
 * part builds one shared process-wide BA on the first creation and waits for the first layout
 * pass. It then raises activity_create and activity_resume into the static event subs below, and
 * forwards key, menu, pause and permission callbacks as named events. Static fields such as
 * mostCurrent, processBA and previousOne are shared by every instance, and the subs reach views
 * only through mostCurrent. Network work runs in resumable state machines: GetClientAll fills the
 * form and then starts GetHist, UpClientFinal saves, and each failure may go through
 * AskReconnectNew and retry.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class stclient extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. Every static sub reads views through it, so it must be non-null
	 * while those subs run.
	 */
	public static stclient mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it, so a new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised, then false for the
	 * life of the process. It is passed to activity_create as that sub's first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances, so its loaded
	 * subs and state outlive any single activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it
     * instead of keeping two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * unchanged.
     */
    public static boolean dontPause;
    /**
     * Null means not looked up yet. The first key event stores whether an activity_keypress sub
     * exists, so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

    public static Class<?> getObject() {
		return stclient.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and records the display density.
		// Later instances reuse it and instead finish an earlier instance that is still alive and
		// is not themselves.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stclient");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stclient).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears it, so the activity is not treated as
        // running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before the setContentView call below, or the
		// platform throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the previous activity BA. afterFirstLayout stores a fresh one once the
        // new BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the same wl
        // object is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width. It then copies the measured
	 * height and width into the layout parameters and runs afterFirstLayout once. It stops quietly
	 * if layout already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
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
	/**
	 * Builds the activity-level BA and the activity wrapper, and raises the shell events when the
	 * runtime check allows. It then creates the globals and raises activity_create followed by
	 * activity_resume. An instance that is no longer mostCurrent returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stclient");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter, so views created for this instance are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stclient", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals are created before activity_create, so every view field it touches is already a
        // non-null wrapper.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stclient) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so any later instance in this process receives false.
		isFirst = false;
		// mostCurrent can change while activity_create runs; the resume steps are then skipped for
		// this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stclient) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on SDK 11 and later, so the
        // menu is rebuilt with items added during create. A failure only prints the stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collect in a lazily created list and become real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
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
                    // Only items flagged addToBar are promoted to the action bar, through
                    // reflection on setShowAsAction.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its event name in lower case plus _click when tapped; for example,
			// an event name of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item id is compared with a fixed constant. A match raises activity_actionbarhomeclick
    // and consumes the selection; any other item goes to the default handling.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler sub exists, and hasFocus is passed as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click, with the item's title as sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
        // A hook that returns true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, the Back key is handled on a later handler turn and reported as
			// consumed right away, so activity_keypress and a possible finish run outside the key
			// dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
                // Other keys are handled at once; the default handling is stopped only when the
                // result says the key was consumed.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress, either posted (for Back) or directly (for other keys), and decides
	 * whether the key was consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null or true result consumes the key. A false result on Back finishes the
				// activity here, while false on any other key falls through to the default
				// handler.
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
		// Same lazy lookup as onKeySubExist, cached separately for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Null or true consumes the key; false lets the default onKeyUp run.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return this newest intent rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused when the activity never got past WaitForLayout, or when another
        // instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stclient) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stclient) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its user-closed flag: true after Back or Finish,
        // false when the activity pauses without finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the activity stays marked as running and remains mostCurrent even
        // though the platform paused it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so the next onCreate can finish this leftover
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak link, so a later onCreate never tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the message instead of raising the event directly lets the rest of onResume
        	// and the onresume hook run first.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep a closed screen alive. It
     * raises activity_resume only if that same activity is still mostCurrent when the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            stclient mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stclient) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passed to processBA first, then to the onactivityresult hook. The hook receives the
		// request and result codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates fresh wrappers for all the view fields below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying the permission name
        // and true when its grant result equals 0. The two arrays are read in step, so
        // grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The field currently attached to the keyboard view and highlighted. activity_create starts it as
 * edittextnom.
 */
public anywheresoftware.b4a.objects.LabelWrapper _currtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextcarte = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextno = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextnom = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextadresse = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextprovince = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextville = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextcodepostal = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittexttelephone = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextautre = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextnote1 = null;
/**
 * Dialog shared by AskReconnectNew, initialized in activity_create with the activity as its
 * parent.
 */
public b4xdialog _dialog = null;
/**
 * History list that GetHist fills with one monospace line per row it receives.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bdel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeladresse = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
/**
 * Keyboard view that edits whichever label is _currtext. Its Closed event reports whether the edit
 * was saved.
 */
public androkb _customview1 = null;
/**
 * Discount spinner. Entry 0 is AUCUN, and entry n+1 is the n-th row of the gestesc table ordered
 * by no. Its selected index is the value saved to and restored from the server.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _edittextesc = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public b4a.example.dateutils _dateutils = null;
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
public stdeplacer _stdeplacer = null;
public stfactures _stfactures = null;
public sttransferone _sttransferone = null;
public stvoirtable _stvoirtable = null;
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;
/**
 * Process-wide XUI created by _process_globals. AskReconnectNew compares dialog results against
 * its cancel response.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
 
/**
 * Calls initializeProcessGlobals on the package's main class, found by reflection, so main's
 * process globals exist before this screen's subs run. Any failure is rethrown unchecked and stops
 * the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen. It loads the client layout, places the keyboard view, and styles the labels,
 * dialog, discount spinner and history list for the tablet type. Then it starts GetClientAll.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _csd = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
int _fontsize = 0;
int _listheight = 0;
mostCurrent._activity.LoadLayout("client",mostCurrent.activityBA);
mostCurrent._customview1._initialize(mostCurrent.activityBA,getObject(),"CustomView1");
mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
// The keyboard view starts 10 units left of panel2, is 10 wider than it and spans the full screen
// height. For example, panel2 at left 400 with width 300 gives left 390 and width 310.
mostCurrent._customview1._addtoactivity(mostCurrent._activity,(int) (mostCurrent._panel2.getLeft()-10),(int) (0),(int) (mostCurrent._panel2.getWidth()+10),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._customview1._getbase().setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
_setlabel();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._edittextesc.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
mostCurrent._edittextesc.setDropdownBackgroundColor(mostCurrent._module1._col_yellow);
mostCurrent._edittextesc.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
// switchObjectToInt returns the index of the first matching value, or -1 for none. So case 0 means
// a match on x15Pouces, and every other type takes the default branch.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,(Object)(mostCurrent._module1._xtypetablette.x15Pouces))) {
case 0: {
mostCurrent._edittextesc.setTextSize((float) (20));
 break; }
default: {
// The default size scales with the spinner height; for example, height 60 with retscale 1.5 gives
// 60 x 0.4 x 1.5 = 36.
mostCurrent._edittextesc.setTextSize((float) (mostCurrent._edittextesc.getHeight()*0.4*mostCurrent._module1._retscale(mostCurrent.activityBA)));
 break; }
}
;
_csd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_csd.Initialize(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),(int) (7));
mostCurrent._edittextesc.setBackground((android.graphics.drawable.Drawable)(_csd.getObject()));
// AUCUN is added first, so index 0 never refers to a gestesc row. GetClientAll falls back to this
// index when the saved one is out of range.
mostCurrent._edittextesc.Add("AUCUN");
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows are read in order of no, so spinner positions keep the same order each time. Each entry
// shows the trimmed description followed by the percentage in brackets.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM gestesc order by no"))));
if (_rs.getRowCount()>0) { 
{
final int step20 = 1;
// The loop runs from 0 to rowCount - 1 with step 1; the rowCount > 0 test above skips it for an
// empty table.
final int limit20 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20))  ) {
_rs.setPosition(_i);
mostCurrent._edittextesc.Add(mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString("description")).trim()+"[ "+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("pct")))+"% ]");
 }
};
 };
_rs.Close();
// Re-enables OK, which _buttonok_click disables while a save is being sent.
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
_fontsize = 0;
_listheight = 0;
// Picks the list font size and row height per tablet type: 14 and 30 for x15Pouces, 14 and 60 for
// xGalaxyTAB2, and 24 and 50 times retscale for x7Pouces and xGeneric (36 and 75 at retscale 1.5).
// Any other type leaves both at 0.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,(Object)(mostCurrent._module1._xtypetablette.x15Pouces),(Object)(mostCurrent._module1._xtypetablette.x7Pouces),(Object)(mostCurrent._module1._xtypetablette.xGalaxyTAB2),(Object)(mostCurrent._module1._xtypetablette.xGeneric))) {
case 0: {
_fontsize = (int) (14);
_listheight = (int) (30);
 break; }
case 1: {
_fontsize = (int) (24*mostCurrent._module1._retscale(mostCurrent.activityBA));
_listheight = (int) (50*mostCurrent._module1._retscale(mostCurrent.activityBA));
 break; }
case 2: {
_fontsize = (int) (14);
_listheight = (int) (60);
 break; }
case 3: {
_fontsize = (int) (24*mostCurrent._module1._retscale(mostCurrent.activityBA));
_listheight = (int) (50*mostCurrent._module1._retscale(mostCurrent.activityBA));
 break; }
}
;
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (_fontsize));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().setItemHeight(_listheight);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Starts the highlight on the name field, so the first _setf call restores that field's colors.
mostCurrent._currtext = mostCurrent._edittextnom;
mostCurrent._module1._setbstatelistgenerale(mostCurrent.activityBA,mostCurrent._bdel);
mostCurrent._module1._setbstatelistgenerale(mostCurrent.activityBA,mostCurrent._buttonok);
// Loading starts only after every view is set up, because GetClientAll writes into these fields
// and the spinner.
_getclientall();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// every key is consumed, so the Back key never closes this screen
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
 };
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears module1._objsendto each time this screen resumes.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Starts AskReconnectNew at once and returns its wrapper. Callers wait on it with
 * WaitFor("complete") to get the Boolean reconnect choice.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _askreconnectnew(String _cjobtype) throws Exception{
ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(null,_cjobtype);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the reconnect question. Each case is one step and state names the next one;
 * every WaitFor is followed by return, so resume is called again with the awaited result. parent
 * is passed as null, which works because mostCurrent and the subs reached through it are static.
 */
public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
public ResumableSub_AskReconnectNew(stclient parent,String _cjobtype) {
this.parent = parent;
this._cjobtype = _cjobtype;
}
stclient parent;
String _cjobtype;
boolean _doreconnect = false;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_doreconnect = false;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Builds an error question with the job type as its message in the shared dialog, then suspends
// until the dialog reports its result.
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,"Erreur",_cjobtype,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075)),parent.mostCurrent._dialog);
_diat = new Object();
_diat = parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr((int) (0xf058)),"",anywheresoftware.b4a.keywords.Common.Chr((int) (0xf132)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_diat));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 18;
// Outcome trace: any answer other than cancel returns true. Cancel opens an input dialog, where a
// non-positive answer returns true and a positive answer that fails the password check also
// returns true. Only a positive answer that passes the check disables the server and returns
// false.
if (_result==parent.mostCurrent._xui.DialogResponse_Cancel) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// The input dialog shows localized texts and no bitmap; resume continues in case 20 with its
// response code.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, (Object)(_sf));
this.state = 20;
return;
case 20:
this.state = 4;
_result2 = (Integer) result[0];
if (true) break;

case 4:
this.state = 15;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// chkifpasswordok receives the dialog itself, so it reads the typed text from _id after the dialog
// has closed.
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
if (true) break;

case 11:
this.state = 12;
_doreconnect = true;
if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
_doreconnect = true;
if (true) break;

case 15:
this.state = 18;
if (true) break;

case 17:
this.state = 18;
_doreconnect = true;
if (true) break;

case 18:
this.state = -1;
// Delivers _doreconnect to whoever is waiting on this sub's complete event.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _doreconnect);
return;

            }
        }
    }
}
/**
 * Empty subs whose names match the complete and dialog_result events awaited above; the waiting
 * resumable subs receive those values directly.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Leaves the screen without sending anything to the server.
 */
public static String  _bdel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonok_click() throws Exception{
// Disabled first, so a second tap cannot send a second update while the first is pending. Only a
// new activity_create enables it again.
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_upclient();
return "";
}
/**
 * Cancelling the keyboard edit removes the highlight from the current field. After a save, the
 * field stays highlighted until another field is chosen.
 */
public static String  _customview1_closed(boolean _saved) throws Exception{
if (_saved==anywheresoftware.b4a.keywords.Common.False) { 
_resettext(mostCurrent._currtext);};
return "";
}
/**
 * Each field's click sub hands its own label to _setf, so the keyboard edits that field.
 */
public static String  _edittextadresse_click() throws Exception{
_setf(mostCurrent._edittextadresse);
return "";
}
public static String  _edittextautre_click() throws Exception{
_setf(mostCurrent._edittextautre);
return "";
}
public static String  _edittextcodepostal_click() throws Exception{
_setf(mostCurrent._edittextcodepostal);
return "";
}
public static String  _edittextemail_click() throws Exception{
_setf(mostCurrent._edittextemail);
return "";
}
public static String  _edittextnom_click() throws Exception{
_setf(mostCurrent._edittextnom);
return "";
}
public static String  _edittextnote1_click() throws Exception{
_setf(mostCurrent._edittextnote1);
return "";
}
public static String  _edittextprovince_click() throws Exception{
_setf(mostCurrent._edittextprovince);
return "";
}
public static String  _edittexttelephone_click() throws Exception{
_setf(mostCurrent._edittexttelephone);
return "";
}
public static String  _edittextville_click() throws Exception{
_setf(mostCurrent._edittextville);
return "";
}
/**
 * Starts GetClientAll with no parent; it runs until its first WaitFor and then returns.
 */
public static void  _getclientall() throws Exception{
new ResumableSub_GetClientAll(null).resume(processBA, null);
}
/**
 * Loads the customer for the current split from the server, fills the form, then starts GetHist.
 * On failure it releases the job and, unless nodataintegrity is set, asks through AskReconnectNew
 * and restarts itself when told to.
 */
public static class ResumableSub_GetClientAll extends BA.ResumableSub {
public ResumableSub_GetClientAll(stclient parent) {
this.parent = parent;
}
stclient parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _row = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,stclient.getObject());
// The split number comes from getsplits(client_rendu), parsed as a double and truncated ("2.0"
// becomes 2), and selects which customer number the query uses.
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientgetall",new Object[]{parent.mostCurrent._module1._bill._getcustno((int)(Double.parseDouble(parent.mostCurrent._module1._bill._getsplits(parent.mostCurrent._module1._client_rendu))))});
if (true) break;

case 1:
this.state = 6;
// A blank or whitespace-only server address ends the sub with no request and no history load.
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return;
 if (true) break;

case 6:
this.state = 7;
// Suspends until the query job finishes; resume continues in case 43 with the httpjob.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"GetClientInfo")));
this.state = 43;
return;
case 43:
this.state = 7;
_j = (httpjob) result[0];
if (true) break;

case 7:
this.state = 42;
if (_j._success) { 
this.state = 9;
}else {
this.state = 31;
}if (true) break;

case 9:
this.state = 10;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// The table arrives as a list of rows, each itself a list of column values.
_li = _req._gettable(_req._handlejob(_j));
if (true) break;

case 10:
this.state = 29;
// With one row or fewer there is no data row; the form stays as it is, but GetHist still runs.
if (_li.getSize()>1) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
// the first row holds the column names
_li.RemoveAt((int) (0));
 if (true) break;

case 13:
this.state = 16;
if (_li.getSize()==0) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 16;
if (true) return;
 if (true) break;

case 16:
this.state = 17;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
_row = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get((int) (0))));
// Column positions of the client row: 0 no, 1 nom, 2 telephone, 3 adresse, 4 ville, 5 province, 6
// codepostal, 7 carte, 8 discount index, 9 autre, 10 email, 11 note1. Each value passes through
// verifynull3 before display.
parent.mostCurrent._edittextcarte.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (7))))));
parent.mostCurrent._edittextnom.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (1))))));
parent.mostCurrent._edittextno.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (0))))));
parent.mostCurrent._edittextadresse.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (3))))));
parent.mostCurrent._edittextprovince.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (5))))));
parent.mostCurrent._edittextville.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (4))))));
parent.mostCurrent._edittextcodepostal.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (6))))));
parent.mostCurrent._edittexttelephone.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (2))))));
parent.mostCurrent._edittextautre.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (9))))));
parent.mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (10))))));
parent.mostCurrent._edittextnote1.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._verifynull3(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (11))))));
 if (true) break;

case 17:
this.state = 28;
// catchState 27 covers only the discount restore, so an exception there is logged instead of
// ending the sub.
this.catchState = 27;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 27;
if (true) break;

case 20:
this.state = 25;
// Restores the saved discount index when it lies inside the spinner. With three gestesc rows the
// spinner holds 4 entries, so a saved 2 selects the second row and a saved 5 falls back to AUCUN
// at 0.
if (parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (8))))<parent.mostCurrent._edittextesc.getSize()) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._edittextesc.setSelectedIndex((int) (parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (8))))));
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._edittextesc.setSelectedIndex((int) (0));
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
// Logs the raw discount value after a failed restore; control then continues at case 28, as in the
// normal path.
anywheresoftware.b4a.keywords.Common.LogImpl("6199819305","esc tble :"+BA.NumberToString(parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (8))))),0);
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
parent.mostCurrent._edittextnom.RequestFocus();
 if (true) break;

case 29:
this.state = 42;
// History loads after the form whether or not a client row was found.
_gethist();
 if (true) break;

case 31:
this.state = 32;
_j._release();
if (true) break;

case 32:
this.state = 37;
// With nodataintegrity set, a failed query ends silently without the reconnect question.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
if (true) return;
 if (true) break;

case 37:
this.state = 38;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Suspends on the reconnect question; its Boolean answer arrives in case 44.
_rst = (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(parent._askreconnectnew("Err-GetClientInfo"));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 44;
return;
case 44:
this.state = 38;
_doreconnect = (Boolean) result[0];
if (true) break;

case 38:
this.state = 41;
if (_doreconnect) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
// A reconnect choice starts a fresh GetClientAll and this instance then ends, so retries repeat
// for as long as the user keeps choosing reconnect.
parent._getclientall();
 if (true) break;

case 41:
this.state = 42;
 if (true) break;

case 42:
this.state = -1;
if (true) return ;
 if (true) break;

            }
        } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception escapes. Otherwise the sub
            // jumps to the handler state and records the exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Empty target for the jobdone event awaited by the query and update subs.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Starts GetHist, which appends one line per returned row to listview1.
 */
public static void  _gethist() throws Exception{
new ResumableSub_GetHist(null).resume(processBA, null);
}
/**
 * Uses the same request, header-removal and reconnect pattern as GetClientAll, but sends the
 * clientgethist command and adds every data row to the list.
 */
public static class ResumableSub_GetHist extends BA.ResumableSub {
public ResumableSub_GetHist(stclient parent) {
this.parent = parent;
}
stclient parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _row = null;
String _date = "";
String _rawdate = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;
/**
 * Bounds of the history loop, kept as fields because the loop spans several states.
 */
int step12;
int limit12;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,stclient.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientgethist",new Object[]{parent.mostCurrent._module1._bill._getcustno((int)(Double.parseDouble(parent.mostCurrent._module1._bill._getsplits(parent.mostCurrent._module1._client_rendu))))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"GetClientHist")));
this.state = 28;
return;
case 28:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 27;
if (_j._success) { 
this.state = 3;
}else {
this.state = 16;
}if (true) break;

case 3:
this.state = 4;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
if (true) break;

case 4:
this.state = 14;
if (_li.getSize()>1) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
// the first row holds the column names
_li.RemoveAt((int) (0));
 if (true) break;

case 7:
this.state = 10;
if (_li.getSize()==0) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
if (true) return;
 if (true) break;

case 10:
this.state = 13;
if (true) break;

case 13:
this.state = 14;
step12 = 1;
limit12 = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
this.state = 14;
// Cases 29, 12 and 30 form the loop. Case 29 tests i against limit12, case 12 adds a line and case
// 30 advances i by step12, until case 29 leaves for case 14.
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 12;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step12)) ;
if (true) break;

case 12:
this.state = 30;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
_row = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_date = "";
_rawdate = "";
// Column 0 must hold at least eight characters or substring throws; columns 1 and 2 feed the text
// and amount parts of the line.
_rawdate = BA.ObjectToString(_row.Get((int) (0)));
// yyyyMMdd becomes yyyy-MM-dd
_date = _rawdate.substring((int) (0),(int) (4))+"-"+_rawdate.substring((int) (4),(int) (6))+"-"+_rawdate.substring((int) (6),(int) (8));
// Each line is the date, then the column 1 text through padc with width 20, then the amount
// through setamountcurrency and padl with width 10. The monospace typeface set in activity_create
// keeps these parts aligned.
parent.mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(_date+" "+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (1))),(int) (20))+" "+parent.mostCurrent._module1._padl(parent.mostCurrent.activityBA,parent.mostCurrent._module1._setamountcurrency(parent.mostCurrent.activityBA,BA.ObjectToNumber(_row.Get((int) (2)))),(int) (10))));
 if (true) break;

case 14:
this.state = 27;
 if (true) break;

case 16:
this.state = 17;
_j._release();
if (true) break;

case 17:
this.state = 22;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
if (true) return;
 if (true) break;

case 22:
this.state = 23;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(parent._askreconnectnew("Err-GetClientHist"));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 31;
return;
case 31:
this.state = 23;
_doreconnect = (Boolean) result[0];
if (true) break;

case 23:
this.state = 26;
if (_doreconnect) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// A reconnect choice starts a new GetHist from the request.
_gethist();
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = -1;
if (true) return ;
 if (true) break;

            }
        }
    }
}
/**
 * Creates fresh wrappers for every view field before activity_create, so no field is null when the
 * layout is loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._currtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextcarte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextadresse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextprovince = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextville = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextcodepostal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittexttelephone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextautre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnote1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bdel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeladresse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customview1 = new androkb();
mostCurrent._edittextesc = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Process globals for this screen: only the XUI used for dialog responses.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Gives a field its idle look: a button-colored background with no corner radius and no border,
 * and the button text color. _setf and the keyboard close event use it to undo the highlight.
 */
public static String  _resettext(anywheresoftware.b4a.objects.LabelWrapper _t) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _ct = null;
_ct = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ct.Initialize2(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black);
_t.setBackground((android.graphics.drawable.Drawable)(_ct.getObject()));
_t.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
return "";
}
/**
 * Moves the highlight: the old current field is reset, the new one gets background #CC4C33 with
 * white text, and the keyboard view is pointed at it and shown.
 */
public static String  _setf(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
_resettext(mostCurrent._currtext);
mostCurrent._currtext = _l;
mostCurrent._currtext.setColor(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#CC4C33"));
mostCurrent._currtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview1._settext(mostCurrent._currtext);
mostCurrent._customview1._show2();
return "";
}
/**
 * Sets localized captions, derives text sizes from view heights and resets every field's colors.
 * It runs after LoadLayout, because the sizes depend on the loaded heights.
 */
public static String  _setlabel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _mybg = null;
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1820))));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1640))));
mostCurrent._labeladresse.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1813))));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1814))));
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1815))));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1816))));
mostCurrent._label6.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1817))));
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1818))));
mostCurrent._label8.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1819))));
mostCurrent._label9.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1643))));
mostCurrent._label12.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1589))));
// Button text size is the OK button height times retscrsize and is used for both buttons; for
// example, height 80 and factor 0.3 give 24.
mostCurrent._bdel.setTextSize((float) (mostCurrent._buttonok.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._buttonok.setTextSize((float) (mostCurrent._buttonok.getHeight()*mostCurrent._module1._retscrsize));
// Field text size is 0.4 times the height times retscale, so height 50 at scale 1 gives 20. The
// other fields copy it, with edittexttelephone and edittextautre at 0.9 of it (18 in that
// example).
mostCurrent._edittextno.setTextSize((float) (mostCurrent._edittextno.getHeight()*0.4*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._edittextcarte.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextnom.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextadresse.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextville.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextprovince.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextcodepostal.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittexttelephone.setTextSize((float) (mostCurrent._edittextno.getTextSize()*0.9));
mostCurrent._edittextautre.setTextSize((float) (mostCurrent._edittextno.getTextSize()*0.9));
mostCurrent._edittextemail.setTextSize(mostCurrent._edittextno.getTextSize());
_resettext(mostCurrent._edittextcarte);
_resettext(mostCurrent._edittextnom);
_resettext(mostCurrent._edittextno);
_resettext(mostCurrent._edittextadresse);
_resettext(mostCurrent._edittextprovince);
_resettext(mostCurrent._edittextville);
_resettext(mostCurrent._edittextcodepostal);
_resettext(mostCurrent._edittexttelephone);
_resettext(mostCurrent._edittextautre);
_resettext(mostCurrent._edittextemail);
_resettext(mostCurrent._edittextnote1);
_mybg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent with a 2-wide black border; activity_create later replaces it with the rounded
// button-colored drawable.
_mybg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextesc.setBackground((android.graphics.drawable.Drawable)(_mybg.getObject()));
mostCurrent._edittextesc.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
return "";
}
/**
 * Wraps the view as a label, paints it white with black text and sets its padding through
 * reflection on setPadding.
 */
public static String  _setpadding(anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,int _mypaddingleft,int _mypaddingtop,int _mypaddingright,int _mypaddingbottom) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_myview.getObject()));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _myview.getObject());
_jo.RunMethod("setPadding",new Object[]{(Object)(5),(Object)(_mypaddingtop),(Object)(5),(Object)(_mypaddingbottom)});
return "";
}
/**
 * Copies the edited fields into the bill for the current split, normalizing both phone numbers
 * first. It then clears the discount, sets st_dosub to REFRESHCLIENT and sends the update.
 */
public static String  _upclient() throws Exception{
mostCurrent._edittexttelephone.setText(BA.ObjectToCharSequence(mostCurrent._module1._fixtelnew(mostCurrent.activityBA,mostCurrent._edittexttelephone.getText())));
mostCurrent._edittextautre.setText(BA.ObjectToCharSequence(mostCurrent._module1._fixtelnew(mostCurrent.activityBA,mostCurrent._edittextautre.getText())));
// The split index is parsed again for each setter from getsplits(client_rendu), so all setters
// write to the same split as long as client_rendu is unchanged.
mostCurrent._module1._bill._setcustno(mostCurrent._edittextno.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcustnom(mostCurrent._edittextnom.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcusttelephone(mostCurrent._edittexttelephone.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcustadresse(mostCurrent._edittextadresse.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcustville(mostCurrent._edittextville.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcustprovince(mostCurrent._edittextprovince.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcustcodepostal(mostCurrent._edittextcodepostal.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setcustnote(mostCurrent._edittextnote1.getText(),(int) (Double.parseDouble(mostCurrent._module1._bill._getsplits(mostCurrent._module1._client_rendu))));
mostCurrent._module1._bill._setescompte(0.0);
mostCurrent._module1._st_dosub = "REFRESHCLIENT";
_upclientfinal();
return "";
}
public static void  _upclientfinal() throws Exception{
new ResumableSub_UpClientFinal(null).resume(processBA, null);
}
/**
 * Sends the clientupdate command with the form values. Success clears lnewcustomer and closes the
 * screen; failure follows the same reconnect-and-retry pattern as the other subs.
 */
public static class ResumableSub_UpClientFinal extends BA.ResumableSub {
public ResumableSub_UpClientFinal(stclient parent) {
this.parent = parent;
}
stclient parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,stclient.getObject());
// Parameter order: nom, adresse, ville, province, codepostal, telephone, autre, email, carte, the
// edittextesc index, note1, and no last.
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientupdate",new Object[]{parent.mostCurrent._edittextnom.getText(),parent.mostCurrent._edittextadresse.getText(),parent.mostCurrent._edittextville.getText(),parent.mostCurrent._edittextprovince.getText(),parent.mostCurrent._edittextcodepostal.getText(),parent.mostCurrent._edittexttelephone.getText(),parent.mostCurrent._edittextautre.getText(),parent.mostCurrent._edittextemail.getText(),parent.mostCurrent._edittextcarte.getText(),parent.mostCurrent._edittextesc.getSelectedIndex(),parent.mostCurrent._edittextnote1.getText(),parent.mostCurrent._edittextno.getText()});
if (true) break;

case 1:
this.state = 6;
// Without a server address the sub ends with nothing sent, and the OK button stays disabled on
// this path.
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
// Sent with executecommand rather than executequery; no table is read back, only the job's success
// flag.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executecommand(_cmd,"ClientUpdate")));
this.state = 23;
return;
case 23:
this.state = 7;
_j = (httpjob) result[0];
if (true) break;

case 7:
this.state = 22;
if (_j._success) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 22;
parent.mostCurrent._module1._lnewcustomer = anywheresoftware.b4a.keywords.Common.False;
// The screen closes here only after the server has confirmed the update.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 11:
this.state = 12;
_j._release();
if (true) break;

case 12:
this.state = 17;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
if (true) return ;
 if (true) break;

case 17:
this.state = 18;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(parent._askreconnectnew("Err-ClientUpdate"));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 24;
return;
case 24:
this.state = 18;
_doreconnect = (Boolean) result[0];
if (true) break;

case 18:
this.state = 21;
if (_doreconnect) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// A reconnect choice resends the update with the current form values.
_upclientfinal();
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
if (true) return ;
 if (true) break;

            }
        }
    }
}
}
