/*
 * Displays a centered, titleless prompt with cancel and confirm buttons that pass taps to an
 * onClickDialog listener. The view is built once in the constructor. The listener can be set at
 * any time, because the handlers read it only when a tap happens. Confirm taps first go through
 * AntiShake.check and are dropped when it returns true for the button's id. Cancel taps are passed
 * on without that check.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.oneClick.AntiShake;

public class ToSetAccountDialog extends Dialog {

    private View mView;
    onClickDialog onClickListener;

    public ToSetAccountDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.to_set_account_layout, null);
        TextView cancle = mView.findViewById(R.id.cancle);
        TextView confirm = mView.findViewById(R.id.confirm);

        // Each button is optional in the layout; a missing one is simply left without a handler.
        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }

        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The early return skips the listener entirely, so the caller never learns of
                    // a rejected tap.
                    if (AntiShake.check(view.getId())) {
                        return;
                    }

                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Called before setContentView, because Android requires window features to be requested
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) getContext().getResources().getDimension(R.dimen.x760);
        params.height = (int) getContext().getResources().getDimension(R.dimen.y400);
        window.setAttributes(params);
    }

    public interface onClickDialog {
        void onClickCancle();
        void onClickConfirm();
    }
}
