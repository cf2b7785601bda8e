/*
 * Exercises the customer, reservation and waiting-list screens against a central server started
 * in-process on a temporary SQLite file. The test opens that same file directly to seed rows and
 * to check what the screens wrote, while the screens reach it through httputils2service, which
 * startPos starts by hand. Replies arrive asynchronously and are awaited with Pos.idleUntil. The
 * @After hook waits for pending HTTP jobs to drain before it closes the file and stops the server.
 * The waiting-list test starts no server and reads main._sql1 instead.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set by startServer and null in the tests that never start it, which is why stopServer checks
     * it before stopping.
     */
    private server.CentralServer central;
    private SQLiteDatabase db;

    @After
    public void stopServer() {
        // the screens' requests end in this test, not in the next one
        for (int i = 0; i < 3 && httputils2service._taskidtojob != null && httputils2service._taskidtojob.IsInitialized(); i++) {
            Pos.idleUntil(() -> httputils2service._taskidtojob.getSize() == 0, 5000);
            Pos.idle(100);
        }
        if (db != null) db.close();
        if (central != null) central.stop();
    }

    /** Starts the central station stand-in and opens its database for the test's own rows and checks. */
    private void startServer() throws Exception {
        File f = new File(tmp.getRoot(), "central.db");
        // Retries every 200 ms and rethrows the BindException on the 101st failed start, about 20
        // s later.
        for (int i = 0; central == null; i++) {
            try {
                central = server.CentralServer.start(f);
            } catch (java.net.BindException e) { // another test process holds the station's port for a moment
                if (i == 100) throw e;
                Thread.sleep(200);
            }
        }
        // Opened read-write on the same file the server uses, after the server has created it.
        db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** The program as started, with the HTTP service running (Robolectric creates no service itself). */
    private static main startPos() {
        main m = Pos.start();
        Robolectric.buildService(httputils2service.class).create().startCommand(0, 1);
        // Lets the service's start work run before any screen sends a request.
        Pos.idle(50);
        return m;
    }

    /**
     * Returns the first column of the first row, or null when the query returns no row; this one
     * reads the server's file.
     */
    private String one(String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * The same lookup on a B4A SQL handle, used for main._sql1.
     */
    private static String one(anywheresoftware.b4a.sql.SQL sql, String query) {
        try (Cursor c = (Cursor) sql.ExecQuery(query)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The first text view under v whose text contains s. */
    private static View find(View v, String s) {
        return Pos.first(v, x -> x instanceof TextView && ((TextView) x).getText().toString().contains(s));
    }

    /** The reservation grid's cell tagged "HH:MMdd" (dd = 01 for Sunday .. 07). */
    private static View cell(String tag) {
        return Pos.first((View) reservation.mostCurrent._sv1.getPanel().getObject(), x -> tag.equals(x.getTag()));
    }

    /** yyyyMMdd of the given day of the week (0 = Sunday) that holds date. */
    private static String day(LocalDate date, int d) {
        // previousOrSame(SUNDAY) finds the week's Sunday, so d = 2 is that week's Tuesday; the
        // grid tags that day 03, i.e. d + 1.
        return date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View view(anywheresoftware.b4a.AbsObjectWrapper<?> w) {
        return (View) w.getObject();
    }

    @Test
    public void clientSavesCustomerAndReadsItBackWithHistory() throws Exception {
        startServer();
        // Two history lines of invoice 1234 for customer 42, which the screen lists once its
        // request returns.
        db.execSQL("insert into clienthist values(42,'20240115','PIZZA','P01',1234,2,10.5)");
        db.execSQL("insert into clienthist values(42,'20240115','COKE','C01',1234,1,2)");
        main m = startPos();
        module1._fact._setcustno("42");
        client c = Pos.openFromMenu(m, "client");
        assertTrue(Pos.idleUntil(() -> client.mostCurrent._listview1.getSize() > 0, 5000));
        // what the on-screen keyboard leaves in the fields
        client.mostCurrent._edittextno.setText("42");
        client.mostCurrent._edittextnom.setText("TREMBLAY");
        client.mostCurrent._edittextville.setText("LAVAL");
        Pos.click(view(client.mostCurrent._buttonok));
        // OK saves the customer to the server and into the current bill, then closes the screen.
        assertTrue(Pos.idleUntil(c::isFinishing, 5000));
        assertEquals("TREMBLAY", one("select nom from client where no=42"));
        assertEquals("LAVAL", one("select ville from client where no=42"));
        assertEquals("TREMBLAY", module1._fact._getcustnom());

        Pos.openFromMenu(m, "client");
        // On reopening, the fields are read back from the server; one list row starts with the
        // invoice number padded to ten digits and the day written with dashes.
        assertTrue(Pos.idleUntil(() -> client.mostCurrent._listview1.getSize() == 3, 5000));
        assertEquals("TREMBLAY", client.mostCurrent._edittextnom.getText());
        assertEquals("LAVAL", client.mostCurrent._edittextville.getText());
        assertTrue(find(view(client.mostCurrent._listview1), "0000001234 2024-01-15") != null);
    }

    @Test
    public void clientOffersRetryWhenServerIsNotReachable() throws Exception {
        main m = startPos();
        module1._fact._setcustno("42");
        client c = Pos.openFromMenu(m, "client");
        // No server is running yet, so the request fails and the screen shows Err-GetClientInfo.
        assertTrue(Pos.idleUntil(() -> find(root(c), "Err-GetClientInfo") != null, 5000));
        startServer();
        db.execSQL("insert into client(no,nom) values(42,'TREMBLAY')");
        Pos.click(find(root(c), "\uF058"));
        assertTrue(Pos.idleUntil(() -> "TREMBLAY".equals(client.mostCurrent._edittextnom.getText()), 5000));
        assertTrue(find(root(c), "Err-GetClientInfo") == null);
    }

    @Test
    public void clientSummaryRowOfHistoryIsNoOrderToReorder() throws Exception {
        main m = startPos();
        Pos.openFromMenu(m, "client");
        // a row of another shape than the six-column order line: _gethist adds it with the value 0
        client.mostCurrent._listview1.AddSingleLine2("2024-01-15 TOTAL 12.50", 0);
        ((ListView) view(client.mostCurrent._listview1)).performItemClick(null, 0, 0);
        Pos.idle(100);
        // No dialog appears, because a row with value 0 is not offered for reordering.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
    }

    @Test
    public void stclientSavesCustomerIntoTheSplitOfTheSeat() throws Exception {
        startServer();
        db.execSQL("insert into client(no,nom,ville) values(42,'TREMBLAY','LAVAL')");
        main m = startPos();
        module1._stclearall(m.processBA); // a table bill, as the table screen opens one
        // With these values, the assertions below read the customer from the bill's slot 2, where
        // customer 42 was set.
        module1._client_rendu = 3;
        module1._bill._setsplits(3, "2");
        module1._bill._setcustno("42", 2);
        stclient s = Robolectric.buildActivity(stclient.class).setup().get();
        assertTrue(Pos.idleUntil(() -> "TREMBLAY".equals(stclient.mostCurrent._edittextnom.getText()), 5000));
        stclient.mostCurrent._edittextnom.setText("BOUCHARD");
        Pos.click(view(stclient.mostCurrent._buttonok));
        assertTrue(Pos.idleUntil(s::isFinishing, 5000));
        // Saving renames the customer in slot 2, keeps the city the server returned, and writes
        // the new name to the server.
        assertEquals("BOUCHARD", module1._bill._getcustnom(2));
        assertEquals("LAVAL", module1._bill._getcustville(2));
        assertEquals("BOUCHARD", one("select nom from client where no=42"));
    }

    @Test
    public void livclientTypesDeliveryCustomerOnKeyboardAndSavesOnEscape() throws Exception {
        startServer();
        db.execSQL("insert into client(no,nom,ville) values(7,'ROY','LAVAL')");
        main m = startPos();
        module1._stclearall(m.processBA);
        module1._bill._setcustno("7", 1);
        // stmain's customer button opens livclient in delivery mode
        anywheresoftware.b4a.keywords.Common.StartActivity(m.processBA, livclient.getObject());
        livclient l = Pos.follow(m);
        assertTrue(Pos.idleUntil(() -> "ROY".equals(livclient.mostCurrent._edittextnom.getText()), 5000));
        // Three deletes erase ROY, L E E then types LEE, and Escape saves and closes the screen;
        // idling 20 ms after each key lets the screen handle it before the next.
        for (int k : new int[] {KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_L,
                KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_ESCAPE}) {
            l.onKeyDown(k, new KeyEvent(KeyEvent.ACTION_DOWN, k));
            Pos.idle(20);
        }
        assertTrue(Pos.idleUntil(l::isFinishing, 5000));
        assertEquals("LEE", one("select nom from client where no=7"));
        assertEquals("LEE", module1._bill._getcustnom(1));
        // Delivery mode leaves LIVRAISON in _section_dosub.
        assertEquals("LIVRAISON", module1._section_dosub);
    }

    @Test
    public void reservationShowsTheWeekFromServerAndAnAppointmentsDetails() throws Exception {
        startServer();
        // The row is dated Tuesday of the current week at 10:00, so it belongs in cell 10:0003 and
        // not in Wednesday's 10:0004.
        db.execSQL("insert into reservation(cle,rdate,heure,nom,tel,nbrepersonne) values('K1',?,'10:00','MARTIN','5145550000',4)",
                new Object[] {day(LocalDate.now(), 2)});
        main m = startPos();
        Pos.openFromMenu(m, "reservation");
        assertTrue(Pos.idleUntil(() -> cell("10:0003") != null, 5000));
        assertTrue(find(cell("10:0003"), "MARTIN") != null);
        assertTrue(find(cell("10:0004"), "MARTIN") == null);
        Pos.click(((ViewGroup) cell("10:0003")).getChildAt(0));
        // Tapping the cell's first child opens a dialog whose message holds the name, the party
        // size and the phone.
        String info = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(info, info.contains("MARTIN") && info.contains("4 personnes") && info.contains("5145550000"));
    }

    @Test
    public void reservationBooksTappedSlotThroughResvadd() throws Exception {
        startServer();
        main m = startPos();
        // _rdvfin 23 makes the grid reach the 23:00 row, so cell 23:0005, Thursday at 23:00,
        // exists.
        module1._rdvfin = 23;
        reservation r = Pos.openFromMenu(m, "reservation");
        assertTrue(Pos.idleUntil(() -> cell("23:0005") != null, 5000));
        Pos.click(cell("23:0005"));
        Pos.click(find(root(r), "\uF058"));
        resvadd a = Pos.follow(r);
        resvadd.mostCurrent._enom.setText("DUPONT");
        resvadd.mostCurrent._epers.setText("4");
        Pos.click(view(resvadd.mostCurrent._eheure));
        View wheel = resvadd.mostCurrent._whlcustom._pnlwheel;
        resvadd.mostCurrent._whlcustom._wheels[1].setValue(3); // the minutes wheel turned to 45
        Pos.click(find(wheel, "OK"));
        assertEquals("23:45", resvadd.mostCurrent._eheure.getText());
        Pos.click(view(resvadd.mostCurrent._bok));
        assertTrue(Pos.idleUntil(a::isFinishing, 5000));
        String date = day(LocalDate.now(), 4);
        assertEquals("23:45|DUPONT|4", one("select heure||'|'||nom||'|'||nbrepersonne from reservation where rdate=?", date));
        // one hour from the start hour: the next day at midnight
        assertEquals(LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).plusDays(1) + " 00:00", one("select fin from reservation"));
        // Resume is called by hand, as returning from resvadd would trigger it, so the grid
        // reloads from the server.
        reservation._activity_resume();
        assertTrue(find(cell("23:0005"), "DUPONT") != null);
    }

    @Test
    public void reservationCancelledBookingDrawsNothingOnReturn() throws Exception {
        startServer();
        main m = startPos();
        reservation r = Pos.openFromMenu(m, "reservation");
        assertTrue(Pos.idleUntil(() -> cell("10:0003") != null, 5000));
        int before = ((android.view.ViewGroup) cell("10:0003")).getChildCount();
        Pos.click(cell("10:0003"));
        Pos.click(find(root(r), "\uF057"));
        reservation._activity_resume();
        assertEquals(before, ((android.view.ViewGroup) cell("10:0003")).getChildCount());
    }

    @Test
    public void askdatePicksTheWeekReservationLoads() throws Exception {
        startServer();
        // The 15th of next month always falls outside the week shown when the screen first opens.
        LocalDate next15 = LocalDate.now().plusMonths(1).withDayOfMonth(15);
        db.execSQL("insert into reservation(cle,rdate,heure,nom) values('K2',?,'09:00','MARTIN')",
                new Object[] {next15.format(DateTimeFormatter.BASIC_ISO_DATE)});
        main m = startPos();
        reservation r = Pos.openFromMenu(m, "reservation");
        Pos.click(view(reservation.mostCurrent._breservation));
        askdate a = Pos.follow(r);
        Pos.click(view(askdate.mostCurrent._ad1));
        View dialog = view(askdate.mostCurrent._dialog._base);
        // '>' moves the calendar to the next month, where '15' is then tapped.
        Pos.click(find(dialog, ">")); // next month
        Pos.click(Pos.first(dialog, x -> x instanceof TextView && ((TextView) x).getText().toString().equals("15")));
        Pos.click(view(askdate.mostCurrent._bok));
        assertTrue(a.isFinishing());
        reservation._activity_resume();
        // Java numbers Monday 1 to Sunday 7, so mod 7 plus 1 gives the grid's tags: Sunday 01
        // through Saturday 07.
        String tag = "09:00" + String.format("%02d", next15.getDayOfWeek().getValue() % 7 + 1);
        assertTrue(Pos.idleUntil(() -> cell(tag) != null && find(cell(tag), "MARTIN") != null, 5000));
        // The header shows Dimanche and the day of the month of that week's Sunday.
        assertEquals("Dimanche " + day(next15, 0).substring(6), reservation.mostCurrent._label1.getText());
    }

    @Test
    public void listeattAddsAPartyAndRemovesIt() throws Exception {
        main m = startPos();
        Pos.openFromMenu(m, "listeatt");
        Pos.click(view(listeatt.mostCurrent._buttonadd));
        View dialog = view(listeatt.mostCurrent._dialog._base);
        ((EditText) Pos.first(dialog, x -> x instanceof EditText)).setText("GAGNON");
        // Confirms the name; the manager keypad then takes the party size and then the phone.
        Pos.click(find(dialog, "\uF058"));
        generalmanager pad = listeatt.mostCurrent._generalmanager1;
        pad._managerb4_click(); // party of 4
        pad._managerbok_click();
        pad._managerb5_click(); // phone for the SMS
        pad._managerb1_click();
        pad._managerbok_click();
        Pos.idle(100);
        // The row holds the name, a party of 4, and SMS 51, built from the digits 5 and 1 keyed
        // for the phone.
        assertEquals("GAGNON|4|51", one(main._sql1, "select nom||'|'||nbrecli||'|'||SMS from listeattente"));
        ListView lv = (ListView) view(listeatt.mostCurrent._listview1);
        assertEquals(1, lv.getAdapter().getCount());

        lv.performItemClick(null, 0, 0);
        Pos.click(view(listeatt.mostCurrent._buttoneffacer));
        // Confirming the delete prompt removes the row from the table and from the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Pos.idle(100);
        assertEquals("0", one(main._sql1, "select count(*) from listeattente"));
        assertEquals(0, lv.getAdapter().getCount());
    }
}
