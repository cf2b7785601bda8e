/*
 * Shows a week of appointments as a scrollable grid and lets the user book, view, erase or mark
 * them. After the first layout the BA runtime raises activity_create, which loads the layout,
 * builds the service list, sets _firstday to the Sunday of the current week and starts
 * GETRESERVATIONS. That resumable sub fetches the week's rows from the server into _rdvlist, and
 * then _makegrid draws one row per time slot with seven day cells, placing each matching
 * appointment with _addrdv. Tapping a cell (_pa_click) stores its date and time in module1 and
 * opens the booking form, which on confirmation starts resvadd; on the next activity_resume the
 * slot receives module1._resvrdv. Long-pressing an appointment offers erase or arrived colouring,
 * and a failed server call offers a retry loop through a message box and a password prompt.
 */
package com.norvator;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is shown at a time and mostCurrent points at it. The static fields outlive single
 * instances within the process, so values such as _firstday, isFirst and processBA survive when
 * the activity is recreated.
 */
public class reservation extends Activity implements B4AActivity{
	public static reservation mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout once the layout has a width, so each new instance
	 * runs afterFirstLayout at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create and gates the one-time SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing. A later onCreate finishes that older
     * instance so it does not stay alive beside the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is created once, on the first onCreate. It loads this class's event
        // sub table and records the display density used by BALayout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.norvator", "com.norvator.reservation");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (reservation).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView adds content. The no-title,
        // fullscreen window matches the fullScreen and includeTitle constants.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the reference to the previous activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Views have no size yet at this point. WaitForLayout polls every 5 ms until the layout
        // has a width, then hands over to afterFirstLayout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether the layout poll is posted now. When it returns false,
        // this method does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // A pending poll can fire after a newer instance was created; only the current instance
        // continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.norvator", "com.norvator.reservation");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events receive the objects the runtime needs before
        // the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.reservation", processBA, activityBA,
                    _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals (through main) run first. Next the globals event
        // runs _globals, which creates the view wrappers. Only then does activity_create load the
        // layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (reservation) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs; in that case
        // the resume events are skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reservation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection. It makes
        // Android rebuild the menu, so onCreateOptionsMenu runs again with the items added during
        // create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the class named main in the application package and invokes its static
     * initializeProcessGlobals. Any failure is rethrown as an unchecked exception, which aborts
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * Coroutine behind _askreseservation. It builds the booking form for the slot chosen in _pa_click,
 * waits for the dialog to complete, then either opens resvadd or forgets the slot. The state field
 * selects the switch case: each WaitFor stores the next state and returns, and the runtime later
 * calls resume again with the event arguments in result.
 */
public static class ResumableSub_askReseservation extends BA.ResumableSub {

public ResumableSub_askReseservation(reservation parent) {
this.parent = parent;
}
reservation parent;
 Map _item = null;
 /**
  * Holds the object returned by _showdialog; WaitFor uses it to match the complete event of this
  * dialog.
  */
 Object _diat = null;
b4xsearchtemplate _st = null;
 int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Flow through the cases: case 0 builds and shows the form, case 7 reads the dialog result,
    // case 1 branches on it, cases 3 and 5 act, and case 6 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The form is emptied before being rebuilt on each tap, so items added for an earlier slot do not
// pile up.
parent.mostCurrent._prefreservation._clear();
parent.mostCurrent._prefreservation._prefitems.Clear();
parent.mostCurrent._module1._createdialog(parent.mostCurrent.activityBA,parent.mostCurrent._prefreservation);
// The header separators show a localised label with colons stripped and the chosen time from
// module1._resvheure. The keys given to the text items, such as LTELEPHONE and EMAIL, name the
// form's fields.
parent.mostCurrent._prefreservation._addseparator(parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (2207)).replace(":",""));
parent.mostCurrent._prefreservation._addseparator("HEURES: "+parent.mostCurrent._module1._resvheure);
parent.mostCurrent._prefreservation._addtextitem("LTELEPHONE",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1697)).replace(":",""));
parent.mostCurrent._prefreservation._addexplanationitem("LNUMERO","#","");
parent.mostCurrent._prefreservation._addtextitem("LNOM",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1640)));
parent.mostCurrent._prefreservation._addtextitem("LADRESSE",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1813)).replace(":",""));
parent.mostCurrent._prefreservation._addtextitem("LVILLE",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1814)).replace(":",""));
parent.mostCurrent._prefreservation._addtextitem("LCODE",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1816)).replace(":",""));
parent.mostCurrent._prefreservation._addtextitem("EMAIL",parent.mostCurrent._module1._gltext2(parent.mostCurrent.activityBA,(int) (1819)).replace(":",""));
parent.mostCurrent._prefreservation._addseparator("Service 1");
// Four service blocks follow, each with a quantity item LQTYn and a service choice LSERVICEn drawn
// from _aservice. The list's blank first entry lets a block stay empty, and the fourth block uses
// the short options item.
parent.mostCurrent._prefreservation._addnumberitem("LQTY1","QTEE");
parent.mostCurrent._prefreservation._addoptionsitem("LSERVICE1","SERVICE",parent.mostCurrent._aservice);
parent.mostCurrent._prefreservation._addseparator("Service 2");
parent.mostCurrent._prefreservation._addnumberitem("LQTY2","QTEE");
parent.mostCurrent._prefreservation._addoptionsitem("LSERVICE2","SERVICE",parent.mostCurrent._aservice);
parent.mostCurrent._prefreservation._addseparator("Service 3");
parent.mostCurrent._prefreservation._addnumberitem("LQTY3","QTEE");
parent.mostCurrent._prefreservation._addoptionsitem("LSERVICE3","SERVICE",parent.mostCurrent._aservice);
parent.mostCurrent._prefreservation._addseparator("Service 4");
parent.mostCurrent._prefreservation._addnumberitem("LQTY4","QTEE");
parent.mostCurrent._prefreservation._addshortoptionsitem("LSERVICE4","SERVICE",parent.mostCurrent._aservice);
parent.mostCurrent._prefreservation._addmultilinetextitem("LMEM","INSTRUCTIONS",(int) (100));
// _item starts as an empty, initialised Map and is handed to _showdialog as the form's data.
_item = new Map();
parent.mostCurrent._prefreservation._dialog._title = "Reservations";
_item.Initialize();
_diat = new Object();
// The two arguments are single-character button captions built with Chr. _showdialog returns at
// once with an object for which the complete event is later raised.
_diat = parent.mostCurrent._prefreservation._showdialog(_item,anywheresoftware.b4a.keywords.Common.Chr((int) (0xf058)),anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)));
// The search template is resized only after the dialog is shown. Its search field takes 60% of the
// screen width, and the template takes 70% by 50% of the screen, converted to pixels by
// PerXToCurrent and PerYToCurrent.
_st = parent.mostCurrent._prefreservation._searchtemplate;
_st._searchfield._gettextfield().getParent().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_st._searchfield._gettextfield().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_st._customlistview1._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_st._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
// Suspends here. The next call to resume carries the dialog result in result[0], which case 7
// reads.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, (java.lang.Object)(_diat));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 6;
// Only a positive response books the slot. Any other response, including cancel, goes to case 5
// and clears module1._resvdate.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// resvadd books the tapped slot: it reads _resvdate and _resvheure, set by _pa_click.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._resvadd.getObject()));
if (true) break;

