/*
 * Builds a clickable button from a panel that holds an icon image view and a text label, and sizes
 * the label's text to fit the space the button gives it. _addtoactivity creates the holder, loads
 * the layout and adds the label; the settextbutton-style and _setgroupbutton methods then place
 * the icon and label, set colours and background, and call one of the _setfont variants. Each
 * _setfont variant raises a trial size step by step and asks a _checksize variant whether the text
 * overflows. Clicks are passed to the callback object as the sub named by the event name plus
 * "_Click".
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class buttonicon extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Name-to-method map, static so it is shared by every instance; the first instance to initialize
 * fills it and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labelbi = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbi = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewbi = null;
public Object _xtag = null;
public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
/**
 * Canvas used only to measure string widths; each text setter stores the caller's canvas here
 * before any font sizing, so the _checksize variants measure with it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _xcanvas = null;
/**
 * Text that _setfont writes into the label and that _checksize measures for multi-line text; only
 * _settextbutton assigns it.
 */
public String _xtext = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
public boolean _xvisible = false;
public boolean _xenabled = false;
/**
 * Typeface whose underlying object _checksize measures with; _addtoactivity sets it to the default
 * bold face.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _xfont = null;
public bitmapcreatoreffects _effect = null;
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

/**
 * Creates the BA only on the first call for this instance, then runs _class_globals to reset every
 * field, by reflection in shell mode and through raiseEvent2 otherwise.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.buttonicon");
// Only the first instance of the class loads the sub table; later instances get the cached map
// through the BA constructor.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.norvator.buttonicon.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Sets the label to the trial size and reports true when the text overflows: for multi-line text,
 * when the measured height of _xtext exceeds the label height; otherwise, when the width of the
 * label's current text exceeds the label width. The probe leaves the label at the trial size, so
 * callers must set the final size afterwards.
 */
public boolean _checksize(float _size,boolean _multi,anywheresoftware.b4a.objects.LabelWrapper _lt) throws Exception{
// These log lines only trace the measurement; they do not affect the result.
anywheresoftware.b4a.keywords.Common.LogImpl("6101122049","==========",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101122050",_lt.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101122051","string width:"+BA.NumberToString(_xcanvas.MeasureStringWidth(_xtext,(android.graphics.Typeface)(_xfont.getObject()),_size)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101122052","label width:"+BA.NumberToString(_lt.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101122053","==========",0);
_lt.setTextSize(_size);
if (_multi) { 
return _su.MeasureMultilineTextHeight(_lt.getObject(),BA.ObjectToCharSequence(_xtext))>_lt.getHeight();
 }else {
return _xcanvas.MeasureStringWidth(_lt.getText(),(android.graphics.Typeface)(_xfont.getObject()),_size)>_lt.getWidth();
 }
}
/**
 * Same overflow test as _checksize, but it measures the label's own text and typeface instead of
 * _xtext and _xfont.
 */
public boolean _checksizeoriginal(float _size,boolean _multi,anywheresoftware.b4a.objects.LabelWrapper _lt) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f = null;
_lt.setTextSize(_size);
_f = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
if (_multi) { 
return _su.MeasureMultilineTextHeight(_lt.getObject(),BA.ObjectToCharSequence(_lt.getText()))>_lt.getHeight();
 }else {
return _xcanvas.MeasureStringWidth(_lt.getText(),(android.graphics.Typeface)(_lt.getTypeface()),_size)>_lt.getWidth();
 }
}
/**
 * Stricter overflow test used by _setfontst: single-line text already counts as overflowing once
 * its height or width passes 90% of the label's. For a label 200 wide and 50 high, that means a
 * width over 180 or a height over 45.
 */
