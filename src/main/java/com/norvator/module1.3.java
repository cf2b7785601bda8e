package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class module1 {
private static module1 mostCurrent = new module1();
public static String _pipicaca = "";
public static String _cpasswordtostopserver = "";
public static int _ncurrency = 0;
public static int[] _bouttons_admin = null;
public static boolean _lvestiaire = false;
public static int _nvestiaireqty = 0;
public static double _masterprix = 0;
public static double _masterqty = 0;
public static boolean _lrefund = false;
public static boolean _lverify = false;

// Fills the admin button rights from the department of the cursor's row, or from the row itself.
public static String _assbuttonadmin(BA ba,SQL.CursorWrapper _cc) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// _bouttons_admin must already hold at least 20 entries, since it starts as null.
String _cdept = _verifynull2(ba,_cc.GetString("dept")).trim();
// If the department has a row in dept, rights come from that row. An unknown department or none
// falls back to the cursor's own row.
if (_cdept.length()>0) { 
SQL.CursorWrapper _cdepartment = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), Main._sql1.ExecQuery2("select * from dept where NUM=?", new String[]{_cdept}));
if (_cdepartment.getRowCount()>0) { 
_cdepartment.setPosition(0);
_bouttons_admin[1] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("deb"))));
// Indexes 2 and 3 are both read from the escompte column.
_bouttons_admin[2] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("escompte"))));
_bouttons_admin[3] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("escompte"))));
_bouttons_admin[4] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("remb"))));
_bouttons_admin[5] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("mev"))));
_bouttons_admin[6] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("ventes"))));
_bouttons_admin[7] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("verifier"))));
_bouttons_admin[8] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("sommaire"))));
_bouttons_admin[9] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("fermeture"))));
_bouttons_admin[12] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("deplacer"))));
_bouttons_admin[13] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("voirtable"))));
_bouttons_admin[14] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("transall"))));
_bouttons_admin[15] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("transone"))));
_bouttons_admin[16] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("reimpression"))));
_bouttons_admin[17] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("duplicata"))));
_bouttons_admin[18] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("tableperdu"))));
_bouttons_admin[19] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("reprint"))));
_cdepartment.Close();
 }else {
_cdepartment.Close();
_bouttons_admin[1] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deb"))));
_bouttons_admin[2] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[3] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[4] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("remb"))));
_bouttons_admin[5] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("mev"))));
_bouttons_admin[6] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("ventes"))));
_bouttons_admin[7] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("verifier"))));
_bouttons_admin[8] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("sommaire"))));
_bouttons_admin[9] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("fermeture"))));
_bouttons_admin[12] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deplacer"))));
_bouttons_admin[13] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("voirtable"))));
_bouttons_admin[14] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transall"))));
_bouttons_admin[15] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transone"))));
_bouttons_admin[16] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reimpression"))));
_bouttons_admin[17] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("duplicata"))));
_bouttons_admin[18] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("tableperdu"))));
_bouttons_admin[19] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reprint"))));
 }
 }else {
_bouttons_admin[1] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deb"))));
_bouttons_admin[2] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[3] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[4] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("remb"))));
_bouttons_admin[5] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("mev"))));
_bouttons_admin[6] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("ventes"))));
_bouttons_admin[7] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("verifier"))));
_bouttons_admin[8] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("sommaire"))));
_bouttons_admin[9] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("fermeture"))));
_bouttons_admin[12] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deplacer"))));
_bouttons_admin[13] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("voirtable"))));
_bouttons_admin[14] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transall"))));
_bouttons_admin[15] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transone"))));
_bouttons_admin[16] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reimpression"))));
_bouttons_admin[17] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("duplicata"))));
_bouttons_admin[18] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("tableperdu"))));
_bouttons_admin[19] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reprint"))));
 }
// Indexes 10 and 11 always come from the cursor's own row, even when a department applies.
_bouttons_admin[10] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("butenr"))));
_bouttons_admin[11] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("butremove"))));
return "";
}

