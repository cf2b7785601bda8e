/*
 * Runs the order screen for one table, with the same activity shell as the other screens.
 * activity_create lays out the product buttons and starts _loadtable, which reads the table's
 * stored items, seat details and invoice references into the shared module1._bill before _refresh
 * shows the current seat. Product taps, seat and course changes, deletes and card reads edit that
 * bill in memory only; _savetable stores it after sending unsent items to the kitchen, and
 * _paybill settles one split, prints it and saves. Every read and write goes through _dodb, which
 * runs the same named commands on the table-service server or, with _stlocale, on the local
 * database; the resumable subs chain on its complete event.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class stmain extends Activity implements B4AActivity{
	/**
	 * Current instance; the static handlers below reach the widgets and the list through it. It is
	 * null while the screen is paused.
	 */
	public static stmain mostCurrent;
	/**
	 * Reset by each onCreate so the layout wait starts over for the new instance.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and shared by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing, which the next onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * With this set, onPause raises activity_pause but keeps the screen marked running.
     */
    public static boolean dontPause;
    /**
     * The existence of activity_keypress is looked up once, then reused for every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
// _service: the course new items go to; _delindex: the item of the current seat offered for
// deletion; _paysplit: the bill (split) being paid; _lnewtable: the table was free when opened;
// _ccardstr: card digits gathered from the reader.
public static int _service = 0;
public static int _delindex = 0;
public static int _paysplit = 0;
public static boolean _lnewtable = false;
public static String _ccardstr = "";

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelfenetre = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltableno = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelclientno = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelservice = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellist = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _custinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelwait = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotalapayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelavanttaxe = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvitems = null;
public com.norvator.main _main = null;
public com.norvator.module1 _module1 = null;
public com.norvator.dbutils _dbutils = null;

/**
 * Reaches main's initializeProcessGlobals through reflection; a failure stops creation with an
 * unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return stmain.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // Later instances skip building processBA and finish a predecessor left alive instead.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.stmain");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (stmain).");
			p.finish();
		}
    }
    // Kept paused until afterFirstLayout has raised activity_create and activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Window features have to be requested before setContentView.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// Forgets the previous instance's activity runtime; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout wait is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Re-posts itself every 5 ms until the root layout is measured, then runs afterFirstLayout for
	 * the current instance once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	private void afterFirstLayout() {
        // Another instance may have become current during the wait; only that one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.stmain");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.stmain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then this instance's fresh wrappers, then activity_create, which needs
        // both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stmain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can open another screen; resume is raised only while this instance is
		// still in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stmain) Resume **");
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
	 * Items are kept in order and turned into entries when the menu is built.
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
        // A hook that handles the menu ends the method; with no items, false keeps the menu
        // hidden.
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
			            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used for items marked addToBar.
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
    // android.R.id.home: the action bar Home button, raised as activity_actionbarhomeclick.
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
    @Override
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
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Because _activity_keypress exists here, Back on API 18 and later is posted and reported as
     * consumed, and other keys are passed to it directly.
     */
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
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
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// On this screen Back gets true from _activity_keypress, so it never reaches finish().
			// Other keys get false and fall through to the platform.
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
     * A false answer from activity_keyup lets the key go on to the platform.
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
		// Later getIntent calls return this intent instead of the original.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause work happens before _activity exists, or for an instance that is no longer in
        // front.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stmain) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance left alive is recorded for the next onCreate to finish.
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
        	// Resume is raised on a later message, and only if this instance is still current
        	// then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stmain) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permission event per entry, with granted true when the code is 0
        // (PERMISSION_GRANTED).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * One line of a kitchen ticket as service1 builds it: client, category, description, item index,
 * product, quantity, rank, service, sort key and the clients merged into the line.
 */
public static class _xpro{
public boolean IsInitialized;
public int xcli;
public String xcat;
public String xdes;
public int xind;
public String xpro;
public int xqty;
public int xran;
public int xser;
public String xcle;
public String xclient;
/**
 * Resets every field to zero or empty text and marks the record initialized.
 */
public void Initialize() {
IsInitialized = true;
xcli = 0;
xcat = "";
xdes = "";
xind = 0;
xpro = "";
xqty = 0;
xran = 0;
xser = 0;
xcle = "";
xclient = "";
}
@Override
		public String toString() {
			// Text form of all the fields, for logging.
			return BA.TypeToString(this, false);
		}}
/**
 * Builds the screen, then loads the table. The list view is made in code and sized to fill
 * panellist, and the payment and delete panels start hidden.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("stmain",mostCurrent.activityBA);
mostCurrent._lvitems.Initialize(mostCurrent.activityBA,"lvitems");
mostCurrent._panellist.AddView((android.view.View)(mostCurrent._lvitems.getObject()),(int) (0),(int) (0),mostCurrent._panellist.getWidth(),mostCurrent._panellist.getHeight());
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneldel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageviewdel.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject()));
mostCurrent._label1.setText(BA.ObjectToCharSequence("..."));
// Buttons are laid out before the order loads, so the window is filled while the wait panel is up.
_fillproducts();
// Each opening starts on course 1, whatever course the process last used.
_service = (int) (1);
// _loadtable returns at its first wait; the seat shows when its last step calls _refresh.
_loadtable();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The order is left only through its buttons (send, cancel), so Back does nothing.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Acts on what the screens opened from here hand back in _st_dosub: PAYROUND (reorder), REDOFACTURE
 * and REFRESH (stfactures), REFRESHCLIENT (stclient, livclient), REFRESHMOVEITEM (bougeritem).
 */
