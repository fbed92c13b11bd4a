/*
 * GETs API.user + stored phone number + /info with the token flag set and binds the reply to a
 * UserInfoBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

public class HttpGetUserInfo extends HttpFundRequest<UserInfoBean> {

	/**
	 * For number 123 the URL is API.user followed by 123/info, and no query string is added.
	 */
	@Override
	public String httpUrl() { return API.user+ Fund3DSP.getTel() +"/info"; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	@Override
	public UserInfoBean httpResponse(Object response) { return JSON.parseObject(JSON.toJSONString(response),UserInfoBean.class); }

	@Override
	public boolean httpNeedToken() { return true; }
}
