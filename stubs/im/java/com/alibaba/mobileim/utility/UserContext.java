package com.alibaba.mobileim.utility;

import java.io.Serializable;

/** Stand-in for the Alibaba IM SDK class of this name: which account (user id, app key) a screen belongs to. */
public class UserContext implements Serializable {
    private final String userId;
    private final String appKey;

    public UserContext(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public String getShortUserId() {
        return userId;
    }

    public String getAppkey() {
        return appKey;
    }
}
