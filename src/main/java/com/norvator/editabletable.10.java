package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c;
public b4xtable _b4xtable1;
public b4xtable _b4xtable2;
public preferencesdialog _prefdialog;
public preferencesdialog _prefdialogdroitsaccess;
public b4xdialog _dialog;
public B4XViewWrapper.XUI _xui;
public int _temprow;
public ButtonWrapper _btnclose;
public Timer _timer1;
public ButtonWrapper _btnprev;
public ButtonWrapper _btnnext;
public int _buttonrowid;
public module1 _module1;

public String  _timer1_tick() throws Exception{
_timer1.setEnabled(__c.False);
_b4xtable1._lblfromto.setTextColor(__c.Colors.Black);
_b4xtable1._searchfield._hinttext = _module1._gltext2(ba,(int) (1797));
// These tables have no search field
if (_module1._grid_databases.equals("SETUP") || _module1._grid_databases.equals("gestpaiement") || _module1._grid_databases.equals("HAPPYHOUR")) { 
_b4xtable1._searchfield._mbase.setVisible(__c.False);
_b4xtable1._searchfield._mbase.setEnabled(__c.False);
 };
_b4xtable1._searchfield._update();
if (_module1._grid_databases.equals("clavier")) { 
List _transformations = new List();
_transformations.Initialize();
_transformations.Add((Object)("10.png"));
_transformations.Add((Object)("100.png"));
_transformations.Add((Object)("20.png"));
_transformations.Add((Object)("5.png"));
_transformations.Add((Object)("50.png"));
_transformations.Add((Object)("abc.png"));
_transformations.Add((Object)("add.png"));
_transformations.Add((Object)("amex.png"));
_transformations.Add((Object)("ballon.png"));
_transformations.Add((Object)("blank.png"));
_transformations.Add((Object)("calendar.png"));
_transformations.Add((Object)("cash.png"));
_transformations.Add((Object)("cb.png"));
_transformations.Add((Object)("cheque.png"));
_transformations.Add((Object)("coupons.png"));
_transformations.Add((Object)("custadd.png"));
_transformations.Add((Object)("customer.png"));
_transformations.Add((Object)("date.png"));
_transformations.Add((Object)("delete.png"));
_transformations.Add((Object)("deposit.png"));
_transformations.Add((Object)("divbill.png"));
_transformations.Add((Object)("editcustomer.png"));
_transformations.Add((Object)("effacer.png"));
_transformations.Add((Object)("employereport.png"));
_transformations.Add((Object)("enattente.png"));
_transformations.Add((Object)("ensalle.png"));
_transformations.Add((Object)("esci.png"));
_transformations.Add((Object)("escompte.png"));
_transformations.Add((Object)("escst.png"));
_transformations.Add((Object)("finedining.png"));
_transformations.Add((Object)("fut.png"));
_transformations.Add((Object)("gift.png"));
_transformations.Add((Object)("gym.png"));
_transformations.Add((Object)("infoprix.png"));
_transformations.Add((Object)("interac.png"));
_transformations.Add((Object)("invent.png"));
_transformations.Add((Object)("journal.png"));
_transformations.Add((Object)("layaway.png"));
_transformations.Add((Object)("login.png"));
_transformations.Add((Object)("mastercard.png"));
_transformations.Add((Object)("newcard.png"));
_transformations.Add((Object)("notax.png"));
_transformations.Add((Object)("onaccount.png"));
_transformations.Add((Object)("openbill.png"));
_transformations.Add((Object)("orders.png"));
_transformations.Add((Object)("pool.png"));
_transformations.Add((Object)("portion.png"));
_transformations.Add((Object)("postit.png"));
_transformations.Add((Object)("prepayer.png"));
_transformations.Add((Object)("punch.png"));
_transformations.Add((Object)("reprint.png"));
_transformations.Add((Object)("scale.png"));
_transformations.Add((Object)("special.png"));
_transformations.Add((Object)("takeout.png"));
_transformations.Add((Object)("takepict.png"));
_transformations.Add((Object)("visa.png"));
_transformations.Add((Object)("void.png"));
_transformations.Add((Object)("wifi.png"));
_createtable(_transformations);
 };
_loaddata();
return "";
}
public String  _toggletable2(boolean _vis) throws Exception{
_b4xtable2._mbase.setVisible(_vis);
_btnnext.setVisible(_vis);
_btnprev.setVisible(_vis);
_btnclose.setVisible(_vis);
_b4xtable2._mbase.setEnabled(_vis);
_btnnext.setEnabled(_vis);
_btnprev.setEnabled(_vis);
_btnclose.setEnabled(_vis);
return "";
}
public String  _tp_swipe(float _vx,float _vy) throws Exception{
__c.LogImpl("6132710401",BA.NumberToString(_b4xtable1._lbllast.getTextColor()),0);
// A black navigation label means that page direction is available
if (_vx<0 && _b4xtable1._lbllast.getTextColor()==__c.Colors.Black) { 
_b4xtable1._setcurrentpage(_b4xtable1._getcurrentpage()+1);
 };
if (_vx>0 && _b4xtable1._lblback.getTextColor()==__c.Colors.Black) { 
_b4xtable1._setcurrentpage(_b4xtable1._getcurrentpage()-1);
 };
return "";
}
public String  _webviewassetfile(String _filename) throws Exception{
String _result = "";
JavaObject _jo = null;
_result = "";
_jo = new JavaObject();
_jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
// Assets are read from the unpacked virtual assets folder when one is set
if (_jo.GetField("virtualAssetsFolder")== null) { 
_result = "file:///android_asset/"+_filename.toLowerCase();
 }else {
_result = "file://"+__c.File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile",(Object[])(new Object[]{(Object)(_filename)}))));
 };
return _result;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "RFID_NEWDATA"))
	return _rfid_newdata((byte[]) args[0]);
