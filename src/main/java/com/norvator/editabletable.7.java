package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public String _masterquery = "";
	public Map _aprokey = null;
	public Map _atypepaykey = null;
	public Map _areckey = null;
	public Map _afunckey = null;
	public Map _acatkey = null;
	public Map _aniveaukey = null;
	public main_2 _main = null;
	public module1 _module1 = null;
/**
 * Prints every row of _masterquery through module1, using the layout for the table named in
 * _grid_databases. It always returns an empty string.
 */
public String  _print() throws Exception{
String _printetat = "";
String _s = "";
SQL.CursorWrapper _mysql = null;
int _i = 0;
int _jjj = 0;
_printetat = "";
_mysql = new SQL.CursorWrapper();
_i = 0;
_mysql = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery(_masterquery));
// The header and title go out only when the query returns rows. An empty result still reaches the
// cursor close and the final print call below.
if (_mysql.getRowCount()>0) { 
_module1._headrecu(ba,Common.False);
_module1._sendbig(ba,_module1._grid_title /*String*/ );
_module1._sendline(ba,"");
{
final int step108 = 1;
final int limit108 = (int) (_mysql.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit108 ;_i = _i + step108 ) {
_mysql.setPosition(_i);
// one print layout per edited table
switch (BA.switchObjectToInt(_module1._grid_databases /*String*/ ,"PRODUIT","CATEGORI","COMMI","FENPRINC","condiments","PREPGROUP","ingredient","recette","HAPPYHOUR","clavier","raisons","peripherique","gestesc","dept","CONFIG","SETUP","gestpaiement")) {
// Case numbers are positions in the table-name list above, so inserting or reordering a name
// renumbers every case after it. A name not in the list falls to the default, and its rows print
// nothing.
case 0: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("PRO"))+" "+BA.ObjectToString(_acatkey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("CATEGORI"))))));
_module1._sendlinepadtotal(ba,_module1._verifynull2(ba,_mysql.GetString("DESC")),_mysql.GetDouble("PRIX1"));
_module1._sendline(ba,"");
 break; }
case 1: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("CAT"))+" "+_module1._padc(ba,_module1._verifynull2(ba,_mysql.GetString("PROFIT_CEN")),(int) (12))+" "+_module1._verifynull2(ba,_mysql.GetString("CATEGORI")));
 break; }
case 2: {
// NumberFormat2 with at least 5 integer digits, no decimals and no grouping zero-pads the code, so
// 42 prints as "00042".
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("NUM"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("NOM")));
// The level is turned into a number and back to text so that the key looked up in _aniveaukey is
// its plain numeric form.
_printetat = BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("LEVEL")));
__c.LogImpl("6133824539",_printetat,0);
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("CARD"))+"  "+_module1._gltext2(ba,(int) (2002))+" : "+BA.ObjectToString(_aniveaukey.Get((Object)(_printetat))));
_module1._sendline(ba,"");
 break; }
// Rows of FENPRINC, PREPGROUP and CONFIG (cases 3, 5 and 14) print nothing.
case 3: {
 break; }
case 4: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("PRO"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("DESC")));
 break; }
case 5: {
 break; }
case 6: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("pro"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("Description"))+" ["+_module1._verifynull2(ba,_mysql.GetString("Qte"))+"]");
_module1._sendline(ba,_module1._verifynull2(ba,BA.ObjectToString(_aprokey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("linkcode")))))));
_module1._sendline(ba,"");
 break; }
case 7: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("PRO"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("Description")));
_module1._sendline(ba,"  "+_module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("PROR1"))))))+" ["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("PORTION1")))+"]");
// Only the first recipe component is always printed. Components 2 to 5 appear only when their
// portion is above zero.
if (_module1._verifynullnum(ba,_mysql.GetString("PORTION2"))>0) { 
_module1._sendline(ba,"  "+_module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("PROR2"))))))+" ["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("PORTION2")))+"]");
 };
if (_module1._verifynullnum(ba,_mysql.GetString("PORTION3"))>0) { 
_module1._sendline(ba,"  "+_module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("PROR3"))))))+" ["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("PORTION3")))+"]");
 };
if (_module1._verifynullnum(ba,_mysql.GetString("PORTION4"))>0) { 
_module1._sendline(ba,"  "+_module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("PROR4"))))))+" ["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("PORTION4")))+"]");
 };
if (_module1._verifynullnum(ba,_mysql.GetString("PORTION5"))>0) { 
_module1._sendline(ba,"  "+_module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("PROR5"))))))+" ["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("PORTION5")))+"]");
 };
_module1._sendline(ba,"");
 break; }
case 8: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("Description")));
_module1._sendline(ba," "+_module1._verifynull2(ba,_mysql.GetString("De_1"))+"-"+_module1._verifynull2(ba,_mysql.GetString("A_1"))+"["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("pr_1")))+"]");
_module1._sendline(ba," "+_module1._verifynull2(ba,_mysql.GetString("De_2"))+"-"+_module1._verifynull2(ba,_mysql.GetString("A_2"))+"["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("pr_2")))+"]");
_module1._sendline(ba," "+_module1._verifynull2(ba,_mysql.GetString("De_3"))+"-"+_module1._verifynull2(ba,_mysql.GetString("A_3"))+"["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("pr_3")))+"]");
_module1._sendline(ba,"");
 break; }
