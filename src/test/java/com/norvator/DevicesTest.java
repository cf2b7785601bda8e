/*
 * Exercises the program's device paths under Robolectric. Each test starts the program with
 * service1, points a module1 or service1 setting at a local listener or a recording USB port, and
 * drives a module1, service1 or screen sub. It then pumps the main looper until the listener has
 * the expected job, request, mail or bytes. Listeners sit in fields so the @After method can stop
 * whichever ones a test started, which frees each fixed port for the next test. Tests write
 * module1's static settings directly, so each sets every setting it depends on.
 */
package com.norvator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.usb.felUsbSerial;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Printing, the drawer, the card terminal, USB ports and the pour controller, against loopback stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Gives each test its own directory; only the upload test uses it, for the central database
     * file.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * These fields stay null unless a test starts that listener, so stop() checks each one before
     * stopping it.
     */
    private devices.Printer printer;
    private devices.CardTerminal terminal;
    private server.CentralServer central;
    private devices.MailServer mail;

    /**
     * Runs after every test, passed or failed, so a port such as 9100 or 19100 is free when
     * another test binds it.
     */
    @After
    public void stop() throws Exception {
        if (printer != null) printer.stop();
        if (terminal != null) terminal.stop();
        if (central != null) central.stop();
        if (mail != null) mail.stop();
    }

    /** The program as started, with service1 running (Robolectric creates no service itself). */
    private static main startPos() {
        main m = Pos.start();
        // service1's timers, USB handlers and printer list are what several tests drive, so it is
        // built and given one start command here.
        Robolectric.buildService(service1.class).create().startCommand(0, 1);
        // Lets start-up work already posted to the main looper run before the test overrides any
        // setting.
        Pos.idle(50);
        return m;
    }

    /** A USB serial port that keeps what is written to it: no USB device exists under Robolectric. */
    private static final class UsbPort extends felUsbSerial {
        /**
         * bytes keeps every write in one stream for exact byte comparison, while writes keeps each
         * call apart so a test can count the separate parts of a job.
         */
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final java.util.List<byte[]> writes = new java.util.ArrayList<>();

        @Override
        public void Write(byte[] data) {
            writes.add(data);
            bytes.write(data, 0, data.length);
        }
    }

    /** Puts n products at 2 x 2.50 on seat 1 of a one-seat table and prints the bill as stfactures does. */
    private static void printBill(main m, String desc, int n) throws Exception {
        // Clears the current bill first, so items left from start-up or an earlier call cannot add
        // to the printed totals.
        module1._stclearall(m.activityBA);
        // One client means every item goes on seat 1, the seat printed below.
        module1._touch_clienttotal = 1;
        for (int i = 0; i < n; i++) {
            produits p = new produits();
            p._initialize(m.activityBA);
            // Codes count up from 101, so each of the n products has its own code: n = 3 gives
            // 101, 102 and 103.
            p._setpro(String.valueOf(101 + i));
            p._setdescription(module1._padc(m.activityBA, desc, 30));
            p._setqty(2);
            p._setprix(2.5);
            p._settaxe1("1");
            module1._bill._setitems(1, p);
        }
        // Prints seat 1's invoice; the device it reaches depends only on the settings the calling
        // test made beforehand.
        module1._touchimprimefacture(m.activityBA, 1, 0, "", "", false, true, true, new Map(), 0);
    }

    @Test
    public void billPrintsOnTheInvoicePrinter() throws Exception {
        main m = startPos();
        // The setting is text, and the listener started next binds the same port.
        module1._printer_local_port = "19100"; // PRINTERIP is 127.0.0.1; a port of this test's own
        printer = devices.Printer.start(19100);
        printBill(m, "CAFE", 1);
        // idleUntil pumps the looper until the condition holds or 15 s pass, and returns false on
        // timeout, so the assert fails when no job arrived.
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() == 1, 15000));
        String t = printer.text();
        // With qty 2 at 2.50, the line and the subtotal both read 5.00. The total of 5.25 is 0.25
        // above the subtotal, the tax that taxe1 "1" adds. (?s) lets .* cross the ticket's line
        // breaks.
        assertTrue(t, t.matches("(?s).*2 +CAFE +5\\.00\\$.*S-TOTAL : +5\\.00\\$.*Total : +5\\.25\\$.*"));
    }

    @Test
    public void kitchenVoucherPrintsOnItsKitchenPrinter() throws Exception {
        main m = startPos();
        // Peripheral row 2 points at the local port the kitchen listener uses.
        main._sql1.ExecNonQuery("insert into peripherique(no,description,type,adresseip,portethernet) values(2,'CUISINE','01','127.0.0.1','19101')");
        // Reloads the peripheral table; without this the row just inserted would not be seen.
        module1._initperipherique(m.activityBA);
        module1._prtkitchen1 = 2; // kitchen 1 prints on the second peripherique row (no loader sets it)
        printer = devices.Printer.start(19101);
        module1._stclearall(m.activityBA);
        module1._touch_clienttotal = 1;
        module1._st_tableno = 7;
        produits p = new produits();
        p._initialize(m.activityBA);
        p._setpro("201");
        p._setdescription(module1._padc(m.activityBA, "STEAK FRITES", 30));
        p._setqty(1);
        p._setprix(20);
        // prt1 = 1 sends the item to kitchen printer 1, which the line above maps to peripheral
        // row 2.
        p._setprt1(1);
        p._setservice("1");
        module1._bill._setitems(1, p);
        module1._sendalltokitchen(m.activityBA, false, false, 7, 0, "", false, module1._fact, 0, "");
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() == 1, 15000));
        String t = printer.text();
        assertTrue(t, t.contains("Table no : 7") && t.contains("STEAK FRITES [1]"));
        // The partial-cut sequence must come last, after the table number and the item.
        assertTrue(t.endsWith(module1._cprt_partialcut));
    }

    @Test
    public void cardSaleIsApprovedByTheTerminal() throws Exception {
        main m = startPos();
        // Payment row 2 uses provider 4, the same provider number passed to _process below.
        main._sql1.ExecNonQuery("insert into gestpaiement(no,Description,askamt,askaut,asknumber,askmanager,askclient,provider,typepay,opendrawer) values(2,'VISA',1,0,0,0,0,4,1,0)");
        module1._initlistpaiement(m.activityBA);
        module1._ipcreditcard = "127.0.0.1"; // no loader reads the POSTE.ipcreditcard setting yet
        terminal = devices.CardTerminal.start(12345);
        xprovider x = new xprovider();
        x._initialize(m.activityBA, m, "pay", 0);
        x._addtoactivity(m._activity);
        // Provider 4 with amount "1234"; the request below shows it as BaseAmount 1234.
        x._process(4, "1234", "00", "2");
        // The reply arrives asynchronously, so the test waits until response key "101" appears in
        // the provider's map.
        assertTrue(Pos.idleUntil(() -> x._providercreditcard.getObject().containsKey("101"), 15000));
        assertEquals("00", x._providercreditcard.Get("101"));
        // Key "109" echoes the amount that was sent.
        assertEquals("1234", x._providercreditcard.Get("109"));
        // Index 1 is the second request, so the Sale comes after one earlier request on the same
        // terminal.
        String sale = terminal.requests().get(1);
        assertTrue(sale, sale.contains("<Request>Sale</Request>") && sale.contains("<BaseAmount>1234</BaseAmount>"));
        // A third request, LaneClose, ends the exchange; the test waits for it separately.
        assertTrue(Pos.idleUntil(() -> terminal.requests().size() == 3, 5000));
        assertTrue(terminal.requests().get(2).contains("<Request>LaneClose</Request>"));
    }

    @Test
    public void usbPortsWithoutDeviceReportAndPrintingGoesOn() throws Exception {
        main m = startPos();
        // An empty IP means no network printer, so the bill goes toward USB.
        module1._printer_local_ip = "";
        module1._onboardport1 = "GENERIQUE"; // as saved by assport in SELFPROP ONBOARD1
        module1._scanneron = "1";
        service1._timerusb1.setEnabled(true); // as main's timerchkusb should do
        Pos.idle(200);
        // timerusb1 finds no printer device under Robolectric and reports it in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("no device Imprimante"));
        service1._timerusb2.setEnabled(true);
        Pos.idle(200);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("no device Scanner"));
        printBill(m, "CAFE", 1);
        Pos.idle(500);
        // service1's printer list is empty after the bill, so nothing stays queued for the absent
        // printer.
        assertEquals(0, service1._listprinter.getSize());
    }

    @Test
    public void scannerAndCardReaderFeedTheScreenThatAsked() throws Exception {
        main m = startPos();
        // Data from the scanner is routed to the screen that registered itself.
        Pos.openFromMenu(m, "inventaire"); // it registers as module1._objsendto
        module1._llogin = true;
        // the USB serial ports raise these events on service1, in pieces as the device sends them
        service1.processBA.raiseEventFromUI(null, "scanner_dataavailable", (Object) "0123".getBytes());
        // The two pieces are joined until the "\r", so "0123" and "4567\r" give "01234567" without
        // the terminator.
        service1.processBA.raiseEventFromUI(null, "scanner_dataavailable", (Object) "4567\r".getBytes());
        Pos.idle(300);
        assertEquals("01234567", inventaire.mostCurrent._invtextpro.getText());
        // Card-reader data goes to the object and sub named here, not to the scanner's target.
        module1._cardreadersendto = inventaire.getObject(); // as generalmanager's prompt registers
        module1._cardreadersendtosub = "FromScanner";
        service1.processBA.raiseEventFromUI(null, "cardreader_dataavailable", (Object) ";5555".getBytes());
        service1.processBA.raiseEventFromUI(null, "cardreader_dataavailable", (Object) "99\r\n".getBytes());
        Pos.idle(300);
        // The leading ";" is kept and "\r\n" is dropped: ";5555" plus "99" gives ";555599".
        assertEquals(";555599", inventaire.mostCurrent._invtextpro.getText());
    }

    @Test
    public void failedUploadKeepsQueuedRowsUntilTheServerTakesThem() throws Exception {
        startPos();
        // The upload goes through the HTTP service, which the test starts itself.
        Robolectric.buildService(httputils2service.class).create().startCommand(0, 1);
        // One queued, unsent row (done = 'N') takes 2 of bottle B1 off the server's stock.
        main._sql1.ExecNonQuery("insert into reginvent(sql,pro,qty,station,done,type) values('upbouteille','B1','2','0','N','BC')");
        service1._timerupinvent.setEnabled(true); // as timerclass does after queuing a row
        // The condition is never true, so the test idles the full 2 s. Every try fails because no
        // server exists yet, and the row must survive.
        Pos.idleUntil(() -> false, 2000); // no server: each try fails
        assertEquals(1, main._sql1.ExecQuery("select * from reginvent").getCount());
        File db = new File(tmp.getRoot(), "central.db");
        // The server starts only after the failures, on a new database file.
        central = server.CentralServer.start(db);
        android.database.sqlite.SQLiteDatabase c = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0);
        c.execSQL("insert into inventairebtl(pro,qty) values('B1',10)");
        assertTrue(Pos.idleUntil(() -> main._sql1.ExecQuery("select * from reginvent").getCount() == 0, 15000));
        try (android.database.Cursor q = c.rawQuery("select qty from inventairebtl where pro='B1'", null)) {
            q.moveToFirst();
            // 10 in stock less the queued 2 gives 8, so the row was applied exactly once, however
            // many tries failed before.
            assertEquals(8, q.getInt(0));
        }
        c.close();
    }

    @Test
    public void remoteInvoiceWithoutPrinterAddressIsReportedNotPrinted() throws Exception {
        main m = startPos();
        module1._printer_local_ip = "";
        // A remote invoice printer with an empty IP can only be reported, so the test checks for
        // the error toast.
        module1._prtonremotefacture = 2;
        printBill(m, "CAFE", 1);
        Pos.idle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("Invoice Printer error"));
    }

    @Test
    public void drawerPulseGoesToPort9100WhenNoPortIsSet() throws Exception {
        startPos();
        // With the port setting empty, the drawer pulse falls back to port 9100, where the
        // listener waits.
        module1._printer_local_port = "";
        printer = devices.Printer.start(9100);
        service1._timerbell.setEnabled(true); // nothing in the commit enables it yet
        assertTrue(Pos.idleUntil(() -> printer.jobs().size() == 1, 5000));
        // The job must be exactly these five bytes and nothing more.
        assertArrayEquals(new byte[] {27, 112, 0, 100, (byte) 250}, printer.jobs().get(0));
    }

    @Test
    public void largeTicketOnBuiltInPrinterStaysInItsCharacterSet() throws Exception {
        main m = startPos();
        module1._printer_local_ip = "";
        // Selects the built-in printer, whose port is the recording USB port put in _usb1.
        module1._lprinterincluded = true;
        UsbPort usb = new UsbPort();
        service1._usb1 = usb;
        // 90 products make a ticket long enough to be split. "É" checks that a character outside
        // ASCII survives.
        printBill(m, "CAFÉ", 90);
        // Three parts 5 s apart start at 0, 5 and 10 s, so 12 s covers all of them.
        Pos.idle(12000); // three parts, 5 s apart
        assertEquals(3, usb.writes.size());
        StringBuilder sb = new StringBuilder();
        // Each write is decoded on its own as UTF-16, so every part must be a whole UTF-16 string
        // for "CAFÉ" and "TOTAL" to be found.
        for (byte[] w : usb.writes) sb.append(new String(w, StandardCharsets.UTF_16));
        assertTrue(sb.toString().contains("CAFÉ") && sb.toString().contains("TOTAL"));
    }

    @Test
    public void pourWritesOneTransactionAndRawDispenserBytes() throws Exception {
        main m = startPos();
        module1._ccodepage = "CP858"; // what INI DEVISE > 1 selects
        // An empty wifidonut sends dispenser bytes to USB port 2, the recording port set next.
        module1._wifidonut = ""; // the dispenser on USB port 2
        UsbPort usb = new UsbPort();
        service1._usb2 = usb;
        // Chip 0011223344 maps to ref 55, whose ingredient links to product P55; the pour follows
        // this chain.
        main._sql1.ExecNonQuery("insert into crossref(puce,ref) values('0011223344','55')");
        main._sql1.ExecNonQuery("insert into ingredient(pro,Description,Qte,linkcode,RFID,RFID4) values('55','GIN',1,'P55',4.5,0)");
        main._sql1.ExecNonQuery("insert into PRODUIT(PRO,DESC,PRIX1) values('P55','GIN 1OZ',4.5)");
        anywheresoftware.b4a.objects.LabelWrapper label = new anywheresoftware.b4a.objects.LabelWrapper();
        label.Initialize(m.activityBA, "label");
        timerclasscb pour = new timerclasscb();
        pour._initialize(m.activityBA, m, "pour", label, new anywheresoftware.b4a.objects.drawable.CanvasWrapper(), null);
        pour._setpucetoouvrir("0011223344");
        // Reads the chip set above and pours once.
        pour._mreaddonutcb();
        Pos.idle(500);
        // The dispenser must get these exact bytes, compared in ISO-8859-1 so each character is
        // one byte.
        assertArrayEquals("\u00e100000".getBytes(StandardCharsets.ISO_8859_1), usb.bytes.toByteArray());
        // A single pour records exactly one transaction for ingredient 55.
        assertEquals(1, main._sql1.ExecQuery("select * from trans where ProDuctCode='55'").getCount());
    }

    @Test
    public void salesGoToTheOwnerByMail() throws Exception {
        startPos();
        mail = devices.MailServer.start(2525); // EMAILSERVER 127.0.0.1, EMAILPORT 2525
        // One queued sales line using "&" between quantity and amount.
        service1._smssales.Add("CAFE 2 & 5.00");
        service1._timersendsalessms.setEnabled(true); // nothing in the commit enables it yet
        assertTrue(Pos.idleUntil(() -> mail.mails().size() == 1, 15000));
        devices.MailServer.Mail sent = mail.mails().get(0);
        assertEquals("owner@localhost", sent.to.get(0));
        // In the mail the "&" comes out as spaces, as in "CAFE 2   5.00", under the subject
        // Ventes.
        assertTrue(sent.data, sent.data.contains("Subject: Ventes") && sent.data.contains("CAFE 2   5.00"));
    }
}
