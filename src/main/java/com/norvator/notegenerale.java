/*
 * Shows a full-screen overlay with a category list, a text field, a price field and a checkbox,
 * and reports the user's choice back to a caller. _initialize stores the callback target and event
 * name. AddToActivity (called directly or delayed from DesignerCreateView) creates the hidden
 * holder panel, loads the layout and styles the views; it must run before Show2 or Show3, since
 * those use the views it creates. Each show refills the list from the database. A row click
 * toggles the current selection in _mpro, and the confirm button hides the overlay and calls
 * "<eventname>_Closed" on the target.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can reach AddToActivity by name through callSub; all
 * state lives in instance fields shared by the event handlers.
 */
public class notegenerale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map shared by every instance; the first instance to initialize fills it
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only while ba is still null, then runs class_globals, by reflection in
     * shell mode or as a raised event otherwise, so every wrapper field is a fresh object before
     * any caller touches it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.notegenerale");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.norvator.notegenerale.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object that receives the Closed callback, set by _initialize.
 */
public Object _mtarget = null;
/**
 * Prefix of the callback sub name; with "Note" the confirm button calls Note_Closed.
 */
public String _meventname = "";
/**
 * Typeface passed to AddToActivity and applied to views by NewSetFont1.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mtypeface = null;
/**
 * Base panel handed over by the designer and returned by GetBase.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public com.norvator.b4xdialog _xdialog = null;
/**
 * Index of the last clicked row, given to resetoldlist on the next click.
 */
public int _itemtouche = 0;
/**
 * Value of the selected row; an empty category means nothing is selected, which the confirm button
 * checks.
 */
public com.norvator.produits _mpro = null;
/**
 * Full-screen panel that holds the loaded layout; its visibility is the shown or hidden state of
 * the overlay.
 */
public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
public String _mflag = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public boolean _lblockchar = false;
/**
 * Hint and title kept by Show2 so Show3 can reapply them on each display.
 */
public String _lchint = "";
/**
 * When checked, the entered text is sent with a leading minus sign.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _gcheckbox1 = null;
public String _lctitle = "";
/**
 * Price text, sent inside the Closed callback's second argument; its height also sets the list's
 * corner radius.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittextprice = null;
/**
 * Main entry; it must be non-blank after trimming for the confirm button to close the overlay.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _gfulledittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _gfullkbutton30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _gfullkbutton32 = null;
public anywheresoftware.b4a.objects.LabelWrapper _gfulllabeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _glabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _glabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _glabel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _gpanelprinter = null;
/**
 * Category list; each row's value is a produits object.
 */
public com.norvator.xcustomlistview _fulllv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bquitter = null;
/**
 * References to the app's other modules; this class reads _main for the database handle and
 * _module1 for helpers and settings.
 */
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
  * Creates the holder hidden and transparent at 0,0, spanning 100% of the screen width and height,
  * loads the layout into it, then sizes and colors the loaded views.
  */
 public String _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _d1,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mname,int _x,int _y,int _width,int _height,com.norvator.b4xdialog _dilog) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _gr = null;
