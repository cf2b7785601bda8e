/*
 * Shows one day's invoices from the facture table as a single scrolling journal, and lets the user
 * reprint, duplicate or change the payment of the selected invoice. The Android lifecycle methods
 * pass B4A events such as activity_create, activity_resume, key and menu events to the static
 * handlers below through processBA. On each resume, _pickdatabases empties _ofact and
 * _showthefact2 rebuilds it, with one two-element list per display row holding the invoice number
 * and the row text; _item_contentfiller reads these by row position. Reprint and duplicate open
 * the generalmanager dialog, whose named callbacks (FCR_REIMPRESSION, FCR_DUPLICATA) call
 * _generalmanager1_closed. That method reloads the invoice into module1._fact with _prtfacture and
 * closes the activity. Most state lives in static fields and in module1, which the rest of the
 * program shares.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class journal
	extends Activity
	implements B4AActivity {
	/**
	 * The instance now in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reaches its views through mostCurrent.
	 */
	public static journal mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout, so afterFirstLayout runs only once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; afterFirstLayout passes it as the
	 * firstTime argument and then clears it.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Process-wide BA that the first onCreate creates and later instances keep using; every event
	 * and hook reaches the static subs through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA tied to this activity's layout. It stays null until afterFirstLayout, and
     * onResume uses that to tell whether creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing; the next onCreate finishes it, so
     * an older journal does not stay alive behind a new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Result of subExists("activity_keypress"), looked up on the first key press only; null means
     * it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public static B4XViewWrapper.XUI _xui = null;
/**
 * Created in _process_globals and given a 100 ms interval in _activity_create. Each tick disables
 * the timer and reloads the journal once.
 */
public static Timer _timergetdata = null;
/**
 * Invoice number of the selected row, as text. It is "" after _globals and "0" after
 * _activity_create, and _item_contentfiller sets it from the tapped row. The button handlers act
 * only when it is not "0" or parses above zero.
 */
public static String _numerodefacture = "";
/**
 * Day being shown, in ticks. _activity_create sets it to now, and _labeldate_click replaces it
 * with the picked date.
 */
public static long _dateaujourdhui = 0L;
/**
 * Position of the last filled row if that row was selected, else -1; _item_contentfiller writes it
 * for every row it fills.
 */
public static int _itemtouche = 0;
public Common __c = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _listview1 = null;
/**
 * Display rows of the journal, each a list of [invoice number, text]; row N of _listview1 shows
 * entry N.
 */
public anywheresoftware.b4a.objects.collections.List _ofact = null;
public com.norvator.b4xdialog _dialog = null;
public com.norvator.b4xdatetemplate _dt = null;
/**
 * Row backgrounds: this one is for the selected row and _makebgw for every other row. Both are
 * initialized in _activity_create.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgy = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgw = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public com.norvator.generalmanager _generalmanager1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonreimpression = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonduplicata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labellogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonchangepaiement = null;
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
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;

/**
 * Returns the class that B4A calls use to refer to this activity, for example as the callback
 * target given to generalmanager in _activity_create.
 */
