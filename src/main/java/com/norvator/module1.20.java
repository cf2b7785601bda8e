package com.norvator;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class module1 {
	private static module1 mostCurrent = new module1();
	public static main_2._xtypetab _xtypetablette = null;
	public static int _typedetablette = 0;
	public static CanvasWrapper.BitmapWrapper _spoutup = null;
	public static CanvasWrapper.BitmapWrapper _spoutdn = null;
	public static boolean _lforcesend = false;
	public static int _st_tableno = 0;
	public static int _maxtablecust = 0;
	public static int _touch_clienttotal = 0;
	public static String _casharg = "";
	public static String _cclienttoprint = "";
	public static double _orde = 0.0;
	public static String[] _x10code = null;
	public static String _ccodepage = "";
	public static int _nprinterwidth = 0;
	public static boolean _lvestiaire = false;
	public static int _nvestiaireqty = 0;
	public static boolean _lstkin = false;
	public static boolean _ltipsmanagement = false;
	public static stbills _bill = null;
	public static String _generalformula = "";
	public static boolean _lnotax = false;
	public static String[][] _abh = (String[][]) null;
	public static List _lcartebonis = null;
	public static double _tvqpct = 0.0;
	public static double _tpspct = 0.0;
	public static boolean _lpasdetps = false;
	public static boolean _lpasdetvq = false;
	public static boolean _lnewtax = false;
	public static double[][] _newtableprix = (double[][]) null;
	public static int _npooldivbill = 0;
	public static double _ncertsolde = 0.0;
	public static boolean _showtotal = false;
	public static int _nabmois = 0;
	public static boolean _lminus = false;
	public static double _totalrepas = 0.0;
	public static double _uidpoints = 0.0;
	public static double _ntips = 0.0;
	public static boolean _lvoid = false;
	public static boolean _lforcemembership = false;
	public static boolean _lsoldprice = false;
	public static boolean _lreceive = false;
	public static int _nabonnement = 0;
	public static boolean _labonnement = false;
	public static double _masterqty = 0.0;
	public static double _xpour = 0.0;
	public static boolean _lchangeinactif = false;
	public static boolean _lrefund = false;
	public static boolean _lverify = false;
	public static String _managername = "";
	public static boolean _prtreason = false;
	public static double _ntender = 0.0;
	public static boolean _lsetmax = false;
	public static double[] _recu = null;
	public static String[] _recudesc = null;
	public static boolean[] _recuold = null;

/**
 * Reloads the price-break table: every row is cleared, then filled from PRICE22, so rows past the
 * query's row count read as zero. Columns are 0 Numero, 1 QteDe, 2 QteA, 3 prix, 4 tax1, 5 tax2.
 */
public static String  _settableprix(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mo = null;
int _i = 0;
_mo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
{
// Clearing first keeps rows from an earlier, longer load from surviving a shorter reload.
final int step5 = 1;
final int limit5 = (int) (299);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_newtableprix[_i][(int) (0)] = (double) (0);
_newtableprix[_i][(int) (1)] = (double) (0);
_newtableprix[_i][(int) (2)] = (double) (0);
_newtableprix[_i][(int) (3)] = (double) (0);
_newtableprix[_i][(int) (4)] = (double) (0);
_newtableprix[_i][(int) (5)] = (double) (0);
}
};
// Rows are ordered by Numero then QteDe, so the quantity ranges of one item sit next to each other
// in ascending order.
try { _mo.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT Numero,QteDe,QteA,prix,tax1,tax2 FROM PRICE22 ORDER BY Numero,QteDe")));
if (_mo.getRowCount()>0) { 
 {
final int step15 = 1;
final int limit15 = (int) (_mo.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
 _mo.setPosition(_i);
 // A non-numeric text column throws here; the catch below only logs it, and the rows already
 // filled stay in place.
 _newtableprix[_i][(int) (0)] = (double)(Double.parseDouble(_mo.GetString("Numero")));
 _newtableprix[_i][(int) (1)] = (double)(Double.parseDouble(_mo.GetString("QteDe")));
 _newtableprix[_i][(int) (2)] = (double)(Double.parseDouble(_mo.GetString("QteA")));
 _newtableprix[_i][(int) (3)] = _mo.GetDouble("prix");
 _newtableprix[_i][(int) (4)] = (double)(Double.parseDouble(_mo.GetString("tax1")));
 _newtableprix[_i][(int) (5)] = (double)(Double.parseDouble(_mo.GetString("tax2")));
 }
};
 };
_mo.Close();
 } 
       catch (Exception e21) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e21);Common.LogImpl("651839011","a",0);
 };