public boolean _checksizest(float _size,boolean _multi,anywheresoftware.b4a.objects.LabelWrapper _lt) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f = null;
String _s = "";
_lt.setTextSize(_size);
_f = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Multi-line text is still compared against the full label height, with no 90% margin.
if (_multi) { 
return _su.MeasureMultilineTextHeight(_lt.getObject(),BA.ObjectToCharSequence(_lt.getText()))>_lt.getHeight();
 }else {
_s = _lt.getText();
// overflow once the text fills more than 90% of the label in either direction
return _su.MeasureMultilineTextHeight(_lt.getObject(),BA.ObjectToCharSequence(_lt.getText()))>_lt.getHeight()*0.9 || _xcanvas.MeasureStringWidth(_s,(android.graphics.Typeface)(_lt.getTypeface()),_size)>_lt.getWidth()*0.9;
 }
}
/**
 * Creates the button inside the parent at the given position and size. The holder stays hidden
 * while the layout loads and the label is added, and it is shown only at the end.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.PanelWrapper _parent,int _l,int _t,int _w,int _h) throws Exception{
_holder.Initialize(ba,"holder");
_holder.setVisible(anywheresoftware.b4a.keywords.Common.False);
_holder.setColor(__c.Colors.Transparent);
_parent.AddView((android.view.View)(_holder.getObject()),_l,_t,_w,_h);
// Nothing in this class initializes _panelbi or _imageviewbi, so both rely on this layout;
// _panelbi must exist before the next lines add the label to it.
_holder.LoadLayout("ButtonIcon",ba);
_labelbi.Initialize(ba,"");
// The label takes the panel's size at this moment; the text setters later move and resize it.
_panelbi.AddView((android.view.View)(_labelbi.getObject()),(int) (0),(int) (0),_panelbi.getWidth(),_panelbi.getHeight());
// _xfont must be set here before any _setfont call, because _checksize reads its typeface object.
_xfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_xfont.DEFAULT_BOLD));
_labelbi.setTypeface((android.graphics.Typeface)(_xfont.DEFAULT_BOLD));
_holder.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public boolean  _getenabled() throws Exception{
return _holder.getEnabled();
}
/**
 * Reports the inner panel's height, not the holder's, matching _setheight.
 */
public int  _getheight() throws Exception{
return _panelbi.getHeight();
}
public Object  _gettag() throws Exception{
return _xtag;
}
public String  _gettext() throws Exception{
return _labelbi.getText();
}
/**
 * The float size is truncated, so a size of 14.5 is reported as 14.
 */
public int  _gettextsize() throws Exception{
return (int) (_labelbi.getTextSize());
}
public boolean  _getvisible() throws Exception{
return _holder.getVisible();
}
/**
 * Resets every field to a fresh wrapper or default. It runs from innerInitialize, so it also
 * clears the event name and callback.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_labelbi = new anywheresoftware.b4a.objects.LabelWrapper();
_panelbi = new anywheresoftware.b4a.objects.PanelWrapper();
_imageviewbi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_xtag = new Object();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_xcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_xtext = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_xvisible = false;
_xenabled = false;
_xfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_effect = new bitmapcreatoreffects();
return "";
}
/**
 * Only keeps the base panel, which _getbase returns; the label and properties map are ignored.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * innerInitialize must run first: it calls _class_globals, which would otherwise wipe the event
 * name and callback stored below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Queues the callback sub rather than calling it directly. For an event name "btnPay", the sub
 * called is "btnPay_Click".
 */
public String  _panelbi_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_Click");
return "";
}
/**
 * Enables or disables the whole holder. A failure is recorded as the last exception and logged,
 * and is not passed on to the caller.
 */
public String  _setenabled(boolean _enabledd) throws Exception{
try {
_holder.setEnabled(_enabledd);
} 
       catch (Exception e1) {
ba.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("6100597764","erreur button setnabled",0);
 };
return "";
}
/**
 * Writes _xtext into the label, then probes sizes from 2 up to 80 one point at a time. It ends at
 * the first size _checksize reports as overflowing, or at 81 if none up to 80 does, and sets that
 * size. If 17 fits and 18 overflows, the label ends at 18. The two boolean parameters are not
 * read.
 */
