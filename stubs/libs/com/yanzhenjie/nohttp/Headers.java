// Stand-in for NoHttp (com.yanzhenjie.nohttp): the response-headers type handed to DownloadListener.onStart.
package com.yanzhenjie.nohttp;

public class Headers {
}
