package com.norvator;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvator.b4xdialog _dialog = null;
public com.norvator.b4xinputtemplate _askcardinp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public String _ccardstr = "";
public com.norvator.module1 _module1 = null;
public String  _retouinon(int _i) throws Exception{
if (_i==0) { 
return _module1._gltext2(ba,(int) (1641));
 }else {
return _module1._gltext2(ba,(int) (1649));
 }
}
/**
 * Each call gets one chunk of reader bytes, decoded with module1's code page, so a card number can
 * span several calls and is gathered in _ccardstr.
 */
public String  _rfid_newdata(byte[] _vdata) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _ttr = null;
String _st = "";
int _i = 0;
_ttr = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_st = "";
_st = _ttr.StringFromBytes(_vdata,_module1._ccodepage);
 // Chr(3) or Chr(13) ends a card read
if (_st.indexOf(BA.ObjectToString(__c.Chr((int) (3))))>-1 || _st.indexOf(BA.ObjectToString(__c.Chr((int) (13))))>-1) { 
_st = _st.replace(BA.ObjectToString(__c.Chr((int) (3))),"").replace(BA.ObjectToString(__c.Chr((int) (13))),"");
if (_st.length()>0) { 
{
final int step8 = 1;
final int limit8 = (int) (_st.length()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// Only upper-case hex digits are kept; lower-case letters and any other characters are dropped.
if ("0123456789ABCDEF".indexOf(_st.substring(_i,(int) (_i+1)))>-1) { 
_ccardstr = _ccardstr+_st.substring(_i,(int) (_i+1));
 };
 }
};
__c.LogImpl("6134021139",_ccardstr,0);
// The dialog only closes with a positive result when at least one hex digit was gathered; a bare
// terminator leaves it open.
if (_ccardstr.trim().length()>0) { 
_askcardinp._textfield1.setText(BA.ObjectToCharSequence(_ccardstr));
_dialog._close(_xui.DialogResponse_Positive);
 };
_ccardstr = "";
 };
 };
 // Chr(2) starts a new card read
if (_st.indexOf(BA.ObjectToString(__c.Chr((int) (2))))>-1) { 
_ccardstr = "";
__c.LogImpl("6134021151","reset rfid a",0);
 };
if (_st.length()>0) { 
{
final int step17 = 1;
final int limit17 = (int) (_st.length()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
if ("0123456789ABCDEF".indexOf(_st.substring(_i,(int) (_i+1)))>-1) { 
_ccardstr = _ccardstr+_st.substring(_i,(int) (_i+1));
 };
 }
};
 };
return "";
}
public String  _setbstatelistgenerale(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _slc1 = null;
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(__c.Colors.Black,(int) (0));
_cd3.Initialize(__c.Colors.White,(int) (0));
_b.setTextColor(__c.Colors.White);
_slc1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_slc1.Initialize();
// The first matching state wins: enabled and not pressed shows black, and enabled and pressed
// falls through to white. A disabled button matches neither state and gets no colour.
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled),-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cd2.getObject()));
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled)},(android.graphics.drawable.Drawable)(_cd3.getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(_slc1.getObject()));
return "";
}
public String  _setbstatelistgeneraleround(anywheresoftware.b4a.objects.ButtonWrapper _b,int _roundradius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _slc1 = null;
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(__c.Colors.Black,_roundradius);
// Same state order as the square version, but the pressed colour is light gray.
_cd3.Initialize(__c.Colors.LightGray,_roundradius);
_b.setTextColor(__c.Colors.White);
_slc1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_slc1.Initialize();
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled),-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cd2.getObject()));
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled)},(android.graphics.drawable.Drawable)(_cd3.getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(_slc1.getObject()));
return "";
}
public String  _setdroitsflag(int _ndossier,String _droit,int _droitfl) throws Exception{
__c.LogImpl("6133627905","toset :"+BA.NumberToString(_ndossier)+" "+_droit+" :"+BA.NumberToString(_droitfl),0);
 // quotes in the title are doubled so they stay inside the SQL string literal
_module1._dosql(ba,"UPDATE PASSWORD SET NIVEAU="+BA.NumberToString(_droitfl)+" WHERE NUM="+BA.NumberToString(_ndossier)+" AND TITRE='"+(_droit == null ? null : _droit.replace("'","''"))+"'");
return "";
}
}
