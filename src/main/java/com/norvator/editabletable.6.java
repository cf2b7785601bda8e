package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

/**
 * Fills two tables: one with rows from a query, one with a grid of image file names.
 */
public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvator.b4xtable _b4xtable1 = null;
public com.norvator.b4xtable _b4xtable2 = null;
public String _masterquery = "";
public String[] _acolors = null;
public anywheresoftware.b4a.objects.collections.Map _aprokey = null;
public anywheresoftware.b4a.objects.collections.Map _atypepaykey = null;
public anywheresoftware.b4a.objects.collections.Map _areckey = null;
public anywheresoftware.b4a.objects.collections.Map _afunckey = null;
public int _numberofcolumns = 0;
public anywheresoftware.b4a.objects.collections.Map _acatkey = null;
public anywheresoftware.b4a.objects.collections.Map _aniveaukey = null;
public anywheresoftware.b4a.objects.collections.Map _aprepkey = null;
public com.norvator.main_2 _main = null;
public com.norvator.module1 _module1 = null;

/**
 * Runs _masterquery and gives every cursor row to _b4xtable1 as one String array per row; an empty
 * result gives the table an empty list.
 */
public String  _loaddata() throws Exception{
int _q = 0;
String _row[] = null;
int _i = 0;
String _v = "";
String _pro = "";
List _l = null;
SQL.CursorWrapper _c = null;
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _main._sql1.ExecQuery(_masterquery)));
_l = new List();
_l.Initialize();
// The window lists are cleared on every load, so they only hold rows from this query.
_module1._afenetre.Initialize();
_module1._afenetrekey.Initialize();
if (_c.getRowCount()>0) { 
{
final int step12 = 1;
final int limit12 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_c.setPosition(_i);
// one empty cell per table column
_row = new String[_b4xtable1._columns.getSize()];
Arrays.fill(_row,"");
// column 0 is not filled from the cursor
{
final int step15 = 1;
final int limit15 = (int) (_module1._grid_col_cnt-1);
_q = (int) (1) ;
for (;(step15 > 0 && _q <= limit15) || (step15 < 0 && _q >= limit15) ;_q = ((int)(0 + _q + step15))  ) {
switch (BA.switchObjectToInt(_module1._grid_col_type[_q],"COLy","PCT","NUM","NUMONLY","COLPRIX","PRT","HRS","PRI","QTY","TAX","PRO","TYPEPAY","PROVIDER","ICONPAIEMENT","CAT","TYPEPRT","FUN","PREP","ING","NIVEAU","OUI","BERG")) {
case 0: {
switch ((int) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))) {
case 0: 
case 1: {
// Values 0 and 1 share the first colour; values outside 0 to 7 leave the cell empty.
_row[_q] = _acolors[(int) (0)];
 break; }
case 2: {
_row[_q] = _acolors[(int) (2)];
 break; }
case 3: {
_row[_q] = _acolors[(int) (3)];
 break; }
case 4: {
_row[_q] = _acolors[(int) (4)];
 break; }
case 5: {
_row[_q] = _acolors[(int) (5)];
 break; }
case 6: {
_row[_q] = _acolors[(int) (6)];
 break; }
case 7: {
_row[_q] = _acolors[(int) (7)];
 break; }
}
;
 break; }
case 1: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 2: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 3: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 4: {
int _n = (int) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]));
// Values above 4 show as 1, so 7 becomes "1"; zero and negative values are kept.
if (_n>4) { 
_n = 1;};
_row[_q] = BA.NumberToString(_n);
 break; }
case 5: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 6: {
_pro = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
// only four-character values are shown
if (_pro.length()==4) { 
_row[_q] = _pro;
 }else {
_row[_q] = "";
 };
 break; }
case 7: {
// Always shows two decimals with no grouping, so 3.5 becomes "3.50".
_row[_q] = __c.NumberFormat2(_module1._verifynullnum(ba,BA.NumberToString(_c.GetDouble(_module1._grid_col_field[_q]))),(int) (1),(int) (2),(int) (2),__c.False);
 break; }
