/*
 * Drives the main register activity under Robolectric through the screens it opens. After each
 * screen, main is paused and resumed so that it runs the work the screen left for it. Each test
 * then checks the result on the bill, in the database, on a printer listening on port 9100 or on a
 * socket terminal. Every test begins with start, which keeps main's controller in ctl. Screens are
 * opened with Pos.openFromMenu and finished by clicking their buttons or calling their static
 * handlers, and backToMain or backToMainChoosing must follow. stop closes only the printer and
 * central station that the test started.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import devices.Printer;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import server.CentralServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The jobs screens hand back to main through module1._dosub / _dosubmanager, run when main resumes. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Controller of the activity from the latest start; backToMain and backToMainChoosing pause
     * and resume it, so start must have run before either.
     */
    private ActivityController<main> ctl;
    /**
     * Set only by start(true); stop uses null to tell that no printer was started.
     */
    private Printer printer;
    /**
     * Set only by startCentral and left null otherwise, which stop checks before closing it.
     */
    private CentralServer central;

    /** Starts the program as Pos.start does, keeping main's controller to drive its resume. */
    private main start(boolean printing) throws Exception {
        // Pos.newProcess runs before main is built; the first test calls start twice and expects
        // main to have reloaded, on the second call, what was written after the first.
        Pos.newProcess();
        // setup() takes main through create, start and resume; the idle lets the work main posts
        // while starting finish before the test goes on.
        ctl = Robolectric.buildActivity(main.class).setup();
        Pos.idle(200);
        if (printing) {
            // The service gets one start command before the printer on port 9100 starts; nextJob
            // later reads what arrives there, in order.
            Robolectric.buildService(service1.class).create().startCommand(0, 1);
            printer = Printer.start(9100);
            Pos.idle(100);
        }
        return ctl.get();
    }

    /** The central station, for screens that record through it. */
    private void startCentral() throws Exception {
        // central.db sits in module1._cpath, which start fills in, so startCentral must follow
        // start; the central helper opens the same file to seed rows.
        central = CentralServer.start(new File(module1._cpath, "central.db"));
        Robolectric.buildService(httputils2service.class).create();
    }

    /** The screen has closed: main comes back to the front and runs what it was asked. */
    private void backToMain() {
        // Pausing then resuming main is what makes it run the request the closed screen left; the
        // 300 ms idle lets that work finish before the test checks anything.
        ctl.pause().resume();
        Pos.idle(300);
    }

    /** As backToMain, answering the list main asks with item n. */
    private void backToMainChoosing(int n) {
        ctl.pause();
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        // The click is posted twice onto the main looper so that it runs only after the tasks
        // queued by resume, once main's list dialog is shown; clickOnItem(n) then picks item n,
        // counted from 0.
        h.post(() -> h.post(() -> org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(n)));
        ctl.resume();
        Pos.idle(300);
    }

    /** The text of the next print job. */
    private String nextJob(int n) throws Exception {
        // Waits up to 5 s for at least n jobs and returns job n, counted from 1; a timeout fails
        // the assertion. ISO-8859-1 turns each byte into one char, so accented text comes through
        // unchanged.
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() >= n, 5000));
        return new String(printer.jobs().get(n - 1), "ISO-8859-1");
    }

    private static String today() throws Exception {
        // Builds the date the way the app does, so rows written by sale count as today's sales in
        // the reports.
        return module1._realdate(main.processBA, module1._getfixtime(main.processBA, System.currentTimeMillis()));
    }

    /**
     * Writes one FACTURE row at 10:00 today with tax code '10', no discount and an empty category;
     * TOTAL is qty * prix, e.g. 2 and 1.5 give 3.0. Rows sharing FACT make one invoice, with TYPE
     * 'IT' for items and 'PA' for payments as the tests use them.
     */
    private static void sale(String fact, String comm, String type, String desc, double qty, double prix) throws Exception {
        main._sql1.ExecNonQuery2("INSERT INTO FACTURE(FACT,DATE,HEURE,COMM,TYPE,QTY,DESC,PRIX,TOTAL,CODETAX,ESCOMPTE,CAT) VALUES(?,?,'10:00:00',?,?,?,?,?,?,'10',0,'')",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{fact, today(), comm, type, qty, desc, prix, qty * prix}));
    }

    private static EditText find(View v) {
        // Returns the first EditText in the view tree, as Pos.first finds it, cast to EditText.
        return (EditText) Pos.first(v, x -> x instanceof EditText);
    }

    private static int count(File db) {
        // Opens the file directly on each call, so each poll in the send-all test sees the rows
        // the central station has added for invoice '9'.
        try (android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0);
             android.database.Cursor c = d.rawQuery("SELECT COUNT(*) FROM facture WHERE FACT='9'", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Rows the central station already holds. */
    private static void central(String sql) {
        // Writes straight into central.db, bypassing the station; the customer test calls it after
        // startCentral.
        try (android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(new File(module1._cpath, "central.db").getPath(), null, 0)) {
            d.execSQL(sql);
        }
    }

    @After
    public void stop() throws Exception {
        if (printer != null) printer.stop();
        if (central != null) central.stop();
    }

    @Test
    public void startLoadsCategoriesAndTestaddnewitemShowsAnItemAddedThroughModule11() throws Exception {
        // The first start only opens pos3.db so the category can be written into it.
        start(false);
        main._sql1.ExecNonQuery("INSERT INTO CATEGORI(CAT,CATEGORI,colors) VALUES('0001','BOISSONS',2)");
        main m = start(false); // the next start of the program finds the category in pos3.db
        assertEquals("BOISSONS", ((categorie) module1._mcategorie.Get("0001"))._getdescription());
        // Quantity 2 at 1.5 gives one line of 3.00, which main shows in its list and total.
        module11._addnoescnewitem(main.processBA, "P1", 2, "CAFE", "0001", 1.5, "10", false);
        Pos.idle(100);
        assertEquals(1, m._listview1.getSize());
        assertEquals("3.00", m._labeltotal.getText());
    }

    @Test
    public void journalReprintIsPrintedThenTheBillResetsAndQuitResetsTheBill() throws Exception {
        main m = start(true);
        // The description is the product code padded to 15 characters followed by the text; the
        // payment line of 3.45 makes the invoice the reprint must show.
        sale("5", "ANNE", "IT", String.format("%-15s", "P1") + "CAFE AU LAIT", 2, 1.5);
        sale("5", "ANNE", "PA", "COMPTANT", 1, 3.45);
        verifymanager v = Pos.openFromMenu(m, "verifymanager");
        Pos.click(v._brapfut.getObject());
        // Pos.follow moves on to the screen that verifymanager opened, here journal.
        Pos.follow(v);
        journal._numerodefacture = "5"; // the invoice the user tapped
        journal._generalmanager1_closed("1", "REIMPRESSION"); // card 1: the shipped manager
        backToMain();
        String job = nextJob(1);
        assertTrue(job, job.contains("CAFE AU LAIT") && job.contains("3.45") && job.contains("COMPTANT"));
        // After the reprint the bill holds no lines.
        assertEquals(0, module1._fact._getmaxitem());

        // A one-line bill is started so that quitting journal has something to clear.
        module11._addnoescnewitem(main.processBA, "P1", 1, "CAFE", "", 2, "10", false);
        Pos.idle(100);
        v = Pos.openFromMenu(m, "verifymanager");
        Pos.click(v._brapfut.getObject());
        Pos.click(((journal) Pos.follow(v))._buttonquitter.getObject());
        backToMain();
        assertEquals(0, module1._fact._getmaxitem());
        assertEquals(0, m._listview1.getSize());
        assertEquals("0.00", m._labeltotal.getText());
    }

    @Test
    public void salesReportOfTheDayAndOfOneEmployeeArePrinted() throws Exception {
        main m = start(true);
        // ANNE's 10 and BOB's 7 make 17.00 over two IT lines for the day report; the report for
        // ANNE alone must hold only her 10.00.
        sale("1", "ANNE", "IT", "X", 1, 10);
        sale("2", "BOB", "IT", "X", 1, 7);
        // Card '77' is the one passed to stgerant's handler below, and it ties that report to
        // ANNE.
        main._sql1.ExecNonQuery("INSERT INTO COMMI(NUM,NOM,CARD,LEVEL,STATUS) VALUES(7,'ANNE','77',1,1)");
        module1._nlevelg = 9; // a manager is at the register
        verifymanager v = Pos.openFromMenu(m, "verifymanager");
        Pos.click(v._brapventes.getObject());
        backToMain();
        String all = nextJob(1);
        assertTrue(all, all.contains("IT (2)") && all.contains("17.00"));
        Pos.openFromMenu(m, "stgerant");
        stgerant._generalmanager1_closed("77", "RAPRESUMEONE");
        backToMain();
        String one = nextJob(2);
        assertTrue(one, one.contains("IT (1)") && one.contains("10.00") && !one.contains("17.00"));
    }

    @Test
    public void customerDiscountChosenInClientComesOffTheTotal() throws Exception {
        main m = start(false);
        startCentral();
        // Discount 1 is 10 percent, so the 10.00 line becomes 9.00 once it is chosen; the test
        // picks it at index 1 of the screen's list.
        main._sql1.ExecNonQuery("INSERT INTO gestesc(no,description,pct,aut) VALUES(1,'CLIENT 10',10,0)");
        central("INSERT INTO client(no,nom,tel) VALUES(12,'TREMBLAY','5145550000')");
        // Customer 12 is the one seeded in central.db, and the client screen loads its name, which
        // the test waits for before choosing.
        module1._fact._setcustno("12");
        module11._addnoescnewitem(main.processBA, "P1", 1, "CAFE", "", 10, "10", false);
        Pos.idle(100);
        client c = Pos.openFromMenu(m, "client");
        assertTrue(Pos.idleUntil(() -> c._edittextnom.getText().equals("TREMBLAY"), 5000));
        c._edittextesc.setSelectedIndex(1);
        Pos.click(c._buttonok.getObject());
        // main is resumed only after client has finished, so its request is in place when main
        // runs.
        assertTrue(Pos.idleUntil(c::isFinishing, 5000));
        backToMain();
        assertEquals("9.00", m._labeltotal.getText());
        assertEquals(9.0, module1._fact._getgtotal(), 0.001);
    }

    @Test
    public void openBillParksAppendsRecallsAndStartsAnOrderInItsSlot() throws Exception {
        main m = start(false);
        // 2 × 1.5 = 3.00 is parked; the file for slot 3 must then exist and the bill must be
        // empty.
        module11._addnoescnewitem(main.processBA, "P1", 2, "CAFE", "", 1.5, "10", false);
        Pos.idle(100);
        Pos.click(((openbill) Pos.openFromMenu(m, "openbill"))._button3.getObject()); // park: OPENBILLWRITENEW
        backToMain();
        assertEquals(0, module1._fact._getmaxitem());
        assertTrue(new File(module1._cpath, module1._makecwait(main.processBA, 3)).exists());
        // P2 at 2.00 is added onto the parked order, so the recall brings back 2 lines with P2
        // second and 3.00 + 2.00 = 5.00.
        module11._addnoescnewitem(main.processBA, "P2", 1, "THE", "", 2, "10", false);
        Pos.idle(100);
        Pos.click(((openbill) Pos.openFromMenu(m, "openbill"))._button3.getObject()); // OPENBILLWRITENEWAPPEND
        backToMain();
        assertEquals(0, m._listview1.getSize());
        Pos.click(((openbill) Pos.openFromMenu(m, "openbill"))._button3.getObject()); // empty bill: OPENBILLGETOLD
        backToMain();
        assertEquals(2, m._listview1.getSize());
        assertEquals("P2", module1._fact._getitems(1)._getpro().trim());
        assertEquals("5.00", m._labeltotal.getText());
        // With the recalled order paid and the bill cleared, the next press on an empty bill
        // leaves slot 3 current and the total at 0.00.
        module1._dokillopenbill(main.processBA); // the recalled order is paid
        module1._clearall(main.processBA);
        Pos.click(((openbill) Pos.openFromMenu(m, "openbill"))._button3.getObject()); // no order kept: OPENBILLCLEAR
        backToMain();
        assertEquals(3, (int) module1._lopenbill);
        assertEquals("0.00", m._labeltotal.getText());
    }

    @Test
    public void linesBilledInDivfactBecomeTheBill() throws Exception {
        main m = start(false);
        // Two lines at tax 12: 2 × 1.5 = 3.00 and 2.00. They are stored for slot 4 from the bill's
        // items, then the bill is cleared so divfact works only on the parked lines.
        module11._addnoescnewitem(main.processBA, "P1", 2, "CAFE", "", 1.5, "12", false);
        module11._addnoescnewitem(main.processBA, "P2", 1, "THE", "", 2, "12", false);
        module1._lopenbill = 4; // an order parked in slot 4
        module1._waitput(main.processBA, module1._makecwait(main.processBA, 4), module1._fact._mvaritems);
        module1._clearall(main.processBA);
        Pos.idle(100);
        divfact d = Pos.openFromMenu(m, "divfact"); // the first line is chosen
        Pos.click(d._bfacturer.getObject());
        backToMain();
        assertEquals(1, m._listview1.getSize());
        // Only the first line, 3.00, comes back as the bill.
        assertEquals("3.00", m._labeltotal.getText());
    }

    @Test
    public void prizeWonInGamesfreeIsAddedFree() throws Exception {
        main m = start(false);
        // Sixteen products, P10 to P25, at 4.00 in category 0001 give the game something to show.
        for (int i = 10; i < 26; i++)
            main._sql1.ExecNonQuery("INSERT INTO PRODUIT(PRO,DESC,CATEGORI,PRIX1) VALUES('P" + i + "','PRODUIT " + i + "','0001',4)");
        gamesfree g = Pos.openFromMenu(m, "gamesfree");
        for (anywheresoftware.b4a.objects.ButtonWrapper b : new anywheresoftware.b4a.objects.ButtonWrapper[]{g._button2, g._button5, g._button8})
            b.setText("PRODUIT 12"); // the wheels stop on the same product in the middle row
        // The tag carries the product code padded to 15 characters, which the prize line must
        // hold.
        g._button2.setTag(String.format("%-15s", "P12"));
        // The prize line keeps its 4.00 price, yet the total stays 0.00.
        gamesfree._buttonstop_click();
        backToMain();
        assertEquals(1, module1._fact._getmaxitem());
        assertEquals("P12", module1._fact._getitems(0)._getpro());
        assertEquals(4, module1._fact._getitems(0)._getprix(), 0.001);
        assertEquals("0.00", m._labeltotal.getText());
    }

    @Test
    public void punchInAndOutArePrinted() throws Exception {
        main m = start(true);
        startCentral();
        // The same card punches twice: the first job is the punch in and the second the punch out,
        // read back in that order.
        for (int n = 1; n <= 2; n++) {
            stpunchsmall p = Pos.openFromMenu(m, "stpunchsmall");
            p._edittextlogin.setText("1"); // the shipped manager's card
            stpunchsmall._loginbuttonok_click();
            assertTrue(Pos.idleUntil(p::isFinishing, 5000));
            backToMain();
        }
        String in = nextJob(1), out = nextJob(2);
        // The first job holds GERANT and module1._cpunchin; the second holds both values, and
        // _cpunchout must not be empty.
        assertTrue(in, in.contains("GERANT") && in.contains(module1._cpunchin));
        assertTrue(out, out.contains(module1._cpunchin) && out.contains(module1._cpunchout) && module1._cpunchout.length() > 0);
    }

    @Test
    public void stockRequestIsPrintedAfterItIsSent() throws Exception {
        main m = start(true);
        startCentral();
        // Turned on so that the request is printed once it has been sent.
        module1._lprintreq = true;
        inventaire inv = Pos.openFromMenu(m, "inventaire");
        // The value is a fixed-width record: 30 characters of name, 15 of code, 5 of quantity and
        // 5 of unit; the print must read 3 SAC SUCRE.
        inv._reqlistview2.AddSingleLine2("SUCRE", String.format("%-30s %-15s%-5s%-5s", "SUCRE", "P9", "3", "SAC"));
        inventaire._buttonreqok_click();
        assertTrue(Pos.idleUntil(inv::isFinishing, 5000));
        backToMain();
        String job = nextJob(1);
        assertTrue(job, job.contains("3 SAC SUCRE"));
        // The list of requests to print is emptied after the print.
        assertEquals(0, module1._reqlisttoprint.getSize());
    }

    @Test
    public void editdbSummaryReloadCloseAndSendAllSales() throws Exception {
        main m = start(false);
        startCentral();
        module1._nlevelg = 9;
        Pos.openFromMenu(m, "editdb");
        editdb._bsommaire_click(); // main_SPDV
        backToMain();
        assertEquals(sommaire.class.getName(), org.robolectric.Shadows.shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        Pos.openFromMenu(m, "editdb");
        editdb._bconfigsauvegarde_click();
        // Changed after the confirm dialog is shown and before OK is pressed, so the value 7 can
        // only come from main reloading the settings on resume, giving 0.07.
        main._sql1.ExecNonQuery("UPDATE inifile SET rep='7' WHERE cle='TPSPCT'"); // a setting changed meanwhile
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pos.idle(100);
        backToMain(); // main_RELOADINFO
        assertEquals(0.07, module1._tpspct, 1e-9);

        sale("9", "ANNE", "IT", "X", 1, 4);
        Pos.openFromMenu(m, "editdb");
        // Posted, so it runs once the looper runs after _bsendall_click returns; by then the
        // password dialog is the latest one.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { // the technician's password
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            find(d.getWindow().getDecorView()).setText(module1._pipicaca);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        editdb._bsendall_click();
        Pos.idle(100);
        backToMain(); // main_SENDALLSALES
        File db = new File(module1._cpath, "central.db");
        // Waits up to 5 s for the one invoice 9 row to reach central.db.
        assertTrue(Pos.idleUntil(() -> count(db) == 1, 5000));

        Pos.openFromMenu(m, "editdb");
        editdb._bfermerapp_click();
        // The dialog is closed with -1 before main resumes, and main must then be finishing.
        editdb.mostCurrent._dialog._close(-1);
        backToMain(); // main_CLOSEAPP
        assertTrue(m.isFinishing());
    }

    @Test
    public void managerClosesTheCardBatchTurnsOnRefundAndOpensSetup() throws Exception {
        main m = start(false);
        module1._nlevelg = 9; // a manager is at the register
        module1._ipcreditcard = "127.0.0.1";
        StringBuilder got = new StringBuilder();
        try (ServerSocket terminal = new ServerSocket(32000, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            Thread t = new Thread(() -> {
                try (Socket s = terminal.accept(); InputStream in = s.getInputStream()) {
                    for (int c; (c = in.read()) >= 0; ) synchronized (got) { got.append((char) c); }
                } catch (Exception e) {
                    // the test fails on what was not received
                }
            });
            t.start();
            Pos.openFromMenu(m, "verifymanager");
            verifymanager._bclosebatch_click();
            backToMain(); // main_CloseBatch
            // Waits up to 8 s for the action-type element; leaving the try closes the listener.
            assertTrue(Pos.idleUntil(() -> { synchronized (got) { return got.indexOf("<ACTION_TYPE>51</ACTION_TYPE>") >= 0; } }, 8000));
        }
        Pos.openFromMenu(m, "verifymanager");
        verifymanager._brefund_click();
        backToMain();
        assertTrue(module1._lrefund);
        Pos.openFromMenu(m, "verifymanager");
        verifymanager._bsetup_click();
        backToMain();
        assertEquals(editdb.class.getName(), org.robolectric.Shadows.shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subtotalDiscountChosenInMainComesOffTheTotal() throws Exception {
        main m = start(false);
        module1._nlevelg = 9;
        // Discount 3 takes 10 percent off; choosing item 0 of main's list sets the bill's discount
        // to 3 and turns 10.00 into 9.00.
        main._sql1.ExecNonQuery("INSERT INTO gestesc(no,description,pct,aut) VALUES(3,'RABAIS 10',10,0)");
        module11._addnoescnewitem(main.processBA, "P1", 1, "CAFE", "", 10, "10", false);
        Pos.openFromMenu(m, "verifymanager");
        verifymanager._bescstotal_click();
        backToMainChoosing(0); // main_ESCSTOTAL
        assertEquals(3, module1._fact._getescompte(), 0);
        assertEquals("9.00", m._labeltotal.getText());
    }

    @Test
    public void itemDiscountGoesOnTheLastLineByItsCategory() throws Exception {
        main m = start(false);
        module1._nlevelg = 9;
        // The gestesc row has 0 percent and the row for category 0001 has 20. Only the last line,
        // 10.00, takes the 20, so the total is 5.00 + 8.00 = 13.00 and the first line has no
        // discount.
        main._sql1.ExecNonQuery("INSERT INTO gestesc(no,description,pct,aut) VALUES(2,'ITEM',0,0)");
        main._sql1.ExecNonQuery("INSERT INTO gestescaut(no,description,pct,aut,cate) VALUES(2,'ITEM',20,1,'0001')");
        module11._addnoescnewitem(main.processBA, "P1", 1, "CAFE", "0001", 5, "10", false);
        module11._addnoescnewitem(main.processBA, "P2", 1, "THE", "0001", 10, "10", false);
        Pos.openFromMenu(m, "verifymanager");
        verifymanager._bescitem_click();
        backToMainChoosing(0); // main_ESCITEM
        assertEquals(0, module1._fact._getitems(0)._getescompte(), 0);
        assertEquals(20, module1._fact._getitems(1)._getescompte(), 0);
        assertEquals("13.00", m._labeltotal.getText());
    }

    @Test
    public void newPriceTypedOnTheKeypadGoesOnTheLastLine() throws Exception {
        main m = start(false);
        // 2 × 10.00; once the keypad gets 7.25 the last line's price becomes 7.25, for a total of
        // 2 × 7.25 = 14.50.
        module11._addnoescnewitem(main.processBA, "P1", 2, "CAFE", "", 10, "10", false);
        Pos.openFromMenu(m, "verifymanager");
        verifymanager._bmodprice_click();
        backToMain(); // main_MODPRICE
        m._generalmanager1._settext("7.25");
        assertEquals(7.25, module1._fact._getitems(0)._getprix(), 0.001);
        assertEquals("14.50", m._labeltotal.getText());
    }

    @Test
    public void paidOutAmountIsRecordedAsTwoBalancingLines() throws Exception {
        main m = start(false);
        module1._nlevelg = 9;
        Pos.openFromMenu(m, "verifymanager");
        verifymanager._bpaidout_click();
        backToMain(); // main_PAIDOUT
        // Typing 12.50 writes two PA rows of +12.5 and -12.5; ordering by TOTAL descending puts
        // the PAID OUT row at +12.5 first.
        m._generalmanager1._settext("12.50");
        android.database.Cursor c = main._sql1.ExecQuery("SELECT DESC, TOTAL FROM FACTURE WHERE TYPE='PA' ORDER BY TOTAL DESC");
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("PAID OUT", c.getString(0).trim());
        assertEquals(12.5, c.getDouble(1), 0.001);
        c.moveToNext();
        assertEquals(-12.5, c.getDouble(1), 0.001);
        c.close();
    }

    @Test
    public void logOutCodeInStgerantAsksTheNextEmployeesCard() throws Exception {
        main m = start(false);
        Pos.openFromMenu(m, "stgerant");
        // After this card and request code, main shows its keypad on resume, and typing card 1
        // sets module1._xname to GERANT.
        stgerant._generalmanager1_closed("45454545", "RAPVENTES");
        backToMain(); // mainASKLOG
        assertTrue(m._generalmanager1._isvisible());
        m._generalmanager1._settext("1"); // the shipped manager's card
        assertEquals("GERANT", module1._xname);
    }
}
