/*
 * Runs the point-of-sale app's background work as an Android service. It opens USB serial ports
 * for the printer, scanner, card reader and beverage controller, and prints invoices, reason
 * lists, bells and kitchen vouchers over USB or TCP. It also answers the pool controller's polls
 * from a ten-slot queue, sends sales reports by e-mail or SMS, and uploads pending reginvent rows
 * to the database server. onCreate builds one process-wide BA, then service_create initialises the
 * timers and opens the peripherals before Service_Start runs; nearly all state is static and
 * shared with the screens through mostCurrent._module1, main and module11. Most timers are
 * one-shot triggers that their tick handler disables first, and work that waits on a socket, HTTP
 * job, SQL batch or pause runs in a ResumableSub state machine that returns at each Sleep or
 * WaitFor and resumes in the state it stored.
 */
package com.norvator;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.audio.Beeper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;
import anywheresoftware.b4a.objects.usb.felUsbSerial;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import java.util.Arrays;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.BufferedWriter;
import anywheresoftware.b4a.sql.SQL;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class service1 extends Service {
    /**
     * Set on each creation and cleared in onDestroy; most static handlers reach module1, main and
     * module11 through it, so they need a live service instance.
     */
    static service1 mostCurrent;
    /**
     * Built once per process on the first onCreate and not replaced afterwards; every timer,
     * stream event and resumable sub in this class runs against it, so it outlives a destroyed and
     * re-created service.
     */
    public static BA processBA;
    public static Class<?> getObject() {
		return service1.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process sets up processBA, the process globals and the
        // event-sub table; a later re-creation skips this block and keeps all static state from
        // the previous instance.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.norvator", "com.norvator.service1");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals are loaded through main's initializeProcessGlobals by
                // reflection; any failure is rethrown as a RuntimeException and aborts service
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the htSubs table that handleStart uses to find service_start and read its
            // parameter count.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made for every instance; ResumableSub_Service_Start uses it to
        // leave automatic foreground mode.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvator.service1", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When StarterHelper allows it, service_create is raised right here; otherwise the
        // runnable queued in onStartCommand raises it before the first start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service1) Create ***");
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
    	// If StarterHelper accepts the runnable, it is responsible for calling handleStart; if it
    	// returns false, a wait-for-layout runnable raises service_create and then the start
    	// event, in that order, so Service_Create's setup still precedes Service_Start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service1) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY lets Android leave the service stopped after killing the process
		// instead of re-creating it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service1) Start **");
    	// service_start is looked up by name; it receives the start intent wrapped in an
    	// IntentWrapper only when the sub declares a parameter, which _service_start does.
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
        BA.LogInfo("** Service (service1) Destroy **");
		// service_destroy is raised while processBA.service and mostCurrent still point at this
		// instance, so its handler can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		// From here until the next onCreate, a static handler that reads mostCurrent would throw a
		// NullPointerException.
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Each wrapper like this one creates a new state machine and resumes it once; control returns to
 * the caller at the sub's first Sleep or WaitFor, so the caller does not wait for the SMS, bell or
 * print to finish, and two calls can interleave.
 */
public static void  _askforhelp(String _csms) throws Exception{
new ResumableSub_AskforHelp(null,_csms).resume(processBA, null);
}
public static void  _bell() throws Exception{
new ResumableSub_BELL(null).resume(processBA, null);
}
public static void  _bellip(int _xincr) throws Exception{
new ResumableSub_BellIP(null,_xincr).resume(processBA, null);
}
// Called only by _timersend_tick: queues the pool's X10 code (module1._x10code, from table X10)
// for _x10_newdata to send at the controller's next poll; "C" in front closes, as in _x10str.
public static String  _poolopen(int _pool,boolean _open) throws Exception{
String _code = (_open ? "" : "C")+mostCurrent._module1._x10code[_pool];
// Takes the first empty slot of the ten in _arrtosend; when all ten hold codes, the new code is
// dropped without notice. Example: closing pool 3 queues "C" followed by module1._x10code[3].
for (int _i = 0; _i <= 9; _i++) {
if (_arrtosend[_i].length()==0) {
_arrtosend[_i] = _code;
break;
}
}
return "";
}
public static String  _cardreader_dataavailable(byte[] _buffer) throws Exception{
ByteConverter _bc = new ByteConverter();
// A read ends with CR; the whole card goes to the sub the current screen registered in module1.
String _s = mostCurrent._module1._lcardreaderforcehex ? _bc.HexFromBytes(_buffer) : _bc.StringFromBytes(_buffer,mostCurrent._module1._ccodepage2).replace(BA.ObjectToString(Common.Chr((int) (10))),"");
// In text mode a chunk without CR is only buffered, and the read completes when a chunk carries
// CR. Example: chunks "1234" then "56"+CR give "123456". In hex mode this test is false, so every
// chunk is a complete read on its own.
if (_s.indexOf(BA.ObjectToString(Common.Chr((int) (13))))<0 && !mostCurrent._module1._lcardreaderforcehex) {
_cardreaderstr = _cardreaderstr+_s;
return "";
}
// CR is removed and the joined text trimmed; LF was already removed while decoding.
_cardreaderstr = (_cardreaderstr+_s.replace(BA.ObjectToString(Common.Chr((int) (13))),"")).trim();
if (_cardreaderstr.length()>0 && mostCurrent._module1._cardreadersendtosub.length()>0) {
Common.CallSubDelayed2(processBA,mostCurrent._module1._cardreadersendto,mostCurrent._module1._cardreadersendtosub,_cardreaderstr);
}
// The buffer is emptied even when no screen registered a target sub, so an unclaimed read is
// discarded.
_cardreaderstr = "";
return "";
}
public static void  _printreason(int _xincr) throws Exception{
new ResumableSub_PrintReason(null,_xincr).resume(processBA, null);
}
/**
 * DoBatchFinalBoisson sends nothing when module1._stlocale is set; otherwise it posts the batch
 * and retries it every 5 seconds after a failed job.
 */
public static void  _dobatchfinalboisson(List _cmdlist,String _tag) throws Exception{
new ResumableSub_DoBatchFinalBoisson(null,_cmdlist,_tag).resume(processBA, null);
}
public static void  _drinkinsert(String _cpro,String _cqty,String _empl,String _ctableno) throws Exception{
new ResumableSub_DrinkInsert(null,_cpro,_cqty,_empl,_ctableno).resume(processBA, null);
}
/**
 * Handles HTTP jobs whose target is this service, such as the REGINVENT batch that
 * _timerupinvent_tick sends through _reqmanager, which is initialised with this service as target.
 */
public static void  _jobdone(httpjob _job) throws Exception{
new ResumableSub_JobDone(null,_job).resume(processBA, null);
}

    public static Object _globaltarget = null;

    /**
     * True while a bell connection is open; BellIP ignores a new ring while it is set, and
     * _timersocketbell_tick clears it after closing the socket.
     */
    public static boolean _lonbell = false;
    public static int _cproviderno = 0;
    public static String _cpayment = "";
    public static String _ctype = "";
    public static String _xnopaiement = "";
    public static boolean _lservicestarted = false;
    public static Timer _timerusb1 = null;
    public static Timer _timerusb2 = null;
    public static List _smssales = null;
    public static felUsbSerial _usb1 = null;
    public static felUsbSerial _usb2 = null;
    public static felUsbSerial _usb3 = null;
    public static felUsbSerial _usbcardreader = null;
    public static UsbManagerWrapper _manager = null;
    public static callsubutils _csu = null;
    public static int _mqttport = 0;
    public static B4XSerializator _serializator = null;

    public static boolean _connected = false;
    public static AsyncStreams _rfid = null;

    /**
     * Five line buffers indexed by kitchen printer number; _touchtokitchen and _voidtokitchen
     * clear and refill the entry of their printer, and _timervoucher_tick re-initialises entries 1
     * to 4.
     */
    public static List[] _listprt = null;
    /**
     * Last status reported by the invoice or bell printer: 5 when a reply holds neither byte 1 nor
     * byte 2, otherwise the last 1 or 2 seen in the reply.
     */
    public static int _nbatterystatus = 0;
    /**
     * One hundred flags; _service_create clears indices 1 to 99, index 0 keeps its default false.
     */
    public static boolean[] _users = null;
    /**
     * Set in _service_create only when an MQTT server address is configured.
     */
    public static boolean _working = false;
    public static Beeper _beep = null;
    public static Timer _timervoucher = null;
    public static Timer _timersendboisson = null;
    public static Timer _timerftp = null;
    public static FTPWrapper _ftpkp = null;
    public static String _ckpfile = "";
    public static SocketWrapper _socketbell = null;
    public static Timer _timersocketbell = null;
    public static AsyncStreams _bellstream = null;
    public static AsyncStreams _wifidonutstreams = null;
    public static Timer _timersendsalessms = null;
    public static httpjob _dbancrobc = null;
    public static httpjob _new_httpjob = null;
    public static String _mylocalip = "";
    /**
     * Running counter added into DrinkInsert priority values and incremented once per inserted
     * row.
     */
    public static long _nincr = 0L;

    /**
     * Partial card-reader text kept between chunks until a CR completes the read.
     */
    public static String _cardreaderstr = "";

    /**
     * Lines waiting for PrintReason; _timerreason_tick starts printing when it is not empty, and
     * PrintReason clears it after a successful send.
     */
    public static List _reasonlist = null;
    /**
     * Lines waiting for the invoice printer; _printtimer_tick and PrtSpool send and clear them.
     */
    public static List _listprinter = null;
    public static List _lst_tempprt = null;
    /**
     * ROWIDs of reginvent rows included in upload batches; JobDone deletes those rows after a
     * successful REGINVENT job and then empties the list.
     */
    public static List _inventcleunique =null;

    public static dbrequestmanageronly _reqmanager =null;
    public static AsyncStreams _imprimante = null;
    public static AsyncStreams _x10 = null;
    public static AsyncStreams _cardreader = null;
    public static AsyncStreams _scanner = null;
    /**
     * Partial scanner text kept between chunks until a CR completes the scan.
     */
    public static String _scannerstr = "";
    /**
     * Ten-slot queue of pool codes where an empty string marks a free slot; _poolopen fills the
     * first free slot and _x10_newdata sends and frees the first filled one.
     */
    public static String[] _arrtosend = null;
    public static Timer _timersend = null;
    public static Timer _timerspool = null;
    /**
     * Pool command read by _timersend_tick: first character "C" to close, characters 1 and 2 the
     * pool number.
     */
    public static String _x10str = "";
    public static Timer _timerbell = null;
    public static Timer _printtimer = null;
    public static Timer _timerupinvent = null;
    public static Timer _timeraskforhelp = null;
    public static Timer _timerkitchenprt1 = null;
    public static Timer _timerkitchenprt2 = null;
    public static Timer _timerkitchenprt3 = null;
    public static Timer _timerkitchenprt4 = null;
    public static AsyncStreams _steamkitchenprt1 = null;
    public static AsyncStreams _steamkitchenprt2 = null;
    public static AsyncStreams _steamkitchenprt3 = null;
    public static AsyncStreams _steamkitchenprt4 = null;
    public static SocketWrapper _socketkitchenprt1 = null;
    public static SocketWrapper _socketkitchenprt2 = null;
    public static SocketWrapper _socketkitchenprt3 = null;
    public static SocketWrapper _socketkitchenprt4 = null;
    public static Timer _timerreason = null;

    public main _main = null;
    public module1 _module1 = null;
    public stmain _stmain = null;
    public viewdb _viewdb = null;

    public static String _printtimer_tick() throws Exception{
        int _n = 0;
        String _s = "";

        // Disabled first; it is re-enabled at the end only when lines remain or a reprint copy has
        // been queued.
        _printtimer.setEnabled(false);

        StringBuilderWrapper _t = new StringBuilderWrapper ();
        _t.Initialize();

        // Snapshot of the lines before they are sent and cleared; the reprint below copies it.
        List _plist = new List ();
        _plist.Initialize();
        _plist.AddAll((List) _listprinter);

        if (_listprinter.getSize()>0) {
            // A 10 ms interval makes a queued reprint copy go out on the very next tick.
            _printtimer.setInterval((long) (10));
            // Outside MEV mode lines are joined with CR LF, with none after the last. Example:
            // "A","B","C" become "A"+CRLF+"B"+CRLF+"C".
            if (mostCurrent._module1._lmev==false) {
                _t.Initialize();
                {
                    final int step6 = 1;
                    final int limit6 = (int) (_listprinter.getSize()-1);
                    _n = 0 ;
                    for (;_n <= limit6 ;_n = _n + step6 ) {
                        if (_n!=_listprinter.getSize()-1) {
                            _t.Append(BA.ObjectToString(_listprinter.Get((int) (_n)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10))));
                        }
                        else {
                            _t.Append(BA.ObjectToString(_listprinter.Get((int) (_n))));
                        }
                    }
                }
                // _sendtomev returns at its first pause, so the list can be cleared while a large
                // job is still writing; the text was already copied into its own string.
                _sendtomev(_t.ToString());
                _listprinter.Clear();
            }
            else {
                // In MEV mode each line gets a LF, except lines containing </trans> or </reqMEV>,
                // which are appended as they are. Example: "<trans>", "x", "</trans>" become
                // "<trans>\nx\n</trans>".
                _t.Initialize();
                {
                    final int step12 = 1;
                    final int limit12 = (int) (_listprinter.getSize()-1);
                    _n = 0 ;
                    for (;_n <= limit12 ;_n = _n + step12 ) {
                        _s = BA.ObjectToString(_listprinter.Get((int) (_n)));
                        if (_s.indexOf("</trans>")>-1 || _s.indexOf("</reqMEV>")>-1) {
                            _t.Append(BA.ObjectToString(_listprinter.Get((int) (_n))));
                            Common.LogImpl("6184680491","MEV A:"+_s,0);
                        }
                        else {
                            _t.Append(BA.ObjectToString(_listprinter.Get((int) (_n)))+"\n");
                        }
                    }
                }
                _sendtomev(_t.ToString());
                _listprinter.Clear();
            }
        }
        if (_listprinter.getSize()>0) {
            _printtimer.setEnabled(true);
        }
        else {
            // A pending reprint queues a large centred title (text 1515), a blank line and a copy
            // of the lines just sent, then clears module1._cfacturetoreprint so only one copy is
            // made. If the list was empty on this tick, the queued copy holds only the title and
            // the blank line.
            if (mostCurrent._module1._cfacturetoreprint.trim().length()>0) {
                _listprinter.Add((Object)(_sendlinedh(mostCurrent._module1._gltext2(processBA,1515),false)));
                _listprinter.Add((Object)(" "));
                // In MEV mode every line holding duplicata="N"> is queued again with
                // duplicata="O">; other lines are copied unchanged.
                if (mostCurrent._module1._lmev==true) {
                    {
                        final int step28 = 1;
                        final int limit28 = (int) (_plist.getSize()-1);
                        _n = 0 ;
                        for (;_n <= limit28 ;_n = _n + step28 ) {
                            _s = BA.ObjectToString(_plist.Get((int) (_n)));
                            if (_s.indexOf("duplicata=")>-1) {
                                _s = _s.replace("duplicata="+BA.ObjectToString(Common.Chr((int) (34)))+"N"+BA.ObjectToString(Common.Chr((int) (34)))+">", "duplicata="+BA.ObjectToString(Common.Chr((int) (34)))+"O"+BA.ObjectToString(Common.Chr((int) (34)))+">");
                            }

                            _listprinter.Add((Object)(_s));
                        }
                    }
                }
                else {
                    _listprinter.AddAll((List) _plist);
                }
                mostCurrent._module1._cfacturetoreprint = "";
                _printtimer.setEnabled(true);
            }
        }

        return "";
    }

    /**
     * Gives every static field a fresh value; wrapper objects are created but not initialised,
     * which _service_create does for the timers and lists it uses.
     */
    public static String _process_globals() throws Exception{
        _globaltarget = new Object();
        _lonbell = false;
        _cproviderno = 0;
        _cpayment = "";
        _ctype = "";
        _xnopaiement = "";
        _lservicestarted = false;
        _timerusb1 = new Timer();
        _timerusb2 = new Timer();
        _smssales = new List();
        _usb1 = new felUsbSerial();
        _usb2 = new felUsbSerial();
        _usb3 = new felUsbSerial();
        _usbcardreader = new felUsbSerial();
        _manager = new UsbManagerWrapper();
        _csu = new callsubutils();
        _mqttport = (int) (51043);
        _serializator = new B4XSerializator ();
        _connected = false;


        _rfid = new AsyncStreams();
        // Index 0 plus one list for each kitchen printer 1 to 4.
        _listprt = new List[5 ];
        {
            int d0 = _listprt.length;
            int i0 = 0;
            for (;i0 < d0;i0++) {
                _listprt[i0] = new List();
            }
        }
        _nbatterystatus = (int) (0);
        _users = new boolean[(int) (100)];
        _working = false;
        _beep = new Beeper ();
        _timervoucher = new Timer();
        _timersendboisson = new Timer();
        _timerftp = new Timer();
        _ftpkp = new FTPWrapper();
        _ckpfile = "";
        _socketbell = new SocketWrapper();
        _timersocketbell = new Timer();
        _bellstream = new AsyncStreams();
        _wifidonutstreams = new AsyncStreams();
        _timersendsalessms = new Timer();
        _dbancrobc = new httpjob();
        _new_httpjob = new httpjob();
        _mylocalip = "";
        _nincr = 0L;
        _cardreaderstr = "";
        _reasonlist = new List();
        _listprinter = new List();
        _lst_tempprt = new List();
        _inventcleunique = new List();
        _reqmanager = new dbrequestmanageronly();
        _imprimante = new AsyncStreams();
        _x10 = new AsyncStreams();
        _cardreader = new AsyncStreams();
        _cardreaderstr = "";
        _scanner = new AsyncStreams();
        _scannerstr = "";
        // Filled with empty strings so _poolopen and _x10_newdata can test length() without null
        // checks.
        _arrtosend = new String[(int) (10)];
        java.util.Arrays.fill(_arrtosend,"");
        _timersend = new Timer();
        _timerspool = new Timer();
        _x10str = "";
        _timerbell = new Timer();
        _printtimer = new Timer();
        _timerupinvent = new Timer();
        _timeraskforhelp = new Timer();
        _timerkitchenprt1 = new Timer();
        _timerkitchenprt2 = new Timer();
        _timerkitchenprt3 = new Timer();
        _timerkitchenprt4 = new Timer();
        _steamkitchenprt1 = new AsyncStreams();
        _steamkitchenprt2 = new AsyncStreams();
        _steamkitchenprt3 = new AsyncStreams();
        _steamkitchenprt4 = new AsyncStreams();
        _socketkitchenprt1 = new SocketWrapper();
        _socketkitchenprt2 = new SocketWrapper();
        _socketkitchenprt3 = new SocketWrapper();
        _socketkitchenprt4 = new SocketWrapper();
        _timerreason = new Timer();
        return "";
    }

    /**
     * Arguments are passed by position: in ResumableSub_PrtKitchenVoucher the first becomes the
     * retry counter _oincr and the second the kitchen printer number _printerno, and the rest take
     * that sub's names, not these.
     */
    public static void _prtkitchenvoucher(int _printeractivate,int _lproviderid,long _timeevent,stbills _mybills,boolean _lstrdemand,boolean _lmange_sur_place,int _nbpeople,int _tableno,int _nitem,int _nturnover,boolean _lempty,boolean _lcentralization,int _nmulti,boolean _lhaschanged,boolean _ltablexts,factures _agrillfacture,int _nparcommande,String _customerscale,String _grillimg) throws Exception{
new ResumableSub_PrtKitchenVoucher(null,_printeractivate,_lproviderid,_timeevent,_mybills,_lstrdemand,_lmange_sur_place,_nbpeople,_tableno,_nitem,_nturnover,_lempty,_lcentralization,_nmulti,_lhaschanged,_ltablexts,_agrillfacture,_nparcommande,_customerscale,_grillimg).resume(processBA, null);
    }

/**
 * The connected handlers have empty bodies; the connection results are taken by the WaitFor calls
 * in PrtKitchenVoucher and PrtSpool.
 */
public static void _socketkitchenprt1_connected(boolean _success) throws Exception{
return;
}
public static void _socketkitchenprt2_connected(boolean _success) throws Exception{
return;
}
public static void _socketkitchenprt3_connected(boolean _success) throws Exception{
return;
}
public static void _socketkitchenprt4_connected(boolean _success) throws Exception{
return;
}
public static void _prtspool(List _tosend,int _indexkitchen) throws Exception{
new ResumableSub_PrtSpool(null,_tosend,_indexkitchen).resume(processBA, null);
}
public static void _socketf_connected(boolean _success) throws Exception{
return;
}

    // keeps only the characters that belong to the allowed set
    public static String _removebad(String _s) throws Exception{
        // Allowed are digits, unaccented ASCII letters, comma, hyphen, equals sign, space, CR,
        // form feed, LF, character 6 and tilde. Example: "Café-1!" becomes "Caf-1".
        String _allowed = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz,-= "+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (12)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (6)))+BA.ObjectToString(Common.Chr((int) (126)));
        String _result = "";
        int _i = 0;
        {
            final int limit3 = (int) (_s.length()-1);
            _i = 0 ;
            for (;_i <= limit3 ;_i = _i + 1 ) {
                if (_allowed.indexOf(_s.substring(_i,_i+1))>-1) {
                    _result = _result+_s.substring(_i,_i+1);
                }
            }
        }
        return _result;
    }

    public static String _retclientlist(String _s) throws Exception{
        String _clients = mostCurrent._module1._verifynull2(processBA,_s).trim();
        // The trimmed text from module1._verifynull2 is bracketed after a leading space, and its
        // trailing comma dropped; blank text stays empty. Example: "1,3," becomes " [1,3]".
        return (_clients.length()>0 ? " ["+_clients+"]" : _clients).replace(",]","]");
    }

    /**
     * Binds a server socket on port 1025 only to ask for addresses: the Wi-Fi address unless it is
     * loopback, otherwise GetMyIP. Unlike _service_create there is no catch here, so a failure
     * reaches the caller.
     */
    public static String _retlocalip() throws Exception{
        SocketWrapper.ServerSocketWrapper _server = new SocketWrapper.ServerSocketWrapper();
        _server.Initialize(processBA,(int) (1025),"");
        String _ip = _server.GetMyWifiIP();
        return _ip.equals("127.0.0.1") ? _server.GetMyIP() : _ip;
    }

    /**
     * Maps kitchen number 1-4 to its printer assignment in module1; any other number gives 0,
     * which PrtKitchenVoucher treats as no printer. Callers also use the result as an index into
     * module1._printertype.
     */
    public static int _retprtass(int _kitchen) throws Exception{
        int _prt = 0;
        switch (_kitchen) {
            case 1:
                _prt = mostCurrent._module1._prtkitchen1;
                break;
            case 2:
                _prt = mostCurrent._module1._prtkitchen2;
                break;
            case 3:
                _prt = mostCurrent._module1._prtkitchen3;
                break;
            case 4:
                _prt = mostCurrent._module1._prtkitchen4;
                break;
            default:
                break;
        }
        return _prt;
    }

    public static String _rfid_dataavailable(byte[] _buffer) throws Exception{
        // When module1._lemplnopoor and _llogin are both set, every card is refused with a toast
        // and reaches no screen.
        if (mostCurrent._module1._lemplnopoor && mostCurrent._module1._llogin) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(processBA,1580)+"\n"+mostCurrent._module1._gltext2(processBA,1769)+" "+mostCurrent._module1._gltext2(processBA,1642)),true);
            return "";
        }
        // One card can reach several screens: each of main, stmain and viewdb that is not paused
        // and whose condition holds gets it through RFID_NewData.
        if (Common.IsPaused(processBA,main.getObject())==false) {
            // Outside combo mode, main gets the card only while an enrolment code is pending.
            if (mostCurrent._module1._lmodecombo==false) {
                if (mostCurrent._module1._enrcode.trim().length()>0) {
                    Common.CallSubNew2(processBA,main.getObject(),"RFID_NewData",_buffer);
                }
            }
            else {
                Common.CallSubNew2(processBA,main.getObject(),"RFID_NewData",_buffer);
            }
        }
        // stmain gets the card unless a refund is in progress (module1._lrefund).
        if (Common.IsPaused(processBA,stmain.getObject())==false) {
            if (mostCurrent._module1._lrefund==false) {
                Common.CallSubNew2(processBA,stmain.getObject(),"RFID_NewData",_buffer);
            }
        }
        // viewdb gets the card only on the COMMI grid while it is asking for a new card.
        if (Common.IsPaused(processBA,viewdb.getObject())==false) {
            if (mostCurrent._module1._grid_databases.equals("COMMI")) {
                if (mostCurrent._module1._lonasknewcard) {
                    Common.CallSubNew2(processBA,viewdb.getObject(),"RFID_NewData",_buffer);
                }
            }
        }
        return "";
    }

    public static String _scanner_error() throws Exception{
        Common.LogImpl("6185270273","scanner error",0);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Erreur 1\nScanner"),true);
        return "";
    }

    // _setscanner opens the scanner as felUsbSerial "Scanner", which raises Scanner_DataAvailable.
    public static String _scanner_dataavailable(byte[] _buffer) throws Exception{
        return _scanner_newdata(_buffer);
    }

    public static String _scanner_newdata(byte[] _buffer) throws Exception{
        ByteConverter _bc = new ByteConverter();
        String _s = _bc.StringFromBytes(_buffer,mostCurrent._module1._ccodepage2);
        Common.LogImpl("6185401349","scanner a :"+_s,0);
        // Form feed and LF are dropped; CR alone marks the end of a scan, so a reading can arrive
        // over several chunks.
        _s = _s.replace(BA.ObjectToString(Common.Chr((int) (12))),"").replace(BA.ObjectToString(Common.Chr((int) (10))),"");
        if (_s.indexOf(BA.ObjectToString(Common.Chr((int) (13))))>-1) {
            _s = _s.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
            _scannerstr = _scannerstr+_s;
            Common.LogImpl("6185401359","scanner b :"+_scannerstr,0);
            if (_scannerstr.trim().length()!=0) {
                // A scan made while nobody is logged in is discarded with a beep.
                if (mostCurrent._module1._llogin==false) {
                    _scannerstr = "";
                    _beep.Beep();
                }
                else {
                    // Text holding TARE sets module1._tareadd from the characters after the first
                    // four; example "TARE0.25" gives 0.25. Non-numeric text there makes
                    // parseDouble throw.
                    if (_scannerstr.indexOf("TARE")>-1) {
                        mostCurrent._module1._tareadd = Double.parseDouble(_scannerstr.substring(4,_scannerstr.length()));
                    }
                    else {
                        Common.LogImpl("6185401374","scanner c :"+_scannerstr,0);
                        // Other scans go to FromScanner on the object registered in
                        // module1._objsendto; with none registered the scan is dropped with a
                        // beep.
                        if (mostCurrent._module1._objsendto!=null) {
                            Common.LogImpl("6185401377","scanner d :"+_scannerstr,0);
                            Common.CallSubDelayed2(processBA,mostCurrent._module1._objsendto,"FromScanner",_scannerstr);
                        }
                        else {
                            _beep.Beep();
                        }
                    }
                    _scannerstr = "";
                }
            }
        }
        else {
            // No CR yet, so the chunk is kept until the rest arrives.
            _scannerstr = _scannerstr+_s;
        }
        return "";
    }

    public static String _scanner_terminated() throws Exception{
        Common.LogImpl("6185335809","imprimante terminated",0);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Erreur 1\nScanner"),true);
        return "";
    }

    public static String _sendalltokitchenservice(stbills _mybills) throws Exception{
        mostCurrent._module1._sendalltokitchenfromservice1(processBA,_mybills);
        Common.LogImpl("6188022786","service1 SendAlltoKitchenService",Colors.Red);
        return "";
    }

    public static String _sendemailtoowner(String _s) throws Exception{
        SMTPWrapper _smtp = new SMTPWrapper();
        String _body = "";
        int _n = 0;
        {
            final int limit3 = (int) (_smssales.getSize()-1);
            _n = 0 ;
            for (;_n <= limit3 ;_n = _n + 1 ) {
                // The body holds one sales line per row, with each & replaced by a space.
                _body = _body+BA.ObjectToString(_smssales.Get((int) (_n))).replace("&"," ")+"\n";
            }
        }
        // Server, port, user and password come from module1; the port text is parsed as a number,
        // so a blank or non-numeric port throws before anything is sent.
        _smtp.Initialize(mostCurrent._module1._cemail_server,(int) (Double.parseDouble(mostCurrent._module1._cemail_port)),mostCurrent._module1._cemail_user,mostCurrent._module1._cemail_password,"emp");
        _smtp.Sender = "pos3";
        Common.LogImpl("6187564057","module1.EmailOwner"+mostCurrent._module1._emailowner,0);
        _smtp.setBody(_body);
        _smtp.setSubject("Ventes "+mostCurrent._module1._lname);
        new List().Initialize();
        // module1._emailowner may hold several addresses separated by commas; each becomes a
        // recipient.
        List _recipients = Common.ArrayToList(Regex.Split(",",mostCurrent._module1._emailowner));
        {
            final int limit14 = (int) (_recipients.getSize()-1);
            _n = 0 ;
            for (;_n <= limit14 ;_n = _n + 1 ) {
                String _to = BA.ObjectToString(_recipients.Get((int) (_n)));
                _smtp.getTo().Add((Object)(_to));
            }
        }
        _smtp.Send(processBA);
        return "";
    }

    /**
     * Returns only the kitchen header for a go message, built by module1._makekitchenheaderservice
     * with text 1855 and the given printer command. From PrtKitchenVoucher, _tableno, _nbpeople
     * and _lempty receive the table number, client total and reprint flag, and _printercmd
     * receives the service description.
     */
    public static List _sendgotokitchen(int _nmulti,boolean _lsound,File.TextWriterWrapper _writer,boolean _lstrdemand,int _lproviderid,int _alp,stbills _mybills,int _tableno,int _nbpeople,boolean _lempty,boolean _lcentralization,int _nturnover,String _printercmd) throws Exception{
        List _result = new List();
        _result.Initialize();
        long _now = DateTime.getNow();
        // The entry for _nmulti is emptied, so _nmulti must lie in 0-4.
        _listprt[_nmulti].Clear();
        new List().Initialize();
        List _header = mostCurrent._module1._makekitchenheaderservice(processBA,_now,mostCurrent._module1._gltext2(processBA,1855),false,_tableno,_nbpeople,_lempty,0,_printercmd,"");
        int _n = 0;
        {
            final int limit7 = (int) (_header.getSize()-1);
            _n = 0 ;
            for (;_n <= limit7 ;_n = _n + 1 ) {
                _result.Add(_header.Get((int) (_n)));
            }
        }
        return _result;
    }
