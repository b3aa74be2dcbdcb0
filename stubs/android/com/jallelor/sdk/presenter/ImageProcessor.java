// Stand-in for the face-streaming SDK's image processor: measures the mean luma of the face area
// and of the whole frame, rates the lighting against the session's thresholds (backlit when the
// frame is that many times brighter than the face), publishes each change of rating and asks the
// camera to release its exposure locks then, and reports its readings as capture variables.
package com.jallelor.sdk.presenter;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import com.jallelor.sdk.model.Consent;

import org.json.JSONException;
import org.json.JSONObject;

class ImageProcessor {

    enum Lighting { NONE, MEDIUM, GOOD, TOO_BRIGHT, OVERBRIGHT, TOO_BACKLIT }

    static class Settings {
        private long faceStatusDelay;
        private double brightFaceThreshold = 200;

        long getFaceStatusDelay() {
            return faceStatusDelay;
        }

        double getBrightFaceThreshold() {
            return brightFaceThreshold;
        }

        @Override
        public String toString() {
            return "face status delay: " + faceStatusDelay + " ms\nbright face threshold: " + brightFaceThreshold;
        }
    }

    private final Consent consent;
    private final Camera.CameraInfo cameraInfo;
    private final Settings settings = new Settings();
    private final io.reactivex.subjects.PublishSubject<Lighting> lightingSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> releaseLocksSubject = io.reactivex.subjects.PublishSubject.create();
    private double medium = 50, good = 100, bright = 200, overbright = 240, backlit = 1.5;
    private volatile double faceLuma, frameLuma;
    private volatile Lighting lighting = Lighting.NONE;

    ImageProcessor(Consent consent, Camera.CameraInfo cameraInfo) {
        this.consent = consent;
        this.cameraInfo = cameraInfo;
    }

    void configure(double medium, double good, double bright, double overbright, double backlit, JSONObject options) {
        this.medium = medium;
        this.good = good;
        this.bright = bright;
        this.overbright = overbright;
        this.backlit = backlit;
        settings.faceStatusDelay = options.optLong("face_status_delay", settings.faceStatusDelay);
        settings.brightFaceThreshold = options.optDouble("bright_face_threshold", settings.brightFaceThreshold);
    }

    double measureLux(Bitmap bitmap, RectF face) {
        Rect frame = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect area = new Rect();
        if (face != null) face.round(area);
        if (face == null || !area.intersect(frame)) area = frame;
        frameLuma = meanLuma(bitmap, frame);
        faceLuma = meanLuma(bitmap, area);
        Lighting rating = frameLuma > faceLuma * backlit ? Lighting.TOO_BACKLIT
                : faceLuma > overbright ? Lighting.OVERBRIGHT
                : faceLuma > bright ? Lighting.TOO_BRIGHT
                : faceLuma >= good ? Lighting.GOOD
                : faceLuma >= medium ? Lighting.MEDIUM : Lighting.NONE;
        if (rating != lighting) {
            lighting = rating;
            lightingSubject.onNext(rating);
            releaseLocksSubject.onNext(true);
        }
        return faceLuma;
    }

    private static double meanLuma(Bitmap bitmap, Rect area) {
        int[] pixels = new int[area.width() * area.height()];
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height());
        double sum = 0;
        for (int p : pixels) sum += 0.299 * ((p >> 16) & 0xff) + 0.587 * ((p >> 8) & 0xff) + 0.114 * (p & 0xff);
        return pixels.length == 0 ? 0 : sum / pixels.length;
    }

    JSONObject getVariables() {
        JSONObject variables = new JSONObject();
        try {
            variables.put("lface", faceLuma);
            variables.put("lframe", frameLuma);
            variables.put("lighting", lighting.name());
            variables.put("consent", consent.isGiven());
            variables.put("orientation", cameraInfo == null ? 0 : cameraInfo.orientation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return variables;
    }

    Lighting[] getValidLighting() {
        return new Lighting[]{Lighting.GOOD, Lighting.MEDIUM};
    }

    Settings getSettings() {
        return settings;
    }

    io.reactivex.Observable<Lighting> lightingUpdates() {
        return lightingSubject;
    }

    io.reactivex.subjects.PublishSubject<Boolean> getFrameProcessor() {
        return releaseLocksSubject;
    }

    void release() {
        lightingSubject.onComplete();
        releaseLocksSubject.onComplete();
    }
}
