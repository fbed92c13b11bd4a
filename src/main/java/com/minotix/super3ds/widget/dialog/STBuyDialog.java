/*
 * Lets the user enter a token count and a password, shows the price times the count as they type,
 * and hands the raw count text and the password to the listener on buy. A TextWatcher on the count
 * field keeps tokenCount in step with the text and caps it at maxCount, rewriting the field when
 * the cap is hit. The cancel button reports onClickFinish through an AntiShake gate, while the buy
 * button has no gate. show() centers the window at a fixed size.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;

import java.math.BigInteger;

public class STBuyDialog extends Dialog {
    private View mView;

    public STBuyDialog(Context context, double price) {
        super(context, R.style.CustomDialog);
        setCustomDialog(price);
    }

    /**
     * This is the upper limit for tokenCount. Any entry above it is replaced by this value in the
     * field.
     */
    private long maxCount = 10000l;
    /**
     * Holds the last parsed count, or 0 for an empty field. Only the TextWatcher writes it, and
     * only the price line reads it.
     */
    private long tokenCount;

    private void setCustomDialog(double price) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.st_buy_layout, null);
        EditText number = mView.findViewById(R.id.number);
        TextView eth = mView.findViewById(R.id.eth);
        EditText password = mView.findViewById(R.id.password);

        Button buy_btn = mView.findViewById(R.id.buy_btn);
        Button cancle = mView.findViewById(R.id.cancle);

        // Before anything is typed, the line shows the unit price, which is the cost of one token.
        eth.setText(String.format(getContext().getString(R.string.at_taba), NFUtil.twoDigits(price)));

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sets the count to 0, so the price line then shows 0 times the
                // price.
                if (TextUtils.isEmpty(s.toString())) {
                    tokenCount = 0l;
                } else if (new BigInteger(s.toString()).longValue() > maxCount) {
                    tokenCount = maxCount;
                    number.setText(String.valueOf(maxCount));
                } else {
                    tokenCount = new BigInteger(s.toString()).longValue();
                }

                // The cost is tokenCount times price. For example, price 0.25 and count 40 give
                // 10.0 before NFUtil.twoDigits formats it into at_taba.
                eth.setText(String.format(getContext().getString(R.string.at_taba), NFUtil.twoDigits(tokenCount * price)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (cancle != null) {
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {//判断是否多次点击
                        return;
                    }

                    // Cancel is reported as onClickFinish, after the repeat-click check above.
                    if (onClickListener != null) {
                        onClickListener.onClickFinish();
                    }
                }
            });
        }

        if (buy_btn != null) {
            buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // This passes the field text, not tokenCount. After a clamp the field
                        // already reads the capped value, so the two agree.
                        onClickListener.onClickConfirm(number.getText().toString(), password.getText().toString());
                    }
                }
            });
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    onClickDialog onClickListener;

    public interface onClickDialog {
        void onClickFinish();

        void onClickConfirm(String number, String password);
    }

    public void setMyClickListener(onClickDialog listener) {
        this.onClickListener = listener;
    }

    @Override
    public void show() {
        // Animation, gravity and size are applied after super.show() so they override the initial
        // window layout.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        lp.width = (int) getContext().getResources().getDimension(R.dimen.x900);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y610);
        dialogWindow.setAttributes(lp);
    }

}
