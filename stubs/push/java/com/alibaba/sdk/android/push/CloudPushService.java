package com.alibaba.sdk.android.push;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Alibaba cloud push SDK service of this name: keeps this device's aliases and
 * do-not-disturb window in memory and answers on the calling thread.
 */
public class CloudPushService {
    private final Set<String> aliases = new HashSet<>();
    private int[] doNotDisturb;

    public synchronized void addAlias(String alias, CommonCallback callback) {
        if (TextUtils.isEmpty(alias)) {
            callback.onFailed("invalid_alias", "alias is empty");
            return;
        }
        aliases.add(alias);
        callback.onSuccess(alias);
    }

    public synchronized void removeAlias(String alias, CommonCallback callback) {
        if (!aliases.remove(alias)) {
            callback.onFailed("unknown_alias", "alias " + alias + " is not bound");
            return;
        }
        callback.onSuccess(alias);
    }

    /** Mutes notifications from startHour:startMinute to endHour:endMinute each day. */
    public synchronized void setDoNotDisturb(int startHour, int startMinute, int endHour, int endMinute, CommonCallback callback) {
        if (startHour < 0 || startHour > 23 || endHour < 0 || endHour > 23
                || startMinute < 0 || startMinute > 59 || endMinute < 0 || endMinute > 59) {
            callback.onFailed("invalid_time", "hours are 0-23, minutes 0-59");
            return;
        }
        doNotDisturb = new int[]{startHour, startMinute, endHour, endMinute};
        callback.onSuccess(startHour + ":" + startMinute + "-" + endHour + ":" + endMinute);
    }

    public synchronized void closeDoNotDisturbMode() {
        doNotDisturb = null;
    }
}
