package com.norvator;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        // Setup runs only once per instance. The sub table is static and loaded once, then shared
        // by every instance of the class.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.editabletable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
		// In shell mode the globals sub is called through reflection. Otherwise it is raised as an
		// event.
		if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", editabletable.class).invoke(this, new Object [] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer = null;
public com.norvator.b4xtable _b4xtable1 = null;
public com.norvator.b4xtable _b4xtable2 = null;
public com.norvator.preferencesdialog _prefdialog = null;
public com.norvator.preferencesdialog _prefdialogfenetre = null;
public com.norvator.preferencesdialog _prefdialogcondiment = null;
public com.norvator.preferencesdialog _prefdialogdroitsaccess = null;
public String _masterquery = "";
public com.norvator.b4xdialog _dialog = null;
public com.norvator.b4xinputtemplate _askcardinp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.norvator.b4xtable._b4xtablecolumn _editcol = null;
public String _csvfile = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnquit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public int _temprow = 0;
public String _ccardstr = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnimage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfenetre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _leparent = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public com.norvator.tablepanel _tp = null;
public String[] _acolors = null;
public anywheresoftware.b4a.objects.collections.List _apro = null;
public anywheresoftware.b4a.objects.collections.Map _aprokey = null;
public anywheresoftware.b4a.objects.collections.List _atypepay = null;
public anywheresoftware.b4a.objects.collections.Map _atypepaykey = null;
public anywheresoftware.b4a.objects.collections.List _arec = null;
public anywheresoftware.b4a.objects.collections.Map _areckey = null;
public anywheresoftware.b4a.objects.collections.List _afunc = null;
public anywheresoftware.b4a.objects.collections.Map _afunckey = null;
public anywheresoftware.b4a.objects.collections.List _aim1 = null;
public int _numberofcolumns = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprev = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public int _buttonrowid = 0;
public anywheresoftware.b4a.objects.collections.List _blist = null;
public anywheresoftware.b4a.objects.collections.List _acat = null;
public anywheresoftware.b4a.objects.collections.Map _acatkey = null;
public anywheresoftware.b4a.objects.collections.Map _acatdesc = null;
public anywheresoftware.b4a.objects.collections.List _aspecfunc = null;
public anywheresoftware.b4a.objects.collections.List _aniveau = null;
public anywheresoftware.b4a.objects.collections.Map _aniveaukey = null;
public anywheresoftware.b4a.objects.collections.List _aprep = null;
public anywheresoftware.b4a.objects.collections.Map _aprepkey = null;
public anywheresoftware.b4a.objects.collections.List _aicone = null;
public anywheresoftware.b4a.objects.collections.List _acond = null;
public anywheresoftware.b4a.objects.collections.Map _acondkey = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaskcard = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public b4a.example.dateutils _dateutils = null;
public com.norvator.main_2 _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editdb _editdb = null;
public com.norvator.stgerant _stgerant = null;
public com.norvator.reservation _reservation = null;
public com.norvator.module11 _module11 = null;
public com.norvator.serviceklerk _serviceklerk = null;
public com.norvator.backuprestore _backuprestore = null;
public com.norvator.askdate _askdate = null;
public com.norvator.assport _assport = null;
public com.norvator.backserver _backserver = null;
public com.norvator.bougeritem _bougeritem = null;
public com.norvator.cbgrouper _cbgrouper = null;
public com.norvator.charts _charts = null;
public com.norvator.client _client = null;
public com.norvator.condiments _condiments = null;
public com.norvator.configini _configini = null;
public com.norvator.dbutils _dbutils = null;
public com.norvator.declarationpourboire _declarationpourboire = null;
public com.norvator.depot _depot = null;
public com.norvator.divfact _divfact = null;
public com.norvator.edit _edit = null;
public com.norvator.editfenetre _editfenetre = null;
public com.norvator.gamesfree _gamesfree = null;
public com.norvator.inventaire _inventaire = null;
public com.norvator.journal _journal = null;
public com.norvator.listeatt _listeatt = null;
public com.norvator.livclient _livclient = null;
public com.norvator.luc _luc = null;
public com.norvator.mev _mev = null;
public com.norvator.mevinstruction _mevinstruction = null;
public com.norvator.modpayment _modpayment = null;
public com.norvator.moduleshared _moduleshared = null;
public com.norvator.openbill _openbill = null;
public com.norvator.prize _prize = null;
public com.norvator.rapcharts _rapcharts = null;
public com.norvator.reorder _reorder = null;
public com.norvator.resvadd _resvadd = null;
public com.norvator.sections _sections = null;
public com.norvator.service1 _service1 = null;
public com.norvator.service2 _service2 = null;
public com.norvator.setupwifi _setupwifi = null;
public com.norvator.show _show = null;
public com.norvator.signature _signature = null;
public com.norvator.signaturecapture _signaturecapture = null;
public com.norvator.sommaire _sommaire = null;
public com.norvator.stasssection _stasssection = null;
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.stmain _stmain = null;
public com.norvator.sttable _sttable = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.sttransfertable _sttransfertable = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.tableactivity _tableactivity = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.viewdb _viewdb = null;
public com.norvator.viewlog _viewlog = null;
public com.norvator.viewreportfut _viewreportfut = null;
public com.norvator.webmenu _webmenu = null;
public com.norvator.httputils2service _httputils2service = null;

