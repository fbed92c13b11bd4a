/*
 * Shows a full-width bottom list of four filter options plus cancel, coloring the option at index
 * condition as selected and the rest in the default color. Tapping an option recolors it and calls
 * its matching listener method, but only when a listener is set; the other options keep their
 * colors. The dialog never dismisses itself, so the caller passes the current index and closes it
 * from the listener.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.minotix.super3ds.R;

public class ConditionSelectDialog extends Dialog {
    public interface onClickDialog {
        void onClickAll();

        void onClickWaitPay();

        void onClickWaitUserPass();

        void onClickWaitSellerpass();

        void onClickCancle();
    }

    /**
     * Kept so the click handlers can read color resources after construction.
     */
    private Context context;
    private View mView;
    onClickDialog onClickListener;

    public ConditionSelectDialog(Context context, int condition) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setCustomDialog(condition);
    }

    /**
     * @Description:设置布局
     */
    private void setCustomDialog(int condition) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.condition_select_layout, null);
        TextView all = mView.findViewById(R.id.all);
        TextView waitPay = mView.findViewById(R.id.wait_pay);
        TextView waitUserPass = mView.findViewById(R.id.wait_user_pass);
        TextView waitSellerpass = mView.findViewById(R.id.wait_seller_pass);
        TextView cancle = mView.findViewById(R.id.cancle);

        // Index order is all, wait pay, wait user pass, wait seller pass; condition 2 highlights
        // waitUserPass, and a value outside 0 to 3 highlights none.
        TextView[] textViews = new TextView[]{all, waitPay, waitUserPass, waitSellerpass};
        for (int i = 0; i < textViews.length; i++) {
            if (condition == i) {
                textViews[i].setTextColor(context.getResources().getColor(R.color.color_0024FF));
            } else {
                textViews[i].setTextColor(context.getResources().getColor(R.color.color_666666));
            }
        }
        // Cancel only notifies the listener and changes no colors.
        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }
        if (all != null) {
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The recolor sits inside the listener check, so without a listener a tap
                        // leaves the view unchanged as well.
                        all.setTextColor(context.getResources().getColor(R.color.color_0024FF));
                        onClickListener.onClickAll();
                    }
                }
            });
        }
        if (waitPay != null) {
            waitPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        waitPay.setTextColor(context.getResources().getColor(R.color.color_0024FF));
                        onClickListener.onClickWaitPay();
                    }
                }
            });
        }
        if (waitUserPass != null) {
            waitUserPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        waitUserPass.setTextColor(context.getResources().getColor(R.color.color_0024FF));
                        onClickListener.onClickWaitUserPass();
                    }
                }
            });
        }
        if (waitSellerpass != null) {
            waitSellerpass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        waitSellerpass.setTextColor(context.getResources().getColor(R.color.color_0024FF));
                        onClickListener.onClickWaitSellerpass();
                    }
                }
            });
        }
        // The no-title feature is requested before setContentView, as Android requires.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        super.show();
        //设置窗口弹出动画
        //设置窗口宽度为充满全屏，不设置的话不能充满全屏
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchored to the bottom, with its height taken from the y605 dimension resource.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y605);
        dialogWindow.setAttributes(lp);
    }
}
