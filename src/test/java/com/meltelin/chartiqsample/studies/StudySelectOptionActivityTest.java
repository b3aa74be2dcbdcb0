/*
 * Opens StudySelectOptionActivity with a StudyParameter holding two options, taps one by its shown
 * label, and checks the result the activity sets on itself.
 */
package com.meltelin.chartiqsample.studies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** A study parameter's options: the one tapped goes back as the chosen value. */
@RunWith(RobolectricTestRunner.class)
public class StudySelectOptionActivityTest {

    @Test
    public void theTappedOptionIsChosen() throws Exception {
        // The map goes from a stored key to the label shown, so the test taps "Open" by its label.
        StudyParameter field = new StudyParameter();
        field.options = new HashMap<>();
        field.options.put("close", "Close");
        field.options.put("open", "Open");
        AppSession app = AppSession.withServer();
        // The parameter travels in the intent as the "parameter" extra, which the activity reads
        // to build its list.
        app.open(new Intent(RuntimeEnvironment.getApplication(), StudySelectOptionActivity.class).putExtra("parameter", field));
        app.tap("Open");
        assertEquals(Activity.RESULT_OK, shadowOf(app.current()).getResultCode());
        // The result is read from the activity still current after the tap, since finishing leaves
        // it in place under Robolectric.
        assertEquals("Open", shadowOf(app.current()).getResultIntent().getStringExtra("chosenValue"));
    }
}
