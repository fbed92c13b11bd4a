/*
 * POSTs mobile, gifCodeUuid and randomcode to API.forgot_code without the token flag and hands
 * back the reply re-serialized as a JSON string.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpGetForgotCode extends HttpFundRequest<String> {
	/**
	 * All three are copied into the body as they are, so an unset field is sent as a null entry.
	 */
	public String gifCodeUuid,randomcode,mobile;

	@Override
	public String httpUrl() { return API.forgot_code; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	@Override
	public Map<String, Object> httpBody() {
		Map<String, Object> map = new HashMap<>();
		map.put("mobile",mobile);
		map.put("gifCodeUuid",gifCodeUuid);
		map.put("randomcode",randomcode);
		return map;
	}

	@Override
	public String httpResponse(Object response) { return JSON.toJSONString(response); }

	@Override
	public boolean httpNeedToken() { return false; }
}
