package com.norvator;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

public class module1 {
private static module1 mostCurrent = new module1();
public static main_2._xtypetab _xtypetablette = null;
public static boolean _lselfservice = false;
public static int _typedetablette = 0;
public static boolean _prt40 = false;
public static int[] _bouttons_admin = null;
public static factures _fact = null;
public static double _masterqty = 0;
public static String  _readblobproduitnew(BA ba, buttonicon _b1,SQL.CursorWrapper _cur,String _descript,CanvasWrapper _canvas,ColorDrawable _bgw,int _backgroundcolor,boolean _lpreselect) throws Exception{
byte[] _b = null;
try {
_b = _cur.GetBlob("PHOTOBMP");
if (_b != null && _b.length>100) { };
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,_bgw,Common.True,_canvas,_backgroundcolor);
 }else {
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,_bgw,Common.True,_canvas,_backgroundcolor);
 };
// This shrinks the button's current text size by 5, so a second call on the same button shrinks it
// again.
_b1._settextsize(_b1._gettextsize()-5);
 } 
       catch (Exception e15) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
// show the price under the description when it is set and plausible
if (_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1")))!=0 && _verifynullnum(ba,_cur.GetString("PRIX1"))<99999.98) { 
// The price line is added only when reading the photo or setting the button above throws. It needs
// PRIX1 to be non-zero and below 99999.98; otherwise the plain description is shown.
final String _price = _descript+Common.CRLF+_gettotalwithtaxe(ba,_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1"))),_verifynull2(ba,_cur.GetString("LTAX1")),_verifynull2(ba,_cur.GetString("LTAX2")));
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_price,_bgw,Common.True,_canvas,_backgroundcolor);
 }else {
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,_bgw,Common.True,_canvas,_backgroundcolor);
 };
Common.LogImpl("670516786","a",0);
 }
return "";
}
public static String  _readblobproduitnewgrad(BA ba, ButtonWrapper _b1,SQL.CursorWrapper _cur,String _descript,CanvasWrapper _canvas,GradientDrawable _bgw,int _backgroundcolor,boolean _lpreselect) throws Exception{
byte[] _b = null;
File.InputStreamWrapper _in = null;
BitmapDrawable _bmp1 = null;
CanvasWrapper.BitmapWrapper _b44 = null;
bitmapcreatoreffects _bc36 = null;
CanvasWrapper.BitmapWrapper _nb = null;
B4XViewWrapper.B4XBitmapWrapper _vb = null;
// Zero padding, bold text, and the passed colour used as the text colour are applied before the
// try block, so they hold even when decoding fails.
_b1.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_b1.setTextColor(_backgroundcolor);
_b1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_setbstatelistbuttonmenu(ba,_b1,_bgw);
try {
_b = _cur.GetBlob("PHOTOBMP");
// A photo is decoded only when the blob is longer than 100 bytes and the tablet type is neither 7
// nor 12 inch. A null, short or skipped blob falls through to text only.
if (_b != null && _b.length>100 && _typedetablette!=_xtypetablette.x7Pouces && _typedetablette!=_xtypetablette.x12Pouces) { 
_in = new File.InputStreamWrapper();
_in.InitializeFromBytesArray(_b,(int) (0),_b.length);
_bmp1 = new BitmapDrawable();
_b44 = new CanvasWrapper.BitmapWrapper();
_b44.Initialize2((java.io.InputStream)(_in.getObject()));
// The stream can be closed here because Initialize2 has already decoded the bitmap from it.
_in.Close();
_bc36 = new bitmapcreatoreffects();
_bc36._initialize(ba.processBA == null ? ba : ba.processBA);
// make the transparent pixels white
_nb = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_bc36._replacecolor((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_b44.getObject()))),(int) (0),Colors.White,Common.False).getObject())));
_vb = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_nb.getObject())));
// The round bitmap is 4 pixels smaller than the button height, for example 76 for an 80 pixel
// button.
_bmp1.Initialize((Bitmap)(_createroundbitmap(ba,_vb,(int) (_b1.getHeight()-4)).getObject()));
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
new CSBuilder().Initialize();
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 }else {
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 };
 }else {
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 }else {
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 };
 };
 } 
       catch (Exception e58) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e58);
