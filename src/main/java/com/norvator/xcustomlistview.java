/*
 * Builds a vertically scrolling list of rows inside a ScrollView's inner panel, keeping two
 * index-aligned lists: one of item values and one of outer row panels, where each row panel's tag
 * is its current index. Callers run Initialize, then place the view from AsView in a layout, or
 * let the designer path swap it in. Rows are then added through the text, price and picture
 * builders, which all end in InsertAt; InsertAt stacks the rows, shifts later rows down and grows
 * the inner panel. RemoveAt and RemoveItem reverse this and renumber the tags. Clicks on rows and
 * row buttons arrive through the framework's event subs, which read the sender's tag and raise
 * prefixed events on the callback object, while JumpToItem sums row heights to scroll to a row.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class xcustomlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. The first instance to initialise fills it from
     * this class's methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Row height used by the price-row builder for its label, buttons and text size. Initialize sets
 * it per tablet type, self-service mode forces it to 250 pixels, and every picture row overwrites
 * it.
 */
public int _leheight = 0;
/**
 * Minimum height of plain and prep text rows, before module1's size helper scales it. Only
 * Initialize and Height2 change it.
 */
public int _leheight2 = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Item values, index-aligned with _panels: entry i of each list belongs to row i. InsertAt,
 * RemoveAt and Clear change both lists together so their lengths stay equal.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * Outer row panels created by InsertAt, in display order. Each one wraps the panel the caller
 * passed as its only child.
 */
public anywheresoftware.b4a.objects.collections.List _panels = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Text size shared by the builders. Each builder overwrites it, so a value set while building one
 * row type carries into rows built later.
 */
public int _defaulttextsize = 0;
public int _defaulttextcolor = 0;
public int _defaulttextbackgroundcolor = 0;
/**
 * The builders only test this for null. Both branches they take give the row a transparent
 * background.
 */
public Object _defaulttextbackground = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _presseddrawable = null;
/**
 * When set, text rows are twice their measured text height instead of at least the minimum row
 * height.
 */
public boolean _doubleheight = false;
/**
 * Hint button drawn just below the list and shown while the content is taller than the list.
 * InitScroll creates it lazily.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _bscroll = null;
/**
 * Helper used by JumpToItem to make a delayed sub call. Initialize sets it up.
 */
public com.norvator.callsubutils _csu = null;
public b4a.example.dateutils _dateutils = null;
public com.norvator.main _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
/**
 * Source of the tablet type, self-service flag, colours, service count and the size and scale
 * helpers read throughout the builders.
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
 * Creates the BA only once per instance, and the first instance ever also loads the shared sub
 * table. Class globals then run, through reflection in shell mode or as an event otherwise, so
 * every field has its default before Initialize assigns it.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.norvator.xcustomlistview");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
    
}
if (BA.isShellModeRuntimeCheck(ba)) 
    this.getClass().getMethod("_class_globals", com.norvator.xcustomlistview.class).invoke(this, new Object[] {null});
else
    ba.raiseEvent2(null, true, "class_globals", false);
}

 /**
  * Appends by inserting at the current size, which InsertAt treats as its append case.
  */
 public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,Object _value) throws Exception{
_insertat(_items.getSize(),_pnl,_height,_value,__c.False);
return "";
}
public String  _addpreptextitem(String _text,Object _value,long _theight,int _textcolor) throws Exception{
_insertatpreptextitem(_items.getSize(),_text,_value,_theight,_textcolor);
return "";
}
public String  _addtextitem(String _text,Object _value,long _theight,int _textcolor) throws Exception{
_insertattextitem(_items.getSize(),_text,_value,_theight,_textcolor);
return "";
}
public String  _addtextitemall(String _txt,Object _value,long _theight,int _textcolor,String _description,String _textprice,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _pricefont) throws Exception{
_insertattextitemprice(_items.getSize(),_txt,_value,_theight,_textcolor,_description,_textprice,_pricefont);
return "";
}
/**
 * Same append path, but it passes true as InsertAt's last flag; the picture row itself is built by
 * InsertAtTextPrep.
 */
public String  _addtextprep(String _text,Object _value,long _theight,int _textcolor,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,byte[] _image,String _amount) throws Exception{
_insertattextprep(_items.getSize(),_text,_value,_theight,_textcolor,_cv,_image,__c.True,_amount);
return "";
}
/**
 * Wraps the scroll view so the caller can add it to a layout. InitScroll later relies on this view
 * already having a parent.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sv.getObject())));
}
/**
 * Runs for any button created with the event name binfo. The sender's tag serves as the row index,
 * both in the raised event and to look up the item value, so tags must equal current indexes.
 * Nothing happens if the callback has no matching handler.
 */
public String  _binfo_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xtouche = null;
if (__c.SubExists(ba,_callback,_eventname+"_bInfoClick")) { 
_xtouche = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xtouche = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
__c.CallSubNew3(ba,_callback,_eventname+"_bInfoClick",_xtouche.getTag(),_items.Get((int)(BA.ObjectToNumber(_xtouche.getTag()))));
 };
return "";
}
/**
 * Same pattern as the info click, for bmoins buttons. When the callback lacks the handler, it only
 * logs a line.
 */
public String  _bmoins_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xtouche = null;
anywheresoftware.b4a.objects.LabelWrapper _ltext = null;
anywheresoftware.b4a.objects.PanelWrapper _xparent = null;
if (__c.SubExists(ba,_callback,_eventname+"_bMoinsClick")) { 
_xtouche = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xtouche = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
_ltext = new anywheresoftware.b4a.objects.LabelWrapper();
_ltext = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba))));
_xparent = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xtouche.getParent())));
__c.CallSubNew3(ba,_callback,_eventname+"_bMoinsClick",_xtouche.getTag(),_items.Get((int)(BA.ObjectToNumber(_xtouche.getTag()))));
 }else {
__c.LogImpl("6254083086","pas de bmoins",0);
 };
return "";
}
/**
 * Same pattern for bplus buttons. It also logs the row index found by climbing the view tree,
 * which reads the outer row panel's tag rather than the button's own tag.
 */
