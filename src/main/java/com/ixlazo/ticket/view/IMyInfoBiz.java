/*
 * Business contract for MyInfoBiz exposing one @Background call, getMyInfoList, with no
 * parameters.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(MyInfoBiz.class)
public interface IMyInfoBiz extends TCBaseIBiz {

    @Background
    public void getMyInfoList();

}
