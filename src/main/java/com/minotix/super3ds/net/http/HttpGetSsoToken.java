/*
 * POSTs to API.getSsoToken with the token flag set and without overriding httpBody, and returns
 * the reply as JSON text.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

public class HttpGetSsoToken extends HttpFundRequest<String> {

	@Override
	public String httpUrl() { return API.getSsoToken; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	@Override
	public String httpResponse(Object response) { return JSON.toJSONString(response); }

	@Override
	public boolean httpNeedToken() { return true; }
}
