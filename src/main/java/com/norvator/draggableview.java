/*
 * Builds a draggable overlay panel over one item of a parent panel and turns drops onto six target
 * areas into copy requests. Initialize stores the item's original position and the enlarged size.
 * It then picks the Paneld field that matches the id and hands it to addpanel, which places the
 * panel over the item, shares the item's tag and hooks a touch listener by name. Each
 * Paneld<n>_Touch handler resolves the sending view and passes the event to PanelM_Touch. That
 * method reads the bougeritem._xpanel record from the tag and, depending on the action, enlarges,
 * moves, drops or restores the record's panel. Colours, target coordinates and the page number
 * come from module1, and the drag offset is kept in the tag record rather than in this object.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class draggableview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. innerInitialize fills it on the first instance
     * only, so the reflective scan runs once per process.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * The item view passed to initialize. On up and cancel its left and top are where the overlay
	 * is put back.
	 */
	public ConcreteViewWrapper _innerview = null;
/**
 * Thirty panel slots. Only the one chosen by idpan in initialize is added to the view tree, and
 * its number must match the Paneld<n>_Touch handler that addpanel names.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneld1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld13 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld15 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld16 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld17 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld18 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld19 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld20 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld21 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld22 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld23 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld24 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld25 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld26 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld27 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld28 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld29 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneld30 = null;
public int _downx = 0;
public int _downy = 0;
/**
 * Action codes filled in by initialize with the Android MotionEvent values 0, 2 and 1. Until
 * initialize runs they are all 0, so every event would test as a down.
 */
public int _action_down = 0;
public int _action_move = 0;
public int _action_up = 0;
/**
 * Original position of the record's panel, restored on up and cancel. _xwidth and _xheight are the
 * enlarged size applied on down.
 */
public int _xoriginalx = 0;
public int _xoriginaly = 0;
public int _xwidth = 0;
public int _xheight = 0;
/**
 * Gestures object supplied by the caller of initialize. It replaces the one created in
 * class_globals.
 */
public anywheresoftware.b4a.agraham.gestures.Gestures _xgest = null;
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
/**
 * Target of the CopyPaste calls made when the panel is dropped on a target area.
 */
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
 * Creates the BA context once per instance. Repeated calls skip creation but still rerun
 * class_globals, which resets every field to a fresh wrapper or to zero.
 */
