package com.norvator;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One-shot timer that calls <eventName>_done on its callback. It also reads chip codes, drives the
 * debloqueur and activator over USB or Wi-Fi, and records pours in the local database and on the
 * server.
 */
public class timerclasscb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is loaded once per class and shared by every instance. Only the
     * first instance to initialize fills it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance. Calling Initialize again reuses it but still
        // runs Class_Globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.timerclasscb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode Class_Globals is called through reflection; otherwise it is raised as an
        // event. Either way every field is reset to its default, including the timer and the
        // callback.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", timerclasscb.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _t = null;
public String _eventname = "";
/**
 * A plain placeholder object until Initialize stores the real callback. Timer ticks and Add_Item2
 * calls go to whatever object is stored here.
 */
public Object _callback = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabelbouteille = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcanvas1 = null;
public String _mtextrfid = "";
public String _mtextrfidold = "";
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _mdonutstream = null;
public double _mdelayrendu = 0;
public String _mpucetoouvrir = "";
public boolean _mpasserparzero = false;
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
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 6;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Dim T As Timer";
_t = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 8;BA.debugLine="Dim eventName As String";
_eventname = "";
 //BA.debugLineNum = 9;BA.debugLine="Dim callBack As Object";
_callback = new Object();
 //BA.debugLineNum = 10;BA.debugLine="Private mLabelBouteille As Label";
_mlabelbouteille = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private mCanvas1 As Canvas";
_mcanvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private mTextrfid As String";
_mtextrfid = "";
 //BA.debugLineNum = 15;BA.debugLine="Private mTextrfidold As String";
_mtextrfidold = "";
 //BA.debugLineNum = 16;BA.debugLine="Private mdonutStream As AsyncStreams";
_mdonutstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
 //BA.debugLineNum = 18;BA.debugLine="Private mdelayrendu As Double";
_mdelayrendu = 0;
 //BA.debugLineNum = 19;BA.debugLine="Private mpucetoouvrir As String";
_mpucetoouvrir = "";
 //BA.debugLineNum = 20;BA.debugLine="Private mpasserparzero As Boolean";
_mpasserparzero = false;
 //BA.debugLineNum = 21;BA.debugLine="End Sub";
return "";
}
/**
 * Runs ssql and records it in reginvent as pending ('N') in one transaction, so either both rows
 * change or neither does. The caller gets "" in both cases and cannot tell success from failure.
 */
