/*
 * Drives the table-service screens the way staff reach them: the stgerant menu, the manager card
 * typed on generalmanager's keypad, the sttable floor plan, the stmain order, and the screens
 * opened from them. Tests that need the central station start the server on a temporary database
 * file and open that same file. They insert server-side rows before the program loads them and
 * read the file afterwards to check what the program wrote back. Pos.follow returns the activity a
 * screen started, so helpers chain: floor uses the menu and card, order uses floor, and
 * openTable12 builds on planAndProduct. Rows kept only on the station go through main._sql1.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FloorTest {
    /**
     * Each test gets a fresh directory, so the central database starts empty every time.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private server.CentralServer central;
    private SQLiteDatabase db;
    private devices.Printer printer;

    /**
     * Runs after each test; anything a test did not open stays null and is skipped.
     */
    @After
    public void stopStandIns() throws Exception {
        if (db != null) db.close();
        if (central != null) central.stop();
        if (printer != null) printer.stop();
    }

    /** The central station stand-in, with its database open for the test's rows and checks. */
    private void startServer() throws Exception {
        File f = new File(tmp.getRoot(), "central.db");
        central = server.CentralServer.start(f);
        // The test and the server share one file, so rows the test inserts are what the server
        // serves.
        db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** The program as started, with its HTTP service and service1 (printing, kitchen vouchers) running. */
    private static main startPos() {
        main m = Pos.start();
        Robolectric.buildService(httputils2service.class).create().startCommand(0, 1);
        Robolectric.buildService(service1.class).create().startCommand(0, 1);
        Pos.idle(50);
        return m;
    }

    /** Pos.idleUntil for conditions read through the program's subs (which declare Exception). */
    private static boolean until(java.util.concurrent.Callable<Boolean> c, long ms) {
        // Pos.idleUntil's condition cannot throw checked exceptions. The program's subs declare
        // Exception, so any error becomes an AssertionError and fails the test instead of being
        // lost.
        return Pos.idleUntil(() -> {
            try {
                return c.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, ms);
    }

    /**
     * Returns the first column of the first row as text, or null when no row matches, so count
     * queries compare as "2".
     */
    private String one(String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static View root(Activity a) {
        // Searching from the decor view covers the whole window, including views the screen adds
        // at run time.
        return a.getWindow().getDecorView();
    }

    /** The first text view under v whose text starts with s. */
    private static TextView find(View v, String s) {
        // startsWith is used because a table label can carry more lines, such as "14\n18:30".
        return (TextView) Pos.first(v, x -> x instanceof TextView && ((TextView) x).getText().toString().startsWith(s));
    }

    /** The view under v whose tag is tag. */
    private static View tagged(View v, Object tag) {
        // Compares with ==, so the tag must be the very same object, not an equal one.
        return Pos.first(v, x -> x.getTag() == tag);
    }

    private static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        Pos.click((View) w.getObject());
    }

    /** Types a card on stgerant's keypad prompt and presses OK. */
    private static void card(String digits) throws Exception {
        generalmanager k = stgerant.mostCurrent._generalmanager1;
        for (char ch : digits.toCharArray())
            click((anywheresoftware.b4a.objects.ViewWrapper<?>) generalmanager.class.getField("_managerb" + ch).get(k));
        click(k._managerbok);
    }

    /** The floor plan, reached as the manager reaches it: stgerant, table service, the manager card. */
    private sttable floor(main m) throws Exception {
        stgerant g = Pos.openFromMenu(m, "stgerant");
        // button1 is table service; card "1" is the manager card that opens the plan.
        click(stgerant.mostCurrent._button1);
        card("1");
        sttable t = Pos.follow(g);
        // Waits until the wait panel is hidden, i.e. the plan has loaded. A timeout here does not
        // fail the helper itself.
        Pos.idleUntil(() -> !sttable.mostCurrent._panelwait.getVisible(), 5000);
        return t;
    }

    @Test
    public void sttableShowsThePlanFromTheServer() throws Exception {
        startServer();
        // Table 12 is free (status 0, no employee); table 14 is open (status 2) with 2 clients and
        // a time of 18:30.
        db.execSQL("insert into stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients) values('12',10,10,80,80,'1',1,'',0,1,0,0)");
        db.execSQL("insert into stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients,heure) values('14',100,10,80,80,'1',1,'1',2,1,0,2,'18:30')");
        main m = startPos();
        floor(m);
        // A free table is drawn in the program's green.
        assertEquals(module1._col_green, ((android.graphics.drawable.ColorDrawable) find(root(sttable.mostCurrent), "12").getBackground()).getColor());
        TextView open = find(root(sttable.mostCurrent), "14");
        // An open table shows its number and time; "\r" is removed so the check holds with either
        // line ending.
        assertEquals("14\n18:30", open.getText().toString().replace("\r", ""));
    }

    /** Table 12 free on the plan, and the table-service window offering product P1. */
    private void planAndProduct() {
        db.execSQL("insert into stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients) values('12',10,10,80,80,'1',1,'',0,1,0,0)");
        main._sql1.ExecNonQuery("insert into PRODUIT(PRO,DESC,CATEGORI,PRIX1,LTAX1,LTAX2,PRT1,PRT2,PRT3,PRT4) values('P1','FRITES','01',4.5,'1','1','0','0','0','0')");
        // The STABLE window's first button offers P1, so FRITES appears on the order screen.
        main._sql1.ExecNonQuery("insert into FENETRE(d1,PRO1) values('STABLE','P1')");
    }

    /** The order of table 12, opened from the plan. */
    private stmain order(main m) throws Exception {
        sttable t = floor(m);
        // A tap on table 12 opens its order in stmain.
        Pos.click(find(root(t), "12"));
        stmain s = Pos.follow(t);
        Pos.idleUntil(() -> !stmain.mostCurrent._panelwait.getVisible(), 5000);
        return s;
    }

    @Test
    public void stmainTakesAnOrderAndStoresTheTable() throws Exception {
        startServer();
        main m = startPos();
        planAndProduct();
        stmain s = order(m);
        Pos.click(find(root(s), "FRITES"));
        // Two taps give two rows of qty 1, not one row of qty 2: the count below is 2 with qty =
        // 1.
        Pos.click(find(root(s), "FRITES"));
        stmain._benvoyer_click();
        Pos.idleUntil(() -> s.isFinishing(), 5000);
        assertEquals("2", one("select count(*) from stopenbill where num=12 and pro='P1' and qty=1"));
        // Sending sets the table to status 2, the same status the open table 14 has in the first
        // test.
        assertEquals("2", one("select status from stplantable where num='12'"));
    }

    @Test
    public void depotCountsTheCashAndPrintsTheDeposit() throws Exception {
        // The listener is already up when the deposit prints.
        printer = devices.Printer.start(9100);
        main m = startPos();
        stgerant g = Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button4);
        depot d = Pos.follow(g);
        // edittext3 gets focus before button2, and the 340.00 total checked below depends on these
        // steps.
        depot._button3_click();
        depot.mostCurrent._edittext3.RequestFocus();
        depot._button2_click();
        assertTrue(depot.mostCurrent._labeltotal.getText().contains("340.00"));
        click(depot.mostCurrent._buttonok);
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() > 0, 10000));
        assertTrue(printer.text(), printer.text().contains("2 x 20.00"));
        // OK prints the deposit and closes the screen.
        assertTrue(d.isFinishing());
    }

    @Test
    public void lucOpensOnTheHiddenCode() throws Exception {
        main m = startPos();
        stgerant g = Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button9);
        // The hidden code on button9's prompt opens luc rather than a manager route.
        card("30303030");
        Activity l = Pos.follow(g);
        assertTrue(l instanceof luc);
    }

    @Test
    public void sommairePrintsTheSalesOfThePeriod() throws Exception {
        printer = devices.Printer.start(9100);
        main m = startPos();
        // Today's date is built the way the program builds it, so the two rows fall in the
        // report's period.
        String today = module1._realdate(m.activityBA, module1._getfixtime(m.activityBA, anywheresoftware.b4a.keywords.DateTime.getNow()));
        main._sql1.ExecNonQuery2("insert into FACTURE(FACT,DATE,TYPE,QTY,PRIX,TOTAL) values('7',?,'IT',1,12.5,12.5)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {today}));
        main._sql1.ExecNonQuery2("insert into FACTURE(FACT,DATE,TYPE,QTY,PRIX,TOTAL) values('8',?,'IT',1,7.5,7.5)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {today}));
        // This row is dated outside the period, so its 99 must not count: IT (2) totals 12.50 +
        // 7.50 = 20.00.
        main._sql1.ExecNonQuery("insert into FACTURE(FACT,DATE,TYPE,QTY,PRIX,TOTAL) values('1','20000101','IT',1,99,99)");
        stgerant g = Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button6);
        card("1");
        sommaire s = Pos.follow(g);
        click(sommaire.mostCurrent._bok);
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() > 0, 10000));
        String t = printer.text();
        assertTrue(t, t.matches("(?s).*IT \\(2\\) : +20\\.00.*TOTAL : +20\\.00.*"));
        assertTrue(s.isFinishing());
    }

    /** The keypad's amount mode shifts each digit in as a cent: 1, 2, 5, 0 read 12.50 dollars. */
    @Test
    public void stgerantPaidOutRecordsTheKeypadAmountInDollars() throws Exception {
        main m = startPos();
        // The cash side of a paid-out is stored under this description.
        module1._casharg = "COMPTANT";
        Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button5);
        card("1250");
        anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        // Ordering by PRIX puts the cash row (−12.50) first and the PAID OUT row (+12.50) second;
        // the two cancel.
        c.setObject(main._sql1.ExecQuery("select DESC,PRIX from FACTURE where TYPE='PA' order by PRIX"));
        assertEquals(2, c.getRowCount());
        c.setPosition(0);
        assertEquals("COMPTANT", c.GetString("DESC"));
        assertEquals(-12.5, c.GetDouble("PRIX"), 0.001);
        c.setPosition(1);
        assertEquals("PAID OUT", c.GetString("DESC"));
        assertEquals(12.5, c.GetDouble("PRIX"), 0.001);
        c.Close();
    }

    /** A card swipe reports the number before "="; text with "]" but no "=" yet waits for the rest. */
    @Test
    public void generalmanagerTakesACardSwipe() throws Exception {
        main m = startPos();
        stgerant g = Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button1);
        generalmanager k = stgerant.mostCurrent._generalmanager1;
        // No "=" yet, so the keypad keeps waiting and stays visible.
        k._managerel.setText(";1]");
        Pos.idle(100);
        assertTrue(k._isvisible());
        // With "=" present, the number before it is taken as the card, the keypad closes, and the
        // plan opens.
        k._managerel.setText(";1=4912]");
        Pos.idle(100);
        assertFalse(k._isvisible());
        assertTrue(Pos.follow(g) instanceof sttable);
    }

    /** The menu's gated buttons follow the logged employee's rights; allowed, they leave main its sub. */
    @Test
    public void verifymanagerLeavesTheManagerSubToMain() throws Exception {
        main m = startPos();
        // Employee 2 has level 0.
        main._sql1.ExecNonQuery("insert into COMMI(NUM,NOM,CARD,LEVEL,STATUS) values(2,'SERVEUR','2',0,1)");
        module1._findemploye(m.activityBA, "2", "2");
        verifymanager v = Pos.openFromMenu(m, "verifymanager");
        // Employee 2 is refused: the manager sub stays empty and the screen stays open.
        click(verifymanager.mostCurrent._bpaidout);
        assertEquals("", module1._dosubmanager);
        assertFalse(v.isFinishing());
        // Logs in employee 1 instead, after which the same button succeeds.
        module1._findemploye(m.activityBA, "1", "1");
        click(verifymanager.mostCurrent._bpaidout);
        assertEquals("main_PAIDOUT", module1._dosubmanager);
        assertTrue(v.isFinishing());
    }

    /** Totals of the day: items less discounts, the taxes, and the total (a row may lack CODETAX). */
    @Test
    public void rapchartsShowsTheDaysTotals() throws Exception {
        main m = startPos();
        String today = module1._realdate(m.activityBA, anywheresoftware.b4a.keywords.DateTime.getNow());
        // TOTAL for each row is QTY times PRIX: items 2×5 = 10 and 1×3 = 3 (the second with a NULL
        // CODETAX), a discount DI of 1, tax T1 of 0.50 and tax T2 of 1.
        for (String r : new String[] {"'IT',2,5,'01',0,'1'", "'IT',1,3,'02',0,NULL", "'DI',1,1,'',0,''", "'T1',1,0.5,'',0,''", "'T2',1,1,'',0,''"})
            main._sql1.ExecNonQuery2("insert into FACTURE(FACT,DATE,TYPE,QTY,PRIX,CAT,ESCOMPTE,CODETAX,TOTAL) values('5',?," + r + ",0)",
                    anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {today}));
        // The rows are inserted with TOTAL 0, then all are set from QTY*PRIX.
        main._sql1.ExecNonQuery("update FACTURE set TOTAL=QTY*PRIX");
        verifymanager v = Pos.openFromMenu(m, "verifymanager");
        click(verifymanager.mostCurrent._btotalsales);
        assertTrue(Pos.follow(v) instanceof rapcharts);
        String t = rapcharts.mostCurrent._labeltotal.getText();
        // Items less discounts give 10 + 3 − 1 = 12.00, then 0.50 and 1.00 in taxes, and 12.00 +
        // 0.50 + 1.00 = 13.50 in all, one line each.
        assertTrue(t, t.matches("(?s)[^\\n]*: +12\\.00\\$\n[^\\n]*: +0\\.50\\$\n[^\\n]*: +1\\.00\\$\n[^\\n]*: +13\\.50\\$"));
    }

    /** Fewer products than slots: they repeat. A spin that ends on a row of one product wins it. */
    @Test
    public void gamesfreeSpinsForAFreeProduct() throws Exception {
        main m = startPos();
        for (String p : new String[] {"'P1','BIERE'", "'P2','VIN'", "'P3','CAFE'"})
            main._sql1.ExecNonQuery("insert into PRODUIT(PRO,DESC) values(" + p + ")");
        gamesfree g = Pos.openFromMenu(m, "gamesfree");
        Pos.click((View) gamesfree.mostCurrent._buttongo.getObject());
        // Gives the spin time to end and close the screen.
        Pos.idle(10000);
        assertTrue(g.isFinishing());
        // The outcome is random, so the prize is checked only when dosub shows a win.
        if (module1._dosub.equals("main_PRIZEGAMES")) {
            String won = module1._gamespricepro.trim() + " " + module1._prizedesc.trim();
            assertTrue(won, won.matches("P1 BIERE|P2 VIN|P3 CAFE"));
        }
    }

    /** Tables 1 to n open on the server, each with one item for client 1, served by employee 1. */
    private void openTables(int n) {
        for (int i = 1; i <= n; i++) {
            // Table i sits at x = i×60 and is open (status 2), served by employee 1, with one
            // client.
            db.execSQL("insert into stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients) values('" + i + "'," + (i * 60) + ",10,50,50,'1',1,'1',2,1,0,1)");
            // The description carries the table number, so a moved item can be traced to its
            // table.
            db.execSQL("insert into stopenbill(num,client,ordre,pro,description,qty,prix) values(" + i + ",1,0,'P1','BIERE " + i + "',1,5)");
        }
    }

    /** Six tables a page: seven open tables take two pages; the chosen table's order then opens. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void stvoirtablenewPagesTheOpenTablesAndOpensOne() throws Exception {
        startServer();
        openTables(7);
        main m = startPos();
        sttable t = floor(m);
        click(sttable.mostCurrent._bvoir);
        stvoirtablenew v = Pos.follow(t);
        Pos.idleUntil(() -> stvoirtablenew.mostCurrent._vp.Panels != null, 5000);
        // 7 tables at six a page need 2 pages.
        assertEquals(2, stvoirtablenew.mostCurrent._vp.Panels.length);
        // The seventh table is alone on the second page; its label is text 1872 followed by " 7".
        TextView seventh = find((View) stvoirtablenew.mostCurrent._vp.Panels[1].getObject(), module1._gltext2(m.activityBA, 1872) + " 7");
        Pos.click(seventh);
        Pos.idleUntil(() -> v.isFinishing(), 5000);
        assertEquals(7, module1._st_tableno);
        // sttable's resume acts on the chosen table number and starts its order.
        sttable._activity_resume();
        assertTrue(Pos.follow(t) instanceof stmain);
    }

    /** With the server down, the technician's button of the reconnect prompt asks the password. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void stvoirtablenewTechnicianGoesLocalWhenTheServerIsDown() throws Exception {
        // No server is started, so loading the open tables fails.
        main m = startPos();
        module1._cpasswordtostopserver = "STOP";
        sttable t = floor(m);
        click(sttable.mostCurrent._bvoir);
        Pos.follow(t);
        // Waits for the reconnect prompt; its negative button is the technician's.
        Pos.idleUntil(() -> "Err-VoirTable".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 10000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Pos.idle(100);
        android.app.AlertDialog tech = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tech", String.valueOf(shadowOf(tech).getTitle()));
        ((android.widget.EditText) shadowOf(tech).getView()).setText("stop");
        tech.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Pos.idle(100);
        // stlocale set means the station now works locally.
        assertTrue(module1._stlocale);
    }

    /** Three tables a page; the next page's table is opened as its waiter. */
    @Test
    public void stvoirtablePagesTheOpenTablesAndPicksOne() throws Exception {
        startServer();
        openTables(4);
        main m = startPos();
        sttable t = floor(m);
        click(sttable.mostCurrent._bvoir);
        stvoirtable v = Pos.follow(t);
        // Waits until the third label is filled, i.e. the first page of 3 is shown.
        Pos.idleUntil(() -> stvoirtable.mostCurrent._ltable3.getText().length() > 0, 5000);
        String table = module1._gltext2(m.activityBA, 1872) + " ";
        assertEquals(table + "1", stvoirtable.mostCurrent._ltable1.getText());
        click(stvoirtable.mostCurrent._bnext);
        // 4 tables at three a page leave table 4 alone on page 2, with its other slots blank.
        assertEquals(table + "4", stvoirtable.mostCurrent._ltable1.getText());
        assertEquals("", stvoirtable.mostCurrent._ltable2.getText());
        click(stvoirtable.mostCurrent._ltable1);
        Pos.idleUntil(() -> v.isFinishing(), 5000);
        assertEquals(4, module1._st_tableno);
        assertEquals("PICKTABLE", module1._section_dosub);
        // Picking a table also takes its waiter, employee 1, from the table's row.
        assertEquals(1, module1._xemplno);
    }

    /** Client 1 of table 1 moves to table 2 as its next client. */
    @Test
    public void stdeplacerMovesACustomerToAnotherTable() throws Exception {
        startServer();
        openTables(2);
        main m = startPos();
        sttable t = floor(m);
        click(sttable.mostCurrent._bdeplacer);
        stdeplacer d = Pos.follow(t);
        // The list fills asynchronously from the server.
        until(() -> stdeplacer.mostCurrent._listview1._getsize() > 0, 5000);
        stdeplacer._listview1_itemclick(1, 1);
        // Table 2 is the destination, found in the scroll view of tables.
        Pos.click(find((View) stdeplacer.mostCurrent._scrollview1.getObject(), "2"));
        click(stdeplacer.mostCurrent._bacceptez);
        Pos.idleUntil(() -> d.isFinishing(), 5000);
        // Table 2 already has client 1, so table 1's BIERE 1 becomes its client 2.
        assertEquals("2/2", one("select num||'/'||client from stopenbill where description='BIERE 1'"));
        assertEquals("2", one("select clients from stplantable where num='2'"));
        // The plan is asked to refresh all tables after the move.
        assertEquals("REFRESHALLTABLE", module1._section_dosub);
    }

    /** An open table goes to the waiter picked in the employees' list. */
    @Test
    public void sttransferoneGivesATableToAnotherWaiter() throws Exception {
        startServer();
        openTables(1);
        main m = startPos();
        // Adds a second waiter to pick as the new owner.
        main._sql1.ExecNonQuery("insert into COMMI(NUM,NOM,CARD,LEVEL,STATUS) values(2,'SERVEUR','2',0,1)");
        sttable t = floor(m);
        click(sttable.mostCurrent._btransferone);
        sttransferone s = Pos.follow(t);
        until(() -> sttransferone.mostCurrent._listview1._getsize() > 0, 5000);
        sttransferone._listview1_itemclick(0, sttransferone.mostCurrent._listview1._getvalue(0));
        // waiters by name: GERANT, SERVEUR
        sttransferone._listview2_itemclick(1, sttransferone.mostCurrent._listview2._getvalue(1));
        click(sttransferone.mostCurrent._bacceptez);
        Pos.idleUntil(() -> s.isFinishing(), 5000);
        // Table 1 now belongs to employee 2.
        assertEquals("2", one("select empl from stplantable where num='1'"));
    }

    /** The manager gives a waiter a section; every waiter's section is sent back to the server. */
    @Test
    public void stasssectionAssignsAWaitersSection() throws Exception {
        startServer();
        // Both waiters start with section 0 on the server.
        db.execSQL("insert into COMMI(NUM,NOM,section) values(1,'GERANT',0),(2,'SERVEUR',0)");
        main m = startPos();
        // Section 1 exists only on the station, which is where the screen lists sections from.
        main._sql1.ExecNonQuery("insert into sections(num,Description) values(1,'TERRASSE')");
        stgerant g = Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button3);
        card("1");
        stasssection a = Pos.follow(g);
        until(() -> stasssection.mostCurrent._listview1._getsize() == 2, 5000);
        // Index 1 picks the second waiter, who gets section 1 through button1.
        stasssection._listview1_itemclick(1, stasssection.mostCurrent._listview1._getvalue(1));
        click(stasssection.mostCurrent._button1);
        click(stasssection.mostCurrent._bacceptez);
        Pos.idleUntil(() -> a.isFinishing(), 5000);
        // Ordered by NUM, waiter 1 keeps 0 and waiter 2 gets 1, so the result is "0,1".
        assertEquals("0,1", one("select group_concat(section) from (select section from COMMI order by NUM)"));
    }

    /** The punch clock's keypad: the first card entry punches in, the next one punches out. */
    private static stpunchsmall punch(main m) {
        stpunchsmall p = Pos.openFromMenu(m, "stpunchsmall");
        // Types card 1 and presses OK; employee 1 is GERANT.
        click(stpunchsmall.mostCurrent._loginb1);
        click(stpunchsmall.mostCurrent._loginbuttonok);
        Pos.idleUntil(() -> p.isFinishing(), 5000);
        return p;
    }

    @Test
    public void stpunchsmallPunchesInThenOut() throws Exception {
        startServer();
        main m = startPos();
        punch(m);
        assertEquals("main_PUNCHIN", module1._dosub);
        assertEquals("1", one("select status from emplstatus where empl=1"));
        punch(m);
        assertEquals("main_PUNCHOUT", module1._dosub);
        assertEquals("0", one("select status from emplstatus where empl=1"));
        // Exactly one punch row with a day set is recorded for the in-and-out pair.
        assertEquals("1", one("select count(*) from punch where empl=1 and nom='GERANT' and jour<>''"));
    }

    /** Table 12 open with one FRITES, already sent, for seat 1. */
    private void openTable12() {
        planAndProduct();
        // The table is open (status 2) for employee 1 with one client.
        db.execSQL("update stplantable set status=2,empl='1',clients=1 where num='12'");
        // service = 1 marks the FRITES as already sent.
        db.execSQL("insert into stopenbill(num,client,ordre,pro,description,qty,prix,categories,taxe1,taxe2,prt1,prt2,prt3,prt4,service) values(12,1,0,'P1','FRITES',1,4.5,'01','1','1','0','0','0','0',1)");
    }

    /** reorder's pick (a round of the seat's FRITES) is ordered again as a new, unsent item. */
    @Test
    public void reorderOrdersARoundAgain() throws Exception {
        startServer();
        main m = startPos();
        openTable12();
        stmain s = order(m);
        stmain._bpayround_click();
        reorder r = Pos.follow(s);
        // Picks the first round offered, the seat's FRITES.
        reorder._list_itemclick(reorder.mostCurrent._customlistview1, 0, reorder.mostCurrent._customlistview1._getvalue(0));
        click(reorder.mostCurrent._bok);
        assertTrue(r.isFinishing());
        // Resuming lets stmain take reorder's pick before the order is sent.
        stmain._activity_resume();
        stmain._benvoyer_click();
        Pos.idleUntil(() -> s.isFinishing(), 5000);
        // The original FRITES plus the one ordered again give 2 rows.
        assertEquals("2", one("select count(*) from stopenbill where num=12 and client=1 and pro='P1'"));
    }

    /** bougeritem moves the FRITES of seat 1 to seat 2; the stored order follows. */
    @Test
    public void bougeritemMovesAnItemToAnotherSeat() throws Exception {
        startServer();
        main m = startPos();
        openTable12();
        stmain s = order(m);
        stmain._boptions_click();
        bougeritem b = Pos.follow(s);
        // Selects the first item in seat 1's list.
        bougeritem._list_itemclick(bougeritem.mostCurrent._customlistview1, 0, null);
        // the header button of seat 2 carries seat 2's list as its tag
        Pos.click(tagged((View) bougeritem.mostCurrent._vp.Panels[0].getObject(), bougeritem.mostCurrent._customlistview2));
        bougeritem._buttonok_click();
        assertTrue(b.isFinishing());
        stmain._activity_resume();
        stmain._benvoyer_click();
        Pos.idleUntil(() -> s.isFinishing(), 5000);
        // The stored item now belongs to client 2.
        assertEquals("2", one("select client from stopenbill where num=12 and pro='P1'"));
    }

    /** The order's invoices and customer buttons open stfactures and stclient on the table's bill. */
    @Test
    public void stmainOpensTheInvoicesAndTheCustomer() throws Exception {
        startServer();
        main m = startPos();
        openTable12();
        stmain s = order(m);
        stmain._bfacture_click();
        assertTrue(Pos.follow(s) instanceof stfactures);
        stmain._buttonclient_click();
        assertTrue(Pos.follow(s) instanceof stclient);
    }

    /** In move mode a table follows the finger; OK stores its new place. */
    @Test
    public void sttableMovesATable() throws Exception {
        startServer();
        main m = startPos();
        planAndProduct();
        sttable t = floor(m);
        View b = find(root(t), "12");
        sttable._bbouger_click();
        long now = android.os.SystemClock.uptimeMillis();
        // The finger goes down at (5, 5) and moves to (35, 25), a shift of 30 by 20; from (10, 10)
        // the table ends at (40, 30).
        b.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        b.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, 35, 25, 0));
        b.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 35, 25, 0));
        click(sttable.mostCurrent._bbougerok);
        // bbougerok hides once the new place has been stored.
        Pos.idleUntil(() -> !sttable.mostCurrent._bbougerok.getVisible(), 5000);
        assertEquals("40/30", one("select x||'/'||y from stplantable where num='12'"));
    }

    /** A table kept at the bar of another station is refused; a pool table (type 4) is not. */
    @Test
    public void sttableRefusesATableKeptAtAnotherStationsBar() throws Exception {
        startServer();
        // Tables 21 and 22 differ only in type: both are open at station 2's bar (barre 1).
        db.execSQL("insert into stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients) values('21',10,10,80,80,'1',1,'1',2,2,1,1)");
        db.execSQL("insert into stplantable(num,x,y,w,h,type,section,empl,status,station,barre,clients) values('22',100,10,80,80,'4',1,'1',2,2,1,1)");
        main m = startPos();
        sttable t = floor(m);
        Pos.click(find(root(t), "21"));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The refusal shows a dialog and starts no screen.
        assertEquals(null, shadowOf(t).getNextStartedActivity());
        Pos.click(find(root(t), "22"));
        assertTrue(Pos.follow(t) instanceof stmain);
        assertEquals(22, module1._st_tableno);
    }

    /** Manager routes: an unknown card does nothing, the sales report needs its right, then hands main its sub. */
    @Test
    public void stgerantChecksTheCardOfEachRoute() throws Exception {
        main m = startPos();
        // Employee 2 has level 1.
        main._sql1.ExecNonQuery("insert into COMMI(NUM,NOM,CARD,LEVEL,STATUS) values(2,'SERVEUR','2',1,1)");
        stgerant g = Pos.openFromMenu(m, "stgerant");
        click(stgerant.mostCurrent._button1);
        card("99");
        // Unknown card 99 starts nothing and the menu stays open.
        assertEquals(null, shadowOf(g).getNextStartedActivity());
        assertFalse(g.isFinishing());
        click(stgerant.mostCurrent._brapventes);
        card("2");
        // Card 2 lacks the sales-report right, so no sub is set.
        assertEquals("", module1._dosub);
        assertFalse(g.isFinishing());
        click(stgerant.mostCurrent._brapventes);
        card("1");
        // The manager card sets main's sub and closes the menu so main runs it.
        assertEquals("main_RAPRESUMEALL", module1._dosub);
        assertTrue(g.isFinishing());
    }
}
