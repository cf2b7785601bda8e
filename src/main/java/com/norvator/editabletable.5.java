package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer = null;
public com.norvator.b4xtable _b4xtable1 = null;
public com.norvator.preferencesdialog _prefdialog = null;
public com.norvator.preferencesdialog _prefdialogfenetre = null;
public com.norvator.preferencesdialog _prefdialogcondiment = null;
public com.norvator.preferencesdialog _prefdialogdroitsaccess = null;
public String _masterquery = "";
public com.norvator.b4xdialog _dialog = null;
public com.norvator.b4xinputtemplate _askcardinp = null;
public com.norvator.b4xtable._b4xtablecolumn _editcol = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _leparent = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public com.norvator.main_2 _main = null;
public com.norvator.module1 _module1 = null;
public String _initialize(final anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset1 = null;
_leparent = _parent;
// Loading the layout fills the view fields used below, such as the title label, the table and the
// add button, so it has to come first.
_parent.LoadLayout("1",ba);
_labeltitle.setText(BA.ObjectToCharSequence(_module1._grid_title));
// Colour names offered for the colour column
_acolors[0] = "BLANC";
_acolors[1] = "BLANC";
_acolors[2] = "ROUGE";
_acolors[3] = "BLEU";
_acolors[4] = "VERT";
_acolors[5] = "VIOLET";
_acolors[6] = "JAUNE";
_acolors[7] = "ORANGE";
_apro.Initialize();
_aprokey.Initialize();
_arec.Initialize();
_areckey.Initialize();
_afunc.Initialize();
_afunckey.Initialize();
_aprep.Initialize();
_aprepkey.Initialize();
// A blank entry is placed first in both the list and the key map, so an empty preparation can be
// chosen and looked up.
_aprepkey.Put((Object)(" "),(Object)(" "));
_aprep.Add((Object)(" "));
_atypepay.Initialize();
_atypepaykey.Initialize();
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1529)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (2249)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (2289)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1548)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1693)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1818)).replace(":","").trim()));
// Keys "0" to "5" follow the order in which the six payment types were added above. Reordering the
// list changes which label each stored code shows.
_atypepaykey.Put((Object)("0"),_atypepay.Get((int) (0)));
_atypepaykey.Put((Object)("1"),_atypepay.Get((int) (1)));
_atypepaykey.Put((Object)("2"),_atypepay.Get((int) (2)));
_atypepaykey.Put((Object)("3"),_atypepay.Get((int) (3)));
_atypepaykey.Put((Object)("4"),_atypepay.Get((int) (4)));
_atypepaykey.Put((Object)("5"),_atypepay.Get((int) (5)));
_printer.Initialize(ba,"");
_acond.Initialize();
_acondkey.Initialize();
// As with preparations, a blank first entry allows no condiment to be selected.
_acondkey.Put((Object)(" "),(Object)(" "));
_acond.Add((Object)(" "));
_acat.Initialize();
_acatkey.Initialize();
_acatdesc.Initialize();
_aim1.Initialize();
_aim1.Add((Object)(" "));
_aspecfunc.Initialize();
_aniveau.Initialize();
_aniveaukey.Initialize();
_aniveau.Add((Object)(_module1._gltext2(ba,(int) (1732))));
_aniveau.Add((Object)(_module1._gltext2(ba,(int) (2299))));
_aniveau.Add((Object)(_module1._gltext2(ba,(int) (1601))));
_aniveaukey.Put((Object)("0"),(Object)(_module1._gltext2(ba,(int) (1732))));
_aniveaukey.Put((Object)("1"),(Object)(_module1._gltext2(ba,(int) (2299))));
// The stored codes for access levels are "0", "1" and "9", not the list positions 0 to 2. The
// third entry must be looked up by key "9".
_aniveaukey.Put((Object)("9"),(Object)(_module1._gltext2(ba,(int) (1601))));
// Build the select statement from the configured grid columns
_masterquery = "select ";
{
final int step = 1;
final int limit = _module1._grid_col_cnt;
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
// Columns with an empty heading are left out of the select. The comma rule depends on the index
// only: field 1 gets no leading comma and every later field does.
if (_module1._grid_col_heading[_c].length()==0) { 
if (true) continue;};
if (_c!=1) { 
_masterquery = _masterquery+","+_module1._grid_col_field[_c];
 }else {
_masterquery = _masterquery+_module1._grid_col_field[_c];
 };
 }
};
// The row id is always selected last, after the visible fields, and feeds the hidden ROWID column
// added after the loop.
_masterquery = _masterquery+","+_module1._grid_databases+".rowid";
if ((_module1._grid_databases.equals("clavier")==false)) { 
if (_module1._grid_indexby.trim().length()>0) { 
_masterquery = _masterquery+" from "+_module1._grid_databases+" order by "+_module1._grid_indexby;
 }else {
_masterquery = _masterquery+" from "+_module1._grid_databases;
 };
 }else {
// The keyboard table only returns rows whose boutton value, read as an integer, lies in 101 to 112
// or 201 to 212. Other rows are never shown or edited here.
_masterquery = _masterquery+" from clavier where (cast(boutton as int) between 101 and 112) or (cast(boutton as int) between 201 and 212) "+" order by "+_module1._grid_indexby;
 };