if (_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1")))!=0 && _verifynullnum(ba,_cur.GetString("PRIX1"))<99999.98) { 
String _price = _descript+Common.CRLF+_gettotalwithtaxe(ba,_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1"))),_verifynull2(ba,_cur.GetString("LTAX1")),_verifynull2(ba,_cur.GetString("LTAX2")));
 };
// On failure the button shows only the description, with no price line.
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
Common.LogImpl("673072738","a",0);
 }
return "";
}
public static String  _readblobproduitnewgradst(BA ba, buttonicon _b1,SQL.CursorWrapper _cur,String _descript,CanvasWrapper _canvas,GradientDrawable _bgw,int _backgroundcolor,boolean _lpreselect) throws Exception{
byte[] _b = null;
try {
_b = _cur.GetBlob("PHOTOBMP");
if (_b != null && _b.length>100 && _typedetablette!=_xtypetablette.x7Pouces) { };
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
_b1._settextbuttonst((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,(ColorDrawable)(AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable)(_bgw.getObject()))),Common.True,_canvas,_backgroundcolor);
 }else {
_b1._settextbuttonst((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,(ColorDrawable)(AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable)(_bgw.getObject()))),Common.True,_canvas,_backgroundcolor);
 };
 } 
       catch (Exception e61) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e61);
if (_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1")))!=0 && _verifynullnum(ba,_cur.GetString("PRIX1"))<99999.98) { 
// The price goes on a second line of the label, so the fallback button shows the name over the
// taxed total.
_descript = _descript+Common.CRLF+_gettotalwithtaxe(ba,_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1"))),_verifynull2(ba,_cur.GetString("LTAX1")),_verifynull2(ba,_cur.GetString("LTAX2")));
 };
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,(ColorDrawable)(AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable)(_bgw.getObject()))),Common.True,_canvas,_backgroundcolor);
Common.LogImpl("674186810","a",0);
 }
return "";
}
public static String  _realdate(BA ba, long _dat) throws Exception{
// The result is the year followed by the month and day, each padded to two digits with no
// grouping, e.g. month 3 gives "03". The year is not padded.
return BA.NumberToString(DateTime.GetYear(_dat))+Common.NumberFormat2(DateTime.GetMonth(_dat),(int) (2),(int) (0),(int) (0),Common.False)+Common.NumberFormat2(DateTime.GetDayOfMonth(_dat),(int) (2),(int) (0),(int) (0),Common.False);
}
public static String  _realtime(BA ba, long _dat) throws Exception{
// The result is hours, minutes and seconds, each padded to two digits, e.g. 9, 5 and 3 give
// "09:05:03".
return Common.NumberFormat2(DateTime.GetHour(_dat),(int) (2),(int) (0),(int) (0),Common.False)+":"+Common.NumberFormat2(DateTime.GetMinute(_dat),(int) (2),(int) (0),(int) (0),Common.False)+":"+Common.NumberFormat2(DateTime.GetSecond(_dat),(int) (2),(int) (0),(int) (0),Common.False);
}
/**
 * This returns 1 for either 1 or -1 and 0 for any other value, including 0.
 */
