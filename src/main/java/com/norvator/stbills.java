/*
 * Keeps the working state of a bill split over numbered slots 1 to 30: each slot has a list of
 * produits entries with its own running count, customer detail arrays and other per-slot arrays,
 * beside single bill-wide values such as the total, escompte, mise_en_attente and print fields.
 * _initialize must run before any other call, since it links the object to the framework,
 * re-creates every field through _class_globals and then resets slots 1 to _module1._maxtablecust.
 * Item lists change through _setitems, _insertitems, _deleteitems, _deleteitemsall and
 * _clearproductonly, each moving a list and its count together. The other methods only store and
 * return values.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Extends the B4A class base and implements BA.SubDelegator, so the BA object built in
 * innerInitialize can raise events on this instance and look up its subs.
 */
public class stbills extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map of sub names to methods; the first instance to
     * initialize fills it and later instances pass it straight into their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Called only from _initialize and always before any list or array is touched, because the
     * fields are allocated at its end through class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance; a second _initialize call reuses it but still
        // runs class_globals below, so it still wipes all state.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.stbills");
            // The reflective scan of this class's methods runs once per class, and its result is
            // cached in the static htSubs for all later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch ends up running _class_globals, by direct reflection in shell mode or
        // through the BA event path otherwise, so every field is replaced with a fresh, empty
        // value on each call.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.norvator.stbills.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Framework keyword helper slot; the code here calls Common statically rather than through this
 * field.
 */
public Common __c = null;
/**
 * Thirty separate list fields, one per slot number, instead of an array of lists; every item
 * method therefore switches on the slot number, and a slot outside 1 to 30 matches no case.
 */
public anywheresoftware.b4a.objects.collections.List _mvaritems1 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems2 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems3 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems4 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems5 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems6 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems7 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems8 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems9 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems10 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems11 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems12 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems13 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems14 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems15 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems16 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems17 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems18 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems19 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems20 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems21 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems22 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems23 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems24 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems25 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems26 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems27 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems28 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems29 = null;
public anywheresoftware.b4a.objects.collections.List _mvaritems30 = null;
/**
 * One formatted string per slot, indexed 0 to 30; _initialize and _setsplits both store a number
 * formatted with at least two integer digits.
 */
public String[] _touch_splits = null;
/**
 * A 31 by 31 grid of strings addressed as [table][item]; every cell starts as the empty string,
 * never null.
 */
public String[][] _touch_ref = null;
/**
 * The per-slot arrays from here through _mvarmontantcertificat all have 31 entries, so valid
 * indexes are 0 to 30 and anything else throws ArrayIndexOutOfBoundsException.
 */
public double[] _touch_services = null;
public boolean[] _touch_reprint = null;
/**
 * _initialize sets each slot from 1 to _module1._maxtablecust to 2, not 0; index 0 keeps the Java
 * default of 0.
 */
public int[] _touch_duplicata = null;
public boolean[] _mvarforfait = null;
public double[] _mvarmontantcertificat = null;
/**
 * Empty after _class_globals but set to "0" by _initialize, so callers can see either value
 * depending on which ran last.
 */
public String _mvarnumero = "";
public String _mvardate1 = "";
public String _mvarheure1 = "";
/**
 * Bill-wide numbers shared by all slots; this class never computes them, so each one holds
 * whatever the last setter call stored.
 */
public double _mvarstotal = 0;
public double _mvargtotal = 0;
public double _mvart1 = 0;
public double _mvart2 = 0;
/**
 * Customer detail arrays are indexed by slot number, so each of the 30 slots can carry its own
 * customer.
 */
public String[] _mvarcustno = null;
public String[] _mvarcustcardno = null;
/**
 * Numeric slot values start at 0.0 because the language zero-fills primitive arrays; the String
 * arrays are filled with "" explicitly in _class_globals.
 */
public double[] _mvarcustcardsolde = null;
public String[] _mvarcustnom = null;
public String[] _mvarcustadresse = null;
public String[] _mvarcustville = null;
public String[] _mvarcustprovince = null;
public String[] _mvarcusttelephone = null;
/**
 * Stored as an int per slot; it is reset to 0 both by _initialize and by _clearcustinfo.
 */
public int[] _mvarcusttabledeprix = null;
public String[] _mvarcustmembredate = null;
public String[] _mvarcustcodepostal = null;
public String[] _mvarcustnote = null;
/**
 * Each counter shadows the size of the matching _mvaritems list and is kept in step only when the
 * list changes through this class's item methods.
 */
public int _mvarmaxitem1 = 0;
public int _mvarmaxitem2 = 0;
public int _mvarmaxitem3 = 0;
public int _mvarmaxitem4 = 0;
public int _mvarmaxitem5 = 0;
public int _mvarmaxitem6 = 0;
public int _mvarmaxitem7 = 0;
public int _mvarmaxitem8 = 0;
public int _mvarmaxitem9 = 0;
public int _mvarmaxitem10 = 0;
public int _mvarmaxitem11 = 0;
public int _mvarmaxitem12 = 0;
public int _mvarmaxitem13 = 0;
public int _mvarmaxitem14 = 0;
public int _mvarmaxitem15 = 0;
public int _mvarmaxitem16 = 0;
public int _mvarmaxitem17 = 0;
public int _mvarmaxitem18 = 0;
public int _mvarmaxitem19 = 0;
public int _mvarmaxitem20 = 0;
public int _mvarmaxitem21 = 0;
public int _mvarmaxitem22 = 0;
public int _mvarmaxitem23 = 0;
public int _mvarmaxitem24 = 0;
public int _mvarmaxitem25 = 0;
public int _mvarmaxitem26 = 0;
public int _mvarmaxitem27 = 0;
public int _mvarmaxitem28 = 0;
public int _mvarmaxitem29 = 0;
public int _mvarmaxitem30 = 0;
/**
 * A single bill-wide escompte value, distinct from the per-slot _mvarescompteclient array.
 */
public double _mvarescompte = 0;
public String _mvarescomptedesc = "";
public int[] _mvarescompteclient = null;
public String[] _mvarescompteclientdesc = null;
public double _mvarescomptetotal = 0;
public double _mvarservicetotal = 0;
/**
 * Plain flag with a getter and setter; _initialize resets it to false and nothing else in this
 * class reads it.
 */
public boolean _mvarldonotfinishbill = false;
/**
 * The three mise_en_attente fields are bill-wide, are reset to zero or "" by _initialize, and are
 * otherwise only stored and returned.
 */
public double _mvarmise_en_attente_mtrefavtaxes = 0;
public double _mvarmise_en_attente_bill = 0;
public String _mvarmise_en_attente_date = "";
/**
 * Print settings held as plain ints; each one returns to 0 in _initialize and _class_globals.
 */
public int _mvarprintclienttotal = 0;
public int _mvarprinttakeout = 0;
public int _mvarprinttableno = 0;
/**
 * References to other modules of the program; of these, only _module1 is read in this class, for
 * _space and _maxtablecust.
 */
