/*
 * Lets the user re-enter the tenders recorded on an existing invoice and then rewrites them. On
 * resume, _showthefact2 reads the invoice rows for module1._facturetochangepayment and
 * module1._facturetochangedate from the facture table, fills up to four payment-type/amount field
 * pairs and shows the invoice total. A digit keypad, eight payment-type buttons and focus changes
 * all edit whichever pair _currpaiement/_currmontant point at, and _calculsolde keeps the totals
 * current. OK runs a resumable confirmation flow and then _finishmodifypaiement, which writes new
 * PA/TP rows, deletes the old ones and sends a command batch to the server through a retrying
 * resumable sub. The Android lifecycle methods hand control to these static subs by raising
 * lowercase event names, and the subs reach every view through the static mostCurrent.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Every underscore-prefixed sub below is static and reaches views only through mostCurrent. They
 * therefore work only while an instance is current, that is after onCreate or onResume and before
 * an onPause that clears it.
 */
public class modpayment extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true. WaitForLayout,
	 * ResumeMessage and afterFirstLayout compare against it so that work queued for an older
	 * instance is dropped.
	 */
	public static modpayment mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured width, and then becomes true.
	 * WaitForLayout checks it first, so a stale or duplicate poll returns without calling
	 * afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the firsttime argument and then cleared, so later recreations of this screen report false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and reused by every later instance, while
	 * activityBA is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return modpayment.class;
	}
    /**
     * Null means activity_keypress has not been looked up yet. The lookup runs once on the first
     * key press and is cached for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // The first creation in a process builds the process-wide BA, loads its sub table and
        // records the screen density. Any later creation only has to retire a surviving earlier
        // instance.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.norvator", "com.norvator.modpayment");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (modpayment).");
				p.finish();
			}
		}
        // Processing is marked paused here and resumes only when afterFirstLayout calls
        // setActivityPaused(false) after the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before setContentView, so the title and
		// fullscreen flags are applied before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the shared reference to the previous instance's activity BA, so nothing can reach
        // it until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet inside onCreate, so creation continues in WaitForLayout after
        // the first measure pass.
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first poll is scheduled 5 ms later. Otherwise
        // this method posts nothing itself and leaves wl with that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout reports a nonzero width. It then finishes
	 * creation exactly once for whichever instance is current at that moment.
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
			// Copies the measured size into the layout params, which fixes the root layout at the
			// size it had on its first measure.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the creation sequence in order: build activityBA, reset view ids, wrap the activity,
	 * run the process and activity globals, raise activity_create with isFirst, and then mark the
	 * activity running and raise activity_resume.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait, and in that case this
        // one does not create anything.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.modpayment");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first creation, hands the runtime objects over
        // through CREATE, and rebinds the activity wrapper to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.modpayment", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from main must exist before this screen's globals sub runs, and the
        // globals must exist before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (modpayment) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs screen code that can make another instance current. If that
		// happens, this instance is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modpayment) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later, so that items added
        // during activity_create are shown. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use. Items keep their insertion order, which becomes the menu
	 * order, and duplicates are added again.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The oncreateoptionsmenu hook can take over completely. Otherwise each stored item becomes a
	 * menu entry, and returning false when there are no items shows no menu.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when the screen defines
            // activity_actionbarhomeclick. Reflection keeps this from breaking where ActionBar is
            // absent.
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
                    // Only items flagged addToBar are asked to show in the bar. A reflection
                    // failure is printed, and the item is still added to the menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Clicks raise "<eventname>_click", with the name lowercased using BA.cul so that it
            // matches the sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * A selection whose id is 16908332 raises activity_actionbarhomeclick and is consumed. Every
  * other item goes to the default handling.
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
/**
 * Always returns true, so the menu is shown after the onprepareoptionsmenu hook has run.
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
     * The focus change is raised only when the screen defines activity_windowfocuschanged.
     */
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
		/**
		 * Raises the click from the UI thread with the item title as sender, and always reports
		 * the click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * The order is: the hook gets first refusal, then the cached activity_keypress lookup, then
	 * the key is either deferred or handled in place. The key reaches the default handler only
	 * when no sub exists or the sub declines.
	 */
	@Override
	 public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the sub runs from the
            // handler afterwards. The sub's answer then only decides whether finish() is called.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();hkd.keyCode = keyCode;
                BA.handler.post(hkd);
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
    	int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result from activity_keypress means the key was handled. A false result
		 * for the back key finishes the activity, and any other false result returns false so the
		 * default handling applies.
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
	 * Works like onKeyDown without the back-key special case. A null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override
	 public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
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
		// Stores the new intent, so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when creation never finished (_activity is null) or when another instance is
     * current. Otherwise it dismisses any message box, raises activity_pause with the finishing
     * flag, and records a non-finishing instance in previousOne.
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
            BA.LogInfo("** Activity (modpayment) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else 
            BA.LogInfo("** Activity (modpayment) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent. Static subs must not touch views from now until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so that a newly created instance of
        // this screen can finish it.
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
     * During first creation activityBA is still null, and afterFirstLayout raises the first
     * resume. On later resumes the event is posted so that it runs after this call returns.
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
     * Holds the instance weakly and skips the resume if a different instance has become current,
     * or none, before the message runs.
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
            BA.LogInfo("** Activity (modpayment) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards the result to processBA before the hook, which receives only the two codes and not
	 * the data intent.
	 */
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
     * Raises one activity_permissionresult event per permission, each carrying the permission name
     * and whether its grant code equals 0 (PackageManager.PERMISSION_GRANTED). The grant array is
     * read at the same index, so both arrays must have the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The HEURE value of the loaded invoice, set in _showthefact2 and written into every PA and TP row
 * that _finishmodifypaiement creates.
 */
public static String _cheure = "";
/**
 * The currently selected payment-type field and amount field. Focus changes move them, the
 * payment-type buttons write into _currpaiement, and the keypad and delete button write into
 * _currmontant.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _currpaiement = null;
public anywheresoftware.b4a.objects.EditTextWrapper _currmontant = null;
/**
 * Digit keys 0 to 9, each appending its digit to the selected amount.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _be0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _be9 = null;
/**
 * Payment-type buttons. _getalltag hides all eight and then shows those with a matching entry in
 * module1._listpaiement, and their tags supply the text put into the selected type field.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
/**
 * The four amount/type pairs, indexed 1 to 4. The same index in the editmontant and editpaiement
 * fields forms one tender line.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _editmontant1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editmontant2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editmontant3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editmontant4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editpaiement1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editpaiement2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editpaiement3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editpaiement4 = null;
/**
 * The loaded invoice number formatted to at least eight digits with no decimals or grouping, for
 * example 123 becomes "00000123".
 */
public static String _orde = "";
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelm1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelm2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelm3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelm4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelp2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelp3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelp4 = null;
/**
 * Red or white fills with a black border of width 2. The select variants mark the focused pair and
 * the unselect variants mark all the others.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _paiementselect = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _paiementunselect = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _montantselect = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _montantunselect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttondel = null;
/**
 * labeltotalamt shows the sum of the four amounts, labeltotalfactureamt the invoice total from
 * _showthefact2, and labelpourboireamt the first minus the second.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labeltotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotalamt = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotalfacture = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotalfactureamt = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpourboire = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpourboireamt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelline = null;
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
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.b4xdialog _dialog = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.norvator.httputils2service _httputils2service = null;
/**
 * Loads the layout into the wrapper fields and styles the fields, labels and buttons. It selects
 * pair 1 and finally configures the payment buttons. It does not read the invoice, because
 * _activity_resume does that on every resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("modpayment",mostCurrent.activityBA);
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._paiementselect.Initialize2(mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._paiementunselect.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._montantselect.Initialize2(mostCurrent._module1._col_red,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._montantunselect.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._editmontant1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._montantunselect.getObject()));
mostCurrent._editmontant2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._montantunselect.getObject()));
mostCurrent._editmontant3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._montantunselect.getObject()));
mostCurrent._editmontant4.setBackground((android.graphics.drawable.Drawable)(mostCurrent._montantunselect.getObject()));
mostCurrent._editpaiement1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._paiementunselect.getObject()));
mostCurrent._editpaiement2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._paiementunselect.getObject()));
mostCurrent._editpaiement3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._paiementunselect.getObject()));
mostCurrent._editpaiement4.setBackground((android.graphics.drawable.Drawable)(mostCurrent._paiementunselect.getObject()));
// The shared text size is half the pixel height of editpaiement2, so a field 80 high gives 40.
// Every other field and amount label copies editpaiement1's size, so all of them match.
mostCurrent._editpaiement1.setTextSize((float) (mostCurrent._editpaiement2.getHeight()*0.5));
mostCurrent._editpaiement2.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._editpaiement3.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._editpaiement4.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._editmontant1.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._editmontant2.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._editmontant3.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._editmontant4.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._labeltotalamt.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._labeltotalfactureamt.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._labelpourboireamt.setTextSize(mostCurrent._editpaiement1.getTextSize());
mostCurrent._labelline.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelm1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelm2.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelm3.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelm4.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelp1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelp2.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelp3.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelp4.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labeltotal.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labeltotalamt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labeltotalfacture.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labeltotalfactureamt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labelpourboire.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
mostCurrent._labelpourboireamt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Pair 1 starts as the selection and takes focus, so keypad input has a target before the user
// touches any field.
mostCurrent._currmontant = mostCurrent._editmontant1;
mostCurrent._currpaiement = mostCurrent._editpaiement1;
mostCurrent._editpaiement1.RequestFocus();
// Gives the keypad, delete, OK and quit buttons the common rounded look through
// module1._setbstatelistgeneraleround.
_setbstatelist2(mostCurrent._be0,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be1,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be2,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be3,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be4,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be5,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be6,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be7,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be8,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be9,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._be0,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._buttondel,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._buttonok,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
_setbstatelist2(mostCurrent._buttonquitter,mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
// Gives the clear button (button9) and the reload button (button10) an icon and caption in the
// same style as the payment buttons. They get an empty id and a price of 0.
_assignnewpaybutton(mostCurrent._button9,BA.NumberToString(61534),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2232)),"",(int) (0));
_assignnewpaybutton(mostCurrent._button10,BA.NumberToString(61473),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1672)),"",(int) (0));
mostCurrent._labelp1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1651))));
mostCurrent._labelp2.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1651))));
mostCurrent._labelp3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1651))));
mostCurrent._labelp4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1651))));
mostCurrent._labelm1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1630))));
mostCurrent._labelm2.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1630))));
mostCurrent._labelm3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1630))));
mostCurrent._labelm4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1630))));
mostCurrent._labelpourboire.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1655))));
mostCurrent._labeltotal.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1651))+" :"));
mostCurrent._labeltotalfacture.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1701))+" :"));
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label10,mostCurrent._activity);
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2231))));
// Runs last so that the payment buttons' final look and visibility come from the payment list.
_getalltag();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads the invoice on every resume, which replaces any tender edits that were not confirmed
 * with OK.
 */
public static String  _activity_resume() throws Exception{
_showthefact2();
return "";
}
/**
 * Writes a PA row only when the type text is not blank and the amount, after removing the dollar
 * sign and converting with verifynullnum, is not 0. The row carries quantity 1, that amount, the
 * invoice date, _cheure and module1._st_tableno, so a blank pair or a zero pair writes nothing.
 */
public static String  _applytender(String _payassign,String _montanttender) throws Exception{
if (_payassign.trim().length()>0 && mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,_montanttender))!=0) { 
mostCurrent._module1._touchwriteemplfile(mostCurrent.activityBA,"PA",_payassign,1,mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,_montanttender))," "," ",0,mostCurrent._module1._facturetochangedate,_cheure," ",mostCurrent._module1._st_tableno,(int) (0),0,0,"","","",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 };
return "";
}
/**
 * Builds a two-part caption: a FontAwesome glyph whose code is parsed from the second argument,
 * then a new line and the name in capitals. It then styles, tags, enables and shows the button. A
 * second argument that does not parse as a number throws.
 */