return "";
}
/**
 * The tag records the shown state ("1" with the down image, "0" with the up image), so code
 * reading the tag must match these two values.
 */
public static String  _settiltimage(BA ba,boolean _dir,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
try { if (_dir) { 
 _img.setTag((Object)("1"));
 _img.setBitmap((android.graphics.Bitmap)(_spoutdn.getObject()));
 }else {
 _img.setTag((Object)("0"));
 _img.setBitmap((android.graphics.Bitmap)(_spoutup.getObject()));
 };
 } 
       catch (Exception e7) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e7);Common.LogImpl("670123534","a",0);
 };
// Runs even when setting the bitmap failed, so the view is always redrawn.
_img.Invalidate();
return "";
}
public static String  _settitlebackground(BA ba,anywheresoftware.b4a.objects.LabelWrapper _label1,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(Colors.Transparent,(int) (0),(int) (0),(int) (0));
_label1.setBackground(_cd.getObject());
_label1.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (0)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(Colors.LightGray,(int) (0),(int) (0),(int) (0));
_activity.setBackground(_cd.getObject());
return "";
}
public static String  _settitlebg(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.Black,(int) (0));
_lbl.setTextColor(Colors.White);
try { _lbl.setBackground(_cd.getObject());
 } 
       catch (Exception e8) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e8);Common.LogImpl("666453515","label error",0);
 };
return "";
}
/**
 * Fills _x10code from the X10 table. Nothing here catches errors, so a failed query reaches the
 * caller.
 */
public static String  _setx10(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mo = null;
int _i = 0;
_mo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mo.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM X10 ORDER BY NUM")));
{
final int step3 = 1;
// Only entries 1 to 998 are cleared; entry 0 keeps its old value.
final int limit3 = (int) (998);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_x10code[_i] = "";
}
};
if (_mo.getRowCount()>0) { 
 {
final int step6 = 1;
final int limit6 = (int) (_mo.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
 _mo.setPosition(_i);
 // Codes with NUM of 999 or more are dropped. Rows come in NUM order, so with a duplicate NUM the
 // later row wins.
 if (_verifynullnum(ba,BA.NumberToString(_mo.GetInt("NUM")))<999) { 
 _x10code[(int) (_verifynullnum(ba,BA.NumberToString(_mo.GetInt("NUM"))))] = _verifynull2(ba,_mo.GetString("CODE"));
 };
 }
};
 };
_mo.Close();
return "";
}
public static String  _showbatterystatus(BA ba,String _t,String _msg) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Size((int) (50)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (80)).Append(BA.ObjectToCharSequence(_msg)).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_csb.getObject()),Common.True);
return "";
}
public static String  _showtoast(BA ba,String _t,String _m) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Size((int) (50)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (40)).Append(BA.ObjectToCharSequence(_m)).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_csb.getObject()),Common.True);
return "";
}
public static String  _showtoastred(BA ba,String _t,String _m) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
ColorDrawable _cd = null;
JavaObject _c = null;
JavaObject _t1 = null;
JavaObject _t2 = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
// 7-inch tablets get smaller fonts (24/20) than other devices (50/40).
switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x7Pouces)) {
case 0: {
_csb.Size((int) (24)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (20)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_m)).PopAll();
break; }
default: {
_csb.Size((int) (50)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (40)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_m)).PopAll();
break; }
}
;
_c = new JavaObject();
_c.InitializeContext(ba.processBA != null ? ba.processBA : ba);
_t1 = new JavaObject();
// Builds the toast by reflection so that its view can be styled
_t2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _t1.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_c.getObject(),_csb.getObject(),(Object)(500)}));
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_t2.RunMethod("getView",(Object[])(Common.Null))));
_cd = new ColorDrawable();
// A rounded background of 20 dip radius gives the toast its red look.
_cd.Initialize(Colors.RGB((int) (204),(int) (76),(int) (51)),Common.DipToCurrent((int) (20)));
_vw.setBackground(_cd.getObject());
_t2.RunMethod("setGravity",new Object[]{(Object)(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),(Object)(0),(Object)(0)});
_t2.RunMethod("show",(Object[])(Common.Null));
return "";
}
/**
 * Returns _nb spaces, for example 3 gives "   ". Zero or a negative count gives "".
 */
public static String  _space(BA ba,int _nb) throws Exception{
String _x = "";
int _i = 0;
_x = "";
{
final int step2 = 1;
final int limit2 = _nb;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_x = _x+" ";
}
};
return _x;
}
/**
 * Resets all per-bill state before a new bill. Quantities default to 1, not 0, because they act as
 * multipliers.
 */
