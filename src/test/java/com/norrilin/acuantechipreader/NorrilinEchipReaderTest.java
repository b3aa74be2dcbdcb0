/*
 * Checks that the e-chip reader refuses to work without the ozone authorization.
 */
package com.norrilin.acuantechipreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E-chip reading needs the ozone authorization that the licence server never grants here. */
@RunWith(RobolectricTestRunner.class)
public class NorrilinEchipReaderTest {

    @Test
    public void chipReadingIsNotAuthorized() {
        // Nothing is initialized first, so the chip-position call must throw at once, without any
        // network call.
        IllegalStateException locked = assertThrows(IllegalStateException.class,
                () -> NorrilinEchipReader.INSTANCE.getPositionOfChip(RuntimeEnvironment.getApplication(), "USA"));
        assertEquals("Not initialized/not authorized for ozone", locked.getMessage());
    }
}
