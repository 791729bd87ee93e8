/*
 * Stand-in for Huawei ML Kit liveness detection (served only from Huawei's repository): the mask over the
 * camera preview, a round window for the face in a coloured cover, with an optional hint line above it.
 */
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

public class LivenessOverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int coverColor = Color.WHITE;
    private float semicircleRate = 0.35f;
    private boolean showHint;
    private String text = "";

    public LivenessOverlayView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void setBackgroundColor(int color) {
        coverColor = color;
        invalidate();
    }

    /** Radius of the face window as a fraction of the view's width. */
    public void setSemicircleRate(float rate) {
        semicircleRate = rate;
        invalidate();
    }

    public void setIsShowHint(boolean show) {
        showHint = show;
        invalidate();
    }

    public void setText(String hint) {
        text = hint == null ? "" : hint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float radius = getWidth() * semicircleRate;
        float cy = getHeight() * 0.4f;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        paint.setColor(coverColor);
        canvas.drawPath(path, paint);
        if (showHint && !text.isEmpty()) {
            paint.setColor(coverColor == Color.BLACK ? Color.WHITE : Color.BLACK);
            canvas.drawText(text, cx, cy - radius - paint.getTextSize(), paint);
        }
    }
}