public com.norvator.module11 _module11 = null;

// Builds one printer line in large font: centered to the printer width unless lraw is set.
public static String  _sendlinedh(String _line,boolean _lraw) throws Exception{
String _txt = _line.trim();
String _out;
if (!_lraw) {
// A built-in printer (_lprinterincluded) takes the last else: uppercase text centred in 32 columns
// after the big-small start code.
if (!mostCurrent._module1._lprinterincluded) {
if (!mostCurrent._module1._smallwifi) {
// External printer: widths up to 40 centre the text in 40 columns, wider ones in 44. Example: a
// 48-column printer centres the title in 44.
if (mostCurrent._module1._nprinterwidth<41) {
String _start = mostCurrent._module1._makeprinterbig(processBA);
String _body = mostCurrent._module1._centerit(processBA,_txt.trim(),(int) (40));
_out = _start+_body+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 }else {
String _start = mostCurrent._module1._makeprinterbig(processBA);
String _body = mostCurrent._module1._centerit(processBA,_txt.trim(),(int) (44));
_out = _start+_body+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
 }else {
// Small Wi-Fi printer: uppercase text centred in 22 columns.
String _start = mostCurrent._module1._makeprinterbigsmall(processBA);
String _body = mostCurrent._module1._centerit(processBA,_txt.trim().toUpperCase(),(int) (22));
_out = _start+_body+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
 }else {
String _start = mostCurrent._module1._makeprinterbigsmall(processBA);
String _body = mostCurrent._module1._centerit(processBA,_txt.trim().toUpperCase(),(int) (32));
_out = _start+_body+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
 }else {
// Raw lines get the big-font start and the reset code but are not centred.
String _start = mostCurrent._module1._makeprinterbig(processBA);
_out = _start+_txt+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
return _out;
}
public static String  _sendordertoprt(anywheresoftware.b4a.objects.SocketWrapper _socket,anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream,anywheresoftware.b4a.objects.collections.List _lines,anywheresoftware.b4a.objects.Timer _closetimer) throws Exception{
// The stream uses the winsockstream prefix, so any reply from the kitchen printer reaches
// _winsockstream_newdata and updates _nbatterystatus.
_stream.Initialize(processBA,_socket.getInputStream(),_socket.getOutputStream(),"winsockstream");
final int limit = _lines.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
// Each line ends with CR, and LF is written separately after it, all encoded with
// module1._ccodepage2.
String _txt = BA.ObjectToString(_lines.Get(_i))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13));
_stream.Write(_txt.getBytes(mostCurrent._module1._ccodepage2));
_stream.Write("\n".getBytes(mostCurrent._module1._ccodepage2));
}
// feed some blank lines before the cut
for (int _i = 1; _i <= 4; _i++) {
_stream.Write("\n".getBytes(mostCurrent._module1._ccodepage2));
}
String _cut = mostCurrent._module1._cprt_partialcut;
_stream.Write(_cut.getBytes(mostCurrent._module1._ccodepage2));
// the timer closes the stream once the output queue is empty
_closetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _sendtomev(String _cmd) throws Exception{
new ResumableSub_SendToMEV(null,_cmd).resume(processBA, null);
}
/**
 * Writes straight to USB port _usb1 instead of a stream; errors are logged and not rethrown.
 */
public static String  _sendtomevbell(String _cmd) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _converter = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
byte[] _bytes;
// External printer: module1._ccodepage. Built-in printer: CR removed and the text encoded as
// x-UnicodeBig.
if (!mostCurrent._module1._lprinterincluded) {
_bytes = _converter.StringToBytes(_cmd,mostCurrent._module1._ccodepage);
 }else {
_bytes = _converter.StringToBytes(_cmd.replace("\n",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13)),""),"x-UnicodeBig");
 };
try {
_usb1.Write(_bytes);
 } 
       catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6188284954","Erreur avec l'imprimante"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static void  _sendtomevnocr(String _cmd) throws Exception{
new ResumableSub_SendToMEVnoCR(null,_cmd).resume(processBA, null);
}
public static String  _sendtomevutf8(String _cmd,boolean _lnewline) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _converter = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
int _sendzero;
// the FZERO marker asks for a trailing zero byte
if (_cmd.indexOf("FZERO")>-1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6184483851","zero",0);
_sendzero = (int) (1);
 }else {
_sendzero = (int) (0);
 };
// FZERO is removed wherever it appears. Example: "ABCFZERO" with _lnewline set sends "ABC" and LF,
// then a single zero byte, all through _imprimante.
String _txt = _cmd.replace("FZERO","");
byte[] _bytes;
if (_lnewline) { 
String _line = _txt+"\n";
_bytes = _converter.StringToBytes(_line,mostCurrent._module1._ccodepage2);
 }else {
_bytes = _converter.StringToBytes(_txt,mostCurrent._module1._ccodepage2);
 };
