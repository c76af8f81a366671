package com.alibaba.wxlib.log;

import android.util.Log;

/** Stand-in for the Alibaba IM SDK class of this name: logging, here to android.util.Log. */
public class LogHelper {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
