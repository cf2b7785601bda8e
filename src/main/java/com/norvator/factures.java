/*
 * Holds the state of one bill: an ordered list of produits line items with a running count, the
 * customer's details, the subtotal, grand total, t1 and t2 amounts, a discount, held-bill figures
 * and a pair of date strings. Callers create it with _initialize, which sets up the runtime
 * wrapper and resets every bill field to its default. They then fill and read it through the get
 * and set methods, which store and return values as given, with no checks or recalculation. Items
 * go in through _setitems, _setitemswithlist or _insertitems and out through _deleteitems, and
 * each of these moves _mvarmaxitem by one so it tracks the list size.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class factures extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so it is shared by every instance: the first instance to initialize fills it by
 * reflection, and later instances reuse that map instead of scanning the class again.
 */
private static HashMap<String, Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Line items of the bill; _getitems casts each entry back to produits, so only produits objects
 * should be stored here.
 */
public anywheresoftware.b4a.objects.collections.List _mvaritems = null;
public String _mvarnumero = "";
public String _mvardate1 = "";
public String _mvarheure1 = "";
public double _mvarstotal = 0.0;
public double _mvargtotal = 0.0;
public double _mvart1 = 0.0;
public double _mvart2 = 0.0;
public String _mvarcustno = "";
public String _mvarcustcardno = "";
public double _mvarcustcardsolde = 0.0;
public String _mvarcustnom = "";
public String _mvarcustadresse = "";
public String _mvarcustville = "";
public String _mvarcustprovince = "";
public String _mvarcusttelephone = "";
public int _mvarcusttabledeprix = 0;
public String _mvarcustmembredate = "";
public String _mvarcustcodepostal = "";
public String _mvarcustnote = "";
public String _mvarcustpoints = "";
/**
 * Item count kept beside _mvaritems; only the add, insert and delete methods here change it, each
 * by exactly one, so assigning the list directly would let the two drift apart.
 */
public int _mvarmaxitem = 0;
public double _mvarescompte = 0.0;
public String _mvarescomptedesc = "";
public double _mvarescomptetotal = 0.0;
public boolean _mvarldonotfinishbill = false;
public double _mvarmise_en_attente_mtrefavtaxes = 0.0;
public double _mvarmise_en_attente_bill = 0.0;
public String _mvarmise_en_attente_date = "";
public String _mvarabdebut = "";
public String _mvarabfin = "";
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public stpunchsmall _stpunchsmall = null;
public module1 _module1 = null;
public editdb _editdb = null;
public stgerant _stgerant = null;
public reservation _reservation = null;
public module11 _module11 = null;
public serviceklerk _serviceklerk = null;
public backuprestore _backuprestore = null;
public assport _assport = null;
public bougeritem _bougeritem = null;
public charts _charts = null;
public client _client = null;
public dbutils _dbutils = null;
public divfact _divfact = null;
public edit _edit = null;
public gamesfree _gamesfree = null;
public inventaire _inventaire = null;
public journal _journal = null;
public listeatt _listeatt = null;
public livclient _livclient = null;
public modpayment _modpayment = null;
public openbill _openbill = null;
public rapcharts _rapcharts = null;
public reorder _reorder = null;
public resvadd _resvadd = null;
public service1 _service1 = null;
public service2 _service2 = null;
public stasssection _stasssection = null;
public stclient _stclient = null;
public stdeplacer _stdeplacer = null;
public stfactures _stfactures = null;
public sttransferone _sttransferone = null;
public stvoirtable _stvoirtable = null;
public stvoirtablenew _stvoirtablenew = null;
public verifymanager _verifymanager = null;
public httputils2service _httputils2service = null;
/**
 * Builds the BA wrapper only on the first call for this instance, then runs _class_globals, either
 * directly by reflection in shell mode or through the event system otherwise.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.norvator.factures");
// The subs map is loaded once per class, not once per instance.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", factures.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Creates a new List object but does not initialize it; _initialize does that right after this
 * runs.
 */
public String  _class_globals() throws Exception{
_mvaritems = new anywheresoftware.b4a.objects.collections.List();
_mvarnumero = "";
_mvardate1 = "";
_mvarheure1 = "";
_mvarstotal = 0.0;
_mvargtotal = 0.0;
_mvart1 = 0.0;
_mvart2 = 0.0;
_mvarcustno = "";
_mvarcustcardno = "";
_mvarcustcardsolde = 0.0;
_mvarcustnom = "";
_mvarcustadresse = "";
_mvarcustville = "";
_mvarcustprovince = "";
_mvarcusttelephone = "";
_mvarcusttabledeprix = 0;
_mvarcustmembredate = "";
_mvarcustcodepostal = "";
_mvarcustnote = "";
_mvarcustpoints = "";
_mvarmaxitem = 0;
_mvarescompte = 0.0;
_mvarescomptedesc = "";
_mvarescomptetotal = 0.0;
_mvarldonotfinishbill = false;
_mvarmise_en_attente_mtrefavtaxes = 0.0;
_mvarmise_en_attente_bill = 0.0;
_mvarmise_en_attente_date = "";
_mvarabdebut = "";
_mvarabfin = "";
return "";
}
/**
 * The index must point at an existing item. If RemoveAt throws, the exception leaves before the
 * count is decremented, so the count and list stay in step.
 */