try {
_imprimante.Write2(_bytes,(int) (0),_bytes.length);
if (_sendzero==1) { 
byte[] _zero = {0};
_imprimante.Write2(_zero,(int) (0),(int) (1));
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6184483879","Erreur avec l'imprimante"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _service_create() throws Exception{
// Timers are only initialised here with their event prefixes and intervals; of them, only
// _timerupinvent is enabled in this method, near the end.
_timersend.Initialize(processBA,"timersend",(long) (100));
_timerbell.Initialize(processBA,"timerbell",(long) (1));
_printtimer.Initialize(processBA,"printtimer",(long) (10));
_timeraskforhelp.Initialize(processBA,"timeraskforhelp",(long) (10));
_manager.Initialize();
_smssales.Initialize();
_reasonlist.Initialize();
_csu._initialize(processBA);
_timerreason.Initialize(processBA,"timerreason",(long) (10));
_timerspool.Initialize(processBA,"timerspool",(long) (100));
_timerupinvent.Initialize(processBA,"timerupinvent",(long) (100));
_timervoucher.Initialize(processBA,"timervoucher",(long) (10));
_timersendboisson.Initialize(processBA,"timersendboisson",(long) (10));
_timerkitchenprt1.Initialize(processBA,"timerkitchenprt1",(long) (200));
_timerkitchenprt2.Initialize(processBA,"timerkitchenprt2",(long) (200));
_timerkitchenprt3.Initialize(processBA,"timerkitchenprt3",(long) (200));
_timerkitchenprt4.Initialize(processBA,"timerkitchenprt4",(long) (200));
_timersendsalessms.Initialize(processBA,"timersendsalessms",(long) (1000));
// The loop runs from 1 to 99; index 0 keeps the value set by _process_globals.
for (int _i = 1; _i <= 99; _i++) {
_users[_i] = anywheresoftware.b4a.keywords.Common.False;
}
_inventcleunique.Initialize();
_timerusb1.Initialize(processBA,"timerusb1",(long) (100));
_timerusb2.Initialize(processBA,"timerusb2",(long) (100));
_timerftp.Initialize(processBA,"timerftp",(long) (100));
// a server socket is only used to find the local IP address
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _server = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
try {
_server.Initialize(processBA,(int) (1025),"");
_mylocalip = _server.GetMyWifiIP();
if ((_mylocalip).equals("127.0.0.1")) { 
_mylocalip = _server.GetMyIP();
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
_mylocalip = "0.0.0.0";
 };
// A 300 ms beep at 500 Hz, used when a scan is refused.
_beep.Initialize((int) (300),(int) (500));
// Remote database requests go to port 17178 on module1._serverip with module1._klerkid;
// _timerupinvent_tick returns early while that IP is blank.
String _url = "http://"+mostCurrent._module1._serverip+":17178";
_reqmanager._initialize(processBA,getObject(),_url,mostCurrent._module1._klerkid);
_lst_tempprt.Initialize();
_listprinter.Initialize();
_scannerstr = "";
// Opens the pool port, the card reader and, outside combo mode, the scanner, after the timers and
// lists they use exist.
_setcomx10();
_setcardreader();
_setscanner();
_timerupinvent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _working only records whether an MQTT server address is configured; nothing else in this class
// sets it.
if (mostCurrent._module1._cmqttserverip.trim().length()>0) { 
_working = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Releases the beeper and closes the card-reader stream and the four felUsbSerial ports.
 */
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6183631874","service destroy",0);
_beep.Release();
_cardreader.Close();
_usb1.Close();
_usb2.Close();
_usb3.Close();
_usbcardreader.Close();
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
new ResumableSub_Service_Start(null,_startingintent).resume(processBA, null);
}
/**
 * Opens _usbcardreader at 9600 baud on the device number held in module1._readeron, with event
 * prefix cardreader matching _cardreader_dataavailable.
 */
public static String  _setcardreader() throws Exception{
mostCurrent._module11._openusb(processBA,_manager,_usbcardreader,(int) (mostCurrent._module1._verifynullnum(processBA,mostCurrent._module1._readeron)),"Card Reader","cardreader",(int) (9600));
return "";
}
public static String  _setcomx10() throws Exception{
return "";
}
/**
 * _usb2 is the scanner only outside combo mode and when module1._lpoorst is off; in combo mode
 * _startportrfid opens _usb2 for the beverage controller instead.
 */
public static String  _setscanner() throws Exception{
if (!mostCurrent._module1._lmodecombo) { 
if (!mostCurrent._module1._lpoorst) { 
mostCurrent._module11._openusb(processBA,_manager,_usb2,(int) (mostCurrent._module1._verifynullnum(processBA,mostCurrent._module1._scanneron)),"Scanner","Scanner",(int) (9600));
 };
 };
return "";
}
public static void  _smssalestoowner() throws Exception{
new ResumableSub_SMSSalesToOwner(null).resume(processBA, null);
}
/**
 * Opens _usb1 as device 1 at module1._printspeed baud; SendToMEV, SendToMEVnoCR and _sendtomevbell
 * write to it.
 */
public static String  _startport1() throws Exception{
mostCurrent._module11._openusb(processBA,_manager,_usb1,(int) (1),"Imprimante","Imprimante",(int) (mostCurrent._module1._printspeed));
return "";
}
public static void  _startportrfid() throws Exception{
new ResumableSub_startportrfid(null).resume(processBA, null);
}
public static void  _wifidonut_connected(boolean _success) throws Exception{
}
public static String  _stop_socket(anywheresoftware.b4a.objects.SocketWrapper _socket,anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream) throws Exception{
// Called through _csu 1 s after PrtSpool's last chunk. The queue size is only logged; the stream
// and socket are closed in either case.
anywheresoftware.b4a.keywords.Common.LogImpl("6185466881"," fStream.OutputQueueSize: "+BA.NumberToString(_stream.getOutputQueueSize()),0);
if (_stream.getOutputQueueSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6185466883","sleep  fStream.OutputQueueSize",0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6185466888","stop socket",0);
_stream.Close();
_socket.Close();
_socket.Close();
_socket.Close();
return "";
}
/**
 * Sends a help SMS to each of up to three configured numbers; blank entries are skipped, and each
 * send is a separate AskforHelp that runs on its own.
 */
public static String  _timeraskforhelp_tick() throws Exception{
_timeraskforhelp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._module1._csmsforhelp1.trim().length()>0) { 
_askforhelp(mostCurrent._module1._csmsforhelp1);
 };
if (mostCurrent._module1._csmsforhelp2.trim().length()>0) { 
_askforhelp(mostCurrent._module1._csmsforhelp2);
 };
if (mostCurrent._module1._csmsforhelp3.trim().length()>0) { 
_askforhelp(mostCurrent._module1._csmsforhelp3);
 };
return "";
}
/**
 * The timer is disabled before the bell starts, so each enable rings once.
 */
public static String  _timerbell_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6183500801","BELL",0);
_timerbell.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bell();
return "";
}
/**
 * Sends the file named in _ckpfile through module1._ftpkpsendmessage, once per enable.
 */
public static String  _timerftp_tick() throws Exception{
_timerftp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._ftpkpsendmessage(processBA,_ckpfile);
return "";
}
// Each kitchen printer timer waits until its stream has sent everything, then closes it.
public static String  _timerkitchenprt1_tick() throws Exception{
_timerkitchenprt1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// With the 200 ms interval set in _service_create, the queue is checked every 200 ms until it is
// empty.
if (_steamkitchenprt1.getOutputQueueSize()>0) { 
_timerkitchenprt1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_steamkitchenprt1.Close();
_socketkitchenprt1.Close();
_socketkitchenprt1.Close();
_socketkitchenprt1.Close();
 };
return "";
}
public static String  _timerkitchenprt2_tick() throws Exception{
_timerkitchenprt2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_steamkitchenprt2.getOutputQueueSize()>0) { 
_timerkitchenprt2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_steamkitchenprt2.Close();
_socketkitchenprt2.Close();
_socketkitchenprt2.Close();
_socketkitchenprt2.Close();
 };
return "";
}
public static String  _timerkitchenprt3_tick() throws Exception{
_timerkitchenprt3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_steamkitchenprt3.getOutputQueueSize()>0) { 
_timerkitchenprt3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_steamkitchenprt3.Close();
_socketkitchenprt3.Close();
_socketkitchenprt3.Close();
_socketkitchenprt3.Close();
 };
return "";
}
public static String  _timerkitchenprt4_tick() throws Exception{
_timerkitchenprt4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_steamkitchenprt4.getOutputQueueSize()>0) { 
_timerkitchenprt4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_steamkitchenprt4.Close();
_socketkitchenprt4.Close();
_socketkitchenprt4.Close();
_socketkitchenprt4.Close();
 };
return "";
}
/**
 * Starts printing the reason list with attempt counter 0, only when lines are queued.
 */
public static String  _timerreason_tick() throws Exception{
_timerreason.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_reasonlist.getSize()>0) { 
_printreason((int) (0));
 };
return "";
}
public static String  _timersend_tick() throws Exception{
_timersend.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("6184090627","pool :"+_x10str,0);
// "C" followed by the pool number closes the pool, anything else opens it
if ((_x10str.substring((int) (0),(int) (1))).equals("C")) { 
// Example: "C05" closes pool 5 and "O12" opens pool 12; a string shorter than three characters
// makes substring throw.
_poolopen((int) (Double.parseDouble(_x10str.substring((int) (1),(int) (3)))),anywheresoftware.b4a.keywords.Common.False);
 }else {
_poolopen((int) (Double.parseDouble(_x10str.substring((int) (1),(int) (3)))),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _timersendboisson_tick() throws Exception{
_timersendboisson.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._module1._cmdlistboisson.IsInitialized()) { 
if (mostCurrent._module1._cmdlistboisson.getSize()>0) { 
_dobatchfinalboisson(mostCurrent._module1._cmdlistboisson,"boisson");
// After the batch is handed over with tag boisson, module1._cmdlistboisson is initialised again,
// so later drinks start a new empty batch.
mostCurrent._module1._cmdlistboisson.Initialize();
 };
 };
return "";
}
public static String  _timersendsalessms_tick() throws Exception{
_timersendsalessms.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("6187367426","email:"+mostCurrent._module1._emailowner,0);
// without an owner e-mail the sales go out by SMS
if (mostCurrent._module1._emailowner.trim().length()==0) { 
_smssalestoowner();
 }else {
_sendemailtoowner(mostCurrent._module1._emailowner);
 };
return "";
}
public static String  _timersocketbell_tick() throws Exception{
_timersocketbell.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bellstream.Close();
_socketbell.Close();
_socketbell.Close();
_socketbell.Close();
// Clearing _lonbell lets the next BellIP connect again.
_lonbell = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _timerspool_tick() throws Exception{
_timerspool.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("6183435266","TIMERSPOOL "+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow()),0);
// _listprinter itself, not a copy, is passed, so the clear inside PrtSpool empties _splist too;
// its lines are read out before that clear.
_prtspool(_listprinter,(int) (0));
return "";
}
//Service

public static String _timerupinvent_tick() throws Exception{
 // With no server IP the method returns with the timer still enabled, so it keeps checking every
 // 100 ms until one is configured.
 if (mostCurrent._module1._serverip.trim().length()==0)  {
	 return "";};
 // From here the timer stays off until JobDone handles a REGINVENT job; in backup mode, or when no
 // row is pending, this method does not turn it back on.
 _timerupinvent.setEnabled(false);
 if (mostCurrent._module1._lbackupmode)  {
	 return "";};
 anywheresoftware.b4a.objects.collections.List _l1 = new anywheresoftware.b4a.objects.collections.List();
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 _l1.Initialize();
 // Reads every reginvent row not yet done, with its ROWID as RID.
 _cu = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT ROWID as RID,* FROM reginvent where DONE='N'")));
 if (_cu.getRowCount()>0)  {
	 int step14 = 1;
	 int limit14 = (int) (_cu.getRowCount()-1);
	 int index14 = 0;
	 for (index14 = 0; (step14 > 0 && index14 <= limit14) || (step14 < 0 && index14 >= limit14); index14 = ((int)(0 + index14 + step14)) ) {
		 _cu.setPosition(index14);
		 // The ROWID is recorded before the type switch, so a row whose type matches no case adds
		 // no command but is still deleted after the next successful upload.
		 _inventcleunique.Add((Object)(_cu.GetLong("RID")));
		 // The type picks the parameter layout; the command name itself comes from the row's sql
		 // column. Types not listed add no command.
		 switch (BA.switchObjectToInt(_cu.GetString("type"),"CDL","REC","HIS","COB","COM","RE2","REG","TAP","TA2","BC")) {
		 case 0: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("pro")),_cu.GetString("qty")};
			 _l1.Add(_cmd);
			 break; }
		 case 1: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 // REC sends 17 parameters, with fixed values "N", three 11-space strings and three
			 // "0" between the bill fields and the address fields.
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("custno")),_cu.GetString("custnom"),_cu.GetString("billno"),_cu.GetString("tdate"),_cu.GetString("ntotal"),"N",mostCurrent._module1._space(processBA,11),mostCurrent._module1._space(processBA,11),mostCurrent._module1._space(processBA,11),"0","0","0",_cu.GetString("custadd"),_cu.GetString("custvil"),_cu.GetString("custprov"),_cu.GetString("custcp"),_cu.GetString("custtel")};
			 _l1.Add(_cmd);
			 break; }
		 case 2: {
			 Common.LogImpl("6184811557","add to update server history",0);
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 // HIS formats the price with at least one integer digit, exactly two decimals and no
			 // grouping; example "3.5" becomes "3.50".
			 _cmd.Parameters = new Object[]{(Object)(Common.NumberFormat2((double)(Double.parseDouble(_cu.GetString("proprix"))),1,2,2,false)),_cu.GetString("billno"),_cu.GetString("custno"),_cu.GetString("prodesc"),_cu.GetString("tdate"),_cu.GetString("proqty"),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 Common.LogImpl("6184811565","add history",0);
			 break; }
		 case 3: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 // COB sends the product code twice; COM puts the station between the two codes.
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro"),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 4: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro"),_cu.GetString("station"),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 5: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro"),_cu.GetString("station")};
			 _l1.Add(_cmd);
			 break; }
		 case 6: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 7: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("pro")),_cu.GetString("station")};
			 _l1.Add(_cmd);
			 break; }
		 case 8: {
			 Common.LogImpl("6184811609","TA2"+_cu.GetString("qty")+"  "+_cu.GetString("pro"),0);
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 9: {
			 main._dbcommand _cmd = new main._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		}
	}
};
 _cu.Close();
 // All commands go in one REGINVENT batch, and JobDone handles its result.
 if (_l1.getSize()>0)  {
	 _reqmanager._executebatch(_l1,"REGINVENT");};
 return "";
}
public static String  _timerusb1_tick() throws Exception{
 _timerusb1.setEnabled(false);
 _startport1();
 return "";
}
/**
 * Reopens the beverage controller, the card reader and the scanner, in that order.
 */