case 5:
this.state = 6;
// No booking: the tapped slot is forgotten, so the next resume draws nothing into it.
parent.mostCurrent._module1._resvdate = "";
if (true) break;

case 6:
this.state = -1;
if (true) return ;

    }
}
}
}
/**
 * Starts the booking coroutine. It returns at the first WaitFor, so _pa_click finishes before the
 * user answers the form.
 */
public static void  _askreseservation() throws Exception{
ResumableSub_askReseservation rsub = new ResumableSub_askReseservation(null);
rsub.resume(processBA, null);
}
/**
 * _complete, _jobdone, _msgbox_result and _dialog_result have empty bodies; the matching events
 * are awaited with WaitFor inside the resumable subs.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Runs once per created instance, after _globals. Later code reads the sizes of views loaded by
 * this layout (label1, sv1, labelheure, breservation), so they must exist in it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("reservation",mostCurrent.activityBA);
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject())));
// The preferences dialog is attached to the activity root with a localised title, the full screen
// width and 85% of the screen height.
mostCurrent._prefreservation._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject())),mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2336)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA));
mostCurrent._module1._setlightthemedialog(mostCurrent.activityBA,mostCurrent._dialog);
// Clearing this makes the first activity_resume skip the week reload, since GETRESERVATIONS is
// already started at the end of this method.
mostCurrent._module1._resvfirstday = (long) (0);
mostCurrent._aservice.Initialize();
// The blank first entry lets a service choice stay empty. The order of this list is the order
// offered in every service choice of the booking form.
mostCurrent._aservice.Add((Object)(" "));
mostCurrent._aservice.Add((Object)("0100 - Laser CO2 pour ride"));
mostCurrent._aservice.Add((Object)("0102 - Peeling (Acide T.C.A.)"));
mostCurrent._aservice.Add((Object)("0103 - BOTOX pour rides"));
mostCurrent._aservice.Add((Object)("0104 - Agents remplisage pour rides"));
mostCurrent._aservice.Add((Object)("0105 - Epilation au laser"));
mostCurrent._aservice.Add((Object)("0106 - Microdermabrasion"));
mostCurrent._aservice.Add((Object)("0107 - Lumière intense pulsée"));
// _w, the width of one day column, comes from the first day header so cells line up under the
// seven headers; _makegrid reads it again.
_w = mostCurrent._label1.getWidth();
mostCurrent._rdvlist.Initialize();
// _firstday becomes the Sunday of the current week at the current time of day, in DateTime ticks.
_firstday = _retfirstday(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Button text size is half the button height times module1._retscale. For example, a 100-pixel
// button with scale 1 gets size 50. The quit button copies the same size.
mostCurrent._breservation.setTextSize((float) ((mostCurrent._breservation.getHeight()*0.5)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._bquitter.setTextSize(mostCurrent._breservation.getTextSize());
// Loading is asynchronous: this returns before the server answers, and the grid appears when
// GETRESERVATIONS calls _makegrid.
_getreservations();
return "";
}
/**
 * Returns True for every key code, including Back, so HandleKeyDelayed.runDirectly reports each
 * key as handled and never reaches its finish() branch. The screen closes through _bquitter_click.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, including the first. It clears module1._objsendto, places a newly booked
 * appointment, and switches the grid to another week when module1._resvfirstday holds a non-zero
 * start.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._module1._objsendto = anywheresoftware.b4a.keywords.Common.Null;
// _pa_click sets _resvdate, and the booking form clears it on any answer but positive. While it is
// still set, module1._resvrdv is drawn into the tapped cell saved in _resvpanel without reloading
// the week.
if (mostCurrent._module1._resvdate.trim().length()>0) { 
_addrdv(mostCurrent._module1._resvrdv,mostCurrent._resvpanel);};
mostCurrent._module1._resvdate = "";
// Zero means no week change was requested. Otherwise the new start is adopted and the value reset,
// so later resumes do not reload again.
if (mostCurrent._module1._resvfirstday!=0) { 
_firstday = mostCurrent._module1._resvfirstday;
mostCurrent._module1._resvfirstday = (long) (0);
// clear the whole grid before reloading the week
{
// Views are gathered first and then removed one by one, which empties the scroll panel of sv1.
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._sv1.getPanel().GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int index = 0; index < viewCount;index++){
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(views.Get(index)));
_v.RemoveView();
 }
};
// The list and the row cursor are reset so that _makegrid, run after the fetch, starts at the top
// with only the new week's appointments.
mostCurrent._rdvlist.Clear();
_xtop = (int) (0);
_getreservations();
 };
return "";
}
/**
 * Draws one appointment into a day cell. It adds a row panel with event name la, so taps reach
 * _la_click and _la_longclick. The row holds a narrow coloured bar and a bold label with name,
 * time and head count, and the rendezvous is kept in the tags of both the row and the label.
 */