public String  _dominventsql(String _ssql,String _sql,String _pro,String _qty,String _sstation,String _type) throws Exception{
 //BA.debugLineNum = 920;BA.debugLine="Sub DoInventsql(ssql As String, sql As String,pro";
 //BA.debugLineNum = 925;BA.debugLine="Try";
try { //BA.debugLineNum = 926;BA.debugLine="sql1.BeginTransaction";
// EndTransaction sits outside the try, so it runs whether BeginTransaction, either statement or
// TransactionSuccessful failed. If any step throws, TransactionSuccessful is skipped and Android's
// SQLite rolls back both statements together. The exception is stored on ba and only an empty log
// line is written; nothing is rethrown.
_main._sql1.BeginTransaction();
 //BA.debugLineNum = 927;BA.debugLine="sql1.ExecNonQuery(ssql)";
_main._sql1.ExecNonQuery(_ssql);
 //BA.debugLineNum = 928;BA.debugLine="sql1.ExecNonQuery2(\"insert into reginvent(sql,p";
_main._sql1.ExecNonQuery2("insert into reginvent(sql,pro,qty,station,done,type) values(?,?,?,?,'N',?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_sql),(Object)(_pro),(Object)(_qty),(Object)(_sstation),(Object)(_type)}));
 //BA.debugLineNum = 929;BA.debugLine="sql1.TransactionSuccessful";
_main._sql1.TransactionSuccessful();
 } 
       catch (Exception e10) {
			ba.setLastException(e10); //BA.debugLineNum = 931;BA.debugLine="Log(\"\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6247136264","",0);
 };
 //BA.debugLineNum = 934;BA.debugLine="sql1.EndTransaction";
_main._sql1.EndTransaction();
 //BA.debugLineNum = 936;BA.debugLine="End Sub";
return "";
}
/**
 * Starts a new resumable run and returns at its first Wait For. Callers are not blocked and never
 * see the job's outcome.
 */
public void  _doquerycommand(String _cjobtype,String _cmdname,Object[] _parameters) throws Exception{
ResumableSub_DoQueryCommand rsub = new ResumableSub_DoQueryCommand(this,_cjobtype,_cmdname,_parameters);
rsub.resume(ba, null);
}
/**
 * Each `state` value is one step of DoQueryCommand. Returning from resume suspends the run at a
 * Wait For, and the next call to resume continues at the state stored just before that return.
 * State -1 ends the run.
 */
public static class ResumableSub_DoQueryCommand extends BA.ResumableSub {
public ResumableSub_DoQueryCommand(com.norvator.timerclasscb parent,String _cjobtype,String _cmdname,Object[] _parameters) {
this.parent = parent;
this._cjobtype = _cjobtype;
this._cmdname = _cmdname;
this._parameters = _parameters;
}
com.norvator.timerclasscb parent;
String _cjobtype;
String _cmdname;
Object[] _parameters;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
boolean _doreconnect = false;
int _result = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
Object _sf = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 116;BA.debugLine="req = module1.CreateRequest(callBack)";
_req = parent._module1._createrequest(ba,parent._callback);
 //BA.debugLineNum = 117;BA.debugLine="cmd = module1.CreateCommand(cmdName,parameters)";
_cmd = parent._module1._createcommand(ba,_cmdname,_parameters);
 //BA.debugLineNum = 118;BA.debugLine="Log(\" module1.nGetUpdate:\"&module1.nGetUpdate)";
anywheresoftware.b4a.keywords.Common.LogImpl("6248119299"," module1.nGetUpdate:"+BA.NumberToString(parent._module1._ngetupdate),0);
 //BA.debugLineNum = 122;BA.debugLine="If module1.serverIP.Trim.Length = 0 Then";
if (true) break;

case 1:
//if
this.state = 6;
// An empty or blank server IP ends the run before any request is made, so no job result and no
// "doquerycommand" log line follow.
if (parent._module1._serverip.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 123;BA.debugLine="Return";
if (true) return;

case 6:
//C
this.state = 7;
 //BA.debugLineNum = 126;BA.debugLine="Wait For (req.executecommand(cmd,cjobtype)) jobd";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_req._executecommand(_cmd,_cjobtype)));
// Suspends until jobdone fires for this request. State 40 then takes the HttpJob from result[0].
this.state = 40;
return;
case 40:
//C
this.state = 7;
_j = (com.norvator.httpjob) result[0];
;
 //BA.debugLineNum = 128;BA.debugLine="If j.Success = False Then";
if (true) break;

case 7:
//if
this.state = 39;
// Both branches release the job: the failure path in state 9 and the success path in state 38.
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 38;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 129;BA.debugLine="j.Release";
_j._release();
 //BA.debugLineNum = 130;BA.debugLine="Dim doreconnect As Boolean";
_doreconnect = false;
 //BA.debugLineNum = 131;BA.debugLine="If module1.NoDataIntegrity = True Then";
if (true) break;

case 10:
//if
this.state = 15;
// When NoDataIntegrity is True, a failed job ends silently, with no prompt and no retry.
if (parent._module1._nodataintegrity==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 15;
 //BA.debugLineNum = 132;BA.debugLine="Return";
if (true) return;

case 15:
//C
this.state = 16;
 //BA.debugLineNum = 134;BA.debugLine="Msgbox2Async(module1.GLText2(2075),\"Err-\" & cjob";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent._module1._gltext2(ba,(int) (2075))),BA.ObjectToCharSequence("Err-"+_cjobtype),"OK","",parent._module1._gltext2(ba,(int) (2099)),parent._module1._imagereconnect,ba,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 135;BA.debugLine="Wait For msgbox_result (Result As Int)";
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 41;
return;
case 41:
//C
this.state = 16;
_result = (Integer) result[0];
;
 //BA.debugLineNum = 136;BA.debugLine="If Result = DialogResponse.NEGATIVE Then";
if (true) break;

case 16:
//if
this.state = 33;
// Only the NEGATIVE answer leads to the technician password dialog. Any other answer to the first
// box goes to state 32 and retries.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 18;
}else {
this.state = 32;
}if (true) break;

case 18:
//C
this.state = 19;
 //BA.debugLineNum = 137;BA.debugLine="Dim id As InputDialog";
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
 //BA.debugLineNum = 142;BA.debugLine="Dim sf As Object = id.ShowAsync(...)";
_sf = _id.ShowAsync(parent._module1._gltext2(ba,(int) (1729)),"Tech",parent._module1._gltext2(ba,(int) (1725)),"",parent._module1._gltext2(ba,(int) (1641)),ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 143;BA.debugLine="Wait For (sf) Dialog_Result (Result As Int)";
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", ba, this, _sf);
this.state = 42;
return;
case 42:
//C
this.state = 19;
_result2 = (Integer) result[0];
;
 //BA.debugLineNum = 144;BA.debugLine="If Result = DialogResponse.POSITIVE Then";
if (true) break;

case 19:
//if
this.state = 30;
// A POSITIVE password answer is checked next. Any other answer retries.
if (_result2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 21;
}else {
this.state = 29;
}if (true) break;

case 21:
//C
this.state = 22;
 //BA.debugLineNum = 145;BA.debugLine="If module1.ChkIfPasswordOk(id) Then";
if (true) break;

case 22:
//if
this.state = 27;
// The correct password turns the server off and does not retry. A wrong password retries.
if (parent._module1._chkifpasswordok(ba,_id)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
//C
this.state = 27;
 //BA.debugLineNum = 146;BA.debugLine="module1.disableserver";
parent._module1._disableserver(ba);
 if (true) break;

case 26:
//C
this.state = 27;
 //BA.debugLineNum = 148;BA.debugLine="doreconnect = True";
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 27:
//C
this.state = 30;
;
 if (true) break;

case 29:
//C
this.state = 30;
 //BA.debugLineNum = 152;BA.debugLine="doreconnect = True";
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 30:
//C
this.state = 33;
;
 if (true) break;

case 32:
//C
this.state = 33;
 //BA.debugLineNum = 155;BA.debugLine="doreconnect = True";
_doreconnect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 33:
//if
this.state = 36;
 //BA.debugLineNum = 157;BA.debugLine="If doreconnect = True Then";
if (_doreconnect==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 35;
}if (true) break;

case 35:
//C
this.state = 36;
 //BA.debugLineNum = 158;BA.debugLine="DoQueryCommand(cjobtype,cmdName,parameters)";
parent._doquerycommand(_cjobtype,_cmdname,_parameters);
 if (true) break;

case 36:
//C
this.state = 39;
;
 if (true) break;

case 38:
//C
this.state = 39;
 //BA.debugLineNum = 160;BA.debugLine="j.Release";
_j._release();
 if (true) break;

case 39:
//C
this.state = -1;
;
 //BA.debugLineNum = 162;BA.debugLine="Log(\"doquerycommand \" & cjobtype)";
anywheresoftware.b4a.keywords.Common.LogImpl("6248119338","doquerycommand "+_cjobtype,0);
 //BA.debugLineNum = 164;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Intentionally empty. The jobdone event is taken by the Wait For in DoQueryCommand, which resumes
 * with the HttpJob instead.
 */
public void  _jobdone(com.norvator.httpjob _j) throws Exception{
}
/**
 * Intentionally empty. msgbox_result is taken by the Wait For in DoQueryCommand.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Intentionally empty. dialog_result is taken by the Wait For on the InputDialog's sender filter.
 */
public void  _dialog_result(int _result) throws Exception{
}
public double  _getdelayrendu() throws Exception{
 //BA.debugLineNum = 228;BA.debugLine="Public Sub getDelayRendu As Double";
 //BA.debugLineNum = 229;BA.debugLine="Return mdelayRendu";
if (true) return _mdelayrendu;
 //BA.debugLineNum = 230;BA.debugLine="End Sub";
return 0;
}
public boolean  _getpasserparzero() throws Exception{
 //BA.debugLineNum = 232;BA.debugLine="Public Sub getpasserparzero As Boolean";
 //BA.debugLineNum = 233;BA.debugLine="Return mpasserparzero";
if (true) return _mpasserparzero;
 //BA.debugLineNum = 234;BA.debugLine="End Sub";
return false;
}
public String  _getpucetoouvrir() throws Exception{
 //BA.debugLineNum = 236;BA.debugLine="Public Sub getpucetoouvrir As String";
 //BA.debugLineNum = 237;BA.debugLine="Return mpucetoouvrir";
if (true) return _mpucetoouvrir;
 //BA.debugLineNum = 238;BA.debugLine="End Sub";
return "";
}
public String  _gettextrfid() throws Exception{
 //BA.debugLineNum = 222;BA.debugLine="Public Sub getTextrfid As String";
 //BA.debugLineNum = 223;BA.debugLine="Return mTextrfid";
if (true) return _mtextrfid;
 //BA.debugLineNum = 224;BA.debugLine="End Sub";
return "";
}
public String  _gettextrfidold() throws Exception{
 //BA.debugLineNum = 217;BA.debugLine="Public Sub getTextrfidold As String";
 //BA.debugLineNum = 218;BA.debugLine="Return mTextrfidold";
if (true) return _mtextrfidold;
 //BA.debugLineNum = 219;BA.debugLine="End Sub";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tmpcallback,String _tmpeventname,anywheresoftware.b4a.objects.LabelWrapper _tmplabelbouteille,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,anywheresoftware.b4a.randomaccessfile.AsyncStreams _mdonutst) throws Exception{
// Initialize must call innerInitialize first, because that runs Class_Globals and resets every
// field; the assignments below would be overwritten if they came before it.
innerInitialize(_ba);
 //BA.debugLineNum = 39;BA.debugLine="Public Sub Initialize(tmpCallBack As Object, tmpEv";
 //BA.debugLineNum = 40;BA.debugLine="Log(\" initilaizw timerClassCB\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6246349825"," initilaizw timerClassCB",0);
 //BA.debugLineNum = 43;BA.debugLine="eventName = tmpEventName";
_eventname = _tmpeventname;
 //BA.debugLineNum = 44;BA.debugLine="callBack = tmpCallBack";
_callback = _tmpcallback;
 //BA.debugLineNum = 45;BA.debugLine="mLabelBouteille=tmplabelBouteille";
_mlabelbouteille = _tmplabelbouteille;
 //BA.debugLineNum = 46;BA.debugLine="mLabelBouteille.Visible=True";
_mlabelbouteille.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 47;BA.debugLine="mCanvas1=canvas1";
_mcanvas1 = _canvas1;
 //BA.debugLineNum = 48;BA.debugLine="mdonutStream=mdonutSt";
_mdonutstream = _mdonutst;
 //BA.debugLineNum = 84;BA.debugLine="End Sub";
return "";
}
public void  _maddtransaction(final String _cctempcode,double _qte,double _prix,String _cdescription,String _serveur,String _ctype) throws Exception{
ResumableSub_mAddTransaction rsub = new ResumableSub_mAddTransaction(this,_cctempcode,_qte,_prix,_cdescription,_serveur,_ctype);
rsub.resume(ba, null);
}
/**
 * Writes one transaction locally, waits for the batch to finish, then always sends TRANSUPDATE.
 * The send does not depend on whether the local batch succeeded.
 */
public static class ResumableSub_mAddTransaction extends BA.ResumableSub {
public ResumableSub_mAddTransaction(com.norvator.timerclasscb parent,String _cctempcode,double _qte,double _prix,String _cdescription,String _serveur,String _ctype) {
this.parent = parent;
this._cctempcode = _cctempcode;
this._qte = _qte;
this._prix = _prix;
this._cdescription = _cdescription;
this._serveur = _serveur;
this._ctype = _ctype;
}
com.norvator.timerclasscb parent;
String _cctempcode;
double _qte;
double _prix;
String _cdescription;
String _serveur;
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
//C
this.state = 1;
 //BA.debugLineNum = 529;BA.debugLine="Dim cmd As DBCommand";
;
 //BA.debugLineNum = 531;BA.debugLine="Dim TempDate As String = \"\"";
_tempdate = "";
 //BA.debugLineNum = 532;BA.debugLine="Dim tt As Long = 0";
_tt = (long) (0);
 //BA.debugLineNum = 533;BA.debugLine="Dim TempHeure As String = \"\"";
_tempheure = "";
 //BA.debugLineNum = 534;BA.debugLine="Dim strTocommit As String = \"\"";
_strtocommit = "";
 //BA.debugLineNum = 535;BA.debugLine="tt = DateTime.Now";
_tt = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLineNum = 538;BA.debugLine="tt = module1.GetFixTime(tt)";
_tt = parent._module1._getfixtime(ba,_tt);
 //BA.debugLineNum = 539;BA.debugLine="TempDate = NumberToString(DateTime.GetYear(tt))";
_tempdate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_tt));
 //BA.debugLineNum = 540;BA.debugLine="TempDate = TempDate & NumberFormat2(DateTime.GetM";
_tempdate = _tempdate+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_tt),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 541;BA.debugLine="TempDate = TempDate & NumberFormat2(DateTime.GetD";
_tempdate = _tempdate+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_tt),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 542;BA.debugLine="TempHeure = NumberFormat2(DateTime.GetHour(tt), 2";
_tempheure = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_tt),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_tt),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_tt),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 559;BA.debugLine="strTocommit=\"INSERT INTO transTemp (pro,descripti";
_strtocommit = "INSERT INTO transtemp (pro,description,qty,prix,ctype,empl,date)  ";
 //BA.debugLineNum = 560;BA.debugLine="strTocommit=strTocommit&\"VALUES ('\"&cctempcode&\"'";
