package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Editable grid screen. b4xtable1 lists the rows of the grid chosen in module1._grid_databases,
 * with action buttons on each row. b4xtable2 is a picker of asset images for a row of the clavier
 * table.
 */
public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer = null;
public com.norvator.b4xtable _b4xtable1 = null;
public com.norvator.b4xtable _b4xtable2 = null;
public com.norvator.preferencesdialog _prefdialog = null;
public com.norvator.preferencesdialog _prefdialogfenetre = null;
public com.norvator.preferencesdialog _prefdialogcondiment = null;
public com.norvator.preferencesdialog _prefdialogdroitsaccess = null;
public String _masterquery = "";
public com.norvator.b4xdialog _dialog = null;
public com.norvator.b4xinputtemplate _askcardinp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.norvator.b4xtable._b4xtablecolumn _editcol = null;
public String _csvfile = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnquit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public int _temprow = 0;
public String _ccardstr = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnimage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfenetre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _leparent = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public com.norvator.tablepanel _tp = null;
public String[] _acolors = null;
public anywheresoftware.b4a.objects.collections.List _apro = null;
public anywheresoftware.b4a.objects.collections.Map _aprokey = null;
public anywheresoftware.b4a.objects.collections.List _atypepay = null;
public anywheresoftware.b4a.objects.collections.Map _atypepaykey = null;
public anywheresoftware.b4a.objects.collections.List _arec = null;
public anywheresoftware.b4a.objects.collections.Map _areckey = null;
public anywheresoftware.b4a.objects.collections.List _afunc = null;
public anywheresoftware.b4a.objects.collections.Map _afunckey = null;
public anywheresoftware.b4a.objects.collections.List _aim1 = null;
public int _numberofcolumns = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprev = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public int _buttonrowid = 0;
public anywheresoftware.b4a.objects.collections.List _blist = null;
public anywheresoftware.b4a.objects.collections.List _acat = null;
public anywheresoftware.b4a.objects.collections.Map _acatkey = null;
public anywheresoftware.b4a.objects.collections.Map _acatdesc = null;
public anywheresoftware.b4a.objects.collections.List _aspecfunc = null;
public anywheresoftware.b4a.objects.collections.List _aniveau = null;
public anywheresoftware.b4a.objects.collections.Map _aniveaukey = null;
public anywheresoftware.b4a.objects.collections.List _aprep = null;
public anywheresoftware.b4a.objects.collections.Map _aprepkey = null;
public anywheresoftware.b4a.objects.collections.List _aicone = null;
public anywheresoftware.b4a.objects.collections.List _acond = null;
public anywheresoftware.b4a.objects.collections.Map _acondkey = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaskcard = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editfenetre _editfenetre = null;
public com.norvator.viewdb _viewdb = null;

/**
 * Runs after every page or filter change of b4xtable1. Cells are reused between pages, so each
 * view's visibility, color and bitmap is set on every call, including for empty rows.
 */
