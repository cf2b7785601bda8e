package com.norvator;

import anywheresoftware.b4a.BA;

public class module1 {
private static module1 mostCurrent = new module1();

    public static main_2._xtypetab _xtypetablette = null;
public static boolean _lselfservice = false;
/**
 * This is the cut sequence placed at the end of each ticket. PrtLast adds a carriage return after
 * it, and the MEV envelope places it just before the CDATA close.
 */
public static String _cprt_fullcut = "";
/**
 * This value is compared with the xtypetablette fields to pick text sizes. A value matching none
 * of them leaves the defaults in place.
 */
public static int _typedetablette = 0;
public static boolean _lprintlogo = false;
/**
 * A value of 0 blocks PrtLast when it is called for a table print.
 */
public static int _st_tableno = 0;
/**
 * This value is passed through longtoRGB before use as the group button background.
 */
public static int _masterbuttoncolor = 0;
public static int _masterbuttontextcolor = 0;
public static int _col_blue = 0;
public static int _col_red = 0;
public static int _col_yellow = 0;
public static int _col_green = 0;
public static int _col_violet = 0;
/**
 * This value is placed as is between the quotes of the noVersionAutre attribute.
 */
public static String _ver_docautre = "";
/**
 * Selects the MEV envelope. While it is True, PrtLast adds neither the blank line nor the cut.
 */
public static boolean _lmev = false;
public static com.norvator.factures _fact = null;

/**
 * Queues the pending ticket and starts printing. It runs when prtable is False, or when it is True
 * and st_tableno is not 0. With prtable True and st_tableno 0 nothing is queued. lst_tempprt is
 * copied into listprinter. Without MEV, a blank line and the full cut ending in a carriage return
 * (Chr 13) are then added. ClearLst runs next. After that, printtimer is enabled for local
 * printing, or timerspool when GetisPrintRemoteFacture is True. An empty lst_tempprt starts no
 * timer.
 */
public static String _prtlast(anywheresoftware.b4a.BA ba,boolean _prttable,boolean _prtcutok,boolean _inactivecancel) throws Exception{
 //BA.debugLine="Sub PrtLast(prtable As Boolean, prtcutok As Boolean";
 //BA.debugLine="Log( \"PRTLAST ICI \"  & prtable)";
anywheresoftware.b4a.keywords.Common.LogImpl("659047939",BA.ObjectToString(("PRTLAST ICI ")+BA.ObjectToString(_prttable)),0);
 //BA.debugLine="If prtable=False Or (prtable=True And st_tableno<>0";
if (_prttable==anywheresoftware.b4a.keywords.Common.False || (_prttable==anywheresoftware.b4a.keywords.Common.True && _st_tableno!=0)) { 
 //BA.debugLine="If service1.lst_tempprt.Size>0 Then";
if (mostCurrent._service1._lst_tempprt.getSize()>0) { 
 //BA.debugLine="service1.listprinter.AddAll(service1.lst_tempprt";
mostCurrent._service1._listprinter.AddAll(mostCurrent._service1._lst_tempprt);
 //BA.debugLine="If lmev=False Then";
if (_lmev==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="service1.listprinter.Add(\" \")";
mostCurrent._service1._listprinter.Add((Object)(" "));
 //BA.debugLine="service1.listprinter.Add(cprt_fullcut&Chr(13))";
mostCurrent._service1._listprinter.Add((Object)(_cprt_fullcut+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(13)))));
 };
 //BA.debugLine="ClearLst";
_clearlst(ba);
 //BA.debugLine="If False=GetisPrintRemoteFacture Then";
if (anywheresoftware.b4a.keywords.Common.False==_getisprintremotefacture(ba)) { 
 //BA.debugLine="Log(\"NOT REMOTE\")";
anywheresoftware.b4a.keywords.Common.LogImpl("659047954","NOT REMOTE",0);
 //BA.debugLine="service1.printtimer.Enabled=True";
mostCurrent._service1._printtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="Log(\"SHIP REMOTE PRINTER\")";
anywheresoftware.b4a.keywords.Common.LogImpl("659047957","SHIP REMOTE PRINTER",0);
 //BA.debugLine="service1.timerspool.Enabled=True";
mostCurrent._service1._timerspool.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Wraps the pending ticket lines in a reqMEV/docAutre envelope when lmev is set, then hands them
 * to PrtLast. Nothing happens when lst_tempprt is empty: there is no envelope and no print.
 * prtcutok is always passed to PrtLast as False. PrtLast adds no cut of its own while lmev is
 * True, so the closing line built here is the only place the cut is sent.
 */
public static String _prtlastmev(anywheresoftware.b4a.BA ba,boolean _prttable,boolean _prtcutok,boolean _inactivecancel) throws Exception{
String _docautre = "";
 //BA.debugLine="Sub PrtLastMEV(prtable As Boolean, prtcutok As Bool";
 //BA.debugLine="LogColor(\"prtlastmev  lst_temprt.size :\" &service1.";
anywheresoftware.b4a.keywords.Common.LogImpl("659244547","prtlastmev  lst_temprt.size :"+BA.NumberToString(mostCurrent._service1._lst_tempprt.getSize()),anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="If service1.lst_tempprt.Size>0 Then";
if (mostCurrent._service1._lst_tempprt.getSize()>0) { 
 //BA.debugLine="If lmev Then";
if (_lmev) { 
 // Opening of the MEV document, placed ahead of the ticket lines
_docautre = ("<reqMEV>"+"\n"+"  <docAutre"+"\n")+("     noVersionAutre="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(34)))+_ver_docautre+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(34)))+">"+"\n");
// CDATA is opened on its own line so the ticket lines that follow are not parsed as markup.
_docautre = _docautre+("     <![CDATA[")+"\n";
// The header must be inserted before PrtLast copies lst_tempprt into listprinter, or the ticket
// lines would come out ahead of the opening tag.
mostCurrent._service1._lst_tempprt.InsertAt((int) (0),(Object)(_docautre));
 // Closing of the MEV document, appended after the full cut
_docautre = _cprt_fullcut+("]]>")+"\n";
_docautre = _docautre+("  </docAutre>")+"\n";
_docautre = _docautre+"</reqMEV>";
// The closing line puts cprt_fullcut before "]]>", so the cut travels inside the CDATA section and
// is the last ticket content. With ver_docautre "2" the opening line reads noVersionAutre="2">.
mostCurrent._service1._lst_tempprt.Add((Object)(_docautre));
 };
 //BA.debugLine="PrtLast(prtable,False,inactivecancel)";
_prtlast(ba,_prttable,anywheresoftware.b4a.keywords.Common.False,_inactivecancel);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The four-character command is sent only when lprintlogo is set. Otherwise nothing is written.
 */
public static String _prtlogo(anywheresoftware.b4a.BA ba) throws Exception{
 //BA.debugLine="Sub PrtLogo()";
 //BA.debugLine="If lprintlogo Then";
if (_lprintlogo) { 
 //BA.debugLine="SendLine(Chr(28)&Chr(112)&Chr(1)&Chr(48)";
_sendline(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(28)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(112)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(1)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(48))));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The replaces run one after another over the whole string. A Chr value produced by an earlier
 * line that is also a source character of a later line gets rewritten again, so reordering these
 * lines changes the output. Characters not listed pass through unchanged.
 */
public static String _putacc2(anywheresoftware.b4a.BA ba,String _ch) throws Exception{
 // Maps accented characters to printer code page characters or plain ASCII
_ch = _ch.replace("\u00c9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(144))));
_ch = _ch.replace("\u00c7","C");
_ch = _ch.replace("\u00fc","u");
_ch = _ch.replace("\u00e9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(130))));
_ch = _ch.replace("\u00e2","a");
_ch = _ch.replace("\u00e4","a");
_ch = _ch.replace("\u00e0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(133))));
_ch = _ch.replace("\u00e5","a");
_ch = _ch.replace("\u00e7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(135))));
_ch = _ch.replace("\u00ea",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(136))));
_ch = _ch.replace("\u00eb","e");
_ch = _ch.replace("\u00e8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(138))));
_ch = _ch.replace("\u00ef","i");
_ch = _ch.replace("\u00ee","i");
_ch = _ch.replace("\u00ec","i");
_ch = _ch.replace("\u00c4","A");
_ch = _ch.replace("\u00c5","A");
_ch = _ch.replace("\u00c9","E");
_ch = _ch.replace("\u00e6"," ");
_ch = _ch.replace("\u00c6"," ");
_ch = _ch.replace("\u00f4","o");
_ch = _ch.replace("\u00f6","o");
_ch = _ch.replace("\u00f2","o");
_ch = _ch.replace("\u00fb","u");
_ch = _ch.replace("\u00f9","u");
_ch = _ch.replace("\u00ff","y");
_ch = _ch.replace("\u00d6","O");
_ch = _ch.replace("\u00dc","U");
_ch = _ch.replace("\u00f8","o");
_ch = _ch.replace("\u00a3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(156))));
_ch = _ch.replace("\u00d8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(157))));
_ch = _ch.replace("\u00d7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(158))));
_ch = _ch.replace("\u0192",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(159))));
_ch = _ch.replace("\u00e1","a");
_ch = _ch.replace("\u00ed","i");
_ch = _ch.replace("\u00f3","o");
_ch = _ch.replace("\u00fa","u");
_ch = _ch.replace("\u00f1","n");
_ch = _ch.replace("\u00d1","N");
_ch = _ch.replace("\u00aa",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(166))));
_ch = _ch.replace("\u00ba",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(167))));
_ch = _ch.replace("\u00bf",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(168))));
_ch = _ch.replace("\u00ae",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(169))));
_ch = _ch.replace("\u00ac",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(170))));
_ch = _ch.replace("\u00bd",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(171))));
_ch = _ch.replace("\u00bc",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(172))));
_ch = _ch.replace("\u00a1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(173))));
_ch = _ch.replace("\u00ab",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(174))));
_ch = _ch.replace("\u00bb",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(175))));
_ch = _ch.replace("\u00c1","A");
_ch = _ch.replace("\u00c2","A");
_ch = _ch.replace("\u00c0","A");
_ch = _ch.replace("\u00a9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(184))));
_ch = _ch.replace("\u00a2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(189))));
_ch = _ch.replace("\u00a5",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(190))));
_ch = _ch.replace("\u00e3","a");
_ch = _ch.replace("\u00c3","A");
_ch = _ch.replace("\u00a4","A");
_ch = _ch.replace("\u00f0","o");
_ch = _ch.replace("\u00ca","E");
_ch = _ch.replace("\u00cb","E");
_ch = _ch.replace("\u00c8","E");
_ch = _ch.replace("\u00cd","I");
_ch = _ch.replace("\u00ce","I");
_ch = _ch.replace("\u00cf","I");
_ch = _ch.replace("\u00a6","I");
_ch = _ch.replace("\u00cc","I");
_ch = _ch.replace("\u00d3","O");
_ch = _ch.replace("\u00df","B");
_ch = _ch.replace("\u00d4","O");
_ch = _ch.replace("\u00d2","O");
_ch = _ch.replace("\u00f5","o");
_ch = _ch.replace("\u00d5","O");
_ch = _ch.replace("\u00b5","u");
_ch = _ch.replace("\u00fe","b");
_ch = _ch.replace("\u00de","p");
_ch = _ch.replace("\u00da","U");
_ch = _ch.replace("\u00db","U");
_ch = _ch.replace("\u00d9","U");
_ch = _ch.replace("\u00fd","y");
_ch = _ch.replace("\u00dd","y");
_ch = _ch.replace("\u00af",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(238))));
_ch = _ch.replace("\u00b4",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(239))));
_ch = _ch.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(240))));
_ch = _ch.replace("\u00b1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(241))));
_ch = _ch.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(242))));
_ch = _ch.replace("\u00be",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(243))));
_ch = _ch.replace("\u00b6",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(244))));
_ch = _ch.replace("\u00a7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(245))));
_ch = _ch.replace("\u00f7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(246))));
_ch = _ch.replace("\u00b8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(247))));
_ch = _ch.replace("\u00b0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(248))));
_ch = _ch.replace("\u00a8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(249))));
_ch = _ch.replace("\u00b7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(250))));
_ch = _ch.replace("\u00b9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(251))));
_ch = _ch.replace("\u00b3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(252))));
_ch = _ch.replace("\u00b2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(253))));
_ch = _ch.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(254))));
// This runs after the line that replaces U+00A4 with "A". Because of that order, the Chr(164)
// written here is not turned into "A".
_ch = _ch.replace("\u20ac",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(164))));
_ch = _ch.replace("\u00a3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(163))));
return _ch;
}
/**
 * Fills clv with the items of condiment group grcond and shows the group description in lblcond.
 * nbcondi must parse as a number: an empty or non-numeric value makes Double.parseDouble throw
 * before anything is shown. Item rows whose item value does not cast above 0 are excluded, and
 * rows are listed by ordre. When no item ends up in clv, the list and both labels are hidden and
 * disabled, and lblnb.Tag is reset to 0.
 */
public static String _putcondiment(anywheresoftware.b4a.BA ba,com.norvator.xcustomlistview _clv,String _grcond,anywheresoftware.b4a.objects.LabelWrapper _lblcond,anywheresoftware.b4a.objects.LabelWrapper _lblnb,String _nbcondi,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pr,anywheresoftware.b4a.objects.PanelWrapper _panelprep,anywheresoftware.b4a.objects.PanelWrapper _panelchois) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs2 = null;
int _i2 = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
String _name = "";
int _font = 0;
 //BA.debugLine="Sub PutCondiment(clv As XCustomListView,grcond As S";
 //BA.debugLine="clv.Clear";
_clv._clear();
 //BA.debugLine="If nbcondi>0 Then";
if (Double.parseDouble(_nbcondi)>0) { 
 //BA.debugLine="lblnb.Text=GLtext2(1749)&\" \"&nbcondi";
_lblnb.setText(BA.ObjectToCharSequence(_gltext2(ba,(int) (1749))+" "+_nbcondi));
 //BA.debugLine="lblnb.Visible=True";
_lblnb.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="lblnb.Text=\"\"";
_lblnb.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lblnb.Visible=False";
_lblnb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="Dim font As Int";
_font = 0;
 //BA.debugLine="Select TypeDeTablette";
switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x15Pouces,_xtypetablette.x7Pouces,_xtypetablette.xGalaxyTAB2,_xtypetablette.xGeneric,_xtypetablette.x12Pouces,_xtypetablette.x32Pouces)) {
// The case number is the position of the matching entry in the switch list: x15Pouces is 0 and
// x32Pouces is 5. When TypeDeTablette matches none of them, font stays 0 and lblnb gets text size
// 0.
case 0: {
 //BA.debugLine="font=20";
_font = (int) (20);
 break; }
case 1: {
 //BA.debugLine="font=20";
_font = (int) (20);
 break; }
case 2: {
 //BA.debugLine="font=24";
_font = (int) (24);
 break; }
case 3: {
 //BA.debugLine="font=18";
_font = (int) (18);
 break; }
case 4: {
 //BA.debugLine="font=18";
_font = (int) (18);
 break; }
case 5: {
 //BA.debugLine="font=40";
_font = (int) (40);
 break; }
}
;
 //BA.debugLine="lblnb.TextSize=font";
_lblnb.setTextSize((float) (_font));
 //BA.debugLine="lblnb.Tag=nbcondi";
_lblnb.setTag((Object)(_nbcondi));
 //BA.debugLine="Dim rst As Cursor";
_rst = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="rst=Main.SQL1.ExecQuery(\"SELECT description FROM g";
_rst.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT description FROM groupecondiments WHERE cast(num as int)="+BA.NumberToString(_verifynullnum(ba,_grcond))+"")));
 //BA.debugLine="Log(\"putcondiment \" &rst.RowCount)";
anywheresoftware.b4a.keywords.Common.LogImpl("670385709","putcondiment "+BA.NumberToString(_rst.getRowCount()),0);
 //BA.debugLine="If rst.RowCount>0 Then";
if (_rst.getRowCount()>0) { 
 //BA.debugLine="rst.Position=0";
_rst.setPosition((int) (0));
 //BA.debugLine="lblcond.Text=verifynull2(rst.GetString(\"descripti";
_lblcond.setText(BA.ObjectToCharSequence(_verifynull2(ba,_rst.GetString("description")).trim()));
 //BA.debugLine="rst.Close";
_rst.Close();
 //BA.debugLine="If lselfservice=False Then";
if (_lselfservice==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="SetFontCondi(lblcond,pr)";
_setfontcondi(ba,_lblcond,_pr);
 }else {
 //BA.debugLine="Select TypeDeTablette";
switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x15Pouces,_xtypetablette.x7Pouces,_xtypetablette.xGalaxyTAB2,_xtypetablette.xGeneric,_xtypetablette.x12Pouces,_xtypetablette.x32Pouces)) {
// An unmatched TypeDeTablette hits the empty default and leaves lblcond's current text size
// unchanged.
case 0: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 1: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 2: {
 //BA.debugLine="lblcond.TextSize=20";
_lblcond.setTextSize((float) (20));
 break; }
case 3: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 4: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 5: {
 //BA.debugLine="lblcond.TextSize=40";
_lblcond.setTextSize((float) (40));
 break; }
default: {
 //BA.debugLine="Case Else";
 //BA.debugLine="End Select";
 break; }
}
;
 };
 //BA.debugLine="Dim rs2 As Cursor";
_rs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="rs2=Main.SQL1.ExecQuery(\"SELECT * from grcondimen";
_rs2.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * from grcondimentitem WHERE no="+BA.NumberToString(_verifynullnum(ba,_grcond))+" and cast(item as int)>0 order by ordre"+"")));
 //BA.debugLine="For i2=0 To rs2.RowCount-1";
{
final int step75 = 1;
final int limit75 = (int) (_rs2.getRowCount()-1);
// With zero rows the limit is -1 and the loop body never runs. Rows whose name is blank after
// trimming are skipped.
for (_i2 = (int) (0) ; (step75 > 0 && _i2 <= limit75) || (step75 < 0 && _i2 >= limit75); _i2 = ((int)(0 + _i2 + step75)) ) {
 //BA.debugLine="rs2.Position=i2";
_rs2.setPosition(_i2);
 //BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="lst.Initialize";
_lst.Initialize();
 //BA.debugLine="lst=GetPrepName(verifynull2(rs2.GetString(\"item\"))";
_lst = _getprepname(ba,_verifynull2(ba,_rs2.GetString("item")).trim());
 //BA.debugLine="If lst.Size>0 Then";
if (_lst.getSize()>0) { 
 //BA.debugLine="Dim name As String=lst.Get(0)";
_name = BA.ObjectToString(_lst.Get((int) (0)));
 //BA.debugLine="If name.Trim.Length>0  Then";
if (_name.trim().length()>0) { 
 //BA.debugLine="If lselfservice=False Then";
if (_lselfservice==anywheresoftware.b4a.keywords.Common.False) { 
 // 33 is the combined text gravity of the item
_clv._addpreptextitem(_name,_verifynull2(ba,_rs2.GetString("item")).trim(),(int) (33),(int) (30));
 }else {
// In self-service, GetPrepName must return at least three entries: index 1 must be a byte array
// and index 2 a string. A shorter list throws here.
_clv._addtextprep(_name,_verifynull2(ba,_rs2.GetString("item")).trim(),(int) (33),(int) (3),_pr,(byte[])(_lst.Get((int) (1))),BA.ObjectToString(_lst.Get((int) (2))));
 };
 };
 };
 }
};
 //BA.debugLine="rs2.Close";
_rs2.Close();
 };
 //BA.debugLine="rst.Close";
_rst.Close();
 //BA.debugLine="If clv.getsize<=0 Then";
if (_clv._getsize()<=0) { 
 //BA.debugLine="Log(\"clv no display\")";
anywheresoftware.b4a.keywords.Common.LogImpl("670385765","clv no display",0);
 //BA.debugLine="clv.AsView.Visible=False";
_clv._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="clv.asview.Enabled=False";
_clv._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblcond.Visible=False";
_lblcond.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblcond.Enabled=False";
_lblcond.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblnb.Text=\"\"";
_lblnb.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lblnb.Visible=False";
_lblnb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblnb.Tag=0";
_lblnb.setTag((Object)(0));
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="panelprep.Visible=False";
_panelprep.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="panelchois.Visible=False";
_panelchois.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
 //BA.debugLine="Log(\"clv display\")";
anywheresoftware.b4a.keywords.Common.LogImpl("670385778","clv display",0);
 //BA.debugLine="clv.AsView.Visible=True";
_clv._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="clv.asview.Enabled=True";
_clv._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblcond.Visible=True";
_lblcond.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblcond.Enabled=True";
_lblcond.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="panelprep.Visible=True";
_panelprep.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="panelchois.Visible=True";
_panelchois.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 //BA.debugLine="Return \"\"";
return "";
}
/**
 * Builds one fixed-column record for item i of fact. The field widths in order are 7, 15, 30, 8,
 * 1, 15, 7, 7, 1, 1, 4 and 8, which add up to 104. Any reader of this record relies on both the
 * order and these widths. The tax fields are trimmed before they are padded into their
 * one-character columns.
 */
public static String _putwait(anywheresoftware.b4a.BA ba,int _i) throws Exception{
String _s = "";
 //BA.debugLine="Sub PutWait(i As Int) As String";
 //BA.debugLine="Dim s As String";
_s = "";
 //BA.debugLine="s=PadC(fact.Getitems(i).GetQty,7)";
_s = _padc(ba,BA.NumberToString(_fact._getitems(_i)._getqty()),(int) (7));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetPro,15)";
_s = _s+_padc(ba,_fact._getitems(_i)._getpro(),(int) (15));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetDescription,30)";
_s = _s+_padc(ba,_fact._getitems(_i)._getdescription(),(int) (30));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetPrix,8)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._getprix()),(int) (8));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetIsBalance,1)";
_s = _s+_padc(ba,_fact._getitems(_i)._getisbalance(),(int) (1));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetFunctionspecial,15)";
_s = _s+_padc(ba,_fact._getitems(_i)._getfunctionspecial(),(int) (15));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetPoints,7)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._getpoints()),(int) (7));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetTare,7)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._gettare()),(int) (7));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetTaxe1.trim,1)";
_s = _s+_padc(ba,_fact._getitems(_i)._gettaxe1().trim(),(int) (1));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetTaxe2.trim,1)";
_s = _s+_padc(ba,_fact._getitems(_i)._gettaxe2().trim(),(int) (1));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetCategories,4)";
_s = _s+_padc(ba,_fact._getitems(_i)._getcategories(),(int) (4));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetEscompte,8)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._getescompte()),(int) (8));
 //BA.debugLine="Return s";
