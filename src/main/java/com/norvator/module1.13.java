package com.norvator;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

/**
 * Process-wide shared state. Every field is static, so everything in the process that uses this
 * class shares one copy. Starting values come only from _process_globals below.
 */
public class module1 {

	public static String _cpath = "";
	public static main_2._xtypetab _xtypetablette = null;
	public static String _livip = "";
	public static boolean _livprtvoucher = false;
	/**
	 * Collections declared here stay null until _process_globals gives them instances. Calling a
	 * method on one before that throws NullPointerException.
	 */
	public static anywheresoftware.b4a.objects.collections.List _cmdlistboisson = null;
	public static int _nopaiementgiftcard = 0;
	public static boolean _ltaxin = false;
	public static boolean _lcartedecredit = false;
	public static double _displaychange_monnaie = 0;
	public static double _displaychange_total = 0;
	public static double _naddpcttoprice = 0;
	public static boolean _ltaxindetail = false;
	public static anywheresoftware.b4a.objects.collections.List _stationsch = null;
	public static anywheresoftware.b4a.objects.collections.List _afenetre = null;
	public static anywheresoftware.b4a.objects.collections.Map _afenetrekey = null;
	public static boolean _lcheckusbdone = false;
	public static boolean _lcheckusbdone2 = false;
	public static int _ndefaultprixst = 0;
	public static long _dateforsales = 0L;
	public static boolean _lprintcreditcarddetail = false;
	public static anywheresoftware.b4a.objects.collections.List _livraisonproduittoreorder = null;
	public static boolean _lselfservice = false;
	public static String _cselfserviceemplno = "";
	public static boolean _lsendsmsmessage = false;
	public static int _fenetrerowid = 0;
	public static anywheresoftware.b4a.objects.collections.List _bougeritemcoor = null;
	public static int _bougetitempageno = 0;
	public static anywheresoftware.b4a.objects.collections.List _acolorsrgb = null;
	public static produits _preppr = null;
	public static String _fenetretitre = "";
	public static String _smsowner = "";
	public static String _emailowner = "";


	public static boolean _lprinterincluded = false;
	public static boolean _ldisplaypunchin = false;
	public static boolean _lblock_bpayez = false;
	public static boolean _lblock_bfacture = false;
	public static boolean _lprtstbarcode = false;
	public static anywheresoftware.b4a.objects.collections.Map _peripherique = null;

	public static double _pointcinq = 0;
	public static boolean _lnocertificatnumber = false;
	public static String _cprt_partialcut = "";
    public static String _cprt_fullcut = "";
	public static anywheresoftware.b4a.objects.collections.Map _employeacceslist = null;
	public static boolean _lontabledhote = false;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public static anywheresoftware.b4a.objects.collections.List _acondilist = null;
	public static anywheresoftware.b4a.objects.collections.List _acondipoollist = null;
	public static boolean _lusegroups = false;
	public static String _livraisonclientno = "";
	public static String _livraisonclientaddress = "";
	public static String _idlicence = "";
	public static int _managernum = 0;
	public static boolean _lonasknewcard = false;


	public static String _cprt_reverseon = "";
	public static String _cprt_reverseoff = "";
	public static anywheresoftware.b4a.objects.collections.List _voucherlist = null;
	public static boolean _lshowtotalnotchange = false;
	public static String _printer_local_ip = "";
	public static String _printer_local_port = "";
	public static int _typedetablette = 0;
	public static int _x29 = 0;

