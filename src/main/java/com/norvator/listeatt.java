/*
 * Shows a waiting list kept in the SQLite table listeattente and lets the user add entries, delete
 * the selected one and send an SMS to an entry's phone number. onCreate sets up a BALayout, and
 * WaitForLayout polls until the layout has a size, then afterFirstLayout runs globals,
 * activity_create and activity_resume through processBA. activity_resume and each change to the
 * table call _showtable, which refills the list with rowids, while _item_contentfiller reads each
 * row back by its rowid to draw it. Adding an entry takes three steps: a name dialog, then a
 * generalmanager1 prompt for the count, then a second prompt for the number. The shared statics
 * _resvnom and _nbrecli carry values from one step to the next. The static _itemtouche holds the
 * selected rowid for the delete button, or -1 when nothing is selected.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity for the waiting-list screen. Its lifecycle callbacks raise named events through
 * processBA, and events such as activity_create and activity_resume reach the matching
 * underscore-prefixed static subs further down.
 */
public class listeatt extends Activity implements B4AActivity{
	/**
	 * Instance now in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. Every static sub reaches views and modules through it, so those subs need it to be
	 * non-null.
	 */
	public static listeatt mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to false
	 * so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument and cleared right after, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. The first onCreate creates it and later instances reuse it, so the static
	 * subs keep working across activity recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the activity paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress. It stays null until the first key press,
     * so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Rowid of the selected list entry, or -1 for no selection. It is reset by _process_globals and by
 * every _showtable call, and the delete button does nothing while it is -1.
 */
public static int _itemtouche = 0;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Name typed in the add dialog. It is kept until the SMS step of generalmanager1_closed inserts
 * the row.
 */
public static String _resvnom = "";
/**
 * Person count from the NBRECLIENT step. The text is parsed as a double and truncated, so "3" or
 * "3.0" both become 3.
 */
public static int _nbrecli = 0;
public static String _resvsms = "";

public anywheresoftware.b4a.keywords.Common __c = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoneffacer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btl_quit = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * List whose item ids are listeattente rowids. Items use the single "VIEW" layout registered in
 * activity_create.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _header = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
/**
 * Input panel used by the add flow. While it is visible, the add, delete and quit buttons return
 * without acting, and its closed event drives the next step of adding an entry.
 */
public com.norvator.generalmanager _generalmanager1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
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
 * Calls the package's main class by reflection so process globals are set up in one place. Any
 * failure, such as a missing class or method, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return listeatt.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // The first instance in the process builds processBA and sets the device scale for
            // BALayout. A later instance reuses processBA and finishes the previous paused
            // instance, so only one copy stays alive.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.listeatt");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (listeatt).");
			p.finish();
		}
    }
    // The activity stays marked as paused until afterFirstLayout has finished activity_create, so
    // resume handling does not run on a screen that is not built yet.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Window features must be requested before setContentView further down, otherwise Android
    // rejects the request.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// The old activity BA is dropped here. afterFirstLayout installs a new one once the layout
		// is measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout waits for this instance's layout rather than trusting an
		// earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is scheduled here only when startFromActivity returns true. The runnable is also
        // handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Re-posts itself every 5 ms while the root layout still has zero width. Once it has a size,
	 * it stores that size and calls afterFirstLayout exactly once per instance. It stops early if
	 * the activity was cleared or the layout is already handled.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Stores the measured pixel height and width as explicit layout params before any
			// designer layout is loaded into the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The steps run in a fixed order: create activityBA, wrap the activity, run process and
	 * activity globals, raise activity_create, then resume. Globals must come before
	 * activity_create because that sub uses the view wrappers that _globals allocates. It returns
	 * at once if another instance became current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.listeatt");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for every new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: the SHELL and CREATE events are raised and the activity wrapper is
        // re-initialised before the normal create events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.listeatt", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listeatt) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace or finish this instance, so the check is repeated before the
		// resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listeatt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android by reflection to rebuild the options menu on API 11 and above, so items
        // added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items for onCreateOptionsMenu. The list is created on the first add.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false tells Android not to show a menu.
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
			// The event name is lowercased with BA.cul, and a click raises the event named
			// eventName plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // The prepare hook runs, and the method returns true whatever the hook returns, so the menu is
    // always shown.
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
       // The focus event is raised only if a matching sub exists, with hasFocus as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is posted to the handler and reported as consumed
			// at once. The sub's later answer then only decides whether finish is called.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// All other keys are handled synchronously. If the sub returns false, the key
				// falls through to the default handling.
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
			// The sub's return value decides what happens. Both a null result and true count as
			// consumed. False on the back key finishes the activity, and false on any other key
			// returns false to the caller.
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
        // Handled like onKeyDown, but there is no special back-key path and no finish.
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
		// Stores the new intent so that later getIntent calls return it instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early while the activity is still waiting for its first layout (_activity is
        // null) and when the activity is no longer the current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (listeatt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (listeatt) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, which
        // also stops any pending ResumeMessage.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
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
    @Override 
	public void onResume() {
		super.onResume();
        // On the first resume activityBA is still null, because afterFirstLayout raises
        // activity_resume itself. The message is therefore posted only on later resumes.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resumes the activity from a handler post. It does nothing if the activity was paused or
     * replaced between post and run, which the weak reference lets it detect.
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
            BA.LogInfo("** Activity (listeatt) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to processBA, while the hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and allocates this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with its name and a granted flag
     * (0 is PackageManager.PERMISSION_GRANTED). Both arrays are read with the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the designer layout and styles the screen, then sets up the list: one "VIEW" layout of 84
 * dip per row, filled by Item_LayoutCreator and Item_ContentFiller, with a 2 px black divider.
 * Rows are added later by _showtable, which activity_resume calls.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ColorDrawable _dw = null;
mostCurrent._activity.LoadLayout("listeatt",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2046))));
// The dialog is attached to the activity's root view, so it draws over the whole screen.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._label1,mostCurrent._activity);
// The three buttons share one text size, taken from btl_quit's height times module1._retscrsize.
// For example, a height of 100 with a factor of 0.3 gives 30.
mostCurrent._buttonadd.setTextSize((float) (mostCurrent._btl_quit.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._buttoneffacer.setTextSize((float) (mostCurrent._btl_quit.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._btl_quit.setTextSize((float) (mostCurrent._btl_quit.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._canvas1.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// The header uses the same column widths as the rows drawn by _item_contentfiller: 10 characters
// for the first column, 40 for the second, then the third title. Colons are removed from the first
// title, and each title is uppercased.
mostCurrent._header.setText(BA.ObjectToCharSequence(" "+mostCurrent._module1._padc(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1602)).replace(":",""),(int) (10)).toUpperCase()+" "+mostCurrent._module1._padc(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1640)),(int) (40)).toUpperCase()+" "+mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1774)).toUpperCase()));
mostCurrent._generalmanager1._initialize(mostCurrent.activityBA,getObject(),"GeneralManager1");
// generalmanager1 takes the typeface of lblfontawesome, so its glyphs match the designer label.
mostCurrent._generalmanager1._addtoactivity(mostCurrent._activity,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), (android.graphics.Typeface)(mostCurrent._lblfontawesome.getTypeface()))));
mostCurrent._header.setTextSize((float) (mostCurrent._module1._retrealsize(mostCurrent.activityBA,(int) (28))));
mostCurrent._listview1.SetStyle(mostCurrent.activityBA,(byte) (2));
mostCurrent._listview1.setColor(Common.Colors.Transparent);
mostCurrent._listview1.AddLayout("VIEW","Item_LayoutCreator","Item_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (84)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.FastScroller(Common.True);
mostCurrent._listview1.SetScrollbarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);
mostCurrent._listview1.setDividerHeight((int) (2));
_dw = new ColorDrawable();
_dw.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0));
mostCurrent._listview1.setDividerDrawable((android.graphics.drawable.Drawable)(_dw.getObject()));
mostCurrent._listview1.setSelectionMode((int) (1));
// Allows the selection to become empty, which lets _itemtouche return to -1 through the
// state-changed event.
mostCurrent._listview1.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
// every key is consumed, so the activity is closed only through btl_quit
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
return Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears module1._objsendto and rebuilds the list. Returning from another screen therefore shows
 * the current table and drops any earlier selection.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
