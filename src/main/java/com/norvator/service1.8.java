package com.norvator;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import java.io.BufferedWriter;

public class service1 extends Service {
    static service1 mostCurrent;
	public static BA processBA;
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
public com.norvator.module1 _module1 = null;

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

/**
 * Every argument is kept in a field because a failed connection restarts the whole sub with these
 * same values and only the attempt counter raised.
 */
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
// A go-signal send takes precedence. The void-all choice is only looked at when xsendGo is false.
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
// With an empty list the sub returns here, before any printer lookup or socket is opened.
state = 17;
 break; }
case 17: {
state = 18;
_l8 = new List();
_l8.Initialize();
 continue; }
case 18: {
state = 93;
// Only a positive assignment counts as a printer. Zero or less ends the sub without printing or a
// toast.
if (service1._retprtass(_printerno) > 0) {
state = 20;
}
 continue; }
case 20: {
state = 21;
_l8 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
        (java.util.List) module1._peripherique.Get(service1._retprtass(_printerno)));
 continue; }
case 21: {
state = 92;
// An absent or uninitialized device entry ends the sub silently.
if (_l8 != null && _l8.IsInitialized()) {
state = 23;
}
 continue; }
case 23: {
state = 24;
// device entry: index 1 = IP, index 2 = port, last = description
_iptosend = "";
// The device entry must hold at least three items for these reads.
_iptosend = module1._verifynull2(service1.processBA, BA.ObjectToString(_l8.Get(1))).trim();
_porttosend = 0;
_porttosend = (int) module1._verifynullnum(service1.processBA, BA.ObjectToString(_l8.Get(2)));
_printerdesc = "";
_printerdesc = BA.ObjectToString(_l8.Get(_l8.getSize() - 1));
Common.LogImpl("6186581029", _iptosend + ":" + BA.NumberToString(_porttosend), 0);
 continue; }
case 24: {
state = 91;
// Without an IP address nothing is sent and no error is shown.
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
// Printer numbers outside 1 to 4 have no socket of their own and end the sub without sending.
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
// Each printer number has its own socket, stream and timer, so vouchers for different printers
// never share a connection. The event prefix given here must match the WaitFor name, since the
// connected event is raised as prefix plus "_connected".
service1._socketkitchenprt1.Initialize("socketkitchenprt1");
// The attempt gives up after 2000 ms, which reaches the WaitFor as a failed connection.
service1._socketkitchenprt1.Connect(service1.processBA, _iptosend, _porttosend, 2000);
Common.WaitFor("socketkitchenprt1_connected", service1.processBA, this, null);
// Resumes at state 94, which stores the connection result.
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
service1._sendordertoprt(service1._socketkitchenprt1, service1._steamkitchenprt1, _touchtokitchenlist,
        service1._timerkitchenprt1);
 continue; }
case 40: {
state = 41;
// Counts this failed attempt before deciding whether to retry.
_oincr++;
 continue; }
case 41: {
state = 46;
// Starting from an oincr of 0, failures 1 to 4 are retried and the fifth failure shows the toast,
// so at most five connections are tried.
if (_oincr < 5) {
state = 43;
 continue; }
state = 45;
 continue; }
case 43: {
state = 46;
// The retry is a fresh call with the raised counter. This instance runs on to its own end without
// waiting for it.
service1._prtkitchenvoucher(_oincr, _printerno, _t, _xstbills, _lresend, _lvoid, _ydebut, _yfin, _xst_tableno,
        _xtouch_clienttotal, _xst_reprint, _xvoidall, _xclientno, _xsendgo, _lusefacture, _xfact, _xtakeout,
        _cservicedesc, _xnocommande);
 continue; }
case 45: {
state = 46;
// The printer description is appended so the message names which kitchen printer could not be
// reached.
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
// Same flow as printer 1, using the socket, stream and timer of printer 2.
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
// Same flow as printer 1, using the socket, stream and timer of printer 3.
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
// Same flow as printer 1, using the socket, stream and timer of printer 4.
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
// result[0] is the connected flag from the socket event. The state then returns to the branch of
// the printer that was connecting.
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
}
