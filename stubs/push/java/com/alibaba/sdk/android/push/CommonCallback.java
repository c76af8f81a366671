package com.alibaba.sdk.android.push;

/** Stand-in for the Alibaba cloud push SDK callback of this name: the answer of a push request. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
