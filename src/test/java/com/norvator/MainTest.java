package com.norvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** Starts the main activity from its launcher entry and lets its layout and start run. */
    static main start() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    @Test
    public void startOpensDatabaseStartsServiceAndOffersScreens() {
        main activity = start();
        assertTrue(new File(module1._cpath, "pos3.db").exists());
        assertTrue(main._sql1.ExecQuery("select count(*) from inifile").getCount() > 0);
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(service1.class.getName(), service.getComponent().getClassName());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("assport", menu.getItem(0).getTitle().toString());
        assertTrue(menu.size() > 20);
    }
}
