/*
 * Shows a centered, titleless dialog whose text view displays the hint passed to the constructor.
 * It also has an image button that reports taps to a listener. The constructor builds the whole
 * view once through setCustomDialog. setMyClickListener may be called before or after that,
 * because the tap handler reads the listener field only when a tap happens. Animation and sizing
 * are applied in show(), once the window exists.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.R;

public class SuccessDialog extends Dialog {

    private View mView;
    /**
     * Package-private and null until setMyClickListener sets it; taps are silently dropped while
     * it is null.
     */
    onClickDialog onClickListener;

    public SuccessDialog(Context context, String hint) {
        super(context, R.style.CustomDialog);
        setCustomDialog(hint);
    }

    private void setCustomDialog(String hint) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.submit_success, null);
        TextView submit = mView.findViewById(R.id.textview);
        submit.setText(hint);

        ImageView cancle = mView.findViewById(R.id.cancle);
        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height come from dimension resources, truncated to whole pixels by the int
        // cast, and are applied again on every show().
        params.width = (int) getContext().getResources().getDimension(R.dimen.x750);
        params.height = (int) getContext().getResources().getDimension(R.dimen.y500);
        window.setAttributes(params);
    }

    public interface onClickDialog {
        void onClickCancle();
        void onClickConfirm();
    }
}
