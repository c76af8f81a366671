/*
 * Serializable entry for the local-help header list, carrying image URL, name, time and source
 * ActivityBean.
 */
package com.ixlazo.ticket.view.model.localhelpBean;

import com.ixlazo.ticket.apibean.ActivityBean;

import java.io.Serializable;

public class LocalHelpVPBean implements Serializable {
    public String imageUrl;
    public String name;
    public String time;

    public ActivityBean activitysBean;

}
