package com.norvator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class module1 {
private static module1 mostCurrent = new module1();
public static String _cpath = "";
public static String _cprt_fullcut = "";
public static int _maxtablecust = 0;
public static anywheresoftware.b4a.objects.collections.List _writeemplfilelist = null;
public static anywheresoftware.b4a.objects.collections.List _writeemplfilelistserver = null;
public static boolean _lfacturesurserveur = false;
public static int _client_rendu = 0;
public static double _orde = 0;
public static String _xname = "";
public static boolean _ltraining = false;
public static int _station = 0;
public static stbills _bill = null;
public static factures _fact = null;
public static boolean _llogin = false;
public static boolean _lrefund = false;
public static boolean _lverify = false;
public static class _ppro{
public boolean IsInitialized;
public int xtable;
public int xcli;
public int xqty;
public String xdes;

public void Initialize() {
IsInitialized = true;
xtable = 0;
xcli = 0;
xqty = 0;
xdes = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _touchresetclient(BA ba) throws Exception{
_bill._setcusttelephone("",_retcustsplit(ba,_client_rendu));
_bill._setcustno("0",_retcustsplit(ba,_client_rendu));
_bill._setcustnom("",_retcustsplit(ba,_client_rendu));
_bill._setescompte(0);
return "";
}
public static String  _touchsetpapercut(BA ba,boolean _important) throws Exception{
if (_important) { 
anywheresoftware.b4a.keywords.Common.LogImpl("664356355","touchsetpapercut",0);
mostCurrent._service1._listprinter.Add("<alignement>");
mostCurrent._service1._listprinter.Add("<![CDATA[");
{
final int step3 = 1;
final int limit3 = (int) (3);
for (int i001 = (int) (1) ; (step3 > 0 && i001 <= limit3) || (step3 < 0 && i001 >= limit3); i001 = ((int)(0 + i001 + step3))  ) {
mostCurrent._service1._listprinter.Add(" ");
 }
};
mostCurrent._service1._listprinter.Add(_cprt_fullcut);
mostCurrent._service1._listprinter.Add("]]>");
mostCurrent._service1._listprinter.Add("</alignement>");
mostCurrent._service1._listprinter.Add("");
 };
return "";
}
public static boolean  _touchstillopen(BA ba) throws Exception{
boolean _lstillopen = false;
int _i = 0;
{
final int step2 = 1;
final int limit2 = _maxtablecust;
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if (_bill._getmaxitem(_i)>0) { 
_lstillopen = anywheresoftware.b4a.keywords.Common.True;};
 }
};
return _lstillopen;
}
public static String  _touchwriteemplfile(BA ba,String _type,String _desc,double _qty,double _prix,String _code,String _comm,double _cout,String _datejr,String _heurevente,String _codetax,int _tableno,int _clientno,double _commission,double _escompte,String _escomptepro,String _auth,String _reason,boolean _lcloseorder,int _prctax) throws Exception{
String _sx = "";
String _pro = "";
Object[] _alibelle = null;
main_2._dbcommand _ta1 = null;
if (_ltraining) { 
return "";};
_pro = _findprofit(ba,_code);
if (_type.equals("CL")) { 
_sx = ("INSERT INTO FACTURE ([FACT],[DATE],[HEURE],[COMM],[TYPE],[QTY],[DESC],[PRIX],[TOTAL],[CAT],[PROFIT_CEN],[COUT],[CODETAX],[STATION],[REASON],[MANAGER],[TEL],[CUSTNAME],[CLCOUNT],[clientno],[tableno],[COMMISSION],[ESCOMPTE],[ESCOMPTEPRO]) VALUES ('0'"+",");
 }else {
_sx = ("INSERT INTO FACTURE ([FACT],[DATE],[HEURE],[COMM],[TYPE],[QTY],[DESC],[PRIX],[TOTAL],[CAT],[PROFIT_CEN],[COUT],[CODETAX],[STATION],[REASON],[MANAGER],[TEL],[CUSTNAME],[CLCOUNT],[clientno],[tableno],[COMMISSION],[ESCOMPTE],[ESCOMPTEPRO]) VALUES ('"+BA.NumberToString(_orde)+"',");
 };
_sx = _sx+("'"+_datejr+"',");
_sx = _sx+("'"+_heurevente+"',");
_sx = _sx+("'"+_xname+"',");
_sx = _sx+("'"+_type+"',");
_sx = _sx+(BA.NumberToString(_qty)+",");
_sx = _sx+("'"+_fixthename(ba,_desc)+"',");
_sx = _sx+(BA.NumberToString(_prix)+",");
_sx = _sx+(BA.NumberToString(Common.Round2(_prix*_qty,(int) (2)))+",");
_sx = _sx+("'"+_fixthename(ba,_findcategori(ba,_code))+"',");
_sx = _sx+("'"+_pro+"',");
_sx = _sx+(BA.NumberToString(_cout)+",");
_sx = _sx+("'"+_codetax+"',");
_sx = _sx+("'"+BA.NumberToString(_station)+"',");
if (_type.equals("DI") || _type.equals("EC") || _lrefund==anywheresoftware.b4a.keywords.Common.True) { 
_sx = _sx+("'"+_fixthename(ba,_reason)+"',");
_sx = _sx+("'"+_fixthename(ba,_auth)+"',");
 }else {
_sx = _sx+("'"+_padc(ba,"",(int) (20))+"',");
_sx = _sx+("'"+_padc(ba,"",(int) (10))+"',");
 };
if (_clientno>0) { 
_sx = _sx+("'"+_padc(ba,_bill._getcusttelephone(_retcustsplit(ba,_clientno)),(int) (13))+"',");
_sx = _sx+("'"+_padc(ba,_fixthename(ba,_bill._getcustnom(_retcustsplit(ba,_clientno))),(int) (50))+"',");
 }else {
_sx = _sx+("'"+_padc(ba," ",(int) (13))+"',");
_sx = _sx+("'"+_padc(ba," ",(int) (50))+"',");
 };
if (_type.equals("CL")) { 
_sx = _sx+("'1'");
 }else {
_sx = _sx+("'0'");
 };
_sx = _sx+(","+BA.NumberToString(_clientno)+",");
_sx = _sx+(BA.NumberToString(_tableno)+",");
_sx = _sx+(BA.NumberToString(_commission)+",");
_sx = _sx+(BA.NumberToString(_escompte)+",");
_sx = _sx+("'"+_escomptepro+"')");
// Without lcloseorder the insert is queued; otherwise it is run at once
if (_lcloseorder==anywheresoftware.b4a.keywords.Common.False) { 
if (_writeemplfilelist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_writeemplfilelist.Initialize();};
_writeemplfilelist.Add((Object)(_sx));
if (_lfacturesurserveur) { 
if (_writeemplfilelistserver.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_writeemplfilelistserver.Initialize();};
_alibelle = new Object[(int) (25)];
{
int d0 = _alibelle.length;
for (int i0 = 0;i0 < d0;i0++) {
_alibelle[i0] = new Object();
}
}
;
_alibelle[(int) (0)] = (Object)(0);
if (_type.equals("CL")) { 
_alibelle[(int) (1)] = (Object)(0);
 }else {
_alibelle[(int) (1)] = (Object)(_orde);
 };
_alibelle[(int) (2)] = (Object)(_datejr);
_alibelle[(int) (3)] = (Object)(_xname);
_alibelle[(int) (4)] = (Object)(_type);
_alibelle[(int) (5)] = (Object)(_qty);
_alibelle[(int) (6)] = (Object)(_fixthename(ba,_desc));
_alibelle[(int) (7)] = (Object)(_prix);
_alibelle[(int) (8)] = (Object)(_fixthename(ba,_findcategori(ba,_code)));
_alibelle[(int) (9)] = (Object)(_pro);
if (_clientno>0) { 
_alibelle[(int) (10)] = (Object)(_padc(ba,_fixthename(ba,_bill._getcustnom(_retcustsplit(ba,_clientno))),(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,_bill._getcusttelephone(_retcustsplit(ba,_clientno)),(int) (13)));
 }else {
_alibelle[(int) (10)] = (Object)(_padc(ba,"",(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,"",(int) (13)));
 };
_alibelle[(int) (12)] = (Object)(_station);
_alibelle[(int) (13)] = (Object)(_fixthename(ba,_reason));
_alibelle[(int) (14)] = (Object)(_fixthename(ba,_auth));
_alibelle[(int) (15)] = (Object)(_cout);
_alibelle[(int) (16)] = (Object)(_commission);
_alibelle[(int) (17)] = (Object)(_codetax);
_alibelle[(int) (18)] = (Object)(Common.Round2(_prix*_qty,(int) (2)));
if (_type.equals("CL")) { 
_alibelle[(int) (19)] = (Object)(1);
 }else {
_alibelle[(int) (19)] = (Object)(0);
 };
_alibelle[(int) (20)] = (Object)(_heurevente);
_alibelle[(int) (21)] = (Object)(_clientno);
_alibelle[(int) (22)] = (Object)(_tableno);
_alibelle[(int) (23)] = (Object)(_escompte);
_alibelle[(int) (24)] = (Object)(_escomptepro);
_ta1 = new main_2._dbcommand();
_ta1.Initialize();
_ta1.Name = "salesupdate01";
_ta1.Parameters = _alibelle;
_writeemplfilelistserver.Add((Object)(_ta1));
 };
 }else {
main_2._sql1.BeginTransaction();
main_2._sql1.ExecNonQuery(_sx);
main_2._sql1.TransactionSuccessful();
main_2._sql1.EndTransaction();
if (anywheresoftware.b4a.keywords.Common.Not(_writeemplfilelistserver.IsInitialized())) { 
_writeemplfilelistserver.Initialize();};
if (_lfacturesurserveur) { 
_alibelle = new Object[(int) (25)];
{
int d0 = _alibelle.length;
for (int i0 = 0;i0 < d0;i0++) {
_alibelle[i0] = new Object();
}
}
;
_alibelle[(int) (0)] = (Object)(0);
if (_type.equals("CL")) { 
_alibelle[(int) (1)] = (Object)(0);
 }else {
_alibelle[(int) (1)] = (Object)(_orde);
 };
_alibelle[(int) (2)] = (Object)(_datejr);
_alibelle[(int) (3)] = (Object)(_xname);
_alibelle[(int) (4)] = (Object)(_type);
_alibelle[(int) (5)] = (Object)(_qty);
_alibelle[(int) (6)] = (Object)(_fixthename(ba,_desc));
_alibelle[(int) (7)] = (Object)(_prix);
_alibelle[(int) (8)] = (Object)(_fixthename(ba,_findcategori(ba,_code)));
_alibelle[(int) (9)] = (Object)(_pro);
if (_clientno>0) { 
_alibelle[(int) (10)] = (Object)(_padc(ba,_fixthename(ba,_bill._getcustnom(_retcustsplit(ba,_clientno))),(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,_bill._getcusttelephone(_retcustsplit(ba,_clientno)),(int) (13)));
 }else {
_alibelle[(int) (10)] = (Object)(_padc(ba,"",(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,"",(int) (13)));
 };
_alibelle[(int) (12)] = (Object)(_station);
_alibelle[(int) (13)] = (Object)(_fixthename(ba,_reason));
_alibelle[(int) (14)] = (Object)(_fixthename(ba,_auth));
_alibelle[(int) (15)] = (Object)(_cout);
_alibelle[(int) (16)] = (Object)(_commission);
_alibelle[(int) (17)] = (Object)(_codetax);
_alibelle[(int) (18)] = (Object)(Common.Round2(_prix*_qty,(int) (2)));
if (_type.equals("CL")) { 
_alibelle[(int) (19)] = (Object)(1);
 }else {
_alibelle[(int) (19)] = (Object)(0);
 };
_alibelle[(int) (20)] = (Object)(_heurevente);
_alibelle[(int) (21)] = (Object)(_clientno);
_alibelle[(int) (22)] = (Object)(_tableno);
_alibelle[(int) (23)] = (Object)(_escompte);
_alibelle[(int) (24)] = (Object)(_escomptepro);
_ta1 = new main_2._dbcommand();
_ta1.Initialize();
_ta1.Name = "salesupdate01";
_ta1.Parameters = _alibelle;
_writeemplfilelistserver.Add((Object)(_ta1));
 };
 };
return "";
}
public static String  _unicodeescape(BA ba,String s) throws Exception{
StringBuilderWrapper _buffer = null;
int _i = 0;
String _hex = "";
int _k = 0;
_buffer = new StringBuilderWrapper();
_buffer.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (s.length()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_hex = Bit.ToHexString(Common.Asc(s.charAt(_i)));
_buffer.Append("\\u");
// Left-pad the hex code to four digits
{
final int step5 = 1;
final int limit5 = (int) (4-_hex.length());
for (_k = (int) (1) ; (step5 > 0 && _k <= limit5) || (step5 < 0 && _k >= limit5); _k = ((int)(0 + _k + step5))  ) {
_buffer.Append("0");
 }
};
_buffer.Append(_hex);
 }
};
return _buffer.ToString();
}
public static boolean  _updatedejafait(BA ba,String _appn) throws Exception{
try { 
main_2._sql1.BeginTransaction();
main_2._sql1.ExecNonQuery(("CREATE TABLE DEJA"+_appn+"(ver TEXT(1))"));
main_2._sql1.TransactionSuccessful();
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6); };
main_2._sql1.EndTransaction();
return Common.False;
}
public static boolean  _verifyboth(BA ba,boolean _lfond) throws Exception{
boolean _lworkupdatedata = false;
if (_llogin==Common.True && _iif(ba,_lverify,Common.False,Common.True)==Common.True) { 
_lworkupdatedata = Common.True;
 };
if (_lfond) { 
if (_lworkupdatedata==Common.False || _fact._getmaxitem()==0 || _fact._getgtotal()==0) { 
_lworkupdatedata = Common.False;};
 };
return _lworkupdatedata;
}
public static boolean  _verifynull(BA ba,String _t1) throws Exception{
try { 
// The literal text "NULL" counts as a filled-in value here
if (_t1.toUpperCase().equals("NULL")) { 
return Common.False;
 }else 
if (_t1.trim().length()>0) { 
return Common.False;
 };
 } 
       catch (Exception e12) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e12);
Common.LogImpl("653215245","a",(int) (0));
 };
return Common.True;
}
public static String  _verifynull2(BA ba,String _t1) throws Exception{
try { 
if (_t1.toUpperCase().equals("NULL")) { 
_t1 = " ";}
else if(_t1.trim().length()==0) { 
_t1 = " ";};
 } 
       catch (Exception e9) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e9);
_t1 = " ";
 };
if (_t1.toUpperCase().equals("NULL")) { 
_t1 = " ";};
return _t1;
}
public static String  _verifynull3(BA ba,String _t1) throws Exception{
try { 
if (_t1.toUpperCase().equals("NULL")) { 
_t1 = "";}
else if(_t1.trim().length()==0) { 
_t1 = "";};
 } 
       catch (Exception e9) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e9);
