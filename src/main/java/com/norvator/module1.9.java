package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class module1 {
private static module1 mostCurrent = new module1();
public static boolean _smallwifi = false;
public static boolean _lservtablebutton = false;
public static boolean _lmodest = false;
public static String _grid_title = "";
public static String[] _grid_col_heading = null;
public static String[] _grid_col_field = null;
public static String[] _grid_col_type = null;
public static int[] _grid_col_align = null;
public static int[] _grid_col_width = null;
public static boolean[] _grid_col_edit = null;
public static int[] _grid_col_section = null;
public static boolean[] _grid_col_print = null;
public static int _grid_col_cnt = 0;
public static String _grid_databases = "";
public static String _grid_indexby = "";
public static String _grid_searchby = "";
public static String _grid_requestselect = "";
public static String _grid_requestupdate = "";
public static boolean _grid_dialogadd = false;
public static anywheresoftware.b4a.objects.collections.Map _grid_dialogkey = null;
public static anywheresoftware.b4a.objects.collections.List _grid_fieldforstars = null;
public static anywheresoftware.b4a.objects.collections.List _listpaiement = null;
public static anywheresoftware.b4a.objects.collections.List _listeservicedesc = null;
public static anywheresoftware.b4a.objects.collections.List _araisons = null;
public static int[] _bouttons_admin = null;
public static int _nprinterwidth = 0;
public static anywheresoftware.b4a.objects.collections.List _acategorie = null;
public static anywheresoftware.b4a.objects.collections.Map _mcategorie = null;
public static anywheresoftware.b4a.objects.collections.Map _languemap = null;
public static anywheresoftware.b4a.objects.collections.Map _languemapdef = null;
public static int _nlevelg = 0;
public static int _touch_langue = 0;
public static String _lname = "";
public static String _managername = "";
public static int _nopaiementgiftcard = 0;
public static anywheresoftware.b4a.objects.collections.Map _peripherique = null;

/**
 * Prints the card-receipt header: two blank lines, a centred heading, a blank line, a centred name
 * and a blank line. The centring width is _nprinterwidth, or a fixed 40 columns when _smallwifi is
 * set.
 */
public static String  _headrecucreditcard(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
int _lwidt = 0;
_sendline(_ba," ");
_sendline(_ba," ");
if (_smallwifi==false) { 
_lwidt = _nprinterwidth;
 }else {
_lwidt = (int) (40);
 };
_sendline(_ba,_centerit(_ba,_gltext2(_ba,(int) (2223)),_lwidt));
_sendline(_ba," ");
// The name under map key "700" replaces _lname only when it is not blank after _verifynull2 and
// trimming. The map value is printed untrimmed, while _lname is trimmed.
if (_verifynull2(_ba,BA.ObjectToString(_map.Get((Object)("700")))).trim().length()==0) { 
_sendline(_ba,_centerit(_ba,_putacc2(_ba,_lname.trim()),_lwidt));
 }else {
_sendline(_ba,_centerit(_ba,_putacc2(_ba,BA.ObjectToString(_map.Get((Object)("700")))),_lwidt));
 };
_sendline(_ba," ");
return "";
}
/**
 * Removes every "#" and parses the rest as base 16. For example, "#123456" gives 1193046. A
 * six-digit value carries no alpha byte, so its top byte is 0. An empty remainder cannot be parsed
 * and throws.
 */
public static int  _hextocolor(anywheresoftware.b4a.BA _ba,String _hex) throws Exception{
int _pcolor = 0;
_pcolor = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.replace("#",""),(int) (16));
return _pcolor;
}
/**
 * The caller evaluates both result arguments before the call, unlike the ?: operator, so neither
 * branch may depend on the condition being true.
 */
public static boolean  _iif(anywheresoftware.b4a.BA _ba,boolean _myifcondition,boolean _myiftrue,boolean _myiffalse) throws Exception{
if (_myifcondition==true) { 
return _myiftrue;
 }else {
return _myiffalse;
 }
}
/**
 * As with _iif, both strings are built before the choice is made.
 */