public dateutils _dateutils = null;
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
public com.norvator.charts _charts = null;
public com.norvator.client _client = null;
public com.norvator.dbutils _dbutils = null;
public com.norvator.divfact _divfact = null;
public com.norvator.edit _edit = null;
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
public com.norvator.httputils2service _httputils2service = null;
/**
 * Runs through innerInitialize on every _initialize call and replaces each field with a new object
 * or default, so anything held from a previous bill is dropped.
 */
public String  _class_globals() throws Exception{
// These List wrappers hold no backing list yet; the Initialize calls in _initialize give them one,
// and that step must come before any Add, Get or RemoveAt.
_mvaritems1 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems2 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems3 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems4 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems5 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems6 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems7 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems8 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems9 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems10 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems11 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems12 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems13 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems14 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems15 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems16 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems17 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems18 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems19 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems20 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems21 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems22 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems23 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems24 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems25 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems26 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems27 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems28 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems29 = new anywheresoftware.b4a.objects.collections.List();
_mvaritems30 = new anywheresoftware.b4a.objects.collections.List();
// Size 31 gives indexes 0 to 30, so slot numbers 1 to 30 can be used directly, with index 0 spare.
_touch_splits = new String[(int) (31)];
Arrays.fill(_touch_splits,"");
// Java creates the grid filled with nulls, so the nested loop below writes "" into all 31 times 31
// cells; later reads through _getref then never see null.
_touch_ref = new String[(int) (31)][(int) (31)];
{
int d0 = _touch_ref.length;
int d1 = _touch_ref[0].length;
for (int i0 = 0; i0 < d0;i0++) {
for (int i1 = 0; i1 < d1;i1++) {
_touch_ref[i0][i1] = "";
}
}
}
// Primitive arrays need no fill, since Java already starts them at 0, 0.0 or false.
_touch_services = new double[(int) (31)];
_touch_reprint = new boolean[(int) (31)];
_touch_duplicata = new int[(int) (31)];
_mvarforfait = new boolean[(int) (31)];
_mvarmontantcertificat = new double[(int) (31)];
_mvarnumero = "";
_mvardate1 = "";
_mvarheure1 = "";
_mvarstotal = 0;
_mvargtotal = 0;
_mvart1 = 0;
_mvart2 = 0;
// String arrays are filled with "" so getters on slots that were never set return an empty string
// instead of null.
_mvarcustno = new String[(int) (31)];
Arrays.fill(_mvarcustno,"");
_mvarcustcardno = new String[(int) (31)];
Arrays.fill(_mvarcustcardno,"");
_mvarcustcardsolde = new double[(int) (31)];
_mvarcustnom = new String[(int) (31)];
Arrays.fill(_mvarcustnom,"");
_mvarcustadresse = new String[(int) (31)];
Arrays.fill(_mvarcustadresse,"");
_mvarcustville = new String[(int) (31)];
Arrays.fill(_mvarcustville,"");
_mvarcustprovince = new String[(int) (31)];
Arrays.fill(_mvarcustprovince,"");
_mvarcusttelephone = new String[(int) (31)];
Arrays.fill(_mvarcusttelephone,"");
_mvarcusttabledeprix = new int[(int) (31)];
_mvarcustmembredate = new String[(int) (31)];
Arrays.fill(_mvarcustmembredate,"");
_mvarcustcodepostal = new String[(int) (31)];
Arrays.fill(_mvarcustcodepostal,"");
_mvarcustnote = new String[(int) (31)];
Arrays.fill(_mvarcustnote,"");
_mvarmaxitem1 = 0;
_mvarmaxitem2 = 0;
_mvarmaxitem3 = 0;
_mvarmaxitem4 = 0;
_mvarmaxitem5 = 0;
_mvarmaxitem6 = 0;
_mvarmaxitem7 = 0;
_mvarmaxitem8 = 0;
_mvarmaxitem9 = 0;
_mvarmaxitem10 = 0;
_mvarmaxitem11 = 0;
_mvarmaxitem12 = 0;
_mvarmaxitem13 = 0;
_mvarmaxitem14 = 0;
_mvarmaxitem15 = 0;
_mvarmaxitem16 = 0;
_mvarmaxitem17 = 0;
_mvarmaxitem18 = 0;
_mvarmaxitem19 = 0;
_mvarmaxitem20 = 0;
_mvarmaxitem21 = 0;
_mvarmaxitem22 = 0;
_mvarmaxitem23 = 0;
_mvarmaxitem24 = 0;
_mvarmaxitem25 = 0;
_mvarmaxitem26 = 0;
_mvarmaxitem27 = 0;
_mvarmaxitem28 = 0;
_mvarmaxitem29 = 0;
_mvarmaxitem30 = 0;
_mvarescompte = 0;
_mvarescomptedesc = "";
// The int array starts at 0, and only the matching description array needs an explicit fill.
_mvarescompteclient = new int[(int) (31)];
_mvarescompteclientdesc = new String[(int) (31)];
Arrays.fill(_mvarescompteclientdesc,"");
_mvarescomptetotal = 0;
_mvarservicetotal = 0;
_mvarldonotfinishbill = false;
_mvarmise_en_attente_mtrefavtaxes = 0;
_mvarmise_en_attente_bill = 0;
_mvarmise_en_attente_date = "";
_mvarprintclienttotal = 0;
_mvarprinttakeout = 0;
_mvarprinttableno = 0;
// Like every sub in this class, it returns an empty string as its result.
return "";
}
/**
 * Resets one slot's customer fields to the same values _initialize gives them: number "0", name
 * from _module1._space with 50, other text "", price table and card balance 0. It leaves
 * _mvarcustnote, the item list and the per-slot _touch_ values as they are. _customer must be 0 to
 * 30.
 */
public String  _clearcustinfo(int _customer) throws Exception{
// The customer number resets to the string "0", not "", matching _initialize.
_mvarcustno[_customer] = "0";
// The name is not emptied but set to whatever _module1._space returns for 50.
_mvarcustnom[_customer] = _module1._space(getActivityBA(),(int) (50));
_mvarcustadresse[_customer] = "";
_mvarcustville[_customer] = "";
_mvarcustprovince[_customer] = "";
_mvarcusttelephone[_customer] = "";
_mvarcusttabledeprix[_customer] = (int) (0);
_mvarcustcodepostal[_customer] = "";
_mvarcustmembredate[_customer] = "";
_mvarcustcardno[_customer] = "";
_mvarcustcardsolde[_customer] = (double) (0);
return "";
}
/**
 * Empties all thirty item lists and zeroes their counters in one pass, leaving customer data,
 * totals, escompte, mise_en_attente and print fields unchanged; only the product side of the bill
 * is reset.
 */
