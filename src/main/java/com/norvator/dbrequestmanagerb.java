package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Client of the central station's database server. Each request names server commands
 * (main._dbcommand: Name and Parameters) and is posted through an httpjob to
 * <link>/?method=query|command|batch as a serialized Map {"klerkid", "limit", "commands": List of
 * Map {"command", "params"}}. The answer is a serialized Map {"columns": List of names, "rows":
 * List of Lists}; commands and batches answer one row per command with the affected row count.
 * The job raises JobDone(job) on the target given to _initialize; the execute subs return it, so
 * callers wait for it as the sender.
 */
public class dbrequestmanagerb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.dbrequestmanagerb");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.norvator.dbrequestmanagerb.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _mlink = "";
public String _mklerkid = "";
public anywheresoftware.b4a.randomaccessfile.B4XSerializator _ser = null;
public String _class_globals() throws Exception{
_mtarget = null;
_mlink = "";
_mklerkid = "";
_ser = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
return "";
}
/**
 * _connectorlink is the server's address, e.g. "http://10.0.0.5:17178"; _klerkid goes with every
 * request.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _connectorlink,String _klerkid) throws Exception{
innerInitialize(_ba);
_mtarget = _target;
_mlink = _connectorlink;
_mklerkid = _klerkid;
return "";
}
/**
 * Runs one query; _limit 0 means every row.
 */
public com.norvator.httpjob  _executequery(com.norvator.main._dbcommand _command,int _limit,Object _tag) throws Exception{
List _l = null;
_l = new List();
_l.Initialize();
_l.Add((Object)(_commandtomap(_command)));
return _sendjob("query",_l,_limit,_tag);
}
/**
 * Runs one insert, update or delete.
 */
public com.norvator.httpjob  _executecommand(com.norvator.main._dbcommand _command,Object _tag) throws Exception{
List _l = null;
_l = new List();
_l.Initialize();
_l.Add((Object)(_commandtomap(_command)));
return _sendjob("command",_l,(int) (0),_tag);
}
/**
 * Runs a List of main._dbcommand in one transaction: all or none.
 */
public com.norvator.httpjob  _executebatch(List _listofcommands,Object _tag) throws Exception{
List _l = null;
int _i = 0;
_l = new List();
_l.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_listofcommands.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_l.Add((Object)(_commandtomap((com.norvator.main._dbcommand)(_listofcommands.Get(_i)))));
 }
};
return _sendjob("batch",_l,(int) (0),_tag);
}
public Map  _commandtomap(com.norvator.main._dbcommand _command) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
_m.Put((Object)("command"),(Object)(_command.Name));
_m.Put((Object)("params"),(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(_command.Parameters == null ? new Object[0] : _command.Parameters).getObject()));
return _m;
}
/**
 * The job's name is the tag as text, its Tag the tag itself.
 */
public com.norvator.httpjob  _sendjob(String _method,List _commands,int _limit,Object _tag) throws Exception{
Map _m = null;
com.norvator.httpjob _j = null;
_m = new Map();
_m.Initialize();
_m.Put((Object)("klerkid"),(Object)(_mklerkid));
_m.Put((Object)("limit"),(Object)(_limit));
_m.Put((Object)("commands"),(Object)(_commands.getObject()));
_j = new com.norvator.httpjob();
_j._initialize(ba,_tag == null ? "" : BA.ObjectToString(_tag),_mtarget);
_j._tag = _tag;
_j._postbytes(_mlink+"/?method="+_method,_ser.ConvertObjectToBytes((Object)(_m.getObject())));
return _j;
}
/**
 * Reads a successful job's answer: Columns maps each column name to its index, Rows holds one
 * List per row.
 */
public com.norvator.main._dbresult  _handlejob(com.norvator.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
Map _m = null;
List _cols = null;
com.norvator.main._dbresult _res = null;
int _i = 0;
_in = _job._getinputstream();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (0));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_in.Close();
_m = new Map();
_m.setObject((Map.MyMap)(_ser.ConvertBytesToObject(_out.ToBytesArray())));
_cols = new List();
_cols.setObject((java.util.List<Object>)(_m.Get((Object)("columns"))));
_res = new com.norvator.main._dbresult();
_res.Initialize();
_res.Tag = _job._tag;
_res.Columns.Initialize();
{
final int step12 = 1;
final int limit12 = (int) (_cols.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_res.Columns.Put(_cols.Get(_i),(Object)(_i));
 }
};
_res.Rows.setObject((java.util.List<Object>)(_m.Get((Object)("rows"))));
return _res;
}
/**
 * Returns a List whose first item is the List of column names, followed by one List per row. Each
 * name sits at its column's index; a name that two columns share stands at the later one only.
 */
public List  _gettable(com.norvator.main._dbresult _result) throws Exception{
List _table = null;
List _names = null;
int _i = 0;
int _n = 0;
_table = new List();
_table.Initialize();
_names = new List();
_names.Initialize();
_n = (int) (0);
{
final int step6 = 1;
final int limit6 = (int) (_result.Columns.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_n = (int) (anywheresoftware.b4a.keywords.Common.Max(_n,(int)(BA.ObjectToNumber(_result.Columns.GetValueAt(_i)))+1));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (_n-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_names.Add(anywheresoftware.b4a.keywords.Common.Null);
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_result.Columns.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_names.Set((int)(BA.ObjectToNumber(_result.Columns.GetValueAt(_i))),_result.Columns.GetKeyAt(_i));
 }
};
_table.Add((Object)(_names.getObject()));
_table.AddAll(_result.Rows);
return _table;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
