/*
 * Runs an inventory-count screen for the BA runtime, together with a side panel for stock
 * requests. The Android lifecycle methods create one process-wide BA and one BA per instance, wait
 * for the first layout pass, and then raise named events such as activity_create and
 * activity_resume. Those events reach the static underscore methods, which reach their views
 * through the static mostCurrent. Product codes come from the keypad buttons, key presses or list
 * taps. Each code is looked up on a server, and the entered quantity is posted back as an add or
 * delete command. Server calls run as resumable state machines that wait for a "jobdone" event,
 * and on failure they ask the user whether to reconnect and retry.
 */
package com.norvator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds two kinds of state: static lifecycle state shared by every instance, and instance view
 * wrappers that the static handlers reach only through mostCurrent. Any handler that runs while
 * mostCurrent is null will fail on its first view access.
 */
public class inventaire extends Activity implements B4AActivity{
	/**
	 * Instance that should receive events. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage compare
	 * against it to drop work meant for an instance that was replaced.
	 */
	public static inventaire mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per creation. onCreate resets it to
	 * false before the layout is attached.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime argument of activity_create and cleared right after that event. It
	 * stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. Every
	 * lifecycle method raises its events and hooks through it, so it must exist before any of them
	 * runs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so at most one older copy of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause. It keeps mostCurrent and does not mark the
     * process BA as paused, so events keep flowing to this instance.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process BA is null only on the first creation in this process. In that case it is
        // built from the application context, its subs are loaded from this class, and the display
        // density is recorded once for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.inventaire");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A new instance replaces an older one that paused without finishing. That older one
			// is finished so it cannot still be current when its delayed work runs.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (inventaire).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout builds the activity BA and clears this
        // flag. Without it, events would be raised before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView further down, otherwise Android
        	// throws; that is why the title and full-screen setup come first.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
// Drops the previous instance's activity BA from the shared process state until afterFirstLayout
// stores the new one. This stops work from reaching the old views in between.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Hands the layout waiter to the starter helper. When the call returns true, the waiter is
        // also posted here with a 5 ms delay, so the layout polling starts either way.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then fixes its size and runs
	 * afterFirstLayout on the current instance. It stops quietly if the layout pass already
	 * completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means Android has not measured the layout yet. The check is
			// re-posted rather than run on a zero-sized screen, because activity_create sizes text
			// from view heights.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it had when the layout was loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters: _globals must create the view wrappers
	 * before _activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
        // The waiter may fire after a newer instance became current. A stale instance must not
        // build a BA or raise create events.
        if (this != mostCurrent)
			return;
		// Per-instance BA tied to the measured layout. The process BA gets a weak reference to it
		// on the next line, so it does not keep a destroyed activity alive.
		activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.inventaire");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When the runtime reports shell mode, SHELL is raised once per process. CREATE is then
        // raised with the objects the shell needs, and the activity wrapper is re-bound
        // afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.inventaire", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs the package's main process globals through reflection before this screen's own
        // globals, because the handlers read fields of main and module1.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (inventaire) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with the FirstTime flag. Subs that wait inside it will return
        // here early and continue later through their resumable state.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance. In that case activity_resume must
		// not be raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inventaire) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11. It is called through reflection so this
        // code still loads on older platforms, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Otherwise the home icon stays inert.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has built the menu itself, so the collected items are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // MenuItem.setShowAsAction is looked up by reflection for API 11 and
				        // later. The value 1 is SHOW_AS_ACTION_IF_ROOM, so the item appears in the
				        // action bar only when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with the BA culture so that a title like "Save" raises
            // save_click. Sub names are matched in lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. It raises activity_actionbarhomeclick and
    // consumes the selection; other items fall through to the default handling.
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
    // The hook's return value is ignored and true is returned, so the menu is always shown after
    // preparing.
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
       // The focus event is raised only when a handler exists, which avoids the event lookup on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the lowercase eventName plus "_click", with the item title as the
	 * event sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. module1 stores it as the target for results, and the request builders
     * receive it as the object that handles their "jobdone" events.
     */
    public static Class<?> getObject() {
		return inventaire.class;
	}
    /**
     * Cached result of subExists for activity_keypress. It stays null until the first key down,
     * and onKeyUpSubExist is cached the same way for key up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later returns true at once and runs the handler on the next loop
			// turn. If the handler then declines, runDirectly finishes the activity itself rather
			// than relying on the default Back action.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are decided synchronously. Only an unhandled result falls through to
				// super, so letters from _activity_keypress still reach the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and treats a null or true result as consumed. A false result
		 * for Back finishes the activity; a false result for any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key up mirrors key down without any Back special case. A null or true result from
        // activity_keyup consumes the event.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so that getIntent returns the newest one after a relaunch.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause handling is skipped before afterFirstLayout has built _activity, and for an
        // instance that is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		// Closes any open message box before pausing, so it does not outlive the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (inventaire) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (inventaire) Pause event (activity is not paused). **");
        // isFinishing is passed as UserClosed, so activity_pause can tell a real close apart from
        // a pause caused by leaving the screen.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent. From then on, ResumeMessage and the static
        // handlers ignore this instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is merely paused is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference to the paused instance, because the one being destroyed no longer
		// needs to be finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after the framework finishes
        	// onResume. A fresh instance skips this because afterFirstLayout raises its own
        	// resume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delayed resume that holds its instance weakly. It does nothing if the instance was collected
     * or another instance became current before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			inventaire current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (inventaire) Resume **");
            if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Passes the result to the process BA first, then to hooks. Only the request and result
		// codes reach the hook, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals and creates this instance's fresh view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. The flag is true when the grant
        // result is 0, Android's PERMISSION_GRANTED. The arrays are walked by index together.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }

/**
 * Looks up the package's main class by name and calls its static initializeProcessGlobals. Any
 * reflection failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide timer, initialized in activity_create with a 1000 ms interval. Its tick disables it
 * and slides the request panel away.
 */
public static anywheresoftware.b4a.objects.Timer _timersend = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Field that receives the keypad buttons. _setf sets it when a text field gains focus, and
 * activity_create sets it to the product field in single mode.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _currtext = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
/**
 * Red background for the focused or product field, built by module1._makecd. _bwhite is the
 * matching background for unfocused fields.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _bred = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _bwhite = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invbrecherche = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bimpinv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonreq = null;
/**
 * Set by _isbottle when the product code exists in the local ingredient table. InventaireAdd reads
 * it to choose the btl variants of the add and delete commands, so a lookup must run before an
 * add.
 */
public static boolean _btlext = false;
public anywheresoftware.b4a.objects.ButtonWrapper _invb0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invb9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invbuttonpoint = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabel6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invbuttonmoins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invbdel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bquitterinv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _invbuttonok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _invtextqty = null;
public anywheresoftware.b4a.objects.EditTextWrapper _invtextpro = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabeldesc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _invtextprix = null;
public anywheresoftware.b4a.objects.LabelWrapper _invlabelenmain = null;
/**
 * Request panel, slid on or off screen by _setpanelreq.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelreq = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonreqquit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreq = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonreqok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonreset = null;
/**
 * Countable products loaded from the local database. Tapping one asks for a quantity and adds a
 * pending line to _reqlistview2.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _reqlistview1 = null;
/**
 * Pending request lines. Each value is a fixed-width string that _buttonreqok_click and DoBatch
 * slice by position.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _reqlistview2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _brecommencer = null;
/**
 * Product list used in multi mode. Tapping an entry takes the code from column 31 on and submits
 * it.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _invlistview3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _invpanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _invpanel1 = null;
/**
 * Requests already stored on the server for this station, refilled by RequestGet. Tapping a row
 * deletes or confirms that request.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _reqlistviewreel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
/**
 * Dialog shared by the question, message and number prompts. It is initialized over the activity
 * in activity_create.
 */
public com.norvator.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelrequestdeja = null;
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
public com.norvator.divfact _divfact = null;
public com.norvator.edit _edit = null;
public com.norvator.gamesfree _gamesfree = null;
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
/**
 * Loads the layout, styles the views and fills both product lists from the local database. It then
 * readies either the manual entry field or, in multi mode, the request panel with a server fetch.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
SQL.CursorWrapper _rs = null;
int _i = 0;
mostCurrent._activity.LoadLayout("inventaire",mostCurrent.activityBA);
// The dialog wraps the activity's root view, so its prompts draw on top of this screen.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._activity.getObject())));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
// The panel starts off screen. In multi mode it is shown again at the end of this method.
_setpanelreq(Common.False);
Common.LogImpl("6146800652","module1.InvMulti"+BA.NumberToString(mostCurrent._module1._invmulti),0);
mostCurrent._panel1.setColor(Common.Colors.LightGray);
mostCurrent._panel2.setColor(mostCurrent._module1._col_red);
mostCurrent._panel3.setColor(mostCurrent._module1._col_yellowlight);
// _invmulti 0 hides the second panel and the request button. Any other value styles _invlistview3
// as a 50-pixel monospace list and enables the request controls.
if (mostCurrent._module1._invmulti==0) { 
mostCurrent._invpanel2.setVisible(Common.False);
mostCurrent._buttonreq.setEnabled(Common.False);
mostCurrent._buttonreq.setVisible(Common.False);
 }else {
mostCurrent._invlistview3.setScrollingBackgroundColor(Common.Colors.Transparent);
mostCurrent._invlistview3.getSingleLineLayout().setItemHeight((int) (50));
mostCurrent._invlistview3.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._invlistview3.getSingleLineLayout().Label.setTextSize((float) (22));
mostCurrent._invlistview3.getSingleLineLayout().Label.setTypeface(TypefaceWrapper.MONOSPACE);
mostCurrent._buttonreq.setEnabled(Common.True);
mostCurrent._buttonreq.setVisible(Common.True);
mostCurrent._panelreq.setVisible(Common.True);
mostCurrent._panelreq.setEnabled(Common.True);
 };
mostCurrent._canvas1.Initialize(mostCurrent._activity.getObject());
mostCurrent._bred = mostCurrent._module1._makecd(mostCurrent.activityBA,mostCurrent._module1._col_red);
mostCurrent._bwhite = mostCurrent._module1._makecd(mostCurrent.activityBA,Common.Colors.White);
mostCurrent._invtextpro.setBackground(mostCurrent._bred.getObject());
mostCurrent._invtextprix.setBackground(mostCurrent._bwhite.getObject());
mostCurrent._invtextqty.setBackground(mostCurrent._bwhite.getObject());
_setlistviewparam(mostCurrent._reqlistview1,Common.Colors.Black,Common.Colors.LightGray);
_setlistviewparam(mostCurrent._reqlistview2,Common.Colors.White,mostCurrent._module1._col_red);
_setlistviewparam(mostCurrent._reqlistviewreel,Common.Colors.Black,mostCurrent._module1._col_yellowlight);
mostCurrent._labelitem.setTextColor(Common.Colors.Black);
mostCurrent._labelreq.setTextColor(Common.Colors.White);
mostCurrent._labelrequestdeja.setTextColor(Common.Colors.Black);
_timersend.Initialize(processBA,"timersend",(long) (1000));
_rs = new SQL.CursorWrapper();
// Selects code and description of products whose category has cntinvent -1 or 1, whose PRO1 is
// null or 0, and whose FQTY is a positive, non-blank value, ordered by description.
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT PRO,[DESC] FROM PRODUIT inner JOIN CATEGORI ON CATEGORI.CAT=PRODUIT.CA"+"TEGORI WHERE (CATEGORI.cntinvent=-1 OR CATEGORI.cntinvent=1) and IFNULL(cast (pr"+"oduit.PRO1 as integer),0)=0 and IFNULL(PRODUIT.FQTY,0)<>0 AND PRODUIT.FQTY>0 AND l"+"ength(TRIM(PRODUIT.FQTY))>0 order by [DESC]")));
if (_rs.getRowCount()>0) { 
// Each row becomes the description padded to 30, a space, and the code padded to 15, so the code
// starts at column 31. Example: a row ("A12", "Coffee") gives "Coffee" padded to 30, then " A12"
// padded. The list tap handlers rely on this column position.
for (_i = 0; _i <= _rs.getRowCount()-1; _i++) {
_rs.setPosition(_i);
mostCurrent._reqlistview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._padc(mostCurrent.activityBA,_rs.GetString2((int) (1)),(int) (30))+" "+mostCurrent._module1._padc(mostCurrent.activityBA,_rs.GetString2((int) (0)),(int) (15))));
mostCurrent._invlistview3.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._module1._padc(mostCurrent.activityBA,_rs.GetString2((int) (1)),(int) (30))+" "+mostCurrent._module1._padc(mostCurrent.activityBA,_rs.GetString2((int) (0)),(int) (15))));
 }
 };
// The cursor is closed whether or not rows were read.
_rs.Close();
// Applies the shared rounded state-list style to every keypad and request button before their text
// sizes are set.
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb0);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonreqquit);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonreqok);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._buttonreset);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb1);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb2);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb3);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb4);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb5);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb6);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb7);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb8);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invb9);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invbdel);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invbuttonok);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invbuttonpoint);
mostCurrent._module1._setbstatelistgeneraleround(mostCurrent.activityBA,mostCurrent._invbuttonmoins);
// The digit font is half the button height times module1's scale. Example: a height of 100 and a
// scale of 1.0 give a size of 50. The other keys copy this size, except the point key, which uses
// a tenth of its own height.
mostCurrent._invb0.setTextSize((float) (mostCurrent._invb0.getHeight()*0.5*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._invb1.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb2.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb3.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb4.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb5.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb6.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb7.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb8.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invb9.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invbdel.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invbuttonok.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invbuttonpoint.setTextSize((float) (mostCurrent._invbuttonpoint.getHeight()*0.1*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._invbuttonmoins.setTextSize(mostCurrent._invb0.getTextSize());
mostCurrent._invbuttonpoint.setGravity(Common.Gravity.CENTER);
mostCurrent._module1._settitlebackground(mostCurrent.activityBA,mostCurrent._invlabel1,mostCurrent._activity);
// Single mode forces a Done button on the product field, focuses it and makes it the keypad
// target. Multi mode clears pending lines, shows the panel and loads this station's requests from
// the server.
if (mostCurrent._module1._invmulti==0) { 
mostCurrent._invtextpro.setForceDoneButton(Common.True);
mostCurrent._invtextpro.RequestFocus();
mostCurrent._currtext = mostCurrent._invtextpro;
 }else {
mostCurrent._reqlistview2.Clear();
_setpanelreq(Common.True);
_requestget();
 };
return "";
}
/**
 * Maps hardware or scanner keys onto the product field. Enter, numpad Enter and Tab submit the
 * typed code. Numpad digits go through _applyhandscanner. Android digit and letter codes are
 * turned into characters with Chr. The return value tells HandleKeyDelayed whether the key was
 * consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = true;
String _s = "";
// Logs the key code with the character it maps to under the digit offset of 41.
Common.LogImpl("6147062785"," activity key press"+BA.NumberToString(_keycode)+" :"+BA.ObjectToString(Common.Chr((int) (_keycode+41))),0);
// enter (66), numpad enter (160) and tab (61) end a scanned code
if (_keycode==66 || _keycode==160 || _keycode==61) { 
// The text is taken and the field cleared before _fromscanner, which puts the same code back and
// submits it, so the submit always sees exactly the scanned text.
_s = mostCurrent._invtextpro.getText();
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(""));
_fromscanner(_s);
 }else if (_keycode==144) { // numpad 0 to 9 are 144..153
// Numpad digits append only while module1 reports a login. The other mapped characters below are
// appended regardless.
_applyhandscanner("0");
 }else if (_keycode==145) { 
_applyhandscanner("1");
 }else if (_keycode==146) { 
_applyhandscanner("2");
 }else if (_keycode==147) { 
_applyhandscanner("3");
 }else if (_keycode==148) { 
_applyhandscanner("4");
 }else if (_keycode==149) { 
_applyhandscanner("5");
 }else if (_keycode==150) { 
_applyhandscanner("6");
 }else if (_keycode==151) { 
_applyhandscanner("7");
 }else if (_keycode==152) { 
_applyhandscanner("8");
 }else if (_keycode==153) { 
_applyhandscanner("9");
 }else if (_keycode==4 || _keycode==3 || _keycode==82 || _keycode==72) { 
 // back, home, menu and 72 are consumed without action
 }else if (_keycode==56) { 
// KEYCODE_PERIOD (56) appends '>' and KEYCODE_COMMA (55) appends '<'. Both leave the key marked as
// handled.
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(mostCurrent._invtextpro.getText()+">"));
 }else if (_keycode==55) { 
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(mostCurrent._invtextpro.getText()+"<"));
 }else if (_keycode>=7 && _keycode<=16) { 
 // key codes 7..16 are the digits 0..9
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(mostCurrent._invtextpro.getText()+BA.ObjectToString(Character.valueOf(Common.Chr((int) (41+_keycode))))));
// Digits return true at once. Example: key code 8 becomes Chr(49), which is '1'.
return Common.True;
 }else if (_keycode>=29 && _keycode<=54) { 
 // key codes 29..54 are the letters A..Z
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(mostCurrent._invtextpro.getText()+BA.ObjectToString(Character.valueOf(Common.Chr((int) (36+_keycode))))));
// Letters use an offset of 36, so code 29 becomes Chr(65), which is 'A'. They then report
// unhandled, so onKeyDown also passes the key to the platform default.
_handled = Common.False;
 };
return _handled;
}
/**
 * No pause work; all state lives in the fields and module1.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Registers this screen's class as module1's current result target each time it resumes, then
// reapplies the translated labels.
mostCurrent._module1._objsendto = inventaire.getObject();
_setlabel();
return "";
}
public static String  _applyhandscanner(String _code) throws Exception{
// Appends a digit to the product field only while module1._llogin is true. Otherwise the key is
// consumed with no effect.
if (mostCurrent._module1._llogin) { 
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(mostCurrent._invtextpro.getText()+_code));
 };
return "";
}
/**
 * Starts the reconnect prompt and returns its wrapper. Callers wait on "complete" and receive a
 * Boolean that is true when the failed operation should be retried.
 */
public static Common.ResumableSubWrapper  _askreconnectnew(String _cjobtype) throws Exception{
ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(null,_cjobtype);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the reconnect prompt. The only path that ends with false is choosing the third
 * button and then entering a password that _chkifpasswordok accepts; that path also calls
 * _disableserver.
 */
public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
/**
 * parent is always passed as null. Static members such as mostCurrent are resolved by type in
 * Java, so parent.mostCurrent reads the static field without dereferencing null.
 */
public ResumableSub_AskReconnectNew(com.norvator.inventaire parent,String _cjobtype) {
this.parent = parent;
this._cjobtype = _cjobtype;
}
com.norvator.inventaire parent;
String _cjobtype;
boolean _doreconnect = false;
B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // resume is re-entered from the top after each wait. state says which step to run next, and
    // the wait cases 19 and 20 copy the result into a field before moving on.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_doreconnect = false;
_p = new B4XViewWrapper();
// The question shows the failed job type as its text, under the title "Erreur", with wording taken
// from module1._gltext2.
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,"Erreur",_cjobtype,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2075)),parent.mostCurrent._dialog);
_diat = new Object();
_diat = parent.mostCurrent._dialog._showcustom(_p,Common.Chr((int) (61528)),"",Common.Chr((int) (61746)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
// Waits for the dialog's "complete" event. Case 19 reads the button result into _result and
// continues at case 1.
Common.WaitFor("complete", processBA, this, _diat);
this.state = 19;
return;

case 1:
this.state = 18;
// -3 is the response of the third button given to _showcustom. That button leads to the password
// prompt; any other answer retries directly through case 17.
if (_result==-3) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
_id = new InputDialog();
// Shows an asynchronous input dialog and waits for its "dialog_result" event. Case 20 stores the
// result in _result2.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1641)),parent.mostCurrent.activityBA,(Bitmap)(Common.Null),Common.False);
Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 20;
return;

case 4:
this.state = 15;
// -1 confirms the input and moves to the password check. Any other result sets _doreconnect to
// true through case 14.
if (_result2==-1) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// A password that module1 accepts disables the server connection and leaves _doreconnect false. A
// rejected one retries through case 11.
if (parent.mostCurrent._module1._chkifpasswordok(parent.mostCurrent.activityBA,_id)) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent.mostCurrent._module1._disableserver(parent.mostCurrent.activityBA);
break;

case 11:
this.state = 12;
_doreconnect = Common.True;
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
_doreconnect = Common.True;
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
_doreconnect = Common.True;
break;

case 18:
this.state = -1;
// Completes the wrapper the caller is waiting on, passing _doreconnect as the Boolean result.
Common.ReturnFromResumableSub(this, _doreconnect);
return;

case 19:
this.state = 1;
_result = (Integer) result[0];
break;

case 20:
this.state = 4;
_result2 = (Integer) result[0];
break;
}
}
}
}
/**
 * Empty handlers whose names match the "complete" and "dialog_result" events awaited in the
 * resumable subs.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
public static String  _bimpinv_click() throws Exception{
// Leaves the sub name main_INVENTPRT in module1._dosub and closes this screen; nothing in this
// class reads that value.
mostCurrent._module1._dosub = "main_INVENTPRT";
mostCurrent._activity.Finish();
return "";
}
public static String  _bmoin_click() throws Exception{
String _s = "";
// Removes every '-' and puts one in front, so repeated presses never toggle the sign. Example:
// "12-3" becomes "-123", and "-5" stays "-5".
_s = "-"+mostCurrent._currtext.getText().replace("-","");
mostCurrent._currtext.setText(BA.ObjectToCharSequence(_s));
return "";
}
public static String  _bquitterinv_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _brecommencer_click() throws Exception{
// Clears the whole entry form, including the description. The next OK therefore starts with a
// fresh lookup rather than an add.
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(""));
mostCurrent._invtextprix.setText(BA.ObjectToCharSequence(""));
mostCurrent._invtextqty.setText(BA.ObjectToCharSequence(""));
mostCurrent._invlabeldesc.setText(BA.ObjectToCharSequence(""));
mostCurrent._invlabelenmain.setText(BA.ObjectToCharSequence(""));
mostCurrent._invtextpro.RequestFocus();
return "";
}
public static String  _buttonreq_click() throws Exception{
// Same steps as the multi-mode end of activity_create: discard pending lines, show the panel and
// refetch this station's server requests.
mostCurrent._reqlistview2.Clear();
_setpanelreq(Common.True);
_requestget();
return "";
}
public static String  _buttonreqok_click() throws Exception{
// Turns each pending line into a requestup command and sends them all as one batch.
long _t = 0L;
List _cmdlist = null;
String _s = "";
String _uqty = "";
String _uformat = "";
String _upro = "";
String _uitem = "";
com.norvator.main._dbcommand _cmd = null;
int _i = 0;
new ByteConverter();
_t = DateTime.getNow();
_cmdlist = new List();
_cmdlist.Initialize();
// With no pending lines, nothing is sent and the panel stays as it is.
if (mostCurrent._reqlistview2.getSize()==0) { 
return "";};
for (_i = 0; _i <= mostCurrent._reqlistview2.getSize()-1; _i++) {
// GetItem returns the value stored by the reqListView1 tap handler: the 46-character product line,
// then the quantity padded to 5, then the unit padded to 5.
_s = BA.ObjectToString(mostCurrent._reqlistview2.GetItem(_i));
_cmd = new com.norvator.main._dbcommand();
// fixed-width item: description 0-30, space, product 31-46, quantity 46-51, format 51-56
_uitem = _s.substring((int) (0),(int) (30)).trim();
_upro = _s.substring((int) (31),(int) (46)).trim();
// These substrings throw StringIndexOutOfBoundsException if an item is shorter than 56 characters.
_uqty = _s.substring((int) (46),(int) (51));
_uformat = _s.substring((int) (51),(int) (56));
Common.LogImpl("6149684249",_upro+":"+_uqty,0);
_cmd.Initialize();
_cmd.Name = "requestup";
// Parameters, in order: station, quantity, unit with description, date with dashes removed, the
// first five characters of the time string, status "N", and product code.
_cmd.Parameters = new Object[]{(Object)(mostCurrent._module1._station),(Object)(_uqty),(Object)(_uformat+" "+_uitem),(Object)(DateTime.Date(_t).replace("-","")),(Object)(DateTime.Time(_t).substring((int) (0),(int) (5))),(Object)("N"),(Object)(_upro)};
_cmdlist.Add((Object)(_cmd));
 }
// Whether the successful batch ends by printing or by refetching is decided by module1._lprintreq.
_dobatch(_cmdlist,"REQUESTUP",mostCurrent._module1._lprintreq);
return "";
}
public static String  _buttonreqquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonreset_click() throws Exception{
mostCurrent._reqlistview2.Clear();
return "";
}
/**
 * Starts a batch upload. It returns before the server answers; DoBatch carries on in the "jobdone"
 * event.
 */