public static String  _iift(anywheresoftware.b4a.BA _ba,boolean _myifcondition,String _myiftrue,String _myiffalse) throws Exception{
if (_myifcondition==true) { 
return _myiftrue;
 }else {
return _myiffalse;
 }
}
/**
 * Rebuilds _acategorie in query order and _mcategorie keyed by the trimmed CAT value. With a
 * duplicate CAT, the map keeps the last row and the list keeps both. Any exception ends the loop
 * and is logged, rows added so far stay loaded, and the cursor is still closed.
 */
public static String  _initcat(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
categorie _acat = null;
double _idx = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mcategorie.Initialize();
_mcategorie.Clear();
_acategorie.Initialize();
_acategorie.Clear();
_rs = new SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery("select BALANCE,tax1,tax2,prixtakeout,[CAT],[CATEGORI],[PROFIT_CEN],[ESC],[AMOUNT],typeof(cntinvent) as tp,colors,cntinvent FROM CATEGORI"));
try { 
{
final int step = 1;
final int limit = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_acat = new categorie();
_rs.setPosition(_i);
_acat._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_acat._setnumero(_verifynull2(_ba,_rs.GetString("CAT")).trim());
_acat._setdescription(_verifynull2(_ba,_rs.GetString("CATEGORI")).trim());
_acat._setprofitcenter(_verifynull2(_ba,_rs.GetString("PROFIT_CEN")).trim());
_acat._settaxe1emporter(BA.NumberToString(_verifynullnum(_ba,_rs.GetString("tax1"))));
_acat._settaxe2emporter(BA.NumberToString(_verifynullnum(_ba,_rs.GetString("tax2"))));
_acat._setprixpouremporter(BA.NumberToString(_verifynullnum(_ba,_rs.GetString("prixtakeout"))));
_acat._setservicepardefaut((int) (_verifynullnum(_ba,_rs.GetString("BALANCE"))));
_acat._setinvent(mostCurrent._module11._verifynullboolean(_ba,_rs.GetString("cntinvent")));
_acat._settextcolor(_rettextcolor(_ba,(int) (_verifynullnum(_ba,_rs.GetString("colors")))));
// An AMOUNT that cannot be read as a double becomes a maximum of 0, so that one bad value does not
// end the whole load.
try { 
_idx = _rs.GetDouble("AMOUNT");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_idx = 0;
 };
_acat._setmaximum(_idx);
// Colour codes 0 to 7 use the fixed palette; any other value goes through makecolor
switch (BA.switchObjectToInt(_verifynullnum(_ba,_rs.GetString("colors")),0,1,2,3,4,5,6,7)) {
// Codes 0 and 1 share white. This palette matches the drawables built in _initmbwhiteag.
case 0: case 1:
_acat._setcolor(_getcolor(_ba,"#FFFFFF"));
if (true) break;
case 2:
_acat._setcolor(_getcolor(_ba,"#C33E51"));
if (true) break;
case 3:
_acat._setcolor(_getcolor(_ba,"#035680"));
if (true) break;
case 4:
_acat._setcolor(_getcolor(_ba,"#A5C536"));
if (true) break;
case 5:
_acat._setcolor(_getcolor(_ba,"#894262"));
if (true) break;
case 6:
_acat._setcolor(_getcolor(_ba,"#F5C86D"));
if (true) break;
case 7:
_acat._setcolor(_getcolor(_ba,"#E46D4F"));
if (true) break;
default:
_acat._setcolor(_makecolor(_ba,(int) (_verifynullnum(_ba,_rs.GetString("colors")))));
break; }
;
// The RGB form is derived from the colour just chosen, so this step must stay after the switch.
_acat._setcolorrgb(mostCurrent._module11._retacolorsrgb(_ba,_acat._getcolor()));
_acategorie.Add((Object)(_acat));
_mcategorie.Put((Object)(_acat._getnumero().trim()),(Object)(_acat));
new categorie()._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_acat = (categorie)(_mcategorie.Get((Object)(_acat._getnumero())));
 }
};
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("657868390","erreur load categori:>"+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
_rs.Close();
return "";
}
/**
 * Clears column slots from index 1 upward and resets the count to 1, so grid columns are 1-based
 * and slot 0 is never touched. The arrays must already be allocated. The map and list passed in
 * are stored as given, not copied.
 */
