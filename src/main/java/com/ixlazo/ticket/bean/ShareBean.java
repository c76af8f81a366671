package com.ixlazo.ticket.bean;

/**
 * A link card to share.
 */
public class ShareBean {
    public String title;
    public String content;
    public String url;
    /**
     * The card's image address, kept apart from url, the shared link.
     */
    public String imgUrl;
}
