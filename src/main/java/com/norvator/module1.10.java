package com.norvator;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class module1 {
    public static String _resetbig = "";
    public static int _st_tableno = 0;
    public static boolean _printfacturebig = false;
    public static String _nocommande = "";
    public static int _masterbuttoncolor = 0;
    public static int _masterbuttontextcolor = 0;
    public static int _mastertextcolor = 0;
    public static boolean _st_reprint = false;
    public static int _col_red = 0;
    public static int _col_yellow = 0;
    public static int _col_yellowlight = 0;
    public static int _col_violet = 0;
    public static boolean _lservtablebutton = false;
    public static int _touch_clienttotal = 0;
    public static List _boissontosendlocal = null;
    public static int _ltakeout = 0;
    public static boolean _lprintred = false;
    public static int _nombreservices = 0;
    public static boolean _lmodelivraison = false;
    public static boolean _prt40 = false;
    public static int _nprinterwidth = 0;
    public static String _xname = "";
    public static int _xemplno = 0;
    public static int _lipboisson = 0;
    public static int _touch_prt_headerline = 0;
    public static factures _fact = null;
    public static boolean _lrefund = false;

// Splits the packed colour into its bytes and rebuilds it with each channel passed through _fixrevert.
public static int _longtorgbrevert(BA ba,int _c) throws Exception{
// Abs runs before splitting, so a negative input is split into the bytes of its magnitude. Alpha
// always comes out as 255. For 0x102030 the bytes are r=16, g=32, b=48 before _fixrevert.
int c = (int) anywheresoftware.b4a.keywords.Common.Abs(_c);
int b = c % 256;
int rest = (int) (c / 256.0);
int g = rest % 256;
int r = _fixrevert(ba, (int) (rest / 256.0) % 256);
g = _fixrevert(ba, g);
b = _fixrevert(ba, b);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(255, r, g, b);}
public static ColorDrawable _makebgblack(BA ba) throws Exception{
    ColorDrawable cd = new ColorDrawable();

cd.Initialize(_col_red, 6);
return cd;}
public static String _makebgdejaenvoyer(BA ba, xcustomlistview _xlist,int ndx,boolean displayservice) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper lb = new anywheresoftware.b4a.objects.LabelWrapper();
p = _xlist._getpanel(ndx);
lb = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) p.GetView(0).getObject());

final anywheresoftware.b4a.objects.drawable.ColorDrawable cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A radius of half the label height draws a pill, for example height 40 gives radius 20.
cd2.Initialize2(_col_violet,(int) (lb.getHeight()/2),0,anywheresoftware.b4a.keywords.Common.Colors.Black);

final anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
int[] clrs = new int[] {anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0,0), anywheresoftware.b4a.keywords.Common.Colors.RGB(239,118,103)};
// A zero colour with no radius or border clears the label's own background, so the panel colour
// set next shows through.
cd.Initialize2(0,0,0,0);

int mycolor=_longtorgb(ba, _masterbuttoncolor);
final anywheresoftware.b4a.objects.drawable.ColorDrawable cdprev = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
cdprev.Initialize2(mycolor,(int) (lb.getHeight()/2),0,anywheresoftware.b4a.keywords.Common.Colors.Black);
	
 
try{
Object[] o = new Object[2];
o = (Object[]) _xlist._getvalue(ndx);
// o[0] must be a Boolean selection flag and o[1] a service number. A null or missing entry throws
// and falls to the catch, which leaves the row transparent.
if (o[0].equals(true)) { 
  lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
  p.setColor(mycolor);
  lb.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
} else {
    lb.setTextColor(_longtorgb(ba, _mastertextcolor));//button text color
    
    lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
    p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);} 
    if(_nombreservices>1){
   int val=(int) (BA.ObjectToNumber(o[1]));
   // lb is rebound to view 4 here. If a later step throws, the catch clears view 4's background
   // instead of view 0's.
   lb = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) p.GetView(4).getObject());
   _setserviceno2(ba, AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button) lb.getObject()), val);
   lb.setBackground((android.graphics.drawable.Drawable)(cd2.getObject()));
    }
}
 
catch (Exception e1) {
  (ba.processBA == null ? ba : ba.processBA).setLastException(e1);lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
 p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent) ;
   Common.LogImpl("666846791", BA.ObjectToString(Common.LastException(ba)), 0);}
