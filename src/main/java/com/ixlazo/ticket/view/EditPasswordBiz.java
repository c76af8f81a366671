/*
 * Validates a password change and sends it. The checks run in a fixed order, and the first one
 * that fails shows its toast and stops. Only input that passes all of them is MD5-hashed and
 * posted, and success logs the user out.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.BaseApiBean;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCAppUtils;
import com.ixlazo.ticket.utils.TCStringUtils;
import com.ixlazo.ticket.utils.TCUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class EditPasswordBiz extends TCBaseBiz<IEditPasswordActivity> implements IEditPasswordBiz {

    @Override
    public void affirmChange(String oldPassword, String newPassword, String confirmPassword) {
        // Empty covers both null and "", and all three fields are required.
        if (StringUtils.isEmpty(oldPassword) || StringUtils.isEmpty(newPassword) || StringUtils.isEmpty(confirmPassword)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.toast_please_input_password));
        } else if (!newPassword.equals(confirmPassword)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.toast_new_password_error));
        } else if (!TCStringUtils.isPassWord(newPassword)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.is_password_less));
        } else {
            // An empty digest means hashing failed, so nothing is sent; the new password is hashed
            // before the old one.
            String md5_new = TCUtils.getMD5(newPassword);
            if (StringUtils.isEmpty(md5_new)) {
                TCBaseHelper.toast().show("MD5加密出现问题，请反馈我们");
                return;
            }
            //加密
            String md5_old = TCUtils.getMD5(oldPassword);
            if (StringUtils.isEmpty(md5_old)) {
                TCBaseHelper.toast().show("MD5加密出现问题，请反馈我们");
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("old_pwd", md5_old);
            hashMap.put("new_pwd", md5_new);
            Call<BaseApiBean> call = http(ITicketHttp.class).resetPassword(hashMap);
            BaseApiBean accountApiBean = httpBody(call);
            // On success the server message is shown and the session ends, so the user signs in
            // again with the new password. A failed response shows nothing here.
            if (accountApiBean.success) {
                TCBaseHelper.toast().show(accountApiBean.message);
                TCAppUtils.loginOut();
            }
        }

    }
}