public static String  _activity_resume() throws Exception{
String _s = "";
// Clears module1._objsendto each time the screen comes back to the front.
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
_s = mostCurrent._module1._st_dosub;
// The request is cleared once read, so a later resume does not repeat it.
mostCurrent._module1._st_dosub = "";
// An empty or unknown request does nothing, as on the first resume after activity_create.
switch (BA.switchObjectToInt(_s,"PAYROUND","REDOFACTURE","REFRESH","REFRESHCLIENT","REFRESHMOVEITEM")) {
case 0: 
_payround();
 break;
case 1: 
// REDOFACTURE opens stfactures again instead of refreshing this screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stfactures.getObject()));
 break;
case 2: 
case 3: 
case 4: 
_refresh();
 break;
}
return "";
}
/**
 * The 30 product buttons of the table-service window (FENETRE row STABLE, through module1),
 * three across and ten down above custinfo, as the designer script sizes custinfo.
 */
public static String  _fillproducts() throws Exception{
anywheresoftware.b4a.objects.collections.List _def = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _i = 0;
int _w = 0;
int _h = 0;
// Loads module1._masterscrbuttondef: one list per slot, with the product code at index 0 and the
// button text at index 1.
mostCurrent._module1._fillmasterscrbutton(mostCurrent.activityBA);
// Three columns with 10 px margins and 5 px gaps. For example, a 330 px panel gives w = (330-30)/3
// = 100, so the columns start at x = 10, 115 and 220.
_w = (int) ((mostCurrent._panelfenetre.getWidth()-30)/(double)3);
// The height is split into 11 equal steps. An 840 px panel gives h = (840-70)/11 = 70, so row r
// starts at y = 10 + r*75.
_h = (int) ((mostCurrent._panelfenetre.getHeight()-70)/(double)11);
for (_i = 0; _i <= (int) (mostCurrent._module1._masterscrbuttondef.getSize()-1); _i++) {
_def = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._module1._masterscrbuttondef.Get(_i)));
// An empty slot keeps its place.
if (BA.ObjectToString(_def.Get((int) (0))).trim().length()==0) { 
continue;};
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"bproduct");
// The tag carries the product code that _bproduct_click looks up.
_b.setTag(_def.Get((int) (0)));
_b.setText(BA.ObjectToCharSequence(_def.Get((int) (1))));
// Slot i goes in column i%3 and row i/3. For example, slot 7 lands in column 1, row 2, at x =
// 10+105 and y = 10+2*(h+5).
mostCurrent._panelfenetre.AddView((android.view.View)(_b.getObject()),(int) (10+(_i%3)*(_w+5)),(int) (10+(int) (_i/3)*(_h+5)),_w,_h);
 }
return "";
}
/**
 * Adds one of the product (PRODUIT row of the button's code) to the current seat, on the current
 * service, not yet sent. The description is padded to 30, as stopenbill keeps it (reorder reads
 * its first 18 characters).
 */
public static String  _bproduct_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
SQL.CursorWrapper _c = null;
produits _p = null;
// The tapped button is taken from Sender, since every product button shares the bproduct event.
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_c = new SQL.CursorWrapper();
// The code in the tag selects the PRODUIT row.
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM PRODUIT WHERE PRO=?",new String[]{BA.ObjectToString(_b.getTag())})));
// A code with no PRODUIT row adds nothing and leaves the seat unchanged.
if (_c.getRowCount()==0) { 
_c.Close();
return "";};
_c.setPosition((int) (0));
_p = new produits();
_p._initialize(processBA);
_p._setpro(_str(_c.GetString("PRO")));
_p._setdescription(mostCurrent._module1._padc(mostCurrent.activityBA,_str(_c.GetString("DESC")),(int) (30)));
_p._setqty(1);
// Always priced at PRIX1; missing numbers become numbers through _num.
_p._setprix(_num(_c.GetString("PRIX1")));
_p._setcategories(_str(_c.GetString("CATEGORI")));
_p._settaxe1(BA.NumberToString(_num(_c.GetString("LTAX1"))));
_p._settaxe2(BA.NumberToString(_num(_c.GetString("LTAX2"))));
_p._setprt1((int) (_num(_c.GetString("PRT1"))));
_p._setprt2((int) (_num(_c.GetString("PRT2"))));
_p._setprt3((int) (_num(_c.GetString("PRT3"))));
_p._setprt4((int) (_num(_c.GetString("PRT4"))));
// The item takes the course shown in labelservice at the moment of the tap.
_p._setservice(BA.NumberToString(_service));
_p._setdejaenvoyer(anywheresoftware.b4a.keywords.Common.False);
_c.Close();
// Added to the seat now shown (client_rendu) and flagged unsent, so _savetable sends it.
mostCurrent._module1._bill._setitems(mostCurrent._module1._client_rendu,_p);
_refresh();
return "";
}
/**
 * Shows the current seat's items (unsent ones marked *), the total of the bill the seat is on,
 * the waiter and the seat's customer.
 */
