package com.norvator;

import anywheresoftware.b4a.BA;

public class module1 {
private static module1 mostCurrent = new module1();
public static String _cpath = "";
public static anywheresoftware.b4a.objects.collections.List _masterscrbuttondef = null;
public static int _maxtablecust = 0;
public static double _orde = 0;
public static String _div_date = "";
public static String _div_heure = "";
public static String _ccodepage = "";
public static anywheresoftware.b4a.objects.collections.Map _mcategorie = null;
public static String _cmasterscrempl = "";
public static String _cdaychange = "";
public static String _xname = "";
public static int _xemplno = 0;
public static boolean _lmanager = false;
public static boolean _ltraining = false;
public static boolean _lhostess = false;
public static boolean _llivreur = false;
public static boolean _lnobillard = false;
public static boolean _lemplinventaire = false;
public static boolean _lemplnopoor = false;
public static int _nlevel = 0;
public static int _nlevelg = 0;
public static String _reasondesc = "";
public static int _station = 0;
public static stbills _bill = null;
public static factures _fact = null;
public static String _managername = "";
public static boolean _prtreason = false;
public static double[]  _recu = null;
public static String[]  _recudesc = null;
public static String  _fillmasterscrbutton(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
anywheresoftware.b4a.objects.collections.List _prss = null;
String _prs = "";
_rst = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_masterscrbuttondef.Initialize();
try { 
_rst.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM FENETRE WHERE d1='STABLE'")));
if (_rst.getRowCount()==0) { 
_rst.Close();
// no screen definition: 30 empty buttons
{
final int step22 = 1;
final int limit22 = (int) (30);
for (int _i = (int) (1) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_prss = new anywheresoftware.b4a.objects.collections.List();
_prss.Initialize();
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_masterscrbuttondef.Add((Object)(_prss.getObject()));
 }
};
 }else {
_rst.setPosition((int) (0));
// each button holds: product code, description, color, picture
{
final int step27 = 1;
final int limit27 = (int) (30);
for (int _i = (int) (1) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_prs = _verifynull2(ba,_rst.GetString("PRO"+BA.NumberToString(_i))).trim();
_prss = new anywheresoftware.b4a.objects.collections.List();
if (_prs.length()>0) { 
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM PRODUIT WHERE PRO='"+_prs+"'")));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_prss.Initialize();
_prss.Add((Object)(_prs));
_prss.Add((Object)(_verifynull2(ba,_cr.GetString("DESC"))));
_prss.Add((Object)(_verifynullnum(ba,_cr.GetString("colors"))));
_prss.Add((Object)(_cr.GetBlob("PHOTOBMP")));
 }else {
_prss.Initialize();
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(new byte[]{}));
 };
_cr.Close();
 }else {
_prss.Initialize();
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(new byte[]{}));
 };
_masterscrbuttondef.Add((Object)(_prss.getObject()));
 }
};
_rst.Close();
 };
 } 
       catch (Exception e66) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e66);
anywheresoftware.b4a.keywords.Common.LogImpl("671303229","a",0);
 };
return "";
}
public static String  _fillpostit(BA ba,anywheresoftware.b4a.objects.ListViewWrapper _listview1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_listview1.Clear();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from postit order by id")));
if (_c.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("661210630","jai postit",0);
{
final int step4 = 1;
final int limit4 = (int) (_c.getRowCount()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_c.setPosition(_i);
_listview1.AddSingleLine2(BA.ObjectToCharSequence(_c.GetString("qty")+" x "+_c.GetString("Description")),(Object)(_c.GetString("id")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("661210636","pas de postit",0);
 };
_c.Close();
return "";
}
public static String  _findcategori(BA ba,String _cat) throws Exception{
String _desc = "";
categorie _c1 = null;
_c1 = new categorie();
try { 
_c1._initialize(ba.processBA == null ? ba : ba.processBA);
_desc = ((categorie)(_mcategorie.Get((Object)(_cat))))._getdescription().trim();
 } 
       catch (Exception e8) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e8);
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 }else {
_desc = " ";
 };
 };
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 };
return _desc;
}
public static boolean  _findemploye(BA ba,String _card,String _nump) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cm = null;
boolean _ret = false;
boolean _lnolevel = false;
int _xstat = 0;
String _rs = "";
_cm = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_managername = "";
_xname = _space(ba,(int) (50));
_lmanager = anywheresoftware.b4a.keywords.Common.False;
_ltraining = anywheresoftware.b4a.keywords.Common.False;
_ret = false;
if (_card.trim().length()==0) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
_rs = "";
String _rsarg = "";
// look up by card unless an employee number is given
if (_nump.length()==0) { 
_rs = "card=?";
_rsarg = _card;
 }else {
_rs = "NUM=?";
_rsarg = _nump;
 };
