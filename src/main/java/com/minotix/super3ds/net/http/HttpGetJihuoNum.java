/*
 * GETs JihuoFuns data for the stored phone number, passing both the bearer token and the number as
 * query parameters, and binds the reply to a JihuoFuns object.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minotix.super3ds.bean.JihuoFuns;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class HttpGetJihuoNum extends HttpFundRequest<JihuoFuns> {

	/**
	 * For token T and number 123 this gives API.getJihuoFuns followed by ?token=T&mobile=123, with
	 * the token placed before the mobile number.
	 */
	@Override
	public String httpUrl() { return API.getJihuoFuns+"?token="+Fund3DSP.getBearerToken()+"&mobile="+Fund3DSP.getTel(); }

	@Override
	public String httpMethod() { return HttpType.GET; }

	@Override
	public JihuoFuns httpResponse(Object response) { return JSONObject.parseObject(JSON.toJSONString(response),JihuoFuns.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}
