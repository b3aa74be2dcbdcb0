/*
 * Renders the camera preview through a chain of nine GL shader passes on a surface that draws only
 * when asked to. onSurfaceCreated compiles the passes. onSurfaceChanged records the screen size
 * and then opens the camera or asks for permission. openCamera binds a SurfaceTexture to the
 * camera and, once per program load, computes sizes, aspect correction and uniforms. Each camera
 * frame bumps a counter and requests a render; onDrawFrame then drains pending frames, sets flash
 * colours and runs the passes, alternating two offscreen buffers. The context must be a
 * CaptureActivity, which receives errors, the oval offset and permission requests.
 */
package com.jallelor.sdk.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.RawResources;
import com.jallelor.sdk.StreamingException;
import com.jallelor.sdk.device.DeviceProfileManager;
import com.jallelor.sdk.ui.CameraTexture;
import com.jallelor.sdk.ui.RenderTarget;
import com.jallelor.sdk.ui.ShaderProgram;

import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer extends GLSurfaceView
        implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Two offscreen targets that successive passes alternate between. openCamera sizes both to the
     * screen.
     */
    private final RenderTarget bufferA = new RenderTarget();
    private final RenderTarget bufferB = new RenderTarget();
    /**
     * External texture that the SurfaceTexture streams camera frames into.
     */
    private final CameraTexture renderTarget = new CameraTexture();

    private CameraPresenter camera;
    private SurfaceTexture surfaceTexture;
    private int screenWidth;
    private int screenHeight;
    private int cameraWidth;
    private int cameraHeight;
    /**
     * Volatile because surfaceDestroyed clears it outside the synchronized methods.
     */
    private volatile boolean surfaceReady;
    private boolean programsReady;
    /**
     * framesAvailable counts frame callbacks and framesProcessed counts latched frames.
     * onDrawFrame loops until they match, and releaseCamera resets both.
     */
    private int framesAvailable = 0;
    private int framesProcessed = 0;
    private boolean mirrored = false;
    private boolean invert;
    private boolean flashPaused;
    private int flashColor = Color.BLACK;
    private int startColor = Color.BLACK;
    private int startLineColor = Color.WHITE;
    private int invertStartColor = Color.WHITE;
    private int invertStartLineColor = Color.BLACK;

    private float[] transformMatrix = new float[16];
    private float[] orientationMatrix = new float[16];
    private float[] aspectRatios = new float[2];
    private float[] texelSizes = new float[2];
    private float aspectFixX = 1.0f;
    private float aspectFixY = 1.0f;
    /**
     * Starts at 0.15, and openCamera never lets it drop below that value.
     */
    private float viewportOffset = 0.15f;

    /**
     * onSurfaceCreated fixes the order of this list, and other methods address passes by index: 1
     * horizontal blur, 2 vertical blur, 3 sobel, 4 suppression, 5 inclusion, 6 screen ratio, 7
     * flasher, 8 on-screen.
     */
    private ArrayList<ShaderProgram> passes = new ArrayList<>();

    public CameraRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureGl();
    }

    public CameraRenderer(Context context) {
        super(context);
        configureGl();
    }

    private void configureGl() {
        // Asks to keep the EGL context across pause and requests an OpenGL ES 2.0 context.
        setPreserveEGLContextOnPause(true);
        setEGLContextClientVersion(2);
        // setRenderMode is only valid after setRenderer, so this order matters. Drawing then
        // happens only on requestRender.
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setCamera(CameraPresenter camera, boolean mirrored) {
        this.camera = camera;
        this.mirrored = mirrored;
    }

    public void openCamera() {
        if (camera == null)
            return;

        renderTarget.create();

        // A fresh texture and SurfaceTexture are made on every open. The old SurfaceTexture is
        // released only after the new one is in place.
        SurfaceTexture old = surfaceTexture;
        surfaceTexture = new SurfaceTexture(renderTarget.getTextureId());
        surfaceTexture.setOnFrameAvailableListener(this);

        if (old != null)
            old.release();

        try {
            camera.open(DeviceProfileManager.getInstance().getDeviceProfile());
        } catch (Exception ex) {
            ex.printStackTrace();
            ((CaptureActivity) getContext()).onResult(false, null, null, new StreamingException(ex));
            return;
        }

        // Checked again because releaseCamera sets camera to null.
        if (camera == null)
            return;
        camera.setPreviewTexture(surfaceTexture);
        camera.startPreview();

        int[] cameraSize = camera.getPreviewSize();
        // Without a preview size none of the geometry can be computed, so setup is left for a
        // later open.
        if (cameraSize == null)
            return;

        // Geometry and uniforms are computed only on the first successful open after the programs
        // are loaded. Later opens reuse them even if the screen size has changed.
        if (cameraWidth == 0 || cameraHeight == 0) {
            cameraWidth = cameraSize[0];
            cameraHeight = cameraSize[1];

            // Both branches compute the same aspect ratios. They differ in the rotation argument
            // and in swapping the texel sizes, so in portrait the horizontal step uses the camera
            // width.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Matrix.setRotateM(orientationMatrix, 0, camera.getRotationDegrees(1), 0, 0, 1);
                aspectRatios[1] = (float) cameraHeight * 1f / screenHeight;
                aspectRatios[0] = (float) cameraWidth * 1f / screenWidth;
                texelSizes[1] = 1f / cameraWidth;
                texelSizes[0] = 1f / cameraHeight;
            } else {
                Matrix.setRotateM(orientationMatrix, 0, camera.getRotationDegrees(2), 0, 0, 1);
                aspectRatios[1] = (float) cameraHeight * 1f / screenHeight;
                aspectRatios[0] = (float) cameraWidth * 1f / screenWidth;
                texelSizes[1] = 1f / cameraHeight;
                texelSizes[0] = 1f / cameraWidth;
            }

            bufferA.setSize(screenWidth, screenHeight);
            bufferB.setSize(screenWidth, screenHeight);

            Log.d("CameraRenderer", "camera size: " + cameraWidth + ", " + cameraHeight + "\n" +
                    "screen size: " + screenWidth + ", " + screenHeight + "\n" +
                    "ratios: " + aspectRatios[0] + ", " + aspectRatios[1]);

            // Both ratios are taken as long side over short side, so orientation doesn't affect
            // them. E.g. a 1080x2340 screen gives 2.1667 and a 640x480 camera gives 1.3333, so
            // aspectFixX = 0.6154, aspectFixY = 1 and viewportOffset = 0.3846.
            float screenAspectRatio = screenWidth > screenHeight ? (float) screenWidth / screenHeight : (float) screenHeight / screenWidth;
            float cameraAspectRatio = cameraWidth > cameraHeight ? (float) cameraWidth / cameraHeight : (float) cameraHeight / cameraWidth;
            // This is an exact float comparison. When the ratios are equal, viewportOffset keeps
            // its previous value, 0.15 at first.
            if (cameraAspectRatio == screenAspectRatio) {
                aspectFixX = 1f;
                aspectFixY = 1f;
            } else if (screenAspectRatio > cameraAspectRatio) {
                aspectFixX = cameraAspectRatio / screenAspectRatio;
                aspectFixY = 1f;
                viewportOffset = 1f - aspectFixX;
            } else {
                aspectFixX = 1f;
                aspectFixY = screenAspectRatio / cameraAspectRatio;
                viewportOffset = 1f - aspectFixY;
            }

            // Clamped so a near-equal ratio still leaves an inset of 0.15.
            if (viewportOffset < 0.15) {
                viewportOffset = 0.15f;
            }

            ((CaptureActivity) getContext()).setOvalOffset(viewportOffset);

            // The horizontal blur gets texelSizes[1] and the vertical blur texelSizes[0]. Passes 3
            // and 5 also get the camera size as their window.
            passes.get(1).getFloatUniforms().put("h", texelSizes[1]);
            passes.get(2).getFloatUniforms().put("v", texelSizes[0]);

            passes.get(3).getFloatUniforms().put("threshold", 1.0f);
            passes.get(3).getVec2Uniforms().put("uWindow", new Float[]{
                    (float) cameraWidth, (float) cameraHeight});

            passes.get(4).getFloatUniforms().put("upperThreshold", 0.15f);
            passes.get(4).getFloatUniforms().put("lowerThreshold", 0.1f);
            passes.get(4).getFloatUniforms().put("texelHeight", texelSizes[0]);
            passes.get(4).getFloatUniforms().put("texelWidth", texelSizes[1]);

            passes.get(5).getFloatUniforms().put("threshold", 1.0f);
            passes.get(5).getVec2Uniforms().put("uWindow", new Float[]{
                    (float) cameraWidth, (float) cameraHeight});

            passes.get(6).getFloatUniforms().put("scaleX", aspectFixX);
            passes.get(6).getFloatUniforms().put("scaleY", aspectFixY);
            // The offset's sign is flipped for a mirrored camera.
            passes.get(6).getFloatUniforms().put("viewportOffset", mirrored ? -viewportOffset : viewportOffset);

            // Pass 8 gets the SurfaceTexture transform, which onDrawFrame refills in place for
            // each frame, plus the rotation set above.
            passes.get(8).getMatrixUniforms().put("uTransformM", transformMatrix);
            passes.get(8).getMatrixUniforms().put("uOrientationM", orientationMatrix);

            // Every pass is flagged so that its uniforms count as changed, then one draw is
            // requested.
            for (ShaderProgram shaderProgram : passes)
                shaderProgram.uniformsDirty = true;

            requestRender();
        }
    }

    /**
     * Clears surfaceReady and the counters so that onDrawFrame stops latching, and so the next
     * SurfaceTexture's frames are counted from zero. camera becomes null, so setCamera must be
     * called again before openCamera does anything.
     */
    public synchronized void releaseCamera() {
        surfaceReady = false;
        framesProcessed = 0;
        framesAvailable = 0;

        if (surfaceTexture != null)
            surfaceTexture.release();
        if (camera != null)
            camera.stop();
        camera = null;
    }

    public void pauseFlash() {
        flashPaused = true;
    }

    public void resumeFlash() {
        flashPaused = false;
    }

    public float getCameraWidth() {
        return cameraWidth;
    }

    @Override
    public synchronized void onDrawFrame(GL10 unused) {
        // Each queued frame is latched with updateTexImage and sent through every pass. The loop
        // also drains frames that arrived while the render request was pending.
        while (surfaceReady && framesProcessed != framesAvailable) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
            framesProcessed++;

            // Channels are scaled to 0..1. When flashPaused, the line colour is the flash colour
            // plus 0.6 per channel, e.g. black gives 0.6 grey, and nothing here clamps values
            // above 1. Otherwise the starting pair, or the inverted pair if invert is set, is
            // used.
            ShaderProgram flasher = passes.get(7);
            if (!flashPaused) {
                if (invert) {
                    flasher.getVec3Uniforms().put("nextRGB", new Float[]{Color.red(invertStartColor) / 255.0f, Color.green(invertStartColor) / 255.0f, Color.blue(invertStartColor) / 255.0f});
                    flasher.getVec3Uniforms().put("lineRGB", new Float[]{Color.red(invertStartLineColor) / 255.0f, Color.green(invertStartLineColor) / 255.0f, Color.blue(invertStartLineColor) / 255.0f});
                } else {
                    flasher.getVec3Uniforms().put("nextRGB", new Float[]{Color.red(startColor) / 255.0f, Color.green(startColor) / 255.0f, Color.blue(startColor) / 255.0f});
                    flasher.getVec3Uniforms().put("lineRGB", new Float[]{Color.red(startLineColor) / 255.0f, Color.green(startLineColor) / 255.0f, Color.blue(startLineColor) / 255.0f});
                }
            } else {
                flasher.getVec3Uniforms().put("nextRGB", new Float[]{Color.red(flashColor) / 255.0f, Color.green(flashColor) / 255.0f, Color.blue(flashColor) / 255.0f});
                flasher.getVec3Uniforms().put("lineRGB", new Float[]{(Color.red(flashColor) / 255.0f) + 0.6f, (Color.green(flashColor) / 255.0f) + 0.6f, (Color.blue(flashColor) / 255.0f) + 0.6f});
            }
            flasher.uniformsDirty = true;

            // Ping-pong between the two buffers for each pass
            boolean swap = true;
            // Even passes get bufferB then bufferA as arguments and odd passes the reverse. The
            // pass at the end of the list is flagged as last.
            for (ShaderProgram pass : passes) {
                pass.draw(swap ? bufferB : bufferA,
                        swap ? bufferA : bufferB,
                        passes.indexOf(pass) == passes.size() - 1); // Signal last pass
                swap = !swap;
            }
        }
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Synchronized with onDrawFrame, so counting and draining never interleave.
        framesAvailable++;
        requestRender();
    }

    @Override
    @SuppressLint("NewApi")
    public synchronized void onSurfaceChanged(GL10 unused, int width, int height) {
        screenWidth = width;
        screenHeight = height;
        // The surface becomes drawable only if the programs compiled in onSurfaceCreated.
        surfaceReady = programsReady;

        // Without camera permission, the activity is asked to request it instead of the camera
        // being opened.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            openCamera();
        else
            ((CaptureActivity) getContext()).requestCameraPermission();
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // Runs for each new EGL context, so the pass list is rebuilt. Zeroing cameraWidth makes
        // the next openCamera recompute geometry and uniforms for the new passes.
        passes.clear();
        programsReady = false;
        cameraWidth = 0;

        // If any load throws, programsReady stays false, so onSurfaceChanged leaves surfaceReady
        // false and onDrawFrame draws nothing.
        try {
            ShaderProgram luminance = new ShaderProgram();
            luminance.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__luminance, getContext(), true, true);
            passes.add(luminance);

            ShaderProgram horizontalBlur = new ShaderProgram();
            horizontalBlur.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__horizontal_blur, getContext(), true, false);
            passes.add(horizontalBlur);

            ShaderProgram verticalBlur = new ShaderProgram();
            verticalBlur.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__vertical_blur, getContext(), true, false);
            passes.add(verticalBlur);

            ShaderProgram sobel = new ShaderProgram();
            sobel.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__sobel, getContext(), true, false);
            passes.add(sobel);

            ShaderProgram suppression = new ShaderProgram();
            suppression.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__suppression, getContext(), true, false);
            passes.add(suppression);

            ShaderProgram inclusion = new ShaderProgram();
            inclusion.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__inclusion, getContext(), true, false);
            passes.add(inclusion);

            ShaderProgram screenRatio = new ShaderProgram();
            screenRatio.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__screen_ratio, getContext(), true, false);
            passes.add(screenRatio);

            ShaderProgram flasher = new ShaderProgram();
            flasher.load(
                    RawResources.jallelor__passthrough_vshader,
                    RawResources.jallelor__flasher, getContext(), true, false);
            passes.add(flasher);

            ShaderProgram onscreen = new ShaderProgram();
            onscreen.load(
                    RawResources.jallelor__onscreen_vshader,
                    RawResources.jallelor__onscreen_fshader, getContext(), false, false);
            passes.add(onscreen);

            programsReady = true;
            surfaceReady = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setFlashColor(int flashColor) {
        // Takes a colour resource id and stores the resolved ARGB value.
        this.flashColor = getContext().getResources().getColor(flashColor);
    }

    public void setInvert(boolean invert) {
        this.invert = invert;
    }

    /**
     * onDrawFrame uses these colours while flashPaused is false, choosing the inverted pair when
     * setInvert(true) was called.
     */
    public void setStartingColors(JalleLor.JalleLorConfig config) {
        startColor = config.getStartingColor();
        startLineColor = config.getStartingLineColor();
        invertStartColor = config.getInvertedStartingColor();
        invertStartLineColor = config.getInvertedStartingLineColor();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops onDrawFrame from latching frames once the surface is gone.
        surfaceReady = false;
        super.surfaceDestroyed(holder);
    }

    public static int getTargetOptimalPreviewWidth() {
        return 480;
    }

    @Override
    public String toString() {
        return  "camera size: " + cameraWidth + ", " + cameraHeight + "\n" +
                "screen size: " + screenWidth + ", " + screenHeight + "\n" +
                "ratios: " + aspectRatios[0] + ", " + aspectRatios[1] + "\n" +
                "transform matrix: " + Arrays.toString(transformMatrix) + "\n" +
                "orientation matrix: " + Arrays.toString(orientationMatrix) + "\n" +
                "mAspectFixX: " + aspectFixX + "\n" +
                " mAspectFixY: " + aspectFixY;
    }

    /**
     * startFlashing sets flashPaused, which makes onDrawFrame use flashColor; stopFlashing returns
     * to the starting colours.
     */
    public void startFlashing() { pauseFlash(); }

    public void stopFlashing() { resumeFlash(); }

    public void release() { releaseCamera(); }
}