public static void  _dobatch(List _cmdlist,String _tag,boolean _lprintrequest) throws Exception{
ResumableSub_DoBatch rsub = new ResumableSub_DoBatch(null,_cmdlist,_tag,_lprintrequest);
rsub.resume(processBA, null);
}
/**
 * Sends a list of commands and waits for "jobdone". On success it either prepares a print list and
 * closes, or clears and refetches the pending requests. On failure it may retry with the same
 * list.
 */
public static class ResumableSub_DoBatch extends BA.ResumableSub {
public ResumableSub_DoBatch(com.norvator.inventaire parent,List _cmdlist,String _tag,boolean _lprintrequest) {
this.parent = parent;
this._cmdlist = _cmdlist;
this._tag = _tag;
this._lprintrequest = _lprintrequest;
}
com.norvator.inventaire parent;
List _cmdlist;
String _tag;
boolean _lprintrequest;
com.norvator.dbrequestmanagerb _req = null;
List _li = null;
com.norvator.httpjob _j = null;
Common.ResumableSubWrapper _rst = null;
String _s = "";
String _uqty = "";
String _uitem = "";
String _uformat = "";
String _upro = "";
int step18;
int limit18;
int _i = 0;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// A blank server address ends the sub at once. No command is sent and no message is shown.
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,inventaire.getObject());
// _executebatch starts the upload under the given tag. Case 36 receives the finished job and
// continues at case 7.
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executebatch(_cmdlist,_tag)));
this.state = 36;
return;

