/*
 * Shows the amount passed to the constructor, set once when the layout is inflated; there is no
 * setter to change it later. The only interaction is a click on success_layout, which is forwarded
 * to onClickCancle on the listener given to setMyClickListener. The dialog does not dismiss
 * itself.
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

/**
 * Centered dialog showing a won contract amount. Tapping the success_layout area reports cancel.
 */
public class ContractSuccessDialog extends Dialog {
    public interface onClickDialog {
        void onClickCancle();
    }

    onClickDialog onClickListener;

    public ContractSuccessDialog(Context context, String money) {
        super(context, R.style.CustomDialog);
        setCustomDialog(money);
    }

    private void setCustomDialog(String money) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.contract_success_dialog_layout, null);
        TextView moneyV = mView.findViewById(R.id.money);
        LinearLayout successLayout = mView.findViewById(R.id.success_layout);
        // The listener is read at click time, so setMyClickListener may be called after
        // construction.
        if (successLayout != null) {
            successLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }
        // The text is shown exactly as passed in, with no formatting.
        moneyV.setText(money);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requested before setContentView, the only order Android accepts.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Taller than it is wide: x556 by y803, centred. It is applied after super.show so the
        // shown window takes these sizes.
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x556);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y803);
        dialogWindow.setAttributes(lp);
    }
}
