/*
 * POSTs pageSize, currentPage and the stored phone as a JSON body to API.getBlockNode with a
 * token, and parses the reply into BlockNodeBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.BlockNodeBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

public class HttpGetBlockNode extends HttpFundRequest {
    public int pageSize;
    public int currentPage;
    public String mobile;

    @Override
    public String httpUrl() {
        return API.getBlockNode;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpBody() {
        Map<String, Object> param = new HashMap<>();
        // Both page values are 0 when unset and are still sent as numbers.
        param.put("pageSize", pageSize);
        param.put("currentPage", currentPage);
        // The phone is read from Fund3DSP when send runs.
        param.put("mobile", Fund3DSP.getTel());

        return param;
    }

    @Override
    public BlockNodeBean httpResponse(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean), BlockNodeBean.class);
    }
    @Override
    public boolean httpNeedToken() {
        return true;
    }
}
