package com.alibaba.mobileim.channel.constant;

/** Stand-in for the Alibaba IM SDK class of this name: message type constants. */
public class WXType {
    /** Sub types of tribe system messages. */
    public enum WXTribeMsgType {
        updateMemberNick;

        public int getValue() {
            return 1000 + ordinal();
        }
    }
}
