/*
 * Turns chip reads into timed activator commands and sales records. A chip code is mapped through
 * crossref to a product code, looked up in the local ingredient and product tables, and turned
 * into a pour delay. That delay is sent as a command frame over USB or a Wi-Fi stream. Each pour
 * is written locally as a batched trans and reginvent insert, then sent to the server by the
 * resumable DoQueryCommand, which on failure asks through AskReconnectNew whether to retry. The
 * pause fields are shared by the read handlers and _mopenactivator, and _initialize must run first
 * because it supplies every view, stream and dialog the methods write to.
 */
package com.norvator;

import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance keeps its own BA and view references, while the sub table is static and shared by
 * all instances.
 */
public class timerclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance's innerInitialize and reused by every later one, so the subs
     * are loaded by reflection once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, but runs class_globals on every call;
     * class_globals resets every field to a fresh default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.timerclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 	   {
			this.getClass().getMethod("_class_globals", timerclass.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Started by _starttimer with the event name "t", so its ticks arrive in _t_tick.
 */
public anywheresoftware.b4a.objects.Timer _t = null;
public String _eventname = "";
/**
 * Target module for the callbacks: _t_tick calls eventname_done on it, and the read handlers call
 * cErase_Click and Add_Item2 on it.
 */
public Object _callback = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabelbouteille = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcanvas1 = null;
public String _mtextrfid = "";
/**
 * Last chip code for which _mgetbottlename decided whether to unlock; a repeated read of the same
 * chip sends no unlock.
 */
public String _mtextrfidold = "";
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _mdonutstream = null;
/**
 * TextView objects for the item slots; the read handlers reach indexes 0 to 4 through
 * _mreturnlabel111, so a matched slot index must exist in the array given to _initialize.
 */
public Object[] _mlabel111 = null;
/**
 * Delay most recently computed by _mopenactivator, and the value _mcalibrationopenactivator sends.
 */
public double _mdelayrendu = 0;
public String _mpucetoouvrir = "";
public anywheresoftware.b4a.objects.PanelWrapper _mpanelpostit = null;
/**
 * Code of the paused product; together with _mpausedelay it is cleared when that product is read
 * again.
 */
public String _mpauseproduit = "";
public double _mpausedelay = 0;
public anywheresoftware.b4a.objects.ListViewWrapper _mlistpostit = null;
public String _mdelayccode = "";
public String _mdelaycodedesc = "";
public anywheresoftware.b4a.objects.ButtonWrapper _mlabelportiontemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabelpause = null;
public String _mrepeatcode = "";
public boolean _mpasserparzero = false;
public boolean _mwaitingforautorization = false;
public anywheresoftware.b4a.objects.ButtonWrapper _mbuttonpause = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mbuttonbtlname = null;
public anywheresoftware.b4a.objects.LabelWrapper _mtablabel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.norvator.b4xdialog _mdialog = null;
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
 * Starts the dialog flow and returns at its first wait with a wrapper; callers wait on its
 * complete event to receive the Boolean reconnect answer.
 */
public Common.ResumableSubWrapper  _askreconnectnew(String _cjobtype) throws Exception{
ResumableSub_AskReconnectNew rsub = new ResumableSub_AskReconnectNew(this,_cjobtype);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Each WaitFor stores the next state and returns, and the framework calls resume again with the
 * event arguments in result. _doreconnect ends false only when the password prompt gets a positive
 * answer and the password check passes; the server is then disabled. Every other path ends true: a
 * first result other than -3, a non-positive prompt answer, or a rejected password.
 */
public static class ResumableSub_AskReconnectNew extends BA.ResumableSub {
public ResumableSub_AskReconnectNew(com.norvator.timerclass parent,String _cjobtype) {
this.parent = parent;
this._cjobtype = _cjobtype;
}
com.norvator.timerclass parent;
String _cjobtype;
boolean _doreconnect = false;
B4XViewWrapper _p = null;
Object _diat = null;
int _result = 0;
InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_doreconnect = Common.False;
_p = new B4XViewWrapper();
// Builds the question panel from the job type and a localized text, then shows it as a custom
// dialog.
_p = parent._module1._preparequestion(ba,"Erreur",_cjobtype,parent._module1._gltext2(ba,(int) (2075)),parent._mdialog);
_diat = new Object();
_diat = parent._mdialog._showcustom(_p,Common.Chr(61528),"",Common.Chr(61746));
parent._module1._dialogroundlist(ba,parent._mdialog);
// Suspends until the dialog raises complete; state 19 then reads its integer result.
Common.WaitFor("complete", ba, this, _diat);
this.state = 19;
return;

case 19:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 18;
// -3: the dialog was cancelled, a technician password is asked
if (_result==-3) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
_id = new InputDialog();
// The InputDialog is kept in _id so that state 7 can check what was typed.
_sf = _id.ShowAsync(parent._module1._gltext2(ba,(int) (1729)),"Tech",parent._module1._gltext2(ba,(int) (1725)),"",parent._module1._gltext2(ba,(int) (1641)),ba,(Bitmap) Common.Null,Common.False);
Common.WaitFor("dialog_result", ba, this, _sf);
this.state = 20;
return;

case 20:
this.state = 4;
_result2 = (Integer) result[0];
break;

case 4:
this.state = 15;
if (_result2==DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// Password accepted: the server is disabled and _doreconnect keeps its false default.
if (parent._module1._chkifpasswordok(ba,_id)) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent._module1._disableserver(ba);
break;

case 11:
this.state = 12;
_doreconnect = Common.True;
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
_doreconnect = Common.True;
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
_doreconnect = Common.True;
break;

case 18:
this.state = -1;
// Completes the wrapper returned by _askreconnectnew, delivering _doreconnect to the waiting
// caller.
Common.ReturnFromResumableSub(this, _doreconnect);
return;

            }
        }
}
}
/**
 * Empty bodies; their names match the events the resumable subs wait for.
 */
public void  _complete(int _result) throws Exception{
}
public void  _dialog_result(int _result) throws Exception{
}
/**
 * Shows and enables the pause button together; hiding it also resets its tag to "0".
 */
public String  _bpause(boolean _x) throws Exception{
_mbuttonpause.setVisible(_x);
_mbuttonpause.setEnabled(_x);
if (_x==__c.False) { 
_mbuttonpause.setTag((Object)("0"));};
return "";
}
/**
 * Replaces every field with a fresh object or default. The slot array starts with length 0, so
 * _mreturnlabel111 fails until _initialize stores the real array.
 */
public String  _class_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_eventname = "";
_callback = new Object();
_mlabelbouteille = new anywheresoftware.b4a.objects.LabelWrapper();
_mcanvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mtextrfid = "";
_mtextrfidold = "";
_mdonutstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_mlabel111 = new Object[(int) (0)];
{
// Length is 0 here, so the loop body never runs.
int d0 = _mlabel111.length;
for (int i0 = 0;i0 < d0;i0++) {
_mlabel111[i0] = new Object();
}
}
;
_mdelayrendu = 0;
_mpucetoouvrir = "";
_mpanelpostit = new anywheresoftware.b4a.objects.PanelWrapper();
_mpauseproduit = "";
_mpausedelay = 0;
_mlistpostit = new anywheresoftware.b4a.objects.ListViewWrapper();
_mdelayccode = "";
_mdelaycodedesc = "";
_mlabelportiontemp = new anywheresoftware.b4a.objects.ButtonWrapper();
_mlabelpause = new anywheresoftware.b4a.objects.LabelWrapper();
_mrepeatcode = "";
_mpasserparzero = false;
_mwaitingforautorization = false;
_mbuttonpause = new anywheresoftware.b4a.objects.ButtonWrapper();
_mbuttonbtlname = new anywheresoftware.b4a.objects.ButtonWrapper();
_mtablabel = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mdialog = new com.norvator.b4xdialog();
return "";
}
public String  _displaynotin() throws Exception{
_module1._dispmess(ba,_module1._gltext2(ba,(int) (1580)),_module1._gltext2(ba,(int) (1570)),"");
return "";
}
/**
 * Runs the caller's update and queues a reginvent row with done set to 'N' in one transaction. If
 * either statement throws, the exception is logged and TransactionSuccessful is skipped, so
 * EndTransaction rolls both back.
 */
