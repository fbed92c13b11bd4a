/*
 * Two-button prompt inflated from deal_oeder_tips_dialog_layout in the constructor. cancle
 * forwards to onClickCancle and confirm to onClickConfirm on the listener given to
 * setMyClickListener. Neither button closes the dialog; the listener does that. show centres the
 * dialog at x760 by y400.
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

/**
 * Tells the user there are unpaid orders. Confirm goes to them, cancel leaves.
 */
public class DealOederTipsDialog extends Dialog {

    private View mView;
    onClickDialog onClickListener;

    public DealOederTipsDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.deal_oeder_tips_dialog_layout, null);
        TextView cancle = mView.findViewById(R.id.cancle);
        TextView confirm = mView.findViewById(R.id.confirm);

        // The null checks let a layout without one of the buttons still build. The listener field
        // is read at click time, so it may be set late.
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
                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must run before setContentView; Android refuses feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        // The size and animation are applied after super.show, while the window is showing, and
        // override whatever size the content asks for.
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
