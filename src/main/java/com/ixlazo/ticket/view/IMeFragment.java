/*
 * View contract for MeFragment whose only call, setUserData, passes no data.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(MeFragment.class)
interface IMeFragment {

    public void setUserData();

}
