package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.IYWPushListener;
import com.alibaba.mobileim.contact.IYWContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Alibaba IM SDK conversation manager and conversation service: the account's
 * conversations in memory, by id. Chats are opened and written by the chat screen.
 */
public class YWConversationManager {
    private final Map<String, YWConversation> conversations = new HashMap<>();
    private final List<IYWConversationListener> listeners = new CopyOnWriteArrayList<>();

    public synchronized YWConversation getConversationByConversationId(String conversationId) {
        return conversations.get(conversationId);
    }

    /** All conversations, the latest first. */
    public synchronized List<YWConversation> getConversationList() {
        List<YWConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, new Comparator<YWConversation>() {
            @Override
            public int compare(YWConversation a, YWConversation b) {
                return Long.compare(b.getLatestTimeInMillisecond(), a.getLatestTimeInMillisecond());
            }
        });
        return list;
    }

    /** Every message here is written by the logged-in user, so none is unread. */
    public int getAllUnreadCount() {
        return 0;
    }

    /** No message arrives from others in this stand-in, so push listeners are never called. */
    public void addPushListener(IYWPushListener listener) {
    }

    public void addConversationListener(IYWConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(IYWConversationListener listener) {
        listeners.remove(listener);
    }

    /** Finds the conversation with this id or adds it (contact null for a tribe); call on the main thread. */
    public YWConversation openConversation(String conversationId, IYWContact contact) {
        YWConversation conversation;
        synchronized (this) {
            conversation = conversations.get(conversationId);
            if (conversation != null) {
                return conversation;
            }
            conversation = new YWConversation(contact);
            conversations.put(conversationId, conversation);
        }
        notifyListeners();
        return conversation;
    }

    /** Adds a text line from the author and tells the listeners; call on the main thread. */
    public void sendText(YWConversation conversation, String authorId, String text) {
        conversation.add(authorId, text);
        notifyListeners();
    }

    private void notifyListeners() {
        for (IYWConversationListener listener : listeners) {
            listener.onItemUpdated();
        }
    }
}