public static String  _addrdv(rendezvous _rdv,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labeltop = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dbluenonsel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dbluesel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dmauve = null;
anywheresoftware.b4a.objects.PanelWrapper _la = null;
anywheresoftware.b4a.objects.PanelWrapper _laheure = null;
int _c = 0;
_labeltop = new anywheresoftware.b4a.objects.LabelWrapper();
_dbluenonsel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_la = new anywheresoftware.b4a.objects.PanelWrapper();
_laheure = new anywheresoftware.b4a.objects.PanelWrapper();
_la.Initialize(mostCurrent.activityBA,"la");
_laheure.Initialize(mostCurrent.activityBA,"");
_dbluesel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dmauve = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dmauve.Initialize(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#2A8FD6"),(int) (0));
_dbluesel.Initialize2(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#CDE5F7"),(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.White);
_dbluenonsel.Initialize2(mostCurrent._module1._col_white,(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
// _c counts the views already in the cell before this row is added, and that count sets the
// vertical slot. With 0 the row goes at y 5, with 1 at y 45, with 2 at y 85, each row being 40
// pixels high.
_c = _panel.getNumberOfViews();
_labeltop.Initialize(mostCurrent.activityBA,"");
_la.setTag((Object)(_rdv));
_labeltop.setTag((Object)(_rdv));
_labeltop.setText(BA.ObjectToCharSequence(_rdv._getname()+anywheresoftware.b4a.keywords.Common.CRLF+_rdv._getheure()+" ["+BA.NumberToString(_rdv._getnbrepersonne())+" personnes]"));
_labeltop.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labeltop.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labeltop.setTextSize((float) ((12)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_la.setBackground((android.graphics.drawable.Drawable)(_dbluesel.getObject()));
_labeltop.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_labeltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// each appointment is stacked below the ones already in the cell
_panel.AddView((android.view.View)(_la.getObject()),(int) (5),(int) (5+_c*40),(int) (_panel.getWidth()-15),(int) (40));
// Widths derive from the cell width minus 15. With a 215-pixel cell the row is 200 wide and the
// bar 20 (10%); the label starts at 22 and is 176 wide (90% minus 4). The bar is added first, so
// it is child 0, which _la_longclick relies on when recolouring.
_la.AddView((android.view.View)(_laheure.getObject()),(int) (0),(int) (2),(int) ((_panel.getWidth()-15)*0.1),(int) (36));
_laheure.setBackground((android.graphics.drawable.Drawable)(_dmauve.getObject()));
_la.AddView((android.view.View)(_labeltop.getObject()),(int) ((_panel.getWidth()-15)*0.1+2),(int) (0),(int) ((_panel.getWidth()-15)*0.9-4),(int) (40));
// Keeps the row above other children of the cell.
_la.BringToFront();
return "";
}
public static String  _bquitter_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the askdate activity. When this screen resumes, _activity_resume reloads the grid if
 * module1._resvfirstday has been set.
 */
public static String  _breservation_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._askdate.getObject()));
return "";
}
/**
 * Starts the erase coroutine for the given appointment id. On success it removes the view in
 * _labelsel, so _labelsel must still point at the row that was long-pressed.
 */
public static void  _erasereservations(String _id) throws Exception{
ResumableSub_ERASERESERVATIONS rsub = new ResumableSub_ERASERESERVATIONS(null,_id);
rsub.resume(processBA, null);
}
public static void  _jobdone(httpjob _j) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Starts the fetch coroutine for the week beginning at _firstday. The failure path also calls it
 * to retry.
 */
public static void  _getreservations() throws Exception{
ResumableSub_GETRESERVATIONS rsub = new ResumableSub_GETRESERVATIONS(null);
rsub.resume(processBA, null);
}
/**
 * Coroutine that fetches the seven days from _firstday to _firstday plus six days, turns each
 * returned row into a rendezvous in _rdvlist and draws the grid. On failure it may stop silently,
 * retry, or call _disableserver after a password check, depending on module1 settings and the
 * user's answers.
 */
public static class ResumableSub_GETRESERVATIONS extends BA.ResumableSub {
public ResumableSub_GETRESERVATIONS(reservation parent) {
this.parent = parent;
}
reservation parent;
/**
 * limit and step drive the loop over result rows. That loop is spread over states 10, 47, 48 and
 * 12, so it can live inside the state machine.
 */
int limit;
int step;
 int _i = 0;
 String _datefrom = "";
 String _dateto = "";
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _tt = null;
rendezvous _rdv = null;
 boolean _doreconnect = false;
 int _result = 0;
InputDialog _id = null;
 Object _sf = null;
 int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
_datefrom = "";
_dateto = "";
// Both dates pass through module1._realdate. DateTime.Add of six days gives the Saturday when
// _firstday is a Sunday.
_datefrom = parent.mostCurrent._module1._realdate(mostCurrent.activityBA,parent._firstday);
_dateto = parent.mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(parent._firstday,(int) (0),(int) (0),(int) (6)));
_req = parent.mostCurrent._module1._createrequest(mostCurrent.activityBA,reservation.getObject());
_cmd = parent.mostCurrent._module1._createcommand(mostCurrent.activityBA,"getreservations",new Object[]{(Object)(_datefrom),(Object)(_dateto)});
// The query is tagged GETRESERVATION, and the sub waits for the jobdone event carrying the
// finished httpjob, which case 46 reads.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", parent.processBA, this, _req._executequery(_cmd,(int) (0),(Object)("GETRESERVATION")));
this.state = 46;
return;
case 46:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 45;
if (_j._success) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// The job is parsed into a list of rows, each row a list of columns, and the job is released once
// the table has been taken out.
_li = _req._gettable(_req._handlejob(_j));
_j._release();
anywheresoftware.b4a.keywords.Common.LogImpl("680740368",BA.NumberToString(_li.getSize()),0);
break;

case 4:
this.state = 15;
// With one row or none, parsing is skipped and the grid is drawn with no appointments. With more,
// the first row is dropped and the rest are parsed; for example, 4 rows give 3 appointments.
if (_li.getSize()>1) { 
this.state = 6;
}
break;

case 6:
// the first row is skipped
this.state = 7;
_li.RemoveAt((int) (0));
break;

case 7:
this.state = 14;
if (_li.getSize()>0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
step = 1;
limit = (int) (_li.getSize()-1);
_i = (int) (0);
this.state = 47;
break;

case 47:
this.state = 13;
// Loop test for the row loop. With step 1 and limit equal to size minus 1, rows 0 to limit are
// visited; state 48 advances _i and comes back here.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 12;
break;

case 48:
this.state = 47;
_i = ((int)(0 + _i + step));
break;

case 12:
this.state = 48;
_tt = new anywheresoftware.b4a.objects.collections.List();
_tt.Initialize();
// Columns by index: 0 _setid, 1 _setdate with dashes removed, so it can be compared with
// module1._realdate strings in _makegrid, 2 both _setustart and _setheure, 3 _setname, 4
// _setadresse1, 5 _setadresse2, 6 _setville, 7 _setprov, 8 _setcp, 9 _setphone, 10 _setemail, 11
// _setnote, 12 _setarriver, 13 _setnbrepersonne through _verifynullnum, 14 _setuend. The other
// text columns pass through _verifynull2.
_tt = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_rdv = new rendezvous();
_rdv._initialize(processBA);
_rdv._setid(BA.ObjectToString(_tt.Get((int) (0))));
_rdv._setdate(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (1)))).replace("-",""));
_rdv._setustart(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (2)))));
_rdv._setheure(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (2)))));
_rdv._setname(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (3)))));
_rdv._setadresse1(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (4)))));
_rdv._setadresse2(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (5)))));
_rdv._setville(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (6)))));
_rdv._setprov(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (7)))));
_rdv._setcp(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (8)))));
_rdv._setphone(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (9)))));
_rdv._setemail(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (10)))));
_rdv._setnote(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (11)))));
_rdv._setarriver(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (12)))));
_rdv._setnbrepersonne((int) (parent.mostCurrent._module1._verifynullnum(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (13))))));
_rdv._setuend(parent.mostCurrent._module1._verifynull2(mostCurrent.activityBA,BA.ObjectToString(_tt.Get((int) (14)))));
// Appended, not replaced: _rdvlist is cleared only by _globals and by _activity_resume before a
// week reload.
parent.mostCurrent._rdvlist.Add((Object)(_rdv));
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 45;
// Runs after all rows are read, and also when the table had one row or none.
_makegrid();
break;