public static Class<?> getObject() {
		return journal.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its subs. Later
		// instances reuse it and instead finish the previous paused instance when it is a
		// different object.
		if (processBA == null) {
			
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.journal");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (journal).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, or Android throws. Both flags are
		// constants, so the window is always untitled and full screen.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Clears the shared activity BA so it does not point at a previous instance's BA until
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms poll is posted here only when startFromActivity returns true; otherwise this
        // code posts nothing and leaves wl with the starter helper it was given to.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once. It stops
	 * early if that already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, so later layout passes keep the
			// first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, then runs globals, activity_create and activity_resume in that
	 * order. The handlers rely on the wrappers that _globals creates before _activity_create loads
	 * the layout.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this layout was being measured; in that
        // case this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.journal");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter for views created from now on in this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the CREATE event hands both BAs and the activity to the shell, and the
        // activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.journal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create,
        // which uses the objects they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (journal) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can make another instance current; resume is raised only while this one
		// still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (journal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, the options menu is rebuilt by reflection so that items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added from B4A code. onCreateOptionsMenu turns them into Android
	 * entries, so items must be added before the menu is built or invalidated.
	 */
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
    // The code treats this id as the action bar home button: it raises activity_actionbarhomeclick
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
     * Raises activity_windowfocuschanged only when that sub exists. It checks on every call,
     * unlike the cached key subs.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Sends a menu click to the B4A sub named by the item's event name plus _click, with the
	 * item's title as the sender.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
	 * Raises activity_keypress for one key code; run() is used when the handler is posted, and
	 * runDirectly when it is called inline.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. False on the back key finishes the activity,
			// and false on any other key falls through to Android's default.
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
            BA.LogInfo("** Activity (journal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (journal) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not reach this destroyed instance.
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
      * Raises activity_resume after onResume returns, but only if the activity it was made for is
      * still current. The weak reference lets a finished instance be collected in the meantime.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            journal current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (journal) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and recreates the per-activity wrappers and
	 * lists.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with its name and whether its grant
     * result is 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls main.initializeProcessGlobals by reflection on the app's package name. Any failure, such
 * as a missing class, is rethrown unchecked to the caller.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
}
/**
 * Loads the journal layout, themes the dialog and date template, sets up the list view and its row
 * layout, sets today's date and labels, and attaches generalmanager1. It loads no data;
 * _activity_resume, which runs right after, fills the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// LoadLayout must run first, because the buttons, labels and _listview1 used below come from the
// journal layout.
mostCurrent._activity.LoadLayout("journal",mostCurrent.activityBA);
mostCurrent._canvas1.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// The dialog and the canvas both use the activity's root view.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.objects.B4XViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._dt._initialize(mostCurrent.activityBA);
mostCurrent._dt._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._module1._setlighttheme(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._dt);
mostCurrent._makebgy.Initialize(mostCurrent._module1._col_yellowlight,(int) (31));
mostCurrent._makebgw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),(int) (3),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// 100 ms interval. The timer stays disabled until _labeldate_click enables it after a date is
// picked.
_timergetdata.Initialize(processBA,"timergetdata",(long) (100));
mostCurrent._listview1.SetStyle(mostCurrent.activityBA,(byte) (2));
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Registers the single row layout VIEW, 62 dip high. The two names must match _item_layoutcreator
// and _item_contentfiller below, which the list calls by name.
mostCurrent._listview1.AddLayout("VIEW","Item_LayoutCreator","Item_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.SetScrollbarStyle((int) (33554432));
// Single selection with no forced selection, so the journal opens with nothing selected and
// _numerodefacture stays "0" until a row is tapped.
mostCurrent._listview1.setSelectionMode((int) (1));
mostCurrent._listview1.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
// The current time goes through module1._getfixtime. The result is what the date label shows, and
// what every query compares DATE against through module1._realdate.
_dateaujourdhui = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_dateaujourdhui = mostCurrent._module1._getfixtime(mostCurrent.activityBA,_dateaujourdhui);
_setlabel();
mostCurrent._labeldate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateaujourdhui)));
// A new black drawable sized to the label's height replaces the date label's background.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,mostCurrent._labeldate.getHeight());
mostCurrent._labeldate.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._numerodefacture = BA.NumberToString(0);
// A non-manager sees the invoices of the employee signed in (COMM holds the seller's name).
mostCurrent._module1._facturetochangeemplname = mostCurrent._module1._xname;
// generalmanager receives this class and the prefix GeneralManager1 as the target for its
// callbacks, plus the typeface of _lblfontawesome.
mostCurrent._generalmanager1._initialize(mostCurrent.activityBA,journal.getObject(),"GeneralManager1");
mostCurrent._generalmanager1._addtoactivity(mostCurrent._activity,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(mostCurrent._lblfontawesome.getTypeface()))));
return "";
}
/**
 * HandleKeyDelayed.runDirectly raises this for each key press; the value returned decides whether
 * the key is consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Every key is consumed so the journal cannot be closed with the device keys.
if (true) return anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Nothing is saved on pause, because the list is rebuilt from the database on every resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs after activity_create and on every return to the activity, for example when the payment
 * screen opened by the change-payment button closes, so the list shows the table's current
 * contents.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
_pickdatabases(mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui));
return "";
}
/**
 * Appends one display row [numero, text] to _ofact, with quantity, description and price in
 * fixed-width columns for the monospace row label. A blank or "0" quantity prints six spaces
 * instead; the total rows rely on this. For example, _adlist(" ", "S-TOTAL:", 12.5, n) gives six
 * spaces, the padded label, and 12.50 with exactly two decimals and no grouping, padded to width 8
 * by module1._padl.
 */
public static String  _adlist(String _texte,String _text2,double _prix,String _numerofacture) throws Exception{
anywheresoftware.b4a.objects.collections.List _cc = null;
_cc = new anywheresoftware.b4a.objects.collections.List();
_cc.Initialize();
_cc.Add((Object)(_numerofacture));
// Trimming first makes " " count as empty, so it becomes "0" and takes the blank-column branch.
if (_texte.trim().length()==0) { 
_texte = "0";};
if ((_texte).equals(BA.NumberToString(0)) == false) { 
// A non-zero quantity must parse as a number. module1._fixqty formats it, and _padc pads the
// description to 30.
_texte = mostCurrent._module1._fixqty(mostCurrent.activityBA,(double)(Double.parseDouble(_texte)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_text2 = mostCurrent._module1._padc(mostCurrent.activityBA,_text2,(int) (30));
_cc.Add((Object)(_texte+"  "+_text2+"  "+mostCurrent._module1._padl(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_prix,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),(int) (8))));
 }else {
_texte = mostCurrent._module1._space(mostCurrent.activityBA,(int) (6));
_text2 = mostCurrent._module1._padc(mostCurrent.activityBA,_text2,(int) (30));
_cc.Add((Object)(_texte+"  "+_text2+"  "+mostCurrent._module1._padl(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_prix,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),(int) (8))));
 };
mostCurrent._ofact.Add((Object)(_cc.getObject()));
return "";
}
/**
 * Appends a free-text row [numero, text]. Headers, customer lines and blank spacer lines use it,
 * so they carry their invoice's number and select that invoice when tapped.
 */
public static String  _adlisttext(String _texte,String _numerofacture) throws Exception{
anywheresoftware.b4a.objects.collections.List _cc = null;
_cc = new anywheresoftware.b4a.objects.collections.List();
_cc.Initialize();
_cc.Add((Object)(_numerofacture));
_cc.Add((Object)(_texte));
mostCurrent._ofact.Add((Object)(_cc.getObject()));
return "";
}
/**
 * Recomputes module1._fact's subtotal, both taxes and the grand total from its items. Each line is
 * qty times price rounded to cents, less its rounded percent discount. Lines whose taxe1 is "1"
 * add to the first taxable base, and lines whose taxe2 is "2" add to the second. Example: qty 2 at
 * 10.00 with a 15 % discount gives 20.00 - 3.00 = 17.00.
 */
public static String  _afftotal(boolean _lenleve) throws Exception{
int _i = 0;
double _t1t = 0;
double _t2t = 0;
mostCurrent._module1._fact._setstotal(0);
mostCurrent._module1._fact._setgtotal(0);
_i = 0;
_t1t = 0;
_t2t = 0;
mostCurrent._module1._fact._sett1(0);
mostCurrent._module1._fact._sett2(0);
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._module1._fact._getmaxitem()-1);
// i runs from 0 to getmaxitem()-1 inclusive; with no items the limit is -1 and the loop body does
// not run.
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
double _rmp = mostCurrent._module1._fact._getitems(_i)._getqty()*mostCurrent._module1._fact._getitems(_i)._getprix();
_rmp = anywheresoftware.b4a.keywords.Common.Round2(_rmp,(int) (2));
if (mostCurrent._module1._fact._getitems(_i)._getescompte()>0) { 
// A 100 % discount sets the line to exactly 0 rather than subtracting a rounded amount.
if (mostCurrent._module1._fact._getitems(_i)._getescompte()==100) { 
_rmp = 0;
 }else {
_rmp = _rmp-anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._module1._fact._getitems(_i)._getescompte()*_rmp/(double)100,(int) (2));
 };
 };
mostCurrent._module1._fact._setstotal(mostCurrent._module1._fact._getstotal()+_rmp);
if (mostCurrent._module1._fact._getitems(_i)._gettaxe1().equals("1")) { 
_t1t = _t1t+_rmp;};
if (mostCurrent._module1._fact._getitems(_i)._gettaxe2().equals("2")) { 
_t2t = _t2t+_rmp;};
 }
};
// A negative base is taxed on its absolute value and the sign is put back, so rounding works the
// same both ways. For example, a base of -100.00 at a rate of 0.05 gives -5.00.
if (_t1t!=0) { 
if (_t1t>=0) { 
mostCurrent._module1._fact._sett1(anywheresoftware.b4a.keywords.Common.Round2(_t1t*mostCurrent._module1._tpspct,(int) (2)));
 }else {
mostCurrent._module1._fact._sett1(-anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_t1t)*mostCurrent._module1._tpspct,(int) (2)));
 };
 };