_showtable();
return "";
}
/**
 * Starts the SMS routine. resume runs synchronously until its first WaitFor, then returns to the
 * click handler.
 */
public static void  _bpress_click() throws Exception{
ResumableSub_bpress_Click rsub = new ResumableSub_bpress_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the SMS button. It reads the row's phone number, posts the form, waits for
 * jobdone, then shows either a success message or the server's reply. It is built with a null
 * parent; every parent.mostCurrent access reads a static field, which Java allows through a null
 * reference.
 */
public static class ResumableSub_bpress_Click extends BA.ResumableSub {
public ResumableSub_bpress_Click(listeatt parent) {
this.parent = parent;
}
listeatt parent;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
String _s = "";
String _mes = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _sms = "";
httpjob _j = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then breaks or returns. Reaching -1 ends the routine.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_s = "";
_mes = "";
// The sender is the row's button. Its tag holds the entry's rowid, set in _item_contentfiller.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sms = "";
// The message is the trimmed module1._lname in brackets, then a line break, then
// module1._smsmessage. For example, a name of " Chez X " gives "[Chez X]" on the first line.
_mes = "["+parent.mostCurrent._module1._lname.trim()+"]"+anywheresoftware.b4a.keywords.Common.CRLF+parent.mostCurrent._module1._smsmessage;
_cur.setObject((android.database.Cursor)(parent.mostCurrent._main._sql1.ExecQuery("SELECT heure,nom,nbrecli,SMS from listeattente where rowid="+BA.ObjectToString(_b.getTag()))));
if (true) break;

case 1:
this.state = 4;
// If the row no longer exists, _sms stays empty and the request is still sent.
if (_cur.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cur.setPosition((int) (0));
_sms = _cur.GetString("SMS");
if (true) break;

case 4:
this.state = 5;
;
_cur.Close();
// Both fields are URL-encoded with module1._ccodepage, and the whole body is converted to bytes
// with the same code page on the next lines.
_s = "CellNumber="+java.net.URLEncoder.encode(String.valueOf(_sms),parent.mostCurrent._module1._ccodepage)+"&MessageBody="+java.net.URLEncoder.encode(_mes,parent.mostCurrent._module1._ccodepage)+"&AccountKey=YOUR_ACCOUNT_KEY";
_j = new httpjob();
_j._initialize(processBA,"",listeatt.getObject());
_j._postbytes("http://smsgateway.ca/sendsms.aspx?",_s.getBytes(parent.mostCurrent._module1._ccodepage));
// The routine returns here and continues at case 11 when this httpjob raises jobdone. result[0]
// then holds the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 11;
return;
case 11:
this.state = 5;
_j = (httpjob) result[0];
;
if (true) break;

case 5:
this.state = 10;
// On success, the message shows the rowid from the button tag. Otherwise the response text is
// shown. The job is released in both branches.
if (_j._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("SMS envoy\u00e9 !"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_b.getTag())),BA.ObjectToCharSequence("SMS"),processBA);
_j._release();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_j._getstring()),BA.ObjectToCharSequence("reponse"),processBA);
_j._release();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty handler. The SMS routine receives the jobdone event through its WaitFor.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
public static String  _btl_quit_click() throws Exception{
// Quitting is blocked while generalmanager1 is open.
if (mostCurrent._generalmanager1._isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Starts the add flow. Only the name dialog runs here, and the remaining steps happen in
 * generalmanager1_closed.
 */
public static void  _buttonadd_click() throws Exception{
ResumableSub_ButtonaDD_Click rsub = new ResumableSub_ButtonaDD_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ButtonaDD_Click extends BA.ResumableSub {
public ResumableSub_ButtonaDD_Click(listeatt parent) {
this.parent = parent;
}
listeatt parent;
b4xinputtemplate _inp = null;
Object _diat = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// If generalmanager1 is already open, the routine ends without showing the dialog.
if (parent.mostCurrent._generalmanager1._isvisible()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_inp = new b4xinputtemplate();
_inp._initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._module1._setinputtemplatebackcolor(parent.mostCurrent.activityBA,_inp);
_inp._lbltitle.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2046))));
parent.mostCurrent._dialog._title = parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1960));
_diat = new Object();
_diat = parent.mostCurrent._dialog._showtemplate(_inp,Common.Chr((int) (0xf058)),"",Common.Chr((int) (0xf057)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
// Suspends until the dialog raises complete, and case 11 then receives its response code.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _diat);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
// Only a positive answer continues. Cancelling leaves _resvnom unchanged and adds nothing.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The typed name is stored without any check, so an empty name is possible. The generalmanager1
// prompt opened next reports back with reason NBRECLIENT.
parent.mostCurrent._resvnom = _inp._text;
parent.mostCurrent._generalmanager1._show2(Common.False,"","NBRECLIENT",Common.False,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1913)),BA.NumberToString(0),"",(double) (30),Common.False);
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty handler. The add routine receives complete through its WaitFor.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _buttoneffacer_click() throws Exception{
ResumableSub_ButtonEffacer_Click rsub = new ResumableSub_ButtonEffacer_Click(null);
rsub.resume(processBA, null);
}
/**
 * Delete routine. It checks the panel and the selection, reads the entry's name for the
 * confirmation text, asks for confirmation, deletes the row inside a transaction and then rebuilds
 * the list.
 */