public static String  _refresh() throws Exception{
stbills _b = null;
produits _p = null;
int _c = 0;
int _j = 0;
_b = mostCurrent._module1._bill;
_c = mostCurrent._module1._client_rendu;
// Seat labels read as current/total; for example, "Client 2/3" means seat 2 of 3.
mostCurrent._labeltableno.setText(BA.ObjectToCharSequence("Table"+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(mostCurrent._module1._st_tableno)));
mostCurrent._labelclientno.setText(BA.ObjectToCharSequence("Client"+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_c)+"/"+BA.NumberToString(mostCurrent._module1._touch_clienttotal)));
mostCurrent._labelservice.setText(BA.ObjectToCharSequence("Service"+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_service)));
mostCurrent._lvitems.Clear();
// Each row's value is its item index, which _lvitems_itemclick uses as _delindex.
for (_j = 0; _j <= (int) (_b._getmaxitem(_c)-1); _j++) {
_p = _b._getitems(_c,_j);
// An unsent quantity of 2 at 3.50 shows as "* 2  description  7.00"; the star disappears once the
// item is marked sent.
mostCurrent._lvitems.AddSingleLine2(BA.ObjectToCharSequence((_p._getdejaenvoyer() ? "" : "* ")+BA.NumberToString(_p._getqty())+"  "+_p._getdescription().trim()+"  "+_fmt(_p._getqty()*_p._getprix())),(Object)(_j));
 }
// Totals are computed for the split the seat belongs to, so labeltotal shows that whole bill and
// not this seat alone.
mostCurrent._module1._touchcalcultotal(mostCurrent.activityBA,mostCurrent._module1._retcustsplit(mostCurrent.activityBA,_c),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labeltotal.setText(BA.ObjectToCharSequence("Total : "+_fmt(_b._getgtotal())));
// Shows the waiter's name, then the name and card number stored for the seat's split.
mostCurrent._custinfo.setText(BA.ObjectToCharSequence(mostCurrent._module1._xname.trim()+"   "+_b._getcustnom(mostCurrent._module1._retcustsplit(mostCurrent.activityBA,_c)).trim()+"   "+_b._getcustcardno(mostCurrent._module1._retcustsplit(mostCurrent.activityBA,_c)).trim()));
return "";
}
/**
 * One or more integer digits, exactly two decimals and no grouping: 7 gives 7.00, and 1234.5 gives
 * 1234.50.
 */
public static String  _fmt(double _v) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_v,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Reads any value as a number through verifynullnum, which also handles null and empty values.
 */
public static double  _num(Object _o) throws Exception{
return mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_o));
}
/**
 * Reads any value as trimmed text, with null handled by verifynull2.
 */
public static String  _str(Object _o) throws Exception{
return mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_o)).trim();
}
/**
 * Next seat. Past the last seat a new one is opened when the last has items (up to
 * _maxtablecust); otherwise it goes back to seat 1.
 */
public static String  _bnext_click() throws Exception{
int _c = 0;
// With 3 seats: from seat 2 it goes to 3. From seat 3 with items it goes to 4 and the count
// becomes 4, if _maxtablecust allows. From an empty seat 3 it returns to 1.
_c = mostCurrent._module1._client_rendu;
if (_c<mostCurrent._module1._touch_clienttotal) { 
_c = (int) (_c+1);
 }else if(mostCurrent._module1._bill._getmaxitem(_c)>0 && _c<mostCurrent._module1._maxtablecust) { 
_c = (int) (_c+1);
mostCurrent._module1._touch_clienttotal = _c;
 }else {
_c = (int) (1);
 };
mostCurrent._module1._client_rendu = _c;
_refresh();
return "";
}
public static String  _labelservice_click() throws Exception{
// Courses 1 to NBRESERVICE, then back to 1.
_service = (int) (_service%anywheresoftware.b4a.keywords.Common.Max(1,mostCurrent._module1._nombreservices)+1);
_refresh();
return "";
}
public static String  _lvitems_itemclick(int _position,Object _value) throws Exception{
// The row value is the item's index in the current seat, as _refresh stored it.
_delindex = (int) (BA.ObjectToNumber(_value));
mostCurrent._paneldel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageviewdel_click() throws Exception{
// Only what the kitchen has not received yet can be taken off.
mostCurrent._paneldel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._module1._bill._getitems(mostCurrent._module1._client_rendu,_delindex)._getdejaenvoyer()) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._module1._bill._getitems(mostCurrent._module1._client_rendu,_delindex)._getdescription().trim()+anywheresoftware.b4a.keywords.Common.CRLF+"Déjà envoyé"),BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580))),processBA);
return "";
 };
// Later items shift down by one, so the list is rebuilt right away to keep row values matching
// item indexes.
mostCurrent._module1._bill._deleteitems(mostCurrent._module1._client_rendu,_delindex);
_refresh();
return "";
}
public static String  _bquitdel_click() throws Exception{
mostCurrent._paneldel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _benvoyer_click() throws Exception{
// Sends and stores the order, then closes the screen.
_savetable(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bsendstay_click() throws Exception{
// Sends and stores the order, then stays on the table.
_savetable(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bannuler_click() throws Exception{
// Nothing is stored: what was not sent is dropped, the table keeps its stored order.
_closetable();
return "";
}
public static String  _bfacture_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stfactures.getObject()));
return "";
}
public static String  _bpayround_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(reorder.getObject()));
return "";
}
public static String  _buttonclient_click() throws Exception{
// Delivery mode picks the delivery customer screen; otherwise the table customer screen opens.
if (mostCurrent._module1._lmodelivraison) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(livclient.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stclient.getObject()));
 };
return "";
}
public static String  _boptions_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(bougeritem.getObject()));
return "";
}
/**
 * reorder leaves, per seat, the product codes picked: each is ordered again for that seat as a
 * new, unsent copy of the seat's first item with that code.
 */
