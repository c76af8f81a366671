/*
 * Business contract for MeBiz with one @Background request, getUser, which takes no arguments.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(MeBiz.class)
public interface IMeBiz extends TCBaseIBiz {

    @Background
    void getUser();
}
