package com.umeng.socialize.bean;

/** Stand-in for the Umeng social SDK enum of this name: the platforms to share to or sign in with. */
public enum SHARE_MEDIA {
    /**
     * This stub lists only these four platforms, while the Umeng SDK enum names many more.
     */
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA
}
