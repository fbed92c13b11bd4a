/*
 * Shows a centered update prompt whose confirm button, once tapped, gives way to a FillTeaupView
 * progress display. A confirm tap must pass AntiShake.check. It then notifies the listener, hides
 * the button and reveals the progress view. After that the caller pushes values in through
 * setProgress. The listener is optional, and the button swap happens either way.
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
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.widget.FillTeaupView;

public class UpDateDialog extends Dialog {

    private View mView;
    onClickDialog onClickListener;
    /**
     * Found in the layout at construction. setProgress uses it without a check, so
     * update_layout_candys must contain R.id.progress_view.
     */
    private FillTeaupView progressView;

    public UpDateDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.update_layout_candys, null);
        progressView = mView.findViewById(R.id.progress_view);

        TextView confirm = mView.findViewById(R.id.update_confirm);

        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AntiShake.check(view.getId())) {
                        return;
                    }

                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }

                    // Runs only after the listener returns, so a listener that throws leaves the
                    // button visible and the progress view hidden.
                    confirm.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    /**
     * Only passes the value on; FillTeaupView decides its range and how it is drawn.
     */
    public void setProgress(final int progress) {
        progressView.setProgress(progress);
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
        params.width = (int) getContext().getResources().getDimension(R.dimen.x950);
        params.height = (int) getContext().getResources().getDimension(R.dimen.y550);
        window.setAttributes(params);
    }

    public interface onClickDialog {
        void onClickConfirm();
    }
}
