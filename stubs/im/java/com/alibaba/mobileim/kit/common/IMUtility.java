package com.alibaba.mobileim.kit.common;

import android.text.TextUtils;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.utility.UserContext;

/** Stand-in for the Alibaba IM SDK class of this name: contact profiles. */
public class IMUtility {

    /**
     * Profiles are kept by an outside service: the contact shows its user id as name and has no
     * avatar. An empty appKey means the logged-in user's own app.
     */
    public static IYWContact getContactProfileInfo(UserContext userContext, final String userId, String appKey) {
        final String key = TextUtils.isEmpty(appKey) ? userContext.getAppkey() : appKey;
        return new IYWContact() {
            @Override
            public String getUserId() {
                return userId;
            }

            @Override
            public String getAppKey() {
                return key;
            }

            @Override
            public String getShowName() {
                return userId;
            }

            @Override
            public String getAvatarPath() {
                return null;
            }
        };
    }
}