public static String  _assignnewpaybutton(anywheresoftware.b4a.objects.ButtonWrapper _b,String _error,String _name,String _id,int _prix) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _s = null;
int _iconsize = 0;
int _xxfont = 0;
String _stuffname = "";
// 20 is the caption size for the first two tablet models. The switch below changes it only for the
// other cases.
_xxfont = (int) (20);
_s = new anywheresoftware.b4a.objects.CSBuilder();
// The icon is half the button height times module1's scale factor. For example, a height of 100
// with a scale of 1 gives 50.
_iconsize = (int) (mostCurrent._module1._retscale(mostCurrent.activityBA)*_b.getHeight()*0.5);
// Caption font size depends on the tablet model; unknown models get 0
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces,mostCurrent._module1._xtypetablette.x7Pouces,mostCurrent._module1._xtypetablette.xGalaxyTAB2,mostCurrent._module1._xtypetablette.xGeneric)) {
case 0:
case 1:
 break;
case 2:
_xxfont = (int) (12);
 break;
case 3:
_xxfont = (int) (16);
 break;
default:
_xxfont = (int) (0);
 break;
}
;
_stuffname = "";
// The tag is the leading CRLF plus the trimmed, upper-cased name, for example "\r\nCASH".
// _changepaiement trims the tag again, so only "CASH" reaches the field.
_stuffname = anywheresoftware.b4a.keywords.Common.CRLF+_name.toUpperCase().trim();
_s.Initialize();
// The glyph is drawn at the icon size in FontAwesome and the name at _xxfont. Pop and PopAll end
// each span so that the sizes do not carry over.
_s.Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()).Size(_iconsize).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (Double.parseDouble(_error))))).Pop().Size(_xxfont).Append(BA.ObjectToCharSequence(_stuffname)).PopAll();
_buttonawesize(_b,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.Black,_s);
_b.setTag((Object)(_stuffname));
anywheresoftware.b4a.keywords.Common.LogImpl("6158662684",BA.ObjectToString(_b.getTag()),0);
_b.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each digit key appends its own digit through _setcurrentmontant, which also refreshes the
 * totals.
 */
