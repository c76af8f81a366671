package com.ixlazo.ticket.helper;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.constants.TCConstantsConfig;

/**
 * Holds the IM kit of the logged-in IM user. Login runs on worker threads (after the server
 * login) and on the main thread (splash), so both methods are synchronized.
 */
public class AliBaiChuanLoginHelper {

    private AliBaiChuanLoginHelper() {
    }

    private static volatile AliBaiChuanLoginHelper aliBaiChuanLoginHelper;

    public static AliBaiChuanLoginHelper getInstance() {
        if (aliBaiChuanLoginHelper == null) {
            aliBaiChuanLoginHelper = new AliBaiChuanLoginHelper();
        }
        return aliBaiChuanLoginHelper;
    }

    private volatile YWIMKit ywimKit;

    public synchronized void loginIMUser(String imUser, String imPwd) {
        // Initialises the IM API before asking it for the user's kit.
        YWAPI.init(TCBaseHelper.getInstance());
        YWIMKit kit = YWAPI.getIMKitInstance(imUser, TCConstantsConfig.IM_APP_KEY);
        // Another IM user logged in before: end that session first.
        if (ywimKit != null && ywimKit != kit) {
            ywimKit.getIMCore().logout();
        }
        // Login starts before the kit is published, so getYWIMKit never returns a kit whose login
        // hasn't begun.
        kit.getIMCore().login(imPwd);
        ywimKit = kit;
    }

    /**
     * Null before login and after logout.
     */
    public YWIMKit getYWIMKit() {
        // Not synchronized. The volatile field lets readers on any thread see the latest kit.
        return ywimKit;
    }

    public synchronized void loginOutIMUser() {
        if (ywimKit != null) {
            ywimKit.getIMCore().logout();
            // Cleared so every helper treats the user as logged out and sends them to login.
            ywimKit = null;
        }
    }
}
