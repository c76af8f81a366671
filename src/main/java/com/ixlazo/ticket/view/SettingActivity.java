/*
 * Settings screen with a push switch, the app version, and entries for logout, feedback and update
 * checks. initData titles the screen, sets the switch from LocalConfig's isClosePush flag, and
 * shows the version with a v in front. Each click handler hands off elsewhere: to the logout
 * dialog fragment, the feedback helper, the update helper, or the push helper that turns
 * do-not-disturb on or off. SettingBiz adds no logic.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.constants.LocalConfig;
import com.ixlazo.ticket.helper.AliBaiChuanFeedBackHelper;
import com.ixlazo.ticket.helper.AliBaiChuanPushBackHelper;
import com.ixlazo.ticket.helper.UpdateHelper;
import com.ixlazo.ticket.utils.TCUtils;
import com.kyleduo.switchbutton.SwitchButton;

@SuppressWarnings("FieldCanBeLocal")
public class SettingActivity extends TCBaseActivity<ISettingBiz> implements ISettingActivity {
    @BindView(R.id.tv_title_center)
    TextView     tvTitleCenter;
    @BindView(R.id.sb_push)
    SwitchButton sbPush;
    @BindView(R.id.tv_version_content)
    TextView     tvVersionContent;

    /**
     * Created on the first logout click and reused for later ones.
     */
    private LoginoutDialogFragment loginoutDialogFragment;


    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_setting);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvTitleCenter.setText(getString(R.string.setting));
        // The switch starts on unless push was closed earlier.
        sbPush.setChecked(true);
        if (LocalConfig.getInstance().isClosePush) {
            sbPush.setChecked(false);
        }
        // For a version string 1.2.0 the label reads v1.2.0.
        tvVersionContent.setText("v" + TCUtils.getVersion());

    }

    @OnClick(R.id.tv_loginout)
    public void loginout(View view) {
        if (loginoutDialogFragment == null) {
            loginoutDialogFragment = LoginoutDialogFragment.newInstance();
        }
        // The fragment's tag is its class's simple name.
        loginoutDialogFragment.show(getSupportFragmentManager(), loginoutDialogFragment.getClass().getSimpleName());
    }

    @OnClick(R.id.tv_feedback)
    public void feedback(View view) {
        AliBaiChuanFeedBackHelper.getInstance().startFeedBack();
    }

    /**
     * Takes no view, so the binding calls it without arguments.
     */
    @OnClick(R.id.tv_version)
    public void version() {
        UpdateHelper.getInstance().update();
    }

    /**
     * Reads the switch state at click time: checked turns off do-not-disturb, and unchecked turns
     * it on.
     */
    @OnClick(R.id.sb_push)
    public void push(View view) {
        if (sbPush.isChecked()) {
            AliBaiChuanPushBackHelper.getInstance().closeDoNotDisturbMode();
        } else {
            AliBaiChuanPushBackHelper.getInstance().setDoNotDisturb();
        }
    }

    /**
     * Starts this screen from whichever activity the screen helper reports as current; if there is
     * none, nothing is started.
     */
    public static void startSettingActivity() {
        if (TCBaseHelper.screenHelper().getCurrentActivity() != null) {
            Intent intent = new Intent();
            intent.setClass(TCBaseHelper.screenHelper().getCurrentActivity(), SettingActivity.class);
            TCBaseHelper.screenHelper().getCurrentActivity().startActivity(intent);
        }
    }
}
