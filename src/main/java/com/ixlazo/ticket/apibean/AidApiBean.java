package com.ixlazo.ticket.apibean;

/**
 * The featured post; the server also sends its description at the top level.
 */
public class AidApiBean extends BaseApiBean {
    public AidBean aid;
    /**
     * A top-level copy of the description, next to aid's own field.
     */
    public String description;
}
