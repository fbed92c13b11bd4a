/*
 * Collects a nickname in a centered dialog and passes it to the listener only when its length is
 * from 2 to 18 characters. Any other length shows the nike_name_tips toast and keeps the dialog
 * open. Cancel forwards straight to the listener. Neither path closes the dialog, so onClickDialog
 * implementations decide when it goes away.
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
import com.minotix.super3ds.utils.ToastUtil;

public class NikeNameDialog extends Dialog {
    private View mView;

    public NikeNameDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.nick_name_layout_candy, null);

        EditText nikeName = mView.findViewById(R.id.nike_name_input);
        TextView confirm = mView.findViewById(R.id.confirm);
        TextView cancle = mView.findViewById(R.id.cancle);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Length is String.length(), counted in UTF-16 units, and spaces count toward
                    // it. "ab" passes, and so does " a " (3). "a" or a 19-character name shows the
                    // toast and never reaches the listener.
                    if(nikeName.getText().toString().length()>18||nikeName.getText().toString().length()<2){
                        ToastUtil.showShort(getContext(),R.string.nike_name_tips);
                    }else{
                        if (onClickListener != null) {
                            // The field is read again at click time, so the listener gets exactly
                            // what it holds at that moment, untrimmed.
                            onClickListener.onClickConfirm(nikeName.getText().toString());
                        }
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
        // This is called before setContentView, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickConfirm(String name);

        void onClickCancle();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Animation, gravity and size are applied after super.show() so they replace what the
        // theme gave the window when it appeared.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        // The cast truncates the float pixel value from getDimension toward zero.
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x864);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y432);
        dialogWindow.setAttributes(lp);
    }

}
