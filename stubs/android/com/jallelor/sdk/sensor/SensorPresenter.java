// Stand-in for the face-streaming SDK's sensor presenter. The capture presenter (the other SDK
// version) takes its API client where CaptureActivity passes this object, so it is that client.
package com.jallelor.sdk.sensor;

import android.app.Activity;

import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.network.ApiClient;

public class SensorPresenter extends ApiClient {

    public SensorPresenter(Activity activity, SensorHelper helper, CameraConfig store) {
        super(helper.config, store);
    }
}