public String  _dominventsql(String _update,String _instd,String _pro,String _qty,String _station,String _ctype) throws Exception{
try { _main._sql1.BeginTransaction();
_main._sql1.ExecNonQuery(_update);
_main._sql1.ExecNonQuery2("insert into reginvent(sql,pro,qty,station,done,type) values(?,?,?,?,'N',?)",Common.ArrayToList(new Object[]{_instd,_pro,_qty,_station,_ctype}));
_main._sql1.TransactionSuccessful();
 } 
       catch (Exception e9) {
			ba.setLastException(e9); __c.LogImpl("6243728394","",0);
 };
_main._sql1.EndTransaction();
return "";
}
/**
 * Starts the resumable sub and returns at its first wait; the caller receives no result.
 */
public void  _doquerycommand(String _cjobtype,String _cmdname,Object[] _parameters) throws Exception{
ResumableSub_DoQueryCommand rsub = new ResumableSub_DoQueryCommand(this,_cjobtype,_cmdname,_parameters);
rsub.resume(ba, null);
}
/**
 * Builds a request on the shared callback, sends one command, waits for jobdone and releases the
 * job on both outcomes. On failure it may ask to reconnect and, on a true answer, start a fresh
 * DoQueryCommand with the same arguments. Retries therefore continue until a send succeeds, the
 * reconnect flow answers false, or the data-integrity flag is set.
 */
public static class ResumableSub_DoQueryCommand extends BA.ResumableSub {
public ResumableSub_DoQueryCommand(com.norvator.timerclass parent,String _cjobtype,String _cmdname,Object[] _parameters) {
this.parent = parent;
this._cjobtype = _cjobtype;
this._cmdname = _cmdname;
this._parameters = _parameters;
}
com.norvator.timerclass parent;
String _cjobtype;
String _cmdname;
Object[] _parameters;
dbrequestmanagerb _req = null;
main._dbcommand _cmd = null;
httpjob _j = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _doreconnect = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_req = parent._module1._createrequest(ba,parent._callback);
_cmd = parent._module1._createcommand(ba,_cmdname,_parameters);
parent.__c.LogImpl("6246087683"," module1.ngetupdate:"+BA.NumberToString(parent._module1._ngetupdate),0);
break;

case 1:
this.state = 6;
// A blank server address stops before any request is sent: state 3 returns, and nothing resumes
// this sub.
if (parent._module1._serverip.trim().length()==0) { 
this.state = 3;
}
break;

case 3:
// no server configured
this.state = 6;
return;

case 6:
this.state = 7;
// Suspends until jobdone fires for this request; state 23 picks up the httpjob.
parent.__c.WaitFor("jobdone", ba, this, _req._executecommand(_cmd,_cjobtype));
this.state = 23;
return;

case 23:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 22;
if (_j._success==parent.__c.False) { 
this.state = 9;
}else {
this.state = 21;
}
break;

case 9:
this.state = 10;
_j._release();
break;

case 10:
this.state = 15;
// With the data-integrity flag set, a failure ends here without prompting, because state 12
// returns.
if (parent._module1._nodataintegrity==parent.__c.True) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
return;

case 15:
this.state = 16;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The job type is prefixed with "Err-" and shown in the reconnect question.
_rst = parent._askreconnectnew("Err-"+_cjobtype);
parent.__c.WaitFor("complete", ba, this, (Object)(_rst));
this.state = 24;
return;

case 24:
this.state = 16;
_doreconnect = (Boolean) result[0];
break;

case 16:
this.state = 19;
if (_doreconnect) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// The retry is a new, independent resumable sub; this one then logs and ends without waiting for
// it.
parent._doquerycommand(_cjobtype,_cmdname,_parameters);
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
_j._release();
break;

case 22:
this.state = -1;
// Reached on success and on every failure that did not return early.
parent.__c.LogImpl("6246087706","doquerycommand "+_cjobtype,0);
break;

            }
        }
}
}
public void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Plain accessors for the shared state; neither the getters nor the setters below validate what
 * they store.
 */
