/*
 * Reads the contract trading configuration from the contract host with a tokenless GET to
 * API.gameConfig and maps the reply onto a GameConfigBean. It takes no parameters, so its URL is
 * the same on every call.
 */
package com.minotix.super3ds.net.http.contract;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.GameConfigBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.net.http.HttpFundRequest;

/**
 * 合约交易相关配置参数
 */
public class HttpGetGameConfig extends HttpFundRequest {
    @Override
    public String httpHost() {
        return API.Host_Contract;
    }

    @Override
    public String httpUrl() {
        return API.gameConfig;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public GameConfigBean httpResponse(Object response) {
        // The reply is turned into JSON text and parsed again so fastjson binds it to
        // GameConfigBean's fields.
        return JSON.parseObject(JSON.toJSONString(response), GameConfigBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