public static class ResumableSub_ButtonEffacer_Click extends BA.ResumableSub {
public ResumableSub_ButtonEffacer_Click(listeatt parent) {
this.parent = parent;
}
listeatt parent;
String _query = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _nomduclient = "";
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._generalmanager1._isvisible()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_query = "";
if (true) break;

case 7:
this.state = 12;
// With no selected entry (-1), the routine ends without asking anything.
if (parent._itemtouche==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(parent.mostCurrent._main._sql1.ExecQuery("SELECT nom from listeattente where rowid="+BA.NumberToString(parent._itemtouche))));
_nomduclient = "";
if (true) break;

case 13:
this.state = 16;
if (_cur.getRowCount()>0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_cur.setPosition((int) (0));
// module1._verifynull2 filters the name before it is shown, and it stays empty if the row is
// missing.
_nomduclient = parent.mostCurrent._module1._verifynull2(parent.mostCurrent.activityBA,_cur.GetString("nom"));
if (true) break;

case 16:
this.state = 17;
;
_cur.Close();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1782))+" "+_nomduclient),BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1568))),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1649)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until the message box answers, and case 27 then receives the button code.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 17;
_result = (Integer) result[0];
;
if (true) break;

case 17:
this.state = 26;
// Any answer other than positive skips to case 26, which only rebuilds the list.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_query = "DELETE FROM listeattente where  rowid="+BA.NumberToString(parent._itemtouche);
// The transaction starts before the guarded region. catchState 24 sends a failing delete to the
// log step, and case 25 ends the transaction on both paths. TransactionSuccessful is reached only
// when the delete succeeds.
parent.mostCurrent._main._sql1.BeginTransaction();
if (true) break;

