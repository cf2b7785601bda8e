/*
 * Shows a full-screen numeric keypad overlay and reports what was typed back to the object that
 * created it. Initialize stores the callback target and event name. AddToActivity, run directly or
 * deferred from DesignerCreateView, builds the hidden holder panel, loads the layout and styles
 * the keys. It has to run before Show2, because only the loaded layout gives the view fields real
 * views. Show2 records the entry mode in fields that the click handlers read, then Show3 resets
 * the entry field and reveals the holder. Confirming, the update button or card-reader text hides
 * the holder and calls the target's "<eventname>_Closed" sub.
 */
package com.norvator;

import android.widget.EditText;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Method;
import java.util.HashMap;

public class generalmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so one sub-name to method table is shared by every instance; the first instance to
 * initialize fills it and later ones reuse it.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates the BA only on the first call for this instance. It then always runs class_globals,
 * directly by reflection in shell mode or through the BA event dispatch otherwise, which resets
 * every field listed below.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.generalmanager");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.norvator.generalmanager.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Receiver of the _Closed callbacks; class_globals replaces it with a bare Object, so Initialize
 * must set it again afterwards.
 */
public Object _mtarget = null;
/**
 * Prefix of the callback sub name; with "pad" the keypad calls "pad_Closed".
 */
public String _meventname = "";
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mtypeface = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerb9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerbdel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managerbok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _managerel = null;
public anywheresoftware.b4a.objects.PanelWrapper _managerp1 = null;
/**
 * Echoed back unchanged as the second argument of the _Closed callbacks from OK, Enter, SetText
 * and card input, but not from the update button.
 */
public String _mflag = "";
public boolean _lpwmode = false;
public String _lchint = "";
/**
 * True together with _mqty false selects the cents-style entry in FormatInputNumber and makes DEL
 * reset to "0.00" instead of empty.
 */
public boolean _lshowdot = false;
public String _lctitle = "";
/**
 * Zero means no limit; any other value turns on the range checks in the OK handler.
 */
public double _lcmaxvalue = 0;
public String _mdefaulttext = "";
public int _panelw = 0;
public int _titlew = 0;
public int _editw = 0;
/**
 * When true, digits are appended as typed and the dot button is shown.
 */
public boolean _mqty = false;
public anywheresoftware.b4a.objects.ButtonWrapper _managerbp = null;
public anywheresoftware.b4a.objects.LabelWrapper _managertitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmanagerupdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managercash1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managercash2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managercash3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _managercash4 = null;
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
/**
 * Must run once before any Show2 or Show3 call. It gives the holder the event prefix "holder",
 * keeps it hidden until Show3 and raises it with a large elevation so it draws above views of the
 * activity with lower elevation.
 */
