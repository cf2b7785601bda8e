/*
 * Static helpers that read and write module1's shared static state. One group changes the shared
 * bill: it builds a produits item, appends it to module1._fact and queues a call into main, and
 * another stores a rounded amount into module1._ntips. A second group works on text and numbers:
 * ASCII folding, adding two fixed-width time strings, certificate and condiment checks, and
 * forgiving readers that turn failures into false, "" or 0 instead of throwing. The rest fills and
 * searches the palette list module1._acolorsrgb, draws a bordered rounded bitmap, and opens a USB
 * serial device picked by serial number. _process_globals must run before _createroundrectbitmap2,
 * which needs _xui, and _initacolorsrgb must run before _retacolorsrgb, which reads the list it
 * builds.
 */
package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;
import anywheresoftware.b4a.objects.usb.felUsbSerial;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class module11 {
	private static module11 mostCurrent = new module11();
	/**
	 * Always throws, unlike main.getObject(), which _addnoescnewitem passes as the target of a
	 * delayed call; other code must reach this class through its static methods instead.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created by _process_globals and null until then; _createroundrectbitmap2 reads its Color_Black,
 * so that method fails if it runs before the globals are set up.
 */
public static B4XViewWrapper.XUI _xui = null;
/**
 * Multiplier that _verifymaxtender applies to its second argument to get the limit it compares
 * against; _process_globals resets it to 0.
 */
public static int _nmaxpourboire = 0;
public static int _ntablenosize = 0;
public static boolean _lusefidel = false;
/**
 * When true, _makecertificat puts _ccertificatprefixe and a dash in front of the total it is
 * given; _process_globals resets both this flag and the prefix.
 */
public static boolean _lusepos3certificate = false;
public static String _ccertificatprefixe = "";
public static boolean _lpunchautoassign = false;
public static String _dollarperpoint = "";
public static String _pointrange = "";
public static boolean _laskpoints = false;
/**
 * Instance fields on mostCurrent that start null; every static method below reaches main and
 * module1 through their static members rather than through these.
 */
public dateutils _dateutils = null;
public com.norvator.main _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editdb _editdb = null;
public com.norvator.stgerant _stgerant = null;
public com.norvator.reservation _reservation = null;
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
 * Builds a produits item, appends it to module1._fact, and then asks main to run testaddnewitem
 * with it. taxes needs at least two characters: the first goes to taxe1 and the second to taxe2,
 * so "10" gives "1" and "0". A shorter string throws before the item is appended, so nothing is
 * added. Always returns "".
 */
public static String  _addnoescnewitem(anywheresoftware.b4a.BA _ba,String _id,double _qty,String _descri,String _catego,double _montant,String _taxes,boolean _deja) throws Exception{
com.norvator.produits _n = null;
// new item
_n = new com.norvator.produits();
// Uses the process-level BA when the caller's BA has one and falls back to the caller's own
// otherwise; the same choice is made for every BA-taking call in this class, though the test is
// written in either order.
_n._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_n._setpro(_id);
_n._setdescription(_descri);
_n._setqty(_qty);
_n._setcategories(_catego);
// substring(0,1) and substring(1,2) read exactly the first two characters, so anything after the
// second is ignored and "10X" behaves like "10".
_n._settaxe1(_taxes.substring((int) (0),(int) (1)));
_n._settaxe2(_taxes.substring((int) (1),(int) (2)));
_n._setprix(_montant);
_n._setdejaenvoyer(_deja);
// Appended to the shared bill before the call is queued, so by the time main runs testaddnewitem
// the item is already part of module1._fact.
module1._fact._setitems(_n);
// CallSubDelayed3 queues the call instead of running it now, so this method returns before main
// handles the item; the item and True are passed on as the two arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA != null ? _ba.processBA : _ba,main.getObject(),"testaddnewitem",(Object)(_n),(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
// replaces accented and special characters with plain ASCII, then removes all spaces
public static String  _clearacc(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// Each String.replace swaps every literal occurrence, not a pattern, and each step works on the
// previous step's output, so the order matters: a character produced by one step can still be
// changed by a later one.
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x045))));
// These two-character sequences begin with the same character that the next single-character
// replace rewrites on its own; they must run first, or that step would change their lead character
// and leave the second one behind.
_text = _text.replace("\u00c3\u00a9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace("\u00c3\u00a8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x043))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x00c7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x043))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (130))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (252))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x075))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (233))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (226))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x061))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (228))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x061))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (224))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x061))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (229))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x061))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (231))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x063))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (234))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (235))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (232))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x065))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (239))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x069))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (238))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x069))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (236))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x069))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c4))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c5))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x045))));
// Characters mapped to Chr(0x020) here and in the steps below are not kept: the final step deletes
// every space, so they vanish from the result instead of leaving gaps.
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0e6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0f4))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0f6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0f2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0fb))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x075))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0f9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x075))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0ff))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x079))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0d6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0dc))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x055))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (248))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (163))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0d8))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0d7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x192))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0e1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x061))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0ed))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x069))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0f3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0fa))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x075))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0f1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06e))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0d1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04e))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0aa))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0ba))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0bf))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0ae))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0ac))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0bd))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0bc))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0a1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0ab))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0bb))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0c0))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0a9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0a2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0a5))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0e3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x061))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0c3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0a4))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x041))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0f0))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0ca))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x045))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0cb))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x045))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0c8))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x045))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0cd))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x049))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0ce))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x049))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0cf))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x049))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00a6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x049))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0cc))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x049))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0d3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0df))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x042))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0d4))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0d2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0f5))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x06f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0d5))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x04f))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0b5))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x075))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0fe))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x062))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0de))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x070))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0da))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x055))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0db))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x055))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00d9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x055))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X0fd))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x079))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00dd))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x079))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00af))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b4))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
// Plain question marks are turned into spaces as well, so they are removed along with the spaces
// at the end.
_text = _text.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b1))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00be))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b6))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00a7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00f7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b8))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b0))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00a8))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b9))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00b2))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X20ac))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0X00a3))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))));
// Runs last on purpose: it removes both the spaces already in the text and every space produced
// above, so "a b" becomes "ab". An empty input comes back empty, and a null input throws at the
// first replace.
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x020))),"");
return _text;
}
// adds a duration (times2) to a time (times), both as "hhhhh.mm" strings
public static String  _converttime(anywheresoftware.b4a.BA _ba,String _times,String _times2) throws Exception{
// Both strings must use a fixed layout: characters 0 to 4 hold the hour count, character 5 is
// skipped, and characters 6 and 7 hold the minutes. A string shorter than 8 characters throws
// StringIndexOutOfBoundsException and a non-numeric field throws NumberFormatException; neither is
// caught here.
double _n1 = 0;
double _n2 = 0;
String _res = "";
// end hour
_n1 = (double)(Double.parseDouble(_times.substring((int) (0),(int) (5))));
// end minutes
_n2 = (double)(Double.parseDouble(_times.substring((int) (6),(int) (8))));
// duration hours
_n1 = _n1+(double)(Double.parseDouble(_times2.substring((int) (0),(int) (5))));
// A single carry is enough while both minute fields are at most 59: their sum is at most 118, and
// 118 minus 60 is 58. Example: "00010.45" plus "00002.30" gives 12 hours and 75 minutes, which
// carries to 13 hours and 15 minutes.
if (_n2+(double)(Double.parseDouble(_times2.substring((int) (6),(int) (8))))>59) { 
// minutes overflow into the next hour
_n2 = _n2+(double)(Double.parseDouble(_times2.substring((int) (6),(int) (8))))-60;
_n1 = _n1+1;
 }else {
_n2 = _n2+(double)(Double.parseDouble(_times2.substring((int) (6),(int) (8))));
 };
// NumberFormat2 pads the hours to at least four digits and the minutes to two, with no decimals
// and no grouping, so the example above returns "0013.15" and an hour sum of 12345 prints in full.
_res = anywheresoftware.b4a.keywords.Common.NumberFormat2(_n1,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"."+anywheresoftware.b4a.keywords.Common.NumberFormat2(_n2,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
return _res;
}
/**
 * Returns a copy of source drawn inside a rounded rectangle with a solid black rounded rim about 4
 * dip wide; radius is the outer corner radius in the bitmap's pixel units. The canvas is released
 * before returning, and only the new bitmap is kept.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _createroundrectbitmap2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _source,float _radius) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
int _strokewidth = 0;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
B4XViewWrapper.B4XBitmapWrapper _res = null;
// DipToCurrent scales 4 dip to pixels for the current screen, so the rim width grows with density:
// 4 px at scale 1 and 8 px at scale 2.
_strokewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = B4XViewWrapper.XUI.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"");
// The offscreen panel takes the source's pixel size, so the result has the same width and height
// as the input; the panel is never added to a layout.
_panel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_source.getWidth()),(int) (_source.getHeight()));
_c.Initialize(_panel);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeRoundedRect(_c.getTargetRect(),_radius);
// First pass: clip to the full rounded shape and fill it black, which gives the black rounded
// background that later shows as the rim.
_c.ClipPath(_path);
_c.DrawRect(_c.getTargetRect(),_xui.Color_Black,anywheresoftware.b4a.keywords.Common.True,_strokewidth);
_c.RemoveClip();
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
// Inner rectangle inset by the stroke width on every side. Example: a 100 by 100 source at scale 1
// gives an inner rectangle from 4,4 to 96,96.
_r.Initialize(_strokewidth,_strokewidth,(float) (_c.getTargetRect().getWidth()-_strokewidth),(float) (_c.getTargetRect().getHeight()-_strokewidth));
// The inner corner radius shrinks by 0.7 of the stroke so the image corners sit inside the black
// rim; with radius 20 and stroke 4 it becomes 17.2. The same path object is set up again rather
// than a new one being made.
_path.InitializeRoundedRect(_r,(float) (_radius-0.7*_strokewidth));
_c.ClipPath(_path);
// DrawBitmap scales the whole source into the smaller inner rectangle, so the image is shrunk
// slightly rather than cropped.
_c.DrawBitmap((android.graphics.Bitmap)(_source.getObject()),_r);
_c.RemoveClip();
_c.Invalidate();
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// CreateBitmap snapshots what has been drawn, so it must come after all drawing and before
// Release; it replaces the empty wrapper created just before.
_res = _c.CreateBitmap();
_c.Release();
return _res;
}
/**
 * Stores n rounded to two decimals into the shared module1._ntips, so 3.456 becomes 3.46, and
 * returns "". Any earlier value there is overwritten, not added to.
 */
public static String  _fixetips(anywheresoftware.b4a.BA _ba,double _n) throws Exception{
module1._ntips = anywheresoftware.b4a.keywords.Common.Round2(_n,(int) (2));
return "";
}
// returns the inventory flag of the named category, false when the category is unknown
public static boolean  _getinventcat(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
com.norvator.categorie _mcat = null;
boolean _bb = false;
_mcat = new com.norvator.categorie();
_mcat._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_bb = false;
// The lookup and the flag read share one try block, so a name missing from module1._mcategorie, or
// any other failure in either call, lands in the catch, is logged with the name, and yields false.
try {
_mcat = (com.norvator.categorie)(module1._mcategorie.Get((Object)(_name)));
_bb = _mcat._getinvent();
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("681723404","getinventcat pas de categori :"+_name,(int) (0));
_bb = false;
 };
return _bb;
}
/**
 * Rebuilds module1._acolorsrgb from scratch with a fixed list of 200 colors. Initialize starts a
 * fresh empty list, so running this twice still leaves 200 entries rather than 400. The position
 * of each entry is the index _retacolorsrgb returns for it, so inserting, removing or reordering
 * entries shifts the indexes callers get back.
 */
public static String  _initacolorsrgb(anywheresoftware.b4a.BA _ba) throws Exception{
module1._acolorsrgb.Initialize();
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (58),(int) (120))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (253),(int) (184),(int) (17))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (176),(int) (170))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (136),(int) (128))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (97),(int) (85))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (57),(int) (43))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (50),(int) (38))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (43),(int) (33))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (123),(int) (36),(int) (28))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (30),(int) (22))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (253),(int) (237),(int) (236))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (219),(int) (216))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (183),(int) (177))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (148),(int) (138))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (112),(int) (99))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (231),(int) (76),(int) (60))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (203),(int) (67),(int) (53))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (58),(int) (46))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (148),(int) (49),(int) (38))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (40),(int) (31))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (238),(int) (248))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (222),(int) (240))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (215),(int) (189),(int) (226))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (195),(int) (155),(int) (211))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (122),(int) (197))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (89),(int) (182))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (136),(int) (78),(int) (160))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (68),(int) (138))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (99),(int) (57),(int) (116))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (81),(int) (46),(int) (95))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (236),(int) (247))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (218),(int) (239))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (180),(int) (222))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (143),(int) (206))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (165),(int) (105),(int) (189))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (142),(int) (68),(int) (173))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (60),(int) (152))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (108),(int) (52),(int) (131))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (44),(int) (111))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (74),(int) (35),(int) (90))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (242),(int) (248))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (230),(int) (241))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (204),(int) (227))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (179),(int) (213))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (153),(int) (199))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (41),(int) (128),(int) (185))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (113),(int) (163))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (31),(int) (97),(int) (141))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (26),(int) (82),(int) (118))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (67),(int) (96))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (245),(int) (251))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (214),(int) (234),(int) (248))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (174),(int) (214),(int) (241))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (133),(int) (193),(int) (233))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (93),(int) (173),(int) (226))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (152),(int) (219))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (134),(int) (193))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (116),(int) (166))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (33),(int) (97),(int) (140))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (79),(int) (114))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (245))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (209),(int) (242),(int) (235))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (163),(int) (228),(int) (215))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (215),(int) (196))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (201),(int) (176))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (26),(int) (188),(int) (156))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (165),(int) (137))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (143),(int) (119))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (120),(int) (100))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (14),(int) (98),(int) (81))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (246),(int) (243))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (236),(int) (231))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (162),(int) (217),(int) (206))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (115),(int) (198),(int) (182))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (179),(int) (157))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (160),(int) (133))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (141),(int) (117))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (122),(int) (101))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (14),(int) (102),(int) (85))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (83),(int) (69))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (247),(int) (239))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (239),(int) (223))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (223),(int) (191))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (206),(int) (160))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (82),(int) (190),(int) (128))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (174),(int) (96))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (153),(int) (84))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (132),(int) (73))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (111),(int) (61))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (90),(int) (50))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (250),(int) (241))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (213),(int) (245),(int) (227))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (171),(int) (235),(int) (198))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (224),(int) (170))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (88),(int) (214),(int) (141))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (204),(int) (113))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (180),(int) (99))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (155),(int) (86))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (29),(int) (131),(int) (72))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (24),(int) (106),(int) (59))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (249),(int) (231))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (243),(int) (207))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (231),(int) (159))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (220),(int) (111))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (208),(int) (63))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (196),(int) (15))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (172),(int) (13))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (183),(int) (149),(int) (11))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (154),(int) (125),(int) (10))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (102),(int) (8))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (245),(int) (231))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (253),(int) (235),(int) (208))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (215),(int) (160))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (196),(int) (113))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (176),(int) (65))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (243),(int) (156),(int) (18))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (214),(int) (137),(int) (16))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (185),(int) (119),(int) (14))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (100),(int) (12))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (126),(int) (81),(int) (9))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (253),(int) (242),(int) (233))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (229),(int) (211))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (203),(int) (167))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (178),(int) (122))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (152),(int) (78))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (126),(int) (34))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (111),(int) (30))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (96),(int) (26))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (147),(int) (81),(int) (22))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (66),(int) (18))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (238),(int) (230))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (246),(int) (221),(int) (204))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (187),(int) (153))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (229),(int) (152),(int) (102))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (118),(int) (51))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (211),(int) (84),(int) (0))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (186),(int) (74),(int) (0))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (64),(int) (0))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (135),(int) (54),(int) (0))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (110),(int) (44),(int) (0))));
// The entry added here sits at index 140; counting entries from the first Add after Initialize
// gives any color's index, which is the value _retacolorsrgb returns for it.
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (252),(int) (252))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (249),(int) (249))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (246),(int) (247))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (243),(int) (244))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (240),(int) (241))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (211),(int) (212))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (182),(int) (183))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (151),(int) (154),(int) (154))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (123),(int) (125),(int) (125))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (249),(int) (249))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (243),(int) (244))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (229),(int) (231),(int) (233))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (215),(int) (219),(int) (221))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (207),(int) (210))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (195),(int) (199))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (172),(int) (175))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (148),(int) (151))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (121),(int) (125),(int) (127))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (101),(int) (103))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (246),(int) (246))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (237),(int) (237))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (213),(int) (219),(int) (219))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (201),(int) (202))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (183),(int) (184))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (149),(int) (165),(int) (166))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (131),(int) (145),(int) (146))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (113),(int) (125),(int) (126))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (95),(int) (106),(int) (106))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (86),(int) (86))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (244),(int) (244))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (229),(int) (232),(int) (232))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (209),(int) (209))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (178),(int) (186),(int) (187))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (163),(int) (164))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (140),(int) (141))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (123),(int) (124))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (97),(int) (106),(int) (107))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (81),(int) (90),(int) (90))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (73),(int) (73))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (237),(int) (239))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (214),(int) (219),(int) (223))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (174),(int) (182),(int) (191))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (133),(int) (146),(int) (158))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (93),(int) (109),(int) (126))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (73),(int) (94))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (64),(int) (83))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (55),(int) (71))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (33),(int) (47),(int) (60))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (38),(int) (49))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (236),(int) (238))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (213),(int) (216),(int) (220))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (171),(int) (178),(int) (185))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (139),(int) (150))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (86),(int) (101),(int) (115))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (44),(int) (62),(int) (80))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (55),(int) (70))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (33),(int) (47),(int) (61))));
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (28),(int) (40),(int) (51))));
// The last entry, at index 199; _retacolorsrgb scans up to getSize minus 1, which is this index.
module1._acolorsrgb.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (1),(int) (1))));
return "";
}
// a condiment line starts with "-"
public static boolean  _iscondi(anywheresoftware.b4a.BA _ba,String _t) throws Exception{
boolean _bb = false;
// Starts true and is cleared when the first character is anything other than "-": "-sauce" gives
// true and "sauce" false. An empty string makes substring(0,1) throw and a null one throws too;
// both are caught and give false.
_bb = anywheresoftware.b4a.keywords.Common.True;
try {
if ((_t.substring((int) (0),(int) (1))).equals("-") == false) { 
_bb = anywheresoftware.b4a.keywords.Common.False; };
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
_bb = anywheresoftware.b4a.keywords.Common.False;
 };
return _bb;
}
/**
 * When _lusepos3certificate is set, returns _ccertificatprefixe, a dash and tot joined, so prefix
 * "X" and tot "123" give "X-123"; otherwise tot comes back unchanged. Nothing is checked, so with
 * the flag on a null tot is joined as the text "null".
 */