return "";}
public static String _makebgpress(BA ba, xcustomlistview _xlistview,int ndx) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper lb = new anywheresoftware.b4a.objects.LabelWrapper();
p = _xlistview._getpanel(ndx);
lb = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) p.GetView(0).getObject());
final anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
cd.Initialize(_col_red,0);
try{
lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
p.setColor(_col_red);
}
catch (Exception e1) {
  (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("668026385", BA.ObjectToString(Common.LastException(ba)), 0);}



return "";}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgw(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,7,0,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgy(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(_getcolor(ba, "#F5C86D"),0,0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgyh(BA ba,int _h) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// A radius of half of _h gives rounded ends, for example _h 60 gives radius 30.
cd.Initialize2(_getcolor(ba, "#F5C86D"),(int) (_h/2),0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static String _makeboissontosendlocal(BA ba,String _id,String _qty,boolean _ldel,String _timencost) throws Exception{
Common.LogImpl("656360961","==================",0);
Common.LogImpl("656360962", "BOISSON",0);
Common.LogImpl("656360963","==================",0);
// A record is queued only when _verifynullnum returns non-zero for the id. Non-numeric qty, id or
// _timencost text makes Double.parseDouble throw, which leaves this method.
if (_verifynullnum(ba, _id) != 0) {
Common.LogImpl("656360966",_id,0); 
Common.LogImpl("656360967",_qty,0); 
Common.LogImpl("656360968",BA.ObjectToString(_ldel),0); 
if (!_ldel && !_lrefund && Double.parseDouble(_qty) > 0.0) {
// Builds a fixed-width 13-character record: qty as 3 digits, id as 4, _xemplno as 3, _timencost as
// 3, zero-padded and rounded to whole numbers. For example, qty 2, id 57, employee 4 and time 15
// give "0020057004015". A value wider than its field makes the record longer.
_boissontosendlocal.Add(anywheresoftware.b4a.keywords.Common.NumberFormat2((Double.parseDouble(_qty)),3,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false) + anywheresoftware.b4a.keywords.Common.NumberFormat2(_xemplno,3,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));} else {
// Deletions, refunds and non-positive quantities take this branch. The "-" plus a 2-digit absolute
// qty keeps the record at 13 characters, so qty -2 with the same other values gives
// "-020057004015".
_boissontosendlocal.Add("-" + anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs((Double.parseDouble(_qty))),2,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false) + anywheresoftware.b4a.keywords.Common.NumberFormat2(_xemplno,3,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));}}
return "";}
public static String _makeboissontosendremote(BA ba,String _id,String _qty,boolean _ldel,String _timencost) throws Exception{
// Uses the same add/delete rule as the local record. The topic carries _lipboisson, so 3 gives
// "combo/addboisson/3" or "combo/delboisson/3".
if (!_ldel && !_lrefund && Double.parseDouble(_qty) > 0.0) {
_boissontosendmessage(ba, "combo/addboisson/"+BA.NumberToString(_lipboisson), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_qty),3,0,0,false), _ldel, anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));} else {
_boissontosendmessage(ba, "combo/delboisson/"+BA.NumberToString(_lipboisson), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_qty),3,0,0,false), _ldel, anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));}
Common.LogImpl("656426506", "---------------",0);
return "";}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecd(BA ba,long _c) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2((int) _c,0,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecd2(BA ba,long _c) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// The border colour matches the fill, so no outline is visible.
cd.Initialize2((int) _c,0,0,(int) (_c));
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdblack(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize(_longtorgb(ba, _masterbuttoncolor), 0);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdpayez(BA ba,long _c,long _h) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// A 3-pixel border in _col_red around a pill whose radius is half of _h.
cd.Initialize2((int) _c,(int) (_h/2),3,_col_red);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdrectangle(BA ba,long _c,anywheresoftware.b4a.objects.ButtonWrapper _btn1) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// The corner radius is a quarter of the button height, for example 48 gives 12.
cd.Initialize2((int) _c,(int) (_btn1.getHeight()/4),0,(int) (_c));
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdround(BA ba,long _c,anywheresoftware.b4a.objects.ButtonWrapper _btn1) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// A radius of half the button height makes the button fully rounded at both ends.
cd.Initialize2((int) _c,(int) (_btn1.getHeight()/2),0,(int) (_c));
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdselfservice(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,0,0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdyellow(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(_col_yellowlight,0,0,_col_yellowlight);
return cd;}
public static int _makecolor(BA ba,int _c) throws Exception{
int c = 0;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter b1 = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
String s = "";
s = b1.HexFromBytes(b1.IntsToBytes(new int[]{_c}));
// The int is converted to 8 hex digits. Dropping the first two keeps six, giving a "#RRGGBB"
// string for _getcolor.
c=_getcolor(ba, "#" + s.substring(2,8));
return c;}
public static String _makecvm(BA ba,String _orderno,String _acc,String _authcode,String _amount,String _bankno,String _desc) throws Exception{
// A zero order number falls back to _nocommande. If that is also zero, _getnocommande runs first
// and _nocommande is read again.
if (_verifynullnumint(ba, _orderno) == 0) {
_orderno = _nocommande;
if (_verifynullnumint(ba, _nocommande) == 0) {
_getnocommande(ba);
_orderno = _nocommande;}}
String s = "";
// Fixed layout: header, order padded to 5, 8 spaces, account, 5 spaces, auth code, a space,
// amount, bank number as 3 digits, description padded to 22.
s="CVM00103" + _padc(ba, _orderno, 5);
s=s + _space(ba, 8);
s=s + _acc;
s=s + _space(ba, 5) + _authcode;
// The amount is formatted with no decimals, so 12.4 is sent as "12".
s=s + " " + anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_amount),1,0,0,false) + anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_bankno),3,0,0,false) +_padc(ba, _desc, 22);
return s;}
public static String _makecwait(BA ba,int _secondes) throws Exception{
// Seconds are zero-padded to at least 2 digits: 5 gives "WAIT05", while 120 gives three digits.
return "WAIT" + anywheresoftware.b4a.keywords.Common.NumberFormat2(_secondes,2,0,0,false) + _rettxtext(ba);
}
public static String _makecwname(BA ba,int _tableno) throws Exception{
// The table number is zero-padded to 5 digits: 12 gives "WN00012".
return "WN" + anywheresoftware.b4a.keywords.Common.NumberFormat2(_tableno,5,0,0,false) + _rettxtext(ba);
}
public static double _makedistr(BA ba,produits _p) throws Exception{
return anywheresoftware.b4a.keywords.Common.Round2(_p._getescompte() * anywheresoftware.b4a.keywords.Common.Abs(_p._getprix()) * anywheresoftware.b4a.keywords.Common.Abs(_p._getqty()) / 100,2);
}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makedrinkpress(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

int[] clrs = new int[] {anywheresoftware.b4a.keywords.Common.Colors.RGB(245,245,245), anywheresoftware.b4a.keywords.Common.Colors.RGB(201,200,200)};
cd.Initialize2(_col_yellow,7,0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.collections.List _makekitchenheader(BA ba,long _dttime,String _xzti,boolean _isdrink) throws Exception{
anywheresoftware.b4a.objects.collections.List xl = new anywheresoftware.b4a.objects.collections.List();


xl.Initialize();
 // _touch_prt_headerline blank lines are fed before the header. Zero or a negative value adds
 // none.
 for(int i=1;i<=_touch_prt_headerline;i++){
xl.Add(" ") ;}
xl.Add((_makestring(ba, 40, "=")));
// ESC "!" sets the print mode with the byte after it, and ESC "@" re-initialises the printer. Each
// enlarged line is followed by ESC "@" so the mode does not carry into the next lines.
if (_st_tableno !=0) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16) + "Table no : " + BA.NumberToString(_st_tableno));xl.Add(_xname);if ((_isdrink == false)) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@" +  BA.NumberToString(_touch_clienttotal) + " PERS");} else {xl.Add(" ");xl.Add(_makeprinterred(ba) + _centerit(ba, _gltext2(ba, 1512), 40));xl.Add(" ");}xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");} else { if ((_fact._getcustno().equals(BA.NumberToString(0)) && _ltakeout != 0)) {anywheresoftware.b4a.keywords.Common.LogImpl("657606175","PASSE A BONNE DisplayChange_Monnaie",0);xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(32) + "#" + _fact._getnumero());xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");
// For takeout orders the passed-in _xzti is replaced here. That decides whether the banner near
// the end of the header is printed and what it says.
if (_ltakeout == 1) {_xzti = _gltext2(ba, 2039);} else { if (_ltakeout == 2) {_xzti = _gltext2(ba, 2038);}}} else {anywheresoftware.b4a.keywords.Common.LogImpl("657606184"," lModeLivraison:" + BA.ObjectToString(_lmodelivraison),0);
if (_lmodelivraison== true) {xl.Add(_makeprinterbig(ba) + _centerit(ba, "** " + _gltext2(ba, 2239) + " **", _nprinterwidth));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}}}

