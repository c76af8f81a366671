/*
 * A password-recovery screen. It reads a phone number, a new password and a verification code from
 * three text fields. Tapping the code button sends the phone to biz() to request a code, and
 * tapping go sends all three values to reset the password. biz() calls back to relabel the code
 * button and to close the screen.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;

public class FindPassWordActivity extends TCBaseActivity<IFindPassWordBiz> implements IFindPassWordActivity{

    @BindView(R.id.et_find_phone)
    EditText etFindPhone;
    @BindView(R.id.et_find_password)
    EditText etFindPassword;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_find_verification)
    EditText etFindVerification;
    /**
     * Opens this screen through the app's display helper, so callers need no Context.
     */
    public static void startFindPassWordActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(FindPassWordActivity.class);
    }

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
            mTCBaseBuilder
                    .layoutId(R.layout.activity_find_password)
            ;
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_get_verification_code)
    public void getVerificationCode(View view){
        // The raw field text is sent with no checks here; an empty field arrives as "".
        biz().getVerificationCode(etFindPhone.getText().toString());
    }

    @OnClick(R.id.tv_go)
    public void go(View view){
        // The arguments are passed in the order phone, new password, verification code.
        biz().findPassword(etFindPhone.getText().toString(),etFindPassword.getText().toString(),etFindVerification.getText().toString());
    }
    @Override
    public void setVerificationText(String string) {
        tvGetVerificationCode.setText(string);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
