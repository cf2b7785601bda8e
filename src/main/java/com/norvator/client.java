/*
 * Shows and edits one customer record on a full-screen Android screen, filling it from a remote
 * database and sending changes back. Lifecycle code keeps one process-wide BA in processBA and a
 * per-instance activityBA. onCreate polls through WaitForLayout until the root layout has a width,
 * then afterFirstLayout runs the globals and raises activity_create. _activity_create fills the
 * discount spinner from the local gestesc table, then chains _getclientall and _gethist, which
 * load the record and its history list. Static subs reach every view through mostCurrent. Each
 * server round trip is a ResumableSub state machine that returns at WaitFor and resumes with the
 * result; on failure _askreconnectnew decides whether to rerun it.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the B4A runtime can add menu items and raise events on this instance;
 * lifecycle callbacks forward to processBA hooks.
 */
public class client extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so the static
	 * subs below only work while this screen is in front.
	 */
	public static client mostCurrent;
	/**
	 * Reset to false by onCreate and set to true by WaitForLayout, so afterFirstLayout runs once
	 * per created instance even if several polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run; it is passed as FirstTime
	 * and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, on the first onCreate in the process, and kept across later instances of this
	 * screen.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; it is null until the first layout pass, which
	 * onResume relies on to decide whether to post a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; it stays null when no item was added, and onCreateOptionsMenu
     * then builds no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing; the next onCreate finishes it
     * when it is a different object, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process
     * not marked paused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means activity_keypress has not been looked up yet, after which the
     * lookup is not repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA marks the first creation in this process: the process BA is built and
        // the display density recorded once.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.norvator", "com.norvator.client");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (client).");
                previous.finish();
            }
        }
        // The process stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, or Android throws, so the no-title and
        // full-screen flags are set before the layout is attached.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared link to the old instance's BA so nothing uses it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here, with a 5 ms delay, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a size; the mostCurrent check skips the work when a newer
     * instance has replaced this one during the wait.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.client");
            processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
            // Resets the view id counter so views created for this instance start numbering again.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the SHELL and CREATE events go to the shell, and the activity wrapper
            // is rebound to activityBA.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.client", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals must exist before _globals builds the view wrappers, and both before
            // activity_create, which reads those fields.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (client) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Rechecked because activity_create runs handler code that may replace or clear
            // mostCurrent before the resume is raised.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (client) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called through reflection on API 11 and later so the options menu is
                        // rebuilt with the items added during activity_create.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects items in call order; onCreateOptionsMenu adds them to the menu in that same order.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    /**
     * A hook that handles the menu wins and menuItems is ignored; with neither a hook nor items it
     * returns false, and Android then shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the program defines
            // activity_actionbarhomeclick; reflection keeps this off older APIs.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Items not flagged addToBar stay in the overflow menu.
                        if (item.addToBar) {
                            // 1: show in the action bar if there is room
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with BA.cul so the click raises the lowercase sub
                // name.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home button raises activity_actionbarhomeclick; other items fall to the base class
        // because their clicks go through B4AMenuItemsClickListener.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook may change the menu; returning true always lets the menu show.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when the sub exists, so focus changes cost nothing otherwise.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return client.class;
    }

    /**
     * A hook that handles the key returns true at once. With activity_keypress defined, Back on
     * API 18 and later is posted and reported handled, and other keys run now; for example Volume
     * Up answered false falls through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.keyCode = keyCode;
                    // Runs the Back handling after onKeyDown has returned, through the handler,
                    // and reports the key handled right away.
                    BA.handler.post(delayed);
                    return handled;
                }
                // True means the sub consumed the key, or it was Back and the screen was finished.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Like onKeyDown: a handled hook returns true; activity_keyup returning null or true consumes
     * the key; only an explicit false passes it to the base class.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (consumed == null || consumed) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the first one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an initialized, current instance reports pause; a stale instance or one paused
        // before afterFirstLayout skips all of it.
        if (_activity != null && this == mostCurrent) {
            // Closes any open message box before the pause event is raised.
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (client) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (client) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                // UserClosed is the activity's isFinishing state, so true means the screen is
                // going away rather than being covered.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A screen paused without finishing is remembered so the next onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<Activity>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the weak reference stops a later onCreate from finishing an already destroyed
        // screen.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself; later resumes are posted as a ResumeMessage.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA only; super.onActivityResult is not called, and the hook sees
        // the codes but not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which creates fresh view wrappers; afterFirstLayout calls it
        // before activity_create.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, with the name and whether it was
        // granted; grantResults is read at the same index, so both arrays must have equal length.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Finds the main class of the app package by reflection and runs its process-globals sub; any
     * failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common common = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The label now being edited; _setf moves it and highlights it, and _customview1_closed restyles
 * it when an edit is dropped.
 */
