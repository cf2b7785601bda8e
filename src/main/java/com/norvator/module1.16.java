package com.norvator;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Static state shared by the functions below. _bill, _fact and the kitchen settings are read here
 * directly, and mostCurrent is the way in to _main and _service1.
 */
public class module1 {

	private static module1 mostCurrent = new module1();
	public static boolean _lprinterincluded = false;
	public static anywheresoftware.b4a.objects.collections.List _voucherlist = null;
	public static boolean _retkichenremote = false;
	public static boolean _smallwifi = false;
	public static int _st_tableno = 0;
	public static boolean _st_reprint = false;
	public static int _maxtablecust = 0;
	public static int _touch_clienttotal = 0;
	public static int _ltableperdu = 0;
	public static int _nprinterwidth = 0;
	public static anywheresoftware.b4a.objects.collections.List _acategorie = null;
	public static int _xemplno = 0;
	public static String _reasontype = "";
	public static String _reasondesc = "";
	public static int _station = 0;
	public static int _prtkitchen1 = 0;
	public static int _prtkitchen2 = 0;
	public static int _prtkitchen3 = 0;
	public static int _prtkitchen4 = 0;
	public static stbills _bill = null;
	public static boolean _lmev = false;
	public static factures _fact = null;
	public static boolean _lrefund = false;
	public static boolean _prtreason = false;
/**
 * Clears the reason flag and texts so the next printout carries no leftover reason.
 */
public static String  _resetreason(BA ba) throws Exception{
_prtreason = false;
_reasontype = "";
_reasondesc = "";
return "";
}
/**
 * For "AB" the result is "065066". A null _d throws. A code above 999 takes more than three
 * digits, so the result is then no longer three digits per character.
 */
public static String  _ret3char(BA ba,String _d) throws Exception{
String _t = "";
int _k = 0;
// each character becomes its character code on 3 digits
{
final int step6 = 1;
final int limit6 = (int) (_d.length()-1);
for (_k = (int) (0) ; (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
_t = _t+Common.NumberFormat2(Common.Asc(BA.ObjectToChar(_d.substring(_k,(int) (_k+1)))),(int) (3),(int) (0),(int) (0),false);
 }
};
// An empty input gives "000" rather than an empty string.
if (_t.trim().length()==0) { 
_t = "000";};
return _t;
}
/**
 * Builds a new stbills holding the items of every client whose split matches _fspl(_c). Clients
 * are numbered from 1 and items from 0.
 */
public static stbills  _retbillcombiner(BA ba,int _c) throws Exception{
int _k = 0;
int _j = 0;
int _t = 0;
String _qte = "";
String _des = "";
String _prix = "";
int _p = 0;
produits _prodo = null;
produits _p1 = null;
String _dx = "";
stbills _btmp1 = null;
_btmp1 = new stbills();
_btmp1._initialize(ba.processBA == null ? ba : ba.processBA);
// items with the same product and price are merged within their split
{
final int step8 = 1;
final int limit8 = _touch_clienttotal;
for (_k = (int) (1) ; (step8 > 0 && _k <= limit8) || (step8 < 0 && _k >= limit8); _k = ((int)(0 + _k + step8)) ) {
// && binds tighter than ||, so when _ltableperdu is not 0 every client is merged, whatever its
// split or item count.
if ((_bill._getsplits(_k)).equals(_fspl(ba,_c)) && _bill._getmaxitem(_k)>0 || _ltableperdu!=0) { 
{
final int step9 = 1;
final int limit9 = (int) (_bill._getmaxitem(_k)-1);
for (_j = (int) (0) ; (step9 > 0 && _j <= limit9) || (step9 < 0 && _j >= limit9); _j = ((int)(0 + _j + step9)) ) {
_qte = BA.NumberToString(_bill._getitems(_k,_j)._getqty());
_bill._getitems(_k,_j)._getdescription();
_prix = BA.NumberToString(_bill._getitems(_k,_j)._getprix());
BA.NumberToString(_bill._getitems(_k,_j)._getmix());
_dx = _bill._getitems(_k,_j)._getpro();
_p = (int) (-1);
{
final int step16 = 1;
// Splits are stored as numeric text. They are parsed, then truncated, to index the target bill.
final int limit16 = (int) (_btmp1._getmaxitem((int) (Double.parseDouble(_bill._getsplits(_k))))-1);
for (_t = (int) (0) ; (step16 > 0 && _t <= limit16) || (step16 < 0 && _t >= limit16); _t = ((int)(0 + _t + step16)) ) {
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_p1 = _btmp1._getitems((int) (Double.parseDouble(_bill._getsplits(_k))),_t);
// Only the first match is kept. The price is compared as a parsed double, so 2.50 and 2.5 match.
if ((_p1._getpro()).equals(_dx) && _p==-1 && _p1._getprix()==(double)(Double.parseDouble(_prix))) { 
_p = _t;
 };
 }
};
if (_p==-1) { 
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
// No match, so the item starts a new line in the target split.
_prodo = _copyfactitem(ba,_k,_j);
_btmp1._setitems((int) (Double.parseDouble(_bill._getsplits(_k))),_prodo);
 }else {
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_p1 = _btmp1._getitems((int) (Double.parseDouble(_bill._getsplits(_k))),_p);
_des = _getmixmatchdesc(ba,_p1._getmix()).trim();
if (_des.length()>0) { 
_p1._setdescription(_des);};
// The incoming quantity is added to the kept line. Its description is replaced only when the
// mix-match text is not empty.
_p1._setqty(_p1._getqty()+(double)(Double.parseDouble(_qte)));
// Delete and add again, so a merged line moves to the end of its split.
_btmp1._deleteitems((int) (Double.parseDouble(_bill._getsplits(_k))),_p);
_btmp1._setitems((int) (Double.parseDouble(_bill._getsplits(_k))),_p1);
 };
 }
};
 };
 }
};
return _btmp1;
}
/**
 * Copies every item of clients 1.._touch_clienttotal through _copyclient into a new bill, keeping
 * each item's client number.
 */
public static stbills  _retcopybill(BA ba) throws Exception{
stbills _btmp = null;
int _i = 0;
int _j = 0;
produits _prod = null;
_btmp = new stbills();
_btmp._initialize(ba.processBA == null ? ba : ba.processBA);
{
final int step4 = 1;
final int limit4 = _touch_clienttotal;
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
{
final int step5 = 1;
final int limit5 = (int) (_bill._getmaxitem(_i)-1);
for (_j = (int) (0) ; (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5)) ) {
_prod = _bill._getitems(_i,_j);
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_btmp._setitems(_i,_copyclient(ba,_prod));
 }
};
 }
};
return _btmp;
}
/**
 * Copies only the items of _fact. No customer or discount field is carried over, unlike
 * _retcopyfactall.
 */