public String  _clearproductonly() throws Exception{
_mvaritems1.Initialize();
_mvaritems2.Initialize();
_mvaritems3.Initialize();
_mvaritems4.Initialize();
_mvaritems5.Initialize();
_mvaritems6.Initialize();
_mvaritems7.Initialize();
_mvaritems8.Initialize();
_mvaritems9.Initialize();
_mvaritems10.Initialize();
_mvaritems11.Initialize();
_mvaritems12.Initialize();
_mvaritems13.Initialize();
_mvaritems14.Initialize();
_mvaritems15.Initialize();
_mvaritems16.Initialize();
_mvaritems17.Initialize();
_mvaritems18.Initialize();
_mvaritems19.Initialize();
_mvaritems20.Initialize();
_mvaritems21.Initialize();
_mvaritems22.Initialize();
_mvaritems23.Initialize();
_mvaritems24.Initialize();
_mvaritems25.Initialize();
_mvaritems26.Initialize();
_mvaritems27.Initialize();
_mvaritems28.Initialize();
_mvaritems29.Initialize();
_mvaritems30.Initialize();
// Writes a fixed log line each time the product lists are reset.
anywheresoftware.b4a.keywords.Common.LogImpl("6198967327","bill initialize",0);
_mvaritems1.Clear();
_mvaritems2.Clear();
_mvaritems3.Clear();
_mvaritems4.Clear();
_mvaritems5.Clear();
_mvaritems6.Clear();
_mvaritems7.Clear();
_mvaritems8.Clear();
_mvaritems9.Clear();
_mvaritems10.Clear();
_mvaritems11.Clear();
_mvaritems12.Clear();
_mvaritems13.Clear();
_mvaritems14.Clear();
_mvaritems15.Clear();
_mvaritems16.Clear();
_mvaritems17.Clear();
_mvaritems18.Clear();
_mvaritems19.Clear();
_mvaritems20.Clear();
_mvaritems21.Clear();
_mvaritems22.Clear();
_mvaritems23.Clear();
_mvaritems24.Clear();
_mvaritems25.Clear();
_mvaritems26.Clear();
_mvaritems27.Clear();
_mvaritems28.Clear();
_mvaritems29.Clear();
_mvaritems30.Clear();
// Counters are zeroed after the lists, so each list and its count agree again once the method
// returns.
_mvarmaxitem1 = (int) (0);
_mvarmaxitem2 = (int) (0);
_mvarmaxitem3 = (int) (0);
_mvarmaxitem4 = (int) (0);
_mvarmaxitem5 = (int) (0);
_mvarmaxitem6 = (int) (0);
_mvarmaxitem7 = (int) (0);
_mvarmaxitem8 = (int) (0);
_mvarmaxitem9 = (int) (0);
_mvarmaxitem10 = (int) (0);
_mvarmaxitem11 = (int) (0);
_mvarmaxitem12 = (int) (0);
_mvarmaxitem13 = (int) (0);
_mvarmaxitem14 = (int) (0);
_mvarmaxitem15 = (int) (0);
_mvarmaxitem16 = (int) (0);
_mvarmaxitem17 = (int) (0);
_mvarmaxitem18 = (int) (0);
_mvarmaxitem19 = (int) (0);
_mvarmaxitem20 = (int) (0);
_mvarmaxitem21 = (int) (0);
_mvarmaxitem22 = (int) (0);
_mvarmaxitem23 = (int) (0);
_mvarmaxitem24 = (int) (0);
_mvarmaxitem25 = (int) (0);
_mvarmaxitem26 = (int) (0);
_mvarmaxitem27 = (int) (0);
_mvarmaxitem28 = (int) (0);
_mvarmaxitem29 = (int) (0);
_mvarmaxitem30 = (int) (0);
return "";
}
/**
 * Removes the entry at zero-based index _quoi from slot _items and lowers that slot's count by
 * one. For example, with slot 4 holding three entries and a count of 3, a call with 4 and 1
 * removes the middle entry and leaves a count of 2.
 */
public String  _deleteitems(int _items,int _quoi) throws Exception{
// No default case: a slot number outside 1 to 30 changes nothing and raises no error.
switch (_items) {
case 1: {
// RemoveAt runs before the count is lowered, so an index out of range throws first and the counter
// stays unchanged and in step with the list.
_mvaritems1.RemoveAt(_quoi);
_mvarmaxitem1 = (int) (_mvarmaxitem1-1);
 break; }
case 2: {
_mvaritems2.RemoveAt(_quoi);
_mvarmaxitem2 = (int) (_mvarmaxitem2-1);
 break; }
case 3: {
_mvaritems3.RemoveAt(_quoi);
_mvarmaxitem3 = (int) (_mvarmaxitem3-1);
 break; }
case 4: {
_mvaritems4.RemoveAt(_quoi);
_mvarmaxitem4 = (int) (_mvarmaxitem4-1);
 break; }
case 5: {
_mvaritems5.RemoveAt(_quoi);
_mvarmaxitem5 = (int) (_mvarmaxitem5-1);
 break; }
case 6: {
_mvaritems6.RemoveAt(_quoi);
_mvarmaxitem6 = (int) (_mvarmaxitem6-1);
 break; }
case 7: {
_mvaritems7.RemoveAt(_quoi);
_mvarmaxitem7 = (int) (_mvarmaxitem7-1);
 break; }
case 8: {
_mvaritems8.RemoveAt(_quoi);
_mvarmaxitem8 = (int) (_mvarmaxitem8-1);
 break; }
case 9: {
_mvaritems9.RemoveAt(_quoi);
_mvarmaxitem9 = (int) (_mvarmaxitem9-1);
 break; }
case 10: {
_mvaritems10.RemoveAt(_quoi);
_mvarmaxitem10 = (int) (_mvarmaxitem10-1);
 break; }
case 11: {
_mvaritems11.RemoveAt(_quoi);
_mvarmaxitem11 = (int) (_mvarmaxitem11-1);
 break; }
case 12: {
_mvaritems12.RemoveAt(_quoi);
_mvarmaxitem12 = (int) (_mvarmaxitem12-1);
 break; }
case 13: {
_mvaritems13.RemoveAt(_quoi);
_mvarmaxitem13 = (int) (_mvarmaxitem13-1);
 break; }
case 14: {
_mvaritems14.RemoveAt(_quoi);
_mvarmaxitem14 = (int) (_mvarmaxitem14-1);
 break; }
case 15: {
_mvaritems15.RemoveAt(_quoi);
_mvarmaxitem15 = (int) (_mvarmaxitem15-1);
 break; }
case 16: {
_mvaritems16.RemoveAt(_quoi);
_mvarmaxitem16 = (int) (_mvarmaxitem16-1);
 break; }
case 17: {
_mvaritems17.RemoveAt(_quoi);
_mvarmaxitem17 = (int) (_mvarmaxitem17-1);
 break; }
case 18: {
_mvaritems18.RemoveAt(_quoi);
_mvarmaxitem18 = (int) (_mvarmaxitem18-1);
 break; }
case 19: {
_mvaritems19.RemoveAt(_quoi);
_mvarmaxitem19 = (int) (_mvarmaxitem19-1);
 break; }
case 20: {
_mvaritems20.RemoveAt(_quoi);
_mvarmaxitem20 = (int) (_mvarmaxitem20-1);
 break; }
case 21: {
_mvaritems21.RemoveAt(_quoi);
_mvarmaxitem21 = (int) (_mvarmaxitem21-1);
 break; }
case 22: {
_mvaritems22.RemoveAt(_quoi);
_mvarmaxitem22 = (int) (_mvarmaxitem22-1);
 break; }
case 23: {
_mvaritems23.RemoveAt(_quoi);
_mvarmaxitem23 = (int) (_mvarmaxitem23-1);
 break; }
case 24: {
_mvaritems24.RemoveAt(_quoi);
_mvarmaxitem24 = (int) (_mvarmaxitem24-1);
 break; }
case 25: {
_mvaritems25.RemoveAt(_quoi);
_mvarmaxitem25 = (int) (_mvarmaxitem25-1);
 break; }
case 26: {
_mvaritems26.RemoveAt(_quoi);
_mvarmaxitem26 = (int) (_mvarmaxitem26-1);
 break; }
case 27: {
_mvaritems27.RemoveAt(_quoi);
_mvarmaxitem27 = (int) (_mvarmaxitem27-1);
 break; }
case 28: {
_mvaritems28.RemoveAt(_quoi);
_mvarmaxitem28 = (int) (_mvarmaxitem28-1);
 break; }
case 29: {
_mvaritems29.RemoveAt(_quoi);
_mvarmaxitem29 = (int) (_mvarmaxitem29-1);
 break; }
case 30: {
_mvaritems30.RemoveAt(_quoi);
_mvarmaxitem30 = (int) (_mvarmaxitem30-1);
 break; }
}
return "";
}
/**
 * Empties one slot's list and zeroes its count, leaving the other 29 slots and all customer fields
 * untouched; an unknown slot number does nothing.
 */
