package com.alibaba.mobileim.channel.util;

import android.util.Log;

/** Stand-in for the Alibaba IM SDK class of this name: logging, here to android.util.Log. */
public class WxLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
