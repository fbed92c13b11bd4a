/*
 * GETs API.getAllDsimUrl with mobile as a query parameter and a token, and returns the reply data
 * cast straight to Double.
 */
package com.minotix.super3ds.net.http;

import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

public class HttpGetAllDsim extends HttpFundRequest {
    public String mobile;

    @Override
    public String httpUrl() {
        // mobile is appended as is, so an unset field produces mobile=null in the URL.
        return API.getAllDsimUrl + "?mobile=" + mobile;
    }

    @Override
    public String httpMethod() {
        return HttpType.GET;
    }

    @Override
    public Double httpResponse(Object bean) {
        return (Double) bean;
    }

    @Override
    public boolean httpNeedToken() {
        return true;
    }
}