public static String  _timerusb2_tick() throws Exception{
 _timerusb2.setEnabled(false);
 _startportrfid();
 _setcardreader();
 _setscanner();
 return "";
}
public static String  _timervoucher_tick() throws Exception{
 double _runnumber = 0;
 stbills _billrecord = null;
 boolean _lvendeur = false;
 boolean _lvoid = false;
 int _ctotal = 0;
 int _cpaye = 0;
 int _crecu = 0;
 int _crendu = 0;
 boolean _l12d = false;
 boolean _l2d = false;
 int _cdiff = 0;
 boolean _cnewpage = false;
 boolean _cpostprint = false;
 factures _facture = null;
 int _lnomprinter = 0;
 String _kitchenlabel = "";
 String _printername = "";
 _timervoucher.setEnabled(false);
 // Lists 1 to 4 are emptied before any voucher is built.
 _listprt[1].Initialize();
 _listprt[2].Initialize();
 _listprt[3].Initialize();
 _listprt[4].Initialize();
 // module1._voucherlist is read by position: 0 run number, 1 bill, 2-3 flags, 4-7 numbers, 8-9
 // flags, 10 number, 11 go-message flag, 12 invoice flag, 13 invoice, 14 number, then an optional
 // 15 label and 16 printer name. Fewer than 15 entries make Get throw.
 _runnumber = BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (0)));
 _billrecord = (stbills)(mostCurrent._module1._voucherlist.Get((int) (1)));
 _lvendeur = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (2)));
 _lvoid = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (3)));
 Common.LogImpl("6186646543","LVOID :"+BA.ObjectToString(_lvoid),Colors.Red);
 _ctotal = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (4))));
 _cpaye = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (5))));
 _crecu = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (6))));
 _crendu = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (7))));
 _l12d = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (8)));
 _l2d = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (9)));
 _cdiff = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (10))));
 _cnewpage = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (11)));
 _cpostprint = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (12)));
 _facture = (factures)(mostCurrent._module1._voucherlist.Get((int) (13)));
 _lnomprinter = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (14))));
 _kitchenlabel = "";
 _printername = "";
 if (mostCurrent._module1._voucherlist.getSize()>15)  {
	 _kitchenlabel = BA.ObjectToString(mostCurrent._module1._voucherlist.Get((int) (15)));
};
 Common.LogImpl("6186646567","tttttttttttt",0);
 Common.LogImpl("6186646568",_kitchenlabel,0);
 if (mostCurrent._module1._voucherlist.getSize()>16)  {
	 _printername = BA.ObjectToString(mostCurrent._module1._voucherlist.Get((int) (16)));
	 Common.LogImpl("6186646571","icicicic",0);
};
 // Values reach PrtKitchenVoucher by position, so index 11 becomes _xsendgo, 12 _lusefacture and
 // 14 _xtakeout. When index 11 is false a voucher is built for each kitchen printer 1 to 4 with a
 // blank service description, and the four subs connect independently.
 if (!_cnewpage)  {
	 _prtkitchenvoucher((int) (0),(int) (1),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
	 _prtkitchenvoucher((int) (0),(int) (2),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
	 _prtkitchenvoucher((int) (0),(int) (3),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
	 _prtkitchenvoucher((int) (0),(int) (4),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
 }else {
	 // Go message: only printer 1, with the label from index 15 as service description.
	 _prtkitchenvoucher((int) (0),(int) (1),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,_kitchenlabel,_printername);
 };
 return "";
}

/**
 * Builds the lines for one kitchen printer from the bill, client by client, or from the invoice
 * when _fact is set. Matching items become _xpro records in _listprt[_indexx], get a sort key, are
 * merged when module1._ladditem is set, are sorted by key and rendered with header, service titles
 * and client titles. An empty list comes back when no item matches.
 */
public static List _touchtokitchen(int _indexx,boolean _resend,Object _sender,boolean _lvoid,int _first,int _last,com.norvator.stbills _stb,int _ticketno,int _si,boolean _ldelevery,boolean _fact,com.norvator.factures _factur,int _lgroupservicemaker,String _fixdate) throws Exception{
List _casserole = new List();
_casserole.Initialize();
long _now = DateTime.getNow();
// _indexx is both the printer number items are matched against and the index into _listprt, so it
// must lie in 0-4.
_listprt[_indexx].Clear();
int _rank = 1;
int _lastclient;
int _iclient;
// A normal send covers clients 1 to module1._touch_clienttotal and all their items; a void covers
// only client module1._client_rendu and the item range _first to _last given by the caller.
if (!_lvoid) {
_lastclient = module1._touch_clienttotal;
_iclient = 1;
} else {
_iclient = module1._client_rendu;
_lastclient = module1._client_rendu;
}
// printer type 3 prints CVM formatted lines, type 5 prints "qty::code" lines
int _codeformat;
int _cvmformat;
// The type is looked up through the printer assigned to this kitchen number; types other than 3
// and 5 print plain big or red text.
switch (module1._printertype[_retprtass(_indexx)]) {
case 3:
_codeformat = 0;
_cvmformat = 1;
break;
case 5:
_codeformat = 1;
_cvmformat = 0;
break;
default:
_codeformat = 0;
_cvmformat = 0;
break;
}
int _found;
if (!_fact) {
String _condkey = "";
_found = 0;
for (; _iclient <= _lastclient; _iclient++) {
if (!_lvoid) {
// Outside a void the item range is reset for each client to that client's whole bill.
_last = _stb._getmaxitem(_iclient) - 1;
_first = 0;
}
for (int _jx = _first; _jx <= _last; _jx++) {
new produits()._initialize(processBA);
produits _pr = _stb._getitems(_iclient, _jx);
int _prtassociated = 0;
// An item goes to this printer when any of its four printer slots equals _indexx; _prtassociated
// then equals _indexx.
if (_indexx == _pr._getprt1()) {
_prtassociated = _pr._getprt1();
}
if (_indexx == _pr._getprt2()) {
_prtassociated = _pr._getprt2();
}
if (_indexx == _pr._getprt3()) {
_prtassociated = _pr._getprt3();
}
if (_indexx == _pr._getprt4()) {
_prtassociated = _pr._getprt4();
}
// Reads as (matched and (not yet sent or resend)) or (void and matched). Example: an item already
// sent is skipped unless _resend or _lvoid is set.
if (_prtassociated > 0 && (!_pr._getdejaenvoyer() || _resend) || _lvoid && _prtassociated > 0) {
stmain._xpro _xprt = new stmain._xpro();
_xprt.Initialize();
_xprt.xcli = _iclient;
_xprt.xcat = _pr._getcategories();
_xprt.xdes = _pr._getdescription().trim();
_xprt.xind = _jx;
_xprt.xpro = _pr._getpro();
_xprt.xqty = (int) _pr._getqty();
_xprt.xran = _rank;
_xprt.xser = module1._verifynullnumint(processBA, _pr._getservice());
// sort key of the line
keyBlock: {
if (module1._ladditem) {
Common.LogImpl("6186318985", "============", -65536);
// Several services: the key is service*10000+rank in 15 digits; example service 2, rank 7 gives
// 000000000020007.
if (module1._nombreservices > 1) {
Common.LogImpl("6186318987", "PAR SERVICE", -65536);
_xprt.xcle = Common.NumberFormat2(_xprt.xser * 10000 + _rank, 15, 0, 0, false);
} else {
// One service: product code padded to 15 plus rank in 3 digits, so equal products sort next to
// each other.
_xprt.xcle = module1._padc(processBA, _pr._getpro(), 15) + Common.NumberFormat2(_rank, 3, 0, 0, false);
}
_xprt.xclient = module1._verifynull2(processBA, _xprt.xclient).trim() + BA.NumberToString(_iclient) + ",";
// a condiment keeps the key of the item it belongs to
if (module11._iscondi(processBA, _xprt.xdes) && _condkey.trim().length() != 0) {
_xprt.xcle = _condkey;
} else {
_condkey = "";
}
// When the next item is a condiment, this item and the condiments after it share the key made from
// this item's rank, so they stay together after sorting.
if (_jx + 1 <= _stb._getmaxitem(_iclient) - 1 && _condkey.trim().length() == 0) {
new produits()._initialize(processBA);
produits _prnext = _stb._getitems(_iclient, _jx + 1);
if (module11._iscondi(processBA, _prnext._getdescription())) {
_condkey = Common.NumberFormat2(_rank, 15, 0, 0, false);
_xprt.xcle = Common.NumberFormat2(_rank, 15, 0, 0, false);
Common.LogImpl("6186319007", "CHANGER CLE", -65536);
}
}
Common.LogImpl("6186319011", "CLE : " + _xprt.xcle, -65536);
Common.LogImpl("6186319012", "============", -65536);
} else {
// Sort by client with one service: the key is the client number in 3 digits, example client 4
// gives 004; its first three characters later detect a new client.
if (module1._lsortbyclient) {
if (module1._nombreservices < 2) {
_xprt.xcle = Common.NumberFormat2(_iclient, 3, 0, 0, false);
break keyBlock;
}
}
// Otherwise several services use service*10000+rank in 15 digits and one service the rank in 3
// digits, example rank 7 gives 007.
if (module1._nombreservices > 1) {
_xprt.xcle = Common.NumberFormat2(_xprt.xser * 10000 + _rank, 15, 0, 0, false);
} else {
_xprt.xcle = Common.NumberFormat2(_rank, 3, 0, 0, false);
}
}
}
// Rank grows for every matched item, condiments included, so keys keep bill order.
_rank++;
// The first matched line is added as it is; merging only looks at lines already in the list.
if (_listprt[_indexx].getSize() != 0) {
if (!module11._iscondi(processBA, _xprt.xdes)) {
// With module1._ladditem, a non-condiment line outside the current condiment group merges into the
// first earlier line of the same product and service. Example: Fries in service 1 for clients 1
// and 3 become one line of quantity 2 whose xclient is "1,3,".
if (module1._ladditem && (!_condkey.equals(_xprt.xcle) || _condkey.trim().length() == 0)) {
// merge with a line of the same product and service
int _end = _listprt[_indexx].getSize() - 1;
int _merged = 0;
for (int _k = 0; _k <= _end; _k++) {
new stmain._xpro();
stmain._xpro _existing = (stmain._xpro) _listprt[_indexx].Get(_k);
if (!_existing.xpro.equals(_xprt.xpro) || _existing.xser != _xprt.xser) {
continue;
}
_existing.xqty += _xprt.xqty;
_existing.xclient = module1._verifynull2(processBA, _existing.xclient).trim() + BA.NumberToString(_iclient) + ",";
_listprt[_indexx].RemoveAt(_k);
_listprt[_indexx].InsertAt(_k, _existing);
_merged = 1;
break;
}
if (_merged == 0) {
_listprt[_indexx].Add(_xprt);
}
_found = 1;
continue;
}
}
}
_listprt[_indexx].Add(_xprt);
_found = 1;
}
}
}
} else {
// Invoice branch: client number 0, and the merge below ignores the service number.
int _lastitem = _factur._getmaxitem() - 1;
String _condkey = "";
_found = 0;
for (int _jx = 0; _jx <= _lastitem; _jx++) {
new produits()._initialize(processBA);
produits _pr = _factur._getitems(_jx);
int _prtassociated = 0;
if (_indexx == _pr._getprt1()) {
_prtassociated = _pr._getprt1();
}
if (_indexx == _pr._getprt2()) {
_prtassociated = _pr._getprt2();
}
if (_indexx == _pr._getprt3()) {
_prtassociated = _pr._getprt3();
}
if (_indexx == _pr._getprt4()) {
_prtassociated = _pr._getprt4();
}
if (_prtassociated > 0 && (!_pr._getdejaenvoyer() || _resend) || _lvoid && _prtassociated > 0) {
stmain._xpro _xprt = new stmain._xpro();
_xprt.Initialize();
_xprt.xcli = 0;
_xprt.xcat = _pr._getcategories();
_xprt.xdes = _pr._getdescription().trim();
_xprt.xind = _jx;
_xprt.xpro = _pr._getpro();
_xprt.xqty = (int) _pr._getqty();
_xprt.xran = _rank;
_xprt.xser = module1._verifynullnumint(processBA, _pr._getservice());
// sort key of the line
keyBlock: {
if (module1._ladditem) {
_xprt.xcle = module1._padc(processBA, _pr._getpro(), 15) + Common.NumberFormat2(_rank, 3, 0, 0, false);
if (module11._iscondi(processBA, _xprt.xdes) && _condkey.trim().length() != 0) {
_xprt.xcle = _condkey;
} else {
_condkey = "";
}
if (_jx + 1 <= _factur._getmaxitem() - 1 && _condkey.trim().length() == 0) {
new produits()._initialize(processBA);
produits _prnext = _factur._getitems(_jx + 1);
if (module11._iscondi(processBA, _prnext._getdescription())) {
_condkey = Common.NumberFormat2(_rank, 15, 0, 0, false);
_xprt.xcle = Common.NumberFormat2(_rank, 15, 0, 0, false);
}
}
} else {
if (module1._lsortbyclient) {
// Sort by client on an invoice uses the fixed key 000 unless service grouping
// (_lgroupservicemaker) is set.
if (module1._nombreservices < 2 && _lgroupservicemaker == 0) {
_xprt.xcle = Common.NumberFormat2(0, 3, 0, 0, false);
break keyBlock;
}
}
// _lgroupservicemaker turns off the per-service key, so services mix in rank order.
if (module1._nombreservices > 1 && _lgroupservicemaker == 0) {
_xprt.xcle = Common.NumberFormat2(_xprt.xser * 10000 + _rank, 15, 0, 0, false);
} else {
_xprt.xcle = Common.NumberFormat2(_rank, 3, 0, 0, false);
}
}
}
_rank++;
if (_listprt[_indexx].getSize() != 0) {
if (!module11._iscondi(processBA, _xprt.xdes)) {
if (module1._ladditem && (!_condkey.equals(_xprt.xcle) || _condkey.trim().length() == 0)) {
// merge with a line of the same product
int _end = _listprt[_indexx].getSize() - 1;
int _merged = 0;
for (int _k = 0; _k <= _end; _k++) {
new stmain._xpro();
stmain._xpro _existing = (stmain._xpro) _listprt[_indexx].Get(_k);
if (!_existing.xpro.equals(_xprt.xpro)) {
continue;
}
_existing.xqty += _xprt.xqty;
_listprt[_indexx].RemoveAt(_k);
_listprt[_indexx].InsertAt(_k, _existing);
_merged = 1;
break;
}
if (_merged == 0) {
_listprt[_indexx].Add(_xprt);
}
_found = 1;
continue;
}
}
}
_listprt[_indexx].Add(_xprt);
_found = 1;
}
}
}
// Ascending sort on the xcle key strings.
_listprt[_indexx].SortType("xcle", true);
// Nothing is rendered when no item matched; the caller then gets an empty list.
if (_found == 1) {
Common.LogImpl("6186319185", "TOUCHTO KITCHEN VOID : " + BA.ObjectToString(_lvoid), -65536);
new List().Initialize();
// CVM-format printers get no header.
if (_cvmformat == 0) {
List _header = module1._makekitchenheaderservice(processBA, _now, "", _lvoid, _ticketno, _si, _ldelevery, _lgroupservicemaker, "", _fixdate);
int _end = _header.getSize() - 1;
for (int _k = 0; _k <= _end; _k++) {
_casserole.Add(_header.Get(_k));
}
}
if (_listprt[_indexx].getSize() > 0) {
String _lastclientkey = "";
int _end = _listprt[_indexx].getSize() - 1;
int _service4done = 0;
int _service3done = 0;
int _service2done = 0;
int _service1done = 0;
for (int _k = 0; _k <= _end; _k++) {
new stmain._xpro();
stmain._xpro _xprt = (stmain._xpro) _listprt[_indexx].Get(_k);
// service title printed once before the first line of each service
if (_xprt.xser == 1 && _lgroupservicemaker == 0 && _service1done == 0) {
// Titles need several services, plain-text format and no service grouping; each is big text from
// module11._verify_servicedesc(service-1) underlined with as many dashes. Services 2 to 4 get a
// blank line before their title, and services above 4 get no title.
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
Common.LogImpl("6186319210", "PRINT SERVICE " + BA.NumberToString(_xprt.xser), -65536);
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 0));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 0).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
}
// The done flag is set even when a CVM printer skips the title, so that service gets no title
// later in this call.
_service1done = 1;
}
}
if (_xprt.xser == 2 && _lgroupservicemaker == 0 && _service2done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
_casserole.Add(" ");
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 1));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 1).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
Common.LogImpl("6186319225", "PRINT SERVICE " + BA.NumberToString(_xprt.xser), -65536);
}
_service2done = 1;
}
}
if (_xprt.xser == 3 && _lgroupservicemaker == 0 && _service3done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
_casserole.Add(" ");
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 2));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 2).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
Common.LogImpl("6186319239", "PRINT SERVICE " + BA.NumberToString(_xprt.xser), -65536);
}
_service3done = 1;
}
}
if (_xprt.xser == 4 && _lgroupservicemaker == 0 && _service4done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
_casserole.Add(" ");
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 3));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 3).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
}
_service4done = 1;
}
}
lineBlock: {
// Per-client layout: sort by client, no merging, one service and module1._ltakeout 0. Lines in
// this layout finish the loop body through break lineBlock.
if (module1._lsortbyclient) {
if (!module1._ladditem) {
if (module1._nombreservices < 2) {
if (module1._ltakeout == 0) {
Common.LogImpl("6186319261", "sort by client", 0);
// new client: reset the printer (ESC @) and print the client title
if (!_lastclientkey.equals(_xprt.xcle.substring(0, 3))) {
if (_codeformat == 0 && _cvmformat == 0) {
_casserole.Add(BA.ObjectToString(Common.Chr(27)) + "@");
String _big = module1._makeprinterbig(processBA);
String _title = module1._gltext2(processBA, 1885);
String _client = BA.NumberToString(_xprt.xcli);
_casserole.Add(_big + _title + " : " + _client + module1._makeprinterresetnew(processBA));
_casserole.Add(" ");
}
// The first three key characters are the 3-digit client number set as the key above.
_lastclientkey = _xprt.xcle.substring(0, 3);
}
String _line;
// A condiment with product code 00000 is printed red and indented five spaces.
if (module11._iscondi(processBA, _xprt.xdes) && _xprt.xpro.equals("00000")) {
if (_cvmformat == 0) {
String _red = module1._makeprinterred(processBA);
_line = _red + "     " + _xprt.xdes + module1._makeprinterresetred(processBA);
} else {
_line = module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(2), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim());
}
} else if (_codeformat == 1) {
// Type 5 printers get "qty::code"; example 2 of product 123 gives "2::123".
_line = BA.NumberToString(_xprt.xqty) + "::" + _xprt.xpro;
} else if (_cvmformat == 0) {
String _qty = "";
// The quantity is shown only when it is not 1, followed by three spaces: "2   Burger", but just
// "Burger" for one.
if (_xprt.xqty != 1) {
_qty = BA.NumberToString(_xprt.xqty) + "   ";
}
if (!_lvoid) {
String _big = module1._makeprinterbig(processBA);
_line = _big + _qty + _xprt.xdes + module1._makeprinterresetnew(processBA);
} else {
String _red = module1._makeprinterred(processBA);
_line = _red + _qty + _xprt.xdes + module1._makeprinterresetred(processBA);
}
} else if (!_lvoid) {
_line = module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(1), BA.NumberToString(6), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim());
} else {
_line = module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim());
}
_casserole.Add(_line);
break lineBlock;
}
}
}
}
if (_codeformat == 1) {
_casserole.Add(BA.NumberToString(_xprt.xqty) + "::" + _xprt.xpro);
} else {
if (!module1._ladditem) {
Common.LogImpl("6186319311", "pas additem", -65536);
if (!module11._iscondi(processBA, _xprt.xdes)) {
if (_cvmformat == 0) {
String _qty = "";
if (_xprt.xqty != 1) {
_qty = BA.NumberToString(_xprt.xqty) + "   ";
}
// Without merging, a line for a numbered client ends with " [n]"; example client 3 adds " [3]".
if (module1._verifynullnum(processBA, BA.NumberToString(_xprt.xcli)) > 0.0) {
String _big = module1._makeprinterbig(processBA);
String _client = BA.NumberToString(_xprt.xcli);
_casserole.Add(_big + _qty + _xprt.xdes + " [" + _client + "]" + module1._makeprinterresetnew(processBA));
} else {
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + _qty + _xprt.xdes + module1._makeprinterresetnew(processBA));
}
} else if (!_lvoid) {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(1), BA.NumberToString(6), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else if (_cvmformat == 0) {
// Condiments are printed red with their quantity, indented two spaces, plus the client number when
// it is not 0.
if (module1._verifynullnum(processBA, BA.NumberToString(_xprt.xcli)) == 0.0) {
String _red = module1._makeprinterred(processBA);
String _qty = BA.NumberToString(_xprt.xqty);
_casserole.Add(_red + "  " + _qty + "   " + _xprt.xdes + module1._makeprinterresetred(processBA));
} else {
String _red = module1._makeprinterred(processBA);
String _qty = BA.NumberToString(_xprt.xqty);
String _client = BA.NumberToString(_xprt.xcli);
_casserole.Add(_red + "  " + _qty + "   " + _xprt.xdes + " [" + _client + "]" + module1._makeprinterresetred(processBA));
}
} else if (!_lvoid) {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(2), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else {
if (!module11._iscondi(processBA, _xprt.xdes)) {
String _qty = "";
if (_xprt.xqty != 1) {
_qty = BA.NumberToString(_xprt.xqty) + "   ";
}
if (!_lvoid) {
if (_cvmformat == 0) {
String _big = module1._makeprinterbig(processBA);
// Merged lines list all their clients; example xclient "1,3," adds " [1,3]".
String _clients = _retclientlist(_xprt.xclient);
_casserole.Add(_big + _qty + _xprt.xdes + _clients + module1._makeprinterresetnew(processBA));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(1), BA.NumberToString(6), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else if (_cvmformat == 0) {
String _red = module1._makeprinterred(processBA);
String _clients = _retclientlist(_xprt.xclient);
_casserole.Add(_red + _qty + _xprt.xdes + _clients + module1._makeprinterresetred(processBA));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else if (_cvmformat == 0) {
String _red = module1._makeprinterred(processBA);
// Merged condiments are printed red, indented two spaces, without quantity.
_casserole.Add(_red + "  " + _xprt.xdes + module1._makeprinterresetred(processBA));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(2), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
}
}
}
}
// Plain-text printers get three blank lines of feed before the final reset.
if (_cvmformat == 0) {
_casserole.Add(" ");
_casserole.Add(" ");
_casserole.Add(" ");
// ESC @ resets the printer
_casserole.Add(BA.ObjectToString(Common.Chr(27)) + "@");
}
}
}
return _casserole;
}

    /**
     * Per-instance helper set in onCreate; ResumableSub_Service_Start calls
     * StopAutomaticForeground on it through mostCurrent.
     */
    private ServiceHelper _service;

    //------------------------- VOIDED ITEMS SENT TO THE KITCHEN PRINTER ------------------------------------

    public static List _voidtokitchen(int printer, boolean flag1, File.TextWriterWrapper writer, boolean flag2,
            int value1, int value2, stbills bills, int headerNumber1, int headerNumber2, boolean headerFlag1,
            boolean headerFlag2, int billIndex) throws Exception {
        // Builds the cancellation lines for one client's items on one kitchen printer. From
        // PrtKitchenVoucher, billIndex is the client number, headerNumber1 and headerNumber2 the
        // table number and client total, headerFlag1 the reprint flag, and headerFlag2 the
        // void-all flag, which the header receives in the slot _touchtokitchen uses for its void
        // flag.
        List lines = new List();
        lines.Initialize();
        long now = DateTime.getNow();
        // _listprt[printer] is only emptied here, so printer must lie in 0-4.
        _listprt[printer].Clear();
        Common.LogImpl("6186712082", "debut ========================", 0);
        int printerType = mostCurrent._module1._printertype[_retprtass(printer)];
        int hasLines = 0;
        // Covers every item of client billIndex, from 0 to its last.
        int lastItem = bills._getmaxitem(billIndex) - 1;
        int headerDone = 0;
        for (int itemIndex = 0; itemIndex <= lastItem; itemIndex++) {
            new produits()._initialize(processBA);
            produits item = bills._getitems(billIndex, itemIndex);
            // keep the item only if one of its four printers is this printer
            int assignedPrinter = 0;
            if (printer == item._getprt1()) {
                assignedPrinter = item._getprt1();
            }
            if (printer == item._getprt2()) {
                assignedPrinter = item._getprt2();
            }
            if (printer == item._getprt3()) {
                assignedPrinter = item._getprt3();
            }
            if (printer == item._getprt4()) {
                assignedPrinter = item._getprt4();
            }
            // Only items marked as already sent (dejaenvoyer) are printed.
            if (assignedPrinter > 0 && item._getdejaenvoyer()) {
                if (printerType != 3) {
                    // The header is added once, before the first printed item.
                    if (headerDone == 0) {
                        hasLines = 1;
                        new List().Initialize();
                        List header = mostCurrent._module1._makekitchenheaderservice(processBA, now, "",
                                headerFlag2, headerNumber1, headerNumber2, headerFlag1, 0, "", "");
                        int lastHeaderLine = header.getSize() - 1;
                        for (int lineIndex = 0; lineIndex <= lastHeaderLine; lineIndex++) {
                            lines.Add(header.Get(lineIndex));
                        }
                        headerDone = 1;
                    }
                    if (mostCurrent._module11._iscondi(processBA, item._getdescription())) {
                        lines.Add(mostCurrent._module1._makeprinterred(processBA) + "   " + item._getdescription()
                                + mostCurrent._module1._makeprinterresetred(processBA));
                    } else {
                        // Non-condiment lines show the quantity even when it is 1; example 2
                        // Burger gives red "2   Burger".
                        lines.Add(mostCurrent._module1._makeprinterred(processBA) + BA.NumberToString(item._getqty())
                                + "   " + item._getdescription()
                                + mostCurrent._module1._makeprinterresetred(processBA));
                    }
                } else {
                    // printer type 3 receives CVM formatted lines
                    hasLines = 1;
                    lines.Add(mostCurrent._module1._makecvm(processBA, BA.NumberToString(headerNumber1),
                            DateTime.Time(now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3),
                            BA.NumberToString(item._getqty()), item._getdescription().trim()));
                }
            }
        }
        // The trailer is added only when some line was printed; otherwise an empty list is
        // returned and PrtKitchenVoucher stops.
        if (hasLines == 1) {
            lines.Add(" ");
            lines.Add(" ");
            lines.Add(" ");
            // ESC @ : printer reset
            lines.Add(BA.ObjectToString(Common.Chr(27)) + "@");
        }
        return lines;
    }

    /**
     * Error and termination both lead here: a red toast, then a new connection attempt through
     * _startportrfid.
     */
    public static String _wifidonutstreams_error() throws Exception {
        mostCurrent._module1._showtoastred(processBA, "Erreur", "Activateur");
        _startportrfid();
        return "";
    }

    /**
     * Data from the network controller is routed by _rfid_dataavailable, the same way as card
     * data.
     */
    public static String _wifidonutstreams_newdata(byte[] buffer) throws Exception {
        _rfid_dataavailable(buffer);
        return "";
    }

    public static String _wifidonutstreams_terminated() throws Exception {
        Common.LogImpl("6186122241", "RFID terminated", 0);
        _wifidonutstreams_error();
        return "";
    }

    //-------------------------------------------------------------------------------------------------------------------------------

    public static String _winsockstream_error() throws Exception {
        Common.LogImpl("6185663489", "SOCKETFACTURE ERROR", 0);
        return "";
    }

    /**
     * Status from any printer reply starts at 5, and each byte 2 or 1 overwrites it, so the last
     * such byte wins. Examples: [2,1] gives 1, [1,2] gives 2, and a reply with neither gives 5.
     */
    public static String _winsockstream_newdata(byte[] buffer) throws Exception {
        _nbatterystatus = 5;
        int last = buffer.length - 1;
        for (int index = 0; index <= last; index++) {
            if (buffer[index] == 2) {
                _nbatterystatus = 2;
            }
            if (buffer[index] == 1) {
                _nbatterystatus = 1;
            }
        }
        return "";
    }

    public static String _winsockstream_terminated() throws Exception {
        Common.LogImpl("6185729025", "SOCKETFACTURE TERMINATED", 0);
        return "";
    }

    /**
     * Same status rule for replies on the bell connection.
     */
    public static String _winsockstreambell_newdata(byte[] b) throws Exception {
        int index = 0;
        Common.LogImpl("6185794562", "je recois", 0);
        _nbatterystatus = 5;
        int last = b.length - 1;
        for (; index <= last; index++) {
            if (b[index] == 2) {
                _nbatterystatus = 2;
            }
            if (b[index] == 1) {
                _nbatterystatus = 1;
            }
        }
        return "";
    }

    public static String _x10_error() throws Exception {
        Common.LogImpl("6184156161", "error x10", 0);
        Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(processBA).getMessage()), false);
        return "";
    }

    public static String _x10_newdata(byte[] buffer) throws Exception {
        ByteConverter converter = new ByteConverter();
        String received = converter.HexFromBytes(buffer);
        Common.LogImpl("6183959564", "x10 receive :" + received, 0);
        // A chunk that is exactly the single byte A5 is answered with character 155 encoded in
        // module1._ccodepage.
        if (received.equals("A5")) {
            String answer = BA.ObjectToString(Common.Chr(155));
            byte[] answerBytes = converter.StringToBytes(answer, mostCurrent._module1._ccodepage);
            _x10.Write2(answerBytes, 0, answerBytes.length);
        }
        // send the first pending message, if any
        for (int index = 0; index <= 9; index++) {
            String toSend = _arrtosend[index];
            if (toSend.length() > 0) {
                // At most one queued code is sent per received chunk, and its slot is freed before
                // writing. Example: with slot 0 empty and slots 1 and 2 filled, slot 1 goes now
                // and slot 2 on the next chunk.
                _arrtosend[index] = "";
                byte[] sendBytes = converter.StringToBytes(toSend, mostCurrent._module1._ccodepage);
                _x10.Write2(sendBytes, 0, sendBytes.length);
                break;
            }
        }
        return "";
    }

    /**
     * Connects the beverage controller in combo mode: over USB when module1._wifidonut is blank,
     * otherwise over TCP; a failed TCP connection is retried every 2 s with no limit.
     */
    public static class ResumableSub_startportrfid extends BA.ResumableSub {
        public ResumableSub_startportrfid(service1 parent) {
            this.parent = parent;
        }

        SocketWrapper _wifidonutsocket = null;
        boolean _successful = false;
        service1 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("6185925633", "startportrfid", 0);
                        break;
                    case 1:
                        state = 6;
                        if (!service1.mostCurrent._module1._lmodecombo) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // not in combo mode: nothing to open
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        Common.LogImpl("6185925638", "startportrfid je passe ", 0);
                        break;
                    case 7:
                        state = 18;
                        if (service1.mostCurrent._module1._wifidonut.trim().length() == 0) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        // no network address: use the USB controller
                        state = 18;
                        // USB controller: _usb2 as device 2, event prefix RFID, 9600 baud.
                        service1.mostCurrent._module11._openusb(processBA, _manager, _usb2, 2, "Beverage Controler",
                                "RFID", 9600);
                        break;
                    case 11:
                        state = 12;
                        _wifidonutsocket = new SocketWrapper();
                        _wifidonutsocket.Initialize("wifidonut");
                        // TCP port 9100 with a 2 s connect timeout; the result arrives through
                        // wifidonut_connected.
                        _wifidonutsocket.Connect(processBA, service1.mostCurrent._module1._wifidonut,
                                (int) Double.parseDouble("9100"), 2000);
                        Common.WaitFor("wifidonut_connected", processBA, this, null);
                        state = 19;
                        return;
                    case 19:
                        state = 12;
                        _successful = (Boolean) result[0];
                        break;
                    case 12:
                        state = 17;
                        if (_successful) {
                            state = 14;
                        } else {
                            state = 16;
                        }
                        break;
                    case 14:
                        state = 17;
                        // The wifidonutstreams prefix routes data, errors and termination to the
                        // handlers above, and error or termination leads to a reconnection.
                        _wifidonutstreams.Initialize(processBA, _wifidonutsocket.getInputStream(),
                                _wifidonutsocket.getOutputStream(), "wifidonutstreams");
                        service1.mostCurrent._module1._showtoastred(processBA, "Activateur", "Connexion");
                        break;
                    case 16:
                        state = 17;
                        service1.mostCurrent._module1._showtoastred(processBA, "Erreur", "Activateur");
                        // On failure: red toast, a 2 s pause, then a fresh _startportrfid, after
                        // which this instance ends.
                        Common.Sleep(processBA, this, 2000);
                        state = 20;
                        return;
                    case 20:
                        // retry after the pause
                        state = 17;
                        _startportrfid();
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = -1;
                        break;
                }
            }
        }
    }

    //----------------------   Sending Sales reports to OWNER  ---------------------------------------------------------------------------------------------------------

    public static class ResumableSub_SMSSalesToOwner extends BA.ResumableSub {
        /**
         * Sends the collected sales text to every number in module1._smsowner through the SMS
         * gateway, one HTTP post per number, each awaited before the next.
         */
        public ResumableSub_SMSSalesToOwner(service1 parent) {
            this.parent = parent;
        }

        int phoneLimit;
        int salesLimit;
        int phoneStep;
        int salesStep;
        String _s = "";
        String _mes = "";
        int _i = 0;
        String _ctemp = "";
        List _smsphone = null;
        String _nosms = "";
        httpjob _j = null;
        service1 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _s = "";
                        _mes = "";
                        _i = 0;
                        _mes = "";
                        break;
                    case 1:
                        // build the message from the sales lines
                        state = 4;
                        salesStep = 1;
                        salesLimit = _smssales.getSize() - 1;
                        _i = 0;
                        state = 22;
                        break;
                    case 22:
                        state = 4;
                        if (salesStep > 0 && _i <= salesLimit || salesStep < 0 && _i >= salesLimit) {
                            state = 3;
                        }
                        break;
                    case 23:
                        state = 22;
                        _i = _i + 0 + salesStep;
                        break;
                    case 3:
                        state = 23;
                        _ctemp = "";
                        _ctemp = BA.ObjectToString(_smssales.Get(_i));
                        // Each & is replaced by a space because it would split the form fields
                        // built below.
                        _ctemp = _ctemp.replace("&", " ");
                        _mes = _mes + _ctemp + "\n";
                        break;
                    case 4:
                        state = 11;
                        switch (BA.switchObjectToInt(service1.mostCurrent._module1._touch_langue, 0, 1, 0)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                            case 2:
                                state = 10;
                                break;
                        }
                        break;
                    case 6:
                        state = 11;
                        break;
                    case 8:
                        state = 11;
                        break;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 12;
                        _smsphone = new List();
                        _smsphone.Initialize();
                        // Numbers in module1._smsowner are separated by commas.
                        _smsphone = Common.ArrayToList(Regex.Split(",", service1.mostCurrent._module1._smsowner));
                        break;
                    case 12:
                        // one request per phone number
                        state = 21;
                        phoneStep = 1;
                        phoneLimit = _smsphone.getSize() - 1;
                        _i = 0;
                        state = 24;
                        break;
                    case 24:
                        state = 21;
                        if (phoneStep > 0 && _i <= phoneLimit || phoneStep < 0 && _i >= phoneLimit) {
                            state = 14;
                        }
                        break;
                    case 25:
                        state = 24;
                        _i = _i + 0 + phoneStep;
                        break;
                    case 14:
                        state = 15;
                        _nosms = "";
                        _nosms = BA.ObjectToString(_smsphone.Get(_i));
                        // The form carries the number, the message and the account key; the body
                        // is encoded with module1._ccodepage2.
                        _s = "CellNumber=" + _nosms + "&MessageBody=" + _mes + "&AccountKey=YOUR_ACCOUNT_KEY";
                        _j = new httpjob();
                        _j._initialize(processBA, "", service1.getObject());
                        _j._postbytes("http://smsgateway.ca/sendsms.aspx?",
                                _s.getBytes(service1.mostCurrent._module1._ccodepage2));
                        Common.WaitFor("jobdone", processBA, this, _j);
                        state = 26;
                        return;
                    case 26:
                        state = 15;
                        _j = (httpjob) result[0];
                        break;
                    case 15:
                        state = 20;
                        // Success and failure both log the response text and release the job; a
                        // failed number is not retried.
                        if (_j._success) {
                            state = 17;
                        } else {
                            state = 19;
                        }
                        break;
                    case 17:
                        state = 20;
                        Common.LogImpl("6187433004", _j._getstring(), 0);
                        _j._release();
                        break;
                    case 19:
                        state = 20;
                        Common.LogImpl("6187433007", _j._getstring(), 0);
                        _j._release();
                        break;
                    case 20:
                        state = 25;
                        break;
                    case 21:
                        state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Marks the service as started, enables main's USB check timer, yields once with Sleep(0),
     * then leaves automatic foreground mode through the ServiceHelper.
     */
    public static class ResumableSub_Service_Start extends BA.ResumableSub {
        public ResumableSub_Service_Start(service1 parent, IntentWrapper startingIntent) {
            this.parent = parent;
            this._startingintent = startingIntent;
        }

        service1 parent;
        IntentWrapper _startingintent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.LogImpl("6183566337", "service start :" + DateTime.Date(DateTime.getNow()), Colors.Red);
                        _lservicestarted = true;
                        service1.mostCurrent._main._timerchkusb.setEnabled(true);
                        // Sleep(0) lets the start event return first; the sub resumes in a later
                        // message.
                        Common.Sleep(processBA, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        service1.mostCurrent._service.StopAutomaticForeground();
                        break;
                }
            }
        }
    }
 /**
  * Prints text on the USB printer _usb1: FZERO is stripped and turned into a trailing zero byte,
  * large buffers go in three paced parts, and any exception is logged instead of thrown.
  */
 public static class ResumableSub_SendToMEV extends BA.ResumableSub {
 service1 parent;
 public ResumableSub_SendToMEV(service1 parent, String _xstr) {
this.parent = parent;
this._xstr = _xstr;
 }
 String _xstr;
byte[] _buffer = null;
ByteConverter _bc = null;
byte[] _b10 = null;
byte[] _bcenteron = null;
byte[] _bcenteroff = null;
boolean _zero = false;
byte[] _buffer2 = null;
byte[] _buffer3 = null;
byte[] _buffer4 = null;
int _milieu = 0;
int _milieu2 = 0;
byte[] _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
_buffer = new byte[(int) (0)];
_bc = new ByteConverter();
_b10 = new byte[(int) (1)];
_bcenteron = new byte[(int) (3)];
_bcenteroff = new byte[(int) (3)];
_b10[(int) (0)] = (byte) (10);
// ESC a 1 / ESC a 0: centred / left-aligned printing
_bcenteron[(int) (0)] = (byte) (27);
_bcenteron[(int) (1)] = (byte) (97);
_bcenteron[(int) (2)] = (byte) (1);
_bcenteroff[(int) (0)] = (byte) (27);
_bcenteroff[(int) (1)] = (byte) (97);
_bcenteroff[(int) (2)] = (byte) (0);
_zero = false;
_zero = Common.False;
if (true) break;

case 1:
state = 4;
if (_xstr.indexOf("FZERO")>-1) { 
state = 3;
}if (true) break;

case 3:
state = 4;
Common.LogImpl("6184418325","zero",0);
_zero = Common.True;
 if (true) break;

case 4:
state = 5;
// FZERO is removed wherever it appears, after it has set _zero.
_xstr = _xstr.replace("FZERO","");
 if (true) break;

case 5:
state = 10;
// External printer: text plus LF in module1._ccodepage. Built-in printer: CR LF and lone CR become
// LF, and the text is encoded as x-UnicodeBig.
if (parent.mostCurrent._module1._lprinterincluded==Common.False) { 
state = 7;
}else {
state = 9;
}if (true) break;

case 7:
state = 10;
_buffer = _bc.StringToBytes(_xstr+"\n",parent.mostCurrent._module1._ccodepage);
 if (true) break;

case 9:
state = 10;
_xstr = _xstr.replace(Common.CRLF,BA.ObjectToString(Common.Chr((int) (10))));
_xstr = _xstr.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_buffer = _bc.StringToBytes(_xstr,"x-UnicodeBig");
 if (true) break;

case 10:
state = 27;
// From here any exception jumps to state 26, which logs it and ends the sub.
this.catchState = 26;
state = 12;
if (true) break;

case 12:
state = 13;
this.catchState = 26;
if (true) break;

case 13:
state = 18;
// The 4000 limit is measured on the encoded buffer, but the split below is by characters of _xstr.
if (_buffer.length>4000) { 
state = 15;
}else {
state = 17;
}if (true) break;

case 15:
// large buffers are sent in three parts with a pause between them
state = 18;
_buffer2 = new byte[(int) (0)];
_buffer3 = new byte[(int) (0)];
_buffer4 = new byte[(int) (0)];
_milieu = 0;
// Example: 9000 characters give _milieu 3000 and _milieu2 6000, so the parts are [0,3000),
// [3000,6000) and [6000,9000) plus LF.
_milieu = (int) (_xstr.length()/(double)3);
_milieu2 = 0;
_milieu2 = (int) (_milieu*2);
// The parts keep the whole buffer's encoding: UTF-16 for the built-in printer.
String _cs = parent.mostCurrent._module1._lprinterincluded ? "x-UnicodeBig" : parent.mostCurrent._module1._ccodepage;
_buffer2 = _bc.StringToBytes(_xstr.substring((int) (0),_milieu),_cs);
_buffer3 = _bc.StringToBytes(_xstr.substring(_milieu,_milieu2),_cs);
_buffer4 = _bc.StringToBytes(_xstr.substring(_milieu2,_xstr.length())+"\n",_cs);
parent._usb1.Write(_buffer2);
// 5 s pauses follow the first and the second part.
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 28;
return;

case 17:
state = 18;
parent._usb1.Write(_buffer);
 if (true) break;

case 18:
state = 21;
if (_zero==Common.True) { 
state = 20;
}if (true) break;

case 20:
state = 21;
_b = new byte[(int) (1)];
_b[(int) (0)] = (byte) (0);
// The zero byte goes to the _imprimante stream, not to _usb1.
parent._imprimante.Write2(_b,(int) (0),(int) (1));
 if (true) break;

case 21:
state = 24;
// The built-in printer also gets a single LF byte through _imprimante.
if (parent.mostCurrent._module1._lprinterincluded) { 
state = 23;
}if (true) break;

case 23:
state = 24;
parent._imprimante.Write2(_b10,(int) (0),(int) (1));
 if (true) break;

case 24:
state = 27;
 if (true) break;

case 26:
state = 27;
this.catchState = 0;
Common.LogImpl("6184418382","Erreur avec l'imprimante"+Common.LastException(service1.processBA).getMessage(),0);
 if (true) break;

case 27:
state = -1;
this.catchState = 0;
if (true) break;

case 28:
this.state = 18;
parent._usb1.Write(_buffer3);
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 29;
return;
case 29:
this.state = 18;
parent._usb1.Write(_buffer4);
 if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler, so the exception is rethrown; otherwise it is stored
            // and execution resumes at the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            service1.processBA.setLastException(e);
        }
    }
}
}
/**
 * Same as SendToMEV except that external-printer text gets no LF appended, and the three split
 * parts are encoded with module1._ccodepage for both printer kinds, the last one with LF.
 */