_mtypeface = _mname;
_xdialog = _dilog;
_holder.Initialize(ba,"holder");
_holder.setVisible(__c.False);
_holder.setColor(__c.Colors.Transparent);
_d1.AddView((android.view.View)(_holder.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// LoadLayout binds the view fields declared above, so every styling step below must follow it; the
// heights they read come from this layout.
_holder.LoadLayout("notegenerale",ba);
_canvas1.Initialize((android.view.View)(_d1.getObject()));
_lblockchar = __c.False;
_module1._setedittextbgnew(ba,_edittextprice);
_module1._setedittextbgnew(ba,_gfulledittext1);
// List corner radius is half the price field's height, e.g. a 60-pixel field gives a radius of 30.
_setlistview(_fulllv,(int) (_edittextprice.getHeight()/(double)2));
// Label and checkbox texts come from module1's text table by numeric id.
_gcheckbox1.setText(BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1758))));
_gcheckbox1.setColor(__c.Colors.White);
_gcheckbox1.setTextColor(__c.Colors.Black);
// Checkbox text is 40% of its height, e.g. 50 pixels gives 20.
_gcheckbox1.setTextSize((float) (_gcheckbox1.getHeight()*0.4));
_glabel1.setText(BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1643))));
_glabel2.setText(BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1656))));
_glabel3.setText(BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1546))));
// 7-inch tablets get a fixed button text ratio, other screens scale with the device
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x7Pouces)) {
// Reached when _typedetablette equals x7Pouces: text is half of button 30's height, so a 60-pixel
// button gets 30, and this is the only branch that sizes the quit button.
case 0: {
_gfullkbutton30.setTextSize((float) (_gfullkbutton30.getHeight()*0.5));
_gfullkbutton32.setTextSize((float) (_gfullkbutton30.getHeight()*0.5));
_bquitter.setTextSize((float) (_gfullkbutton30.getHeight()*0.5));
 break; }
default: {
// Other screens use 0.8 divided by the device scale, e.g. 0.4 at scale 2, so a 60-pixel button
// gets 24.
_gfullkbutton30.setTextSize((float) (_gfullkbutton30.getHeight()*_retscrsize()));
_gfullkbutton32.setTextSize((float) (_gfullkbutton30.getHeight()*_retscrsize()));
 break; }
}
;
// All three labels take their size from glabel1's height: 60% of it, times module1's scale factor.
_glabel1.setTextSize((float) (_glabel1.getHeight()*0.6*_module1._retscale(ba)));
_glabel2.setTextSize((float) (_glabel1.getHeight()*0.6*_module1._retscale(ba)));
_glabel3.setTextSize((float) (_glabel1.getHeight()*0.6*_module1._retscale(ba)));
_gfulllabeltitle.setTextColor(__c.Colors.Black);
_glabel1.setTextColor(__c.Colors.Black);
_glabel2.setTextColor(__c.Colors.Black);
_module1._setbstatelistmainthemeround(ba,_gfullkbutton30);
_module1._setbstatelistmainthemeround(ba,_gfullkbutton32);
_module1._setbstatelistmainthemeround(ba,_bquitter);
// White drawable with a corner radius of 40 as the printer panel background.
_gr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_gr.Initialize(__c.Colors.White,(int) (40));
_gpanelprinter.setBackground((android.graphics.drawable.Drawable)(_gr.getObject()));
return "";
}
/**
 * Hides the overlay without calling the Closed callback, so the caller receives no result.
 */
public String  _bquitter_click() throws Exception{
_hide();
return "";
}
/**
 * Resets each field to a new wrapper or empty value; it runs from innerInitialize, so the wrappers
 * exist before LoadLayout binds them.
 */
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_mtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_xdialog = new com.norvator.b4xdialog();
_itemtouche = (int) (0);
_mpro = new com.norvator.produits();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_mflag = "";
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_lblockchar = false;
_lchint = "";
_gcheckbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_lctitle = "";
_edittextprice = new anywheresoftware.b4a.objects.EditTextWrapper();
_gfulledittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_gfullkbutton30 = new anywheresoftware.b4a.objects.ButtonWrapper();
_gfullkbutton32 = new anywheresoftware.b4a.objects.ButtonWrapper();
_gfulllabeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_glabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
_glabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_glabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
_gpanelprinter = new anywheresoftware.b4a.objects.PanelWrapper();
_fulllv = new com.norvator.xcustomlistview();
_bquitter = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Entry point when the view is placed in a designer layout: keeps the base panel and takes the
 * activity from the props map under the key "activity".
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
_mbase = _base;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_act = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_props.Get((Object)("activity")))));
// the views are added once the activity is ready
__c.CallSubDelayed2(ba,this,"AddToActivity",_act);
return "";
}
/**
 * Clears the selection and the list, then walks every category in name order and queries the
 * products of each one that have AddButWindow=1. A category with none adds no row. One with
 * matches adds a single row whose value is built from the first matching product only.
 */
