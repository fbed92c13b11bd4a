/*
 * Shows an existing delivery address for editing and sends the edited version to the server.
 * onCreate reads the AddressBean.ListBean passed under the "address" intent extra, and initView
 * copies its fields into the form and into sheng, shi and qu. Tapping the region field opens a
 * JDCityPicker, whose selection overwrites both the field text and those three values. Tapping
 * save checks that the four text fields are non-empty, then calls add, which posts the form values
 * through HttpMethodTwo.updateAddress and adds the subscription to compositeDisposable.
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
import com.minotix.super3ds.bean.AddressBean;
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
 * 修改收货地址
 */
public class AddressUpdateActivity extends BaseActivity {

    /**
     * Region names sent as provinces, cities and counties; seeded from the passed address and
     * replaced together by a picker selection.
     */
    private String sheng;
    private String shi;
    private String qu;
    /**
     * Set to true once the region picker returns a selection.
     */
    private boolean falg;
    /**
     * The address being edited, taken from the intent in onCreate; add sends its id and status
     * back unchanged.
     */
    private AddressBean.ListBean address;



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
    @BindView(R.id.defult_rela)
    RelativeLayout defult_rela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, which uses address without a null check, so this screen requires
        // the "address" extra.
        address= (AddressBean.ListBean) getIntent().getSerializableExtra("address");
        initView();
    }


    private void initView() {
        // The default-address row is hidden; the status that add sends is read from address, not
        // from this checkbox.
        defult_rela.setVisibility(View.GONE);
        // A status of "1" ticks the checkbox and any other value clears it; equals is called on
        // getStatus, so the status must not be null.
        if(address.getStatus().equals("1")){
            cbAddressAddDefault.setChecked(true);
        }else{
            cbAddressAddDefault.setChecked(false);
        }
        etAddressAddName.setText(address.getName());
        etAddressAddPhone.setText(address.getMobile());
        // The three parts are shown separated by single spaces, whereas a picker selection writes
        // them with no separator.
        etSelectEditetxt.setText(address.getProvinces()+" "+address.getCities()+" "+address.getCounties());
        addressDetailsEditetxt.setText(address.getAddress());
        // Kept apart from the displayed text because add sends these values, not the region
        // field's contents.
        sheng=address.getProvinces();
        shi=address.getCities();
        qu=address.getCounties();
    }


    @OnClick({R.id.titlebar_left, R.id.save_imagview, R.id.et_select_editetxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.save_imagview:
                // Checks run in form order and stop at the first empty field, so each tap shows at
                // most one toast; whitespace-only input passes because length is tested without
                // trimming.
                if(etAddressAddName.getText().toString().length()==0){
                    Toast.makeText(AddressUpdateActivity.this,"请输入收货人名称!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(etAddressAddPhone.getText().toString().length()==0){
                    Toast.makeText(AddressUpdateActivity.this,"请输入收货人手机号!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The region field is only tested for emptiness; the request uses sheng, shi and
                // qu, not this text.
                if(etSelectEditetxt.getText().toString().length()==0){
                    Toast.makeText(AddressUpdateActivity.this,"请选择省市区!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(addressDetailsEditetxt.getText().toString().length()==0){
                    Toast.makeText(AddressUpdateActivity.this,"请输入详细地址!",Toast.LENGTH_SHORT).show();
                    return;
                }
                add();
                break;
            case R.id.et_select_editetxt:
                // A new picker is built on every tap and set to the province-city-district show
                // type before it is shown.
                JDCityPicker cityPicker = new JDCityPicker();
                JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPicker.init(this);
                cityPicker.setConfig(jdCityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // All three region values are replaced at once, so they match the text
                        // just displayed.
                        etSelectEditetxt.setText(province.getName()+city.getName()+district.getName());
                        sheng=province.getName();
                        shi=city.getName();
                        qu=district.getName();
                        falg=true;
                    }

                    // Cancelling leaves the previous region text and values untouched.
                    @Override
                    public void onCancel() {

                    }
                });
                //显示
                cityPicker.showCityPicker();
                break;
        }
    }


    /**
     * Sends the update and handles the reply in the observer below; add checks nothing itself, so
     * callers validate the form first.
     */
    public void add() {
        DisposableObserver disposableObserver = new DisposableObserver<HttpNewResult<Object>>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<Object> result) {

                // Errcode 0 shows a toast and closes the screen; 100403 logs the user out through
                // LogoutHelper and keeps the screen open; any other code shows the server's
                // errmsg.
                if (result.getErrcode() == 0) {
                    Toast.makeText(AddressUpdateActivity.this,"更新成功!",Toast.LENGTH_SHORT).show();
                    finish();
                } else if (result.getErrcode() == 100403) {
                    // 账号过期
                    LogoutHelper.logout();
                    Toast.makeText(AddressUpdateActivity.this,"账号已过期请登陆后重试!",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AddressUpdateActivity.this, result.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only printed and logged; no toast is shown and the screen
                // stays open.
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {
            }
        };

        // Values come from the current form, except id and status, which come from the original
        // address, and userId, which is read from Fund3DSP.
        Map<String, String> map = new HashMap<>();
        map.put("cities", shi);
        map.put("mobile", etAddressAddPhone.getText().toString());
        map.put("provinces", sheng);
        map.put("counties", qu);
        // Appending "" gives the id as a string for the map.
        map.put("id", address.getId()+"");
        map.put("address", addressDetailsEditetxt.getText().toString());
        map.put("name",etAddressAddName.getText().toString());
        map.put("userId", Fund3DSP.getUserid());

        map.put("status",address.getStatus());



        HttpMethodTwo.getInstance().updateAddress(disposableObserver, map);
        // Added to compositeDisposable so the subscription is held with the activity's other
        // disposables.
        compositeDisposable.add(disposableObserver);}








    @Override
    protected int getLayoutId() {
        // The layout must contain every id that AddressUpdateActivity_ViewBinding looks up.
        return R.layout.activity_new_add_address_layout;
    }
}