// _lpasdetps forces the first tax to zero after it was computed.
if (mostCurrent._module1._lpasdetps) { 
mostCurrent._module1._fact._sett1(0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._module1._lnewtax)) { 
if (_t2t!=0) { 
if (_t2t>=0) { 
mostCurrent._module1._fact._sett2(anywheresoftware.b4a.keywords.Common.Round2((_t2t+mostCurrent._module1._fact._gett1())*mostCurrent._module1._tvqpct,(int) (2)));
 }else {
mostCurrent._module1._fact._sett2(-anywheresoftware.b4a.keywords.Common.Round2((anywheresoftware.b4a.keywords.Common.Abs(_t2t)+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._module1._fact._gett1()))*mostCurrent._module1._tvqpct,(int) (2)));
 };
 };
 }else {
if (_t2t!=0) { 
if (_t2t>=0) { 
mostCurrent._module1._fact._sett2(anywheresoftware.b4a.keywords.Common.Round2((_t2t)*mostCurrent._module1._tvqpct,(int) (2)));
 }else {
mostCurrent._module1._fact._sett2(-anywheresoftware.b4a.keywords.Common.Round2((anywheresoftware.b4a.keywords.Common.Abs(_t2t))*mostCurrent._module1._tvqpct,(int) (2)));
 };
 };
 };
// _lpasdetvq forces the second tax to zero, after either branch above.
if (mostCurrent._module1._lpasdetvq) { 
mostCurrent._module1._fact._sett2(0);};
mostCurrent._module1._fact._setgtotal(mostCurrent._module1._fact._getstotal()+mostCurrent._module1._fact._gett1()+mostCurrent._module1._fact._gett2());
// When _lenleve is true, the grand total goes through module1._newgtot. _prtfacture passes true
// when one of the first four payment descriptions equals module1._casharg.
if (_lenleve) { 
mostCurrent._module1._fact._setgtotal(mostCurrent._module1._newgtot(mostCurrent.activityBA,mostCurrent._module1._fact._getgtotal()));
 };
return "";
}
/**
 * Needs a selected invoice. It stores the invoice number and the shown day in module1 for
 * modpayment, then starts modpayment; _activity_resume reloads the list when the journal comes
 * back.
 */
public static String  _buttonchangepaiement_click() throws Exception{
if (mostCurrent._numerodefacture.equals(BA.NumberToString(0)) == false) { 
mostCurrent._module1._facturetochangepayment = mostCurrent._numerodefacture;
mostCurrent._module1._facturetochangedate = mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._modpayment.getObject()));
 };
return "";
}
/**
 * Acts only when an invoice with a number above zero is selected. generalmanager then asks for
 * input and calls _fcr_duplicata with it.
 */
public static String  _buttonduplicata_click() throws Exception{
if ((double)(Double.parseDouble(mostCurrent._numerodefacture))>0) { 
mostCurrent._generalmanager1._show2(anywheresoftware.b4a.keywords.Common.True,"","DUPLICATA",anywheresoftware.b4a.keywords.Common.False,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1567)),"FCR_DUPLICATA","",0,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Leaves main_RESETALL in module1._dosub for other code to act on, and closes the journal.
 */
public static String  _buttonquitter_click() throws Exception{
mostCurrent._module1._dosub = "main_RESETALL";
mostCurrent._activity.Finish();
return "";
}
/**
 * Same as the duplicate button but for a reprint; the dialog calls _fcr_reimpression.
 */
public static String  _buttonreimpression_click() throws Exception{
if ((double)(Double.parseDouble(mostCurrent._numerodefacture))>0) { 
mostCurrent._generalmanager1._show2(anywheresoftware.b4a.keywords.Common.True,"","REIMPRESSION",anywheresoftware.b4a.keywords.Common.False,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1739)),"FCR_REIMPRESSION","",0,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Callback for a change-payment request: hides the dialog and passes the entered value to
 * _generalmanager1_closed with CHANGEPAY.
 */
public static String  _fcr_changepay(String _s) throws Exception{
mostCurrent._generalmanager1._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("6151650306",BA.NumberToString(_s.length())+" From cardreader-deplacer",0);
_generalmanager1_closed(_s,"CHANGEPAY");
return "";
}
/**
 * Callback named in _buttonduplicata_click's _show2 call: hides the dialog and passes the entered
 * value on with DUPLICATA.
 */
public static String  _fcr_duplicata(String _s) throws Exception{
mostCurrent._generalmanager1._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("6150339586",BA.NumberToString(_s.length())+" From cardreader-deplacer",0);
_generalmanager1_closed(_s,"DUPLICATA");
return "";
}
/**
 * Callback named in _buttonreimpression_click's _show2 call: hides the dialog and passes the
 * entered value on with REIMPRESSION.
 */
public static String  _fcr_reimpression(String _s) throws Exception{
mostCurrent._generalmanager1._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("6150470658",BA.NumberToString(_s.length())+" From cardreader-deplacer",0);
_generalmanager1_closed(_s,"REIMPRESSION");
return "";
}
/**
 * Acts on the value returned from generalmanager. Reprint and duplicate require module1._ismanager
 * to accept it (with 16 and 17 respectively), then reload the invoice through _prtfacture with
 * copy flag 2 or 1. Change-payment looks up an employee name from the value and, if one is found,
 * opens modpayment for the selected invoice. Any other action does nothing.
 */
public static String  _generalmanager1_closed(String _s,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"REIMPRESSION","DUPLICATA","CHANGEPAY")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("6151257094","log reimpresion :"+mostCurrent._numerodefacture,0);
if (mostCurrent._module1._ismanager(mostCurrent.activityBA,_s,(int) (16))) { 
// _lmanager is cleared before printing, so the next list build uses the COMM-filtered query in
// _showthefact2.
mostCurrent._module1._lmanager = anywheresoftware.b4a.keywords.Common.False;
_prtfacture((int) (2),mostCurrent._numerodefacture);
 };
 break; }
case 1: {
if (mostCurrent._module1._ismanager(mostCurrent.activityBA,_s,(int) (17))) { 
mostCurrent._module1._lmanager = anywheresoftware.b4a.keywords.Common.False;
_prtfacture((int) (1),mostCurrent._numerodefacture);
 };
 break; }
case 2: {
// The name found also becomes module1._xname; a blank name stops here without opening modpayment.
mostCurrent._module1._xname = mostCurrent._module1._getemployename(mostCurrent.activityBA,_s).trim();
if (mostCurrent._module1._xname.length()==0) { 
if (true) return "";};
mostCurrent._module1._facturetochangepayment = mostCurrent._numerodefacture;
mostCurrent._module1._facturetochangedate = mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._modpayment.getObject()));
 break; }
}
;
return "";
}
/**
 * Recreates the per-activity objects before activity_create runs. _numerodefacture starts as ""
 * here, and _activity_create then sets it to "0".
 */
