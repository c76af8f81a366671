package com.ixlazo.ticket.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;

/**
 * Opens IM chats. Without a logged-in IM user it sends the user to the login screen instead.
 */
public class AliBaiChuanCattingHelper {

    private AliBaiChuanCattingHelper() {
    }

    private static volatile AliBaiChuanCattingHelper aliBaiChuanCattingHelper;

    public static AliBaiChuanCattingHelper getInstance() {
        if (aliBaiChuanCattingHelper == null) {
            aliBaiChuanCattingHelper = new AliBaiChuanCattingHelper();
        }
        return aliBaiChuanCattingHelper;
    }

    /**
     * A chat with a user of this app.
     */
    public void startCattingForUserId(Context context, String uid) {
        startCattingForUserId(context, uid, "");
    }

    public void startCattingForUserId(Context context, String uid, String appKey) {
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        if (ywimKit == null) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            start(context, ywimKit.getChattingActivityIntent(uid, appKey));
        }
    }

    public void starttCattingForTribeId(Context context, long tribeId) {
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        if (ywimKit == null) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            start(context, ywimKit.getTribeChattingActivityIntent(tribeId));
        }
    }

    private void start(Context context, Intent intent) {
        // The kit gives no intent for an empty user id.
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
