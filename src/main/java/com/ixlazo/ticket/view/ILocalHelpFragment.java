/*
 * Fragment counterpart of ILocalHelpActivity, tied by @Impl to LocalHelpFragment: it takes the
 * combined local help list and the refreshing flag.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.view.model.localhelpBean.LocalHelpBaseBean;

import java.util.ArrayList;

@Impl(LocalHelpFragment.class)
interface ILocalHelpFragment {

    public void setData(ArrayList<LocalHelpBaseBean> localHelpBaseBeen);
    public void setlistRefreshing(boolean refreshing);

}
