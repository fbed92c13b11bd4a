/*
 * Shows the activity_gonglv layout under a title bar whose left item closes the screen; it loads
 * no data and sets no text.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;

public class WanfaActivity extends BaseActivity {

    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonglv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

    }

    /**
     * Takes no view argument, unlike the other screens' click handlers, because only one id is
     * bound to it.
     */
    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }
}
