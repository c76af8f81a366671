package com.ixlazo.ticket.apibean;

import java.io.Serializable;

/**
 * A user as the server sends it; gender is "m", "f" or "n".
 */
public class UserInfoBean implements Serializable {
    public String id;
    public String username;
    public String phone;
    public String avatar;
    public String signature;
    public String gender;
    public String birthday;
    public String location;
    public String hometown;
    /**
     * The IM login pair, which LocalUserConfig stores with the rest of the user.
     */
    public String im_username;
    public String im_password;
}
