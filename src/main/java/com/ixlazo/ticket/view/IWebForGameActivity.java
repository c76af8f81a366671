/*
 * Empty view contract, bound by @Impl to WebForGameActivity, with no methods.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(WebForGameActivity.class)
interface IWebForGameActivity {

}
