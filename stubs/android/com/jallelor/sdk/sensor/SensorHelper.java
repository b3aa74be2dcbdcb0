// Stand-in for the face-streaming SDK's sensor helper: refuses a device without a front camera
// (an unsupported device), and carries the capture screen's config to sensor/SensorPresenter,
// the object CaptureActivity hands the capture presenter as its API client.
package com.jallelor.sdk.sensor;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.StreamingException;

public class SensorHelper {

    final JalleLor.JalleLorConfig config;

    public SensorHelper(Activity activity, JalleLor.JalleLorConfig config) throws StreamingException {
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            throw new StreamingException(StreamingException.Reason.UNSUPPORTED_DEVICE, "This device has no front camera");
        }
        this.config = config;
    }
}