public static String  _globals() throws Exception{
mostCurrent._listview1 = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._ofact = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._numerodefacture = "";
_dateaujourdhui = 0L;
mostCurrent._dialog = new com.norvator.b4xdialog();
mostCurrent._dt = new com.norvator.b4xdatetemplate();
mostCurrent._makebgy = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._makebgw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_itemtouche = (int) (0);
mostCurrent._dpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._generalmanager1 = new com.norvator.generalmanager();
mostCurrent._buttonreimpression = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonduplicata = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labellogo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonchangepaiement = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Clears module1's current bill, its no-finish flag, certificate number and reason before
 * _prtfacture loads a bill from the table.
 */
public static String  _initfacture() throws Exception{
mostCurrent._module1._clearall(mostCurrent.activityBA);
mostCurrent._module1._fact._setldonotfinishbill(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._cnocertificat = "";
mostCurrent._module1._resetreason(mostCurrent.activityBA);
return "";
}
/**
 * Fills row _position from _ofact entry _position: element 1 is shown and element 0 is the invoice
 * number. A selected row turns yellow and makes its invoice the current one. Every row of an
 * invoice carries that number, so tapping any of its lines selects that invoice for the buttons.
 */
public static String  _item_contentfiller(long _id,String _index,anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.List _green = null;
anywheresoftware.b4a.objects.collections.List _cgreen = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgreen = null;
_green = new anywheresoftware.b4a.objects.collections.List();
_green.Initialize();
_green.Initialize();
_cgreen = (anywheresoftware.b4a.objects.collections.List)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._ofact.Get(_position))));
_lblgreen = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_itemview.GetView((int) (0)).getObject())));
// The position is kept as the row view's tag.
_itemview.setTag(_position);
if (mostCurrent._listview1.IsSelected(_position)) { 
_itemtouche = _position;
mostCurrent._numerodefacture = BA.ObjectToString(_cgreen.Get((int) (0)));
_itemview.setBackground((android.graphics.drawable.Drawable)(mostCurrent._makebgy.getObject()));
 }else {
_itemview.setBackground((android.graphics.drawable.Drawable)(mostCurrent._makebgw.getObject()));
_itemtouche = (int) (-1);
 };
_lblgreen.setText(BA.ObjectToCharSequence(BA.ObjectToString(_cgreen.Get((int) (1)))));
return "";
}
/**
 * Builds each row view: one black monospace label, so the padded columns from _adlist line up,
 * inset 10 dip on the left and right and 5 dip on the top and bottom. _item_contentfiller finds it
 * as the row's first child view.
 */