public static String  _payround() throws Exception{
stbills _b = null;
produits _p = null;
String _pro = "";
int _seat = 0;
int _k = 0;
int _j = 0;
_b = mostCurrent._module1._bill;
for (_seat = 1; _seat <= mostCurrent._module1._maxtablecust; _seat++) {
// Seats with no list from reorder are skipped.
if (mostCurrent._module1._payrounditem[_seat].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
for (_k = 0; _k <= (int) (mostCurrent._module1._payrounditem[_seat].getSize()-1); _k++) {
_pro = BA.ObjectToString(mostCurrent._module1._payrounditem[_seat].Get(_k));
// Searches the seat's items for the first one with the code. A code with no match on that seat
// orders nothing.
for (_j = 0; _j <= (int) (_b._getmaxitem(_seat)-1); _j++) {
if ((_b._getitems(_seat,_j)._getpro()).equals(_pro)) { 
_p = mostCurrent._module1._copyclient(mostCurrent.activityBA,_b._getitems(_seat,_j));
_p._setdejaenvoyer(anywheresoftware.b4a.keywords.Common.False);
_b._setitems(_seat,_p);
_seenseat(_seat);
// One copy per listed code, so a code listed twice for a seat is ordered twice.
break;
 };
 }
 }
 }
_refresh();
return "";
}
/**
 * Raises the seat count to _seat, never lowers it, and never goes past _maxtablecust. With 2 seats
 * and a maximum of 6, seat 4 sets the count to 4, while seat 7 leaves it at 2.
 */
public static String  _seenseat(int _seat) throws Exception{
if (_seat>mostCurrent._module1._touch_clienttotal && _seat<=mostCurrent._module1._maxtablecust) { 
mostCurrent._module1._touch_clienttotal = _seat;};
return "";
}
/**
 * Card reads from service1 come in chunks: Chr(2) starts a read, Chr(3) or Chr(13) ends it, and
 * its hex digits are the card number (as editabletable gathers them). The number is kept as the
 * current seat's card.
 */
public static String  _rfid_newdata(byte[] _buffer) throws Exception{
String _st = "";
int _i = 0;
// The bytes are read with module1's code page.
_st = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,mostCurrent._module1._ccodepage);
if (_st.indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (2)))>-1) { 
// A start mark drops any digits from an unfinished earlier read.
_ccardstr = "";};
for (_i = 0; _i <= (int) (_st.length()-1); _i++) {
// Only the characters 0 to 9 and A to F are kept, so control marks and other bytes are dropped.
// Chunks of STX,1,2,A,B then C,D,ETX give 12ABCD.
if ("0123456789ABCDEF".indexOf(_st.substring(_i,(int) (_i+1)))>-1) { 
_ccardstr = _ccardstr+_st.substring(_i,(int) (_i+1));};
 }
// An end mark with no digits gathered stores nothing.
if ((_st.indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (3)))>-1 || _st.indexOf(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))>-1) && _ccardstr.length()>0) { 
// The number is stored on the split of the seat now shown, not on the seat alone.
mostCurrent._module1._bill._setcustcardno(_ccardstr,mostCurrent._module1._retcustsplit(mostCurrent.activityBA,mostCurrent._module1._client_rendu));
_ccardstr = "";
_refresh();
 };
return "";
}
/**
 * Opens the payment of the bill (split) the current seat is on, with its totals.
 */
