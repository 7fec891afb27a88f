package com.bribelor.win.presenter.net;

/**
 * Receives a request's data on the main thread; finishBack follows every request, answered or not.
 */
public interface HttpCallBack {
    void dataBack(Object data, int order);

    void finishBack();
}
