/*
 * Puts SettingsExploreFragment into NavActivity with replaceFragment, since nothing navigates to
 * it. It checks that this is the fragment shown and that its first text is the "Settings" heading.
 */
package com.galvalio.controllers.fragments.settings;

import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings overview nothing in the app opens: it runs in the home shell's frame. */
@RunWith(RobolectricTestRunner.class)
public class SettingsExploreFragmentTest {

    private HomeShell shell;

    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void showsTheSettingsInTheShell() throws Exception {
        shell = new HomeShell(231, true, 0);
        ((NavActivity) shell.app.current()).replaceFragment(new SettingsExploreFragment());
        // Runs the pending fragment transaction before texts() and shown() read the screen.
        shell.app.settle();
        // get(0) requires the heading to be the first text on screen.
        assertTrue(shell.app.texts().toString(), shell.app.texts().get(0).equals("Settings"));
        assertTrue(shell.shown() instanceof SettingsExploreFragment);
    }
}
