/*
 * A district; toString returns the name, which is what list adapters display.
 */
package com.ixlazo.ticket.bean;

public class AreaArea {
    public String id;
    public String name;
    public String city;

    @Override
    public String toString() {
        return name;
    }
}
