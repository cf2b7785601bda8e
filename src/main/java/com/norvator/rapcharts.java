/*
 * Shows one day's sales per category as a pie or bar chart, with a text summary of totals and
 * taxes, and lets the user pick another date or print the chart. The lifecycle methods wait for
 * the first layout, then raise the create and resume events that reach _activity_create, which
 * builds the first pie. Each chart build first awaits _poolfacture, which puts the invoice table
 * name in the shared static _cfacturefile and may fill FACTURE01 from a server. It then queries
 * that table for _currentdate, draws into panel _p, fills _labeltotal through _afftotal and adds a
 * date heading through _setlabel. _ngraphtype remembers the chosen chart kind, so a date change
 * redraws the same kind.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity that also hosts this screen's event subs: static fields hold process-wide state that
 * outlives each instance, while instance fields hold the views bound when the layout loads.
 */
public class rapcharts extends Activity implements B4AActivity{
	/**
	 * The instance whose events run. onCreate and onResume set it, a real pause clears it, and
	 * afterFirstLayout, ResumeMessage and WaitForLayout check it so that a stale instance does
	 * nothing.
	 */
	public static rapcharts mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; each onCreate resets it, so every new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as its
	 * first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * An instance that paused without finishing; the next onCreate finishes it if it is still
	 * alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but keeps the activity marked as running and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    public static B4XViewWrapper.XUI _xui = null;
	/**
	 * Date text from module1._realdate used by every query and by the heading; it changes only in
	 * _activity_create and after a confirmed date dialog.
	 */
	public static String _currentdate = "";
	/**
	 * Stays false until _clearall first runs; later calls to _clearall show a warning toast, so
	 * the first empty screen stays silent.
	 */
	public static boolean _lfirsttime = false;
	/**
	 * 0 for pie and 1 for bar; read after a date change to redraw the same chart kind.
	 */
	public static int _ngraphtype = 0;
	/**
	 * Table name pasted into every query; _poolfacture sets it to FACTURE or FACTURE01 before each
	 * chart is built.
	 */
	public static String _cfacturefile = "";
	/**
	 * Running sum of SOLDE over the chart rows, reset at the start of each chart build.
	 */
	public static double _totalsales = 0;
    /**
     * Created by the first onCreate in the process and reused by later instances; all event
     * dispatch and hooks go through it.
     */
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
	public b4xdialog _dialog = null;
	public b4xdatetemplate _dt = null;
	public ButtonWrapper _bok = null;
	public ButtonWrapper _bquit = null;
	public B4XViewWrapper _panel1 = null;
	public B4XViewWrapper _p = null;
	public ButtonWrapper _bpie = null;
	public ButtonWrapper _bbar = null;
	public PdfDocumentWrapper.Printer _printer = null;
	public ColorDrawable _bblack = null;
	public ColorDrawable _bgray = null;
	public ButtonWrapper _bprint = null;
	public LabelWrapper _labeltotal = null;
	public dateutils _dateutils = null;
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
		// Set first, so that later checks against mostCurrent treat this instance as the live one.
		mostCurrent = this;
        // The first creation in the process builds the shared BA, loads the event subs and records
        // the screen density used for dip sizes. Later creations reuse that BA and instead close
        // any earlier paused instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.rapcharts");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rapcharts).");
				p.finish();
			}
        }
        // Marked paused until afterFirstLayout finishes, so events during creation are not treated
        // as coming from a running activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so these steps
		// must come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the old activity BA reference; afterFirstLayout stores a fresh one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so WaitForLayout polls until it does. When startFromActivity
        // returns true, polling starts 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.rapcharts");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering before the layout is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create events go to the shell, and the activity wrapper is rebuilt for
        // it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.rapcharts", processBA, activityBA,  _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-activity globals and before activity_create,
        // which reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (rapcharts) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received it, so only the first create in the
		// process sees true.
		isFirst = false;
		// activity_create may start another activity or finish this one; if this instance is no
		// longer current, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rapcharts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the code still runs below API 11;
        // the menu then picks up items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    @Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler sub for it exists; reflection
            // keeps older APIs working, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so only items flagged
				        // addToBar are placed in the action bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased to match the lower-case sub names used by the other
			// events here; a click raises name_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Home button clicks raise activity_actionbarhomeclick and are consumed. Other items go to the
    // platform; added items already have their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender; returning true stops any further click
			// handling.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Supplies the class that _poolfacture passes to module1._createrequest as the request's event
     * target.
     */
    public static Class<?> getObject() {
		return rapcharts.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether the sub exists is looked up once and cached for the life of this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is consumed now and handled on a later handler
			// pass, which may then finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub immediately; if it does not consume the key, default
				// handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as consumed, the same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no event wrapper and raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (rapcharts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (rapcharts) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause clears mostCurrent, so posted runnables and WaitForLayout stop acting on
        // this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept so that, if a new instance is created while this one still exists, onCreate can
        // finish this one.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);

	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and ResumeMessage drops it if another
        	// instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a posted message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rapcharts) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to the BA first so pending waits can resume; the hook receives only the two
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, _globals, which recreates the view wrappers and resets
		// per-screen state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult. A grant code of 0 is
        // PERMISSION_GRANTED, so results {0, -1} give true and then false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main module of the app package and are found by
                // reflection; any failure there stops the activity with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen once the layout is ready. LoadLayout binds the view fields by name, the
 * printer and the two button backgrounds are set up, the dialog is attached to the activity's root
 * view, and the date template starts at now. _currentdate must be set before _createpie runs,
 * because the pie queries it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("rapcharts",mostCurrent.activityBA);
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
// Black marks the selected chart button and light gray the other; the second argument is the
// corner radius.
mostCurrent._bblack.Initialize(Common.Colors.Black,(int) (50));
mostCurrent._bgray.Initialize(Common.Colors.LightGray,(int) (50));
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))));
mostCurrent._dt._initialize(mostCurrent.activityBA);
mostCurrent._dt._setdate(Common.DateTime.getNow());
_currentdate = module1._realdate(mostCurrent.activityBA,mostCurrent._dt._getdate());
module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
module1._setlighttheme(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._dt);
// Text size follows the label height: a 100-pixel label gets size 18.
mostCurrent._labeltotal.setTextSize((float) (mostCurrent._labeltotal.getHeight()*0.18));
// The screen always opens on the pie chart.
_ngraphtype = (int) (0);
_createpie();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Rebuilds _labeltotal from every line in the chosen table for _currentdate. Item lines (IT, LW)
 * add quantity times price rounded to two places, T1 to T4 lines add their price to one of four
 * tax slots, and DI lines add to the discount. For example, an IT line of 2 × 3.50 = 7.00, a T1
 * line of 0.35 and a DI line of 1.00 give a first line of 6.00, a tax line of 0.35 and a final
 * line of 6.35.
 */