public String  _filllist() throws Exception{
int _x1 = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
com.norvator.produits _myitem = null;
_mpro._initialize(ba);
_fulllv._clear();
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The product query uses the category's CAT column, but the row label uses its CATEGORI column.
_cr1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _main._sql1.ExecQuery("SELECT * FROM CATEGORI ORDER BY [CATEGORI]")));
if (_cr1.getRowCount()>0) { 
{
final int step5 = 1;
// With no categories the outer if skips the loop; otherwise the index runs from 0 to row count
// minus 1 inclusive.
final int limit5 = (int) (_cr1.getRowCount()-1);
_x1 = (int) (0) ;
for (;_x1 <= limit5 ;_x1 = _x1 + step5 ) {
_cr1.setPosition(_x1);
// one list entry per category that has a product flagged for this window
_cr = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _main._sql1.ExecQuery2("SELECT * FROM PRODUIT WHERE CATEGORI=? AND  AddButWindow=1 ",new String[]{_cr1.GetString("CAT").trim()})));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_myitem = new com.norvator.produits();
_myitem._initialize(ba);
_myitem._setcategories(_cr.GetString("CATEGORI").trim());
_myitem._setpro(_cr.GetString("PRO").trim());
// The four PRT columns are read as text, passed through verifynullnum, and truncated to int.
_myitem._setprt1((int) (_module1._verifynullnum(ba,_cr.GetString("PRT1"))));
_myitem._setprt2((int) (_module1._verifynullnum(ba,_cr.GetString("PRT2"))));
_myitem._setprt3((int) (_module1._verifynullnum(ba,_cr.GetString("PRT3"))));
_myitem._setprt4((int) (_module1._verifynullnum(ba,_cr.GetString("PRT4"))));
// When lnotax is False both tax columns are copied. Otherwise both taxes become 0 and lnotax is
// set back to False, so only this row gets zero taxes and later rows read their tax columns again.
if (_module1._lnotax==__c.False) { 
_myitem._settaxe1(BA.NumberToString(_module1._verifynullnum(ba,_cr.GetString("LTAX1"))));
_myitem._settaxe2(BA.NumberToString(_module1._verifynullnum(ba,_cr.GetString("LTAX2"))));
 }else {
_myitem._settaxe1(BA.NumberToString(0));
_myitem._settaxe2(BA.NumberToString(0));
_module1._lnotax = __c.False;
 };
// Row text is the category name, centered, with 30 as the last addtextitem argument.
_fulllv._addtextitem(_module1._verifynull2(ba,_cr1.GetString("CATEGORI")),_myitem,__c.Gravity.CENTER,(int) (30));
 };
// The inner cursor is closed on every pass, whether or not a row was added; the outer cursor is
// closed after the loop.
_cr.Close();
 }
};
 };
_cr1.Close();
return "";
}
/**
 * Toggles the clicked row: resetoldlist gets the previous and new indexes, then the row's value
 * becomes the current selection.
 */
public String  _fulllv_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _hold = null;
anywheresoftware.b4a.objects.LabelWrapper _moi = null;
int _tg = 0;
_hold = new anywheresoftware.b4a.objects.PanelWrapper();
_moi = new anywheresoftware.b4a.objects.LabelWrapper();
_module1._resetoldlist(ba,_itemtouche,_fulllv,_index);
_itemtouche = _index;
_mpro = (com.norvator.produits)(_value);
_hold = _fulllv._getpanel(_index);
// The row panel's first child is taken as its text label.
_moi.setObject((android.widget.TextView)(_hold.GetView((int) (0)).getObject()));
_tg = (int) (0);
// the label tag holds the selection state (0 = not selected)
try {_tg = (int) (BA.ObjectToNumber(_moi.getTag()));
 } 
       catch (Exception e11) {
			// A tag that isn't a number is logged and tg stays 0, so the row counts as unselected
			// and becomes selected.
			ba.setLastException(e11);__c.LogImpl("6162005013",BA.NumberToString(_index)+" "+__c.LastException(ba).getMessage(),(int) (0));
 };
// Selecting sets tag 1, the rounded highlight and black text. Clicking a selected row sets tag 0
// and white text on module1's background, and re-initializes _mpro so the confirm check sees no
// category.
if (_tg==0) { 
_moi.setTag((Object)(1));
_moi.setBackground(_makebgyh(_moi.getHeight()).getObject());
_moi.setTextColor(__c.Colors.Black);
 }else {
_moi.setTag((Object)(0));
_moi.setBackground(_module1._makebgw(ba).getObject());
_moi.setTextColor(__c.Colors.White);
_mpro._initialize(ba);
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
if (true) return _mbase;
return null;
}
/**
 * Closes only when a category is selected and the trimmed main text is non-empty; otherwise it
 * shows a message through the dialog and stays open.
 */
