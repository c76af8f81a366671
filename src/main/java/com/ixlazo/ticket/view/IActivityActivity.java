/*
 * Empty screen interface whose @Impl annotation names ActivityActivity as its implementation.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(ActivityActivity.class)
interface IActivityActivity {

}
