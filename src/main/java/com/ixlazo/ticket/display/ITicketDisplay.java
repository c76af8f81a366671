package com.ixlazo.ticket.display;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixlazo.tcbase.core.Impl;

/**
 * Opens the app's screens without a Context at hand.
 */
@Impl(TicketDisplay.class)
public interface ITicketDisplay {

    void intent(Class<? extends Activity> activity);

    /**
     * A null bundle starts the screen with no extras.
     */
    void intent(Class<? extends Activity> activity, Bundle bundle);

    /**
     * The result goes to the activity showing now, so one must be showing.
     */
    void intentForResult(Class<? extends Activity> activity, int requestCode);

    /** The result comes back to the fragment. */
    void intentFromFragment(Class<? extends Activity> activity, Fragment fragment, int requestCode);
}
