package com.alibaba.mobileim.login;

/** Stand-in for the Alibaba IM SDK listener of this name: connection changes; code 0 on logout. */
public interface IYWConnectionListener {
    void onReConnecting();

    void onReConnected();

    void onDisconnect(int code, String info);
}
