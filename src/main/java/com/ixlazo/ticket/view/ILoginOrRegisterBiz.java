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
     * Overload for third-party login: sends the platform's login type, access token and open id.
     */
    @Background
    public void login(String sns_type, String access_token, String open_id);

    @Background
    public void getVerificationCode(String mobile);

    @Background
    public void resgister(String mobile, String password, String code);
}
