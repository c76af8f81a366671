package com.alibaba.mobileim.utility;

import com.alibaba.mobileim.channel.message.IMsg;

/** Stand-in for the Alibaba IM SDK class of this name: message kinds. This stand-in has plain text only. */
public class IMMessageUtil {
    public static boolean isTransParentMessage(IMsg msg) {
        return false;
    }

    public static boolean isPrivateImageMessage(IMsg msg) {
        return false;
    }
}