case 8: {
// Always shows three decimals, so 2 becomes "2.000".
_row[_q] = __c.NumberFormat2(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])),(int) (1),(int) (3),(int) (3),__c.False);
 break; }
case 9: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 10: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_aprokey.Get((Object)(_v))));
 } 
       catch (Exception e79) {
			ba.setLastException(e79);
// If the lookup throws, the raw field value is shown instead; the PRO, CAT, PREP and ING lookups
// all work this way.
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 11: {
// The key is the number turned back into text, so the map keys must match that text form.
_v = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
_row[_q] = BA.ObjectToString(_atypepaykey.Get((Object)(_v)));
 break; }
case 12: {
// Values other than 0 to 5 leave the cell empty.
switch (BA.switchObjectToInt(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_row[_q] = _module1._gltext2(ba,1732);
 break; }
case 1: {
_row[_q] = "POS3";
 break; }
case 2: {
_row[_q] = "GLOBALPAYMENT";
 break; }
case 3: {
_row[_q] = "CAISSES DESJARDINS";
 break; }
case 4: {
_row[_q] = "HEARTLAND";
 break; }
case 5: {
_row[_q] = "PAYMENTREE";
 break; }
}
;
 break; }
case 13: {
// Values not listed get the default text; only 0 gets a leading space.
switch (BA.switchObjectToInt((long) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])),(long) (0),(long) (61781),(long) (61936),(long) (61937),(long) (61939),(long) (61938),(long) (61597),(long) (62028),(long) (62027),(long) (62147),(long) (61547))) {
case 0: {
_row[_q] = " "+_module1._gltext2(ba,1732);
 break; }
case 1: {
_row[_q] = _module1._gltext2(ba,1861);
 break; }
case 2: {
_row[_q] = _module1._gltext2(ba,1716);
 break; }
case 3: {
_row[_q] = _module1._gltext2(ba,1624);
 break; }
case 4: {
_row[_q] = _module1._gltext2(ba,1520);
 break; }
case 5: {
_row[_q] = _module1._gltext2(ba,2288);
 break; }
case 6: {
_row[_q] = _module1._gltext2(ba,2289);
 break; }
case 7: {
_row[_q] = _module1._gltext2(ba,2290);
 break; }
case 8: {
_row[_q] = _module1._gltext2(ba,2291);
 break; }
case 9: {
_row[_q] = _module1._gltext2(ba,2292);
 break; }
case 10: {
_row[_q] = _module1._gltext2(ba,1548);
 break; }
default: {
_row[_q] = _module1._gltext2(ba,1552);
 break; }
}
;
 break; }
case 14: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_acatkey.Get((Object)(_v))));
 } 
       catch (Exception e167) {
			ba.setLastException(e167);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 15: {
// Only 1, 3 and 5 have a label; anything else is empty.
switch ((int) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))) {
case 1: {
_row[_q] = _module1._gltext2(ba,2284);
 break; }
case 3: {
_row[_q] = _module1._gltext2(ba,2285);
 break; }
case 5: {
_row[_q] = _module1._gltext2(ba,2286);
 break; }
default: {
_row[_q] = "";
 break; }
}
;
 break; }
case 16: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
// A blank value and a blank lookup result both show the same text.
if (_v.trim().length()==0) { 
_row[_q] = _module1._gltext2(ba,1918);
 }else {
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_afunckey.Get((Object)(_v))));
 } 
       catch (Exception e193) {
			ba.setLastException(e193);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
if (_row[_q].trim().length()==0) { 
_row[_q] = _module1._gltext2(ba,1918);};
 };
 break; }
