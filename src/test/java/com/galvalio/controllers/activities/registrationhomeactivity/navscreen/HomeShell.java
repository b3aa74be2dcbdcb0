package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galvalio.R;
import com.galvalio.services.repository.LedgerRepository;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The home shell as its user drives it: opened behind the login, its screens chosen in the drawer. */
public final class HomeShell {

    public final AppSession app;
    public final SignedInUser user;

    /** A user of this country, KYC verified or not, holding usd, who has just logged in. */
    public HomeShell(long country, boolean verified, double usd) throws Exception {
        this(country, verified, usd, true);
    }

    /** The same user; unless open, the app starts only at open(), once the user has acted elsewhere. */
    public HomeShell(long country, boolean verified, double usd, boolean open) throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.create(country, verified, usd);
        if (open) {
            open();
        }
    }

    /** Opens the shell as the app starts afresh: the process-wide ledger store (which keeps the token it was made with) starts empty. */
    public void open() throws Exception {
        Field ledgers = LedgerRepository.class.getDeclaredField("instance");
        ledgers.setAccessible(true);
        ledgers.set(null, null);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        app.waitFor(1000);
    }

    /** Opens the drawer and taps the entry. */
    public void choose(String entry) throws Exception {
        app.tap("Open navigation drawer");
        app.waitFor(600);
        assertTrue(entry, app.tap(entry));
        app.waitFor(600);
    }

    /** The fragment shown in the shell's frame. */
    public Fragment shown() {
        return ((NavActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
