/*
 * Shows a login/register screen with two tabs switched by radio buttons. go sends the fields of
 * the checked tab to the biz, and a separate button requests a verification code for the entered
 * phone. Skip opens the main screen, and forgot-password opens password recovery. Sina, QQ and
 * WeChat buttons start a third-party authorization through UMShareAPI. Its outcome arrives in
 * onComplete, onError or onCancel, and onActivityResult forwards results to the SDK so those
 * callbacks can fire. The biz reports back through setVerificationText and finishActivity.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginOrRegisterActivity extends TCBaseActivity<ILoginOrRegisterBiz> implements ILoginOrRegisterActivity, UMAuthListener {
    /**
     * Created in initData, so snsLogin relies on initData having run first.
     */
    UMShareAPI mShareAPI;
    @BindView(R.id.et_login_admin)
    EditText etLoginAdmin;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.rb_register)
    RadioButton rbRegister;
    @BindView(R.id.rb_login)
    RadioButton rbLogin;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_verification)
    EditText etRegisterVerification;
    @BindView(R.id.rl_register_content)
    RelativeLayout rlRegisterContent;
    @BindView(R.id.rl_login_content)
    RelativeLayout rlLoginContent;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.line_login)
    View vLogin;
    @BindView(R.id.line_resgistered)
    View vRegistered;
    @BindView(R.id.textView)
    TextView mAgreement;

    /**
     * Opens this screen through the app's display helper, without extras.
     */
    public static void startLoginOrRegisterActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(LoginOrRegisterActivity.class);
    }

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_login_resgistered);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Setting the check in code fires no click, so changeStats does not run and the initial
        // panel visibility comes from the layout.
        rbLogin.setChecked(true);
        mShareAPI = UMShareAPI.get(this);
        mAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.launchActivity(LoginOrRegisterActivity.this);
            }
        });
    }

    @OnClick({R.id.rb_login, R.id.rb_register})
    public void changeStats(View v) {
        // Switching tabs clears the fields of the panel being shown and moves the colored
        // underline to the chosen tab.
        switch (v.getId()) {
            case R.id.rb_login:
                rlLoginContent.setVisibility(View.VISIBLE);
                rlRegisterContent.setVisibility(View.GONE);
                etLoginAdmin.setText("");
                etLoginPassword.setText("");
                vLogin.setBackgroundResource(R.color.TC21B1FC);
                vRegistered.setBackground(null);
                break;
            case R.id.rb_register:
                rlLoginContent.setVisibility(View.GONE);
                rlRegisterContent.setVisibility(View.VISIBLE);
                etRegisterPhone.setText("");
                etRegisterPassword.setText("");
                etRegisterVerification.setText("");
                vLogin.setBackground(null);
                vRegistered.setBackgroundResource(R.color.TC21B1FC);
                break;
        }
    }

    @OnClick(R.id.tv_go)
    public void go(View v) {
        // The text is passed as typed; no trimming or validation happens here.
        if (rbLogin.isChecked()) {
            biz().login(etLoginAdmin.getText().toString(), etLoginPassword.getText().toString());
        }
        if (rbRegister.isChecked()) {
            biz().resgister(etRegisterPhone.getText().toString(), etRegisterPassword.getText().toString(), etRegisterVerification.getText().toString());
        }
    }

    @OnClick(R.id.tv_skip)
    public void skip(View v) {
        // Opens the main screen and then closes this one.
        MainActivity.startMainActivity();
        finishActivity();
    }

    @OnClick(R.id.tv_get_verification_code)
    public void getVerificationCode(View v) {
        biz().getVerificationCode(etRegisterPhone.getText().toString());
    }

    @OnClick(R.id.tv_forget_password)
    public void forgetPassword(View v) {
        FindPassWordActivity.startFindPassWordActivity();
    }

    @OnClick({R.id.tv_login_sina, R.id.tv_login_qq, R.id.tv_login_weixin})
    public void snsLogin(View v) {
        switch (v.getId()) {
            case R.id.tv_login_sina:
                // The authorization result is delivered back to this activity as the
                // UMAuthListener.
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.SINA, this);
                break;
            case R.id.tv_login_qq:
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.QQ, this);
                break;
            case R.id.tv_login_weixin:
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);
                break;
        }
    }

    @Override
    public void setVerificationText(String text) {
        tvGetVerificationCode.setText(text);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so the platform's authorization response reaches
        // onComplete, onError or onCancel.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        TCBaseHelper.toast().show("成功");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // values hold auth tokens, only keys are logged
            L.i("zzzzzzz---" + platform + "-----" + entry.getKey());
        }
        // Platform codes are SINA "1" with the "uid" key, QQ "2" with "openid", and WEIXIN "3"
        // with "openid". Any other platform keeps "1" with a null openid.
        String loginType = "1";
        String openid = null;
        switch (platform) {
            case SINA:
                loginType = "1";
                openid = data.get("uid");
                break;
            case QQ:
                loginType = "2";
                openid = data.get("openid");
                break;
            case WEIXIN:
                loginType = "3";
                openid = data.get("openid");
                break;
        }
        // The three-argument login sends the platform code, the access token and the platform user
        // id.
        biz().login(loginType, data.get("access_token"), openid);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        TCBaseHelper.toast().show("失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        TCBaseHelper.toast().show("取消");
    }

}