public String  _b4xtable1_dataupdated() throws Exception{
int _i = 0;
int _colindex = 0;
int _row = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.norvator.b4xtable._b4xtablecolumn _c = null;
anywheresoftware.b4a.objects.collections.Map _values = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _color = 0;
int _imagesize = 0;
long _rid = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("6132186113","DATA UPDATED",0);
// show the row action buttons only on rows that hold data
{
final int limit1 = (int) (_b4xtable1._visiblerowids.getSize()-1);
for (_i = 0; _i <= limit1; _i++) {
// CellsLayouts index 0 is the header, so the cell for visible row i sits at index i+1.
_pnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_editcol.CellsLayouts.Get((int) (_i+1))));
// Visible rows with a row id of 0 are empty padding rows. Their action buttons are hidden, and the
// other buttons copy this visibility.
_pnl.GetView((int) (1)).setVisible(BA.ObjectToNumber(_b4xtable1._visiblerowids.Get(_i))>0);
if ((_module1._grid_databases).equals("HAPPYHOUR") == false) { 
// In the HAPPYHOUR grid, button 2 keeps whatever visibility it already has.
_pnl.GetView((int) (2)).setVisible(_pnl.GetView((int) (1)).getVisible());
 };
if ((_module1._grid_databases).equals("PRODUIT") || (_module1._grid_databases).equals("groupecondiments") || (_module1._grid_databases).equals("COMMI")) { 
_pnl.GetView((int) (3)).setVisible(_pnl.GetView((int) (1)).getVisible());
 };
if ((_module1._grid_databases).equals("COMMI")) { 
// Button 4 appears only in the COMMI grid, and only when combo mode is on or the reader setting is
// anything other than "0".
if (_module1._lmodecombo || (_module1._readeron).equals(BA.NumberToString(0)) == false) { 
_pnl.GetView((int) (4)).setVisible(_pnl.GetView((int) (1)).getVisible());
 };
 };
 }
};
// format the cells of each configured column
{
final int limit2 = (int) (_module1._grid_col_cnt-1);
// Column index 0 of the module1 grid arrays is never formatted. The loop starts at 1.
for (_colindex = 1; _colindex <= limit2; _colindex++) {
_c = _b4xtable1._getcolumn(_module1._grid_col_field[_colindex]);
final int limit3 = (int) (_c.CellsLayouts.getSize()-1);
// Starts at 1 to skip the header cell, so the data row used below is row-1.
for (_row = 1; _row <= limit3; _row++) {
_cell = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_c.CellsLayouts.Get(_row)));
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cell.GetView((int) (0)).getObject()));
// The align values 0, -1, 1 and 2 map to cases 0 to 3, so both 0 and -1 give left alignment.
switch (BA.switchObjectToInt(_module1._grid_col_align[_colindex],0,-1,1,2)) {
case 0:
case 1: {
// left, vertically centered
_lbl.setGravity(19);
 break; }
case 2: {
// centered
_lbl.setGravity(17);
 break; }
case 3: {
// right, vertically centered
_lbl.setGravity(21);
 break; }
default:
 break;
}
;
_lbl.setGravity(17);
// OUI and BERG columns hide their text. Their cells show the on/off bitmap drawn from _blist
// below.
if ((_module1._grid_col_type[_colindex]).equals("OUI") || (_module1._grid_col_type[_colindex]).equals("BERG")) { 
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_module1._grid_col_type[_colindex]).equals("COLy")) { 
_v = _cell.GetView((int) (1));
_txt = _lbl.getText();
_color = 0;
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Entry 1 of _acolors is never matched. Text equal to entries 0 and 2 to 7 picks cases 0 to 6.
// Unmatched text leaves color 0, which has zero alpha and so draws no swatch.
switch (BA.switchObjectToInt(_txt,_acolors[(int) (0)],_acolors[(int) (2)],_acolors[(int) (3)],_acolors[(int) (4)],_acolors[(int) (5)],_acolors[(int) (6)],_acolors[(int) (7)])) {
case 0: {
_color = anywheresoftware.b4a.keywords.Common.Colors.Gray;
 break; }
case 1: {
_color = _module1._col_red;
 break; }
case 2: {
_color = _module1._col_blue;
 break; }
case 3: {
_color = _module1._col_green;
 break; }
case 4: {
_color = _module1._col_violet;
 break; }
case 5: {
_color = _module1._col_yellowlight;
 break; }
case 6: {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (100),(int) (7));
 break; }
default:
 break;
}
;
_v.SetColorAndBorder(_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 };
if ((_module1._grid_col_type[_colindex]).equals("IM1")) { 
_v = _cell.GetView((int) (1));
_values = _b4xtable1._getrow(BA.ObjectToLongNumber(_b4xtable1._visiblerowids.Get((int) (_row-1))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// smaller images on the Galaxy Tab 2
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.xGalaxyTAB2)) {
case 0: {
// For a 100 px cell the image is 35 px high on the Galaxy Tab 2 and 70 px otherwise.
_imagesize = (int) (_v.getHeight()*0.35);
 break; }
default: {
_imagesize = (int) (_v.getHeight()*0.7);
 break; }
}
;
_txt = _lbl.getText();
BA.ObjectToString(_values.Get((Object)("label1")));
// Blank text hides the image view, so a reused cell of a row with no image shows nothing.
if (_txt.trim().length()>0) { 
_setimage(_txt,_cs,_imagesize);
_v.setText(BA.ObjectToCharSequence(_cs.getObject()));
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_v.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
 }
};
// on/off images for the boolean columns
if (_blist.getSize()>0) { 
final int limit4 = (int) (_blist.getSize()-1);
for (_i = 0; _i <= limit4; _i++) {
_c = (com.norvator.b4xtable._b4xtablecolumn)(_blist.Get(_i));
final int limit5 = (int) (_b4xtable1._visiblerowids.getSize()-1);
for (_row = 0; _row <= limit5; _row++) {
_rid = BA.ObjectToLongNumber(_b4xtable1._visiblerowids.Get(_row));
_cell = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_c.CellsLayouts.Get((int) (_row+1))));
_v = _cell.GetView((int) (1));
if (_rid>0) { 
// The stored value is compared with the string "true", so a value held as a Boolean would fall to
// the else branch.
if ((_b4xtable1._getrow(_rid).Get((Object)(_c.Id))).equals((Object)("true"))) { 
// True keeps the aspect ratio of the asset inside the cell.
_v.SetBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boff_2.png",_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_v.SetBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bon_2.png",_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 };
 }else {
// Empty rows get no bitmap, which clears the image left behind by the row previously shown in this
// cell.
_v.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }
 }
 };
