/*
 * Shows the user's tribes as a vertical swipe-to-refresh list, titled with the chat room string
 * and with a back button in the title bar. initData and each pull call getTribes on the biz. The
 * biz answers through setData, which replaces the adapter items, and through setlistRefreshing,
 * which stops the spinner.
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
import com.ixlazo.ticket.view.adapter.MyTribeAdapter;
import com.ixlazo.ticket.view.model.MyTribeItemBean;

import java.util.ArrayList;

public class MyTribesActivity extends TCBaseActivity<IMyTribesBiz> implements IMyTribesActivity, TCBaseRefreshListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected TCBaseBuilder build(TCBaseBuilder mTCBaseBuilder) {
        mTCBaseBuilder.layoutId(R.layout.activity_my_tribes);
        // Passing this as the refresh listener routes a pull gesture to onRefresh.
        mTCBaseBuilder.recyclerviewSwipRefreshId(R.id.srl_list, this);
        mTCBaseBuilder.recyclerviewId(R.id.rcv_list);
        mTCBaseBuilder.recyclerviewAdapter(new MyTribeAdapter(this));
        mTCBaseBuilder.recyclerviewLinearLayoutManager(LinearLayoutManager.VERTICAL, null, null);
        mTCBaseBuilder.toolbarIsOpen(true);
        mTCBaseBuilder.toolbarLayoutId(R.layout.include_titlebar);
        mTCBaseBuilder.toolbarIsBack(true);

        return mTCBaseBuilder;
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        // The title comes from the chat_room string resource.
        tvTitleCenter.setText(getString(R.string.chat_room));
        biz().getTribes();
    }

    @Override
    public boolean onScrolledToBottom() {
        return false;
    }

    @Override
    public void onRefresh() {
        biz().getTribes();
    }

    @Override
    public void setData(ArrayList<MyTribeItemBean> arrayList) {
        recyclerAdapter().setItems(arrayList);
    }

    @Override
    public void setlistRefreshing(boolean refreshing) {
        listRefreshing(refreshing);
    }

    /**
     * Opens this screen through the display helper, with no extras.
     */
    public static void startMyTribesActivity() {
        TCBaseHelper.display(ITicketDisplay.class).intent(MyTribesActivity.class);
    }
}
