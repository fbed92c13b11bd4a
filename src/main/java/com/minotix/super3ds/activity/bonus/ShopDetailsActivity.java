/*
 * Shows one product from a serialized ShopDetails passed in the intent: a one-image banner, price,
 * tax, freight, a default delivery address and a generated HTML page for the detail image.
 * onCreate reads the intent extras first. initView then binds the views and the scroll-linked
 * toolbar, and initData fills the banner and loads the address list, whose first entry's id is
 * later sent with each payment request. The free button compares the user's DSIM balance with the
 * goods tax before opening CommitActivity. The payment methods fetch an order from the server and
 * pass it to the Alipay or WeChat SDK; a successful result from either, or a "zhifu_Success" bus
 * event, finishes the activity.
 */
package com.minotix.super3ds.activity.bonus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AddressBean;
import com.minotix.super3ds.bean.PayResult;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.bean.WeixinBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.rxbus.RxBusSubscriber;
import com.minotix.super3ds.utils.rxbus.RxSubscriptions;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the current instance in onCreate, so code outside this class can reach the activity
     * through a static field.
     */
    public static ShopDetailsActivity ind = null;
    private TextView tv_product_banner_indicator;
    private BGABanner bannerSplashPager;
    private ImageView imageview_back, imageview_share, imageview_backs, imageview_shares;
    private ScrollView nsv_product_details_content;
    private RelativeLayout appbar_product_details;
    private RelativeLayout back_rela;
    private Subscription rxBus_Event;
    private WebView webview;
    private TabLayout toolbar_product_details_tab;
    private TabItem shangpin_1, shangpin_2;
    private RelativeLayout title_rela,address_rela,rela,free_rela;
    private Button free_button;
    private TextView address_details_textview,price_textview,suodeishui_textview1,surplus_textview,yunfei_textview;
    EditText editText;
    private LinearLayout linears;
    /**
     * Only ever assigned 0, in the scroll-to-top branch.
     */
    private int alpha;
    /**
     * Address id that goes with payment requests; 0 means no address is known, either because the
     * list came back empty or because the picker returned no "id" extra.
     */
    private long userReceivingAddressId;
    private long id;
    private ShopDetails shopDetails;
    private TextView shop_name;
    /**
     * Banner image URLs; initData adds exactly one, the product's goods URL.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listImage = new ArrayList<>();
    List<View> views = new ArrayList<>();
    private IWXAPI wxApi;
    /**
     * Set while the scroll listener selects a tab itself, so the tab listener skips the jump it
     * would make for a user tap.
     */
    boolean isScrolling = false;
    /**
     * True for 800 ms after a tab tap, so the programmatic scroll that follows does not make the
     * scroll listener select a tab again.
     */
    boolean isClick = false;
    /**
     * shId comes from the "id" extra and is sent as the product id to both payment endpoints and
     * to CommitActivity.
     */
    private String shId="",address="";
    /**
     * Compared with "0" in initView; any other value hides the free-gift row.
     */
    private String status="";
    private boolean flag;
    /**
     * Goods tax, used as the minimum DSIM hot money needed to open CommitActivity.
     */
    private double numDsim;
    @Override
    protected int getLayoutId() {
        return R.layout.shop_details_layout;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initView because initView reads status and shopDetails directly.
        shId = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");

        shopDetails = (ShopDetails) getIntent().getSerializableExtra("shop");
        ind=this;
        initView();
        initData();
        rxBusEvent();
    }
    public  void  initView(){
        rela = findViewById(R.id.rela);
        suodeishui_textview1 = findViewById(R.id.suodeishui_textview1);
        surplus_textview = findViewById(R.id.surplus_textview);
        price_textview = findViewById(R.id.price_textview);
        free_button = findViewById(R.id.free_button);
        free_rela = findViewById(R.id.free_rela);
        // Only status "0" leaves the free-gift row visible.
        if (!status.equals("0")){
            free_rela.setVisibility(View.GONE);
        }
        linears = findViewById(R.id.linears);
        shop_name = findViewById(R.id.shop_name);
        yunfei_textview = findViewById(R.id.yunfei_textview);
        address_details_textview = findViewById(R.id.address_details_textview);
        address_rela = findViewById(R.id.address_rela);
        title_rela = findViewById(R.id.title_rela);
        bannerSplashPager = findViewById(R.id.banner_splash_pager);
        tv_product_banner_indicator = findViewById(R.id.tv_product_banner_indicator);
        nsv_product_details_content = findViewById(R.id.nsv_product_details_content);
        appbar_product_details = findViewById(R.id.appbar_product_details);
        imageview_backs = findViewById(R.id.imageview_backs);
        webview = findViewById(R.id.webview);
        imageview_shares = findViewById(R.id.imageview_shares);
        toolbar_product_details_tab = findViewById(R.id.toolbar_product_details_tab);
        imageview_back = findViewById(R.id.imageview_back);
        imageview_share = findViewById(R.id.imageview_share);
        back_rela = findViewById(R.id.back_rela);
        shangpin_1 = findViewById(R.id.tab_item_1);
        shangpin_2 = findViewById(R.id.tab_item_2);
        // Starts in the top-of-page state: app bar hidden, with the back and share icons in
        // back_rela showing instead.
        appbar_product_details.setVisibility(View.GONE);
        appbar_product_details.setBackgroundColor(getResources().getColor(R.color.white));

        toolbar_product_details_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab selected by the scroll listener only consumes the flag; scrolling was
                // already done by the user.
                if (isScrolling) {
                    isScrolling = false;
                    return;
                }
                isClick = true;
                // The 800 ms window covers the scrollTo below, whose scroll callbacks would
                // otherwise select a tab from the scroll position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClick = false;
                    }
                }, 800);

                // A tab whose text starts with 商品 returns to the top of the page; any other tab
                // jumps to the web view's top edge, where the detail image begins.
                if (tab.getText().toString().startsWith("商品")) {  //tab 切换商品
                    nsv_product_details_content.scrollTo(0, 0);

                    appbar_product_details.setVisibility(View.GONE);
                    appbar_product_details.setBackgroundColor(getResources().getColor(R.color.white));
                    back_rela.setVisibility(View.VISIBLE);
                    imageview_back.setAlpha(1f);
                    imageview_share.setAlpha(1f);
                    imageview_backs.setAlpha(0f);
                    imageview_shares.setAlpha(0f);
                    toolbar_product_details_tab.setAlpha(0f);

                } else {
                    appbar_product_details.setVisibility(View.VISIBLE);
                    appbar_product_details.setBackgroundColor(getResources().getColor(R.color.white));
                    appbar_product_details.setAlpha(1f);
                    back_rela.setVisibility(View.GONE);
                    imageview_back.setAlpha(0f);
                    imageview_share.setAlpha(0f);
                    imageview_backs.setAlpha(1f);
                    imageview_shares.setAlpha(1f);
                    toolbar_product_details_tab.setAlpha(1f);

                    nsv_product_details_content.scrollTo(0, webview.getTop());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // View.setOnScrollChangeListener needs API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_product_details_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    if (isClick) {
                        return;
                    }
                    // Example: if the web view's top sits at 1500 px, scrollY 1600 selects tab 1
                    // and scrollY 900 selects tab 0. The isSelected checks keep an already
                    // selected tab from being selected again.
                    if (scrollY >= (webview.getTop()) && !toolbar_product_details_tab.getTabAt(1).isSelected()) {      //切换
                        isScrolling = true;
                        toolbar_product_details_tab.getTabAt(1).select();
                    } else if (scrollY < (webview.getTop()) && !toolbar_product_details_tab.getTabAt(0).isSelected()) {
                        isScrolling = true;
                        toolbar_product_details_tab.getTabAt(0).select();
                    }

                    // Cleared here as well, so the flag never outlives this callback, even when no
                    // tab was selected.
                    isScrolling = false;
                    appbar_product_details.setVisibility(View.VISIBLE);
                    back_rela.setVisibility(View.VISIBLE);
                    appbar_product_details.setBackgroundColor(getResources().getColor(R.color.white));
                    // mutate gives this view its own drawable state, so changing the alpha does
                    // not touch other views that share the same background drawable.
                    back_rela.getBackground().mutate().setAlpha(0);
                    toolbar_product_details_tab.setAlpha(0);
                    // Fade distance is back_rela's measured height plus 700 px; at scrollY equal
                    // to this value the app bar and tabs reach full opacity.
                    int height = getViewHeight(back_rela, true) + 700;

                    // At the very top, the app bar is hidden and the original back and share icons
                    // are fully opaque.
                    if (scrollY == 0) {
                        alpha = 0;
                        appbar_product_details.getBackground().mutate().setAlpha(alpha);
                        back_rela.getBackground().mutate().setAlpha(alpha);
                        appbar_product_details.setVisibility(View.GONE);
                        imageview_back.setAlpha(1f);
                        imageview_share.setAlpha(1f);
                        toolbar_product_details_tab.setAlpha(0);
                    } else {
                        // Example: with back_rela measuring 100 px, height is 800. scrollY 200
                        // gives 0.25, so the original icons show at 0.25. scrollY 600 gives 0.75,
                        // which is above 0.5, so the alternate icons take over at 0.75 and the
                        // originals go to 0.
                        float a = (float) scrollY / height;
                        appbar_product_details.setAlpha(a);
                        back_rela.getBackground().mutate().setAlpha(0);
                        toolbar_product_details_tab.setAlpha(a);

                        if (a > 0.5) {
                            imageview_backs.setAlpha(a);
                            imageview_shares.setAlpha(a);
                            imageview_back.setAlpha(0f);
                            imageview_share.setAlpha(0f);

                        } else {
                            imageview_back.setAlpha(a);
                            imageview_share.setAlpha(a);
                            imageview_backs.setAlpha(0);
                            imageview_shares.setAlpha(0);
                        }
                    }
                }
            });}
        imageview_back.setOnClickListener(this);
        imageview_backs.setOnClickListener(this);
        imageview_share.setOnClickListener(this);
        imageview_shares.setOnClickListener(this);
        address_rela.setOnClickListener(this);
        free_button.setOnClickListener(this);
        // Adding "" turns the price into text, so setText gets a string rather than a number it
        // could read as a resource id.
        price_textview.setText(shopDetails.getGoodsPrice()+"");
        shop_name.setText(shopDetails.getName());
        suodeishui_textview1.setText(shopDetails.getGoodsTax()+" DSim");
        yunfei_textview.setText("¥"+shopDetails.getFreightPrice());
        // Stored for getUserAssets, which compares it with the DSIM balance.
        numDsim = shopDetails.getGoodsTax();
        // Runs last because the page it builds reads the remark URL from shopDetails.
        initWebView();

    }
    /**
     * Measures with no limit in either direction, since spec 0 is UNSPECIFIED with size 0, so the
     * result is the size the view asks for. isHeight true returns the height and false returns the width;
     * a null view gives 0.
     */
    public static int getViewHeight(View view, boolean isHeight) {
        if (view == null) return 0;
        if (isHeight) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0);
            return view.getMeasuredHeight();
        } else {
            view.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        }
    }
    public  void  initData(){
        list.add(shopDetails.getGoodsUrl());
        // Gives "1/1", since the list holds a single URL at this point.
        String p = 1 + "/" + list.size();
        tv_product_banner_indicator.setText(p);
        bannerSplashPager.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(ShopDetailsActivity.this)
                        .load(model)
                        .into(itemView);
            }
        });
        bannerSplashPager.setData(list, null);
        bannerSplashPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            public void onPageSelected(int arg0) {
                // arg0 is zero-based; int addition runs before concatenation, so page 0 shows "1/"
                // plus the list size.
                String str = arg0 + 1 + "/" + list.size();

                if (str != null) {
                    tv_product_banner_indicator.setText(str);
                }
            }

            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Loads the default address after the views are bound, because the response writes into
        // address_details_textview.
        geAddress();
    }

    /**
     * Subscribes to RxBusEvent on the main thread and closes this screen when a message equals
     * "zhifu_Success". The map step returns its input unchanged. The subscription is registered
     * with RxSubscriptions and removed in onDestroy.
     */
    private void rxBusEvent() {
        rxBus_Event = RxBus.getDefault()
                .toObservableSticky(RxBusEvent.class)
                .map(new Func1<RxBusEvent, RxBusEvent>() {
                    @Override
                    public RxBusEvent call(RxBusEvent rxBusEvent) {
                        return rxBusEvent;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<RxBusEvent>() {
                    @Override
                    protected void onEvent(RxBusEvent Event) {
                        String msg=Event.getMSG();
                        // Putting the literal first means a null message simply fails the match.
                        if (("zhifu_Success").equals(msg)){
                            ShopDetailsActivity.this.finish();
                        }

                    }
                });
        RxSubscriptions.add(rxBus_Event);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in rxBusEvent, so a finished activity no longer receives bus events.
        RxSubscriptions.remove(rxBus_Event);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageview_back) {
            this.finish();
        }else if (v.getId()==R.id.imageview_backs){
            this.finish();
        }else if (v.getId()==R.id.address_rela){
            Intent intent=new Intent();
            intent.setClass(this,AddressListActivity.class);
            // Request code 11 is matched in onActivityResult to apply the chosen address.
            startActivityForResult(intent,11);
        }
        else if (v.getId()==R.id.free_button){

            // The balance check runs first; CommitActivity opens only from getUserAssets' success
            // path.
            getUserAssets();
        }
    }
    /**
     * what codes for messages to mHandler; the Alipay thread posts SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Fetches the user's address list and uses its first entry as the delivery address, storing
     * that id for the payment requests. An empty or null list resets id to 0 and shows an
     * add-address prompt. Error code 100403 logs the user out, and any other non-zero code shows
     * the server's message.
     */
    public void geAddress() {
        DisposableObserver disposableObserver = new DisposableObserver<HttpNewResult<AddressBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<AddressBean> AddressBean) {
                if (AddressBean.getErrcode() == 0) {
                    if (AddressBean.getData().getList()==null||AddressBean.getData().getList().isEmpty()){
                        id=0;
                        address_details_textview.setText("请添加地址!");
                        return;
                    }
                    id=AddressBean.getData().getList().get(0).getId();
                    address_details_textview.setText(AddressBean.getData().getList().get(0).getProvinces()+AddressBean.getData().getList().get(0).getCities()+AddressBean.getData().getList().get(0).getCounties()+AddressBean.getData().getList().get(0).getAddress());

                } else  if (AddressBean.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(ShopDetailsActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(ShopDetailsActivity.this, AddressBean.getErrmsg(), Toast.LENGTH_SHORT).show();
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
        HttpMethodTwo.getInstance().getAddressList(disposableObserver, Fund3DSP.getUserid());
        // Added to compositeDisposable so the request can be disposed with the activity's other
        // requests.
        compositeDisposable.add(disposableObserver);
    }

    private PopupWindow popupWindow;

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Dims the window to half opacity and shows the payment chooser at the bottom of rela. Each
     * button dismisses the popup first, so PopwinDismiss restores full opacity before a payment
     * request starts.
     */
    public void showPopwin() {
        backgroundAlpha(0.5f);
        View view = getLayoutInflater().inflate(R.layout.zhifu_layout, null,
                false);
        Button wxpayButton = view.findViewById(R.id.paizhao);
        Button alipayButton = view.findViewById(R.id.xiangce);
        Button cancelButton = view.findViewById(R.id.cancel_button);
        popupWindow = null;
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(rela, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopwinDismiss());
        alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                zhifubao();
            }
        });
        wxpayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                wxpayInfo();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Runs on every dismissal, whether from a button or otherwise, so the window always returns to
     * full opacity.
     */
    class PopwinDismiss implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * Requests the user's assets by phone number, looks for the "DSIM" coin and checks that its
     * hot money is at least numDsim. Example: with numDsim 50, a balance of 60 opens
     * CommitActivity with the shop and shId, while 40 shows an insufficient-balance toast.
     */
    private void getUserAssets() {
        HttpUtils.requestUserAssets(null, Fund3DSP.getTel(), new HttpResponseListener<ArrayList<UserAssetsBean>>() {

            @Override
            public void onSuccess(ArrayList<UserAssetsBean> list) {

                // An empty asset list ends here with no toast.
                if (list.size()==0)
                    return;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCoinCode().equals("DSIM")){
                        if (list.get(i).getHotMoney().doubleValue()>=numDsim) {
                            Intent intent = new Intent();
                            intent.putExtra("shop",shopDetails);
                            intent.putExtra("shId",shId);
                            intent.setClass(ShopDetailsActivity.this,CommitActivity.class);
                            ShopDetailsActivity.this.startActivity(intent);
                        }else {
                            Toast.makeText(ShopDetailsActivity.this,"您的DSim数量不足,暂不能领取空投礼品!",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onError(HttpStatus status) {
                Toast.makeText(ShopDetailsActivity.this, status.errmsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Gets WeChat prepay parameters for the product and address ids, copies them into a PayReq and
     * sends it through the WeChat SDK. The outcome of that request is handled by onWXPayResult,
     * not here.
     */
    private void wxpayInfo() {
        DisposableObserver disposableObserver = new DisposableObserver<HttpNewResult<WeixinBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<WeixinBean> weixinBean) {
                if (weixinBean.getErrcode() == 0) {
                    PayReq request = new PayReq();
                    request.appId = weixinBean.getData().getAppid();
                    request.openId = weixinBean.getData().getAppid();
                    request.partnerId = weixinBean.getData().getPartnerid();
                    request.prepayId = weixinBean.getData().getPrepayid();
                    request.nonceStr = weixinBean.getData().getNoncestr();
                    // PayReq takes the timestamp as a string, so the numeric value is converted by
                    // concatenation.
                    request.timeStamp = weixinBean.getData().getTimestamp() + "";
                    request.packageValue = "Sign=WXPay";
                    request.sign = weixinBean.getData().getSign();
                    request.extData = "{oid=" + "\"" + "1" + "\"," +
                            "orderType=" + "\"" + "1" + "\"}";

                    // The app is registered with the same id before sendReq is called.
                    wxApi = WXAPIFactory.createWXAPI(ShopDetailsActivity.this, "WECHAT_APP_ID_PLACEHOLDER");
                    wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                    wxApi.sendReq(request);
                } else {
                    Toast.makeText(ShopDetailsActivity.this, weixinBean.getErrmsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // id is 0 here if no address has been loaded or chosen.
        HttpMethodTwo.getInstance().getWeixin(disposableObserver, shId+"",id+"");
        compositeDisposable.add(disposableObserver);
    }

    /**
     * Fetches a signed Alipay order string for the product and address ids and hands it to
     * PayTask.
     */
    private void zhifubao() {
        DisposableObserver disposableObserver = new DisposableObserver<HttpNewResult<String>>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<String> zhifubaoBean) {
                if (zhifubaoBean.getErrcode() == 0) {
                    final String payInfo = zhifubaoBean.getData();
                    // payV2 waits until the payment flow returns, so it runs on a separate thread.
                    // The result map is passed to mHandler, which handles it on the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ShopDetailsActivity.this);
                            Map<String, String> result = alipay.payV2(payInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {

                    Toast.makeText(ShopDetailsActivity.this, zhifubaoBean.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        };
        HttpMethodTwo.getInstance().getZhifubao(disposableObserver, shId+"",id+"");
        compositeDisposable.add(disposableObserver);
    }

    /**
     * Maps a WeChat payment result code to a toast: 0 finishes the activity, -1 and -2 get their
     * own messages, and every other code gets a generic failure message. tradeState is not read.
     */
    public void onWXPayResult(String tradeState,int code) {
        if (code==0) {

            Toast.makeText(ShopDetailsActivity.this, "支付成功!", Toast.LENGTH_SHORT).show();
            ShopDetailsActivity.this.finish();
        } else if (code==-1) {
            Toast.makeText(ShopDetailsActivity.this, "支付错误!", Toast.LENGTH_SHORT).show();
        } else if (code==-2) {
            Toast.makeText(ShopDetailsActivity.this, "支付取消!", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(ShopDetailsActivity.this, "支付失败!", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Created in a field initializer, which runs on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage can touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // Wraps the map returned by payV2; only the status is used to choose the
                    // branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("result1",""+resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ShopDetailsActivity.this, "支付成功!", Toast.LENGTH_SHORT).show();
                        ShopDetailsActivity.this.finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(ShopDetailsActivity.this, "支付结果确认中!", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ShopDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(ShopDetailsActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Builds an HTML page that appends one full-width image for the remark URL and loads it from a
     * string. LOAD_NO_CACHE makes the WebView skip its cache when loading resources.
     */
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        //应用可以有缓存
        settings.setAppCacheEnabled(true);
        // 以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        // 设置WebView是否运行执行JavaScript脚本
        settings.setJavaScriptEnabled(true);
        // 设置WebView是否可以由JavaScript自动打开窗口，默认为false
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        //编码格式
        settings.setDefaultTextEncodingName("UTF-8");
        //缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.clearHistory();
        webview.clearFormData();

        final String body = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta charset=UTF-8>\n" +
                "    <title></title>\n" +
                "    <style>\n" +
                "        * {\n" +
                "            margin: 0;\n" +
                "            padding: 0\n" +
                "        }\n" +
                "\n" +
                "        img {\n" +
                "            border: 0;\n" +
                "            display: block\n" +
                "        }\n" +
                "\n" +
                "        #img_box img {\n" +
                "            width: 100%\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "    <div id=img_box></div>\n" +
                "</body>\n" +
                "<script type=text/javascript>\n" +
                "      var thisBox=document.getElementById('img_box');\n" +
                "      var arr=['"+escapeJsString(shopDetails.getRemarkUrl())+"'];\n" +
                "      var html='' ; \n" +
                "      for(var i=0;i<arr.length;i++){\n" +
                "        console.log(arr[i]);\n" +
                "        var img=document.createElement('img');\n" +
                "        img.setAttribute('src', arr[i]);\n" +
                "        thisBox.appendChild(img);\n" +
                "  };\n" +
                "    // thisBox.innerHTML=html;\n" +
                "    </script>\n" +
                "\n" +
                "</html>";
        // Loaded from a string with a null base URL and null history URL, so the page has no
        // origin of its own.
        webview.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);

    }

    private static String escapeJsString(String value) {
        // String.valueOf turns a null value into the text "null" rather than throwing.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker closes without a result, leaves the current id and
        // text unchanged.
        if (requestCode==11&&data!=null){
            // A missing "id" extra gives 0, the same value used when no address exists.
            id=data.getLongExtra("id",0);
            address=data.getStringExtra("address");
            address_details_textview.setText(address);
        }
    }


}