return _s;
}
/**
 * Decodes a client image from bytes. The result is scaled into 200 by 300 with the aspect ratio
 * kept, and its corners are rounded at 10dip. When bval is null or has at most one byte, the
 * returned wrapper is never loaded, so callers must check it before use.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _readblobclient(anywheresoftware.b4a.BA ba,byte[] _bval,boolean _rondie) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
 //BA.debugLine="Sub ReadBlobClient(bval() As Byte,rondie As Boolean";
 //BA.debugLine="Dim b As B4XBitmap";
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
 //BA.debugLine="If bval<>Null And bval.Length>1 Then";
if (_bval!= null && _bval.length>1) { 
 //BA.debugLine="Try";
try { //BA.debugLine="Dim input As InputStream";
// Decoding goes through client.png in the internal directory, which is overwritten on every call.
// The resized load is read from that file, not from memory.
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLine="input.InitializeFromBytesArray(bval, 0, bval.Le";
_input.InitializeFromBytesArray(_bval,(int) (0),_bval.length);
 //BA.debugLine="Dim icon As Bitmap";
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="icon.Initialize2(input)";
_icon.Initialize2((java.io.InputStream)(_input.getObject()));
 //BA.debugLine="input.Close";
_input.Close();
 //BA.debugLine="Dim Output As OutputStream";
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLine="Output = File.OpenOutput(File.DirInternal, \"clie";
_output = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"client.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="icon.WriteToStream(Output, 100, \"PNG\")";
_icon.WriteToStream((java.io.OutputStream)(_output.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 //BA.debugLine="Output.Close";
_output.Close();
 //BA.debugLine="b=Main.xui.LoadBitmapResize(File.DirInternal,cl";
_b = mostCurrent._main._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"client.png",(int) (200),(int) (300),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="b=CreateRoundRectBitmap(b,10dip,rondie)";
_b = _createroundrectbitmap(ba,_b,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_rondie);
 } 
       catch (Exception e0) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e0); //BA.debugLine="Log(\"a\")";
// Failures are only logged. If the exception comes after LoadBitmapResize, b is returned loaded
// but without rounded corners; if it comes earlier, b is returned unloaded.
anywheresoftware.b4a.keywords.Common.LogImpl("669992469","a",0);
 };
 };
 //BA.debugLine="Return b";
return _b;
}
/**
 * Sets the image, text, background and text size of a group button. Self-service uses a white
 * background with black text. Otherwise the background is masterbuttoncolor and the text is
 * masterbuttontextcolor, both passed through longtoRGB, and the corner radius equals the button
 * height.
 */
