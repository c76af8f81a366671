package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

/**
 * Business contract bound to AgreementBiz; the agreement is a fixed text, so it declares nothing.
 */
@Impl(AgreementBiz.class)
public interface IAgreementBiz extends TCBaseIBiz {

}