public anywheresoftware.b4a.objects.LabelWrapper _currtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextcarte = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextnom = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextno = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextadresse = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextprovince = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextville = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextcodepostal = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittexttelephone = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextautre = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _edittextnote1 = null;
/**
 * Discount spinner: index 0 is AUCUN and index n is the nth gestesc row by no, so the selected
 * index is the value stored and sent.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _edittextesc = null;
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
/**
 * Editing view bound to _currtext by _setf; it raises CustomView1 events such as
 * _customview1_closed.
 */
public androkb _customview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Dialog used by _askreconnectnew; _activity_create binds it to the activity view.
 */
public b4xdialog _dialog = null;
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
public stclient _stclient = null;
public stdeplacer _stdeplacer = null;
public stfactures _stfactures = null;
public sttransferone _sttransferone = null;
public stvoirtable _stvoirtable = null;
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;
/**
 * Builds the screen after the layout loads: styles views, fills the discount spinner, sizes the
 * history list and starts the async record load. It returns before any server data arrives.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bw = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ccat0 = null;
int _i = 0;
mostCurrent._activity.LoadLayout("client",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
mostCurrent._customview1._initialize(mostCurrent.activityBA,getObject(),"CustomView1");
// Places the editing view 10 px left of _panel2 and 10 px wider, full screen height (100% of the
// activity).
mostCurrent._customview1._addtoactivity(mostCurrent._activity,(int) (mostCurrent._panel2.getLeft()-10),(int) (0),(int) (mostCurrent._panel2.getWidth()+10),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._customview1._getbase().setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
// Runs before the spinner styling below, which later replaces the spinner background and text
// colour set in _setlabel.
_setlabel();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject())));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
mostCurrent._module1._setpanelbgcombo(mostCurrent.activityBA,mostCurrent._panel2);
mostCurrent._edittextesc.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
mostCurrent._edittextesc.setDropdownBackgroundColor(mostCurrent._module1._col_yellow);
mostCurrent._edittextesc.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
// switchObjectToInt gives 0 when the tablet type is x15Pouces and -1 otherwise, which takes the
// default branch.
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces)) {
case 0:
mostCurrent._edittextesc.setTextSize((float) (20));
 break;
default:
// Other tablets size the spinner text from its height; a 60 px spinner at scale 1 gives 60 × 0.4 ×
// 1 = 24.
mostCurrent._edittextesc.setTextSize((float) (mostCurrent._edittextesc.getHeight()*0.4*mostCurrent._module1._retscale(mostCurrent.activityBA)));
 break;
}
;
_bw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The spinner background is the master button colour with corner radius 7.
_bw.Initialize(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),(int) (7));
mostCurrent._edittextesc.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
// AUCUN fills index 0, so gestesc row i lands at spinner index i + 1.
mostCurrent._edittextesc.Add("AUCUN");
// discount choices come from the local gestesc table
_ccat0 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ccat0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT * FROM gestesc order by no"));
// An empty table leaves AUCUN as the only choice.
if (_ccat0.getRowCount()>0) { 
{
final int step = 1;
final int limit = (int) (_ccat0.getRowCount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step))) {
_ccat0.setPosition(_i);
// Each entry is the trimmed description, then the percent in brackets; description Senior with pct
// 10 shows as Senior[ 10% ].
mostCurrent._edittextesc.Add(mostCurrent._module1._verifynull2(mostCurrent.activityBA,_ccat0.GetString("description")).trim()+"[ "+BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA,_ccat0.GetString("pct")))+"% ]");
 }
};
 };
// The cursor is closed on both paths, including zero rows.
_ccat0.Close();
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces)) {
case 0:
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (24));
mostCurrent._listview1.getSingleLineLayout().setItemHeight((int) (50));
 break;
default:
// Non-15-inch tablets scale the 24 text size and 50 item height by the same factor; 1.5 gives 36
// and 75.
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (24*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._listview1.getSingleLineLayout().setItemHeight((int) (50*mostCurrent._module1._retscale(mostCurrent.activityBA)));
 break;
}
;
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The name field is the first current field, so the first _setf restyles it.
mostCurrent._currtext = mostCurrent._edittextnom;
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._bdel);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonok);
// Starts the record load without waiting; _gethist follows from inside it.
_getclientall();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the module's send-to object each time the screen comes back.
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Starts the reconnect prompt and returns its wrapper; callers WaitFor complete on it and get a
 * Boolean. Only a correct technician password gives false, after disabling the server; every other
 * path gives true.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _askreconnectnew(String _cjobtype) throws Exception{
ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(null,_cjobtype);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Each WaitFor saves the state and returns; the runtime calls resume again with the event's
 * arguments, and the switch continues from the saved state.
 */