_cm.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE "+_rs,new String[]{_rsarg})));
if (_cm.getRowCount()>0) { 
_cm.setPosition((int) (0));
_xemplno = _cm.GetInt("NUM");
_xname = _cm.GetString("NOM").trim();
_lmanager = _iif(ba,_cm.GetDouble("LEVEL")>0,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_nlevel = (int) (_verifynullnum(ba,_cm.GetString("LEVEL")));
_xstat = (int) (_verifynullnum(ba,_cm.GetString("STATUS")));
_ltraining = _iif(ba,_xstat==2,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lnolevel = _iif(ba,_xstat==0 && _nlevel!=9,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lnobillard = _iif(ba,_xstat==3 && _nlevel!=9,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lhostess = _iif(ba,_xstat==6,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_llivreur = _iif(ba,_xstat==7,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lemplinventaire = _iif(ba,_xstat==4,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lemplnopoor = _iif(ba,_xstat==5,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_nlevelg = _cm.GetInt("LEVEL");
_cmasterscrempl = _verifynull2(ba,_cm.GetString("MasterScr")).trim();
_assbuttonadmin(ba,_cm);
_ret = anywheresoftware.b4a.keywords.Common.True;
};
if (_lmanager) { 
_managername = _xname;};
_cm.Close();
// employees without access level are refused
if (_lnolevel) { 
_ret = anywheresoftware.b4a.keywords.Common.False;
_dispmess(ba,_gltext2(ba,(int) (1580)),_gltext2(ba,(int) (1652)),"");
_managername = "";
_xname = _space(ba,(int) (50));
_lmanager = anywheresoftware.b4a.keywords.Common.False;
_ltraining = anywheresoftware.b4a.keywords.Common.False;
 };
return _ret;
}
public static String  _findprofit(BA ba,String _cat) throws Exception{
String _desc = "";
categorie _c1 = null;
_desc = " ";
if (_cat.trim().length()>0) { 
_c1 = new categorie();
_c1 = (categorie)(_mcategorie.Get((Object)(_cat)));
try { 
_desc = _c1._getprofitcenter().trim();
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 }else {
_desc = " ";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("661669393",_desc,0);
 };
 };
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 };
return _desc;
}
public static int  _findrecu(BA ba,String _tab) throws Exception{
int _retour = 0;
boolean _ldeja = false;
int _n = 0;
_retour = 0;
_ldeja = anywheresoftware.b4a.keywords.Common.False;
{
final int step3 = 1;
final int limit3 = (int) (3);
for (_n = (int) (0) ; (step3 > 0 && _n <= limit3) || (step3 < 0 && _n >= limit3); _n = ((int)(0 + _n + step3)) ) {
if ((_recudesc[_n]).equals(_tab)) { 
_retour = _n;
_ldeja = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// not found: take the first free slot
if (_ldeja==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step9 = 1;
final int limit9 = (int) (3);
for (_n = (int) (0) ; (step9 > 0 && _n <= limit9) || (step9 < 0 && _n >= limit9); _n = ((int)(0 + _n + step9)) ) {
if (_recu[_n]==0 && _ldeja==anywheresoftware.b4a.keywords.Common.False) { 
_retour = _n;
_ldeja = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 };
return _retour;
}
public static String  _fixini(BA ba,String _el) throws Exception{
String _retour = "";
_retour = _newgetini(ba,_el).trim();
if (_retour.length()==0) { 
_retour = "0";};
return _retour;
}
public static String  _fixname(BA ba,String _custname,boolean _lastname) throws Exception{
String _n1 = "";
int _toto = 0;
_n1 = "";
if (_custname.trim().length()>2) { 
_toto = _custname.trim().indexOf(" ");
if (_toto>0) { 
_n1 = _custname.trim().substring((int) (_toto+1),_custname.trim().length())+" "+_custname.trim().substring((int) (0),(int) (1));
if (_lastname) { 
_n1 = _custname.trim().substring((int) (0),_toto);};
 }else {
_n1 = _custname.trim();
 };
_n1 = _n1.replace("-","");
 }else {
_n1 = "";
 };
return _padc(ba,_n1,(int) (10));
}
public static String  _fixqty(BA ba,double _qty,String _sep) throws Exception{
return _padc(ba,BA.NumberToString(_qty),(int) (6));
}
public static int  _fixrevert(BA ba,int _tax) throws Exception{
_tax = (int) (_tax-(_tax*0.2));
if (_tax<0) { 
_tax = (int) (0);};
return _tax;
}
public static String  _fixsoldetodisplay(BA ba,double _sold) throws Exception{
return _gltext2(ba,(int) (1688))+" "+_setamountcurrency(ba,_sold);
}
public static String  _fixtelnew(BA ba,String _telx) throws Exception{
String _tel = "";
_tel = _telx.replace("-","");
_tel = _tel.replace("(","");
_tel = _tel.replace(")","");
return _tel;
}
public static String  _fixthename(BA ba,String _nom) throws Exception{
try { 
_nom = _nom.replace("'","''");
 } 
       catch (Exception e3) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e3);
 };
return _nom;
}
public static boolean  _forceprint(BA ba,int _column) throws Exception{
int _n = 0;
String _ref = "";
boolean _forceprint2 = false;
_forceprint2 = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = _maxtablecust;
for (_n = (int) (1) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2)) ) {
_ref = _bill._getref(_n,_column);
if (_ref.trim().length()>0) { 
// characters 7..17 of the reference hold the subtotal
if ((_ref.substring((int) (7),(int) (17))).equals(BA.NumberToString(_bill._getstotal())) == false) { 
_forceprint2 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
return _forceprint2;
}
public static String  _formatdate(BA ba,String _datex) throws Exception{
String _s = "";
try { 
_s = _datex.substring((int) (0),(int) (4))+"-"+_datex.substring((int) (4),(int) (6))+"-"+_datex.substring((int) (6),(int) (8));
return _s;
 } 
       catch (Exception e4) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e4);
 };
return _datex;
}
public static String  _formatdepot(BA ba,String _ddd) throws Exception{
String _d = "";
int _i = 0;
_d = "D00";
if (_ddd.indexOf("D")>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_d = (_ddd.indexOf("D"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))>-1) ? "D"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False) : _d;
 }
};
 };
return _d;
}
public static String  _formathoraire(BA ba,String _hhh) throws Exception{
String _hp = "";
int _i = 0;
_hp = "HP00";
if (_hhh.indexOf("HP")>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_hp = (_hhh.indexOf("HP"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))>-1) ? "HP"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False) : _hp;
 }
};
 };
return _hp;
}
public static String  _formattable(BA ba,String _ttt) throws Exception{
String _t = "";
int _i = 0;
_t = "T00";
if (_ttt.indexOf("T")>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_t = (_ttt.indexOf("T"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))>-1) ? "T"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False) : _t;
 }
};
 };
