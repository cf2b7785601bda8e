/*
 * Runs a password-guarded settings screen: an Android activity that wraps the runtime's lifecycle
 * plumbing and a grid of buttons, each opening another screen, editing a database table through a
 * grid screen, or setting module1._dosub and finishing so the main activity carries out the
 * action. onCreate waits for the first layout pass, then afterFirstLayout builds activityBA, runs
 * _globals and _activity_create, which loads the layout, prepares the two dialogs, the printer
 * choice list and the button captions. Most buttons start a resumable sub that first calls
 * _askforandrobc and goes on only when it yields true. The database button lists sections built by
 * _setupmenu and passes the chosen key to ResumableSub_Applydb, whose CONFIG branch fills a
 * preferences dialog from an asset file through _initini and writes each answer back according to
 * the type recorded in _keytowrite.
 */
package com.norvator;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import java.util.Arrays;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import anywheresoftware.b4a.objects.ActivityWrapper;
import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.sql.SQL;
import android.view.MenuItem;
import anywheresoftware.b4a.BALayout;
import java.lang.ref.WeakReference;

/**
 * Static fields hold process-wide state (processBA, mostCurrent, _acolors, the process globals)
 * while instance fields are the views and helpers of one activity instance. The static subs reach
 * every view through mostCurrent, so they can only run while an instance is current; called with
 * mostCurrent null they throw a NullPointerException.
 */
public class editdb extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and again in onResume, and cleared in onPause unless dontPause is set. Every
	 * static sub and resumable sub dereferences it, and ResumeMessage and afterFirstLayout compare
	 * against it to drop work meant for an instance that has since been replaced.
	 */
	public static editdb mostCurrent;
        /**
         * Created once per process by the first onCreate and then reused by every later instance;
         * events, hooks, Wait For resumptions and StartActivity calls all go through it, so it
         * must exist before any sub below runs.
         */
        public static BA processBA;
    /**
     * Eight colour choices sized in _globals; _initini maps a stored colour number 0..7 to one of
     * these texts for the dialog and Applydb maps the chosen text back to a number, so both depend
     * on the same index order.
     */
    public static String[] _acolors = null;
	/**
	 * Built only in afterFirstLayout, so it stays null while creation waits for the first layout;
	 * onResume uses that null to avoid posting a resume before activity_create has run.
	 */
	BA activityBA;
	public CanvasWrapper _canvas1 = null;
	public ButtonWrapper _buttonquit = null;
	public LabelWrapper _label1 = null;
	public ButtonWrapper _bequipement = null;
	public ButtonWrapper _bfermerapp = null;
	public ButtonWrapper _bmev = null;
	public Map _inimap = null;
	public ButtonWrapper _brapfut = null;
	public ButtonWrapper _brapventes = null;
	public ButtonWrapper _bsommaire = null;
	public ButtonWrapper _bautoconfig = null;
	public ButtonWrapper _bzeroventes = null;
	public ButtonWrapper _btv = null;
	public ButtonWrapper _bsendall = null;
	public PanelWrapper _panel1 = null;
	public ButtonWrapper _bconfigsauvegarde = null;
	public ButtonWrapper _bwifi = null;
	public ButtonWrapper _bmenuweb = null;
	public ButtonWrapper _buttonlog = null;
	public ButtonWrapper _buttondb = null;
	public ButtonWrapper _bstatuttable = null;
	public ButtonWrapper _bstatutempl = null;
	public ButtonWrapper _bsendrfid = null;
	/**
	 * One dialog shared by the message boxes, the section list of Buttondb and the close question
	 * of AskToClose; it is initialized against the activity's root view in _activity_create, so
	 * nothing may show it before that.
	 */
	public b4xdialog _dialog = null;
    /**
     * Filled by _initini with option key to type code (field 4 of each option file line) and read
     * by Applydb to choose how each edited value is stored; a key that is missing here is skipped
     * on save. It is reinitialized on each _initini call, so stale keys from an earlier language
     * file do not survive.
     */
    public Map _keytowrite = null;
    /**
     * Texts offered for printer-type options: index 0 is the 'none' entry and index i is the name
     * of printer i. Applydb turns a chosen text back into a position with IndexOf, so this list
     * and _adevicekey must be filled in the same order.
     */
    public List _adevice = null;
	/**
	 * Maps the printer number as a string ("0" for none, "1", "2", ...) to the same text held in
	 * _adevice; _initini looks up the stored number here, and Applydb reads the key at a position,
	 * which relies on the map keeping insertion order.
	 */
	public Map _adevicekey = null;
	/**
	 * Preferences dialog reused by the CONFIG editor in Applydb and by the equipment screen; each
	 * caller clears it before adding items, otherwise items from the previous use would remain.
	 */
	public preferencesdialog _pdialog = null;
	public LabelWrapper _labelunmoment = null;
	public ButtonWrapper _bbackuprestore = null;
	public ButtonWrapper _bmesheures = null;
	public module1 _module1 = null;
	public setupwifi _setupwifi = null;
	public viewreportfut _viewreportfut = null;

	/**
	 * True only for the first activity_create of the process; afterFirstLayout passes it to the
	 * event and clears it right after, so later instances see false.
	 */
	static boolean isFirst = true;
    /**
     * Filled through addMenuItem, normally during activity_create; left null it means no options
     * menu is shown.
     */
    java.util.ArrayList<anywheresoftware.b4a.B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView, because Android only accepts window
	 * feature requests before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity flagged as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether activity_keypress exists; null until the first key press, then
     * reused so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Calls main.initializeProcessGlobals by reflection, with the class name built from the package
 * name, so process globals are ready whichever activity starts first; any failure, such as a
 * missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Class token that other screens pass to StartActivity to open this activity.
     */
    public static Class<?> getObject() {
		return editdb.class;
	}

@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
            // The first instance in the process creates processBA and loads this class's event
            // subs; any later instance instead finishes a previous instance that onPause kept
            // alive through previousOne.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.editdb");
        processBA.loadHtSubs(this.getClass());
        // Stores the screen density so layout scaling done by the runtime matches this device.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (editdb).");
			p.finish();
		}
    }
    // The activity stays flagged as paused from here until afterFirstLayout clears the flag once
    // activity_create has run.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Title removal and full-screen flags are applied before setContentView below; requesting a
    // window feature after content is set raises an exception.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
		// Drops the link to the previous activity's BA until afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is a static flag shared by all instances, so it is reset here to let
		// the WaitForLayout poll run again for this instance; the poll is posted from here only
		// when the starter helper returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Runs once per instance when the layout first has a size: creates the activity BA and
	 * wrapper, runs process globals, globals and activity_create in that order, then raises
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait ran; the stale
        // instance then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.editdb");
        // Shared process state keeps only a weak reference, so a finished activity's BA can be
        // collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this layout will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the extra SHELL and CREATE events raised and the activity wrapper
        // rebound for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.editdb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then the globals event, which runs _globals
        // and creates the view wrappers, then activity_create, which loads the layout into those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (editdb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one; if this instance stopped
		// being current in the meantime, the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editdb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on SDK 11 and later so the menu is rebuilt
        // with any items activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Queues a menu item for onCreateOptionsMenu; the list is created lazily on the first call.
	 */
	public void addMenuItem(anywheresoftware.b4a.B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<anywheresoftware.b4a.B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when activity_actionbarhomeclick exists,
            // looked up by reflection; a failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false tells Android to show no menu when nothing was queued.
        if (menuItems == null)
			return false;
		for (anywheresoftware.b4a.B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items flagged addToBar are asked to show in the action bar by calling
            // setShowAsAction(1) by reflection, only on SDK 11 and later.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime's locale, so an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is reported as activity_actionbarhomeclick and consumed; every other item
    // goes to the default handling.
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
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On SDK 18 and later the back key is consumed here and activity_keypress runs in a later
		// message, so the event runs outside the key dispatch; the decision to finish is made
		// there.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event at once; the key is consumed only when runDirectly
				// reports it handled.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}    		
		return super.onKeyDown(keyCode, event);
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
        // _activity is null until afterFirstLayout, so a pause before the first layout raises
        // nothing; a pause of a replaced instance is ignored as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed first so none outlives the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (editdb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editdb) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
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
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission is raised as its own activity_permissionresult event, paired with whether
     * its grant result is 0, the platform's granted code.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the screen layout, prepares the shared dialogs and canvas, builds the printer choice list
 * used by DEV options, then sets captions and sizes through _setlabel. It runs from
 * afterFirstLayout, so views already have a size; _firsttime is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// 7-inch tablets use their own layout
if (mostCurrent._module1._typedetablette!=mostCurrent._module1._xtypetablette.x7Pouces) { 
// The layout must be loaded before anything below, since the wrappers created in _globals only
// become real views here.
mostCurrent._activity.LoadLayout("editdb",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("jeeditdb",mostCurrent.activityBA);
 };
// The message dialog uses the activity's root view as its parent, so it can only be initialized
// after the layout is loaded.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
// The preferences dialog gets its title from text 1556 and its size from module1;
// module1._createdialog then applies its shared settings.
mostCurrent._pdialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1556)),mostCurrent._module1._dialogwidth,mostCurrent._module1._dialogheight);
mostCurrent._module1._createdialog(mostCurrent.activityBA,mostCurrent._pdialog);
// The canvas draws on the activity's root view.
mostCurrent._canvas1.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// DEV settings: the printers of table peripherique, keyed by the number stored in inifile; 0 is none
mostCurrent._module1._initperipherique(mostCurrent.activityBA);
// Both collections are reinitialized on every create so entries are not doubled when the activity
// is recreated.
mostCurrent._adevice.Initialize();
mostCurrent._adevicekey.Initialize();
// Index 0 holds the 'none' text and is mapped under key "0", matching a stored printer number of
// 0.
mostCurrent._adevice.Add((Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1732))));
mostCurrent._adevicekey.Put((Object)("0"),mostCurrent._adevice.Get((int) (0)));
// Keys 1..size must all exist in _peripherique; element 3 of each entry's list is the name
// offered. With two printers the result is _adevice = [none, name1, name2] and _adevicekey = {"0":
// none, "1": name1, "2": name2}.
for (int _i = 1; _i <= mostCurrent._module1._peripherique.getSize(); _i++) {
List _acom = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._module1._peripherique.Get((Object)(_i))));
mostCurrent._adevice.Add(_acom.Get((int) (3)));
mostCurrent._adevicekey.Put((Object)(BA.NumberToString(_i)),_acom.Get((int) (3)));
}
// Captions come last because _setlabel sizes text from button heights given by the loaded layout.
_setlabel();
return "";
}
/**
 * Starts the password prompt as a resumable sub and returns its wrapper; callers Wait For its
 * complete event and receive true only when the typed password matches. _s is only written to the
 * log.
 */
