/*
 * Lets the user split an open bill. It loads the bill's items from a file into a scrollable list,
 * lets rows be toggled on or off, divides an item's price among several people, and shows a total
 * with two taxes for the rows that are on. The lifecycle methods build the BA runtime objects,
 * wait for the first layout, then raise the globals and activity_create events that fill the list;
 * key, menu and permission callbacks forward to the same runtime. The static event methods share
 * state through static fields and mostCurrent. Billing hands the chosen rows to module1._fact and
 * writes the rest to module1._cdiviserfile, and quitting saves what remains under the bill's own
 * file name.
 */
package com.norvator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class divfact extends Activity implements B4AActivity{
	/**
	 * The live instance. Every static event method reaches the layout, lists and views through it,
	 * and onPause sets it to null unless dontPause is set.
	 */
	public static divfact mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width, so the first-layout work runs a single time per
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event so it can tell a first start from a recreate.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance. onCreate creates it only when it is null, so
	 * it survives recreation of the activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
/**
 * Caches whether an activity_keypress sub exists so the lookup runs once; null means it has not
 * been checked yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Subtotal, grand total and the two tax amounts, all rebuilt from zero by _afftotal.
 */
public static double _stotal = 0;
public static double _gtotal = 0;
public static double _t1 = 0;
public static double _t2 = 0;
/**
 * Vertical offset of the list, reset to 0 whenever the list is cleared.
 */
public static long _xtop = 0L;
/**
 * Index of the last row clicked, recorded by _sv_itemclick.
 */
public static int _itemtouche = 0;
/**
 * Row index used by _bdivby_click. It is -1 after activity_create, meaning no row, and
 * _bdivby_click sets it to 0 after each use.
 */
public static int _ix = 0;
/**
 * Items as currently edited, in the same order as the rows of _sv; _afftotal and _bfacturer_click
 * read it by row index.
 */
public anywheresoftware.b4a.objects.collections.List _factureoriginale = null;
/**
 * Items filled from a second _getwait call on each file line and read only by the refresh, which
 * rebuilds the list from them.
 */
public anywheresoftware.b4a.objects.collections.List _factureback = null;
public anywheresoftware.b4a.objects.collections.List _afacturer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public com.norvator.xcustomlistview _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bquit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bfacturer = null;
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
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.divfact");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (divfact).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to the old activity BA until afterFirstLayout builds one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }
/**
 * Polls every 5 ms until the layout has a nonzero width, then pins the layout params to the
 * measured size and runs afterFirstLayout on the current instance. It stops early if that work
 * already ran or no instance is current.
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
 * Builds the activity BA and wrapper, then raises, in order, globals, activity_create with
 * isFirst, and activity_resume. The second mostCurrent check skips the resume step when another
 * instance took over during activity_create. On API 11 and up the options menu is invalidated
 * through reflection, so items added during create are shown.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
	    return;
	activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.divfact");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // When the runtime reports shell mode, SHELL is raised for the first instance only and CREATE
    // for each instance, then the activity wrapper is reinitialized for that mode.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.divfact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (divfact) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (divfact) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
        }
    }
}
/**
 * Collects menu items added during activity_create; onCreateOptionsMenu turns them into real menu
 * entries.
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
    // The action bar home button raises activity_actionbarhomeclick; other items fall through to
    // the default handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Raises the event only when an activity_windowfocuschanged sub exists.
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
	 * The item title is passed as the event sender, and the click is always reported as handled.
	 */
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return divfact.class;
	}
    @Override
	public boolean onKeyDown(final int keyCode, final android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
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
    @Override
	public boolean onKeyUp(final int keyCode, final android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Object consumed = processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (consumed == null || (Boolean)consumed)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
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
            BA.LogInfo("** Activity (divfact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (divfact) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Forgets previousOne so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Makes this instance current again. The resume event is posted through ResumeMessage, so
        // it runs after this lifecycle call returns.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later through BA.handler, but only if the instance it was made for is
     * still mostCurrent, so a replaced or paused instance never receives it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			divfact current = mostCurrent;
			if (current == null || current != activity.get())
				return;
		    processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (divfact) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands the result to the runtime first, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Raises one activity_permissionresult per permission, with its name and whether its result
    // equals PackageManager.PERMISSION_GRANTED (0). Expects grantResults to be at least as long as
    // permissions.
    for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
    }
	/**
	 * Raises the globals event, which recreates the view and list wrappers and resets the statics
	 * before activity_create runs.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs the activity_keypress sub for a key. A null or true result means handled, and a false
 * result for the back key finishes the activity rather than leaving it to the system. kc carries
 * the key code when the object is posted instead of run directly.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode){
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
  * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
  * failure, including a missing class or method, is rethrown unchecked and propagates out of
  * afterFirstLayout.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the divfac layout, styles the label and list through module1, and reads the open bill's
 * item file into factureoriginale, factureback and the list rows, recomputing the total as it
 * goes. It then deletes the file it read and the bill's own file, so the items live only in memory
 * until billing or quit writes them back.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _mydirfile = null;
String _s = "";
String _line = null;
com.norvator.produits _v = null;
mostCurrent._activity.LoadLayout("divfac",mostCurrent.activityBA);
// -1 marks that no row has been chosen for _bdivby_click.
_ix = (int) (-1);
_refreshlabel();
mostCurrent._module1._setlabelbg(mostCurrent.activityBA,mostCurrent._label10);
mostCurrent._module1._setlistview(mostCurrent.activityBA,mostCurrent._sv);
_xtop = (long) (0);
mostCurrent._factureoriginale.Initialize();
mostCurrent._factureback.Initialize();
mostCurrent._factureoriginale.Clear();
mostCurrent._factureback.Clear();
mostCurrent._afacturer.Initialize();
mostCurrent._afacturer.Clear();
_mydirfile = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The default source is the open bill's own wait file; a leftover file from a partial billing
// replaces it below.
_s = mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill));
anywheresoftware.b4a.keywords.Common.LogImpl("6124977185","module1.lOpenBill "+BA.NumberToString(mostCurrent._module1._lopenbill),0);
// _bfacturer_click writes the rows it did not bill to module1._cdiviserfile, so that file takes
// priority when present.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,mostCurrent._module1._cdiviserfile)) { 
_s = mostCurrent._module1._cdiviserfile;
 };
_mydirfile.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(mostCurrent._module1._cpath,_s).getObject());
// the first line of the file is skipped
_mydirfile.ReadLine();
_line = _mydirfile.ReadLine();
while (_line!= null) {
_v = new com.norvator.produits();
_v = mostCurrent._module1._getwait(mostCurrent.activityBA,_line);
// The row is added before _i is incremented, so each row's position matches the item's index in
// factureoriginale.
_addtolist(_v,_i);
mostCurrent._factureoriginale.Add((Object)(_v));
_i = (int) (_i+1);
_v = new com.norvator.produits();
_v = mostCurrent._module1._getwait(mostCurrent.activityBA,_line);
mostCurrent._factureback.Add((Object)(_v));
// Recomputed after each line, so after the loop the total reflects every row.
_afftotal();
_line = _mydirfile.ReadLine();
 }
;
_mydirfile.Close();
// The source that was read, either the leftover file or the bill file, is deleted.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,_s)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._module1._cpath,_s);
 };
// The bill's own file is removed too, even when the leftover file was the one read; quitting
// writes the remaining items back.
_s = mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,_s)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._module1._cpath,_s);
 };
// Marks row 0 on with tag 1 and the makebgy background; this expects the file to have held at
// least one item line.
_setstate((int) (0));
_afftotal();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the row text from module1._fixqty of the quantity and balance flag, the description, and
 * the line amount (price times quantity) formatted by _setamountcurrency and passed to _padl with
 * 8. For example, quantity 2 at 4.50 gives the text for 9.00. The item itself is stored as the
 * row's value.
 */
public static String  _addtolist(com.norvator.produits _v,int _ix) throws Exception{
String _s = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6125435905",_v._getdescription(),0);
_s = mostCurrent._module1._fixqty(mostCurrent.activityBA,_v._getqty(),_v._getisbalance())+_v._getdescription()+" "+mostCurrent._module1._padl(mostCurrent.activityBA,mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,(_v._getprix()*_v._getqty())),(int) (8));
mostCurrent._sv._addtextitem(_s,(Object)(_v),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,3);
return "";
}
/**
 * Sums the rows that module1._rettv reports as 1, rounding each line to two decimals and taking
 * the item from factureoriginale at the same index, so rows and items must stay aligned. Items
 * whose taxe1 is "1" add to taxable1, and those whose taxe2 is "2" add to taxable2. Each tax is
 * rounded on its absolute value with the sign put back, so a credit rounds the same way as a sale.
 */
public static String  _afftotal() throws Exception{
int _i = 0;
com.norvator.produits _v = null;
double _amt = 0;
// amounts subject to the first and second tax
double _taxable1 = 0;
double _taxable2 = 0;
_stotal = 0;
_gtotal = 0;
_i = 0;
_t1 = 0;
_t2 = 0;
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._sv._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
if (mostCurrent._module1._rettv(mostCurrent.activityBA,_i,mostCurrent._sv)==1) { 
_v = new com.norvator.produits();
_v._initialize(processBA);
_v = (com.norvator.produits)(mostCurrent._factureoriginale.Get(_i));
_amt = anywheresoftware.b4a.keywords.Common.Round2(_v._getqty()*_v._getprix(),(int) (2));
_stotal = _stotal+(_amt);
if ((_v._gettaxe1()).equals("1")) { 
_taxable1 = _taxable1+(_amt);
 };
if ((_v._gettaxe2()).equals("2")) { 
_taxable2 = _taxable2+(_amt);
 };
 };
 }
};
// First tax: taxable1 100.00 with _tpspct 0.05 gives 5.00, and -100.00 gives -5.00; a zero base
// leaves _t1 at 0.
if (_taxable1==0) { 
 }else {
if (_taxable1>=0) { 
_t1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._module1._tpspct*_taxable1,(int) (2));}
else {
_t1 = -anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_taxable1)*mostCurrent._module1._tpspct,(int) (2));};
 };
