/*
 * Input checks for phone-number format and password length.
 */
package com.ixlazo.ticket.utils;

public class TCStringUtils {
    /**
     * matches() must match the whole string, so 13812345678 passes and 12812345678 fails.
     */
    public static final String PHONEEXP = "^[1][3-8]\\d{9}";

    public static Boolean isPhone(String phone){
       return phone.matches(PHONEEXP);
    }

    public static Boolean isPassWord(String passWord){
        return passWord.length() >= 6 && passWord.length() <= 16;
    }

}
