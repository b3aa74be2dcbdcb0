package com.norrilin.acuanthgliveness.detector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import e.d.a.b.j.b;
import e.d.a.b.j.d_2;

import java.io.ByteArrayOutputStream;

/**
 * Wraps another detector and leaves detection to it. Each frame is also kept as a rotated Bitmap
 * for getFrame.
 */
final public class LiveFaceDetector extends b<e.d.a.b.j.h.b> {

    private b<e.d.a.b.j.h.b> delegate;
    private Bitmap frameImage;

    LiveFaceDetector(b<e.d.a.b.j.h.b> delegate) {
        this.delegate = delegate;
    }

    private static Bitmap rotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public SparseArray<e.d.a.b.j.h.b> detect(d_2 frame) {
        ByteArrayOutputStream byteArrayOutputStream;
        // Frame bytes are read as NV21 and passed through a full-quality JPEG, because YuvImage
        // converts to Bitmap only by way of JPEG.
        YuvImage yuvImage = new YuvImage(frame.b().array(), ImageFormat.NV21, frame.c().f(), frame.c().b(), null);
        byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, frame.c().f(), frame.c().b()), 100, byteArrayOutputStream);
        byte[] jpegArray = byteArrayOutputStream.toByteArray();
        frameImage = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
        // Every frame is turned 270 degrees. The previous frame is replaced on each call.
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
