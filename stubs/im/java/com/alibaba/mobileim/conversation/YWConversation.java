package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.IYWContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Alibaba IM SDK class of this name: one chat held in memory, with its text
 * lines and latest message. The contact is the other user, null for a tribe chat.
 */
public class YWConversation {
    private final IYWContact contact;
    private final List<String> lines = new ArrayList<>();
    private String latestContent = "";
    private long latestTime;

    YWConversation(IYWContact contact) {
        this.contact = contact;
    }

    public IYWContact getContact() {
        return contact;
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }

    public synchronized String getLatestContent() {
        return latestContent;
    }

    public synchronized long getLatestTimeInMillisecond() {
        return latestTime;
    }

    synchronized void add(String authorId, String text) {
        lines.add(authorId + ": " + text);
        latestContent = text;
        latestTime = System.currentTimeMillis();
    }
}
