/*
 * Serializable conversation list entry with display name, avatar, uid and userKey strings.
 */
package com.ixlazo.ticket.view.model;

import java.io.Serializable;

public class MyConversationItemBean implements Serializable {
    public String name;
    public String avatar;
    public String uid;
    public String userKey;
}
