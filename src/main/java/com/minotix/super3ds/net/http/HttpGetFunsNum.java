/*
 * GETs API.getFunsNum formatted with the stored phone number, with the bearer token in the query
 * string, and returns the reply as JSON text.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class HttpGetFunsNum extends HttpFundRequest<String> {

	/**
	 * For number 123 and token T, the number replaces the placeholder and then ?token=T is
	 * appended.
	 */
	@Override
	public String httpUrl() { return String.format(API.getFunsNum,Fund3DSP.getTel())+"?token="+Fund3DSP.getBearerToken(); }

	@Override
	public String httpMethod() { return HttpType.GET; }

	@Override
	public String httpResponse(Object response) { return JSON.toJSONString(response); }

	@Override
	public boolean httpNeedToken() { return false; }
}
