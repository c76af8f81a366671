/*
 * One page of posts; has_next tells whether another page follows.
 */
package com.ixlazo.ticket.apibean;

import java.util.List;

public class AidsApiBean extends BaseApiBean {
    public boolean has_next;
    public List<AidBean> aids;
}
