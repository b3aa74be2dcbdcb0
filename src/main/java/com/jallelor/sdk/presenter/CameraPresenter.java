/*
 * Defines the shared camera presenter contract and picks a concrete presenter by device model.
 * Subclasses own the camera and implement the abstract hooks. The base class holds the frame
 * listener, two static subjects for lux readings and lock state, and the subscriptions made by
 * subscribe. Face-status and release-lock streams drive captureLux and setLocked: a detected face
 * starts a locking lux capture, and losing the face or a release signal unlocks. Most of the
 * remaining package methods are aliases that forward to an abstract hook.
 */
package com.jallelor.sdk.presenter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;

import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.device.DeviceProfile;

import java.util.ArrayList;

abstract class CameraPresenter {

  /**
   * Static, so every presenter instance of any subclass publishes to and exposes this one lux
   * stream, and subscribers see readings from whichever presenter captured them.
   */
  private static io.reactivex.subjects.PublishSubject<Double> luxSubject = io.reactivex.subjects.PublishSubject.create();
  /**
   * Also static; FrontCameraPresenter.setLocked pushes the new state here only after the camera
   * parameters have been applied.
   */
  private static io.reactivex.subjects.PublishSubject<Boolean> lockStateSubject = io.reactivex.subjects.PublishSubject.create();
  FrameListener listener;
  /**
   * Holds the subscriptions made in subscribe so that disposeSubscriptions can end them together.
   */
  private ArrayList<io.reactivex.disposables.Disposable> disposables = new ArrayList<>();

  /**
   * Only the exact, case-sensitive model string "ONEPLUS A3003" gets FrontCamera2Presenter; every
   * other device gets FrontCameraPresenter.
   */
  static CameraPresenter create(Context ctx, int cameraId, CameraConfig settings) {
    return isOnePlus()
        ? new FrontCamera2Presenter(ctx, cameraId, settings)
        : new FrontCameraPresenter(ctx, cameraId, settings);
  }

  static boolean isOnePlus() {
    return Build.MODEL.equals("ONEPLUS A3003");
  }

  io.reactivex.subjects.PublishSubject<Boolean> getLockStateSubject() {
    return lockStateSubject;
  }

  /**
   * Disposes each subscription that is still live; entries already disposed are skipped, so a
   * second call does nothing more.
   */
  void disposeSubscriptions() {
    for (io.reactivex.disposables.Disposable d : disposables) {
      if (!d.isDisposed()) d.dispose();
    }
  }

  void setListener(FrameListener listener) {
    this.listener = listener;
  }

  io.reactivex.subjects.PublishSubject<Double> getLuxSubject() {
    return luxSubject;
  }

  /**
   * Both consumers observe on the Android main thread whatever thread emits, so the captureLux and
   * setLocked calls they make run on the main thread.
   */
  void subscribe(
      io.reactivex.subjects.PublishSubject<FaceAnalyzer.FaceStatus> faceStatusSubject,
      io.reactivex.subjects.PublishSubject<Boolean> navControlSubject) {
    disposables.add(
        faceStatusSubject.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<FaceAnalyzer.FaceStatus>() {
          @Override
          public void accept(FaceAnalyzer.FaceStatus status) throws Exception {
            // Any status other than NO_FACE starts a capture with lock set to true, but only while
            // unlocked, so once exposure is locked further face updates do nothing until something
            // unlocks.
            if (status != FaceAnalyzer.FaceStatus.NO_FACE) {
              if (!isLocked()) {
                captureLux(getContext(), true);
              }
            } else {
              // Unlocking when the face is lost lets the next detected face start a fresh capture.
              if (isLocked()) {
                setLocked(false);
              }
            }
          }
        })
    );
    disposables.add(
        navControlSubject.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
          @Override
          public void accept(Boolean releaseLocks) throws Exception {
            // A false value is ignored; only true releases a held lock.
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

  abstract void setCapturing(boolean capturing);

  /**
   * These aliases forward to the abstract hooks, so subclasses only implement the hook versions.
   */
  int[] getPreviewSize() { return getPreviewSize2(); }

  float getRotationDegrees(int facingId) { return getRotation(facingId); }

  int getLastLuxMillis() { return getCaptureDuration(); }

  io.reactivex.Observable<Double> luxUpdates() { return luxSubject; }

  boolean isBusy() { return isCapturing(); }

  /**
   * Ready means the subclass reports a non-zero preview width; FrontCameraPresenter reports {0, 0}
   * when no camera is open, after stop, or on a parameters error.
   */
  boolean isReady() { return getPreviewSize2()[0] > 0; }

  // The lux reading comes from the camera's EXIF alone; the screen's light is not taken off.
  void setScreenLux(double screenLux) { }

  void attachProcessors(io.reactivex.subjects.PublishSubject<FaceAnalyzer.FaceStatus> faceStatuses, io.reactivex.subjects.PublishSubject<Boolean> releaseLocks) { subscribe(faceStatuses, releaseLocks); }

  void release() { stop(); }

  /**
   * Base default when there is no camera; FrontCameraPresenter overrides both accessors.
   */
  android.hardware.Camera getCamera() { return null; }

  android.hardware.Camera.CameraInfo getCameraInfo() { return null; }

  interface FrameListener {

    /**
     * startPreview calls onStarted, which by default forwards to onPreviewStarted, so implementers
     * need only supply onPreviewStarted.
     */
    default void onStarted() { onPreviewStarted(); }

    void onPreviewStarted();

    /**
     * Receives each raw preview frame, NV21 in FrontCameraPresenter, along with the presenter that
     * produced it.
     */
    void onFrame(CameraPresenter source, byte[] bytes);
  }
}
