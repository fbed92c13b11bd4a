/*
 * Wraps the ApiService2 endpoints for the shop host. A single eagerly created instance builds a
 * Retrofit client with timeouts, a token-header interceptor, Gson conversion and the RxJava 2
 * adapter, then creates the service from it. Each public method takes an Observer and its
 * arguments, gets the Observable from the service and hands both to toSubscribe, which runs the
 * request on an IO thread and delivers the results on the Android main thread. Nothing is
 * returned, so success or failure reaches only the Observer.
 */
package com.minotix.super3ds.net.ok;

import com.minotix.super3ds.bean.AddressBean;
import com.minotix.super3ds.bean.AllGiftBean;
import com.minotix.super3ds.bean.Funs;
import com.minotix.super3ds.bean.MyGifeBean;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.bean.WeixinBean;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethodTwo {
    public static final String BASE_URL = "http://shop.example";
    private static final int DEFAULT_TIMEOUT = 15;//设置超时时间
    /**
     * This is created when the class is initialized, so the client and service exist before the
     * first getInstance call returns.
     */
    private static final HttpMethodTwo ourInstance = new HttpMethodTwo();
    private Retrofit retrofit;
    private ApiService2 apiService;
    public static HttpMethodTwo getInstance() {
        return ourInstance;
    }

    private HttpMethodTwo() {
        retrofit = retrofit(BASE_URL);
        apiService = retrofit.create(ApiService2.class);
    }

    /**
     * Retrofit over OkHttp with the timeouts and the token header, for a host; HttpMethods2 uses it
     * for the market host.
     */
    static Retrofit retrofit(String baseUrl) {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//连接超时
        // Reads and writes get twice the connect limit: 15 s to connect and 30 s for each read or
        // write.
        builder.readTimeout(DEFAULT_TIMEOUT * 2, TimeUnit.SECONDS);//读操作超时
        builder.writeTimeout(DEFAULT_TIMEOUT * 2, TimeUnit.SECONDS);//写操作超时
        //添加token头部信息的拦截器
        builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read on every request rather than once when the client is
                        // built, so a changed token applies to the next call. header replaces any
                        // token header the request already had.
                        Request build = request.newBuilder()
                                .header("token", Fund3DSP.getBearerToken())
                                .method(request.method(), request.body())
                                .build();
                        return chain.proceed(build);
                    }

                });
        // Gson turns the response JSON into the result types declared by ApiService2, and the
        // RxJava 2 adapter lets the service methods return Observable.
        return new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    static <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        // Subscribing starts the request, here on an IO thread. observeOn moves onNext, onError
        // and onComplete to the main thread, and unsubscribeOn keeps disposal, which cancels the
        // call, off the main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


    /**
     * 获取粉丝的方法
     */
    public void postFuns(Observer<HttpNewResult<List<Funs>>> s, Map<String, String> map) {
        // The map entries become form fields, so the caller supplies the parameter names the
        // server expects.
        toSubscribe(apiService.postFuns(map), s);
    }

    /**
     *激活账号的方法
     */
    public void jihuo(Observer<HttpNewResult<Object>> s, String smsCode, String mobile, String token) {
        // smsCode, mobile and token go in the query string; this token is separate from the token
        // header that the interceptor adds.
        toSubscribe(apiService.jihuo(smsCode,mobile,token), s);
    }


    /**
     * 保存我的收货地址
     */
    public void addSaveAddress(Observer<HttpNewResult<Object>> s , Map<String,String> map){
        toSubscribe(apiService.addSaveAddress(map),s);

    }

    /**
     * 编辑我的收货地址
     */
    public void updateAddress(Observer<HttpNewResult<Object>> s , Map<String,String> map){
        toSubscribe(apiService.updateAddress(map),s);

    }

    /**
     * 删除我的收货地址
     */
    public void deteleAddress(Observer<HttpNewResult<Object>> s , String id){
        toSubscribe(apiService.deteleAddress(id),s);
    }

    /**
     *修改默认地址
     */
    public void updateDefultAddress(Observer<HttpNewResult<Object>> s , String id, String userId){
        toSubscribe(apiService.updateDefultAddress(id,userId),s);
    }
    /**
     * 展示我的收货地址
     */
    public void getAddressList(Observer<HttpNewResult<AddressBean>> s , String userId){
        toSubscribe(apiService.getAddressList(userId),s);
    }

    /**
     * 我的礼物兑换记录
     */
    public void gifeList(Observer<HttpNewResult<MyGifeBean>> S,int currentPage,int numPerPage,String userId){
        // This uses the same path as gifeLists but adds userId to the query.
        toSubscribe(apiService.gifeList(currentPage,numPerPage,userId),S);

    }

    /**
     * 礼物兑换记录，不带用户ID
     */
    public void gifeLists(Observer<HttpNewResult<MyGifeBean>> S,int currentPage,int numPerPage){
        toSubscribe(apiService.gifeLists(currentPage,numPerPage),S);

    }
    /**
     * 请求所有的礼物展示
     */
    public void gifeAllList(Observer<HttpNewResult<AllGiftBean>>s,int currentPage,int numPerPage){
        toSubscribe(apiService.gifeAllList(currentPage, numPerPage), s);
    }

    /**
     * 商品详情
     */
    public void getShopDetails(Observer<HttpNewResult<ShopDetails>>s, String id){
        toSubscribe(apiService.getShopDetails(id), s);
    }

    /**
     * app兑换普通商品生成微信二维码
     */
    public void getWeixin(Observer<HttpNewResult<WeixinBean>>s, String id, String addressId){
        // The WeChat result is parsed into WeixinBean, whereas the Alipay variant below yields a
        // plain String.
        toSubscribe(apiService.getWeixin(id,addressId), s);
    }
    /**
     * app兑换普通商品生成支付宝二维码
     */
    public void getZhifubao(Observer<HttpNewResult<String>>s, String id, String addressId){
        toSubscribe(apiService.getZhifubao(id,addressId), s);
    }


}