case 7:
this.state = 35;
// A failed job is released first. If _nodataintegrity is set, the sub stops without asking;
// otherwise the reconnect prompt decides whether to retry.
if (_j._success==Common.False) { 
this.state = 9;
}else {
this.state = 21;
}
break;

case 9:
this.state = 10;
_j._release();
break;

case 10:
this.state = 15;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
return;

case 15:
this.state = 16;
_rst = new Common.ResumableSubWrapper();
_rst = _askreconnectnew("Err-"+_tag);
Common.WaitFor("complete", processBA, this, _rst);
this.state = 37;
return;

case 16:
this.state = 19;
if (_doreconnect==Common.True) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// A retry starts a new DoBatch with the same list, tag and print flag. This sub then ends, and
// each further failure asks again.
_dobatch(_cmdlist,_tag,_lprintrequest);
break;

case 19:
this.state = 35;
break;

case 21:
this.state = 22;
_j._release();
break;

case 22:
this.state = 34;
// When printing is requested, every pending line becomes a four-item list of code, quantity, unit
// and description in module1._reqlisttoprint.
if (_lprintrequest==Common.True) { 
this.state = 24;
}else {
this.state = 33;
}
break;

case 24:
this.state = 25;
_s = "";
_i = 0;
parent.mostCurrent._module1._reqlisttoprint.Initialize();
break;