if ((_module1._grid_databases).equals("clavier")) { 
_createclavier();};
if ((_module1._grid_databases).equals("COMMI")) { 
_prefdialogdroitsaccess._initialize(ba,_parent,_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_prefdialogdroitsaccess._prefitems.Clear();
_module1._createdialog(ba,_prefdialogdroitsaccess);
{
final int step = 1;
final int limit = (int) (_module1._employeacceslist.getSize()-1);
for (int _u = 0 ; (step > 0 && _u <= limit) || (step < 0 && _u >= limit); _u = ((int)(0 + _u + step)) ) {
// One checkbox is added per access right in the employee access map, with the map value as its
// initial state.
_prefdialogdroitsaccess._addbooleanitem(BA.ObjectToString(_module1._employeacceslist.GetKeyAt(_u)),_module1._employeacceslist.GetValueAt(_u));
 }
};
 };
if ((_module1._grid_databases).equals("groupecondiments")) { 
_prefdialogcondiment._initialize(ba,_parent,_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_prefdialogcondiment._prefitems.Clear();
_module1._createdialog(ba,_prefdialogcondiment);
_resultset1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select PRO,[DESC] FROM condiments  ORDER BY [DESC]"));
while (_resultset1.NextRow()) {
_acond.Add((Object)(_resultset1.GetString("DESC")));
_acondkey.Put((Object)(_resultset1.GetString("PRO")),(Object)(_resultset1.GetString("DESC")));
 }
;
_resultset1.Close();
{
final int step = 1;
final int limit = (int) (99);
for (int _u = 1 ; (step > 0 && _u <= limit) || (step < 0 && _u >= limit); _u = ((int)(0 + _u + step)) ) {
// The condiment group dialog always offers 99 slots, item1 to item99, each choosing from the
// condiment list loaded above. The slot count does not depend on the number of condiments.
_prefdialogcondiment._addoptionsitem("item"+BA.NumberToString(_u),_module1._gltext2(ba,(int) (1758))+" "+BA.NumberToString(_u),_acond);
 }
};
 };
if ((_module1._grid_databases).equals("ingredient")) { 
// Only products with an empty or null PRO1 are offered as ingredients.
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select PRO,[DESC] FROM PRODUIT WHERE LENGTH(IFNULL(PRO1,''))=0 ORDER BY [DESC]"));
while (_resultset1.NextRow()) {
_apro.Add((Object)(_resultset1.GetString("DESC")));
_aprokey.Put((Object)(_resultset1.GetString("PRO")),(Object)(_resultset1.GetString("DESC")));
 }
;
_resultset1.Close();
 };
if ((_module1._grid_databases).equals("condiments")) { 
// Condiment records pick their category from the same category table as products.
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select CAT,[CATEGORI] FROM CATEGORI ORDER BY [CATEGORI]"));
while (_resultset1.NextRow()) {
_acat.Add((Object)(_resultset1.GetString("CATEGORI")));
_acatkey.Put((Object)(_resultset1.GetString("CAT")),(Object)(_resultset1.GetString("CATEGORI")));
 }
;
_resultset1.Close();
 };
if ((_module1._grid_databases).equals("PRODUIT")) { 
_prefdialogfenetre._initialize(ba,_parent,_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_prefdialogfenetre._prefitems.Clear();
_module1._createdialog(ba,_prefdialogfenetre);
// The product dialog needs the category list and the condiment groups, the latter for the
// preparation choices.
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select CAT,[CATEGORI] FROM CATEGORI ORDER BY [CATEGORI]"));
while (_resultset1.NextRow()) {
_acat.Add((Object)(_resultset1.GetString("CATEGORI")));
_acatkey.Put((Object)(_resultset1.GetString("CAT")),(Object)(_resultset1.GetString("CATEGORI")));
 }
;
_resultset1.Close();
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select num,[description] FROM groupecondiments ORDER BY [description]"));
while (_resultset1.NextRow()) {
_aprep.Add((Object)(_resultset1.GetString("description")));
// The group number is normalised through verifynullnumint before use as a key. Lookups must
// normalise their keys the same way.
_aprepkey.Put((Object)(_module1._verifynullnumint(ba,_resultset1.GetString("num"))),(Object)(_resultset1.GetString("description")));
 }
;
_resultset1.Close();
_aspecfunc.Add((Object)(" "));
 };
if ((_module1._grid_databases).equals("recette")) { 
// Recipe lines choose from the ingredient table, keyed by pro.
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select pro,[Description] FROM ingredient  ORDER BY [Description]"));
while (_resultset1.NextRow()) {
_arec.Add((Object)(_resultset1.GetString("Description")));
_areckey.Put((Object)(_resultset1.GetString("pro")),(Object)(_resultset1.GetString("Description")));
 }
;
_resultset1.Close();
 };
if ((_module1._grid_databases).equals("clavier") || (_module1._grid_databases).equals("HAPPYHOUR")) { 
// Rows of these tables are not added from this screen, so the add button is both hidden and
// disabled.
_btnadd.setVisible(__c.False);
_btnadd.setEnabled(__c.False);
_createfunction();
 };
// The setup table gets the same treatment: no add button.
if ((_module1._grid_databases).equals("SETUP")) { 
_btnadd.setVisible(__c.False);
_btnadd.setEnabled(__c.False);
 };
// Column width factor depends on the tablet type
int _wcol = 0;
// Tablet width factor: 20 for a Galaxy Tab 2, 10 for 12 inch tablets and 8 for all others.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.xGalaxyTAB2,_module1._xtypetablette.x12Pouces)) {
case 0: {
_wcol = (int) (20);
 break; }
case 1: {
_wcol = (int) (10);
 break; }
default: {
_wcol = (int) (8);
 break; }
}
;
_dialog._initialize(ba,_parent);
_askcardinp._initialize(ba);
_module1._setinputtemplatebackcolor(ba,_askcardinp);
_module1._setlightthemedialog(ba,_dialog);
// The action column has no heading and is never sortable. Its cells only hold buttons.
_editcol = _b4xtable1._addcolumn(BA.ObjectToString(""),_b4xtable1._column_type_text);
_editcol.Sortable = __c.False;
// The edit column is wider where extra action buttons are shown
if ((_module1._grid_databases).equals("PRODUIT") || (_module1._grid_databases).equals("groupecondiments") || (_module1._grid_databases).equals("COMMI")) { 
if ((_module1._grid_databases).equals("COMMI")) { 
if (_module1._lmodecombo==__c.False && (_module1._readeron).equals(BA.NumberToString(0))) { 
_editcol.Width = __c.DipToCurrent((int) (210));
 }else {
_editcol.Width = __c.DipToCurrent((int) (265));
 };
 }else {
_editcol.Width = __c.DipToCurrent((int) (210));
 };
 }else {
_editcol.Width = __c.DipToCurrent((int) (135));
 };
// Row height also sizes the colour panels, the picture squares and the image views added later.
_b4xtable1._rowheight = __c.DipToCurrent((int) (70));
_timer1.Initialize(ba,"timer1",(long) (10));
// The edit column is added before the data columns, so it is the first of the three frozen
// columns. The first two data columns stay frozen with it.
_b4xtable1._numberoffrozencolumns = (int) (3);
// These strings build the table's page indicator text between the first row, the last row and the
// total.
_b4xtable1._stringto = "-";
_b4xtable1._stringoutof = "/";
com.norvator.b4xtable._b4xtablecolumn _colorcol = new com.norvator.b4xtable._b4xtablecolumn();
com.norvator.b4xtable._b4xtablecolumn _labelcol = new com.norvator.b4xtable._b4xtablecolumn();
__c.LogImpl("6131531035","module1.Grid_Title:"+_module1._grid_title,(int) (0));
__c.PerYToCurrent(90.0F,ba);
_prefdialog._initialize(ba,_parent,_module1._gltext2(ba,(int) (2251))+" "+_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_module1._createdialog(ba,_prefdialog);
_blist.Initialize();
// Add one table column (and one dialog item when editable) per grid column
com.norvator.b4xtable._b4xtablecolumn _col = null;
{
final int step = 1;
final int limit = (int) (_module1._grid_col_cnt-1);
for (int _i = 1 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// A positive section value is a text id. It opens a new titled group in the edit dialog before
// this field.
if (_module1._grid_col_section[_i]>0) { 
_prefdialog._addseparator(_module1._gltext2(ba,_module1._grid_col_section[_i]));
 };
// Each type code in this list maps by position to the case number below. Codes beyond the last
// case, and unknown codes, add no column at all.
switch (BA.switchObjectToInt(_module1._grid_col_type[_i],"REG","HRS","TYPEPAY","PROVIDER","ICONPAIEMENT","TYPEPRT","PRT","FUN","PREP","MUL","PCT","NUM","NUMONLY","NIVEAU","BERG","PRO","CAT","PRI","COLPRIX","SPE","QTY","TAX","ING","OUI","COLy","IM1","IN")) {
case 0: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
// The configured width is scaled by the tablet factor and is not passed through DipToCurrent. For
// example, width 10 gives 200 on a Galaxy Tab 2, 100 on a 12 inch tablet and 80 on any other
// tablet.
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_align[_i]==-1) { 
_col.Sortable = __c.False;};
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addtextitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
// Plain text fields may be left empty in the dialog.
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.False;
 };
 break; }
case 1: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 2: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_atypepay);
// A payment type must be chosen before the dialog accepts the record.
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.True;
 };
 break; }
