/*
 * Receives the cropped image, which can be null, and the flag given to ImageQualityTask.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.imageprocessing;

import com.norrilin.acuantcommon.model.Image;

public interface CropListener {
    void onCropped(Image image, boolean flag);
}