case 25:
this.state = 28;
step18 = 1;
limit18 = (int) (parent.mostCurrent._reqlistview2.getSize()-1);
_i = (int) (0) ;
this.state = 38;
break;

case 27:
this.state = 39;
_li = new List();
_li.Initialize();
_s = BA.ObjectToString(parent.mostCurrent._reqlistview2.GetItem(_i));
_uqty = "";
_uitem = "";
_uformat = "";
_upro = "";
// fixed-width item: description 0-30, space, product 31-46, quantity 46-51, format 51-56
_uitem = _s.substring((int) (0),(int) (30)).trim();
_upro = _s.substring((int) (31),(int) (46)).trim();
_uqty = _s.substring((int) (46),(int) (51));
_uformat = _s.substring((int) (51),(int) (56));
_li.Add((Object)(_upro));
_li.Add((Object)(_uqty));
_li.Add((Object)(_uformat));
_li.Add((Object)(_uitem));
parent.mostCurrent._module1._reqlisttoprint.Add((Object)(_li.getObject()));
break;

case 28:
this.state = 31;
// With at least one line, the print sub name is left in module1._dosub and the activity finishes.
// An empty list leaves the screen open.
if (parent.mostCurrent._module1._reqlisttoprint.getSize()>0) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
parent.mostCurrent._module1._dosub = "main_PRTREQUEST";
parent.mostCurrent._activity.Finish();
break;

case 31:
this.state = 34;
break;

case 33:
this.state = 34;
// Without printing, the uploaded lines are discarded and the server list is reloaded, so sent
// requests then show up in _reqlistviewreel.
parent.mostCurrent._reqlistview2.Clear();
_requestget();
break;

case 34:
this.state = 35;
break;

case 35:
this.state = -1;
break;

case 36:
this.state = 7;
_j = (com.norvator.httpjob) result[0];
break;

case 37:
this.state = 16;
_doreconnect = (Boolean) result[0];
break;

case 38:
this.state = 28;
// Loop test for the index; step18 is always 1 here. With three pending lines, _i runs 0, 1 and 2,
// and then the test sends the flow to case 28.
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 27;
break;

case 39:
this.state = 38;
_i = ((int)(0 + _i + step18)) ;
break;
}
}
}
}
/**
 * Empty handler named after the "jobdone" event awaited by every server call here.
 */
public static void  _jobdone(com.norvator.httpjob _j) throws Exception{
}
/**
 * Starts a single server command and returns before it finishes. The result is not reported back
 * to the caller.
 */
public static void  _doquerycommand(String _cjobtype,String _cmdname,Object[] _parameters) throws Exception{
ResumableSub_DoQueryCommand rsub = new ResumableSub_DoQueryCommand(null,_cjobtype,_cmdname,_parameters);
rsub.resume(processBA, null);
}
/**
 * Runs one command, waits for "jobdone" and logs the job type once it ends. On failure it offers
 * the reconnect prompt and, if accepted, starts the same command again.
 */
public static class ResumableSub_DoQueryCommand extends BA.ResumableSub {
public ResumableSub_DoQueryCommand(com.norvator.inventaire parent,String _cjobtype,String _cmdname,Object[] _parameters) {
this.parent = parent;
this._cjobtype = _cjobtype;
this._cmdname = _cmdname;
this._parameters = _parameters;
}
com.norvator.inventaire parent;
String _cjobtype;
String _cmdname;
Object[] _parameters;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The request and command are built before the server address is checked, so a blank address still
// creates them but never sends them.
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,inventaire.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,_cmdname,_parameters);
break;

case 1:
this.state = 6;
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executecommand(_cmd,_cjobtype)));
this.state = 23;
return;

case 7:
this.state = 22;
if (_j._success==Common.False) { 
this.state = 9;
}else {
this.state = 21;
}
break;

case 9:
this.state = 10;
_j._release();
break;

case 10:
this.state = 15;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
return;

case 15:
this.state = 16;
_rst = new Common.ResumableSubWrapper();
_rst = _askreconnectnew("Err-"+_cjobtype);
Common.WaitFor("complete", processBA, this, _rst);
this.state = 24;
return;

case 16:
this.state = 19;
if (_doreconnect==Common.True) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// Retries by starting a fresh DoQueryCommand with the same arguments rather than looping inside
// this one.
_doquerycommand(_cjobtype,_cmdname,_parameters);
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
_j._release();
break;

case 22:
this.state = -1;
// The log runs on every normal end, after success or after a failure that ran the prompt. It does
// not run when the address is blank or _nodataintegrity stops the sub.
Common.LogImpl("6149487641","doquerycommand "+_cjobtype,0);
break;

case 23:
this.state = 7;
_j = (com.norvator.httpjob) result[0];
break;

case 24:
this.state = 16;
_doreconnect = (Boolean) result[0];
break;
}
}
}
}
/**
 * Treats a scanned code as typed input: it fills the product field and presses OK. With an empty
 * description, that press starts a lookup.
 */
