package com.alibaba.mobileim.conversation;

/** Stand-in for the Alibaba IM SDK enum of this name: single chat, tribe (group) chat, service chat. */
public enum YWConversationType {
    P2P, Tribe, SHOP;

    public int getValue() {
        return ordinal();
    }
}