case 17:
this.state = 18;
// Failure path: the job is released, and retry stays off until an answer below turns it on.
_j._release();
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
break;

case 18:
this.state = 23;
// When module1._nodataintegrity is set, the sub ends here with neither a message nor a retry.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 20;
}
break;

case 20:
this.state = 23;
return;

case 23:
this.state = 24;
// The message box offers OK as the positive button, no cancel, and a localised negative button
// with module1._imagereconnect as its icon. The answer arrives through msgbox_result in case 49.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-GetReservation"),"OK","",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 49;
return;
case 49:
this.state = 24;
_result = (int) result[0];
break;

case 24:
this.state = 41;
// Only the negative button leads to the password prompt. OK, and any other answer, sets
// _doreconnect, so the fetch is retried.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 26;
}else {
this.state = 40;
}
break;

case 26:
this.state = 27;
_id = new InputDialog();
// Shows an input dialog with the hint Tech. Its result comes back through dialog_result in case
// 50, and the typed text stays in _id for the check below.
_sf = _id.ShowAsync(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 50;
return;
case 50:
this.state = 27;
_result2 = (int) result[0];
break;

case 27:
this.state = 38;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 29;
}else {
this.state = 37;
}
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 35;
// A password accepted by module1._chkifpasswordok calls _disableserver and ends without retry. A
// rejected password, or a cancelled dialog, retries.
if (parent.mostCurrent._module1._chkifpasswordok(mostCurrent.activityBA,_id)) { 
this.state = 32;
}else {
this.state = 34;
}
break;

