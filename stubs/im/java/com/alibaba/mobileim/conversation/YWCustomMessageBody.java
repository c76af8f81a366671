package com.alibaba.mobileim.conversation;

/** Stand-in for the Alibaba IM SDK type of this name: the body of a custom message. */
public interface YWCustomMessageBody extends YWMessageBody {
    int getTransparentFlag();
}
