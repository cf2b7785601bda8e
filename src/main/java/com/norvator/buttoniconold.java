/*
 * Builds a button-like view: a caption label, an optional icon image and a clickable panel, hosted
 * in a holder panel. Call initialize first, then addtoactivity, which loads the "ButtonIcon"
 * layout into the holder. The set methods work on panelbi, labelbi and imageviewbi, so they are
 * meant to run after that load. The settextbutton methods place the icon and caption, size the
 * text from module1's tablet type and self-service flag, and set the background. Font sizing
 * raises the size one step at a time until checksize or checksizest reports overflow, then
 * corrects it per device. A click on panelbi is passed on to the stored callback as
 * eventname_Click.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Acts as a SubDelegator, so B4A can call ADDTOACTIVITY through callSub without reflection.
 */
public class buttoniconold extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Static, so every instance shares one sub table, filled by the first instance that initializes.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Event prefix and target for panelbi_click; both are set by initialize.
 */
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
 * Each settextbutton variant replaces this with the caller's canvas; checksizest uses it to
 * measure single-line width, so a set method must run before setfontst.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _xcanvas = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public boolean _xvisible = false;
public boolean _xenabled = false;
public com.norvator.bitmapcreatoreffects _effect = null;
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
 * Creates this instance's BA once, and loads the shared sub table by reflection only while htSubs
 * is still null. It then runs class_globals to reset every field.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.buttoniconold");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// Shell mode calls class_globals directly by reflection; otherwise it is raised as an event
// through ba.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.norvator.buttoniconold.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * The holder stays hidden with color 0 while it is added and the layout loads. It is shown only
 * after the label typeface is set, so the half-built view is never visible.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.PanelWrapper _targetpanel,int _aleft,int _atop,int _awidth,int _aheight) throws Exception{
_holder.Initialize(ba,"holder");
_holder.setVisible(__c.False);
_holder.setColor((int) (0));
_targetpanel.AddView((android.view.View)(_holder.getObject()),_aleft,_atop,_awidth,_aheight);
_holder.LoadLayout("ButtonIcon",ba);
_labelbi.setTypeface(__c.Typeface.DEFAULT_BOLD);
_holder.setVisible(__c.True);
return "";
}
/**
 * Sets the size on the label and then measures it, so the label keeps the last size tested.
 * Returns true when the text overflows: above the full label height for multiline text, above 90%
 * of it for single-line text. Example: a 100 px label overflows at a single-line measure of 91 but
 * not 90.
 */
public boolean  _checksize(float _fontsize,boolean _multiline,anywheresoftware.b4a.objects.LabelWrapper _label1) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp = null;
String _text1 = "";
_label1.setTextSize(_fontsize);
_tp = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
if (_multiline) { 
if (true) return _su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))>_label1.getHeight();
 }else {
_text1 = "";
_text1 = _label1.getText();
if (true) return _su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))>_label1.getHeight()*0.9;
 };
return false;
}
/**
 * Same test as checksize, but single-line text also overflows when its width, measured on xcanvas
 * with the label's typeface, passes 90% of the label width. Example: a 200 px wide label overflows
 * at a measured width of 181.
 */
public boolean  _checksizest(float _fontsize,boolean _multiline,anywheresoftware.b4a.objects.LabelWrapper _label1) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp = null;
String _text1 = "";
_label1.setTextSize(_fontsize);
_tp = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
if (_multiline) { 
if (true) return _su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))>_label1.getHeight();
 }else {
_text1 = "";
_text1 = _label1.getText();
// Single line: the text must also fit the label's width
if (true) return _su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))>_label1.getHeight()*0.9 || _xcanvas.MeasureStringWidth(_text1,_label1.getTypeface(),_fontsize)>_label1.getWidth()*0.9;
 };
return false;
}
/**
 * Resets every instance field to new, empty wrappers; the views only become usable after the
 * layout load in addtoactivity.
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
_su = new anywheresoftware.b4a.objects.StringUtils();
_xvisible = __c.False;
_xenabled = __c.False;
_effect = new com.norvator.bitmapcreatoreffects();
return "";
}
/**
 * Keeps only the base panel; the label and the props map are not stored.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
if (true) return _mbase;
return null;
}
/**
 * Enabled and visible state are read from and written to the holder, not panelbi.
 */
public boolean  _getenabled() throws Exception{
if (true) return _holder.getEnabled();
return false;
}
/**
 * Height is read from panelbi, the inner panel, not the holder.
 */