_strtocommit = _strtocommit+"VALUES ('"+_cctempcode+"',";
 //BA.debugLineNum = 561;BA.debugLine="strTocommit=strTocommit&\"'\"&cdescription&\"',\"";
_strtocommit = _strtocommit+"'"+_cdescription+"',";
 //BA.debugLineNum = 562;BA.debugLine="strTocommit=strTocommit&NumberToString(qte)&\",\"";
_strtocommit = _strtocommit+BA.NumberToString(_qte)+",";
 //BA.debugLineNum = 563;BA.debugLine="strTocommit=strTocommit&NumberToString(prix)&\",\"";
_strtocommit = _strtocommit+BA.NumberToString(_prix)+",";
 //BA.debugLineNum = 564;BA.debugLine="strTocommit=strTocommit&\"'\"&ctype&\"',\"";
_strtocommit = _strtocommit+"'"+_ctype+"',";
 //BA.debugLineNum = 565;BA.debugLine="strTocommit=strTocommit&\"'\"&NumberFormat2(module1";
_strtocommit = _strtocommit+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._module1._verifynullnum(ba,BA.NumberToString(parent._module1._xemplno)),(int) (7),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"',";
 //BA.debugLineNum = 567;BA.debugLine="strTocommit=strTocommit&\"'\"&TempDate&\"')\"";
