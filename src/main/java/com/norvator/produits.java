/*
 * Holds one item record as public fields, each read and written through a _getX/_setX pair that
 * returns or stores the value as is, except two setters that turn negative zero into 0.0. Call
 * _initialize before use: it first runs innerInitialize, which binds the BA context and runs
 * _class_globals to reset every field to empty, zero or false. It then gives many fields their
 * working defaults, some built by _module1 helpers, with the quantity copied from
 * _module1._masterqty. callSub resolves no name, so callers use the Java methods directly.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extending the B4A class base supplies the ba field used in innerInitialize, and implementing
 * SubDelegator lets the runtime ask callSub for a sub by name.
 */
public class produits extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first innerInitialize call fills it from this class's methods,
     * and each later instance passes the filled map to its new BA, so the lookup runs once per
     * class.
     */
    private static HashMap<String,Method> htSubs;
    /**
     * Creates the BA only when this instance has none yet, so a second call keeps the same context
     * but still reruns _class_globals and clears every record field again.
     */
    private void innerInitialize(anywheresoftware.b4a.BA ba) throws Exception {
        if (this.ba == null) {
            // The passed BA becomes the parent context, and the name string ties the new BA to
            // this class.
            this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs, "com.norvator.produits");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                // Keeps the map the BA just loaded so the next instance skips loadHtSubs.
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the class globals are initialized through reflection.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) 
			this.getClass().getMethod("_class_globals", com.norvator.produits.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Record fields hold their declared empty, zero or false values, get the same values again from
 * _class_globals, and only take working defaults in _initialize, so a caller reading them before
 * _initialize sees empty, zero or false.
 */
public String _mvarpro = "";
public String _mvardescription = "";
/**
 * The numbered values and _mvarprixspecial are separate from _mvarprix, which has its own setter
 * with the negative-zero rule.
 */
public double _mvarprix1 = 0;
public double _mvarprix2 = 0;
public double _mvarprix3 = 0;
public double _mvarprix4 = 0;
public double _mvarprixspecial = 0;
public double _mvarcout = 0;
public String _mvarcategorie = "";
public String _mvarfunctionspecial = "";
public String _mvartaxe1 = "";
public String _mvartaxe2 = "";
public double _mvardejaaddpct = 0;
public String _mvarphoto = "";
public int _mvarmix = 0;
public int _mvarqtepardefaut = 0;
public double _mvartare = 0;
/**
 * _mberg is the field behind _getberg and _setberg; _mvarisberg is a different string with its own
 * pair.
 */
public String _mberg = "";
public boolean _mvaractif = false;
public boolean _mvarcertificat = false;
public double _mvarpoints = 0;
public int _mvarbonisapres = 0;
/**
 * _mvarqty starts from _module1._masterqty in _initialize, while _mvarqtyoriginale starts at 0 and
 * changes only through _setqtyoriginale.
 */
public double _mvarqty = 0;
public double _mvarqtyoriginale = 0;
public double _mvarprix = 0;
/**
 * These three are strings, not booleans, and _initialize gives each a starting value built from a
 * literal or a _module1 helper rather than leaving it empty.
 */
public String _mvarisbalance = "";
public String _mvarisqtypardefaut = "";
public String _mvarisberg = "";
public String _mvarpror1 = "";
public boolean _mvardejaenvoyer = false;
public String _mvarpror2 = "";
public String _mvarpror3 = "";
public String _mvarpror4 = "";
public String _mvarpror5 = "";
/**
 * Five string slots _mvarpror1 to _mvarpror5 and five int slots _mvarproq1 to _mvarproq5, each
 * with its own getter and setter; _initialize starts the strings at a single space and the ints at
 * 0, and no method here links one set to the other.
 */
public int _mvarproq1 = 0;
public int _mvarproq2 = 0;
public int _mvarproq3 = 0;
public int _mvarproq4 = 0;
public int _mvarproq5 = 0;
/**
 * Four int slots, one fewer than the pror and proq sets; _initialize sets all four to 0.
 */
public int _mvarprt1 = 0;
public int _mvarprt2 = 0;
public int _mvarprt3 = 0;
public int _mvarprt4 = 0;
public int _mvarservicepardefaut = 0;
/**
 * _mvarescompte and its desc, item, gerant and reason fields form one group that _initialize
 * clears together to 0, empty or false.
 */
public double _mvarescompte = 0;
public String _mvarescomptedesc = "";
public boolean _mvarescompteitem = false;
public String _mvarescomptegerant = "";
public String _mvarescomptereason = "";
public String _mvarservice = "";
public String _mvarinvcombo = "";
public String _mvarformat = "";
public double _mvarformatqty = 0;
/**
 * The original and emporter tax copies are separate fields; no method here copies _mvartaxe1 or
 * _mvartaxe2 into them, so each must be set through its own setter.
 */
public String _mvartaxe1original = "";
public String _mvartaxe2original = "";
public String _mvartaxe1emporter = "";
public String _mvartaxe2emporter = "";
/**
 * No method here assigns these references; _initialize reads _masterqty, _space and _padc through
 * _module1.
 */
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
 * Resets every record field to the same value as its declaration and leaves the module references
 * alone, so rerunning it clears an instance; like every sub here it returns an empty string.
 */
public String  _class_globals() throws Exception{
_mvarpro = "";
_mvardescription = "";
_mvarprix1 = 0;
_mvarprix2 = 0;
_mvarprix3 = 0;
_mvarprix4 = 0;
_mvarprixspecial = 0;
_mvarcout = 0;
_mvarcategorie = "";
_mvarfunctionspecial = "";
_mvartaxe1 = "";
_mvartaxe2 = "";
_mvardejaaddpct = 0;
_mvarphoto = "";
_mvarmix = 0;
_mvarqtepardefaut = 0;
_mvartare = 0;
_mberg = "";
_mvaractif = false;
_mvarcertificat = false;
_mvarpoints = 0;
_mvarbonisapres = 0;
_mvarqty = 0;
_mvarqtyoriginale = 0;
_mvarprix = 0;
_mvarisbalance = "";
_mvarisqtypardefaut = "";
_mvarisberg = "";
_mvarpror1 = "";
_mvardejaenvoyer = false;
_mvarpror2 = "";
_mvarpror3 = "";
_mvarpror4 = "";
_mvarpror5 = "";
_mvarproq1 = 0;
_mvarproq2 = 0;
_mvarproq3 = 0;
_mvarproq4 = 0;
_mvarproq5 = 0;
_mvarprt1 = 0;
_mvarprt2 = 0;
_mvarprt3 = 0;
_mvarprt4 = 0;
_mvarservicepardefaut = 0;
_mvarescompte = 0;
_mvarescomptedesc = "";
_mvarescompteitem = false;
_mvarescomptegerant = "";
_mvarescomptereason = "";
_mvarservice = "";
_mvarinvcombo = "";
_mvarformat = "";
_mvarformatqty = 0;
_mvartaxe1original = "";
_mvartaxe2original = "";
_mvartaxe1emporter = "";
_mvartaxe2emporter = "";
return "";
}
/**
 * Getters return the stored field with no copy or check, and each pairs with a setter of the same
 * suffix further down.
 */
public boolean  _getactif() throws Exception{
return _mvaractif;
}
public String  _getberg() throws Exception{
return _mberg;
}
public int  _getbonisapres() throws Exception{
return _mvarbonisapres;
}
/**
 * Despite the plural name this returns the single _mvarcategorie field, the same one
 * _setcategories writes.
 */
public String  _getcategories() throws Exception{
return _mvarcategorie;
}
public boolean  _getcertificat() throws Exception{
return _mvarcertificat;
}
public double  _getcout() throws Exception{
return _mvarcout;
}
/**
 * Returns what _setdejaaddpct stored, so a -0.0 passed there comes back as 0.0.
 */
public double  _getdejaaddpct() throws Exception{
return _mvardejaaddpct;
}
public boolean  _getdejaenvoyer() throws Exception{
return _mvardejaenvoyer;
}
public String  _getdescription() throws Exception{
return _mvardescription;
}
public double  _getescompte() throws Exception{
return _mvarescompte;
}
public String  _getescomptedesc() throws Exception{
return _mvarescomptedesc;
}
public String  _getescomptegerant() throws Exception{
return _mvarescomptegerant;
}
public boolean  _getescompteitem() throws Exception{
return _mvarescompteitem;
}
/**
 * The suffix differs from the field: this reads _mvarescomptereason, which _setescomptereasontype
 * writes.
 */
public String  _getescomptereasontype() throws Exception{
return _mvarescomptereason;
}
public String  _getformat() throws Exception{
return _mvarformat;
}
public double  _getformatqty() throws Exception{
return _mvarformatqty;
}
public String  _getfunctionspecial() throws Exception{
return _mvarfunctionspecial;
}
public String  _getinvcombo() throws Exception{
return _mvarinvcombo;
}
public String  _getisbalance() throws Exception{
return _mvarisbalance;
}
public String  _getisberg() throws Exception{
return _mvarisberg;
}
/**
 * After _initialize this holds the result of _module1._padc on a string of zeros with width 20,
 * not the empty string _class_globals set.
 */
public String  _getisqtypardefaut() throws Exception{
return _mvarisqtypardefaut;
}
public int  _getmix() throws Exception{
return _mvarmix;
}
public String  _getphoto() throws Exception{
return _mvarphoto;
}
public double  _getpoints() throws Exception{
return _mvarpoints;
}
/**
 * Stays 0 after _initialize until _setprix is called; the numbered values do not feed into it
 * here.
 */
public double  _getprix() throws Exception{
return _mvarprix;
}
public double  _getprix1() throws Exception{
return _mvarprix1;
}
public double  _getprix2() throws Exception{
return _mvarprix2;
}
public double  _getprix3() throws Exception{
return _mvarprix3;
}
public double  _getprix4() throws Exception{
return _mvarprix4;
}
public double  _getprixspecial() throws Exception{
return _mvarprixspecial;
}
public String  _getpro() throws Exception{
return _mvarpro;
}
public int  _getproq1() throws Exception{
return _mvarproq1;
}
public int  _getproq2() throws Exception{
return _mvarproq2;
}
public int  _getproq3() throws Exception{
return _mvarproq3;
}
public int  _getproq4() throws Exception{
return _mvarproq4;
}
public int  _getproq5() throws Exception{
return _mvarproq5;
}
public String  _getpror1() throws Exception{
return _mvarpror1;
}
public String  _getpror2() throws Exception{
return _mvarpror2;
}
public String  _getpror3() throws Exception{
return _mvarpror3;
}
public String  _getpror4() throws Exception{
return _mvarpror4;
}
public String  _getpror5() throws Exception{
return _mvarpror5;
}
public int  _getprt1() throws Exception{
return _mvarprt1;
}
public int  _getprt2() throws Exception{
return _mvarprt2;
}
public int  _getprt3() throws Exception{
return _mvarprt3;
}
public int  _getprt4() throws Exception{
return _mvarprt4;
}
public int  _getqtepardefaut() throws Exception{
return _mvarqtepardefaut;
}
/**
 * Right after _initialize this is the value _module1._masterqty held at that moment; the double is
 * copied, so later changes to _masterqty do not reach it.
 */
public double  _getqty() throws Exception{
return _mvarqty;
}
public double  _getqtyoriginale() throws Exception{
return _mvarqtyoriginale;
}
public String  _getservice() throws Exception{
return _mvarservice;
}
public int  _getservicepardefaut() throws Exception{
return _mvarservicepardefaut;
}
public double  _gettare() throws Exception{
return _mvartare;
}
/**
 * After _initialize this is the string "0", but after _class_globals alone it is empty, so code
 * reading it should expect both forms.
 */
public String  _gettaxe1() throws Exception{
return _mvartaxe1;
}
public String  _gettaxe1emporter() throws Exception{
return _mvartaxe1emporter;
}
public String  _gettaxe1original() throws Exception{
return _mvartaxe1original;
}
public String  _gettaxe2() throws Exception{
return _mvartaxe2;
}
public String  _gettaxe2emporter() throws Exception{
return _mvartaxe2emporter;
}
public String  _gettaxe2original() throws Exception{
return _mvartaxe2original;
}
/**
 * Call once after construction and before the getters. innerInitialize must come first because it
 * runs _class_globals, which would wipe any value assigned before it. Strings from _module1._space
 * use width 15 for _mvarpro, 30 for _mvardescription, 5 for _mvarcategorie and _mvarisberg, and 20
 * for _mvarfunctionspecial, and getActivityBA supplies the context those helpers take.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Copies the current shared quantity, while _mvarqtyoriginale starts at 0 just below, so the two
// differ until a caller sets the original.
_mvarqty = _module1._masterqty;
_mvarpro = _module1._space(getActivityBA(),(int) (15));
_mvarqtyoriginale = 0;
_mvardescription = _module1._space(getActivityBA(),(int) (30));
_mvarpror1 = " ";
_mvarpror2 = " ";
_mvarpror3 = " ";
_mvarpror4 = " ";
_mvarpror5 = " ";
_mvarservicepardefaut = (int) (0);
_mvarproq1 = (int) (0);
_mvarproq2 = (int) (0);
_mvarproq3 = (int) (0);
_mvarproq4 = (int) (0);
_mvarproq5 = (int) (0);
_mvarcout = 0;
_mvarprixspecial = 0;
_mvardejaenvoyer = __c.False;
_mvarcertificat = __c.False;
_mvarescompte = 0;
_mvarescomptedesc = "";
_mvarescompteitem = __c.False;
_mvarescomptegerant = "";
_mvarescomptereason = "";
_mvarformatqty = 0;
_mvardejaaddpct = 0;
_mvarformat = "";
// _mvarservice and the six tax strings start at "0" here, not the empty string _class_globals gave
// them.
_mvarservice = "0";
_mvarinvcombo = "";
_mvarprix1 = 0;
_mvarprix2 = 0;
_mvarprix3 = 0;
_mvarprix4 = 0;
_mvarcategorie = _module1._space(getActivityBA(),(int) (5));
_mvarfunctionspecial = _module1._space(getActivityBA(),(int) (20));
_mvartaxe1 = "0";
_mvartaxe2 = "0";
_mvartaxe1original = "0";
_mvartaxe2original = "0";
_mvartaxe1emporter = "0";
_mvartaxe2emporter = "0";
// _mvarphoto, like the five _mvarpror slots, starts at a single space rather than an empty string.
_mvarphoto = " ";
_mvarmix = (int) (0);
_mvarqtepardefaut = (int) (0);
_mvartare = 0;
_mvaractif = __c.False;
_mvarpoints = 0;
_mvarbonisapres = (int) (0);
_mberg = "";
_mvarprix = 0;
// A 0 followed by trailing spaces, whose width comes from the literal itself rather than a helper.
_mvarisbalance = "0          ";
_mvarisqtypardefaut = _module1._padc(getActivityBA(),"000000000000",(int) (20));
_mvarisberg = _module1._space(getActivityBA(),(int) (5));
_mvarprt1 = (int) (0);
_mvarprt2 = (int) (0);
_mvarprt3 = (int) (0);
_mvarprt4 = (int) (0);
return "";
}
/**
 * Setters store the argument unchanged, with no range or null check, and return an empty string; a
 * null String argument is kept as null.
 */
public String  _setactif(boolean _avalue) throws Exception{
_mvaractif = _avalue;
return "";
}
public String  _setberg(String _avalue) throws Exception{
_mberg = _avalue;
return "";
}
public String  _setbonisapres(int _avalue) throws Exception{
_mvarbonisapres = _avalue;
return "";
}
/**
 * Writes _mvarcategorie, the field _getcategories reads.
 */
public String  _setcategories(String _avalue) throws Exception{
_mvarcategorie = _avalue;
return "";
}
public String  _setcertificat(boolean _avalue) throws Exception{
_mvarcertificat = _avalue;
return "";
}
public String  _setcout(double _avalue) throws Exception{
_mvarcout = _avalue;
return "";
}
public String  _setdejaaddpct(double _avalue) throws Exception{
_mvardejaaddpct = (double) ((_avalue==0)?0:_avalue);
return "";
}
public String  _setdejaenvoyer(boolean _avalue) throws Exception{
_mvardejaenvoyer = _avalue;
return "";
}
public String  _setdescription(String _avalue) throws Exception{
_mvardescription = _avalue;
return "";
}
public String  _setescompte(double _avalue) throws Exception{
_mvarescompte = _avalue;
return "";
}
public String  _setescomptedesc(String _avalue) throws Exception{
_mvarescomptedesc = _avalue;
return "";
}
public String  _setescomptegerant(String _avalue) throws Exception{
_mvarescomptegerant = _avalue;
return "";
}
public String  _setescompteitem(boolean _avalue) throws Exception{
_mvarescompteitem = _avalue;
return "";
}
/**
 * Writes _mvarescomptereason, read back by _getescomptereasontype.
 */
public String  _setescomptereasontype(String _avalue) throws Exception{
_mvarescomptereason = _avalue;
return "";
}
public String  _setformat(String _avalue) throws Exception{
_mvarformat = _avalue;
return "";
}
public String  _setformatqty(double _avalue) throws Exception{
_mvarformatqty = _avalue;
return "";
}
public String  _setfunctionspecial(String _avalue) throws Exception{
_mvarfunctionspecial = _avalue;
return "";
}
public String  _setinvcombo(String _avalue) throws Exception{
_mvarinvcombo = _avalue;
return "";
}
public String  _setisbalance(String _avalue) throws Exception{
_mvarisbalance = _avalue;
return "";
}
public String  _setisberg(String _avalue) throws Exception{
_mvarisberg = _avalue;
return "";
}
public String  _setisqtypardefaut(String _avalue) throws Exception{
_mvarisqtypardefaut = _avalue;
return "";
}
public String  _setmix(int _avalue) throws Exception{
_mvarmix = _avalue;
return "";
}
public String  _setphoto(String _avalue) throws Exception{
_mvarphoto = _avalue;
return "";
}
public String  _setpoints(double _avalue) throws Exception{
_mvarpoints = _avalue;
return "";
}
public String  _setprix(double _avalue) throws Exception{
// Same negative-zero rule as _setdejaaddpct: -0.0 is stored as 0.0, and other values, NaN
// included, unchanged.
_mvarprix = (double) ((_avalue==0)?0:_avalue);
return "";
}
public String  _setprix1(double _avalue) throws Exception{
_mvarprix1 = _avalue;
return "";
}
public String  _setprix2(double _avalue) throws Exception{
_mvarprix2 = _avalue;
return "";
}
public String  _setprix3(double _avalue) throws Exception{
_mvarprix3 = _avalue;
return "";
}
public String  _setprix4(double _avalue) throws Exception{
_mvarprix4 = _avalue;
return "";
}
public String  _setprixspecial(double _avalue) throws Exception{
_mvarprixspecial = _avalue;
return "";
}
public String  _setpro(String _avalue) throws Exception{
_mvarpro = _avalue;
return "";
}
public String  _setproq1(int _avalue) throws Exception{
_mvarproq1 = _avalue;
return "";
}
public String  _setproq2(int _avalue) throws Exception{
_mvarproq2 = _avalue;
return "";
}
public String  _setproq3(int _avalue) throws Exception{
_mvarproq3 = _avalue;
return "";
}
public String  _setproq4(int _avalue) throws Exception{
_mvarproq4 = _avalue;
return "";
}
public String  _setproq5(int _avalue) throws Exception{
_mvarproq5 = _avalue;
return "";
}
public String  _setpror1(String _avalue) throws Exception{
_mvarpror1 = _avalue;
return "";
}
public String  _setpror2(String _avalue) throws Exception{
_mvarpror2 = _avalue;
return "";
}
public String  _setpror3(String _avalue) throws Exception{
_mvarpror3 = _avalue;
return "";
}
public String  _setpror4(String _avalue) throws Exception{
_mvarpror4 = _avalue;
return "";
}
public String  _setpror5(String _avalue) throws Exception{
_mvarpror5 = _avalue;
return "";
}
public String  _setprt1(int _avalue) throws Exception{
_mvarprt1 = _avalue;
return "";
}
public String  _setprt2(int _avalue) throws Exception{
_mvarprt2 = _avalue;
return "";
}
public String  _setprt3(int _avalue) throws Exception{
_mvarprt3 = _avalue;
return "";
}
public String  _setprt4(int _avalue) throws Exception{
_mvarprt4 = _avalue;
return "";
}
public String  _setqtepardefaut(int _avalue) throws Exception{
_mvarqtepardefaut = _avalue;
return "";
}
/**
 * Overwrites the quantity copied from _module1._masterqty; _mvarqtyoriginale is not touched, so it
 * must be set separately.
 */
public String  _setqty(double _avalue) throws Exception{
_mvarqty = _avalue;
return "";
}
public String  _setqtyoriginale(double _avalue) throws Exception{
_mvarqtyoriginale = _avalue;
return "";
}
public String  _setservice(String _avalue) throws Exception{
_mvarservice = _avalue;
return "";
}
public String  _setservicepardefaut(int _avalue) throws Exception{
_mvarservicepardefaut = _avalue;
return "";
}
public String  _settare(double _avalue) throws Exception{
_mvartare = _avalue;
return "";
}
/**
 * Changes only _mvartaxe1; the original and emporter copies keep their own values.
 */
public String  _settaxe1(String _avalue) throws Exception{
_mvartaxe1 = _avalue;
return "";
}
public String  _settaxe1emporter(String _avalue) throws Exception{
_mvartaxe1emporter = _avalue;
return "";
}
public String  _settaxe1original(String _avalue) throws Exception{
_mvartaxe1original = _avalue;
return "";
}
public String  _settaxe2(String _avalue) throws Exception{
_mvartaxe2 = _avalue;
return "";
}
public String  _settaxe2emporter(String _avalue) throws Exception{
_mvartaxe2emporter = _avalue;
return "";
}
public String  _settaxe2original(String _avalue) throws Exception{
_mvartaxe2original = _avalue;
return "";
}
/**
 * Stores the sender first so code reading the holder sees this call's sender, then reports not
 * found whatever sub name or args are passed.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub of this class is dispatched by name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