public String  _getdelayccode() throws Exception{
return _mdelayccode;
}
public String  _getdelaycodedesc() throws Exception{
return _mdelaycodedesc;
}
public double  _getdelayrendu() throws Exception{
return _mdelayrendu;
}
public boolean  _getpasserparzero() throws Exception{
return _mpasserparzero;
}
public double  _getpausedelay() throws Exception{
return _mpausedelay;
}
public String  _getpauseproduit() throws Exception{
return _mpauseproduit;
}
public String  _getpucetoouvrir() throws Exception{
return _mpucetoouvrir;
}
public String  _getrepeatcode() throws Exception{
return _mrepeatcode;
}
public String  _gettextrfid() throws Exception{
return _mtextrfid;
}
public String  _gettextrfidold() throws Exception{
return _mtextrfidold;
}
public boolean  _getwaitingforautorization() throws Exception{
return _mwaitingforautorization;
}
/**
 * Must be the first call. innerInitialize runs class_globals, which replaces every field, so the
 * caller's views, canvas, stream, slot labels and dialog can only be stored after it. Calling it
 * again also resets the pause, chip and delay state to defaults before storing the arguments.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _event1,anywheresoftware.b4a.objects.LabelWrapper _labelbouteille1,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,anywheresoftware.b4a.randomaccessfile.AsyncStreams _donutstrea1,Object[] _label1111,anywheresoftware.b4a.objects.LabelWrapper _labelpause,anywheresoftware.b4a.objects.ButtonWrapper _buttonpause,anywheresoftware.b4a.objects.PanelWrapper _panelpostit,anywheresoftware.b4a.objects.ListViewWrapper _listpostit,anywheresoftware.b4a.objects.ButtonWrapper _labelportiontemp,anywheresoftware.b4a.objects.ButtonWrapper _buttonbtlname,anywheresoftware.b4a.objects.LabelWrapper _tablabel,com.norvator.b4xdialog _mdialog1) throws Exception{
innerInitialize(_ba);
_eventname = _event1;
_callback = _callback1;
_mlabelbouteille = _labelbouteille1;
_mdialog = _mdialog1;
_mcanvas1 = _canvas1;
_mdonutstream = _donutstrea1;
_mlabel111 = _label1111;
_mlabelpause = _labelpause;
_mbuttonpause = _buttonpause;
_mpanelpostit = _panelpostit;
_mlistpostit = _listpostit;
_mlabelportiontemp = _labelportiontemp;
_mbuttonbtlname = _buttonbtlname;
_mtablabel = _tablabel;
return "";
}
/**
 * Compares the first five characters of the current time, with the colon removed, against the
 * closing and opening hours. For example 02:30 gives 230; with closing 02:00 (200) and opening
 * 06:00 (600), 200 <= 230 < 600, so the result is true. A blank closing hour always gives false.
 */
public boolean  _iscashclose() throws Exception{
long _now = 0L;
double _nowi = 0;
String _closei = "";
String _openi = "";
_now = DateTime.getNow();
if (_module1._cclosecash.trim().length()>0) { 
_nowi = Double.parseDouble(DateTime.Time(_now).substring((int) (0),(int) (5)).replace(":",""));
_closei = _module1._cclosecash.replace(":","");
_openi = _module1._copencash.replace(":","");
// the cash is closed between the closing hour and the opening hour
if (_nowi>=Double.parseDouble(_closei) && _nowi<Double.parseDouble(_openi)) { 
return __c.True;
 };
 };
return __c.False;
}
/**
 * Allowed when the user is logged in or employee login is not forced; otherwise the not-logged-in
 * message is shown.
 */
public boolean  _islogin() throws Exception{
if (_module1._llogin==__c.True || _module1._lforceemploye==__c.False) { 
return __c.True;
 }else {
_displaynotin();
return __c.False;
 }
}
/**
 * Used when the paused product is read again, after the handlers have cleared the local pause
 * state.
 */
public String  _mactivatorrestartpause() throws Exception{
// restart
_msendtorfid("",(int) (0xe5));
return "";
}
public String  _mactivatorstoppause() throws Exception{
__c.LogImpl("6244252673","send Pause",0);
// pause
_msendtorfid("",(int) (0xe4));
return "";
}
/**
 * Starts the resumable sub and returns at its first wait.
 */
public void  _maddtransaction(String _code,double _qte,double _prix,String _desc,String _numserveur,String _ctype) throws Exception{
ResumableSub_mAddTransaction rsub = new ResumableSub_mAddTransaction(this,_code,_qte,_prix,_desc,_numserveur,_ctype);
rsub.resume(ba, null);
}
/**
 * Stamps the pour with the adjusted clock, batches the trans insert and an inventory row, and
 * waits for the batch. It then sends a TRANSUPDATE command to the server whether or not the local
 * batch succeeded.
 */