public static int  _redominus1(BA ba, int _i) throws Exception{
if (_i==-1 || _i==1) { 
return (int) (1);
 }else {
return (int) (0);
 }
}
public static String  _removeacc2(BA ba, String _t) throws Exception{
// maps accented and mis-encoded characters to plain letters or printer code page characters
_t = _t.replace("APPROUV\u00c3\u0089","APPROUVE");
_t = _t.replace("\u00c9","E");
_t = _t.replace("\u00c3\u00a9","e");
_t = _t.replace("\u00c3\u00a8","e");
_t = _t.replace("\u00c3","e");
_t = _t.replace("CARTE DE CR\u00c3\u0089DIT ACHAT","carte de credit achat");
_t = _t.replace("CARTE DE D\u00c3BIT ACHAT","carte de debit achat");
_t = _t.replace("CARTE DE CRe\u0089DIT ACHAT","carte  de credit achat");
_t = _t.replace("CARTE DE De\u0089BIT ACHAT","carte  de debit achat");
// The phrase is lowercased here so that the two lowercase replacements below can match it.
_t = _t.replace("CONFORMe\u0089MENT e\u0080 L'ACCORD DU TITULAIRE","CONFORMe\u0089MENT e\u0080 L'ACCORD DU TITULAIRE".toLowerCase());
_t = _t.replace("conforme\u0089ment e\u0080 l'accord du titulaire","conforme\u0089ment a\u0080 l accord du titulaire");
_t = _t.replace("conforme\u0089ment a\u0080 l accord du titulaire","conforme\u0089ment a\u0080 l accord du titulaire");
// The word is removed only after the phrase rewrites above have run on it.
_t = _t.replace("conforme\u0089ment","");
_t = _t.replace("\u00c7","C");
_t = _t.replace("\u00c7","C");
_t = _t.replace(BA.ObjectToString(Common.Chr((int) (130))),"e");
_t = _t.replace("\u00fc","u");
_t = _t.replace("\u00e9","e");
_t = _t.replace("\u00e2","a");
_t = _t.replace("\u00e4","a");
_t = _t.replace("\u00e0","a");
_t = _t.replace("\u00e5","a");
_t = _t.replace("\u00e7","c");
_t = _t.replace("\u00ea","e");
_t = _t.replace("\u00eb","e");
_t = _t.replace("\u00e8","e");
_t = _t.replace("\u00ef","i");
_t = _t.replace("\u00ee","i");
_t = _t.replace("\u00ec","i");
_t = _t.replace("\u00c4","A");
_t = _t.replace("\u00c5","A");
_t = _t.replace("\u00c9","E");
_t = _t.replace("\u00e6"," ");
_t = _t.replace("\u00c6"," ");
_t = _t.replace("\u00f4","o");
_t = _t.replace("\u00f6","o");
_t = _t.replace("\u00f2","o");
_t = _t.replace("\u00fb","u");
_t = _t.replace("\u00f9","u");
_t = _t.replace("\u00ff","y");
_t = _t.replace("\u00d6","O");
_t = _t.replace("\u00dc","U");
_t = _t.replace("\u00f8","o");
_t = _t.replace("\u00a3",BA.ObjectToString(Common.Chr((int) (156))));
_t = _t.replace("\u00d8",BA.ObjectToString(Common.Chr((int) (157))));
_t = _t.replace("\u00d7",BA.ObjectToString(Common.Chr((int) (158))));
_t = _t.replace("\u0192",BA.ObjectToString(Common.Chr((int) (159))));
_t = _t.replace("\u00e1","a");
_t = _t.replace("\u00ed","i");
_t = _t.replace("\u00f3","o");
_t = _t.replace("\u00fa","u");
_t = _t.replace("\u00f1","n");
_t = _t.replace("\u00d1","N");
_t = _t.replace("\u00aa",BA.ObjectToString(Common.Chr((int) (166))));
_t = _t.replace("\u00ba",BA.ObjectToString(Common.Chr((int) (167))));
_t = _t.replace("\u00bf",BA.ObjectToString(Common.Chr((int) (168))));
_t = _t.replace("\u00ae",BA.ObjectToString(Common.Chr((int) (169))));
_t = _t.replace("\u00ac",BA.ObjectToString(Common.Chr((int) (170))));
_t = _t.replace("\u00bd",BA.ObjectToString(Common.Chr((int) (171))));
_t = _t.replace("\u00bc",BA.ObjectToString(Common.Chr((int) (172))));
_t = _t.replace("\u00a1",BA.ObjectToString(Common.Chr((int) (173))));
_t = _t.replace("\u00ab",BA.ObjectToString(Common.Chr((int) (174))));
_t = _t.replace("\u00bb",BA.ObjectToString(Common.Chr((int) (175))));
_t = _t.replace("\u00c1","A");
_t = _t.replace("\u00c2","A");
_t = _t.replace("\u00c0","A");
_t = _t.replace("\u00a9",BA.ObjectToString(Common.Chr((int) (184))));
_t = _t.replace("\u00a2",BA.ObjectToString(Common.Chr((int) (189))));
_t = _t.replace("\u00a5",BA.ObjectToString(Common.Chr((int) (190))));
_t = _t.replace("\u00e3","a");
_t = _t.replace("\u00c3","A");
_t = _t.replace("\u00a4","A");
_t = _t.replace("\u00f0","o");
_t = _t.replace("\u00ca","E");
_t = _t.replace("\u00cb","E");
_t = _t.replace("\u00c8","E");
_t = _t.replace("\u00cd","I");
_t = _t.replace("\u00ce","I");
_t = _t.replace("\u00cf","I");
_t = _t.replace("\u00a6","I");
_t = _t.replace("\u00cc","I");
_t = _t.replace("\u00d3","O");
_t = _t.replace("\u00df","B");
_t = _t.replace("\u00d4","O");
_t = _t.replace("\u00d2","O");
_t = _t.replace("\u00f5","o");
_t = _t.replace("\u00d5","O");
_t = _t.replace("\u00b5","u");
_t = _t.replace("\u00fe","b");
_t = _t.replace("\u00de","p");
_t = _t.replace("\u00da","U");
_t = _t.replace("\u00db","U");
_t = _t.replace("\u00d9","U");
_t = _t.replace("\u00fd","y");
_t = _t.replace("\u00dd","y");
_t = _t.replace("\u00af",BA.ObjectToString(Common.Chr((int) (238))));
_t = _t.replace("\u00b4",BA.ObjectToString(Common.Chr((int) (239))));
_t = _t.replace("?",BA.ObjectToString(Common.Chr((int) (240))));
_t = _t.replace("\u00b1",BA.ObjectToString(Common.Chr((int) (241))));
_t = _t.replace("?",BA.ObjectToString(Common.Chr((int) (242))));
_t = _t.replace("\u00be",BA.ObjectToString(Common.Chr((int) (243))));
_t = _t.replace("\u00b6",BA.ObjectToString(Common.Chr((int) (244))));
_t = _t.replace("\u00a7",BA.ObjectToString(Common.Chr((int) (245))));
_t = _t.replace("\u00f7",BA.ObjectToString(Common.Chr((int) (246))));
_t = _t.replace("\u00b8",BA.ObjectToString(Common.Chr((int) (247))));
_t = _t.replace("\u00b0",BA.ObjectToString(Common.Chr((int) (248))));
_t = _t.replace("\u00a8",BA.ObjectToString(Common.Chr((int) (249))));
_t = _t.replace("\u00b7",BA.ObjectToString(Common.Chr((int) (250))));
_t = _t.replace("\u00b9",BA.ObjectToString(Common.Chr((int) (251))));
_t = _t.replace("\u00b3",BA.ObjectToString(Common.Chr((int) (252))));
_t = _t.replace("\u00b2",BA.ObjectToString(Common.Chr((int) (253))));
_t = _t.replace("?",BA.ObjectToString(Common.Chr((int) (254))));
_t = _t.replace("\u20ac",BA.ObjectToString(Common.Chr((int) (164))));
_t = _t.replace("\u00a3",BA.ObjectToString(Common.Chr((int) (163))));
return _t;
}
public static String  _removeblabla(BA ba, String _t) throws Exception{
_t = _t.replace("blabla","");
return _t;
}
public static String  _removedollarsign(BA ba, String _t) throws Exception{
// This strips only dollar, euro and pound signs; any other currency symbol stays in the text.
_t = _t.replace("$","");
_t = _t.replace("\u20ac","");
_t = _t.replace("\u00a3","");
return _t;
}
public static String  _removedollarsignonly(BA ba, String _t) throws Exception{
_t = _t.replace("$","");
_t = _t.replace("\u20ac","");
_t = _t.replace("\u00a3","");
return _t;
}
public static String  _removepostit(BA ba, int _index,ListViewWrapper _lv) throws Exception{
String _cid = "";
String _tag = "";
SQL.CursorWrapper _c = null;
// The list item's text is used as the postit row id.
_cid = BA.ObjectToString(_lv.GetItem(_index));
Common.LogImpl("661145091","cid postit:"+_cid,0);
_tag = "";
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(main_2._sql1.ExecQuery2("select * from postit where id=?",new String[]{_cid}))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_tag = _c.GetString("tag");
// This runs before the list item and row are removed, so a qty that is not a number throws and
// leaves both in place. When no row is found, _masterqty keeps its previous value and the tag
// stays empty.
_masterqty = (double)(Double.parseDouble(_c.GetString("qty")));
 };
