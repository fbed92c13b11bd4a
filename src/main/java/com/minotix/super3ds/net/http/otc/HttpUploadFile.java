/*
 * Describes a POST request that sends one File as a form parameter named file to the upload URL
 * and returns the result as JSON text.
 */
package com.minotix.super3ds.net.http.otc;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传图片请求
 */
public class HttpUploadFile extends HttpOtcRequest {

    public File file;

    @Override
    public String httpUrl() {
        return API.uploadFile;
    }

    @Override
    public String httpMethod() {
        return HttpType.POST;
    }

    @Override
    public Map<String, Object> httpFormParameter() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("file", file);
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
