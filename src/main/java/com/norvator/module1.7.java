package com.norvator;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds the terminal's configuration as static fields shared by the whole app; _getinitprincipale
 * fills them, and values it does not set keep whatever they held before.
 */
public class module1 {
	private static module1 mostCurrent = new module1();
	public static String _livip = "";
	public static boolean _livprtvoucher = false;
	public static boolean _ltaxin = false;
	public static double _naddpcttoprice = 0.0;
	public static boolean _ltaxindetail = false;
	public static int _ndefaultprixst = 0;
	public static boolean _lselfservice = false;

	public static String _smsowner = "";
	public static String _emailowner = "";
	public static boolean _lprinterincluded = false;
	public static boolean _ldisplaypunchin = false;
	public static boolean _lblock_bpayez = false;
	public static boolean _lblock_bfacture = false;
	public static boolean _lprtstbarcode = false;
	public static boolean _lnocertificatnumber = false;
	public static boolean _lshowtotalnotchange = false;
	public static String _printer_local_ip = "";
	public static String _printer_local_port = "";
	public static int _x29 = 0;
	public static String _emailrestart = "";
	public static boolean _lnosection = false;
	public static boolean _smallwifi = false;
	public static boolean _lprintlogo = false;
	public static boolean _lpunchprintsales = false;
	public static boolean _lpunchprintpaper = false;
	public static boolean _lblankreport = false;
	public static boolean _stlocale = false;
	public static boolean _lforcetakeout = false;
	public static boolean _lvoidmanageronly = false;
	public static int _ntimertable = 0;
	public static boolean _lforceclosebill = false;
	public static boolean _lforceclosebillmaster = false;
	public static boolean _lmodest = false;

	public static boolean _laskremote = false;
	public static boolean _nodataintegrity = false;
	public static int _ngetupdate = 0;
	public static boolean _printfacturebig = false;
	public static boolean _printfacturename = false;
	public static String _cmqttserverip = "";
	public static boolean _lmodpriceonly = false;
	public static int _masterbuttoncolor = 0;
	public static int _masterbuttontextcolor = 0;
	public static int _masterbackgroundcolor = 0;
	public static int _mastertextcolor = 0;
	public static int _interface = 0;

	public static boolean _reportfull = false;
	public static boolean _lprintreq = false;
	public static boolean _lusesmallpunch = false;
	public static boolean _lfacturesurserveur = false;
	public static boolean _lservicetablelocal = false;
	public static boolean _lfacturecombiner = false;
	public static boolean _rdvtel = false;
	public static boolean _rdvemail = false;
	public static boolean _rdvpers = false;
	public static int _caissesection = 0;
	public static int _rdvdebut = 0;
	public static int _rdvfin = 0;
	public static int _rdvrange = 0;
	public static boolean _lactivateurharton = false;
	public static boolean _lsortbyclient = false;
	public static boolean _lsortbyservice = false;
	public static boolean _lsortbycategorie = false;
	public static boolean _ladditem = false;
	public static String _wifidonut = "";
	public static boolean _lproductcodeon = false;

	public static String _ctimetoreboot = "";
	public static boolean _lprintred = false;

	public static String _ctexteannulation = "";
	public static int _npoolbackuptime = 0;
	public static boolean _lbackupmode = false;
	public static int _nombreservices = 0;
	public static boolean _lprintfinalinvoice = false;
	public static double _pcttips = 0.0;
	public static double _pcttipssugg = 0.0;
	public static double _pcttipstax = 0.0;
	public static long _fonctionfontsize = 0L;
	public static long _ecransize = 0L;
	public static boolean _lmodeepicerie = false;
	public static boolean _lmodelivraison = false;
	public static boolean _lmodegym = false;
	public static boolean _prt40 = false;
	public static boolean _laskreason = false;
	public static boolean _prtshort = false;
	public static boolean _positouch = false;
	public static String _ptouchcostcenter = "";
	public static String _ptouchstationnumber = "";
	public static String _ptoucherrorlevel = "";
	public static String _ptouchref = "";
	public static boolean _lmodecombo = false;
	public static boolean _lmodepool = false;
	public static boolean _lpoorst = false;
	public static String _cclosecash = "";
	public static String _copencash = "";
	public static double _savescrdelay = 0.0;
	public static int _invmulti = 0;
	public static int _fontsize = 0;
	public static int _delayopen = 0;
	public static double _printspeed = 0.0;
	public static boolean _lnopoorinbill = false;
	public static double _portiondef = 0.0;
	public static boolean _portionask = false;
	public static boolean _luseport = false;
	public static boolean _print2bill = false;
	public static int _ncurrency = 0;
	public static String _ccodepage = "";
	public static String _lanname = "";
	public static boolean _lenmodetourniquet = false;
	public static boolean _lnewcustomer = false;
	public static int _nprinterwidth = 0;
	public static boolean _llock = false;
	public static int _ntype = 0;
	public static String _cdaychange = "";
	public static String _serverip = "";
	public static String _displayip = "";
	public static boolean _displayon = false;
	public static List _wifilist = null;
	public static boolean _laskcash = false;