case 32:
this.state = 35;
parent.mostCurrent._module1._disableserver(mostCurrent.activityBA);
break;

case 34:
this.state = 35;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
break;

case 35:
this.state = 38;
break;

case 37:
this.state = 38;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
break;

case 38:
this.state = 41;
break;

case 40:
this.state = 41;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
break;

case 41:
this.state = 44;
// A retry starts a fresh GETRESERVATIONS and this one ends. Each new failure goes through the same
// prompts, so retries continue as long as the user keeps choosing them.
if (_doreconnect) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
_getreservations();
break;

case 44:
this.state = 45;
break;

case 45:
this.state = -1;
break;

default:
break;
    }
}
}
}
/**
 * Coroutine that sends a resvdelete command for one id and, on success, removes the long-pressed
 * row in _labelsel from its cell. Its failure handling follows GETRESERVATIONS, except that the
 * password is compared directly with a module1 field.
 */
public static class ResumableSub_ERASERESERVATIONS extends BA.ResumableSub {
public ResumableSub_ERASERESERVATIONS(reservation parent,String _id) {
this.parent = parent;
this._id = _id;
}
reservation parent;
/**
 * _id is the appointment id passed in; the password dialog is kept in _id2, so the two stay apart.
 */
String _id;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
 boolean _doreconnect = false;
 int _result = 0;
InputDialog _id2 = null;
 Object _sf = null;
 int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent.mostCurrent._module1._createrequest(mostCurrent.activityBA,reservation.getObject());
_cmd = parent.mostCurrent._module1._createcommand(mostCurrent.activityBA,"resvdelete",new Object[]{(Object)(_id)});
// Sent with _executecommand rather than a query and tagged ERASERESERVATION. The jobdone result is
// read in case 34.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executecommand(_cmd,(Object)("ERASERESERVATION")));
this.state = 34;
return;
case 34:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 33;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 33;
_j._release();
// Only the view is removed. The rendezvous stays in _rdvlist until the list is cleared by a week
// reload.
parent.mostCurrent._labelsel.RemoveView();
break;

case 5:
this.state = 6;
_j._release();
_doreconnect = anywheresoftware.b4a.keywords.Common.False;
break;

case 6:
this.state = 11;
// As in GETRESERVATIONS, module1._nodataintegrity ends the sub quietly.
if (parent.mostCurrent._module1._nodataintegrity) { 
this.state = 8;
}
break;

case 8:
this.state = 11;
return;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2075))),BA.ObjectToCharSequence("Err-EraseReservation"),"OK","",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2099)),parent.mostCurrent._module1._imagereconnect,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;
case 35:
this.state = 12;
_result = (int) result[0];
break;

case 12:
this.state = 29;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 14;
}else {
this.state = 28;
}
break;

case 14:
this.state = 15;
_id2 = new InputDialog();
_sf = _id2.ShowAsync(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1729)),"Tech",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1725)),"",parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1641)),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 36;
return;
case 36:
this.state = 15;
_result2 = (int) result[0];
break;

case 15:
this.state = 26;
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 17;
}else {
this.state = 25;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 23;
// The input is compared as an exact string with module1._pipicaca. A match clears
// module1._serverip, shows a message and ends without retry; a mismatch retries.
if ((_id2.getInput()).equals(parent.mostCurrent._module1._pipicaca)) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
parent.mostCurrent._module1._serverip = "";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2074))),BA.ObjectToCharSequence("Message"),processBA);
break;

case 22:
this.state = 23;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
break;

case 26:
this.state = 29;
break;

case 28:
this.state = 29;
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
break;

case 29:
this.state = 32;
if (_doreconnect) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
// A retry reruns the whole erase with the same id.
_erasereservations(_id);
break;

case 32:
this.state = 33;
break;

case 33:
this.state = -1;
break;

default:
break;
    }
}
}
}
/**
 * Raised as the globals event from afterFirstLayout before activity_create. Each new instance
 * therefore starts with fresh wrappers, an empty _rdvlist, and _xtop, _w and _firstday at zero;
 * _activity_create then sets _firstday again.
 */
