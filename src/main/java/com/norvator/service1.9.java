package com.norvator;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

public class service1 extends Service{
    static service1 mostCurrent;
    public static BA processBA;
	public static int _nbatterystatus = 0;
	public static long _nincr = 0L;
	public static anywheresoftware.b4a.objects.collections.List _reasonlist = null;
	public static anywheresoftware.b4a.objects.collections.List _listprinter = null;
	public static anywheresoftware.b4a.objects.collections.List _inventcleunique = null;
	public static dbrequestmanageronly _reqmanager = null;
	public static anywheresoftware.b4a.objects.Timer _timerupinvent = null;
	public main_2 _main = null;
	public module1 _module1 = null;
/**
 * Prints the queued reasons to the invoice printer. A failed connection starts a new call with
 * _xincr one higher, so a call that starts at 0 makes at most 10 attempts.
 */
public static class ResumableSub_PrintReason extends BA.ResumableSub {
public ResumableSub_PrintReason(service1 parent,int _xincr) {
this.parent = parent;
this._xincr = _xincr;
}
service1 parent;
int _xincr;
int _i = 0;
anywheresoftware.b4a.objects.SocketWrapper _socketreason = null;
boolean _successful = false;
anywheresoftware.b4a.randomaccessfile.AsyncStreams _winsockstream = null;
String _statust = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _ss = null;
int step18;
int limit18;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
_socketreason = new anywheresoftware.b4a.objects.SocketWrapper();
_socketreason.Initialize("socketreason");
if (true) break;

case 1:
//if
this.state = 4;
// A blank port falls back to 9100 before connecting. The fallback is written back to module1, so
// later calls see it too.
if (parent.mostCurrent._module1._printer_local_port.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._module1._printer_local_port = "9100";
if (true) break;

case 4:
this.state = 5;
// The port string is parsed as a double and then cast to int, so a non-numeric port throws here.
// The connect timeout is 2000 ms.
_socketreason.Connect(processBA,parent.mostCurrent._module1._printer_local_ip,(int)(Double.parseDouble(parent.mostCurrent._module1._printer_local_port)),(int) (2000));
// The method suspends here and resumes at state 39, where result[0] is the connected flag.
Common.WaitFor("socketreason_connected", processBA, this, null);
this.state = 39;
return;
case 39:
this.state = 5;
_successful = (Boolean) result[0];
if (true) break;

case 5:
//if
this.state = 38;
if (_successful) { 
this.state = 7;
}else {
this.state = 31;
}if (true) break;

case 7:
this.state = 8;
_winsockstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_statust = "";
// Three control bytes and a newline. They are sent ahead of the reason text on every successful
// connection.
_statust = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x05)))+"\n";
anywheresoftware.b4a.keywords.Common.LogImpl("6187301901","JE SEND reson"+BA.NumberToString(_xincr),0);
_winsockstream.Initialize(processBA,_socketreason.getInputStream(),_socketreason.getOutputStream(),"winsockstream");
_ss = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_ss.Initialize();
// The length passed is the character count, so it matches the byte array only when _ccodepage2
// encodes each character as one byte. The same rule applies to the reason text below.
_winsockstream.Write2(_statust.getBytes(parent.mostCurrent._module1._ccodepage2),(int) (0),_statust.length());
if (true) break;

case 8:
//for
this.state = 17;
step18 = 1;
// If _reasonlist is empty the limit is -1, the loop body never runs, and an empty buffer is
// written.
limit18 = (int) (parent._reasonlist.getSize()-1);
_i = (int) (0) ;
this.state = 40;
if (true) break;

case 40:
this.state = 17;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 10;
if (true) break;

case 41:
this.state = 40;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
//if
this.state = 16;
// Every reason except the last gets a trailing newline, so ["a","b","c"] becomes "a\nb\nc".
if (_i!=parent._reasonlist.getSize()-1) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_ss.Append(BA.ObjectToString(parent._reasonlist.Get(_i))+"\n");
 if (true) break;