public static String  _initgrid(anywheresoftware.b4a.BA _ba,String _title,String _databases,String _indexby,String _searchby,String _requestselect,String _requestupdate,boolean _dialogadd,anywheresoftware.b4a.objects.collections.Map _dialogkey,anywheresoftware.b4a.objects.collections.List _starnumber) throws Exception{
int _i = 0;
{
final int step = 1;
final int limit = (int) (_grid_col_heading.length-1);
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
_grid_col_heading[_i] = "";
_grid_col_field[_i] = "";
_grid_col_type[_i] = "";
_grid_col_align[_i] = (int) (0);
_grid_col_width[_i] = (int) (0);
_grid_col_edit[_i] = false;
_grid_col_section[_i] = (int) (0);
_grid_col_print[_i] = false;
 }
};
_grid_dialogkey.Initialize();
_grid_searchby = _searchby;
_grid_title = _title;
_grid_col_cnt = (int) (1);
_grid_databases = _databases;
_grid_indexby = _indexby;
_grid_requestselect = _requestselect;
_grid_requestupdate = _requestupdate;
_grid_dialogadd = _dialogadd;
_grid_dialogkey = _dialogkey;
_grid_fieldforstars.Initialize();
_grid_fieldforstars = _starnumber;
return "";
}
public static String  _initlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
langfiledb _langf = null;
_languemap.Initialize();
_languemapdef.Initialize();
_langf = new langfiledb();
_langf._initialize(_ba.processBA != null ? _ba.processBA : _ba,_touch_langue);
_languemap = _langf._getlang();
_languemapdef = _langf._getlang();
return "";
}
/**
 * Entry 0 of _listpaiement is a blank placeholder, so table rows sit at list positions 1 and up.
 * _nopaiementgiftcard takes the zero-based loop index of the last row with typepay 3, so that
 * row's list entry is at _nopaiementgiftcard + 1. It stays -1 when no row has typepay 3.
 */
public static String  _initlistpaiement(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
main_2._xtypepaiement _apaie = null;
_listpaiement.Initialize();
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_apaie = new main_2._xtypepaiement();
_apaie.Initialize();
_listpaiement.Add((Object)(_apaie));
_rsp = new SQL.CursorWrapper();
_rsp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp,mostCurrent._main._sql1.ExecQuery("select * from gestpaiement order by no"));
_nopaiementgiftcard = (int) (-1);
{
final int step = 1;
final int limit = (int) (_rsp.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rsp.setPosition(_i);
_apaie = new main_2._xtypepaiement();
_apaie.Initialize();
_apaie.no = (int) (_verifynullnum(_ba,_rsp.GetString("no")));
_apaie.Description = _verifynull2(_ba,_rsp.GetString("Description"));
_apaie.askamt = (int) (_verifynullnum(_ba,_rsp.GetString("askamt")));
_apaie.askaut = (int) (_verifynullnum(_ba,_rsp.GetString("askaut")));
_apaie.AskClient = (int) (_verifynullnum(_ba,_rsp.GetString("askclient")));
_apaie.askmanager = (int) (_verifynullnum(_ba,_rsp.GetString("askmanager")));
_apaie.asknumber = (int) (_verifynullnum(_ba,_rsp.GetString("asknumber")));
_apaie.askType = (int) (_verifynullnum(_ba,_rsp.GetString("typepay")));
_apaie.Provider = (int) (_verifynullnum(_ba,_rsp.GetString("provider")));
_apaie.OpenDrawer = (int) (_verifynullnum(_ba,_rsp.GetString("opendrawer")));
if (_apaie.askType ==3) { 
_nopaiementgiftcard = _i;};
_listpaiement.Add((Object)(_apaie));
 }
};
_rsp.Close();
return "";
}
/**
 * Fills eight solid drawables, with the same colour at both ends, indexed by the category colour
 * codes 0 to 7. The array must hold at least eight entries, none of them null.
 */