public static factures  _retcopyfact(BA ba) throws Exception{
factures _fact2 = null;
int _i = 0;
produits _fact2a = null;
_fact2 = new factures();
_fact2._initialize(ba.processBA == null ? ba : ba.processBA);
{
final int step4 = 1;
final int limit4 = (int) (_fact._getmaxitem()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_fact2a = _fact._getitems(_i);
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_fact2._setitems(_copyclient(ba,_fact2a));
 }
};
return _fact2;
}
/**
 * With _lcopyitem false the result has no items, only the customer, subscription, date, time and
 * discount fields of _factfrom.
 */
public static factures  _retcopyfactall(BA ba,boolean _lcopyitem,factures _factfrom) throws Exception{
factures _res = null;
int _i = 0;
produits _fact2 = null;
_res = new factures();
_res._initialize(ba.processBA == null ? ba : ba.processBA);
if (_lcopyitem) { 
{
final int step4 = 1;
final int limit4 = (int) (_factfrom._getmaxitem()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_fact2 = _factfrom._getitems(_i);
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_res._setitems(_copyclient(ba,_fact2));
 }
};
 };
_res._setcustadresse(_factfrom._getcustadresse());
_res._setcustcardno(_factfrom._getcustcardno());
_res._setcustcardsolde(_factfrom._getcustcardsolde());
_res._setcustcodepostal(_factfrom._getcustcodepostal());
_res._setcustmembredate(_factfrom._getcustmembredate());
_res._setcustno(_factfrom._getcustno());
_res._setcustnom(_factfrom._getcustnom());
_res._setcustnote(_factfrom._getcustnote());
_res._setcustpoints(_factfrom._getcustpoints());
_res._setcustprovince(_factfrom._getcustprovince());
_res._setcusttabledeprix(_factfrom._getcusttabledeprix());
_res._setcusttelephone(_factfrom._getcusttelephone());
_res._setcustville(_factfrom._getcustville());
_res._setabbdatedebut(_factfrom._getabbdatedebut());
_res._setabbdatefin(_factfrom._getabbdatefin());
_res._setdate1(_factfrom._getdate1());
_res._setescompte(_factfrom._getescompte());
_res._setescomptedesc(_factfrom._getescomptedesc());
_res._setescomptetotal(_factfrom._getescomptetotal());
_res._setheure1(_factfrom._getheure1());
return _res;
}
/**
 * "2" and "2.0" both give 2. A non-numeric split throws NumberFormatException.
 */
