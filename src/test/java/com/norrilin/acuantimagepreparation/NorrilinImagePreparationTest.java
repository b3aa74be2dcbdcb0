/*
 * Starts NorrilinImagePreparation with the shared Credential and checks that its failed
 * subscription check leaves measuring locked.
 */
package com.norrilin.acuantimagepreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;

import com.galvalio.start.AppSession;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantcommon.model.Error;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Image preparation: its subscription check refuses, and every measure stays locked. */
@RunWith(RobolectricTestRunner.class)
public class NorrilinImagePreparationTest {

    @Test
    public void theSubscriptionCheckRefusesAndNothingIsMeasured() throws Exception {
        Credential.init("kyc-user", "secret", "", null, null, null, null, null, null);
        List<Error> finished = new ArrayList<>();
        // The init callback gets one Error; finished::add collects it once it arrives
        // asynchronously.
        NorrilinImagePreparation.INSTANCE.init(Credential.get(), finished::add);
        AppSession.idleUntil(() -> !finished.isEmpty());
        // Error code -5 is the code reported when the subscription check refuses.
        assertEquals(-5, finished.get(0).errorCode);
        Bitmap card = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        // After the failed init, a measure such as sharpness must throw instead of returning a
        // value for the blank bitmap.
        IllegalStateException locked = assertThrows(IllegalStateException.class,
                () -> NorrilinImagePreparation.INSTANCE.sharpness(card));
        assertEquals("Controller not initialized", locked.getMessage());
    }
}
