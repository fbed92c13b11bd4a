/*
 * Dialog anchored to the bottom of the screen, full width and as tall as its content. Its four
 * rows all use this class as their click handler, and onClick picks the matching listener callback
 * from the view id. Nothing dismisses the dialog here; each callback has to do that.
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
 * Bottom sheet of account actions: change nickname, switch account, log out, cancel.
 */
public class ExitLoginDialog extends Dialog implements View.OnClickListener {

    private View mView;
    onClickDialog onClickListener;

    public ExitLoginDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.exit_login_dialog_layout, null);
        TextView changeNickname = mView.findViewById(R.id.change_nickname);
        TextView switchAccount = mView.findViewById(R.id.switch_account);
        TextView exitLogin = mView.findViewById(R.id.exit_login);
        TextView cancle = mView.findViewById(R.id.cancle);
        // The four views are used without null checks, so the layout must define all four ids or
        // construction throws a NullPointerException.
        changeNickname.setOnClickListener(this);
        switchAccount.setOnClickListener(this);
        exitLogin.setOnClickListener(this);
        cancle.setOnClickListener(this);

        // The transparent background lets the layout's own background show. requestWindowFeature
        // must come before setContentView.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener every tap is ignored and the dialog stays open.
        if (onClickListener == null) {
            return;
        }
        // An id not listed here falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.change_nickname:
                onClickListener.onClickChangeNickname();
                break;
            case R.id.switch_account:
                onClickListener.onClickSwitchAccount();
                break;
            case R.id.exit_login:
                onClickListener.onClickExitLogin();
                break;
            case R.id.cancle:
                onClickListener.onClickCancle();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height gives a sheet across the
        // screen's lower edge, sized to the layout's rows.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface onClickDialog {
        void onClickExitLogin();
        void onClickChangeNickname();
        void onClickSwitchAccount();
        void onClickCancle();
    }
}
