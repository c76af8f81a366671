/*
 * Empty view contract, linked by @Impl to MainActivity, that declares no methods.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(MainActivity.class)
interface IMainActivity {

}
