package com.ixlazo.ticket.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ixlazo.tcbase.TCBaseHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TCUtils {

    /**
     * Lowercase hex MD5 of the UTF-8 text, or null when MD5 is not available.
     */
    public static String getMD5(String text) {
        try {
            // text must not be null. Every Java platform supports UTF-8, so a null result comes
            // from a missing MD5.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff reads the byte as 0 to 255, so -1 becomes 255, "ff". %02x pads 10 to
                // "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * The app's version name, as shown and sent to the update check.
     */
    public static String getVersion() {
        Context context = TCBaseHelper.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name when the package can't be found.
            return "";
        }
    }

    /**
     * A meta-data value of the application's manifest entry, or null.
     */
    public static String getAppMetaData(String key) {
        Context context = TCBaseHelper.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A number in the manifest is stored as a number, so getString gives null for it, as
            // it does when there is no meta-data.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
