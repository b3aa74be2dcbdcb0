/*
 * Opens the ID upload with KYCREJECTED set, so the screen shows "REJECTED". Submitting with no
 * image shows the image alert. After a gallery pick the flow moves on to the terms, and the image
 * and KYC types travel in that screen's intent.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.nonuskyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.TermsandConditionsActivity;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ID upload again after a rejection: a photo from the gallery goes on to the terms. */
@RunWith(RobolectricTestRunner.class)
public class PassportActivityTest {

    @Test
    public void galleryPhotoGoesOnToTheTerms() throws Exception {
        AppSession app = AppSession.withServer();
        app.open(new Intent(RuntimeEnvironment.getApplication(), PassportActivity.class).putExtra("KYCREJECTED", true));
        assertTrue(app.texts().contains("REJECTED"));
        app.tap("btn_submit_kyc_doc");
        // Without an image the submit is refused with the image alert.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.imagealert), app.toast());
        app.tap("btn_uploadimage_govtid");
        app.tap("Okay");
        app.tap("Gallery");
        app.tap("btn_submit_kyc_doc");
        assertTrue(app.current() instanceof TermsandConditionsActivity);
        // The gallery image arrives as "jpg", and the KYC type arrives as "None".
        assertEquals("jpg", app.current().getIntent().getStringExtra("IMAGE_TYPE"));
        assertEquals("None", app.current().getIntent().getStringExtra("KYC_TYPE"));
    }
}
