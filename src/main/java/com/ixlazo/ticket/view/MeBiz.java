/*
 * Refreshes the profile from the server, but only when a user id is stored locally. It fetches
 * that user and, on a successful reply, updates the stored user info and then asks the fragment to
 * redraw from it. With no stored id, nothing is requested.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.apibean.UserInfoApiBean;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.http.ITicketHttp;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class MeBiz extends TCBaseBiz<IMeFragment> implements IMeBiz {
    @Override
    public void getUser() {
        if(StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)){
            Call<UserInfoApiBean> call = http(ITicketHttp.class).getUser(LocalUserConfig.getInstance().id);
            UserInfoApiBean body = httpBody(call);
            if(body.success){
                LocalUserConfig.getInstance().updateUserInfo(body.userinfo);
                ui().setUserData();
            }
        }

    }
}