public String _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ltypeface) throws Exception{
_mtypeface = _ltypeface;
_holder.Initialize(ba,"holder");
_holder.setVisible(anywheresoftware.b4a.keywords.Common.False);
_holder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_holder.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(200)));
// the holder panel covers the whole activity
_activity.AddView((android.view.View)(_holder.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// 7-inch tablets use their own layout
if (_module1._typedetablette !=_module1._xtypetablette.x7Pouces) { 
_holder.LoadLayout("GeneralManager",ba);
 }else {
_holder.LoadLayout("jeGeneralManager",ba);
 };
_managertitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_module1._setbstatelistmainthemeround(ba,_managerb0);
_module1._setbstatelistmainthemeround(ba,_managerb1);
_module1._setbstatelistmainthemeround(ba,_managerb2);
_module1._setbstatelistmainthemeround(ba,_managerb3);
_module1._setbstatelistmainthemeround(ba,_managerb4);
_module1._setbstatelistmainthemeround(ba,_managerb5);
_module1._setbstatelistmainthemeround(ba,_managerb6);
_module1._setbstatelistmainthemeround(ba,_managerb7);
_module1._setbstatelistmainthemeround(ba,_managerb8);
_module1._setbstatelistmainthemeround(ba,_managerb9);
_module1._setbstatelistmainthemeround(ba,_managerbp);
_module1._setbstatelistmainthemeround(ba,_managerbok);
_module1._setbstatelistmainthemeround(ba,_managerbdel);
// Read only after LoadLayout, since the layout is what gives these views their size.
_panelw = _managerp1.getWidth();
_editw = _managerel.getWidth();
_titlew = _managertitle.getWidth();
// text sizes scale with the height of the first digit button
_managerb0.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb1.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb2.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb3.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb4.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb5.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb6.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb7.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb8.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerb9.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.5));
_managerbp.setTextSize((float) (_managerb0.getHeight()*_module1._retscale(ba)*0.6));
_managerb0.setText(BA.ObjectToCharSequence("0"));
_managerb1.setText(BA.ObjectToCharSequence("1"));
_managerb2.setText(BA.ObjectToCharSequence("2"));
_managerb3.setText(BA.ObjectToCharSequence("3"));
_managerb4.setText(BA.ObjectToCharSequence("4"));
_managerb5.setText(BA.ObjectToCharSequence("5"));
_managerb6.setText(BA.ObjectToCharSequence("6"));
_managerb7.setText(BA.ObjectToCharSequence("7"));
_managerb8.setText(BA.ObjectToCharSequence("8"));
_managerb9.setText(BA.ObjectToCharSequence("9"));
_managerbp.setText(BA.ObjectToCharSequence("."));
// Called after the layout load because the corner radius is taken from the field's height.
_setedittextbgnew(_managerel);
_managerel.setTextSize((float) (_managerel.getHeight()*_module1._retscale(ba)*0.4));
_managertitle.setTextSize((float) (_managertitle.getHeight()*_module1._retscale(ba)*0.4));
// DEL and OK both size their text from the OK button's width, not their own height.
_managerbdel.setTextSize((float) (_managerbok.getWidth()*_module1._retscale(ba)*0.5));
_managerbok.setTextSize((float) (_managerbok.getWidth()*_module1._retscale(ba)*0.5));
_managertitle.setTextColor(_module1._longtorgb(ba,_module1._mastertextcolor));
_managerp1.setColor(_module1._longtorgb(ba,_module1._masterbackgroundcolor));
return "";
}
/**
 * Closes without validation and sends an empty text with the flag "UPDATE" in place of _mflag.
 */
public String _bmanagerupdate_click() throws Exception{
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mtarget,_meventname+"_Closed","","UPDATE");
return "";
}
/**
 * Gives every view field a fresh unattached wrapper and clears all mode settings; the layout
 * loaded in AddToActivity is what attaches the view wrappers to real views.
 */
public String _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_mtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_managerb0 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb6 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb7 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb8 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerb9 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerbdel = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerbok = new anywheresoftware.b4a.objects.ButtonWrapper();
_managerel = new anywheresoftware.b4a.objects.EditTextWrapper();
_managerp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_mflag = "";
_lpwmode = false;
_lchint = "";
_lshowdot = false;
_lctitle = "";
_lcmaxvalue = 0;
_mdefaulttext = "";
_panelw = 0;
_titlew = 0;
_editw = 0;
_mqty = false;
_managerbp = new anywheresoftware.b4a.objects.ButtonWrapper();
_managertitle = new anywheresoftware.b4a.objects.LabelWrapper();
_bmanagerupdate = new anywheresoftware.b4a.objects.ButtonWrapper();
_managercash1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managercash2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managercash3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_managercash4 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Keeps the designer base panel and takes the activity from the "activity" entry of the props.
 * AddToActivity is then queued through CallSubDelayed2 and reaches it through callSub at the
 * bottom.
 */
public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _basepanel,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _basepanel;
final anywheresoftware.b4a.objects.ActivityWrapper _activity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(_props.Get((Object)("activity"))));
// the views are added once the layout has been created
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"AddToActivity",(Object)(_activity));
return "";
}
/**
 * Adds one pressed digit to the entry field. Only the cents-style mode reformats; every other mode
 * appends the digit to the text as it stands.
 */
