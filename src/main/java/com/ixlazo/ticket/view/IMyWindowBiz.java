/*
 * Business interface for MyWindowBiz that adds nothing to TCBaseIBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

@Impl(MyWindowBiz.class)
public interface IMyWindowBiz extends TCBaseIBiz {

}
