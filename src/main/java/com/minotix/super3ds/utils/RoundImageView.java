/*
 * Clips the view's drawing to a rounded rectangle. onSizeChanged rebuilds a rounded-rect path that
 * matches the view bounds, and onDraw clips the canvas to that path before ImageView draws the
 * picture.
 */
package com.minotix.super3ds.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to rounded corners, for the goods pictures.
 */
public class RoundImageView extends ImageView {

    private static final float RADIUS_DP = 6;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp converted to pixels once, at construction; at density 3 the corners get an 18 px
        // radius.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the clip keeps it from affecting anything drawn after the
        // image.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
