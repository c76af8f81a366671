package com.ixlazo.tcbase.moudles.toast;

import android.widget.Toast;

import com.ixlazo.tcbase.TCBaseHelper;

public class TCBaseToast {

    /**
     * Callable from any thread; the toast is shown on the main thread.
     */
    public void show(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // The Application from init is the context, so this must run after init.
                Toast.makeText(TCBaseHelper.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (TCBaseHelper.isMainLooperThread()) {
            show.run();
        } else {
            TCBaseHelper.mainLooper().execute(show);
        }
    }
}