public static String  _afftotal() throws Exception{
SQL.CursorWrapper _res = null;
double _total = 0;
double[] _stax = null;
String[] _cat = null;
double[] _prix = null;
double[] _qty = null;
double _disc = 0;
int _i = 0;
String _sqlstr = "";
LabelWrapper _l = null;
_res = new SQL.CursorWrapper();
_total = 0;
_disc = 0;
_stax = new double[(int) (4)];
_cat = new String[(int) (50)];
Arrays.fill(_cat,"");
_prix = new double[(int) (50)];
_qty = new double[(int) (50)];
for (_i = 0; _i <= 49; _i++) {
_cat[_i] = module1._space(mostCurrent.activityBA,(int) (10));
_prix[_i] = 0;
_qty[_i] = 0;
}
// _cfacturefile must already have been chosen by _poolfacture; the date is matched as text.
_sqlstr = "SELECT [FACT],[TYPE],[QTY],[PRIX],[DESC],[CODETAX],[PROFIT_CEN]  FROM "+_cfacturefile+"  WHERE DATE='"+_currentdate+"'";
_res.setObject((android.database.Cursor)(main._sql1.ExecQuery(_sqlstr)));
// An empty result leaves every sum at zero, so the label still shows zero totals.
if (_res.getRowCount()>0) { 
final int limit = (int) (_res.getRowCount()-1);
for (_i = 0; _i <= limit; _i++) {
_res.setPosition(_i);
String _type = _res.GetString("TYPE");
double _q = _res.GetDouble("QTY");
double _f = _res.GetDouble("PRIX");
_res.GetString("DESC");
module1._verifynull2(mostCurrent.activityBA,_res.GetString("CODETAX")).trim();
double _amount = Common.Round2(_q*_f,(int) (2));
// item lines add their amount; tax and discount lines add their price
switch (BA.switchObjectToInt(_type,"IT","LW","T1","T2","T3","T4","DI")) {
case 0: 
case 1: {
_total = _total+_amount;
 break; }
case 2: {
_stax[0] = _stax[0]+_f;
 break; }
case 3: {
_stax[1] = _stax[1]+_f;
 break; }
case 4: {
_stax[2] = _stax[2]+_f;
 break; }
case 5: {
_stax[3] = _stax[3]+_f;
 break; }
case 6: {
_disc = _disc+_f;
 break; }
}
 }
 }
_res.Close();
// The first line shows net sales, total minus discount, with the text padded to 15 characters and
// the amount to 9.
_l = mostCurrent._labeltotal;
_l.setText(BA.ObjectToCharSequence(module1._padc(mostCurrent.activityBA,module1._gltext2(mostCurrent.activityBA,(int) (1711)),(int) (15))+" : "+module1._padl(mostCurrent.activityBA,module1._setamountcurrency(mostCurrent.activityBA,(_total-_disc)),(int) (9))));
// Only the first two tax slots get their own line, and only when non-zero; slots 2 and 3 still
// count toward the final total.
if (_stax[0]!=0) { 
_l.setText(BA.ObjectToCharSequence(_l.getText()+Common.CRLF+module1._padc(mostCurrent.activityBA,module1._taxdesc[0],(int) (15))+" : "+module1._padl(mostCurrent.activityBA,module1._setamountcurrency(mostCurrent.activityBA,_stax[0]),(int) (9))));
 }
if (_stax[1]!=0) { 
_l.setText(BA.ObjectToCharSequence(_l.getText()+Common.CRLF+module1._padc(mostCurrent.activityBA,module1._taxdesc[1],(int) (15))+" : "+module1._padl(mostCurrent.activityBA,module1._setamountcurrency(mostCurrent.activityBA,_stax[1]),(int) (9))));
 }
// The final line is net sales plus all four tax slots.
_l.setText(BA.ObjectToCharSequence(_l.getText()+Common.CRLF+module1._padc(mostCurrent.activityBA,module1._gltext2(mostCurrent.activityBA,(int) (1701)),(int) (15))+" : "+module1._padl(mostCurrent.activityBA,module1._setamountcurrency(mostCurrent.activityBA,(_total-_disc+_stax[0]+_stax[1]+_stax[2]+_stax[3])),(int) (9))));
return "";
}
/**
 * Marks bar as the chosen kind so a later date change redraws bars, swaps the button highlights
 * and rebuilds the chart now.
 */