public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
public ResumableSub_AskReconnectNew(client parent,String _cjobtype) {
this.parent = parent;
this._cjobtype = _cjobtype;
}
client parent;
String _cjobtype;
boolean _doreconnect = false;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Builds the question panel from the job tag passed in (for example Err-ClientInfo) and a
// localized text, using _dialog.
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,"Erreur",_cjobtype,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075)),parent.mostCurrent._dialog);
_diat = new Object();
// showcustom returns an object; waiting on it resumes this sub at state 19 with the button
// response.
_diat = parent.mostCurrent._dialog._showcustom(_p,anywheresoftware.b4a.keywords.Common.Chr(61528),"",anywheresoftware.b4a.keywords.Common.Chr(61746));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (_diat));
this.state = 19;
return;
case 19:
this.state = 1;
// The dialog's integer response, tested in state 1.
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 18;
// -3: cancel response of the dialog, which asks for the technician password
if (_result==-3) { 
this.state = 3;
}else {
// Any response other than -3 asks for a reconnect.
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// Asks for the password in an async input dialog; the input dialog itself is kept so
// _chkifpasswordok can read what was typed.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 20;
return;
case 20:
this.state = 4;
_result2 = (int) result[0];
;
if (true) break;

case 4:
this.state = 15;
// Only a positive answer checks the password; cancelling the input dialog asks for a reconnect.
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
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// A correct password disables the server and leaves the reconnect flag false, so the caller stops
// retrying.
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
 if (true) break;

case 11:
this.state = 12;
// A wrong password still gives a reconnect.
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
this.state = -1;
;
// Completes the wrapper the callers wait on, passing the Boolean that decides whether they rerun
// their request.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_doreconnect);
return;

            }
        }
    }
}
/**
 * Disables OK before saving so a second tap cannot send another update; _activity_create enables
 * it again.
 */
public static String  _buttonok_click() throws Exception{
mostCurrent._buttonok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_upclient();
return "";
}
/**
 * Empty subs named after the complete, dialog_result and msgbox_result events that the resumable
 * subs wait on.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Closes the screen without writing anything to _fact or the server.
 */
public static String  _bdel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * When the edit is not saved the current field gets its normal style back.
 */
