/*
 * Extends HttpRequest directly rather than the fund base, so it supplies its own host. It sends a
 * GET to a fixed ticker host plus API.getCoinInfo, without a token, and parses the reply into
 * CoinInfoBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.CoinInfoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpRequest;
import com.minotix.super3ds.net.core.HttpType;

public class HttpGetCoinInfo extends HttpRequest {

    @Override
    public String httpUrl() {
        return API.getCoinInfo;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public CoinInfoBean httpResponse(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean), CoinInfoBean.class);
    }

    @Override
    public String httpHost() {
        // This fixed host replaces API.fund3d; the URL is this host plus API.getCoinInfo.
        return "http://ticker.example";
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
