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

/**
 * Android service holding the shared static state for the point of sale: device streams, print
 * queues and timers. All of it is created in _process_globals, so none of these fields may be used
 * before that runs.
 */
public class service1 extends Service {
	static service1 mostCurrent;
    public static BA processBA;

    public static Object _globaltarget = null;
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

    public static List[] _listprt = null;
    public static int _nbatterystatus = 0;
    public static boolean[] _users = null;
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
    public static long _nincr = 0L;

    public static String _cardreaderstr = "";

    public static List _reasonlist = null;
    public static List _listprinter = null;
    public static List _lst_tempprt = null;
    public static List _inventcleunique =null;

    public static dbrequestmanageronly _reqmanager =null;
    public static AsyncStreams _imprimante = null;
    public static AsyncStreams _x10 = null;
    public static AsyncStreams _cardreader = null;
    public static AsyncStreams _scanner = null;
    public static String _scannerstr = "";
    public static String[] _arrtosend = null;
    public static Timer _timersend = null;
    public static Timer _timerspool = null;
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

    public main_2 _main = null;
    public module1 _module1 = null;
    public stmain _stmain = null;
    public viewdb _viewdb = null;

    public static String _printtimer_tick() throws Exception{
        int _n = 0;
        String _s = "";

        // The timer is switched off before any work. It is switched back on only at the end, when
        // more lines are queued or a reprint was just queued.
        _printtimer.setEnabled(false);

        StringBuilderWrapper _t = new StringBuilderWrapper ();
        _t.Initialize();

        List _plist = new List ();
        _plist.Initialize();
        // Snapshot of this tick's queue. _listprinter is cleared after sending, and a pending
        // reprint is rebuilt from this copy.
        _plist.AddAll((List) _listprinter);

        if (_listprinter.getSize()>0) {
            // Shortens the interval so the next batch follows about 10 ms after the timer is
            // re-enabled.
            _printtimer.setInterval((long) (10));
            if (mostCurrent._module1._lmev==false) {
                _t.Initialize();
                {
                    final int step6 = 1;
                    final int limit6 = (int) (_listprinter.getSize()-1);
                    _n = 0 ;
                    for (;_n <= limit6 ;_n = _n + step6 ) {
                        // Lines are joined with CR LF, and the last line gets no trailing
                        // separator. For example, ["A","B"] is sent as "A\r\nB".
                        if (_n!=_listprinter.getSize()-1) {
                            _t.Append(BA.ObjectToString(_listprinter.Get((int) (_n)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10))));
                        }
                        else {
                            _t.Append(BA.ObjectToString(_listprinter.Get((int) (_n))));
                        }
                    }
                }
                _sendtomev(_t.ToString());
                _listprinter.Clear();
            }
            else {
                _t.Initialize();
                {
                    final int step12 = 1;
                    final int limit12 = (int) (_listprinter.getSize()-1);
                    _n = 0 ;
                    for (;_n <= limit12 ;_n = _n + step12 ) {
                        _s = BA.ObjectToString(_listprinter.Get((int) (_n)));
                        // In MEV mode, a line that closes a </trans> or </reqMEV> block is
                        // appended with no newline. Every other line gets "\n".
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
            // Reprint path. A header text and a blank line are queued, then the snapshot of what
            // was just sent. If nothing was queued this tick, only the header and blank line go
            // out.
            if (mostCurrent._module1._cfacturetoreprint.trim().length()>0) {
                _listprinter.Add((Object)(_sendlinedh(mostCurrent._module1._gltext2(processBA,1515),false)));
                _listprinter.Add((Object)(" "));
                if (mostCurrent._module1._lmev==true) {
                    {
                        final int step28 = 1;
                        final int limit28 = (int) (_plist.getSize()-1);
                        _n = 0 ;
                        for (;_n <= limit28 ;_n = _n + step28 ) {
                            _s = BA.ObjectToString(_plist.Get((int) (_n)));
                            // In MEV mode each copied line is marked as a duplicate by rewriting
                            // duplicata="N"> to duplicata="O">. Lines without that exact attribute
                            // are copied unchanged.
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
                // The reprint request is cleared before re-enabling, so the same invoice is queued
                // only once.
                mostCurrent._module1._cfacturetoreprint = "";
                _printtimer.setEnabled(true);
            }
        }

        return "";
    }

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
        // Port number kept for an MQTT connection.
        _mqttport = (int) (51043);
        _serializator = new B4XSerializator ();
        _connected = false;


        _rfid = new AsyncStreams();
        // Five print lists. Callers index them by _nmulti, so valid indexes are 0 to 4.
        _listprt = new List[5 ];
        {
            int d0 = _listprt.length;
            int i0 = 0;
            for (;i0 < d0;i0++) {
                _listprt[i0] = new List();
            }
        }
        _nbatterystatus = (int) (0);
        // One flag per user slot, indexes 0 to 99.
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
        // Ten outgoing strings, pre-filled with "" so that reading any slot never yields null.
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

    public static void _prtkitchenvoucher(int _printeractivate,int _lproviderid,long _timeevent,stbills _mybills,boolean _lstrdemand,boolean _lmange_sur_place,int _nbpeople,int _tableno,int _nitem,int _nturnover,boolean _lempty,boolean _lcentralization,int _nmulti,boolean _lhaschanged,boolean _ltablexts,factures _agrillfacture,int _nparcommande,String _customerscale,String _grillimg) throws Exception{
// Starts the resumable sub. This call returns when the sub first waits, not when printing is
// finished.
new ResumableSub_PrtKitchenVoucher(null,_printeractivate,_lproviderid,_timeevent,_mybills,_lstrdemand,_lmange_sur_place,_nbpeople,_tableno,_nitem,_nturnover,_lempty,_lcentralization,_nmulti,_lhaschanged,_ltablexts,_agrillfacture,_nparcommande,_customerscale,_grillimg).resume(processBA, null);
    }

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
// Same as above: the spool job continues after this method has returned.
new ResumableSub_PrtSpool(null,_tosend,_indexkitchen).resume(processBA, null);
}
public static void _socketf_connected(boolean _success) throws Exception{
return;
}

    // keeps only the characters that belong to the allowed set
    public static String _removebad(String _s) throws Exception{
        // Besides letters, digits, comma, minus, equals and space, this also keeps CR, form feed,
        // LF, character 6 and '~'. For example, "a\tb!~" becomes "ab~". An empty input gives "".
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
        // A non-blank list is wrapped in brackets with a leading space, and a trailing comma is
        // dropped. For example, "A,B," gives " [A,B]". A blank input gives "".
        return (_clients.length()>0 ? " ["+_clients+"]" : _clients).replace(",]","]");
    }

    public static String _retlocalip() throws Exception{
        SocketWrapper.ServerSocketWrapper _server = new SocketWrapper.ServerSocketWrapper();
        // A server socket on port 1025 is opened only to query the device's addresses.
        _server.Initialize(processBA,(int) (1025),"");
        String _ip = _server.GetMyWifiIP();
        // If Wi-Fi reports only the loopback address, the other local address is used instead.
        return _ip.equals("127.0.0.1") ? _server.GetMyIP() : _ip;
    }

    /**
     * Maps kitchen 1 to 4 to its configured printer. Any other number gives 0.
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
        // While _lemplnopoor and _llogin are both set, the read is shown as a message and dropped.
        // No screen receives it.
        if (mostCurrent._module1._lemplnopoor && mostCurrent._module1._llogin) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._module1._gltext2(processBA,1580)+"\n"+mostCurrent._module1._gltext2(processBA,1769)+" "+mostCurrent._module1._gltext2(processBA,1642)),true);
            return "";
        }
        // The same buffer may be delivered to several screens. Each screen that is not paused gets
        // it if its own condition holds.
        if (Common.IsPaused(processBA,main_2.getObject())==false) {
            // Outside combo mode, main_2 gets the card only while an enrolment code is pending.
            if (mostCurrent._module1._lmodecombo==false) {
                if (mostCurrent._module1._enrcode.trim().length()>0) {
                    Common.CallSubNew2(processBA,main_2.getObject(),"RFID_NewData",_buffer);
                }
            }
            else {
                Common.CallSubNew2(processBA,main_2.getObject(),"RFID_NewData",_buffer);
            }
        }
        if (Common.IsPaused(processBA,stmain.getObject())==false) {
            if (mostCurrent._module1._lrefund==false) {
                Common.CallSubNew2(processBA,stmain.getObject(),"RFID_NewData",_buffer);
            }
        }
        if (Common.IsPaused(processBA,viewdb.getObject())==false) {
            // viewdb takes a card only on the "COMMI" grid, and only while it is asking for a new
            // card.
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

    public static String _scanner_newdata(byte[] _buffer) throws Exception{
        ByteConverter _bc = new ByteConverter();
        String _s = _bc.StringFromBytes(_buffer,mostCurrent._module1._ccodepage2);
        Common.LogImpl("6185401349","scanner a :"+_s,0);
        // Scanner data can arrive in pieces. Form feeds and line feeds are discarded, and a CR
        // marks the end of one scan.
        _s = _s.replace(BA.ObjectToString(Common.Chr((int) (12))),"").replace(BA.ObjectToString(Common.Chr((int) (10))),"");
        if (_s.indexOf(BA.ObjectToString(Common.Chr((int) (13))))>-1) {
            _s = _s.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
            _scannerstr = _scannerstr+_s;
            Common.LogImpl("6185401359","scanner b :"+_scannerstr,0);
            if (_scannerstr.trim().length()!=0) {
                // A complete scan that arrives while nobody is logged in is discarded with a beep.
                if (mostCurrent._module1._llogin==false) {
                    _scannerstr = "";
                    _beep.Beep();
                }
                else {
                    if (_scannerstr.indexOf("TARE")>-1) {
                        // A TARE scan sets the tare from the text after its first four characters.
                        // For example, "TARE0.25" sets 0.25.
                        mostCurrent._module1._tareadd = Double.parseDouble(_scannerstr.substring(4,_scannerstr.length()));
                    }
                    else {
                        Common.LogImpl("6185401374","scanner c :"+_scannerstr,0);
                        // The scan goes to whichever object registered as the current target. If
                        // no target is set, there is a beep and the scan is lost.
                        if (mostCurrent._module1._objsendto!=null) {
                            Common.LogImpl("6185401377","scanner d :"+_scannerstr,0);
                            Common.CallSubDelayed2(processBA,mostCurrent._module1._objsendto,"FromScanner",_scannerstr);
                        }
                        else {
                            _beep.Beep();
                        }
                    }
                    // The buffer is emptied after each handled scan so that the next scan starts
                    // fresh.
                    _scannerstr = "";
                }
            }
        }
        else {
            // No CR yet, so the piece is kept until the rest of the scan arrives.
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
                // One body line per recorded sale. Every '&' is turned into a space.
                _body = _body+BA.ObjectToString(_smssales.Get((int) (_n))).replace("&"," ")+"\n";
            }
        }
        // The port is stored as text and parsed as a number, so "587" and "587.0" both give 587.
        _smtp.Initialize(mostCurrent._module1._cemail_server,(int) (Double.parseDouble(mostCurrent._module1._cemail_port)),mostCurrent._module1._cemail_user,mostCurrent._module1._cemail_password,"emp");
        _smtp.Sender = "pos3";
        Common.LogImpl("6187564057","module1.EmailOwner"+mostCurrent._module1._emailowner,0);
        _smtp.setBody(_body);
        _smtp.setSubject("Ventes "+mostCurrent._module1._lname);
        new List().Initialize();
        // _emailowner may hold several addresses separated by commas. Each one becomes a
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

    public static List _sendgotokitchen(int _nmulti,boolean _lsound,File.TextWriterWrapper _writer,boolean _lstrdemand,int _lproviderid,int _alp,stbills _mybills,int _tableno,int _nbpeople,boolean _lempty,boolean _lcentralization,int _nturnover,String _printercmd) throws Exception{
        List _result = new List();
        _result.Initialize();
        long _now = DateTime.getNow();
        // Clears this print slot. _nmulti must be 0 to 4, or the array access throws.
        _listprt[_nmulti].Clear();
        new List().Initialize();
        // The result holds only the kitchen header lines, in the order they were built.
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
}
