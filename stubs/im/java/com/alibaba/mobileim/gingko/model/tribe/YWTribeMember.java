package com.alibaba.mobileim.gingko.model.tribe;

/** Stand-in for the Alibaba IM SDK class of this name: a member of a tribe. */
public class YWTribeMember {
    private final String userId;
    private final String appKey;

    public YWTribeMember(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppKey() {
        return appKey;
    }
}