public static String  _bbar_click() throws Exception{
_ngraphtype = (int) (1);
mostCurrent._bbar.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bblack.getObject()));
mostCurrent._bpie.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bgray.getObject()));
_createbar();
return "";
}
/**
 * Starts the date dialog flow; it returns at the first wait and continues in
 * ResumableSub_bOK_Click when the dialog closes.
 */
public static void  _bok_click() throws Exception{
ResumableSub_bOK_Click rsub = new ResumableSub_bOK_Click(null);
rsub.resume(processBA, null);
}
public static void  _complete(int _result) throws Exception{
}
/**
 * State machine for the date dialog. State 0 shows the template and waits, and state 11 stores the
 * result. On a positive answer, state 3 stores the new date and state 4 picks the chart kind from
 * _ngraphtype.
 */
public static class ResumableSub_bOK_Click extends BA.ResumableSub {
Object _diat = null;
int _result = 0;
rapcharts parent;
public ResumableSub_bOK_Click(rapcharts parent) {
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
mostCurrent._dialog._title = module1._gltext2(mostCurrent.activityBA,(int) (1973));
_diat = new Object();
// Shows the date picker with two glyph characters as button texts and an empty middle button; the
// returned object is what WaitFor waits on.
_diat = mostCurrent._dialog._showtemplate(mostCurrent._dt,Common.Chr((int) (0xf058)),"",Common.Chr((int) (0xf057)));
module1._dialogroundlist(mostCurrent.activityBA,mostCurrent._dialog);
// Returns now; resume is called again with the dialog result in result[0].
Common.WaitFor("complete", processBA, this, _diat);
this.state = 11;
return;
case 11:
this.state = 1;
// Any other answer goes straight to the end state, keeping the old date and chart.
_result = (Integer) result[0];
break;
case 1:
this.state = 10;
// -1 is the positive dialog response
if (_result==-1) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
_currentdate = module1._realdate(mostCurrent.activityBA,mostCurrent._dt._getdate());
break;
case 4:
if (_ngraphtype==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;
case 6:
this.state = 9;
_createpie();
break;
case 8:
this.state = 9;
_createbar();
break;
case 9:
this.state = 10;
break;
case 10:
this.state = -1;
break;
default:
break;
            }
        }
    }
}
/**
 * Marks pie as the chosen kind, swaps the button highlights and rebuilds the chart now.
 */