public static Common.ResumableSubWrapper  _askforandrobc(String _s) throws Exception{
ResumableSub_AskForRenlaLor rsub = new ResumableSub_AskForRenlaLor(null,_s);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the section editor for the given key; the resumable sub runs with a null parent and
 * reaches views through mostCurrent. The click handlers below follow the same pattern.
 */
public static void  _applydb(String _reponse) throws Exception{
new ResumableSub_Applydb(null,_reponse).resume(processBA, null);
}
public static void  _asktoclose() throws Exception{
new ResumableSub_AskToClose(null).resume(processBA, null);
}
public static void  _bautoconfig_click() throws Exception{
new ResumableSub_bAutoConfig_Click(null).resume(processBA, null);
}
public static String  _bbackuprestore_click() throws Exception{
Common.StartActivity(processBA,backuprestore.getObject());
return "";
}
public static void  _bconfigsauvegarde_click() throws Exception{
new ResumableSub_bConfigsauvegarde_Click(null).resume(processBA, null);
}
public static void  _bequipement_click() throws Exception{
new ResumableSub_bEquipement_Click(null).resume(processBA, null);
}
/**
 * Closing the app goes through the same confirmation as the end of the CONFIG editor.
 */
public static void  _bfermerapp_click() throws Exception{
_asktoclose();
}
// The same web menu as stgerant's bmenuweb: the station's browser on the server, port 9090.
public static String  _bmenuweb_click() throws Exception{
IntentWrapper _myintent = null;
// The action is logged before the browser is opened.
mostCurrent._module1._addlog(mostCurrent.activityBA,"MENU MWEB",false);
_myintent = new IntentWrapper();
 try {
// The address is built from module1._serverip with port 9090 appended; the intent opens whatever
// app handles that web address.
_myintent.Initialize("android.intent.action.VIEW","http://"+mostCurrent._module1._serverip+":9090");
Common.StartActivity(processBA,(Object)(_myintent.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1580),"Browser non configurer","");
 };
return "";
}

	public static String _bmesheures_click() throws Exception {
		return "";
	}

	public static void _bmev_click() throws Exception {
		new ResumableSub_bMEV_Click(null).resume(processBA, null);
	}

	public static String _brapfut_click() throws Exception {
		// Opens the report screen without a password or rights check.
		mostCurrent._module1._addlog(mostCurrent.activityBA, "RAPPORT DE FUT", false);
		Common.StartActivity(processBA, mostCurrent._viewreportfut.getObject());
		return "";
	}

	public static String _brapventes_click() throws Exception {
		// Position 6 of the admin button flags guards this report.
		if (_ismanager(6)) {
			mostCurrent._module1._addlog(mostCurrent.activityBA, "RAPPORT DE VENTES", false);
			// The main activity runs this sub once this one is closed
			mostCurrent._module1._dosub = "main_RAPRESUMEALL";
			mostCurrent._activity.Finish();
		}
		return "";
	}

	public static void _bsendall_click() throws Exception {
		new ResumableSub_Bsendall_Click(null).resume(processBA, null);
	}

	public static void _bsendrfid_click() throws Exception {
		new ResumableSub_bSendRFID_Click(null).resume(processBA, null);
	}

	public static String _bsommaire_click() throws Exception {
		// Position 8 of the admin button flags guards this summary; on success the main activity
		// runs main_SPDV after this screen finishes.
		if (_ismanager(8)) {
			mostCurrent._module1._addlog(mostCurrent.activityBA, "SOMMAIRE PERIODIQUE DES VENTES", false);
			mostCurrent._module1._dosub = "main_SPDV";
			mostCurrent._activity.Finish();
		}
		return "";
	}

	public static String _bstatutempl_click() throws Exception {
		// The grid screen reads its settings from module1, so the grid and its five columns are
		// set up before the activity named show is started.
		mostCurrent._module1._initgrid(mostCurrent.activityBA, mostCurrent._module1._gltext2(mostCurrent.activityBA, 2050), "", "", "", "punchgetemplstatus",
				"punchemplupdate", false, Common.createMap(new Object[0]), Common.ArrayToList(new String[0]));
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "NUM", "No", "REG", 10, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "NOM", "Nom", "REG", 40, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "STAT", "Statut", "IN", 10, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "DEPT", "D\u00e9partement", "REG", 15, 0, false, 0, false);
		mostCurrent._module1._addcolumn(mostCurrent.activityBA, "HEURE", "Heure", "HRS", 10, 0, false, 0, false);
		Common.StartActivity(processBA, "show");
		return "";
	}

	public static String _bstatuttable_click() throws Exception {
		return "";
	}

	public static String _btv_click() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		// The package manager returns an uninitialized intent when the package is not installed,
		// which the check below uses.
		intent = new PackageManagerWrapper().GetApplicationIntent("com.teamviewer.quicksupport.market");
		// Only start the remote support app when it is installed
		if (intent.IsInitialized()) {
			Common.StartActivity(processBA, intent.getObject());
		}
		return "";
	}

	public static void _buttondb_click() throws Exception {
		new ResumableSub_Buttondb_Click(null).resume(processBA, null);
	}

	public static void _buttonlog_click() throws Exception {
		new ResumableSub_Buttonlog_Click(null).resume(processBA, null);
	}

	public static String _buttonquit_click() throws Exception {
		// Only this screen is finished; _dosub is left unchanged.
		mostCurrent._activity.Finish();
		return "";
	}

	public static String _bwifi_click() throws Exception {
		Common.StartActivity(processBA, mostCurrent._setupwifi.getObject());
		return "";
	}

	public static void _bzero_click() throws Exception {
		new ResumableSub_bZero_Click(null).resume(processBA, null);
	}

	public static void _bzeroventes_click() throws Exception {
		new ResumableSub_bZeroVentes_Click(null).resume(processBA, null);
	}

	/**
	 * Deletes every row of the named table inside one transaction. If the delete throws,
	 * TransactionSuccessful is skipped so EndTransaction rolls the change back; the error is only
	 * logged, and the caller always receives an empty string, so it cannot tell success from
	 * failure.
	 */
	public static String _delall(String table) throws Exception {
		mostCurrent._main._sql1.BeginTransaction();
		try {
			mostCurrent._main._sql1.ExecNonQuery("delete  from " + table);
			mostCurrent._main._sql1.TransactionSuccessful();
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("675694087", "a", 0);
		}
		mostCurrent._main._sql1.EndTransaction();
		return "";
	}

	/**
	 * Runs through the globals event just before activity_create and gives the instance fresh
	 * wrappers; views stay uninitialized until LoadLayout binds them.
	 */
	public static String _globals() throws Exception {
		mostCurrent._canvas1 = new CanvasWrapper();
		mostCurrent._buttonquit = new ButtonWrapper();
		mostCurrent._label1 = new LabelWrapper();
		mostCurrent._bequipement = new ButtonWrapper();
		mostCurrent._bfermerapp = new ButtonWrapper();
		mostCurrent._bmev = new ButtonWrapper();
		mostCurrent._inimap = new Map();
		mostCurrent._brapfut = new ButtonWrapper();
		mostCurrent._brapventes = new ButtonWrapper();
		mostCurrent._bsommaire = new ButtonWrapper();
		mostCurrent._bautoconfig = new ButtonWrapper();
		mostCurrent._bzeroventes = new ButtonWrapper();
		mostCurrent._btv = new ButtonWrapper();
		mostCurrent._bsendall = new ButtonWrapper();
		mostCurrent._panel1 = new PanelWrapper();
		mostCurrent._bconfigsauvegarde = new ButtonWrapper();
		mostCurrent._bwifi = new ButtonWrapper();
		mostCurrent._bmenuweb = new ButtonWrapper();
		mostCurrent._buttonlog = new ButtonWrapper();
		mostCurrent._buttondb = new ButtonWrapper();
		mostCurrent._bstatuttable = new ButtonWrapper();
		mostCurrent._bstatutempl = new ButtonWrapper();
		mostCurrent._bsendrfid = new ButtonWrapper();
		mostCurrent._dialog = new b4xdialog();
		mostCurrent._keytowrite = new Map();
		mostCurrent._adevice = new List();
		mostCurrent._adevicekey = new Map();
		mostCurrent._pdialog = new preferencesdialog();
		// Eight slots, so the indexes 0..7 used by _initini and Applydb stay in range.
		_acolors = new String[8];
		Arrays.fill(_acolors, "");
		mostCurrent._labelunmoment = new LabelWrapper();
		mostCurrent._bbackuprestore = new ButtonWrapper();
		mostCurrent._bmesheures = new ButtonWrapper();
		return "";
	}


    // Reads the option definition file for the current language and fills the preferences dialog
    // with one item per line; the current values are put into _values.
    public static String _initini(preferencesdialog _dialog, Map _values) throws Exception {
        String _optfile = "";
        Common.LogImpl("677398018", "module1.Touch_Langue:" + BA.NumberToString(module1._touch_langue), 0);
        // The touch-language index 0, 1 or 2 picks the option file in the assets folder; any other
        // value leaves _optfile empty.
        switch (BA.switchObjectToInt(module1._touch_langue, 0, 1, 2)) {
            case 0:
                _optfile = "opt.fr";
                break;
            case 1:
                _optfile = "opt.en";
                break;
            case 2:
                _optfile = "opt.es";
                break;
            default:
                break;
        }
        File.TextReaderWrapper _reader = new File.TextReaderWrapper();
        InputStream _input = File.OpenInput(File.getDirAssets(), _optfile).getObject();
        // The file is read with module1's code page, so accented texts in it decode as intended.
        _reader.Initialize2(_input, module1._ccodepage);
        Common.LogImpl("677398033", "-----------------------", 0);
        // Reset before reading, so only keys from this file decide how values are saved later.
        mostCurrent._keytowrite.Initialize();
        // Reads the file line by line until ReadLine returns null at end of file.
        for (String _line = _reader.ReadLine(); _line != null; _line = _reader.ReadLine()) {
            // This list is created and discarded; nothing else refers to it.
            new List().Initialize();
            // Fields: 0 = key, 1 = "CODE-Title", 2 = description, 4 = item type
            List _fields = Common.ArrayToList(Regex.Split(",", _line));
            String _label = BA.ObjectToString(_fields.Get(1));
            // The title is the text after the first dash, trimmed; the code is the text before it.
            // For "M01-Title" the code is "M01" and the title "Title"; without a dash indexOf
            // gives -1, so both the title and the code are the whole field.
            int _dashpos = _label.indexOf("-");
            String _title = _label.substring(_dashpos + 1, _label.length()).trim();
            String _code = BA.ObjectToString(_fields.Get(1));
            if (_dashpos > -1) {
                _code = _code.substring(0, _dashpos);
            }
            // Some codes start a new section in the dialog
            switch (BA.switchObjectToInt(_code, "SE1", "M01", "O01", "E01", "C01", "B01", "U01", "F01", "RP1", "I01",
                    "J01", "H01", "P01", "T01")) {
                case 0:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2277));
                    break;
                case 1:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2271));
                    break;
                case 2:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1648));
                    break;
                case 3:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1839).replace(":", ""));
                    break;
                case 4:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1840).replace(":", ""));
                    break;
                case 5:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2272).replace(":", ""));
                    break;
                case 6:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2088).replace(":", ""));
                    break;
                case 7:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1783).replace(":", ""));
                    break;
                case 8:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1941).replace(":", ""));
                    break;
                case 9:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1790).replace(":", ""));
                    break;
                case 10:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1959).replace(":", ""));
                    break;
                case 11:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1602).replace(":", ""));
                    break;
                case 12:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2273).replace(":", ""));
                    break;
                case 13:
                    _dialog._addseparator(module1._gltext2(mostCurrent.activityBA, 1931).replace(":", ""));
                    break;
                default:
                    break;
            }
            // A fresh builder per line puts the title at size 10 above the description; each type
            // case below adds it to the dialog in its own way.
            CSBuilder _builder = new CSBuilder();
            _builder.Initialize();
            switch (BA.switchObjectToInt(_fields.Get(4), "OUI", "GEN", "HRS", "VIT", "COL", "NUM", "PCT", "POR", "DEV",
                    "UNI", "LAN", "TAB")) {
                case 0: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    // OUI options are yes/no switches; the current value comes from
                    // module1._newgetinilogical.
                    _dialog._addbooleanitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetinilogical(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 1: {
                    // GEN options use the plain description as their label, and their stored text
                    // is trimmed before it is shown.
                    _dialog._addtextitem(BA.ObjectToString(_fields.Get(0)), _fields.Get(2));
                    _values.Put(_fields.Get(0),
                            module1._newgetini(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))).trim());
                    break;
                }
                case 2: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addtextitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetini(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 3: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    // VIT options offer a fixed list of speeds, with a blank first entry.
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            Common.ArrayToList(new String[]{" ", "1200", "2400", "4800", "9600", "19200"}));
                    _values.Put(_fields.Get(0),
                            module1._newgetini(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 4: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    String _key = BA.ObjectToString(_fields.Get(0));
                    Object _text = _builder.getObject();
                    // The colour list is built from _acolors; the entries at 0 and 1 both hold
                    // _acolors[0].
                    String[] _options = new String[8];
                    _options[0] = _acolors[0];
                    _options[1] = _acolors[0];
                    _options[2] = _acolors[1];
                    _options[3] = _acolors[2];
                    _options[4] = _acolors[4];
                    _options[5] = _acolors[5];
                    _options[6] = _acolors[6];
                    _options[7] = _acolors[7];
                    _dialog._addshortoptionsitem(_key, _text, Common.ArrayToList(_options));
                    String _value = module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0)));
                    // The stored colour number picks the text: 0 and 1 both show _acolors[0], 2..7
                    // show _acolors[2]..[7], and any other value is shown as the raw number
                    // string.
                    switch (BA.switchObjectToInt(module1._verifynullnum(mostCurrent.activityBA, _value), 0, 1, 2,
                            3, 4, 5, 6, 7)) {
                        case 0:
                        case 1:
                            _value = _acolors[0];
                            break;
                        case 2:
                            _value = _acolors[2];
                            break;
                        case 3:
                            _value = _acolors[3];
                            break;
                        case 4:
                            _value = _acolors[4];
                            break;
                        case 5:
                            _value = _acolors[5];
                            break;
                        case 6:
                            _value = _acolors[6];
                            break;
                        case 7:
                            _value = _acolors[7];
                            break;
                        default:
                            break;
                    }
                    _values.Put(_fields.Get(0), _value);
                    break;
                }
                case 5: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addnumberitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 6: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._adddecimalnumberitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject());
                    _values.Put(_fields.Get(0),
                            module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 7: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            Common.ArrayToList(new String[]{"0", "1", "2", "3", "4"}));
                    _values.Put(_fields.Get(0),
                            module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))));
                    break;
                }
                case 8: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    // DEV options list every printer name collected in _activity_create.
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            mostCurrent._adevice);
                    // The stored printer number is looked up as a string key: a stored "2" shows
                    // the name of printer 2, while a number with no entry puts null.
                    _values.Put(_fields.Get(0),
                            mostCurrent._adevicekey.Get(module1._newgetininum(mostCurrent.activityBA,
                                    BA.ObjectToString(_fields.Get(0)))));
                    break;
                }
                case 9: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    // UNI options get a list of units but no current value is put into _values.
                    _dialog._addshortoptionsitem(BA.ObjectToString(_fields.Get(0)), _builder.getObject(),
                            Common.ArrayToList(new String[]{"us oz.", "ml.", "imp oz."}));
                    break;
                }
                case 10: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    String _key = BA.ObjectToString(_fields.Get(0));
                    Object _text = _builder.getObject();
                    // LAN options offer three language texts; a stored 0, 1 or 2 selects the
                    // matching text, and any other number leaves the value unset.
                    String[] _options = new String[3];
                    _options[0] = module1._gltext2(mostCurrent.activityBA, 2274);
                    _options[1] = module1._gltext2(mostCurrent.activityBA, 2275);
                    _options[2] = module1._gltext2(mostCurrent.activityBA, 2276);
                    _dialog._addshortoptionsitem(_key, _text, Common.ArrayToList(_options));
                    Common.LogImpl("677398244",
                            "lan:" + module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0))),
                            0);
                    switch (BA.switchObjectToInt(module1._newgetininum(mostCurrent.activityBA,
                            BA.ObjectToString(_fields.Get(0))), BA.NumberToString(0), BA.NumberToString(1),
                            BA.NumberToString(2))) {
                        case 0:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2274));
                            break;
                        case 1:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2275));
                            break;
                        case 2:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2276));
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 11: {
                    _builder.Append(BA.ObjectToCharSequence(_title)).Size(10).Append(BA.ObjectToCharSequence("\n"))
                            .Append(BA.ObjectToCharSequence(_fields.Get(2))).PopAll();
                    String _key = BA.ObjectToString(_fields.Get(0));
                    Object _text = _builder.getObject();
                    String[] _options = new String[6];
                    _options[0] = module1._gltext2(mostCurrent.activityBA, 2311);
                    _options[1] = module1._gltext2(mostCurrent.activityBA, 2312);
                    _options[2] = module1._gltext2(mostCurrent.activityBA, 2313);
                    _options[3] = module1._gltext2(mostCurrent.activityBA, 2314);
                    _options[4] = module1._gltext2(mostCurrent.activityBA, 2315);
                    _options[5] = module1._gltext2(mostCurrent.activityBA, 2316);
                    _dialog._addshortoptionsitem(_key, _text, Common.ArrayToList(_options));
                    String _value = module1._newgetininum(mostCurrent.activityBA, BA.ObjectToString(_fields.Get(0)));
                    // The six tablet type numbers are compared as strings with the stored value;
                    // the match selects the label at the same position, so this array and _options
                    // must stay in the same order. No match leaves the value unset.
                    Object[] _tablettypes = new Object[6];
                    _tablettypes[0] = BA.NumberToString(module1._xtypetablette.x15Pouces);
                    _tablettypes[1] = BA.NumberToString(module1._xtypetablette.x7Pouces);
                    _tablettypes[2] = BA.NumberToString(module1._xtypetablette.xGalaxyTAB2);
                    _tablettypes[3] = BA.NumberToString(module1._xtypetablette.xGeneric);
                    _tablettypes[4] = BA.NumberToString(module1._xtypetablette.x32Pouces);
                    _tablettypes[5] = BA.NumberToString(module1._xtypetablette.x12Pouces);
                    switch (BA.switchObjectToInt(_value, _tablettypes)) {
                        case 0:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2311));
                            break;
                        case 1:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2312));
                            break;
                        case 2:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2313));
                            break;
                        case 3:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2314));
                            break;
                        case 4:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2315));
                            break;
                        case 5:
                            _values.Put(_fields.Get(0), module1._gltext2(mostCurrent.activityBA, 2316));
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // An unknown type adds no dialog item; it is only logged.
                default:
                    Common.LogImpl("677398283",
                            "PAS OK:" + BA.ObjectToString(_fields.Get(4)) + " " + BA.ObjectToString(_fields.Get(0)), 0);
                    break;
            }
            // The key is recorded with its type even when the type is unknown, so Applydb finds
            // the entry but matches no save rule for it.
            mostCurrent._keytowrite.Put(_fields.Get(0), _fields.Get(4));
        }
        // The reader is closed only after the whole file was read; an exception while reading
        // leaves it open.
        _reader.Close();
        // Day names of the happy hour table follow the selected language
        switch ((int) Double.parseDouble(module1._newgetininum(mostCurrent.activityBA, "LANGUE"))) {
            case 0:
                // Day numbers 1 to 7 start with Sunday in each language; every update runs as its
                // own statement through module1._dosql.
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Dim' where Jour=1");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Lun' where Jour=2");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mar' where Jour=3");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mer' where Jour=4");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Jeu' where Jour=5");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Ven' where Jour=6");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sam' where Jour=7");
                break;
            case 1:
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sun' where Jour=1");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mon' where Jour=2");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Tue' where Jour=3");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Wed' where Jour=4");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Thu' where Jour=5");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Fri' where Jour=6");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sat' where Jour=7");
                break;
            case 2:
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Dom' where Jour=1");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Lun' where Jour=2");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mar' where Jour=3");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Mie' where Jour=4");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Jue' where Jour=5");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Vie' where Jour=6");
                module1._dosql(mostCurrent.activityBA, "update HAPPYHOUR SET Description='Sab' where Jour=7");
                break;
            default:
                break;
        }
        Common.LogImpl("677398337", "FINI", 0);
        return "";
    }
	/**
	 * Blocks an action when its flag in module1._bouttons_admin at _pos is 0, unless the user
	 * level is 9; a blocked call shows a message and returns false, so callers act only on true.
	 */
	public static boolean _ismanager(int _pos) throws Exception{
		if (mostCurrent._module1._bouttons_admin[_pos]==0 && mostCurrent._module1._nlevelg!=9) {
			mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,1580),mostCurrent._module1._gltext2(mostCurrent.activityBA,1652),"");
			return false;
		};
		return true;
	}
    /**
     * Process globals, reset by _process_globals; _xui supplies the positive dialog code that
     * Buttondb compares against.
     */
    public static boolean _lforceclose = false;
	public static anywheresoftware.b4a.objects.collections.Map _configparams = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public static String _process_globals() throws Exception{
		_lforceclose = false;
		_configparams = new anywheresoftware.b4a.objects.collections.Map();
		_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
		return "";
	}
	/**
	 * Sets captions, text sizes, themes and visibility of every button. It needs the loaded
	 * layout, since sizes are derived from button heights.
	 */
	public static String _setlabel() throws Exception{
		int _xsizebig = 0;
		int _xsizesmall = 0;
		anywheresoftware.b4a.objects.CSBuilder _b1 = null;
		anywheresoftware.b4a.objects.CSBuilder _b2 = null;
		anywheresoftware.b4a.objects.CSBuilder _b3 = null;
		anywheresoftware.b4a.objects.CSBuilder _b4 = null;
		anywheresoftware.b4a.objects.CSBuilder _b5 = null;
		anywheresoftware.b4a.objects.CSBuilder _b6 = null;
		anywheresoftware.b4a.objects.CSBuilder _b7 = null;
		anywheresoftware.b4a.objects.CSBuilder _b8 = null;
		_b1 = new anywheresoftware.b4a.objects.CSBuilder();
		_b2 = new anywheresoftware.b4a.objects.CSBuilder();
		_b3 = new anywheresoftware.b4a.objects.CSBuilder();
		_b4 = new anywheresoftware.b4a.objects.CSBuilder();
		_b5 = new anywheresoftware.b4a.objects.CSBuilder();
		_b6 = new anywheresoftware.b4a.objects.CSBuilder();
		_b7 = new anywheresoftware.b4a.objects.CSBuilder();
		_b8 = new anywheresoftware.b4a.objects.CSBuilder();
		_xsizebig = 0;
		_xsizesmall = 0;
		// Icon and caption sizes: fixed on 7" tablets, scaled to the button height otherwise
		if (mostCurrent._module1._typedetablette==mostCurrent._module1._xtypetablette.x7Pouces) { 
			_xsizebig = (int) (40);
			_xsizesmall = (int) (18);
		}else {
			// With a button height of 100, _retscalepct 0.5 and _retscale 2, the icon size is 100
			// × 0.5 = 50 and the caption size 100 × 2 × 0.1 = 20.
			_xsizebig = (int) (mostCurrent._bzeroventes.getHeight()*mostCurrent._module1._retscalepct(mostCurrent.activityBA));
			_xsizesmall = (int) (mostCurrent._bzeroventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.1);
		};
		// FontAwesome icon on top, translated caption below
		_b1.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0d0)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1535))).PopAll();
		mostCurrent._bautoconfig.setText(BA.ObjectToCharSequence(_b1.getObject()));
		mostCurrent._bstatuttable.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2051)));
		mostCurrent._bstatutempl.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2050)));
		mostCurrent._brapfut.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1668)));
		// Text sizes follow the formula height × _retscale × factor; with a height of 100, a scale
		// of 2 and factor 0.2 the size is 40.
		mostCurrent._brapfut.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bwifi.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bconfigsauvegarde.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bsendrfid.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.15));
		mostCurrent._bstatuttable.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bstatutempl.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bwifi.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2085)));
		mostCurrent._bconfigsauvegarde.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2086)));
		mostCurrent._bsendrfid.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,2105)));
		mostCurrent._bsendall.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1798)));
		mostCurrent._bsendall.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		// These buttons are always hidden and disabled here, whatever the settings.
		mostCurrent._bwifi.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bwifi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapventes.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapventes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bconfigsauvegarde.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bconfigsauvegarde.setVisible(anywheresoftware.b4a.keywords.Common.False);
		// The RFID button stays usable only in combo mode.
		if (mostCurrent._module1._lmodecombo==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._bsendrfid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._bsendrfid.setVisible(anywheresoftware.b4a.keywords.Common.False);
		};
		_b1.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05e)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1741))).PopAll();
		mostCurrent._bzeroventes.setText(BA.ObjectToCharSequence(_b1.getObject()));
		_b2.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf011)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1745))).PopAll();
		mostCurrent._bfermerapp.setText(BA.ObjectToCharSequence(_b2.getObject()));
		_b3.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf11c)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,2309))).PopAll();
		mostCurrent._bequipement.setText(BA.ObjectToCharSequence(_b3.getObject()));
		_b4.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c0)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,2065))).PopAll();
		mostCurrent._buttondb.setText(BA.ObjectToCharSequence(_b4.getObject()));
		_b5.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,2221))).PopAll();
		mostCurrent._buttonquit.setText(BA.ObjectToCharSequence(_b5.getObject()));
		_b6.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1669))).PopAll();
		mostCurrent._brapventes.setText(BA.ObjectToCharSequence(_b6.getObject()));
		_b7.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06e)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\n"+mostCurrent._module1._gltext2(mostCurrent.activityBA,1799))).PopAll();
		mostCurrent._btv.setText(BA.ObjectToCharSequence(_b7.getObject()));
		mostCurrent._btv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._btv.setVisible(anywheresoftware.b4a.keywords.Common.False);
		_b8.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Size(_xsizebig).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1da)))).Pop().Size(_xsizesmall).Append(BA.ObjectToCharSequence("\n\nLOG")).PopAll();
		mostCurrent._buttonlog.setText(BA.ObjectToCharSequence(_b8.getObject()));
		// Without the MEV option the summary button is hidden and the help button takes the
		// database button's top position.
		if (mostCurrent._module1._lmev==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._bsommaire.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._bsommaire.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._btv.setTop(mostCurrent._buttondb.getTop());
		};
		mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1747)));
		mostCurrent._bsommaire.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1743)));
		mostCurrent._bmev.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,1742)));
		mostCurrent._brapventes.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bsommaire.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._bmev.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._btv.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		mostCurrent._buttonlog.setTextSize((float) (mostCurrent._brapventes.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		// The quit button uses a factor of 0.5 against its own height, larger than the 0.2 used
		// elsewhere.
		mostCurrent._buttonquit.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.5));
		mostCurrent._buttondb.setTextSize((float) (mostCurrent._buttonquit.getHeight()*mostCurrent._module1._retscale(mostCurrent.activityBA)*0.2));
		// Each button gets the main theme's pressed and normal look from module1.
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonquit);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bequipement);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bfermerapp);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmev);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapfut);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._brapventes);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsommaire);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bautoconfig);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bzeroventes);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._btv);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsendall);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bconfigsauvegarde);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bwifi);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bmenuweb);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttonlog);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._buttondb);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bstatuttable);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bstatutempl);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bsendrfid);
		mostCurrent._module1._setbstatelistmaintheme(mostCurrent.activityBA,mostCurrent._bbackuprestore);
		// Background and label colours are stored as long values and converted to RGB by
		// module1._longtorgb.
		mostCurrent._activity.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
		mostCurrent._label1.setColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._masterbackgroundcolor));
		mostCurrent._label1.setTextColor(mostCurrent._module1._longtorgb(mostCurrent.activityBA,mostCurrent._module1._mastertextcolor));
		// These three are hidden at the end, after their captions and themes were set above.
		mostCurrent._bstatuttable.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bstatuttable.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapfut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._brapfut.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bautoconfig.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._bautoconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
		return "";
	}
	/**
	 * Adds one section to the database menu. _liste1 receives the shown label and _config maps
	 * that label back to the section key _key2, which Buttondb uses to turn the chosen label into
	 * the key passed to Applydb.
	 */
	public static String _setupmenu(anywheresoftware.b4a.objects.collections.List _liste1,anywheresoftware.b4a.objects.collections.Map _config,int _key1,String _key2) throws Exception{
		// Every section is registered in the access list whatever the user's rights; only the
		// visible menu depends on them.
		mostCurrent._module1._employeacceslist.Put((Object)(_key2),(Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,_key1).toUpperCase().replace(":","")));
		// The entry is offered to level 1 users holding the right, and always to level 9
		if ((mostCurrent._module1._getdroitsflag(mostCurrent.activityBA,mostCurrent._module1._managernum,_key2).equals("true") && mostCurrent._module1._nlevelg==1) || mostCurrent._module1._nlevelg==9) { 
			// Labels are uppercased with colons removed, so a text "Name:" becomes "NAME". If two
			// sections give the same label, the later Put replaces the earlier key in _config.
			_liste1.Add((Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,_key1).toUpperCase().replace(":","")));
			_config.Put((Object)(mostCurrent._module1._gltext2(mostCurrent.activityBA,_key1).toUpperCase().replace(":","")),(Object)(_key2));
		};
		return "";
	}
	/**
	 * Returns true only when test.tmp can be written and read back as "test"; any exception is
	 * stored and its message logged.
	 */
	public static boolean _writetest(String _startdir) throws Exception{
		boolean _result = false;
		String _textfortest = "";
		_result = false;
		_textfortest = "";
		// Checks that the folder is writable by writing, reading back and deleting a temporary file
		try {
			anywheresoftware.b4a.keywords.Common.File.WriteString(_startdir,"test.tmp","test");
			_textfortest = anywheresoftware.b4a.keywords.Common.File.ReadString(_startdir,"test.tmp");
			anywheresoftware.b4a.keywords.Common.File.Delete(_startdir,"test.tmp");
		} 
       catch (Exception e11) {
			processBA.setLastException(e11);
			anywheresoftware.b4a.keywords.Common.LogImpl("677529095",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
		}
;
		// The result depends only on the read-back text, so a folder where the write and read work
		// but the delete throws still returns true.
		if ((_textfortest).equals("test")) { 
			_result = anywheresoftware.b4a.keywords.Common.True;};
		return _result;
	}

	/**
	 * Wrapper of this activity, created in afterFirstLayout; it stays null before the first
	 * layout, which onPause checks.
	 */
	ActivityWrapper _activity;
public main _main = null;

    /**
     * Empties the database after the password and a confirmation, then adds a level-9 entry to
     * COMMI and closes the app through main_CLOSEAPP. Like the other resumable subs, it is a state
     * machine whose fields keep locals across Wait For pauses.
     */
    public static class ResumableSub_bZero_Click extends BA.ResumableSub {
public ResumableSub_bZero_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
String _cfile = "";
String _tempstr = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ado = null;
String _sf = "";
int step15;
int limit15;
int step25;
int limit25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state first; `if (true) break` leaves the switch and the loop runs
    // the next state, a plain return suspends until Wait For resumes this object with its result,
    // and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_cfile = "";
_tempstr = "";
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The text passed only goes to the log; the sub goes on with the answer delivered to state 31.
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 31;
return;
case 31:
this.state = 1;
// result[0] is the boolean from the password sub; false goes straight to the end state.
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 30;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Confirmation with positive and cancel buttons; the answer is delivered to state 32 as an int.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1726))),BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1628))),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1649)),"",module1._gltext2(editdb.mostCurrent.activityBA,(int) (1641)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 29;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ado = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads every table name from sqlite_master, sorted by name.
_ado = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._main._sql1.ExecQuery("SELECT name FROM sqlite_master WHERE Type='table' ORDER BY name;"))));
if (true) break;