_strtocommit = _strtocommit+"'"+_tempdate+"')";
 //BA.debugLineNum = 568;BA.debugLine="sql1.AddNonQueryToBatch(\"INSERT INTO trans (EmplN";
parent._main._sql1.AddNonQueryToBatch("INSERT INTO trans (EmplNo,Date,Heure,ProDuctCode,QteVerse,Prix,serveur,ctype,controleur) values (?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._module1._xemplno),_tempdate,_tempheure,_cctempcode,(Object)(_qte),(Object)(_prix),_serveur,_ctype,parent._module1._station}));
 //BA.debugLineNum = 569;BA.debugLine="sql1.AddNonQueryToBatch(\"insert into reginvent (";
parent._main._sql1.AddNonQueryToBatch("insert into reginvent (sql,pro,qty,station,done,type) VALUES (?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("upbouteille"),(Object)(_cctempcode),(Object)(_qte),(Object)("0"),(Object)("N"),(Object)("BC")}));
 //BA.debugLineNum = 572;BA.debugLine="Dim sf As Object = sql1.ExecNonQueryBatch(\"SQLN\"";
_senderfilter = parent._main._sql1.ExecNonQueryBatch(ba,"SQLN");
 //BA.debugLineNum = 573;BA.debugLine="Wait For (sf) SQLN_NonQueryComplete (Success As B";
anywheresoftware.b4a.keywords.Common.WaitFor("sqln_nonquerycomplete", ba, this, _senderfilter);
// Suspends until SQLN_NonQueryComplete for this batch. State 7 then reads Success from result[0].
this.state = 7;
return;
case 7:
//C
this.state = 1;
_success = (Boolean) result[0];
;
 //BA.debugLineNum = 574;BA.debugLine="If Success Then";
if (true) break;

case 1:
//if
this.state = 6;
// On success the inventory upload timer is enabled. On failure only a log line is written and the
// timer is left as it was.
if (_success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 575;BA.debugLine="Log(\"ADDTRANS SUCCES\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6247070769","ADDTRANS SUCCES",0);
 //BA.debugLineNum = 576;BA.debugLine="service1.timerupinvent.Enabled=True";
parent._service1._timerupinvent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
//C
this.state = 6;
 //BA.debugLineNum = 579;BA.debugLine="Log(\"ADDTRANS PAS SUCCES\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6247070772","ADDTRANS PAS SUCCES",0);
 if (true) break;

case 6:
//C
this.state = -1;
;
 //BA.debugLineNum = 581;BA.debugLine="DoQueryCommand(\"TRANSUPDATE\",\"transupdate\",Array(m";
parent._doquerycommand("TRANSUPDATE","transupdate",new Object[]{(Object)(parent._module1._xemplno),(Object)(_tempdate),(Object)(_tempheure),(Object)(_cctempcode),(Object)(0),(Object)(_qte),(Object)(_prix),(Object)(parent._module1._station),(Object)(_serveur),(Object)(_ctype)});
 //BA.debugLineNum = 582;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Intentionally empty. The batch result is taken by the Wait For in mAddTransaction.
 */
public void  _sqln_nonquerycomplete(boolean _success) throws Exception{
}
public String  _mcalibrationcloseactivator(String _msrc) throws Exception{
 //BA.debugLineNum = 386;BA.debugLine="Private Sub mCalibrationCloseActivator(msrc As Str";
 //BA.debugLineNum = 387;BA.debugLine="mSendtoRFID(Chr(226)) ' activator";
_msendtorfid(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(226)));
 //BA.debugLineNum = 388;BA.debugLine="Log(\"close activator :\"&msrc)";
anywheresoftware.b4a.keywords.Common.LogImpl("6247267330","close activator :"+_msrc,0);
 //BA.debugLineNum = 389;BA.debugLine="End Sub";
return "";
}
/**
 * Sends Chr(225) followed by the delay, padded to at least five digits with no decimals or
 * grouping. A delay of 1234 sends "01234"; values longer than five digits are sent in full.
 */
public String  _mcalibrationopenactivator() throws Exception{
 //BA.debugLineNum = 399;BA.debugLine="Public Sub mCalibrationOpenActivator   'mSend Wifi";
 //BA.debugLineNum = 400;BA.debugLine="mSendtoRFID(Chr(225)&NumberFormat2(mdelayRendu,5,";
_msendtorfid(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(225))+anywheresoftware.b4a.keywords.Common.NumberFormat2(_mdelayrendu,(int) (5),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 //BA.debugLineNum = 421;BA.debugLine="End Sub";
return "";
}
public String  _mdosql(String _strtocommit) throws Exception{
 //BA.debugLineNum = 852;BA.debugLine="Public Sub mDoSql(strTocommit As String)";
 //BA.debugLineNum = 853;BA.debugLine="Try";
try { //BA.debugLineNum = 854;BA.debugLine="sql1.BeginTransaction";
_main._sql1.BeginTransaction();
 //BA.debugLineNum = 855;BA.debugLine="sql1.ExecNonQuery(strTocommit)";
_main._sql1.ExecNonQuery(_strtocommit);
 //BA.debugLineNum = 856;BA.debugLine="sql1.TransactionSuccessful";
_main._sql1.TransactionSuccessful();
 } 
       catch (Exception e10) {
			ba.setLastException(e10); //BA.debugLineNum = 859;BA.debugLine="Log(\"\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6246939657","",0);
 };
 //BA.debugLineNum = 862;BA.debugLine="sql1.EndTransaction";
_main._sql1.EndTransaction();
 //BA.debugLineNum = 864;BA.debugLine="End Sub";
return "";
}
/**
 * Same pattern as mDoSql but with bound parameters. A failure is logged as an empty line and
 * rolled back, and the caller is not told.
 */
private void mDoSqlArgs(String _sqltext,Object[] _args) throws Exception{
try {
_main._sql1.BeginTransaction();
_main._sql1.ExecNonQuery2(_sqltext,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
_main._sql1.TransactionSuccessful();
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("6246939657","",0);
 };
_main._sql1.EndTransaction();
}
/**
 * Shows the bottle name for a chip and may open the debloqueur. Only a code that is exactly 10
 * characters after trimming is looked up; any other length clears the label. The crossref lookup
 * below uses the untrimmed code.
 */
public String  _mgetbottlename(String _cpuces,String _empl,anywheresoftware.b4a.randomaccessfile.AsyncStreams _mdonutstream,boolean _dncst) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
int _ok = 0;
String _rfidcode = "";
 //BA.debugLineNum = 643;BA.debugLine="Private Sub mGetBottleName(cpuces As String, empl";
 //BA.debugLineNum = 645;BA.debugLine="Dim rs1 As Cursor";
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 646;BA.debugLine="Dim ok As Int =0";
_ok = (int) (0);
 //BA.debugLineNum = 648;BA.debugLine="Dim rfidcode As String";
_rfidcode = "";
 //BA.debugLineNum = 650;BA.debugLine="rfidcode=retbottlecode(cpuces)";
_rfidcode = _retbottlecode(_cpuces);
 //BA.debugLineNum = 652;BA.debugLine="Log (\"Puces : \"&cpuces)  '1c000cf5cc'";
anywheresoftware.b4a.keywords.Common.LogImpl("6246743046","Puces : "+_cpuces,0);
 //BA.debugLineNum = 654;BA.debugLine="If cpuces.trim.length = 10 Then";
if (_cpuces.trim().length()==10) { 
 //BA.debugLineNum = 655;BA.debugLine="Dim rs1 As Cursor ' a supprimer";
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 656;BA.debugLine="rs1 = sql1.ExecQuery2(\"SELECT Description,debloq";
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_main._sql1.ExecQuery2("SELECT Description,debloqueur FROM ingredient where pro=?",new String[]{_rfidcode})));
 //BA.debugLineNum = 660;BA.debugLine="If rs1.RowCount>0 Then";
if (_rs1.getRowCount()>0) { 
 //BA.debugLineNum = 661;BA.debugLine="rs1.Position = 0";
_rs1.setPosition((int) (0));
 //BA.debugLineNum = 662;BA.debugLine="mLabelBouteille.Text=rs1.GetString(\"Descriptio";
_mlabelbouteille.setText(BA.ObjectToCharSequence(_rs1.GetString("Description")));
 //BA.debugLineNum = 664;BA.debugLine="If mTextrfidold <> cpuces Then";
if ((_mtextrfidold).equals(_cpuces) == false) { 
 //BA.debugLineNum = 665;BA.debugLine="mTextrfidold=cpuces";
_mtextrfidold = _cpuces;
 //BA.debugLineNum = 667;BA.debugLine="If module1.verifynullnum(rs1.GetString(\"debloq";
if (_module1._verifynullnum(ba,_rs1.GetString("debloqueur"))==1) { 
 //BA.debugLineNum = 668;BA.debugLine="If (empl <> \"0\") And (dncst=False)  Then";
if ((_empl).equals("0") == false && _dncst==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
 //BA.debugLineNum = 670;BA.debugLine="ok = 1";
_ok = (int) (1);
 };
 };
 };
 }else {
 //BA.debugLineNum = 677;BA.debugLine="mLabelBouteille.Text=module1.GLText2(1608)";
_mlabelbouteille.setText(BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1608))));
 //BA.debugLineNum = 679;BA.debugLine="Log(\"chu pas la\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6246743063","chu pas la",0);
 };
 //BA.debugLineNum = 682;BA.debugLine="rs1.Close";
