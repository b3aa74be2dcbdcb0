/*
 * Opens two screens straight from Intents on one session. The approval screen's banking button
 * leads to the tier list, whose adapter must hold three entries. The market search list must hold
 * ten. Back from the search lands on the tier list, so opening the search stacks it above that
 * list instead of replacing it.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.controllers.activities.splash.SearchScreenActivity;
import com.galvalio.controllers.activities.splash.TierLevelSelectionActivity;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens the host starts: the approval with its card pager on to the tier list, and the market search list. */
@RunWith(RobolectricTestRunner.class)
public class SignUpDetailApprovedTest {

    @Test
    public void approvalGoesOnToTheTiersAndSearchListsMarkets() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), SignUpDetailApproved.class));
        app.tap("btn_banking_setup");
        assertTrue(app.current() instanceof TierLevelSelectionActivity);
        // The count is read from the adapter, not from the views on screen, so off-screen rows are
        // counted too.
        assertEquals(3, ((RecyclerView) app.find("rv_tier_levels")).getAdapter().getItemCount());

        app.open(new Intent(RuntimeEnvironment.getApplication(), SearchScreenActivity.class));
        // Ten rows, as served by the server that withServer starts.
        assertEquals(10, ((RecyclerView) app.find("rlv_search_list")).getAdapter().getItemCount());
        app.tap("tv_action_back");
        // Back closes the search and shows the screen below it, which is the tier list reached
        // from the approval screen.
        assertTrue(app.current() instanceof TierLevelSelectionActivity);
    }
}