public static String  _customview1_closed(boolean _saved) throws Exception{
if (_saved==anywheresoftware.b4a.keywords.Common.False) { 
_resettext(mostCurrent._currtext);};
return "";
}
/**
 * Each field click below hands its label to _setf, which moves the highlight and opens the editor
 * on it.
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
 * Runs the record load without a wrapper, so callers cannot wait for it to finish.
 */
public static void  _getclientall() throws Exception{
new ResumableSub_GetClientAll(null).resume(processBA, null);
}
/**
 * State machine for the record load: it asks for clientgetall with the current customer number,
 * fills the labels and discount spinner from the first row, then starts _gethist.
 */
public static class ResumableSub_GetClientAll extends BA.ResumableSub {
public ResumableSub_GetClientAll(client parent) {
this.parent = parent;
}
client parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _row = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// The request is bound to this activity class, and the command takes one parameter, the customer
// number held in _fact.
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,client.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientgetall",new Object[]{(Object)(parent.mostCurrent._module1._fact._getcustno())});
if (true) break;

case 1:
this.state = 6;
// no server configured: stop here
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
// Sends the query and waits on jobdone; the httpjob comes back in result[0] at state 43.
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
// Turns the job's result into a list of rows.
_li = _req._gettable(_req._handlejob(_j));
if (true) break;

case 10:
this.state = 29;
// With more than one entry the first entry is dropped; a table of one or fewer skips straight to
// _gethist with the fields unchanged.
if (_li.getSize()>1) { 
this.state = 12;
}if (true) break;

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
return;

case 16:
this.state = 17;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
// Row columns map to fields: 0 number, 1 name, 2 telephone, 3 address, 4 city, 5 province, 6
// postal code, 7 card, 9 other, 10 email, 11 note; column 8 goes to the spinner.
_row = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get((int) (0))));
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
// From here to state 25 an exception jumps to state 27, which logs the discount value and carries
// on to state 28.
this.catchState = 27;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 27;
if (true) break;

case 20:
this.state = 25;
// A stored index below the spinner size is selected, otherwise AUCUN; with AUCUN plus three rows
// the size is 4, so 2 selects index 2 and 5 selects 0.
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

case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6109379623","esc tble :"+BA.NumberToString(parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (8))))),0);
if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
parent.mostCurrent._edittextnom.RequestFocus();
 if (true) break;

case 29:
this.state = 42;
;
// History is loaded only after a successful record query.
_gethist();
 if (true) break;

case 31:
this.state = 32;
// On failure the job is released before deciding whether to retry.
_j._release();
if (true) break;

case 32:
this.state = 37;
// When _nodataintegrity is set the sub ends with no prompt and no retry.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
return;

case 37:
this.state = 38;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Waits on the reconnect prompt; true restarts the whole load as a new run, which queries the
// server again.
_rst = _askreconnectnew("Err-GetClientInfo");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 44;
return;
case 44:
this.state = 38;
_doreconnect = (Boolean) result[0];
;
if (true) break;

case 38:
this.state = 41;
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
       catch (Exception e) {
			// catchState 0 means the failing step is outside a try region, so the exception leaves
			// resume; otherwise control jumps to the handler state and the exception is stored.
			if (catchState == 0) throw e;
			this.state = this.catchState;
			processBA.setLastException(e);}
}}
}
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Runs the history load without a wrapper; its rows fill _listview1.
 */
public static void  _gethist() throws Exception{
new ResumableSub_GetHist(null).resume(processBA, null);
}
/**
 * State machine for the history list: for each row it adds a heading when the order number
 * changes, then a line, or a summary line for rows that are not six columns wide.
 */
