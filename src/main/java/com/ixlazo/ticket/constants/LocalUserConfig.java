/*
 * Mirrors the logged-in user's profile in public fields backed by a preferences file. The
 * constructor loads every key once. updateUserInfo copies a server user over all the fields and
 * saves, and clear() does the same with an empty user. Fields can also be edited directly and then
 * saved with commit().
 */
package com.ixlazo.ticket.constants;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.apibean.UserInfoBean;

/**
 * The logged-in user, kept in SharedPreferences; an empty id means a guest.
 */
public class LocalUserConfig {

    private static volatile LocalUserConfig localUserConfig;

    public static LocalUserConfig getInstance() {
        if (localUserConfig == null) {
            localUserConfig = new LocalUserConfig();
        }
        return localUserConfig;
    }

    public String id;
    public String username;
    public String phone;
    public String avatar;
    public String birthday;
    /** "m", "f" or "n". */
    public String gender;
    public String location;
    public String hometown;
    public String im_username;
    public String im_password;

    private LocalUserConfig() {
        // Each field reads its own key; a missing key gives null.
        SharedPreferences p = preferences();
        id = p.getString("id", null);
        username = p.getString("username", null);
        phone = p.getString("phone", null);
        avatar = p.getString("avatar", null);
        birthday = p.getString("birthday", null);
        gender = p.getString("gender", null);
        location = p.getString("location", null);
        hometown = p.getString("hometown", null);
        im_username = p.getString("im_username", null);
        im_password = p.getString("im_password", null);
    }

    private static SharedPreferences preferences() {
        return TCBaseHelper.getInstance().getSharedPreferences("local_user_config", Context.MODE_PRIVATE);
    }

    /**
     * Takes the user from the server and saves it at once.
     */
    public void updateUserInfo(UserInfoBean user) {
        // A null user leaves the stored profile unchanged.
        if (user == null) {
            return;
        }
        // Every field is overwritten, so a value the server user lacks is cleared locally.
        id = user.id;
        username = user.username;
        phone = user.phone;
        avatar = user.avatar;
        birthday = user.birthday;
        gender = user.gender;
        location = user.location;
        hometown = user.hometown;
        im_username = user.im_username;
        im_password = user.im_password;
        commit();
    }

    public void commit() {
        // Writes all ten keys in one edit, applied asynchronously; a null value removes its key,
        // as putString does for null.
        preferences().edit()
                .putString("id", id)
                .putString("username", username)
                .putString("phone", phone)
                .putString("avatar", avatar)
                .putString("birthday", birthday)
                .putString("gender", gender)
                .putString("location", location)
                .putString("hometown", hometown)
                .putString("im_username", im_username)
                .putString("im_password", im_password)
                .apply();
    }

    public void clear() {
        // A new UserInfoBean has every field null, so this nulls all fields and saves, leaving id
        // null.
        updateUserInfo(new UserInfoBean());
    }
}
