/*
 * Drives the legacy android.hardware.Camera for one camera id. open configures an NV21 preview
 * with a chosen size, fps range and central metering area, startPreview forwards each frame to the
 * listener, and stop releases the device. captureLux takes a still picture on a main-looper
 * handler and reads aperture, exposure time and ISO from its EXIF. It turns these into a lux
 * estimate, publishes it on the shared lux subject, and can then lock auto-exposure and white
 * balance. The capturing flag prevents overlapping captures, released makes later calls return
 * early, and exifInvalid makes the next capture publish 0 without shooting.
 */
package com.jallelor.sdk.presenter;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.util.Size;

import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.device.DeviceProfile;
import com.jallelor.sdk.diagnostics.PapertrailLogger;
import com.jallelor.sdk.diagnostics.Stopwatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FrontCameraPresenter extends CameraPresenter {

  static final String TAG = "d";
  /**
   * Camera.Area coordinates span -1000 to 1000 on each axis, so this is a centred square a tenth
   * of the frame's width and height; it is always applied with the maximum weight of 1000.
   */
  private static final Rect meteringRect = new Rect(-100, -100, 100, 100);
  CameraConfig settings;
  Camera camera;
  /**
   * Registered in open and again in startPreview; frames are dropped while no listener is
   * attached.
   */
  private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
    @Override public void onPreviewFrame(byte[] bytes, Camera camera) {
      if (listener != null) {
        listener.onFrame(FrontCameraPresenter.this, bytes);
      }
    }
  };
  private boolean locked;
  private boolean previewing;
  /**
   * Set by stop and cleared by open; while it is true, currentPreviewSize, setLocked and lux
   * capture return early.
   */
  private boolean released;
  private int cameraId;
  private Context context;
  /**
   * Volatile because the handler task and the picture callback write these while other code reads
   * them.
   */
  volatile boolean capturing;
  /**
   * Set after a failed or out-of-range capture; the next takeLuxPicture clears it, publishes 0 and
   * skips the picture.
   */
  boolean exifInvalid;
  /**
   * Stored by configureCamera and used for the ISO multiplier in the lux calculation.
   */
  DeviceProfile sensorProfile;
  volatile int captureDuration;
  /**
   * Bound to the main looper, so LuxCaptureTask and the takePicture call it makes run on the main
   * thread.
   */
  private Handler handler;

  FrontCameraPresenter(Context ctx, int cameraId, CameraConfig settings) throws RuntimeException {
    this.context = ctx;
    this.cameraId = cameraId;
    this.settings = settings;
    handler = new Handler(context.getMainLooper());
  }

  @Override int getCaptureDuration() {
    return captureDuration;
  }

  // first supported range whose maximum reaches 30 fps
  private int[] selectFpsRange() {
    // Legacy camera fps ranges are in thousandths of a frame per second, so 30000 means 30 fps; a
    // null result, from no matching range or a parameters error, leaves the fps range unchanged in
    // configureCamera.
    try {
      for (int[] range : camera.getParameters().getSupportedPreviewFpsRange()) {
        if (range[1] >= 30000) return range;
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Keeps two candidates whose height is nearest targetWidth, then returns the one with the
   * smaller height/width ratio. Example with a target of 720: 1280x720 (ratio 0.5625) and 640x480
   * (0.75) fill the two slots, the sort puts 1280x720 first, and it wins on ratio.
   */
  private Camera.Size selectPreviewSize() {
    final int targetWidth = CameraRenderer.getTargetOptimalPreviewWidth();
    // keep the two sizes whose height is closest to the target width
    Camera.Size[] closest = new Camera.Size[2];
    for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
      // filter out large aspect ratios
      if ((double) size.height / (double) size.width > 1.8) continue;
      if (closest[0] == null) closest[0] = size;
      else if (closest[1] == null) closest[1] = size;
      else {
        // Only closest[1] is ever replaced; the sort after each size keeps the better candidate in
        // closest[0], so closest[1] is the one to beat. An equal distance prefers the smaller
        // height/width ratio.
        if (Math.abs(size.height - targetWidth) < Math.abs(closest[1].height - targetWidth)) {
          closest[1] = size;
        } else if (Math.abs(size.height - targetWidth) == Math.abs(closest[1].height - targetWidth)) {
          if ((double) size.height / (double) size.width < (double) closest[1].height / (double) closest[1].width)
            closest[1] = size;
        }
      }
      if (closest[0] != null && closest[1] != null)
        Arrays.sort(closest, new Comparator<Camera.Size>() {
          @Override public int compare(Camera.Size s1, Camera.Size s2) {
            int h1d = Math.abs(s1.height - targetWidth);
            int h2d = Math.abs(s2.height - targetWidth);
            if (h1d > h2d) return 1;
            if (h1d < h2d) return -1;
            double ar1 = (double) s1.height / (double) s1.width;
            double ar2 = (double) s2.height / (double) s2.width;
            if (ar1 > ar2) return 1;
            if (ar1 < ar2) return -1;
            return 0;
          }
        });
    }
    PapertrailLogger.logError("FrontCameraPS", "two closest preview sizes were: " +
        closest[0].width + "x" + closest[0].height + " and " +
        closest[1].width + "x" + closest[1].height);
    // Distance no longer matters here: the smaller height/width ratio wins, and equal ratios
    // return closest[1].
    if ((double) closest[0].height / (double) closest[0].width <
        (double) closest[1].height / (double) closest[1].width) {
      PapertrailLogger.logError("FrontCameraPS", "returning the first");
      return closest[0];
    } else {
      PapertrailLogger.logError("FrontCameraPS", "returning the second");
      return closest[1];
    }
  }

  @SuppressWarnings("deprecation") private void stopPreviewing() {
    // The previewing flag means only the first call after startPreview stops the camera, and later
    // calls return at once.
    if (!previewing) return;
    previewing = false;
    camera.stopPreview();
    try {
      camera.setPreviewDisplay(null);
      setPreviewTexture(null);
      camera.setPreviewCallback(null);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override boolean isCapturing() {
    return capturing;
  }

  /**
   * Sets previewing and registers the frame callback again before starting, because stopPreviewing
   * clears it; any exception, including one thrown by the listener, is printed and swallowed.
   */
  @Override void startPreview() {
    if (camera == null) return;
    Log.d("FrontCamera", "startPreview");
    previewing = true;
    setListener(listener);
    try {
      camera.setPreviewCallback(previewCallback);
      camera.startPreview();
      listener.onStarted();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * released is set first, so setLocked, currentPreviewSize and lux capture stop touching the
   * camera before it is released and nulled.
   */
  @Override void stop() {
    released = true;
    stopPreviewing();
    if (camera != null) {
      camera.release();
      camera = null;
    }
  }

  @Override public boolean isLocked() {
    return locked;
  }

  Camera.Size currentPreviewSize() {
    if (camera == null || released) return null;
    try {
      return camera.getParameters().getPreviewSize();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns {0, 0} when no camera is open, after stop, or when the parameters cannot be read.
   */
  @Override public int[] getPreviewSize2() {
    Camera.Size size = currentPreviewSize();
    return size == null ? new int[]{ 0, 0 } : new int[]{ size.width, size.height };
  }

  /**
   * setParameters is the last step, so a RuntimeException raised before it applies none of the
   * changes; the exception is only printed.
   */
  private void configureCamera(DeviceProfile cfg) {
    sensorProfile = cfg;
    try {
      Camera.Parameters params = camera.getParameters();
      params.setPreviewFormat(ImageFormat.NV21);
      Camera.Size size = selectPreviewSize();
      params.setPreviewSize(size.width, size.height);
      int[] range = selectFpsRange();
      if (range != null) {
        params.setPreviewFpsRange(range[0], range[1]);
        PapertrailLogger.logError(TAG, "Applying Preview Size: " + size.width + "x" + size.height + " @ " + range[1] / 1000 + "fps");
      }
      if (params.getMaxNumMeteringAreas() > 0) {
        List<Camera.Area> areas = new ArrayList<>();
        areas.add(new Camera.Area(meteringRect, 1000));
        params.setMeteringAreas(areas);
        PapertrailLogger.logError(TAG, "Set metering area OK");
      } else {
        PapertrailLogger.logError(TAG, "Metering area is unsupported");
      }
      camera.setParameters(params);
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  @SuppressWarnings("deprecation")
  @Override void open(DeviceProfile profile) {
    try {
      // Camera.open throws RuntimeException when it cannot connect; that is rethrown as a new
      // RuntimeException carrying only the message.
      camera = Camera.open(cameraId);
      configureCamera(profile);
      camera.setPreviewCallback(previewCallback);
      released = false;
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  @SuppressWarnings("deprecation")
  @Override void setLocked(boolean locked) {
    if (camera == null || released) return;
    // The central metering area is applied again before every lock or unlock.
    resetMeteringArea();
    try {
      Camera.Parameters params = camera.getParameters();
      PapertrailLogger.logError(TAG, locked ? "**** LOCKING CAMERA ****" : "**** UNLOCKING CAMERA ****");
      params.setAutoExposureLock(locked);
      params.setAutoWhiteBalanceLock(locked);
      camera.setParameters(params);
      // The local flag and the lock-state subject change only after setParameters succeeds; on an
      // exception neither is updated.
      this.locked = locked;
      getLockStateSubject().onNext(this.locked);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressWarnings("deprecation") private void resetMeteringArea() {
    try {
      Camera.Parameters params = camera.getParameters();
      if (params.getMaxNumMeteringAreas() > 0) {
        List<Camera.Area> areas = new ArrayList<>();
        areas.add(new Camera.Area(meteringRect, 1000));
        params.setMeteringAreas(areas);
        camera.setParameters(params);
        PapertrailLogger.logError(TAG, "-- Reset metering areas! --");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * stopPreviewing passes null here to detach the preview texture.
   */
  @Override void setPreviewTexture(SurfaceTexture texture) {
    try {
      camera.setPreviewTexture(texture);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Only the value 1 maps to 90 degrees; every other value gives 0.
   */
  @Override public float getRotation(int rotation) {
    if (rotation == 1) {
      return 90.0f;
    }
    return 0.0f;
  }

  @Override protected Context getContext() {
    return context;
  }

  private void takeLuxPicture(final Context ctx, final boolean lock) {
    // Does nothing while a capture is in flight, before open, or after stop.
    if (capturing || camera == null || released) return;
    PapertrailLogger.logWarning(TAG, "<~~~~~ CAPTURING C.LUX ~~~~~>");
    if (exifInvalid) { // a previous capture failed
      // Clearing the flag means only the single capture after a failure is skipped, and the one
      // after that shoots again; the requested lock is still applied.
      exifInvalid = false;
      PapertrailLogger.logVerbose(TAG, "Camera has invalid EXIF... skipping C.Lux!");
      getLuxSubject().onNext(0.0);
      if (lock) {
        setLocked(true);
      }
      return;
    }
    // Set before posting, so a second call during the 100 ms delay is rejected; it is cleared in
    // the picture callback's finally block or in the failure paths.
    capturing = true;
    final Stopwatch sw = new Stopwatch("Get C.Lux");
    // The stopwatch starts before the delay, so the stored captureDuration includes the 100 ms
    // wait as well as the picture itself.
    sw.start();
    try {
      handler.postDelayed(new LuxCaptureTask(this, sw, ctx, lock), 100);
    } catch (Exception e) {
      e.printStackTrace();
      PapertrailLogger.logError(TAG, "takePicture() failed, attempting to restart");
      capturing = false;
      startPreview();
      exifInvalid = true;
      getLuxSubject().onNext(0.0);
    }
  }

  @Override void captureLux(final Context ctx, final boolean lock) {
    takeLuxPicture(ctx, lock);
  }

  @Override public void onLux(double lux) {
  }

  @Override void setCapturing(boolean capturing) { this.capturing = capturing; }

  @Override Camera getCamera() { return camera; }

  @Override Camera.CameraInfo getCameraInfo() {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    return info;
  }

  static class LuxCaptureTask implements Runnable {

    final FrontCameraPresenter presenter;
    final Stopwatch stopwatch;
    final Context context;
    final boolean lock;

    LuxCaptureTask(FrontCameraPresenter presenter, Stopwatch stopwatch, Context context, boolean lock) {
      this.presenter = presenter;
      this.stopwatch = stopwatch;
      this.context = context;
      this.lock = lock;
    }

    @Override public void run() {
      // stop may have run during the 100 ms delay and nulled the camera.
      if (presenter.camera == null) return;
      try {
        presenter.camera.takePicture(null, null, new LuxPictureCallback(this));
      } catch (Exception e) {
        e.printStackTrace();
        PapertrailLogger.logError(TAG, "takePicture() failed, attempting to restart");
        // Failure runs the same recovery as in takeLuxPicture: clear capturing, restart the
        // preview, mark the EXIF invalid and publish 0.
        presenter.capturing = false;
        presenter.startPreview();
        presenter.exifInvalid = true;
        presenter.getLuxSubject().onNext(0.0);
      }
    }

    static class LuxPictureCallback implements Camera.PictureCallback {

      final LuxCaptureTask task;

      LuxPictureCallback(LuxCaptureTask task) {
        this.task = task;
      }

      /**
       * The legacy camera stops its preview to take a picture, which is why the finally block
       * restarts it.
       */
      @Override public void onPictureTaken(byte[] data, Camera camera) {
        task.presenter.captureDuration = task.stopwatch.logElapsed();
        PapertrailLogger.logError(TAG, "camera.takePicture() success");
        try {
          // The JPEG is written to clux.jpg in the app's files directory, overwriting any earlier
          // one, because ExifInterface is opened here from a file path; the file is deleted
          // afterwards.
          File file = new File(task.context.getFilesDir(), "clux.jpg");
          FileOutputStream fos = new FileOutputStream(file, false);
          try {
            fos.write(data);
          } finally {
            fos.close();
          }
          androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(file.getPath());
          String fn = exif.getAttribute("FNumber");
          String ext = exif.getAttribute("ExposureTime");
          String iso = exif.getAttribute("ISOSpeedRatings");
          if (fn == null || ext == null || iso == null) {
            PapertrailLogger.logVerbose(TAG,
                "C.Lux error: one of the values were null!");
            task.presenter.exifInvalid = true;
            task.presenter.getLuxSubject().onNext(0.0);
          } else {
            double n = Double.valueOf(fn);
            double t = Double.valueOf(ext);
            // The ISO tag can hold several comma-separated values and only the first is used, so
            // "100,200" gives 100; that value is then scaled by the device profile's multiplier.
            double isoVal = Double.valueOf(iso.split(",")[0]);
            isoVal *= task.presenter.sensorProfile.getIsoMultiplier(task.presenter.settings);
            PapertrailLogger.logError(TAG, String.format("C.Lux inputs: " +
                "N=%f | t=%f | iso=%f", n, t, isoVal));
            // N squared over t, times 2.5, times 100 over ISO. Example: N=2, t=0.01 and ISO=100
            // give 4 / 0.01 * 2.5 * 1 = 1000 lux.
            double lux = Math.pow(n, 2) / t * 2.5 * (100.0 / isoVal);
            // Results below 1 or above 100000 lux, or exposures longer than 10 s, publish 0 and
            // mark the EXIF invalid, so the next capture is skipped.
            if (lux < 1 || lux > 100000 || t > 10) {
              PapertrailLogger.logVerbose(TAG, "C.Lux error: the values were out of range!");
              task.presenter.exifInvalid = true;
              task.presenter.getLuxSubject().onNext(0.0);
            } else {
              PapertrailLogger.logError(TAG, "C.Lux calculated: " + lux);
              task.presenter.getLuxSubject().onNext(lux);
            }
          }
          // The lock is applied whenever the caller asked for it, whether or not the reading was
          // valid.
          if (task.lock) {
            task.presenter.setLocked(true);
          }
          file.delete();
        } catch (IOException e) {
          e.printStackTrace();
          new File(task.context.getFilesDir(), "clux.jpg").delete();
          task.presenter.exifInvalid = true;
          task.presenter.getLuxSubject().onNext(0.0);
          if (task.lock) {
            task.presenter.setLocked(true);
          }
        } finally {
          // Runs on every outcome, clearing capturing and restarting the preview so the next
          // captureLux can proceed.
          task.presenter.capturing = false;
          task.presenter.startPreview();
        }
      }
    }
  }

  /**
   * Orders sizes by pixel area, smallest first; for example 1280x720 sorts before 1920x1080
   * because 921600 is less than 2073600.
   */
  static class AreaSizeComparator implements Comparator<Size> {

    @Override public int compare(Size o1, Size o2) {
      // We cast here to ensure the multiplications won't overflow
      return Long.signum(
          (long) o1.getWidth() * o1.getHeight() - (long) o2.getWidth() * o2.getHeight());
    }
  }
}
