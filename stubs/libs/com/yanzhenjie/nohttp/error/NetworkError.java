// Stand-in for NoHttp (com.yanzhenjie.nohttp): the error a failed transport (an IOException) is reported as.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
