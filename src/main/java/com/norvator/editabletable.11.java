package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

// Editable table screen: condiment detail editing, adding a row and asking for a new card.
public class editabletable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static class ResumableSub_btnAdd_Click extends BA.ResumableSub {
        public ResumableSub_btnAdd_Click(com.norvator.editabletable parent) {
            this.parent = parent;
        }
        com.norvator.editabletable parent;
        int _i = 0;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        anywheresoftware.b4a.objects.collections.List _l = null;
        int _cformatnumber = 0;
        int _cformatdecimal = 0;
        int _cnt = 0;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        com.norvator.b4xinputtemplate _inp = null;
        int _result = 0;
        String _s = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
    _i = 0;
    _m = new anywheresoftware.b4a.objects.collections.Map();
    _l = new anywheresoftware.b4a.objects.collections.List();
    _cformatnumber = 0;
    _cformatnumber = (int) (module1._verifynullnum(ba,BA.ObjectToString(module1._grid_dialogkey.Get((Object)("FORMATNUMBER")))));
    _cformatdecimal = 0;
    _cformatdecimal = (int) (module1._verifynullnum(ba,BA.ObjectToString(module1._grid_dialogkey.Get((Object)("FORMATDECIMAL")))));
    _m.Initialize();
    {
        final int step10 = 1;
        final int limit10 = (int) (module1._grid_fieldforstars.getSize()-1);
        _i = (int)(0) ;
        for (;((step10 > 0) && (_i <= limit10)) || ((step10 < 0) && (_i >= limit10)) ;_i = ((int)(0 + _i + step10))  ){
            _m.Put(module1._grid_fieldforstars.Get(_i),(Object)("***"));
        }
    }
    if (!module1._grid_dialogadd) { 
        // "raisons" rows get no computed key
        if (!module1._grid_databases.equals("raisons")) { 
        _cnt = 0;
        _rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
        switch (BA.switchObjectToInt(module1._grid_databases,"COMMI","groupecondiments")) {
            case 0: {
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), main_2._sql1.ExecQuery("SELECT MAX(NUM) AS CNT from COMMI WHERE NUM<99"));
                break;
            }
            case 1: {
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), main_2._sql1.ExecQuery("SELECT MAX(cast(num as int)) AS CNT from groupecondiments"));
                break;
            }
            default: {
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), main_2._sql1.ExecQuery("SELECT MAX("+BA.ObjectToString(module1._grid_dialogkey.Get((Object)("KEY")))+") AS CNT from "+module1._grid_databases));
                break;
            }
        }
        _cnt = (int) (1);
        if (_rs.NextRow()) { 
            Common.LogImpl("6132775965","cnt:"+_rs.GetString("CNT"),0);
            _cnt = (int) (module1._verifynullnum(ba,_rs.GetString("CNT"))+1.0);
        }
        _rs.Close();
        if (_cformatnumber==0) { 
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(_cnt));
        }
        else {
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(Common.NumberFormat2(_cnt,_cformatnumber,_cformatdecimal,_cformatdecimal,Common.False)));
        }
        }
        _l.Initialize();
        _l.Add((Object)(_m.getObject()));
        dbutils._insertmaps(ba,main_2._sql1,module1._grid_databases,_l);
        parent._loaddata();
        state = -1;
        continue;
    }
        _inp = new b4xinputtemplate();
        _inp._initialize(ba);
        module1._setinputtemplatebackcolor(ba,_inp);
        _inp._lbltitle.setText(BA.ObjectToCharSequence(module1._grid_col_heading[1]));
        _inp._text = "";
        if (_cformatnumber>0) { 
        if (_cformatdecimal==0) { 
            _inp._configurefornumbers(Common.True,Common.False);
        }
        else {
            _inp._configurefornumbers(Common.True,Common.True);
        }
    }
        parent._dialog._title = module1._gltext2(ba,(int) (1776))+" "+module1._grid_title;
        Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(_inp,module1._gltext2(ba,(int) (1725)),"",module1._gltext2(ba,(int) (1527))));
        this.state = 1;
        return;
                    }
                    case 1: {
        this.state = -1;
        _result = (Integer) result[0];
    if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
        _s = "";
        _s = _inp._textfield1.getText();
        // empty input: stop without inserting
        if (_s.length()==0) { 
            return;
        }
        if (_cformatnumber==0) { 
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(_s));
        }
        else {
            _m.Put(module1._grid_dialogkey.Get((Object)("KEY")),(Object)(Common.NumberFormat2((Double.parseDouble(_s)),_cformatnumber,_cformatdecimal,_cformatdecimal,Common.False)));
        }
        _l.Initialize();
        _l.Add((Object)(_m.getObject()));
        dbutils._insertmaps(ba,main_2._sql1,module1._grid_databases,_l);
        parent._loaddata();
    }
        continue;
                    }
                }
            }
        }
    }

    public static class ResumableSub_btnconddetail_click extends BA.ResumableSub {
        public ResumableSub_btnconddetail_click(com.norvator.editabletable parent) {
            this.parent = parent;
        }
        com.norvator.editabletable parent;
        long _rowid = 0L;
        anywheresoftware.b4a.objects.collections.Map _item = null;
        anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
        int _i = 0;
        boolean _ladd = false;
        String _k = "";
        anywheresoftware.b4a.objects.collections.List _l = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        int _result = 0;
        String _v = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
    _rowid = parent._getrowid((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
    _item = new anywheresoftware.b4a.objects.collections.Map();
    _item = parent._b4xtable1._getrow((_rowid));
    _rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
    _i = 0;
    _ladd = false;
    parent._buttonrowid = (int) (BA.ObjectToNumber(_item.Get((Object)("num"))));
    module1._fenetrerowid = parent._buttonrowid;
    module1._fenetretitre = BA.ObjectToString(_item.Get((Object)("description")));
    Common.LogImpl("6133562380",module1._fenetretitre+" :"+BA.NumberToString(module1._fenetrerowid),0);
    _item.Initialize();
    _rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("select * from grcondimentitem where no="+BA.NumberToString(module1._fenetrerowid)+"  order by ordre"));
    // no stored items yet: default rows are created below
    _ladd = Common.True;
    if (_rs.getRowCount()>0) { 
        _ladd = Common.False;
        {
        final int step13 = 1;
        final int limit13 = (int) (_rs.getRowCount()-1);
        _i = (int)(0) ;
        for (;((step13 > 0) && (_i <= limit13)) || ((step13 < 0) && (_i >= limit13)) ;_i = ((int)(0 + _i + step13))  ){
            _rs.setPosition(_i);
            _k = "";
            _k = module1._verifynull2(ba,_rs.GetString("item")).trim();
            Common.LogImpl("6133562390","k:"+_k,0);
            if (_k.length()>0) { 
                _k = module1._verifynull2(ba,BA.ObjectToString(parent._acondkey.Get((Object)(_k)))).trim();
            }
            else {
                _k = "";
            }
            _item.Put((Object)("item"+_rs.GetString("ordre")),(Object)(_k));
        }
}
    }
    _rs.Close();
    if (_ladd) { 
        Common.LogImpl("6133562402","ja add grcondiement",0);
        _l = new anywheresoftware.b4a.objects.collections.List();
        _l.Initialize();
        {
        final int step23 = 1;
        final int limit23 = 99;
        _i = (int)(1) ;
        for (;((step23 > 0) && (_i <= limit23)) || ((step23 < 0) && (_i >= limit23)) ;_i = ((int)(0 + _i + step23))  ){
            _m = new anywheresoftware.b4a.objects.collections.Map();
            _m.Initialize();
            _m.Put((Object)("no"),(Object)(module1._fenetrerowid));
            _m.Put((Object)("ordre"),(Object)(_i));
            _m.Put((Object)("item"),(Object)("0"));
            _l.Add((Object)(_m.getObject()));
        }
}
        dbutils._insertmaps(ba,main_2._sql1,"grcondimentitem",_l);
    }
    Common.WaitFor("complete", ba, this, parent._prefdialogcondiment._showdialog(_item,Common.Chr(0xf058),Common.Chr(0xf057)));
    this.state = 1;
    return;
                    }
                    case 1: {
this.state = -1;
_result = (Integer) result[0];
    if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
        {
        final int step28 = 1;
        final int limit28 = (int) (_item.getSize()-1);
        _i = (int)(0) ;
        for (;((step28 > 0) && (_i <= limit28)) || ((step28 < 0) && (_i >= limit28)) ;_i = ((int)(0 + _i + step28))  ){
            _v = module1._verifynull2(ba,BA.ObjectToString(_item.GetValueAt(_i)));
            if (_v.trim().length()>0) { 
                // map the shown condiment text back to its key
                _v = BA.NumberToString(parent._acond.IndexOf(_v));
                _v = BA.ObjectToString(parent._acondkey.GetKeyAt ((int) (Double.parseDouble(_v))));
            }
            else {
                _v = "0";
            }
            module1._dosql(ba,"update grcondimentitem set item='"+_v+"' where ordre="+module1._verifynull2(ba,BA.ObjectToString(_item.GetKeyAt(_i))).replace("item","")+" and  no="+BA.NumberToString(module1._fenetrerowid));
        }
}
    }
    continue;
                    }
                }
            }
        }
    }

    public static class ResumableSub_AskNewCard extends BA.ResumableSub {
        public ResumableSub_AskNewCard(com.norvator.editabletable parent, Map map) {
            this.parent = parent;
            _item = map;
        }
        int _result = 0;
        String _reponse = "";
        com.norvator.editabletable parent;
        Map _item;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
    module1._lonasknewcard = Common.True;
    parent._askcardinp._lbltitle.setText(BA.ObjectToCharSequence(module1._gltext2(ba,(int) (1685))));
    parent._askcardinp._text = "";
    parent._dialog._title = module1._gltext2(ba,(int) (1827));
    Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._askcardinp,Common.Chr(0xf058),"",Common.Chr(0xf057)));
    this.state = 1;
    return;
                    }
                    case 1: {
    this.state = -1;
    _result = (Integer) result[0];
    if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
        _reponse = "";
        _reponse = parent._askcardinp._text;
        if (_reponse.length()>0) { 
            module1._dosql(ba,"UPDATE COMMI SET CARD='"+_reponse.replace("'","''")+"' WHERE NUM="+BA.ObjectToString(_item.Get((Object)("NUM"))));
            Common.LogImpl("6134086668",BA.ObjectToString(_item.Get((Object)("NUM"))),0);
            parent._loaddata();
            parent._b4xtable1._cleardataview();
        }
    }
    module1._lonasknewcard = Common.False;
    continue;
                    }
                }
            }
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.norvator.b4xtable _b4xtable1 = null;
    public com.norvator.preferencesdialog _prefdialogcondiment = null;
    public com.norvator.b4xdialog _dialog = null;
    public com.norvator.b4xinputtemplate _askcardinp = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public int _buttonrowid = 0;
    public anywheresoftware.b4a.objects.collections.List _acond = null;
    public anywheresoftware.b4a.objects.collections.Map _acondkey = null;
    public com.norvator.main_2 _main = null;
    public com.norvator.module1 _module1 = null;
    public com.norvator.dbutils _dbutils = null;
}
