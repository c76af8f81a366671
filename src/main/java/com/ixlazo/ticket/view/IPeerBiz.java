/*
 * Business contract for PeerBiz with one @Background call, addAid, which takes a description plus
 * three ints: time, price and type.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(PeerBiz.class)
public interface IPeerBiz extends TCBaseIBiz{

    @Background
    public void addAid(String description, int time, int price, int type);
}
