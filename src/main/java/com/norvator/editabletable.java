/*
 * Drives a generic database-table editor screen whose shape comes from module1's grid settings:
 * the table name and, per column, the field, type, heading, width, alignment, section and edit
 * flag. _initialize fills the code-to-label lookup lists, builds _masterquery, adds b4xtable1
 * columns (a leading button column, one per configured type, a trailing hidden rowid column) and
 * the matching preferences dialog items, then starts timer1, whose single tick makes the first
 * _loaddata call. _loaddata turns stored codes into display labels, and _addentry turns dialog
 * labels back into codes for an INSERT or UPDATE through module1._dosql, so both conversion
 * switches must stay in step for every column type. Per-row buttons find their row through
 * _getrowid and hand it to resumable dialogs for edit, duplicate, delete, access rights, condiment
 * details and card entry. For the keypad table a second grid, b4xtable2, lists asset images, and
 * the chosen file name is written to the row held in _buttonrowid.
 */
package com.norvator;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Each instance serves one grid configuration read from module1 at _initialize time. callSub
 * routes only RFID_NEWDATA; every other event reaches its handler through the htSubs table.
 */
public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: filled by reflection on the first _initialize and reused
     * afterwards, so the lookup runs once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    /**
     * Creates this instance's BA only once, so a second call keeps the existing one. It then
     * resets every field through _class_globals, either by direct reflection or by raising the
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.editabletable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
		// _class_globals must run before any other method, since all fields start as null until it
		// creates their wrappers.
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
/**
 * Built once in _initialize from the visible grid columns plus the table's rowid. _loaddata and
 * _print both run it, so the two always see the same columns in the same order.
 */
public String _masterquery = "";
public com.norvator.b4xdialog _dialog = null;
public com.norvator.b4xinputtemplate _askcardinp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Column 0 of b4xtable1. Its cell layouts carry the per-row action buttons, and _getrowid finds a
 * row by the position of a button's parent among these layouts.
 */
public com.norvator.b4xtable._b4xtablecolumn _editcol = null;
public String _csvfile = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnquit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
/**
 * Set to -1, or to the edited rowid minus one, by the edit dialog flow.
 */
public int _temprow = 0;
/**
 * Collects the hexadecimal characters of a card read across several RFID data chunks until an end
 * marker arrives.
 */
public String _ccardstr = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnimage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfenetre = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _leparent = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public com.norvator.tablepanel _tp = null;
/**
 * Eight colour names. Slots 0 and 1 hold the same name, so stored values 0 and 1 both show as slot
 * 0, and _addentry writes that name back as "1".
 */
public String[] _acolors = null;
/**
 * Display labels in query order. _aprokey maps code to label and is filled in the same loop, so
 * position i in the list matches entry i of the map as long as the codes are unique.
 */
public anywheresoftware.b4a.objects.collections.List _apro = null;
public anywheresoftware.b4a.objects.collections.Map _aprokey = null;
public anywheresoftware.b4a.objects.collections.List _atypepay = null;
public anywheresoftware.b4a.objects.collections.Map _atypepaykey = null;
public anywheresoftware.b4a.objects.collections.List _arec = null;
public anywheresoftware.b4a.objects.collections.Map _areckey = null;
public anywheresoftware.b4a.objects.collections.List _afunc = null;
public anywheresoftware.b4a.objects.collections.Map _afunckey = null;
public anywheresoftware.b4a.objects.collections.List _aim1 = null;
/**
 * Images per row in the b4xtable2 picker; also divides the screen width to size its square cells.
 */
public int _numberofcolumns = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprev = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
/**
 * Holds the keypad row whose image is being chosen between _btnimage_click and
 * _b4xtable2_cellclicked. The access-rights and condiment flows reuse it for the row's NUM or num
 * value.
 */
public int _buttonrowid = 0;
/**
 * Columns of type OUI or BERG. Their cells get an image view in _initialize and an on/off bitmap
 * in _b4xtable1_dataupdated.
 */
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
public com.norvator.main _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editdb _editdb = null;
public com.norvator.stgerant _stgerant = null;
public com.norvator.reservation _reservation = null;
public com.norvator.module11 _module11 = null;
public com.norvator.serviceklerk _serviceklerk = null;
public com.norvator.backuprestore _backuprestore = null;
public com.norvator.assport _assport = null;
public com.norvator.bougeritem _bougeritem = null;
public com.norvator.client _client = null;
public com.norvator.dbutils _dbutils = null;
public com.norvator.divfact _divfact = null;
public com.norvator.edit _edit = null;
public com.norvator.editfenetre _editfenetre = null;
public com.norvator.gamesfree _gamesfree = null;
public com.norvator.inventaire _inventaire = null;
public com.norvator.journal _journal = null;
public com.norvator.listeatt _listeatt = null;
public com.norvator.livclient _livclient = null;
public com.norvator.modpayment _modpayment = null;
public com.norvator.openbill _openbill = null;
public com.norvator.rapcharts _rapcharts = null;
public com.norvator.reorder _reorder = null;
public com.norvator.resvadd _resvadd = null;
public com.norvator.service1 _service1 = null;
public com.norvator.service2 _service2 = null;
public com.norvator.stasssection _stasssection = null;
public com.norvator.stclient _stclient = null;
public com.norvator.stdeplacer _stdeplacer = null;
public com.norvator.stfactures _stfactures = null;
public com.norvator.sttransferone _sttransferone = null;
public com.norvator.stvoirtable _stvoirtable = null;
public com.norvator.stvoirtablenew _stvoirtablenew = null;
public com.norvator.verifymanager _verifymanager = null;
public com.norvator.viewdb _viewdb = null;
public com.norvator.httputils2service _httputils2service = null;

// Builds and runs an INSERT (duplicate) or UPDATE (edit) statement from a grid entry;
// entry 0 is skipped and the last entry holds the rowid.
public String  _addentry(anywheresoftware.b4a.objects.collections.Map _aentry,boolean _binsert) throws Exception{
// The map follows the table's column order: entry 0 belongs to the button column, entries 1 to
// size-2 are fields, and the last is the rowid. Index i also reads module1._grid_col_type[i], so
// entry i must be the field of configured column i, or the wrong conversion is applied.
String _tmpstr = "";
int _i = 0;
String _c34 = "";
// Values are wrapped in this double-quote character. In the UPDATE branch, quotes inside a text
// value are doubled so the literal stays whole.
_c34 = BA.ObjectToString(__c.Chr((int) (34)));
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-1);
// Logs every key:value pair, including the button column and the rowid.
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
__c.LogImpl("6132317195",BA.ObjectToString(_aentry.GetKeyAt(_i))+":"+BA.ObjectToString(_aentry.GetValueAt(_i)),0);
 }
};
if (_binsert) { 
// A duplicate is written as a new row, so the rowid entry is left out of the column list.
_tmpstr = "INSERT INTO "+_module1._grid_databases+"(";
__c.LogImpl("6132317203",BA.ObjectToString(_aentry.GetKeyAt((int) (_aentry.getSize()-1)))+": "+BA.ObjectToString(_aentry.GetValueAt((int) (_aentry.getSize()-1))),0);
{
final int step = 1;
// Runs over fields 1 to size-2 and leaves the comma off the last one. With five entries, fields 1,
// 2 and 3 are listed and only field 3 has no trailing comma.
final int limit = (int) (_aentry.getSize()-2);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_tmpstr = BA.ObjectToString(((_i!=_aentry.getSize()-2) ? _tmpstr+BA.ObjectToString(_aentry.GetKeyAt(_i))+"," : _tmpstr+BA.ObjectToString(_aentry.GetKeyAt(_i))));
 }
};
_tmpstr = _tmpstr+") VALUES (";
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-2);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// The value is the dialog's display form. The switch below turns it back into the stored form.
String _tmpstr1 = BA.ObjectToString(_aentry.GetValueAt(_i));
// The type picks the conversion, as in the UPDATE below (OUI, BERG and PCT are types, not colours).
switch (BA.switchObjectToInt(_module1._grid_col_type[_i],"COL","OUI","BERG","PCT")) {
// A colour name is stored as its number: slot 0 becomes "1" and slots 2 to 7 become "2" to "7". A
// name that matches no slot is inserted unchanged.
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
}
;
 break; }
case 1: {
// OUI booleans are stored as 1 for "true" and 0 for anything else.
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? ("1") : ("0")));
 break; }
case 2: {
// BERG is stored with the opposite letters: "true" becomes "N" and anything else "O", matching
// _loaddata, which shows "N" as true.
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? ("N") : ("O")));
 break; }
case 3: {
// PCT values pass through module1._verifynullnum so that a number is written.
_tmpstr1 = BA.NumberToString(_module1._verifynullnum(ba,_tmpstr1));
 break; }
}
;
// Every INSERT value is quoted, including numbers. The last value gets no trailing comma.
_tmpstr = BA.ObjectToString(((_i!=_aentry.getSize()-2) ? _tmpstr+_c34+_tmpstr1+_c34+"," : _tmpstr+_c34+_tmpstr1+_c34));
 }
};
_tmpstr = _tmpstr+")";
_module1._dosql(ba,_tmpstr);
__c.LogImpl("6132317269",_tmpstr,0);
 }else {
// Produces "UPDATE table SET f1=v1, f2=v2 WHERE rowid=n". Numeric types are written bare and text
// types quoted, so the same value type may come out differently here than in the INSERT branch.
_tmpstr = "UPDATE "+_module1._grid_databases+" SET";
{
final int step = 1;
final int limit = (int) (_aentry.getSize()-2);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
String _tmpstr1 = BA.ObjectToString(_aentry.GetValueAt(_i));
// Covers more types than the INSERT branch. Any type not listed falls to the default case and is
// written as quoted text.
switch (BA.switchObjectToInt(_module1._grid_col_type[_i],"COL","OUI","BERG","HRS","CAT","PRO","PROVIDER","TYPEPAY","TYPEPRT","ICONPAIEMENT","NIVEAU","PREP","FUN","IM1","ING","PCT","NUM","COLPRIX","NUMONLY","PRT")) {
case 0: {
// Same colour mapping as the INSERT branch, except that an unknown name is written as quoted text
// with its inner quotes doubled.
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
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 break; }
}
;
 break; }
case 1: {
// Written bare as 1 or 0 so the column keeps a numeric value.
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? ("1") : ("0")));
 break; }
case 2: {
// Same N/O mapping as the INSERT branch, but quoted because it is text.
_tmpstr1 = BA.ObjectToString(((_tmpstr1.equals("true")) ? (_c34+"N"+_c34) : (_c34+"O"+_c34)));
 break; }
case 3: {
// A three-character time such as "930" is padded to four digits, "0930". Any value not four
// characters long after that, such as "12:30", is written as an empty string. This matches
// _loaddata, which shows only four-character values.
if (_tmpstr1.length()==3) { 
_tmpstr1 = __c.NumberFormat2(Double.parseDouble(_tmpstr1),(int) (4),(int) (0),(int) (0),__c.False);};
_tmpstr1 = BA.ObjectToString(((_tmpstr1.length()==4) ? (_c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34) : (_c34+_c34)));
 break; }
case 4: {
// Looks up the category label's position in _acat and writes the code at the same position of
// _acatkey. A label that is not found writes an empty string.
final int _tmp = _acat.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_acatkey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 5: {
// Same position lookup against the product lists. It depends on _apro and _aprokey having been
// filled in the same loop.
final int _tmp = _apro.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_aprokey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 6: {
// The six labels are the ones the dialog offers for this type, in the same order, and each is
// stored as its position 0 to 5. Other text is written as quoted text. _loaddata reverses this
// mapping.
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
// The payment-type label's position is turned into its key "0" to "5", because _atypepaykey was
// filled with those keys in list order.
final int _tmp = _atypepay.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_atypepaykey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 8: {
// The trimmed value must be longer than two characters before its first two characters are parsed.
// "03 xyz" gives 3 and is stored as "03". A short value, or a number other than 1, 3 or 5, is
// stored as "01".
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
// Each icon label, in the order of the dialog's option list, maps to a fixed numeric code, and the
// first label carries a leading space as in that list. A label with no match, including the list's
// last entry, is stored as 12122, which _loaddata shows as that last label again.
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
// _aniveau lists three labels and _aniveaukey maps "0", "1" and "9" to them in the same order, so
// the label at position 2 is stored as "9".
final int _tmp = _aniveau.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_aniveaukey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 11: {
// The blank first entry of _aprep maps to the key " ", so choosing it writes a single space.
final int _tmp = _aprep.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_aprepkey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
case 12: {
// Searches the map's values directly instead of using a list position, because _afunc is sorted in
// _createfunction and no longer follows the map's order.
final String _funcdesc = _tmpstr1;
_tmpstr1 = "";
{
final int stepj = 1;
final int limitj = (int) (_afunckey.getSize()-1);
for (int _j = (int) (0); (stepj > 0 && _j <= limitj) || (stepj < 0 && _j >= limitj); _j = ((int)(0 + _j + stepj)) ) {
// The first matching description wins, so two codes with the same description always store the
// earlier code.
if (_funcdesc.equals(BA.ObjectToString(_afunckey.GetValueAt(_j)))) { 
_tmpstr1 = _c34+BA.ObjectToString(_afunckey.GetKeyAt(_j))+_c34;
break;
 };
 }
};
// A description that matches nothing is written as an empty string.
if (_tmpstr1.trim().length()<=0) { 
_tmpstr1 = _c34+_c34;};
 break; }
case 13: {
// Keypad image labels have the form NAME-icon, so only the text before the first "-" is stored.
// For example "CASH-x" is stored as "CASH".
final int _sk = _tmpstr1.indexOf("-");
if (_sk>-1) { 
_tmpstr1 = _c34+_tmpstr1.substring((int) (0),_sk).replace(_c34,_c34+_c34)+_c34;
 }else {
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 };
 break; }
case 14: {
// Ingredient labels are turned into codes by the same position rule as the other lookup lists.
final int _tmp = _arec.IndexOf((Object)(_tmpstr1));
if (_tmp>-1) { 
_tmpstr1 = _c34+BA.ObjectToString(_areckey.GetKeyAt(_tmp))+_c34;
 }else {
_tmpstr1 = _c34+_c34;
 };
 break; }
// These numeric types are written bare after module1._verifynullnum.
case 15: case 16: case 17: case 18: case 19: {
_tmpstr1 = BA.NumberToString(_module1._verifynullnum(ba,_tmpstr1));
 break; }
default: {
// Every other type is treated as text: quoted, with its inner quotes doubled.
_tmpstr1 = _c34+_tmpstr1.replace(_c34,_c34+_c34)+_c34;
 break; }
}
;
// Pairs are separated by a comma, and none follows the last pair.
_tmpstr = BA.ObjectToString(((_i!=_aentry.getSize()-2) ? _tmpstr+" "+BA.ObjectToString(_aentry.GetKeyAt(_i))+"="+_tmpstr1+"," : _tmpstr+" "+BA.ObjectToString(_aentry.GetKeyAt(_i))+"="+_tmpstr1));
 }
};
// The row to change is taken from the last map entry, which comes from the hidden ROWID column.
_tmpstr = _tmpstr+" WHERE rowid="+BA.NumberToString(_module1._verifynullnum(ba,BA.ObjectToString(_aentry.GetValueAt((int) (_aentry.getSize()-1)))));
_module1._dosql(ba,_tmpstr);
__c.LogImpl("6132317526",_tmpstr,0);
 };
return "";
}
/**
 * Keeps the function map and list in step. A repeated code overwrites the map entry, but the list
 * still gains another description.
 */
