/*
 * View contract for MyInfoActivity that takes a list of MyInfoItemBean entries and a boolean
 * setting the list's refreshing state.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.MyInfoItemBean;

import java.util.ArrayList;

@Impl(MyInfoActivity.class)
interface IMyInfoActivity {

    public void setData(ArrayList<MyInfoItemBean> myInfoItemBeen);
    public void setlistRefreshing(boolean refreshing);
}