case 17: {
// This lookup uses an int key, not the text key used by the other lookups.
int _prepno = _module1._verifynullnumint(ba,_c.GetString(_module1._grid_col_field[_q]));
__c.LogImpl("6133497038","PREP NO:"+_prepno,0);
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_aprepkey.Get((Object)(_prepno))));
 } 
       catch (Exception e203) {
			ba.setLastException(e203);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 18: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_v))));
 } 
       catch (Exception e211) {
			ba.setLastException(e211);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 19: {
// Only "9" and "1" have their own entries; any other value uses the "0" entry.
switch (BA.switchObjectToInt(BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))),"9","1")) {
case 0: {
_row[_q] = BA.ObjectToString(_aniveaukey.Get((Object)("9")));
 break; }
case 1: {
_row[_q] = BA.ObjectToString(_aniveaukey.Get((Object)("1")));
 break; }
default: {
_row[_q] = BA.ObjectToString(_aniveaukey.Get((Object)("0")));
 break; }
}
;
 break; }
case 20: {
// Zero shows false, any other number shows true.
if (_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))==0) { 
_row[_q] = BA.ObjectToString(__c.False);
 }else {
_row[_q] = BA.ObjectToString(__c.True);
 };
 break; }
case 21: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
// The result is reversed: "N" shows true and every other value shows false.
if (_v.equals("N")) { 
_row[_q] = BA.ObjectToString(__c.True);
 }else {
_row[_q] = BA.ObjectToString(__c.False);
 };
 break; }
default: {
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 break; }
}
;
 }
};
// the last cell holds the rowid
_row[_row.length-1] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString("rowid")));
_l.Add((Object)(_row));
// _afenetre and _afenetrekey are only filled when the grid shows the PRODUIT table.
if ((_module1._grid_databases).equals("PRODUIT")) { 
_module1._afenetre.Add((Object)(_module1._verifynull2(ba,_c.GetString("DESC")).trim()));
_module1._afenetrekey.Put((Object)(_module1._verifynull2(ba,_c.GetString("PRO"))),(Object)(_module1._verifynull2(ba,_c.GetString("DESC")).trim()));
 };
 }
};
 };
// The cursor is closed before the rows are handed to the table.
_c.Close();
_b4xtable1._setdata(_l);
return "";
}
/**
 * Puts the ".png" names from _l into rows of _numberofcolumns cells and skips other names. For
 * example, with 3 columns and 5 images you get one full row, then a row with 2 images and one "".
 * If _numberofcolumns is 0 and any image is present, the modulo throws.
 */
public String  _loadimage(List _l) throws Exception{
List _df = null;
int _i = 0;
String _t = "";
Object _temp[] = null;
int _b = 0;
int _k = 0;
_df = new List();
_df.Initialize();
_temp = new Object[_numberofcolumns];
{
int d0 = _temp.length;
for (int i0 = 0;i0 < d0;i0++) {
_temp[i0] = new Object();
}
}
;
_t = "";
_b = 0;
_k = 0;
// Starting at -1 makes the first image go into cell 0.
_k = (int) (-1);
{
final int step11 = 1;
final int limit11 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_t = BA.ObjectToString(_l.Get(_i));
if (_t.endsWith(".png")) { 
_k = (int) (_k+1);
_k = (int) (_k%_numberofcolumns);
_temp[_k] = (Object)(_t);
// a full row of images is added to the table
if (_k==_numberofcolumns-1) { 
_df.Add((Object)(_temp));
// A new array is needed because the list keeps the added array, so reusing it would change a row
// that is already stored.
_temp = new Object[_numberofcolumns];
{
int d0 = _temp.length;
for (int i0 = 0;i0 < d0;i0++) {
_temp[i0] = new Object();
}
}
;
 };
 };
 }
};
// the last, partly filled row is padded with empty cells
if (_k<_numberofcolumns-1) { 
{
final int step28 = 1;
final int limit28 = (int) (_numberofcolumns-1);
_b = (int) (_k+1) ;
for (;(step28 > 0 && _b <= limit28) || (step28 < 0 && _b >= limit28) ;_b = ((int)(0 + _b + step28))  ) {
_temp[_b] = (Object)("");
 }
};
_df.Add((Object)(_temp));
 };
_b4xtable2._setdata(_df);
return "";
}
}