	public static String _def_del = "";
	public static String _fixbtl = "";
	public static String _fixvat = "";
	public static String _fixlot = "";

	// Loads the main configuration settings into the module's globals.
	public static String _getinitprincipale(BA ba) throws Exception {
		_fixbtl = "99995";
		_fixvat = "99997";
		_fixlot = "99996";
		_fixdep = "99998";
		_fixcan = "99985";
		_def_del = "<DL";
		_def_del = "<DL";
		_lnewcustomer = false;
		// Defaults of 56 columns with _x29 at 29 apply only when none of the width flags below are
		// set.
		_nprinterwidth = 56;
		_prt40 = _newgetinilogical(ba, "PRT40");
		// The (int) cast truncates, so 2.9 becomes 2; a result of 0 falls back to 3.
		module11._nmaxpourboire = (int) Double.parseDouble(_newgetininum(ba, "MAXPOURBOIRE"));
		if (module11._nmaxpourboire == 0) {
			module11._nmaxpourboire = 3;
		}
		_x29 = 29;
		// The width checks run in order and the last match wins: PRT40 gives 40/28, smallwifi
		// gives 40/30, and _lprinterincluded gives 32/30.
		if (_prt40) {
			_nprinterwidth = 40;
			_x29 = 28;
		}
		_smallwifi = _newgetinilogical(ba, "smallwifi");
		if (_smallwifi) {
			_nprinterwidth = 40;
			_x29 = 30;
		}
		if (_lprinterincluded) {
			_nprinterwidth = 32;
			_x29 = 30;
		}
		_lenmodetourniquet = false;
		_cmqttserverip = _newgetini(ba, "MQTTSERVERIP");
		_cemail_server = _newgetini(ba, "EMAILSERVER");
		_cemail_port = _newgetini(ba, "EMAILPORT");
		_cemail_user = _newgetini(ba, "EMAILUSER");
		_cemail_password = _newgetini(ba, "EMAILPASSWORD");
		_cdaychange = _newgetini(ba, "DAYCHANGE");
		// A blank DAYCHANGE becomes "06:00". The colon is then removed, so "06:00" is stored as
		// "0600".
		if (_cdaychange.trim().length() == 0) {
			_cdaychange = "06:00";
		}
		_cdaychange = _cdaychange.replace(":", "");
		// Comma separated list of wifi networks
		String s = _newgetini(ba, "WIFI1");
		// The list is re-initialized on every load, so entries from a previous load are dropped
		// and a blank WIFI1 leaves it empty.
		_wifilist.Initialize();
		if (s.trim().length() > 0) {
			// Entries are not trimmed, so "a, b" stores "a" and " b".
			String[] ss = Regex.Split(",", s);
			int i = ss.length - 1;
			for (int i1 = 0; i1 <= i; i1++) {
				_wifilist.Add(ss[i1]);
			}
		}
		_lmev = _getselfproplogical(ba, "MEV");
		_lbackupmode = _getselfproplogical(ba, "BACKUPMODE");
		_lmodecombo = _newgetinilogical(ba, "MODECOMBO");
		_lmodepool = _newgetinilogical(ba, "MODEPOOL");
		_lpoorst = _newgetinilogical(ba, "POORST");
		_ncurrency = (int) Double.parseDouble(_newgetininum(ba, "DEVISE"));
		// Only DEVISE values above 1 set the code page; otherwise _ccodepage keeps its previous
		// value.
		if (_ncurrency > 1) {
			_ccodepage = "CP858";
		}
		_printer_local_ip = _newgetini(ba, "PRINTERIP");
		_printer_local_port = _newgetini(ba, "PRINTERIPPORT");
		if (_printer_local_port.trim().length() == 0) {
			_printer_local_port = "9100";
		}
		_wifidonut = _newgetini(ba, "WIFIDONUT");
		_lactivateurharton = _newgetinilogical(ba, "HARTONTILT");
		_positouch = _newgetinilogical(ba, "POSITOUCH");
		if (_positouch) {
			_ptouchcostcenter = _newgetini(ba, "PTCOSTCENTER");
			_ptouchstationnumber = _newgetini(ba, "PTSTATIONNO");
			_ptoucherrorlevel = _newgetini(ba, "PTERRORLEVEL");
			_ptouchref = _newgetini(ba, "PTREF");
		}
		_ctimetoreboot = _newgetini(ba, "TIMETOREBOOT").trim();
		_rdvdebut = (int) Double.parseDouble(_newgetininum(ba, "RDVDEBUT"));
		_rdvfin = (int) Double.parseDouble(_newgetininum(ba, "RDVFIN"));
		module11._dollarperpoint = _newgetininum(ba, "DOLLARPERPOINT");
		module11._pointrange = _newgetini(ba, "POINTRANGE").trim();
		_masterbuttoncolor = (int) Double.parseDouble(_newgetininum(ba, "BUTTONCOLOR"));
		_masterbuttontextcolor = (int) Double.parseDouble(_newgetininum(ba, "BUTTONCOLORTEXT"));
		_ntimertable = (int) Double.parseDouble(_newgetininum(ba, "TIMERTABLE"));
		_masterbackgroundcolor = (int) Double.parseDouble(_newgetininum(ba, "BACKCOLORTEXT"));
		_mastertextcolor = (int) Double.parseDouble(_newgetininum(ba, "FRONTCOLORTEXT"));
		// Timer is configured in minutes
		_ngetupdate = (int) (Double.parseDouble(_newgetininum(ba, "GETUPDATETIMER")) * 60000.0);
		// Fall back to default colors when text and background are identical
		if (_masterbackgroundcolor == _mastertextcolor) {
			_masterbackgroundcolor = Colors.RGB(205, 205, 205);
			_mastertextcolor = 16777215;
		}
		if (_masterbuttoncolor == _masterbuttontextcolor) {
			_masterbuttoncolor = 0;
			_masterbuttontextcolor = 16777215;
		}
		_laskremote = _newgetinilogical(ba, "ASKREMOTE");
		_lprintreq = _newgetinilogical(ba, "PRTREQUEST");
		_prtshort = _newgetinilogical(ba, "PRTSHORT");
		_lprintred = _newgetinilogical(ba, "PRINTRED");
		_ctexteannulation = _newgetini(ba, "CANCELTEXT");
		_lprintfinalinvoice = _newgetinilogical(ba, "PRTLASTBILL");
		_lanname = _newgetini(ba, "LANNAME");
		_npoolbackuptime = (int) Double.parseDouble(_newgetininum(ba, "POOLBACKUP"));
		_lmodeepicerie = _newgetinilogical(ba, "EPICERIE");
		_lmodelivraison = _newgetinilogical(ba, "LIVRAISON");
		// -65536 is the color argument for the log line.
		String s1 = "lModeLivraison:" + BA.ObjectToString(_lmodelivraison);
		Common.LogImpl("655312585", s1, -65536);
		_lpunchprintsales = _newgetinilogical(ba, "PUNCHPRINTSALES");
		_lpunchprintpaper = _newgetinilogical(ba, "PUNCHPRINTPAPER");
		_lforcetakeout = _newgetinilogical(ba, "FORCETAKEOUT");
		_lvoidmanageronly = _newgetinilogical(ba, "VOIDMANAGERONLY");
		_lforceclosebill = _newgetinilogical(ba, "FORCECLOSEBILL");
		_stlocale = _newgetinilogical(ba, "SERVICETABLELOCAL");
		// _livip stores "true" or "false", depending on whether LIVIP names this terminal. It must
		// run after _lanname is read.
		_livip = BA.ObjectToString(_lanname.equals(_newgetini(ba, "LIVIP")));
		_livprtvoucher = _newgetinilogical(ba, "LIVPRTVOUCHER");
		_lmodest = _newgetinilogical(ba, "SERVTABLE");
		_caissesection = (int) Double.parseDouble(_newgetininum(ba, "DEFAULTSECTION"));
		_lfacturesurserveur = _newgetinilogical(ba, "DBSERVEUR");
		_lfacturecombiner = _newgetinilogical(ba, "BILLCOMBINER");
		_lservicetablelocal = _newgetinilogical(ba, "SERVICETABLELOCAL");
		// SERVTABLE without SERVICETABLELOCAL forces server invoices. _stlocale reads the same
		// key, so the next test only clears a DBSERVEUR setting when the table service is local.
		if (_lmodest && !_lservicetablelocal) {
			_lfacturesurserveur = true;
		}
		if (_stlocale) {
			_lfacturesurserveur = false;
		}
		_invmulti = (int) Double.parseDouble(_newgetininum(ba, "invmulti"));
		// Must run after EPICERIE and SERVTABLE are read; either one turns combo mode off.
		if (_lmodeepicerie || _lmodest) {
			_lmodecombo = false;
		}
		_nodataintegrity = _newgetinilogical(ba, "NODATAINTEGRITY");
		module11._ntablenosize = (int) Double.parseDouble(_newgetininum(ba, "TABLENOSIZE"));
		_lmaxqty = (int) Double.parseDouble(_newgetininum(ba, "MAXQTY"));
		_pcttips = Double.parseDouble(_newgetininum(ba, "PCTTIPS"));
		_pcttipssugg = Double.parseDouble(_newgetininum(ba, "PCTTIPSSUGG"));
		_pcttipstax = Double.parseDouble(_newgetininum(ba, "PCTTIPSTAX"));
		_luseport = _newgetinilogical(ba, "USEINTERNALPORT");
		_portiondef = Double.parseDouble(_newgetininum(ba, "PORTIONDEF"));
		if (_portiondef == 0.0) {
			_portiondef = 1.0;
		}
		_portionask = _newgetinilogical(ba, "PORTIONASK");
		_lnopoorinbill = _newgetinilogical(ba, "NOPOORINBILL");
		_lmaxtender = Double.parseDouble(_newgetininum(ba, "MAXTENDER"));
		_lmaxtender = 10000.0;
		_lnewtax = _newgetinilogical(ba, "NEWTAX");
		_lshowtotalnotchange = _newgetinilogical(ba, "SHOWTOTALNOTCHANGE");
		_lsortbyclient = _newgetinilogical(ba, "KPSORTBYCUST");
		_lsortbyservice = _newgetinilogical(ba, "KPSORTBYSERV");
		_lsortbycategorie = _newgetinilogical(ba, "KPSORTBYCAT");
		_ladditem = _newgetinilogical(ba, "KPADDITEM");
		_lproductcodeon = _newgetinilogical(ba, "PRODUCTCODEON");
		_lnewrounding = _newgetinilogical(ba, "NEWROUNDING");
		_ntype = (int) (Double.parseDouble(_newgetininum(ba, "TYPE")) + 1.0);
		_delayopen = (int) Double.parseDouble(_newgetininum(ba, "DELAYOPEN"));
		if (_delayopen == 0) {
			_delayopen = 500;
		}
		// Print speed level from 1 to 5, defaulting to 4
		_printspeed = Double.parseDouble(_newgetininum(ba, "PRINTSPEED"));
		if (_printspeed < 1.0 || _printspeed > 5.0) {
			_printspeed = 4.0;
		}
		// From here on, _printspeed holds the value returned by _getspeed, not the 1..5 level.
		_printspeed = _getspeed(ba, (int) _printspeed);
		_cclosecash = _newgetini(ba, "CLOSECASH");
		_copencash = _newgetini(ba, "OPENCASH");
		_fontsize = (int) Double.parseDouble(_newgetininum(ba, "BFONT"));
		if (_fontsize == 0) {
			_fontsize = 17;
		}
		_fonctionfontsize = (long) Double.parseDouble(_newgetininum(ba, "FFONT"));
		if (_fonctionfontsize == 0L) {
			_fonctionfontsize = 18L;
		}
		_ecransize = (long) Double.parseDouble(_newgetininum(ba, "TSIZE"));
		if (_ecransize == 0L) {
			_ecransize = 10L;
		}
		_reportfull = _newgetinilogical(ba, "REPORTFULL");
		_auto_logout = _newgetinilogical(ba, "AUTOEXIT");
		_lforcecustomer = _newgetinilogical(ba, "FORCECLIENT");
		_scrwait = (long) Double.parseDouble(_newgetininum(ba, "SCRWAIT"));
		if (_scrwait == 0L) {}
		_naddpcttoprice = Double.parseDouble(_newgetininum(ba, "ADDPCT"));
		_laskcash = _newgetinilogical(ba, "ASKCASH");
		_lsendbackup = _newgetinilogical(ba, "SENDBACKUP");
		// The value in effect is the one read here: a TYPE of 0 becomes 1, and other values are
		// kept as read.
		_ntype = (int) Double.parseDouble(_newgetininum(ba, "TYPE"));
		if (_ntype == 0) {
			_ntype = 1;
		}
		_ltipsmanagement = _newgetinilogical(ba, "TIPS");
		_print2bill = _newgetinilogical(ba, "PRINT2BILL");
		_laskreason = _newgetinilogical(ba, "ASKREASON");
		_serverip = _getselfprop(ba, "serverip");
		_serverip = _serverip.trim();
		_displayip = _newgetini(ba, "DISPLAYIP");
		// The display is on exactly when DISPLAYIP is non-blank.
		if (_displayip.trim().length() == 0) {
			_displayon = false;
		} else {
			_displayon = true;
		}
		_nombreservices = (int) Double.parseDouble(_newgetininum(ba, "NBRESERVICE"));
		_lblankreport = _newgetinilogical(ba, "BLANKREPORT");
		_lblock_bpayez = _newgetinilogical(ba, "BLOCKBPAYEZ");
		_lblock_bfacture = _newgetinilogical(ba, "BLOCKBFACTURE");
		_lprtstbarcode = _newgetinilogical(ba, "PRTSTBARCODE");
		_lnoprinter = _newgetinilogical(ba, "NOPRN");
		module11._lusefidel = _newgetinilogical(ba, "USEFIDEL");
		module11._lpunchautoassign = _newgetinilogical(ba, "PUNCHAUTOASSIGN");
		_idpos3 = "posuser";
		_pt_locaton = _newgetini(ba, "PTLOCATION");
		_pt_merchandcopy = _newgetinilogical(ba, "PTMERCHANDCOPY");
		_lmodpriceonly = _newgetinilogical(ba, "MODPRICEONLY");
		// Reads the same FORCECLOSEBILL key as _lforceclosebill, so the two flags are always equal
		// after a load.
		_lforceclosebillmaster = _newgetinilogical(ba, "FORCECLOSEBILL");
		_lnocertificatnumber = _newgetinilogical(ba, "NOCERTIFICATUMBER");
		module11._ccertificatprefixe = _newgetini(ba, "CERTIFICATPREFIXE");
		// Certificate use follows the prefix: a blank or whitespace-only prefix turns it off.
		if (module11._ccertificatprefixe.trim().length() == 0) {
			module11._lusepos3certificate = false;
		} else {
			module11._lusepos3certificate = true;
		}
		_lprinterincluded = _newgetinilogical(ba, "BUIDLINPRT");
		_smsowner = _newgetini(ba, "SMSOWNER");
		_emailowner = _newgetini(ba, "EMAILOWNER");
		// Combo mode overrides the built-in printer flag read just above. This must stay after the
		// combo adjustments made for EPICERIE and SERVTABLE.
		if (_lmodecombo) {
			_lprinterincluded = false;
		}
		_ltaxin = _newgetinilogical(ba, "TAXIN");
		_ltaxindetail = _newgetinilogical(ba, "TAXINDETAIL");
		_lprintlogo = _newgetinilogical(ba, "PRINTLOGO");
		_lusesmallpunch = _newgetinilogical(ba, "SMALLPUNCH");
		_lusesmallpunch = true;
		// Service-table mode keeps printing on whatever NOPRN says.
		if (_lmodest) {
			_lnoprinter = false;
		}
		_lnosection = _newgetinilogical(ba, "NOSECTION");
		_empldisctable = (int) Double.parseDouble(_newgetininum(ba, "ESC_EMPL"));
		_ndefaultprixst = (int) Double.parseDouble(_newgetininum(ba, "DEFAULTPRIXST"));
		// Values 1 to 4 are kept, while 0 and values above 4 become 1. Negative values are not
		// caught by this test.
		if (_ndefaultprixst == 0 || _ndefaultprixst > 4) {
			_ndefaultprixst = 1;
		}
		_readeron = _fixini(ba, "READERPORT");
		_scanneron = _fixini(ba, "SCANNERON");
		_scaleon = _fixini(ba, "SCALEON");
		_futon = _fixini(ba, "FUTON2");
		_x10on = _fixini(ba, "X10");
		_commandeon = _fixini(ba, "COMMANDEON");
		_savescrdelay = Double.parseDouble(_newgetininum(ba, "SAVESCR"));
		// A SAVESCR of 0 becomes 10.
		if (_savescrdelay == 0.0) {
			_savescrdelay = 10.0;
		}
		_lprtkitchen = _newgetinilogical(ba, "PRTKITCHEN");
		_printerip = _newgetini(ba, "PRINTERIP");
		_emailrestart = _newgetini(ba, "EMAILRESTART").trim();
		_printeripport = _newgetini(ba, "PRINTERIPPORT");
		_chkprinter = _newgetinilogical(ba, "CHKPRINTER");
		_printfacturebig = _newgetinilogical(ba, "PRINTFACTUREBIG");
		_printfacturename = _newgetinilogical(ba, "PRINTFACTURENAME");
		_readerspeed = _newgetini(ba, "READERSPEED");
		_forceasknote = _newgetinilogical(ba, "FORCEASKNOTE");
		_scannerspeed = _newgetini(ba, "SCANNERSPEED");
		_ldisplaypunchin = _newgetinilogical(ba, "DISPLAYPUNCHIN");
		_interface = (int) Double.parseDouble(_newgetininum(ba, "receptionint"));
		_futtype = (int) Double.parseDouble(_newgetininum(ba, "FUTTYPE"));
		_rdvrange = (int) Double.parseDouble(_newgetininum(ba, "RDVRANGE"));
		String s2 = "RDVRange: " + BA.NumberToString(_rdvrange);
		Common.LogImpl("655312862", s2, -65536);
		_rdvtel = _newgetinilogical(ba, "RDVTEL");
		_rdvemail = _newgetinilogical(ba, "RDVEMAIL");
		_rdvpers = _newgetinilogical(ba, "RDVPERS");
		_touch_prt_headerline = (int) Double.parseDouble(_newgetininum(ba, "PRTHEADERLINE"));
		_touch_print_on_mev = _newgetinilogical(ba, "PRINTONMEV");
		_touch_langue = (int) Double.parseDouble(_newgetininum(ba, "LANGUE"));
		_touch_langue_def = (int) Double.parseDouble(_newgetininum(ba, "LANGUEMEV"));
		// Self service disables all other operating modes
		if (_lselfservice) {
			_lmodecombo = false;
			_lmodepool = false;
			_lmodeepicerie = false;
			_lmodegym = false;
			_lmodest = false;
			_lmodelivraison = false;
		}
		// The lock and the master price and quantity are reset on every load, with the quantity
		// set to 1.
		_llock = false;
		_masterprix = 0.0;
		_masterqty = 1.0;
		return "";
	}
}
