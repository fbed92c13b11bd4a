/*
 * POSTs stAmount and cashPwd as a JSON body, with a token, to the buySt path under API.user for
 * the stored phone, and parses the reply into BuyStBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.BuyStBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

public class HttpBuySt extends HttpFundRequest {
    /**
     * Sent as a string exactly as set; nothing here checks that it is a number.
     */
    public String stAmount;
    public String cashPwd;

    @Override
    public String httpUrl() {
        return API.user + Fund3DSP.getTel()+"/buySt";
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> param = new HashMap<>();
        param.put("stAmount", stAmount);
        param.put("cashPwd", cashPwd);

        return param;
    }

    @Override
    public BuyStBean httpResponse(Object bean) {
        // The untyped data is round-tripped through JSON text to become a typed BuyStBean.
        return JSON.parseObject(JSON.toJSONString(bean), BuyStBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}
