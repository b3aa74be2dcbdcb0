// Stand-in for the face-streaming SDK's oval overlay: an oval outline in the stroke colour, the
// area around it dimmed unless hidden, moved up by a fraction of the view height.
package com.jallelor.sdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OvalView extends View {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint surroundPaint = new Paint();
    private float verticalOffset;
    private boolean hideSurround;

    public OvalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8);
        strokePaint.setColor(Color.WHITE);
        surroundPaint.setColor(0x99000000);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setHideSurround(boolean hide) {
        hideSurround = hide;
        invalidate();
    }

    public void setVerticalOffset(float offset) {
        verticalOffset = offset;
        requestLayout();
        invalidate();
    }

    public RectF getRectForOval() {
        float width = getWidth() * 0.7f;
        float height = width * 4 / 3;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2 - verticalOffset * getHeight() / 2;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF oval = getRectForOval();
        if (!hideSurround) {
            Path surround = new Path();
            surround.setFillType(Path.FillType.EVEN_ODD);
            surround.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            surround.addOval(oval, Path.Direction.CW);
            canvas.drawPath(surround, surroundPaint);
        }
        canvas.drawOval(oval, strokePaint);
    }
}