case 20:
this.state = 25;
this.catchState = 24;
this.state = 22;
if (true) break;

case 22:
this.state = 25;
this.catchState = 24;
parent.mostCurrent._main._sql1.ExecNonQuery(_query);
parent.mostCurrent._main._sql1.TransactionSuccessful();
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6152436766","a",0);
 if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
parent.mostCurrent._main._sql1.EndTransaction();
 if (true) break;

// Rebuilding the list also resets _itemtouche to -1, so the deleted rowid is not kept as the
// selection.
case 26:
this.state = -1;
;
_showtable();
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception is rethrown. Otherwise the
            // state jumps to the handler and the exception is recorded as the last exception.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Handles the second and third steps of the add flow by reason. NBRECLIENT stores the count and
 * opens the phone prompt. SMS inserts the complete row and refreshes the list.
 */
public static String  _generalmanager1_closed(String _valeur,String _reason) throws Exception{
String _sms = "";
// switchObjectToInt returns the index of the matching string. Any other reason matches no case and
// does nothing.
switch (BA.switchObjectToInt(_reason,"NBRECLIENT","SMS")) {
case 0: {
// A count that module1._verifynullnum reports as 0 ends the flow here, so nothing is inserted.
if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_valeur)!=0) { 
_nbrecli = (int)(Double.parseDouble(_valeur));
mostCurrent._generalmanager1._show2(anywheresoftware.b4a.keywords.Common.False,"","SMS",anywheresoftware.b4a.keywords.Common.False,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1645)),BA.NumberToString(0),"",0,anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// phone number without separators
_sms = _valeur.replace("-","").replace(".","");
mostCurrent._main._sql1.BeginTransaction();
try {
// The row stores module1._realtime of the current time, the name from the dialog, the count as
// text and the cleaned number, which may be empty.
mostCurrent._main._sql1.ExecNonQuery2("insert into listeattente(heure,nom,nbrecli,SMS) values(?,?,?,?)",Common.ArrayToList(new Object[]{mostCurrent._module1._realtime(mostCurrent.activityBA,DateTime.getNow()),_resvnom,BA.NumberToString(_nbrecli),_sms}));
mostCurrent._main._sql1.TransactionSuccessful();
} catch (Exception e) {
processBA.setLastException(e);
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580))),processBA);
}
// EndTransaction runs whether or not the insert failed. A failed insert is rolled back and its
// message shown, and the list is refreshed either way.
mostCurrent._main._sql1.EndTransaction();
_showtable();
break; }
}
;
return "";
}
/**
 * Allocates fresh wrappers for each new activity instance. LoadLayout in activity_create then
 * attaches the designer views to these wrappers. It also clears the values carried between the add
 * steps.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttoneffacer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btl_quit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._header = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._generalmanager1 = new generalmanager();
_resvnom = "";
_nbrecli = 0;
_resvsms = "";
mostCurrent._dpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Fills a recycled row for a given rowid. View 0 is the text label and view 1 is the SMS button
 * created by _item_layoutcreator. The button tag receives the rowid for the SMS routine, and the
 * row itself gets the list position.
 */