// _lpasdetps cancels the first tax. Because this runs before the second tax, a compounded second
// tax then uses 0 for _t1.
if (mostCurrent._module1._lpasdetps==anywheresoftware.b4a.keywords.Common.True) { 
_t1 = 0;};
// When _lnewtax is false, the second tax is charged on its base plus the first tax: taxable2
// 100.00, _t1 5.00 and _tvqpct 0.1 give round2(105 × 0.1) = 10.50. In the negative case the
// magnitudes are added, so a -100.00 base gives -10.50.
if (mostCurrent._module1._lnewtax==anywheresoftware.b4a.keywords.Common.False) { 
if (_taxable2==0) { 
 }else {
if (_taxable2>=0) { 
_t2 = anywheresoftware.b4a.keywords.Common.Round2((_t1+_taxable2)*mostCurrent._module1._tvqpct,(int) (2));}
else {
_t2 = -anywheresoftware.b4a.keywords.Common.Round2((anywheresoftware.b4a.keywords.Common.Abs(_taxable2)+anywheresoftware.b4a.keywords.Common.Abs(_t1))*mostCurrent._module1._tvqpct,(int) (2));};
 };
 }else {
// When _lnewtax is true, the second tax ignores the first: 100.00 at 0.1 gives 10.00.
if (_taxable2==0) { 
 }else {
if (_taxable2 >=0) { 
_t2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._module1._tvqpct*_taxable2,(int) (2));}
else {
_t2 = -anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_taxable2)*mostCurrent._module1._tvqpct,(int) (2));};
 };
 };