case 15:
this.state = 16;
_ss.Append(BA.ObjectToString(parent._reasonlist.Get(_i)));
 if (true) break;

case 16:
this.state = 41;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("6187301915","ss lenght: "+BA.NumberToString(_ss.getLength()),0);
_winsockstream.Write2(_ss.ToString().getBytes(parent.mostCurrent._module1._ccodepage2),(int) (0),_ss.getLength());
// The 2-second wait comes before Close. Closing at once could drop bytes still queued in the async
// stream.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 42;
return;
case 42:
this.state = 18;
_winsockstream.Close();
_socketreason.Close();
_socketreason.Close();
_socketreason.Close();
// The reasons are cleared only after a send. On a failed connection they stay queued for the
// retry.
parent._reasonlist.Clear();
if (true) break;

case 18:
//if
this.state = 29;
if (parent._nbatterystatus==5) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 29;
 if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
//if
this.state = 28;
if (parent._nbatterystatus==1) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 38;
 if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("6187301934","CAN CONNECT TO PRINTER",0);
// Counts this failure. The count is carried into the next call through the argument.
_xincr++;
if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 43;
return;
case 43:
this.state = 37;
// Starts a new PrintReason with the raised count. This call then finishes.
_printreason(_xincr);
 if (true) break;

case 32:
//if
this.state = 37;
// Retries every 2 seconds while fewer than 10 failures have been counted. After that it gives up
// and reports a printer error.
if (_xincr<10) { 
this.state = 34;
}else {
this.state = 36;
}
if (true) break;