public static class ResumableSub_mAddTransaction extends BA.ResumableSub {
public ResumableSub_mAddTransaction(com.norvator.timerclass parent,String _code,double _qte,double _prix,String _desc,String _numserveur,String _ctype) {
this.parent = parent;
this._code = _code;
this._qte = _qte;
this._prix = _prix;
this._desc = _desc;
this._numserveur = _numserveur;
this._ctype = _ctype;
}
com.norvator.timerclass parent;
String _code;
double _qte;
double _prix;
String _desc;
String _numserveur;
String _ctype;
String _tempdate = "";
long _tt = 0L;
String _tempheure = "";
String _strtocommit = "";
Object _senderfilter = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tempdate = "";
_tt = 0L;
_tempheure = "";
_strtocommit = "";
_tt = DateTime.getNow();
// The raw clock is passed through getfixtime before any date or time part is taken.
_tt = parent._module1._getfixtime(ba,_tt);
// The date is the year followed by a two-digit month and day: month 3 and day 7 give the suffix
// "0307".
_tempdate = BA.NumberToString(DateTime.GetYear(_tt))+parent.__c.NumberFormat2(DateTime.GetMonth(_tt),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetDayOfMonth(_tt),(int) (2),(int) (0),(int) (0),parent.__c.False);
// Each time part is padded to two digits: 9, 5 and 2 give "09:05:02".
_tempheure = parent.__c.NumberFormat2(DateTime.GetHour(_tt),(int) (2),(int) (0),(int) (0),parent.__c.False)+":"+parent.__c.NumberFormat2(DateTime.GetMinute(_tt),(int) (2),(int) (0),(int) (0),parent.__c.False)+":"+parent.__c.NumberFormat2(DateTime.GetSecond(_tt),(int) (2),(int) (0),(int) (0),parent.__c.False);
_strtocommit = "INSERT INTO trans (EmplNo,Date,Heure,ProDuctCode,QteVerse,Prix,serveur,ctype,controleur) ";
_strtocommit = _strtocommit+"VALUES ("+BA.NumberToString(parent._module1._xemplno)+",";
_strtocommit = _strtocommit+"'"+_tempdate+"',";
_strtocommit = _strtocommit+"'"+_tempheure+"',";
_strtocommit = _strtocommit+"'"+_code+"',";
_strtocommit = _strtocommit+BA.NumberToString(_qte)+",";
_strtocommit = _strtocommit+BA.NumberToString(_prix)+",";
_strtocommit = _strtocommit+"'"+_numserveur+"',";
_strtocommit = _strtocommit+"'"+_ctype+"',";
_strtocommit = _strtocommit+BA.NumberToString(parent._module1._station)+")";
_strtocommit = "INSERT INTO transtemp (pro,description,qty,prix,ctype,empl,date)  ";
_strtocommit = _strtocommit+"VALUES ('"+_code+"',";
_strtocommit = _strtocommit+"'"+_desc+"',";
_strtocommit = _strtocommit+BA.NumberToString(_qte)+",";
_strtocommit = _strtocommit+BA.NumberToString(_prix)+",";
_strtocommit = _strtocommit+"'"+_ctype+"',";
_strtocommit = _strtocommit+"'"+parent.__c.NumberFormat2(parent._module1._verifynullnum(ba,BA.NumberToString(parent._module1._xemplno)),(int) (7),(int) (0),(int) (0),parent.__c.False)+"',";
_strtocommit = _strtocommit+"'"+_tempdate+"')";
// Values are bound in the order of the column list, so the station number lands in the controleur
// column.
parent._main._sql1.AddNonQueryToBatch("INSERT INTO trans (EmplNo,Date,Heure,ProDuctCode,QteVerse,Prix,serveur,ctype,controleur) values (?,?,?,?,?,?,?,?,?)",parent.__c.ArrayToList(new Object[]{(Object)(parent._module1._xemplno),(Object)(_tempdate),(Object)(_tempheure),(Object)(_code),(Object)(_qte),(Object)(_prix),(Object)(_numserveur),(Object)(_ctype),(Object)(parent._module1._station)}));
// The inventory row uses fixed values: sql "upbouteille", station "0", done "N" and type "BC".
parent._main._sql1.AddNonQueryToBatch("insert into reginvent (sql,pro,qty,station,done,type) VALUES (?,?,?,?,?,?)",parent.__c.ArrayToList(new Object[]{(Object)("upbouteille"),(Object)(_code),(Object)(_qte),(Object)("0"),(Object)("N"),(Object)("BC")}));
// Runs the batch asynchronously; the returned sender filter lets the wait match this batch's
// completion event.
_senderfilter = parent._main._sql1.ExecNonQueryBatch(ba,"SQLN");
parent.__c.WaitFor("sqln_nonquerycomplete", ba, this, _senderfilter);
this.state = 7;
return;

case 7:
this.state = 1;
_success = (Boolean) result[0];
break;

case 1:
this.state = 6;
if (_success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent.__c.LogImpl("6243662904","ADDTRANS SUCCES",0);
// Besides the log, the only effect of success is enabling the inventory timer in service1.
parent._service1._timerupinvent.setEnabled(parent.__c.True);
break;

case 5:
this.state = 6;
parent.__c.LogImpl("6243662907","ADDTRANS PAS SUCCES",0);
break;

case 6:
this.state = -1;
// Reached from both branches; the literal 0 sits between the code and the quantity in the command
// parameters.
parent._doquerycommand("TRANSUPDATE","transupdate",new Object[]{(Object)(parent._module1._xemplno),(Object)(_tempdate),(Object)(_tempheure),(Object)(_code),(Object)(0),(Object)(_qte),(Object)(_prix),(Object)(parent._module1._station),(Object)(_numserveur),(Object)(_ctype)});
break;

            }
        }
}
}
public void  _sqln_nonquerycomplete(boolean _success) throws Exception{
}
/**
 * Sends the frame with no text; the argument is only logged.
 */
public String  _mcalibrationcloseactivator(String _toatlface) throws Exception{
_msendtorfid("",(int) (0xe2));
__c.LogImpl("6244318210","close activator :"+_toatlface,0);
return "";
}
/**
 * Sends _mdelayrendu as at least five integer digits with no fraction or grouping, after the
 * command byte; 150 becomes "00150".
 */
public String  _mcalibrationopenactivator() throws Exception{
_msendtorfid(__c.NumberFormat2(_mdelayrendu,(int) (5),(int) (0),(int) (0),__c.False),(int) (0xe1));
return "";
}
/**
 * Three label formats: with qty and number both 0, four spaces plus the text. With qty 0 and
 * number 3, "[S3]" plus the text. With qty 5, "[05]" plus the text. The read handlers parse the
 * "[nn]" form back by its fixed four-character prefix.
 */
public String  _mdisplaygroupitem(anywheresoftware.b4a.objects.LabelWrapper _lab,String _textlab,int _qty,int _number) throws Exception{
if (_qty==0) { 
if (_number==0) { 
_lab.setText(BA.ObjectToCharSequence("    "+_textlab.trim()));
 }else {
_lab.setText(BA.ObjectToCharSequence("[S"+__c.NumberFormat2(_number,(int) (1),(int) (0),(int) (0),__c.False)+"]"+_textlab.trim()));
 };
 }else {
_lab.setText(BA.ObjectToCharSequence("["+__c.NumberFormat2(_qty,(int) (2),(int) (0),(int) (0),__c.False)+"]"+_textlab.trim()));
 };
return "";
}
/**
 * If the statement throws, the error is logged and TransactionSuccessful is skipped, so
 * EndTransaction rolls it back.
 */
public String  _mdosql(String _sql) throws Exception{
try { _main._sql1.BeginTransaction();
_main._sql1.ExecNonQuery(_sql);
_main._sql1.TransactionSuccessful();
 } 
       catch (Exception e8) {
			ba.setLastException(e8); __c.LogImpl("6243531785","",0);
 };
_main._sql1.EndTransaction();
return "";
}
/**
 * Same transaction pattern as _mdosql, with bound arguments.
 */
private void _mdosqlargs(String _sql,Object[] _args) throws Exception{
try { _main._sql1.BeginTransaction();
_main._sql1.ExecNonQuery2(_sql,Common.ArrayToList(_args));
_main._sql1.TransactionSuccessful();
 } 
       catch (Exception e8) {
			ba.setLastException(e8); __c.LogImpl("6243531785","",0);
 };
_main._sql1.EndTransaction();
}
/**
 * Shows the product description for a chip and decides whether to send the unlock command. _doful
 * stays 0 unless a new chip's ingredient has the unlock flag at 1 and the tag rules allow it.
 */
