/*
 * POSTs mobile, gifCodeUuid and randomcode to API.register_code without the token flag and returns
 * the reply as a JSON string.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpGetRegisterCode extends HttpFundRequest<String> {
	public String gifCodeUuid,randomcode,mobile;
	public int status;
	@Override
	public String httpUrl() { return API.register_code; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	/**
	 * Each field is copied as it is, so a null field becomes a null entry in the map.
	 */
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