// Builds an INSERT (only logged) or UPDATE (executed) statement from a grid entry;
// entry 0 is skipped and the last entry holds the rowid.
public String  _addentry(anywheresoftware.b4a.objects.collections.Map _aentry,boolean _binsert) throws Exception{
String _tmpstr = "";
int _i = 0;
String _c34 = "";
// Character 34 is the double quote. It wraps text values and is doubled inside them.
_c34 = BA.ObjectToString(__c.Chr((int) (34)));
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-1);
// Every pair is logged, including entry 0 and the rowid entry.
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
__c.LogImpl("6132317195",BA.ObjectToString(_aentry.GetKeyAt(_i))+":"+BA.ObjectToString(_aentry.GetValueAt(_i)),0);
 }
};
if (_binsert) { 
_tmpstr = "INSERT INTO "+_module1._grid_databases+"(";
__c.LogImpl("6132317203",BA.ObjectToString(_aentry.GetKeyAt((int) (_aentry.getSize()-1)))+": "+BA.ObjectToString(_aentry.GetValueAt((int) (_aentry.getSize()-1))),0);
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-2);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Only positions 1 to getSize()-2 are columns. The last one gets no trailing comma, so with five
// entries keys 1 to 3 give "a,b,c".
_tmpstr = BA.ObjectToString(((_i!=_aentry.getSize()-2) ? _tmpstr+BA.ObjectToString(_aentry.GetKeyAt(_i))+"," : _tmpstr+BA.ObjectToString(_aentry.GetKeyAt(_i))));
 }
};
_tmpstr = _tmpstr+") VALUES (";
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-2);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
String _tmpstr1 = BA.ObjectToString(_aentry.GetValueAt(_i));
switch (BA.switchObjectToInt(_module1._grid_col_type[_i],"COLy")) {
case 0: {
// _acolors[0] becomes 1 and _acolors[2] to _acolors[7] become 2 to 7. Other text is kept as is.
switch (BA.switchObjectToInt(_tmpstr1,_acolors[(int) (0)],_acolors[(int) (2)],_acolors[(int) (3)],_acolors[(int) (4)],_acolors[(int) (5)],_acolors[(int) (6)],_acolors[(int) (7)],"OUI","BERG","PCT")) {
case 0: {
_tmpstr1 = "1";
 break; }
case 1: {
_tmpstr1 = "2";
 break; }
case 2: {
_tmpstr1 = "3";
 break; }
case 3: {
_tmpstr1 = "4";
 break; }
case 4: {
_tmpstr1 = "5";
 break; }
case 5: {
_tmpstr1 = "6";
 break; }
case 6: {
_tmpstr1 = "7";
 break; }
case 7: {
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? ("1") : ("0")));
 break; }
case 8: {
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? ("N") : ("O")));
 break; }
