/*
 * Builds an on-screen keyboard as a B4A custom view: a panel loaded with the kbinput layout whose
 * key buttons append their own caption to a label that the caller hands in through SetText.
 * Initialize stores a target object and an event name. DesignerCreateView defers AddToActivity
 * until the activity layout exists and passes it the base view's position and size. AddToActivity
 * then sizes the key text from the tablet type read in module1. Show2, Hide and IsVisible toggle
 * the panel; key 30 raises <event>_Closed on the target and hides the panel, key 31 types a space,
 * key 32 deletes, and key 33 switches keys 1 to 10 between letters and digits.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that AddToActivity can be called by name through callSub at the end
 * of the class.
 */
public class androkb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table keyed by sub name and shared by all instances. The first instance fills it from
     * this class through loadHtSubs, and later instances pass the cached map to their BA
     * constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance. A later call to Initialize keeps it but
        // still reaches the class_globals step below, which replaces every wrapper field with a
        // new object that is not attached to any view.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.androkb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals must run before any other sub touches the fields, because they all start
        // as null. In shell mode it is invoked through reflection; otherwise it is raised as an
        // event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.norvator.androkb.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    
    /**
     * Keyword helper used throughout for True, False, Colors, Sender and the CallSub calls.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Object whose <eventname>_Closed sub is called when the close key is pressed; Initialize sets
     * it.
     */
    public Object _mtarget = null;
    /**
     * Prefix of the event raised on the target, so an event name of kb leads to a call of
     * kb_Closed.
     */
    public String _meventname = "";
    /**
     * True from DesignerCreateView until the delayed AddToActivity runs and sets it back to False.
     */
    public boolean _waitforaddtoactivity = false;
    /**
     * Container panel that receives the kbinput layout. Show2, Hide and IsVisible work on its
     * visibility, and GetBase hands it out.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
    /**
     * Label that keystrokes edit in place. SetText swaps in the caller's label, so that label's
     * text changes as keys are pressed without any event being raised.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _currtext = null;
    /**
     * Key buttons bound by loading the kbinput layout. Keys 1 to 29 and 41 to 50 type their own
     * caption, and key 33 relabels keys 1 to 10. Key 30 closes the keyboard, 31 adds a space, 32
     * deletes and 33 toggles the mode.
     */
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton3 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton4 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton5 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton6 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton7 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton8 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton9 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton10 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton11 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton12 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton13 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton14 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton15 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton16 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton17 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton18 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton19 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton20 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton21 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton22 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton23 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton24 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton25 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton26 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton27 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton28 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton29 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton30 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton31 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton32 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton40 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton41 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton42 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton43 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton44 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton45 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton46 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton47 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton48 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton49 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton50 = null;
    /**
     * Mode toggle whose tag records the current mode: the tag is 0 while keys 1 to 10 show letters
     * and 1 while they show digits.
     */
    public anywheresoftware.b4a.objects.ButtonWrapper _kbutton33 = null;
    public b4a.example.dateutils _dateutils = null;
    public com.norvator.main _main = null;
    public com.norvator.stpunchsmall _stpunchsmall = null;
    /**
     * Read by AddToActivity to pick the key text size from the tablet type.
     */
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
/**
 * Attaches the keyboard to an activity at the given position and size. Show2, Hide, IsVisible and
 * GetBase rely on the holder panel that is initialized here, so this must run before they are
 * used.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _left,int _top,int _width,int _height) throws Exception{
// Clears the flag set by DesignerCreateView now that the deferred add is happening.
_waitforaddtoactivity = __c.False;
// The prefix holder names the panel's own events holder_... . The panel starts hidden and
// transparent, so nothing shows until Show2, and after that only the loaded keys are drawn.
_holder.Initialize(ba,"holder");
_holder.setVisible(__c.False);
_holder.setColor(__c.Colors.Transparent);
_act.AddView((android.view.View)(_holder.getObject()),_left,_top,_width,_height);
// Loading kbinput binds the key button fields, so the text size calls below need this line to run
// first.
_holder.LoadLayout("kbinput",ba);
// Text size depends on the tablet type; the close key gets twice the size
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x15Pouces,_module1._xtypetablette.x12Pouces)) {
case 0: {
_kbutton1.setTextSize((float) (60));
_kbutton2.setTextSize((float) (60));
_kbutton3.setTextSize((float) (60));
_kbutton4.setTextSize((float) (60));
_kbutton5.setTextSize((float) (60));
_kbutton6.setTextSize((float) (60));
_kbutton7.setTextSize((float) (60));
_kbutton8.setTextSize((float) (60));
_kbutton9.setTextSize((float) (60));
_kbutton10.setTextSize((float) (60));
_kbutton11.setTextSize((float) (60));
_kbutton12.setTextSize((float) (60));
_kbutton13.setTextSize((float) (60));
_kbutton14.setTextSize((float) (60));
_kbutton15.setTextSize((float) (60));
_kbutton16.setTextSize((float) (60));
_kbutton17.setTextSize((float) (60));
_kbutton18.setTextSize((float) (60));
_kbutton19.setTextSize((float) (60));
_kbutton20.setTextSize((float) (60));
_kbutton21.setTextSize((float) (60));
_kbutton22.setTextSize((float) (60));
_kbutton23.setTextSize((float) (60));
_kbutton24.setTextSize((float) (60));
_kbutton25.setTextSize((float) (60));
_kbutton26.setTextSize((float) (60));
_kbutton27.setTextSize((float) (60));
_kbutton28.setTextSize((float) (60));
_kbutton29.setTextSize((float) (60));
_kbutton30.setTextSize((float) (60*2));
_kbutton31.setTextSize((float) (60));
_kbutton32.setTextSize((float) (60));
_kbutton33.setTextSize((float) (60));
_kbutton41.setTextSize((float) (60));
_kbutton42.setTextSize((float) (60));
_kbutton43.setTextSize((float) (60));
_kbutton44.setTextSize((float) (60));
_kbutton45.setTextSize((float) (60));
_kbutton46.setTextSize((float) (60));
_kbutton47.setTextSize((float) (60));
_kbutton48.setTextSize((float) (60));
_kbutton49.setTextSize((float) (60));
_kbutton50.setTextSize((float) (60));
 break; }
case 1: {
_kbutton1.setTextSize((float) (40));
_kbutton2.setTextSize((float) (40));
_kbutton3.setTextSize((float) (40));
_kbutton4.setTextSize((float) (40));
_kbutton5.setTextSize((float) (40));
_kbutton6.setTextSize((float) (40));
_kbutton7.setTextSize((float) (40));
_kbutton8.setTextSize((float) (40));
_kbutton9.setTextSize((float) (40));
_kbutton10.setTextSize((float) (40));
_kbutton11.setTextSize((float) (40));
_kbutton12.setTextSize((float) (40));
_kbutton13.setTextSize((float) (40));
_kbutton14.setTextSize((float) (40));
_kbutton15.setTextSize((float) (40));
_kbutton16.setTextSize((float) (40));
_kbutton17.setTextSize((float) (40));
_kbutton18.setTextSize((float) (40));
_kbutton19.setTextSize((float) (40));
_kbutton20.setTextSize((float) (40));
_kbutton21.setTextSize((float) (40));
_kbutton22.setTextSize((float) (40));
_kbutton23.setTextSize((float) (40));
_kbutton24.setTextSize((float) (40));
_kbutton25.setTextSize((float) (40));
_kbutton26.setTextSize((float) (40));
_kbutton27.setTextSize((float) (40));
_kbutton28.setTextSize((float) (40));
_kbutton29.setTextSize((float) (40));
_kbutton30.setTextSize((float) (40*2));
_kbutton31.setTextSize((float) (40));
_kbutton32.setTextSize((float) (40));
_kbutton33.setTextSize((float) (40));
_kbutton41.setTextSize((float) (40));
_kbutton42.setTextSize((float) (40));
_kbutton43.setTextSize((float) (40));
_kbutton44.setTextSize((float) (40));
_kbutton45.setTextSize((float) (40));
_kbutton46.setTextSize((float) (40));
_kbutton47.setTextSize((float) (40));
_kbutton48.setTextSize((float) (40));
_kbutton49.setTextSize((float) (40));
_kbutton50.setTextSize((float) (40));
 break; }
default: {
_kbutton1.setTextSize((float) (14));
_kbutton2.setTextSize((float) (14));
_kbutton3.setTextSize((float) (14));
_kbutton4.setTextSize((float) (14));
_kbutton5.setTextSize((float) (14));
_kbutton6.setTextSize((float) (14));
_kbutton7.setTextSize((float) (14));
_kbutton8.setTextSize((float) (14));
_kbutton9.setTextSize((float) (14));
_kbutton10.setTextSize((float) (14));
_kbutton11.setTextSize((float) (14));
_kbutton12.setTextSize((float) (14));
_kbutton13.setTextSize((float) (14));
_kbutton14.setTextSize((float) (14));
_kbutton15.setTextSize((float) (14));
_kbutton16.setTextSize((float) (14));
_kbutton17.setTextSize((float) (14));
_kbutton18.setTextSize((float) (14));
_kbutton19.setTextSize((float) (14));
_kbutton20.setTextSize((float) (14));
_kbutton21.setTextSize((float) (14));
_kbutton22.setTextSize((float) (14));
_kbutton23.setTextSize((float) (14));
_kbutton24.setTextSize((float) (14));
_kbutton25.setTextSize((float) (14));
_kbutton26.setTextSize((float) (14));
_kbutton27.setTextSize((float) (14));
_kbutton28.setTextSize((float) (14));
_kbutton29.setTextSize((float) (14));
_kbutton30.setTextSize((float) (14*2));
_kbutton31.setTextSize((float) (14));
_kbutton32.setTextSize((float) (14));
_kbutton33.setTextSize((float) (14));
_kbutton41.setTextSize((float) (14));
_kbutton42.setTextSize((float) (14));
_kbutton43.setTextSize((float) (14));
_kbutton44.setTextSize((float) (14));
_kbutton45.setTextSize((float) (14));
_kbutton46.setTextSize((float) (14));
_kbutton47.setTextSize((float) (14));
_kbutton48.setTextSize((float) (14));
_kbutton49.setTextSize((float) (14));
_kbutton50.setTextSize((float) (14));
 break; }
}
;
return "";
}
/**
 * Appends the caption of the pressed button to the current label. A key therefore types whatever
 * its text is at the moment of the click: once key 33 relabels key 1 from A to 0, the same key
 * types 0. A label holding AB plus a press on a key captioned C gives ABC.
 */
