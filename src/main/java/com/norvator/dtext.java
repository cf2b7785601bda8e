/*
 * Keeps five ingredient slots of main._xitem per instance, each starting as an empty item with PLU
 * "0", a blank description and zero portion and counts. _initialize must run first: it binds the
 * BA, runs class globals to create the list, then fills the slots. Indexes 0 to 4 address the
 * slots, which _getitem reads, _setitem replaces, _delitem resets and _isfull scans for any
 * non-zero portion.
 */
package com.norvator;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dtext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the first instance fills it by reflection and later instances pass
     * it to their own BA.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call for this instance, so repeated initialization
        // reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.dtext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch ends up running _class_globals, which puts a fresh list object in
        // _mingredient.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", dtext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds exactly five items after _initialize; every other method assumes that size.
 */
public anywheresoftware.b4a.objects.collections.List _mingredient = null;
public dateutils _dateutils = null;
public com.norvator.main _main = null;
public com.norvator.stpunchsmall _stpunchsmall = null;
public com.norvator.module1 _module1 = null;
public com.norvator.editdb _editdb = null;
public com.norvator.stgerant _stgerant = null;
public com.norvator.reservation _reservation = null;
public com.norvator.module11 _module11 = null;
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
 * The list is only created here; it is not usable until _initialize calls Initialize on it.
 */
public String  _class_globals() throws Exception{
_mingredient = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _delitem(int _itemp) throws Exception{
main._xitem _item = null;
// replace the slot with an empty ingredient
_item = new com.norvator.main._xitem();
_item.Initialize();
_item.lePlu = "0";
_item.leDesc = "";
_item.LePortion = 0;
_item.leAFaire = (int) (0);
_item.leGroupQty = (int) (0);
// Removing and then inserting at the same index keeps the size at five and leaves the other slots
// where they were; _delitem(2) resets only the third slot.
_mingredient.RemoveAt(_itemp);
_mingredient.InsertAt(_itemp,(Object)(_item));
return "";
}
public com.norvator.main._xitem  _getitem(int _xitem) throws Exception{
com.norvator.main._xitem _itemdummy = null;
com.norvator.main._xitem _newitem = null;
_itemdummy = new com.norvator.main._xitem();
_itemdummy.Initialize();
_newitem = (com.norvator.main._xitem)(_mingredient.Get(_xitem));
if (true) return _newitem;
return null;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
com.norvator.main._xitem _item = null;
// Must follow innerInitialize, because that call is what creates the list being initialized here.
_mingredient.Initialize();
// fill the five ingredient slots with empty items
{
final int step3 = 1;
final int limit3 = (int) (5);
// Counts 1 to 5 inclusive, so five items are added; the counter is not used inside the body.
for (int _i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_item = new com.norvator.main._xitem();
_item.Initialize();
_item.lePlu = "0";
_item.leDesc = "";
_item.LePortion = 0;
_item.leAFaire = (int) (0);
_item.leGroupQty = (int) (0);
_mingredient.Add((Object)(_item));
 }
};
return "";
}
public boolean  _isfull() throws Exception{
boolean _result = false;
com.norvator.main._xitem _item = null;
int _i = 0;
_result = __c.False;
// true when any slot has a non-zero portion
{
final int step2 = 1;
// The limit is inclusive, so indexes 0 to 4 cover all five slots.
final int limit2 = (int) (4);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_item = _getitem(_i);
// The loop does not stop early, and a later zero portion never clears the result: portions 0, 0,
// 3, 0, 0 give true.
if (_item.LePortion!=0) { 
_result = __c.True;};
 }
};
if (true) return _result;
return false;
}
public String  _setitem(int _itemp,com.norvator.main._xitem _item) throws Exception{
// Same remove-then-insert as _delitem, so the new item takes the old one's position and the list
// stays at five.
_mingredient.RemoveAt(_itemp);
_mingredient.InsertAt(_itemp,(Object)(_item));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Records the sender, then reports SubNotFound for every name.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
