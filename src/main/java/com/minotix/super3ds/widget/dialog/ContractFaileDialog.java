/*
 * Shows a centered dialog with an amount string; a tap anywhere on the faile_layout container
 * calls onClickCancle on the listener if one is set, and the dialog does not dismiss itself.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotix.super3ds.R;

public class ContractFaileDialog extends Dialog {
    public interface onClickDialog {
        void onClickCancle();
    }

    /**
     * Null until setMyClickListener is called; taps before that are ignored.
     */
    onClickDialog onClickListener;

    public ContractFaileDialog(Context context, String money) {
        super(context, R.style.CustomDialog);
        setCustomDialog(money);
    }

    /**
     * @Description:设置布局
     */
    private void setCustomDialog(String money) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.contract_faile_layout, null);
        TextView moneyV = mView.findViewById(R.id.money);
        LinearLayout failLayout = mView.findViewById(R.id.faile_layout);
        // The null check lets a layout without the container still build, leaving no tap target at
        // all.
        if (failLayout != null) {
            failLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }
        // The money text is shown exactly as passed, with no formatting, and is set only at
        // construction.
        moneyV.setText(money);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        super.show();
        //设置窗口弹出动画
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Centered at the x556 by y803 dimension size, applied after super.show.
        lp.gravity = Gravity.CENTER;
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x556);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y803);
        dialogWindow.setAttributes(lp);
    }
}
