package com.galvalio.controllers.fragments.czprimemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvalio.controllers.activities.chartingview.MelteLinActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The market list: sorted by gain either way; a market opens its chart, whose star adds it to the user's watch list on the server. */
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
        feedShown();
        shell.app.tap("XRP/USD");
        assertEquals(MelteLinActivity.class, shell.app.current().getClass());
        shell.app.tap("iv_favorite");
        String sets = shell.user.call("GET", "api-auth/user/true/personalized_settings").toString();
        assertTrue(sets, sets.contains("[\"XRP/USD\"]"));
        shell.app.back();
        shell.app.tap("Favorites");
        assertTrue(shell.app.texts().contains("XRP/USD"));
    }

    @Test
    public void gainsSortsListTheLowestOrTheHighestFirst() throws Exception {
        shell = new HomeShell(231, true, 1000);
        shell.choose("Markets");
        feedShown();
        List<Double> lowest = gains("LOWEST GAINS");
        assertTrue(lowest.toString(), lowest.get(0) < lowest.get(lowest.size() - 1));
        assertEquals(sorted(lowest, Comparator.naturalOrder()), lowest);
        List<Double> highest = gains("HIGHEST GAINS");
        assertEquals(sorted(highest, Comparator.reverseOrder()), highest);
    }

    /** The list is redrawn each second from the feed's rows, which a loaded machine sends later (at most 10 s). */
    private void feedShown() throws Exception {
        for (int i = 0; i < 20 && !shell.app.texts().contains("XRP/USD"); i++) {
            shell.app.waitFor(500);
        }
    }

    private static List<Double> sorted(List<Double> gains, Comparator<Double> order) {
        List<Double> copy = new ArrayList<>(gains);
        copy.sort(order);
        return copy;
    }

    /** The rows' gains, top down, once the list is redrawn (each second) after the sort is chosen. */
    private List<Double> gains(String sort) throws Exception {
        shell.app.tap("Sort");
        shell.app.tap(sort);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shell.app.settle();
        List<Double> gains = new ArrayList<>();
        for (String text : shell.app.texts()) {
            if (text.endsWith("%")) {
                gains.add(Double.valueOf(text.replace(",", "").replace("%", "")));
            }
        }
        return gains;
    }
}