public static class ResumableSub_GetHist extends BA.ResumableSub {
public ResumableSub_GetHist(client parent) {
this.parent = parent;
}
client parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
String _tempfact = "";
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _row = null;
String _fa = "";
String _data1 = "";
String _sdate = "";
String _v = "";
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,client.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientgethist",new Object[]{(Object)(parent.mostCurrent._module1._fact._getcustno())});
// Holds the last order number given a heading; empty text ensures the first line row gets one.
_tempfact = "";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"GetClientHist")));
this.state = 38;
return;
case 38:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 37;
if (_j._success) { 
this.state = 3;
}else {
this.state = 26;
}if (true) break;

case 3:
this.state = 4;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
if (true) break;

case 4:
this.state = 24;
if (_li.getSize()>1) { 
this.state = 6;
}if (true) break;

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
return;

case 10:
this.state = 23;
step = 1;
// Loops over the rows left after the first entry is dropped; state 40 adds one to the counter and
// state 39 tests the bound.
limit = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 39:
this.state = 23;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 12;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 12:
this.state = 13;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
_row = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_fa = "";
// Column 3 is rewritten as whole-number text with at least ten digits and no grouping, so 1234
// becomes 0000001234.
_fa = anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_row.Get((int) (3))),(int) (10),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_row.RemoveAt((int) (3));
// Storing the text back in the row lets _listview1_itemclick compare it with the string order
// number.
_row.InsertAt((int) (3),(Object)(_fa));
_data1 = "";
_sdate = "";
_sdate = BA.ObjectToString(_row.Get((int) (0)));
// yyyyMMdd -> yyyy-MM-dd
_data1 = _sdate.substring((int) (0),(int) (4))+"-"+_sdate.substring((int) (4),(int) (6))+"-"+_sdate.substring((int) (6),(int) (8));
if (true) break;

case 13:
this.state = 22;
if (_row.getSize()==6) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 15:
this.state = 16;
// Column 1 of a line row is its item text; it is logged and centred in the line.
_v = BA.ObjectToString(_row.Get((int) (1)));
anywheresoftware.b4a.keywords.Common.LogImpl("6109445150",_v,0);
if (true) break;

case 16:
this.state = 19;
// A heading is added only when the order number changes, so rows must arrive grouped by order:
// orders A, A, B give heading A, two lines, heading B, one line.
if ((_tempfact).equals(BA.ObjectToString(_row.Get((int) (3))))==false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_tempfact = BA.ObjectToString(_row.Get((int) (3)));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(_tempfact));
// The heading shows the order number and the reformatted date; its value is a one-item list
// holding the order number.
parent.mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(BA.ObjectToString(_row.Get((int) (3)))+" "+_data1),_l.getObject());
 if (true) break;

case 19:
this.state = 22;
// Line text is quantity (column 4) padded to 4, x, item centred in 20, then quantity times unit
// price (column 5) as currency padded to 10; 2 at 3.50 shows 7.00. The whole row is the item
// value.
parent.mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(parent.mostCurrent._module1._padl(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (4))),(int) (4))+" x "+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,_v,(int) (20))+" "+parent.mostCurrent._module1._padl(parent.mostCurrent.activityBA,parent.mostCurrent._module1._setamountcurrency(parent.mostCurrent.activityBA,parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (4))))*parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (5))))),(int) (10))),(Object)(_row.getObject()));
 if (true) break;

case 21:
this.state = 22;
// A row that is not six columns wide shows the date, column 1 and the column 2 amount; its value
// is 0, so tapping it starts no reorder.
parent.mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_data1+" "+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_row.Get((int) (1))),(int) (20))+" "+parent.mostCurrent._module1._padl(parent.mostCurrent.activityBA,parent.mostCurrent._module1._setamountcurrency(parent.mostCurrent.activityBA,BA.ObjectToNumber(_row.Get((int) (2)))),(int) (10))),(Object)(0));
if (true) break;

case 22:
this.state = 40;
;
if (true) break;

case 23:
this.state = 24;
;
if (true) break;

case 24:
this.state = 37;
;
if (true) break;

case 26:
this.state = 27;
_j._release();
if (true) break;

case 27:
this.state = 32;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
return;

