/*
 * Value holder for one appointment: sixteen fields, a setter for each, and getters only for date,
 * hour, id, name, number of people and phone. _initialize must be called first. It builds the
 * instance's BA and runs class_globals, which sets every field to "" or 0.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One appointment of the reservation grid: what the server's getreservations row holds, or what resvadd
 * has just booked.
 */
public class rendezvous extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub table shared by all instances. The first instance loads it by reflection and later ones
 * reuse it.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception{
// Only the first call builds the BA. Calling _initialize again reuses it but still resets the
// fields below.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.rendezvous");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is invoked by reflection; otherwise it is raised as an event. Either
// way the fields are reset.
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.norvator.rendezvous.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _mvarid = "";
public String _mvardate = "";
public String _mvarustart = "";
public String _mvarheure = "";
public String _mvarname = "";
public String _mvaradresse1 = "";
public String _mvaradresse2 = "";
public String _mvarville = "";
public String _mvarprov = "";
public String _mvarcp = "";
public String _mvarphone = "";
public String _mvaremail = "";
public String _mvarnote = "";
public String _mvararriver = "";
/**
 * The only numeric field; it starts at 0 and is reset to 0.
 */
public int _mvarnbrepersonne = 0;
public String _mvaruend = "";
/**
 * Resets every field. innerInitialize runs it, so initializing an instance again empties it.
 */
public String  _class_globals() throws Exception{
_mvarid = "";
_mvardate = "";
_mvarustart = "";
_mvarheure = "";
_mvarname = "";
_mvaradresse1 = "";
_mvaradresse2 = "";
_mvarville = "";
_mvarprov = "";
_mvarcp = "";
_mvarphone = "";
_mvaremail = "";
_mvarnote = "";
_mvararriver = "";
_mvarnbrepersonne = 0;
_mvaruend = "";
return "";
}
public String  _getdate() throws Exception{
return _mvardate;
}
public String  _getheure() throws Exception{
return _mvarheure;
}
public String  _getid() throws Exception{
return _mvarid;
}
public String  _getname() throws Exception{
return _mvarname;
}
public int  _getnbrepersonne() throws Exception{
return _mvarnbrepersonne;
}
public String  _getphone() throws Exception{
return _mvarphone;
}
/**
 * Must run before use. Like every sub here, it returns "".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setadresse1(String _avalue) throws Exception{
_mvaradresse1 = _avalue;
return "";
}
public String  _setadresse2(String _avalue) throws Exception{
_mvaradresse2 = _avalue;
return "";
}
public String  _setarriver(String _avalue) throws Exception{
_mvararriver = _avalue;
return "";
}
public String  _setcp(String _avalue) throws Exception{
_mvarcp = _avalue;
return "";
}
public String  _setdate(String _avalue) throws Exception{
_mvardate = _avalue;
return "";
}
public String  _setemail(String _avalue) throws Exception{
_mvaremail = _avalue;
return "";
}
public String  _setheure(String _avalue) throws Exception{
_mvarheure = _avalue;
return "";
}
public String  _setid(String _avalue) throws Exception{
_mvarid = _avalue;
return "";
}
public String  _setname(String _avalue) throws Exception{
_mvarname = _avalue;
return "";
}
public String  _setnbrepersonne(int _avalue) throws Exception{
_mvarnbrepersonne = _avalue;
return "";
}
public String  _setnote(String _avalue) throws Exception{
_mvarnote = _avalue;
return "";
}
public String  _setphone(String _avalue) throws Exception{
_mvarphone = _avalue;
return "";
}
public String  _setprov(String _avalue) throws Exception{
_mvarprov = _avalue;
return "";
}
public String  _setuend(String _avalue) throws Exception{
_mvaruend = _avalue;
return "";
}
public String  _setustart(String _avalue) throws Exception{
_mvarustart = _avalue;
return "";
}
public String  _setville(String _avalue) throws Exception{
_mvarville = _avalue;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched by name here: the sender is recorded and SubNotFound is returned for every
// name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