public static String  _bpayez_click() throws Exception{
stbills _b = null;
int _seat = 0;
int _n = 0;
_b = mostCurrent._module1._bill;
// The bill to pay is the split of the seat now shown.
_paysplit = mostCurrent._module1._retcustsplit(mostCurrent.activityBA,mostCurrent._module1._client_rendu);
for (_seat = 1; _seat <= mostCurrent._module1._touch_clienttotal; _seat++) {
// Counts the items on every seat that shares that split.
if ((_b._getsplits(_seat)).equals(mostCurrent._module1._fspl(mostCurrent.activityBA,_paysplit))) { 
_n = (int) (_n+_b._getmaxitem(_seat));};
 }
// With nothing on that split, the payment panel stays hidden.
if (_n==0) { 
return "";};
// Fills the bill's totals for the split; the next two lines read them.
mostCurrent._module1._touchcalcultotal(mostCurrent.activityBA,_paysplit,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelavanttaxe.setText(BA.ObjectToCharSequence("S-Total : "+_fmt(_b._getstotal())+anywheresoftware.b4a.keywords.Common.CRLF+"Taxes : "+_fmt(_b._gett1()+_b._gett2())));
mostCurrent._labeltotalapayer.setText(BA.ObjectToCharSequence("Total : "+_fmt(_b._getgtotal())));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bpayall_click() throws Exception{
int _seat = 0;
// Every seat goes on the bill being paid.
for (_seat = 1; _seat <= mostCurrent._module1._touch_clienttotal; _seat++) {
// Every seat up to the seat count is put on the split numbered _paysplit.
mostCurrent._module1._bill._setsplits(_seat,mostCurrent._module1._fspl(mostCurrent.activityBA,_paysplit));
 }
// _bpayez_click then reads the current seat's split again and opens the payment panel with the
// totals.
_bpayez_click();
return "";
}
public static String  _bquitpaiement_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_refresh();
return "";
}
public static String  _bcash_click() throws Exception{
// Cash is recorded under module1's cash text when one is set, and under COMPTANT otherwise.
if (mostCurrent._module1._casharg.trim().length()>0) { 
_paybill(mostCurrent._module1._casharg);
 }else {
_paybill("COMPTANT");
 };
return "";
}
public static String  _bdebit_click() throws Exception{
_paybill("INTERAC");
return "";
}
public static String  _bvisa_click() throws Exception{
_paybill("VISA");
return "";
}
public static String  _bmc_click() throws Exception{
_paybill("MASTERCARD");
return "";
}
public static String  _bamex_click() throws Exception{
_paybill("AMEX");
return "";
}
/**
 * Settles the bill being paid in full with one tender: a new invoice number, FACTURE rows for its
 * items (type IT) and the payment (type PA), sent on to the server when invoices live there, the
 * receipt printed, then its seats emptied. The table is stored; left empty it closes.
 */
public static String  _paybill(String _tender) throws Exception{
stbills _b = null;
produits _p = null;
anywheresoftware.b4a.objects.collections.List _cmds = null;
String _spl = "";
String _date = "";
String _time = "";
long _now = 0L;
double _total = 0;
int _seat = 0;
int _j = 0;
int _r = 0;
_b = mostCurrent._module1._bill;
_spl = mostCurrent._module1._fspl(mostCurrent.activityBA,_paysplit);
// Totals come first, so _total is the split's grand total recorded on the payment row.
mostCurrent._module1._touchcalcultotal(mostCurrent.activityBA,_paysplit,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_total = _b._getgtotal();
mostCurrent._module1._getbilltouch(mostCurrent.activityBA);
_now = DateTime.getNow();
_date = mostCurrent._module1._realdate(mostCurrent.activityBA,_now);
_time = mostCurrent._module1._realtime(mostCurrent.activityBA,_now);
// Only seats on the paid split write item rows; other seats keep their items.
for (_seat = 1; _seat <= mostCurrent._module1._touch_clienttotal; _seat++) {
if ((_b._getsplits(_seat)).equals(_spl)) { 
for (_j = 0; _j <= (int) (_b._getmaxitem(_seat)-1); _j++) {
_p = _b._getitems(_seat,_j);
// The two tax texts are joined into a single field.
mostCurrent._module1._touchwriteemplfile(mostCurrent.activityBA,"IT",_p._getdescription().trim(),_p._getqty(),_p._getprix(),_p._getpro(),mostCurrent._module1._xname,_p._getcout(),_date,_time,_p._gettaxe1()+_p._gettaxe2(),mostCurrent._module1._st_tableno,_seat,0,_p._getescompte(),"","","",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 }
 };
 }
// One payment row: quantity 1, the split's total, and seat 0.
mostCurrent._module1._touchwriteemplfile(mostCurrent.activityBA,"PA",_tender,1,_total," "," ",0,_date,_time," ",mostCurrent._module1._st_tableno,(int) (0),0,0,"","","",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._module1._writeemplfileall(mostCurrent.activityBA);
// Only when invoices live on the server and rows have been queued for it.
if (mostCurrent._module1._lfacturesurserveur && mostCurrent._module1._writeemplfilelistserver.IsInitialized() && mostCurrent._module1._writeemplfilelistserver.getSize()>0) { 
_cmds = new anywheresoftware.b4a.objects.collections.List();
_cmds.Initialize();
// The queued rows are copied before the shared list is emptied, so the batch keeps them while the
// queue starts over.
_cmds.AddAll(mostCurrent._module1._writeemplfilelistserver);
mostCurrent._module1._writeemplfilelistserver.Initialize();
// The batch is sent without waiting for its result.
_dodb(_cmds,anywheresoftware.b4a.keywords.Common.False);
 };
// Prints the receipt for the paid split.
mostCurrent._module1._touchimprimefacture(mostCurrent.activityBA,_paysplit,(int) (0),_date,_time,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,new anywheresoftware.b4a.objects.collections.Map(),0);
// The paid seats are emptied and each is its own bill again.
for (_seat = 1; _seat <= mostCurrent._module1._touch_clienttotal; _seat++) {
if ((_b._getsplits(_seat)).equals(_spl)) { 
_b._deleteitemsall(_seat);
_b._clearcustinfo(_seat);
// Each emptied seat goes back to a split of its own number; for example, seat 3 returns to split
// 3.
_b._setsplits(_seat,mostCurrent._module1._fspl(mostCurrent.activityBA,_seat));
for (_r = 1; _r <= mostCurrent._module1._maxtablecust; _r++) {
// Clears the invoice references held for that seat.
_b._setref(_r,_seat,"");
 }
 };
 }
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The screen closes only when no items remain open on the table; otherwise it is saved and stays.
_savetable(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._module1._touchstillopen(mostCurrent.activityBA)));
return "";
}
/**
 * The stored employee comes back (sttable and stvoirtable switch to the table's waiter), the plan
 * is asked to refresh and the screen closes.
 */
public static String  _closetable() throws Exception{
// Switches back to the employee saved in module1, then forgets that saved employee.
if (mostCurrent._module1._regmodeoldempl.length()>0) { 
mostCurrent._module1._findemploye(mostCurrent.activityBA,mostCurrent._module1._regmodeoldempl,mostCurrent._module1._regmodeoldempl);
mostCurrent._module1._regmodeoldempl = "";
 };
// Asks the table plan to redraw every table when it comes back to the front.
mostCurrent._module1._section_dosub = "REFRESHALLTABLE";
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the single-command list that _dodb expects for a query, with the table number as the only
 * parameter.
 */
public static anywheresoftware.b4a.objects.collections.List  _onecommand(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _cmds = null;
_cmds = new anywheresoftware.b4a.objects.collections.List();
_cmds.Initialize();
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,_name,new Object[]{(Object)(mostCurrent._module1._st_tableno)})));
return _cmds;
}
/**
 * Reads the order of table _st_tableno into module1._bill: its items (stopenbill), the bill and
 * print state of each seat (stdetail) and the printed invoices' references (sttableref). The
 * seat count is the highest seat found, at least 1.
 */
public static void  _loadtable() throws Exception{
ResumableSub_LoadTable rsub = new ResumableSub_LoadTable(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 clears the bill and asks for the items, 1 reads them and asks for seat details, 2
 * reads those and asks for references, 3 reads them and shows the table. Any null answer closes
 * the screen.
 */
public static class ResumableSub_LoadTable extends BA.ResumableSub {
public ResumableSub_LoadTable(stmain parent) {
this.parent = parent;
}
stmain parent;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _row = null;
produits _p = null;
int _i = 0;
int _seat = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The wait panel covers the screen until state 3 hides it.
mostCurrent._panelwait.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Starts from an empty bill, so nothing from the last table opened carries over.
mostCurrent._module1._stclearall(mostCurrent.activityBA);
// One seat shown before loading; _seenseat raises the count for each seat found.
mostCurrent._module1._touch_clienttotal = (int) (1);
mostCurrent._module1._client_rendu = (int) (1);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _dodb(_onecommand("stgetopenbill"),anywheresoftware.b4a.keywords.Common.True));
return;

case 1:
this.state = 2;
// A null answer means the query failed and _dodb has already shown the error.
if (result[0]==null) { 
this.state = -1;
_closetable();
return;
 };
_li = (anywheresoftware.b4a.objects.collections.List) result[0];
// No stored items means the table was free, so the next save records an opening time.
_lnewtable = _li.getSize()==0;
// 0 client, 1 ordre, 2 pro, 3 description, 4 qty, 5 prix, 6 categories, 7 taxe1, 8 taxe2,
// 9-12 prt1-prt4, 13 service, 14 esc, 15 escdesc, 16 cout. What is stored was sent.
for (_i = 0; _i <= (int) (_li.getSize()-1); _i++) {
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
// Items go to the seat number stored in column 0, in the ordre order of the query.
_seat = (int) (_num(_row.Get((int) (0))));
_p = new produits();
_p._initialize(processBA);
_p._setpro(_str(_row.Get((int) (2))));
_p._setdescription(mostCurrent._module1._padc(mostCurrent.activityBA,_str(_row.Get((int) (3))),(int) (30)));
_p._setqty(_num(_row.Get((int) (4))));
_p._setprix(_num(_row.Get((int) (5))));
_p._setcategories(_str(_row.Get((int) (6))));
_p._settaxe1(_str(_row.Get((int) (7))));
_p._settaxe2(_str(_row.Get((int) (8))));
_p._setprt1((int) (_num(_row.Get((int) (9)))));
_p._setprt2((int) (_num(_row.Get((int) (10)))));
_p._setprt3((int) (_num(_row.Get((int) (11)))));
_p._setprt4((int) (_num(_row.Get((int) (12)))));
_p._setservice(_str(_row.Get((int) (13))));
_p._setescompte(_num(_row.Get((int) (14))));
_p._setescomptedesc(_str(_row.Get((int) (15))));
_p._setcout(_num(_row.Get((int) (16))));
_p._setdejaenvoyer(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._module1._bill._setitems(_seat,_p);
_seenseat(_seat);
 }
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _dodb(_onecommand("stgetdetail"),anywheresoftware.b4a.keywords.Common.True));
return;

case 2:
this.state = 3;
if (result[0]==null) { 
this.state = -1;
_closetable();
return;
 };
_li = (anywheresoftware.b4a.objects.collections.List) result[0];
// 0 client, 1 split, 2 services, 3 duplicata
for (_i = 0; _i <= (int) (_li.getSize()-1); _i++) {
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_seat = (int) (_num(_row.Get((int) (0))));
// The split number is passed through fspl, the same form that later split comparisons use.
mostCurrent._module1._bill._setsplits(_seat,mostCurrent._module1._fspl(mostCurrent.activityBA,(int) (_num(_row.Get((int) (1))))));
mostCurrent._module1._bill._setservices(_seat,_num(_row.Get((int) (2))));
mostCurrent._module1._bill._setduplicata(_seat,(int) (_num(_row.Get((int) (3)))));
_seenseat(_seat);
 }
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _dodb(_onecommand("stgetref"),anywheresoftware.b4a.keywords.Common.True));
return;

case 3:
this.state = -1;
if (result[0]==null) { 
_closetable();
return;
 };
_li = (anywheresoftware.b4a.objects.collections.List) result[0];
// 0 client, 1 num (the reference row), 2 ref
for (_i = 0; _i <= (int) (_li.getSize()-1); _i++) {
_row = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
// The reference row comes before the seat, matching the order _savecommands reads with getref.
mostCurrent._module1._bill._setref((int) (_num(_row.Get((int) (1)))),(int) (_num(_row.Get((int) (0)))),_str(_row.Get((int) (2))));
 }
// The screen becomes usable again only after all three reads have been applied.
mostCurrent._panelwait.setVisible(anywheresoftware.b4a.keywords.Common.False);
_refresh();
return;
            }
        }
    }
}
/**
 * Empty; the waiting resumable subs receive the complete result themselves.
 */