if (mostCurrent._module1._lpasdetvq==anywheresoftware.b4a.keywords.Common.True) { 
_t2 = 0;};
// For example, 100.00 + 5.00 + 10.50 = 115.50, which is passed through module1._newgtot and shown
// with two decimals, no grouping and a dollar sign.
_gtotal = _stotal+_t1+_t2;
mostCurrent._label1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._module1._newgtot(mostCurrent.activityBA,_gtotal),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+"$ "));
if (mostCurrent._module1._lmev==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._module1._newgtot(mostCurrent.activityBA,_gtotal),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+"$ "));
 };
return "";
}
/**
 * Splits the item at _ix among the number of people entered. Its price is divided and rounded to
 * two decimals, the original entry removed, and references to that same item appended to the end
 * of factureoriginale. A non-numeric entry makes Double.parseDouble throw NumberFormatException;
 * zero or a negative number changes nothing.
 */
public static String  _bdivby_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _mydiv = null;
com.norvator.produits _vs = null;
int _answer = 0;
double _diviv = 0;
int _i = 0;
_mydiv = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// Skipped while _ix is still -1 from activity_create.
if (_ix!=-1) { 
_vs = new com.norvator.produits();
_vs._initialize(processBA);
_vs = (com.norvator.produits)(mostCurrent._factureoriginale.Get(_ix));
// number, signed, decimal
_mydiv.setInputType((int) (0x3002));
_answer = _mydiv.Show("Entrer le nombre de client","Diviser",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1527)),mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_diviv = Double.parseDouble(_mydiv.getInput());
if (_diviv>0) { 
_vs._setprix(anywheresoftware.b4a.keywords.Common.Round2(_vs._getprix()/_diviv,(int) (2)));
mostCurrent._factureoriginale.RemoveAt(_ix);
{
final int step13 = 1;
// The loop count is the input truncated to an int: price 12.00 with input 3 gives three entries of
// 4.00, while input 2.5 gives 4.80 and two entries.
final int limit13 = (int) (_diviv);
_i = (int) (1) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
mostCurrent._factureoriginale.Add((Object)(_vs));
 }
};
 };
 };
