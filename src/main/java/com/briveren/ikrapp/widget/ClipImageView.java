/*
 * Image view for cropping that always draws through one Matrix. onLayout first sets the matrix so
 * the image covers ClipView's frame, centred, and touch then changes it: scale gestures zoom about
 * the fingers' focus and single-finger moves translate. getClipBitmap renders the view and cuts
 * out the frame rectangle, so the crop matches what is on screen.
 */
package com.briveren.ikrapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The image under the crop frame: one finger moves it, two scale it, and getClipBitmap gives
 * what lies inside the frame of ClipView.
 */
public class ClipImageView extends ImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaler;
    private float lastX;
    private float lastY;
    /**
     * False until the first fit is done for the current bitmap; setImageBitmap resets it, so each
     * new bitmap is fitted once.
     */
    private boolean fitted;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix set here instead of fitting
        // the image itself.
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // postScale builds on the current matrix, so a zoom keeps earlier moves and zooms.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        fitted = false;
        // Asks for a layout pass so that onLayout fits the new bitmap.
        requestLayout();
    }

    /** At first the image covers the frame, centred. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Waits for a drawable and a measured width, so the frame is never computed for a view of
        // zero size.
        if (!fitted && getDrawable() != null && getWidth() > 0) {
            Rect frame = ClipView.frame(getWidth(), getHeight());
            int w = getDrawable().getIntrinsicWidth();
            int h = getDrawable().getIntrinsicHeight();
            // The larger of the two ratios makes the image at least as big as the frame both ways:
            // a 400x200 image and a 300x300 frame give max(0.75, 1.5) = 1.5, or 600x300.
            float scale = Math.max(frame.width() / (float) w, frame.height() / (float) h);
            matrix.setScale(scale, scale);
            // Centres the scaled image in the view: 600 wide in a 500-wide view shifts it left by
            // 50.
            matrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
            setImageMatrix(matrix);
            fitted = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; translation happens only while exactly one
        // finger is down.
        scaler.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
            }
            // The last point is stored on every single-finger event, the first touch included, so
            // the first move does not jump.
            lastX = event.getX();
            lastY = event.getY();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public Bitmap getClipBitmap() {
        // Draws the whole view at view size, then crops, so the result is exactly frame-sized.
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        Rect frame = ClipView.frame(getWidth(), getHeight());
        return Bitmap.createBitmap(whole, frame.left, frame.top, frame.width(), frame.height());
    }
}
