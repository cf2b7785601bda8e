/*
 * Shows a full-screen time-picker overlay. It has a numeric keypad, hour and minute fields, and
 * step buttons, and reports the chosen time back to a caller. _initialize stores the caller's
 * target object and event prefix. When the view is created in the designer, its base panel is
 * stored and Add_ToActivity is scheduled; that builds a hidden holder panel, loads the
 * "changerheure" layout into it and sizes the text. _show3 fills both fields from an "HH:mm"
 * string and makes the holder visible. Focus events record which field the keypad writes to, and
 * OK or quit hide the holder and call the target's <eventname>_Closed sub.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class chengeheure extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache mapping sub names to reflected methods. The first instance to initialize fills
     * it, and every later instance of the class reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance, but class_globals runs on every call. Calling
     * _initialize again therefore replaces all view fields with fresh, uninitialized wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.chengeheure");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.norvator.chengeheure.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _chcurr = null;
/**
 * 0 means no field is selected, 1 is the hour field and 2 is the minute field. The focus handlers
 * set it, and _applynumber ignores keypad digits while it is 0.
 */
public int _chcurrindex = 0;
/**
 * Light fill with no corner radius for the focused field. _unselcolor is a black fill with radius
 * 7 for an unfocused field.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _selcolor = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _unselcolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chb9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chbhhdn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chbhhup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chbmmdn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chbmmup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chdel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _chedithh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cheditmm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chok = null;
public anywheresoftware.b4a.objects.PanelWrapper _chp1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _chphh = null;
public anywheresoftware.b4a.objects.PanelWrapper _chpmm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chquit = null;
public anywheresoftware.b4a.objects.LabelWrapper _chtitle = null;
public b4a.example.dateutils _dateutils = null;
public com.norvator.httputils2service _httputils2service = null;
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

/**
 * Entry point named in the CallSubDelayed2 call from _designercreateview. callSub maps
 * "ADD_TOACTIVITY" here.
 */
public String  _add_toactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent) throws Exception{
_addtoactivity(_parent);
 return "";
}
/**
 * The holder must be initialized and added to the parent before LoadLayout. The text sizing below
 * reads view heights, so it has to follow the layout load. The holder covers 100% of the parent's
 * width and height and stays hidden until _show3.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent) throws Exception{
		anywheresoftware.b4a.objects.drawable.ColorDrawable _shape = null;
_holder.Initialize(ba,"holder");
_holder.setVisible(__c.False);
_holder.setColor(__c.Colors.Transparent);
_parent.AddView((android.view.View)(_holder.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("changerheure",ba);
_canvas1.Initialize((android.view.View)(_parent.getObject()));
_selcolor.Initialize(__c.Colors.RGB((int) (178),(int) (235),(int) (242)),(int) (0));
_unselcolor.Initialize(__c.Colors.Black,(int) (7));
_module1._setbstatelistgenerale(ba,_chb0);
_module1._setbstatelistgenerale(ba,_chb1);
_module1._setbstatelistgenerale(ba,_chb2);
_module1._setbstatelistgenerale(ba,_chb3);
_module1._setbstatelistgenerale(ba,_chb4);
_module1._setbstatelistgenerale(ba,_chb5);
_module1._setbstatelistgenerale(ba,_chb6);
_module1._setbstatelistgenerale(ba,_chb7);
_module1._setbstatelistgenerale(ba,_chb8);
_module1._setbstatelistgenerale(ba,_chb9);
_module1._setbstatelistgenerale(ba,_chok);
_module1._setbstatelistgenerale(ba,_chdel);
// Every digit button takes its size from _chb0's height times the scale factor times 0.7. For
// example, a height of 60 with a factor of 0.5 gives 21.
_chb0.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb1.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb2.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb3.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb4.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb5.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb6.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb7.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb8.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb9.setTextSize((float) (_chb0.getHeight()*_module1._retscale(ba)*0.7));
_chb0.setText(BA.ObjectToCharSequence("0"));
_chb1.setText(BA.ObjectToCharSequence("1"));
_chb2.setText(BA.ObjectToCharSequence("2"));
_chb3.setText(BA.ObjectToCharSequence("3"));
_chb4.setText(BA.ObjectToCharSequence("4"));
_chb5.setText(BA.ObjectToCharSequence("5"));
_chb6.setText(BA.ObjectToCharSequence("6"));
_chb7.setText(BA.ObjectToCharSequence("7"));
_chb8.setText(BA.ObjectToCharSequence("8"));
_chb9.setText(BA.ObjectToCharSequence("9"));
// A separate black drawable with radius 7 serves as the starting background of both fields. The
// focus handlers later swap it for _selcolor or _unselcolor.
_shape = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_shape.Initialize(__c.Colors.Black,(int) (7));
_chedithh.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
_cheditmm.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
_chok.setTextSize((float) (_chok.getHeight()*_module1._retscale(ba)*0.7));
// Quit copies OK's size, and the minute field copies the hour field's size, so each pair matches.
_chquit.setTextSize(_chok.getTextSize());
_chedithh.setTextSize((float) (_chedithh.getHeight()*_module1._retscale(ba)*0.6));
_cheditmm.setTextSize(_chedithh.getTextSize());
// Gives the hour field focus so that its focus handler marks it as the current field.
_chedithh.RequestFocus();
return "";
}
// Appends a digit to the focused field as long as it stays a valid hour (0-23) or minute (0-59).
public String  _applynumber(String _i) throws Exception{
		boolean _b = false;
switch (_chcurrindex) {
case 1: {
// Both conditions must hold: fewer than two characters, and the value after appending within
// range. "2" plus "5" gives 25 and is rejected, "2" plus "3" gives 23 and is kept, and an empty
// field plus "7" gives 7 and is kept. The & does not short-circuit, so the parse runs even when
// the length test already failed.
_b = _chedithh.getText().length()<2;
_b = _b & (double)(Double.parseDouble(_chedithh.getText()+_i))<=23;
if (_b) { 
_chedithh.setText(BA.ObjectToCharSequence(_chedithh.getText()+_i));};
 break; }
case 2: {
// Same rule for minutes with a limit of 59. "5" plus "9" is kept, while "6" plus "0" is rejected.
_b = _cheditmm.getText().length()<2;
_b = _b & (double)(Double.parseDouble(_cheditmm.getText()+_i))<=59;
if (_b) { 
_cheditmm.setText(BA.ObjectToCharSequence(_cheditmm.getText()+_i));};
 break; }
default: {
 break; }
}
;
return "";
}
public String  _chb0_click() throws Exception{
_applynumber("0");
return "";
}
public String  _chb1_click() throws Exception{
_applynumber("1");
return "";
}
public String  _chb2_click() throws Exception{
_applynumber("2");
return "";
}
public String  _chb3_click() throws Exception{
_applynumber("3");
return "";
}
public String  _chb4_click() throws Exception{
_applynumber("4");
return "";
}
public String  _chb5_click() throws Exception{
_applynumber("5");
return "";
}
public String  _chb6_click() throws Exception{
_applynumber("6");
return "";
}
public String  _chb7_click() throws Exception{
_applynumber("7");
return "";
}
public String  _chb8_click() throws Exception{
_applynumber("8");
return "";
}
public String  _chb9_click() throws Exception{
_applynumber("9");
return "";
}
/**
 * Adds 1 to the hour, leaving it unchanged at 23. The field must hold a number, since
 * Double.parseDouble throws on empty text. NumberFormat2 pads to two integer digits with no
 * decimals or grouping, so 9 becomes "09".
 */
