/*
 * An activity entry, carried in CollectActivitysApiBean's list; every field is plain text.
 */
package com.ixlazo.ticket.apibean;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    public String image;
    public String name;
    public String time;
    public String description;
}
