/*
 * POSTs to API.sendSmsCode with the stored phone number, gifCodeUuid and randomcode, without the
 * token flag, and returns the reply as JSON text.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.HashMap;
import java.util.Map;

public class HttpGetEthSmsCode extends HttpFundRequest<String> {
	public String gifCodeUuid,randomcode;

	@Override
	public String httpUrl() { return API.sendSmsCode; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	/**
	 * The mobile value is read from Fund3DSP.getTel() each time the body is built rather than
	 * taken from a field, so it follows whatever number is stored at that moment.
	 */
	@Override
	public Map<String, Object> httpBody() {
		Map<String, Object> map = new HashMap<>();
		map.put("mobile",Fund3DSP.getTel());
		map.put("gifCodeUuid",gifCodeUuid);
		map.put("randomcode",randomcode);
		return map;
	}

	@Override
	public String httpResponse(Object response) { return JSON.toJSONString(response); }

	@Override
	public boolean httpNeedToken() { return false; }
}
