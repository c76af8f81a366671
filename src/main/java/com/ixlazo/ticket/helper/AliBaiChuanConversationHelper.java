package com.ixlazo.ticket.helper;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationManager;

import java.util.List;

/**
 * The logged-in IM user's conversations; every getter gives null while no IM user is logged in.
 */
public class AliBaiChuanConversationHelper {

    private AliBaiChuanConversationHelper() {
    }

    private static volatile AliBaiChuanConversationHelper aliBaiChuanConversationHelper;

    public static AliBaiChuanConversationHelper getInstance() {
        if (aliBaiChuanConversationHelper == null) {
            aliBaiChuanConversationHelper = new AliBaiChuanConversationHelper();
        }
        return aliBaiChuanConversationHelper;
    }

    public YWConversationManager getConversationService() {
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        // Null rather than an empty manager while no IM user is logged in, so callers must check
        // for it.
        return ywimKit != null ? ywimKit.getIMCore().getConversationService() : null;
    }

    /**
     * The latest first.
     */
    public List<YWConversation> getAllConversations() {
        YWConversationManager conversationService = getConversationService();
        // Null while logged out, which is different from an empty list for a user with no chats.
        return conversationService != null ? conversationService.getConversationList() : null;
    }

    /**
     * The other user of a single chat; null for a tribe chat.
     */
    public IYWContact getContactFromConversation(YWConversation conversation) {
        // conversation must not be null.
        return conversation.getContact();
    }
}