public static String  _bpie_click() throws Exception{
_ngraphtype = (int) (0);
mostCurrent._bpie.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bblack.getObject()));
mostCurrent._bbar.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bgray.getObject()));
_createpie();
return "";
}
/**
 * Prints a bitmap snapshot of panel _p, which holds the chart and the heading from _setlabel; this
 * button is enabled only after a chart has been drawn.
 */
public static String  _bprint_click() throws Exception{
mostCurrent._printer.PrintBitmap("pos3",(android.graphics.Bitmap)(mostCurrent._p.Snapshot().getObject()),Common.True);
return "";
}
public static String  _bquit_click() throws Exception{
// Finishing makes onPause see isFinishing as true, so no previous instance is remembered.
mostCurrent._activity.Finish();
return "";
}
/**
 * Empties the screen when no chart can be drawn: clears the totals, removes everything from _p,
 * and hides the panel and the print button. The warning toast shows the date but is skipped on the
 * first call after creation, since _globals starts _lfirsttime as false.
 */
public static String  _clearall() throws Exception{
if (_lfirsttime) { 
module1._showtoastred(mostCurrent.activityBA,module1._gltext2(mostCurrent.activityBA,(int) (1753))+" : "+module1._formatdate(mostCurrent.activityBA,_currentdate),module1._gltext2(mostCurrent.activityBA,(int) (2332))+"\n"+module1._gltext2(mostCurrent.activityBA,(int) (1672)));}
_lfirsttime = Common.True;
mostCurrent._labeltotal.setText(BA.ObjectToCharSequence(""));
mostCurrent._p.RemoveAllViews();
mostCurrent._p.setVisible(Common.False);
mostCurrent._bprint.setVisible(Common.False);
mostCurrent._bprint.setEnabled(Common.False);
return "";
}
public static void  _createbar() throws Exception{
// Runs synchronously until the first wait, then returns; the chart appears later.
ResumableSub_CreateBar rsub = new ResumableSub_CreateBar(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the bar chart. State 0 prepares bar data targeting _p and awaits _poolfacture.
 * On success, 3 runs the category query, 7 to 23 loop over the rows, 11 closes the cursor, 14
 * draws or 16 clears, and 17 adds the heading; a failed pool goes to 19.
 */
public static class ResumableSub_CreateBar extends BA.ResumableSub {
int rowLimit;
int rowStep;
int _i = 0;
charts._bardata _bd = null;
boolean _ldoit = false;
SQL.CursorWrapper _rs = null;
String _ctemp = "";
Common.ResumableSubWrapper _rst = null;
boolean _poolok = false;
double _m = 0;
String _cdesc = "";
charts._graph _g = null;
rapcharts parent;
public ResumableSub_CreateBar(rapcharts parent) {
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_i = 0;
_bd = new charts._bardata();
_bd.Initialize();
_bd.Target = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._p.getObject())));
_bd.BarsWidth = Common.DipToCurrent((int) (25));
_bd.Stacked = Common.False;
// One series colour: blue with its alpha cut to 230 through _maketransparent.
charts._addbarcolor(mostCurrent.activityBA,_bd,_maketransparent(module1._col_blue,(int) (230)));
// Old chart views are removed before the data is awaited.
mostCurrent._p.RemoveAllViews();
_ldoit = false;
_rs = new SQL.CursorWrapper();
_ctemp = "";
_rst = new Common.ResumableSubWrapper();
// Must complete before the query, because it sets _cfacturefile.
_rst = _poolfacture(_currentdate);
Common.WaitFor("complete", processBA, this, _rst);
this.state = 21;
return;
case 21:
this.state = 1;
_poolok = (Boolean) result[0];
break;
case 1:
if (_poolok) { 
this.state = 3;
}else {
this.state = 19;
}
break;
case 3:
this.state = 4;
_ctemp = "select dot,CAT2,TOTAL2,ESC2,ROUND(TOTAL2+ESC2,2) AS SOLDE FROM (SELECT '.' as dot,SUM(TOTAL) AS TOTAL2,-SUM(CASE WHEN ESCOMPTE=0 THEN 0 ELSE ROUND(QTY*PRIX*ESCOMPTE/100,2) END) AS ESC2,CAT AS CAT2 FROM "+_cfacturefile+"  WHERE [TYPE]='IT'  AND [DATE]='"+_currentdate+"' GROUP BY "+_cfacturefile+".CAT ORDER BY TOTAL2 DESC)";
_totalsales = 0;
// _m tracks the tallest bar, which scales the Y axis.
_m = 0;
_m = .0;
_rs.setObject((android.database.Cursor)(main._sql1.ExecQuery(_ctemp)));
break;
case 4:
this.state = 11;
// With no rows, _ldoit stays false, so the empty-screen branch runs after the cursor is closed.
if (_rs.getRowCount()>0) { 
this.state = 6;
}
break;
case 6:
this.state = 7;
_ldoit = Common.True;
break;
case 7:
rowStep = 1;
rowLimit = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 22;
break;
case 22:
this.state = 10;
if ((rowStep > 0 && _i <= rowLimit) || (rowStep < 0 && _i >= rowLimit)) this.state = 9;
break;
case 23:
this.state = 22;
_i = ((int)(0 + _i + rowStep)) ;
break;
case 9:
this.state = 23;
_rs.setPosition(_i);
_cdesc = "";
_cdesc = _rs.GetString("CAT2");
// Bar labels keep at most 7 characters, so 'Beverages' shows as 'Beverag' while shorter names stay
// whole.
_cdesc = _cdesc.substring((int) (0),(int) (Common.Min(7,_cdesc.length())));
charts._addbarpoint(mostCurrent.activityBA,_bd,_cdesc,new float[]{(float) (module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("SOLDE")))});
_totalsales = _totalsales+module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("SOLDE"));
_m = Common.Max(_m,module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("SOLDE")));
break;
case 10:
this.state = 11;
break;
case 11:
this.state = 12;
// The cursor is closed on both the empty and non-empty paths before any drawing.
_rs.Close();
break;
case 12:
if (_ldoit) { 
this.state = 14;
}else {
this.state = 16;
}
break;
case 14:
this.state = 17;
// The totals label is filled before the chart is drawn, from the same table and date.
_afftotal();
_g = new charts._graph();
_g.Initialize();
_g.Title = "";
_g.XAxis = "";
_g.YAxis = "$";
_g.YStart = (float) (0);
// The Y axis runs from 0 to the largest SOLDE in ten steps: a peak of 450 gives a tick every 45.
_g.YEnd = (float) (_m);
_g.YInterval = (float) (_m/(double)10);
_g.AxisColor = Common.Colors.Black;
charts._drawbarschart(mostCurrent.activityBA,_g,_bd,Common.Colors.White);
mostCurrent._p.setVisible(Common.True);
mostCurrent._bprint.setVisible(Common.True);
mostCurrent._bprint.setEnabled(Common.True);
break;
case 16:
this.state = 17;
_clearall();
break;
case 17:
this.state = 20;
// The date heading is added after drawing or clearing, so it lies on top of _p either way.
_setlabel();
break;
case 19:
this.state = 20;
_clearall();
_setlabel();
break;
case 20:
this.state = -1;
break;
default:
break;
            }
        }
    }
}
public static void  _createpie() throws Exception{
// Runs synchronously until the first wait, then returns; the pie appears later.
ResumableSub_CreatePie rsub = new ResumableSub_CreatePie(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the pie chart, with the same flow as the bar version. Each row adds one slice,
 * colours are taken in turn from a six-entry list, and the drawn pie is placed into _p as an
 * image.
 */
public static class ResumableSub_CreatePie extends BA.ResumableSub {
int rowLimit;
int rowStep;
charts._piedata _pd = null;
int _i = 0;
List _xcolor = null;
int _colorrendu = 0;
boolean _ldoit = false;
SQL.CursorWrapper _rs = null;
String _ctemp = "";
Common.ResumableSubWrapper _rst = null;
boolean _poolok = false;
CanvasWrapper.BitmapWrapper _legend = null;
ImageViewWrapper _imageview1 = null;
rapcharts parent;
public ResumableSub_CreatePie(rapcharts parent) {
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_i = 0;
_pd = new charts._piedata();
_pd.Initialize();
_pd.Target = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._p.getObject())));
_pd.LegendTextSize = (float) (20);
_xcolor = new List();
_xcolor.Initialize();
// _colorrendu indexes the six colours below, in the order the categories arrive.
_colorrendu = (int) (0);
_xcolor.Add((Object)(module1._col_blue));
_xcolor.Add((Object)(module1._col_green));
_xcolor.Add((Object)(module1._col_yellowlight));
_xcolor.Add((Object)(module1._col_red));
_xcolor.Add((Object)(module1._col_violet));
_xcolor.Add((Object)(module1._col_yellow));
_ldoit = false;
_rs = new SQL.CursorWrapper();
_ctemp = "";
_totalsales = 0;
mostCurrent._p.RemoveAllViews();
_rst = new Common.ResumableSubWrapper();
_rst = _poolfacture(_currentdate);
Common.WaitFor("complete", processBA, this, _rst);
this.state = 25;
return;
case 25:
this.state = 1;
_poolok = (Boolean) result[0];
break;
case 1:
if (_poolok) { 
this.state = 3;
}else {
this.state = 23;
}
break;
case 3:
this.state = 4;
_ctemp = "select dot,CAT2,TOTAL2,ESC2,ROUND(TOTAL2+ESC2,2) AS SOLDE FROM (SELECT '.' as dot,SUM(TOTAL) AS TOTAL2,-SUM(CASE WHEN ESCOMPTE=0 THEN 0 ELSE ROUND(QTY*PRIX*ESCOMPTE/100,2) END) AS ESC2,CAT AS CAT2 FROM "+_cfacturefile+"  WHERE [TYPE]='IT'  AND [DATE]='"+_currentdate+"' GROUP BY "+_cfacturefile+".CAT ORDER BY TOTAL2 DESC)";
_rs.setObject((android.database.Cursor)(main._sql1.ExecQuery(_ctemp)));
break;
case 4:
this.state = 15;
if (_rs.getRowCount()>0) { 
this.state = 6;
}
break;
case 6:
this.state = 7;
_ldoit = Common.True;
break;
case 7:
rowStep = 1;
rowLimit = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 26;
break;
case 26:
this.state = 14;
if ((rowStep > 0 && _i <= rowLimit) || (rowStep < 0 && _i >= rowLimit)) this.state = 9;
break;
case 27:
this.state = 26;
_i = ((int)(0 + _i + rowStep)) ;
break;
case 9:
this.state = 10;
_rs.setPosition(_i);
// Each slice label is the category plus its formatted SOLDE; the slice size is SOLDE, and its
// colour comes from the current list index.
charts._addpieitem(mostCurrent.activityBA,_pd,_rs.GetString("CAT2")+" "+module1._setamountcurrency(mostCurrent.activityBA,module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("SOLDE"))),(float) (module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("SOLDE"))),(int)(BA.ObjectToNumber(_xcolor.Get(_colorrendu))));
_totalsales = _totalsales+module1._verifynullnum(mostCurrent.activityBA,_rs.GetString("SOLDE"));
_colorrendu = (int) (_colorrendu+1);
break;
case 10:
this.state = 13;
// cycle through the colour list
if (_colorrendu>_xcolor.getSize()-1) { 
this.state = 12;
}
break;
case 12:
this.state = 13;
// After the sixth slice the index returns to 0, so the seventh category is blue again.
_colorrendu = (int) (0);
break;
case 13:
this.state = 27;
break;
case 14:
this.state = 15;
break;
case 15:
this.state = 16;
_rs.Close();
break;
case 16:
if (_ldoit) { 
this.state = 18;
}else {
this.state = 20;
}
break;
case 18:
this.state = 21;
_afftotal();
// No gap between slices, and a legend background colour of 0.
_pd.GapDegrees = (int) (0);
_pd.LegendBackColor = (int) (0);
_legend = new CanvasWrapper.BitmapWrapper();
// The drawn pie comes back as a bitmap, which is shown in a new ImageView 10 dip from the panel's
// top left, at the bitmap's own size.
_legend = charts._drawpie(mostCurrent.activityBA,_pd,(int) (-1),Common.True);
_imageview1 = new ImageViewWrapper();
_imageview1.Initialize(mostCurrent.activityBA,"");
_imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(_legend.getObject()));
mostCurrent._p.AddView((android.view.View)(_imageview1.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),_legend.getWidth(),_legend.getHeight());
mostCurrent._p.setVisible(Common.True);
mostCurrent._bprint.setVisible(Common.True);
mostCurrent._bprint.setEnabled(Common.True);
break;
case 20:
this.state = 21;
_clearall();
break;
case 21:
this.state = 24;
_setlabel();
break;
case 23:
this.state = 24;
_clearall();
_setlabel();
break;
case 24:
this.state = -1;
break;
default:
break;
            }
        }
    }
}
/**
 * Runs on each activity creation before activity_create. It makes new view wrappers for LoadLayout
 * to bind, resets the table name to the local one, makes pie the default and sets _lfirsttime
 * false so the first empty result stays silent.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
mostCurrent._dt = new b4xdatetemplate();
_currentdate = "";
mostCurrent._bok = new ButtonWrapper();
mostCurrent._bquit = new ButtonWrapper();
mostCurrent._panel1 = new B4XViewWrapper();
mostCurrent._p = new B4XViewWrapper();
_lfirsttime = Common.False;
mostCurrent._bpie = new ButtonWrapper();
mostCurrent._bbar = new ButtonWrapper();
_ngraphtype = (int) (0);
mostCurrent._printer = new PdfDocumentWrapper.Printer();
_cfacturefile = "FACTURE";
mostCurrent._bblack = new ColorDrawable();
mostCurrent._bgray = new ColorDrawable();
_totalsales = 0;
mostCurrent._bprint = new ButtonWrapper();
mostCurrent._labeltotal = new LabelWrapper();
return "";
}
/**
 * Keeps the RGB bits of _c and ANDs its alpha byte with _alpha. For an opaque colour 0xFF0000FF
 * and alpha 230 (0xE6), the mask is 0xE6FFFFFF and the result 0xE60000FF; because it is an AND, it
 * can only lower the alpha.
 */
