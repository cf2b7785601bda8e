package com.norvator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class module1 {

    private static module1 mostCurrent = new module1();
    /**
     * The module has only static members, so there is no instance object to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    public static String _pipicaca = "";
    public static int _st_tableno = 0;
    public static boolean _logactivate = false;
    public static String _casharg = "";
    public static String[] _grid_col_heading = null;
    public static String[] _grid_col_field = null;
    public static String[] _grid_col_type = null;
    public static int[] _grid_col_align = null;
    public static int[] _grid_col_width = null;
    public static boolean[] _grid_col_edit = null;
    public static int[] _grid_col_section = null;
    public static boolean[] _grid_col_print = null;
    public static int _grid_col_cnt = 0;
    public static boolean _lmodecombo = false;
    public static String _xname = "";
    public static int _xemplno = 0;
    public static String _reasontype = "";
    public static boolean _ltipsmanagement = false;
    public static int _lipboisson = 0;
    public static factures _fact = null;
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
    public main_2 _main = null;
    public stpunchsmall _stpunchsmall = null;
    public editdb _editdb = null;
    public stgerant _stgerant = null;
    public reservation _reservation = null;
    public module11 _module11 = null;
    public serviceklerk _serviceklerk = null;
    public backuprestore _backuprestore = null;
    public askdate _askdate = null;
    public assport _assport = null;
    public backserver _backserver = null;
    public bougeritem _bougeritem = null;
    public cbgrouper _cbgrouper = null;
    public charts _charts = null;
    public client _client = null;
    public condiments _condiments = null;
    public configini _configini = null;
    public dbutils _dbutils = null;
    public declarationpourboire _declarationpourboire = null;
    public depot _depot = null;
    public divfact _divfact = null;
    public edit _edit = null;
    public editfenetre _editfenetre = null;
    public gamesfree _gamesfree = null;
    public inventaire _inventaire = null;
    public journal _journal = null;
    public listeatt _listeatt = null;
    public livclient _livclient = null;
    public luc _luc = null;
    public mev _mev = null;
    public mevinstruction _mevinstruction = null;
    public modpayment _modpayment = null;
    public moduleshared _moduleshared = null;
    public openbill _openbill = null;
    public prize _prize = null;
    public rapcharts _rapcharts = null;
    public reorder _reorder = null;
    public resvadd _resvadd = null;
    public sections _sections = null;
    public service1 _service1 = null;
    public service2 _service2 = null;
    public setupwifi _setupwifi = null;
    public show _show = null;
    public signature _signature = null;
    public signaturecapture _signaturecapture = null;
    public sommaire _sommaire = null;
    public stasssection _stasssection = null;
    public stclient _stclient = null;
    public stdeplacer _stdeplacer = null;
    public stfactures _stfactures = null;
    public stmain _stmain = null;
    public sttable _sttable = null;
    public sttransferone _sttransferone = null;
    public sttransfertable _sttransfertable = null;
    public stvoirtable _stvoirtable = null;
    public stvoirtablenew _stvoirtablenew = null;
    public tableactivity _tableactivity = null;
    public verifymanager _verifymanager = null;
    public viewdb _viewdb = null;
    public viewlog _viewlog = null;
    public viewreportfut _viewreportfut = null;
    public webmenu _webmenu = null;
    public httputils2service _httputils2service = null;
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
try { main_2._sql1.BeginTransaction();
main_2._sql1.ExecNonQuery(_cmd);
main_2._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// A failed insert is only logged and never rethrown, so callers cannot tell the entry was lost.
anywheresoftware.b4a.keywords.Common.LogImpl("653870612",_cmd+" "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
// Runs after both the success and the catch path. Without TransactionSuccessful the insert is
// rolled back.
main_2._sql1.EndTransaction();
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
// The item is stored on the bill before main_2 is notified. CallSubDelayed3 only queues the call,
// so testaddnewitem runs later.
_fact._setitems(_i);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA != null ? _ba.processBA : _ba,(Object)(main_2.getObject()),"testaddnewitem",(Object)(_i),(Object)(anywheresoftware.b4a.keywords.Common.True));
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
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA != null ? _ba.processBA : _ba,(Object)(main_2.getObject()),"testaddnewitem",(Object)(_i),(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public static String  _addtopostit(BA _ba,String _qty,String _newitem,String _newpro,anywheresoftware.b4a.objects.ListViewWrapper _postit) throws Exception{
long _dt = 0L;
String _id = "";
String _i2 = "";
_dt = anywheresoftware.b4a.keywords.DateTime.getNow();
// The row id is the date text joined directly to the time text.
_id = _realdate(_ba,_dt)+_realtime(_ba,_dt);
try { main_2._sql1.BeginTransaction();
_i2 = "INSERT INTO postit(id,qty,description,tag) values(?,?,?,?)";
main_2._sql1.ExecNonQuery2(_i2,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(_qty),(Object)(_newitem),(Object)(_newpro)}));
main_2._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("addtopostIT"),_ba.processBA != null ? _ba.processBA : _ba);
 };
main_2._sql1.EndTransaction();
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
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),main_2._sql1.ExecQuery("select * from gestesc where no="+BA.NumberToString(_en)));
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
}