case 3: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],__c.ArrayToList(new String[]{_module1._gltext2(ba,(int) (1732)),"POS3","GLOBALPAYMENT","CAISSES DESJARDINS","HEARTLAND","PAYMENTREE"}));
// A payment provider must likewise be chosen.
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.True;
 };
 break; }
case 4: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_aicone.Initialize();
_aicone.Add((Object)(" "+_module1._gltext2(ba,(int) (1732))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1861))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1716))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1624))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1520))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2288))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2289))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2290))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2291))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2292))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1548))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1552))));
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_aicone);
 };
 break; }
case 5: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],__c.ArrayToList(new String[]{_module1._gltext2(ba,(int) (2284)),_module1._gltext2(ba,(int) (2285)),_module1._gltext2(ba,(int) (2286))}));
// A value from the three options is required for this column type.
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.True;
 };
 break; }
case 6: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
// This accepts only 0, 1 or 2.
_prefdialog._addnumericrangeitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],0,2,1);
 };
 break; }
case 7: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_afunc);
 };
 break; }
case 8: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_aprep);
 };
 break; }
case 9: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
// The multi-line editor is 200 units tall.
_prefdialog._addmultilinetextitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],(int) (200));
 };
 break; }
case 10: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 11: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 12: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 13: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_aniveau);
 };
 break; }
