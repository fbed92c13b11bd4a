/*
 * Shows an agent node screen with the same structure as NodeActivity but with its own title and
 * layout. onCreate calls initView, which sets the title and shows the nickname stored in Fund3DSP.
 * The left title bar closes the screen.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class NodeActivitys extends BaseActivity {
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.username_logo)
    ImageView usernameLogo;
    @BindView(R.id.top_rela)
    RelativeLayout topRela;
    @BindView(R.id.nick_name)
    TextView nick_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tvTitlebarCenter.setText("代理节点");
        // The nickname comes from local preferences, so it shows whatever was last saved there.
        nick_name.setText(Fund3DSP.getNikeName());

    }

    @Override
    protected int getLayoutId() {
        // This layout differs from NodeActivity's, but it must still contain every view id the
        // binding requires.
        return R.layout.daili_node_layout;
    }

    @OnClick(R.id.titlebar_left)
    public void onViewClicked() {
        finish();
    }
}