public static class ResumableSub_SendToMEVnoCR extends BA.ResumableSub {
 service1 parent;
 public ResumableSub_SendToMEVnoCR(service1 parent, String _xstr) {
this.parent = parent;
this._xstr = _xstr;
 }
 String _xstr;
byte[] _buffer = null;
ByteConverter _bc = null;
byte[] _b10 = null;
byte[] _bcenteron = null;
byte[] _bcenteroff = null;
boolean _zero = false;
byte[] _buffer2 = null;
byte[] _buffer3 = null;
byte[] _buffer4 = null;
int _milieu = 0;
int _milieu2 = 0;
byte[] _b = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
_buffer = new byte[(int) (0)];
_bc = new ByteConverter();
_b10 = new byte[(int) (1)];
_bcenteron = new byte[(int) (3)];
_bcenteroff = new byte[(int) (3)];
_b10[(int) (0)] = (byte) (10);
// ESC a 1 / ESC a 0: centred / left-aligned printing
_bcenteron[(int) (0)] = (byte) (27);
_bcenteron[(int) (1)] = (byte) (97);
_bcenteron[(int) (2)] = (byte) (1);
_bcenteroff[(int) (0)] = (byte) (27);
_bcenteroff[(int) (1)] = (byte) (97);
_bcenteroff[(int) (2)] = (byte) (0);
_zero = false;
_zero = Common.False;
if (true) break;

case 1:
state = 4;
if (_xstr.indexOf("FZERO")>-1) { 
state = 3;
}if (true) break;

case 3:
state = 4;
Common.LogImpl("6188219413","zero",0);
_zero = Common.True;
 if (true) break;

case 4:
state = 5;
_xstr = _xstr.replace("FZERO","");
 if (true) break;

case 5:
state = 10;
if (parent.mostCurrent._module1._lprinterincluded==Common.False) { 
state = 7;
}else {
state = 9;
}if (true) break;

case 7:
state = 10;
_buffer = _bc.StringToBytes(_xstr,parent.mostCurrent._module1._ccodepage);
 if (true) break;

case 9:
state = 10;
_xstr = _xstr.replace(Common.CRLF,BA.ObjectToString(Common.Chr((int) (10))));
_xstr = _xstr.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_buffer = _bc.StringToBytes(_xstr,"x-UnicodeBig");
 if (true) break;

case 10:
state = 27;
this.catchState = 26;
state = 12;
if (true) break;

case 12:
state = 13;
this.catchState = 26;
if (true) break;

case 13:
state = 18;
if (_buffer.length>4000) { 
state = 15;
}else {
state = 17;
}if (true) break;

case 15:
// large buffers are sent in three parts with a pause between them
state = 18;
_buffer2 = new byte[(int) (0)];
_buffer3 = new byte[(int) (0)];
_buffer4 = new byte[(int) (0)];
_milieu = 0;
_milieu = (int) (_xstr.length()/(double)3);
_milieu2 = 0;
_milieu2 = (int) (_milieu*2);
_buffer2 = _bc.StringToBytes(_xstr.substring((int) (0),_milieu),parent.mostCurrent._module1._ccodepage);
_buffer3 = _bc.StringToBytes(_xstr.substring(_milieu,_milieu2),parent.mostCurrent._module1._ccodepage);
_buffer4 = _bc.StringToBytes(_xstr.substring(_milieu2,_xstr.length())+"\n",parent.mostCurrent._module1._ccodepage);
parent._usb1.Write(_buffer2);
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 28;
return;

case 17:
state = 18;
parent._usb1.Write(_buffer);
 if (true) break;

case 18:
state = 21;
if (_zero==Common.True) { 
state = 20;
}if (true) break;

case 20:
state = 21;
_b = new byte[(int) (1)];
_b[(int) (0)] = (byte) (0);
parent._imprimante.Write2(_b,(int) (0),(int) (1));
 if (true) break;

case 21:
state = 24;
if (parent.mostCurrent._module1._lprinterincluded) { 
state = 23;
}if (true) break;

case 23:
state = 24;
parent._imprimante.Write2(_b10,(int) (0),(int) (1));
 if (true) break;

case 24:
state = 27;
 if (true) break;

case 26:
state = 27;
this.catchState = 0;
Common.LogImpl("6188219470","Erreur avec l'imprimante"+Common.LastException(service1.processBA).getMessage(),0);
 if (true) break;

case 27:
state = -1;
this.catchState = 0;
if (true) break;

case 28:
this.state = 18;
parent._usb1.Write(_buffer3);
Common.Sleep(service1.processBA,this,(int) (5000));
this.state = 29;
return;
case 29:
this.state = 18;
parent._usb1.Write(_buffer4);
 if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            service1.processBA.setLastException(e);
        }
    }
}
}

	/**
	 * Prints _splist on the invoice printer at module1._printer_local_ip over TCP: lines are
	 * joined, sent in three paced chunks, and the socket is closed 1 s later through Stop_Socket.
	 * A failed connection retries the whole job every 2 s, ten attempts in all from an initial
	 * _xincr of 0.
	 */
	public static class ResumableSub_PrtSpool extends BA.ResumableSub {
		public ResumableSub_PrtSpool(com.norvator.service1 parent,anywheresoftware.b4a.objects.collections.List _splist,int _xincr) {
			this.parent = parent;
			this._splist = _splist;
			this._xincr = _xincr;
		}
		com.norvator.service1 parent;
		anywheresoftware.b4a.objects.collections.List _splist;
		int _xincr;
		int _i = 0;
		String _ckey = "";
		long _si = 0L;
		anywheresoftware.b4a.objects.collections.List _cmdlist = null;
		anywheresoftware.b4a.objects.collections.List _li = null;
		String _op = "";
		anywheresoftware.b4a.objects.SocketWrapper _socketf = null;
		boolean _successful = false;
		String _statust = "";
		anywheresoftware.b4a.randomaccessfile.AsyncStreams _factures1 = null;
		anywheresoftware.b4a.keywords.StringBuilderWrapper _ss = null;
		anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
		String _xstr = "";
		byte[] _buffer2 = null;
		byte[] _buffer3 = null;
		byte[] _buffer4 = null;
		int _milieu = 0;
		int _milieu2 = 0;
		int _pdelay = 0;
		int limit11;
		int limit49;
		int step11;
		int step49;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_i = 0;
_ckey = "";
_si = 0L;
_cmdlist = new anywheresoftware.b4a.objects.collections.List();
 if (true) break;

            case 1:
//if
this.state = 54;
// A blank IP skips the socket. The lines are packed into _cmdlist rows instead, for a transport to
// the other station that this code lacks.
if (parent.mostCurrent._module1._printer_local_ip.trim().length()==0) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_cmdlist.Initialize();
// The key is the station in two digits followed by DateTime.Now in at least eight digits; example
// station 3 gives a key starting 03.
_ckey = anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._module1._station,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_ckey = _ckey+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_si = _splist.getSize();
anywheresoftware.b4a.keywords.Common.LogImpl("6185532432","si :"+BA.NumberToString(_si),0);
if (true) break;

case 4:
//for
this.state = 7;
this.step11 = 1;
this.limit11 = (int) (_si-1);
_i = (int) (0) ;
this.state = 55;
if (true) break;

case 6:
this.state = 56;
// Each line becomes a row ["0", line count, key, line]; a final row ["1", line count, key, "INIT"]
// ends the set.
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li.Add((Object)("0"));
_li.Add((Object)(_si));
_li.Add((Object)(_ckey));
_op = "";
_op = BA.ObjectToString(_splist.Get(_i));
_li.Add((Object)(_op));
_cmdlist.Add(_li.getObject());
 if (true) break;

case 7:
this.state = 54;
;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li.Add((Object)("1"));
_li.Add((Object)(_si));
_li.Add((Object)(_ckey));
_li.Add((Object)("INIT"));
_cmdlist.Add(_li.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("6185532459","PRINTER IP  TO SEND :"+parent.mostCurrent._module1._printer_local_ip,0);
parent._listprinter.Clear();
// Nothing in this code carries _cmdlist to the other station, so the ticket is reported as not
// printed, as when the invoice printer cannot be reached.
parent.mostCurrent._module1._showbatterystatus(processBA,"error","Invoice Printer error");
 if (true) break;

case 9:
this.state = 10;
_socketf = new anywheresoftware.b4a.objects.SocketWrapper();
_socketf.Initialize("socketf");
 if (true) break;

case 10:
//if
this.state = 13;
// A blank port is replaced with 9100 in module1 itself, so later connections use it too.
if (parent.mostCurrent._module1._printer_local_port.trim().length()==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._module1._printer_local_port = "9100";
 if (true) break;

case 13:
this.state = 14;
// 4 s connect timeout; the result arrives through socketf_connected.
_socketf.Connect(processBA,parent.mostCurrent._module1._printer_local_ip,(int) (Double.parseDouble(parent.mostCurrent._module1._printer_local_port)),(int) (4000));
anywheresoftware.b4a.keywords.Common.WaitFor("socketf_connected", processBA, this, null);
this.state = 57;
return;
case 57:
this.state = 14;
_successful = (Boolean) result[0];
;
 if (true) break;

case 14:
//if
this.state = 53;
if (_successful) { 
this.state = 16;
}else {
this.state = 46;
}if (true) break;

case 16:
this.state = 17;
_statust = "";
_statust = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (4)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (5)))+anywheresoftware.b4a.keywords.Common.CRLF;
_factures1 = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
anywheresoftware.b4a.keywords.Common.LogImpl("6185532482","JE SEND REMOTE"+BA.NumberToString(_nincr),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6185532483",parent.mostCurrent._module1._ccodepage2,0);
_factures1.Initialize(processBA,_socketf.getInputStream(),_socketf.getOutputStream(),"FactureS1");
_ss = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_ss.Initialize();
if (true) break;

case 17:
//for
this.state = 26;
this.step49 = 1;
this.limit49 = (int) (_splist.getSize()-1);
_i = (int) (0) ;
this.state = 58;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//if
this.state = 25;
// Lines are joined with CR LF, with none after the last.
if (_i!=_splist.getSize()-1) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
_ss.Append(BA.ObjectToString(_splist.Get(_i))+anywheresoftware.b4a.keywords.Common.CRLF);
 if (true) break;

case 24:
this.state = 25;
_ss.Append(BA.ObjectToString(_splist.Get(_i)));
 if (true) break;

case 25:
this.state = 59;
;
 if (true) break;

case 26:
this.state = 27;
;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_xstr = "";
_xstr = _ss.ToString();
_buffer2 = new byte[(int) (0)];
;
_buffer3 = new byte[(int) (0)];
;
_buffer4 = new byte[(int) (0)];
;
// the text is sent to the printer in three chunks, with a pause between them
_milieu = 0;
// Example: 3000 characters give chunks [0,1000), [1000,2000) and [2000,3000) plus CR LF.
_milieu = (int) (_xstr.length()/(double)3);
_milieu2 = 0;
_milieu2 = (int) (_milieu*2);
_buffer2 = _bc.StringToBytes(_xstr.substring((int) (0),_milieu),parent.mostCurrent._module1._ccodepage);
_buffer3 = _bc.StringToBytes(_xstr.substring(_milieu,_milieu2),parent.mostCurrent._module1._ccodepage);
_buffer4 = _bc.StringToBytes(_xstr.substring(_milieu2,_xstr.length())+anywheresoftware.b4a.keywords.Common.CRLF,parent.mostCurrent._module1._ccodepage);
anywheresoftware.b4a.keywords.Common.LogImpl("6185532536","ss.lenght : "+BA.NumberToString(_ss.getLength()),0);
_pdelay = 0;
// The pause between chunks is 500 ms per whole thousand characters, at least 1 ms. Examples: 2500
// characters give 1000 ms, 800 characters give 1 ms.
_pdelay = (int) (_xstr.length()/(double)1000);
if (true) break;

case 27:
//if
this.state = 32;
if (_pdelay<1) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
_pdelay = (int) (1);
 if (true) break;

case 31:
this.state = 32;
_pdelay = (int) (_pdelay*500);
 if (true) break;

case 32:
this.state = 33;
;
anywheresoftware.b4a.keywords.Common.LogImpl("6185532546","pdelay :"+BA.NumberToString(_pdelay),0);
_factures1.Write2(_buffer2,(int) (0),_buffer2.length);
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,_pdelay);
this.state = 60;
return;
case 60:
this.state = 33;
;
_factures1.Write2(_buffer3,(int) (0),_buffer3.length);
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,_pdelay);
this.state = 61;
return;
case 61:
this.state = 33;
;
_factures1.Write2(_buffer4,(int) (0),_buffer4.length);
// Stop_Socket runs 1 s after the last chunk is queued, with this socket and stream as arguments.
_csu._callsubdelayedplus2(service1.getObject(), "Stop_Socket", 1000, new Object[]{(Object)(_socketf),(Object)(_factures1)});
// Clears the list, which is _listprinter when called from _timerspool_tick.
parent._listprinter.Clear();
if (true) break;

