/*
 * Base request that turns the HttpBaseRequest hooks into one RxNoHttpUtils call and routes the
 * reply to reponseListener. A subclass supplies host and path, and optionally parameters, a body
 * and a data converter; the caller assigns reponseListener and then calls send. send reads the
 * method, URL, token, extension and form parameters, then a JSON body. The errcode of the parsed
 * reply then picks success, forced logout or error.
 */
package com.minotix.super3ds.net.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.ToastUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.liqi.nohttputils.RxNoHttpUtils;
import com.liqi.nohttputils.interfa.OnIsRequestListener;
import com.liqi.nohttputils.nohttp.RxRequestConfig;
import com.yanzhenjie.nohttp.error.NetworkError;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpRequest<T> implements HttpBaseRequest{

    private static final String TAG = HttpRequest.class.getSimpleName();

    /**
     * If left null, replies still arrive but nothing is reported.
     */
    public HttpResponseListener reponseListener;

    private String urlString;

    /**
     * Empty defaults: send skips empty or null maps, so subclasses override only the sources they
     * use.
     */
    @Override
    public Map<String, Object> httpExtension() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> httpFormParameter() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> httpBody() {
        return new HashMap<>();
    }

    public void send() {
        // A new builder is made on each call. A method other than GET, POST, PUT or DELETE, in any
        // letter case, sets no method on it.
        RxRequestConfig.ConfigBuilder builder = RxNoHttpUtils.rxNohttpRequest().setSign(this);
        if (httpMethod().toUpperCase().equals("GET")) {
            builder.get();
        } else if (httpMethod().toUpperCase().equals("POST")) {
            builder.post();
        }else if (httpMethod().toUpperCase().equals("PUT")) {
            builder.put();
        }else if (httpMethod().toUpperCase().equals("DELETE")) {
            builder.delete();
        }
        // Host and path are joined with no separator, so the path must begin with whatever the
        // host lacks; any query string travels inside httpUrl.
        urlString = httpHost() + httpUrl();//拼接请求url
        if(null!=urlString)
        builder.url(urlString);
        Map<String, Object> tokenParam = new HashMap<>();
        String token = Fund3DSP.getBearerToken();
        // A token parameter is added only when httpNeedToken is true and a non-empty token is
        // stored; otherwise the request is sent without one.
        if (httpNeedToken())
            if (!TextUtils.isEmpty(token)) {
                tokenParam.put("token", token);
                builder.addParameter(tokenParam);
            }
        Map<String, Object> parameter = httpExtension();
        if (parameter != null && !parameter.isEmpty())
            builder.addParameter(parameter);
        Map<String, Object> formparameter = httpFormParameter();
        if (formparameter != null && !formparameter.isEmpty())
            builder.addParameter(formparameter);
        Map<String, Object> map = httpBody();
        if (map != null && !map.isEmpty()) {
            // The body goes as a UTF-8 JSON string entity alongside any parameters added above.
            String requestBody = JSON.toJSONString(map);
            builder.requestStringEntity("application/json;charset=UTF-8").addStringEntityParameter(requestBody);
        }
        // The reply is parsed by raw class, so data is untyped and each subclass's httpResponse
        // converts it.
        builder.builder(HttpResponse.class, new OnIsRequestListener<HttpResponse>() {

                    @Override
                    public void onNext(HttpResponse msg) {
                        if (reponseListener != null) {
                            // compareTo ignores scale, so errcode 0 and 0.00 both mean success,
                            // which equals would reject.
                            if (msg.errcode.compareTo(new BigDecimal(0))==0) {
                                reponseListener.onSuccess(httpResponse(msg.data));
                            }
                            else if(msg.errcode.compareTo(new BigDecimal(100403))==0){//提示退出并注销登录
                                // The listener gets the exit tip in place of the server message,
                                // and logout runs only after onError returns.
                                msg.errmsg = BaseApplication.getApp().getString(R.string.exit_tips);
                                reponseListener.onError(msg);
                                LogoutHelper.logout();
                            }else {
                                reponseListener.onError(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Transport failures never reach reponseListener; a NetworkError only
                        // shows a toast.
                        if (error instanceof NetworkError) {
                            ToastUtil.showShort(BaseApplication.getApp(), R.string.error_please_check_network);
                        }
                    }


                }
        ).requestRxNoHttp();


    }

    @Override
    public String httpMethod() {
        return "POST";
    }

    @Override
    public boolean httpNeedToken() {
        return true;
    }

    @Override
    public String httpUrl() {
        return null;
    }
}