public int  _getheight() throws Exception{
if (true) return _panelbi.getHeight();
return 0;
}
public Object  _gettag() throws Exception{
if (true) return _xtag;
return null;
}
public String  _gettext() throws Exception{
if (true) return _labelbi.getText();
return "";
}
public int  _gettextsize() throws Exception{
// The cast drops the fraction, so a size of 14.5 reads back as 14.
if (true) return (int) (_labelbi.getTextSize());
return 0;
}
public boolean  _getvisible() throws Exception{
if (true) return _holder.getVisible();
return false;
}
/**
 * Must run before any other method, because innerInitialize builds the BA that addtoactivity and
 * panelbi_click use.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * CallSubDelayed runs the handler later, not inside this call. With event name "Pay" it calls
 * Pay_Click on the callback.
 */
public String  _panelbi_click() throws Exception{
__c.CallSubDelayed(ba,_mcallback,_meventname+"_Click");
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_holder.setEnabled(_b);
return "";
}
/**
 * Finds the first size from 10 to 80 at which the label overflows. Example: if the text fits
 * through 17 and overflows at 18, fs is 18. A 15-inch device with a layout scale above 1.5 then
 * gives 12, and a generic tablet gives 13. If nothing overflows, fs ends at 81 and the 15-inch
 * step is skipped.
 */
public String  _setfont(anywheresoftware.b4a.objects.LabelWrapper _label1,boolean _multiline,boolean _full) throws Exception{
float _fs = 0f;
String _text1 = "";
_text1 = "";
_text1 = _label1.getText();
// The multiline argument is overwritten: only a CRLF in the label's text makes it true.
_multiline = _text1.contains(__c.CRLF);
_fs = (float) (10);
// Grow the font until the text no longer fits
while (_fs<=80 && __c.Not(_checksize(_fs,_multiline,_label1))) {
_fs = (float) (_fs+1+0);
 }
;
// Only a size that stopped fitting within the range gets adjusted
if (_fs<=80 && (_multiline || __c.Not(_full)) && _module1._typedetablette==_module1._xtypetablette.x15Pouces) {
// Re-tests the size the loop stopped on before taking 6 off, so the scale check decides the step.
if (__c.GetDeviceLayoutValues(ba).Scale>1.5 && _checksize(_fs,_multiline,_label1)) {
_fs = (float) (_fs-6);
 };
 };
// Applied whatever the loop found, so a generic tablet whose text never overflowed gets 81 - 5 =
// 76.
if (_module1._typedetablette==_module1._xtypetablette.xGeneric) { 
_fs = (float) (_fs-5);};
_label1.setTextSize(_fs);
return "";
}
/**
 * Switches to bold before measuring, so the sizes are tested on bold text. Counting starts at 2,
 * then 3 comes off an overflowing size and a further 0.5 always comes off. Example: overflow at 18
 * gives 15 and then 14.5; no overflow up to 80 gives 80.5.
 */
public String  _setfont2(anywheresoftware.b4a.objects.LabelWrapper _label1,boolean _multiline,boolean _full) throws Exception{
float _fs = 0f;
String _text1 = "";
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_text1 = "";
_text1 = _label1.getText();
_multiline = _text1.contains(__c.CRLF);
_fs = (float) (2);
while (_fs<=80 && __c.Not(_checksize(_fs,_multiline,_label1))) {
_fs = (float) (_fs+1+0);
 }
;
if (_fs<=80 && _checksize(_fs,_multiline,_label1)) { 
_fs = (float) (_fs-3);};
_fs = (float) (_fs-0.5);
_label1.setTextSize(_fs);
return "";
}
/**
 * Takes 2 off the first size that overflows, then another 2 if that still overflows. Example:
 * overflow at 18 gives 16, which stays if 16 fits. A loop that reaches 81 ends at 79, a size the
 * loop already passed as fitting.
 */
public String  _setfontold(anywheresoftware.b4a.objects.LabelWrapper _label1,boolean _multiline,boolean _full) throws Exception{
float _fs = 0f;
String _text1 = "";
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_text1 = "";
_text1 = _label1.getText();
_multiline = _text1.contains(__c.CRLF);
_fs = (float) (2);
while (_fs<=80 && __c.Not(_checksize(_fs,_multiline,_label1))) {
_fs = (float) (_fs+1+0);
 }
;
_fs = (float) (_fs-2);
if (_checksize(_fs,_multiline,_label1)) { 
_fs = (float) (_fs-2);};
_label1.setTextSize(_fs);
return "";
}
/**
 * Like setfont, but it starts at 23 on x12Pouces and 20 on other types, and it uses checksizest,
 * so single-line text must fit the width as well. switchObjectToInt gives 0 only for an x12Pouces
 * match; every other type takes the default branch.
 */