public String  _deleteitemsall(int _items) throws Exception{
switch (_items) {
case 1: {
// Initialize gives the wrapper a fresh empty backing list, which empties the slot just as Clear
// would.
_mvaritems1.Initialize();
_mvarmaxitem1 = (int) (0);
 break; }
case 2: {
_mvaritems2.Initialize();
_mvarmaxitem2 = (int) (0);
 break; }
case 3: {
_mvaritems3.Initialize();
_mvarmaxitem3 = (int) (0);
 break; }
case 4: {
_mvaritems4.Initialize();
_mvarmaxitem4 = (int) (0);
 break; }
case 5: {
_mvaritems5.Initialize();
_mvarmaxitem5 = (int) (0);
 break; }
case 6: {
_mvaritems6.Initialize();
_mvarmaxitem6 = (int) (0);
 break; }
case 7: {
_mvaritems7.Initialize();
_mvarmaxitem7 = (int) (0);
 break; }
case 8: {
_mvaritems8.Initialize();
_mvarmaxitem8 = (int) (0);
 break; }
case 9: {
_mvaritems9.Initialize();
_mvarmaxitem9 = (int) (0);
 break; }
case 10: {
_mvaritems10.Initialize();
_mvarmaxitem10 = (int) (0);
 break; }
case 11: {
_mvaritems11.Initialize();
_mvarmaxitem11 = (int) (0);
 break; }
case 12: {
_mvaritems12.Initialize();
_mvarmaxitem12 = (int) (0);
 break; }
case 13: {
_mvaritems13.Initialize();
_mvarmaxitem13 = (int) (0);
 break; }
case 14: {
_mvaritems14.Initialize();
_mvarmaxitem14 = (int) (0);
 break; }
case 15: {
_mvaritems15.Initialize();
_mvarmaxitem15 = (int) (0);
 break; }
case 16: {
_mvaritems16.Initialize();
_mvarmaxitem16 = (int) (0);
 break; }
case 17: {
_mvaritems17.Initialize();
_mvarmaxitem17 = (int) (0);
 break; }
case 18: {
_mvaritems18.Initialize();
_mvarmaxitem18 = (int) (0);
 break; }
case 19: {
_mvaritems19.Initialize();
_mvarmaxitem19 = (int) (0);
 break; }
case 20: {
_mvaritems20.Initialize();
_mvarmaxitem20 = (int) (0);
 break; }
case 21: {
_mvaritems21.Initialize();
_mvarmaxitem21 = (int) (0);
 break; }
case 22: {
_mvaritems22.Initialize();
_mvarmaxitem22 = (int) (0);
 break; }
case 23: {
_mvaritems23.Initialize();
_mvarmaxitem23 = (int) (0);
 break; }
case 24: {
_mvaritems24.Initialize();
_mvarmaxitem24 = (int) (0);
 break; }
case 25: {
_mvaritems25.Initialize();
_mvarmaxitem25 = (int) (0);
 break; }
case 26: {
_mvaritems26.Initialize();
_mvarmaxitem26 = (int) (0);
 break; }
case 27: {
_mvaritems27.Initialize();
_mvarmaxitem27 = (int) (0);
 break; }
case 28: {
_mvaritems28.Initialize();
_mvarmaxitem28 = (int) (0);
 break; }
case 29: {
_mvaritems29.Initialize();
_mvarmaxitem29 = (int) (0);
 break; }
case 30: {
_mvaritems30.Initialize();
_mvarmaxitem30 = (int) (0);
 break; }
}
return "";
}
/**
 * Slot getters do no range check; an index outside 0 to 30 throws ArrayIndexOutOfBoundsException,
 * while an unset slot returns "" or 0.
 */
public String  _getcustadresse(int _i) throws Exception{
return _mvarcustadresse[_i];
}
public String  _getcustcardno(int _i) throws Exception{
return _mvarcustcardno[_i];
}
public double  _getcustcardsolde(int _i) throws Exception{
return _mvarcustcardsolde[_i];
}
public String  _getcustcodepostal(int _i) throws Exception{
return _mvarcustcodepostal[_i];
}
public String  _getcustmembredate(int _i) throws Exception{
return _mvarcustmembredate[_i];
}
public String  _getcustno(int _i) throws Exception{
return _mvarcustno[_i];
}
public String  _getcustnom(int _i) throws Exception{
return _mvarcustnom[_i];
}
public String  _getcustnote(int _i) throws Exception{
return _mvarcustnote[_i];
}
public String  _getcustprovince(int _i) throws Exception{
return _mvarcustprovince[_i];
}
public int  _getcusttabledeprix(int _i) throws Exception{
return _mvarcusttabledeprix[_i];
}
public String  _getcusttelephone(int _i) throws Exception{
return _mvarcusttelephone[_i];
}
public String  _getcustville(int _i) throws Exception{
return _mvarcustville[_i];
}
/**
 * Scalar getters return the stored field as is; date and heure are plain strings, with no parsing
 * or formatting here.
 */
public String  _getdate1() throws Exception{
return _mvardate1;
}
/**
 * Returns 2 for a slot reset by _initialize unless _setduplicata has changed it since.
 */
public int  _getduplicata(int _table) throws Exception{
return _touch_duplicata[_table];
}
public double  _getescompte() throws Exception{
return _mvarescompte;
}
public int  _getescompteclient(int _table) throws Exception{
return _mvarescompteclient[_table];
}
public String  _getescomptedesc() throws Exception{
return _mvarescomptedesc;
}
public double  _getescomptetotal() throws Exception{
return _mvarescomptetotal;
}
public boolean  _getforfait(int _i) throws Exception{
return _mvarforfait[_i];
}
public double  _getgtotal() throws Exception{
return _mvargtotal;
}
public String  _getheure1() throws Exception{
return _mvarheure1;
}
/**
 * Returns entry _quoi of slot _items, cast to produits. An index outside the list throws, and an
 * entry that is not a produits raises ClassCastException.
 */