public String  _deleteitems(int _no) throws Exception{
_mvaritems.RemoveAt(_no);
_mvarmaxitem = (int) (_mvarmaxitem-1);
return "";
}
public String  _getabbdatedebut() throws Exception{
return _mvarabdebut;
}
public String  _getabbdatefin() throws Exception{
return _mvarabfin;
}
public String  _getcustadresse() throws Exception{
return _mvarcustadresse;
}
public String  _getcustcardno() throws Exception{
return _mvarcustcardno;
}
public double  _getcustcardsolde() throws Exception{
return _mvarcustcardsolde;
}
public String  _getcustcodepostal() throws Exception{
return _mvarcustcodepostal;
}
public String  _getcustmembredate() throws Exception{
return _mvarcustmembredate;
}
public String  _getcustno() throws Exception{
return _mvarcustno;
}
public String  _getcustnom() throws Exception{
return _mvarcustnom;
}
public String  _getcustnote() throws Exception{
return _mvarcustnote;
}
public String  _getcustpoints() throws Exception{
return _mvarcustpoints;
}
public String  _getcustprovince() throws Exception{
return _mvarcustprovince;
}
public int  _getcusttabledeprix() throws Exception{
return _mvarcusttabledeprix;
}
public String  _getcusttelephone() throws Exception{
return _mvarcusttelephone;
}
public String  _getcustville() throws Exception{
return _mvarcustville;
}
public String  _getdate1() throws Exception{
return _mvardate1;
}
public double  _getescompte() throws Exception{
return _mvarescompte;
}
public String  _getescomptedesc() throws Exception{
return _mvarescomptedesc;
}
public double  _getescomptetotal() throws Exception{
return _mvarescomptetotal;
}
/**
 * Returns whatever _setgtotal last stored; nothing in this class derives the total from the items,
 * so callers must set it again after changing the item list.
 */
public double  _getgtotal() throws Exception{
return _mvargtotal;
}
public String  _getheure1() throws Exception{
return _mvarheure1;
}
/**
 * The index is zero-based and must be below _getmaxitem(); the cast fails if a non-produits object
 * was ever stored in the list.
 */
public produits  _getitems(int _no) throws Exception{
return (produits)(_mvaritems.Get(_no));
}
public boolean  _getldonotfinishbill() throws Exception{
return _mvarldonotfinishbill;
}
/**
 * Callers can loop from 0 to this value minus one with _getitems, as long as every change to the
 * item list went through this class.
 */
public int  _getmaxitem() throws Exception{
return _mvarmaxitem;
}
public double  _getmise_en_attente_bill() throws Exception{
return _mvarmise_en_attente_bill;
}
public String  _getmise_en_attente_date() throws Exception{
return _mvarmise_en_attente_date;
}
public double  _getmise_en_attente_mtrefavtaxes() throws Exception{
return _mvarmise_en_attente_mtrefavtaxes;
}
public String  _getnumero() throws Exception{
return _mvarnumero;
}
public double  _getstotal() throws Exception{
return _mvarstotal;
}
public double  _gett1() throws Exception{
return _mvart1;
}
public double  _gett2() throws Exception{
return _mvart2;
}
/**
 * Must be called before any other method, because the list created in _class_globals is not usable
 * until it is initialized here.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// reset the bill to an empty state
_mvaritems.Initialize();
_mvaritems.Clear();
_mvarldonotfinishbill = false;
_mvarcustmembredate = "";
_mvarcustcardno = "";
_mvarcustcardsolde = 0.0;
_mvaritems.Clear();
// Bill number, customer number and points start as the string "0" rather than empty, so a fresh
// bill reads as number zero.
_mvarnumero = "0";
_mvarcustcodepostal = "";
_mvardate1 = "";
_mvarheure1 = "";
_mvarcustpoints = "0";
_mvargtotal = 0.0;
_mvarstotal = 0.0;
_mvart1 = 0.0;
_mvart2 = 0.0;
_mvarcustno = "0";
// The customer name starts as module1._space applied to 50, not as an empty string like the other
// text fields.
_mvarcustnom = module1._space(getActivityBA(), 50);
_mvarcustadresse = "";
_mvarabdebut = "";
_mvarabfin = "";
_mvarcustville = "";
_mvarcustprovince = "";
_mvarcustville = "";
_mvarcustprovince = "";
_mvarcusttelephone = "";
_mvarcusttabledeprix = 0;
_mvarcustnote = "";
_mvarmaxitem = 0;
_mvarescompte = 0.0;
_mvarescomptetotal = 0.0;
_mvarescomptedesc = "";
_mvarmise_en_attente_mtrefavtaxes = 0.0;
_mvarmise_en_attente_bill = 0.0;
_mvarmise_en_attente_date = "";
return "";
}
/**
 * InsertAt places the item at _no and shifts later items up one. For example, inserting at 1 into
 * a three-item list puts the old item 1 at index 2 and raises the count from 3 to 4.
 */
