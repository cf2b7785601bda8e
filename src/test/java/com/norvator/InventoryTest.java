/*
 * Robolectric tests drive the program's database-editing and inventory screens through their
 * views, then check the rows written to the local database (main._sql1) or to a central server's
 * SQLite file. Each test calls startPos first. Tests that need the central station call
 * startServer before it, and this class also opens that server's file directly, to seed rows
 * beforehand and read results through central(). The helpers pick, inputField and rowButton reach
 * into dialog and grid view trees by child position, so they depend on how those layouts nest
 * their views. After each test, stopServer closes the direct connection and then stops the server.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so every test that
     * starts the server begins with an empty central.db.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set only by startServer and still null in tests that never call it, which is why stopServer
     * checks for null.
     */
    private server.CentralServer central;
    /**
     * A second, read-write connection to the server's own file, used to insert seed rows before
     * the program starts and to read what the program sent.
     */
    private SQLiteDatabase db;

    @After
    public void stopServer() {
        // The direct connection is closed before the server is stopped, the reverse of the order
        // in which startServer opens them.
        if (db != null) db.close();
        if (central != null) central.stop();
    }

    private void startServer() throws Exception {
        File f = new File(tmp.getRoot(), "central.db");
        central = server.CentralServer.start(f);
        // Opened only after CentralServer.start returns, because tests insert into the server's
        // tables as soon as this method returns.
        db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** The program as started by a manager, with the HTTP service running. */
    private static main startPos() {
        main m = Pos.start();
        // Creating and starting httputils2service by hand gives the program's HTTP requests a
        // running service to go through.
        Robolectric.buildService(httputils2service.class).create().startCommand(0, 1);
        // The level value 9 and the manager flag are set only after Pos.start returns, and the
        // idle that follows lets posted start-up work run.
        module1._nlevelg = 9;
        module1._lmanager = true;
        Pos.idle(50);
        return m;
    }

    private static String one(String sql) {
        // Returns column 0 of the first row, or null when the query yields no rows; the finally
        // block closes the cursor even if getString throws.
        Cursor c = main._sql1.ExecQuery(sql);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    private String central(String sql) {
        // Same contract as one(), but it reads the central file through the direct connection
        // instead of the program's own database.
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Picks option n of the b4xlisttemplate the dialog shows. */
    private static void pick(b4xdialog d, int n) {
        // Expects the dialog base's first child to be a scroll view whose first child holds one
        // view per option, so n is a zero-based position in that list.
        ViewGroup sv = (ViewGroup) ((ViewGroup) d._base.getObject()).getChildAt(0);
        Pos.click(((ViewGroup) sv.getChildAt(0)).getChildAt(n));
    }

    /** The text field of the b4xinputtemplate the dialog shows. */
    private static EditText inputField(b4xdialog d) {
        ViewGroup content = (ViewGroup) ((ViewGroup) d._base.getObject()).getChildAt(0);
        // The input template is expected to put a container second in the content view, with the
        // EditText as that container's first child.
        return (EditText) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
    }

    /** Clicks v and answers the InputList it opens with item n. */
    private static void clickAnswering(View v, int n) {
        v.performClick();
        // The click is posted to the main looper, so it runs during the idle that follows, once
        // performClick has shown the dialog; the latest dialog is looked up only when the posted
        // code runs.
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(n));
        Pos.idle(100);
    }

    /** Opens editdb from main's menu, its table button, then section n of its list (0 PRODUITS, 9 BOUTON). */
    private static editabletable grid(main m, int n) {
        editdb e = Pos.openFromMenu(m, "editdb");
        // The table button opens a list dialog, and pick chooses the section; Pos.follow then
        // moves on to the viewdb screen that the choice starts.
        Pos.click((View) editdb.mostCurrent._buttondb.getObject());
        pick(editdb.mostCurrent._dialog, n);
        Pos.follow(e);
        return viewdb.mostCurrent._table;
    }

    /** The text a list view shows on line i. */
    private static String text(ListView lv, int i) {
        View v = lv.getAdapter().getView(i, null, lv);
        // Adapter rows may be a ViewGroup whose first child is the TextView, or the TextView
        // itself, so both shapes are read.
        return String.valueOf(((android.widget.TextView) (v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(0) : v)).getText());
    }

    /** The first view under v that shows text s (a view the layout holds but no field binds). */
    private static View find(View v, String s) {
        return Pos.first(v, x -> x instanceof android.widget.TextView && ((android.widget.TextView) x).getText().toString().equals(s));
    }

    /** Row button b (1 edit, 2 delete or image, 3 window) of visible row r. */
    private static View rowButton(editabletable t, int r, int b) {
        // CellsLayouts holds one cell per visible row, and b indexes the buttons inside that cell.
        return ((ViewGroup) t._editcol.CellsLayouts.Get(r)).getChildAt(b);
    }

    private static void product(String pro, String desc) {
        // Every product gets category 0001, colour 3, price 10.5, quantity 12 and unit BOITE, and
        // later assertions rely on these values.
        main._sql1.ExecNonQuery("insert into PRODUIT(PRO,DESC,ACTIF,CATEGORI,colors,PRIX1,FQTY,FUNIT) values('" + pro + "','" + desc + "',1,'0001',3,10.5,12,'BOITE')");
    }

    @Test
    public void productGridEditsARowAndItsColourInTheRightColumns() throws Exception {
        main m = startPos();
        main._sql1.ExecNonQuery("insert into CATEGORI(CAT,CATEGORI,colors,cntinvent) values('0001','PIZZAS',2,-1)");
        product("P01", "PIZZA");
        editabletable t = grid(m, 0);
        // The grid shows the stored colour 3 as the name BLEU and the price 10.5 with two
        // decimals, so the displayed values differ from the stored ones.
        assertEquals("BLEU", t._b4xtable1._getrow(1).Get("colors"));
        assertEquals("10.50", t._b4xtable1._getrow(1).Get("PRIX1"));
        Pos.click(rowButton(t, 1, 1));
        ((EditText) t._prefdialog._getprefitem("DESC").editor).setText("PIZZA XL");
        ((android.widget.Spinner) t._prefdialog._getprefitem("colors").editor).setSelection(2);
        // Closing with -1 commits the preference dialog. The spinner's position 2 is stored as the
        // number 2, as the assertion below checks.
        t._prefdialog._dialog._close(-1);
        Pos.idle(100);
        assertEquals("PIZZA XL", one("select DESC from PRODUIT where PRO='P01'"));
        assertEquals("2", one("select colors from PRODUIT where PRO='P01'"));
        // PRIX1 and CATEGORI keep their seeded values, which shows that the edit wrote DESC and
        // colors to their own columns and left the others alone.
        assertEquals("10.5", one("select PRIX1 from PRODUIT where PRO='P01'"));
        assertEquals("0001", one("select CATEGORI from PRODUIT where PRO='P01'"));
    }

    @Test
    public void productGridAddsDuplicatesAndDeletesRows() throws Exception {
        main m = startPos();
        product("P01", "PIZZA");
        editabletable t = grid(m, 0);
        Pos.click((View) t._btnadd.getObject());
        inputField(t._dialog).setText("P02");
        t._dialog._close(-1);
        Pos.idle(100);
        // The code P02 typed into the add dialog creates a row whose DESC is "***".
        assertEquals("***", one("select DESC from PRODUIT where PRO='P02'"));
        // duplicate: no view of the first commit raises it; its sender is a row button, as for edit
        anywheresoftware.b4a.BA.senderHolder.set(rowButton(t, 1, 1));
        t._btnduplicate_click();
        t._prefdialog._dialog._close(-1);
        Pos.idle(100);
        // The duplicate copies every checked column of P01, so exactly two identical P01 rows now
        // exist.
        assertEquals("2", one("select count(*) from PRODUIT where PRO='P01' and DESC='PIZZA' and colors=3 and PRIX1=10.5 and ACTIF=1"));
        // With the two P01 rows ahead of it, P02 is now visible row 3, and button 2 of that row
        // deletes it once the confirmation closes with -1.
        assertEquals("P02", t._b4xtable1._getrow(3).Get("PRO"));
        Pos.click(rowButton(t, 3, 2));
        t._dialog._close(-1);
        Pos.idle(100);
        assertEquals("0", one("select count(*) from PRODUIT where PRO='P02'"));
        // Only the two P01 rows remain, so the delete removed P02 and nothing else.
        assertEquals("2", one("select count(*) from PRODUIT"));
    }

    @Test
    public void keypadGridSetsTheImageOfAButton() throws Exception {
        main m = startPos();
        main._sql1.ExecNonQuery("insert into clavier(boutton,label1,function1,image1) values('101','CASH','','')");
        editabletable t = grid(m, 9);
        // On the keypad grid, button 2 shows the image table b4xtable2, and clicking row 1 of its
        // column 1 stores that image for button 101.
        Pos.click(rowButton(t, 1, 2));
        assertTrue(((View) t._b4xtable2._mbase.getObject()).getVisibility() == View.VISIBLE);
        Pos.click((View) ((com.norvator.b4xtable._b4xtablecolumn) t._b4xtable2._columns.Get(1)).CellsLayouts.Get(1));
        assertEquals("100", one("select image1 from clavier where boutton='101'"));
    }

    @Test
    public void swipeAtTheFootOfTheGridTurnsItsPage() throws Exception {
        main m = startPos();
        // Ten products, enough for the grid to have a second page to turn to.
        for (int i = 10; i < 20; i++) product("P" + i, "PIZZA " + i);
        editabletable t = grid(m, 0);
        assertEquals(1, t._b4xtable1._getcurrentpage());
        // The height is taken at 90% of the panel's height, near its foot, where the swipe is
        // expected to turn the page.
        float y = t._tp._base.getHeight() * 0.9f;
        // The actions are MotionEvent codes: 0 down at x 300, then 2 move to x 100, a 200-pixel
        // drag to the left. The intercept has to return true on the move so the panel claims the
        // gesture, and 1 up then ends it.
        t._tp._base_onintercepttouchevent(0, 300, y, null);
        assertTrue(t._tp._base_onintercepttouchevent(2, 100, y, null));
        t._tp._base_ontouchevent(1, 100, y, null);
        Pos.idle(50);
        assertEquals(2, t._b4xtable1._getcurrentpage());
    }

    @Test
    public void productWindowButtonEditsTheWindowOfThatProduct() throws Exception {
        main m = startPos();
        // Two FENETRE rows exist, so the check below can show that only the P01 row is changed and
        // the 99999 row is not.
        main._sql1.ExecNonQuery("insert into FENETRE(d1) values('99999')");
        main._sql1.ExecNonQuery("insert into FENETRE(d1) values('P01')");
        product("P01", "PIZZA");
        editabletable t = grid(m, 0);
        Pos.click(rowButton(t, 1, 3));
        editfenetre f = Pos.follow(viewdb.mostCurrent);
        // The window screen is titled with the product's DESC, not its code.
        assertEquals("PIZZA", editfenetre.mostCurrent._labeltitle.getText());
        // Answering item 1 of label1's list sets PRO1 on the P01 window row, as the assertion
        // below checks; OK then saves and finishes the screen.
        clickAnswering((View) editfenetre.mostCurrent._label1.getObject(), 1);
        Pos.click((View) editfenetre.mostCurrent._buttonok.getObject());
        assertEquals("P01", one("select PRO1 from FENETRE where d1='P01'"));
        assertEquals(null, one("select PRO1 from FENETRE where d1='99999'"));
        assertTrue(f.isFinishing());
    }

    @Test
    public void employeeStatusShowsTheRowsOfTheServerCommand() throws Exception {
        startServer();
        db.execSQL("insert into COMMI(NUM,NOM) values(7,'LUC')");
        // Employee 7 is seeded on the central station with station BAR, time 0930 and status 1;
        // the list line must show the name, IN, and the time formatted as 09:30.
        db.execSQL("insert into emplstatus values(7,'BAR','0930',1)");
        main m = startPos();
        editdb e = Pos.openFromMenu(m, "editdb");
        Pos.click((View) editdb.mostCurrent._bstatutempl.getObject());
        Pos.follow(e);
        // The rows arrive through the server, so the test waits up to 5000 ms for exactly one list
        // line.
        assertTrue(Pos.idleUntil(() -> show.mostCurrent._listview1.getSize() == 1, 5000));
        String row = text((ListView) show.mostCurrent._listview1.getObject(), 0);
        assertTrue(row, row.contains("LUC") && row.contains("IN") && row.contains("09:30"));
    }

    /** The grid of fields (REG, or the given types) over table t, opened in show as its caller would. */
    private static show showGrid(String t, String... fields) throws Exception {
        // Grid settings are stored in module1 before the activity is built, because show reads
        // them when it is created; rowid is passed as the key column.
        module1._initgrid(main.processBA, t.toUpperCase(), t, "rowid", "", "", "", false, anywheresoftware.b4a.keywords.Common.createMap(new Object[0]), anywheresoftware.b4a.keywords.Common.ArrayToList(new String[0]));
        for (String f : fields) {
            // Appending ":REG" supplies a default type. For example, "PRO" splits to [PRO, REG],
            // while "categori:GROUP" splits to [categori, GROUP, REG] and keeps GROUP.
            String[] ft = (f + ":REG").split(":");
            module1._addcolumn(main.processBA, ft[0], ft[0], ft[1], 10, 0, true, 0, false);
        }
        // setup() takes the activity through create, start and resume before the idle lets its
        // list fill.
        show s = Robolectric.buildActivity(show.class).setup().get();
        Pos.idle(200);
        return s;
    }

    /** Clicks line i of show's list and follows to the edit screen it opens. */
    private static edit editLine(show s, int i) {
        ((ListView) show.mostCurrent._listview1.getObject()).performItemClick(null, i, 0);
        Pos.idle(50);
        return Pos.follow(s);
    }

    @Test
    public void editSavesTheShownRowAndAnAddedOne() throws Exception {
        startPos();
        main._sql1.ExecNonQuery("insert into condiments(PRO,DESC,categori) values('C1','KETCHUP','ABC')");
        main._sql1.ExecNonQuery("insert into condiments(PRO,DESC) values('C2','MAYO')");
        show s = showGrid("condiments", "PRO", "DESC", "categori:GROUP");
        edit e = editLine(s, 1);
        assertEquals("MAYO", edit.mostCurrent._edit2.getText());
        edit.mostCurrent._edit2.setText("MAYONNAISE");
        Pos.click((View) edit.mostCurrent._btnupdate.getObject());
        assertEquals("MAYONNAISE", one("select DESC from condiments where PRO='C2'"));
        assertTrue(e.isFinishing());

        edit e2 = editLine(s, 0);
        // The Add button is found by its text "Ajouter", because no field of edit binds it.
        Pos.click(find(e2.getWindow().getDecorView(), "Ajouter"));
        edit.mostCurrent._edit1.setText("C3");
        edit.mostCurrent._edit2.setText("RELISH");
        Pos.click((View) edit.mostCurrent._btnupdate.getObject());
        assertEquals("RELISH", one("select DESC from condiments where PRO='C3'"));
        // The added row was given no group, so its categori trims to an empty string.
        assertEquals("", one("select trim(categori) from condiments where PRO='C3'"));
        assertEquals("KETCHUP", one("select DESC from condiments where PRO='C1'"));
        // The first edit must not have touched C1, and exactly three rows exist after the add.
        assertEquals("3", one("select count(*) from condiments"));
    }

    @Test
    public void editKeepsAGroupCodeAndOffersThePickersOfLateColumns() throws Exception {
        startPos();
        product("P01", "PIZZA");
        // Twenty fields make LTAX1 the twentieth column, so _but20 opens its picker and _edit20
        // holds its value.
        String[] f = {"PRO", "DESC", "CATEGORI:GROUP", "PRIX1", "PRIX2", "PRIX3", "QTY", "SPECIAL", "BERG", "MIX", "TARE", "DEF_QTY",
            "PRT1", "PRT2", "PRT3", "PRT4", "PROR1", "PROR2", "PROR3", "LTAX1:TAX"};
        show s = showGrid("PRODUIT", f);
        editLine(s, 0);
        // Picking item 2 writes "2" into edit20, and update saves it without changing the GROUP
        // code 0001.
        clickAnswering((View) edit.mostCurrent._but20.getObject(), 2);
        assertEquals("2", edit.mostCurrent._edit20.getText());
        Pos.click((View) edit.mostCurrent._btnupdate.getObject());
        assertEquals("2", one("select LTAX1 from PRODUIT where PRO='P01'"));
        assertEquals("0001", one("select CATEGORI from PRODUIT where PRO='P01'"));
    }

    /** Counts qty of pro on inventaire's keypad screen: look the code up, then add the quantity. */
    private static void count(String pro, String qty) {
        // The first OK looks the code up and fills the description; the second OK adds the
        // quantity, and the description clears when the count is done.
        inventaire.mostCurrent._invtextpro.setText(pro);
        Pos.click((View) inventaire.mostCurrent._invbuttonok.getObject());
        assertTrue(Pos.idleUntil(() -> inventaire.mostCurrent._invlabeldesc.getText().trim().length() > 0, 5000));
        inventaire.mostCurrent._invtextqty.setText(qty);
        Pos.click((View) inventaire.mostCurrent._invbuttonok.getObject());
        assertTrue(Pos.idleUntil(() -> inventaire.mostCurrent._invlabeldesc.getText().trim().length() == 0, 5000));
    }

    @Test
    public void inventoryCountsStockAndBottlesOnTheCentralStation() throws Exception {
        startServer();
        // P01 starts at 5 on the central station and the count adds 3, giving 8. B01 starts at 2
        // in inventairebtl and the count adds 1, giving 3.
        db.execSQL("insert into inventaire values('P01','PIZZA',10.5,5)");
        db.execSQL("insert into inventairebtl values('B01','VODKA',0,2)");
        main m = startPos();
        // B01 is also entered in the local ingredient table, and its count lands in inventairebtl
        // rather than inventaire.
        main._sql1.ExecNonQuery("insert into ingredient(pro,Description) values('B01','VODKA')");
        Pos.openFromMenu(m, "inventaire");
        count("P01", "3");
        assertEquals(8, Double.parseDouble(central("select qty from inventaire where pro='P01'")), 0);
        count("B01", "1");
        assertEquals(3, Double.parseDouble(central("select qty from inventairebtl where pro='B01'")), 0);
    }

    @Test
    public void multiStationInventoryCountsAndSendsAStockRequest() throws Exception {
        startServer();
        // Warehouse 3 starts P01 at 4. With _invmulti on and _inventrepotno 3, a count of 2 gives
        // 6 in that warehouse's row.
        db.execSQL("insert into invmulti values('P01',3,'PIZZA',10.5,4)");
        main m = startPos();
        module1._invmulti = 1;
        module1._inventrepotno = 3;
        main._sql1.ExecNonQuery("insert into CATEGORI(CAT,CATEGORI,cntinvent) values('0001','PIZZAS',-1)");
        product("P01", "PIZZA");
        Pos.openFromMenu(m, "inventaire");
        count("P01", "2");
        assertEquals(6, Double.parseDouble(central("select qty from invmulti where pro='P01' and entrepot=3")), 0);

        ((ListView) inventaire.mostCurrent._reqlistview1.getObject()).performItemClick(null, 0, 0);
        Pos.idle(100);
        inputField(inventaire.mostCurrent._dialog).setText("12345");
        inventaire.mostCurrent._dialog._close(-1);
        Pos.idle(100);
        // The print flag is set before OK, so sending the request is followed by the print step
        // checked below.
        module1._lprintreq = true;
        Pos.click((View) inventaire.mostCurrent._buttonreqok.getObject());
        assertTrue(Pos.idleUntil(() -> central("select count(*) from request").equals("1"), 5000));
        assertEquals("12345", central("select trim(qty) from request"));
        // The request's item joins the unit and the description: BOITE then PIZZA.
        assertEquals("BOITE PIZZA", central("select item from request"));
        assertEquals("P01", central("select pro from request where station=" + module1._station));
        // then main prints it (main_PRTREQUEST): product, quantity, unit, item
        assertTrue(Pos.idleUntil(() -> "main_PRTREQUEST".equals(module1._dosub), 5000));
        assertEquals("[P01, 12345, BOITE, PIZZA]", String.valueOf(module1._reqlisttoprint.Get(0)));
    }
}
