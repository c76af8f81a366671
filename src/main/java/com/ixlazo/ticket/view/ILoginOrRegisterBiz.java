package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

/**
 * Business contract for login and registration; every method runs in the background because it
 * performs network calls.
 */
@Impl(LoginOrRegisterBiz.class)
public interface ILoginOrRegisterBiz extends TCBaseIBiz {
    @Background
    public void login(String mobile, String password);

    /**
     * Overload that also sends the verification code along with the mobile and password.
     */
    @Background
    public void login(String mobile, String password, String code);

    @Background
    public void getVerificationCode(String mobile);

    @Background
    public void resgister(String mobile, String password, String code);
}
