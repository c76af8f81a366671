/*
 * Server answer carrying one user's profile in userinfo.
 */
package com.ixlazo.ticket.apibean;

public class UserInfoApiBean extends BaseApiBean {
    public UserInfoBean userinfo;
}
