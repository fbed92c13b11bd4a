/*
 * Draws the adapter's candles in a padded grid. getX maps an index to a screen x and slotAt maps
 * an x back to an index, both measured from the right edge, shifted by mScrollX and scaled by
 * mScale. onTouchEvent feeds the scale detector and then the gesture detector. They update mScale,
 * mScrollX or the selection, and always re-clamp the scroll so the content never leaves a gap at
 * either end. onDraw recomputes the price range from only the visible candles and their nonzero
 * moving averages, so the vertical scale changes as the user scrolls. Subclasses toggle isLoading
 * and may call scrollToNewest.
 */
package com.minotix.super3ds.widget.klinechart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.minotix.super3ds.R;
import com.minotix.super3ds.widget.klinechart.formatter.DateFormatter;

/**
 * Draws the adapter's candles on a grid, newest at the right edge, with their MA5/MA10/MA20
 * lines. Dragging scrolls back through older candles, pinching changes the candle width, and a
 * long press selects a candle (reported to the OnSelectedChangedListener) until the next tap.
 */
public abstract class BaseKLineChartView extends View {

    public interface OnSelectedChangedListener {
        void onSelectedChanged(BaseKLineChartView view, Object point, int index);
    }

    /**
     * A candle whose close is at or above its open gets COLOR_UP; otherwise it gets COLOR_DOWN.
     */
    private static final int COLOR_UP = 0xFF2CCB64;
    private static final int COLOR_DOWN = 0xFFD7414F;
    private static final int COLOR_MA5 = 0xFFDA8AE5;
    private static final int COLOR_MA10 = 0xFF39B0E8;
    private static final int COLOR_MA20 = 0xFFFFC90E;

    /**
     * With mPointWidth at 6dp, these bounds keep a candle slot between 3dp and 12dp wide.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 2f;

    private KLineChartAdapter mAdapter;
    private DateFormatter mDateTimeFormatter;
    private OnSelectedChangedListener mOnSelectedChangedListener;

    private int mGridRows = 4;
    private int mGridColumns = 4;
    private boolean mScrollEnable = true;
    private boolean mScaleEnable = true;

    // width of one candle slot at scale 1
    private final float mPointWidth;
    private float mScale = 1f;
    // how far the newest candle has been dragged away from the right edge
    private float mScrollX = 0;
    /**
     * -1 means no selection. Otherwise it is a valid adapter index, cleared by a tap, a new
     * adapter, or data shrinking below it.
     */
    private int mSelectedIndex = -1;
    /**
     * True from a long press until the finger lifts. While true, moves reselect the candle and
     * onScroll ignores drags.
     */
    private boolean isLongPress = false;
    /**
     * Subclasses set this flag. It only takes effect on the next onDraw, so the setter must also
     * invalidate.
     */
    protected boolean isLoading = false;