public String  _addtofunction(String _fn,String _desc) throws Exception{
_afunckey.Put((Object)(_fn),(Object)(_desc));
_afunc.Add((Object)(_desc));
return "";
}
/**
 * Starts the card-entry dialog and returns as soon as the dialog is shown, not when it closes.
 */
public void  _asknewcard(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
ResumableSub_AskNewCard rsub = new ResumableSub_AskNewCard(this,_m);
rsub.resume(ba, null);
}
public void  _complete(int _taskid) throws Exception{
}


/**
 * Runs each time b4xtable1 fills a page. Row slots with no data, marked by a row id of 0, get
 * their buttons hidden and their images cleared.
 */
public String  _b4xtable1_dataupdated() throws Exception{
int _i = 0;
int _colindex = 0;
int _row = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.norvator.b4xtable._b4xtablecolumn _c = null;
anywheresoftware.b4a.objects.collections.Map _values = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _color = 0;
int _imagesize = 0;
long _rid = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("6132186113","DATA UPDATED",0);
// show the row action buttons only on rows that hold data
{
// Layout 0 of the button column is the header, so visible row i uses layout i+1.
final int limit1 = (int) (_b4xtable1._visiblerowids.getSize()-1);
for (_i = 0; _i <= limit1; _i++) {
_pnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_editcol.CellsLayouts.Get((int) (_i+1))));
// View 1 is the edit button, the first view added to each cell after the cell's own label.
_pnl.GetView((int) (1)).setVisible(BA.ObjectToNumber(_b4xtable1._visiblerowids.Get(_i))>0);
// HAPPYHOUR cells have only the edit button, so there is no view 2 to show there.
if ((_module1._grid_databases).equals("HAPPYHOUR") == false) { 
_pnl.GetView((int) (2)).setVisible(_pnl.GetView((int) (1)).getVisible());
 };
// These three tables get a third button, so view 3 exists only for them.
if ((_module1._grid_databases).equals("PRODUIT") || (_module1._grid_databases).equals("groupecondiments") || (_module1._grid_databases).equals("COMMI")) { 
_pnl.GetView((int) (3)).setVisible(_pnl.GetView((int) (1)).getVisible());
 };
if ((_module1._grid_databases).equals("COMMI")) { 
// The card button is created only when combo mode is on or the reader setting is not "0", the same
// test _initialize uses, so view 4 is touched only when it exists.
if (_module1._lmodecombo || (_module1._readeron).equals(BA.NumberToString(0)) == false) { 
_pnl.GetView((int) (4)).setVisible(_pnl.GetView((int) (1)).getVisible());
 };
 };
 }
};
// format the cells of each configured column
{
// Goes through the configured columns 1 to grid_col_cnt-1 and finds each one by its field id, not
// by its position.
final int limit2 = (int) (_module1._grid_col_cnt-1);
for (_colindex = 1; _colindex <= limit2; _colindex++) {
_c = _b4xtable1._getcolumn(_module1._grid_col_field[_colindex]);
final int limit3 = (int) (_c.CellsLayouts.getSize()-1);
for (_row = 1; _row <= limit3; _row++) {
_cell = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_c.CellsLayouts.Get(_row)));
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cell.GetView((int) (0)).getObject()));
// Alignment -1 and 0 both left-align, 1 centres and 2 right-aligns. Any other value keeps the
// label's gravity.
switch (BA.switchObjectToInt(_module1._grid_col_align[_colindex],0,-1,1,2)) {
case 0:
case 1: {
// left, vertically centered
_lbl.setGravity(19);
 break; }
case 2: {
// centered
_lbl.setGravity(17);
 break; }
case 3: {
// right, vertically centered
_lbl.setGravity(21);
 break; }
default:
 break;
}
;
_lbl.setGravity(17);
// For OUI and BERG columns the text "true" or "false" is hidden, because the boolean pass below
// draws an image in the cell instead.
if ((_module1._grid_col_type[_colindex]).equals("OUI") || (_module1._grid_col_type[_colindex]).equals("BERG")) { 
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// View 1 is the panel _initialize adds to colour cells. The hidden label text holds the colour
// name, which picks its fill.
if ((_module1._grid_col_type[_colindex]).equals("COL")) { 
_v = _cell.GetView((int) (1));
_txt = _lbl.getText();
_color = 0;
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Slot 0 gives gray, and slots 2 to 7 give the module1 colours or an RGB orange. A name with no
// match leaves the colour at 0, which is fully transparent.
switch (BA.switchObjectToInt(_txt,_acolors[(int) (0)],_acolors[(int) (2)],_acolors[(int) (3)],_acolors[(int) (4)],_acolors[(int) (5)],_acolors[(int) (6)],_acolors[(int) (7)])) {
case 0: {
_color = anywheresoftware.b4a.keywords.Common.Colors.Gray;
 break; }
case 1: {
_color = _module1._col_red;
 break; }
case 2: {
_color = _module1._col_blue;
 break; }
case 3: {
_color = _module1._col_green;
 break; }
case 4: {
_color = _module1._col_violet;
 break; }
case 5: {
_color = _module1._col_yellowlight;
 break; }
case 6: {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (100),(int) (7));
 break; }
default:
 break;
}
;
_v.SetColorAndBorder(_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 };
// View 1 is the square label _initialize adds to image cells. The text's key is drawn as a glyph
// or bitmap by _setimage.
if ((_module1._grid_col_type[_colindex]).equals("IM1")) { 
_v = _cell.GetView((int) (1));
_values = _b4xtable1._getrow(BA.ObjectToLongNumber(_b4xtable1._visiblerowids.Get((int) (_row-1))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// smaller images on the Galaxy Tab 2
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.xGalaxyTAB2)) {
// The first tablet type in the switch draws images at 35% of the view height and every other type
// at 70%. A 100-pixel-high view gives 35 or 70.
case 0: {
_imagesize = (int) (_v.getHeight()*0.35);
 break; }
default: {
_imagesize = (int) (_v.getHeight()*0.7);
 break; }
}
;
_txt = _lbl.getText();
BA.ObjectToString(_values.Get((Object)("label1")));
// An empty key hides the image label, so an empty row never shows an old glyph.
if (_txt.trim().length()>0) { 
_setimage(_txt,_cs,_imagesize);
_v.setText(BA.ObjectToCharSequence(_cs.getObject()));
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_v.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
 }
};
// on/off images for the boolean columns
if (_blist.getSize()>0) { 
final int limit4 = (int) (_blist.getSize()-1);
for (_i = 0; _i <= limit4; _i++) {
_c = (com.norvator.b4xtable._b4xtablecolumn)(_blist.Get(_i));
final int limit5 = (int) (_b4xtable1._visiblerowids.getSize()-1);
for (_row = 0; _row <= limit5; _row++) {
_rid = BA.ObjectToLongNumber(_b4xtable1._visiblerowids.Get(_row));
_cell = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_c.CellsLayouts.Get((int) (_row+1))));
_v = _cell.GetView((int) (1));
// Row slots with no data get their bitmap removed, so images from an earlier page don't remain.
if (_rid>0) { 
// Picks one of two asset bitmaps by whether the stored value is the text "true", scaled to the
// view with its aspect ratio kept.
if ((_b4xtable1._getrow(_rid).Get((Object)(_c.Id))).equals((Object)("true"))) { 
_v.SetBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boff_2.png",_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_v.SetBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bon_2.png",_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 };
 }else {
_v.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }
 }
 };
return "";
}
/**
 * A picker cell holds a .png file name, or "" when it is a padding cell. Choosing a file closes
 * the picker and stores the lowercased name without ".png" in the keypad row: "Cash.png" becomes
 * "cash". The list is then reloaded.
 */
public String  _b4xtable2_cellclicked(String _columnid,long _rowid) throws Exception{
String _fn = "";
_fn = BA.ObjectToString(_b4xtable2._getrow(_rowid).Get((Object)(_columnid)));
_toggletable2(anywheresoftware.b4a.keywords.Common.False);
if ((_fn).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6133038085",_fn,0);
// The single quotes in the name are doubled so the SQL literal stays whole.
_module1._dosql(ba,"update clavier set image1='"+_fn.toLowerCase().replace(".png","").replace("'","''")+"' where rowid="+BA.NumberToString(_buttonrowid));
 };
// Reloads even when an empty cell was chosen, so closing on a blank cell just refreshes the list.
_loaddata();
return "";
}
/**
 * Draws each visible picker cell from the file name stored in its row.
 */
public String  _b4xtable2_dataupdated() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
long _rid = 0L;
int _i = 0;
com.norvator.b4xtable._b4xtablecolumn _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bxui = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_b4xtable2._visiblerowids.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_rid = BA.ObjectToLongNumber(_b4xtable2._visiblerowids.Get(_i));
// Empty row slots use an empty map, so every one of their cells gets its bitmap cleared below.
if (_rid>0) { 
_m = _b4xtable2._getrow(_rid);}
else {
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{});};
{
final BA.IterableList group10 = _b4xtable2._columns;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_c = (com.norvator.b4xtable._b4xtablecolumn)(group10.Get(index10));
_bxui = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Cell layout i+1 skips the header. View 1 is the image view added in _createtable.
_bxui = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_c.CellsLayouts.Get((int) (_i+1))));
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = _bxui.GetView((int) (1));
// The bitmap is stretched to the whole view (no aspect ratio kept), and cells whose value is empty
// lose their image.
if ((_m.GetDefault((Object)(_c.Id),(Object)(""))).equals("") == false) { 
_v.SetBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_m.Get((Object)(_c.Id))),_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
 }else {
_v.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }
};
 }
};
// The table's navigation labels carry a boolean tag for whether another page exists. The form's
// own previous and next buttons copy it so they are enabled only when paging is possible.
_btnnext.setEnabled(BA.ObjectToBoolean(_b4xtable2._lblnext.getTag()));
_btnprev.setEnabled(BA.ObjectToBoolean(_b4xtable2._lblback.getTag()));
return "";
}
public void  _btnadd_click() throws Exception{
new ResumableSub_btnAdd_Click(this).resume(ba, null);
}
/**
 * Sender is the tapped button inside the button column, which _getrowid maps back to the table
 * row.
 */
public String  _btnaskcard_click() throws Exception{
long _rowid = 0L;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
// Passes the whole row map; _asknewcard later reads its NUM value to choose the COMMI row to
// change.
_asknewcard(_b4xtable1._getrow(_rowid));
return "";
}
public String  _btnclose_click() throws Exception{
_toggletable2(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public void  _btnconddetail_click() throws Exception{
new ResumableSub_btnconddetail_click(this).resume(ba, null);
}
public void  _btndelete_click() throws Exception{
new ResumableSub_btnDelete_Click(this).resume(ba, null);
}
public void  _btndroits_click() throws Exception{
new ResumableSub_btnDroits_click(this).resume(ba, null);
}
public String  _btnduplicate_click() throws Exception{
long _rowid = 0L;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
// a row id of 0 opens the dialog for a new copy of the row
_showdialog(_b4xtable1._getrow(_rowid),(long) (0));
return "";
}
/**
 * Passing the real row id makes the dialog flow UPDATE this row instead of inserting a copy.
 */
public String  _btnedit_click() throws Exception{
long _rowid = 0L;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
_showdialog(_b4xtable1._getrow(_rowid),_rowid);
return "";
}
/**
 * Opens the window editor for the tapped product. The two module1 values below are set before
 * StartActivity, which is the only thing this method passes on.
 */
public String  _btnfenetre_click() throws Exception{
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _values = null;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
_values = _b4xtable1._getrow(_rowid);
// the last value of the row holds its database rowid
_buttonrowid = (int) (BA.ObjectToNumber(_values.GetValueAt((int) (_values.getSize()-1))));
// editfenetre reads a FENETRE row by its rowid: the product's window is the row whose d1 is its code,
// as editdb finds the main window by d1 '99999' (0 when the product has none).
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery2("SELECT rowid AS id FROM FENETRE WHERE d1=?",new String[]{BA.ObjectToString(_values.Get((Object)("PRO")))}));
// A product with no FENETRE row whose d1 is its code gets 0.
_module1._fenetrerowid = _rs.NextRow() ? _rs.GetInt("id") : 0;
_rs.Close();
// The product's description becomes the title shown for its window.
_module1._fenetretitre = BA.ObjectToString(_values.Get((Object)("DESC")));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.norvator.editfenetre.getObject()));
return "";
}
/**
 * Opens the image picker for the tapped keypad row. The row's database id, its last value, is kept
 * in _buttonrowid for _b4xtable2_cellclicked.
 */
public String  _btnimage_click() throws Exception{
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _values = null;
_rowid = _getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (anywheresoftware.b4a.keywords.Common.Sender(ba))));
_values = _b4xtable1._getrow(_rowid);
_buttonrowid = (int) (BA.ObjectToNumber(_values.GetValueAt((int) (_values.getSize()-1))));
// Always starts the picker at page 1, whatever page was shown last.
_b4xtable2._setcurrentpage((int) (1));
_toggletable2(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Page moves are bounded by the buttons' enabled state, which _b4xtable2_dataupdated sets after
 * each page load.
 */
public String  _btnnext_click() throws Exception{
_b4xtable2._setcurrentpage((int) (_b4xtable2._getcurrentpage()+1));
return "";
}
public String  _btnprev_click() throws Exception{
_b4xtable2._setcurrentpage((int) (_b4xtable2._getcurrentpage()-1));
return "";
}
public void  _btnprint_click() throws Exception{
new ResumableSub_btnPrint_Click(this).resume(ba, null);
}
/**
 * Leaving the screen is handled by viewdb's ButtonQuitRouge_Click, called by name.
 */
public String  _btnquit_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.norvator.viewdb.getObject()),"ButtonQuitRouge_Click");
return "";
}
/**
 * Creates fresh, uninitialised wrappers for every field. The lists and maps become usable only
 * after _initialize calls Initialize on them.
 */
