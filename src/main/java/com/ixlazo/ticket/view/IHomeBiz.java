/*
 * Contract for HomeBiz with one @Background method that loads tickets and reports them to
 * IHomeFragment.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(HomeBiz.class)
public interface IHomeBiz extends TCBaseIBiz {
    @Background
    void getTickets();
}
