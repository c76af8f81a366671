/*
 * Shows a vertical swipe-to-refresh list of notifications loaded by MyInfoBiz, under a title bar
 * with a back button. initData and each pull to refresh call getMyInfoList. The biz replies
 * through setData, which replaces the adapter items, and through setlistRefreshing, which stops
 * the spinner.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.common.TCBaseRefreshListener;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.display.ITicketDisplay;
import com.ixlazo.ticket.view.adapter.MyInfoAdapter;
import com.ixlazo.ticket.view.model.MyInfoItemBean;

import java.util.ArrayList;

public class MyInfoActivity extends TCBaseActivity<IMyInfoBiz> implements IMyInfoActivity, TCBaseRefreshListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        // Uses the same layout as MyActivityActivity, so the ids srl_list, rcv_list and
        // tv_title_center must stay in it for both screens.
        mTCBaseBuilder.layoutId(R.layout.activtiy_my_activtiy);
        mTCBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list, this);
        mTCBaseBuilder.recyclerviewId(R.id.rcv_list);
        mTCBaseBuilder.recyclerviewAdapter(new MyInfoAdapter(this));
        mTCBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);

        return mTCBaseBuilder;
    }

    public static void startMyInfoActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(MyInfoActivity.class);
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        // The title string is read through TCBaseHelper rather than through this activity's own
        // getString.
        tvTitleCenter.setText(TCBaseHelper.getInstance().getString(R.string.my_information));
        biz().getMyInfoList();
    }

    @Override
    public boolean onScrolledToBottom() {
        return false;
    }

    @Override
    public void onRefresh() {
        biz().getMyInfoList();
    }

    @Override
    public void setData(ArrayList<MyInfoItemBean> arrayList) {
        recyclerAdapter().setItems(arrayList);
    }

    @Override
    public void setlistRefreshing(boolean refreshing) {
        listRefreshing(refreshing);
    }
}
