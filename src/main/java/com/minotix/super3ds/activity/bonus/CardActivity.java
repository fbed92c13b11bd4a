/*
 * Collects claim details: invitation code, name, ID card number, phone, a province-city-district
 * address and a detailed address. When every field is filled it shows a spinning progress dialog.
 * Tapping the address text opens a city picker, and a selection there sets a flag that validation
 * checks. A separate helper tests a string against an 18-character ID pattern.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.regex.Pattern;

public class CardActivity extends BaseActivity {

    @BindView(R.id.lingka_top_icon)
    ImageView lingkaTopIcon;
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.name_rela)
    RelativeLayout nameRela;
    @BindView(R.id.two_rela)
    RelativeLayout twoRela;
    @BindView(R.id.card_edit)
    EditText cardEdit;
    @BindView(R.id.card_rela)
    RelativeLayout cardRela;
    @BindView(R.id.three_rela)
    RelativeLayout threeRela;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.phone_rela)
    RelativeLayout phoneRela;
    @BindView(R.id.one_rela)
    RelativeLayout oneRela;
    @BindView(R.id.address_textview)
    TextView addressTextview;
    @BindView(R.id.address_detsils_rela)
    RelativeLayout addressDetsilsRela;
    @BindView(R.id.shouhudizhi1_rela)
    RelativeLayout shouhudizhi1Rela;
    @BindView(R.id.adress_details_edit)
    EditText adressDetailsEdit;
    @BindView(R.id.view1)
    ImageView view1;
    @BindView(R.id.view2)
    ImageView view2;
    @BindView(R.id.view3)
    ImageView view3;
    @BindView(R.id.view4)
    ImageView view4;
    @BindView(R.id.view5)
    ImageView view5;
    @BindView(R.id.view6)
    ImageView view6;
    @BindView(R.id.yaoqingma_rela)
    RelativeLayout yaoqingmaRela;
    @BindView(R.id.yaoqingma_edit)
    EditText yaoqingmaEdit;
    /**
     * Becomes true once a place is chosen in the city picker and stays true afterwards, so the
     * address check only confirms that a selection was made at some point.
     */
    private boolean falg;
    /**
     * Progress dialog shown after validation passes; each successful press creates a new one.
     */
    KProgressHUD kProgressHUD;
    @Override
    protected int getLayoutId() {
        return R.layout.card_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({ R.id.titlebar_left, R.id.address_textview, R.id.lingqu_button})
    public void onViewClicked(View view) {
        // One handler serves the back view, the address text and the claim button, chosen by the
        // clicked view's ID.
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.address_textview:
                JDCityPicker cityPicker = new JDCityPicker();

                // A default configuration switched to the province, city and district type, so
                // onSelected receives all three levels.
                JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPicker.init(CardActivity.this);
                cityPicker.setConfig(jdCityConfig);
              cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The three names are joined with no separator, so the displayed address
                        // is one continuous run of text.
                        addressTextview.setText(province.getName()+city.getName()+district.getName());
                        falg=true;
                    }

                    @Override
                    public void onCancel() {
                    }
                });

              cityPicker.showCityPicker();
                break;
            case R.id.lingqu_button:
                // Checks run in this order and stop at the first failure, with a message for that
                // field: invitation code, name, ID number, phone, picked address, then detailed
                // address. Text of only spaces counts as filled, because length is tested without
                // trimming.
                if (yaoqingmaEdit.getText().toString().length()==0){
                    Toast.makeText(this,"邀请码不能为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (nameEdit.getText().toString().length()==0){
                    Toast.makeText(this,"用户名不能为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (cardEdit.getText().toString().length()==0){
                    Toast.makeText(this,"身份证号不能为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phoneEdit.getText().toString().length()==0){
                    Toast.makeText(this,"手机号不能为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!falg){
                    Toast.makeText(this,"收货地址不能为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adressDetailsEdit.getText().toString().length()==0){
                    Toast.makeText(this,"详细地址不能为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when every check passed; the dialog spins without progress and is
                // cancellable, and cancelling triggers no further action.
                kProgressHUD =  KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("领取中...")
                        .setCancellable(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        }).show();
                break;
        }
    }
    /**
     * Returns whether the whole string has the shape of an 18-character ID number. It needs a
     * nonzero digit and five digits, a four-digit year beginning 18, 19, 2 or 3, month 01 to 12,
     * day 01 to 31 whatever the month, three digits, then a digit or X. For example,
     * 12345619900307123X matches as 123456, 1990, 03, 07, 123, X.
     */
    public boolean isIDCard(String IDCard) {
        String regExp="(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)";
        return Pattern.matches(regExp,IDCard);
    }
}
