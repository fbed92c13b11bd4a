/*
 * GETs API.noticeView and returns the reply parsed as an ArrayList of NoticeBean.
 */
package com.minotix.super3ds.net.http;

import com.alibaba.fastjson.JSON;
import com.minotix.super3ds.bean.NoticeBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpType;

import java.util.ArrayList;

public class HttpGetNotice extends HttpFundRequest<ArrayList<NoticeBean>> {

	@Override
	public String httpUrl() { return API.noticeView; }

	@Override
	public String httpMethod() { return HttpType.GET; }

	/**
	 * The reply is re-serialized first, and the List from parseArray is then cast to ArrayList to
	 * match the declared result type.
	 */
	@Override
	public ArrayList<NoticeBean> httpResponse(Object response) { return (ArrayList<NoticeBean>) JSON.parseArray(JSON.toJSONString(response),NoticeBean.class); }

	@Override
	public boolean httpNeedToken() { return false; }
}
