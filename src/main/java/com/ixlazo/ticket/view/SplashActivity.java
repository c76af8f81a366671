/*
 * Splash screen that counts down and then sends the user on. initData starts SplashBiz's
 * countdown, which calls setShowSkip with 3, 2, 1 and 0. Positive counts are shown before the skip
 * text, and 0 leads to goMain, which a click on the skip text also calls. goMain does its routing
 * once: to the main screen if a user id is stored, with an IM login when both stored IM
 * credentials exist, and otherwise to login or register. It then finishes the splash screen.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;

import org.apache.commons.lang3.StringUtils;

public class SplashActivity extends TCBaseActivity<ISplashBiz> implements ISplashActivity {
    @BindView(R.id.iv_spllash)
    ImageView ivSpllash;
    @BindView(R.id.tv_skip)
    TextView  tvSkip;

    /**
     * Set by the first goMain, so a later countdown end or skip click does nothing.
     */
    private boolean isStartMain;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_splash);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        biz().startTime();
    }

    @Override
    public void setShowSkip(int time) {
        // For time 2 the label is 2 followed by the skip string; at 0 the bare skip string is
        // shown and routing starts.
        if (time > 0) {
            tvSkip.setText(time + TCBaseHelper.getInstance().getString(R.string.skip));
        } else {
            tvSkip.setText(TCBaseHelper.getInstance().getString(R.string.skip));
            goMain();
        }
    }

    @OnClick(R.id.tv_skip)
    public void skip(View view) {
        goMain();
    }

    /**
     * Synchronized together with the flag, so the countdown and the skip click cannot both route.
     */
    private synchronized void goMain() {
        if (!isStartMain) {
            isStartMain = true;
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().id)) {
                MainActivity.startMainActivity();
                if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().im_username)
                        && StringUtils.isNotEmpty(LocalUserConfig.getInstance().im_password)) {
                    AliBaiChuanLoginHelper.getInstance().loginIMUser(LocalUserConfig.getInstance().im_username,
                                                                     LocalUserConfig.getInstance().im_password);
                }
            } else {
                LoginOrRegisterActivity.startLoginOrRegisterActivity();
            }
            finish();
        }
    }
}