public static String  _be0_click() throws Exception{
_setcurrentmontant("0");
return "";
}
public static String  _be1_click() throws Exception{
_setcurrentmontant("1");
return "";
}
public static String  _be2_click() throws Exception{
_setcurrentmontant("2");
return "";
}
public static String  _be3_click() throws Exception{
_setcurrentmontant("3");
return "";
}
public static String  _be4_click() throws Exception{
_setcurrentmontant("4");
return "";
}
public static String  _be5_click() throws Exception{
_setcurrentmontant("5");
return "";
}
public static String  _be6_click() throws Exception{
_setcurrentmontant("6");
return "";
}
public static String  _be7_click() throws Exception{
_setcurrentmontant("7");
return "";
}
public static String  _be8_click() throws Exception{
_setcurrentmontant("8");
return "";
}
public static String  _be9_click() throws Exception{
_setcurrentmontant("9");
return "";
}
/**
 * Each payment button passes the button that raised the click, so one shared routine copies that
 * button's tag into the selected type field.
 */
public static String  _button1_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
/**
 * Reloads the tenders from the database, replacing any unsaved edits.
 */
public static String  _button10_click() throws Exception{
_showthefact2();
return "";
}
public static String  _button2_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
public static String  _button3_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
public static String  _button4_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
public static String  _button5_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
public static String  _button6_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
public static String  _button7_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
public static String  _button8_click() throws Exception{
_changepaiement((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
return "";
}
/**
 * Clears all eight fields and recomputes the totals. For an invoice of 25.00 the total becomes 0
 * and the difference becomes -25.00.
 */
public static String  _button9_click() throws Exception{
mostCurrent._editmontant1.setText(BA.ObjectToCharSequence(""));
mostCurrent._editmontant2.setText(BA.ObjectToCharSequence(""));
mostCurrent._editmontant3.setText(BA.ObjectToCharSequence(""));
mostCurrent._editmontant4.setText(BA.ObjectToCharSequence(""));
mostCurrent._editpaiement1.setText(BA.ObjectToCharSequence(""));
mostCurrent._editpaiement2.setText(BA.ObjectToCharSequence(""));
mostCurrent._editpaiement3.setText(BA.ObjectToCharSequence(""));
mostCurrent._editpaiement4.setText(BA.ObjectToCharSequence(""));
_calculsolde();
return "";
}
/**
 * The passed text color and background are applied first and then immediately replaced by
 * module1's master button colors. Finally the caption is set, centered and given zero padding.
 */
public static String  _buttonawesize(anywheresoftware.b4a.objects.ButtonWrapper _bx,long _colortexte,long _back,anywheresoftware.b4a.objects.CSBuilder _ss) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bx.setBackground((android.graphics.drawable.Drawable)(mostCurrent._module1._makecd(mostCurrent.activityBA,_back).getObject()));
_bx.setTextColor((int) (_colortexte));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bx.setBackground((android.graphics.drawable.Drawable)(mostCurrent._module1._makecd(mostCurrent.activityBA,mostCurrent._module1._longtorgb(mostCurrent.activityBA,(int) (mostCurrent._module1._masterbuttoncolor))).getObject()));
_bx.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,(int) (mostCurrent._module1._masterbuttontextcolor)));
_bx.setText(BA.ObjectToCharSequence(_ss.getObject()));
_bx.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bx.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
return "";
}
/**
 * Clears only the selected amount. The selected payment type is kept.
 */