public static void  _complete(Object _result) throws Exception{
}
/**
 * Empty; ResumableSub_DoDb receives the job itself through its wait.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Sends what the kitchen has not received yet (module1._sendalltokitchen, through service1's
 * voucher queue), then stores the whole order of the table in place of the stored one. With
 * _lfinish the screen then closes.
 */
public static void  _savetable(boolean _lfinish) throws Exception{
ResumableSub_SaveTable rsub = new ResumableSub_SaveTable(null,_lfinish);
rsub.resume(processBA, null);
}
/**
 * State 0 sends to the kitchen and starts the batch; state 1 acts on its result.
 */
public static class ResumableSub_SaveTable extends BA.ResumableSub {
public ResumableSub_SaveTable(stmain parent,boolean _lfinish) {
this.parent = parent;
this._lfinish = _lfinish;
}
stmain parent;
boolean _lfinish;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Unsent items go to the kitchen before the store, so the stored copy holds them as part of the
// order.
mostCurrent._module1._sendalltokitchen(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,mostCurrent._module1._st_tableno,(int) (0),"",anywheresoftware.b4a.keywords.Common.False,mostCurrent._module1._fact,(int) (0),"");
// The replace is one batch, and the next state waits for its True or False.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _dodb(_savecommands(),anywheresoftware.b4a.keywords.Common.False));
return;

case 1:
this.state = -1;
// On failure the screen stays open with the order in memory; _dodb has shown the error.
if ((Boolean) result[0]==false) { 
return;};
if (_lfinish) { 
_closetable();
 }else {
_refresh();
 };
return;
            }
        }
    }
}
/**
 * The commands that replace the stored order of the table: its rows in stopenbill, stdetail and
 * sttableref, then its state in the plan (open: status 2, waiter, seat count, opening time when
 * it was free; empty: free again).
 */