public static String  _stclearall(BA ba) throws Exception{
int _i = 0;
_bill._initialize(ba.processBA == null ? ba : ba.processBA);
_bill._setldonotfinishbill(Common.False);
_lforcesend = Common.False;
_uidpoints = (double) (0);
{
final int step5 = 1;
final int limit5 = (int) (14);
_i = (int) (0) ;
// _abh is cleared for rows 0 to 14 only.
for (;_i <= limit5 ;_i = _i + step5 ) {
_abh[_i][(int) (0)] = "";
_abh[_i][(int) (1)] = "";
_abh[_i][(int) (2)] = "";
_abh[_i][(int) (3)] = "";
 }
};
_npooldivbill = (int) (0);
_ncertsolde = (double) (0);
_showtotal = Common.False;
_nvestiaireqty = (int) (1);
_lvestiaire = Common.False;
_nabmois = (int) (0);
_lstkin = Common.False;
_totalrepas = (double) (0);
_ntips = (double) (0);
_generalformula = "";
_lvoid = Common.False;
_lforcemembership = Common.False;
_lsoldprice = Common.False;
_lreceive = Common.False;
_nabonnement = (int) (0);
_labonnement = Common.False;
_masterqty = (double) (1);
_xpour = (double) (0);
_lchangeinactif = Common.False;
_lrefund = Common.False;
_lverify = Common.False;
_managername = " ";
_prtreason = Common.False;
_ntender = (double) (0);
_lminus = Common.False;
_lsetmax = Common.False;
_lpasdetps = Common.False;
_lpasdetvq = Common.False;
_lnotax = Common.False;
_setmixmatch(ba);
// The price table is reloaded from the database on every clear, so price edits take effect at the
// next bill.
_settableprix(ba);
{
final int step24 = 1;
final int limit24 = (int) (3);
_i = (int) (0) ;
// The payment arrays hold four slots, 0 to 3, and every loop over them uses that range.
for (;_i <= limit24 ;_i = _i + step24 ) {
_recu[_i] = (double) (0);
_recudesc[_i] = "";
_recuold[_i] = Common.False;
 }
};
_lverify = Common.False;
_resetfactesc(ba);
_lcartebonis.Initialize();
return "";
}
public static String  _ststream(BA ba,String _l,anywheresoftware.b4a.randomaccessfile.AsyncStreams _i,String _printer) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _b = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// The line is encoded in the printer's code page with CRLF appended. An encoding failure happens
// outside the try and reaches the caller.
_b = _bc.StringToBytes(_l+Common.CRLF,_ccodepage);
try { _i.Write2(_b,(int) (0),_b.length);
 } 
       catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
// A write failure only shows a message naming the printer; the caller carries on as if the line
// were sent.
Common.MsgboxAsync(BA.ObjectToCharSequence("Erreur avec "+_printer),BA.ObjectToCharSequence(_gltext2(ba,(int) (1582))),ba.processBA != null ? ba.processBA : ba);
 };
return "";
}
public static String  _tableheading(BA ba,int _questionheading) throws Exception{
// 0 prints the receipt header, plus a refund banner when refunding. 1 and any other value print
// one of two headings between blank lines.
if (_questionheading==0) { 
 _headrecu(ba,Common.False);
 if (_lrefund) { 
 _sendlinedh(ba,_gltext2(ba,(int) (1518)),Common.False);
 _sendline(ba," ");
 };
 }else {
 _sendline(ba," ");
 if (_questionheading==1) { 
 _sendlinedh(ba,_gltext2(ba,(int) (1515)),Common.False);
 }else {
 _sendlinedh(ba,_gltext2(ba,(int) (1516)),Common.False);
 };
 _sendline(ba," ");
 };
// Table 999 has no table or client number, so a banner replaces the "T:/C:" line.
if (_st_tableno!=999) { 
 _sendline(ba,_centerit(ba,"T:"+BA.NumberToString(_st_tableno)+" C:"+_cclienttoprint,_nprinterwidth));
 }else {
 _sendlinedh(ba,"** "+_gltext2(ba,(int) (2250))+" **",Common.False);
 };
return "";
}
/**
 * Returns the minutes from _fromtime to _totime. Each time needs at least four digits once colons
 * are removed (HHMM).
 */