_t1 = "";
 };
return _t1;
}
public static double  _verifynullnum(BA ba,String _t1) throws Exception{
double _zt = 0;
try { 
_zt = (double)(Double.parseDouble(_t1));
if (_t1.toUpperCase().equals("NULL")) { 
_zt = 0;}
else if(_t1.trim().length()==0) { 
_zt = 0;};
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
_zt = 0;
 };
return _zt;
}
public static double  _verifynullnum01(BA ba,String _t1) throws Exception{
double _zt = 0;
try { 
_zt = (double)(Double.parseDouble(_t1));
if (_t1.toUpperCase().equals("NULL")) { 
_zt = 0;}
else if(_t1.trim().length()==0) { 
_zt = 0;};
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
_zt = 0;
 };
if (_zt==-1) { 
_zt = 1;};
return _zt;
}
public static int  _verifynullnumint(BA ba,String _t1) throws Exception{
int _zt = 0;
try { 
_zt = (int)(Double.parseDouble(_t1));
if (_t1.toUpperCase().equals("NULL")) { 
_zt = (int) (0);}
else if(_t1.trim().length()==0) { 
_zt = (int) (0);};
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
_zt = (int) (0);
 };
return _zt;
}
public static String  _waitput(BA ba,String _stringa,anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
String _s1 = "";
produits _b1 = null;
int _i2 = 0;
File.TextWriterWrapper _tw = null;
_tw = new File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(File.OpenOutput(_cpath,_stringa,Common.False).getObject()));
_tw.WriteLine(" ");
{
final int step3 = 1;
final int limit3 = (int) (_lista.getSize()-1);
for (_i2 = (int) (0) ; (step3 > 0 && _i2 <= limit3) || (step3 < 0 && _i2 >= limit3); _i2 = ((int)(0 + _i2 + step3))  ) {
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_b1 = (produits) _lista.Get(_i2);
_s1 = _padc(ba,BA.NumberToString(_b1._getqty()),(int) (7))+_padc(ba,_b1._getpro(),(int) (15))+_padc(ba,_b1._getdescription(),(int) (30))+_padc(ba,BA.NumberToString(_b1._getprix()),(int) (8))+_padc(ba,_b1._getisbalance(),(int) (1))+_padc(ba,_b1._getfunctionspecial(),(int) (15))+_padc(ba,BA.NumberToString(_b1._getpoints()),(int) (7));
_s1 = _s1+_padc(ba,BA.NumberToString(_b1._gettare()),(int) (7));
_s1 = _s1+_padc(ba,_b1._gettaxe1().trim(),(int) (1))+_padc(ba,_b1._gettaxe2().trim(),(int) (1));
_tw.WriteLine(_s1);
 }
};
_tw.Flush();
_tw.Close();
return "";
}
public static String  _writeemplfile(BA ba,String _type,String _desc,double _qty,double _prix,String _code,String _comm,double _cout,String _datejr,String _heurevente,String _codetax,int _tableno,int _clientno,double _commission,double _escompte,String _escomptepro,String _auth,String _reason,boolean _lcloseorder) throws Exception{
String _sx = "";
String _pro = "";
Object[] _alibelle = null;
main_2._dbcommand _ta1 = null;
if (_ltraining) { 
return "";};
_pro = _findprofit(ba,_code);
_sx = ("INSERT INTO FACTURE ([FACT],[DATE],[HEURE],[COMM],[TYPE],[QTY],[DESC],[PRIX],[TOTAL],[CAT],[PROFIT_CEN],[COUT],[CODETAX],[STATION],[REASON],[MANAGER],[TEL],[CUSTNAME],[CLCOUNT],[clientno],[tableno],[COMMISSION],[ESCOMPTE],[ESCOMPTEPRO]) VALUES ('"+_fact._getnumero()+"',");
_sx = _sx+("'"+_datejr+"',");
_sx = _sx+("'"+_heurevente+"',");
_sx = _sx+("'"+_xname+"',");
_sx = _sx+("'"+_type+"',");
_sx = _sx+(BA.NumberToString(_qty)+",");
_sx = _sx+("'"+_fixthename(ba,_desc)+"',");
_sx = _sx+(BA.NumberToString(_prix)+",");
_sx = _sx+(BA.NumberToString(Common.Round2(_prix*_qty,(int) (2)))+",");
_sx = _sx+("'"+_fixthename(ba,_findcategori(ba,_code))+"',");
_sx = _sx+("'"+_pro+"',");
_sx = _sx+(BA.NumberToString(_cout)+",");
_sx = _sx+("'"+_codetax+"',");
_sx = _sx+("'"+BA.NumberToString(_station)+"',");
if (_type.equals("DI") || _type.equals("EC") || _lrefund==Common.True) { 
_sx = _sx+("'"+_fixthename(ba,_reason)+"',");
_sx = _sx+("'"+_fixthename(ba,_auth)+"',");
 }else {
_sx = _sx+("'"+_padc(ba,"",(int) (20))+"',");
_sx = _sx+("'"+_padc(ba,"",(int) (10))+"',");
 };
_sx = _sx+("'"+_padc(ba,_fact._getcusttelephone(),(int) (13))+"',");
_sx = _sx+("'"+_padc(ba,_fixthename(ba,_fact._getcustnom()),(int) (50))+"',");
if (_type.equals("CL")) { 
_sx = _sx+("'1'");
 }else {
_sx = _sx+("'0'");
 };
_sx = _sx+(","+BA.NumberToString(_clientno)+",");
_sx = _sx+(BA.NumberToString(_tableno)+",");
_sx = _sx+(BA.NumberToString(_commission)+",");
_sx = _sx+(BA.NumberToString(_escompte)+",");
_sx = _sx+("'"+_escomptepro+"')");
if (_lcloseorder==Common.False) { 
if (_writeemplfilelist.IsInitialized()==Common.False) { 
_writeemplfilelist.Initialize();};
_writeemplfilelist.Add((Object)(_sx));
 }else {
_dosql(ba,_sx);
 };
if (_lfacturesurserveur) { 
if (_writeemplfilelistserver.IsInitialized()==Common.False) { 
_writeemplfilelistserver.Initialize();};
_alibelle = new Object[(int) (25)];
{
int d0 = _alibelle.length;
for (int i0 = 0;i0 < d0;i0++) {
_alibelle[i0] = new Object();
}
}
;
_alibelle[(int) (0)] = (Object)(0);
if (_type.equals("CL")) { 
_alibelle[(int) (1)] = (Object)(0);
 }else {
_alibelle[(int) (1)] = (Object)(_fact._getnumero());
 };
_alibelle[(int) (2)] = (Object)(_datejr);
_alibelle[(int) (3)] = (Object)(_xname);
_alibelle[(int) (4)] = (Object)(_type);
_alibelle[(int) (5)] = (Object)(_qty);
_alibelle[(int) (6)] = (Object)(_fixthename(ba,_desc));
_alibelle[(int) (7)] = (Object)(_prix);
_alibelle[(int) (8)] = (Object)(_fixthename(ba,_findcategori(ba,_code)));
_alibelle[(int) (9)] = (Object)(_pro);
_alibelle[(int) (10)] = (Object)(_padc(ba,_fixthename(ba,_fact._getcustnom()),(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,_fact._getcusttelephone(),(int) (13)));
_alibelle[(int) (12)] = (Object)(_station);
_alibelle[(int) (13)] = (Object)(_fixthename(ba,_reason));
_alibelle[(int) (14)] = (Object)(_fixthename(ba,_auth));
_alibelle[(int) (15)] = (Object)(_cout);
_alibelle[(int) (16)] = (Object)(_commission);
_alibelle[(int) (17)] = (Object)(_codetax);
_alibelle[(int) (18)] = (Object)(Common.Round2(_prix*_qty,(int) (2)));
if (_type.equals("CL")) { 
_alibelle[(int) (19)] = (Object)(1);
 }else {
_alibelle[(int) (19)] = (Object)(0);
 };
_alibelle[(int) (20)] = (Object)(_heurevente);
_alibelle[(int) (21)] = (Object)(_clientno);
_alibelle[(int) (22)] = (Object)(_tableno);
_alibelle[(int) (23)] = (Object)(_escompte);
_alibelle[(int) (24)] = (Object)(_escomptepro);
_ta1 = new main_2._dbcommand();
_ta1.Initialize();
_ta1.Name = "salesupdate01";
_ta1.Parameters = _alibelle;
_writeemplfilelistserver.Add((Object)(_ta1));
 };
return "";
}
public static String  _writeemplfileall(BA ba) throws Exception{
String _lastsqlcommand = "";
int _i0 = 0;
if (_writeemplfilelist.getSize()>0) { 
main_2._sql1.BeginTransaction();
try { 
{
final int step4 = 1;
final int limit4 = (int) (_writeemplfilelist.getSize()-1);
for (_i0 = (int) (0) ; (step4 > 0 && _i0 <= limit4) || (step4 < 0 && _i0 >= limit4); _i0 = ((int)(0 + _i0 + step4))  ) {
_lastsqlcommand = BA.ObjectToString(_writeemplfilelist.Get(_i0));
main_2._sql1.ExecNonQuery(_lastsqlcommand);
 }
};
main_2._sql1.TransactionSuccessful();
 } 
       catch (Exception e11) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e11);
Common.LogImpl("661734924","Write empl"+_lastsqlcommand,(int) (0));
 };
main_2._sql1.EndTransaction();
 };
_writeemplfilelist.Initialize();
return "";
}
public static boolean  _writetest(BA ba,String _pv) throws Exception{
String _s1 = "";
try { 
File.WriteString(_pv,"test.tmp","test");
_s1 = File.ReadString(_pv,"test.tmp");
File.Delete(_pv,"test.tmp");
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
Common.LogImpl("654132743",BA.ObjectToString(Common.LastException(ba).getMessage()),(int) (0));
return Common.False;
 };
return _s1.equals("test");
}
}
