/*
 * Serializable view model for one train ticket, filled by copying fields from a TicketBean API
 * object.
 */
package com.ixlazo.ticket.view.model;

import com.ixlazo.ticket.apibean.TicketBean;

import java.io.Serializable;

public class TicketAppBean implements Serializable {
    public String id;
    public String startLocal;
    public String endLocal;
    public String trainNumber;
    public String timeStart;
    public String timeEnd;
    public String name;
    public String number;
    public String seatCarriage;
    public String seatNum;
    public String seatType;
    public String style;
    public String code;
    /**
     * The only non-string field here; it is set from ticketBean.distance in setDataFormTicketBean.
     */
    public double distance;
    public String signature;

    /**
     * Copies every field from the TicketBean, mapping its snake_case names onto this bean's names,
     * for example starting_station to startLocal and carriage to seatCarriage. A null ticketBean
     * throws NullPointerException on the first read, before any field is set.
     */
    public void setDataFormTicketBean(TicketBean ticketBean){
        this.id = ticketBean.id;
        this.startLocal = ticketBean.starting_station;
        this.endLocal = ticketBean.terminal_station;
        this.trainNumber = ticketBean.train_num;
        this.timeStart = ticketBean.departure_time;
        this.timeEnd = ticketBean.arrival_time;
        this.name = ticketBean.real_name;
        this.number = ticketBean.number;
        this.seatCarriage = ticketBean.carriage;
        this.seatNum = ticketBean.seat_num;
        this.seatType = ticketBean.seat_type;
        this.style = ticketBean.style;
        this.code = ticketBean.code;
        this.distance = ticketBean.distance;
        this.signature = ticketBean.signature;
    }
}
