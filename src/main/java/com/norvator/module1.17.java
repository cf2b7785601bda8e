package com.norvator;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;

/**
 * Shared static helpers for printing receipt lines and styling buttons and badges. The print
 * helpers pick one of three layouts: _lprinterincluded is tested first, so when it is true
 * _smallwifi has no effect.
 */
public class module1 {
	private static module1 mostCurrent = new module1();
    public static boolean _lprinterincluded = false;
	public static int _x29 = 0;
	public static boolean _smallwifi = false;
	public static int _masterbuttoncolor = 0;
	public static int _masterbuttontextcolor = 0;
	public static int _masterbackgroundcolor = 0;
	public static int _mastertextcolor = 0;
	public static int _col_red = 0;
	public static int _col_violet = 0;
	public static boolean _lmodelivraison = false;
	public static int _ncurrency = 0;
	public static int _nprinterwidth = 0;
/**
 * Prints one item line: _nom, the label, then the amount. The default layout takes the label width
 * from _x29 and centres in _nprinterwidth. Small wifi centres in 40 columns and the built-in
 * printer in 32.
 */
public static String  _sendlinepad(BA _ba,String _nom,String _text,double _value) throws Exception{
String _clib = "";
_clib = _padc(_ba,_text,(int) (30));
if (!_lprinterincluded) { 
if (!_smallwifi) { 
// substring throws if _clib has fewer than 20 characters, so this relies on _padc returning at
// least that many. The condiment test below sees only these 20 characters.
_clib = _clib.substring((int) (0),(int) (20));
// a condiment line without price is printed as an indented label only
if (mostCurrent._module11._iscondi(_ba,_clib) && _value==0) { 
// A condiment without price is indented by six spaces on the default layout.
_sendline(_ba,_centerit(_ba,_padc(_ba,_space(_ba,(int) (6))+_clib,_x29),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_padc(_ba,_nom,(int) (6))+" "+_clib,_x29)+_padl(_ba,_setamountcurrency(_ba,_value),(int) (10)),_nprinterwidth));
 };
 }else {
// The small-wifi and built-in printer layouts both cut the label to 16 characters, which again
// needs _padc to return at least that many.
_clib = _clib.substring((int) (0),(int) (16));
if (mostCurrent._module11._iscondi(_ba,_clib) && _value==0) { 
// On the narrower layouts the indent is one space, and the label is padded across all 32 columns.
_sendline(_ba,_centerit(_ba,_padc(_ba,_space(_ba,(int) (1))+_clib,(int) (32)),_nprinterwidth));
 }else {
// Here _nom gets 5 columns, then a space, and name plus label share 26. The amount gets 9, so 35
// of the 40 columns are used before centring.
_sendline(_ba,_centerit(_ba,_padc(_ba,_padc(_ba,_nom,(int) (5))+" "+_clib,(int) (26))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (9)),(int) (40)));
 };
 };
 }else {
_clib = _clib.substring((int) (0),(int) (16));
if (mostCurrent._module11._iscondi(_ba,_clib) && _value==0) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_space(_ba,(int) (1))+_clib,(int) (32)),(int) (32)));
 }else {
// On the built-in printer, name and label share 18 columns and the amount gets 8, so 26 of the 32
// columns are used.
_sendline(_ba,_centerit(_ba,_padc(_ba,_padc(_ba,_nom,(int) (5))+" "+_clib,(int) (18))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (8)),(int) (32)));
 };
 };
return "";
}
/**
 * Same three layouts as _sendlinepad but without the _nom column. On the built-in printer the
 * label gets 22 columns and the amount 8, 30 of 32.
 */
public static String  _sendlinepad2(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,_x29)+_padl(_ba,_setamountcurrency(_ba,_value),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (26))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (9)),(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (22))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (8)),(int) (32)));
 };
return "";
}
/**
 * Prints the trimmed label with " :" and then a run of underscores. The run is 10 characters on
 * the default layout and 9 on the other two.
 */
public static String  _sendlinepadligne(BA _ba,String _text) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",_x29)+"__________",_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",(int) (26))+"_________",(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",(int) (18))+"_________",(int) (32)));
 };
return "";
}
/**
 * The value is rounded to a whole number with no grouping separators, e.g. 1234.7 prints as
 * "1235".
 */
public static String  _sendlinepadnumber(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,_x29)+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (26))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false),(int) (9)),(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (24))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false),(int) (8)),(int) (32)));
 };
return "";
}
/**
 * Always exactly three decimals and no grouping, e.g. 2.5 prints as "2.500" and 1234.5678 as
 * "1234.568".
 */
public static String  _sendlinepadnumberdec(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,_x29)+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),false),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (26))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),false),(int) (9)),(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (24))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),false),(int) (8)),(int) (32)));
 };
return "";
}
/**
 * The label is trimmed and given " :" before padding, so the colon sits inside the label width.
 */
public static String  _sendlinepadtotal(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",_x29)+_padl(_ba,_setamountcurrency(_ba,_value),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",(int) (26))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (9)),(int) (40)));
 };
 }else {
// On the built-in printer the label is not trimmed and " :" comes after the 17-column pad. Label
// and colon therefore take 19 columns, and the amount 8.
_sendline(_ba,_centerit(_ba,_padl(_ba,_text,(int) (17))+" :"+_padl(_ba,_setamountcurrency(_ba,_value),(int) (8)),(int) (32)));
 };
return "";
}
public static String  _setalllabelcolor(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setTextColor(_longtorgb(_ba,_mastertextcolor));
return "";
}
// Formats an amount with the currency selected by _ncurrency; unknown values give ""
public static String  _setamountcurrency(BA _ba,double _value) throws Exception{
String _str = "";
switch (_ncurrency) {
case 0: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),false)+"$";
 break; }
