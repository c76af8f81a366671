/*
 * A province; toString returns the name, which is what list adapters display.
 */
package com.ixlazo.ticket.bean;

public class AreaProvince {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
