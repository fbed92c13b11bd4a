/*
 * Asks the server for the payment-receiving methods attached to one order, and turns the reply
 * into a list of UserBankBean. orderId must be set before httpBody runs. appRef and the stored
 * bearer token are added alongside it.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.UserBankBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单收款方式查询
 */

public class HttpQueryOrderAGathering extends HttpOtcRequest {

    public String orderId;

    public HttpQueryOrderAGathering() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.queryOrderAGathering;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public ArrayList<UserBankBean> httpResponse(Object response) {
        // The response is serialized back to JSON and parsed as an array of UserBankBean. The cast
        // to ArrayList relies on the list type fastjson returns.
        return (ArrayList<UserBankBean>) JSON.parseArray(JSON.toJSONString(response),UserBankBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
