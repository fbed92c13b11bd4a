/*
 * Shows a fill level by clipping the image of an inflated layout through its ClipDrawable.
 * setProgress scales a 0 to 100 value by 100 into ClipDrawable's 0 to 10000 level range
 * (MAX_PROGRESS) and posts message 88, whose handler applies the stored level to the drawable.
 */
package com.minotix.super3ds.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.minotix.super3ds.R;

/**
 * 显示填充进度的控件
 *
 */
public class FillTeaupView extends FrameLayout {

    /**
     * @type int 当前进度值
     */
    private int mProgress = 0;
    /**
     * 可以显示的最大进度
     */
    private static final int MAX_PROGRESS = 100 * 100;
    /**
     * 杯子填充
     */
    private ClipDrawable mClipDrawable;

    public FillTeaupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FillTeaupView(Context context) {
        this(context, null);
    }

    public FillTeaupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化控件数据
     */
    private void init(Context context) {
        addView(LayoutInflater.from(context).inflate(R.layout.update_loading, null));
        // The cast requires the iv_progress image's drawable to be a ClipDrawable.
        mClipDrawable = (ClipDrawable) ((ImageView) findViewById(R.id.iv_progress)).getDrawable();
    }

    /**
     * 设置进度值
     */
    public void setProgress(int progress) {
        // When called on the Handler's thread, the message is handled after this method returns,
        // so it reads the value stored below.
        handler.sendEmptyMessage(88);
        // 设置最大进度
        if (mProgress >= MAX_PROGRESS) {
            mProgress = MAX_PROGRESS;
        }
        // Example: progress 45 gives 4500, showing 45 percent of the image.
        mProgress = progress * 100;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 88:
                    mClipDrawable.setLevel(mProgress);

                    break;
            }
        }
    };
}