_rs1.Close();
 }else {
 //BA.debugLineNum = 684;BA.debugLine="mResetLabelState(\"getbottle name not 10 char\")";
_mresetlabelstate("getbottle name not 10 char");
 };
 //BA.debugLineNum = 687;BA.debugLine="module1.SetFontLabelNameNew(mLabelBouteille,0,mCa";
_module1._setfontlabelnamenew(ba,_mlabelbouteille,(int) (0),_mcanvas1);
 //BA.debugLineNum = 688;BA.debugLine="If ok = 1 Then";
if (_ok==1) { 
 //BA.debugLineNum = 689;BA.debugLine="mOpenDebloqueur";
_mopendebloqueur();
 };
 //BA.debugLineNum = 692;BA.debugLine="End Sub";
return "";
}
/**
 * The reginvent row is written before the upload timer is enabled. The timer is enabled even if
 * the insert failed.
 */
public String  _minventsql(String _psql,String _ppro,String _pqty,String _sstation,String _type) throws Exception{
 //BA.debugLineNum = 868;BA.debugLine="Public Sub mInventsql(psql As String,ppro As Strin";
 //BA.debugLineNum = 870;BA.debugLine="mDoSql(\"insert into reginvent(sql,pro,qty,station";
mDoSqlArgs("insert into reginvent(sql,pro,qty,station,done,type) values(?,?,?,?,'N',?)",new Object[]{(Object)(_psql),(Object)(_ppro),(Object)(_pqty),(Object)(_sstation),(Object)(_type)});
 //BA.debugLineNum = 872;BA.debugLine="service1.timerupinvent.Enabled=True";
_service1._timerupinvent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 874;BA.debugLine="End Sub";
return "";
}
/**
 * Computes the activator delay from the portion, the calibration and cQty, stores it, and sends
 * it. The value must be stored in mdelayrendu before mCalibrationOpenActivator runs, because that
 * method reads it from there.
 */
