package com.alibaba.sdk.android.push.notification;

/** Stand-in for the Alibaba cloud push SDK class of this name: a pushed message (not a notice). */
public class CPushMessage {
    private final String title;

    /**
     * Holds only the title. The SDK's pushed message also carries a message id and content.
     */
    public CPushMessage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
