package com.norvator;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Activity with the database maintenance buttons; each long-running click is a resumable class
 * that suspends on a dialog and resumes through resume() in the state set before returning.
 */
public class editdb extends Activity implements B4AActivity{
	public static editdb mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public b4xdialog _dialog = null;
public main_2 _main = null;
public module1 _module1 = null;

    public static class ResumableSub_bZero_Click extends BA.ResumableSub {
public ResumableSub_bZero_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
String _cfile = "";
String _tempstr = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ado = null;
String _sf = "";
int step15;
int limit15;
int step25;
int limit25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state first, then either breaks to run that state at once or returns
    // to suspend until WaitFor calls resume again with the answer in result[0].
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_cfile = "";
_tempstr = "";
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Every action asks for this confirmation first; a false result ends the click without touching
// anything.
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 31;
return;
case 31:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 30;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1726))),BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1628))),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1649)),"",module1._gltext2(editdb.mostCurrent.activityBA,(int) (1641)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 29;
// Only a positive answer goes on to delete; any other answer leaves the database as it was.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ado = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Table names are collected into a list and the cursor is closed before any delete runs, so no
// table is emptied while this cursor over sqlite_master is open.
_ado = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._main._sql1.ExecQuery("SELECT name FROM sqlite_master WHERE Type='table' ORDER BY name;"))));
if (true) break;

case 7:
this.state = 28;
if (_ado.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 27;
}if (true) break;

case 9:
this.state = 10;
_l.Initialize();
if (true) break;

case 10:
this.state = 17;
step15 = 1;
// Inclusive bounds: with 3 tables the loop visits rows 0, 1 and 2.
limit15 = (int) (_ado.getRowCount()-1);
_i = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
this.state = 17;
// The step is always 1, so only the first half of this test ever decides.
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 12;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step15)) ;
if (true) break;

case 12:
this.state = 13;
_ado.setPosition(_i);
_tempstr = _ado.GetString("name");
_sf = "";
// tables whose content is kept
_sf = "Biere,ingredient,menu,NUMERO,NUMCLI,NUMFOU,PASSWORD,recette,SETUP,X10";
if (true) break;

