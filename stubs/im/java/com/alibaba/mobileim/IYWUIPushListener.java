package com.alibaba.mobileim;

/** Stand-in for the Alibaba IM SDK listener of this name: told when a message comes in. */
public interface IYWUIPushListener {
    void onMessageComing();
}
