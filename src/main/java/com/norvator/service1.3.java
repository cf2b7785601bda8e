package com.norvator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

//Service
public class service1 extends android.app.Service {
    static service1 mostCurrent;
	public static BA processBA;
public static anywheresoftware.b4a.objects.Timer _timerusb1 = null;
public static anywheresoftware.b4a.objects.Timer _timerusb2 = null;
public static anywheresoftware.b4a.objects.collections.List[] _listprt = null;
public static anywheresoftware.b4a.objects.Timer _timervoucher = null;
public static anywheresoftware.b4a.objects.collections.List _inventcleunique = null;
public static dbrequestmanageronly _reqmanager = null;
public static anywheresoftware.b4a.objects.Timer _timerupinvent = null;
public static String _timerupinvent_tick() throws Exception{
 // Returns before the timer is disabled, so with a blank server IP the timer keeps ticking. Past
 // this check it is stopped, even when backup mode then returns early.
 if (mostCurrent._module1._serverip.trim().length()==0)  {
	 return "";};
 _timerupinvent.setEnabled(false);
 if (mostCurrent._module1._lbackupmode)  {
	 return "";};
 anywheresoftware.b4a.objects.collections.List _l1 = new anywheresoftware.b4a.objects.collections.List();
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 _l1.Initialize();
 _cu = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT ROWID as RID,* FROM reginvent where DONE='N'")));
 if (_cu.getRowCount()>0)  {
	 int step14 = 1;
	 int limit14 = (int) (_cu.getRowCount()-1);
	 int index14 = 0;
	 for (index14 = 0; (step14 > 0 && index14 <= limit14) || (step14 < 0 && index14 >= limit14); index14 = ((int)(0 + index14 + step14)) ) {
		 _cu.setPosition(index14);
		 // Every pending row's ROWID is recorded here, even when its type matches none of the
		 // cases below and no command is queued for it.
		 _inventcleunique.Add((Object)(_cu.GetLong("RID")));
		 // Case numbers follow the order of this list, from CDL as 0 to BC as 9. Each case puts
		 // the row's values into Parameters in a fixed order for the statement taken from its sql
		 // column.
		 switch (BA.switchObjectToInt(_cu.GetString("type"),"CDL","REC","HIS","COB","COM","RE2","REG","TAP","TA2","BC")) {
		 case 0: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("pro")),_cu.GetString("qty")};
			 _l1.Add(_cmd);
			 break; }
		 case 1: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 // REC always sends "N", three 11-space fields and three "0" values in fixed slots
			 // between the bill and address fields.
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("custno")),_cu.GetString("custnom"),_cu.GetString("billno"),_cu.GetString("tdate"),_cu.GetString("ntotal"),"N",mostCurrent._module1._space(processBA,11),mostCurrent._module1._space(processBA,11),mostCurrent._module1._space(processBA,11),"0","0","0",_cu.GetString("custadd"),_cu.GetString("custvil"),_cu.GetString("custprov"),_cu.GetString("custcp"),_cu.GetString("custtel")};
			 _l1.Add(_cmd);
			 break; }
		 case 2: {
			 Common.LogImpl("6184811557","add to update server history",0);
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 // proprix must parse as a number. It is sent with at least one integer digit, exactly
			 // two decimals and no grouping, so 5 becomes "5.00".
			 _cmd.Parameters = new Object[]{(Object)(Common.NumberFormat2((double)(Double.parseDouble(_cu.GetString("proprix"))),1,2,2,false)),_cu.GetString("billno"),_cu.GetString("custno"),_cu.GetString("prodesc"),_cu.GetString("tdate"),_cu.GetString("proqty"),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 Common.LogImpl("6184811565","add history",0);
			 break; }
		 case 3: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 // COB passes pro twice, once after qty and again last.
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro"),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 4: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro"),_cu.GetString("station"),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 5: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro"),_cu.GetString("station")};
			 _l1.Add(_cmd);
			 break; }
		 case 6: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 7: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("pro")),_cu.GetString("station")};
			 _l1.Add(_cmd);
			 break; }
		 case 8: {
			 Common.LogImpl("6184811609","TA2"+_cu.GetString("qty")+"  "+_cu.GetString("pro"),0);
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		 case 9: {
			 main_2._dbcommand _cmd = new main_2._dbcommand();
			 _cmd.Initialize();
			 _cmd.Name = _cu.GetString("sql");
			 _cmd.Parameters = new Object[]{(Object)(_cu.GetString("qty")),_cu.GetString("pro")};
			 _l1.Add(_cmd);
			 break; }
		}
	}
};
 _cu.Close();
 // The batch is sent only when at least one command was built, so an empty pending set makes no
 // request.
 if (_l1.getSize()>0)  {
	 _reqmanager._executebatch(_l1,"REGINVENT");};
 return "";
}
public static String  _timerusb1_tick() throws Exception{
 // The USB and voucher timers switch themselves off first, so each tick runs once.
 _timerusb1.setEnabled(false);
 _startport1();
 return "";
}
public static String  _timerusb2_tick() throws Exception{
 _timerusb2.setEnabled(false);
 _startportrfid();
 _setcardreader();
 _setscanner();
 return "";
}
public static String  _timervoucher_tick() throws Exception{
 double _runnumber = 0;
 stbills _billrecord = null;
 boolean _lvendeur = false;
 boolean _lvoid = false;
 int _ctotal = 0;
 int _cpaye = 0;
 int _crecu = 0;
 int _crendu = 0;
 boolean _l12d = false;
 boolean _l2d = false;
 int _cdiff = 0;
 boolean _cnewpage = false;
 boolean _cpostprint = false;
 factures _facture = null;
 int _lnomprinter = 0;
 String _kitchenlabel = "";
 String _printername = "";
 _timervoucher.setEnabled(false);
 // Slots 1 to 4 are cleared before printing, and slot 0 is left as it is.
 _listprt[1].Initialize();
 _listprt[2].Initialize();
 _listprt[3].Initialize();
 _listprt[4].Initialize();
 // voucherlist is read by position. Entries 0 to 14 must be present in this order, while 15
 // (kitchen label) and 16 (printer name) are optional and default to "".
 _runnumber = BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (0)));
 _billrecord = (stbills)(mostCurrent._module1._voucherlist.Get((int) (1)));
 _lvendeur = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (2)));
 _lvoid = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (3)));
 Common.LogImpl("6186646543","LVOID :"+BA.ObjectToString(_lvoid),Colors.Red);
 // Amounts are cast to int, which drops any fraction, so 12.7 becomes 12.
 _ctotal = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (4))));
 _cpaye = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (5))));
 _crecu = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (6))));
 _crendu = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (7))));
 _l12d = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (8)));
 _l2d = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (9)));
 _cdiff = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (10))));
 _cnewpage = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (11)));
 _cpostprint = BA.ObjectToBoolean(mostCurrent._module1._voucherlist.Get((int) (12)));
 _facture = (factures)(mostCurrent._module1._voucherlist.Get((int) (13)));
 _lnomprinter = (int) (BA.ObjectToNumber(mostCurrent._module1._voucherlist.Get((int) (14))));
 _kitchenlabel = "";
 _printername = "";
 if (mostCurrent._module1._voucherlist.getSize()>15)  {
	 _kitchenlabel = BA.ObjectToString(mostCurrent._module1._voucherlist.Get((int) (15)));
};
 Common.LogImpl("6186646567","tttttttttttt",0);
 Common.LogImpl("6186646568",_kitchenlabel,0);
 if (mostCurrent._module1._voucherlist.getSize()>16)  {
	 _printername = BA.ObjectToString(mostCurrent._module1._voucherlist.Get((int) (16)));
	 Common.LogImpl("6186646571","icicicic",0);
};
 // Without a new page the voucher is printed four times, once each for second arguments 1 to 4,
 // with an empty kitchen label. With a new page only 1 is printed, and it carries the label.
 if (!_cnewpage)  {
	 _prtkitchenvoucher((int) (0),(int) (1),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
	 _prtkitchenvoucher((int) (0),(int) (2),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
	 _prtkitchenvoucher((int) (0),(int) (3),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
	 _prtkitchenvoucher((int) (0),(int) (4),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,"",_printername);
 }else {
	 _prtkitchenvoucher((int) (0),(int) (1),(long) (_runnumber),_billrecord,_lvendeur,_lvoid,_ctotal,_cpaye,_crecu,_crendu,_l12d,_l2d,_cdiff,_cnewpage,_cpostprint,_facture,_lnomprinter,_kitchenlabel,_printername);
 };
 return "";
}
}