public String  _chbhhdn_click() throws Exception{
		int _i = 0;
_i = (int) ((double)(Double.parseDouble(_chedithh.getText()))+1);
if (_i<24) { 
_chedithh.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),__c.False)));
 };
return "";
}
/**
 * Subtracts 1 from the hour and stops at 0. "00" would give -1, so the field is left as it is.
 */
public String  _chbhhup_click() throws Exception{
		int _i = 0;
_i = (int) ((double)(Double.parseDouble(_chedithh.getText()))-1);
if (_i>-1) { 
_chedithh.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),__c.False)));
 };
return "";
}
/**
 * Adds 1 to the minutes with an upper limit of 59. For example, "59" stays, and "07" becomes "08".
 */
public String  _chbmmdn_click() throws Exception{
		int _i = 0;
_i = (int) ((double)(Double.parseDouble(_cheditmm.getText()))+1);
if (_i<60) { 
_cheditmm.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),__c.False)));
 };
return "";
}
/**
 * Subtracts 1 from the minutes and stops at 0, formatted to two digits the same way as the hour
 * buttons.
 */
public String  _chbmmup_click() throws Exception{
		int _i = 0;
_i = (int) ((double)(Double.parseDouble(_cheditmm.getText()))-1);
if (_i>-1) { 
_cheditmm.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),__c.False)));
 };
return "";
}
/**
 * Clears whichever field last gained focus.
 */
public String  _chdel_click() throws Exception{
_chcurr.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * On gaining focus, the hour field becomes the keypad target and gets the light background with
 * black text. On losing focus, it returns to black with white text. _chcurrindex is not reset on
 * loss, so it keeps pointing at the last focused field.
 */
public String  _chedithh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_chcurr = _chedithh;
_chcurr.setBackground((android.graphics.drawable.Drawable)(_selcolor.getObject()));
_chcurr.setTextColor(__c.Colors.Black);
_chcurrindex = (int) (1);
 }else {
_chedithh.setBackground((android.graphics.drawable.Drawable)(_unselcolor.getObject()));
_chedithh.setTextColor(__c.Colors.White);
 };
return "";
}
/**
 * Mirror of the hour handler for the minute field, setting index 2.
 */
