package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

/** Stand-in for the Alibaba cloud push SDK factory of this name: the one push service of this process. */
public class PushServiceFactory {
    private static final CloudPushService sService = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