public static String  _fromscanner(String _barcod) throws Exception{
Common.LogImpl("6149618689","Invent -FromScanner :"+_barcod,0);
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(_barcod));
_invbuttonok_click();
return "";
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for this instance. It runs through the "globals" event before
// activity_create loads the layout, and it also resets _btlext.
mostCurrent._currtext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._bred = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._bwhite = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._invbrecherche = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bimpinv = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonreq = new anywheresoftware.b4a.objects.ButtonWrapper();
_btlext = false;
mostCurrent._invb0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invb9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invbuttonpoint = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invlabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invlabel4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invlabel5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invlabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invbuttonmoins = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invbdel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bquitterinv = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invbuttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invtextqty = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._invtextpro = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._invlabeldesc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._invtextprix = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._invlabelenmain = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelreq = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonreqquit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelreq = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonreqok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonreset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._reqlistview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._reqlistview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._brecommencer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._invlistview3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._invpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._invpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._reqlistviewreel = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog = new com.norvator.b4xdialog();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelrequestdeja = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _invb0_click() throws Exception{
// Each digit key appends to whichever field currently has the keypad, not always to the product
// field.
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"0"));
return "";
}
public static String  _invb1_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"1"));
return "";
}
public static String  _invb2_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"2"));
return "";
}
public static String  _invb3_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"3"));
return "";
}
public static String  _invb4_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"4"));
return "";
}
public static String  _invb5_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"5"));
return "";
}
public static String  _invb6_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"6"));
return "";
}
public static String  _invb7_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"7"));
return "";
}
public static String  _invb8_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"8"));
return "";
}
public static String  _invb9_click() throws Exception{
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"9"));
return "";
}
public static String  _invbdel_click() throws Exception{
// Clears the whole keypad field rather than removing one character.
mostCurrent._currtext.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Searches products by part of their description with a blocking input dialog. The user picks one
 * from a list, and that pick is submitted as a lookup.
 */
public static String  _invbrecherche_click() throws Exception{
InputDialog _inputdialog = null;
String _s = "";
List _l = null;
SQL.CursorWrapper _rs = null;
int _ret = 0;
int _t = 0;
String _su = "";
String _cpro = "";
_inputdialog = new InputDialog();
_l = new List();
_l.Initialize();
// Input type 1 is Android's TYPE_CLASS_TEXT, so a full keyboard is shown for the search text.
_inputdialog.setInputType((int) (1));
_ret = _inputdialog.Show(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1566)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1797)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1527)),"",mostCurrent.activityBA,(Bitmap)(Common.Null));
// -3 is the cancel response
if (_ret==-3) { 
return "";};
_s = _inputdialog.getInput();
// Blank or whitespace-only input ends the search without querying.
if (_s.trim().length()==0) { 
return "";};
_rs = new SQL.CursorWrapper();
// By default it searches products in categories whose cntinvent is exactly -1. When
// module1._lemplinventaire is true, it searches the ingredient table instead, ordered by
// description.
if (mostCurrent._module1._lemplinventaire==Common.False) { 
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT PRO,[DESC] FROM PRODUIT inner JOIN CATEGORI ON CATEGORI.CAT=PRODU"+"IT.CATEGORI WHERE [DESC] LIKE ? and CATEGORI.cntinvent=-1",new String[]{"%"+_s+"%"})));
 }else {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT pro,[Description] FROM ingredient WHERE [Description] LIKE ? order by Description",new String[]{"%"+_s+"%"})));
 };
if (_rs.getRowCount()>0) { 
for (_t = 0; _t <= _rs.getRowCount()-1; _t++) {
_rs.setPosition(_t);
// Entries use the same layout as the product lists: the description padded to 30, a space, then
// the code. The substring from column 31 below recovers the code.
_l.Add((Object)(mostCurrent._module1._padc(mostCurrent.activityBA,_rs.GetString2((int) (1)),(int) (30))+" "+_rs.GetString2((int) (0))));
 }
_rs.Close();
// InputList returns the chosen index. Any negative value means no choice was made, and the search
// ends.
_ret = Common.InputList(_l,BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1752))),(int) (0),mostCurrent.activityBA);
if (_ret>-1) { 
_su = BA.ObjectToString(_l.Get(_ret));
// the product code follows the 30-character padded description and a space
_cpro = _su.substring((int) (31),_su.length());
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(_cpro.trim()));
// Submitting runs a lookup only if the description label is empty; after a finished add, the form
// has been cleared and it is.
_invbuttonok_click();
 };
 }else {
_rs.Close();
 };
return "";
}
public static String  _invbuttonmoins_click() throws Exception{
// Adds a minus only when the text has no '-' anywhere. Example: "12" becomes "-12", while "-12" is
// left unchanged.
if (mostCurrent._currtext.getText().indexOf("-")==-1) { 
mostCurrent._currtext.setText(BA.ObjectToCharSequence("-"+mostCurrent._currtext.getText()));
 };
return "";
}
/**
 * The OK button moves through two phases. With no description, it looks the code up. With a
 * description and a quantity, it posts the count. With a description but no quantity, it shows a
 * message. An empty product field does nothing.
 */
public static String  _invbuttonok_click() throws Exception{
if (mostCurrent._invtextpro.getText().length()>0) { 
if (mostCurrent._invlabeldesc.getText().trim().length()==0) { 
_inventselect();
 }else if(mostCurrent._invtextqty.getText().length()>0) { 
_inventaireadd();
 }else {
mostCurrent._module1._dispmessnew(mostCurrent.activityBA,mostCurrent._dialog,mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1626)),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1577)),"");
 }
;
 };
return "";
}
public static String  _invbuttonpoint_click() throws Exception{
// Appends a '.' even when the field already holds one.
mostCurrent._currtext.setText(BA.ObjectToCharSequence(mostCurrent._currtext.getText()+"."));
return "";
}
/**
 * Starts posting the entered count. The form is cleared only after the server confirms.
 */
public static void  _inventaireadd() throws Exception{
ResumableSub_InventaireAdd rsub = new ResumableSub_InventaireAdd(null);
rsub.resume(processBA, null);
}
/**
 * Chooses one of six commands from the sign of the quantity, _invmulti and _btlext, then sends it
 * and waits for "jobdone".
 */
public static class ResumableSub_InventaireAdd extends BA.ResumableSub {
public ResumableSub_InventaireAdd(com.norvator.inventaire parent) {
this.parent = parent;
}
com.norvator.inventaire parent;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,inventaire.getObject());
break;

case 1:
this.state = 30;
// The quantity text must parse as a double; Double.parseDouble throws NumberFormatException on
// text such as "" or "-". Values above zero add. Zero and negative values go to the delete branch,
// where the absolute value is sent: "-3" sends 3.0, and "0" sends 0.0.
if (Double.parseDouble(parent.mostCurrent._invtextqty.getText())>0.0) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
// _invmulti 0 uses the plain commands with quantity, price and code. Any other value uses
// invmultiadd with quantity, code and module1._inventrepotno.
if (parent.mostCurrent._module1._invmulti==0) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// _btlext comes from the last _isbottle call in inventSelect. The btl variants omit the price.
if (parent._btlext==Common.False) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"inventaireadd",new Object[]{(Object)(parent.mostCurrent._invtextqty.getText()),(Object)(parent.mostCurrent._invtextprix.getText()),(Object)(parent.mostCurrent._invtextpro.getText())});
break;

case 11:
this.state = 12;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"inventaireaddbtl",new Object[]{(Object)(parent.mostCurrent._invtextqty.getText()),(Object)(parent.mostCurrent._invtextpro.getText())});
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"invmultiadd",new Object[]{(Object)(parent.mostCurrent._invtextqty.getText()),(Object)(parent.mostCurrent._invtextpro.getText()),(Object)(parent.mostCurrent._module1._inventrepotno)});
break;

case 15:
this.state = 30;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 29;
if (parent.mostCurrent._module1._invmulti==0) { 
this.state = 20;
}else {
this.state = 28;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 26;
if (parent._btlext==Common.False) { 
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 26;
// Delete commands receive the absolute quantity as a Double, while add commands receive the raw
// field text.
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"inventairedel",new Object[]{(Object)(Common.Abs(Double.parseDouble(parent.mostCurrent._invtextqty.getText()))),(Object)(parent.mostCurrent._invtextprix.getText()),(Object)(parent.mostCurrent._invtextpro.getText())});
break;

case 25:
this.state = 26;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"inventairedelbtl",new Object[]{(Object)(Common.Abs(Double.parseDouble(parent.mostCurrent._invtextqty.getText()))),(Object)(parent.mostCurrent._invtextpro.getText())});
break;

case 26:
this.state = 29;
break;

case 28:
this.state = 29;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"invmultidel",new Object[]{(Object)(Common.Abs(Double.parseDouble(parent.mostCurrent._invtextqty.getText()))),(Object)(parent.mostCurrent._invtextpro.getText()),(Object)(parent.mostCurrent._module1._inventrepotno)});
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 35;
// A blank server address stops here. The fields keep their values, so the count is not lost.
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
return;

case 35:
this.state = 36;
// Every variant is sent under the job type "InventaireAdd". Case 52 stores the finished job.
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executecommand(_cmd,"InventaireAdd")));
this.state = 52;
return;

