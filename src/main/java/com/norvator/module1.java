package com.norvator;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.util.Arrays;

/**
 * Every field is static, so one copy is shared by all code in the process. A value written in one
 * place is what the next reader sees. Values last until they are reassigned or the process ends.
 */
public class module1 {
	/**
	 * This instance is created once, when the class is first loaded. It is private. Its instance
	 * fields (one per module, never assigned) serve only to reach those modules' static members.
	 */
	private static module1 mostCurrent = new module1();

    /**
     * String fields start as empty strings rather than null, so concatenation and equals calls on
     * them work before any value is loaded.
     */
/**
 * Directory where DoKillOpenBill looks for and deletes the two open-bill files.
 */
    public static String _cpath = "";
    /**
     * Fields of object type like this one start null. Reading a member through them before
     * assignment throws a NullPointerException.
     */
    public static main._xtypetab _xtypetablette;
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
/**
 * Chooses which FENETRE row FillGroupButton reads: SELFSERVE when true, STGROUPE when false.
 */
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
/**
 * Sets the separator width in drawline: 30 dashes when true, 40 when false.
 */
    public static boolean _lprinterincluded = false;
    public static boolean _ldisplaypunchin = false;
    public static boolean _lblock_bpayez = false;
    public static boolean _lblock_bfacture = false;
    public static boolean _lprtstbarcode = false;
    public static Map _peripherique;
    public static double _pointcinq = 0;
    public static boolean _lnocertificatnumber = false;
    public static String _cprt_partialcut = "";
/**
 * This is the cut sequence placed at the end of each ticket. PrtLast adds a carriage return after
 * it, and the MEV envelope places it just before the CDATA close.
 */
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
/**
 * This value is compared with the xtypetablette fields to pick text sizes. A value matching none
 * of them leaves the defaults in place.
 */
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
	/**
	 * Null until _process_globals creates the 9-slot array.
	 */
    public static CanvasWrapper.BitmapWrapper[] _sectionbmp1a;
    public static boolean _lnosection = false;
    public static boolean _retkichenremote = false;
    public static boolean _smallwifi = false;
    public static boolean _lshowdisclaimer = false;
    public static String _resetbig = "";
/**
 * FillGroupButton re-initializes this list, discarding earlier entries, and then adds one 4-item
 * list per button slot.
 */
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
/**
 * DisableServer sets this to true whenever it clears serverip.
 */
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
/**
 * A value of 0 blocks PrtLast when it is called for a table print.
 */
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
/**
 * Holds DateTime.Now in milliseconds, as set by displayMV.
 */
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
/**
 * Passed through longtoRGB before use as a background in DialogRoundList.
 */
/**
 * This value is passed through longtoRGB before use as the group button background.
 */
    public static int _masterbuttoncolor = 0;
    public static int _masterbuttontextcolor = 0;
/**
 * Passed through longtoRGB before use as a background in DialogRoundList2 and DialogRoundList3.
 */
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
/**
 * Kept as a double but truncated to int before the open-bill file names are built, so 12.7 and 12
 * name the same files.
 */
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
/**
 * This value is placed as is between the quotes of the noVersionAutre attribute.
 */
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
/**
 * Selects the MEV envelope. While it is True, PrtLast adds neither the blank line nor the cut.
 */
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

    public static Map _mixtable = null;
    public static double[][] _newtableprix = null;
    public static int _npooldivbill = 0;
    public static double _ncertsolde = 0;
    public static double _ncertprecedent = 0;
    public static boolean _showtotal = false;
    public static int _nabmois = 0;
    public static double _regmontantcertificat = 0;
    public static boolean _backminus = false;
    public static boolean _lminus = false;
    public static double _totalrepas = 0;
    public static double _uidpoints = 0;
    public static int _mixmatchqty = 0;
    public static String _mixmatchpro = "";
    public static String _clookfor = "";
    public static double _pointsadate = 0;
    public static double _ntips = 0;
    public static boolean _lforcecustomer = false;
    public static boolean _lvoid = false;
    public static boolean _lforcemembership = false;
    public static boolean _lsoldprice = false;
    public static boolean _lreceive = false;
    public static int _nabonnement = 0;
    public static boolean _labonnement = false;
    public static double _masterqty = 0;
    public static double _xpour = 0;
    public static boolean _lchangeinactif = false;
    public static boolean _lrefund = false;
    public static boolean _lverify = false;
    public static String _managername = "";
    public static boolean _prtreason = false;
    public static double _ntender = 0;
    public static boolean _lsetmax = false;
    public static String _nomisedecote = "";
    public static double[] _recu = null;
    public static String[] _recudesc = null;
    public static String[] _recutype = null;
    public static boolean[] _recuold = null;
    public static String _cemail_server = "";
    public static String _cemail_port = "";
    public static String _cemail_user = "";
    public static String _cemail_password = "";
    public static String _pt_locaton = "";
    public static boolean _pt_merchandcopy = false;

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public stpunchsmall _stpunchsmall = null;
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
     * The module has only static members, so there is no instance object to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    public static String  _addboissoncmd(BA _ba, anywheresoftware.b4a.objects.collections.List _varcomm,produits _it,int _posprt,long _dat,boolean _cancel) throws Exception{
// Only items not flagged "O", with a product number above zero, and not already sent (unless this
// is a cancel) produce a drink command.
if ((_it._getisberg().equals("O") == false && (_it._getdejaenvoyer()==false || _cancel==anywheresoftware.b4a.keywords.Common.True)) && (_verifynullnum(_ba,_it._getpro())>0)) { 
// In combo mode no drink command is produced at all.
if (_lmodecombo==anywheresoftware.b4a.keywords.Common.False) { 
// A positive _lipboisson selects the queued remote command; otherwise the drink is sent locally.
if (_lipboisson>0) { 
// Only a positive quantity on a normal sale is added as is. Cancels and refunds go to the else
// branch.
if (_it._getqty()>0 && _cancel==anywheresoftware.b4a.keywords.Common.False && _lrefund==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("670057994","adding "+_it._getpro(),0);
_varcomm.Add(_createcommand(_ba,"cbaddboisson",new Object[]{(Object)(_lipboisson),(Object)(_it._getqty()),(Object)(_it._getpro()),(Object)(_xemplno),(Object)("0"),(Object)(_posprt),(Object)(_realdate(_ba,_dat)),(Object)(_realtime(_ba,_dat))}));
 }else {
// The quantity is forced negative whatever its sign, so 2 or -2 both become -2 and the drink is
// removed.
_varcomm.Add(_createcommand(_ba,"cbaddboisson",new Object[]{(Object)(_lipboisson),(Object)(-anywheresoftware.b4a.keywords.Common.Abs(_it._getqty())),(Object)(_it._getpro()),(Object)(_xemplno),(Object)("0"),(Object)(_posprt),(Object)(_realdate(_ba,_dat)),(Object)(_realtime(_ba,_dat))}));
anywheresoftware.b4a.keywords.Common.LogImpl("670057999","remove "+_it._getpro(),0);
 };
 };
 }else {
if (_it._getqty()>0 && _lrefund==anywheresoftware.b4a.keywords.Common.False) { 
_makeboissontosendlocal(_ba,_it._getpro(),BA.NumberToString(_it._getqty()),anywheresoftware.b4a.keywords.Common.False,BA.NumberToString(_posprt));
 }else {
// Same forced-negative quantity as the remote path; the True flag marks the local send as a
// removal.
_makeboissontosendlocal(_ba,_it._getpro(),BA.NumberToString(-anywheresoftware.b4a.keywords.Common.Abs(_it._getqty())),anywheresoftware.b4a.keywords.Common.True,BA.NumberToString(_posprt));
 };
 };
 };
return "";
}
/**
 * Appends one column to the parallel grid arrays. Every array must already be sized above
 * _grid_col_cnt, or the write throws ArrayIndexOutOfBoundsException.
 */
public static String  _addcolumn(BA _ba,String _fieldname,String _heading,String _type,int _width,int _align,boolean _enable,int _section,boolean _prt) throws Exception{
_grid_col_heading[_grid_col_cnt] = _heading;
_grid_col_field[_grid_col_cnt] = _fieldname;
_grid_col_type[_grid_col_cnt] = _type;
_grid_col_width[_grid_col_cnt] = _width;
_grid_col_align[_grid_col_cnt] = _align;
_grid_col_edit[_grid_col_cnt] = _enable;
_grid_col_section[_grid_col_cnt] = _section;
_grid_col_print[_grid_col_cnt] = _prt;
// The count is raised only after all eight slots are written, so the next column lands at the
// following index.
_grid_col_cnt = (int) (_grid_col_cnt+1);
return "";
}
public static String  _addlog(BA _ba,String _desc,boolean _force) throws Exception{
long _dt = 0L;
String _st = "";
String _cmd = "";
_dt = anywheresoftware.b4a.keywords.DateTime.getNow();
// quotes are blanked so the text can be embedded in the SQL literal
_st = _desc.replace("'"," ");
// Chr(34) is the double quote, blanked for the same reason as the single quote.
_st = _st.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))," ");
// Nothing is written unless logging is switched on or the caller forces it.
if (_logactivate || _force==anywheresoftware.b4a.keywords.Common.True) { 
if (_st_tableno==0) { 
_cmd = "insert into logs(date1,heure,Description) values('"+_realdate(_ba,_dt)+"','"+_realtime(_ba,_dt)+"','"+_st+"')";
 }else {
// The table number is padded to three digits. Table 5 gives the prefix "[T005] ".
_cmd = "insert into logs(date1,heure,Description) values('"+_realdate(_ba,_dt)+"','"+_realtime(_ba,_dt)+"','[T"+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_st_tableno),(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"] "+_st+"')";
 };
try { main._sql1.BeginTransaction();
main._sql1.ExecNonQuery(_cmd);
main._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// A failed insert is only logged and never rethrown, so callers cannot tell the entry was lost.
anywheresoftware.b4a.keywords.Common.LogImpl("653870612",_cmd+" "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
// Runs after both the success and the catch path. Without TransactionSuccessful the insert is
// rolled back.
main._sql1.EndTransaction();
 };
return "";
}
public static String  _addnewitempp(BA _ba,String _pro,double _qty,String _desc,String _categorie,double _prix,String _spec,boolean _dejaxfait,double _pescompte,String _desctype,boolean _isescac) throws Exception{
com.norvator.produits _i = null;
_i = new com.norvator.produits();
_i._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_i._setescompte(100);
_i._setescomptedesc(_desctype);
_i._setescompteitem(_isescac);
_i._setescomptereasontype(_reasontype);
// A non-blank manager name takes precedence over the current employee name.
if (_managername.trim().length()>0) { 
_i._setescomptegerant(_fixthename(_ba,_managername));
 }else {
_i._setescomptegerant(_fixthename(_ba,_xname));
 };
_i._setpro(_pro);
_i._setdescription(_desc);
_i._setqty(_qty);
_i._setcategories(_categorie);
// _spec needs at least two characters: the first goes to taxe1, the second to taxe2.
_i._settaxe1(_spec.substring((int) (0),(int) (1)));
_i._settaxe2(_spec.substring((int) (1),(int) (2)));
_i._setprix(_prix);
_i._setdejaenvoyer(_dejaxfait);
// The item is stored on the bill before main is notified. CallSubDelayed3 only queues the call,
// so testaddnewitem runs later.
_fact._setitems(_i);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA != null ? _ba.processBA : _ba,(Object)(main.getObject()),"testaddnewitem",(Object)(_i),(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public static String  _addnoescnewitemprep(BA _ba,String _pro,double _qty,String _desc,String _categorie,double _prix,String _spec,boolean _dejaxfait,String _prt1,String _prt2,String _prt3,String _prt4,String _service) throws Exception{
com.norvator.produits _i = null;
_i = new com.norvator.produits();
_i._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_i._setpro(_pro);
_i._setdescription(_desc);
_i._setqty(_qty);
_i._setcategories(_categorie);
_i._settaxe1(_spec.substring((int) (0),(int) (1)));
_i._settaxe2(_spec.substring((int) (1),(int) (2)));
_i._setprix(_prix);
_i._setdejaenvoyer(_dejaxfait);
// Each printer value is parsed as a double and truncated, so "2.0" gives 2. A non-numeric string
// throws NumberFormatException.
_i._setprt1((int)(Double.parseDouble(_prt1)));
_i._setprt2((int)(Double.parseDouble(_prt2)));
_i._setprt3((int)(Double.parseDouble(_prt3)));
_i._setprt4((int)(Double.parseDouble(_prt4)));
_i._setservice(_service);
_fact._setitems(_i);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA != null ? _ba.processBA : _ba,(Object)(main.getObject()),"testaddnewitem",(Object)(_i),(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public static String  _addtopostit(BA _ba,String _qty,String _newitem,String _newpro,anywheresoftware.b4a.objects.ListViewWrapper _postit) throws Exception{
long _dt = 0L;
String _id = "";
String _i2 = "";
_dt = anywheresoftware.b4a.keywords.DateTime.getNow();
// The row id is the date text joined directly to the time text.
_id = _realdate(_ba,_dt)+_realtime(_ba,_dt);
try { main._sql1.BeginTransaction();
_i2 = "INSERT INTO postit(id,qty,description,tag) values(?,?,?,?)";
main._sql1.ExecNonQuery2(_i2,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(_qty),(Object)(_newitem),(Object)(_newpro)}));
main._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("addtopostIT"),_ba.processBA != null ? _ba.processBA : _ba);
 };
main._sql1.EndTransaction();
// The line is added to the list even when the insert failed and only a message box was shown.
_postit.AddSingleLine2(BA.ObjectToCharSequence(_qty+" x "+_newitem),(Object)(_id));
return "";
}
/**
 * Reconciles the four payment slots (indexes 0 to 3) against the bill total so the cash slot
 * absorbs the difference. Every _recudesc entry must be non-null.
 */
public static String  _arrangepayment(BA _ba) throws Exception{
int _i2 = 0;
double _tiscash = 0;
int _t1 = 0;
int _isinter = 0;
double _aretir = 0;
// sum every INTERAC payment line
{
final int step = 1;
final int limit = (int) (3);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
// INTERAC is counted only when tips management is off. With it on, the non-INTERAC branch below is
// used.
if (_recudesc[_i2].trim().equals("INTERAC") && _ltipsmanagement==anywheresoftware.b4a.keywords.Common.False) { 
_tiscash = (double) (_tiscash+_recu[_i2]);
_isinter = (int) (1);
 };
 }
};
if (_isinter==1) { 
if (_tiscash>_fact._getgtotal()) { 
_t1 = _findrecu(_ba,_casharg);
_recudesc[_t1] = _casharg;
// An overpaid INTERAC becomes a negative cash line. Total 50 and INTERAC 60 give cash -10.
_recu[_t1] = -(_tiscash-_fact._getgtotal());
 }else {
{
final int step = 1;
final int limit = (int) (3);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
if (_recudesc[_i2].equals(_casharg)) { 
// Cash covers the remainder. Total 50 and INTERAC 30 give cash 20.
_recu[_i2] = (double) (_fact._getgtotal()-_tiscash);
 };
 }
};
 };
 }else {
{
final int step = 1;
final int limit = (int) (3);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
if (_recudesc[_i2].equals(_casharg)==anywheresoftware.b4a.keywords.Common.False) { 
// Sums every slot that is not cash, including empty slots holding 0.
_aretir = (double) (_aretir+_recu[_i2]);
 };
 }
};
if (_aretir>0) { 
// Cash becomes the total minus the other payments. Total 50 and others 30 give cash 20.
_aretir = (double) (_fact._getgtotal()-_aretir);
{
final int step = 1;
final int limit = (int) (3);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
if (_recudesc[_i2].equals(_casharg)==anywheresoftware.b4a.keywords.Common.True) { 
_recu[_i2] = _aretir;
 };
 }
};
 }else {
{
final int step = 1;
final int limit = (int) (3);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
if (_recudesc[_i2].equals(_casharg) ==anywheresoftware.b4a.keywords.Common.True) { 
// With cash as the only payment, it is capped at the bill total. Tendering 60 on 50 leaves 50.
if (_recu[_i2]>_fact._getgtotal()) { 
_recu[_i2] = _fact._getgtotal();
 };
 };
 }
};
 };
 };
return "";
}
// asks for the technician password and checks it
public static boolean  _askforandrobc(BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _l1 = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _mypass = null;
_l1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mypass = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_addlog(_ba,_id,anywheresoftware.b4a.keywords.Common.True);
_l1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"erreur.png");
_mypass.setInput("");
_mypass.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
if (_mypass.Show(_gltext2(_ba,(int) (1729)),"Tech",_gltext2(_ba,(int) (1725)),"",_gltext2(_ba,(int) (1641)),_ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// Exact, case-sensitive match against _pipicaca.
if (_mypass.getInput().equals(_pipicaca)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * True only when a gestesc row with this number exists and its aut field reads as 1. Only the
 * first row is checked.
 */
public static boolean  _askgerantforescompte(BA _ba,int _en) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
boolean _authorized = false;
anywheresoftware.b4a.keywords.Common.LogImpl("668878340","AskGerantforEscompte:"+BA.NumberToString(_en),0);
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),main._sql1.ExecQuery("select * from gestesc where no="+BA.NumberToString(_en)));
if (_crs.getRowCount()>0) { 
_crs.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("668878345","AUT:"+BA.NumberToString(_verifynullnum(_ba,_crs.GetString("aut"))),0);
if (_verifynullnum(_ba,_crs.GetString("aut"))==1) { 
_authorized = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The cursor is closed on both paths before the result is returned.
_crs.Close();
return _authorized;
}

// Fills the admin button rights from the department of the cursor's row, or from the row itself.
public static String _assbuttonadmin(BA ba,SQL.CursorWrapper _cc) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// _bouttons_admin must already hold at least 20 entries, since it starts as null.
String _cdept = _verifynull2(ba,_cc.GetString("dept")).trim();
// If the department has a row in dept, rights come from that row. An unknown department or none
// falls back to the cursor's own row.
if (_cdept.length()>0) { 
SQL.CursorWrapper _cdepartment = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery2("select * from dept where NUM=?", new String[]{_cdept}));
if (_cdepartment.getRowCount()>0) { 
_cdepartment.setPosition(0);
_bouttons_admin[1] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("deb"))));
// Indexes 2 and 3 are both read from the escompte column.
_bouttons_admin[2] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("escompte"))));
_bouttons_admin[3] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("escompte"))));
_bouttons_admin[4] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("remb"))));
_bouttons_admin[5] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("mev"))));
_bouttons_admin[6] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("ventes"))));
_bouttons_admin[7] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("verifier"))));
_bouttons_admin[8] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("sommaire"))));
_bouttons_admin[9] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("fermeture"))));
_bouttons_admin[12] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("deplacer"))));
_bouttons_admin[13] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("voirtable"))));
_bouttons_admin[14] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("transall"))));
_bouttons_admin[15] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("transone"))));
_bouttons_admin[16] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("reimpression"))));
_bouttons_admin[17] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("duplicata"))));
_bouttons_admin[18] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("tableperdu"))));
_bouttons_admin[19] = _redominus1(ba,(int) (_verifynullnum(ba,_cdepartment.GetString("reprint"))));
_cdepartment.Close();
 }else {
_cdepartment.Close();
_bouttons_admin[1] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deb"))));
_bouttons_admin[2] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[3] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[4] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("remb"))));
_bouttons_admin[5] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("mev"))));
_bouttons_admin[6] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("ventes"))));
_bouttons_admin[7] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("verifier"))));
_bouttons_admin[8] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("sommaire"))));
_bouttons_admin[9] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("fermeture"))));
_bouttons_admin[12] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deplacer"))));
_bouttons_admin[13] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("voirtable"))));
_bouttons_admin[14] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transall"))));
_bouttons_admin[15] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transone"))));
_bouttons_admin[16] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reimpression"))));
_bouttons_admin[17] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("duplicata"))));
_bouttons_admin[18] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("tableperdu"))));
_bouttons_admin[19] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reprint"))));
 }
 }else {
_bouttons_admin[1] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deb"))));
_bouttons_admin[2] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[3] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("escompte"))));
_bouttons_admin[4] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("remb"))));
_bouttons_admin[5] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("mev"))));
_bouttons_admin[6] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("ventes"))));
_bouttons_admin[7] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("verifier"))));
_bouttons_admin[8] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("sommaire"))));
_bouttons_admin[9] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("fermeture"))));
_bouttons_admin[12] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("deplacer"))));
_bouttons_admin[13] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("voirtable"))));
_bouttons_admin[14] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transall"))));
_bouttons_admin[15] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("transone"))));
_bouttons_admin[16] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reimpression"))));
_bouttons_admin[17] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("duplicata"))));
_bouttons_admin[18] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("tableperdu"))));
_bouttons_admin[19] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("reprint"))));
 }
// Indexes 10 and 11 always come from the cursor's own row, even when a department applies.
_bouttons_admin[10] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("butenr"))));
_bouttons_admin[11] = _redominus1(ba,(int) (_verifynullnum(ba,_cc.GetString("butremove"))));
return "";
}

// Converts a string of up to 8 binary digits to its integer value.
public static int _binarytodecimal(BA ba,String _pbinary) throws Exception{
int _lp = 0;
int[] _base = new int[]{128,64,32,16,8,4,2,1};
int _currentnumber = 0;
// This left-pads with zeros to eight digits, e.g. "101" becomes "00000101" and yields 5. More than
// eight digits runs past _base and throws.
_pbinary = Common.NumberFormat2(Double.parseDouble(_pbinary),8,0,0,false);
for (_lp = 0;_lp <= _pbinary.length()-1 ;_lp++) {
_currentnumber = (int) (_currentnumber+_base[_lp]*Double.parseDouble(_pbinary.substring(_lp,_lp+1)));
 }
return _currentnumber;
}

public static String  _boissontosendmessage(BA ba,String _boissoncode,String _passprice,String _uid,boolean _lrefund1,String _fromid) throws Exception{
return "";
}

public static String _centerit(BA ba,String _str,int _length) throws Exception{
// The padding is half the spare width, truncated. Width 10 and a 3-character string give 3 leading
// spaces.
int _nb = (int) (Common.Round2((_length-_str.length())/2.0,2));
try { 
if (_str.trim().length()<_length) { 
_str = _space(ba,_nb)+_str;}
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Any failure while padding yields a blank string of the full length.
_str = _space(ba,_length);
 }
return _str;
}

public static String _centeritline(BA ba,String _str,int _length) throws Exception{
_str = _str.trim();
int _nb = (int) (Common.Round2((_length-_str.length())/2.0,2));
try { 
if (_str.trim().length()<_length) { 
// Both sides get the same truncated padding, so an odd difference leaves the result one short. For
// example, "abc" in 10 gives 9 characters.
_str = _space(ba,_nb)+_str+_space(ba,_nb);}
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_str = _space(ba,_length);
 }
return _str;
}

// Converts an entered amount; values are in cents unless the currency mode is 2.
public static double _checkmontant(BA ba,String _input) throws Exception{
try { 
Double.parseDouble(_input);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_input = "0";
 }
String _result;
// Positive entries are treated as cents, so "1250" and "12.50" both give 12.5. Zero or negative
// input is returned unchanged and gets no refund sign. Unparsable input has already become 0.
if (Double.parseDouble(_input)>0) { 
_result = _chkpoint(ba,_input);
if (_ncurrency!=2) { 
_result = BA.NumberToString(Double.parseDouble(_result)/100.0);
 }
if (_lrefund) { 
_result = "-"+_result;}
 }else {
_result = _input;
 }
return Double.parseDouble(_result);
}

public static boolean  _checksizebutton2(BA ba,float _bsize2,boolean _checkpos,ButtonWrapper _bname,CanvasWrapper _cs,StringUtils _s1) throws Exception{
// The size stays applied to the button whatever the result.
_bname.setTextSize(_bsize2);
// In multiline mode the text is too big when taller than half the button. Otherwise it is too big
// when wider than the button less 10 pixels.
if (_checkpos) { 
return _s1.MeasureMultilineTextHeight(_bname.getObject(),BA.ObjectToCharSequence(_bname.getText()))>_bname.getHeight()*.5;
 }else {
return _cs.MeasureStringWidth(_bname.getText(),_bname.getTypeface(),_bsize2)>(_bname.getWidth()-10);
 }
}

// Checks whether the button text, padded to a minimum width, is too wide at the given size.
public static boolean  _checksizefrancois(BA ba,float _bsize2,boolean _checkpos,ButtonWrapper _bname,CanvasWrapper _cs) throws Exception{
StringUtils _s1 = new StringUtils();
String[] _words = null;
String _temp = "";
int _nn = 0;
int _i = 0;
String _temp1 = "";
_bname.setTextSize(_bsize2);
if (_checkpos) { 
_words = new String[0];
Arrays.fill(_words,"");
_words = Regex.Split("\\n",_bname.getText());
_temp = _words[0];
_nn = _words.length-1;
for (_i = 0;_i <= _nn ;_i++) {
if (_words[_i].length()>_temp.length()) { 
_temp = _words[_i];}
 }
// Labels under eight characters are measured as seven zero-padded characters, e.g. "Bar" as
// "Bar0000". The result is compared against 80% of the width.
if (_temp.length()<8) { 
_temp1 = _temp;
if (_temp1.length()!=7) { 
_temp1 = _temp1+_makestring(ba,7-_temp1.length(),"0");}
_temp = _temp1;
 }
return _cs.MeasureStringWidth(_temp,_bname.getTypeface(),_bsize2)>(_bname.getWidth()*.8);
 }else {
_temp = _bname.getText();
// Labels under six characters are measured as five zero-padded characters against 90% of the
// width.
if (_temp.length()<6) { 
_temp1 = _temp;
if (_temp1.length()!=5) { 
_temp1 = _temp1+_makestring(ba,5-_temp1.length(),"0");}
_temp = _temp1;
 }
return _cs.MeasureStringWidth(_temp,_bname.getTypeface(),_bsize2)>(_bname.getWidth()*.9);
 }
}

// Applies the special handling coded in a product's special field.
public static String _checkspec(BA ba,String _produit,boolean _add,String _escomptetype,String _escomptevalue,produits _pp) throws Exception{
String _temp = "";
_temp = _padc(ba,_produit,10);
if (_temp.length()==0) { 
_temp = "  ";}
// Padding to at least two characters keeps the substring(0,2) test below from throwing on short
// codes.
if (_temp.length()==1) { 
_temp = _temp+" ";}
// Only the first matching branch runs, so a code holding both VES and COUP counts as VES when
// adding.
if (_temp.indexOf("VES")>-1 && _add) { 
_lvestiaire = true;
_nvestiaireqty = (int) (_masterqty);
 }else if(_temp.indexOf("COUP")>-1) { 
_masterprix = _pp._getprix1();
module11._addnoescnewitem(ba,"99980"+_pp._getpro().trim(),1.0,_padc(ba,_pp._getdescription(),30),"99980",-_masterprix,"00 ",false);
 }else if(!_formatdepot(ba,_temp).equals("D00") && _add) { 
// The two digits after the deposit code's leading letter are passed on, e.g. D05 gives 05.
_pickdeposit(ba,_formatdepot(ba,_temp).substring(1,3),_masterqty,_escomptetype);
 }else if(!_formattable(ba,_temp).equals("T00") && _add && _temp.trim().length()==3 && _temp.indexOf("TAP")==-1) { 
_getnewtable(ba,(int) Double.parseDouble(_formattable(ba,_temp).substring(1,3)),(int) (_masterqty));
 }else if(_temp.substring(0,2).equals("01") && !_add) { 
if (_pp._getprix1()!=0) { 
_masterprix = -_pp._getprix1();
 }else {
_masterprix = -_masterprix;
 }
 }else if(_temp.indexOf("HH")>-1 && !_add && !_lverify) { 
int _hh = _chkhh(ba);
// Reset first, so with no active happy hour, or a level outside 1 to 4, the price becomes 0.
_masterprix = 0;
if (_hh>0) { 
switch (_hh) {
case 1:
_masterprix = _pp._getprix1();
 break;
case 2:
_masterprix = _pp._getprix2();
 break;
case 3:
_masterprix = _pp._getprix3();
 break;
case 4:
_masterprix = _pp._getprix4();
 break;
default:
 break;
}
 }
 }else if(_temp.indexOf("HP")>-1 && !_add && !_lverify) { 
String _horaire = _formathoraire(ba,_temp);
if (!_horaire.equals("HP00")) { 
// The schedule is looked up under "DEFAULT" plus the digits after HP with a default of 0, so no
// matching window sets the price to 0.
_masterprix = _chkpoolsch(ba,"DEFAULT"+_horaire.replace("HP",""),0.0);
 }
 }
return "";
}

// Returns the happy-hour price level active for the current day and time, or 0.
public static int _chkhh(BA ba) throws Exception{
int _prix = 0;
SQL.CursorWrapper _chh = new SQL.CursorWrapper();
long _mynow = DateTime.getNow();
double _temp = Double.parseDouble(DateTime.Time(_mynow).substring(0,5).replace(":",""));
int _w = DateTime.GetDayOfWeek(_mynow);
_chh = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("select De_1,A_1,pr_1,De_2,A_2,pr_2,De_3,A_3,pr_3 from happyhour where jour='"+BA.NumberToString(_w)+"'"));
if (_chh.getRowCount()>0) { 
_chh.setPosition(0);
// A slot whose end is empty or 0 is skipped.
if (_verifynullnum(ba,_chh.GetString("A_1"))>0) { 
double _from = _verifynullnum(ba,_chh.GetString("De_1"));
double _to = _verifynullnum(ba,_chh.GetString("A_1"));
// The start is inclusive and the end exclusive. A window ending before it starts never matches,
// and a later matching slot overrides an earlier one.
if (_temp>=_from && _temp<_to) { 
_prix = _chh.GetInt("pr_1");
 }
 }
if (_verifynullnum(ba,_chh.GetString("A_2"))>0) { 
double _from = _verifynullnum(ba,_chh.GetString("De_2"));
double _to = _verifynullnum(ba,_chh.GetString("A_2"));
if (_temp>=_from && _temp<_to) { 
_prix = _chh.GetInt("pr_2");
 }
 }
if (_verifynullnum(ba,_chh.GetString("A_3"))>0) { 
double _from = _verifynullnum(ba,_chh.GetString("De_3"));
double _to = _verifynullnum(ba,_chh.GetString("A_3"));
if (_temp>=_from && _temp<_to) { 
_prix = _chh.GetInt("pr_3");
 }
 }
 }
_chh.Close();
return _prix;
}

public static boolean _chkifpasswordok(BA ba,InputDialog _dialog) throws Exception{
// && binds tighter than ||, so the non-empty check covers only the stop-server password. That
// password is compared as stored against the upper-cased input, so it matches only if stored in
// upper case.
return _dialog.getInput().toUpperCase().equals(_pipicaca.toUpperCase()) || _dialog.getInput().toUpperCase().equals(_cpasswordtostopserver) && _cpasswordtostopserver.trim().length()>0;
}

// Turns an amount with a decimal point into cents without the point.
public static String _chkpoint(BA ba,String _montant) throws Exception{
try { 
if (_montant.indexOf(".")>-1) { 
// The amount always gets two decimals before the point is removed: "12.5" becomes "12.50", then
// "1250". Strings without a point pass unchanged.
_montant = Common.NumberFormat2(Double.parseDouble(_montant),1,2,2,false).replace(".","");}
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
_montant = "0";
 }
return _montant;
}

// Returns the scheduled price of a product for the current day and time, or the given default.
public static double _chkpoolsch(BA ba,String _proid,double _prix) throws Exception{
SQL.CursorWrapper _cursor1 = new SQL.CursorWrapper();
long _mynow = DateTime.getNow();
List _li = new List();
_li.Initialize();
double _cnow = Double.parseDouble(DateTime.Time(_mynow).substring(0,5).replace(":",""));
int _w = DateTime.GetDayOfWeek(_mynow);
String _champ = "";
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery2("select de01,de02,de03,de04,de05,de06,de07,prix1,prix2,prix3,prix4,prix5,prix6,prix7 from poolsch where pro=?", new String[]{_proid}));
if (_cursor1.getRowCount()>0) { 
// Every row is checked, so when windows overlap the last matching row sets the price.
for (int _row = 0;_row <= _cursor1.getRowCount()-1 ;_row++) {
_cursor1.setPosition(_row);
// The weekday picks the columns, e.g. day 3 reads de03 and prix3.
_champ = "de"+Common.NumberFormat2(_w,2,0,0,false);
// The day column must hold eight digits as HHMMHHMM, e.g. 11301400 covers 11:30 to 14:00,
// inclusive at both ends.
if (_verifynullnum(ba,_cursor1.GetString(_champ))>0 && _verifynull2(ba,_cursor1.GetString(_champ)).length()==8) { 
double _start = Double.parseDouble(_cursor1.GetString(_champ).substring(0,4));
double _end = Double.parseDouble(_cursor1.GetString(_champ).substring(4,8));
if (_cnow>=_start && _cnow<=_end) { 
_prix = _verifynullnum(ba,BA.NumberToString(_cursor1.GetDouble("prix"+Common.NumberFormat2(_w,1,0,0,false))));
 }
 }
 }
 }
_cursor1.Close();
return _prix;
}

public static String _clearall(anywheresoftware.b4a.BA _ba) throws Exception{
int _n = 0;
_fact._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_fact._setldonotfinishbill(Common.False);
_nocommande = BA.NumberToString(0);
_uidpoints = 0;
{
final int step9 = 1;
final int limit9 = (int) (14);
_n = (int) (0) ;
for (;_n <= limit9 ;_n = _n + step9 ) {
_abh[_n][(int) (0)] = "";
_abh[_n][(int) (1)] = "";
_abh[_n][(int) (2)] = "";
_abh[_n][(int) (3)] = "";
 }
};
_npooldivbill = (int) (0);
_ncertsolde = 0;
_showtotal = Common.False;
_nvestiaireqty = (int) (1);
_lvestiaire = Common.False;
_nabmois = (int) (0);
_regmontantcertificat = 0;
_tempcert = "";
_lstkin = Common.False;
_totalrepas = 0;
_ntips = 0;
_generalformula = "";
_lvoid = Common.False;
_lforcemembership = Common.False;
_lsoldprice = Common.False;
_lreceive = Common.False;
_nabonnement = (int) (0);
_labonnement = Common.False;
_masterqty = 1;
_xpour = 0;
_lchangeinactif = Common.False;
_lrefund = Common.False;
_lverify = Common.False;
_managername = " ";
_prtreason = Common.False;
_ntender = 0;
_lminus = Common.False;
_lsetmax = Common.False;
_lpasdetps = Common.False;
_lpasdetvq = Common.False;
_lnotax = Common.False;
_setmixmatch(_ba);
_settableprix(_ba);
{
final int step36 = 1;
final int limit36 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit36 ;_n = _n + step36 ) {
_recu[_n] = 0;
_recudesc[_n] = "";
_recuold[_n] = Common.False;
_recutype[_n] = BA.NumberToString(0);
 }
};
_lverify = Common.False;
_resetfactesc(_ba);
_ltakeout = (int) (0);
_lcartebonis.Initialize();
return "";
}
public static String _clearini(anywheresoftware.b4a.BA _ba) throws Exception{
_setselfprop(_ba,"POSTE","1");
_setselfprop(_ba,"serverip","192.168.0.99");
_setselfprop(_ba,"NOFACT","1");
return "";
}
public static String _clearlst(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._service1._lst_tempprt.Clear();
return "";
}
public static String _conv(anywheresoftware.b4a.BA _ba,String _b) throws Exception{
int[] _ta = null;
int _x = 0;
int _y = 0;
String _c = "";
// Maps accented characters to their printer code page values
_ta = new int[(int) (255)];
;
{
final int step4 = 1;
final int limit4 = (int) (254);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
_ta[_x] = (int) (0);
 }
};
_ta[(int) (233)] = (int) (130);
_ta[(int) (226)] = (int) (131);
_ta[(int) (228)] = (int) (132);
_ta[(int) (224)] = (int) (133);
_ta[(int) (231)] = (int) (135);
_ta[(int) (234)] = (int) (136);
_ta[(int) (235)] = (int) (137);
_ta[(int) (232)] = (int) (138);
_ta[(int) (239)] = (int) (139);
_ta[(int) (238)] = (int) (140);
_ta[(int) (210)] = (int) (145);
_ta[(int) (244)] = (int) (147);
_ta[(int) (246)] = (int) (148);
_ta[(int) (251)] = (int) (150);
_ta[(int) (249)] = (int) (151);
_ta[(int) (243)] = (int) (162);
_ta[(int) (241)] = (int) (164);
_ta[(int) (152)] = (int) (140);
_ta[(int) (201)] = (int) (144);
_c = "";
{
final int step13 = 1;
final int limit13 = (int) (_b.length()-1);
_x = (int) (0) ;
for (;_x <= limit13 ;_x = _x + step13 ) {
_y = Common.Asc(BA.ObjectToChar(_b.substring(_x,(int) (_x+1))));
if (_y < _ta.length && _ta[_y]!=0) { 
_y = _ta[_y];};
_c = _c+Common.Chr(_y);
 }
};
return _c;
}
public static String _conv3(anywheresoftware.b4a.BA _ba,String _b) throws Exception{
int[] _ta = null;
int _x = 0;
int _y = 0;
String _c = "";
// Maps accented characters to their printer code page values
_ta = new int[(int) (255)];
;
{
final int step4 = 1;
final int limit4 = (int) (254);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
_ta[_x] = (int) (0);
 }
};
_ta[(int) (233)] = (int) (130);
_ta[(int) (226)] = (int) (131);
_ta[(int) (228)] = (int) (132);
_ta[(int) (224)] = (int) (133);
_ta[(int) (231)] = (int) (135);
_ta[(int) (234)] = (int) (136);
_ta[(int) (235)] = (int) (137);
_ta[(int) (232)] = (int) (138);
_ta[(int) (239)] = (int) (139);
_ta[(int) (238)] = (int) (140);
_ta[(int) (210)] = (int) (145);
_ta[(int) (244)] = (int) (147);
_ta[(int) (246)] = (int) (148);
_ta[(int) (251)] = (int) (150);
_ta[(int) (249)] = (int) (151);
_ta[(int) (243)] = (int) (162);
_ta[(int) (241)] = (int) (164);
_ta[(int) (152)] = (int) (140);
_ta[(int) (201)] = (int) (144);
_c = "";
{
final int step13 = 1;
final int limit13 = (int) (_b.length()-1);
_x = (int) (0) ;
for (;_x <= limit13 ;_x = _x + step13 ) {
_y = Common.Asc(BA.ObjectToChar(_b.substring(_x,(int) (_x+1))));
if (_y < _ta.length && _ta[_y]!=0) { 
_y = _ta[_y];};
_c = _c+Common.Chr(_y);
 }
};
return _c;
}
public static com.norvator.produits _copyclient(anywheresoftware.b4a.BA _ba,com.norvator.produits _pro) throws Exception{
com.norvator.produits _p = null;
_p = new com.norvator.produits();
_p._initialize(_ba.processBA != null ? _ba.processBA : _ba);
_p._setactif(_pro._getactif());
_p._setberg(_pro._getberg());
_p._setbonisapres(_pro._getbonisapres());
_p._setcategories(_pro._getcategories());
_p._setcout(_pro._getcout());
_p._setdejaenvoyer(_pro._getdejaenvoyer());
_p._setdescription(_pro._getdescription());
_p._setservicepardefaut(_pro._getservicepardefaut());
_p._setescompte(_pro._getescompte());
_p._setescomptedesc(_pro._getescomptedesc());
_p._setescomptegerant(_pro._getescomptegerant());
_p._setescompteitem(_pro._getescompteitem());
_p._setescomptereasontype(_pro._getescomptereasontype());
_p._setformat(_pro._getformat());
_p._setformatqty(_pro._getformatqty());
_p._setfunctionspecial(_pro._getfunctionspecial());
_p._setisbalance(_pro._getisbalance());
_p._setisberg(_pro._getisberg());
_p._setisqtypardefaut(_pro._getisqtypardefaut());
_p._setmix(_pro._getmix());
_p._setphoto(_pro._getphoto());
_p._setpoints(_pro._getpoints());
_p._setprix(_pro._getprix());
_p._setprix1(_pro._getprix1());
_p._setprix2(_pro._getprix2());
_p._setprix3(_pro._getprix3());
_p._setprix4(_pro._getprix4());
_p._setpro(_pro._getpro());
_p._setproq1(_pro._getproq1());
_p._setproq2(_pro._getproq2());
_p._setproq3(_pro._getproq3());
_p._setproq4(_pro._getproq4());
_p._setpror1(_pro._getpror1());
_p._setpror2(_pro._getpror2());
_p._setpror3(_pro._getpror3());
_p._setpror4(_pro._getpror4());
_p._setprt1(_pro._getprt1());
_p._setprt2(_pro._getprt2());
_p._setprt3(_pro._getprt3());
_p._setprt4(_pro._getprt4());
_p._setqtepardefaut(_pro._getqtepardefaut());
_p._setqty(_pro._getqty());
_p._setqtyoriginale(_pro._getqtyoriginale());
_p._setservice(_pro._getservice());
_p._settare(_pro._gettare());
_p._settaxe1(_pro._gettaxe1());
_p._settaxe2(_pro._gettaxe2());
_p._settaxe1original(_pro._gettaxe1original());
_p._settaxe2original(_pro._gettaxe2original());
_p._settaxe1emporter(_pro._gettaxe1emporter());
_p._settaxe2emporter(_pro._gettaxe2emporter());
_p._setdejaaddpct(_pro._getdejaaddpct());
_p._setcertificat(_pro._getcertificat());
return _p;
}
public static com.norvator.produits _copyfactitem(anywheresoftware.b4a.BA _ba,int _idx,int _station) throws Exception{
com.norvator.produits _pr = null;
_pr = new com.norvator.produits();
_pr._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_pr = _bill._getitems(_idx,_station);
new com.norvator.produits()._initialize(_ba.processBA == null ? _ba : _ba.processBA);
return _copyclient(_ba,_pr);
}
public static String _coulerintegrity(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
String _nomfichier = "";
long _now = 0;
_now = DateTime.getNow();
_nomfichier = "integrity"+Common.NumberFormat2(Common.Rnd((int) (1),(int) (10000)),(int) (5),(int) (0),(int) (0),Common.False)+_formatdate(_ba,_realdate(_ba,_now))+"_"+_realtime(_ba,_now)+".cou";
File.WriteString(_cpath,_nomfichier,_data);
return "";
}
public static main._dbcommand _createcommand(anywheresoftware.b4a.BA _ba,String _query,Object[] _parameters) throws Exception{
main._dbcommand _cmd = null;
_cmd = new main._dbcommand();
_cmd.Initialize();
_cmd.Name = _query;
_cmd.Parameters = _parameters;
if (_query.equals("cbupboisson") || _query.equals("cbgetboisson")) { 
;};
return _cmd;
}
public static String _createdialog(anywheresoftware.b4a.BA _ba,preferencesdialog _frm) throws Exception{
_frm._getpanel(_frm._dialog).SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Black,Common.DipToCurrent((int) (0)));
_frm._settheme(_frm._theme_light);
_frm._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_frm._customlistview1._defaulttextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_frm._customlistview1._designerlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_frm._customlistview1._pressedcolor = _col_blue;
_frm._separatorbackgroundcolor = _longtorgb(_ba,_masterbuttoncolor);
_frm._separatortextcolor = _longtorgb(_ba,_mastertextcolor);
_frm._dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_setlightthemedialog(_ba,_frm._dialog);
return "";
}
public static String _createinikey(anywheresoftware.b4a.BA _ba,String _cle) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbc = null;
boolean _lcreate = false;
String _clesql = "";
_dbc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lcreate = Common.False;
// Quotes are doubled so the key is always read as a single SQL string literal
_clesql = String.valueOf(_cle).replace("'","''");
_dbc.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select rep from inifile  where cle like '"+_clesql+"' and station="+BA.NumberToString(_station))));
if (_dbc.getRowCount()==0) { 
_lcreate = Common.True;};
_dbc.Close();
if (_lcreate==Common.True) { 
_dosql(_ba,"insert into inifile(station,cle) values('"+BA.NumberToString(_station)+"','"+_clesql+"')");};
return "";
}
public static String _createmastertable(anywheresoftware.b4a.BA _ba,boolean _providetables) throws Exception{
int _a = 0;
int _b = 0;
int _x = 0;
int _n = 0;
_dosql(_ba,"delete from stplantable");
_dosql(_ba,"DELETE FROM sttableref");
_dosql(_ba,"DELETE FROM stopenbill");
_dosql(_ba,"DELETE FROM stdetail");
if (_providetables==Common.False) { 
_a = (int) (1);
{
final int step8 = 1;
final int limit8 = (int) (8);
_n = (int) (1) ;
for (;_n <= limit8 ;_n = _n + step8 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_a-1)*100+100),(Object)((int) (90)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_a = (int) (_a+1);
 }
};
_b = (int) (1);
{
final int step19 = 1;
final int limit19 = (int) (16);
_n = (int) (9) ;
for (;_n <= limit19 ;_n = _n + step19 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_b-1)*100+100),(Object)((int) (180)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_b = (int) (_b+1);
 }
};
_x = (int) (1);
{
final int step26 = 1;
final int limit26 = (int) (24);
_n = (int) (17) ;
for (;_n <= limit26 ;_n = _n + step26 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (270)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step33 = 1;
final int limit33 = (int) (32);
_n = (int) (25) ;
for (;_n <= limit33 ;_n = _n + step33 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (360)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step40 = 1;
final int limit40 = (int) (40);
_n = (int) (33) ;
for (;_n <= limit40 ;_n = _n + step40 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (450)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step47 = 1;
final int limit47 = (int) (48);
_n = (int) (41) ;
for (;_n <= limit47 ;_n = _n + step47 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*100+100),(Object)((int) (540)),(Object)((int) (75)),(Object)((int) (75)),(Object)("5"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
 }else {
_a = (int) (1);
{
final int step56 = 1;
final int limit56 = (int) (8);
_n = (int) (1) ;
for (;_n <= limit56 ;_n = _n + step56 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_a-1)*120+30),(Object)((int) (100)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_a = (int) (_a+1);
 }
};
_b = (int) (1);
{
final int step64 = 1;
final int limit64 = (int) (16);
_n = (int) (9) ;
for (;_n <= limit64 ;_n = _n + step64 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_b-1)*120+30),(Object)((int) (230)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_b = (int) (_b+1);
 }
};
_x = (int) (1);
{
final int step72 = 1;
final int limit72 = (int) (24);
_n = (int) (17) ;
for (;_n <= limit72 ;_n = _n + step72 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*120+30),(Object)((int) (360)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
_x = (int) (1);
{
final int step80 = 1;
final int limit80 = (int) (32);
_n = (int) (25) ;
for (;_n <= limit80 ;_n = _n + step80 ) {
mostCurrent._main._sql1.AddNonQueryToBatch("INSERT INTO stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_n),(Object)((_x-1)*120+30),(Object)((int) (490)),(Object)((int) (100)),(Object)((int) (100)),(Object)("1"),(Object)("1"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0"),(Object)("0")}));
_x = (int) (_x+1);
 }
};
 };
return "";
}
public static B4XViewWrapper _createquestionpanel(anywheresoftware.b4a.BA _ba,b4xdialog _frm,String _title,String _txt) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = B4XViewWrapper.XUI.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (400)),Common.DipToCurrent((int) (60)));
_lbl.setText(BA.ObjectToCharSequence(_txt+" ?"));
_lbl.setTextColor(Common.Colors.Black);
_lbl.setGravity(Common.Gravity.CENTER);
_pnl.setWidth(Common.DipToCurrent((int) (400)));
_pnl.setHeight(Common.DipToCurrent((int) (80)));
_frm._title = _title;
return _pnl;
}
public static dbrequestmanagerb _createrequest(anywheresoftware.b4a.BA _ba,Object _caller) throws Exception{
dbrequestmanagerb _dr = null;
_dr = new dbrequestmanagerb();
_dr._initialize(_ba.processBA != null ? _ba.processBA : _ba,_caller,"http://"+_serverip+":17178",_klerkid);
return _dr;
}
public static dbrequestmanagerb _createrequestpos3(anywheresoftware.b4a.BA _ba,Object _caller) throws Exception{
dbrequestmanagerb _dr = null;
_dr = new dbrequestmanagerb();
_dr._initialize(_ba.processBA != null ? _ba.processBA : _ba,_caller,"http://backend.example:17178","");
return _dr;
}
public static dbrequestmanagerb _createrequestst(anywheresoftware.b4a.BA _ba,Object _caller) throws Exception{
dbrequestmanagerb _dr = null;
_dr = new dbrequestmanagerb();
_dr._initialize(_ba.processBA != null ? _ba.processBA : _ba,_caller,"http://"+_serverip+":17178",_klerkid);
return _dr;
}

/*
 * Static helper module: every member is static, so these fields are state shared by the whole
 * process, not by one screen.
 */
/**
 * Returns a width x width image clipped to a circle with a black ring. A non-square source is
 * first cropped to its centered square. For 200x100 the square side is 100 and the crop starts at
 * x = 100 - 50 = 50, y = 50 - 50 = 0. The ring radius is width/2 - 2dip and its stroke is 5dip.
 * The clip is removed before the ring is drawn, so the stroke is not cut by the oval.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,int _width) throws Exception{
int _maxw = 0;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _res = null;
 //BA.debugLine="Public Sub CreateRoundBitmap (bmp As B4XBitmap, W";
 //BA.debugLine="Dim maxw As Int";
_maxw = 0;
 //BA.debugLine="If bmp.Width <> bmp.Height Then";
if (_bmp.getWidth()!=_bmp.getHeight()) { 
 //BA.debugLine="maxw = Min(bmp.Width, bmp.Height)";
_maxw = (int) (anywheresoftware.b4a.keywords.Common.Min(_bmp.getWidth(),_bmp.getHeight()));
 //BA.debugLine="bmp = bmp.Crop( bmp.Width / 2 - maxw / 2, bmp.Hei";
_bmp = _bmp.Crop((int) (_bmp.getWidth()/(double)2-_maxw/(double)2),(int) (_bmp.getHeight()/(double)2-_maxw/(double)2),_maxw,_maxw);
 };
 //BA.debugLine="Dim cvs As B4XCanvas";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLine="Dim p As B4XView = xui.CreatePanel(\"\")";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The panel is only a drawing target for the canvas. Its size fixes TargetRect, which gives the
// oval, the draw rectangle and the ring center.
_p = _xui.CreatePanel(_ba.processBA!=null ? _ba.processBA : _ba,"");
 //BA.debugLine="p.SetLayoutAnimated(0, 0, 0, Width, Width)";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_width);
 //BA.debugLine="cvs.Initialize(p)";
_cvs.Initialize(_p);
 //BA.debugLine="Dim path As B4XPath";
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
 //BA.debugLine="path.InitializeOval(cvs.TargetRect)";
_path.InitializeOval(_cvs.getTargetRect());
 //BA.debugLine="cvs.ClipPath(path)";
_cvs.ClipPath(_path);
 //BA.debugLine="cvs.DrawBitmap(bmp.Resize(Width, Width, False), c";
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.Resize(_width,_width,anywheresoftware.b4a.keywords.Common.False).getObject()),_cvs.getTargetRect());
 //BA.debugLine="cvs.RemoveClip";
_cvs.RemoveClip();
 //BA.debugLine="cvs.DrawCircle(cvs.TargetRect.CenterX, cvs.Target";
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_xui.Color_Black,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 //BA.debugLine="Dim res As B4XBitmap = cvs.CreateBitmap";
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The bitmap has to be taken before cvs.Release, because the canvas cannot be read after it is
// released.
_res = _cvs.CreateBitmap();
 //BA.debugLine="cvs.Release";
_cvs.Release();
 //BA.debugLine="Return res";
if (true) return _res;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Draws bmp inset by 20dip on every side over a solid frame. The frame is green when release is
 * true and red when it is false. The image is scaled into (w - 2*border) x (h - 2*border). At
 * density 2, a 300x200 px bitmap gets border 40 px and is drawn into 40,40 to 260,160, which is
 * 220x120. The bitmap must be larger than twice the border in both directions, or the inner
 * rectangle is empty or inverted.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _createroundrectbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,float _cornerradius,boolean _release) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _res = null;
int _bordercolor = 0;
int _border = 0;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
 //BA.debugLine="Sub CreateRoundRectBitmap (bmp As B4XBitmap, Corne";
 //BA.debugLine="Dim cvs As B4XCanvas";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLine="Dim p As B4XView = xui.CreatePanel(\"\")";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// This uses main's xui, not the xui field of this module that CreateRoundBitmap uses.
_p = mostCurrent._main._xui.CreatePanel(_ba.processBA!=null ? _ba.processBA : _ba,"");
 //BA.debugLine="p.SetLayoutAnimated(0, 0, 0, bmp.Width, bmp.Heigh";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
 //BA.debugLine="cvs.Initialize(p)";
_cvs.Initialize(_p);
 //BA.debugLine="Dim res As B4XBitmap";
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
 //BA.debugLine="Dim BorderColor As Int";
_bordercolor = 0;
 //BA.debugLine="If Release Then";
if (_release) { 
 //BA.debugLine="BorderColor = Colors.Green";
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Green;
 }else {
 //BA.debugLine="BorderColor = Colors.Red";
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
 };
 //BA.debugLine="Dim border As Int = 20dip";
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
 //BA.debugLine="cvs.DrawRect(cvs.TargetRect, BorderColor, True, b";
_cvs.DrawRect(_cvs.getTargetRect(),_bordercolor,anywheresoftware.b4a.keywords.Common.True,(float) (_border));
 //BA.debugLine="cvs.RemoveClip";
_cvs.RemoveClip();
 //BA.debugLine="Dim r As B4XRect";
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
 //BA.debugLine="r.Initialize(border, border, cvs.TargetRect.Width";
_r.Initialize(_border,_border,(float) (_cvs.getTargetRect().getWidth()-_border),(float) (_cvs.getTargetRect().getHeight()-_border));
 //BA.debugLine="cvs.DrawBitmap(bmp, r)";
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),_r);
 //BA.debugLine="cvs.RemoveClip";
_cvs.RemoveClip();
 //BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 //BA.debugLine="res = cvs.CreateBitmap";
_res = _cvs.CreateBitmap();
 //BA.debugLine="cvs.Release";
_cvs.Release();
 //BA.debugLine="Return res";
if (true) return _res;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Styles child 1 of the dialog base. The base must have at least two children, and nothing here
 * catches the error if it has fewer. The radii are plain 20, not 20dip as in the list variants, so
 * here they do not scale with screen density.
 */
public static String  _dialoground(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub DialogRound(bd1 As B4XDialog)";
 //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip,";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(1)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Child index 1 is taken as the view to recolor, and the code depends on that position in the
// dialog layout.
_p = _bd1._base.GetView((int) (1));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The view is re-wrapped as ConcreteViewWrapper so that a Drawable background can be set on it.
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(col_blue, 0)";
_cd.Initialize(_col_blue,(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts1, 20, 20, 20, 20,";
_setcornerradii(_ba,_cvts1,(float) (20),(float) (20),(float) (20),(float) (20),(float) (0),(float) (0),(float) (0),(float) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same as DialogRound, but uses col_green for both the button text and the background of child 1.
 */
public static String  _dialogroundgreen(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub DialogRoundGreen(bd1 As B4XDialog)";
 //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip,";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="bd1.ButtonsTextColor = col_green";
_bd1._buttonstextcolor = _col_green;
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(1)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (1));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(col_green, 0)";
_cd.Initialize(_col_green,(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts1, 20, 20, 20, 20,";
_setcornerradii(_ba,_cvts1,(float) (20),(float) (20),(float) (20),(float) (20),(float) (0),(float) (0),(float) (0),(float) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Applies the button color and 20dip radii to child 2 of the dialog base. Any failure, such as a
 * missing child, is caught and only "border" is logged. Styling done before the failure stays in
 * place.
 */
public static String  _dialogroundlist(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //BA.debugLine="Sub DialogRoundList(bd1 As B4XDialog)";
 //BA.debugLine="Try";
try { //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(2)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Child index 2 is taken as the view to recolor, and the code depends on that position in the
// dialog layout.
_p = _bd1._base.GetView((int) (2));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbuttoncolor), 0)";
_cd.Initialize(_longtorgb(_ba,_masterbuttoncolor),(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts1, 20dip, 20dip, 20dip,20dip,";
_setcornerradii(_ba,_cvts1,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (0),(float) (0),(float) (0),(float) (0));
 } 
       catch (Exception e14) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e14); //BA.debugLine="Log(\"border\")";
// The exception is swallowed, so callers cannot tell whether styling succeeded.
anywheresoftware.b4a.keywords.Common.LogImpl("673859099","border",0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Paints children 2 and 1 with the master background color, but rounds only child 1. Errors are
 * logged as "border" and swallowed, which can leave the dialog half styled.
 */
public static String  _dialogroundlist2(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts2 = null;
 //BA.debugLine="Sub DialogRoundList2(bd1 As B4XDialog)";
 //BA.debugLine="Try";
try { //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(2)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (2));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(1)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The same p variable is reused for child 1. The cd created for child 2 is not shared, because a
// fresh ColorDrawable is created below.
_p = _bd1._base.GetView((int) (1));
 //BA.debugLine="Dim cvts2 As ConcreteViewWrapper = p";
_cvts2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts2, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts2.Background = cd";
_cvts2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts2, 20dip, 20dip, 20dip,20dip,";
_setcornerradii(_ba,_cvts2,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (0),(float) (0),(float) (0),(float) (0));
 } 
       catch (Exception e25) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e25); //BA.debugLine="Log(\"border\")";
anywheresoftware.b4a.keywords.Common.LogImpl("673924640","border",0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same as DialogRoundList2, shifted by one position: children 3 and 2 are painted and only child 2
 * is rounded. The base must have at least four children, or the catch block runs.
 */
public static String  _dialogroundlist3(BA _ba,b4xdialog _bd1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvts2 = null;
 //BA.debugLine="Sub DialogRoundList3(bd1 As B4XDialog)";
 //BA.debugLine="Try";
try { //BA.debugLine="bd1.Base.SetColorAndBorder(xui.Color_White, 1dip";
_bd1._base.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(3)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (3));
 //BA.debugLine="Dim cvts1 As ConcreteViewWrapper = p";
_cvts1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts1 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts1, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts1.Background = cd";
_cvts1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="Dim p As B4XView = bd1.Base.GetView(2)";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _bd1._base.GetView((int) (2));
 //BA.debugLine="Dim cvts2 As ConcreteViewWrapper = p";
_cvts2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cvts2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cvts2, (android.view.View)(_p.getObject())));
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="cd.Initialize(longtoRGB(masterbackgroundcolor), 0";
_cd.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (0));
 //BA.debugLine="cvts2.Background = cd";
_cvts2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 //BA.debugLine="SetCornerRadii(cvts2, 20dip, 20dip, 20dip,20dip,";
_setcornerradii(_ba,_cvts2,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (0),(float) (0),(float) (0),(float) (0));
 } 
       catch (Exception e29) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e29); //BA.debugLine="Log(\"border\")";
anywheresoftware.b4a.keywords.Common.LogImpl("673990176","border",0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Switches to local mode: stlocale becomes true, serverip is cleared, and a red toast with text
 * 2074 is shown.
 */
public static String  _disableserver(BA _ba) throws Exception{
 //BA.debugLine="Sub DisableServer";
 //BA.debugLine="Log(\"======= disable server\")";
anywheresoftware.b4a.keywords.Common.LogImpl("670189057","======= disable server",0);
 //BA.debugLine="stlocale=True";
_stlocale = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="serverip=\"\"";
_serverip = "";
 //BA.debugLine="showtoastred(\"Server\",gltext2(2074))";
_showtoastred(_ba,"Server",_gltext2(_ba,(int) (2074)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows a centered, monospace authorization message box built with CSBuilder. When result is true
 * it shows a green header and then the barcode image. When result is false it shows a red header,
 * the image, and bcodestring below the image. Each text line is centered to 40 characters, and the
 * monospace font keeps the padded lines aligned.
 */
public static String  _dispabb(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bcode,String _bcodestring,boolean _result,String _message,String _from,String _to) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _sb = null;
 //BA.debugLine="Sub dispabb(bcode As B4XBitmap, bcodestring As Str";
 //BA.debugLine="Dim sb As CSBuilder : sb.Initialize";
_sb = new anywheresoftware.b4a.objects.CSBuilder();
 //BA.debugLine="Dim sb As CSBuilder : sb.Initialize";
_sb.Initialize();
 //BA.debugLine="If Result Then";
if (_result) { 
 //BA.debugLine="sb.Alignment(BA.getEnumFromString(\"android.text.l";
_sb.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")));
 //BA.debugLine="sb.BackgroundColor(Colors.Green)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 //BA.debugLine="sb.Color(Colors.Black)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="sb.Typeface(Typeface.MONOSPACE)";
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
 //BA.debugLine="sb.Append(centerit(\"AUTORISER !\",40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,"AUTORISER !",(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.BackgroundColor(Colors.Transparent)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="sb.Color(Colors.White)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sb.Append(centerit(message,40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_message,(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.Append(centerit(formatdate(from)&\" => \"&formatdate(to),40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_formatdate(_ba,_from)+" => "+_formatdate(_ba,_to),(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="If bcode.IsInitialized Then sb.Image(bcode, 200dip";
if (_bcode.IsInitialized()) { 
// The image is appended only if the bitmap is initialized, so a missing barcode leaves just the
// text.
_sb.Image((android.graphics.Bitmap)(_bcode.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True);};
 }else {
 //BA.debugLine="sb.Alignment(BA.getEnumFromString(\"android.text.l";
_sb.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")));
 //BA.debugLine="sb.BackgroundColor(Colors.Red)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="sb.Color(Colors.White)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sb.Typeface(Typeface.MONOSPACE)";
_sb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
 //BA.debugLine="sb.Append(centerit(\"REFUSER !\",40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,"REFUSER !",(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.BackgroundColor(Colors.Transparent)";
_sb.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="sb.Color(Colors.White)";
_sb.Color(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sb.Append(centerit(message,40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_message,(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.Append(centerit(formatdate(from)&\" => \"&formatdate(to),40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_formatdate(_ba,_from)+" => "+_formatdate(_ba,_to),(int) (40))));
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="If bcode.IsInitialized Then sb.Image(bcode, 200dip";
if (_bcode.IsInitialized()) { 
// In this branch the barcode string is still appended even when there is no image.
_sb.Image((android.graphics.Bitmap)(_bcode.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True);};
 //BA.debugLine="sb.Append(CRLF).Append(CRLF)";
_sb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 //BA.debugLine="sb.Append(centerit(bcodestring,40))";
_sb.Append(BA.ObjectToCharSequence(_centerit(_ba,_bcodestring,(int) (40))));
 };
 //BA.debugLine="sb.PopAll";
_sb.PopAll();
 //BA.debugLine="Msgbox2Async(sb, gltext2(2100), gltext2(1725), \"\",";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_sb.getObject()),BA.ObjectToCharSequence(_gltext2(_ba,(int) (2100))),_gltext2(_ba,(int) (1725)),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_ba.processBA == null ? _ba : _ba.processBA,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Records the current time in mastervar. The scr argument does not affect the result.
 */
public static String  _displaymv(BA _ba,String _scr) throws Exception{
 //BA.debugLine="Sub displayMV (scr As String)";
 //BA.debugLine="mastervar=DateTime.Now";
_mastervar = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The toast body is CRLF, then bdMessage, then CRLF, then bdMessagep.
 */
public static String  _dispmess(BA _ba,String _bdtype,String _bdmessage,String _bdmessagep) throws Exception{
 //BA.debugLine="Sub DispMess(bdtype As String,bdMessage As String,";
 //BA.debugLine="showtoastred(bdtype,CRLF&bdMessage&CRLF&bdMessage";
_showtoastred(_ba,_bdtype,anywheresoftware.b4a.keywords.Common.CRLF+_bdmessage+anywheresoftware.b4a.keywords.Common.CRLF+_bdmessagep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Delegates to DispMess, so the result is a toast and not a dialog.
 */
public static String  _dispmessnew(BA _ba,b4xdialog _bdd,String _bdtype,String _bdmessage,String _bdmessagep) throws Exception{
 //BA.debugLine="Sub DispMessNew(bdd As B4XDialog,bdtype As String,";
 //BA.debugLine="DispMess(bdtype,bdMessage,bdMessagep)";
_dispmess(_ba,_bdtype,_bdmessage,_bdmessagep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Deletes the two files named for the current open bill, if they exist, and resets lopenbill to 0.
 * The reset happens even when neither file exists, and a missing file is not an error.
 */
public static String  _dokillopenbill(BA _ba) throws Exception{
String _sn = "";
String _sn1 = "";
 //BA.debugLine="Sub DoKillOpenBill";
 //BA.debugLine="Dim sn As String= makecwait(lopenbill)";
_sn = _makecwait(_ba,(int) (_lopenbill));
 //BA.debugLine="Dim sn1 As String= makecwname(lopenbill)";
_sn1 = _makecwname(_ba,(int) (_lopenbill));
 //BA.debugLine="If File.Exists(cPath,sn) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_cpath,_sn)) { 
 //BA.debugLine="File.Delete(cPath,sn)";
anywheresoftware.b4a.keywords.Common.File.Delete(_cpath,_sn);
 };
 //BA.debugLine="lopenbill=0";
_lopenbill = 0;
 //BA.debugLine="If File.Exists(cPath,sn1) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_cpath,_sn1)) { 
 //BA.debugLine="File.Delete(cPath,sn1)";
anywheresoftware.b4a.keywords.Common.File.Delete(_cpath,_sn1);
 };
 //BA.debugLine="lopenbill=0";
_lopenbill = 0;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs one statement in its own transaction. EndTransaction sits outside the try, so it runs after
 * a failure as well. Because TransactionSuccessful was skipped in that case, the change is rolled
 * back. Errors are logged but never returned or rethrown.
 */
public static String  _dosql(BA _ba,String _sqls) throws Exception{
 //BA.debugLine="Sub dosql(sqls As String)";
 //BA.debugLine="Try";
try { //BA.debugLine="sql1.BeginTransaction";
// sql1 lives in main. This call fails if main's database is not open.
mostCurrent._main._sql1.BeginTransaction();
 //BA.debugLine="sql1.ExecNonQuery(sqls)";
mostCurrent._main._sql1.ExecNonQuery(_sqls);
 //BA.debugLine="sql1.TransactionSuccessful";
mostCurrent._main._sql1.TransactionSuccessful();
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6); //BA.debugLine="Log(sqls&\" \"&LastException.Message)";
// The log entry includes the full SQL text together with the exception message.
anywheresoftware.b4a.keywords.Common.LogImpl("661079562",_sqls+" "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
 //BA.debugLine="sql1.EndTransaction";
mostCurrent._main._sql1.EndTransaction();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Prints a dashed separator: 30 dashes when lprinterincluded is true, 40 when it is false.
 */
public static String  _drawline(BA _ba) throws Exception{
 //BA.debugLine="Sub drawline()";
 //BA.debugLine="If Not(lprinterincluded) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_lprinterincluded)) { 
 //BA.debugLine="sendline(makestring(40,\"-\"))";
_sendline(_ba,_makestring(_ba,(int) (40),"-"));
 }else {
 //BA.debugLine="sendline(makestring(30,\"-\"))";
_sendline(_ba,_makestring(_ba,(int) (30),"-"));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns a new list of the first three items of cs.Get(0). cs must not be empty, and its first
 * element must be a list with at least three items, or an index exception propagates to the
 * caller.
 */
public static anywheresoftware.b4a.objects.collections.List  _fillcertificat(BA _ba,anywheresoftware.b4a.objects.collections.List _cs) throws Exception{
anywheresoftware.b4a.objects.collections.List _thisC = null;
anywheresoftware.b4a.objects.collections.List _rs = null;
 //BA.debugLine="Sub fillcertificat(cs As List) As List";
 //BA.debugLine="Dim ThisC As List";
_thisC = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="ThisC.Initialize";
_thisC.Initialize();
 //BA.debugLine="ThisC= cs.Get(0)";
_thisC.setObject((java.util.List)(_cs.Get((int) (0))));
 //BA.debugLine="Dim rs As List";
_rs = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="rs.Initialize";
_rs.Initialize();
 //BA.debugLine="rs.Add(ThisC.Get(0))";
_rs.Add(_thisC.Get((int) (0)));
 //BA.debugLine="rs.Add(ThisC.Get(1))";
_rs.Add(_thisC.Get((int) (1)));
 //BA.debugLine="rs.Add(ThisC.Get(2))";
_rs.Add(_thisC.Get((int) (2)));
 //BA.debugLine="Return rs";
if (true) return _rs;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Rebuilds groupbuttondef with 30 slots (4*7+2), one for each column PRO1..PRO30 of the first
 * matching FENETRE row. Each slot is a list of [code, description, color, photo blob]. Failures
 * are caught and logged, which can leave the list partly filled.
 */
public static String  _fillgroupbutton(BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _fen = null;
int _i = 0;
String _code = "";
anywheresoftware.b4a.objects.collections.List _pied = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _p = null;
 //BA.debugLine="Sub FillGroupButton";
 //BA.debugLine="Dim fen As Cursor";
_fen = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="groupbuttondef.Initialize";
_groupbuttondef.Initialize();
 //BA.debugLine="Log(\"FillGroupButton\")";
anywheresoftware.b4a.keywords.Common.LogImpl("671237635","FillGroupButton",0);
 //BA.debugLine="Try";
try { //BA.debugLine="If Not(lselfservice) Then";
// Only the first row the query returns is used, even if FENETRE holds several rows with the same
// d1.
if (anywheresoftware.b4a.keywords.Common.Not(_lselfservice)) { 
 //BA.debugLine="fen=sql1.ExecQuery(\"SELECT * FROM FENETRE WHERE";
_fen = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM FENETRE WHERE d1='STGROUPE'"))));
 }else {
 //BA.debugLine="fen=sql1.ExecQuery(\"SELECT * FROM FENETRE WHERE";
_fen = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM FENETRE WHERE d1='SELFSERVE'"))));
 };
 //BA.debugLine="Log(\"fen.RowCount:\"&fen.RowCount)";
anywheresoftware.b4a.keywords.Common.LogImpl("671237644","fen.RowCount:"+BA.NumberToString(_fen.getRowCount()),0);
 //BA.debugLine="If fen.RowCount=0 Then";
if (_fen.getRowCount()==0) { 
 //BA.debugLine="fen.Close";
_fen.Close();
 //BA.debugLine="For i = 1 To 4*7+2";
{
// With no FENETRE row, 30 slots are still added so that callers can index 0..29. In this case all
// four items are empty strings, so the fourth item is a String, not a byte array.
final int step16 = 1;
final int limit16 = (int) (4*7+2);
_i = (int) (1) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="pied.Initialize";
_pied.Initialize();
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="pied.Add(\"\")";
_pied.Add((Object)(""));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 }
};
 }else {
 //BA.debugLine="fen.Position=0";
_fen.setPosition((int) (0));
 //BA.debugLine="For i = 1 To 4*7+2";
{
final int step23 = 1;
final int limit23 = (int) (4*7+2);
_i = (int) (1) ;
// i runs from 1 to 30 inclusive, and column names are built as "PRO" + i, so the FENETRE row must
// have columns PRO1 through PRO30.
for (;_i <= limit23 ;_i = _i + step23 ) {
 //BA.debugLine="Dim p As Cursor";
_p = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Dim code As String =verifynull2(fen.GetString(\"";
_code = _verifynull2(_ba,_fen.GetString("PRO"+BA.NumberToString(_i))).trim();
 //BA.debugLine="If code.Length>0 Then";
if (_code.length()>0) { 
 //BA.debugLine="p=sql1.ExecQuery2(\"SELECT * FROM PRODUIT WHERE PRO=?\", Array As String(code))";
_p = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM PRODUIT WHERE PRO=?",new String[]{_code}))));
 //BA.debugLine="If p.RowCount > 0 Then";
if (_p.getRowCount()>0) { 
 //BA.debugLine="p.Position=0";
_p.setPosition((int) (0));
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
// A product that is found fills the slot with its code, its description, its color via
// verifynullnum, and its PHOTOBMP blob.
_pied.Initialize();
_pied.Add((Object)(_code));
_pied.Add((Object)(_verifynull2(_ba,_p.GetString("DESC"))));
_pied.Add((Object)(_verifynullnum(_ba,_p.GetString("colors"))));
_pied.Add((Object)(_p.GetBlob("PHOTOBMP")));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 }else {
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
// A code with no matching PRODUIT row still takes its slot. The photo item is an empty byte array
// here.
_pied.Initialize();
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(new byte[0]));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 };
 //BA.debugLine="p.Close";
_p.Close();
 }else {
 //BA.debugLine="Dim pied As List";
_pied = new anywheresoftware.b4a.objects.collections.List();
// An empty or whitespace-only code gives an empty slot, so the button positions stay aligned with
// the PRO column numbers.
_pied.Initialize();
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(""));
_pied.Add((Object)(new byte[0]));
 //BA.debugLine="groupbuttondef.Add(pied)";
_groupbuttondef.Add((Object)(_pied.getObject()));
 };
 }
};
 //BA.debugLine="fen.Close";
_fen.Close();
 };
 } 
       catch (Exception e45) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e45); //BA.debugLine="Log(\"error FillGroupButton\")";
// Only a fixed message is logged, and the exception detail is kept solely through
// setLastException.
anywheresoftware.b4a.keywords.Common.LogImpl("671237700","error FillGroupButton",0);
 };
 //BA.debugLine="End Sub";
return "";
}

public static String  _fillmasterscrbutton(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
anywheresoftware.b4a.objects.collections.List _prss = null;
String _prs = "";
_rst = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_masterscrbuttondef.Initialize();
try { 
_rst.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM FENETRE WHERE d1='STABLE'")));
if (_rst.getRowCount()==0) { 
_rst.Close();
// no screen definition: 30 empty buttons
{
final int step22 = 1;
final int limit22 = (int) (30);
for (int _i = (int) (1) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_prss = new anywheresoftware.b4a.objects.collections.List();
_prss.Initialize();
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_masterscrbuttondef.Add((Object)(_prss.getObject()));
 }
};
 }else {
_rst.setPosition((int) (0));
// each button holds: product code, description, color, picture
{
final int step27 = 1;
final int limit27 = (int) (30);
for (int _i = (int) (1) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_prs = _verifynull2(ba,_rst.GetString("PRO"+BA.NumberToString(_i))).trim();
_prss = new anywheresoftware.b4a.objects.collections.List();
if (_prs.length()>0) { 
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM PRODUIT WHERE PRO='"+_prs+"'")));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_prss.Initialize();
_prss.Add((Object)(_prs));
_prss.Add((Object)(_verifynull2(ba,_cr.GetString("DESC"))));
_prss.Add((Object)(_verifynullnum(ba,_cr.GetString("colors"))));
_prss.Add((Object)(_cr.GetBlob("PHOTOBMP")));
 }else {
_prss.Initialize();
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(new byte[]{}));
 };
_cr.Close();
 }else {
_prss.Initialize();
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(""));
_prss.Add((Object)(new byte[]{}));
 };
_masterscrbuttondef.Add((Object)(_prss.getObject()));
 }
};
_rst.Close();
 };
 } 
       catch (Exception e66) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e66);
anywheresoftware.b4a.keywords.Common.LogImpl("671303229","a",0);
 };
return "";
}
public static String  _fillpostit(BA ba,anywheresoftware.b4a.objects.ListViewWrapper _listview1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_listview1.Clear();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from postit order by id")));
if (_c.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("661210630","jai postit",0);
{
final int step4 = 1;
final int limit4 = (int) (_c.getRowCount()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_c.setPosition(_i);
_listview1.AddSingleLine2(BA.ObjectToCharSequence(_c.GetString("qty")+" x "+_c.GetString("Description")),(Object)(_c.GetString("id")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("661210636","pas de postit",0);
 };
_c.Close();
return "";
}
public static String  _findcategori(BA ba,String _cat) throws Exception{
String _desc = "";
categorie _c1 = null;
_c1 = new categorie();
try { 
_c1._initialize(ba.processBA == null ? ba : ba.processBA);
_desc = ((categorie)(_mcategorie.Get((Object)(_cat))))._getdescription().trim();
 } 
       catch (Exception e8) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e8);
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 }else {
_desc = " ";
 };
 };
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 };
return _desc;
}
public static boolean  _findemploye(BA ba,String _card,String _nump) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cm = null;
boolean _ret = false;
boolean _lnolevel = false;
int _xstat = 0;
String _rs = "";
_cm = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_managername = "";
_xname = _space(ba,(int) (50));
_lmanager = anywheresoftware.b4a.keywords.Common.False;
_ltraining = anywheresoftware.b4a.keywords.Common.False;
_ret = false;
if (_card.trim().length()==0) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
_rs = "";
String _rsarg = "";
// look up by card unless an employee number is given
if (_nump.length()==0) { 
_rs = "card=?";
_rsarg = _card;
 }else {
_rs = "NUM=?";
_rsarg = _nump;
 };
_cm.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE "+_rs,new String[]{_rsarg})));
if (_cm.getRowCount()>0) { 
_cm.setPosition((int) (0));
_xemplno = _cm.GetInt("NUM");
_xname = _cm.GetString("NOM").trim();
_lmanager = _iif(ba,_cm.GetDouble("LEVEL")>0,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_nlevel = (int) (_verifynullnum(ba,_cm.GetString("LEVEL")));
_xstat = (int) (_verifynullnum(ba,_cm.GetString("STATUS")));
_ltraining = _iif(ba,_xstat==2,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lnolevel = _iif(ba,_xstat==0 && _nlevel!=9,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lnobillard = _iif(ba,_xstat==3 && _nlevel!=9,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lhostess = _iif(ba,_xstat==6,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_llivreur = _iif(ba,_xstat==7,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lemplinventaire = _iif(ba,_xstat==4,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_lemplnopoor = _iif(ba,_xstat==5,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_nlevelg = _cm.GetInt("LEVEL");
_cmasterscrempl = _verifynull2(ba,_cm.GetString("MasterScr")).trim();
_assbuttonadmin(ba,_cm);
_ret = anywheresoftware.b4a.keywords.Common.True;
};
if (_lmanager) { 
_managername = _xname;};
_cm.Close();
// employees without access level are refused
if (_lnolevel) { 
_ret = anywheresoftware.b4a.keywords.Common.False;
_dispmess(ba,_gltext2(ba,(int) (1580)),_gltext2(ba,(int) (1652)),"");
_managername = "";
_xname = _space(ba,(int) (50));
_lmanager = anywheresoftware.b4a.keywords.Common.False;
_ltraining = anywheresoftware.b4a.keywords.Common.False;
 };
return _ret;
}
public static String  _findprofit(BA ba,String _cat) throws Exception{
String _desc = "";
categorie _c1 = null;
_desc = " ";
if (_cat.trim().length()>0) { 
_c1 = new categorie();
_c1 = (categorie)(_mcategorie.Get((Object)(_cat)));
try { 
_desc = _c1._getprofitcenter().trim();
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 }else {
_desc = " ";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("661669393",_desc,0);
 };
 };
if ((_cat).equals("99980")) { 
_desc = "COUPONS";
 };
return _desc;
}
public static int  _findrecu(BA ba,String _tab) throws Exception{
int _retour = 0;
boolean _ldeja = false;
int _n = 0;
_retour = 0;
_ldeja = anywheresoftware.b4a.keywords.Common.False;
{
final int step3 = 1;
final int limit3 = (int) (3);
for (_n = (int) (0) ; (step3 > 0 && _n <= limit3) || (step3 < 0 && _n >= limit3); _n = ((int)(0 + _n + step3)) ) {
if ((_recudesc[_n]).equals(_tab)) { 
_retour = _n;
_ldeja = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// not found: take the first free slot
if (_ldeja==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step9 = 1;
final int limit9 = (int) (3);
for (_n = (int) (0) ; (step9 > 0 && _n <= limit9) || (step9 < 0 && _n >= limit9); _n = ((int)(0 + _n + step9)) ) {
if (_recu[_n]==0 && _ldeja==anywheresoftware.b4a.keywords.Common.False) { 
_retour = _n;
_ldeja = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 };
return _retour;
}
public static String  _fixini(BA ba,String _el) throws Exception{
String _retour = "";
_retour = _newgetini(ba,_el).trim();
if (_retour.length()==0) { 
_retour = "0";};
return _retour;
}
public static String  _fixname(BA ba,String _custname,boolean _lastname) throws Exception{
String _n1 = "";
int _toto = 0;
_n1 = "";
if (_custname.trim().length()>2) { 
_toto = _custname.trim().indexOf(" ");
if (_toto>0) { 
_n1 = _custname.trim().substring((int) (_toto+1),_custname.trim().length())+" "+_custname.trim().substring((int) (0),(int) (1));
if (_lastname) { 
_n1 = _custname.trim().substring((int) (0),_toto);};
 }else {
_n1 = _custname.trim();
 };
_n1 = _n1.replace("-","");
 }else {
_n1 = "";
 };
return _padc(ba,_n1,(int) (10));
}
public static String  _fixqty(BA ba,double _qty,String _sep) throws Exception{
return _padc(ba,BA.NumberToString(_qty),(int) (6));
}
public static int  _fixrevert(BA ba,int _tax) throws Exception{
_tax = (int) (_tax-(_tax*0.2));
if (_tax<0) { 
_tax = (int) (0);};
return _tax;
}
public static String  _fixsoldetodisplay(BA ba,double _sold) throws Exception{
return _gltext2(ba,(int) (1688))+" "+_setamountcurrency(ba,_sold);
}
public static String  _fixtelnew(BA ba,String _telx) throws Exception{
String _tel = "";
_tel = _telx.replace("-","");
_tel = _tel.replace("(","");
_tel = _tel.replace(")","");
return _tel;
}
public static String  _fixthename(BA ba,String _nom) throws Exception{
try { 
_nom = _nom.replace("'","''");
 } 
       catch (Exception e3) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e3);
 };
return _nom;
}
public static boolean  _forceprint(BA ba,int _column) throws Exception{
int _n = 0;
String _ref = "";
boolean _forceprint2 = false;
_forceprint2 = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = _maxtablecust;
for (_n = (int) (1) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2)) ) {
_ref = _bill._getref(_n,_column);
if (_ref.trim().length()>0) { 
// characters 7..17 of the reference hold the subtotal
if ((_ref.substring((int) (7),(int) (17))).equals(BA.NumberToString(_bill._getstotal())) == false) { 
_forceprint2 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
return _forceprint2;
}
public static String  _formatdate(BA ba,String _datex) throws Exception{
String _s = "";
try { 
_s = _datex.substring((int) (0),(int) (4))+"-"+_datex.substring((int) (4),(int) (6))+"-"+_datex.substring((int) (6),(int) (8));
return _s;
 } 
       catch (Exception e4) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e4);
 };
return _datex;
}
public static String  _formatdepot(BA ba,String _ddd) throws Exception{
String _d = "";
int _i = 0;
_d = "D00";
if (_ddd.indexOf("D")>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_d = (_ddd.indexOf("D"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))>-1) ? "D"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False) : _d;
 }
};
 };
return _d;
}
public static String  _formathoraire(BA ba,String _hhh) throws Exception{
String _hp = "";
int _i = 0;
_hp = "HP00";
if (_hhh.indexOf("HP")>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_hp = (_hhh.indexOf("HP"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))>-1) ? "HP"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False) : _hp;
 }
};
 };
return _hp;
}
public static String  _formattable(BA ba,String _ttt) throws Exception{
String _t = "";
int _i = 0;
_t = "T00";
if (_ttt.indexOf("T")>-1) { 
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_t = (_ttt.indexOf("T"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))>-1) ? "T"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False) : _t;
 }
};
 };
return _t;
}
public static String  _formattableserveur(BA ba,String _dvt,String _data,String _empl) throws Exception{
long _d = 0L;
int _n = 0;
String _rieb = "";
_d = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// strip control characters
{
final int step2 = 1;
final int limit2 = (int) (31);
for (_n = (int) (1) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2)) ) {
_data = _data.replace(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(_n))),"");
 }
};
if (_verifynullnum(ba,_dvt)>0) { 
_dvt = "Table :"+_dvt;
 };
_rieb = _padc(ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_d),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_d),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_d),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" "+"> "+_dvt+" "+_data.trim(),(int) (40));
return _rieb;
}
public static String  _fspl(BA ba,int _i) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
}
public static String  _ftpkpsendmessage(BA ba,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
anywheresoftware.b4a.objects.collections.List _x = null;
String _line = "";
_x = new anywheresoftware.b4a.objects.collections.List();
_x.Initialize();
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
if (anywheresoftware.b4a.objects.streams.File.Exists(_cpath,_filename)) { 
_tr.Initialize2(anywheresoftware.b4a.objects.streams.File.OpenInput(_cpath,_filename).getObject(),_ccodepage);
_line = "";
_line = _tr.ReadLine();
while ((_line!= null)) {
_x.Add((Object)(_line));
_line = _tr.ReadLine();
 }
;
_tr.Close();
 };
return "";
}
public static String  _getbill(BA ba) throws Exception{
int _pnof = 0;
_pnof = 0;
_pnof = (int) (Double.parseDouble(_getselfpropnum(ba,"NOFACT"))+1);
_fact._setnumero(BA.NumberToString(_station*1000000+_pnof));
_setselfprop(ba,"NOFACT",BA.NumberToString(_pnof));
return "";
}
public static String  _getbilltouch(BA ba) throws Exception{
int _pnof = 0;
_pnof = (int) (1);
try { 
_pnof = (int) (Double.parseDouble(_getselfpropnum(ba,"NOFACT")));
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("653608454",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// the counter wraps after one million bills
if (_pnof>1000000) { 
_pnof = (int) (1);};
anywheresoftware.b4a.keywords.Common.LogImpl("653608460","GetSelfPropNum(NOFACT):"+_getselfpropnum(ba,"NOFACT"),0);
_orde = (double) (_station*1000000+_pnof);
anywheresoftware.b4a.keywords.Common.LogImpl("653608462","pick new bill"+BA.NumberToString(_orde),0);
_setselfprop(ba,"NOFACT",BA.NumberToString(_pnof+1));
return "";
}
public static int  _getcolor(BA ba,String _c) throws Exception{
int _r = 0;
int _g = 0;
int _b = 0;
// parses "#RRGGBB"
_r = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (1),(int) (3)),(int) (16)));
_g = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (3),(int) (5)),(int) (16)));
_b = (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (5),(int) (7)),(int) (16)));
return anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
}
public static String  _getdivref(BA ba,int _column) throws Exception{
int _n = 0;
String _ref = "";
_n = 0;
{
final int step2 = 1;
final int limit2 = _maxtablecust;
for (_n = (int) (1) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2)) ) {
_ref = _bill._getref(_n,_column);
if (_ref.trim().length()>0) { 
// reference layout: bill number (0-7), subtotal (7-17), date (17-25), time (25-31)
_orde = (double)(Double.parseDouble(_ref.substring((int) (0),(int) (7))));
_div_date = _ref.substring((int) (17),(int) (25));
_div_heure = _ref.substring((int) (25),(int) (31));
 };
 }
};
return "";
}
public static String  _getdroitsflag(BA ba,int _nemplno,String _action) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cpassword = null;
String _retour = "";
boolean _notfound = false;
_cpassword = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_retour = "false";
_notfound = anywheresoftware.b4a.keywords.Common.False;
_cpassword.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT NIVEAU FROM PASSWORD WHERE NUM="+BA.NumberToString(_nemplno)+" AND TITRE='"+_action+"'")));
if (_cpassword.getRowCount()>0) { 
_cpassword.setPosition((int) (0));
if (_verifynullnum(ba,_cpassword.GetString("NIVEAU"))==1) { 
_retour = "true";
 };
 }else {
_notfound = anywheresoftware.b4a.keywords.Common.True;
 };
_cpassword.Close();
// unknown right: register it as denied
if (_notfound==anywheresoftware.b4a.keywords.Common.True) { 
_dosql(ba,"INSERT INTO PASSWORD(NUM,TITRE,NIVEAU) VALUES("+BA.NumberToString(_nemplno)+",'"+_action+"','0')");
 };
return _retour;
}
public static String  _getemployename(BA ba,String _num) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rc = null;
String _gname = "";
_rc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rc.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT NUM,NOM FROM COMMI where card=?",new String[]{_num})));
_gname = "";
if (_rc.getRowCount()>0) { 
_rc.setPosition((int) (0));
_gname = _rc.GetString("NOM");
 };
_rc.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("661865995","getemploye name:"+_gname,0);
return _gname;
}
public static String  _getescomptedesc(BA ba,int _escstr) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r = "";
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from gestesc where no="+BA.NumberToString(_escstr))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_r = _c.GetString("description");
 };
_c.Close();
return _r;
}
public static String  _getescpct(BA ba,int _escstr) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _r = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.LogImpl("668747269","pick escompte  :"+BA.NumberToString(_escstr),0);
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("select * from gestesc where no="+BA.NumberToString(_escstr))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_prtreason = anywheresoftware.b4a.keywords.Common.True;
_reasondesc = _verifynull2(ba,_c.GetString("description")).trim();
_r = _verifynull2(ba,_c.GetString("pct"));
 }else {
_resetreason(ba);
 };
_c.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("668747282","escompte ret :"+_r,0);
return _r;
}
public static long  _getfixtime(BA ba,long _d) throws Exception{
String _xtimewas = "";
// times before the day-change hour belong to the previous day
_xtimewas = anywheresoftware.b4a.keywords.Common.DateTime.Time(_d).substring((int) (0),(int) (5)).replace(":","");
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_d)>=0 && (Double.parseDouble(_xtimewas)<Double.parseDouble(_cdaychange))) { 
_d = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),(int) (-1));
 };
return _d;
}

/*
 * Holds the terminal's configuration as static fields shared by the whole app; _getinitprincipale
 * fills them, and values it does not set keep whatever they held before.
 */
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
		// The registers a bill can be printed on (stfactures) are numbered 1 to the highest station
		// that has settings.
		SQL.CursorWrapper _cpostes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery("select max(station) from inifile"));
		_cpostes.setPosition(0);
		_returnpostecnt = (int) _cpostes.GetDouble2(0);
		_cpostes.Close();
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

/**
 * Prints the card-receipt header: two blank lines, a centred heading, a blank line, a centred name
 * and a blank line. The centring width is _nprinterwidth, or a fixed 40 columns when _smallwifi is
 * set.
 */
public static String  _headrecucreditcard(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
int _lwidt = 0;
_sendline(_ba," ");
_sendline(_ba," ");
if (_smallwifi==false) { 
_lwidt = _nprinterwidth;
 }else {
_lwidt = (int) (40);
 };
_sendline(_ba,_centerit(_ba,_gltext2(_ba,(int) (2223)),_lwidt));
_sendline(_ba," ");
// The name under map key "700" replaces _lname only when it is not blank after _verifynull2 and
// trimming. The map value is printed untrimmed, while _lname is trimmed.
if (_verifynull2(_ba,BA.ObjectToString(_map.Get((Object)("700")))).trim().length()==0) { 
_sendline(_ba,_centerit(_ba,_putacc2(_ba,_lname.trim()),_lwidt));
 }else {
_sendline(_ba,_centerit(_ba,_putacc2(_ba,BA.ObjectToString(_map.Get((Object)("700")))),_lwidt));
 };
_sendline(_ba," ");
return "";
}
/**
 * Removes every "#" and parses the rest as base 16. For example, "#123456" gives 1193046. A
 * six-digit value carries no alpha byte, so its top byte is 0. An empty remainder cannot be parsed
 * and throws.
 */
public static int  _hextocolor(anywheresoftware.b4a.BA _ba,String _hex) throws Exception{
int _pcolor = 0;
_pcolor = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hex.replace("#",""),(int) (16));
return _pcolor;
}
/**
 * The caller evaluates both result arguments before the call, unlike the ?: operator, so neither
 * branch may depend on the condition being true.
 */
public static boolean  _iif(anywheresoftware.b4a.BA _ba,boolean _myifcondition,boolean _myiftrue,boolean _myiffalse) throws Exception{
if (_myifcondition==true) { 
return _myiftrue;
 }else {
return _myiffalse;
 }
}
/**
 * As with _iif, both strings are built before the choice is made.
 */
public static String  _iift(anywheresoftware.b4a.BA _ba,boolean _myifcondition,String _myiftrue,String _myiffalse) throws Exception{
if (_myifcondition==true) { 
return _myiftrue;
 }else {
return _myiffalse;
 }
}
/**
 * Rebuilds _acategorie in query order and _mcategorie keyed by the trimmed CAT value. With a
 * duplicate CAT, the map keeps the last row and the list keeps both. Any exception ends the loop
 * and is logged, rows added so far stay loaded, and the cursor is still closed.
 */
public static String  _initcat(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
categorie _acat = null;
double _idx = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mcategorie.Initialize();
_mcategorie.Clear();
_acategorie.Initialize();
_acategorie.Clear();
_rs = new SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery("select BALANCE,tax1,tax2,prixtakeout,[CAT],[CATEGORI],[PROFIT_CEN],[ESC],[AMOUNT],typeof(cntinvent) as tp,colors,cntinvent FROM CATEGORI"));
try { 
{
final int step = 1;
final int limit = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_acat = new categorie();
_rs.setPosition(_i);
_acat._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_acat._setnumero(_verifynull2(_ba,_rs.GetString("CAT")).trim());
_acat._setdescription(_verifynull2(_ba,_rs.GetString("CATEGORI")).trim());
_acat._setprofitcenter(_verifynull2(_ba,_rs.GetString("PROFIT_CEN")).trim());
_acat._settaxe1emporter(BA.NumberToString(_verifynullnum(_ba,_rs.GetString("tax1"))));
_acat._settaxe2emporter(BA.NumberToString(_verifynullnum(_ba,_rs.GetString("tax2"))));
_acat._setprixpouremporter(BA.NumberToString(_verifynullnum(_ba,_rs.GetString("prixtakeout"))));
_acat._setservicepardefaut((int) (_verifynullnum(_ba,_rs.GetString("BALANCE"))));
_acat._setinvent(mostCurrent._module11._verifynullboolean(_ba,_rs.GetString("cntinvent")));
_acat._settextcolor(_rettextcolor(_ba,(int) (_verifynullnum(_ba,_rs.GetString("colors")))));
// An AMOUNT that cannot be read as a double becomes a maximum of 0, so that one bad value does not
// end the whole load.
try { 
_idx = _rs.GetDouble("AMOUNT");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_idx = 0;
 };
_acat._setmaximum(_idx);
// Colour codes 0 to 7 use the fixed palette; any other value goes through makecolor
switch (BA.switchObjectToInt(_verifynullnum(_ba,_rs.GetString("colors")),0,1,2,3,4,5,6,7)) {
// Codes 0 and 1 share white. This palette matches the drawables built in _initmbwhiteag.
case 0: case 1:
_acat._setcolor(_getcolor(_ba,"#FFFFFF"));
if (true) break;
case 2:
_acat._setcolor(_getcolor(_ba,"#C33E51"));
if (true) break;
case 3:
_acat._setcolor(_getcolor(_ba,"#035680"));
if (true) break;
case 4:
_acat._setcolor(_getcolor(_ba,"#A5C536"));
if (true) break;
case 5:
_acat._setcolor(_getcolor(_ba,"#894262"));
if (true) break;
case 6:
_acat._setcolor(_getcolor(_ba,"#F5C86D"));
if (true) break;
case 7:
_acat._setcolor(_getcolor(_ba,"#E46D4F"));
if (true) break;
default:
_acat._setcolor(_makecolor(_ba,(int) (_verifynullnum(_ba,_rs.GetString("colors")))));
break; }
;
// The RGB form is derived from the colour just chosen, so this step must stay after the switch.
_acat._setcolorrgb(mostCurrent._module11._retacolorsrgb(_ba,_acat._getcolor()));
_acategorie.Add((Object)(_acat));
_mcategorie.Put((Object)(_acat._getnumero().trim()),(Object)(_acat));
new categorie()._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_acat = (categorie)(_mcategorie.Get((Object)(_acat._getnumero())));
 }
};
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("657868390","erreur load categori:>"+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
_rs.Close();
return "";
}
/**
 * Clears column slots from index 1 upward and resets the count to 1, so grid columns are 1-based
 * and slot 0 is never touched. The arrays must already be allocated. The map and list passed in
 * are stored as given, not copied.
 */
public static String  _initgrid(anywheresoftware.b4a.BA _ba,String _title,String _databases,String _indexby,String _searchby,String _requestselect,String _requestupdate,boolean _dialogadd,anywheresoftware.b4a.objects.collections.Map _dialogkey,anywheresoftware.b4a.objects.collections.List _starnumber) throws Exception{
int _i = 0;
{
final int step = 1;
final int limit = (int) (_grid_col_heading.length-1);
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
_grid_col_heading[_i] = "";
_grid_col_field[_i] = "";
_grid_col_type[_i] = "";
_grid_col_align[_i] = (int) (0);
_grid_col_width[_i] = (int) (0);
_grid_col_edit[_i] = false;
_grid_col_section[_i] = (int) (0);
_grid_col_print[_i] = false;
 }
};
_grid_dialogkey.Initialize();
_grid_searchby = _searchby;
_grid_title = _title;
_grid_col_cnt = (int) (1);
_grid_databases = _databases;
_grid_indexby = _indexby;
_grid_requestselect = _requestselect;
_grid_requestupdate = _requestupdate;
_grid_dialogadd = _dialogadd;
_grid_dialogkey = _dialogkey;
_grid_fieldforstars.Initialize();
_grid_fieldforstars = _starnumber;
return "";
}
public static String  _initlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
langfiledb _langf = null;
_languemap.Initialize();
_languemapdef.Initialize();
_langf = new langfiledb();
_langf._initialize(_ba.processBA != null ? _ba.processBA : _ba,_touch_langue);
_languemap = _langf._getlang();
_languemapdef = _langf._getlang();
return "";
}
/**
 * Entry 0 of _listpaiement is a blank placeholder, so table rows sit at list positions 1 and up.
 * _nopaiementgiftcard takes the zero-based loop index of the last row with typepay 3, so that
 * row's list entry is at _nopaiementgiftcard + 1. It stays -1 when no row has typepay 3.
 */
public static String  _initlistpaiement(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
main._xtypepaiement _apaie = null;
_listpaiement.Initialize();
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_apaie = new main._xtypepaiement();
_apaie.Initialize();
_listpaiement.Add((Object)(_apaie));
_rsp = new SQL.CursorWrapper();
_rsp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp,mostCurrent._main._sql1.ExecQuery("select * from gestpaiement order by no"));
_nopaiementgiftcard = (int) (-1);
{
final int step = 1;
final int limit = (int) (_rsp.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rsp.setPosition(_i);
_apaie = new main._xtypepaiement();
_apaie.Initialize();
_apaie.no = (int) (_verifynullnum(_ba,_rsp.GetString("no")));
_apaie.Description = _verifynull2(_ba,_rsp.GetString("Description"));
_apaie.askamt = (int) (_verifynullnum(_ba,_rsp.GetString("askamt")));
_apaie.askaut = (int) (_verifynullnum(_ba,_rsp.GetString("askaut")));
_apaie.AskClient = (int) (_verifynullnum(_ba,_rsp.GetString("askclient")));
_apaie.askmanager = (int) (_verifynullnum(_ba,_rsp.GetString("askmanager")));
_apaie.asknumber = (int) (_verifynullnum(_ba,_rsp.GetString("asknumber")));
_apaie.askType = (int) (_verifynullnum(_ba,_rsp.GetString("typepay")));
_apaie.Provider = (int) (_verifynullnum(_ba,_rsp.GetString("provider")));
_apaie.OpenDrawer = (int) (_verifynullnum(_ba,_rsp.GetString("opendrawer")));
if (_apaie.askType ==3) { 
_nopaiementgiftcard = _i;};
_listpaiement.Add((Object)(_apaie));
 }
};
_rsp.Close();
return "";
}
/**
 * Fills eight solid drawables, with the same colour at both ends, indexed by the category colour
 * codes 0 to 7. The array must hold at least eight entries, none of them null.
 */
public static String  _initmbwhiteag(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.GradientDrawable[] _allrowarray0) throws Exception{
_allrowarray0[(int) (0)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#FFFFFF"),_getcolor(_ba,"#FFFFFF")});
_allrowarray0[(int) (1)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#FFFFFF"),_getcolor(_ba,"#FFFFFF")});
_allrowarray0[(int) (2)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#C33E51"),_getcolor(_ba,"#C33E51")});
_allrowarray0[(int) (3)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#035680"),_getcolor(_ba,"#035680")});
_allrowarray0[(int) (4)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#A5C536"),_getcolor(_ba,"#A5C536")});
_allrowarray0[(int) (5)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#894262"),_getcolor(_ba,"#894262")});
_allrowarray0[(int) (6)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#F5C86D"),_getcolor(_ba,"#F5C86D")});
_allrowarray0[(int) (7)].Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_getcolor(_ba,"#E46D4F"),_getcolor(_ba,"#E46D4F")});
return "";
}
/**
 * Keys are Integer row positions starting at 1, in "order by no". They are not the no column
 * itself. Lookups must use the same key type.
 */
public static String  _initperipherique(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _acom = null;
String _s = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_peripherique.Initialize();
_rs = new SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery("select * from peripherique order by no"));
if (_rs.getRowCount()>0) { 
{
final int step = 1;
final int limit = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rs.setPosition(_i);
// Each entry holds: type code, IP address, port (9100 when empty), description
_acom = new anywheresoftware.b4a.objects.collections.List();
_acom.Initialize();
// A type whose numeric value is above 1 keeps its first two characters. Any other value is stored
// as "01".
if (_verifynullnum(_ba,_verifynull2(_ba,_rs.GetString("type")).trim())>1.0) { 
_acom.Add((Object)(_rs.GetString("type").substring((int) (0),(int) (2))));
 }else {
_acom.Add((Object)("01"));
 };
_acom.Add((Object)(_verifynull2(_ba,_rs.GetString("adresseip")).trim()));
_s = _verifynull2(_ba,_rs.GetString("portethernet")).trim();
if (_s.trim().length()==0) { 
_s = "9100";};
_acom.Add((Object)(_s));
_acom.Add((Object)(_verifynull2(_ba,_rs.GetString("description")).trim()));
_peripherique.Put((Object)(_i+1),(Object)(_acom.getObject()));
 }
};
 };
_rs.Close();
return "";
}
/**
 * Reason texts are kept in description order. List positions follow that sort, not any table key.
 */
public static String  _initraisons(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_araisons.Initialize();
_araisons.Clear();
_rsp = new SQL.CursorWrapper();
_rsp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp,mostCurrent._main._sql1.ExecQuery("select * from raisons order by description"));
{
final int step = 1;
final int limit = (int) (_rsp.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rsp.setPosition(_i);
_araisons.Add((Object)(_verifynull2(_ba,_rsp.GetString("description"))));
 }
};
_rsp.Close();
return "";
}
/**
 * The list position is the row's position in "order by no", not the no value.
 */
public static String  _initservicedesc(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsp = null;
int _i = 0;
_listeservicedesc.Initialize();
_rsp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rsp = new SQL.CursorWrapper();
_rsp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp,mostCurrent._main._sql1.ExecQuery("select * from servicedesc order by no"));
{
final int step = 1;
final int limit = (int) (_rsp.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_rsp.setPosition(_i);
_listeservicedesc.Add((Object)(_verifynull2(_ba,_rsp.GetString("Description"))));
 }
};
_rsp.Close();
return "";
}
/**
 * Returns true only for a non-blank card whose COMMI row grants permission _mynoperm, or whose
 * LEVEL is 9. The card must not be null. _managername and _nlevelg are reset on every call. A
 * blank card returns false with no message and leaves _bouttons_admin as it was. _mynoperm must be
 * a valid index into _bouttons_admin.
 */
public static boolean  _ismanager(anywheresoftware.b4a.BA _ba,String _cardnumber,int _mynoperm) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
boolean _bauth = false;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_bauth = true;
_managername = "";
_nlevelg = (int) (0);
// The card number is masked in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("668091910","card numero:***",0);
if (_cardnumber.trim().length()>0) { 
_rs = new SQL.CursorWrapper();
// The card is passed as a bound parameter, not spliced into the SQL text.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery2("SELECT * FROM COMMI WHERE card=?",new String[]{_cardnumber}));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_nlevelg = _rs.GetInt("LEVEL");
_managername = _rs.GetString("NOM").trim();
_assbuttonadmin(_ba,_rs);
 };
_rs.Close();
// An unknown card leaves the level at 0, so the admin flags are reset before the permission check
// runs.
if (_nlevelg==0) { 
_resetbuttonadmin(_ba);
 };
// Level 9 is always allowed; others need the permission flag for this option
if (_bouttons_admin[_mynoperm]==0 && _nlevelg!=9) { 
_managername = "";
_bauth = false;
_dispmess(_ba,_gltext2(_ba,(int) (1580)),_gltext2(_ba,(int) (1652)),"");
 };
if (_bauth) { 
anywheresoftware.b4a.keywords.Common.LogImpl("668091933","autoriser",0);
_addlog(_ba,"option  :"+BA.NumberToString(_mynoperm)+"autoriser > "+_managername,false);
 };
 }else {
_bauth = false;
 };
return _bauth;
}
/**
 * True when the postit table holds at least one row.
 */
public static boolean  _ispostit(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
boolean _b = false;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = new SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs,mostCurrent._main._sql1.ExecQuery("select  id from postit"));
anywheresoftware.b4a.keywords.Common.LogImpl("661014021","isposit record:"+BA.NumberToString(_rs.getRowCount()),0);
_b = _rs.getRowCount()>0;
_rs.Close();
return _b;
}
/**
 * True when either _lmodest or _lservtablebutton is set.
 */
public static boolean  _isservtable(anywheresoftware.b4a.BA _ba) throws Exception{
if (_lmodest==false) { 
if (_lservtablebutton==false) { 
return false;
 }else {
return true;
 }
 }else {
return true;
 }
}
/**
 * Splits the body as plain text rather than parsing JSON. Index 0 of the result is a " "
 * placeholder, and records start at 1, each as a list of raw untrimmed fields. For example,
 * "a,b╚c,d" gives [" ", [a,b], [c,d]]. An empty body returns only the placeholder.
 */
public static anywheresoftware.b4a.objects.collections.List  _jsontolist(anywheresoftware.b4a.BA _ba,com.norvator.httpjob _httpob) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.List _amaster = null;
String[] _s = null;
String[] _aline = null;
anywheresoftware.b4a.objects.collections.List _alinemaster = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_amaster = new anywheresoftware.b4a.objects.collections.List();
_amaster.Initialize();
// a "root" response gets no special handling
if (_httpob._getstring().indexOf("root")>-1) { 
 };
_sb.Initialize();
_sb.Append(_httpob._getstring());
// records are separated by U+255A, fields by commas
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\u255a",_sb.ToString());
_amaster.Add((Object)(" "));
if (_sb.ToString().length()>0) { 
{
final int step = 1;
final int limit = (int) (_s.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
anywheresoftware.b4a.keywords.Common.LogImpl("667043346","jsontolist: "+_s[_i],0);
_aline = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s[_i]);
anywheresoftware.b4a.keywords.Common.LogImpl("667043348","jsontolist A long: "+BA.NumberToString(_aline.length),0);
_alinemaster = new anywheresoftware.b4a.objects.collections.List();
_alinemaster.Initialize();
{
final String[] group = _aline;
final int groupLen = group.length
;int index = 0;
;
for (; index < groupLen;index++){
String _field = group[index];
_alinemaster.Add((Object)(_field));
 }
};
_amaster.Add(_alinemaster.getObject());
 }
};
 }else 
{ if (_sb.ToString().length()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("667043358","jsontolist IS ZERO",0);
 };};
return _amaster;
}
/**
 * Prefixes _lm as at least two digits with no grouping, so 5 gives "05" and 123 gives "123". Then
 * comes the text and a carriage return, and WriteLine adds its own line end.
 */
public static String  _ksendline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwr,String _linetosend,int _lm) throws Exception{
_textwr.WriteLine(anywheresoftware.b4a.keywords.Common.NumberFormat2((double) (_lm),(int) (2),(int) (0),(int) (0),false)+_linetosend+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))));
return "";
}
/**
 * Unpacks 0xRRGGBB from the absolute value and returns it opaque. For example, 1193046 (0x123456)
 * gives r 18, g 52, b 86. Because of the absolute value, negative inputs do not keep their ARGB
 * bytes: -16777216 becomes 16777216, which unpacks to black.
 */
public static int  _longtorgb(anywheresoftware.b4a.BA _ba,int _alongcolor) throws Exception{
int _logcolor = 0;
int _b = 0;
int _g = 0;
int _r = 0;
_logcolor = (int) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%256);
_g = (int) (_logcolor/(double)256%256);
_r = (int) (_logcolor/(double)256/(double)256%256);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_r,_g,_b);
}
/**
 * Same unpacking as _longtorgb, but the returned colour is darker and opaque. For example,
 * 0x123456 gives RGB(8, 42, 76).
 */
public static long  _longtorgba(anywheresoftware.b4a.BA _ba,long _alongcolor) throws Exception{
long _logcolor = 0L;
int _b = 0;
int _g = 0;
int _r = 0;
int _defc = 0;
_logcolor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%256);
_g = (int) (_logcolor/(double)256%256);
_r = (int) (_logcolor/(double)256/(double)256%256);
_defc = (int) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0))));
// each channel is darkened by 10, not below 0
_r = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_r-10));
_g = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_g-10));
_b = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_b-10));
return (long) (anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b));
}
/**
 * Same unpacking as _longtorgb with a caller-chosen alpha. For example, alpha 128 and 0x123456
 * give ARGB(128, 18, 52, 86).
 */
public static long  _longtorgbalpha(anywheresoftware.b4a.BA _ba,int _aalpha,long _alongcolor) throws Exception{
long _logcolor = 0L;
int _b = 0;
int _g = 0;
int _r = 0;
_logcolor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%256);
_g = (int) (_logcolor/(double)256%256);
_r = (int) (_logcolor/(double)256/(double)256%256);
_r = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_r));
_g = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_g));
_b = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_b));
return (long) (anywheresoftware.b4a.keywords.Common.Colors.ARGB(_aalpha,_r,_g,_b));
}
public static long  _longtorgbhint(anywheresoftware.b4a.BA _ba,long _alongcolor) throws Exception{
long _logcolor = 0L;
int _b = 0;
int _g = 0;
int _r = 0;
int _defc = 0;
_logcolor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_alongcolor));
_b = (int) (_logcolor%512);
_g = (int) (_logcolor/(double)512%512);
_r = (int) (_logcolor/(double)512/(double)512%512);
_defc = (int) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0))));
_r = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_r-40));
_g = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_g-40));
_b = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_b-40));
// the computed channels are not used; a fixed translucent grey is returned
return (long) (anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (75),(int) (205),(int) (205),(int) (205)));
}

// Splits the packed colour into its bytes and rebuilds it with each channel passed through _fixrevert.
public static int _longtorgbrevert(BA ba,int _c) throws Exception{
// Abs runs before splitting, so a negative input is split into the bytes of its magnitude. Alpha
// always comes out as 255. For 0x102030 the bytes are r=16, g=32, b=48 before _fixrevert.
int c = (int) anywheresoftware.b4a.keywords.Common.Abs(_c);
int b = c % 256;
int rest = (int) (c / 256.0);
int g = rest % 256;
int r = _fixrevert(ba, (int) (rest / 256.0) % 256);
g = _fixrevert(ba, g);
b = _fixrevert(ba, b);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(255, r, g, b);}
public static ColorDrawable _makebgblack(BA ba) throws Exception{
    ColorDrawable cd = new ColorDrawable();

cd.Initialize(_col_red, 6);
return cd;}
public static String _makebgdejaenvoyer(BA ba, xcustomlistview _xlist,int ndx,boolean displayservice) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper lb = new anywheresoftware.b4a.objects.LabelWrapper();
p = _xlist._getpanel(ndx);
lb = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) p.GetView(0).getObject());

final anywheresoftware.b4a.objects.drawable.ColorDrawable cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A radius of half the label height draws a pill, for example height 40 gives radius 20.
cd2.Initialize2(_col_violet,(int) (lb.getHeight()/2),0,anywheresoftware.b4a.keywords.Common.Colors.Black);

final anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
int[] clrs = new int[] {anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0,0), anywheresoftware.b4a.keywords.Common.Colors.RGB(239,118,103)};
// A zero colour with no radius or border clears the label's own background, so the panel colour
// set next shows through.
cd.Initialize2(0,0,0,0);

int mycolor=_longtorgb(ba, _masterbuttoncolor);
final anywheresoftware.b4a.objects.drawable.ColorDrawable cdprev = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
cdprev.Initialize2(mycolor,(int) (lb.getHeight()/2),0,anywheresoftware.b4a.keywords.Common.Colors.Black);
	
 
try{
Object[] o = new Object[2];
o = (Object[]) _xlist._getvalue(ndx);
// o[0] must be a Boolean selection flag and o[1] a service number. A null or missing entry throws
// and falls to the catch, which leaves the row transparent.
if (o[0].equals(true)) { 
  lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
  p.setColor(mycolor);
  lb.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
} else {
    lb.setTextColor(_longtorgb(ba, _mastertextcolor));//button text color
    
    lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
    p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);} 
    if(_nombreservices>1){
   int val=(int) (BA.ObjectToNumber(o[1]));
   // lb is rebound to view 4 here. If a later step throws, the catch clears view 4's background
   // instead of view 0's.
   lb = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) p.GetView(4).getObject());
   _setserviceno2(ba, AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button) lb.getObject()), val);
   lb.setBackground((android.graphics.drawable.Drawable)(cd2.getObject()));
    }
}
 
catch (Exception e1) {
  (ba.processBA == null ? ba : ba.processBA).setLastException(e1);lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
 p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent) ;
   Common.LogImpl("666846791", BA.ObjectToString(Common.LastException(ba)), 0);}
return "";}
public static String _makebgpress(BA ba, xcustomlistview _xlistview,int ndx) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper lb = new anywheresoftware.b4a.objects.LabelWrapper();
p = _xlistview._getpanel(ndx);
lb = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) p.GetView(0).getObject());
final anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
cd.Initialize(_col_red,0);
try{
lb.setBackground((android.graphics.drawable.Drawable)(cd.getObject()));
lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
p.setColor(_col_red);
}
catch (Exception e1) {
  (ba.processBA == null ? ba : ba.processBA).setLastException(e1);Common.LogImpl("668026385", BA.ObjectToString(Common.LastException(ba)), 0);}



return "";}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgw(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,7,0,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgy(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(_getcolor(ba, "#F5C86D"),0,0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makebgyh(BA ba,int _h) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// A radius of half of _h gives rounded ends, for example _h 60 gives radius 30.
cd.Initialize2(_getcolor(ba, "#F5C86D"),(int) (_h/2),0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static String _makeboissontosendlocal(BA ba,String _id,String _qty,boolean _ldel,String _timencost) throws Exception{
Common.LogImpl("656360961","==================",0);
Common.LogImpl("656360962", "BOISSON",0);
Common.LogImpl("656360963","==================",0);
// A record is queued only when _verifynullnum returns non-zero for the id. Non-numeric qty, id or
// _timencost text makes Double.parseDouble throw, which leaves this method.
if (_verifynullnum(ba, _id) != 0) {
Common.LogImpl("656360966",_id,0); 
Common.LogImpl("656360967",_qty,0); 
Common.LogImpl("656360968",BA.ObjectToString(_ldel),0); 
if (!_ldel && !_lrefund && Double.parseDouble(_qty) > 0.0) {
// Builds a fixed-width 13-character record: qty as 3 digits, id as 4, _xemplno as 3, _timencost as
// 3, zero-padded and rounded to whole numbers. For example, qty 2, id 57, employee 4 and time 15
// give "0020057004015". A value wider than its field makes the record longer.
_boissontosendlocal.Add(anywheresoftware.b4a.keywords.Common.NumberFormat2((Double.parseDouble(_qty)),3,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false) + anywheresoftware.b4a.keywords.Common.NumberFormat2(_xemplno,3,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));} else {
// Deletions, refunds and non-positive quantities take this branch. The "-" plus a 2-digit absolute
// qty keeps the record at 13 characters, so qty -2 with the same other values gives
// "-020057004015".
_boissontosendlocal.Add("-" + anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs((Double.parseDouble(_qty))),2,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false) + anywheresoftware.b4a.keywords.Common.NumberFormat2(_xemplno,3,0,0,false)+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));}}
return "";}
public static String _makeboissontosendremote(BA ba,String _id,String _qty,boolean _ldel,String _timencost) throws Exception{
// Uses the same add/delete rule as the local record. The topic carries _lipboisson, so 3 gives
// "combo/addboisson/3" or "combo/delboisson/3".
if (!_ldel && !_lrefund && Double.parseDouble(_qty) > 0.0) {
_boissontosendmessage(ba, "combo/addboisson/"+BA.NumberToString(_lipboisson), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_qty),3,0,0,false), _ldel, anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));} else {
_boissontosendmessage(ba, "combo/delboisson/"+BA.NumberToString(_lipboisson), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_id),4,0,0,false), anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_qty),3,0,0,false), _ldel, anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_timencost),3,0,0,false));}
Common.LogImpl("656426506", "---------------",0);
return "";}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecd(BA ba,long _c) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2((int) _c,0,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecd2(BA ba,long _c) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// The border colour matches the fill, so no outline is visible.
cd.Initialize2((int) _c,0,0,(int) (_c));
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdblack(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize(_longtorgb(ba, _masterbuttoncolor), 0);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdpayez(BA ba,long _c,long _h) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// A 3-pixel border in _col_red around a pill whose radius is half of _h.
cd.Initialize2((int) _c,(int) (_h/2),3,_col_red);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdrectangle(BA ba,long _c,anywheresoftware.b4a.objects.ButtonWrapper _btn1) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// The corner radius is a quarter of the button height, for example 48 gives 12.
cd.Initialize2((int) _c,(int) (_btn1.getHeight()/4),0,(int) (_c));
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdround(BA ba,long _c,anywheresoftware.b4a.objects.ButtonWrapper _btn1) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

// A radius of half the button height makes the button fully rounded at both ends.
cd.Initialize2((int) _c,(int) (_btn1.getHeight()/2),0,(int) (_c));
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdselfservice(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,0,0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makecdyellow(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

cd.Initialize2(_col_yellowlight,0,0,_col_yellowlight);
return cd;}
public static int _makecolor(BA ba,int _c) throws Exception{
int c = 0;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter b1 = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
String s = "";
s = b1.HexFromBytes(b1.IntsToBytes(new int[]{_c}));
// The int is converted to 8 hex digits. Dropping the first two keeps six, giving a "#RRGGBB"
// string for _getcolor.
c=_getcolor(ba, "#" + s.substring(2,8));
return c;}
public static String _makecvm(BA ba,String _orderno,String _acc,String _authcode,String _amount,String _bankno,String _desc) throws Exception{
// A zero order number falls back to _nocommande. If that is also zero, _getnocommande runs first
// and _nocommande is read again.
if (_verifynullnumint(ba, _orderno) == 0) {
_orderno = _nocommande;
if (_verifynullnumint(ba, _nocommande) == 0) {
_getnocommande(ba);
_orderno = _nocommande;}}
String s = "";
// Fixed layout: header, order padded to 5, 8 spaces, account, 5 spaces, auth code, a space,
// amount, bank number as 3 digits, description padded to 22.
s="CVM00103" + _padc(ba, _orderno, 5);
s=s + _space(ba, 8);
s=s + _acc;
s=s + _space(ba, 5) + _authcode;
// The amount is formatted with no decimals, so 12.4 is sent as "12".
s=s + " " + anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_amount),1,0,0,false) + anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_bankno),3,0,0,false) +_padc(ba, _desc, 22);
return s;}
public static String _makecwait(BA ba,int _secondes) throws Exception{
// Seconds are zero-padded to at least 2 digits: 5 gives "WAIT05", while 120 gives three digits.
return "WAIT" + anywheresoftware.b4a.keywords.Common.NumberFormat2(_secondes,2,0,0,false) + _rettxtext(ba);
}
public static String _makecwname(BA ba,int _tableno) throws Exception{
// The table number is zero-padded to 5 digits: 12 gives "WN00012".
return "WN" + anywheresoftware.b4a.keywords.Common.NumberFormat2(_tableno,5,0,0,false) + _rettxtext(ba);
}
public static double _makedistr(BA ba,produits _p) throws Exception{
return anywheresoftware.b4a.keywords.Common.Round2(_p._getescompte() * anywheresoftware.b4a.keywords.Common.Abs(_p._getprix()) * anywheresoftware.b4a.keywords.Common.Abs(_p._getqty()) / 100,2);
}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable _makedrinkpress(BA ba) throws Exception{
    anywheresoftware.b4a.objects.drawable.ColorDrawable cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();

int[] clrs = new int[] {anywheresoftware.b4a.keywords.Common.Colors.RGB(245,245,245), anywheresoftware.b4a.keywords.Common.Colors.RGB(201,200,200)};
cd.Initialize2(_col_yellow,7,0,anywheresoftware.b4a.keywords.Common.Colors.Black);
return cd;}
public static anywheresoftware.b4a.objects.collections.List _makekitchenheader(BA ba,long _dttime,String _xzti,boolean _isdrink) throws Exception{
anywheresoftware.b4a.objects.collections.List xl = new anywheresoftware.b4a.objects.collections.List();


xl.Initialize();
 // _touch_prt_headerline blank lines are fed before the header. Zero or a negative value adds
 // none.
 for(int i=1;i<=_touch_prt_headerline;i++){
xl.Add(" ") ;}
xl.Add((_makestring(ba, 40, "=")));
// ESC "!" sets the print mode with the byte after it, and ESC "@" re-initialises the printer. Each
// enlarged line is followed by ESC "@" so the mode does not carry into the next lines.
if (_st_tableno !=0) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16) + "Table no : " + BA.NumberToString(_st_tableno));xl.Add(_xname);if ((_isdrink == false)) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@" +  BA.NumberToString(_touch_clienttotal) + " PERS");} else {xl.Add(" ");xl.Add(_makeprinterred(ba) + _centerit(ba, _gltext2(ba, 1512), 40));xl.Add(" ");}xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");} else { if ((_fact._getcustno().equals(BA.NumberToString(0)) && _ltakeout != 0)) {anywheresoftware.b4a.keywords.Common.LogImpl("657606175","PASSE A BONNE DisplayChange_Monnaie",0);xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(32) + "#" + _fact._getnumero());xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");
// For takeout orders the passed-in _xzti is replaced here. That decides whether the banner near
// the end of the header is printed and what it says.
if (_ltakeout == 1) {_xzti = _gltext2(ba, 2039);} else { if (_ltakeout == 2) {_xzti = _gltext2(ba, 2038);}}} else {anywheresoftware.b4a.keywords.Common.LogImpl("657606184"," lModeLivraison:" + BA.ObjectToString(_lmodelivraison),0);
if (_lmodelivraison== true) {xl.Add(_makeprinterbig(ba) + _centerit(ba, "** " + _gltext2(ba, 2239) + " **", _nprinterwidth));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}}}

long l = 0;
l = _dttime;
xl.Add(anywheresoftware.b4a.keywords.Common.DateTime.Time(l) );
anywheresoftware.b4a.keywords.Common.LogImpl("657606215",BA.ObjectToString(_lservtablebutton),0 );
// && binds tighter than ||, so the name is added only when there is no table and the order is
// either an anonymous takeout or _lservtablebutton is set.
if ((_st_tableno == 0) && (_fact._getcustno().equals(BA.NumberToString(0)) && _ltakeout != 0 || _lservtablebutton == true)) {xl.Add(_fixname(ba,_xname, false));}
if (_xzti.trim().length() > 0 ) {xl.Add(" ");xl.Add(_makeprinterbig(ba) + _centerit(ba, "**  " + _xzti + "  **",  40));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}
xl.Add(_makestring(ba,  40, "="));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");
if (_st_reprint == true) {xl.Add(" ");xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16) + _centerit(ba, _gltext2(ba, 1515), _nprinterwidth) + _resetbig);xl.Add(" ");xl.Add(" ");}
return xl;}
public static anywheresoftware.b4a.objects.collections.List _makekitchenheaderservice(BA ba,long _dttime,String _xzti,boolean _isdrink,int _table,int _client,boolean _lreprint,int _cardno,String _titrecardcode1,String _titrecardcode2) throws Exception{
 
anywheresoftware.b4a.objects.collections.List xl = new anywheresoftware.b4a.objects.collections.List();
xl.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("671106571","no commande" + _titrecardcode2 , 0);

for(int i =1;i<=_touch_prt_headerline;i++ ){
xl.Add(" ");}
xl.Add(_makestring(ba, 40, "="));
// The large code line prints only for big invoices or a non-zero card number. It uses GS "!" 0x77
// when red printing is off and the red sequence otherwise.
if (_printfacturebig == true || _cardno !=0) {
    if (_lprintred == false) {
    xl.Add(anywheresoftware.b4a.keywords.Common.Chr(29) + "!" + anywheresoftware.b4a.keywords.Common.Chr(0x77) + _titrecardcode2);
    // Returns to the normal mode that matches the printer type, the same bytes as
    // _makeprinterresetnew.
    if (_prt40 == false) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(5)) ;}
    else {xl
                .Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware
                        .b4a.keywords.Common.Chr(0)) ;}}
    else {xl.Add(_makeprinterred(ba) + _titrecardcode2 + _makeprinterresetred(ba));}
}

if (_table !=0) {xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(32) + "Table no : " + BA.NumberToString(_table));} 
// The name line is always added here, but the guest count only appears for a food ticket with a
// table.
xl.Add(_xname);if ((_isdrink == false)) {
	if(_table !=0)
		{xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@" +  BA.NumberToString(_client) + " PERS");}
} else {xl.Add(" ");xl.Add(_makeprinterred(ba) + _centerit(ba, _gltext2(ba, 1512), 40));xl.Add(" ");}xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");

long l = 0;
l = _dttime;
xl.Add(anywheresoftware.b4a.keywords.Common.DateTime.Time(l) );
anywheresoftware.b4a.keywords.Common.LogImpl("671106625",BA.ObjectToString(_lservtablebutton),0 );

if (_xzti.trim().length() > 0 ) {xl.Add(" ");xl.Add(_makeprinterbig(ba) + _centerit(ba, "**  " + _xzti + "  **",  40));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}

if (_titrecardcode1.trim().length() > 0) {xl.Add(" ");xl.Add(_makeprinterbig(ba) + _centerit(ba, "**  " + _titrecardcode1.trim() + "  **",  40));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");}


xl.Add(_makestring(ba,  40, "="));xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "@");
// The reprint banner depends on the _lreprint argument, not on the shared _st_reprint flag.
if (_lreprint== true) {xl.Add(" ");xl.Add(anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16) + _centerit(ba, _gltext2(ba, 1515), _nprinterwidth) + _resetbig);xl.Add(" ");xl.Add(" ");}
return xl;}
public static String _makeprinterbig(BA ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Chr(27)+ "!" + anywheresoftware.b4a.keywords.Common.Chr(16);}
public static String _makeprinterbigsmall(BA ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(47);}
public static String _makeprinterbigtest(BA ba) throws Exception{
   // Sends one line for each mode byte from 1 to 254, resetting after each, so every ESC "!" mode
   // can be compared on paper.
   for(int i=1;i<=254;i++){
       _sendline(ba,BA.NumberToString(i) + " " + anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + Character.toString((char) i) + "TEST" + _makeprinterresetnew(ba));
   }
 
return "";}
public static String _makeprinterred(BA ba) throws Exception{
String x = "";
x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(16);
if (_lprintred == true) {
// ESC "r" 1 switches to the second print colour. It is added only when _lprintred is set, after
// the enlarged mode.
x=x+Character.toString((char) 27) + Character.toString((char) 114) + Character.toString((char) 1);
}
return x;}
public static String _makeprinterresetnew(BA ba) throws Exception{
String x = "";

if (_prt40 == false) {x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(5);
} else {
x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(0);}
return x;
}
public static String _makeprinterresetred(BA ba) throws Exception{
String x = "";
if (_prt40 == false) {x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(5);} else {x= anywheresoftware.b4a.keywords.Common.Chr(27) + "!" + anywheresoftware.b4a.keywords.Common.Chr(0);} 
// After the mode reset, a carriage return and ESC "r" 0 switch printing back to the first colour.
x= x + Character.toString((char) 13) + Character.toString((char) 27) + Character.toString((char) 114) + Character.toString((char) 0);

return x;}

/**
 * Builds ESC "!" followed by a mode byte. _smallwifi takes precedence over _prt40.
 */
public static String _makeprinterresetsmallwifi(BA ba) throws Exception{
if (_smallwifi) { 
return BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (5)));
 }else {
if (_prt40) { 
return BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (0)));
 }else {
return BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (5)));
 }
 }
}
/**
 * Repeats _what _howmany times. Zero or a negative count gives "".
 */
public static String  _makestring(BA ba,int _howmany,String _what) throws Exception{
String _result = "";
_result = "";
{
final int step3 = 1;
final int limit3 = _howmany;
for (int _i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_result = _result+_what;
 }
};
return _result;
}
/**
 * Matches keys with LIKE, so % and _ in _cle act as wildcards. Only the first row for the current
 * _station is read, and a missing key gives a single space.
 */
public static String  _newgetini(BA ba,String _cle) throws Exception{
String _rep = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select rep from inifile where cle like ? and station="+BA.NumberToString(_station), new String[] {String.valueOf(_cle)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_rep = _verifynull2(ba,_cur.GetString("rep"));
 }else {
_rep = " ";
 };
_cur.Close();
return _rep;
}
public static boolean  _newgetinilogical(BA ba,String _cle) throws Exception{
String _rep = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select rep from inifile where cle like ? and station="+BA.NumberToString(_station), new String[] {String.valueOf(_cle)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_rep = _verifynull2(ba,_cur.GetString("rep"));
 }else {
_rep = BA.NumberToString(0);
 };
_cur.Close();
// Only "0", the text "null" and blank values read as false. Every other stored text, such as
// "0.0", reads as true.
if (_rep.equals("null") || _rep.trim().length()==0) { 
_rep = BA.NumberToString(0);};
return ((_rep).equals(BA.NumberToString(0)) ? false : true);
}
public static String  _newgetininum(BA ba,String _cle) throws Exception{
String _rep = "";
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
// _createinikey runs before the lookup here, as in _newsetini.
_createinikey(ba,_cle);
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select rep from inifile where cle like ? and station="+BA.NumberToString(_station), new String[] {String.valueOf(_cle)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_rep = _verifynull2(ba,_cur.GetString("rep"));
 }else {
_rep = BA.NumberToString(0);
 };
_cur.Close();
if (_rep.equals("null") || _rep.trim().length()==0 || _rep.equals("NULL")) { 
_rep = "0";};
// The result is always passed through _verifynullnum and returned as number text.
return BA.NumberToString(_verifynullnum(ba,_rep));
}
public static double  _newgtot(BA ba,double _montant) throws Exception{
int _isneg = 0;
String _cmon = "";
_isneg = _montant<0 ? 1 : 0;
// rounds the amount to the nearest 0.05 from its last cent digit
if (_lnewrounding) { 
_cmon = "";
_cmon = Common.NumberFormat2(Common.Abs(_montant),(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
// NumberFormat2 pads to six integer digits and two decimals, so 12.37 becomes "000012.37" and
// index 8 is the last cent digit. This holds only while the absolute amount has at most six
// integer digits. A last digit of 0 matches no case and leaves the amount unchanged.
switch (BA.switchObjectToInt(_cmon.substring(8, 9),"1","2","3","4","5","6","7","8","9")) {
case 0: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 4: {
_cmon = Common.NumberFormat2(Common.Abs(_montant),(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 5: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 6: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)-0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 7: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.02,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 8: {
_cmon = Common.NumberFormat2(Common.Abs(_montant)+0.01,(int) (6),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
// Parsing the padded text drops the leading zeros, so "000012.35" becomes 12.35.
_montant = (double)(Double.parseDouble(_cmon));
if (_isneg==1) { 
_montant = _montant*(-1);
 };
 };
return _montant;
}
/**
 * Fits the view's text to its size using _generalfont, and overwrites the _defaultfont argument.
 * Errors are logged and swallowed, and the method always returns "".
 */
public static String  _newsetfont1(BA ba,ConcreteViewWrapper _obj,CanvasWrapper _mc,int _defaultfont,int _scaler) throws Exception{
LabelWrapper _t11 = null;
ButtonWrapper _t22 = null;
EditTextWrapper _t33 = null;
CompoundButtonWrapper.RadioButtonWrapper _t55 = null;
String[] _pieces = null;
String _largest = "";
String _xs = "";
int _i = 0;
int _itarget = 0;
String _ts = "";
int _maxwidth = 0;
int _maxheight = 0;
int _kind = 0;
_t11 = new LabelWrapper();
_t22 = new ButtonWrapper();
_t33 = new EditTextWrapper();
_t55 = new CompoundButtonWrapper.RadioButtonWrapper();
_pieces = new String[(int) (0)];
Arrays.fill(_pieces,"");
// font sizes are searched upward from 3, up to _scaler
_defaultfont = 3;
try { 
try { 
// any other view type is handled as a label
switch (BA.switchObjectToInt(Common.GetType(_obj.getObject()),"android.widget.Label","android.widget.TextView","android.widget.RadioButton","android.widget.Button")) {
case 2: {
_kind = 2;
 break; }
case 3: {
_kind = 3;
 break; }
default: {
_kind = 0;
 break; }
}
;
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("667108899","NewSetFont1 "+Common.LastException(ba).getMessage(),0);
return "";
 };
try { 
switch (_kind) {
case 0: {
_t11 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_obj.getObject()));
_xs = _t11.getText();
_t11.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
// Padding is cleared so the measured area matches the whole view.
_setpadding(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_t11.getObject())),(int) (0),(int) (0),(int) (0),(int) (0));
 break; }
case 1: {
_t33 = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_obj.getObject()));
_xs = _t33.getText();
_t33.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
 break; }
case 2: {
_t55 = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton)(_obj.getObject()));
_xs = _t55.getText();
_t55.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
 break; }
case 3: {
_t22 = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_obj.getObject()));
_xs = _t22.getText();
_setpadding(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_t22.getObject())),(int) (0),(int) (0),(int) (0),(int) (0));
_t22.setTypeface((android.graphics.Typeface)(_generalfont.getObject()));
 break; }
default: {
_xs = "";
 break; }
}
;
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("667108931","NewSetFont1 AAA "+Common.LastException(ba).getMessage(),0);
return "";
 };
_pieces = Regex.Split(" ",_xs);
_largest = _xs;
if (_pieces.length>0) { 
_largest = "";
{
final int step28 = 1;
final int limit28 = (int) ((_pieces.length-1));
for (_i = (int) (0); (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = ((int)(0 + _i + step28)) ) {
if (_pieces[_i].length()>_largest.length()) { 
_largest = _pieces[_i];};
 }
};
 };
switch (_kind) {
case 0: {
_itarget = (int) (_t11.getWidth()*0.90);
_maxheight = (int) (_t11.getHeight()*0.90);
_ts = _t11.getText();
{
final int step41 = 1;
final int limit41 = _scaler;
for (_i = (int) (3); (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41)) ) {
// The first size that overflows ends the search, so this keeps the largest size that fits before
// the first failure. If even size 3 does not fit, size 3 is used.
if (_mc.MeasureStringWidth(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_itarget && _mc.MeasureStringHeight(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
// The chosen size is multiplied by _retscale before it is applied.
_t11.setTextSize((float) (_defaultfont*_retscale(ba)));
 break; }
case 1: {
_itarget = (int) (_t33.getWidth()*0.90);
_maxheight = (int) (_t33.getHeight()*0.90);
_ts = _t33.getText();
{
final int step46 = 1;
final int limit46 = _scaler;
for (_i = (int) (3); (step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46); _i = ((int)(0 + _i + step46)) ) {
if (_mc.MeasureStringWidth(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_itarget && _mc.MeasureStringHeight(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
_t33.setTextSize((float) (_defaultfont*_retscale(ba)));
 break; }
case 2: {
// Only 65% of a radio button's width is allowed for the text, against 90% for labels and edit
// texts.
_itarget = (int) (_t55.getWidth()*0.65);
_maxheight = _t55.getHeight();
_ts = _t55.getText();
{
final int step52 = 1;
final int limit52 = _scaler;
for (_i = (int) (3); (step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52); _i = ((int)(0 + _i + step52)) ) {
if (_mc.MeasureStringWidth(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_itarget && _mc.MeasureStringHeight(_ts,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
_t55.setTextSize((float) (_defaultfont*_retscale(ba)));
 break; }
case 3: {
_maxwidth = _t22.getWidth();
_maxheight = _t22.getHeight();
// each word gets its own line on the button
if (_pieces.length>0) { 
// The height is split across one more line than there are words. For example, a 200 px button with
// "Coca Cola" allows 200/3 = 66 px per word.
_maxheight = (int) ((_maxheight/((double)(_pieces.length+1))));
 };
{
final int step74 = 1;
final int limit74 = _scaler;
for (_i = (int) (3); (step74 > 0 && _i <= limit74) || (step74 < 0 && _i >= limit74); _i = ((int)(0 + _i + step74)) ) {
// Buttons are sized on the longest word rather than the whole text, and against the full width.
if (_mc.MeasureStringWidth(_largest,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxwidth && _mc.MeasureStringHeight(_largest,(android.graphics.Typeface)(_generalfont.getObject()),(float) (_i))<_maxheight) { 
_defaultfont = _i;}
else {
break;};
 }
};
_t22.setTextSize((float) ((_defaultfont)*_retscale(ba)));
 break; }
default: {
return "";
 }
}
;
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("667109018","NewSetFont1 BBB "+Common.LastException(ba).getMessage(),0);
 };
return "";
}
public static String  _newsetini(BA ba,String _cle,String _rep) throws Exception{
_createinikey(ba,_cle);
// _quoteliteral doubles apostrophes so the value and key stay inside their SQL string literals.
_dosql(ba,"update inifile set rep='"+_quoteliteral(_rep)+"' where cle like '"+_quoteliteral(_cle)+"' and station="+BA.NumberToString(_station));
return "";
}
public static String  _newsetininum(BA ba,String _cle,String _rep) throws Exception{
// The value is normalised through _verifynullnum, so only number text is stored. No key is created
// here, and if no row matches, nothing is changed.
_dosql(ba,"update inifile set rep='"+BA.NumberToString(_verifynullnum(ba,_rep))+"' where cle like '"+_quoteliteral(_cle)+"' and station="+BA.NumberToString(_station));
return "";
}
private static String _quoteliteral(String _s) {
// A null string stays null.
return _s == null ? null : _s.replace("'", "''");
}
/**
 * Returns false only when _lforcesend is set and _retdejadesfactures2 reports true, and the
 * message is shown before returning.
 */
public static boolean  _oktocontinue(BA ba) throws Exception{
boolean _iscomp = false;
_iscomp = anywheresoftware.b4a.keywords.Common.True;
if (_lforcesend) { 
if (_retdejadesfactures2(ba)) { 
_dispmess(ba,_gltext2(ba,(int) (1580)),_gltext2(ba,(int) (1875)),"");
_iscomp = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return _iscomp;
}
public static double  _oktoescnew(BA ba,String _cat,int _no) throws Exception{
double _discpct = 0;
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_discpct = 0;
// The cate column is trimmed but _cat is not, so callers should pass a trimmed category.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("select * from gestescaut where no="+BA.NumberToString(_no)+" and trim(cate)=?", new String[] {String.valueOf(_cat)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
// The percentage applies only when aut is "O" or evaluates to 1 or -1. Any other value, or a
// missing row, gives 0.
if (_verifynull2(ba,_cur.GetString("aut")).equals("O") || _verifynullnum(ba,_cur.GetString("aut"))==1 || _verifynullnum(ba,_cur.GetString("aut"))==-1) { 
_discpct = _verifynullnum(ba,_cur.GetString("pct"));
 }else {
_discpct = 0;
 };
 }else {
_discpct = 0;
 };
_cur.Close();
// The fixed categories never take a discount, whatever the table says.
if (_cat.equals(_fixbtl) || _cat.equals(_fixvat) || _cat.equals(_fixlot) || _cat.equals(_fixdep) || _cat.equals(_fixcan)) { 
_discpct = 0.0;};
return _discpct;
}
/**
 * Trims, then right-pads or truncates to exactly _len. For example, " ab " with a length of 4
 * gives "ab  ". The text "null" becomes blanks.
 */
public static String  _padc(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = "";
_sout = _str.trim();
if (_sout.equals("null")) { 
return _space(ba,_len);
 }else 
{ 
if (_sout.length()<_len) { 
_sout = _sout+_space(ba,(int) (_len-_sout.length()));
 }else {
_sout = _sout.substring((int) (0),_len);
 }};
return _sout;
}
public static String  _padcnotrim(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = _str;
if (_sout.equals("null")) { 
return _space(ba,_len);
 }else 
{ 
if (_sout.length()<_len) { 
_sout = _sout+_space(ba,(int) (_len-_sout.length()));
 }else {
_sout = _sout.substring((int) (0),_len);
 }};
return _sout;
}
/**
 * Centres the text between stars. "TOTAL" gives (38-5)/2 = 16 stars per side, making a line of 39.
 * Text longer than 38 gets no stars, and empty text gives 40 stars.
 */
public static String  _padetoile(BA ba,String _str) throws Exception{
int _len = 0;
_len = 0;
_str = _str.trim();
_len = (int) ((38-_str.length())/(double)2);
if (_str.trim().length()>0) { 
_str = _makestring(ba,_len,"*")+" "+_str+" "+_makestring(ba,_len,"*");
 }else {
_str = _makestring(ba,(int) (40),"*");
 };
return _str;
}
/**
 * Right-aligns the text. Text that is too long keeps its leftmost characters, so "12345" with a
 * length of 3 gives "123".
 */
public static String  _padl(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = "";
if (_str.length()<_len) { 
_sout = _space(ba,(int) (_len-_str.length()))+_str;}
else {
_sout = _str.substring((int) (0),_len);};
return _sout;
}
public static String  _padr(BA ba,String _str,int _len) throws Exception{
String _sout = "";
_sout = "";
if (_str.length()<_len) { 
_sout = _str+_space(ba,(int) (_len-_str.length()));}
else {
_sout = _str.substring((int) (0),_len);};
return _sout;
}
public static int[]  _pickcolors(BA ba,int _screennum,String _cat) throws Exception{
int[] _outcol = null;
categorie _t1 = null;
String _err = "";
// Index 0 is the fill colour and index 1 the text colour. Black on white remains whenever no
// branch assigns or the lookup throws.
_outcol = new int[(int) (2)];
;
_cat = _cat.trim();
_outcol[(int) (0)] = Colors.Black;
_outcol[(int) (1)] = Colors.White;
try { 
// screen 0 takes the colours of the category
if (_screennum==0) { 
_t1 = new categorie();
_t1._initialize(ba.processBA == null ? ba : ba.processBA);
_t1 = (categorie) (_mcategorie.Get((Object)(_cat)));
_outcol[(int) (0)] = _t1._getcolor();
_outcol[(int) (1)] = _t1._gettextcolor();
 }else 
{ 
// Screen 8 and negative numbers match no case and keep the defaults.
if (_screennum<9) { 
switch (_screennum) {
case 1: {
_outcol[(int) (0)] = _getcolor(ba,"#FFFFFF");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
case 2: {
_outcol[(int) (0)] = _getcolor(ba,"#C33E51");
_outcol[(int) (1)] = _getcolor(ba,"#FFFFFF");
 break; }
case 3: {
_outcol[(int) (0)] = _getcolor(ba,"#035680");
_outcol[(int) (1)] = _getcolor(ba,"#FFFFFF");
 break; }
case 4: {
_outcol[(int) (0)] = _getcolor(ba,"#A5C536");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
case 5: {
_outcol[(int) (0)] = _getcolor(ba,"#894262");
_outcol[(int) (1)] = _getcolor(ba,"#FFFFFF");
 break; }
case 6: {
_outcol[(int) (0)] = _getcolor(ba,"#F5C86D");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
case 7: {
_outcol[(int) (0)] = _getcolor(ba,"#E46D4F");
_outcol[(int) (1)] = _getcolor(ba,"#000000");
 break; }
}
;
 }else {
_outcol[(int) (0)] = _makecolor(ba,_screennum);
_outcol[(int) (1)] = _rettextcolor(ba,_screennum);
 }};
 } 
       catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_err = "error color categori: "+_cat;
Common.LogImpl("652691000",_err,0);
 };
return _outcol;
}
public static String  _pickdeposit(BA ba,String _code,double _qte,String _pu) throws Exception{
double _pv = 0;
_pv = 0;
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("SELECT PRIX1 FROM DEPOT WHERE NUM=?", new String[] {String.valueOf(_code)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
if (_lrefund) { 
 };
Common.LogImpl("657016332","re fund :"+BA.ObjectToString(_lrefund),0);
Common.LogImpl("657016333","re fund qty :"+BA.NumberToString(_qte),0);
_pv = (_cur.GetDouble("PRIX1"));
// The deposit is added as item "99995" under _fixbtl at the PRIX1 price.
module11._addnoescnewitem(ba,"99995",_qte,_padc(ba,"DEPOT BOUTEILLE",(int) (30)),_fixbtl,_pv,_space(ba,(int) (2)),anywheresoftware.b4a.keywords.Common.False);
 }else {
// An unknown deposit code adds nothing and only shows a non-blocking message.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Table :"+_code+" inexistante"),BA.ObjectToCharSequence(_gltext2(ba,(int) (1626))),ba.processBA == null ? ba : ba.processBA);
 };
_cur.Close();
return "";
}
/**
 * Returns "" when the employee number is not found, and the name otherwise, upper-cased.
 */
public static String  _pickemplname(BA ba,String _no) throws Exception{
String _nom = "";
SQL.CursorWrapper _cur = null;
_nom = "";
_cur = new SQL.CursorWrapper();
_nom = "";
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(module1.mostCurrent._main._sql1.ExecQuery2("Select NOM FROM COMMI WHERE NUM=?", new String[] {String.valueOf(_no)})));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_nom = _fixname(ba,_verifynull2(ba,_cur.GetString("NOM")),anywheresoftware.b4a.keywords.Common.False);
 };
_cur.Close();
return _nom.toUpperCase();
}
public static boolean  _pickkey(BA ba,String _str,String _key) throws Exception{
// This is a plain substring test, so an empty _key always matches.
if (_str.indexOf(_key)>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _prep_str(BA ba,String _aStr,double _aQte,double _aVal) throws Exception{
// A zero amount prints nothing.
if (_aVal!=0) { 
// With a quantity, the columns are 7+24+9 = 40 characters, or 6+16+8 = 30 when _lprinterincluded
// is set.
if (_aQte!=0) { 
if (Common.Not(_lprinterincluded)) { 
if (_aVal>0) { 
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (7))+_padc(ba,_aStr,(int) (24))+_padl(ba,_setamountcurrency(ba,_aVal),(int) (9)));
 }else {
// The minus sign is added after formatting the absolute value, and it counts toward the padded
// width.
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (7))+_padc(ba,_aStr,(int) (24))+_padl(ba,"-"+_setamountcurrency(ba,Common.Abs(_aVal)),(int) (9)));
 };
 }else {
if (_aVal>0) { 
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (6))+_padc(ba,_aStr,(int) (16))+_padl(ba,_setamountcurrency(ba,_aVal),(int) (8)));
 }else {
_sendline(ba,_padc(ba,BA.NumberToString(_aQte),(int) (6))+_padc(ba,_aStr,(int) (16))+_padl(ba,"-"+_setamountcurrency(ba,Common.Abs(_aVal)),(int) (8)));
 };
 };
 }else {
// With no quantity, the raw number is printed without currency formatting, in 31+9 or 22+8
// columns.
if (Common.Not(_lprinterincluded)) { 
_sendline(ba,(_padc(ba,_aStr,(int) (31))+_padl(ba,BA.NumberToString(_aVal),(int) (9))));
 }else {
_sendline(ba,(_padc(ba,_aStr,(int) (22))+_padl(ba,BA.NumberToString(_aVal),(int) (8))));
 };
 };
 };
return "";
}

/*
 * Receipt-formatting and dialog helpers. Every method reads the static settings above, so those
 * must be set before anything prints.
 */
	/**
	 * Prints a label, a percentage with one decimal, and an amount on one line.
	 */
	public static String  _prep_str_pct(BA ba,String _ctext,double _npct,double _namount) throws Exception{
		if (_lprinterincluded==Common.False) { 
		// Without the built-in printer the columns are 20 + 6 + 5 + 9 = 40. With it they are 14 +
		// 6 + 1 + 8 = 29.
		_sendline(ba,module1._padc(ba,_ctext,(int) (20))+module1._padl(ba,Common.NumberFormat2(_npct,(int) (2),(int) (1),(int) (1),Common.False)+"%",(int) (6))+"     "+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
		 }else {
		_sendline(ba,module1._padc(ba,_ctext,(int) (14))+module1._padl(ba,Common.NumberFormat2(_npct,(int) (2),(int) (1),(int) (1),Common.False)+"%",(int) (6))+" "+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
		 };
		return "";
	}
	/**
	 * Prints a label and an amount: 31 + 9 = 40 columns, or 22 + 8 = 30 on the built-in printer.
	 */
	public static String  _prep_str2(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		// A zero amount prints no line at all.
		if (_namount!=0) { 
			if (_lprinterincluded==Common.False) { 
			_sendline(ba,module1._padc(ba,_ctext,(int) (31))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
			 }else {
			_sendline(ba,module1._padc(ba,_ctext,(int) (22))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
			 };
		};
		return "";
	}
	/**
	 * Same layout and zero rule as _prep_str2, but the label is padded with _padcnotrim.
	 */
	public static String  _prep_str2notrim(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		if (_namount!=0) { 
			if (_lprinterincluded==Common.False) { 
			_sendline(ba,module1._padcnotrim(ba,_ctext,(int) (31))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
			 }else {
			_sendline(ba,module1._padcnotrim(ba,_ctext,(int) (22))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
			 };
		};
		return "";
	}
	public static String  _prep_str4(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		// Always 20 + 9 = 29 columns, whichever printer is in use.
		if (_namount!=0) { 
			_sendline(ba,module1._padc(ba,_ctext,(int) (20))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
		};
		return "";
	}
	/**
	 * Rules off the amount column with equals signs: 31 blanks and 9 signs, or 22 blanks and 8
	 * signs on the built-in printer.
	 */
	public static String  _prep_strline(BA ba) throws Exception{
		if (_lprinterincluded==Common.False) { 
		_sendline(ba,module1._padc(ba,"",(int) (31))+"=========");
		 }else {
		_sendline(ba,module1._padc(ba,"",(int) (22))+"========");
		 };
		return "";
	}
	public static String  _prep_strtotal(BA ba,String _ctext,int _nindex,double _namount) throws Exception{
		if (_namount!=0) { 
			if (_lprinterincluded==Common.False) { 
			// The label is trimmed and right-aligned against the amount column.
			_sendline(ba,module1._padl(ba,_ctext.trim(),(int) (31))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (9)));
			 }else {
			_sendline(ba,module1._padl(ba,_ctext.trim(),(int) (22))+module1._padl(ba,module1._setamountcurrency(ba,_namount),(int) (8)));
			 };
		};
		return "";
	}
	public static B4XViewWrapper  _preparequestion(BA ba,String _ctitre,String _ctext1,String _ctext2,b4xdialog _dblg) throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _lblx = null;
		int _nheight = 0;
		int _nwidth = 0;
		int _nfontsize = 0;
		int _nicons = 0;
		anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
		// x7Pouces maps to case 0 and xGeneric to case 1. Any other type gets the same sizes as
		// x7Pouces.
		switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x7Pouces,_xtypetablette.xGeneric)) {
		case 0: {
			_nheight = Common.DipToCurrent((int) (200));
			_nwidth = Common.DipToCurrent((int) (500));
			_nfontsize = (int) (16);
			_nicons = (int) (50);
			break; }
		case 1: {
			// Generic tablets size the panel at 70% of the screen in each direction.
			_nheight = Common.PerYToCurrent((float) (70),ba);
			_nwidth = Common.PerXToCurrent((float) (70),ba);
			_nfontsize = (int) (40);
			_nicons = (int) (100);
			break; }
		default: {
			_nheight = Common.DipToCurrent((int) (200));
			_nwidth = Common.DipToCurrent((int) (500));
			_nfontsize = (int) (16);
			_nicons = (int) (50);
			break; }
		}
;
		// Uses the process-level BA, or falls back to ba when processBA is null.
		_p = _xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"");
		_p.setWidth(_nwidth);
		_p.setHeight(_nheight);
		_lblx = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblx.Initialize(ba,"");
		// The label is inset 10dip on each side, which is why 20dip is taken off the width.
		_p.AddView((android.view.View)(_lblx.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),_nwidth-Common.DipToCurrent((int) (20)),_nheight);
		_cs = new anywheresoftware.b4a.objects.CSBuilder();
		_cs.Initialize();
		// question-mark icon from FontAwesome, then the two text lines centered
		_cs.Color(_longtorgb(ba,_masterbuttoncolor)).Typeface(TypefaceWrapper.getFONTAWESOME()).Size(_nicons).Append(BA.ObjectToCharSequence(Common.Chr((int) (61529)))).Pop();
		_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Typeface(TypefaceWrapper.SANS_SERIF).Color(_longtorgb(ba,_masterbuttoncolor));
		_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size(_nfontsize).Append(BA.ObjectToCharSequence((_ctext1+Common.CRLF+_ctext2+Common.CRLF))).PopAll();
		_lblx.setText(BA.ObjectToCharSequence(_cs.getObject()));
		// Only the dialog title is set here. The caller shows the returned panel.
		_dblg._title = _ctitre;
		return _p;
	}
	public static B4XViewWrapper  _preparequestionmonnaie(BA ba,String _ctitre,String _ctext1,String _ctext2,b4xdialog _dblg) throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _lblx = null;
		int _nheight = 0;
		int _nfontsize = 0;
		anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
		// Only x7Pouces gets the 60 font size. Every other tablet type gets 120.
		switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x7Pouces)) {
		case 0: {
			_nheight = Common.DipToCurrent((int) (200));
			_nfontsize = (int) (60);
			break; }
		default: {
			_nheight = Common.DipToCurrent((int) (200));
			_nfontsize = (int) (120);
			break; }
		}
;
		_p = _xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"");
		_p.setWidth(Common.DipToCurrent((int) (500)));
		_p.setHeight(_nheight);
		_lblx = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblx.Initialize(ba,"");
		// A 480dip label inside the 500dip panel leaves 10dip on each side.
		_p.AddView((android.view.View)(_lblx.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (480)),_nheight);
		_cs = new anywheresoftware.b4a.objects.CSBuilder();
		_cs.Initialize();
		_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Typeface(TypefaceWrapper.SANS_SERIF).Color(_col_green);
		_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size(_nfontsize).Append(BA.ObjectToCharSequence((_ctext1+Common.CRLF+_ctext2+Common.CRLF))).PopAll();
		_lblx.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_dblg._title = _ctitre;
		return _p;
	}
	/**
	 * Only feeds one blank line; the map is not read.
	 */
	public static String  _printcopieclient(BA ba,anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
		_sendline(ba," ");
		return "";
	}
	public static String  _printcopiemarchand(BA ba,anywheresoftware.b4a.objects.collections.Map _m,boolean _boolfinaswooshy,boolean _boolcopieclient) throws Exception{
		int _ldivide2 = 0;
		int _x = 0;
		// This is half the printer width, truncated, for two-column lines. A width of 40 gives 20
		// columns each, and 33 gives 16.
		_ldivide2 = (int) (_nprinterwidth/2.0);
		// Nothing prints at all when response field 101 is blank.
		if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("101")))).trim().length()!=0) { 
			// Printing goes ahead for a client copy, when merchant copies are switched on, or when
			// field 312 holds anything but "False".
			if (_boolcopieclient==Common.True || _pt_merchandcopy==Common.True || _m.Get((Object)("312")).equals("False")==Common.False) { 
				// A client copy needs a CustomerReceipt of at least four characters, and a
				// merchant copy needs a MerchantReceipt of at least four.
				if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("CustomerReceipt")))).trim().length()>=4 || _boolcopieclient==Common.False) { 
					if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("MerchantReceipt")))).trim().length()>=4 || _boolcopieclient==Common.True) { 
						Common.LogImpl("670713356","RECU CLIENT:"+BA.ObjectToString(_m.Get((Object)("CustomerReceipt"))),0);
						// the terminal supplied a ready-made receipt text
						if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("MerchantReceipt")))).trim().length()>4) { 
							// _lst_tempprt is cleared for the final print or for any response
							// other than "00". An approved non-final print keeps it.
							if (_boolfinaswooshy==Common.True || _verifynull2(ba,BA.ObjectToString(_m.Get((Object)("101")))).equals("00")==Common.False) { 
								mostCurrent._service1._lst_tempprt.Clear();
							};
							// The printer reset before the ready-made text is sent only when
							// _prt40 is off.
							if (_prt40==Common.False) { 
								_sendline(ba,module1._makeprinterresetnew(ba));};
							if (_boolcopieclient==Common.True) { 
								_sendline(ba,module1._removeacc2(ba,BA.ObjectToString(_m.Get((Object)("CustomerReceipt")))));
							}else {
								_sendline(ba,module1._removeacc2(ba,BA.ObjectToString(_m.Get((Object)("MerchantReceipt")))));
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							// Seven blank lines and a partial cut separate the client copy from
							// the merchant copy that follows. This is skipped on the final print.
							if (_boolcopieclient==Common.True && _boolfinaswooshy!=Common.True && (_pt_merchandcopy==Common.True || _m.Get((Object)("312")).equals("True"))) { 
								{
								final int step141 = 1;
								final int limit141 = (int) (7);
								for (_x = (int) (1) ; (step141 > 0 && _x <= limit141) || (step141 < 0 && _x >= limit141); _x = ((int)(0 + _x + step141)) ) {
									_sendline(ba," ");
								}
};
								_sendline(ba,module1._cprt_partialcut);
							};
							if (_boolfinaswooshy==Common.True) { 
								_prtlastmev(ba,Common.False,Common.False,Common.False);
							};
						}else if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("101")))).equals("00")) { 
							// approved transaction: build the receipt from the response fields
							if (_boolfinaswooshy==Common.True) { 
								mostCurrent._service1._lst_tempprt.Clear();};
							_headrecucreditcard(ba,_m);
							if (_boolfinaswooshy==Common.True) { 
								_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
								_sendline(ba,"COMMI :"+_fixthename(ba,_xname));
								_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							};
							_sendlinedh(ba,_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("100")))).toUpperCase(),Common.False);
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("600")))).trim().length()>0) { 
								_sendacenter(ba,BA.ObjectToString(_m.Get((Object)("600"))));};
							// The MID goes on the merchant copy only.
							if (_boolcopieclient==Common.False) { 
								_sendline(ba,"MID :"+BA.ObjectToString(_m.Get((Object)("602"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("112")))).trim().length()>0) { 
								_sendline(ba,_padl(ba,"REF# :"+BA.ObjectToString(_m.Get((Object)("112"))),_nprinterwidth));};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("500")))).trim().length()>0) { 
								if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("113")))).trim().length()>0) { 
									_sendline(ba,_padc(ba,_gltext2(ba,(int) (2125))+Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("500"))),(int) (3),(int) (0),(int) (0),Common.False),(int) (_nprinterwidth/2.0))+_padl(ba,"SEQ:"+BA.ObjectToString(_m.Get((Object)("113"))),(int) (_nprinterwidth/2.0)));
								}else {
									_sendline(ba,_gltext2(ba,(int) (2125))+Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("500"))),(int) (3),(int) (0),(int) (0),Common.False));
								};
							}else {
								if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("113")))).trim().length()>0) { 
									_sendline(ba,"SEQ:"+BA.ObjectToString(_m.Get((Object)("113"))));};
							};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("102"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("103"))),_ldivide2));
							_sendline(ba,"AUTORIRISATION: "+BA.ObjectToString(_m.Get((Object)("400"))));
							if (_boolfinaswooshy==Common.True) { 
								_sendline(ba,_gltext2(ba,(int) (1820))+_fact._getnumero());};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("300"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("306"))),_ldivide2));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("305")))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("305"))));
							};
							// field 402 without the authorization number of field 400
							final String _xtrim = BA.ObjectToString(_m.Get((Object)("402"))).replace(BA.ObjectToString(_m.Get((Object)("400"))),"").trim();
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("302"))),_ldivide2)+_padl(ba,"**/**",_ldivide2));
							_sendline(ba," ");
							// When field 105 is zero or blank, a single line shows all of field
							// 109.
							if (_verifynullnum(ba,BA.ObjectToString(_m.Get((Object)("105"))))==0) { 
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1630)),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100),_ldivide2),Common.False);
							}else {
								// Fields 109 and 105 arrive in cents, and 109 already includes
								// 105. With 109 = 2500 and 105 = 300 this prints 22.00, then 3.00,
								// then 25.00.
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1630)),_ldivide2)+_padl(ba,_setamountcurrency(ba,(BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100)-(BA.ObjectToNumber(_m.Get((Object)("105")))/(double)100)),_ldivide2),Common.False);
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1655)).replace(":",""),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("105")))/(double)100),_ldivide2),Common.False);
								_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1701)),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100),_ldivide2),Common.False);
							};
							if (_ntips==0) { 
							};
							_sendline(ba," ");
							_sendlinedh(ba,BA.ObjectToString(_m.Get((Object)("403")))+" "+_xtrim+" "+_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("401")))),Common.False);
							if (BA.ObjectToString(_m.Get((Object)("312"))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("312"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("311")))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("311"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("308")))).trim().length()>0) { 
								_sendline(ba,"AID:"+BA.ObjectToString(_m.Get((Object)("308"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("309")))).trim().length()>0) { 
								_sendline(ba,"TVR:"+BA.ObjectToString(_m.Get((Object)("309"))));};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("310")))).trim().length()>0) { 
								_sendline(ba,"TSI:"+BA.ObjectToString(_m.Get((Object)("310"))));};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("714")))).trim().length()>0) { 
								_sendline(ba,_centerit(ba,BA.ObjectToString(_m.Get((Object)("714"))),_nprinterwidth));
							};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("715")))).trim().length()>0) { 
								_sendline(ba,_centerit(ba,BA.ObjectToString(_m.Get((Object)("715"))),_nprinterwidth));
							};
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("716")))).trim().length()>0) { 
								_sendline(ba,_centerit(ba,BA.ObjectToString(_m.Get((Object)("716"))),_nprinterwidth));
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							if (_boolcopieclient==Common.False) { 
								final String _scodesvc = _verifynull2(ba,BA.ObjectToString(_m.Get((Object)("300300")))).trim();
								// Service codes 01 to 08 add three extra centered lines, on the
								// merchant copy only.
								if (_scodesvc.equals("01") || _scodesvc.equals("02") || _scodesvc.equals("03") || _scodesvc.equals("04") || _scodesvc.equals("05") || _scodesvc.equals("06") || _scodesvc.equals("07") || _scodesvc.equals("08")) {
									_sendline(ba,_centerit(ba,_gltext2(ba,(int) (2319)),_nprinterwidth));
									_sendline(ba,_centerit(ba,_gltext2(ba,(int) (2320)),_nprinterwidth));
									_sendline(ba,_centerit(ba,_gltext2(ba,(int) (2321)),_nprinterwidth));
									_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
									_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
								};
								_sendline(ba,_centerit(ba,"***  "+_gltext2(ba,(int) (2217))+"  ***",_nprinterwidth));
							}else {
								_sendline(ba,_centerit(ba,"***  "+_gltext2(ba,(int) (2216))+"  ***",_nprinterwidth));
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							// This is the same feed and cut as the ready-made branch, but without
							// the merchant-copy condition.
							if (_boolcopieclient==Common.True && _boolfinaswooshy!=Common.True) { 
								{
								final int step222 = 1;
								final int limit222 = (int) (7);
								for (_x = (int) (1) ; (step222 > 0 && _x <= limit222) || (step222 < 0 && _x >= limit222); _x = ((int)(0 + _x + step222)) ) {
									_sendline(ba," ");
								}
};
								_sendline(ba,module1._cprt_partialcut);
							};
							if (_boolfinaswooshy==Common.True) { 
								_prtlastmev(ba,Common.False,Common.False,Common.False);
							};
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
						}else {
							// declined transaction
							mostCurrent._service1._lst_tempprt.Clear();
							_headrecucreditcard(ba,_m);
							_sendacenter(ba,BA.ObjectToString(_m.Get((Object)("100"))));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("600")))).trim().length()>0) { 
								_sendacenter(ba,BA.ObjectToString(_m.Get((Object)("600"))));};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("102"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("103"))),_ldivide2));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("300"))),_ldivide2)+_padl(ba,BA.ObjectToString(_m.Get((Object)("306"))),_ldivide2));
							if (_verifynull2(ba,BA.ObjectToString(_m.Get((Object)("305")))).trim().length()>0) { 
								_sendline(ba,BA.ObjectToString(_m.Get((Object)("305"))));
							};
							_sendline(ba,_padc(ba,BA.ObjectToString(_m.Get((Object)("302"))),_ldivide2)+_padl(ba,"**/**",_ldivide2));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_sendlinedh(ba,_padc(ba,_gltext2(ba,(int) (1630)),_ldivide2)+_padl(ba,_setamountcurrency(ba,BA.ObjectToNumber(_m.Get((Object)("109")))/(double)100),_ldivide2),Common.True);
							_sendline(ba,module1._cprt_reverseon);
							_sendline(ba,_makeprinterbig(ba)+_centerit(ba,_retdeclinereason(ba,BA.ObjectToString(_m.Get((Object)("101")))),_nprinterwidth));
							// Reverse video and the large font are turned off right after the
							// decline reason, so later lines print normally.
							_sendline(ba,module1._cprt_reverseoff);
							_sendline(ba,_makeprinterresetsmallwifi(ba));
							_sendline(ba,BA.ObjectToString(Common.Chr((int) (13))));
							_prtlastmev(ba,Common.False,Common.False,Common.False);
						};
					};
				};
			};
		};
		return "";
	}
	public static String  _printmessagebasdepages(BA ba,double _ntotal) throws Exception{
		int _nwidth = 0;
		// The footer width is 40 columns, or 32 on the built-in printer.
		_nwidth = (int) (40);
		if (_lprinterincluded==Common.True) { 
			_nwidth = (int) (32);
		};
		// Footer messages print only on a full receipt and only when the first message is set.
		// Blank later messages are skipped.
		if (_prtshort==Common.False && _cmessage1.trim().length()>0) { 
			if (_lprinterincluded==Common.False) { 
				// ESC @ : printer reset
				_sendline(ba,BA.ObjectToString(Common.Chr((int) (27)))+"@");
			};
			_sendline(ba,_centerit(ba,_cmessage1,_nwidth));
			if (_cmessage2.trim().length()>0) { 
				_sendline(ba,_centerit(ba,_cmessage2,_nwidth));};
			if (_cmessage3.trim().length()>0) { 
				_sendline(ba,_centerit(ba,_cmessage3,_nwidth));};
			if (_cmessage4.trim().length()>0) { 
				_sendline(ba,_centerit(ba,_cmessage4,_nwidth));};
		};
		// A suggested tip shows only when a percentage is configured and no tip was given. For
		// example, 15 % of an 80.00 total prints 12.00.
		if (_pcttipssugg!=0 && _ntips==0) { 
			_sendline(ba," ");
			_sendlinepadtotal(ba,_gltext2(ba,(int) (2233))+" ["+BA.NumberToString(_pcttipssugg)+" %]",(_pcttipssugg*_ntotal)/(double)100);
			_sendline(ba," ");
		};
		// The barcode prints only for a positive table number with the option on.
		if (_verifynullnum(ba,BA.NumberToString(_st_tableno)+"")>0 && _lprtstbarcode==Common.True) { 
			_sendline(ba,_printtablebarcode(ba,BA.NumberToString(_st_tableno)+""));
		};
		return "";
	}
	public static String  _printtablebarcode(BA ba,String _ctable) throws Exception{
		String _strx = "";
		// GS H 2: human-readable text below the barcode, then GS k with the table number
		_strx = BA.ObjectToString(Common.Chr((int) (29)))+"H"+BA.ObjectToString(Common.Chr((int) (2)))+BA.ObjectToString(Common.Chr((int) (13)));
		// The data length goes out as a single byte before the digits, so the table string must
		// stay under 256 characters.
		_strx = _strx+BA.ObjectToString(Common.Chr((int) (29)))+"k"+BA.ObjectToString(Common.Chr((int) (72)))+BA.ObjectToString(Common.Chr(_ctable.length()))+_ctable+BA.ObjectToString(Common.Chr((int) (13)));
		return _strx;
	}

/*
 * Process-wide shared state. Every field is static, so everything in the process that uses this
 * class shares one copy. Starting values come only from _process_globals below.
 */
    /**
     * Sets every shared field back to its starting value and always returns an empty string. It
     * must run before anything reads these fields, because the collection, array and wrapper
     * fields are declared null and only get instances here. Running it again swaps each List and
     * Map for a new empty one, so code still holding an old instance keeps the old contents.
     */
    public static String _process_globals() throws Exception {
		_cpath = "";
		_xtypetablette = new main._xtypetab();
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

/**
 * Queues the pending ticket and starts printing. It runs when prtable is False, or when it is True
 * and st_tableno is not 0. With prtable True and st_tableno 0 nothing is queued. lst_tempprt is
 * copied into listprinter. Without MEV, a blank line and the full cut ending in a carriage return
 * (Chr 13) are then added. ClearLst runs next. After that, printtimer is enabled for local
 * printing, or timerspool when GetisPrintRemoteFacture is True. An empty lst_tempprt starts no
 * timer.
 */
public static String _prtlast(anywheresoftware.b4a.BA ba,boolean _prttable,boolean _prtcutok,boolean _inactivecancel) throws Exception{
 //BA.debugLine="Sub PrtLast(prtable As Boolean, prtcutok As Boolean";
 //BA.debugLine="Log( \"PRTLAST ICI \"  & prtable)";
anywheresoftware.b4a.keywords.Common.LogImpl("659047939",BA.ObjectToString(("PRTLAST ICI ")+BA.ObjectToString(_prttable)),0);
 //BA.debugLine="If prtable=False Or (prtable=True And st_tableno<>0";
if (_prttable==anywheresoftware.b4a.keywords.Common.False || (_prttable==anywheresoftware.b4a.keywords.Common.True && _st_tableno!=0)) { 
 //BA.debugLine="If service1.lst_tempprt.Size>0 Then";
if (mostCurrent._service1._lst_tempprt.getSize()>0) { 
 //BA.debugLine="service1.listprinter.AddAll(service1.lst_tempprt";
mostCurrent._service1._listprinter.AddAll(mostCurrent._service1._lst_tempprt);
 //BA.debugLine="If lmev=False Then";
if (_lmev==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="service1.listprinter.Add(\" \")";
mostCurrent._service1._listprinter.Add((Object)(" "));
 //BA.debugLine="service1.listprinter.Add(cprt_fullcut&Chr(13))";
mostCurrent._service1._listprinter.Add((Object)(_cprt_fullcut+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(13)))));
 };
 //BA.debugLine="ClearLst";
_clearlst(ba);
 //BA.debugLine="If False=GetisPrintRemoteFacture Then";
if (anywheresoftware.b4a.keywords.Common.False==_getisprintremotefacture(ba)) { 
 //BA.debugLine="Log(\"NOT REMOTE\")";
anywheresoftware.b4a.keywords.Common.LogImpl("659047954","NOT REMOTE",0);
 //BA.debugLine="service1.printtimer.Enabled=True";
mostCurrent._service1._printtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="Log(\"SHIP REMOTE PRINTER\")";
anywheresoftware.b4a.keywords.Common.LogImpl("659047957","SHIP REMOTE PRINTER",0);
 //BA.debugLine="service1.timerspool.Enabled=True";
mostCurrent._service1._timerspool.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Wraps the pending ticket lines in a reqMEV/docAutre envelope when lmev is set, then hands them
 * to PrtLast. Nothing happens when lst_tempprt is empty: there is no envelope and no print.
 * prtcutok is always passed to PrtLast as False. PrtLast adds no cut of its own while lmev is
 * True, so the closing line built here is the only place the cut is sent.
 */
public static String _prtlastmev(anywheresoftware.b4a.BA ba,boolean _prttable,boolean _prtcutok,boolean _inactivecancel) throws Exception{
String _docautre = "";
 //BA.debugLine="Sub PrtLastMEV(prtable As Boolean, prtcutok As Bool";
 //BA.debugLine="LogColor(\"prtlastmev  lst_temprt.size :\" &service1.";
anywheresoftware.b4a.keywords.Common.LogImpl("659244547","prtlastmev  lst_temprt.size :"+BA.NumberToString(mostCurrent._service1._lst_tempprt.getSize()),anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="If service1.lst_tempprt.Size>0 Then";
if (mostCurrent._service1._lst_tempprt.getSize()>0) { 
 //BA.debugLine="If lmev Then";
if (_lmev) { 
 // Opening of the MEV document, placed ahead of the ticket lines
_docautre = ("<reqMEV>"+"\n"+"  <docAutre"+"\n")+("     noVersionAutre="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(34)))+_ver_docautre+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(34)))+">"+"\n");
// CDATA is opened on its own line so the ticket lines that follow are not parsed as markup.
_docautre = _docautre+("     <![CDATA[")+"\n";
// The header must be inserted before PrtLast copies lst_tempprt into listprinter, or the ticket
// lines would come out ahead of the opening tag.
mostCurrent._service1._lst_tempprt.InsertAt((int) (0),(Object)(_docautre));
 // Closing of the MEV document, appended after the full cut
_docautre = _cprt_fullcut+("]]>")+"\n";
_docautre = _docautre+("  </docAutre>")+"\n";
_docautre = _docautre+"</reqMEV>";
// The closing line puts cprt_fullcut before "]]>", so the cut travels inside the CDATA section and
// is the last ticket content. With ver_docautre "2" the opening line reads noVersionAutre="2">.
mostCurrent._service1._lst_tempprt.Add((Object)(_docautre));
 };
 //BA.debugLine="PrtLast(prtable,False,inactivecancel)";
_prtlast(ba,_prttable,anywheresoftware.b4a.keywords.Common.False,_inactivecancel);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The four-character command is sent only when lprintlogo is set. Otherwise nothing is written.
 */
public static String _prtlogo(anywheresoftware.b4a.BA ba) throws Exception{
 //BA.debugLine="Sub PrtLogo()";
 //BA.debugLine="If lprintlogo Then";
if (_lprintlogo) { 
 //BA.debugLine="SendLine(Chr(28)&Chr(112)&Chr(1)&Chr(48)";
_sendline(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(28)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(112)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(1)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(48))));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The replaces run one after another over the whole string. A Chr value produced by an earlier
 * line that is also a source character of a later line gets rewritten again, so reordering these
 * lines changes the output. Characters not listed pass through unchanged.
 */
public static String _putacc2(anywheresoftware.b4a.BA ba,String _ch) throws Exception{
 // Maps accented characters to printer code page characters or plain ASCII
_ch = _ch.replace("\u00c9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(144))));
_ch = _ch.replace("\u00c7","C");
_ch = _ch.replace("\u00fc","u");
_ch = _ch.replace("\u00e9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(130))));
_ch = _ch.replace("\u00e2","a");
_ch = _ch.replace("\u00e4","a");
_ch = _ch.replace("\u00e0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(133))));
_ch = _ch.replace("\u00e5","a");
_ch = _ch.replace("\u00e7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(135))));
_ch = _ch.replace("\u00ea",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(136))));
_ch = _ch.replace("\u00eb","e");
_ch = _ch.replace("\u00e8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(138))));
_ch = _ch.replace("\u00ef","i");
_ch = _ch.replace("\u00ee","i");
_ch = _ch.replace("\u00ec","i");
_ch = _ch.replace("\u00c4","A");
_ch = _ch.replace("\u00c5","A");
_ch = _ch.replace("\u00c9","E");
_ch = _ch.replace("\u00e6"," ");
_ch = _ch.replace("\u00c6"," ");
_ch = _ch.replace("\u00f4","o");
_ch = _ch.replace("\u00f6","o");
_ch = _ch.replace("\u00f2","o");
_ch = _ch.replace("\u00fb","u");
_ch = _ch.replace("\u00f9","u");
_ch = _ch.replace("\u00ff","y");
_ch = _ch.replace("\u00d6","O");
_ch = _ch.replace("\u00dc","U");
_ch = _ch.replace("\u00f8","o");
_ch = _ch.replace("\u00a3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(156))));
_ch = _ch.replace("\u00d8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(157))));
_ch = _ch.replace("\u00d7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(158))));
_ch = _ch.replace("\u0192",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(159))));
_ch = _ch.replace("\u00e1","a");
_ch = _ch.replace("\u00ed","i");
_ch = _ch.replace("\u00f3","o");
_ch = _ch.replace("\u00fa","u");
_ch = _ch.replace("\u00f1","n");
_ch = _ch.replace("\u00d1","N");
_ch = _ch.replace("\u00aa",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(166))));
_ch = _ch.replace("\u00ba",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(167))));
_ch = _ch.replace("\u00bf",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(168))));
_ch = _ch.replace("\u00ae",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(169))));
_ch = _ch.replace("\u00ac",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(170))));
_ch = _ch.replace("\u00bd",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(171))));
_ch = _ch.replace("\u00bc",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(172))));
_ch = _ch.replace("\u00a1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(173))));
_ch = _ch.replace("\u00ab",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(174))));
_ch = _ch.replace("\u00bb",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(175))));
_ch = _ch.replace("\u00c1","A");
_ch = _ch.replace("\u00c2","A");
_ch = _ch.replace("\u00c0","A");
_ch = _ch.replace("\u00a9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(184))));
_ch = _ch.replace("\u00a2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(189))));
_ch = _ch.replace("\u00a5",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(190))));
_ch = _ch.replace("\u00e3","a");
_ch = _ch.replace("\u00c3","A");
_ch = _ch.replace("\u00a4","A");
_ch = _ch.replace("\u00f0","o");
_ch = _ch.replace("\u00ca","E");
_ch = _ch.replace("\u00cb","E");
_ch = _ch.replace("\u00c8","E");
_ch = _ch.replace("\u00cd","I");
_ch = _ch.replace("\u00ce","I");
_ch = _ch.replace("\u00cf","I");
_ch = _ch.replace("\u00a6","I");
_ch = _ch.replace("\u00cc","I");
_ch = _ch.replace("\u00d3","O");
_ch = _ch.replace("\u00df","B");
_ch = _ch.replace("\u00d4","O");
_ch = _ch.replace("\u00d2","O");
_ch = _ch.replace("\u00f5","o");
_ch = _ch.replace("\u00d5","O");
_ch = _ch.replace("\u00b5","u");
_ch = _ch.replace("\u00fe","b");
_ch = _ch.replace("\u00de","p");
_ch = _ch.replace("\u00da","U");
_ch = _ch.replace("\u00db","U");
_ch = _ch.replace("\u00d9","U");
_ch = _ch.replace("\u00fd","y");
_ch = _ch.replace("\u00dd","y");
_ch = _ch.replace("\u00af",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(238))));
_ch = _ch.replace("\u00b4",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(239))));
_ch = _ch.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(240))));
_ch = _ch.replace("\u00b1",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(241))));
_ch = _ch.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(242))));
_ch = _ch.replace("\u00be",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(243))));
_ch = _ch.replace("\u00b6",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(244))));
_ch = _ch.replace("\u00a7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(245))));
_ch = _ch.replace("\u00f7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(246))));
_ch = _ch.replace("\u00b8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(247))));
_ch = _ch.replace("\u00b0",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(248))));
_ch = _ch.replace("\u00a8",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(249))));
_ch = _ch.replace("\u00b7",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(250))));
_ch = _ch.replace("\u00b9",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(251))));
_ch = _ch.replace("\u00b3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(252))));
_ch = _ch.replace("\u00b2",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(253))));
_ch = _ch.replace("?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(254))));
// This runs after the line that replaces U+00A4 with "A". Because of that order, the Chr(164)
// written here is not turned into "A".
_ch = _ch.replace("\u20ac",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(164))));
_ch = _ch.replace("\u00a3",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(163))));
return _ch;
}
/**
 * Fills clv with the items of condiment group grcond and shows the group description in lblcond.
 * nbcondi must parse as a number: an empty or non-numeric value makes Double.parseDouble throw
 * before anything is shown. Item rows whose item value does not cast above 0 are excluded, and
 * rows are listed by ordre. When no item ends up in clv, the list and both labels are hidden and
 * disabled, and lblnb.Tag is reset to 0.
 */
public static String _putcondiment(anywheresoftware.b4a.BA ba,com.norvator.xcustomlistview _clv,String _grcond,anywheresoftware.b4a.objects.LabelWrapper _lblcond,anywheresoftware.b4a.objects.LabelWrapper _lblnb,String _nbcondi,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pr,anywheresoftware.b4a.objects.PanelWrapper _panelprep,anywheresoftware.b4a.objects.PanelWrapper _panelchois) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs2 = null;
int _i2 = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
String _name = "";
int _font = 0;
 //BA.debugLine="Sub PutCondiment(clv As XCustomListView,grcond As S";
 //BA.debugLine="clv.Clear";
_clv._clear();
 //BA.debugLine="If nbcondi>0 Then";
if (Double.parseDouble(_nbcondi)>0) { 
 //BA.debugLine="lblnb.Text=GLtext2(1749)&\" \"&nbcondi";
_lblnb.setText(BA.ObjectToCharSequence(_gltext2(ba,(int) (1749))+" "+_nbcondi));
 //BA.debugLine="lblnb.Visible=True";
_lblnb.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="lblnb.Text=\"\"";
_lblnb.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lblnb.Visible=False";
_lblnb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="Dim font As Int";
_font = 0;
 //BA.debugLine="Select TypeDeTablette";
switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x15Pouces,_xtypetablette.x7Pouces,_xtypetablette.xGalaxyTAB2,_xtypetablette.xGeneric,_xtypetablette.x12Pouces,_xtypetablette.x32Pouces)) {
// The case number is the position of the matching entry in the switch list: x15Pouces is 0 and
// x32Pouces is 5. When TypeDeTablette matches none of them, font stays 0 and lblnb gets text size
// 0.
case 0: {
 //BA.debugLine="font=20";
_font = (int) (20);
 break; }
case 1: {
 //BA.debugLine="font=20";
_font = (int) (20);
 break; }
case 2: {
 //BA.debugLine="font=24";
_font = (int) (24);
 break; }
case 3: {
 //BA.debugLine="font=18";
_font = (int) (18);
 break; }
case 4: {
 //BA.debugLine="font=18";
_font = (int) (18);
 break; }
case 5: {
 //BA.debugLine="font=40";
_font = (int) (40);
 break; }
}
;
 //BA.debugLine="lblnb.TextSize=font";
_lblnb.setTextSize((float) (_font));
 //BA.debugLine="lblnb.Tag=nbcondi";
_lblnb.setTag((Object)(_nbcondi));
 //BA.debugLine="Dim rst As Cursor";
_rst = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="rst=Main.SQL1.ExecQuery(\"SELECT description FROM g";
_rst.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT description FROM groupecondiments WHERE cast(num as int)="+BA.NumberToString(_verifynullnum(ba,_grcond))+"")));
 //BA.debugLine="Log(\"putcondiment \" &rst.RowCount)";
anywheresoftware.b4a.keywords.Common.LogImpl("670385709","putcondiment "+BA.NumberToString(_rst.getRowCount()),0);
 //BA.debugLine="If rst.RowCount>0 Then";
if (_rst.getRowCount()>0) { 
 //BA.debugLine="rst.Position=0";
_rst.setPosition((int) (0));
 //BA.debugLine="lblcond.Text=verifynull2(rst.GetString(\"descripti";
_lblcond.setText(BA.ObjectToCharSequence(_verifynull2(ba,_rst.GetString("description")).trim()));
 //BA.debugLine="rst.Close";
_rst.Close();
 //BA.debugLine="If lselfservice=False Then";
if (_lselfservice==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="SetFontCondi(lblcond,pr)";
_setfontcondi(ba,_lblcond,_pr);
 }else {
 //BA.debugLine="Select TypeDeTablette";
switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x15Pouces,_xtypetablette.x7Pouces,_xtypetablette.xGalaxyTAB2,_xtypetablette.xGeneric,_xtypetablette.x12Pouces,_xtypetablette.x32Pouces)) {
// An unmatched TypeDeTablette hits the empty default and leaves lblcond's current text size
// unchanged.
case 0: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 1: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 2: {
 //BA.debugLine="lblcond.TextSize=20";
_lblcond.setTextSize((float) (20));
 break; }
case 3: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 4: {
 //BA.debugLine="lblcond.TextSize=18";
_lblcond.setTextSize((float) (18));
 break; }
case 5: {
 //BA.debugLine="lblcond.TextSize=40";
_lblcond.setTextSize((float) (40));
 break; }
default: {
 //BA.debugLine="Case Else";
 //BA.debugLine="End Select";
 break; }
}
;
 };
 //BA.debugLine="Dim rs2 As Cursor";
_rs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="rs2=Main.SQL1.ExecQuery(\"SELECT * from grcondimen";
_rs2.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * from grcondimentitem WHERE no="+BA.NumberToString(_verifynullnum(ba,_grcond))+" and cast(item as int)>0 order by ordre"+"")));
 //BA.debugLine="For i2=0 To rs2.RowCount-1";
{
final int step75 = 1;
final int limit75 = (int) (_rs2.getRowCount()-1);
// With zero rows the limit is -1 and the loop body never runs. Rows whose name is blank after
// trimming are skipped.
for (_i2 = (int) (0) ; (step75 > 0 && _i2 <= limit75) || (step75 < 0 && _i2 >= limit75); _i2 = ((int)(0 + _i2 + step75)) ) {
 //BA.debugLine="rs2.Position=i2";
_rs2.setPosition(_i2);
 //BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="lst.Initialize";
_lst.Initialize();
 //BA.debugLine="lst=GetPrepName(verifynull2(rs2.GetString(\"item\"))";
_lst = _getprepname(ba,_verifynull2(ba,_rs2.GetString("item")).trim());
 //BA.debugLine="If lst.Size>0 Then";
if (_lst.getSize()>0) { 
 //BA.debugLine="Dim name As String=lst.Get(0)";
_name = BA.ObjectToString(_lst.Get((int) (0)));
 //BA.debugLine="If name.Trim.Length>0  Then";
if (_name.trim().length()>0) { 
 //BA.debugLine="If lselfservice=False Then";
if (_lselfservice==anywheresoftware.b4a.keywords.Common.False) { 
 // 33 is the combined text gravity of the item
_clv._addpreptextitem(_name,_verifynull2(ba,_rs2.GetString("item")).trim(),(int) (33),(int) (30));
 }else {
// In self-service, GetPrepName must return at least three entries: index 1 must be a byte array
// and index 2 a string. A shorter list throws here.
_clv._addtextprep(_name,_verifynull2(ba,_rs2.GetString("item")).trim(),(int) (33),(int) (3),_pr,(byte[])(_lst.Get((int) (1))),BA.ObjectToString(_lst.Get((int) (2))));
 };
 };
 };
 }
};
 //BA.debugLine="rs2.Close";
_rs2.Close();
 };
 //BA.debugLine="rst.Close";
_rst.Close();
 //BA.debugLine="If clv.getsize<=0 Then";
if (_clv._getsize()<=0) { 
 //BA.debugLine="Log(\"clv no display\")";
anywheresoftware.b4a.keywords.Common.LogImpl("670385765","clv no display",0);
 //BA.debugLine="clv.AsView.Visible=False";
_clv._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="clv.asview.Enabled=False";
_clv._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblcond.Visible=False";
_lblcond.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblcond.Enabled=False";
_lblcond.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblnb.Text=\"\"";
_lblnb.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lblnb.Visible=False";
_lblnb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lblnb.Tag=0";
_lblnb.setTag((Object)(0));
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="panelprep.Visible=False";
_panelprep.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="panelchois.Visible=False";
_panelchois.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
 //BA.debugLine="Log(\"clv display\")";
anywheresoftware.b4a.keywords.Common.LogImpl("670385778","clv display",0);
 //BA.debugLine="clv.AsView.Visible=True";
_clv._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="clv.asview.Enabled=True";
_clv._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblcond.Visible=True";
_lblcond.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblcond.Enabled=True";
_lblcond.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="panelprep.Visible=True";
_panelprep.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="panelchois.Visible=True";
_panelchois.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 //BA.debugLine="Return \"\"";
return "";
}
/**
 * Builds one fixed-column record for item i of fact. The field widths in order are 7, 15, 30, 8,
 * 1, 15, 7, 7, 1, 1, 4 and 8, which add up to 104. Any reader of this record relies on both the
 * order and these widths. The tax fields are trimmed before they are padded into their
 * one-character columns.
 */
public static String _putwait(anywheresoftware.b4a.BA ba,int _i) throws Exception{
String _s = "";
 //BA.debugLine="Sub PutWait(i As Int) As String";
 //BA.debugLine="Dim s As String";
_s = "";
 //BA.debugLine="s=PadC(fact.Getitems(i).GetQty,7)";
_s = _padc(ba,BA.NumberToString(_fact._getitems(_i)._getqty()),(int) (7));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetPro,15)";
_s = _s+_padc(ba,_fact._getitems(_i)._getpro(),(int) (15));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetDescription,30)";
_s = _s+_padc(ba,_fact._getitems(_i)._getdescription(),(int) (30));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetPrix,8)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._getprix()),(int) (8));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetIsBalance,1)";
_s = _s+_padc(ba,_fact._getitems(_i)._getisbalance(),(int) (1));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetFunctionspecial,15)";
_s = _s+_padc(ba,_fact._getitems(_i)._getfunctionspecial(),(int) (15));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetPoints,7)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._getpoints()),(int) (7));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetTare,7)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._gettare()),(int) (7));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetTaxe1.trim,1)";
_s = _s+_padc(ba,_fact._getitems(_i)._gettaxe1().trim(),(int) (1));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetTaxe2.trim,1)";
_s = _s+_padc(ba,_fact._getitems(_i)._gettaxe2().trim(),(int) (1));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetCategories,4)";
_s = _s+_padc(ba,_fact._getitems(_i)._getcategories(),(int) (4));
 //BA.debugLine="s=s & PadC(fact.Getitems(i).GetEscompte,8)";
_s = _s+_padc(ba,BA.NumberToString(_fact._getitems(_i)._getescompte()),(int) (8));
 //BA.debugLine="Return s";
return _s;
}
/**
 * Decodes a client image from bytes. The result is scaled into 200 by 300 with the aspect ratio
 * kept, and its corners are rounded at 10dip. When bval is null or has at most one byte, the
 * returned wrapper is never loaded, so callers must check it before use.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _readblobclient(anywheresoftware.b4a.BA ba,byte[] _bval,boolean _rondie) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
 //BA.debugLine="Sub ReadBlobClient(bval() As Byte,rondie As Boolean";
 //BA.debugLine="Dim b As B4XBitmap";
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
 //BA.debugLine="If bval<>Null And bval.Length>1 Then";
if (_bval!= null && _bval.length>1) { 
 //BA.debugLine="Try";
try { //BA.debugLine="Dim input As InputStream";
// Decoding goes through client.png in the internal directory, which is overwritten on every call.
// The resized load is read from that file, not from memory.
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLine="input.InitializeFromBytesArray(bval, 0, bval.Le";
_input.InitializeFromBytesArray(_bval,(int) (0),_bval.length);
 //BA.debugLine="Dim icon As Bitmap";
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="icon.Initialize2(input)";
_icon.Initialize2((java.io.InputStream)(_input.getObject()));
 //BA.debugLine="input.Close";
_input.Close();
 //BA.debugLine="Dim Output As OutputStream";
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLine="Output = File.OpenOutput(File.DirInternal, \"clie";
_output = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"client.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="icon.WriteToStream(Output, 100, \"PNG\")";
_icon.WriteToStream((java.io.OutputStream)(_output.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 //BA.debugLine="Output.Close";
_output.Close();
 //BA.debugLine="b=Main.xui.LoadBitmapResize(File.DirInternal,cl";
_b = mostCurrent._main._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"client.png",(int) (200),(int) (300),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="b=CreateRoundRectBitmap(b,10dip,rondie)";
_b = _createroundrectbitmap(ba,_b,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_rondie);
 } 
       catch (Exception e0) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e0); //BA.debugLine="Log(\"a\")";
// Failures are only logged. If the exception comes after LoadBitmapResize, b is returned loaded
// but without rounded corners; if it comes earlier, b is returned unloaded.
anywheresoftware.b4a.keywords.Common.LogImpl("669992469","a",0);
 };
 };
 //BA.debugLine="Return b";
return _b;
}
/**
 * Sets the image, text, background and text size of a group button. Self-service uses a white
 * background with black text. Otherwise the background is masterbuttoncolor and the text is
 * masterbuttontextcolor, both passed through longtoRGB, and the corner radius equals the button
 * height.
 */
public static String _readblobgroupenew(anywheresoftware.b4a.BA ba,com.norvator.buttonicon _b,byte[] _bval,String _txt,anywheresoftware.b4a.objects.drawable.CanvasWrapper _pr,int _ind,int _idbut) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
int _c = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _txtc = 0;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _emptyicon = null;
 //BA.debugLine="Sub ReadBlobGroupeNew(b As ButtonIcon,bval() As Byt";
 //BA.debugLine="Dim c As Int";
_c = 0;
 //BA.debugLine="Select Case ind";
switch (BA.switchObjectToInt(_ind,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
case 1:
 //BA.debugLine="Case 0,1";
 //BA.debugLine="c=Colors.RGB( 205,205, 205)";
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (205),(int) (205));
 break;
case 2:
 //BA.debugLine="c=col_red";
_c = _col_red;
 break;
case 3:
 //BA.debugLine="c=col_blue";
_c = _col_blue;
 break;
case 4:
 //BA.debugLine="c=col_green";
_c = _col_green;
 break;
case 5:
 //BA.debugLine="c=col_violet";
_c = _col_violet;
 break;
case 6:
 //BA.debugLine="c=col_yellow";
_c = _col_yellow;
 break;
case 7:
 //BA.debugLine="c=Colors.RGB(224,154,66)";
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (154),(int) (66));
 break;
default:
 //BA.debugLine="Case Else";
 //BA.debugLine="c=Colors.RGB( 205,205, 205)";
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (205),(int) (205));
 break;
}
;
 //BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLine="Dim txtc As Int";
_txtc = 0;
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="txtc=Colors.Black";
_txtc = anywheresoftware.b4a.keywords.Common.Colors.Black;
 //BA.debugLine="cd.Initialize(Colors.White,0)";
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
 }else {
 //BA.debugLine="cd.Initialize2(longtoRGB(masterbuttoncolor),b.Hei";
_cd.Initialize2(_longtorgb(ba,_masterbuttoncolor),_b._getheight(),(int) (0),(int) (0));
 //BA.debugLine="txtc=longtoRGB(masterbuttontextcolor)";
_txtc = _longtorgb(ba,_masterbuttontextcolor);
 };
 //BA.debugLine="Try";
try { //BA.debugLine="If bval<>Null And bval.Length>100 Then";
// Arrays of 100 bytes or fewer count as no image. A short blob gives the same result as null.
if (_bval!= null && _bval.length>100) { 
 //BA.debugLine="Dim input As InputStream";
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLine="input.InitializeFromBytesArray(bval, 0, bval.Le";
_input.InitializeFromBytesArray(_bval,(int) (0),_bval.length);
 //BA.debugLine="Dim bd As BitmapDrawable";
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="Dim b2 As Bitmap";
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="b2.Initialize2(input)";
_b2.Initialize2((java.io.InputStream)(_input.getObject()));
 //BA.debugLine="input.Close";
_input.Close();
 //BA.debugLine="bd.Initialize(b2)";
_bd.Initialize((android.graphics.Bitmap)(_b2.getObject()));
 //BA.debugLine="b.SetTextButtonGroupe(bd,txt,cd,False,pr,txtc)";
_b._settextbuttongroupe(_bd,_txt,_cd,anywheresoftware.b4a.keywords.Common.False,_pr,_txtc);
 }else {
 //BA.debugLine="If lselfservice Then";
if (_lselfservice) { 
 //BA.debugLine="Dim emptyicon As Bitmap";
_emptyicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="emptyicon.Initialize(File.DirAssets,\"vide.png\")";
_emptyicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vide.png");
 //BA.debugLine="Dim bd As BitmapDrawable";
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="bd.Initialize(emptyicon)";
_bd.Initialize((android.graphics.Bitmap)(_emptyicon.getObject()));
 //BA.debugLine="b.SetTextButtonGroupe(bd,txt,cd,False,pr,txtc)";
_b._settextbuttongroupe(_bd,_txt,_cd,anywheresoftware.b4a.keywords.Common.False,_pr,_txtc);
 }else {
 //BA.debugLine="b.SetTextButtonGroupe(Null,txt,cd,True,pr,txtc)";
_b._settextbuttongroupe((anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),_txt,_cd,anywheresoftware.b4a.keywords.Common.True,_pr,_txtc);
 };
 };
 } 
       catch (Exception e96) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e96); //BA.debugLine="b.SetTextButtonGroupe(Null,txt,cd,True,pr,txtc)";
// A blob that fails to decode always falls back to a text-only button, even in self-service where
// an empty blob would show vide.png.
_b._settextbuttongroupe((anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),_txt,_cd,anywheresoftware.b4a.keywords.Common.True,_pr,_txtc);
 //BA.debugLine="Log(\"a\")";
anywheresoftware.b4a.keywords.Common.LogImpl("671172168","a",0);
 };
 //BA.debugLine="b.TextSize=b.Height*0.20*retscale";
_b._settextsize((int) (_b._getheight()*0.20*_retscale(ba)));
 //BA.debugLine="End Sub";
return "";
}

public static String  _readblobproduitnew(BA ba, buttonicon _b1,SQL.CursorWrapper _cur,String _descript,CanvasWrapper _canvas,ColorDrawable _bgw,int _backgroundcolor,boolean _lpreselect) throws Exception{
byte[] _b = null;
try {
_b = _cur.GetBlob("PHOTOBMP");
if (_b != null && _b.length>100) { };
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,_bgw,Common.True,_canvas,_backgroundcolor);
 }else {
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,_bgw,Common.True,_canvas,_backgroundcolor);
 };
// This shrinks the button's current text size by 5, so a second call on the same button shrinks it
// again.
_b1._settextsize(_b1._gettextsize()-5);
 } 
       catch (Exception e15) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
// show the price under the description when it is set and plausible
if (_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1")))!=0 && _verifynullnum(ba,_cur.GetString("PRIX1"))<99999.98) { 
// The price line is added only when reading the photo or setting the button above throws. It needs
// PRIX1 to be non-zero and below 99999.98; otherwise the plain description is shown.
final String _price = _descript+Common.CRLF+_gettotalwithtaxe(ba,_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1"))),_verifynull2(ba,_cur.GetString("LTAX1")),_verifynull2(ba,_cur.GetString("LTAX2")));
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_price,_bgw,Common.True,_canvas,_backgroundcolor);
 }else {
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,_bgw,Common.True,_canvas,_backgroundcolor);
 };
Common.LogImpl("670516786","a",0);
 }
return "";
}
public static String  _readblobproduitnewgrad(BA ba, ButtonWrapper _b1,SQL.CursorWrapper _cur,String _descript,CanvasWrapper _canvas,GradientDrawable _bgw,int _backgroundcolor,boolean _lpreselect) throws Exception{
byte[] _b = null;
File.InputStreamWrapper _in = null;
BitmapDrawable _bmp1 = null;
CanvasWrapper.BitmapWrapper _b44 = null;
bitmapcreatoreffects _bc36 = null;
CanvasWrapper.BitmapWrapper _nb = null;
B4XViewWrapper.B4XBitmapWrapper _vb = null;
// Zero padding, bold text, and the passed colour used as the text colour are applied before the
// try block, so they hold even when decoding fails.
_b1.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_b1.setTextColor(_backgroundcolor);
_b1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_setbstatelistbuttonmenu(ba,_b1,_bgw);
try {
_b = _cur.GetBlob("PHOTOBMP");
// A photo is decoded only when the blob is longer than 100 bytes and the tablet type is neither 7
// nor 12 inch. A null, short or skipped blob falls through to text only.
if (_b != null && _b.length>100 && _typedetablette!=_xtypetablette.x7Pouces && _typedetablette!=_xtypetablette.x12Pouces) { 
_in = new File.InputStreamWrapper();
_in.InitializeFromBytesArray(_b,(int) (0),_b.length);
_bmp1 = new BitmapDrawable();
_b44 = new CanvasWrapper.BitmapWrapper();
_b44.Initialize2((java.io.InputStream)(_in.getObject()));
// The stream can be closed here because Initialize2 has already decoded the bitmap from it.
_in.Close();
_bc36 = new bitmapcreatoreffects();
_bc36._initialize(ba.processBA == null ? ba : ba.processBA);
// make the transparent pixels white
_nb = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_bc36._replacecolor((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_b44.getObject()))),(int) (0),Colors.White,Common.False).getObject())));
_vb = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_nb.getObject())));
// The round bitmap is 4 pixels smaller than the button height, for example 76 for an 80 pixel
// button.
_bmp1.Initialize((Bitmap)(_createroundbitmap(ba,_vb,(int) (_b1.getHeight()-4)).getObject()));
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
new CSBuilder().Initialize();
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 }else {
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 };
 }else {
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 }else {
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
 };
 };
 } 
       catch (Exception e58) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e58);
if (_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1")))!=0 && _verifynullnum(ba,_cur.GetString("PRIX1"))<99999.98) { 
String _price = _descript+Common.CRLF+_gettotalwithtaxe(ba,_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1"))),_verifynull2(ba,_cur.GetString("LTAX1")),_verifynull2(ba,_cur.GetString("LTAX2")));
 };
// On failure the button shows only the description, with no price line.
_b1.setText(BA.ObjectToCharSequence(_descript));
_setfontbutton2(ba,_b1,Common.False,_canvas);
Common.LogImpl("673072738","a",0);
 }
return "";
}
public static String  _readblobproduitnewgradst(BA ba, buttonicon _b1,SQL.CursorWrapper _cur,String _descript,CanvasWrapper _canvas,GradientDrawable _bgw,int _backgroundcolor,boolean _lpreselect) throws Exception{
byte[] _b = null;
try {
_b = _cur.GetBlob("PHOTOBMP");
if (_b != null && _b.length>100 && _typedetablette!=_xtypetablette.x7Pouces) { };
if (_lpreselect==Common.False && _lselfservice==Common.False) { 
_b1._settextbuttonst((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,(ColorDrawable)(AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable)(_bgw.getObject()))),Common.True,_canvas,_backgroundcolor);
 }else {
_b1._settextbuttonst((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,(ColorDrawable)(AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable)(_bgw.getObject()))),Common.True,_canvas,_backgroundcolor);
 };
 } 
       catch (Exception e61) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e61);
if (_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1")))!=0 && _verifynullnum(ba,_cur.GetString("PRIX1"))<99999.98) { 
// The price goes on a second line of the label, so the fallback button shows the name over the
// taxed total.
_descript = _descript+Common.CRLF+_gettotalwithtaxe(ba,_verifynullnum(ba,BA.NumberToString(_cur.GetDouble("PRIX1"))),_verifynull2(ba,_cur.GetString("LTAX1")),_verifynull2(ba,_cur.GetString("LTAX2")));
 };
_b1._settextbutton((BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),_descript,(ColorDrawable)(AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable)(_bgw.getObject()))),Common.True,_canvas,_backgroundcolor);
Common.LogImpl("674186810","a",0);
 }
return "";
}
public static String  _realdate(BA ba, long _dat) throws Exception{
// The result is the year followed by the month and day, each padded to two digits with no
// grouping, e.g. month 3 gives "03". The year is not padded.
return BA.NumberToString(DateTime.GetYear(_dat))+Common.NumberFormat2(DateTime.GetMonth(_dat),(int) (2),(int) (0),(int) (0),Common.False)+Common.NumberFormat2(DateTime.GetDayOfMonth(_dat),(int) (2),(int) (0),(int) (0),Common.False);
}
public static String  _realtime(BA ba, long _dat) throws Exception{
// The result is hours, minutes and seconds, each padded to two digits, e.g. 9, 5 and 3 give
// "09:05:03".
return Common.NumberFormat2(DateTime.GetHour(_dat),(int) (2),(int) (0),(int) (0),Common.False)+":"+Common.NumberFormat2(DateTime.GetMinute(_dat),(int) (2),(int) (0),(int) (0),Common.False)+":"+Common.NumberFormat2(DateTime.GetSecond(_dat),(int) (2),(int) (0),(int) (0),Common.False);
}
/**
 * This returns 1 for either 1 or -1 and 0 for any other value, including 0.
 */
public static int  _redominus1(BA ba, int _i) throws Exception{
if (_i==-1 || _i==1) { 
return (int) (1);
 }else {
return (int) (0);
 }
}
public static String  _removeacc2(BA ba, String _t) throws Exception{
// maps accented and mis-encoded characters to plain letters or printer code page characters
_t = _t.replace("APPROUV\u00c3\u0089","APPROUVE");
_t = _t.replace("\u00c9","E");
_t = _t.replace("\u00c3\u00a9","e");
_t = _t.replace("\u00c3\u00a8","e");
_t = _t.replace("\u00c3","e");
_t = _t.replace("CARTE DE CR\u00c3\u0089DIT ACHAT","carte de credit achat");
_t = _t.replace("CARTE DE D\u00c3BIT ACHAT","carte de debit achat");
_t = _t.replace("CARTE DE CRe\u0089DIT ACHAT","carte  de credit achat");
_t = _t.replace("CARTE DE De\u0089BIT ACHAT","carte  de debit achat");
// The phrase is lowercased here so that the two lowercase replacements below can match it.
_t = _t.replace("CONFORMe\u0089MENT e\u0080 L'ACCORD DU TITULAIRE","CONFORMe\u0089MENT e\u0080 L'ACCORD DU TITULAIRE".toLowerCase());
_t = _t.replace("conforme\u0089ment e\u0080 l'accord du titulaire","conforme\u0089ment a\u0080 l accord du titulaire");
_t = _t.replace("conforme\u0089ment a\u0080 l accord du titulaire","conforme\u0089ment a\u0080 l accord du titulaire");
// The word is removed only after the phrase rewrites above have run on it.
_t = _t.replace("conforme\u0089ment","");
_t = _t.replace("\u00c7","C");
_t = _t.replace("\u00c7","C");
_t = _t.replace(BA.ObjectToString(Common.Chr((int) (130))),"e");
_t = _t.replace("\u00fc","u");
_t = _t.replace("\u00e9","e");
_t = _t.replace("\u00e2","a");
_t = _t.replace("\u00e4","a");
_t = _t.replace("\u00e0","a");
_t = _t.replace("\u00e5","a");
_t = _t.replace("\u00e7","c");
_t = _t.replace("\u00ea","e");
_t = _t.replace("\u00eb","e");
_t = _t.replace("\u00e8","e");
_t = _t.replace("\u00ef","i");
_t = _t.replace("\u00ee","i");
_t = _t.replace("\u00ec","i");
_t = _t.replace("\u00c4","A");
_t = _t.replace("\u00c5","A");
_t = _t.replace("\u00c9","E");
_t = _t.replace("\u00e6"," ");
_t = _t.replace("\u00c6"," ");
_t = _t.replace("\u00f4","o");
_t = _t.replace("\u00f6","o");
_t = _t.replace("\u00f2","o");
_t = _t.replace("\u00fb","u");
_t = _t.replace("\u00f9","u");
_t = _t.replace("\u00ff","y");
_t = _t.replace("\u00d6","O");
_t = _t.replace("\u00dc","U");
_t = _t.replace("\u00f8","o");
_t = _t.replace("\u00a3",BA.ObjectToString(Common.Chr((int) (156))));
_t = _t.replace("\u00d8",BA.ObjectToString(Common.Chr((int) (157))));
_t = _t.replace("\u00d7",BA.ObjectToString(Common.Chr((int) (158))));
_t = _t.replace("\u0192",BA.ObjectToString(Common.Chr((int) (159))));
_t = _t.replace("\u00e1","a");
_t = _t.replace("\u00ed","i");
_t = _t.replace("\u00f3","o");
_t = _t.replace("\u00fa","u");
_t = _t.replace("\u00f1","n");
_t = _t.replace("\u00d1","N");
_t = _t.replace("\u00aa",BA.ObjectToString(Common.Chr((int) (166))));
_t = _t.replace("\u00ba",BA.ObjectToString(Common.Chr((int) (167))));
_t = _t.replace("\u00bf",BA.ObjectToString(Common.Chr((int) (168))));
_t = _t.replace("\u00ae",BA.ObjectToString(Common.Chr((int) (169))));
_t = _t.replace("\u00ac",BA.ObjectToString(Common.Chr((int) (170))));
_t = _t.replace("\u00bd",BA.ObjectToString(Common.Chr((int) (171))));
_t = _t.replace("\u00bc",BA.ObjectToString(Common.Chr((int) (172))));
_t = _t.replace("\u00a1",BA.ObjectToString(Common.Chr((int) (173))));
_t = _t.replace("\u00ab",BA.ObjectToString(Common.Chr((int) (174))));
_t = _t.replace("\u00bb",BA.ObjectToString(Common.Chr((int) (175))));
_t = _t.replace("\u00c1","A");
_t = _t.replace("\u00c2","A");
_t = _t.replace("\u00c0","A");
_t = _t.replace("\u00a9",BA.ObjectToString(Common.Chr((int) (184))));
_t = _t.replace("\u00a2",BA.ObjectToString(Common.Chr((int) (189))));
_t = _t.replace("\u00a5",BA.ObjectToString(Common.Chr((int) (190))));
_t = _t.replace("\u00e3","a");
_t = _t.replace("\u00c3","A");
_t = _t.replace("\u00a4","A");
_t = _t.replace("\u00f0","o");
_t = _t.replace("\u00ca","E");
_t = _t.replace("\u00cb","E");
_t = _t.replace("\u00c8","E");
_t = _t.replace("\u00cd","I");
_t = _t.replace("\u00ce","I");
_t = _t.replace("\u00cf","I");
_t = _t.replace("\u00a6","I");
_t = _t.replace("\u00cc","I");
_t = _t.replace("\u00d3","O");
_t = _t.replace("\u00df","B");
_t = _t.replace("\u00d4","O");
_t = _t.replace("\u00d2","O");
_t = _t.replace("\u00f5","o");
_t = _t.replace("\u00d5","O");
_t = _t.replace("\u00b5","u");
_t = _t.replace("\u00fe","b");
_t = _t.replace("\u00de","p");
_t = _t.replace("\u00da","U");
_t = _t.replace("\u00db","U");
_t = _t.replace("\u00d9","U");
_t = _t.replace("\u00fd","y");
_t = _t.replace("\u00dd","y");
_t = _t.replace("\u00af",BA.ObjectToString(Common.Chr((int) (238))));
_t = _t.replace("\u00b4",BA.ObjectToString(Common.Chr((int) (239))));
_t = _t.replace("?",BA.ObjectToString(Common.Chr((int) (240))));
_t = _t.replace("\u00b1",BA.ObjectToString(Common.Chr((int) (241))));
_t = _t.replace("?",BA.ObjectToString(Common.Chr((int) (242))));
_t = _t.replace("\u00be",BA.ObjectToString(Common.Chr((int) (243))));
_t = _t.replace("\u00b6",BA.ObjectToString(Common.Chr((int) (244))));
_t = _t.replace("\u00a7",BA.ObjectToString(Common.Chr((int) (245))));
_t = _t.replace("\u00f7",BA.ObjectToString(Common.Chr((int) (246))));
_t = _t.replace("\u00b8",BA.ObjectToString(Common.Chr((int) (247))));
_t = _t.replace("\u00b0",BA.ObjectToString(Common.Chr((int) (248))));
_t = _t.replace("\u00a8",BA.ObjectToString(Common.Chr((int) (249))));
_t = _t.replace("\u00b7",BA.ObjectToString(Common.Chr((int) (250))));
_t = _t.replace("\u00b9",BA.ObjectToString(Common.Chr((int) (251))));
_t = _t.replace("\u00b3",BA.ObjectToString(Common.Chr((int) (252))));
_t = _t.replace("\u00b2",BA.ObjectToString(Common.Chr((int) (253))));
_t = _t.replace("?",BA.ObjectToString(Common.Chr((int) (254))));
_t = _t.replace("\u20ac",BA.ObjectToString(Common.Chr((int) (164))));
_t = _t.replace("\u00a3",BA.ObjectToString(Common.Chr((int) (163))));
return _t;
}
public static String  _removeblabla(BA ba, String _t) throws Exception{
_t = _t.replace("blabla","");
return _t;
}
public static String  _removedollarsign(BA ba, String _t) throws Exception{
// This strips only dollar, euro and pound signs; any other currency symbol stays in the text.
_t = _t.replace("$","");
_t = _t.replace("\u20ac","");
_t = _t.replace("\u00a3","");
return _t;
}
public static String  _removedollarsignonly(BA ba, String _t) throws Exception{
_t = _t.replace("$","");
_t = _t.replace("\u20ac","");
_t = _t.replace("\u00a3","");
return _t;
}
public static String  _removepostit(BA ba, int _index,ListViewWrapper _lv) throws Exception{
String _cid = "";
String _tag = "";
SQL.CursorWrapper _c = null;
// The list item's text is used as the postit row id.
_cid = BA.ObjectToString(_lv.GetItem(_index));
Common.LogImpl("661145091","cid postit:"+_cid,0);
_tag = "";
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(main._sql1.ExecQuery2("select * from postit where id=?",new String[]{_cid}))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_tag = _c.GetString("tag");
// This runs before the list item and row are removed, so a qty that is not a number throws and
// leaves both in place. When no row is found, _masterqty keeps its previous value and the tag
// stays empty.
_masterqty = (double)(Double.parseDouble(_c.GetString("qty")));
 };
_c.Close();
_lv.RemoveAt(_index);
// Single quotes are doubled so that the id stays inside the SQL string literal.
_dosql(ba,"delete from postit where id='"+_cid.replace("'","''")+"'");
return _tag;
}
public static String  _resetbuttonadmin(BA ba) throws Exception{
int _ligne = 0;
{
final int step1 = 1;
final int limit1 = (int) (19);
// This clears indices 1 to 19 only; index 0 is left as is, so the array needs at least 20 slots.
for (_ligne = (int) (1) ; (step1 > 0 && _ligne <= limit1) || (step1 < 0 && _ligne >= limit1); _ligne = ((int)(0 + _ligne + step1)) ) {
_bouttons_admin[_ligne] = (int)(0);
 }
};
return "";
}
public static String  _resetclient(BA ba) throws Exception{
_fact._setcusttelephone("");
// The customer number resets to "0", not to an empty string.
_fact._setcustno("0");
_fact._setcustnom("");
_resetfactesc(ba);
// The total refresh is queued rather than called, so it runs after the current event finishes and
// sees the cleared customer and discount.
Common.CallSubDelayed((ba.processBA != null ? ba.processBA : ba),(Object)(main.getObject()),"main_AffTotal");
return "";
}
public static String  _resetfactesc(BA ba) throws Exception{
_fact._setescompte(0);
_fact._setescomptedesc("");
return "";
}
public static String  _resetoldlist(BA ba, int _panel_index,xcustomlistview _customlistview1,int _index2) throws Exception{
PanelWrapper _pan2 = null;
LabelWrapper _ssid1 = null;
_pan2 = new PanelWrapper();
_ssid1 = new LabelWrapper();
// The previous panel is restyled only when it is a real index, differs from _index2, and still
// exists in the list. An index of -1 or one past the end does nothing.
if (_panel_index>-1 && _panel_index!=_index2) { 
if (_customlistview1._getsize()-1>=_panel_index) { 
_pan2 = _customlistview1._getpanel(_panel_index);
// The panel's first child view is expected to be a TextView.
_ssid1.setObject((TextView)(_pan2.GetView((int) (0)).getObject()));
// A tag of 0 marks the label as not selected.
_ssid1.setTag((Object)(0));
_ssid1.setBackground((Drawable)(_makebgw(ba).getObject()));
_ssid1.setTextColor(Colors.White);
 };
 };
return "";
}
public static String  _resetoldlistnew(BA ba, int _panel_index,customlistview _customlistview1,int _index2) throws Exception{
PanelWrapper _pan2 = null;
LabelWrapper _ssid1 = null;
_pan2 = new PanelWrapper();
_ssid1 = new LabelWrapper();
if (_panel_index>-1 && _panel_index!=_index2) { 
if (_customlistview1._getsize()-1>=_panel_index) { 
_pan2.setObject((ViewGroup)(_customlistview1._getpanel(_panel_index).getObject()));
_ssid1.setObject((TextView)(_pan2.GetView((int) (0)).getObject()));
_ssid1.setTag((Object)(0));
_ssid1.setBackground((Drawable)(_makebgw(ba).getObject()));
_ssid1.setTextColor(Colors.White);
 };
 };
return "";
}
public static String  _resetprt(BA ba) throws Exception{
if (_prt40==Common.False) { 
// Chr(27) is the ESC/POS escape byte. When _prt40 is false, ESC ! is sent with mode byte 5;
// otherwise ESC @ initializes the printer.
_sendline(ba,BA.ObjectToString(Common.Chr((int) (27)))+"!"+BA.ObjectToString(Common.Chr((int) (5))));
 }else {
_sendline(ba,BA.ObjectToString(Common.Chr((int) (27)))+"@");
 };
return "";
}

/*
 * Static state shared by the functions below. _bill, _fact and the kitchen settings are read here
 * directly, and mostCurrent is the way in to _main and _service1.
 */
/**
 * Clears the reason flag and texts so the next printout carries no leftover reason.
 */
public static String  _resetreason(BA ba) throws Exception{
_prtreason = false;
_reasontype = "";
_reasondesc = "";
return "";
}
/**
 * For "AB" the result is "065066". A null _d throws. A code above 999 takes more than three
 * digits, so the result is then no longer three digits per character.
 */
public static String  _ret3char(BA ba,String _d) throws Exception{
String _t = "";
int _k = 0;
// each character becomes its character code on 3 digits
{
final int step6 = 1;
final int limit6 = (int) (_d.length()-1);
for (_k = (int) (0) ; (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
_t = _t+Common.NumberFormat2(Common.Asc(BA.ObjectToChar(_d.substring(_k,(int) (_k+1)))),(int) (3),(int) (0),(int) (0),false);
 }
};
// An empty input gives "000" rather than an empty string.
if (_t.trim().length()==0) { 
_t = "000";};
return _t;
}
/**
 * Builds a new stbills holding the items of every client whose split matches _fspl(_c). Clients
 * are numbered from 1 and items from 0.
 */
public static stbills  _retbillcombiner(BA ba,int _c) throws Exception{
int _k = 0;
int _j = 0;
int _t = 0;
String _qte = "";
String _des = "";
String _prix = "";
int _p = 0;
produits _prodo = null;
produits _p1 = null;
String _dx = "";
stbills _btmp1 = null;
_btmp1 = new stbills();
_btmp1._initialize(ba.processBA == null ? ba : ba.processBA);
// items with the same product and price are merged within their split
{
final int step8 = 1;
final int limit8 = _touch_clienttotal;
for (_k = (int) (1) ; (step8 > 0 && _k <= limit8) || (step8 < 0 && _k >= limit8); _k = ((int)(0 + _k + step8)) ) {
// && binds tighter than ||, so when _ltableperdu is not 0 every client is merged, whatever its
// split or item count.
if ((_bill._getsplits(_k)).equals(_fspl(ba,_c)) && _bill._getmaxitem(_k)>0 || _ltableperdu!=0) { 
{
final int step9 = 1;
final int limit9 = (int) (_bill._getmaxitem(_k)-1);
for (_j = (int) (0) ; (step9 > 0 && _j <= limit9) || (step9 < 0 && _j >= limit9); _j = ((int)(0 + _j + step9)) ) {
_qte = BA.NumberToString(_bill._getitems(_k,_j)._getqty());
_bill._getitems(_k,_j)._getdescription();
_prix = BA.NumberToString(_bill._getitems(_k,_j)._getprix());
BA.NumberToString(_bill._getitems(_k,_j)._getmix());
_dx = _bill._getitems(_k,_j)._getpro();
_p = (int) (-1);
{
final int step16 = 1;
// Splits are stored as numeric text. They are parsed, then truncated, to index the target bill.
final int limit16 = (int) (_btmp1._getmaxitem((int) (Double.parseDouble(_bill._getsplits(_k))))-1);
for (_t = (int) (0) ; (step16 > 0 && _t <= limit16) || (step16 < 0 && _t >= limit16); _t = ((int)(0 + _t + step16)) ) {
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_p1 = _btmp1._getitems((int) (Double.parseDouble(_bill._getsplits(_k))),_t);
// Only the first match is kept. The price is compared as a parsed double, so 2.50 and 2.5 match.
if ((_p1._getpro()).equals(_dx) && _p==-1 && _p1._getprix()==(double)(Double.parseDouble(_prix))) { 
_p = _t;
 };
 }
};
if (_p==-1) { 
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
// No match, so the item starts a new line in the target split.
_prodo = _copyfactitem(ba,_k,_j);
_btmp1._setitems((int) (Double.parseDouble(_bill._getsplits(_k))),_prodo);
 }else {
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_p1 = _btmp1._getitems((int) (Double.parseDouble(_bill._getsplits(_k))),_p);
_des = _getmixmatchdesc(ba,_p1._getmix()).trim();
if (_des.length()>0) { 
_p1._setdescription(_des);};
// The incoming quantity is added to the kept line. Its description is replaced only when the
// mix-match text is not empty.
_p1._setqty(_p1._getqty()+(double)(Double.parseDouble(_qte)));
// Delete and add again, so a merged line moves to the end of its split.
_btmp1._deleteitems((int) (Double.parseDouble(_bill._getsplits(_k))),_p);
_btmp1._setitems((int) (Double.parseDouble(_bill._getsplits(_k))),_p1);
 };
 }
};
 };
 }
};
return _btmp1;
}
/**
 * Copies every item of clients 1.._touch_clienttotal through _copyclient into a new bill, keeping
 * each item's client number.
 */
public static stbills  _retcopybill(BA ba) throws Exception{
stbills _btmp = null;
int _i = 0;
int _j = 0;
produits _prod = null;
_btmp = new stbills();
_btmp._initialize(ba.processBA == null ? ba : ba.processBA);
{
final int step4 = 1;
final int limit4 = _touch_clienttotal;
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
{
final int step5 = 1;
final int limit5 = (int) (_bill._getmaxitem(_i)-1);
for (_j = (int) (0) ; (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5)) ) {
_prod = _bill._getitems(_i,_j);
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_btmp._setitems(_i,_copyclient(ba,_prod));
 }
};
 }
};
return _btmp;
}
/**
 * Copies only the items of _fact. No customer or discount field is carried over, unlike
 * _retcopyfactall.
 */
public static factures  _retcopyfact(BA ba) throws Exception{
factures _fact2 = null;
int _i = 0;
produits _fact2a = null;
_fact2 = new factures();
_fact2._initialize(ba.processBA == null ? ba : ba.processBA);
{
final int step4 = 1;
final int limit4 = (int) (_fact._getmaxitem()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_fact2a = _fact._getitems(_i);
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_fact2._setitems(_copyclient(ba,_fact2a));
 }
};
return _fact2;
}
/**
 * With _lcopyitem false the result has no items, only the customer, subscription, date, time and
 * discount fields of _factfrom.
 */
public static factures  _retcopyfactall(BA ba,boolean _lcopyitem,factures _factfrom) throws Exception{
factures _res = null;
int _i = 0;
produits _fact2 = null;
_res = new factures();
_res._initialize(ba.processBA == null ? ba : ba.processBA);
if (_lcopyitem) { 
{
final int step4 = 1;
final int limit4 = (int) (_factfrom._getmaxitem()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_fact2 = _factfrom._getitems(_i);
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_res._setitems(_copyclient(ba,_fact2));
 }
};
 };
_res._setcustadresse(_factfrom._getcustadresse());
_res._setcustcardno(_factfrom._getcustcardno());
_res._setcustcardsolde(_factfrom._getcustcardsolde());
_res._setcustcodepostal(_factfrom._getcustcodepostal());
_res._setcustmembredate(_factfrom._getcustmembredate());
_res._setcustno(_factfrom._getcustno());
_res._setcustnom(_factfrom._getcustnom());
_res._setcustnote(_factfrom._getcustnote());
_res._setcustpoints(_factfrom._getcustpoints());
_res._setcustprovince(_factfrom._getcustprovince());
_res._setcusttabledeprix(_factfrom._getcusttabledeprix());
_res._setcusttelephone(_factfrom._getcusttelephone());
_res._setcustville(_factfrom._getcustville());
_res._setabbdatedebut(_factfrom._getabbdatedebut());
_res._setabbdatefin(_factfrom._getabbdatefin());
_res._setdate1(_factfrom._getdate1());
_res._setescompte(_factfrom._getescompte());
_res._setescomptedesc(_factfrom._getescomptedesc());
_res._setescomptetotal(_factfrom._getescomptetotal());
_res._setheure1(_factfrom._getheure1());
return _res;
}
/**
 * "2" and "2.0" both give 2. A non-numeric split throws NumberFormatException.
 */
public static int  _retcustsplit(BA ba,int _c) throws Exception{
return (int) (Double.parseDouble(_bill._getsplits(_c)));
}
/**
 * "02" and any unlisted code give the same text, so callers cannot tell them apart.
 */
public static String  _retdeclinereason(BA ba,String _trans) throws Exception{
String _reason = "";
switch (BA.switchObjectToInt(_trans,"02","10","11","12","13","14","15","16","17")) {
case 0: {
_reason = "Declined Or Not Completed";
 break; }
case 1: {
_reason = "Declined by acquirer";
 break; }
case 2: {
_reason = "Communication Error";
 break; }
case 3: {
_reason = "Cancelled by User";
 break; }
case 4: {
_reason = "Timed out on User Input";
 break; }
case 5: {
_reason = "Transaction Not Completed";
 break; }
case 6: {
_reason = "Batch Empty";
 break; }
case 7: {
_reason = "Declined by Merchant";
 break; }
case 8: {
_reason = "Record Not Found";
 break; }
default: {
_reason = "Declined Or Not Completed";
 break; }
}
;
return _reason;
}
/**
 * true as soon as any scanned reference is not blank. false when none is, or when _maxtablecust is
 * below 1.
 */
public static boolean  _retdejadesfactures2(BA ba) throws Exception{
boolean _r = false;
int _j = 0;
_r = true;
_j = (int) (0);
{
final int step3 = 1;
final int limit3 = _maxtablecust;
for (_j = (int) (1) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
if (_bill._getref(_j,_j).trim().length()>0) { 
return _r;};
 }
};
_r = false;
return _r;
}
/**
 * Zero, negative and unparsable input all give 0. A parse error is stored as the last exception,
 * not thrown.
 */
public static double  _retnumber(BA ba,String _p) throws Exception{
double _r = 0;
_r = 0;
try { 
if ((double)(Double.parseDouble(_p))>0) { 
_r = (double)(Double.parseDouble(_p));};
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
 };
return _r;
}
/**
 * Channels 1 to 4 map to the kitchen printer settings. Any other value gives 0.
 */
public static int  _retprtass(BA ba,int _c) throws Exception{
int _p = 0;
_p = (int) (0);
switch (_c) {
case 1: {
_p = _prtkitchen1;
 break; }
case 2: {
_p = _prtkitchen2;
 break; }
case 3: {
_p = _prtkitchen3;
 break; }
case 4: {
_p = _prtkitchen4;
 break; }
}
;
return _p;
}
public static String  _retprtfile(BA ba) throws Exception{
// Station 7 gives "P007" followed by the current ticks padded to at least 15 digits, then ".PRT".
// Two calls in the same millisecond on one station give the same name.
return "P"+Common.NumberFormat2(_station,(int) (3),(int) (0),(int) (0),false)+Common.NumberFormat2(DateTime.getNow(),(int) (15),(int) (0),(int) (0),false)+".PRT";
}
/**
 * A 4.5-inch screen and _p = 100 give 4.5 / 9 * 100 = 50.
 */
public static double  _retrealsize(BA ba,int _p) throws Exception{
return Common.Round2((Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()/(double)9)*_p,(int) (0));
}
public static double  _retscale(BA ba) throws Exception{
// A layout scale of 2 gives 0.5.
return 1/(double)Common.GetDeviceLayoutValues(ba).Scale;
}
public static double  _retscalepct(BA ba) throws Exception{
// A layout scale of 2 gives 0.5 * 0.4 = 0.2.
return 1/(double)Common.GetDeviceLayoutValues(ba).Scale*0.4;
}
/**
 * Codes 0 to 7 are fixed. Any other code with no row in newcolors falls back to black.
 */
public static int  _rettextcolor(BA ba,int _r) throws Exception{
int _c = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _mycurs = null;
String _tmp = "";
_c = Colors.Black;
switch (_r) {
case 0: {
_c = Colors.Black;
 break; }
case 1: {
_c = Colors.Black;
 break; }
case 2: {
_c = Colors.White;
 break; }
case 3: {
_c = Colors.White;
 break; }
case 4: {
_c = Colors.Black;
 break; }
case 5: {
_c = Colors.White;
 break; }
case 6: {
_c = Colors.Black;
 break; }
case 7: {
_c = Colors.Black;
 break; }
default: {
// other values are looked up in the newcolors table
_mycurs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mycurs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_mycurs, mostCurrent._main._sql1.ExecQuery("select * from newcolors where colors="+BA.NumberToString(_r)));
if (_mycurs.getRowCount()>0) { 
_mycurs.setPosition((int) (0));
_tmp = _mycurs.GetString("txtcolors");
_c = _makecolor(ba,(int) (_verifynullnum(ba,_tmp)));
 }else {
_c = Colors.Black;
 };
// Reached on both branches, so the cursor is closed whether or not a row was found.
_mycurs.Close();
 break; }
}
;
return _c;
}
/**
 * "0930" is parsed as "09:30:00". Input shorter than two characters throws.
 */
public static long  _rettimetick(BA ba,String _tmp) throws Exception{
long _t = 0L;
// _tmp holds the hours in its first two characters, the minutes after them
_t = DateTime.TimeParse(_tmp.substring((int) (0),(int) (2))+":"+_tmp.substring((int) (2),_tmp.length())+":"+"00");
return _t;
}
public static int  _rettv(BA ba,int _v,com.norvator.xcustomlistview _customlistview1) throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_pan = _customlistview1._getpanel(_v);
// The first child of panel _v must be a TextView. This cast sits outside the try, so a failure
// here is thrown.
_lab = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pan.GetView((int) (0)).getObject()));
try { 
// A tag that is not a number is logged and gives 0.
_res = (int) (BA.ObjectToNumber(_lab.getTag()));
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
Common.LogImpl("666977805",BA.ObjectToString(Common.LastException(ba)),0);
_res = 0;
 };
return _res;
}
public static String  _rettxtext(BA ba) throws Exception{
// _xemplno 5 gives ".005".
return "."+Common.NumberFormat2(_xemplno,(int) (3),(int) (0),(int) (0),false);
}
/**
 * Descriptions are compared after trimming. The first match wins, and "00000" is returned when
 * none matches.
 */
public static String  _returncat(BA ba,String _s) throws Exception{
categorie _c = null;
int _i = 0;
_c = new categorie();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_acategorie.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_c = (categorie)(_acategorie.Get(_i));
if (_s.trim().equals(_c._getdescription().trim())) { 
return _c._getnumero();};
 }
};
return "00000";
}
/**
 * The product name is used when the call succeeds. Only an exception leads to the product-id
 * fallback.
 */
public static String  _retusbname(BA ba,anywheresoftware.b4j.object.JavaObject _jus,anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _d) throws Exception{
String _s = "";
try { 
_s = BA.ObjectToString(_jus.RunMethod("getProductName",(Object[])(Common.Null)));
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
// fall back on the product id
switch (BA.switchObjectToInt(_verifynullnum(ba,BA.NumberToString(_d.getProductId())),(int) (8963),(int) (24577),(int) (24587))) {
case 0: {
_s = "Prolific";
 break; }
case 1: {
_s = "FTDI";
 break; }
case 2: {
_s = "FTDI";
 break; }
default: {
_s = "inconu";
 break; }
}
;
 };
return _s;
}
public static boolean  _retusbnameok(BA ba,anywheresoftware.b4j.object.JavaObject _jus,anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _d) throws Exception{
String _s = "";
int _vp = 0;
_s = "";
try { 
_s = BA.ObjectToString(_jus.RunMethod("getProductName",(Object[])(Common.Null)));
_vp = (int) (_verifynullnum(ba,BA.NumberToString(_d.getProductId())));
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
_vp = (int) (_verifynullnum(ba,BA.NumberToString(_d.getProductId())));
 };
// When the name call fails, _s stays empty and only the product id decides. Id 24587, which
// _retusbname names FTDI, is not accepted here.
return _s.indexOf("FT232")> -1 || _s.indexOf("FT231")> -1 || _s.indexOf("USB-Serial")> -1 || _vp==8963 || _vp==24577;
}
/**
 * _p = 17 and _t = 5 give round(3.4) * 5 = 15. _t must not be 0.
 */
public static double  _roundto(BA ba,double _p,int _t) throws Exception{
return Common.Round(_p/(double)_t)*_t;
}
public static String  _selfserveprintcoupons(BA ba,int _offer) throws Exception{
long _tickcmd = 0L;
Common.LogImpl("671892999","print coupons",0);
_tickcmd = _getfixtime(ba,DateTime.getNow());
_headrecu(ba,false);
_sendline(ba,_gltext2(ba,(int) (1561))+DateTime.Date(_tickcmd)+"\n"+_gltext2(ba,(int) (1602))+DateTime.Time(_tickcmd)+"\n");
_sendline(ba,_printtablebarcode(ba,BA.NumberToString(_offer)));
_sendline(ba,("\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+""));
// In the remote case the queued lines go to service1. Otherwise they are printed here.
if (_getisprintremotefacture(ba) && _lmev==false) { 
// the queued lines are handed over to service1
mostCurrent._service1._reasonlist.Clear();
mostCurrent._service1._reasonlist.AddAll(mostCurrent._service1._lst_tempprt);
mostCurrent._service1._lst_tempprt.Clear();
mostCurrent._service1._timerreason.setEnabled(true);
 }else {
_prtlastmev(ba,false,false,false);
 };
_prtreason = false;
return "";
}
public static String  _sendacenter(BA ba,String _t) throws Exception{
_sendline(ba,_centerit(ba,_t,_nprinterwidth));
return "";
}
/**
 * Queues a kitchen voucher for service1 through _voucherlist and its timers.
 */
public static String  _sendalltokitchen(BA ba,boolean _ltakeout,boolean _ltotal,int _tabno,int _clientno,String _prt,boolean _lonlyold,factures _facttosend,int _printernum,String _reason) throws Exception{
stbills _bill2 = null;
int _j = 0;
int _i = 0;
// A refund never goes to the kitchen.
if (_lrefund) { 
return "";};
new File.TextWriterWrapper();
new stbills()._initialize(ba.processBA == null ? ba : ba.processBA);
_bill2 = _retcopybill(ba);
// Initialize empties the list, so a voucher still waiting for the timer is replaced. service1
// reads the entries by position, so their order must stay as it is.
_voucherlist.Initialize();
_voucherlist.Add((Object)(DateTime.getNow()));
// A copy of the bill is queued, not _bill itself.
_voucherlist.Add((Object)(_bill2));
_voucherlist.Add((Object)(_ltakeout));
_voucherlist.Add((Object)(_ltotal));
_voucherlist.Add((Object)(_tabno));
_voucherlist.Add((Object)(_clientno));
_voucherlist.Add((Object)(_st_tableno));
_voucherlist.Add((Object)(_touch_clienttotal));
_voucherlist.Add((Object)(_st_reprint));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(_lonlyold));
_voucherlist.Add((Object)(_facttosend));
_voucherlist.Add((Object)(_printernum));
_voucherlist.Add((Object)(""));
_voucherlist.Add((Object)(_reason));
mostCurrent._service1._timervoucher.setEnabled(true);
mostCurrent._service1._timersendboisson.setEnabled(true);
_st_reprint = false;
// Items are marked as sent only after the voucher is queued, and not when only old items were
// requested.
if (_lonlyold==false) { 
// every item of the bill is marked as sent
{
final int step20 = 1;
final int limit20 = _touch_clienttotal;
for (_j = (int) (1) ; (step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20); _j = ((int)(0 + _j + step20)) ) {
{
final int step21 = 1;
final int limit21 = (int) (_bill._getmaxitem(_j)-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_bill._getitems(_j,_i)._setdejaenvoyer(true);
 }
};
 }
};
 };
return "";
}
/**
 * Same layout as _sendalltokitchen up to the facture entry. The last entry here is the take-out
 * flag from _bill2.
 */
public static String  _sendalltokitchenfromservice1(BA ba,stbills _bill2) throws Exception{
factures _fact2 = null;
int _j = 0;
int _i = 0;
_voucherlist.Initialize();
_voucherlist.Add((Object)(DateTime.getNow()));
_voucherlist.Add((Object)(_bill2));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(_bill2._getprinttableno()));
_voucherlist.Add((Object)(_bill2._getprintclienttotal()));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(0));
_voucherlist.Add((Object)(false));
_voucherlist.Add((Object)(false));
_fact2 = new factures();
_fact2._initialize(ba.processBA == null ? ba : ba.processBA);
_voucherlist.Add((Object)(_fact2));
_voucherlist.Add((Object)(_bill2._getprinttakeout()));
mostCurrent._service1._timervoucher.setEnabled(true);
_st_reprint = false;
{
final int step22 = 1;
final int limit22 = _touch_clienttotal;
for (_j = (int) (1) ; (step22 > 0 && _j <= limit22) || (step22 < 0 && _j >= limit22); _j = ((int)(0 + _j + step22)) ) {
{
final int step23 = 1;
final int limit23 = (int) (_bill._getmaxitem(_j)-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
// Marks the items of _bill, not _bill2, as sent.
_bill._getitems(_j,_i)._setdejaenvoyer(true);
 }
};
 }
};
return "";
}
/**
 * _sendbig centres the text. _sendbig2 and _sendbigtrim send it uncentred. All three add a blank
 * line after it.
 */
public static String  _sendbig(BA ba,String _t) throws Exception{
_sendlinedh(ba,_t,false);
_sendline(ba," ");
return "";
}
public static String  _sendbig2(BA ba,String _t) throws Exception{
_sendlinedh(ba,_t,true);
_sendline(ba," ");
return "";
}
public static String  _sendbigtrim(BA ba,String _t) throws Exception{
_sendlinedh(ba,_t,true);
_sendline(ba," ");
return "";
}
public static String  _senddate(BA ba) throws Exception{
long _ticks = 0L;
_ticks = DateTime.getNow();
_sendline(ba,_gltext2(ba,(int) (1561))+DateTime.Date(_ticks));
return "";
}
public static String  _sendline(BA ba,String _c) throws Exception{
// queues the line for printing in service1
mostCurrent._service1._lst_tempprt.Add((Object)(_c));
return "";
}
public static String  _sendlinedh(BA ba,String _t,boolean _ldouble) throws Exception{
// Surrounding spaces are dropped before the text is centred or sent.
_t = _t.trim();
if (_ldouble==false) { 
if (_lprinterincluded==false) { 
if (_smallwifi==false) { 
// The centring width depends on the printer type: 40 or 44 columns for a wide printer, 22 for
// small wifi, and 32 when _lprinterincluded is set. The last two are upper-cased.
if (_nprinterwidth<41) { 
_sendline(ba,_makeprinterbig(ba)+_centerit(ba,_t.trim(),(int) (40))+_makeprinterresetsmallwifi(ba));
 }else {
_sendline(ba,_makeprinterbig(ba)+_centerit(ba,_t.trim(),(int) (44))+_makeprinterresetsmallwifi(ba));
 };
 }else {
_sendline(ba,_makeprinterbigsmall(ba)+_centerit(ba,_t.trim().toUpperCase(),(int) (22))+_makeprinterresetsmallwifi(ba));
 };
 }else {
_sendline(ba,_makeprinterbigsmall(ba)+_centerit(ba,_t.trim().toUpperCase(),(int) (32))+_makeprinterresetsmallwifi(ba));
 };
 }else {
// Double mode sends the text as is, without centring.
_sendline(ba,_makeprinterbig(ba)+_t+_makeprinterresetsmallwifi(ba));
 };
return "";
}
public static String  _sendlinedhred(BA ba,String _t) throws Exception{
_sendline(ba,_makeprinterred(ba)+_t+_makeprinterresetred(ba));
return "";
}

/*
 * Shared static helpers for printing receipt lines and styling buttons and badges. The print
 * helpers pick one of three layouts: _lprinterincluded is tested first, so when it is true
 * _smallwifi has no effect.
 */
/**
 * Prints one item line: _nom, the label, then the amount. The default layout takes the label width
 * from _x29 and centres in _nprinterwidth. Small wifi centres in 40 columns and the built-in
 * printer in 32.
 */
public static String  _sendlinepad(BA _ba,String _nom,String _text,double _value) throws Exception{
String _clib = "";
_clib = _padc(_ba,_text,(int) (30));
if (!_lprinterincluded) { 
if (!_smallwifi) { 
// substring throws if _clib has fewer than 20 characters, so this relies on _padc returning at
// least that many. The condiment test below sees only these 20 characters.
_clib = _clib.substring((int) (0),(int) (20));
// a condiment line without price is printed as an indented label only
if (mostCurrent._module11._iscondi(_ba,_clib) && _value==0) { 
// A condiment without price is indented by six spaces on the default layout.
_sendline(_ba,_centerit(_ba,_padc(_ba,_space(_ba,(int) (6))+_clib,_x29),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_padc(_ba,_nom,(int) (6))+" "+_clib,_x29)+_padl(_ba,_setamountcurrency(_ba,_value),(int) (10)),_nprinterwidth));
 };
 }else {
// The small-wifi and built-in printer layouts both cut the label to 16 characters, which again
// needs _padc to return at least that many.
_clib = _clib.substring((int) (0),(int) (16));
if (mostCurrent._module11._iscondi(_ba,_clib) && _value==0) { 
// On the narrower layouts the indent is one space, and the label is padded across all 32 columns.
_sendline(_ba,_centerit(_ba,_padc(_ba,_space(_ba,(int) (1))+_clib,(int) (32)),_nprinterwidth));
 }else {
// Here _nom gets 5 columns, then a space, and name plus label share 26. The amount gets 9, so 35
// of the 40 columns are used before centring.
_sendline(_ba,_centerit(_ba,_padc(_ba,_padc(_ba,_nom,(int) (5))+" "+_clib,(int) (26))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (9)),(int) (40)));
 };
 };
 }else {
_clib = _clib.substring((int) (0),(int) (16));
if (mostCurrent._module11._iscondi(_ba,_clib) && _value==0) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_space(_ba,(int) (1))+_clib,(int) (32)),(int) (32)));
 }else {
// On the built-in printer, name and label share 18 columns and the amount gets 8, so 26 of the 32
// columns are used.
_sendline(_ba,_centerit(_ba,_padc(_ba,_padc(_ba,_nom,(int) (5))+" "+_clib,(int) (18))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (8)),(int) (32)));
 };
 };
return "";
}
/**
 * Same three layouts as _sendlinepad but without the _nom column. On the built-in printer the
 * label gets 22 columns and the amount 8, 30 of 32.
 */
public static String  _sendlinepad2(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,_x29)+_padl(_ba,_setamountcurrency(_ba,_value),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (26))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (9)),(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (22))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (8)),(int) (32)));
 };
return "";
}
/**
 * Prints the trimmed label with " :" and then a run of underscores. The run is 10 characters on
 * the default layout and 9 on the other two.
 */
public static String  _sendlinepadligne(BA _ba,String _text) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",_x29)+"__________",_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",(int) (26))+"_________",(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",(int) (18))+"_________",(int) (32)));
 };
return "";
}
/**
 * The value is rounded to a whole number with no grouping separators, e.g. 1234.7 prints as
 * "1235".
 */
public static String  _sendlinepadnumber(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,_x29)+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (26))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false),(int) (9)),(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (24))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false),(int) (8)),(int) (32)));
 };
return "";
}
/**
 * Always exactly three decimals and no grouping, e.g. 2.5 prints as "2.500" and 1234.5678 as
 * "1234.568".
 */
public static String  _sendlinepadnumberdec(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,_x29)+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),false),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (26))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),false),(int) (9)),(int) (40)));
 };
 }else {
_sendline(_ba,_centerit(_ba,_padc(_ba,_text,(int) (24))+_padl(_ba,Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),false),(int) (8)),(int) (32)));
 };
return "";
}
/**
 * The label is trimmed and given " :" before padding, so the colon sits inside the label width.
 */
public static String  _sendlinepadtotal(BA _ba,String _text,double _value) throws Exception{
if (!_lprinterincluded) { 
if (!_smallwifi) { 
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",_x29)+_padl(_ba,_setamountcurrency(_ba,_value),(int) (10)),_nprinterwidth));
 }else {
_sendline(_ba,_centerit(_ba,_padl(_ba,_text.trim()+" :",(int) (26))+_padl(_ba,_setamountcurrency(_ba,_value),(int) (9)),(int) (40)));
 };
 }else {
// On the built-in printer the label is not trimmed and " :" comes after the 17-column pad. Label
// and colon therefore take 19 columns, and the amount 8.
_sendline(_ba,_centerit(_ba,_padl(_ba,_text,(int) (17))+" :"+_padl(_ba,_setamountcurrency(_ba,_value),(int) (8)),(int) (32)));
 };
return "";
}
public static String  _setalllabelcolor(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setTextColor(_longtorgb(_ba,_mastertextcolor));
return "";
}
// Formats an amount with the currency selected by _ncurrency; unknown values give ""
public static String  _setamountcurrency(BA _ba,double _value) throws Exception{
String _str = "";
switch (_ncurrency) {
case 0: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),false)+"$";
 break; }
case 1: {
_str = "$"+Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),false);
 break; }
case 2: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),false)+"\u20ac";
 break; }
case 3: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false)+"\u00a3";
 break; }
case 4: {
_str = Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),false)+"CFA";
 break; }
default:
 break;
}
;
return _str;
}
/**
 * Adds a round red badge showing _badgevalue to _pnl, centred on (_x, _y). A non-zero
 * module11._ntablenosize replaces the _bagediamvalue argument with half that size. _bagediamvalue
 * works as a radius: the label is 2 × _bagediamvalue square and the drawable's corner radius
 * equals it, so a circle is drawn. E.g. _ntablenosize 40 gives 20, a 40 × 40 label placed at (_x −
 * 20, _y − 20).
 */
public static String  _setbadge(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _badgevalue,int _x,int _y,int _position,int _nsize,int _fontsize,int _bagediamvalue) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblbadge = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _y2 = 0;
_lblbadge = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbadge.Initialize(_ba,"");
if (mostCurrent._module11._ntablenosize!=0) { 
_bagediamvalue = (int) (mostCurrent._module11._ntablenosize/(double)2);};
_y2 = _y;
// Position 5 moves the centre down by half the radius, e.g. 10 for a radius of 20.
if (_position==5) { 
_y2 = (int) (_y+(_bagediamvalue*1/(double)2));
 };
_pnl.AddView((android.view.View)(_lblbadge.getObject()),_x-_bagediamvalue,_y2-_bagediamvalue,_bagediamvalue*2,_bagediamvalue*2);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_col_red,_bagediamvalue);
_lblbadge.setTextColor(Colors.White);
_lblbadge.setText(BA.ObjectToCharSequence(_badgevalue));
_lblbadge.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblbadge.setGravity(Gravity.CENTER);
// shrink the text for longer badge values
if (_lblbadge.getText().length()>2) { 
_fontsize = (int) (_fontsize-4);};
// Both cuts apply to four or more characters, 12 in total, so a font size of 16 becomes 4. A minus
// sign counts toward the length.
if (_lblbadge.getText().length()>3) { 
_fontsize = (int) (_fontsize-8);};
_lblbadge.setTextSize((float) (_fontsize));
// When _lmodelivraison is set, the badge is still added to the panel, only hidden.
if (_lmodelivraison) { 
_lblbadge.setVisible(false);};
return "";
}
/**
 * State entries are matched in the order they are added and the first match wins. The specific
 * {enabled, not pressed} entry must therefore come before plain {enabled}. If swapped, the plain
 * entry would also match the idle state. No entry matches a disabled button.
 */
public static String  _setbstatelistbuttonmenu(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.drawable.GradientDrawable _gd) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
// The radius is a quarter of the height, e.g. 15 for a 60-pixel button.
_radius = (int) (_btn.getHeight()/(double)4);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The pressed look is white at alpha 64 of 255, about a quarter opaque.
_cdph.Initialize(Colors.ARGB((int) (64),(int) (255),(int) (255),(int) (255)),_radius);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// first drawable while enabled and not pressed, second one otherwise
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Idle shows _masterbuttoncolor and pressed shows white, both through _makecd. A button that is
 * not initialized is only logged and left untouched.
 */
public static String  _setbstatelistgenerale(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph = _makecd(_ba,_longtorgb(_ba,_masterbuttoncolor));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = _makecd(_ba,Colors.White);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("667305493"," *********** le boutton avant",(int) (0));
 };
return "";
}
/**
 * Like _setbstatelistgeneralefixe, but both colours and the radius come from the caller instead of
 * the master colours.
 */
public static String  _setbstatelistgeneralecolorfixe(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,int _radius,int _couleurg,int _couleurt) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_couleurg,_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_couleurt);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Idle shows _masterbuttoncolor and pressed shows white, with the caller's radius used for both.
 */
public static String  _setbstatelistgeneralefixe(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * A radius of half the height gives fully rounded ends, e.g. 30 for a 60-pixel button.
 */
public static String  _setbstatelistgeneraleround(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)2);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Enabled buttons show _masterbuttoncolor and disabled ones _masterbuttontextcolor.
 */
public static String  _setbstatelistgeneraleroundblack(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)2);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(_longtorgb(_ba,_masterbuttontextcolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cd2.getObject()));
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Idle shows _col_red, pressed shows white, and the text is always white.
 */
public static String  _setbstatelistgeneraleroundred(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)2);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_col_red,_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Same as the round variant, but with a radius of a quarter of the height, so corners are only
 * slightly rounded.
 */
public static String  _setbstatelistgeneralesquare(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int _radius = 0;
_radius = (int) (_btn.getHeight()/(double)4);
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),_radius);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.White,_radius);
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_btn.setGravity(Gravity.CENTER);
return "";
}
/**
 * Corner shape comes from _makecd. Unlike the other variants, this one leaves gravity unchanged.
 */
public static String  _setbstatelistgeneraleviolet(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph = _makecd(_ba,_col_violet);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd = _makecd(_ba,Colors.White);
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
/**
 * The main-theme variants show dark grey when pressed instead of white, with a radius of half the
 * height. This one skips an uninitialized button silently. The red, round and violet variants log
 * it instead.
 */
public static String  _setbstatelistmaintheme(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
return "";
}
/**
 * Uses the master background and text colours rather than the button colours.
 */
public static String  _setbstatelistmainthemecolor(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbackgroundcolor),(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(_longtorgb(_ba,_mastertextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 };
return "";
}
public static String  _setbstatelistmainthemered(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_col_red,(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("673531413"," *********** le boutton avant",(int) (0));
 };
return "";
}
public static String  _setbstatelistmainthemeround(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_longtorgb(_ba,_masterbuttoncolor),(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(_longtorgb(_ba,_masterbuttontextcolor));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("673007125"," *********** le boutton avant",(int) (0));
 };
return "";
}
public static String  _setbstatelistmainthemeviolet(BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdph = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
if (_btn.IsInitialized()) { 
_cdph = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdph.Initialize(_col_violet,(int) (_btn.getHeight()/(double)2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.DarkGray,(int) (_btn.getHeight()/(double)2));
_btn.setTextColor(Colors.White);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_cdph.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_cd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
 }else {
Common.LogImpl("673465877"," *********** le boutton avant",(int) (0));
 };
return "";
}

    public static String _setcbdrawable(BA ba, CompoundButtonWrapper.CheckBoxWrapper _v, int _strokecolor, int _strokethickness, int _textcolor, String _text, int _fillcolor, int _buttonsize, int _padding) throws Exception {
        BitmapDrawable _bdinactive = new BitmapDrawable();
        BitmapDrawable _bdactive = new BitmapDrawable();
        BitmapDrawable _bddisabled = new BitmapDrawable();
        StateListDrawable _listdrawable = new StateListDrawable();
        CanvasWrapper _cvs = new CanvasWrapper();
        CanvasWrapper.RectWrapper _p = new CanvasWrapper.RectWrapper();
        CanvasWrapper.BitmapWrapper _bmpinactive = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper _bmpactive = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper _bmpdisabled = new CanvasWrapper.BitmapWrapper();
        JavaObject _jo = new JavaObject();
        _listdrawable.Initialize();
        _bmpinactive.InitializeMutable(_buttonsize, _buttonsize);
        _bmpactive.InitializeMutable(_buttonsize, _buttonsize);
        _bmpdisabled.InitializeMutable(_buttonsize, _buttonsize);
        _cvs = new CanvasWrapper();
        _cvs.Initialize2(_bmpinactive.getObject());
        _p = new CanvasWrapper.RectWrapper();
        // The same inset rectangle frames all three images. Example: size 50 and padding 5 give
        // (5,5)-(45,45).
        _p.Initialize(_padding, _padding, _buttonsize - _padding, _buttonsize - _padding);
        _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
        _bdinactive = new BitmapDrawable();
        _bdactive = new BitmapDrawable();
        _bddisabled = new BitmapDrawable();
        _bdinactive.Initialize(_bmpinactive.getObject());
        _cvs = new CanvasWrapper();
        _cvs.Initialize2(_bmpactive.getObject());
        // Null text throws here, before any drawable is attached.
        if (_text.equals("Fill")) {
            // The circle uses fixed dip coordinates (26, 25, radius 10), not _buttonsize, so it is
            // only centered for one button size.
            _cvs.DrawCircle(Common.DipToCurrent(26), Common.DipToCurrent(25), Common.DipToCurrent(10), _textcolor, true, (float) (0));
            _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
        } else {
            _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
            // grow the text until it no longer fits inside the stroke and padding, then step back once
            _fontsize = 6;
            // Example: buttonsize 50, stroke 2 and padding 5 give a target height of 50-4-10 = 36.
            // If 6 already reaches it, the loop does not run and the decrement leaves 5.
            while (_cvs.MeasureStringHeight(_text, Common.Typeface.DEFAULT, _fontsize) < (_buttonsize - _strokethickness * 2 - _padding * 2)) {
                _fontsize += 1;
            }
            _fontsize -= 1;
            // _typedetablette must be set to one of the _xtypetablette values before this runs.
            if (_typedetablette == _xtypetablette.xGalaxyTAB2) {
                // DrawText places the baseline at y, so (size + text height) / 2 centers the text
                // vertically. The Galaxy TAB2 branch lifts it by the padding.
                _cvs.DrawText(ba, _text, (float) (_buttonsize / 2.0), (float) ((_buttonsize + _cvs.MeasureStringHeight(_text, Common.Typeface.DEFAULT, _fontsize)) / 2.0 - _padding), Common.Typeface.DEFAULT, _fontsize, _textcolor, BA.getEnumFromString(Paint.Align.class, "CENTER"));
            } else {
                _cvs.DrawText(ba, _text, (float) (_buttonsize / 2.0), (float) ((_buttonsize + _cvs.MeasureStringHeight(_text, Common.Typeface.DEFAULT, _fontsize)) / 2.0), Common.Typeface.DEFAULT, _fontsize, _textcolor, BA.getEnumFromString(Paint.Align.class, "CENTER"));
            }
        }
        _bdactive.Initialize(_bmpactive.getObject());
        _cvs = new CanvasWrapper();
        _cvs.Initialize2(_bmpdisabled.getObject());
        _cvs.DrawRect(_p.getObject(), _fillcolor, true, _strokethickness);
        _cvs.DrawRect(_p.getObject(), _strokecolor, false, _strokethickness);
        _bddisabled.Initialize(_bmpdisabled.getObject());
        // A state list uses the first entry that matches, so the order matters. Disabled must come
        // first, so a disabled box never shows the checked image. Checked must come before plain
        // enabled, or an enabled checked box would always match enabled and never show its checked
        // image.
        _listdrawable.AddState(-android.R.attr.state_enabled, _bddisabled.getObject());
        _listdrawable.AddState(android.R.attr.state_checked, _bdactive.getObject());
        _listdrawable.AddState(android.R.attr.state_enabled, _bdinactive.getObject());
        // Fallback for states none of the entries above match, for example a disabled state that
        // is not reported.
        _listdrawable.AddCatchAllState(_bdinactive.getObject());
        _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, _v.getObject());
        _jo.RunMethod("setButtonDrawable", new Object[]{_listdrawable.getObject()});
        return "";
    }

    public static String _setcondilistview(BA ba, xcustomlistview _clv, int _cround) throws Exception {
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize2(_longtorgb(ba, _masterbuttoncolor), _cround, 0, Common.Colors.Transparent);
        cd.Initialize(Common.Colors.Transparent, 0);
        _clv._asview().setColor(Common.Colors.Transparent);
        _clv._asview().setBackground(cd.getObject());
        // List items take the master text color. Their background is transparent so the list
        // background shows through.
        _clv._defaulttextcolor = _longtorgb(ba, _masterbuttontextcolor);
        _clv._defaulttextbackgroundcolor = Common.Colors.Transparent;
        return "";
    }

    public static String _setcornerradii(BA ba, ConcreteViewWrapper _v, float _topleft, float _topright, float _bottomright, float _bottomleft, float _topleft2, float _topright2, float _bottomleft2, float _bottomright2) throws Exception {
        new JavaObject();
        JavaObject _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, _v.getBackground());
        // A null background fails both tests and is left as is.
        if (_v.getBackground() instanceof Drawable || _v.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
            // The eight values are passed in parameter order. Android reads them as x/y radius
            // pairs for top-left, top-right, bottom-right and bottom-left.
            _jo.RunMethod("setCornerRadii", new Object[]{new float[]{_topleft, _topright, _bottomright, _bottomleft, _topleft2, _topright2, _bottomleft2, _bottomright2}});
        }
        return "";
    }

    public static String _setedittextbgnew(BA ba, EditTextWrapper _et) throws Exception {
        ColorDrawable bg = new ColorDrawable();
        // The corner radius is half the height, giving rounded ends. Example: height 40 gives
        // radius 20. The height is read now, so a view not yet laid out gets radius 0.
        bg.Initialize(_longtorgb(ba, _masterbuttoncolor), (int) (_et.getHeight() / 2.0));
        _et.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
        _et.setBackground(bg.getObject());
        return "";
    }

    public static String _setescomptetext(BA ba, produits _p) throws Exception {
        String _s = "";
        // Zero discount gives an empty string, so nothing is appended.
        if (_p._getescompte() == 0.0d) {
            _s = "";
        } else {
            // The leading space lets the result go straight after other text, e.g. " 10%".
            _s = " " + BA.NumberToString(_p._getescompte()) + "%";
        }
        return _s;
    }

    public static String _setfontbutton(BA ba, ButtonWrapper _bt) throws Exception {
        new ButtonWrapper();
        double _mt = _retscale(ba);
        // Example: scale 1.5 gives (int)(40*1.5) = 60. The cast drops any fraction.
        int _fs = (int) (40.0d * _mt);
        _bt.setTextSize((float) _fs);
        return "";
    }

    public static String _setfontbutton2(BA ba, ButtonWrapper _bt, boolean _allowwrap, CanvasWrapper _cnv) throws Exception {
        new StringUtils();
        new JavaObject();
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _bt.getObject());
        // Font padding is turned off so the size check sees only the glyph height.
        jo.RunMethod("setIncludeFontPadding", new Object[]{false});
        boolean _mHasLinebreak = _bt.getText().contains("\n");
        // smallest size from 2 upwards that _checksizefrancois accepts
        float _s;
        // If no size up to 80 is accepted, _s ends at 81.
        for (_s = 2.0f; _s <= 80.0 && !_checksizefrancois(ba, _s, _mHasLinebreak, _bt, _cnv); _s = (float) (_s + 0.0f + 1.0d)) {
        }
        Arrays.fill(new String[0], "");
        String[] lines = Regex.Split("\n", _bt.getText());
        // Text of more than three lines is made 4 units smaller than the size found above.
        _bt.setTextSize(lines.length > 3 ? _s - 4.0f : _s);
        return "";
    }

    public static String _setfontbuttonguest(BA ba, LabelWrapper _labelname) throws Exception {
        // The case index follows the argument order: 15 and 12 inch both get 14, 7 inch gets 16.
        switch (BA.switchObjectToInt(_typedetablette, _xtypetablette.x15Pouces, _xtypetablette.x12Pouces, _xtypetablette.x7Pouces)) {
            case 0:
                _labelname.setTextSize((float) 14);
                break;
            case 1:
                _labelname.setTextSize((float) 14);
                break;
            case 2:
                _labelname.setTextSize((float) 16);
                break;
            default:
                double _fs = _labelname.getHeight();
                double _s = _retscale(ba);
                // Any other tablet type scales with the label height. Example: height 100 and
                // scale 2 give 100*0.3*2 = 60.
                _labelname.setTextSize((float) (_fs * 0.3d * _s));
                break;
        }
        return "";
    }

    public static String _setfontbuttonguest2(BA ba, LabelWrapper _labelname, CanvasWrapper _cnv) throws Exception {
        String _text = _labelname.getText().trim();
        try {
            int _fontsize2 = 5;
            int _maxwidth = (int) (_labelname.getWidth() * 0.8d);
            int _maxheight = (int) (_labelname.getHeight() * 0.6d);
            // Keeps the largest size up to 70 that fits 80% of the width and 60% of the height. It
            // stays 5 when nothing fits. A null _generalfont ends up in the catch below.
            for (int i = 5; i <= 70 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i) < _maxwidth && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i) < _maxheight; i++) {
                _fontsize2 = i;
            }
            // On any failure the exception is only logged and the text size is left unchanged.
            _labelname.setTextSize((float) (_fontsize2 * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665273900", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontbuttonmain(BA ba, ButtonWrapper _bt, CanvasWrapper _cnv) throws Exception {
        new ButtonWrapper();
        Arrays.fill(new String[0], "");
        _bt.setTypeface(_generalfont.getObject());
        String _text = _bt.getText().replace("\n", " ").trim();
        String[] _textlist = Regex.Split(" ", _text);
        // measure with the longest word
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i2 = 0; i2 <= _ignor; i2++) {
                if (_textlist[i2].length() > _text.length()) {
                    _text = _textlist[i2];
                }
            }
        }
        int i3 = 5;
        double _mt = _retscale(ba);
        try {
            int _maxfontsize = (int) (70.0d * _mt);
            int _maxw = (int) (_bt.getObject().getWidth() * 0.9d);
            int _maxh = (int) (_bt.getObject().getHeight() * 0.8d);
            // Keeps the largest size from 5 up to 70*scale whose width stays under 90% and height
            // under 80% of the button. If 5 already fails, i3 stays 5.
            for (int i4 = 5; i4 <= _maxfontsize && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i4) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i4) < _maxh; i4++) {
                i3 = i4;
            }
            int _fontsize2 = i3;
            // If every word stacked on its own line at this size would pass 80% of the height, the
            // size is shared out by word count instead. Example: height 100, 3 words, size 40
            // gives 120 > 80, so (100 - 3*6) / 3 = 27.
            if (_textlist.length * i3 > _bt.getObject().getHeight() * 0.8d) {
                _fontsize2 = (int) ((double) (_bt.getObject().getHeight() - (_textlist.length * 6)) / _textlist.length);
            }
            _bt.setTextSize((float) (_fontsize2 * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.MsgboxAsync((CharSequence) BA.ObjectToCharSequence(_bt.getObject()), (CharSequence) BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), ba.processBA != null ? ba.processBA : ba);
        }
        return "";
    }

    public static String _setfontcondi(BA ba, LabelWrapper _labelname, CanvasWrapper _cnv) throws Exception {
        String _text = _labelname.getText().trim();
        try {
            int _maxfontsize = 5;
            int _maxw = (int) _labelname.getWidth();
            int _maxh = (int) _labelname.getHeight();
            // Largest fitting size is capped at 30. The 3 taken off below gives a margin, so a
            // label where nothing fits ends at size 2.
            for (int i = 5; i <= 30 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i) < _maxh; i++) {
                _maxfontsize = i;
            }
            _labelname.setTextSize((float) ((_maxfontsize - 3) * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("669140525", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontlabelname(BA ba, LabelWrapper _labelname, int _fontsize3, CanvasWrapper _cnv) throws Exception {
        int _maxfontsize = 5;
        Arrays.fill(new String[0], "");
        String _text = _labelname.getText().trim();
        String[] _textlist = Regex.Split(" ", _text);
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i = 0; i <= _ignor; i++) {
                if (_textlist[i].length() > _text.length()) {
                    _text = _textlist[i];
                }
            }
        }
        try {
            int _maxw = (int) _labelname.getWidth();
            int _maxh = (int) _labelname.getHeight();
            for (int i2 = 5; i2 <= 30 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i2) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i2) < _maxh; i2++) {
                _maxfontsize = i2;
            }
            _labelname.setTextSize((float) ((_maxfontsize - 3) * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665077305", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontlabelnamenew(BA ba, LabelWrapper _labelname, int _fontsize3, CanvasWrapper _cnv) throws Exception {
        int _maxfontsize = 5;
        Arrays.fill(new String[0], "");
        String _text = _labelname.getText().trim();
        String[] _textlist = Regex.Split(" ", _text);
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i = 0; i <= _ignor; i++) {
                if (_textlist[i].length() > _text.length()) {
                    _text = _textlist[i];
                }
            }
        }
        try {
            int _maxw = (int) _labelname.getWidth();
            int _maxh = (int) _labelname.getHeight();
            // Same measurement as _setfontlabelname, but capped at 25.
            for (int i2 = 5; i2 <= 25 && _cnv.MeasureStringWidth(_text, _generalfont.getObject(), i2) < _maxw && _cnv.MeasureStringHeight(_text, _generalfont.getObject(), i2) < _maxh; i2++) {
                _maxfontsize = i2;
            }
            _labelname.setTextSize((float) ((_maxfontsize - 3) * _retscale(ba)));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665142841", BA.ObjectToString(""), 0);
        }
        return "";
    }

    public static String _setfontrec(BA ba, Object _x, int _fs, CanvasWrapper _cnv) throws Exception {
        int _fontsize2;
        int i;
        LabelWrapper _label1 = new LabelWrapper();
        new ButtonWrapper();
        new EditTextWrapper();
        Arrays.fill(new String[0], "");
        String _text = "";
        try {
            if (_x instanceof TextView) {
                _label1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _x);
                _text = _label1.getText().trim();
            } else if (_x instanceof EditText) {
                EditTextWrapper _edittext = new EditTextWrapper();
                _text = ((EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(_edittext, (EditText) _x)).getText().trim();
            } else if (_x instanceof Button) {
                ButtonWrapper _b = new ButtonWrapper();
                _text = ((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(_b, (Button) _x)).getText().trim();
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.MsgboxAsync((CharSequence) BA.ObjectToCharSequence(_x), (CharSequence) BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), ba.processBA == null ? ba : ba.processBA);
            // Any failure reading the text shows a message box and falls back to measuring an
            // empty string.
            _text = "";
        }
        String[] _textlist = Regex.Split(" ", _text);
        if (_textlist.length > 0) {
            _text = "";
            int _ignor = _textlist.length - 1;
            for (int i2 = 0; i2 <= _ignor; i2++) {
                if (_textlist[i2].length() > _text.length()) {
                    _text = _textlist[i2];
                }
            }
        }
        int _fontsize22 = 5;
        // The upper bound is never below the real size of 40, even when _fs is smaller.
        if (_fs > 40) {
            _fontsize2 = (int) _retrealsize(ba, _fs);
        } else {
            _fontsize2 = (int) _retrealsize(ba, 40);
        }
        try {
            if (_x instanceof TextView) {
                LabelWrapper _label12 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _x);
                int _maxw = (int) (_label12.getWidth() * 0.7d);
                int _maxh = (int) (_label12.getHeight() * 0.7d);
                // Fits 70% of the view in the default bold face, then converts with the device
                // scale.
                for (int i3 = 5; i3 <= _fontsize2 && _cnv.MeasureStringWidth(_text, Common.Typeface.DEFAULT_BOLD, i3) < _maxw && _cnv.MeasureStringHeight(_text, Common.Typeface.DEFAULT_BOLD, i3) < _maxh; i3++) {
                    _fontsize22 = i3;
                }
                _label12.setTextSize((float) (_fontsize22 * Common.GetDeviceLayoutValues(ba).Scale));
            } else if (_x instanceof EditText) {
                EditTextWrapper _edittext2 = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _x);
                int _maxw2 = (int) (_label1.getWidth() * 0.7d);
                int _maxh2 = (int) (_label1.getHeight() * 0.7d);
                String _text2 = _edittext2.getText();
                int _fontsize23 = 5;
                int i4 = 5;
                while (true) {
                    i = _fontsize2;
                    if (_fontsize2 < i4 || _cnv.MeasureStringWidth(_text2, Common.Typeface.DEFAULT_BOLD, i4) >= _maxw2 || _cnv.MeasureStringHeight(_text2, Common.Typeface.DEFAULT_BOLD, i4) >= _maxh2) {
                        break;
                    }
                    int _fontsize24 = i4;
                    i4++;
                    _fontsize23 = _fontsize24;
                    _fontsize2 = i;
                }
                _edittext2.setTextSize((float) (_fontsize23 * Common.GetDeviceLayoutValues(ba).Scale));
            } else if (_x instanceof Button) {
                ButtonWrapper _bt = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _x);
                int _maxw3 = (int) (_label1.getWidth() * 0.7d);
                int _maxh3 = (int) (_label1.getHeight() * 0.7d);
                int _fontsize25 = 5;
                for (int i5 = 5; i5 <= _fontsize2 && _cnv.MeasureStringWidth(_text, Common.Typeface.DEFAULT_BOLD, i5) < _maxw3 && _cnv.MeasureStringHeight(_text, Common.Typeface.DEFAULT_BOLD, i5) < _maxh3; i5++) {
                    _fontsize25 = i5;
                }
                _bt.setTextSize((float) (_fontsize25 * Common.GetDeviceLayoutValues(ba).Scale));
            }
            return "";
        } catch (Exception e2) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e2);
            Common.MsgboxAsync((CharSequence) BA.ObjectToCharSequence(_x), (CharSequence) BA.ObjectToCharSequence(Common.LastException(ba).getMessage()), ba.processBA != null ? ba.processBA : ba);
            return "";
        }
    }

    public static String _setfullscreen(BA ba, ActivityWrapper _activity1) throws Exception {
        LayoutValues lv = _getrealsize(ba);
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, _activity1.getObject());
        // The view bounds are set directly as well as through the layout size, so the activity
        // spans the size returned by _getrealsize right away.
        jo.RunMethod("setBottom", new Object[]{Integer.valueOf(lv.Height)});
        jo.RunMethod("setRight", new Object[]{Integer.valueOf(lv.Width)});
        _activity1.setHeight(lv.Height);
        _activity1.setWidth(lv.Width);
        return "";
    }

    public static String _setgeneralcolorlabel(BA ba, LabelWrapper _lbl) throws Exception {
        ColorDrawable bk = new ColorDrawable();
        bk.Initialize(_longtorgb(ba, _masterbuttoncolor), 0);
        _lbl.setBackground(bk.getObject());
        _lbl.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
        return "";
    }

    public static String _setinputtemplatebackcolor(BA ba, b4xinputtemplate _b) throws Exception {
        _b._textfield1.setTextColor(Common.Colors.White);
        _b._textfield1.setColor(_longtorgb(ba, _masterbuttoncolor));
        // The parent is painted too, so the field and its container show one color. The field text
        // is always white, whatever the master colors are.
        _b._textfield1.getParent().setColor(_longtorgb(ba, _masterbuttoncolor));
        _b._lbltitle.setTextColor(_longtorgb(ba, _mastertextcolor));
        return "";
    }

/*
 * Static helpers shared across the app for theming views and dialogs, loading mix-and-match
 * prices, applying discounts and saving self-serve settings. All state is held in static fields,
 * so every caller sees and changes the same values.
 */
    public static String _setinputtemplatetechbackcolor(BA ba, b4xinputtemplate _tinput, b4xdialog _d) throws Exception {
        _tinput._textfield1.setTextColor(Colors.White);
        _tinput._textfield1.setColor(_longtorgb(ba, _masterbuttoncolor));
        _tinput._textfield1.getParent().setColor(_longtorgb(ba, _masterbuttoncolor));
        _tinput._lbltitle.setTextColor(_longtorgb(ba, _masterbuttoncolor));
        _tinput._lbltitle.setText(BA.ObjectToCharSequence(_gltext2(ba, 1729)));
        _d._title = _gltext2(ba, 2099);
        return "";
    }

    /**
     * Applies the discount from _oktoescnew for slot _i to the item when it is above zero.
     * Otherwise every discount field is cleared and the item is unmarked as discounted. The reason
     * type comes from the last _setreason call.
     */
    public static String _setitemescnew(BA ba, produits _item, String _code, int _i) throws Exception {
        String _desc = _getescomptedesc(ba, _i);
        double _esc = _oktoescnew(ba, _item._getcategories(), _i);
        if (_esc > 0) {
            _item._setescompte(_esc);
            _item._setescomptedesc(_desc);
            _item._setescomptereasontype(_reasontype);
            // A non-blank manager name takes precedence over _xname as the approver. _managername
            // must not be null, because trim is called on it.
            if (_managername.trim().length() > 0) {
                _item._setescomptegerant(_managername);
            } else {
                _item._setescomptegerant(_xname);
            }
        } else {
            _item._setescompte(0);
            _item._setescomptedesc("");
            _item._setescomptereasontype("");
            _item._setescomptegerant("");
            _item._setescompteitem(false);
        }
        return "";
    }

    public static String _setlabelbg(BA ba, LabelWrapper _lbl) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        int[] _c = new int[2];
        _c[0] = Common.Colors.RGB(245, 245, 245);
        _c[1] = Common.Colors.RGB(201, 200, 200);
        // Arguments are fill color, corner radius 7, border width 2 and border color.
        _cd.Initialize2(_c[0], 7, 2, Common.Colors.RGB(182, 179, 175));
        _lbl.setTextColor(Colors.Black);
        try {
            _lbl.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("666519053", "label error", 0);
        }
        return "";
    }

    public static String _setlighttheme(BA ba, b4xdialog _d, b4xdatetemplate _t) throws Exception {
        _setlightthemedialog(ba, _d);
        _t._daysinweekcolor = Colors.Black;
        _t._selectedcolor = -12986418;
        _t._highlightedcolor = -16724225;
        _t._daysinmonthcolor = -10790053;
        _t._lblmonth.setTextColor(-10790053);
        _t._lblyear.setTextColor(-10790053);
        _t._selectedcolor = -22687;
        B4XViewWrapper b = new B4XViewWrapper();
        // Applies the same transparent background and black text to all four month and year arrow
        // buttons.
        for (Object o : new Object[]{_t._btnmonthleft.getObject(), _t._btnmonthright.getObject(),
                _t._btnyearleft.getObject(), _t._btnyearright.getObject()}) {
            b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), o);
            b.setColor(_xui.Color_Transparent);
            b.setTextColor(Colors.Black);
        }
        return "";
    }

    /**
     * The button height is scaled with DipToCurrent, but the title bar height of 50 is passed
     * unscaled.
     */
    public static String _setlightthemedialog(BA ba, b4xdialog _d) throws Exception {
        _d._buttonsheight = Common.DipToCurrent(60);
        _d._blurbackground = false;
        _d._titlebarcolor = _longtorgb(ba, _masterbuttoncolor);
        _d._titlebarheight = 50;
        _d._backgroundcolor = _xui.Color_White;
        _d._buttonscolor = _xui.Color_White;
        _d._buttonstextcolor = _longtorgb(ba, _masterbuttoncolor);
        _d._bordercolor = _xui.Color_Black;
        _d._buttonsfont = _xui.CreateFontAwesome((float) (56));
        return "";
    }

    public static String _setlisttemplatebackcolor(BA ba, b4xlisttemplate _tlist) throws Exception {
        _tlist._customlistview1._defaulttextbackgroundcolor = Colors.White;
        _tlist._customlistview1._asview().setColor(Colors.White);
        _tlist._customlistview1._defaulttextcolor = Colors.Black;
        return "";
    }

    public static String _setlistview(BA ba, xcustomlistview _list) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(Colors.Transparent, 0, 3, Colors.Transparent);
        _list._asview().setColor(Colors.Transparent);
        _list._asview().setBackground(_cd.getObject());
        _list._defaulttextcolor = Colors.Black;
        _list._defaulttextbackgroundcolor = Colors.Transparent;
        return "";
    }

    public static String _setmastervar(BA ba) throws Exception {
        // Records the current time in milliseconds.
        _mastervar = DateTime.getNow();
        return "";
    }

    /**
     * Rebuilds _mixtable as NUM -> list of PRIX strings. Each list is in QTY order because the
     * query sorts by NUM, then QTY. Rows must arrive grouped by NUM, or one NUM would be split and
     * its later group would overwrite the earlier one. Example: rows (1,1,2.0), (1,2,3.5),
     * (2,1,4.0) give {1: [2.0, 3.5], 2: [4.0]}, each price passed through _verifynullnum.
     */
    public static String _setmixmatch(BA ba) throws Exception {
        int _num = 0;
        SQL.CursorWrapper _cu = new SQL.CursorWrapper();
        // _mixtable must already hold a Map before this call, since Initialize is called on it.
        // Re-initializing clears the old entries, so NUMs deleted from MIXMATCH do not linger.
        _mixtable.Initialize();
        List _temp = new List();
        _temp.Initialize();
        _cu = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery("SELECT NUM,QTY,PRIX FROM MIXMATCH ORDER BY NUM,QTY"));
        if (_cu.getRowCount() > 0) {
            for (int _i = 0; _i <= (int) (_cu.getRowCount() - 1); _i++) {
                _cu.setPosition(_i);
                // a new NUM starts a new price list; the previous one is stored first
                if (_num != _cu.GetInt("NUM") && _i != 0) {
                    if (_temp.getSize() > 0) _mixtable.Put(_num, _temp.getObject());
                    _temp = new List();
                    _temp.Initialize();
                    _temp.Add(_verifynullnum(ba, BA.NumberToString(_cu.GetDouble("PRIX"))));
                    _num = _cu.GetInt("NUM");
                } else {
                    _temp.Add(_verifynullnum(ba, BA.NumberToString(_cu.GetDouble("PRIX"))));
                    _num = _cu.GetInt("NUM");
                }
            }
        }
        // The loop only stores a group when the next NUM begins, so the last group is stored here.
        // With no rows, _temp is empty and _mixtable stays empty.
        if (_temp.getSize() > 0) _mixtable.Put(_num, _temp.getObject());
        _cu.Close();
        return "";
    }

    public static ColorDrawable _setnoirpaleany(BA ba) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        Common.LogImpl("666125826", "=================", 0);
        Common.LogImpl("666125828", BA.NumberToString(_masterbackgroundcolor), 0);
        Common.LogImpl("666125829", "=================", 0);
        _cd.Initialize2(_longtorgb(ba, _masterbackgroundcolor), 0, 0, 0);
        return _cd;
    }

    public static ColorDrawable _setnoirpaledownany(BA ba) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2((int) (_longtorgba(ba, _masterbackgroundcolor)), 0, 0, 0);
        Common.LogImpl("666060292", "back a", 0);
        return _cd;
    }

    /**
     * Calls View.setPadding by reflection. The arguments are left, top, right, bottom, in pixels.
     */
    public static String _setpadding(BA ba, ConcreteViewWrapper _v, int _p1, int _p2, int _p3, int _p4) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
        _jo.RunMethod("setPadding", new Object[]{(int) (_p1), (int) (_p2), (int) (_p3), (int) (_p4)});
        return "";
    }

    public static String _setpanelbg(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(_longtorgb(ba, _masterbackgroundcolor), 0, 2, Colors.Black);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("666191372", "", 0);
        }
        return "";
    }

    public static String _setpanelbgcombo(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        int[] _c = new int[2];
        _c[0] = Common.Colors.RGB(237, 233, 237);
        _c[1] = Common.Colors.RGB(239, 230, 236);
        _cd.Initialize(_longtorgb(ba, _masterbackgroundcolor), 0);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("666322447", "", 0);
        }
        return "";
    }

    public static String _setpanelbgcomboselfserve(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        int[] _c = new int[2];
        _c[0] = Common.Colors.RGB(237, 233, 237);
        _c[1] = Common.Colors.RGB(239, 230, 236);
        _cd.Initialize2(_longtorgb(ba, _masterbackgroundcolor), 0, 2, Colors.Black);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("666387983", "", 0);
        }
        return "";
    }

    public static String _setpanelgenerale(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(_longtorgb(ba, _masterbackgroundcolor), 0, 0, 0);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return "";
    }

    public static String _setpanelloginbg(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(Common.Colors.RGB(28, 28, 28), 7, 0, 0);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665339402", "", 0);
        }
        return "";
    }

    public static String _setpanelnoirpale(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(Colors.Black, 0, 0, 0);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("665404938", "ERREUR PANEL NOIR", 0);
        }
        return "";
    }

    public static String _setpanelnoirpaledown(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2((int) (_longtorgba(ba, _masterbackgroundcolor)), 0, 0, 0);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return "";
    }

    public static String _setpanelnoirpaledownround(BA ba, PanelWrapper _p, int _round) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2((int) (_longtorgba(ba, _masterbackgroundcolor)), (int) (_round), 0, 0);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return "";
    }

    public static String _setpanelrevert(BA ba, PanelWrapper _p) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize2(_longtorgbrevert(ba, _masterbackgroundcolor), 10, 2, Colors.Black);
        try {
            _p.setBackground(_cd.getObject());
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("666256908", "", 0);
        }
        return "";
    }

    /**
     * Formats a signed amount with at least 6 integer digits, exactly 2 decimals and no grouping.
     * Zero gets "+". Example: 12.5 -> "+000012.50", -3 -> "-000003.00".
     */
    public static String _setplusmoins(BA ba, double _montant) throws Exception {
        String _retour = "";
        if (_montant >= 0) {
            _retour = "+" + Common.NumberFormat2(_montant, 6, 2, 2, false);
        } else {
            // Abs keeps the minus sign from appearing twice.
            _retour = "-" + Common.NumberFormat2(Common.Abs(_montant), 6, 2, 2, false);
        }
        return _retour;
    }

    public static String _setpostitback(BA ba, ImageViewWrapper _img) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize(Common.Colors.RGB(255, 243, 78), 40);
        _img.setBackground(_cd.getObject());
        return "";
    }

    /**
     * Sets the flag and type that _setitemescnew later copies onto discounted items.
     */
    public static String _setreason(BA ba, String _type) throws Exception {
        _prtreason = true;
        _reasontype = _type;
        return "";
    }

    public static String _setsearchtemplatebackcolor(BA ba, b4xsearchtemplate _tsearch) throws Exception {
        _tsearch._searchfield._gettextfield().setTextColor(Colors.White);
        _tsearch._searchfield._gettextfield().setColor(Colors.Black);
        return "";
    }

    /**
     * Inserts or updates the REP value of a SELFPROP row. PROP is matched with LIKE, so % or _ in
     * _prop act as wildcards and an update can change several rows.
     */
    public static String _setselfprop(BA ba, String _prop, String _rep) throws Exception {
        SQL.CursorWrapper _cu_self = new SQL.CursorWrapper();
        SQL.CursorWrapper _cu = new SQL.CursorWrapper();
        _cu = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql1.ExecQuery2("select * from SELFPROP  where PROP like ?", new String[]{_prop}));
        // The row count is read and its cursor closed before the transaction opens. The
        // insert-or-update choice is therefore made outside the transaction.
        int _row_cnt = _cu.getRowCount();
        _cu.Close();
        main._sql1.BeginTransaction();
        try {
            if (_row_cnt == 0) {
                main._sql1.ExecNonQuery2("insert into SELFPROP(PROP,REP) VALUES(?,?)", Common.ArrayToList(new Object[]{_prop, _rep}));
            } else {
                main._sql1.ExecNonQuery2("update SELFPROP SET REP=? where PROP like ?", Common.ArrayToList(new Object[]{_rep, _prop}));
            }
            main._sql1.TransactionSuccessful();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("653346322", "UPDATE SELFPROP:" + Common.LastException(ba).getMessage(), 0);
        }
        // EndTransaction commits only if TransactionSuccessful was reached. A failed insert or
        // update is rolled back and only logged, never thrown to the caller.
        main._sql1.EndTransaction();
        return "";
    }

    /**
     * The back server is always addressed over plain http on port 17178, with the host taken from
     * _backserverip.
     */
    public static String _setserverback(BA ba) throws Exception {
        String _serveur_back = "http://" + _backserverip + ":17178";
        Common.LogImpl("657671684", "serveur back:" + _serveur_back, 0);
        return _serveur_back;
    }

    public static String _setserviceno(BA ba, LabelWrapper _lab, int _tab) throws Exception {
        CSBuilder _cs = new CSBuilder();
        // The icon is sized from the label height times _retscalepct. The table number goes on the
        // next line at 20% of the height in monospace.
        _cs.Initialize().Size((int) (_lab.getHeight() * _retscalepct(ba))).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf0f5))) + "\n")).Size((int) (_lab.getHeight() * 0.2)).Typeface(TypefaceWrapper.MONOSPACE).Append(BA.ObjectToCharSequence(_tab));
        // Closes every open span before the text is assigned.
        _cs.PopAll();
        _lab.setText(BA.ObjectToCharSequence(_cs.getObject()));
        return "";
    }

    public static String _setserviceno2(BA ba, ButtonWrapper _lab, int _tab) throws Exception {
        _lab.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lab.setTextColor(Colors.White);
        // The scaled height is cast to int before the 60% factor, so the fraction is dropped
        // first. Example: height 50 and scale 1.3 give 65 * 0.6 = 39.
        _lab.setTextSize((float) ((int) (_lab.getHeight() * _retscale(ba)) * 0.6));
        _lab.setText(BA.ObjectToCharSequence(_tab));
        return "";
    }

    /**
     * Gives the button a pill-shaped state background, since the radius is half the button's
     * height.
     */
    public static String _setstatelist(BA ba, ButtonWrapper _btn) throws Exception {
        ColorDrawable _bg1 = new ColorDrawable();
        ColorDrawable _bg2 = new ColorDrawable();
        int _radius;
        _radius = (int) (_btn.getHeight() / 2.0);
        _bg1.Initialize(_longtorgb(ba, _masterbuttoncolor), _radius);
        _bg2.Initialize(Colors.White, _radius);
        _btn.setTextColor(_longtorgb(ba, _masterbuttontextcolor));
        anywheresoftware.b4a.objects.drawable.StateListDrawable sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
        sld.Initialize();
        // States are matched in the order added, and the first match wins. Enabled and not pressed
        // shows the button color. The second, broader entry then catches enabled-and-pressed and
        // shows white. Swapping the two would make the white entry always win.
        sld.AddState2(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, _bg1.getObject());
        sld.AddState2(new int[]{android.R.attr.state_enabled}, _bg2.getObject());
        _btn.setBackground(sld.getObject());
        _btn.setGravity(Common.Gravity.CENTER);
        return "";
    }

    /**
     * _nomb 0 selects the off bitmaps, and any other value selects the on ones. The four bitmap
     * fields must be loaded before this call.
     */
    public static String _setstatelisttoggle(BA ba, ButtonWrapper _btn, int _nomb) throws Exception {
        BitmapDrawable _bg1 = new BitmapDrawable();
        BitmapDrawable _bg2 = new BitmapDrawable();
        if (_nomb == 0) {
            _bg1.Initialize(_bmpboff.getObject());
            _bg2.Initialize(_bmpboffpress.getObject());
        } else {
            _bg1.Initialize(_bmpbon.getObject());
            _bg2.Initialize(_bmpbonpress.getObject());
        }
        _btn.setTextColor(Colors.Black);
        anywheresoftware.b4a.objects.drawable.StateListDrawable sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
        sld.Initialize();
        // Same ordering rule as _setstatelist: the not-pressed entry must come before the plain
        // enabled entry.
        sld.AddState2(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, _bg1.getObject());
        sld.AddState2(new int[]{android.R.attr.state_enabled}, _bg2.getObject());
        _btn.setBackground(sld.getObject());
        return "";
    }

/**
 * Reloads the price-break table: every row is cleared, then filled from PRICE22, so rows past the
 * query's row count read as zero. Columns are 0 Numero, 1 QteDe, 2 QteA, 3 prix, 4 tax1, 5 tax2.
 */
public static String  _settableprix(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mo = null;
int _i = 0;
_mo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
{
// Clearing first keeps rows from an earlier, longer load from surviving a shorter reload.
final int step5 = 1;
final int limit5 = (int) (299);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_newtableprix[_i][(int) (0)] = (double) (0);
_newtableprix[_i][(int) (1)] = (double) (0);
_newtableprix[_i][(int) (2)] = (double) (0);
_newtableprix[_i][(int) (3)] = (double) (0);
_newtableprix[_i][(int) (4)] = (double) (0);
_newtableprix[_i][(int) (5)] = (double) (0);
}
};
// Rows are ordered by Numero then QteDe, so the quantity ranges of one item sit next to each other
// in ascending order.
try { _mo.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT Numero,QteDe,QteA,prix,tax1,tax2 FROM PRICE22 ORDER BY Numero,QteDe")));
if (_mo.getRowCount()>0) { 
 {
final int step15 = 1;
final int limit15 = (int) (_mo.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
 _mo.setPosition(_i);
 // A non-numeric text column throws here; the catch below only logs it, and the rows already
 // filled stay in place.
 _newtableprix[_i][(int) (0)] = (double)(Double.parseDouble(_mo.GetString("Numero")));
 _newtableprix[_i][(int) (1)] = (double)(Double.parseDouble(_mo.GetString("QteDe")));
 _newtableprix[_i][(int) (2)] = (double)(Double.parseDouble(_mo.GetString("QteA")));
 _newtableprix[_i][(int) (3)] = _mo.GetDouble("prix");
 _newtableprix[_i][(int) (4)] = (double)(Double.parseDouble(_mo.GetString("tax1")));
 _newtableprix[_i][(int) (5)] = (double)(Double.parseDouble(_mo.GetString("tax2")));
 }
};
 };
_mo.Close();
 } 
       catch (Exception e21) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e21);Common.LogImpl("651839011","a",0);
 };
return "";
}
/**
 * The tag records the shown state ("1" with the down image, "0" with the up image), so code
 * reading the tag must match these two values.
 */
public static String  _settiltimage(BA ba,boolean _dir,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
try { if (_dir) { 
 _img.setTag((Object)("1"));
 _img.setBitmap((android.graphics.Bitmap)(_spoutdn.getObject()));
 }else {
 _img.setTag((Object)("0"));
 _img.setBitmap((android.graphics.Bitmap)(_spoutup.getObject()));
 };
 } 
       catch (Exception e7) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e7);Common.LogImpl("670123534","a",0);
 };
// Runs even when setting the bitmap failed, so the view is always redrawn.
_img.Invalidate();
return "";
}
public static String  _settitlebackground(BA ba,anywheresoftware.b4a.objects.LabelWrapper _label1,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(Colors.Transparent,(int) (0),(int) (0),(int) (0));
_label1.setBackground(_cd.getObject());
_label1.setTextColor(Colors.RGB((int) (0),(int) (0),(int) (0)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(Colors.LightGray,(int) (0),(int) (0),(int) (0));
_activity.setBackground(_cd.getObject());
return "";
}
public static String  _settitlebg(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Colors.Black,(int) (0));
_lbl.setTextColor(Colors.White);
try { _lbl.setBackground(_cd.getObject());
 } 
       catch (Exception e8) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e8);Common.LogImpl("666453515","label error",0);
 };
return "";
}
/**
 * Fills _x10code from the X10 table. Nothing here catches errors, so a failed query reaches the
 * caller.
 */
public static String  _setx10(BA ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mo = null;
int _i = 0;
_mo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mo.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM X10 ORDER BY NUM")));
{
final int step3 = 1;
// Only entries 1 to 998 are cleared; entry 0 keeps its old value.
final int limit3 = (int) (998);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_x10code[_i] = "";
}
};
if (_mo.getRowCount()>0) { 
 {
final int step6 = 1;
final int limit6 = (int) (_mo.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
 _mo.setPosition(_i);
 // Codes with NUM of 999 or more are dropped. Rows come in NUM order, so with a duplicate NUM the
 // later row wins.
 if (_verifynullnum(ba,BA.NumberToString(_mo.GetInt("NUM")))<999) { 
 _x10code[(int) (_verifynullnum(ba,BA.NumberToString(_mo.GetInt("NUM"))))] = _verifynull2(ba,_mo.GetString("CODE"));
 };
 }
};
 };
_mo.Close();
return "";
}
public static String  _showbatterystatus(BA ba,String _t,String _msg) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Size((int) (50)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (80)).Append(BA.ObjectToCharSequence(_msg)).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_csb.getObject()),Common.True);
return "";
}
public static String  _showtoast(BA ba,String _t,String _m) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Size((int) (50)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (40)).Append(BA.ObjectToCharSequence(_m)).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_csb.getObject()),Common.True);
return "";
}
public static String  _showtoastred(BA ba,String _t,String _m) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
ColorDrawable _cd = null;
JavaObject _c = null;
JavaObject _t1 = null;
JavaObject _t2 = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
// 7-inch tablets get smaller fonts (24/20) than other devices (50/40).
switch (BA.switchObjectToInt(_typedetablette,_xtypetablette.x7Pouces)) {
case 0: {
_csb.Size((int) (24)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (20)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_m)).PopAll();
break; }
default: {
_csb.Size((int) (50)).Append(BA.ObjectToCharSequence(_t)).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (40)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_m)).PopAll();
break; }
}
;
_c = new JavaObject();
_c.InitializeContext(ba.processBA != null ? ba.processBA : ba);
_t1 = new JavaObject();
// Builds the toast by reflection so that its view can be styled
_t2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _t1.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_c.getObject(),_csb.getObject(),(Object)(500)}));
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_t2.RunMethod("getView",(Object[])(Common.Null))));
_cd = new ColorDrawable();
// A rounded background of 20 dip radius gives the toast its red look.
_cd.Initialize(Colors.RGB((int) (204),(int) (76),(int) (51)),Common.DipToCurrent((int) (20)));
// A text toast has no view of its own once the app targets Android 11 or later.
if (_vw.IsInitialized()) _vw.setBackground(_cd.getObject());
_t2.RunMethod("setGravity",new Object[]{(Object)(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),(Object)(0),(Object)(0)});
_t2.RunMethod("show",(Object[])(Common.Null));
return "";
}
/**
 * Returns _nb spaces, for example 3 gives "   ". Zero or a negative count gives "".
 */
public static String  _space(BA ba,int _nb) throws Exception{
String _x = "";
int _i = 0;
_x = "";
{
final int step2 = 1;
final int limit2 = _nb;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_x = _x+" ";
}
};
return _x;
}
/**
 * Resets all per-bill state before a new bill. Quantities default to 1, not 0, because they act as
 * multipliers.
 */
public static String  _stclearall(BA ba) throws Exception{
int _i = 0;
_bill._initialize(ba.processBA == null ? ba : ba.processBA);
_bill._setldonotfinishbill(Common.False);
_lforcesend = Common.False;
_uidpoints = (double) (0);
{
final int step5 = 1;
final int limit5 = (int) (14);
_i = (int) (0) ;
// _abh is cleared for rows 0 to 14 only.
for (;_i <= limit5 ;_i = _i + step5 ) {
_abh[_i][(int) (0)] = "";
_abh[_i][(int) (1)] = "";
_abh[_i][(int) (2)] = "";
_abh[_i][(int) (3)] = "";
 }
};
_npooldivbill = (int) (0);
_ncertsolde = (double) (0);
_showtotal = Common.False;
_nvestiaireqty = (int) (1);
_lvestiaire = Common.False;
_nabmois = (int) (0);
_lstkin = Common.False;
_totalrepas = (double) (0);
_ntips = (double) (0);
_generalformula = "";
_lvoid = Common.False;
_lforcemembership = Common.False;
_lsoldprice = Common.False;
_lreceive = Common.False;
_nabonnement = (int) (0);
_labonnement = Common.False;
_masterqty = (double) (1);
_xpour = (double) (0);
_lchangeinactif = Common.False;
_lrefund = Common.False;
_lverify = Common.False;
_managername = " ";
_prtreason = Common.False;
_ntender = (double) (0);
_lminus = Common.False;
_lsetmax = Common.False;
_lpasdetps = Common.False;
_lpasdetvq = Common.False;
_lnotax = Common.False;
_setmixmatch(ba);
// The price table is reloaded from the database on every clear, so price edits take effect at the
// next bill.
_settableprix(ba);
{
final int step24 = 1;
final int limit24 = (int) (3);
_i = (int) (0) ;
// The payment arrays hold four slots, 0 to 3, and every loop over them uses that range.
for (;_i <= limit24 ;_i = _i + step24 ) {
_recu[_i] = (double) (0);
_recudesc[_i] = "";
_recuold[_i] = Common.False;
 }
};
_lverify = Common.False;
_resetfactesc(ba);
_lcartebonis.Initialize();
return "";
}
public static String  _ststream(BA ba,String _l,anywheresoftware.b4a.randomaccessfile.AsyncStreams _i,String _printer) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _b = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// The line is encoded in the printer's code page with CRLF appended. An encoding failure happens
// outside the try and reaches the caller.
_b = _bc.StringToBytes(_l+Common.CRLF,_ccodepage);
try { _i.Write2(_b,(int) (0),_b.length);
 } 
       catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
// A write failure only shows a message naming the printer; the caller carries on as if the line
// were sent.
Common.MsgboxAsync(BA.ObjectToCharSequence("Erreur avec "+_printer),BA.ObjectToCharSequence(_gltext2(ba,(int) (1582))),ba.processBA != null ? ba.processBA : ba);
 };
return "";
}
public static String  _tableheading(BA ba,int _questionheading) throws Exception{
// 0 prints the receipt header, plus a refund banner when refunding. 1 and any other value print
// one of two headings between blank lines.
if (_questionheading==0) { 
 _headrecu(ba,Common.False);
 if (_lrefund) { 
 _sendlinedh(ba,_gltext2(ba,(int) (1518)),Common.False);
 _sendline(ba," ");
 };
 }else {
 _sendline(ba," ");
 if (_questionheading==1) { 
 _sendlinedh(ba,_gltext2(ba,(int) (1515)),Common.False);
 }else {
 _sendlinedh(ba,_gltext2(ba,(int) (1516)),Common.False);
 };
 _sendline(ba," ");
 };
// Table 999 has no table or client number, so a banner replaces the "T:/C:" line.
if (_st_tableno!=999) { 
 _sendline(ba,_centerit(ba,"T:"+BA.NumberToString(_st_tableno)+" C:"+_cclienttoprint,_nprinterwidth));
 }else {
 _sendlinedh(ba,"** "+_gltext2(ba,(int) (2250))+" **",Common.False);
 };
return "";
}
/**
 * Returns the minutes from _fromtime to _totime. Each time needs at least four digits once colons
 * are removed (HHMM).
 */
public static double  _time2timenum(BA ba,String _fromtime,String _totime) throws Exception{
int _iheures = 0;
int _iminutes = 0;
String _sfromtime = "";
String _stotime = "";
_iheures = (int) (0);
_iminutes = (int) (0);
_sfromtime = "";
_stotime = "";
_sfromtime = _fromtime.replace(":","");
_stotime = _totime.replace(":","");
// Example: 22:30 to 01:15 gives hours -21, which wraps to 3. Minutes are -15, which becomes 45 and
// takes one hour back. The result is 2*60+45 = 165.
_iheures = (int) ((Double.parseDouble(_stotime.substring((int) (0),(int) (2)))-Double.parseDouble(_sfromtime.substring((int) (0),(int) (2)))));
// The interval wraps past midnight
if (_iheures<0) { 
_iheures = (int) (24-Common.Abs(_iheures));};
_iminutes = (int) ((Double.parseDouble(_stotime.substring((int) (2),(int) (4)))-Double.parseDouble(_sfromtime.substring((int) (2),(int) (4)))));
if (_iminutes<0) { 
_iminutes = (int) (60-Common.Abs(_iminutes));_iheures = _iheures-1;};
return _iminutes+(_iheures*60);
}
/**
 * For each client on the given split, clears all references, then writes one into slot 1.
 */
public static String  _touch_fillref(BA ba,int _splitno1,String _foreignreceipt) throws Exception{
int _n = 0;
int _ntot = 0;
int _nt = 0;
_n = 0;
_ntot = 0;
_ntot = _touch_clienttotal;
{
final int step4 = 1;
final int limit4 = _ntot;
_n = (int) (1) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
if ((_bill._getsplits(_n)).equals(_fspl(ba,_splitno1))) { 
_nt = 0;
 {
final int step9 = 1;
final int limit9 = _maxtablecust;
_nt = (int) (1) ;
for (;_nt <= limit9 ;_nt = _nt + step9 ) {
 _bill._setref(_nt,_n,"");
 }
};
 // The order number is padded to 7 digits with no grouping, for example 42 becomes "0000042". The
 // subtotal sign marker and the foreign receipt text follow it.
 _bill._setref((int) (1),_n,Common.NumberFormat2(_orde,(int) (7),(int) (0),(int) (0),Common.False)+_setplusmoins(ba,_bill._getstotal())+_foreignreceipt);
 };
 }
};
return "";
}
/**
 * Makes the cash slot balance the payments against the grand total.
 */
public static String  _toucharrangepayment(BA ba) throws Exception{
int _n = 0;
int _i = 0;
double _differenceamt = 0;
boolean _lreceiveinteracpresent = false;
_i = 0;
_differenceamt = 0;
_lreceiveinteracpresent = false;
_differenceamt = (double) (0);
{
final int step4 = 1;
final int limit4 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
// The INTERAC match trims the text but the cash match below does not. When tips are managed,
// INTERAC is handled like any other non-cash payment.
if (_recudesc[_n].trim().equals("INTERAC") && _ltipsmanagement==Common.False) { 
 _lreceiveinteracpresent = Common.True;
 _differenceamt = _differenceamt+_recu[_n];
 };
 }
};
// With debit payments, cash takes the rest of the total or returns the overpayment
if (_lreceiveinteracpresent==Common.True) { 
 if (_differenceamt>_bill._getgtotal()) { 
 _i = _findrecu(ba,_casharg);
 _recudesc[_i] = _casharg;
// Debit beyond the total is returned as cash. Example: total 50, INTERAC 60, so cash is -10.
_recu[_i] = -(_differenceamt-_bill._getgtotal());
 }else {
 {
final int step15 = 1;
final int limit15 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
 if ((_recudesc[_i]).equals(_casharg)) { 
_recu[_i] = _bill._getgtotal()-_differenceamt;};
 }
};
 };
 }else {
 _differenceamt = (double) (0);
 {
final int step22 = 1;
final int limit22 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit22 ;_n = _n + step22 ) {
 if ((_recudesc[_n]).equals(_casharg) == false) { 
 _differenceamt = _differenceamt+_recu[_n];
 };
 }
};
 // When nothing but cash was entered, cash is capped at the grand total, so no change is recorded.
 if (_differenceamt>0) { 
 _differenceamt = _bill._getgtotal()-_differenceamt;
 {
final int step31 = 1;
final int limit31 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
 if ((_recudesc[_i]).equals(_casharg)) { 
_recu[_i] = _differenceamt;};
 }
};
 }else {
 {
final int step35 = 1;
final int limit35 = (int) (3);
_n = (int) (0) ;
for (;_n <= limit35 ;_n = _n + step35 ) {
 if ((_recudesc[_n]).equals(_casharg)) { 
if (_recu[_n]>_bill._getgtotal()) { 
_recu[_n] = _bill._getgtotal();};};
 }
};
 };
 };
return "";
}
/**
 * Recomputes subtotal, taxes, service and grand total from the items. Everything is zeroed first
 * so repeated calls don't add up.
 */
public static String  _touchcalcultotal(BA ba,int _splitno1,boolean _lallsplits,boolean _lforeignreceipt) throws Exception{
int _n = 0;
int _ii = 0;
double _basetotal = 0;
double _tps = 0;
double _tvq = 0;
double _chargefrais = 0;
_n = 0;
_ii = 0;
_basetotal = 0;
_tps = 0;
_tvq = 0;
_bill._setstotal(0);
_bill._setgtotal(0);
_tps = 0;
_tvq = 0;
_bill._sett1(0);
_bill._sett2(0);
_bill._setescomptetotal(0);
_bill._setservicetotal(0);
{
final int step13 = 1;
final int limit13 = _maxtablecust;
_n = (int) (1) ;
for (;_n <= limit13 ;_n = _n + step13 ) {
 // Split numbers are compared as two-digit text, for example 3 against "03". A foreign receipt
 // takes every customer.
 if ((_bill._getsplits(_n)).equals(Common.NumberFormat2(_splitno1,(int) (2),(int) (0),(int) (0),Common.False)) || _lforeignreceipt) { 
 {
final int step18 = 1;
final int limit18 = (int) (_bill._getmaxitem(_n)-1);
_ii = (int) (0) ;
for (;_ii <= limit18 ;_ii = _ii + step18 ) {
 // Example: qty 2 at 4.99 gives 9.98. A 10% discount removes 1.00 (0.998 rounded), leaving 8.98. A
 // 100% discount gives exactly 0.
 _basetotal = Common.Round2(_bill._getitems(_n,_ii)._getqty()*_bill._getitems(_n,_ii)._getprix(),(int) (2));
 if (_bill._getitems(_n,_ii)._getescompte()>0) { 
 if (_bill._getitems(_n,_ii)._getescompte()==100) { 
 _basetotal = (double) (0);
 }else {
 _basetotal = _basetotal-Common.Round2(_bill._getitems(_n,_ii)._getescompte()*_basetotal/(double)100,(int) (2));
 };
 };
 if (_bill._getservices(_n)!=0) { 
 _chargefrais = Common.Round2(_bill._getservices(_splitno1)*_basetotal,(int) (2));
 // Service is added to the base before the tax sums, so it is taxed too.
 _basetotal = _basetotal+_chargefrais;
 _bill._setservicetotal(_bill._getservicetotal()+_chargefrais);
 };
 _bill._setstotal(_bill._getstotal()+_basetotal);
 if ((_bill._getitems(_n,_ii)._gettaxe1()).equals("1")) { 
_tps = _tps+_basetotal;};
 if ((_bill._getitems(_n,_ii)._gettaxe2()).equals("2")) { 
_tvq = _tvq+_basetotal;};
 }
};
 };
 }
};
// Tax is charged once on each summed base, not line by line. Negative bases such as refunds round
// their absolute value, so rounding matches in both signs.
if (_tps!=0) { 
 if (_tps>=0) { 
_bill._sett1(Common.Round2(_tpspct*_tps,(int) (2)));}
else {
_bill._sett1(-Common.Round2(Common.Abs(_tps)*_tpspct,(int) (2)));};
 };
// This zeroing happens before the second tax is computed, so an exempt first tax adds nothing to
// the second tax's base.
if (_lpasdetps) { 
_bill._sett1(0);};
// Without the new tax rule, the second tax is charged on the base plus the first tax
if (_lnewtax==Common.False) { 
 if (_tvq!=0) { 
 if (_tvq>=0) { 
_bill._sett2(Common.Round2((_bill._gett1()+_tvq)*_tvqpct,(int) (2)));}
else {
_bill._sett2(-Common.Round2((Common.Abs(_tvq)+Common.Abs(_bill._gett1()))*_tvqpct,(int) (2)));};
 };
 }else {
 if (_tvq!=0) { 
 if (_tvq>=0) { 
_bill._sett2(Common.Round2(_tvqpct*_tvq,(int) (2)));}
else {
_bill._sett2(-Common.Round2(Common.Abs(_tvq)*_tvqpct,(int) (2)));};
 };
 };
if (_lpasdetvq) { 
_bill._sett2(0);};
_bill._setgtotal(Common.Round2(_bill._getstotal()+_bill._gett1()+_bill._gett2(),(int) (2)));
return "";
}
/**
 * Prints bill _bnumber of the open table: the seats whose split is _bnumber (listed in
 * _cclienttoprint), lines of equal product and price merged by _retbillcombiner, totals from
 * _touchcalcultotal. _dup 0 prints the receipt header, 1 and 2 add the reprint headings of
 * _tableheading. A blank _date means the bill has no number yet, so only today's date is printed.
 * A non-zero _tips is printed and added to the total; _cc is not read. The three flags go to
 * _prtlastmev, which hands the lines queued in service1 to the printer.
 */
public static String  _touchimprimefacture(BA ba,int _bnumber,int _dup,String _date,String _heure,boolean _prttable,boolean _prtcutok,boolean _inactivecancel,anywheresoftware.b4a.objects.collections.Map _cc,double _tips) throws Exception{
stbills _btmp = null;
produits _it = null;
int _i = 0;
double _linetotal = 0;
double _disc = 0;
_touchcalcultotal(ba,_bnumber,Common.False,Common.False);
_btmp = _retbillcombiner(ba,_bnumber);
if (_dup==0) { 
_tableheading(ba,(int) (0));
 }else {
_headrecu(ba,Common.False);
_tableheading(ba,_dup);
 };
if (_date.trim().length()>0) { 
_sendline(ba,_gltext2(ba,(int) (1598))+Common.NumberFormat2(_orde,(int) (7),(int) (0),(int) (0),Common.False));
_sendline(ba,_gltext2(ba,(int) (1561))+_formatdate(ba,_date)+"   "+_gltext2(ba,(int) (1602))+_heure);
 }else {
_senddate(ba);
 };
_drawline(ba);
for (_i = (int) (0) ; _i <= _btmp._getmaxitem(_bnumber)-1 ; _i++ ) {
_it = _btmp._getitems(_bnumber,_i);
_linetotal = Common.Round2(_it._getqty()*_it._getprix(),(int) (2));
_sendlinepad(ba,BA.NumberToString(_it._getqty()),_it._getdescription(),_linetotal);
// the discount as _touchcalcultotal takes it off
if (_it._getescompte()>0) { 
_disc = (_it._getescompte()==100) ? _linetotal : Common.Round2(_it._getescompte()*_linetotal/(double)100,(int) (2));
_prep_str_pct(ba,"ESCOMPTE",_it._getescompte(),-_disc);
 };
 }
;
_drawline(ba);
_sendlinepadtotal(ba,"S-TOTAL",_bill._getstotal());
if (_bill._gett1()!=0) { 
_sendlinepadtotal(ba,_taxdesc[(int) (0)],_bill._gett1());};
if (_bill._gett2()!=0) { 
_sendlinepadtotal(ba,_taxdesc[(int) (1)],_bill._gett2());};
if (_tips!=0) { 
_sendlinepadtotal(ba,_gltext2(ba,(int) (1655)),_tips);};
_sendline(ba," ");
_sendlinepadtotal(ba,"Total",_bill._getgtotal()+_tips);
_sendline(ba," ");
_printmessagebasdepages(ba,_bill._getgtotal());
_prtlastmev(ba,_prttable,_prtcutok,_inactivecancel);
return "";
}
public static class _ppro{
public boolean IsInitialized;
public int xtable;
public int xcli;
public int xqty;
public String xdes;

public void Initialize() {
IsInitialized = true;
xtable = 0;
xcli = 0;
xqty = 0;
xdes = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _touchresetclient(BA ba) throws Exception{
_bill._setcusttelephone("",_retcustsplit(ba,_client_rendu));
_bill._setcustno("0",_retcustsplit(ba,_client_rendu));
_bill._setcustnom("",_retcustsplit(ba,_client_rendu));
_bill._setescompte(0);
return "";
}
public static String  _touchsetpapercut(BA ba,boolean _important) throws Exception{
if (_important) { 
anywheresoftware.b4a.keywords.Common.LogImpl("664356355","touchsetpapercut",0);
mostCurrent._service1._listprinter.Add("<alignement>");
mostCurrent._service1._listprinter.Add("<![CDATA[");
{
final int step3 = 1;
final int limit3 = (int) (3);
for (int i001 = (int) (1) ; (step3 > 0 && i001 <= limit3) || (step3 < 0 && i001 >= limit3); i001 = ((int)(0 + i001 + step3))  ) {
mostCurrent._service1._listprinter.Add(" ");
 }
};
mostCurrent._service1._listprinter.Add(_cprt_fullcut);
mostCurrent._service1._listprinter.Add("]]>");
mostCurrent._service1._listprinter.Add("</alignement>");
mostCurrent._service1._listprinter.Add("");
 };
return "";
}
public static boolean  _touchstillopen(BA ba) throws Exception{
boolean _lstillopen = false;
int _i = 0;
{
final int step2 = 1;
final int limit2 = _maxtablecust;
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if (_bill._getmaxitem(_i)>0) { 
_lstillopen = anywheresoftware.b4a.keywords.Common.True;};
 }
};
return _lstillopen;
}
public static String  _touchwriteemplfile(BA ba,String _type,String _desc,double _qty,double _prix,String _code,String _comm,double _cout,String _datejr,String _heurevente,String _codetax,int _tableno,int _clientno,double _commission,double _escompte,String _escomptepro,String _auth,String _reason,boolean _lcloseorder,int _prctax) throws Exception{
String _sx = "";
String _pro = "";
Object[] _alibelle = null;
main._dbcommand _ta1 = null;
if (_ltraining) { 
return "";};
_pro = _findprofit(ba,_code);
if (_type.equals("CL")) { 
_sx = ("INSERT INTO FACTURE ([FACT],[DATE],[HEURE],[COMM],[TYPE],[QTY],[DESC],[PRIX],[TOTAL],[CAT],[PROFIT_CEN],[COUT],[CODETAX],[STATION],[REASON],[MANAGER],[TEL],[CUSTNAME],[CLCOUNT],[clientno],[tableno],[COMMISSION],[ESCOMPTE],[ESCOMPTEPRO]) VALUES ('0'"+",");
 }else {
_sx = ("INSERT INTO FACTURE ([FACT],[DATE],[HEURE],[COMM],[TYPE],[QTY],[DESC],[PRIX],[TOTAL],[CAT],[PROFIT_CEN],[COUT],[CODETAX],[STATION],[REASON],[MANAGER],[TEL],[CUSTNAME],[CLCOUNT],[clientno],[tableno],[COMMISSION],[ESCOMPTE],[ESCOMPTEPRO]) VALUES ('"+BA.NumberToString(_orde)+"',");
 };
_sx = _sx+("'"+_datejr+"',");
_sx = _sx+("'"+_heurevente+"',");
_sx = _sx+("'"+_xname+"',");
_sx = _sx+("'"+_type+"',");
_sx = _sx+(BA.NumberToString(_qty)+",");
_sx = _sx+("'"+_fixthename(ba,_desc)+"',");
_sx = _sx+(BA.NumberToString(_prix)+",");
_sx = _sx+(BA.NumberToString(Common.Round2(_prix*_qty,(int) (2)))+",");
_sx = _sx+("'"+_fixthename(ba,_findcategori(ba,_code))+"',");
_sx = _sx+("'"+_pro+"',");
_sx = _sx+(BA.NumberToString(_cout)+",");
_sx = _sx+("'"+_codetax+"',");
_sx = _sx+("'"+BA.NumberToString(_station)+"',");
if (_type.equals("DI") || _type.equals("EC") || _lrefund==anywheresoftware.b4a.keywords.Common.True) { 
_sx = _sx+("'"+_fixthename(ba,_reason)+"',");
_sx = _sx+("'"+_fixthename(ba,_auth)+"',");
 }else {
_sx = _sx+("'"+_padc(ba,"",(int) (20))+"',");
_sx = _sx+("'"+_padc(ba,"",(int) (10))+"',");
 };
if (_clientno>0) { 
_sx = _sx+("'"+_padc(ba,_bill._getcusttelephone(_retcustsplit(ba,_clientno)),(int) (13))+"',");
_sx = _sx+("'"+_padc(ba,_fixthename(ba,_bill._getcustnom(_retcustsplit(ba,_clientno))),(int) (50))+"',");
 }else {
_sx = _sx+("'"+_padc(ba," ",(int) (13))+"',");
_sx = _sx+("'"+_padc(ba," ",(int) (50))+"',");
 };
if (_type.equals("CL")) { 
_sx = _sx+("'1'");
 }else {
_sx = _sx+("'0'");
 };
_sx = _sx+(","+BA.NumberToString(_clientno)+",");
_sx = _sx+(BA.NumberToString(_tableno)+",");
_sx = _sx+(BA.NumberToString(_commission)+",");
_sx = _sx+(BA.NumberToString(_escompte)+",");
_sx = _sx+("'"+_escomptepro+"')");
// Without lcloseorder the insert is queued; otherwise it is run at once
if (_lcloseorder==anywheresoftware.b4a.keywords.Common.False) { 
if (_writeemplfilelist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_writeemplfilelist.Initialize();};
_writeemplfilelist.Add((Object)(_sx));
if (_lfacturesurserveur) { 
if (_writeemplfilelistserver.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_writeemplfilelistserver.Initialize();};
_alibelle = new Object[(int) (25)];
{
int d0 = _alibelle.length;
for (int i0 = 0;i0 < d0;i0++) {
_alibelle[i0] = new Object();
}
}
;
_alibelle[(int) (0)] = (Object)(0);
if (_type.equals("CL")) { 
_alibelle[(int) (1)] = (Object)(0);
 }else {
_alibelle[(int) (1)] = (Object)(_orde);
 };
_alibelle[(int) (2)] = (Object)(_datejr);
_alibelle[(int) (3)] = (Object)(_xname);
_alibelle[(int) (4)] = (Object)(_type);
_alibelle[(int) (5)] = (Object)(_qty);
_alibelle[(int) (6)] = (Object)(_fixthename(ba,_desc));
_alibelle[(int) (7)] = (Object)(_prix);
_alibelle[(int) (8)] = (Object)(_fixthename(ba,_findcategori(ba,_code)));
_alibelle[(int) (9)] = (Object)(_pro);
if (_clientno>0) { 
_alibelle[(int) (10)] = (Object)(_padc(ba,_fixthename(ba,_bill._getcustnom(_retcustsplit(ba,_clientno))),(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,_bill._getcusttelephone(_retcustsplit(ba,_clientno)),(int) (13)));
 }else {
_alibelle[(int) (10)] = (Object)(_padc(ba,"",(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,"",(int) (13)));
 };
_alibelle[(int) (12)] = (Object)(_station);
_alibelle[(int) (13)] = (Object)(_fixthename(ba,_reason));
_alibelle[(int) (14)] = (Object)(_fixthename(ba,_auth));
_alibelle[(int) (15)] = (Object)(_cout);
_alibelle[(int) (16)] = (Object)(_commission);
_alibelle[(int) (17)] = (Object)(_codetax);
_alibelle[(int) (18)] = (Object)(Common.Round2(_prix*_qty,(int) (2)));
if (_type.equals("CL")) { 
_alibelle[(int) (19)] = (Object)(1);
 }else {
_alibelle[(int) (19)] = (Object)(0);
 };
_alibelle[(int) (20)] = (Object)(_heurevente);
_alibelle[(int) (21)] = (Object)(_clientno);
_alibelle[(int) (22)] = (Object)(_tableno);
_alibelle[(int) (23)] = (Object)(_escompte);
_alibelle[(int) (24)] = (Object)(_escomptepro);
_ta1 = new main._dbcommand();
_ta1.Initialize();
_ta1.Name = "salesupdate01";
_ta1.Parameters = _alibelle;
_writeemplfilelistserver.Add((Object)(_ta1));
 };
 }else {
main._sql1.BeginTransaction();
main._sql1.ExecNonQuery(_sx);
main._sql1.TransactionSuccessful();
main._sql1.EndTransaction();
if (anywheresoftware.b4a.keywords.Common.Not(_writeemplfilelistserver.IsInitialized())) { 
_writeemplfilelistserver.Initialize();};
if (_lfacturesurserveur) { 
_alibelle = new Object[(int) (25)];
{
int d0 = _alibelle.length;
for (int i0 = 0;i0 < d0;i0++) {
_alibelle[i0] = new Object();
}
}
;
_alibelle[(int) (0)] = (Object)(0);
if (_type.equals("CL")) { 
_alibelle[(int) (1)] = (Object)(0);
 }else {
_alibelle[(int) (1)] = (Object)(_orde);
 };
_alibelle[(int) (2)] = (Object)(_datejr);
_alibelle[(int) (3)] = (Object)(_xname);
_alibelle[(int) (4)] = (Object)(_type);
_alibelle[(int) (5)] = (Object)(_qty);
_alibelle[(int) (6)] = (Object)(_fixthename(ba,_desc));
_alibelle[(int) (7)] = (Object)(_prix);
_alibelle[(int) (8)] = (Object)(_fixthename(ba,_findcategori(ba,_code)));
_alibelle[(int) (9)] = (Object)(_pro);
if (_clientno>0) { 
_alibelle[(int) (10)] = (Object)(_padc(ba,_fixthename(ba,_bill._getcustnom(_retcustsplit(ba,_clientno))),(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,_bill._getcusttelephone(_retcustsplit(ba,_clientno)),(int) (13)));
 }else {
_alibelle[(int) (10)] = (Object)(_padc(ba,"",(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,"",(int) (13)));
 };
_alibelle[(int) (12)] = (Object)(_station);
_alibelle[(int) (13)] = (Object)(_fixthename(ba,_reason));
_alibelle[(int) (14)] = (Object)(_fixthename(ba,_auth));
_alibelle[(int) (15)] = (Object)(_cout);
_alibelle[(int) (16)] = (Object)(_commission);
_alibelle[(int) (17)] = (Object)(_codetax);
_alibelle[(int) (18)] = (Object)(Common.Round2(_prix*_qty,(int) (2)));
if (_type.equals("CL")) { 
_alibelle[(int) (19)] = (Object)(1);
 }else {
_alibelle[(int) (19)] = (Object)(0);
 };
_alibelle[(int) (20)] = (Object)(_heurevente);
_alibelle[(int) (21)] = (Object)(_clientno);
_alibelle[(int) (22)] = (Object)(_tableno);
_alibelle[(int) (23)] = (Object)(_escompte);
_alibelle[(int) (24)] = (Object)(_escomptepro);
_ta1 = new main._dbcommand();
_ta1.Initialize();
_ta1.Name = "salesupdate01";
_ta1.Parameters = _alibelle;
_writeemplfilelistserver.Add((Object)(_ta1));
 };
 };
return "";
}
public static String  _unicodeescape(BA ba,String s) throws Exception{
StringBuilderWrapper _buffer = null;
int _i = 0;
String _hex = "";
int _k = 0;
_buffer = new StringBuilderWrapper();
_buffer.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (s.length()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_hex = Bit.ToHexString(Common.Asc(s.charAt(_i)));
_buffer.Append("\\u");
// Left-pad the hex code to four digits
{
final int step5 = 1;
final int limit5 = (int) (4-_hex.length());
for (_k = (int) (1) ; (step5 > 0 && _k <= limit5) || (step5 < 0 && _k >= limit5); _k = ((int)(0 + _k + step5))  ) {
_buffer.Append("0");
 }
};
_buffer.Append(_hex);
 }
};
return _buffer.ToString();
}
public static boolean  _updatedejafait(BA ba,String _appn) throws Exception{
try { 
main._sql1.BeginTransaction();
main._sql1.ExecNonQuery(("CREATE TABLE DEJA"+_appn+"(ver TEXT(1))"));
main._sql1.TransactionSuccessful();
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6); };
main._sql1.EndTransaction();
return Common.False;
}
public static boolean  _verifyboth(BA ba,boolean _lfond) throws Exception{
boolean _lworkupdatedata = false;
if (_llogin==Common.True && _iif(ba,_lverify,Common.False,Common.True)==Common.True) { 
_lworkupdatedata = Common.True;
 };
if (_lfond) { 
if (_lworkupdatedata==Common.False || _fact._getmaxitem()==0 || _fact._getgtotal()==0) { 
_lworkupdatedata = Common.False;};
 };
return _lworkupdatedata;
}
public static boolean  _verifynull(BA ba,String _t1) throws Exception{
try { 
// The literal text "NULL" counts as a filled-in value here
if (_t1.toUpperCase().equals("NULL")) { 
return Common.False;
 }else 
if (_t1.trim().length()>0) { 
return Common.False;
 };
 } 
       catch (Exception e12) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e12);
Common.LogImpl("653215245","a",(int) (0));
 };
return Common.True;
}
public static String  _verifynull2(BA ba,String _t1) throws Exception{
try { 
if (_t1.toUpperCase().equals("NULL")) { 
_t1 = " ";}
else if(_t1.trim().length()==0) { 
_t1 = " ";};
 } 
       catch (Exception e9) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e9);
_t1 = " ";
 };
if (_t1.toUpperCase().equals("NULL")) { 
_t1 = " ";};
return _t1;
}
public static String  _verifynull3(BA ba,String _t1) throws Exception{
try { 
if (_t1.toUpperCase().equals("NULL")) { 
_t1 = "";}
else if(_t1.trim().length()==0) { 
_t1 = "";};
 } 
       catch (Exception e9) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e9);
_t1 = "";
 };
return _t1;
}
public static double  _verifynullnum(BA ba,String _t1) throws Exception{
double _zt = 0;
try { 
_zt = (double)(Double.parseDouble(_t1));
if (_t1.toUpperCase().equals("NULL")) { 
_zt = 0;}
else if(_t1.trim().length()==0) { 
_zt = 0;};
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
_zt = 0;
 };
return _zt;
}
public static double  _verifynullnum01(BA ba,String _t1) throws Exception{
double _zt = 0;
try { 
_zt = (double)(Double.parseDouble(_t1));
if (_t1.toUpperCase().equals("NULL")) { 
_zt = 0;}
else if(_t1.trim().length()==0) { 
_zt = 0;};
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
_zt = 0;
 };
if (_zt==-1) { 
_zt = 1;};
return _zt;
}
public static int  _verifynullnumint(BA ba,String _t1) throws Exception{
int _zt = 0;
try { 
_zt = (int)(Double.parseDouble(_t1));
if (_t1.toUpperCase().equals("NULL")) { 
_zt = (int) (0);}
else if(_t1.trim().length()==0) { 
_zt = (int) (0);};
 } 
       catch (Exception e6) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e6);
_zt = (int) (0);
 };
return _zt;
}
public static String  _waitput(BA ba,String _stringa,anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
String _s1 = "";
produits _b1 = null;
int _i2 = 0;
File.TextWriterWrapper _tw = null;
_tw = new File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(File.OpenOutput(_cpath,_stringa,Common.False).getObject()));
_tw.WriteLine(" ");
{
final int step3 = 1;
final int limit3 = (int) (_lista.getSize()-1);
for (_i2 = (int) (0) ; (step3 > 0 && _i2 <= limit3) || (step3 < 0 && _i2 >= limit3); _i2 = ((int)(0 + _i2 + step3))  ) {
new produits()._initialize(ba.processBA == null ? ba : ba.processBA);
_b1 = (produits) _lista.Get(_i2);
_s1 = _padc(ba,BA.NumberToString(_b1._getqty()),(int) (7))+_padc(ba,_b1._getpro(),(int) (15))+_padc(ba,_b1._getdescription(),(int) (30))+_padc(ba,BA.NumberToString(_b1._getprix()),(int) (8))+_padc(ba,_b1._getisbalance(),(int) (1))+_padc(ba,_b1._getfunctionspecial(),(int) (15))+_padc(ba,BA.NumberToString(_b1._getpoints()),(int) (7));
_s1 = _s1+_padc(ba,BA.NumberToString(_b1._gettare()),(int) (7));
_s1 = _s1+_padc(ba,_b1._gettaxe1().trim(),(int) (1))+_padc(ba,_b1._gettaxe2().trim(),(int) (1));
_tw.WriteLine(_s1);
 }
};
_tw.Flush();
_tw.Close();
return "";
}
public static String  _writeemplfile(BA ba,String _type,String _desc,double _qty,double _prix,String _code,String _comm,double _cout,String _datejr,String _heurevente,String _codetax,int _tableno,int _clientno,double _commission,double _escompte,String _escomptepro,String _auth,String _reason,boolean _lcloseorder) throws Exception{
String _sx = "";
String _pro = "";
Object[] _alibelle = null;
main._dbcommand _ta1 = null;
if (_ltraining) { 
return "";};
_pro = _findprofit(ba,_code);
_sx = ("INSERT INTO FACTURE ([FACT],[DATE],[HEURE],[COMM],[TYPE],[QTY],[DESC],[PRIX],[TOTAL],[CAT],[PROFIT_CEN],[COUT],[CODETAX],[STATION],[REASON],[MANAGER],[TEL],[CUSTNAME],[CLCOUNT],[clientno],[tableno],[COMMISSION],[ESCOMPTE],[ESCOMPTEPRO]) VALUES ('"+_fact._getnumero()+"',");
_sx = _sx+("'"+_datejr+"',");
_sx = _sx+("'"+_heurevente+"',");
_sx = _sx+("'"+_xname+"',");
_sx = _sx+("'"+_type+"',");
_sx = _sx+(BA.NumberToString(_qty)+",");
_sx = _sx+("'"+_fixthename(ba,_desc)+"',");
_sx = _sx+(BA.NumberToString(_prix)+",");
_sx = _sx+(BA.NumberToString(Common.Round2(_prix*_qty,(int) (2)))+",");
_sx = _sx+("'"+_fixthename(ba,_findcategori(ba,_code))+"',");
_sx = _sx+("'"+_pro+"',");
_sx = _sx+(BA.NumberToString(_cout)+",");
_sx = _sx+("'"+_codetax+"',");
_sx = _sx+("'"+BA.NumberToString(_station)+"',");
if (_type.equals("DI") || _type.equals("EC") || _lrefund==Common.True) { 
_sx = _sx+("'"+_fixthename(ba,_reason)+"',");
_sx = _sx+("'"+_fixthename(ba,_auth)+"',");
 }else {
_sx = _sx+("'"+_padc(ba,"",(int) (20))+"',");
_sx = _sx+("'"+_padc(ba,"",(int) (10))+"',");
 };
_sx = _sx+("'"+_padc(ba,_fact._getcusttelephone(),(int) (13))+"',");
_sx = _sx+("'"+_padc(ba,_fixthename(ba,_fact._getcustnom()),(int) (50))+"',");
if (_type.equals("CL")) { 
_sx = _sx+("'1'");
 }else {
_sx = _sx+("'0'");
 };
_sx = _sx+(","+BA.NumberToString(_clientno)+",");
_sx = _sx+(BA.NumberToString(_tableno)+",");
_sx = _sx+(BA.NumberToString(_commission)+",");
_sx = _sx+(BA.NumberToString(_escompte)+",");
_sx = _sx+("'"+_escomptepro+"')");
if (_lcloseorder==Common.False) { 
if (_writeemplfilelist.IsInitialized()==Common.False) { 
_writeemplfilelist.Initialize();};
_writeemplfilelist.Add((Object)(_sx));
 }else {
_dosql(ba,_sx);
 };
if (_lfacturesurserveur) { 
if (_writeemplfilelistserver.IsInitialized()==Common.False) { 
_writeemplfilelistserver.Initialize();};
_alibelle = new Object[(int) (25)];
{
int d0 = _alibelle.length;
for (int i0 = 0;i0 < d0;i0++) {
_alibelle[i0] = new Object();
}
}
;
_alibelle[(int) (0)] = (Object)(0);
if (_type.equals("CL")) { 
_alibelle[(int) (1)] = (Object)(0);
 }else {
_alibelle[(int) (1)] = (Object)(_fact._getnumero());
 };
_alibelle[(int) (2)] = (Object)(_datejr);
_alibelle[(int) (3)] = (Object)(_xname);
_alibelle[(int) (4)] = (Object)(_type);
_alibelle[(int) (5)] = (Object)(_qty);
_alibelle[(int) (6)] = (Object)(_fixthename(ba,_desc));
_alibelle[(int) (7)] = (Object)(_prix);
_alibelle[(int) (8)] = (Object)(_fixthename(ba,_findcategori(ba,_code)));
_alibelle[(int) (9)] = (Object)(_pro);
_alibelle[(int) (10)] = (Object)(_padc(ba,_fixthename(ba,_fact._getcustnom()),(int) (50)));
_alibelle[(int) (11)] = (Object)(_padc(ba,_fact._getcusttelephone(),(int) (13)));
_alibelle[(int) (12)] = (Object)(_station);
_alibelle[(int) (13)] = (Object)(_fixthename(ba,_reason));
_alibelle[(int) (14)] = (Object)(_fixthename(ba,_auth));
_alibelle[(int) (15)] = (Object)(_cout);
_alibelle[(int) (16)] = (Object)(_commission);
_alibelle[(int) (17)] = (Object)(_codetax);
_alibelle[(int) (18)] = (Object)(Common.Round2(_prix*_qty,(int) (2)));
if (_type.equals("CL")) { 
_alibelle[(int) (19)] = (Object)(1);
 }else {
_alibelle[(int) (19)] = (Object)(0);
 };
_alibelle[(int) (20)] = (Object)(_heurevente);
_alibelle[(int) (21)] = (Object)(_clientno);
_alibelle[(int) (22)] = (Object)(_tableno);
_alibelle[(int) (23)] = (Object)(_escompte);
_alibelle[(int) (24)] = (Object)(_escomptepro);
_ta1 = new main._dbcommand();
_ta1.Initialize();
_ta1.Name = "salesupdate01";
_ta1.Parameters = _alibelle;
_writeemplfilelistserver.Add((Object)(_ta1));
 };
return "";
}
public static String  _writeemplfileall(BA ba) throws Exception{
String _lastsqlcommand = "";
int _i0 = 0;
if (_writeemplfilelist.getSize()>0) { 
main._sql1.BeginTransaction();
try { 
{
final int step4 = 1;
final int limit4 = (int) (_writeemplfilelist.getSize()-1);
for (_i0 = (int) (0) ; (step4 > 0 && _i0 <= limit4) || (step4 < 0 && _i0 >= limit4); _i0 = ((int)(0 + _i0 + step4))  ) {
_lastsqlcommand = BA.ObjectToString(_writeemplfilelist.Get(_i0));
main._sql1.ExecNonQuery(_lastsqlcommand);
 }
};
main._sql1.TransactionSuccessful();
 } 
       catch (Exception e11) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e11);
Common.LogImpl("661734924","Write empl"+_lastsqlcommand,(int) (0));
 };
main._sql1.EndTransaction();
 };
_writeemplfilelist.Initialize();
return "";
}
public static boolean  _writetest(BA ba,String _pv) throws Exception{
String _s1 = "";
try { 
File.WriteString(_pv,"test.tmp","test");
_s1 = File.ReadString(_pv,"test.tmp");
File.Delete(_pv,"test.tmp");
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
Common.LogImpl("654132743",BA.ObjectToString(Common.LastException(ba).getMessage()),(int) (0));
return Common.False;
 };
return _s1.equals("test");
}
}