public String  _mgetbottlename(String _puce,String _buttontag,anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream,boolean _canreturn) throws Exception{
int _doful = 0;
String _pro = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _res1 = null;
_pro = _retbottlecode(_puce);
__c.LogImpl("6243269638","Puces : "+_puce,0);
// Only 10-character chip codes are looked up; any other length clears the labels and never
// unlocks.
if (_puce.trim().length()==10) { 
_res1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),_main._sql1.ExecQuery2("SELECT Description,debloqueur FROM ingredient where pro=?",new String[]{_pro}));
if (_res1.getRowCount()>0) { 
_res1.setPosition((int) (0));
_settablabeltext(_res1.GetString("Description"));
// Unlock decisions are made only for a chip different from the last one, so a second read of the
// same chip leaves _doful at 0.
if ((_mtextrfidold).equals(_puce) == false) { 
_mtextrfidold = _puce;
if (_module1._verifynullnum(ba,_res1.GetString("debloqueur"))==1) { 
// With the flag at 1, a button tag of "0" always unlocks; any other tag unlocks only when
// _canreturn is true.
if ((_buttontag).equals("0") == false) { 
if (_canreturn==__c.False) { 
_doful = (int) (0);}
else {
_doful = (int) (1);};
 }else {
_doful = (int) (1);
 };
 }else {
_doful = (int) (0);
 };
 };
 }else {
_settablabeltext(_module1._gltext2(ba,(int) (1608)));
__c.LogImpl("6243269663","chu pas la",0);
_doful = (int) (0);
 };
_res1.Close();
 }else {
_mresetlabelstate("getbottle name not 10 char");
_doful = (int) (0);
 };
_module1._setfontrec(ba,(Object)(_mbuttonbtlname.getObject()),(int) (0),_mcanvas1);
// The unlock frame is sent last, after the label font has been set.
if (_doful==1) { 
_mopendebloqueur();};
return "";
}
/**
 * Queues an inventory row with done 'N' and enables the inventory timer in service1 so the row is
 * picked up.
 */
public String  _minventsql(String _btta,String _pro,String _qty,String _station,String _ctype) throws Exception{
_mdosqlargs("insert into reginvent(sql,pro,qty,station,done,type) values(?,?,?,?,'N',?)",new Object[]{_btta,_pro,_qty,_station,_ctype});
_service1._timerupinvent.setEnabled(__c.True);
return "";
}
/**
 * Stores the code and description, computes the delay from calibration, portion and quantity, and
 * sends it. A matching paused product takes its stored remaining delay instead.
 */
public String  _mopenactivator(double _nqty,double _cqty,String _code,String _desc) throws Exception{
long _delai = 0L;
_mdelayccode = _code;
_mdelaycodedesc = _desc;
__c.LogImpl("6243466245","nqty: "+BA.NumberToString(_nqty),0);
__c.LogImpl("6243466246","cQty: "+BA.NumberToString(_cqty),0);
__c.LogImpl("6243466248","calibration: "+BA.NumberToString(_module1._ncalibration),0);
if (_module1._nunits==0) { 
// The cast to long truncates: calibration 100, nqty 1 and cqty 1.5 give 150.
_delai = (long)((_module1._ncalibration)*_nqty*_cqty);
 }else {
// With units set, nqty is divided by 40 first: nqty 20, calibration 100 and cqty 1.5 give
// (20/40)*100*1.5 = 75.
_delai = (long)(((_nqty/(double)40)*_module1._ncalibration)*_cqty);
 };
__c.LogImpl("6243466262","temps A depart"+BA.NumberToString(_module1._tempsdepart),0);
// With no paused product, the pause label is hidden and the computed delay is used.
if (_mpauseproduit.trim().length()==0) { 
_mlabelpause.setVisible(__c.False);
 }else {
// resume the paused product with the remaining delay
if (_module1._verifynullnum(ba,_mpauseproduit)==_module1._verifynullnum(ba,_code)) { 
__c.LogImpl("6243466271","RE-START PAUSE ITEM",0);
// The stored remaining delay replaces the computed one, and the pause is cleared so the next pour
// of this code is computed normally.
_delai = (long) _mpausedelay;
_mpausedelay = (double) (0);
_mpauseproduit = "";
 };
 };
// Must be stored before the send, because _mcalibrationopenactivator reads the field rather than a
// parameter.
_mdelayrendu = _delai;
__c.LogImpl("6243466279","temps A depart 2 : "+BA.NumberToString(_delai),0);
_mcalibrationopenactivator();
return "";
}
/**
 * Called from _mgetbottlename when its unlock rules pass.
 */
public String  _mopendebloqueur() throws Exception{
// open debloqueur
_msendtorfid("",(int) (0xe0));
return "";
}
/**
 * Handles a chip read: restarts a paused product, or pours the matching ingredient. Which path
 * runs depends on the CAID panel and the item list. With the panel hidden it pours from a matching
 * item slot; with it visible it pours from a full list or as a free item.
 */