case 36:
this.state = 37;
parent._listprinter.Clear();
parent.mostCurrent._module1._showbatterystatus(processBA,"error","Invoice Printer error");
 if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Handles a finished HTTP job. It parses results for GETBOISSON and BACKUP tags, and for REGINVENT
 * it deletes the uploaded rows locally.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(service1 parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
service1 parent;
httpjob _job;
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _c = null;
anywheresoftware.b4a.objects.collections.List _cn = null;
String _jn = "";
main_2._dbresult _result = null;
String _tempjobname = "";
Object _senderfilter = null;
boolean _success = false;
int step35;
int limit35;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_li = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_li.Initialize();
_c = new anywheresoftware.b4a.objects.collections.List();
_cn = new anywheresoftware.b4a.objects.collections.List();
_c.Initialize();
_cn.Initialize();
if (true) break;

case 1:
//if
this.state = 20;
if (!_job._success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
// A failed REGINVENT job re-enables the upload timer so the upload is tried again. Any "=" is
// removed from the job name before comparing.
if ((_job._jobname.replace("=","")).equals("REGINVENT")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._timerupinvent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 20;
 if (true) break;

case 9:
this.state = 10;
_jn = "";
_jn = parent.mostCurrent._module1._padc(processBA,BA.ObjectToString(_job._tag),(int) (20));
if (true) break;

case 10:
//if
this.state = 19;
// substring(0,6) needs _jn to be at least 6 characters long. Tags starting with BACKUP are parsed
// as JSON. Any other tag is parsed only if it contains GETBOISSON.
if (!(_jn.substring((int) (0),(int) (6))).equals("BACKUP")) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
//if
this.state = 16;
if (_jn.indexOf("GETBOISSON")>-1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_result = parent._reqmanager._handlejob(_job);
_li.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("6184877080","JOB GETTABLE",0);
_li = parent._reqmanager._gettable(_result);
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("6184877084","JOB JSON",0);
_li = parent.mostCurrent._module1._jsontolist(processBA,_job);
 if (true) break;

case 19:
this.state = 20;
 if (true) break;

case 20:
this.state = 21;
// The tag is read after _release(), straight from the job's field.
_job._release();
_tempjobname = "";
_tempjobname = BA.ObjectToString(_job._tag);
// Stripping "=" and "BACKUP" lets tags such as "REGINVENT=" and "BACKUPREGINVENT" both match
// REGINVENT below.
_tempjobname = _tempjobname.replace("=","");
_tempjobname = _tempjobname.replace("BACKUP","");
if (true) break;

case 21:
//select
this.state = 38;
// Both the failed and the successful paths reach this select.
switch (BA.switchObjectToInt(_tempjobname,"REGINVENT")) {
case 0: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
//if
this.state = 37;
if (parent._inventcleunique.getSize()>0) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
//for
this.state = 30;
step35 = 1;
limit35 = (int) (parent._inventcleunique.getSize()-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 39:
this.state = 30;
if ((step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35)) this.state = 29;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step35)) ;
if (true) break;

case 29:
this.state = 40;
// Deletes each recorded key by rowid in a single batch.
parent.mostCurrent._main._sql1.AddNonQueryToBatch(" delete from reginvent  where reginvent.rowid=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{parent._inventcleunique.Get(_i)}));
 if (true) break;

case 30:
this.state = 31;
_senderfilter = parent.mostCurrent._main._sql1.ExecNonQueryBatch(processBA,"SQLN2");
// The sender filter makes only this batch's completion event resume the method.
Common.WaitFor("sqln2_nonquerycomplete", processBA, this, _senderfilter);
this.state = 41;
return;
case 41:
this.state = 31;
_success = (Boolean) result[0];
if (true) break;

case 31:
//if
this.state = 36;
if (_success) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 38;
// The keys are cleared and the timer re-enabled whether or not the batch succeeded. The same
// happens when there was nothing to delete.
parent._inventcleunique.Clear();
parent._timerupinvent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return;

case 38:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Queues one attente row per unit of _cqty for the drink with code _cpro.
 */
public static class ResumableSub_DrinkInsert extends BA.ResumableSub {
public ResumableSub_DrinkInsert(service1 parent,String _cpro,String _cqty,String _empl,String _ctableno) {
this.parent = parent;
this._cpro = _cpro;
this._cqty = _cqty;
this._empl = _empl;
this._ctableno = _ctableno;
}
service1 parent;
String _cpro;
String _cqty;
String _empl;
String _ctableno;
String _ctimer = "";
String _strtocommit = "";
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tempado = null;
String _temptag = "";
int _u = 0;
Object _senderfilter = null;
boolean _success = false;
int step19;
int limit19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("6185008130","insert drink from service1",0);
_ctimer = "";
_strtocommit = "";
_i = (int) (0);
_tempado = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (true) break;

case 1:
//if
this.state = 6;
// Codes longer than 4 characters or blank after trimming are ignored without logging.
if (_cpro.trim().length()>4 || _cpro.trim().length()<1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;

case 6:
this.state = 7;
_temptag = "";
_tempado = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._main._sql1.ExecQuery2("select * from recette where PRO=?", new String[]{_cpro.substring((int) (0),_cpro.length()).trim()}));
_empl = parent.mostCurrent._module1._formattableserveur(processBA,_ctableno,parent.mostCurrent._module1._pickemplname(processBA,_empl),_empl);
_u = (int) (0);
_ctimer = DateTime.Time(DateTime.getNow());
// The cast to int keeps only the low 32 bits of the millisecond clock, so _u can be negative.
_u = (int) (DateTime.getNow());
if (true) break;

case 7:
//if
this.state = 10;
if (_tempado.getRowCount()==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("6185008145","Recette no:"+_cpro+" Pas trouver",0);
 if (true) break;

case 10:
//if
this.state = 33;
if (_tempado.getRowCount()>0) { 
this.state = 12;
}else {
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_tempado.Close();
 if (true) break;

case 33:
this.state = -1;
if (true) return ;

case 12:
this.state = 13;
_tempado.setPosition((int) (0));
if (true) break;

case 13:
//if
this.state = 30;
// A non-numeric quantity throws here. A fractional quantity is cut down, so "2.7" gives 2 rows.
if (Double.parseDouble(_cqty)>0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
//for
this.state = 23;
step19 = 1;
limit19 = (int) ((double)(Double.parseDouble(_cqty)));
_i = (int) (1) ;
this.state = 34;
if (true) break;

case 34:
this.state = 23;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 18;
if (true) break;

case 35:
this.state = 34;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 18:
this.state = 19;
// _u grows by _nincr plus the loop index on each row. For example, with _u=1000, _nincr=5 and
// quantity 2: row 1 gives 1006, _nincr becomes 6, and row 2 gives 1014. This keeps Priority values
// distinct.
_u = (int) (_u+parent._nincr+_i);
_strtocommit = "INSERT INTO attente (Serveur,Description,Done,pro,PRO1,PRO2,PRO3,PRO4,PRO5,UTILISER,Priority) ";
_strtocommit = _strtocommit+"VALUES ('"+_empl+"',";
_strtocommit = _strtocommit+"'"+parent.mostCurrent._module1._padc(processBA,_tempado.GetString("Description"),(int) (30))+"',";
_strtocommit = _strtocommit+"'N',";
_strtocommit = _strtocommit+"'"+_cpro+"',";
_strtocommit = _strtocommit+"'"+_tempado.GetString("PROR1")+"',";
_strtocommit = _strtocommit+"'"+_tempado.GetString("PROR2")+"',";
_strtocommit = _strtocommit+"'"+_tempado.GetString("PROR3")+"',";
_strtocommit = _strtocommit+"'"+_tempado.GetString("PROR4")+"',";
_strtocommit = _strtocommit+"'"+_tempado.GetString("PROR5")+"',";
_strtocommit = _strtocommit+"'0',";
_strtocommit = _strtocommit+"'"+_ctimer+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_u),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"')";
// Priority is the time string followed by _u with at least 8 digits and no grouping, so 1014
// becomes "00001014". The row is added with UTILISER set to "O".
parent.mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO attente (Serveur,Description,Done,pro,PRO1,PRO2,PRO3,PRO4,PRO5,UTILISER,Priority) VALUES(?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_empl),(Object)(parent.mostCurrent._module1._padc(processBA,_tempado.GetString("Description"),(int) (30))),(Object)("N"),(Object)(_cpro),(Object)(_tempado.GetString("PROR1")),(Object)(_tempado.GetString("PROR2")),(Object)(_tempado.GetString("PROR3")),(Object)(_tempado.GetString("PROR4")),(Object)(_tempado.GetString("PROR5")),(Object)("O"),(Object)(_ctimer+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_u),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))}));
_temptag = "["+parent.mostCurrent._module1._padc(processBA,_cpro,(int) (5))+"] "+_empl+" "+parent.mostCurrent._module1._padc(processBA,_tempado.GetString("Description"),(int) (30))+_ctimer+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_u),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 19:
//if
this.state = 22;
// The drink list is refreshed only while the main activity is not paused.
if (parent.mostCurrent._module1._mainactivitypause==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(main_2.getObject()),"chkdrinklist",(Object)(_temptag),(Object)(parent.mostCurrent._module1._padc(processBA,_cpro,(int) (20))+_empl));
 if (true) break;

case 22:
this.state = 35;
// _nincr is shared across calls, so later inserts keep raising the Priority suffix.
parent._nincr = (long) (parent._nincr+1);
 if (true) break;

case 23:
this.state = 24;
// The cursor is closed before the batch runs, once all rows have been read.
_tempado.Close();
_senderfilter = parent.mostCurrent._main._sql1.ExecNonQueryBatch(processBA,"SQLN");
// Resumes only on the completion event of the batch tagged "SQLN".
Common.WaitFor("sqln_nonquerycomplete", processBA, this, _senderfilter);
this.state = 36;
return;
case 36:
this.state = 24;
_success = (Boolean) result[0];
if (true) break;

case 24:
//if
this.state = 29;
if (_success) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._module1._showtoastred(processBA,"DRINKINSERT","SERVICE ADDINVENT SUCCES");
 if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._module1._showtoastred(processBA,"DRINKINSERT","SERVICE ADDINVENT PAS SUCCES");
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

            }
        }
    }
}
}
