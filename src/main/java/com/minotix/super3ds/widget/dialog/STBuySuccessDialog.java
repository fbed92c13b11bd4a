/*
 * Shows the result of a purchase from a BuyStBean: its st value as plain text and its eth value
 * formatted into at_taba. Both are read once in the constructor, so a new result needs a new
 * dialog. The close image reports onClickFinish and the buy-again button reports onClickConfirm.
 * Neither closes the dialog itself. show() centers the window at a fixed size with the
 * DialogBottom animation.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.BuyStBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

public class STBuySuccessDialog extends Dialog {
    private View mView;

    public STBuySuccessDialog(Context context, BuyStBean bean) {
        super(context, R.style.CustomDialog);
        setCustomDialog(bean);
    }

    private void setCustomDialog(BuyStBean bean) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.st_buy_success_layout, null);
        TextView number = mView.findViewById(R.id.number);
        TextView eth = mView.findViewById(R.id.eth);
        // The close control is an ImageView. If the layout lacks it, the null check below skips
        // its handler.
        ImageView finish = mView.findViewById(R.id.finish);
        Button buy_btn = mView.findViewById(R.id.buy_again_btn);

        number.setText(bean.getSt());
        // getEth() is turned into a BigDecimal, then a double, then formatted by NFUtil.twoDigits
        // as the single argument of at_taba.
        eth.setText(String.format(getContext().getString(R.string.at_taba), NFUtil.twoDigits(new BigDecimal(bean.getEth()).doubleValue())));
        if (finish != null) {
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after construction.
                    // Without one, the tap is ignored.
                    if (onClickListener != null) {
                        onClickListener.onClickFinish();
                    }
                }
            });
        }

        if (buy_btn != null) {
            buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buy again only notifies the listener. Any new purchase flow starts there.
                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This must precede setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickConfirm();

        void onClickFinish();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // The window settings are applied after super.show(), so they take effect on the displayed
        // window.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        lp.width = (int) getContext().getResources().getDimension(R.dimen.x914);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y570);
        dialogWindow.setAttributes(lp);
    }

}