    /**
     * The top and bottom bands are twice the text size, leaving room for the legend row above the
     * grid and the date row below it.
     */
    private final float mTopPadding;
    private final float mBottomPadding;
    private final float mTextSize;

    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    /**
     * When the data changes, a selection past the new end is dropped. The scroll is re-clamped
     * because its maximum depends on the item count. The pixel offset from the newest candle is
     * kept, so a user scrolled back sees different candles after new ones are appended.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mSelectedIndex >= getItemCount()) {
                mSelectedIndex = -1;
            }
            mScrollX = clampScroll(mScrollX);
            invalidate();
        }
    };

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All sizes come from display metrics: a 6dp slot, 10sp text, and padding bands of 20sp.
        mPointWidth = dp(6);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        mTopPadding = mTextSize * 2;
        mBottomPadding = mTextSize * 2;

        mGridPaint.setColor(0xFF3A3F55);
        mGridPaint.setStrokeWidth(1);
        mTextPaint.setColor(0xFF8E95A7);
        mTextPaint.setTextSize(mTextSize);
        mCandlePaint.setStrokeWidth(dp(1));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1));
        mSelectedPaint.setColor(Color.WHITE);
        mSelectedPaint.setStrokeWidth(1);

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // distanceX is the previous x minus the current x. A 30px drag to the right gives -30,
            // so mScrollX grows by 30, up to the clamp.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging does nothing during long-press selection, while scrolling is disabled,
                // or while a pinch is in progress.
                if (isLongPress || !mScrollEnable || mScaleDetector.isInProgress()) {
                    return false;
                }
                // dragging to the right brings older candles in from the left
                mScrollX = clampScroll(mScrollX - distanceX);
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                isLongPress = true;
                // Stops parent views from taking the gesture, so the MOVE events that follow keep
                // reaching onTouchEvent for drag selection.
                getParent().requestDisallowInterceptTouchEvent(true);
                selectAt(e.getX());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Any tap clears the selection. A redraw is requested only if there was a
                // selection to clear.
                if (mSelectedIndex != -1) {
                    mSelectedIndex = -1;
                    invalidate();
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: scale 1.8 times factor 1.5 gives 2.7, which is capped at 2. The scroll
                // is re-clamped because the total content width changed.
                mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                mScrollX = clampScroll(mScrollX);
                invalidate();
                return true;
            }
        });
    }

    /**
     * The adapter must not be null. Unregistering the old adapter first stops its changes from
     * redrawing this view. Selection and scroll reset to the newest candle.
     */
    public void setAdapter(KLineChartAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataSetObserver);
        mSelectedIndex = -1;
        mScrollX = 0;
        invalidate();
    }

    public void setDateTimeFormatter(DateFormatter dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
        invalidate();
    }

    /**
     * Must be at least 1, because onDraw divides by it for the grid lines and the price labels.
     */
    public void setGridRows(int gridRows) {
        mGridRows = gridRows;
        invalidate();
    }

    /**
     * Must be at least 1, because onDraw divides by it for the vertical lines and the date labels.
     */
    public void setGridColumns(int gridColumns) {
        mGridColumns = gridColumns;
        invalidate();
    }

    /**
     * Read only in onScroll; turning scrolling off keeps the current offset.
     */
    public void setScrollEnable(boolean scrollEnable) {
        mScrollEnable = scrollEnable;
    }

    /**
     * When false, pinch events never reach the scale detector and the current scale stays.
     */
    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        mOnSelectedChangedListener = listener;
    }

    /**
     * Shows the newest candle at the right edge again.
     */
    protected void scrollToNewest() {
        mScrollX = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector runs first so that isInProgress is already up to date when onScroll
        // checks it.
        if (mScaleEnable) {
            mScaleDetector.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // During long-press mode every move reselects the candle under the finger, which
                // allows drag-to-inspect.
                if (isLongPress) {
                    selectAt(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger ends long-press mode but keeps the selection until the next
                // tap.
                isLongPress = false;
                break;
            default:
                break;
        }
        // Always returning true keeps the whole gesture in this view.
        return true;
    }

    private int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private float getSlotWidth() {
        return mPointWidth * mScale;
    }

    /**
     * max is how far the content reaches past the left edge. With 100 candles, a 12px slot and a
     * 1000px view, max is 200. Content narrower than the view gives 0.
     */
    private float clampScroll(float scrollX) {
        float max = Math.max(0, getItemCount() * getSlotWidth() - getWidth());
        return Math.max(0, Math.min(max, scrollX));
    }

    // centre x of candle i
    private float getX(int index) {
        // Example: 100 items, width 1000, slot 10, scroll 0. Index 99 maps to 995 and index 0 maps
        // to 5; a scroll of 50 moves both right by 50.
        return getWidth() - (getItemCount() - index - 0.5f) * getSlotWidth() + mScrollX;
    }

    // index of the candle slot under x; below 0 left of the oldest candle
    private int slotAt(float x) {
        // Inverse of getX. With the numbers above, x 995 gives floor(0.5) = 0, so slot 99; x 3
        // gives floor(99.7) = 99, so slot 0.
        return getItemCount() - 1 - (int) Math.floor((getWidth() + mScrollX - x) / getSlotWidth());
    }

    private int indexAt(float x) {
        // With no items this still returns 0, which is not a valid index, so callers check the
        // count before using it.
        return Math.max(0, Math.min(getItemCount() - 1, slotAt(x)));
    }

    private void selectAt(float x) {
        if (getItemCount() == 0) {
            return;
        }
        int index = indexAt(x);
        // The listener fires only when the index changes, so moving within one candle sends no
        // repeated callbacks.
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            invalidate();
            if (mOnSelectedChangedListener != null) {
                mOnSelectedChangedListener.onSelectedChanged(this, mAdapter.getItem(index), index);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width changes the largest allowed scroll.
        mScrollX = clampScroll(mScrollX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float top = mTopPadding;
        float bottom = getHeight() - mBottomPadding;

        // Grid lines are drawn before the empty and loading check, so they always appear.
        for (int i = 0; i <= mGridRows; i++) {
            float y = top + (bottom - top) * i / mGridRows;
            canvas.drawLine(0, y, width, y, mGridPaint);
        }
        for (int i = 0; i <= mGridColumns; i++) {
            float x = width * i / mGridColumns;
            canvas.drawLine(x, top, x, bottom, mGridPaint);
        }

        int count = getItemCount();
        // When loading, the text is centered in the grid. When empty and not loading, only the
        // grid shows.
        if (isLoading || count == 0) {
            if (isLoading) {
                String text = getContext().getString(R.string.kline_loading);
                canvas.drawText(text, (width - mTextPaint.measureText(text)) / 2, (top + bottom) / 2, mTextPaint);
            }
            return;
        }

        // Candles cut by either edge are included in the visible range.
        int start = indexAt(0);
        int end = indexAt(width);
        // A moving average of 0 is treated as absent and left out of the range, matching
        // drawMaSegment.
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (int i = start; i <= end; i++) {
            KLineEntity point = mAdapter.getItem(i);
            max = Math.max(max, point.getHigh());
            min = Math.min(min, point.getLow());
            for (float ma : new float[]{point.getMA5Price(), point.getMA10Price(), point.getMA20Price()}) {
                if (ma != 0) {
                    max = Math.max(max, ma);
                    min = Math.min(min, ma);
                }
            }
        }
        // Adds 5% headroom on each side, for example 100 to 110 becomes 99.5 to 110.5. A flat
        // range would make scaleY divide by zero, so it gets a pad of 1 instead.
        float pad = (max - min) * 0.05f;
        if (pad == 0) {
            pad = 1;
        }
        max += pad;
        min -= pad;
        // scaleY is pixels per price unit. The code below uses y = top + (max − price) × scaleY,
        // which puts higher prices higher on screen.
        float scaleY = (bottom - top) / (max - min);

        // candles
        float halfBody = getSlotWidth() * 0.4f;
        // Each body spans 80% of the slot, which leaves a gap between neighbouring candles.
        for (int i = start; i <= end; i++) {
            KLineEntity point = mAdapter.getItem(i);
            float x = getX(i);
            float openY = top + (max - point.getOpen()) * scaleY;
            float closeY = top + (max - point.getClose()) * scaleY;
            float highY = top + (max - point.getHigh()) * scaleY;
            float lowY = top + (max - point.getLow()) * scaleY;
            mCandlePaint.setColor(point.getClose() >= point.getOpen() ? COLOR_UP : COLOR_DOWN);
            canvas.drawLine(x, highY, x, lowY, mCandlePaint);
            float bodyTop = Math.min(openY, closeY);
            // The body is at least one pixel tall, so a candle with open equal to close still
            // shows.
            float bodyBottom = Math.max(Math.max(openY, closeY), bodyTop + 1);
            canvas.drawRect(x - halfBody, bodyTop, x + halfBody, bodyBottom, mCandlePaint);
        }

        // moving averages
        for (int i = Math.max(start, 1); i <= end; i++) {
            // Each segment joins candle i−1 to candle i, so the segment from the candle just left
            // of start is also drawn. The loop starts at 1 because index 0 has nothing before it.
            KLineEntity prev = mAdapter.getItem(i - 1);
            KLineEntity point = mAdapter.getItem(i);
            drawMaSegment(canvas, i, prev.getMA5Price(), point.getMA5Price(), COLOR_MA5, top, max, scaleY);
            drawMaSegment(canvas, i, prev.getMA10Price(), point.getMA10Price(), COLOR_MA10, top, max, scaleY);
            drawMaSegment(canvas, i, prev.getMA20Price(), point.getMA20Price(), COLOR_MA20, top, max, scaleY);
        }

        // price labels on the grid rows
        KLineEntity last = mAdapter.getItem(count - 1);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i <= mGridRows; i++) {
            float y = top + (bottom - top) * i / mGridRows;
            // Every row label uses the newest candle's getGridYDecimal, whatever range is visible.
            String value = format(max - (max - min) * i / mGridRows, last.getGridYDecimal());
            // The top label sits below its line and the others sit above theirs, which keeps all
            // labels inside the view.
            float textY = i == 0 ? y - fm.ascent : y - fm.descent;
            canvas.drawText(value, width - mTextPaint.measureText(value), textY, mTextPaint);
        }

        // date labels under the grid columns
        if (mDateTimeFormatter != null) {
            // ascent is negative, so this centers the text's height inside the bottom padding
            // band.
            float textY = bottom + (mBottomPadding - fm.ascent - fm.descent) / 2;
            for (int i = 0; i <= mGridColumns; i++) {
                float x = width * i / mGridColumns;
                // A column left of the oldest candle gets no date; this happens when the candles
                // don't fill the width.
                if (slotAt(x) < 0) {
                    continue;
                }
                String date = mDateTimeFormatter.format(mAdapter.getItem(indexAt(x)).getDate());
                float textWidth = mTextPaint.measureText(date);
                // Clamps the label so it stays fully inside the view at both ends.
                float textX = Math.max(0, Math.min(width - textWidth, x - textWidth / 2));
                canvas.drawText(date, textX, textY, mTextPaint);
            }
        }

        // top line: the selected candle, or the moving averages of the newest one
        float legendY = (mTopPadding - fm.ascent - fm.descent) / 2;
        // The crosshair crosses at the selected candle's close price.
        if (mSelectedIndex != -1) {
            KLineEntity point = mAdapter.getItem(mSelectedIndex);
            float x = getX(mSelectedIndex);
            float y = top + (max - point.getClose()) * scaleY;
            canvas.drawLine(x, top, x, bottom, mSelectedPaint);
            canvas.drawLine(0, y, width, y, mSelectedPaint);
            int decimal = point.getCionDecimal();
            String text = getContext().getString(R.string.kline_selected_info, point.getDate(),
                    format(point.getOpen(), decimal), format(point.getHigh(), decimal),
                    format(point.getLow(), decimal), format(point.getClose(), decimal));
            canvas.drawText(text, 0, legendY, mTextPaint);
        } else {
            // With no selection, the legend shows the newest candle's averages even when the user
            // has scrolled back.
            int decimal = last.getCionDecimal();
            float x = 0;
            x = drawLegend(canvas, "MA5:" + format(last.getMA5Price(), decimal), x, legendY, COLOR_MA5);
            x = drawLegend(canvas, "MA10:" + format(last.getMA10Price(), decimal), x, legendY, COLOR_MA10);
            drawLegend(canvas, "MA20:" + format(last.getMA20Price(), decimal), x, legendY, COLOR_MA20);
        }
    }

    private void drawMaSegment(Canvas canvas, int index, float prev, float value, int color, float top, float max, float scaleY) {
        // A zero at either end skips the segment, so a line starts only once both candles have a
        // value.
        if (prev == 0 || value == 0) {
            return;
        }
        mLinePaint.setColor(color);
        canvas.drawLine(getX(index - 1), top + (max - prev) * scaleY, getX(index), top + (max - value) * scaleY, mLinePaint);
    }

    private float drawLegend(Canvas canvas, String text, float x, float y, int color) {
        int textColor = mTextPaint.getColor();
        mTextPaint.setColor(color);
        canvas.drawText(text, x, y, mTextPaint);
        mTextPaint.setColor(textColor);
        // Restores the paint's colour and returns the next x, with an 8dp gap after the text.
        return x + mTextPaint.measureText(text) + dp(8);
    }

    private static String format(float value, int decimal) {
        // Example: decimal 2 builds "%.2f", so 3.14159 becomes "3.14". String.format without a
        // Locale uses the default locale's decimal separator.
        return String.format("%." + decimal + "f", value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