public String  _class_globals() throws Exception{
_printer = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
_b4xtable1 = new com.norvator.b4xtable();
_b4xtable2 = new com.norvator.b4xtable();
_prefdialog = new com.norvator.preferencesdialog();
_prefdialogfenetre = new com.norvator.preferencesdialog();
_prefdialogcondiment = new com.norvator.preferencesdialog();
_prefdialogdroitsaccess = new com.norvator.preferencesdialog();
_masterquery = "";
_dialog = new com.norvator.b4xdialog();
_askcardinp = new com.norvator.b4xinputtemplate();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_editcol = new com.norvator.b4xtable._b4xtablecolumn();
_csvfile = "table.csv";
_btnquit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
_temprow = 0;
_ccardstr = "";
_btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnimage = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnfenetre = new anywheresoftware.b4a.objects.ButtonWrapper();
_leparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_tp = new com.norvator.tablepanel();
// Eight empty strings until _initialize writes the colour names.
_acolors = new String[(int) (8)];
java.util.Arrays.fill(_acolors,"");
// products
_apro = new anywheresoftware.b4a.objects.collections.List();
_aprokey = new anywheresoftware.b4a.objects.collections.Map();
// payment types
_atypepay = new anywheresoftware.b4a.objects.collections.List();
_atypepaykey = new anywheresoftware.b4a.objects.collections.Map();
// recipes
_arec = new anywheresoftware.b4a.objects.collections.List();
_areckey = new anywheresoftware.b4a.objects.collections.Map();
// user functions
_afunc = new anywheresoftware.b4a.objects.collections.List();
_afunckey = new anywheresoftware.b4a.objects.collections.Map();
_aim1 = new anywheresoftware.b4a.objects.collections.List();
// The picker shows eight images per row.
_numberofcolumns = (int) (8);
_btnprev = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonrowid = 0;
_blist = new anywheresoftware.b4a.objects.collections.List();
_dialog = new com.norvator.b4xdialog();
_acat = new anywheresoftware.b4a.objects.collections.List();
_acatkey = new anywheresoftware.b4a.objects.collections.Map();
_acatdesc = new anywheresoftware.b4a.objects.collections.Map();
_aspecfunc = new anywheresoftware.b4a.objects.collections.List();
_aniveau = new anywheresoftware.b4a.objects.collections.List();
_aniveaukey = new anywheresoftware.b4a.objects.collections.Map();
_aprep = new anywheresoftware.b4a.objects.collections.List();
_aprepkey = new anywheresoftware.b4a.objects.collections.Map();
_aicone = new anywheresoftware.b4a.objects.collections.List();
_acond = new anywheresoftware.b4a.objects.collections.List();
_acondkey = new anywheresoftware.b4a.objects.collections.Map();
_btnprint = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnaskcard = new anywheresoftware.b4a.objects.ButtonWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The button raises its events under the given prefix, so "btnEdit" reaches _btnedit_click.
 * Buttons start hidden, and _b4xtable1_dataupdated shows them only on rows with data.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createbutton(String _methodname,String _text) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bxui = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(ba,_methodname);
_bxui = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bxui = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_b.getObject()));
// The label is a single icon glyph, so the icon font is set before the text.
_bxui.setFont(_xui.CreateFontAwesome((float) (26)));
_bxui.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Font Awesome icon
_bxui.setText(BA.ObjectToCharSequence(_text));
// Black when enabled and not pressed, light gray while pressed, with a 28-pixel corner radius.
_setbstatelistgeneraleround((anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_bxui.getObject())),(int) (28));
return _bxui;
}

    // Fills aim1 with the FontAwesome/image labels of the keypad buttons, in keypad order.
    public String _createclavier() throws Exception{
// Each label is built as NAME, then "-", then a 12-size glyph or a 12-dip asset bitmap. The NAME
// before the dash is what _addentry stores for IM1 columns and what _setimage matches.
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("WIFI")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1eb)))).PopAll();
// Added after the single blank entry _initialize puts first, so the keypad labels start at
// position 1.
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("5")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("10")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("20")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("50")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("100")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ADD")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf055)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ABC")).Append(BA.ObjectToCharSequence("-")).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("CHEQUE")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"cheque.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERAC")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"interac.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("DELETE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf056)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("CASH")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("PREPAYER")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf155)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("INFOPRIX")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf05a)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("PUNCH")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf017)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("MASTERCARD")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f1)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("VISA")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f0)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("AMEX")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1f3)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("FINEDINING")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf0f5)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("CB")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf000)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("OPENBILL")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf044)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ENSALLE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf015)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("INVENT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xe85d)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ESCOMPTE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (62101)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ESCI")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (62101)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ESCST")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (62101)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("COUPONS")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf0c4)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("SPECIAL")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf02b)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("EMPLOYEREPORT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf15c)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("PORTION")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"portion.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ORDERS")).Append(BA.ObjectToCharSequence("-")).Image(__c.LoadBitmap(__c.File.getDirAssets(),"orders.png").getObject(),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (12)),__c.False).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ENATTENTE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf252)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("REPRINT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf02f)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("JOURNAL")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf002)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("VOID")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf05e)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("BALLON")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1fd)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("DEPOSIT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1ec)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("GIFT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf06b)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("NOTAX")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf057)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("ONACCOUNT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf007)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("SCALE")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf24e)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("NEWCARD")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf2bb)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("TAKEOUT")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf1b9)))).PopAll();
_aim1.Add(_csb.getObject());
_csb.Initialize();
_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size((int) (12)).Append(BA.ObjectToCharSequence("LOGIN")).Append(BA.ObjectToCharSequence("-")).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf023)))).PopAll();
_aim1.Add(_csb.getObject());
return "";
}
/**
 * Rebuilds the keypad function choices: a blank entry, a fixed set of codes, then one entry per
 * payment row. The map goes from code to description and the list holds the descriptions for the
 * dialog.
 */
public String  _createfunction() throws Exception{
String _incrementator = "";
String _description = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_afunc.Initialize();
_afunckey.Initialize();
// The blank code " " shows the same text _loaddata uses for an empty function, so empty and blank
// round-trip to each other.
_afunckey.Put((Object)(" "),(Object)(_module1._gltext2(ba,(int) (1918))));
_afunc.Add((Object)(_module1._gltext2(ba,(int) (1918))));
_addtofunction("<CP",_module1._gltext2(ba,(int) (2251))+" "+_module1._gltext2(ba,(int) (1878)));
_addtofunction("<SERVTABLE>",_module1._gltext2(ba,(int) (2204)));
_addtofunction("<RE",_module1._gltext2(ba,(int) (1915)));
_addtofunction("<COUP",_module1._gltext2(ba,(int) (1559)));
_addtofunction("<DL",_module1._gltext2(ba,(int) (1568)));
_addtofunction("<VF",_module1._gltext2(ba,(int) (1748)));
_addtofunction("<CK",_module1._gltext2(ba,(int) (1552)));
_addtofunction("<DP",_module1._gltext2(ba,(int) (1565)));
_addtofunction("<W1",_module1._gltext2(ba,(int) (2062)));
_addtofunction("<B1",_module1._gltext2(ba,(int) (1699)));
_addtofunction("<TL",_module1._gltext2(ba,(int) (1878)));
_addtofunction("<XC",_module1._gltext2(ba,(int) (1669)));
_addtofunction("<SK",_module1._gltext2(ba,(int) (1790)));
_addtofunction("<NT",_module1._gltext2(ba,(int) (1668)));
_addtofunction("<IN",_module1._gltext2(ba,(int) (2011)));
_addtofunction("<ES",_module1._gltext2(ba,(int) (1588)));
_addtofunction("<EI",_module1._gltext2(ba,(int) (1591)));
_addtofunction("<LAST>",_module1._gltext2(ba,(int) (2258)));
_addtofunction("<VIEW>",_module1._gltext2(ba,(int) (1740)));
_addtofunction("<SPEC",_module1._gltext2(ba,(int) (2259)));
_addtofunction("<ADDPCT>",_module1._gltext2(ba,(int) (2351)));
_addtofunction("<QTY>",_module1._gltext2(ba,(int) (1793)).replace(":",""));
_addtofunction("<NOTPS>",_module1._gltext2(ba,(int) (2260)));
_addtofunction("<NOTVQ>",_module1._gltext2(ba,(int) (2261)));
_addtofunction("<LASTTEL>",_module1._gltext2(ba,(int) (2262)));
_addtofunction("<NEWCARD>",_module1._gltext2(ba,(int) (1827)));
_addtofunction("<CB>",_module1._gltext2(ba,(int) (1840)).replace(":",""));
_addtofunction("<PO25>",_module1._gltext2(ba,(int) (2001))+" .25");
_addtofunction("<PO33>",_module1._gltext2(ba,(int) (2001))+" .33");
_addtofunction("<PO50>",_module1._gltext2(ba,(int) (2001))+" .50");
_addtofunction("<PO75>",_module1._gltext2(ba,(int) (2001))+" .75");
_addtofunction("<PO100>",_module1._gltext2(ba,(int) (2001))+" 1.00");
_addtofunction("<PO200>",_module1._gltext2(ba,(int) (2001))+" 2.00");
_addtofunction("<POOL>",_module1._gltext2(ba,(int) (2063)));
_addtofunction("<EV>",_module1._gltext2(ba,(int) (2095)));
_addtofunction("<SCALE>",_module1._gltext2(ba,(int) (1852)));
_addtofunction("<TARE>","TARE");
_addtofunction("<GETTARE>",_module1._gltext2(ba,(int) (2263)));
_addtofunction("<ORDER>",_module1._gltext2(ba,(int) (1849)));
_addtofunction("@","@");
_addtofunction("<TAKEOUT>",_module1._gltext2(ba,(int) (2255)));
_addtofunction("<ENSALLE>",_module1._gltext2(ba,(int) (2264)));
_addtofunction("<CA",_module1._gltext2(ba,(int) (1861)));
_addtofunction("<VI",_module1._gltext2(ba,(int) (1716)));
_addtofunction("<MC",_module1._gltext2(ba,(int) (1624)));
_addtofunction("<AM",_module1._gltext2(ba,(int) (1520)));
_addtofunction("<IT",_module1._gltext2(ba,(int) (1614)));
_addtofunction("<AC",_module1._gltext2(ba,(int) (1693)));
_addtofunction("<CE",_module1._gltext2(ba,(int) (1548)));
_addtofunction("<POSTIT>",_module1._gltext2(ba,(int) (2328)));
// Sorting affects only the list, so list positions no longer match map entries. This is why
// _addentry and _loaddata match functions by description or code, never by position.
_afunc.Sort(anywheresoftware.b4a.keywords.Common.True);
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Payment rows are appended after the sort, so they stay at the end of the list in their "no"
// order.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), com.norvator.main._sql1.ExecQuery("select * from gestpaiement order by no"));
// one function per payment type, keyed "<GP" + its number
while (_rs.NextRow()) {
_description = _module1._verifynull2(ba,_rs.GetString("Description"));
// A payment with a blank description still gets a readable label from a fixed text.
if (_description.trim().length()==0) { 
_description = _module1._gltext2(ba,(int) (1647));
 };
_incrementator = _module1._gltext2(ba,(int) (1777))+" "+_description;
// The code is "<GP" followed by the payment number: number 3 gives "<GP3", shown as a fixed prefix
// text plus the description.
_afunckey.Put((Object)("<GP"+BA.NumberToString(_rs.GetInt("no"))),(Object)(_incrementator));
_afunc.Add((Object)(_incrementator));
 }
;
_rs.Close();
return "";
}
/**
 * Builds the picker grid: eight text columns named "0" to "7", each a square cell of one eighth of
 * the screen width. On an 800-pixel-wide screen, cells and rows are both 100 pixels.
 */
public String  _createtable(anywheresoftware.b4a.objects.collections.List _postit) throws Exception{
int _i = 0;
com.norvator.b4xtable._b4xtablecolumn _c = null;
int _j = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _plotarea = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
// Keeps b4xtable2 from changing the square row height set next.
_b4xtable2._allowsmallrowheightmodifications = anywheresoftware.b4a.keywords.Common.False;
_b4xtable2._rowheight = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)_numberofcolumns);
// The picker has no search, so its search field is hidden and disabled and then refreshed.
_b4xtable2._searchfield._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b4xtable2._searchfield._mbase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b4xtable2._searchfield._update();
_b4xtable2._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
{
final int step8 = 1;
final int limit8 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_b4xtable2._addcolumn(BA.NumberToString(_i),_b4xtable2._column_type_text);
 }
};
// Four rows of eight gives 32 images per page. The layouts are built for that count before the
// loop below adds views to them.
_b4xtable2._maximumrowsperpage = (int) (4);
_b4xtable2._buildlayoutscache(_b4xtable2._maximumrowsperpage);
{
final BA.IterableList group18 = _b4xtable2._columns;
final int groupLen18 = group18.getSize()
;int index18 = 0;
;
for (; index18 < groupLen18;index18++){
_c = (com.norvator.b4xtable._b4xtablecolumn)(group18.Get(index18));
_c.Sortable = anywheresoftware.b4a.keywords.Common.False;
// Width and row height come from the same division, which keeps every cell square.
_c.Width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)_numberofcolumns);
{
final int step27 = 1;
final int limit27 = (int) (_c.CellsLayouts.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit27 ;_j = _j + step27 ) {
_plotarea = new anywheresoftware.b4a.objects.B4XViewWrapper();
_plotarea = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _c.CellsLayouts.Get(_j));
// The cell's own text label is hidden, because the image view added below draws the cell.
_plotarea.GetView((int) (0)).setVisible(anywheresoftware.b4a.keywords.Common.False);
// the first layout is the header; every data cell gets an image view
if (_j>0) { 
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(ba,"");
// The image view sits 2 dip inside the cell on each side, so it is 4 dip smaller than the cell.
_plotarea.AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_c.Width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_b4xtable2._rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
 }
};
 }
};
// Fills the grid from the list of file names the caller passes in.
_loadimage(_postit);
return "";
}
public String  _exporttabletocsv() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6132382721","icicic",0);
return "";
}
/**
 * Goes from a tapped button to its row: the button's parent is one of the button column's cell
 * layouts, and its position minus the header gives the visible row index.
 */
public long  _getrowid(anywheresoftware.b4a.objects.B4XViewWrapper _view) throws Exception{
int _index = 0;
_index = _editcol.CellsLayouts.IndexOf(_view.getParent().getObject());
// The value is the row id b4xtable1 shows in that slot, the key that getrow expects.
return BA.ObjectToLongNumber(_b4xtable1._visiblerowids.Get((int) (_index-1)));
}
public String _initialize(final anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
// Must run first, because every field below is created by _class_globals.
innerInitialize(_ba);
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset1 = null;
// Kept as the parent for the dialogs created below.
_leparent = _parent;
// Loading the layout fills the view fields used below, such as the title label, the table and the
// add button, so it has to come first. It goes into the swipe panel, which pages b4xtable1 (tp_Swipe).
_tp._initialize(ba,this,"tp",_parent);
// Loading layout "1" creates the view fields used below, such as _labeltitle, _btnadd and
// b4xtable1, so it must come before any of them is touched.
_tp._base.LoadLayout("1",ba);
_labeltitle.setText(BA.ObjectToCharSequence(_module1._grid_title));
// Colour names offered for the colour column
_acolors[0] = "BLANC";
// Slot 1 repeats slot 0. Stored values 0 and 1 therefore both show as this name, and the dialog
// offers it twice.
_acolors[1] = "BLANC";
_acolors[2] = "ROUGE";
_acolors[3] = "BLEU";
_acolors[4] = "VERT";
_acolors[5] = "VIOLET";
_acolors[6] = "JAUNE";
_acolors[7] = "ORANGE";
// Clears every lookup list and map so that a repeated _initialize doesn't keep stale entries.
_apro.Initialize();
_aprokey.Initialize();
_arec.Initialize();
_areckey.Initialize();
_afunc.Initialize();
_afunckey.Initialize();
_aprep.Initialize();
_aprepkey.Initialize();
// The preparation list starts with a blank entry whose key is also blank, so a blank choice writes
// a space.
_aprepkey.Put((Object)(" "),(Object)(" "));
_aprep.Add((Object)(" "));
_atypepay.Initialize();
_atypepaykey.Initialize();
// Six payment-type labels. The keys "0" to "5" below are put in the same order, which _addentry's
// position lookup relies on.
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1529)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (2249)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (2289)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1548)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1693)).trim()));
_atypepay.Add((Object)(_module1._gltext2(ba,(int) (1818)).replace(":","").trim()));
_atypepaykey.Put((Object)("0"),_atypepay.Get((int) (0)));
_atypepaykey.Put((Object)("1"),_atypepay.Get((int) (1)));
_atypepaykey.Put((Object)("2"),_atypepay.Get((int) (2)));
_atypepaykey.Put((Object)("3"),_atypepay.Get((int) (3)));
_atypepaykey.Put((Object)("4"),_atypepay.Get((int) (4)));
_atypepaykey.Put((Object)("5"),_atypepay.Get((int) (5)));
// Prepared for printing with no event name.
_printer.Initialize(ba,"");
_acond.Initialize();
_acondkey.Initialize();
_acondkey.Put((Object)(" "),(Object)(" "));
_acond.Add((Object)(" "));
_acat.Initialize();
_acatkey.Initialize();
_acatdesc.Initialize();
// The keypad label list starts with one blank entry, ahead of the labels _createclavier adds.
_aim1.Initialize();
_aim1.Add((Object)(" "));
_aspecfunc.Initialize();
_aniveau.Initialize();
_aniveaukey.Initialize();
// Three level labels keyed "0", "1" and "9" in list order; _loaddata treats any level other than 9
// or 1 as "0".
_aniveau.Add((Object)(_module1._gltext2(ba,(int) (1732))));
_aniveau.Add((Object)(_module1._gltext2(ba,(int) (2299))));
_aniveau.Add((Object)(_module1._gltext2(ba,(int) (1601))));
_aniveaukey.Put((Object)("0"),(Object)(_module1._gltext2(ba,(int) (1732))));
_aniveaukey.Put((Object)("1"),(Object)(_module1._gltext2(ba,(int) (2299))));
_aniveaukey.Put((Object)("9"),(Object)(_module1._gltext2(ba,(int) (1601))));
// Build the select statement from the configured grid columns
_masterquery = "select ";
{
// Columns with an empty heading are left out of the query. The table's rowid is always appended
// last, where _loaddata reads it by name.
final int step = 1;
final int limit = _module1._grid_col_cnt;
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
if (_module1._grid_col_heading[_c].length()==0) { 
if (true) continue;};
// With fields PRO and DESC, table PRODUIT and sort key DESC, the result is "select
// PRO,DESC,PRODUIT.rowid from PRODUIT order by DESC".
if (_c!=1) { 
_masterquery = _masterquery+","+_module1._grid_col_field[_c];
 }else {
_masterquery = _masterquery+_module1._grid_col_field[_c];
 };
 }
};
_masterquery = _masterquery+","+_module1._grid_databases+".rowid";
// Only the keypad table gets a filter. It also always gets an order by, even when the sort key is
// empty.
if ((_module1._grid_databases.equals("clavier")==false)) { 
if (_module1._grid_indexby.trim().length()>0) { 
_masterquery = _masterquery+" from "+_module1._grid_databases+" order by "+_module1._grid_indexby;
 }else {
_masterquery = _masterquery+" from "+_module1._grid_databases;
 };
 }else {
// Keeps only button numbers 101 to 112 and 201 to 212, compared as integers because the column may
// hold text.
_masterquery = _masterquery+" from clavier where (cast(boutton as int) between 101 and 112) or (cast(boutton as int) between 201 and 212) "+" order by "+_module1._grid_indexby;
 };