public String  _mreaddonut(dtext _donutdata,boolean _isdonutfull,anywheresoftware.b4a.objects.PanelWrapper _labpausebottle,anywheresoftware.b4a.objects.PanelWrapper _panelcaid,String _filter,String _tag) throws Exception{
String _numserveur = "";
String _pucetoouvrir = "";
double _temp = 0;
double _masterqty = 0;
double _masterprix = 0;
String _desc = "";
boolean _mylogin = false;
String _s = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
int _numberfound = 0;
int _kt = 0;
main._xitem _c = null;
String _qtyxx = "";
String _t = "";
int _tempo = 0;
// The passed _isdonutfull is overwritten by the item list's own isfull result before use.
_isdonutfull = _donutdata._isfull();
_pucetoouvrir = _mpucetoouvrir;
__c.LogImpl("6244121628","JE READ",0);
_mylogin = _islogin();
if (_mylogin==__c.True) { 
// Nothing happens while the pause panel is visible.
if (_labpausebottle.getVisible()==__c.False) { 
__c.LogImpl("6244121634","JE PASSE"+_pucetoouvrir,0);
_s = _retbottlecode(_pucetoouvrir);
__c.LogImpl("6244121639","le s :"+_s,0);
// A read of the paused product restarts the activator instead of pouring; a pause code of 0 or
// less never takes this path.
if (_module1._verifynullnum(ba,_mpauseproduit)==_module1._verifynullnum(ba,_s)) {
if (_module1._verifynullnum(ba,_mpauseproduit)>0) { 
// restart the paused product
_mlabelpause.setText(BA.ObjectToCharSequence(""));
_module1._setfontrec(ba,(Object)(_mlabelpause.getObject()),(int) (0),_mcanvas1);
_mpauseproduit = "";
_mpausedelay = (double) (0);
_mlabelpause.setVisible(__c.False);
_mdelayrendu = (double) (0);
_mactivatorrestartpause();
return "";
 };
 };
__c.LogImpl("6244121655","je passe 2",0);
// All columns are read, because pro, Qte, Description and the price tiers are used below.
_res = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),_main._sql1.ExecQuery2("SELECT * FROM ingredient where pro=?",new String[]{_s}));
__c.LogImpl("6244121660","INGREDIENT A TROUVER "+BA.NumberToString(_res.getRowCount()),0);
if (_res.getRowCount()>0) { 
_res.setPosition((int) (0));
// Hidden CAID panel: pour the first of the five item slots whose code equals this product.
if (_panelcaid.getVisible()==__c.False) { 
_numberfound = (int) (0);
_kt = (int) (0);
// five buttons
while (true) {
// No slot matched: _kt becomes -1, which skips the label and erase steps below.
if (_kt > 4) {
_kt = -1;
_masterprix = 0;
break;
}
_c = new main._xitem();
_c = _donutdata._getitem(_kt);
// Slots with a code of 0 or less are skipped; lePlu must parse as a number or this throws.
if (Double.parseDouble(_c.lePlu)>0) { 
_temp = Double.parseDouble(_c.lePlu);
_masterqty = _c.LePortion;
if (_module1._verifynullnum(ba,_res.GetString("pro"))==_temp) { 
_qtyxx = BA.NumberToString(_res.GetDouble("Qte"));
_masterprix = _retingrpricehh(_res);
_desc = _res.GetString("Description");
// The activator gets the slot's portion and the ingredient's Qte as its two quantities.
_mopenactivator(_masterqty,Double.parseDouble(_qtyxx),BA.NumberToString(_temp),_desc);
// The server number is characters 11 to 13 of _filter, which must be at least 14 characters long.
_numserveur = _filter.substring((int) (11),(int) (14));
_numberfound = (int) (1);
break;
 };
 };
_kt++;
}
_res.Close();
if (_numberfound==1) { 
_maddtransaction(BA.NumberToString(_temp),_masterqty,_masterprix,_desc,_numserveur,"REG");
 };
// Only a "[nn]" label is a remaining count; "[S" labels and labels without a bracket skip the
// decrement.
if (_kt!=-1 && _mreturnlabel111(_kt).getText().indexOf("[S")==-1 && _mreturnlabel111(_kt).getText().indexOf("[")>-1) { 
// Drops the four-character "[nn]" prefix and reads the two digits after "[", minus one; "[03]Item"
// gives text "Item" and count 2.
_t = _mreturnlabel111(_kt).getText().substring((int) (4),_mreturnlabel111(_kt).getText().length()).trim();
_tempo = (int) (Double.parseDouble(_mreturnlabel111(_kt).getText().substring((int) (1),(int) (3))))-1;
// The column qty1 to qty5 is chosen by slot index plus one, and the Attente row is matched on the
// tag text from character 79 on.
_mdosqlargs("update Attente set qty"+BA.NumberToString((_kt+1))+"=?,UTILISER='1' WHERE  priority=?",new Object[]{(Object)(_tempo),(Object)(_tag.substring((int) (79),_tag.length()))});
_mdisplaygroupitem(_mreturnlabel111(_kt),_t,_tempo,(int) (0));
// Servings remain, so the slot stays and the method returns before erasing it.
if (_tempo!=0) { 
_mdisplaygroupitem(_mreturnlabel111(_kt),_t,_tempo,(int) (0));
return "";
 };
 };
if (_kt!=-1) { 
// The count reached 0, or the label was not a count, so the callback removes slot _kt.
__c.CallSubNew3(ba,_callback,"cErase_Click",(Object)(_kt),__c.False);
 };
return "";
 }
__c.LogImpl("6244121727","ETAPE 2",0);
// Reached only when the CAID panel is visible.
if (_isdonutfull==__c.True) { 
__c.LogImpl("6244121741","UNE RECETTE",0);
// Stays -1 when no slot matches; otherwise it holds the slot index that is erased afterwards.
_numberfound = (int) (-1);
for (_kt = 0;_kt <= 4;_kt++) {
_c = new main._xitem();
_c = _donutdata._getitem(_kt);
if (Double.parseDouble(_c.lePlu)>0) { 
_temp = Double.parseDouble(_c.lePlu);
_masterqty = _c.LePortion;
if (_module1._verifynullnum(ba,_res.GetString("pro"))==_temp) {
_qtyxx = BA.NumberToString(_res.GetDouble("Qte"));
_retingrpricehh(_res);
_desc = _res.GetString("Description");
_mopenactivator(_masterqty,Double.parseDouble(_qtyxx),BA.NumberToString(_temp),_desc);
_numberfound = _kt;
break;
 };
 };
}
_res.Close();
if (_numberfound!=-1) { 
__c.CallSubNew3(ba,_callback,"cErase_Click",(Object)(_numberfound),__c.False);
 };
return "";
 }
// List not full: pour as a free item, recorded with the employee number as server.
__c.LogImpl("6244121729","PAS DE RECETTE "+_mtextrfid,0);
_qtyxx = BA.NumberToString(_res.GetDouble("Qte"));
_masterprix = _retingrpricehh(_res);
_desc = _res.GetString("Description");
_temp = Double.parseDouble(_res.GetString("pro"));
_res.Close();
// A temporary portion of 0 yields a computed delay of 0, unless a matching pause supplies its
// stored delay.
_masterqty = _module1._portiontemporaire;
_mopenactivator(_masterqty,Double.parseDouble(_qtyxx),BA.NumberToString(_temp),_desc);
_maddtransaction(_s,_masterqty,_masterprix,_desc,BA.NumberToString(_module1._xemplno),"REG");
 };
 };
 };
return "";
}
/**
 * Same shape as _mreaddonut, with three differences. The CAID test is reversed. A missing login
 * rejects the read with a message. The direct path sells the linked product by adding it to the
 * bill or to the note list.
 */