public String  _bplus_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xtouche = null;
anywheresoftware.b4a.objects.PanelWrapper _xparent = null;
if (__c.SubExists(ba,_callback,_eventname+"_bPlusClick")) { 
_xtouche = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xtouche = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
_xparent = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xtouche.getParent())));
__c.LogImpl("6254017541","parent aaa "+BA.NumberToString(_getitemfromview(_xtouche)),0);
__c.LogImpl("6254017542","PLUS CLICK "+BA.ObjectToString(_xtouche.getTag()),0);
__c.LogImpl("6254017549","PLUS CLICK PARENT "+BA.ObjectToString(_xparent.getTag()),0);
__c.CallSubNew3(ba,_callback,_eventname+"_bPlusClick",_xtouche.getTag(),_items.Get((int)(BA.ObjectToNumber(_xtouche.getTag()))));
 };
return "";
}
/**
 * Same pattern for bqty buttons, which are the quantity buttons of price rows.
 */
public String  _bqty_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xtouche = null;
anywheresoftware.b4a.objects.PanelWrapper _xparent = null;
if (__c.SubExists(ba,_callback,_eventname+"_bqtyClick")) { 
_xtouche = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xtouche = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
_xparent = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xtouche.getParent())));
__c.LogImpl("6253296645","parent aaa "+BA.NumberToString(_getitemfromview(_xtouche)),0);
__c.LogImpl("6253296646","PLUS CLICK "+BA.ObjectToString(_xtouche.getTag()),0);
__c.LogImpl("6253296653","PLUS CLICK PARENT "+BA.ObjectToString(_xparent.getTag()),0);
__c.CallSubNew3(ba,_callback,_eventname+"_bqtyClick",_xtouche.getTag(),_items.Get((int)(BA.ObjectToNumber(_xtouche.getTag()))));
 };
return "";
}
/**
 * Field defaults that run once per instance. Initialize replaces the 60-pixel heights and the zero
 * text defaults.
 */
public String  _class_globals() throws Exception{
_leheight = (int) (60);
_leheight2 = (int) (60);
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_panels = new anywheresoftware.b4a.objects.collections.List();
_eventname = "";
_callback = new Object();
_su = new anywheresoftware.b4a.objects.StringUtils();
_defaulttextsize = 0;
_defaulttextcolor = 0;
_defaulttextbackgroundcolor = 0;
_defaulttextbackground = new Object();
_presseddrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_doubleheight = __c.False;
_bscroll = new anywheresoftware.b4a.objects.ButtonWrapper();
_csu = new com.norvator.callsubutils();
return "";
}
/**
 * Empties both lists and the inner panel, then hides the hint button. InitScroll runs first so the
 * button exists before it is hidden.
 */
public String  _clear() throws Exception{
int _i = 0;
_items.Clear();
_initscroll();
_bscroll.setVisible(__c.False);
_panels.Clear();
_sv.getPanel().setHeight((int) (0));
// remove the item views from the last one down to the first
{
final int step = -1;
final int limit = (int) (0);
// Removing from the last view down keeps the lower indexes valid during removal; counting upward
// would skip every other view.
_i = (int) (_sv.getPanel().getNumberOfViews()-1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_sv.getPanel().RemoveViewAt(_i);
 }
};
return "";
}
/**
 * Target of the delayed call made by JumpToItem. Its first argument is the pixel offset, and the
 * list scrolls there at once.
 */
public String  _clv1_jump(Object[] _range_limits) throws Exception{
_sv.ScrollToNow((int) (BA.ObjectToNumber(_range_limits[(int) (0)])));
return "";
}
/**
 * Designer path: puts the scroll view exactly where the designer's base panel was and removes the
 * base. It then takes the text size, colour and background defaults from the designer's label and
 * panel.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_replacebasepanelwithview(_base,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sv.getObject()))));
_sv.setColor(__c.Colors.Black);
_presseddrawable.Initialize(__c.Colors.Transparent,__c.DipToCurrent((int) (0)));
_defaulttextsize = (int) (_lbl.getTextSize());
_defaulttextcolor = _lbl.getTextColor();
_defaulttextbackground = _base.getBackground();
return "";
}
public double  _exactsize() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
double _xdpi = 0;
double _ydpi = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection walks from the context to its resources and then to the display metrics, which hold
// the physical dpi values read next.
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
// Pixel width over horizontal dpi and pixel height over vertical dpi give each side in inches. For
// example, 1280 by 800 pixels at 160 dpi gives 8 and 5, so the result is sqrt(89), about 9.43.
_xdpi = (double)(BA.ObjectToNumber(_r.GetField("xdpi")));
_ydpi = (double)(BA.ObjectToNumber(_r.GetField("ydpi")));
__c.LogImpl("6252116999","ydpi :"+BA.NumberToString(_ydpi),0);
__c.LogImpl("6252117000","xdpi :"+BA.NumberToString(_xdpi),0);
__c.LogImpl("6252117001","width:"+BA.NumberToString(__c.GetDeviceLayoutValues(ba).Width),0);
__c.LogImpl("6252117002","height:"+BA.NumberToString(__c.GetDeviceLayoutValues(ba).Height),0);
__c.LogImpl("6252117003","scale:"+BA.NumberToString(__c.GetDeviceLayoutValues(ba).Scale),0);
// screen diagonal in inches
return __c.Sqrt(__c.Power(__c.GetDeviceLayoutValues(ba).Width/_xdpi,2)+__c.Power(__c.GetDeviceLayoutValues(ba).Height/_ydpi,2));
}
/**
 * Linear search on the text from position 79 of each item's string form. It returns the first
 * matching index, and returns 0 when nothing matches, the same result as a match at index 0. Each
 * item's string must have at least 79 characters, or substring throws.
 */
public int  _getindex(String _getuniqueid) throws Exception{
int _index = 0;
int _i = 0;
String _s = "";
String _usablestring = "";
_index = (int) (0);
__c.LogImpl("6254279684","================",0);
__c.LogImpl("6254279685",_getuniqueid,0);
{
final int step = 1;
final int limit = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_s = BA.ObjectToString(_items.Get(_i));
_usablestring = "";
// the unique id starts at position 79 of the item value
_usablestring = _s.substring((int) (79),_s.length());
__c.LogImpl("6254279690",_usablestring,0);
if (_usablestring.equals(_getuniqueid)) { 
__c.LogImpl("6254279692","je enleve",0);
_index = _i;
break;
 };
 }
};
__c.LogImpl("6254279699","================",0);
return _index;
}
/**
 * Returns the tag of the outer row panel that contains the given view. The view must lie inside
 * the scroll view's inner panel, or the parent chain ends in null. For an outer row panel itself,
 * one step reaches the inner panel and its own tag comes back.
 */
