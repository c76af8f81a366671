/*
 * Serializable info list entry with titile, content and time strings.
 */
package com.ixlazo.ticket.view.model;

import java.io.Serializable;

public class MyInfoItemBean implements Serializable{
    public String titile;
    public String content;
    public String time;
}