	public static String _csmsforhelp1 = "";
	public static String _csmsforhelp2 = "";
	public static String _csmsforhelp3 = "";
	public static int _nselfservelang1 = 0;
	public static int _nselfservelang2 = 0;
	public static int _nselfservelang3 = 0;
	public static int _dialogheight = 0;
	public static int _dialogwidth = 0;
	public static String _cselfservedefaultpro = "";
	public static String _emailrestart = "";
	public static boolean _lcardreaderforcehex = false;
	/**
	 * Null until _process_globals creates the 9-slot array.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _sectionbmp1a = null;
	public static boolean _lnosection = false;
	public static boolean _retkichenremote = false;
	public static boolean _smallwifi = false;
	public static boolean _lshowdisclaimer = false;
	public static String _resetbig = "";
	public static anywheresoftware.b4a.objects.collections.List _groupbuttondef = null;
	public static anywheresoftware.b4a.objects.collections.List _masterscrbuttondef = null;
	public static boolean _lnopunch = false;
	public static boolean _lprintlogo = false;
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spoutup = null;
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spoutdn = null;
	public static String _pipicaca = "";
	public static String _enrcode = "";
	public static boolean _lpunchprintsales = false;
	public static boolean _lpunchprintpaper = false;
	public static boolean _lblankreport = false;
	public static boolean _lopenbillmore = false;
	public static int _lopenbillmorefactureno = 0;
	public static String _cpasswordtostopserver = "";
	public static boolean _lpunchemployedejapasser = false;
	public static String _copenbillnote = "";
	public static double _openbillmax = 0;
	public static String _openbillcustinfo = "";
	public static boolean _stlocale = false;
	public static int _returnpostecnt = 0;
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imagereconnect = null;
	public static boolean _lmastercontroller = false;
	public static String _ipmasterslave = "";
	public static anywheresoftware.b4a.objects.collections.List _bopenbill = null;
	public static anywheresoftware.b4a.objects.collections.List _listeservicedesc = null;
	public static String _ipcreditcard = "";
	public static boolean _lstplattablevisible = false;
	public static String _ncertificatpaiement = "";
	public static boolean _lforcetakeout = false;
	public static boolean _lvoidmanageronly = false;
	public static int _ntimertable = 0;
	public static boolean _lforceclosebill = false;
	public static boolean _lforceclosebillmaster = false;
	public static boolean _lforcesend = false;
	public static boolean _togglenotdo = false;
	public static String _myip = "";

    /**
     * Sets every shared field back to its starting value and always returns an empty string. It
     * must run before anything reads these fields, because the collection, array and wrapper
     * fields are declared null and only get instances here. Running it again swaps each List and
     * Map for a new empty one, so code still holding an old instance keeps the old contents.
     */
    public static String _process_globals() throws Exception {
		_cpath = "";
		_xtypetablette = new main_2._xtypetab();
		_livip = "";
		_livprtvoucher = false;
		_cmdlistboisson = new anywheresoftware.b4a.objects.collections.List();
		_nopaiementgiftcard = 0;
		_ltaxin = false;
		_lcartedecredit = false;
		_displaychange_monnaie = 0;
		_displaychange_total = 0;
		_naddpcttoprice = 0;
		_ltaxindetail = false;
		_stationsch = new anywheresoftware.b4a.objects.collections.List();
		_afenetre = new anywheresoftware.b4a.objects.collections.List();
		_afenetrekey = new anywheresoftware.b4a.objects.collections.Map();
		_lcheckusbdone = false;
		_lcheckusbdone2 = false;
		_ndefaultprixst = 0;
		_dateforsales = 0L;
		_lprintcreditcarddetail = false;
		_livraisonproduittoreorder = new anywheresoftware.b4a.objects.collections.List();
		_lselfservice = false;
		_cselfserviceemplno = "";
		_lsendsmsmessage = false;
		_fenetrerowid = 0;
		_bougeritemcoor = new anywheresoftware.b4a.objects.collections.List();
		_bougetitempageno = 0;
		_acolorsrgb = new anywheresoftware.b4a.objects.collections.List();
		_preppr = new produits();
		_fenetretitre = "";
		_smsowner = "";
		_emailowner = "";
		_lprinterincluded = false;
		_ldisplaypunchin = false;
		_lblock_bpayez = false;
		_lblock_bfacture = false;
		_lprtstbarcode = false;
		_peripherique = new anywheresoftware.b4a.objects.collections.Map();
		// 0.05 has no exact binary double form, so sums built from it can land slightly off a
		// round value. Compare or round with a tolerance rather than with ==.
		_pointcinq = 0.05;
		_lnocertificatnumber = false;

        // ESC/POS paper cut commands (GS V)
        _cprt_partialcut = BA.ObjectToString(Common.Chr((int) (29))) + BA.ObjectToString(Common.Chr((int) (86))) + BA.ObjectToString(Common.Chr((int) (49)));
        // Both cut commands are three characters: Chr(29), then Chr(86) for 'V', then a mode byte,
        // which is 49 for the partial cut above and 66 here. All these values are below 128, so
        // each becomes a single unchanged byte in either ISO-8859-1 or UTF-8.
        _cprt_fullcut =  BA.ObjectToString(Common.Chr((int) (29)))+BA.ObjectToString(Common.Chr((int) (86)))+BA.ObjectToString(Common.Chr((int) (66)));


		_employeacceslist = new anywheresoftware.b4a.objects.collections.Map();
		_lontabledhote = false;
        _xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
		_acondilist = new anywheresoftware.b4a.objects.collections.List();
		_acondipoollist = new anywheresoftware.b4a.objects.collections.List();
		_lusegroups = false;
		_livraisonclientno = "";
		_livraisonclientaddress = "";
		_idlicence = "";
		_managernum = 0;
		_lonasknewcard = false;

        // ESC/POS reverse printing on/off (GS B n)
        _cprt_reverseon = BA.ObjectToString(Common.Chr((int) (29))) + "B" + BA.ObjectToString(Common.Chr((int) (1)));
		// The last character is the raw value 0 or 1, not the digit '0' or '1' (48 or 49). Reverse
		// on and reverse off differ only in that byte.
		_cprt_reverseoff = BA.ObjectToString(Common.Chr((int) (29))) + "B" + BA.ObjectToString(Common.Chr((int) (0)));

		_voucherlist = new anywheresoftware.b4a.objects.collections.List();
		_lshowtotalnotchange = false;
		_printer_local_ip = "";
		_printer_local_port = "";
		_typedetablette = (int) (0);
		_x29 = (int) (0);

		_csmsforhelp1 = "";
		_csmsforhelp2 = "";
		_csmsforhelp3 = "";
		_nselfservelang1 = (int) (0);
		_nselfservelang2 = (int) (0);
		_nselfservelang3 = (int) (0);
		_dialogheight = (int) (0);
		_dialogwidth = (int) (0);
		_cselfservedefaultpro = "";
		_emailrestart = "";
		_lcardreaderforcehex = false;
		// 9 - 1 + 1 gives 9 slots, indices 0 to 8. Each slot gets its own new wrapper, so none is
		// null, but none holds a bitmap until one is loaded into it.
		_sectionbmp1a = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (9 - 1 + 1)];
		{
			int d0 = _sectionbmp1a.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_sectionbmp1a[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
			}
		}
		;
		_lnosection = false;
		_retkichenremote = false;
		_smallwifi = false;
		_lshowdisclaimer = false;
		_resetbig = "";
		_groupbuttondef = new anywheresoftware.b4a.objects.collections.List();
		_masterscrbuttondef = new anywheresoftware.b4a.objects.collections.List();
		_lnopunch = false;
		_lprintlogo = false;
		_spoutup = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_spoutdn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_pipicaca = "ironman";
		_enrcode = "";
		_lpunchprintsales = false;
		_lpunchprintpaper = false;
		_lblankreport = false;
		_lopenbillmore = false;
		_lopenbillmorefactureno = (int) (0);
		_cpasswordtostopserver = "";
		_lpunchemployedejapasser = false;
		_copenbillnote = "";
		_openbillmax = 0;
		_openbillcustinfo = "";
		_stlocale = false;
		_returnpostecnt = (int) (0);
		_imagereconnect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_lmastercontroller = false;
		_ipmasterslave = "";
		_bopenbill = new anywheresoftware.b4a.objects.collections.List();
		_listeservicedesc = new anywheresoftware.b4a.objects.collections.List();
		_ipcreditcard = "";
		_lstplattablevisible = false;
		_ncertificatpaiement = "";
		_lforcetakeout = false;
		_lvoidmanageronly = false;
		_ntimertable = (int) (0);
		_lforceclosebill = false;
		_lforceclosebillmaster = false;
		_lforcesend = false;
		_togglenotdo = false;
		_lmodest = false;
		_st_tableno = (int) (0);
		_st_section = (int) (0);
		_lopendrawer = false;
		_laskremote = false;
		_nodataintegrity = false;
		_ngetupdate = (int) (0);
		_printfacturebig = false;
		_printfacturename = false;
		_nocommande = "";
		_bmpbinfull = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmpbinvide = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_mastervar = 0L;
		_x10bill_tableno = (int) (0);
		_x10bill_starttime = "";
		_x10bill_endtime = "";
		_x10bill_pro = "";
		_bmpbon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmpboff = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmpbonpress = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmpboffpress = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bmptoast = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_cmqttserverip = "";
		_listpaiement = new anywheresoftware.b4a.objects.collections.List();
		_smsmessage = "";
		_buttonlist = new anywheresoftware.b4a.objects.collections.List();
		// 1000 ints, indices 0 to 999, all 0 from Java's default fill without any loop.
		_buttonlistorder = new int[(int) (1000)];
		;

