package com.alibaba.mobileim.contact;

/** Stand-in for the Alibaba IM SDK type of this name: a chat contact. */
public interface IYWContact {
    String getUserId();

    String getAppKey();

    String getShowName();

    String getAvatarPath();
}
