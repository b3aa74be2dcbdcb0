// Stand-in for the identity SDK's blink-liveness face state (vendor code the tree lacks).
package com.norrilin.acuanthgliveness.model;

public enum LiveFaceDetailState {
    NONE, FACE_GOOD_DISTANCE, FACE_TOO_FAR, FACE_TOO_CLOSE, FACE_NOT_IN_FRAME, FACE_MOVED
}