public static String  _initmbwhiteag(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.GradientDrawable[] _allrowarray0) throws Exception{
_allrowarray0[(int) (0)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#FFFFFF"),_getcolor(_ba,"#FFFFFF")});
_allrowarray0[(int) (1)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#FFFFFF"),_getcolor(_ba,"#FFFFFF")});
_allrowarray0[(int) (2)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#C33E51"),_getcolor(_ba,"#C33E51")});
_allrowarray0[(int) (3)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#035680"),_getcolor(_ba,"#035680")});
_allrowarray0[(int) (4)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#A5C536"),_getcolor(_ba,"#A5C536")});
_allrowarray0[(int) (5)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#894262"),_getcolor(_ba,"#894262")});
_allrowarray0[(int) (6)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#F5C86D"),_getcolor(_ba,"#F5C86D")});
_allrowarray0[(int) (7)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#E46D4F"),_getcolor(_ba,"#E46D4F")});
return "";
}
/**
 * Keys are Integer row positions starting at 1, in "order by no". They are not the no column
 * itself. Lookups must use the same key type.
 */
public static String  _initperipherique(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _acom = null;
String _s = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_peripherique.Initialize();
_rs = new SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery("select * from peripherique order by no"));
if (_rs.getRowCount()>0) { 
{
final int step = 1;
final int limit = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rs.setPosition(_i);
// Each entry holds: type code, IP address, port (9100 when empty), description
_acom = new anywheresoftware.b4a.objects.collections.List();
_acom.Initialize();
// A type whose numeric value is above 1 keeps its first two characters. Any other value is stored
// as "01".
if (_verifynullnum(_ba,_verifynull2(_ba,_rs.GetString("type")).trim())>1.0) { 
_acom.Add((Object)(_rs.GetString("type").substring((int) (0),(int) (2))));
 }else {
_acom.Add((Object)("01"));
 };
_acom.Add((Object)(_verifynull2(_ba,_rs.GetString("adresseip")).trim()));
_s = _verifynull2(_ba,_rs.GetString("portethernet")).trim();
if (_s.trim().length()==0) { 
_s = "9100";};
_acom.Add((Object)(_s));
_acom.Add((Object)(_verifynull2(_ba,_rs.GetString("description")).trim()));
_peripherique.Put((Object)(_i+1),(Object)(_acom.getObject()));
 }
};
 };
_rs.Close();
return "";
}
/**
 * Reason texts are kept in description order. List positions follow that sort, not any table key.
 */
public static String  _initraisons(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_araisons.Initialize();
_araisons.Clear();
_rsp = new SQL.CursorWrapper();
_rsp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp,mostCurrent._main._sql1.ExecQuery("select * from raisons order by description"));
{
final int step = 1;
final int limit = (int) (_rsp.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rsp.setPosition(_i);
_araisons.Add((Object)(_verifynull2(_ba,_rsp.GetString("description"))));
 }
};
_rsp.Close();
return "";
}
/**
 * The list position is the row's position in "order by no", not the no value.
 */
public static String  _initservicedesc(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
_listeservicedesc.Initialize();
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rsp = new SQL.CursorWrapper();
_rsp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp,mostCurrent._main._sql1.ExecQuery("select * from servicedesc order by no"));
{
final int step = 1;
final int limit = (int) (_rsp.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rsp.setPosition(_i);
_listeservicedesc.Add((Object)(_verifynull2(_ba,_rsp.GetString("Description"))));
 }
};
_rsp.Close();
return "";
}
/**
 * Returns true only for a non-blank card whose COMMI row grants permission _mynoperm, or whose
 * LEVEL is 9. The card must not be null. _managername and _nlevelg are reset on every call. A
 * blank card returns false with no message and leaves _bouttons_admin as it was. _mynoperm must be
 * a valid index into _bouttons_admin.
 */
public static boolean  _ismanager(anywheresoftware.b4a.BA _ba,String _cardnumber,int _mynoperm) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
boolean _bauth = false;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_bauth = true;
_managername = "";
_nlevelg = (int) (0);
// The card number is masked in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("668091910","card numero:***",0);
if (_cardnumber.trim().length()>0) { 
_rs = new SQL.CursorWrapper();
// The card is passed as a bound parameter, not spliced into the SQL text.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE card=?",new String[]{_cardnumber}));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_nlevelg = _rs.GetInt("LEVEL");
_managername = _rs.GetString("NOM").trim();
_assbuttonadmin(_ba,_rs);
 };
_rs.Close();
// An unknown card leaves the level at 0, so the admin flags are reset before the permission check
// runs.
if (_nlevelg==0) { 
_resetbuttonadmin(_ba);
 };
// Level 9 is always allowed; others need the permission flag for this option
if (_bouttons_admin[_mynoperm]==0 && _nlevelg!=9) { 
_managername = "";
_bauth = false;
_dispmess(_ba,_gltext2(_ba,(int) (1580)),_gltext2(_ba,(int) (1652)),"");
 };
if (_bauth) { 
anywheresoftware.b4a.keywords.Common.LogImpl("668091933","autoriser",0);
_addlog(_ba,"option  :"+BA.NumberToString(_mynoperm)+"autoriser > "+_managername,false);
 };
 }else {
_bauth = false;
 };
return _bauth;
}
/**
 * True when the postit table holds at least one row.
 */
public static boolean  _ispostit(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
boolean _b = false;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = new SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery("select  id from postit"));
anywheresoftware.b4a.keywords.Common.LogImpl("661014021","isposit record:"+BA.NumberToString(_rs.getRowCount()),0);
_b = _rs.getRowCount()>0;
_rs.Close();
return _b;
}
/**
 * True when either _lmodest or _lservtablebutton is set.
 */
public static boolean  _isservtable(anywheresoftware.b4a.BA _ba) throws Exception{
if (_lmodest==false) { 
if (_lservtablebutton==false) { 
return false;
 }else {
return true;
 }
 }else {
return true;
 }
}
/**
 * Splits the body as plain text rather than parsing JSON. Index 0 of the result is a " "
 * placeholder, and records start at 1, each as a list of raw untrimmed fields. For example,
 * "a,b╚c,d" gives [" ", [a,b], [c,d]]. An empty body returns only the placeholder.
 */
public static anywheresoftware.b4a.objects.collections.List  _jsontolist(anywheresoftware.b4a.BA _ba,com.norvator.httpjob _httpob) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.List _amaster = null;
String[] _s = null;
String[] _aline = null;
anywheresoftware.b4a.objects.collections.List _alinemaster = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_amaster = new anywheresoftware.b4a.objects.collections.List();
_amaster.Initialize();
// a "root" response gets no special handling
if (_httpob._getstring().indexOf("root")>-1) { 
 };
_sb.Initialize();
_sb.Append(_httpob._getstring());
// records are separated by U+255A, fields by commas
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\u255a",_sb.ToString());
_amaster.Add((Object)(" "));
if (_sb.ToString().length()>0) { 
{
final int step = 1;
final int limit = (int) (_s.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
anywheresoftware.b4a.keywords.Common.LogImpl("667043346","jsontolist: "+_s[_i],0);
_aline = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s[_i]);
anywheresoftware.b4a.keywords.Common.LogImpl("667043348","jsontolist A long: "+BA.NumberToString(_aline.length),0);
_alinemaster = new anywheresoftware.b4a.objects.collections.List();
_alinemaster.Initialize();
{
final String[] group = _aline;
final int groupLen = group.length
;int index = 0;
;
for (; index < groupLen;index++){
String _field = group[index];
_alinemaster.Add((Object)(_field));
 }
};
_amaster.Add(_alinemaster.getObject());
 }
};
 }else 
{ if (_sb.ToString().length()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("667043358","jsontolist IS ZERO",0);
 };};