case 36:
this.state = 51;
if (_j._success) { 
this.state = 38;
}else {
this.state = 40;
}
break;

case 38:
this.state = 51;
_j._release();
// A confirmed post clears the whole form and refocuses the product field, ready for the next scan.
parent.mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextqty.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextprix.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invlabeldesc.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invlabelenmain.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextpro.RequestFocus();
break;

case 40:
this.state = 41;
_j._release();
break;

case 41:
this.state = 46;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 43;
}
break;

case 43:
this.state = 46;
return;

case 46:
this.state = 47;
_rst = new Common.ResumableSubWrapper();
_rst = _askreconnectnew("Err-InventaireAdd");
Common.WaitFor("complete", processBA, this, _rst);
this.state = 53;
return;

case 47:
this.state = 50;
if (_doreconnect==Common.True) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
// The retry starts a new InventaireAdd, which reads the form fields again rather than reusing the
// values from the failed attempt.
_inventaireadd();
break;

case 50:
this.state = 51;
break;

case 51:
this.state = -1;
break;

case 52:
this.state = 36;
_j = (com.norvator.httpjob) result[0];
break;

case 53:
this.state = 47;
_doreconnect = (Boolean) result[0];
break;
}
}
}
}
/**
 * Starts a product lookup for the code in the product field.
 */
public static void  _inventselect() throws Exception{
ResumableSub_inventSelect rsub = new ResumableSub_inventSelect(null);
rsub.resume(processBA, null);
}
/**
 * Looks up the typed code on the server. It fills description, price and on-hand amount and moves
 * focus to the quantity. Otherwise it shows a message and clears the form. Failures go through the
 * reconnect prompt.
 */
public static class ResumableSub_inventSelect extends BA.ResumableSub {
public ResumableSub_inventSelect(com.norvator.inventaire parent) {
this.parent = parent;
}
com.norvator.inventaire parent;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
List _li = null;
List _rs = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,inventaire.getObject());
// Records the job type in module1 before the request is sent.
parent.mostCurrent._module1._jobtype = "INVENTAIRESELECT";
break;

case 1:
this.state = 12;
// _isbottle checks the local ingredient table and also sets _btlext. A match uses
// inventaireselectbtl regardless of _invmulti.
if (_isbottle(parent.mostCurrent._invtextpro.getText())==Common.False) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (parent.mostCurrent._module1._invmulti==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"inventaireselect",new Object[]{(Object)(parent.mostCurrent._invtextpro.getText())});
break;

case 8:
this.state = 9;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"invmultiselect",new Object[]{(Object)(parent.mostCurrent._invtextpro.getText()),(Object)(parent.mostCurrent._module1._inventrepotno)});
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"inventaireselectbtl",new Object[]{(Object)(parent.mostCurrent._invtextpro.getText())});
break;

case 12:
this.state = 17;
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
return;

case 17:
this.state = 18;
// Waits for the query result. Case 44 stores the job and continues at case 18.
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"InventaireSelect")));
this.state = 44;
return;

case 18:
this.state = 43;
if (_j._success) { 
this.state = 20;
}else {
this.state = 32;
}
break;

case 20:
this.state = 21;
_li = new List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
break;

case 21:
this.state = 30;
// The table includes a header row, so more than one row means at least one product was found. One
// row or none goes to case 29, which shows the not-found message and clears the form.
if (_li.getSize()>1) { 
this.state = 23;
}else {
this.state = 29;
}
break;

case 23:
this.state = 24;
// first row holds the column names
_li.RemoveAt((int) (0));
break;

case 24:
this.state = 27;
if (_li.getSize()==0) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
parent.mostCurrent._module1._dispmess(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1626)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1781)),"");
parent.mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextprix.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextqty.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invlabeldesc.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invlabelenmain.setText(BA.ObjectToCharSequence(""));
return;

case 27:
this.state = 30;
_rs = new List();
_rs.Initialize();
_rs = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li.Get((int) (0))));
// Columns in order: code, description, price and on-hand amount. The code is written back from the
// server's row, and the amount passes through _verifynullnum and is shown as a Double.
parent.mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(_rs.Get((int) (0))));
parent.mostCurrent._invlabeldesc.setText(BA.ObjectToCharSequence(_rs.Get((int) (1))));
parent.mostCurrent._invtextprix.setText(BA.ObjectToCharSequence(_rs.Get((int) (2))));
parent.mostCurrent._invlabelenmain.setText(BA.ObjectToCharSequence(Double.valueOf(parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,BA.ObjectToString(_rs.Get((int) (3)))))));
// Focus moves to the quantity, which also makes it the keypad target through its focus handler.
// The next OK posts because the description is now filled.
parent.mostCurrent._invtextqty.RequestFocus();
break;

case 29:
this.state = 30;
parent.mostCurrent._module1._dispmess(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1626)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1781)),"");
parent.mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextprix.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invtextqty.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invlabeldesc.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._invlabelenmain.setText(BA.ObjectToCharSequence(""));
return;

case 30:
this.state = 43;
break;

case 32:
this.state = 33;
_j._release();
break;

case 33:
this.state = 38;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 35;
}
break;

case 35:
this.state = 38;
return;

case 38:
this.state = 39;
_rst = new Common.ResumableSubWrapper();
_rst = _askreconnectnew("Err-InventaireSelect");
Common.WaitFor("complete", processBA, this, _rst);
this.state = 45;
return;

case 39:
this.state = 42;
if (_doreconnect==Common.True) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
_inventselect();
break;

case 42:
this.state = 43;
break;

case 43:
this.state = -1;
break;

case 44:
this.state = 18;
_j = (com.norvator.httpjob) result[0];
break;

