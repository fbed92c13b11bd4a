/*
 * Asks for a password in a centered dialog and passes the typed text to the listener on confirm,
 * or reports cancel. Confirm clicks are gated by AntiShake.check on the button's id, and a click
 * it flags is dropped before the listener sees it; cancel has no such gate. Nothing here closes
 * the dialog or clears the field, so the listener handles both.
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

public class PasswordDialog extends Dialog {
    private View mView;

    public PasswordDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.password_layout_candy, null);
        // This local is captured by the confirm handler below, which reads it on each click rather
        // than once at build time.
        EditText password = mView.findViewById(R.id.password);
        Button cancle = mView.findViewById(R.id.cancle);
        Button confirm = mView.findViewById(R.id.confirm);
        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel forwards immediately, even on repeated taps.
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

                    if (AntiShake.check(v.getId())) {//判断是否多次点击
                        return;
                    }
                    if (onClickListener != null) {
                        // The text is passed as typed, and may be empty. Any checking of it is
                        // left to the listener.
                        onClickListener.onClickConfirm(password.getText().toString());
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This must come before setContentView, because Android refuses window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickConfirm(String password);

        void onClickCancle();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // The window is animated, centered and sized only after super.show(), so these values win
        // over the initial layout.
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