public static double  _time2timenum(BA ba,String _fromtime,String _totime) throws Exception{
int _iheures = 0;
int _iminutes = 0;
String _sfromtime = "";
String _stotime = "";
_iheures = (int) (0);
_iminutes = (int) (0);
_sfromtime = "";
_stotime = "";
_sfromtime = _fromtime.replace(":","");
_stotime = _totime.replace(":","");
// Example: 22:30 to 01:15 gives hours -21, which wraps to 3. Minutes are -15, which becomes 45 and
// takes one hour back. The result is 2*60+45 = 165.
_iheures = (int) ((Double.parseDouble(_stotime.substring((int) (0),(int) (2)))-Double.parseDouble(_sfromtime.substring((int) (0),(int) (2)))));
// The interval wraps past midnight
if (_iheures<0) { 
_iheures = (int) (24-Common.Abs(_iheures));};
_iminutes = (int) ((Double.parseDouble(_stotime.substring((int) (2),(int) (4)))-Double.parseDouble(_sfromtime.substring((int) (2),(int) (4)))));
if (_iminutes<0) { 
_iminutes = (int) (60-Common.Abs(_iminutes));_iheures = _iheures-1;};
return _iminutes+(_iheures*60);
}
/**
 * For each client on the given split, clears all references, then writes one into slot 1.
 */
public static String  _touch_fillref(BA ba,int _splitno1,String _foreignreceipt) throws Exception{
int _n = 0;
int _ntot = 0;
int _nt = 0;
_n = 0;
_ntot = 0;
_ntot = _touch_clienttotal;
{
final int step4 = 1;
final int limit4 = _ntot;
_n = (int) (1) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
if ((_bill._getsplits(_n)).equals(_fspl(ba,_splitno1))) { 
_nt = 0;
 {
final int step9 = 1;
final int limit9 = _maxtablecust;
_nt = (int) (1) ;
for (;_nt <= limit9 ;_nt = _nt + step9 ) {
 _bill._setref(_nt,_n,"");
 }
};
 // The order number is padded to 7 digits with no grouping, for example 42 becomes "0000042". The
 // subtotal sign marker and the foreign receipt text follow it.
 _bill._setref((int) (1),_n,Common.NumberFormat2(_orde,(int) (7),(int) (0),(int) (0),Common.False)+_setplusmoins(ba,_bill._getstotal())+_foreignreceipt);
 };
 }
};
return "";
}
/**
 * Makes the cash slot balance the payments against the grand total.
 */
public static String  _toucharrangepayment(BA ba) throws Exception{
int _n = 0;
int _i = 0;
double _differenceamt = 0;
boolean _lreceiveinteracpresent = false;
_i = 0;
_differenceamt = 0;
_lreceiveinteracpresent = false;
_differenceamt = (double) (0);
{
final int step4 = 1;
final int limit4 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
// The INTERAC match trims the text but the cash match below does not. When tips are managed,
// INTERAC is handled like any other non-cash payment.
if (_recudesc[_n].trim().equals("INTERAC") && _ltipsmanagement==Common.False) { 
 _lreceiveinteracpresent = Common.True;
 _differenceamt = _differenceamt+_recu[_n];
 };
 }
};
// With debit payments, cash takes the rest of the total or returns the overpayment
if (_lreceiveinteracpresent==Common.True) { 
 if (_differenceamt>_bill._getgtotal()) { 
 _i = _findrecu(ba,_casharg);
 _recudesc[_i] = _casharg;
// Debit beyond the total is returned as cash. Example: total 50, INTERAC 60, so cash is -10.
_recu[_i] = -(_differenceamt-_bill._getgtotal());
 }else {
 {
final int step15 = 1;
final int limit15 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
 if ((_recudesc[_i]).equals(_casharg)) { 
_recu[_i] = _bill._getgtotal()-_differenceamt;};
 }
};
 };
 }else {
 _differenceamt = (double) (0);
 {
final int step22 = 1;
final int limit22 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit22 ;_n = _n + step22 ) {
 if ((_recudesc[_n]).equals(_casharg) == false) { 
 _differenceamt = _differenceamt+_recu[_n];
 };
 }
};
 // When nothing but cash was entered, cash is capped at the grand total, so no change is recorded.
 if (_differenceamt>0) { 
 _differenceamt = _bill._getgtotal()-_differenceamt;
 {
final int step31 = 1;
final int limit31 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
 if ((_recudesc[_i]).equals(_casharg)) { 
_recu[_i] = _differenceamt;};
 }
};
 }else {
 {
final int step35 = 1;
final int limit35 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit35 ;_n = _n + step35 ) {
 if ((_recudesc[_n]).equals(_casharg)) { 
if (_recu[_n]>_bill._getgtotal()) { 
_recu[_n] = _bill._getgtotal();};};
 }
};
 };
 };
