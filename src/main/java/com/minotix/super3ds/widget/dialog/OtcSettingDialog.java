/*
 * Shows a bottom-docked dialog with three choices (business, setting and cancel), each forwarding
 * to its own onClickDialog method. The views are built once in the constructor. The listener is
 * looked up at click time, so it can be set at any point before a click. None of the handlers
 * close the dialog. show() pins the window to the bottom edge at full width with a fixed height.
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

public class OtcSettingDialog extends Dialog {
    private View mView;

    public OtcSettingDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.otc_setting_dialog_layout, null);
        TextView business = mView.findViewById(R.id.business);
        TextView setting = mView.findViewById(R.id.setting);
        TextView cancle = mView.findViewById(R.id.cancle);
        // Each choice gets a handler only if its view exists in the layout, so a layout without
        // one still inflates and that choice is simply inert.
        if(business!=null){
            business.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, tapping any choice is a no-op rather than an error.
                    if(onClickListener!=null){
                        onClickListener.onClickBusiness();
                    }
                }
            });
        }
        if(setting!=null){
            setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener!=null){
                        onClickListener.onClickSetting();
                    }
                }
            });
        }
        if(cancle!=null){
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener!=null){
                        onClickListener.onClickCancle();
                    }
                }
            });
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before setContentView, so this order can't be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickBusiness();

        void onClickSetting();

        void onClickCancle();
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // The attributes are changed after super.show() so they override the window's initial
        // layout.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Gravity.BOTTOM together with a MATCH_PARENT width makes the dialog span the screen's
        // width along its bottom edge. Only the height comes from a dimension resource, truncated
        // to whole pixels.
        lp.gravity = Gravity.BOTTOM;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y462);
        dialogWindow.setAttributes(lp);
    }

}