case 33:
//if
this.state = 44;
if (parent._nbatterystatus==5) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 44;
 if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
//if
this.state = 43;
if (parent._nbatterystatus==1) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = 53;
;
 if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("6185532610","CAN CONNECT TO PRINTER",0);
// _xincr counts failed attempts; the tenth failure makes it 10 and ends the retries.
_xincr = (int) (_xincr+1);
 if (true) break;

case 47:
//if
this.state = 52;
if (_xincr<10) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 62;
return;
case 62:
this.state = 52;
;
// retry the whole print job
_prtspool(_splist,_xincr);
 if (true) break;

case 51:
this.state = 52;
parent._listprinter.Clear();
// After the last failure the pending invoice lines are dropped and an error status is shown.
parent.mostCurrent._module1._showbatterystatus(processBA,"error","Invoice Printer error");
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = -1;
;
if (true) break;

case 55:
//for
this.state = 7;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 6;
if (true) break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 58:
//for
this.state = 26;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 19;
if (true) break;

case 59:
this.state = 58;
_i = ((int)(0 + _i + step49)) ;
if (true) break;

            }
        }
    }
}

/**
 * Builds the kitchen voucher lines, connects to the kitchen printer assigned to the printer number
 * and sends the lines. A failed connection is retried by restarting the sub until the attempt
 * counter reaches 5, after which a red toast is shown.
 */