long l = 0;
l = _dttime;
xl.Add(anywheresoftware.b4a.keywords.Common.DateTime.Time(l) );
anywheresoftware.b4a.keywords.Common.LogImpl("657606215",BA.ObjectToString(_lservtablebutton),0 );
// && binds tighter than ||, so the name is added only when there is no table and the order is
// either an anonymous takeout or _lservtablebutton is set.
if ((_st_tableno == 0) && (_fact._getcustno().equals(BA.NumberToString(0)) && _ltakeout != 0 || _lservtablebutton == true)) {xl.Add(_fixname(ba,_xname, false));}
if (_xzti.trim().length() > 0 ) {xl.Add(" ");xl.Add(_makeprinterbig(ba) + _centerit(ba, "**  " + _xzti + "  **",  40));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}
xl.Add(_makestring(ba,  40, "="));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");
if (_st_reprint == true) {xl.Add(" ");xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16) + _centerit(ba, _gltext2(ba, 1515), _nprinterwidth) + _resetbig);xl.Add(" ");xl.Add(" ");}
return xl;}
public static anywheresoftware.b4a.objects.collections.List _makekitchenheaderservice(BA ba,long _dttime,String _xzti,boolean _isdrink,int _table,int _client,boolean _lreprint,int _cardno,String _titrecardcode1,String _titrecardcode2) throws Exception{
 
anywheresoftware.b4a.objects.collections.List xl = new anywheresoftware.b4a.objects.collections.List();
xl.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("671106571","no commande" + _titrecardcode2 , 0);

for(int i =1;i<=_touch_prt_headerline;i++ ){
xl.Add(" ");}
xl.Add(_makestring(ba, 40, "="));
// The large code line prints only for big invoices or a non-zero card number. It uses GS "!" 0x77
// when red printing is off and the red sequence otherwise.
if (_printfacturebig == true || _cardno !=0) {
    if (_lprintred == false) {
    xl.Add(anywheresoftware.b4a.keywords.Common.Chr(29) + "!" + anywheresoftware.b4a.keywords.Common.Chr(0x77) + _titrecardcode2);
    // Returns to the normal mode that matches the printer type, the same bytes as
    // _makeprinterresetnew.
    if (_prt40 == false) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(5)) ;}
    else {xl
                .Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware
                        .b4a.keywords.Common.Chr(0)) ;}}
    else {xl.Add(_makeprinterred(ba) + _titrecardcode2 + _makeprinterresetred(ba));}
}