public int  _getitemfromview(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv) throws Exception{
anywheresoftware.b4j.object.JavaObject _xjv = null;
Object _cp = null;
Object _pc = null;
_cp = (Object)(_cv.getObject());
_pc = new Object();
// climb the parents until the scroll view's inner panel; the last child seen is the item panel
while (!((_cp instanceof android.view.ViewGroup) && _sv.getPanel().equals((android.view.ViewGroup)(_cp)))) {
_xjv = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cp));
_pc = _cp;
_cp = _xjv.RunMethod("getParent",(Object[])(__c.Null));
 }
;
return (int) (BA.ObjectToNumber(((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pc)))).getTag()));
}
/**
 * Returns the caller's panel for a row, which is the first child of the outer row panel; InsertAt
 * adds it as that panel's only child.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpa = null;
anywheresoftware.b4a.objects.PanelWrapper _xpb = null;
_xpa = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_index))));
_xpb = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xpa.GetView((int) (0)).getObject())));
return _xpb;
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public Object  _getvalue(int _index) throws Exception{
return _items.Get(_index);
}
/**
 * Sets the minimum text-row height for rows built afterwards. Existing rows keep their height.
 */
public String  _height2(int _taille) throws Exception{
_leheight2 = _taille;
return "";
}
/**
 * Must run before any other member. It sets the event prefix and callback, creates the scroll view
 * with the prefix sv, and initialises the helper and both lists.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _designerlook,String _eventname1) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo = null;
_eventname = _eventname1;
_callback = _designerlook;
_sv.Initialize2(ba,(int) (0),"sv");
_csu._initialize(ba);
_items.Initialize();
_panels.Initialize();
_xo = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Row height by tablet type: x15Pouces gives 50dip, x32Pouces 450dip, xGeneric 70dip, and any
// other type 50dip. At scale 2, xGeneric gives 140 pixels.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x15Pouces,_module1._xtypetablette.x32Pouces,_module1._xtypetablette.xGeneric)) {
case 0:
_leheight = __c.DipToCurrent((int) (50));
_leheight2 = __c.DipToCurrent((int) (50));
 break;
case 1:
_leheight = __c.DipToCurrent((int) (450));
_leheight2 = __c.DipToCurrent((int) (450));
 break;
case 2:
_leheight = __c.DipToCurrent((int) (70));
_leheight2 = __c.DipToCurrent((int) (70));
 break;
default:
_leheight = __c.DipToCurrent((int) (50));
_leheight2 = __c.DipToCurrent((int) (50));
 break;
}
;
// Self-service mode overrides only _leheight, with 250 raw pixels rather than dip. The text-row
// minimum keeps the value from the switch.
if (_module1._lselfservice==__c.True) { 
_leheight = (int) (250);
 };
_xo.Initialize2(__c.Colors.Transparent,(int) (0),(int) (0),__c.Colors.Transparent);
_sv.setColor(__c.Colors.Black);
_defaulttextcolor = (int) (0);
// The default size comes from module1's size helper applied to 16. Later builders replace it.
_defaulttextsize = (int) (_module1._retrealsize(ba,16));
_defaulttextbackgroundcolor = (int) (0);
_defaulttextbackground = _xo.getObject();
_presseddrawable.Initialize((int) (0),__c.DipToCurrent((int) (0)));
return "";
}
/**
 * Creates the hint button only once; later calls do nothing. The button is added to the scroll
 * view's parent, so the scroll view must already be in a layout. It sits 40 pixels left of the
 * list's right edge and 2 pixels below its bottom, 30 by 15 pixels, or zero size in self-service
 * mode.
 */
public String  _initscroll() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _bsc = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
if (_bscroll.IsInitialized()==__c.False) { 
_bscroll.Initialize(ba,"bscroll");
_bsc = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_sv.getParent())));
if (_module1._lselfservice==__c.False) { 
_bsc.AddView((android.view.View)(_bscroll.getObject()),(int) (_sv.getLeft()+_sv.getWidth()-40),(int) (_sv.getTop()+_sv.getHeight()+2),(int) (30),(int) (15));
 }else {
_bsc.AddView((android.view.View)(_bscroll.getObject()),(int) (_sv.getLeft()+_sv.getWidth()-40),(int) (_sv.getTop()+_sv.getHeight()+2),(int) (0),(int) (0));
 };
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"scdown.png").getObject()));
_bscroll.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
_bscroll.setVisible(__c.False);
 };
return "";
}
/**
 * Central insert used by every builder. It wraps pnl in a new outer panel with the event prefix
 * panel, so taps reach Panel_Click and Panel_LongClick. The outer panel's background is a state
 * list: the pressed drawable for one state and pnl's own background for all others. The outer
 * panel is tagged with index and is as wide as the list minus 4, and height plus 5dip tall.
 */
