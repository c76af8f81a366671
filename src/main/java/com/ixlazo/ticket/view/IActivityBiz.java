/*
 * Contract for ActivityBiz with one method, getActivity, which is marked @Background.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(ActivityBiz.class)
public interface IActivityBiz extends TCBaseIBiz {
    @Background
    void getActivity();
}
