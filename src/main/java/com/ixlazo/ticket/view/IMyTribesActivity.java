/*
 * View contract for MyTribesActivity: it accepts MyTribeItemBean rows through setData and a
 * refreshing flag through setlistRefreshing.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.MyTribeItemBean;

import java.util.ArrayList;

@Impl(MyTribesActivity.class)
interface IMyTribesActivity {
    public void setData(ArrayList<MyTribeItemBean> myTribeItemBeen);

    public void setlistRefreshing(boolean refreshing);
}
