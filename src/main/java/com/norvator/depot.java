/*
 * Runs as a full-screen B4A activity. onCreate waits for the first layout pass, then
 * afterFirstLayout builds the activity BA and raises globals, activity_create and activity_resume
 * in that order; key, menu, pause and result callbacks all go to the same process BA. The screen
 * logic rests on three arrays kept in step over indexes 0 to 10: _labels shows each amount from
 * _valeurs, _fields holds the typed count, and row i is worth _fields[i] times _valeurs[i]. Every
 * keypad button goes through _presskey or _buttondel_click into the focused row, and each edit
 * recomputes the whole total from all rows rather than adjusting it.
 */
package com.norvator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Cash count (dépôt), opened from stgerant: one row per Canadian denomination from 100 $ to 1 ¢, the
 * count typed on the keypad into the selected row, the running total in labeltotal. OK prints the
 * count slip (each row, total, employee, signature line) through module1's receipt queue, logs the
 * total and closes; buttonquitter closes without printing. Nothing in the first commit stores the
 * count, so it is printed and logged only.
 */
public class depot extends Activity implements B4AActivity{
	/**
	 * The live instance that the static subs read and write through; set on create and resume and
	 * cleared on a real pause, so the static subs expect it to be non-null while the screen is
	 * showing.
	 */
	public static depot mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width; it stops further polling and lets
	 * afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and then cleared, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process; built on the first onCreate and
	 * reused afterwards.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * the older copy does not stay open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press looks up activity_keypress; the answer is then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Amount in dollars for each row index 0 to 10; static, so it outlives any one instance, and
 * filled by _process_globals.
 */
public static double[] _valeurs = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitre = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotal = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttondel = null;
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
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext8 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext9 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext10 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext11 = null;
/**
 * Filled in activity_create from label1 to label11 so rows can be reached by index; slot i pairs
 * with _fields[i] and _valeurs[i].
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
public anywheresoftware.b4a.objects.EditTextWrapper[] _fields = null;
public com.norvator.module1 _module1 = null;

/**
 * Delegates to main's initializeProcessGlobals by reflection; any failure becomes an unchecked
 * exception that aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    public static Class<?> getObject() {
		return depot.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // The first creation in the process builds the process BA and sets the layout scale
            // from the display density; later creations instead finish a paused older instance.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.depot");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (depot).");
			p.finish();
		}
    }
    // Stays marked paused until afterFirstLayout clears it after activity_create.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// Cleared so the previous instance's activity BA is not used until afterFirstLayout
		// installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true the poll is posted here after 5 ms; otherwise the
        // helper, which is handed wl, is left to run it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check repeats every
			// 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was pending; only mostCurrent
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.depot");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.depot", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are raised before activity_create because _activity_create reads the view
        // wrappers they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (depot) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity; if this one is no longer current, the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (depot) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is reached by reflection and a
        // failure is only printed.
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
        // A hook that handles the menu replaces the built-in items entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false with no items means no menu is shown.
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
			// Each item raises its lowercased event name followed by "_click", with the item title
			// as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick; any other goes to the default
    // handling.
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
			// On API 18 and above the back key is handled in a posted runnable, after onKeyDown
			// has returned, and is reported as consumed at once.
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
			// A null or true answer from activity_keypress consumes the key; false on back
			// finishes the activity, and false on any other key leaves it to the system.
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
			// Same rule as key down: a null or true answer consumes the key.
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
        // Nothing to report when the pause comes before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // A real pause marks the activity paused and clears mostCurrent; with dontPause only the
        // event is raised.
        if (!dontPause)
            BA.LogInfo("** Activity (depot) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (depot) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is still alive is remembered so a later onCreate can finish it.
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
            // Dropped when this instance was paused or another became current after the message
            // was posted.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (depot) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result reaches the process BA first; the hook then gets only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A result of 0 is reported as granted; each permission raises its own event.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the layout before building _labels and _fields, so the arrays hold the wrappers as the
 * loaded layout leaves them; the loop then labels each row with its amount, blanks every count and
 * focuses row 0, the 100 row.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("depot",mostCurrent.activityBA);
mostCurrent._labels = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3,mostCurrent._label4,mostCurrent._label5,mostCurrent._label6,mostCurrent._label7,mostCurrent._label8,mostCurrent._label9,mostCurrent._label10,mostCurrent._label11};
mostCurrent._fields = new anywheresoftware.b4a.objects.EditTextWrapper[]{mostCurrent._edittext1,mostCurrent._edittext2,mostCurrent._edittext3,mostCurrent._edittext4,mostCurrent._edittext5,mostCurrent._edittext6,mostCurrent._edittext7,mostCurrent._edittext8,mostCurrent._edittext9,mostCurrent._edittext10,mostCurrent._edittext11};
// printdepot uses the same text key for the slip heading.
mostCurrent._labeltitre.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1942))));
for (_i = 0;_i <= 10;_i++) {
mostCurrent._labels[_i].setText(BA.ObjectToCharSequence(mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_valeurs[_i])));
// the keypad is the only input: no soft keyboard
mostCurrent._fields[_i].setInputType((int) (0));
mostCurrent._fields[_i].setText(BA.ObjectToCharSequence(""));
}
mostCurrent._fields[0].RequestFocus();
mostCurrent._buttondel.setText(BA.ObjectToCharSequence("<"));
mostCurrent._buttonok.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._buttonquitter.setText(BA.ObjectToCharSequence("X"));
// Draws the total once at start, from the blank fields.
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
 * The row that has the focus, the first one when none has.
 */
public static int  _currentrow() throws Exception{
int _i = 0;
for (_i = 0;_i <= 10;_i++) {
// The first focused field wins; with none focused, keys and deletes act on row 0.
if (mostCurrent._fields[_i].getObject().hasFocus()) { 
return _i;};
}
return (int) (0);
}
/**
 * Sums count times amount over all eleven rows and rounds to cents, e.g. 3 in row 2 (20) and 4 in
 * row 7 (0.25) give 60 + 1 = 61.00; Round2 also drops binary noise such as 3 × 0.10 =
 * 0.30000000000000004.
 */
public static double  _gettotal() throws Exception{
double _total = 0;
int _i = 0;
for (_i = 0;_i <= 10;_i++) {
_total = _total+mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._fields[_i].getText())*_valeurs[_i];
}
return anywheresoftware.b4a.keywords.Common.Round2(_total,(int) (2));
}
public static String  _afftotal() throws Exception{
mostCurrent._labeltotal.setText(BA.ObjectToCharSequence("TOTAL : "+mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_gettotal())));
return "";
}
/**
 * Appends one digit to the focused row and redraws the total; e.g. "12345" plus "6" gives
 * "123456", and a seventh key is ignored though the total is still redrawn.
 */