// Keypad labels are built only for the keypad table.
if ((_module1._grid_databases).equals("clavier")) { 
_createclavier();};
// The access-rights dialog gets one boolean item per key of module1's employee access map, in that
// map's order.
if ((_module1._grid_databases).equals("COMMI")) { 
_prefdialogdroitsaccess._initialize(ba,_parent,_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_prefdialogdroitsaccess._prefitems.Clear();
_module1._createdialog(ba,_prefdialogdroitsaccess);
{
final int step = 1;
final int limit = (int) (_module1._employeacceslist.getSize()-1);
for (int _u = 0 ; (step > 0 && _u <= limit) || (step < 0 && _u >= limit); _u = ((int)(0 + _u + step)) ) {
_prefdialogdroitsaccess._addbooleanitem(BA.ObjectToString(_module1._employeacceslist.GetKeyAt(_u)),_module1._employeacceslist.GetValueAt(_u));
 }
};
 };
// The condiment dialog offers 99 option items, "item1" to "item99", matching the ordre values 1 to
// 99 that the condiment-detail flow reads and writes.
if ((_module1._grid_databases).equals("groupecondiments")) { 
_prefdialogcondiment._initialize(ba,_parent,_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_prefdialogcondiment._prefitems.Clear();
_module1._createdialog(ba,_prefdialogcondiment);
_resultset1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Condiment labels are added after the blank first entry, and code-to-label pairs go to the map in
// the same loop, which keeps positions aligned.
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select PRO,[DESC] FROM condiments  ORDER BY [DESC]"));
while (_resultset1.NextRow()) {
_acond.Add((Object)(_resultset1.GetString("DESC")));
_acondkey.Put((Object)(_resultset1.GetString("PRO")),(Object)(_resultset1.GetString("DESC")));
 }
;
_resultset1.Close();
{
final int step = 1;
final int limit = (int) (99);
for (int _u = 1 ; (step > 0 && _u <= limit) || (step < 0 && _u >= limit); _u = ((int)(0 + _u + step)) ) {
_prefdialogcondiment._addoptionsitem("item"+BA.NumberToString(_u),_module1._gltext2(ba,(int) (1758))+" "+BA.NumberToString(_u),_acond);
 }
};
 };
// Only products with an empty PRO1 are offered as ingredient links.
if ((_module1._grid_databases).equals("ingredient")) { 
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select PRO,[DESC] FROM PRODUIT WHERE LENGTH(IFNULL(PRO1,''))=0 ORDER BY [DESC]"));
while (_resultset1.NextRow()) {
_apro.Add((Object)(_resultset1.GetString("DESC")));
_aprokey.Put((Object)(_resultset1.GetString("PRO")),(Object)(_resultset1.GetString("DESC")));
 }
;
_resultset1.Close();
 };
// Condiments use the category lists for their CAT column.
if ((_module1._grid_databases).equals("condiments")) { 
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select CAT,[CATEGORI] FROM CATEGORI ORDER BY [CATEGORI]"));
while (_resultset1.NextRow()) {
_acat.Add((Object)(_resultset1.GetString("CATEGORI")));
_acatkey.Put((Object)(_resultset1.GetString("CAT")),(Object)(_resultset1.GetString("CATEGORI")));
 }
;
_resultset1.Close();
 };
// Products need categories, preparation groups and a window dialog, all filled here.
if ((_module1._grid_databases).equals("PRODUIT")) { 
_prefdialogfenetre._initialize(ba,_parent,_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_prefdialogfenetre._prefitems.Clear();
_module1._createdialog(ba,_prefdialogfenetre);
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select CAT,[CATEGORI] FROM CATEGORI ORDER BY [CATEGORI]"));
while (_resultset1.NextRow()) {
_acat.Add((Object)(_resultset1.GetString("CATEGORI")));
_acatkey.Put((Object)(_resultset1.GetString("CAT")),(Object)(_resultset1.GetString("CATEGORI")));
 }
;
_resultset1.Close();
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select num,[description] FROM groupecondiments ORDER BY [description]"));
while (_resultset1.NextRow()) {
_aprep.Add((Object)(_resultset1.GetString("description")));
// Preparation keys are stored as integers. _loaddata therefore looks them up with an integer, not
// a string.
_aprepkey.Put((Object)(_module1._verifynullnumint(ba,_resultset1.GetString("num"))),(Object)(_resultset1.GetString("description")));
 }
;
_resultset1.Close();
_aspecfunc.Add((Object)(" "));
 };
// Recipes pick ingredients, so the ingredient labels and codes are loaded.
if ((_module1._grid_databases).equals("recette")) { 
_resultset1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _main._sql1.ExecQuery("select pro,[Description] FROM ingredient  ORDER BY [Description]"));
while (_resultset1.NextRow()) {
_arec.Add((Object)(_resultset1.GetString("Description")));
_areckey.Put((Object)(_resultset1.GetString("pro")),(Object)(_resultset1.GetString("Description")));
 }
;
_resultset1.Close();
 };
// Rows of these two tables can't be added here, and their FUN columns need the function choices.
if ((_module1._grid_databases).equals("clavier") || (_module1._grid_databases).equals("HAPPYHOUR")) { 
_btnadd.setVisible(__c.False);
_btnadd.setEnabled(__c.False);
_createfunction();
 };
// SETUP also hides the add button but needs no function list.
if ((_module1._grid_databases).equals("SETUP")) { 
_btnadd.setVisible(__c.False);
_btnadd.setEnabled(__c.False);
 };
// Column width factor depends on the tablet type
int _wcol = 0;
// Each column's configured width is multiplied by this factor: width 10 gives 200 on the first
// tablet type, 100 on the second and 80 on all others.
switch (BA.switchObjectToInt(_module1._typedetablette,_module1._xtypetablette.xGalaxyTAB2,_module1._xtypetablette.x12Pouces)) {
case 0: {
_wcol = (int) (20);
 break; }
case 1: {
_wcol = (int) (10);
 break; }
default: {
_wcol = (int) (8);
 break; }
}
;
// The dialog and the card input template are created once here and reused by every flow.
_dialog._initialize(ba,_parent);
_askcardinp._initialize(ba);
_module1._setinputtemplatebackcolor(ba,_askcardinp);
_module1._setlightthemedialog(ba,_dialog);
// The button column comes first, so every row map starts with its entry; _addentry skips entry 0
// for that reason.
_editcol = _b4xtable1._addcolumn(BA.ObjectToString(""),_b4xtable1._column_type_text);
_editcol.Sortable = __c.False;
// The edit column is wider where extra action buttons are shown
if ((_module1._grid_databases).equals("PRODUIT") || (_module1._grid_databases).equals("groupecondiments") || (_module1._grid_databases).equals("COMMI")) { 
// Each button is 56 dip wide, starting at 15, 74, 133 and 192 dip. Two buttons end at 130 and fit
// in 135, three end at 189 and fit in 210, and four end at 248 and fit in 265.
if ((_module1._grid_databases).equals("COMMI")) { 
// Same test as the one that decides whether the card button is created, so the width always
// matches the button count.
if (_module1._lmodecombo==__c.False && (_module1._readeron).equals(BA.NumberToString(0))) { 
_editcol.Width = __c.DipToCurrent((int) (210));
 }else {
_editcol.Width = __c.DipToCurrent((int) (265));
 };
 }else {
_editcol.Width = __c.DipToCurrent((int) (210));
 };
 }else {
_editcol.Width = __c.DipToCurrent((int) (135));
 };
// Rows are 70 dip high, which leaves room for the 56-dip buttons placed 10 dip from the top.
_b4xtable1._rowheight = __c.DipToCurrent((int) (70));
// A 10 ms timer. Its tick disables it and makes the first data load, so that load happens once,
// after _initialize returns.
_timer1.Initialize(ba,"timer1",(long) (10));
// Keeps the button column and the next two columns in place while the others scroll.
_b4xtable1._numberoffrozencolumns = (int) (3);
_b4xtable1._stringto = "-";
_b4xtable1._stringoutof = "/";
com.norvator.b4xtable._b4xtablecolumn _colorcol = new com.norvator.b4xtable._b4xtablecolumn();
com.norvator.b4xtable._b4xtablecolumn _labelcol = new com.norvator.b4xtable._b4xtablecolumn();
__c.LogImpl("6131531035","module1.Grid_Title:"+_module1._grid_title,(int) (0));
__c.PerYToCurrent(90.0F,ba);
// The edit dialog's title joins a fixed prefix and the grid title.
_prefdialog._initialize(ba,_parent,_module1._gltext2(ba,(int) (2251))+" "+_module1._grid_title,_module1._dialogwidth,_module1._dialogheight);
_module1._createdialog(ba,_prefdialog);
// Filled in the loop below with every OUI and BERG column.
_blist.Initialize();
// Add one table column (and one dialog item when editable) per grid column
com.norvator.b4xtable._b4xtablecolumn _col = null;
{
final int step = 1;
final int limit = (int) (_module1._grid_col_cnt-1);
for (int _i = 1 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// A non-zero section number starts a new dialog section, titled with that text.
if (_module1._grid_col_section[_i]>0) { 
_prefdialog._addseparator(_module1._gltext2(ba,_module1._grid_col_section[_i]));
 };
// Each case adds a text column whose id is the field name, and adds a matching dialog item when
// the column is editable. A type not listed adds neither, which shifts the positions that
// _loaddata and _addentry share.
switch (BA.switchObjectToInt(_module1._grid_col_type[_i],"REG","HRS","TYPEPAY","PROVIDER","ICONPAIEMENT","TYPEPRT","PRT","FUN","PREP","MUL","PCT","NUM","NUMONLY","NIVEAU","BERG","PRO","CAT","PRI","COLPRIX","SPE","QTY","TAX","ING","OUI","COL","IM1","IN")) {
// Plain text columns sort unless their alignment is -1, and they may be left empty in the dialog.
case 0: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
// Alignment -1 also marks the column as not sortable.
if (_module1._grid_col_align[_i]==-1) { 
_col.Sortable = __c.False;};
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addtextitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.False;
 };
 break; }
case 1: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 2: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
if (_module1._grid_col_edit[_i]) { 
// Payment type must be chosen, from the same six labels that _addentry and _loaddata map to codes.
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_atypepay);
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.True;
 };
 break; }
case 3: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
if (_module1._grid_col_edit[_i]) { 
// These labels are in the order that _addentry stores as 0 to 5.
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],__c.ArrayToList(new String[]{_module1._gltext2(ba,(int) (1732)),"POS3","GLOBALPAYMENT","CAISSES DESJARDINS","HEARTLAND","PAYMENTREE"}));
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.True;
 };
 break; }
case 4: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
// The list is rebuilt for each editable icon column. Its order must match the codes in _addentry
// and _loaddata, and its last label is what unknown codes load as.
_aicone.Initialize();
_aicone.Add((Object)(" "+_module1._gltext2(ba,(int) (1732))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1861))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1716))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1624))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1520))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2288))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2289))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2290))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2291))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (2292))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1548))));
_aicone.Add((Object)(_module1._gltext2(ba,(int) (1552))));
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_aicone);
 };
 break; }
case 5: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],__c.ArrayToList(new String[]{_module1._gltext2(ba,(int) (2284)),_module1._gltext2(ba,(int) (2285)),_module1._gltext2(ba,(int) (2286))}));
_prefdialog._getprefitem(_module1._grid_col_field[_i]).Required = __c.True;
 };
 break; }
case 6: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
// The print type is picked from the numeric range 0 to 2 in steps of 1.
_prefdialog._addnumericrangeitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],0,2,1);
 };
 break; }
case 7: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_afunc);
 };
 break; }
case 8: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_aprep);
 };
 break; }
case 9: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addmultilinetextitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],(int) (200));
 };
 break; }
case 10: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 11: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 12: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 13: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_aniveau);
 };
 break; }
// BERG columns go into the boolean list so that their cells get image views.
case 14: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
_blist.Add((Object)(_col));
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addbooleanitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 15: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_apro);
 };
 break; }
case 16: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_acat);
 };
 break; }
case 17: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 18: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
if (_module1._grid_col_edit[_i]) { 
// COLPRIX values range from 0 to 4, the same values _loaddata keeps; a stored value above 4 shows
// as 1.
_prefdialog._addnumericrangeitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],0,4,1);
 };
 break; }
case 19: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addtextitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 20: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._adddecimalnumberitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
case 21: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addnumericrangeitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],0,4,1);
 };
 break; }
case 22: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],_arec);
 };
 break; }
case 23: {
_col = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_col.Id = _module1._grid_col_field[_i];
_col.Width = _module1._grid_col_width[_i]*_wcol;
_col.Sortable = __c.False;
_blist.Add((Object)(_col));
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addbooleanitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i]);
 };
 break; }
// The colour column is kept in its own variable so colour panels can be added to its cells after
// the layouts exist.
case 24: {
_colorcol = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_colorcol.Id = _module1._grid_col_field[_i];
_colorcol.Width = __c.DipToCurrent((int) (100));
_colorcol.Sortable = __c.True;
if (_module1._grid_col_edit[_i]) { 
_prefdialog._addshortoptionsitem(_module1._grid_col_field[_i],_module1._grid_col_heading[_i],__c.ArrayToList(_acolors));
 };
 break; }
