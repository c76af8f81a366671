package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Umeng social SDK class of this name. Sign-in happens at an outside platform;
 * here it is granted at once: a fresh access token each time, and for each platform one user id
 * (uid for SINA, openid otherwise) made up for this process.
 */
public class UMShareAPI {
    private static final UMShareAPI sInstance = new UMShareAPI();
    private final Map<SHARE_MEDIA, String> userIds = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return sInstance;
    }

    /** No outside app returns results to this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Answers the listener on the main thread. */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        synchronized (userIds) {
            if (!userIds.containsKey(platform)) {
                userIds.put(platform, UUID.randomUUID().toString().replace("-", ""));
            }
            data.put(platform == SHARE_MEDIA.SINA ? "uid" : "openid", userIds.get(platform));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_AUTHORIZE, data);
            }
        });
    }
}