return BA.SubDelegator.SubNotFound;
}
public static class ResumableSub_ShowDialog extends BA.ResumableSub {
public ResumableSub_ShowDialog(com.norvator.editabletable parent,anywheresoftware.b4a.objects.collections.Map _item,long _rowid) {
this.parent = parent;
this._item = _item;
this._rowid = _rowid;
}
com.norvator.editabletable parent;
anywheresoftware.b4a.objects.collections.Map _item;
long _rowid;
int limit4;
int step4;
Object _objpd = null;
int _i = 0;
com.norvator.preferencesdialog._b4xprefitem _pi = null;
int _ii = 0;
com.norvator.b4xcombobox _cmb = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
parent._prefdialog._dialog._blurbackground = parent.__c.True;
_objpd = parent._prefdialog._showdialog(_item,parent.__c.Chr((int) (61528)),parent.__c.Chr((int) (61527)));
_i = (int) (0);
if (true) break;

case 1:
this.state = 8;
this.step4 = 1;
this.limit4 = (int) (parent._prefdialog._prefitems.getSize()-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 8;
if ((step4 > 0 && _i<= limit4) || (step4 < 0 && _i>= limit4)) this.state = 3;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 3:
this.state = 4;
_pi = (com.norvator.preferencesdialog._b4xprefitem) parent._prefdialog._prefitems.Get(_i);
if (true) break;

case 4:
this.state = 7;
if (_pi.ItemType==parent._prefdialog._type_shortoptions) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Short option combo boxes get a smaller text size
_ii = (int) (0);
_cmb = (com.norvator.b4xcombobox) parent._prefdialog._customlistview1._getpanel(_i).GetView((int) (1)).getTag();
_cmb._cmbbox.setTextSize((float) (9));
_cmb._cmbbox.Invalidate();
if (true) break;

case 7:
this.state = 22;
if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("6132251672","top: "+BA.NumberToString(parent._prefdialog._dialog._base.GetView((int) (0)).getColor()),(int) (0));
parent.__c.WaitFor("complete", ba, this, (_objpd));
this.state = 23;
return;
case 23:
this.state = 9;
_result = (Integer) result[0];
if (true) break;

case 9:
this.state = 20;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 11;
}else {
this.state = 19;
}
if (true) break;

case 11:
this.state = 12;
parent._temprow = (int) (-1);
if (true) break;

case 12:
this.state = 17;
if (_rowid==0) { 
this.state = 14;
}else {
this.state = 16;
}
if (true) break;

case 14:
this.state = 17;
parent._addentry(_item,parent.__c.True);
if (true) break;

case 16:
this.state = 17;
parent._temprow = (int) (_rowid-1);
parent._addentry(_item,parent.__c.False);
if (true) break;

case 17:
this.state = 20;
parent._loaddata();
parent.__c.LogImpl("6132251688","rowid:"+BA.NumberToString(_rowid),(int) (0));
parent._b4xtable1._cleardataview();
if (true) break;

case 19:
this.state = 20;
parent._temprow = (int) (-1);
if (true) break;

case 20:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnPrint_Click extends BA.ResumableSub {
public ResumableSub_btnPrint_Click(com.norvator.editabletable parent) {
this.parent = parent;
}
com.norvator.editabletable parent;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = parent._module1._createquestionpanel(ba,parent._dialog,parent._module1._gltext2(ba,(int) (1731)),parent._module1._gltext2(ba,(int) (1731))+" : "+parent._module1._grid_title);
parent.__c.WaitFor("complete", ba, this, (parent._dialog._showcustom(_xview,parent.__c.Chr((int) (61528)),"",parent.__c.Chr((int) (61527)))));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent._print();
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnDroits_click extends BA.ResumableSub {
public ResumableSub_btnDroits_click(com.norvator.editabletable parent) {
this.parent = parent;
}
com.norvator.editabletable parent;
int limit16;
int limit8;
int step16;
int step8;
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
Object _obj5 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
_rowid = 0L;
_rowid = parent._getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.__c.Sender(ba)));
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = parent._b4xtable1._getrow(_rowid);
_i = (int) (0);
parent._buttonrowid = (int) (BA.ObjectToNumber(_item.Get((Object)("NUM"))));
parent._module1._fenetrerowid = parent._buttonrowid;
parent._module1._fenetretitre = BA.ObjectToString(_item.Get((Object)("NOM")));
_item.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step8 = 1;
this.limit8 = (int) (parent._module1._employeacceslist.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 4;
if ((step8 > 0 && _i<= limit8) || (step8 < 0 && _i>= limit8)) this.state = 3;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 3:
this.state = 20;
_item.Put(parent._module1._employeacceslist.GetKeyAt(_i),(Object)(parent._module1._getdroitsflag(ba,parent._buttonrowid,BA.ObjectToString(parent._module1._employeacceslist.GetKeyAt(_i)))));
if (true) break;

case 4:
this.state = 5;
parent._prefdialogdroitsaccess._settitle(parent._module1._fenetretitre);
parent.__c.LogImpl("6133693460","COMMI>"+BA.NumberToString(parent._buttonrowid)+" :"+parent._module1._fenetretitre,(int) (0));
_obj5 = parent._prefdialogdroitsaccess._showdialog(_item,parent.__c.Chr((int) (61528)),parent.__c.Chr((int) (61527)));
parent.__c.WaitFor("complete", ba, this, (_obj5));
this.state = 21;
return;
case 21:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 18;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 17;
this.step16 = 1;
this.limit16 = (int) (_item.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 22:
this.state = 17;
if ((step16 > 0 && _i<= limit16) || (step16 < 0 && _i>= limit16)) this.state = 10;
if (true) break;

case 23:
this.state = 22;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 10:
this.state = 11;
parent.__c.LogImpl("6133693466","value:"+BA.ObjectToString(_item.GetValueAt(_i)),(int) (0));
if (true) break;

case 11:
this.state = 16;
if ((parent._module1._verifynull2(ba,BA.ObjectToString(_item.GetValueAt(_i))).equals("true"))) { 
this.state = 13;
}else {
this.state = 15;
}
if (true) break;

case 13:
this.state = 16;
parent._setdroitsflag(parent._buttonrowid,BA.ObjectToString(_item.GetKeyAt(_i)),(int) (1));
 if (true) break;

case 15:
this.state = 16;
parent._setdroitsflag(parent._buttonrowid,BA.ObjectToString(_item.GetKeyAt(_i)),(int) (0));
 if (true) break;

case 16:
this.state = 23;
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
 if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnDelete_Click extends BA.ResumableSub {
public ResumableSub_btnDelete_Click(com.norvator.editabletable parent) {
this.parent = parent;
}
com.norvator.editabletable parent;
long _rowid = 0L;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:

	return;

case 0:
this.state = 1;
_rowid = 0L;
_rowid = parent._getrowid((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.__c.Sender(ba)));
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = parent._b4xtable1._getrow(_rowid);
if (true) break;

case 1:
this.state = 10;
if (parent._module1._grid_databases.equals("COMMI")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Entry 99 of COMMI cannot be deleted
if (parent._module1._verifynullnum(ba,BA.ObjectToString(_item.GetValueAt((int) (1))))==99) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 11;
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = parent._module1._createquestionpanel(ba,parent._dialog,parent._module1._grid_title,parent._module1._gltext2(ba,(int) (1568))+" : "+BA.ObjectToString(_item.GetValueAt((int) (1))));
parent.__c.WaitFor("complete", ba, this, (parent._dialog._showcustom(_xview,parent.__c.Chr((int) (61528)),"",parent.__c.Chr((int) (61527)))));
this.state = 19;
return;
case 19:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 11:
this.state = 18;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 13;
}
if (true) break;

case 13:
this.state = 14;
// The last column holds the rowid
_rowid = BA.ObjectToLongNumber(_item.GetValueAt((int) (_item.getSize()-1)));
parent.__c.LogImpl("6131792908",BA.NumberToString(_rowid),(int) (0));
parent._module1._dosql(ba,"DELETE FROM "+parent._module1._grid_databases+" WHERE rowid="+BA.NumberToString(_rowid));
if (true) break;

case 14:
this.state = 17;
if (parent._module1._grid_databases.equals("groupecondiments")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._module1._dosql(ba,"delete from grcondimentitem where no="+BA.ObjectToString(_item.GetValueAt((int) (1))));
 if (true) break;

case 17:
this.state = 18;
parent._loaddata();
parent._b4xtable1._cleardataview();
 if (true) break;

case 18:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