// Converts a string of up to 8 binary digits to its integer value.
public static int _binarytodecimal(BA ba,String _pbinary) throws Exception{
int _lp = 0;
int[] _base = new int[]{128,64,32,16,8,4,2,1};
int _currentnumber = 0;
// This left-pads with zeros to eight digits, e.g. "101" becomes "00000101" and yields 5. More than
// eight digits runs past _base and throws.
_pbinary = Common.NumberFormat2(Double.parseDouble(_pbinary),8,0,0,false);
for (_lp = 0;_lp <= _pbinary.length()-1 ;_lp++) {
_currentnumber = (int) (_currentnumber+_base[_lp]*Double.parseDouble(_pbinary.substring(_lp,_lp+1)));
 }
return _currentnumber;
}

public static String  _boissontosendmessage(BA ba,String _boissoncode,String _passprice,String _uid,boolean _lrefund1,String _fromid) throws Exception{
return "";
}

public static String _centerit(BA ba,String _str,int _length) throws Exception{
// The padding is half the spare width, truncated. Width 10 and a 3-character string give 3 leading
// spaces.
int _nb = (int) (Common.Round2((_length-_str.length())/2.0,2));
try { 
if (_str.trim().length()<_length) { 
_str = _space(ba,_nb)+_str;}
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Any failure while padding yields a blank string of the full length.
_str = _space(ba,_length);
 }
return _str;
}

public static String _centeritline(BA ba,String _str,int _length) throws Exception{
_str = _str.trim();
int _nb = (int) (Common.Round2((_length-_str.length())/2.0,2));
try { 
if (_str.trim().length()<_length) { 
// Both sides get the same truncated padding, so an odd difference leaves the result one short. For
// example, "abc" in 10 gives 9 characters.
_str = _space(ba,_nb)+_str+_space(ba,_nb);}
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_str = _space(ba,_length);
 }
return _str;
}

// Converts an entered amount; values are in cents unless the currency mode is 2.
public static double _checkmontant(BA ba,String _input) throws Exception{
try { 
Double.parseDouble(_input);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_input = "0";
 }
String _result;
// Positive entries are treated as cents, so "1250" and "12.50" both give 12.5. Zero or negative
// input is returned unchanged and gets no refund sign. Unparsable input has already become 0.
if (Double.parseDouble(_input)>0) { 
_result = _chkpoint(ba,_input);
if (_ncurrency!=2) { 
_result = BA.NumberToString(Double.parseDouble(_result)/100.0);
 }
if (_lrefund) { 
_result = "-"+_result;}
 }else {
_result = _input;
 }
return Double.parseDouble(_result);
}

public static boolean  _checksizebutton2(BA ba,float _bsize2,boolean _checkpos,ButtonWrapper _bname,CanvasWrapper _cs,StringUtils _s1) throws Exception{
// The size stays applied to the button whatever the result.
_bname.setTextSize(_bsize2);
// In multiline mode the text is too big when taller than half the button. Otherwise it is too big
// when wider than the button less 10 pixels.
if (_checkpos) { 
return _s1.MeasureMultilineTextHeight(_bname.getObject(),BA.ObjectToCharSequence(_bname.getText()))>_bname.getHeight()*.5;
 }else {
return _cs.MeasureStringWidth(_bname.getText(),_bname.getTypeface(),_bsize2)>(_bname.getWidth()-10);
 }
}

// Checks whether the button text, padded to a minimum width, is too wide at the given size.
public static boolean  _checksizefrancois(BA ba,float _bsize2,boolean _checkpos,ButtonWrapper _bname,CanvasWrapper _cs) throws Exception{
StringUtils _s1 = new StringUtils();
String[] _words = null;
String _temp = "";
int _nn = 0;
int _i = 0;
String _temp1 = "";
_bname.setTextSize(_bsize2);
if (_checkpos) { 
_words = new String[0];
Arrays.fill(_words,"");
_words = Regex.Split("\\n",_bname.getText());
_temp = _words[0];
_nn = _words.length-1;
for (_i = 0;_i <= _nn ;_i++) {
if (_words[_i].length()>_temp.length()) { 
_temp = _words[_i];}
 }
// Labels under eight characters are measured as seven zero-padded characters, e.g. "Bar" as
// "Bar0000". The result is compared against 80% of the width.
if (_temp.length()<8) { 
_temp1 = _temp;
if (_temp1.length()!=7) { 
_temp1 = _temp1+_makestring(ba,7-_temp1.length(),"0");}
_temp = _temp1;
 }
return _cs.MeasureStringWidth(_temp,_bname.getTypeface(),_bsize2)>(_bname.getWidth()*.8);
 }else {
_temp = _bname.getText();
// Labels under six characters are measured as five zero-padded characters against 90% of the
// width.
if (_temp.length()<6) { 
_temp1 = _temp;
if (_temp1.length()!=5) { 
_temp1 = _temp1+_makestring(ba,5-_temp1.length(),"0");}
_temp = _temp1;
 }
return _cs.MeasureStringWidth(_temp,_bname.getTypeface(),_bsize2)>(_bname.getWidth()*.9);
 }
}

