/*
 * Keeps a second, unattached TextView in step with this one and draws it first. It is built from
 * the same AttributeSet, so it has the same text size, font and padding. setText, setLayoutParams,
 * onMeasure and onLayout are forwarded to it so its text lines up exactly under this view's text.
 */
package com.minotix.super3ds.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Text with an outline. A second TextView built from the same attributes draws the text stroked
 * in the outline colour underneath, and this view fills it in on top.
 */
public class StrokeTextView extends TextView {

    private static final int STROKE_COLOR = Color.BLACK;
    private static final float STROKE_WIDTH_DP = 2;

    private TextView borderText;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Never added to a parent, so it measures, lays out and draws only when this view drives
        // it.
        borderText = new TextView(context, attrs);
        borderText.setBackground(null);
        TextPaint paint = borderText.getPaint();
        // 2 dp, for example 6 px at density 3. The stroke is centred on the glyph edges, so the
        // fill drawn on top hides its inner half.
        paint.setStrokeWidth(STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(STROKE_COLOR);
        // Copies the text the superclass constructor set while borderText was still null.
        borderText.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // null while the TextView constructor sets the initial text
        if (borderText != null) {
            borderText.setText(text, type);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: outline first, then the fill on top, so the fill covers the inside of
        // the stroke.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