public String  _gfullkbutton30_click() throws Exception{
String _vals = "";
__c.LogImpl("6161349633","CAT :"+_mpro._getcategories(),(int) (0));
if (_mpro._getcategories().trim().length()>0 && _gfulledittext1.getText().trim().length()>0) { 
// The overlay is hidden before the callback, so it is already invisible when the target handles
// the result.
_hide();
_vals = _gfulledittext1.getText();
// The untrimmed text is sent, e.g. "12" becomes "-12" when the box is checked.
if (_gcheckbox1.getChecked()==__c.True) { 
_vals = "-"+_vals;};
// The callback receives the text and an array of the price text and the selected produits.
__c.CallSubNew3(ba,_mtarget,_meventname+"_Closed",(Object)(_vals),(Object)(new Object[]{(Object)(_edittextprice.getText()),(Object)(_mpro)}));
 }else {
_module1._dispmessnew(ba,_xdialog,_module1._gltext2(ba,(int) (1580)),_module1._gltext2(ba,(int) (2218))+" ?","");
 };
return "";
}
/**
 * Clears both fields and reloads the list; the current selection is left as it was.
 */
public String  _gfullkbutton32_click() throws Exception{
_gfulledittext1.setText(BA.ObjectToCharSequence(""));
_edittextprice.setText(BA.ObjectToCharSequence(""));
_filllist();
return "";
}
public String  _hide() throws Exception{
_holder.setVisible(__c.False);
return "";
}
/**
 * Must be called first: sets up the context and globals, then stores the target and event name
 * used by the confirm button.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tar,String _eventname) throws Exception{
innerInitialize(_ba);
_mtarget = _tar;
_meventname = _eventname;
return "";
}
/**
 * Returns the holder's visibility, or False if reading it throws.
 */
public boolean  _isvisible() throws Exception{
try {if (true) return _holder.getVisible();
 } 
       catch (Exception e3) {
			ba.setLastException(e3);if (true) return __c.False;
 };
return false;
}
/**
 * Highlight for a selected row: corner radius half the given height, 5-pixel border in module1's
 * blue; e.g. height 40 gives radius 20.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _makebgyh(int _hh) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_gd.Initialize2(_module1._getcolor(ba,"#F5C86D"),(int) (_hh/(double)2),(int) (5),_module1._col_blue);
if (true) return _gd;
return null;
}
/**
 * Fits a view's text size: finds the view kind from its class name, applies the typeface, then
 * tries sizes from 3 up to mmax. It keeps the largest size whose measured width and height both
 * stay under the view's limits, and divides that size by the device scale.
 */
public String  _newsetfont1(anywheresoftware.b4a.objects.ConcreteViewWrapper _vview,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas,int _mmin,int _mmax) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
anywheresoftware.b4a.objects.EditTextWrapper _ted = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdb = null;
int _ty = 0;
String _stringtomeasure = "";
int _x = 0;
String[] _vvr;
int _h2 = 0;
int _h3 = 0;
int _xx = 0;
int _zz = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_ted = new anywheresoftware.b4a.objects.EditTextWrapper();
_rdb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_ty = 0;
_stringtomeasure = "";
_xx = 0;
_x = 0;
_vvr = new String[(int) (0)];
java.util.Arrays.fill(_vvr,"");
_h2 = 0;
_h3 = 0;
// zz starts at 3, so a view where even size 3 doesn't fit still gets 3 before scaling.
_zz = (int) (3);
try {
// view kind: 0 = label or text view, 1 = edit text, 2 = radio button, 3 = button
try {if ((__c.GetType(_vview.getObject())).equals("android.widget.Label")) { 
// A class name matching none of the four tests leaves ty at 0, so the view is handled as a label.
_ty = (int) (0);
 }else if((__c.GetType(_vview.getObject())).equals("android.widget.TextView")) { 
_ty = (int) (0);
 }else if((__c.GetType(_vview.getObject())).equals("android.widget.RadioButton")) { 
_ty = (int) (2);
 }else if((__c.GetType(_vview.getObject())).equals("android.widget.Button")) { 
// Buttons also get module1's general state-list background at this point.
_module1._setbstatelistgenerale(ba,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_vview.getObject()))));
_ty = (int) (3);
 };
 } 
       catch (Exception e21) {
			// A failure while detecting the type is logged and the method returns without changing
			// the view.
			ba.setLastException(e21);__c.LogImpl("6161939491","NewSetFont1 "+__c.LastException(ba).getMessage(),(int) (0));
if (true) return "";
 };
