/*
 * Polls for pending orders on a 15-second timer and marks each one as taken. Each timer1 tick
 * disables the timer and runs GetNewOrders. GetNewOrders queries "klerkgetpanierdetailall", turns
 * each returned row into a map in the shared _weborderslist, and sends one
 * "klerkupdatepanierdetail" command per order through DoBatch, using the request object built by
 * module1._createrequest. Every path re-enables timer1 except a blank server address in DoBatch,
 * so the next wait begins when a round ends. The resumable subs are state machines: WaitFor
 * suspends them on "jobdone", and resume re-enters them with the job in result[0]. Lifecycle,
 * receiver and start routing follow the same pattern as service2.
 */
package com.norvator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceklerk extends  android.app.Service{
	/**
	 * Forwards broadcasts to serviceklerk the same way service2's receiver does.
	 */
	public static class serviceklerk_BR extends android.content.BroadcastReceiver {
		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (serviceklerk) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceklerk.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    static serviceklerk mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return serviceklerk.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The reflective initialisation and sub loading happen once per process, because processBA
        // is static and shared by later instances.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.norvator", "com.norvator.serviceklerk");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.serviceklerk", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter is not ready, service_create is raised later by the runnable queued in
        // onStartCommand, which then starts timer setup.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceklerk) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			// The starter service is not ready yet: create and start once it is.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceklerk) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceklerk) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
    			processBA.raiseEvent(null, "service_start");
            }
		}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceklerk) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Module references are declared null. The code below reads mostCurrent._module1 and
 * mostCurrent._main through the live instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.norvator.main _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editdb _editdb = null;
public com.norvator.stgerant _stgerant = null;
public com.norvator.reservation _reservation = null;
public com.norvator.module11 _module11 = null;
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
 * Polling timer. Each round turns it off, and GetNewOrders or DoBatch turns it back on once the
 * round finishes.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * A 500 ms timer that removes one entry from _weborderslist per tick.
 */
public static anywheresoftware.b4a.objects.Timer _timerprocessorders = null;
/**
 * Queue of order maps built by GetNewOrders, each holding the orderno, livraison, tableno and
 * seatno keys.
 */
public static anywheresoftware.b4a.objects.collections.List _weborderslist = null;
public static anywheresoftware.b4a.objects.SocketWrapper _socketkitchenprt1 = null;
public static void  _dobatch(anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) throws Exception{
// Each call builds a fresh resumable sub with a null parent. resume runs it until its first
// WaitFor or its end.
ResumableSub_DoBatch rsub = new ResumableSub_DoBatch(null,_cmdlist,_tag);
rsub.resume(processBA, null);
}
// Sends the command batch and waits for its JobDone; a failed batch is sent again.
public static class ResumableSub_DoBatch extends BA.ResumableSub {
public ResumableSub_DoBatch(com.norvator.serviceklerk parent,anywheresoftware.b4a.objects.collections.List _cmdlist,String _tag) {
this.parent = parent;
this._cmdlist = _cmdlist;
this._tag = _tag;
}
/**
 * parent is null when the sub is built by _dobatch. parent._timer1 still works because _timer1 is
 * static, and Java resolves a static field through the declared type without dereferencing the
 * reference.
 */
com.norvator.serviceklerk parent;
anywheresoftware.b4a.objects.collections.List _cmdlist;
String _tag;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The switch runs states until one returns. State -1 ends the sub, while a return after
    // WaitFor parks it until the "jobdone" resume arrives with the next state already set.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// A blank or whitespace-only server address leads to state 3, which returns without sending
// anything and without re-enabling timer1.
if (mostCurrent._module1._serverip.trim().length()==0) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
_req = mostCurrent._module1._createrequest(processBA, serviceklerk.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executebatch(_cmdlist,_tag));
// State 13 is stored before the return, so the resume after "jobdone" casts result[0] to the
// finished job.
this.state = 13;
return;
case 13:
this.state = 7;
_j = (com.norvator.httpjob) result[0];
;
if (true) break;

case 7:
//if
this.state = 12;
// On failure the job is released and the same list and tag go to a new DoBatch. This instance then
// still falls through to state 12, so timer1 is re-enabled while the resend is under way.
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_j._release();
_dobatch(_cmdlist,_tag);
 if (true) break;

case 11:
this.state = 12;
_j._release();
 if (true) break;

case 12:
this.state = -1;
;
// Re-enabling timer1 here ends the polling round started by _timer1_tick.
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}

/**
 * Does nothing. Jobs awaited with WaitFor("jobdone") are handed to the suspended sub's resume
 * instead.
 */
