/*
 * share() calls onResult on the calling thread as soon as it is invoked, and whether it logs
 * depends on the SDK's log flag; the real SDK reports the outcome only after the target platform's
 * app returns.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the Umeng social SDK class of this name. Sharing hands the content to an outside
 * app; here share() logs what would be shared and reports the result to the callback.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String title;
    private String text;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public void share() {
        if (platform == null) {
            if (callback != null) {
                callback.onError(null, new IllegalStateException("no platform"));
            }
            return;
        }
        if (com.umeng.socialize.utils.Log.LOG) {
            android.util.Log.i("ShareAction", activity.getClass().getSimpleName() + " shares to " + platform + ": title=" + title
                    + ", text=" + text + ", url=" + targetUrl + ", image=" + media);
        }
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
