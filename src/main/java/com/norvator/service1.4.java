package com.norvator;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

public class service1 extends Service {
    static service1 mostCurrent;
	public static BA processBA;

public static anywheresoftware.b4a.objects.collections.List[] _listprt = null;
public com.norvator.module1 _module1 = null;
public com.norvator.module11 _module11 = null;

/**
 * Builds the kitchen ticket lines for printer _indexx and returns them. It also leaves the sorted
 * item lines in _listprt[_indexx], which must already hold an initialized list. With _fact false
 * it reads the per-client items of _stb; otherwise it reads the single item list of _factur. It
 * returns an empty list when no item is routed to this printer.
 */
public static List _touchtokitchen(int _indexx,boolean _resend,Object _sender,boolean _lvoid,int _first,int _last,com.norvator.stbills _stb,int _ticketno,int _si,boolean _ldelevery,boolean _fact,com.norvator.factures _factur,int _lgroupservicemaker,String _fixdate) throws Exception{
List _casserole = new List();
_casserole.Initialize();
long _now = DateTime.getNow();
// The shared per-printer list is cleared first, so lines from an earlier call never mix into this
// ticket.
_listprt[_indexx].Clear();
int _rank = 1;
int _lastclient;
int _iclient;
// A normal send walks every client from 1 to _touch_clienttotal. A void walks only client
// _client_rendu, using the caller's _first.._last range.
if (!_lvoid) {
_lastclient = module1._touch_clienttotal;
_iclient = 1;
} else {
_iclient = module1._client_rendu;
_lastclient = module1._client_rendu;
}
// printer type 3 prints CVM formatted lines, type 5 prints "qty::code" lines
int _codeformat;
int _cvmformat;
switch (module1._printertype[_retprtass(_indexx)]) {
case 3:
_codeformat = 0;
_cvmformat = 1;
break;
case 5:
_codeformat = 1;
_cvmformat = 0;
break;
default:
_codeformat = 0;
_cvmformat = 0;
break;
}
int _found;
if (!_fact) {
String _condkey = "";
_found = 0;
for (; _iclient <= _lastclient; _iclient++) {
if (!_lvoid) {
// Outside a void, the caller's range is replaced by each client's full item range.
_last = _stb._getmaxitem(_iclient) - 1;
_first = 0;
}
for (int _jx = _first; _jx <= _last; _jx++) {
new produits()._initialize(processBA);
produits _pr = _stb._getitems(_iclient, _jx);
int _prtassociated = 0;
// _prtassociated ends up equal to _indexx when any of the four printer slots matches. An _indexx
// of 0 therefore never selects an item.
if (_indexx == _pr._getprt1()) {
_prtassociated = _pr._getprt1();
}
if (_indexx == _pr._getprt2()) {
_prtassociated = _pr._getprt2();
}
if (_indexx == _pr._getprt3()) {
_prtassociated = _pr._getprt3();
}
if (_indexx == _pr._getprt4()) {
_prtassociated = _pr._getprt4();
}
// Unsent items, or any item when resending, are taken. Voided items are taken whether or not they
// were already sent.
if (_prtassociated > 0 && (!_pr._getdejaenvoyer() || _resend) || _lvoid && _prtassociated > 0) {
stmain._xpro _xprt = new stmain._xpro();
_xprt.Initialize();
_xprt.xcli = _iclient;
_xprt.xcat = _pr._getcategories();
_xprt.xdes = _pr._getdescription().trim();
_xprt.xind = _jx;
_xprt.xpro = _pr._getpro();
// The cast drops any fraction, so a quantity of 2.5 prints as 2.
_xprt.xqty = (int) _pr._getqty();
_xprt.xran = _rank;
_xprt.xser = module1._verifynullnumint(processBA, _pr._getservice());
// sort key of the line
keyBlock: {
if (module1._ladditem) {
Common.LogImpl("6186318985", "============", -65536);
if (module1._nombreservices > 1) {
Common.LogImpl("6186318987", "PAR SERVICE", -65536);
// The key is zero-padded to 15 digits so the string sort follows service, then rank. For example,
// service 2 and rank 7 give "000000000020007". This holds only while rank stays below 10000.
_xprt.xcle = Common.NumberFormat2(_xprt.xser * 10000 + _rank, 15, 0, 0, false);
} else {
_xprt.xcle = module1._padc(processBA, _pr._getpro(), 15) + Common.NumberFormat2(_rank, 3, 0, 0, false);
}
// xclient is a comma-terminated list of client numbers, such as "3,". A merge appends to it,
// giving "3,5,".
_xprt.xclient = module1._verifynull2(processBA, _xprt.xclient).trim() + BA.NumberToString(_iclient) + ",";
// a condiment keeps the key of the item it belongs to
if (module11._iscondi(processBA, _xprt.xdes) && _condkey.trim().length() != 0) {
_xprt.xcle = _condkey;
} else {
_condkey = "";
}
// When the next item exists and is a condiment, this line's key becomes its rank alone. That key
// is remembered so the following condiments copy it and sort directly after this line.
if (_jx + 1 <= _stb._getmaxitem(_iclient) - 1 && _condkey.trim().length() == 0) {
new produits()._initialize(processBA);
produits _prnext = _stb._getitems(_iclient, _jx + 1);
if (module11._iscondi(processBA, _prnext._getdescription())) {
_condkey = Common.NumberFormat2(_rank, 15, 0, 0, false);
_xprt.xcle = Common.NumberFormat2(_rank, 15, 0, 0, false);
Common.LogImpl("6186319007", "CHANGER CLE", -65536);
}
}
Common.LogImpl("6186319011", "CLE : " + _xprt.xcle, -65536);
Common.LogImpl("6186319012", "============", -65536);
} else {
if (module1._lsortbyclient) {
if (module1._nombreservices < 2) {
// The client number in 3 digits groups lines by client. The printing step reads these 3 characters
// back with substring(0, 3), so the two conditions must stay in step.
_xprt.xcle = Common.NumberFormat2(_iclient, 3, 0, 0, false);
break keyBlock;
}
}
if (module1._nombreservices > 1) {
_xprt.xcle = Common.NumberFormat2(_xprt.xser * 10000 + _rank, 15, 0, 0, false);
} else {
_xprt.xcle = Common.NumberFormat2(_rank, 3, 0, 0, false);
}
}
}
_rank++;
// Merging only applies to lines that are not condiments and do not head a condiment group. This
// keeps condiments attached to their own line.
if (_listprt[_indexx].getSize() != 0) {
if (!module11._iscondi(processBA, _xprt.xdes)) {
if (module1._ladditem && (!_condkey.equals(_xprt.xcle) || _condkey.trim().length() == 0)) {
// merge with a line of the same product and service
int _end = _listprt[_indexx].getSize() - 1;
int _merged = 0;
for (int _k = 0; _k <= _end; _k++) {
new stmain._xpro();
stmain._xpro _existing = (stmain._xpro) _listprt[_indexx].Get(_k);
if (!_existing.xpro.equals(_xprt.xpro) || _existing.xser != _xprt.xser) {
continue;
}
// The merged line keeps the key and rank of its first occurrence. It takes the combined quantity
// and the added client number.
_existing.xqty += _xprt.xqty;
_existing.xclient = module1._verifynull2(processBA, _existing.xclient).trim() + BA.NumberToString(_iclient) + ",";
_listprt[_indexx].RemoveAt(_k);
_listprt[_indexx].InsertAt(_k, _existing);
_merged = 1;
break;
}
if (_merged == 0) {
_listprt[_indexx].Add(_xprt);
}
// continue skips the unconditional Add below, so a merged item is not also added.
_found = 1;
continue;
}
}
}
_listprt[_indexx].Add(_xprt);
_found = 1;
}
}
}
} else {
// Invoice items have a single client, so xcli is 0 and merging matches on product code only.
int _lastitem = _factur._getmaxitem() - 1;
String _condkey = "";
_found = 0;
for (int _jx = 0; _jx <= _lastitem; _jx++) {
new produits()._initialize(processBA);
produits _pr = _factur._getitems(_jx);
int _prtassociated = 0;
if (_indexx == _pr._getprt1()) {
_prtassociated = _pr._getprt1();
}
if (_indexx == _pr._getprt2()) {
_prtassociated = _pr._getprt2();
}
if (_indexx == _pr._getprt3()) {
_prtassociated = _pr._getprt3();
}
if (_indexx == _pr._getprt4()) {
_prtassociated = _pr._getprt4();
}
if (_prtassociated > 0 && (!_pr._getdejaenvoyer() || _resend) || _lvoid && _prtassociated > 0) {
stmain._xpro _xprt = new stmain._xpro();
_xprt.Initialize();
_xprt.xcli = 0;
_xprt.xcat = _pr._getcategories();
_xprt.xdes = _pr._getdescription().trim();
_xprt.xind = _jx;
_xprt.xpro = _pr._getpro();
_xprt.xqty = (int) _pr._getqty();
_xprt.xran = _rank;
_xprt.xser = module1._verifynullnumint(processBA, _pr._getservice());
// sort key of the line
keyBlock: {
if (module1._ladditem) {
_xprt.xcle = module1._padc(processBA, _pr._getpro(), 15) + Common.NumberFormat2(_rank, 3, 0, 0, false);
if (module11._iscondi(processBA, _xprt.xdes) && _condkey.trim().length() != 0) {
_xprt.xcle = _condkey;
} else {
_condkey = "";
}
if (_jx + 1 <= _factur._getmaxitem() - 1 && _condkey.trim().length() == 0) {
new produits()._initialize(processBA);
produits _prnext = _factur._getitems(_jx + 1);
if (module11._iscondi(processBA, _prnext._getdescription())) {
_condkey = Common.NumberFormat2(_rank, 15, 0, 0, false);
_xprt.xcle = Common.NumberFormat2(_rank, 15, 0, 0, false);
}
}
} else {
if (module1._lsortbyclient) {
// A nonzero _lgroupservicemaker turns off grouping by service. With client sorting, every key
// becomes "000".
if (module1._nombreservices < 2 && _lgroupservicemaker == 0) {
_xprt.xcle = Common.NumberFormat2(0, 3, 0, 0, false);
break keyBlock;
}
}
if (module1._nombreservices > 1 && _lgroupservicemaker == 0) {
_xprt.xcle = Common.NumberFormat2(_xprt.xser * 10000 + _rank, 15, 0, 0, false);
} else {
_xprt.xcle = Common.NumberFormat2(_rank, 3, 0, 0, false);
}
}
}
_rank++;
if (_listprt[_indexx].getSize() != 0) {
if (!module11._iscondi(processBA, _xprt.xdes)) {
if (module1._ladditem && (!_condkey.equals(_xprt.xcle) || _condkey.trim().length() == 0)) {
// merge with a line of the same product
int _end = _listprt[_indexx].getSize() - 1;
int _merged = 0;
for (int _k = 0; _k <= _end; _k++) {
new stmain._xpro();
stmain._xpro _existing = (stmain._xpro) _listprt[_indexx].Get(_k);
if (!_existing.xpro.equals(_xprt.xpro)) {
continue;
}
_existing.xqty += _xprt.xqty;
_listprt[_indexx].RemoveAt(_k);
_listprt[_indexx].InsertAt(_k, _existing);
_merged = 1;
break;
}
if (_merged == 0) {
_listprt[_indexx].Add(_xprt);
}
_found = 1;
continue;
}
}
}
_listprt[_indexx].Add(_xprt);
_found = 1;
}
}
}
// The sort is on the string key. The zero padding above is what makes string order follow numeric
// order.
_listprt[_indexx].SortType("xcle", true);
if (_found == 1) {
Common.LogImpl("6186319185", "TOUCHTO KITCHEN VOID : " + BA.ObjectToString(_lvoid), -65536);
new List().Initialize();
// CVM printers get no header, service titles or trailer, only the lines built by _makecvm.
if (_cvmformat == 0) {
List _header = module1._makekitchenheaderservice(processBA, _now, "", _lvoid, _ticketno, _si, _ldelevery, _lgroupservicemaker, "", _fixdate);
int _end = _header.getSize() - 1;
for (int _k = 0; _k <= _end; _k++) {
_casserole.Add(_header.Get(_k));
}
}
if (_listprt[_indexx].getSize() > 0) {
String _lastclientkey = "";
int _end = _listprt[_indexx].getSize() - 1;
int _service4done = 0;
int _service3done = 0;
int _service2done = 0;
int _service1done = 0;
for (int _k = 0; _k <= _end; _k++) {
new stmain._xpro();
stmain._xpro _xprt = (stmain._xpro) _listprt[_indexx].Get(_k);
// service title printed once before the first line of each service
if (_xprt.xser == 1 && _lgroupservicemaker == 0 && _service1done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
Common.LogImpl("6186319210", "PRINT SERVICE " + BA.NumberToString(_xprt.xser), -65536);
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 0));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 0).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
}
_service1done = 1;
}
}
// Titles after the first are preceded by a blank line.
if (_xprt.xser == 2 && _lgroupservicemaker == 0 && _service2done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
_casserole.Add(" ");
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 1));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 1).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
Common.LogImpl("6186319225", "PRINT SERVICE " + BA.NumberToString(_xprt.xser), -65536);
}
_service2done = 1;
}
}
if (_xprt.xser == 3 && _lgroupservicemaker == 0 && _service3done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
_casserole.Add(" ");
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 2));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 2).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
Common.LogImpl("6186319239", "PRINT SERVICE " + BA.NumberToString(_xprt.xser), -65536);
}
_service3done = 1;
}
}
if (_xprt.xser == 4 && _lgroupservicemaker == 0 && _service4done == 0) {
if (module1._nombreservices > 1 && _codeformat == 0) {
if (_cvmformat == 0) {
_casserole.Add(" ");
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + module11._verify_servicedesc(processBA, 3));
String _underline = module1._makestring(processBA, module11._verify_servicedesc(processBA, 3).length(), "-");
_casserole.Add(_underline + module1._makeprinterresetnew(processBA));
}
_service4done = 1;
}
}
lineBlock: {
// These conditions must match the key rule used when sorting by client, or the 3-character client
// prefix would read part of another key format.
if (module1._lsortbyclient) {
if (!module1._ladditem) {
if (module1._nombreservices < 2) {
if (module1._ltakeout == 0) {
Common.LogImpl("6186319261", "sort by client", 0);
// new client: reset the printer (ESC @) and print the client title
if (!_lastclientkey.equals(_xprt.xcle.substring(0, 3))) {
if (_codeformat == 0 && _cvmformat == 0) {
_casserole.Add(BA.ObjectToString(Common.Chr(27)) + "@");
String _big = module1._makeprinterbig(processBA);
String _title = module1._gltext2(processBA, 1885);
String _client = BA.NumberToString(_xprt.xcli);
_casserole.Add(_big + _title + " : " + _client + module1._makeprinterresetnew(processBA));
_casserole.Add(" ");
}
_lastclientkey = _xprt.xcle.substring(0, 3);
}
String _line;
// A condiment with product code "00000" is indented and printed in red.
if (module11._iscondi(processBA, _xprt.xdes) && _xprt.xpro.equals("00000")) {
if (_cvmformat == 0) {
String _red = module1._makeprinterred(processBA);
_line = _red + "     " + _xprt.xdes + module1._makeprinterresetred(processBA);
} else {
_line = module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(2), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim());
}
} else if (_codeformat == 1) {
_line = BA.NumberToString(_xprt.xqty) + "::" + _xprt.xpro;
} else if (_cvmformat == 0) {
String _qty = "";
// The quantity is shown only when it differs from 1.
if (_xprt.xqty != 1) {
_qty = BA.NumberToString(_xprt.xqty) + "   ";
}
if (!_lvoid) {
String _big = module1._makeprinterbig(processBA);
_line = _big + _qty + _xprt.xdes + module1._makeprinterresetnew(processBA);
} else {
String _red = module1._makeprinterred(processBA);
_line = _red + _qty + _xprt.xdes + module1._makeprinterresetred(processBA);
}
} else if (!_lvoid) {
// The two numeric arguments differ by line kind. Normal lines pass 1 and 6, voided lines pass 0
// and 3, and condiments pass 2 and 5.
_line = module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(1), BA.NumberToString(6), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim());
} else {
_line = module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim());
}
_casserole.Add(_line);
break lineBlock;
}
}
}
}
if (_codeformat == 1) {
_casserole.Add(BA.NumberToString(_xprt.xqty) + "::" + _xprt.xpro);
} else {
if (!module1._ladditem) {
Common.LogImpl("6186319311", "pas additem", -65536);
if (!module11._iscondi(processBA, _xprt.xdes)) {
if (_cvmformat == 0) {
String _qty = "";
if (_xprt.xqty != 1) {
_qty = BA.NumberToString(_xprt.xqty) + "   ";
}
// The client number is added in brackets only when it is above 0, so invoice lines never show it.
if (module1._verifynullnum(processBA, BA.NumberToString(_xprt.xcli)) > 0.0) {
String _big = module1._makeprinterbig(processBA);
String _client = BA.NumberToString(_xprt.xcli);
_casserole.Add(_big + _qty + _xprt.xdes + " [" + _client + "]" + module1._makeprinterresetnew(processBA));
} else {
String _big = module1._makeprinterbig(processBA);
_casserole.Add(_big + _qty + _xprt.xdes + module1._makeprinterresetnew(processBA));
}
} else if (!_lvoid) {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(1), BA.NumberToString(6), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else if (_cvmformat == 0) {
// Condiments on this path always show their quantity, even when it is 1.
if (module1._verifynullnum(processBA, BA.NumberToString(_xprt.xcli)) == 0.0) {
String _red = module1._makeprinterred(processBA);
String _qty = BA.NumberToString(_xprt.xqty);
_casserole.Add(_red + "  " + _qty + "   " + _xprt.xdes + module1._makeprinterresetred(processBA));
} else {
String _red = module1._makeprinterred(processBA);
String _qty = BA.NumberToString(_xprt.xqty);
String _client = BA.NumberToString(_xprt.xcli);
_casserole.Add(_red + "  " + _qty + "   " + _xprt.xdes + " [" + _client + "]" + module1._makeprinterresetred(processBA));
}
} else if (!_lvoid) {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(2), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
} else {
// Voided condiments pass 0 and 5.
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else {
if (!module11._iscondi(processBA, _xprt.xdes)) {
String _qty = "";
if (_xprt.xqty != 1) {
_qty = BA.NumberToString(_xprt.xqty) + "   ";
}
if (!_lvoid) {
if (_cvmformat == 0) {
String _big = module1._makeprinterbig(processBA);
// Merged lines list every client that ordered the item.
String _clients = _retclientlist(_xprt.xclient);
_casserole.Add(_big + _qty + _xprt.xdes + _clients + module1._makeprinterresetnew(processBA));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(1), BA.NumberToString(6), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else if (_cvmformat == 0) {
String _red = module1._makeprinterred(processBA);
String _clients = _retclientlist(_xprt.xclient);
_casserole.Add(_red + _qty + _xprt.xdes + _clients + module1._makeprinterresetred(processBA));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(0), BA.NumberToString(3), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
} else if (_cvmformat == 0) {
String _red = module1._makeprinterred(processBA);
_casserole.Add(_red + "  " + _xprt.xdes + module1._makeprinterresetred(processBA));
} else {
_casserole.Add(module1._makecvm(processBA, BA.NumberToString(_ticketno), DateTime.Time(_now).replace(":", ""), BA.NumberToString(2), BA.NumberToString(5), BA.NumberToString(_xprt.xqty), _xprt.xdes.trim()));
}
}
}
}
}
// Three blank lines follow the items before the reset.
if (_cvmformat == 0) {
_casserole.Add(" ");
_casserole.Add(" ");
_casserole.Add(" ");
// ESC @ resets the printer
_casserole.Add(BA.ObjectToString(Common.Chr(27)) + "@");
}
}
}
return _casserole;
}
}
