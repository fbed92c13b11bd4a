/*
 * GETs API.token_info with no parameters and without the token flag, then binds the reply to a
 * TokenInfoBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.TokenInfoBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

public class HttpGetTokenInfo extends HttpFundRequest<TokenInfoBean> {

	@Override
	public String httpUrl() { return API.token_info; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * The raw reply is re-serialized so that JSON.parseObject can bind it to TokenInfoBean.
	 */
	@Override
	public TokenInfoBean httpResponse(Object response) { return JSON.parseObject(JSON.toJSONString(response),TokenInfoBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}
