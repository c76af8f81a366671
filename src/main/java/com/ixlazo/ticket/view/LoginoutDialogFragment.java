/*
 * Confirmation dialog for logging out. Confirming calls TCAppUtils.loginOut() and then closes the
 * dialog, while cancelling only closes it. The layout, full-screen flag and dialog style are given
 * to the base dialog class through the overrides.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.TCBaseDialogFragment;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.utils.TCAppUtils;

/**
 * 退出
 */

public class LoginoutDialogFragment extends TCBaseDialogFragment<ILoginoutBiz> implements ILoginoutDialogFragment {

    public static LoginoutDialogFragment newInstance() {
        return new LoginoutDialogFragment();
    }

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.dialogfragment_loginout);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_confirm)
    public void confirm(View view) {
        // Logout runs before dismiss, so the dialog closes only after the logout call has
        // returned.
        TCAppUtils.loginOut();
        dismiss();
    }

    @OnClick(R.id.tv_cancle)
    public void cancle(View view) {
        dismiss();
    }

    /**
     * @return true铺满整个屏幕
     */
    @Override
    protected boolean isFull() {
        return true;
    }

    @Override
    protected int getTCBaseStyle() {
        return R.style.Theme_AppCompat_Dialog;
    }
}
