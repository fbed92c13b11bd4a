/*
 * Builds the POST body that places a buy-or-sell order against an existing entry named by
 * parentId, and parses the reply into a DealBuyOrderBean. The caller fills the fields first.
 * httpBody reads them, and the stored bearer token, when it runs.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 买方确认下单
 */

public class HttpBuyOrder extends HttpOtcRequest {

    public String parentId;
    public int buyOrSell;
    public ArrayList<Long> userBankId;
    public String number;
    public String password;

    public HttpBuyOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.buyOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        map.put("buyOrSell", buyOrSell);
        // A null list leaves the userBankIds key out of the body entirely, while an empty list is
        // still sent.
        if (userBankId != null) {
            map.put("userBankIds", userBankId);
        }
        map.put("number", number);
        map.put("password", password);
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public DealBuyOrderBean httpResponse(Object response) {
        // The raw response object is serialized back to JSON text and then bound to the bean, so
        // only properties whose names match DealBuyOrderBean fields are filled.
        return JSON.parseObject(JSON.toJSONString(response), DealBuyOrderBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