case 14: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
// BERG and OUI columns are collected here because their image views can only be added once the
// layout cache is built, further down.
_blist.Add((Object)(_col));
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addbooleanitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 15: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_apro);
 };
 break; }
case 16: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_acat);
 };
 break; }
case 17: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 18: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
// This accepts a whole number from 0 to 4.
_prefdialog._addnumericrangeitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],0,4,1);
 };
 break; }
case 19: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addtextitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 20: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 21: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
// This accepts a whole number from 0 to 4.
_prefdialog._addnumericrangeitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],0,4,1);
 };
 break; }
case 22: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_arec);
 };
 break; }
case 23: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
// Same reason as for BERG: this column gets an image view per cell after BuildLayoutsCache.
_blist.Add((Object)(_col));
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addbooleanitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 24: {
_colorcol = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_colorcol.Id = _module1._grid_col_field[_i];
// The colour column has a fixed 100 dip width, independent of the configured width and the tablet
// factor.
_colorcol.Width = __c.DipToCurrent((int) (100));
_colorcol.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],__c.ArrayToList(_acolors));
 };
 break; }
case 25: {
_labelcol = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_labelcol.Id = _module1._grid_col_field[_i];
// The picture column has a fixed 100 dip width, which the centring of the square further down
// relies on.
_labelcol.Width = __c.DipToCurrent((int) (100));
_labelcol.Sortable = __c.False;
 break; }
}
;
 }
};
// Hidden column holding the row id
com.norvator.b4xtable._b4xtablecolumn _rowcolidgrid = _b4xtable1._addcolumn(BA.ObjectToString(""),_b4xtable1._column_type_numbers);
_rowcolidgrid.Id = "ROWID";
// The zero width and the hidden label in each cell keep the row id out of view. It stays in the
// table data and is not searchable or sortable.
_rowcolidgrid.Width = __c.DipToCurrent((int) (0));
_rowcolidgrid.Sortable = __c.False;
_rowcolidgrid.Searchable = __c.False;
// This caps how many matching entries the dialog's search list shows at once.
_prefdialog._searchtemplate._maxnumberofitemstoshow = (int) (300);
if (_module1._typedetablette==_module1._xtypetablette.x7Pouces) { 
// The row count per page sets how many cell layouts are cached: 4 on 7 inch tablets, 7 on all
// others.
_b4xtable1._maximumrowsperpage = (int) (4);
 }else {
_b4xtable1._maximumrowsperpage = (int) (7);
 };