public String  _mopenactivator(double _mnqty,double _cqty,String _rfidcode,String _sname) throws Exception{
long _ttempo = 0L;
 //BA.debugLineNum = 445;BA.debugLine="Public Sub mOpenActivator(mnQty As Double,cQty As";
 //BA.debugLineNum = 448;BA.debugLine="Dim tTempo As Long = 0";
_ttempo = (long) (0);
 //BA.debugLineNum = 451;BA.debugLine="Log(\"nqty: \"&NumberToString(mnQty))";
anywheresoftware.b4a.keywords.Common.LogImpl("6246874115","nqty: "+BA.NumberToString(_mnqty),0);
 //BA.debugLineNum = 452;BA.debugLine="Log(\"cQty: \"&NumberToString(cQty))";
anywheresoftware.b4a.keywords.Common.LogImpl("6246874116","cQty: "+BA.NumberToString(_cqty),0);
 //BA.debugLineNum = 454;BA.debugLine="Log(\"calibration: \"&NumberToString(module1.nCali";
anywheresoftware.b4a.keywords.Common.LogImpl("6246874118","calibration: "+BA.NumberToString(_module1._ncalibration),0);
 //BA.debugLineNum = 455;BA.debugLine="If (module1.nunits=0) Then       '0=>ounce";
if ((_module1._nunits==0)) { 
 //BA.debugLineNum = 460;BA.debugLine="tTempo=((module1.nCalibration*mnQty*cqty))";
_ttempo = (long) ((_module1._ncalibration*_mnqty*_cqty));
 }else {
 //BA.debugLineNum = 463;BA.debugLine="tTempo=(((mnQty/40)*module1.nCalibration*cqty))";
_ttempo = (long) ((((_mnqty/(double)40)*_module1._ncalibration*_cqty)));
 };
 //BA.debugLineNum = 465;BA.debugLine="Log(\"temps D depart\"&module1.tempsDepart) 'timer";
anywheresoftware.b4a.keywords.Common.LogImpl("6246874132","temps D depart"+BA.NumberToString(_module1._tempsdepart),0);
 //BA.debugLineNum = 467;BA.debugLine="mdelayRendu=tTempo";
_mdelayrendu = _ttempo;
 //BA.debugLineNum = 469;BA.debugLine="  mCalibrationOpenActivator '8";
_mcalibrationopenactivator();
 //BA.debugLineNum = 471;BA.debugLine="End Sub";
return "";
}
public String  _mopendebloqueur() throws Exception{
 //BA.debugLineNum = 396;BA.debugLine="Public Sub mOpenDebloqueur";
 //BA.debugLineNum = 397;BA.debugLine="mSendtoRFID(Chr(224))  'debloqueur";
_msendtorfid(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(224)));
 //BA.debugLineNum = 398;BA.debugLine="End Sub";
return "";
}
/**
 * Works on the chip stored by setpucetoouvrir, so that must be set before this runs. A chip with
 * no crossref row gives an empty code, finds no ingredient, and does nothing.
 */
public String  _mreaddonutcb() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _rfidcode = "";
String _cproduitcode = "";
String _cproduct = "";
double _qte = 0;
double _rfid = 0;
double _rfid4 = 0;
double _mynqty = 0;
String _temprfid = "";
 //BA.debugLineNum = 703;BA.debugLine="Private Sub mReadDonutCB";
 //BA.debugLineNum = 705;BA.debugLine="Dim rs1,cursor1 As Cursor";
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 706;BA.debugLine="Dim rfidcode As String";
_rfidcode = "";
 //BA.debugLineNum = 708;BA.debugLine="Dim cProduitcode As String = \"\"";
_cproduitcode = "";
 //BA.debugLineNum = 709;BA.debugLine="Dim cProduct As String =\"\"";
_cproduct = "";
 //BA.debugLineNum = 710;BA.debugLine="Dim qte As Double = 0";
_qte = 0;
 //BA.debugLineNum = 712;BA.debugLine="Private rfid,rfid4 As Double";
_rfid = 0;
_rfid4 = 0;
 //BA.debugLineNum = 713;BA.debugLine="rfidcode=retbottlecode(mPucetoouvrir)";
_rfidcode = _retbottlecode(_mpucetoouvrir);
 //BA.debugLineNum = 714;BA.debugLine="Log(\"le s :\"&rfidcode)";
anywheresoftware.b4a.keywords.Common.LogImpl("6247988254","le s :"+_rfidcode,0);
 //BA.debugLineNum = 715;BA.debugLine="Log(\"je passe 2\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6247988257","je passe 2",0);
 //BA.debugLineNum = 716;BA.debugLine="rs1 = sql1.ExecQuery2(\"SELECT * FROM ingredient w";
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_main._sql1.ExecQuery2("SELECT * FROM ingredient where pro=?",new String[]{_rfidcode})));
 //BA.debugLineNum = 717;BA.debugLine="Log(\"TIMERCLASScb INGREDIENT TROUVER \"&rs1.RowCou";
anywheresoftware.b4a.keywords.Common.LogImpl("6247988262","TIMERCLASScb INGREDIENT TROUVER "+BA.NumberToString(_rs1.getRowCount()),0);
 //BA.debugLineNum = 719;BA.debugLine="If rs1.RowCount >0 Then";
