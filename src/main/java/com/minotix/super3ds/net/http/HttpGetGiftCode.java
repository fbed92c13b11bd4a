/*
 * GETs API.getGifCode with a gifCodeUuid value and returns the reply as a JSON string.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HttpGetGiftCode extends HttpFundRequest<String> {

	@Override
	public String httpUrl() { return API.getGifCode; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * A new random UUID is created on every call, so each call yields a different gifCodeUuid, and
	 * none is kept on the object.
	 */
	@Override
	public Map<String, Object> httpExtension() {
		Map<String,Object> map = new HashMap<>();
		map.put("gifCodeUuid", UUID.randomUUID().toString());
		return map;
	}

	@Override
	public String httpResponse(Object response) { return JSON.toJSONString(response); }

	@Override
	public boolean httpNeedToken() { return false; }
}