// Image-label columns get no dialog item, so their value is never edited in the dialog.
case 25: {
_labelcol = _b4xtable1._addcolumn(_module1._grid_col_heading[_i],_b4xtable1._column_type_text);
_labelcol.Id = _module1._grid_col_field[_i];
_labelcol.Width = __c.DipToCurrent((int) (100));
_labelcol.Sortable = __c.False;
 break; }
}
;
 }
};
// Hidden column holding the row id
com.norvator.b4xtable._b4xtablecolumn _rowcolidgrid = _b4xtable1._addcolumn(BA.ObjectToString(""),_b4xtable1._column_type_numbers);
// Last column, zero width, not searchable. Its value is the last entry of every row map, which
// _addentry, delete and the button handlers read as the row id.
_rowcolidgrid.Id = "ROWID";
_rowcolidgrid.Width = __c.DipToCurrent((int) (0));
_rowcolidgrid.Sortable = __c.False;
_rowcolidgrid.Searchable = __c.False;
// The dialog's search list shows up to 300 items.
_prefdialog._searchtemplate._maxnumberofitemstoshow = (int) (300);
// The 7-inch tablet type shows four rows per page and every other type shows seven.
if (_module1._typedetablette==_module1._xtypetablette.x7Pouces) { 
_b4xtable1._maximumrowsperpage = (int) (4);
 }else {
_b4xtable1._maximumrowsperpage = (int) (7);
 };
// Cell layouts exist only after this call, so every loop below that adds views must follow it.
_b4xtable1._buildlayoutscache(_b4xtable1._maximumrowsperpage);
// Action buttons in every cell of the edit column
{
final int step = 1;
final int limit = (int) (_editcol.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
// Layout 0 is the header, so buttons go only into data rows.
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _editcol.CellsLayouts.Get(_c));
// Every table has the edit button, as view 1. The buttons added after it become views 2, 3 and 4,
// the order _b4xtable1_dataupdated expects.
_base.AddView((android.view.View)(_createbutton("btnEdit",BA.ObjectToString(__c.Chr((int) (61508)))).getObject()),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
// The keypad gets the image picker, products delete and window, staff delete and rights, condiment
// groups delete and details, SETUP an image button, HAPPYHOUR nothing more, and every other table
// delete.
switch (BA.switchObjectToInt(_module1._grid_databases,"clavier","PRODUIT","COMMI","groupecondiments","SETUP","HAPPYHOUR")) {
case 0: {
_base.AddView((android.view.View)(_createbutton("btnImage",BA.ObjectToString(__c.Chr((int) (61502)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 1: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_base.AddView((android.view.View)(_createbutton("btnFenetre",BA.ObjectToString(__c.Chr((int) (61637)))).getObject()),__c.DipToCurrent((int) (133)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 2: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_base.AddView((android.view.View)(_createbutton("btnDroits",BA.ObjectToString(__c.Chr((int) (61746)))).getObject()),__c.DipToCurrent((int) (133)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
// The card button is added only when combo mode is on or the reader setting is not "0".
if (_module1._lmodecombo==__c.False && (_module1._readeron).equals(BA.NumberToString(0))) { 
 }else {
_base.AddView((android.view.View)(_createbutton("btnAskCard",BA.ObjectToString(__c.Chr((int) (62140)))).getObject()),__c.DipToCurrent((int) (192)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 };
 break; }
case 3: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_base.AddView((android.view.View)(_createbutton("btnconddetail",BA.ObjectToString(__c.Chr((int) (61637)))).getObject()),__c.DipToCurrent((int) (133)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 4: {
_base.AddView((android.view.View)(_createbutton("btnImageSetup",BA.ObjectToString(__c.Chr((int) (61502)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
 break; }
case 5: {
 break; }
default: {
_base.AddView((android.view.View)(_createbutton("btnDelete",BA.ObjectToString(__c.Chr((int) (61453)))).getObject()),__c.DipToCurrent((int) (74)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
break; }
}
;
 }
};
{
final int step = 1;
// Hides the label of every row id cell, so the numbers never show even if the column is widened.
final int limit = (int) (_rowcolidgrid.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _rowcolidgrid.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.LabelWrapper _lbllabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_base.GetView((int) (0)).getObject()));
_lbllabel.setVisible(__c.False);
 }
};
// The placeholder column built earlier is uninitialised. This block only does work when a COL
// column replaced it in the loop.
if (_colorcol.IsInitialized==__c.True) { 
{
// One coloured panel per data cell, 5 dip inside the cell, for _b4xtable1_dataupdated to fill.
final int step = 1;
final int limit = (int) (_colorcol.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _colorcol.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_base.AddView(_pnl.getObject(),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_colorcol.Width-__c.DipToCurrent((int) (10))),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))));
 }
};
 };
// Only when an image-label column was configured. The same check keeps unused columns from being
// touched.
if (_labelcol.IsInitialized==__c.True) { 
{
final int step = 1;
final int limit = (int) (_labelcol.CellsLayouts.getSize()-1);
for (int _c = 1 ; (step > 0 && _c <= limit) || (step < 0 && _c >= limit); _c = ((int)(0 + _c + step)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _labelcol.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.LabelWrapper _labelpict = new anywheresoftware.b4a.objects.LabelWrapper();
_labelpict.Initialize(ba,"");
// A square label centred in the cell: with a 100-dip column and 70-dip rows it starts at 15 + 5 =
// 20 dip and is 60 dip on each side.
_base.AddView(_labelpict.getObject(),(int) (((_labelcol.Width-_b4xtable1._rowheight)/(double)2)+__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (5)),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))));
// Black background with rounded corners
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Opaque black with a corner radius of 7 and no border.
_background.Initialize2((int) (-16777216),(int) (7),(int) (0),(int) (0));
_labelpict.setBackground(_background.getObject());
_labelpict.setGravity(__c.Gravity.CENTER);
_labelpict.setTextColor(__c.Colors.White);
 }
};
 };
// Image views for the boolean columns
if (_blist.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_blist.getSize()-1);
for (int _i = 0 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_col = (com.norvator.b4xtable._b4xtablecolumn)(_blist.Get(_i));
{
final int stepCell = 1;
final int limitCell = (int) (_col.CellsLayouts.getSize()-1);
for (int _c = 1 ; (stepCell > 0 && _c <= limitCell) || (stepCell < 0 && _c >= limitCell); _c = ((int)(0 + _c + stepCell)) ) {
anywheresoftware.b4a.objects.B4XViewWrapper _base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _col.CellsLayouts.Get(_c));
anywheresoftware.b4a.objects.ImageViewWrapper _iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
// Added after the cell's label, so it is view 1, the view the boolean pass in
// _b4xtable1_dataupdated draws into.
_base.AddView(_iv.getObject(),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_col.Width-__c.DipToCurrent((int) (10))),(int) (_b4xtable1._rowheight-__c.DipToCurrent((int) (10))));
 }
};
 }
};
 };
// Starts the one-shot first load.
_timer1.setEnabled(__c.True);
return "";
}


/**
 * Runs _masterquery and builds one String row per record, with exactly as many cells as b4xtable1
 * has columns, then replaces the table's data with them.
 */
public String  _loaddata() throws Exception{
int _q = 0;
String _row[] = null;
int _i = 0;
String _v = "";
String _pro = "";
List _l = null;
SQL.CursorWrapper _c = null;
// Runs the query as a cursor, so rows are read by position.
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _main._sql1.ExecQuery(_masterquery)));
_l = new List();
_l.Initialize();
// module1's window lists are emptied on every load and refilled only for the product table.
_module1._afenetre.Initialize();
_module1._afenetrekey.Initialize();
if (_c.getRowCount()>0) { 
{
final int step12 = 1;
final int limit12 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_c.setPosition(_i);
// one empty cell per table column
_row = new String[_b4xtable1._columns.getSize()];
// Cell 0 stays "" for the button column. Any cell no case fills also stays empty, not null.
Arrays.fill(_row,"");
// column 0 is not filled from the cursor
{
final int step15 = 1;
final int limit15 = (int) (_module1._grid_col_cnt-1);
// Cell q is filled from configured column q, which assumes that table column q is that column.
_q = (int) (1) ;
for (;(step15 > 0 && _q <= limit15) || (step15 < 0 && _q >= limit15) ;_q = ((int)(0 + _q + step15))  ) {
// Each case turns a stored value into the text the table and dialog show. _addentry reverses these
// mappings.
switch (BA.switchObjectToInt(_module1._grid_col_type[_q],"COL","PCT","NUM","NUMONLY","COLPRIX","PRT","HRS","PRI","QTY","TAX","PRO","TYPEPAY","PROVIDER","ICONPAIEMENT","CAT","TYPEPRT","FUN","PREP","ING","NIVEAU","OUI","BERG")) {
case 0: {
// Stored 0 and 1 both show slot 0, and 2 to 7 show their names. Any other number leaves the cell
// empty.
switch ((int) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))) {
case 0: 
case 1: {
_row[_q] = _acolors[(int) (0)];
 break; }
case 2: {
_row[_q] = _acolors[(int) (2)];
 break; }
case 3: {
_row[_q] = _acolors[(int) (3)];
 break; }
case 4: {
_row[_q] = _acolors[(int) (4)];
 break; }
case 5: {
_row[_q] = _acolors[(int) (5)];
 break; }
case 6: {
_row[_q] = _acolors[(int) (6)];
 break; }
case 7: {
_row[_q] = _acolors[(int) (7)];
 break; }
}
;
 break; }
case 1: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 2: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 3: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 4: {
// Values above 4 show as 1, so stored 7 shows as "1".
int _n = (int) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]));
if (_n>4) { 
_n = 1;};
_row[_q] = BA.NumberToString(_n);
 break; }
case 5: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 6: {
_pro = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
// only four-character values are shown
if (_pro.length()==4) { 
_row[_q] = _pro;
 }else {
_row[_q] = "";
 };
 break; }
case 7: {
// Prices always show two decimals without grouping: 3.5 shows "3.50".
_row[_q] = __c.NumberFormat2(_module1._verifynullnum(ba,BA.NumberToString(_c.GetDouble(_module1._grid_col_field[_q]))),(int) (1),(int) (2),(int) (2),__c.False);
 break; }
case 8: {
// Quantities show three decimals: 2 shows "2.000".
_row[_q] = __c.NumberFormat2(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])),(int) (1),(int) (3),(int) (3),__c.False);
 break; }
case 9: {
_row[_q] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
 break; }
case 10: {
// Shows the product description for the stored code, or the raw code if the lookup throws.
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_aprokey.Get((Object)(_v))));
 } 
       catch (Exception e79) {
			ba.setLastException(e79);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 11: {
// The number is turned into the map's string key: stored 3 becomes "3", which shows the fourth
// payment label.
_v = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])));
_row[_q] = BA.ObjectToString(_atypepaykey.Get((Object)(_v)));
 break; }
case 12: {
// Shows the label for codes 0 to 5 in dialog order; other codes leave the cell empty.
switch (BA.switchObjectToInt(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_row[_q] = _module1._gltext2(ba,1732);
 break; }
case 1: {
_row[_q] = "POS3";
 break; }
case 2: {
_row[_q] = "GLOBALPAYMENT";
 break; }
case 3: {
_row[_q] = "CAISSES DESJARDINS";
 break; }
case 4: {
_row[_q] = "HEARTLAND";
 break; }
case 5: {
_row[_q] = "PAYMENTREE";
 break; }
}
;
 break; }
case 13: {
// Each known icon code shows its label in dialog order; any other code, such as 12122, shows the
// list's last label.
switch (BA.switchObjectToInt((long) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q])),(long) (0),(long) (61781),(long) (61936),(long) (61937),(long) (61939),(long) (61938),(long) (61597),(long) (62028),(long) (62027),(long) (62147),(long) (61547))) {
case 0: {
_row[_q] = " "+_module1._gltext2(ba,1732);
 break; }
case 1: {
_row[_q] = _module1._gltext2(ba,1861);
 break; }
case 2: {
_row[_q] = _module1._gltext2(ba,1716);
 break; }
case 3: {
_row[_q] = _module1._gltext2(ba,1624);
 break; }
case 4: {
_row[_q] = _module1._gltext2(ba,1520);
 break; }
case 5: {
_row[_q] = _module1._gltext2(ba,2288);
 break; }
case 6: {
_row[_q] = _module1._gltext2(ba,2289);
 break; }
case 7: {
_row[_q] = _module1._gltext2(ba,2290);
 break; }
case 8: {
_row[_q] = _module1._gltext2(ba,2291);
 break; }
case 9: {
_row[_q] = _module1._gltext2(ba,2292);
 break; }
case 10: {
_row[_q] = _module1._gltext2(ba,1548);
 break; }
default: {
_row[_q] = _module1._gltext2(ba,1552);
 break; }
}
;
 break; }
case 14: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_acatkey.Get((Object)(_v))));
 } 
       catch (Exception e167) {
			ba.setLastException(e167);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 15: {
// Print types 1, 3 and 5 show their labels and any other value shows nothing.
switch ((int) _module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))) {
case 1: {
_row[_q] = _module1._gltext2(ba,2284);
 break; }
case 3: {
_row[_q] = _module1._gltext2(ba,2285);
 break; }
case 5: {
_row[_q] = _module1._gltext2(ba,2286);
 break; }
default: {
_row[_q] = "";
 break; }
}
;
 break; }
case 16: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
// An empty function and a function code that resolves to an empty description both show the blank
// entry's text.
if (_v.trim().length()==0) { 
_row[_q] = _module1._gltext2(ba,1918);
 }else {
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_afunckey.Get((Object)(_v))));
 } 
       catch (Exception e193) {
			ba.setLastException(e193);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
if (_row[_q].trim().length()==0) { 
_row[_q] = _module1._gltext2(ba,1918);};
 };
 break; }
case 17: {
// Preparation keys were stored as integers, so the lookup uses the integer value.
int _prepno = _module1._verifynullnumint(ba,_c.GetString(_module1._grid_col_field[_q]));
__c.LogImpl("6133497038","PREP NO:"+_prepno,0);
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_aprepkey.Get((Object)(_prepno))));
 } 
       catch (Exception e203) {
			ba.setLastException(e203);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 18: {
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
try {
_row[_q] = _module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_v))));
 } 
       catch (Exception e211) {
			ba.setLastException(e211);
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 };
 break; }
case 19: {
// A level of 9 or 1 shows its own label, and every other value shows level 0's label.
switch (BA.switchObjectToInt(BA.NumberToString(_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))),"9","1")) {
case 0: {
_row[_q] = BA.ObjectToString(_aniveaukey.Get((Object)("9")));
 break; }
case 1: {
_row[_q] = BA.ObjectToString(_aniveaukey.Get((Object)("1")));
 break; }
default: {
_row[_q] = BA.ObjectToString(_aniveaukey.Get((Object)("0")));
 break; }
}
;
 break; }
case 20: {
// Non-zero means "true"; these strings are what _addentry compares with "true".
if (_module1._verifynullnum(ba,_c.GetString(_module1._grid_col_field[_q]))==0) { 
_row[_q] = BA.ObjectToString(__c.False);
 }else {
_row[_q] = BA.ObjectToString(__c.True);
 };
 break; }
case 21: {
// Only the letter "N" reads as true, the opposite of the stored letter sense that _addentry keeps.
_v = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
if (_v.equals("N")) { 
_row[_q] = BA.ObjectToString(__c.True);
 }else {
_row[_q] = BA.ObjectToString(__c.False);
 };
 break; }
default: {
_row[_q] = _module1._verifynull2(ba,_c.GetString(_module1._grid_col_field[_q]));
 break; }
}
;
 }
};
// the last cell holds the rowid
_row[_row.length-1] = BA.NumberToString(_module1._verifynullnum(ba,_c.GetString("rowid")));
// The rowid in the last cell lets every handler map a row back to its record.
_l.Add((Object)(_row));
// For the product table, module1's window lists receive each product's description and a
// code-to-description map.
if ((_module1._grid_databases).equals("PRODUIT")) { 
_module1._afenetre.Add((Object)(_module1._verifynull2(ba,_c.GetString("DESC")).trim()));
_module1._afenetrekey.Put((Object)(_module1._verifynull2(ba,_c.GetString("PRO"))),(Object)(_module1._verifynull2(ba,_c.GetString("DESC")).trim()));
 };
 }
};
 };
