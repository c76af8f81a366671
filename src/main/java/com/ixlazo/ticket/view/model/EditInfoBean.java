/*
 * Holds editable profile fields, each seeded from the LocalUserConfig singleton when the bean is
 * constructed, and exports them as a string map.
 */
package com.ixlazo.ticket.view.model;

import com.ixlazo.ticket.constants.LocalUserConfig;

import java.io.Serializable;
import java.util.HashMap;

public class EditInfoBean implements Serializable {
    /**
     * Field initializers copy the singleton's values once at construction, so later reassignments
     * in LocalUserConfig do not reach this bean.
     */
    public String avatar = LocalUserConfig.getInstance().avatar;
    public String username = LocalUserConfig.getInstance().username;
    public String birthday = LocalUserConfig.getInstance().birthday;
    public String gender = LocalUserConfig.getInstance().gender;
    public String location = LocalUserConfig.getInstance().location;
    public String hometown = LocalUserConfig.getInstance().hometown;

    /**
     * Builds a fresh map of five fields, leaving avatar out; a null field becomes a null map
     * value.
     */
    public HashMap<String,String> getProfileUserInfo(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username",username);
        hashMap.put("gender",gender);
        hashMap.put("birthday",birthday);
        hashMap.put("location",location);
        hashMap.put("hometown",hometown);
        return hashMap;
    }
}