public static String  _presskey(String _key) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
// Focus is read again on each key, so input follows whichever field the user touched last.
_e = mostCurrent._fields[_currentrow()];
// a count has at most 6 digits
if (_e.getText().length()<6) { 
_e.setText(BA.ObjectToCharSequence(_e.getText()+_key));};
_afftotal();
return "";
}
/**
 * Each digit button passes its digit as text; _presskey does the rest.
 */
public static String  _button0_click() throws Exception{
_presskey("0");
return "";
}
public static String  _button1_click() throws Exception{
_presskey("1");
return "";
}
public static String  _button2_click() throws Exception{
_presskey("2");
return "";
}
public static String  _button3_click() throws Exception{
_presskey("3");
return "";
}
public static String  _button4_click() throws Exception{
_presskey("4");
return "";
}
public static String  _button5_click() throws Exception{
_presskey("5");
return "";
}
public static String  _button6_click() throws Exception{
_presskey("6");
return "";
}
public static String  _button7_click() throws Exception{
_presskey("7");
return "";
}
public static String  _button8_click() throws Exception{
_presskey("8");
return "";
}
public static String  _button9_click() throws Exception{
_presskey("9");
return "";
}
/**
 * Removes the last digit of the focused row, "120" becoming "12"; an empty row stays empty, and
 * the total is redrawn either way.
 */
public static String  _buttondel_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = mostCurrent._fields[_currentrow()];
if (_e.getText().length()>0) { 
_e.setText(BA.ObjectToCharSequence(_e.getText().substring((int) (0),(int) (_e.getText().length()-1))));};
_afftotal();
return "";
}
public static String  _buttonok_click() throws Exception{
// Printing and the log entry written by _printdepot come before the screen closes.
_printdepot();
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonquitter_click() throws Exception{
// Closes without printing or logging.
mostCurrent._activity.Finish();
return "";
}
/**
 * Logs the total, then sends the slip through module1 line by line: a header, the large title,
 * date, time and station, one line per nonzero row, the total, the employee name and a closing
 * text with blank spacer lines, and last _prtlastmev.
 */
public static String  _printdepot() throws Exception{
long _t = 0L;
int _i = 0;
double _n = 0;
// One timestamp feeds both the date and the time line, so the two always describe the same moment.
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._module1._addlog(mostCurrent.activityBA,"DEPOT "+BA.NumberToString(_gettotal()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._headrecu(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._sendbig(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1942)).toUpperCase());
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1561))+anywheresoftware.b4a.keywords.Common.DateTime.Date(_t));
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1602))+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t));
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1698))+BA.NumberToString(mostCurrent._module1._station));
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
// one line per counted denomination, e.g. "3 x 20.00$ : 60.00$"
for (_i = 0;_i <= 10;_i++) {
_n = mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._fields[_i].getText());
// Rows with a zero count are left off the slip; each printed amount is count times value rounded
// to cents.
if (_n!=0) { 
mostCurrent._module1._sendlinepadtotal(mostCurrent.activityBA,BA.NumberToString(_n)+" x "+mostCurrent._module1._setamountcurrency(mostCurrent.activityBA,_valeurs[_i]),anywheresoftware.b4a.keywords.Common.Round2(_n*_valeurs[_i],(int) (2)));};
}
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
// The slip total is recomputed from the fields, so it matches what labeltotal shows.
mostCurrent._module1._sendlinepadtotal(mostCurrent.activityBA,"TOTAL",_gettotal());
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1572))+mostCurrent._module1._fixname(mostCurrent.activityBA,mostCurrent._module1._xname,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1687)));
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._sendline(mostCurrent.activityBA," ");
mostCurrent._module1._prtlastmev(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// Each view gets a fresh wrapper on every creation, before activity_create loads the layout;
// _labels and _fields are rebuilt there, not here.
mostCurrent._labeltitre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttondel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext8 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext9 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext10 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext11 = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// the eleven Canadian denominations, one per row
_valeurs = new double[]{100,50,20,10,5,2,1,0.25,0.10,0.05,0.01};
return "";
}
}
