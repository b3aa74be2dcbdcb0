package com.jallelor.sdk.presenter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;

import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.device.DeviceProfile;

import java.util.ArrayList;

abstract class CameraPresenter {

  /**
   * Static, so every presenter shares one lux stream and one lock-state stream; values emitted by
   * any instance reach all subscribers.
   */
  private static g.b.o0.a<Double> luxSubject = g.b.o0.a.j();
  private static g.b.o0.a<Boolean> lockStateSubject = g.b.o0.a.j();
  FrameListener listener;
  private ArrayList<g.b.d0.b> disposables = new ArrayList<>();

  /**
   * Only the exact, case-sensitive model string "ONEPLUS A3003" gets FrontCameraPresenter2; every
   * other device gets FrontCameraPresenter.
   */
  static CameraPresenter create(Context ctx, int cameraId, CameraConfig settings) {
    return isOnePlus()
        ? new FrontCameraPresenter2(ctx, cameraId, settings)
        : new FrontCameraPresenter(ctx, cameraId, settings);
  }

  static boolean isOnePlus() {
    return Build.MODEL.equals("ONEPLUS A3003");
  }

  g.b.o0.a<Boolean> getLockStateSubject() {
    return lockStateSubject;
  }

  /**
   * Already disposed entries are skipped, so calling this twice does no harm.
   */
  void disposeSubscriptions() {
    for (g.b.d0.b d : disposables) {
      if (!d.isDisposed()) d.dispose();
    }
  }

  void setListener(FrameListener listener) {
    this.listener = listener;
  }

  g.b.o0.a<Double> getLuxSubject() {
    return luxSubject;
  }

  void subscribe(
      g.b.o0.a<FaceAnalyzer.FaceStatus> faceStatusSubject,
      g.b.o0.a<Boolean> navControlSubject) {
    disposables.add(
        faceStatusSubject.b(g.b.n0.b.b()).a(g.b.c0.b.a.a()).b(new g.b.f0.g_2<FaceAnalyzer.FaceStatus>() {
          @Override
          public void accept(FaceAnalyzer.FaceStatus status) throws Exception {
            // Any status other than NO_FACE starts a lux capture that locks afterwards; losing the
            // face releases the lock so the next face is metered afresh.
            if (status != FaceAnalyzer.FaceStatus.NO_FACE) {
              if (!isLocked()) {
                captureLux(getContext(), true);
              }
            } else {
              if (isLocked()) {
                setLocked(false);
              }
            }
          }
        })
    );
    disposables.add(
        navControlSubject.b(g.b.n0.b.b()).a(g.b.c0.b.a.a()).b(new g.b.f0.g_2<Boolean>() {
          @Override
          public void accept(Boolean releaseLocks) throws Exception {
            // Only true releases; false leaves the lock as it is.
            if (releaseLocks) {
              if (isLocked()) {
                setLocked(false);
              }
            }
          }
        })
    );
  }

  protected abstract Context getContext();

  abstract void open(DeviceProfile profile);

  abstract void setLocked(boolean locked);

  abstract boolean isLocked();

  abstract void startPreview();

  abstract int[] getPreviewSize2();

  abstract void setPreviewTexture(SurfaceTexture texture);

  abstract float getRotation(int facingId);

  abstract boolean isCapturing();

  abstract void stop();

  abstract void captureLux(final Context ctx, final boolean lock);

  abstract void onLux(double lux);

  abstract int getCaptureDuration();

  interface FrameListener {

    void onStarted();

    void onFrame(CameraPresenter source, byte[] bytes);
  }
}
