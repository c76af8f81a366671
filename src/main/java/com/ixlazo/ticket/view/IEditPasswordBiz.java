/*
 * Contract for EditPasswordBiz with one @Background method taking the old password, the new
 * password and its confirmation.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;

@Impl(EditPasswordBiz.class)
public interface IEditPasswordBiz extends TCBaseIBiz {
    @Background
    void affirmChange(String oldPassword, String newPassword, String confirmPassword);
}