public static int  _retcustsplit(BA ba,int _c) throws Exception{
return (int) (Double.parseDouble(_bill._getsplits(_c)));
}
/**
 * "02" and any unlisted code give the same text, so callers cannot tell them apart.
 */
public static String  _retdeclinereason(BA ba,String _trans) throws Exception{
String _reason = "";
switch (BA.switchObjectToInt(_trans,"02","10","11","12","13","14","15","16","17")) {
case 0: {
_reason = "Declined Or Not Completed";
 break; }
case 1: {
_reason = "Declined by acquirer";
 break; }
case 2: {
_reason = "Communication Error";
 break; }
case 3: {
_reason = "Cancelled by User";
 break; }
case 4: {
_reason = "Timed out on User Input";
 break; }
case 5: {
_reason = "Transaction Not Completed";
 break; }
case 6: {
_reason = "Batch Empty";
 break; }
case 7: {
_reason = "Declined by Merchant";
 break; }
case 8: {
_reason = "Record Not Found";
 break; }
default: {
_reason = "Declined Or Not Completed";
 break; }
}
;
return _reason;
}
/**
 * true as soon as any scanned reference is not blank. false when none is, or when _maxtablecust is
 * below 1.
 */
public static boolean  _retdejadesfactures2(BA ba) throws Exception{
boolean _r = false;
int _j = 0;
_r = true;
_j = (int) (0);
{
final int step3 = 1;
final int limit3 = _maxtablecust;
for (_j = (int) (1) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
if (_bill._getref(_j,_j).trim().length()>0) { 
return _r;};
 }
};
_r = false;
return _r;
}
/**
 * Zero, negative and unparsable input all give 0. A parse error is stored as the last exception,
 * not thrown.
 */
public static double  _retnumber(BA ba,String _p) throws Exception{
double _r = 0;
_r = 0;
try { 
if ((double)(Double.parseDouble(_p))>0) { 
_r = (double)(Double.parseDouble(_p));};
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
 };
return _r;
}
/**
 * Channels 1 to 4 map to the kitchen printer settings. Any other value gives 0.
 */
public static int  _retprtass(BA ba,int _c) throws Exception{
int _p = 0;
_p = (int) (0);
switch (_c) {
case 1: {
_p = _prtkitchen1;
 break; }
case 2: {
_p = _prtkitchen2;
 break; }
case 3: {
_p = _prtkitchen3;
 break; }
case 4: {
_p = _prtkitchen4;
 break; }
}
;
return _p;
}
public static String  _retprtfile(BA ba) throws Exception{
// Station 7 gives "P007" followed by the current ticks padded to at least 15 digits, then ".PRT".
// Two calls in the same millisecond on one station give the same name.
return "P"+Common.NumberFormat2(_station,(int) (3),(int) (0),(int) (0),false)+Common.NumberFormat2(DateTime.getNow(),(int) (15),(int) (0),(int) (0),false)+".PRT";
}
/**
 * A 4.5-inch screen and _p = 100 give 4.5 / 9 * 100 = 50.
 */
