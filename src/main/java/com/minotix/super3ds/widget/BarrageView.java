/*
 * Scrolls each string of a list across this layout as a bullet-comment row, pairing randomly
 * colored text with a random gift image at one of four heights. setData must run first to supply
 * the context and the list, then start schedules a Timer that posts message 0 to mHandler every
 * 3.5 seconds, and each message calls addBarrage to build and animate one row. A row starts just
 * past the right screen edge, slides past the left edge over mDuration and removes itself when its
 * animation ends. A tick that finds every item shown calls the finish listener unless stop has set
 * isStop; stop also clears the data, removes all rows and cancels the timer.
 */
package com.minotix.super3ds.widget;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotix.super3ds.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 随机弹幕
 *
 */
public class BarrageView extends RelativeLayout {
    /**
     * Only direction value defined, and mDirection starts with it, so onLayout and addBarrage
     * always take their right-to-left branch.
     */
    public static final int FROM_RIGNG_TO_LEFT = 2;
    private ViewPropertyAnimator animator;
    private int mDirection = FROM_RIGNG_TO_LEFT;
    private List<View> mChildView;
    /**
     * With a 3.5 s tick, up to five rows move at once: rows start at 0, 3.5, 7, 10.5 and 14 s, and
     * the first ends at 15 s.
     */
    private long mDuration = 15000;// 显示时间 单位：毫秒
    private int mScreenWidth;
    /**
     * Six ids, matching the bound of nextInt(6) in addBarrage, which passes them to getColor.
     */
    private int[] colors = new int[]{R.color.color_ED5C60, R.color.color_FFFFFF, R.color.color_FAD861, R.color.color_0DB300, R.color.text_blue, R.color.color_DC4AFF};
    private int[] gifts = new int[]{R.mipmap.gift_1, R.mipmap.gift_2, R.mipmap.gift_3, R.mipmap.gift_4, R.mipmap.gift_5, R.mipmap.gift_6, R.mipmap.gift_7, R.mipmap.gift_8, R.mipmap.gift_9, R.mipmap.gift_10, R.mipmap.gift_11, R.mipmap.gift_12, R.mipmap.gift_13, R.mipmap.gift_14, R.mipmap.gift_15, R.mipmap.gift_16, R.mipmap.gift_17};
    private List<String> datas;
    /**
     * Position of the next string in datas; setData resets it to 0 and addBarrage increments it
     * after adding each row.
     */
    private int index;
    BarrageFinishListener finishListener;
    /**
     * Rebuilt from four dimension resources on every addBarrage call and indexed by the row number
     * 0 to 3.
     */
    private int[] rowTopMargins;

    private int lastRow; // 用于对比上一次出现的位置
    private Context context;
    /**
     * Handler() binds to the looper of the thread that builds the view, so addBarrage runs there
     * even though the Timer thread sends the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    addBarrage();
                    break;
            }
        }
    };
    private Timer timer;
    private TimerTask timerTask;

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScreenWidth = getScreenWidth(context);
        mChildView = new ArrayList<>();
    }

    /**
     * After normal layout, moves each child whose leftMargin is 0 or less so its left edge sits at
     * mScreenWidth, just off the right side, keeping its topMargin. Rows from addBarrage have
     * leftMargin 0, so each begins hidden and only its translation brings it across.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            RelativeLayout.LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.leftMargin <= 0) {
                if (mDirection == FROM_RIGNG_TO_LEFT) {
                    child.layout(mScreenWidth, params.topMargin, mScreenWidth + child.getMeasuredWidth(), params.topMargin + child.getMeasuredHeight());
                }
            }
        }
    }

    /**
     * 动画结束监听
     *
     */
    public interface BarrageFinishListener {

        public void onFinish();
    }

    /**
     * 动画结束监听
     *
     * @param finishListener
     */
    public void setFinishListener(BarrageFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Adds one row for datas[index]; once index reaches the end it only reports completion.
     */
    public void addBarrage() {
        // stop empties datas, so every later tick returns here, and isStop keeps the listener from
        // firing in that case.
        if (index >= datas.size()) {
            if (!isStop) {
                finishListener.onFinish();
            }
            return;
        }
        // Uses the context stored by setData, so setData must have run before the first tick.
        final RelativeLayout rowView = (RelativeLayout) RelativeLayout.inflate(context, R.layout.barrage_layout, null);
        ImageView imageView = rowView.findViewById(R.id.gift);
        TextView textView = rowView.findViewById(R.id.barrage);
        int colorIndex = new Random().nextInt(6);
        textView.setTextColor(getResources().getColor(colors[colorIndex]));
        textView.setText(datas.get(index));
        // UNSPECIFIED specs give the row's natural width before it is laid out, which the travel
        // distance below needs.
        rowView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = rowView.getMeasuredWidth();
        rowTopMargins = new int[]{(int) getContext().getResources().getDimension(R.dimen.y10), (int) getContext().getResources().getDimension(R.dimen.y245), (int) getContext().getResources().getDimension(R.dimen.y480), (int) getContext().getResources().getDimension(R.dimen.y845)};
        // Picks one of four top offsets and never repeats the previous row. lastRow starts
        // at 0, so the first row is never row 0.
        int row = new Random().nextInt(4);
        while (row == lastRow) {
            row = new Random().nextInt(4);
        }
        lastRow = row;
        int ran = new Random().nextInt(gifts.length);
        imageView.setImageDrawable(getResources().getDrawable(gifts[ran]));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = rowTopMargins[row];
        rowView.setLayoutParams(params);
        rowView.requestLayout();
        addView(rowView);
        // 右 => 左，动画
        if (mDirection == FROM_RIGNG_TO_LEFT) {
            // Example: screen 1080 px, row 300 px gives -(1080 + 300 + 80) = -1460, so the row
            // moves from left 1080 to left -380, its right edge ending 80 px past the left side.
            animator = rowView.animate().withLayer().translationX(-(mScreenWidth + width + 80));
        }
        animator.setDuration(mDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the row here keeps the child count from growing as items play.
                BarrageView.this.removeView(rowView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        index++;
    }

    /**
     * 设置数据，初始化
     *
     * @param list
     */
    public void setData(Context context, List<String> list) {
        // Keeps the caller's list itself, drops pending tick messages and resets index and isStop;
        // it does not start the timer.
        this.context = context;
        this.datas = list;
        mHandler.removeMessages(0);
        index = 0;
        isStop = false;
    }

    public void start() {
        startTimer();
    }

    private boolean isStop;

    /**
     * 强制停止动画
     */
    public void stop() {
        // datas is the caller's list, so clear() empties that list too.
        isStop = true;
        if (datas != null) {
            datas.clear();
        }
        removeAllViews();
        stopTimer();
    }

    /**
     * 开启计时器
     */
    private void startTimer() {
        // Creates the timer and task only when null; stopTimer nulls both, so a start after stop
        // gets fresh ones.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            };
        }
        if (timer != null && timerTask != null) {
            // Timer.schedule throws IllegalStateException when the task is already scheduled or
            // the timer is cancelled; a second start without stop hits this, is swallowed and
            // changes nothing.
            try {
                timer.schedule(timerTask, 3500, 3500);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        // A cancelled Timer cannot schedule again, so both are nulled for startTimer to recreate.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Display width in pixels, read once in init.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
