package com.alibaba.wxlib.util;

/** Stand-in for the Alibaba IM SDK class of this name: the app's signature and channel id, unknown here. */
public class SysUtil {
    public static String sSignature;
    public static String sTTID;
}