public static String _readblobgroupenew(anywheresoftware.b4a.BA ba,com.norvator.buttonicon _b,byte[] _bval,String _txt,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pr,int _ind,int _idbut) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
int _c = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _txtc = 0;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _emptyicon = null;
 //BA.debugLine="Sub ReadBlobGroupeNew(b As ButtonIcon,bval() As Byt";
 //BA.debugLine="Dim c As Int";
_c = 0;
 //BA.debugLine="Select Case ind";
switch (BA.switchObjectToInt(_ind,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
case 1:
 //BA.debugLine="Case 0,1";
 //BA.debugLine="c=Colors.RGB( 205,205, 205)";
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (205),(int) (205));
 break;
case 2:
 //BA.debugLine="c=col_red";
_c = _col_red;
 break;
case 3:
 //BA.debugLine="c=col_blue";
_c = _col_blue;
 break;
case 4:
 //BA.debugLine="c=col_green";
_c = _col_green;
 break;
case 5:
 //BA.debugLine="c=col_violet";
_c = _col_violet;
 break;
case 6:
 //BA.debugLine="c=col_yellow";
_c = _col_yellow;
 break;
case 7:
 //BA.debugLine="c=Colors.RGB(224,154,66)";
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (154),(int) (66));
 break;
default:
 //BA.debugLine="Case Else";
 //BA.debugLine="c=Colors.RGB( 205,205, 205)";
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (205),(int) (205));
 break;
}
;
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="Dim txtc As Int";
_txtc = 0;
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="txtc=Colors.Black";
_txtc = anywheresoftware.b4a.keywords.Common.Colors.Black;
 //BA.debugLine="cd.Initialize(Colors.White,0)";
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
 }else {
 //BA.debugLine="cd.Initialize2(longtoRGB(masterbuttoncolor),b.Hei";
_cd.Initialize2(_longtorgb(ba,_masterbuttoncolor),_b._getheight(),(int) (0),(int) (0));
 //BA.debugLine="txtc=longtoRGB(masterbuttontextcolor)";
_txtc = _longtorgb(ba,_masterbuttontextcolor);
 };
 //BA.debugLine="Try";
