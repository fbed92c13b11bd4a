/*
 * Displays a fixed layout in a centered, untitled window with a transparent background, sized from
 * dimension resources each time it is shown; it holds no state and takes no input.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.minotix.super3ds.R;

public class BuyKeyProgressDialog extends Dialog {

    public BuyKeyProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    /**
     * @Description:设置布局
     */
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.buy_key_progress_dialog_layout, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    @Override
    public void show() {
        super.show();
        //设置窗口弹出动画
        Window dialogWindow = getWindow();
        // Window attributes are set after super.show, centering the window at the x200 by y200
        // dimension size.
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x200);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y200);
        dialogWindow.setAttributes(lp);
    }
}
