/*
 * Runs an Android screen that loads one customer record from a server, lets the user edit it by
 * tapping fields or typing on a hardware keyboard, lists that customer's history, and sends the
 * edits back. The lifecycle code keeps the live instance in the static mostCurrent, waits for the
 * first layout pass before building per-screen state, and forwards lifecycle, menu, key and
 * permission callbacks as named events through processBA. The screen logic starts in
 * _activity_create, which loads the layout, fills the percentage spinner from the local gestesc
 * table and calls _getclientall, which then calls _gethist. Network calls run as resumable state
 * machines that suspend on WaitFor and, on failure, may ask through _askreconnectnew whether to
 * retry. Saving runs _buttonok_click, then _upclient, which copies the fields into module1._bill,
 * then _upclientfinal, which finishes the activity once the server accepts the update.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can add menu items and dispatch events to this screen.
 */
public class livclient extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Every static sub below reaches its views through this field, so
	 * it must be set whenever they run.
	 */
	public static livclient mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. It stops further reposts of that runnable
	 * and is cleared again by each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process. That value is passed to the
	 * create event as the first-time flag and then cleared.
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
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it so
     * that two copies of the screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up an activity_keypress sub. It stays null until the first key
     * press, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
        // Builds the process-wide BA on the very first creation only. Later creations reuse it and
        // instead finish any leftover previous instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static and outlives instances, so this branch runs once per process and
		// also records the device density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.livclient");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself when the weak
			// link still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (livclient).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout or ResumeMessage raises
        // activity_resume, so events are not treated as arriving on a resumed screen before the
        // views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Both window features must be requested before setContentView below, otherwise Android
		// rejects requestFeature.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
        // The old activity BA link is dropped here, before the new layout exists. This keeps
        // shared code from reaching views of a destroyed instance while afterFirstLayout has not
        // yet run.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper. It is posted here only when the helper returns true;
        // otherwise it is left to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width, then pins the layout params to the
	 * measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Exits when a previous poll already finished the job or when the screen was paused in
			// the meantime, since mostCurrent is null then.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixing the params to the measured pixels keeps later size reads by views stable. For
			// example, a 1280 by 800 measurement becomes explicit width 1280 and height 800.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-screen BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The create handler relies on the globals wrappers existing.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending. Only the
        // current one may build state.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.livclient");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each newly built screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode receives extra SHELL and CREATE events and then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.livclient", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-screen globals and the create handler that
        // read them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (livclient) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. In that case the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (livclient) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later, so the
        // menu is rebuilt with the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added by the app; they are turned into real menu entries later in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	/**
	 * Turns on the action-bar home button only when an activity_actionbarhomeclick sub exists,
	 * gives the hook a chance to take over, and otherwise adds every collected item. It returns
	 * false when no item was ever added, so no menu is shown.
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
                    // A value of 1 is passed to setShowAsAction, which Android defines as showing
                    // the item in the bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item named SaveItem raises
			// saveitem_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home id becomes an event; every other item goes through the click
    // listener set up in onCreateOptionsMenu.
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
  * Raised only when the matching sub exists. The hasFocus value is passed on unchanged.
  */
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
 /**
  * Raises <eventName>_click with the item title as sender and reports the click as consumed.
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
		return livclient.class;
	}
	/**
	 * Order: the hook first, then activity_keypress if it exists, then Android's default. The back
	 * key on API 18 or later is posted and consumed at once; any other key gets its result
	 * synchronously, so a false answer falls through to default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The Boolean wrapper stays null until first use, which avoids a sub lookup on every key
		// press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Runs activity_keypress for one key code, either later through the handler, with kc set
	 * before posting, or directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true reply means the key was handled. A false reply on the back key finishes
		 * the activity here, and any other false reply is returned so onKeyDown defers to Android.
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
     * Same scheme as onKeyDown for activity_keyup, without the special back-key path: a null or
     * true reply consumes the event.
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
	 // The new intent is stored so that later getIntent calls see it rather than the one that
	 // started the screen.
	 this.setIntent(intent);
     processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    /**
     * Raises activity_pause with whether the screen is finishing, and keeps a weak link to an
     * unfinished instance for the next onCreate.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        // Returns early when the screen is paused before the first layout finished, because
        // _activity and activityBA do not exist yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event so they do not outlive the screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (livclient) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (livclient) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // mostCurrent is cleared only for a real pause. Static subs that run afterwards therefore
        // see null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A finishing instance is not remembered, so the next onCreate does not finish an activity
        // that is already going away.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// The link is cleared on every destroy, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the first start activityBA is still null and activity_resume comes from afterFirstLayout
     * instead; on later resumes it is posted through ResumeMessage.
     */
    @Override 
		public void onResume() {
		super.onResume();
        
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume step that only runs when the instance it was created for is still mostCurrent.
     * This stops a resume from being raised for a screen that was paused or replaced in between.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			livclient mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (livclient) Resume **");
		    // Logging can run other code, so mostCurrent is checked again before the event is
		    // raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, with its name and whether it was
     * granted. A grant code of 0 is Android's granted value, so [CAMERA] with results [0] gives
     * (CAMERA, true).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Events are queued through the different-thread path rather than raised directly.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Shared XUI helper, created once per process in _process_globals.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _currtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextcarte = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextno = null;
/**
 * Index into _labelarr of the field that receives typed keys, from 0 to 8. Enter steps it forward
 * and field clicks set it directly.
 */
public static int _textrendu = 0;
public anywheresoftware.b4a.objects.LabelWrapper _edittextnom = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextadresse = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextprovince = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextville = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextcodepostal = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittexttelephone = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextautre = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextnote1 = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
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
public anywheresoftware.b4a.objects.SpinnerWrapper _edittextesc = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Nine editable fields in tab order: nom, adresse, ville, province, codepostal, telephone, autre,
 * email, note1. Index i here matches _textrendu.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labelarr = null;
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
public stvoirtable _stvoirtable = null;
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;
/**
 * Builds the screen: it loads the client layout, styles the fields, fills the percentage spinner,
 * sets the tab order, highlights the name field and starts loading the customer. Every view field
 * used here is bound by LoadLayout, so nothing may run before that line.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _b1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ss = null;
int _i = 0;
int _xt = 0;
int _xroh = 0;
mostCurrent._activity.LoadLayout("client",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
// The panel, spinner and both buttons start hidden or disabled. Of these, only the OK button is
// re-enabled below, after the spinner is filled.
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextesc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittextesc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonok.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bdel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bdel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _setlabel sizes and styles the fields; it must follow LoadLayout because it reads the view
// heights.
_setlabel();
// The dialog is attached to the activity view so that _askreconnectnew can show questions over
// this screen.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
// These assignments replace the empty wrappers created in _globals with the real field views, so
// that Enter navigation through _labelarr moves the focus on screen.
mostCurrent._labelarr[(int) (0)] = mostCurrent._edittextnom;
mostCurrent._labelarr[(int) (1)] = mostCurrent._edittextadresse;
mostCurrent._labelarr[(int) (2)] = mostCurrent._edittextville;
mostCurrent._labelarr[(int) (3)] = mostCurrent._edittextprovince;
mostCurrent._labelarr[(int) (4)] = mostCurrent._edittextcodepostal;
mostCurrent._labelarr[(int) (5)] = mostCurrent._edittexttelephone;
mostCurrent._labelarr[(int) (6)] = mostCurrent._edittextautre;
mostCurrent._labelarr[(int) (7)] = mostCurrent._edittextemail;
mostCurrent._labelarr[(int) (8)] = mostCurrent._edittextnote1;
mostCurrent._edittextesc.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
mostCurrent._edittextesc.setDropdownBackgroundColor(mostCurrent._module1._col_yellow);
mostCurrent._edittextesc.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
// On the x15Pouces tablet type the spinner text is fixed at 20. Otherwise it is 0.4 of the spinner
// height times the scale, so a 60-pixel spinner with scale 1 gets 24.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces)) {
case 0:
mostCurrent._edittextesc.setTextSize((float) (20));
 break;
 default:
mostCurrent._edittextesc.setTextSize((float) (mostCurrent._edittextesc.getHeight()*0.4*mostCurrent._module1._retscale(mostCurrent.activityBA)));
 break;
}
;
// This rounded button-coloured background, radius 7, replaces the transparent bordered one that
// _setlabel just set, so the order of these calls decides the look.
_b1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b1.Initialize(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),(int) (7));
mostCurrent._edittextesc.setBackground((android.graphics.drawable.Drawable)(_b1.getObject()));
// AUCUN sits at index 0, so the gestesc row at cursor position i ends up at spinner index i+1. The
// saved column 8 value is this spinner index.
mostCurrent._edittextesc.Add("AUCUN");
_ss = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows are read in ascending no order, which fixes the spinner index of each row.
_ss.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM gestesc order by no")));
if (_ss.getRowCount()>0) { 
{
final int step56 = 1;
final int limit56 = (int) (_ss.getRowCount()-1);
for (_i = (int) (0) ; (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56))  ) {
_ss.setPosition(_i);
// Each entry is the trimmed description followed by "[ ", the pct value and "% ]". Null columns
// pass through verifynull2 and verifynullnum before display.
mostCurrent._edittextesc.Add(mostCurrent._module1._verifynull2(mostCurrent.activityBA,_ss.GetString("description")).trim()+"[ "+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_ss.GetString("pct")))+"% ]");
 }
};
 };
// The cursor is closed after the loop, including when it returned no rows.
_ss.Close();
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
// Sets the history list font size and row height per tablet type. The 7-inch and generic types
// scale by retscale, so with scale 1.5 they get text 36 and rows 75, while the other two types use
// fixed values.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces,mostCurrent._module1._xtypetablette.x7Pouces,mostCurrent._module1._xtypetablette.xGalaxyTAB2,mostCurrent._module1._xtypetablette.xGeneric)) {
case 0:
_xt = (int) (14);
_xroh = (int) (30);
 break;
case 1:
_xt = (int) (24*mostCurrent._module1._retscale(mostCurrent.activityBA));
_xroh = (int) (50*mostCurrent._module1._retscale(mostCurrent.activityBA));
 break;
case 2:
_xt = (int) (14);
_xroh = (int) (60);
 break;
case 3:
_xt = (int) (24*mostCurrent._module1._retscale(mostCurrent.activityBA));
_xroh = (int) (50*mostCurrent._module1._retscale(mostCurrent.activityBA));
 break;
}
;
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (_xt));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().setItemHeight(_xroh);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// _currtext is first pointed at the name field so that _setf resets and then highlights the same
// view.
mostCurrent._currtext = mostCurrent._edittextnom;
_setf(mostCurrent._currtext);
mostCurrent._module1._setbstatelistgenerale(mostCurrent.activityBA,mostCurrent._bdel);
mostCurrent._module1._setbstatelistgenerale(mostCurrent.activityBA,mostCurrent._buttonok);
// Starts the asynchronous load; the method returns before the server replies.
_getclientall();
return "";
}
/**
 * Types into the highlighted field (_currtext) from a hardware keyboard. Back, home and menu are
 * skipped by the outer check, yet every key, those three included, returns True, so runDirectly
 * always treats the key as handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _qwerty = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6153354241",BA.NumberToString(_keycode),0);
if (_keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME && _keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
switch (_keycode) {
// Android key codes 56 and 158 are the period and numpad dot keys; both append a period.
case 56:
case 158:
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"."));
 break;
case 62:
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+" "));
 break;
// Enter (66) and numpad enter (160) move to the next field in _labelarr, wrapping from 8 back to
// 0. For example, from email (7) one press goes to note1 (8) and the next to nom (0).
case 66:
anywheresoftware.b4a.keywords.Common.LogImpl("6153354268","enter",0);
_textrendu = (int) (_textrendu+1);
if (_textrendu==9) { 
_textrendu = (int) (0);};
_setf(mostCurrent._labelarr[_textrendu]);
 break;
// Delete removes the last character; an empty field is left unchanged, so no negative substring
// index can occur.
case 67:
if (mostCurrent._currtext.getText().length()>0) { 
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText().substring((int) (0),(int) (mostCurrent._currtext.getText().length()-1))));
 };
 break;
// 69 and 156 are the minus keys, and 76 and 154 the slash keys, of the main row and the numpad.
case 69:
case 156:
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"-"));
 break;
case 76:
case 154:
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"/"));
 break;
// Escape (111) saves the record by the same route as the OK button.
case 111:
anywheresoftware.b4a.keywords.Common.LogImpl("6153354286","esc",0);
_buttonok_click();
 break;
case 160:
anywheresoftware.b4a.keywords.Common.LogImpl("6153354277","enter",0);
_textrendu = (int) (_textrendu+1);
if (_textrendu==9) { 
_textrendu = (int) (0);};
_setf(mostCurrent._labelarr[_textrendu]);
 break;
default:
 // digit, numpad digit and letter keys are mapped to their characters
_qwerty = "";
// Android numbers KEYCODE_0 to KEYCODE_9 from 7, so adding 41 gives the digit character: KEYCODE_5
// is 12, and 12+41 is 53, which is "5".
if (_keycode>=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_0 && _keycode<=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_9) { 
_qwerty = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_keycode+41));
 }else if(_keycode>=144 && _keycode<=153) { 
// Numpad digits are codes 144 to 153, so subtracting 96 gives the same digits: 147-96 is 51, which
// is "3".
_qwerty = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_keycode-96));
 }else if(_keycode>=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_A && _keycode<=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_Z) { 
// KEYCODE_A is 29, so adding 36 gives upper-case letters: 31+36 is 67, which is "C". Letters are
// therefore always typed as capitals.
_qwerty = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_keycode+36));
 };
if (!_qwerty.equals("")) { 
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+_qwerty));
 };
 break;
}
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears module1._objsendto whenever this screen resumes.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Starts the reconnect question and returns its wrapper right away; callers WaitFor its complete
 * event to get the Boolean result.
 */
public static Common.ResumableSubWrapper  _askreconnectnew(String _cjobtype) throws Exception{
ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(null,_cjobtype);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows an error question titled Erreur with the job label as its text. On result -3 it asks for a
 * password: a POSITIVE answer with a password accepted by chkifpasswordok disables the server and
 * returns false. A wrong password, a non-positive answer or any other first result returns true,
 * meaning the caller should retry.
 */
public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
public ResumableSub_AskReconnectNew(livclient parent,String _cjobtype) {
this.parent = parent;
this._cjobtype = _cjobtype;
}
livclient parent;
String _cjobtype;
boolean _doreconnect = false;
B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

/**
 * Each case is a step; a return after WaitFor suspends the machine, and the next resume enters at
 * the stored state with the awaited value in result[0].
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
_p = new B4XViewWrapper();
// parent is always null here, but parent.mostCurrent still works because Java resolves a static
// field through the declared type, not the instance.
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,"Erreur",_cjobtype,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075)),parent.mostCurrent._dialog);
_diat = new Object();
// The custom dialog is shown with three button texts; the returned object is what WaitFor listens
// to for complete.
_diat = parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(0xf058),"",anywheresoftware.b4a.keywords.Common.Chr(0xf132));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 19;
return;
// The dialog's button result arrives here as an Integer and drives the branch in state 1.
case 19:
this.state = 1;
_result = (int) ((Integer)result[0]);
if (true) break;

case 1:
this.state = 18;
if (_result==-3) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
_id = new InputDialog();
// Opens an asynchronous text input dialog with texts from module1._gltext2; state 20 receives its
// result code.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(Bitmap) anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 20;
return;
case 20:
this.state = 4;
_result2 = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 15;
// Only a POSITIVE answer goes on to the password check (state 6); any other answer sets the retry
// flag (state 14).
switch (BA.switchObjectToInt(_result2,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0:
this.state = 6;
break;
default: 
this.state = 14;
break;
}
;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

// An accepted password disables the server and leaves _doreconnect false, so the caller does not
// retry.
case 9:
this.state = 12;
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
 if (true) break;

case 11:
this.state = 12;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// Every branch meets here, and the flag is sent back to whoever waits on complete.
case 18:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _doreconnect);
return;
            }
        }
    }
}
/**
 * Empty subs named after the awaited events: complete, dialog_result and jobdone. The waiting
 * resumable subs receive those events, not these bodies.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Closes the screen without sending anything to the server.
 */
public static String  _bdel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The button is disabled before the update starts, so it cannot be pressed again while the request
 * is pending.
 */
public static String  _buttonok_click() throws Exception{
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_upclient();
return "";
}
/**
 * When the custom view closes without OK, the highlighted field returns to its normal colours.
 */
public static String  _customview1_closed(boolean _closedok) throws Exception{
if (_closedok==anywheresoftware.b4a.keywords.Common.False) { 
_resettext(mostCurrent._currtext);
 };
return "";
}
/**
 * Each field click highlights that field and sets _textrendu to its _labelarr index, so Enter
 * continues from the clicked field.
 */
public static String  _edittextadresse_click() throws Exception{
_setf(mostCurrent._edittextadresse);
_textrendu = (int) (1);
return "";
}
public static String  _edittextautre_click() throws Exception{
_setf(mostCurrent._edittextautre);
_textrendu = (int) (6);
return "";
}
public static String  _edittextcodepostal_click() throws Exception{
_setf(mostCurrent._edittextcodepostal);
_textrendu = (int) (4);
return "";
}
public static String  _edittextemail_click() throws Exception{
_setf(mostCurrent._edittextemail);
_textrendu = (int) (7);
return "";
}
public static String  _edittextnom_click() throws Exception{
_setf(mostCurrent._edittextnom);
_textrendu = (int) (0);
return "";
}
public static String  _edittextnote1_click() throws Exception{
_setf(mostCurrent._edittextnote1);
_textrendu = (int) (8);
return "";
}
public static String  _edittextprovince_click() throws Exception{
_setf(mostCurrent._edittextprovince);
_textrendu = (int) (3);
return "";
}
public static String  _edittexttelephone_click() throws Exception{
_setf(mostCurrent._edittexttelephone);
_textrendu = (int) (5);
return "";
}
public static String  _edittextville_click() throws Exception{
_setf(mostCurrent._edittextville);
_textrendu = (int) (2);
return "";
}
/**
 * Starts loading the customer shown in module1._bill slot 1; the result fills the fields
 * asynchronously.
 */
public static void  _getclientall() throws Exception{
ResumableSub_GetClientAll rsub = new ResumableSub_GetClientAll(null);
rsub.resume(processBA, null);
}
/**
 * Requests clientgetall for the customer number, fills the fields from the first data row and
 * selects the saved spinner entry, then loads the history. On failure it releases the job and,
 * unless nodataintegrity is set, asks whether to retry, and on yes restarts itself.
 */
public static class ResumableSub_GetClientAll extends BA.ResumableSub {
public ResumableSub_GetClientAll(livclient parent) {
this.parent = parent;
}
livclient parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _row = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

/**
 * The outer loop with try lets states 19 to 25 jump to catchState 27 on an exception instead of
 * ending the sub; state 28 resets catchState to 0 so later errors are thrown.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,livclient.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientgetall",new Object[]{parent.mostCurrent._module1._bill._getcustno((int) (1))});
if (true) break;

case 1:
this.state = 6;
// With a blank server address the machine ends at once: no request, no field changes and no
// history load.
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = -1;
;
 if (true) break;

case 6:
this.state = 7;
// Suspends until the request reports jobdone; state 43 takes the httpjob from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"GetClientInfo")));
this.state = 43;
return;
case 43:
this.state = 7;
_j = (httpjob) result[0];
;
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
// The table built from the job is a list of rows, each itself a list of columns.
_li = _req._gettable(_req._handlejob(_j));
if (true) break;

case 10:
this.state = 29;
// The first entry is removed only when there are two or more; with one or none the fields keep
// their values and the flow skips to the history load.
if (_li.getSize()>1) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
_li.RemoveAt((int) (0));
if (true) break;

case 13:
this.state = 16;
if (_li.getSize()==0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) return ;
 if (true) break;

case 16:
this.state = 17;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
_row.setObject((java.util.List)(_li.Get((int) (0))));
// Column mapping: 0 no, 1 nom, 2 telephone, 3 adresse, 4 ville, 5 province, 6 codepostal, 7 carte,
// 8 spinner index, 9 autre, 10 email, 11 note1. Every value passes through verifynull3 before
// display.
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

// Begins a guarded block: any exception while reading column 8 or selecting the spinner entry goes
// to state 27.
case 17:
this.state = 28;
this.catchState = 27;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 27;
if (true) break;

case 20:
this.state = 25;
// The stored index is used only when it lies within the spinner. With AUCUN plus four gestesc
// rows, stored 3 selects index 3 and stored 7 falls back to 0, AUCUN.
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
;
 if (true) break;

// Logs the column 8 value after an exception instead of failing the load; the spinner keeps its
// previous selection.
case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6153092137","esc tble :"+BA.NumberToString(parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (8))))),0);
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
;
// Focus returns to the name field whether or not the spinner step failed.
parent.mostCurrent._edittextnom.RequestFocus();
 if (true) break;

case 29:
this.state = 42;
;
// The history load follows every successful customer load, including when the table had too few
// entries to fill the fields.
_gethist();
 if (true) break;

// Failure path: the job is released before any dialog is shown.
case 31:
this.state = 32;
_j._release();
if (true) break;

case 32:
this.state = 37;
// With nodataintegrity set, a failed request ends quietly without asking to reconnect.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
if (true) return ;
 if (true) break;

case 37:
this.state = 38;
_rst = new Common.ResumableSubWrapper();
_rst = _askreconnectnew("Err-GetClientInfo");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rst);
this.state = 44;
return;
case 44:
this.state = 38;
_doreconnect = (Boolean) result[0];
;
if (true) break;

case 38:
this.state = 41;
// A retry calls _getclientall again, which starts a new state machine while this one runs on to
// its end.
if (_doreconnect) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_getclientall();
 if (true) break;

case 41:
this.state = 42;
;
 if (true) break;

case 42:
this.state = -1;
;
 if (true) break;
}
}
} 
       catch (Exception e0) {
			// An exception outside a guarded block (catchState 0) propagates; inside one it is
			// stored as the last exception and the flow jumps to the handler state.
			if (catchState == 0)
				throw e0;
			state = catchState;
			processBA.setLastException(e0);
       }
    }
}
}
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Starts loading the customer's history into listview1; it is called only from GetClientAll after
 * a successful reply.
 */
public static void  _gethist() throws Exception{
ResumableSub_GetHist rsub = new ResumableSub_GetHist(null);
rsub.resume(processBA, null);
}
/**
 * Requests clientgethist for the same customer number and appends one line per history row. Unlike
 * GetClientAll it does not check the server address and has no exception states. Failures follow
 * the same release, integrity and retry path.
 */
public static class ResumableSub_GetHist extends BA.ResumableSub {
public ResumableSub_GetHist(livclient parent) {
this.parent = parent;
}
livclient parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _row = null;
String _data1 = "";
String _sdate = "";
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,livclient.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientgethist",new Object[]{parent.mostCurrent._module1._bill._getcustno((int) (1))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"GetClientHist")));
this.state = 28;
return;
case 28:
this.state = 1;
_j = (httpjob) result[0];
;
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
// As in GetClientAll, the first entry is dropped only when there are at least two; with one or
// none the list is left as it was.
if (_li.getSize()>1) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
_li.RemoveAt((int) (0));
if (true) break;

case 7:
this.state = 10;
if (_li.getSize()==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) return ;
 if (true) break;

case 10:
this.state = 13;
// States 29, 12 and 30 form the loop: 29 tests the index against limit13, 12 adds a row and 30
// increments it.
step13 = 1;
limit13 = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
this.state = 13;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 12;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step13));
if (true) break;

case 12:
this.state = 30;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
_row.setObject((java.util.List)(_li.Get(_i)));
_data1 = "";
_sdate = "";
_sdate = BA.ObjectToString(_row.Get((int) (0)));
// Column 0 must be at least 8 characters, in year, month, day order; a value abcdefgh becomes
// abcd-ef-gh. A shorter value makes substring throw.
_data1 = _sdate.substring((int) (0),(int) (4))+"-"+_sdate.substring((int) (4),(int) (6))+"-"+_sdate.substring((int) (6),(int) (8));
// Each line is the date, column 1 padded with padc to 20 characters, and column 2 as a currency
// amount padded with padl to 10. The list's monospace font keeps these columns aligned.
parent.mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(_data1+" "+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (1))),(int) (20))+" "+parent.mostCurrent._module1._padl(parent.mostCurrent.activityBA,parent.mostCurrent._module1._setamountcurrency(parent.mostCurrent.activityBA,parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (2))))),(int) (10))));
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 27;
;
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
if (true) return ;
 if (true) break;

