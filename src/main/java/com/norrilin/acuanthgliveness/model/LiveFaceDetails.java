/*
 * Holds one liveness check's outcome: face, live flag, image, state and error, defaulting to not
 * live.
 */
package com.norrilin.acuanthgliveness.model;

import android.graphics.Bitmap;

import com.google.android.gms.vision.face.Face;

public class LiveFaceDetails {
  public Error error;
  public Face face;
  public boolean isLiveFace = false;
  public Bitmap image = null;
  public LiveFaceDetailState state = LiveFaceDetailState.NONE;
}
