/*
 * Each instance holds one category's values in _mvar fields that are read and written only through
 * the get and set subs. _initialize must run first, because innerInitialize creates the instance's
 * BA and then raises class_globals, which resets every field. servicepardefaut and colorrgb have
 * setters but no getters, so their values can be stored but not read back through a sub.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One row of CATEGORI as module1._initcat caches it in _acategorie and _mcategorie.
 */
public class categorie extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static and shared by every instance; the first instance to initialize loads it and later ones
 * reuse it.
 */
private static HashMap<String, Method> htSubs;
/**
 * The BA is created only once per instance, but class_globals runs on every call. Calling
 * _initialize again on a filled instance therefore wipes every value set earlier.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.categorie");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals sub is invoked directly by reflection rather than raised as an event.
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.norvator.categorie.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _mvarnumero = "";
public String _mvardescription = "";
public String _mvarprofitcenter = "";
/**
 * Take-away taxes and price are kept as text exactly as given to the setters; nothing here
 * converts them.
 */
public String _mvartaxe1emporter = "";
public String _mvartaxe2emporter = "";
public String _mvarprixpouremporter = "";
public int _mvarservicepardefaut = 0;
public boolean _mvarinvent = false;
public int _mvartextcolor = 0;
public double _mvarmaximum = 0;
public int _mvarcolor = 0;
public int _mvarcolorrgb = 0;
public String  _class_globals() throws Exception{
_mvarnumero = "";
_mvardescription = "";
_mvarprofitcenter = "";
_mvartaxe1emporter = "";
_mvartaxe2emporter = "";
_mvarprixpouremporter = "";
_mvarservicepardefaut = 0;
_mvarinvent = false;
_mvartextcolor = 0;
_mvarmaximum = 0;
_mvarcolor = 0;
_mvarcolorrgb = 0;
return "";
}
public int  _getcolor() throws Exception{
return _mvarcolor;
}
public String  _getdescription() throws Exception{
return _mvardescription;
}
public boolean  _getinvent() throws Exception{
return _mvarinvent;
}
public double  _getmaximum() throws Exception{
return _mvarmaximum;
}
public String  _getnumero() throws Exception{
return _mvarnumero;
}
public String  _getprixpouremporter() throws Exception{
return _mvarprixpouremporter;
}
public String  _getprofitcenter() throws Exception{
return _mvarprofitcenter;
}
public String  _gettaxe1emporter() throws Exception{
return _mvartaxe1emporter;
}
public String  _gettaxe2emporter() throws Exception{
return _mvartaxe2emporter;
}
public int  _gettextcolor() throws Exception{
return _mvartextcolor;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setcolor(int _avalue) throws Exception{
_mvarcolor = _avalue;
return "";
}
public String  _setcolorrgb(int _avalue) throws Exception{
_mvarcolorrgb = _avalue;
return "";
}
public String  _setdescription(String _avalue) throws Exception{
_mvardescription = _avalue;
return "";
}
public String  _setinvent(boolean _avalue) throws Exception{
_mvarinvent = _avalue;
return "";
}
public String  _setmaximum(double _avalue) throws Exception{
_mvarmaximum = _avalue;
return "";
}
public String  _setnumero(String _avalue) throws Exception{
_mvarnumero = _avalue;
return "";
}
public String  _setprixpouremporter(String _avalue) throws Exception{
_mvarprixpouremporter = _avalue;
return "";
}
public String  _setprofitcenter(String _avalue) throws Exception{
_mvarprofitcenter = _avalue;
return "";
}
public String  _setservicepardefaut(int _avalue) throws Exception{
_mvarservicepardefaut = _avalue;
return "";
}
public String  _settaxe1emporter(String _avalue) throws Exception{
_mvartaxe1emporter = _avalue;
return "";
}
public String  _settaxe2emporter(String _avalue) throws Exception{
_mvartaxe2emporter = _avalue;
return "";
}
public String  _settextcolor(int _avalue) throws Exception{
_mvartextcolor = _avalue;
return "";
}
/**
 * Records the sender and reports every sub name as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
