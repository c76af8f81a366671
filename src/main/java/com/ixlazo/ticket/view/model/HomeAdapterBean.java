/*
 * Serializable home-list row: a style string plus the TicketAppBean it shows.
 */
package com.ixlazo.ticket.view.model;

import java.io.Serializable;

public class HomeAdapterBean implements Serializable{
    public String style;
    public TicketAppBean ticketAppBean;
}
