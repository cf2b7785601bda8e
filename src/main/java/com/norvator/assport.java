/*
 * Shows an Android screen where the user assigns a device to each of four printer ports and then
 * saves the choices or prints a test page on one port. A device comes either from an attached USB
 * device picked in one of four lists or from one of five fixed presets of device paths. The
 * lifecycle methods pass each Android callback to the shared process BA as named hooks and events,
 * so the underscore-prefixed static handlers run against mostCurrent, the instance on screen.
 * Creation waits for the root layout to be measured, then runs _globals to create the view and USB
 * wrappers and raises activity_create, which loads the layout and fills the lists. Labels 2 to 5
 * hold the text chosen for ports 1 to 4; OK stores them through module1 and Cancel closes without
 * storing.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;
import anywheresoftware.b4a.objects.usb.felUsbSerial;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class assport extends Activity implements B4AActivity{
	/**
	 * The instance whose views and wrappers the static event handlers use; it is set on create and
	 * resume and cleared on a real pause.
	 */
	public static assport mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so later posted runs of it stop; onCreate
	 * resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and kept across instances; every lifecycle
	 * callback routes its hooks and events through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built only in afterFirstLayout, so it is null between onCreate and the first
	 * measured layout; onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Numbering counter for _usblist entries; activity_create sets it to 1 before the device scan
     * and adds one for each accepted device.
     */
    public static int _i = 0;
public Common __c = null;
public UsbManagerWrapper _manager = null;
public felUsbSerial _usb1 = null;
public felUsbSerial _usb2 = null;
public felUsbSerial _usb3 = null;
public felUsbSerial _usb4 = null;
/**
 * Devices chosen for ports 1 to 4 through the lists; each holds a wrapper around no device when
 * its list's first row is picked.
 */
public UsbManagerWrapper.UsbDeviceWrapper _dev1 = null;
public UsbManagerWrapper.UsbDeviceWrapper _dev2 = null;
public UsbManagerWrapper.UsbDeviceWrapper _dev3 = null;
public UsbManagerWrapper.UsbDeviceWrapper _dev4 = null;
/**
 * Text list of accepted devices, each entry stored as "number.name", for example "1.<product
 * name>" for the first accepted device.
 */
