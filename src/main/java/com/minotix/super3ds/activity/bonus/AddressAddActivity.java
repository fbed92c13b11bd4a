/*
 * Collects a new delivery address from a form with a name, a phone, a province, city and district
 * chosen in a JDCityPicker, a detail text and a default-address checkbox. The picker callback
 * stores the three region names and sets regionPicked. The save click checks the four inputs in
 * order and stops with a toast at the first missing one; otherwise add() posts all fields as a map
 * through HttpMethodTwo.addSaveAddress. The server's errcode decides the outcome: 0 closes the
 * screen, 100403 logs the user out, and any other code shows the server message.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加新地址
 */
public class AddressAddActivity extends BaseActivity {
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.shouhuoren_textview)
    TextView shouhuorenTextview;
    @BindView(R.id.shouhuoren_view)
    View shouhuorenView;
    @BindView(R.id.et_address_add_name)
    EditText etAddressAddName;
    @BindView(R.id.name_rela)
    RelativeLayout nameRela;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.phone_view)
    View phoneView;
    @BindView(R.id.et_address_add_phone)
    EditText etAddressAddPhone;
    @BindView(R.id.phone_rela)
    RelativeLayout phoneRela;
    @BindView(R.id.city_textview)
    TextView cityTextview;
    @BindView(R.id.city_view)
    View cityView;
    @BindView(R.id.et_select_editetxt)
    EditText etSelectEditetxt;
    @BindView(R.id.city_rela)
    RelativeLayout cityRela;
    @BindView(R.id.address_details_textview)
    TextView addressDetailsTextview;
    @BindView(R.id.address_details_view)
    View addressDetailsView;
    @BindView(R.id.address_details_editetxt)
    EditText addressDetailsEditetxt;
    @BindView(R.id.address_details_rela)
    RelativeLayout addressDetailsRela;
    @BindView(R.id.cb_address_add_default)
    CheckBox cbAddressAddDefault;
    /**
     * Names from the last picker selection; they stay null until onSelected runs, which is why
     * save checks regionPicked before add() reads them.
     */
    private String sheng;
    private String shi;
    private String qu;
    /**
     * Set true only in onSelected and never reset, so cancelling a later picker keeps the earlier
     * choice valid.
     */
    private boolean regionPicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Starts unchecked, so a new address is sent with status "0" unless the user ticks the
        // box.
        cbAddressAddDefault.setChecked(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_address_layout;
    }


    /**
     * One handler serves all three views; the binding class routes their clicks here.
     */
    @OnClick({R.id.titlebar_left, R.id.save_imagview,R.id.et_select_editetxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.et_select_editetxt:
                // A fresh picker and config are built on every tap, so nothing from an earlier
                // picker session carries over.
                JDCityPicker cityPicker = new JDCityPicker();

                JDCityConfig cityConfig = new JDCityConfig.Builder().build();
                // PRO_CITY_DIS asks for all three levels, which onSelected relies on because it
                // reads a name from each of the three beans.
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);



                cityPicker.init(this);
                cityPicker.setConfig(cityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The names are joined with no separator, so province A, city B and
                        // district C show as "ABC".
                        etSelectEditetxt.setText(province.getName() + city.getName() + district.getName());
                        sheng=province.getName();
                        shi=city.getName();
                        qu=district.getName();
                        regionPicked=true;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
                break;
            case R.id.save_imagview:
                // Only emptiness is checked, so a name made only of spaces passes; the checks run
                // name, phone, region, details and only the first failure is reported.
                if (etAddressAddName.getText().toString().length()==0) {
                    Toast.makeText(this, "请输入收货人名称!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etAddressAddPhone.getText().toString().length()==0) {
                    Toast.makeText(this, "请输入收货人手机号!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The region is checked through regionPicked rather than the field text, because that
                // field is filled only by the picker.
                if (!regionPicked) {
                    Toast.makeText(this, "请选择省市区!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addressDetailsEditetxt.getText().toString().length()==0) {
                    Toast.makeText(this, "请输入详细地址!", Toast.LENGTH_SHORT).show();
                    return;
                }
                add();
                break;
        }
    }

    public void add() {
        DisposableObserver<HttpNewResult<Object>> observer = new DisposableObserver<HttpNewResult<Object>>() {
            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onNext(HttpNewResult<Object> value) {


                // On success the screen closes; when opened from AddressListActivity, that
                // screen's onResume then reloads the list.
                if (value.getErrcode()==0) {
                    Toast.makeText(AddressAddActivity.this, "添加成功!", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (value.getErrcode()==100403) {
                    LogoutHelper.logout();
                    Toast.makeText(AddressAddActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(AddressAddActivity.this, value.getErrmsg(), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onError(Throwable e) {
                // Failures reaching onError are only printed and logged; the user gets no message
                // and the form stays as it was.
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {

            }
        };
        // Keys are the request field names: the picker's names go into provinces, cities and
        // counties, and status is "1" for a default address and "0" otherwise.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("cities", shi);
        parmas.put("mobile", etAddressAddPhone.getText().toString());
        parmas.put("provinces", sheng);
        parmas.put("counties", qu);
        parmas.put("address", addressDetailsEditetxt.getText().toString());
        parmas.put("name", etAddressAddName.getText().toString());
        parmas.put("userId", Fund3DSP.getUserid());
        parmas.put("status", cbAddressAddDefault.isChecked()?"1":"0");
        HttpMethodTwo.getInstance().addSaveAddress(observer, parmas);
        // Adding the observer to the CompositeDisposable lets it be disposed together with the
        // screen's other subscriptions.
        compositeDisposable.add(observer);
    }
}