return _amaster;
}
/**
 * Prefixes _lm as at least two digits with no grouping, so 5 gives "05" and 123 gives "123". Then
 * comes the text and a carriage return, and WriteLine adds its own line end.
 */
public static String  _ksendline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwr,String _linetosend,int _lm) throws Exception{
_textwr.WriteLine(anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (_lm),(int) (2),(int) (0),(int) (0),false)+_linetosend+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))));
return "";
}
/**
 * Unpacks 0xRRGGBB from the absolute value and returns it opaque. For example, 1193046 (0x123456)
 * gives r 18, g 52, b 86. Because of the absolute value, negative inputs do not keep their ARGB
 * bytes: -16777216 becomes 16777216, which unpacks to black.
 */
public static int  _longtorgb(anywheresoftware.b4a.BA _ba,int _alongcolor) throws Exception{
int _logcolor = 0;
int _b = 0;
int _g = 0;
int _r = 0;
_logcolor = (int) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%256);
_g = (int) (_logcolor/(double)256%256);
_r = (int) (_logcolor/(double)256/(double)256%256);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_r,_g,_b);
}
/**
 * Same unpacking as _longtorgb, but the returned colour is darker and opaque. For example,
 * 0x123456 gives RGB(8, 42, 76).
 */
public static long  _longtorgba(anywheresoftware.b4a.BA _ba,long _alongcolor) throws Exception{
long _logcolor = 0L;
int _b = 0;
int _g = 0;
int _r = 0;
int _defc = 0;
_logcolor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%256);
_g = (int) (_logcolor/(double)256%256);
_r = (int) (_logcolor/(double)256/(double)256%256);
_defc = (int) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0))));
// each channel is darkened by 10, not below 0
_r = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_r-10));
_g = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_g-10));
_b = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_b-10));
return (long) (anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b));
}
/**
 * Same unpacking as _longtorgb with a caller-chosen alpha. For example, alpha 128 and 0x123456
 * give ARGB(128, 18, 52, 86).
 */
public static long  _longtorgbalpha(anywheresoftware.b4a.BA _ba,int _aalpha,long _alongcolor) throws Exception{
long _logcolor = 0L;
int _b = 0;
int _g = 0;
int _r = 0;
_logcolor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%256);
_g = (int) (_logcolor/(double)256%256);
_r = (int) (_logcolor/(double)256/(double)256%256);
_r = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_r));
_g = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_g));
_b = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_b));
return (long) (anywheresoftware.b4a.keywords.Common.Colors.ARGB(_aalpha,_r,_g,_b));
}
public static long  _longtorgbhint(anywheresoftware.b4a.BA _ba,long _alongcolor) throws Exception{
long _logcolor = 0L;
int _b = 0;
int _g = 0;
int _r = 0;
int _defc = 0;
_logcolor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%512);
_g = (int) (_logcolor/(double)512%512);
_r = (int) (_logcolor/(double)512/(double)512%512);
_defc = (int) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0))));
_r = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_r-40));
_g = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_g-40));
_b = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_b-40));
// the computed channels are not used; a fixed translucent grey is returned
return (long) (anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (75),(int) (205),(int) (205),(int) (205)));
}
}
