/*
 * Implements ITicketDisplay by taking the top activity from TCBaseHelper's screen helper as the
 * context that starts each screen.
 */
package com.ixlazo.ticket.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixlazo.tcbase.TCBaseHelper;

/**
 * Starts screens from the current activity, or from the application in a new task when none shows.
 */
public class TicketDisplay implements ITicketDisplay {

    @Override
    public void intent(Class<? extends Activity> activity) {
        intent(activity, null);
    }

    @Override
    public void intent(Class<? extends Activity> activity, Bundle bundle) {
        Context context = TCBaseHelper.screenHelper().getCurrentActivity();
        // No activity is showing, so the application context starts the screen.
        if (context == null) {
            context = TCBaseHelper.getInstance();
        }
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A non-Activity context can start an activity only in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void intentForResult(Class<? extends Activity> activity, int requestCode) {
        // Needs an activity on screen; the result returns to its onActivityResult with this
        // requestCode.
        Activity current = TCBaseHelper.screenHelper().getCurrentActivity();
        current.startActivityForResult(new Intent(current, activity), requestCode);
    }

    @Override
    public void intentFromFragment(Class<? extends Activity> activity, Fragment fragment, int requestCode) {
        // The fragment must be attached so getActivity gives its host; the result is delivered to
        // the fragment.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), activity), requestCode);
    }
}
