package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.channel.event.IWxCallback;

/** Stand-in for the Alibaba IM SDK service of this name: tribe requests (YWIMCore answers them). */
public interface IYWTribeService {
    /** Answers callback.onSuccess with a List of YWTribeMember. */
    void getMembersFromServer(IWxCallback callback, long tribeId);
}