case 32:
this.state = 33;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Failure follows the record load: release, stop when _nodataintegrity is set, or ask and rerun
// the whole history query on true.
_rst = _askreconnectnew("Err-GetClientHist");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 41;
return;
case 41:
this.state = 33;
_doreconnect = (Boolean) result[0];
;
if (true) break;

case 33:
this.state = 36;
if (_doreconnect) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_gethist();
 if (true) break;

case 36:
this.state = 37;
;
if (true) break;

case 37:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Gives every view field a fresh wrapper; initializeGlobals runs this before activity_create loads
 * the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._currtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextcarte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextadresse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextprovince = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextville = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextcodepostal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittexttelephone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextautre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextnote1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextesc = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
mostCurrent._customview1 = new androkb();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog = new b4xdialog();
return "";
}
/**
 * Starts the reorder prompt for the tapped history item; _value is whatever _gethist stored with
 * the item.
 */
public static void  _listview1_itemclick(final int _position,final Object _value) throws Exception{
new ResumableSub_ListView1_ItemClick(null,_position,_value).resume(processBA, null);
}
/**
 * State machine for a history tap: after confirmation it gathers column 2 of every line with the
 * same order number into _livraisonproduittoreorder, then saves through _buttonok_click.
 */
public static class ResumableSub_ListView1_ItemClick extends BA.ResumableSub {
public ResumableSub_ListView1_ItemClick(client parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
client parent;
int _position;
Object _value;
String _corder = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _livraisonitem = null;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_corder = "";
_i = (int) (0);
// The reorder list is emptied before the value is checked, so even a tap on a summary row clears
// earlier picks.
parent.mostCurrent._module1._livraisonproduittoreorder.Initialize();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// _value is a one-element heading list or a six-column line row from _gethist; a summary row
// carries 0 and no order to re-order.
if (!(_value instanceof java.util.List)) return;
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_value));
if (true) break;

case 1:
this.state = 6;
// A one-item list is a heading and holds the order number at index 0; a line row holds it at index
// 3.
if (_l.getSize()==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_corder = BA.ObjectToString(_l.Get((int) (0)));
 if (true) break;

case 5:
this.state = 6;
_corder = BA.ObjectToString(_l.Get((int) (3)));
 if (true) break;

case 6:
this.state = 7;
;
// Asks for confirmation with a positive and a cancel button; the answer comes back through
// msgbox_result at state 23.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2238))),BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2056))),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1649)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 7;
_result = (int) result[0];
;
if (true) break;

case 7:
this.state = 22;
// Any answer but positive ends the sub with the reorder list left empty.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 21;
step = 1;
// Scans every list item from the top, headings included, whatever position was tapped.
limit = (int) (parent.mostCurrent._listview1.getSize()-1);
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 24:
this.state = 21;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 12;
if (true) break;

case 25:
this.state = 24;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 12:
this.state = 13;
_livraisonitem = new anywheresoftware.b4a.objects.collections.List();
_livraisonitem = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(parent.mostCurrent._listview1.GetItem(_i)));
if (true) break;

case 13:
this.state = 20;
// One-item headings are skipped; only line rows carry an order number at index 3 and an item at
// index 2.
if (_livraisonitem.getSize()>1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
// Works as text matching because _gethist stored column 3 as the padded string that the tapped
// item also holds.
if ((_livraisonitem.Get((int) (3))).equals(_corder)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._module1._livraisonproduittoreorder.Add(_livraisonitem.Get((int) (2)));
 if (true) break;

case 19:
this.state = 20;
;
if (true) break;

case 20:
this.state = 25;
;
if (true) break;

case 21:
this.state = 22;
;
// After the scan the normal OK path runs, saving the record and finishing the screen on success.
_buttonok_click();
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
 * Restores a field's resting style: master button colour background with no corners or border, and
 * master button text colour; the text size is set to 20 only on x15Pouces tablets.
 */
public static String  _resettext(anywheresoftware.b4a.objects.LabelWrapper _e) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bw = null;
_bw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (mostCurrent._module1._typedetablette==mostCurrent._module1._xtypetablette.x15Pouces) { 
_e.setTextSize((float) (20));
};
_bw.Initialize2(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttoncolor),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black);
_e.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
_e.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbuttontextcolor));
return "";
}
/**
 * The old field is restyled before _currtext moves, otherwise it would keep the highlight colour;
 * the new field is then bound to the editor and shown.
 */
