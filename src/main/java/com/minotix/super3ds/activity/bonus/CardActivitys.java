/*
 * Runs a screen where the user picks one of four option tiles and one of two plan tiles, fills in
 * text fields and a province/city/district address, and submits them as a JSON POST. Tile clicks
 * only change styling and set orderType, orderTypes and isType. The submit click checks each field
 * for emptiness, shows a spinner and calls outMoney, which reads those three fields to decide
 * which orderType is sent. The reply goes to an observer that shows a toast and a SuccessDialog
 * and dismisses the spinner. That observer is added to compositeDisposable from BaseActivity.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.net.ok.HttpMethods2;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.widget.dialog.SuccessDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CardActivitys extends BaseActivity {

    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;

    /**
     * sheng, shi and qu hold the names chosen in the city picker and are sent as province, city
     * and town. falg becomes true on the first pick and nothing resets it, so it marks that an
     * address was chosen at least once.
     */
    private String sheng,shi,qu;
    private boolean falg;
    /**
     * Kept as fields so that the anonymous callbacks in outMoney can reach and dismiss them after
     * the request ends.
     */
    SuccessDialog successDialog;
    KProgressHUD kProgressHUD;


    @BindView(R.id.ximalaya_rela)
    RelativeLayout ximalayaRela;
    @BindView(R.id.youkushipin_rela)
    RelativeLayout youkushipinRela;
    @BindView(R.id.aiqiyi_rela)
    RelativeLayout aiqiyiRela;
    @BindView(R.id.tengxun_rela)
    RelativeLayout tengxunRela;
    @BindView(R.id.ximalaya_textview)
    TextView ximalayaTextview;
    @BindView(R.id.youkushipin_textview)
    TextView youkushipinTextview;
    @BindView(R.id.aiyiqi_textview)
    TextView aiyiqiTextview;
    @BindView(R.id.tengxun_textview)
    TextView tengxunTextview;
    @BindView(R.id.three_rela)
    RelativeLayout threeRela;

    /**
     * orderType is sent while isType is not "19" and starts at 22, matching the tile highlighted
     * in onCreate. orderTypes is sent while isType is "19" and is set to 25 only by
     * set19Suanli(true). isType starts as "29".
     */
    private int orderType=22;
    private int orderTypes;
    private String isType  ="29";
    @BindView(R.id.suanli_one_rela)
    RelativeLayout suanli_one_rela;
    @BindView(R.id.suanli_two_rela)
    RelativeLayout suanli_two_rela;
    @BindView(R.id.suanli_one_textview)
    TextView suanli_one_textview;
    @BindView(R.id.suanli_two_textview)
    TextView suanli_two_textview;
    @BindView(R.id.suanli_two_textviews)
    TextView suanli_two_textviews;
    @BindView(R.id.four_rela)
    RelativeLayout four_rela;
    @BindView(R.id.free_rela)
    RelativeLayout free_rela;
    @BindView(R.id.two_nine_rela)
    RelativeLayout two_nine_rela;
    @BindView(R.id.two_nine_textview)
    TextView two_nine_textview;
    @BindView(R.id.three_huiyuan_textview)
    TextView threeHuiyuanTextview;
    @BindView(R.id.three_huiyuan_textview1)
    TextView threeHuiyuanTextview1;
    @BindView(R.id.onw_rela)
    RelativeLayout onwRela;
    @BindView(R.id.two_rela)
    RelativeLayout twoRela;
    @BindView(R.id.five_rela)
    RelativeLayout fiveRela;
    @BindView(R.id.yaoqingma_edit)
    EditText yaoqingmaEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.card_edit)
    EditText cardEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.address_textview)
    TextView addressTextview;
    @BindView(R.id.adress_details_edit)
    EditText adressDetailsEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.card_layouts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the starting highlight: only the ximalaya tile (styled by setText3Color) is
        // selected, matching orderType's starting value of 22.
        setText1Color(false);
        setText2Color(false);
        setText3Color(true);
        setText4Color(false);
    }


    /**
     * A single handler for every bound view, dispatched by view id. Tile clicks only restyle the
     * screen and set state; nothing is sent until lingqu_rela is tapped.
     */
    @OnClick({R.id.titlebar_left,R.id.address_textview,R.id.ximalaya_rela,R.id.youkushipin_rela,R.id.aiqiyi_rela,R.id.tengxun_rela,
            R.id.lingqu_rela,R.id.suanli_one_rela,R.id.suanli_two_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            // Each of the four tile cases sets orderType and highlights exactly one tile: ximalaya
            // 22, youkushipin 21, aiqiyi 23, tengxun 24. The helper numbers do not follow tile
            // order; for example, setText1Color styles the aiqiyi tile.
            case R.id.ximalaya_rela:
                orderType  = 22;
                setText1Color(false);
                setText2Color(false);
                setText3Color(true);
                setText4Color(false);
                break;
            case R.id.youkushipin_rela:
                orderType  = 21;
                setText1Color(false);
                setText2Color(true);
                setText3Color(false);
                setText4Color(false);
                break;
            case R.id.aiqiyi_rela:
                orderType  = 23;
                setText1Color(true);
                setText2Color(false);
                setText3Color(false);
                setText4Color(false);
                break;
            case R.id.tengxun_rela:
                orderType  = 24;
                setText1Color(false);
                setText2Color(false);
                setText3Color(false);
                setText4Color(true);
                break;
            case R.id.address_textview:
                    // Builds a new province/city/district picker on every tap. The choice arrives
                    // later in onSelected, and onCancel leaves the earlier choice unchanged.
                    JDCityPicker jdCityPicker = new JDCityPicker();
                    JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                    jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                    jdCityPicker.init(CardActivitys.this);
                    jdCityPicker.setConfig(jdCityConfig);
                    jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                        @Override
                        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                            // Shows the three names joined with no separator, and also stores them
                            // separately so the request can send them as distinct fields.
                            addressTextview.setText(province.getName()+city.getName()+district.getName());
                            sheng = province.getName();
                            shi = city.getName();
                            qu = district.getName();
                            falg =true;
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    jdCityPicker.showCityPicker();
                break;
            case R.id.lingqu_rela:
                // The checks run in order and stop at the first empty field with a toast. The
                // address check tests falg, not the TextView text. The other fields are checked
                // only by length, so a field holding just spaces passes.
                if (yaoqingmaEdit.getText().toString().length() == 0) {
                    Toast.makeText(CardActivitys.this, "推荐码不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (nameEdit.getText().toString().length() == 0) {
                    Toast.makeText(CardActivitys.this, "用户名不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (cardEdit.getText().toString().length() == 0) {
                    Toast.makeText(CardActivitys.this, "身份证号不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phoneEdit.getText().toString().length() == 0) {
                    Toast.makeText(CardActivitys.this, "手机号不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!falg) {
                    Toast.makeText(CardActivitys.this, "收货地址不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adressDetailsEdit.getText().toString().length() == 0) {
                    Toast.makeText(CardActivitys.this, "详细地址不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The spinner's cancel listener is empty, so cancelling only hides the spinner and
                // the request continues.
                kProgressHUD = KProgressHUD.create(CardActivitys.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("提交过程需要10-20秒,请耐心等待")
                        .setCancellable(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        }).show();
                // Reads every field again at send time and passes the stored picker names;
                // outMoney chooses the orderType itself.
                outMoney(yaoqingmaEdit.getText().toString(), nameEdit.getText().toString(),
                        cardEdit.getText().toString(), phoneEdit.getText().toString(), sheng, shi, qu, adressDetailsEdit.getText().toString());
                break;
            // Both setters run so that one plan tile is selected and the other is cleared. Only
            // the call with true changes isType.
            case R.id.suanli_one_rela:
                set29Suanli(false);
                set19Suanli(true);
                break;
            case R.id.suanli_two_rela:
                set29Suanli(true);
                set19Suanli(false);
                break;
        }

    }


    /**
     * Builds a JSON body from the arguments and the current order type, sends it through
     * HttpMethods2, and registers the observer with compositeDisposable. The callbacks show toasts
     * and dialogs, so they need to be delivered on the main thread.
     */
    public void outMoney(String parentId, String realName, String idCardNo, String mobile, String province, String city, String town, String detailedAddress){
        DisposableObserver<HttpNewResult<String>> disposableObserver = new DisposableObserver<HttpNewResult<String>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<String> checkMsgCodeBeanBaseArgs) {
                // An errcode of 0 counts as success; any other value shows the server's errmsg as
                // a toast. On success, a null data gives the generic dialog text, and otherwise
                // the data string is placed inside the dialog text.
                if (checkMsgCodeBeanBaseArgs.getErrcode()==0){
                    Toast.makeText(CardActivitys.this, "提交成功!", Toast.LENGTH_SHORT).show();
                    if (checkMsgCodeBeanBaseArgs.getData()==null){
                        successDialog = null;
                        successDialog = new SuccessDialog(CardActivitys.this, "您已申请成功，我们将会以短信的形式把您的DSim" +
                                "π登录账号密码发送至您的联系手机号，请注意查收！");
                        // Only the cancel button dismisses the dialog; the confirm callback does
                        // nothing.
                        successDialog.setMyClickListener(new SuccessDialog.onClickDialog() {
                            @Override
                            public void onClickCancle() {
                                successDialog.dismiss();
                            }

                            @Override
                            public void onClickConfirm() {

                            }
                        });
                        successDialog.show();
                    }else {
                        successDialog = null;
                        successDialog = new SuccessDialog(CardActivitys.this, "您已申请成功，您的电信卡号是："+checkMsgCodeBeanBaseArgs.getData() +
                                "稍候我们将以短信形式发送DSimπ登录账号密码至您的联系手机号，请注意查收！");
                        successDialog.setMyClickListener(new SuccessDialog.onClickDialog() {
                            @Override
                            public void onClickCancle() {
                                successDialog.dismiss();
                            }

                            @Override
                            public void onClickConfirm() {

                            }
                        });
                        successDialog.show();
                    }
                }else {
                    Toast.makeText(CardActivitys.this, checkMsgCodeBeanBaseArgs.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
                // The spinner is dismissed after both success and server error here, and also in
                // onError. onComplete does nothing, so no cleanup depends on it.
                if (kProgressHUD!=null){
                    kProgressHUD.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
                Toast.makeText(CardActivitys.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (kProgressHUD!=null){
                    kProgressHUD.dismiss();
                }

            }

            @Override
            public void onComplete() {
            }
        };
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("parentId", parentId);
        paramsMap.put("realName", realName);
        paramsMap.put("idCardNo", idCardNo);
        paramsMap.put("mobile", mobile);
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("town", town);
        // Example: after tapping suanli_one_rela, isType is "19" and orderType is sent as 25
        // whichever option tile is selected. At start, or after tapping suanli_two_rela, isType is
        // "29" and the tile's own value, such as 22, is sent.
        if (isType.equals("19")){
            paramsMap.put("orderType", orderTypes);
        }else {
            paramsMap.put("orderType", orderType);
        }

        paramsMap.put("detailedAddress", detailedAddress);


        // Gson writes orderType as a number and every other entry as a string, then the result is
        // sent with a JSON UTF-8 content type.
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strEntity);

        HttpMethods2.getInstance().outMoney(disposableObserver,body);
        compositeDisposable.add(disposableObserver);
    }

    /**
     * Matches an 18-character string: a nonzero digit, five digits, a year starting with 18, 19, 2
     * or 3, a month 01–12, a day from 01–31, three digits, then a final digit or X/x.
     */
    public boolean isIDCard(String idCard){
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)";
        return Pattern.matches(regex,idCard);
    }



    /**
     * Styles the second plan tile as selected or not. Only the selected case sets isType to "29",
     * shows two_nine_rela, hides free_rela and swaps the four_rela background, so the unselected
     * case only resets the colours.
     */
    public void set29Suanli(boolean flags){
        suanli_two_rela.setBackgroundResource(flags?R.mipmap.suanlis:R.mipmap.suanli);
        if (flags){
            isType = "29";
            two_nine_rela.setVisibility(View.VISIBLE);
            free_rela.setVisibility(View.GONE);
            four_rela.setBackgroundResource(R.mipmap.new_crad_four_rela);
        }
        suanli_two_textviews.setTextColor(flags?getResources().getColor(R.color.color_292B40):getResources().getColor(R.color.color_FCDD60));
        suanli_two_textview.setTextColor(flags?getResources().getColor(R.color.color_292B40):getResources().getColor(R.color.color_FCDD60));
    }

    /**
     * Mirrors set29Suanli for the first plan tile. When selected, it also sets orderTypes to 25,
     * the value outMoney sends while isType is "19".
     */
    public void set19Suanli(boolean flags){
        if (flags){
            isType ="19";
            two_nine_rela.setVisibility(View.GONE);
            free_rela.setVisibility(View.VISIBLE);
            four_rela.setBackgroundResource(R.mipmap.new_crad_four_relas);
            orderTypes =25;
        }
        suanli_one_rela.setBackgroundResource(flags?R.mipmap.suanlis:R.mipmap.suanli);
        suanli_one_textview.setTextColor(flags?getResources().getColor(R.color.color_292B40):getResources().getColor(R.color.color_FCDD60));
    }

    /**
     * Each setTextNColor helper styles one tile as selected (select background, white text) or
     * normal. None of them clears the other tiles, so callers must set all four.
     */
    public void setText1Color(boolean flag){
        aiqiyiRela.setBackgroundResource(flag?R.mipmap.new_card_button_select:R.mipmap.new_card_button_nomal);
        aiyiqiTextview.setTextColor(flag?getResources().getColor(R.color.white):getResources().getColor(R.color.color_ffedcc));
    }

    public void setText2Color(boolean flag){
        youkushipinRela.setBackgroundResource(flag?R.mipmap.new_card_button_select:R.mipmap.new_card_button_nomal);
        youkushipinTextview.setTextColor(flag?getResources().getColor(R.color.white):getResources().getColor(R.color.color_ffedcc));
    }

    public void setText3Color(boolean flag){
        ximalayaRela.setBackgroundResource(flag?R.mipmap.new_card_button_select:R.mipmap.new_card_button_nomal);
        ximalayaTextview.setTextColor(flag?getResources().getColor(R.color.white):getResources().getColor(R.color.color_ffedcc));
    }

    public void setText4Color(boolean flag){
        tengxunRela.setBackgroundResource(flag?R.mipmap.new_card_button_select:R.mipmap.new_card_button_nomal);
        tengxunTextview.setTextColor(flag?getResources().getColor(R.color.white):getResources().getColor(R.color.color_ffedcc));
    }

}
