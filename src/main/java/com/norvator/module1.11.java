package com.norvator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class module1 {
private static module1 mostCurrent = new module1();

public static boolean _lprinterincluded = false;
public static boolean _smallwifi = false;
public static boolean _lforcesend = false;
public static boolean _prt40 = false;
public static TypefaceWrapper _generalfont = null;
public static Map _mcategorie = null;
public static String _fixbtl = "";
public static String _fixvat = "";
public static String _fixlot = "";
public static String _fixdep = "";
public static String _fixcan = "";
public static int _station = 0;
public static boolean _lnewrounding = false;
public static boolean _lrefund = false;

/**
 * Builds ESC "!" followed by a mode byte. _smallwifi takes precedence over _prt40.
 */
public static String _makeprinterresetsmallwifi(BA ba) throws Exception{
if (_smallwifi) { 
return BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (5)));
 }else {
if (_prt40) { 
return BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (0)));
 }else {
return BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (5)));
 }
 }
}
/**
 * Repeats _what _howmany times. Zero or a negative count gives "".
 */
public static String  _makestring(BA ba,int _howmany,String _what) throws Exception{
String _result = "";
_result = "";
{
final int step3 = 1;
final int limit3 = _howmany;
for (int _i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_result = _result+_what;
 }
};
return _result;
}
/**
 * Matches keys with LIKE, so % and _ in _cle act as wildcards. Only the first row for the current
 * _station is read, and a missing key gives a single space.
 */
public static String  _newgetini(BA ba,String _cle) throws Exception{
String _rep = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select rep from inifile where cle like ? and station="+BA.NumberToString(_station), new String[] {String.valueOf(_cle)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_rep = _verifynull2(ba,_cur.GetString("rep"));
 }else {
_rep = " ";
 };
_cur.Close();
return _rep;
}
public static boolean  _newgetinilogical(BA ba,String _cle) throws Exception{
String _rep = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select rep from inifile where cle like ? and station="+BA.NumberToString(_station), new String[] {String.valueOf(_cle)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_rep = _verifynull2(ba,_cur.GetString("rep"));
 }else {
_rep = BA.NumberToString(0);
 };
_cur.Close();
// Only "0", the text "null" and blank values read as false. Every other stored text, such as
// "0.0", reads as true.
if (_rep.equals("null") || _rep.trim().length()==0) { 
_rep = BA.NumberToString(0);};
return ((_rep).equals(BA.NumberToString(0)) ? false : true);
}
public static String  _newgetininum(BA ba,String _cle) throws Exception{
String _rep = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
// _createinikey runs before the lookup here, as in _newsetini.
_createinikey(ba,_cle);
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select rep from inifile where cle like ? and station="+BA.NumberToString(_station), new String[] {String.valueOf(_cle)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_rep = _verifynull2(ba,_cur.GetString("rep"));
 }else {
_rep = BA.NumberToString(0);
 };
