// Stand-in for the identity SDK's blink-liveness listener (vendor code the tree lacks).
package com.norrilin.acuanthgliveness.detector;

import com.norrilin.acuanthgliveness.model.LiveFaceDetails;

public interface LiveFaceListener {
    void liveFaceDetailsCaptured(LiveFaceDetails liveFaceDetails);
}
