/*
 * Empty view contract, bound by @Impl to MyWindowActivity, with no methods.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(MyWindowActivity.class)
interface IMyWindowActivity {
}