// Applies the special handling coded in a product's special field.
public static String _checkspec(BA ba,String _produit,boolean _add,String _escomptetype,String _escomptevalue,produits _pp) throws Exception{
String _temp = "";
_temp = _padc(ba,_produit,10);
if (_temp.length()==0) { 
_temp = "  ";}
// Padding to at least two characters keeps the substring(0,2) test below from throwing on short
// codes.
if (_temp.length()==1) { 
_temp = _temp+" ";}
// Only the first matching branch runs, so a code holding both VES and COUP counts as VES when
// adding.
if (_temp.indexOf("VES")>-1 && _add) { 
_lvestiaire = true;
_nvestiaireqty = (int) (_masterqty);
 }else if(_temp.indexOf("COUP")>-1) { 
_masterprix = _pp._getprix1();
module11._addnoescnewitem(ba,"99980"+_pp._getpro().trim(),1.0,_padc(ba,_pp._getdescription(),30),"99980",-_masterprix,"00 ",false);
 }else if(!_formatdepot(ba,_temp).equals("D00") && _add) { 
// The two digits after the deposit code's leading letter are passed on, e.g. D05 gives 05.
_pickdeposit(ba,_formatdepot(ba,_temp).substring(1,3),_masterqty,_escomptetype);
 }else if(!_formattable(ba,_temp).equals("T00") && _add && _temp.trim().length()==3 && _temp.indexOf("TAP")==-1) { 
_getnewtable(ba,(int) Double.parseDouble(_formattable(ba,_temp).substring(1,3)),(int) (_masterqty));
 }else if(_temp.substring(0,2).equals("01") && !_add) { 
if (_pp._getprix1()!=0) { 
_masterprix = -_pp._getprix1();
 }else {
_masterprix = -_masterprix;
 }
 }else if(_temp.indexOf("HH")>-1 && !_add && !_lverify) { 
int _hh = _chkhh(ba);
// Reset first, so with no active happy hour, or a level outside 1 to 4, the price becomes 0.
_masterprix = 0;
if (_hh>0) { 
switch (_hh) {
case 1:
_masterprix = _pp._getprix1();
 break;
case 2:
_masterprix = _pp._getprix2();
 break;
case 3:
_masterprix = _pp._getprix3();
 break;
case 4:
_masterprix = _pp._getprix4();
 break;
default:
 break;
}
 }
 }else if(_temp.indexOf("HP")>-1 && !_add && !_lverify) { 
String _horaire = _formathoraire(ba,_temp);
if (!_horaire.equals("HP00")) { 
// The schedule is looked up under "DEFAULT" plus the digits after HP with a default of 0, so no
// matching window sets the price to 0.
_masterprix = _chkpoolsch(ba,"DEFAULT"+_horaire.replace("HP",""),0.0);
 }
 }
return "";
}