public static String  _setf(anywheresoftware.b4a.objects.LabelWrapper _tx) throws Exception{
_resettext(mostCurrent._currtext);
mostCurrent._currtext = _tx;
mostCurrent._currtext.setColor(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#CC4C33"));
mostCurrent._currtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._customview1._settext(mostCurrent._currtext);
mostCurrent._customview1._show2();
return "";
}
/**
 * Sets label colours and localized captions, sizes both buttons from the OK button height, and
 * gives all eleven editable fields their resting style.
 */
public static String  _setlabel() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bw = null;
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
// Both text sizes come from the OK button height, so a 60 px button with a factor of 0.3 gets size
// 18.
mostCurrent._bdel.setTextSize((float) (mostCurrent._buttonok.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._buttonok.setTextSize((float) (mostCurrent._buttonok.getHeight()*mostCurrent._module1._retscrsize));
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
_bw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a 2 px black border; _activity_create later replaces this background and
// text colour.
_bw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittextesc.setBackground((android.graphics.drawable.Drawable)(_bw.getObject()));
mostCurrent._edittextesc.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
return "";
}
/**
 * The view must wrap a TextView, or the cast fails; padding goes through JavaObject to the view's
 * setPadding.
 */
public static String  _setpadding(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv,int _left,int _top,int _right,int _bottom) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cv.getObject()));
_lbl1.setColor(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#EAB766"));
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_cv.getObject()));
// left and right padding are always 5
_jo.RunMethod("setPadding",new Object[]{(Object)(5),(Object)(_top),(Object)(5),(Object)(_bottom)});
return "";
}
/**
 * Does something only on x15Pouces tablets: it logs the editor's left edge and brings it in front
 * of the other views.
 */
public static String  _timer1_tick() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._module1._typedetablette,mostCurrent._module1._xtypetablette.x15Pouces)) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("6110821379",BA.NumberToString(mostCurrent._customview1._getbase().getLeft()),0);
mostCurrent._customview1._getbase().BringToFront();
 break;
}
;
return "";
}
/**
 * Copies the fields into _fact, storing the discount as a spinner index, and then sends the
 * update. Email, card and note go only into the server command.
 */
public static String  _upclient() throws Exception{
// Both phone fields pass through _fixtelnew and are written back, so the command sent next carries
// the normalized text.
mostCurrent._edittexttelephone.setText(BA.ObjectToCharSequence(mostCurrent._module1._fixtelnew(mostCurrent.activityBA,mostCurrent._edittexttelephone.getText())));
mostCurrent._edittextautre.setText(BA.ObjectToCharSequence(mostCurrent._module1._fixtelnew(mostCurrent.activityBA,mostCurrent._edittextautre.getText())));
mostCurrent._module1._fact._setcustno(mostCurrent._edittextno.getText());
mostCurrent._module1._fact._setcustnom(mostCurrent._edittextnom.getText());
mostCurrent._module1._fact._setcusttelephone(mostCurrent._edittexttelephone.getText());
mostCurrent._module1._fact._setcustadresse(mostCurrent._edittextadresse.getText());
mostCurrent._module1._fact._setcustville(mostCurrent._edittextville.getText());
mostCurrent._module1._fact._setcustprovince(mostCurrent._edittextprovince.getText());
mostCurrent._module1._fact._setcustcodepostal(mostCurrent._edittextcodepostal.getText());
// The discount is reset before the new index is stored; a description is set only when the index
// is above 0, so AUCUN leaves it reset.
mostCurrent._module1._resetfactesc(mostCurrent.activityBA);
mostCurrent._module1._fact._setescompte(mostCurrent._edittextesc.getSelectedIndex());
if (mostCurrent._module1._fact._getescompte()>0) { 
mostCurrent._module1._fact._setescomptedesc("ESC CLIENT");};
mostCurrent._module1._dosub = "main_AFFTOTAL";
_upclientfinal();
return "";
}
/**
 * Runs the update without a wrapper; the screen closes only when the server reports success.
 */
