package com.ixlazo.ticket.bean;

import com.ixlazo.ticket.apibean.StationForTrainApiBean;

/**
 * A stop of the ticket's train; the biz turns its times into "yyyy-MM-dd HH:mm".
 */
public class Station {
    public String name;
    public String arrived_time;
    public String leave_time;
    public int distance;

    /**
     * Copies the server's stop field by field; times stay "HH:mm" until the biz extends them.
     */
    public void setStation(StationForTrainApiBean.Station station) {
        name = station.station_name;
        arrived_time = station.arrived_time;
        leave_time = station.leave_time;
        distance = station.distance;
    }

    @Override
    public String toString() {
        return name;
    }
}
