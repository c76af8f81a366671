/*
 * Same set of @Background requests as ILocalHelpActivityBiz, here tied by @Impl to LocalHelpBiz:
 * banner, first page and next page by type, and funAid or cannelFunAid by aid id.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(LocalHelpBiz.class)
public interface ILocalHelpBiz extends TCBaseIBiz {

    @Background
    public void getBanner();

    @Background
    public void getData(int type);

    @Background
    public void addData(int type);

    @Background
    public void funAid(int id);

    @Background
    public void cannelFunAid(int id);

}