public String  _setfontst(anywheresoftware.b4a.objects.LabelWrapper _label1,boolean _multiline,boolean _full) throws Exception{
float _fs = 0f;
String _text1 = "";
_text1 = "";
_text1 = _label1.getText();
_multiline = _text1.contains(__c.CRLF);
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x12Pouces)) {
case 0: {
_fs = (float) (23);
 break; }
default: {
_fs = (float) (20);
 break; }
}
;
while (_fs<=80 && __c.Not(_checksizest(_fs,_multiline,_label1))) {
_fs = (float) (_fs+1+0);
 }
;
if (_fs<=80 && (_multiline || __c.Not(_full)) && _module1._typedetablette==_module1._xtypetablette.x15Pouces) {
if (__c.GetDeviceLayoutValues(ba).Scale>1.5 && _checksizest(_fs,_multiline,_label1)) {
_fs = (float) (_fs-6);
 };
 };
if (_module1._typedetablette==_module1._xtypetablette.xGeneric) { 
_fs = (float) (_fs-5);};
_label1.setTextSize(_fs);
return "";
}
/**
 * Colors come from module1's master button settings through longtorgb; the color argument is not
 * read. The background comes from setstatelist, so this button changes color when pressed.
 */
public String  _setgroupbutton(anywheresoftware.b4a.objects.drawable.BitmapDrawable _b,String _text1,int _i,boolean _noicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _color) throws Exception{
_xcanvas = _canvas1;
if (__c.Not(_noicon)) { 
_imageviewbi.setBackground(_b.getObject());
_imageviewbi.setVisible(__c.True);
// With an icon, the image keeps its layout position and the label starts 5 px to its right. Its
// width is the panel width less the icon and the gap: a 200 px panel with a 40 px icon gives 155.
_labelbi.setLeft(_imageviewbi.getLeft()+_imageviewbi.getWidth()+5);
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()-5));
_labelbi.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT);
 }else {
_imageviewbi.setVisible(__c.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(__c.Null));
// Without an icon, the label is inset 2 dip on the left and its width is 4 px less than the
// panel's.
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity(__c.Gravity.CENTER);
 };
_labelbi.setText(BA.ObjectToCharSequence(_text1));
_labelbi.setTextColor(_module1._longtorgb(ba,_module1._masterbuttontextcolor));
if (_noicon) { 
_setfont2(_labelbi,__c.False,__c.False);
 }else {
_setfont2(_labelbi,__c.False,__c.True);
 };
_setstatelist(_panelbi,_module1._longtorgb(ba,_module1._masterbuttoncolor));
return "";
}
public String  _setheight(int _i) throws Exception{
_panelbi.setHeight(_i);
return "";
}
/**
 * Builds a two-state background. Android uses the first state list entry that matches, so the
 * order of the AddState2 calls matters. Each ColorDrawable has corner radius 0 and a 1 px black
 * border.
 */
public String  _setstatelist(anywheresoftware.b4a.objects.PanelWrapper _panel,int _bcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _b = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
_b = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_b.Initialize();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_bcolor,(int) (0),(int) (1),__c.Colors.Black);
// Enabled and not pressed: the button color
_b.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cd.getObject()));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize2(__c.Colors.White,(int) (0),(int) (1),__c.Colors.Black);
// Reached only by enabled states the first entry rejected, that is enabled and pressed, which show
// white.
_b.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd2.getObject()));
_panel.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
return "";
}
public String  _settag(Object _obj) throws Exception{
_xtag = _obj;
return "";
}
/**
 * Logs the label's tag, then sets the text; unlike the settextbutton methods it does not resize or
 * replace underscores.
 */
public String  _settext(String _text1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6102039553",BA.ObjectToString(_labelbi.getTag()),0);
_labelbi.setText(BA.ObjectToCharSequence(_text1));
return "";
}
/**
 * The icon is a square 60% of the panel height, centered vertically 2 dip from the left. Example:
 * a 100 px tall panel gives a 60 x 60 icon at top 20. The label starts 5 px after the icon, is 4
 * px shorter than the panel and uses setfont for its size.
 */