public List _usblist = null;
public List _u = null;
/**
 * label1 is a centered white-on-black heading; label2 to label5 show the current choice for ports
 * 1 to 4.
 */
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public ListViewWrapper _listview1 = null;
public ListViewWrapper _listview2 = null;
public ListViewWrapper _listview3 = null;
public ListViewWrapper _listview4 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _bok = null;
public ButtonWrapper _bcancel = null;
public ButtonWrapper _btest1 = null;
public ButtonWrapper _btest2 = null;
public ButtonWrapper _btest3 = null;
public ButtonWrapper _btest4 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _button5 = null;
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

	/**
	 * Builds the process BA on first use only, sets up a full-screen untitled window holding an
	 * empty BALayout, and leaves the rest of creation to WaitForLayout. The window features must
	 * be requested here, before setContentView runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.assport");
			
            processBA.loadHtSubs(this.getClass());
            // Device density is recorded once for the process, so layout scaling uses the same
            // factor for every instance.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) { 
			Activity p = previousOne.get();
			// Only an older live instance is finished; comparing it with this keeps the instance
			// being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (assport).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }  
		// Drops the link to any earlier instance's activity BA until afterFirstLayout sets a new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether to start polling now; when it returns false, no poll
        // is posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a nonzero width, then pins its
	 * size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the check is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the layout params keeps it fixed for later layout
			// passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process and per-instance globals, raises
	 * activity_create and then activity_resume, and asks for the menu to be rebuilt on API 11 and
	 * later. It returns early if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.assport");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance loads its layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the activity is announced to the shell before the globals run, and the
        // wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.assport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (assport) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity; if this one is no longer current, resume is
		// not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (assport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection so the class still runs below API
				// 11, where the method is absent.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Menu items are only collected here; onCreateOptionsMenu turns them into Android menu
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection keeps this working where ActionBar is absent.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items below are not added.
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
                        // 1 is the Android value that shows the item in the action bar when there
                        // is room.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA culture so they match lowercase handler
			// names; for example, "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; any other item goes to the base class,
    // since the menu entries use their own click listeners.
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
	 * Raises "<eventName>_click" with the item title as the sender, and reports every click as
	 * handled.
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
    public static Class<?> getObject() {
		return assport.class;
	}
    /**
     * Caches whether the keypress and keyup handlers exist; each is looked up on the first key
     * event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back (key code 4) on API 18 and later is handled on a later handler pass and
            // reported as consumed at once, so the base class does not finish the activity for it
            // here.
            if (keyCode == 4 && 
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys are handled at once and fall through to the base class when the
			    // handler returns false.
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means the key is consumed. A false result
		 * finishes the activity for back and lets Android handle any other key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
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
			// As with keypress, a null or true result consumes the key and false passes it to the
			// base class.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Closes open message boxes and raises activity_pause with whether the activity is finishing.
     * Unless dontPause is set, it also marks the process paused and clears mostCurrent. Nothing is
     * raised before afterFirstLayout or for an instance that is no longer current.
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
            BA.LogInfo("** Activity (assport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (assport) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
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
	 * Posted by onResume; raises activity_resume only if the activity it was made for is still
	 * current, checked both before and after the process is marked running.
	 */
	private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            assport mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (assport) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later handler pass rather than inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The BA passes the result on to whatever started the activity for a result; the hook
        // receives only the two codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which creates fresh wrappers for every view and USB field
     * of mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult event; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, and any other value is sent as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Finds the app's main class by package name and runs its initializeProcessGlobals by reflection;
 * any failure, including a missing class, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the assportusb layout, shows the saved port texts in label2 to label5, and fills each of
 * the four lists with a placeholder row followed by one row per accepted USB device. Row values
 * are the UsbDevice objects, which the list click handlers wrap again.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
		_i=0;