case 9: {
_tmpstr1 = BA.NumberToString(_module1._verifynullnum(ba,_tmpstr1));
 break; }
}
;
 break; }
}
;
// In the INSERT text every value is wrapped in double quotes, including the converted numbers.
_tmpstr = BA.ObjectToString(((_i!=_aentry.getSize()-2) ? _tmpstr+_c34+_tmpstr1+_c34+"," : _tmpstr+_c34+_tmpstr1+_c34));
 }
};
_tmpstr = _tmpstr+")";
__c.LogImpl("6132317269",_tmpstr,0);
 }else {
// With fewer than three entries no column is written after SET.
_tmpstr = "UPDATE "+_module1._grid_databases+" SET";
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-2);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
String _tmpstr1 = BA.ObjectToString(_aentry.GetValueAt(_i));
// The column type is read at the same index as the map entry, so _module1._grid_col_type must
// follow the entry order and hold at least getSize()-1 items.
switch (BA.switchObjectToInt(_module1._grid_col_type[_i],"COLy","OUI","BERG","HRS","CAT","PRO","PROVIDER","TYPEPAY","TYPEPRT","ICONPAIEMENT","NIVEAU","PREP","FUN","IM1","ING","PCT","NUM","COLPRIX","NUMONLY","PRT")) {
case 0: {
switch (BA.switchObjectToInt(_tmpstr1,_acolors[(int) (0)],_acolors[(int) (2)],_acolors[(int) (3)],_acolors[(int) (4)],_acolors[(int) (5)],_acolors[(int) (6)],_acolors[(int) (7)])) {
case 0: {
_tmpstr1 = "1";
 break; }
case 1: {
_tmpstr1 = "2";
 break; }
case 2: {
_tmpstr1 = "3";
 break; }
case 3: {
_tmpstr1 = "4";
 break; }
case 4: {
_tmpstr1 = "5";
 break; }
case 5: {
_tmpstr1 = "6";
 break; }
case 6: {
_tmpstr1 = "7";
 break; }
default: {
// Unmatched text is quoted, with inner double quotes doubled, so ab"c becomes "ab""c".
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 break; }
}
;
 break; }
case 1: {
// "true" stores 1 and anything else stores 0, unquoted.
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? ("1") : ("0")));
 break; }
case 2: {
// "true" stores "N" and any other text stores "O", both quoted.
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? (_c34+"N"+_c34) : (_c34+"O"+_c34)));
 break; }
case 3: {
// A three-character hour is padded to four digits without grouping, so "930" becomes "0930". After
// that, anything that is not exactly four characters is stored as an empty quoted string.
if (_tmpstr1.length()==3) { 
_tmpstr1 = __c.NumberFormat2(Double.parseDouble(_tmpstr1),(int) (4),(int) (0),(int) (0),__c.False);};
_tmpstr1 = BA.ObjectToString(((_tmpstr1.length()==4) ? (_c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34) : (_c34+_c34)));
 break; }