public static String  _buttondel_click() throws Exception{
mostCurrent._currmontant.setText(BA.ObjectToCharSequence(""));
_calculsolde();
return "";
}
/**
 * Starts the OK flow. parent is null, but every parent.mostCurrent access reads a static field,
 * which Java allows through a null reference.
 */
public static void  _buttonok_click() throws Exception{
ResumableSub_buttonok_Click rsub = new ResumableSub_buttonok_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine over the state field. Each case sets the next state, and a dialog wait returns
 * from resume and re-enters it at state 17 or 18 with the dialog result in result[0].
 */
public static class ResumableSub_buttonok_Click extends BA.ResumableSub {
public ResumableSub_buttonok_Click(com.norvator.modpayment parent) {
this.parent = parent;
}
com.norvator.modpayment parent;
double _totpaiement = 0;
double _totfacture = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Sums the four amounts and reads the invoice total from its label, using the same parsing as
// _calculsolde.
case 0:
this.state = 1;
_totpaiement = 0;
_totfacture = 0;
_totpaiement = 0;
_totpaiement = _totpaiement+parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,parent.mostCurrent._module1._removedollarsign(parent.mostCurrent.activityBA,parent.mostCurrent._editmontant1.getText()));
_totpaiement = _totpaiement+parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,parent.mostCurrent._module1._removedollarsign(parent.mostCurrent.activityBA,parent.mostCurrent._editmontant2.getText()));
_totpaiement = _totpaiement+parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,parent.mostCurrent._module1._removedollarsign(parent.mostCurrent.activityBA,parent.mostCurrent._editmontant3.getText()));
_totpaiement = _totpaiement+parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,parent.mostCurrent._module1._removedollarsign(parent.mostCurrent.activityBA,parent.mostCurrent._editmontant4.getText()));
_totfacture = parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,parent.mostCurrent._module1._removedollarsign(parent.mostCurrent.activityBA,parent.mostCurrent._labeltotalfactureamt.getText()));
if (true) break;

// When module11._verifymaxtender returns true the tender needs confirmation (state 3). Otherwise
// the flow saves directly (state 15).
case 1:
this.state = 16;
if (parent.mostCurrent._module11._verifymaxtender(parent.mostCurrent.activityBA,_totpaiement,_totfacture)) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

// The first question's text includes module11._nmaxpourboire followed by "x". The flow waits for
// the dialog's complete event.
case 3:
this.state = 4;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1580)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2357))+" "+BA.NumberToString(parent.mostCurrent._module11._nmaxpourboire)+"x",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2358)),parent.mostCurrent._dialog);
_diat = new Object();
_diat = parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61527));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

// Only a positive answer leads to the second question. Any other answer goes to 13 and then 16 and
// ends the flow without saving.
case 4:
this.state = 13;
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

// Second question. CANCEL stops the flow, and any other answer falls through to the save at state
// 12.
case 6:
this.state = 7;
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2343)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2018)),"",parent.mostCurrent._dialog);
_diat = new Object();
_diat = parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61527));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 18;
return;
case 18:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 12;
if (_result==DialogResponse.CANCEL) { 
this.state = 9;
}if (true) break;

case 9:
// cancelled: stop without saving
this.state = 12;
if (true) return ;

// Saves after both questions have been answered without cancelling.
case 12:
this.state = 13;
_finishmodifypaiement(_totpaiement,_totfacture);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

// Saves directly when no confirmation was needed.
case 15:
this.state = 16;
_finishmodifypaiement(_totpaiement,_totfacture);
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty sub named after the event awaited by WaitFor("complete"). The waiting resumable sub
 * receives the dialog result instead.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Closes the screen without saving. The next invoice load comes from the database.
 */
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Recomputes the displayed totals from the four amount fields and the invoice label. For example,
 * 20.00 + 10.00 against 27.50 shows 30.00 and 2.50.
 */
public static String  _calculsolde() throws Exception{
double _total = 0;
double _totalfacture = 0;
_total = 0;
_totalfacture = 0;
_total = 0;
_total = _total+mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,mostCurrent._editmontant1.getText()));
_total = _total+mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,mostCurrent._editmontant2.getText()));
_total = _total+mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,mostCurrent._editmontant3.getText()));
_total = _total+mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,mostCurrent._editmontant4.getText()));
_totalfacture = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._removedollarsign(mostCurrent.activityBA,mostCurrent._labeltotalfactureamt.getText()));
mostCurrent._labeltotalamt.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_total)));
mostCurrent._labelpourboireamt.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_total-_totalfacture)));
return "";
}
/**
 * Writes the pressed button's trimmed tag into whichever type field is selected and leaves its
 * amount alone.
 */
