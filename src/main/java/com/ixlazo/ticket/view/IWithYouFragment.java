/*
 * View contract for WithYouFragment: it receives a list of WithYouBaseBean rows and a flag for the
 * refreshing state.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.withyouBean.WithYouBaseBean;

import java.util.ArrayList;

@Impl(WithYouFragment.class)
interface IWithYouFragment {
    public void setData(ArrayList<WithYouBaseBean> withYouBaseBeen);

    public void setlistRefreshing(boolean refreshing);

}
