/*
 * Screen where the user enters the current password and the new one twice. A tap on the confirm
 * view hands the three raw strings to the biz layer, which does all checking and the server call.
 */
package com.ixlazo.ticket.view;

import android.content.Intent;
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

public class EditPasswordActivity extends TCBaseActivity<IEditPasswordBiz> implements IEditPasswordActivity {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        // Uses the shared title bar layout with a back button; the title text is set in initData.
        return mTCBaseBuilder
                .layoutId(R.layout.activtiy_edit_password)
                .toolbarIsOpen(true)
                .toolbarLayoutId(R.layout.include_titlebar)
                .toolbarIsBack(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(getString(R.string.edit_password));
    }

    @OnClick(R.id.tv_affirm_change)
    public void affirmChange(View view) {
        // Texts are passed unchecked, empty strings included, because validation lives in the biz
        // layer's affirmChange.
        biz().affirmChange(etPassword.getText().toString(), etNewPassword.getText().toString(), etConfirmPassword.getText().toString());
    }

    public static void startEditPasswordActivity() {
        // Does nothing when no activity is current, since the Intent needs a context to start
        // from.
        if (TCBaseHelper.screenHelper().getCurrentActivity() != null) {
            Intent intent = new Intent();
            intent.setClass(TCBaseHelper.screenHelper().getCurrentActivity(), EditPasswordActivity.class);
            TCBaseHelper.screenHelper().getCurrentActivity().startActivity(intent);
        }
    }

    @Override
    public void finishActivity() {
        // Lets the biz layer close this screen through IEditPasswordActivity.
        finish();
    }
}
