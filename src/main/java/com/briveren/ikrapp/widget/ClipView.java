/*
 * Shades the whole view except a centred square, then outlines that square; frame() turns a view
 * size into the square, and onDraw recomputes it on every draw, so a resize needs no extra call.
 */
package com.briveren.ikrapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The avatar crop frame: a square in the middle, its width 4/5 of the view's shorter side, with
 * the rest dimmed.
 */
public class ClipView extends View {

    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    private final Path outside = new Path();

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0xAA000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
    }

    /** The frame of a view of the given size. */
    static Rect frame(int width, int height) {
        // Multiplying before dividing keeps precision: a 1080×1920 view gives side 864, left 108
        // and top 528, so the rect runs from 108,528 to 972,1392.
        int side = Math.min(width, height) * 4 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = frame(getWidth(), getHeight());
        // The path field is reused across draws, so it is reset here or the rectangles would pile
        // up.
        outside.reset();
        // Even-odd filling turns the inner frame into a hole, so only the area outside it is
        // shaded.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame.left, frame.top, frame.right, frame.bottom, Path.Direction.CW);
        canvas.drawPath(outside, shade);
        canvas.drawRect(frame, border);
    }
}
