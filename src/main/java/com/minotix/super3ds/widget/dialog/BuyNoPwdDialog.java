/*
 * Shows a centered confirmation dialog: the constructor writes the times, amount and team label
 * into the layout and wires the cancel and confirm buttons to a listener that setMyClickListener
 * sets later. Taps with no listener set do nothing, and confirm taps are also filtered by
 * AntiShake. The dialog never dismisses itself; the listener has to.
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
import com.minotix.super3ds.utils.oneClick.AntiShake;

public class BuyNoPwdDialog extends Dialog {
    public interface onClickDialog {
        void onClickCancle();

        void onClickConfirm();
    }

    private View mView;
    /**
     * May stay null; both button handlers check it before calling.
     */
    onClickDialog onClickListener;

    public BuyNoPwdDialog(Context context, String team, String times, String money) {
        super(context, R.style.CustomDialog);
        setCustomDialog(team, times, money);
    }

    /**
     * @Description:设置布局
     */
    private void setCustomDialog(String team, String times, String money) {

        mView = LayoutInflater.from(getContext()).inflate(R.layout.buy_np_pwd_layouts, null);

        TextView number = mView.findViewById(R.id.number);
        TextView teamV = mView.findViewById(R.id.team);
        TextView moneyV = mView.findViewById(R.id.money);
        number.setText(times);
        // The amount is placed into the space_taba format string instead of being shown as passed.
        moneyV.setText(String.format(getContext().getString(R.string.space_taba), money));
        // Team keys map to fixed labels; a key not listed leaves the layout's default text, and a
        // null team throws in the String switch.
        switch (team) {
            case "snake":
                teamV.setText("王者");
                break;
            case "wolf":
                teamV.setText("英雄");
                break;
            case "whale":
                teamV.setText("传奇");
                break;
            case "fox":
                teamV.setText(getContext().getString(R.string.fox));
                break;
        }
        Button cancle = mView.findViewById(R.id.cancle);
        Button confirm = mView.findViewById(R.id.confirm);
        // The null checks let a layout without these buttons still build, though the dialog then
        // has no way to report a choice.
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
                    // When AntiShake.check returns true for this button's id, the tap is dropped
                    // before it reaches the listener.
                    if(AntiShake.check(v.getId())){
                        return;
                    }
                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }
                }
            });
        }
        // The no-title feature is requested before setContentView, as Android requires.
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
        lp.gravity = Gravity.CENTER;
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x914);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y593);
        dialogWindow.setAttributes(lp);
    }
}
