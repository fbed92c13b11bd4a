/*
 * Shows an order confirmation screen for one ShopDetails item passed in the intent, fills in its
 * price, tax and freight labels, then loads the user's address list and shows the first entry as
 * the delivery address. The chosen address id lives in `id` and is set either from that network
 * reply or from the result of AddressListActivity (request code 11); zero means no address and
 * blocks submission. Submitting forwards the item, shId and the address id to ZhifuActivity. A
 * sticky RxBus subscription closes this screen when a "zhifu_Success" event arrives and is removed
 * again in onDestroy.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AddressBean;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.RoundImageView;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import io.reactivex.observers.DisposableObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CommitActivity extends BaseActivity {
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.shop_imageview)
    RoundImageView shop_imageview;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.price_textview)
    TextView price_textview;
    @BindView(R.id.yuanjia_textview)
    TextView yuanjia_textview;
    @BindView(R.id.suodeishui_textview)
    TextView suodeishui_textview;
    @BindView(R.id.yunfei_textview)
    TextView yunfei_textview;
    @BindView(R.id.shiji_zhifu_textview1)
    TextView shiji_zhifu_textview1;
    @BindView(R.id.name_textview)
    TextView name_textview;
    @BindView(R.id.phone_textview)
    TextView phone_textview;
    @BindView(R.id.details_textview)
    TextView details_textview;
    @BindView(R.id.rela_name)
    RelativeLayout rela_name;
    /**
     * Item read from the "shop" extra; initView reads its fields right away, so the extra has to
     * be present.
     */
    private ShopDetails shop;
    /**
     * Selected address id; 0 stands for no address and is exactly what the submit check tests.
     */
    private long id;
    /**
     * Kept so onDestroy can remove the same subscription it registered.
     */
    private Subscription rxBus_Event;
    /**
     * Read from the intent and only passed on unchanged to ZhifuActivity.
     */
    private String shId;

    @Override
    protected int getLayoutId() {
        return R.layout.zhifu_details_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initView because initView dereferences shop immediately.
        shop = (ShopDetails) getIntent().getSerializableExtra("shop");
        shId = getIntent().getStringExtra("shId");
        initView();
        initData();
        rxBusEvent();


    }

    public void initView() {
        titlebarCenter.setText("确认订单");
        Glide.with(this).load(shop.getGoodsUrl()).into(shop_imageview);
        title_name.setText(shop.getName());
        price_textview.setText("¥" + shop.getGoodsPrice());
        // The paid-total label shows the freight price alone, while yuanjia_textview shows the
        // goods price with a minus sign; goods 50 and freight 8 give "¥8" and "-¥50".
        shiji_zhifu_textview1.setText("¥" + shop.getFreightPrice());
        yuanjia_textview.setText("-¥" + shop.getGoodsPrice());
        // Tax is shown with a plus sign and a DSim suffix, e.g. 3 becomes "+3 DSim".
        suodeishui_textview.setText("+" + shop.getGoodsTax() + " DSim");
        yunfei_textview.setText("+" + shop.getFreightPrice());
    }


    private void rxBusEvent() {
        // The identity map passes each event through unchanged, and observeOn moves delivery to
        // the main thread so finish() runs on the UI thread.
        rxBus_Event = RxBus.getDefault().toObservableSticky(RxBusEvent.class)
                .map(new Func1<RxBusEvent, RxBusEvent>() {
                    @Override
                    public RxBusEvent call(RxBusEvent rxBusEvent) {
                        return rxBusEvent;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<RxBusEvent>() {
                    @Override
                    protected void onEvent(RxBusEvent rxBusEvent) {
                        // Only the "zhifu_Success" message closes the screen; every other event is
                        // ignored.
                        if ("zhifu_Success".equals(rxBusEvent.getMSG())) {
                            finish();
                        }
                    }
                });
        // Registering with RxSubscriptions lets onDestroy remove this exact subscription so a
        // finished activity stops receiving events.
        RxSubscriptions.add(rxBus_Event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(rxBus_Event);
    }


    /**
     * Requests the address list for the user id held in Fund3DSP; errcode 0 fills the address
     * views, 100403 logs out with an expired-account toast, any other code toasts errmsg, and
     * transport errors are only logged.
     */
    public void geAddress() {

        DisposableObserver mSubscription = new DisposableObserver<HttpNewResult<AddressBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<AddressBean> result) {
                if (result.getErrcode() == 0) {
                    // A null or empty list resets id to 0, so submit stays blocked and the details
                    // line prompts the user to set an address.
                    if (result.getData().getList() == null || result.getData().getList().isEmpty()) {
                        id = 0;
                        details_textview.setText("你还没有收货地址,点击设置");
                    } else {
                        // The first list entry is taken as the address to use.
                        id = result.getData().getList().get(0).getId();
                        rela_name.setVisibility(View.VISIBLE);
                        name_textview.setText(result.getData().getList().get(0).getName());
                        phone_textview.setText(result.getData().getList().get(0).getMobile());
                        // Province, city, county and trimmed street are joined with no separators,
                        // e.g. "A", "B", "C" and " 1 Road " give "ABC1 Road".
                        details_textview.setText(result.getData().getList().get(0).getProvinces() + result.getData().getList().get(0).getCities() + result.getData().getList().get(0).getCounties() + result.getData().getList().get(0).getAddress().trim());
                    }
                } else if (result.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(CommitActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CommitActivity.this, result.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {

            }

        };

        HttpMethodTwo.getInstance().getAddressList(mSubscription, Fund3DSP.getUserid());
        // Adding the observer to compositeDisposable ties its lifetime to that shared container.
        compositeDisposable.add(mSubscription);
    }

    public void initData() {
        geAddress();
    }


    @OnClick({R.id.titlebar_left, R.id.address_rela, R.id.submit_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.address_rela:
                Intent mIntent = new Intent();
                mIntent.setClass(this, AddressListActivity.class);
                // Request code 11 must match the check in onActivityResult for the picked address
                // to be applied.
                startActivityForResult(mIntent, 11);
                break;
            case R.id.submit_rela:
                // With no address chosen the order cannot go on; a toast asks the user to add one.
                if (id == 0) {
                    Toast.makeText(this, "请添加收货地址!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shopZhifu_Intent = new Intent();
                shopZhifu_Intent.putExtra("shop", shop);
                shopZhifu_Intent.putExtra("shId", shId);
                // The id travels as a string, e.g. 42 becomes "42".
                shopZhifu_Intent.putExtra("id", id+"");
                shopZhifu_Intent.setClass(this, ZhifuActivity.class);
                startActivity(shopZhifu_Intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request 11 that carry data are applied; without data the previous
        // address stays.
        if (requestCode == 11 && data != null) {
            // A reply without an "id" extra gives 0, which blocks submission again.
            id = data.getLongExtra("id", 0);
            String address = data.getStringExtra("address");
            String phone = data.getStringExtra("phone");
            String name = data.getStringExtra("name");
            details_textview.setText(address.trim());
            name_textview.setText(name);
            phone_textview.setText(phone);
            rela_name.setVisibility(View.VISIBLE);
        }
    }
}
