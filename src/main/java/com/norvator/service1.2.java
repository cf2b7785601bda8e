package com.norvator;

import anywheresoftware.b4a.BA;

public class service1 extends  android.app.Service{
	static service1 mostCurrent;
	public static BA processBA;
	
public static boolean _lonbell = false;
public static anywheresoftware.b4a.objects.Timer _timerusb1 = null;
public static anywheresoftware.b4a.objects.Timer _timerusb2 = null;
public static anywheresoftware.b4a.objects.collections.List _smssales = null;
public static anywheresoftware.b4a.objects.usb.felUsbSerial _usb1 = null;
public static anywheresoftware.b4a.objects.usb.felUsbSerial _usb2 = null;
public static anywheresoftware.b4a.objects.usb.felUsbSerial _usb3 = null;
public static anywheresoftware.b4a.objects.usb.felUsbSerial _usbcardreader = null;
public static anywheresoftware.b4a.objects.usb.UsbManagerWrapper _manager = null;
public static com.norvator.callsubutils _csu = null;
public static boolean[] _users = null;
public static boolean _working = false;
public static anywheresoftware.b4a.audio.Beeper _beep = null;
public static anywheresoftware.b4a.objects.Timer _timervoucher = null;
public static anywheresoftware.b4a.objects.Timer _timersendboisson = null;
public static anywheresoftware.b4a.objects.Timer _timerftp = null;
public static String _ckpfile = "";
public static anywheresoftware.b4a.objects.SocketWrapper _socketbell = null;
public static anywheresoftware.b4a.objects.Timer _timersocketbell = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _bellstream = null;
public static anywheresoftware.b4a.objects.Timer _timersendsalessms = null;
public static String _mylocalip = "";
public static anywheresoftware.b4a.objects.collections.List _reasonlist = null;
public static anywheresoftware.b4a.objects.collections.List _listprinter = null;
public static anywheresoftware.b4a.objects.collections.List _lst_tempprt = null;
public static anywheresoftware.b4a.objects.collections.List _inventcleunique = null;
public static com.norvator.dbrequestmanageronly _reqmanager = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _imprimante = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _cardreader = null;
public static String _scannerstr = "";
public static anywheresoftware.b4a.objects.Timer _timersend = null;
public static anywheresoftware.b4a.objects.Timer _timerspool = null;
public static String _x10str = "";
public static anywheresoftware.b4a.objects.Timer _timerbell = null;
public static anywheresoftware.b4a.objects.Timer _printtimer = null;
public static anywheresoftware.b4a.objects.Timer _timerupinvent = null;
public static anywheresoftware.b4a.objects.Timer _timeraskforhelp = null;
public static anywheresoftware.b4a.objects.Timer _timerkitchenprt1 = null;
public static anywheresoftware.b4a.objects.Timer _timerkitchenprt2 = null;
public static anywheresoftware.b4a.objects.Timer _timerkitchenprt3 = null;
public static anywheresoftware.b4a.objects.Timer _timerkitchenprt4 = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _steamkitchenprt1 = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _steamkitchenprt2 = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _steamkitchenprt3 = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _steamkitchenprt4 = null;
public static anywheresoftware.b4a.objects.SocketWrapper _socketkitchenprt1 = null;
public static anywheresoftware.b4a.objects.SocketWrapper _socketkitchenprt2 = null;
public static anywheresoftware.b4a.objects.SocketWrapper _socketkitchenprt3 = null;
public static anywheresoftware.b4a.objects.SocketWrapper _socketkitchenprt4 = null;
public static anywheresoftware.b4a.objects.Timer _timerreason = null;
public com.norvator.module1 _module1 = null;
public com.norvator.module11 _module11 = null;

// Builds one printer line in large font: centered to the printer width unless lraw is set.
public static String  _sendlinedh(String _line,boolean _lraw) throws Exception{
String _txt = _line.trim();
String _out;
if (!_lraw) {
if (!mostCurrent._module1._lprinterincluded) {
if (!mostCurrent._module1._smallwifi) {
// Up to 40 columns centers to 40, wider printers to 44. For example, width 42 centers to 44.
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
// For the small wifi printer the text is uppercased and centered to 22 columns.
String _start = mostCurrent._module1._makeprinterbigsmall(processBA);
String _body = mostCurrent._module1._centerit(processBA,_txt.trim().toUpperCase(),(int) (22));
_out = _start+_body+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
 }else {
// For the built-in printer the text is uppercased and centered to 32 columns. Every branch ends
// with the same reset sequence.
String _start = mostCurrent._module1._makeprinterbigsmall(processBA);
String _body = mostCurrent._module1._centerit(processBA,_txt.trim().toUpperCase(),(int) (32));
_out = _start+_body+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
 }else {
// Raw lines keep their trimmed text, with no centering and no case change.
String _start = mostCurrent._module1._makeprinterbig(processBA);
_out = _start+_txt+mostCurrent._module1._makeprinterresetsmallwifi(processBA);
 };
return _out;
}
public static String  _sendordertoprt(anywheresoftware.b4a.objects.SocketWrapper _socket,anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream,anywheresoftware.b4a.objects.collections.List _lines,anywheresoftware.b4a.objects.Timer _closetimer) throws Exception{
// The stream is re-initialized on the given socket at every call, and its events come under the
// winsockstream prefix. The socket must already be connected.
_stream.Initialize(processBA,_socket.getInputStream(),_socket.getOutputStream(),"winsockstream");
// With an empty list the loop is skipped, but the blank feed lines and the cut are still sent.
final int limit = _lines.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
// Each line ends in CR here, and a separate LF write follows, so the printer gets CR LF per line.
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
public static String  _sendtomevbell(String _cmd) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _converter = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
byte[] _bytes;
if (!mostCurrent._module1._lprinterincluded) {
_bytes = _converter.StringToBytes(_cmd,mostCurrent._module1._ccodepage);
 }else {
// For the built-in printer, carriage returns are stripped and the text is encoded as UTF-16
// big-endian instead of the configured code page.
_bytes = _converter.StringToBytes(_cmd.replace("\n",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13)),""),"x-UnicodeBig");
 };
try {
// Write errors are logged, not rethrown.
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
// Every FZERO is removed before encoding, so the marker never reaches the printer. The zero byte
// is written after the text and after any newline.
String _txt = _cmd.replace("FZERO","");
byte[] _bytes;
if (_lnewline) { 
String _line = _txt+"\n";
_bytes = _converter.StringToBytes(_line,mostCurrent._module1._ccodepage2);
 }else {
_bytes = _converter.StringToBytes(_txt,mostCurrent._module1._ccodepage2);
 };
try {
// A failure on either write is only logged; the caller still gets "".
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
// Only indexes 1 to 99 are reset, and index 0 is left as is, so _users must hold at least 100
// entries.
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
// The server socket on port 1025 is not used after the IP lookup.
_server.Initialize(processBA,(int) (1025),"");
_mylocalip = _server.GetMyWifiIP();
// A loopback wifi address means there is no wifi address, so the general device IP is used. Any
// failure leaves 0.0.0.0.
if ((_mylocalip).equals("127.0.0.1")) { 
_mylocalip = _server.GetMyIP();
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
_mylocalip = "0.0.0.0";
 };
// The beep lasts 300 ms at 500 Hz.
_beep.Initialize((int) (300),(int) (500));
String _url = "http://"+mostCurrent._module1._serverip+":17178";
_reqmanager._initialize(processBA,getObject(),_url,mostCurrent._module1._klerkid);
_lst_tempprt.Initialize();
_scannerstr = "";
_setcomx10();
_setcardreader();
_setscanner();
// Only timerupinvent is started here; the other timers stay off until they are enabled.
_timerupinvent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _working is set only when an MQTT server address is filled in; otherwise it keeps its current
// value.
if (mostCurrent._module1._cmqttserverip.trim().length()>0) { 
_working = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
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
public static String  _setcardreader() throws Exception{
// The reader port number comes from readeron through verifynullnum, and it opens at 9600 baud.
mostCurrent._module11._openusb(processBA,_manager,_usbcardreader,(int) (mostCurrent._module1._verifynullnum(processBA,mostCurrent._module1._readeron)),"Card Reader","cardreader",(int) (9600));
return "";
}
public static String  _setcomx10() throws Exception{
return "";
}
public static String  _setscanner() throws Exception{
// The scanner is opened only when neither combo mode nor lpoorst is set.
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
public static String  _startport1() throws Exception{
// The printer always uses port 1 at the configured printspeed.
mostCurrent._module11._openusb(processBA,_manager,_usb1,(int) (1),"Imprimante","Imprimante",(int) (mostCurrent._module1._printspeed));
return "";
}
public static void  _startportrfid() throws Exception{
new ResumableSub_startportrfid(null).resume(processBA, null);
}
public static void  _wifidonut_connected(boolean _success) throws Exception{
}
public static String  _stop_socket(anywheresoftware.b4a.objects.SocketWrapper _socket,anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6185466881"," fStream.OutputQueueSize: "+BA.NumberToString(_stream.getOutputQueueSize()),0);
// A non-empty queue is only logged; closing goes ahead either way.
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
public static String  _timeraskforhelp_tick() throws Exception{
// Each tick handler switches its own timer off first, so it runs once per enable.
_timeraskforhelp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Up to three help numbers are tried, and blank ones are skipped.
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
public static String  _timerbell_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6183500801","BELL",0);
_timerbell.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bell();
return "";
}
public static String  _timerftp_tick() throws Exception{
_timerftp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._module1._ftpkpsendmessage(processBA,_ckpfile);
return "";
}
// Each kitchen printer timer waits until its stream has sent everything, then closes it.
public static String  _timerkitchenprt1_tick() throws Exception{
_timerkitchenprt1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The timer was switched off just above, so only this re-arm keeps the polling going, every 200 ms
// as set in service_create.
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
public static String  _timerreason_tick() throws Exception{
_timerreason.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Only the first queued reason is printed per tick.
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
// The list is replaced by an empty one after the batch, so the same drinks are not sent twice.
_dobatchfinalboisson(mostCurrent._module1._cmdlistboisson,"boisson");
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
// The bell flag is cleared only after the bell stream and socket are closed.
_lonbell = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _timerspool_tick() throws Exception{
_timerspool.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("6183435266","TIMERSPOOL "+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow()),0);
_prtspool(_listprinter,(int) (0));
return "";
}
}