public static String  _globals() throws Exception{
mostCurrent._rdvlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labelsel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._base = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._aservice = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._prefreservation = new preferencesdialog();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_xtop = 0;
_w = 0;
mostCurrent._labelheure = new anywheresoftware.b4a.objects.LabelWrapper();
_firstday = 0L;
mostCurrent._resvpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._breservation = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds a summary of the tapped appointment from the rendezvous in the sender's tag. The
 * eight-character date gets dashes after its fourth and sixth characters, then the time, name,
 * head count and phone follow. A date shorter than eight characters makes substring throw.
 */
public static String  _la_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _l = null;
rendezvous _r = null;
String _s = "";
_l = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel created in _addrdv with event name la, and its tag holds the
// rendezvous. The freshly initialised rendezvous is then replaced by that tag.
_l = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_r = new rendezvous();
_r._initialize(processBA);
_r = (rendezvous)(_l.getTag());
_s = "";
_s = mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1561))+_r._getdate().substring((int) (0),(int) (4))+"-"+_r._getdate().substring((int) (4),(int) (6))+"-"+_r._getdate().substring((int) (6),(int) (8))+"\n";
_s = _s+mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1602))+_r._getheure()+anywheresoftware.b4a.keywords.Common.CRLF;
_s = _s+"Nom : "+_r._getname()+anywheresoftware.b4a.keywords.Common.CRLF;
_s = _s+BA.NumberToString(_r._getnbrepersonne())+" personnes"+anywheresoftware.b4a.keywords.Common.CRLF;
_s = _s+"Téléphone : "+_r._getphone();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_s),BA.ObjectToCharSequence("Info"),processBA);
return "";
}
/**
 * Starts the long-click coroutine, which saves the sender row in _labelsel before the dialog is
 * shown.
 */
public static void  _la_longclick() throws Exception{
ResumableSub_la_LongClick rsub = new ResumableSub_la_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Coroutine for a long press on an appointment row. It shows a single-choice list of two localised
 * options, then either erases the appointment or recolours the row as arrived.
 */
public static class ResumableSub_la_LongClick extends BA.ResumableSub {
public ResumableSub_la_LongClick(reservation parent) {
this.parent = parent;
}
reservation parent;
 anywheresoftware.b4a.objects.PanelWrapper _l = null;
anywheresoftware.b4a.objects.collections.List _e = null;
b4xlisttemplate _options = null;
 Object _diat = null;
 int _result = 0;
rendezvous _rdv = null;
anywheresoftware.b4a.objects.PanelWrapper _bar = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _arriver = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _arriverbar = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l = new anywheresoftware.b4a.objects.PanelWrapper();
_l = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// _labelsel is shared with ERASERESERVATIONS, which removes it after a successful delete, and with
// the recolour branch below.
parent.mostCurrent._labelsel = _l;
_e = new anywheresoftware.b4a.objects.collections.List();
_e.Initialize();
_e.Add((Object)(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2060))));
_e.Add((Object)(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2061))));
_options = new b4xlisttemplate();
_options._initialize(mostCurrent.activityBA);
parent.mostCurrent._module1._setlisttemplatebackcolor(mostCurrent.activityBA,_options);
_options._options = _e;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._dialog._title =parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (1960));
_diat = new Object();
// _showtemplate gets captions for two buttons and an empty middle one. module1._dialogroundlist
// styles the shown dialog, and the complete event returns the choice in case 11.
_diat = parent.mostCurrent._dialog._showtemplate(_options,anywheresoftware.b4a.keywords.Common.Chr((int) (0xf058)),"",anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)));
parent.mostCurrent._module1._dialogroundlist(mostCurrent.activityBA,parent.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, (java.lang.Object)(_diat));
this.state = 11;
return;
case 11:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 10;
// Any non-positive result skips to case 10 and ends the sub without action.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// the first option erases the appointment, the second marks it as arrived
this.state = 9;
if ((_options._selecteditem).equals(parent.mostCurrent._module1._gltext2(mostCurrent.activityBA,(int) (2060)))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_rdv = new rendezvous();
// The id comes from the tag that _addrdv put on the row panel.
_rdv = (rendezvous)(parent.mostCurrent._labelsel.getTag());
_erasereservations(_rdv._getid());
 if (true) break;

case 8:
this.state = 9;
_bar = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the row is the bar added first in _addrdv. The row and the bar get new colours, and
// this branch makes no server call, so the colours last until the grid is redrawn.
_bar = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._labelsel.GetView((int) (0)).getObject()));
_arriver = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_arriverbar = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_arriver.Initialize2(parent.mostCurrent._module1._getcolor(mostCurrent.activityBA,"#75CAB1"),(int) (0),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.White);
_arriverbar.Initialize2(parent.mostCurrent._module1._getcolor(mostCurrent.activityBA,"#358A6D"),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._labelsel.setBackground((android.graphics.drawable.Drawable)(_arriver.getObject()));
_bar.setBackground((android.graphics.drawable.Drawable)(_arriverbar.getObject()));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) return ;

    }
}
}
}
/**
 * Draws the week grid into the scroll panel of sv1. Rows run from hour module1._rdvdebut to
 * _rdvfin inclusive, split into slots of module1._rdvrange minutes (60 when that is zero). Each
 * row has a time label on the left and seven day cells with event name pa, and any appointment
 * whose date and time match a cell is drawn into it with _addrdv.
 */