public String  _insertat(int _index,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,Object _value,boolean _foroi) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _dr = null;
anywheresoftware.b4a.objects.PanelWrapper _xpar = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo = null;
anywheresoftware.b4a.objects.PanelWrapper _previous = null;
int _top = 0;
int _j = 0;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
_dr = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_dr.Initialize();
_dr.AddState((int) (16842919),(android.graphics.drawable.Drawable)(_presseddrawable.getObject()));
_dr.AddCatchAllState((android.graphics.drawable.Drawable)(_pnl.getBackground()));
_xpar = new anywheresoftware.b4a.objects.PanelWrapper();
_xpar.Initialize(ba,"panel");
_xpar.setBackground((android.graphics.drawable.Drawable)(_dr.getObject()));
_xo = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xo.Initialize(__c.Colors.Transparent,(int) (0));
// Must follow the state-list setup, which has already captured pnl's original background; the
// outer panel now shows that background through the transparent pnl.
_pnl.setBackground((android.graphics.drawable.Drawable)(_xo.getObject()));
_xpar.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_sv.getWidth(),_height);
_xpar.setTag((Object)(_index));
// Append case, when index equals size. The first row starts 5 pixels down, and later rows start at
// the inner panel's current height, which is the bottom of the stack. Example at scale 1: a first
// row of height 100 gets top 5, the inner panel grows to 105 and then, as the only row, to 110, so
// a second row starts at 110.
if (_index==_items.getSize()) { 
_items.Add(_value);
_panels.Add((Object)(_xpar.getObject()));
_top = (int) (BA.ObjectToNumber(((_index==0)?(5):(_sv.getPanel().getHeight()))));
_sv.getPanel().AddView((android.view.View)(_xpar.getObject()),(int) (0),_top,(int) (_sv.getWidth()-4),(int) (_height+__c.DipToCurrent((int) (5))));
 }else {
// Middle insert: the new row takes the top of the row it displaces, computed as the previous row's
// bottom, or 5 for index 0.
if (_index==0) { 
_top = (int) (5);
 }else {
_previous = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get((int) (_index-1)))));
_top = (int) (_previous.getTop()+_previous.getHeight());
__c.LogImpl("6253558821","PANEL A ",0);
 };
// shift the following panels down and renumber them
{
final int step = 1;
final int limit = (int) (_panels.getSize()-1);
_j = _index ;
for (;(step > 0 && _j <= limit) || (step < 0 && _j >= limit) ;_j = ((int)(0 + _j + step))  ) {
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_j))));
_p2.setTop((int) (_p2.getTop()+_height+5));
// Only the outer panel's tag changes here. Child views such as row buttons keep the index they
// were given when built; RemoveAt, by contrast, retags every descendant.
_p2.setTag((Object)(_j+1));
 }
};
// The lists change only after the loop, so the loop covers exactly the old rows from index onward,
// all of which move down.
_items.InsertAt(_index,_value);
_panels.InsertAt(_index,(Object)(_xpar.getObject()));
_sv.getPanel().AddView((android.view.View)(_xpar.getObject()),(int) (0),_top,(int) (_sv.getWidth()-4),(int) (_height+__c.DipToCurrent((int) (5))));
 };
// The inner panel grows by height plus 5 pixels per row. The first row adds 5dip more, which
// equals its 5-pixel top margin at scale 1.
_sv.getPanel().setHeight((int) (_sv.getPanel().getHeight()+_height+5));
if (_items.getSize()==1) { 
_sv.getPanel().setHeight((int) (_sv.getPanel().getHeight()+__c.DipToCurrent((int) (5))));
 };
_initscroll();
// The hint button shows while the content is taller than the visible list and hides otherwise.
if (_sv.getPanel().getHeight()>_sv.getHeight()) { 
_bscroll.setVisible(__c.True);}
else {
_bscroll.setVisible(__c.False);};
return "";
}
/**
 * Builds a single-label text row in the master button text colour and inserts it. The label is the
 * larger of the scaled minimum and the measured text height, or twice the measured height after
 * SetDoubleHeight, and the row is 2dip taller than the label. It also resets the shared default
 * text size to the scaled size for 20.
 */
public String  _insertatpreptextitem(int _index,String _text,Object _value,long _theight,int _textcolor) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lclick = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo2 = null;
int _h = 0;
_xpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_xpanel.Initialize(ba,"");
_lclick = new anywheresoftware.b4a.objects.LabelWrapper();
_lclick.Initialize(ba,"");
_lclick.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
_lclick.setTag((Object)(0));
_xpanel.AddView((android.view.View)(_lclick.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (20)));
_defaulttextsize = (int) (_module1._retrealsize(ba,20));
_lclick.setText(BA.ObjectToCharSequence(_text));
_lclick.setTextSize((float) (_defaulttextsize));
_lclick.setTextColor(_module1._longtorgb(ba,_module1._masterbuttontextcolor));
_setpadding((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lclick.getObject()))),_textcolor,(int) (0),(int) (3),(int) (0));
_lclick.setTypeface(__c.Typeface.CreateNew(__c.Typeface.MONOSPACE,__c.Typeface.STYLE_BOLD));
_xo2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xo2.Initialize(__c.Colors.Transparent,(int) (0));
if (_defaulttextbackground!= null) { 
_xpanel.setBackground((android.graphics.drawable.Drawable)(_xo2.getObject()));
 }else {
_xpanel.setColor(__c.Colors.Transparent);
 };
_h = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lclick.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_text))));
if (_doubleheight==__c.False) { 
_lclick.setHeight((int) (__c.Max(_module1._retrealsize(ba,_leheight2),_h)));
 }else {
_lclick.setHeight((int) (_h*2));
 };
_insertat(_index,_xpanel,(int) (_lclick.getHeight()+__c.DipToCurrent((int) (2))),_value,__c.False);
return "";
}
/**
 * Same as the prep text row except the label uses the master text colour.
 */
public String  _insertattextitem(int _index,String _text,Object _value,long _theight,int _textcolor) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lclick = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo2 = null;
int _h = 0;
_xpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_xpanel.Initialize(ba,"");
_lclick = new anywheresoftware.b4a.objects.LabelWrapper();
_lclick.Initialize(ba,"");
_lclick.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
_lclick.setTag((Object)(0));
_xpanel.AddView((android.view.View)(_lclick.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (20)));
_defaulttextsize = (int) (_module1._retrealsize(ba,20));
_lclick.setText(BA.ObjectToCharSequence(_text));
_lclick.setTextSize((float) (_defaulttextsize));
_lclick.setTextColor(_module1._longtorgb(ba,_module1._mastertextcolor));
_setpadding((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lclick.getObject()))),_textcolor,(int) (0),(int) (3),(int) (0));
_lclick.setTypeface(__c.Typeface.CreateNew(__c.Typeface.MONOSPACE,__c.Typeface.STYLE_BOLD));
_xo2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xo2.Initialize(__c.Colors.Transparent,(int) (0));
if (_defaulttextbackground!= null) { 
_xpanel.setBackground((android.graphics.drawable.Drawable)(_xo2.getObject()));
 }else {
_xpanel.setColor(__c.Colors.Transparent);
 };