// BuildLayoutsCache creates the per-row cell layouts used below. Custom views can only be added to
// CellsLayouts after this call, and the cache is sized to MaximumRowsPerPage, so that value has to
// be set first.
_b4xtable1._buildlayoutscache(_b4xtable1._maximumrowsperpage);
// Action buttons in every cell of the edit column
{
final int step = 1;
final int limit = (int) (_editcol.CellsLayouts.getSize()-1);
// Item 0 of CellsLayouts is the header cell, so buttons go only into data cells, from index 1.
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _editcol.CellsLayouts.Get(_c));
// Buttons are 56 dip wide and placed at x = 15, 74, 133 and 192 dip, one every 59 dip. The edit
// column widths set earlier must fit the last button: 3 buttons end at 189 dip (column 210), 4
// buttons end at 248 dip (column 265).
_base.AddView((android.view.View)(_createbutton("btnEdit",BA.ObjectToString(__c.Chr((int) (61508)))).getObject()),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
switch (BA.switchObjectToInt(_module1._grid_databases,"clavier","PRODUIT","COMMI","groupecondiments","SETUP","HAPPYHOUR")) {
case 0: {
_base.AddView((android.view.View)(_createbutton("btnImage",BA.ObjectToString(__c.Chr((int) (61502)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 1: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_base.AddView((android.view.View)(_createbutton("btnFenetre",BA.ObjectToString(__c.Chr((int) (61637)))).getObject()),__c.DipToCurrent((int) (133)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 2: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_base.AddView((android.view.View)(_createbutton("btnDroits",BA.ObjectToString(__c.Chr((int) (61746)))).getObject()),__c.DipToCurrent((int) (133)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
// This condition must match the one that chose 210 or 265 dip for the edit column. Otherwise the
// card button is cut off or leaves an empty gap.
if (_module1._lmodecombo==__c.False && (_module1._readeron).equals(BA.NumberToString(0))) { 
 }else {
_base.AddView((android.view.View)(_createbutton("btnAskCard",BA.ObjectToString(__c.Chr((int) (62140)))).getObject()),__c.DipToCurrent((int) (192)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 };
 break; }
case 3: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_base.AddView((android.view.View)(_createbutton("btnconddetail",BA.ObjectToString(__c.Chr((int) (61637)))).getObject()),__c.DipToCurrent((int) (133)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 4: {
_base.AddView((android.view.View)(_createbutton("btnImageSetup",BA.ObjectToString(__c.Chr((int) (61502)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
// Happy hour rows only get the edit button.
case 5: {
 break; }
// Tables without a specific set of buttons get edit and delete.
default: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
break; }
}
;
 }
};
{
final int step = 1;
final int limit = (int) (_rowcolidgrid.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _rowcolidgrid.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.LabelWrapper _lbllabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_base.GetView((int) (0)).getObject()));
_lbllabel.setVisible(__c.False);
 }
};
// The placeholder column built earlier is uninitialised. This block only does work when a COLy
// column replaced it in the loop.
if (_colorcol.IsInitialized==__c.True) { 
{
final int step = 1;
final int limit = (int) (_colorcol.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _colorcol.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
// The panel is inset 5 dip on every side. Its width is the column width minus 10 dip and its
// height the row height minus 10 dip, for example 60 dip with 70 dip rows.
_base.AddView(_pnl.getObject(),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_colorcol.Width-__c.DipToCurrent((int) (10))),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))));
 }
};
 };
// Same as the colour column: this runs only when an IM1 column was added.
if (_labelcol.IsInitialized==__c.True) { 
{
final int step = 1;
final int limit = (int) (_labelcol.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _labelcol.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.LabelWrapper _labelpict = new anywheresoftware.b4a.objects.LabelWrapper();
_labelpict.Initialize(ba,"");
// The square is centred horizontally and inset 5 dip. For a 100 dip column and 70 dip rows: x =
// (100 − 70) / 2 + 5 = 20 dip, and the side is 70 − 10 = 60 dip, leaving 20 dip on each side.
_base.AddView(_labelpict.getObject(),(int) (((_labelcol.Width-_b4xtable1._rowheight)/(double)2)+__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (5)),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))));
// Black background with rounded corners
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The arguments are colour, corner radius 7, border width 0 and border colour 0.
_background.Initialize2((int) (-16777216),(int) (7),(int) (0),(int) (0));
_labelpict.setBackground(_background.getObject());
_labelpict.setGravity(__c.Gravity.CENTER);
_labelpict.setTextColor(__c.Colors.White);
 }
};
 };
// Image views for the boolean columns
if (_blist.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_blist.getSize()-1);
for (int _i = 0 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_col = (com.norvator.b4xtable._b4xtablecolumn)(_blist.Get(_i));
{
final int stepCell = 1;
final int limitCell = (int) (_col.CellsLayouts.getSize()-1);
for (int _c = 1 ; (stepCell > 0 && _c <= limitCell) || (stepCell < 0 && _c >= limitCell); _c = ((int)(0 + _c + stepCell)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _col.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.ImageViewWrapper _iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_base.AddView(_iv.getObject(),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_col.Width-__c.DipToCurrent((int) (10))),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))));
 }
};
 }
};
 };
// The 10 ms timer is started only at the very end, after the table, dialogs and cell views all
// exist.
_timer1.setEnabled(__c.True);
return "";
}
}