public static String  _item_layoutcreator(String _index,anywheresoftware.b4a.objects.PanelWrapper _itemview) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblgreen = null;
_lblgreen = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgreen.Initialize(mostCurrent.activityBA,"");
_lblgreen.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblgreen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Text size comes from module1._retrealsize for 28.
_lblgreen.setTextSize((float) (mostCurrent._module1._retrealsize(mostCurrent.activityBA,(int) (28))));
_lblgreen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
_lblgreen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lblgreen.setPadding(new int[]{(int) (3),(int) (0),(int) (0),(int) (0)});
_itemview.AddView((android.view.View)(_lblgreen.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_itemview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_itemview.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Starts the resumable date picker. This returns at once, and the picker continues when the dialog
 * completes.
 */
public static void  _labeldate_click() throws Exception{
ResumableSub_LabelDate_Click rsub = new ResumableSub_LabelDate_Click(null);
rsub.resume(processBA, null);
}
// Shows the date dialog, then reloads the journal for the chosen date.
public static class ResumableSub_LabelDate_Click extends BA.ResumableSub {
public ResumableSub_LabelDate_Click(com.norvator.journal parent) {
this.parent = parent;
}
com.norvator.journal parent;
Object _diat = null;
int _result = 0;

/**
 * State machine driven by repeated resume calls: state 0 shows the dialog and waits, 5 reads the
 * result, 1 tests it, 3 applies the new date, and 4 and -1 end. Each call runs cases until one
 * returns.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
mostCurrent._dialog._title = mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1561));
_diat = new Object();
// _showtemplate returns the object that WaitFor listens on; the Chr codes are passed as its text
// arguments.
_diat = mostCurrent._dialog._showtemplate(mostCurrent._dt,anywheresoftware.b4a.keywords.Common.Chr((int) (61528)),"",anywheresoftware.b4a.keywords.Common.Chr((int) (61527)));
mostCurrent._module1._dialogroundlist(mostCurrent.activityBA,mostCurrent._dialog);
// Returns here. resume is called again with the dialog result in result[0] and continues at state
// 5.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 5;
return;
case 5:
//C
this.state = 1;
_result = (Integer) result[0];
;
break;

case 1:
//if
this.state = 4;
// Only the positive response changes the date; any other result ends without reloading.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
_dateaujourdhui = mostCurrent._dt._getdate();
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1740))+"   Date : "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateaujourdhui)));
mostCurrent._labeldate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateaujourdhui)));
// The list is emptied now; the timer reloads it on its first tick, 100 ms later, and then disables
// itself.
mostCurrent._listview1.ClearContent(mostCurrent.activityBA);
_timergetdata.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
//C
this.state = -1;
;
break;

default:
break;
}
}
}
}
/**
 * Empty; the date picker gets its complete result through WaitFor in ResumableSub_LabelDate_Click.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Rebuilds the journal. It clears the list view and empties _ofact before _showthefact2 appends,
 * so row positions start at 0 and no invoice appears twice. The date argument is not read; the
 * query builds its own date string from _dateaujourdhui.
 */
public static String  _pickdatabases(String _d) throws Exception{
mostCurrent._listview1.ClearContent(mostCurrent.activityBA);
mostCurrent._ofact.Initialize();
_showthefact2();
return "";
}
/**
 * Creates the process-wide objects; the timer is initialized only later, in _activity_create.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_timergetdata = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Reloads one invoice of the shown day into module1._fact and its payment arrays so it can be
 * printed again. Rows are read in HEURE, FACT, TYPE order, _afftotal recomputes the totals, and
 * the activity finishes. _nduplicata is 1 from the duplicate path and 2 from the reprint path. If
 * no row matches, the bill stays cleared and the activity stays open.
 */
public static String  _prtfacture(int _nduplicata,String _numfacture) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _vfact = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
double _x = 0;
int _e = 0;
boolean _ltips = false;
int _i = 0;
String _trti = "";
String _trtd1 = "";
com.norvator.produits _ffz = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_initfacture();
anywheresoftware.b4a.keywords.Common.LogImpl("6150994957","fact :"+_numfacture,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6150994958","date :"+mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui),0);
// The number goes through module1._verifynullnum and back to text. Comparing CAST(FACT AS real)
// matches a stored 00000042 with 42.
_vfact = BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_numfacture));
mostCurrent._module1._ntips = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6150994962","vfact :"+_vfact,0);
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("select * from facture where CAST(FACT AS real)="+_vfact+"  and  DATE='"+mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui)+"' ORDER BY HEURE,FACT,TYPE")));
mostCurrent._module1._nduplicata = _nduplicata;
anywheresoftware.b4a.keywords.Common.LogImpl("6150994967","rowcount : "+BA.NumberToString(_rs.getRowCount()),0);
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_x = 0;
_e = 0;
_ltips = anywheresoftware.b4a.keywords.Common.False;
_x = _rs.GetDouble("FACT");
mostCurrent._module1._gheuret = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs.GetString("HEURE"));
// DATE is read as eight characters, split 4, 2 and 2 and joined with dashes for DateParse.
mostCurrent._module1._gdatet = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_rs.GetString("DATE").substring((int) (0),(int) (4))+"-"+_rs.GetString("DATE").substring((int) (4),(int) (6))+"-"+_rs.GetString("DATE").substring((int) (6),(int) (8)));
// At least eight integer digits without grouping, so 42 becomes 00000042.
mostCurrent._module1._fact._setnumero(anywheresoftware.b4a.keywords.Common.NumberFormat2(_x,(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._module1._resetfactesc(mostCurrent.activityBA);
// Customer fields are copied only when CUSTNAME is not blank, and the customer number is then set
// to 1.
if (mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString("CUSTNAME")).trim().length()>0) { 
mostCurrent._module1._fact._setcustno(BA.NumberToString(1));
mostCurrent._module1._fact._setcustnom(_rs.GetString("CUSTNAME"));
mostCurrent._module1._fact._setcusttelephone(_rs.GetString("TEL"));
 };
_i = (int) (0);
{
final int step116 = 1;
final int limit116 = (int) (_rs.getRowCount()-1);
for (_e = (int) (0) ; (step116 > 0 && _e <= limit116) || (step116 < 0 && _e >= limit116); _e = ((int)(0 + _e + step116)) ) {
_rs.setPosition(_e);
_trti = "";
_trtd1 = "";
_trti = _rs.GetString("TYPE");
_trtd1 = _rs.GetString("DESC");
if ((_trti).equals("T1")) { 
mostCurrent._module1._fact._sett1(_rs.GetDouble("TOTAL"));};
if ((_trti).equals("T2")) { 
mostCurrent._module1._fact._sett2(_rs.GetDouble("TOTAL"));};
// Item rows become produits. DESC holds a 15-character product code followed by the description,
// and CODETAX holds the first-tax code then the second, which _afftotal tests against "1" and "2".
// LW rows are also flagged with _setcertificat.
if ((_trti).equals("IT") || (_trti).equals("DT") || (_trti).equals("BT") || (_trti).equals("VA") || (_trti).equals("LO") || (_trti).equals("BU") || (_trti).equals("LW")) { 
_ffz = new com.norvator.produits();
_ffz._initialize(processBA);
_ffz._setpro(_trtd1.substring((int) (0),(int) (15)));
_ffz._setdescription(_trtd1.substring((int) (15),_trtd1.length()));
_ffz._setqty(_rs.GetDouble("QTY"));
_ffz._setcategories("");
_ffz._setprix(_rs.GetDouble("PRIX"));
_ffz._settaxe1(_rs.GetString("CODETAX").substring((int) (0),(int) (1)));
_ffz._settaxe2(_rs.GetString("CODETAX").substring((int) (1),(int) (2)));
_ffz._setescompte(_rs.GetDouble("ESCOMPTE"));
_ffz._setescomptedesc("ESCOMPTE");
if ((_trti).equals("LW")) { 
_ffz._setcertificat(anywheresoftware.b4a.keywords.Common.True);
 };
_ffz._setcategories(mostCurrent._module1._returncat(mostCurrent.activityBA,_rs.GetString("CAT")));
mostCurrent._module1._fact._setitems(_ffz);
 };
// Payment rows fill module1._recudesc and _recu in row order, with amount qty times price; _i
// counts them.
if ((_trti).equals("PA")) { 
mostCurrent._module1._recudesc[_i] = _rs.GetString("DESC");
mostCurrent._module1._recu[_i] = _rs.GetDouble("QTY")*_rs.GetDouble("PRIX");
_i = (int) (_i+1);
 };
if ((_trti).equals("TP")) { 
mostCurrent._module11._fixetips(mostCurrent.activityBA,_rs.GetDouble("TOTAL"));
 };
 }
};
_rs.Close();
// _ltips becomes true when any of the first four payment descriptions, trimmed, equals
// module1._casharg.
_ltips = anywheresoftware.b4a.keywords.Common.False;
{
final int step152 = 1;
final int limit152 = (int) (3);
for (_e = (int) (0) ; (step152 > 0 && _e <= limit152) || (step152 < 0 && _e >= limit152); _e = ((int)(0 + _e + step152)) ) {
if (mostCurrent._module1._recudesc[_e].trim().equals(mostCurrent._module1._casharg)) { 
_ltips = anywheresoftware.b4a.keywords.Common.True;};
 }
};
// _afftotal resets and recomputes both taxes, replacing the T1 and T2 amounts read above. A grand
// total of exactly 0 counts as not positive, so the tip factor below is then -1.
_afftotal(_ltips);
// The tip takes the sign of the bill's grand total, known only once _afftotal has run.
mostCurrent._module11._fixetips(mostCurrent.activityBA,(double)(Double.parseDouble(mostCurrent._module1._iift(mostCurrent.activityBA,mostCurrent._module1._fact._getgtotal()>0,BA.NumberToString(1),BA.NumberToString(-1))))*mostCurrent._module1._ntips);
mostCurrent._module1._directprtt = anywheresoftware.b4a.keywords.Common.False;
// The tendered amount is the sum of the first four payment slots.
mostCurrent._module1._ntender = 0;
{
final int step162 = 1;
final int limit162 = (int) (3);
for (_i = (int) (0) ; (step162 > 0 && _i <= limit162) || (step162 < 0 && _i >= limit162); _i = ((int)(0 + _i + step162)) ) {
mostCurrent._module1._ntender = mostCurrent._module1._ntender+mostCurrent._module1._recu[_i];
 }
};
// The reloaded bill is passed on by name: main_RestFinishBill is left in module1._dosub and the
// journal closes.
mostCurrent._module1._dosub = "main_RestFinishBill";
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sets the title and the button texts and sizes. On the tablet type x12Pouces the sizes are
 * constants; otherwise each size is the button's height times module1._retscrsize times a factor.
 * For example, a height of 100 and a _retscrsize of 0.5 give 40 for the quit button (0.8) and 15
 * for change-payment (0.3).
 */
public static String  _setlabel() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1740))+"   Date : "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateaujourdhui)));
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
mostCurrent._buttonreimpression.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61487))));
mostCurrent._buttonduplicata.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61487)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61487)))));
// This glyph text is replaced after sizing by the text module1._gltext2 gives for 2231.
mostCurrent._buttonchangepaiement.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61936)))+"  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61937)))+"\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61781)))));
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x12Pouces)) {
case 0: {
mostCurrent._buttonquitter.setTextSize((float) (70));
mostCurrent._buttonduplicata.setTextSize((float) (70));
mostCurrent._buttonreimpression.setTextSize((float) (70));
mostCurrent._buttonchangepaiement.setTextSize((float) (30));
 break; }
default: {
mostCurrent._buttonquitter.setTextSize((float) (mostCurrent._buttonquitter.getHeight()*mostCurrent._module1._retscrsize*0.8));
mostCurrent._buttonduplicata.setTextSize((float) (mostCurrent._buttonduplicata.getHeight()*mostCurrent._module1._retscrsize*0.5));
mostCurrent._buttonreimpression.setTextSize((float) (mostCurrent._buttonreimpression.getHeight()*mostCurrent._module1._retscrsize*0.8));
mostCurrent._buttonchangepaiement.setTextSize((float) (mostCurrent._buttonchangepaiement.getHeight()*mostCurrent._module1._retscrsize*0.3));
 break; }
}
;
mostCurrent._buttonchangepaiement.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2231))));
// Each button gets the shared rounded state-list background from module1.
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonchangepaiement);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonduplicata);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonreimpression);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonquitter);
return "";
}
/**
 * Appends the display rows of one invoice, with the same row rules and footer as _showthefact2 but
 * for a single FACT and without the employee filter. It reads row 0 for the time before looping,
 * so the query must return at least one row.
 */
