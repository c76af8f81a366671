/*
 * Checks two behaviours of the base framework through the app's own screens. The first is view
 * binding plus background work whose UI updates arrive in order on the main thread. The second is
 * a failed HTTP request reaching the app's error handling as a toast.
 */
package com.ixlazo.ticket.view;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixlazo.ticket.R;
import com.ixlazo.ticket.TicketTestBase;
import com.ixlazo.ticket.constants.TCConstantsConfig;
import com.ixlazo.ticket.server.TicketServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The base framework as the app's screens use it.
 */
public class TCBaseTest extends TicketTestBase {

    @Test
    public void screenIsBoundAndItsBackgroundCallUpdatesItInOrderOnTheMainThread() {
        long start = System.currentTimeMillis();
        SplashActivity splash = launch(SplashActivity.class);
        // initData found the bound view and the attached biz; the biz sleeps on a worker, not here.
        assertTrue(System.currentTimeMillis() - start < 2000);
        assertSame(splash.findViewById(R.id.tv_skip), splash.tvSkip);
        final List<String> shown = new ArrayList<>();
        splash.tvSkip.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                shown.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        waitFor(() -> splash.isFinishing());
        // The countdown sets the label to 3, 2, 1 with the skip text, then the skip text alone,
        // each change on the main looper, before the splash finishes.
        assertEquals(Arrays.asList("3跳过", "2跳过", "1跳过", "跳过"), shown);
    }

    @Test
    public void failedRequestReachesTheAppsErrorInterceptor() throws Exception {
        // Port 0 picks a free port. Stopping the server at once leaves a URL where nothing
        // listens, so requests fail to connect.
        TicketServer gone = TicketServer.start(0);
        gone.stop();
        TCConstantsConfig.BASE_URL = gone.url();
        try {
            // Runs the application's onCreate again after the base URL changes, so the setup done
            // there reads the new URL.
            app().onCreate();
            launch(MyInfoActivity.class);
            waitFor(() -> app().getString(R.string.net_error).equals(latestToast()));
        } finally {
            // Restores the running server's URL for the tests that follow, even when the wait
            // fails.
            TCConstantsConfig.BASE_URL = server.url();
        }
    }
}
