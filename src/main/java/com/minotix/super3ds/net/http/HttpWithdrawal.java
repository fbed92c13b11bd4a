/*
 * Submits a withdrawal with a token-authenticated POST whose path embeds the stored phone number,
 * sending the wallet address, amount and cash password, and returns the reply as JSON text.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现/提币申请
 */
public class HttpWithdrawal extends HttpFundRequest {
    @Override
    public String httpUrl() {
        // The phone number is read from Fund3DSP on each call and placed between API.user and
        // "/withdraw", so tel 555 gives API.user + "555/withdraw".
        return API.user + Fund3DSP.getTel() + "/withdraw";
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public boolean httpNeedToken() {
        return true;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("walletAddress", walletAddress);
        map.put("money", money);
        map.put("cashPwd", cashPwd);
        // The remark is fixed text rather than a field, so callers cannot change it.
        map.put("remark", "提现");
        return map;
    }

    @Override
    public String httpResponse(Object response) {
        return JSON.toJSONString(response);
    }

    public String walletAddress;
    public String money;
    public String cashPwd;
}
