/*
 * Fetches a single bet by its number from the contract host with a tokenless GET and maps the
 * reply onto one AllBetsBean.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.net.http.HttpFundRequest;

/**
 * 投注详情查询
 */
public class HttpGetBet extends HttpFundRequest {
    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        // number is appended as it is, so number "A1" yields API.getBet + "number=A1&from=b", and
        // a null number becomes the text null.
        return API.getBet  + "number=" + number + "&from=b";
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

    public String number;
}