try { //BA.debugLine="If bval<>Null And bval.Length>100 Then";
// Arrays of 100 bytes or fewer count as no image. A short blob gives the same result as null.
if (_bval!= null && _bval.length>100) { 
 //BA.debugLine="Dim input As InputStream";
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLine="input.InitializeFromBytesArray(bval, 0, bval.Le";
_input.InitializeFromBytesArray(_bval,(int) (0),_bval.length);
 //BA.debugLine="Dim bd As BitmapDrawable";
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="Dim b2 As Bitmap";
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="b2.Initialize2(input)";
_b2.Initialize2((java.io.InputStream)(_input.getObject()));
 //BA.debugLine="input.Close";
_input.Close();
 //BA.debugLine="bd.Initialize(b2)";
_bd.Initialize((android.graphics.Bitmap)(_b2.getObject()));
 //BA.debugLine="b.SetTextButtonGroupe(bd,txt,cd,False,pr,txtc)";
_b._settextbuttongroupe(_bd,_txt,_cd,anywheresoftware.b4a.keywords.Common.False,_pr,_txtc);
 }else {
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="Dim emptyicon As Bitmap";
_emptyicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="emptyicon.Initialize(File.DirAssets,\"vide.png\")";
_emptyicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vide.png");
 //BA.debugLine="Dim bd As BitmapDrawable";
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="bd.Initialize(emptyicon)";
_bd.Initialize((android.graphics.Bitmap)(_emptyicon.getObject()));
 //BA.debugLine="b.SetTextButtonGroupe(bd,txt,cd,False,pr,txtc)";
_b._settextbuttongroupe(_bd,_txt,_cd,anywheresoftware.b4a.keywords.Common.False,_pr,_txtc);
 }else {
 //BA.debugLine="b.SetTextButtonGroupe(Null,txt,cd,True,pr,txtc)";
_b._settextbuttongroupe((anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),_txt,_cd,anywheresoftware.b4a.keywords.Common.True,_pr,_txtc);
 };
 };
 } 
       catch (Exception e96) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e96); //BA.debugLine="b.SetTextButtonGroupe(Null,txt,cd,True,pr,txtc)";
// A blob that fails to decode always falls back to a text-only button, even in self-service where
// an empty blob would show vide.png.
_b._settextbuttongroupe((anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),_txt,_cd,anywheresoftware.b4a.keywords.Common.True,_pr,_txtc);
 //BA.debugLine="Log(\"a\")";
anywheresoftware.b4a.keywords.Common.LogImpl("671172168","a",0);
 };
 //BA.debugLine="b.TextSize=b.Height*0.20*retscale";
_b._settextsize((int) (_b._getheight()*0.20*_retscale(ba)));
 //BA.debugLine="End Sub";
return "";
}
}
