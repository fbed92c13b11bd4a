/*
 * Shows one gift product passed in the launching intent, lets the user pick a delivery address,
 * and starts a WeChat or Alipay payment for it. onCreate reads the product, then initView fills
 * the price, name, tax and freight texts and builds the description WebView, and initData sets up
 * the image banner and loads the default address. A TabLayout and the ScrollView are kept in step:
 * tapping a tab scrolls, and scrolling selects a tab and fades the top bar in. The shared field id
 * holds the chosen address; the buy button needs it non-zero before the payment popup opens. Each
 * payment method asks the server for order data first and reports its result as a toast.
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
import com.minotix.super3ds.bean.AllGiftBean;
import com.minotix.super3ds.bean.PayResult;
import com.minotix.super3ds.bean.WeixinBean;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewShopDetailsActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout rela,free_rela,address_rela,appbar_product_details,back_rela,title_rela;
    private TextView suodeishui_textview1,surplus_textview,price_textview,shop_name,yunfei_textview;
    /**
     * Holds the most recently created instance; onCreate assigns it.
     */
    public static NewShopDetailsActivity ind;
    /**
     * Product read from the "newShop" intent extra in onCreate; initView, initData and initWebView
     * all read it, so it must be set before they run.
     */
    private AllGiftBean.ListBean newShop;
    private Button free_button;
    private TextView address_details_textview,tv_product_banner_indicator;
    private LinearLayout linears;


    private BGABanner bannerSplashPager;
    private ImageView imageview_share,imageview_shares,imageview_back,imageview_backs;
    private ScrollView nsv_product_details_content;
    private TabItem shangpin_1, shangpin_2;
    private TabLayout toolbar_product_details_tab;
    private WebView webview;
    EditText editText;
    private PopupWindow popupWindow;
    /**
     * Banner image URLs; initData adds only the product's goods URL, so the banner has one page.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Filled nowhere in this class; only list feeds the banner.
     */
    private List<String> listImage = new ArrayList<>();
    List<View> views = new ArrayList<>();

    /**
     * Only written in the scroll listener, where it is reset to 0 at the top of the page.
     */
    private int alpha;
    private boolean flag;
    private long userReceivingAddressId;
    boolean isScrolling = false;//tabLayout和scrollView是否联动
    boolean isClick = false;//点击tabLayout进行跳转时候，lisener也会收到滑动信息呢
    /**
     * Address id sent with both payment requests; 0 means no address, and the buy button then
     * refuses to open the payment popup. Set by geAddress and by onActivityResult.
     */
    private long id;   /*收货地址id*/
    /**
     * Product id as a string, taken from newShop in onCreate and sent with both payment requests.
     */
    private String shId="";   /*商品id*/
    private String  address="";   /*收货地址*/
    private String  status="";
    /**
     * Created and registered again on each WeChat payment in wxpayInfo.
     */
    private IWXAPI wxApi;
    //支付宝支付代码块
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that PayTask.payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("result1",""+resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(NewShopDetailsActivity.this, "支付成功!",Toast.LENGTH_SHORT).show();
                        // Only a confirmed payment closes the screen; pending or failed results
                        // leave the user on the product.
                        finish();
                    } else {
                        // 8000 is treated as still pending: a toast only, no finish.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(NewShopDetailsActivity.this, "支付结果确认中!",Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(NewShopDetailsActivity.this, "支付失败",Toast.LENGTH_SHORT).show();

                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Shows msg.obj as text; no code in this class posts this flag.
                    Toast.makeText(NewShopDetailsActivity.this, "检查结果为：" + msg.obj,Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return  R.layout.shop_details_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher must put a serializable AllGiftBean.ListBean under "newShop"; the next line
        // dereferences it without a null check.
        newShop= (AllGiftBean.ListBean) getIntent().getSerializableExtra("newShop");
        shId=""+newShop.getId();
        // Published before initView so the static reference is set even while the views are being
        // built.
        ind=this;
        // initView must run first: initData writes to the banner and indicator views it looks up.
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        rela = findViewById(R.id.rela);
        suodeishui_textview1 = findViewById(R.id.suodeishui_textview1);
        surplus_textview = findViewById(R.id.surplus_textview);
        price_textview = findViewById(R.id.price_textview);
        free_rela = findViewById(R.id.free_rela);
        free_button = findViewById(R.id.free_button);
        // The free section starts hidden; nothing in this class shows it again.
        free_rela.setVisibility(View.GONE);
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
        webview=findViewById(R.id.webview);
        imageview_shares = findViewById(R.id.imageview_shares);
        toolbar_product_details_tab = findViewById(R.id.toolbar_product_details_tab);
        imageview_back =findViewById(R.id.imageview_back);
        imageview_share = findViewById(R.id.imageview_share);
        back_rela = findViewById(R.id.back_rela);
        shangpin_1 = findViewById(R.id.tab_item_1);
        shangpin_2 = findViewById(R.id.tab_item_2);
        // At the top of the page the opaque app bar is hidden and only back_rela's icons show; the
        // scroll listener brings the bar back.
        appbar_product_details.setVisibility(View.GONE);
        appbar_product_details.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar_product_details_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isScrolling) {
                    /*scrollview的scrollTo也会触发*/
                    isScrolling = false;
                    return;
                }

                // Marks the scroll that scrollTo below is about to cause as tab-driven, so the
                // scroll listener ignores it for 800 ms instead of reselecting a tab.
                isClick = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClick = false;
                    }
                }, 800);

                // A tab whose text starts with "商品" jumps to the top and restores the transparent
                // header; any other tab jumps to the WebView's top edge and shows the opaque bar.
                if (tab.getText().toString().startsWith("商品")) {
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

        /*滚动联动toolbar*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            nsv_product_details_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Skip while a tab tap's own scrollTo is in progress, so the tapped tab is not
                    // overridden.
                    if (isClick) return;

                    // Tab 1 covers the WebView part of the page, tab 0 everything above it.
                    // isScrolling is set before select() so onTabSelected returns early instead of
                    // scrolling again.
                    if (scrollY >= webview.getTop() && !toolbar_product_details_tab.getTabAt(1).isSelected()) {
                        isScrolling = true;
                        toolbar_product_details_tab.getTabAt(1).select();

                    } else if (scrollY < webview.getTop() && !toolbar_product_details_tab.getTabAt(0).isSelected()) {
                        isScrolling = true;
                        toolbar_product_details_tab.getTabAt(0).select();
                    }

                    isScrolling = false;

                    appbar_product_details.setVisibility(View.VISIBLE);
                    back_rela.setVisibility(View.VISIBLE);
                    appbar_product_details.setBackgroundColor(getResources().getColor(R.color.white));
                    // mutate() gives this view its own drawable state, so changing its alpha does
                    // not change other views that share the same background resource.
                    back_rela.getBackground().mutate().setAlpha(0);
                    toolbar_product_details_tab.setAlpha(0f);
                    // getViewHeight measures back_rela with no size limits, so this is the height
                    // it asks for, not its laid-out height.
                    int bannerHeight = getViewHeight(back_rela, true);

                    // At scroll position 0 the opaque bar is hidden entirely and the
                    // white-background back and share icons are fully shown.
                    if (scrollY == 0) {
                        alpha = 0;
                        appbar_product_details.getBackground().mutate().setAlpha(alpha);
                        back_rela.getBackground().mutate().setAlpha(alpha);
                        appbar_product_details.setVisibility(View.GONE);
                        imageview_back.setAlpha(1f);
                        imageview_share.setAlpha(1f);
                        toolbar_product_details_tab.setAlpha(0f);

                    } else {

                        // Fade ratio: with bannerHeight 100 and scrollY 400, alphas = 400 / 800 =
                        // 0.5. It keeps growing past 1 on deeper scrolls, and View.setAlpha takes
                        // values above 1 as fully opaque.
                        float alphas = (float) scrollY / (bannerHeight+700);

                        appbar_product_details.setAlpha(alphas);
                        back_rela.getBackground().mutate().setAlpha(0);
                        toolbar_product_details_tab.setAlpha(alphas);
                        // Past half opacity the bar's own back/share icons take over; at 0.5 or
                        // less the header icons fade in with alphas instead. In the example above,
                        // 0.5 keeps imageview_back and imageview_share at 0.5.
                        if(alphas>0.5){
                            imageview_backs.setAlpha(alphas);
                            imageview_shares.setAlpha(alphas);
                            imageview_back.setAlpha(0f);
                            imageview_share.setAlpha(0f);
                        }else {
                            imageview_back.setAlpha(alphas);
                            imageview_share.setAlpha(alphas);
                            imageview_backs.setAlpha(0f);
                            imageview_shares.setAlpha(0f);
                        }

                    }


                }
            });
        }



        imageview_back.setOnClickListener(this);
        imageview_backs.setOnClickListener(this);
        imageview_share.setOnClickListener(this);
        imageview_shares.setOnClickListener(this);
        address_rela.setOnClickListener(this);
        // All six listeners go to onClick below, which tells them apart by view id.
        free_button.setOnClickListener(this);



        // Price and freight get a "¥" prefix; the tax figure gets a " DSim" suffix.
        price_textview.setText("¥"+newShop.getGoodsPrice());
        shop_name.setText(newShop.getName());
        suodeishui_textview1.setText(newShop.getGoodsTax()+" DSim");
        yunfei_textview.setText("¥"+newShop.getFreightPrice());
        // Called last so newShop's remark URL is ready for the generated HTML.
        initWebView();

    }

    public void initData() {
        list.add(newShop.getGoodsUrl());

        String s;
        // With the single goods URL this shows "1/1".
        s = "1/" + list.size();
        tv_product_banner_indicator.setText(s);
        bannerSplashPager.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem( BGABanner banner,  ImageView itemView,  String model, int position) {
                // Glide loads each banner URL into the page's ImageView.
                Glide.with(NewShopDetailsActivity.this).load(model).into(itemView);
            }
        });
        // No tip texts are passed, only the image URLs.
        bannerSplashPager.setData(list, null);
        bannerSplashPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int i,  float v, int i1) { }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page reads "1/size".
                String s = (position + 1) + "/" + list.size();
                if (s != null) {
                    tv_product_banner_indicator.setText(s);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Loads the default address so id is set before the user can tap buy.
        geAddress();
    }

    @SuppressLint("NewApi")
    public static int getViewHeight(View view, boolean isHeight) {
        if (view == null) {
            return 0;
        }

        if (isHeight) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0);
            return view.getMeasuredHeight();
        } else {
            view.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        }
    }

    @Override
    public void onClick(View v) {
        // Both back icons close the screen; the share icons are registered but have no branch
        // here, so their taps do nothing.
        if (v.getId() ==R.id.imageview_back) {
            finish();
        } else if (v.getId() ==R.id.imageview_backs) {
            finish();
        } else if (v.getId() ==R.id.address_rela) {
            Intent intent = new Intent();
            intent.setClass(NewShopDetailsActivity.this,AddressListActivity.class);
            // Request code 11 is the one onActivityResult checks for to take over the chosen
            // address.
            startActivityForResult(intent, 11);
        }else if (v.getId() ==R.id.free_button) {
            // id is 0 until an address is loaded or picked, so the popup only opens once one
            // exists.
            if(id==0){
                Toast.makeText(NewShopDetailsActivity.this,"请添加地址!",Toast.LENGTH_SHORT).show();
                return;
            }else {
                showPopwin();
            }
        }
    }

    /**
     * Fetches the user's address list and uses its first entry as the default: id takes that
     * entry's id and the text shows province, city, county and street joined with no separators.
     * An empty or null list resets id to 0 and prompts the user to add one.
     */
    public void geAddress() {
        DisposableObserver<HttpNewResult<AddressBean>> observer = new DisposableObserver<HttpNewResult<AddressBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<AddressBean> result) {
                if (result.getErrcode() == 0) {
                    if(result.getData().getList()==null || result.getData().getList().isEmpty()){
                        id=0;
                        address_details_textview.setText("请添加地址!");
                    }else {
                        id=result.getData().getList().get(0).getId();
                        address_details_textview.setText(result.getData().getList().get(0).getProvinces()+result.getData().getList().get(0).getCities()+result.getData().getList().get(0).getCounties()+result.getData().getList().get(0).getAddress());

                    }
                } else if (result.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(NewShopDetailsActivity.this,"账号已过期请登陆后重试!",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(NewShopDetailsActivity.this,result.getErrmsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test","dddddd");
            }

            @Override
            public void onComplete() {

            }
        };
        // The request is keyed by the stored user id; results arrive in onNext.
        HttpMethodTwo.getInstance().getAddressList(observer,Fund3DSP.getUserid());
        // Registered with the base class's compositeDisposable alongside the other requests.
        compositeDisposable.add(observer);
    }

    /**
     * Changes the alpha of the whole activity window; showPopwin dims it to 0.5 and PopwinDismiss
     * sets it back to 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }



    /**
     * Dims the screen and slides a payment chooser up from the bottom. Each button dismisses it,
     * and the dismiss listener restores full brightness before any payment request goes out.
     */
    public void showPopwin() {
        backgroundAlpha(0.5f);
        View view = getLayoutInflater().inflate(R.layout.zhifu_layout, null);
        // The button with id paizhao starts WeChat pay and xiangce starts Alipay, as the click
        // listeners below show.
        Button wxpayButton = view.findViewById(R.id.paizhao);
        Button alipayButton = view.findViewById(R.id.xiangce);
        Button buttonCancle = view.findViewById(R.id.cancel_button);

        // Each call builds a fresh popup and drops the reference to the previous one.
        popupWindow = null;
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets the back key or a tap outside close it, which also
        // runs PopwinDismiss.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//设置光标可以触摸外界
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // 显示PopupWindow
        View view1 = rela;
        // rela only supplies the window token; Gravity.BOTTOM places the popup at the bottom of
        // the screen.
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new NewShopDetailsActivity.PopwinDismiss());

        // The popup is dismissed first so the dim is undone before payment begins.
        alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                zhifubao();
            }
        });
        wxpayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                wxpayInfo();
            }
        });
        buttonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });


    }
    /**
     * The single dismiss path for every way the popup closes, so the dim is always undone.
     */
    class PopwinDismiss implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);  //传一个背景亮度参数
        }
    }


    /**
     * Asks the server to create a WeChat order for shId and id, copies the returned fields into a
     * PayReq and hands it to the WeChat app. The result is not returned here; it is reported
     * through onWXPayResult.
     */
    private void wxpayInfo() {
        DisposableObserver<HttpNewResult<WeixinBean>> observer = new DisposableObserver<HttpNewResult<WeixinBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<WeixinBean> result) {
                if (result.getErrcode() == 0) {
                    PayReq req = new PayReq();
                    req.appId = result.getData().getAppid();
                    req.partnerId = result.getData().getPartnerid();
                    req.prepayId = result.getData().getPrepayid();
                    req.nonceStr = result.getData().getNoncestr();
                    // PayReq wants the timestamp as a string, so the number is concatenated with
                    // "".
                    req.timeStamp = result.getData().getTimestamp() + "";
                    // The WeChat SDK requires this fixed package value for app payments.
                    req.packageValue = "Sign=WXPay";
                    req.sign = result.getData().getSign();
                    req.extData = "{oid=\"1\",orderType=\"2\"}";
                    req.openId = result.getData().getAppid();
                    // The API object is created and registered each time before sendReq.
                    wxApi = WXAPIFactory.createWXAPI(NewShopDetailsActivity.this, "YOUR_WECHAT_APP_ID");// 将该app注册到微信
                    wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    wxApi.sendReq(req);
                } else {
                    Toast.makeText(NewShopDetailsActivity.this,result.getErrmsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // id is a long and is sent as its decimal string; onClick has already ruled out 0.
        HttpMethodTwo.getInstance().getWeixin(observer,""+shId,""+id);
        compositeDisposable.add(observer);
    }

    /**
     * Asks the server for a signed Alipay order string for shId and id, then runs the Alipay SDK
     * on a new thread and forwards its result map to mHandler.
     */
    private void zhifubao() {
        DisposableObserver<HttpNewResult<String>> observer = new DisposableObserver<HttpNewResult<String>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }
            @Override
            public void onNext(HttpNewResult<String> result) {
                if (result.getErrcode() == 0) {
                    final String payInfo = result.getData();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the payment flow ends, so it must run off the
                            // main thread; true asks the SDK to show its loading indicator.
                            PayTask alipay = new PayTask(NewShopDetailsActivity.this);
                            Map<String, String> result = alipay.payV2(payInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Hands the result map back to the main thread, where mHandler decides
                            // which toast to show.
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    Toast.makeText(NewShopDetailsActivity.this,result.getErrmsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethodTwo.getInstance().getZhifubao(observer,""+shId,""+id);
        compositeDisposable.add(observer);
    }
    //微信支付回调

    public  void onWXPayResult(String orderNum, int payType) {
        // payType follows the WeChat response codes: 0 success (toast and close), -1 error, -2
        // cancelled by the user, anything else failure. orderNum is not used.
        if (payType==0){
            Toast.makeText(NewShopDetailsActivity.this,"支付成功!",Toast.LENGTH_SHORT).show();
            finish();
        }else if (payType==-1){
            Toast.makeText(NewShopDetailsActivity.this,"支付错误!",Toast.LENGTH_SHORT).show();
        }else if (payType==-2){
            Toast.makeText(NewShopDetailsActivity.this,"支付取消!",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(NewShopDetailsActivity.this,"支付失败!",Toast.LENGTH_SHORT).show();
        }

    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings mWebSetting = webview.getSettings();
        mWebSetting.setSupportZoom(true);
        mWebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSetting.setDomStorageEnabled(true);//设置适应Html5 的一些方法
        mWebSetting.setAppCacheEnabled(true);
        mWebSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Needed because the generated page builds its img elements in a script.
        mWebSetting.setJavaScriptEnabled(true);
        mWebSetting.setJavaScriptCanOpenWindowsAutomatically(false);//不允许JS自动打开新窗口
        mWebSetting.setDefaultTextEncodingName("UTF-8");//设置编码格式
        // With LOAD_NO_CACHE the description image is fetched from the network each time.
        mWebSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.clearHistory();
        webview.clearFormData();
        // The page has one empty img_box div; the script makes an img element for each array entry
        // (here only the remark URL), and the CSS stretches every image to full width with no
        // gaps.
        String html="<!DOCTYPE html>\n" +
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
                "      var arr=['"+toJsStringContent(newShop.getRemarkUrl())+"'];\n"+
                "      var html='' ; \n" +
                "      for(var i=0;i<arr.length;i++){\n" +
                "        console.log(arr[i]);\n" +
                "        var img=document.createElement('img');\n" +
                "        img.src=arr[i];\n" +
                "        thisBox.appendChild(img);\n" +
                "  };\n" +
                "    // thisBox.innerHTML=html;\n" +
                "    </script>\n" +
                "\n" +
                "</html>";
        // A null base URL gives the page an about:blank origin; the image URL inside it is
        // absolute and loads on its own.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private static String toJsStringContent(String value) {
        // A null value becomes the text "null" rather than throwing.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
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
        if (requestCode == 11 && data != null) {
            id=data.getLongExtra("id",0);
            address=data.getStringExtra("address");
            address_details_textview.setText(address);
        }
    }
}
