// Stand-in for the face-streaming SDK's composite frame processor: CaptureActivity hands it to the
// capture presenter (the other SDK version) where that takes its image processor, so it is that
// processor, for the given camera.
package com.jallelor.sdk.presenter;

import android.hardware.Camera;

import com.jallelor.sdk.model.Consent;

class CompositeFrameProcessor extends ImageProcessor {

    CompositeFrameProcessor(Consent consent, Camera camera, Camera.CameraInfo cameraInfo) {
        super(consent, cameraInfo);
    }
}
