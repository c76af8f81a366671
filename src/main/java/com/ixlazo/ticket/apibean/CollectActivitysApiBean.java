/*
 * Server answer carrying the user's collected activities as ActivityBean items.
 */
package com.ixlazo.ticket.apibean;

import java.util.List;

public class CollectActivitysApiBean extends BaseApiBean {
    public List<ActivityBean> activitys;
}
