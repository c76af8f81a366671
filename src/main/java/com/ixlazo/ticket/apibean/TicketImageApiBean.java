package com.ixlazo.ticket.apibean;

/**
 * The ticket the server read from an uploaded photo.
 */
public class TicketImageApiBean extends BaseApiBean {
    /**
     * Parsed into the same TicketBean shape that listed tickets use.
     */
    public TicketBean ticket;
}