public String  _setfont(anywheresoftware.b4a.objects.LabelWrapper _textlabel,boolean _bigtablet,boolean _iconee) throws Exception{
float _g = 0f;
boolean _multilg = false;
// Replaces whatever text the caller put in the label with _xtext, so callers that need a different
// text must set it again afterwards.
_textlabel.setText(BA.ObjectToCharSequence(_xtext));
anywheresoftware.b4a.keywords.Common.LogImpl("6101056514","0000000000000000000000000000000000",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101056515","scale: "+BA.NumberToString(module1._retscale(ba)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101056516",_textlabel.getText(),0);
_g = (float) (2);
// A newline anywhere in _xtext switches _checksize to the multi-line height test.
_multilg = _xtext.contains("\n");
anywheresoftware.b4a.keywords.Common.LogImpl("6101056519","multiline:"+BA.ObjectToString(_multilg),0);
// grow the text until it no longer fits
while (_g<=80 && _checksize(_g,_multilg,_textlabel)==anywheresoftware.b4a.keywords.Common.False) {
_g = (float) (_g+1);
 }
;
anywheresoftware.b4a.keywords.Common.LogImpl("6101056524","999999999999999999999999999999999999999999999999",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6101056525","final:"+_textlabel.getText()+" : "+BA.NumberToString(_g),0);
// This final set is needed because every probe in the loop left its own trial size on the label.
_textlabel.setTextSize(_g);
return "";
}
/**
 * Same search as _setfont, but on the label's own text, forcing the default bold typeface first.
 * If 17 fits and 18 overflows, the size drops 3 to 15 and then 0.5, ending at 14.5. If nothing
 * overflows up to 80, it ends at 80.5.
 */
public String  _setfont2(anywheresoftware.b4a.objects.LabelWrapper _textlabel,boolean _bigtablet,boolean _iconee) throws Exception{
float _g = 0f;
boolean _multilg = false;
_textlabel.setTypeface((android.graphics.Typeface)(_xfont.DEFAULT_BOLD));
_g = (float) (2);
_multilg = _textlabel.getText().contains("\n");
// _checksize still measures _xtext for multi-line text, even though _multilg here comes from the
// label's text.
while (_g<=80 && _checksize(_g,_multilg,_textlabel)==anywheresoftware.b4a.keywords.Common.False) {
_g = (float) (_g+1);
 }
;
// step back only when the loop stopped on an overflowing size
if (_g<=80 && _checksize(_g,_multilg,_textlabel)) { 
_g = (float) (_g-3);};
// Always applied, even when no step back was made.
_textlabel.setTextSize((float) (_g-0.5));
return "";
}
/**
 * Runs the same upward search, then tests two points below the stopping size. If 18 was the first
 * overflow, it checks 16: if 16 fits, the label gets 16; otherwise it gets 14.
 */
public String  _setfontold(anywheresoftware.b4a.objects.LabelWrapper _textlabel,boolean _bigtablet,boolean _iconee) throws Exception{
float _g = 0f;
boolean _multilg = false;
_textlabel.setTypeface((android.graphics.Typeface)(_xfont.DEFAULT_BOLD));
_g = (float) (2);
_multilg = _textlabel.getText().contains("\n");
while (_g<=80 && _checksize(_g,_multilg,_textlabel)==anywheresoftware.b4a.keywords.Common.False) {
_g = (float) (_g+1);
 }
;
if (_checksize((float) (_g-2),_multilg,_textlabel)) { 
_textlabel.setTextSize((float) (_g-4));
 }else {
_textlabel.setTextSize((float) (_g-2));
 };
return "";
}
/**
 * Searches upward from 10 instead of 2 and, on generic tablets, subtracts 5 from the stopping
 * size. For example, if the search stops at 30, a generic tablet shows 25 and any other type shows
 * 30.
 */
public String  _setfontoriginal(anywheresoftware.b4a.objects.LabelWrapper _textlabel,boolean _bigtablet,boolean _iconee) throws Exception{
boolean _multilg = false;
float _g = 0f;
_multilg = _textlabel.getText().contains("\n");
_g = (float) (10);
while (_g<=80 && _checksize(_g,_multilg,_textlabel)==anywheresoftware.b4a.keywords.Common.False) {
_g = (float) (_g+1);
 }
;
if (module1._typedetablette==module1._xtypetablette.xGeneric) { 
_textlabel.setTextSize((float) (_g-5));
 }else {
_textlabel.setTextSize(_g);
 };
return "";
}
/**
 * Uses the stricter _checksizest test and starts the search at 23 on 12-inch tablets and at 20 on
 * every other type. If the starting size already overflows, the loop does not run and the start
 * value is kept.
 */
public String  _setfontst(anywheresoftware.b4a.objects.LabelWrapper _textlabel,boolean _bigtablet,boolean _iconee) throws Exception{
boolean _multilst = false;
float _startvalue = 0f;
float _g = 0f;
_multilst = _textlabel.getText().contains("\n");
switch (BA.switchObjectToInt(module1._typedetablette,module1._xtypetablette.x12Pouces)) {
case 0:
_startvalue = (float) (23);
 break;
default:
_startvalue = (float) (20);
 break;
}
;
_g = _startvalue;
while (_g<=80 && _checksizest(_g,_multilst,_textlabel)==anywheresoftware.b4a.keywords.Common.False) {
_g = (float) (_g+1);
 }
;
// on dense 15-inch screens, shrink further when the text still overflows
if (_g<=80 && (_multilst || _iconee==anywheresoftware.b4a.keywords.Common.False)) { 
if (module1._typedetablette==module1._xtypetablette.x15Pouces) { 
// A re-check is needed because the loop may have stopped at 81 without overflow; only a size that
// overflows is cut by 6, for example from 30 to 24.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale>1.5 && _checksizest(_g,_multilst,_textlabel)) { 
_g = (float) (_g-6);
 };
 };
 };
// The generic-tablet reduction of 5 is applied after the 15-inch adjustment, so the two never
// combine, since a tablet has one type.
if (module1._typedetablette==module1._xtypetablette.xGeneric) { 
_textlabel.setTextSize((float) (_g-5));
 }else {
_textlabel.setTextSize(_g);
 };
return "";
}
/**
 * Lays out a button whose colours come from module1 rather than from the arguments, sizes the text
 * with _setfont2 and gives the panel a pressed-state background. Neither _textcouleur nor
 * _heightinput is read.
 */
