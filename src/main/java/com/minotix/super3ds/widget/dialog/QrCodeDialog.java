/*
 * Shows an image loaded by Glide from a URL over the full screen with the system bars hidden. A
 * tap on the image is reported to the listener as onClickCancle. The URL is given to the
 * constructor and loaded once while the view is built. onStart hides the status and navigation
 * bars each time the dialog starts, and show() stretches the window to match its parent in both
 * directions.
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

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;

public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context, String url) {
        super(context, R.style.CustomDialog);
        setCustomDialog(url);
    }

    private void setCustomDialog(String url) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.qr_code_layout, null);

        ImageView qr_code_iv = mView.findViewById(R.id.qr_code);
        // Glide loads asynchronously into the ImageView, so the image may appear after the dialog
        // is already visible.
        Glide.with(getContext()).load(url).into(qr_code_iv);

        if (qr_code_iv != null) {
            qr_code_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when tapped, so it can be set after construction.
                    if (onClickListener != null) {
                        onClickListener.onClickCancle();
                    }
                }
            });
        }


        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {

        void onClickCancle();

    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // IMMERSIVE keeps the bars hidden until the user swipes in from an edge. LAYOUT_STABLE and
        // LAYOUT_HIDE_NAVIGATION let the content lay out as if the bars were absent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        // MATCH_PARENT in both directions, combined with the transparent background, lets the
        // layout cover the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

}
