package com.alibaba.mobileim.channel;

/** Stand-in for the Alibaba IM SDK class of this name: the IM channel's debug switch. */
public class IMChannel {
    public static boolean DEBUG;
}