assport.mostCurrent._activity.LoadLayout("assportusb",mostCurrent.activityBA);
mostCurrent._manager.Initialize();
mostCurrent._usblist.Initialize();
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview4.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// label2 to label5 start from the port values kept in module1, the same fields _bok_click saves.
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._module1._onboardport1));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._module1._onboardport2));
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._module1._onboardport3));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module1._onboardport4));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1785))));
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Tag 0 marks each test button as idle; _testprt flips the tag on each press.
mostCurrent._btest1.setTag((Object)(0));
mostCurrent._btest2.setTag((Object)(0));
mostCurrent._btest3.setTag((Object)(0));
mostCurrent._btest4.setTag((Object)(0));
new List().Initialize();
// The first row of each list has no device attached, so position 0 in the click handlers means no
// device.
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._listview2.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._listview3.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._listview4.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._usblist.Add((Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
_i = (int) (1);
mostCurrent._usblist.Initialize();
// For each attached device the product name is read by reflection, and the device name is used
// when that call fails.
for (UsbManagerWrapper.UsbDeviceWrapper _z : mostCurrent._manager.GetDevices()) {
anywheresoftware.b4a.keywords.Common.LogImpl("691422758","======================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("691422761",BA.NumberToString(_z.getProductId())+" "+BA.NumberToString(_z.getVendorId()),0);
JavaObject _namees = new JavaObject();
_namees = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _z.getObject()));
String _gg = "";
_gg = _z.getDeviceName();
try {
_gg = BA.ObjectToString(_namees.RunMethod("getProductName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
_gg = _z.getDeviceName();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("691422773","product name:"+_gg,anywheresoftware.b4a.keywords.Common.Colors.Red);
String _serial;
// The serial number is also read by reflection. On failure "****" is used, and a blank result
// becomes "GENERIQUE"; for example, a serial of "  " shows as GENERIQUE.
try {
_serial = mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_namees.RunMethod("getSerialNumber",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.LogImpl("691422778","product sn"+_serial,anywheresoftware.b4a.keywords.Common.Colors.Red);
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
_serial = "****";
anywheresoftware.b4a.keywords.Common.LogImpl("691422782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_serial.trim().length()==0) { 
_serial = "GENERIQUE";};
anywheresoftware.b4a.keywords.Common.LogImpl("691422791","======================",0);
// Only devices accepted by module1._retusbnameok get a row, and the same serial text goes into all
// four lists, so any device can be picked for any port.
if (mostCurrent._module1._retusbnameok(mostCurrent.activityBA,_namees,_z)) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_serial),_z.getObject());
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence(_serial),_z.getObject());
mostCurrent._listview3.AddSingleLine2(BA.ObjectToCharSequence(_serial),_z.getObject());
mostCurrent._listview4.AddSingleLine2(BA.ObjectToCharSequence(_serial),_z.getObject());
// With _i at 1, the first accepted device named "X" is stored as "1.X" and _i becomes 2.
mostCurrent._usblist.Add((Object)(BA.NumberToString(_i)+"."+_gg));
_i = (int) (_i+1);
 };
 }
// The OK and Cancel text size is the OK button's height times module1._retscrsize; the four test
// buttons then copy that size.
mostCurrent._bok.setTextSize((float) (mostCurrent._bok.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._bcancel.setTextSize((float) (mostCurrent._bok.getHeight()*mostCurrent._module1._retscrsize));
mostCurrent._btest1.setTextSize(mostCurrent._bok.getTextSize());
mostCurrent._btest2.setTextSize(mostCurrent._btest1.getTextSize());
mostCurrent._btest3.setTextSize(mostCurrent._btest1.getTextSize());
mostCurrent._btest4.setTextSize(mostCurrent._btest1.getTextSize());
return "";
}
/**
 * Clears module1._objsendto each time this screen becomes current.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Leaves without saving, so the port fields in module1 keep their earlier contents.
 */
public static String  _bcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies label2 to label5 into module1's port fields and stores each one with _setselfprop under
 * ONBOARD1 to ONBOARD4, then closes the screen.
 */
public static String  _bok_click() throws Exception{
mostCurrent._module1._onboardport1 = mostCurrent._label2.getText();
mostCurrent._module1._setselfprop(mostCurrent.activityBA,"ONBOARD1",mostCurrent._module1._onboardport1);
mostCurrent._module1._onboardport2 = mostCurrent._label3.getText();
mostCurrent._module1._setselfprop(mostCurrent.activityBA,"ONBOARD2",mostCurrent._module1._onboardport2);
mostCurrent._module1._onboardport3 = mostCurrent._label4.getText();
mostCurrent._module1._setselfprop(mostCurrent.activityBA,"ONBOARD3",mostCurrent._module1._onboardport3);
mostCurrent._module1._onboardport4 = mostCurrent._label5.getText();
mostCurrent._module1._setselfprop(mostCurrent.activityBA,"ONBOARD4",mostCurrent._module1._onboardport4);
mostCurrent._activity.Finish();
return "";
}
/**
 * Each test button passes its port number, its chosen device, its serial wrapper and the event
 * name prefix for that port's data event.
 */
public static String  _btest1_click() throws Exception{
_testprt(1,mostCurrent._dev1,mostCurrent._btest1,mostCurrent._usb1,"usb1");
return "";
}
public static String  _btest2_click() throws Exception{
_testprt(2,mostCurrent._dev2,mostCurrent._btest2,mostCurrent._usb2,"usb2");
return "";
}
public static String  _btest3_click() throws Exception{
_testprt(3,mostCurrent._dev3,mostCurrent._btest3,mostCurrent._usb3,"usb3");
return "";
}
public static String  _btest4_click() throws Exception{
_testprt(4,mostCurrent._dev4,mostCurrent._btest4,mostCurrent._usb4,"usb4");
return "";
}
/**
 * Buttons 1 to 5 fill the four port labels with fixed device path presets; ports without a path in
 * a preset get module1._gltext2's text for 1732, the same text as the lists' first row.
 */
public static String  _button1_click() throws Exception{
mostCurrent._label2.setText(BA.ObjectToCharSequence("/dev/ttyS1"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("/dev/ttyS2"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("/dev/ttyUSB0"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("/dev/ttyUSB1"));
return "";
}
/**
 * Uses the same paths as button 1 with the two pairs swapped between ports.
 */
public static String  _button2_click() throws Exception{
mostCurrent._label2.setText(BA.ObjectToCharSequence("/dev/ttyUSB0"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("/dev/ttyUSB1"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("/dev/ttyS1"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("/dev/ttyS2"));
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._label2.setText(BA.ObjectToCharSequence("/dev/ttyS0"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("/dev/ttyS1"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("/dev/ttyS3"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
return "";
}
public static String  _button4_click() throws Exception{
mostCurrent._label2.setText(BA.ObjectToCharSequence("/dev/ttyUSB0"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("/dev/ttyUSB1"));
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._label2.setText(BA.ObjectToCharSequence("/dev/ttyS2"));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
return "";
}
/**
 * Runs through the globals event from afterFirstLayout before activity_create, so each new
 * instance starts with new wrappers that LoadLayout can bind.
 */
public static String  _globals() throws Exception{
_i = 0;
mostCurrent._manager = new UsbManagerWrapper();
mostCurrent._usb1 = new felUsbSerial();
mostCurrent._usb2 = new felUsbSerial();
mostCurrent._usb3 = new felUsbSerial();
mostCurrent._usb4 = new felUsbSerial();
mostCurrent._dev1 = new UsbManagerWrapper.UsbDeviceWrapper();
mostCurrent._dev2 = new UsbManagerWrapper.UsbDeviceWrapper();
mostCurrent._dev3 = new UsbManagerWrapper.UsbDeviceWrapper();
mostCurrent._dev4 = new UsbManagerWrapper.UsbDeviceWrapper();
mostCurrent._usblist = new List();
mostCurrent._u = new List();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._listview2 = new ListViewWrapper();
mostCurrent._listview3 = new ListViewWrapper();
mostCurrent._listview4 = new ListViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._bok = new ButtonWrapper();
mostCurrent._bcancel = new ButtonWrapper();
mostCurrent._btest1 = new ButtonWrapper();
mostCurrent._btest2 = new ButtonWrapper();
mostCurrent._btest3 = new ButtonWrapper();
mostCurrent._btest4 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
return "";
}
/**
 * Position 0, the placeholder row, sets dev1 to a wrapper around no device and shows the
 * placeholder text. Any other row wraps the clicked UsbDevice and shows the text from
 * module11._returnusbsn.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
if (_position!=0) { 
mostCurrent._dev1 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(_value));}
else {
mostCurrent._dev1 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(anywheresoftware.b4a.keywords.Common.Null));}
;
if (_position==0) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));}
else {
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._module11._returnusbsn(mostCurrent.activityBA,mostCurrent._dev1)));};
return "";
}
/**
 * Works like the list 1 handler, for port 2 through dev2 and label3.
 */
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
if (_position!=0) { 
mostCurrent._dev2 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(_value));}
else {
mostCurrent._dev2 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(anywheresoftware.b4a.keywords.Common.Null));}
;
if (_position==0) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));}
else {
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._module11._returnusbsn(mostCurrent.activityBA,mostCurrent._dev2)));};
return "";
}
/**
 * Works like the list 1 handler, for port 3 through dev3 and label4.
 */
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
if (_position!=0) { 
mostCurrent._dev3 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(_value));}
else {
mostCurrent._dev3 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(anywheresoftware.b4a.keywords.Common.Null));}
;
if (_position==0) { 
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));}
else {
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._module11._returnusbsn(mostCurrent.activityBA,mostCurrent._dev3)));};
return "";
}
/**
 * Works like the list 1 handler, for port 4 through dev4 and label5.
 */
