/*
 * Posts only appRef and the stored bearer token to the judgeUserPassword endpoint. It returns the
 * reply re-serialized as a JSON string and leaves reading the result to the caller.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 判断用户是否修改支付密码
 */

public class HttpJudgeUserPassword extends HttpOtcRequest{

    public HttpJudgeUserPassword() {
        super();
    }

    @Override
    public String httpUrl() {
        return API.judgeUserPassword;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("appRef", API.appRef);
        // The token is read from Fund3DSP each time the body is built. It therefore reflects the
        // latest stored value, not one captured at construction.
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
