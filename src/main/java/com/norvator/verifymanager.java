/*
 * Shows a full-screen manager menu of icon buttons and turns each tap into a recorded action, a
 * permission refusal, or another screen. onCreate sets up the process-wide processBA and then
 * polls through WaitForLayout until the layout has a size. afterFirstLayout then builds the
 * per-instance activityBA, runs the globals, and raises activity_create and activity_resume, which
 * reach the static underscore handlers further down. Gated buttons first ask _ismanager; on
 * success they write an action name into module1._dosubmanager (or module1._dosub) and finish the
 * activity. The instance callbacks and the static handlers share the static mostCurrent,
 * processBA, isFirst and afterFirstLayout.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Relays each Android callback to processBA, either as a hook through runHook or as a named event
 * such as activity_create, activity_pause or activity_keypress; the static methods whose names
 * start with an underscore handle those events.
 */
public class verifymanager extends Activity implements B4AActivity{
	/**
	 * The instance treated as active. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set; WaitForLayout, afterFirstLayout, onPause and ResumeMessage compare
	 * against it so that late callbacks from an older instance do nothing.
	 */
	public static verifymanager mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout first sees a non-zero width; once it is true,
	 * pending polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed to the handler as
	 * _firsttime and cleared right after, so later re-creations receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once by the first onCreate and kept across activity instances; every event and hook
	 * on this screen goes through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout creates it; onResume relies on that null to avoid posting a
	 * ResumeMessage while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate, where the window is set to have no title and to be
	 * fullscreen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Looked up on the first key press and then cached, so subExists runs once per instance for
     * each key event name.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public static B4XViewWrapper.XUI _xui = null;
public static String _currentdate = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each view field receives a fresh, empty wrapper from _globals on every creation, before
 * activity_create loads the layout and configures it.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bactivator = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsetup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btotalsales = null;
public anywheresoftware.b4a.objects.ButtonWrapper _brefund = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bescstotal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bescitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bpaidout = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _brapfut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmenuweb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _brapventes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmodprice = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotal = null;
public com.norvator.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bclosebatch = null;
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
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.httputils2service _httputils2service = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout recognise this object as the active
        // instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the handler subs from
        // this class and sets the layout scale from the display density; later creations instead
        // finish a lingering previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.verifymanager");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (verifymanager).");
				p.finish();
			}
		}
        // Remains paused until afterFirstLayout has raised activity_create; only afterFirstLayout
        // or ResumeMessage switch it back.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature must be called before setContentView, which is why the window flags
        	// are set here, ahead of the layout.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Drops the shared reference to an activity BA, so that nothing uses the previous
		// instance's BA before afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If startFromActivity returns true, the first layout poll is posted after 5 ms; otherwise
        // wl has already been handed to the helper and is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true)) {
            BA.handler.postDelayed(wl, 5);
        }

	}
    /**
     * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once. It
     * stops early if that already happened or if there is no current instance.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout parameters to the measured pixel size, so later passes keep the size
			// the layout had when the screen was built.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An older instance whose poll fires after a newer one has taken over does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.verifymanager");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so ids for this layout begin again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.verifymanager", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before globals, and both run before activity_create, because that
        // handler uses the _dialog and button wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (verifymanager) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create was running, this instance is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (verifymanager) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu reflectively on API 11 and later, so the menu is rebuilt
        // from any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items accumulate in a list that is created on first use; they only become real entries when
	 * onCreateOptionsMenu runs.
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
             // The action bar home button is enabled reflectively, and only when an
             // activity_actionbarhomeclick handler exists; any failure is printed and the menu is
             // still built.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             } 
         } catch (Exception e) {
             e.printStackTrace();
         }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items the method returns false, and Android then shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items marked addToBar get setShowAsAction, which is called reflectively
                    // and only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises the lowercase name
			// followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this id is reported as activity_actionbarhomeclick and consumed; every
    // other item goes to the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that other modules' StartActivity calls need, in the same way this file
     * uses journal.getObject and rapcharts.getObject.
     */
    public static Class<?> getObject() {
		return verifymanager.class;
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is posted to run later and reported as handled at
            // once. Other keys run synchronously and fall through to the default handling only
            // when the handler returns false.
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
     * Turns the activity_keypress result into key handling. A null or true result counts as
     * handled. A false result on the back key finishes the activity, and any other false result
     * lets onKeyDown fall through. Because _activity_keypress always returns True, the finish
     * branch is never reached from this screen.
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
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
            // Follows the same rule as key presses: a null or true result from activity_keyup
            // consumes the key.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Returns early when creation has not finished (_activity is still null) or when a newer
        // instance is active.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (verifymanager) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (verifymanager) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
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
        	// Posted rather than raised directly; ResumeMessage checks again when it runs that
        	// this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance took over or the activity
     * paused before the post ran; otherwise it unpauses processBA and raises activity_resume with
     * the activity as sender.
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
            BA.LogInfo("** Activity (verifymanager) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      processBA.onActivityResult(requestCode, resultCode, data);
          // processBA receives the full result, but the hook is given only the request and result
          // codes, without the data intent.
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a grant value of 0
        // (PERMISSION_GRANTED) becomes true. The loop assumes grantResults is at least as long as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Reflectively calls initializeProcessGlobals on the package's main class; any failure is rethrown
 * as a RuntimeException, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
              }
public static String _activity_create(boolean _firsttime) throws Exception{
// Loads the layout and initialises the dialog with the activity as its parent; _ismanager later
// shows its refusals in this dialog.
mostCurrent._activity.LoadLayout("verifymanager",mostCurrent.activityBA);
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
CSBuilder _sb = new CSBuilder();
int _size1 = 0;
int _size2 = 0;
 // icon and caption sizes are fixed on 7" tablets, otherwise scaled from the button height
if (module1._typedetablette==module1._xtypetablette.x7Pouces) { 
_size1 = (int) (40);
_size2 = (int) (18);
 }else {
// Worked example: with a button height of 100 and a retscale of 1.0, _size1 is (int)(100*1.0*0.40)
// = 40 and _size2 is (int)(100*1.0*0.10) = 10.
_size1 = (int) (mostCurrent._bactivator.getHeight()*module1._retscale(mostCurrent.activityBA)*0.40);
_size2 = (int) (mostCurrent._bactivator.getHeight()*module1._retscale(mostCurrent.activityBA)*0.10);
 };
module1._addlog(mostCurrent.activityBA,"** MENU GERANT",anywheresoftware.b4a.keywords.Common.False);
// Each caption is built the same way: Initialize resets the builder, the glyph is appended at
// _size1, Pop closes only the size span, and two line breaks and the localized text follow at
// _size2 in the same icon typeface until PopAll closes everything.
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf061)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1562)))).PopAll();
mostCurrent._bpaidout.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf295)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1591)))).PopAll();
mostCurrent._bescitem.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf295)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1592)))).PopAll();
mostCurrent._bescstotal.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf056)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1674)))).PopAll();
mostCurrent._brefund.setText(BA.ObjectToCharSequence(_sb.getObject()));
// When both module1 flags are set, several buttons are hidden and disabled together.
if (module1._stlocale && module1._lmodest) { 
mostCurrent._brefund.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._brefund.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bmodprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bmodprice.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bactivator.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bactivator.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bpaidout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bpaidout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bescitem.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bescitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bescstotal.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bescstotal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bmenuweb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bmenuweb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._brapfut.setText(BA.ObjectToCharSequence("journal"));
 };