_h = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lclick.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_text))));
if (_doubleheight==__c.False) { 
// Example at scale 1: a scaled minimum of 70 and a measured text height of 90 give a 90-pixel
// label and a 92-pixel row.
_lclick.setHeight((int) (__c.Max(_module1._retrealsize(ba,_leheight2),_h)));
 }else {
_lclick.setHeight((int) (_h*2));
 };
_insertat(_index,_xpanel,(int) (_lclick.getHeight()+__c.DipToCurrent((int) (2))),_value,__c.False);
return "";
}
/**
 * Price row with a middle label, a rounded quantity button (event bqty) showing the text, a hidden
 * and disabled plus button, and an info button. A minus button is added only when there is more
 * than one service. The buttons and the label carry index as their tag for the click handlers.
 */
public String  _insertattextitemprice(int _index,String _text,Object _value,long _theight,int _textcolor,String _description,String _awayprice,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface2) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpanel = null;
anywheresoftware.b4a.objects.ButtonWrapper _lclick = null;
anywheresoftware.b4a.objects.LabelWrapper _lmain = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo = null;
int _lheightdrawable = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo2 = null;
String _newtexte = "";
anywheresoftware.b4a.objects.ButtonWrapper _bplus = null;
anywheresoftware.b4a.objects.ButtonWrapper _bmoins = null;
anywheresoftware.b4a.objects.ButtonWrapper _binfo = null;
int _ltop = 0;
_xpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_xpanel.Initialize(ba,"");
_lclick = new anywheresoftware.b4a.objects.ButtonWrapper();
_lclick.Initialize(ba,"bqty");
_lmain = new anywheresoftware.b4a.objects.LabelWrapper();
_lmain.Initialize(ba,"");
_lmain.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
// Label placement depends on the tablet type. Its width is 0.85 of the usable width (list width
// minus 12dip) minus 30 for x15Pouces and xGeneric, and 0.8 minus 20 for any other type.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x15Pouces,_module1._xtypetablette.xGeneric)) {
case 0:
_xpanel.AddView((android.view.View)(_lmain.getObject()),(int) ((_sv.getWidth()-__c.DipToCurrent((int) (12)))*0.2+5),__c.DipToCurrent((int) (2)),(int) ((_sv.getWidth()-__c.DipToCurrent((int) (12)))*0.85-30),_leheight-2);
 break;
case 1:
_xpanel.AddView((android.view.View)(_lmain.getObject()),(int) ((_sv.getWidth()-__c.DipToCurrent((int) (12)))*0.2+_leheight-5),__c.DipToCurrent((int) (2)),(int) ((_sv.getWidth()-__c.DipToCurrent((int) (12)))*0.85-30),_leheight-20);
 break;
default:
_xpanel.AddView((android.view.View)(_lmain.getObject()),(int) ((_sv.getWidth()-__c.DipToCurrent((int) (12)))*0.2+20),__c.DipToCurrent((int) (2)),(int) ((_sv.getWidth()-__c.DipToCurrent((int) (12)))*0.8-20),_leheight-2);
 break;
}
;
// Buttons are 8 pixels shorter than the row and centred vertically; a 70-pixel row gives 62-pixel
// buttons at top 4.
_lheightdrawable = (int) (_leheight-8);
// centre the buttons vertically in the row
_ltop = (int) ((_leheight-_lheightdrawable)/(double)2);
_xpanel.AddView((android.view.View)(_lclick.getObject()),(int) (_leheight-14),_ltop,(int) (_lheightdrawable+12),_lheightdrawable);
_xo2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The corner radius is half the quantity button's height, read after AddView has sized it. The
// rounded state list applied further down replaces this background.
_xo2.Initialize2(__c.Colors.Black,(int) (_lclick.getHeight()/(double)2),(int) (0),__c.Colors.Black);
_lclick.setTag((Object)(_index));
// The shared default size becomes 30% of the row height times module1's scale factor. Every later
// row built by any builder sees this value.
_defaulttextsize = (int) (_leheight*0.3*_module1._retscale(ba));
// For a text starting with "0.", String.replace removes the zero from every "0." in it; for
// example "0.5" becomes ".5".
if (_text.indexOf("0.")==0) { 
_text = _text.replace("0.",".");};
_lclick.setText(BA.ObjectToCharSequence(_text.trim()));
_lclick.setGravity(__c.Gravity.CENTER);
_lclick.setBackground((android.graphics.drawable.Drawable)(_xo2.getObject()));
// Quantity text size is half the button height times the scale factor, so a 62-pixel button at
// factor 1 gets 31.
_lclick.setTextSize((float) (_lclick.getHeight()*0.5*_module1._retscale(ba)));
_lclick.setTextColor(_module1._longtorgb(ba,_module1._masterbuttontextcolor));
_lclick.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lclick.setTypeface(__c.Typeface.CreateNew(__c.Typeface.MONOSPACE,__c.Typeface.STYLE_BOLD));
// The description must have at least 15 characters, or substring throws.
_newtexte = _description.substring((int) (0),(int) (15))+" "+_awayprice;
_lmain.setText(BA.ObjectToCharSequence(_newtexte));
if (_module1._typedetablette!=_module1._xtypetablette.x15Pouces) { 
_lmain.setTextSize((float) (_defaulttextsize));
 }else {
_lmain.setTextSize((float) (_defaulttextsize-6));
 };
_lmain.setTextColor(_module1._longtorgb(ba,_module1._mastertextcolor));
_lmain.setPadding(new int[]{__c.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0)});
_lmain.setTypeface(__c.Typeface.CreateNew(__c.Typeface.MONOSPACE,__c.Typeface.STYLE_BOLD));
_lmain.setTag((Object)(_index));
_xo = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xo.Initialize(__c.Colors.Transparent,(int) (0));
if (_defaulttextbackground!= null) { 
_xpanel.setBackground((android.graphics.drawable.Drawable)(_xo.getObject()));
 }else {
_xpanel.setColor(__c.Colors.Transparent);
 };