public String  _insertitems(int _no,produits _item) throws Exception{
_mvaritems.InsertAt(_no,(Object)(_item));
_mvarmaxitem = (int) (_mvarmaxitem+1);
return "";
}
public String  _setabbdatedebut(String _value) throws Exception{
_mvarabdebut = _value;
return "";
}
public String  _setabbdatefin(String _value) throws Exception{
_mvarabfin = _value;
return "";
}
public String  _setcustadresse(String _value) throws Exception{
_mvarcustadresse = _value;
return "";
}
public String  _setcustcardno(String _value) throws Exception{
_mvarcustcardno = _value;
return "";
}
public String  _setcustcardsolde(double _value) throws Exception{
_mvarcustcardsolde = _value;
return "";
}
public String  _setcustcodepostal(String _value) throws Exception{
_mvarcustcodepostal = _value;
return "";
}
public String  _setcustmembredate(String _value) throws Exception{
_mvarcustmembredate = _value;
return "";
}
public String  _setcustno(String _value) throws Exception{
_mvarcustno = _value;
return "";
}
public String  _setcustnom(String _value) throws Exception{
_mvarcustnom = _value;
return "";
}
public String  _setcustnote(String _value) throws Exception{
_mvarcustnote = _value;
return "";
}
public String  _setcustpoints(String _value) throws Exception{
_mvarcustpoints = _value;
return "";
}
public String  _setcustprovince(String _value) throws Exception{
_mvarcustprovince = _value;
return "";
}
public String  _setcusttabledeprix(int _value) throws Exception{
_mvarcusttabledeprix = _value;
return "";
}
public String  _setcusttelephone(String _value) throws Exception{
_mvarcusttelephone = _value;
return "";
}
public String  _setcustville(String _value) throws Exception{
_mvarcustville = _value;
return "";
}
public String  _setdate1(String _value) throws Exception{
_mvardate1 = _value;
return "";
}
public String  _setescompte(double _value) throws Exception{
_mvarescompte = _value;
return "";
}
public String  _setescomptedesc(String _value) throws Exception{
_mvarescomptedesc = _value;
return "";
}
public String  _setescomptetotal(double _value) throws Exception{
_mvarescomptetotal = _value;
return "";
}
public String  _setgtotal(double _value) throws Exception{
_mvargtotal = _value;
return "";
}
public String  _setheure1(String _value) throws Exception{
_mvarheure1 = _value;
return "";
}
/**
 * Appends to the end of the list, so the new item's index is the old count.
 */
public String  _setitems(produits _item) throws Exception{
_mvaritems.Add((Object)(_item));
_mvarmaxitem = (int) (_mvarmaxitem+1);
return "";
}
/**
 * Appends the item to the bill and also adds a matching row to the given list view, keeping the
 * two in the same order.
 */
public String  _setitemswithlist(produits _value,UltimateListViewWrapper _l) throws Exception{
_mvaritems.Add((Object)(_value));
_mvarmaxitem = (int) (_mvarmaxitem+1);
// item id: random part plus a block of 100000 per row
_l.AddItem("VIEW",(long) __c.Rnd((int) (1),(int) (50000))+100000*(_l.NumberOfItems()+1));
// NumberOfItems already includes the row just added, so minus one is its index; the view scrolls
// to it without animation.
_l.JumpTo((int) (_l.NumberOfItems()-1),__c.False);
return "";
}
public String  _setldonotfinishbill(boolean _value) throws Exception{
_mvarldonotfinishbill = _value;
return "";
}
public String  _setmise_en_attente_bill(double _value) throws Exception{
_mvarmise_en_attente_bill = _value;
return "";
}
public String  _setmise_en_attente_date(String _value) throws Exception{
_mvarmise_en_attente_date = _value;
return "";
}
public String  _setmise_en_attente_mtrefavtaxes(double _value) throws Exception{
_mvarmise_en_attente_mtrefavtaxes = _value;
return "";
}
/**
 * The number is stored as text, so a value such as "0042" keeps its leading zeros.
 */
public String  _setnumero(String _value) throws Exception{
_mvarnumero = _value;
return "";
}
public String  _setstotal(double _value) throws Exception{
_mvarstotal = _value;
return "";
}
public String  _sett1(double _value) throws Exception{
_mvart1 = _value;
return "";
}
public String  _sett2(double _value) throws Exception{
_mvart2 = _value;
return "";
}
/**
 * Records the sender, then reports that no sub of that name is handled here, for every name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
