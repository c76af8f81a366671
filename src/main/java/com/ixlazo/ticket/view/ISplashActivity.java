/*
 * View contract for SplashActivity in which setShowSkip receives an int skip time.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;

@Impl(SplashActivity.class)
interface ISplashActivity {

    void setShowSkip(int skiptime);

}
