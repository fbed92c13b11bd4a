/*
 * POSTs a new account's password, smsCode, mobile, nickName and user id to API.register, without
 * the token flag, and returns the reply as JSON text.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.HashMap;
import java.util.Map;

public class HttpRegister extends HttpFundRequest<String> {
	public String userid,mobile,password,smsCode,nickName;
	public int status;
	@Override
	public String httpUrl() { return API.register; }

	@Override
	public String httpMethod() { return HttpType.POST; }

	/**
	 * The userid field is written under the key userId, while the other keys match their field
	 * names, and any unset field becomes a null entry.
	 */
	@Override
	public Map<String, Object> httpBody() {
		Map<String, Object> map = new HashMap<>();
		map.put("password", password);
		map.put("smsCode", smsCode);
		map.put("mobile", mobile);
		map.put("nickName", nickName);
		map.put("userId", userid);
		return map;
	}

	@Override
	public String httpResponse(Object response) { return JSON.toJSONString(response); }

	@Override
	public boolean httpNeedToken() { return false; }
}
