/*
 * Runs a keypad punch screen where an employee types or swipes a card code. The code is checked
 * against the local COMMI table and the station assignment table, and then the employee's current
 * status is fetched from a remote request manager. A status of out records a punch-in. A status of
 * in either sends a punch-out batch directly or, when module1 mode flags are set, first asks the
 * server for open tables and prints them instead of punching out when any remain. Punch times are
 * rounded through minute ranges loaded from ADJUSTIN and ADJUSTOUT. Each network step runs as a
 * resumable state machine that can ask whether to retry on failure, and the success paths set
 * module1._dosub and finish the activity.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity plus event glue: the lifecycle methods forward to processBA, which raises the
 * underscore-prefixed static subs below by their lowercase event names. Most static subs reach
 * instance state through mostCurrent rather than through this.
 */
public class stpunchsmall extends Activity implements B4AActivity {
    /**
     * Set false in onCreate and true by WaitForLayout once the layout has a width, so any further
     * polls of the waiter return at once.
     */
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * The instance that event subs act on. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set. Deferred runnables compare against it so that a replaced
     * instance does nothing.
     */
    public static stpunchsmall mostCurrent;
    /**
     * Kept by onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    /**
     * Passed to activity_create. It is true only for the first create in this process and is
     * cleared right after that event.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * Tag of the last batch: _punchout sets it to PUNCHOUT and passes it to _dobatch, which also
     * builds the Err- label for the retry question from it.
     */
    public static String _jobtype = "";
    /**
     * Status code read from column 0 of the first data row of emplstatusget, then compared with
     * _emplstatus.EmplOUT and EmplIN.
     */
    public static int _statusempl = 0;
    public static String _message = "";
    public static String _message2 = "";
    /**
     * Raised by _acqvalidate when no COMMI row matches the card; _loginbuttonok_click reads it
     * right after that call.
     */
    public static boolean _enerreur = false;
    public static String _empldept = "";
    public static String _emplname = "";
    /**
     * Employee number as seven zero-padded digits after a successful _acqvalidate, e.g. 42 becomes
     * 0000042, or 0 when the card is unknown.
     */
    public static String _emplno = "";
    /**
     * HH:MM punch-in time: it comes from column 2 of the status row, or from the current time when
     * punching in, and _punchout replaces it with the rounded value.
     */
    public static String _xtime = "";
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common _common = null;
    /**
     * Eight parallel lists filled row by row by _initacq. For index i, tochk1 and tochk2 hold the
     * inclusive minute range from ADJUSTIN columns DE and A, arradjust holds the replacement
     * minute, and arradd is nonzero when the hour must advance. The four out lists mirror this for
     * ADJUSTOUT. Index i must refer to the same row in all four lists of a set.
     */
    public List _m_tochk1 = null;
    public List _m_tochk2 = null;
    public List _m_arradjust = null;
    public List _m_arradd = null;
    public List _m_tochkout1 = null;
    public List _m_tochkout2 = null;
    public List _m_arradjustout = null;
    public List _m_arraddout = null;
    /**
     * Created in _globals and initialized on the activity in activity_create; the error messages
     * and the reconnect question reuse it.
     */
    public b4xdialog _dialog = null;
    /**
     * Holds the status codes. Initialize zeroes them, then activity_create sets EmplIN to 1 and
     * EmplOUT to 0.
     */
    public _emplst _emplstatus = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public EditTextWrapper _edittextlogin = null;
    public ButtonWrapper _loginb0 = null;
    public ButtonWrapper _loginb1 = null;
    public ButtonWrapper _loginb2 = null;
    public ButtonWrapper _loginb3 = null;
    public ButtonWrapper _loginb4 = null;
    public ButtonWrapper _loginb5 = null;
    public ButtonWrapper _loginb6 = null;
    public ButtonWrapper _loginb7 = null;
    public ButtonWrapper _loginb8 = null;
    public ButtonWrapper _loginb9 = null;
    public ButtonWrapper _loginbdel = null;
    public ButtonWrapper _loginbuttonok = null;
    public LabelWrapper _logintitle = null;
    public dateutils _dateutils = null;
    /**
     * _main supplies the SQL connection _sql1 and the _dbcommand type, and _module1 holds the
     * shared flags, texts and helpers used throughout.
     */
    public main _main = null;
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
    public stclient _stclient = null;
    public stdeplacer _stdeplacer = null;
    public stfactures _stfactures = null;
    public sttransferone _sttransferone = null;
    public stvoirtable _stvoirtable = null;
    public stvoirtablenew _stvoirtablenew = null;
    public verifymanager _verifymanager = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only once per process; later creates reuse it and instead
        // finish an older instance still remembered in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stpunchsmall");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stpunchsmall).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has run activity_create and raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which Android enforces. Both
        // flags are constants here, so the screen is always fullscreen and without a title.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the activity context of an earlier instance until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout has no size until Android lays it out, so WaitForLayout polls for it. When
        // the starter helper returns true, the first poll is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // one builds its activity BA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stpunchsmall");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates any views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stpunchsmall", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals from main come first, then this activity's globals,
        // whose event runs _globals and creates the wrappers, and only then activity_create, which
        // configures those wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (stpunchsmall) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Rechecked after activity_create; if another instance became current in the meantime,
        // resume is not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stpunchsmall) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection, and any failure
        // is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Collects items that are added before the menu is built; onCreateOptionsMenu then turns
        // each one into a MenuItem.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; the
            // calls go through reflection and any exception is printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        // Returning false shows no menu when no items were added.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // setShowAsAction with 1 is Android's SHOW_AS_ACTION_IF_ROOM, which puts the
                    // item on the bar when space allows.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul, so an item whose eventName is Save raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button reports android.R.id.home; that click is consumed and raised
        // as activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns the class itself. activity_resume stores it as the card-reader target, and the
     * request helpers receive it as the target for jobdone events.
     */
    public static Class<?> getObject() {
        return stpunchsmall.class;
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        // Whether activity_keypress exists is looked up on the first key press and then cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is reported as consumed at once and handled on a later
            // handler pass; the posted HandleKeyDelayed finishes the activity only if
            // activity_keypress returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                // Other keys are handled synchronously. A false from activity_keypress, except for
                // Back, falls through to the default handling.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key; only an explicit false reaches the default
            // handling.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to do if create never finished or if another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stpunchsmall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stpunchsmall) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the pause event is still raised, but the activity stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is raised on a later handler pass, and ResumeMessage checks at that point
            // that this instance is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to recreate the per-instance lists, dialog
        // and view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises activity_permissionresult with its name and whether its grant
        // code is 0, which is Android's PERMISSION_GRANTED. Both arrays are read in parallel by
        // index.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    // Process globals are initialized by the application's main module.
    public static void initializeProcessGlobals() {
        try {
            // The main class is found from the package name at runtime. Any failure is rethrown
            // unchecked, so a problem here stops the activity.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Validates a card code and loads the employee into the static fields. Only type 1 does a
     * lookup; any other type just clears the messages and the error flag. It always returns an
     * empty string, and callers read _enerreur and _message instead.
     */
    public static String _acqvalidate(int _type, String _s) throws Exception {
        SQL.CursorWrapper _cr = null;
        _message = "";
        _message2 = "";
        _enerreur = false;
        switch (_type) {
            case 1: {
                // ? and % are stripped before the lookup, e.g. %1234? becomes 1234.
                _emplno = _s;
                _emplno = _emplno.replace("?", "");
                _emplno = _emplno.replace("%", "");
                _cr = new SQL.CursorWrapper();
                _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr,
                        mostCurrent._main._sql1.ExecQuery2("select dept,NOM,NUM,STATUS,LEVEL FROM COMMI WHERE CARD=?",
                                new String[]{_emplno}));
                // When several COMMI rows share the card, only the first one is used.
                if (_cr.getRowCount() > 0) {
                    _cr.setPosition(0);
                    _emplname = _cr.GetString("NOM");
                    _empldept = _cr.GetString("dept");
                    // NUM is reformatted to at least seven integer digits with no decimals or
                    // grouping, e.g. 42 becomes 0000042. This is the form the status and punch
                    // commands send.
                    _emplno = Common.NumberFormat2(Double.parseDouble(_cr.GetString("NUM")), 7, 0, 0, false);
                    // Punch-only mode is set when STATUS is 0 and LEVEL is not 9; any other
                    // combination, including level 9 with status 0, clears it.
                    if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("STATUS")) == 0
                            && mostCurrent._module1._verifynullnum(mostCurrent.activityBA,
                            BA.NumberToString(_cr.GetDouble("LEVEL"))) != 9) {
                        mostCurrent._module1._punchseulement = true;
                    } else {
                        mostCurrent._module1._punchseulement = false;
                    }
                } else {
                    // Unknown card: the error flag is raised and the employee fields are reset,
                    // with number 0 and empty name and department.
                    _message = "Employ\u00e9 inexistant";
                    _enerreur = true;
                    _emplno = "0";
                    _emplname = "";
                    _empldept = "";
                }
                _cr.Close();
                break;
            }
            default:
                break;
        }
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Binds the punchsmall layout's views to the wrapper fields that _globals created, so all
        // styling below must come after this call.
        mostCurrent._activity.LoadLayout("punchsmall", mostCurrent.activityBA);
        mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA, mostCurrent._module1._masterbackgroundcolor));
        // The dialog is initialized on the activity's root view before any message or reconnect
        // question can use it.
        mostCurrent._dialog._initialize(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        mostCurrent._activity.getObject()));
        mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA, mostCurrent._dialog);
        mostCurrent._emplstatus.Initialize();
        // EmplIN must differ from EmplOUT because ResumableSub_sqlEmplStatus switches on the two
        // values in order. If both stayed at the 0 that Initialize sets, every status 0 would
        // match OUT and no status would match IN.
        mostCurrent._emplstatus.EmplIN = 1;
        mostCurrent._emplstatus.EmplOUT = 0;
        // reset system timer
        mostCurrent._module1._dosub = "RESETTIMER";
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb0);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb1);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb2);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb3);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb4);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb5);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb6);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb7);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb8);
        mostCurrent._module1._setfontbutton(mostCurrent.activityBA, mostCurrent._loginb9);
        mostCurrent._edittextlogin.setHint(mostCurrent._module1._gltext2(mostCurrent.activityBA, 1729));
        // Text size is 30 percent of the field height, e.g. a 100-pixel field gets size 30.
        mostCurrent._edittextlogin.setTextSize((float) (mostCurrent._edittextlogin.getHeight() * 0.3));
        mostCurrent._module1._setpadding(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._edittextlogin.getObject()), 0, 0, 0, 0);
        mostCurrent._module1._setedittextbgnew(mostCurrent.activityBA, mostCurrent._edittextlogin);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb0);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb1);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb2);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb3);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb4);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb5);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb6);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb7);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb8);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginb9);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginbdel);
        mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA, mostCurrent._loginbuttonok);
        mostCurrent._edittextlogin.setTextSize((float) (mostCurrent._edittextlogin.getHeight() * 0.3));
        // _initacq fills the adjustment lists that _punchout later reads through _adjusttimein and
        // _adjusttimeout.
        _setlabel();
        _initacq();
        return "";
    }

    // Every key press is consumed.
    public static boolean _activity_keypress(int _keycode) throws Exception {
        return true;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Each resume routes card-reader input to this class: module1 is told to call FCR_PUNCH
        // here, and any previous target object is cleared.
        mostCurrent._module1._objsendto = Common.Null;
        mostCurrent._module1._cardreadersendto = getObject();
        mostCurrent._module1._cardreadersendtosub = "FCR_PUNCH";
        return "";
    }

    /**
     * Rounds an HH:MM punch-in time through the ADJUSTIN ranges. Minutes are characters 3 and 4 of
     * the trimmed input. For every row whose inclusive DE to A range holds the minutes, the
     * minutes become that row's ADJ value in two digits, and the hour rises by one when PLUS is
     * nonzero. Later rows test the already replaced minutes. Example: a row with DE 53, A 59, ADJ
     * 0 and PLUS 1 turns 08:55 into 09:00. With no rows, or with a malformed string, the trimmed
     * input comes back unchanged.
     */
    public static String _adjusttimein(String _timein) throws Exception {
        String _result = _timein.trim();
        if (mostCurrent._m_arradjust.getSize() != 0) {
            try {
                String _temptime = _result.substring(0, 2);
                String _minutes = _result.substring(3, 5);
                Common.LogImpl("651576844", "Temptime >" + _temptime, 0);
                Common.LogImpl("651576845", "Temptime2 >" + _minutes, 0);
                // The loop bound comes from the arradjust list, so all four ADJUSTIN lists must
                // hold the same count; _initacq adds to them together.
                final int limit = mostCurrent._m_arradjust.getSize() - 1;
                for (int _xx = 0; _xx <= limit; _xx++) {
                    if (mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, _minutes) >= mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._m_tochk1.Get(_xx)))) {
                        if (mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, _minutes) <= mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._m_tochk2.Get(_xx)))) {
                            _minutes = Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._m_arradjust.Get(_xx)), 2, 0, 0, false);
                            if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._m_arradd.Get(_xx))) != 0) {
                                _temptime = Common.NumberFormat2(Double.parseDouble(_temptime) + 1, 2, 0, 0, false);
                            }
                        }
                    }
                }
                // An hour pushed to 24 wraps to 00, e.g. 23:58 with the example row gives 00:00.
                // The date is not changed here.
                _result = (_temptime.equals("24") ? "00" : _temptime) + ":" + _minutes;
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        return _result;
    }

    /**
     * Applies the same rounding as _adjusttimein to the raw punch-out time, but with the ADJUSTOUT
     * lists. Example: a row with DE 0, A 7, ADJ 0 and PLUS 0 turns 17:05 into 17:00 without
     * touching the hour.
     */
    public static String _adjusttimeout(String _timeout) throws Exception {
        String _result = _timeout.trim();
        if (mostCurrent._m_arradjustout.getSize() != 0) {
            try {
                String _temptime = _result.substring(0, 2);
                String _minutes = _result.substring(3, 5);
                final int limit = mostCurrent._m_arradjustout.getSize() - 1;
                for (int _xx = 0; _xx <= limit; _xx++) {
                    if (mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, _minutes) >= mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._m_tochkout1.Get(_xx)))) {
                        if (mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, _minutes) <= mostCurrent._module1._verifynullnumint(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._m_tochkout2.Get(_xx)))) {
                            _minutes = Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._m_arradjustout.Get(_xx)), 2, 0, 0, false);
                            if (mostCurrent._module1._verifynullnum(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._m_arraddout.Get(_xx))) != 0) {
                                _temptime = Common.NumberFormat2(Double.parseDouble(_temptime) + 1, 2, 0, 0, false);
                            }
                        }
                    }
                }
                _result = (_temptime.equals("24") ? "00" : _temptime) + ":" + _minutes;
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        return _result;
    }

    public static Common.ResumableSubWrapper _askreconnectnew(String _cjobtype) throws Exception {
        // Starts the reconnect question coroutine and returns its wrapper, so callers can wait for
        // its complete event. That event carries true when the failed request should be retried.
        ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(null, _cjobtype);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Empty sub for the complete event; the coroutines in this class take that event's value
     * through their WaitFor registrations.
     */
    public static void _complete(int _result) throws Exception {
    }

    public static void _dialog_result(int _result) throws Exception {
    }

    public static void _callpunchout() throws Exception {
        // Starts ResumableSub_CallPunchOut, which returns at its first wait; the caller does not
        // wait for its outcome.
        ResumableSub_CallPunchOut rsub = new ResumableSub_CallPunchOut(null);
        rsub.resume(processBA, null);
    }

    /**
     * Empty sub for jobdone; each request coroutine receives its httpjob through WaitFor on this
     * event name.
     */
    public static void _jobdone(httpjob _j) throws Exception {
    }

    public static void _dobatch(List _cmdlist, String _tag) throws Exception {
        // Starts a batch coroutine for the command list. A retry after a failure resends the same
        // list with the same tag.
        ResumableSub_DoBatch rsub = new ResumableSub_DoBatch(null, _cmdlist, _tag);
        rsub.resume(processBA, null);
    }

    public static void _doquerycommand(String _cjobtype, String _cmdname, Object[] _parameters) throws Exception {
        // Starts a single-command coroutine whose success path sets dosub to main_PUNCHIN and
        // finishes the activity.
        ResumableSub_DoQueryCommand rsub = new ResumableSub_DoQueryCommand(null, _cjobtype, _cmdname, _parameters);
        rsub.resume(processBA, null);
    }

    public static String _fcr_punch(String _cr) throws Exception {
        // Card reader entry point registered in _activity_resume. The read text replaces the field
        // and the OK handler runs as if the button were pressed, so card and keypad input share
        // one path.
        Common.LogImpl("649348609", BA.NumberToString(_cr.length()) + " From cardreader-PUNCH:" + _cr, 0);
        mostCurrent._edittextlogin.setText(BA.ObjectToCharSequence(_cr));
        _loginbuttonok_click();
        return "";
    }

    /**
     * Returns whether the employee may punch on this station. When module11._lpunchautoassign is
     * set, no query runs and the answer is true. Otherwise the asspoincon row for the station
     * number and the seven-digit employee is read: level 9 is always allowed, other levels need
     * flag 1, and a missing row means refusal. Example: level 3 with flag 0 gives false.
     */
    public static boolean _getasspoincon(String _empl, int _level) throws Exception {
        SQL.CursorWrapper _cr = null;
        boolean _res = true;
        if (!mostCurrent._module11._lpunchautoassign) {
            Common.LogImpl("651118085", "empl s : " + _empl, 0);
            Common.LogImpl("651118086", "empl level : " + BA.NumberToString(_level), 0);
            _cr = new SQL.CursorWrapper();
            _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr,
                    mostCurrent._main._sql1.ExecQuery("SELECT flag from asspoincon where poste=" + BA.NumberToString(mostCurrent._module1._station) + " and empl='" + Common.NumberFormat2(Double.parseDouble(_empl), 7, 0, 0, false) + "'"));
            boolean _flagok;
            if (_cr.getRowCount() > 0) {
                _cr.setPosition(0);
                _flagok = (mostCurrent._module1._verifynullnum(mostCurrent.activityBA, BA.NumberToString(_cr.GetInt("flag"))) == 1);
            } else {
                _flagok = false;
            }
            _res = _level == 9 ? true : _flagok;
            _cr.Close();
        }
        return _res;
    }

    /**
     * Maps a card code to the seven-digit employee number, or to 0 when no COMMI row matches. The
     * code is looked up exactly as passed.
     */
    public static String _getemploye(String _s) throws Exception {
        SQL.CursorWrapper _cr = new SQL.CursorWrapper();
        _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr,
                mostCurrent._main._sql1.ExecQuery2("SELECT NUM,NOM FROM COMMI where card=?", new String[]{_s}));
        String _res = "0";
        if (_cr.getRowCount() > 0) {
            _cr.setPosition(0);
            _res = Common.NumberFormat2(Double.parseDouble(_cr.GetString("NUM")), 7, 0, 0, false);
        }
        _cr.Close();
        return _res;
    }

    /**
     * Returns the LEVEL of the card's employee, or 0 when no COMMI row matches the card.
     */
    public static int _getemployelevel(String _s) throws Exception {
        int _res = 0;
        SQL.CursorWrapper _cr = new SQL.CursorWrapper();
        _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr,
                mostCurrent._main._sql1.ExecQuery2("SELECT LEVEL FROM COMMI where card=?", new String[]{_s}));
        if (_cr.getRowCount() > 0) {
            _cr.setPosition(0);
            _res = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA, BA.NumberToString(_cr.GetInt("LEVEL"))));
        }
        _cr.Close();
        return _res;
    }

    /**
     * Recreates every per-instance list, the dialog, the status record and the view wrappers, and
     * resets the shared static punch fields. It is raised through initializeGlobals before
     * activity_create on each create, so no state from a previous instance survives.
     */
    public static String _globals() throws Exception {
        mostCurrent._m_tochk1 = new List();
        mostCurrent._m_tochk2 = new List();
        mostCurrent._m_arradjust = new List();
        mostCurrent._m_arradd = new List();
        mostCurrent._m_tochkout1 = new List();
        mostCurrent._m_tochkout2 = new List();
        mostCurrent._m_arradjustout = new List();
        mostCurrent._m_arraddout = new List();
        mostCurrent._dialog = new b4xdialog();
        _jobtype = "";
        _statusempl = 0;
        _message = "";
        _message2 = "";
        _enerreur = false;
        _empldept = "";
        _emplname = "";
        _emplno = "";
        _xtime = "";
        mostCurrent._emplstatus = new _emplst();
        _xtime = "";
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._edittextlogin = new EditTextWrapper();
        mostCurrent._loginb0 = new ButtonWrapper();
        mostCurrent._loginb1 = new ButtonWrapper();
        mostCurrent._loginb2 = new ButtonWrapper();
        mostCurrent._loginb3 = new ButtonWrapper();
        mostCurrent._loginb4 = new ButtonWrapper();
        mostCurrent._loginb5 = new ButtonWrapper();
        mostCurrent._loginb6 = new ButtonWrapper();
        mostCurrent._loginb7 = new ButtonWrapper();
        mostCurrent._loginb8 = new ButtonWrapper();
        mostCurrent._loginb9 = new ButtonWrapper();
        mostCurrent._loginbdel = new ButtonWrapper();
        mostCurrent._loginbuttonok = new ButtonWrapper();
        mostCurrent._logintitle = new LabelWrapper();
        return "";
    }

    /**
     * Reloads the time adjustment tables into the eight lists. Initialize empties each list first,
     * so a second call does not append duplicates. Rows are read in DE then A order, and every
     * column passes through _verifynullnum before it is stored. Each table fills its four lists in
     * the same loop step, which keeps their entries aligned by index.
     */
    public static String _initacq() throws Exception {
        SQL.CursorWrapper _cr = null;
        mostCurrent._m_tochk1.Initialize();
        mostCurrent._m_tochk2.Initialize();
        mostCurrent._m_arradjust.Initialize();
        mostCurrent._m_arradd.Initialize();
        mostCurrent._m_tochkout1.Initialize();
        mostCurrent._m_tochkout2.Initialize();
        mostCurrent._m_arradjustout.Initialize();
        mostCurrent._m_arraddout.Initialize();
        _cr = new SQL.CursorWrapper();
        _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr,
                mostCurrent._main._sql1.ExecQuery("select * from ADJUSTIN ORDER BY DE,A"));
        // An empty table leaves its lists empty, which makes _adjusttimein or _adjusttimeout
        // return the time unchanged.
        if (_cr.getRowCount() > 0) {
            final int limit = _cr.getRowCount() - 1;
            for (int _xx = 0; _xx <= limit; _xx++) {
                _cr.setPosition(_xx);
                mostCurrent._m_tochk1.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("DE")));
                mostCurrent._m_tochk2.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("A")));
                mostCurrent._m_arradjust.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("ADJ")));
                mostCurrent._m_arradd.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("PLUS")));
                Common.LogImpl("651511318", "===================", Colors.Red);
                Common.LogImpl("651511319", " ADJUSTIN", Colors.Red);
                Common.LogImpl("651511320", BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("DE"))), Colors.Red);
                Common.LogImpl("651511321", BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _cr.GetString("A"))), Colors.Red);
                Common.LogImpl("651511322", "===================", Colors.Red);
            }
            _cr.Close();
        }
        SQL.CursorWrapper _crout = new SQL.CursorWrapper();
        _crout = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crout,
                mostCurrent._main._sql1.ExecQuery("select * from ADJUSTOUT ORDER BY DE,A"));
        if (_crout.getRowCount() > 0) {
            final int limit = _crout.getRowCount() - 1;
            for (int _xx = 0; _xx <= limit; _xx++) {
                _crout.setPosition(_xx);
                mostCurrent._m_tochkout1.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _crout.GetString("DE")));
                mostCurrent._m_tochkout2.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _crout.GetString("A")));
                mostCurrent._m_arradjustout.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _crout.GetString("ADJ")));
                mostCurrent._m_arraddout.Add(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _crout.GetString("PLUS")));
                Common.LogImpl("651511339", "===================", Colors.Red);
                Common.LogImpl("651511340", " ADJUSTOUT", Colors.Red);
                Common.LogImpl("651511341", BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _crout.GetString("DE"))), Colors.Red);
                Common.LogImpl("651511342", BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, _crout.GetString("A"))), Colors.Red);
                Common.LogImpl("651511343", "===================", Colors.Red);
            }
            _crout.Close();
        }
        return "";
    }

    public static String _loginb0_click() throws Exception {
        // Each digit key appends its digit through _setbuttontag, e.g. pressing 4 and then 2
        // leaves 42 in the field.
        _setbuttontag("0");
        return "";
    }

    public static String _loginb1_click() throws Exception {
        _setbuttontag("1");
        return "";
    }

    public static String _loginb2_click() throws Exception {
        _setbuttontag("2");
        return "";
    }

    public static String _loginb3_click() throws Exception {
        _setbuttontag("3");
        return "";
    }

    public static String _loginb4_click() throws Exception {
        _setbuttontag("4");
        return "";
    }

    public static String _loginb5_click() throws Exception {
        _setbuttontag("5");
        return "";
    }

    public static String _loginb6_click() throws Exception {
        _setbuttontag("6");
        return "";
    }

    public static String _loginb7_click() throws Exception {
        _setbuttontag("7");
        return "";
    }

    public static String _loginb8_click() throws Exception {
        _setbuttontag("8");
        return "";
    }

    public static String _loginb9_click() throws Exception {
        _setbuttontag("9");
        return "";
    }

    public static String _loginbdel_click() throws Exception {
        // The delete key clears the whole entry, not only the last digit.
        mostCurrent._edittextlogin.setText(BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Acts on the code in the field. Empty input finishes the activity; an employee not allowed on
     * this station gets a message and the activity finishes; an unknown card gets a message and
     * the activity finishes; a valid card continues to the status lookup. Every finish path here
     * first clears module1._punchempl.
     */
    public static String _loginbuttonok_click() throws Exception {
        String _s;
        try {
            // If reading the text throws, the code 0 is used and the exception is logged.
            _s = mostCurrent._edittextlogin.getText();
        } catch (Exception e) {
            processBA.setLastException(e);
            _s = "0";
            Common.LogImpl("650200584", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        if (_s.trim().length() == 0) {
            mostCurrent._module1._punchempl = "";
            mostCurrent._activity.Finish();
        } else {
            // The station check runs before _acqvalidate, so it uses the number and level looked
            // up from the code as typed; an unknown card reaches the check with number 0 and level
            // 0.
            if (_getasspoincon(_getemploye(_s), _getemployelevel(_s))) {
                // The field is cleared before validation so that the next card starts from an
                // empty entry.
                mostCurrent._edittextlogin.setText(BA.ObjectToCharSequence(""));
                // check the card ID
                _acqvalidate(1, _s);
                if (_enerreur) {
                    mostCurrent._module1._dispmess(mostCurrent.activityBA, mostCurrent._module1._gltext2(mostCurrent.activityBA, 1582), _message, _message2);
                    mostCurrent._module1._punchempl = "";
                    mostCurrent._activity.Finish();
                } else {
                    // Valid card: the status lookup coroutine decides between punching in and
                    // punching out.
                    _sqlemplstatus(false);
                }
            } else {
                mostCurrent._module1._dispmessnew(mostCurrent.activityBA, mostCurrent._dialog, mostCurrent._module1._gltext2(mostCurrent.activityBA, 1580), mostCurrent._module1._gltext2(mostCurrent.activityBA, 2053), mostCurrent._module1._gltext2(mostCurrent.activityBA, 1684));
                mostCurrent._module1._punchempl = "";
                mostCurrent._activity.Finish();
            }
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Runs once per process, so this XUI instance is shared by every instance of the activity.
        _xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Builds and sends the punch-out batch for the current employee. The stored punch-in time is
     * kept as _originalin and rounded through ADJUSTIN. The out time is taken from _t after
     * module1._getfixtime and rounded through ADJUSTOUT, and _time2time gives the elapsed value.
     * Both commands go in one batch tagged PUNCHOUT, so the status change and the punch row are
     * sent together.
     */
    public static String _punchout(long _t) throws Exception {
        String _originalin = _xtime;
        _xtime = _adjusttimein(_xtime);
        _t = mostCurrent._module1._getfixtime(mostCurrent.activityBA, _t);
        String _mydate = mostCurrent._module1._realdate(mostCurrent.activityBA, _t);
        _message = _emplname;
        _message2 = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1951);
        String _timein = _xtime;
        String _rawout = _setheure(_t);
        String _timeout = _adjusttimeout(_rawout);
        // Example: an in time of 08:55 rounded to 09:00 and an out time of 17:20 give 820 from
        // _time2time, read as 8 hours 20 minutes and parsed to 820.0.
        double _elapsed = Double.parseDouble(_time2time(_timein, _timeout));
        // negative duration: keep the original punch-in time everywhere
        if (_elapsed < 0) {
            _elapsed = 0;
            _rawout = _originalin;
            _timein = _originalin;
            _timeout = _originalin;
        }
        // These module1 fields receive the same times that are sent in the batch.
        mostCurrent._module1._cpunchin = _timein;
        mostCurrent._module1._cpunchout = _timeout;
        List _cmdlist = new List();
        _cmdlist.Initialize();
        main._dbcommand _cmd = new main._dbcommand();
        _cmd.Initialize();
        _cmd.Name = "emplstatusupdate";
        _jobtype = "PUNCHOUT";
        _message2 = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1951);
        // Status update parameters: department, rounded out time, the EmplOUT code and the
        // seven-digit number, which marks the employee as out.
        _cmd.Parameters = new Object[]{_empldept, _timeout, mostCurrent._emplstatus.EmplOUT, _emplno};
        _cmdlist.Add(_cmd);
        main._dbcommand _cmdpunch = new main._dbcommand();
        _cmdpunch.Initialize();
        _cmdpunch.Name = "punchadd2";
        // The punch row carries the date, the short day name, the employee, the original in,
        // rounded in, raw out and rounded out times, the elapsed value and a final 0. Times lose
        // their colons, e.g. 09:00 becomes 0900.
        _cmdpunch.Parameters = new Object[]{_mydate, _retdayofweek(_t), _emplno, _emplname, _empldept,
                _originalin.replace(":", ""), _timein.replace(":", ""), _rawout.replace(":", ""),
                _timeout.replace(":", ""), _elapsed, 0};
        _cmdlist.Add(_cmdpunch);
        if (0.0 > 0.0) {
            main._dbcommand _cmdextra = new main._dbcommand();
            _cmdextra.Initialize();
            _cmdextra.Name = "punchadd2";
            _cmdextra.Parameters = new Object[]{_mydate, _retdayofweek(_t), _emplno, _emplname, _empldept,
                    "".replace(":", ""), "".replace(":", ""), "".replace(":", ""), "".replace(":", ""), 0.0, 0};
            _cmdlist.Add(_cmdextra);
            mostCurrent._module1._cpunchout = "";
        } else {
            Common.LogImpl("649938541", "punch zero time" + mostCurrent._module1._cpunchout, 0);
        }
        // Once the server accepts the batch, the batch coroutine finishes the activity with dosub
        // set to main_PUNCHOUT.
        _dobatch(_cmdlist, _jobtype);
        return "";
    }

    /**
     * Turns a time into a short day name. GetDayOfWeek values 1 to 7 select cases 0 to 6 and the
     * module1 texts 1989 to 1995. The result is the first character plus the next two lowercased,
     * e.g. a text ABCDEF gives Abc.
     */
    public static String _retdayofweek(long _mydate) throws Exception {
        String _s = "";
        int _i = DateTime.GetDayOfWeek(_mydate);
        switch (BA.switchObjectToInt((long) _i, 1L, 2L, 3L, 4L, 5L, 6L, 7L)) {
            case 0: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1989);
                break;
            }
            case 1: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1990);
                break;
            }
            case 2: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1991);
                break;
            }
            case 3: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1992);
                break;
            }
            case 4: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1993);
                break;
            }
            case 5: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1994);
                break;
            }
            case 6: {
                _s = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1995);
                break;
            }
            default:
                break;
        }
        return _s.substring(0, 1) + _s.substring(1, 3).toLowerCase();
    }

    // Returns the first day of the week containing the given time.
    public static long _retfirstday(long _xtime) throws Exception {
        // Example: a time whose GetDayOfWeek is 4 gets 1 - 4 = -3 days added, landing on day 1
        // with the same time of day.
        int _icount = 1 - DateTime.GetDayOfWeek(_xtime);
        return DateTime.Add(_xtime, 0, 0, _icount);
    }

    public static String _setbuttontag(String _digit) throws Exception {
        // Appends the digit to whatever text the field already holds.
        mostCurrent._edittextlogin.setText(BA.ObjectToCharSequence(mostCurrent._edittextlogin.getText() + _digit));
        return "";
    }

    public static String _setheure(long _cpunch) throws Exception {
        // Keeps the first five characters of the formatted time, e.g. 14:07:33 gives 14:07, which
        // relies on a time format that starts with two-digit hours and minutes.
        return DateTime.Time(_cpunch).substring(0, 5);
    }

    /**
     * Applies the title text and colors and sizes the fonts from the current view heights. For
     * example, a delete button 80 pixels high at scale 1 gives the OK and delete buttons text size
     * 40, and a 50-pixel title gets size 20 at the same scale.
     */
    public static String _setlabel() throws Exception {
        mostCurrent._logintitle.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA, 1959)));
        mostCurrent._module1._settitlebackground(mostCurrent.activityBA, mostCurrent._logintitle, mostCurrent._activity);
        mostCurrent._loginbuttonok.setTextSize((float) (mostCurrent._loginbdel.getHeight() * mostCurrent._module1._retscale(mostCurrent.activityBA) * 0.5));
        mostCurrent._loginbdel.setTextSize((float) (mostCurrent._loginbdel.getHeight() * mostCurrent._module1._retscale(mostCurrent.activityBA) * 0.5));
        mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA, mostCurrent._module1._masterbackgroundcolor));
        mostCurrent._panel1.setColor(Colors.Transparent);
        mostCurrent._logintitle.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA, mostCurrent._module1._mastertextcolor));
        mostCurrent._logintitle.setTextSize((float) (mostCurrent._logintitle.getHeight() * 0.4 * mostCurrent._module1._retscale(mostCurrent.activityBA)));
        return "";
    }

    public static void _sqlemplstatus(boolean _ladd) throws Exception {
        // Starts the status coroutine; _ladd is carried only into a retry of the same lookup.
        ResumableSub_sqlEmplStatus rsub = new ResumableSub_sqlEmplStatus(null, _ladd);
        rsub.resume(processBA, null);
    }

    // Returns the elapsed time between two "HH:MM" strings as hours followed by two minute digits.
    public static String _time2time(String _str1, String _str2) throws Exception {
        try {
            double _hh1 = Double.parseDouble(_str2.substring(0, 2)) - Double.parseDouble(_str1.substring(0, 2));
            if (_hh1 < 0) {
                _hh1 = 24 - Common.Abs(_hh1);
            }
            double _hh2 = Double.parseDouble(_str2.substring(3, 5)) - Double.parseDouble(_str1.substring(3, 5));
            if (_hh2 < 0) {
                _hh2 = 60 - Common.Abs(_hh2);
                _hh1 = _hh1 - 1;
            }
            // Minutes are padded to two digits, so the string reads as hours times 100 plus
            // minutes, e.g. 8 and 5 give 805.
            return BA.NumberToString(_hh1) + Common.NumberFormat2(_hh2, 2, 0, 0, false);
        } catch (Exception e) {
            processBA.setLastException(e);
            return "0";
        }
    }

    public static String _writeemplstatus(String _tempempl, String _tempept, String _xt, int _emplstatusa, String _cjobtype) throws Exception {
        // Sends emplstatusupdate as a PUNCHIN job with department, time, status code and number.
        // Its success path sets dosub to main_PUNCHIN and finishes the activity.
        _doquerycommand("PUNCHIN", "emplstatusupdate", new Object[]{_tempept, _xt, _emplstatusa, _tempempl});
        return "";
    }

    /**
     * Creates the first status row for an employee who has none. The current HH:MM becomes the
     * punch-in time, module1's current punch fields are set, and emplstatusadd is sent with status
     * 1, the value activity_create gives EmplIN.
     */
    public static String _writeinitstatus() throws Exception {
        long _t = DateTime.getNow();
        Common.LogImpl("649610756", "suite", 0);
        _xtime = _setheure(_t);
        _message = _emplname;
        _message2 = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1948) + " ";
        mostCurrent._module1._cpunchout = "";
        mostCurrent._module1._cpunchempl = _emplname;
        mostCurrent._module1._cpunchin = _xtime;
        _doquerycommand("EMPLSTATUSNEW", "emplstatusadd", new Object[]{_empldept, _xtime, 1, _emplno});
        return "";
    }

    /**
     * Coroutine that reads the employee's status and branches on it. Each case sets the next
     * state: break returns to wait for an event, and continue runs the next state at once. States
     * 38 and 39 receive the jobdone and complete results and jump back into the flow.
     */
    public static class ResumableSub_sqlEmplStatus extends BA.ResumableSub {
        long _t = 0L;
        dbrequestmanagerb _req = null;
        main._dbcommand _cmd = null;
        httpjob _j = null;
        List _li = null;
        List _row = null;
        Common.ResumableSubWrapper _rst = null;
        boolean _doreconnect = false;
        stpunchsmall parent;
        boolean _ladd;

        public ResumableSub_sqlEmplStatus(stpunchsmall parent, boolean _ladd) {
            this.parent = parent;
            this._ladd = _ladd;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _t = 0L;
                        _t = DateTime.getNow();
                        _req = mostCurrent._module1._createrequest(mostCurrent.activityBA, getObject());
                        _cmd = mostCurrent._module1._createcommand(mostCurrent.activityBA, "emplstatusget", new Object[]{_emplno});
                        // Waits for jobdone from the emplstatusget query; state 38 then stores the
                        // returned httpjob and moves to state 1.
                        Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd, 0, Common.Null));
                        state = 38;
                        break;
                    case 1:
                        state = 37;
                        if (_j._success) {
                            state = 3;
                        } else {
                            state = 26;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _li = new List();
                        _li.Initialize();
                        // The rows are copied out of the job before it is released.
                        _li = _req._gettable(_req._handlejob(_j));
                        _j._release();
                        continue;
                    case 4:
                        state = 24;
                        if (_li.getSize() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The first entry of the returned list is removed before any row is read,
                        // so a list holding a single entry means no status row.
                        _li.RemoveAt(0);
                        continue;
                    case 7:
                        state = 12;
                        if (_li.getSize() == 0) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        continue;
                    case 9:
                        state = 12;
                        // No status row: a new row is created as punched in, and the coroutine
                        // returns here without evaluating the status switch.
                        _writeinitstatus();
                        break;
                    case 11:
                        state = 12;
                        _row = new List();
                        _row.Initialize();
                        _row = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _li.Get(0));
                        // Column 0 is the status code and column 2 is the stored punch-in time.
                        _statusempl = (int) BA.ObjectToNumber(_row.Get(0));
                        _xtime = BA.ObjectToString(_row.Get(2));
                        continue;
                    case 12:
                        state = 23;
                        // Index 0 means a match on EmplOUT and index 1 a match on EmplIN; any
                        // other status code does nothing.
                        switch (BA.switchObjectToInt(_statusempl, mostCurrent._emplstatus.EmplOUT, mostCurrent._emplstatus.EmplIN)) {
                            case 0:
                                state = 14;
                                continue;
                            case 1:
                                state = 16;
                                continue;
                            default:
                                continue;
                        }
                    case 14:
                        state = 23;
                        // Currently out: the time captured at the start becomes the punch-in time,
                        // and the status is written as EmplIN.
                        _xtime = _setheure(_t);
                        _message = _emplname;
                        _message2 = mostCurrent._module1._gltext2(mostCurrent.activityBA, 1948) + " ";
                        mostCurrent._module1._cpunchout = "";
                        mostCurrent._module1._cpunchempl = _emplname;
                        mostCurrent._module1._cpunchin = _xtime;
                        _writeemplstatus(_emplno, _empldept, _xtime, mostCurrent._emplstatus.EmplIN, "PUNCHIN");
                        continue;
                    case 16:
                        state = 17;
                        // Currently in: dosub is set to main_IMPRIMERPUNCH and the employee is
                        // stored as the current punch employee before either punch-out path runs.
                        mostCurrent._module1._dosub = "main_IMPRIMERPUNCH";
                        mostCurrent._module1._cpunchempl = _emplname;
                        mostCurrent._module1._cpunchemplno = _emplno;
                        continue;
                    case 17:
                        state = 22;
                        // With neither module1 mode flag set, the punch-out is sent directly; with
                        // either flag set, open tables are checked first.
                        if (!mostCurrent._module1._lmodest && !mostCurrent._module1._lservtablebutton) {
                            state = 19;
                        } else {
                            state = 21;
                        }
                        continue;
                    case 19:
                        state = 22;
                        _punchout(_t);
                        continue;
                    case 21:
                        state = 22;
                        _callpunchout();
                        continue;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 37;
                        continue;
                    case 26:
                        state = 27;
                        _j._release();
                        continue;
                    case 27:
                        state = 32;
                        if (mostCurrent._module1._nodataintegrity) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        // no data integrity: stop without asking to reconnect
                        state = 32;
                        break;
                    case 32:
                        state = 33;
                        _rst = new Common.ResumableSubWrapper();
                        // The answer comes back through state 39; true restarts the whole status
                        // lookup as a new coroutine.
                        _rst = _askreconnectnew("Err-EmplStatus");
                        Common.WaitFor("complete", processBA, this, _rst);
                        state = 39;
                        break;
                    case 33:
                        state = 36;
                        if (_doreconnect) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        _sqlemplstatus(_ladd);
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 37:
                        state = -1;
                        continue;
                    case 38:
                        state = 1;
                        _j = (httpjob) result[0];
                        continue;
                    case 39:
                        state = 33;
                        _doreconnect = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Sends one named command as a job of type _cjobtype. Only the success path reaches the final
     * state, which releases the job, sets dosub to main_PUNCHIN and finishes the activity. After a
     * failure the coroutine stops, either directly when module1._nodataintegrity is set or after
     * the reconnect question, and a true answer starts a fresh copy with the same arguments.
     */
    public static class ResumableSub_DoQueryCommand extends BA.ResumableSub {
        dbrequestmanagerb _req = null;
        main._dbcommand _cmd = null;
        httpjob _j = null;
        Common.ResumableSubWrapper _rst = null;
        boolean _doreconnect = false;
        stpunchsmall parent;
        String _cjobtype;
        String _cmdname;
        Object[] _parameters;

        public ResumableSub_DoQueryCommand(stpunchsmall parent, String _cjobtype, String _cmdname, Object[] _parameters) {
            this.parent = parent;
            this._cjobtype = _cjobtype;
            this._cmdname = _cmdname;
            this._parameters = _parameters;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _req = mostCurrent._module1._createrequest(mostCurrent.activityBA, getObject());
                        _cmd = mostCurrent._module1._createcommand(mostCurrent.activityBA, _cmdname, _parameters);
                        // _executecommand receives the job type as its tag; state 15 stores the
                        // returned httpjob.
                        Common.WaitFor("jobdone", processBA, this, _req._executecommand(_cmd, _cjobtype));
                        state = 15;
                        break;
                    case 1:
                        state = 14;
                        if (!_j._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _j._release();
                        continue;
                    case 4:
                        state = 9;
                        if (mostCurrent._module1._nodataintegrity) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        break;
                    case 9:
                        state = 10;
                        _rst = new Common.ResumableSubWrapper();
                        _rst = _askreconnectnew("Err-" + _cjobtype);
                        Common.WaitFor("complete", processBA, this, _rst);
                        state = 16;
                        break;
                    case 10:
                        state = 13;
                        if (_doreconnect) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        _doquerycommand(_cjobtype, _cmdname, _parameters);
                        continue;
                    case 13:
                        state = 14;
                        break;
                    case 14:
                        state = -1;
                        _j._release();
                        mostCurrent._module1._dosub = "main_PUNCHIN";
                        mostCurrent._activity.Finish();
                        continue;
                    case 15:
                        state = 1;
                        _j = (httpjob) result[0];
                        continue;
                    case 16:
                        state = 10;
                        _doreconnect = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Sends the whole command list as one batch. On success the job is released, dosub becomes
     * main_PUNCHOUT and the activity finishes. On failure the coroutine ends, either directly when
     * module1._nodataintegrity is set or after the reconnect question, which can restart the same
     * batch.
     */
    public static class ResumableSub_DoBatch extends BA.ResumableSub {
        dbrequestmanagerb _req = null;
        httpjob _j = null;
        Common.ResumableSubWrapper _rst = null;
        boolean _doreconnect = false;
        stpunchsmall parent;
        List _cmdlist;
        String _tag;

        public ResumableSub_DoBatch(stpunchsmall parent, List _cmdlist, String _tag) {
            this.parent = parent;
            this._cmdlist = _cmdlist;
            this._tag = _tag;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _req = mostCurrent._module1._createrequest(mostCurrent.activityBA, getObject());
                        Common.WaitFor("jobdone", processBA, this, _req._executebatch(_cmdlist, _tag));
                        state = 17;
                        break;
                    case 1:
                        state = 16;
                        if (!_j._success) {
                            state = 3;
                        } else {
                            state = 15;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _j._release();
                        continue;
                    case 4:
                        state = 9;
                        if (mostCurrent._module1._nodataintegrity) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        break;
                    case 9:
                        state = 10;
                        _rst = new Common.ResumableSubWrapper();
                        _rst = _askreconnectnew("Err-" + _tag);
                        Common.WaitFor("complete", processBA, this, _rst);
                        state = 18;
                        break;
                    case 10:
                        state = 13;
                        if (_doreconnect) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        _dobatch(_cmdlist, _tag);
                        continue;
                    case 13:
                        state = 16;
                        continue;
                    case 15:
                        state = 16;
                        _j._release();
                        mostCurrent._module1._dosub = "main_PUNCHOUT";
                        mostCurrent._activity.Finish();
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    case 17:
                        state = 1;
                        _j = (httpjob) result[0];
                        continue;
                    case 18:
                        state = 10;
                        _doreconnect = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Checks, through the request built by _createrequestst, whether the employee still has open
     * tables before punching out.
     */
    public static class ResumableSub_CallPunchOut extends BA.ResumableSub {
        int loopLimit;
        int loopStep;
        long _t = 0L;
        int _xx = 0;
        dbrequestmanagerb _req = null;
        main._dbcommand _cmd = null;
        httpjob _j = null;
        List _li = null;
        String _ctemp = "";
        int _ii = 0;
        Map _m = null;
        List _row = null;
        Common.ResumableSubWrapper _rst = null;
        boolean _doreconnect = false;
        stpunchsmall parent;

        public ResumableSub_CallPunchOut(stpunchsmall parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _t = 0L;
                        _xx = 0;
                        _t = DateTime.getNow();
                        _req = mostCurrent._module1._createrequestst(mostCurrent.activityBA, getObject());
                        // The employee number stored by the status coroutine is converted to a
                        // number for the isopentable query.
                        _cmd = mostCurrent._module1._createcommand(mostCurrent.activityBA, "isopentable", new Object[]{mostCurrent._module1._verifynullnum(mostCurrent.activityBA, mostCurrent._module1._cpunchemplno)});
                        Common.LogImpl("651052553", "isopentable :" + BA.NumberToString(mostCurrent._module1._verifynullnum(mostCurrent.activityBA, mostCurrent._module1._cpunchemplno)), Colors.Red);
                        Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd, 0, "ISOPENTABLE"));
                        state = 31;
                        break;
                    case 1:
                        state = 30;
                        if (_j._success) {
                            state = 3;
                        } else {
                            state = 19;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _li = new List();
                        _li.Initialize();
                        _li = _req._gettable(_req._handlejob(_j));
                        _j._release();
                        continue;
                    case 4:
                        state = 17;
                        if (_li.getSize() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // As in the status lookup, the first entry is dropped, so any remaining
                        // entries are open tables.
                        _li.RemoveAt(0);
                        Common.LogImpl("651052562", BA.NumberToString(_li.getSize()), 0);
                        continue;
                    case 7:
                        state = 16;
                        // Open tables block the punch-out only while a module1 mode flag is set.
                        // Otherwise, or when no table is open, _punchout runs with the time
                        // captured at the start of this coroutine.
                        if (_li.getSize() != 0 && (mostCurrent._module1._lmodest || mostCurrent._module1._lservtablebutton)) {
                            state = 11;
                        } else {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 16;
                        _punchout(_t);
                        continue;
                    case 11:
                        state = 12;
                        mostCurrent._module1._dosub = "";
                        // Blocked: dosub is cleared, a message is shown and _headrecu is called
                        // before the table lines are sent.
                        mostCurrent._module1._dispmessnew(mostCurrent.activityBA, mostCurrent._dialog, mostCurrent._module1._gltext2(mostCurrent.activityBA, 2057), mostCurrent._module1._gltext2(mostCurrent.activityBA, 2058), "");
                        mostCurrent._module1._headrecu(mostCurrent.activityBA, false);
                        _ctemp = "";
                        _ctemp = "";
                        continue;
                    case 12:
                        state = 15;
                        loopStep = 1;
                        // States 32, 14 and 33 form a loop over every remaining row, sending one
                        // line per table number taken from column 0; e.g. two open tables send two
                        // lines.
                        loopLimit = _li.getSize() - 1;
                        _ii = 0;
                        state = 32;
                        continue;
                    case 14:
                        state = 33;
                        _m = new Map();
                        _m.Initialize();
                        _row = new List();
                        _row.Initialize();
                        _row = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _li.Get(_ii));
                        mostCurrent._module1._sendline(mostCurrent.activityBA, "Table no  : " + BA.ObjectToString(_row.Get(0)));
                        continue;
                    case 15:
                        state = 16;
                        // After the loop, two blank lines are sent, _prtlastmev is called and the
                        // activity finishes without punching out.
                        _ctemp = _ctemp + "\n\n";
                        mostCurrent._module1._sendline(mostCurrent.activityBA, _ctemp);
                        mostCurrent._module1._prtlastmev(mostCurrent.activityBA, false, false, false);
                        mostCurrent._activity.Finish();
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 30;
                        continue;
                    case 19:
                        state = 20;
                        _j._release();
                        continue;
                    case 20:
                        state = 25;
                        if (mostCurrent._module1._nodataintegrity) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        state = 25;
                        break;
                    case 25:
                        state = 26;
                        _rst = new Common.ResumableSubWrapper();
                        // On a true answer, the whole check starts again through _callpunchout.
                        _rst = _askreconnectnew("Err-CallPunchOut");
                        Common.WaitFor("complete", processBA, this, _rst);
                        state = 34;
                        break;
                    case 26:
                        state = 29;
                        if (_doreconnect) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        _callpunchout();
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        state = -1;
                        _j._release();
                        continue;
                    case 31:
                        state = 1;
                        _j = (httpjob) result[0];
                        continue;
                    case 32:
                        state = 15;
                        if ((loopStep > 0 && _ii <= loopLimit) || (loopStep < 0 && _ii >= loopLimit)) {
                            state = 14;
                        }
                        continue;
                    case 33:
                        state = 32;
                        _ii = _ii + loopStep;
                        continue;
                    case 34:
                        state = 26;
                        _doreconnect = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Asks the user whether to retry a failed request and returns the answer through the complete
     * event. Only one path returns false: cancel followed by a password that module1 accepts,
     * which disables the server instead. Any other button, a wrong password, or a password dialog
     * closed without a positive response all return true.
     */
    public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
        boolean _doreconnect = false;
        B4XViewWrapper _p = null;
        Object _diat = null;
        int _result = 0;
        InputDialog _id = null;
        Object _sf = null;
        int _result2 = 0;
        stpunchsmall parent;
        String _cjobtype;

        public ResumableSub_AskReconnectNew(stpunchsmall parent, String _cjobtype) {
            this.parent = parent;
            this._cjobtype = _cjobtype;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        break;
                    case 0:
                        state = 1;
                        _doreconnect = false;
                        _p = new B4XViewWrapper();
                        // The question has the fixed title Erreur and shows the failed job label,
                        // e.g. Err-PUNCHOUT.
                        _p = mostCurrent._module1._preparequestion(mostCurrent.activityBA, "Erreur", _cjobtype, mostCurrent._module1._gltext2(mostCurrent.activityBA, 2075), mostCurrent._dialog);
                        _diat = new Object();
                        _diat = mostCurrent._dialog._showcustom(_p, Common.Chr(61528), "", Common.Chr(61746));
                        mostCurrent._module1._dialogroundlist(mostCurrent.activityBA, mostCurrent._dialog);
                        // State 19 receives the pressed button's response value as an Integer.
                        Common.WaitFor("complete", processBA, this, _diat);
                        state = 19;
                        break;
                    case 1:
                        state = 18;
                        // Cancel opens the password dialog; any other response sets the retry
                        // flag.
                        if (_result == DialogResponse.CANCEL) {
                            state = 3;
                        } else {
                            state = 17;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _id = new InputDialog();
                        _sf = _id.ShowAsync(mostCurrent._module1._gltext2(mostCurrent.activityBA, 1729), "Tech", mostCurrent._module1._gltext2(mostCurrent.activityBA, 1725), "", mostCurrent._module1._gltext2(mostCurrent.activityBA, 1641), mostCurrent.activityBA, (Bitmap) Common.Null, false);
                        Common.WaitFor("dialog_result", processBA, this, _sf);
                        state = 20;
                        break;
                    case 4:
                        state = 15;
                        if (_result2 == DialogResponse.POSITIVE) {
                            state = 6;
                        } else {
                            state = 14;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // A correct password disables the server and leaves the flag false; a
                        // wrong one means retry.
                        if (mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA, _id)) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        continue;
                    case 9:
                        state = 12;
                        mostCurrent._module1._disableserver(mostCurrent.activityBA);
                        continue;
                    case 11:
                        state = 12;
                        _doreconnect = true;
                        continue;
                    case 12:
                        state = 15;
                        continue;
                    case 14:
                        state = 15;
                        _doreconnect = true;
                        continue;
                    case 15:
                        state = 18;
                        continue;
                    case 17:
                        state = 18;
                        _doreconnect = true;
                        continue;
                    case 18:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _doreconnect);
                        break;
                    case 19:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    case 20:
                        state = 4;
                        _result2 = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Status code record. Initialize marks it initialized and zeroes every code, so callers that
     * need distinct codes must set them afterwards, as activity_create does for EmplIN.
     */
    public static class _emplst {
        public boolean IsInitialized;
        public int EmplOUT;
        public int EmplIN;
        public int EmplPause;
        public int EmplDiner;

        public void Initialize() {
            IsInitialized = true;
            EmplOUT = 0;
            EmplIN = 0;
            EmplPause = 0;
            EmplDiner = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Posted by onResume. It holds the activity weakly, so a queued message does not keep that
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Runs only if the instance that posted it is still current, and mostCurrent is
            // checked again after unpausing, before activity_resume is raised.
            stpunchsmall mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stpunchsmall) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        /**
         * Returns true when the key is consumed, which covers a null or true result from
         * activity_keypress, or Back with a false result, which finishes this instance.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    stpunchsmall.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Each click raises eventName_click with the item title as sender and reports the
            // click as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
     * measured size and runs afterFirstLayout once, and it stops without action when there is no
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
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
}