_afftotal();
 };
// After any attempt _ix becomes 0, so later calls act on the first item.
_ix = (int) (0);
return "";
}
/**
 * Counts the rows module1._rettv reports as 1 and returns at once when there are none. When only
 * some rows are on, the others go to module1._cdiviserfile through _waitput, with the open bill
 * number kept in _lopenbillmorefactureno, so activity_create loads them next time. The rows that
 * are on are then added to module1._fact, _dosub is set to "TEST" and the activity finishes.
 */
public static String  _bfacturer_click() throws Exception{
com.norvator.produits _v = null;
int _i = 0;
int _nbre = 0;
int _totalitem = 0;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _ii = 0;
mostCurrent._module1._fact._initialize(processBA);
_nbre = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._sv._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (mostCurrent._module1._rettv(mostCurrent.activityBA,_i,mostCurrent._sv)==1) { 
_nbre = (int) (_nbre+1);};
 }
};
_totalitem = mostCurrent._sv._getsize();
if (_nbre==0) { 
if (true) return "";
 }else {
// Cleared first so a full billing never keeps the partial flag from an earlier run.
mostCurrent._module1._lopenbillmore = anywheresoftware.b4a.keywords.Common.False;
if (_totalitem!=_nbre) { 
mostCurrent._module1._lopenbillmore = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._module1._lopenbillmorefactureno = (int) (mostCurrent._module1._lopenbill);
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._sv._getsize()-1);
_ii = (int) (0) ;
for (;_ii <= limit18 ;_ii = _ii + step18 ) {
if (mostCurrent._module1._rettv(mostCurrent.activityBA,_ii,mostCurrent._sv)==0) { 
_mylist.Add(mostCurrent._factureoriginale.Get(_ii));};
 }
};
mostCurrent._module1._waitput(mostCurrent.activityBA,mostCurrent._module1._cdiviserfile,_mylist);
 };
{
final int step26 = 1;
final int limit26 = (int) (mostCurrent._sv._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
if (mostCurrent._module1._rettv(mostCurrent.activityBA,_i,mostCurrent._sv)==1) { 
_v = new com.norvator.produits();
_v = (com.norvator.produits)(mostCurrent._factureoriginale.Get(_i));
mostCurrent._module1._fact._setitems(_v);
 };
 }
};
mostCurrent._module1._dosub = "TEST";
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Leaves the screen unless module1._waitdesc is "POOL", in which case the click does nothing.
 * Remaining items in factureoriginale are written back to the bill's own file before the open bill
 * number is reset to 0 and the partial-billing flag cleared.
 */