case 7:
this.state = 28;
if (_ado.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 27;
}if (true) break;

case 9:
this.state = 10;
_l.Initialize();
if (true) break;

case 10:
this.state = 17;
step15 = 1;
// The loop walks rows 0..count-1; states 33 and 34 are its test and increment.
limit15 = (int) (_ado.getRowCount()-1);
_i = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
this.state = 17;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 12;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step15)) ;
if (true) break;

case 12:
this.state = 13;
_ado.setPosition(_i);
_tempstr = _ado.GetString("name");
_sf = "";
// tables whose content is kept
_sf = "Biere,ingredient,menu,NUMERO,NUMCLI,NUMFOU,PASSWORD,recette,SETUP,X10";
if (true) break;

case 13:
this.state = 16;
// The check is a plain substring search in the joined list, so it depends on the exact case stored
// in sqlite_master; tables not found in it are queued for deletion.
if (_sf.indexOf(_tempstr)==-1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_l.Add((Object)(_ado.GetString("name")));
 if (true) break;

case 16:
this.state = 34;
 if (true) break;

case 17:
this.state = 18;
_ado.Close();
if (true) break;

case 18:
this.state = 25;
step25 = 1;
limit25 = (int) (_l.getSize()-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 35:
this.state = 25;
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 20;
if (true) break;

case 36:
this.state = 35;
_i = ((int)(0 + _i + step25)) ;
if (true) break;

case 20:
this.state = 21;
_cfile = BA.ObjectToString(_l.Get(_i));
// The name is uppercased before the compare, so a table stored as "setup", which the
// case-sensitive search above let through, is still kept.
_cfile = _cfile.toUpperCase();
if (true) break;

case 21:
this.state = 24;
if ((_cfile).equals("SETUP") == false) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_delall(_cfile);
 if (true) break;

case 24:
this.state = 36;
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
// With no tables the cursor is closed here and the reset below still runs.
_ado.Close();
 if (true) break;

case 28:
this.state = 29;
// The ini settings are cleared, then a default COMMI entry with card '1', number 1 and level 9 is
// inserted so a level-9 user exists after the wipe.
module1._clearini(editdb.mostCurrent.activityBA);
parent.mostCurrent._main._sql1.BeginTransaction();
parent.mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO COMMI(CARD,NUM,LEVEL,NOM) VALUES('1',1,9,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1601)))}));
parent.mostCurrent._main._sql1.TransactionSuccessful();
parent.mostCurrent._main._sql1.EndTransaction();
module1._dispmessnew(editdb.mostCurrent.activityBA,editdb.mostCurrent._dialog,module1._gltext2(editdb.mostCurrent.activityBA,(int) (1626)),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1934)),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1935)));
// main runs main_CLOSEAPP once this screen finishes.
module1._dosub = "main_CLOSEAPP";
parent.mostCurrent._activity.Finish();
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = -1;
if (true) break;

            }
        }
    }
}

    /**
     * Clears sales after the password and a confirmation: deletes trans, FACTURE and attente,
     * resets the report and invoice counters to 0, then closes the app through main_CLOSEAPP.
     */
    public static class ResumableSub_bZeroVentes_Click extends BA.ResumableSub {
public ResumableSub_bZeroVentes_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 9;
return;
case 9:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1936))),BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1937))),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1649)),"",module1._gltext2(editdb.mostCurrent.activityBA,(int) (1641)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Each delete runs as its own statement through module1._dosql, so a failure part way leaves the
// earlier tables already empty.
module1._dosql(editdb.mostCurrent.activityBA,"delete  from trans");
module1._dosql(editdb.mostCurrent.activityBA,"delete  from FACTURE");
module1._dosql(editdb.mostCurrent.activityBA,"delete  from attente");
module1._setselfprop(editdb.mostCurrent.activityBA,"SALESREPORTNO","0");
module1._setselfprop(editdb.mostCurrent.activityBA,"NOFACT","0");
module1._dispmessnew(editdb.mostCurrent.activityBA,editdb.mostCurrent._dialog,module1._gltext2(editdb.mostCurrent.activityBA,(int) (1741)),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1723)),"");
module1._dosub = "main_CLOSEAPP";
parent.mostCurrent._activity.Finish();
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}

    /**
     * After the password, asks main to run SENDALLPUCE and finishes this screen.
     */
    public static class ResumableSub_bSendRFID_Click extends BA.ResumableSub {
public ResumableSub_bSendRFID_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 5;
return;
case 5:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
module1._dosub = "SENDALLPUCE";
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

    /**
     * Shows the section list built by _setupmenu and passes the chosen section's key to _applydb;
     * a cancel hides the backdrop panel.
     */
    public static class ResumableSub_Buttondb_Click extends BA.ResumableSub {
public ResumableSub_Buttondb_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.objects.collections.List _cn = null;
anywheresoftware.b4a.objects.collections.Map _c = null;
b4xlisttemplate _options = null;
Object _diat = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cn = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.objects.collections.Map();
_options = new b4xlisttemplate();
_diat = new Object();
_cn.Initialize();
_c.Initialize();
// The access list and module1._enrcode are reset before _setupmenu fills the list again, so
// sections are not listed twice.
module1._employeacceslist.Initialize();
module1._enrcode = "";
_setupmenu(_cn,_c,(int) (1752),"PRODUITS");
_setupmenu(_cn,_c,(int) (1546),"CATEGORI");
_setupmenu(_cn,_c,(int) (1784),"COMMI");
_setupmenu(_cn,_c,(int) (1763),"FENPRINC");
_setupmenu(_cn,_c,(int) (2297),"PREP");
_setupmenu(_cn,_c,(int) (1759),"PREPGROUP");
_setupmenu(_cn,_c,(int) (1764),"BOUTEILLE");
_setupmenu(_cn,_c,(int) (1765),"RECETTE");
_setupmenu(_cn,_c,(int) (1760),"HAPPYHOUR");
_setupmenu(_cn,_c,(int) (2256),"BOUTON");
_setupmenu(_cn,_c,(int) (1666),"RAISON");
_setupmenu(_cn,_c,(int) (1605),"IMPRIMANTE");
_setupmenu(_cn,_c,(int) (1908),"GESTESC");
_setupmenu(_cn,_c,(int) (2253),"DEPT");
_setupmenu(_cn,_c,(int) (1556),"CONFIG");
_setupmenu(_cn,_c,(int) (2278),"SETUP");
_setupmenu(_cn,_c,(int) (2287),"PAIEMENT");
// The panel is shown as a backdrop while the list is open; after a positive choice it stays
// visible until the CONFIG editor hides it.
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_options._initialize(editdb.mostCurrent.activityBA);
module1._setlisttemplatebackcolor(editdb.mostCurrent.activityBA,_options);
_options._options = _cn;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._dialog._title = module1._gltext2(editdb.mostCurrent.activityBA,(int) (2251)).replace(":","").toUpperCase();
// _showtemplate returns the object whose complete event carries the pressed button code.
_diat = parent.mostCurrent._dialog._showtemplate(_options,anywheresoftware.b4a.keywords.Common.Chr((int) (0xf058)),"",anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)));
module1._dialogroundlist(editdb.mostCurrent.activityBA,editdb.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_diat));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 6;
// The positive code comes from _xui; any other answer hides the panel.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The selected label is mapped back through _c to its section key, for example a label "PRODUCTS"
// back to "PRODUITS".
_applydb(BA.ObjectToString(_c.Get(_options._selecteditem)));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}

    /**
     * After the password, opens the log grid on table logs, sorted by date1 then heure, both
     * descending.
     */
    public static class ResumableSub_Buttonlog_Click extends BA.ResumableSub {
public ResumableSub_Buttonlog_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 5;
return;
case 5:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
module1._addlog(editdb.mostCurrent.activityBA,"VOIR LE LOG",anywheresoftware.b4a.keywords.Common.False);
// The grid and its three columns are set in module1 before the activity named viewlog starts,
// since that screen reads them when it opens.
module1._initgrid(editdb.mostCurrent.activityBA,"LOG","logs","date1 DESC ,heure DESC","date1","","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{}));
module1._addcolumn(editdb.mostCurrent.activityBA,"date1","Date","REG",(int) (12),(int) (0),anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.False);
module1._addcolumn(editdb.mostCurrent.activityBA,"heure","Heure","REG",(int) (9),(int) (0),anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.False);
module1._addcolumn(editdb.mostCurrent.activityBA,"Description","Description","REG",(int) (80),(int) (0),anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("viewlog"));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}


	/**
	 * Same flow as the other password-guarded buttons, written with continue: `continue` runs the
	 * next state in the same call, `break` leaves the switch and reaches the return, ending this
	 * call. State 0 starts the wait and sets 5; the resumed call stores the answer in 5, tests it
	 * in 1 and acts in 3.
	 */
	public static class ResumableSub_Bsendall_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		editdb parent;

		public ResumableSub_Bsendall_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						// Only this prompt logs its own text; the log entry below is written only
						// after a correct password.
						_rst = _askforandrobc("envoyer toutes les ventes");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 5;
						break;
					case 1:
						state = 4;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "ENVOYER TOUTES LES VENTES", false);
						module1._dosub = "main_SENDALLSALES";
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						// os[0] is the boolean delivered by the password sub's complete event.
						_result2 = (Boolean) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * After the password, logs the action, starts the activity named mev and finishes this screen;
	 * _dosub is left unchanged.
	 */
	public static class ResumableSub_bMEV_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		editdb parent;

		public ResumableSub_bMEV_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 5;
						break;
					case 1:
						state = 4;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "CONFIGURATION MEV", false);
						Common.StartActivity(processBA, "mev");
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						_result2 = (Boolean) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * After the password, edits the station settings (station number, server address, id and
	 * master flag) in the preferences dialog and writes them back as self properties when the
	 * dialog is confirmed.
	 */
	public static class ResumableSub_bEquipement_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		Map _item = null;
		Object _obj = null;
		int _result = 0;
		editdb parent;

		public ResumableSub_bEquipement_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 21;
						break;
					case 1:
						state = 20;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						_item = new Map();
						_item.Initialize();
						// The map is filled from the current self properties before the dialog, so
						// the dialog opens with the stored values.
						_item.Put("posteno", module1._getselfpropnum(mostCurrent.activityBA, "POSTE"));
						_item.Put("ip", module1._getselfprop(mostCurrent.activityBA, "serverip"));
						_item.Put("klerkid", module1._getselfprop(mostCurrent.activityBA, "klerkid").trim());
						continue;
					case 4:
						// A stored value of "0" shows as false; any other value shows as true.
						// Both are put as the strings "false" and "true".
						state = 9;
						if (module1._getselfpropnum(mostCurrent.activityBA, "klerkmasterstation")
								.equals(BA.NumberToString(0))) {
							state = 6;
							continue;
						}
						state = 8;
						continue;
					case 6:
						state = 9;
						_item.Put("klerkmasterstation", "false");
						continue;
					case 8:
						state = 9;
						_item.Put("klerkmasterstation", "true");
						continue;
					case 9:
						state = 10;
						// The shared dialog is cleared and rebuilt each time, since the CONFIG
						// editor fills the same dialog with other items.
						mostCurrent._pdialog._clear();
						mostCurrent._pdialog._addseparator(module1._gltext2(mostCurrent.activityBA, 2309));
						mostCurrent._pdialog._addnumberitem("posteno",
								module1._gltext2(mostCurrent.activityBA, 1881));
						mostCurrent._pdialog._addtextitem("ip", module1._gltext2(mostCurrent.activityBA, 2309));
						mostCurrent._pdialog._addtextitem("klerkid", "KLERK id");
						mostCurrent._pdialog._addbooleanitem("klerkmasterstation", "Master station");
						// After a positive answer the edited values are read back from _item.
						_obj = mostCurrent._pdialog._showdialog(_item, Common.Chr(61528), Common.Chr(61527));
						Common.WaitFor("complete", processBA, this, _obj);
						state = 22;
						break;
					case 10:
						state = 19;
						// -1: positive answer of the dialog
						if (_result == -1) {
							state = 12;
						}
						continue;
					case 12:
						state = 13;
						module1._setselfprop(mostCurrent.activityBA, "POSTE",
								BA.ObjectToString(_item.Get("posteno")));
						module1._setselfprop(mostCurrent.activityBA, "serverip",
								BA.ObjectToString(_item.Get("ip")));
						module1._setselfprop(mostCurrent.activityBA, "klerkid",
								BA.ObjectToString(_item.Get("klerkid")));
						continue;
					case 13:
						state = 18;
						// Only a Boolean true value writes "1"; every other value writes "0".
						if (_item.Get("klerkmasterstation").equals(true)) {
							state = 15;
							continue;
						}
						state = 17;
						continue;
					case 15:
						state = 18;
						module1._setselfprop(mostCurrent.activityBA, "klerkmasterstation", "1");
						continue;
					case 17:
						state = 18;
						module1._setselfprop(mostCurrent.activityBA, "klerkmasterstation", "0");
						continue;
					case 18:
						state = 19;
						Common.LogImpl("676415023", BA.ObjectToString(_item.Get("posteno")), 0);
						Common.LogImpl("676415024", BA.ObjectToString(_item.Get("ip")), 0);
						continue;
					case 19:
						state = 20;
						continue;
					case 20:
						state = -1;
						continue;
					case 21:
						state = 1;
						_result2 = (Boolean) os[0];
						continue;
					case 22:
						state = 10;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Sets backup mode without a password: the positive answer turns it on, the negative answer
	 * turns it off, and the third answer leaves it unchanged. Both changes reload the settings
	 * through main_RELOADINFO.
	 */
	public static class ResumableSub_bConfigsauvegarde_Click extends BA.ResumableSub {
		int _result = 0;
		editdb parent;

		public ResumableSub_bConfigsauvegarde_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						// Three buttons are offered: texts 1649, 1527 and 1641.
						Common.Msgbox2Async(BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA, 2042)),
								BA.ObjectToCharSequence(module1._gltext2(mostCurrent.activityBA, 1904)),
								module1._gltext2(mostCurrent.activityBA, 1649),
								module1._gltext2(mostCurrent.activityBA, 1527),
								module1._gltext2(mostCurrent.activityBA, 1641),
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null), processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						state = 9;
						break;
					case 1:
						state = 8;
						// positive, negative and cancel answers
						switch (BA.switchObjectToInt(_result, -1, -2, -3)) {
							case 0:
								state = 3;
								continue;
							case 1:
								state = 5;
								continue;
							case 2:
								state = 7;
								continue;
							default:
								continue;
						}
					case 3:
						state = 8;
						// The self property and module1._lbackupmode are both updated, so the new
						// mode holds now and after the reload.
						module1._setselfprop(mostCurrent.activityBA, "BACKUPMODE", "1");
						Common.LogImpl("676677139",
								"apres :" + BA.ObjectToString(module1._getselfproplogical(mostCurrent.activityBA, "BACKUPMODE")), 0);
						module1._lbackupmode = true;
						Common.LogImpl("676677142", "ici", 0);
						module1._dosub = "main_RELOADINFO";
						mostCurrent._activity.Finish();
						continue;
					case 5:
						state = 8;
						module1._setselfprop(mostCurrent.activityBA, "BACKUPMODE", "0");
						module1._lbackupmode = false;
						module1._dosub = "main_RELOADINFO";
						mostCurrent._activity.Finish();
						continue;
					case 7:
						state = 8;
						continue;
					case 8:
						state = -1;
						continue;
					case 9:
						state = 1;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * After the password, asks main to run main_AUTOCONFIG and finishes this screen.
	 */
	public static class ResumableSub_bAutoConfig_Click extends BA.ResumableSub {
		Common.ResumableSubWrapper _rst = null;
		boolean _result2 = false;
		editdb parent;

		public ResumableSub_bAutoConfig_Click(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_rst = new Common.ResumableSubWrapper();
						_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
						Common.WaitFor("complete", processBA, this, _rst);
						state = 5;
						break;
					case 1:
						state = 4;
						if (_result2) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "AUTO CONFIG ACTIVER", false);
						module1._dosub = "main_AUTOCONFIG";
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						_result2 = (Boolean) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Asks whether to close the app in a custom question panel; a positive answer logs it and
	 * finishes this screen with main_CLOSEAPP queued.
	 */
	public static class ResumableSub_AskToClose extends BA.ResumableSub {
		B4XViewWrapper _xview = null;
		Object _diat = null;
		int _result = 0;
		editdb parent;

		public ResumableSub_AskToClose(editdb parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						_xview = new B4XViewWrapper();
						_xview = module1._createquestionpanel(mostCurrent.activityBA, mostCurrent._dialog,
								module1._gltext2(mostCurrent.activityBA, 1745),
								module1._gltext2(mostCurrent.activityBA, 1718));
						_diat = new Object();
						// _showcustom returns the object whose complete event carries the pressed
						// button code.
						_diat = mostCurrent._dialog._showcustom(_xview, Common.Chr(61528), "", Common.Chr(61527));
						module1._dialogroundlist(mostCurrent.activityBA, mostCurrent._dialog);
						Common.WaitFor("complete", processBA, this, _diat);
						state = 5;
						break;
					case 1:
						state = 4;
						// -1: positive answer of the dialog
						if (_result == -1) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						module1._addlog(mostCurrent.activityBA, "FERME APPLICATION", false);
						module1._dosub = "main_CLOSEAPP";
						mostCurrent._activity.Finish();
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Asks for a password in a masked input dialog and returns true only when the positive button
	 * was pressed and the text equals module1._pipicaca.
	 */
	public static class ResumableSub_AskForRenlaLor extends BA.ResumableSub {
		CanvasWrapper.BitmapWrapper _ico = null;
		InputDialog _ip = null;
		int _rep = 0;
		boolean _v = false;
		editdb parent;
		String _s;

		public ResumableSub_AskForRenlaLor(editdb parent, String s) {
			this.parent = parent;
			_s = s;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						// Reached only if the sub is resumed after it has ended; it then returns
						// null.
						Common.ReturnFromResumableSub(this, null);
						break;
					case 0:
						state = 1;
						_ico = new CanvasWrapper.BitmapWrapper();
						_ip = new InputDialog();
						_rep = 0;
						_v = false;
						module1._addlog(mostCurrent.activityBA, _s, false);
						_ico.Initialize(File.getDirAssets(), "erreur.png");
						_ip.setInput("");
						// Password mode masks the typed text; the field starts empty.
						_ip.setPasswordMode(true);
						// Show returns the pressed button's code directly, so this sub never
						// waits: the first resume runs from the prompt through
						// ReturnFromResumableSub at state 8.
						_rep = _ip.Show(module1._gltext2(mostCurrent.activityBA, 1729), "Tech",
								module1._gltext2(mostCurrent.activityBA, 1725), "",
								module1._gltext2(mostCurrent.activityBA, 1641),
								mostCurrent.activityBA, (Bitmap) Common.Null);
						continue;
					case 1:
						state = 8;
						// -1: positive answer of the dialog
						if (_rep == -1) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 7;
						// the typed password must match the technician one
						if (_ip.getInput().equals(module1._pipicaca)) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						_v = true;
						continue;
					case 7:
						state = 8;
						continue;
					case 8:
						state = -1;
						// _v stays false when the dialog was cancelled or the text did not match,
						// and is set to true only in state 6.
						Common.ReturnFromResumableSub(this, _v);
						break;
					default:
						continue;
				}
				return;
			}
		}
	}

    /**
     * Shared by all instances; onCreate resets it and WaitForLayout sets it, so afterFirstLayout
     * runs once per instance.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    public editfenetre _editfenetre = null;
    public viewdb _viewdb = null;

    /**
     * Holds the state of Applydb. The constructor only stores the given string in _reponse.
     */
    // Opens the editor for the section named in _reponse, or saves the settings dialog for CONFIG.
    public static class ResumableSub_Applydb extends BA.ResumableSub {
        /**
         * Bounds of the loop that writes every CONFIG answer; states 160 and 161 are its test and
         * increment.
         */
        int limit233;
        int step233;
        SQL.ResultSetWrapper _rs = null;
        String _xdesc = "";
        Map _item = null;
        Object _obj = null;
        int _u = 0;
        PanelWrapper _p = null;
        int _result = 0;
        int _i = 0;
        /**
         * Key and text value of the CONFIG item being saved; _c and _x1 hold the converted colour
         * and printer numbers.
         */
        String _ckey = "";
        String _cvalue = "";
        String _c = "";
        String _x1 = "";
        editdb parent;
        String _reponse;

        public ResumableSub_Applydb(editdb parent, String s) {
            this.parent = parent;
            _reponse = s;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Here `break` leaves the switch and the while loop runs the next state; resume
            // returns only at state -1, on missing rights in state 3, and while the CONFIG dialog
            // is open.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.LogImpl("677266953", _reponse, 0);
                        break;

                    case 1:
                        this.state = 6;
                        // no rights for this section and not a manager: stop here
                        if (module1._getdroitsflag(editdb.mostCurrent.activityBA, module1._xemplno, _reponse)
                                .equals(BA.ObjectToString(false)) && !module1._lmanager) {
                            // The return leaves the state at 6 without reaching the end state, so
                            // nothing opens; for example a user whose rights give "false" for
                            // PRODUITS and who is not a manager sees nothing happen.
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 158;
                        // Each section key selects its branch; a key not in this list leaves state
                        // 158 and the sub ends without opening anything.
                        switch (BA.switchObjectToInt(_reponse, "PAIEMENT", "HAPPYHOUR", "IMPRIMANTE", "PREPGROUP",
                                "PREP", "PRODUITS", "COMMI", "CATEGORI", "GESTESC", "FENPRINC", "SETUP", "DEPT",
                                "BOUTEILLE", "RECETTE", "BOUTON", "RAISON", "CONFIG")) {
                            case 0: {
                                this.state = 9;
                                break; }
                            case 1: {
                                this.state = 11;
                                break; }
                            case 2: {
                                this.state = 13;
                                break; }
                            case 3: {
                                this.state = 15;
                                break; }
                            case 4: {
                                this.state = 17;
                                break; }
                            case 5: {
                                this.state = 19;
                                break; }
                            case 6: {
                                this.state = 21;
                                break; }
                            case 7: {
                                this.state = 23;
                                break; }
                            case 8: {
                                this.state = 25;
                                break; }
                            case 9: {
                                this.state = 27;
                                break; }
                            case 10: {
                                this.state = 45;
                                break; }
                            case 11: {
                                this.state = 47;
                                break; }
                            case 12: {
                                this.state = 49;
                                break; }
                            case 13: {
                                this.state = 51;
                                break; }
                            case 14: {
                                this.state = 53;
                                break; }
                            case 15: {
                                this.state = 55;
                                break; }
                            case 16: {
                                this.state = 57;
                                break; }
                        }
                        break;

                    case 9:
                        this.state = 158;
                        // Every grid branch configures the grid and its columns in module1 first
                        // and then starts viewdb, which reads those settings when it opens.
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2287).toUpperCase(), "gestpaiement",
                                "no", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "no", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "no",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 7, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "typepay",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1706).replace(":", "").toUpperCase(),
                                "TYPEPAY", 15, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "askaut",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2257).toUpperCase(), "ICONPAIEMENT",
                                15, 0, true, 1648, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "askamt",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1630).toUpperCase(), "OUI", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "asknumber",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1646).toUpperCase(), "OUI", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "askmanager",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1601).toUpperCase(), "OUI", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "opendrawer",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2293).toUpperCase(), "OUI", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "provider",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1976).replace(":", "").toUpperCase(),
                                "PROVIDER", 20, 0, true, 2305, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 11:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1760).toUpperCase(), "HAPPYHOUR",
                                "Jour", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 15, -1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "De_1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2294).toUpperCase() + " 1", "HRS",
                                15, 1, true, 2306, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "A_1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2295).toUpperCase() + " 1", "HRS",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pr_1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2296).toUpperCase() + " 1",
                                "COLPRIX", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "De_2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2294).toUpperCase() + " 2", "HRS",
                                15, 1, true, 2307, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "A_2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2295).toUpperCase() + " 2", "HRS",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pr_2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2296).toUpperCase() + " 2",
                                "COLPRIX", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "De_3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2294).toUpperCase() + " 3", "HRS",
                                15, 1, true, 2308, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "A_3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2295).toUpperCase() + " 3", "HRS",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pr_3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2296).toUpperCase() + " 3",
                                "COLPRIX", 15, 1, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 13:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1605).toUpperCase(), "peripherique",
                                "no", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "no", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "no",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "type",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1706).toUpperCase().replace(":", ""),
                                "TYPEPRT", 26, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "adresseip",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1838).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "portethernet",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1736).toUpperCase().replace(":", ""),
                                "NUMONLY", 12, 1, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 15:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1759).toUpperCase(),
                                "groupecondiments", " cast(num as int) ", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "num", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "num",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 8, 0,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 17:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase(), "condiments",
                                "cast(PRO as int) ", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRO",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 8, 0,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DESC",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase(), "PRI", 8, 2,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 1", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 2", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TORCOM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2298).toUpperCase(), "OUI", 14, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "categori",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546).toUpperCase(), "CAT", 18, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 19:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1752).toUpperCase(), "PRODUIT",
                                "PRO", "", "", "", true,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRO",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1791).toUpperCase(), "REG", 15, 0,
                                false, 1752, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DESC",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "ACTIF",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2265).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "AddButWindow",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2266).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CATEGORI",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546).toUpperCase(), "CAT", 18, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "colors",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2252).toUpperCase(), "COL", 20, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase() + " 1", "PRI",
                                8, 2, true, 1656, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase() + " 2", "PRI",
                                8, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase() + " 3", "PRI",
                                8, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIXSPECIAL",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2259).toUpperCase(), "PRI", 10, 2,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 1", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 2", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "QTY",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase(), "QTY", 10, 2,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "SPECIAL",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2267).toUpperCase(), "SPE", 10, 0,
                                true, 1648, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "BERG",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2269).toUpperCase(), "BERG", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "MIX",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1755).toUpperCase(), "NUMONLY", 12,
                                1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TARE", "TARE", "NUM", 8, 2, true, 0,
                                false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DEF_QTY",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2255).toUpperCase(), "NUMONLY", 10,
                                2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRT1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1605).toUpperCase() + " 1", "PRT",
                                15, 1, true, 1605, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRT2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1605).toUpperCase() + " 2", "PRT",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 1", "PREP",
                                25, 1, true, 2297, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 1",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 2", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 2",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 3", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 3",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 4", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 4",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 5", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 5",
                                "NUMONLY", 15, 2, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 21:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1784), "COMMI", "NUM", "", "", "",
                                false,
                                Common.createMap(new Object[] {"KEY", "NUM", "FORMATNUMBER", "", "FORMATDECIMAL", ""}),
                                Common.ArrayToList(new String[] {"NOM"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "NUM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "NOM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1640).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CARD",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1729).toUpperCase(), "REG", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LEVEL",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2002).toUpperCase(), "NIVEAU", 12,
                                1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "butenr",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1537).toUpperCase(), "OUI", 17, 1,
                                true, 2302, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "deb",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1562).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "remb",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1674).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "escompte",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1908).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "sommaire",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1743).toUpperCase(), "OUI", 30, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "ventes",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1712).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "fermeture",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1745).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "butremove",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1568).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "remplace",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1745).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "deplacer",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2300).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "voirtable",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1898).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "transall",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1892).toUpperCase(), "OUI", 20, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "transone",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1901).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "duplicata",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1745).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "tableperdu",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1862).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "reprint",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1739).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 23:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546), "CATEGORI", "CAT", "", "", "",
                                true,
                                Common.createMap(new Object[] {"KEY", "CAT", "FORMATNUMBER", "4", "FORMATDECIMAL", ""}),
                                Common.ArrayToList(new String[] {"PROFIT_CEN", "CATEGORI"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CAT",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROFIT_CEN",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CATEGORI",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1753).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "colors",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2252).toUpperCase(), "COL", 20, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "cntinvent",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1790).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "tax1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2325).toUpperCase(), "TAX", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "tax2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2326).toUpperCase(), "TAX", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "prixtakeout",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2327).toUpperCase(), "TAX", 15, 1,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 25:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1908), "gestesc", "no", "", "", "",
                                false,
                                Common.createMap(new Object[] {"KEY", "no", "FORMATNUMBER", "", "FORMATDECIMAL", ""}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "no",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pct", "%", "PCT", 10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "aut",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1601), "OUI", 15, 1, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 27:
                        this.state = 28;
                        // The window editor does not use the grid: it needs the row id of the
                        // FENETRE row whose d1 is '99999' and a list of all products.
                        module1._grid_databases = "FENETRE";
                        module1._grid_title = module1._gltext2(editdb.mostCurrent.activityBA, 1763);
                        _rs = new SQL.ResultSetWrapper();
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                main._sql1.ExecQuery("SELECT rowid as id from FENETRE WHERE d1='99999'"));
                        // Reset to 0 so that, when no row matches, the test in state 32 skips the
                        // editor.
                        module1._fenetrerowid = 0;
                        break;

                    case 28:
                        this.state = 31;
                        // Only the first matching row is read; the result set is closed in state
                        // 31 either way.
                        if (_rs.NextRow()) {
                            this.state = 30;
                        }
                        break;

                    case 30:
                        this.state = 31;
                        module1._fenetrerowid = _rs.GetInt("id");
                        break;

                    case 31:
                        this.state = 32;
                        _rs.Close();
                        break;

                    case 32:
                        this.state = 43;
                        // The product lists are built and editfenetre is started only when a row
                        // id above 0 was found.
                        if (module1._fenetrerowid > 0) {
                            this.state = 34;
                        }
                        break;

                    case 34:
                        this.state = 35;
                        // Both lists are reset so products are not added twice across openings.
                        module1._afenetre.Initialize();
                        module1._afenetrekey.Initialize();
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                main._sql1.ExecQuery("SELECT * FROM PRODUIT ORDER BY [DESC]"));
                        break;

                    case 35:
                        this.state = 42;
                        if (_rs.NextRow()) {
                            this.state = 37;
                        }
                        break;

                    case 37:
                        this.state = 38;
                        _xdesc = "";
                        // Null descriptions become text through module1._verifynull2 before
                        // trimming.
                        _xdesc = module1._verifynull2(editdb.mostCurrent.activityBA, _rs.GetString("DESC")).trim();
                        break;

                    case 38:
                        this.state = 41;
                        // Products with a non-empty pro1 are marked with a leading '*', so a
                        // description "X" becomes "*X".
                        if (module1._verifynull2(editdb.mostCurrent.activityBA, _rs.GetString("pro1")).trim()
                                .length() > 0) {
                            this.state = 40;
                        }
                        break;

                    case 40:
                        this.state = 41;
                        _xdesc = "*" + _xdesc;
                        break;

                    case 41:
                        this.state = 35;
                        module1._afenetre.Add(_xdesc);
                        // Each product code maps to the same text added to the list, so the editor
                        // can find a product from either.
                        module1._afenetrekey.Put(
                                module1._verifynull2(editdb.mostCurrent.activityBA, _rs.GetString("PRO")), _xdesc);
                        break;

                    case 42:
                        this.state = 43;
                        _rs.Close();
                        // editfenetre starts only after the result set is closed and both lists
                        // are complete.
                        Common.StartActivity(editdb.processBA, editfenetre.getObject());
                        break;

                    case 43:
                        this.state = 158;
                        break;

                    case 45:
                        this.state = 158;
                        // SETUP is opened with an empty sort order.
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2278).toUpperCase(), "SETUP", "",
                                "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "NUM", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LNOM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1640).toUpperCase(), "REG", 20, 0,
                                true, 2303, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LADRESSE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1813).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LVILLE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1814).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LPROV",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1815).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LCODE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1816).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTELEPHONE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1697).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 1", "REG",
                                20, 0, true, 2304, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 1", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 1", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 2", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 2", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 2", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 3", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 3", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 3", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 4", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 4", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 4", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "USRATE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2283).toUpperCase(), "PCT", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 1", "REG",
                                20, 0, true, 2282, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 2", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 3", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 4", "REG",
                                20, 0, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 47:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2253).toUpperCase(), "dept", "NUM",
                                "", "", "", true,
                                Common.createMap(new Object[] {"KEY", "NUM", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "NUM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DESC",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 49:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase(), "ingredient",
                                "pro", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "pro", "FORMATNUMBER", "0", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pro",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Prix",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1790).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Qte",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1999).toUpperCase(), "NUM", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "linkcode",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2254).toUpperCase(), "PRO", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "RFID4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2255).toUpperCase(), "NUM", 25, 1,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 51:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1765).toUpperCase(), "recette",
                                "PRO", "", "", "", true,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRO",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 1", "ING",
                                25, 0, true, 1612, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 1", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 2", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 2", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 3", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 3", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 4", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 4", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 5", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 5", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "notenew",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1643).toUpperCase(), "MUL", 25, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 53:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2256).toUpperCase(), "clavier",
                                "boutton", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "boutton",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "label1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "function1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1960).toUpperCase(), "FUN", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "image1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2257).toUpperCase(), "IM1", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 55:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1666).toUpperCase().replace(":", ""),
                                "raisons", "description", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "", "FORMATNUMBER", "0", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 57:
                        this.state = 58;
                        // The CONFIG editor: _initini fills the cleared dialog and the _item map
                        // with current values, the dialog is shown, and on a positive answer each
                        // item is written back by its type.
                        _item = new Map();
                        _item.Initialize();
                        editdb.mostCurrent._pdialog._clear();
                        // The dialog must be cleared before _initini adds items, or items from the
                        // last use would remain.
                        editdb._initini(editdb.mostCurrent._pdialog, _item);
                        _obj = editdb.mostCurrent._pdialog._showdialog(_item, Common.Chr(61528), Common.Chr(61527));
                        Common.LogImpl("677267265", "=======", 0);
                        _u = 0;
                        _u = 0;
                        _p = new PanelWrapper();
                        Common.LogImpl("677267286", "=======", 0);
                        Common.WaitFor("complete", editdb.processBA, this, _obj);
                        this.state = 159;
                        return;

                    case 159:
                        this.state = 58;
                        // The pressed button code arrives boxed as an Integer.
                        _result = (Integer) result[0];
                        break;

                    case 58:
                        this.state = 157;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            this.state = 60;
                        }
                        break;

                    case 60:
                        this.state = 61;
                        _i = 0;
                        break;

                    case 61:
                        step233 = 1;
                        // The loop covers indexes 0..size-1; an empty map gives a limit of -1 and
                        // nothing is written.
                        limit233 = _item.getSize() - 1;
                        _i = 0;
                        this.state = 160;
                        break;

                    case 63:
                        this.state = 64;
                        // The key text passes through module1._verifynull2; the value is converted
                        // to a string, so booleans arrive as "true" or "false".
                        _ckey = module1._verifynull2(editdb.mostCurrent.activityBA,
                                BA.ObjectToString(_item.GetKeyAt(_i)));
                        _cvalue = BA.ObjectToString(_item.GetValueAt(_i));
                        break;

                    case 64:
                        this.state = 155;
                        // The type recorded by _initini decides the save rule; a key with no
                        // recorded type matches no case and goes straight to the next item.
                        switch (BA.switchObjectToInt(editdb.mostCurrent._keytowrite.Get(_ckey), "OUI", "GEN", "HRS",
                                "VIT", "COL", "NUM", "PCT", "POR", "DEV", "UNI", "LAN", "TAB")) {
                            case 0: {
                                this.state = 66;
                                break; }
                            case 1: {
                                this.state = 74;
                                break; }
                            case 2: {
                                this.state = 76;
                                break; }
                            case 3: {
                                this.state = 84;
                                break; }
                            case 4: {
                                this.state = 86;
                                break; }
                            case 5: {
                                this.state = 106;
                                break; }
                            case 6: {
                                this.state = 108;
                                break; }
                            case 7: {
                                this.state = 110;
                                break; }
                            case 8: {
                                this.state = 112;
                                break; }
                            case 9: {
                                this.state = 118;
                                break; }
                            case 10: {
                                this.state = 128;
                                break; }
                            case 11: {
                                this.state = 140;
                                break; }
                        }
                        break;

                    case 66:
                        this.state = 67;
                        break;

                    case 67:
                        // Switch values are stored as "1" for "true" and "0" for anything else.
                        if (_cvalue.equals("true")) {
                            this.state = 69;
                        } else {
                            this.state = 71;
                        }
                        break;

                    case 69:
                        this.state = 72;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, "1");
                        break;

                    case 71:
                        this.state = 72;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 72:
                        this.state = 155;
                        break;

                    case 74:
                        this.state = 155;
                        Common.LogImpl("677267304", _ckey + " : " + _cvalue, 0);
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 76:
                        this.state = 77;
                        break;

                    case 77:
                        // Time values are kept only when exactly four characters long; "1730" is
                        // stored while "17:30" (five characters) stores an empty string.
                        if (_cvalue.length() == 4) {
                            this.state = 79;
                        } else {
                            this.state = 81;
                        }
                        break;

                    case 79:
                        this.state = 82;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 81:
                        this.state = 82;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, "");
                        break;

                    case 82:
                        this.state = 155;
                        break;

                    case 84:
                        this.state = 155;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 86:
                        this.state = 87;
                        Common.LogImpl("677267319", "COLOR :" + _cvalue, 0);
                        _c = "";
                        break;

                    case 87:
                        this.state = 104;
                        // The chosen text is matched against _acolors[0], [2], [3], [4], [5], [6],
                        // [7] in that order and stored as "1" to "7"; the first match wins, and no
                        // match stores "0".
                        switch (BA.switchObjectToInt(_cvalue, editdb._acolors[0], editdb._acolors[2],
                                editdb._acolors[3], editdb._acolors[4], editdb._acolors[5], editdb._acolors[6],
                                editdb._acolors[7])) {
                            case 0: {
                                this.state = 89;
                                break; }
                            case 1: {
                                this.state = 91;
                                break; }
                            case 2: {
                                this.state = 93;
                                break; }
                            case 3: {
                                this.state = 95;
                                break; }
                            case 4: {
                                this.state = 97;
                                break; }
                            case 5: {
                                this.state = 99;
                                break; }
                            case 6: {
                                this.state = 101;
                                break; }
                            default: {
                                this.state = 103;
                                break; }
                        }
                        break;

                    case 89:
                        this.state = 104;
                        _c = "1";
                        break;

                    case 91:
                        this.state = 104;
                        _c = "2";
                        break;

                    case 93:
                        this.state = 104;
                        _c = "3";
                        break;

                    case 95:
                        this.state = 104;
                        _c = "4";
                        break;

                    case 97:
                        this.state = 104;
                        _c = "5";
                        break;

                    case 99:
                        this.state = 104;
                        _c = "6";
                        break;

                    case 101:
                        this.state = 104;
                        _c = "7";
                        break;

                    case 103:
                        this.state = 104;
                        _c = "0";
                        break;

                    case 104:
                        this.state = 155;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _c);
                        break;

                    case 106:
                        this.state = 155;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 108:
                        this.state = 155;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 110:
                        this.state = 155;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 112:
                        this.state = 113;
                        _x1 = "";
                        // The chosen printer name is turned back into its list position; a name
                        // that is not in the list gives -1.
                        _x1 = BA.NumberToString(editdb.mostCurrent._adevice.IndexOf(_cvalue));
                        break;

                    case 113:
                        this.state = 116;
                        // A position of -1 becomes 0, the 'none' entry.
                        if (Double.parseDouble(_x1) < 0.0) {
                            this.state = 115;
                        }
                        break;

                    case 115:
                        this.state = 116;
                        _x1 = "0";
                        break;

                    case 116:
                        this.state = 155;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.ObjectToString(editdb.mostCurrent._adevicekey.GetKeyAt((int) Double.parseDouble(_x1))));
                        break;

                    case 118:
                        this.state = 119;
                        break;

                    case 119:
                        this.state = 126;
                        // Units map to 0, 1 or 2; the switch has no default, so any other value
                        // writes nothing.
                        switch (BA.switchObjectToInt(_cvalue, "us oz.", "ml.", "imp oz.")) {
                            case 0: {
                                this.state = 121;
                                break; }
                            case 1: {
                                this.state = 123;
                                break; }
                            case 2: {
                                this.state = 125;
                                break; }
                        }
                        break;

                    case 121:
                        this.state = 126;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 123:
                        this.state = 126;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "1");
                        break;

                    case 125:
                        this.state = 126;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "2");
                        break;

                    case 126:
                        this.state = 155;
                        break;

                    case 128:
                        this.state = 129;
                        break;

                    case 129:
                        this.state = 138;
                        // Language texts map to 0, 1 or 2, and any other value writes "0".
                        switch (BA.switchObjectToInt(_cvalue,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2274),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2275),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2276))) {
                            case 0: {
                                this.state = 131;
                                break; }
                            case 1: {
                                this.state = 133;
                                break; }
                            case 2: {
                                this.state = 135;
                                break; }
                            default: {
                                this.state = 137;
                                break; }
                        }
                        break;

                    case 131:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 133:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "1");
                        break;

                    case 135:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "2");
                        break;

                    case 137:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 138:
                        this.state = 155;
                        break;

                    case 140:
                        this.state = 141;
                        break;

                    case 141:
                        this.state = 154;
                        // Tablet labels map to the matching type number; the switch has no
                        // default, so a value matching none of the six labels writes nothing.
                        switch (BA.switchObjectToInt(_cvalue,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2311),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2312),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2313),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2314),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2315),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2316))) {
                            case 0: {
                                this.state = 143;
                                break; }
                            case 1: {
                                this.state = 145;
                                break; }
                            case 2: {
                                this.state = 147;
                                break; }
                            case 3: {
                                this.state = 149;
                                break; }
                            case 4: {
                                this.state = 151;
                                break; }
                            case 5: {
                                this.state = 153;
                                break; }
                        }
                        break;

                    case 143:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x15Pouces));
                        break;

                    case 145:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x7Pouces));
                        break;

                    case 147:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.xGalaxyTAB2));
                        break;

                    case 149:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.xGeneric));
                        break;

                    case 151:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x32Pouces));
                        break;

                    case 153:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x12Pouces));
                        break;

                    case 154:
                        this.state = 155;
                        break;

                    case 155:
                        // Every save rule ends here and the loop moves to the next item.
                        this.state = 161;
                        break;

                    case 156:
                        this.state = 157;
                        break;

                    case 157:
                        this.state = 158;
                        // Reached after the save loop and also after a non-positive answer; either
                        // way the backdrop panel is hidden and the close question is shown. Of all
                        // branches, only CONFIG hides the panel.
                        editdb.mostCurrent._panel1.setVisible(false);
                        editdb._asktoclose();
                        break;

                    case 158:
                        this.state = -1;
                        break;

                    case 160:
                        this.state = 156;
                        // With the step of 1 only the first test applies, so the loop runs while
                        // _i <= limit233 and then goes to state 156.
                        if ((step233 > 0 && _i <= limit233) || (step233 < 0 && _i >= limit233)) {
                            this.state = 63;
                        }
                        break;

                    case 161:
                        this.state = 160;
                        _i = _i + step233;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Posted by onResume; raises activity_resume only if the instance that posted it is still the
     * current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            editdb current = mostCurrent;
            // If another instance became current, or this one was cleared by onPause, the message
            // does nothing.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editdb) Resume **");
            // Checked again after logging, in case mostCurrent changed in between.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs activity_keypress either at once or later through the handler; a delayed run's result
     * is ignored, since the key was already consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; a false result for the back key finishes the
            // activity, and a false result for any other key lets the default handling run.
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
     * Raises '<eventname>_click' from the UI thread with the item title as sender and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once for the
     * current instance; if no instance is current, the poll stops.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the first layout pass has not happened yet, so the check is
            // posted again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before activity_create loads views into
            // it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
