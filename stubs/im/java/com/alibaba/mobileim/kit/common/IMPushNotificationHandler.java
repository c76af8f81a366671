package com.alibaba.mobileim.kit.common;

import com.alibaba.mobileim.YWAccountType;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.UserContext;

import java.util.List;

/**
 * Stand-in for the Alibaba IM SDK class of this name: status-bar notices of new messages.
 * No message arrives from others in this stand-in, so it shows none.
 */
public class IMPushNotificationHandler {
    private static final IMPushNotificationHandler sInstance = new IMPushNotificationHandler();

    public static IMPushNotificationHandler getInstance(UserContext userContext) {
        return sInstance;
    }

    public static void recycle(UserContext userContext) {
    }

    public void setNeedShowNotification(boolean need) {
    }

    public void setMsgReceiverId(String receiverId) {
    }

    public void showNotification(YWMessage message, YWConversation conversation, List<YWConversation> conversations,
                                 YWConversationType type, YWAccountType accountType) {
    }

    public void syncCancelNotification() {
    }
}
