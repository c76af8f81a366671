/*
 * Business interface for WebForGameBiz that declares nothing beyond TCBaseIBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

@Impl(WebForGameBiz.class)
public interface IWebForGameBiz extends TCBaseIBiz {

}
