/*
 * POSTs team, keyAmount and cashPwd as a JSON body, with a token, to the buyKey path under
 * API.user for the stored phone number. It parses the reply into BuyKeyBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

public class HttpBuyKey extends HttpFundRequest {
    public String team;//购买哪张牌
    public String keyAmount;//购买几张
    public String cashPwd;//当前账户交易密码
    @Override
    public String httpUrl() {
        // The phone is read from Fund3DSP when the URL is built in send, so the path follows
        // whichever account is stored at that moment.
        return API.user + Fund3DSP.getTel() +"/buyKey";
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> param = new HashMap<>();
        param.put("team", team);
        param.put("keyAmount", keyAmount);
        param.put("cashPwd", cashPwd);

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
