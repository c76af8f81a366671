/*
 * Chat entry points built on the IM kit that AliBaiChuanLoginHelper holds after login. Both chat
 * methods check for the kit first and ask it for the chat intent. They hand that intent to the
 * private start method, which picks the task flag from the context it gets.
 */
package com.ixlazo.ticket.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.YWIMKit;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.TribesPeopleActivity;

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
        // Passes an empty appKey for a user of this app.
        startCattingForUserId(context, uid, "");
    }

    public void startCattingForUserId(Context context, String uid, String appKey) {
        // The kit is null before IM login and after logout, which routes the user to login.
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        if (ywimKit == null) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            start(context, ywimKit.getChattingActivityIntent(uid, appKey));
        }
    }

    /**
     * A group chat, whose screen shows an entry to the group's member list.
     */
    public void starttCattingForTribeId(Context context, final long tribeId) {
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        if (ywimKit == null) {
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        } else {
            // Clicking this entry opens the tribe's member list, titled with the chat room string;
            // the entry is set on the kit before the chat starts.
            View members = LayoutInflater.from(TCBaseHelper.getInstance()).inflate(R.layout.include_tribe_members, null);
            members.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TribesPeopleActivity.startTribesPeopleActivity(tribeId, TCBaseHelper.getInstance().getString(R.string.chat_room));
                }
            });
            ywimKit.showCustomView(members);
            start(context, ywimKit.getTribeChattingActivityIntent(tribeId));
        }
    }

    private void start(Context context, Intent intent) {
        // The kit gives no intent for an empty user id.
        if (intent == null) {
            return;
        }
        // From a non-Activity context the chat has to open in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
