/*
 * Static log helpers that look up the current manager on every call, so they follow whichever
 * manager TCBaseHelper.init installed last.
 */
package com.ixlazo.tcbase.moudles.log;

import android.util.Log;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.TCBaseModulesManage;

/**
 * Logs only when the app turned logging on (ITCBaseBind.isLogOpen).
 */
public class L {

    private static final String TAG = "TCBase";

    public static void i(String msg) {
        if (isLog()) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isLog()) {
            Log.e(TAG, msg);
        }
    }

    private static boolean isLog() {
        TCBaseModulesManage manage = TCBaseHelper.modules();
        // Before init there is no manager, so messages are dropped instead of throwing.
        return manage != null && manage.isLog();
    }
}