public String _formatinputnumber(String _numin) throws Exception{
double _n = 0;
String _s = "";
if (_mqty==anywheresoftware.b4a.keywords.Common.False) {
if (_lshowdot==anywheresoftware.b4a.keywords.Common.True) {
// amount mode: the new digit is appended as the last cent
anywheresoftware.b4a.keywords.Common.LogImpl("6144900103","module1.VerifynullNum(ManagerEL.Text) :"+BA.NumberToString(_module1._verifynullnum(ba,_managerel.getText())),0);
// Example: if VerifynullNum gives 1.23 for "1.23", this yields 123 and Round2 removes
// floating-point noise from the product. Pressing 4 then makes s = "1234", which is shown as 1234
// / 100 = "12.34" with two fixed decimals and no grouping. After DEL, "0.00" plus 5 gives "05",
// shown as "0.05".
_n = anywheresoftware.b4a.keywords.Common.Round2(_module1._verifynullnum(ba,_managerel.getText())*100,(int) (2));
anywheresoftware.b4a.keywords.Common.LogImpl("6144900105","n : "+BA.NumberToString(_n),0);
_s = BA.NumberToString(_n)+_numin;
anywheresoftware.b4a.keywords.Common.LogImpl("6144900107","s : "+_s,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6144900108",anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (Double.parseDouble(_s)/100.0),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),0);
_managerel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (Double.parseDouble(_s)/100.0),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 }else {
_managerel.setText(BA.ObjectToCharSequence(_managerel.getText()+_numin));
 };
 }else {
_managerel.setText(BA.ObjectToCharSequence(_managerel.getText()+_numin));
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper _getbase() throws Exception{
return _mbase;
}
/**
 * Only hides the overlay; the typed text stays until Show3 writes the default text again.
 */
public String _hide() throws Exception{
_holder.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _ime_handleaction() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_et, (EditText)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_et.getText().startsWith("a")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Text must start with 'a'."),anywheresoftware.b4a.keywords.Common.True);
// keep the panel showing
return anywheresoftware.b4a.keywords.Common.True;
 }
// close the panel
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The target and event name are assigned after innerInitialize because the class_globals run
 * inside it would overwrite them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
return "";
}
/**
 * Any exception while reading the holder's visibility is stored with setLastException and reported
 * as not visible.
 */
public boolean  _isvisible() throws Exception{
boolean _visible;
try {
_visible = _holder.getVisible();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
_visible = anywheresoftware.b4a.keywords.Common.False;
}
return _visible;
}
/**
 * Each digit button from 0 to 9 only forwards its own digit to FormatInputNumber.
 */
public String _managerb0_click() throws Exception{
_formatinputnumber("0");
return "";
}
public String _managerb1_click() throws Exception{
_formatinputnumber("1");
return "";
}
public String _managerb2_click() throws Exception{
_formatinputnumber("2");
return "";
}
public String _managerb3_click() throws Exception{
_formatinputnumber("3");
return "";
}
public String _managerb4_click() throws Exception{
_formatinputnumber("4");
return "";
}
public String _managerb5_click() throws Exception{
_formatinputnumber("5");
return "";
}
public String _managerb6_click() throws Exception{
_formatinputnumber("6");
return "";
}
public String _managerb7_click() throws Exception{
_formatinputnumber("7");
return "";
}
public String _managerb8_click() throws Exception{
_formatinputnumber("8");
return "";
}
public String _managerb9_click() throws Exception{
_formatinputnumber("9");
return "";
}
/**
 * Clears the whole entry, not just the last character.
 */
public String _managerbdel_click() throws Exception{
if (_lshowdot==anywheresoftware.b4a.keywords.Common.False) {
_managerel.setText(BA.ObjectToCharSequence(""));
 }else {
_managerel.setText(BA.ObjectToCharSequence("0.00"));
 };
return "";
}
/**
 * Without a maximum, text holding only spaces is emptied and whatever remains is sent back. With a
 * maximum of 8, "9" is rejected and cleared, text the module reads as 0 is rejected and cleared,
 * and "3" closes the pad and is sent back; rejection keeps the pad open.
 */
public String _managerbok_click() throws Exception{
if (_lcmaxvalue==0) {
if (_managerel.getText().trim().length()==0) {
_managerel.setText(BA.ObjectToCharSequence(""));
 };
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mtarget,_meventname+"_Closed",(Object)(_managerel.getText()),_mflag);
 }else {
// with a maximum set, the value must lie between 1 and that maximum
if (_module1._verifynullnum(ba,_managerel.getText())>_lcmaxvalue) {
_module1._dispmess(ba,"Erreur","Client maximum :"+BA.NumberToString(_lcmaxvalue),"Recommencer !");
_managerel.setText(BA.ObjectToCharSequence(""));
 }else 
{ 
if (_module1._verifynullnum(ba,_managerel.getText())==0) {
_module1._dispmess(ba,"Erreur","Entrer le nombre de clients","Recommencer !");
_managerel.setText(BA.ObjectToCharSequence(""));
 }else {
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mtarget,_meventname+"_Closed",(Object)(_managerel.getText()),_mflag);
 };};};
return "";
}
public String _managerbp_click() throws Exception{
// Appends the dot to the raw text without reformatting; Show3 shows this button only in quantity
// mode.
_managerel.setText(BA.ObjectToCharSequence(_managerel.getText()+"."));
return "";
}
public String _managercash1_click() throws Exception{
return "";
}
public String _managercash2_click() throws Exception{
return "";
}
public String _managercash3_click() throws Exception{
return "";
}
public String _managercash4_click() throws Exception{
return "";
}
/**
 * The Enter key goes through the same checks and callback as the OK button.
 */