public static class ResumableSub_PrtKitchenVoucher extends BA.ResumableSub {
int _i = 0;
List _touchtokitchenlist = null;
List _l8 = null;
String _iptosend = "";
int _porttosend = 0;
String _printerdesc = "";
boolean _successful = false;
service1 parent;
/**
 * Counts failed connection attempts; retries pass it on, so the limit of 5 holds across the new
 * subs.
 */
int _oincr;
int _printerno;
long _t;
stbills _xstbills;
boolean _lresend;
boolean _lvoid;
int _ydebut;
int _yfin;
int _xst_tableno;
int _xtouch_clienttotal;
boolean _xst_reprint;
boolean _xvoidall;
int _xclientno;
boolean _xsendgo;
boolean _lusefacture;
factures _xfact;
int _xtakeout;
String _cservicedesc;
String _xnocommande;

public ResumableSub_PrtKitchenVoucher(service1 parent, int oincr, int printerNo, long t, stbills xstbills, boolean lresend,
        boolean lvoid, int ydebut, int yfin, int xstTableNo, int xtouchClientTotal, boolean xstReprint, boolean xvoidAll,
        int xclientNo, boolean xsendGo, boolean lusefacture, factures xfact, int xtakeout, String cserviceDesc,
        String xnoCommande) {
this.parent = parent;
this._oincr = oincr;
this._printerno = printerNo;
this._t = t;
this._xstbills = xstbills;
this._lresend = lresend;
this._lvoid = lvoid;
this._ydebut = ydebut;
this._yfin = yfin;
this._xst_tableno = xstTableNo;
this._xtouch_clienttotal = xtouchClientTotal;
this._xst_reprint = xstReprint;
this._xvoidall = xvoidAll;
this._xclientno = xclientNo;
this._xsendgo = xsendGo;
this._lusefacture = lusefacture;
this._xfact = xfact;
this._xtakeout = xtakeout;
this._cservicedesc = cserviceDesc;
this._xnocommande = xnoCommande;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
 break;
case 0: {
state = 1;
_i = 0;
_touchtokitchenlist = new List();
_touchtokitchenlist.Initialize();
 continue; }
case 1: {
state = 12;
// Go messages use _sendgotokitchen; otherwise a void-all uses _voidtokitchen and everything else
// _touchtokitchen.
if (!_xsendgo) {
state = 3;
 continue; }
state = 11;
 continue; }
case 3: {
state = 4;
 continue; }
case 4: {
state = 9;
if (!_xvoidall) {
state = 6;
 continue; }
state = 8;
 continue; }
case 6: {
state = 9;
// Arguments map by position: _xst_tableno becomes the ticket number, _xtouch_clienttotal _si,
// _xst_reprint _ldelevery, _xtakeout _lgroupservicemaker and _xnocommande the fixed date.
_touchtokitchenlist = service1._touchtokitchen(_printerno, _lresend, Common.Null, _lvoid, _ydebut, _yfin, _xstbills,
        _xst_tableno, _xtouch_clienttotal, _xst_reprint, _lusefacture, _xfact, _xtakeout, _xnocommande);
 continue; }
case 8: {
state = 9;
_touchtokitchenlist = service1._voidtokitchen(_printerno, _lresend,
        (File.TextWriterWrapper) AbsObjectWrapper.ConvertToWrapper(new File.TextWriterWrapper(), (BufferedWriter) Common.Null),
        _lvoid, _ydebut, _yfin, _xstbills, _xst_tableno, _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno);
 continue; }
case 9: {
state = 12;
 continue; }
case 11: {
state = 12;
_touchtokitchenlist = service1._sendgotokitchen(_printerno, _lresend,
        (File.TextWriterWrapper) AbsObjectWrapper.ConvertToWrapper(new File.TextWriterWrapper(), (BufferedWriter) Common.Null),
        _lvoid, _ydebut, _yfin, _xstbills, _xst_tableno, _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno,
        _cservicedesc);
 continue; }
case 12: {
state = 17;
// nothing to print
if (_touchtokitchenlist.getSize() < 1) {
state = 14;
}
 continue; }
case 14: {
state = 17;
 break; }
case 17: {
state = 18;
_l8 = new List();
_l8.Initialize();
 continue; }
case 18: {
state = 93;
// A kitchen number with no assigned printer (0) ends the sub without printing.
if (service1._retprtass(_printerno) > 0) {
state = 20;
}
 continue; }
case 20: {
state = 21;
// The device entry for the assigned printer is read from module1._peripherique.
_l8 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
        (java.util.List) module1._peripherique.Get(service1._retprtass(_printerno)));
 continue; }
case 21: {
state = 92;
if (_l8 != null && _l8.IsInitialized()) {
state = 23;
}
 continue; }
case 23: {
state = 24;
// device entry: index 1 = IP, index 2 = port, last = description
_iptosend = "";
_iptosend = module1._verifynull2(service1.processBA, BA.ObjectToString(_l8.Get(1))).trim();
_porttosend = 0;
_porttosend = (int) module1._verifynullnum(service1.processBA, BA.ObjectToString(_l8.Get(2)));
_printerdesc = "";
_printerdesc = BA.ObjectToString(_l8.Get(_l8.getSize() - 1));
Common.LogImpl("6186581029", _iptosend + ":" + BA.NumberToString(_porttosend), 0);
 continue; }
case 24: {
state = 91;
// A blank IP ends the sub quietly: nothing is printed and no error is shown.
if (_iptosend.length() > 0) {
state = 26;
}
 continue; }
case 26: {
state = 27;
 continue; }
case 27: {
state = 32;
if (_porttosend == 0) {
state = 29;
}
 continue; }
case 29: {
state = 32;
// default raw printing port
_porttosend = 9100;
 continue; }
case 32: {
state = 33;
 continue; }
case 33: {
state = 90;
// Each kitchen number has its own socket, stream and close timer, so the four printers can be
// served at the same time; a number outside 1-4 prints nothing.
switch (_printerno) {
case 1:
state = 35;
 continue;
case 2:
state = 49;
 continue;
case 3:
state = 63;
 continue;
case 4:
state = 77;
 continue;
default:
 continue;
}
 }
case 35: {
state = 36;
service1._socketkitchenprt1.Initialize("socketkitchenprt1");
// 2 s connect timeout; the result comes back in state 94.
service1._socketkitchenprt1.Connect(service1.processBA, _iptosend, _porttosend, 2000);
Common.WaitFor("socketkitchenprt1_connected", service1.processBA, this, null);
state = 94;
 break; }
case 36: {
state = 47;
if (_successful) {
state = 38;
 continue; }
state = 40;
 continue; }
case 38: {
state = 47;
// Lines are queued on the stream, and the kitchen timer closes the socket once they are written.
service1._sendordertoprt(service1._socketkitchenprt1, service1._steamkitchenprt1, _touchtokitchenlist,
        service1._timerkitchenprt1);
 continue; }
case 40: {
state = 41;
// Example: starting from 0, failures 1 to 4 each start a new sub that rebuilds the lines from the
// current bill; the fifth failure shows a red toast naming the printer.
_oincr++;
 continue; }
case 41: {
state = 46;
if (_oincr < 5) {
state = 43;
 continue; }
state = 45;
 continue; }
case 43: {
state = 46;
service1._prtkitchenvoucher(_oincr, _printerno, _t, _xstbills, _lresend, _lvoid, _ydebut, _yfin, _xst_tableno,
        _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno, _xsendgo, _lusefacture, _xfact, _xtakeout,
        _cservicedesc, _xnocommande);
 continue; }
case 45: {
state = 46;
module1._showtoastred(service1.processBA, module1._gltext2(service1.processBA, 1580),
        module1._gltext2(service1.processBA, 1605) + "\n" + _printerdesc);
 continue; }
case 46: {
state = 47;
 continue; }
case 47: {
state = 90;
 continue; }
case 49: {
state = 50;
service1._socketkitchenprt2.Initialize("socketkitchenprt2");
service1._socketkitchenprt2.Connect(service1.processBA, _iptosend, _porttosend, 2000);
Common.WaitFor("socketkitchenprt2_connected", service1.processBA, this, null);
state = 95;
 break; }
case 50: {
state = 61;
if (_successful) {
state = 52;
 continue; }
state = 54;
 continue; }
case 52: {
state = 61;
service1._sendordertoprt(service1._socketkitchenprt2, service1._steamkitchenprt2, _touchtokitchenlist,
        service1._timerkitchenprt2);
 continue; }
case 54: {
state = 55;
_oincr++;
 continue; }
case 55: {
state = 60;
if (_oincr < 5) {
state = 57;
 continue; }
state = 59;
 continue; }
case 57: {
state = 60;
service1._prtkitchenvoucher(_oincr, _printerno, _t, _xstbills, _lresend, _lvoid, _ydebut, _yfin, _xst_tableno,
        _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno, _xsendgo, _lusefacture, _xfact, _xtakeout,
        _cservicedesc, _xnocommande);
 continue; }
case 59: {
state = 60;
module1._showtoastred(service1.processBA, module1._gltext2(service1.processBA, 1580),
        module1._gltext2(service1.processBA, 1605) + "\n" + _printerdesc);
 continue; }
case 60: {
state = 61;
 continue; }
case 61: {
state = 90;
 continue; }
case 63: {
state = 64;
service1._socketkitchenprt3.Initialize("socketkitchenprt3");
service1._socketkitchenprt3.Connect(service1.processBA, _iptosend, _porttosend, 2000);
Common.WaitFor("socketkitchenprt3_connected", service1.processBA, this, null);
state = 96;
 break; }
case 64: {
state = 75;
if (_successful) {
state = 66;
 continue; }
state = 68;
 continue; }
case 66: {
state = 75;
service1._sendordertoprt(service1._socketkitchenprt3, service1._steamkitchenprt3, _touchtokitchenlist,
        service1._timerkitchenprt3);
 continue; }
case 68: {
state = 69;
_oincr++;
 continue; }
case 69: {
state = 74;
if (_oincr < 5) {
state = 71;
 continue; }
state = 73;
 continue; }
case 71: {
state = 74;
service1._prtkitchenvoucher(_oincr, _printerno, _t, _xstbills, _lresend, _lvoid, _ydebut, _yfin, _xst_tableno,
        _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno, _xsendgo, _lusefacture, _xfact, _xtakeout,
        _cservicedesc, _xnocommande);
 continue; }
case 73: {
state = 74;
module1._showtoastred(service1.processBA, module1._gltext2(service1.processBA, 1580),
        module1._gltext2(service1.processBA, 1605) + "\n" + _printerdesc);
 continue; }
case 74: {
state = 75;
 continue; }
case 75: {
state = 90;
 continue; }
case 77: {
state = 78;
service1._socketkitchenprt4.Initialize("socketkitchenprt4");
service1._socketkitchenprt4.Connect(service1.processBA, _iptosend, _porttosend, 2000);
Common.WaitFor("socketkitchenprt4_connected", service1.processBA, this, null);
state = 97;
 break; }
case 78: {
state = 89;
if (_successful) {
state = 80;
 continue; }
state = 82;
 continue; }
case 80: {
state = 89;
service1._sendordertoprt(service1._socketkitchenprt4, service1._steamkitchenprt4, _touchtokitchenlist,
        service1._timerkitchenprt4);
 continue; }
case 82: {
state = 83;
_oincr++;
 continue; }
case 83: {
state = 88;
if (_oincr < 5) {
state = 85;
 continue; }
state = 87;
 continue; }
case 85: {
state = 88;
service1._prtkitchenvoucher(_oincr, _printerno, _t, _xstbills, _lresend, _lvoid, _ydebut, _yfin, _xst_tableno,
        _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno, _xsendgo, _lusefacture, _xfact, _xtakeout,
        _cservicedesc, _xnocommande);
 continue; }
case 87: {
state = 88;
module1._showtoastred(service1.processBA, module1._gltext2(service1.processBA, 1580),
        module1._gltext2(service1.processBA, 1605) + "\n" + _printerdesc);
 continue; }
case 88: {
state = 89;
 continue; }
case 89: {
state = 90;
 continue; }
case 90: {
state = 91;
 continue; }
case 91: {
state = 92;
 continue; }
case 92: {
state = 93;
 continue; }
case 93: {
state = -1;
 continue; }
// connection results delivered by WaitFor
case 94: {
state = 36;
_successful = (Boolean) result[0];
 continue; }
case 95: {
state = 50;
_successful = (Boolean) result[0];
 continue; }
case 96: {
state = 64;
_successful = (Boolean) result[0];
 continue; }
case 97: {
state = 78;
_successful = (Boolean) result[0];
 continue; }
default:
 continue;
}
return;
}
}
}
public static class ResumableSub_PrintReason extends BA.ResumableSub {
/**
 * Prints _reasonlist on the invoice printer over TCP: it sends the three control bytes in
 * _statust, then all lines joined with LF, waits 2 s, closes the connection and clears the list.
 * Failed connections retry every 2 s.
 */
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
// A blank port becomes 9100 in module1 itself.
if (parent.mostCurrent._module1._printer_local_port.trim().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._module1._printer_local_port = "9100";
if (true) break;

case 4:
this.state = 5;
_socketreason.Connect(processBA,parent.mostCurrent._module1._printer_local_ip,(int)(Double.parseDouble(parent.mostCurrent._module1._printer_local_port)),(int) (2000));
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
_statust = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x05)))+"\n";
anywheresoftware.b4a.keywords.Common.LogImpl("6187301901","JE SEND reson"+BA.NumberToString(_xincr),0);
// The winsockstream prefix routes the printer's reply to _winsockstream_newdata, which updates
// _nbatterystatus.
_winsockstream.Initialize(processBA,_socketreason.getInputStream(),_socketreason.getOutputStream(),"winsockstream");
_ss = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_ss.Initialize();
_winsockstream.Write2(_statust.getBytes(parent.mostCurrent._module1._ccodepage2),(int) (0),_statust.length());
if (true) break;

case 8:
//for
this.state = 17;
step18 = 1;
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
// LF between lines, none after the last.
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
// The 2 s pause gives the queued bytes time to go out before the stream and socket are closed.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 42;
return;
case 42:
this.state = 18;
_winsockstream.Close();
_socketreason.Close();
_socketreason.Close();
_socketreason.Close();
// The list is cleared only after a successful connection; on failure it stays for the retry.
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
_xincr++;
if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (2000));
this.state = 43;
return;
case 43:
this.state = 37;
_printreason(_xincr);
 if (true) break;

