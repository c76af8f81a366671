package com.ixlazo.ticket.constants;

/**
 * App-wide settings.
 */
public class TCConstantsConfig {

    /**
     * The server's base URL, set by the system property "ticket.server"; by default the stand-in
     * server on this machine (stubs/server).
     */
    public static String BASE_URL = System.getProperty("ticket.server", "http://127.0.0.1:8765/");

    /** The link shared for the app. */
    public static final String SHAREURL = BASE_URL + "share";

    /** App key of the IM service. */
    public static final String IM_APP_KEY = "23500000";

    /** IM user id of the app's service contact, who answers feedback. */
    public static final String FEEDBACK_CONTACT = "ticket_service";
}