case 22:
this.state = 23;
_rst = new Common.ResumableSubWrapper();
// The job label Err-GetClientHist is shown as the dialog text, so the user can tell which request
// failed.
_rst = _askreconnectnew("Err-GetClientHist");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rst);
this.state = 31;
return;
case 31:
this.state = 23;
_doreconnect = (Boolean) result[0];
;
if (true) break;

case 23:
this.state = 26;
// A yes answer reruns the whole history request. Rows already in the list are not cleared first.
if (_doreconnect) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_gethist();
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = -1;
;
 if (true) break;
}
    }
}
}
/**
 * Creates fresh wrappers for every view field of the new instance; LoadLayout then binds the views
 * of the client layout to them.
 */
public static String  _globals() throws Exception{
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextadresse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextville = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextprovince = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextcodepostal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittexttelephone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextautre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._bdel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._currtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextcarte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextno = new anywheresoftware.b4a.objects.LabelWrapper();
_textrendu = 0;
mostCurrent._edittextnote1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextesc = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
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
// The array always holds 9 entries, matching the nine fields in the Enter cycle and the 0 to 8
// range of _textrendu.
mostCurrent._labelarr = new anywheresoftware.b4a.objects.LabelWrapper[(int) (9)];
{
int d0 = mostCurrent._labelarr.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labelarr[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
return "";
}
/**
 * Runs once per process and creates the shared XUI helper.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Gives a field the normal look: a flat button-coloured background with zero corner radius and
 * zero-width black border, and the button text colour.
 */
public static String  _resettext(anywheresoftware.b4a.objects.LabelWrapper _currtext1) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _b1 = null;
_b1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b1.Initialize2(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black);
_currtext1.setBackground((android.graphics.drawable.Drawable)(_b1.getObject()));
_currtext1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
return "";
}
/**
 * Moves the highlight: the previous _currtext is reset first, then the new field becomes current
 * with a #CC4C33 background and white text. Key presses type into whichever field is current.
 */
public static String  _setf(anywheresoftware.b4a.objects.LabelWrapper _l1) throws Exception{
_resettext(mostCurrent._currtext);
mostCurrent._currtext = _l1;
mostCurrent._currtext.setColor(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#CC4C33"));
mostCurrent._currtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Sets the caption texts and colours, derives every field's text size from edittextno's height and
 * gives all fields the normal look. It reads view heights, so it only works after the layout has
 * loaded.
 */
public static String  _setlabel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _b1 = null;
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
mostCurrent._label1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label2.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label3.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label4.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label5.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label6.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label7.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label8.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label9.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._label12.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labeladresse.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
// Both buttons take their text size from the OK button's height times module1._retscrsize.
mostCurrent._bdel.setTextSize((float) (mostCurrent._buttonok.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._buttonok.setTextSize((float) (mostCurrent._buttonok.getHeight()*mostCurrent._module1._retscrsize));
// Base size is 0.4 of the number field's height times the scale, so a 50-pixel field with scale 1
// gives 20; the other fields copy it.
mostCurrent._edittextno.setTextSize((float) (mostCurrent._edittextno.getHeight()*0.4*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._edittextcarte.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextnom.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextadresse.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextville.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextprovince.setTextSize(mostCurrent._edittextno.getTextSize());
mostCurrent._edittextcodepostal.setTextSize(mostCurrent._edittextno.getTextSize());
// The two phone fields are set to 0.9 of the base size.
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
_b1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent background with a 2-wide black border for the spinner; _activity_create replaces
// this background afterwards.
_b1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextesc.setBackground((android.graphics.drawable.Drawable)(_b1.getObject()));
mostCurrent._edittextesc.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
return "";
}
/**
 * Restyles a view as a label with a white background and black text, then calls setPadding through
 * JavaObject. Horizontal padding is 5 on each side; top and bottom come from the arguments.
 */
public static String  _setpadding(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _left,int _top,int _right,int _bottom) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
JavaObject _jo = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The cast requires the view to be a TextView or a subclass; other views throw here.
_lbl.setObject((android.widget.TextView)(_v.getObject()));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_jo = new JavaObject();
_jo.setObject(_v.getObject());
_jo.RunMethod("setPadding",new Object[]{(Object)(5),(Object)(_top),(Object)(5),(Object)(_bottom)});
return "";
}
/**
 * Saves the form: both phone fields are normalised with fixtelnew and written back, the values are
 * copied into module1._bill slot 1, and then the server update starts.
 */
public static String  _upclient() throws Exception{
mostCurrent._edittexttelephone.setText(BA.ObjectToCharSequence(mostCurrent._module1._fixtelnew(mostCurrent.activityBA,mostCurrent._edittexttelephone.getText())));
mostCurrent._edittextautre.setText(BA.ObjectToCharSequence(mostCurrent._module1._fixtelnew(mostCurrent.activityBA,mostCurrent._edittextautre.getText())));
// Email, card number and spinner index are not copied into the bill; they reach the server only
// through ClientUpdate.
mostCurrent._module1._bill._setcustno(mostCurrent._edittextno.getText(),(int) (1));
mostCurrent._module1._bill._setcustnom(mostCurrent._edittextnom.getText(),(int) (1));
mostCurrent._module1._bill._setcusttelephone(mostCurrent._edittexttelephone.getText(),(int) (1));
mostCurrent._module1._bill._setcustadresse(mostCurrent._edittextadresse.getText(),(int) (1));
mostCurrent._module1._bill._setcustville(mostCurrent._edittextville.getText(),(int) (1));
mostCurrent._module1._bill._setcustprovince(mostCurrent._edittextprovince.getText(),(int) (1));
mostCurrent._module1._bill._setcustcodepostal(mostCurrent._edittextcodepostal.getText(),(int) (1));
mostCurrent._module1._bill._setcustnote(mostCurrent._edittextnote1.getText(),(int) (1));
// The escompte value in the bill is reset to 0.0 whichever spinner entry is selected.
mostCurrent._module1._bill._setescompte(0.0);
// Sets the module1 flags st_dosub and section_dosub before the update starts.
mostCurrent._module1._st_dosub = "REFRESHCLIENT";
mostCurrent._module1._section_dosub = "LIVRAISON";
_upclientfinal();
return "";
}
public static void  _upclientfinal() throws Exception{
ResumableSub_UpClientFinal rsub = new ResumableSub_UpClientFinal(null);
rsub.resume(processBA, null);
}
/**
 * Sends clientupdate with the form values and finishes the activity on success. With a blank
 * server address it ends without sending anything, and the screen stays open. On failure it uses
 * the same release, integrity check and retry question as the load routines.
 */
public static class ResumableSub_UpClientFinal extends BA.ResumableSub {
public ResumableSub_UpClientFinal(livclient parent) {
this.parent = parent;
}
livclient parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,livclient.getObject());
// Parameter order is nom, adresse, ville, province, codepostal, telephone, autre, email, carte,
// spinner index, note1, with the customer number last.
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientupdate",new Object[]{parent.mostCurrent._edittextnom.getText(),parent.mostCurrent._edittextadresse.getText(),parent.mostCurrent._edittextville.getText(),parent.mostCurrent._edittextprovince.getText(),parent.mostCurrent._edittextcodepostal.getText(),parent.mostCurrent._edittexttelephone.getText(),parent.mostCurrent._edittextautre.getText(),parent.mostCurrent._edittextemail.getText(),parent.mostCurrent._edittextcarte.getText(),parent.mostCurrent._edittextesc.getSelectedIndex(),parent.mostCurrent._edittextnote1.getText(),parent.mostCurrent._edittextno.getText()});
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = -1;
;
 if (true) break;

case 6:
this.state = 7;
// executecommand is used rather than executequery, since no table is read back; only the job's
// success flag is checked.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executecommand(_cmd,"ClientUpdate")));
this.state = 23;
return;
case 23:
this.state = 7;
_j = (httpjob) result[0];
;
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
// On success module1._lnewcustomer is cleared before the screen closes.
parent.mostCurrent._module1._lnewcustomer = anywheresoftware.b4a.keywords.Common.False;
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
_rst = new Common.ResumableSubWrapper();
// A retry builds the command again from the current field values, so edits made while the dialog
// was open are sent.
_rst = _askreconnectnew("Err-ClientUpdate");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rst);
this.state = 24;
return;
case 24:
this.state = 18;
_doreconnect = (Boolean) result[0];
;
if (true) break;

case 18:
this.state = 21;
if (_doreconnect) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_upclientfinal();
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
 if (true) break;
}
    }
}
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked, so creation stops rather than going on without those globals.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
