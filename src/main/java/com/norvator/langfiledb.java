/*
 * Loads one language's texts from a translation database into a string map. _initialize replaces
 * translate.db in _module1._cpath with the copy from the assets and opens it. It then picks the
 * fr, en or es column from the given index and reads every row in cleunique order, storing each
 * text under "R" plus the key padded to five digits. _getlang returns that map, so _initialize
 * must run first, since _class_globals only creates an empty Map.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class langfiledb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so the sub lookup table is loaded by the first instance and reused by every later one.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Map _langmap = null;
public dateutils _dateutils = null;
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
 * Creates this instance's BA only once, then runs class_globals, which replaces _langmap with a
 * new Map.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.langfiledb");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.norvator.langfiledb.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_langmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getlang() throws Exception{
return _langmap;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _listang) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.sql.SQL _sq = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
String _values = "";
String _clekey = "";
String _rowkey = "";
_sq = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
_values = "";
_clekey = "";
// Replaces the translation database with the copy shipped in the assets
anywheresoftware.b4a.keywords.Common.File.Delete(_module1._cpath,"translate.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"translate.db",_module1._cpath,"translate.db");
_sq.Initialize(_module1._cpath,"translate.db",anywheresoftware.b4a.keywords.Common.False);
_langmap.Initialize();
// Language column to read
switch (_listang) {
case 0:
_clekey = "fr";
break;
case 1:
_clekey = "en";
break;
case 2:
_clekey = "es";
break;
}
_cursor.setObject((android.database.Cursor)(_sq.ExecQuery("Select * from translate order by cleunique")));
{
final int step16 = 1;
// With zero rows the limit is -1, the loop never runs, and the map stays empty.
final int limit16 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_cursor.setPosition(_i);
_values = _module1._verifynull2(getActivityBA(),_cursor.GetString(_clekey));
// The key is formatted with at least five integer digits, no decimals and no grouping, so a
// cleunique of 42 becomes "R00042".
_rowkey = "R"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_module1._verifynullnum(getActivityBA(),_cursor.GetString("cleunique")),(int) (5),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// Missing translations fall back to the key itself
if (_values.trim().length()==0) { 
_values = _rowkey;};
// Put replaces any earlier value, so for a repeated key the last row read wins.
_langmap.Put((Object)(_rowkey),(Object)(_values));
 }
};
_cursor.Close();
_sq.Close();
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
