/*
 * Server answer with a list of notifications, each carrying a title, body text and push time.
 */
package com.ixlazo.ticket.apibean;

import java.util.List;

public class NotificationApiBean extends BaseApiBean {
    public List<NotificationBean> notification;

    public static class NotificationBean {
        public String title;
        public String content;
        public long pushtime;
    }
}