public static String  _listview4_itemclick(int _position,Object _value) throws Exception{
if (_position!=0) { 
mostCurrent._dev4 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(_value));}
else {
mostCurrent._dev4 = (UsbManagerWrapper.UsbDeviceWrapper) AbsObjectWrapper.ConvertToWrapper(new UsbManagerWrapper.UsbDeviceWrapper(), (android.hardware.usb.UsbDevice)(anywheresoftware.b4a.keywords.Common.Null));}
;
if (_position==0) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));}
else {
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._module11._returnusbsn(mostCurrent.activityBA,mostCurrent._dev4)));};
return "";
}
/**
 * Nothing is declared at process level, so this returns at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Each press toggles the button tag. From 0 it becomes 1 and the port is opened and printed to;
 * from 1 it becomes 0 and the port is closed. For example, the first press on port 2 opens usb2
 * and prints, and the second press closes it.
 */
public static String  _testprt(int _port,UsbManagerWrapper.UsbDeviceWrapper _d,ButtonWrapper _bout,felUsbSerial _uutil,String _devname) throws Exception{
if (_uutil!= null) { 
// the button tag toggles between idle (0) and testing (1)
if (_bout.getTag().equals((Object)(0))) { 
_bout.setTag((Object)(1));}
else {
_bout.setTag((Object)(0));};
if (_bout.getTag().equals((Object)(1))) { 
try {
// Without USB permission the tag goes back to 0 so the next press tries again; permission is
// requested and no page is printed.
if (mostCurrent._manager.HasPermission(_d.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_bout.setTag((Object)(0));
mostCurrent._module1._showtoastred(mostCurrent.activityBA,"pas permission usb PRINTER",mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1557)));
mostCurrent._manager.RequestPermission(_d.getObject());
 }else {
// Opens the link at 9600 baud with 8 data bits, and starts reading so incoming data reaches the
// matching dataavailable handler.
_uutil.Initialize(_devname,(android.hardware.usb.UsbDevice)(_d.getObject()),(int) (-1));
_uutil.setBaudRate((int) (9600));
_uutil.setDataBits((int) (8));
_uutil.StartReading(processBA);
mostCurrent._module1._showtoastred(mostCurrent.activityBA,"PRINTER"+" "+_devname,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1557)));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("go"),BA.ObjectToCharSequence("go"),processBA);
String _tt = "";
// The page is a header line with the port number, for example "**** PORT 2  ****", then three
// CRLFs, module1._cprt_fullcut and a carriage return.
_tt = _tt+"**** PORT "+BA.NumberToString(_port)+"  ****"+"\n";
_tt = _tt+anywheresoftware.b4a.keywords.Common.CRLF;
_tt = _tt+anywheresoftware.b4a.keywords.Common.CRLF;
_tt = _tt+anywheresoftware.b4a.keywords.Common.CRLF;
_tt = _tt+mostCurrent._module1._cprt_fullcut+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
// Encodes the text with module1._ccodepage before writing it to the link.
_uutil.Write(_tt.getBytes(mostCurrent._module1._ccodepage));
 }
;
} 
       catch (Exception e86) {
			// Any failure while checking permission, opening or writing shows the PORT INVALIDE
			// message.
			processBA.setLastException(e86);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("PORT INVALIDE"),BA.ObjectToCharSequence("ERREUR"),processBA);
 };
 }else {
// Second press: the port is marked idle and its serial link is closed.
_bout.setTag((Object)(0));
_uutil.Close();
 };
 };
return "";
}
/**
 * Data event for the link opened under event name "usb1"; it returns without acting on the bytes.
 */
public static String  _usb1_dataavailable(byte[] _data) throws Exception{
return "";
}
/**
 * Same as the usb1 handler, for the link opened as "usb2".
 */
public static String  _usb2_dataavailable(byte[] _data) throws Exception{
return "";
}
/**
 * Same as the usb1 handler, for the link opened as "usb3".
 */
public static String  _usb3_dataavailable(byte[] _data) throws Exception{
return "";
}
/**
 * Same as the usb1 handler, for the link opened as "usb4".
 */
public static String  _usb4_dataavailable(byte[] _data) throws Exception{
return "";
}
}
