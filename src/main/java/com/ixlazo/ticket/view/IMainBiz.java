/*
 * Package-private business interface for MainBiz that adds nothing beyond TCBaseIBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

@Impl(MainBiz.class)
interface IMainBiz extends TCBaseIBiz {

}
