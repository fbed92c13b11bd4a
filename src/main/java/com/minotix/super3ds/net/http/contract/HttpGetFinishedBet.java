/*
 * Extends HttpRequest directly rather than HttpFundRequest and sends a tokenless GET to the
 * contract host for the stored phone number, mapping the reply onto one AllBetsBean. It has no
 * public fields; every part of the URL comes from Fund3DSP and constants.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpRequest;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

/**
 * 获取未完成订单
 */
public class HttpGetFinishedBet extends HttpRequest {
    @Override
    public String httpUrl() {
        // This URL adds the ? itself, so with tel 555 it reads API.findNotFinishedBet +
        // "?mobile=555&from=b".
        return API.findNotFinishedBet + "?" + "mobile=" + Fund3DSP.getTel() + "&from=b";
    }

    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public AllBetsBean httpResponse(Object response) {
        return JSON.parseObject(JSON.toJSONString(response), AllBetsBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
