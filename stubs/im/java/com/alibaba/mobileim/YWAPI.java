package com.alibaba.mobileim;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Alibaba IM SDK entry class of this name: makes the cores and kits, one kit per user id. */
public class YWAPI {
    private static final Map<String, YWIMKit> sKits = Collections.synchronizedMap(new HashMap<String, YWIMKit>());

    public static void init(Context application) {
        YWChannel.sApplication = application;
    }

    public static YWIMCore createIMCore(String userId, String appKey) {
        return new YWIMCore(userId, appKey);
    }

    /** The kit of this user, made on first use; YWIMCore.logout drops it. */
    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        synchronized (sKits) {
            YWIMKit kit = sKits.get(userId);
            if (kit == null) {
                kit = new YWIMKit(userId, appKey);
                sKits.put(userId, kit);
            }
            return kit;
        }
    }

    public static Map<String, YWIMKit> getMultiAccountIMKitMap() {
        return sKits;
    }
}
