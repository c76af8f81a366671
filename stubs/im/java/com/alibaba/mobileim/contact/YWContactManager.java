package com.alibaba.mobileim.contact;

/**
 * Stand-in for the Alibaba IM SDK contact manager: the profile and head-click callbacks the host
 * app may set. None is set in this stand-in, so each is null.
 */
public class YWContactManager {
    public IYWContactProfileCallback getContactProfileCallback() {
        return null;
    }

    public IYWContactHeadClickCallback getContactHeadClickCallback() {
        return null;
    }

    public IYWContactHeadClickListener getContactHeadClickListener() {
        return null;
    }

    public IYWCrossContactProfileCallback getCrossContactProfileCallback() {
        return null;
    }
}
