/*
 * Stand-in for zxing-lite 1.x (com.king.zxing 1.x is not served by Maven Central): the scan window drawn over
 * the camera preview: the area outside a centred square is dimmed, the square has coloured corners and a
 * line sweeping down it. CaptureHelper decodes from the part of the frame under the square unless told to
 * scan the full screen.
 */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewfinderView extends View {

    private static final long SWEEP_DELAY_MS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int maskColor = 0x60000000;
    private int frameColor = 0x7FFFFFFF;
    private int cornerColor = Color.parseColor("#1FB3E2");
    private int laserColor = Color.parseColor("#1FB3E2");
    private int sweepY;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet goes only to View. None of the library's viewfinder attributes, such as
        // colours, frame size or laser style, are read, so values set for them in layout XML have
        // no effect in this stub.
        super(context, attrs, defStyleAttr);
    }

    /** The square, in this view's coordinates. */
    public Rect getFrame() {
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w, h) * 5 / 8;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
        sweepY = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (frame.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);

        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        int len = (int) (16 * density);
        int thick = (int) (4 * density);
        drawCorner(canvas, frame.left, frame.top, len, thick, 1, 1);
        drawCorner(canvas, frame.right, frame.top, len, thick, -1, 1);
        drawCorner(canvas, frame.left, frame.bottom, len, thick, 1, -1);
        drawCorner(canvas, frame.right, frame.bottom, len, thick, -1, -1);

        paint.setColor(laserColor);
        canvas.drawRect(frame.left + thick, sweepY, frame.right - thick, sweepY + 2 * density, paint);
        sweepY += (int) (2 * density);
        if (sweepY >= frame.bottom) {
            sweepY = frame.top;
        }
        postInvalidateDelayed(SWEEP_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }

    private void drawCorner(Canvas canvas, int x, int y, int len, int thick, int dx, int dy) {
        canvas.drawRect(Math.min(x, x + dx * len), Math.min(y, y + dy * thick),
                Math.max(x, x + dx * len), Math.max(y, y + dy * thick), paint);
        canvas.drawRect(Math.min(x, x + dx * thick), Math.min(y, y + dy * len),
                Math.max(x, x + dx * thick), Math.max(y, y + dy * len), paint);
    }
}
