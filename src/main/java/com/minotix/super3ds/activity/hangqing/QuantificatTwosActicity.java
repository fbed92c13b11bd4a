/*
 * Shows a candlestick chart and a price summary for one coin, named by the "name" extra of the
 * launching intent, and keeps them current by polling. initData builds the chart adapter and sends
 * three requests. Each observer, when its response or error arrives, posts a delayed message to
 * the shared handler, and the handler's what code (100, 101 or 102) starts the same request again,
 * giving three separate polling loops. getList rebuilds the chart for the period picked on the tab
 * bar, getLists totals high, low and amount over 4-hour records, and getHomeCoin fills the CNY
 * price and change percent. onDestroy removes queued messages so no new round starts.
 */
package com.minotix.super3ds.activity.hangqing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.HomeCoin;
import com.minotix.super3ds.bean.RecordBtc;
import com.minotix.super3ds.net.ok.HttpMethods2;
import com.minotix.super3ds.net.ok.HttpResult;
import com.minotix.super3ds.utils.ScreenUtil;
import com.minotix.super3ds.utils.TimeUtil;
import com.minotix.super3ds.widget.klinechart.BaseKLineChartView;
import com.minotix.super3ds.widget.klinechart.DataHelper;
import com.minotix.super3ds.widget.klinechart.KLineChartAdapter;
import com.minotix.super3ds.widget.klinechart.KLineChartView;
import com.minotix.super3ds.widget.klinechart.KLineEntity;
import com.minotix.super3ds.widget.klinechart.formatter.DateFormatter;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class QuantificatTwosActicity extends BaseActivity implements View.OnClickListener{

    private WebView webview;
    private LinearLayout left_back;
    private TextView  center_title;
    private TextView regiht_textview;
    private String name;
    private TabLayout tabLayout;
    /**
     * Holds the chart entities; getList clears and refills it on each successful response before
     * handing it to the adapter, so it always mirrors the latest response only.
     */
    private List<KLineEntity> klineBeanList = new ArrayList<>();
    private KLineChartView kline_view;
    /**
     * Created in initData before the first getList call; getList calls clearData and addFooterData
     * on it, so it must exist before any response arrives.
     */
    KLineChartAdapter adapter;
    int hight;
    private Button lianghua_button;
    private Button cancle_button;
    private TextView greenback_textview;
    private TextView cury_textview;
    private TextView zhangfu_textview;
    private TextView num_textview;
    private TextView small_textview;
    private TextView max_textview;
    /**
     * Period key sent by getList. It starts as "1min" to match the first tab and is changed only
     * by tab selection. The new period is used by the next scheduled getList, not at once.
     */
    private String type = "1min";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry "name": initView and every request call toUpperCase on it, so a
        // missing extra throws a NullPointerException there.
        name = this.getIntent().getStringExtra("name");
        // initView must come first, because initData uses center_title and kline_view, which are
        // looked up here.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each loop continues only through these delayed messages, so removing all three codes
        // keeps any new request from starting after the screen closes.
        if(handler!=null){
            handler.removeMessages(100);
            handler.removeMessages(101);
            handler.removeMessages(102);
        }
    }

    private void initView() {


        tabLayout = findViewById(R.id.time_tab_layout);
        kline_view = findViewById(R.id.kline_view);
        greenback_textview = findViewById(R.id.greenback_textview);
        cury_textview = findViewById(R.id.cury_textview);
        zhangfu_textview = findViewById(R.id.zhangfu_textview);
        num_textview = findViewById(R.id.num_textview);
        small_textview = findViewById(R.id.small_textview);
        max_textview = findViewById(R.id.max_textview);

        left_back =findViewById(R.id.left_back);
        lianghua_button =findViewById(R.id.lianghua_button);
        cancle_button = findViewById(R.id.cancle_button);
        setButton();
        center_title = findViewById(R.id.center_title);
        regiht_textview = findViewById(R.id.regiht_textview);
        regiht_textview.setVisibility(View.VISIBLE);
        // initData later sets this title again to the name as passed, so this upper-case text is
        // replaced right after.
        center_title.setText(name.toUpperCase());
        left_back.setOnClickListener(this);
        cancle_button.setOnClickListener(this);
        lianghua_button.setOnClickListener(this);
        regiht_textview.setOnClickListener(this);

        tabLayout.addTab(tabLayout.newTab().setText("1分"));
        tabLayout.addTab(tabLayout.newTab().setText("5分"));
        tabLayout.addTab(tabLayout.newTab().setText("15分"));
        tabLayout.addTab(tabLayout.newTab().setText("30分"));
        tabLayout.addTab(tabLayout.newTab().setText("1时"));
        tabLayout.addTab(tabLayout.newTab().setText("4时"));
        tabLayout.addTab(tabLayout.newTab().setText("1天"));
        tabLayout.addTab(tabLayout.newTab().setText("1月"));
        tabLayout.addTab(tabLayout.newTab().setText("1年"));

        // Request period keys, in the same order as the tabs above
        final List<String> typeNames = new ArrayList<>();
        typeNames.add("1min");
        typeNames.add("5min");
        typeNames.add("15min");
        typeNames.add("30min");
        typeNames.add("60min");
        typeNames.add("4hour");
        typeNames.add("1day");
        typeNames.add("1mon");
        typeNames.add("1year");

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes typeNames; for example, the fifth tab (position 4) sets
                // "60min".
                type = typeNames.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    /**
     * Fetches records for the current period and redraws the whole chart, then schedules itself
     * again through message 100.
     */
    public void getList() {
        DisposableObserver<HttpResult<RecordBtc>> disposableObserver = new DisposableObserver<HttpResult<RecordBtc>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<RecordBtc> recordBtcHttpResult) {

                if (recordBtcHttpResult.isSuccess()) {

                    // List and adapter are both cleared first, so the chart shows only this
                    // response and not data left from an earlier period.
                    klineBeanList.clear();
                    adapter.clearData();
                    kline_view.justShowLoading();

                    List<RecordBtc.RecordsBean> list = recordBtcHttpResult.getData().getRecords();
                    Collections.reverse(list);
                    // Passes 2 as the decimal count for each entity and the upper-case name, which
                    // picks the grid decimals.
                    klineBeanList.addAll((getKlineBeanList(list, 2,name.toUpperCase())));
                    DataHelper.calculate(klineBeanList);
                    adapter.addFooterData(klineBeanList);
                    adapter.notifyDataSetChanged();
                    kline_view.refreshEnd();
                    double  amount = 0;
                    for(int i=0;i<recordBtcHttpResult.getData().getRecords().size();i++){
                        amount = amount+recordBtcHttpResult.getData().getRecords().get(i).getAmount();
                    }
                    // Guards the close-price label; an empty record list leaves the previous text
                    // in place.
                    if (!list.isEmpty()) {
                        greenback_textview.setText(ScreenUtil.doubleToShe(list.get(list.size()-1).getClose(),2));
                    }

                    // Polls again after 2 seconds. The non-success branch posts no message, so
                    // after a failed response this loop stops.
                    handler.sendEmptyMessageDelayed(100, 2000);

                } else {
                    Toast.makeText(QuantificatTwosActicity.this, recordBtcHttpResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A transport error retries after the same 2-second delay.
                handler.sendEmptyMessageDelayed(100, 2000);


            }

            @Override
            public void onComplete() {

            }
        };
        // The type field is read at call time, so a tab change since the last round takes effect
        // here.
        HttpMethods2.getInstance().getCoinPrice(disposableObserver, type, 60, name.toUpperCase());
        compositeDisposable.add(disposableObserver);
    }




    /**
     * Fills the amount, high and low labels from a fixed "4hour" query that does not depend on the
     * selected tab.
     */
    public void getLists() {
        DisposableObserver<HttpResult<RecordBtc>> disposableObserver = new DisposableObserver<HttpResult<RecordBtc>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<RecordBtc> recordBtcHttpResult) {

                if (recordBtcHttpResult.isSuccess()) {
                    // High and low are seeded from the first record, so at least one record is
                    // needed. For example, lows 5, 3 and 4 end with low = 3.
                    double  high = recordBtcHttpResult.getData().getRecords().get(0).getHigh();
                    double  low = recordBtcHttpResult.getData().getRecords().get(0).getLow();
                    for(int i = 0;i<recordBtcHttpResult.getData().getRecords().size();i++){
                        if(low>recordBtcHttpResult.getData().getRecords().get(i).getLow()){
                            low=recordBtcHttpResult.getData().getRecords().get(i).getLow();
                        }
                        if(high<recordBtcHttpResult.getData().getRecords().get(i).getHigh()){
                            high=recordBtcHttpResult.getData().getRecords().get(i).getHigh();
                        }

                    }

                    double  num = 0;
                    for(int i=0;i<recordBtcHttpResult.getData().getRecords().size();i++){
                        num = num+recordBtcHttpResult.getData().getRecords().get(i).getAmount();
                    }
                    num_textview.setText(ScreenUtil.doubleToShe(num,2));
                    max_textview.setText(ScreenUtil.doubleToShe(high,2));
                    small_textview.setText(ScreenUtil.doubleToShe(low,2));
                } else {
                    Toast.makeText(QuantificatTwosActicity.this, recordBtcHttpResult.getMsg(), Toast.LENGTH_SHORT).show();
               }
                // Unlike getList, this loop reschedules after both success and failure responses.
                handler.sendEmptyMessageDelayed(102, 2000);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                handler.sendEmptyMessageDelayed(102, 2000);
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods2.getInstance().getCoinPrice(disposableObserver, "4hour", 6, name.toUpperCase());
        compositeDisposable.add(disposableObserver);
    }


    /**
     * Maps server records to chart entities one to one and keeps their order. The parameter
     * shadows the field of the same name, and each double price and volume is narrowed to float.
     */
    public  List<KLineEntity> getKlineBeanList(List<RecordBtc.RecordsBean> klineBeanList, int cionDecimal,String name){
        List<KLineEntity> list = new ArrayList<>();

        for (int i = 0; i < klineBeanList.size(); i++) {
            KLineEntity kLineBean = new KLineEntity();
            // The date is the string that TimeUtil.getTime builds from the record's time value.
            kLineBean.setDate(TimeUtil.getTime(klineBeanList.get(i).getTime()));
            kLineBean.setOpen((float) klineBeanList.get(i).getOpen());
            kLineBean.setHigh((float) klineBeanList.get(i).getHigh());
            kLineBean.setLow((float) klineBeanList.get(i).getLow());
            kLineBean.setClose((float) klineBeanList.get(i).getClose());
            kLineBean.setVolume((float) klineBeanList.get(i).getVol());
            kLineBean.setCionDecimal(cionDecimal);
            // Grid decimals are set only for ETH, EOS and BTC; for any other name setGridYDecimal
            // is not called.
            if(name.equals("ETH")){
                kLineBean.setGridYDecimal(2);
            }else if(name.equals("EOS")){
                kLineBean.setGridYDecimal(3);
            }else if(name.equals("BTC")){
                kLineBean.setGridYDecimal(2);
            }
            list.add(kLineBean);
        }
        return list;
    }



    public static String getTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }


    /**
     * Finds this coin in the home coin list and shows its CNY price and percent change, coloring
     * the change by its sign.
     */
    public void getHomeCoin() {
        DisposableObserver<HttpResult<HomeCoin>> disposableObserver = new DisposableObserver<HttpResult<HomeCoin>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<HomeCoin> homeCoinHttpResult) {

                if (homeCoinHttpResult.isSuccess()) {

                    for(int i = 0;i<homeCoinHttpResult.getData().getRecords().size();i++){
                        // Compares with the upper-cased name, so an extra of "eth" matches "ETH".
                        // If several records match, the last one wins; if none match, the labels
                        // keep their old values.
                        if(name.toUpperCase().equals(homeCoinHttpResult.getData().getRecords().get(i).getMoneyName())){


                            cury_textview.setText("≈￥"+ScreenUtil.doubleToShe(homeCoinHttpResult.getData().getRecords().get(i).getNewerPriceCny(),2));


                            // Zero counts as a gain: it is drawn green with a "+" prefix. Negative
                            // values carry their own minus sign.
                            if(homeCoinHttpResult.getData().getRecords().get(i).getUpsAndDowns()>=0){
                                zhangfu_textview.setTextColor(getResources().getColor(R.color.price_green_color));
                                // The price label from getList takes its color from this change
                                // sign, not from its own value.
                                greenback_textview.setTextColor(getResources().getColor(R.color.price_green_color));
                                zhangfu_textview.setText("+"+ScreenUtil.doubleToShe(homeCoinHttpResult.getData().getRecords().get(i).getUpsAndDowns(),2)+"%");
                            }else {
                                greenback_textview.setTextColor(getResources().getColor(R.color.price_red_color));
                                zhangfu_textview.setTextColor(getResources().getColor(R.color.price_red_color));
                                zhangfu_textview.setText(ScreenUtil.doubleToShe(homeCoinHttpResult.getData().getRecords().get(i).getUpsAndDowns(),2)+"%");
                            }

                        }

                    }




                    // Polls every 5 seconds, but only after a successful response; a non-success
                    // result shows a toast and posts nothing.
                    handler.sendEmptyMessageDelayed(101, 5000);
                } else {
                    Toast.makeText(QuantificatTwosActicity.this, homeCoinHttpResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
                // Network errors retry on the same 5-second cadence.
                handler.sendEmptyMessageDelayed(101, 5000);
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods2.getInstance().getHomeCoin(disposableObserver);
        compositeDisposable.add(disposableObserver);
    }



    /**
     * Created during field setup, so it binds to the looper of the thread that builds the activity
     * and handleMessage runs there. Each what code restarts exactly one request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 100) {
                getList();
            }
            if (msg.what == 101) {
                getHomeCoin();
            }

            if (msg.what == 102) {
                getLists();
            }


        }
    };


    public void initData() {

        // This overwrites the upper-case title set in initView with the name as received.
        center_title.setText(name);
        adapter = new KLineChartAdapter();
        kline_view.setAdapter(adapter);
        kline_view.setDateTimeFormatter(new DateFormatter());
        kline_view.setGridRows(5);
        kline_view.setGridColumns(6);
        // Scaling is turned off, so the chart keeps its fixed 5-by-6 grid layout.
        kline_view.setScaleEnable(false);
        kline_view.setOnSelectedChangedListener(new BaseKLineChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKLineChartView view, Object point, int index) {
                KLineEntity data = (KLineEntity) point;
            }
        });

        // These three calls start the polling loops; each request then schedules only its own next
        // round.
        getList();

        getHomeCoin();

        getLists();

    }

    /**
     * Only the back control acts. The cancel, lianghua and regiht views also call this method, but
     * they fall to the default case and do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.left_back:
                this.finish();

                break;
            default:
                break;
        }

    }
    /**
     * @return 加载布局的xml文件
     */
    @Override
    protected int getLayoutId() {
        // Layout resource that this screen supplies to BaseActivity.
        return R.layout.new_k_two_layout;
    }

    private void setButton() {
    }



}