public static String  _changepaiement(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6157810689",BA.ObjectToString(_b.getTag()),0);
mostCurrent._currpaiement.setText(BA.ObjectToCharSequence(BA.ObjectToString(_b.getTag()).trim()));
return "";
}
/**
 * Starts a new upload attempt. Each retry calls this again, so every attempt gets its own
 * resumable sub.
 */
public static void  _dobatch(anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) throws Exception{
ResumableSub_DoBatch rsub = new ResumableSub_DoBatch(null,_cmdlist,_tag);
rsub.resume(processBA, null);
}
/**
 * Sends the command list as one batch and waits for jobdone. On success it releases the job and
 * closes the screen. On failure it may return quietly, retry, or turn the server off after a
 * correct password.
 */
public static class ResumableSub_DoBatch extends BA.ResumableSub {
public ResumableSub_DoBatch(com.norvator.modpayment parent,anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) {
this.parent = parent;
this._cmdlist = _cmdlist;
this._tag = _tag;
}
com.norvator.modpayment parent;
anywheresoftware.b4a.objects.collections.List _cmdlist;
String _tag;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.httpjob _j = null;
boolean _doreconnect = false;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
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
if (true) break;

// With no server address configured the flow ends at once, and the commands are not sent.
case 1:
this.state = 6;
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}
if (true) break;

case 3:
// no server configured
this.state = 6;
if (true) return ;

case 6:
this.state = 7;
// Builds a request for this module and waits for the batch's jobdone event. The httpjob arrives in
// result[0] at state 40.
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,parent.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executebatch(_cmdlist,_tag));
this.state = 40;
return;
case 40:
this.state = 7;
_j = (com.norvator.httpjob) result[0];
;
if (true) break;

// A failed job goes to the error path at state 9. A successful one goes to state 38, which
// releases the job and finishes the activity.
case 7:
this.state = 39;
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 38;
}if (true) break;

case 9:
this.state = 10;
_j._release();
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

// When module1._nodataintegrity is set, a failure ends the flow without any message or retry.
case 10:
this.state = 15;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
if (true) return ;

case 15:
this.state = 16;
// The three buttons are "OK", an empty cancel button and a negative button, and the title is
// "Err-" plus the batch tag. Only the negative answer leads to the password prompt.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-"+_tag),"OK","",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 41;
return;
case 41:
this.state = 16;
_result = (Integer) result[0];
;
if (true) break;

// A negative answer asks for a password at state 18. Any other answer marks the batch for a retry
// at state 32.
case 16:
this.state = 33;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 18;
}
else {
this.state = 32;
}if (true) break;

case 18:
this.state = 19;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// Shows a password input titled "Tech" and waits for dialog_result. The dialog object _id is later
// checked by module1._chkifpasswordok.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 42;
return;
case 42:
this.state = 19;
_result2 = (Integer) result[0];
;
if (true) break;

// Confirming the input leads to the password check. Cancelling it schedules a retry at state 29.
case 19:
this.state = 30;
if (_result2==DialogResponse.POSITIVE) { 
this.state = 21;
}
else {
this.state = 29;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

// A correct password turns the server off through module1._disableserver, which ends the flow with
// no retry. A wrong one sets _doreconnect.
case 22:
this.state = 27;
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
 if (true) break;

case 26:
this.state = 27;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

case 29:
this.state = 30;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 30:
this.state = 33;
;
 if (true) break;

case 32:
this.state = 33;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// A retry starts a fresh _dobatch with the same list and tag. The retries repeat until the job
// succeeds, the server is turned off, or _nodataintegrity is set.
case 33:
this.state = 36;
if (_doreconnect) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_dobatch(_cmdlist,_tag);
 if (true) break;

case 36:
this.state = 39;
;
 if (true) break;

// Success releases the job and closes the screen. This is the only path in the flow that finishes
// the activity.
case 38:
this.state = 39;
_j._release();
parent.mostCurrent._activity.Finish();
 if (true) break;

case 39:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty subs named after the events that ResumableSub_DoBatch waits for. The results go to that
 * resumable sub.
 */
public static void  _jobdone(com.norvator.httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Sends the commands queued in module1._writeemplfilelistserver only when that list is initialized
 * and not empty. The queue is then emptied in every case.
 */
public static String  _dofacturesurserveur() throws Exception{
anywheresoftware.b4a.objects.collections.List _cmdlist = null;
if (mostCurrent._module1._writeemplfilelistserver.IsInitialized()) { 
if (mostCurrent._module1._writeemplfilelistserver.getSize()>0) { 
_cmdlist = new anywheresoftware.b4a.objects.collections.List();
_cmdlist.Initialize();
// A paydelfacture command carrying the invoice date and module1._orde is placed first, ahead of
// the queued commands.
_cmdlist.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"paydelfacture",new Object[]{(Object)(mostCurrent._module1._facturetochangedate),(Object)(mostCurrent._module1._orde)})));
_cmdlist.AddAll(mostCurrent._module1._writeemplfilelistserver);
_dobatch(_cmdlist,"PUTSURSERVER");
// The queue is reset as soon as the batch has started. The batch's own list already received the
// commands through AddAll, so resetting the queue does not lose them.
mostCurrent._module1._writeemplfilelistserver.Initialize();
 };
 }else {
mostCurrent._module1._writeemplfilelistserver.Initialize();
 };
return "";
}
/**
 * Both fields of a pair call _setedittextbackground with that same pair, so focusing either the
 * amount or the type selects and highlights the whole pair.
 */
