package com.ixlazo.ticket.apibean;

/**
 * Answer of register, login, loginSns and resetPassword: the session token and the user.
 */
public class AccountApiBean extends BaseApiBean {
    /**
     * Field names match the server's JSON keys, because Gson maps them by name.
     */
    public String token;
    public UserInfoBean user;
}
