// Stand-in for the face-streaming SDK's activity helper: CaptureActivity hands it to the capture
// presenter (the other SDK version) where that takes its flash controller, so it is that controller.
package com.jallelor.sdk.presenter;

import android.app.Activity;

class ActivityHelper extends FlashController {

    ActivityHelper(Activity activity) {
        super(activity);
    }
}