public static String  _showthefact(double _factnumber) throws Exception{
String[] _ttz = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
double[] _trec = null;
double _sstotal = 0;
double _montanttax = 0;
double _montanttax2 = 0;
double _tips = 0;
double _linetotal = 0;
double _faai = 0;
int _e = 0;
int _s = 0;
String _heurevente = "";
String _factrounded = "";
String _temp = "";
String _temp1 = "";
int _til = 0;
double _numclient = 0;
int _k = 0;
_ttz = new String[(int) (30)];
java.util.Arrays.fill(_ttz,"");
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_trec = new double[(int) (30)];
_sstotal = 0;
{
final int step5 = 1;
final int limit5 = (int) (29);
for (_e = (int) (0) ; (step5 > 0 && _e <= limit5) || (step5 < 0 && _e >= limit5); _e = ((int)(0 + _e + step5)) ) {
_ttz[_e] = "";
_trec[_e] = 0;
 }
};
// Columns are read by index in SELECT order: 0 HEURE, 1 CUSTNAME, 2 TEL, 3 DESC, 4 TYPE, 5 TOTAL,
// 6 clientno, 7 QTY, 8 PRIX, 9 ESCOMPTE.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("select [HEURE],[CUSTNAME],[TEL],[DESC],[TYPE],[TOTAL],[clientno],[QTY],[PRIX],[ESCOMPTE] from facture where fact="+BA.NumberToString(_factnumber)+"  and  DATE='"+mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui)+"' order by clientno")));
_rs.setPosition((int) (0));
_heurevente = _rs.GetString2((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("6150732830","TYPE:"+_rs.GetString("TYPE"),0);
_factrounded = anywheresoftware.b4a.keywords.Common.NumberFormat2(_factnumber,(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_s = (int) (0);
_adlisttext(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1598))+_factrounded+"   "+mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1602))+_heurevente,_factrounded);
_numclient = 0;
_montanttax = 0;
_montanttax2 = 0;
if (mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString2((int) (1))).trim().length()>0) { 
_adlisttext("  : "+_rs.GetString2((int) (1))+" "+_rs.GetString2((int) (2)),_factrounded);
 };
_til = (int) (_rs.getRowCount()-1);
_tips = 0;
{
final int step26 = 1;
final int limit26 = _til;
for (_e = (int) (0) ; (step26 > 0 && _e <= limit26) || (step26 < 0 && _e >= limit26); _e = ((int)(0 + _e + step26)) ) {
_rs.setPosition(_e);
_temp = _rs.GetString2((int) (3));
_temp1 = _rs.GetString2((int) (4));
if ((_temp1).equals("T1")) { 
_montanttax = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)));};
if ((_temp1).equals("TP")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6150732851","TIPS"+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)))),0);
_tips = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)));
 };
