package com.alibaba.mobileim.utility;

/** Stand-in for the Alibaba IM SDK class of this name: the chat image cache; no images are cached here. */
public class IMBitmapCache {
    public static void recycleCache() {
    }
}