public String  _setgroupbutton(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp,String _mtext,int _textcouleur,boolean _siinvisible,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pcanvas,int _heightinput) throws Exception{
_xcanvas = _pcanvas;
if (_siinvisible==anywheresoftware.b4a.keywords.Common.False) { 
_imageviewbi.setBackground(_bmp.getObject());
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The label starts 5 pixels right of the icon and takes the rest of the panel. For a panel 200
// wide with an icon at 0 and 40 wide, the label starts at 45 and is 155 wide.
_labelbi.setLeft((int) (_imageviewbi.getLeft()+_imageviewbi.getWidth()+5));
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()-5));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT));
 }else {
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
 };
_labelbi.setText(BA.ObjectToCharSequence(_mtext));
_labelbi.setTextColor(module1._longtorgb(ba,module1._masterbuttontextcolor));
// The text must be set before sizing because _setfont2 measures the label's current text.
if (_siinvisible) { 
_setfont2(_labelbi,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 }else {
_setfont2(_labelbi,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 };
// Replaces any earlier panel background with the two-state drawable built by _setstatelist.
_setstatelist(_panelbi,module1._longtorgb(ba,module1._masterbuttoncolor));
return "";
}
public String  _setheight(int _h) throws Exception{
_panelbi.setHeight(_h);
return "";
}
/**
 * Builds a background that shows the given colour normally and white while pressed, each with a
 * 1-pixel black border and no corner radius. The order of the entries matters because the first
 * matching state set wins: if the bare enabled entry came first, it would also match when not
 * pressed, and the given colour would never show. Neither entry matches a disabled panel.
 */
public String  _setstatelist(anywheresoftware.b4a.objects.PanelWrapper _panel,int _c) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int[] _state1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
int[] _state2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// enabled and not pressed: the given color
_state1 = new int[] {android.R.attr.state_enabled, -android.R.attr.state_pressed};
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize2(_c,(int) (0),(int) (1),__c.Colors.Black);
_sld.AddState2(_state1,(android.graphics.drawable.Drawable)(_cd1.getObject()));
// any other enabled state (pressed): white
_state2 = new int[] {android.R.attr.state_enabled};
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(__c.Colors.White,(int) (0),(int) (1),__c.Colors.Black);
_sld.AddState2(_state2,(android.graphics.drawable.Drawable)(_cd.getObject()));
// The drawable replaces the panel's background entirely.
_panel.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
public String  _settag(Object _t) throws Exception{
_xtag = _t;
return "";
}
/**
 * Changes only the label text without re-sizing it; _xtext is left unchanged, so a later _setfont
 * call would bring back the old text.
 */
public String  _settext(String _t) throws Exception{
try {
_labelbi.setText(BA.ObjectToCharSequence(_t));
} 
       catch (Exception e1) {
ba.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("699876873","settext",0);
 };
return "";
}
/**
 * Lays out an icon-over-text button, stores the text in _xtext and sizes it with _setfont.
 * _panelbi's background is then set from the given colour drawable.
 */
public String  _settextbutton(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp,String _mtext,anywheresoftware.b4a.objects.drawable.ColorDrawable _oc,boolean _siinvisible,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pcanvas,int _colorforfont) throws Exception{
boolean _bigg = false;
_xcanvas = _pcanvas;
anywheresoftware.b4a.keywords.Common.LogImpl("6100859906","set button reg:"+_mtext,0);
// Must be assigned before _setfont, which writes _xtext back into the label and measures it.
_xtext = _mtext;
_labelbi.setText(BA.ObjectToCharSequence(_mtext));
if (_siinvisible==anywheresoftware.b4a.keywords.Common.False) { 
_imageviewbi.setColor(__c.Colors.White);
_imageviewbi.setBackground(_bmp.getObject());
// The icon is a square half the panel's height, centered horizontally. For a panel 120 by 80, the
// icon is 40 by 40 with its left edge at 40.
_imageviewbi.setHeight((int) (_panelbi.getHeight()*0.5));
_imageviewbi.setWidth(_imageviewbi.getHeight());
_imageviewbi.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_imageviewbi.setLeft((int) ((_panelbi.getWidth()-_imageviewbi.getWidth())/(double)2));
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelbi.setLeft((int) (0));
_labelbi.setWidth(_panelbi.getWidth());
// The label sits 2 dip under the icon and fills the remaining height minus 4 pixels.
_labelbi.setTop((int) (_imageviewbi.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_labelbi.setHeight((int) (_panelbi.getHeight()-_imageviewbi.getHeight()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.TOP));
_labelbi.setColor(__c.Colors.Red);
 }else {
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
 };
_labelbi.setText(BA.ObjectToCharSequence(_mtext));
anywheresoftware.b4a.keywords.Common.LogImpl("6100859942","["+_mtext+"]",0);
_labelbi.setTextColor(_colorforfont);
_bigg = anywheresoftware.b4a.keywords.Common.False;
// The flag is set for 15-inch tablets or self-service mode and passed as the bigtablet argument.
if (module1._typedetablette==module1._xtypetablette.x15Pouces || module1._lselfservice) { 
_bigg = anywheresoftware.b4a.keywords.Common.True;
 };
if (_siinvisible) { 
_setfont(_labelbi,_bigg,anywheresoftware.b4a.keywords.Common.False);
 }else {
_setfont(_labelbi,_bigg,anywheresoftware.b4a.keywords.Common.True);
 };
// Set last, so the colour drawable replaces any earlier panel background.
_panelbi.setBackground((android.graphics.drawable.Drawable)(_oc.getObject()));
return "";
}
/**
 * Places the icon and label like _setgroupbutton but uses fixed text sizes rather than a search.
 * Text alone gets 20 on one line and 12 on several; with an icon, it gets 14 on one line and 12 on
 * several.
 */
public String  _settextbutton15(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp,String _mtext,anywheresoftware.b4a.objects.drawable.ColorDrawable _oc,boolean _siinvisible,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pcanvas,int _colorforfont) throws Exception{
boolean _multibutton = false;
_labelbi.setTypeface((android.graphics.Typeface)(_xfont.DEFAULT_BOLD));
// The line count is taken from the raw text before underscores become spaces.
_multibutton = _mtext.contains("\n");
_xcanvas = _pcanvas;
anywheresoftware.b4a.keywords.Common.LogImpl("6100925445","set button 15:"+_mtext,0);
if (_siinvisible==anywheresoftware.b4a.keywords.Common.False) { 
_imageviewbi.setBackground(_bmp.getObject());
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelbi.setLeft((int) (_imageviewbi.getLeft()+_imageviewbi.getWidth()+5));
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()-5));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT));
 }else {
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
 };