public String  _settextbutton(anywheresoftware.b4a.objects.drawable.BitmapDrawable _b,String _text1,anywheresoftware.b4a.objects.drawable.ColorDrawable _cd,boolean _noicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _color) throws Exception{
boolean _full = false;
_xcanvas = _canvas1;
if (__c.Not(_noicon)) { 
_imageviewbi.setColor(__c.Colors.White);
_imageviewbi.setBackground(_b.getObject());
_imageviewbi.setHeight((int) (_panelbi.getHeight()*0.6));
_imageviewbi.setWidth(_imageviewbi.getHeight());
_imageviewbi.setTop((int) ((_panelbi.getHeight()-_imageviewbi.getWidth())/(double)2));
_imageviewbi.setLeft(__c.DipToCurrent((int) (2)));
_imageviewbi.setVisible(__c.True);
_labelbi.setLeft(_imageviewbi.getLeft()+_imageviewbi.getWidth()+5);
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()));
_labelbi.setTop(__c.DipToCurrent((int) (2)));
_labelbi.setHeight((int) (_panelbi.getHeight()-4));
_labelbi.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT);
 }else {
_imageviewbi.setVisible(__c.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity(__c.Gravity.CENTER);
 };
_labelbi.setText(BA.ObjectToCharSequence(_text1));
_labelbi.setTextColor(_color);
_full = __c.False;
// Reduces to: a 15-inch tablet, or self-service on any other type.
if ((_module1._typedetablette!=_module1._xtypetablette.x15Pouces && _module1._lselfservice) || _module1._typedetablette==_module1._xtypetablette.x15Pouces) {
_full = __c.True;};
if (_noicon) { 
// The computed full value goes into setfont's multiline slot, which setfont recomputes from the
// text. The third argument, true only when an icon is shown, is what setfont reads as full.
_setfont(_labelbi,_full,__c.False);
 }else {
_setfont(_labelbi,_full,__c.True);
 };
_panelbi.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The size was chosen with the underscores still in the text; only the text shown afterward has
// spaces in their place.
_labelbi.setText(BA.ObjectToCharSequence(_text1.replace("_"," ")));
return "";
}
/**
 * Uses fixed sizes in place of a search: 12 for multiline text with or without an icon, otherwise
 * 20 without an icon and 14 with one. Multiline means the text contains CRLF.
 */
public String  _settextbutton15(anywheresoftware.b4a.objects.drawable.BitmapDrawable _b,String _text1,anywheresoftware.b4a.objects.drawable.ColorDrawable _cd,boolean _noicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _color) throws Exception{
boolean _multiline = false;
_labelbi.setTypeface(__c.Typeface.DEFAULT_BOLD);
_multiline = false;
_multiline = _text1.contains(__c.CRLF);
_xcanvas = _canvas1;
__c.LogImpl("6103088133","set button 15:"+_text1,0);
if (__c.Not(_noicon)) { 
_imageviewbi.setBackground(_b.getObject());
_imageviewbi.setVisible(__c.True);
_labelbi.setLeft(_imageviewbi.getLeft()+_imageviewbi.getWidth()+5);
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()-5));
_labelbi.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT);
 }else {
_imageviewbi.setVisible(__c.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity(__c.Gravity.CENTER);
 };
_labelbi.setText(BA.ObjectToCharSequence(_text1));
_labelbi.setTextColor(_color);
if (_noicon) { 
if (_multiline) { 
_labelbi.setTextSize((float) (12));
 }else {
_labelbi.setTextSize((float) (20));
 };
 }else {
if (_multiline) { 
_labelbi.setTextSize((float) (12));
 }else {
_labelbi.setTextSize((float) (14));
 };
 };
_panelbi.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_labelbi.setText(BA.ObjectToCharSequence(_text1.replace("_"," ")));
return "";
}
/**
 * Puts the icon in the top-left corner, 3 dip in, with height panel - 6 and width height - 6. The
 * caption takes the bottom half, aligned to its bottom edge. Without an icon the label fills the
 * panel height. Both layouts use size 12.
 */