public String _managerel_enterpressed() throws Exception{
_managerbok_click();
return "";
}
/**
 * Runs on every text change, including keystrokes and text written by Show3 or SetText, so the
 * pattern check below decides whether the text is a swipe.
 */
public String _managerel_textchanged(String _old,String _new) throws Exception{
String _v = "";
// card reader input: keep the text before "=" without ";"
if ((_new.indexOf("]")>-1 || _new.indexOf("+")>-1) && _new.indexOf("=")>-1) { 
// Fires once the text holds "]" or "+" and the "=" that ends the card number; until then the swipe
// is still arriving.
_v = _new.substring((int) (0),_new.indexOf("="));
// Example: the text ";1234+5=99" is cut to ";1234+5" and then sent as "1234+5".
_v = _v.replace(";","");
_hide();
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mtarget,_meventname+"_Closed",(Object)(_v),_mflag);
 };
return "";
}
public String  _setedittextbgnew(anywheresoftware.b4a.objects.EditTextWrapper _edittext) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// rounded background, corner radius half the height
_cd.Initialize(_module1._longtorgb(ba,_module1._masterbuttoncolor),(int) (_edittext.getHeight()/(double)2));
// The text color comes from the module's button text color, matching the button-colored background
// set next.
_edittext.setTextColor(_module1._longtorgb(ba,_module1._masterbuttontextcolor));
_edittext.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Text written from code goes through the same OK checks, so an out-of-range value with a maximum
 * set shows the error and clears instead of closing.
 */
public String _settext(String _sdata) throws Exception{
_managerel.setText(BA.ObjectToCharSequence(_sdata));
_managerbok_click();
return "";
}
/**
 * Stores every display setting and then lets Show3 apply them. The module's card-reader sub name
 * is replaced only when the trimmed name is longer than 3 characters, otherwise the earlier name
 * stays. The card-reader target is always set to this pad's callback target. Focus is requested
 * after Show3 has made the holder visible.
 */
public String _show2(boolean _lpasswordmode,String _lhint,String _flag,boolean _bshowdot,String _ltitle,String _sendtoname,String _defaulttext,double _maxvalue,boolean _qty) throws Exception{
_lpwmode = _lpasswordmode;
_mdefaulttext = _defaulttext;
_mqty = _qty;
_mflag = _flag;
_lchint = _lhint;
_lshowdot = _bshowdot;
_lctitle = _ltitle;
_lcmaxvalue = _maxvalue;
if (_sendtoname.trim().length()>3) {
_module1._cardreadersendtosub = _sendtoname;
 };
_module1._cardreadersendto = _mtarget;
_show3();
_managerel.RequestFocus();
return "";
}
public String _show3() throws Exception{
// Once hidden here, the update button is never re-enabled or shown again by this class.
if (_module1._lmodest==anywheresoftware.b4a.keywords.Common.True) {
_bmanagerupdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bmanagerupdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Every show starts from the default text, discarding whatever was typed before the last close.
_managerel.setText(BA.ObjectToCharSequence(_mdefaulttext));
_managerel.setPasswordMode(_lpwmode);
_managerel.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_managerel.setHint(_lchint);
// the dot button is only offered in quantity mode
if (_mqty==anywheresoftware.b4a.keywords.Common.False) {
_managerbp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_managerbp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_managerbp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_managerbp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Made visible and brought to front each time, so the pad sits above views added after
// AddToActivity.
_holder.setVisible(anywheresoftware.b4a.keywords.Common.True);
_holder.BringToFront();
_managertitle.setText(BA.ObjectToCharSequence(_lctitle));
// Applied again because the field's height is known by now and sets the corner radius.
_setedittextbgnew(_managerel);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stored first so that Sender inside the called sub returns the object that made the call.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) args[0], (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) args[1]);
return BA.SubDelegator.SubNotFound;
}
}