_labelbi.setText(BA.ObjectToCharSequence(_mtext));
_labelbi.setTextColor(_colorforfont);
if (_siinvisible) { 
if (_multibutton) { 
_labelbi.setTextSize((float) (12));
 }else {
_labelbi.setTextSize((float) (20));
 };
 }else {
if (_multibutton) { 
_labelbi.setTextSize((float) (12));
 }else {
_labelbi.setTextSize((float) (14));
 };
 };
_panelbi.setBackground((android.graphics.drawable.Drawable)(_oc.getObject()));
// Underscores show as spaces only in the final text, for example "A_B" becomes "A B".
_labelbi.setText(BA.ObjectToCharSequence(_mtext.replace("_"," ")));
return "";
}
/**
 * Puts the icon in the upper area and the label in the bottom half at a fixed size of 12; without
 * an icon, the label fills the panel.
 */
public String  _settextbutton15old(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp,String _mtext,anywheresoftware.b4a.objects.drawable.ColorDrawable _oc,boolean _siinvisible,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pcanvas,int _colorforfont) throws Exception{
_xcanvas = _pcanvas;
_labelbi.setText(BA.ObjectToCharSequence(_mtext));
_labelbi.setTextColor(_colorforfont);
anywheresoftware.b4a.keywords.Common.LogImpl("6100990980","set button 15 OLD:"+_mtext,0);
if (_siinvisible==anywheresoftware.b4a.keywords.Common.False) { 
// For a panel 100 high, the icon is 94 tall and 88 wide, placed 3 dip from the top-left corner.
_imageviewbi.setHeight((int) (_panelbi.getHeight()-6));
_imageviewbi.setWidth((int) (_imageviewbi.getHeight()-6));
_imageviewbi.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_imageviewbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
// The label takes the lower half: for a panel 100 high, top 50 and height 50.
_labelbi.setHeight((int) (_panelbi.getHeight()/(double)2));
_labelbi.setTop((int) (_panelbi.getHeight()/(double)2));
_imageviewbi.setBackground(_bmp.getObject());
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelbi.setTextSize((float) (12));
_labelbi.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.BOTTOM));
 }else {
_labelbi.setHeight(_panelbi.getHeight());
_labelbi.setTop((int) (0));
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
_labelbi.setTextSize((float) (12));
 };
