/*
 * Checks how UtilityMethod turns the server's ISO-8601 UTC stamps into "MM/dd/yyyy, h:mm:ss a"
 * strings in the noon hour, where a wrong hour pattern would print 00 or AM. The zone and locale
 * are pinned before each test and restored after it.
 */
package com.galvalio.utilities.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.TimeZone;

/** The server's 24-hour UTC times, to the second, as the order, trade, transfer and card histories show them. */
@RunWith(RobolectricTestRunner.class)
public class UtilityMethodTest {

    /**
     * The defaults are captured when the instance is built, so restore puts back whatever was set
     * before this test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    @Before
    public void inUtc() {
        // All the formatted results depend on the default zone and locale, so UTC and US fix both
        // the hour and the AM/PM text.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void timesInTheTwelveOClockHourReadAsPm() {
        // The stamp reads 12:18:34 at noon UTC, so it must print as 12 PM and not as 00 or 12 AM;
        // the fraction is dropped.
        assertEquals("12/16/2026, 12:18:34 PM", UtilityMethod.getDateandTimeSpliteString("2026-12-16T12:18:34.512Z"));
        assertEquals("12/16/2026, 12:18:34 PM", UtilityMethod.getDateandTimeWithdrawSpliteString("2026-12-16T12:18:34.512Z"));
        // This parser takes a six-digit fraction, and .912000 must still be cut off and not
        // rounded up to 35 seconds.
        assertEquals("12/16/2026, 12:18:34 PM", UtilityMethod.getDateandTimeSpliteLocalString("2026-12-16T12:18:34.912000Z"));
        assertEquals("12/16/2026, 12:20:05 PM", UtilityMethod.getDateTimeSpendwallet("2026-12-16T12:20:05Z"));
    }
}
