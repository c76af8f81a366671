/*
 * View contract for PeerActivity whose single call asks the screen to finish.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(PeerActivity.class)
interface IPeerActivity {

    public void finishActivity();

}