return _t;
}
public static String  _formattableserveur(BA ba,String _dvt,String _data,String _empl) throws Exception{
long _d = 0L;
int _n = 0;
String _rieb = "";
_d = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// strip control characters
{
final int step2 = 1;
final int limit2 = (int) (31);
for (_n = (int) (1) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2)) ) {
_data = _data.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(_n))),"");
 }
};
if (_verifynullnum(ba,_dvt)>0) { 
_dvt = "Table :"+_dvt;
 };
_rieb = _padc(ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_d),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_d),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_d),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" "+"> "+_dvt+" "+_data.trim(),(int) (40));
return _rieb;
}
public static String  _fspl(BA ba,int _i) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
}
public static String  _ftpkpsendmessage(BA ba,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
anywheresoftware.b4a.objects.collections.List _x = null;
String _line = "";
_x = new anywheresoftware.b4a.objects.collections.List();
_x.Initialize();
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
if (anywheresoftware.b4a.objects.streams.File.Exists(_cpath,_filename)) { 
_tr.Initialize2(anywheresoftware.b4a.objects.streams.File.OpenInput(_cpath,_filename).getObject(),_ccodepage);
_line = "";
_line = _tr.ReadLine();
while ((_line!= null)) {
_x.Add((Object)(_line));
_line = _tr.ReadLine();
 }
;
_tr.Close();
 };
return "";
}
public static String  _getbill(BA ba) throws Exception{
int _pnof = 0;
_pnof = 0;
_pnof = (int) (Double.parseDouble(_getselfpropnum(ba,"NOFACT"))+1);
_fact._setnumero(BA.NumberToString(_station*1000000+_pnof));
_setselfprop(ba,"NOFACT",BA.NumberToString(_pnof));
return "";
}
public static String  _getbilltouch(BA ba) throws Exception{
int _pnof = 0;
_pnof = (int) (1);
try { 
_pnof = (int) (Double.parseDouble(_getselfpropnum(ba,"NOFACT")));
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("653608454",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// the counter wraps after one million bills
if (_pnof>1000000) { 
_pnof = (int) (1);};
anywheresoftware.b4a.keywords.Common.LogImpl("653608460","GetSelfPropNum(NOFACT):"+_getselfpropnum(ba,"NOFACT"),0);
_orde = (double) (_station*1000000+_pnof);
anywheresoftware.b4a.keywords.Common.LogImpl("653608462","pick new bill"+BA.NumberToString(_orde),0);
_setselfprop(ba,"NOFACT",BA.NumberToString(_pnof+1));
return "";
}
public static int  _getcolor(BA ba,String _c) throws Exception{
int _r = 0;
int _g = 0;
int _b = 0;
// parses "#RRGGBB"
_r = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (1),(int) (3)),(int) (16)));
_g = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (3),(int) (5)),(int) (16)));
_b = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (5),(int) (7)),(int) (16)));
return anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
}
public static String  _getdivref(BA ba,int _column) throws Exception{
int _n = 0;
String _ref = "";
_n = 0;
{
final int step2 = 1;
final int limit2 = _maxtablecust;
for (_n = (int) (1) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2)) ) {
_ref = _bill._getref(_n,_column);
if (_ref.trim().length()>0) { 
// reference layout: bill number (0-7), subtotal (7-17), date (17-25), time (25-31)
_orde = (double)(Double.parseDouble(_ref.substring((int) (0),(int) (7))));
_div_date = _ref.substring((int) (17),(int) (25));
_div_heure = _ref.substring((int) (25),(int) (31));
 };
 }
};
return "";
}
public static String  _getdroitsflag(BA ba,int _nemplno,String _action) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cpassword = null;
String _retour = "";
boolean _notfound = false;
_cpassword = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_retour = "false";
_notfound = anywheresoftware.b4a.keywords.Common.False;
_cpassword.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT NIVEAU FROM PASSWORD WHERE NUM="+BA.NumberToString(_nemplno)+" AND TITRE='"+_action+"'")));
if (_cpassword.getRowCount()>0) { 
_cpassword.setPosition((int) (0));
if (_verifynullnum(ba,_cpassword.GetString("NIVEAU"))==1) { 
_retour = "true";
 };
 }else {
_notfound = anywheresoftware.b4a.keywords.Common.True;
 };
