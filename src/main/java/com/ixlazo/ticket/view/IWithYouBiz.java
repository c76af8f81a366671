/*
 * Business contract for WithYouBiz with four no-argument @Background calls for recent contacts,
 * groups, interests and help content, plus initDate, which has no @Background mark.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(WithYouBiz.class)
public interface IWithYouBiz extends TCBaseIBiz {

    @Background
    public void getRecentContact();
    @Background
    public void getGroup();
    @Background
    public void getInterest();
    @Background
    public void getHelpContent();
    public void initDate();
}