case 9: {
_module1._sendline(ba,__c.NumberFormat2(_module1._verifynullnum(ba,_mysql.GetString("boutton")),(int) (3),(int) (0),(int) (0),__c.False)+" "+_module1._removeacc2(ba,_module1._verifynull2(ba,_mysql.GetString("label1"))));
_s = _module1._verifynull2(ba,_mysql.GetString("function1"));
// fall back to the raw function code when the lookup fails
try {
_s = _module1._verifynull2(ba,BA.ObjectToString(_afunckey.Get((Object)(_s))));
 } 
       catch (Exception e118) {
			// The failure is recorded as the last exception, and the print run continues with the
			// raw function code.
			ba.setLastException(e118);
_s = _module1._verifynull2(ba,_mysql.GetString("function1"));
 };
_module1._sendline(ba,"  "+_module1._grid_col_heading[(int) (3)]+" : "+_module1._removeacc2(ba,_s));
_module1._sendline(ba,"");
 break; }
case 10: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("description")));
 break; }
case 11: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("no"))),(int) (4),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("description")));
// Only types 1, 3 and 5 have a label here.
switch ((int) (_module1._verifynullnum(ba,_mysql.GetString("type")))) {
case 1: {
_printetat = _module1._gltext2(ba,(int) (2284));
 break; }
case 3: {
_printetat = _module1._gltext2(ba,(int) (2285));
 break; }
case 5: {
_printetat = _module1._gltext2(ba,(int) (2286));
 break; }
default: {
 break; }
}
;
_module1._sendline(ba,"   "+_printetat);
_module1._sendline(ba,"");
 break; }
case 12: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("no"))),(int) (3),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("description"))+" ["+_module1._verifynull2(ba,_mysql.GetString("pct"))+"%]");
_module1._sendline(ba,"  "+_module1._grid_col_heading[(int) (4)]+" : "+_retouinon((int) (_module1._verifynullnum(ba,_mysql.GetString("aut")))));
_module1._sendline(ba,"");
 break; }
case 13: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("NUM"))),(int) (4),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("DESC")));
 break; }
case 14: {
 break; }
case 15: {
{
final int step193 = 1;
final int limit193 = (int) (_module1._grid_col_cnt-1);
// Column 0 is left out. Every other column prints its raw field text, with no null handling.
_jjj = (int) (1) ;
for (;_jjj <= limit193 ;_jjj = _jjj + step193 ) {
_module1._sendline(ba,_module1._grid_col_heading[_jjj]+" :"+_mysql.GetString(_module1._grid_col_field[_jjj]));
 }
};
 break; }
case 16: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("no"))),(int) (3),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("Description")));
{
final int step199 = 1;
final int limit199 = (int) (_module1._grid_col_cnt-1);
// Starting at column 2 leaves the first two grid columns out of the per-column lines.
_jjj = (int) (2) ;
for (;_jjj <= limit199 ;_jjj = _jjj + step199 ) {
// Only columns typed OUI, TYPEPAY or ICONPAIEMENT are printed. Columns of any other type print
// nothing.
switch (BA.switchObjectToInt(_module1._grid_col_type[_jjj],"OUI","TYPEPAY","ICONPAIEMENT")) {
case 0: {
_module1._sendline(ba,"  "+_module1._grid_col_heading[_jjj]+" : "+_retouinon((int) (_module1._verifynullnum(ba,_mysql.GetString(_module1._grid_col_field[_jjj]))))+"");
 break; }
case 1: {
// As with the level, the value is passed through a number so the _atypepaykey lookup uses its
// numeric text as the key.
_s = BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString(_module1._grid_col_field[_jjj])));
_module1._sendline(ba,"  "+_module1._grid_col_heading[_jjj]+" : "+BA.ObjectToString(_atypepaykey.Get((Object)(_s))));
 break; }
case 2: {
// icon code of the payment button mapped to its label
switch (BA.switchObjectToInt((long) (_module1._verifynullnum(ba,_mysql.GetString(_module1._grid_col_field[_jjj]))),(long) (0),(long) (61781),(long) (61936),(long) (61937),(long) (61939),(long) (61938),(long) (61597),(long) (62028),(long) (62027),(long) (62147),(long) (61547))) {
// These case numbers are positions in the icon-code list, not the codes themselves. A code absent
// from the list gets the default label.
case 0: {
_printetat = " "+_module1._gltext2(ba,(int) (1732));
 break; }
case 1: {
_printetat = _module1._gltext2(ba,(int) (1861));
 break; }
case 2: {
_printetat = _module1._gltext2(ba,(int) (1716));
 break; }
case 3: {
_printetat = _module1._gltext2(ba,(int) (1624));
 break; }
case 4: {
_printetat = _module1._gltext2(ba,(int) (1520));
 break; }
case 5: {
_printetat = _module1._gltext2(ba,(int) (2288));
 break; }
case 6: {
_printetat = _module1._gltext2(ba,(int) (2289));
 break; }
case 7: {
_printetat = _module1._gltext2(ba,(int) (2290));
 break; }
case 8: {
_printetat = _module1._gltext2(ba,(int) (2291));
 break; }
case 9: {
_printetat = _module1._gltext2(ba,(int) (2292));
 break; }
case 10: {
_printetat = _module1._gltext2(ba,(int) (1548));
 break; }
default: {
_printetat = _module1._gltext2(ba,(int) (1552));
 break; }
}
;
_module1._sendline(ba,"  "+_module1._grid_col_heading[_jjj]+" : "+_printetat);
 break; }
default: {
 break; }
}
;
 }
};
_module1._sendline(ba,"");
 break; }
default: {
 break; }
}
;
 }
};
 };
_mysql.Close();
// This runs even when the query returned no rows.
_module1._prtlastmev(ba,__c.False,__c.False,__c.False);
return "";
}
}
