/*
 * Single call EditPasswordActivity implements so its biz can finish the screen.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(EditPasswordActivity.class)
interface IEditPasswordActivity {
    void finishActivity();
}
