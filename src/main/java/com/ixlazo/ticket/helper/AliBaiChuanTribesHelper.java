/*
 * Reaches the group (tribe) service through the IM kit held by AliBaiChuanLoginHelper and forwards
 * member queries to it.
 */
package com.ixlazo.ticket.helper;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.tribe.IYWTribeService;

public class AliBaiChuanTribesHelper {

    private AliBaiChuanTribesHelper() {

    }

    private static volatile AliBaiChuanTribesHelper aliBaiChuanConversationHelper;

    public static AliBaiChuanTribesHelper getInstance() {
        if (aliBaiChuanConversationHelper == null) {
            aliBaiChuanConversationHelper = new AliBaiChuanTribesHelper();
        }
        return aliBaiChuanConversationHelper;
    }

    public IYWTribeService getTribeService() {
        YWIMKit ywimKit = AliBaiChuanLoginHelper.getInstance().getYWIMKit();
        // Without a kit from the login helper there is no IM core, so null is returned.
        if(ywimKit != null){
           return ywimKit.getIMCore().getTribeService();
        }
        return null;
    }

    public void getMembersFromServer(IWxCallback callback, long id) {
        // When no tribe service is available, the request is dropped and the callback is never
        // called.
        if (getTribeService() != null) {
            getTribeService().getMembersFromServer(callback, id);
        }
    }


}
