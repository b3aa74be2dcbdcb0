/*
 * Wraps a face detector so that each frame it sees is also kept as a Bitmap for the caller. On
 * each detect call, the frame's grayscale buffer is read as NV21, compressed to a full-quality
 * JPEG, decoded and rotated 270 degrees. The frame is then handed to the wrapped detector, whose
 * results are returned unchanged.
 */
package com.norrilin.acuanthgliveness.detector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;

import java.io.ByteArrayOutputStream;

final public class LiveFaceDetector extends Detector<Face> {

    private Detector<Face> delegate;
    private Bitmap frameImage;

    LiveFaceDetector(Detector<Face> delegate) {
        this.delegate = delegate;
    }

    private static Bitmap rotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Passing true asks for filtering while the pixels are resampled by the rotation matrix.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public SparseArray<Face> detect(Frame frame) {
        ByteArrayOutputStream byteArrayOutputStream;
        YuvImage yuvImage = new YuvImage(frame.getGrayscaleImageData().array(), ImageFormat.NV21, frame.getMetadata().getWidth(), frame.getMetadata().getHeight(), null);
        byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, frame.getMetadata().getWidth(), frame.getMetadata().getHeight()), 100, byteArrayOutputStream);
        byte[] jpegArray = byteArrayOutputStream.toByteArray();
        // Overwritten on every frame, so getFrame returns the frame most recently passed to
        // detect.
        frameImage = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
        // A 270-degree turn swaps the axes, so a 640x480 frame becomes a 480x640 bitmap.
        frameImage = rotateBitmap(frameImage,270);
        return delegate.detect(frame);
    }

    Bitmap getFrame() {
        return frameImage;
    }

    public boolean isOperational() {
        return delegate.isOperational();
    }

    public boolean setFocus(int id) {
        return delegate.setFocus(id);
    }

}
