/*
 * Holds device settings that survive logout in their own preferences file. They are read once,
 * when the single instance is first built, and written back by commit().
 */
package com.ixlazo.ticket.constants;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlazo.tcbase.TCBaseHelper;

/**
 * Device settings that outlive a login, kept in SharedPreferences.
 */
public class LocalConfig {

    private static volatile LocalConfig localConfig;

    public static LocalConfig getInstance() {
        if (localConfig == null) {
            localConfig = new LocalConfig();
        }
        return localConfig;
    }

    /** Push is closed: do-not-disturb all day. */
    public boolean isClosePush;

    private LocalConfig() {
        // Push stays open when nothing was saved yet.
        isClosePush = preferences().getBoolean("isClosePush", false);
    }

    private static SharedPreferences preferences() {
        return TCBaseHelper.getInstance().getSharedPreferences("local_config", Context.MODE_PRIVATE);
    }

    public void commit() {
        // apply() writes asynchronously, so set isClosePush before calling this.
        preferences().edit().putBoolean("isClosePush", isClosePush).apply();
    }
}
