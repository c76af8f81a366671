/*
 * Package-private business contract for SplashBiz with one @Background call, startTime, which
 * takes no arguments.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(SplashBiz.class)
interface ISplashBiz extends TCBaseIBiz {

    @Background
    void startTime();
}
