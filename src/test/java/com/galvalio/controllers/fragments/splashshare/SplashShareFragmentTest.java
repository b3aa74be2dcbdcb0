/*
 * Test of the invite screen reached from the home overview. It reads the user's referral link
 * straight from the API, opens the screen, shows its terms, copies the link and shares it. The
 * link is then compared with both the clipboard and the share intent. The @After method ends the
 * session's screens.
 */
package com.galvalio.controllers.fragments.splashshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invite screen from the overview: its terms, the invite link copied, or shared through another app. */
@RunWith(RobolectricTestRunner.class)
public class SplashShareFragmentTest {

    private HomeShell shell;

    /**
     * Ends every screen of the session created in the test, and runs after each test.
     */
    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void inviteLinkIsCopiedAndShared() throws Exception {
        shell = new HomeShell(231, true, 1000);
        // The server's own value, so both checks below compare against the same link.
        String link = shell.user.call("GET", "api-auth/referral/url").getAsJsonObject().get("responseObject").getAsString();
        shell.app.tap("ll_invite_view");
        assertTrue(shell.app.texts().contains("Invite Friends"));
        // If no view shows this text, tap falls back to a clickable link span with it.
        shell.app.tap("(Terms)");
        assertTrue(shell.app.texts().contains("Referral rewards expire after 30 days if these conditions are not met."));
        shell.app.tap("Copy link");
        assertEquals("Copied to clipboard", shell.app.toast());
        ClipboardManager clipboard = (ClipboardManager) shell.app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shell.app.tap("Share");
        // The share leaves the app as a chooser intent, and the actual send intent rides inside it
        // as EXTRA_INTENT.
        Intent shared = shell.app.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link ends the shared text on its own line, after whatever message precedes it.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));
    }
}