try {switch (_ty) {
case 0: {
_lb = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vview.getObject())));
_stringtomeasure = _lb.getText();
_lb.setTypeface((android.graphics.Typeface)(_mtypeface.getObject()));
_lb.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
 break; }
case 1: {
_ted.setObject((android.widget.EditText)(_vview.getObject()));
_stringtomeasure = _ted.getText();
_ted.setTypeface((android.graphics.Typeface)(_mtypeface.getObject()));
 break; }
case 2: {
_rdb.setObject((android.widget.RadioButton)(_vview.getObject()));
_stringtomeasure = _rdb.getText();
_rdb.setTypeface((android.graphics.Typeface)(_mtypeface.getObject()));
 break; }
case 3: {
_bt.setObject((android.widget.Button)(_vview.getObject()));
_stringtomeasure = _bt.getText();
_bt.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_bt.setTypeface((android.graphics.Typeface)(_mtypeface.getObject()));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e36) {
			ba.setLastException(e36);__c.LogImpl("6161939524","NewSetFont1 AAA "+__c.LastException(ba).getMessage(),(int) (0));
if (true) return "";
 };
// keep the longest word of the text
_vvr = __c.Regex.Split(" ",_stringtomeasure);
if (_vvr.length>0) { 
_stringtomeasure = "";
{
final int step37 = 1;
final int limit37 = (int) (_vvr.length-1);
_x = (int) (0) ;
for (;_x <= limit37 ;_x = _x + step37 ) {
// Only a strictly longer word replaces the current one, so ties keep the first, e.g. "Large fries"
// keeps "Large".
if (_vvr[_x].length()>_stringtomeasure.length()) { 
_stringtomeasure = _vvr[_x];};
 }
};
 };
