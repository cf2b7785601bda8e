/*
 * Turns a touch panel laid over a parent view into a swipe detector that reports sideways swipes
 * begun in the parent's lower 30% to a caller. Initialization builds the base touch panel and a
 * translucent overlay marking that strip, stores the callback and event name, then starts a
 * resumable routine that flashes the overlay once. Touch handling runs in two stages: the
 * intercept handler records the down point and decides whether to claim the gesture, and the touch
 * handler reports the final deltas through the callback. The start coordinates and swipe flag are
 * shared between the two handlers.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class tablepanel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * The sub lookup table is static, so the first instance loads it from the class and every later
 * instance reuses it.
 */
private static HashMap<String, Method> htSubs;

/**
 * Creates the BA only on the first call, then runs class_globals to reset the fields, by
 * reflection in shell mode and otherwise as a raised event.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.tablepanel");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.norvator.tablepanel.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
/**
 * Coordinates of the last down event, kept so later events can measure how far the finger moved.
 */
public float _touchxstart = 0f;
public float _touchystart = 0f;
/**
 * Set once the current gesture counts as a swipe, and returned by the intercept handler so the
 * panel takes over the gesture.
 */
public boolean _handlingswipe = false;
public anywheresoftware.b4a.objects.PanelWrapper _overlay = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _mcallback = null;
/**
 * Prefix for the callback sub, so an event name of "Tbl" makes the call target "Tbl_Swipe".
 */
public String _meventname = "";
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
public static class ResumableSub_AnimateOverlay extends BA.ResumableSub {
public ResumableSub_AnimateOverlay(com.norvator.tablepanel parent) {
this.parent = parent;
}
com.norvator.tablepanel parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
innerResume(ba, result);
}
/**
 * Case 0 schedules Sleep with this object as the resume target and returns. The runtime later
 * calls resume, which enters case 1. Setting state to -1 before the break makes the loop return on
 * its next pass.
 */
private void innerResume (BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// wait before showing the overlay hint
this.state = -1;
parent.__c.Sleep(ba,this,500);
this.state = 1;
return;
case 1:
// briefly show the overlay, then fade it out
this.state = -1;
parent._overlay.setVisible(parent.__c.True);
// The overlay is made visible first so that the animated call fades it from shown to hidden over
// 1000 ms.
parent._overlay.SetVisibleAnimated((int) (1000),parent.__c.False);
break;

            }
        }
    }
}
public void  _animateoverlay() throws Exception{
ResumableSub_AnimateOverlay rsub = new ResumableSub_AnimateOverlay(this);
rsub.resume(ba, null);
}
public boolean  _base_onintercepttouchevent(int _action,float _x,float _y,Object _motionevent) throws Exception{
// action codes: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0:
// A new down event clears the flag, so each gesture is judged on its own.
_touchxstart = _x;
_touchystart = _y;
_handlingswipe = __c.False;
 break;
case 1:
// a horizontal move starting in the lower 30% of the panel is a swipe
if (__c.Abs(_x-_touchxstart)>__c.DipToCurrent((int) (5))) { 
if (_touchystart>0.7*_base.getHeight()) { 
_handlingswipe = __c.True;
_overlay.setVisible(__c.True);
 };
 };
 break;
case 2:
// Up hides the overlay that was shown during the move.
_overlay.setVisible(__c.False);
 break;
}
// Once true, this return claims the gesture, so the remaining events, including the up, reach
// base_ontouchevent.
return _handlingswipe;
}
public boolean  _base_ontouchevent(int _action,float _x,float _y,Object _motionevent) throws Exception{
// action code 1 = up
switch (BA.switchObjectToInt(_action,1)) {
case 0:
// Deltas are measured from the down point stored by the intercept handler. A down at x=100 and an
// up at x=40 give deltaX=-60, a leftward swipe.
float _deltax = (float) (_x-_touchxstart);
float _deltay = (float) (_y-_touchystart);
__c.CallSubNew3(ba,_mcallback,_meventname+"_Swipe",_deltax,_deltay);
_overlay.setVisible(__c.False);
 break;
}
return __c.True;
}
public String  _class_globals() throws Exception{
_base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_touchxstart = 0f;
_touchystart = 0f;
_handlingswipe = false;
_overlay = new anywheresoftware.b4a.objects.PanelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mcallback = new Object();
_meventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.TouchPanelCreator _touchpanelcreator = null;
_touchpanelcreator = new anywheresoftware.b4a.objects.TouchPanelCreator();
// The touch panel is created with the event prefix "base", which routes its touch events to the
// _base_ handlers.
_base = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _touchpanelcreator.CreateTouchPanel(ba,"base").getObject()));
_parent.AddView((android.view.View)(_base.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
anywheresoftware.b4a.objects.PanelWrapper _panel = new anywheresoftware.b4a.objects.PanelWrapper();
_overlay = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panel, (android.view.ViewGroup)(_xui.CreatePanel(ba,"").getObject()));
// The alpha byte is 0x33, so the blue strip stays mostly transparent.
_overlay.setColor((int) (0x330099FF));
// the overlay covers the lower 30% of the parent
_base.AddView((android.view.View)(_overlay.getObject()),(int) (0),(int) (0.7*_parent.getHeight()),_parent.getWidth(),(int) (0.3*_parent.getHeight()));
_overlay.setElevation((float) (__c.DipToCurrent((int) (4))));
_mcallback = _callback;
_meventname = _eventname;
_overlay.setVisible(__c.False);
// This must run after _overlay is built and hidden, because the resumed routine shows and fades
// it.
_animateoverlay();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then reports that this delegator handles no sub.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
