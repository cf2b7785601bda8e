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
        assertTrue(main._sql1.ExecQuery("select count(*) from inifile").getCount() > 0);
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(service1.class.getName(), service.getComponent().getClassName());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("assport", menu.getItem(0).getTitle().toString());
        assertEquals(12, menu.size());
    }
}