public static int  _maketransparent(int _c,int _alpha) throws Exception{
return Common.Bit.And(_c,Common.Bit.Or((int) (0xffffff),Common.Bit.ShiftLeft(_alpha,(int) (24))));
}
/**
 * Chooses where the day's lines come from and returns a wrapper whose complete event carries true
 * when the table in _cfacturefile is ready. When both module1._reportfull and
 * module1._lfacturesurserveur are set, the lines for _sdate are fetched from the server into the
 * local FACTURE01 table; otherwise the local FACTURE table is used as it is.
 */
public static Common.ResumableSubWrapper  _poolfacture(String _sdate) throws Exception{
ResumableSub_POOLFACTURE rsub = new ResumableSub_POOLFACTURE(null,_sdate);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_POOLFACTURE extends BA.ResumableSub {
public ResumableSub_POOLFACTURE(rapcharts _parent,String _sdate) {
this.parent = _parent;
this._sdate = _sdate;
}
rapcharts parent;
String _sdate;
int rowLimit;
int rowStep;
int columnLimit;
int columnStep;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
List _li = null;
httpjob _j = null;
List _lmaster = null;
List _f = null;
int _i = 0;
int _ii = 0;
Map _m = null;
List _row = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
break;
case 1:
if (module1._reportfull && module1._lfacturesurserveur) { 
this.state = 3;
}else {
this.state = 25;
}
break;
case 3:
this.state = 4;
// Set before the request, so every later query on this screen reads FACTURE01.
_cfacturefile = "FACTURE01";
_req = module1._createrequest(mostCurrent.activityBA,rapcharts.getObject());
// Old rows are deleted first, so the table holds only the requested date.
module1._dosql(mostCurrent.activityBA,"DELETE FROM FACTURE01");
_cmd = module1._createcommand(mostCurrent.activityBA,"poolfactureall",new Object[]{(Object)(_sdate)});
_li = new List();
_li.Initialize();
// Waits for the request's jobdone event; the resumed call receives the job in result[0].
Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd,(int) (0),"POOLFACTURE"));
this.state = 27;
return;
case 27:
this.state = 4;
_j = (httpjob) result[0];
break;
case 4:
if (_j._success) { 
this.state = 6;
}else {
this.state = 22;
}
break;
case 6:
this.state = 7;
// Turns the finished job into a list of rows, each row a list of values.
_li = _req._gettable(_req._handlejob(_j));
break;
case 7:
// A reply with no rows, not even a header, returns false, and the chart screen is then cleared.
if (_li.getSize()>0) { 
this.state = 9;
}else {
this.state = 19;
}
break;
case 9:
this.state = 10;
_lmaster = new List();
_lmaster.Initialize();
_f = new List();
_f.Initialize();
// first row holds the column names
_f.setObject((java.util.List)(_li.Get((int) (0))));
// Removing the header leaves only data rows for the loop below.
_li.RemoveAt((int) (0));
_i = 0;
_ii = 0;
break;
case 10:
rowStep = 1;
rowLimit = (int) (_li.getSize()-1);
_ii = (int) (0) ;
this.state = 28;
break;
case 28:
this.state = 17;
if ((rowStep > 0 && _ii <= rowLimit) || (rowStep < 0 && _ii >= rowLimit)) this.state = 12;
break;
case 29:
this.state = 28;
_ii = ((int)(0 + _ii + rowStep)) ;
break;
case 12:
this.state = 13;
_m = new Map();
_m.Initialize();
_row = new List();
_row.Initialize();
// Each row is paired with the header into a map: header [FACT, QTY] and row [12, 2] give {FACT:
// 12, QTY: 2}.
_row.setObject((java.util.List)(_li.Get(_ii)));
break;
case 13:
columnStep = 1;
columnLimit = (int) (_f.getSize()-1);
_i = (int) (0) ;
this.state = 30;
break;
case 30:
this.state = 16;
if ((columnStep > 0 && _i <= columnLimit) || (columnStep < 0 && _i >= columnLimit)) this.state = 15;
break;
case 15:
this.state = 31;
_m.Put(_f.Get(_i),_row.Get(_i));
break;
case 31:
this.state = 30;
_i = ((int)(0 + _i + columnStep)) ;
break;
case 16:
this.state = 29;
_lmaster.Add(_m.getObject());
break;
case 17:
this.state = 20;
_j._release();
// All rows are inserted together once the job is released; the caller gets true and then queries
// FACTURE01.
dbutils._insertmaps(mostCurrent.activityBA,main._sql1,"FACTURE01",_lmaster);
Common.ReturnFromResumableSub(this, true);
return;
case 19:
this.state = 20;
_j._release();
Common.ReturnFromResumableSub(this, false);
return;
case 20:
this.state = 23;
break;
case 22:
this.state = 23;
// A failed request returns false, which leads the chart code to clear the screen.
Common.ReturnFromResumableSub(this, false);
return;
case 23:
this.state = 26;
break;
case 25:
this.state = 26;
// Local path: nothing needs fetching, so the wait completes at once with true.
_cfacturefile = "FACTURE";
Common.ReturnFromResumableSub(this, true);
return;
case 26:
this.state = -1;
break;
default:
break;
            }
        }
    }
}
public static void  _jobdone(httpjob _j) throws Exception{
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Adds a bold black heading, 50 dip tall and as wide as _p, at the panel's top, with a text line
 * followed by the formatted _currentdate. It is added after every chart or clear, and the next
 * build's RemoveAllViews removes it.
 */
public static String  _setlabel() throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
mostCurrent._p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),mostCurrent._p.getWidth(),Common.DipToCurrent((int) (50)));
// top | center horizontal
_l.setGravity(49);
_l.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0))});
_l.setTextColor(Common.Colors.Black);
_l.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_l.setTextSize((float) (14));
_l.setText(BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA,(int) (1753))+Common.CRLF+module1._formatdate(mostCurrent.activityBA,_currentdate)));
return "";
}

/**
 * Runs activity_keypress either at once through runDirectly or later from the handler, using the
 * stored kc.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	@Override
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		boolean result = false;
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// Null or true from the sub consumes the key; a false result for the back key finishes the
		// activity here and still consumes the key.
		if (res == null || res == true) {
            result = true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			result = true;
		}
		
        return result;
	}
	
}
    /**
     * Polls every 5 ms until the current layout has a width, then copies the measured size into
     * its layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
    	@Override
    	public void run() {
            // If the work is already done or no instance is current, nothing is left to do.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null) {
                return;
            }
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