public static void  _upclientfinal() throws Exception{
new ResumableSub_UpClientFinal(null).resume(processBA, null);
}
/**
 * State machine for the update: it sends clientupdate with the field values, finishes on success,
 * and on failure can prompt and resend.
 */
public static class ResumableSub_UpClientFinal extends BA.ResumableSub {
public ResumableSub_UpClientFinal(client parent) {
this.parent = parent;
}
client parent;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,client.getObject());
// Twelve parameters in this order: name, address, city, province, postal code, telephone, other,
// email, card, discount index, note, then the customer number last.
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"clientupdate",new Object[]{(Object)(parent.mostCurrent._edittextnom.getText()),(Object)(parent.mostCurrent._edittextadresse.getText()),(Object)(parent.mostCurrent._edittextville.getText()),(Object)(parent.mostCurrent._edittextprovince.getText()),(Object)(parent.mostCurrent._edittextcodepostal.getText()),(Object)(parent.mostCurrent._edittexttelephone.getText()),(Object)(parent.mostCurrent._edittextautre.getText()),(Object)(parent.mostCurrent._edittextemail.getText()),(Object)(parent.mostCurrent._edittextcarte.getText()),(Object)(parent.mostCurrent._edittextesc.getSelectedIndex()),(Object)(parent.mostCurrent._edittextnote1.getText()),(Object)(parent.mostCurrent._edittextno.getText())});
if (true) break;

case 1:
this.state = 6;
// no server configured: stop here
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// With no server IP the sub ends without closing the screen, and the OK button stays disabled.
return;

case 6:
this.state = 7;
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
// Success clears the new-customer flag and closes the screen.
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
return;

case 17:
this.state = 18;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = parent._askreconnectnew("Err-ClientUpdate");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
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
// A reconnect resends from the start and reads the field texts again when the command is rebuilt.
parent._upclientfinal();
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
 * Creates the shared XUI object once per process.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}

    /**
     * Holds the activity weakly so a queued message does not keep a finished screen in memory.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            client current = client.mostCurrent;
            // Raises resume only if the posted instance is still current, since onPause or a newer
            // instance may have changed mostCurrent in between.
            if (current != null && current == activity.get()) {
                client.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (client) Resume **");
                if (current == client.mostCurrent) {
                    client.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Sends a key code to activity_keypress; runDirectly reports whether the key was consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean consumed = (Boolean) client.processBA.raiseEvent2(client.this._activity, false, "activity_keypress", false,
                    keyCode);
            // Only an explicit false from the sub passes the key on: Back then finishes the screen
            // and counts as handled, and other keys return false to the base class. A null or true
            // answer consumes the key.
            if (consumed != null && !consumed) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    client.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The click raises the lowercased item event name plus _click, with the item title as
            // sender, and always reports the click handled.
            client.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Does nothing after the first layout has run or while no instance is current, which
            // ends the polling.
            if (!client.afterFirstLayout && client.mostCurrent != null) {
                if (client.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pinning the measured height and width keeps later layout passes from
                    // resizing the root before the views are placed.
                    client.mostCurrent.layout.getLayoutParams().height = client.mostCurrent.layout.getHeight();
                    client.mostCurrent.layout.getLayoutParams().width = client.mostCurrent.layout.getWidth();
                    client.afterFirstLayout = true;
                    client.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
