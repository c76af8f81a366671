package com.ixlazo.ticket.apibean;

import java.io.Serializable;

/**
 * A ticket as the server sends it; times are "yyyy-MM-dd HH:mm", distance in km.
 */
public class TicketBean implements Serializable {
    public String id;
    public String starting_station;
    public String terminal_station;
    public String train_num;
    public String departure_time;
    public String arrival_time;
    public String real_name;
    public String number;
    public String carriage;
    public String seat_num;
    public String seat_type;
    public String style;
    public String code;
    /**
     * A double here, while Station.distance is an int.
     */
    public double distance;
    public String signature;
}
