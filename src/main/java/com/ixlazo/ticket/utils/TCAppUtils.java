/*
 * Keeps push, IM and the stored session in step with login state. login tags push with the user
 * ID. loginOut removes that tag, clears stored data, signs out of IM and shows the login screen.
 */
package com.ixlazo.ticket.utils;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.constants.LocalLoginConfig;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;
import com.ixlazo.ticket.helper.AliBaiChuanPushBackHelper;
import com.ixlazo.ticket.view.LoginOrRegisterActivity;
import com.ixlazo.ticket.view.MainActivity;

public class TCAppUtils {

    public static void loginOut() {
        // Runs before LocalUserConfig is cleared, because that config holds the ID whose alias is
        // removed.
        AliBaiChuanPushBackHelper.getInstance().removeAlias(LocalUserConfig.getInstance().id);
        LocalLoginConfig.getInstance().clear();
        LocalUserConfig.getInstance().clear();
        AliBaiChuanLoginHelper.getInstance().loginOutIMUser();
        // Returns to MainActivity so the login screen opens above it; each of the two steps is
        // skipped if its screen is already current.
        if(!(TCBaseHelper.screenHelper().getCurrentActivity() instanceof MainActivity)){
            TCBaseHelper.screenHelper().toInstanceOf(MainActivity.class);
        }
        if(!(TCBaseHelper.screenHelper().getCurrentActivity() instanceof LoginOrRegisterActivity)){
            LoginOrRegisterActivity.startLoginOrRegisterActivity();
        }
    }

    public static void login() {
        // Reads the ID from LocalUserConfig, so the user's ID must be stored before this is
        // called.
        AliBaiChuanPushBackHelper.getInstance().setAlias(LocalUserConfig.getInstance().id);
    }

}
