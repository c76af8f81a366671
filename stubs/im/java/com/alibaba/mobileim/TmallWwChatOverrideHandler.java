package com.alibaba.mobileim;

/**
 * Stand-in for the Alibaba IM SDK class of this name: finds the chat user id in a mall chat link.
 * Such links belong to an outside shop service, so no link is recognised here.
 */
public class TmallWwChatOverrideHandler {
    public String handle(String url) {
        return null;
    }
}
