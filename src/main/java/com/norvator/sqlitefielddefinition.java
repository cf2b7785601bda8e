package com.norvator;

import anywheresoftware.b4a.BA;

public class sqlitefielddefinition 
    extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table built on the first initialization is shared by all instances
     * and loaded only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, and later calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvator.sqlitefielddefinition");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.norvator.sqlitefielddefinition.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _columnid = 0;
public String _fieldname = "";
public String _fieldtype = "";
/**
 * Copied from the cursor's notnull column, which SQLite sets to 1 for a NOT NULL column and to 0
 * otherwise.
 */
public int _isnotnull = 0;
public Object _defaultvalue = null;
/**
 * SQLite gives 0 for a column outside the primary key; otherwise it gives the column's 1-based
 * position in the key.
 */
public int _primarykey = 0;
public b4a.example.dateutils _dateutils = null;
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
public String  _class_globals() throws Exception{
_columnid = 0;
_fieldname = "";
_fieldtype = "";
_isnotnull = 0;
// _initialize runs this first and then replaces the placeholder object with __c.Null.
_defaultvalue = new Object();
_primarykey = 0;
return "";
}
public String  _frompragmacursor(anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor) throws Exception{
_columnid = _cursor.GetInt("cid");
_fieldname = _cursor.GetString("name");
// Upper-cased, so a declared type of "integer" is stored as "INTEGER".
_fieldtype = _cursor.GetString("type").toUpperCase();
_isnotnull = _cursor.GetInt("notnull");
// Read as a string, so the default keeps the text of the SQL default expression rather than a
// typed value.
_defaultvalue = (Object)(_cursor.GetString("dflt_value"));
_primarykey = _cursor.GetInt("pk");
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_columnid = 0;
_fieldname = "";
_fieldtype = "";
_isnotnull = 0;
_defaultvalue = __c.Null;
_primarykey = 0;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then returns SubNotFound for every name, so no sub is dispatched through this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
