/*
 * Login screen view contract: it closes the screen or shows verification text.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(LoginOrRegisterActivity.class)
interface ILoginOrRegisterActivity {

    public void finishActivity();


    public void setVerificationText(String verificationText);

}