_cpassword.Close();
// unknown right: register it as denied
if (_notfound==anywheresoftware.b4a.keywords.Common.True) { 
_dosql(ba,"INSERT INTO PASSWORD(NUM,TITRE,NIVEAU) VALUES("+BA.NumberToString(_nemplno)+",'"+_action+"','0')");
 };
return _retour;
}
public static String  _getemployename(BA ba,String _num) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rc = null;
String _gname = "";
_rc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rc.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT NUM,NOM FROM COMMI where card=?",new String[]{_num})));
_gname = "";
if (_rc.getRowCount()>0) { 
_rc.setPosition((int) (0));
_gname = _rc.GetString("NOM");
 };
_rc.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("661865995","getemploye name:"+_gname,0);
return _gname;
}
public static String  _getescomptedesc(BA ba,int _escstr) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r = "";
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from gestesc where no="+BA.NumberToString(_escstr))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_r = _c.GetString("description");
 };
_c.Close();
return _r;
}
public static String  _getescpct(BA ba,int _escstr) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.LogImpl("668747269","pick escompte  :"+BA.NumberToString(_escstr),0);
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from gestesc where no="+BA.NumberToString(_escstr))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_prtreason = anywheresoftware.b4a.keywords.Common.True;
_reasondesc = _verifynull2(ba,_c.GetString("description")).trim();
_r = _verifynull2(ba,_c.GetString("pct"));
 }else {
_resetreason(ba);
 };
_c.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("668747282","escompte ret :"+_r,0);
return _r;
}
public static long  _getfixtime(BA ba,long _d) throws Exception{
String _xtimewas = "";
// times before the day-change hour belong to the previous day
_xtimewas = anywheresoftware.b4a.keywords.Common.DateTime.Time(_d).substring((int) (0),(int) (5)).replace(":","");
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_d)>=0 && (Double.parseDouble(_xtimewas)<Double.parseDouble(_cdaychange))) { 
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (-1));
 };
return _d;
}
}