// Close batch stays hidden when module1._ipcreditcard is empty or only whitespace.
if (module1._ipcreditcard.trim().length()==0) { 
mostCurrent._bclosebatch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bclosebatch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf200)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (2323)))).PopAll();
mostCurrent._btotalsales.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf11c)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1556)))).PopAll();
mostCurrent._bsetup.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (2221)))).PopAll();
mostCurrent._buttonquit.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf24e)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1542)))).PopAll();
mostCurrent._bactivator.setText(BA.ObjectToCharSequence(_sb.getObject()));
// Outside combo mode the activator is hidden, even if the earlier block left it visible.
if (!module1._lmodecombo) { 
mostCurrent._bactivator.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bactivator.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf02c)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (2219)))).PopAll();
mostCurrent._bmodprice.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (1669)))).PopAll();
mostCurrent._brapventes.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (2318)))).PopAll();
mostCurrent._brapfut.setText(BA.ObjectToCharSequence(_sb.getObject()));
_sb.Initialize();
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Size(_size1).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe325)))).Pop().Size(_size2).Append(BA.ObjectToCharSequence("\n\n"+module1._gltext2(mostCurrent.activityBA,(int) (2359)))).PopAll();
mostCurrent._bclosebatch.setText(BA.ObjectToCharSequence(_sb.getObject()));
// Scales from the paid-out button: a text size of 20 with a retscale of 1.5 gives 30.
mostCurrent._brapfut.setTextSize((float) (mostCurrent._bpaidout.getTextSize()*module1._retscale(mostCurrent.activityBA)));
// This button gets plain localized text with no icon.
mostCurrent._bmenuweb.setText(BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA,(int) (2084))));
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonquit);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bactivator);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsetup);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._btotalsales);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brefund);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bescstotal);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bescitem);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bpaidout);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapfut);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmenuweb);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapventes);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmodprice);
module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bclosebatch);
// The activity and label1 share the master background colour, converted from a long by longtorgb.
mostCurrent._activity.setColor(module1._longtorgb(mostCurrent.activityBA,module1._masterbackgroundcolor));
mostCurrent._label1.setColor(module1._longtorgb(mostCurrent.activityBA,module1._masterbackgroundcolor));
mostCurrent._label1.setTextColor(module1._longtorgb(mostCurrent.activityBA,module1._mastertextcolor));
return "";
}
/**
 * HandleKeyDelayed therefore never reaches its finish branch.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // every key press is consumed, so the back and home keys never leave this screen
switch (_keycode) {
case KeyCodes.KEYCODE_BACK:
case KeyCodes.KEYCODE_HOME: {
return anywheresoftware.b4a.keywords.Common.True;
 }
default: {
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Clears module1._objsendto each time the screen resumes.
module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * The pattern shared by the gated buttons: _ismanager is checked with a level index (10 here), the
 * action is logged, its name is stored in module1._dosubmanager and the screen closes. When access
 * is refused, _ismanager shows its message and the screen stays open.
 */
