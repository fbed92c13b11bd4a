/*
 * Shows a screen whose title-bar text comes from the launching intent's "name" extra and whose
 * left title-bar view closes the screen.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

public class BonussTwosActivity extends BaseActivity {

    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.status_rela)
    RelativeLayout statusRela;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.dongtai_two_layouts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate and before initView, because initView writes it into
        // titlebarCenter, which must be bound by then; without the extra, title is null.
        title=getIntent().getStringExtra("name");
        initView();
    }

    private void initView() {
        titlebarCenter.setText(title);

    }

    /**
     * The matching view-binding class routes debounced clicks on the left title-bar view here.
     */
    @OnClick({ R.id.titlebar_left})
    public void onViewClicked() {
        finish();
    }

}
