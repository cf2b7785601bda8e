/*
 * Shows a full-screen panel that runs one card payment on an external terminal and reports the
 * outcome to a caller module by event name. `_process` picks the path by provider number: 4 drives
 * the `_global` library object and polls it with `timerisready`. 5 and 2 open `_providersocket`
 * and write an XML or a Chr(28)-separated request. Socket replies pile up in `_cdatarecu` through
 * `_providerstream_newdata`, and `timerprocess` then hands them to `_processdata`. Every path
 * fills the shared `_providercreditcard` map under three-digit tag keys and ends in
 * `_reponseglobalpayment` or `_cancelall`, which raise `<event>_ok` or `<event>_cancel` on
 * `_cmaintarget`. Call `_initialize` first, then `_addtoactivity`, then `_process`.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * B4A class object. `callSub` dispatches only ADDTOACTIVITY by name; every other event reaches the
 * methods below through the reflected `htSubs` table.
 */
public class xprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled by reflection only once, by the first instance whose
     * `innerInitialize` finds it null; later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call. Every call then runs `_class_globals`,
     * reflectively in shell mode and as an event otherwise, so it resets every field to a fresh
     * object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.xprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.norvator.xprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module whose subs receive the `_ok`, `_cancel` and `_message` callbacks; set in `_initialize`.
 */
public Object _cmaintarget = null;
/**
 * Prefix for callback names: with prefix "pay", a success calls "pay_ok" on `_cmaintarget`.
 */
public String _ceventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
/**
 * Reused for every provider 5 and 2 attempt: closed and re-initialized at the start of each one.
 */
public anywheresoftware.b4a.objects.SocketWrapper _providersocket = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _providerstream = null;
/**
 * Text received so far from the terminal. `_providerstream_newdata` appends to it. Each parser
 * clears it once a reply has been handled.
 */
public String _cdatarecu = "";
/**
 * Payment number handed back unchanged as the first argument of the `_ok` callback.
 */
public String _nopaiement = "";
public anywheresoftware.b4a.objects.LabelWrapper _providerlabelprogress = null;
/**
 * Quiet-time timer: restarted on each received chunk, it calls `_processdata` when it fires.
 */
public anywheresoftware.b4a.objects.Timer _timerprocess = null;
/**
 * Result of the current transaction, keyed by three-digit tags. It also holds "300300" (raw card
 * code) and, for provider 5, the receipt keys. Callers read it through `_retcreditcardinfo`.
 */
public anywheresoftware.b4a.objects.collections.Map _providercreditcard = null;
/**
 * One-shot timer that starts the provider 4 request after `_process` returns.
 */
public anywheresoftware.b4a.objects.Timer _timerheartland = null;
/**
 * Polls `_global.IsReady` every 50 ms during a provider 4 transaction.
 */
public anywheresoftware.b4a.objects.Timer _timerisready = null;
/**
 * One-shot 100 ms timer that closes `_global`; armed by `_cancelall` and by a successful reply.
 */
public anywheresoftware.b4a.objects.Timer _timerproviderclose = null;
/**
 * Set when a reply contains tag 950; a blocked reply is dropped without raising any callback.
 */
public boolean _lblockprocess = false;
/**
 * One-shot timer that hides the panel shortly after a successful reply.
 */
public anywheresoftware.b4a.objects.Timer _timerfinish = null;
/**
 * Copies of the `_process` arguments, kept so the timer-driven provider 4 path can read them
 * later.
 */
public String _tcpayment = "";
public String _tctype = "";
public String _txnopaiement = "";
/**
 * Provider selector: 4, 5 or 2. Later code also tests it to decide whether to stop polling or
 * close `_global`.
 */
public int _tcproviderno = 0;
public com.renlalor.globalpayment.GlobalPaymentB4A _global = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _providerlabelcard = null;
public anywheresoftware.b4j.object.JavaObject _nativeme = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public stpunchsmall _stpunchsmall = null;
public module1 _module1 = null;
public editdb _editdb = null;
public stgerant _stgerant = null;
public reservation _reservation = null;
public module11 _module11 = null;
public serviceklerk _serviceklerk = null;
public backuprestore _backuprestore = null;
public assport _assport = null;
public bougeritem _bougeritem = null;
public charts _charts = null;
public client _client = null;
public dbutils _dbutils = null;
public divfact _divfact = null;
public edit _edit = null;
public gamesfree _gamesfree = null;
public inventaire _inventaire = null;
public journal _journal = null;
public listeatt _listeatt = null;
public livclient _livclient = null;
public modpayment _modpayment = null;
public openbill _openbill = null;
public rapcharts _rapcharts = null;
public reorder _reorder = null;
public resvadd _resvadd = null;
public service1 _service1 = null;
public service2 _service2 = null;
public stasssection _stasssection = null;
public stclient _stclient = null;
public stdeplacer _stdeplacer = null;
public stfactures _stfactures = null;
public sttransferone _sttransferone = null;
public stvoirtable _stvoirtable = null;
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;
/**
 * Must run after `_initialize`, because `_initialize` replaces `_holder` and the timers with fresh
 * objects. The panel is added hidden and parked at left = 100% of the screen width; `_process`
 * moves it to 0.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
_holder.Initialize(ba,"holder");
_holder.setVisible(__c.False);
_holder.setColor(__c.Colors.Transparent);
// An elevation of 200 dip keeps the panel drawn above the activity's other views.
_holder.setElevation((float)(__c.DipToCurrent(200)));
// The panel starts off-screen to the right
_act.AddView((android.view.View)(_holder.getObject()),__c.PerXToCurrent((float)(100),ba),(int) (0),__c.PerXToCurrent((float)(100),ba),__c.PerYToCurrent((float)(100),ba));
// Starts the map empty, so a caller reading it before any reply gets no entries.
_providercreditcard.Initialize();
_holder.LoadLayout("xProvider",ba);
_providerlabelprogress.setTextColor(__c.Colors.Black);
// Text size is 40% of the label's height as loaded from the layout: a 50 px label gives size 20.
_providerlabelprogress.setTextSize((float)((_providerlabelprogress.getHeight()*0.40)));
// Initialized here only. `_cancelall` and `_reponseglobalpayment` enable it, so those rely on this
// method having run.
_timerproviderclose.Initialize(ba,"timerproviderclose",(long) (100));
return "";
}
/**
 * Takes an asset file name, scales it to the card label's current size without keeping aspect
 * ratio, and sets it as the label background with 20 dip rounded corners through `module11`.
 */
