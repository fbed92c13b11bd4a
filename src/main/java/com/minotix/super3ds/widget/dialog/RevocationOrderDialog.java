/*
 * Prompts for a password in a centered dialog. Confirm passes the typed text to the listener, and
 * cancel reports onClickCancle. Confirm clicks first go through AntiShake.check on the button's
 * id, and a flagged click returns early without reaching the listener. The dialog never closes or
 * clears itself. show() sets only gravity and size, with no window animation of its own.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.oneClick.AntiShake;

public class RevocationOrderDialog extends Dialog {
    private View mView;

    public RevocationOrderDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.revocation_order_dialog_layout, null);
        // This local is captured by the confirm handler and read fresh on each click.
        EditText password = mView.findViewById(R.id.password);
        TextView cancle = mView.findViewById(R.id.cancle);
        TextView confirm = mView.findViewById(R.id.confirm);
        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel isn't gated and is reported on every tap.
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
                        // The raw field text, possibly empty, is handed over unchecked, so
                        // validation belongs to the listener.
                        onClickListener.onClickConfirm(password.getText().toString());
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This has to run before setContentView, since features can't be requested after content
        // is added.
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
        // Gravity and size are set after super.show() so they replace the window's initial layout.
        super.show();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        lp.width = (int) getContext().getResources().getDimension(R.dimen.x914);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y493);
        dialogWindow.setAttributes(lp);
    }

}