public String  _applytouche(anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
_currtext.setText(BA.ObjectToCharSequence(_currtext.getText()+_btn.getText()));
return "";
}
/**
 * Creates a fresh wrapper for each field and resets the target and event name. It runs inside
 * innerInitialize before Initialize stores the real target, so the stored values are not
 * overwritten.
 */
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_waitforaddtoactivity = false;
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_currtext = new anywheresoftware.b4a.objects.LabelWrapper();
_kbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton6 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton7 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton8 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton9 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton10 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton11 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton12 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton13 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton14 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton15 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton16 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton17 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton18 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton19 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton20 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton21 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton22 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton23 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton24 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton25 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton26 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton27 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton28 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton29 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton30 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton31 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton32 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton40 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton41 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton42 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton43 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton44 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton45 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton46 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton47 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton48 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton49 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton50 = new anywheresoftware.b4a.objects.ButtonWrapper();
_kbutton33 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Designer entry point for the custom view; the activity is read from the props map under the key
 * activity.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
// The props value is a raw BALayout; ConvertToWrapper wraps it so it can be passed on to
// AddToActivity.
_act = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_props.Get((Object)("activity"))));
// Marks the add as pending until AddToActivity runs.
_waitforaddtoactivity = __c.True;
// The panel is added once the activity layout is ready, where the designer script has placed the base
__c.CallSubDelayed3(ba,this,"AddToActivityAtBase",(Object)(_act),(Object)(_base));
return "";
}
/**
 * Copies the base view's left, top, width and height. A base at 10, 20 sized 300 by 200 therefore
 * places the keyboard panel at 10, 20 with size 300 by 200.
 */
