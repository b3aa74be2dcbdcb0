package com.galvalio.controllers.fragments.czprimemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.chartingview.MelteLinActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market list: a market opens its chart, whose star adds it to the user's watch list on the server. */
@RunWith(RobolectricTestRunner.class)
public class CZMarketFragmentTest {

    private HomeShell shell;

    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void marketIsAddedToTheWatchList() throws Exception {
        shell = new HomeShell(231, true, 1000);
        shell.choose("Markets");
        shell.app.waitFor(1000); // the list is redrawn each second, in the feed's order
        shell.app.tap("XRP/USD");
        assertEquals(MelteLinActivity.class, shell.app.current().getClass());
        shell.app.tap("iv_favorite");
        String sets = shell.user.call("GET", "api-auth/user/true/personalized_settings").toString();
        assertTrue(sets, sets.contains("[\"XRP/USD\"]"));
        shell.app.back();
        shell.app.tap("Favorites");
        assertTrue(shell.app.texts().contains("XRP/USD"));
    }
}
