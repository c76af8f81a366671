package com.alibaba.mobileim;

/** Stand-in for the Alibaba IM SDK listener of this name (only used as a type). */
public interface IYWConversationItemClickListener {
}
