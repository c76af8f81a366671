/*
 * Business contract for MyTribesBiz with a single @Background method, getTribes, which takes no
 * arguments.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(MyTribesBiz.class)
public interface IMyTribesBiz extends TCBaseIBiz {

    @Background
    void getTribes();
}