public static String  _bquit_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _rete = null;
String _myfilename = "";
int _noxsabook = 0;
_rete = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
if ((mostCurrent._module1._waitdesc).equals("POOL") == false) { 
_myfilename = mostCurrent._module1._makecwait(mostCurrent.activityBA,(int) (mostCurrent._module1._lopenbill));
if (mostCurrent._factureoriginale.getSize()>0) { 
mostCurrent._module1._waitput(mostCurrent.activityBA,_myfilename,mostCurrent._factureoriginale);
_noxsabook = (int) (0);
 }else {
// nothing left on the bill: its file is deleted
_noxsabook = (int) (1);
 };
if (_noxsabook==1) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,_myfilename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._module1._cpath,_myfilename);
 };
 };
mostCurrent._module1._lopenbill = (double)(Double.parseDouble("0"));
mostCurrent._module1._lopenbillmore = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Starts the resumable refresh with a null parent. Its body uses only static members, which Java
 * resolves through the class, so the null parent is never dereferenced.
 */
public static void  _buttonrefresh_click() throws Exception{
ResumableSub_ButtonRefresh_Click rsub = new ResumableSub_ButtonRefresh_Click(null);
rsub.resume(processBA, null);
}
/**
 * The body is empty; the dialog's answer reaches the waiting ResumableSub_ButtonRefresh_Click
 * through WaitFor.
 */
public static void  _msgbox_result(int _value) throws Exception{
}
/**
 * A state machine that resumes after a confirmation box. State 0 shows the box and waits, 9 reads
 * the answer, 1 branches on a positive reply, and 3 clears the list. States 4 and 10 set up and
 * test the loop, 6 adds each factureback item, 11 advances the index, 7 recomputes the total, and
 * 8 ends at -1.
 */
public static class ResumableSub_ButtonRefresh_Click extends BA.ResumableSub {
public ResumableSub_ButtonRefresh_Click(com.norvator.divfact parent) {
this.parent = parent;
}
com.norvator.divfact parent;
/**
 * Locals are kept as fields so they survive between resume calls.
 */
int _i = 0;
int _result = 0;
int step7;
int limit7;
com.norvator.produits _pr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_i = (int) (0);
// The box shows texts from module1._gltext2 with no icon; the final False makes it non-cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1876))),BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1672))),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1649)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
// Returning with state 9 suspends the sub; the runtime calls resume again with the answer in
// result[0].
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 8;
// Any reply other than positive jumps to state 8 and leaves the list untouched.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._xtop = (long) (0);
parent.mostCurrent._sv._clear();
if (true) break;

case 4:
this.state = 7;
step7 = 1;
// An empty factureback gives a limit of -1, so the test in state 10 goes straight to state 7.
limit7 = (int) (parent.mostCurrent._factureback.getSize()-1);
_i = (int) (0) ;
this.state = 10;
if (true) break;

case 6:
this.state = 11;
_pr = new com.norvator.produits();
_pr._initialize(processBA);
_pr = (com.norvator.produits)(parent.mostCurrent._factureback.Get(_i));
// Rows come from factureback, the items as first read from the file.
parent._addtolist(_pr,_i);
 if (true) break;

case 11:
this.state = 10;
_i = _i + 0 + step7;
if (true) break;

case 10:
this.state = 7;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
if (true) break;

case 7:
this.state = 8;
;
parent._afftotal();
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
}
}

}
}
;
/**
 * Long-click split for the row at _index. It asks for the number of people, divides the item's
 * price rounded to two decimals, removes the entry and appends that many references to the same
 * item at the end. It then clears and rebuilds the list from factureoriginale so rows and items
 * stay aligned. A non-numeric entry throws; zero or less leaves the item unchanged, but the total
 * is still recomputed.
 */
