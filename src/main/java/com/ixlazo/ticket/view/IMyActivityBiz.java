/*
 * Business contract for MyActivityBiz with a single @Background call, getCollectActivityData,
 * which takes no parameters.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(MyActivityBiz.class)
public interface IMyActivityBiz extends TCBaseIBiz {

    @Background
    public void getCollectActivityData();

}
