package com.norrilin.acuanthgliveness.model;

import android.graphics.Bitmap;

import e.d.a.b.j.h.b;

/**
 * Defaults describe a result with no live face, no image and state NONE.
 */
public class LiveFaceDetails {
  public Error error;
  public b face;
  public boolean isLiveFace = false;
  public Bitmap image = null;
  public LiveFaceDetailState state = LiveFaceDetailState.NONE;
}
