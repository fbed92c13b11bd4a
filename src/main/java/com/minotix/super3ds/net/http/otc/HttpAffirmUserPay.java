/*
 * Builds the POST body that confirms a buyer's payment against a voucher, and returns the server's
 * reply as a JSON string. Callers set the public fields before sending. httpBody reads them, along
 * with the stored bearer token, at the moment it is called.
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
 * 买方确认打款
 */

public class HttpAffirmUserPay extends HttpOtcRequest {

    public BigDecimal voucherId;
    public int selectType;
    public String remark;

    public HttpAffirmUserPay() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.affirmUserPay;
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
        // Only selectType 1 carries remark. Any other value, for example 2, sends voucherId,
        // selectType, appRef and userKey alone.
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
