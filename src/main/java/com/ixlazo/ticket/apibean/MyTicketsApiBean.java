/*
 * Server answer listing the user's tickets as TicketBean entries.
 */
package com.ixlazo.ticket.apibean;

import java.util.List;

public class MyTicketsApiBean extends BaseApiBean {
    public List<TicketBean> tickets;
}