public String  _bgimage(String _paym) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b;
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_b = _xui.LoadBitmapResize(__c.File.getDirAssets(),_paym,_providerlabelcard.getWidth(),_providerlabelcard.getHeight(),__c.False);
_providerlabelcard.SetBackgroundImageNew((android.graphics.Bitmap)(_module11._createroundrectbitmap2(ba,_b,__c.DipToCurrent((int) (20))).getObject()));
return "";
}
/**
 * Shared failure exit. It stops provider 4 polling, parks and hides the panel, and closes
 * `_global` 100 ms later. It raises no callback itself; each caller raises `_cancel` right after.
 */
public String  _cancelall() throws Exception{
if (_tcproviderno==4) { 
_timerisready.setEnabled(__c.False);};
_holder.setLeft(__c.PerXToCurrent((float)(100),ba));
_holder.setVisible(__c.False);
_timerproviderclose.setEnabled(__c.True);
return "";
}
/**
 * Runs through `innerInitialize` and replaces every object field with a new, uninitialized
 * instance; fields not listed here keep their values.
 */
public String  _class_globals() throws Exception{
_cmaintarget = new Object();
_ceventname = "";
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_providersocket = new anywheresoftware.b4a.objects.SocketWrapper();
_providerstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_cdatarecu = "";
_nopaiement = "";
_providerlabelprogress = new anywheresoftware.b4a.objects.LabelWrapper();
_timerprocess = new anywheresoftware.b4a.objects.Timer();
_providercreditcard = new anywheresoftware.b4a.objects.collections.Map();
_timerheartland = new anywheresoftware.b4a.objects.Timer();
_timerisready = new anywheresoftware.b4a.objects.Timer();
_timerproviderclose = new anywheresoftware.b4a.objects.Timer();
_lblockprocess = false;
_timerfinish = new anywheresoftware.b4a.objects.Timer();
_tcpayment = "";
_tctype = "";
_txnopaiement = "";
_tcproviderno = (int) (0);
_global = new com.renlalor.globalpayment.GlobalPaymentB4A();
_providerlabelcard = new anywheresoftware.b4a.objects.ImageViewWrapper();
_nativeme = new anywheresoftware.b4j.object.JavaObject();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Starts a batch close on the terminal at `module1._ipcreditcard`. `_nincr` counts failed
 * connection attempts so far, so start it at 0. It returns as soon as the coroutine first waits.
 */
public void  _closebatchpaymenttree(int _nincr) throws Exception{
ResumableSub_CloseBatchPaymentTree rsub = new ResumableSub_CloseBatchPaymentTree(this,_nincr);
rsub.resume(ba, null);
}
/**
 * Coroutine for `_closebatchpaymenttree`. Locals live as fields so they survive each WaitFor or
 * Sleep, and `state` records where `resume` continues.
 */
public static class ResumableSub_CloseBatchPaymentTree extends BA.ResumableSub {
public ResumableSub_CloseBatchPaymentTree(com.norvator.xprovider parent,int _nincr) {
this.parent = parent;
this._nincr = _nincr;
}
com.norvator.xprovider parent;
int _nincr;
anywheresoftware.b4a.objects.SocketWrapper _closebatchsocket = null;
anywheresoftware.b4a.randomaccessfile.AsyncStreams _closebatchstream = null;
boolean _successful = false;
String _s = "";

// State machine: sends the batch close request to the terminal, retrying the connection up to 4 times
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before breaking; a return inside a case suspends until the
    // framework calls `resume` again with the event result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_closebatchsocket = new anywheresoftware.b4a.objects.SocketWrapper();
_closebatchstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
if (true) break;

case 1:
//if
this.state = 6;
// An address shorter than 4 characters after trimming goes to state 3, which returns with no
// connection and no callback.
if (parent._module1._ipcreditcard.trim().length()<4) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
_closebatchsocket.Initialize("closebatchsocket");
// Port 32000 with a 3000 ms connect timeout; the outcome comes back as the
// `closebatchsocket_connected` event.
_closebatchsocket.Connect(ba,parent._module1._ipcreditcard,(int) (32000),(int) (3000));
// Suspends here. `result[0]` in state 19 is the boolean that event carries.
anywheresoftware.b4a.keywords.Common.WaitFor("closebatchsocket_connected", ba, this, null);
this.state = 19;
return;
case 19:
this.state = 7;
_successful = (Boolean) result[0];
;
if (true) break;

case 7:
//if
this.state = 18;
if (_successful) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("6256573450","ok batch",0);
_closebatchstream.Initialize(ba,_closebatchsocket.getInputStream(),_closebatchsocket.getOutputStream(),"closebatchstream");
_s = "";
_s = "<TRANS>";
// Fixed request: REQUEST_TYPE 00, ACTION_TYPE 51, TERMINAL_NO 1, wrapped in TRANS tags.
_s = _s+"<REQUEST_TYPE>00</REQUEST_TYPE>"+"<ACTION_TYPE>51</ACTION_TYPE>"+"<TERMINAL_NO>1</TERMINAL_NO>";
_s = _s+"</TRANS>";
_closebatchstream.Write2(_s.getBytes(parent._module1._ccodepage2),(int) (0),_s.length());
// Keeps the connection open 3 seconds after writing; the stream and socket are then closed without
// parsing any reply.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (3000));
this.state = 20;
return;
case 20:
this.state = 18;
;
_closebatchstream.Close();
_closebatchsocket.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("6256573458","finish batch",0);
// CallSubNew2 calls `<event>_message` directly, before this coroutine ends.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._cmaintarget,parent._ceventname+"_message","Lot Fermé");
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("6256573463","RETRY",0);
// Retry path: with a start of 0, failures raise `_nincr` to 1, 2 and 3, which retry. The fourth
// failure makes it 4, so at most four connections are tried.
_nincr = _nincr+1;
 if (true) break;

case 12:
//if
this.state = 17;
if (_nincr<4) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 21;
return;
case 21:
this.state = 17;
;
// Each retry starts a new coroutine after a 1 second pause, passing the updated count; this one
// then ends.
parent._closebatchpaymenttree(_nincr);
 if (true) break;

case 16:
this.state = 17;
// Out of retries: drops any buffered reply, parks the panel and reports "terminal erreur" through
// `_cancel`.
parent._cdatarecu = "";
parent._cancelall();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._cmaintarget,parent._ceventname+"_cancel","terminal erreur");
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Empty body; the connect result is taken by the WaitFor in the batch-close coroutine.
 */
public void  _closebatchsocket_connected(boolean _successful) throws Exception{
}
public String  _global_dataready(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
// Logs only; the map argument is not read.
anywheresoftware.b4a.keywords.Common.LogImpl("6255262721","dataready",0);
return "";
}
/**
 * Turns a two-digit card code into a display name. Codes 00–03, 09 and 10 come from
 * `module1._gltext2` text entries; the rest are fixed strings. For example, "05" gives "Discover
 * Card", and any unlisted code gives "Autre".
 */
public String  _gp_cardtype(String _o) throws Exception{
String _rets = "";
_rets = "";
// `switchObjectToInt` returns the index of the first matching value, or -1, which lands on
// default.
switch (BA.switchObjectToInt(_o,"00","01","02","03","04","05","06","07","08","09","10","11","12")) {
case 0: 
_rets = _module1._gltext2(ba,(int) (2139));
 break;
case 1: 
_rets = _module1._gltext2(ba,(int) (1716));
 break;
case 2: 
_rets = _module1._gltext2(ba,(int) (1624));
 break;
case 3: 
_rets = _module1._gltext2(ba,(int) (1520));
 break;
case 4: 
_rets = "Diners Club";
 break;
case 5: 
_rets = "Discover Card";
 break;
case 6: 
_rets = "JCB";
 break;
case 7: 
_rets = "Union Pay Card";
 break;
case 8: 
_rets = "Other Credit Card";
 break;
case 9: 
_rets = _module1._gltext2(ba,(int) (1548));
 break;
case 10: 
_rets = _module1._gltext2(ba,(int) (1529));
 break;
case 11: 
_rets = "EBT Food Stamp";
 break;
case 12: 
_rets = "EBT Cash Benefit";
 break;
default:
_rets = "Autre";
 break;
}
;
if (true) return _rets;
return "";
}
/**
 * Turns a two-digit transaction code into a name. Here "20" is index 9, giving "Settlement", and
 * an unknown code gives an empty string.
 */
public String  _gp_typedetransaction(String _o) throws Exception{
String _rets = "";
_rets = "";
switch (BA.switchObjectToInt(_o,"00","01","02","03","04","05","06","07","08","20","21")) {
case 0: 
_rets = _module1._gltext2(ba,(int) (2183));
 break;
case 1: 
_rets = _module1._gltext2(ba,(int) (2167));
 break;
case 2: 
_rets = _module1._gltext2(ba,(int) (2166));
 break;
case 3: 
_rets = _module1._gltext2(ba,(int) (1674));
 break;
case 4: 
_rets = "Force";
 break;
case 5: 
_rets = _module1._gltext2(ba,(int) (2202));
 break;
case 6: 
_rets = "Card Balance Inquiry";
 break;
case 7: 
_rets = "Auth Only";
 break;
case 8: 
_rets = "Incremental Auth";
 break;
case 9: 
_rets = "Settlement";
 break;
case 10: 
_rets = "Auto Settlement";
 break;
default:
_rets = "";
 break;
}
;
if (true) return _rets;
return "";
}
public String  _holder_click() throws Exception{
return "";
}
/**
 * `_thelastextachet` is accepted but not stored. Calling this again re-runs `_class_globals`
 * through `innerInitialize`, so `_addtoactivity` has to be repeated afterwards.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _targetmodule,String _eventname,int _thelastextachet) throws Exception{
innerInitialize(_ba);
_ceventname = _eventname;
_cmaintarget = _targetmodule;
// The 1000 ms interval is provisional: `_providerstream_newdata` re-initializes this timer on
// every chunk.
_timerprocess.Initialize(ba,"timerprocess",(long) (1000));
_timerfinish.Initialize(ba,"timerfinish",(long) (100));
_nativeme.InitializeContext(ba);
return "";
}
public boolean  _isvisible() throws Exception{
// If reading visibility throws, the exception is recorded and false is returned.
try { if (true) return _holder.getVisible();
 } 
       catch (Exception e) {
			ba.setLastException(e); if (true) return __c.False;
 };
return false;
}
public String  _paymenttree_formatmessage(int _thetype) throws Exception{
return "";
}
/**
 * Entry point for one payment. `_cpayment` is the amount, sent with "." and "-" removed on the
 * socket paths and divided by 100 on provider 4. `_ctype` is the request type, and `_cnopaimeent`
 * the payment number.
 */
public String  _process(int _proviver,String _cpayment,String _ctype,String _cnopaimeent) throws Exception{
// A 1 ms one-shot, so `_processheartland` runs from a timer tick after this method has returned.
_timerheartland.Initialize(ba,"timerheartland",(long) (1));
_holder.setLeft((int) (0));
_holder.BringToFront();
_holder.setVisible(__c.True);
_nopaiement = _cnopaimeent;
_tcpayment = _cpayment;
_tctype = _ctype;
_txnopaiement = _cnopaimeent;
_tcproviderno = _proviver;
// Provider 4 is index 0, 5 is 1 and 2 is 2; any other number shows the panel but starts no
// request.
switch (BA.switchObjectToInt(_proviver,(int) (4),(int) (5),(int) (2))) {
case 0: 
_bgimage("Heartland1.png");
_timerheartland.setEnabled(__c.True);
 break;
case 1: 
_bgimage("paymentree.png");
_processpaymenttree(_cpayment,_ctype,(int) (0));
 break;
case 2: 
_bgimage("globalpayment.png");
_processglobalpayment(_cpayment,_ctype,(int) (0));
 break;
}
;
return "";
}
/**
 * Runs when `timerprocess` fires. Provider 5 replies go to the XML parser. Every other reply is
 * split into fields and loaded into `_providercreditcard`, then reported.
 */
public String  _processdata() throws Exception{
String[] _adata = null;
int _i = 0;
_adata = new String[(int) (0)];
java.util.Arrays.fill(_adata,"");
_providerlabelprogress.setText(BA.ObjectToCharSequence("Reponse  ..."));
if (_tcproviderno==5) { 
_processdatapaymentree();
 }else {
// Fields are separated by Chr(28); each one starts with a 3-digit tag
_adata = __c.Regex.Split(BA.ObjectToString(__c.Chr((int) (28))),_cdatarecu);
// Chr(28) is not a regex metacharacter, so the split is on that literal character. A reply that is
// just "120" or "130" with no separator is logged and reported as a cancel.
if (_adata.length==1 && (_adata[(int) (0)].equals("120") || _adata[(int) (0)].equals("130"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6255918103","========== data recu ",0);
{
final int step = 1;
final int limit = (int) (_adata.length-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
anywheresoftware.b4a.keywords.Common.LogImpl("6255918105",BA.NumberToString(_i)+"   : "+_adata[_i],0);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("6255918107","=======================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6255918109","==========provider reponse ",0);
{
final int step = 1;
final int limit = (int) (_providercreditcard.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
anywheresoftware.b4a.keywords.Common.LogImpl("6255918112",BA.ObjectToString(_providercreditcard.GetKeyAt(_i))+"  : "+BA.ObjectToString(_providercreditcard.GetValueAt(_i)),0);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("6255918115","=======================",0);
_cdatarecu = "";
_cancelall();
__c.CallSubNew2(ba,_cmaintarget,_ceventname+"_cancel",_module1._gltext2(ba,(int) (2202)).toUpperCase());
 }else 
{ if (_adata.length>15) { 
_lblockprocess = __c.False;
// Emptied first so tags left from a previous reply cannot mix into this one.
_providercreditcard.Initialize();
{
final int step = 1;
final int limit = (int) (_adata.length-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// The first three characters of each field are its tag and the rest is the value; a field shorter
// than three characters makes `substring` throw. Unknown tags are skipped.
switch (BA.switchObjectToInt(_adata[_i].substring((int) (0),(int) (3)),"100","600","112","602","113","500","102","103","400","300","306","305","302","104","109","403","402","101","401","312","311","308","309","310","105","301","303","601","700","714","715","716","950")) {
case 0: 
_providercreditcard.Put((Object)("100"),(Object)(_gp_typedetransaction(_adata[_i].substring((int) (3),_adata[_i].length()))));
 break;
case 1: 
// `replace` removes every "600" in the field, so "6001" becomes "1" and marks demo mode; any other
// value stores an empty string.
if (_adata[_i].replace("600","").equals("1")) { 
_providercreditcard.Put((Object)("600"),(Object)("DEMO MODE"));
 }else {
_providercreditcard.Put((Object)("600"),(Object)(""));
 };
 break;
case 2: 
_providercreditcard.Put((Object)("112"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 3: 
_providercreditcard.Put((Object)("602"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 4: 
_providercreditcard.Put((Object)("113"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 5: 
_providercreditcard.Put((Object)("500"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 6: 
_providercreditcard.Put((Object)("102"),(Object)(_retdate(_adata[_i].substring((int) (3),_adata[_i].length()))));
 break;
case 7: 
_providercreditcard.Put((Object)("103"),(Object)(_retheure(_adata[_i].substring((int) (3),_adata[_i].length()))));
 break;
case 8: 
_providercreditcard.Put((Object)("400"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 9: 
_providercreditcard.Put((Object)("300"),(Object)(_gp_cardtype(_adata[_i].substring((int) (3),_adata[_i].length()))));
// Tag 300 holds the readable card name, while "300300" keeps the raw two-digit code.
_providercreditcard.Put((Object)("300300"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 10: 
_providercreditcard.Put((Object)("306"),(Object)(_retcardentrymode(_adata[_i].substring((int) (3),_adata[_i].length()))));
 break;
case 11: 
_providercreditcard.Put((Object)("305"),(Object)(_retcustaccttype(_adata[_i].substring((int) (3),_adata[_i].length()))));
 break;
case 12: 
_providercreditcard.Put((Object)("302"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 13: 
_providercreditcard.Put((Object)("104"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 14: 
_providercreditcard.Put((Object)("109"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 15: 
_providercreditcard.Put((Object)("403"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 16: 
_providercreditcard.Put((Object)("402"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 17: 
_providercreditcard.Put((Object)("101"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 18: 
_providercreditcard.Put((Object)("401"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 19: 
_providercreditcard.Put((Object)("312"),(Object)(_retverifymethod(_adata[_i].substring((int) (3),_adata[_i].length()))));
 break;
case 20: 
_providercreditcard.Put((Object)("311"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 21: 
_providercreditcard.Put((Object)("308"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 22: 
_providercreditcard.Put((Object)("309"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 23: 
_providercreditcard.Put((Object)("310"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 24: 
_providercreditcard.Put((Object)("105"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 25: 
_providercreditcard.Put((Object)("301"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 26: 
_providercreditcard.Put((Object)("303"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 27: 
_providercreditcard.Put((Object)("601"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 28: 
_providercreditcard.Put((Object)("700"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 29: 
_providercreditcard.Put((Object)("714"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 30: 
_providercreditcard.Put((Object)("715"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 31: 
_providercreditcard.Put((Object)("716"),(Object)(_adata[_i].substring((int) (3),_adata[_i].length())));
 break;
case 32: 
// Tag 950 blocks the whole reply: no callback, no "990" is written, and the buffer is cleared.
_lblockprocess = __c.True;
 break;
}
;
 }
};
if (_lblockprocess==__c.False) { 
_cdatarecu = "";
// Tag 101 is the status. "00" reports success with the tag 109 amount, and "01" first blanks tag
// 402. "02" and "10" to "17" report failure. Any other status raises no callback but still writes
// "990".
switch (BA.switchObjectToInt(_module1._verifynull2(ba,BA.ObjectToString(_providercreditcard.Get((Object)("101")))),"00","01","02","10","11","12","13","14","15","16","17")) {
case 0: 
_reponseglobalpayment("00","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 1: 
_providercreditcard.Remove((Object)("402"));
_providercreditcard.Put((Object)("402"),(Object)(""));
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 2: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 3: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 4: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 5: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 6: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 7: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 8: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 9: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 10: 
_reponseglobalpayment("01","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
}
;
// "990" goes back to the terminal on the same stream after the reply has been dispatched, whatever
// the outcome was.
_providerstream.Write2("990".getBytes(_module1._ccodepage2),(int) (0),"990".length());
 }else {
_cdatarecu = "";
 };
 }};
 };
return "";
}
/**
 * Provider 4 result handler, run once `_global.RetMAP` has replaced `_providercreditcard`. It
 * normalizes a few tags in place and then reports.
 */
public String  _processdataheartland() throws Exception{
String _responsecode = "";
String _trans = "";
String _xauth = "";
_providerlabelprogress.setText(BA.ObjectToCharSequence("Reponse  ..."));
_responsecode = "";
// Tag 403 is the response code; an empty value or any failure to read it becomes "99", which is
// later treated as a failure.
try { _responsecode = _module1._verifynull2(ba,BA.ObjectToString(_providercreditcard.Get((Object)("403"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6255393804","x403:"+_responsecode,0);
if (_responsecode.trim().length()==0) { 
_responsecode = BA.NumberToString(99);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e); _responsecode = BA.NumberToString(99);
anywheresoftware.b4a.keywords.Common.LogImpl("6255393811",BA.ObjectToString(__c.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6255393813","aaa:"+_responsecode,0);
try { double _t10 = 0;
// Normalizes the tag 109 amount to two decimals with no dot. "1250" becomes 12.5, "12.50", then
// "1250", and "5" becomes 0.05, "0.05", then "005". If this fails, the amount becomes "0".
_t10 = _module1._verifynullnum(ba,BA.ObjectToString(_providercreditcard.Get((Object)("109"))))/(double)100;
String _formatted = anywheresoftware.b4a.keywords.Common.NumberFormat2(_t10,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
_providercreditcard.Remove((Object)("109"));
_providercreditcard.Put((Object)("109"),(Object)(_formatted.replace(".","")));
 } 
       catch (Exception e) {
			ba.setLastException(e); _providercreditcard.Put((Object)("109"),(Object)("0"));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6255393827","bbb",0);
try { _trans = "";
_trans = BA.ObjectToString(_providercreditcard.Get((Object)("100")));
_providercreditcard.Remove((Object)("100"));
// Tag 100 is replaced by its transaction name; an unknown code becomes an empty string.
_providercreditcard.Put((Object)("100"),(Object)(_gp_typedetransaction(_trans)));
 } 
       catch (Exception e) {
			ba.setLastException(e); _providercreditcard.Put((Object)("100"),(Object)(""));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6255393838","ccc",0);
try { _xauth = "";
_xauth = BA.ObjectToString(_providercreditcard.Get((Object)("312")));
_providercreditcard.Remove((Object)("312"));
_providercreditcard.Put((Object)("312"),(Object)(_retverifymethod(_xauth)));
 } 
       catch (Exception e) {
			ba.setLastException(e); _providercreditcard.Put((Object)("312"),(Object)(""));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6255393852","ddd :"+_responsecode,0);
// Any code other than "00" cancels with tag 402's text. On "00", tag 403 is copied into 101, so
// callers find the status under the same key as on the other paths.
if ((_responsecode).equals("00") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6255393857","close all",0);
_cdatarecu = "";
_cancelall();
__c.CallSubNew2(ba,_cmaintarget,_ceventname+"_cancel",_module1._verifynull2(ba,BA.ObjectToString(_providercreditcard.Get((Object)("402")))));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6255393866","pas erreur close all  ",0);
_cdatarecu = "";
_providercreditcard.Put((Object)("101"),_providercreditcard.Get((Object)("403")));
anywheresoftware.b4a.keywords.Common.LogImpl("6255393878","109:"+BA.ObjectToString(_providercreditcard.Get((Object)("109"))),0);
_reponseglobalpayment("00","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 };
return "";
}
/**
 * Provider 5 result handler. It reads the XML reply held in `_cdatarecu` and maps its TRANS fields
 * onto the same tag keys the other paths use.
 */
public String  _processdatapaymentree() throws Exception{
xml2map _x = null;
anywheresoftware.b4a.objects.collections.Map _mreponse = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
String _jj = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _mres = null;
anywheresoftware.b4a.objects.collections.Map _mrestrans = null;
String _errormsg = "";
double _amount = 0;
double _tip = 0;
_x = new xml2map();
_mreponse = new anywheresoftware.b4a.objects.collections.Map();
_providerlabelprogress.setText(BA.ObjectToCharSequence("Reponse  ..."));
_x._initialize(ba);
// XML to map
_mreponse = _x._parse(_cdatarecu);
// Map to JSON
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_mreponse);
_jj = "";
_jj = _j.ToPrettyString((int) (4));
// JSON back to map
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_mres = new anywheresoftware.b4a.objects.collections.Map();
_jp.Initialize(_jj);
_mres = _jp.NextObject();
_mrestrans = new anywheresoftware.b4a.objects.collections.Map();
_mrestrans = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_mres.Get((Object)("TRANS"))));
_errormsg = "";
_errormsg = BA.ObjectToString(_mrestrans.Get((Object)("TransRespMsg")));
// A TransRespCode other than "0" cancels with TransRespMsg as the text.
if ((_mrestrans.Get((Object)("TransRespCode"))).equals("0") == false) { 
_cdatarecu = "";
_cancelall();
__c.CallSubNew2(ba,_cmaintarget,_ceventname+"_cancel",_errormsg);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6256704551","signature :"+BA.ObjectToString(_mrestrans.Get((Object)("SignatureReq"))),0);
_providercreditcard.Put((Object)("312"),_mrestrans.Get((Object)("SignatureReq")));
_providercreditcard.Put((Object)("MerchantReceipt"),_mrestrans.Get((Object)("MerchantReceipt")));
_providercreditcard.Put((Object)("CustomerReceipt"),_mrestrans.Get((Object)("CustomerReceipt")));
_providercreditcard.Put((Object)("113"),_mrestrans.Get((Object)("SequenceNumber")));
_providercreditcard.Put((Object)("500"),_mrestrans.Get((Object)("BatchNo")));
_providercreditcard.Put((Object)("306"),_mrestrans.Get((Object)("cardentrymode")));
_providercreditcard.Put((Object)("400"),_mrestrans.Get((Object)("ProviderTransID")));
_providercreditcard.Put((Object)("112"),_mrestrans.Get((Object)("TransactionReferenceNumber")));
_providercreditcard.Put((Object)("300"),_mrestrans.Get((Object)("CardCode")));
_providercreditcard.Put((Object)("300300"),_mrestrans.Get((Object)("CardCode")));
_providercreditcard.Put((Object)("302"),_mrestrans.Get((Object)("CardNo")));
_providercreditcard.Put((Object)("105"),_mrestrans.Get((Object)("TipAmt")));
_amount = 0;
_tip = 0;
_amount = _module1._verifynullnum(ba,BA.ObjectToString(_mrestrans.Get((Object)("ProcessedAmount"))));
_tip = _module1._verifynullnum(ba,BA.ObjectToString(_mrestrans.Get((Object)("TipAmt"))));
// Tag 109 is the processed amount plus the tip, printed with `NumberToString` and then stripped of
// dots.
_amount = _amount+_tip;
_providercreditcard.Put((Object)("109"),(Object)(_module1._verifynull2(ba,BA.NumberToString(_amount)).replace(".","")));
_providercreditcard.Put((Object)("308"),_mrestrans.Get((Object)("EmvAid")));
_providercreditcard.Put((Object)("309"),_mrestrans.Get((Object)("EmvTvr")));
_providercreditcard.Put((Object)("310"),_mrestrans.Get((Object)("EmvTsi")));
_providercreditcard.Put((Object)("101"),_mrestrans.Get((Object)("TransactionStatus")));
// This path stores a fixed label under tag 100 instead of a decoded transaction type.
_providercreditcard.Put((Object)("100"),(Object)("TYPE DE TRSACTION"));
_cdatarecu = "";
// Same status switch as `_processdata`, but failures carry TransRespMsg. No "990" is written on
// this path.
switch (BA.switchObjectToInt(_module1._verifynull2(ba,BA.ObjectToString(_providercreditcard.Get((Object)("101")))),"00","01","02","10","11","12","13","14","15","16","17")) {
case 0: 
_reponseglobalpayment("00","",BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 1: 
_providercreditcard.Remove((Object)("402"));
_providercreditcard.Put((Object)("402"),(Object)(""));
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 2: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 3: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 4: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 5: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 6: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 7: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 8: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 9: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
case 10: 
_reponseglobalpayment("01",_errormsg,BA.ObjectToString(_providercreditcard.Get((Object)("109"))));
 break;
}
;
 };
return "";
}
/**
 * Starts the provider 2 request; `_nincr` counts failed connects so far and starts at 0.
 */
public void  _processglobalpayment(String _cpayment,String _ctype,int _nincr) throws Exception{
ResumableSub_ProcessGlobalPayment rsub = new ResumableSub_ProcessGlobalPayment(this,_cpayment,_ctype,_nincr);
rsub.resume(ba, null);
}
/**
 * Coroutine for `_processglobalpayment`; its retry rules match the batch close.
 */
public static class ResumableSub_ProcessGlobalPayment extends BA.ResumableSub {
public ResumableSub_ProcessGlobalPayment(com.norvator.xprovider parent,String _cpayment,String _ctype,int _nincr) {
this.parent = parent;
this._cpayment = _cpayment;
this._ctype = _ctype;
this._nincr = _nincr;
}
com.norvator.xprovider parent;
String _cpayment;
String _ctype;
int _nincr;
boolean _successful = false;
String _s = "";

// State machine: connects to the terminal and sends the payment request, retrying up to 4 times
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("6255459329","ip creditcard"+parent._module1._ipcreditcard,0);
parent._providercreditcard.Initialize();
// The previous socket is closed before re-initializing, so each retry opens a fresh connection.
parent._providersocket.Close();
parent._providersocket.Initialize("providersocket");
parent._providerlabelprogress.setText(BA.ObjectToCharSequence("Connexion GlobalPayment ..."));
// Port 443 with a 3000 ms connect timeout.
parent._providersocket.Connect(ba,parent._module1._ipcreditcard,(int) (443),(int) (3000));
anywheresoftware.b4a.keywords.Common.WaitFor("providersocket_connected", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_successful = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 12;
if (_successful) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
// The stream raises `providerstream_newdata`, so the reply takes the `_processdata` route.
parent._providerstream.Initialize(ba,parent._providersocket.getInputStream(),parent._providersocket.getOutputStream(),"providerstream");
_s = "";
// Request is the type, a Chr(28) separator, the tag "001" and the amount with dots and minus signs
// removed. For type "00" and "12.50", that is "00", separator, "0011250".
_s = _ctype+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (28)))+"001"+_cpayment.replace(".","").replace("-","");
parent._providerlabelprogress.setText(BA.ObjectToCharSequence(parent._module1._gltext2(ba,(int) (2360))));
parent._providerstream.Write2(_s.getBytes(parent._module1._ccodepage2),(int) (0),_s.length());
 if (true) break;

case 5:
this.state = 6;
_nincr = _nincr+1;
 if (true) break;

case 6:
//if
this.state = 11;
// Retry while fewer than four connects have failed, after 1 second; the fourth failure cancels
// with "terminal erreur".
if (_nincr<4) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 14;
return;
case 14:
this.state = 11;
;
parent._processglobalpayment(_cpayment,_ctype,_nincr);
 if (true) break;

case 10:
this.state = 11;
parent._cdatarecu = "";
parent._cancelall();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._cmaintarget,parent._ceventname+"_cancel","terminal erreur");
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Empty body; the connect result is taken by the WaitFor in the socket coroutines.
 */
public void  _providersocket_connected(boolean _successful) throws Exception{
}
/**
 * Provider 4 request. `_nopaiement` is read as a number indexing `module1._listpaiement`, and that
 * entry's `askType` picks credit (1) or debit (2). A `_paymethod` of "00" means sale and anything
 * else means refund.
 */
public String  _processheartland(String _cpayment,String _nopaiement,String _paymethod) throws Exception{
main._xtypepaiement _xt = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6255328257","heartland",0);
_xt = new main._xtypepaiement();
_xt.Initialize();
_xt = (main._xtypepaiement)(_module1._listpaiement.Get((int)(Double.parseDouble(_nopaiement))));
_providercreditcard.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("6255328263","asktype:"+BA.NumberToString(_xt.askType),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6255328264","ctype:"+_paymethod,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6255328265",_module1._ipcreditcard,0);
// Connect is a direct call returning success; a failure cancels at once with "Verifier la
// machine".
if (_global.Connect(_module1._ipcreditcard,(int) (12345))==__c.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6255328270"," heartland fin",0);
// An `askType` other than 1 or 2 sends nothing and starts no polling, so the panel stays up.
switch (BA.switchObjectToInt(_xt.askType,(int) (1),(int) (2))) {
case 0: 
// Credit
if ((_paymethod).equals("00")) { 
// The amount is read as cents and formatted with two decimals and no grouping: "1250" becomes
// "12.50".
_global.CreditSale(__c.NumberFormat2((double)(Double.parseDouble(_cpayment)/(double)100),(int) (0),(int) (2),(int) (2),__c.False));
// After any request, `timerisready` polls every 50 ms until the library reports a result.
_timerisready.Initialize(ba,"timerisready",(long) (50));
_timerisready.setEnabled(__c.True);
 }else {
_global.CreditRefund(__c.NumberFormat2((double)(Double.parseDouble(_cpayment)/(double)100),(int) (0),(int) (2),(int) (2),__c.False));
_timerisready.Initialize(ba,"timerisready",(long) (50));
_timerisready.setEnabled(__c.True);
 };
 break;
case 1: 
// Debit
if ((_paymethod).equals("00")) { 
_global.DebitSale(__c.NumberFormat2((double)(Double.parseDouble(_cpayment)/(double)100),(int) (0),(int) (2),(int) (2),__c.False));
_timerisready.Initialize(ba,"timerisready",(long) (50));
_timerisready.setEnabled(__c.True);
 }else {
_global.DebitRefund(__c.NumberFormat2((double)(Double.parseDouble(_cpayment)/(double)100),(int) (0),(int) (2),(int) (2),__c.False));
_timerisready.Initialize(ba,"timerisready",(long) (50));
_timerisready.setEnabled(__c.True);
 };
 break;
}
;
 }else {
_cancelall();
__c.CallSubNew2(ba,_cmaintarget,_ceventname+"_cancel","Verifier la machine");
 };
return "";
}
/**
 * Starts the provider 5 XML request; `_nincr` counts failed connects so far and starts at 0.
 */
public void  _processpaymenttree(String _cpayment,String _paymethod,int _nincr) throws Exception{
ResumableSub_ProcessPaymentTree rsub = new ResumableSub_ProcessPaymentTree(this,_cpayment,_paymethod,_nincr);
rsub.resume(ba, null);
}
/**
 * Coroutine for `_processpaymenttree`; its retry rules match the batch close.
 */
public static class ResumableSub_ProcessPaymentTree extends BA.ResumableSub {
public ResumableSub_ProcessPaymentTree(com.norvator.xprovider parent,String _cpayment,String _paymethod,int _nincr) {
this.parent = parent;
this._cpayment = _cpayment;
this._paymethod = _paymethod;
this._nincr = _nincr;
}
com.norvator.xprovider parent;
String _cpayment;
String _paymethod;
int _nincr;
boolean _successful = false;
String _s = "";

// State machine: connects to the terminal and sends the XML request, retrying up to 4 times
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._providercreditcard.Initialize();
parent._providersocket.Close();
parent._providersocket.Initialize("providersocket");
parent._providerlabelprogress.setText(BA.ObjectToCharSequence(parent._module1._gltext2(ba,(int) (2360))));
// Port 32000 with a 30000 ms connect timeout, much longer than on the other paths.
parent._providersocket.Connect(ba,parent._module1._ipcreditcard,(int) (32000),(int) (30000));
anywheresoftware.b4a.keywords.Common.WaitFor("providersocket_connected", ba, this, null);
this.state = 19;
return;
case 19:
this.state = 1;
_successful = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 18;
if (_successful) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._providerstream.Initialize(ba,parent._providersocket.getInputStream(),parent._providersocket.getOutputStream(),"providerstream");
_s = "";
if (true) break;

case 4:
//select
this.state = 9;
// `_paymethod` "00" builds ACTION_TYPE 00 and "03" builds ACTION_TYPE 10 with extra empty tags.
// Any other value leaves the request empty, so zero bytes are written.
switch (BA.switchObjectToInt(_paymethod,"00","03")) {
case 0: 
this.state = 6;
break;
case 1: 
this.state = 8;
break;
}
if (true) break;

case 6:
this.state = 9;
_s = "<TRANS>";
// REQ_TRANS_ID carries `module1._st_tableno`; location, register and cashier also come from
// `module1`.
_s = _s+"<REQUEST_TYPE>00</REQUEST_TYPE>"+"<ACTION_TYPE>00</ACTION_TYPE>"+"<REQ_TRANS_ID>"+BA.NumberToString(parent._module1._st_tableno)+"</REQ_TRANS_ID>"+"<AMOUNT>"+_cpayment.replace(".","").replace("-","")+"</AMOUNT>"+"<LOCATION>"+parent._module1._pt_locaton+"</LOCATION>"+"<REGISTER>"+BA.NumberToString(parent._module1._station)+"</REGISTER>"+"<CASHIER>"+BA.NumberToString(parent._module1._xemplno)+"</CASHIER>"+"</TRANS>";
 if (true) break;

case 8:
this.state = 9;
_s = "<TRANS>";
_s = _s+"<CLIENT_ID>CLIENT_ID_PLACEHOLDER</CLIENT_ID>"+"<LOCATION>"+parent._module1._pt_locaton+"</LOCATION>"+"<REGISTER>"+BA.NumberToString(parent._module1._station)+"</REGISTER>"+"<CASHIER>"+BA.NumberToString(parent._module1._xemplno)+"</CASHIER>"+"<REQ_TRANS_ID>"+BA.NumberToString(parent._module1._st_tableno)+"</REQ_TRANS_ID>"+"<REQUEST_TYPE>00</REQUEST_TYPE>"+"<ACTION_TYPE>10</ACTION_TYPE>"+"<AMOUNT>"+_cpayment.replace(".","").replace("-","")+"</AMOUNT>"+"<TOKEN></TOKEN>"+"<DYNAMIC_IP></DYNAMIC_IP>"+"<DYNAMIC_PORT></DYNAMIC_PORT>"+"</TRANS>";
 if (true) break;

case 9:
this.state = 18;
;
parent._providerlabelprogress.setText(BA.ObjectToCharSequence(parent._module1._gltext2(ba,(int) (2360))));
parent._providerstream.Write2(_s.getBytes(parent._module1._ccodepage2),(int) (0),_s.length());
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("6256639009","RETRY",0);
_nincr = _nincr+1;
 if (true) break;

case 12:
//if
this.state = 17;
if (_nincr<4) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 20;
return;
case 20:
this.state = 17;
;
parent._processpaymenttree(_cpayment,_paymethod,_nincr);
 if (true) break;

case 16:
this.state = 17;
parent._cdatarecu = "";
parent._cancelall();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._cmaintarget,parent._ceventname+"_cancel","terminal erreur");
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;
}
}
}
}
public String  _providerlabelcard_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6256376833","press close all "+BA.NumberToString(_tcproviderno),0);
return "";
}
/**
 * Receives raw bytes from the provider 5 and 2 streams. It decodes them with `module1._ccodepage`,
 * drops every Chr(17) and appends to `_cdatarecu`.
 */
public String  _providerstream_newdata(byte[] _buffer) throws Exception{
String _s = "";
_timerprocess.setEnabled(__c.False);
_s = "";
_s = __c.BytesToString(_buffer,(int) (0),_buffer.length,_module1._ccodepage);
_s = _s.replace(BA.ObjectToString(__c.Chr((int) (17))),"");
_cdatarecu = _cdatarecu+_s;
_timerprocess.setEnabled(__c.False);
// Process right away once the closing tag is in, otherwise wait for more data
if (_cdatarecu.indexOf("</TRANS>")>-1) { 
_timerprocess.Initialize(ba,"timerprocess",(long) (1));
 }else {
_timerprocess.Initialize(ba,"timerprocess",(long) (1000));
 };
_timerprocess.setEnabled(__c.True);
return "";
}
/**
 * Final dispatch. Code "00" reports success with the amount, and "01" prints the merchant copy
 * from the current map and cancels with `_atsmessage`. Any other code does nothing.
 */
public String  _reponseglobalpayment(String _responsecode,String _atsmessage,String _amt) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6256245761","process reponse"+_responsecode,0);
switch (BA.switchObjectToInt(_responsecode,"00","01")) {
case 0: 
// CallSubDelayed3 queues `<event>_ok(nopaiement, amount)` to run after the current code finishes,
// unlike the direct cancel calls.
__c.CallSubDelayed3(ba,_cmaintarget,_ceventname+"_ok",_nopaiement,_amt);
_timerfinish.setEnabled(__c.True);
if (_tcproviderno==4) { 
_timerisready.setEnabled(__c.False);};
// `_global` is closed 100 ms later for every provider except 5.
if (_tcproviderno!=5) { 
_timerproviderclose.setEnabled(__c.True);};
 break;
case 1: 
_module1._printcopiemarchand(ba,_providercreditcard,__c.False,__c.True);
_cancelall();
__c.CallSubNew2(ba,_cmaintarget,_ceventname+"_cancel",_atsmessage);
 break;
}
;
return "";
}
/**
 * Maps a one-digit entry-mode code to text: "2" gives "Tap (Contactless)", and any unlisted value
 * gives "Card Not Present Manual".
 */
public String  _retcardentrymode(String _o) throws Exception{
String _rets = "";
_rets = "";
switch (BA.switchObjectToInt(_o,"0","1","2","3","4","5")) {
case 0: 
_rets = "Magnetic Stripe";
 break;
case 1: 
_rets = "Insert (Chip)";
 break;
case 2: 
_rets = "Tap (Contactless)";
 break;
case 3: 
_rets = "Manual Entry";
 break;
case 4: 
_rets = "Chip Fallback To Swipe";
 break;
case 5: 
_rets = "Chip Fallback To Manual";
 break;
default:
_rets = "Card Not Present Manual";
 break;
}
;
if (true) return _rets;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _retcreditcardinfo() throws Exception{
// Returns the field itself, holding the tags from the last handled reply.
if (true) return _providercreditcard;
return null;
}
/**
 * Maps an account-type digit to text; an unlisted value gives an empty string.
 */
public String  _retcustaccttype(String _o) throws Exception{
String _rets = "";
_rets = "";
switch (BA.switchObjectToInt(_o,"0","1","2")) {
case 0: 
_rets = "Default";
 break;
case 1: 
_rets = "Saving";
 break;
case 2: 
_rets = "Chequing";
 break;
default:
_rets = "";
 break;
}
;
if (true) return _rets;
return "";
}
/**
 * Turns a six-digit YYMMDD value into "20YY-MM-DD"; input shorter than six characters makes
 * `substring` throw.
 */
public String  _retdate(String _o) throws Exception{
if (true) return "20"+_o.substring((int) (0),(int) (2))+"-"+_o.substring((int) (2),(int) (4))+"-"+_o.substring((int) (4),(int) (6));
return "";
}
public String  _retheure(String _o) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6255655938","retheure"+_o,0);
// Turns six digits into a clock time: "143005" gives "14:30:05".
if (true) return _o.substring((int) (0),(int) (2))+":"+_o.substring((int) (2),(int) (4))+":"+_o.substring((int) (4),(int) (6));
return "";
}
/**
 * "0" and "1" give fixed text. "2" and any other value give a signature line: "X " followed by 30
 * underscores, centered to `module1._nprinterwidth` and framed by two leading newlines and one
 * trailing newline.
 */
public String  _retverifymethod(String _o) throws Exception{
String _s = "";
String _rets = "";
_s = "";
_rets = "";
switch (BA.switchObjectToInt(_o,"0","1","2")) {
case 0: 
_rets = "No verification";
 break;
case 1: 
_rets = "Verified by PIN";
 break;
case 2: 
// Signature line for the receipt
_s = _module1._centerit(ba,"X "+_module1._makestring(ba,(int) (30),"_"),_module1._nprinterwidth);
_rets = "\n\n"+_s+"\n";
 break;
default:
_s = _module1._centerit(ba,"X "+_module1._makestring(ba,(int) (30),"_"),_module1._nprinterwidth);
_rets = "\n\n"+_s+"\n";
 break;
}
;
if (true) return _rets;
return "";
}
public String  _timerfinish_tick() throws Exception{
// One-shot: disabled first, so the panel is parked and hidden only once per success.
_timerfinish.setEnabled(__c.False);
_holder.setLeft(__c.PerXToCurrent((float)(100),ba));
_holder.setVisible(__c.False);
return "";
}
public String  _timerheartland_tick() throws Exception{
// Disabled before the call, so the provider 4 request starts only once per `_process`.
_timerheartland.setEnabled(__c.False);
_processheartland(_tcpayment,_txnopaiement,_tctype);
return "";
}
public String  _timerisready_tick() throws Exception{
// Stops before checking and re-enables only when the library is not ready. The map is swapped for
// the library's once, and only then are results processed.
_timerisready.setEnabled(__c.False);
if (_global.IsReady()==__c.True) { 
_providercreditcard = _global.RetMAP();
_processdataheartland();
 }else {
_timerisready.setEnabled(__c.True);
 };
return "";
}
public String  _timerprocess_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6255524865","timerprocess",0);
// One-shot: each burst of received data is parsed once, unless new data re-arms it.
_timerprocess.setEnabled(__c.False);
_processdata();
return "";
}
public String  _timerproviderclose_tick() throws Exception{
_timerproviderclose.setEnabled(__c.False);
_global.Close();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it; only ADDTOACTIVITY is matched by name, and
// every other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
	return _addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
