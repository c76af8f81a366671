package com.ixlazo.ticket.view;

import com.ixlazo.ticket.TicketTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends TicketTestBase {

    @Test
    public void splashCountsDownToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        System.out.println(texts(splash.getWindow().getDecorView()));
        LoginOrRegisterActivity login = next(LoginOrRegisterActivity.class);
        System.out.println(texts(login.getWindow().getDecorView()));
        assertTrue(splash.isFinishing());
    }
}