_cur.Close();
if (_rep.equals("null") || _rep.trim().length()==0 || _rep.equals("NULL")) { 
_rep = "0";};
// The result is always passed through _verifynullnum and returned as number text.
return BA.NumberToString(_verifynullnum(ba,_rep));
}
public static double  _newgtot(BA ba,double _montant) throws Exception{
int _isneg = 0;
String _cmon = "";
_isneg = _montant<0 ? 1 : 0;
// rounds the amount to the nearest 0.05 from its last cent digit
if (_lnewrounding) { 
_cmon = "";
_cmon = Common.NumberFormat2(Common.Abs(_montant),(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
// NumberFormat2 pads to six integer digits and two decimals, so 12.37 becomes "000012.37" and
// index 8 is the last cent digit. This holds only while the absolute amount has at most six
// integer digits. A last digit of 0 matches no case and leaves the amount unchanged.
switch (BA.switchObjectToInt(_cmon.substring(8, 9),"1","2","3","4","5","6","7","8","9")) {
case 0: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 4: {
_cmon = Common.NumberFormat2(Common.Abs(_montant),(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 5: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 6: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 7: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 8: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
// Parsing the padded text drops the leading zeros, so "000012.35" becomes 12.35.
_montant = (double)(Double.parseDouble(_cmon));
if (_isneg==1) { 
_montant = _montant*(-1);
 };
 };
return _montant;
}
/**
 * Fits the view's text to its size using _generalfont, and overwrites the _defaultfont argument.
 * Errors are logged and swallowed, and the method always returns "".
 */
public static String  _newsetfont1(BA ba,ConcreteViewWrapper _obj,CanvasWrapper _mc,int _defaultfont,int _scaler) throws Exception{
LabelWrapper _t11 = null;
ButtonWrapper _t22 = null;
EditTextWrapper _t33 = null;
CompoundButtonWrapper.RadioButtonWrapper _t55 = null;
String[] _pieces = null;
String _largest = "";
String _xs = "";
int _i = 0;
int _itarget = 0;
String _ts = "";
int _maxwidth = 0;
int _maxheight = 0;
int _kind = 0;
_t11 = new LabelWrapper();
_t22 = new ButtonWrapper();
_t33 = new EditTextWrapper();
_t55 = new CompoundButtonWrapper.RadioButtonWrapper();
_pieces = new String[(int) (0)];
Arrays.fill(_pieces,"");
// font sizes are searched upward from 3, up to _scaler
_defaultfont = 3;
try { 
try { 
// any other view type is handled as a label
switch (BA.switchObjectToInt(Common.GetType(_obj.getObject()),"android.widget.Label","android.widget.TextView","android.widget.RadioButton","android.widget.Button")) {
case 2: {
_kind = 2;
 break; }
case 3: {
_kind = 3;
 break; }
default: {
_kind = 0;
 break; }
}
;
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("667108899","NewSetFont1 "+Common.LastException(ba).getMessage(),0);
return "";
 };
try { 
switch (_kind) {
case 0: {
_t11 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_obj.getObject()));
_xs = _t11.getText();
_t11.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
// Padding is cleared so the measured area matches the whole view.
_setpadding(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_t11.getObject())),(int) (0),(int) (0),(int) (0),(int) (0));
 break; }
case 1: {
_t33 = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_obj.getObject()));
_xs = _t33.getText();
_t33.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
 break; }
case 2: {
_t55 = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_obj.getObject()));
_xs = _t55.getText();
_t55.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
 break; }
case 3: {
_t22 = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_obj.getObject()));
_xs = _t22.getText();
_setpadding(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_t22.getObject())),(int) (0),(int) (0),(int) (0),(int) (0));
_t22.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
 break; }
default: {
_xs = "";
 break; }
}
;
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("667108931","NewSetFont1 AAA "+Common.LastException(ba).getMessage(),0);
return "";
 };
