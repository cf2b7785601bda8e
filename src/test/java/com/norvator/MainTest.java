/*
 * Checks the two ways the program starts under Robolectric: Pos.start bringing up main with its
 * database, service and 12-item menu, and a boot broadcast starting service2, which then opens
 * main.
 */
package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startOpensDatabaseStartsServiceAndOffersScreens() {
        main activity = Pos.start();
        assertTrue(new File(module1._cpath, "pos3.db").exists());
        // A count(*) query returns one row even on an empty table, so this shows the query on
        // inifile ran.
        assertTrue(main._sql1.ExecQuery("select count(*) from inifile").getCount() > 0);
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(service1.class.getName(), service.getComponent().getClassName());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("assport", menu.getItem(0).getTitle().toString());
        assertEquals(12, menu.size());
    }

    @Test
    public void bootStartsService2WhichOpensMain() {
        Pos.newProcess();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // After the boot broadcast, the next started service must be service2.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Pos.idle(50);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(service2.class.getName(), service.getComponent().getClassName());
        // service2 is built with the intent it was started with; the 1100 ms idle gives it time to
        // start main.
        org.robolectric.Robolectric.buildService(service2.class, service).create().startCommand(0, 1);
        Pos.idle(1100);
        assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