public static String  _editmontant1_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant1,mostCurrent._editpaiement1);
return "";
}
public static String  _editmontant2_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant2,mostCurrent._editpaiement2);
return "";
}
public static String  _editmontant3_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant3,mostCurrent._editpaiement3);
return "";
}
public static String  _editmontant4_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant4,mostCurrent._editpaiement4);
return "";
}
public static String  _editpaiement1_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant1,mostCurrent._editpaiement1);
return "";
}
public static String  _editpaiement2_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant2,mostCurrent._editpaiement2);
return "";
}
public static String  _editpaiement3_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant3,mostCurrent._editpaiement3);
return "";
}
public static String  _editpaiement4_focuschanged(boolean _hasfocus) throws Exception{
_setedittextbackground(_hasfocus,mostCurrent._editmontant4,mostCurrent._editpaiement4);
return "";
}
/**
 * Validates the totals and then rewrites the invoice's tenders: new PA rows, an optional TP row
 * for the excess, deletion of the old PA and TP rows for this invoice and date, a full write, and
 * the server upload.
 */
public static String  _finishmodifypaiement(double _totpaiement,double _totfacture) throws Exception{
// With module1._ltipsmanagement off, payments above the invoice total are refused with a message,
// so together with the next check the two totals must be exactly equal.
if (mostCurrent._module1._ltipsmanagement==anywheresoftware.b4a.keywords.Common.False) {
if (_totpaiement>_totfacture) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2234)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1672)));
if (true) return "";
 };
};
// Payments below the invoice total are always refused with a message, and nothing is written.
if (_totpaiement<_totfacture) { 
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2235)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1672)));
if (true) return "";
 };
// The invoice number is parsed from module1._facturetochangepayment. A value that is not numeric
// throws here, before anything is written.
mostCurrent._module1._orde = (double)(Double.parseDouble(mostCurrent._module1._facturetochangepayment));
// Each of the four pairs is written in order through _applytender, which skips blank or zero
// lines.
_applytender(mostCurrent._editpaiement1.getText(),mostCurrent._editmontant1.getText());
_applytender(mostCurrent._editpaiement2.getText(),mostCurrent._editmontant2.getText());
_applytender(mostCurrent._editpaiement3.getText(),mostCurrent._editmontant3.getText());
_applytender(mostCurrent._editpaiement4.getText(),mostCurrent._editmontant4.getText());
// The excess is rounded to two decimals and recorded only when it is strictly above 0.01. For
// example, paying 30.00 on 27.50 writes a TP row of 2.50, while an excess of exactly 0.01 writes
// none.
if ((anywheresoftware.b4a.keywords.Common.Round2((_totpaiement-_totfacture),(int) (2))>0.01)) { 
mostCurrent._module1._touchwriteemplfile(mostCurrent.activityBA,"TP","",1,anywheresoftware.b4a.keywords.Common.Round2((_totpaiement-_totfacture),(int) (2))," "," ",0,mostCurrent._module1._facturetochangedate,_cheure," ",(int) (0),(int) (0),0,0,"","","",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 };
// The deletes run after the touchwriteemplfile calls and before writeemplfileall. Changing this
// order changes which rows the deletes can reach.
mostCurrent._module1._dosql(mostCurrent.activityBA,"delete from facture where type='PA' AND   CAST(FACT AS INT)="+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._facturetochangepayment))+"  and  DATE='"+mostCurrent._module1._facturetochangedate+"'");
mostCurrent._module1._dosql(mostCurrent.activityBA,"delete from facture where type='TP' AND   CAST(FACT AS INT)="+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._facturetochangepayment))+"  and  DATE='"+mostCurrent._module1._facturetochangedate+"'");
mostCurrent._module1._writeemplfileall(mostCurrent.activityBA);
_dofacturesurserveur();
return "";
}
/**
 * Hides and disables all eight payment buttons, then shows each one whose number from 1 to 8
 * appears in module1._listpaiement. Entries with other numbers are ignored, and a repeated number
 * leaves the last entry's caption on the button.
 */
