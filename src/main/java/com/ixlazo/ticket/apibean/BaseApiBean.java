package com.ixlazo.ticket.apibean;

import java.io.Serializable;

/**
 * Common part of every server answer: whether the call succeeded and the message to show.
 */
public class BaseApiBean implements Serializable {
    /**
     * Every answer bean extends this, so success and message are parsed for each call.
     */
    public boolean success;
    public String message;
}