_lmain.setHeight(_leheight);
_bplus = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmoins = new anywheresoftware.b4a.objects.ButtonWrapper();
_binfo = new anywheresoftware.b4a.objects.ButtonWrapper();
_bplus.Initialize(ba,"bplus");
// With one service or fewer, the minus button gets no event name and is never added to the row, so
// it neither shows nor raises events.
if (_module1._nombreservices>1) { 
_bmoins.Initialize(ba,"bmoins");}
else {
_bmoins.Initialize(ba,"");};
_binfo.Initialize(ba,"binfo");
_bplus.setVisible(__c.False);
_bplus.setEnabled(__c.False);
_xpanel.AddView((android.view.View)(_bplus.getObject()),__c.DipToCurrent((int) (1)),_ltop,_lheightdrawable,_lheightdrawable);
_xpanel.AddView((android.view.View)(_binfo.getObject()),(int) (_sv.getWidth()-__c.DipToCurrent((int) (8))-_lclick.getHeight()),_ltop,_lheightdrawable,_lheightdrawable);
if (_module1._nombreservices>1) { 
// The minus button sits left of the info button, offset by the plus button's width, which AddView
// has already set to the button size.
_xpanel.AddView((android.view.View)(_bmoins.getObject()),(int) (_sv.getWidth()-__c.DipToCurrent((int) (8))-_lclick.getHeight()-_bplus.getWidth()-2),_ltop,_lheightdrawable,_lheightdrawable);};
// A description starting with "-" hides and disables the minus button. This check also needs a
// non-empty description, though the earlier substring already requires 15 characters.
if (_description.substring((int) (0),(int) (1)).equals("-")) { 
_bmoins.setVisible(__c.False);
_bmoins.setEnabled(__c.False);
 };
// The rounded state lists read each button's current height, so they must be applied after AddView
// has set the sizes.
_setbstatelistgeneraleroundblack(_bplus);
_setbstatelistgeneraleroundblack(_binfo);
_setbstatelistgeneraleroundblack(_lclick);
_bplus.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_bmoins.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_binfo.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_bplus.setGravity(__c.Gravity.CENTER);
_bmoins.setGravity(__c.Gravity.CENTER);
_binfo.setGravity(__c.Gravity.CENTER);
_bplus.setTypeface((android.graphics.Typeface)(_typeface2.getObject()));
_bmoins.setTypeface(__c.Typeface.MONOSPACE);
_binfo.setTypeface((android.graphics.Typeface)(_typeface2.getObject()));
// icon glyphs from the supplied icon font
_bplus.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf067))));
_binfo.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf128))));
// Both glyph sizes follow the plus button's height times the scale factor: 70% of a 62-pixel
// button at factor 1 is about 43.
_bplus.setTextSize((float) (_bplus.getHeight()*_module1._retscale(ba)*0.7));
_binfo.setTextSize((float) (_bplus.getHeight()*_module1._retscale(ba)*0.7));
_bplus.setTag((Object)(_index));
_bmoins.setTag((Object)(_index));
_binfo.setTag((Object)(_index));
// The label is narrowed by the info button's width plus 3 pixels.
_lmain.setWidth((int) (_lmain.getWidth()-_binfo.getWidth()-3));
// Row height is the label height plus 2, which is the shared row height plus 2.
_insertat(_index,_xpanel,(int) (_lmain.getHeight()+2),_value,__c.False);
return "";
}
/**
 * Picture row: a square image at the top and a text label below it, both over a full-row
 * background label. It is inserted with the caller's flag.
 */
public String  _insertattextprep(int _index,String _text,Object _value,long _theight,int _textcolor,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,byte[] _image,boolean _foroi,String _amount) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpanel = null;
double _val = 0;
String _pricesymbolbt = "";
int _gxtop = 0;
int _lheigh = 0;
anywheresoftware.b4a.objects.LabelWrapper _lmain = null;
anywheresoftware.b4a.objects.LabelWrapper _lcolor = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ive = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
_xpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_xpanel.Initialize(ba,"");
_val = _module1._verifynullnum(ba,_amount);
// A nonzero amount is appended in currency format. The amount string must also parse as a double,
// or parseDouble throws.
if (_val!=0) { 
_text = _text+" "+_module1._setamountcurrency(ba,Double.parseDouble(_amount));};
// Removes each "- ", replaces each pair of spaces with one space, then trims.
_pricesymbolbt = _text.replace("- ","").replace("  "," ").trim();
// Overwrites the shared row height field, which later price rows then use.
_leheight = (int) (_sv.getWidth()+100);
// The picture is a square a third of the list width. The row is the width plus 100 tall, or the
// width minus 90 on x32Pouces. Example for width 300: a 100-pixel square at x 100, y 5, and a text
// label from y 110 with height 290 in a 400-pixel row.
_gxtop = (int) (_sv.getWidth()/(double)3);
_lheigh = (int) (_sv.getWidth()+100);
if (_module1._typedetablette==_module1._xtypetablette.x32Pouces) { 
_lheigh = (int) (_sv.getWidth()-90);
 };
_lmain = new anywheresoftware.b4a.objects.LabelWrapper();
_lmain.Initialize(ba,"");
_lcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_lcolor.Initialize(ba,"");
_xpanel.AddView((android.view.View)(_lcolor.getObject()),(int) (10),(int) (0),(int) (_sv.getWidth()-20),_lheigh);
_lcolor.setTag((Object)(0));
_lcolor.setVisible(__c.True);
// the text goes below the picture
_xpanel.AddView((android.view.View)(_lmain.getObject()),(int) (10),(int) (_gxtop+10),(int) (_sv.getWidth()-20),(int) (_lheigh-_gxtop-10));
_lmain.setTag((Object)(0));
_lmain.setText(BA.ObjectToCharSequence(_pricesymbolbt));
_lmain.setTextColor(__c.Colors.Black);
_lmain.setVisible(__c.True);
_lmain.setPadding(new int[]{(int) (0),(int) (5),(int) (0),(int) (0)});
_lmain.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.TOP);
_lmain.setColor(__c.Colors.Transparent);
// Text size is 20 for x15Pouces, x7Pouces and xGalaxyTAB2, and 30 for xGeneric and x32Pouces.
// Other types keep the label's default size.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x15Pouces,_module1._xtypetablette.x7Pouces,_module1._xtypetablette.xGalaxyTAB2,_module1._xtypetablette.xGeneric,_module1._xtypetablette.x32Pouces)) {
case 0:
_lmain.setTextSize((float) (20));
 break;
