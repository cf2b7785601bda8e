package com.norvator;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Every field is static, so one copy is shared by all code in the process. A value written in one
 * place is what the next reader sees. Values last until they are reassigned or the process ends.
 */
public class module1 {

	/**
	 * This instance is created once, when the class is first loaded. It is private, and the class
	 * declares no instance fields, so the object carries no state of its own.
	 */
	private static module1 mostCurrent = new module1();

    /**
     * String fields start as empty strings rather than null, so concatenation and equals calls on
     * them work before any value is loaded.
     */
    public static String _cpath = "";
    /**
     * Fields of object type like this one start null. Reading a member through them before
     * assignment throws a NullPointerException.
     */
    public static main_2._xtypetab _xtypetablette;
    public static String _livip = "";
    public static boolean _livprtvoucher = false;
    /**
     * List and Map fields are declared without an object. Each one stays null until something
     * assigns or initializes it, so any first use must come after that.
     */
    public static List _cmdlistboisson;
    public static int _nopaiementgiftcard = 0;
    public static boolean _ltaxin = false;
    public static boolean _lcartedecredit = false;
    public static double _displaychange_monnaie = 0;
    public static double _displaychange_total = 0;
    public static double _naddpcttoprice = 0;
    public static boolean _ltaxindetail = false;
    public static List _stationsch;
    public static List _afenetre;
    public static Map _afenetrekey;
    public static boolean _lcheckusbdone = false;
    public static boolean _lcheckusbdone2 = false;
    public static int _ndefaultprixst = 0;
    public static long _dateforsales = 0L;
    public static boolean _lprintcreditcarddetail = false;
    public static List _livraisonproduittoreorder;
    public static boolean _lselfservice = false;
    public static String _cselfserviceemplno = "";
    public static boolean _lsendsmsmessage = false;
    public static int _fenetrerowid = 0;
    public static List _bougeritemcoor;
    public static int _bougetitempageno = 0;
    public static List _acolorsrgb;
    public static produits _preppr= null;
    public static String _fenetretitre = "";
    public static String _smsowner = "";
    public static String _emailowner = "";
    public static boolean _lprinterincluded = false;
    public static boolean _ldisplaypunchin = false;
    public static boolean _lblock_bpayez = false;
    public static boolean _lblock_bfacture = false;
    public static boolean _lprtstbarcode = false;
    public static Map _peripherique;
    public static double _pointcinq = 0;
    public static boolean _lnocertificatnumber = false;
    public static String _cprt_partialcut = "";
    public static String _cprt_fullcut = "";
    public static Map _employeacceslist;
    public static boolean _lontabledhote = false;
    public static B4XViewWrapper.XUI _xui;
    public static List _acondilist;
    public static List _acondipoollist;
    public static boolean _lusegroups = false;
    public static String _livraisonclientno = "";
    public static String _livraisonclientaddress = "";
    public static String _idlicence = "";
    public static int _managernum = 0;
    public static boolean _lonasknewcard = false;
    public static String _cprt_reverseon = "";
    public static String _cprt_reverseoff = "";
    public static List _voucherlist;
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
     * Array fields start null and have no fixed length here. Their size is whatever the assigning
     * code allocates, so bounds must come from the array itself.
     */
    public static CanvasWrapper.BitmapWrapper[] _sectionbmp1a;
    public static boolean _lnosection = false;
    public static boolean _retkichenremote = false;
    public static boolean _smallwifi = false;
    public static boolean _lshowdisclaimer = false;
    public static String _resetbig = "";
    public static List _groupbuttondef;
    public static List _masterscrbuttondef;
    public static boolean _lnopunch = false;
    public static boolean _lprintlogo = false;
    public static CanvasWrapper.BitmapWrapper _spoutup= null;
    public static CanvasWrapper.BitmapWrapper _spoutdn= null;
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
    public static CanvasWrapper.BitmapWrapper _imagereconnect= null;
    public static boolean _lmastercontroller = false;
    public static String _ipmasterslave = "";
    public static List _bopenbill;
    public static List _listeservicedesc;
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
    public static boolean _lmodest = false;
    public static int _st_tableno = 0;
    public static int _st_section = 0;
    public static boolean _lopendrawer = false;
    public static boolean _laskremote = false;
    public static boolean _nodataintegrity = false;
    public static int _ngetupdate = 0;
    public static boolean _printfacturebig = false;
    public static boolean _printfacturename = false;
    public static String _nocommande = "";
    public static CanvasWrapper.BitmapWrapper _bmpbinfull= null;
    public static CanvasWrapper.BitmapWrapper _bmpbinvide= null;
    public static long _mastervar = 0;
    public static int _x10bill_tableno = 0;
    public static String _x10bill_starttime = "";
    public static String _x10bill_endtime = "";
    public static String _x10bill_pro = "";
    public static CanvasWrapper.BitmapWrapper _bmpbon= null;
    public static CanvasWrapper.BitmapWrapper _bmpboff= null;
    public static CanvasWrapper.BitmapWrapper _bmpbonpress= null;
    public static CanvasWrapper.BitmapWrapper _bmpboffpress= null;
    public static CanvasWrapper.BitmapWrapper _bmptoast= null;
    public static String _cmqttserverip = "";
    public static List _listpaiement;
    public static String _smsmessage = "";
    public static List _buttonlist;
    public static int[] _buttonlistorder;
    public static boolean _lmodpriceonly = false;
    public static int _masterbuttoncolor = 0;
    public static int _masterbuttontextcolor = 0;
    public static int _masterbackgroundcolor = 0;
    public static int _mastertextcolor = 0;
    public static boolean _lonresetfut = false;
    public static boolean _st_reprint = false;
    public static int _maxtablecust = 0;
    /**
     * These fields start at 0. If they are used as Android ARGB colors before being set, 0 draws
     * as fully transparent.
     */
    public static int _col_blue = 0;
    public static int _col_red = 0;
    public static int _col_yellow = 0;
    public static int _col_yellowlight = 0;
    public static int _col_green = 0;
    public static int _col_violet = 0;
    public static int _col_white = 0;
    public static int _longroup = 0;
    public static boolean _blockgetboisson = false;
    public static int _interface = 0;
    public static boolean _reportfull = false;
    public static boolean _logactivate = false;
    public static List _abuttonlist;
    public static String _dosubmanager = "";
    public static List _reqlisttoprint;
    public static boolean _lprintreq = false;
    public static String _st_heure = "";
    public static boolean _lokactivatetimergetboissonrecu = false;
    public static int _listh = 0;
    public static int _listw = 0;
    public static List _writeemplfilelist;
    public static List _writeemplfilelistserver;
    public static boolean _lservtablebutton = false;
    public static boolean _lusesmallpunch = false;
    public static boolean _lfacturesurserveur = false;
    public static boolean _lservicetablelocal = false;
    public static boolean _lfacturecombiner = false;
    public static List _mastertablelist;
    public static boolean _punchseulement = false;
    public static String _st_sectiondesc = "";
    public static int _touch_clienttotal = 0;
    public static int _ltableperdu = 0;
    public static String _st_dosub = "";
    public static String _section_dosub = "";
    public static int _st_clienttoget = 0;
    public static long _fontsizenumber = 0L;
    public static int[] _printertype;
    public static CanvasWrapper.BitmapWrapper _binsert= null;
    public static boolean _rdvtel = false;
    public static boolean _rdvemail = false;
    public static boolean _rdvpers = false;
    public static boolean _mainactivitypause = false;
    /**
     * Allocating this array does not create the Lists inside it. Each element stays null until a
     * List is assigned to that slot, so a non-null array can still yield null entries. The same
     * applies to _tablelstdate.
     */
    public static List[] _payrounditem;
    public static int _masection = 0;
    public static int _caissesection = 0;
    public static double _lopenbill = 0;
    public static String _facturetochangepayment = "";
    public static String _facturetochangedate = "";
    public static String _facturetochangeemplname = "";
    public static List _boissontosendlocal;
    public static String _resvdate = "";
    public static rendezvous _resvrdv= null;
    public static String _resvheure = "";
    public static double _adjfactorx = 0;
    public static double _adjfactory = 0;
    public static List[] _tablelstdate;
    public static int _uploadtask = 0;
    public static long _resvfirstday = 0L;
    public static int _rdvdebut = 0;
    public static int _rdvfin = 0;
    public static int _rdvrange = 0;
    public static boolean _lactivateurharton = false;
    public static boolean _lsortbyclient = false;
    public static boolean _lsortbyservice = false;
    public static boolean _lsortbycategorie = false;
    public static boolean _ladditem = false;
    public static int _ltakeout = 0;
    public static String _wifidonut = "";
    public static boolean _linvcomplet = false;
    public static double _retscrsize = 0;
    public static List _sectiondesc;
    public static boolean _lproductcodeon = false;
    public static String _ctimetoreboot = "";
    public static String _regmodeoldempl = "";
    public static boolean _lprintred = false;
    public static String _ctexteannulation = "";
    public static int _npoolbackuptime = 0;
    public static boolean _lbackupmode = false;
    public static String _backserverip = "";
    public static String _myip = "";
    public static CanvasWrapper.BitmapWrapper _stfacture= null;
    public static CanvasWrapper.BitmapWrapper _stnofacture= null;
    public static CanvasWrapper.BitmapWrapper _streserver= null;
    public static CanvasWrapper.BitmapWrapper _stclient2= null;
    public static CanvasWrapper.BitmapWrapper _stclientb= null;
    public static String _punchempl = "";
    public static int _nombreservices = 0;
    public static String _tablenewstatus = "";
    public static int _tablenewclientcnt = 0;
    public static int _client_rendu = 0;
    public static String _casharg = "";
    public static String _cclienttoprint = "";
    public static boolean _touch_exit_prt_facture = false;
    public static double _orde = 0;
    public static String _div_date = "";
    public static String _div_heure = "";
    public static boolean _lforceredofacture = false;
    public static boolean _lprintfinalinvoice = false;
    public static String _gamespricepro = "";
    public static double _pcttips = 0;
    public static double _pcttipssugg = 0;
    public static double _pcttipstax = 0;
    public static long _fonctionfontsize = 0L;
    public static long _ecransize = 0L;
    public static boolean _lscale = false;
    public static boolean _lasktare = false;
    public static boolean _lprttare = false;
    public static double _tareadd = 0;
    public static boolean _lmodeepicerie = false;
    public static boolean _lmodelivraison = false;
    public static boolean _lmodelibreservice = false;
    public static boolean _lmodegym = false;
    public static int _prtonremotefacture = 0;
    public static int _oriprtonremotefacture = 0;
    public static String _prizedesc = "";
    public static boolean _prt40 = false;
    public static boolean _laskreason = false;
    public static boolean _prtshort = false;
    public static boolean _positouch = false;
    public static String _ptouchcostcenter = "";
    public static String _ptouchstationnumber = "";
    public static String _ptoucherrorlevel = "";
    public static String _ptouchref = "";
    public static String _cfacturetoreprint = "";
    public static boolean _estunecarte = false;
    public static String _grid_title = "";
    /**
     * These column arrays start null and are allocated elsewhere. Nothing in this class ties their
     * lengths to each other or to _grid_col_cnt. Code that reads them together by column index has
     * to keep them the same length itself.
     */
    public static String[] _grid_col_heading;
    public static String[] _grid_col_field;
    public static String[] _grid_col_type;
    public static int[] _grid_col_align;
    public static int[] _grid_col_width;
    public static boolean[] _grid_col_edit;
    public static int[] _grid_col_section;
    public static boolean[] _grid_col_print;
    /**
     * This count starts at 0, so a loop bounded by it runs no passes until it is set.
     */
    public static int _grid_col_cnt = 0;
    public static String _grid_databases = "";
    public static String _grid_indexby = "";
    public static String _grid_searchby = "";
    public static String _grid_requestselect = "";
    public static String _grid_requestupdate = "";
    public static boolean _grid_dialogadd = false;
    public static Map _grid_dialogkey;
    public static List _grid_fieldforstars;
    public static List _listgroup;
    public static boolean _lnoaddbutton = false;
    public static boolean _ldownloadpic = false;
    public static boolean _ldownloadall = false;
    public static List _araisons;
    public static int _lusesmallfont = 0;
    public static boolean _lnoread = false;
    public static boolean _lmodecombo = false;
    public static boolean _lmodepool = false;
    public static boolean _lpoorst = false;
    public static String _cclosecash = "";
    public static String _copencash = "";
    public static String _cdiviserfile = "";
    public static double _savescrdelay = 0;
    public static boolean _ldivisermode = false;
    public static String _dosub = "";
    public static String _subclavier = "";
    public static String _futip = "";
    public static int _invmulti = 0;
    public static int _inventrepotno = 0;
    public static int _fontsize = 0;
    public static int _delayopen = 0;
    public static boolean _lonprize = false;
    public static String _onboardport1 = "";
    public static String _onboardport2 = "";
    public static String _onboardport3 = "";
    public static String _onboardport4 = "";
    public static List _fobtoread;
    public static double _printspeed = 0;
    public static boolean _lnopoorinbill = false;
    public static String[] _x10code;
    public static String _cpunchin = "";
    public static String _cpunchout = "";
    public static String _cpunchdept = "";
    public static String _cpunchempl = "";
    public static String _cpunchemplno = "";
    public static TypefaceWrapper _generalfont;
    public static double _portiondef = 0;
    public static boolean _portionask = false;
    public static boolean _lsmallfont = false;
    public static boolean _luseport = false;
    public static String _bluetooth1 = "";
    public static String _bluetooth2 = "";
    public static String _bluetoothd = "";
    public static double[] _priceeach;
    public static String _jobtype = "";
    public static String _tempcert = "";
    public static boolean _print2bill = false;
    public static int _ncurrency = 0;
    public static String _ccodepage = "";
    public static String _ccodepage2 = "";
    public static String _lanname = "";
    public static String _serverurl = "";
    public static String _mastersucc = "";
    public static String _ver_trans = "";
    public static boolean _lenmodetourniquet = false;
    public static boolean _lnewcustomer = false;
    public static int[] _bouttons_admin;
    public static String _ver_docautre = "";
    public static int _nprinterwidth = 0;
    public static String _cnocertificat = "";
    public static double _nlasttel = 0;
    public static List _acategorie;
    public static Map _mcategorie;
    public static boolean _llock = false;
    public static int _nduplicata = 0;
    public static long _gdatet = 0L;
    public static long _gheuret = 0L;
    public static int _ntype = 0;
    public static boolean _lparameters = false;
    public static boolean _directprtt = false;
    public static String _cmasterscrempl = "";
    public static String _cmasterscrstation = "";
    public static String _numerodeserie = "";
    public static boolean _ldoreboot = false;
    public static boolean _lvestiaire = false;
    public static int _nvestiaireqty = 0;
    public static List _vitesse;
    public static String _cdaychange = "";
    public static double _ncalibration = 0;
    public static boolean _encalibration = false;
    public static double _tempsdepart = 0;
    public static int _nunits = 0;
    public static String _serverip = "";
    public static String _displayip = "";
    public static boolean _displayon = false;
    public static String _waitdesc = "";
    /**
     * This writer is null until one is opened into it, so writing before that throws. Whoever
     * opens it also has to close it, because nothing here does.
     */
    public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _out;
    public static boolean _lforceemploye = false;
    public static Map _languemap;
    public static String _languemapst = "";
    public static Map _languemapdef;
    public static String _languemapstdef = "";
    public static int _borderrnd = 0;
    public static int _borderw = 0;
    public static int[] _portno;
    public static String _xname = "";
    public static String _rapemplname = "";
    public static boolean _lstkin = false;
    public static int _xemplno = 0;
    public static int _noldempl = 0;
    public static boolean _lmanager = false;
    public static boolean _ltraining = false;
    public static boolean _lhostess = false;
    public static boolean _llivreur = false;
    public static boolean _lnobillard = false;
    public static boolean _lemplinventaire = false;
    public static boolean _lemplnopoor = false;
    public static int _nlevel = 0;
    public static int _nlevelg = 0;
    public static String _tenderdesc = "";
    public static int _optgerant = 0;
    public static boolean _subtotal = false;
    public static boolean _lwait = false;
    public static String _reasontype = "";
    public static String _reasondesc = "";
    public static double _prepayermontant = 0;
    public static List _wifilist;
    public static boolean _laskcash = false;
    public static boolean _lrapporttemporaire = false;
    public static String _def_wifi = "";
    public static String _def_takeout = "";
    public static String _def_ensalle = "";
    public static String _def_lasttel = "";
    public static String _def_scale = "";
    public static String _def_setmax = "";
    public static String _def_custprof = "";
    public static String _def_cash = "";
    public static String _def_prepayer = "";
    public static String _def_pool = "";
    public static String _def_qty = "";
    public static String _def_punch = "";
    public static String _def_visa = "";
    public static String _def_mcar = "";
    public static String _def_gym = "";
    public static String _def_amex = "";
    public static String _def_takepicture = "";
    public static String _def_inter = "";
    public static String _def_acct = "";
    public static String _def_coup = "";
    public static String _def_points = "";
    public static String _def_apppoints = "";
    public static String _def_mana = "";
    public static String _def_certi = "";
    public static String _def_del = "";
    public static String _def_view = "";
    public static String _def_last = "";
    public static String _def_commande = "";
    public static String _def_bh = "";
    public static String _def_spec = "";
    public static String _def_addpct = "";
    public static String _def_dab = "";
    public static String _def_cheque = "";
    public static String _def_servtable = "";
    public static String _def_depot = "";
    public static String _def_refund = "";
    public static String _def_wait = "";
    public static String _def_wait3 = "";
    public static String _def_divf = "";
    public static String _def_layaway = "";
    public static String _def_newcard = "";
    public static String _def_asksolde = "";
    public static String _def_askpoints = "";
    public static String _def_combo = "";
    public static String _def_postit = "";
    public static String _def_fut = "";
    public static String _def_notax = "";
    public static String _def_notps = "";
    public static String _def_notvq = "";
    public static String _def_commi = "";
    public static String _def_lock = "";
    public static String _def_subtotal = "";
    public static String _def_stdisc = "";
    public static String _def_esce = "";
    public static String _def_esci = "";
    public static String _def_void = "";
    public static String _def_event = "";
    public static String _def_tare = "";
    public static String _def_pickselfserve = "";
    public static String _def_gettare = "";
    public static String _def_bell1 = "";
    public static String _def_tel = "";
    public static String _def_x = "";
    public static String _def_stkin = "";
    public static String _def_po25 = "";
    public static String _def_po33 = "";
    public static String _def_po50 = "";
    public static String _def_po75 = "";
    public static String _def_po100 = "";
    public static String _def_po200 = "";
    public static String _def_fbclient = "";
    public static String _def_fbpay = "";
    public static double _taretoadd = 0;
    public static int _billardtableno = 0;
    public static boolean _lfreebees = false;
    public static double _portiontemporaire = 0;
    public static String _fixbtl = "";
    public static String _fixvat = "";
    public static String _fixlot = "";
    public static String _fixdep = "";
    public static String _fixcan = "";
    public static boolean _lsendbackup = false;
    public static boolean _ldab = false;
    public static int _station = 0;
    public static String _klerkid = "";
    public static boolean _klerkmasterstation = false;
    public static int _futstation = 0;
    public static double _lmaxtender = 0;
    public static boolean _auto_logout = false;
    public static long _scrwait = 0L;
    public static int _lmaxqty = 0;
    public static boolean _ltipsmanagement = false;
    public static boolean _lnoprinter = false;
    public static String _idpos3 = "";
    public static int _empldisctable = 0;
    public static boolean _lprtkitchen = false;
    public static int _prtkitchen1 = 0;
    public static int _prtkitchen2 = 0;
    public static int _prtkitchen3 = 0;
    public static int _prtkitchen4 = 0;
    public static boolean _levenementgroupe = false;
    public static String _printerip = "";
    public static String _printeripport = "";
    public static String _scaleon = "";
    public static boolean _ldejasurbalance = false;
    public static produits _ccodeforbalance= null;
    public static String _readeron = "";
    public static String _scanneron = "";
    public static String _futon = "";
    public static String _x10on = "";
    public static String _commandeon = "";
    /**
     * These fields are declared as Object, so users must cast them to the type they expect. A
     * wrong cast fails only at run time, with a ClassCastException.
     */
    public static Object _objsendto;
    public static Object _cardreadersendto;
    public static String _cardreadersendtosub = "";
    public static boolean _chkprinter = false;
    public static String _readerspeed = "";
    public static boolean _forceasknote = false;
    public static String _scannerspeed = "";
    public static int _futtype = 0;
    public static int _lipboisson = 0;
    public static double _amttoapply = 0;
    public static int _touch_prt_headerline = 0;
    public static boolean _touch_print_on_mev = false;
    public static int _touch_langue = 0;
    public static int _touch_langue_def = 0;
    public static String _cmessage1 = "";
    public static String _cmessage2 = "";
    public static String _cmessage3 = "";
    public static String _cmessage4 = "";
    public static String[] _taxdesc;
    public static String[] _taxnum;
    public static String _lname = "";
    public static String _ladresse = "";
    public static String _lville = "";
    public static String _lcode = "";
    public static String _ltel = "";
    public static String _lprov = "";

    public static boolean _apour = false;

    /**
     * This field holds one shared reference. Reassigning it changes the object for every later
     * reader. Code that copied the reference before the change keeps working on the old object.
     */
    public static stbills _bill;
    public static String _configfile = "";
    public static double _masterprix = 0;
    public static String _generalformula = "";
    public static boolean _lnotax = false;
    public static double _nmasterqty = 0;
    public static boolean _lmev = false;
    public static boolean _lnewrounding = false;
    /**
     * This is a jagged array. Each row is allocated on its own, so rows may differ in length, and
     * a row can still be null after the outer array exists.
     */
    public static String[][] _abh;
    public static List _lcartebonis;
    public static double _tvqpct = 0;
    public static double _tpspct = 0;
    public static factures _fact;
    public static boolean _lpasdetps = false;
    public static boolean _lpasdetvq = false;
    public static boolean _llogin = false;
    public static boolean _lnewtax = false;
}