if (_rs1.getRowCount()>0) { 
 //BA.debugLineNum = 720;BA.debugLine="rs1.Position=0";
_rs1.setPosition((int) (0));
 //BA.debugLineNum = 721;BA.debugLine="cProduitcode=rs1.GetString(\"linkcode\")";
_cproduitcode = _rs1.GetString("linkcode");
 //BA.debugLineNum = 729;BA.debugLine="qte=rs1.GetDouble(\"Qte\")";
_qte = _rs1.GetDouble("Qte");
 //BA.debugLineNum = 730;BA.debugLine="rfid=module1.verifynullnum(rs1.GetString(\"RFID\"))";
_rfid = _module1._verifynullnum(ba,_rs1.GetString("RFID"));
 //BA.debugLineNum = 732;BA.debugLine="cProduct=rs1.GetString(\"Description\")";
_cproduct = _rs1.GetString("Description");
 //BA.debugLineNum = 733;BA.debugLine="rfid4=module1.verifynullnum(rs1.GetString(\"RFID4";
_rfid4 = _module1._verifynullnum(ba,_rs1.GetString("RFID4"));
 //BA.debugLineNum = 735;BA.debugLine="rs1.Close";
_rs1.Close();
 //BA.debugLineNum = 738;BA.debugLine="cursor1 = sql1.ExecQuery2(\"Select * FROM PRODUIT";
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_main._sql1.ExecQuery2("Select * FROM PRODUIT WHERE PRO=?",new String[]{_cproduitcode})));
 //BA.debugLineNum = 739;BA.debugLine="If cursor1.RowCount>0 Then";
if (_cursor1.getRowCount()>0) { 
 //BA.debugLineNum = 740;BA.debugLine="cursor1.Close";
_cursor1.Close();
 //BA.debugLineNum = 742;BA.debugLine="Dim mynqty As Double=module1.portionDef";
_mynqty = _module1._portiondef;
 //BA.debugLineNum = 743;BA.debugLine="If (rfid4>0) Then ' ibutton ok";
if ((_rfid4>0)) { 
 //BA.debugLineNum = 749;BA.debugLine="Dim tempRFID As String=rfid4";
_temprfid = BA.NumberToString(_rfid4);
 }else {
 //BA.debugLineNum = 751;BA.debugLine="Dim tempRFID As String=qte";
_temprfid = BA.NumberToString(_qte);
 };
 //BA.debugLineNum = 754;BA.debugLine="module1.masterQty=mynQty";
_module1._masterqty = _mynqty;
 //BA.debugLineNum = 756;BA.debugLine="CallSubNew2(callBack,\"Add_Item2\",cProduitCode)'";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,"Add_Item2",(Object)(_cproduitcode));
 //BA.debugLineNum = 757;BA.debugLine="cursor1.Close";
_cursor1.Close();
 //BA.debugLineNum = 763;BA.debugLine="mOpenActivator(mynqty,tempRFID,rfidcode,cProduct";
_mopenactivator(_mynqty,(double)(Double.parseDouble(_temprfid)),_rfidcode,_cproduct);
 //BA.debugLineNum = 765;BA.debugLine="mAddTransaction(rfidcode,mynqty,rfid,cProduct,";
_maddtransaction(_rfidcode,_mynqty,_rfid,_cproduct,BA.NumberToString(_module1._xemplno),"REG");
 }else {
 //BA.debugLineNum = 767;BA.debugLine="cursor1.Close";
_cursor1.Close();
 //BA.debugLineNum = 768;BA.debugLine="module1.DispMess(module1.GLText2(1580),module1.GL";
_module1._dispmess(ba,_module1._gltext2(ba,(int) (1580)),_module1._gltext2(ba,(int) (1533)),"");
 };
 //BA.debugLineNum = 771;BA.debugLine="End If";
;
 };
 //BA.debugLineNum = 773;BA.debugLine="End Sub";
return "";
}
public String  _mresetlabelstate(String _msrc) throws Exception{
 //BA.debugLineNum = 901;BA.debugLine="Private Sub mResetLabelState(msrc As String)";
 //BA.debugLineNum = 902;BA.debugLine="Log(\"ResetLabelState: \"&msrc)";
anywheresoftware.b4a.keywords.Common.LogImpl("6246677506","ResetLabelState: "+_msrc,0);
 //BA.debugLineNum = 903;BA.debugLine="mLabelBouteille.Text=\"\"";
_mlabelbouteille.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 905;BA.debugLine="End Sub";
return "";
}
/**
 * Sends one command string to the dispenser. An empty or blank wifidonut selects USB; otherwise
 * the Wi-Fi stream is used. A write failure shows an async message box and is not rethrown.
 */
public String  _msendtorfid(String _m_msg) throws Exception{
ByteConverter _bconv = null;
byte[] _binet = null;
 //BA.debugLineNum = 362;BA.debugLine="Private Sub mSendtoRFID(m_msg As String)                   'mSend Wifi/Tilt";
 //BA.debugLineNum = 363;BA.debugLine="Dim bconv As ByteConverter";
_bconv = new ByteConverter();
 //BA.debugLineNum = 366;BA.debugLine="Dim binet() As Byte = bconv.StringToBytes(m_msg,mo";
// One byte per character, so Chr(224), Chr(225) and Chr(226) reach the dispenser as 0xE0, 0xE1 and
// 0xE2 whatever code page the printers use.
_binet = _bconv.StringToBytes(_m_msg,"ISO-8859-1");
 //BA.debugLineNum = 368;BA.debugLine="If module1.wifidonut.Trim.Length =0 Then '*** Use";
if (_module1._wifidonut.trim().length()==0) { 
 //BA.debugLineNum = 370;BA.debugLine="Try";
try { //BA.debugLineNum = 371;BA.debugLine="usb2.Write(binet)";
_service1._usb2.Write(_binet);
 } 
       catch (Exception e6) {
			ba.setLastException(e6); //BA.debugLineNum = 373;BA.debugLine="MsgboxAsync(\"Erreur avec le tilt\",module1.GLText";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Erreur avec le tilt"),BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1580))),ba);
 };
 }else {
 //BA.debugLineNum = 376;BA.debugLine="Try";
try { //BA.debugLineNum = 377;BA.debugLine="wifidonutstreams.Write(binet)";
_service1._wifidonutstreams.Write(_binet);
 } 
       catch (Exception e12) {
			ba.setLastException(e12); //BA.debugLineNum = 379;BA.debugLine="MsgboxAsync(\"Erreur avec wifi donut\",module1.GL";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Erreur avec wifi donut"),BA.ObjectToCharSequence(_module1._gltext2(ba,(int) (1580))),ba);
 };
 };
 //BA.debugLineNum = 383;BA.debugLine="End Sub";
return "";
}
/**
 * Returns "" when the chip has no crossref row. Otherwise it returns ref passed through
 * verifynullnum and turned back into text, not the raw column value.
 */
