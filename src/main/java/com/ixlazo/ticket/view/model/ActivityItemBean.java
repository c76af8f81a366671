/*
 * Serializable view model pairing an activity item's name with its image URL.
 */
package com.ixlazo.ticket.view.model;

import java.io.Serializable;

public class ActivityItemBean implements Serializable {
    public String name;
    public String imgUrl;
}
