/*
 * Offers one shared entry point for the ApiService2 calls. Each method builds the call on the
 * service and passes it, along with the caller's observer, to HttpMethodTwo.toSubscribe. The
 * observer then receives the typed reply envelope.
 */
package com.minotix.super3ds.net.ok;

import com.minotix.super3ds.bean.HomeCoin;
import com.minotix.super3ds.bean.RecordBtc;
import com.minotix.super3ds.net.Configs;

import io.reactivex.Observer;

import okhttp3.RequestBody;

/**
 * The ApiService2 calls on the market host (quotes and K-lines), plus outMoney, whose absolute URL
 * goes to the shop host. Built as HttpMethodTwo builds its client, token header included.
 */
public class HttpMethods2 {
    public static final String BASE_URL = Configs.TICKER;
    /**
     * Created when the class loads, together with its service, so getInstance never builds
     * anything.
     */
    private static final HttpMethods2 ourInstance = new HttpMethods2();
    /**
     * Relative paths in ApiService2 resolve against BASE_URL; a method with an absolute URL
     * ignores it.
     */
    private final ApiService2 apiService = HttpMethodTwo.retrofit(BASE_URL).create(ApiService2.class);

    public static HttpMethods2 getInstance() {
        return ourInstance;
    }

    private HttpMethods2() {
    }

    /**
     * 获取首页币资金列表
     */
    public void getHomeCoin(Observer<HttpResult<HomeCoin>> s) {
        HttpMethodTwo.toSubscribe(apiService.getHomeCoin(), s);
    }

    /**
     * 获取币种价格 (K-line records of one period)
     */
    public void getCoinPrice(Observer<HttpResult<RecordBtc>> s, String period, int size, String coinName) {
        // period, size and coinName are passed to the service unchanged.
        HttpMethodTwo.toSubscribe(apiService.getCoinPrice(period, size, coinName), s);
    }

    /**
     * 保存话费订单
     */
    public void outMoney(Observer<HttpNewResult<String>> s, RequestBody body) {
        // Unlike the other two, this call is typed with HttpNewResult, the shop API's envelope.
        HttpMethodTwo.toSubscribe(apiService.outMoney(body), s);
    }
}