public String  _settextbutton15old(anywheresoftware.b4a.objects.drawable.BitmapDrawable _b,String _text1,anywheresoftware.b4a.objects.drawable.ColorDrawable _cd,boolean _noicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _color) throws Exception{
_xcanvas = _canvas1;
_labelbi.setText(BA.ObjectToCharSequence(_text1));
_labelbi.setTextColor(_color);
__c.LogImpl("6103153668","set button 15 OLD:"+_text1,0);
if (__c.Not(_noicon)) { 
_imageviewbi.setHeight((int) (_panelbi.getHeight()-6));
_imageviewbi.setWidth((int) (_imageviewbi.getHeight()-6));
_imageviewbi.setTop(__c.DipToCurrent((int) (3)));
_imageviewbi.setLeft(__c.DipToCurrent((int) (3)));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setHeight((int) (_panelbi.getHeight()/(double)2));
_labelbi.setTop((int) (_panelbi.getHeight()/(double)2));
_imageviewbi.setBackground(_b.getObject());
_imageviewbi.setVisible(__c.True);
_labelbi.setTextSize((float) (12));
_labelbi.setGravity(__c.Gravity.BOTTOM+__c.Gravity.CENTER_HORIZONTAL);
 }else {
_labelbi.setHeight(_panelbi.getHeight());
_labelbi.setTop((int) (0));
_imageviewbi.setVisible(__c.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity(__c.Gravity.CENTER);
_labelbi.setTextSize((float) (12));
 };
_labelbi.setText(BA.ObjectToCharSequence(_text1.replace("_"," ")));
_panelbi.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Underscores first become line breaks, so the sizing code measures a caption spread over several
 * lines. Self-service draws an icon above a bottom caption. Otherwise the caption is centered
 * across the whole panel with no icon, and the noicon argument is not read.
 */
public String  _settextbuttongroupe(anywheresoftware.b4a.objects.drawable.BitmapDrawable _b,String _text1,anywheresoftware.b4a.objects.drawable.ColorDrawable _cd,boolean _noicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _color) throws Exception{
boolean _full = false;
String[] _strparts = null;
_xcanvas = _canvas1;
_labelbi.setText(BA.ObjectToCharSequence(_text1.replace("_",__c.CRLF)));
_labelbi.setTextColor(_color);
_full = __c.False;
if (_module1._lselfservice) { 
_full = __c.False;
_labelbi.setTypeface(__c.Typeface.DEFAULT_BOLD);
 }else {
_full = __c.True;
 };
if (__c.Not(_full)) { 
// Icon on top, caption in the bottom quarter
_imageviewbi.setHeight((int) (_panelbi.getHeight()*0.75));
_imageviewbi.setWidth(_imageviewbi.getHeight());
_imageviewbi.setTop(__c.DipToCurrent((int) (3)));
_imageviewbi.setLeft((int) ((_panelbi.getWidth()-_imageviewbi.getWidth())/(double)2));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setHeight((int) (_panelbi.getHeight()*0.25));
_labelbi.setTop((int) (_panelbi.getHeight()*0.75));
// The icon is set only for an initialized bitmap; otherwise the image view keeps whatever it
// showed before.
if (_b.IsInitialized()) { 
_imageviewbi.setBackground(_b.getObject());
_imageviewbi.setVisible(__c.True);
 };
// Self-service is always true here, because this branch runs only when full is false.
if (__c.Not(_module1._lselfservice)) { 
_setfont(_labelbi,__c.True,__c.True);
 }else {
// Index 0 is GalaxyTAB2, 1 is x7Pouces, 2 is xGeneric and 3 is x15Pouces; any other type falls to
// setfont. Each listed type sets the size as a fraction of the label height, smaller when the text
// has more than one space-separated word. Example: a 30 px label on x7Pouces gives 9 for two words
// and 12 for one.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.xGalaxyTAB2,_module1._xtypetablette.x7Pouces,_module1._xtypetablette.xGeneric,_module1._xtypetablette.x15Pouces)) {
case 0: {
// The empty array is only a starting value; Split replaces it on the next line.
_strparts = new String[(int) (0)];
java.util.Arrays.fill(_strparts,"");
_strparts = __c.Regex.Split(" ",_text1.replace(__c.CRLF," "));
if (_strparts.length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.2));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.3));
 };
 break; }
case 1: {
_strparts = new String[(int) (0)];
java.util.Arrays.fill(_strparts,"");
_strparts = __c.Regex.Split(" ",_text1.replace(__c.CRLF," "));
if (_strparts.length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.3));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 };
 break; }
case 2: {
_strparts = new String[(int) (0)];
java.util.Arrays.fill(_strparts,"");
_strparts = __c.Regex.Split(" ",_text1.replace(__c.CRLF," "));
if (_strparts.length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.5));
 };
 break; }
case 3: {
_strparts = new String[(int) (0)];
java.util.Arrays.fill(_strparts,"");
_strparts = __c.Regex.Split(" ",_text1.replace(__c.CRLF," "));
if (_strparts.length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.4));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.5));
 };
 break; }