public static String  _bactivator_click() throws Exception{
if (_ismanager((int) (10))) { 
module1._addlog(mostCurrent.activityBA,"CALIBRATION",anywheresoftware.b4a.keywords.Common.False);
module1._dosubmanager = "main_ACTIVATOR";
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Records the close-batch action and closes the screen with no level check.
 */
public static String  _bclosebatch_click() throws Exception{
module1._dosubmanager = "main_CloseBatch";
mostCurrent._activity.Finish();
return "";
}
public static String  _bescitem_click() throws Exception{
if (_ismanager((int) (2))) { 
module1._addlog(mostCurrent.activityBA,"ESCOMPTE ITEM",anywheresoftware.b4a.keywords.Common.False);
module1._dosubmanager = "main_ESCITEM";
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _bescstotal_click() throws Exception{
if (_ismanager((int) (2))) { 
module1._addlog(mostCurrent.activityBA,"ESCOMPTE SOUS-TOTAL",anywheresoftware.b4a.keywords.Common.False);
module1._dosubmanager = "main_ESCSTOTAL";
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Opens, through a VIEW intent, an http URL built from module1._serverip on port 9090 with
 * module1._klerkid as the id parameter; this screen stays open.
 */
public static String  _bmenuweb_click() throws Exception{
module1._addlog(mostCurrent.activityBA,"MENU MWEB",anywheresoftware.b4a.keywords.Common.False);
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW",("http://"+module1._serverip+":9090?id="+module1._klerkid));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Records the price-change action with no level check.
 */
public static String  _bmodprice_click() throws Exception{
module1._dosubmanager = "main_MODPRICE";
mostCurrent._activity.Finish();
return "";
}
public static String  _bpaidout_click() throws Exception{
if (_ismanager((int) (1))) { 
module1._addlog(mostCurrent.activityBA,"PAID-OUT",anywheresoftware.b4a.keywords.Common.False);
module1._dosubmanager = "main_PAIDOUT";
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _brapfut_click() throws Exception{
// Starts the journal activity without closing this screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(journal.getObject()));
return "";
}
/**
 * Level 6 is checked with an early return, and the action is stored in module1._dosub rather than
 * module1._dosubmanager.
 */
public static String  _brapventes_click() throws Exception{
if (_ismanager((int) (6))==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
module1._addlog(mostCurrent.activityBA,"RAPPORT DE VENTES",anywheresoftware.b4a.keywords.Common.False);
module1._dosub = "main_RAPRESUMEALL";
mostCurrent._activity.Finish();
return "";
}
public static String  _brefund_click() throws Exception{
if (_ismanager((int) (4))) { 
module1._addlog(mostCurrent.activityBA,"REMBOURSEMENT",anywheresoftware.b4a.keywords.Common.False);
module1._dosubmanager = "main_REFUND";
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _bsetup_click() throws Exception{
module1._addlog(mostCurrent.activityBA,"CONFIGURATION",anywheresoftware.b4a.keywords.Common.False);
module1._dosubmanager = "main_SETUP";
mostCurrent._activity.Finish();
return "";
}
public static String  _btotalsales_click() throws Exception{
// Starts the rapcharts activity without closing this screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(rapcharts.getObject()));
return "";
}
public static String  _buttonquit_click() throws Exception{
module1._addlog(mostCurrent.activityBA,"QUITER",anywheresoftware.b4a.keywords.Common.False);
// An empty _dosubmanager records that no action was chosen.
module1._dosubmanager = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every creation through initializeGlobals, replacing all view wrappers and the dialog so
 * that none of the previous instance's objects are reused, and resetting _currentdate.
 */
public static String  _globals() throws Exception{
_currentdate = "";
mostCurrent._buttonquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bactivator = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsetup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btotalsales = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._brefund = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bescstotal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bescitem = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bpaidout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._brapfut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmenuweb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._brapventes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmodprice = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labeltotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog = new com.norvator.b4xdialog();
mostCurrent._bclosebatch = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * _level indexes module1._bouttons_admin, so it must fall within that array; this file uses 1, 2,
 * 4, 6 and 10. Example: with a level 4 entry of 0 and _nlevelg at 5, the localized message appears
 * in _dialog and false is returned, so no refund is recorded.
 */
public static boolean  _ismanager(int _level) throws Exception{
 // allowed when the button is open to everyone or the user has manager level 9
if (module1._bouttons_admin[_level]!=0 || module1._nlevelg==9) { 
return anywheresoftware.b4a.keywords.Common.True;};
module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,module1._gltext2(mostCurrent.activityBA,(int) (1580)),module1._gltext2(mostCurrent.activityBA,(int) (1652)),"");
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _process_globals() throws Exception{
// Creates the shared XUI object.
_xui = new B4XViewWrapper.XUI();
return "";
}
}
