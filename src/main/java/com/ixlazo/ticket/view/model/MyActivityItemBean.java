/*
 * Serializable list entry carrying an activity name and its time string.
 */
package com.ixlazo.ticket.view.model;

import java.io.Serializable;

public class MyActivityItemBean implements Serializable {
    public String name;
    public String time;
}
