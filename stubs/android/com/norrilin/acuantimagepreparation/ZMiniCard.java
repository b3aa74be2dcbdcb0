// Stand-in for the identity SDK's native document-detection library (vendor code the tree lacks;
// no native library here): it takes the whole frame for an ID card, finds no MRZ, and reports no
// glare and full sharpness.
package com.norrilin.acuantimagepreparation;

import android.graphics.Bitmap;
import android.graphics.Point;

public class ZMiniCard {

    public enum CardType {
        id, passport, none
    }

    private Point[] documentRegion;

    public int detectDocumentLight(Bitmap image) {
        documentRegion = new Point[] {new Point(0, 0), new Point(image.getWidth(), 0),
                new Point(image.getWidth(), image.getHeight()), new Point(0, image.getHeight())};
        return 1;
    }

    public int detectMrz(Bitmap image) {
        return 0;
    }

    public Point[] getDocumentRegion() {
        return documentRegion;
    }

    public CardType getCardType() {
        return CardType.id;
    }

    /**
     * Cuts out the box around the points; the width hint is not used.
     */
    public Bitmap cropDocument(Bitmap image, Point[] points, int width) {
        int left = Math.max(0, Math.min(points[0].x, points[3].x));
        int top = Math.max(0, Math.min(points[0].y, points[1].y));
        int right = Math.min(image.getWidth(), Math.max(points[1].x, points[2].x));
        int bottom = Math.min(image.getHeight(), Math.max(points[2].y, points[3].y));
        return Bitmap.createBitmap(image, left, top, right - left, bottom - top);
    }

    public float glare(Bitmap image) {
        return 0f;
    }

    public float sharpness(Bitmap image) {
        return 1f;
    }

    public Bitmap threshold(Bitmap image) {
        return image;
    }

    public void release() {

    }
}
