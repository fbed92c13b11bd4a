/*
 * Lists games as image tiles under a title bar. initView sets the title text and decodes the
 * background image through BitmapUtil. onViewClicked handles every bound tile and the back area in
 * one switch on the clicked view's id.
 */
package com.minotix.super3ds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.ToastUtil;

/**
 * 游戏大厅
 */
public class GameHallActivity extends BaseActivity {

    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.game_hall_img)
    ImageView gameHallImg;
    @BindView(R.id.cat_dog)
    ImageView catDog;
    @BindView(R.id.animal_dash)
    ImageView animalDash;
    @BindView(R.id.daluandou)
    ImageView daluandou;
    @BindView(R.id.mengchong)
    ImageView mengchong;
    @BindView(R.id.longhudou)
    ImageView longhudou;
    @BindView(R.id.doudizhu)
    ImageView doudizhu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_hall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, since it writes to the bound title and image views.
        initView();
    }

    private void initView() {
        titlebarCenter.setText(getString(R.string.duel));
        gameHallImg.setImageBitmap(BitmapUtil.readBitMap(this,R.mipmap.main_bg_img));
    }

    @OnClick({R.id.titlebar_left, R.id.cat_dog, R.id.animal_dash, R.id.daluandou, R.id.mengchong, R.id.longhudou, R.id.doudizhu})
    public void onViewClicked(View view) {
        // The left title area closes the screen and cat_dog opens H5GameActivity with a plain
        // Intent that carries no extras. The other five tiles only show a short toast.
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.cat_dog:
                startActivity(new Intent(this, H5GameActivity.class));
                break;
            case R.id.animal_dash:
            case R.id.daluandou:
            case R.id.mengchong:
            case R.id.longhudou:
            case R.id.doudizhu:
                ToastUtil.showShort(this,"暂未开放");
                break;
        }
    }
}