public static anywheresoftware.b4a.objects.collections.List  _savecommands() throws Exception{
anywheresoftware.b4a.objects.collections.List _cmds = null;
stbills _b = null;
produits _p = null;
String _ref = "";
boolean _lopen = false;
int _t = 0;
int _seat = 0;
int _j = 0;
int _r = 0;
_b = mostCurrent._module1._bill;
_t = mostCurrent._module1._st_tableno;
_cmds = new anywheresoftware.b4a.objects.collections.List();
_cmds.Initialize();
// Deletes come first in the same batch, so the inserts replace the stored order rather than add to
// it.
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stdelopenbill",new Object[]{(Object)(_t)})));
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stdeldetail",new Object[]{(Object)(_t)})));
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stdelref",new Object[]{(Object)(_t)})));
for (_seat = 1; _seat <= mostCurrent._module1._touch_clienttotal; _seat++) {
// One detail row per seat up to the seat count, written even for seats with no items.
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"staddetail",new Object[]{(Object)(_t),(Object)(_seat),(Object)(_b._getsplits(_seat)),(Object)(_b._getservices(_seat)),(Object)(_b._getduplicata(_seat))})));
for (_j = 0; _j <= (int) (_b._getmaxitem(_seat)-1); _j++) {
_p = _b._getitems(_seat,_j);
// ordre is the item's index, so the ORDER BY client,ordre on reload restores the same order.
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"staddopenbill",new Object[]{(Object)(_t),(Object)(_seat),(Object)(_j),(Object)(_p._getpro()),(Object)(_p._getdescription()),(Object)(_p._getqty()),(Object)(_p._getprix()),(Object)(_p._getcategories()),(Object)(_p._gettaxe1()),(Object)(_p._gettaxe2()),(Object)(_p._getprt1()),(Object)(_p._getprt2()),(Object)(_p._getprt3()),(Object)(_p._getprt4()),(Object)(_p._getservice()),(Object)(_p._getescompte()),(Object)(_p._getescomptedesc()),(Object)(_p._getcout())})));
// Any item on any seat keeps the table open.
_lopen = anywheresoftware.b4a.keywords.Common.True;
 }
// References are checked for every reference row on each seat; blank ones are left out.
for (_r = 1; _r <= mostCurrent._module1._maxtablecust; _r++) {
_ref = _b._getref(_r,_seat);
if (_ref!=null && _ref.trim().length()>0) { 
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"staddref",new Object[]{(Object)(_t),(Object)(_seat),(Object)(_r),(Object)(_ref)})));};
 }
 }
if (_lopen) { 
// Status 2 with the waiter number and the seat count.
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stplantableopen",new Object[]{(Object)(2),(Object)(BA.NumberToString(mostCurrent._module1._xemplno)),(Object)(mostCurrent._module1._touch_clienttotal),(Object)(_t)})));
// The opening time is written only when the table was free at load or at the last save.
if (_lnewtable) { 
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stplantableheure",new Object[]{(Object)(mostCurrent._module1._realtime(mostCurrent.activityBA,DateTime.getNow())),(Object)(_t)})));
// Cleared so that later saves keep the first opening time.
_lnewtable = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// An empty table goes back to status 0, with no waiter, no seats and a blank time.
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stplantableopen",new Object[]{(Object)(0),(Object)(""),(Object)(0),(Object)(_t)})));
_cmds.Add((Object)(mostCurrent._module1._createcommand(mostCurrent.activityBA,"stplantableheure",new Object[]{(Object)(""),(Object)(_t)})));
// Set so the next item on this table records a fresh opening time.
_lnewtable = anywheresoftware.b4a.keywords.Common.True;
 };
return _cmds;
}
/**
 * Runs the commands (one query when _lquery) on the table-service server, or on the local
 * database when _stlocale is set, using the same statements (_sqlof). Completes with the rows
 * (header removed) of a query, True after a batch; null or False when it failed, after telling.
 */