public static double  _retrealsize(BA ba,int _p) throws Exception{
return Common.Round2((Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()/(double)9)*_p,(int) (0));
}
public static double  _retscale(BA ba) throws Exception{
// A layout scale of 2 gives 0.5.
return 1/(double)Common.GetDeviceLayoutValues(ba).Scale;
}
public static double  _retscalepct(BA ba) throws Exception{
// A layout scale of 2 gives 0.5 * 0.4 = 0.2.
return 1/(double)Common.GetDeviceLayoutValues(ba).Scale*0.4;
}
/**
 * Codes 0 to 7 are fixed. Any other code with no row in newcolors falls back to black.
 */
public static int  _rettextcolor(BA ba,int _r) throws Exception{
int _c = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _mycurs = null;
String _tmp = "";
_c = Colors.Black;
switch (_r) {
case 0: {
_c = Colors.Black;
 break; }
case 1: {
_c = Colors.Black;
 break; }
case 2: {
_c = Colors.White;
 break; }
case 3: {
_c = Colors.White;
 break; }
case 4: {
_c = Colors.Black;
 break; }
case 5: {
_c = Colors.White;
 break; }
case 6: {
_c = Colors.Black;
 break; }
case 7: {
_c = Colors.Black;
 break; }
default: {
// other values are looked up in the newcolors table
_mycurs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mycurs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_mycurs, mostCurrent._main._sql1.ExecQuery("select * from newcolors where colors="+BA.NumberToString(_r)));
if (_mycurs.getRowCount()>0) { 
_mycurs.setPosition((int) (0));
_tmp = _mycurs.GetString("txtcolors");
_c = _makecolor(ba,(int) (_verifynullnum(ba,_tmp)));
 }else {
_c = Colors.Black;
 };
// Reached on both branches, so the cursor is closed whether or not a row was found.
_mycurs.Close();
 break; }
}
;
return _c;
}
/**
 * "0930" is parsed as "09:30:00". Input shorter than two characters throws.
 */
public static long  _rettimetick(BA ba,String _tmp) throws Exception{
long _t = 0L;
// _tmp holds the hours in its first two characters, the minutes after them
_t = DateTime.TimeParse(_tmp.substring((int) (0),(int) (2))+":"+_tmp.substring((int) (2),_tmp.length())+":"+"00");
return _t;
}
public static int  _rettv(BA ba,int _v,com.norvator.xcustomlistview _customlistview1) throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_pan = _customlistview1._getpanel(_v);
// The first child of panel _v must be a TextView. This cast sits outside the try, so a failure
// here is thrown.
_lab = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pan.GetView((int) (0)).getObject()));
try { 
// A tag that is not a number is logged and gives 0.
_res = (int) (BA.ObjectToNumber(_lab.getTag()));
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
Common.LogImpl("666977805",BA.ObjectToString(Common.LastException(ba)),0);
_res = 0;
 };
return _res;
}
public static String  _rettxtext(BA ba) throws Exception{
// _xemplno 5 gives ".005".
return "."+Common.NumberFormat2(_xemplno,(int) (3),(int) (0),(int) (0),false);
}
/**
 * Descriptions are compared after trimming. The first match wins, and "00000" is returned when
 * none matches.
 */
public static String  _returncat(BA ba,String _s) throws Exception{
categorie _c = null;
int _i = 0;
_c = new categorie();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_acategorie.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_c = (categorie)(_acategorie.Get(_i));
if (_s.trim().equals(_c._getdescription().trim())) { 
return _c._getnumero();};
 }
};
return "00000";
}
/**
 * The product name is used when the call succeeds. Only an exception leads to the product-id
 * fallback.
 */
public static String  _retusbname(BA ba,anywheresoftware.b4j.object.JavaObject _jus,anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _d) throws Exception{
String _s = "";
try { 
_s = BA.ObjectToString(_jus.RunMethod("getProductName",(Object[])(Common.Null)));
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
// fall back on the product id
switch (BA.switchObjectToInt(_verifynullnum(ba,BA.NumberToString(_d.getProductId())),(int) (8963),(int) (24577),(int) (24587))) {
case 0: {
_s = "Prolific";
 break; }
case 1: {
_s = "FTDI";
 break; }
case 2: {
_s = "FTDI";
 break; }
default: {
_s = "inconu";
 break; }
}
;
 };
return _s;
}
public static boolean  _retusbnameok(BA ba,anywheresoftware.b4j.object.JavaObject _jus,anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _d) throws Exception{
String _s = "";
int _vp = 0;
_s = "";
try { 
_s = BA.ObjectToString(_jus.RunMethod("getProductName",(Object[])(Common.Null)));
_vp = (int) (_verifynullnum(ba,BA.NumberToString(_d.getProductId())));
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
_vp = (int) (_verifynullnum(ba,BA.NumberToString(_d.getProductId())));
 };
// When the name call fails, _s stays empty and only the product id decides. Id 24587, which
// _retusbname names FTDI, is not accepted here.
return _s.indexOf("FT232")> -1 || _s.indexOf("FT231")> -1 || _s.indexOf("USB-Serial")> -1 || _vp==8963 || _vp==24577;
}
/**
 * _p = 17 and _t = 5 give round(3.4) * 5 = 15. _t must not be 0.
 */