public static String  _item_contentfiller(long _id,String _data,anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_item.GetView((int) (0)).getObject()));
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(_item.GetView((int) (1)).getObject()));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_item.setTag((Object)(_position));
_b.setTag((Object)(_id));
// Each row queries its own record by rowid, so the row shows what the table holds at the moment it
// is drawn.
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT heure,nom,nbrecli,SMS from listeattente where rowid="+BA.NumberToString(_id))));
// the SMS button stays hidden unless the entry has a number and an SMS message is configured
_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
// Columns are padded to 10 and 40 characters and centred in 7. In the monospace font they line up
// under the header built in activity_create.
_title.setText(BA.ObjectToCharSequence(mostCurrent._module1._padc(mostCurrent.activityBA,_cur.GetString("heure"),(int) (10))+" "+mostCurrent._module1._padc(mostCurrent.activityBA,mostCurrent._module1._verifynull2(mostCurrent.activityBA,_cur.GetString("nom")),(int) (40))+" "+mostCurrent._module1._centerit(mostCurrent.activityBA,_cur.GetString("nbrecli"),(int) (7))));
if (mostCurrent._module1._verifynull2(mostCurrent.activityBA,_cur.GetString("SMS")).trim().length()>0 && mostCurrent._module1._smsmessage.trim().length()>0) { 
_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_title.setText(BA.ObjectToCharSequence(""));
 };
_cur.Close();
// Selected rows get module1._makebgy as background and all others module1._makebgw. Both are set
// on every fill, because row views are reused.
if (mostCurrent._listview1.IsSelected(_position)) { 
_item.setBackground((android.graphics.drawable.Drawable)(mostCurrent._module1._makebgy(mostCurrent.activityBA).getObject()));
 }else {
_item.setBackground((android.graphics.drawable.Drawable)(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject()));
 };
return "";
}
/**
 * Builds the views of one row: a label on the left and a square button on the right. For an 84 px
 * row, 400 px wide, the label starts at 10 and is 296 wide (400-84-20). The button starts at 311
 * (400-84-5) and is 74 square.
 */
public static String  _item_layoutcreator(String _template,anywheresoftware.b4a.objects.PanelWrapper _item) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
double _ld = 0;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setTextSize((float) (mostCurrent._module1._retrealsize(mostCurrent.activityBA,(int) (28))));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_title.setPadding(new int[]{(int) (3),(int) (0),(int) (0),(int) (0)});
_item.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_item.getWidth()-_item.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_item.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The button raises click events under the bpress prefix, which _bpress_click handles.
_b.Initialize(mostCurrent.activityBA,"bpress");
_item.AddView((android.view.View)(_b.getObject()),_item.getWidth()-_item.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_item.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_item.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._module1._setbstatelistgenerale(mostCurrent.activityBA,_b);
_b.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b.setTypeface(TypefaceWrapper.getFONTAWESOME());
_b.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0e0))));
// The glyph size is half the button height times module1._retscale. For example, a 74 px button
// gives 37 before scaling.
_ld = _b.getHeight()*0.5;
_b.setTextSize((float) (_ld*mostCurrent._module1._retscale(mostCurrent.activityBA)));
return "";
}
public static String  _listview1_itemselectedstatechanged(long _id,int _index,boolean _isselected) throws Exception{
if (_isselected) { 
// The list item id is the rowid added by _showtable, narrowed to int. Deselecting sets it back to
// -1.
_itemtouche = (int) (_id);
 }else {
_itemtouche = (int) (-1);
 };
return "";
}
/**
 * Runs once per process. It starts with no selection and creates the XUI object used to compare
 * dialog results.
 */
public static String  _process_globals() throws Exception{
_itemtouche = (int) (-1);
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Rebuilds the list from the table, ordered by heure. It clears the selection first, because the
 * old rowid may no longer be listed. Each item keeps only its rowid, and _item_contentfiller reads
 * the rest when the row is drawn.
 */
public static String  _showtable() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_itemtouche = (int) (-1);
mostCurrent._listview1.ClearContent(mostCurrent.activityBA);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT heure,nom,nbrecli,listeattente.rowid  AS id from listeattente order by heure")));
if (_cur.getRowCount()>0) { 
{
final int step10 = 1;
// The loop bound is inclusive, so 3 rows give positions 0, 1 and 2.
final int limit10 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_cur.setPosition(_i);
mostCurrent._listview1.AddItem("VIEW",_cur.GetInt("id"));
 }
};
_cur.Close();
 };
return "";
}
}
