/*
 * Ticket editing contract implemented by EditTicketBiz. getTrain takes a train number, start and
 * end names and a day, and getStationList returns stations. Two save overloads, both marked
 * @Background, take a ticket, a status and a create flag, and one of them also takes a Bitmap.
 */
package com.ixlazo.ticket.view;

import android.graphics.Bitmap;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;
import com.ixlazo.ticket.bean.Station;
import com.ixlazo.ticket.view.model.TicketAppBean;

import java.util.ArrayList;

@Impl(EditTicketBiz.class)
public interface IEditTicketBiz extends TCBaseIBiz {
    @Background
    void getTrain(String trainNum, String startName, String endName, String startDay);

    ArrayList<Station> getStationList();

    @Background
    void save(TicketAppBean ticketAppBean, String ticketStatus, boolean isCreate);

    @Background
    void save(TicketAppBean ticketAppBean, String ticketStatus, Bitmap bm, boolean isCreate);
}
