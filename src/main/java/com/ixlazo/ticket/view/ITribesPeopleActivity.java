/*
 * View contract for TribesPeopleActivity: it takes a list of MyConversationItemBean rows and a
 * flag for the list's refreshing state.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.MyConversationItemBean;

import java.util.ArrayList;

@Impl(TribesPeopleActivity.class)
interface ITribesPeopleActivity {
    public void setData(ArrayList<MyConversationItemBean> myConversationItemBeen);

    public void setlistRefreshing(boolean refreshing);

}
