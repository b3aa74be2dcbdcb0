/*
 * Puts OrderDetailFragment into NavActivity with replaceFragment, since no screen navigates to it.
 * The test checks that both date fields are filled and that searching shows no toast.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order date-range screen nothing in the app opens: it runs in the home shell's frame. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {

    private HomeShell shell;

    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void showsTheDateRangeInTheShell() throws Exception {
        shell = new HomeShell(231, true, 0);
        ((NavActivity) shell.app.current()).replaceFragment(new OrderDetailFragment());
        // Lets the fragment transaction run before shown() reads the frame.
        shell.app.settle();
        OrderDetailFragment dates = (OrderDetailFragment) shell.shown();
        // Only checks that both dates are filled, not their values.
        assertTrue(dates.tvStart.getText().length() > 0 && dates.tvEnd.getText().length() > 0);
        shell.app.tap("searchbutton");
        // A null toast means the search raised no message.
        assertEquals(null, shell.app.toast());
    }
}
