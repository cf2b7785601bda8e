/*
 * Checks that each layout the program loads, once opened by its own screen or class module, has
 * its bound views at the positions its designer script computes for the same size. One test walks
 * the screens from main's menu and from the manager screen, with a central server running and the
 * device fixed by the Config qualifiers. Each stage runs through step(), which records an
 * exception in faults instead of stopping the walk, so one broken screen does not hide the rest.
 * placed() reloads a layout into a throwaway BA and compares each bound view's left, top, width
 * and height with its twin. Mismatches and failures all collect in faults, which must be empty at
 * the end.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the program loads opens, through the screen or class that loads it, placed by its designer script. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class LayoutsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private server.CentralServer central;
    /**
     * Collects one line per fault, so the single assertion at the end reports them all at once.
     */
    private final StringBuilder faults = new StringBuilder();

    @After
    public void stopServer() {
        if (central != null) central.stop();
    }

    /**
     * Works like Runnable, but its run method may throw checked exceptions, so steps can call test
     * helpers directly.
     */
    interface Step {
        void run() throws Exception;
    }

    /** Runs one step of the walk; a step that throws is noted with the first frames of the program. */
    private void step(String what, Step s) {
        try {
            s.run();
        } catch (Throwable e) {
            while (e.getCause() != null && e.getCause() != e) e = e.getCause();
            faults.append(what).append(": ").append(e);
            int n = 0;
            for (StackTraceElement t : e.getStackTrace())
                if (t.getClassName().startsWith("com.norvator") && !t.getClassName().contains("Test") && n++ < 3) faults.append(" @").append(t);
            faults.append('\n');
        }
    }

    /**
     * Layout `name`, loaded by `owner` into w x h pixels, must have its views where LS_<name> puts them
     * for that size: it is loaded again into a spare panel, binding nothing, and each view the owner
     * bound is compared with its twin. `moved` are views the owner's own code moves after loading.
     */
    private void placed(String name, Object owner, int w, int h, String... moved) throws Exception {
        try {
            // Looks up the generated script class by name; if it is missing, the layout has no
            // script to compare against.
            Class.forName("com.norvator.designerscripts.LS_" + name.toLowerCase());
        } catch (ClassNotFoundException e) {
            return; // no script: the screen places its views itself
        }
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // A BA tied to no activity, so loading the layout through it binds nothing to the owner's
        // fields.
        BA probe = new BA(ctx, null, null, "com.norvator", "java.lang.Object");
        int compared = 0;
        for (Map.Entry<String, LayoutBuilder.ViewWrapperAndAnchor> e : LayoutBuilder.loadLayout(name, probe, new BALayout(ctx), w, h).entrySet()) {
            // Designer names map to owner fields with a leading underscore. Views the owner never
            // bound come back null and are skipped.
            View real = view(field(owner, "_" + e.getKey()));
            if (real == null) continue;
            compared++;
            // The comparison uses layout parameters as set, not measured positions, so it does not
            // depend on a layout pass.
            String a = box(real), b = box((View) e.getValue().vw.getObject());
            if (!a.equals(b) && !Arrays.asList(moved).contains(e.getKey()))
                faults.append(name).append('.').append(e.getKey()).append(" at ").append(a).append(", script ").append(b).append('\n');
        }
        // A layout with no bound views proves nothing, so that case is reported as a fault too.
        if (compared == 0) faults.append(name).append(": no view bound\n");
    }

    private void screen(Activity a, String layout, String... moved) throws Exception {
        // The activity's root view, reached through its activityBA field, gives the size at which
        // the script is run again.
        View root = ActivityWrapper.rootOf((BA) field(a, "activityBA"));
        placed(layout, a, root.getWidth(), root.getHeight(), moved);
    }

    /** A class module's layout, loaded into its panel `holder`. */
    private void module(Object owner, String layout, View holder, String... moved) throws Exception {
        // The size comes from the holder's layout parameters, because that is the size the
        // module's own code gave the panel.
        placed(layout, owner, holder.getLayoutParams().width, holder.getLayoutParams().height, moved);
    }

    private void module(Object owner, String layout) throws Exception {
        module(owner, layout, view(field(owner, "_holder")));
    }

    private <T extends Activity> T follow(Activity from, String layout, String... moved) throws Exception {
        T a = Pos.follow(from);
        screen(a, layout, moved);
        return a;
    }

    private <T extends Activity> T open(main m, String menu, String layout, String... moved) throws Exception {
        T a = Pos.openFromMenu(m, menu);
        screen(a, layout, moved);
        return a;
    }

    /** The view a bound field holds: a wrapper's view, or a custom view's base panel. */
    private static View view(Object o) {
        // A wrapper holding a View yields that view. Null and java.* objects such as strings yield
        // null. Anything else is treated as a custom view and searched again through its _mbase
        // field.
        if (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObject() instanceof View) return (View) ((AbsObjectWrapper<?>) o).getObject();
        if (o == null || o.getClass().getName().startsWith("java")) return null;
        return view(field(o, "_mbase"));
    }

    private static String box(View v) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
        return lp.left + "," + lp.top + "," + lp.width + "," + lp.height;
    }

    private static Object field(Object owner, String n) {
        // Walks up the superclasses until Object, because a field may be declared on a parent
        // class; it returns null if no class declares the name.
        for (Class<?> c = owner.getClass(); c != Object.class; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(n);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        return null;
    }

    private static View text(Activity a, String s) {
        return Pos.first(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(s));
    }

    /** A slot of the reservation grid: its tag is the time and the day column, e.g. "09:3003". */
    private static View slot(Activity a) {
        // The tag is a time followed by a two-digit day column. For example, "09:3003" is 09:30 in
        // column 03.
        return Pos.first(a.getWindow().getDecorView(), v -> v.getTag() instanceof String && ((String) v.getTag()).matches("\\d\\d:\\d\\d\\d\\d"));
    }

    private static void click(Object wrapper) {
        Pos.click((View) ((AbsObjectWrapper<?>) wrapper).getObject());
    }

    /** Opens stgerant and answers its card prompt for `sender` with the manager card. */
    private stgerant gerant(main m, String sender) throws Exception {
        stgerant g = open(m, "stgerant", "stgerant");
        // With _typedetablette at 0 the manager panel loads jeGeneralManager; any other value
        // loads GeneralManager.
        module(stgerant.mostCurrent._generalmanager1, module1._typedetablette == 0 ? "jeGeneralManager" : "GeneralManager");
        // A sender starting with "3" is passed in both arguments. Any other sender, such as
        // "SOMMAIRE", is paired with "1". A null sender leaves the prompt unanswered.
        if (sender != null) stgerant._generalmanager1_closed(sender.startsWith("3") ? sender : "1", sender);
        return g;
    }

    @Test
    public void everyLayoutOpensPlacedByItsScript() throws Exception {
        central = server.CentralServer.start(new java.io.File(tmp.getRoot(), "central.db"));
        main m = Pos.start();
        Robolectric.buildService(httputils2service.class).create().startCommand(0, 1);
        // main's own layout is checked at once, before any rows are seeded.
        screen(m, "main");
        module1._stlocale = true; // tables served from the local database (setting SERVICETABLELOCAL)
        for (int i = 1; i <= 9; i++) main._sql1.ExecNonQuery("insert into PRODUIT(PRO,DESC,PRIX1) values('P0" + i + "','PRODUIT " + i + "',1)");
        // Table 5 seeded here is the one the sttable step later clicks by its label "5".
        main._sql1.ExecNonQuery("insert into stplantable(num,x,y,w,h,type,section,status,station,clients) values('5',10,10,100,100,'1',1,'0',1,0)");
        // This FENETRE row gives the window editors a row to show.
        main._sql1.ExecNonQuery("insert into FENETRE(d1) values('99999')");
        // the open bill divfact splits
        anywheresoftware.b4a.keywords.Common.File.WriteString(module1._cpath, module1._makecwait(m.activityBA, (int) module1._lopenbill),
                "\n" + String.format("%7s%-15s%-30s%8s%1s%-15s%7s%7s%1s%1s%-4s%8s", "1", "P01", "PRODUIT 1", "1.00", "0", "", "0", "0", "1", "1", "0001", "0") + "\n");

        // The menu entry and the layout it loads can have different names, as assport loading
        // assportusb shows.
        step("assport", () -> open(m, "assport", "assportusb"));
        step("client", () -> {
            open(m, "client", "client");
            module(client.mostCurrent._customview1, "kbinput");
        });
        step("divfact", () -> open(m, "divfact", "divfac"));
        step("gamesfree", () -> open(m, "gamesfree", "gamesfree"));
        // panelreq is left out of the check because inventaire moves it in its own code after
        // loading.
        step("inventaire", () -> open(m, "inventaire", "inventaire", "panelreq"));
        step("listeatt", () -> {
            open(m, "listeatt", "listeatt");
            module(listeatt.mostCurrent._generalmanager1, "jeGeneralManager");
        });
        step("openbill", () -> {
            open(m, "openbill", "openbill");
            module(openbill.mostCurrent._customview1, "kbinput");
        });
        step("stpunchsmall", () -> open(m, "stpunchsmall", "punchsmall"));
        step("reservation", () -> {
            reservation r = open(m, "reservation", "reservation");
            reservation._breservation_click();
            follow(r, "askdate");
            // The slot grid fills after askdate loads, so the step waits up to 5000 ms before
            // clicking the first slot and confirming the reservation dialog with -1.
            Pos.idleUntil(() -> slot(r) != null, 5000);
            Pos.click(slot(r));
            reservation.mostCurrent._prefreservation._dialog._close(-1);
            Pos.idle(100);
            follow(r, "resvadd");
        });
        step("verifymanager", () -> {
            verifymanager v = open(m, "verifymanager", "verifymanager");
            verifymanager._btotalsales_click();
            follow(v, "rapcharts");
            verifymanager._brapfut_click();
            journal j = follow(v, "journal");
            module(journal.mostCurrent._generalmanager1, "jeGeneralManager");
            // An invoice number is set before the change-payment button, which then opens
            // modpayment.
            journal.mostCurrent._numerodefacture = "1";
            journal._buttonchangepaiement_click();
            follow(j, "modpayment");
        });
        step("sommaire", () -> follow(gerant(m, "SOMMAIRE"), "sommaire"));
        // This sender starts with "3", so gerant passes it unchanged in both arguments.
        step("luc", () -> follow(gerant(m, "30303030"), "luc"));
        step("depot", () -> {
            stgerant g = gerant(m, null);
            stgerant._button4_click();
            follow(g, "depot");
        });
        step("sttable", () -> {
            sttable t = follow(gerant(m, "STTABLE"), "sttable");
            sttable._bdeplacer_click();
            follow(t, "stdeplacer");
            sttable._bvoir_click();
            follow(t, "voirtablenew");
            sttable._btransferone_click();
            follow(t, "sttransferone");
            sttable._labelsection_click();
            follow(t, "stasssection");
            // Clicks the view in sttable's _vp that shows "5", the table seeded above, which opens
            // stmain.
            Pos.click(Pos.first((View) sttable.mostCurrent._vp.getObject(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("5")));
            stmain s = follow(t, "stmain");
            stmain._bfacture_click();
            follow(s, "stfactures");
            stmain._bpayround_click();
            follow(s, "reorder");
            stmain._buttonclient_click();
            follow(s, "client");
            module(stclient.mostCurrent._customview1, "kbinput");
            // The client button is pressed a second time with _lmodelivraison on, so the client
            // layout is checked again under that setting.
            module1._lmodelivraison = true;
            stmain._buttonclient_click();
            follow(s, "client");
            stmain._boptions_click();
            bougeritem b = follow(s, "bougeritem");
            // Each of the thirty list views has its own layout, vustomlistview1 to 30, loaded into
            // the list view's parent. The list view itself is passed as moved.
            for (int i = 1; i <= 30; i++) {
                View lv = view(field(b, "_customlistview" + i));
                module(b, "vustomlistview" + i, (View) lv.getParent(), "customlistview" + i);
            }
        });
        step("editdb", () -> {
            // btv is left out of the check because editdb positions it in its own code.
            editdb e = follow(gerant(m, "EDITDB"), "jeeditdb", "btv");
            editdb._bbackuprestore_click();
            follow(e, "backuprestore");
            editdb._bwifi_click();
            follow(e, "setupwifi");
            editdb._brapfut_click();
            follow(e, "viewreportfut");
            editdb._bstatutempl_click();
            follow(e, "show");
            click(editdb.mostCurrent._buttondb);
            // The clickable item is the parent of the TextView showing PRODUITS, so that parent is
            // clicked.
            Pos.click((View) text(e, "PRODUITS").getParent());
            follow(e, "viewdb");
            // The grid's layout "1" is compared at the size of the panel _tp._base.
            module(viewdb.mostCurrent._table, "1", (View) viewdb.mostCurrent._table._tp._base.getObject());
            click(editdb.mostCurrent._buttondb);
            Pos.click((View) text(e, "FENÊTRE PRINCIPALE").getParent());
            follow(e, "jeeditfenetre");
            AdminTest.tech();
            click(editdb.mostCurrent._buttonlog);
            follow(e, "viewlog");
            AdminTest.tech();
            click(editdb.mostCurrent._bmev);
            follow(e, "mev");
        });
        // The layouts of screens other than 7 inches (nothing sets the tablet type yet: every
        // _xtypetablette value is 0, as is _typedetablette).
        module1._typedetablette = 1;
        // With _typedetablette set to 1, gerant loads GeneralManager, and editdb and the window
        // editor load editdb and editfenetre instead of their je-prefixed layouts.
        step("editdb (not 7 inches)", () -> {
            editdb e = follow(gerant(m, "EDITDB"), "editdb", "btv");
            click(editdb.mostCurrent._buttondb);
            Pos.click((View) text(e, "FENÊTRE PRINCIPALE").getParent());
            follow(e, "editfenetre");
        });
        // stvoirtable pages three tables at a time, on screens under 9 inches
        RuntimeEnvironment.setQualifiers("w800dp-h480dp-land");
        // Runs under the smaller qualifiers w800dp-h480dp-land just set, where sttable's view
        // button opens stvoirtable.
        step("stvoirtable", () -> {
            sttable t = follow(gerant(m, "STTABLE"), "sttable");
            sttable._bvoir_click();
            follow(t, "stvoirtable");
        });

        // No screen opens edit (show's list returns while the grid has a server query, which its only
        // opener sets), and none creates buttonicon, buttoniconold, xprovider, notegenerale or
        // chengeheure: they are opened here directly, on main.
        step("edit", () -> screen(Robolectric.buildActivity(edit.class).setup().get(), "Edit"));
        Pos.idle(200);
        ActivityWrapper host = main.mostCurrent._activity;
        // Wraps main's activity view as a panel, so the class modules can be added onto it like
        // onto any panel.
        PanelWrapper root = new PanelWrapper();
        root.setObject(host.getObject());
        step("buttonicon", () -> {
            buttonicon b = new buttonicon();
            b._initialize(m.activityBA, m, "bi");
            b._addtoactivity(root, 0, 0, 200, 120);
            // labelbi is left out of the check because buttonicon moves it after loading.
            module(b, "ButtonIcon", view(b._holder), "labelbi");
            buttoniconold o = new buttoniconold();
            o._initialize(m.activityBA, m, "bo");
            o._addtoactivity(root, 0, 0, 200, 120);
            module(o, "ButtonIcon");
        });
        step("xprovider", () -> {
            xprovider x = new xprovider();
            x._initialize(m.activityBA, m, "xp", 0);
            x._addtoactivity(host);
            module(x, "xProvider");
        });
        step("notegenerale", () -> {
            notegenerale n = new notegenerale();
            n._initialize(m.activityBA, m, "ng");
            b4xdialog d = new b4xdialog();
            // notegenerale needs a b4xdialog, so one is built over the same host view.
            d._initialize(m.activityBA, AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), host.getObject()));
            n._addtoactivity(host, new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), 0, 0, 600, 400, d);
            module(n, "notegenerale");
        });
        step("chengeheure", () -> {
            chengeheure c = new chengeheure();
            c._initialize(m.activityBA, m, "ch");
            c._addtoactivity(host);
            // The class chengeheure loads the layout named changerheure.
            module(c, "changerheure");
        });
        // Fails once at the end with every recorded fault, or passes when nothing was recorded.
        assertEquals("", faults.toString());
    }
}