case 45:
this.state = 39;
_doreconnect = (Boolean) result[0];
break;
}
}
}
}
public static String  _invlistview2_itemclick(int _position,Object _value) throws Exception{
// Removes the tapped pending line from _reqlistview2 before it is sent.
mostCurrent._reqlistview2.RemoveAt(_position);
return "";
}
public static String  _invlistview3_itemclick(int _position,Object _value) throws Exception{
String _s = "";
String _cpro = "";
_s = BA.ObjectToString(_value);
// Takes the code from column 31, the same layout used by activity_create. The other fields are
// cleared so that the OK call below runs a lookup.
_cpro = _s.substring((int) (31),_s.length());
mostCurrent._invtextpro.setText(BA.ObjectToCharSequence(_cpro.trim()));
mostCurrent._invtextprix.setText(BA.ObjectToCharSequence(""));
mostCurrent._invtextqty.setText(BA.ObjectToCharSequence(""));
mostCurrent._invlabeldesc.setText(BA.ObjectToCharSequence(""));
mostCurrent._invlabelenmain.setText(BA.ObjectToCharSequence(""));
_invbuttonok_click();
return "";
}
public static String  _invtextprix_focuschanged(boolean _hasfocus) throws Exception{
// Each of the three entry fields routes its focus changes to _setf, which moves the keypad target
// and recolours the field.
_setf(mostCurrent._invtextprix,_hasfocus);
return "";
}
public static String  _invtextpro_enterpressed() throws Exception{
// Enter with a code looks it up directly. Enter on an empty product field closes the screen.
if (mostCurrent._invtextpro.getText().length()>0) { 
_inventselect();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _invtextpro_focuschanged(boolean _hasfocus) throws Exception{
_setf(mostCurrent._invtextpro,_hasfocus);
return "";
}
public static String  _invtextqty_focuschanged(boolean _hasfocus) throws Exception{
_setf(mostCurrent._invtextqty,_hasfocus);
return "";
}
/**
 * Reports whether the code exists in the local ingredient table, and stores the same answer in
 * _btlext as a side effect. The flag is reset to false first, so a miss clears an earlier match.
 */
public static boolean  _isbottle(String _pro) throws Exception{
SQL.CursorWrapper _rs = null;
_btlext = Common.False;
_rs = new SQL.CursorWrapper();
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("select * from ingredient where pro=?",new String[]{_pro})));
if (_rs.getRowCount()>0) { 
_btlext = Common.True;
return Common.True;
 }else {
return Common.False;
 }
}
public static String  _process_globals() throws Exception{
// Process globals create the timer and the XUI helper once per process, unlike the per-instance
// view wrappers.
_timersend = new anywheresoftware.b4a.objects.Timer();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Starts the quantity prompt for a tapped catalogue product.
 */
public static void  _reqlistview1_itemclick(int _position,Object _value) throws Exception{
ResumableSub_reqListView1_ItemClick rsub = new ResumableSub_reqListView1_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * Asks for a quantity for the tapped catalogue line, reads the product's unit and FQTY from the
 * local database, and appends a pending request line to _reqlistview2.
 */
public static class ResumableSub_reqListView1_ItemClick extends BA.ResumableSub {
public ResumableSub_reqListView1_ItemClick(com.norvator.inventaire parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.norvator.inventaire parent;
int _position;
Object _value;
String _s = "";
com.norvator.b4xinputtemplate _inp = null;
Object _diat = null;
int _result = 0;
SQL.CursorWrapper _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_s = "";
Common.LogImpl("6149815298","ici",0);
_s = BA.ObjectToString(_value);
Common.LogImpl("6149815300",_s,0);
_inp = new com.norvator.b4xinputtemplate();
_inp._initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._module1._setinputtemplatebackcolor(parent.mostCurrent.activityBA,_inp);
_inp._configurefornumbers(Common.True,Common.False);
_inp._lbltitle.setText(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1793))));
parent.mostCurrent._dialog._title = parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1796));
Common.LogImpl("6149815312","je passe",0);
_diat = new Object();
// Shows the numeric input in the shared dialog and waits for "complete". Case 23 stores the button
// result.
_diat = parent.mostCurrent._dialog._showtemplate(_inp,Common.Chr((int) (61528)),"",Common.Chr((int) (61527)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
Common.WaitFor("complete", processBA, this, _diat);
this.state = 23;
return;

case 1:
this.state = 6;
// A -2 result ends the sub without adding a line.
if (_result==-2) { 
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
this.state = 12;
// A quantity that _verifynullnum turns into 0, such as an empty field, also ends the sub without a
// line.
if (parent.mostCurrent._module1._verifynullnum(parent.mostCurrent.activityBA,_inp._textfield1.getText())==0.0) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
_rs = new SQL.CursorWrapper();
// Matches the code from column 31 of the tapped line with LIKE and surrounding wildcards, and
// reads FUNIT and FQTY from the first matching row.
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._main._sql1.ExecQuery2("SELECT FUNIT,FQTY FROM PRODUIT inner JOIN CATEGORI ON CATEGORI.CAT=PRODUIT"+".CATEGORI WHERE [PRO] LIKE ?",new String[]{"%"+_s.substring((int) (31),_s.length()).trim()+"%"})));
break;

case 13:
this.state = 22;
if (_rs.getRowCount()>0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_rs.setPosition((int) (0));
break;

case 16:
this.state = 21;
// FQTY is compared as text with "1". Any other value shows the unit in the visible text; "1" shows
// " x " instead. The stored value has the same layout in both branches.
if ((_rs.GetString("FQTY")).equals(BA.NumberToString(1)) == false) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
// The stored value is the 46-character line, then the quantity padded to 5, then the unit (via
// _verifynull2) padded to 5. This is the layout sliced at columns 30, 31, 46, 51 and 56 when the
// batch is sent.
parent.mostCurrent._reqlistview2.AddSingleLine2(BA.ObjectToCharSequence(parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,_inp._textfield1.getText(),(int) (5))+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA," ",(int) (5))+_rs.GetString("FUNIT")+" "+_s),(Object)(_s+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,_inp._textfield1.getText(),(int) (5))+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,parent.mostCurrent._module1._verifynull2(parent.mostCurrent.activityBA,_rs.GetString("FUNIT")),(int) (5))));
break;

case 20:
this.state = 21;
parent.mostCurrent._reqlistview2.AddSingleLine2(BA.ObjectToCharSequence(parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,_inp._textfield1.getText(),(int) (5))+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA," x ",(int) (5))+_s),(Object)(_s+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,_inp._textfield1.getText(),(int) (5))+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,parent.mostCurrent._module1._verifynull2(parent.mostCurrent.activityBA,_rs.GetString("FUNIT")),(int) (5))));
break;

case 21:
this.state = 22;
break;

case 22:
this.state = -1;
// The cursor is closed on the found and the not-found paths, but not on the early returns before
// the query.
_rs.Close();
break;

case 23:
this.state = 1;
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Starts the handler for a tapped server request row.
 */
public static void  _reqlistviewreel_itemclick(int _position,Object _value) throws Exception{
ResumableSub_reqListViewReel_ItemClick rsub = new ResumableSub_reqListViewReel_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * Reads the flag, code and quantity from a server request row. An "N" row can be deleted, and an
 * "O" row can be confirmed into stock. Any other flag does nothing.
 */
public static class ResumableSub_reqListViewReel_ItemClick extends BA.ResumableSub {
public ResumableSub_reqListViewReel_ItemClick(com.norvator.inventaire parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.norvator.inventaire parent;
int _position;
Object _value;
String _s = "";
String _flag = "";
String _cpro = "";
String _cqty = "";
B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
List _cmdlist = null;
com.norvator.main._dbcommand _cmd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_s = "";
_flag = "";
_s = BA.ObjectToString(_value);
// value layout: one flag character, product code padded to 15, then the quantity
_flag = _s.substring((int) (0),(int) (1));
// After the flag is removed, the code occupies the first 15 characters and the quantity follows.
// Example: "O" + "A12" padded to 15 + "4" gives code "A12" and quantity "4".
_s = _s.substring((int) (1),_s.length());
_cpro = "";
_cqty = "";
_cpro = _s.substring((int) (0),(int) (15)).trim();
_cqty = _s.substring((int) (15),_s.length()).trim();
break;

case 1:
this.state = 14;
switch (BA.switchObjectToInt(_flag,"N","O")) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 9;
break;
}
}
break;

case 3:
this.state = 4;
_p = new B4XViewWrapper();
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2068)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2066)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2067)),parent.mostCurrent._dialog);
_diat = new Object();
_diat = parent.mostCurrent._dialog._showcustom(_p,Common.Chr((int) (61528)),"",Common.Chr((int) (61527)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
Common.WaitFor("complete", processBA, this, _diat);
this.state = 15;
return;

case 4:
this.state = 7;
// Only -1 acts. Any other answer leaves the row and the server untouched.
if (_result==-1) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Sends requestdel for this station and code without waiting for the reply, and removes the row
// from the list at once.
_doquerycommand("REQUESTDEL","requestdel",new Object[]{(Object)(parent.mostCurrent._module1._station),(Object)(_cpro)});
parent.mostCurrent._reqlistviewreel.RemoveAt(_position);
break;

case 7:
this.state = 14;
break;

case 9:
this.state = 10;
_p = new B4XViewWrapper();
_p = parent.mostCurrent._module1._preparequestion(parent.mostCurrent.activityBA,parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2068)),parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2069)),"",parent.mostCurrent._dialog);
_diat = new Object();
_diat = parent.mostCurrent._dialog._showcustom(_p,Common.Chr((int) (61528)),"",Common.Chr((int) (61527)));
parent.mostCurrent._module1._dialogroundlist(parent.mostCurrent.activityBA,parent.mostCurrent._dialog);
Common.WaitFor("complete", processBA, this, _diat);
this.state = 16;
return;

case 10:
this.state = 13;
if (_result==-1) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_cmdlist = new List();
_cmdlist.Initialize();
_cmd = new com.norvator.main._dbcommand();
parent.mostCurrent._module1._jobtype = "REQUESTDEL";
_cmd.Initialize();
_cmd.Name = "requestdel";
// Deletes the request and adds its quantity to inventory with invmultiadd for
// module1._inventrepotno, both sent in one batch.
_cmd.Parameters = new Object[]{(Object)(parent.mostCurrent._module1._station),(Object)(_cpro)};
_cmdlist.Add((Object)(_cmd));
_cmd = new com.norvator.main._dbcommand();
_cmd.Initialize();
_cmd.Name = "invmultiadd";
_cmd.Parameters = new Object[]{(Object)(_cqty),(Object)(_cpro),(Object)(parent.mostCurrent._module1._inventrepotno)};
_cmdlist.Add((Object)(_cmd));
// Printing is off, so a successful batch clears the pending lines and reruns RequestGet, which
// rebuilds this list from the server.
_dobatch(_cmdlist,"REQUESTDEL",Common.False);
parent.mostCurrent._reqlistviewreel.RemoveAt(_position);
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
break;

case 15:
this.state = 4;
_result = (Integer) result[0];
break;

case 16:
this.state = 10;
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Starts reloading this station's server requests into _reqlistviewreel.
 */