public static String  _divitem(int _index) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _mydiv = null;
com.norvator.produits _vs = null;
com.norvator.produits _pr = null;
int _answer = 0;
double _diviv = 0;
int _i = 0;
_mydiv = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_vs = new com.norvator.produits();
_vs._initialize(processBA);
_vs = (com.norvator.produits)(mostCurrent._factureoriginale.Get(_index));
// number, signed, decimal
_mydiv.setInputType((int) (0x3002));
_answer = _mydiv.Show(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1943)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1811)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1527)),mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_diviv = Double.parseDouble(_mydiv.getInput());
if (_diviv>0) { 
_vs._setprix(anywheresoftware.b4a.keywords.Common.Round2(_vs._getprix()/_diviv,(int) (2)));
mostCurrent._factureoriginale.RemoveAt(_index);
{
final int step10 = 1;
// Price 9.00 with input 3 becomes 3.00 with three entries; input 1.5 gives 6.00 and one entry,
// since the count is truncated.
final int limit10 = (int) (_diviv);
_i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._factureoriginale.Add((Object)(_vs));
 }
};
_xtop = (long) (0);
mostCurrent._sv._clear();
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._factureoriginale.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_pr = new com.norvator.produits();
_pr._initialize(processBA);
_pr = (com.norvator.produits)(mostCurrent._factureoriginale.Get(_i));
_addtolist(_pr,_i);
 }
};
 };
 };
_afftotal();
return "";
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Sets the label and billing button texts from module1._gltext2 and scales the quit button's text
 * to its height times module1._retscrsize, so it must run after the layout is loaded.
 */
public static String  _refreshlabel() throws Exception{
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1811))));
mostCurrent._bfacturer.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1810))));
mostCurrent._bquit.setTextSize((float) (mostCurrent._bquit.getHeight()*mostCurrent._module1._retscrsize));
return "";
}
/**
 * Marks row _ix on: the first view in its panel gets tag 1 and the makebgy background, the same
 * state _sv_itemclick sets when turning a row on.
 */
public static String  _setstate(int _ix) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_p = mostCurrent._sv._getpanel(_ix);
_lbl.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lbl.setTag((Object)(1));
_lbl.setBackground(mostCurrent._module1._makebgy(mostCurrent.activityBA).getObject());
return "";
}
/**
 * Toggles a row between on (tag 1, makebgy background) and off (tag 0, makebgw background), then
 * recomputes the total. A tag that cannot be converted to a number is logged and treated as off,
 * so the click turns the row on.
 */
public static String  _sv_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _status = 0;
_itemtouche = _index;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_status = 0;
_p = mostCurrent._sv._getpanel(_index);
_lbl.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
try {
_status = (int)(BA.ObjectToNumber(_lbl.getTag()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("6125829140",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_status = 0;
 };
if (_status==0) { 
_lbl.setTag((Object)(1));
_lbl.setBackground(mostCurrent._module1._makebgy(mostCurrent.activityBA).getObject());
 }else {
_lbl.setTag((Object)(0));
_lbl.setBackground(mostCurrent._module1._makebgw(mostCurrent.activityBA).getObject());
 };
_afftotal();
return "";
}
/**
 * A long click opens the split dialog for that row through _divitem.
 */
public static String  _sv_itemlongclick(int _index,Object _value) throws Exception{
_divitem(_index);
return "";
}
/**
 * Runs from the globals event before activity_create. It replaces the list and view wrappers with
 * new ones and resets the statics; _ix starts at 0 here, and activity_create then sets it to -1.
 */
public static String  _globals() throws Exception{
mostCurrent._factureoriginale = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._factureback = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._afacturer = new anywheresoftware.b4a.objects.collections.List();
_stotal = 0;
_gtotal = 0;
_t1 = 0;
_t2 = 0;
_xtop = 0L;
_itemtouche = 0;
_ix = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv = new com.norvator.xcustomlistview();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bfacturer = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
}