public static void  _jobdone(com.norvator.httpjob _j) throws Exception{
}
public static void  _getneworders() throws Exception{
ResumableSub_GetNewOrders rsub = new ResumableSub_GetNewOrders(null);
rsub.resume(processBA, null);
}
// Fetches the pending web orders, queues them and marks them as taken in one batch.
public static class ResumableSub_GetNewOrders extends BA.ResumableSub {
public ResumableSub_GetNewOrders(com.norvator.serviceklerk parent) {
this.parent = parent;
}
com.norvator.serviceklerk parent;
int _i = 0;
com.norvator.dbrequestmanagerb _req = null;
com.norvator.main._dbcommand _cmd = null;
com.norvator.httpjob _j = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _cmdlist = null;
anywheresoftware.b4a.objects.collections.List _templi = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Re-initializing starts the queue empty for this round.
parent._weborderslist.Initialize();
_i = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("684213763","GetNewOrders",0);
_req = mostCurrent._module1._createrequest(processBA, serviceklerk.getObject());
_cmd = mostCurrent._module1._createcommand(processBA, "klerkgetpanierdetailall", new Object[0]);
// State 23 is stored before the return, so the jobdone resume reads the job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd,(int) (0),"KLERK GETPANIERDETAILALL"));
this.state = 23;
return;
case 23:
this.state = 1;
_j = (com.norvator.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 22;
if (_j._success) { 
this.state = 3;
}else {
// A failed query goes to state 21, which only re-enables timer1 so that the next tick polls again.
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
// Rows come from _gettable applied to _handlejob of the finished job, which is released right
// after.
_li = _req._gettable(_req._handlejob(_j));
_j._release();
if (true) break;

case 4:
//if
this.state = 19;
// Only more than one entry counts as orders: the first entry is removed, and a single-entry result
// goes to state 18, which just re-enables timer1. With 3 entries, 2 orders are processed.
if (_li.getSize()>1) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
_li.RemoveAt((int) (0));
if (true) break;

case 7:
//if
this.state = 16;
if (_li.getSize()>0) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_cmdlist = new anywheresoftware.b4a.objects.collections.List();
_cmdlist.Initialize();
 if (true) break;

case 10:
//for
this.state = 13;
// A counted loop from 0 to size-1 with step 1: state 24 tests _i, state 12 is the body and state
// 25 increments. With 2 rows, limit4 is 1, the body runs for _i = 0 and 1, and _i = 2 leaves for
// state 13.
step4 = 1;
limit4 = (int) (_li.getSize()-1);
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 12:
this.state = 25;
_templi = new anywheresoftware.b4a.objects.collections.List();
_templi.Initialize();
// Each row is itself a list. Its columns 0 to 3 become the orderno, livraison, tableno and seatno
// entries.
_templi = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_li.Get(_i)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("orderno"),_templi.Get((int) (0)));
_m.Put((Object)("livraison"),_templi.Get((int) (1)));
_m.Put((Object)("tableno"),_templi.Get((int) (2)));
_m.Put((Object)("seatno"),_templi.Get((int) (3)));
parent._weborderslist.Add(_m.getObject());
// Column 0 is also the only argument of the update command, so each queued order gets one matching
// command in the batch.
_cmd = mostCurrent._module1._createcommand(processBA, "klerkupdatepanierdetail", new Object[]{_templi.Get((int) (0))});
_cmdlist.Add((Object)(_cmd));
 if (true) break;

case 13:
this.state = 16;
// All commands go out as one batch. DoBatch, not this sub, re-enables timer1 when the batch
// finishes.
_dobatch(_cmdlist,"klerkupdatepanierdetail");
 if (true) break;

case 15:
this.state = 16;
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 16:
this.state = 19;
;
 if (true) break;

case 18:
this.state = 19;
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 22:
this.state = -1;
;
if (true) break;

case 24:
//for
this.state = 13;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 12;
if (true) break;
case 25:
this.state = 24;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

            }
        }
    }
}

public static String  _process_globals() throws Exception{
// Creates the shared objects. _service_create initializes the timers and the list, so this must
// run first.
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timerprocessorders = new anywheresoftware.b4a.objects.Timer();
_weborderslist = new anywheresoftware.b4a.objects.collections.List();
_socketkitchenprt1 = new anywheresoftware.b4a.objects.SocketWrapper();
return "";
}
/**
 * Returns a two-element list for product code _pro: the CATEGORI and PROFIT_CEN values when the
 * product's category text is longer than two characters and the second query finds a row, and
 * "0000" twice otherwise. A category that trims to "AB" has length 2 and yields ["0000","0000"].
 */
public static anywheresoftware.b4a.objects.collections.List  _retcategori(String _pro) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
String _cat = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs3 = null;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_cat = "";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT CATEGORI FROM PRODUIT WHERE PRO=?", new String[]{String.valueOf(_pro)})));
if (_rs.NextRow()) { 
// Only the first matching row is read. The value passes through module1._verifynull2 before it is
// trimmed.
_cat = mostCurrent._module1._verifynull2(processBA,_rs.GetString("CATEGORI")).trim();
 };
_rs.Close();
if (_cat.length()>2) { 
_rs3 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs3.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("select * from CATEGORI WHERE CAT=?", new String[]{String.valueOf(_pro)})));
if ((_rs3.NextRow())) { 
_li.Add((Object)(mostCurrent._module1._verifynull2(processBA,_rs3.GetString("CATEGORI"))));
_li.Add((Object)(mostCurrent._module1._verifynull2(processBA,_rs3.GetString("PROFIT_CEN"))));
 }else {
_li.Add((Object)("0000"));
_li.Add((Object)("0000"));
 };
_rs3.Close();
 }else {
_li.Add((Object)("0000"));
_li.Add((Object)("0000"));
 };
return _li;
}
public static String  _service_create() throws Exception{
_weborderslist.Initialize();
// Sets intervals of 15000 ms and 500 ms. The "timer1" and "timerprocessorders" prefixes route
// ticks to the matching _tick subs.
_timer1.Initialize(processBA,"timer1",(long) (15000));
_timerprocessorders.Initialize(processBA,"timerprocessorders",(long) (500));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("684017153","==================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("684017154","service KLERK",0);
anywheresoftware.b4a.keywords.Common.LogImpl("684017155","==================",0);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// After the poll is enabled, the service's ServiceHelper is told to stop automatic foreground
// mode.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _timer1_tick() throws Exception{
// The timer stays off for the whole round, so a slow query does not trigger a second GetNewOrders
// from this timer.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_getneworders();
return "";
}
public static String  _timerprocessorders_tick() throws Exception{
// The tick does not re-enable itself, so one tick handles at most one queued entry. Once the queue
// is empty, it re-enables timer1 instead.
_timerprocessorders.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_weborderslist.getSize()>0) { 
BA.ObjectToString(_weborderslist.Get((int) (0)));
_weborderslist.RemoveAt((int) (0));
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
