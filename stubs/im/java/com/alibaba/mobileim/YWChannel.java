package com.alibaba.mobileim;

import android.content.Context;

/** Stand-in for the Alibaba IM SDK class of this name: the application the IM runs in (set by YWAPI.init). */
public class YWChannel {
    static Context sApplication;

    public static Context getApplication() {
        return sApplication;
    }

    /** The host app's id with the IM service; this stand-in serves an ordinary app (0, not the travel app 100). */
    public static int getAppId() {
        return 0;
    }
}
