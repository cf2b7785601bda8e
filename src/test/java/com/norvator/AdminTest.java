/*
 * Robolectric checks that drive the administration screens end to end. Each starts the app through
 * Pos, opens editdb or another screen, then clicks real views or calls click handlers directly.
 * Results are read back from the SQLite database, the ini and property stores, the next screen or
 * a local printer. Stick serves a temporary folder as a document tree through the content
 * resolver, pickStick returns that tree to the folder picker, and tech answers the password dialog
 * by polling the main looper. All of them share the app modules' static state, such as main._sql1
 * and the mostCurrent fields.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {
    /**
     * A new empty folder per test, used as the drive's contents.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The USB stick: a folder the system folder picker hands over as a document tree. */
    public static class Stick extends ContentProvider {
        /**
         * The authority the provider is registered under; tree() and every document uri built from
         * it depend on it.
         */
        static final String AUTH = "com.norvator.test.stick";
        /**
         * Static so the provider instance Robolectric creates reads the folder plugIn chose; it
         * holds one folder at a time.
         */
        static File dir;

        static Uri tree() {
            return DocumentsContract.buildTreeDocumentUri(AUTH, "root");
        }

        /** Plugs the stick in: its files are read and written through the content resolver. */
        static void plugIn(File folder, String... names) {
            dir = folder;
            Robolectric.setupContentProvider(Stick.class, AUTH);
            org.robolectric.shadows.ShadowContentResolver r = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver());
            for (String n : names) {
                Uri u = DocumentsContract.buildDocumentUriUsingTree(tree(), n);
                File f = new File(folder, n);
                r.registerOutputStreamSupplier(u, () -> {
                    try {
                        return new java.io.FileOutputStream(f);
                    } catch (java.io.FileNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                });
                r.registerInputStreamSupplier(u, () -> {
                    try {
                        return new java.io.FileInputStream(f);
                    } catch (java.io.FileNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Lists every file in the folder whatever uri is asked, one row per file, filling only
            // the requested columns. Any unlisted column gets the modification time.
            MatrixCursor c = new MatrixCursor(projection);
            for (File f : dir.listFiles()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++)
                    switch (projection[i]) {
                        case DocumentsContract.Document.COLUMN_DOCUMENT_ID: case DocumentsContract.Document.COLUMN_DISPLAY_NAME: row[i] = f.getName(); break;
                        case DocumentsContract.Document.COLUMN_MIME_TYPE: row[i] = f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream"; break;
                        case DocumentsContract.Document.COLUMN_SIZE: row[i] = f.length(); break;
                        default: row[i] = f.lastModified();
                    }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Handles the two DocumentsContract calls used. createDocument makes an empty file and
            // returns its tree uri; deleteDocument removes the file named by the document id. Any
            // other method gets an empty bundle.
            Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            if (method.equals("android:createDocument")) {
                String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
                try {
                    new File(dir, name).createNewFile();
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(tree(), name));
            } else if (method.equals("android:deleteDocument")) new File(dir, DocumentsContract.getDocumentId(uri)).delete();
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    /** Answers the technician password dialog the next click opens, once it shows. */
    static void tech() {
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        h.post(new Runnable() {
            int tries;

            @Override
            public void run() {
                android.app.Dialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
                if (d == null || !d.isShowing()) {
                    if (tries++ < 100) h.post(this);
                    return;
                }
                ((EditText) shadowOf((android.app.AlertDialog) d).getView()).setText(module1._pipicaca);
                ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            }
        });
    }

    /** Hands the stick to the folder picker the screen has just opened. */
    private static void pickStick(Activity a) {
        // Takes the pending request, asserts it asks for a document tree, answers with the stick's
        // tree uri and then lets the follow-up work run through Pos.idle(200).
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Stick.tree()));
        Pos.idle(200);
    }

    /**
     * Returns the first column of the first row, so the query must return at least one row.
     */
    private static String one(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        String s = c.getString(0);
        c.close();
        return s;
    }

    /** The first text view under v whose text is s. */
    private static TextView find(View v, String s) {
        return (TextView) Pos.first(v, x -> x instanceof TextView && ((TextView) x).getText().toString().equals(s));
    }

    /** The administration screen as a manager reaches it: the manager card (1) on stgerant's EDITDB prompt. */
    private static editdb openEditdb(main m) throws Exception {
        // Raises stgerant's closed event directly with card 1 and EDITDB instead of going through
        // its views.
        stgerant g = Pos.openFromMenu(m, "stgerant");
        stgerant._generalmanager1_closed("1", "EDITDB");
        return Pos.follow(g);
    }

    /** Picks an entry of buttondb's table list. */
    private static void chooseTable(editdb e, String entry) {
        // Opens buttondb's list, then clicks the parent of the matching text view, the row, rather
        // than the label itself.
        Pos.click((View) editdb.mostCurrent._buttondb.getObject());
        Pos.click((View) find(e.getWindow().getDecorView(), entry).getParent());
    }

    private static String line(anywheresoftware.b4a.objects.ListViewWrapper lv, int i) {
        // Reads the adapter item, so it works even when the row views are not laid out.
        ListView l = (ListView) lv.getObject();
        return String.valueOf(l.getAdapter().getItem(i));
    }

    @Test
    public void backupUpgradesAFreshDatabaseWritesItToTheStickAndRestoreBringsItBack() throws Exception {
        // pos3.db is registered before start, so backup writes and restore reads the same file.
        Stick.plugIn(tmp.newFolder("stick"), "pos3.db");
        main m = Pos.start();
        assertTrue(new File(module1._cpath, "pos3.db").exists());
        main._sql1.ExecNonQuery("insert into raisons(description) values('CASSE')");
        editdb e = Pos.openFromMenu(m, "editdb");
        editdb._bbackuprestore_click();
        backuprestore b = Pos.follow(e);
        // The log is cleared so only DOSQL lines produced from here on are checked below.
        ShadowLog.clear();
        Pos.click((View) backuprestore.mostCurrent._btnbackup.getObject());
        pickStick(b);
        assertTrue(Pos.idleUntil(b::isFinishing, 10000));
        assertEquals("the live database is left as it was", "CASSE", one("select description from raisons"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Stick.dir, "pos3.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            assertEquals("CASSE", DatabaseUtils.stringForQuery(db, "select description from raisons", null));
            // the schema upgrade ran on the shipped database: what it could not do was already there
            for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
                if (l.msg.startsWith("DOSQL :"))
                    try {
                        // substring(7) drops the seven characters of the DOSQL : prefix.
                        // Re-running the statement must fail as a duplicate column or an existing
                        // object.
                        db.execSQL(l.msg.substring(7));
                        fail("not applied: " + l.msg);
                    } catch (SQLiteException x) {
                        assertTrue(l.msg + " " + x.getMessage(), x.getMessage().contains("duplicate column") || x.getMessage().contains("already exists"));
                    }
        } finally {
            db.close();
        }

        // Changes the live row so the restore has something to bring back.
        main._sql1.ExecNonQuery("update raisons set description='AUTRE'");
        editdb._bbackuprestore_click();
        backuprestore r = Pos.follow(e);
        Pos.click((View) backuprestore.mostCurrent._btnrestore.getObject());
        pickStick(r);
        assertTrue(Pos.idleUntil(r::isFinishing, 10000));
        assertEquals("CASSE", one("select description from raisons"));
    }

    @Test
    public void configSettingsDialogSavesTheIniKeys() throws Exception {
        main m = Pos.start();
        editdb e = openEditdb(m);
        chooseTable(e, "CONFIGURATION");
        ((EditText) editdb.mostCurrent._pdialog._getprefitem("PRINTERIP").editor).setText("10.0.0.9");
        ((Spinner) editdb.mostCurrent._pdialog._getprefitem("LANGUE").editor).setSelection(1);
        // The save button is found by its text, the single character 0xf058.
        Pos.click(find(e.getWindow().getDecorView(), String.valueOf((char) 0xf058)));
        assertEquals("10.0.0.9", module1._newgetini(m.activityBA, "PRINTERIP"));
        // Spinner position 1 is stored as the string 1.
        assertEquals("1", module1._newgetininum(m.activityBA, "LANGUE"));
    }

    @Test
    public void screenTextsComeFromTranslateDb() throws Exception {
        main m = Pos.start();
        Pos.openFromMenu(m, "assport");
        assertEquals("Aucun", line(assport.mostCurrent._listview1, 0));
    }

    @Test
    public void portAssignmentsAreSavedAndLoadedBackAtStart() throws Exception {
        main m = Pos.start();
        assport a = Pos.openFromMenu(m, "assport");
        // button1, then bok, saves the assignments. The second Pos.start checks that all four
        // ports are loaded back from the stored properties.
        Pos.click((View) assport.mostCurrent._button1.getObject());
        Pos.click((View) assport.mostCurrent._bok.getObject());
        assertEquals("/dev/ttyS1", module1._getselfprop(m.activityBA, "ONBOARD1"));
        assertEquals("/dev/ttyUSB1", module1._getselfprop(m.activityBA, "ONBOARD4"));

        m = Pos.start();
        assertEquals("/dev/ttyS1", module1._onboardport1);
        assertEquals("/dev/ttyS2", module1._onboardport2);
        assertEquals("/dev/ttyUSB0", module1._onboardport3);
        assertEquals("/dev/ttyUSB1", module1._onboardport4);
        Pos.openFromMenu(m, "assport");
        assertEquals("/dev/ttyUSB0", assport.mostCurrent._label4.getText());
    }

    @Test
    public void adminButtonsStartTheirScreens() throws Exception {
        main m = Pos.start();
        main._sql1.ExecNonQuery("insert into FENETRE(d1) values('99999')");
        editdb e = openEditdb(m);
        chooseTable(e, "PRODUITS");
        Pos.follow(e);
        // Choosing PRODUITS sets module1._grid_databases to PRODUIT before the grid screen opens.
        assertEquals("PRODUIT", module1._grid_databases);
        chooseTable(e, "FENÊTRE PRINCIPALE");
        assertTrue(Pos.follow(e) instanceof editfenetre);
        editdb._bstatutempl_click();
        assertTrue(Pos.follow(e) instanceof show);
        editdb._bbackuprestore_click();
        assertTrue(Pos.follow(e) instanceof backuprestore);
    }

    @Test
    public void viewlogShowsTheLogBehindTheTechnicianPassword() throws Exception {
        main m = Pos.start();
        main._sql1.ExecNonQuery("insert into logs(date1,heure,Description) values('2024-01-15','10:30','OUVERTURE CAISSE')");
        editdb e = Pos.openFromMenu(m, "editdb");
        tech();
        Pos.click((View) editdb.mostCurrent._buttonlog.getObject());
        Pos.follow(e);
        // Any run of whitespace is accepted between fields, so the column padding is not pinned.
        assertTrue(line(viewlog.mostCurrent._listview1, 0).matches("2024-01-15\\s+10:30\\s+OUVERTURE CAISSE\\s*"));
    }

    @Test
    public void mevScreenSwitchesTheSalesRecorderOn() throws Exception {
        main m = Pos.start();
        editdb e = Pos.openFromMenu(m, "editdb");
        tech();
        Pos.click((View) editdb.mostCurrent._bmev.getObject());
        Pos.follow(e);
        Pos.click((View) mev.mostCurrent._buttonactiver.getObject());
        assertEquals("1", module1._getselfprop(m.activityBA, "MEV"));
        assertTrue(module1._lmev);
        assertEquals("MEV : ON", mev.mostCurrent._label1.getText());
    }

    @Test
    public void kegReportShowsPoursByProductAndWaiterAndPrintsThem() throws Exception {
        devices.Printer printer = devices.Printer.start(9100);
        try {
            main m = Pos.start();
            org.robolectric.Robolectric.buildService(service1.class).create().startCommand(0, 1);
            // Two BIERE pours by two servers give one product line (quantity 2, count 2, amount 8)
            // and two server lines.
            main._sql1.ExecNonQuery("insert into trans(ProDuctCode,QteVerse,Prix,serveur) values('BIERE',1.5,6,'ANNE'),('BIERE',0.5,2,'LUC')");
            editdb e = Pos.openFromMenu(m, "editdb");
            editdb._brapfut_click();
            Pos.follow(e);
            assertTrue(line(viewreportfut.mostCurrent._listview1, 0).matches("BIERE\\s+2\\s+2\\s+8.00.*"));
            assertEquals(2, viewreportfut.mostCurrent._listview2.getSize());
            Pos.click((View) viewreportfut.mostCurrent._buttonprt.getObject());
            // Printing completes asynchronously, so this waits up to 10000 for the first job, then
            // checks that a server line reached the printer.
            assertTrue(Pos.idleUntil(() -> printer.jobs().size() > 0, 10000));
            assertTrue(printer.text().contains("ANNE"));
        } finally {
            // Stopping in finally frees port 9100 even when an assertion fails.
            printer.stop();
        }
    }

    @Test
    public void wifiScreenShowsTheNetworks() throws Exception {
        main m = Pos.start();
        WifiManager wm = (WifiManager) m.getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        ScanResult r = new ScanResult();
        r.SSID = "POS-NET";
        r.level = -50;
        // One scan result at level -50 is expected to show as POS-NET  (-50 dBm).
        shadowOf(wm).setScanResults(java.util.Collections.singletonList(r));
        editdb e = Pos.openFromMenu(m, "editdb");
        editdb._bwifi_click();
        Pos.follow(e);
        assertEquals("POS-NET  (-50 dBm)", line(setupwifi.mostCurrent._listview1, 0));
        assertTrue(setupwifi.mostCurrent._lblinfo.getText().startsWith("Wi-Fi : ON"));
    }
}
