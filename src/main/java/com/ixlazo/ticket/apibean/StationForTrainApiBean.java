package com.ixlazo.ticket.apibean;

import java.util.ArrayList;

/**
 * Timetable of a train: its stations in order, times "HH:mm", distance cumulative in km.
 */
public class StationForTrainApiBean extends BaseApiBean {
    public Result result;

    public static class Result {
        public ArrayList<Station> station_list;
    }

    public static class Station {
        public String station_name;
        public String arrived_time;
        public String leave_time;
        /**
         * Counted from the first station, for example 0 there and 138 at a later stop.
         */
        public int distance;
    }
}