_pieces = Regex.Split(" ",_xs);
_largest = _xs;
if (_pieces.length>0) { 
_largest = "";
{
final int step28 = 1;
final int limit28 = (int) ((_pieces.length-1));
for (_i = (int) (0); (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = ((int)(0 + _i + step28)) ) {
if (_pieces[_i].length()>_largest.length()) { 
_largest = _pieces[_i];};
 }
};
 };
switch (_kind) {
case 0: {
_itarget = (int) (_t11.getWidth()*0.90);
_maxheight = (int) (_t11.getHeight()*0.90);
_ts = _t11.getText();
{
final int step41 = 1;
final int limit41 = _scaler;
for (_i = (int) (3); (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41)) ) {
// The first size that overflows ends the search, so this keeps the largest size that fits before
// the first failure. If even size 3 does not fit, size 3 is used.
if (_mc.MeasureStringWidth(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_itarget && _mc.MeasureStringHeight(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
// The chosen size is multiplied by _retscale before it is applied.
_t11.setTextSize((float) (_defaultfont*_retscale(ba)));
 break; }
case 1: {
_itarget = (int) (_t33.getWidth()*0.90);
_maxheight = (int) (_t33.getHeight()*0.90);
_ts = _t33.getText();
{
final int step46 = 1;
final int limit46 = _scaler;
for (_i = (int) (3); (step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46); _i = ((int)(0 + _i + step46)) ) {
if (_mc.MeasureStringWidth(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_itarget && _mc.MeasureStringHeight(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
_t33.setTextSize((float) (_defaultfont*_retscale(ba)));
 break; }
case 2: {
// Only 65% of a radio button's width is allowed for the text, against 90% for labels and edit
// texts.
_itarget = (int) (_t55.getWidth()*0.65);
_maxheight = _t55.getHeight();
_ts = _t55.getText();
{
final int step52 = 1;
final int limit52 = _scaler;
for (_i = (int) (3); (step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52); _i = ((int)(0 + _i + step52)) ) {
if (_mc.MeasureStringWidth(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_itarget && _mc.MeasureStringHeight(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
_t55.setTextSize((float) (_defaultfont*_retscale(ba)));
 break; }
case 3: {
_maxwidth = _t22.getWidth();
_maxheight = _t22.getHeight();
// each word gets its own line on the button
if (_pieces.length>0) { 
// The height is split across one more line than there are words. For example, a 200 px button with
// "Coca Cola" allows 200/3 = 66 px per word.
_maxheight = (int) ((_maxheight/((double)(_pieces.length+1))));
 };
{
final int step74 = 1;
final int limit74 = _scaler;
for (_i = (int) (3); (step74 > 0 && _i <= limit74) || (step74 < 0 && _i >= limit74); _i = ((int)(0 + _i + step74)) ) {
// Buttons are sized on the longest word rather than the whole text, and against the full width.
if (_mc.MeasureStringWidth(_largest,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxwidth && _mc.MeasureStringHeight(_largest,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
_t22.setTextSize((float) ((_defaultfont)*_retscale(ba)));
 break; }
default: {
return "";
 }
}
;
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("667109018","NewSetFont1 BBB "+Common.LastException(ba).getMessage(),0);
 };
return "";
}
public static String  _newsetini(BA ba,String _cle,String _rep) throws Exception{
_createinikey(ba,_cle);
// _quoteliteral doubles apostrophes so the value and key stay inside their SQL string literals.
_dosql(ba,"update inifile set rep='"+_quoteliteral(_rep)+"' where cle like '"+_quoteliteral(_cle)+"' and station="+BA.NumberToString(_station));
return "";
}
public static String  _newsetininum(BA ba,String _cle,String _rep) throws Exception{
// The value is normalised through _verifynullnum, so only number text is stored. No key is created
// here, and if no row matches, nothing is changed.
_dosql(ba,"update inifile set rep='"+BA.NumberToString(_verifynullnum(ba,_rep))+"' where cle like '"+_quoteliteral(_cle)+"' and station="+BA.NumberToString(_station));
return "";
}
private static String _quoteliteral(String _s) {
// A null string stays null.
return _s == null ? null : _s.replace("'", "''");
}
/**
 * Returns false only when _lforcesend is set and _retdejadesfactures2 reports true, and the
 * message is shown before returning.
 */
public static boolean  _oktocontinue(BA ba) throws Exception{
boolean _iscomp = false;
_iscomp = anywheresoftware.b4a.keywords.Common.True;
if (_lforcesend) { 
if (_retdejadesfactures2(ba)) { 
_dispmess(ba,_gltext2(ba,(int) (1580)),_gltext2(ba,(int) (1875)),"");
_iscomp = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return _iscomp;
}
public static double  _oktoescnew(BA ba,String _cat,int _no) throws Exception{
double _discpct = 0;
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_discpct = 0;
// The cate column is trimmed but _cat is not, so callers should pass a trimmed category.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select * from gestescaut where no="+BA.NumberToString(_no)+" and trim(cate)=?", new String[] {String.valueOf(_cat)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
// The percentage applies only when aut is "O" or evaluates to 1 or -1. Any other value, or a
// missing row, gives 0.
if (_verifynull2(ba,_cur.GetString("aut")).equals("O") || _verifynullnum(ba,_cur.GetString("aut"))==1 || _verifynullnum(ba,_cur.GetString("aut"))==-1) { 
_discpct = _verifynullnum(ba,_cur.GetString("pct"));
 }else {
_discpct = 0;
 };
 }else {
_discpct = 0;
 };
_cur.Close();
// The fixed categories never take a discount, whatever the table says.
if (_cat.equals(_fixbtl) || _cat.equals(_fixvat) || _cat.equals(_fixlot) || _cat.equals(_fixdep) || _cat.equals(_fixcan)) { 
_discpct = 0.0;};
return _discpct;
}
/**
 * Trims, then right-pads or truncates to exactly _len. For example, " ab " with a length of 4
 * gives "ab  ". The text "null" becomes blanks.
 */
public static String  _padc(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = "";
_sout = _str.trim();
if (_sout.equals("null")) { 
return _space(ba,_len);
 }else 
{ 
if (_sout.length()<_len) { 
_sout = _sout+_space(ba,(int) (_len-_sout.length()));
 }else {
_sout = _sout.substring((int) (0),_len);
 }};
return _sout;
}
public static String  _padcnotrim(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = _str;
if (_sout.equals("null")) { 
return _space(ba,_len);
 }else 
{ 
if (_sout.length()<_len) { 
_sout = _sout+_space(ba,(int) (_len-_sout.length()));
 }else {
_sout = _sout.substring((int) (0),_len);
 }};
return _sout;
}
/**
 * Centres the text between stars. "TOTAL" gives (38-5)/2 = 16 stars per side, making a line of 39.
 * Text longer than 38 gets no stars, and empty text gives 40 stars.
 */
public static String  _padetoile(BA ba,String _str) throws Exception{
int _len = 0;
_len = 0;
_str = _str.trim();
_len = (int) ((38-_str.length())/(double)2);
if (_str.trim().length()>0) { 
_str = _makestring(ba,_len,"*")+" "+_str+" "+_makestring(ba,_len,"*");
 }else {
_str = _makestring(ba,(int) (40),"*");
 };
return _str;
}
/**
 * Right-aligns the text. Text that is too long keeps its leftmost characters, so "12345" with a
 * length of 3 gives "123".
 */
public static String  _padl(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = "";
if (_str.length()<_len) { 
_sout = _space(ba,(int) (_len-_str.length()))+_str;}
else {
_sout = _str.substring((int) (0),_len);};
return _sout;
}
public static String  _padr(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = "";
if (_str.length()<_len) { 
_sout = _str+_space(ba,(int) (_len-_str.length()));}
else {
_sout = _str.substring((int) (0),_len);};
return _sout;
}
public static int[]  _pickcolors(BA ba,int _screennum,String _cat) throws Exception{
int[] _outcol = null;
categorie _t1 = null;
String _err = "";
// Index 0 is the fill colour and index 1 the text colour. Black on white remains whenever no
// branch assigns or the lookup throws.
_outcol = new int[(int) (2)];
;
_cat = _cat.trim();
_outcol[(int) (0)] = Colors.Black;
_outcol[(int) (1)] = Colors.White;
try { 
// screen 0 takes the colours of the category
if (_screennum==0) { 
_t1 = new categorie();
_t1._initialize(ba.processBA == null ? ba : ba.processBA);
_t1 = (categorie) (_mcategorie.Get((Object)(_cat)));
_outcol[(int) (0)] = _t1._getcolor();
_outcol[(int) (1)] = _t1._gettextcolor();
 }else 
{ 
// Screen 8 and negative numbers match no case and keep the defaults.
if (_screennum<9) { 
switch (_screennum) {
case 1: {
_outcol[(int) (0)] = _getcolor(ba,"#FFFFFF");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
case 2: {
_outcol[(int) (0)] = _getcolor(ba,"#C33E51");
_outcol[(int) (1)] = _getcolor(ba,"#FFFFFF");
 break; }
case 3: {
_outcol[(int) (0)] = _getcolor(ba,"#035680");
_outcol[(int) (1)] = _getcolor(ba,"#FFFFFF");
 break; }
case 4: {
_outcol[(int) (0)] = _getcolor(ba,"#A5C536");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
case 5: {
_outcol[(int) (0)] = _getcolor(ba,"#894262");
_outcol[(int) (1)] = _getcolor(ba,"#FFFFFF");
 break; }
case 6: {
_outcol[(int) (0)] = _getcolor(ba,"#F5C86D");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
case 7: {
_outcol[(int) (0)] = _getcolor(ba,"#E46D4F");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
}
;
 }else {
_outcol[(int) (0)] = _makecolor(ba,_screennum);
_outcol[(int) (1)] = _rettextcolor(ba,_screennum);
 }};
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_err = "error color categori: "+_cat;
Common.LogImpl("652691000",_err,0);
 };
return _outcol;
}
public static String  _pickdeposit(BA ba,String _code,double _qte,String _pu) throws Exception{
double _pv = 0;
_pv = 0;
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("SELECT PRIX1 FROM DEPOT WHERE NUM=?", new String[] {String.valueOf(_code)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
if (_lrefund) { 
 };
Common.LogImpl("657016332","re fund :"+BA.ObjectToString(_lrefund),0);
Common.LogImpl("657016333","re fund qty :"+BA.NumberToString(_qte),0);
_pv = (_cur.GetDouble("PRIX1"));
// The deposit is added as item "99995" under _fixbtl at the PRIX1 price.
module11._addnoescnewitem(ba,"99995",_qte,_padc(ba,"DEPOT BOUTEILLE",(int) (30)),_fixbtl,_pv,_space(ba,(int) (2)),anywheresoftware.b4a.keywords.Common.False);
 }else {
// An unknown deposit code adds nothing and only shows a non-blocking message.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Table :"+_code+" inexistante"),BA.ObjectToCharSequence(_gltext2(ba,(int) (1626))),ba.processBA == null ? ba : ba.processBA);
 };
_cur.Close();
return "";
}
/**
 * Returns "" when the employee number is not found, and the name otherwise, upper-cased.
 */
public static String  _pickemplname(BA ba,String _no) throws Exception{
String _nom = "";
SQL.CursorWrapper _cur = null;
_nom = "";
_cur = new SQL.CursorWrapper();
_nom = "";
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("Select NOM FROM COMMI WHERE NUM=?", new String[] {String.valueOf(_no)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_nom = _fixname(ba,_verifynull2(ba,_cur.GetString("NOM")),anywheresoftware.b4a.keywords.Common.False);
 };
_cur.Close();
return _nom.toUpperCase();
}
public static boolean  _pickkey(BA ba,String _str,String _key) throws Exception{
// This is a plain substring test, so an empty _key always matches.
if (_str.indexOf(_key)>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _prep_str(BA ba,String _aStr,double _aQte,double _aVal) throws Exception{
// A zero amount prints nothing.
if (_aVal!=0) { 
// With a quantity, the columns are 7+24+9 = 40 characters, or 6+16+8 = 30 when _lprinterincluded
// is set.
if (_aQte!=0) { 
if (Common.Not(_lprinterincluded)) { 
if (_aVal>0) { 
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (7))+_padc(ba,_aStr,(int) (24))+_padl(ba,_setamountcurrency(ba,_aVal),(int) (9)));
 }else {
// The minus sign is added after formatting the absolute value, and it counts toward the padded
// width.
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (7))+_padc(ba,_aStr,(int) (24))+_padl(ba,"-"+_setamountcurrency(ba,Common.Abs(_aVal)),(int) (9)));
 };
 }else {
if (_aVal>0) { 
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (6))+_padc(ba,_aStr,(int) (16))+_padl(ba,_setamountcurrency(ba,_aVal),(int) (8)));
 }else {
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (6))+_padc(ba,_aStr,(int) (16))+_padl(ba,"-"+_setamountcurrency(ba,Common.Abs(_aVal)),(int) (8)));
 };
 };
 }else {
// With no quantity, the raw number is printed without currency formatting, in 31+9 or 22+8
// columns.
if (Common.Not(_lprinterincluded)) { 
_sendline(ba,(_padc(ba,_aStr,(int) (31))+_padl(ba,BA.NumberToString(_aVal),(int) (9))));
 }else {
_sendline(ba,(_padc(ba,_aStr,(int) (22))+_padl(ba,BA.NumberToString(_aVal),(int) (8))));
 };
 };
 };
return "";
}
}