case 4: {
// The display text is looked up in the list, and the stored key is taken from the same position in
// the key map. Both must be filled in the same order. Text with no match stores an empty quoted
// string.
final int _tmp = _acat.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_acatkey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 5: {
final int _tmp = _apro.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_aprokey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 6: {
// The first label stores 0 and the five fixed names store 1 to 5, unquoted. Any other text is kept
// as quoted text.
switch (BA.switchObjectToInt(_tmpstr1,_module1._gltext2(ba,(int) (1732)),"POS3","GLOBALPAYMENT","CAISSES DESJARDINS","HEARTLAND","PAYMENTREE")) {
case 0: {
_tmpstr1 = "0";
 break; }
case 1: {
_tmpstr1 = "1";
 break; }
case 2: {
_tmpstr1 = "2";
 break; }
case 3: {
_tmpstr1 = "3";
 break; }
case 4: {
_tmpstr1 = "4";
 break; }
case 5: {
_tmpstr1 = "5";
 break; }
default: {
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 break; }
}
;
 break; }
case 7: {
final int _tmp = _atypepay.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_atypepaykey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 8: {
__c.LogImpl("6132317361",_tmpstr1,0);
// The first two characters hold the print type number
switch ((_tmpstr1.trim().length()>2) ? (int) Double.parseDouble(_tmpstr1.substring((int) (0),(int) (2))) : 1) {
case 1: {
_tmpstr1 = _c34+"01"+_c34;
 break; }
case 3: {
_tmpstr1 = _c34+"03"+_c34;
 break; }
case 5: {
_tmpstr1 = _c34+"05"+_c34;
 break; }
default: {
_tmpstr1 = _c34+"01"+_c34;
 break; }
}
;
 break; }
case 9: {
// The first label is matched with a leading space. A value that matches none of the labels stores
// 12122.
switch (BA.switchObjectToInt(_tmpstr1," "+_module1._gltext2(ba,(int) (1732)),_module1._gltext2(ba,(int) (1861)),_module1._gltext2(ba,(int) (1716)),_module1._gltext2(ba,(int) (1624)),_module1._gltext2(ba,(int) (1520)),_module1._gltext2(ba,(int) (2288)),_module1._gltext2(ba,(int) (2289)),_module1._gltext2(ba,(int) (2290)),_module1._gltext2(ba,(int) (2291)),_module1._gltext2(ba,(int) (2292)),_module1._gltext2(ba,(int) (1548)))) {
case 0: {
_tmpstr1 = _c34+"0"+_c34;
 break; }
case 1: {
_tmpstr1 = _c34+"61781"+_c34;
 break; }
case 2: {
_tmpstr1 = _c34+"61936"+_c34;
 break; }
case 3: {
_tmpstr1 = _c34+"61937"+_c34;
 break; }
case 4: {
_tmpstr1 = _c34+"61939"+_c34;
 break; }
case 5: {
_tmpstr1 = _c34+"61938"+_c34;
 break; }
case 6: {
_tmpstr1 = _c34+"61597"+_c34;
 break; }
case 7: {
_tmpstr1 = _c34+"62028"+_c34;
 break; }
case 8: {
_tmpstr1 = _c34+"62027"+_c34;
 break; }
case 9: {
_tmpstr1 = _c34+"62147"+_c34;
 break; }
case 10: {
_tmpstr1 = _c34+"61547"+_c34;
 break; }
default: {
_tmpstr1 = _c34+BA.NumberToString(12122)+_c34;
 break; }
}
;
 break; }
case 10: {
final int _tmp = _aniveau.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_aniveaukey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 11: {
final int _tmp = _aprep.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_aprepkey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 12: {
// This is a reverse lookup on the descriptions in _afunckey. The first key whose description
// matches wins. With no match the value is an empty quoted string.
final String _funcdesc = _tmpstr1;
_tmpstr1 = "";
{
final int stepj = 1;
final int limitj = (int) (_afunckey.getSize()-1);
for (int _j = (int) (0); (stepj > 0 && _j <= limitj) || (stepj < 0 && _j >= limitj); _j = ((int)(0 + _j + stepj)) ) {
if (_funcdesc.equals(BA.ObjectToString(_afunckey.GetValueAt(_j)))) { 
_tmpstr1 = _c34+BA.ObjectToString(_afunckey.GetKeyAt(_j))+_c34;
break;
 };
 }
};
if (_tmpstr1.trim().length()<=0) { 
_tmpstr1 = _c34+_c34;};
 break; }
case 13: {
// Only the text before the first "-" is kept, so "12-Photo" stores "12".
final int _sk = _tmpstr1.indexOf("-");
if (_sk>-1) { 
_tmpstr1 = _c34+_tmpstr1.substring((int) (0),_sk).replace(_c34,_c34+_c34)+_c34;
 }else {
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 };
 break; }
case 14: {
final int _tmp = _arec.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_areckey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
// These types are numeric and written unquoted through _verifynullnum.
case 15: case 16: case 17: case 18: case 19: {
_tmpstr1 = BA.NumberToString(_module1._verifynullnum(ba,_tmpstr1));
 break; }
default: {
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 break; }
}
;
// Each assignment starts with a space. All but the last end with a comma.
_tmpstr = BA.ObjectToString(((_i!=_aentry.getSize()-2) ? _tmpstr+" "+BA.ObjectToString(_aentry.GetKeyAt(_i))+"="+_tmpstr1+"," : _tmpstr+" "+BA.ObjectToString(_aentry.GetKeyAt(_i))+"="+_tmpstr1));
 }
};
// The rowid comes from the last entry through _verifynullnum. The statement is run before it is
// logged.
_tmpstr = _tmpstr+" WHERE rowid="+BA.NumberToString(_module1._verifynullnum(ba,BA.ObjectToString(_aentry.GetValueAt((int) (_aentry.getSize()-1)))));
_module1._dosql(ba,_tmpstr);
__c.LogImpl("6132317526",_tmpstr,0);
 };
return "";
}
public String  _addtofunction(String _fn,String _desc) throws Exception{
// A repeated _fn replaces its description in _afunckey but still adds another entry to _afunc.
_afunckey.Put((Object)(_fn),(Object)(_desc));
_afunc.Add((Object)(_desc));
return "";
}
public void  _asknewcard(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
// The card prompt runs as a resumable sub, so this method can return before the dialog is
// answered.
ResumableSub_AskNewCard rsub = new ResumableSub_AskNewCard(this,_m);
rsub.resume(ba, null);
}
public void  _complete(int _taskid) throws Exception{
}
}
