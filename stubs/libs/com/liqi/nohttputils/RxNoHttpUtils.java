// Stand-in for NoHttpRxUtils (com.liqi.nohttputils): entry point of the request builder.
package com.liqi.nohttputils;

import com.liqi.nohttputils.nohttp.RxRequestConfig;

public class RxNoHttpUtils {

    public static RxRequestConfig.ConfigBuilder rxNohttpRequest() {
        return new RxRequestConfig.ConfigBuilder();
    }
}
