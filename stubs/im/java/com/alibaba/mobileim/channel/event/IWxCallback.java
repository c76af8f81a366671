package com.alibaba.mobileim.channel.event;

/** Stand-in for the Alibaba IM SDK callback of this name: the answer of an IM request. */
public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
