/*
 * Serializable view model holding an activity's display strings alongside the ActivityBean it was
 * built from.
 */
package com.ixlazo.ticket.view.model;

import com.ixlazo.ticket.apibean.ActivityBean;

import java.io.Serializable;

public class ActivityActivityBean implements Serializable{
    public String image;
    public String time;
    public String description;
    public String name;
    public ActivityBean activitysBean;
}