public String  _addtoactivityatbase(anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.PanelWrapper _base) throws Exception{
return _addtoactivity(_act,_base.getLeft(),_base.getTop(),_base.getWidth(),_base.getHeight());
}
/**
 * Returns the container panel so callers can move or resize it.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _holder;
}
/**
 * Only hides the panel. The current label and the key 33 mode are kept, so Show2 brings back the
 * same state.
 */
public String  _hide() throws Exception{
_holder.setVisible(__c.False);
return "";
}
/**
 * Must be the first call on a new instance. innerInitialize runs class_globals, which would
 * otherwise wipe the target and event name set on the next two lines.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
return "";
}
/**
 * Reports the holder panel's visibility, which Show2, Hide and the close key change.
 */
public boolean  _isvisible() throws Exception{
return _holder.getVisible();
}
/**
 * Sender returns the button that raised this click, and wrapping it lets ApplyTouche read its
 * caption. Every other typing key handler below follows this same pattern.
 */
public String  _kbutton1_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
/**
 * Key 10 is the last key that SetAlpha relabels: it types J in letter mode and 9 in digit mode.
 */
public String  _kbutton10_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton11_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton12_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton13_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton14_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton15_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton16_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton17_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton18_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton19_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
/**
 * Key 2 types B or 1, depending on the key 33 mode.
 */
public String  _kbutton2_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton20_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton21_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton22_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton23_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton24_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton25_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton26_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton27_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton28_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton29_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
/**
 * Key 3 types C or 2, depending on the key 33 mode.
 */