public static double  _roundto(BA ba,double _p,int _t) throws Exception{
return Common.Round(_p/(double)_t)*_t;
}
public static String  _selfserveprintcoupons(BA ba,int _offer) throws Exception{
long _tickcmd = 0L;
Common.LogImpl("671892999","print coupons",0);
_tickcmd = _getfixtime(ba,DateTime.getNow());
_headrecu(ba,false);
_sendline(ba,_gltext2(ba,(int) (1561))+DateTime.Date(_tickcmd)+"\n"+_gltext2(ba,(int) (1602))+DateTime.Time(_tickcmd)+"\n");
_sendline(ba,_printtablebarcode(ba,BA.NumberToString(_offer)));
_sendline(ba,("\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+""));
// In the remote case the queued lines go to service1. Otherwise they are printed here.
if (_getisprintremotefacture(ba) && _lmev==false) { 
// the queued lines are handed over to service1
mostCurrent._service1._reasonlist.Clear();
mostCurrent._service1._reasonlist.AddAll(mostCurrent._service1._lst_tempprt);
mostCurrent._service1._lst_tempprt.Clear();
mostCurrent._service1._timerreason.setEnabled(true);
 }else {
_prtlastmev(ba,false,false,false);
 };
_prtreason = false;
return "";
}
public static String  _sendacenter(BA ba,String _t) throws Exception{
_sendline(ba,_centerit(ba,_t,_nprinterwidth));
return "";
}
/**
 * Queues a kitchen voucher for service1 through _voucherlist and its timers.
 */
public static String  _sendalltokitchen(BA ba,boolean _ltakeout,boolean _ltotal,int _tabno,int _clientno,String _prt,boolean _lonlyold,factures _facttosend,int _printernum,String _reason) throws Exception{
stbills _bill2 = null;
int _j = 0;
int _i = 0;
// A refund never goes to the kitchen.
if (_lrefund) { 
return "";};
new File.TextWriterWrapper();
new stbills()._initialize(ba.processBA == null ? ba : ba.processBA);
_bill2 = _retcopybill(ba);
// Initialize empties the list, so a voucher still waiting for the timer is replaced. service1
// reads the entries by position, so their order must stay as it is.
_voucherlist.Initialize();
_voucherlist.Add((Object)(DateTime.getNow()));
// A copy of the bill is queued, not _bill itself.
_voucherlist.Add((Object)(_bill2));
_voucherlist.Add((Object)(_ltakeout));
_voucherlist.Add((Object)(_ltotal));
_voucherlist.Add((Object)(_tabno));
_voucherlist.Add((Object)(_clientno));
_voucherlist.Add((Object)(_st_tableno));
_voucherlist.Add((Object)(_touch_clienttotal));
_voucherlist.Add((Object)(_st_reprint));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(_lonlyold));
_voucherlist.Add((Object)(_facttosend));
_voucherlist.Add((Object)(_printernum));
_voucherlist.Add((Object)(""));
_voucherlist.Add((Object)(_reason));
mostCurrent._service1._timervoucher.setEnabled(true);
mostCurrent._service1._timersendboisson.setEnabled(true);
_st_reprint = false;
// Items are marked as sent only after the voucher is queued, and not when only old items were
// requested.
if (_lonlyold==false) { 
// every item of the bill is marked as sent
{
final int step20 = 1;
final int limit20 = _touch_clienttotal;
for (_j = (int) (1) ; (step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20); _j = ((int)(0 + _j + step20)) ) {
{
final int step21 = 1;
final int limit21 = (int) (_bill._getmaxitem(_j)-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_bill._getitems(_j,_i)._setdejaenvoyer(true);
 }
};
 }
};
 };
return "";
}
/**
 * Same layout as _sendalltokitchen up to the facture entry. The last entry here is the take-out
 * flag from _bill2.
 */
public static String  _sendalltokitchenfromservice1(BA ba,stbills _bill2) throws Exception{
factures _fact2 = null;
int _j = 0;
int _i = 0;
_voucherlist.Initialize();
_voucherlist.Add((Object)(DateTime.getNow()));
_voucherlist.Add((Object)(_bill2));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(_bill2._getprinttableno()));
_voucherlist.Add((Object)(_bill2._getprintclienttotal()));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(false));
_fact2 = new factures();
_fact2._initialize(ba.processBA == null ? ba : ba.processBA);
_voucherlist.Add((Object)(_fact2));
_voucherlist.Add((Object)(_bill2._getprinttakeout()));
mostCurrent._service1._timervoucher.setEnabled(true);
_st_reprint = false;
{
final int step22 = 1;
final int limit22 = _touch_clienttotal;
for (_j = (int) (1) ; (step22 > 0 && _j <= limit22) || (step22 < 0 && _j >= limit22); _j = ((int)(0 + _j + step22)) ) {
{
final int step23 = 1;
final int limit23 = (int) (_bill._getmaxitem(_j)-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
// Marks the items of _bill, not _bill2, as sent.
_bill._getitems(_j,_i)._setdejaenvoyer(true);
 }
};
 }
};
return "";
}
/**
 * _sendbig centres the text. _sendbig2 and _sendbigtrim send it uncentred. All three add a blank
 * line after it.
 */