public com.norvator.produits  _getitems(int _items,int _quoi) throws Exception{
switch (_items) {
case 1: {
return (com.norvator.produits)(_mvaritems1.Get(_quoi));
 }
case 2: {
return (com.norvator.produits)(_mvaritems2.Get(_quoi));
 }
case 3: {
return (com.norvator.produits)(_mvaritems3.Get(_quoi));
 }
case 4: {
return (com.norvator.produits)(_mvaritems4.Get(_quoi));
 }
case 5: {
return (com.norvator.produits)(_mvaritems5.Get(_quoi));
 }
case 6: {
return (com.norvator.produits)(_mvaritems6.Get(_quoi));
 }
case 7: {
return (com.norvator.produits)(_mvaritems7.Get(_quoi));
 }
case 8: {
return (com.norvator.produits)(_mvaritems8.Get(_quoi));
 }
case 9: {
return (com.norvator.produits)(_mvaritems9.Get(_quoi));
 }
case 10: {
return (com.norvator.produits)(_mvaritems10.Get(_quoi));
 }
case 11: {
return (com.norvator.produits)(_mvaritems11.Get(_quoi));
 }
case 12: {
return (com.norvator.produits)(_mvaritems12.Get(_quoi));
 }
case 13: {
return (com.norvator.produits)(_mvaritems13.Get(_quoi));
 }
case 14: {
return (com.norvator.produits)(_mvaritems14.Get(_quoi));
 }
case 15: {
return (com.norvator.produits)(_mvaritems15.Get(_quoi));
 }
case 16: {
return (com.norvator.produits)(_mvaritems16.Get(_quoi));
 }
case 17: {
return (com.norvator.produits)(_mvaritems17.Get(_quoi));
 }
case 18: {
return (com.norvator.produits)(_mvaritems18.Get(_quoi));
 }
case 19: {
return (com.norvator.produits)(_mvaritems19.Get(_quoi));
 }
case 20: {
return (com.norvator.produits)(_mvaritems20.Get(_quoi));
 }
case 21: {
return (com.norvator.produits)(_mvaritems21.Get(_quoi));
 }
case 22: {
return (com.norvator.produits)(_mvaritems22.Get(_quoi));
 }
case 23: {
return (com.norvator.produits)(_mvaritems23.Get(_quoi));
 }
case 24: {
return (com.norvator.produits)(_mvaritems24.Get(_quoi));
 }
case 25: {
return (com.norvator.produits)(_mvaritems25.Get(_quoi));
 }
case 26: {
return (com.norvator.produits)(_mvaritems26.Get(_quoi));
 }
case 27: {
return (com.norvator.produits)(_mvaritems27.Get(_quoi));
 }
case 28: {
return (com.norvator.produits)(_mvaritems28.Get(_quoi));
 }
case 29: {
return (com.norvator.produits)(_mvaritems29.Get(_quoi));
 }
case 30: {
return (com.norvator.produits)(_mvaritems30.Get(_quoi));
 }
default: {
// an unknown customer slot reads from the first list
return (com.norvator.produits)(_mvaritems1.Get(_quoi));
 }
}
}
public boolean  _getldonotfinishbill() throws Exception{
return _mvarldonotfinishbill;
}
/**
 * Hands back the slot's live list object, not a copy; adding or removing through it bypasses the
 * matching _mvarmaxitem counter, so _getmaxitem can stop agreeing with the list size.
 */
public List  _getlistproduit(int _items) throws Exception{
switch (_items) {
case 1: {
return _mvaritems1;
 }
case 2: {
return _mvaritems2;
 }
case 3: {
return _mvaritems3;
 }
case 4: {
return _mvaritems4;
 }
case 5: {
return _mvaritems5;
 }
case 6: {
return _mvaritems6;
 }
case 7: {
return _mvaritems7;
 }
case 8: {
return _mvaritems8;
 }
case 9: {
return _mvaritems9;
 }
case 10: {
return _mvaritems10;
 }
case 11: {
return _mvaritems11;
 }
case 12: {
return _mvaritems12;
 }
case 13: {
return _mvaritems13;
 }
case 14: {
return _mvaritems14;
 }
case 15: {
return _mvaritems15;
 }
case 16: {
return _mvaritems16;
 }
case 17: {
return _mvaritems17;
 }
case 18: {
return _mvaritems18;
 }
case 19: {
return _mvaritems19;
 }
case 20: {
return _mvaritems20;
 }
case 21: {
return _mvaritems21;
 }
case 22: {
return _mvaritems22;
 }
case 23: {
return _mvaritems23;
 }
case 24: {
return _mvaritems24;
 }
case 25: {
return _mvaritems25;
 }
case 26: {
return _mvaritems26;
 }
case 27: {
return _mvaritems27;
 }
case 28: {
return _mvaritems28;
 }
case 29: {
return _mvaritems29;
 }
case 30: {
return _mvaritems30;
 }
}
// A slot outside 1 to 30 returns null, unlike _getitems, which falls back to the first list.
return null;
}
/**
 * Returns the stored counter rather than the list's size, so it is correct only while every change
 * to that list has gone through this class's item methods.
 */