_labelbi.setText(BA.ObjectToCharSequence(_mtext.replace("_"," ")));
_panelbi.setBackground((android.graphics.drawable.Drawable)(_oc.getObject()));
return "";
}
/**
 * Lays out a button and picks its text size by mode and tablet type: a search through _setfont, or
 * a fixed fraction of the label height. The final text is then rewritten so that underscores mark
 * the line breaks.
 */
public String  _settextbuttongroupe(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp,String _mtext,anywheresoftware.b4a.objects.drawable.ColorDrawable _oc,boolean _siinvisible,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pcanvas,int _colorforfont) throws Exception{
boolean _buttgroup = false;
String[] _arr = null;
_xcanvas = _pcanvas;
// Shows underscores as line breaks while sizing; _setfont, when called, replaces this text with
// _xtext.
_labelbi.setText(BA.ObjectToCharSequence(_mtext.replace("_","\n")));
_labelbi.setTextColor(_colorforfont);
_buttgroup = anywheresoftware.b4a.keywords.Common.True;
// Self-service mode switches to the icon-over-text layout with a bold typeface; otherwise the
// text-only group layout below is used.
if (module1._lselfservice) { 
_buttgroup = anywheresoftware.b4a.keywords.Common.False;
_labelbi.setTypeface((android.graphics.Typeface)(_xfont.DEFAULT_BOLD));
 };
// icon above the text when not a group button
if (_buttgroup==anywheresoftware.b4a.keywords.Common.False) { 
// The icon takes the top 75% of the panel and the label the bottom 25%. For a panel 120 by 100,
// the icon is 75 by 75 with its left edge at 22, and the label's top is at 75 with a height of 25.
_imageviewbi.setHeight((int) ((_panelbi.getHeight()*0.75)));
_imageviewbi.setWidth(_imageviewbi.getHeight());
_imageviewbi.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_imageviewbi.setLeft((int) ((_panelbi.getWidth()-_imageviewbi.getWidth())/(double)2));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setHeight((int) (_panelbi.getHeight()*0.25));
_labelbi.setTop((int) (_panelbi.getHeight()*0.75));
// An uninitialized bitmap leaves the icon's background and visibility as they were.
if (_bmp.IsInitialized()) { 
_imageviewbi.setBackground(_bmp.getObject());
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (module1._lselfservice==anywheresoftware.b4a.keywords.Common.False) { 
_setfont(_labelbi,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 }else {
// Cases follow the argument order: Galaxy TAB2 is 0, 7-inch is 1, generic is 2, 15-inch is 3 and
// 12-inch is 4; any other type falls back to _setfont.
switch (BA.switchObjectToInt(module1._typedetablette,module1._xtypetablette.xGalaxyTAB2,module1._xtypetablette.x7Pouces,module1._xtypetablette.xGeneric,module1._xtypetablette.x15Pouces,module1._xtypetablette.x12Pouces)) {
case 0:
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
// More than one word after newlines become spaces gets the smaller fraction. With a label 25 high,
// two words get 5 and one word gets 7.5.
if (anywheresoftware.b4a.keywords.Regex.Split(" ",_mtext.replace("\n"," ")).length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.2));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.3));
 };
 break;
case 1:
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
if (anywheresoftware.b4a.keywords.Regex.Split(" ",_mtext.replace("\n"," ")).length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.3));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 };
 break;
