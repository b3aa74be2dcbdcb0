/*
 * Subclasses implement detectFace on a bitmap and report each outcome as a FaceStatus pushed into
 * one RxJava PublishSubject, which getStatusSubject, getStateSubject and statusUpdates all return.
 * The face-size bounds minFaceRatio and maxFaceRatio, plus the last eye ratio, are shared state
 * that subclasses read while classifying a face. nface holds an exponentially smoothed lux value
 * fed through update. The static create factory returns a FaceDetectorAnalyzer and does not use
 * its context or config arguments.
 */
package com.jallelor.sdk.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.jallelor.sdk.JalleLor;

public abstract class FaceAnalyzer implements FaceStatusSource<FaceAnalyzer.FaceStatus>
{
    /**
     * A single hot subject shared by every accessor below; PublishSubject does not replay, so a
     * subscriber only receives statuses published after it subscribes.
     */
    private io.reactivex.subjects.PublishSubject<FaceStatus> statusSubject = io.reactivex.subjects.PublishSubject.create();

    FaceAnalyzer()
    {
    }

    public io.reactivex.subjects.PublishSubject<FaceStatus> getStatusSubject()
    {
        return statusSubject;
    }

    /**
     * Only VALID_FACE counts as valid, and getStreamingStates returns this same one-element array.
     */
    public FaceStatus[] getValidStatuses()
    {
        return new FaceStatus[] {FaceStatus.VALID_FACE};
    }

    public void publishStatus(final FaceStatus faceStatus)
    {
        // Emits on the calling thread, which for FaceDetectorAnalyzer is whichever thread called
        // detectFace.
        getStatusSubject().onNext(faceStatus);
    }

    //the following variables are relevant to status publishing
    private double eyeRatio = 0.0;
    double minFaceRatio = 0.35;
    /**
     * Derived from the default minimum, so it starts at 0.35 * 1.25 = 0.4375; setFaceRatios
     * replaces both bounds independently and does not keep this 1.25 relation.
     */
    double maxFaceRatio = minFaceRatio * 1.25;

    synchronized double getMinFaceRatio()
    {
        return minFaceRatio;
    }

    synchronized double getEyeRatio()
    {
        return eyeRatio;
    }

    void setEyeRatio(final double newRatio)
    {
        eyeRatio = newRatio;
    }

    synchronized void setFaceRatios(final double min, final double max)
    {
        minFaceRatio = min;
        maxFaceRatio = max;
    }

    abstract RectF detectFace(Bitmap bm);
    abstract void release();

    /**
     * Starts at 0.0, so early smoothed readings are pulled toward zero until several updates have
     * accumulated.
     */
    private double nface;

    public io.reactivex.subjects.PublishSubject<FaceStatus> getStateSubject()
    {
        return statusSubject;
    }

    public FaceStatus[] getStreamingStates()
    {
        return getValidStatuses();
    }

    io.reactivex.subjects.PublishSubject<FaceStatus> statusUpdates()
    {
        return statusSubject;
    }

    /**
     * Smooths the face lux into nface, the new reading weighing 1 - smoothing.
     */
    synchronized void update(final double lux, final double smoothing)
    {
        // With smoothing 0.8, nface 100 and lux 200 the result is 0.8 * 100 + 0.2 * 200 = 120;
        // smoothing 0 takes the new reading outright and smoothing 1 ignores it.
        nface = smoothing * nface + (1 - smoothing) * lux;
    }

    synchronized double getNface()
    {
        return nface;
    }

    /**
     * FaceDetectorAnalyzer emits only NO_FACE, SMALL_FACE, TOO_ROTATED, TOO_CLOSE and VALID_FACE
     * of these.
     */
    public enum FaceStatus
    {
        NOT_OPERATIONAL,
        NO_FACE,
        TOO_MANY_FACES,
        SMALL_FACE,
        EYES_CLOSED,
        TOO_ROTATED,
        TOO_CLOSE,
        MISSING_LANDMARKS,
        FACE_OUT_OF_BOUNDS,
        VALID_FACE
    }

    static FaceAnalyzer create(final Context context, final JalleLor.JalleLorConfig options)
    {
        return new FaceDetectorAnalyzer();
    }
}