public static String  _makegrid() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dwh = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dwhonclick = null;
anywheresoftware.b4a.objects.LabelWrapper _laheure = null;
int _start = 0;
int _intervals = 0;
int _finish = 0;
int _h = 0;
int _rowheight = 0;
int _min_start = 0;
int _min_finish = 0;
int _min_incr = 0;
int _m = 0;
int _jour = 0;
int _ilst = 0;
rendezvous _rdv = null;
String _date = "";
_t1 = new anywheresoftware.b4a.objects.PanelWrapper();
_dwh = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dwhonclick = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_laheure = new anywheresoftware.b4a.objects.LabelWrapper();
_intervals = mostCurrent._module1._rdvrange;
if (_intervals==0) { 
_intervals = (int) (60);};
// Three rows fill the visible height. For example, with sv1 600 pixels high each row is 600/3 - 3
// = 197 pixels.
_rowheight = (int) ((mostCurrent._sv1.getHeight()/(double)3)-3);
_dwhonclick.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (225)),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_dwh.Initialize2(mostCurrent._module1._getcolor(mostCurrent.activityBA,"#E3EFFF"),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_start = mostCurrent._module1._rdvdebut;
_finish = mostCurrent._module1._rdvfin;
_min_start = (int) (0);
_min_finish = (int) (60);
_xtop = (int) (0);
// Each header shows a weekday name and characters 6 and 7 of the realdate string for _firstday
// plus 0 to 6 days. The names assume _firstday is a Sunday, as _retfirstday makes it.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Dimanche "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (0))).substring((int) (6),(int) (8))));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Lundi "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (1))).substring((int) (6),(int) (8))));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Mardi "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (2))).substring((int) (6),(int) (8))));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Mercredi "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (3))).substring((int) (6),(int) (8))));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Jeudi "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (4))).substring((int) (6),(int) (8))));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Vendredi "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (5))).substring((int) (6),(int) (8))));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Samedi "+mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (6))).substring((int) (6),(int) (8))));
mostCurrent._label1.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._label2.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._label3.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._label4.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._label5.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._label6.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
mostCurrent._label7.setTextSize((float) ((14)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
// The column width is read again from the header, so cells follow its laid-out width.
_w = mostCurrent._label1.getWidth();
{
final int stepHour = 1;
final int limitHour = _finish;
_h = _start ;
// Hour loop, including the last hour: with start 9 and finish 17 there are nine hour groups.
for (;_h <= limitHour ;_h = _h + stepHour ) {
{
final int stepMinute = _intervals;
final int limitMinute = (int) (_min_finish+_min_incr );
// Minute loop from 0 in steps of _intervals up to 60, with _min_incr staying 0. With 30, m takes
// 0, 30, then 60, which breaks, so each hour gets two rows. With 45 it takes 0 and 45 and then
// exceeds 60. With 60, only 0 remains.
for (_m = _min_start ; (stepMinute > 0 && _m <= limitMinute) || (stepMinute < 0 && _m >= limitMinute) ;_m = ((int)(0 + _m + stepMinute))  ) {
// the full hour belongs to the next row
if (_m==_min_finish+_min_incr) { 
if (true) break;};
// Initialize creates a new label on each pass, so the same wrapper variable can add many views.
_laheure.Initialize(mostCurrent.activityBA,"");
_laheure.setTag((Object)(mostCurrent._module1._rdvdebut));
_laheure.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_h,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_m,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_laheure.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_laheure.setBackground((android.graphics.drawable.Drawable)(_dwh.getObject()));
_laheure.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_laheure.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_laheure.setTextSize((float) ((20)*mostCurrent._module1._retscale(mostCurrent.activityBA)));
_laheure.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// The time label sits at x 0, at the current row position _xtop, with the width of the labelheure
// header.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_laheure.getObject()),(int) (0),_xtop,mostCurrent._labelheure.getWidth(),_rowheight);
{
final int stepDay = 1;
final int limitDay = (int) (7);
_jour = (int) (1) ;
for (;_jour <= limitDay ;_jour = _jour + stepDay ) {
// A new cell is created for each day with event name pa, so a tap on it reaches _pa_click.
_t1.Initialize(mostCurrent.activityBA,"pa");
_t1.setBackground((android.graphics.drawable.Drawable)(_dwhonclick.getObject()));
// tag format: HH:MM followed by the two-digit day of the week
_t1.setTag((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_h,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_m,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(_jour,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// Cell x position is the labelheure width plus (day - 1) times _w. For example, with an 80-pixel
// time column and _w of 100, day 3 starts at 280.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_t1.getObject()),(int) (mostCurrent._labelheure.getWidth()+(_jour-1)*_w),_xtop,_w,_rowheight);
{
final int stepRdv = 1;
// Every appointment is checked against every cell, so the work grows as rows times 7 times the
// list size. An empty list gives a limit of -1 and no passes.
final int limitRdv = (int) (mostCurrent._rdvlist.getSize()-1);
_ilst = (int) (0) ;
for (;_ilst <= limitRdv ;_ilst = _ilst + stepRdv ) {
_rdv = new rendezvous();
_rdv._initialize(processBA);
_rdv = (rendezvous)(mostCurrent._rdvlist.Get(_ilst));
_date = mostCurrent._module1._realdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (_jour-1)));
// A match needs the rendezvous date to equal realdate for this day, and its time to equal the row
// label text exactly, such as 09:30. An appointment whose time is not a slot start matches no
// cell.
if (_rdv._getdate().equals(_date) && (_rdv._getheure()).equals(_laheure.getText())) { 
_addrdv(_rdv,_t1);
 };
 }
};
 }
};
// After the seven cells, _xtop moves down one row height and the scroll panel grows to it, so the
// new row can be scrolled to.
_xtop = (int) (_xtop+_rowheight);
mostCurrent._sv1.getPanel().setHeight(_xtop);
 }
}
;
 }
}
;
return "";
}
/**
 * Handles a tap on a day cell. The tag, for example 09:3003, gives the time from characters 0 to 4
 * and the day from characters 5 and 6; day 03 is _firstday plus 2 days. The date goes to
 * module1._resvdate, the time to module1._resvheure and the cell to _resvpanel before the booking
 * form opens.
 */
public static String  _pa_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _s = "";
int _j = 0;
long _d = 0L;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_s = BA.ObjectToString(_p.getTag());
_j = (int) (Double.parseDouble(_s.substring((int) (5),(int) (7))));
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (0),(int) (_j-1));
mostCurrent._module1._resvdate = mostCurrent._module1._realdate(mostCurrent.activityBA,_d);
mostCurrent._resvpanel = _p;
mostCurrent._module1._resvheure = _s.substring((int) (0),(int) (5));
_askreseservation();
return "";
}
public static String  _process_globals() throws Exception{
// _xui is created once per process; the booking and long-click coroutines compare dialog results
// with its DialogResponse_Positive.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * GetDayOfWeek counts 1 for Sunday up to 7 for Saturday. A Wednesday (4) therefore adds 1 - 4 = -3
 * days and a Sunday adds 0; the time of day is kept.
 */
public static long  _retfirstday(long _date) throws Exception{
// moves back to the Sunday of the week
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Add(_date,(int) (0),(int) (0),(int) (1-anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)));
return 0L;
}

/**
 * Posted from onResume so the resume event runs on a later message. It is dropped if the activity
 * it was made for is no longer mostCurrent, and that is checked again after logging.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
	this.activity = new WeakReference<Activity>(activity);
    }

    @Override
    public void run() {
	final reservation mc = mostCurrent;
	if (mc == null || mc != activity.get()) return;
	processBA.setActivityPaused(false);
	BA.LogInfo("** Activity (reservation) Resume **");
	if (mc != mostCurrent) return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    }
}
	/**
	 * Menu items are collected here and become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The home button is enabled through reflection only when an
                // activity_actionbarhomeclick sub exists; onOptionsItemSelected raises that event
                // for android.R.id.home.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
            } catch (Exception e) {
	            e.printStackTrace();
            }
            // A hook that returns true takes over menu creation, and the items below are skipped.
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
					// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection for
					// items marked addToBar.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises eventName_click, lowercased with BA.cul, with the item title passed
			// as the first argument.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
     * Returns the class itself; the fetch and erase coroutines hand it to module1._createrequest.
     */
    public static Class<?> getObject() {
		return reservation.class;
	}
	/**
	 * A hook can consume the key first. Then, if activity_keypress exists, Back on API 18 and
	 * later is handled on a later message and reported as consumed at once, while other keys go
	 * straight to the sub.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return false;
	}
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    boolean res = onKeyDownHandler(keyCode, event);
        if (res == true) 
            return res;
        else 
            return super.onKeyDown(keyCode, event); 
    }
    /**
     * Raises activity_keypress and interprets its answer. Null or true consumes the key; false
     * lets Back finish the activity and passes other keys on. Since this screen's
     * _activity_keypress returns True, every key is consumed.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	        if (res == null || res == true) {
	            return true;
            }
	        else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
		// Same caching as onKeySubExist, for activity_keyup.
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
        // Ignored before afterFirstLayout has created _activity, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but processBA stays unpaused and
        // mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (reservation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (reservation) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a later onCreate can finish it.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Passes the result to processBA before running the hook, which receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The flag is true when the
        // grant result is 0, which is Android's PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Polls every 5 ms until the first layout pass has given the root a width. The measured size
     * is then written into the layout params to fix it, afterFirstLayout is set so later polls
     * stop, and creation continues.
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

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _xtop is the y position of the next grid row; _makegrid resets it to 0 and adds one row height
 * per row.
 */
public static int _xtop = 0;
/**
 * _w is the width of one day column, taken from label1.
 */
public static int _w = 0;
/**
 * _firstday is the first day of the shown week in DateTime ticks. Headers, cells and the fetch
 * range all use _firstday plus 0 to 6 days.
 */
public static long _firstday = 0L;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * _rdvlist holds the rendezvous of the shown week; GETRESERVATIONS fills it and _makegrid scans
 * it.
 */
public anywheresoftware.b4a.objects.collections.List _rdvlist = null;
/**
 * _labelsel is the row panel last long-pressed, used by the erase and recolour paths.
 */
public anywheresoftware.b4a.objects.PanelWrapper _labelsel = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public anywheresoftware.b4a.objects.PanelWrapper _pg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bquitter = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.collections.List _aservice = null;
public preferencesdialog _prefreservation = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelheure = null;
/**
 * _resvpanel is the cell last tapped in _pa_click; _activity_resume draws the new appointment into
 * it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _resvpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _breservation = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
/**
 * Module references. This screen uses _module1 for shared booking state and helpers, and starts
 * _resvadd and _askdate as activities.
 */
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public stpunchsmall _stpunchsmall = null;
public module1 _module1 = null;
public editdb _editdb = null;
public stgerant _stgerant = null;
public module11 _module11 = null;
public serviceklerk _serviceklerk = null;
public backuprestore _backuprestore = null;
public askdate _askdate = null;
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
}