// The cursor is closed before the table gets the rows, since everything it needs has been copied
// out.
_c.Close();
_b4xtable1._setdata(_l);
return "";
}
/**
 * Packs every .png name from the list into rows of _numberofcolumns cells for b4xtable2. With 8
 * columns, 10 files give one full row and a second row with two files and six empty cells.
 */
public String  _loadimage(List _l) throws Exception{
List _df = null;
int _i = 0;
String _t = "";
Object _temp[] = null;
int _b = 0;
int _k = 0;
_df = new List();
_df.Initialize();
// Cells start as placeholder objects and are replaced as files are assigned.
_temp = new Object[_numberofcolumns];
{
int d0 = _temp.length;
for (int i0 = 0;i0 < d0;i0++) {
_temp[i0] = new Object();
}
}
;
_t = "";
_b = 0;
_k = 0;
// Starts at -1 so the first file lands in cell 0.
_k = (int) (-1);
{
final int step11 = 1;
final int limit11 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_t = BA.ObjectToString(_l.Get(_i));
// Names not ending in ".png" are skipped and take no cell.
if (_t.endsWith(".png")) { 
_k = (int) (_k+1);
// Cycles 0 to 7, so the ninth file starts a new row at cell 0.
_k = (int) (_k%_numberofcolumns);
_temp[_k] = (Object)(_t);
// a full row of images is added to the table
if (_k==_numberofcolumns-1) { 
// A full row is stored and a fresh array started, so later files never change a stored row.
_df.Add((Object)(_temp));
_temp = new Object[_numberofcolumns];
{
int d0 = _temp.length;
for (int i0 = 0;i0 < d0;i0++) {
_temp[i0] = new Object();
}
}
;
 };
 };
 }
};
// the last, partly filled row is padded with empty cells
if (_k<_numberofcolumns-1) { 
{
final int step28 = 1;
final int limit28 = (int) (_numberofcolumns-1);
// Pads from the cell after the last file. With 16 files the last row is already full and nothing
// is added; with no files k is -1 and a row of eight empty cells is added.
_b = (int) (_k+1) ;
for (;(step28 > 0 && _b <= limit28) || (step28 < 0 && _b >= limit28) ;_b = ((int)(0 + _b + step28))  ) {
_temp[_b] = (Object)("");
 }
};
_df.Add((Object)(_temp));
 };
// Replaces the picker's data with the packed rows.
_b4xtable2._setdata(_df);
return "";
}
/**
 * Prints one layout per record of the current table, using the same query as the screen.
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
// Uses _masterquery, so only configured columns plus rowid are available to the cases below.
_mysql = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery(_masterquery));
// With no rows nothing is printed, but the final print call below still runs.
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
// Products print code and category name, then description with the price padded to the total
// column, then a blank line.
case 0: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("PRO"))+" "+BA.ObjectToString(_acatkey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("CATEGORI"))))));
_module1._sendlinepadtotal(ba,_module1._verifynull2(ba,_mysql.GetString("DESC")),_mysql.GetDouble("PRIX1"));
_module1._sendline(ba,"");
 break; }
case 1: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("CAT"))+" "+_module1._padc(ba,_module1._verifynull2(ba,_mysql.GetString("PROFIT_CEN")),(int) (12))+" "+_module1._verifynull2(ba,_mysql.GetString("CATEGORI")));
 break; }
case 2: {
// Numbers are padded to five integer digits, so 42 prints "00042". A non-numeric NUM makes
// parseDouble throw.
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("NUM"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("NOM")));
// The level number is printed through the level map, so 9 prints level 9's label.
_printetat = BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("LEVEL")));
__c.LogImpl("6133824539",_printetat,0);
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("CARD"))+"  "+_module1._gltext2(ba,(int) (2002))+" : "+BA.ObjectToString(_aniveaukey.Get((Object)(_printetat))));
_module1._sendline(ba,"");
 break; }
case 3: {
 break; }
case 4: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("PRO"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("DESC")));
 break; }
case 5: {
 break; }
case 6: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("pro"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("Description"))+" ["+_module1._verifynull2(ba,_mysql.GetString("Qte"))+"]");
// Prints the linked product's description, looked up by its code.
_module1._sendline(ba,_module1._verifynull2(ba,BA.ObjectToString(_aprokey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("linkcode")))))));
_module1._sendline(ba,"");
 break; }
case 7: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("PRO"))),(int) (5),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("Description")));
// Portion 1 always prints; portions 2 to 5 print only when greater than 0.
_module1._sendline(ba,"  "+_module1._verifynull2(ba,BA.ObjectToString(_areckey.Get((Object)(_module1._verifynull2(ba,_mysql.GetString("PROR1"))))))+" ["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("PORTION1")))+"]");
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
// Each happy-hour entry prints three from-to ranges with their values.
case 8: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("Description")));
_module1._sendline(ba," "+_module1._verifynull2(ba,_mysql.GetString("De_1"))+"-"+_module1._verifynull2(ba,_mysql.GetString("A_1"))+"["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("pr_1")))+"]");
_module1._sendline(ba," "+_module1._verifynull2(ba,_mysql.GetString("De_2"))+"-"+_module1._verifynull2(ba,_mysql.GetString("A_2"))+"["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("pr_2")))+"]");
_module1._sendline(ba," "+_module1._verifynull2(ba,_mysql.GetString("De_3"))+"-"+_module1._verifynull2(ba,_mysql.GetString("A_3"))+"["+BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString("pr_3")))+"]");
_module1._sendline(ba,"");
 break; }
case 9: {
// Keypad buttons print as a three-digit number with the accents removed from the label.
_module1._sendline(ba,__c.NumberFormat2(_module1._verifynullnum(ba,_mysql.GetString("boutton")),(int) (3),(int) (0),(int) (0),__c.False)+" "+_module1._removeacc2(ba,_module1._verifynull2(ba,_mysql.GetString("label1"))));
_s = _module1._verifynull2(ba,_mysql.GetString("function1"));
// fall back to the raw function code when the lookup fails
try {
_s = _module1._verifynull2(ba,BA.ObjectToString(_afunckey.Get((Object)(_s))));
 } 
       catch (Exception e118) {
			ba.setLastException(e118);
_s = _module1._verifynull2(ba,_mysql.GetString("function1"));
 };
// Prints the function description, or the raw code if the lookup throws, under the heading of
// column 3.
_module1._sendline(ba,"  "+_module1._grid_col_heading[(int) (3)]+" : "+_module1._removeacc2(ba,_s));
_module1._sendline(ba,"");
 break; }
case 10: {
_module1._sendline(ba,_module1._verifynull2(ba,_mysql.GetString("description")));
 break; }
case 11: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("no"))),(int) (4),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("description")));
// Types 1, 3 and 5 print their labels. Any other type prints whatever _printetat holds from an
// earlier row, or "" for the first row.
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
// Prints column 4's heading with a yes/no text for the "aut" flag.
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
_jjj = (int) (1) ;
for (;_jjj <= limit193 ;_jjj = _jjj + step193 ) {
// SETUP prints every configured column as its heading and raw value.
_module1._sendline(ba,_module1._grid_col_heading[_jjj]+" :"+_mysql.GetString(_module1._grid_col_field[_jjj]));
 }
};
 break; }
case 16: {
_module1._sendline(ba,__c.NumberFormat2(Double.parseDouble(_module1._verifynull2(ba,_mysql.GetString("no"))),(int) (3),(int) (0),(int) (0),__c.False)+" "+_module1._verifynull2(ba,_mysql.GetString("Description")));
{
final int step199 = 1;
final int limit199 = (int) (_module1._grid_col_cnt-1);
// Payment rows print the number and description, then columns from 2 onward formatted by type.
// Other types are skipped.
_jjj = (int) (2) ;
for (;_jjj <= limit199 ;_jjj = _jjj + step199 ) {
switch (BA.switchObjectToInt(_module1._grid_col_type[_jjj],"OUI","TYPEPAY","ICONPAIEMENT")) {
case 0: {
_module1._sendline(ba,"  "+_module1._grid_col_heading[_jjj]+" : "+_retouinon((int) (_module1._verifynullnum(ba,_mysql.GetString(_module1._grid_col_field[_jjj]))))+"");
 break; }
case 1: {
_s = BA.NumberToString(_module1._verifynullnum(ba,_mysql.GetString(_module1._grid_col_field[_jjj])));
_module1._sendline(ba,"  "+_module1._grid_col_heading[_jjj]+" : "+BA.ObjectToString(_atypepaykey.Get((Object)(_s))));
 break; }
case 2: {
// icon code of the payment button mapped to its label
switch (BA.switchObjectToInt((long) (_module1._verifynullnum(ba,_mysql.GetString(_module1._grid_col_field[_jjj]))),(long) (0),(long) (61781),(long) (61936),(long) (61937),(long) (61939),(long) (61938),(long) (61597),(long) (62028),(long) (62027),(long) (62147),(long) (61547))) {
// Same icon-code mapping as _loaddata, so unknown codes print the last label.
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
// The cursor is closed even when no rows were printed.
_mysql.Close();
// Sends what was built to the printer, with all three flags off.
_module1._prtlastmev(ba,__c.False,__c.False,__c.False);
return "";
}
/**
 * 0 gives one fixed text and any other value the other, used as a yes/no label in printouts.
 */
public String  _retouinon(int _i) throws Exception{
if (_i==0) { 
return _module1._gltext2(ba,(int) (1641));
 }else {
return _module1._gltext2(ba,(int) (1649));
 }
}
/**
 * Builds a card number from RFID data arriving in chunks. Chr(2) starts a read and Chr(3) or
 * Chr(13) ends it. Only the characters 0-9 and A-F are kept, so lowercase hex and other bytes are
 * dropped.
 */
public String  _rfid_newdata(byte[] _vdata) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _ttr = null;
String _st = "";
int _i = 0;
_ttr = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_st = "";
// Bytes are decoded with module1's code page before the markers are searched.
_st = _ttr.StringFromBytes(_vdata,_module1._ccodepage);
 // Chr(3) or Chr(13) ends a card read
if (_st.indexOf(BA.ObjectToString(__c.Chr((int) (3))))>-1 || _st.indexOf(BA.ObjectToString(__c.Chr((int) (13))))>-1) { 
// The end markers are removed so only the data characters are scanned.
_st = _st.replace(BA.ObjectToString(__c.Chr((int) (3))),"").replace(BA.ObjectToString(__c.Chr((int) (13))),"");
if (_st.length()>0) { 
{
final int step8 = 1;
final int limit8 = (int) (_st.length()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
if ("0123456789ABCDEF".indexOf(_st.substring(_i,(int) (_i+1)))>-1) { 
_ccardstr = _ccardstr+_st.substring(_i,(int) (_i+1));
 };
 }
};
__c.LogImpl("6134021139",_ccardstr,0);
// Only a non-empty read fills the card dialog's field and closes the dialog with the positive
// answer, which lets the waiting card flow continue.
if (_ccardstr.trim().length()>0) { 
_askcardinp._textfield1.setText(BA.ObjectToCharSequence(_ccardstr));
_dialog._close(_xui.DialogResponse_Positive);
 };
// The buffer is emptied once the read is complete.
_ccardstr = "";
 };
 };
 // Chr(2) starts a new card read
if (_st.indexOf(BA.ObjectToString(__c.Chr((int) (2))))>-1) { 
// A start marker drops anything collected before it.
_ccardstr = "";
__c.LogImpl("6134021151","reset rfid a",0);
 };
// The chunk's data characters are added to the buffer for the next call to continue from.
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
/**
 * Black when enabled and not pressed, white otherwise. The first matching state wins, so the
 * narrower not-pressed state must be added first or the pressed colour would never show.
 */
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
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled),-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cd2.getObject()));
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled)},(android.graphics.drawable.Drawable)(_cd3.getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(_slc1.getObject()));
return "";
}
/**
 * Same state order as _setbstatelistgenerale, but with light gray for pressed and the given corner
 * radius.
 */
public String  _setbstatelistgeneraleround(anywheresoftware.b4a.objects.ButtonWrapper _b,int _roundradius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _slc1 = null;
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(__c.Colors.Black,_roundradius);
_cd3.Initialize(__c.Colors.LightGray,_roundradius);
_b.setTextColor(__c.Colors.White);
_slc1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_slc1.Initialize();
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled),-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cd2.getObject()));
_slc1.AddState2(new int[]{(int) (android.R.attr.state_enabled)},(android.graphics.drawable.Drawable)(_cd3.getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(_slc1.getObject()));
return "";
}
/**
 * Sets the NIVEAU flag (1 or 0) of one access title for the staff number given, one UPDATE per
 * call.
 */
public String  _setdroitsflag(int _ndossier,String _droit,int _droitfl) throws Exception{
__c.LogImpl("6133627905","toset :"+BA.NumberToString(_ndossier)+" "+_droit+" :"+BA.NumberToString(_droitfl),0);
 // quotes in the title are doubled so they stay inside the SQL string literal
_module1._dosql(ba,"UPDATE PASSWORD SET NIVEAU="+BA.NumberToString(_droitfl)+" WHERE NUM="+BA.NumberToString(_ndossier)+" AND TITRE='"+(_droit == null ? null : _droit.replace("'","''"))+"'");
return "";
}



/**
 * Appends the icon for a keypad key to the builder at the given size. The key is upper-cased
 * first, so "cash" matches CASH, and an unknown key adds nothing.
 */
public String  _setimage(String _key,anywheresoftware.b4a.objects.CSBuilder _csb,int _size) throws Exception{
switch (BA.switchObjectToInt(_key.toUpperCase(),"WIFI","5","10","20","50","100","GYM","ADD","ABC","CHEQUE","INTERAC","DELETE","CASH","PREPAYER","INFOPRIX","PUNCH","MASTERCARD","VISA","AMEX","FINEDINING","CB","OPENBILL","ENSALLE","INVENT","ESCOMPTE","ESCI","ESCST","COUPONS","SPECIAL","EMPLOYEREPORT","PORTION","ORDERS","ENATTENTE","REPRINT","JOURNAL","VOID","BALLON","DEPOSIT","GIFT","NOTAX","ONACCOUNT","SCALE","NEWCARD","TAKEOUT","LOGIN")) {
case 0:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61931))).PopAll();
			break; }
case 1:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 2:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 3:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 4:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 5:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
// A few keys draw an asset bitmap, resized to the square size, instead of a font glyph.
case 6:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"gym.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 7:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61525))).PopAll();
			break; }
// ABC draws a single space, so the cell looks blank but still takes the size.
case 8:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(" ")).PopAll();
			break; }
case 9:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"cheque.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 10:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"interac.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 11:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61526))).PopAll();
			break; }
case 12:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 13:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61781))).PopAll();
			break; }
case 14:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61530))).PopAll();
			break; }
case 15:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61463))).PopAll();
			break; }
case 16:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61937))).PopAll();
			break; }
case 17:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61936))).PopAll();
			break; }
case 18:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61939))).PopAll();
			break; }
case 19:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61685))).PopAll();
			break; }
case 20:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61440))).PopAll();
			break; }
case 21:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61508))).PopAll();
			break; }
case 22:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61461))).PopAll();
			break; }
// INVENT is the only key drawn with the Material Icons font.
case 23:
		 {
			_csb.Typeface(__c.Typeface.getMATERIALICONS()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(59485))).PopAll();
			break; }
