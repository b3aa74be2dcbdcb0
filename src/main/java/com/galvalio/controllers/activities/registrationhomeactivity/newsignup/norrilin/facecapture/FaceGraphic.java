/*
 * Overlay graphic that draws a green stroked oval around the most recent detected face. updateFace
 * stores the face and requests a redraw. draw then maps the face box into overlay coordinates
 * through the inherited scale and translate methods.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.facecapture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.vision.face.Face;
import com.norrilin.acuanthgliveness.model.LiveFaceDetails;

public final class FaceGraphic extends FacialGraphicOverlay.Graphic {

    private final Paint paint = new Paint();
    /**
     * volatile, so a face set by updateFace on one thread is visible to draw on another.
     */
    private volatile Face face;

    public final void updateFace(LiveFaceDetails liveFaceDetails) {
        // A null face here makes the next draw skip the oval.
        face = liveFaceDetails.face;
        postInvalidate();
    }

    // Draws an oval around the detected face, mapped to overlay coordinates
    private final void drawFaceOval(Canvas canvas) {
        if (face != null) {
            // Half-sizes are scaled while the centre is translated. For example, a face at x=50
            // and 200 wide gives a half-width of scaleX(100) and a centre of translateX(150).
            float halfWidth = scaleX(face.getWidth() / 2.0f);
            float halfHeight = scaleY(face.getHeight() / 2.0f);
            float centerX = translateX(face.getPosition().x + face.getWidth() / 2.0f);
            float centerY = translateY(face.getPosition().y + face.getHeight() / 2.0f);
            canvas.drawOval(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, centerY + halfHeight, paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawFaceOval(canvas);
    }

    public FaceGraphic(FacialGraphicOverlay overlay) {
        super(overlay);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10.0F);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

}