private void innerInitialize(BA _ba) throws Exception{
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.norvator.draggableview");
        // The static table is loaded from this class the first time only, and later instances
        // reuse it through the BA constructor above.
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }

    }
    // Both branches end in _class_globals, called directly by reflection in shell mode and
    // otherwise raised as the class_globals event.
    if (BA.isShellModeRuntimeCheck(ba))
        this.getClass().getMethod("_class_globals", com.norvator.draggableview.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Adds xpanel to mpanel as a transparent copy of original with the same bounds and tag. It then
 * routes the panel's touches to the handler named after idpan, so the panel field passed in and
 * idpan must correspond.
 */
public String  _addpanel(anywheresoftware.b4a.objects.PanelWrapper _mpanel,anywheresoftware.b4a.objects.ConcreteViewWrapper _original,anywheresoftware.b4a.objects.PanelWrapper _xpanel,int _idpan) throws Exception{
com.norvator.bougeritem._xpanel _ppanid = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// The empty event name means the panel raises no events of its own. Touch input reaches this class
// only through the Reflection listener set below.
_xpanel.Initialize(ba,"");
_xpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The original's left, top, width and height are used as they are. The overlay covers the item
// only when both share the same coordinate space inside mpanel.
_mpanel.AddView((android.view.View)(_xpanel.getObject()),_original.getLeft(),_original.getTop(),_original.getWidth(),_original.getHeight());
// Sharing the tag is what lets PanelM_Touch find the item's record from whichever overlay was
// touched.
_xpanel.setTag(_original.getTag());
// The high elevation draws the overlay above its siblings in mpanel while it rests over the item.
_xpanel.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_ppanid = new com.norvator.bougeritem._xpanel();
_ppanid.Initialize();
// The tag must be a bougeritem._xpanel, or this cast throws ClassCastException before the listener
// is attached.
_ppanid = (com.norvator.bougeritem._xpanel)(_xpanel.getTag());
// Logs the record's clno together with the panel id.
anywheresoftware.b4a.keywords.Common.LogImpl("6125960201","je add panel:"+BA.NumberToString(_ppanid.clno)+"   "+BA.NumberToString(_idpan),0);
// touch events are raised as Paneld<idpan>_Touch
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The listener is attached to the underlying Android view, not to the wrapper.
_r.Target = (Object)(_xpanel.getObject());
// The event name is built from the id. For idpan 7 the listener raises Paneld7_Touch, which is
// dispatched to _paneld7_touch.
_r.SetOnTouchListener(ba,"Paneld"+BA.NumberToString(_idpan)+"_Touch");
return "";
}
/**
 * Resets all per-instance state: a new wrapper for the inner view and each of the thirty panels,
 * zero for every int, and a new Gestures object. It runs from innerInitialize before initialize
 * assigns its arguments.
 */
public String  _class_globals() throws Exception{
_innerview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_paneld1 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld2 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld3 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld4 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld5 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld6 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld7 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld8 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld9 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld10 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld11 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld12 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld13 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld14 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld15 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld16 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld17 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld18 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld19 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld20 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld21 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld22 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld23 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld24 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld25 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld26 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld27 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld28 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld29 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneld30 = new anywheresoftware.b4a.objects.PanelWrapper();
_downx = 0;
_downy = 0;
_action_down = 0;
_action_move = 0;
_action_up = 0;
_xoriginalx = 0;
_xoriginaly = 0;
_xwidth = 0;
_xheight = 0;
_xgest = new anywheresoftware.b4a.agraham.gestures.Gestures();
return "";
}
/**
 * Tests whether view1 overlaps a rectangle of the same size whose top-left corner is at coor[0],
 * coor[1]. Because both sizes match, the test reduces to the centre distance being below one full
 * width horizontally and one full height vertically.
 */
public boolean  _dotheyoverlap(anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,int[] _coor) throws Exception{
// coor must hold at least two elements, or the index reads below throw
// ArrayIndexOutOfBoundsException.
float _view1x = 0f;
float _view1y = 0f;
float _view2x = 0f;
float _view2y = 0f;
_view1x = 0f;
_view1y = 0f;
_view2x = 0f;
_view2y = 0f;
// centre of the view and centre of a view of the same size placed at coor
_view1x = (float) (_view1.getLeft()+_view1.getWidth()/(double)2);
_view1y = (float) (_view1.getTop()+_view1.getHeight()/(double)2);
_view2x = (float) (_coor[(int) (0)]+_view1.getWidth()/(double)2);
_view2y = (float) (_coor[(int) (1)]+_view1.getHeight()/(double)2);
// Half plus half is the full width, and the comparison is strict. Rectangles that only touch
// edges, with dx exactly 80 in the example, do not count as overlapping.
if (anywheresoftware.b4a.keywords.Common.Abs(_view2x-_view1x)<_view1.getWidth()/(double)2+_view1.getWidth()/(double)2) { 
// Example: top 200 and height 60 give a centre y of 230. With coor[1] = 270 the other centre y is
// 300, so dy = 70 is not below 60 and the method returns false.
if (anywheresoftware.b4a.keywords.Common.Abs(_view2y-_view1y)<_view1.getHeight()/(double)2+_view1.getHeight()/(double)2) { 
return true;}}
return false;
}
/**
 * Sets up one draggable overlay for item inside mpanel. It must be called before any touch can
 * arrive, because the action codes and sizes that PanelM_Touch compares against are assigned here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mpanel,anywheresoftware.b4a.objects.ConcreteViewWrapper _item,int _originalx,int _originaly,int _width,int _height,int _idpan,anywheresoftware.b4a.agraham.gestures.Gestures _xgest1) throws Exception{
// This must come first. It runs class_globals, which would otherwise overwrite the values assigned
// below.
innerInitialize(_ba);
_innerview = _item;
_xgest = _xgest1;
_xoriginalx = _originalx;
_xoriginaly = _originaly;
_xwidth = _width;
_xheight = _height;
// These match MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. PanelM_Touch compares the raw
// action against them.
_action_down = (int) (0);
_action_move = (int) (2);
_action_up = (int) (1);
anywheresoftware.b4a.keywords.Common.LogImpl("6126025740","initilize : "+BA.NumberToString(_idpan),0);
// switchObjectToInt returns the position of idpan in the list, so idpan 1 gives case 0 and
// _paneld1. A value outside 1 to 30 matches no case, and no overlay is added or hooked, with no
// error.
switch (BA.switchObjectToInt(_idpan,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (21),(int) (22),(int) (23),(int) (24),(int) (25),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30))) {
case 0:
_addpanel(_mpanel,_item,_paneld1,_idpan);
 break;
case 1:
_addpanel(_mpanel,_item,_paneld2,_idpan);
 break;
case 2:
_addpanel(_mpanel,_item,_paneld3,_idpan);
 break;
case 3:
_addpanel(_mpanel,_item,_paneld4,_idpan);
 break;
case 4:
_addpanel(_mpanel,_item,_paneld5,_idpan);
 break;
case 5:
_addpanel(_mpanel,_item,_paneld6,_idpan);
 break;
case 6:
_addpanel(_mpanel,_item,_paneld7,_idpan);
 break;
case 7:
_addpanel(_mpanel,_item,_paneld8,_idpan);
 break;
case 8:
_addpanel(_mpanel,_item,_paneld9,_idpan);
 break;
case 9:
_addpanel(_mpanel,_item,_paneld10,_idpan);
 break;
case 10:
_addpanel(_mpanel,_item,_paneld11,_idpan);
 break;
case 11:
_addpanel(_mpanel,_item,_paneld12,_idpan);
 break;
case 12:
_addpanel(_mpanel,_item,_paneld13,_idpan);
 break;
case 13:
_addpanel(_mpanel,_item,_paneld14,_idpan);
 break;
case 14:
_addpanel(_mpanel,_item,_paneld15,_idpan);
 break;
case 15:
_addpanel(_mpanel,_item,_paneld16,_idpan);
 break;
case 16:
_addpanel(_mpanel,_item,_paneld17,_idpan);
 break;
case 17:
_addpanel(_mpanel,_item,_paneld18,_idpan);
 break;
case 18:
_addpanel(_mpanel,_item,_paneld19,_idpan);
 break;
case 19:
_addpanel(_mpanel,_item,_paneld20,_idpan);
 break;
case 20:
_addpanel(_mpanel,_item,_paneld21,_idpan);
 break;
case 21:
_addpanel(_mpanel,_item,_paneld22,_idpan);
 break;
case 22:
_addpanel(_mpanel,_item,_paneld23,_idpan);
 break;
case 23:
_addpanel(_mpanel,_item,_paneld24,_idpan);
 break;
case 24:
_addpanel(_mpanel,_item,_paneld25,_idpan);
 break;
case 25:
_addpanel(_mpanel,_item,_paneld26,_idpan);
 break;
case 26:
_addpanel(_mpanel,_item,_paneld27,_idpan);
 break;
case 27:
_addpanel(_mpanel,_item,_paneld28,_idpan);
 break;
case 28:
_addpanel(_mpanel,_item,_paneld29,_idpan);
 break;
case 29:
_addpanel(_mpanel,_item,_paneld30,_idpan);
 break;
}
;
return "";
}
// every Paneld<n>_Touch handler forwards to PanelM_Touch with the sending view
public boolean  _paneld1_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender(ba) is the overlay view that raised the event, wrapped so PanelM_Touch can read its tag
// and move it.
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The result goes back to the touch listener. Because PanelM_Touch returns true, the down is
// consumed and the following move and up events keep arriving at this overlay.
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld10_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Same forwarding as Paneld1: the sending overlay view is wrapped and handed on.
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The result is returned to the listener so the gesture stays with this overlay.
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld11_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld12_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld13_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld14_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld15_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld16_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld17_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld18_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld19_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld2_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Same forwarding for panel 2, from the view recorded as the event sender.
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The true result from PanelM_Touch keeps the rest of the gesture flowing to this handler.
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld20_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld21_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld22_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld23_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld24_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld25_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld26_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld27_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld28_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld29_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld3_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Forwarding for panel 3. The eventsender parameter is not used, and the view comes from Sender
// instead.
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld30_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld4_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld5_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld6_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld7_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld8_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
public boolean  _paneld9_touch(Object eventsender,int action,float x,float y,Object motionevent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pan = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Forwarding for panel 9, the last handler. Every handler shares PanelM_Touch, so drag behaviour
// changes only there.
if (true) return _panelm_touch(_pan,action,x,y);
return false;
}
/**
 * Handles one touch event for an overlay. pannellabel is the overlay, and the record's pan is a
 * separate panel that is resized and restyled. xda and yda are the touch point relative to the
 * overlay. The method reads the record's DownX and DownY, writes them on down, and always returns
 * true.
 */
public boolean  _panelm_touch(anywheresoftware.b4a.objects.ConcreteViewWrapper _pannellabel,int _typemouse,float _xda,float _yda) throws Exception{
com.norvator.bougeritem._xpanel _ppanid = null;
anywheresoftware.b4a.objects.PanelWrapper _xp = null;
b4a.example3.customlistview _xlv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cddd = null;
anywheresoftware.b4a.objects.CSBuilder _sb = null;
int _lastindex = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _xxxm = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _lspark = null;
anywheresoftware.b4a.objects.PanelWrapper _dps = null;
_ppanid = new com.norvator.bougeritem._xpanel();
_ppanid.Initialize();
// The record comes from the overlay's tag as set in addpanel. _xp and _ppanid.pan name the same
// panel from here on.
_ppanid = (com.norvator.bougeritem._xpanel)(_pannellabel.getTag());
_xp = new anywheresoftware.b4a.objects.PanelWrapper();
_xp = _ppanid.pan;
// Down: the grab point is stored in the record so later moves can compute their offset. The panel
// then grows to the size given to initialize.
if (_typemouse==_action_down) { 
_ppanid.DownX = (int) (_xda);
_ppanid.DownY = (int) (_yda);
_ppanid.pan.setWidth(_xwidth);
_ppanid.pan.setHeight(_xheight);
_cddd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background with radius 20dip, a 4dip red border, and module1's background colour at
// alpha 225.
_cddd.Initialize2((int) (module1._longtorgbalpha(ba,(int) (225),module1._masterbackgroundcolor)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),module1._col_red);
_ppanid.pan.setBackground((android.graphics.drawable.Drawable)(_cddd.getObject()));
// Lifts the enlarged panel above its neighbours while it is dragged.
_xp.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
// The panel's first child must be a TextView. It holds the title while dragging and the icon at
// rest.
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_xp.GetView((int) (0)).getObject()));
_xlv = new b4a.example3.customlistview();
// The record's customlistview, whose first items are read into the string builder below.
_xlv = _ppanid.cv;
_sb = new anywheresoftware.b4a.objects.CSBuilder();
_sb.Initialize();
// at most the first six items of the list
_lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_xlv._getsize()-1,5));
{
final int step32 = 1;
final int limit32 = _lastindex;
_i = (int) (0) ;
// The bound is inclusive, so lastindex 5 covers indices 0 to 5.
for (;_i <= limit32 ;_i = _i + step32 ) {
_xxxm = new anywheresoftware.b4a.objects.PanelWrapper();
// Each list item's panel must have a TextView as its first child, or the wrapping cast fails.
_xxxm = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xlv._getpanel(_i).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_xxxm.GetView((int) (0)).getObject()));
// Appends the item label's text in a monospace font at its own text size, followed by a line
// break.
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE).Size((int) (_lbl.getTextSize())).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_lbl.getText()))).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("\n"))).PopAll();
// A second, empty line at size 15 separates consecutive items.
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE).Size((int) (15)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("\n"))).PopAll();
 };
}
;
// The title shows the record's client number, for example "Client 12".
_lbltitle.setText(BA.ObjectToCharSequence("Client "+BA.NumberToString(_ppanid.clno)));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitle.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbltitle.setTextColor(module1._longtorgb(ba,module1._mastertextcolor));
// The title label is stretched to the enlarged size so the centred text sits in the middle of the
// panel.
_lbltitle.setWidth(_xwidth);
_lbltitle.setHeight(_xheight);
}
else if(_typemouse==_action_up) { 
// Up: drops the panel back to a low elevation before testing where it was released.
_xp.setElevation(1.0f);
anywheresoftware.b4a.keywords.Common.LogImpl("6128057436","pageno :"+BA.NumberToString(module1._bougetitempageno),0);
// Each of the six entries 0 to 5 in module1._bougeritemcoor must be an int array holding a left
// and top. The panel is tested at its current position and enlarged size, since overlap is
// computed with the panel's own width and height.
if (_dotheyoverlap((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xp.getObject())),(int[])(module1._bougeritemcoor.Get((int) (0))))) {
anywheresoftware.b4a.keywords.Common.LogImpl("6128057438","a Copy vers :"+BA.NumberToString((module1._bougetitempageno*7+1)),0);
// Asks bougeritem to copy this client into slot pageno*6+1. On page 2 that is slot 13.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_bougeritem.getObject(),"CopyPaste",(Object)(_ppanid.clno),(Object)(module1._bougetitempageno*6+1));
 };
