/*
 * Shows a centered confirmation dialog whose message is built from the amount and address passed
 * to the constructor, with confirm and cancel buttons that forward to an onClickDialog listener.
 * The whole view is built in the constructor, so the message is fixed for the dialog's lifetime.
 * Neither button dismisses the dialog, so the listener has to close it. show() applies the
 * animation, centering and a fixed size only after the window is shown.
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

public class MentionMoneyDialog extends Dialog {
    private View mView;

    public MentionMoneyDialog(Context context, String coin, String amount, String address) {
        super(context, R.style.CustomDialog);
        setCustomDialog(coin, amount, address);
    }

    private void setCustomDialog(String coin, String amount, String address) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.transfer_confirm_dialog_layout, null);
        TextView message = mView.findViewById(R.id.message);
        TextView cancle = mView.findViewById(R.id.cancle);
        TextView confirm = mView.findViewById(R.id.confirm);
        // The format receives amount first and address second, so its placeholders must follow that
        // order.
        message.setText(String.format(getContext().getString(R.string.wallet_lib_mention_money), amount, address));
        // Each button is optional in the layout. A missing id makes findViewById return null, and
        // that button then gets no handler.
        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so setMyClickListener can be
                    // called before or after show(). With no listener set, a click does nothing.
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClickconfirm();
                    }
                }
            });
        }

        // The transparent background lets the layout's own shape show instead of the theme's
        // window frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This must run before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickconfirm();

        void onClickCancle();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Gravity and size are set after super.show() so they override the layout the window
        // received when it was shown.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        // getDimension returns pixels as a float, and the cast truncates it, so 759.6 becomes 759.
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x760);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y400);
        dialogWindow.setAttributes(lp);
    }

}
