package com.ixlazo.ticket.apibean;

import java.io.Serializable;

/**
 * A share or help post; has_fun tells whether the asking user liked it.
 */
public class AidBean implements Serializable {
    /**
     * Snake_case names such as fun_count and has_fun mirror the JSON keys for Gson.
     */
    public int id;
    public UserInfoBean user;
    public String info;
    public int price;
    public String description;
    public int fun_count;
    public boolean has_fun;
}
