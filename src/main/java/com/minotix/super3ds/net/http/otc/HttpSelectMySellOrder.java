/*
 * Requests a page of the user's own orders, split by operationType, for one currency type, and
 * returns them as a list of DealBuyOrderBean. The four int fields go straight into the body with
 * appRef and the stored bearer token. None are left out, so unset ones are posted as 0.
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
 * 查询用户自己订单左右列表(list)
 */

public class HttpSelectMySellOrder extends HttpOtcRequest {
    public int offset;
    public int size;
    public int operationType;
    public int currencyType;

    public HttpSelectMySellOrder() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectMySellOrder;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("offset", offset);
        map.put("size", size);
        map.put("operationType", operationType);
        map.put("currencyType", currencyType);
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public ArrayList<DealBuyOrderBean> httpResponse(Object response) {
        // The response is re-serialized to JSON and parsed as an array, giving one
        // DealBuyOrderBean per element.
        return (ArrayList<DealBuyOrderBean>) JSON.parseArray(JSON.toJSONString(response), DealBuyOrderBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
