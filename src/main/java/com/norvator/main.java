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

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4a.objects.Timer _timerchkusb = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvator.module1 _module1 = null;
public com.norvator.module11 _module11 = null;
public com.norvator.service1 _service1 = null;
public static class _dbcommand{
public boolean IsInitialized;
public String Name;
public Object[] Parameters;
public void Initialize() {
IsInitialized = true;
Name = "";
Parameters = new Object[0];
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _dbresult{
public boolean IsInitialized;
public Object Tag;
public anywheresoftware.b4a.objects.collections.Map Columns;
public anywheresoftware.b4a.objects.collections.List Rows;
public void Initialize() {
IsInitialized = true;
Tag = new Object();
Columns = new anywheresoftware.b4a.objects.collections.Map();
Rows = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xitem{
public boolean IsInitialized;
public String lePlu;
public String leDesc;
public double LePortion;
public int leAFaire;
public int leGroupQty;
public void Initialize() {
IsInitialized = true;
lePlu = "";
leDesc = "";
LePortion = 0;
leAFaire = 0;
leGroupQty = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xtypetab{
public boolean IsInitialized;
public int x7Pouces;
public int xGeneric;
public int x15Pouces;
public int xGalaxyTAB2;
public int x12Pouces;
public int x32Pouces;
public void Initialize() {
IsInitialized = true;
x7Pouces = 0;
xGeneric = 0;
x15Pouces = 0;
xGalaxyTAB2 = 0;
x12Pouces = 0;
x32Pouces = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xtypepaiement{
public boolean IsInitialized;
public int no;
public String Description;
public int askamt;
public int askaut;
public int AskClient;
public int askmanager;
public int asknumber;
public int askType;
public int Provider;
public int OpenDrawer;
public void Initialize() {
IsInitialized = true;
no = 0;
Description = "";
askamt = 0;
askaut = 0;
AskClient = 0;
askmanager = 0;
asknumber = 0;
askType = 0;
Provider = 0;
OpenDrawer = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _xtableinfo{
public boolean IsInitialized;
public String EmplX;
public String StatusX;
public boolean BarreX;
public String StationX;
public int ClientTotalX;
public int xPool;
public void Initialize() {
IsInitialized = true;
EmplX = "";
StatusX = "";
BarreX = false;
StationX = "";
ClientTotalX = 0;
xPool = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _demplstatus{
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
		}}
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotal = null;
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            askdate._process_globals();
            assport._process_globals();
            backuprestore._process_globals();
            bougeritem._process_globals();
            client._process_globals();
            depot._process_globals();
            divfact._process_globals();
            edit._process_globals();
            editdb._process_globals();
            editfenetre._process_globals();
            gamesfree._process_globals();
            httputils2service._process_globals();
            inventaire._process_globals();
            journal._process_globals();
            listeatt._process_globals();
            livclient._process_globals();
            luc._process_globals();
            mev._process_globals();
            modpayment._process_globals();
            module1._process_globals();
            module11._process_globals();
            openbill._process_globals();
            rapcharts._process_globals();
            reorder._process_globals();
            reservation._process_globals();
            resvadd._process_globals();
            service1._process_globals();
            service2._process_globals();
            serviceklerk._process_globals();
            setupwifi._process_globals();
            show._process_globals();
            sommaire._process_globals();
            stasssection._process_globals();
            stclient._process_globals();
            stdeplacer._process_globals();
            stfactures._process_globals();
            stgerant._process_globals();
            stmain._process_globals();
            stpunchsmall._process_globals();
            sttable._process_globals();
            sttransferone._process_globals();
            stvoirtable._process_globals();
            stvoirtablenew._process_globals();
            verifymanager._process_globals();
            viewdb._process_globals();
            viewlog._process_globals();
            viewreportfut._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
    public static Class<?> getObject() {
		return main.class;
	}

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.main");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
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
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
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
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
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
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The process state module1 reads is set once per process, before the first screen opens.
if (_firsttime) { 
_startpos();
 };
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Screens that no other screen opens are offered from the menu; the title is the module's name.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("assport"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("client"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("divfact"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("editdb"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("gamesfree"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("inventaire"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("listeatt"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("livclient"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("openbill"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("reservation"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("stgerant"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("stpunchsmall"),"mnu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("verifymanager"),"mnu");
return "";
}
public static String  _startpos() throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// pos3.db lives where backuprestore writes it; the first run copies the shipped database there.
mostCurrent._module1._cpath = _rp.GetSafeDirDefaultExternal("");
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._module1._cpath,"pos3.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"touchpos.db",mostCurrent._module1._cpath,"pos3.db");};
_sql1.Initialize(mostCurrent._module1._cpath,"pos3.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._station = (int) (mostCurrent._module1._verifynullnum(mostCurrent.activityBA,mostCurrent._module1._getselfprop(mostCurrent.activityBA,"POSTE")));
// _getinitprincipale reads the print speed as an index 1 to 5 into these baud rates.
mostCurrent._module1._vitesse = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(0),(Object)(9600),(Object)(19200),(Object)(38400),(Object)(57600),(Object)(115200)});
mostCurrent._module1._getinitprincipale(mostCurrent.activityBA);
// The tax rates are kept in the settings as percentages.
mostCurrent._module1._tpspct = Double.parseDouble(mostCurrent._module1._newgetininum(mostCurrent.activityBA,"TPSPCT"))/(double)100;
mostCurrent._module1._tvqpct = Double.parseDouble(mostCurrent._module1._newgetininum(mostCurrent.activityBA,"TVQPCT"))/(double)100;
mostCurrent._module1._initlanguage(mostCurrent.activityBA);
mostCurrent._module1._initlistpaiement(mostCurrent.activityBA);
mostCurrent._module1._clearall(mostCurrent.activityBA);
_timerchkusb.Initialize(processBA,"timerchkusb",(long) (1000));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._service1.getObject()));
return "";
}
public static String  _activity_resume() throws Exception{
String _s = "";
// A screen hands work back by naming one of main's subs before it closes.
if (mostCurrent._module1._dosub.length()>0) { 
_s = mostCurrent._module1._dosub;
mostCurrent._module1._dosub = "";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,main.getObject(),_s);
 };
if (mostCurrent._module1._dosubmanager.length()>0) { 
_s = mostCurrent._module1._dosubmanager;
mostCurrent._module1._dosubmanager = "";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,main.getObject(),_s);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _mnu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
return "";
}
public static String  _testaddnewitem(com.norvator.produits _item,boolean _lshow) throws Exception{
if (_lshow) { 
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(_item._getqty())+" "+_item._getdescription()+" "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_item._getqty()*_item._getprix(),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 };
_main_afftotal();
return "";
}
public static String  _main_afftotal() throws Exception{
double _total = 0;
int _i = 0;
_total = 0;
for (_i = 0;_i <= (int) (mostCurrent._module1._fact._getmaxitem()-1);_i++) {
_total = _total+mostCurrent._module1._fact._getitems(_i)._getqty()*mostCurrent._module1._fact._getitems(_i)._getprix();
}
mostCurrent._labeltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_total,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
public static String  _timerchkusb_tick() throws Exception{
_timerchkusb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labeltotal = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_timerchkusb = new anywheresoftware.b4a.objects.Timer();
return "";
}
}
