/*
 * Loads the members of one tribe and turns them into conversation-style items for the member
 * screen. getTribesPeopleList starts a server fetch and passes this object as the callback.
 * onSuccess or onError then ends the refresh indicator, and only a non-empty result replaces the
 * data on screen.
 */
package com.ixlazo.ticket.view;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;
import com.ixlazo.ticket.helper.AliBaiChuanTribesHelper;
import com.ixlazo.ticket.view.model.MyConversationItemBean;

import java.util.ArrayList;
import java.util.List;

class TribesPeopleBiz extends TCBaseBiz<ITribesPeopleActivity> implements ITribesPeopleBiz, IWxCallback {
    /**
     * @param tribesId 群组id
     */
    @Override
    public void getTribesPeopleList(long tribesId) {
        AliBaiChuanTribesHelper.getInstance().getMembersFromServer(this, tribesId);
    }

    @Override
    public void onSuccess(Object... objects) {
        // The first callback argument is taken as the member list; a null or empty list skips
        // setData, so the items already shown stay in place.
        List<YWTribeMember> list = (List<YWTribeMember>) (objects[0]);
        if (list != null && list.size() > 0) {
            ArrayList<MyConversationItemBean> myConversationItemBeanlist = new ArrayList<>();
            for (YWTribeMember yWTribeMember : list) {
                MyConversationItemBean myConversationItemBean = new MyConversationItemBean();
                // Avatar and display name come from the contact profile looked up by user id and
                // app key, while uid and userKey are copied straight from the member.
                IYWContact userContact = IMUtility.getContactProfileInfo(AliBaiChuanLoginHelper.getInstance().getYWIMKit().getUserContext(), yWTribeMember.getUserId(), yWTribeMember.getAppKey());
                myConversationItemBean.avatar = userContact.getAvatarPath();
                myConversationItemBean.name = userContact.getShowName();
                myConversationItemBean.uid = yWTribeMember.getUserId();
                myConversationItemBean.userKey = yWTribeMember.getAppKey();
                myConversationItemBeanlist.add(myConversationItemBean);
            }
            ui().setData(myConversationItemBeanlist);
        }
        // Runs on both the empty and non-empty success paths, so the refresh indicator stops after
        // every successful reply.
        ui().setlistRefreshing(false);
    }

    @Override
    public void onError(int i, String s) {
        TCBaseHelper.toast().show("获取数据失败");
        ui().setlistRefreshing(false);
    }

    @Override
    public void onProgress(int i) {

    }
}