case 2:
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
if (anywheresoftware.b4a.keywords.Regex.Split(" ",_mtext.replace("\n"," ")).length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.5));
 };
 break;
case 3:
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
anywheresoftware.b4a.keywords.Regex.Split(" ",_mtext.replace("\n"," "));
// On 15-inch tablets the size does not depend on the word count.
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 break;
case 4:
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
// 12-inch tablets count underscore-separated parts rather than words, so "A_B" gets 30% of the
// height.
if (anywheresoftware.b4a.keywords.Regex.Split("_",_mtext).length>1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6101384282","JAI UN S",0);
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.3));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 };
 break;
default:
_setfont(_labelbi,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 };
_labelbi.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.BOTTOM));
 }else {
// Group buttons have no icon; the label fills the whole panel and centers the text.
_labelbi.setHeight(_panelbi.getHeight());
_labelbi.setTop((int) (0));
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
if (module1._lselfservice==anywheresoftware.b4a.keywords.Common.False) { 
if (module1._typedetablette==module1._xtypetablette.x15Pouces) {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.20));
 }else {
if (module1._typedetablette==module1._xtypetablette.x12Pouces) {
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
if (anywheresoftware.b4a.keywords.Regex.Split("_",_mtext).length>1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6101384333","JAI UN S",0);
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.30));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 };
 }else {
_setfont(_labelbi,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
// Compared with the literal 1 rather than a named tablet type; only this value uses the
// space-split fractions of 25% or 50% of the height.
if (module1._typedetablette==1) {
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
if (anywheresoftware.b4a.keywords.Regex.Split(" ",_mtext).length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.25));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.5));
 };
 }else {
_setfont(_labelbi,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// Runs after sizing: newlines become spaces, then underscores become line breaks, so "A\nB_C"
// shows as "A B" over "C".
_labelbi.setText(BA.ObjectToCharSequence(_mtext.replace("\n"," ").replace("_","\n")));
_panelbi.setBackground((android.graphics.drawable.Drawable)(_oc.getObject()));
return "";
}
/**
 * Puts a left-aligned label beside a vertically centered icon and sizes it with _setfontst.
 * Underscores turn into spaces only after sizing, so the size is measured on the raw text.
 */
public String  _settextbuttonst(anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp,String _mtext,anywheresoftware.b4a.objects.drawable.ColorDrawable _oc,boolean _siinvisible,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pcanvas,int _colorforfont) throws Exception{
boolean _bigg = false;
_xcanvas = _pcanvas;
if (_siinvisible==anywheresoftware.b4a.keywords.Common.False) { 
_imageviewbi.setColor(__c.Colors.White);
_imageviewbi.setBackground(_bmp.getObject());
// The icon is a square 60% of the panel height, centered vertically: for a height of 100, it is 60
// tall with its top at 20.
_imageviewbi.setHeight((int) (_panelbi.getHeight()*0.6));
_imageviewbi.setWidth(_imageviewbi.getHeight());
_imageviewbi.setTop((int) ((_panelbi.getHeight()-_imageviewbi.getWidth())/(double)2));
_imageviewbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelbi.setLeft((int) (_imageviewbi.getLeft()+_imageviewbi.getWidth()+5));
// The width subtracts only the icon's width, not the 5-pixel gap added to the left position.
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()));
_labelbi.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setHeight((int) (_panelbi.getHeight()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT));
 }else {
_imageviewbi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_labelbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
 };
