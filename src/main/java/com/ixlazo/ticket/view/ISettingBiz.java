/*
 * Business interface for SettingBiz that adds no methods beyond TCBaseIBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

@Impl(SettingBiz.class)
public interface ISettingBiz extends TCBaseIBiz {

}