public String  _mreaddonutcb(dtext _donutdata,anywheresoftware.b4a.objects.PanelWrapper _labpausebottle,String _filter,anywheresoftware.b4a.objects.PanelWrapper _panelcaid) throws Exception{
String _pucetoouvrir = "";
double _temp = 0;
double _masterqty = 0;
double _masterprix = 0;
double _rfid4 = 0;
String _desc = "";
String _s = "";
String _linkproduit = "";
String _qtyxx = "";
String _activatorqty = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _res2 = null;
int _numberfound = 0;
int _kt = 0;
main._xitem _c = null;
String _t = "";
int _tempo = 0;
_donutdata._isfull();
_pucetoouvrir = _mpucetoouvrir;
// The message depends on whether auto-logout is configured.
if (_module1._llogin==__c.False) { 
if (_module1._auto_logout) { 
_module1._dispmess(ba,_module1._gltext2(ba,(int) (1580)),"Pas autoriser en mode Auto-d\u00e9connection","S.V.P. verifier l'option dans la configuration de la caisse");
 }else {
_module1._dispmess(ba,_module1._gltext2(ba,(int) (1580)),_module1._gltext2(ba,(int) (1953)),"");
 };
return "";
 };
_s = _retbottlecode(_pucetoouvrir);
__c.LogImpl("6245956652","le s :"+_s,0);
if (_module1._verifynullnum(ba,_mpauseproduit)==_module1._verifynullnum(ba,_s)) {
if (_module1._verifynullnum(ba,_mpauseproduit)>0) { 
// restart the paused product
_mlabelpause.setText(BA.ObjectToCharSequence(""));
_module1._setfontrec(ba,(Object)(_mlabelpause.getObject()),(int) (0),_mcanvas1);
_mpauseproduit = "";
_mpausedelay = (double) (0);
_mlabelpause.setVisible(__c.False);
_mdelayrendu = (double) (0);
_mactivatorrestartpause();
return "";
 };
 };
__c.LogImpl("6245956665","je passe 2",0);
_res = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),_main._sql1.ExecQuery2("SELECT * FROM ingredient where pro=?",new String[]{_s}));
__c.LogImpl("6245956670","INGREDIENT B TROUVER "+BA.NumberToString(_res.getRowCount()),0);
if (_res.getRowCount()>0) { 
_res.setPosition((int) (0));
_linkproduit = _res.GetString("linkcode");
// A visible CAID panel selects the item-slot path here, the reverse of _mreaddonut.
if (_panelcaid.getVisible()==__c.True) { 
_numberfound = (int) (0);
_kt = (int) (0);
// five buttons
while (true) {
if (_kt > 4) {
_kt = -1;
_desc = "";
_masterprix = 0;
break;
}
_c = new main._xitem();
_c = _donutdata._getitem(_kt);
if (Double.parseDouble(_c.lePlu)>0) { 
_temp = Double.parseDouble(_c.lePlu);
_masterqty = _c.LePortion;
if (_module1._verifynullnum(ba,_res.GetString("pro"))==_temp) { 
_qtyxx = BA.NumberToString(_res.GetDouble("Qte"));
_masterprix = _retingrpricehh(_res);
_desc = _res.GetString("Description");
_mopenactivator(_masterqty,Double.parseDouble(_qtyxx),BA.NumberToString(_temp),_desc);
_numberfound = (int) (1);
break;
 };
 };
_kt++;
}
_res.Close();
if (_numberfound==1) { 
// Recorded with the employee number as server, since this variant takes no server number from
// _filter.
_maddtransaction(BA.NumberToString(_temp),_masterqty,_masterprix,_desc,BA.NumberToString(_module1._xemplno),"REG");
 };
if (_kt!=-1 && _mreturnlabel111(_kt).getText().indexOf("[S")==-1 && _mreturnlabel111(_kt).getText().indexOf("[")>-1) { 
_t = _mreturnlabel111(_kt).getText().substring((int) (4),_mreturnlabel111(_kt).getText().length()).trim();
_tempo = (int) (Double.parseDouble(_mreturnlabel111(_kt).getText().substring((int) (1),(int) (3))))-1;
// The priority text comes from _filter from character 79 on.
_mdosqlargs("update Attente set qty"+BA.NumberToString((_kt+1))+"=?,UTILISER='1' WHERE  priority=?",new Object[]{(Object)(_tempo),(Object)(_filter.substring((int) (79),_filter.length()))});
_mdisplaygroupitem(_mreturnlabel111(_kt),_t,_tempo,(int) (0));
if (_tempo!=0) { 
_mdisplaygroupitem(_mreturnlabel111(_kt),_t,_tempo,(int) (0));
return "";
 };
 };
if (_kt!=-1) { 
__c.CallSubNew3(ba,_callback,"cErase_Click",(Object)(_kt),__c.False);
 };
return "";
 }
// Direct sale: the price is the base RFID column without the happy-hour lookup, and RFID4 above 0
// replaces Qte as the activator quantity.
_qtyxx = BA.NumberToString(_res.GetDouble("Qte"));
_masterprix = _module1._verifynullnum(ba,_res.GetString("RFID"));
_desc = _res.GetString("Description");
_rfid4 = _module1._verifynullnum(ba,_res.GetString("RFID4"));
_res.Close();
// The linked product must exist in PRODUIT; otherwise a message naming the link code is shown, and
// nothing is poured or recorded.
_res2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),_main._sql1.ExecQuery2("Select * FROM PRODUIT WHERE PRO=?",new String[]{_linkproduit}));
if (_res2.getRowCount()>0) { 
_res2.Close();
// While the cash is closed, only a manager continues; anyone else returns silently.
if (_iscashclose()==__c.True) { 
if (_module1._lmanager==__c.False) { 
return "";
 };
 };
// A non-zero temporary portion overrides the default once and is reset. With default 1 and
// temporary 2, this read pours 2 and the next pours 1.
_masterqty = _module1._portiondef;
_activatorqty = _rfid4 > 0 ? BA.NumberToString(_rfid4) : _qtyxx;
if (_module1._portiontemporaire!=0) { 
_masterqty = _module1._portiontemporaire;
_module1._portiontemporaire = (double) (0);
_mlabelportiontemp.setVisible(__c.False);
 };
_module1._masterqty = _masterqty;
// When pours go on the bill: with the note panel hidden, Add_Item2 is called unless the interface
// is 3; with it visible, the item goes to the note list.
if (_module1._lnopoorinbill==__c.False) { 
if (_mpanelpostit.getVisible()==__c.False) { 
if (_module1._interface!=3) { 
__c.CallSubNew2(ba,_callback,"Add_Item2",(Object)(_linkproduit));
 };
 }else {
_module1._addtopostit(ba,BA.NumberToString(_masterqty),_desc,_linkproduit,_mlistpostit);
 };
 }else {
// When pours are kept off the bill, the note panel is forced visible and the item always goes to
// the note list.
_mpanelpostit.setVisible(__c.True);
_module1._addtopostit(ba,BA.NumberToString(_masterqty),_desc,_linkproduit,_mlistpostit);
 };
// The activator and the transaction use the product code _s, while the bill entry uses the linked
// code.
_mopenactivator(_masterqty,Double.parseDouble(_activatorqty),_s,_desc);
_maddtransaction(_s,_masterqty,_masterprix,_desc,BA.NumberToString(_module1._xemplno),"REG");
 }else {
_res2.Close();
_module1._dispmess(ba,_module1._gltext2(ba,(int) (1580)),_module1._gltext2(ba,(int) (1533)),_linkproduit);
 };
 };
return "";
}
/**
 * Clearing through _settablabeltext also hides both description labels.
 */
