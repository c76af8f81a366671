/*
 * Keeps the session token in memory and in its own preferences file, loaded once on the first
 * getInstance() call.
 */
package com.ixlazo.ticket.constants;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlazo.tcbase.TCBaseHelper;

/**
 * The session token, kept in SharedPreferences.
 */
public class LocalLoginConfig {

    private static volatile LocalLoginConfig localLoginConfig;

    public static LocalLoginConfig getInstance() {
        if (localLoginConfig == null) {
            localLoginConfig = new LocalLoginConfig();
        }
        return localLoginConfig;
    }

    public volatile String token;

    private LocalLoginConfig() {
        // Null when no token was saved.
        token = preferences().getString("token", null);
    }

    private static SharedPreferences preferences() {
        return TCBaseHelper.getInstance().getSharedPreferences("local_login_config", Context.MODE_PRIVATE);
    }

    public void commit() {
        // Saves the current token asynchronously through apply().
        preferences().edit().putString("token", token).apply();
    }

    public void clear() {
        token = null;
        // Clears both the field and the whole file, so nothing is restored after a restart.
        preferences().edit().clear().apply();
    }
}
