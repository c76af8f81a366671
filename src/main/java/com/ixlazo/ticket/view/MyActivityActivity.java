/*
 * Shows the activities fetched by MyActivityBiz in a vertical swipe-to-refresh list, under a title
 * bar with a back button. build sets up the layout, list and adapter. initData sets the title and
 * asks the biz for data, and a pull to refresh does the same. The biz answers through setData,
 * which replaces the adapter items, and through setlistRefreshing, which stops the refresh
 * spinner.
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
import com.ixlazo.ticket.view.adapter.MyActivityAdapter;
import com.ixlazo.ticket.view.model.MyActivityItemBean;

import java.util.ArrayList;

public class MyActivityActivity extends TCBaseActivity<IMyActivityBiz> implements IMyActivityActivity, TCBaseRefreshListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activtiy_my_activtiy);
        // The activity itself is passed as the refresh listener, so a pull gesture calls onRefresh
        // below.
        mTCBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list, this);
        mTCBaseBuilder.recyclerviewId(R.id.rcv_list);
        mTCBaseBuilder.recyclerviewAdapter(new MyActivityAdapter(this));
        mTCBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);

        return mTCBaseBuilder;
    }

    /**
     * Takes no arguments, so nothing is handed to the new screen from here.
     */
    public static void startMyActivityActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(MyActivityActivity.class);
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        tvTitleCenter.setText(getString(R.string.my_activity));
        biz().getCollectActivityData();
    }

    @Override
    public boolean onScrolledToBottom() {
        return false;
    }

    @Override
    public void onRefresh() {
        biz().getCollectActivityData();
    }

    @Override
    public void setData(ArrayList<MyActivityItemBean> list) {
        recyclerAdapter().setItems(list);
    }

    @Override
    public void setlistRefreshing(boolean refreshing) {
        listRefreshing(refreshing);
    }
}
