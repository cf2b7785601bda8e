/*
 * Runs as a full-screen B4A activity: onCreate polls until the layout is measured, then
 * afterFirstLayout raises globals, activity_create and activity_resume. The screen keeps two
 * arrays in step, _alabel with the slot views and _acode with each slot's product code, with index
 * 0 unused so an index equals its PRO column number. _loadrow fills _acode from one FENETRE row,
 * _lbl_click changes one code at a time in memory, _showslots redraws after either, and only
 * buttonok writes back, in a single UPDATE; buttonquitter closes and the edits in memory are
 * dropped.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class editfenetre extends Activity implements B4AActivity{
	/**
	 * The instance every static sub works through; null after a real pause.
	 */
	public static editfenetre mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A paused instance kept weakly so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonquitter = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label26 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label27 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label29 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label30 = null;
/**
 * Slot views indexed by PRO column number; null where no label is bound for that slot.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _alabel = null;
/**
 * Product code per slot, indexes 1 to 30, "" for an empty slot; rewritten by _loadrow and
 * _lbl_click.
 */
public String[] _acode = null;
public com.norvator.main _main = null;
public com.norvator.module1 _module1 = null;

/**
 * Main's process globals are initialized first by reflection; a failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return editfenetre.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // The process BA is built once per process; afterwards an older paused instance is
            // finished instead.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.editfenetre");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (editfenetre).");
			p.finish();
		}
    }
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has a width.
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
        // A newer instance became current while the poll was pending, so this one stops.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.editfenetre");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.editfenetre", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before activity_create so _acode exists when _loadrow fills it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (editfenetre) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is skipped when activity_create let another instance become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editfenetre) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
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
    // The item with this id raises activity_actionbarhomeclick.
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
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above back is posted and consumed at once; the keypress sub decides
			// later.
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
			// A null or true answer consumes the key; false on back finishes, false on any other
			// key defers to the system.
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
            BA.LogInfo("** Activity (editfenetre) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editfenetre) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause the pause event still fires but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance still alive is remembered for a later onCreate to finish.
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
            // Ignored when this instance was paused or replaced before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editfenetre) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A result of 0 counts as granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

// Edits the keypad window FENETRE row module1._fenetrerowid: slot i (label i) holds the product code PRO<i>.
// 7-inch tablets get the 16-slot layout; the other slots keep their stored codes.
public static String  _activity_create(boolean _firsttime) throws Exception{
// The two layouts bind different sets of slot labels, so which _alabel entries are non-null
// depends on this choice.
if (mostCurrent._module1._typedetablette!=mostCurrent._module1._xtypetablette.x7Pouces) { 
mostCurrent._activity.LoadLayout("editfenetre",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("jeeditfenetre",mostCurrent.activityBA);
 };
// A nonempty module1._fenetretitre replaces module1._grid_title as heading; the heading is also
// the product picker's title.
mostCurrent._labeltitle.setText(BA.ObjectToCharSequence(mostCurrent._module1._fenetretitre.length()>0 ? mostCurrent._module1._fenetretitre : mostCurrent._module1._grid_title));
// Index 0 is null so _alabel[i] pairs with column PRO<i>; any entry still null is skipped by every
// slot loop.
mostCurrent._alabel = new anywheresoftware.b4a.objects.LabelWrapper[]{null,mostCurrent._label1,mostCurrent._label2,mostCurrent._label3,mostCurrent._label4,mostCurrent._label5,mostCurrent._label6,mostCurrent._label7,mostCurrent._label8,mostCurrent._label9,mostCurrent._label10,mostCurrent._label11,mostCurrent._label12,mostCurrent._label13,mostCurrent._label14,mostCurrent._label15,mostCurrent._label16,mostCurrent._label17,mostCurrent._label18,mostCurrent._label19,mostCurrent._label20,mostCurrent._label21,mostCurrent._label22,mostCurrent._label23,mostCurrent._label24,mostCurrent._label25,mostCurrent._label26,mostCurrent._label27,mostCurrent._label28,mostCurrent._label29,mostCurrent._label30};
for (int _i = 1; _i <= 30; _i++) {
if (mostCurrent._alabel[_i] != null) { 
// The tag carries the slot number to _lbl_click, which reads it back from the sender.
mostCurrent._alabel[_i].setTag((Object)(_i));
// every slot raises lbl_click
mostCurrent._alabel[_i].innerInitialize(mostCurrent.activityBA,"lbl",Common.True);
 };
 }
// Products are queried only while module1._afenetre is empty; a list already filled is reused as
// it is.
if (mostCurrent._module1._afenetre.getSize()==0) { 
_loadproducts();};
// Runs after the product list exists so _showslots can turn codes into descriptions.
_loadrow();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// the product title editabletable set is for this opening only
if (_userclosed) { 
mostCurrent._module1._fenetretitre = "";};
return "";
}
/**
 * Writes back every slot with a label in one statement; e.g. with labels 1 and 2 only, it runs
 * "UPDATE FENETRE SET PRO1=?,PRO2=? WHERE rowid=?" with arguments acode[1], acode[2],
 * module1._fenetrerowid, and the unlisted columns keep their stored values.
 */
