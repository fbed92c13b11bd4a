/*
 * Builds a POST request that replaces the user's payment details: password, account type, real
 * name, bank name, account number and an optional QR image path, plus the app reference and the
 * stored token. The result comes back as JSON text.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户收款信息
 */
public class HttpUptateUserBankMsg extends HttpOtcRequest {

    public String password;//密码
    /**
     * Because this is a primitive, it defaults to 0 and is always sent, even if it was never set.
     */
    public int bankType;//银行卡类型
    public String realName;//真实姓名
    public String bankName;//银行名称
    public String bankNo;//银行卡号
    public String img;//收款二维码，可为空

    @Override
    public String httpUrl() {
        return API.updateUsrBankMessage;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appRef", API.appRef);
        hashMap.put("realName", realName);
        hashMap.put("password", password);
        hashMap.put("bankType", bankType);
        hashMap.put("bankName", bankName);
        hashMap.put("bankNo", bankNo);
        // When img is null it is left out of the map entirely, whereas the String fields above are
        // put even when null.
        if(img != null) {
            hashMap.put("img", img);
        }
        hashMap.put("userKey", Fund3DSP.getBearerToken());
        return hashMap;
    }

    @Override
    public String httpResponse(Object result) {
        return JSON.toJSONString(result);
    }

    @Override
    public boolean httpNeedToken() {
        return false;
    }
}