public String  _mresetlabelstate(String txt) throws Exception{
_settablabeltext("");
_mbuttonbtlname.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Wraps the TextView at _index in the slot array; the index must be within the array given to
 * _initialize, and the element must be a TextView.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _mreturnlabel111(int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labelvisible = null;
_labelvisible = new anywheresoftware.b4a.objects.LabelWrapper();
_labelvisible.Initialize(ba,"");
_labelvisible = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)(_mlabel111[_index]));
return _labelvisible;
}
/**
 * The frame is the command byte followed by one byte per character, each the low 8 bits of its
 * character code; text "150" gives a 4-byte frame.
 */
public String  _msendtorfid(String _toatlface,int _cmdcode) throws Exception{
byte[] _bbuffer = null;
int _i = 0;
new ByteConverter();
__c.LogImpl("6243138564",_module1._ccodepage,0);
__c.LogImpl("6243138565","send to rfid: "+_toatlface,0);
// first byte is the command code, followed by the text bytes
_bbuffer = new byte[(int) (_toatlface.length()+1)];
_bbuffer[(int) (0)] = (byte) (_cmdcode);
for (_i = 0; _i <= _toatlface.length()-1; _i++) {
_bbuffer[(int) (_i+1)] = (byte) (__c.Asc(BA.ObjectToChar(_toatlface.substring(_i,(int) (_i+1)))));
}
// A blank Wi-Fi setting sends over USB; otherwise the Wi-Fi stream is used.
if (_module1._wifidonut.trim().length()==0) { 
try { _service1._usb2.Write(_bbuffer);
 } 
       catch (Exception e9) {
			// The write error is shown in an asynchronous message and not rethrown, so the frame
			// is not sent.
			ba.setLastException(e9); __c.MsgboxAsync(BA.ObjectToCharSequence("Erreur avec le tilt"),BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1580))),ba);
 };
 }else {
try { _service1._wifidonutstreams.Write(_bbuffer);
 } 
       catch (Exception e14) {
			ba.setLastException(e14); __c.MsgboxAsync(BA.ObjectToCharSequence("Erreur avec wifi donut"),BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1580))),ba);
 };
 };
return "";
}
/**
 * Returns the crossref ref for a chip, passed through verifynullnum and NumberToString, or an
 * empty string when no row matches.
 */
public String  _retbottlecode(String _puce) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _res = null;
String _ref = "";
_res = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),_main._sql1.ExecQuery2("select [ref] from crossref where  puce=?",new String[]{_puce}));
if (_res.getRowCount()>0) { 
_res.setPosition((int) (0));
_ref = BA.NumberToString(_module1._verifynullnum(ba,_res.GetString("ref")));
 };
_res.Close();
return _ref;
}
/**
 * Picks the price tier by the happy-hour level and falls back to the base RFID column when the
 * chosen tier is 0.
 */
public double  _retingrpricehh(anywheresoftware.b4a.sql.SQL.CursorWrapper _res) throws Exception{
double _ret = 0;
_ret = _module1._verifynullnum(ba,_res.GetString("RFID"));
// switchObjectToInt gives 0, 1 or 2 for a chkhh value of 2, 3 or 4, selecting RFID2, RFID3 or
// RFID4; any other value keeps RFID.
switch (BA.switchObjectToInt(_module1._chkhh(ba),(int) (2),(int) (3),(int) (4))) {
case 0: {
_ret = _module1._verifynullnum(ba,_res.GetString("RFID2"));
 break; }
case 1: {
_ret = _module1._verifynullnum(ba,_res.GetString("RFID3"));
 break; }
case 2: {
_ret = _module1._verifynullnum(ba,_res.GetString("RFID4"));
 break; }
default: {
 break; }
}
;
// With level 3 and RFID3 at 0, the price falls back to RFID.
if (_ret==0) { 
_ret = _module1._verifynullnum(ba,_res.GetString("RFID"));};
return _ret;
}
public String  _setdelayccode(String _txt) throws Exception{
_mdelayccode = _txt;
return "";
}
public String  _setdelaycodedesc(String _txt) throws Exception{
_mdelaycodedesc = _txt;
return "";
}
public String  _setdelayrendu(double _txt) throws Exception{
_mdelayrendu = _txt;
return "";
}
public String  _setpasserparzero(boolean _txt) throws Exception{
_mpasserparzero = _txt;
return "";
}
public String  _setpausedelay(double _txt) throws Exception{
_mpausedelay = _txt;
return "";
}
public String  _setpauseproduit(String _txt) throws Exception{
_mpauseproduit = _txt;
return "";
}
public String  _setpucetoouvrir(String _txt) throws Exception{
_mpucetoouvrir = _txt;
return "";
}
public String  _setrepeatcode(String _txt) throws Exception{
_mrepeatcode = _txt;
return "";
}
/**
 * The text is trimmed first, so a blank string counts as empty: both labels are then hidden and
 * the tab label is cleared.
 */
public String  _settablabeltext(String _txt) throws Exception{
_mlabelbouteille.setText(BA.ObjectToCharSequence(_txt.trim()));
_mlabelbouteille.setTextColor(Colors.White);
_mlabelbouteille.setText(BA.ObjectToCharSequence(_txt.trim()));
if (_txt.trim().length()>0) { 
_mtablabel.setText(BA.ObjectToCharSequence(_txt.trim()));
_mtablabel.setVisible(__c.True);
_mlabelbouteille.setVisible(__c.True);
 }else {
_mtablabel.setVisible(__c.False);
_mtablabel.setText(BA.ObjectToCharSequence(""));
_mlabelbouteille.setVisible(__c.False);
 };
return "";
}
public String  _settextrfid(String _txt) throws Exception{
_mtextrfid = _txt;
return "";
}
public String  _settextrfidold(String _txt) throws Exception{
_mtextrfidold = _txt;
return "";
}
public String  _setwaitingforautorization(boolean _txt) throws Exception{
_mwaitingforautorization = _txt;
return "";
}
/**
 * Reinitializes the timer on each call with the new interval; _t_tick disables it on its first
 * tick, so it fires once per start.
 */
public String  _starttimer(long _duration) throws Exception{
_t.Initialize(ba,"t",_duration);
_t.setEnabled(__c.True);
return "";
}
/**
 * The check lets this run before any _starttimer.
 */
public String  _stoptimer() throws Exception{
if (_t.IsInitialized()) { 
_t.setEnabled(__c.False);};
return "";
}
public String  _t_tick() throws Exception{
_t.setEnabled(__c.False);
// If the callback has no eventname_done sub, a toast is shown instead of calling it.
if (__c.SubExists(ba,_callback,_eventname+"_done")==__c.False) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("There is no "+_eventname+"_Closed"),__c.False);
 }else {
__c.CallSubNew(ba,_callback,_eventname+"_done");
 };
return "";
}
/**
 * Records the sender, then reports that this method handled no sub.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
