package com.alibaba.mobileim.conversation;

/** Stand-in for the Alibaba IM SDK listener of this name: told when a conversation is added or changed. */
public interface IYWConversationListener {
    void onItemUpdated();
}