public int  _getmaxitem(int _items) throws Exception{
switch (_items) {
case 1: {
return _mvarmaxitem1;
 }
case 2: {
return _mvarmaxitem2;
 }
case 3: {
return _mvarmaxitem3;
 }
case 4: {
return _mvarmaxitem4;
 }
case 5: {
return _mvarmaxitem5;
 }
case 6: {
return _mvarmaxitem6;
 }
case 7: {
return _mvarmaxitem7;
 }
case 8: {
return _mvarmaxitem8;
 }
case 9: {
return _mvarmaxitem9;
 }
case 10: {
return _mvarmaxitem10;
 }
case 11: {
return _mvarmaxitem11;
 }
case 12: {
return _mvarmaxitem12;
 }
case 13: {
return _mvarmaxitem13;
 }
case 14: {
return _mvarmaxitem14;
 }
case 15: {
return _mvarmaxitem15;
 }
case 16: {
return _mvarmaxitem16;
 }
case 17: {
return _mvarmaxitem17;
 }
case 18: {
return _mvarmaxitem18;
 }
case 19: {
return _mvarmaxitem19;
 }
case 20: {
return _mvarmaxitem20;
 }
case 21: {
return _mvarmaxitem21;
 }
case 22: {
return _mvarmaxitem22;
 }
case 23: {
return _mvarmaxitem23;
 }
case 24: {
return _mvarmaxitem24;
 }
case 25: {
return _mvarmaxitem25;
 }
case 26: {
return _mvarmaxitem26;
 }
case 27: {
return _mvarmaxitem27;
 }
case 28: {
return _mvarmaxitem28;
 }
case 29: {
return _mvarmaxitem29;
 }
case 30: {
return _mvarmaxitem30;
 }
}
// An unknown slot reports 0, which callers cannot tell apart from an empty slot.
return 0;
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
public double  _getmontantcertificat(int _i) throws Exception{
return _mvarmontantcertificat[_i];
}
public String  _getnumero() throws Exception{
return _mvarnumero;
}
public int  _getprintclienttotal() throws Exception{
return _mvarprintclienttotal;
}
public int  _getprinttableno() throws Exception{
return _mvarprinttableno;
}
public int  _getprinttakeout() throws Exception{
return _mvarprinttakeout;
}
/**
 * Both indexes run 0 to 30; cells never written hold "" rather than null.
 */
public String  _getref(int _table,int _item) throws Exception{
return _touch_ref[_table][_item];
}
public boolean  _getreprint(int _table) throws Exception{
return _touch_reprint[_table];
}
public double  _getservices(int _table) throws Exception{
return _touch_services[_table];
}
public double  _getservicetotal() throws Exception{
return _mvarservicetotal;
}
/**
 * Returns the stored text, for example "03" for slot 3 after _initialize.
 */
public String  _getsplits(int _table) throws Exception{
return _touch_splits[_table];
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
 * Entry point that must be called once before use and may be called again to start a new bill. Its
 * order matters: framework setup and field creation, then empty lists, zeroed counts and bill
 * fields, then a per-slot reset loop.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Must come first: it allocates every list and array through _class_globals, and the Initialize
// calls below would fail on the still-null list fields without it.
innerInitialize(_ba);
int _i = 0;
int _j = 0;
// Gives each of the thirty wrappers its backing list so later Add, InsertAt, Get and RemoveAt
// calls work.
_mvaritems1.Initialize();
_mvaritems2.Initialize();
_mvaritems3.Initialize();
_mvaritems4.Initialize();
_mvaritems5.Initialize();
_mvaritems6.Initialize();
_mvaritems7.Initialize();
_mvaritems8.Initialize();
_mvaritems9.Initialize();
_mvaritems10.Initialize();
_mvaritems11.Initialize();
_mvaritems12.Initialize();
_mvaritems13.Initialize();
_mvaritems14.Initialize();
_mvaritems15.Initialize();
_mvaritems16.Initialize();
_mvaritems17.Initialize();
_mvaritems18.Initialize();
_mvaritems19.Initialize();
_mvaritems20.Initialize();
_mvaritems21.Initialize();
_mvaritems22.Initialize();
_mvaritems23.Initialize();
_mvaritems24.Initialize();
_mvaritems25.Initialize();
_mvaritems26.Initialize();
_mvaritems27.Initialize();
_mvaritems28.Initialize();
_mvaritems29.Initialize();
_mvaritems30.Initialize();
_mvaritems1.Clear();
_mvaritems2.Clear();
_mvaritems3.Clear();
_mvaritems4.Clear();
_mvaritems5.Clear();
_mvaritems6.Clear();
_mvaritems7.Clear();
_mvaritems8.Clear();
_mvaritems9.Clear();
_mvaritems10.Clear();
_mvaritems11.Clear();
_mvaritems12.Clear();
_mvaritems13.Clear();
_mvaritems14.Clear();
_mvaritems15.Clear();
_mvaritems16.Clear();
_mvaritems17.Clear();
_mvaritems18.Clear();
_mvaritems19.Clear();
_mvaritems20.Clear();
_mvaritems21.Clear();
_mvaritems22.Clear();
_mvaritems23.Clear();
_mvaritems24.Clear();
_mvaritems25.Clear();
_mvaritems26.Clear();
_mvaritems27.Clear();
_mvaritems28.Clear();
_mvaritems29.Clear();
_mvaritems30.Clear();
_mvarmaxitem1 = (int) (0);
_mvarmaxitem2 = (int) (0);
_mvarmaxitem3 = (int) (0);
_mvarmaxitem4 = (int) (0);
_mvarmaxitem5 = (int) (0);
_mvarmaxitem6 = (int) (0);
_mvarmaxitem7 = (int) (0);
_mvarmaxitem8 = (int) (0);
_mvarmaxitem9 = (int) (0);
_mvarmaxitem10 = (int) (0);
_mvarmaxitem11 = (int) (0);
_mvarmaxitem12 = (int) (0);
_mvarmaxitem13 = (int) (0);
_mvarmaxitem14 = (int) (0);
_mvarmaxitem15 = (int) (0);
_mvarmaxitem16 = (int) (0);
_mvarmaxitem17 = (int) (0);
_mvarmaxitem18 = (int) (0);
_mvarmaxitem19 = (int) (0);
_mvarmaxitem20 = (int) (0);
_mvarmaxitem21 = (int) (0);
_mvarmaxitem22 = (int) (0);
_mvarmaxitem23 = (int) (0);
_mvarmaxitem24 = (int) (0);
_mvarmaxitem25 = (int) (0);
_mvarmaxitem26 = (int) (0);
_mvarmaxitem27 = (int) (0);
_mvarmaxitem28 = (int) (0);
_mvarmaxitem29 = (int) (0);
_mvarmaxitem30 = (int) (0);
// Bill-wide state goes back to fixed starting values here, with _mvarnumero set to "0".
_mvarldonotfinishbill = anywheresoftware.b4a.keywords.Common.False;
_mvarnumero = "0";
_mvardate1 = "";
_mvarheure1 = "";
_mvargtotal = 0;
_mvarstotal = 0;
_mvart1 = 0;
_mvart2 = 0;
_mvarescompte = 0;
_mvarescomptetotal = 0;
_mvarservicetotal = 0;
_mvarescomptedesc = "";
_mvarmise_en_attente_mtrefavtaxes = (double) (0.00);
_mvarmise_en_attente_bill = (double) (0.00);
_mvarmise_en_attente_date = "";
// customer slots are 1-based; index 0 is unused
{
// The step is fixed at 1, so only the upward test in the loop condition applies and _i runs 1, 2,
// and so on up to the limit.
final int step59 = 1;
// The per-slot arrays hold indexes up to 30, so this limit must be 30 or less; a limit of 0 or
// below skips the loop and leaves every slot at its _class_globals defaults.
final int limit59 = _module1._maxtablecust;
_i = (int) (1) ;
for (;(step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59) ;_i = ((int)(0 + _i + step59))  ) {
// Formats the slot number with at least two integer digits, no decimals and no grouping: slot 3
// becomes "03" and slot 15 stays "15".
_touch_splits[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// Each slot reached by the loop starts with 2 here, while _class_globals had left 0.
_touch_duplicata[_i] = (int) (2);
_touch_reprint[_i] = anywheresoftware.b4a.keywords.Common.False;
_touch_services[_i] = (double) (0);
_mvarescompteclient[_i] = (int) (0);
{
final int step65 = 1;
final int limit65 = _module1._maxtablecust;
_j = (int) (1) ;
// Clears row _i of the grid from column 1 to the same limit; column 0 and row 0 keep the "" from
// _class_globals.
for (;(step65 > 0 && _j <= limit65) || (step65 < 0 && _j >= limit65) ;_j = ((int)(0 + _j + step65))  ) {
_touch_ref[_i][_j] = "";
 }
};
_mvarforfait[_i] = anywheresoftware.b4a.keywords.Common.False;
_mvarescompteclient[_i] = (int) (0);
_mvarmontantcertificat[_i] = (double) (0);
_mvarcustno[_i] = "0";
// Same starting name as in _clearcustinfo, so a slot looks alike after either reset.
_mvarcustnom[_i] = _module1._space(getActivityBA(),(int) (50));
_mvarcustadresse[_i] = "";
_mvarcustville[_i] = "";
_mvarcustprovince[_i] = "";
_mvarcusttelephone[_i] = "";
_mvarcusttabledeprix[_i] = (int) (0);
_mvarcustcodepostal[_i] = "";
_mvarcustmembredate[_i] = "";
_mvarcustcardno[_i] = "";
_mvarcustcardsolde[_i] = (double) (0);
// The note is reset here, which _clearcustinfo does not do.
_mvarcustnote[_i] = "";
 }
};
// Print settings reset last, after all slots have been handled.
_mvarprintclienttotal = (int) (0);
_mvarprinttakeout = (int) (0);
_mvarprinttableno = (int) (0);
return "";
}
/**
 * Inserts _stproduit at zero-based position _quoi in slot _items and raises the count by one;
 * _quoi may be 0 to the current size, where size appends. Outside that range InsertAt throws
 * before the count changes, and an unknown slot does nothing.
 */
public String  _insertitems(int _items,int _quoi,com.norvator.produits _stproduit) throws Exception{
switch (_items) {
case 1: {
_mvaritems1.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem1 = (int) (_mvarmaxitem1+1);
 break; }
case 2: {
_mvaritems2.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem2 = (int) (_mvarmaxitem2+1);
 break; }
case 3: {
_mvaritems3.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem3 = (int) (_mvarmaxitem3+1);
 break; }
case 4: {
_mvaritems4.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem4 = (int) (_mvarmaxitem4+1);
 break; }
case 5: {
_mvaritems5.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem5 = (int) (_mvarmaxitem5+1);
 break; }
case 6: {
_mvaritems6.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem6 = (int) (_mvarmaxitem6+1);
 break; }
case 7: {
_mvaritems7.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem7 = (int) (_mvarmaxitem7+1);
 break; }
case 8: {
_mvaritems8.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem8 = (int) (_mvarmaxitem8+1);
 break; }
case 9: {
_mvaritems9.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem9 = (int) (_mvarmaxitem9+1);
 break; }
case 10: {
_mvaritems10.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem10 = (int) (_mvarmaxitem10+1);
 break; }
case 11: {
_mvaritems11.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem11 = (int) (_mvarmaxitem11+1);
 break; }
case 12: {
_mvaritems12.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem12 = (int) (_mvarmaxitem12+1);
 break; }
case 13: {
_mvaritems13.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem13 = (int) (_mvarmaxitem13+1);
 break; }
case 14: {
_mvaritems14.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem14 = (int) (_mvarmaxitem14+1);
 break; }
case 15: {
_mvaritems15.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem15 = (int) (_mvarmaxitem15+1);
 break; }
case 16: {
_mvaritems16.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem16 = (int) (_mvarmaxitem16+1);
 break; }
case 17: {
_mvaritems17.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem17 = (int) (_mvarmaxitem17+1);
 break; }
case 18: {
_mvaritems18.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem18 = (int) (_mvarmaxitem18+1);
 break; }
case 19: {
_mvaritems19.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem19 = (int) (_mvarmaxitem19+1);
 break; }
case 20: {
_mvaritems20.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem20 = (int) (_mvarmaxitem20+1);
 break; }
case 21: {
_mvaritems21.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem21 = (int) (_mvarmaxitem21+1);
 break; }
case 22: {
_mvaritems22.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem22 = (int) (_mvarmaxitem22+1);
 break; }
case 23: {
_mvaritems23.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem23 = (int) (_mvarmaxitem23+1);
 break; }
case 24: {
_mvaritems24.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem24 = (int) (_mvarmaxitem24+1);
 break; }
case 25: {
_mvaritems25.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem25 = (int) (_mvarmaxitem25+1);
 break; }
case 26: {
_mvaritems26.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem26 = (int) (_mvarmaxitem26+1);
 break; }
case 27: {
_mvaritems27.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem27 = (int) (_mvarmaxitem27+1);
 break; }
case 28: {
_mvaritems28.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem28 = (int) (_mvarmaxitem28+1);
 break; }
case 29: {
_mvaritems29.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem29 = (int) (_mvarmaxitem29+1);
 break; }
case 30: {
_mvaritems30.InsertAt(_quoi,(Object)(_stproduit));
_mvarmaxitem30 = (int) (_mvarmaxitem30+1);
 break; }
}
return "";
}
/**
 * Customer setters take the value first and the slot second, unlike _setforfait,
 * _setmontantcertificat, _setduplicata and the other slot-first setters.
 */
public String  _setcustadresse(String _i,int _quoi) throws Exception{
_mvarcustadresse[_quoi] = _i;
return "";
}
public String  _setcustcardno(String _i,int _quoi) throws Exception{
_mvarcustcardno[_quoi] = _i;
return "";
}
public String  _setcustcardsolde(double _i,int _quoi) throws Exception{
_mvarcustcardsolde[_quoi] = _i;
return "";
}
public String  _setcustcodepostal(String _i,int _quoi) throws Exception{
_mvarcustcodepostal[_quoi] = _i;
return "";
}
public String  _setcustmembredate(String _i,int _quoi) throws Exception{
_mvarcustmembredate[_quoi] = _i;
return "";
}
public String  _setcustno(String _i,int _quoi) throws Exception{
_mvarcustno[_quoi] = _i;
return "";
}
public String  _setcustnom(String _i,int _quoi) throws Exception{
_mvarcustnom[_quoi] = _i;
return "";
}
public String  _setcustnote(String _i,int _quoi) throws Exception{
_mvarcustnote[_quoi] = _i;
return "";
}
public String  _setcustprovince(String _i,int _quoi) throws Exception{
_mvarcustprovince[_quoi] = _i;
return "";
}
public String  _setcusttabledeprix(int _i,int _quoi) throws Exception{
_mvarcusttabledeprix[_quoi] = _i;
return "";
}
public String  _setcusttelephone(String _i,int _quoi) throws Exception{
_mvarcusttelephone[_quoi] = _i;
return "";
}
public String  _setcustville(String _i,int _quoi) throws Exception{
_mvarcustville[_quoi] = _i;
return "";
}
public String  _setdate1(String _i) throws Exception{
_mvardate1 = _i;
return "";
}
/**
 * Slot first, value second here.
 */
public String  _setduplicata(int _table,int _i) throws Exception{
_touch_duplicata[_table] = _i;
return "";
}
public String  _setescompte(double _i) throws Exception{
_mvarescompte = _i;
return "";
}
/**
 * Value first, slot second, like the customer setters.
 */
public String  _setescompteclient(int _i,int _quoi) throws Exception{
_mvarescompteclient[_quoi] = _i;
return "";
}
public String  _setescomptedesc(String _i) throws Exception{
_mvarescomptedesc = _i;
return "";
}
public String  _setescomptetotal(double _i) throws Exception{
_mvarescomptetotal = _i;
return "";
}
/**
 * Slot first and flag second, the reverse of the customer setters.
 */
public String  _setforfait(int _i,boolean _quoi) throws Exception{
_mvarforfait[_i] = _quoi;
return "";
}
public String  _setgtotal(double _i) throws Exception{
_mvargtotal = _i;
return "";
}
public String  _setheure1(String _i) throws Exception{
_mvarheure1 = _i;
return "";
}
/**
 * Appends _stproduit to the end of slot _items and adds one to its count; for example, a slot
 * holding 2 entries gets the new one at index 2 and a count of 3. A slot outside 1 to 30 is
 * ignored.
 */
public String  _setitems(int _items,com.norvator.produits _stproduit) throws Exception{
switch (_items) {
case 1: {
_mvaritems1.Add((Object)(_stproduit));
_mvarmaxitem1 = (int) (_mvarmaxitem1+1);
 break; }
case 2: {
_mvaritems2.Add((Object)(_stproduit));
_mvarmaxitem2 = (int) (_mvarmaxitem2+1);
 break; }
case 3: {
_mvaritems3.Add((Object)(_stproduit));
_mvarmaxitem3 = (int) (_mvarmaxitem3+1);
 break; }
case 4: {
_mvaritems4.Add((Object)(_stproduit));
_mvarmaxitem4 = (int) (_mvarmaxitem4+1);
 break; }
case 5: {
_mvaritems5.Add((Object)(_stproduit));
_mvarmaxitem5 = (int) (_mvarmaxitem5+1);
 break; }
case 6: {
_mvaritems6.Add((Object)(_stproduit));
_mvarmaxitem6 = (int) (_mvarmaxitem6+1);
 break; }
case 7: {
_mvaritems7.Add((Object)(_stproduit));
_mvarmaxitem7 = (int) (_mvarmaxitem7+1);
 break; }
case 8: {
_mvaritems8.Add((Object)(_stproduit));
_mvarmaxitem8 = (int) (_mvarmaxitem8+1);
 break; }
case 9: {
_mvaritems9.Add((Object)(_stproduit));
_mvarmaxitem9 = (int) (_mvarmaxitem9+1);
 break; }
case 10: {
_mvaritems10.Add((Object)(_stproduit));
_mvarmaxitem10 = (int) (_mvarmaxitem10+1);
 break; }
case 11: {
_mvaritems11.Add((Object)(_stproduit));
_mvarmaxitem11 = (int) (_mvarmaxitem11+1);
 break; }
case 12: {
_mvaritems12.Add((Object)(_stproduit));
_mvarmaxitem12 = (int) (_mvarmaxitem12+1);
 break; }
case 13: {
_mvaritems13.Add((Object)(_stproduit));
_mvarmaxitem13 = (int) (_mvarmaxitem13+1);
 break; }
case 14: {
_mvaritems14.Add((Object)(_stproduit));
_mvarmaxitem14 = (int) (_mvarmaxitem14+1);
 break; }
case 15: {
_mvaritems15.Add((Object)(_stproduit));
_mvarmaxitem15 = (int) (_mvarmaxitem15+1);
 break; }
case 16: {
_mvaritems16.Add((Object)(_stproduit));
_mvarmaxitem16 = (int) (_mvarmaxitem16+1);
 break; }
case 17: {
_mvaritems17.Add((Object)(_stproduit));
_mvarmaxitem17 = (int) (_mvarmaxitem17+1);
 break; }
case 18: {
_mvaritems18.Add((Object)(_stproduit));
_mvarmaxitem18 = (int) (_mvarmaxitem18+1);
 break; }
case 19: {
_mvaritems19.Add((Object)(_stproduit));
_mvarmaxitem19 = (int) (_mvarmaxitem19+1);
 break; }
case 20: {
_mvaritems20.Add((Object)(_stproduit));
_mvarmaxitem20 = (int) (_mvarmaxitem20+1);
 break; }
case 21: {
_mvaritems21.Add((Object)(_stproduit));
_mvarmaxitem21 = (int) (_mvarmaxitem21+1);
 break; }
case 22: {
_mvaritems22.Add((Object)(_stproduit));
_mvarmaxitem22 = (int) (_mvarmaxitem22+1);
 break; }
case 23: {
_mvaritems23.Add((Object)(_stproduit));
_mvarmaxitem23 = (int) (_mvarmaxitem23+1);
 break; }
case 24: {
_mvaritems24.Add((Object)(_stproduit));
_mvarmaxitem24 = (int) (_mvarmaxitem24+1);
 break; }
case 25: {
_mvaritems25.Add((Object)(_stproduit));
_mvarmaxitem25 = (int) (_mvarmaxitem25+1);
 break; }
case 26: {
_mvaritems26.Add((Object)(_stproduit));
_mvarmaxitem26 = (int) (_mvarmaxitem26+1);
 break; }
case 27: {
_mvaritems27.Add((Object)(_stproduit));
_mvarmaxitem27 = (int) (_mvarmaxitem27+1);
 break; }
case 28: {
_mvaritems28.Add((Object)(_stproduit));
_mvarmaxitem28 = (int) (_mvarmaxitem28+1);
 break; }
case 29: {
_mvaritems29.Add((Object)(_stproduit));
_mvarmaxitem29 = (int) (_mvarmaxitem29+1);
 break; }
case 30: {
_mvaritems30.Add((Object)(_stproduit));
_mvarmaxitem30 = (int) (_mvarmaxitem30+1);
 break; }
}
return "";
}
public String  _setldonotfinishbill(boolean _i) throws Exception{
_mvarldonotfinishbill = _i;
return "";
}
public String  _setmise_en_attente_bill(double _i) throws Exception{
_mvarmise_en_attente_bill = _i;
return "";
}
public String  _setmise_en_attente_date(String _i) throws Exception{
_mvarmise_en_attente_date = _i;
return "";
}
public String  _setmise_en_attente_mtrefavtaxes(double _i) throws Exception{
_mvarmise_en_attente_mtrefavtaxes = _i;
return "";
}
/**
 * Slot first, amount second.
 */
public String  _setmontantcertificat(int _i,double _quoi) throws Exception{
_mvarmontantcertificat[_i] = _quoi;
return "";
}
public String  _setnumero(String _i) throws Exception{
_mvarnumero = _i;
return "";
}
public String  _setprintclienttotal(int _i) throws Exception{
_mvarprintclienttotal = _i;
return "";
}
public String  _setprinttableno(int _i) throws Exception{
_mvarprinttableno = _i;
return "";
}
public String  _setprinttakeout(int _i) throws Exception{
_mvarprinttakeout = _i;
return "";
}
/**
 * Writes one cell of the grid; both indexes must be 0 to 30.
 */
public String  _setref(int _table,int _item,String _quoi) throws Exception{
_touch_ref[_table][_item] = _quoi;
return "";
}
public String  _setreprint(int _table,boolean _quoi) throws Exception{
_touch_reprint[_table] = _quoi;
return "";
}
public String  _setservices(int _table,double _quoi) throws Exception{
_touch_services[_table] = _quoi;
return "";
}
public String  _setservicetotal(double _i) throws Exception{
_mvarservicetotal = _i;
return "";
}
/**
 * Takes the value as text and stores it in the same two-digit form _initialize uses, so "7" is
 * stored as "07" and "12" as "12".
 */
public String  _setsplits(int _table,String _i) throws Exception{
// Double.parseDouble throws NumberFormatException on text that is not a number and
// NullPointerException on null, leaving the stored value unchanged.
_touch_splits[_table] = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_i)),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _setstotal(double _i) throws Exception{
_mvarstotal = _i;
return "";
}
public String  _sett1(double _i) throws Exception{
_mvart1 = _i;
return "";
}
public String  _sett2(double _i) throws Exception{
_mvart2 = _i;
return "";
}
/**
 * Returns SubNotFound for every name, so this class dispatches no sub itself and leaves the lookup
 * to BA.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender first so the sub that BA finally runs can read it.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