return "";
}
/**
 * Recomputes subtotal, taxes, service and grand total from the items. Everything is zeroed first
 * so repeated calls don't add up.
 */
public static String  _touchcalcultotal(BA ba,int _splitno1,boolean _lallsplits,boolean _lforeignreceipt) throws Exception{
int _n = 0;
int _ii = 0;
double _basetotal = 0;
double _tps = 0;
double _tvq = 0;
double _chargefrais = 0;
_n = 0;
_ii = 0;
_basetotal = 0;
_tps = 0;
_tvq = 0;
_bill._setstotal(0);
_bill._setgtotal(0);
_tps = 0;
_tvq = 0;
_bill._sett1(0);
_bill._sett2(0);
_bill._setescomptetotal(0);
_bill._setservicetotal(0);
{
final int step13 = 1;
final int limit13 = _maxtablecust;
_n = (int) (1) ;
for (;_n <= limit13 ;_n = _n + step13 ) {
 // Split numbers are compared as two-digit text, for example 3 against "03". A foreign receipt
 // takes every customer.
 if ((_bill._getsplits(_n)).equals(Common.NumberFormat2(_splitno1,(int) (2),(int) (0),(int) (0),Common.False)) || _lforeignreceipt) { 
 {
final int step18 = 1;
final int limit18 = (int) (_bill._getmaxitem(_n)-1);
_ii = (int) (0) ;
for (;_ii <= limit18 ;_ii = _ii + step18 ) {
 // Example: qty 2 at 4.99 gives 9.98. A 10% discount removes 1.00 (0.998 rounded), leaving 8.98. A
 // 100% discount gives exactly 0.
 _basetotal = Common.Round2(_bill._getitems(_n,_ii)._getqty()*_bill._getitems(_n,_ii)._getprix(),(int) (2));
 if (_bill._getitems(_n,_ii)._getescompte()>0) { 
 if (_bill._getitems(_n,_ii)._getescompte()==100) { 
 _basetotal = (double) (0);
 }else {
 _basetotal = _basetotal-Common.Round2(_bill._getitems(_n,_ii)._getescompte()*_basetotal/(double)100,(int) (2));
 };
 };
 if (_bill._getservices(_n)!=0) { 
 _chargefrais = Common.Round2(_bill._getservices(_splitno1)*_basetotal,(int) (2));
 // Service is added to the base before the tax sums, so it is taxed too.
 _basetotal = _basetotal+_chargefrais;
 _bill._setservicetotal(_bill._getservicetotal()+_chargefrais);
 };
 _bill._setstotal(_bill._getstotal()+_basetotal);
 if ((_bill._getitems(_n,_ii)._gettaxe1()).equals("1")) { 
_tps = _tps+_basetotal;};
 if ((_bill._getitems(_n,_ii)._gettaxe2()).equals("2")) { 
_tvq = _tvq+_basetotal;};
 }
};
 };
 }
};
// Tax is charged once on each summed base, not line by line. Negative bases such as refunds round
// their absolute value, so rounding matches in both signs.
if (_tps!=0) { 
 if (_tps>=0) { 
_bill._sett1(Common.Round2(_tpspct*_tps,(int) (2)));}
else {
_bill._sett1(-Common.Round2(Common.Abs(_tps)*_tpspct,(int) (2)));};
 };
// This zeroing happens before the second tax is computed, so an exempt first tax adds nothing to
// the second tax's base.
if (_lpasdetps) { 
_bill._sett1(0);};
// Without the new tax rule, the second tax is charged on the base plus the first tax
if (_lnewtax==Common.False) { 
 if (_tvq!=0) { 
 if (_tvq>=0) { 
_bill._sett2(Common.Round2((_bill._gett1()+_tvq)*_tvqpct,(int) (2)));}
else {
_bill._sett2(-Common.Round2((Common.Abs(_tvq)+Common.Abs(_bill._gett1()))*_tvqpct,(int) (2)));};
 };
 }else {
 if (_tvq!=0) { 
 if (_tvq>=0) { 
_bill._sett2(Common.Round2(_tvqpct*_tvq,(int) (2)));}
else {
_bill._sett2(-Common.Round2(Common.Abs(_tvq)*_tvqpct,(int) (2)));};
 };
 };
if (_lpasdetvq) { 
_bill._sett2(0);};
_bill._setgtotal(Common.Round2(_bill._getstotal()+_bill._gett1()+_bill._gett2(),(int) (2)));
return "";
}
}
