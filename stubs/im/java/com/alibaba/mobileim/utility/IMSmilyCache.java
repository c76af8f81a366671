package com.alibaba.mobileim.utility;

import android.content.Context;

/** Stand-in for the Alibaba IM SDK class of this name: the emoticon cache; there are no emoticons to load here. */
public class IMSmilyCache {
    private static final IMSmilyCache sInstance = new IMSmilyCache();
    private volatile boolean prepared;

    public static IMSmilyCache getInstance() {
        return sInstance;
    }

    public static void prepare(Context context) {
        sInstance.prepared = true;
    }

    public boolean isHasPrepared() {
        return prepared;
    }
}
