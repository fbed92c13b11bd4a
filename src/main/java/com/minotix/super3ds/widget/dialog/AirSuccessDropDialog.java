/*
 * Inflates air_success_drop_dialog_layout once, in the constructor, and wires two controls to one
 * listener: confirm calls onClickFinish and the close icon calls onClickCancle. Neither click
 * dismisses the dialog; the listener decides. show centres and sizes the window after it appears.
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

import com.minotix.super3ds.R;

/**
 * Gift won by a key purchase. The button reports onClickFinish (go to the gifts), the close icon
 * onClickCancle.
 */
public class AirSuccessDropDialog extends Dialog {
    private View mView;
    onClickDialog onClickListener;

    public AirSuccessDropDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.air_success_drop_dialog_layout, null);
        Button confirm = mView.findViewById(R.id.confirm);
        ImageView cancle = mView.findViewById(R.id.cancle);

        // Each button is wired only if the layout has it. The listener is read at click time, so
        // it may be set after construction.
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

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must run before setContentView, after which the feature can no longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public interface onClickDialog {
        void onClickFinish();

        void onClickCancle();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // The attributes go on after super.show so they apply to the window that now exists: width
        // x800 and height y500, as in AirDropDialog.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x800);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y500);
        dialogWindow.setAttributes(lp);
    }
}