public static String  _getalltag() throws Exception{
main._xtypepaiement _tpaya = null;
int _i = 0;
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step5 = 1;
// An empty payment list gives a limit of -1, so the loop body never runs and every payment button
// stays hidden.
final int limit5 = (int) (mostCurrent._module1._listpaiement.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_tpaya = new main._xtypepaiement();
_tpaya.Initialize();
_tpaya = (main._xtypepaiement)(mostCurrent._module1._listpaiement.Get(_i));
// Entry number n goes to button n. askaut is passed as the glyph code and Description as the
// caption.
switch (BA.switchObjectToInt(_tpaya.no,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0:
_assignnewpaybutton(mostCurrent._button1,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 1:
_assignnewpaybutton(mostCurrent._button2,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 2:
_assignnewpaybutton(mostCurrent._button3,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 3:
_assignnewpaybutton(mostCurrent._button4,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 4:
_assignnewpaybutton(mostCurrent._button5,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 5:
_assignnewpaybutton(mostCurrent._button6,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 6:
_assignnewpaybutton(mostCurrent._button7,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
case 7:
_assignnewpaybutton(mostCurrent._button8,BA.NumberToString(_tpaya.askaut),_tpaya.Description,BA.NumberToString(_tpaya.no),_tpaya.askamt);
 break;
}
;
 }
};
return "";
}
/**
 * Creates fresh view wrappers and the dialog and clears _cheure and _orde. activity_create then
 * loads the layout into these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._cheure = "";
mostCurrent._orde = "";
mostCurrent._currpaiement = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._currmontant = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._be0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._be9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._editmontant1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editmontant2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editmontant3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editmontant4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editpaiement1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editpaiement2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editpaiement3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editpaiement4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelm1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelm2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelm3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelm4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelp1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelp2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelp3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelp4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paiementselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._paiementunselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._montantselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._montantunselect = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._buttondel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labeltotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltotalamt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltotalfacture = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltotalfactureamt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpourboire = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpourboireamt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelline = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog = new com.norvator.b4xdialog();
return "";
}
/**
 * Creates the process-wide XUI object once per process.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * The styling comes entirely from module1._setbstatelistgeneraleround, which receives only the
 * button.
 */
public static String  _setbstatelist2(anywheresoftware.b4a.objects.ButtonWrapper _buttontype,long _color,long _texttcolor) throws Exception{
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,_buttontype);
return "";
}
/**
 * Adds one digit to the selected amount as cash-register entry, reformats it as currency, makes it
 * negative when the invoice total is negative, and refreshes the totals.
 */
public static String  _setcurrentmontant(String _nmber) throws Exception{
String _xx = "";
// the typed digit is appended and the amount shifted two decimals
_xx = BA.NumberToString(Double.parseDouble(mostCurrent._module1._removedollarsign(mostCurrent.activityBA,mostCurrent._currmontant.getText()).replace("-","").replace(".","")+_nmber)/(double)100);
try {
mostCurrent._currmontant.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,Double.parseDouble(_xx))));
 } 
       catch (Exception e5) {
// If the value cannot be formatted, the field is set to the formatted 0 instead.
processBA.setLastException(e5);
mostCurrent._currmontant.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,0)));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6157876235",mostCurrent._module1._removedollarsignonly(mostCurrent.activityBA,mostCurrent._labeltotalfactureamt.getText()),anywheresoftware.b4a.keywords.Common.Colors.Red);
// A negative invoice total, as text after removing the dollar sign, makes every typed amount
// negative. The minus is added again after each digit because it was removed above.
if ((Double.parseDouble(mostCurrent._module1._removedollarsignonly(mostCurrent.activityBA,mostCurrent._labeltotalfactureamt.getText()))<0)) { 
mostCurrent._currmontant.setText(BA.ObjectToCharSequence("-"+BA.ObjectToString(mostCurrent._currmontant.getText())));
 };
_calculsolde();
return "";
}
/**
 * On focus loss the currently selected pair goes back to the unselected look with black text. On
 * focus gain the pair passed in becomes the selection and is drawn red with white text.
 */
public static String  _setedittextbackground(boolean _hasfocus,anywheresoftware.b4a.objects.EditTextWrapper _montant,anywheresoftware.b4a.objects.EditTextWrapper _paiement) throws Exception{
// A focus loss resets the pair held in _currmontant/_currpaiement, whatever pair was passed in,
// and leaves the selection itself unchanged.
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._currmontant.setBackground((android.graphics.drawable.Drawable)(mostCurrent._montantunselect.getObject()));
mostCurrent._currpaiement.setBackground((android.graphics.drawable.Drawable)(mostCurrent._paiementunselect.getObject()));
mostCurrent._currmontant.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._currpaiement.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
// The selection moves before the new look is applied, so the keypad and payment buttons write into
// the pair that was just focused.
mostCurrent._currmontant = _montant;
mostCurrent._currpaiement = _paiement;
mostCurrent._currmontant.setBackground((android.graphics.drawable.Drawable)(mostCurrent._montantselect.getObject()));
mostCurrent._currpaiement.setBackground((android.graphics.drawable.Drawable)(mostCurrent._paiementselect.getObject()));
mostCurrent._currmontant.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._currpaiement.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * Rebuilds the screen from the invoice rows. It sums the item lines and the T1 and T2 tax rows
 * into the invoice total, collects the PA rows as tender lines, clears the fields, and fills the
 * first four tender slots.
 */
public static String  _showthefact2() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
double _currefact = 0;
double _clientno = 0;
double _sommesuppliment = 0;
int _x = 0;
String _desc = "";
String _typex = "";
double _sommerabais = 0;
int _p = 0;
String[] _stpaiementtype = null;
double[] _stpaiementvaleur = null;
int _y = 0;
int _i = 0;
double _tot = 0;
double _total_tax_t1 = 0;
double _total_tax_t2 = 0;
double _totfacture = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_currefact = 0;
_clientno = 0;
_sommesuppliment = 0;
_sommerabais = 0;
_p = (int) (0);
_stpaiementtype = new String[(int) (30)];
java.util.Arrays.fill(_stpaiementtype,"");
_stpaiementvaleur = new double[(int) (30)];
;
anywheresoftware.b4a.keywords.Common.LogImpl("6158793745",mostCurrent._module1._facturetochangepayment,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6158793746",mostCurrent._module1._facturetochangedate,0);
// The invoice number is placed in the query text and the date is bound as a parameter. The
// ordering by HEURE, FACT, TYPE decides which T1, T2 and PA row comes last.
_cursor1.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("select [HEURE],[CUSTNAME],[TEL],[DESC],[TYPE],[TOTAL],[clientno],[QTY],[PRIX],[ESCOMPTE],[FACT] from facture where  CAST(FACT AS INT)="+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._facturetochangepayment))+"  and  DATE=?"
        +"  ORDER BY HEURE,FACT,TYPE",new String[]{BA.ObjectToString(mostCurrent._module1._facturetochangedate)})));
