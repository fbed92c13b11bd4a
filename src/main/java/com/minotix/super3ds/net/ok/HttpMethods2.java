package com.minotix.super3ds.net.ok;

import com.minotix.super3ds.bean.HomeCoin;
import com.minotix.super3ds.bean.RecordBtc;
import com.minotix.super3ds.net.Configs;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ApiService2 calls on the market host (quotes and K-lines), plus outMoney, whose absolute URL
 * goes to the shop host.
 */
public class HttpMethods2 {
    public static final String BASE_URL = Configs.TICKER;
    private static final int DEFAULT_TIMEOUT = 15;//设置超时时间
    private static final HttpMethods2 ourInstance = new HttpMethods2();
    private Retrofit retrofit;
    private ApiService2 apiService;

    public static HttpMethods2 getInstance() {
        return ourInstance;
    }

    private HttpMethods2() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//连接超时
        builder.readTimeout(DEFAULT_TIMEOUT * 2, TimeUnit.SECONDS);//读操作超时
        builder.writeTimeout(DEFAULT_TIMEOUT * 2, TimeUnit.SECONDS);//写操作超时
        //添加token头部信息的拦截器 (the shop host of outMoney reads it)
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request build = request.newBuilder()
                        .header("token", Fund3DSP.getBearerToken())
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(build);
            }
        });
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        apiService = retrofit.create(ApiService2.class);
    }

    private <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 获取首页币资金列表
     */
    public void getHomeCoin(Observer<HttpResult<HomeCoin>> s) {
        toSubscribe(apiService.getHomeCoin(), s);
    }

    /**
     * 获取币种价格 (K-line records of one period)
     */
    public void getCoinPrice(Observer<HttpResult<RecordBtc>> s, String period, int size, String coinName) {
        toSubscribe(apiService.getCoinPrice(period, size, coinName), s);
    }

    /**
     * 保存话费订单
     */
    public void outMoney(Observer<HttpNewResult<String>> s, RequestBody body) {
        toSubscribe(apiService.outMoney(body), s);
    }
}