// The six tests are independent ifs. A panel that overlaps several targets triggers one CopyPaste
// per target.
if (_dotheyoverlap((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xp.getObject())),(int[])(module1._bougeritemcoor.Get((int) (1))))) {
anywheresoftware.b4a.keywords.Common.LogImpl("6128057444","b Copy vers :"+BA.NumberToString((module1._bougetitempageno*7+2)),0);
// Second target: slot pageno*6+2.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_bougeritem.getObject(),"CopyPaste",(Object)(_ppanid.clno),(Object)(module1._bougetitempageno*6+2));
 };
if (_dotheyoverlap((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xp.getObject())),(int[])(module1._bougeritemcoor.Get((int) (2))))) {
anywheresoftware.b4a.keywords.Common.LogImpl("6128057449","c Copy vers :"+BA.NumberToString((module1._bougetitempageno*7+3)),0);
// Third target: slot pageno*6+3. On page 2 this gives 15.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_bougeritem.getObject(),"CopyPaste",(Object)(_ppanid.clno),(Object)(module1._bougetitempageno*6+3));
 };
if (_dotheyoverlap((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xp.getObject())),(int[])(module1._bougeritemcoor.Get((int) (3))))) {
anywheresoftware.b4a.keywords.Common.LogImpl("6128057455","d Copy vers :"+BA.NumberToString((module1._bougetitempageno*7+4)),0);
// Fourth target: slot pageno*6+4.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_bougeritem.getObject(),"CopyPaste",(Object)(_ppanid.clno),(Object)(module1._bougetitempageno*6+4));
 };