		_lmodpriceonly = false;
		_masterbuttoncolor = (int) (0);
		_masterbuttontextcolor = (int) (0);
		_masterbackgroundcolor = (int) (0);
		_mastertextcolor = (int) (0);
		_lonresetfut = false;
		_st_reprint = false;
		// _maxtablecust starts at 30, one of the few non-zero numeric defaults here; the others
		// are _pointcinq at 0.05 and _grid_col_cnt at 1.
		_maxtablecust = (int) (30);
		_col_blue = Colors.RGB(62, 120, 179);
		_col_red = Colors.RGB(204, 76, 51);
		// _col_yellow and _col_yellowlight get the same RGB (255, 217, 102). They are separate
		// ints, so changing one leaves the other as it is.
		_col_yellow = Colors.RGB(255, 217, 102);
		_col_yellowlight = Colors.RGB(255, 217, 102);
		_col_green = Colors.RGB(75, 173, 133);
		_col_violet = Colors.RGB(141, 82, 171);
		// Colors.RGB gives an opaque ARGB int with alpha 255. White is 0xFFFFFFFF, which as a Java
		// int is -1, so -1 here means white and is not an unset marker.
		_col_white = Colors.RGB(255, 255, 255);
		_longroup = (int) (0);
		_blockgetboisson = false;
		_interface = (int) (0);
		_reportfull = false;
		_logactivate = false;
		_abuttonlist = new anywheresoftware.b4a.objects.collections.List();
		_dosubmanager = "";
		_reqlisttoprint = new anywheresoftware.b4a.objects.collections.List();
		_lprintreq = false;
		_st_heure = "";
		_lokactivatetimergetboissonrecu = false;
		_listh = (int) (0);
		_listw = (int) (0);
		_writeemplfilelist = new anywheresoftware.b4a.objects.collections.List();
		_writeemplfilelistserver = new anywheresoftware.b4a.objects.collections.List();
		_lservtablebutton = false;
		_lusesmallpunch = false;
		_lfacturesurserveur = false;
		_lservicetablelocal = false;
		_lfacturecombiner = false;
		_mastertablelist = new anywheresoftware.b4a.objects.collections.List();
		_punchseulement = false;
		_st_sectiondesc = "";
		_touch_clienttotal = (int) (0);
		_ltableperdu = (int) (0);
		_ltableperdu = (int) (0);
		_st_dosub = "";
		_section_dosub = "";
		_st_clienttoget = (int) (0);
		_fontsizenumber = 0L;
		// 12 - 1 + 1 gives 12 slots, indices 0 to 11. Java already zero-fills a new int array, so
		// the loop only restates that default.
		_printertype = new int[(int) (12 - 1 + 1)];
		{
			int d0 = _printertype.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_printertype[i0] = (int) (0);
			}
		}
		;
		_binsert = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_rdvtel = false;
		_rdvemail = false;
		_rdvpers = false;
		_mainactivitypause = false;
		// 31 - 1 + 1 gives 31 separate Lists, indices 0 to 30. Each slot is its own instance, so
		// adding to one never shows up in another.
		_payrounditem = new anywheresoftware.b4a.objects.collections.List[(int) (31 - 1 + 1)];
		{
			int d0 = _payrounditem.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_payrounditem[i0] = new anywheresoftware.b4a.objects.collections.List();
			}
		}
		;
		_masection = (int) (0);
		_caissesection = (int) (0);
		_lopenbill = 0;
		_facturetochangepayment = "";
		_facturetochangedate = "";
		_facturetochangeemplname = "";
		_boissontosendlocal = new anywheresoftware.b4a.objects.collections.List();
		_resvdate = "";
		_resvrdv = new rendezvous();
		_resvheure = "";
		_adjfactorx = 0;
		_adjfactory = 0;
		// Two separate Lists, indices 0 and 1, each its own instance.
		_tablelstdate = new anywheresoftware.b4a.objects.collections.List[(int) (2 - 1 + 1)];
		{
			int d0 = _tablelstdate.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_tablelstdate[i0] = new anywheresoftware.b4a.objects.collections.List();
			}
		}
		;
		_uploadtask = (int) (0);
		_resvfirstday = 0L;
		_rdvdebut = (int) (0);
		_rdvfin = (int) (0);
		_rdvrange = (int) (0);
		_lactivateurharton = false;
		_lsortbyclient = false;
		_lsortbyservice = false;
		_lsortbycategorie = false;
		_ladditem = false;
		_ltakeout = (int) (0);
		_wifidonut = "";
		_linvcomplet = false;
		_retscrsize = 0;
		_sectiondesc = new anywheresoftware.b4a.objects.collections.List();
		_lproductcodeon = false;
		_ctimetoreboot = "";
		_regmodeoldempl = "";
		_lprintred = false;
		_ctexteannulation = "";
		_npoolbackuptime = (int) (0);
		_lbackupmode = false;
		_backserverip = "";
		_myip = "";
		_stfacture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_stnofacture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_streserver = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_stclient2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_stclientb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_punchempl = "";
		_nombreservices = (int) (0);
		_tablenewstatus = "";
		_tablenewclientcnt = (int) (0);
		_client_rendu = 0;
		_casharg = "";
		_cclienttoprint = "";
		_touch_exit_prt_facture = false;
		_orde = 0;
		_div_date = "";
		_div_heure = "";
		_lforceredofacture = false;
		_lprintfinalinvoice = false;
		_gamespricepro = "";
		_pcttips = 0;
		_pcttipssugg = 0;
		_pcttipstax = 0;
		_fonctionfontsize = 0L;
		_ecransize = 0L;
		_lscale = false;
		_lasktare = false;
		_lprttare = false;
		_tareadd = 0;
		_lmodeepicerie = false;
		_lmodelivraison = false;
		_lmodelibreservice = false;
		_lmodegym = false;
		_prtonremotefacture = (int) (0);
		_oriprtonremotefacture = (int) (0);
		_prizedesc = "";
		_prt40 = false;
		_laskreason = false;
		_prtshort = false;
		_positouch = false;
		_ptouchcostcenter = "";
		_ptouchstationnumber = "";
		_ptoucherrorlevel = "";
		_ptouchref = "";
		_cfacturetoreprint = "";
		_estunecarte = false;
		_grid_title = "";
		// Every _grid_col_ array gets 32 slots, indices 0 to 31, so a column index must stay below
		// 32 in all of them. _grid_col_cnt starts at 1, not 0.
		_grid_col_heading = new String[(int) (32 - 1 + 1)];
		java.util.Arrays.fill(_grid_col_heading, "");
		_grid_col_field = new String[(int) (32 - 1 + 1)];
		java.util.Arrays.fill(_grid_col_field, "");
		_grid_col_type = new String[(int) (32 - 1 + 1)];
		java.util.Arrays.fill(_grid_col_type, "");
		_grid_col_align = new int[(int) (32 - 1 + 1)];
		{
			int d0 = _grid_col_align.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_grid_col_align[i0] = (int) (0);
			}
		}
		;
		_grid_col_width = new int[(int) (32 - 1 + 1)];
		{
			int d0 = _grid_col_width.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_grid_col_width[i0] = (int) (0);
			}
		}
		;
		_grid_col_edit = new boolean[(int) (32 - 1 + 1)];
		{
			int d0 = _grid_col_edit.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_grid_col_edit[i0] = false;
			}
		}
		;
		_grid_col_section = new int[(int) (32 - 1 + 1)];
		{
			int d0 = _grid_col_section.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_grid_col_section[i0] = (int) (0);
			}
		}
		;
		_grid_col_print = new boolean[(int) (32 - 1 + 1)];
		{
			int d0 = _grid_col_print.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_grid_col_print[i0] = false;
			}
		}
		;
		_grid_col_cnt = (int) (1);
		_grid_databases = "";
		_grid_indexby = "";
		_grid_searchby = "";
		_grid_requestselect = "";
		_grid_requestupdate = "";
		_grid_dialogadd = false;
		_grid_dialogkey = new anywheresoftware.b4a.objects.collections.Map();
		_grid_fieldforstars = new anywheresoftware.b4a.objects.collections.List();
		_listgroup = new anywheresoftware.b4a.objects.collections.List();
		_lnoaddbutton = false;
		_ldownloadpic = false;
		_ldownloadall = false;
		_araisons = new anywheresoftware.b4a.objects.collections.List();
		_lusesmallfont = (int) (0);
		_lnoread = false;
		_lmodecombo = false;
		_lmodepool = false;
		_lpoorst = false;
		_cclosecash = "";
		_copencash = "";
		// A bare file name with no folder. The directory it lands in depends on the folder given
		// alongside it where it is used.
		_cdiviserfile = "diviser.txt";
		_savescrdelay = 0;
		_ldivisermode = false;
		_dosub = "";
		_subclavier = "";
		_futip = "";
		_invmulti = (int) (0);
		_inventrepotno = (int) (0);
		_fontsize = (int) (0);
		_delayopen = (int) (0);
		_lonprize = false;
		_onboardport1 = "";
		_onboardport2 = "";
		_onboardport3 = "";
		_onboardport4 = "";
		_fobtoread = new anywheresoftware.b4a.objects.collections.List();
		_printspeed = 0;
		_lnopoorinbill = false;
		// 999 - 1 + 1 gives 999 slots, indices 0 to 998. Index 999 is out of range and throws
		// ArrayIndexOutOfBoundsException. Each slot starts as an empty string rather than null.
		_x10code = new String[(int) (999 - 1 + 1)];
		java.util.Arrays.fill(_x10code, "");
		_cpunchin = "";
		_cpunchout = "";
		_cpunchdept = "";
		_cpunchempl = "";
		_cpunchemplno = "";
		_generalfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
		_portiondef = 0;
		_portionask = false;
		_lsmallfont = false;
		_luseport = false;
		_bluetooth1 = "";
		_bluetooth2 = "";
		_bluetoothd = "";
		// 10 doubles, indices 0 to 9, all 0.0 from Java's default fill.
		_priceeach = new double[(int) (10-1+1)];
		;
		_jobtype = "";
		_tempcert = "";
		_print2bill = false;
		_ncurrency = (int) (0);
		// ISO-8859-1 encodes each character from 0 to 255 as exactly one byte, while UTF-8 uses
		// two bytes for 128 to 255. The same accented text therefore has a different byte length
		// under each of these two code pages. Both values must be charset names Java recognizes,
		// or a charset lookup by that name fails.
		_ccodepage = "ISO-8859-1";
		_ccodepage2 = "UTF-8";
		_lanname = "";
		_serverurl = "";
		_mastersucc = "";
		_ver_trans = "";
		_lenmodetourniquet = false;
		_lnewcustomer = false;
		// 20 ints, indices 0 to 19, all 0 by default.
		_bouttons_admin = new int[(int) (20 - 1 + 1)];
		_ver_docautre = "";
		_nprinterwidth = (int) (0);
		_cnocertificat = "";
		_nlasttel = 0;
		_acategorie = new anywheresoftware.b4a.objects.collections.List();
		_mcategorie = new anywheresoftware.b4a.objects.collections.Map();
		_llock = false;
		_nduplicata = (int) (0);
		_gdatet = 0L;
		_gheuret = 0L;
		_ntype = (int) (0);
		_lparameters = false;
		_directprtt = false;
		_cmasterscrempl = "";
		_cmasterscrstation = "";
		_numerodeserie = "";
		_ldoreboot = false;
		_lvestiaire = false;
		_nvestiaireqty = 0;
		_vitesse = new anywheresoftware.b4a.objects.collections.List();
		_cdaychange = "";
		_ncalibration = 0;
		_encalibration = false;
		_tempsdepart = 0;
		_nunits = (int) (0);
		_serverip = "";
		_displayip = "";
		_displayon = false;
		_waitdesc = "WAIT";
		// The writer wrapper is created but not opened on any file, so writing through it before
		// it is initialized fails.
		_out = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
		_lforceemploye = false;
		_languemap = new anywheresoftware.b4a.objects.collections.Map();
		_languemapst = "";
		_languemapdef = new anywheresoftware.b4a.objects.collections.Map();
		_languemapstdef = "";
		_borderrnd = (int) (0);
		_borderw = (int) (0);
		// 5 ints, indices 0 to 4, all 0 by default.
		_portno = new int[(int) (5 - 1 + 1)];
		_xname = "";
		_rapemplname = "";
		_lstkin = false;
		_xemplno = (int) (0);
		_noldempl = (int) (0);
		_lmanager = false;
		_ltraining = false;
		_lhostess = false;
		_llivreur = false;
		_lnobillard = false;
		_lemplinventaire = false;
		_lemplnopoor = false;
		_nlevel = (int) (0);
		_nlevelg = (int) (0);
		_tenderdesc = "";
		_optgerant = (int) (0);
		_subtotal = false;
		_lwait = false;
		_reasontype = "";
		_reasondesc = "";
		_prepayermontant = 0;
		_wifilist = new anywheresoftware.b4a.objects.collections.List();
		_laskcash = false;
		_lrapporttemporaire = false;
		_def_wifi = "<WIFI>";
		_def_takeout = "<TAKEOUT>";
		_def_ensalle = "<ENSALLE>";
		_def_lasttel = "<LASTTEL>";
		_def_scale = "<SCALE>";
		// Not every tag is closed. "<SM", "<CP", "<CA" and others here have no final '>', so a
		// whole-string comparison with text such as "<SM>" does not match them.
		_def_setmax = "<SM";
		_def_custprof = "<CP";
		_def_cash = "<CA";
		_def_prepayer = "<PP>";
		_def_pool = "<POOL>";
		_def_qty = "<QTY>";
		_def_punch = "<PU";
		// The visa tag "<VI" has no closing bracket and is also the first three characters of
		// _def_view, "<VIEW>". A startsWith test for the visa tag therefore also accepts the view
		// tag, so test for "<VIEW>" first or compare whole values.
		_def_visa = "<VI";
		_def_mcar = "<MC";
		_def_gym = "<GYM>";
		_def_amex = "<AM";
		_def_takepicture = "<TP>";
		_def_inter = "<IT";
		_def_acct = "<AC";
		_def_coup = "<COUP";
		_def_points = "<POINTS>";
		_def_apppoints = "<APPPOINTS>";
		_def_mana = "<MANA>";
		_def_certi = "<CE";
		_def_del = "<DL";
		_def_view = "<VIEW>";
		_def_last = "<LAST>";
		_def_commande = "<ORDER>";
		_def_bh = "<BA>";
		_def_spec = "<SPEC";
		_def_addpct = "<ADDPCT>";
		_def_dab = "<DAB>";
		_def_cheque = "<CK";
		_def_servtable = "<SERVTABLE>";
		_def_depot = "<DP";
		_def_refund = "<RE";
		_def_wait = "<W1";
		_def_wait3 = "<W3";
		_def_divf = "<DIVF";
		_def_layaway = "<LAY>";
		_def_newcard = "<NEWCARD>";
		_def_asksolde = "<ASKSOLDE>";
		_def_askpoints = "<ASKPOINTS>";
		_def_combo = "<CB>";
		_def_postit = "<POSTIT>";
		_def_fut = "<FUT>";
		_def_notax = "<NT";
		_def_notps = "<NOTPS>";
		_def_notvq = "<NOTVQ>";
		_def_commi = "<IN";
		_def_lock = "<LK";
		_def_subtotal = "<ST";
		_def_stdisc = "<ES";
		_def_esce = "<EE";
		_def_esci = "<EI";
		_def_void = "<VOID>";
		_def_event = "<EV>";
		_def_tare = "<TARE>";
		_def_pickselfserve = "<PICKSELFSERVE>";
		_def_gettare = "<GETTARE>";
		_def_bell1 = "<B1";
		_def_tel = "<TL";
		_def_x = "<XC";
		_def_stkin = "<SK";
		_def_po25 = "<PO25>";
		_def_po33 = "<PO33>";
		_def_po50 = "<PO50>";
		_def_po75 = "<PO75>";
		_def_po100 = "<PO100>";
		_def_po200 = "<PO200>";
		_def_fbclient = "<FBCLIENT>";
		_def_fbpay = "<FBPAY>";
		_taretoadd = 0;
		_billardtableno = (int) (0);
		_lfreebees = false;
		_portiontemporaire = 0;
		// These codes are strings, so a match must be on the exact text. A leading zero or a
		// surrounding space makes a different value.
		_fixbtl = "99995";
		_fixvat = "99997";
		_fixlot = "99996";
		_fixdep = "99998";
		_fixcan = "99985";
		_lsendbackup = false;
		_ldab = false;
		_station = (int) (0);
		_klerkid = "";
		_klerkmasterstation = false;
		_futstation = (int) (0);
		_lmaxtender = 0;
		_auto_logout = false;
		_scrwait = 0L;
		_lmaxqty = (int) (0);
		_ltipsmanagement = false;
		_lnoprinter = false;
		_idpos3 = "";
		_empldisctable = (int) (0);
		_lprtkitchen = false;
		_prtkitchen1 = (int) (0);
		_prtkitchen2 = (int) (0);
		_prtkitchen3 = (int) (0);
		_prtkitchen4 = (int) (0);
		_levenementgroupe = false;
		_printerip = "";
		_printeripport = "";
		_scaleon = "";
		_ldejasurbalance = false;
		_ccodeforbalance = new produits();
		_readeron = "";
		_scanneron = "";
		_futon = "";
		_x10on = "";
		_commandeon = "";
		// Both start as a bare Object rather than null, so a null check cannot tell whether a real
		// target has been set.
		_objsendto = new Object();
		_cardreadersendto = new Object();
		_cardreadersendtosub = "";
		_chkprinter = false;
		_readerspeed = "";
		_forceasknote = false;
		_scannerspeed = "";
		_futtype = (int) (0);
		_lipboisson = (int) (0);
		_amttoapply = 0;
		_touch_prt_headerline = (int) (0);
		_touch_print_on_mev = false;
		_touch_langue = (int) (0);
		_touch_langue_def = (int) (0);
		_cmessage1 = "";
		_cmessage2 = "";
		_cmessage3 = "";
		_cmessage4 = "";
		// _taxdesc and _taxnum get 4 slots each, indices 0 to 3, filled with empty strings rather
		// than null.
		_taxdesc = new String[(int) (4 - 1 + 1)];
		java.util.Arrays.fill(_taxdesc, "");
		_taxnum = new String[(int) (4 - 1 + 1)];
		java.util.Arrays.fill(_taxnum, "");
		_lname = "";
		_ladresse = "";
		_lville = "";
		_lcode = "";
		_ltel = "";
		_lprov = "";
		_apour = false;
		_bill = new stbills();
		_configfile = "";
		_masterprix = 0;
		_generalformula = "";
		_lnotax = false;
		_nmasterqty = 0;
		_lmev = false;
		_lnewrounding = false;
		// 15 rows of 4 strings each, 60 in all, indices [0..14][0..3]. Each row is its own array
		// filled with empty strings, so no element starts null.
		_abh = new String[(int) (15 - 1 + 1)][];
		{
			int d0 = _abh.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_abh[i0] = new String[(int) (4 - 1 + 1)];
				java.util.Arrays.fill(_abh[i0], "");
			}
		}
		;
		_lcartebonis = new anywheresoftware.b4a.objects.collections.List();
		_tvqpct = 0;
		_tpspct = 0;
		_def_del = "";
		_fact = new factures();
		_lpasdetps = false;
		_lpasdetvq = false;
		_llogin = false;
		_lnewtax = false;
		_mixtable = new anywheresoftware.b4a.objects.collections.Map();
		// 300 rows of 6 doubles, 1,800 values in all, indices [0..299][0..5]. Java starts every
		// value at 0.0.
		_newtableprix = new double[(int) (300 - 1 + 1)][];
		{
			int d0 = _newtableprix.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_newtableprix[i0] = new double[(int) (6 - 1 + 1)];
			}
		}
		;
		_npooldivbill = (int) (0);
		_ncertsolde = 0;
		_ncertprecedent = 0;
		_showtotal = false;
		_nabmois = (int) (0);
		_regmontantcertificat = 0;
		_backminus = false;
		_lminus = false;
		_lstkin = false;
		_totalrepas = 0;
		_uidpoints = 0;
		_mixmatchqty = (int) (0);
		_mixmatchpro = "";
		_clookfor = "";
		_pointsadate = 0;
		_ntips = 0;
		_lforcecustomer = false;
		_lvoid = false;
		_lforcemembership = false;
		_lsoldprice = false;
		_lreceive = false;
		_nabonnement = (int) (0);
		_labonnement = false;
		_masterqty = 0;
		_xpour = 0;
		_lchangeinactif = false;
		_lrefund = false;
		_lverify = false;
		_managername = "";
		_prtreason = false;
		_ntender = 0;
		_lminus = false;
		_lsetmax = false;
		_nomisedecote = "";
		// _recu, _recudesc, _recutype and _recuold are each sized 5, indices 0 to 4. A loop that
		// walks one of them while indexing another relies on all four keeping the same length.
		_recu = new double[(int) (5 - 1 + 1)];
		{
			int d0 = _recu.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_recu[i0] = 0;
			}
		}
		;
		_recudesc = new String[(int) (5 - 1 + 1)];
		java.util.Arrays.fill(_recudesc, "");
		_recutype = new String[(int) (5 - 1 + 1)];
		java.util.Arrays.fill(_recutype, "");
		_recuold = new boolean[(int) (5 - 1 + 1)];
		{
			int d0 = _recuold.length;
			for (int i0 = 0; i0 < d0; i0++) {
				_recuold[i0] = false;
			}
		}
		;
		_cemail_server = "";
		_cemail_port = "";
		_cemail_user = "";
		_cemail_password = "";
		_pt_locaton = "";
		_pt_merchandcopy = false;
		return "";
	}
}
