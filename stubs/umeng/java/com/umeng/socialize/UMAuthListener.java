package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Stand-in for the Umeng social SDK listener of this name: the result of a third-party sign-in. */
public interface UMAuthListener {
    /** The action of UMShareAPI.doOauthVerify. */
    int ACTION_AUTHORIZE = 0;

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
