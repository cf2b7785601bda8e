package com.norvator;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import java.lang.ref.WeakReference;

public class editdb extends Activity implements B4AActivity {
    static boolean afterFirstLayout;
    public static editdb mostCurrent;
    public static BA processBA;
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * Holds the colour choices. The save step reads positions 0 to 7, so it must have at least 8
     * entries.
     */
    public static String[] _acolors = null;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    public PanelWrapper _panel1 = null;
    /**
     * Maps each setting key to a type code such as "OUI", "GEN" or "DEV", which decides how its
     * value is converted when saved.
     */
    public Map _keytowrite = null;
    /**
     * The device names, kept in the same order as the keys of _adevicekey so that a name's
     * position finds its stored key.
     */
    public List _adevice = null;
    public Map _adevicekey = null;
    public preferencesdialog _pdialog = null;
    public main_2 _main = null;
    public module1 _module1 = null;
    public editfenetre _editfenetre = null;
    public viewdb _viewdb = null;

    // Opens the editor for the section named in _reponse, or saves the settings dialog for CONFIG.
    public static class ResumableSub_Applydb extends BA.ResumableSub {
        /**
         * These hold the bounds of the loop over the dialog entries and are set just before the
         * loop starts.
         */
        int limit233;
        int step233;
        SQL.ResultSetWrapper _rs = null;
        String _xdesc = "";
        Map _item = null;
        Object _obj = null;
        int _u = 0;
        PanelWrapper _p = null;
        int _result = 0;
        int _i = 0;
        String _ckey = "";
        String _cvalue = "";
        String _c = "";
        String _x1 = "";
        editdb parent;
        String _reponse;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.LogImpl("677266953", _reponse, 0);
                        break;