if ((_temp1).equals("T2")) { 
_montanttax2 = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)));};
// Item types are matched as substrings of TYPE, and only when DESC is longer than its 15-character
// code; the text after the code is what is shown.
if ((_temp1.indexOf("DT")>-1 || _temp1.indexOf("BT")>-1 || _temp1.indexOf("BU")>-1 || _temp1.indexOf("VA")>-1 || _temp1.indexOf("LO")>-1 || _temp1.indexOf("IT")>-1 || _temp1.indexOf("LW")>-1) && _temp.length()>15) { 
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (6)))!=_numclient) { 
_numclient = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (6)));
_adlisttext("  Client no: "+BA.NumberToString(_numclient),_factrounded);
 };
if (_rs.GetDouble2((int) (9))==0) { 
_linetotal = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8)),(int) (2));
_adlist(_rs.GetString2((int) (7)),_temp.substring((int) (15),_temp.length()),_linetotal,_factrounded);
 }else {
_faai = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8)),(int) (2));
_adlist(_rs.GetString2((int) (7)),_temp.substring((int) (15),_temp.length()),_faai,_factrounded);
_faai = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8))*_rs.GetDouble2((int) (9))/(double)100,(int) (2));
_adlist(BA.NumberToString(0),"ESCOMPTE",-_faai,_factrounded);
_linetotal = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8))-_faai,(int) (2));
 };
_sstotal = _sstotal+_linetotal;
 };
if ((_temp1).equals("EV")) { 
// EV rows show DESC whole, with PRIX parsed from text as the amount.
_adlist(_rs.GetString2((int) (7)),_temp,(double)(Double.parseDouble(_rs.GetString2((int) (8)))),_factrounded);};
if ((_temp1).equals("PA")) { 
_ttz[_s] = mostCurrent._module1._verifynull3(mostCurrent.activityBA,_rs.GetString2((int) (3)));
_trec[_s] = (_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8)));
_s = (int) (_s+1);
 };
 }
};
_adlisttext(" ",_factrounded);
_adlist(" ","S-TOTAL:",_sstotal,_factrounded);
_adlist(" ",mostCurrent._module1._taxdesc[(int) (0)].trim()+":",_montanttax,_factrounded);
_adlist(" ",mostCurrent._module1._taxdesc[(int) (1)].trim()+":",_montanttax2,_factrounded);
_adlisttext(" ",_factrounded);
_adlist(" ","Total",_montanttax+_sstotal+_montanttax2,_factrounded);
{
final int step48 = 1;
final int limit48 = (int) (3);
for (_k = (int) (0) ; (step48 > 0 && _k <= limit48) || (step48 < 0 && _k >= limit48); _k = ((int)(0 + _k + step48)) ) {
if (_ttz[_k].trim().length()!=0) { 
_adlist(" ","     "+_ttz[_k].trim(),_trec[_k],_factrounded);
 };
 }
};
if (_tips!=0) { 
_adlist(" ",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1655)),-_tips,_factrounded);};
_adlisttext(" ",_factrounded);
_adlisttext(" ",_factrounded);
return "";
}
/**
 * Builds the whole journal for the shown day in one pass over rows sorted by FACT descending, then
 * clientno and rowid. An invoice's rows are contiguous, so its footer is written when the next
 * FACT value appears, and the last footer after the loop. Line totals accumulate in _sstotal, T1,
 * T2 and TP rows supply the stored taxes and tip, and PA rows collect up to 30 payments, of which
 * the footer shows the first four.
 */
public static String  _showthefact2() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _til = 0;
double _numclient = 0;
double _factnumber1 = 0;
String _ttz = "";
String[] _ttz1 = null;
double[] _trec = null;
int _e = 0;
int _s = 0;
double _sstotal = 0;
double _tips = 0;
double _montanttax = 0;
double _montanttax2 = 0;
String _heurevente = "";
String _factrounded = "";
String _temp = "";
String _temp1 = "";
double _linetotal = 0;
double _faai = 0;
int _k = 0;
long _j = 0L;
_s = (int) (0);
_ttz1 = new String[(int) (30)];
java.util.Arrays.fill(_ttz1,"");
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_trec = new double[(int) (30)];
_sstotal = 0;
_ttz = "";
_montanttax2 = 0;
_tips = 0;
if (mostCurrent._module1._lmanager) { 
// A manager gets every invoice of the day, with COMM shown under each header.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("select [HEURE],[CUSTNAME],[TEL],[DESC],[TYPE],[TOTAL],[clientno],[QTY],[PRIX],[ESCOMPTE],[FACT],[COMM] from facture where  DATE='"+mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui)+"' AND  FACT<>0 order by FACT DESC,clientno,rowid")));
 }else {
// The employee name is bound as a parameter so that quotes in it cannot alter the query.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2("select [HEURE],[CUSTNAME],[TEL],[DESC],[TYPE],[TOTAL],[clientno],[QTY],[PRIX],[ESCOMPTE],[FACT],[COMM] from facture where  DATE='"+mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui)+"' AND  FACT<>0 AND COMM=? order by FACT DESC,clientno,rowid",new String[]{mostCurrent._module1._facturetochangeemplname})));
 };