case 24:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62101))).PopAll();
			break; }
case 25:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62101))).PopAll();
			break; }
case 26:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62101))).PopAll();
			break; }
case 27:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61636))).PopAll();
			break; }
case 28:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61483))).PopAll();
			break; }
case 29:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61788))).PopAll();
			break; }
case 30:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"portion.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 31:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Image((Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"orders.png",_size,_size,__c.False).getObject()),_size,_size,__c.False).PopAll();
			break; }
case 32:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62034))).PopAll();
			break; }
case 33:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61487))).PopAll();
			break; }
case 34:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61442))).PopAll();
			break; }
case 35:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61534))).PopAll();
			break; }
case 36:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61949))).PopAll();
			break; }
case 37:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61932))).PopAll();
			break; }
case 38:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61547))).PopAll();
			break; }
case 39:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61527))).PopAll();
			break; }
case 40:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61447))).PopAll();
			break; }
case 41:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62030))).PopAll();
			break; }
case 42:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(62139))).PopAll();
			break; }
case 43:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61881))).PopAll();
			break; }
case 44:
		 {
			_csb.Typeface(__c.Typeface.getFONTAWESOME()).Size(_size).Append(BA.ObjectToCharSequence(__c.Chr(61475))).PopAll();
			break; }
}
;
return "";
}

/**
 * Passing a row id of 0 makes the flow insert a copy; any other id updates that row.
 */
public void  _showdialog(anywheresoftware.b4a.objects.collections.Map _pitem,long _value) throws Exception{
new ResumableSub_ShowDialog(this,_pitem,_value).resume(ba, null);
}

public String  _timer1_tick() throws Exception{
// Turned off first so the tick runs only once.
_timer1.setEnabled(__c.False);
_b4xtable1._lblfromto.setTextColor(__c.Colors.Black);
_b4xtable1._searchfield._hinttext = _module1._gltext2(ba,(int) (1797));
// These tables have no search field
if (_module1._grid_databases.equals("SETUP") || _module1._grid_databases.equals("gestpaiement") || _module1._grid_databases.equals("HAPPYHOUR")) { 
// These three tables hide and disable b4xtable1's search field.
_b4xtable1._searchfield._mbase.setVisible(__c.False);
_b4xtable1._searchfield._mbase.setEnabled(__c.False);
 };
// Applies the hint and visibility changes to the search field.
_b4xtable1._searchfield._update();
// Only the keypad table builds the image picker, from these asset file names in this order.
if (_module1._grid_databases.equals("clavier")) { 
List _transformations = new List();
_transformations.Initialize();
_transformations.Add((Object)("10.png"));
_transformations.Add((Object)("100.png"));
_transformations.Add((Object)("20.png"));
_transformations.Add((Object)("5.png"));
_transformations.Add((Object)("50.png"));
_transformations.Add((Object)("abc.png"));
_transformations.Add((Object)("add.png"));
_transformations.Add((Object)("amex.png"));
_transformations.Add((Object)("ballon.png"));
_transformations.Add((Object)("blank.png"));
_transformations.Add((Object)("calendar.png"));
_transformations.Add((Object)("cash.png"));
_transformations.Add((Object)("cb.png"));
_transformations.Add((Object)("cheque.png"));
_transformations.Add((Object)("coupons.png"));
_transformations.Add((Object)("custadd.png"));
_transformations.Add((Object)("customer.png"));
_transformations.Add((Object)("date.png"));
_transformations.Add((Object)("delete.png"));
_transformations.Add((Object)("deposit.png"));
_transformations.Add((Object)("divbill.png"));
_transformations.Add((Object)("editcustomer.png"));
_transformations.Add((Object)("effacer.png"));
_transformations.Add((Object)("employereport.png"));
_transformations.Add((Object)("enattente.png"));
_transformations.Add((Object)("ensalle.png"));
_transformations.Add((Object)("esci.png"));
_transformations.Add((Object)("escompte.png"));
_transformations.Add((Object)("escst.png"));
_transformations.Add((Object)("finedining.png"));
_transformations.Add((Object)("fut.png"));
_transformations.Add((Object)("gift.png"));
_transformations.Add((Object)("gym.png"));
_transformations.Add((Object)("infoprix.png"));
_transformations.Add((Object)("interac.png"));
_transformations.Add((Object)("invent.png"));
_transformations.Add((Object)("journal.png"));
_transformations.Add((Object)("layaway.png"));
_transformations.Add((Object)("login.png"));
_transformations.Add((Object)("mastercard.png"));
_transformations.Add((Object)("newcard.png"));
_transformations.Add((Object)("notax.png"));
_transformations.Add((Object)("onaccount.png"));
_transformations.Add((Object)("openbill.png"));
_transformations.Add((Object)("orders.png"));
_transformations.Add((Object)("pool.png"));
_transformations.Add((Object)("portion.png"));
_transformations.Add((Object)("postit.png"));
_transformations.Add((Object)("prepayer.png"));
_transformations.Add((Object)("punch.png"));
_transformations.Add((Object)("reprint.png"));
_transformations.Add((Object)("scale.png"));
_transformations.Add((Object)("special.png"));
_transformations.Add((Object)("takeout.png"));
_transformations.Add((Object)("takepict.png"));
_transformations.Add((Object)("visa.png"));
_transformations.Add((Object)("void.png"));
_transformations.Add((Object)("wifi.png"));
_createtable(_transformations);
 };
// Runs the first data load, after all columns and cell views exist.
_loaddata();
return "";
}
/**
 * The picker and its three buttons are shown and enabled together, so hidden buttons can't be
 * pressed.
 */