public String  _retbottlecode(String _cpuces) throws Exception{
String _bottlecode = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor11 = null;
 //BA.debugLineNum = 614;BA.debugLine="Public Sub retbottlecode(cPuces As String) As Stri";
 //BA.debugLineNum = 615;BA.debugLine="Dim bottlecode As String=\"\"";
_bottlecode = "";
 //BA.debugLineNum = 617;BA.debugLine="Dim cursor11 As Cursor";
_cursor11 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 618;BA.debugLine="cursor11=sql1.ExecQuery2(\"select [ref] from cross";
_cursor11 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_main._sql1.ExecQuery2("select [ref] from crossref where  puce=?",new String[]{_cpuces})));
 //BA.debugLineNum = 619;BA.debugLine="If cursor11.RowCount > 0 Then";
if (_cursor11.getRowCount()>0) { 
 //BA.debugLineNum = 620;BA.debugLine="cursor11.Position=0";
_cursor11.setPosition((int) (0));
 //BA.debugLineNum = 621;BA.debugLine="bottlecode=cursor11.GetString(\"ref\")";
_bottlecode = _cursor11.GetString("ref");
 //BA.debugLineNum = 622;BA.debugLine="bottlecode=module1.verifynullnum(bottlecode)";
_bottlecode = BA.NumberToString(_module1._verifynullnum(ba,_bottlecode));
 };
 //BA.debugLineNum = 625;BA.debugLine="cursor11.Close";
_cursor11.Close();
 //BA.debugLineNum = 627;BA.debugLine="Return bottlecode";
if (true) return _bottlecode;
 //BA.debugLineNum = 628;BA.debugLine="End Sub";
return "";
}
public String  _setdelayrendu(double _tempo) throws Exception{
 //BA.debugLineNum = 240;BA.debugLine="Public Sub setDelayRendu(tempo As Double)";
 //BA.debugLineNum = 241;BA.debugLine="mdelayRendu = tempo";
_mdelayrendu = _tempo;
 //BA.debugLineNum = 242;BA.debugLine="End Sub";
return "";
}
public String  _setpasserparzero(boolean _passrzro) throws Exception{
 //BA.debugLineNum = 244;BA.debugLine="Public Sub setpasserparzero(passrzro As Boolean)";
 //BA.debugLineNum = 245;BA.debugLine="mpasserparzero = passrzro";
_mpasserparzero = _passrzro;
 //BA.debugLineNum = 246;BA.debugLine="End Sub";
return "";
}
public String  _setpucetoouvrir(String _tmppuce) throws Exception{
 //BA.debugLineNum = 249;BA.debugLine="Public Sub setpucetoouvrir(tmppuce As String)";
 //BA.debugLineNum = 250;BA.debugLine="mpucetoouvrir=tmppuce";
_mpucetoouvrir = _tmppuce;
 //BA.debugLineNum = 251;BA.debugLine="End Sub";
return "";
}
public String  _settextrfid(String _msg) throws Exception{
 //BA.debugLineNum = 207;BA.debugLine="Public Sub setTextrfid(msg As String)";
 //BA.debugLineNum = 208;BA.debugLine="mTextrfid=msg";
_mtextrfid = _msg;
 //BA.debugLineNum = 209;BA.debugLine="End Sub";
return "";
}
public String  _settextrfidold(String _msg) throws Exception{
 //BA.debugLineNum = 211;BA.debugLine="Public Sub setTextrfidold(msg As String)";
 //BA.debugLineNum = 212;BA.debugLine="mTextrfidold=msg";
_mtextrfidold = _msg;
 //BA.debugLineNum = 213;BA.debugLine="End Sub";
return "";
}
/**
 * Re-initializes the timer on every call, so a new Period replaces the old one.
 */
public String  _starttimer(long _period) throws Exception{
 //BA.debugLineNum = 254;BA.debugLine="Public Sub StartTimer(Period As Long)";
 //BA.debugLineNum = 256;BA.debugLine="t.Initialize(\"t\", Period)";
_t.Initialize(ba,"t",_period);
 //BA.debugLineNum = 257;BA.debugLine="t.Enabled = True";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 258;BA.debugLine="End Sub";
return "";
}
public String  _stoptimer() throws Exception{
 //BA.debugLineNum = 263;BA.debugLine="Public Sub StopTimer";
 //BA.debugLineNum = 265;BA.debugLine="If t.IsInitialized Then";
if (_t.IsInitialized()) { 
 //BA.debugLineNum = 267;BA.debugLine="t.Enabled = False";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 270;BA.debugLine="End Sub";
return "";
}
/**
 * Disabling first makes each StartTimer produce at most one callback.
 */
public String  _t_tick() throws Exception{
 //BA.debugLineNum = 273;BA.debugLine="Sub t_Tick";
 //BA.debugLineNum = 276;BA.debugLine="t.Enabled = False";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 279;BA.debugLine="If SubExists(callBack, eventName & \"_done\") = Fal";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_done")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 280;BA.debugLine="ToastMessageShow(\"There is no \" & eventName & \"_C";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no "+_eventname+"_Closed"),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLineNum = 284;BA.debugLine="CallSubNew(callBack, eventName & \"_done\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_eventname+"_done");
 };
 //BA.debugLineNum = 287;BA.debugLine="End Sub";
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender is correct inside the called sub. Returning SubNotFound leaves
// dispatch to the method table loaded in innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