public static String  _makecertificat(anywheresoftware.b4a.BA _ba,String _tot) throws Exception{
if (_lusepos3certificate) { 
_tot = _ccertificatprefixe+"-"+_tot;};
return _tot;
}
// opens the USB serial device whose serial number is configured for the given onboard port
public static String  _openusb(anywheresoftware.b4a.BA _ba,UsbManagerWrapper _usbmanager,felUsbSerial _serialport,int _port,String _name,String _eventname,int _baudrate) throws Exception{
String _nserial = "";
UsbManagerWrapper.UsbDeviceWrapper _usbdevice = null;
UsbManagerWrapper.UsbDeviceWrapper[] _devices = null;
UsbManagerWrapper.UsbDeviceWrapper _candidate = null;
JavaObject _usb = null;
int _nn = 0;
int _found = 0;
// Ports 1 to 4 each read their configured serial number from module1; any other port number gives
// an empty serial, so the method does nothing and returns "".
switch (_port) {
case 1: {
_nserial = module1._onboardport1;
 break; }
case 2: {
_nserial = module1._onboardport2;
 break; }
case 3: {
_nserial = module1._onboardport3;
 break; }
case 4: {
_nserial = module1._onboardport4;
 break; }
default: {
_nserial = "";
 break; }
}
;
// Nothing happens unless a serial number is configured for the port; module1._verifynull2 is
// applied first and its result trimmed before the blank test.
if (module1._verifynull2(_ba,_nserial).trim().length() != 0) { 
// With no USB devices attached at all, only a red toast naming the device is shown and no
// permission request is made.
if (_usbmanager.GetDevices().length==0) { 
module1._showtoastred(_ba,"error"," no device "+_name);
 }else {
try {
// _usbdevice starts as an empty wrapper and _found as -1; only a match sets both, and the -1 test
// after the loop is what keeps the empty wrapper from being opened.
_usbdevice = new UsbManagerWrapper.UsbDeviceWrapper();
_nn = (int) (0);
_found = -1;
_devices = _usbmanager.GetDevices();
// Only devices that module1._retusbnameok accepts are compared, and the first whose serial from
// _returnusbsn equals the configured value wins. Since _returnusbsn reports "GENERIQUE" for a
// blank serial and "****" when reading fails, a configured value equal to either of those also
// matches such devices.
for (int _i = 0; _i < _devices.length; _i++) {
_candidate = _devices[_i];
// The JavaObject wrapper hands the raw Android device to module1._retusbnameok, which decides
// whether the device counts as a candidate at all.
_usb = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_candidate.getObject());
if (module1._retusbnameok(_ba,_usb,_candidate)) { 
_nn = (int) (_nn+1);
if (_returnusbsn(_ba,_candidate).equals(_nserial)) { 
_usbdevice = _candidate;
_found = 1;
break;
 };
 };
 }
// No matching device ends the method quietly, with no toast and no log.
if (_found == -1) { 
return "";
 };
// Without permission it shows a toast, asks the system for permission and stops. Android answers
// that request later, so the port is not opened on this call; the method must be called again once
// permission is granted.
if (!_usbmanager.HasPermission(_usbdevice.getObject())) { 
module1._showtoastred(_ba,"pas permission usb PRINTER "+BA.NumberToString(_found),module1._gltext2(_ba,(int) (1557)));
_usbmanager.RequestPermission(_usbdevice.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("681395759","pas permission "+_name+" "+BA.NumberToString(_port),(int) (0));
return "";
 };
// BUFFER_READ_SIZE is a static field, so setting it to 512 here applies to every felUsbSerial
// opened afterwards, not only this one.
felUsbSerial.BUFFER_READ_SIZE = (int) (512);
// Events from the port are raised under eventname. Baud rate, 8 data bits and flow control are all
// set before StartReading, so reading begins with those settings in place.
_serialport.Initialize(_eventname,_usbdevice.getObject(),(int) (-1));
_serialport.setBaudRate(_baudrate);
_serialport.setDataBits((int) (8));
_serialport.setFlowControl((int) (2));
_serialport.StartReading(_ba.processBA == null ? _ba : _ba.processBA);
// Success is reported through the same red toast helper, with the port shown as COM plus its
// number, for example COM2.
module1._showtoastred(_ba,_name+" COM"+BA.NumberToString(_port),module1._gltext2(_ba,(int) (1557)));
return "";
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
module1._showtoastred(_ba,"error"," no device "+_name+" COM"+BA.NumberToString(_port));
anywheresoftware.b4a.keywords.Common.LogImpl("681395775","error : no device "+_name+" COM"+BA.NumberToString(_port),(int) (0));
 };
 };
 };
return "";
}
/**
 * Resets every static of this class to its default and creates a new XUI; it takes no BA and must
 * run before _xui is read, since that field is null until then. Running it again also clears
 * values set since, such as the certificate prefix and the multiplier used by _verifymaxtender.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_nmaxpourboire = 0;
_ntablenosize = 0;
_lusefidel = false;
_lusepos3certificate = false;
_ccertificatprefixe = "";
_lpunchautoassign = false;
_dollarperpoint = "";
_pointrange = "";
_laskpoints = false;
return "";
}
// returns the index of the color in acolorsRGB, 0 when not found
public static int  _retacolorsrgb(anywheresoftware.b4a.BA _ba,int _nn) throws Exception{
int _i = 0;
int _res = 0;
{
// Scans every entry without stopping at a match, so if a color occurs more than once the last
// index wins; a color equal to the entry at index 5 alone returns 5. A missing color returns 0,
// the same as a match at index 0. An empty list gives a limit of -1 and the loop body never runs.
final int step2 = 1;
final int limit2 = (int) (module1._acolorsrgb.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The stored color is converted to a number and compared with nn as a double; colors are whole
// ints, so this is an exact match.
if ((_nn==(double)(BA.ObjectToNumber(module1._acolorsrgb.Get(_i))))) { 
_res = _i;};
 }
};
return _res;
}
// returns the first day of the week containing tim
public static long  _retfirstday(anywheresoftware.b4a.BA _ba,long _tim) throws Exception{
int _daynow = 0;
// DateTime.GetDayOfWeek returns 1 for Sunday up to 7 for Saturday, so 1 minus it is the number of
// days to step back: a Wednesday (4) gives -3 and lands on Sunday, and a Sunday gives 0 and stays
// put. DateTime.Add moves only the date, so the time of day in tim is kept, not reset to midnight.
_daynow = (int) (1-DateTime.GetDayOfWeek(_tim));
return DateTime.Add(_tim,(int) (0),(int) (0),_daynow);
}
/**
 * Reads the device serial number by calling getSerialNumber through JavaObject reflection and
 * passes it through module1._verifynull2. A failed call is logged and gives "****"; a blank result
 * becomes "GENERIQUE", which is the value _openusb compares against the configured serial.
 */
