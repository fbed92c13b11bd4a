/*
 * Targets the same buyKey path under API.user for the stored phone, with a token, and parses the
 * reply into BuyKeyBean. Its JSON body holds team and keyAmount.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

public class HttpBuyKeys extends HttpFundRequest {
    public String team;//购买哪张牌
    public String keyAmount;//购买几张
    public String cashPwd;//当前账户交易密码
    @Override
    public String httpUrl() {
        // The path is API.user, then the stored phone, then /buyKey, read when send runs.
        return API.user + Fund3DSP.getTel() +"/buyKey";
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        // Two keys are always set, so the body is never empty and send always attaches it.
        Map<String, Object> param = new HashMap<>();
        param.put("team", team);
        param.put("keyAmount", keyAmount);

        return param;
    }

    @Override
    public BuyKeyBean httpResponse(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean),BuyKeyBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}
