/*
 * Has the user refer a friend through the test server, then opens the Referrals entry in the home
 * shell. It checks that the page shows the reward heading and that friend in its history list.
 */
package com.galvalio.controllers.fragments.referrallist;

import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The referrals: the friends who signed up through the user's link, and the reward. */
@RunWith(RobolectricTestRunner.class)
public class ReferralFragmentTest {

    private HomeShell shell;

    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void historyListsTheFriendsWhoSignedUp() throws Exception {
        shell = new HomeShell(231, true, 1000);
        String friend = shell.user.referFriend();
        shell.choose("Referrals");
        // The screen's texts are the assert message, so a failure prints what was actually shown.
        assertTrue(shell.app.texts().toString(), shell.app.texts().containsAll(java.util.Arrays.asList(
                "Receive $25 in Zoom Tokens", friend, "Ann")));
    }
}