case 32:
//if
this.state = 37;
// Ten attempts in all when started with 0, as from _timerreason_tick.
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
public static class ResumableSub_JobDone extends BA.ResumableSub {
/**
 * Handles finished HTTP jobs: a failed REGINVENT job restarts the upload timer, a successful one
 * deletes the uploaded reginvent rows, and GETBOISSON or BACKUP results are decoded into _li.
 */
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
main._dbresult _result = null;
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
// The job name is compared with any = signs removed.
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
// Tags starting with BACKUP are read as JSON; other tags are decoded through _reqmanager only when
// they contain GETBOISSON.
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
// The job is released before the tag is examined again; the tag with = and BACKUP removed selects
// the follow-up, so BACKUPREGINVENT is treated as REGINVENT.
_job._release();
_tempjobname = "";
_tempjobname = BA.ObjectToString(_job._tag);
_tempjobname = _tempjobname.replace("=","");
_tempjobname = _tempjobname.replace("BACKUP","");
if (true) break;

case 21:
//select
this.state = 38;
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
// Only a successful upload deletes the uploaded rows; after a failed one they stay queued for the
// next try.
if (_job._success && parent._inventcleunique.getSize()>0) { 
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
// One delete per recorded ROWID, run together as batch SQLN2 and awaited.
parent.mostCurrent._main._sql1.AddNonQueryToBatch(" delete from reginvent  where reginvent.rowid=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{parent._inventcleunique.Get(_i)}));
 if (true) break;

case 30:
this.state = 31;
_senderfilter = parent.mostCurrent._main._sql1.ExecNonQueryBatch(processBA,"SQLN2");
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
// On every REGINVENT path the recorded ROWIDs are forgotten and the timer restarts; rows not
// deleted still have DONE='N' and are read again on the next tick.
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
public static class ResumableSub_DrinkInsert extends BA.ResumableSub {
/**
 * Queues one attente row per unit of a drink from its recipe in table recette, tells main about
 * each row while it is active, and commits all rows in one batch.
 */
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
// The product code must be 1 to 4 characters after trimming; otherwise the sub ends without doing
// anything.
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
// _empl is replaced by the table and server label built by module1, and that label is stored in
// the Serveur column.
_empl = parent.mostCurrent._module1._formattableserveur(processBA,_ctableno,parent.mostCurrent._module1._pickemplname(processBA,_empl),_empl);
_u = (int) (0);
_ctimer = DateTime.Time(DateTime.getNow());
_u = (int) (DateTime.getNow());
if (true) break;

case 7:
//if
this.state = 10;
// Recipe not found: only logged, the cursor closed and nothing inserted.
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
// The quantity must parse as a number, and zero or less inserts nothing. The loop runs from 1 to
// the quantity truncated to int; example "2" gives two rows.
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
// _u starts from the current time in ms as int and grows by _nincr+_i per row, while _nincr grows
// by 1; example from _nincr 0, row 1 adds 1 and row 2 adds 1+2, so the Priority suffixes differ.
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
// Parameterised insert: Done 'N', UTILISER "O", and Priority the time text plus _u in at least
// eight digits; PROR1-PROR5 come from the recipe row.
parent.mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO attente (Serveur,Description,Done,pro,PRO1,PRO2,PRO3,PRO4,PRO5,UTILISER,Priority) VALUES(?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_empl),(Object)(parent.mostCurrent._module1._padc(processBA,_tempado.GetString("Description"),(int) (30))),(Object)("N"),(Object)(_cpro),(Object)(_tempado.GetString("PROR1")),(Object)(_tempado.GetString("PROR2")),(Object)(_tempado.GetString("PROR3")),(Object)(_tempado.GetString("PROR4")),(Object)(_tempado.GetString("PROR5")),(Object)("O"),(Object)(_ctimer+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_u),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))}));
_temptag = "["+parent.mostCurrent._module1._padc(processBA,_cpro,(int) (5))+"] "+_empl+" "+parent.mostCurrent._module1._padc(processBA,_tempado.GetString("Description"),(int) (30))+_ctimer+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_u),(int) (8),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 19:
//if
this.state = 22;
// main gets the tag through chkdrinklist only while module1._mainactivitypause is false.
if (parent.mostCurrent._module1._mainactivitypause==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(main.getObject()),"chkdrinklist",(Object)(_temptag),(Object)(parent.mostCurrent._module1._padc(processBA,_cpro,(int) (20))+_empl));
 if (true) break;

case 22:
this.state = 35;
parent._nincr = (long) (parent._nincr+1);
 if (true) break;

case 23:
this.state = 24;
_tempado.Close();
// All rows are written in one batch SQLN, and the toast reports whether it succeeded.
_senderfilter = parent.mostCurrent._main._sql1.ExecNonQueryBatch(processBA,"SQLN");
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


    /**
     * Posts one help SMS to _csms through the SMS gateway, with module1._station as the table in
     * the message, and shows a toast telling whether the post succeeded.
     */
    public static class ResumableSub_AskforHelp extends BA.ResumableSub {
        service1 parent;
        httpjob _j = null;
        String _s = "";
        String _mes = "";
        String _csms;

        public ResumableSub_AskforHelp(service1 service1, String _csms) {
            this.parent = service1;
            this._csms = _csms;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._s = "";
                        this._mes = "";
                        StringBuilder stringBuilder = new StringBuilder("[HELP NEEDED FOR TABLE ");
                        module1 module1 = service1.mostCurrent._module1;
                        this._mes = stringBuilder.append(BA.NumberToString(module1._station)).append("]").toString();
                        this._s = "CellNumber=" + this._csms + "&MessageBody=" + this._mes + "&AccountKey=YOUR_ACCOUNT_KEY";
                        this._j = new httpjob();
                        this._j._initialize(service1.processBA, "", service1.getObject());
                        // Encoded with module1._ccodepage, while the sales SMS uses _ccodepage2.
                        this._j._postbytes("http://smsgateway.ca/sendsms.aspx?", this._s.getBytes(service1.mostCurrent._module1._ccodepage));
                        // The wait is keyed to this job object, so several help requests can wait
                        // at once.
                        Common.WaitFor("jobdone", service1.processBA, this, this._j);
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (!this._j._success) {
                            this.state = 5;
                            break;
                        } else {
                            this.state = 3;
                            break;
                        }
                    case 3:
                        this.state = 6;
                        service1.mostCurrent._module1._showtoastred(service1.processBA, "HELP", "HELP IS ON IS WAY !");
                        this._j._release();
                        break;
                    case 5:
                        this.state = 6;
                        service1.mostCurrent._module1._showtoastred(service1.processBA, "ERROR", "SMS MESSAGING NOT WORKING !\nPLEASE SEE THE ATTENDANT");
                        this._j._release();
                        break;
                    case 6:
                        this.state = -1;
                        break;
                    case 7:
                        this.state = 1;
                        this._j = (httpjob) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Rings the bell on the path the configuration selects: nothing in training mode; outside MEV
     * mode the raw pulse goes over USB, over TCP through BellIP, or to the built-in printer's
     * control file; in MEV mode a docAutre request is sent, and only when module1._st_tableno is
     * 0.
     */
    public static class ResumableSub_BELL extends BA.ResumableSub {
        service1 parent;
        String _s = "";

        public ResumableSub_BELL(service1 service1) {
            this.parent = service1;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        if (!service1.mostCurrent._module1._ltraining) {
                            break;
                        } else {
                            this.state = 3;
                            break;
                        }
                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        this._s = "";
                        Common.LogImpl("6184221701", "BELLBELLBELL", 0);
                        break;
                    case 7:
                        this.state = 34;
                        if (!service1.mostCurrent._module1._lmev) {
                            this.state = 9;
                            break;
                        } else {
                            this.state = 23;
                            break;
                        }
                    case 9:
                        this.state = 10;
                        // ESC p 0 100 250: ESC/POS pulse command
                        this._s = BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250));
                        break;
                    case 10:
                        this.state = 21;
                        if (!service1.mostCurrent._module1._lprinterincluded) {
                            this.state = 12;
                            break;
                        } else {
                            this.state = 20;
                            break;
                        }
                    case 12:
                        this.state = 13;
                        break;
                    case 13:
                        this.state = 18;
                        // Blank printer IP: USB through SendToMEVnoCR; otherwise TCP through
                        // BellIP starting at attempt 0.
                        if (service1.mostCurrent._module1._printer_local_ip.trim().length() == 0) {
                            this.state = 15;
                            break;
                        } else {
                            this.state = 17;
                            break;
                        }
                    case 15:
                        this.state = 18;
                        service1._sendtomevnocr(this._s);
                        break;
                    case 17:
                        this.state = 18;
                        service1._bellip(0);
                        break;
                    case 18:
                        this.state = 21;
                        break;
                    case 20:
                        this.state = 21;
                        File file = Common.File;
                        // Built-in printer: writes 250 to the control file, waits 200 ms, then
                        // writes 0.
                        File.WriteString("", "/proc/jbcommon/gpio_control/MBox_CTL", "250");
                        Common.Sleep(service1.processBA, this, 200);
                        this.state = 35;
                        return;
                    case 21:
                        this.state = 34;
                        break;
                    case 23:
                        this.state = 24;
                        Common.LogImpl("6184221724", "je essais bell", 0);
                        break;
                    case 24:
                        this.state = 33;
                        // In MEV mode nothing is sent while a table number is set.
                        if (service1.mostCurrent._module1._st_tableno == 0) {
                            this.state = 26;
                            break;
                        } else {
                            break;
                        }
                    case 26:
                        this.state = 27;
                        Common.LogImpl("6184221726", "NE DOIT PAS FAIRE", 0);
                        // The pulse bytes are wrapped in CDATA inside a docAutre request carrying
                        // module1._ver_docautre.
                        this._s = "<reqMEV>\n";
                        this._s += "<docAutre\n";
                        this._s += "noVersionAutre=" + BA.ObjectToString(Common.Chr((int) 34)) + service1.mostCurrent._module1._ver_docautre + BA.ObjectToString(Common.Chr((int) 34)) + ">\n";
                        this._s += "<![CDATA[" + BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250)) + "]]>";
                        this._s += "</docAutre>\n";
                        this._s += "</reqMEV>";
                        break;
                    case 27:
                        this.state = 32;
                        // Blank IP: _sendtomevbell over _usb1; otherwise BellIP.
                        if (service1.mostCurrent._module1._printer_local_ip.trim().length() == 0) {
                            this.state = 29;
                            break;
                        } else {
                            this.state = 31;
                            break;
                        }
                    case 29:
                        this.state = 32;
                        service1._sendtomevbell(this._s);
                        break;
                    case 31:
                        this.state = 32;
                        service1._bellip(0);
                        break;
                    case 32:
                        this.state = 33;
                        break;
                    case 33:
                        this.state = 34;
                        break;
                    case 34:
                        this.state = -1;
                        break;
                    case 35:
                        this.state = 21;
                        File file2 = Common.File;
                        File.WriteString("", "/proc/jbcommon/gpio_control/MBox_CTL", "0");
                        break;
                }
            }
        }
    }

    /**
     * Sends the bell pulse to the invoice printer over TCP, ignoring new requests while _lonbell
     * is set. After a successful write _timersocketbell closes the connection and clears _lonbell;
     * failed connections retry every 2 s, ten attempts in all from 0.
     */
    public static class ResumableSub_BellIP extends BA.ResumableSub {
        service1 parent;
        String _s = "";
        boolean _successful = false;
        int _xincr;

        public ResumableSub_BellIP(service1 service1, int i) {
            this.parent = service1;
            this._xincr = i;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Colors colors = Common.Colors;
                        Common.LogImpl("6184352769", "bellip", -16776961);
                        break;
                    case 1:
                        this.state = 6;
                        // A ring already in progress makes this request end at once.
                        if (!service1._lonbell) {
                            break;
                        } else {
                            this.state = 3;
                            break;
                        }
                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        Colors colors2 = Common.Colors;
                        Common.LogImpl("6184352773", "ok je fait bellip", -16776961);
                        service1._socketbell.Initialize("socketbell");
                        // A blank port falls back to 9100, as in PrtSpool and PrintReason.
                        if (service1.mostCurrent._module1._printer_local_port.trim().length() == 0) {
                            service1.mostCurrent._module1._printer_local_port = "9100";
                        }
                        SocketWrapper socketWrapper = service1._socketbell;
                        BA ba2 = service1.processBA;
                        module1 module1 = service1.mostCurrent._module1;
                        // 2 s connect timeout; the result is read in state 31.
                        socketWrapper.Connect(ba2, module1._printer_local_ip, (int) Double.parseDouble(service1.mostCurrent._module1._printer_local_port), 2000);
                        Common.WaitFor("socketbell_connected", service1.processBA, this, null);
                        this.state = 31;
                        return;
                    case 7:
                        this.state = 30;
                        if (!this._successful) {
                            this.state = 23;
                            break;
                        } else {
                            this.state = 9;
                            break;
                        }
                    case 9:
                        this.state = 10;
                        Colors colors3 = Common.Colors;
                        Common.LogImpl("6184352779", "je connect facture bell ok", -16776961);
                        // _lonbell is set only after the connection succeeds, so it stays false
                        // during retries.
                        service1._lonbell = true;
                        // Replies go to _winsockstreambell_newdata through the winsockstreambell
                        // prefix.
                        service1._bellstream.Initialize(service1.processBA, service1._socketbell.getInputStream(), service1._socketbell.getOutputStream(), "winsockstreambell");
                        this._s = "";
                        break;
                    case 10:
                        this.state = 15;
                        if (!service1.mostCurrent._module1._lmev) {
                            this.state = 12;
                            break;
                        } else {
                            this.state = 14;
                            break;
                        }
                    case 12:
                        this.state = 15;
                        this._s = BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250));
                        break;
                    case 14:
                        this.state = 15;
                        this._s = "<reqMEV>\n";
                        this._s += "<docAutre\n";
                        this._s += "noVersionAutre=" + BA.ObjectToString(Common.Chr((int) 34)) + service1.mostCurrent._module1._ver_docautre + BA.ObjectToString(Common.Chr((int) 34)) + ">\n";
                        this._s += "<![CDATA[" + BA.ObjectToString(Common.Chr((int) 27)) + BA.ObjectToString(Common.Chr((int) 112)) + BA.ObjectToString(Common.Chr((int) 0)) + BA.ObjectToString(Common.Chr((int) 100)) + BA.ObjectToString(Common.Chr((int) 250)) + "]]>";
                        this._s += "</docAutre>\n";
                        this._s += "</reqMEV>";
                        break;
                    case 15:
                        this.state = 16;
                        service1._bellstream.Write2(this._s.getBytes(service1.mostCurrent._module1._ccodepage), 0, this._s.length());
                        break;
                    case 16:
                        this.state = 21;
                        // The close timer is re-initialised with 2 s in MEV mode and 1 s
                        // otherwise, then enabled.
                        if (service1.mostCurrent._module1._lmev) {
                            this.state = 18;
                            break;
                        } else {
                            this.state = 20;
                            break;
                        }
                    case 18:
                        this.state = 21;
                        service1._timersocketbell.Initialize(service1.processBA, "timerSocketBell", 2000);
                        break;
                    case 20:
                        this.state = 21;
                        service1._timersocketbell.Initialize(service1.processBA, "timerSocketBell", 1000);
                        break;
                    case 21:
                        this.state = 30;
                        service1._timersocketbell.setEnabled(true);
                        break;
                    case 23:
                        this.state = 24;
                        Colors colors4 = Common.Colors;
                        Common.LogImpl("6184352819", "CAN CONNECT TO bell PRINTER", -16776961);
                        this._xincr++;
                        break;
                    case 24:
                        this.state = 29;
                        if (this._xincr < 10) {
                            this.state = 26;
                            break;
                        } else {
                            this.state = 28;
                            break;
                        }
                    case 26:
                        this.state = 29;
                        Common.Sleep(service1.processBA, this, 2000);
                        this.state = 32;
                        return;
                    case 28:
                        this.state = 29;
                        service1.mostCurrent._module1._showbatterystatus(service1.processBA, "error", "Invoice Printer error");
                        break;
                    case 29:
                        this.state = 30;
                        break;
                    case 30:
                        this.state = -1;
                        break;
                    case 31:
                        this.state = 7;
                        this._successful = ((Boolean) result[0]).booleanValue();
                        break;
                    case 32:
                        this.state = 29;
                        service1._bellip(this._xincr);
                        break;
                }
            }
        }
    }

    /**
     * Posts a command batch through a request from module1._createrequest and waits for its job; a
     * failed job is retried every 5 s with the same list and tag, without limit. Nothing is sent
     * when module1._stlocale is set.
     */
    public static class ResumableSub_DoBatchFinalBoisson extends BA.ResumableSub {
        service1 parent;
        dbrequestmanagerb _req = null;
        httpjob _j = null;
        List _cmdlist = null;
        String _tag = "";

        public ResumableSub_DoBatchFinalBoisson(service1 service1, List list, String str) {
            this.parent = service1;
            this._cmdlist = list;
            this._tag = str;
        }

        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 12;
                        if (!service1.mostCurrent._module1._stlocale) {
                            this.state = 3;
                            break;
                        } else {
                            this.state = 11;
                            break;
                        }
                    case 3:
                        this.state = 4;
                        this._req = service1.mostCurrent._module1._createrequest(service1.processBA, service1.getObject());
                        // WaitFor matches the job returned by _executebatch, so only this batch's
                        // completion resumes the sub.
                        Common.WaitFor("jobdone", service1.processBA, this, this._req._executebatch(this._cmdlist, this._tag));
                        this.state = 13;
                        return;
                    case 4:
                        this.state = 9;
                        if (!this._j._success) {
                            this.state = 6;
                            break;
                        } else {
                            this.state = 8;
                            break;
                        }
                    case 6:
                        this.state = 9;
                        this._j._release();
                        Common.Sleep(service1.processBA, this, 5000);
                        this.state = 14;
                        return;
                    case 8:
                        this.state = 9;
                        this._j._release();
                        break;
                    case 9:
                        this.state = 12;
                        break;
                    case 11:
                        this.state = 12;
                        break;
                    case 12:
                        this.state = -1;
                        break;
                    case 13:
                        this.state = 4;
                        this._j = (httpjob) result[0];
                        break;
                    case 14:
                        this.state = 9;
                        service1._dobatchfinalboisson(this._cmdlist, this._tag);
                        break;
                }
            }
        }
    }

    /**
     * Turns any broadcast it receives into a start of service1.
     */
    public static class service1_BR extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (service1) OnReceive **");
            Intent intent2 = new Intent(context, service1.class);
            if (intent != null) {
                // The received intent travels along as the extra b4a_internal_intent.
                intent2.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, intent2, false, BA.class);
        }
    }
}