public static Common.ResumableSubWrapper  _dodb(anywheresoftware.b4a.objects.collections.List _cmds,boolean _lquery) throws Exception{
ResumableSub_DoDb rsub = new ResumableSub_DoDb(null,_cmds,_lquery);
rsub.resume(processBA, null);
// Returned as a wrapper the callers can wait on for complete.
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 runs locally and returns at once, or sends to the server and waits for jobdone; state 1
 * turns the job into the result.
 */
public static class ResumableSub_DoDb extends BA.ResumableSub {
public ResumableSub_DoDb(stmain parent,anywheresoftware.b4a.objects.collections.List _cmds,boolean _lquery) {
this.parent = parent;
this._cmds = _cmds;
this._lquery = _lquery;
}
stmain parent;
anywheresoftware.b4a.objects.collections.List _cmds;
boolean _lquery;
dbrequestmanagerb _req = null;
httpjob _j = null;
Object _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The local path finishes before any wait, returning the _runlocal result directly.
if (mostCurrent._module1._stlocale) { 
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_runlocal(_cmds,_lquery));
return;
 };
// The request is created for stmain, which names the target of its jobdone event.
_req = mostCurrent._module1._createrequestst(mostCurrent.activityBA,stmain.getObject());
if (_lquery) { 
// A query sends only the first command of the list, tagged STMAIN.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery((main._dbcommand)(_cmds.Get((int) (0))),(int) (0),(Object)("STMAIN"))));
 }else {
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_req._executebatch(_cmds,(Object)("STMAIN"))));
 };
return;

case 1:
this.state = -1;
_j = (httpjob) result[0];
// Defaults to failure: null for a query, False for a batch.
_res = _lquery ? null : (Object)(anywheresoftware.b4a.keywords.Common.False);
if (_j._success) { 
if (_lquery) { 
_res = _req._gettable(_req._handlejob(_j));
// row 0 holds the column names
((anywheresoftware.b4a.objects.collections.List) _res).RemoveAt((int) (0));
 }else {
_res = (Object)(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// The error box is shown before the failure result goes back to the caller.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Err-STMAIN"),BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1580))),processBA);
 };
// The job is released on both success and failure.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_res);
return;
            }
        }
    }
}
/**
 * With _lquery, runs the first command's query with its parameters as text and returns the rows as
 * a list. Otherwise it runs every command in a single transaction and returns True, or shows the
 * error and returns False.
 */
public static Object  _runlocal(anywheresoftware.b4a.objects.collections.List _cmds,boolean _lquery) throws Exception{
main._dbcommand _cmd = null;
String[] _args = null;
int _i = 0;
if (_lquery) { 
_cmd = (main._dbcommand)(_cmds.Get((int) (0)));
_args = new String[_cmd.Parameters.length];
for (_i = 0; _i <= (int) (_args.length-1); _i++) {
_args[_i] = BA.ObjectToString(_cmd.Parameters[_i]);
 }
return (Object)(mostCurrent._dbutils._executeaslist(mostCurrent.activityBA,mostCurrent._main._sql1,_sqlof(_cmd.Name),_args));
 };
// All or nothing: ending without TransactionSuccessful rolls back every statement in the batch.
mostCurrent._main._sql1.BeginTransaction();
try {
for (_i = 0; _i <= (int) (_cmds.getSize()-1); _i++) {
_cmd = (main._dbcommand)(_cmds.Get(_i));
mostCurrent._main._sql1.ExecNonQuery2(_sqlof(_cmd.Name),anywheresoftware.b4a.keywords.Common.ArrayToList(_cmd.Parameters));
 }
mostCurrent._main._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Ends the transaction without marking success, which undoes the statements already run.
mostCurrent._main._sql1.EndTransaction();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(e.getMessage()),BA.ObjectToCharSequence("Err-STMAIN"),processBA);
return (Object)(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._main._sql1.EndTransaction();
return (Object)(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * The local text of each server command this screen sends; the server runs the same statements.
 */
public static String  _sqlof(String _name) throws Exception{
// The names match the ones _onecommand and _savecommands create.
switch (BA.switchObjectToInt(_name,"stgetopenbill","stgetdetail","stgetref","stdelopenbill","stdeldetail","stdelref","staddopenbill","staddetail","staddref","stplantableopen","stplantableheure")) {
case 0: 
return "SELECT client,ordre,pro,description,qty,prix,categories,taxe1,taxe2,prt1,prt2,prt3,prt4,service,esc,escdesc,cout FROM stopenbill WHERE num=? ORDER BY client,ordre";
case 1: 
return "SELECT client,split,services,duplicata FROM stdetail WHERE num=? ORDER BY client";
case 2: 
// sttableref is keyed by tableno, while the other tables use num for the table.
return "SELECT client,num,ref FROM sttableref WHERE tableno=?";
case 3: 
return "DELETE FROM stopenbill WHERE num=?";
case 4: 
return "DELETE FROM stdetail WHERE num=?";
case 5: 
return "DELETE FROM sttableref WHERE tableno=?";
case 6: 
return "INSERT INTO stopenbill(num,client,ordre,pro,description,qty,prix,categories,taxe1,taxe2,prt1,prt2,prt3,prt4,service,esc,escdesc,cout) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
case 7: 
return "INSERT INTO stdetail(num,client,split,services,duplicata) VALUES(?,?,?,?,?)";
case 8: 
return "INSERT INTO sttableref(tableno,client,num,ref) VALUES(?,?,?,?)";
case 9: 
return "UPDATE stplantable SET status=?,empl=?,clients=? WHERE num=?";
case 10: 
return "UPDATE stplantable SET heure=? WHERE num=?";
}
// An unknown name returns empty text.
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panelfenetre = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeltableno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelclientno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelservice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeltotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._custinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelwait = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeltotalapayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelavanttaxe = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneldel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lvitems = new anywheresoftware.b4a.objects.ListViewWrapper();
// These are reset for each new instance, while _service and _lnewtable are process-wide.
_delindex = (int) (0);
_paysplit = (int) (0);
return "";
}
/**
 * Runs once per process; activity_create sets _service to 1 again on each opening.
 */
public static String  _process_globals() throws Exception{
_service = (int) (1);
_lnewtable = anywheresoftware.b4a.keywords.Common.False;
_ccardstr = "";
return "";
}
}