case 1:
_lmain.setTextSize((float) (20));
 break;
case 2:
_lmain.setTextSize((float) (20));
 break;
case 3:
_lmain.setTextSize((float) (30));
 break;
case 4:
_lmain.setTextSize((float) (30));
 break;
}
;
_ive = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ive.Initialize(ba,"");
_ive.setColor(__c.Colors.White);
_xpanel.AddView((android.view.View)(_ive.getObject()),(int) ((_sv.getWidth()-_gxtop)/(double)2),(int) (5),_gxtop,_gxtop);
try { 
// short or missing image data falls back to the empty picture
if (_image!=null && _image.length>100) { 
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_image,(int) (0),_image.length);
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
_b.Initialize((android.graphics.Bitmap)(_bm.getObject()));
_ive.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
 }else {
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The image view's width and height already equal the square size set by AddView, so the fallback
// picture is scaled to fit it.
_bm.InitializeResize(__c.File.getDirAssets(),"vide.png",_ive.getWidth(),_ive.getHeight(),__c.False);
_ive.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
 };
 } 
       catch (Exception e) {
			// A decoding failure is recorded and logged, and the row is still inserted with the
			// white, empty image view.
			ba.setLastException(e);
__c.LogImpl("6254345302","a",0);
 };
_insertat(_index,_xpanel,_lheigh,_value,_foroi);
return "";
}
/**
 * Insert form of AddTextItemAll; it delegates to the price-row builder at the given index.
 */
public String  _inserttextitemall(int _index,String _text,Object _value,long _theight,int _textcolor,String _description,String _awayprice,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface2) throws Exception{
_insertattextitemprice(_index,_text,_value,_theight,_textcolor,_description,_awayprice,_typeface2);
return "";
}
/**
 * Starts the resumable jump and returns when it first yields.
 */
public void  _jumptoitem(int _index) throws Exception{
ResumableSub_JumpToItem rsub = new ResumableSub_JumpToItem(this,_index);
rsub.resume(ba, null);
}
/**
 * State-machine form of the jump. States 0 and 1 set up the loop, 5 tests it, 3 adds a row height,
 * and 6 advances. State 4 requests the scroll and sleeps, and 7 finishes after resuming.
 */
public static class ResumableSub_JumpToItem extends BA.ResumableSub {
public ResumableSub_JumpToItem(com.norvator.xcustomlistview parent,int _index) {
this.parent = parent;
this._index = _index;
}
com.norvator.xcustomlistview parent;
int _index;
int _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _i = 0;
int limit;
int step;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
_top = (int) (0);
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
break;

case 1:
state = 4;
this.step = 1;
// The loop covers rows 0 to index minus 1, capped at the last row. Index 0 gives limit -1, so the
// loop does not run and top stays 0.
this.limit = (int) (parent.__c.Min(_index-1,parent._items.getSize()-1));
_i = (int) (0) ;
state = 5;
break;

case 3:
state = 6;
// add up the heights of the panels above the requested item
_panel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._panels.Get(_i))));
// Each row counts its height plus 5dip. At scale 1, rows of 105, 85 and 85 pixels above index 3
// give 290.
_top = (int) (_top+_panel.getHeight()+parent.__c.DipToCurrent((int) (5)));
break;

case 4:
state = -1;
// Passes the offset to the helper, with 50, to reach clv1_Jump on the callback object. This
// class's own clv1_Jump scrolls to its first argument.
parent._csu._callsubplus2(parent._callback,"clv1_Jump",50,new Object[]{(Object)(_top)});
parent.__c.LogImpl("6253755406",BA.NumberToString(parent.__c.GetDeviceLayoutValues(ba).Scale),0);
parent.__c.LogImpl("6253755407",parent.__c.GetDeviceLayoutValues(ba).toString(),0);
parent.__c.LogImpl("6253755408",BA.NumberToString(parent.__c.GetDeviceLayoutValues(ba).getApproximateScreenSize()),0);
parent.__c.LogImpl("6253755409",BA.NumberToString(parent._exactsize()),0);
// Sleep 0 yields once. Execution resumes in state 7.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 7;
return;

case 5:
state = 4;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) state = 3;
break;

case 7:
this.state = -1;
// After the yield, scrolls to the inner panel's full height, which is the bottom of the list.
parent._sv.ScrollToNow(parent._sv.getPanel().getHeight());
parent.__c.LogImpl("6253755414","=======",0);
parent.__c.LogImpl("6253755415","lalsdsdsdala",0);
parent.__c.LogImpl("6253755425","=======",0);
break;

case 6:
this.state = 5;
_i = ((int)(0 + _i + step)) ;
break;
}
}}
;
}
/**
 * The sender is the outer row panel. InsertAt and RemoveAt keep its tag equal to its index, so the
 * value looked up belongs to the tapped row.
 */
public String  _panel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xv = null;
if (__c.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
_xv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
__c.LogImpl("6253820932","ITEM CLICK "+BA.ObjectToString(_xv.getTag()),0);
__c.CallSubNew3(ba,_callback,_eventname+"_ItemClick",_xv.getTag(),_items.Get((int)(BA.ObjectToNumber(_xv.getTag()))));
 };
return "";
}
/**
 * Long-press form of the row click; it uses the same tag lookup and raises the ItemLongClick
 * event.
 */
public String  _panel_longclick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xv = null;
if (__c.SubExists(ba,_callback,_eventname+"_ItemLongClick")) { 
_xv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
__c.CallSubNew3(ba,_callback,_eventname+"_ItemLongClick",_xv.getTag(),_items.Get((int)(BA.ObjectToNumber(_xv.getTag()))));
 };
return "";
}
/**
 * Only logs the sender's tag and raises no event.
 */
public String  _pnl2_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _xv = null;
_xv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_xv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba))));
__c.LogImpl("6254410756","pnl2 ITEM CLICK "+BA.ObjectToString(_xv.getTag()),0);
return "";
}
/**
 * Removes one row; index must be a valid position in both lists.
 */
