/*
 * Empty view contract, linked by @Impl to LoginoutDialogFragment, that declares no methods.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(LoginoutDialogFragment.class)
interface ILoginoutDialogFragment {
}
