/*
 * Calls EditTicketDialogFragment implements so its biz can set the start and end stations, build
 * the station views from a list and dismiss the dialog.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.ticket.bean.Station;

import java.util.ArrayList;

@Impl(EditTicketDialogFragment.class)
interface IEditTicketDialogFragment {
    void setStationStart(Station stationStart);

    void setStationEnd(Station stationEnd);

    void dissmisDialog();

    void initStationView(ArrayList<Station> stationList);
}