case 1: {
_str = "$"+Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),false);
 break; }
case 2: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),false)+"\u20ac";
 break; }
case 3: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false)+"\u00a3";
 break; }
case 4: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false)+"CFA";
 break; }
default:
 break;
}
;
return _str;
}
/**
 * Adds a round red badge showing _badgevalue to _pnl, centred on (_x, _y). A non-zero
 * module11._ntablenosize replaces the _bagediamvalue argument with half that size. _bagediamvalue
 * works as a radius: the label is 2 × _bagediamvalue square and the drawable's corner radius
 * equals it, so a circle is drawn. E.g. _ntablenosize 40 gives 20, a 40 × 40 label placed at (_x −
 * 20, _y − 20).
 */
public static String  _setbadge(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _badgevalue,int _x,int _y,int _position,int _nsize,int _fontsize,int _bagediamvalue) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblbadge = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _y2 = 0;
_lblbadge = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbadge.Initialize(_ba,"");
if (mostCurrent._module11._ntablenosize!=0) { 
_bagediamvalue = (int) (mostCurrent._module11._ntablenosize/(double)2);};
_y2 = _y;
// Position 5 moves the centre down by half the radius, e.g. 10 for a radius of 20.
if (_position==5) { 
_y2 = (int) (_y+(_bagediamvalue*1/(double)2));
 };
_pnl.AddView((android.view.View)(_lblbadge.getObject()),_x-_bagediamvalue,_y2-_bagediamvalue,_bagediamvalue*2,_bagediamvalue*2);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_col_red,_bagediamvalue);
_lblbadge.setTextColor(Colors.White);
_lblbadge.setText(BA.ObjectToCharSequence(_badgevalue));
_lblbadge.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblbadge.setGravity(Gravity.CENTER);
// shrink the text for longer badge values
if (_lblbadge.getText().length()>2) { 
_fontsize = (int) (_fontsize-4);};
// Both cuts apply to four or more characters, 12 in total, so a font size of 16 becomes 4. A minus
// sign counts toward the length.
if (_lblbadge.getText().length()>3) { 
_fontsize = (int) (_fontsize-8);};
_lblbadge.setTextSize((float) (_fontsize));
// When _lmodelivraison is set, the badge is still added to the panel, only hidden.
if (_lmodelivraison) { 
_lblbadge.setVisible(false);};
return "";
}
/**
 * State entries are matched in the order they are added and the first match wins. The specific
 * {enabled, not pressed} entry must therefore come before plain {enabled}. If swapped, the plain
 * entry would also match the idle state. No entry matches a disabled button.
 */
public static String  _setbstatelistbuttonmenu(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.drawable.GradientDrawable _gd) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
// The radius is a quarter of the height, e.g. 15 for a 60-pixel button.
_radius = (int) (_btn.getHeight()/(double)4);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The pressed look is white at alpha 64 of 255, about a quarter opaque.
_cdph.Initialize(Colors.ARGB((int) (64),(int) (255),(int) (255),(int) (255)),_radius);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// first drawable while enabled and not pressed, second one otherwise
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Idle shows _masterbuttoncolor and pressed shows white, both through _makecd. A button that is
 * not initialized is only logged and left untouched.
 */
public static String  _setbstatelistgenerale(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph = _makecd(_ba,_longtorgb(_ba,_masterbuttoncolor));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = _makecd(_ba,Colors.White);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("667305493"," *********** le boutton avant",(int) (0));
 };
return "";
}
/**
 * Like _setbstatelistgeneralefixe, but both colours and the radius come from the caller instead of
 * the master colours.
 */
public static String  _setbstatelistgeneralecolorfixe(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,int _radius,int _couleurg,int _couleurt) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_couleurg,_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_couleurt);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Idle shows _masterbuttoncolor and pressed shows white, with the caller's radius used for both.
 */
public static String  _setbstatelistgeneralefixe(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * A radius of half the height gives fully rounded ends, e.g. 30 for a 60-pixel button.
 */
public static String  _setbstatelistgeneraleround(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)2);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Enabled buttons show _masterbuttoncolor and disabled ones _masterbuttontextcolor.
 */
public static String  _setbstatelistgeneraleroundblack(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)2);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(_longtorgb(_ba,_masterbuttontextcolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cd2.getObject()));
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Idle shows _col_red, pressed shows white, and the text is always white.
 */
public static String  _setbstatelistgeneraleroundred(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)2);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_col_red,_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Same as the round variant, but with a radius of a quarter of the height, so corners are only
 * slightly rounded.
 */
public static String  _setbstatelistgeneralesquare(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)4);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Corner shape comes from _makecd. Unlike the other variants, this one leaves gravity unchanged.
 */
public static String  _setbstatelistgeneraleviolet(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph = _makecd(_ba,_col_violet);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = _makecd(_ba,Colors.White);
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
/**
 * The main-theme variants show dark grey when pressed instead of white, with a radius of half the
 * height. This one skips an uninitialized button silently. The red, round and violet variants log
 * it instead.
 */
public static String  _setbstatelistmaintheme(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
return "";
}
/**
 * Uses the master background and text colours rather than the button colours.
 */
public static String  _setbstatelistmainthemecolor(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(_longtorgb(_ba,_mastertextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
return "";
}
public static String  _setbstatelistmainthemered(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_col_red,(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("673531413"," *********** le boutton avant",(int) (0));
 };
return "";
}
public static String  _setbstatelistmainthemeround(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("673007125"," *********** le boutton avant",(int) (0));
 };
return "";
}
public static String  _setbstatelistmainthemeviolet(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_col_violet,(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("673465877"," *********** le boutton avant",(int) (0));
 };
return "";
}
}
