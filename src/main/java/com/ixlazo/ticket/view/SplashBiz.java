/*
 * Countdown for the splash screen: four ticks one second apart report 3, 2, 1 and 0 to
 * setShowSkip, so routing starts about four seconds after the call.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

class SplashBiz extends TCBaseBiz<ISplashActivity> implements ISplashBiz {

    @Override
    public void startTime() {
        // Each tick sleeps before reporting; if a sleep is interrupted, that tick's report is
        // skipped and the loop goes on with the next count.
        for (int i = 3; i >= 0; i--) {
            try {
                Thread.sleep(1000L);
                ui().setShowSkip(i);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
