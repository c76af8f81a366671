package com.alibaba.mobileim.conversation;

/** Stand-in for the Alibaba IM SDK type of this name: a received message. */
public interface YWMessage {
    String getConversationId();

    String getAuthorUserId();

    int getSubType();

    YWMessageBody getMessageBody();

    boolean isAtMsgAck();
}