// grow the text size from 3 up to mmax while the text still fits the view
switch (_ty) {
case 0: {
// Labels allow 90% of their width and height and measure the label's full text, which is read
// again here.
_h2 = (int) (_lb.getWidth()*0.90);
_h3 = (int) (_lb.getHeight()*0.9);
_stringtomeasure = _lb.getText();
{
final int step56 = 1;
final int limit56 = _mmax;
_xx = (int) (3) ;
for (;_xx <= limit56 ;_xx = _xx + step56 ) {
// The loop stops at the first size that breaks either limit; e.g. with h2 = 180, if size 20
// measures 185 wide, zz stays 19.
if (_canvas.MeasureStringWidth(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h2 && _canvas.MeasureStringHeight(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h3) { 
_zz = _xx;}
else {
if (true) break;
};
 }
};
// Final size is divided by the device scale, e.g. 19 at scale 2 gives 9.5.
_lb.setTextSize((float) (_zz*_retscale()));
 break; }
case 1: {
_h2 = (int) (_ted.getWidth()*0.90);
_h3 = (int) (_ted.getHeight()*0.9);
_stringtomeasure = _ted.getText();
{
final int step65 = 1;
final int limit65 = _mmax;
_xx = (int) (3) ;
for (;_xx <= limit65 ;_xx = _xx + step65 ) {
if (_canvas.MeasureStringWidth(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h2 && _canvas.MeasureStringHeight(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h3) { 
_zz = _xx;}
else {
if (true) break;
};
 }
};
_ted.setTextSize((float) (_zz*_retscale()));
 break; }
case 2: {
// Radio buttons allow 65% of their width and their full height, measuring their full text.
_h2 = (int) (_rdb.getWidth()*0.65);
_h3 = _rdb.getHeight();
_stringtomeasure = _rdb.getText();
{
final int step74 = 1;
final int limit74 = _mmax;
_xx = (int) (3) ;
for (;_xx <= limit74 ;_xx = _xx + step74 ) {
if (_canvas.MeasureStringWidth(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h2 && _canvas.MeasureStringHeight(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h3) { 
_zz = _xx;}
else {
if (true) break;
};
 }
};
_rdb.setTextSize((float) (_zz*_retscale()));
 break; }
case 3: {
// Buttons use their full width and height and measure the longest word chosen above.
_h2 = _bt.getWidth();
_h3 = _bt.getHeight();
// each word may take its own line on a button
if (_vvr.length>0) { 
// Height per line is the height divided by the word count plus one, e.g. 3 words on a 120-pixel
// button allow 30.
_h3 = (int) (_h3/(double)((_vvr.length+1)));
 };
_xx = (int) (3);
// zz is reset to 3, so if size 3 already fails the button still gets 3.
_zz = _xx;
{
final int step87 = 1;
final int limit87 = _mmax;
_xx = (int) (3) ;
for (;_xx <= limit87 ;_xx = _xx + step87 ) {
if (_canvas.MeasureStringWidth(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h2 && _canvas.MeasureStringHeight(_stringtomeasure,_mtypeface.getObject(),(float) (_xx))<_h3) { 
_zz = _xx;}
else {
if (true) break;
};
 }
};
_bt.setTextSize((float) (_zz*_retscale()));
 break; }
}
;
 } 
       catch (Exception e103) {
			// Any error while sizing is logged, and the view keeps the size it had before this
			// step.
			ba.setLastException(e103);__c.LogImpl("6161939611","NewSetFont1 BBB "+__c.LastException(ba).getMessage(),(int) (0));
 }
;
return "";
}
/**
 * Inverse of the device scale, e.g. 0.5 on a scale-2 screen.
 */
public double  _retscale() throws Exception{
if (true) return 1.0/__c.GetDeviceLayoutValues(ba).Scale;
return 0;
}
/**
 * Inverse device scale times 0.8, e.g. 0.4 at scale 2.
 */
public double  _retscrsize() throws Exception{
if (true) return 1.0/__c.GetDeviceLayoutValues(ba).Scale*0.80;
return 0;
}
/**
 * Styles the list: a rounded drawable in the master button color with corner radius widths and no
 * border, plus white row text on transparent rows.
 */
public String  _setlistview(com.norvator.xcustomlistview _xlist,int _widths) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _gd2 = null;
_gd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_gd2.Initialize2(_module1._longtorgb(ba,_module1._masterbuttoncolor),_widths,(int) (0),__c.Colors.Transparent);
_xlist._asview().setColor(_module1._col_blue);
// Setting this background after setColor replaces the plain blue fill with the rounded drawable.
_xlist._asview().setBackground((android.graphics.drawable.Drawable)(_gd2.getObject()));
_xlist._defaulttextcolor = __c.Colors.White;
_xlist._defaulttextbackgroundcolor = __c.Colors.Transparent;
return "";
}
/**
 * Stores the hint, flag and title, then displays through Show3; calling Show3 alone reuses the
 * last stored hint and title.
 */
public String  _show2(String _hinth,String _mflags,String _title) throws Exception{
_mflag = _mflags;
_lchint = _hinth;
_lctitle = _title;
_show3();
return "";
}
/**
 * Clears the selection and both fields, makes the overlay visible and reloads the list from the
 * database, so database changes appear on every show.
 */
public String  _show3() throws Exception{
_mpro._initialize(ba);
_gfulllabeltitle.setText(BA.ObjectToCharSequence(_lctitle));
_holder.setVisible(__c.True);
_gfulledittext1.setText(BA.ObjectToCharSequence(""));
_gfulledittext1.setHint(_lchint);
_edittextprice.setText(BA.ObjectToCharSequence(""));
_lblockchar = __c.False;
// Every tablet type reaches the default branch, so the checkbox gets the same drawable on all
// screens.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.x15Pouces,_module1._xtypetablette.x7Pouces,_module1._xtypetablette.xGalaxyTAB2,_module1._xtypetablette.xGeneric,_module1._xtypetablette.x32Pouces)) {
default: {
_module1._setcbdrawable(ba,_gcheckbox1,__c.Colors.Black,(int) (2),__c.Colors.Red,BA.ObjectToString(__c.Chr((int) (10004))),__c.Colors.Blue,(int) (50),(int) (10));
 break; }
}
;
_filllist();
return "";
}
/**
 * Dispatch for subs called by name: records the sender, and for ADDTOACTIVITY converts the four
 * numeric arguments through Number.intValue; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) args[0], (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) args[1], ((Number)args[2]).intValue(), ((Number)args[3]).intValue(), ((Number)args[4]).intValue(), ((Number)args[5]).intValue(), (com.norvator.b4xdialog) args[6]);
return BA.SubDelegator.SubNotFound;
}
}
