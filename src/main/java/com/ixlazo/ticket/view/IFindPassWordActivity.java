/*
 * Lets FindPassWordBiz update the verification text and finish FindPassWordActivity.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(FindPassWordActivity.class)
interface IFindPassWordActivity {

    void setVerificationText(String s);

    void finishActivity();
}
