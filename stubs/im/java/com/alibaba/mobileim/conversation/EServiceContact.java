package com.alibaba.mobileim.conversation;

import java.io.Serializable;

/** Stand-in for the Alibaba IM SDK class of this name: a customer-service contact to chat with. */
public class EServiceContact implements Serializable {
    public String userId;
    public int groupId;
    public boolean changeToMainAccount;

    public EServiceContact(String userId, int groupId) {
        this.userId = userId;
        this.groupId = groupId;
    }
}
