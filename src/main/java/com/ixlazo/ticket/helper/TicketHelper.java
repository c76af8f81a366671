/*
 * Subclasses TCBaseHelper without adding anything, so all behaviour is inherited.
 */
package com.ixlazo.ticket.helper;

import com.ixlazo.tcbase.TCBaseHelper;

public class TicketHelper extends TCBaseHelper {

}
