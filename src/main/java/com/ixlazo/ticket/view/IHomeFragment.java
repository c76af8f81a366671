/*
 * View contract for the home screen, tied by @Impl to HomeFragment: it takes the item list, a
 * current position and a ticket count.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.HomeAdapterBean;

import java.util.ArrayList;

@Impl(HomeFragment.class)
interface IHomeFragment {

    void setDataList(ArrayList<HomeAdapterBean> mHomeAdapterBeans);

    void setCurrentItem(int position);

    void setTicketNum(int ticketNum);

}
