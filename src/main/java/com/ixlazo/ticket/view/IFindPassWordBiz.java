/*
 * Contract for FindPassWordBiz covering a verification code request and a password reset, both
 * marked @Background.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(FindPassWordBiz.class)
public interface IFindPassWordBiz extends TCBaseIBiz {

    @Background
    void getVerificationCode(String phoneNumer);

    @Background
    void findPassword(String phone, String password, String verificationCode);
}