_c.Close();
_lv.RemoveAt(_index);
// Single quotes are doubled so that the id stays inside the SQL string literal.
_dosql(ba,"delete from postit where id='"+_cid.replace("'","''")+"'");
return _tag;
}
public static String  _resetbuttonadmin(BA ba) throws Exception{
int _ligne = 0;
{
final int step1 = 1;
final int limit1 = (int) (19);
// This clears indices 1 to 19 only; index 0 is left as is, so the array needs at least 20 slots.
for (_ligne = (int) (1) ; (step1 > 0 && _ligne <= limit1) || (step1 < 0 && _ligne >= limit1); _ligne = ((int)(0 + _ligne + step1)) ) {
_bouttons_admin[_ligne] = (int)(0);
 }
};
return "";
}
public static String  _resetclient(BA ba) throws Exception{
_fact._setcusttelephone("");
// The customer number resets to "0", not to an empty string.
_fact._setcustno("0");
_fact._setcustnom("");
_resetfactesc(ba);
// The total refresh is queued rather than called, so it runs after the current event finishes and
// sees the cleared customer and discount.
Common.CallSubDelayed((ba.processBA != null ? ba.processBA : ba),(Object)(main_2.getObject()),"main_AffTotal");
return "";
}
public static String  _resetfactesc(BA ba) throws Exception{
_fact._setescompte(0);
_fact._setescomptedesc("");
return "";
}
public static String  _resetoldlist(BA ba, int _panel_index,xcustomlistview _customlistview1,int _index2) throws Exception{
PanelWrapper _pan2 = null;
LabelWrapper _ssid1 = null;
_pan2 = new PanelWrapper();
_ssid1 = new LabelWrapper();
// The previous panel is restyled only when it is a real index, differs from _index2, and still
// exists in the list. An index of -1 or one past the end does nothing.
if (_panel_index>-1 && _panel_index!=_index2) { 
if (_customlistview1._getsize()-1>=_panel_index) { 
_pan2 = _customlistview1._getpanel(_panel_index);
// The panel's first child view is expected to be a TextView.
_ssid1.setObject((TextView)(_pan2.GetView((int) (0)).getObject()));
// A tag of 0 marks the label as not selected.
_ssid1.setTag((Object)(0));
_ssid1.setBackground((Drawable)(_makebgw(ba).getObject()));
_ssid1.setTextColor(Colors.White);
 };
 };
return "";
}
public static String  _resetoldlistnew(BA ba, int _panel_index,customlistview _customlistview1,int _index2) throws Exception{
PanelWrapper _pan2 = null;
LabelWrapper _ssid1 = null;
_pan2 = new PanelWrapper();
_ssid1 = new LabelWrapper();
if (_panel_index>-1 && _panel_index!=_index2) { 
if (_customlistview1._getsize()-1>=_panel_index) { 
_pan2.setObject((ViewGroup)(_customlistview1._getpanel(_panel_index).getObject()));
_ssid1.setObject((TextView)(_pan2.GetView((int) (0)).getObject()));
_ssid1.setTag((Object)(0));
_ssid1.setBackground((Drawable)(_makebgw(ba).getObject()));
_ssid1.setTextColor(Colors.White);
 };
 };
return "";
}
public static String  _resetprt(BA ba) throws Exception{
if (_prt40==Common.False) { 
// Chr(27) is the ESC/POS escape byte. When _prt40 is false, ESC ! is sent with mode byte 5;
// otherwise ESC @ initializes the printer.
_sendline(ba,BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (5))));
 }else {
_sendline(ba,BA.ObjectToString(Common.Chr((int) (27)))+"@");
 };
return "";
}
}