_labelbi.setText(BA.ObjectToCharSequence(_mtext));
_labelbi.setTextColor(_colorforfont);
_bigg = anywheresoftware.b4a.keywords.Common.False;
if (module1._typedetablette==module1._xtypetablette.x15Pouces || module1._lselfservice) { 
_bigg = anywheresoftware.b4a.keywords.Common.True;
 };
if (_siinvisible) { 
_setfontst(_labelbi,_bigg,anywheresoftware.b4a.keywords.Common.False);
 }else {
_setfontst(_labelbi,_bigg,anywheresoftware.b4a.keywords.Common.True);
 };
_panelbi.setBackground((android.graphics.drawable.Drawable)(_oc.getObject()));
// The text measured during sizing still contains the underscores that are replaced here.
_labelbi.setText(BA.ObjectToCharSequence(_mtext.replace("_"," ")));
return "";
}
/**
 * Sets an exact text size, bypassing every fitting search.
 */
public String  _settextsize(int _s) throws Exception{
_labelbi.setTextSize((float) (_s));
return "";
}
/**
 * Shows or hides the whole holder; errors are recorded and logged, not passed on to the caller.
 */
public String  _setvisible(boolean _visible) throws Exception{
try {
_holder.setVisible(_visible);
} 
       catch (Exception e1) {
ba.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("6100466692","setvisible error",0);
 };
return "";
}
/**
 * Name-based dispatch used by the framework: the sender is stored first, then only ADDTOACTIVITY
 * is matched.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Each numeric argument is unboxed through Number.intValue, so any Number type works and fractions
// are truncated, for example 10.7 becomes 10.
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.PanelWrapper) args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue(), ((Number)args[4]).intValue());
// Any other sub name gets the not-found marker rather than an exception.
return BA.SubDelegator.SubNotFound;
}
}
