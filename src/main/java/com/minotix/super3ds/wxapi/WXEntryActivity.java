/*
 * Hands WeChat login and share callbacks to the Umeng social library through its callback
 * activity.
 */
package com.minotix.super3ds.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    
}