_total_tax_t1 = 0;
_total_tax_t2 = 0;
_tot = 0;
_totfacture = 0;
{
final int step22 = 1;
final int limit22 = (int) (_cursor1.getRowCount()-1);
_x = (int) (0) ;
for (;_x <= limit22 ;_x = _x + step22 ) {
_cursor1.setPosition(_x);
// Each new FACT value resets the item total, the tender slots and the taxes, and takes _cheure and
// _orde from that row.
if (_currefact!=_cursor1.GetDouble("FACT").doubleValue()) { 
_currefact = _cursor1.GetDouble("FACT");
_tot = 0;
{
final int step25 = 1;
final int limit25 = (int) (29);
_y = (int) (0) ;
for (;_y <= limit25 ;_y = _y + step25 ) {
_stpaiementtype[_y] = "";
_stpaiementvaleur[_y] = 0;
 }
};
mostCurrent._cheure = _cursor1.GetString2((int) (0));
mostCurrent._orde = anywheresoftware.b4a.keywords.Common.NumberFormat2(_currefact,(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_p = (int) (0);
_total_tax_t2 = 0;
_total_tax_t1 = 0;
_clientno = 0;
 };
_desc = _cursor1.GetString("DESC");
_typex = _cursor1.GetString("TYPE");
// A T1 or T2 row replaces, rather than adds to, the tax taken from an earlier row of the same
// type.
if ((_typex).equals("T1")) { 
_total_tax_t1 = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_cursor1.GetString("TOTAL"));
 };
if ((_typex).equals("T2")) { 
_total_tax_t2 = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_cursor1.GetString("TOTAL"));
 };
// An item line counts when its TYPE contains any of the listed codes anywhere in the string and
// its DESC is longer than 15 characters. Other rows add nothing to the item total.
if ((_typex.indexOf("DT")>-1 || _typex.indexOf("BT")>-1 || _typex.indexOf("BU")>-1 || _typex.indexOf("VA")>-1 || _typex.indexOf("LO")>-1 || _typex.indexOf("IT")>-1 || _typex.indexOf("LW")>-1) && _desc.length()>15) { 
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_cursor1.GetString("clientno"))!=_clientno) { 
_clientno = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_cursor1.GetString("clientno"));
 };
// The line amount is QTY times PRIX rounded to two decimals, less ESCOMPTE percent of it. For
// example, 2 x 10.00 at 15 gives a discount of 3.00 and a line of 17.00.
if (_cursor1.GetDouble("ESCOMPTE")==0) { 
_sommesuppliment = anywheresoftware.b4a.keywords.Common.Round2((_cursor1.GetDouble("QTY")*_cursor1.GetDouble("PRIX")),(int) (2));
 }else {
_sommesuppliment = anywheresoftware.b4a.keywords.Common.Round2((_cursor1.GetDouble("QTY")*_cursor1.GetDouble("PRIX")),(int) (2));
_sommerabais = anywheresoftware.b4a.keywords.Common.Round2(_cursor1.GetDouble("QTY")*_cursor1.GetDouble("PRIX")*_cursor1.GetDouble("ESCOMPTE")/(double)100,(int) (2));
_sommesuppliment = anywheresoftware.b4a.keywords.Common.Round2((_cursor1.GetDouble("QTY")*_cursor1.GetDouble("PRIX")-_sommerabais),(int) (2));
 };
_tot = _tot+_sommesuppliment;
 };
// Each PA row fills the next slot with its DESC (column 3) and QTY times PRIX (columns 7 and 8).
// The arrays have 30 slots.
if ((_typex).equals("PA")) { 
_stpaiementtype[_p] = mostCurrent._module1._verifynull3(mostCurrent.activityBA,_cursor1.GetString2((int) (3)));
_stpaiementvaleur[_p] = _cursor1.GetDouble2((int) (7))*_cursor1.GetDouble2((int) (8));
_p = (int) (_p+1);
 };
 }
};
// Clears the fields only after the rows have been read, so the values collected above are what get
// displayed.
_button9_click();
_cursor1.Close();
_totfacture = 0;
{
final int step69 = 1;
final int limit69 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit69 ;_i = _i + step69 ) {
// Only slots 0 to 3 are shown. A slot with a blank type is skipped and its pair stays empty, so
// the later lines are not moved up.
if (_stpaiementtype[_i].trim().length()==0) { 
if (true) continue;};
switch (_i) {
case 0:
mostCurrent._editpaiement1.setText(BA.ObjectToCharSequence(_stpaiementtype[_i].trim()));
mostCurrent._editmontant1.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_stpaiementvaleur[_i])));
 break;
case 1:
mostCurrent._editpaiement2.setText(BA.ObjectToCharSequence(_stpaiementtype[_i].trim()));
mostCurrent._editmontant2.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_stpaiementvaleur[_i])));
 break;
case 2:
mostCurrent._editpaiement3.setText(BA.ObjectToCharSequence(_stpaiementtype[_i].trim()));
mostCurrent._editmontant3.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_stpaiementvaleur[_i])));
 break;
case 3:
mostCurrent._editpaiement4.setText(BA.ObjectToCharSequence(_stpaiementtype[_i].trim()));
mostCurrent._editmontant4.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_stpaiementvaleur[_i])));
 break;
}
;
_totfacture = _totfacture+_stpaiementvaleur[_i];
 }
};
// The invoice total is both taxes plus the summed item lines. The final _calculsolde then compares
// it with the tenders just loaded.
mostCurrent._labeltotalfactureamt.setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_total_tax_t1+_tot+_total_tax_t2)));
_calculsolde();
return "";
}
}
