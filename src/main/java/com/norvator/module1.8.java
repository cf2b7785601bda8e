package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class module1 {
	private static module1 mostCurrent = new module1();
    public static boolean _lprinterincluded = false;
    public static String _printer_local_ip = "";
    public static boolean _lmodest = false;
    public static String _nocommande = "";
    public static boolean _lservtablebutton = false;
    public static boolean _lmodelivraison = false;
    public static int _prtonremotefacture = 0;
    public static boolean _prtshort = false;
    public static int _nprinterwidth = 0;
    public static anywheresoftware.b4a.objects.collections.Map _mcategorie = null;
    public static anywheresoftware.b4a.objects.collections.List _vitesse = null;
    public static anywheresoftware.b4a.objects.collections.Map _languemap = null;
    public static anywheresoftware.b4a.objects.collections.Map _languemapdef = null;
    public static int _station = 0;
    public static String _lname = "";
    public static String _ladresse = "";
    public static String _lville = "";
    public static String _lcode = "";
    public static String _ltel = "";
    public static String _lprov = "";
    public static double _masterprix = 0;
    public static double _tvqpct = 0;
    public static double _tpspct = 0;
    public static com.norvator.factures _fact = null;
    public static boolean _lnewtax = false;
    public static anywheresoftware.b4a.objects.collections.Map _mixtable = null;
    public static double[][] _newtableprix = null;
    public static boolean _lverify = false;

    public static boolean _getisprintremotefacture(BA ba) throws Exception {
		boolean _b = _prtonremotefacture > 0;
		// A non-blank local printer address alone is enough to print the remote invoice.
		if (_printer_local_ip.trim().length() > 0) _b = true;
		return _b;
	}
	public static double _getmaxcat(BA ba, String _cat) throws Exception {

        categorie _itemc = new categorie();
        _itemc._initialize(ba.processBA == null ? ba : ba.processBA);
        _itemc = (categorie) (_mcategorie.Get(_cat));
		double _ret = 999999;
		try {
			_ret = _itemc._getmaximum();
			// A maximum of 0, or a failed lookup such as an unknown category, is treated as no
			// limit (999999).
			if (_ret == 0) _ret = 999999;
		}

        catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			Common.LogImpl("657999375",BA.NumberToString(_ret),0);
		}
		return _ret;
	}
	public static double _getmixmatch(BA ba, int _num, int _deFactQty) throws Exception {
anywheresoftware.b4a.objects.collections.List _populate = null;
 int _qtytotalDansLaTable = 0;
 double _nQtyAdate = 0;
 int _a = 0;
 int _i = 0;
 double _tempdo = 0;
 double _price = 0;
produits _prod = null;
		_a=(int) (Common.Abs(_deFactQty));
		Common.LogImpl("652494351","============ DEBUT mix match ",0);
		_populate = new anywheresoftware.b4a.objects.collections.List();
		_populate.Initialize();
		try {
			_populate =  (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mixtable.Get(_num))));
			_qtytotalDansLaTable = (int) (_populate.getSize());
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("652494361",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
			// A missing or unreadable price table for this mix number leaves the size at 0.
			_qtytotalDansLaTable = 0;
		}
		Common.LogImpl("652494364","QTYTOTALDANSLATABLE: "+BA.NumberToString(_qtytotalDansLaTable),0);
		// When _lverify is set, units already on the invoice are not counted, so pricing starts
		// from the first table entry.
		if (_lverify==false){
			{
				final int step17 = 1;
				final int limit17 = (int) (_fact._getmaxitem()-1);
				for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))  ) {
					_prod = new produits();
					_prod._initialize(ba.processBA == null ? ba : ba.processBA);
					_prod = _fact._getitems(_i);
					if (_prod._getmix()==_num){
						_nQtyAdate = _nQtyAdate+Common.Abs(_prod._getqty());
					}
				}
			}
		};
		Common.LogImpl("652494385","NQTYADATE: "+BA.NumberToString(_nQtyAdate),0);
		if (_a+_nQtyAdate<=_qtytotalDansLaTable) {
			// The table is 1-based by cumulative quantity: the a-th unit after the quantity
			// already on the invoice takes position a+nQtyAdate, stored at index a+nQtyAdate-1.
			_price = BA.ObjectToNumber(_populate.Get((int) (_a+_nQtyAdate-1)));
		}
		else{
			// wrap around the price table once the quantity exceeds its size
			_tempdo = Double.parseDouble(Common.NumberFormat2(Common.Round2(_nQtyAdate/(double)_qtytotalDansLaTable,2),2,2,2,false).substring((int) (0),(int) (2)));
			Common.LogImpl("652494397","tempdo 1 :"+BA.NumberToString(_tempdo),0);
			_tempdo = _a+_nQtyAdate-_tempdo*_qtytotalDansLaTable;
			Common.LogImpl("652494400","tempdo 2 : "+BA.NumberToString(_tempdo),0);
			_tempdo = Common.Max(_tempdo-1,0);
			Common.LogImpl("652494403","tempdo 3 : "+BA.NumberToString(_tempdo),0);
			_price = BA.ObjectToNumber(_populate.Get((int) (_tempdo)));
		};
		Common.LogImpl("652494447","============ END mix match ",0);
		return _price;
	}
	public static String _getmixmatchdesc(BA ba, int _num) throws Exception {
String _desc = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rscondiment = null;
		_desc = "";
		_rscondiment = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// Only the quantity-1 row carries the description. The result is empty when no such row
		// exists.
		_rscondiment = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT BLABLA FROM MIXMATCH  WHERE NUM="+BA.NumberToString(_num)+" AND QTY=1"))));
		if (_rscondiment.getRowCount()>0) {
			_rscondiment.setPosition((int) (0));
			_desc = BA.ObjectToString(_verifynull2(ba,_rscondiment.GetString("BLABLA")));
		}
		_rscondiment.Close();
		return _desc;
	}
	public static String _getnewtable(BA ba, int _tbl,int _QTYPRODCAT) throws Exception {
 int _a = 0;
String _mspecial = "";
 int _qty = 0;
 int _b = 0;
		_qty = 0;
		{
			final int step3 = 1;
			final int limit3 = (int) (_fact._getmaxitem()-1);
			for (_a = (int) (0); (step3 > 0 && _a <= limit3) || (step3 < 0 && _a >= limit3); _a = ((int)(0 + _a + step3))  ) {
				_mspecial = BA.ObjectToString(_fact._getitems(_a)._getfunctionspecial()).trim();
				// Only a special function of exactly three characters counts, and its last two
				// must equal the table number as text.
				if (_mspecial.length()==3 && (_mspecial.substring((int) (1),(int) (3))).equals(BA.NumberToString(_tbl))){
					_qty = (int) (_qty+_fact._getitems(_a)._getqty());
				}
			}
		}
;
		{
			final int step9 = 1;
			final int limit9 = (int) (_newtableprix.length-1);
			for (_b = (int) (0); (step9 > 0 && _b <= limit9) || (step9 < 0 && _b >= limit9); _b = ((int)(0 + _b + step9))  ) {
				// The first row for this table whose quantity range holds the summed quantity
				// wins. An upper bound of 0 means no upper limit. If no row matches, _masterprix
				// keeps its previous value.
				if (_newtableprix[_b][(int) (0)]==_tbl && _qty>=_newtableprix[_b][(int) (1)] && (_qty<=_newtableprix[_b][(int) (2)] || _newtableprix[_b][(int) (2)]==0)){
					_masterprix = _newtableprix[_b][(int) (3)];
                    break;
				}
			}
		}
;
		return "";
	}
	public static String _getnocommande(BA ba) throws Exception {
		_nocommande = _getselfpropnum(ba,"NOCOMMANDE");
		// The stored counter stays between 1 and 999: a stored 998 becomes 999, and any value
		// above 998 restarts at 1. Only the bare counter is saved, and the station offset is added
		// afterwards. With station 2 and a stored 41, the counter saves 42 and the order number is
		// 2042.
		if (Double.parseDouble(_nocommande)>998){
			_nocommande = BA.NumberToString(0);	
		}
		_nocommande = BA.NumberToString(Double.parseDouble(_nocommande)+1);
		_setselfprop(ba,"NOCOMMANDE",_nocommande);
		_nocommande = BA.NumberToString(Double.parseDouble(_nocommande)+_station*1000);
		// The result is left in _nocommande; the returned string is always empty.
		return "";
	}
	public static double _getnumerorapport(BA ba, boolean _resetuniquenum,boolean _action) throws Exception {
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs2 = null;
double _nresu = 0;
		_rs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_rs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from NUMEROUNIQUE"))));
		// Keeps a single counter row, seeded with 1 on first use. Every branch below reads only
		// the first row.
		if (_rs2.getRowCount()==0){
			mostCurrent._main._sql1.BeginTransaction();
			mostCurrent._main._sql1.ExecNonQuery("INSERT INTO NUMEROUNIQUE(NUMRAPPORT) VALUES(1)");
			mostCurrent._main._sql1.TransactionSuccessful();
			mostCurrent._main._sql1.EndTransaction();
		}
		_rs2.Close();
		// A reset sets the counter to 0 and returns 0 without reading it back.
		if (_resetuniquenum){
			mostCurrent._main._sql1.BeginTransaction();
			mostCurrent._main._sql1.ExecNonQuery("update NUMEROUNIQUE set NUMRAPPORT=0");
			mostCurrent._main._sql1.TransactionSuccessful();
			mostCurrent._main._sql1.EndTransaction();
		}
		else {
			if (_action){
				mostCurrent._main._sql1.BeginTransaction();
				mostCurrent._main._sql1.ExecNonQuery("update NUMEROUNIQUE set NUMRAPPORT=NUMRAPPORT+1 ");
				mostCurrent._main._sql1.TransactionSuccessful();
				mostCurrent._main._sql1.EndTransaction();
				_rs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from NUMEROUNIQUE"))));
				_rs2.setPosition((int) (0));
				_nresu = _rs2.GetDouble("NUMRAPPORT");
				_rs2.Close();
			}
			else{
				_rs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from NUMEROUNIQUE"))));
				_rs2.setPosition((int) (0));
				_nresu = _rs2.GetDouble("NUMRAPPORT");
				_rs2.Close();
			}
		}
		return _nresu;
	}
	public static anywheresoftware.b4a.objects.collections.List _getprepname(BA ba, String _pro) throws Exception {
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
		_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_data = new anywheresoftware.b4a.objects.collections.List();
		_data.Initialize();
		if (_pro.trim().length()>0) {
			// The code is compared as an integer, so stored codes with leading zeros still match.
			// The result is empty, or else description, photo blob and price in that order.
			_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT [PRO],[DESC],PHOTOBMP,PRIX1 FROM condiments where cast( PRO as int)=?", new String[] {_pro}))));
			Common.LogImpl("670320136",BA.NumberToString(_rs.getRowCount()),0);
			if (_rs.getRowCount()>0) {
				_rs.setPosition((int) (0));
				_data.Add((Object)(_rs.GetString("DESC").trim()));
				_data.Add((Object)(_rs.GetBlob("PHOTOBMP")));
				_data.Add((Object)(_verifynull2(ba,_rs.GetString("PRIX1"))));
			}
			_rs.Close();
		}
		return _data;
	}
	public static int _getprixpouremporter(BA ba, String _cat) throws Exception {
int _price = 0;
categorie _itemc = null;
		_price = 0;
		_itemc = new categorie();
		_itemc._initialize(ba.processBA == null ? ba : ba.processBA);
		_itemc = (categorie)(_mcategorie.Get((Object)(_cat)));
		try {
			// A take-out price with decimals is truncated, so "12.75" gives 12. An unknown
			// category or unparsable value gives 0.
			_price = (int) (Double.parseDouble(_itemc._getprixpouremporter()));
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			_price = 0;
		}
		return _price;
	}

    public static LayoutValues _getrealsize(BA ba) throws Exception {
		LayoutValues lw = new LayoutValues();

		// From API 17 the real display size includes system bars. Older versions fall back to the
		// full activity area.
		if (Phone.getSdkVersion() >=  17) {
			JavaObject jo = new JavaObject();
			jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
			JavaObject display = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.RunMethodJO("getSystemService",new Object[] {"window"}).RunMethod("getDefaultDisplay",(Object[])(Common.Null)));
			JavaObject point = new JavaObject();
			point.InitializeNewInstance("android.graphics.Point", (Object[])(Common.Null));
			display.RunMethod("getRealSize",new Object[] {point.getObject()});
			lw.Width = (int) BA.ObjectToNumber(point.GetField("x"));
			lw.Height = (int) BA.ObjectToNumber(point.GetField("y"));
		} else {
			lw.Width = Common.PerXToCurrent(100,ba);
			lw.Height = Common.PerYToCurrent(100,ba);
		}
		// Pixels per dip, so a device where 100dip is 200 pixels gives 2.0.
		lw.Scale = (float) (Common.DipToCurrent(100)/100.0);
		return lw;
	}
	public static String _getsdcardfolder(BA ba) throws Exception {
		return File.getDirInternal();
	}
	public static String _getselfprop(BA ba, String _prop) throws Exception {
String _strreturn = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
		_strreturn = "";
		_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// LIKE makes the lookup case-insensitive for ASCII, and % or _ in the name act as
		// wildcards. Only the first row is read.
		_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("select REP from SELFPROP where PROP like ?", new String[] {_prop}))));
		if (_rs.getRowCount()>0) {
			_rs.setPosition((int) (0));
			_strreturn = BA.ObjectToString(_verifynull2(ba,_rs.GetString("REP")));
		}
		else{
			// A missing property returns a single space, not an empty string.
			_strreturn = " ";
		}
		_rs.Close();
		return _strreturn;
	}
	public static boolean _getselfproplogical(BA ba, String _prop) throws Exception {
String _strreturn = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
		_strreturn = "";
		_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("select REP from SELFPROP where PROP like ?", new String[] {_prop}))));
		if (_rs.getRowCount()>0) {
			_rs.setPosition((int) (0));
			_strreturn = BA.ObjectToString(_verifynull2(ba,_rs.GetString("REP")));
		}
		else{
			_strreturn = "0";
		}
		_rs.Close();
		// Missing, empty or "null" reads as false. Any other value except exactly "0" is true, so
		// "00" is true.
		if (_strreturn.equals("null") || _strreturn.trim().length()==0) {
			_strreturn = "0";
		}
		if (_strreturn.equals("0")==false){
			return true;
		}
		else {
			return false;
		}
	}
	public static String _getselfpropnum(BA ba, String _prop) throws Exception {
String _strreturn = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
		_strreturn = "";
		_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("select REP from SELFPROP where PROP like ?", new String[] {_prop}))));
		if (_rs.getRowCount()>0) {
			_rs.setPosition((int) (0));
			_strreturn = BA.ObjectToString(_verifynull2(ba,_rs.GetString("REP")));
		}
		else{
			// A missing, empty or null value becomes "0" before numeric conversion.
			_strreturn = "0";
		}
		_rs.Close();
		if (_strreturn.equals("null") || _strreturn.trim().length()==0 || _strreturn.equals("NULL")) {
			_strreturn = "0";
		}
		_strreturn = BA.NumberToString(_verifynullnum(ba,_strreturn));
		return _strreturn;
	}
	public static double _getspeed(BA ba, int _id) throws Exception {
		// Throws when the id is outside the speed list.
		return BA.ObjectToNumber(_vitesse.Get(_id));
	}
	public static boolean _getstmode(BA ba) throws Exception {
		if (_lmodest || _lservtablebutton) {
			return true;
		}
		return false;
	}
	public static anywheresoftware.b4a.objects.collections.List _gettakeouttaxe(BA ba, String _cat) throws Exception {
anywheresoftware.b4a.objects.collections.List _listreturn = null;
categorie _itemc = null;
		_listreturn = new anywheresoftware.b4a.objects.collections.List();
		_listreturn.Initialize();
		_itemc = new categorie();
		_itemc._initialize(ba.processBA == null ? ba : ba.processBA);
		_itemc = (categorie)(_mcategorie.Get((Object)(_cat)));
		try {
			_listreturn.Add((Object)(_itemc._gettaxe1emporter()));
			_listreturn.Add((Object)(_itemc._gettaxe2emporter()));
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			// Reinitializing discards a partly filled list, so the result always has exactly two
			// entries.
			_listreturn.Initialize();
			_listreturn.Add((Object)("0"));
			_listreturn.Add((Object)("0"));
		}
		return _listreturn;
	}
	public static String _gettotalwithtaxe(BA ba, double _dolform, String _tax1, String _tax2) throws Exception {
double _tps1 = 0;
double _tps2 = 0;
		_tps1 = 0;
		_tps2 = 0;
		if (_tax1.equals("1")) {
			// Each tax is rounded to cents on its own before the total. With 10.00, 5% and 10%:
			// the old mode compounds the second tax on 10.50, giving 1.05 and 11.55. The new mode
			// taxes only the base, giving 1.00 and 11.50.
			_tps1 = Common.Round2(_dolform*_tpspct,2);
		}
		if (_lnewtax==false){
			if (_tax2.equals("2")) {
				_tps2 = Common.Round2((_dolform+_tps1)*_tvqpct,2);
			}
		}
		else if (_tax2.equals("2")) {
			_tps2 = Common.Round2(_dolform*_tvqpct,2);
		}
		return _setamountcurrency(ba,_newgtot(ba,_dolform+_tps1+_tps2));
	}
	// Builds a product from a fixed-width record
	public static produits _getwait(BA ba, String _up) throws Exception {
produits _item = null;
		_item = new produits();
		_item._initialize(ba.processBA == null ? ba : ba.processBA);
		_item._setqty(Double.parseDouble(_up.substring((int) (0),(int) (7)).trim()));
		_item._setpro(_up.substring((int) (7),(int) (22)));
		_item._setdescription(_up.substring((int) (22),(int) (52)));
		_item._setprix(Double.parseDouble(_up.substring((int) (52),(int) (60)).trim()));
		_item._setisbalance(_up.substring((int) (60),(int) (61)));
		_item._setfunctionspecial(_up.substring((int) (61),(int) (76)));
		_item._setpoints(Double.parseDouble(_up.substring((int) (76),(int) (83)).trim()));
		_item._settare(Double.parseDouble(_up.substring((int) (83),(int) (90)).trim()));
		_item._settaxe1(_up.substring((int) (90),(int) (91)));
		_item._settaxe2(_up.substring((int) (91),(int) (92)));
		try {
		// A record that ends before the category falls back to "0000", and one that ends before
		// the discount falls back to 0.
		_item._setcategories(_up.substring((int) (92),(int) (96)).trim());
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
		   _item._setcategories("0000");
		   Common.LogImpl("663242259","a",0);
		}
		try {
		_item._setescompte(Double.parseDouble(_up.substring((int) (96),(int) (104))));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
		   _item._setescompte(0);
		   Common.LogImpl("663242267","a",0);
		}
		return _item;
	}
	public static String _gltext2(BA ba, int _ntext) throws Exception {
String _retour = "";
		_retour = "";
		try {
			// Keys are "R" plus the number padded to five digits: 42 looks up "R00042". On failure
			// the text becomes "text: 42".
			_retour = _verifynull2(ba,BA.ObjectToString(_languemap.Get((Object)("R"+Common.NumberFormat2(_ntext,5,0,0,false)))));
			if (_retour.toUpperCase().equals("NULL")) {
				
			}
			return _retour;
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			_retour = "text: "+BA.NumberToString(_ntext);
		}
		return _retour;
	}
	public static String _gltextd(BA ba, int _ntext) throws Exception {
String _retour = "";
		_retour = BA.ObjectToString(_languemapdef.Get((Object)("R"+Common.NumberFormat2(_ntext,5,0,0,false))));
		if (_retour.toUpperCase().equals("NULL")) {
			
		}
		return _retour;
	}
	// True when the current time falls in one of the category's schedule slots for today
	public static boolean _groupschedulesblock(BA ba, String _cat) throws Exception {
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
 int _i = 0;
long _nowd = 0L;
String _strday = "";
double _nowt = 0;
String _stwork = "";
double _dstart = 0;
double _dfin = 0;
boolean _lworking = false;
		_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_i = 0;
		_nowd = DateTime.getNow();
		_strday = "";
		// Takes the first five characters of the formatted time as HHMM, so "14:35:10" gives 1435.
		// This relies on a two-digit hour format.
		_nowt = Double.parseDouble(DateTime.Time(_nowd).substring((int) (0),(int) (5)).replace(":",""));
		_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM groupsch where CAT=? order by no", new String[] {_cat}))));
		// The column is chosen by weekday, "de01" to "de07", from DateTime's 1-based day of week.
		_strday = "de"+Common.NumberFormat2(DateTime.GetDayOfWeek(_nowd),2,0,0,false);
		if (_rs.getRowCount()>0) {
			_dfin = 0;
			_dstart = 0;
			_lworking = false;
			{
				final int step13 = 1;
				final int limit13 = (int) (_rs.getRowCount()-1);
				for (_i = (int) (0); (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
					_rs.setPosition((int) (_i));
					_stwork = BA.ObjectToString(_verifynull2(ba,_rs.GetString(_strday))).trim();
					// A slot is "SSSSEEEE": "08001130" covers 800 up to but not including 1130. A
					// slot whose end is not after its start never matches. Any matching row gives
					// true, and the loop does not stop early.
					if (_stwork.length()==8) {
						_stwork = BA.ObjectToString(_rs.GetString(_strday));
						_dstart = Double.parseDouble(_stwork.substring((int) (0),(int) (4)));
						_dfin = Double.parseDouble(_stwork.substring((int) (4),(int) (8)));
						if ((_nowt>=_dstart) && (_nowt<_dfin)) {
							_lworking = true;
						}
					}
				}
			}
;
		}
		else{
			_lworking = false;
		}
		_rs.Close();
		return _lworking;
	}
	public static String _headrecu(BA ba, boolean _compressmode) throws Exception {
		// The temporary print buffer is cleared first, so the header always starts a new receipt.
		service1._lst_tempprt.Clear();
		_prtlogo(ba);
		_sendlinedh(ba,_putacc2(ba,_lname.trim()),false);
		if (_compressmode==false){
			if (_prtshort==false){
				if (_lprinterincluded==false){
					_sendline(ba,_centerit(ba,_ladresse.trim(),_nprinterwidth));
					_sendline(ba,_centerit(ba,_lville.trim()+" "+_lprov.trim()+" "+_lcode.trim(),_nprinterwidth));
					_sendline(ba,_centerit(ba,_ltel.trim(),_nprinterwidth));
				}
				else{
					// The built-in printer always centers on 32 columns, whatever _nprinterwidth
					// says.
					_sendline(ba,_centerit(ba,_ladresse.trim(),(int) (32)));
					_sendline(ba,_centerit(ba,_lville.trim()+" "+_lprov.trim()+" "+_lcode.trim(),(int) (32)));
					_sendline(ba,_centerit(ba,_ltel.trim(),(int) (32)));
				}
			}
		}
		if (_prtshort==false){
			_sendline(ba," ");
		}
		if (_lmodelivraison) {
			// The delivery block prints only when the invoice has a customer number other than
			// "0".
			if (_fact._getcustno().equals(BA.NumberToString(0))==false){
				_sendlinedh(ba,_centerit(ba,"** "+_gltext2(ba,(int) (2239))+" **",_nprinterwidth),false);
				_sendline(ba," ");
				_sendlinedh(ba,_fact._getcustnom(),true);
				_sendlinedh(ba,_fact._getcustadresse(),true);
				_sendlinedh(ba,_fact._getcustville(),true);
				_sendlinedh(ba,_fact._getcustcodepostal(),true);
				_sendlinedh(ba,_fact._getcusttelephone(),true);
				_sendlinedh(ba,_fact._getcustnote(),true);
				_sendline(ba," ");
				_sendline(ba," ");
			}
		}
		return "";
	}
}
