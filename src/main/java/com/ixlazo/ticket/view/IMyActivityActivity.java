/*
 * View contract for MyActivityActivity: it receives a list of MyActivityItemBean rows and a flag
 * for the refreshing state.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.MyActivityItemBean;

import java.util.ArrayList;

@Impl(MyActivityActivity.class)
interface IMyActivityActivity {
    public void setData(ArrayList<MyActivityItemBean> myActivityItemBeen);

    public void setlistRefreshing(boolean refreshing);

}