public static void  _requestget() throws Exception{
ResumableSub_RequestGet rsub = new ResumableSub_RequestGet(null);
rsub.resume(processBA, null);
}
/**
 * Fetches the station's requests and shows each as two lines. The hidden value stores the flag,
 * the code padded to 15 and the quantity, which the reel tap handler slices.
 */
public static class ResumableSub_RequestGet extends BA.ResumableSub {
public ResumableSub_RequestGet(com.norvator.inventaire parent) {
this.parent = parent;
}
com.norvator.inventaire parent;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
int _i = 0;
com.norvator.httpjob _j = null;
List _li = null;
List _rs = null;
Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;
int step14;
int limit14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(parent.mostCurrent.activityBA,inventaire.getObject());
_cmd = parent.mostCurrent._module1._createcommand(parent.mostCurrent.activityBA,"requestget",new Object[]{(Object)(parent.mostCurrent._module1._station)});
_i = 0;
// The list is cleared before the server check, so a blank address leaves it empty.
parent.mostCurrent._reqlistviewreel.Clear();
break;

case 1:
this.state = 6;
if (parent.mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
Common.WaitFor("jobdone", processBA, this, (Object)(_req._executequery(_cmd,(int) (0),"RequestGet")));
this.state = 41;
return;

case 7:
this.state = 40;
if (_j._success) { 
this.state = 9;
}else {
this.state = 29;
}
break;

case 9:
this.state = 10;
_li = new List();
_li.Initialize();
_li = _req._gettable(_req._handlejob(_j));
break;

case 10:
this.state = 27;
// The first row is the header row; only the remaining rows are listed.
if (_li.getSize()>0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// first row holds the column names
_li.RemoveAt((int) (0));
break;

case 13:
this.state = 26;
if (_li.getSize()>0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 25;
step14 = 1;
limit14 = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 42;
break;

case 18:
this.state = 19;
_rs = new List();
_rs.Initialize();
_rs = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_li.Get(_i)));
break;

case 19:
this.state = 24;
// Column 5 is the status. An "N" row keeps its flag only when module1._lprintreq is false. Every
// other row is stored as "O" and its second line gets " [OK]".
if (_rs.Get((int) (5)).equals("N") && parent.mostCurrent._module1._lprintreq==Common.False) { 
this.state = 21;
}else {
this.state = 23;
}
break;

case 21:
this.state = 24;
// The first line is columns 0 and 1. The second line is column 2 padded to 5, " x ", then column
// 3. The value is the flag, column 4 padded to 15, then column 2.
parent.mostCurrent._reqlistviewreel.AddTwoLines2(BA.ObjectToCharSequence(BA.ObjectToString(_rs.Get((int) (0)))+"  "+BA.ObjectToString(_rs.Get((int) (1)))),BA.ObjectToCharSequence(parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_rs.Get((int) (2))),(int) (5))+" x "+BA.ObjectToString(_rs.Get((int) (3)))),(Object)(BA.ObjectToString(_rs.Get((int) (5)))+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_rs.Get((int) (4))),(int) (15))+BA.ObjectToString(_rs.Get((int) (2)))));
break;

case 23:
this.state = 24;
parent.mostCurrent._reqlistviewreel.AddTwoLines2(BA.ObjectToCharSequence(BA.ObjectToString(_rs.Get((int) (0)))+"  "+BA.ObjectToString(_rs.Get((int) (1)))),BA.ObjectToCharSequence(parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_rs.Get((int) (2))),(int) (5))+" x "+BA.ObjectToString(_rs.Get((int) (3)))+" [OK]"),(Object)("O"+parent.mostCurrent._module1._padc(parent.mostCurrent.activityBA,BA.ObjectToString(_rs.Get((int) (4))),(int) (15))+BA.ObjectToString(_rs.Get((int) (2)))));
break;

case 24:
this.state = 43;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 40;
break;

case 29:
this.state = 30;
_j._release();
break;

case 30:
this.state = 35;
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
return;

case 35:
this.state = 36;
_rst = new Common.ResumableSubWrapper();
_rst = _askreconnectnew("Err-RequestGet");
Common.WaitFor("complete", processBA, this, _rst);
this.state = 44;
return;

case 36:
this.state = 39;
if (_doreconnect==Common.True) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
// The retry starts a new RequestGet, which clears the list again before refetching.
_requestget();
break;

case 39:
this.state = 40;
break;

case 40:
this.state = -1;
break;

case 41:
this.state = 7;
_j = (com.norvator.httpjob) result[0];
break;

case 42:
this.state = 25;
// Loop test over the data rows with a step of 1. Example: three rows give _i = 0, 1 and 2, and
// then the flow goes to case 25.
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 18;
break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step14)) ;
break;

case 44:
this.state = 36;
_doreconnect = (Boolean) result[0];
break;
}
}
}
}
public static String  _setf(EditTextWrapper _text,boolean _hasfocus) throws Exception{
// The focused field becomes the keypad target and turns red with white text. A field losing focus
// goes back to white with black text but stays the target until another field gains focus.
if (_hasfocus) { 
mostCurrent._currtext = _text;
_text.setBackground(mostCurrent._bred.getObject());
_text.setTextColor(Common.Colors.White);
 }else {
_text.setBackground(mostCurrent._bwhite.getObject());
_text.setTextColor(Common.Colors.Black);
 };
return "";
}
public static String  _setlabel() throws Exception{
// Applies the title background and translated texts from module1._gltext2, then sizes each label's
// font through _newsetfont1 using the shared canvas.
mostCurrent._module1._settitlebg(mostCurrent.activityBA,mostCurrent._invlabel1);
mostCurrent._invlabel1.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1790))));
mostCurrent._invlabel2.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1791))));
mostCurrent._invlabel3.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1566))));
mostCurrent._invlabel4.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1792))));
mostCurrent._invlabel5.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1793))));
mostCurrent._invlabel6.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1794))));
mostCurrent._invbrecherche.setText(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1797))));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invbrecherche.getObject()))),mostCurrent._canvas1,(int) (10),(int) (30));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invlabel1.getObject()))),mostCurrent._canvas1,(int) (10),(int) (25));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invlabel2.getObject()))),mostCurrent._canvas1,(int) (8),(int) (18));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invlabel3.getObject()))),mostCurrent._canvas1,(int) (8),(int) (18));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invlabel4.getObject()))),mostCurrent._canvas1,(int) (8),(int) (18));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invlabel5.getObject()))),mostCurrent._canvas1,(int) (8),(int) (18));
mostCurrent._module1._newsetfont1(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._invlabel6.getObject()))),mostCurrent._canvas1,(int) (8),(int) (18));
return "";
}
/**
 * Styles both row layouts of a list in monospace, so the padded columns line up. Heights and sizes
 * scale with module1's scale: at 1.5, single rows are 105 pixels and two-line rows 120 pixels,
 * with 30-point text.
 */
public static String  _setlistviewparam(ListViewWrapper _l,long _text,long _back) throws Exception{
_l.setColor((int) (_back));
_l.getSingleLineLayout().Label.setTextColor((int) (_text));
_l.getSingleLineLayout().setItemHeight((int) (70*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_l.getSingleLineLayout().Label.setTextSize((float) (20*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_l.getSingleLineLayout().Label.setTypeface(TypefaceWrapper.MONOSPACE);
_l.getTwoLinesLayout().Label.setTextColor((int) (_text));
_l.getTwoLinesLayout().setItemHeight((int) (80*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_l.getTwoLinesLayout().Label.setTextSize((float) (20*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_l.getTwoLinesLayout().Label.setTypeface(TypefaceWrapper.MONOSPACE);
_l.getTwoLinesLayout().SecondLabel.setTextColor((int) (_text));
_l.getTwoLinesLayout().SecondLabel.setTextSize((float) (20*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_l.getTwoLinesLayout().SecondLabel.setTypeface(TypefaceWrapper.MONOSPACE);
return "";
}
public static String  _setpanelreq(boolean _rub) throws Exception{
// Showing slides the panel to x = 0. Hiding moves it to the activity's width, just past the right
// edge, and also sets its visibility.
if (_rub) { 
mostCurrent._panelreq.setLeft((int) (0));
 }else {
mostCurrent._panelreq.setLeft(mostCurrent._activity.getWidth());
 };
mostCurrent._panelreq.setVisible(_rub);
return "";
}
public static String  _timersend_tick() throws Exception{
// The timer is one-shot: the first tick disables it and hides the request panel.
_timersend.setEnabled(Common.False);
_setpanelreq(Common.False);
return "";
}
}
