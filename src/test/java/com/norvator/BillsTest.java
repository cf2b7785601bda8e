/*
 * Exercises the point-of-sale bill screens under Robolectric: the journal of the day's invoices,
 * changing a bill's payment, splitting a parked bill, parking an order under a note, and table
 * bills printed to a local printer server. Helpers write facture rows straight into main._sql1 or
 * park product lists through module1, then drive each screen by tapping the native views behind
 * its B4A wrappers. Results are checked in module1's shared fields, in the facture rows, or in the
 * jobs the printer records. Every test starts the program before anything else, because ba(),
 * row() and the screens all read main's static state.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    private devices.Printer printer;

    @After
    public void stopPrinter() throws Exception {
        if (printer != null) printer.stop();
    }

    /**
     * Context of main's current instance; it exists only after start() has created main.
     */
    private static BA ba() {
        return main.mostCurrent.activityBA;
    }

    private static main start() throws Exception {
        return Pos.start();
    }

    /** The day the journal shows: today, through the day-change hour. */
    private static String today() throws Exception {
        // Passes the current time through _getfixtime and then _realdate, so a bill dated with
        // this value should be listed as today's.
        return module1._realdate(ba(), module1._getfixtime(ba(), Common.DateTime.getNow()));
    }

    /**
     * Inserts one facture line at the fixed hour 10:00:00, with tax code '12', client 0 and
     * discount 0.
     */
    private static void row(String fact, String day, String comm, String type, double qty, String desc, double prix) {
        List a = new List();
        a.Initialize();
        // The nine values must stay in the order FACT..TOTAL of the insert below; TOTAL is qty x
        // price rounded to cents, e.g. 2 x 5 = 10.0.
        for (Object o : new Object[]{fact, day, "10:00:00", comm, type, qty, desc, prix, Math.round(qty * prix * 100) / 100.0})
            a.Add(o);
        main._sql1.ExecNonQuery2("insert into facture(FACT,DATE,HEURE,COMM,TYPE,QTY,DESC,PRIX,TOTAL,CODETAX,clientno,ESCOMPTE,CUSTNAME,TEL,CAT)"
                + " values(?,?,?,?,?,?,?,?,?,'12',0,0,'','','')", a);
    }

    /** A paid bill: 2 x 5.00 with both taxes (0.50 and 1.05), paid 13.00 cash, so a 1.45 tip. */
    private static void bill(String fact, String day, String comm) {
        row(fact, day, comm, "IT", 2, "000000000000001BURGER", 5);
        row(fact, day, comm, "T1", 1, "TPS", 0.5);
        row(fact, day, comm, "T2", 1, "TVQ", 1.05);
        row(fact, day, comm, "PA", 1, "COMPTANT", 13);
        row(fact, day, comm, "TP", 1, "", 1.45);
    }

    /**
     * Dumps every row of sql as text, with columns joined by '|' and each row ended by a newline,
     * so a whole table can be compared before and after an action.
     */
    private static String rows(String sql) {
        StringBuilder b = new StringBuilder();
        try (Cursor c = main._sql1.ExecQuery(sql)) {
            while (c.moveToNext()) {
                // A NULL column appears as the text "null", because StringBuilder appends a null
                // String that way.
                for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : "|").append(c.getString(i));
                b.append('\n');
            }
        }
        return b.toString();
    }

    /**
     * Every product carries both tax flags, '1' and '2', so both taxes apply unless a test blanks
     * one, as tableBillTotalsWithTaxes does with taxe2.
     */
    private static produits item(String desc, double qty, double prix) throws Exception {
        produits p = new produits();
        p._initialize(main.processBA);
        p._setpro("P" + desc);
        p._setdescription(desc);
        p._setqty(qty);
        p._setprix(prix);
        p._settaxe1("1");
        p._settaxe2("2");
        return p;
    }

    /** Writes an order parked in open-bill slot n, as main parks one. */
    private static void park(int n, produits... items) throws Exception {
        List l = new List();
        l.Initialize();
        for (produits p : items) l.Add(p);
        // The product list is stored under the name _makecwait gives slot n, which is where
        // divfact and openbill look for it.
        module1._waitput(ba(), module1._makecwait(ba(), n), l);
    }

    /**
     * Unwraps a B4A view wrapper and taps the native view through Pos.
     */
    private static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        Pos.click((View) w.getObject());
    }

    private static TextView find(View v, String s) {
        return (TextView) Pos.first(v, x -> x instanceof TextView && ((TextView) x).getText().toString().contains(s));
    }

    /**
     * Opens verifymanager from main's menu and taps _brapfut, which starts the journal; the
     * employee chosen by _findemploye decides which bills it lists.
     */
    private static journal openJournal(main m) {
        verifymanager v = Pos.openFromMenu(m, "verifymanager");
        click(verifymanager.mostCurrent._brapfut);
        return Pos.follow(v);
    }

    /**
     * Collects the text each _ofact entry holds at index 1, one per line; the asserts search it
     * for padded invoice numbers, item names and totals.
     */
    private static String listed() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < journal.mostCurrent._ofact.getSize(); i++)
            b.append(((java.util.List<?>) journal.mostCurrent._ofact.Get(i)).get(1)).append('\n');
        return b.toString();
    }

    /** Taps a journal line; the list fills its rows (and takes the selection) when it lays out. */
    private static void select(int position) {
        ListView lv = (ListView) journal.mostCurrent._listview1.getObject();
        lv.performItemClick(null, position, position);
        // The fixed 800 x 1200 size gives the list room to create its row views, since nothing
        // lays it out in a headless run.
        lv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 800, 1200);
        Pos.idle(50);
    }

    @Test
    public void journalListsTheDaysBillsAndReprintsOne() throws Exception {
        main m = start();
        bill("1001", today(), "GERANT");
        bill("1002", today(), "ANNE");
        // This bill is dated on another day, so the journal must leave it out.
        bill("1003", "20000101", "ANNE");
        // Employee 1 sees both GERANT's bill 1001 and ANNE's bill 1002, so every one of today's
        // bills is listed.
        module1._findemploye(ba(), "1", "");
        journal j = openJournal(m);
        String s = listed();
        // Invoice numbers are shown padded to eight digits, so 1002 appears as 00001002.
        assertTrue(s, s.contains("00001002") && s.contains("00001001") && !s.contains("00001003"));
        // 11.55 is the grand total, 10.00 + 0.50 + 1.05; the 1.45 tip is not part of it.
        assertTrue(s, s.contains("BURGER") && s.contains("11.55"));
        // Position 1 holds bill 1002, as the reprint's invoice number below confirms.
        select(1);
        click(journal.mostCurrent._buttonreimpression);
        click(journal.mostCurrent._generalmanager1._managerb1); // the manager's code on the keypad
        click(journal.mostCurrent._generalmanager1._managerbok);
        // The reprint closes the journal and leaves main_RestFinishBill to run, with the bill
        // rebuilt in module1._fact, including its items, grand total, cash received and tip.
        assertTrue(j.isFinishing());
        assertEquals("main_RestFinishBill", module1._dosub);
        assertEquals(2, module1._nduplicata);
        assertEquals("00001002", module1._fact._getnumero());
        assertEquals("BURGER", module1._fact._getitems(0)._getdescription());
        assertEquals(11.55, module1._fact._getgtotal(), 0.001);
        assertEquals(13.0, module1._recu[0], 0.001);
        assertEquals(1.45, module1._ntips, 0.001);

        // An employee who is not a manager sees the invoices he sold.
        main._sql1.ExecNonQuery("insert into COMMI(NUM,NOM,CARD,LEVEL,STATUS) values(2,'ANNE','2',0,1)");
        // Employee 2 is ANNE with level 0, so only invoices whose COMM is ANNE stay in the list.
        module1._findemploye(ba(), "2", "");
        openJournal(m);
        s = listed();
        assertTrue(s, s.contains("00001002") && !s.contains("00001001"));
    }

    @Test
    public void modpaymentChangesABillsPayment() throws Exception {
        main m = start();
        bill("1002", today(), "GERANT");
        module1._findemploye(ba(), "1", "");
        journal j = openJournal(m);
        select(1);
        click(journal.mostCurrent._buttonchangepaiement);
        // p is the started activity, used for isFinishing; s is the instance whose view fields the
        // test drives.
        modpayment p = Pos.follow(j);
        modpayment s = modpayment.mostCurrent;
        // The screen loads the bill's cash line, its total and its tip from the facture rows
        // written by bill().
        assertEquals("COMPTANT", s._editpaiement1.getText());
        assertEquals("11.55$", s._labeltotalfactureamt.getText());
        assertEquals("1.45$", s._labelpourboireamt.getText());
        String before = rows("select TYPE,DESC,TOTAL from facture order by rowid");

        // Without tips management more than the bill cannot be paid: a message, nothing written.
        click(s._buttonok);
        assertEquals(before, rows("select TYPE,DESC,TOTAL from facture order by rowid"));

        click(s._buttondel);
        // The keypad buttons are the public fields _be0.._be9, reached by reflection; keying
        // 1,0,0,0 gives 10.00, as the cash row below shows.
        for (String k : new String[]{"1", "0", "0", "0"}) click((anywheresoftware.b4a.objects.ViewWrapper<?>) modpayment.class.getField("_be" + k).get(s));
        // Focus decides which payment the keypad feeds; keying 1,5,5 then gives VISA 1.55, and
        // 10.00 + 1.55 = 11.55 leaves no tip.
        s._editpaiement2.RequestFocus();
        s._editpaiement2.setText("VISA");
        for (String k : new String[]{"1", "5", "5"}) click((anywheresoftware.b4a.objects.ViewWrapper<?>) modpayment.class.getField("_be" + k).get(s));
        assertEquals("0.00$", s._labelpourboireamt.getText());
        click(s._buttonok);
        // The old payment and tip rows are replaced: cash now totals 10, a VISA row of 1.55
        // follows, and no TP row is left.
        assertEquals("IT|000000000000001BURGER|10\nT1|TPS|0.5\nT2|TVQ|1.05\nPA|COMPTANT|10\nPA|VISA|1.55\n",
                rows("select TYPE,DESC,TOTAL from facture order by rowid"));
        assertFalse(p.isFinishing());
    }

    @Test
    public void divfactBillsTheSelectedLinesAndKeepsTheRest() throws Exception {
        main m = start();
        // Parks three items in slot 3 and marks slot 3 as the open bill, so divfact loads it.
        park(3, item("PIZZA", 1, 12.5), item("BIERE", 2, 6), item("CAFE", 1, 2));
        module1._lopenbill = 3;
        divfact d = Pos.openFromMenu(m, "divfact");
        // The first line is selected: 12.50 + 0.63 + (12.50 + 0.63) x 9.975 % = 14.44.
        assertEquals("14.44$ ", divfact.mostCurrent._label1.getText());
        // The third row's panel adds CAFE: 2.00 + 0.10 + 2.10 x 9.975 % (0.21) = 2.31, and 14.44 +
        // 2.31 = 16.75.
        Pos.click((View) divfact.mostCurrent._sv._panels.Get(2));
        assertEquals("16.75$ ", divfact.mostCurrent._label1.getText());
        click(divfact.mostCurrent._bfacturer);
        assertTrue(d.isFinishing());
        // The split-off bill goes to main with _dosub TEST and holds the two selected lines, PIZZA
        // and then CAFE, whose description is padded, hence the trim.
        assertEquals("TEST", module1._dosub);
        assertEquals(2, module1._fact._getmaxitem());
        assertEquals("CAFE", module1._fact._getitems(1)._getdescription().trim());

        // The rest of the bill opens next: 2 x 6.00.
        Pos.openFromMenu(m, "divfact");
        assertEquals(1, divfact.mostCurrent._sv._getsize());
        // Only BIERE is left in the slot: 12.00 + 0.60 + 12.60 x 9.975 % (1.26) = 13.86.
        assertEquals("13.86$ ", divfact.mostCurrent._label1.getText());
        click(divfact.mostCurrent._bquit);

        // A refund is taxed as the sale, negated.
        park(4, item("PIZZA", -1, 12.5));
        module1._lopenbill = 4;
        Pos.openFromMenu(m, "divfact");
        assertEquals("-14.44$ ", divfact.mostCurrent._label1.getText());
    }

    @Test
    public void openbillParksTheOrderUnderATypedNoteAndRecallsIt() throws Exception {
        main m = start();
        // With _forceasknote set, tapping slot 5 should open the on-screen keyboard for a note
        // instead of parking the order at once.
        module1._fact._setitems(item("PIZZA", 1, 12.5));
        module1._fact._setgtotal(12.5);
        module1._forceasknote = true;
        openbill o = Pos.openFromMenu(m, "openbill");
        click(openbill.mostCurrent._button5);
        androkb kb = openbill.mostCurrent._customview1;
        assertTrue(kb._isvisible());
        // Keys 1 and 2 type AB, and key 30 ends the entry and closes the screen.
        click(kb._kbutton1);
        click(kb._kbutton2);
        click(kb._kbutton30);
        assertTrue(o.isFinishing());
        assertEquals("OPENBILLWRITENEW", module1._dosub);
        assertEquals(5, (int) module1._lopenbill);
        // The note is the first line of slot 5's file, found under module1._cpath with the name
        // _makecwname gives, and read as ISO-8859-1.
        assertEquals("AB", Files.readAllLines(new File(module1._cpath, module1._makecwname(ba(), 5)).toPath(), StandardCharsets.ISO_8859_1).get(0));

        // main parks the items and clears the order; tapping the slot then recalls it.
        park(5, item("PIZZA", 1, 12.5));
        // With the order cleared and no open bill, the same tap on slot 5 now recalls the parked
        // order.
        module1._clearall(ba());
        module1._lopenbill = 0;
        o = Pos.openFromMenu(m, "openbill");
        click(openbill.mostCurrent._button5);
        assertTrue(o.isFinishing());
        assertEquals("OPENBILLGETOLD", module1._dosub);
        assertEquals(5, (int) module1._lopenbill);
    }

    /** The program with service1 running and the printer stand-in, and table 7 open with one item per seat. */
    private main table(String... seats) throws Exception {
        main m = start();
        // Robolectric creates no service on its own, so service1 is built and started here; the
        // printer server on port 9100 records each job it receives.
        Robolectric.buildService(service1.class).create().startCommand(0, 1);
        printer = devices.Printer.start(9100);
        module1._bill._initialize(main.processBA);
        // Seat i+1 gets quantity i+1 at 12.50 - 6.50 i: seat 1 is 1 x 12.50 and seat 2 is 2 x
        // 6.00.
        for (int i = 0; i < seats.length; i++) module1._bill._setitems(i + 1, item(seats[i], i + 1, 12.5 - 6.5 * i));
        module1._touch_clienttotal = seats.length;
        module1._st_tableno = 7;
        return m;
    }

    /** stfactures, started as the table's order screen (stmain) starts it. */
    private static stfactures factures(main m) {
        // Starts stfactures from main's process and returns the activity that Pos.follow finds
        // after main.
        Common.StartActivity(main.processBA, stfactures.getObject());
        return Pos.follow(m);
    }

    @Test
    public void stfacturesPrintsOneBillForTheSelectedSeats() throws Exception {
        main m = table("PIZZA", "BIERE");
        stfactures f = factures(m);
        // Buttons 1 and 2 select seats 1 and 2 for a single bill.
        click(stfactures.mostCurrent._button1);
        click(stfactures.mostCurrent._button2);
        click(stfactures.mostCurrent._buttonimprimer);
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() == 1, 5000));
        String t = printer.text();
        // 28.30 is the sum of the two seats' taxed amounts, 14.44 for PIZZA and 13.86 for BIERE.
        assertTrue(t, t.contains("T:7 C:1-2") && t.contains("PIZZA") && t.contains("BIERE") && t.contains("28.30"));
        assertTrue(f.isFinishing());
        // Printing closes the screen and leaves REFRESH in _st_dosub.
        assertEquals("REFRESH", module1._st_dosub);
    }

    @Test
    public void stfacturesPrintsADuplicataAndOffersTheRegisters() throws Exception {
        main m = table("PIZZA");
        // Turns ASKREMOTE on and adds a row for station 2, and _getinitprincipale rereads the
        // settings, so printing offers a choice of registers, among them CAISSE NO : 2.
        main._sql1.ExecNonQuery("update inifile set rep='1' where cle='ASKREMOTE'");
        main._sql1.ExecNonQuery("insert into inifile(station,cle,rep) values(2,'ASKREMOTE','0')");
        module1._getinitprincipale(ba());
        stfactures f = factures(m);
        click(stfactures.mostCurrent._button1);
        click(stfactures.mostCurrent._buttonduplicata);
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() == 1, 5000));
        String t = printer.text();
        // The duplicata carries _orde padded to seven digits, e.g. 42 prints as 0000042.
        String no = Common.NumberFormat2(module1._orde, 7, 0, 0, false);
        assertTrue(t, module1._orde > 0 && t.contains(no) && t.contains("T:7 C:1") && t.contains("PIZZA"));

        click(stfactures.mostCurrent._button1);
        click(stfactures.mostCurrent._buttonimprimer);
        TextView second = find(f.getWindow().getDecorView(), "CAISSE NO : 2");
        assertNotNull(second);
        // Tapping register 2's row sets _prtonremotefacture to 2, and the bill then prints as the
        // second job.
        Pos.click((View) second.getParent());
        assertEquals(2, module1._prtonremotefacture);
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() == 2, 5000));
    }

    @Test
    public void tableBillTotalsWithTaxes() throws Exception {
        Pos.start();
        // Fixed rates of 5 % and 9.975 %, so the expected totals below do not depend on the stored
        // settings.
        module1._tpspct = 0.05;
        module1._tvqpct = 0.09975;
        module1._bill._initialize(main.processBA);
        produits a = item("A", 2, 4.99);
        a._setescompte(10);
        produits free = item("B", 1, 10);
        free._setescompte(100);
        produits c = item("C", 1, 3);
        c._settaxe2(" ");
        module1._bill._setitems(1, a);
        module1._bill._setitems(2, free);
        module1._bill._setitems(2, c);
        module1._bill._setsplits(2, "01");
        module1._bill._setitems(3, item("D", 1, 50));
        // Bill 1 holds seats 1 and 2: 9.98 less 10 % (1.00), a free item, 3.00 without the second tax.
        module1._lnewtax = false;
        module1._touchcalcultotal(ba(), 1, false, false);
        // The subtotal is 8.98 + 0 + 3.00 = 11.98, and the first tax is 11.98 x 5 % = 0.599, which
        // rounds to 0.60.
        assertEquals(11.98, module1._bill._getstotal(), 0.001);
        assertEquals(0.60, module1._bill._gett1(), 0.001);
        assertEquals(0.96, module1._bill._gett2(), 0.001); // (8.98 + 0.60) x 9.975 %
        assertEquals(13.54, module1._bill._getgtotal(), 0.001);
        module1._lnewtax = true;
        module1._touchcalcultotal(ba(), 1, false, false);
        assertEquals(0.90, module1._bill._gett2(), 0.001); // 8.98 x 9.975 %
        assertEquals(13.48, module1._bill._getgtotal(), 0.001);
        // A refund mirrors the sale to the cent.
        module1._lnewtax = false;
        module1._bill._initialize(main.processBA);
        module1._bill._setitems(1, item("E", -1, 12.5));
        module1._touchcalcultotal(ba(), 1, false, false);
        // E's -12.50 gives a first tax of -0.63 and a second of -13.13 x 9.975 % = -1.31, so the
        // total is -14.44, the exact negative of the sale.
        assertEquals(-0.63, module1._bill._gett1(), 0.001);
        assertEquals(-1.31, module1._bill._gett2(), 0.001);
        assertEquals(-14.44, module1._bill._getgtotal(), 0.001);
    }
}
