/*
 * Reuses the web page screen of OfficialMsgActivity with its own title, and overrides pageUrl so
 * the URL is built from API.buy_props and the stored bearer token instead of being read from the
 * intent.
 */
package com.minotix.super3ds.activity.fund;

import android.os.Bundle;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

/**
 * 购买道具: the props shop page (API.buy_props) on the web page screen, signed in with the user's token.
 */
public class BuyPropsActivity extends OfficialMsgActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout and already loads pageUrl(), so the title can be set only
        // after it returns.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.official_msg_title)).setText(R.string.buy_props_title);
    }

    @Override
    protected String pageUrl() {
        // API.buy_props ends with "&", ready for the token parameter
        return API.buy_props + "token=" + Fund3DSP.getBearerToken();
    }
}