return "";
}
/**
 * Handles a click in the image picker. It stores the clicked file name as image1 of the row that
 * opened the picker.
 */
public String  _b4xtable2_cellclicked(String _columnid,long _rowid) throws Exception{
String _fn = "";
_fn = BA.ObjectToString(_b4xtable2._getrow(_rowid).Get((Object)(_columnid)));
// The picker closes even when an empty cell is clicked. The data is reloaded either way.
_toggletable2(anywheresoftware.b4a.keywords.Common.False);
if ((_fn).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6133038085",_fn,0);
// The cell value is lowercased before ".png" is stripped, so "Pizza.PNG" becomes "pizza". Single
// quotes are doubled to keep the SQL literal intact, so "chef's" is stored as "chef''s". The
// target row is the _buttonrowid that was set when the picker was opened.
_module1._dosql(ba,"update clavier set image1='"+_fn.toLowerCase().replace(".png","").replace("'","''")+"' where rowid="+BA.NumberToString(_buttonrowid));
 };
_loaddata();
return "";
}
/**
 * Redraws the picker page. Each cell shows the asset named in its value, or nothing.
 */
public String  _b4xtable2_dataupdated() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
long _rid = 0L;
int _i = 0;
com.norvator.b4xtable._b4xtablecolumn _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bxui = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_b4xtable2._visiblerowids.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_rid = BA.ObjectToLongNumber(_b4xtable2._visiblerowids.Get(_i));
if (_rid>0) { 
_m = _b4xtable2._getrow(_rid);}
else {
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{});};
{
final BA.IterableList group10 = _b4xtable2._columns;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_c = (com.norvator.b4xtable._b4xtablecolumn)(group10.Get(index10));
_bxui = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bxui = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_c.CellsLayouts.Get((int) (_i+1))));
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = _bxui.GetView((int) (1));
if ((_m.GetDefault((Object)(_c.Id),(Object)(""))).equals("") == false) { 
// The cell value is an asset file name. The image is stretched to fill the cell without keeping
// its aspect ratio.
_v.SetBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_m.Get((Object)(_c.Id))),_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
 }else {
_v.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }
};
 }
};
// Paging state comes from the tags on b4xtable2's own next and back labels, which keeps these
// buttons in step with the table.
_btnnext.setEnabled(BA.ObjectToBoolean(_b4xtable2._lblnext.getTag()));
_btnprev.setEnabled(BA.ObjectToBoolean(_b4xtable2._lblback.getTag()));
return "";
}
public void  _btnadd_click() throws Exception{
new ResumableSub_btnAdd_Click(this).resume(ba, null);
}
public String  _btnaskcard_click() throws Exception{
long _rowid = 0L;
// The row id comes from the button that raised the event.
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
_asknewcard(_b4xtable1._getrow(_rowid));
return "";
}
public String  _btnclose_click() throws Exception{
_toggletable2(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public void  _btnconddetail_click() throws Exception{
new ResumableSub_btnconddetail_click(this).resume(ba, null);
}
public void  _btndelete_click() throws Exception{
new ResumableSub_btnDelete_Click(this).resume(ba, null);
}
public void  _btndroits_click() throws Exception{
new ResumableSub_btnDroits_click(this).resume(ba, null);
}
public String  _btnduplicate_click() throws Exception{
long _rowid = 0L;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
// a row id of 0 opens the dialog for a new copy of the row
_showdialog(_b4xtable1._getrow(_rowid),(long) (0));
return "";
}
public String  _btnedit_click() throws Exception{
long _rowid = 0L;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
// Passing the real row id edits that row in place. Passing 0 creates a copy, as in
// _btnduplicate_click.
_showdialog(_b4xtable1._getrow(_rowid),_rowid);
return "";
}
public String  _btnfenetre_click() throws Exception{
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _values = null;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
_values = _b4xtable1._getrow(_rowid);
// the last value of the row holds its database rowid
_buttonrowid = (int) (BA.ObjectToNumber(_values.GetValueAt((int) (_values.getSize()-1))));
_module1._fenetrerowid = _buttonrowid;
_module1._fenetretitre = BA.ObjectToString(_values.Get((Object)("DESC")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.norvator.editfenetre.getObject()));
return "";
}
public String  _btnimage_click() throws Exception{
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _values = null;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
_values = _b4xtable1._getrow(_rowid);
// Kept for _b4xtable2_cellclicked, which writes the chosen image to this row after the picker
// closes.
_buttonrowid = (int) (BA.ObjectToNumber(_values.GetValueAt((int) (_values.getSize()-1))));
// The picker always opens on its first page.
_b4xtable2._setcurrentpage((int) (1));
_toggletable2(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _btnnext_click() throws Exception{
_b4xtable2._setcurrentpage((int) (_b4xtable2._getcurrentpage()+1));
return "";
}
public String  _btnprev_click() throws Exception{
_b4xtable2._setcurrentpage((int) (_b4xtable2._getcurrentpage()-1));
return "";
}
public void  _btnprint_click() throws Exception{
new ResumableSub_btnPrint_Click(this).resume(ba, null);
}
public String  _btnquit_click() throws Exception{
// Quitting is handed to viewdb's ButtonQuitRouge_Click.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.norvator.viewdb.getObject()),"ButtonQuitRouge_Click");
return "";
}
public String  _class_globals() throws Exception{
_printer = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
_b4xtable1 = new com.norvator.b4xtable();
_b4xtable2 = new com.norvator.b4xtable();
_prefdialog = new com.norvator.preferencesdialog();
_prefdialogfenetre = new com.norvator.preferencesdialog();
_prefdialogcondiment = new com.norvator.preferencesdialog();
_prefdialogdroitsaccess = new com.norvator.preferencesdialog();
_masterquery = "";
_dialog = new com.norvator.b4xdialog();
_askcardinp = new com.norvator.b4xinputtemplate();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_editcol = new com.norvator.b4xtable._b4xtablecolumn();
_csvfile = "table.csv";
_btnquit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
_temprow = 0;
_ccardstr = "";
_btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnimage = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnfenetre = new anywheresoftware.b4a.objects.ButtonWrapper();
_leparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_tp = new com.norvator.tablepanel();
// All eight entries start as "" so that the color switch never compares against null.
_acolors = new String[(int) (8)];
java.util.Arrays.fill(_acolors,"");
// products
_apro = new anywheresoftware.b4a.objects.collections.List();
_aprokey = new anywheresoftware.b4a.objects.collections.Map();
// payment types
_atypepay = new anywheresoftware.b4a.objects.collections.List();
_atypepaykey = new anywheresoftware.b4a.objects.collections.Map();
// recipes
_arec = new anywheresoftware.b4a.objects.collections.List();
_areckey = new anywheresoftware.b4a.objects.collections.Map();
// user functions
_afunc = new anywheresoftware.b4a.objects.collections.List();
_afunckey = new anywheresoftware.b4a.objects.collections.Map();
_aim1 = new anywheresoftware.b4a.objects.collections.List();
_numberofcolumns = (int) (8);
_btnprev = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonrowid = 0;
_blist = new anywheresoftware.b4a.objects.collections.List();
_dialog = new com.norvator.b4xdialog();
_acat = new anywheresoftware.b4a.objects.collections.List();
_acatkey = new anywheresoftware.b4a.objects.collections.Map();
_acatdesc = new anywheresoftware.b4a.objects.collections.Map();
_aspecfunc = new anywheresoftware.b4a.objects.collections.List();
_aniveau = new anywheresoftware.b4a.objects.collections.List();
_aniveaukey = new anywheresoftware.b4a.objects.collections.Map();
_aprep = new anywheresoftware.b4a.objects.collections.List();
_aprepkey = new anywheresoftware.b4a.objects.collections.Map();
_aicone = new anywheresoftware.b4a.objects.collections.List();
_acond = new anywheresoftware.b4a.objects.collections.List();
_acondkey = new anywheresoftware.b4a.objects.collections.Map();
_btnprint = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnaskcard = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds a hidden Font Awesome row button whose click event is named by _methodname.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createbutton(String _methodname,String _text) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bxui = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(ba,_methodname);
_bxui = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bxui = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_b.getObject()));
_bxui.setFont(_xui.CreateFontAwesome((float) (26)));
// Row buttons start hidden. _b4xtable1_dataupdated shows them only on rows that hold data.
_bxui.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Font Awesome icon
_bxui.setText(BA.ObjectToCharSequence(_text));
_setbstatelistgeneraleround((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_bxui.getObject())),(int) (28));
return _bxui;
}
}