public String  _cheditmm_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_chcurr = _cheditmm;
_chcurr.setBackground((android.graphics.drawable.Drawable)(_selcolor.getObject()));
_chcurr.setTextColor(__c.Colors.Black);
_chcurrindex = (int) (2);
 }else {
_cheditmm.setBackground((android.graphics.drawable.Drawable)(_unselcolor.getObject()));
_cheditmm.setTextColor(__c.Colors.White);
 };
return "";
}
// Reports the time as "HH:mm", or an empty string when the fields are incomplete.
public String  _chok_click() throws Exception{
		String _date = "";
_date = "";
// A combined length of exactly 4 requires two digits in each field. "09" and "30" give "09:30",
// while "9" and "30" have length 3 and send an empty string.
if ((_chedithh.getText()+_cheditmm.getText()).length()==4) { 
_date = _chedithh.getText()+":"+_cheditmm.getText();
 };
// The overlay is hidden before the callback runs, so the target's handler already sees it closed.
_hide();
// Calls <eventname>_Closed with False as the first argument and the time text as the second. Quit
// sends True and an empty string instead.
__c.CallSubNew3(ba,_mtarget,_meventname+"_Closed",__c.False,(Object)(_date));
return "";
}
public String  _chquit_click() throws Exception{
_hide();
__c.CallSubNew3(ba,_mtarget,_meventname+"_Closed",__c.True,(Object)(""));
return "";
}
/**
 * Resets every field to a new wrapper. The view wrappers hold no real views until the layout is
 * loaded into the holder.
 */
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_chcurr = new anywheresoftware.b4a.objects.EditTextWrapper();
_chcurrindex = 0;
_selcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_unselcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_chb0 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb6 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb7 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb8 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chb9 = new anywheresoftware.b4a.objects.ButtonWrapper();
_chbhhdn = new anywheresoftware.b4a.objects.ButtonWrapper();
_chbhhup = new anywheresoftware.b4a.objects.ButtonWrapper();
_chbmmdn = new anywheresoftware.b4a.objects.ButtonWrapper();
_chbmmup = new anywheresoftware.b4a.objects.ButtonWrapper();
_chdel = new anywheresoftware.b4a.objects.ButtonWrapper();
_chedithh = new anywheresoftware.b4a.objects.EditTextWrapper();
_cheditmm = new anywheresoftware.b4a.objects.EditTextWrapper();
_chok = new anywheresoftware.b4a.objects.ButtonWrapper();
_chp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_chphh = new anywheresoftware.b4a.objects.PanelWrapper();
_chpmm = new anywheresoftware.b4a.objects.PanelWrapper();
_chquit = new anywheresoftware.b4a.objects.ButtonWrapper();
_chtitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The designer's props map supplies the parent layout under the "activity" key. Building the
 * overlay is deferred with CallSubDelayed2, so Add_ToActivity runs after this call returns.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
		anywheresoftware.b4a.objects.ActivityWrapper _parent = null;
_mbase = _base;
_parent = new anywheresoftware.b4a.objects.ActivityWrapper();
_parent = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_props.Get((Object)("activity"))));
__c.CallSubDelayed2(ba,this,"Add_ToActivity",(Object)(_parent));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * Only changes visibility. Field contents and the current-field index remain for the next _show3.
 */
public String  _hide() throws Exception{
_holder.setVisible(__c.False);
return "";
}
/**
 * Must run before the view is used. The target and event name given here form the _Closed
 * callback.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_meventname = _eventname;
return "";
}
/**
 * Any exception while reading visibility is recorded with setLastException and reported as not
 * visible.
 */
public boolean  _isvisible() throws Exception{
try {
return _holder.getVisible();
 } 
       catch (Exception e) {
			ba.setLastException(e);
return __c.False;
 }
}
/**
 * _time must have at least five characters, with hours at positions 0-1 and minutes at 3-4. For
 * example, "14:05" fills "14" and "05", and a shorter string makes substring throw. The title
 * shows the original, as in "Start  [14:05]".
 */
public String  _show3(String _title1,String _time) throws Exception{
_holder.setVisible(__c.True);
_chtitle.setText(BA.ObjectToCharSequence(_title1+"  ["+_time+"]"));
_chedithh.setText(BA.ObjectToCharSequence(_time.substring((int) (0),(int) (2))));
_cheditmm.setText(BA.ObjectToCharSequence(_time.substring((int) (3),(int) (5))));
// Focusing minutes and then hours always ends with the hour field gaining focus afresh. Its
// handler then runs even if that field was focused before.
_cheditmm.RequestFocus();
_chedithh.RequestFocus();
return "";
}
/**
 * Sets the sender first, then dispatches by upper-case name to the two subs that can be called by
 * name. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ADD_TOACTIVITY"))
	return _add_toactivity((anywheresoftware.b4a.objects.ActivityWrapper) args[0]);
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
