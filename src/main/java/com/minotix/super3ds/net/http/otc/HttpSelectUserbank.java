/*
 * Lists the user's bank accounts of a given bankType and parses the reply into a list of
 * BankInfoBean. bankType, appRef and the stored bearer token form the whole body.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户银行
 */

public class HttpSelectUserbank extends HttpOtcRequest{

    /**
     * Boxed Integer so it may stay null. A null value is still put into the body map as a null
     * entry.
     */
    public Integer bankType;

    public HttpSelectUserbank() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.selectUserBank;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("bankType", bankType);
        map.put("appRef", API.appRef);
        map.put("userKey", Fund3DSP.getBearerToken());
        return map;
    }

    @Override
    public ArrayList<BankInfoBean> httpResponse(Object response) {
        // The reply is re-serialized and parsed as a JSON array, each element becoming a
        // BankInfoBean.
        return (ArrayList<BankInfoBean>) JSON.parseArray(JSON.toJSONString(response),BankInfoBean.class);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
