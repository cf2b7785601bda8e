package com.norvator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class module1 {
private static module1 mostCurrent = new module1();
public static String _cpath = "";
public static B4XViewWrapper.XUI _xui = null;
public static String _nocommande = "";
public static int _masterbuttoncolor = 0;
public static int _mastertextcolor = 0;
public static int _col_blue = 0;
public static int _ltakeout = 0;
public static String _tempcert = "";
public static boolean _lvestiaire = false;
public static int _nvestiaireqty = 0;
public static String _serverip = "";
public static boolean _lstkin = false;
public static int _station = 0;
public static String _klerkid = "";
public static com.norvator.stbills _bill = null;
public static String _generalformula = "";
public static boolean _lnotax = false;
public static String[][] _abh = null;
public static anywheresoftware.b4a.objects.collections.List _lcartebonis = null;
public static com.norvator.factures _fact = null;
public static boolean _lpasdetps = false;
public static boolean _lpasdetvq = false;
public static int _npooldivbill = 0;
public static double _ncertsolde = 0;
public static boolean _showtotal = false;
public static int _nabmois = 0;
public static double _regmontantcertificat = 0;
public static boolean _lminus = false;
public static double _totalrepas = 0;
public static double _uidpoints = 0;
public static double _ntips = 0;
public static boolean _lvoid = false;
public static boolean _lforcemembership = false;
public static boolean _lsoldprice = false;
public static boolean _lreceive = false;
public static int _nabonnement = 0;
public static boolean _labonnement = false;
public static double _masterqty = 0;
public static double _xpour = 0;
public static boolean _lchangeinactif = false;
public static boolean _lrefund = false;
public static boolean _lverify = false;
public static String _managername = "";
public static boolean _prtreason = false;
public static double _ntender = 0;
public static boolean _lsetmax = false;
public static double[] _recu = null;
public static String[] _recudesc = null;
public static String[] _recutype = null;
public static boolean[] _recuold = null;
public static String _clearall(anywheresoftware.b4a.BA _ba) throws Exception{
int _n = 0;
_fact._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_fact._setldonotfinishbill(Common.False);
_nocommande = BA.NumberToString(0);
_uidpoints = 0;
{
final int step9 = 1;
final int limit9 = (int) (14);
_n = (int) (0) ;
for (;_n <= limit9 ;_n = _n + step9 ) {
_abh[_n][(int) (0)] = "";
_abh[_n][(int) (1)] = "";
_abh[_n][(int) (2)] = "";
_abh[_n][(int) (3)] = "";
 }
};
_npooldivbill = (int) (0);
_ncertsolde = 0;
_showtotal = Common.False;
_nvestiaireqty = (int) (1);
_lvestiaire = Common.False;
_nabmois = (int) (0);
_regmontantcertificat = 0;
_tempcert = "";
_lstkin = Common.False;
_totalrepas = 0;
_ntips = 0;
_generalformula = "";
_lvoid = Common.False;
_lforcemembership = Common.False;
_lsoldprice = Common.False;
_lreceive = Common.False;
_nabonnement = (int) (0);
_labonnement = Common.False;
_masterqty = 1;
_xpour = 0;
_lchangeinactif = Common.False;
_lrefund = Common.False;
_lverify = Common.False;
_managername = " ";
_prtreason = Common.False;
_ntender = 0;
_lminus = Common.False;
_lsetmax = Common.False;
_lpasdetps = Common.False;
_lpasdetvq = Common.False;
_lnotax = Common.False;
_setmixmatch(_ba);
_settableprix(_ba);
{
final int step36 = 1;
final int limit36 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit36 ;_n = _n + step36 ) {
_recu[_n] = 0;
_recudesc[_n] = "";
_recuold[_n] = Common.False;
_recutype[_n] = BA.NumberToString(0);
 }
};
_lverify = Common.False;
_resetfactesc(_ba);
_ltakeout = (int) (0);
_lcartebonis.Initialize();
return "";
}
public static String _clearini(anywheresoftware.b4a.BA _ba) throws Exception{
_setselfprop(_ba,"POSTE","1");
_setselfprop(_ba,"serverip","192.168.0.99");
_setselfprop(_ba,"NOFACT","1");
return "";
}
public static String _clearlst(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._service1._lst_tempprt.Clear();
return "";
}
public static String _conv(anywheresoftware.b4a.BA _ba,String _b) throws Exception{
int[] _ta = null;
int _x = 0;
int _y = 0;
String _c = "";
// Maps accented characters to their printer code page values
_ta = new int[(int) (255)];
;
{
final int step4 = 1;
final int limit4 = (int) (254);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
_ta[_x] = (int) (0);
 }
};
_ta[(int) (233)] = (int) (130);
_ta[(int) (226)] = (int) (131);
_ta[(int) (228)] = (int) (132);
_ta[(int) (224)] = (int) (133);
_ta[(int) (231)] = (int) (135);
_ta[(int) (234)] = (int) (136);
_ta[(int) (235)] = (int) (137);
_ta[(int) (232)] = (int) (138);
_ta[(int) (239)] = (int) (139);
_ta[(int) (238)] = (int) (140);
_ta[(int) (210)] = (int) (145);
_ta[(int) (244)] = (int) (147);
_ta[(int) (246)] = (int) (148);
_ta[(int) (251)] = (int) (150);
_ta[(int) (249)] = (int) (151);
_ta[(int) (243)] = (int) (162);
_ta[(int) (241)] = (int) (164);
_ta[(int) (152)] = (int) (140);
_ta[(int) (201)] = (int) (144);
_c = "";
{
final int step13 = 1;
final int limit13 = (int) (_b.length()-1);
_x = (int) (0) ;
for (;_x <= limit13 ;_x = _x + step13 ) {
_y = Common.Asc(BA.ObjectToChar(_b.substring(_x,(int) (_x+1))));
if (_y < _ta.length && _ta[_y]!=0) { 
_y = _ta[_y];};
_c = _c+Common.Chr(_y);
 }
};
return _c;
}
public static String _conv3(anywheresoftware.b4a.BA _ba,String _b) throws Exception{
int[] _ta = null;
int _x = 0;
int _y = 0;
String _c = "";
// Maps accented characters to their printer code page values
_ta = new int[(int) (255)];
;
{
final int step4 = 1;
final int limit4 = (int) (254);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
_ta[_x] = (int) (0);
 }
};
_ta[(int) (233)] = (int) (130);
_ta[(int) (226)] = (int) (131);
_ta[(int) (228)] = (int) (132);
_ta[(int) (224)] = (int) (133);
_ta[(int) (231)] = (int) (135);
_ta[(int) (234)] = (int) (136);
_ta[(int) (235)] = (int) (137);
_ta[(int) (232)] = (int) (138);
_ta[(int) (239)] = (int) (139);
_ta[(int) (238)] = (int) (140);
_ta[(int) (210)] = (int) (145);
_ta[(int) (244)] = (int) (147);
_ta[(int) (246)] = (int) (148);
_ta[(int) (251)] = (int) (150);
_ta[(int) (249)] = (int) (151);
_ta[(int) (243)] = (int) (162);
_ta[(int) (241)] = (int) (164);
_ta[(int) (152)] = (int) (140);
_ta[(int) (201)] = (int) (144);
_c = "";
{
final int step13 = 1;
final int limit13 = (int) (_b.length()-1);
_x = (int) (0) ;
for (;_x <= limit13 ;_x = _x + step13 ) {
_y = Common.Asc(BA.ObjectToChar(_b.substring(_x,(int) (_x+1))));
if (_y < _ta.length && _ta[_y]!=0) { 
_y = _ta[_y];};
_c = _c+Common.Chr(_y);
 }
};
return _c;
}
public static com.norvator.produits _copyclient(anywheresoftware.b4a.BA _ba,com.norvator.produits _pro) throws Exception{
com.norvator.produits _p = null;
_p = new com.norvator.produits();
_p._initialize(_ba.processBA != null ? _ba.processBA : _ba);
_p._setactif(_pro._getactif());
_p._setberg(_pro._getberg());
_p._setbonisapres(_pro._getbonisapres());
_p._setcategories(_pro._getcategories());
_p._setcout(_pro._getcout());
_p._setdejaenvoyer(_pro._getdejaenvoyer());
_p._setdescription(_pro._getdescription());
_p._setservicepardefaut(_pro._getservicepardefaut());
_p._setescompte(_pro._getescompte());
_p._setescomptedesc(_pro._getescomptedesc());
_p._setescomptegerant(_pro._getescomptegerant());
_p._setescompteitem(_pro._getescompteitem());
_p._setescomptereasontype(_pro._getescomptereasontype());
_p._setformat(_pro._getformat());
_p._setformatqty(_pro._getformatqty());
_p._setfunctionspecial(_pro._getfunctionspecial());
_p._setisbalance(_pro._getisbalance());
_p._setisberg(_pro._getisberg());
_p._setisqtypardefaut(_pro._getisqtypardefaut());
_p._setmix(_pro._getmix());
_p._setphoto(_pro._getphoto());
_p._setpoints(_pro._getpoints());
_p._setprix(_pro._getprix());
_p._setprix1(_pro._getprix1());
_p._setprix2(_pro._getprix2());
_p._setprix3(_pro._getprix3());
_p._setprix4(_pro._getprix4());
_p._setpro(_pro._getpro());
_p._setproq1(_pro._getproq1());
_p._setproq2(_pro._getproq2());
_p._setproq3(_pro._getproq3());
_p._setproq4(_pro._getproq4());
_p._setpror1(_pro._getpror1());
_p._setpror2(_pro._getpror2());
_p._setpror3(_pro._getpror3());
_p._setpror4(_pro._getpror4());
_p._setprt1(_pro._getprt1());
_p._setprt2(_pro._getprt2());
_p._setprt3(_pro._getprt3());
_p._setprt4(_pro._getprt4());
_p._setqtepardefaut(_pro._getqtepardefaut());
_p._setqty(_pro._getqty());
_p._setqtyoriginale(_pro._getqtyoriginale());
_p._setservice(_pro._getservice());
_p._settare(_pro._gettare());
_p._settaxe1(_pro._gettaxe1());
_p._settaxe2(_pro._gettaxe2());
_p._settaxe1original(_pro._gettaxe1original());
_p._settaxe2original(_pro._gettaxe2original());
_p._settaxe1emporter(_pro._gettaxe1emporter());
_p._settaxe2emporter(_pro._gettaxe2emporter());
_p._setdejaaddpct(_pro._getdejaaddpct());
_p._setcertificat(_pro._getcertificat());
return _p;
}
public static com.norvator.produits _copyfactitem(anywheresoftware.b4a.BA _ba,int _idx,int _station) throws Exception{
com.norvator.produits _pr = null;
_pr = new com.norvator.produits();
_pr._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_pr = _bill._getitems(_idx,_station);
new com.norvator.produits()._initialize(_ba.processBA == null ? _ba : _ba.processBA);
return _copyclient(_ba,_pr);
}
public static String _coulerintegrity(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
String _nomfichier = "";
long _now = 0;
_now = DateTime.getNow();
_nomfichier = "integrity"+Common.NumberFormat2(Common.Rnd((int) (1),(int) (10000)),(int) (5),(int) (0),(int) (0),Common.False)+_formatdate(_ba,_realdate(_ba,_now))+"_"+_realtime(_ba,_now)+".cou";
File.WriteString(_cpath,_nomfichier,_data);
return "";
}
public static main_2._dbcommand _createcommand(anywheresoftware.b4a.BA _ba,String _query,Object[] _parameters) throws Exception{
main_2._dbcommand _cmd = null;
_cmd = new main_2._dbcommand();
_cmd.Initialize();
_cmd.Name = _query;
_cmd.Parameters = _parameters;
if (_query.equals("cbupboisson") || _query.equals("cbgetboisson")) { 
;};
return _cmd;
}
public static String _createdialog(anywheresoftware.b4a.BA _ba,preferencesdialog _frm) throws Exception{
_frm._getpanel(_frm._dialog).SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Black,Common.DipToCurrent((int) (0)));
_frm._settheme(_frm._theme_light);
_frm._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_frm._customlistview1._defaulttextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_frm._customlistview1._designerlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_frm._customlistview1._pressedcolor = _col_blue;
_frm._separatorbackgroundcolor = _longtorgb(_ba,_masterbuttoncolor);
_frm._separatortextcolor = _longtorgb(_ba,_mastertextcolor);
_frm._dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_setlightthemedialog(_ba,_frm._dialog);
return "";
}
public static String _createinikey(anywheresoftware.b4a.BA _ba,String _cle) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbc = null;
boolean _lcreate = false;
String _clesql = "";
_dbc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lcreate = Common.False;
// Quotes are doubled so the key is always read as a single SQL string literal
_clesql = String.valueOf(_cle).replace("'","''");
_dbc.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select rep from inifile  where cle like '"+_clesql+"' and station="+BA.NumberToString(_station))));
if (_dbc.getRowCount()==0) { 
_lcreate = Common.True;};
_dbc.Close();
if (_lcreate==Common.True) { 
_dosql(_ba,"insert into inifile(station,cle) values('"+BA.NumberToString(_station)+"','"+_clesql+"')");};
return "";
}
public static String _createmastertable(anywheresoftware.b4a.BA _ba,boolean _providetables) throws Exception{
int _a = 0;
int _b = 0;
int _x = 0;
int _n = 0;
_dosql(_ba,"delete from stplantable");
_dosql(_ba,"DELETE FROM sttableref");
_dosql(_ba,"DELETE FROM stopenbill");
_dosql(_ba,"DELETE FROM stdetail");
if (_providetables==Common.False) { 
_a = (int) (1);
{
final int step8 = 1;
final int limit8 = (int) (8);
_n = (int) (1) ;
for (;_n <= limit8 ;_n = _n + step8 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_a-1)*100+100),(Object)((int) (90)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_a = (int) (_a+1);
 }
};
_b = (int) (1);
{
final int step19 = 1;
final int limit19 = (int) (16);
_n = (int) (9) ;
for (;_n <= limit19 ;_n = _n + step19 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_b-1)*100+100),(Object)((int) (180)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_b = (int) (_b+1);
 }
};
_x = (int) (1);
{
final int step26 = 1;
final int limit26 = (int) (24);
_n = (int) (17) ;
for (;_n <= limit26 ;_n = _n + step26 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (270)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step33 = 1;
final int limit33 = (int) (32);
_n = (int) (25) ;
for (;_n <= limit33 ;_n = _n + step33 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (360)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step40 = 1;
final int limit40 = (int) (40);
_n = (int) (33) ;
for (;_n <= limit40 ;_n = _n + step40 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (450)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step47 = 1;
final int limit47 = (int) (48);
_n = (int) (41) ;
for (;_n <= limit47 ;_n = _n + step47 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (540)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
 }else {
_a = (int) (1);
{
final int step56 = 1;
final int limit56 = (int) (8);
_n = (int) (1) ;
for (;_n <= limit56 ;_n = _n + step56 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_a-1)*120+30),(Object)((int) (100)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_a = (int) (_a+1);
 }
};
_b = (int) (1);
{
final int step64 = 1;
final int limit64 = (int) (16);
_n = (int) (9) ;
for (;_n <= limit64 ;_n = _n + step64 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_b-1)*120+30),(Object)((int) (230)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_b = (int) (_b+1);
 }
};
_x = (int) (1);
{
final int step72 = 1;
final int limit72 = (int) (24);
_n = (int) (17) ;
for (;_n <= limit72 ;_n = _n + step72 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*120+30),(Object)((int) (360)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step80 = 1;
final int limit80 = (int) (32);
_n = (int) (25) ;
for (;_n <= limit80 ;_n = _n + step80 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*120+30),(Object)((int) (490)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
 };
return "";
}
public static B4XViewWrapper _createquestionpanel(anywheresoftware.b4a.BA _ba,b4xdialog _frm,String _title,String _txt) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = B4XViewWrapper.XUI.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (400)),Common.DipToCurrent((int) (60)));
_lbl.setText(BA.ObjectToCharSequence(_txt+" ?"));
_lbl.setTextColor(Common.Colors.Black);
_lbl.setGravity(Common.Gravity.CENTER);
_pnl.setWidth(Common.DipToCurrent((int) (400)));
_pnl.setHeight(Common.DipToCurrent((int) (80)));
_frm._title = _title;
return _pnl;
}
public static dbrequestmanagerb _createrequest(anywheresoftware.b4a.BA _ba,Object _caller) throws Exception{
dbrequestmanagerb _dr = null;
_dr = new dbrequestmanagerb();
_dr._initialize(_ba.processBA != null ? _ba.processBA : _ba,_caller,"http://"+_serverip+":17178",_klerkid);
return _dr;
}
public static dbrequestmanagerb _createrequestpos3(anywheresoftware.b4a.BA _ba,Object _caller) throws Exception{
dbrequestmanagerb _dr = null;
_dr = new dbrequestmanagerb();
_dr._initialize(_ba.processBA != null ? _ba.processBA : _ba,_caller,"http://backend.example:17178","");
return _dr;
}
public static dbrequestmanagerb _createrequestst(anywheresoftware.b4a.BA _ba,Object _caller) throws Exception{
dbrequestmanagerb _dr = null;
_dr = new dbrequestmanagerb();
_dr._initialize(_ba.processBA != null ? _ba.processBA : _ba,_caller,"http://"+_serverip+":17178",_klerkid);
return _dr;
}
}