public static String  _returnusbsn(anywheresoftware.b4a.BA _ba,UsbManagerWrapper.UsbDeviceWrapper _device) throws Exception{
JavaObject _usb = null;
String _nserialn = "";
_usb = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_device.getObject());
try {
_nserialn = module1._verifynull2(_ba,BA.ObjectToString(_usb.RunMethod("getSerialNumber",(Object[])(Common.Null))));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// LastException reads back the exception just stored by setLastException, so the log shows the
// actual failure.
anywheresoftware.b4a.keywords.Common.LogImpl("681788934",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
_nserialn = "****";
 };
// The "****" fallback is not blank, so only an empty or all-space serial turns into "GENERIQUE".
if ((_nserialn.trim()).length()==0) { 
_nserialn = "GENERIQUE";};
return _nserialn;
}
/**
 * Returns the entry at index nn of module1._listeservicedesc as a string, or "" when reading it
 * fails. With three entries, nn of 5 or a negative nn logs a message and returns "".
 */
public static String  _verify_servicedesc(anywheresoftware.b4a.BA _ba,int _nn) throws Exception{
String _tmp0 = "";
_tmp0 = "";
try {
_tmp0 = BA.ObjectToString(module1._listeservicedesc.Get(_nn));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("681657862","pas de description service",(int) (0));
 };
return _tmp0;
}
/**
 * True only when the first amount, rounded to two decimals and made absolute, is strictly greater
 * than _nmaxpourboire times n rounded the same way. Example with _nmaxpourboire 2 and n 50: the
 * limit is 100, so 120 gives true and exactly 100 gives false. The absolute values make negative
 * amounts compare by size.
 */
public static boolean  _verifymaxtender(anywheresoftware.b4a.BA _ba,double _nmaxtender,double _n) throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Round2(_nmaxtender,(int) (2)))>anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Round2(_nmaxpourboire*_n,(int) (2)));
return _b;
}
// 0, "NULL", blank or unparsable text is false, any other number is true
public static boolean  _verifynullboolean(anywheresoftware.b4a.BA _ba,String _n) throws Exception{
int _counter = 0;
try {
// The parse runs first, so "NULL" and blank text already throw here and reach the catch; the check
// that follows only sees text that parsed. The double is cut to an int, not rounded, so "0.7"
// gives 0 and false while "1.9" gives 1 and true. A null argument also ends in the catch and
// returns false.
_counter = (int) (Double.parseDouble(_n));
if ((_n.toUpperCase()).equals("NULL") || _n.trim().length()==0) { 
_counter = (int) (0);};
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
_counter = (int) (0);
 };
// Any nonzero int, positive or negative, counts as true, so "-2" returns true.
if (_counter==0) { 
return anywheresoftware.b4a.keywords.Common.False;}
else {
return anywheresoftware.b4a.keywords.Common.True;}
}
}
