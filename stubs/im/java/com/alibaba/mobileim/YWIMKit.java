package com.alibaba.mobileim;

/** Stand-in for the Alibaba IM SDK class of this name: the UI kit of one account (made by YWAPI.getIMKitInstance). */
public class YWIMKit extends YWUIAPI {
    YWIMKit(String userId, String appKey) {
        super(userId, appKey);
    }
}
