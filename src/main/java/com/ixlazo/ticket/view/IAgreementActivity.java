package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

/**
 * View contract for AgreementActivity; it declares no methods.
 */
@Impl(AgreementActivity.class)
interface IAgreementActivity {
}