case 13:
this.state = 16;
// This is a case-sensitive substring search in the list string, so any table whose name occurs
// anywhere inside it is kept, not just exact entries.
if (_sf.indexOf(_tempstr)==-1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Only tables not found in the kept list are added for deletion.
_l.Add((Object)(_ado.GetString("name")));
 if (true) break;

case 16:
this.state = 34;
 if (true) break;

case 17:
this.state = 18;
_ado.Close();
if (true) break;

case 18:
this.state = 25;
step25 = 1;
// With an empty list the limit is -1, so no table is deleted.
limit25 = (int) (_l.getSize()-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 35:
this.state = 25;
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 20;
if (true) break;

case 36:
this.state = 35;
_i = ((int)(0 + _i + step25)) ;
if (true) break;

case 20:
this.state = 21;
_cfile = BA.ObjectToString(_l.Get(_i));
// Upper-casing before the test means a SETUP table in any letter case is always skipped, even if
// the case-sensitive check above missed it.
_cfile = _cfile.toUpperCase();
if (true) break;

case 21:
this.state = 24;
if ((_cfile).equals("SETUP") == false) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_delall(_cfile);
 if (true) break;

case 24:
this.state = 36;
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
_ado.Close();
 if (true) break;

// Reached both when tables were found and when none were, so the reset below always runs after a
// confirmed wipe.
case 28:
this.state = 29;
module1._clearini(editdb.mostCurrent.activityBA);
// COMMI is not in the kept list, so it was emptied above; this puts back a single row with LEVEL 9
// inside a committed transaction.
parent.mostCurrent._main._sql1.BeginTransaction();
parent.mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO COMMI(CARD,NUM,LEVEL,NOM) VALUES('1',1,9,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1601)))}));
parent.mostCurrent._main._sql1.TransactionSuccessful();
parent.mostCurrent._main._sql1.EndTransaction();
module1._dispmessnew(editdb.mostCurrent.activityBA,editdb.mostCurrent._dialog,module1._gltext2(editdb.mostCurrent.activityBA,(int) (1626)),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1934)),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1935)));
// Set before Finish so the value is in place when this activity closes.
module1._dosub = "main_CLOSEAPP";
parent.mostCurrent._activity.Finish();
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = -1;
if (true) break;

            }
        }
    }
}

    public static class ResumableSub_bZeroVentes_Click extends BA.ResumableSub {
public ResumableSub_bZeroVentes_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 9;
return;
case 9:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1936))),BA.ObjectToCharSequence(module1._gltext2(editdb.mostCurrent.activityBA,(int) (1937))),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1649)),"",module1._gltext2(editdb.mostCurrent.activityBA,(int) (1641)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Clears the trans, FACTURE and attente tables, then resets both counters to "0" so numbering
// starts over.
module1._dosql(editdb.mostCurrent.activityBA,"delete  from trans");
module1._dosql(editdb.mostCurrent.activityBA,"delete  from FACTURE");
module1._dosql(editdb.mostCurrent.activityBA,"delete  from attente");
module1._setselfprop(editdb.mostCurrent.activityBA,"SALESREPORTNO","0");
module1._setselfprop(editdb.mostCurrent.activityBA,"NOFACT","0");
module1._dispmessnew(editdb.mostCurrent.activityBA,editdb.mostCurrent._dialog,module1._gltext2(editdb.mostCurrent.activityBA,(int) (1741)),module1._gltext2(editdb.mostCurrent.activityBA,(int) (1723)),"");
// Set before Finish, as in the full wipe.
module1._dosub = "main_CLOSEAPP";
parent.mostCurrent._activity.Finish();
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}

    public static class ResumableSub_bSendRFID_Click extends BA.ResumableSub {
public ResumableSub_bSendRFID_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 5;
return;
case 5:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Set before Finish so the value is in place when this activity closes; no data is changed here.
module1._dosub = "SENDALLPUCE";
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

    public static class ResumableSub_Buttondb_Click extends BA.ResumableSub {
public ResumableSub_Buttondb_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.objects.collections.List _cn = null;
anywheresoftware.b4a.objects.collections.Map _c = null;
b4xlisttemplate _options = null;
Object _diat = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cn = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.objects.collections.Map();
_options = new b4xlisttemplate();
_diat = new Object();
_cn.Initialize();
_c.Initialize();
// Cleared on every opening so access state from an earlier pass does not carry over.
module1._employeacceslist.Initialize();
module1._enrcode = "";
// Each call passes a text number and a table key; the key given to _applydb is later looked up in
// _c by the selected option.
_setupmenu(_cn,_c,(int) (1752),"PRODUITS");
_setupmenu(_cn,_c,(int) (1546),"CATEGORI");
_setupmenu(_cn,_c,(int) (1784),"COMMI");
_setupmenu(_cn,_c,(int) (1763),"FENPRINC");
_setupmenu(_cn,_c,(int) (2297),"PREP");
_setupmenu(_cn,_c,(int) (1759),"PREPGROUP");
_setupmenu(_cn,_c,(int) (1764),"BOUTEILLE");
_setupmenu(_cn,_c,(int) (1765),"RECETTE");
_setupmenu(_cn,_c,(int) (1760),"HAPPYHOUR");
_setupmenu(_cn,_c,(int) (2256),"BOUTON");
_setupmenu(_cn,_c,(int) (1666),"RAISON");
_setupmenu(_cn,_c,(int) (1605),"IMPRIMANTE");
_setupmenu(_cn,_c,(int) (1908),"GESTESC");
_setupmenu(_cn,_c,(int) (2253),"DEPT");
_setupmenu(_cn,_c,(int) (1556),"CONFIG");
_setupmenu(_cn,_c,(int) (2278),"SETUP");
_setupmenu(_cn,_c,(int) (2287),"PAIEMENT");
// The panel stays visible after a positive choice and is hidden only when the dialog is left any
// other way.
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_options._initialize(editdb.mostCurrent.activityBA);
module1._setlisttemplatebackcolor(editdb.mostCurrent.activityBA,_options);
_options._options = _cn;
// Single selection, so _selecteditem holds exactly one option.
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._dialog._title = module1._gltext2(editdb.mostCurrent.activityBA,(int) (2251)).replace(":","").toUpperCase();
_diat = parent.mostCurrent._dialog._showtemplate(_options,anywheresoftware.b4a.keywords.Common.Chr((int) (0xf058)),"",anywheresoftware.b4a.keywords.Common.Chr((int) (0xf057)));
module1._dialogroundlist(editdb.mostCurrent.activityBA,editdb.mostCurrent._dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_diat));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 6;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// If the selected item is not a key in _c, a null value reaches _applydb as a string.
_applydb(BA.ObjectToString(_c.Get(_options._selecteditem)));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}

    public static class ResumableSub_Buttonlog_Click extends BA.ResumableSub {
public ResumableSub_Buttonlog_Click(com.norvator.editdb parent) {
this.parent = parent;
}
com.norvator.editdb parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rst = null;
boolean _result2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rst = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rst = _askforandrobc("BOUTON EFFACER BASSE DE DONNE");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_rst));
this.state = 5;
return;
case 5:
this.state = 1;
_result2 = (boolean) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
module1._addlog(editdb.mostCurrent.activityBA,"VOIR LE LOG",anywheresoftware.b4a.keywords.Common.False);
// The grid is set up and its three columns added before viewlog is started, so the order of these
// calls matters.
module1._initgrid(editdb.mostCurrent.activityBA,"LOG","logs","date1 DESC ,heure DESC","date1","","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{}));
module1._addcolumn(editdb.mostCurrent.activityBA,"date1","Date","REG",(int) (12),(int) (0),anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.False);
module1._addcolumn(editdb.mostCurrent.activityBA,"heure","Heure","REG",(int) (9),(int) (0),anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.False);
module1._addcolumn(editdb.mostCurrent.activityBA,"Description","Description","REG",(int) (80),(int) (0),anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("viewlog"));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