public String  _kbutton3_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton30_click() throws Exception{
// Notifies the target that the keyboard was closed
__c.CallSubNew2(ba,_mtarget,_meventname+"_Closed",(Object)(__c.False));
_hide();
return "";
}
public String  _kbutton31_click() throws Exception{
// The space is appended directly rather than through ApplyTouche, so this key's own caption is
// never typed.
_currtext.setText(BA.ObjectToCharSequence(_currtext.getText()+" "));
return "";
}
public String  _kbutton32_click() throws Exception{
// Backspace
if (_currtext.getText().length()>1) { 
_currtext.setText(BA.ObjectToCharSequence(_currtext.getText().substring((int) (0),(int) (_currtext.getText().length()-1))));
 }else if(_currtext.getText().length()==1) { 
_currtext.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _kbutton33_click() throws Exception{
// Tag 0 means letters are showing: the key switches them to digits and is labelled ALPHA, the mode
// a further press returns to. The tag must be set by the layout before the first press, because
// equals is called on it.
if ((_kbutton33.getTag()).equals((Object)("0"))) { 
_kbutton33.setText(BA.ObjectToCharSequence("ALPHA"));
_kbutton33.setTag((Object)("1"));
_setalpha(__c.True);
 }else {
// Any tag other than 0 counts as digits showing, so the keys go back to letters and this key is
// labelled NUM.
_kbutton33.setTag((Object)("0"));
_kbutton33.setText(BA.ObjectToCharSequence("NUM"));
_setalpha(__c.False);
 };
return "";
}
public String  _kbutton4_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton41_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton42_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton43_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton44_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton45_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton46_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton47_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton48_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton49_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
/**
 * Key 5 types E or 4, depending on the key 33 mode.
 */
public String  _kbutton5_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
/**
 * SetAlpha never relabels key 50, so it always types the caption set in the layout.
 */
public String  _kbutton50_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton6_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton7_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton8_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
public String  _kbutton9_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_applytouche(_btn);
return "";
}
/**
 * Relabels only keys 1 to 10. True puts the digits 0 to 9 on them and False puts the letters A to
 * J, so key 1 shows 0 or A and key 10 shows 9 or J. All other keys keep their captions.
 */
public String  _setalpha(boolean _wk) throws Exception{
if (_wk==__c.True) { 
_kbutton1.setText(BA.ObjectToCharSequence("0"));
_kbutton2.setText(BA.ObjectToCharSequence("1"));
_kbutton3.setText(BA.ObjectToCharSequence("2"));
_kbutton4.setText(BA.ObjectToCharSequence("3"));
_kbutton5.setText(BA.ObjectToCharSequence("4"));
_kbutton6.setText(BA.ObjectToCharSequence("5"));
_kbutton7.setText(BA.ObjectToCharSequence("6"));
_kbutton8.setText(BA.ObjectToCharSequence("7"));
_kbutton9.setText(BA.ObjectToCharSequence("8"));
_kbutton10.setText(BA.ObjectToCharSequence("9"));
 }else {
_kbutton1.setText(BA.ObjectToCharSequence("A"));
_kbutton2.setText(BA.ObjectToCharSequence("B"));
_kbutton3.setText(BA.ObjectToCharSequence("C"));
_kbutton4.setText(BA.ObjectToCharSequence("D"));
_kbutton5.setText(BA.ObjectToCharSequence("E"));
_kbutton6.setText(BA.ObjectToCharSequence("F"));
_kbutton7.setText(BA.ObjectToCharSequence("G"));
_kbutton8.setText(BA.ObjectToCharSequence("H"));
_kbutton9.setText(BA.ObjectToCharSequence("I"));
_kbutton10.setText(BA.ObjectToCharSequence("J"));
};
return "";
}
/**
 * Stores the caller's label by reference, so later keys edit that label directly. A new call
 * redirects typing to another label without clearing either one.
 */
public String  _settext(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_currtext = _lbl;
return "";
}
/**
 * Makes the keyboard visible; AddToActivity must have run first so that the holder panel exists.
 */
public String  _show2() throws Exception{
_holder.setVisible(__c.True);
return "";
}
// Dispatches subs called by name
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Storing the sender first lets Sender, inside the called sub, see the view that started the call.
BA.senderHolder.set(sender);
// Only AddToActivity is dispatched here, with arguments in the order activity, left, top, width,
// height. Each number is accepted as any Number and narrowed to int.
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue(), ((Number)args[4]).intValue());
// Any other name returns the SubNotFound marker.
return BA.SubDelegator.SubNotFound;
}
}
