/*
 * Detects at most one face per bitmap with the platform android.media.FaceDetector, publishes a
 * FaceStatus on every call, and returns a square box around the face or null when none is found.
 * Size checks compare eye distance against the parent's face-ratio bounds, and the yaw check
 * rejects heads turned beyond 15 degrees.
 */
package com.jallelor.sdk.presenter;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;

class FaceDetectorAnalyzer extends FaceAnalyzer
{
    private FaceDetector detector;

    @Override
    RectF detectFace(final Bitmap bm)
    {
        if (detector == null)
        {
            // Sized by the first bitmap and then reused, so later bitmaps are expected to have the
            // same dimensions.
            detector = new FaceDetector(bm.getWidth(), bm.getHeight(), 1);
        }

        FaceDetector.Face[] faces = new FaceDetector.Face[1];

        // FaceDetector only accepts RGB_565 bitmaps, so the input is copied into that format.
        detector.findFaces(bm.copy(Bitmap.Config.RGB_565, false), faces);
        if (faces[0] != null)
        {
            // Treats face width as 2.4 eye distances; a 1000-pixel-wide bitmap with 150 pixels
            // between the eyes gives 150 / 1000 * 2.4 = 0.36.
            setEyeRatio(faces[0].eyesDistance() / bm.getWidth() * 2.4);
            // Eyes too close for clear picture
            if (faces[0].eyesDistance() > bm.getWidth() * (maxFaceRatio / 2.4))
                publishStatus(FaceStatus.TOO_CLOSE);
                // Face too small
            else if (faces[0].eyesDistance() < bm.getWidth() * getMinFaceRatio() / 2.4)
                publishStatus(FaceStatus.SMALL_FACE);
                // Head turned too far
            else if (faces[0].pose(FaceDetector.Face.EULER_Y) < -15 || faces[0].pose(FaceDetector.Face.EULER_Y) > 15)
                publishStatus(FaceStatus.TOO_ROTATED);
                // All is good; current position of face is ok
            else
                publishStatus(FaceStatus.VALID_FACE);

            // The box side is 2.4 eye distances centred on the eye midpoint, the same face width
            // used by the size checks above.
            float size = (float)(2.4 * faces[0].eyesDistance());
            PointF midPoint = new PointF();
            faces[0].getMidPoint(midPoint);
            return new RectF(midPoint.x - size / 2, midPoint.y - size / 2, midPoint.x + size / 2, midPoint.y + size / 2);
        }
        publishStatus(FaceStatus.NO_FACE);
        return null;
    }

    @Override
    void release()
    {

    }
}
