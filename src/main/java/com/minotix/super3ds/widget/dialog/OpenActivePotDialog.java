/*
 * Shows a centered dialog with one button and a value line. The owner fills the value through
 * setView and hears about button clicks through onClickFinish. The views and their references are
 * built in the constructor, so setView can be called before or after show(). The click handler
 * doesn't close the dialog; the listener must dismiss it.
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
import com.minotix.super3ds.utils.NFUtil;

public class OpenActivePotDialog extends Dialog {
    private View mView;

    public OpenActivePotDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        setCustomDialog();
    }

    /**
     * These are kept as fields, not locals, so setView can still reach value after construction.
     */
    private Button finish;
    private TextView value;

    private Context mContext;

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.open_active_pot_layouts, null);
        finish = mView.findViewById(R.id.buy_btn);
        value = mView.findViewById(R.id.value);

        // A layout without buy_btn leaves finish null, and no click is then reported.
        if (finish != null) {
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up on each click, so one set after show() still
                    // receives it.
                    if (onClickListener != null) {
                        onClickListener.onClickFinish();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This has to precede setContentView, since features can't be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickFinish();
    }

    /**
     * amount goes through NFUtil.twoDigits into the space_taba format; calling again replaces the
     * text.
     */
    public void setView(double amount){
        value.setText(String.format(getContext().getString(R.string.space_taba), NFUtil.twoDigits(amount)));

    }


    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Animation, gravity and size go on the window only after super.show() has displayed it.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        lp.width = (int) getContext().getResources().getDimension(R.dimen.x800);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y500);
        dialogWindow.setAttributes(lp);
    }

}