public static String  _sendbig(BA ba,String _t) throws Exception{
_sendlinedh(ba,_t,false);
_sendline(ba," ");
return "";
}
public static String  _sendbig2(BA ba,String _t) throws Exception{
_sendlinedh(ba,_t,true);
_sendline(ba," ");
return "";
}
public static String  _sendbigtrim(BA ba,String _t) throws Exception{
_sendlinedh(ba,_t,true);
_sendline(ba," ");
return "";
}
public static String  _senddate(BA ba) throws Exception{
long _ticks = 0L;
_ticks = DateTime.getNow();
_sendline(ba,_gltext2(ba,(int) (1561))+DateTime.Date(_ticks));
return "";
}
public static String  _sendline(BA ba,String _c) throws Exception{
// queues the line for printing in service1
mostCurrent._service1._lst_tempprt.Add((Object)(_c));
return "";
}
public static String  _sendlinedh(BA ba,String _t,boolean _ldouble) throws Exception{
// Surrounding spaces are dropped before the text is centred or sent.
_t = _t.trim();
if (_ldouble==false) { 
if (_lprinterincluded==false) { 
if (_smallwifi==false) { 
// The centring width depends on the printer type: 40 or 44 columns for a wide printer, 22 for
// small wifi, and 32 when _lprinterincluded is set. The last two are upper-cased.
if (_nprinterwidth<41) { 
_sendline(ba,_makeprinterbig(ba)+_centerit(ba,_t.trim(),(int) (40))+_makeprinterresetsmallwifi(ba));
 }else {
_sendline(ba,_makeprinterbig(ba)+_centerit(ba,_t.trim(),(int) (44))+_makeprinterresetsmallwifi(ba));
 };
 }else {
_sendline(ba,_makeprinterbigsmall(ba)+_centerit(ba,_t.trim().toUpperCase(),(int) (22))+_makeprinterresetsmallwifi(ba));
 };
 }else {
_sendline(ba,_makeprinterbigsmall(ba)+_centerit(ba,_t.trim().toUpperCase(),(int) (32))+_makeprinterresetsmallwifi(ba));
 };
 }else {
// Double mode sends the text as is, without centring.
_sendline(ba,_makeprinterbig(ba)+_t+_makeprinterresetsmallwifi(ba));
 };
return "";
}
public static String  _sendlinedhred(BA ba,String _t) throws Exception{
_sendline(ba,_makeprinterred(ba)+_t+_makeprinterresetred(ba));
return "";
}
}