                    case 1:
                        this.state = 6;
                        // no rights for this section and not a manager: stop here
                        if (module1._getdroitsflag(editdb.mostCurrent.activityBA, module1._xemplno, _reponse)
                                .equals(BA.ObjectToString(false)) && !module1._lmanager) {
                            // The denied branch returns from resume without reaching the end
                            // state, so no grid, editor or dialog is opened.
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 158;
                        // Section names must match exactly and are mapped by position to the
                        // states below, so adding or reordering a name means changing the case
                        // list to match. A name not in the list keeps state 158 and the sub ends
                        // without opening anything.
                        switch (BA.switchObjectToInt(_reponse, "PAIEMENT", "HAPPYHOUR", "IMPRIMANTE", "PREPGROUP",
                                "PREP", "PRODUITS", "COMMI", "CATEGORI", "GESTESC", "FENPRINC", "SETUP", "DEPT",
                                "BOUTEILLE", "RECETTE", "BOUTON", "RAISON", "CONFIG")) {
                            case 0: {
                                this.state = 9;
                                break; }
                            case 1: {
                                this.state = 11;
                                break; }
                            case 2: {
                                this.state = 13;
                                break; }
                            case 3: {
                                this.state = 15;
                                break; }
                            case 4: {
                                this.state = 17;
                                break; }
                            case 5: {
                                this.state = 19;
                                break; }
                            case 6: {
                                this.state = 21;
                                break; }
                            case 7: {
                                this.state = 23;
                                break; }
                            case 8: {
                                this.state = 25;
                                break; }
                            case 9: {
                                this.state = 27;
                                break; }
                            case 10: {
                                this.state = 45;
                                break; }
                            case 11: {
                                this.state = 47;
                                break; }
                            case 12: {
                                this.state = 49;
                                break; }
                            case 13: {
                                this.state = 51;
                                break; }
                            case 14: {
                                this.state = 53;
                                break; }
                            case 15: {
                                this.state = 55;
                                break; }
                            case 16: {
                                this.state = 57;
                                break; }
                        }
                        break;

                    case 9:
                        this.state = 158;
                        // Each grid is fully described through _initgrid and _addcolumn before
                        // viewdb is started, so StartActivity stays the last call in each section.
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2287).toUpperCase(), "gestpaiement",
                                "no", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "no", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "no",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 7, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "typepay",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1706).replace(":", "").toUpperCase(),
                                "TYPEPAY", 15, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "askaut",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2257).toUpperCase(), "ICONPAIEMENT",
                                15, 0, true, 1648, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "askamt",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1630).toUpperCase(), "OUI", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "asknumber",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1646).toUpperCase(), "OUI", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "askmanager",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1601).toUpperCase(), "OUI", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "opendrawer",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2293).toUpperCase(), "OUI", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "provider",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1976).replace(":", "").toUpperCase(),
                                "PROVIDER", 20, 0, true, 2305, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 11:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1760).toUpperCase(), "HAPPYHOUR",
                                "Jour", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 15, -1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "De_1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2294).toUpperCase() + " 1", "HRS",
                                15, 1, true, 2306, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "A_1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2295).toUpperCase() + " 1", "HRS",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pr_1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2296).toUpperCase() + " 1",
                                "COLPRIX", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "De_2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2294).toUpperCase() + " 2", "HRS",
                                15, 1, true, 2307, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "A_2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2295).toUpperCase() + " 2", "HRS",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pr_2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2296).toUpperCase() + " 2",
                                "COLPRIX", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "De_3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2294).toUpperCase() + " 3", "HRS",
                                15, 1, true, 2308, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "A_3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2295).toUpperCase() + " 3", "HRS",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pr_3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2296).toUpperCase() + " 3",
                                "COLPRIX", 15, 1, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 13:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1605).toUpperCase(), "peripherique",
                                "no", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "no", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "no",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "type",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1706).toUpperCase().replace(":", ""),
                                "TYPEPRT", 26, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "adresseip",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1838).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "portethernet",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1736).toUpperCase().replace(":", ""),
                                "NUMONLY", 12, 1, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 15:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1759).toUpperCase(),
                                "groupecondiments", " cast(num as int) ", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "num", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "num",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 8, 0,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 17:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase(), "condiments",
                                "cast(PRO as int) ", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRO",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 8, 0,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DESC",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase(), "PRI", 8, 2,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 1", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 2", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TORCOM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2298).toUpperCase(), "OUI", 14, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "categori",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546).toUpperCase(), "CAT", 18, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 19:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1752).toUpperCase(), "PRODUIT",
                                "PRO", "", "", "", true,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRO",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1791).toUpperCase(), "REG", 15, 0,
                                false, 1752, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DESC",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "ACTIF",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2265).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "AddButWindow",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2266).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CATEGORI",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546).toUpperCase(), "CAT", 18, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "colors",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2252).toUpperCase(), "COL", 20, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase() + " 1", "PRI",
                                8, 2, true, 1656, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase() + " 2", "PRI",
                                8, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIX3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1656).toUpperCase() + " 3", "PRI",
                                8, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRIXSPECIAL",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2259).toUpperCase(), "PRI", 10, 2,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 1", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTAX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2247).toUpperCase() + " 2", "TAX",
                                10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "QTY",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase(), "QTY", 10, 2,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "SPECIAL",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2267).toUpperCase(), "SPE", 10, 0,
                                true, 1648, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "BERG",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2269).toUpperCase(), "BERG", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "MIX",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1755).toUpperCase(), "NUMONLY", 12,
                                1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TARE", "TARE", "NUM", 8, 2, true, 0,
                                false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DEF_QTY",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2255).toUpperCase(), "NUMONLY", 10,
                                2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRT1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1605).toUpperCase() + " 1", "PRT",
                                15, 1, true, 1605, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRT2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1605).toUpperCase() + " 2", "PRT",
                                15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 1", "PREP",
                                25, 1, true, 2297, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 1",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 2", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 2",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 3", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 3",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 4", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 4",
                                "NUMONLY", 15, 2, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " 5", "PREP",
                                25, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROQ5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2297).toUpperCase() + " "
                                + module1._gltext2(editdb.mostCurrent.activityBA, 2268).toUpperCase() + " 5",
                                "NUMONLY", 15, 2, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 21:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1784), "COMMI", "NUM", "", "", "",
                                false,
                                Common.createMap(new Object[] {"KEY", "NUM", "FORMATNUMBER", "", "FORMATDECIMAL", ""}),
                                Common.ArrayToList(new String[] {"NOM"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "NUM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "NOM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1640).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CARD",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1729).toUpperCase(), "REG", 15, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LEVEL",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2002).toUpperCase(), "NIVEAU", 12,
                                1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "butenr",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1537).toUpperCase(), "OUI", 17, 1,
                                true, 2302, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "deb",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1562).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "remb",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1674).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "escompte",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1908).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "sommaire",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1743).toUpperCase(), "OUI", 30, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "ventes",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1712).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "fermeture",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1745).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "butremove",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1568).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "remplace",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1745).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "deplacer",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2300).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "voirtable",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1898).toUpperCase(), "OUI", 17, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "transall",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1892).toUpperCase(), "OUI", 20, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "transone",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1901).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "duplicata",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1745).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "tableperdu",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1862).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "reprint",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1739).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 23:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546), "CATEGORI", "CAT", "", "", "",
                                true,
                                Common.createMap(new Object[] {"KEY", "CAT", "FORMATNUMBER", "4", "FORMATDECIMAL", ""}),
                                Common.ArrayToList(new String[] {"PROFIT_CEN", "CATEGORI"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CAT",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROFIT_CEN",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1546).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "CATEGORI",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1753).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "colors",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2252).toUpperCase(), "COL", 20, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "cntinvent",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1790).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "tax1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2325).toUpperCase(), "TAX", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "tax2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2326).toUpperCase(), "TAX", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "prixtakeout",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2327).toUpperCase(), "TAX", 15, 1,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 25:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1908), "gestesc", "no", "", "", "",
                                false,
                                Common.createMap(new Object[] {"KEY", "no", "FORMATNUMBER", "", "FORMATDECIMAL", ""}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "no",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pct", "%", "PCT", 10, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "aut",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1601), "OUI", 15, 1, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 27:
                        this.state = 28;
                        module1._grid_databases = "FENETRE";
                        module1._grid_title = module1._gltext2(editdb.mostCurrent.activityBA, 1763);
                        _rs = new SQL.ResultSetWrapper();
                        // Only the rowid of a FENETRE row with d1 '99999' is needed here. The main
                        // window editor opens only if such a row exists.
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                main_2._sql1.ExecQuery("SELECT rowid as id from FENETRE WHERE d1='99999'"));
                        // This is reset before reading so that, when no row matches, the leftover
                        // value from an earlier call cannot open the editor.
                        module1._fenetrerowid = 0;
                        break;

                    case 28:
                        this.state = 31;
                        // Only the first matching row is read. If several rows have d1 '99999',
                        // the rest are ignored.
                        if (_rs.NextRow()) {
                            this.state = 30;
                        }
                        break;

                    case 30:
                        this.state = 31;
                        module1._fenetrerowid = _rs.GetInt("id");
                        break;

                    case 31:
                        this.state = 32;
                        _rs.Close();
                        break;

                    case 32:
                        this.state = 43;
                        // A rowid of 0 means no row was found, so the product list is not built
                        // and the editor is not started.
                        if (module1._fenetrerowid > 0) {
                            this.state = 34;
                        }
                        break;

                    case 34:
                        this.state = 35;
                        // Both collections are reinitialised so that products from an earlier
                        // opening are not appended twice.
                        module1._afenetre.Initialize();
                        module1._afenetrekey.Initialize();
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                main_2._sql1.ExecQuery("SELECT * FROM PRODUIT ORDER BY [DESC]"));
                        break;

                    case 35:
                        this.state = 42;
                        if (_rs.NextRow()) {
                            this.state = 37;
                        }
                        break;

                    case 37:
                        this.state = 38;
                        _xdesc = "";
                        _xdesc = module1._verifynull2(editdb.mostCurrent.activityBA, _rs.GetString("DESC")).trim();
                        break;

                    case 38:
                        this.state = 41;
                        // Products whose pro1 is not blank after trimming are shown with a leading
                        // "*". For example, DESC "  Soup " with pro1 "12" becomes "*Soup".
                        if (module1._verifynull2(editdb.mostCurrent.activityBA, _rs.GetString("pro1")).trim()
                                .length() > 0) {
                            this.state = 40;
                        }
                        break;

                    case 40:
                        this.state = 41;
                        _xdesc = "*" + _xdesc;
                        break;

                    case 41:
                        this.state = 35;
                        module1._afenetre.Add(_xdesc);
                        // The map is keyed by PRO and its value is the displayed text, including
                        // any "*". If two rows share a PRO value, the later one replaces the map
                        // entry, but the list keeps both descriptions.
                        module1._afenetrekey.Put(
                                module1._verifynull2(editdb.mostCurrent.activityBA, _rs.GetString("PRO")), _xdesc);
                        break;

                    case 42:
                        this.state = 43;
                        _rs.Close();
                        // The editor starts only after the whole product list is built and the
                        // cursor is closed.
                        Common.StartActivity(editdb.processBA, editfenetre.getObject());
                        break;

                    case 43:
                        this.state = 158;
                        break;

                    case 45:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2278).toUpperCase(), "SETUP", "",
                                "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "NUM", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LNOM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1640).toUpperCase(), "REG", 20, 0,
                                true, 2303, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LADRESSE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1813).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LVILLE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1814).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LPROV",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1815).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LCODE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1816).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LTELEPHONE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1697).toUpperCase().replace(":", ""),
                                "REG", 20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 1", "REG",
                                20, 0, true, 2304, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 1", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 1", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 2", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 2", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 2", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 3", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 3", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 3", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXDESC4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2279).toUpperCase() + " 4", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TAXNUM4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2280).toUpperCase() + " 4", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "TTX4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2281).toUpperCase() + " 4", "PCT",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "USRATE",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2283).toUpperCase(), "PCT", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 1", "REG",
                                20, 0, true, 2282, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 2", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 3", "REG",
                                20, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "LMEM3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2282).toUpperCase() + " 4", "REG",
                                20, 0, true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 47:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2253).toUpperCase(), "dept", "NUM",
                                "", "", "", true,
                                Common.createMap(new Object[] {"KEY", "NUM", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"DESC"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "NUM",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "DESC",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 49:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase(), "ingredient",
                                "pro", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "pro", "FORMATNUMBER", "0", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "pro",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Prix",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1790).toUpperCase(), "OUI", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Qte",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1999).toUpperCase(), "NUM", 15, 1,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "linkcode",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2254).toUpperCase(), "PRO", 25, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "RFID4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2255).toUpperCase(), "NUM", 25, 1,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 51:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1765).toUpperCase(), "recette",
                                "PRO", "", "", "", true,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PRO",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "Description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 1", "ING",
                                25, 0, true, 1612, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 1", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 2", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION2",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 2", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 3", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION3",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 3", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 4", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION4",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 4", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PROR5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1764).toUpperCase() + " 5", "ING",
                                25, 0, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "PORTION5",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1793).replace(":", "").toUpperCase()
                                + " 5", "NUM", 15, 1, true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "notenew",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1643).toUpperCase(), "MUL", 25, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 53:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2256).toUpperCase(), "clavier",
                                "boutton", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "PRO", "FORMATNUMBER", "4", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"Description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "boutton",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2003).toUpperCase(), "REG", 12, 1,
                                false, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "label1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "function1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1960).toUpperCase(), "FUN", 20, 0,
                                true, 0, false);
                        module1._addcolumn(editdb.mostCurrent.activityBA, "image1",
                                module1._gltext2(editdb.mostCurrent.activityBA, 2257).toUpperCase(), "IM1", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 55:
                        this.state = 158;
                        module1._initgrid(editdb.mostCurrent.activityBA,
                                module1._gltext2(editdb.mostCurrent.activityBA, 1666).toUpperCase().replace(":", ""),
                                "raisons", "description", "", "", "", false,
                                Common.createMap(new Object[] {"KEY", "", "FORMATNUMBER", "0", "FORMATDECIMAL", "0"}),
                                Common.ArrayToList(new String[] {"description"}));
                        module1._addcolumn(editdb.mostCurrent.activityBA, "description",
                                module1._gltext2(editdb.mostCurrent.activityBA, 1566).toUpperCase(), "REG", 20, 0,
                                true, 0, false);
                        Common.StartActivity(editdb.processBA, viewdb.getObject());
                        break;

                    case 57:
                        this.state = 58;
                        _item = new Map();
                        _item.Initialize();
                        editdb.mostCurrent._pdialog._clear();
                        editdb._initini(editdb.mostCurrent._pdialog, _item);
                        // _item is a fresh map filled by _initini and then handed to the dialog.
                        // Its keys, in order, drive the save loop after the dialog closes.
                        _obj = editdb.mostCurrent._pdialog._showdialog(_item, Common.Chr(61528), Common.Chr(61527));
                        Common.LogImpl("677267265", "=======", 0);
                        _u = 0;
                        _u = 0;
                        _p = new PanelWrapper();
                        Common.LogImpl("677267286", "=======", 0);
                        // Execution stops here until the dialog's "complete" event arrives. State
                        // 159 is set before returning so that the next resume call reads the
                        // dialog result.
                        Common.WaitFor("complete", editdb.processBA, this, _obj);
                        this.state = 159;
                        return;

                    case 159:
                        this.state = 58;
                        // The dialog result arrives in result[0] and must be an Integer, or this
                        // cast throws.
                        _result = (Integer) result[0];
                        break;

                    case 58:
                        this.state = 157;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            this.state = 60;
                        }
                        break;

                    case 60:
                        this.state = 61;
                        _i = 0;
                        break;

                    case 61:
                        // The loop runs over indexes 0 to size-1. An empty map gives a limit of
                        // -1, so the body never runs and control goes straight to closing.
                        step233 = 1;
                        limit233 = _item.getSize() - 1;
                        _i = 0;
                        this.state = 160;
                        break;

                    case 63:
                        this.state = 64;
                        // The key is normalised with _verifynull2 before the lookup in
                        // _keytowrite. The value is only turned into a string, so the branches
                        // below see it exactly as the dialog returned it.
                        _ckey = module1._verifynull2(editdb.mostCurrent.activityBA,
                                BA.ObjectToString(_item.GetKeyAt(_i)));
                        _cvalue = BA.ObjectToString(_item.GetValueAt(_i));
                        break;

                    case 64:
                        this.state = 155;
                        // _keytowrite maps each setting key to a type code that decides how the
                        // value is converted before it is written. If a key is missing from
                        // _keytowrite, or its code is not in this list, no case matches and the
                        // setting is not written.
                        switch (BA.switchObjectToInt(editdb.mostCurrent._keytowrite.Get(_ckey), "OUI", "GEN", "HRS",
                                "VIT", "COL", "NUM", "PCT", "POR", "DEV", "UNI", "LAN", "TAB")) {
                            case 0: {
                                this.state = 66;
                                break; }
                            case 1: {
                                this.state = 74;
                                break; }
                            case 2: {
                                this.state = 76;
                                break; }
                            case 3: {
                                this.state = 84;
                                break; }
                            case 4: {
                                this.state = 86;
                                break; }
                            case 5: {
                                this.state = 106;
                                break; }
                            case 6: {
                                this.state = 108;
                                break; }
                            case 7: {
                                this.state = 110;
                                break; }
                            case 8: {
                                this.state = 112;
                                break; }
                            case 9: {
                                this.state = 118;
                                break; }
                            case 10: {
                                this.state = 128;
                                break; }
                            case 11: {
                                this.state = 140;
                                break; }
                        }
                        break;

                    case 66:
                        this.state = 67;
                        break;

                    case 67:
                        // A checkbox value counts as on only when it is exactly the string "true",
                        // which stores "1". Anything else, including "True" or an empty string,
                        // stores "0".
                        if (_cvalue.equals("true")) {
                            this.state = 69;
                        } else {
                            this.state = 71;
                        }
                        break;

                    case 69:
                        this.state = 72;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, "1");
                        break;

                    case 71:
                        this.state = 72;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 72:
                        this.state = 155;
                        break;

                    case 74:
                        this.state = 155;
                        Common.LogImpl("677267304", _ckey + " : " + _cvalue, 0);
                        // GEN values are logged and written as text with no conversion.
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 76:
                        this.state = 77;
                        break;

                    case 77:
                        // Only the length is checked. "0930" is kept as it is, while "930" or
                        // "12:30" is saved as an empty string, which clears the setting.
                        if (_cvalue.length() == 4) {
                            this.state = 79;
                        } else {
                            this.state = 81;
                        }
                        break;

                    case 79:
                        this.state = 82;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 81:
                        this.state = 82;
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, "");
                        break;

                    case 82:
                        this.state = 155;
                        break;

                    case 84:
                        this.state = 155;
                        // VIT values are written as text with no conversion.
                        module1._newsetini(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 86:
                        this.state = 87;
                        Common.LogImpl("677267319", "COLOR :" + _cvalue, 0);
                        _c = "";
                        break;

                    case 87:
                        this.state = 104;
                        // The values are compared with _acolors[0] and _acolors[2] through
                        // _acolors[7], and every element is read before the match is made, so
                        // _acolors must hold at least 8 entries or this throws. A match at
                        // position 0 stores "1" and positions 2 to 7 store "2" to "7". Any other
                        // value, including one equal to _acolors[1], falls to the default and
                        // stores "0".
                        switch (BA.switchObjectToInt(_cvalue, editdb._acolors[0], editdb._acolors[2],
                                editdb._acolors[3], editdb._acolors[4], editdb._acolors[5], editdb._acolors[6],
                                editdb._acolors[7])) {
                            case 0: {
                                this.state = 89;
                                break; }
                            case 1: {
                                this.state = 91;
                                break; }
                            case 2: {
                                this.state = 93;
                                break; }
                            case 3: {
                                this.state = 95;
                                break; }
                            case 4: {
                                this.state = 97;
                                break; }
                            case 5: {
                                this.state = 99;
                                break; }
                            case 6: {
                                this.state = 101;
                                break; }
                            default: {
                                this.state = 103;
                                break; }
                        }
                        break;

                    case 89:
                        this.state = 104;
                        _c = "1";
                        break;

                    case 91:
                        this.state = 104;
                        _c = "2";
                        break;

                    case 93:
                        this.state = 104;
                        _c = "3";
                        break;

                    case 95:
                        this.state = 104;
                        _c = "4";
                        break;

                    case 97:
                        this.state = 104;
                        _c = "5";
                        break;

                    case 99:
                        this.state = 104;
                        _c = "6";
                        break;

                    case 101:
                        this.state = 104;
                        _c = "7";
                        break;

                    case 103:
                        this.state = 104;
                        _c = "0";
                        break;

                    case 104:
                        this.state = 155;
                        // The COL branch always writes a digit from "0" to "7", because unmatched
                        // colours have already been turned into "0".
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _c);
                        break;

                    case 106:
                        this.state = 155;
                        // NUM values are written as the dialog returned them, with no range or
                        // format check.
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 108:
                        this.state = 155;
                        // PCT values are written unchanged, like NUM.
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 110:
                        this.state = 155;
                        // POR values are written unchanged, like NUM.
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, _cvalue);
                        break;

                    case 112:
                        this.state = 113;
                        _x1 = "";
                        // DEV settings are stored as a key of _adevicekey, chosen by the value's
                        // position in _adevice. The two collections must list devices in the same
                        // order: a value found at position 2 stores the key at position 2.
                        _x1 = BA.NumberToString(editdb.mostCurrent._adevice.IndexOf(_cvalue));
                        break;

                    case 113:
                        this.state = 116;
                        // IndexOf gives -1 when the value is not in _adevice, for example "-1"
                        // parsed as -1.0. The setting then falls back to position 0, so
                        // _adevicekey needs at least one entry.
                        if (Double.parseDouble(_x1) < 0.0) {
                            this.state = 115;
                        }
                        break;

                    case 115:
                        this.state = 116;
                        _x1 = "0";
                        break;

                    case 116:
                        this.state = 155;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.ObjectToString(editdb.mostCurrent._adevicekey.GetKeyAt((int) Double.parseDouble(_x1))));
                        break;

                    case 118:
                        this.state = 119;
                        break;

                    case 119:
                        this.state = 126;
                        // The three unit labels must match exactly, including case and the
                        // trailing dot, and map to 0, 1 and 2. There is no default branch, so any
                        // other text leaves the setting untouched.
                        switch (BA.switchObjectToInt(_cvalue, "us oz.", "ml.", "imp oz.")) {
                            case 0: {
                                this.state = 121;
                                break; }
                            case 1: {
                                this.state = 123;
                                break; }
                            case 2: {
                                this.state = 125;
                                break; }
                        }
                        break;

                    case 121:
                        this.state = 126;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 123:
                        this.state = 126;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "1");
                        break;

                    case 125:
                        this.state = 126;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "2");
                        break;

                    case 126:
                        this.state = 155;
                        break;

                    case 128:
                        this.state = 129;
                        break;

                    case 129:
                        this.state = 138;
                        // The value is compared with translated labels, so it must come from the
                        // same language text as the dialog. A value that matches none of them is
                        // stored as "0", the same as the first label.
                        switch (BA.switchObjectToInt(_cvalue,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2274),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2275),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2276))) {
                            case 0: {
                                this.state = 131;
                                break; }
                            case 1: {
                                this.state = 133;
                                break; }
                            case 2: {
                                this.state = 135;
                                break; }
                            default: {
                                this.state = 137;
                                break; }
                        }
                        break;

                    case 131:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 133:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "1");
                        break;

                    case 135:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "2");
                        break;

                    case 137:
                        this.state = 138;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey, "0");
                        break;

                    case 138:
                        this.state = 155;
                        break;

                    case 140:
                        this.state = 141;
                        break;

                    case 141:
                        this.state = 154;
                        // Each translated label is paired by position with a _xtypetablette
                        // constant, so the labels and the cases below must be reordered together.
                        // Unlike the language case there is no default, so an unmatched value
                        // leaves the setting as it was.
                        switch (BA.switchObjectToInt(_cvalue,
                                module1._gltext2(editdb.mostCurrent.activityBA, 2311),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2312),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2313),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2314),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2315),
                                module1._gltext2(editdb.mostCurrent.activityBA, 2316))) {
                            case 0: {
                                this.state = 143;
                                break; }
                            case 1: {
                                this.state = 145;
                                break; }
                            case 2: {
                                this.state = 147;
                                break; }
                            case 3: {
                                this.state = 149;
                                break; }
                            case 4: {
                                this.state = 151;
                                break; }
                            case 5: {
                                this.state = 153;
                                break; }
                        }
                        break;

                    case 143:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x15Pouces));
                        break;

                    case 145:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x7Pouces));
                        break;

                    case 147:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.xGalaxyTAB2));
                        break;

                    case 149:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.xGeneric));
                        break;

                    case 151:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x32Pouces));
                        break;

                    case 153:
                        this.state = 154;
                        module1._newsetininum(editdb.mostCurrent.activityBA, _ckey,
                                BA.NumberToString(module1._xtypetablette.x12Pouces));
                        break;

                    case 154:
                        this.state = 155;
                        break;

                    case 155:
                        this.state = 161;
                        break;

                    case 156:
                        this.state = 157;
                        break;

                    case 157:
                        this.state = 158;
                        // Both paths reach this state: a confirmed dialog after every entry has
                        // been written, and a cancelled dialog with nothing written. Either way
                        // the panel is hidden and closing is requested.
                        editdb.mostCurrent._panel1.setVisible(false);
                        editdb._asktoclose();
                        break;

                    case 158:
                        // This is the final state. The next turn of the loop sees -1 and returns
                        // from resume.
                        this.state = -1;
                        break;

                    case 160:
                        this.state = 156;
                        // This is a loop test that works for either step direction. With a step of
                        // 1 it runs while _i <= limit233, so a map of 3 entries visits indexes 0,
                        // 1 and 2.
                        if ((step233 > 0 && _i <= limit233) || (step233 < 0 && _i >= limit233)) {
                            this.state = 63;
                        }
                        break;

                    case 161:
                        this.state = 160;
                        // Advances to the next map entry and then goes back to the loop test.
                        // Every type branch ends in state 155, which leads here, so each entry is
                        // handled exactly once.
                        _i = _i + step233;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference lets a queued resume message keep no finished activity alive, because
         * the message only holds the activity weakly.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            editdb current = mostCurrent;
            // The message is dropped if the activity it was posted for is gone or is no longer the
            // current instance.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editdb) Resume **");
            // The current instance is checked again just before raising the event, so
            // activity_resume only reaches the instance that is current at that moment.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A keypress handler that returns nothing or true consumes the key. When it returns false,
         * Back finishes the activity, and any other key is reported as unhandled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        /**
         * Raises "<eventName>_click" with the item title as the sender, and always reports the
         * click as handled.
         */
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            // The first-layout work runs only once, and it is skipped if no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // Before the first measure pass the width is 0, so this polls again every 5 ms until
            // the layout has a size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is copied into the layout params so that later layout passes keep
            // this first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
