package com.ixlazo.ticket.apibean;

import java.util.List;

/**
 * One page of recommended travellers.
 */
public class UserListApiBean extends BaseApiBean {
    /**
     * The JSON key is "friends", though the list holds recommended travellers.
     */
    public List<UserInfoBean> friends;
}
