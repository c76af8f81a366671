/*
 * Serializable tribe list entry holding display strings and the MyTribesApiBean.MyTribeBean it
 * came from.
 */
package com.ixlazo.ticket.view.model;

import com.ixlazo.ticket.apibean.MyTribesApiBean;

import java.io.Serializable;

public class MyTribeItemBean implements Serializable {
    public String name;
    public String time;
    public String content;

    public MyTribesApiBean.MyTribeBean myTribeBean;
}
