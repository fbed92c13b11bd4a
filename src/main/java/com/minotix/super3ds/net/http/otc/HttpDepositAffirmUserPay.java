/*
 * Sends the same voucherId, selectType and optional remark body as the buyer payment confirmation,
 * but to the deposit withdrawal affirm endpoint, and returns the reply as JSON text. The fields
 * and the stored bearer token are read when httpBody is called.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 保证金打款回调
 */


public class HttpDepositAffirmUserPay extends HttpOtcRequest{

    public BigDecimal voucherId;
    public int selectType;
    public String remark;

    public HttpDepositAffirmUserPay() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.withdrawDepositUserAffirm;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("voucherId", voucherId);
        map.put("selectType", selectType);
        // remark is added only when selectType equals 1. For any other value the key is absent
        // rather than null.
        if (selectType == 1) {
            map.put("remark", remark);
        }
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
