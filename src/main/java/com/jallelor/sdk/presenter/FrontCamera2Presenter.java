/*
 * Drives a front-facing camera through camera2. open picks a camera that is not back-facing, sizes
 * a preview surface plus YUV and JPEG ImageReaders, and opens the device on a background
 * HandlerThread. onOpened then starts a repeating preview request that feeds both the
 * SurfaceTexture and the YUV reader, and each YUV frame is converted to NV21 and passed to
 * listener.onFrame. captureLux takes one still JPEG, saves it to a file on the background thread,
 * and reads its EXIF exposure tags to publish a lux estimate; setLocked toggles AE/AWB lock on the
 * repeating request. A one-permit Semaphore orders opening against closing.
 */
package com.jallelor.sdk.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.jallelor.sdk.config.CameraConfig;
import com.jallelor.sdk.device.DeviceProfile;
import com.jallelor.sdk.diagnostics.PapertrailLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class FrontCamera2Presenter extends CameraPresenter
{
    private static final String LOG_TAG = "e";
    /**
     * Set while a lux capture is in flight; the failure, completion and early-exit paths of
     * captureLuxPicture clear it, as does setCapturing.
     */
    private volatile boolean capturing;
    private Context context;
    private DeviceProfile exposureCalculator;
    private volatile int orientation;
    private boolean busy;
    private boolean aeLocked;
    private CameraConfig cameraSettings;
    private String cameraId;
    private SurfaceTexture previewTexture;
    private Size previewSize;
    private Rect activeArraySize;
    /**
     * One permit: open takes it, a CameraDevice state callback returns it, and stop holds it while
     * closing, so closing waits for an open still in progress.
     */
    private Semaphore cameraLock = new Semaphore(1);
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CameraCaptureSession.CaptureCallback captureCallback;
    private Handler mainHandler;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private final CameraDevice.StateCallback stateCallback;
    private final ImageReader.OnImageAvailableListener yuvListener;
    private final ImageReader.OnImageAvailableListener jpegListener;
    private CaptureRequest.Builder requestBuilder;
    private CaptureRequest previewRequest;
    private boolean luxFailed;
    private File luxFile;
    /**
     * savedImages counts JPEGs written by SaveImageTask and requestedImages counts stills asked
     * for; onCaptureCompleted waits until savedImages catches up before reading luxFile.
     */
    private volatile int savedImages = 0;
    private int requestedImages = 0;
    private ImageReader jpegReader, yuvReader;

    @Override
    protected Context getContext() {
        return context;
    }

    /**
     * Callbacks and listeners are built once here but use fields such as backgroundHandler,
     * luxFile and the readers, which open fills in later.
     */
    FrontCamera2Presenter(Context ctx, int orientation, CameraConfig cameraConfig) throws RuntimeException
    {
        context = ctx;
        cameraSettings = cameraConfig;
        mainHandler = new Handler(ctx.getMainLooper());
        // Empty callback for the repeating preview request, which needs no per-frame result
        // handling.
        captureCallback = new CameraCaptureSession.CaptureCallback() {};

        stateCallback = new CameraDevice.StateCallback()
        {
            @Override
            public void onOpened(final CameraDevice camera)
            {
                // Returns the permit taken in open before the preview session is built.
                cameraLock.release();
                cameraDevice = camera;
                createPreviewSession();
                listener.onStarted();
                Log.d("FrontCamera", "camera onOpened");
            }

            @Override
            public void onDisconnected(final CameraDevice camera)
            {
                cameraLock.release();
                camera.close();
                // Cleared so that captureLuxPicture and stop skip a device that is no longer
                // usable.
                cameraDevice = null;
                Log.d("FrontCamera", "camera onClosed");
            }

            @Override
            public void onError(final CameraDevice camera, final int error)
            {
                cameraLock.release();
                camera.close();
                cameraDevice = null;

                Log.d("FrontCamera", "error opening cameraDevice " + error);
            }
        };

        yuvListener = new ImageReader.OnImageAvailableListener()
        {
            @Override
            public void onImageAvailable(ImageReader reader)
            {
                // The image is acquired inside a task posted to the background handler; it is
                // closed after use so the reader, which holds at most two images, keeps delivering
                // frames.
                backgroundHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Image image = reader.acquireNextImage();
                        byte[] bytes = convertToNv21(image);

                        if (listener != null)
                        {
                            listener.onFrame(FrontCamera2Presenter.this, bytes);
                        }

                        image.close();

                    }
                });
            }
        };

        jpegListener = new ImageReader.OnImageAvailableListener()
        {
            @Override
            public void onImageAvailable(ImageReader reader)
            {
                // SaveImageTask writes the bytes to luxFile, closes the image and bumps
                // savedImages, which ends the wait in onCaptureCompleted.
                backgroundHandler.post(new SaveImageTask(reader.acquireNextImage(), luxFile));
            }
        };
    }

    private void startBackgroundThread()
    {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        // Camera state callbacks, both image listeners and the repeating preview request all run
        // on this handler.
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread()
    {
        if (backgroundThread != null)
        {
            // quitSafely lets messages that are already due finish before join returns; the
            // handler fields are cleared only if the join completes.
            backgroundThread.quitSafely();
            try
            {
                backgroundThread.join();
                backgroundThread = null;
                backgroundHandler = null;
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void createPreviewSession()
    {
        try
        {
            // noinspection ConstantConditions
            previewTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            // The texture buffer is sized to the chosen preview size before it is wrapped, so
            // setPreviewTexture and setupImageReaders must have run before onOpened fires, or this
            // throws and the exception is only printed.
            Surface surface = new Surface(previewTexture);

            // The preview template targets both the screen surface and the YUV reader, so every
            // preview frame also reaches onFrame; the JPEG surface is only a target of still
            // captures.
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(surface);
            requestBuilder.addTarget(yuvReader.getSurface());
            setMeteringRegion();

            // All three surfaces are listed here because a capture can only target surfaces
            // registered with its session; a null handler delivers these callbacks on the calling
            // thread's looper, here the background thread that runs onOpened.
            cameraDevice.createCaptureSession(Arrays.asList(surface, jpegReader.getSurface(), yuvReader.getSurface()), new CameraCaptureSession.StateCallback()
            {
                @Override
                public void onConfigured(CameraCaptureSession session)
                {
                    // The camera is already closed
                    if (null == cameraDevice)
                    {
                        return;
                    }

                    // Stored for later use by setLocked, captureLuxPicture and stop.
                    FrontCamera2Presenter.this.captureSession = session;

                    try
                    {
                        // Set after setMeteringRegion so the built previewRequest carries both the
                        // AE region and continuous autofocus.
                        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                        previewRequest = requestBuilder.build();

                        captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onConfigureFailed(
                        CameraCaptureSession cameraCaptureSession)
                {
                    Log.d("FrontCamera", "onConfigureFailed");
                }
            }, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setMeteringRegion()
    {
        // Centres a 200x200 region on the sensor active array, in whose coordinates AE regions are given.
        int meteringRegionWidth = (int) (activeArraySize.width() / 2.0 - 100);
        int meteringRegionHeight = (int) (activeArraySize.height() / 2.0 - 100);
        // With a 4000x3000 active array the rectangle starts at (1900, 1400), giving a 200x200 box
        // centred on the array centre.
        MeteringRectangle rectangle = new MeteringRectangle(meteringRegionWidth, meteringRegionHeight, 200, 200, MeteringRectangle.METERING_WEIGHT_MAX);
        requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{rectangle});
    }


    @Override
    int getCaptureDuration()
    {
        return orientation;
    }

    @Override
    public float getRotation(final int deviceOrientation)
    {
        return 0;
    }

    @Override
    int[] getPreviewSize2()
    {
        // Reports {0, 0} until setupImageReaders has chosen a preview size.
        if (previewSize == null)
            return new int[]{0, 0};
        else
            return new int[]{previewSize.getWidth(), previewSize.getHeight()};
    }

    @Override
    public boolean isLocked()
    {
        return aeLocked;
    }

    @Override
    boolean isCapturing()
    {
        return capturing;
    }

    @Override
    void stop()
    {
        // The background thread is stopped before the session, the device and the readers are
        // closed, in that order.
        stopBackgroundThread();
        try
        {
            // Blocks until an open that still holds the permit gets its state callback; the
            // finally block releases the permit.
            cameraLock.acquire();
            if (captureSession != null)
            {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null)
            {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (jpegReader != null)
            {
                jpegReader.close();
                jpegReader = null;
            }
            if (yuvReader != null)
            {
                yuvReader.close();
                yuvReader = null;
            }
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        }
        finally
        {
            cameraLock.release();
        }
    }

    //captures lux if applicable.
    private void captureLuxPicture(Context context, boolean unlock)
    {
        final boolean unlock2 = unlock;
        // Proceeds only when no capture is running, a device is open and busy is false; otherwise
        // the call returns at once, so overlapping requests are dropped rather than queued.
        if (!capturing && cameraDevice != null && !busy == true)
        {
            capturing = true;
        }
        else
        {
            return;
        }

        if (null == cameraDevice)
        {
            return;
        }
        try
        {
            // Counted before the request is built; the failure paths below decrement it again so
            // the completion wait does not spin on a still that will never be saved.
            requestedImages++;
            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still targets only the JPEG reader, so it does not feed the preview or onFrame.
            captureBuilder.addTarget(jpegReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Capture callback for the JPEG capture
            final CameraCaptureSession.CaptureCallback CaptureCallback = new CameraCaptureSession.CaptureCallback()
            {
                @Override
                public void onCaptureFailed(final CameraCaptureSession session, final CaptureRequest request, final CaptureFailure failure)
                {
                    if (!failure.wasImageCaptured())
                    {
                        requestedImages--;
                    }
                    capturing = false;
                }
                @Override
                public void onCaptureCompleted(final CameraCaptureSession session, final CaptureRequest request, final TotalCaptureResult result)
                {
                    PapertrailLogger.logError(LOG_TAG, "camera2 takePicture success");
                    //while waiting for the background task to save the JPEG on disk.
                    //Compute lux only when the image file is available
                    while (requestedImages > savedImages)
                    {
                        try
                        {
                            Thread.sleep(50);
                        }
                        catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    try
                    {
                        // Lux comes from the JPEG's EXIF tags, so it depends on the camera writing
                        // FNumber, ExposureTime and ISOSpeedRatings.
                        androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(luxFile.getPath());

                        String f_s = exif.getAttribute("FNumber");
                        String e_s = exif.getAttribute("ExposureTime");
                        String I_s = exif.getAttribute("ISOSpeedRatings");
                        //checks if any of the return values are null, if yes publishes 0
                        if (f_s != null && e_s != null && I_s != null)
                        {
                            double fNumber = Double.valueOf(f_s);
                            double exposureTime = Double.valueOf(e_s);
                            // ISO is scaled by a per-device multiplier from the DeviceProfile
                            // passed to open.
                            double iso = Double.valueOf(I_s)*exposureCalculator.getIsoMultiplier(cameraSettings);

                            PapertrailLogger.logError(LOG_TAG, String.format("C.Lux inputs: N=%f | t=%f | iso=%f", fNumber, exposureTime, iso));

                            //Have a consistent simplification factor that we can use for normalising the results.
                            final double simplificationFactor = 100.0;
                            // lux = 2.5 * N² / t * 100 / ISO; for N = 2.0, t = 0.01 s and ISO 100
                            // this gives 2.5 * 4 / 0.01 * 1 = 1000.
                            double result_lux = (2.5 * (Math.pow(fNumber, 2) / exposureTime) * (simplificationFactor / iso));

                            //Check for excessive lux, could happen if taking a picture too close to light
                            if (!(result_lux < 1) && !(result_lux > 100000) && !(exposureTime > 10.0))
                            {

                                // The accepted range is 1 to 100000 lux inclusive, with exposure
                                // up to 10 s.
                                PapertrailLogger.logError(LOG_TAG, "C.Lux calculated: " + result_lux);

                                //Post the result to the subscribers.
                                getLuxSubject().onNext(result_lux);

                            }
                            else
                            {
                                PapertrailLogger.logVerbose(LOG_TAG, "C.Lux error: the values were out of range!");
                                luxFailed = true;
                                // Failures publish 0 instead of no value and set luxFailed.
                                getLuxSubject().onNext(0d);
                            }
                        }
                        else
                        {
                            PapertrailLogger.logVerbose(LOG_TAG, "C.Lux error: one of the values were null!");
                            luxFailed = true;
                            getLuxSubject().onNext(0d);
                        }

                        if (unlock2)
                        {
                            setLocked(true);
                        }

                        // Deleted once read, so the next capture writes a fresh file.
                        luxFile.delete();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        capturing = false;
                        luxFailed = true;

                        getLuxSubject().onNext(0d);
                    }
                    finally
                    {
                        // Cleared in finally so a new capture can start whatever happened above.
                        capturing = false;
                        //If requested, set the lock state again after capturing lux.
                        if (unlock2)
                        {
                            setLocked(true);
                        }
                    }
                }
            };

            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (captureSession != null)
                        {
                            // The still's callbacks arrive on the main looper because this
                            // runnable runs on mainHandler and passes a null handler.
                            captureSession.capture(captureBuilder.build(), CaptureCallback, null);
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Reached only when there is no session or capture threw, so the count is
                    // undone and the flag is freed.
                    requestedImages--;
                    capturing = false;
                }
            };

            //send the picture capture after a short delay.
            mainHandler.postDelayed(r, 100);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            requestedImages--;
            capturing = false;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    void open(DeviceProfile profile)
    {
        // File into which the captured lux JPEG is saved.
        luxFile = new File(context.getFilesDir(), "clux.jpg");
        // Started before the readers are created because setupImageReaders registers its listeners
        // on backgroundHandler.
        startBackgroundThread();

        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try
        {
            // Takes the first camera that is not reported as back-facing and has a stream map; a
            // camera with no LENS_FACING value also qualifies.
            for (final String id : manager.getCameraIdList())
            {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);

                // We want a front camera
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null)
                {
                    if (facing == CameraCharacteristics.LENS_FACING_BACK)
                        continue;
                }

                StreamConfigurationMap map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null)
                {
                    continue;
                }

                cameraId = id;
                setupImageReaders(profile);
                break;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        boolean acquired = false;
        try
        {
            // The permit is returned by a state callback, or below if openCamera is not reached or
            // throws; the timeout exception is caught below and only printed.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS))
            {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            // Records whether this call holds the permit, so the catch returns it only then; once
            // openCamera succeeds, the state callback releases it instead.
            acquired = true;
            Log.d("FrontCamera", "open camera");
            //noinspection ConstantConditions
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (acquired)
            {
                cameraLock.release();
            }
        }
    }

    private void setupImageReaders(DeviceProfile profile)
    {
        // Kept for the ISO multiplier used in the lux calculation.
        exposureCalculator = profile;

        try
        {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // Choose the sizes for camera preview and still capture
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // The active array is the coordinate space for the AE region that setMeteringRegion
            // builds.
            activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class));
            // The JPEG size is the minimum element under FrontCameraPresenter.AreaSizeComparator.
            Size largestJpeg = Collections.min(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new FrontCameraPresenter.AreaSizeComparator());
            // Each reader holds up to two images; YUV frames come at the preview size so they
            // match what the screen shows.
            jpegReader = ImageReader.newInstance(largestJpeg.getWidth(), largestJpeg.getHeight(), ImageFormat.JPEG, 2);
            jpegReader.setOnImageAvailableListener(jpegListener, backgroundHandler);
            yuvReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
            yuvReader.setOnImageAvailableListener(yuvListener, backgroundHandler);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    void startPreview()
    {
    }

    @Override
    public void onLux(final double lux)
    {
    }

    @Override
    void setCapturing(boolean capturing)
    {
        this.capturing = capturing;
    }

    @Override
    void captureLux(Context context, boolean unlock)
    {
        captureLuxPicture(context, unlock);
    }

    @Override
    void setPreviewTexture(SurfaceTexture previewTexture)
    {
        this.previewTexture = previewTexture;
    }

    /**
     * Keeps the two sizes whose heights are closest to the renderer's target, skipping any whose
     * height over width exceeds 1.8, and returns the one of the two with the smaller height/width
     * ratio, or the second on a tie. At least two sizes must pass the filter, since both slots are
     * read at the end.
     */
    private Size chooseOptimalSize(Size[] choices)
    {
        final int opt = CameraRenderer.getTargetOptimalPreviewWidth();
        Size[] logicalChoices = new Size[2];

        for (Size choice : choices)
        {
            // Landscape sizes give values below 1, so the 1.8 cutoff only drops very tall portrait
            // sizes.
            double aspectRatio = (double) choice.getHeight() / (double) choice.getWidth();
            if (aspectRatio > 1.8)
                continue;

            if (logicalChoices[0] == null)
                logicalChoices[0] = choice;

            else if (logicalChoices[1] == null)
                logicalChoices[1] = choice;

            else if (Math.abs(choice.getHeight() - opt) < Math.abs(logicalChoices[1].getHeight() - opt))
                logicalChoices[1] = choice;

            else if (Math.abs(choice.getHeight() - opt) == Math.abs(logicalChoices[1].getHeight() - opt))
                if (choice.getHeight() / (double) choice.getWidth() < logicalChoices[1].getHeight() / (double) logicalChoices[1].getWidth())
                    logicalChoices[1] = choice;

            // Sorting after each step keeps slot 0 closest to the target and slot 1 as the entry
            // later candidates must beat; ties on distance go to the smaller ratio.
            if (logicalChoices[0] != null && logicalChoices[1] != null)
                Arrays.sort(logicalChoices, new Comparator<Size>()
                {
                    @Override
                    public int compare(Size s1, Size s2)
                    {
                        if (Math.abs(s1.getHeight() - opt) > Math.abs(s2.getHeight() - opt))
                            return 1;
                        if (Math.abs(s1.getHeight() - opt) < Math.abs(s2.getHeight() - opt))
                            return -1;
                        if (s1.getHeight() / (double) s1.getWidth() > s2.getHeight() / (double) s2.getWidth())
                            return 1;
                        if (s1.getHeight() / (double) s1.getWidth() < s2.getHeight() / (double) s2.getWidth())
                            return -1;
                        return 0;
                    }
                });
        }

        PapertrailLogger.logError("FrontCameraPS", "two closest preview sizes were: " + logicalChoices[0].getWidth() + "x" + logicalChoices[0].getHeight() + " and " + logicalChoices[1].getWidth() + "x" + logicalChoices[1].getHeight());
        // With a target of 720 and choices 1280x720, 1920x1080 and 640x480, the slots end as
        // 1280x720 (distance 0) and 640x480 (distance 240); their ratios are 0.5625 and 0.75, so
        // 1280x720 is returned.
        if (logicalChoices[0].getHeight() / (double) logicalChoices[0].getWidth() < logicalChoices[1].getHeight() / (double) logicalChoices[1].getWidth())
        {
            PapertrailLogger.logError("FrontCameraPS", "returning the first");
            return logicalChoices[0];
        }
        PapertrailLogger.logError("FrontCameraPS", "returning the second");
        return logicalChoices[1];
    }

    @Override
    void setLocked(boolean locked)
    {
        // Below API 21 the call does nothing, leaving aeLocked and the lock subject unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            try
            {
                // Lock/unlock auto-exposure and auto-white-balance
                requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, locked);
                requestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, locked);

                // The rebuilt request replaces the repeating preview, so the lock applies to later
                // frames; aeLocked and the subject change only if setRepeatingRequest did not
                // throw.
                previewRequest = requestBuilder.build();

                PapertrailLogger.logError(LOG_TAG, locked ? "**** LOCKING CAMERA ****" : "**** UNLOCKING CAMERA ****");

                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                aeLocked = locked;

                getLockStateSubject().onNext(aeLocked);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds width*height luma bytes copied row by row, then height/2 rows of width/2 interleaved
     * V,U pairs. The array is width*height*2 bytes, so the bytes past the 1.5*width*height written
     * keep the 127 fill; for 640x480 that is 460800 written bytes out of 614400.
     */
    private byte[] convertToNv21(Image data)
    {
        // Read plane of Y values
        Image.Plane y = data.getPlanes()[0];
        byte[] yBytes = copyBuffer(y.getBuffer());

        // Read planes of V and U values
        Image.Plane V = data.getPlanes()[2];
        byte[] vBytes = copyBuffer(V.getBuffer());

        Image.Plane U = data.getPlanes()[1];
        byte[] uBytes = copyBuffer(U.getBuffer());

        byte[] nv21Bytes = new byte[data.getWidth() * data.getHeight() * 2];
        Arrays.fill(nv21Bytes, (byte) 127);
        ByteBuffer bb1 = ByteBuffer.wrap(nv21Bytes);

        for (int i = 0; i < data.getHeight(); i++)
        {
            // The row stride can exceed the width, so each row starts at i * rowStride and only
            // width bytes are taken.
            bb1.put(yBytes, i * y.getRowStride(), data.getWidth());
        }
        // Interleave the V and U values
        int vPixelStride = V.getPixelStride();
        for (int i = 0; i < data.getHeight() / 2; i++)
        {
            int v = 0;
            int u = 0;
            // Chroma is subsampled 2x2, hence half the rows and half the columns; V is written
            // before U, matching NV21's VU order.
            for (int j = 0; j < data.getWidth() / 2; j++)
            {
                bb1.put(vBytes[i * V.getRowStride() + v]);
                bb1.put(uBytes[i * U.getRowStride() + u]);
                // Steps by the plane's pixel stride to reach the next chroma sample in the row.
                v += vPixelStride;
                u += vPixelStride;
            }
        }

        return bb1.array();
    }

    private byte[] copyBuffer(ByteBuffer bb)
    {
        // Allocates by capacity and copies the bytes remaining in the source buffer.
        ByteBuffer copy = ByteBuffer.allocate(bb.capacity());
        copy.put(bb);
        return copy.array();
    }

    /**
     * Writes one JPEG's bytes to the given file on the background thread; savedImages is bumped in
     * finally even if writing failed, so the wait in onCaptureCompleted still ends.
     */
    private class SaveImageTask implements Runnable
    {

        private final Image image;
        private final File file;

        SaveImageTask(Image image, File file)
        {
            this.image = image;
            this.file = file;
        }

        @Override
        public void run()
        {
            // A JPEG image has a single plane holding the compressed bytes.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            FileOutputStream output = null;
            try
            {
                output = new FileOutputStream(file);
                output.write(bytes);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                image.close();
                savedImages++;
                if (null != output)
                {
                    try
                    {
                        output.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