if (_dotheyoverlap((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xp.getObject())),(int[])(module1._bougeritemcoor.Get((int) (4))))) {
anywheresoftware.b4a.keywords.Common.LogImpl("6128057461","e Copy vers :"+BA.NumberToString((module1._bougetitempageno*7+5)),0);
// Fifth target: slot pageno*6+5.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_bougeritem.getObject(),"CopyPaste",(Object)(_ppanid.clno),(Object)(module1._bougetitempageno*6+5));
 };
if (_dotheyoverlap((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xp.getObject())),(int[])(module1._bougeritemcoor.Get((int) (5))))) {
anywheresoftware.b4a.keywords.Common.LogImpl("6128057467","f Copy vers :"+BA.NumberToString((module1._bougetitempageno*7+6)),0);
// Sixth target: slot pageno*6+6, the last slot of the page block.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_bougeritem.getObject(),"CopyPaste",(Object)(_ppanid.clno),(Object)(module1._bougetitempageno*6+6));
 };
// After the drop tests, the panel returns to its stored original position and shrinks to a 50dip
// square, whether or not any target matched.
_ppanid.pan.setLeft(_xoriginalx);
_ppanid.pan.setTop(_xoriginaly);
_ppanid.pan.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ppanid.pan.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The overlay goes back over the inner view so the next touch on the item starts from its resting
// place.
_pannellabel.setLeft(_innerview.getLeft());
_pannellabel.setTop(_innerview.getTop());
_lspark = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Plain rounded background with radius 20dip and no border, replacing the bordered drag
// background.
_lspark.Initialize(module1._longtorgb(ba,module1._masterbackgroundcolor),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_dps = new anywheresoftware.b4a.objects.PanelWrapper();
_dps = _ppanid.pan;
_dps.setBackground((android.graphics.drawable.Drawable)(_lspark.getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_dps.GetView((int) (0)).getObject()));
// The label shows a single icon character sized to the 50dip square, replacing the client title.
_lbltitle.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(0xf047))));
_lbltitle.setTextColor(module1._longtorgb(ba,module1._mastertextcolor));
_lbltitle.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltitle.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltitle.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
}
// 3 = MotionEvent.ACTION_CANCEL
else if(_typemouse==3) { 
// Restores the panel exactly as the up branch does, but without the target tests, so a cancelled
// gesture never calls CopyPaste.
_ppanid.pan.setLeft(_xoriginalx);
_ppanid.pan.setTop(_xoriginaly);
_ppanid.pan.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_ppanid.pan.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The overlay is put back over the inner view here as well, so a cancel leaves no panel stranded
// mid-screen.
_pannellabel.setLeft(_innerview.getLeft());
_pannellabel.setTop(_innerview.getTop());
_lspark = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_lspark.Initialize(module1._longtorgb(ba,module1._masterbackgroundcolor),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_dps = new anywheresoftware.b4a.objects.PanelWrapper();
_dps = _ppanid.pan;
_dps.setBackground((android.graphics.drawable.Drawable)(_lspark.getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_dps.GetView((int) (0)).getObject()));
// The same icon label as after a drop, so both endings leave the item looking the same.
_lbltitle.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(0xf047))));
_lbltitle.setTextColor(module1._longtorgb(ba,module1._mastertextcolor));
_lbltitle.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltitle.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltitle.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
}
else { 
// move: follow the finger relative to the down position
_ppanid.pan.setLeft((int) (_ppanid.pan.getLeft()+_xda-_ppanid.DownX));
// The touch point is relative to the overlay, which moves along with the panel, so the stored down
// point stays the grab offset. Example: left 100, DownX 30 and x 45 give a new left of 115. This
// branch also handles any action other than down, up and cancel.
_ppanid.pan.setTop((int) (_ppanid.pan.getTop()+_yda-_ppanid.DownY));
// Moving the overlay with the panel keeps the next event's x and y measured from the same grab
// point.
_pannellabel.setLeft(_ppanid.pan.getLeft());
_pannellabel.setTop(_ppanid.pan.getTop());
 };
// Always true, so the listener treats every event as handled and keeps the gesture on this
// overlay.
return true;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
