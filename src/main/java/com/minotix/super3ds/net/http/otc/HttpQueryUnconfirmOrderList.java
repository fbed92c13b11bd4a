/*
 * Requests the list of orders awaiting confirmation and maps the reply to a list of
 * DealBuyOrderBean. The body built here carries only appRef and the stored bearer token.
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
 * 待确认单列表
 */

public class HttpQueryUnconfirmOrderList extends HttpOtcRequest {

    public int currencyType;
    public int offset;
    public int size;

    public HttpQueryUnconfirmOrderList() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.queryUnconfirmedOrderList;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public ArrayList<DealBuyOrderBean> httpResponse(Object response) {
        // Each element of the returned JSON array becomes one DealBuyOrderBean, after the generic
        // response object is first re-serialized to JSON text.
        return (ArrayList<DealBuyOrderBean>) JSON.parseArray(JSON.toJSONString(response), DealBuyOrderBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
