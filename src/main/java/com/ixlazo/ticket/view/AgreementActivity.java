/*
 * A screen built through TCBaseBuilder with the agreement layout and a title bar with a back
 * button; initData only sets the bar's title.
 */
package com.ixlazo.ticket.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.ticket.R;

/**
 * Shows the user agreement, a fixed text of the layout.
 */
public class AgreementActivity extends TCBaseActivity<IAgreementBiz> implements IAgreementActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    public static void launchActivity(Context context) {
        // Adds no new-task flag, so the context should be an Activity.
        context.startActivity(new Intent(context, AgreementActivity.class));
    }

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_agreement);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);
        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title text comes from a string resource, the body from the layout.
        tvTitleCenter.setText(getString(R.string.agreement));
    }
}
