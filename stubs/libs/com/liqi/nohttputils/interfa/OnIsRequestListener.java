// Stand-in for NoHttpRxUtils (com.liqi.nohttputils): result callback of a request, called on the main thread.
package com.liqi.nohttputils.interfa;

public interface OnIsRequestListener<T> {

    void onNext(T t);

    void onError(Throwable e);
}