// _til is -1 for an empty result, so the loop does not run and the trailer block below is skipped,
// leaving the list empty.
_til = (int) (_rs.getRowCount()-1);
_montanttax = 0;
_numclient = 0;
_factnumber1 = 0;
{
final int step33 = 1;
final int limit33 = _til;
for (_e = (int) (0) ; (step33 > 0 && _e <= limit33) || (step33 < 0 && _e >= limit33); _e = ((int)(0 + _e + step33)) ) {
_rs.setPosition(_e);
// A new invoice number starts: close the previous invoice with its totals, then write the new header.
if (_factnumber1!=_rs.GetDouble("FACT")) { 
// _factnumber1 is 0 before the first invoice, so there is no previous invoice to close yet.
if (_factnumber1>0) { 
_adlisttext(" ",_ttz);
// Footer: the subtotal, then both taxes labelled from module1._taxdesc, and a total of first tax
// plus subtotal plus second tax, using the stored tax rows. Then come the named payments, the tip
// as a negative amount, and two blank lines.
_adlist(" ","S-TOTAL:",_sstotal,_ttz);
_adlist(" ",mostCurrent._module1._taxdesc[(int) (0)].trim()+":",_montanttax,_ttz);
_adlist(" ",mostCurrent._module1._taxdesc[(int) (1)].trim()+":",_montanttax2,_ttz);
_adlisttext(" ",_ttz);
_adlist(" ","Total",_montanttax+_sstotal+_montanttax2,_ttz);
{
final int step65 = 1;
final int limit65 = (int) (3);
for (_k = (int) (0) ; (step65 > 0 && _k <= limit65) || (step65 < 0 && _k >= limit65); _k = ((int)(0 + _k + step65)) ) {
if (_ttz1[_k].trim().length()!=0) { 
_adlist(" ","     "+_ttz1[_k].trim(),_trec[_k],_ttz);
 };
 }
};
if (_tips!=0) { 
_adlist(" ",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1655)),-_tips,_ttz);};
_adlisttext(" ",_ttz);
_adlisttext(" ",_ttz);
 };
_factnumber1 = _rs.GetDouble("FACT");
_sstotal = 0;
{
final int step77 = 1;
final int limit77 = (int) (29);
// This clearing loop reuses _s as its counter and leaves it at 30; _s is set back to 0 further
// down, before PA rows index with it.
for (_s = (int) (0) ; (step77 > 0 && _s <= limit77) || (step77 < 0 && _s >= limit77); _s = ((int)(0 + _s + step77)) ) {
_ttz1[_s] = "";
_trec[_s] = 0;
 }
};
_heurevente = _rs.GetString2((int) (0));
_factrounded = anywheresoftware.b4a.keywords.Common.NumberFormat2(_factnumber1,(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_ttz = _factrounded;
_adlisttext(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1598))+_factrounded+"   "+mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1602))+_heurevente,_factrounded);
// Managers also see the COMM value under each invoice header.
if (mostCurrent._module1._lmanager) { 
_adlisttext(_rs.GetString2((int) (11)),_factrounded);};
_montanttax2 = 0;
_tips = 0;
if (mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString2((int) (1))).trim().length()>0) { 
_adlisttext("  : "+_rs.GetString2((int) (1))+" "+_rs.GetString2((int) (2)),_factrounded);
 };
_montanttax = 0;
_numclient = 0;
_s = (int) (0);
 };
_temp = _rs.GetString2((int) (3));
_temp1 = _rs.GetString2((int) (4));
if ((_temp1).equals("T1")) { 
_montanttax = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)));};
if ((_temp1).equals("T2")) { 
_montanttax2 = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)));};
if ((_temp1).equals("TP")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6151453782","TIPS"+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)))),0);
_tips = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (5)));
 };
// Each change of clientno within an invoice adds a Client no line before that client's items.
if ((_temp1.indexOf("DT")>-1 || _temp1.indexOf("BT")>-1 || _temp1.indexOf("BU")>-1 || _temp1.indexOf("VA")>-1 || _temp1.indexOf("LO")>-1 || _temp1.indexOf("IT")>-1 || _temp1.indexOf("LW")>-1) && _temp.length()>15) { 
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (6)))!=_numclient) { 
_numclient = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_rs.GetString2((int) (6)));
_adlisttext("  Client no: "+BA.NumberToString(_numclient),_ttz);
 };
// A discounted line shows the full amount, then an ESCOMPTE row with the rounded discount as a
// negative amount, and adds the difference. For example, qty 2 at 10.00 with ESCOMPTE 10 shows
// 20.00 and -2.00 and adds 18.00.
if (_rs.GetDouble2((int) (9))==0) { 
_linetotal = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8)),(int) (2));
_adlist(_rs.GetString2((int) (7)),_temp.substring((int) (15),_temp.length()),_linetotal,_ttz);
 }else {
_faai = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8)),(int) (2));
_adlist(_rs.GetString2((int) (7)),_temp.substring((int) (15),_temp.length()),_faai,_ttz);
_faai = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8))*_rs.GetDouble2((int) (9))/(double)100,(int) (2));
_adlist(BA.NumberToString(0),"ESCOMPTE",-_faai,_ttz);
_linetotal = anywheresoftware.b4a.keywords.Common.Round2(_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8))-_faai,(int) (2));
 };
_sstotal = _sstotal+_linetotal;
 };
if ((_temp1).equals("EV")) { 
_adlist(_rs.GetString2((int) (7)),_temp,(double)(Double.parseDouble(_rs.GetString2((int) (8)))),_ttz);};
if ((_temp1).equals("PA")) { 
_ttz1[_s] = mostCurrent._module1._verifynull3(mostCurrent.activityBA,_rs.GetString2((int) (3)));
_trec[_s] = (_rs.GetDouble2((int) (7))*_rs.GetDouble2((int) (8)));
_s = (int) (_s+1);
 };
 }
};
// _ttz holds the last invoice number; it is positive only when at least one invoice was read, so
// the last footer and the list fill happen only then.
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_ttz)>0) { 
_adlisttext(" ",_ttz);
_adlist(" ","S-TOTAL:",_sstotal,_ttz);
_adlist(" ",mostCurrent._module1._taxdesc[(int) (0)].trim()+":",_montanttax,_ttz);
_adlist(" ",mostCurrent._module1._taxdesc[(int) (1)].trim()+":",_montanttax2,_ttz);
_adlisttext(" ",_ttz);
_adlist(" ","Total",_montanttax+_sstotal+_montanttax2,_ttz);
{
final int step158 = 1;
final int limit158 = (int) (3);
for (_k = (int) (0) ; (step158 > 0 && _k <= limit158) || (step158 < 0 && _k >= limit158); _k = ((int)(0 + _k + step158)) ) {
if (_ttz1[_k].trim().length()!=0) { 
_adlist(" ","     "+_ttz1[_k].trim(),_trec[_k],_ttz);
 };
 }
};
if (_tips!=0) { 
_adlist(" ",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1655)),-_tips,_ttz);};
_adlisttext(" ",_ttz);
_adlisttext(" ",_ttz);
// Adds one list row per _ofact entry in a single call; the third argument is a random value from
// Rnd(1, 50000).
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (50000));
mostCurrent._listview1.BulkAddItems(mostCurrent._ofact.getSize(),"VIEW",(int) (_j));
 };
_rs.Close();
return "";
}
/**
 * Disabled first, so the reload runs once per date change and not every 100 ms.
 */
public static String  _timergetdata_tick() throws Exception{
_timergetdata.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pickdatabases(mostCurrent._module1._realdate(mostCurrent.activityBA,_dateaujourdhui));
return "";
}
}
