package com.norvator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Static helpers shared across the app for theming views and dialogs, loading mix-and-match
 * prices, applying discounts and saving self-serve settings. All state is held in static fields,
 * so every caller sees and changes the same values.
 */
public class module1 {
    private static module1 mostCurrent = new module1();
    public static B4XViewWrapper.XUI _xui = null;
    public static long _mastervar = 0L;
    public static CanvasWrapper.BitmapWrapper _bmpbon = null;
    public static CanvasWrapper.BitmapWrapper _bmpboff = null;
    public static CanvasWrapper.BitmapWrapper _bmpbonpress = null;
    public static CanvasWrapper.BitmapWrapper _bmpboffpress = null;
    public static int _masterbuttoncolor = 0;
    public static int _masterbuttontextcolor = 0;
    public static int _masterbackgroundcolor = 0;
    public static String _backserverip = "";
    public static String _xname = "";
    public static String _reasontype = "";
    public static Map _mixtable = null;
    public static String _managername = "";
    public static boolean _prtreason = false;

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
        _cu = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT NUM,QTY,PRIX FROM MIXMATCH ORDER BY NUM,QTY"));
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
        _cu = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2("select * from SELFPROP  where PROP like ?", new String[]{_prop}));
        // The row count is read and its cursor closed before the transaction opens. The
        // insert-or-update choice is therefore made outside the transaction.
        int _row_cnt = _cu.getRowCount();
        _cu.Close();
        main_2._sql1.BeginTransaction();
        try {
            if (_row_cnt == 0) {
                main_2._sql1.ExecNonQuery2("insert into SELFPROP(PROP,REP) VALUES(?,?)", Common.ArrayToList(new Object[]{_prop, _rep}));
            } else {
                main_2._sql1.ExecNonQuery2("update SELFPROP SET REP=? where PROP like ?", Common.ArrayToList(new Object[]{_rep, _prop}));
            }
            main_2._sql1.TransactionSuccessful();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("653346322", "UPDATE SELFPROP:" + Common.LastException(ba).getMessage(), 0);
        }
        // EndTransaction commits only if TransactionSuccessful was reached. A failed insert or
        // update is rolled back and only logged, never thrown to the caller.
        main_2._sql1.EndTransaction();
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
}