public String  _toggletable2(boolean _vis) throws Exception{
_b4xtable2._mbase.setVisible(_vis);
_btnnext.setVisible(_vis);
_btnprev.setVisible(_vis);
_btnclose.setVisible(_vis);
_b4xtable2._mbase.setEnabled(_vis);
_btnnext.setEnabled(_vis);
_btnprev.setEnabled(_vis);
_btnclose.setEnabled(_vis);
return "";
}
public String  _tp_swipe(float _vx,float _vy) throws Exception{
__c.LogImpl("6132710401",BA.NumberToString(_b4xtable1._lbllast.getTextColor()),0);
// A black navigation label means that page direction is available
if (_vx<0 && _b4xtable1._lbllast.getTextColor()==__c.Colors.Black) { 
// A leftward swipe (negative velocity) goes to the next page and a rightward one to the previous
// page, each only when the table's own label shows that page exists.
_b4xtable1._setcurrentpage(_b4xtable1._getcurrentpage()+1);
 };
if (_vx>0 && _b4xtable1._lblback.getTextColor()==__c.Colors.Black) { 
_b4xtable1._setcurrentpage(_b4xtable1._getcurrentpage()-1);
 };
return "";
}
public String  _webviewassetfile(String _filename) throws Exception{
String _result = "";
JavaObject _jo = null;
_result = "";
_jo = new JavaObject();
// Reads the static virtualAssetsFolder field of the library's File class.
_jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
// Assets are read from the unpacked virtual assets folder when one is set
if (_jo.GetField("virtualAssetsFolder")== null) { 
// The name is lowercased for the packaged asset path.
_result = "file:///android_asset/"+_filename.toLowerCase();
 }else {
// Otherwise the path of the unpacked copy inside the virtual folder is used.
_result = "file://"+__c.File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile",(Object[])(new Object[]{(Object)(_filename)}))));
 };
return _result;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stored so that Sender works inside the handler.
BA.senderHolder.set(sender);
// Only RFID data is dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "RFID_NEWDATA"))
	return _rfid_newdata((byte[]) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Edit and duplicate dialog as a resumable state machine: resume runs states until a wait returns,
 * and resumes with the dialog result in result[0]. The fields keep the method's locals across the
 * wait.
 */
public static class ResumableSub_ShowDialog extends BA.ResumableSub {
public ResumableSub_ShowDialog(com.norvator.editabletable parent,anywheresoftware.b4a.objects.collections.Map _item,long _rowid) {
this.parent = parent;
this._item = _item;
this._rowid = _rowid;
}
com.norvator.editabletable parent;
anywheresoftware.b4a.objects.collections.Map _item;
long _rowid;
int limit4;
int step4;
Object _objpd = null;
int _i = 0;
com.norvator.preferencesdialog._b4xprefitem _pi = null;
int _ii = 0;
com.norvator.b4xcombobox _cmb = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
// -1 ends the flow. The other numbers are steps, and 21 and 22 form the loop test and increment.
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
// The background is blurred while the edit dialog is open.
parent._prefdialog._dialog._blurbackground = parent.__c.True;
// Shows the row in the dialog and returns the object whose completion the flow waits for below.
// _addentry later receives this same map.
_objpd = parent._prefdialog._showdialog(_item,parent.__c.Chr((int) (61528)),parent.__c.Chr((int) (61527)));
_i = (int) (0);
if (true) break;

case 1:
this.state = 8;
this.step4 = 1;
// Visits every dialog item so short option lists can be restyled after the dialog exists.
this.limit4 = (int) (parent._prefdialog._prefitems.getSize()-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 8;
if ((step4 > 0 && _i<= limit4) || (step4 < 0 && _i>= limit4)) this.state = 3;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 3:
this.state = 4;
_pi = (com.norvator.preferencesdialog._b4xprefitem) parent._prefdialog._prefitems.Get(_i);
if (true) break;

case 4:
this.state = 7;
if (_pi.ItemType==parent._prefdialog._type_shortoptions) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Short option combo boxes get a smaller text size
_ii = (int) (0);
// Panel i of the dialog list belongs to item i, and its view 1's tag holds the combo box.
_cmb = (com.norvator.b4xcombobox) parent._prefdialog._customlistview1._getpanel(_i).GetView((int) (1)).getTag();
// Short option combo boxes get a smaller text size and are redrawn.
_cmb._cmbbox.setTextSize((float) (9));
_cmb._cmbbox.Invalidate();
if (true) break;

case 7:
this.state = 22;
if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("6132251672","top: "+BA.NumberToString(parent._prefdialog._dialog._base.GetView((int) (0)).getColor()),(int) (0));
// Waits for the dialog to close, then the flow continues at state 23 with the answer.
parent.__c.WaitFor("complete", ba, this, (_objpd));
this.state = 23;
return;
case 23:
this.state = 9;
// The dialog's answer, compared with the positive response below.
_result = (Integer) result[0];
if (true) break;

case 9:
this.state = 20;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 11;
}else {
this.state = 19;
}
if (true) break;

case 11:
this.state = 12;
// Any answer resets _temprow first; an update then sets it to the edited rowid minus one.
parent._temprow = (int) (-1);
if (true) break;

case 12:
this.state = 17;
// Row id 0 means a copy was asked for, so the row is inserted; otherwise it is updated.
if (_rowid==0) { 
this.state = 14;
}else {
this.state = 16;
}
if (true) break;

case 14:
this.state = 17;
parent._addentry(_item,parent.__c.True);
if (true) break;

case 16:
this.state = 17;
parent._temprow = (int) (_rowid-1);
parent._addentry(_item,parent.__c.False);
if (true) break;

case 17:
this.state = 20;
// Reloads the table after an insert or update. Cancelling skips it.
parent._loaddata();
parent.__c.LogImpl("6132251688","rowid:"+BA.NumberToString(_rowid),(int) (0));
parent._b4xtable1._cleardataview();
if (true) break;

case 19:
this.state = 20;
parent._temprow = (int) (-1);
if (true) break;

case 20:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Asks for confirmation with the grid title before printing the whole table.
 */
public static class ResumableSub_btnPrint_Click extends BA.ResumableSub {
public ResumableSub_btnPrint_Click(com.norvator.editabletable parent) {
this.parent = parent;
}
com.norvator.editabletable parent;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The question panel's title and text both use the print text, followed by the grid title.
_xview = parent._module1._createquestionpanel(ba,parent._dialog,parent._module1._gltext2(ba,(int) (1731)),parent._module1._gltext2(ba,(int) (1731))+" : "+parent._module1._grid_title);
parent.__c.WaitFor("complete", ba, this, (parent._dialog._showcustom(_xview,parent.__c.Chr((int) (61528)),"",parent.__c.Chr((int) (61527)))));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only the positive answer prints; cancelling ends the flow.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent._print();
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Edits a staff member's access rights: reads each right's stored flag, shows them as booleans,
 * then writes every right back as 1 or 0.
 */
public static class ResumableSub_btnDroits_click extends BA.ResumableSub {
public ResumableSub_btnDroits_click(com.norvator.editabletable parent) {
this.parent = parent;
}
com.norvator.editabletable parent;
int limit16;
int limit8;
int step16;
int step8;
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
Object _obj5 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
_rowid = 0L;
// The tapped button gives the table row, from which NUM and NOM are read.
_rowid = parent._getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.__c.Sender(ba)));
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = parent._b4xtable1._getrow(_rowid);
_i = (int) (0);
// NUM, not the rowid, identifies the staff member in the rights table.
parent._buttonrowid = (int) (BA.ObjectToNumber(_item.Get((Object)("NUM"))));
parent._module1._fenetrerowid = parent._buttonrowid;
parent._module1._fenetretitre = BA.ObjectToString(_item.Get((Object)("NOM")));
// The row map is emptied and reused to hold one boolean per access right.
_item.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step8 = 1;
// One entry per access right, in module1's order, filled with that right's current flag.
this.limit8 = (int) (parent._module1._employeacceslist.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 4;
if ((step8 > 0 && _i<= limit8) || (step8 < 0 && _i>= limit8)) this.state = 3;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 3:
this.state = 20;
_item.Put(parent._module1._employeacceslist.GetKeyAt(_i),(Object)(parent._module1._getdroitsflag(ba,parent._buttonrowid,BA.ObjectToString(parent._module1._employeacceslist.GetKeyAt(_i)))));
if (true) break;

case 4:
this.state = 5;
// The dialog's title is the staff member's name.
parent._prefdialogdroitsaccess._settitle(parent._module1._fenetretitre);
parent.__c.LogImpl("6133693460","COMMI>"+BA.NumberToString(parent._buttonrowid)+" :"+parent._module1._fenetretitre,(int) (0));
_obj5 = parent._prefdialogdroitsaccess._showdialog(_item,parent.__c.Chr((int) (61528)),parent.__c.Chr((int) (61527)));
parent.__c.WaitFor("complete", ba, this, (_obj5));
this.state = 21;
return;
case 21:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 18;
// Only the positive answer writes; otherwise nothing in the database changes.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 17;
this.step16 = 1;
// Every right is written, changed or not, one UPDATE per right.
this.limit16 = (int) (_item.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 22:
this.state = 17;
if ((step16 > 0 && _i<= limit16) || (step16 < 0 && _i>= limit16)) this.state = 10;
if (true) break;

case 23:
this.state = 22;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 10:
this.state = 11;
parent.__c.LogImpl("6133693466","value:"+BA.ObjectToString(_item.GetValueAt(_i)),(int) (0));
if (true) break;

case 11:
this.state = 16;
// The string "true" stores 1 and anything else stores 0.
if ((parent._module1._verifynull2(ba,BA.ObjectToString(_item.GetValueAt(_i))).equals("true"))) { 
this.state = 13;
}else {
this.state = 15;
}
if (true) break;

case 13:
this.state = 16;
parent._setdroitsflag(parent._buttonrowid,BA.ObjectToString(_item.GetKeyAt(_i)),(int) (1));
 if (true) break;

case 15:
this.state = 16;
parent._setdroitsflag(parent._buttonrowid,BA.ObjectToString(_item.GetKeyAt(_i)),(int) (0));
 if (true) break;

case 16:
this.state = 23;
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Deletes the tapped row after confirmation. Condiment groups also lose their item rows.
 */
public static class ResumableSub_btnDelete_Click extends BA.ResumableSub {
public ResumableSub_btnDelete_Click(com.norvator.editabletable parent) {
this.parent = parent;
}
com.norvator.editabletable parent;
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
_rowid = 0L;
_rowid = parent._getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.__c.Sender(ba)));
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = parent._b4xtable1._getrow(_rowid);
if (true) break;

case 1:
this.state = 10;
// For COMMI the first field of the row is checked before asking.
if (parent._module1._grid_databases.equals("COMMI")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Entry 99 of COMMI cannot be deleted
if (parent._module1._verifynullnum(ba,BA.ObjectToString(_item.GetValueAt((int) (1))))==99) { 
// A COMMI row whose first field is 99 ends the flow here without a question or a deletion.
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 11;
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The question names the first field of the row to be deleted.
_xview = parent._module1._createquestionpanel(ba,parent._dialog,parent._module1._grid_title,parent._module1._gltext2(ba,(int) (1568))+" : "+BA.ObjectToString(_item.GetValueAt((int) (1))));
parent.__c.WaitFor("complete", ba, this, (parent._dialog._showcustom(_xview,parent.__c.Chr((int) (61528)),"",parent.__c.Chr((int) (61527)))));
this.state = 19;
return;
case 19:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 11:
this.state = 18;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 13;
}
if (true) break;

case 13:
this.state = 14;
// The last column holds the rowid
_rowid = BA.ObjectToLongNumber(_item.GetValueAt((int) (_item.getSize()-1)));
// The rowid comes from the hidden last column, so the delete removes exactly this record.
parent.__c.LogImpl("6131792908",BA.NumberToString(_rowid),(int) (0));
parent._module1._dosql(ba,"DELETE FROM "+parent._module1._grid_databases+" WHERE rowid="+BA.NumberToString(_rowid));
if (true) break;

case 14:
this.state = 17;
// A condiment group's item rows are keyed by the group's first field, so they are deleted by that
// value.
if (parent._module1._grid_databases.equals("groupecondiments")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._module1._dosql(ba,"delete from grcondimentitem where no="+BA.ObjectToString(_item.GetValueAt((int) (1))));
 if (true) break;

case 17:
this.state = 18;
// Reloads after a deletion only. A cancelled dialog changes nothing.
parent._loaddata();
parent._b4xtable1._cleardataview();
 if (true) break;

case 18:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Editable table screen: condiment detail editing, adding a row and asking for a new card.

    public static class ResumableSub_btnAdd_Click extends BA.ResumableSub {
        /**
         * Adds a row. Without the add dialog, a row is inserted at once with the next key; with
         * it, the key is typed in first.
         */
        public ResumableSub_btnAdd_Click(com.norvator.editabletable parent) {
            this.parent = parent;
        }
        com.norvator.editabletable parent;
        int _i = 0;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        anywheresoftware.b4a.objects.collections.List _l = null;
        int _cformatnumber = 0;
        int _cformatdecimal = 0;
        int _cnt = 0;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        com.norvator.b4xinputtemplate _inp = null;
        int _result = 0;
        String _s = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
    _i = 0;
    _m = new anywheresoftware.b4a.objects.collections.Map();
    _l = new anywheresoftware.b4a.objects.collections.List();
    _cformatnumber = 0;
    // FORMATNUMBER is the minimum number of integer digits for the key and FORMATDECIMAL its
    // number of decimals; 0 means no formatting.
    _cformatnumber = (int) (module1._verifynullnum(ba,BA.ObjectToString(module1._grid_dialogkey.Get((Object)("FORMATNUMBER")))));
    _cformatdecimal = 0;
    _cformatdecimal = (int) (module1._verifynullnum(ba,BA.ObjectToString(module1._grid_dialogkey.Get((Object)("FORMATDECIMAL")))));
    _m.Initialize();
    {
        final int step10 = 1;
        final int limit10 = (int) (module1._grid_fieldforstars.getSize()-1);
        _i = (int)(0) ;
        for (;((step10 > 0) && (_i <= limit10)) || ((step10 < 0) && (_i >= limit10)) ;_i = ((int)(0 + _i + step10))  ){
            // Every field listed in module1 starts as "***" so the new row is visible and can be
            // found for editing.
            _m.Put(module1._grid_fieldforstars.Get(_i),(Object)("***"));
        }
    }
    // Without the add dialog the row is inserted straight away and the flow ends.
    if (!module1._grid_dialogadd) { 
        // "raisons" rows get no computed key
        if (!module1._grid_databases.equals("raisons")) { 
        // Only tables other than "raisons" get a computed key; "raisons" rows are inserted with
        // the star fields only.
        _cnt = 0;
        _rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
        switch (BA.switchObjectToInt(module1._grid_databases,"COMMI","groupecondiments")) {
            case 0: {
                // Staff numbers are taken only from numbers below 99.
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), main._sql1.ExecQuery("SELECT MAX(NUM) AS CNT from COMMI WHERE NUM<99"));
                break;
            }
            case 1: {
                // Numbers are cast to integers so that the maximum is numeric even if stored as
                // text.
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), main._sql1.ExecQuery("SELECT MAX(cast(num as int)) AS CNT from groupecondiments"));
                break;
            }
            default: {
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), main._sql1.ExecQuery("SELECT MAX("+BA.ObjectToString(module1._grid_dialogkey.Get((Object)("KEY")))+") AS CNT from "+module1._grid_databases));
                break;
            }
        }
        // 1 is used when the query returns no row; otherwise the key is the maximum plus one, so
        // 41 gives 42.
        _cnt = (int) (1);
        if (_rs.NextRow()) { 
            Common.LogImpl("6132775965","cnt:"+_rs.GetString("CNT"),0);
            _cnt = (int) (module1._verifynullnum(ba,_rs.GetString("CNT"))+1.0);
        }
        _rs.Close();
        if (_cformatnumber==0) { 
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(_cnt));
        }
        else {
            // 42 with four integer digits and no decimals becomes "0042".
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(Common.NumberFormat2(_cnt,_cformatnumber,_cformatdecimal,_cformatdecimal,Common.False)));
        }
        }
        _l.Initialize();
        _l.Add((Object)(_m.getObject()));
        // Inserts the single map as one row, then reloads.
        dbutils._insertmaps(ba,main._sql1,module1._grid_databases,_l);
        parent._loaddata();
        // The flow ends here without showing the input.
        state = -1;
        continue;
    }
        _inp = new b4xinputtemplate();
        _inp._initialize(ba);
        module1._setinputtemplatebackcolor(ba,_inp);
        // The input is titled with the first column's heading and starts empty.
        _inp._lbltitle.setText(BA.ObjectToCharSequence(module1._grid_col_heading[1]));
        _inp._text = "";
        // A formatted key accepts only numbers, with decimals allowed only when FORMATDECIMAL is
        // not 0.
        if (_cformatnumber>0) { 
        if (_cformatdecimal==0) { 
            _inp._configurefornumbers(Common.True,Common.False);
        }
        else {
            _inp._configurefornumbers(Common.True,Common.True);
        }
    }
        parent._dialog._title = module1._gltext2(ba,(int) (1776))+" "+module1._grid_title;
        // Waits for the key to be entered; the flow continues at state 1.
        Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(_inp,module1._gltext2(ba,(int) (1725)),"",module1._gltext2(ba,(int) (1527))));
        this.state = 1;
        return;
                    }
                    case 1: {
        this.state = -1;
        // Any answer ends the flow after this state.
        _result = (Integer) result[0];
    if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
        _s = "";
        _s = _inp._textfield1.getText();
        // empty input: stop without inserting
        if (_s.length()==0) { 
            // An empty key ends the flow without inserting.
            return;
        }
        if (_cformatnumber==0) { 
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(_s));
        }
        else {
            // The key is reformatted the same way as the computed key, so "42" becomes "0042" with
            // four digits.
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(Common.NumberFormat2((Double.parseDouble(_s)),_cformatnumber,_cformatdecimal,_cformatdecimal,Common.False)));
        }
        _l.Initialize();
        _l.Add((Object)(_m.getObject()));
        dbutils._insertmaps(ba,main._sql1,module1._grid_databases,_l);
        parent._loaddata();
    }
        // State -1 was set above, so the loop ends the flow on its next pass.
        continue;
                    }
                }
            }
        }
    }

    /**
     * Edits up to 99 condiments of a condiment group, stored in grcondimentitem as one row per
     * ordre.
     */
    public static class ResumableSub_btnconddetail_click extends BA.ResumableSub {
        public ResumableSub_btnconddetail_click(com.norvator.editabletable parent) {
            this.parent = parent;
        }
        com.norvator.editabletable parent;
        long _rowid = 0L;
        anywheresoftware.b4a.objects.collections.Map _item = null;
        anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
        int _i = 0;
        boolean _ladd = false;
        String _k = "";
        anywheresoftware.b4a.objects.collections.List _l = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        int _result = 0;
        String _v = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
    // The tapped row gives the group's num and description.
    _rowid = parent._getrowid((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
    _item = new anywheresoftware.b4a.objects.collections.Map();
    _item = parent._b4xtable1._getrow((_rowid));
    _rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
    _i = 0;
    _ladd = false;
    // The group's num identifies its item rows and is also kept in module1's window fields.
    parent._buttonrowid = (int) (BA.ObjectToNumber(_item.Get((Object)("num"))));
    module1._fenetrerowid = parent._buttonrowid;
    module1._fenetretitre = BA.ObjectToString(_item.Get((Object)("description")));
    Common.LogImpl("6133562380",module1._fenetretitre+" :"+BA.NumberToString(module1._fenetrerowid),0);
    // The row map is emptied and reused as the dialog data, keyed "item1" to "item99".
    _item.Initialize();
    _rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("select * from grcondimentitem where no="+BA.NumberToString(module1._fenetrerowid)+"  order by ordre"));
    // no stored items yet: default rows are created below
    _ladd = Common.True;
    // Existing item rows are shown; a group with none gets default rows below.
    if (_rs.getRowCount()>0) { 
        _ladd = Common.False;
        {
        final int step13 = 1;
        final int limit13 = (int) (_rs.getRowCount()-1);
        _i = (int)(0) ;
        for (;((step13 > 0) && (_i <= limit13)) || ((step13 < 0) && (_i >= limit13)) ;_i = ((int)(0 + _i + step13))  ){
            _rs.setPosition(_i);
            _k = "";
            // A blank item code shows an empty text. Other codes show their condiment description.
            _k = module1._verifynull2(ba,_rs.GetString("item")).trim();
            Common.LogImpl("6133562390","k:"+_k,0);
            if (_k.length()>0) { 
                _k = module1._verifynull2(ba,BA.ObjectToString(parent._acondkey.Get((Object)(_k)))).trim();
            }
            else {
                _k = "";
            }
            // The key "item" plus ordre matches the option ids the dialog was built with.
            _item.Put((Object)("item"+_rs.GetString("ordre")),(Object)(_k));
        }
}
    }
    _rs.Close();
    // Writes 99 rows, ordre 1 to 99, each with item "0", so that the UPDATE statements below have
    // rows to change.
    if (_ladd) { 
        Common.LogImpl("6133562402","ja add grcondiement",0);
        _l = new anywheresoftware.b4a.objects.collections.List();
        _l.Initialize();
        {
        final int step23 = 1;
        final int limit23 = 99;
        _i = (int)(1) ;
        for (;((step23 > 0) && (_i <= limit23)) || ((step23 < 0) && (_i >= limit23)) ;_i = ((int)(0 + _i + step23))  ){
            _m = new anywheresoftware.b4a.objects.collections.Map();
            _m.Initialize();
            _m.Put((Object)("no"),(Object)(module1._fenetrerowid));
            _m.Put((Object)("ordre"),(Object)(_i));
            _m.Put((Object)("item"),(Object)("0"));
            _l.Add((Object)(_m.getObject()));
        }
}
        dbutils._insertmaps(ba,main._sql1,"grcondimentitem",_l);
    }
    // In this case the dialog shows an empty map, so every item starts blank.
    Common.WaitFor("complete", ba, this, parent._prefdialogcondiment._showdialog(_item,Common.Chr(0xf058),Common.Chr(0xf057)));
    this.state = 1;
    return;
                    }
                    case 1: {
this.state = -1;
// The loop below runs only for the positive answer.
_result = (Integer) result[0];
    if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
        {
        final int step28 = 1;
        final int limit28 = (int) (_item.getSize()-1);
        _i = (int)(0) ;
        for (;((step28 > 0) && (_i <= limit28)) || ((step28 < 0) && (_i >= limit28)) ;_i = ((int)(0 + _i + step28))  ){
            // Each dialog value is written back to the row with the same ordre.
            _v = module1._verifynull2(ba,BA.ObjectToString(_item.GetValueAt(_i)));
            if (_v.trim().length()>0) { 
                // map the shown condiment text back to its key
                _v = BA.NumberToString(parent._acond.IndexOf(_v));
                // _acond and _acondkey were filled together, starting with the blank pair, so the
                // label's position in the list is its key's position in the map. With [" ",
                // "Mayo", ...], "Mayo" at position 1 gives the code at map position 1.
                _v = BA.ObjectToString(parent._acondkey.GetKeyAt ((int) (Double.parseDouble(_v))));
            }
            else {
                // A blank choice is stored as "0", the same value the default rows start with.
                _v = "0";
            }
            // The ordre is the number after "item" in the key, so "item12" updates ordre 12 of
            // this group.
            module1._dosql(ba,"update grcondimentitem set item='"+_v+"' where ordre="+module1._verifynull2(ba,BA.ObjectToString(_item.GetKeyAt(_i))).replace("item","")+" and  no="+BA.NumberToString(module1._fenetrerowid));
        }
}
    }
    continue;
                    }
                }
            }
        }
    }

    /**
     * Asks for a new card number for a staff row and writes it to COMMI.CARD. A card read by RFID
     * can fill and close the same dialog.
     */
    public static class ResumableSub_AskNewCard extends BA.ResumableSub {
        public ResumableSub_AskNewCard(com.norvator.editabletable parent, Map map) {
            this.parent = parent;
            _item = map;
        }
        int _result = 0;
        String _reponse = "";
        com.norvator.editabletable parent;
        Map _item;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
    // The module1 flag is true only while this dialog is open and is cleared after any answer.
    module1._lonasknewcard = Common.True;
    parent._askcardinp._lbltitle.setText(BA.ObjectToCharSequence(module1._gltext2(ba,(int) (1685))));
    parent._askcardinp._text = "";
    parent._dialog._title = module1._gltext2(ba,(int) (1827));
    // Waits for the dialog, closed by the user or by _rfid_newdata; the flow continues at state 1.
    Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._askcardinp,Common.Chr(0xf058),"",Common.Chr(0xf057)));
    this.state = 1;
    return;
                    }
                    case 1: {
    this.state = -1;
    _result = (Integer) result[0];
    if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
        _reponse = "";
        _reponse = parent._askcardinp._text;
        // An empty answer changes nothing.
        if (_reponse.length()>0) { 
            // Single quotes in the card are doubled. The row is the staff member's NUM from the
            // row map.
            module1._dosql(ba,"UPDATE COMMI SET CARD='"+_reponse.replace("'","''")+"' WHERE NUM="+BA.ObjectToString(_item.Get((Object)("NUM"))));
            Common.LogImpl("6134086668",BA.ObjectToString(_item.Get((Object)("NUM"))),0);
            parent._loaddata();
            parent._b4xtable1._cleardataview();
        }
    }
    // Cleared after a positive or negative answer alike.
    module1._lonasknewcard = Common.False;
    continue;
                    }
                }
            }
        }
    }
}
