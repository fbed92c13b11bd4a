/*
 * Centered dialog with a remark field and two buttons, built once in the constructor from
 * deal_refuse_dialog_layout. Both buttons only call the listener set through setMyClickListener,
 * so closing the dialog is up to the caller. Confirm reads the remark text at the moment of the
 * click.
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
import android.widget.EditText;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.oneClick.AntiShake;

/**
 * Asks for the reason a payment voucher is refused. Confirm hands the reason to the listener;
 * neither button dismisses the dialog.
 */
public class DealRefuseDialog extends Dialog {
    private View mView;

    public DealRefuseDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        // The layout is inflated with no parent, so the window size set in show() decides the
        // dialog's size.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.deal_refuse_dialog_layout, null);
        EditText remark = mView.findViewById(R.id.remark);
        Button cancle = mView.findViewById(R.id.cancle);
        Button confirm = mView.findViewById(R.id.confirm);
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
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the check returns true the click ends here and the listener is not
                    // called; only Confirm is guarded, and Cancel is not.
                    if (AntiShake.check(v.getId())) {//判断是否多次点击
                        return;
                    }
                    if (onClickListener != null) {
                        // The text is passed as typed, with no trimming, and may be an empty
                        // string.
                        onClickListener.onClickConfirm(remark.getText().toString());
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Android requires requestWindowFeature before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    /**
     * Stays null until setMyClickListener is called; clicks before that do nothing.
     */
    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickCancle();

        void onClickConfirm(String remark);
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Gravity and size are set on every show, after super.show(), from the x914 and y593
        // dimensions, truncated to whole pixels.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x914);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y593);
        dialogWindow.setAttributes(lp);
    }
}