// Returns the happy-hour price level active for the current day and time, or 0.
public static int _chkhh(BA ba) throws Exception{
int _prix = 0;
SQL.CursorWrapper _chh = new SQL.CursorWrapper();
long _mynow = DateTime.getNow();
double _temp = Double.parseDouble(DateTime.Time(_mynow).substring(0,5).replace(":",""));
int _w = DateTime.GetDayOfWeek(_mynow);
_chh = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), Main._sql1.ExecQuery("select De_1,A_1,pr_1,De_2,A_2,pr_2,De_3,A_3,pr_3 from happyhour where jour='"+BA.NumberToString(_w)+"'"));
if (_chh.getRowCount()>0) { 
_chh.setPosition(0);
// A slot whose end is empty or 0 is skipped.
if (_verifynullnum(ba,_chh.GetString("A_1"))>0) { 
double _from = _verifynullnum(ba,_chh.GetString("De_1"));
double _to = _verifynullnum(ba,_chh.GetString("A_1"));
// The start is inclusive and the end exclusive. A window ending before it starts never matches,
// and a later matching slot overrides an earlier one.
if (_temp>=_from && _temp<_to) { 
_prix = _chh.GetInt("pr_1");
 }
 }
if (_verifynullnum(ba,_chh.GetString("A_2"))>0) { 
double _from = _verifynullnum(ba,_chh.GetString("De_2"));
double _to = _verifynullnum(ba,_chh.GetString("A_2"));
if (_temp>=_from && _temp<_to) { 
_prix = _chh.GetInt("pr_2");
 }
 }
if (_verifynullnum(ba,_chh.GetString("A_3"))>0) { 
double _from = _verifynullnum(ba,_chh.GetString("De_3"));
double _to = _verifynullnum(ba,_chh.GetString("A_3"));
if (_temp>=_from && _temp<_to) { 
_prix = _chh.GetInt("pr_3");
 }
 }
 }
_chh.Close();
return _prix;
}

public static boolean _chkifpasswordok(BA ba,InputDialog _dialog) throws Exception{
// && binds tighter than ||, so the non-empty check covers only the stop-server password. That
// password is compared as stored against the upper-cased input, so it matches only if stored in
// upper case.
return _dialog.getInput().toUpperCase().equals(_pipicaca.toUpperCase()) || _dialog.getInput().toUpperCase().equals(_cpasswordtostopserver) && _cpasswordtostopserver.trim().length()>0;
}

// Turns an amount with a decimal point into cents without the point.
public static String _chkpoint(BA ba,String _montant) throws Exception{
try { 
if (_montant.indexOf(".")>-1) { 
// The amount always gets two decimals before the point is removed: "12.5" becomes "12.50", then
// "1250". Strings without a point pass unchanged.
_montant = Common.NumberFormat2(Double.parseDouble(_montant),1,2,2,false).replace(".","");}
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
_montant = "0";
 }
return _montant;
}

// Returns the scheduled price of a product for the current day and time, or the given default.
public static double _chkpoolsch(BA ba,String _proid,double _prix) throws Exception{
SQL.CursorWrapper _cursor1 = new SQL.CursorWrapper();
long _mynow = DateTime.getNow();
List _li = new List();
_li.Initialize();
double _cnow = Double.parseDouble(DateTime.Time(_mynow).substring(0,5).replace(":",""));
int _w = DateTime.GetDayOfWeek(_mynow);
String _champ = "";
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), Main._sql1.ExecQuery2("select de01,de02,de03,de04,de05,de06,de07,prix1,prix2,prix3,prix4,prix5,prix6,prix7 from poolsch where pro=?", new String[]{_proid}));
if (_cursor1.getRowCount()>0) { 
// Every row is checked, so when windows overlap the last matching row sets the price.
for (int _row = 0;_row <= _cursor1.getRowCount()-1 ;_row++) {
_cursor1.setPosition(_row);
// The weekday picks the columns, e.g. day 3 reads de03 and prix3.
_champ = "de"+Common.NumberFormat2(_w,2,0,0,false);
// The day column must hold eight digits as HHMMHHMM, e.g. 11301400 covers 11:30 to 14:00,
// inclusive at both ends.
if (_verifynullnum(ba,_cursor1.GetString(_champ))>0 && _verifynull2(ba,_cursor1.GetString(_champ)).length()==8) { 
double _start = Double.parseDouble(_cursor1.GetString(_champ).substring(0,4));
double _end = Double.parseDouble(_cursor1.GetString(_champ).substring(4,8));
if (_cnow>=_start && _cnow<=_end) { 
_prix = _verifynullnum(ba,BA.NumberToString(_cursor1.GetDouble("prix"+Common.NumberFormat2(_w,1,0,0,false))));
 }
 }
 }
 }
_cursor1.Close();
return _prix;
}
}