public String  _removeat(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpar = null;
int _j = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
BA.IterableList _xlist = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _xv = null;
int _nbr = 0;
_xpar = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_index))));
// move the following panels up and renumber them and all their child views
{
final int step = 1;
final int limit = (int) (_items.getSize()-1);
_j = (int) (_index+1) ;
for (;(step > 0 && _j <= limit) || (step < 0 && _j >= limit) ;_j = ((int)(0 + _j + step))  ) {
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_j))));
_p2.setTag((Object)(_j-1));
_xlist = _p2.GetAllViewsRecursive();
_nbr = (int) (_xlist.getSize()-1);
{
final int innerStep = 1;
final int innerLimit = _nbr;
_i = (int) (0) ;
for (;(innerStep > 0 && _i <= innerLimit) || (innerStep < 0 && _i >= innerLimit) ;_i = ((int)(0 + _i + innerStep))  ) {
_xv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_xlist.Get(_i))));
_xv.setTag((Object)(_j-1));
 }
};
// Each following row moves up by the removed height minus 2. Removing a 105-pixel row moves a row
// at 215 to 112.
_p2.setTop((int) (_p2.getTop()-_xpar.getHeight()+2));
 }
};
// The inner panel shrinks by the same amount.
_sv.getPanel().setHeight((int) (_sv.getPanel().getHeight()-_xpar.getHeight()+2));
// The lists change only after the loop, so the loop's indexes refer to the old positions.
_items.RemoveAt(_index);
_panels.RemoveAt(_index);
_xpar.RemoveView();
if (_sv.getPanel().getHeight()>_sv.getHeight()) { 
_bscroll.setVisible(__c.True);}
else {
_bscroll.setVisible(__c.False);};
return "";
}
/**
 * Same search as GetIndex, with the same 79-character precondition. It removes the first matching
 * row and stops, and removes nothing when no item matches.
 */
public String  _removeitem(String _getuniqueid) throws Exception{
int _index = 0;
int _i = 0;
String _s = "";
String _usablestring = "";
_index = (int) (0);
__c.LogImpl("6254214147","================",0);
__c.LogImpl("6254214148",_getuniqueid,0);
{
final int step = 1;
final int limit = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_s = BA.ObjectToString(_items.Get(_i));
_usablestring = "";
// the unique id starts at position 79 of the item value
_usablestring = _s.substring((int) (79),_s.length());
__c.LogImpl("6254214153",_usablestring,0);
if (_usablestring.equals(_getuniqueid)) { 
__c.LogImpl("6254214155","je enleve",0);
_index = _i;
_removeat(_index);
return "";
 };
 }
};
__c.LogImpl("6254214162","================",0);
return "";
}
/**
 * Adds the replacement to the base panel's parent at the base's bounds, then removes the base. The
 * base panel must have a parent.
 */
public String  _replacebasepanelwithview(anywheresoftware.b4a.objects.PanelWrapper _basepanel,anywheresoftware.b4a.objects.ConcreteViewWrapper _replacement) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _xpc = null;
anywheresoftware.b4j.object.JavaObject _xjv = null;
_xjv = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_basepanel.getObject())));
_xpc = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xjv.RunMethod("getParent",(Object[])(__c.Null)))));
_xpc.AddView((android.view.View)(_replacement.getObject()),_basepanel.getLeft(),_basepanel.getTop(),_basepanel.getWidth(),_basepanel.getHeight());
_basepanel.RemoveView();
return "";
}
/**
 * Gives a button white rounded backgrounds and black centred text. A disabled button matches
 * neither state and gets no background.
 */
public String  _setbstatelistgeneraleroundblack(anywheresoftware.b4a.objects.ButtonWrapper _lb) throws Exception{
int _color_corner = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _xo2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _dr = null;
// The radius is half the current height, so this must run after the button is sized; a 62-pixel
// button gets radius 31.
_color_corner = (int) (_lb.getHeight()/(double)2);
_xo = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xo.Initialize(__c.Colors.White,_color_corner);
_xo2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_xo2.Initialize(__c.Colors.White,_color_corner);
_lb.setTextColor(__c.Colors.Black);
_dr = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_dr.Initialize();
// enabled and not pressed, then enabled
_dr.AddState2(new int[]{(int) (16842910),(int) (-16842919)},(android.graphics.drawable.Drawable)(_xo.getObject()));
_dr.AddState2(new int[]{(int) (16842910)},(android.graphics.drawable.Drawable)(_xo2.getObject()));
_lb.setBackground((android.graphics.drawable.Drawable)(_dr.getObject()));
_lb.setGravity(__c.Gravity.CENTER);
return "";
}
/**
 * One-way flag that affects only text rows built afterwards.
 */
public String  _setdoubleheight() throws Exception{
_doubleheight = __c.True;
return "";
}
/**
 * Forwards four ints unchanged, through reflection, to the view's setPadding, whose Android order
 * is left, top, right, bottom. No dip conversion is applied.
 */
public String  _setpadding(anywheresoftware.b4a.objects.ConcreteViewWrapper _lclick,int _paddingtopdip,int _paddingleftdip,int _paddingbottomdip,int _paddingrightdip) throws Exception{
anywheresoftware.b4j.object.JavaObject _xjv = null;
_xjv = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_lclick.getObject())));
_xjv.RunMethod("setPadding",new Object[]{(Object)(_paddingtopdip),(Object)(_paddingleftdip),(Object)(_paddingbottomdip),(Object)(_paddingrightdip)});
return "";
}
/**
 * Updates a row's value and label without rebuilding the row. Child 0 of the caller's panel is the
 * price row's label, and it gets the same format: the first 15 description characters, a space,
 * then the price. The row height and the quantity button are left unchanged.
 */
public String  _settextat(int _index,String _text,String _description,String _awayprice,Object _value2add) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _code = null;
_p = _getpanel(_index);
_items.Set(_index,_value2add);
_code = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_code.setText(BA.ObjectToCharSequence(_description.substring((int) (0),(int) (15))+" "+_awayprice));
return "";
}
/**
 * Name-based dispatcher used by the framework. It stores the sender first so Sender works inside
 * the called sub, and it routes only CLV1_JUMP and GETPANEL.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLV1_JUMP"))
	return _clv1_jump((Object[]) args[0]);
if (BA.fastSubCompare(sub, "GETPANEL"))
	return _getpanel(((Number)args[0]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
