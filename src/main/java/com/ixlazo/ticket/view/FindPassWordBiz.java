/*
 * Validates a phone number and requests a verification code for it, then starts a 60-second
 * countdown on a worker thread that pushes the remaining seconds to the screen through
 * ui().setVerificationText. A new request is refused while that countdown is above zero.
 * findPassword checks the phone, code and password, hashes the password with MD5 and sends all
 * three to the server. It shows a loading indicator during the call and closes the screen on
 * success. The counter second is the only state, shared between the request path and the countdown
 * thread.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.AccountApiBean;
import com.ixlazo.ticket.apibean.VerifyCodeApiBean;
import com.ixlazo.ticket.helper.LoadingHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCStringUtils;
import com.ixlazo.ticket.utils.TCUtils;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

class FindPassWordBiz extends TCBaseBiz<IFindPassWordActivity> implements IFindPassWordBiz {

    /**
     * Seconds left before another code may be requested, where 0 means a request is allowed. It is
     * volatile because the countdown thread writes it while request calls read it.
     */
    volatile int second;

    @Override
    public void getVerificationCode(final String phone) {
        // Emptiness is checked before format, so an empty input shows the registered-phone prompt
        // rather than the not-a-phone message.
        if (StringUtils.isEmpty(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.please_input_resgistered_phone));
            return;
        } else if (!TCStringUtils.isPhone(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.is_not_phone));
            return;
        }

        // 判断时候重复发送验证码
        // The check and the start of the countdown are one step, so two taps send one code.
        synchronized (this) {
            if (second > 0) {
                TCBaseHelper.toast().show(second + "秒后重新获取");
                return;
            }
            // Set to 60 inside the lock, before the countdown task is queued, so a request
            // arriving before the worker starts already sees a nonzero value and is refused.
            second = 60;
        }
        // The countdown sleeps about a minute in total, so it runs on the worker pool instead of
        // the thread making this request.
        TCBaseHelper.threadPoolHelper().getWorkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                changeVerificationText(60);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "F");
        ITicketHttp iTicketHttp = http(ITicketHttp.class);
        Call<VerifyCodeApiBean> call = iTicketHttp.getVerifyCode(params);
        VerifyCodeApiBean verifyCodeApiBean = httpBody(call);

    }

    @Override
    public void findPassword(String phone, String password, String verificationCode) {

        // Checks run in a fixed order: phone, code and password emptiness first, then phone
        // format, then the password rule. Only the first failing check's message is shown.
        if (StringUtils.isEmpty(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.please_input_resgistered_phone));
            return;
        } else if (StringUtils.isEmpty(verificationCode)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.please_input_verification_code));
            return;
        } else if (StringUtils.isEmpty(password)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.please_input_registered_password));
            return;
        } else if (!TCStringUtils.isPhone(phone)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.is_not_phone));
            return;
        } else if (!TCStringUtils.isPassWord(password)) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.is_password_less));
            return;
        }

        // The indicator shown here is dismissed in the finally block below, whether the call
        // succeeds, reports failure or throws.
        LoadingHelper.getInstance().show();

        // Only the MD5 hash of the password goes into the request, and an empty hash stops the
        // request before any network call.
        String passwordMD5 = TCUtils.getMD5(password);

        if (StringUtils.isEmpty(passwordMD5)) {
            TCBaseHelper.toast().show("MD5加密出现问题，请反馈我们");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", passwordMD5);
        params.put("verify_code", verificationCode);

        try {
            ITicketHttp iTicketHttp = http(ITicketHttp.class);
            Call<AccountApiBean> call = iTicketHttp.findPassword(params);
            AccountApiBean accountApiBean = httpBody(call);
            // When success is false nothing is shown here and the screen stays open.
            if (accountApiBean.success) {
                TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.find_password_success));
                // 找回密码页面关闭
                ui().finishActivity();
            }
        } finally {
            LoadingHelper.getInstance().dismiss();
        }
    }


    /**
     * 倒计时
     *
     * @param sec 秒
     */
    private void changeVerificationText(int sec) {
        try {
            second = sec;
            while (second > 0) {
                Thread.sleep(1000);
                final String showText = String.format(TCBaseHelper.getInstance().getString(R.string.click_retransmission_seconds), second);
                // When isUI() reports false, the loop returns without touching the screen again.
                if (!isUI()) {
                    return;
                }
                ui().setVerificationText(showText);
                second--;
            }
            ui().setVerificationText(TCBaseHelper.getInstance().getString(R.string.get_verification_code));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