public static String  _buttonok_click() throws Exception{
String _sql = "";
anywheresoftware.b4a.objects.collections.List _args = null;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_sql = "";
for (int _i = 1; _i <= 30; _i++) {
if (mostCurrent._alabel[_i] != null) { 
// A comma goes before every pair but the first, and each placeholder's argument is added in the
// same step so the order matches.
_sql = _sql+(_sql.length()>0 ? "," : "")+"PRO"+BA.NumberToString(_i)+"=?";
_args.Add((Object)(mostCurrent._acode[_i]));
 };
 }
// The rowid goes last to match the final placeholder.
_args.Add((Object)(mostCurrent._module1._fenetrerowid));
mostCurrent._main._sql1.ExecNonQuery2("UPDATE FENETRE SET "+_sql+" WHERE rowid=?",_args);
// Reached only after the update returns; an exception from ExecNonQuery2 leaves the screen open.
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
// 31 entries so indexes 1 to 30 line up with PRO1 to PRO30; each stays null until _loadrow sets
// it.
mostCurrent._acode = new String[31];
return "";
}
// A slot touched: pick its product from module1._afenetre (the first, blank choice empties the slot).
public static String  _lbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.collections.List _choix = null;
int _i = 0;
int _r = 0;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Wraps the clicked view to read the slot number from its tag.
_l.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_i = (int) (BA.ObjectToNumber(_l.getTag()));
_choix = new anywheresoftware.b4a.objects.collections.List();
_choix.Initialize();
// The blank entry sits at index 0, so picker index r shows module1._afenetre entry r − 1.
_choix.Add((Object)(" "));
_choix.AddAll(mostCurrent._module1._afenetre);
// -1 preselects nothing; a cancelled dialog gives a negative index and the slot keeps its code.
_r = Common.InputList(_choix,BA.ObjectToCharSequence(mostCurrent._labeltitle.getText()),(int) (-1),mostCurrent.activityBA);
if (_r<0) { 
return "";};
// Cleared first, so the blank choice (r = 0, where the loop does not run) or a description with no
// key leaves the slot empty.
mostCurrent._acode[_i] = "";
for (int _k = 0; _r > 0 && _k <= mostCurrent._module1._afenetrekey.getSize()-1; _k++) {
// The code is found by description, not by position: if two products share a description, the
// first one in module1._afenetrekey wins.
if (BA.ObjectToString(mostCurrent._module1._afenetrekey.GetValueAt(_k)).equals(BA.ObjectToString(_choix.Get(_r)))) { 
mostCurrent._acode[_i] = BA.ObjectToString(mostCurrent._module1._afenetrekey.GetKeyAt(_k));
break;};
 }
_showslots();
return "";
}
// The product list editdb builds before starting this screen (editabletable does not): DESC, "*" first when pro1 is set.
public static String  _loadproducts() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _xdesc = "";
// Both collections are reset so a reload replaces rather than appends.
mostCurrent._module1._afenetre.Initialize();
mostCurrent._module1._afenetrekey.Initialize();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), mostCurrent._main._sql1.ExecQuery("SELECT PRO,[DESC],pro1 FROM PRODUIT ORDER BY [DESC]"));
while (_rs.NextRow()) {
_xdesc = mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString("DESC")).trim();
// A nonblank pro1 adds a "*" prefix; the map value gets the same prefixed text, so the lookup in
// _lbl_click still matches.
if (mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString("pro1")).trim().length()>0) { 
_xdesc = "*"+_xdesc;};
mostCurrent._module1._afenetre.Add((Object)(_xdesc));
// Keyed by code: a repeated code keeps its last description in the map while the list shows both
// entries.
mostCurrent._module1._afenetrekey.Put((Object)(mostCurrent._module1._verifynull2(mostCurrent.activityBA,_rs.GetString("PRO"))),(Object)(_xdesc));
 }
_rs.Close();
return "";
}
public static String  _loadrow() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// All thirty codes of the row named by module1._fenetrerowid are read, including those of slots
// without a label.
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM FENETRE WHERE rowid=?",new String[]{BA.NumberToString(mostCurrent._module1._fenetrerowid)})));
// With no matching row, every slot is set to "".
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));};
for (int _i = 1; _i <= 30; _i++) {
// Each code is passed through _verifynull2 and trimmed; that value is what _buttonok_click later
// writes back.
mostCurrent._acode[_i] = _cur.getRowCount()>0 ? mostCurrent._module1._verifynull2(mostCurrent.activityBA,_cur.GetString("PRO"+BA.NumberToString(_i))).trim() : "";
 }
_cur.Close();
_showslots();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Each slot shows its product's description, or its code when that is not a known product.
public static String  _showslots() throws Exception{
for (int _i = 1; _i <= 30; _i++) {
if (mostCurrent._alabel[_i] != null) { 
// An empty code shows an empty label without a lookup.
mostCurrent._alabel[_i].setText(BA.ObjectToCharSequence(mostCurrent._acode[_i].length()==0 ? "" : mostCurrent._module1._afenetrekey.GetDefault((Object)(mostCurrent._acode[_i]),(Object)(mostCurrent._acode[_i]))));};
 }
return "";
}
}
