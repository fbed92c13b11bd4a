/*
 * Declares Retrofit endpoints as RxJava Observables for home coin funds, coin prices, account
 * activation, fans, phone-bill orders, delivery addresses, gift exchange records, goods details,
 * and WeChat or Alipay payment QR codes. Retrofit generates the implementation, and HttpMethodTwo
 * creates it against its base URL and subscribes to the Observables, so each call sends its
 * request only when subscribed. Paths that start with a slash resolve from the host root of that
 * base URL.
 */
package com.minotix.super3ds.net.ok;

import com.minotix.super3ds.bean.AddressBean;
import com.minotix.super3ds.bean.AllGiftBean;
import com.minotix.super3ds.bean.Funs;
import com.minotix.super3ds.bean.HomeCoin;
import com.minotix.super3ds.bean.MyGifeBean;
import com.minotix.super3ds.bean.RecordBtc;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.bean.WeixinBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService2 {
    /**
         * 获取首页币资金列表
         */
        @GET("/account/cointype/listApi")
        Observable<HttpResult<HomeCoin>> getHomeCoin();

    /**
     * @return 获取币种价格
     */
    @GET("/coin/coinkline/list")
    Observable<HttpResult<RecordBtc>> getCoinPrice(@Query("period") String period,@Query("size")int size,@Query("coinName")String coinName );


    /**
     * @return 激活账号
     */
    @GET("/api/user/activeAccount")
    Observable<HttpNewResult<Object>> jihuo(@Query("smsCode") String smsCode, @Query("mobile") String mobile, @Query("token") String token);

    /**
     * 获取我的粉丝列表
     */
    @FormUrlEncoded
    @POST("/api/user/fansList")
    Observable<HttpNewResult<List<Funs>>> postFuns(@FieldMap Map<String, String> map);

    /**
     * 保存话费订单
     */
    @POST("http://shop.example/api/teleOrders/save")
    Observable<HttpNewResult<String>> outMoney(@Body RequestBody body);

    /**
     *保存我的收货地址
     */
    @FormUrlEncoded
    @POST("/api/tbUserAddress/save")
    Observable<HttpNewResult<Object>> addSaveAddress(@FieldMap Map<String, String> map);

    /**
     *编辑我的收货地址
     */
    @FormUrlEncoded
    @POST("/api/tbUserAddress/update")
    Observable<HttpNewResult<Object>> updateAddress(@FieldMap Map<String, String> map);

    /**
     *删除我的收货地址
     */
    @POST("/api/tbUserAddress/delete")
    Observable<HttpNewResult<Object>> deteleAddress(@Query("id") String id);

    /**
     *修改默认地址
     */
    @POST("/api/tbUserAddress/defaultAddress")
    Observable<HttpNewResult<Object>> updateDefultAddress(@Query("id") String id, @Query("userId") String userId);
    /**
     *展示我的收货地址
     */
    @GET("/api/tbUserAddress/list")
    Observable<HttpNewResult<AddressBean>> getAddressList(@Query("userId") String userId);

    /**
     *我的礼物兑换记录
     */
    @GET("/api/tbUserAirRecord/list")
    Observable<HttpNewResult<MyGifeBean>> gifeList(@Query("currentPage") int currentPage, @Query("numPerPage") int numPerPage, @Query("userId") String userId);
    /**
     * 礼物兑换记录，不带用户ID
     */
    @GET("/api/tbUserAirRecord/list")
    Observable<HttpNewResult<MyGifeBean>> gifeLists(@Query("currentPage") int currentPage, @Query("numPerPage") int numPerPage);

    /**
     * 所有礼物
     */
    @GET("/api/tbAirGoods/list")
    Observable<HttpNewResult< AllGiftBean>> gifeAllList(@Query("currentPage") int currentPage, @Query("numPerPage") int numPerPage);


    /**
     * 商品详情 查看方法，只用于查看详情使用
     */
    @GET("/api/tbAirGoods/view")
    Observable<HttpNewResult<ShopDetails>> getShopDetails(@Query("id") String id);

    /**
     * app兑换普通商品生成微信二维码
     */
    @GET("/api/tbUserAirPay/wxPay")
    Observable<HttpNewResult<WeixinBean>> getWeixin(@Query("id") String id,@Query("addressId") String addressId);
    /**
     * app兑换普通商品生成支付宝二维码
     */
    @GET("/api/tbUserAirPay/aliPay")
    Observable<HttpNewResult<String>> getZhifubao(@Query("id") String id,@Query("addressId") String addressId);

}
