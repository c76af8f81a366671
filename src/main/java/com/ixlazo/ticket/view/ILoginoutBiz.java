/*
 * Empty business interface for LoginoutBiz that inherits only what TCBaseIBiz declares.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

@Impl(LoginoutBiz.class)
public interface ILoginoutBiz extends TCBaseIBiz {

}
