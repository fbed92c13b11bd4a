/*
 * Builds the dialog once, in the constructor, from air_drop_dialog_layout with a transparent
 * window and no title. setView fills in the amount, and setMyClickListener supplies the callback
 * that the confirm button forwards to. show centres and sizes the window only after it is shown.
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
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.NFUtil;

/**
 * Airdrop prize dialog: the amount won by a key purchase, with one button to close it.
 */
public class AirDropDialog extends Dialog {
    private View mView;

    public AirDropDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private Button confirm;
    private TextView value;

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.air_drop_dialog_layout, null);
        confirm = mView.findViewById(R.id.confirm);
        value = mView.findViewById(R.id.value);

        // The listener is looked up at click time, so it can be set after construction. The button
        // does not dismiss the dialog; the listener has to.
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

        // requestWindowFeature has to come before setContentView, because Android refuses feature
        // requests once content is set.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickFinish();
    }

    // The airdrop amount, two decimals, in the space_taba format.
    public void setView(double airdrop) {
        value.setText(String.format(getContext().getString(R.string.space_taba), NFUtil.twoDigits(airdrop)));
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Attributes set after super.show apply to the visible window: width from x800, height
        // from y500, centred, with the DialogBottom animation.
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