if (_table !=0) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(32) + "Table no : " + BA.NumberToString(_table));} 
// The name line is always added here, but the guest count only appears for a food ticket with a
// table.
xl.Add(_xname);if ((_isdrink == false)) {
	if(_table !=0)
		{xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@" +  BA.NumberToString(_client) + " PERS");}
} else {xl.Add(" ");xl.Add(_makeprinterred(ba) + _centerit(ba, _gltext2(ba, 1512), 40));xl.Add(" ");}xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");

long l = 0;
l = _dttime;
xl.Add(anywheresoftware.b4a.keywords.Common.DateTime.Time(l) );
anywheresoftware.b4a.keywords.Common.LogImpl("671106625",BA.ObjectToString(_lservtablebutton),0 );

if (_xzti.trim().length() > 0 ) {xl.Add(" ");xl.Add(_makeprinterbig(ba) + _centerit(ba, "**  " + _xzti + "  **",  40));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}

if (_titrecardcode1.trim().length() > 0) {xl.Add(" ");xl.Add(_makeprinterbig(ba) + _centerit(ba, "**  " + _titrecardcode1.trim() + "  **",  40));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}


xl.Add(_makestring(ba,  40, "="));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");
// The reprint banner depends on the _lreprint argument, not on the shared _st_reprint flag.
if (_lreprint== true) {xl.Add(" ");xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16) + _centerit(ba, _gltext2(ba, 1515), _nprinterwidth) + _resetbig);xl.Add(" ");xl.Add(" ");}
return xl;}
public static String _makeprinterbig(BA ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Chr(27)+ "!" + anywheresoftware.b4a.keywords.Common.Chr(16);}
public static String _makeprinterbigsmall(BA ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(47);}
public static String _makeprinterbigtest(BA ba) throws Exception{
   // Sends one line for each mode byte from 1 to 254, resetting after each, so every ESC "!" mode
   // can be compared on paper.
   for(int i=1;i<=254;i++){
       _sendline(ba,BA.NumberToString(i) + " " + anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + Character.toString((char) i) + "TEST" + _makeprinterresetnew(ba));
   }
 
return "";}
public static String _makeprinterred(BA ba) throws Exception{
String x = "";
x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16);
if (_lprintred == true) {
// ESC "r" 1 switches to the second print colour. It is added only when _lprintred is set, after
// the enlarged mode.
x=x+Character.toString((char) 27) + Character.toString((char) 114) + Character.toString((char) 1);
}
return x;}
public static String _makeprinterresetnew(BA ba) throws Exception{
String x = "";

if (_prt40 == false) {x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(5);
} else {
x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(0);}
return x;
}
public static String _makeprinterresetred(BA ba) throws Exception{
String x = "";
if (_prt40 == false) {x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(5);} else {x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(0);} 
// After the mode reset, a carriage return and ESC "r" 0 switch printing back to the first colour.
x= x + Character.toString((char) 13) + Character.toString((char) 27) + Character.toString((char) 114) + Character.toString((char) 0);

return x;}
}