default: {
_setfont(_labelbi,__c.False,__c.False);
 break; }
}
;
 };
_labelbi.setGravity(__c.Gravity.BOTTOM+__c.Gravity.CENTER_HORIZONTAL);
 }else {
// Here the label fills the panel height with the caption centered, and the icon is hidden and
// cleared.
_labelbi.setHeight(_panelbi.getHeight());
_labelbi.setTop((int) (0));
_imageviewbi.setVisible(__c.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity(__c.Gravity.CENTER);
if (__c.Not(_module1._lselfservice)) { 
// On x15Pouces several words get 0.2 of the label height. A single word gets 0.5 when it has at
// most 4 characters once line breaks are removed, as in "ABCD", and 0.2 otherwise.
if (_module1._typedetablette==_module1._xtypetablette.x15Pouces) { 
_strparts = new String[(int) (0)];
java.util.Arrays.fill(_strparts,"");
_strparts = __c.Regex.Split(" ",_text1.replace(__c.CRLF," "));
if (_strparts.length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.2));
 }else {
if (_text1.replace(__c.CRLF,"").length()<=4) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.5));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.2));
 };
 };
 }else {
_setfont(_labelbi,__c.True,__c.False);
 };
 }else {
if (_module1._typedetablette==1) { 
_strparts = new String[(int) (0)];
java.util.Arrays.fill(_strparts,"");
// Splits the raw argument, not the CRLF form, so words joined by underscores count as one word
// here.
_strparts = __c.Regex.Split(" ",_text1);
if (_strparts.length>1) { 
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.25));
 }else {
_labelbi.setTextSize((float) (_labelbi.getHeight()*0.5));
 };
 }else {
_setfont(_labelbi,__c.False,__c.False);
 };
 };
 };
// The shown text differs from the measured one: underscores become spaces and hyphens become line
// breaks.
_labelbi.setText(BA.ObjectToCharSequence(_text1.replace("_"," ").replace("-",__c.CRLF)));
_panelbi.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Same layout as settextbutton, but sized with setfontst, whose test also needs the single-line
 * text to fit 90% of the label width.
 */
public String  _settextbuttonst(anywheresoftware.b4a.objects.drawable.BitmapDrawable _b,String _text1,anywheresoftware.b4a.objects.drawable.ColorDrawable _cd,boolean _noicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _color) throws Exception{
boolean _full = false;
_xcanvas = _canvas1;
if (__c.Not(_noicon)) { 
_imageviewbi.setColor(__c.Colors.White);
_imageviewbi.setBackground(_b.getObject());
_imageviewbi.setHeight((int) (_panelbi.getHeight()*0.6));
_imageviewbi.setWidth(_imageviewbi.getHeight());
_imageviewbi.setTop((int) ((_panelbi.getHeight()-_imageviewbi.getWidth())/(double)2));
_imageviewbi.setLeft(__c.DipToCurrent((int) (2)));
_imageviewbi.setVisible(__c.True);
_labelbi.setLeft(_imageviewbi.getLeft()+_imageviewbi.getWidth()+5);
_labelbi.setWidth((int) (_panelbi.getWidth()-_imageviewbi.getWidth()));
_labelbi.setTop(__c.DipToCurrent((int) (2)));
_labelbi.setHeight((int) (_panelbi.getHeight()-4));
_labelbi.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT);
 }else {
_imageviewbi.setVisible(__c.False);
_imageviewbi.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_labelbi.setLeft(__c.DipToCurrent((int) (2)));
_labelbi.setWidth((int) (_panelbi.getWidth()-4));
_labelbi.setGravity(__c.Gravity.CENTER);
 };
_labelbi.setText(BA.ObjectToCharSequence(_text1));
_labelbi.setTextColor(_color);
_full = __c.False;
if ((_module1._typedetablette!=_module1._xtypetablette.x15Pouces && _module1._lselfservice) || _module1._typedetablette==_module1._xtypetablette.x15Pouces) {
_full = __c.True;};
if (_noicon) { 
_setfontst(_labelbi,_full,__c.False);
 }else {
_setfontst(_labelbi,_full,__c.True);
 };
_panelbi.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_labelbi.setText(BA.ObjectToCharSequence(_text1.replace("_"," ")));
return "";
}
/**
 * Overrides any size the set methods chose; later settextbutton calls can change it again.
 */
public String  _settextsize(int _i) throws Exception{
_labelbi.setTextSize((float) (_i));
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_holder.setVisible(_b);
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.PanelWrapper) args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue(), ((Number)args[4]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
