/*
 * Centered result dialog built once in the constructor. Callers may call setView again for each
 * new purchase to refresh the airdrop row before or after show(). The single button only forwards
 * onClickFinish to the listener and never dismisses the dialog itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;

/**
 * Shown after each key purchase. setView fills it from the reply; the airdrop row shows only when
 * the purchase won one. The button reports onClickFinish.
 */
public class KeyBuySuccessDialog extends Dialog {
    private View mView;
    private LinearLayout airdropLayout;
    private TextView airdrop;

    public KeyBuySuccessDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.key_buy_success_dialog_layout, null);
        // Kept as fields because setView changes them after construction.
        airdropLayout = mView.findViewById(R.id.airdrop_layout);
        airdrop = mView.findViewById(R.id.airdrop);
        Button confirm = mView.findViewById(R.id.confirm);

        // The button is optional in the layout; without it the dialog offers no callback.
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClickFinish();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    /**
     * bean.getAirdrop() must not be null, because compareTo is called on it. The row keeps
     * whatever visibility the layout gives it until setView is first called.
     */
    public void setView(BuyKeyBean bean) {
        // compareTo returning 1 means strictly greater than zero. An airdrop of 0.00, or a
        // negative one, hides the row. A value of 1.5 is run through NFUtil.twoDigits and put into
        // the space_taba format string.
        if (bean.getAirdrop().compareTo(BigDecimal.ZERO) == 1) {
            airdrop.setText(String.format(getContext().getString(R.string.space_taba), NFUtil.twoDigits(bean.getAirdrop())));
            airdropLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden row also gives up its space in the layout.
            airdropLayout.setVisibility(View.GONE);
        }
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickFinish();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Centered window sized from the x914 and y570 dimensions, applied after super.show().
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
