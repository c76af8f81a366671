package com.alibaba.mobileim.conversation;

/** Stand-in for the Alibaba IM SDK type of this name: the body of a message. */
public interface YWMessageBody {
    String getContent();
}
