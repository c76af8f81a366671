/*
 * Runs the account screen's server work: password login, phone registration, third-party login and
 * the verification-code request with its 60-second resend countdown. Each entry point checks its
 * input, shows a toast and returns on the first failing check. It then shows the loading
 * indicator, sends the request and dismisses the indicator in a finally block. On success the
 * token is stored and committed, the user info and IM account are set up, the main screen is
 * opened and the current screen is finished through ui(). The field second is shared: the code
 * request tests and starts it, and the countdown worker ticks it down.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.tcbase.moudles.methodProxy.Background;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.AccountApiBean;
import com.ixlazo.ticket.apibean.VerifyCodeApiBean;
import com.ixlazo.ticket.constants.LocalLoginConfig;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.helper.AliBaiChuanLoginHelper;
import com.ixlazo.ticket.helper.LoadingHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCAppUtils;
import com.ixlazo.ticket.utils.TCStringUtils;
import com.ixlazo.ticket.utils.TCUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class LoginOrRegisterBiz extends TCBaseBiz<ILoginOrRegisterActivity> implements ILoginOrRegisterBiz {
    /**
     * Seconds left before another code may be requested, where zero or less allows a request. It
     * is volatile because the countdown writes it from a worker thread while getVerificationCode
     * reads it on its caller's thread.
     */
    volatile int second;

    /**
     * 登陆
     */
    @Background
    @Override
    public synchronized void login(String account, String password) {
        // Empty input is rejected before the loading indicator is shown, so nothing needs
        // dismissing on this path.
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
            TCBaseHelper.toast().show("账户名或密码不能为空");
            return;
        }
        LoadingHelper.getInstance().show();
            HashMap<String, String> params = new HashMap<>();
        // Only the MD5 digest of the password is sent, never the raw password, and an empty digest
        // stops the login with a toast.
        String md5 =  TCUtils.getMD5(password);
        if(StringUtils.isEmpty(md5)){
            TCBaseHelper.toast().show("MD5加密出现问题，请反馈我们");
            return;
        }
        params.put("username", account);
        params.put("password", md5);
        try {
            Call<AccountApiBean> call = http(ITicketHttp.class).login(params);
            AccountApiBean body = httpBody(call);
            // On success the steps run in this order: store and commit the token, update user
            // info, log in the IM user, run the app-level login step, open the main screen and
            // finish this one.
            if (body.success) {
                //登录成功
                LocalLoginConfig.getInstance().token = body.token;
                LocalLoginConfig.getInstance().commit();
                LocalUserConfig.getInstance().updateUserInfo(body.user);
                AliBaiChuanLoginHelper.getInstance().loginIMUser(body.user.im_username, body.user.im_password);
                TCAppUtils.login();
                MainActivity.startMainActivity();
                ui().finishActivity();
            }
        } finally {
            // Runs whether the request succeeds, fails or throws, so the indicator is dismissed on
            // every path that reaches the try.
            LoadingHelper.getInstance().dismiss();
        }
    }

    /**
     * 注册
     */
    @Override
    public void resgister(String phone, String password, String verificationCode) {
        // Checks run in this order: phone present, code present, password present, phone format,
        // password rule. Only the first failing check shows its message. For example, an empty
        // code with a malformed phone shows the enter-code message, not the bad-phone one.
        if (StringUtils.isEmpty(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.please_input_resgistered_phone));
            return;
        }
        if (StringUtils.isEmpty(verificationCode)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.please_input_verification_code));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.please_input_registered_password));
            return;
        }
        if (!TCStringUtils.isPhone(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.is_not_phone));
            return;
        }
        if (!TCStringUtils.isPassWord(password)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.is_password_less));
            return;
        }
        LoadingHelper.getInstance().show();
        String md5 =  TCUtils.getMD5(password);
        if(StringUtils.isEmpty(md5)){
            TCBaseHelper.toast().show("MD5加密出现问题，请反馈我们");
            return;
        }
        // The verification code goes to the server as typed, and the password goes only as its MD5
        // digest.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", md5);
        params.put("verify_code",verificationCode);
        try {
            Call<AccountApiBean> call = http(ITicketHttp.class).register(params);
            AccountApiBean body = httpBody(call);
            // The success steps match login, except that the IM login runs after this screen is
            // finished.
            if (body.success) {
                //注册成功
                LocalLoginConfig.getInstance().token = body.token;
                LocalLoginConfig.getInstance().commit();
                LocalUserConfig.getInstance().updateUserInfo(body.user);
                TCAppUtils.login();
                MainActivity.startMainActivity();
                ui().finishActivity();
                AliBaiChuanLoginHelper.getInstance().loginIMUser(body.user.im_username, body.user.im_password);
            }
        } finally {
            LoadingHelper.getInstance().dismiss();
        }

    }

    /**
     * 获取验证码
     */
    @Background
    @Override
    public void getVerificationCode(String phone) {
        // The phone must be present and valid before the countdown is touched, so a bad number
        // never blocks a resend.
        if (StringUtils.isEmpty(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.please_input_resgistered_phone));
            return;
        }

        if (!TCStringUtils.isPhone(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getResources().getString(R.string.is_not_phone));
            return;
        }
        // The check and the start of the countdown are one step, so two taps send one code.
        synchronized (this) {
            if(second > 0){
                TCBaseHelper.toast().show(second+"秒后重新获取");
                return;
            }
            second = 60;
        }
        // The countdown starts on a worker thread before the request is sent, so the button counts
        // down whether or not the request succeeds.
        TCBaseHelper.threadPoolHelper().getWorkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                changeVerificationText(60);
            }

        });
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "R");
        Call<VerifyCodeApiBean> call = http(ITicketHttp.class).getVerifyCode(params);
        VerifyCodeApiBean body = httpBody(call);
    }

    @Override
    public void login(String sns_type, String access_token, String open_id) {
        // Third-party login needs both an access token and an open id. If either is empty it
        // returns quietly, with no toast and no loading indicator, and sns_type is passed on
        // unchecked.
        if (StringUtils.isEmpty(access_token)||StringUtils.isEmpty(open_id)) {
            //第三方登录的数据为空，不处理
            return;
        }
        LoadingHelper.getInstance().show();
        HashMap<String, String> params = new HashMap<>();
        params.put("sns_type", sns_type);
        params.put("access_token", access_token);
        params.put("open_id", open_id);
        try {
            Call<AccountApiBean> call = http(ITicketHttp.class).loginSns(params);
            AccountApiBean body = httpBody(call);
            if (body.success) {
                //登录成功
                LocalLoginConfig.getInstance().token = body.token;
                LocalLoginConfig.getInstance().commit();
                LocalUserConfig.getInstance().updateUserInfo(body.user);
                AliBaiChuanLoginHelper.getInstance().loginIMUser(body.user.im_username, body.user.im_password);
                MainActivity.startMainActivity();
                ui().finishActivity();
            }
        } finally {
            LoadingHelper.getInstance().dismiss();
        }
    }

    //倒计时，每秒刷新获取验证码按钮的文字
    private void changeVerificationText(int seconds) {
        try {
            // Resets the counter to the given start. Each loop then sleeps one second, shows the
            // current value and decrements it. Starting at 60, the shown values run 60 down to 1,
            // one per second, and after the 60th second the counter is 0 and the plain get-code
            // text is restored.
            second = seconds;
            while (second > 0) {
                Thread.sleep(1000);
                final String showText = String.format(TCBaseHelper.getInstance().getString(R.string.click_retransmission_seconds), second);
                        // When isUI() reports false the countdown ends here, and the button text
                        // is not restored.
                        if (isUI()) {
                            ui().setVerificationText(showText);
                        }else{
                            return;
                        }

                second--;
            }
            ui().setVerificationText(TCBaseHelper.getInstance().getString(R.string.get_verification_code));

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
