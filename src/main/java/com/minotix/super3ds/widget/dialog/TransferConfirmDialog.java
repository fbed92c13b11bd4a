/*
 * Asks the user to confirm a transfer, showing a message built from the coin, amount and phone
 * passed to the constructor, with cancel and confirm buttons. Taps on either button go to an
 * onClickDialog listener set through setMyClickListener. They are ignored while no listener is
 * set. Unlike the sibling dialogs, show() only centers and sizes the window and sets no custom
 * window animation.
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

public class TransferConfirmDialog extends Dialog {

    private View mView;
    onClickDialog onClickListener;

    public TransferConfirmDialog(Context context, String coin, String amount, String phone) {
        super(context, R.style.CustomDialog);
        setCustomDialog(coin,amount,phone);
    }

    private void setCustomDialog(String coin, String amount, String phone) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.transfer_confirm_dialog_layout, null);
        TextView cancle = mView.findViewById(R.id.cancle);
        // Unlike cancle and confirm, message is used without a null check. The layout must
        // therefore contain R.id.message, or construction throws a NullPointerException.
        TextView message = mView.findViewById(R.id.message);
        TextView confirm = mView.findViewById(R.id.confirm);

        // Arguments go in the order amount, coin, phone, and the placeholders in
        // wallet_lib_confirm_transfer must follow that order.
        message.setText(String.format(getContext().getString(R.string.wallet_lib_confirm_transfer),amount,coin,phone));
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
                        // The interface method is spelled onClickconfirm, so implementations of
                        // this dialog's interface must use that spelling rather than
                        // onClickConfirm.
                        onClickListener.onClickconfirm();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height come from dimension resources truncated to whole pixels. They are
        // applied after super.show(), once the window has its attributes.
        params.width = (int) getContext().getResources().getDimension(R.dimen.x760);
        params.height = (int) getContext().getResources().getDimension(R.dimen.y400);
        window.setAttributes(params);
    }

    public interface onClickDialog {
        void onClickCancle();
        void onClickconfirm();
    }
}
