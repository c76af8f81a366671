/*
 * Empty view contract, bound by @Impl to SettingActivity, that declares nothing.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(SettingActivity.class)
interface ISettingActivity {

}
